package com.example.applink.helper

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import com.example.applink.R
import com.example.applink.databinding.LayoutInputFormItemBinding
import com.example.applink.usecase.entity.InputFormItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * Helpers used by the data-binding classes (static) and by the screens.
 */
object ExtensionUtils {

    object IsVisible {
        /**
         * VISIBLE when visible, else GONE.
         */
        @JvmStatic
        fun setIsVisible(view: View, visible: Boolean) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    object SetButtonStatus {
        /**
         * Marks a choice button as chosen or not.
         */
        @JvmStatic
        fun setButtonStatus(view: TextView, selected: Boolean) {
            view.isSelected = selected
        }
    }

    object UnReadCount {
        /**
         * Shows the unread count as a badge on the sub-menu tab; 0 removes the badge.
         */
        @JvmStatic
        fun setUnReadCount(view: BottomNavigationView, count: Int) {
            if (count > 0) {
                view.getOrCreateBadge(R.id.navigation_menu).number = count
            } else {
                view.removeBadge(R.id.navigation_menu)
            }
        }
    }

    object InputFormListArray {
        /**
         * Builds the dynamic profile form: per item a label, a value view whose id is item_id and
         * a hidden error label whose id is item_id with a 0 appended (ProfileRegisterViewModel
         * reads them back). Types 1 and 4 are text boxes (4 numbers only); types 2 (one choice)
         * and 3 (several choices) are chosen in a dialog and hold the chosen values as a JSON
         * array text.
         */
        @JvmStatic
        fun newsListArray(container: LinearLayout, items: ObservableArrayList<InputFormItem>?) {
            container.removeAllViews()
            if (items == null) {
                return
            }
            val context = container.context
            val inflater = LayoutInflater.from(context)
            for (item in items) {
                val itemBinding = LayoutInputFormItemBinding.inflate(inflater, container, false)
                val baseView = itemBinding.baseView
                baseView.orientation = LinearLayout.VERTICAL

                val label = TextView(context)
                label.text = item.koumoku_mei
                baseView.addView(label)

                val valueView: TextView
                when (item.koumoku_type_id) {
                    2, 3 -> {
                        valueView = TextView(context)
                        valueView.setHint(R.string.input_form_choice_hint)
                        val values = item.value
                        valueView.text = if (values.isNullOrEmpty()) "" else JSONArray(values).toString()
                        valueView.setOnClickListener { showChoiceDialog(valueView, item) }
                    }
                    else -> {
                        valueView = EditText(context)
                        if (item.koumoku_type_id == 4) {
                            valueView.inputType = InputType.TYPE_CLASS_NUMBER
                        }
                        valueView.setText(item.value?.firstOrNull())
                    }
                }
                valueView.id = item.item_id!!.toInt()
                baseView.addView(valueView)

                val errorLabel = TextView(context)
                errorLabel.id = "${item.item_id}0".toInt()
                errorLabel.visibility = View.GONE
                baseView.addView(errorLabel)

                container.addView(itemBinding.root)
            }
        }

        private fun showChoiceDialog(valueView: TextView, item: InputFormItem) {
            val choices = (item.choices ?: emptyList()).toTypedArray()
            val chosen = chosenValues(valueView)
            val builder = AlertDialog.Builder(valueView.context).setTitle(item.koumoku_mei)
            if (item.koumoku_type_id == 2) {
                builder.setSingleChoiceItems(choices, choices.indexOfFirst { chosen.contains(it) }) { dialog, which ->
                    valueView.text = JSONArray(listOf(choices[which])).toString()
                    dialog.dismiss()
                }
            } else {
                val checked = BooleanArray(choices.size) { chosen.contains(choices[it]) }
                builder.setMultiChoiceItems(choices, checked) { _, which, isChecked ->
                    checked[which] = isChecked
                }
                builder.setPositiveButton(android.R.string.ok) { _, _ ->
                    val values = choices.filterIndexed { index, _ -> checked[index] }
                    valueView.text = if (values.isEmpty()) "" else JSONArray(values).toString()
                }
            }
            builder.show()
        }

        private fun chosenValues(valueView: TextView): List<String> {
            val text = valueView.text.toString()
            if (text.isEmpty()) {
                return emptyList()
            }
            val array = JSONArray(text)
            return (0 until array.length()).map { array.getString(it) }
        }
    }

    /**
     * Loads the image at url on a background thread and shows it; nothing is shown when it
     * cannot be loaded. fitCenter scales the image to fit the view.
     */
    fun setImage(imageView: ImageView, url: String?, fitCenter: Boolean) {
        if (fitCenter) {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        if (url.isNullOrEmpty()) {
            return
        }
        Thread {
            val bitmap: Bitmap? = try {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
                }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) {
                Handler(Looper.getMainLooper()).post { imageView.setImageBitmap(bitmap) }
            }
        }.start()
    }
}

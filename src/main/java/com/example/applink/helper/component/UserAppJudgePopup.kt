/*
 * Shows a three-choice question dialog whose button text uses the app's stored main color. It
 * reports the choice through the PopupDelegate given to setActivity: 1 for yes, 2 for no, 4 for
 * later. The delegate must be set before a tap, or the code is dropped. Because the delegate is a
 * plain field, a dialog rebuilt by the fragment manager has none.
 */
package com.example.applink.helper.component

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.example.applink.config.UIApplication
import com.example.applink.databinding.UserAppJudgePopupBinding
import com.example.applink.usecase.delegate.PopupDelegate

class UserAppJudgePopup: DialogFragment() {
    private lateinit var binding: UserAppJudgePopupBinding
    private var callingActivity: PopupDelegate? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = UserAppJudgePopupBinding.inflate(requireActivity().layoutInflater)
        val popupDialog=Dialog(requireContext())

        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        popupDialog.setContentView(binding.root)

        // updating the size of the dialog
        popupDialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        popupDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // The stored value goes to Color.parseColor, which accepts forms such as "#RRGGBB" and
        // throws on text it cannot parse.
        val colorCode = (requireContext().applicationContext as UIApplication).getSharedPreferences().getString("mainColor", "")

        binding.yesBtn.setTextColor(Color.parseColor(colorCode))
        binding.noBtn.setTextColor(Color.parseColor(colorCode))
        binding.judgeLaterBtn.setTextColor(Color.parseColor(colorCode))


        // The code is reported before dismissing, so the delegate gets it while the fragment is
        // still showing.
        binding.yesBtn.setOnClickListener {
            callingActivity?.dismissAndReturn(1)
            dismiss()
        }

        binding.noBtn.setOnClickListener {
            callingActivity?.dismissAndReturn(2)
            dismiss()
        }

        binding.judgeLaterBtn.setOnClickListener {
            callingActivity?.dismissAndReturn(4) //後でにするときもメソッドを使う。
            popupDialog.dismiss()
        }

        return popupDialog
    }

    /**
     * Exceptions from show, such as after the activity's state is saved, are swallowed, and the
     * dialog then does not appear.
     */
    fun showDialog(activity: FragmentActivity) {
        try {
            show(activity.supportFragmentManager, "dialog")
        } catch (e: Exception) {
            // ignored
        }
    }

    fun setActivity(p: PopupDelegate){
        callingActivity = p
    }
}

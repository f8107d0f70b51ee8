package com.example.applink.helper.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.applink.databinding.CommonConfirmationPopupBinding
import com.example.applink.usecase.delegate.ErrorDialogDelegate
import com.example.applink.usecase.delegate.PopupDelegate
import com.example.applink.usecase.entity.ResponseErrorPair

/**
 * Shows the app's popups on the given activity (a FragmentActivity).
 */
class CommonPopup(private val context: Context) {

    /**
     * Error popup of the start screen: shows the message and tells the delegate on OK.
     */
    fun errorDialogFromIndex(error: ResponseErrorPair, delegate: ErrorDialogDelegate) {
        errorDialog(error, delegate)
    }

    /**
     * Shows the error message with an OK button; the delegate (if any) is told on OK.
     */
    fun errorDialog(error: ResponseErrorPair, delegate: ErrorDialogDelegate? = null) {
        val popup = CommonErrorPopup()
        popup.arguments = bundleOf("message" to error.message)
        popup.setActivity(delegate)
        popup.showDialog(context as FragmentActivity)
    }

    /**
     * Yes/no popup with the error's message; the delegate gets 1 for yes, 2 for no.
     */
    fun confirmAlertDialog(delegate: PopupDelegate, error: ResponseErrorPair) {
        val popup = CommonConfirmYesOrNoPopup()
        popup.arguments = bundleOf("message" to error.message)
        popup.setActivity(delegate)
        popup.showDialog(context as FragmentActivity)
    }

    /**
     * Popup asking the user's opinion of the app; the delegate gets 1 yes, 2 no, 4 later.
     */
    fun showUpUserJudge(delegate: PopupDelegate) {
        val popup = UserAppJudgePopup()
        popup.setActivity(delegate)
        popup.showDialog(context as FragmentActivity)
    }

    /**
     * Message with an OK button. It can only be closed with OK, so the delegate is always told.
     */
    class CommonErrorPopup : DialogFragment() {
        private lateinit var binding: CommonConfirmationPopupBinding
        private var callingActivity: ErrorDialogDelegate? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            binding = CommonConfirmationPopupBinding.inflate(requireActivity().layoutInflater)
            val dialog = Dialog(requireContext())

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            isCancelable = false

            binding.message.text = requireArguments().getString("message")
            binding.yesBtn.setOnClickListener {
                callingActivity?.dismissAndReturn()
                this.dismiss()
            }

            return dialog
        }

        fun showDialog(activity: FragmentActivity) {
            try {
                this.show(activity.supportFragmentManager, "dialog")
            } catch (_: Exception) {

            }
        }

        fun setActivity(p: ErrorDialogDelegate?) {
            this.callingActivity = p
        }
    }
}

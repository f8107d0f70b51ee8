/*
 * Shows a full-width confirmation dialog with the "message" argument and reports the choice to a
 * PopupDelegate, 1 for yes and 2 for no, before dismissing itself. Callers must set the arguments
 * bundle and call setActivity before showDialog, since onCreateDialog reads the message with
 * requireArguments.
 */
package com.example.applink.helper.component

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.example.applink.databinding.CommonConfirmationYesOrNoPopupBinding
import com.example.applink.usecase.delegate.PopupDelegate

class CommonConfirmYesOrNoPopup:DialogFragment() {
    private lateinit var binding: CommonConfirmationYesOrNoPopupBinding
    /**
     * Kept only in memory, so a dialog recreated by the fragment manager has no delegate and its
     * buttons just dismiss.
     */
    private var callingActivity: PopupDelegate?=null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = CommonConfirmationYesOrNoPopupBinding.inflate(requireActivity().layoutInflater)
        val dialog = Dialog(requireContext())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val window = dialog.window
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout's root define the visible shape instead
        // of the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        binding.message.text = requireArguments().getString("message")
        binding.yesBtn.setOnClickListener {
            callingActivity?.dismissAndReturn(1)
            this.dismiss()
        }
        binding.noBtn.setOnClickListener {
            callingActivity?.dismissAndReturn(2)
            this.dismiss()
        }

        return dialog
    }
    fun showDialog(activity: FragmentActivity) {
        try {
            val fragmentManager = activity.supportFragmentManager
            this.show(fragmentManager, "dialog")
        } catch (_:Exception) {

        }
    }
    fun setActivity(p: PopupDelegate){
        this.callingActivity = p
    }
}

/*
 * Both controls follow the same path: they dismiss the Dialog, which lets DialogFragment remove
 * the fragment, and then send a code to the PopupDelegate given to setCallBackObj. Callers must
 * set that delegate before showDialog, since it is held only in a field and is lost when the
 * fragment is recreated.
 */
package com.example.applink.helper.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.example.applink.databinding.GetStampCompleteDialogBinding
import com.example.applink.usecase.delegate.PopupDelegate

/**
 * Non-cancelable completion dialog. It reports 3 for close and 1 for confirm. The context may be
 * left out, as when the fragment manager recreates the dialog.
 */
class GetStampCompleteDialog(val applicationContext: Context? = null) : DialogFragment() {
    private lateinit var binding: GetStampCompleteDialogBinding
    private var callBackObj: PopupDelegate?=null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = GetStampCompleteDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = Dialog(requireContext())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val window = dialog.window
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Set on the fragment so that DialogFragment applies it to the dialog it shows; calling it
        // here, before showing, is enough.
        setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        binding.closeModal.setOnClickListener {
            // Dismissal starts first, so the delegate runs after the dialog has begun closing.
            dialog.dismiss()
            callBackObj?.dismissAndReturn(3)
        }

        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            callBackObj?.dismissAndReturn(1)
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
    fun setCallBackObj(p: PopupDelegate) {
        callBackObj = p
    }

}

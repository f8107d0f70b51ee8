/*
 * Fills a full-width stamp dialog from the fragment's integer arguments, collapses the rows whose
 * count key is missing and tints the count labels with the "mainColor" preference. The arguments
 * bundle must be set before showDialog, since onCreateDialog reads it with requireArguments.
 * setCallBackObj supplies the delegate that receives the close code.
 */
package com.example.applink.helper.component

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.example.applink.config.UIApplication
import com.example.applink.databinding.GetStampDialogBinding
import com.example.applink.usecase.delegate.PopupDelegate

/**
 * Dialog shown after stamps are earned. Only closeModal reports, with code 3, and back presses and
 * outside touches are ignored. The context may be left out, as when the fragment manager recreates
 * the dialog.
 */
class GetStampDialog(context: Context? = null) : DialogFragment() {
    private lateinit var binding: GetStampDialogBinding
    /**
     * Held only in memory, so after recreation closing sends no code.
     */
    private var callBackObj: PopupDelegate?=null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = GetStampDialogBinding.inflate(requireActivity().layoutInflater)
        val dialog = Dialog(requireContext())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val window = dialog.window
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        // getInt falls back to 0, so a missing key still shows "0" until the checks below hide its
        // row; for example, with only get_count = 5 set, getCount reads 5 and remaining reads 0.
        binding.getCount.text = requireArguments().getInt("get_count", 0).toString()
        // Views and keys are paired as written: remaining shows first_incomplete_remaining,
        // firstIncompleteRemaining shows second_incomplete_remaining and secondIncompleteRemaining
        // shows remaining.
        binding.remaining.text = requireArguments().getInt("first_incomplete_remaining", 0).toString()
        binding.firstIncompleteRemaining.text = requireArguments().getInt("second_incomplete_remaining", 0).toString()
        binding.secondIncompleteRemaining.text = requireArguments().getInt("remaining", 0).toString()


        // An absent count hides this row.
        if(requireArguments().get("first_incomplete_remaining") == null) {
            // INVISIBLE alone keeps the space, so each view's height is also forced to 0 pixels to
            // close the gap.
            binding.stamp4completeBenefits.visibility = View.INVISIBLE
            binding.stamp4completeBenefits.height = 0

            binding.remaining.visibility = View.INVISIBLE
            binding.remaining.height = 0

            binding.stamp4completeUnit.visibility = View.INVISIBLE
            binding.stamp4completeUnit.height = 0
        }
        // This row holds firstIncompleteRemaining, matching the key it was filled from above.
        if(requireArguments().get("second_incomplete_remaining") == null) {
            binding.stamp12completeBenefits.visibility = View.INVISIBLE
            binding.stamp12completeBenefits.height = 0

            binding.firstIncompleteRemaining.visibility = View.INVISIBLE
            binding.firstIncompleteRemaining.height = 0

            binding.stamp12completeUnit.visibility = View.INVISIBLE
            binding.stamp12completeUnit.height = 0
        }
        // Tinting runs for hidden rows too, where it has no visible effect.
        val mainColor = (requireContext().applicationContext as UIApplication).sharedPreferences.getString("mainColor", "")
        binding.remaining.setTextColor(Color.parseColor(mainColor))
        binding.stamp4completeUnit.setTextColor(Color.parseColor(mainColor))

        binding.firstIncompleteRemaining.setTextColor(Color.parseColor(mainColor))
        binding.stamp12completeUnit.setTextColor(Color.parseColor(mainColor))


        // This row has no absence check, so it always shows, reading 0 when remaining is not set.
        binding.secondIncompleteRemaining.setTextColor(Color.parseColor(mainColor))
        binding.stampCompleteUnit.setTextColor(Color.parseColor(mainColor))

        // This is the only wired control, so 3 is the only code this dialog can send.
        binding.closeModal.setOnClickListener {
            dialog.dismiss()
            callBackObj?.dismissAndReturn(3)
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

package com.example.applink.helper.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.example.applink.databinding.GetStampRankUpDialogBinding
import com.example.applink.helper.ExtensionUtils
import com.example.applink.usecase.delegate.PopupDelegate

/**
 * Rank-up dialog filled from the fragment arguments. Arguments must be set before showing, because
 * requireArguments throws when none were supplied. The context may be left out, as when the
 * fragment manager recreates the dialog.
 */
class GetStampRankUpDialog(val applicationContext: Context? = null) : DialogFragment() {
    private lateinit var binding: GetStampRankUpDialogBinding
    private var callBackObj: PopupDelegate? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = GetStampRankUpDialogBinding.inflate(requireActivity().layoutInflater)
        val getStampRankUpDialog=Dialog(requireContext())

        getStampRankUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // setting the updated designed Layout file to the Dialog
        getStampRankUpDialog.setContentView(binding.root)

        // updating the size of the dialog
        getStampRankUpDialog.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getStampRankUpDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back press and outside taps do not close the dialog, so the close button is the only way
        // out.
        isCancelable = false

        // setting the details on the Dialog
        binding.rankTitle.text = requireArguments().getString("rank_title")
        binding.benefitHeader.text = requireArguments().getString("benefit_header")
        binding.benefitTitle.text = requireArguments().getString("benefit_title")
        binding.benefitDescription.text =
            HtmlCompat.fromHtml(
                requireArguments().getString("benefit_description").toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        // Lets a long benefit description scroll inside its text view.
        binding.benefitDescription.movementMethod = ScrollingMovementMethod.getInstance()


        val rankImagePath = requireArguments().getString("rank_image_path")
        binding.rankStr.text = requireArguments().getString("rank_str")

        ExtensionUtils.setImage(
            binding.rankImagePath,
            rankImagePath,
            true
        )


        // on closing the dialog
        binding.closeModal.setOnClickListener{
            getStampRankUpDialog.dismiss()
            // The caller receives 3 after the dialog closes. Nothing is reported if no callback
            // was set.
            callBackObj?.dismissAndReturn(3)
        }

        return getStampRankUpDialog
    }

    fun showDialog(activity: FragmentActivity) {
        try {
            // Any exception from show is swallowed, so a failed show leaves no dialog and no
            // callback.
            show(activity.supportFragmentManager, "dialog")
        } catch (e: Exception) {}
    }

    fun setCallBackObj(p: PopupDelegate){
        callBackObj = p
    }
}

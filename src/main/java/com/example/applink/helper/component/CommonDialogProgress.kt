/*
 * Shows a progress dialog that inflates common_dialog_progress through data binding into a Dialog
 * themed with R.style.CommonDialogProgress. It takes no arguments and reports nothing, so callers
 * show and dismiss it through the DialogFragment API.
 */
package com.example.applink.helper.component

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.example.applink.R
import com.example.applink.databinding.CommonDialogProgressBinding

class CommonDialogProgress : DialogFragment() {
    private lateinit var binding: CommonDialogProgressBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = Dialog(
            requireActivity(),
            R.style.CommonDialogProgress
        )
        // No parent and no attach, because setContentView attaches the root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.common_dialog_progress,
            null,
            false
        )

        builder.setContentView(binding.root)

        return builder
    }
}

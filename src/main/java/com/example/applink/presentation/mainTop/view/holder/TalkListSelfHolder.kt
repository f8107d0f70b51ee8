/*
 * Binds one row for a message the user sent: updateWithItem copies the row view model's message,
 * send time and read mark into the views of the inflated layout.
 */
package com.example.applink.presentation.mainTop.view.holder

import androidx.recyclerview.widget.RecyclerView
import com.example.applink.databinding.TalkListFromSelfBinding
import com.example.applink.presentation.mainTop.viewModel.TalkListItemViewModel

/**
 * 自分の発言の行
 */
class TalkListSelfHolder(val mBinding: TalkListFromSelfBinding) : RecyclerView.ViewHolder(mBinding.root) {

    fun updateWithItem(viewModel: TalkListItemViewModel) {
        mBinding.talkMessage.text = viewModel.message
        mBinding.talkSendTime.text = viewModel.sendTime
        mBinding.isReadText.text = viewModel.isReadText
    }
}

/*
 * Binds one row for a message from the shop: updateWithItem copies the row view model's message
 * and send time into the layout, with no read mark, unlike the user's own row.
 */
package com.example.applink.presentation.mainTop.view.holder

import androidx.recyclerview.widget.RecyclerView
import com.example.applink.databinding.TalkListFromTheOtherBinding
import com.example.applink.presentation.mainTop.viewModel.TalkListItemViewModel

/**
 * お店の発言の行
 */
class TalkListTheOtherHolder(val mBinding: TalkListFromTheOtherBinding) : RecyclerView.ViewHolder(mBinding.root) {

    fun updateWithItem(viewModel: TalkListItemViewModel) {
        mBinding.talkMessageOther.text = viewModel.message
        mBinding.talkSendTime.text = viewModel.sendTime
    }
}

package com.example.applink.presentation.mainTop.viewModel

import android.content.Context
import com.example.applink.R
import com.example.applink.usecase.entity.Talk

/**
 * What one talk row shows. isReadText is the read mark, empty until the other side has read it.
 */
class TalkListItemViewModel(context: Context, talk: Talk) {
    val message: String = talk.message ?: ""
    val sendTime: String = talk.send_time ?: ""
    val isReadText: String = if (talk.is_read == 1) context.getString(R.string.talk_read) else ""
}

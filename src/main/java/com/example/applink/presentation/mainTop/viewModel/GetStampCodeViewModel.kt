package com.example.applink.presentation.mainTop.viewModel

import android.content.Context
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import com.example.applink.BR
import com.example.applink.helper.component.CommonButtonWidget
import com.example.applink.helper.component.CommonPopup
import com.example.applink.helper.component.GetStampCompleteDialog
import com.example.applink.helper.component.GetStampDialog
import com.example.applink.helper.component.GetStampRankUpDialog
import com.example.applink.usecase.delegate.PopupDelegate
import com.example.applink.usecase.entity.Stamp
import com.example.applink.usecase.stamp.StampUseCase
import rx.subscriptions.CompositeSubscription

/**
 * スタンプコード入力画面. Sends the typed code as a type 1 stamp and shows the same dialogs as the
 * QR screen; the answer of the complete or progress dialog goes to the page delegate.
 */
class GetStampCodeViewModel(private val context: Context, private val registerButton: CommonButtonWidget) : BaseObservable() {

    var shopId: String = ""
    var stampId: String = ""

    private lateinit var pageCallBackDelegate: PopupDelegate

    private val stampUseCase = StampUseCase(context)

    private val subscriptions = CompositeSubscription()

    init {
        // The button stays disabled from submit until the answer or the error arrives.
        subscriptions.add(stampUseCase.getStampListSubject().subscribe { stamp ->
            registerButton.isEnabled = true
            gottenStamp(stamp)
        })
        subscriptions.add(stampUseCase.errorSubject.subscribe { error ->
            registerButton.isEnabled = true
            CommonPopup(context).errorDialog(error)
        })
    }

    /**
     * Ends the handling of answers when the screen's view goes, so a late answer shows nothing.
     */
    fun clear() = subscriptions.clear()

    @get:Bindable
    var code: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.code)
            notifyPropertyChanged(BR.hasCode)
        }

    @get:Bindable
    val hasCode: Boolean
        get() = code.isNotBlank()

    fun setPageCallBackDelegate(delegate: PopupDelegate) {
        pageCallBackDelegate = delegate
    }

    fun onSubmitCode() {
        registerButton.isEnabled = false
        val params: HashMap<String, String> = HashMap()
        params["code"] = code
        params["stamp_id"] = stampId
        params["shop_id"] = shopId
        // 1 = typed code (2 is a scanned QR code)
        params["type"] = "1"
        stampUseCase.getStamp(params)
    }

    /**
     * A full card shows the complete dialog, followed by the rank-up dialog when the rank went up;
     * otherwise the progress dialog shows the counts.
     */
    private fun gottenStamp(stamp: Stamp) {
        val activity = context as FragmentActivity
        if (stamp.complete_data != null) {
            val completeDialog = GetStampCompleteDialog(context)
            completeDialog.arguments = Bundle()
            completeDialog.setCallBackObj(pageCallBackDelegate)
            completeDialog.showDialog(activity)

            val rankData = stamp.rank_data
            if (rankData != null) {
                val rankUpDialog = GetStampRankUpDialog(context)
                val arguments = Bundle()
                arguments.putString("rank_title", rankData.rank_title)
                arguments.putString("rank_str", rankData.rank_str)
                arguments.putString("benefit_header", rankData.benefit_header)
                arguments.putString("benefit_title", rankData.benefit_title)
                arguments.putString("benefit_description", rankData.benefit_description)
                arguments.putString("rank_image_path", rankData.rank_image_path)
                rankUpDialog.arguments = arguments
                // As on the QR screen, closing the rank-up dialog reports nothing.
                rankUpDialog.showDialog(activity)
            }
        } else {
            val getStampDialog = GetStampDialog(context)
            val arguments = Bundle()
            arguments.putInt("get_count", stamp.get_count)
            arguments.putInt("remaining", stamp.remaining)
            arguments.putInt("first_incomplete_remaining", stamp.first_incomplete_remaining)
            arguments.putInt("second_incomplete_remaining", stamp.second_incomplete_remaining)
            getStampDialog.arguments = arguments
            getStampDialog.setCallBackObj(pageCallBackDelegate)
            getStampDialog.showDialog(activity)
        }
    }
}

package com.example.applink.presentation.mainTop.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import com.example.applink.config.UIApplication

/**
 * サブメニュー一覧のヘッダー. User name and id come from the stored "userName" and "userId".
 */
class SubMenuListHeaderItemViewModel(context: Context) : BaseObservable() {
    private val uiApplication = context.applicationContext as UIApplication

    val userName: String
        get() = uiApplication.sharedPreferences.getString("userName", "")!!

    val userId: String
        get() = uiApplication.sharedPreferences.getString("userId", "")!!
}

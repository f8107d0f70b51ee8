package com.example.applink.presentation.mainTop.viewModel

import com.example.applink.config.UIApplication
import com.example.applink.helper.ExtensionUtils
import com.example.applink.presentation.mainTop.view.activity.MainActivity

class MainViewModel(private val activity: MainActivity) {

    /**
     * The unread count the start screen stored from the CMS settings; activity_main binds it to the
     * sub-menu tab's badge.
     */
    val unReadCount: Int
        get() = (activity.applicationContext as UIApplication).sharedPreferences.getInt("notificationCount", 0)

    fun updateUnReadCount(count: Int) {
        ExtensionUtils.UnReadCount.setUnReadCount(activity.binding.bottomNavigation, count)
    }
}

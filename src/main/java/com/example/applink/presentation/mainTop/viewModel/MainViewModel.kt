package com.example.applink.presentation.mainTop.viewModel

import com.example.applink.R
import com.example.applink.presentation.mainTop.view.activity.MainActivity

class MainViewModel(private val activity: MainActivity) {

    /**
     * Shows the unread count as a badge on the sub-menu tab; 0 removes the badge.
     */
    fun updateUnReadCount(count: Int) {
        val bottomNavigation = activity.binding.bottomNavigation
        if (count > 0) {
            bottomNavigation.getOrCreateBadge(R.id.navigation_menu).number = count
        } else {
            bottomNavigation.removeBadge(R.id.navigation_menu)
        }
    }
}

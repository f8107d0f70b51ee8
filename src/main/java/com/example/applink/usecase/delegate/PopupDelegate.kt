package com.example.applink.usecase.delegate

/**
 * Told which button closed a popup (e.g. 1 yes, 2 no).
 */
interface PopupDelegate {
    fun dismissAndReturn(status: Int)
}

package com.example.applink.usecase.delegate

/**
 * Told when a page of the WebView has finished loading.
 */
interface WebViewLoadedDelegate {
    fun onLoaded(title: String, isLoaded: Boolean)
}

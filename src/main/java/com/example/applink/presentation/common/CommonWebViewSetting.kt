package com.example.applink.presentation.common

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.applink.databinding.FragmentCommonWebviewBinding
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.usecase.delegate.ParametersFromWebViewDelegate
import com.example.applink.usecase.delegate.WebViewLoadedDelegate
import com.example.applink.usecase.entity.PageTransitionParams
import org.json.JSONObject

/**
 * Common setup of the tab WebViews: JavaScript on, the "AppLink" JavaScript interface through
 * which a page asks for a page transition, and a callback when a page has loaded. A saved state
 * (webViewBundle) is restored instead of loading the URL again.
 */
class CommonWebViewSetting(
    binding: FragmentCommonWebviewBinding,
    private val mainActivity: MainActivity,
    context: Context,
    private val webView: WebView,
    private val webViewBundle: Bundle?
) {

    private var parametersFromWebViewDelegate: ParametersFromWebViewDelegate? = null
    private var webViewLoadedDelegate: WebViewLoadedDelegate? = null

    init {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                webViewLoadedDelegate?.onLoaded(view.title ?: "", true)
            }
        }
        webView.addJavascriptInterface(AppLinkJavaScriptInterface(), "AppLink")
        if (webViewBundle != null) {
            webView.restoreState(webViewBundle)
        }
    }

    /**
     * Loads the destination, unless a saved state was restored.
     */
    fun setWebViewUrl(params: PageTransitionParams?) {
        if (webViewBundle != null) {
            return
        }
        params?.destination?.let { webView.loadUrl(it) }
    }

    fun setParametersFromWebViewCallBackObj(delegate: ParametersFromWebViewDelegate) {
        parametersFromWebViewDelegate = delegate
    }

    fun setWebViewTitleDelegate(delegate: WebViewLoadedDelegate) {
        webViewLoadedDelegate = delegate
    }

    /**
     * Called by the screens after they handled a back press: when the WebView had no page to go
     * back to (isFirstPage), the tab's screen stack goes back; otherwise the WebView has already
     * gone back one page.
     */
    fun onPageMoved(canGoBack: Boolean, isFirstPage: Boolean) {
        if (isFirstPage) {
            mainActivity.fragmentController.onCommonNavigationBackPressed()
        }
    }

    /**
     * Called from the page's JavaScript as AppLink.transition(json), with the same keys as a
     * push payload's destination entry, plus those of a barcode_scan request.
     */
    inner class AppLinkJavaScriptInterface {
        @JavascriptInterface
        fun transition(json: String) {
            val jsonObject = JSONObject(json)
            val params = PageTransitionParams()
            params.destination = getStringOrNull(jsonObject, "url")
            params.page_title = getStringOrNull(jsonObject, "title")
            params.feature_id = getStringOrNull(jsonObject, "feature_id")
            params.cassette_id = getStringOrNull(jsonObject, "cassette_id")
            params.screen_id = getStringOrNull(jsonObject, "screen_id")
            params.top_type = getStringOrNull(jsonObject, "top_type")
            params.stroe_url = getStringOrNull(jsonObject, "store_url")
            params.transition_type = getIntOrNull(jsonObject, "transition_type")
            params.shop_id = getIntOrNull(jsonObject, "shop_id")
            params.stamp_id = getIntOrNull(jsonObject, "stamp_id")
            params.header_title = getStringOrNull(jsonObject, "header_title")
            params.barcode_format = getIntOrNull(jsonObject, "barcode_format")
            params.input_url = getStringOrNull(jsonObject, "input_url")
            params.back_url = getStringOrNull(jsonObject, "back_url")

            // JavaScript interface calls arrive on a background thread.
            Handler(Looper.getMainLooper()).post {
                parametersFromWebViewDelegate?.onCatchParams(params)
            }
        }

        private fun getStringOrNull(jsonObject: JSONObject, key: String): String? =
            if (jsonObject.isNull(key)) null else jsonObject.getString(key)

        private fun getIntOrNull(jsonObject: JSONObject, key: String): Int? =
            if (jsonObject.isNull(key)) null else jsonObject.getInt(key)
    }
}

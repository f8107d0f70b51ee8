package com.example.applink.presentation.common.view

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.applink.R

/**
 * Shows a URL in a WebView under a header with a title and a back button.
 */
class CommonWebViewActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_HIDDEN_BACK_BTN = "hiddenBackBtn"
        const val EXTRA_SHOULD_CLOSE_ACTIVITY = "shouldCloseActivity"
    }

    private lateinit var webView: WebView
    private var shouldCloseActivity = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web_view)

        shouldCloseActivity = intent.getBooleanExtra(EXTRA_SHOULD_CLOSE_ACTIVITY, false)

        findViewById<TextView>(R.id.title).text = intent.getStringExtra(EXTRA_TITLE)

        val back = findViewById<View>(R.id.back)
        back.visibility =
            if (intent.getBooleanExtra(EXTRA_HIDDEN_BACK_BTN, false)) View.GONE else View.VISIBLE
        back.setOnClickListener { onBackPressed() }

        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        // Links open inside this WebView rather than in the browser.
        webView.webViewClient = WebViewClient()
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    /**
     * Goes back through the page history first, then closes the screen. With
     * shouldCloseActivity the screen closes at once.
     */
    override fun onBackPressed() {
        if (!shouldCloseActivity && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}

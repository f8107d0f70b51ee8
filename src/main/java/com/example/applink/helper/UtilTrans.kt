package com.example.applink.helper

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import com.example.applink.config.UIApplication
import com.example.applink.repository.network.HttpRequestJustPostOkHttp
import com.example.applink.usecase.entity.PageTransitionParams
import org.json.JSONArray

class UtilTrans {

    /**
     * A text inside a message that links to a URL.
     */
    class SpanLink(val text: String, val url: String)

    /**
     * Makes each link's text inside text clickable; a tap opens its URL in the app's web view
     * screen, titled with the link's text. Needs LinkMovementMethod on the TextView.
     */
    fun createLinkSpannable(context: Context, text: String, textLinks: List<SpanLink>): CharSequence {
        val spannable = SpannableString(text)
        for (link in textLinks) {
            val start = text.indexOf(link.text)
            if (start < 0) {
                continue
            }
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Navigator(context).navigateToCommonWebView(
                        link.url,
                        title = link.text,
                        hiddenBackBtn = false,
                        shouldCloseActivity = false,
                        isFromDrawer = false
                    )
                }
            }, start, start + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    companion object {

        /**
         * Counts a tap on a menu at the server. The answer is not used.
         */
        fun doApiTapMenuCount(context: Context, params: PageTransitionParams) {
            val postParams: MutableMap<String, String?> = HashMap()
            postParams["feature_id"] = params.feature_id
            postParams["cassette_id"] = params.cassette_id
            postParams["top_type"] = params.top_type
            HttpRequestJustPostOkHttp(
                context,
                "https://api.service.example/cms/api/menu/tap",
                postParams,
                18
            )
        }

        fun getStatusBarHeight(activity: Activity): Int {
            val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
        }

        fun getDisplaySize(activity: Activity): Point {
            val size = Point()
            activity.windowManager.defaultDisplay.getSize(size)
            return size
        }

        fun getActionBarHeight(activity: Activity): Int {
            val typedValue = TypedValue()
            return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, activity.resources.displayMetrics)
            } else {
                0
            }
        }

        /**
         * The title of the menu with this feature_id, from the menus saved at start
         * ("allMenusItems"); null when there is none.
         */
        fun getPageTitle(context: Context, featureId: String): String? {
            val uiApplication = context.applicationContext as UIApplication
            val menusJson = uiApplication.sharedPreferences.getString("allMenusItems", "[]") ?: "[]"
            val menus = JSONArray(menusJson)
            for (i in 0 until menus.length()) {
                val menu = menus.optJSONObject(i) ?: continue
                if (menu.optString("feature_id") == featureId) {
                    return if (menu.isNull("title")) null else menu.getString("title")
                }
            }
            return null
        }

        /**
         * True when the text is only full-width katakana, the long vowel mark and spaces.
         */
        fun isValidKana(text: String): Boolean {
            return Regex("[ァ-ヶー　 ]+").matches(text)
        }

        fun isNetworkConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetwork != null
        }
    }
}

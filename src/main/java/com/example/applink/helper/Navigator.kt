package com.example.applink.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.example.applink.R
import com.example.applink.presentation.common.view.CommonWebViewActivity
import com.example.applink.presentation.gpsPermission.view.GpsPermissionSettingActivity
import com.example.applink.presentation.index.view.IndexActivity
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.userRegister.view.ProfileRegisterActivity
import com.example.applink.usecase.entity.RoutingInfo

/**
 * Starts screens and outside intents from the given context (an Activity).
 * The screens the start screen (IndexActivity) routes to finish the calling activity, so the
 * start screen does not stay behind them.
 */
class Navigator(private val context: Context) {

    /**
     * Opens the store page. The activity is finished afterwards unless finishActivity is false.
     */
    fun navigateToGooglePlay(activity: Activity, url: String, finishActivity: Boolean = true) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        if (finishActivity) {
            activity.finish()
        }
    }

    /**
     * Opens another app by its URL scheme. When no app takes it, the store URL is opened instead
     * (when given).
     */
    fun navigateToAppFromUrlScheme(url: String?, storeUrl: String? = null) {
        if (url == null) {
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            if (storeUrl != null) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
            }
        }
    }

    /**
     * Opens the URL in the browser.
     */
    fun navigateToWebTo(url: String?) {
        if (url == null) {
            return
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the system settings page of this app.
     */
    fun appSetting(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        context.startActivity(intent)
    }

    /**
     * Opens the URL in the app's own web view screen under the given title.
     * hiddenBackBtn hides the header back button; with shouldCloseActivity the back button closes
     * the screen at once instead of going back through the page history.
     */
    fun navigateToCommonWebView(
        url: String,
        title: String,
        hiddenBackBtn: Boolean,
        shouldCloseActivity: Boolean,
        isFromDrawer: Boolean
    ) {
        val intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra(CommonWebViewActivity.EXTRA_URL, url)
        intent.putExtra(CommonWebViewActivity.EXTRA_TITLE, title)
        intent.putExtra(CommonWebViewActivity.EXTRA_HIDDEN_BACK_BTN, hiddenBackBtn)
        intent.putExtra(CommonWebViewActivity.EXTRA_SHOULD_CLOSE_ACTIVITY, shouldCloseActivity)
        context.startActivity(intent)
    }

    /**
     * Opens the login page from the start screen.
     */
    fun navigateToLogin(destination: String) {
        navigateToCommonWebView(
            destination,
            title = context.getString(R.string.menu_login),
            hiddenBackBtn = true,
            shouldCloseActivity = false,
            isFromDrawer = false
        )
        (context as Activity).finish()
    }

    /**
     * Opens the follow-shop registration page from the start screen.
     */
    fun navigateTolFollowShopRegister(destination: String) {
        navigateToCommonWebView(
            destination,
            title = context.getString(R.string.menu_follow_shop_register),
            hiddenBackBtn = true,
            shouldCloseActivity = false,
            isFromDrawer = false
        )
        (context as Activity).finish()
    }

    /**
     * Opens the profile registration screen from the start screen.
     */
    fun navigateTolProfileRegister() {
        context.startActivity(Intent(context, ProfileRegisterActivity::class.java))
        (context as Activity).finish()
    }

    /**
     * Opens the main screen; a push payload is handed on in "pushDataPayLoadJsonString".
     */
    fun navigateTolMain(pushDataPayLoadJsonString: String? = null) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("pushDataPayLoadJsonString", pushDataPayLoadJsonString)
        context.startActivity(intent)
        (context as Activity).finish()
    }

    /**
     * Opens the GPS permission screen from the start screen. When it has saved the answer, the
     * start screen goes on with its own routing (checkGpsPermissionAndForceUpdate); when it is
     * left with the back key, the start screen closes.
     */
    fun navigateTolGpsPermissionSetting(routingInfo: RoutingInfo?) {
        val indexActivity = context as IndexActivity
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = indexActivity.activityResultRegistry.register(
            "gpsPermissionSetting",
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            if (result.resultCode == Activity.RESULT_OK) {
                indexActivity.checkGpsPermissionAndForceUpdate()
            } else {
                indexActivity.finish()
            }
        }
        val intent = Intent(context, GpsPermissionSettingActivity::class.java)
        launcher.launch(intent)
    }

    /**
     * Closes the activity without a transition animation.
     */
    fun navigateToFinishNoAnimation() {
        val activity = context as Activity
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}

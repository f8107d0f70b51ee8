/*
 * Runs the launch screen: it settles a device ID, waits 1.5 seconds, reads an optional deep link,
 * then subscribes to the use case's client-setting and error streams and requests client settings.
 * When settings arrive, it may send a stored push token, stores routingInfo, writes "top_display"
 * to preferences, and checks forced update and GPS permission before choosing the next screen from
 * screen_id and transition_type. The error dialog either repeats the settings request or calls
 * navigateToFinishNoAnimation, depending on the response code.
 */
package com.example.applink.presentation.index.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.example.applink.R
import com.example.applink.config.UIApplication
import com.example.applink.helper.Navigator
import com.example.applink.helper.component.CommonPopup
import com.example.applink.presentation.mainTop.view.libs.FunctionsMain
import com.example.applink.usecase.delegate.ErrorDialogDelegate
import com.example.applink.usecase.delegate.PopupDelegate
import com.example.applink.usecase.entity.ResponseErrorPair
import com.example.applink.usecase.entity.RoutingInfo
import com.example.applink.usecase.index.IndexUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IndexActivity : AppCompatActivity() {

    private lateinit var navigator: Navigator
    /**
     * Set only when the intent carries "pushDataJsonString" and isOpenedAppScreen is false. It is
     * handed to navigateTolMain in moveToAppTop, which otherwise gets null.
     */
    private var pushDataPayLoadJsonString: String? = null
    lateinit var useCase: IndexUseCase
    lateinit var uiApplication: UIApplication
    /**
     * Set by the client-setting subscription just before checkGpsPermissionAndForceUpdate runs.
     * When it is null, forceUpdateFlg is not 1 and screenId matches no branch, so routing falls
     * through to moveToAppTop once the GPS check passes.
     */
    var routingInfo: RoutingInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_index)

        uiApplication = ( this.applicationContext as UIApplication)
        navigator = Navigator(this)
        // Order matters: setDeviceId fills an empty "deviceId" with ANDROID_ID, and after that the
        // legacy uuid would no longer be copied.
        setOldUuidToNewDeviceid()
        setDeviceId()

        useCase = IndexUseCase(this)
        CoroutineScope(Dispatchers.Main).launch {

            // Keeps the splash layout on screen for 1.5 seconds before any deep link or network
            // work starts.
            delay(1500L)

            val action = intent.action
            val data = intent.data
            // Only a VIEW intent whose URI has host "detail" and a "page" query parameter is
            // handled. For example, a "page" value of "3" calls doIntroduceFriend(3); a value that is
            // not a number is ignored.
            if (action == Intent.ACTION_VIEW && data != null) {

                val deeplinkUri: Uri = Uri.parse(data.toString());
                val page = deeplinkUri.getQueryParameter("page");
                if (page != null) {
                    if (deeplinkUri.host == "detail") {
                        page.toIntOrNull()?.let { useCase.doIntroduceFriend(it) }
                    }
                }
            }


            // Both subscriptions are registered before getClientSettingInformation is called
            // below, so a result emitted by that call can reach them.
            useCase.clientSettingInformationSubject.subscribe { info: RoutingInfo? ->

                val pushTokenId = uiApplication.getSharedPreferences().getString("pushTokenId", "")!!
                val hasSendPushToken = uiApplication.getSharedPreferences().getBoolean("hasSendPushToken", false)

                // The token is sent only when one is stored and hasSendPushToken is still false.
                if (pushTokenId != "" && hasSendPushToken.not()) {
                    useCase.sendPushToken(pushTokenId)
                }

                routingInfo = info


                val sharedPreferences = uiApplication.getSharedPreferences()
                val editor = sharedPreferences?.edit()
                editor?.putInt("top_display", 1)
                editor?.apply()


                checkGpsPermissionAndForceUpdate()

            }

            // Each error emission opens a new CommonPopup. Its delegate keeps the error pair so
            // that the dismiss action can depend on the response code.
            useCase.errorSubject.subscribe { errorPair: ResponseErrorPair ->
                val commonPopup = CommonPopup(this@IndexActivity)
                val errorDelegate = ErrorDialogDelegateImp(errorPair);
                commonPopup.errorDialogFromIndex(errorPair, errorDelegate)

            }

            useCase.getClientSettingInformation()

            val pushDataPayLoadString: String? = intent.getStringExtra("pushDataJsonString")
            intent.getStringExtra("pk")
            intent.getStringExtra("pid")
            val isOpenedAppScreen = intent.getBooleanExtra("isOpenedAppScreen", false)

            // getBooleanExtra defaults to false, so a payload from an intent without
            // "isOpenedAppScreen" is kept.
            if (pushDataPayLoadString != null && isOpenedAppScreen == false) {
                pushDataPayLoadJsonString = pushDataPayLoadString
            }
        }


    }

    /**
     * A forced update takes priority over GPS permission, and routing runs only when neither
     * applies. For example, forceUpdate_flg 1 shows the update confirm dialog and stops here. A
     * stored status that getGpsPermissionSettingStatus maps to 0 opens the GPS setting screen,
     * with routingInfo passed along.
     */
    fun checkGpsPermissionAndForceUpdate() {

        val functionsMain = FunctionsMain(this)

        val forceUpdateFlg: Int? = routingInfo?.forceUpdate_flg
        val gpsPermissionStatus = uiApplication.getSharedPreferences()
            .getInt("gpsPermissionStatus", 0)


        if (forceUpdateFlg == 1) {

            val errorPair = ResponseErrorPair()

            val errorMessage = getString(R.string.common_forced_update_message, getString(R.string.app_name))
            errorPair.message = errorMessage

            val commonPopup = CommonPopup(this)
            commonPopup.confirmAlertDialog(PopUpForcedUpdateConfirm(), errorPair)

        } else if (functionsMain.getGpsPermissionSettingStatus(gpsPermissionStatus) == 0) {
            navigator.navigateTolGpsPermissionSetting(routingInfo)
        } else {
            setNextPageAction()
        }
    }

    /**
     * Writes ANDROID_ID only when no deviceId is stored, so an existing or migrated value is never
     * overwritten.
     */
    private fun setDeviceId() {
        val deviceId = uiApplication.getSharedPreferences().getString("deviceId", "")!!
        if (deviceId == "") {

            val androidDeviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

            val sharedPreferences = uiApplication.getSharedPreferences()
            val editor = sharedPreferences.edit()
            editor?.putString("deviceId", androidDeviceId)
            editor?.apply()
        }
    }

    /**
     * 旧アプリからのバージョンアップ対応
     * 旧アプリの端末IDを端末IDとして引き継ぐ
     */
    private fun setOldUuidToNewDeviceid() {
        // Copies the legacy "uuid" from the "SharedData" file into both "deviceId" and
        // "device_uid" and sets profileSaveFlg to 1. This happens only when no deviceId exists yet
        // and the uuid is non-empty.
        val deviceId = uiApplication.getSharedPreferences().getString("deviceId", "")!!
        if (deviceId == "") {
            val preferences = uiApplication.getSharedPreferences("SharedData", MODE_PRIVATE)
            val uuid = preferences.getString("uuid", "")!!
            if (uuid != "") {
                val sharedPreferences = uiApplication.getSharedPreferences()
                val editor = sharedPreferences.edit()
                editor?.putString("deviceId", uuid)
                editor?.putString("device_uid", uuid)
                editor?.putInt("profileSaveFlg", 1)
                editor?.apply()
            }
        }
    }

    /**
     * Each screen_id goes to its own screen only with one transition_type. "login" with 2 opens
     * login, "follow_map" with 2 opens shop registration with the stored destination, and "mypage"
     * with 3 opens profile registration. Any other value, such as "login" with 1 or an unknown
     * screen_id, goes to moveToAppTop.
     */
    private fun setNextPageAction() {

        val transitionType: Int? = routingInfo?.transition_type
        val screenId: String? = routingInfo?.screen_id

        if (screenId == "login") {
            if (transitionType == 2) {
                moveToLogin()

            } else {
                moveToAppTop()
            }

        } else if (screenId == "follow_map") {
            if (transitionType == 2) {

                val destination = uiApplication.getSharedPreferences()
                    .getString("destination", "")!!
                navigator.navigateTolFollowShopRegister(destination)

            } else {
                moveToAppTop()
            }

        } else if (screenId == "mypage") {
            if (transitionType == 3) {

                navigator.navigateTolProfileRegister()

            } else {
                moveToAppTop()
            }

        } else if (screenId == "barcode_scan") {
            if (transitionType == 2) {

                Log.d("debugtest", "SCREEN_ID_BARCODE index")


            } else {
                moveToAppTop()
            }

        } else {
            moveToAppTop()
        }
    }

    /**
     * Navigation to main is posted on the main looper with a 300 ms delay, forwarding the pending
     * push payload or null.
     */
    private fun moveToAppTop() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            navigator.navigateTolMain(pushDataPayLoadJsonString)
        }, 300L)
    }

    private fun moveToLogin() {
        val destination = uiApplication.getSharedPreferences().getString("destination", "")!!
        navigator.navigateToLogin(destination)
    }

    /**
     * Status 1 opens the store URL saved in preferences. Any other status does nothing, so the
     * user stays on this screen without routing.
     */
    inner class PopUpForcedUpdateConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {

            if (status == 1) {

                val storeUrl: String? = uiApplication.getSharedPreferences().getString("storeUrl", "")
                if (storeUrl != null) {

                    navigator.navigateToGooglePlay(this@IndexActivity, storeUrl)
                }
            }
        }
    }


    /**
     * Code 1000 repeats the client-setting request, whose result again goes through the
     * subscriptions set up in onCreate. Any other code calls navigateToFinishNoAnimation.
     */
    inner class ErrorDialogDelegateImp(private val responseErrorPair: ResponseErrorPair) : ErrorDialogDelegate {
        override fun dismissAndReturn() {

            val apiResposeCode = responseErrorPair.apiResposeCode

            if (apiResposeCode == 1000) {
                useCase.getClientSettingInformation()
            } else {
                navigator.navigateToFinishNoAnimation()
            }
        }
    }


}

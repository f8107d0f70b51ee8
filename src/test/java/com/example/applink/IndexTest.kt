/*
 * Tests the start screen IndexActivity in Robolectric against a CMS stub; each test sets the
 * stub's data, launches the screen and follows the intents it starts. The tests cover the settings
 * stored in shared preferences on a first start and after an old uuid is carried over, and routing
 * by screen_id and transition_type. They also cover the forced update dialog, the GPS permission
 * screen's three outcomes, error dialogs, push token registration, deep-link introductions, push
 * payloads handed to the main screen, and the common WebView screen's back button. Most tests
 * first store GPS status 2 so the permission screen does not come first.
 */
package com.example.applink

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.applink.TestSupport.app
import com.example.applink.TestSupport.awaitDialog
import com.example.applink.TestSupport.awaitStarted
import com.example.applink.TestSupport.idleFor
import com.example.applink.TestSupport.launch
import com.example.applink.TestSupport.nextStarted
import com.example.applink.TestSupport.prefs
import com.example.applink.TestSupport.runUntil
import com.example.applink.helper.Navigator
import com.example.applink.presentation.common.view.CommonWebViewActivity
import com.example.applink.presentation.gpsPermission.view.GpsPermissionSettingActivity
import com.example.applink.presentation.index.view.IndexActivity
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.userRegister.view.ProfileRegisterActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.CmsStub

/** The start screen: settings, routing, the GPS permission screen, push token, deep link, push payload. */
@RunWith(RobolectricTestRunner::class)
class IndexTest {

    /**
     * The stub server's data; a test changes it before start() so that the next launch sees the
     * change.
     */
    private lateinit var stub: CmsStub

    @Before
    fun setUp() {
        stub = TestSupport.stub()
    }

    /** Launches the start screen and lets its 1.5 s splash pass. */
    private fun start(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): IndexActivity {
        // Earlier intents are drained first, so awaitStarted and nextStarted see only what this
        // launch starts.
        started()
        return TestSupport.launchFromLauncher(intent)
    }

    /** Takes every intent started so far (permission requests among them). */
    private fun started() = generateSequence { nextStarted() }.toList()

    /**
     * Status 2 means the GPS screen was already answered, so getGpsPermissionSettingStatus does
     * not return 0 and routing goes on.
     */
    private fun gpsAsked() = prefs.edit().putInt("gpsPermissionStatus", 2).commit()

    /**
     * This device's record in the stub, looked up by the stored deviceId while holding the same
     * lock the test takes when it changes stub.data.
     */
    private fun device() = synchronized(stub.data) { stub.data.devices[prefs.getString("deviceId", "")] }

    private fun DialogFragment.text() = dialog!!.findViewById<TextView>(R.id.message).text.toString()

    private fun DialogFragment.yes() = dialog!!.findViewById<View>(R.id.yes_btn).performClick()

    /**
     * Compares the class name of the started intent's component with the expected screen.
     */
    private fun assertScreen(type: Class<*>, intent: Intent) = assertEquals(type.name, intent.component!!.className)

    @Test
    fun firstStartStoresTheDevicesSettings() {
        // ANDROID_ID is fixed so that the stored deviceId can be checked against it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-1")
        gpsAsked()
        start()
        // Once the main screen has started, the settings answer has been handled and its values
        // are stored.
        awaitStarted("main screen")
        assertEquals("android-1", prefs.getString("deviceId", null))
        assertEquals(device()!!.deviceUid, prefs.getString("device_uid", null))
        // The expected values follow the stub's settings answer; 5 and 10 are the lengths of its
        // sub-menu and all-menus arrays.
        assertEquals("#1E88E5", prefs.getString("mainColor", null))
        assertEquals(stub.data.settings.get("store_url").asString, prefs.getString("storeUrl", null))
        assertEquals("home", prefs.getString("screenId", null))
        assertEquals(device()!!.unreadCount(), prefs.getInt("notificationCount", -1))
        assertEquals("クーポン", prefs.getString("bottom_navigation_menu_a", null))
        assertTrue(prefs.getBoolean("bottom_navigation_menu_c_is_display", false))
        assertFalse(prefs.getBoolean("bottom_navigation_sub_menu_is_display", true))
        assertEquals("https://vn.service.example/sp/menu", prefs.getString("bottom_navigation_sub_menu_url", null))
        assertEquals(5, JSONArray(prefs.getString("sub_menu_items", "[]")).length())
        assertEquals(10, JSONArray(prefs.getString("allMenusItems", "[]")).length())

        // An old app's uuid is carried over as the device id
        prefs.edit().clear().commit()
        gpsAsked()
        // When an old uuid is found, profileSaveFlg is also stored as 1, and the device_uid stored
        // is still the one the stub gives the device.
        app.getSharedPreferences("SharedData", Context.MODE_PRIVATE).edit().putString("uuid", "old-uuid").commit()
        start()
        awaitStarted("main screen after the update")
        assertEquals("old-uuid", prefs.getString("deviceId", null))
        assertEquals(1, prefs.getInt("profileSaveFlg", 0))
        assertEquals(device()!!.deviceUid, prefs.getString("device_uid", null))
    }

    @Test
    fun routingFollowsScreenIdAndTransitionType() {
        gpsAsked()
        // Sets the stub's screen_id and transition_type, launches again and returns the first
        // screen started.
        fun route(screenId: String, type: Int): Intent {
            synchronized(stub.data) {
                stub.data.screenId = screenId
                stub.data.transitionType = type
            }
            start()
            return awaitStarted("$screenId/$type")
        }
        // login and follow_map with type 2 open the common WebView with a fixed title each, and
        // mypage with type 3 opens profile registration.
        val login = route("login", 2)
        assertScreen(CommonWebViewActivity::class.java, login)
        assertEquals(stub.data.destination, login.getStringExtra(CommonWebViewActivity.EXTRA_URL))
        assertEquals(app.getString(R.string.menu_login), login.getStringExtra(CommonWebViewActivity.EXTRA_TITLE))
        val follow = route("follow_map", 2)
        assertScreen(CommonWebViewActivity::class.java, follow)
        assertEquals(app.getString(R.string.menu_follow_shop_register), follow.getStringExtra(CommonWebViewActivity.EXTRA_TITLE))
        assertScreen(ProfileRegisterActivity::class.java, route("mypage", 3))
        // Every other pair tried leads to the main screen.
        for ((screenId, type) in listOf("login" to 3, "follow_map" to 3, "mypage" to 2, "home" to 2)) {
            assertScreen(MainActivity::class.java, route(screenId, type))
        }
    }

    @Test
    fun forceUpdateOpensTheStoreAndStopsRouting() {
        // A forceUpdate_flg of 1 shows the dialog, and no screen is routed to.
        stub.data.forceUpdateFlg = 1
        val index = start()
        val dialog = awaitDialog(index, "force update dialog")
        assertEquals(app.getString(R.string.common_forced_update_message, app.getString(R.string.app_name)), dialog.text())
        dialog.yes()
        // Yes opens the settings' store URL with ACTION_VIEW.
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(stub.data.settings.get("store_url").asString, store.dataString)
        idleFor(500)
        // No further screen starts after the store intent.
        assertNull(nextStarted())
    }

    @Test
    fun gpsPermissionScreenStoresTheAnswerThenRoutingGoesOn() {
        var index = start()
        // No GPS status is saved, so the permission screen comes first.
        var asked = awaitStarted("GPS permission screen")
        assertScreen(GpsPermissionSettingActivity::class.java, asked)
        var gps = launch<GpsPermissionSettingActivity>(asked)
        gps.findViewById<View>(R.id.permit_button).performClick()
        val request = shadowOf(gps).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // The test grants the permission and then delivers the result to the activity itself.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        gps.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Granting stores 1 and finishes the permission screen.
        assertEquals(1, prefs.getInt("gpsPermissionStatus", 0))
        assertTrue(gps.isFinishing)
        // Handing the permission screen's result back to the start screen lets routing go on.
        shadowOf(index).receiveResult(asked, shadowOf(gps).resultCode, null)
        idleFor(300)
        assertScreen(MainActivity::class.java, awaitStarted("main screen"))

        // Skipped: stored as 2, and the routing rules still apply
        prefs.edit().remove("gpsPermissionStatus").commit()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        stub.data.screenId = "login"
        stub.data.transitionType = 2
        index = start()
        asked = awaitStarted("GPS permission screen again")
        gps = launch(asked)
        // Skip stores 2 while the permission stays denied.
        gps.findViewById<View>(R.id.skip).performClick()
        assertEquals(2, prefs.getInt("gpsPermissionStatus", 0))
        shadowOf(index).receiveResult(asked, shadowOf(gps).resultCode, null)
        assertScreen(CommonWebViewActivity::class.java, awaitStarted("login page"))

        // Left with the back key: the start screen closes
        prefs.edit().remove("gpsPermissionStatus").commit()
        index = start()
        asked = awaitStarted("GPS permission screen a third time")
        // A cancelled result finishes the start screen instead of routing.
        shadowOf(index).receiveResult(asked, Activity.RESULT_CANCELED, null)
        assertTrue(index.isFinishing)
    }

    @Test
    fun settingsErrorRetriesWhenOfflineAndClosesOtherwise() {
        gpsAsked()
        // A 400 shows the stub's own error message, and yes closes the start screen.
        stub.data.initErrorStatus = 400
        var index = start()
        var dialog = awaitDialog(index, "error dialog")
        assertEquals(stub.data.initErrorMessage, dialog.text())
        dialog.yes()
        assertTrue(index.isFinishing)

        // A 503 shows the app's maintenance message instead, and yes also closes.
        stub.data.initErrorStatus = 503
        index = start()
        dialog = awaitDialog(index, "maintenance dialog")
        assertEquals(app.getString(R.string.common_server_maintenance_message), dialog.text())
        dialog.yes()
        assertTrue(index.isFinishing)

        // Offline is different: the network comes back before yes, the start screen stays open,
        // and the retry reaches the main screen.
        stub.data.initErrorStatus = 0
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        network.setDefaultNetworkActive(false)
        index = start()
        dialog = awaitDialog(index, "offline dialog")
        assertEquals(app.getString(R.string.common_offline_error_message), dialog.text())
        network.setDefaultNetworkActive(true)
        dialog.yes()
        assertFalse(index.isFinishing)
        assertScreen(MainActivity::class.java, awaitStarted("main screen after the retry"))
    }

    @Test
    fun storedPushTokenIsRegisteredOnce() {
        gpsAsked()
        prefs.edit().putString("pushTokenId", "token-1").commit()
        start()
        // Registration finishes asynchronously; hasSendPushToken turns true once the stub holds
        // the token.
        runUntil("token registered") { prefs.getBoolean("hasSendPushToken", false) }
        assertEquals("token-1", device()!!.registrationId)
        assertEquals(device()!!.deviceUid, prefs.getString("device_uid", null))
        awaitStarted("main screen")

        // After the reset the stub has no registration, and with hasSendPushToken still stored the
        // next start does not send the token again.
        stub.reset()
        start()
        awaitStarted("main screen")
        assertNull(device()!!.registrationId)
    }

    @Test
    fun deepLinkIntroducesAFriend() {
        gpsAsked()
        // The page parameter of the deep link is recorded as an introduction key for this device.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("applink://detail?page=3")))
        runUntil("introduction recorded") { device()?.introduceKeys == listOf("3") }
        awaitStarted("main screen")
        // A page that is not a number introduces no one, and the app goes on.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("applink://detail?page=abc")))
        assertScreen(MainActivity::class.java, awaitStarted("main screen"))
        // Still only the first key, so the non-numeric page recorded nothing.
        assertEquals(listOf("3"), device()?.introduceKeys)
    }

    @Test
    fun pushPayloadAtLaunchOpensItsDestinations() {
        gpsAsked()
        // Each destination carries a feature id, a screen id, a transition type, a URL and a
        // title.
        fun page(featureId: String, type: Int, url: String) = JSONObject().put("feature_id", featureId)
            .put("screen_id", featureId).put("transition_type", type).put("url", url).put("title", featureId)
        val payload = JSONObject().put("destination_array", JSONArray()
            .put(page("coupon", 2, "https://vn.service.example/sp/coupon/7"))
            .put(page("news", 4, "https://vn.service.example/sp/news/8"))).toString()
        // The payload goes in as pushDataJsonString and must reach the main screen unchanged as
        // pushDataPayLoadJsonString.
        start(Intent(Intent.ACTION_MAIN).putExtra("pushDataJsonString", payload).putExtra("isOpenedAppScreen", false))
        val next = awaitStarted("main screen")
        assertEquals(payload, next.getStringExtra("pushDataPayLoadJsonString"))
        val main = launch<MainActivity>(next)
        // After the payload is handled, the first bottom tab is selected and only the news URL is
        // opened with ACTION_VIEW.
        assertEquals(R.id.navigation_menu_a, main.binding.bottomNavigation.selectedItemId)
        assertEquals(listOf("https://vn.service.example/sp/news/8"),
            started().filter { it.action == Intent.ACTION_VIEW }.map { it.dataString })
    }

    @Test
    fun commonWebViewShowsThePageUnderItsTitle() {
        gpsAsked()
        stub.data.screenId = "login"
        stub.data.transitionType = 2
        start()
        val login = launch<CommonWebViewActivity>(awaitStarted("login page"))
        assertEquals(app.getString(R.string.menu_login), login.findViewById<TextView>(R.id.title).text.toString())
        // The login page opened by routing shows no back button.
        assertEquals(View.GONE, login.findViewById<View>(R.id.back).visibility)
        assertEquals(stub.data.destination, shadowOf(login.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)

        // Two more pages are opened, with navigateToCommonWebView's fourth argument false and then
        // true; the WebView is given history, and back finishes the screen only when that argument
        // was true.
        for (close in listOf(false, true)) {
            Navigator(login).navigateToCommonWebView("https://vn.service.example/sp/a", "A", false, close, false)
            val page = launch<CommonWebViewActivity>(nextStarted()!!)
            shadowOf(page.findViewById<android.webkit.WebView>(R.id.web_view)).setCanGoBack(true)
            val back = page.findViewById<View>(R.id.back)
            assertEquals(View.VISIBLE, back.visibility)
            back.performClick()
            assertEquals(close, page.isFinishing)
        }
    }
}

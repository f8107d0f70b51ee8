/*
 * Drives MainActivity under Robolectric against a CmsStub backend. It checks tab switching,
 * transitions that pages request, back navigation, the satisfaction popup, permission answers, the
 * unread badge, location tracking, pushes and the choice of fragment. Each test calls openMain to
 * build the activity into controller and then acts through helpers: tap selects a
 * bottom-navigation item, fromPage marks a tab's WebView as loaded and feeds JSON to its bridge
 * through TestSupport.pageCalls, and back calls onBackPressed. Each helper then calls idleFor so
 * that posted work can run. Assertions read the activity's binding, the fragmentController stack
 * counters and the data the stub records.
 */
package com.example.applink

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.applink.TestSupport.app
import com.example.applink.TestSupport.idleFor
import com.example.applink.TestSupport.nextStarted
import com.example.applink.TestSupport.prefs
import com.example.applink.TestSupport.runUntil
import com.example.applink.helper.eventBus.CameraPermittedEvent
import com.example.applink.helper.eventBus.UnReadCountUpdateEvent
import com.example.applink.helper.service.GpsTrackingIntentService
import com.example.applink.config.Constants.MainMenuKinds.HOME
import com.example.applink.config.Constants.MainMenuKinds.MENU_A
import com.example.applink.config.Constants.MainMenuKinds.MENU_B
import com.example.applink.config.Constants.MainMenuKinds.MENU_C
import com.example.applink.config.Constants.MainMenuKinds.SUB_MENU
import com.example.applink.usecase.entity.PageTransitionParams
import com.example.applink.presentation.index.view.IndexActivity
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.CmsStub

/** The main screen's jobs, MainActivity opened as IndexActivity opens it. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    /**
     * Prefix of every page URL that entry builds and that assertions compare against, for example
     * site + "coupon" for the menu A root page.
     */
    private val site = "https://vn.service.example/sp/"
    /**
     * A new stub is made in setUp for every test; tests set fields on stub.data before openMain
     * and read back what it recorded, such as menu taps and device states.
     */
    private lateinit var stub: CmsStub
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * These getters read controller on each use, so they always reach the current activity; using
     * them before openMain throws because controller is lateinit.
     */
    private val main get() = controller.get()
    private val fc get() = main.fragmentController
    private val b get() = main.binding

    @Before fun setUp() { stub = TestSupport.stub() }

    /**
     * The isInitialized guard keeps tearDown from throwing when a test stops before openMain has
     * assigned controller.
     */
    @After fun tearDown() { if (::controller.isInitialized) controller.pause().stop().destroy() }

    private fun openMain() {
        controller = TestSupport.openMain()
        idleFor(500)
    }

    /**
     * Looks up the WebView inside a tab container; page and title read that tab's current URL and
     * its title TextView.
     */
    private fun web(tab: View) = tab.findViewById<WebView>(R.id.web_view)
    private fun page(tab: View) = web(tab).url
    private fun title(tab: View) = tab.findViewById<TextView>(R.id.title).text.toString()
    /**
     * Setting selectedItemId runs the bottom navigation's selection listener the same way a user
     * tap does; the 600 ms idle lets the tab switch finish.
     */
    private fun tap(id: Int) = run { b.bottomNavigation.selectedItemId = id; idleFor(600) }
    private fun back() = run { main.onBackPressed(); idleFor(600) }
    private fun destination() = fc.currentController!!.currentDestination!!.id

    /** The WebView has shown its page (Robolectric's WebView keeps no history and calls no client by itself). */
    private fun loaded(tab: View) = web(tab).let {
        // Adding the URL to the shadow's history gives WebView history to go back through, which
        // the back test relies on when it counts goBackInvocations.
        shadowOf(it).pushEntryToHistory(it.url)
        // Calling onPageFinished by hand is what ends a page load in these tests; the first test
        // shows that the progress dialog goes away only after this call.
        shadowOf(it).webViewClient.onPageFinished(it, it.url)
    }

    /** The loaded page asks for a transition through its JavaScript bridge. */
    private fun fromPage(tab: View, json: String) {
        // The page is marked finished before the bridge call, so the request comes from a page
        // that is already loaded.
        loaded(tab)
        TestSupport.pageCalls(web(tab), json)
        idleFor(600)
    }

    /** A destination entry as pages and pushes write it; the title is the path. */
    private fun entry(path: String, feature: String, type: Int = 2, screen: String = feature) =
        """{"url":"$site$path","title":"$path","feature_id":"$feature","screen_id":"$screen","transition_type":$type}"""

    /**
     * news(1) gives url site + "news/1", title "news/1", feature and screen "news" and transition
     * type 2, which pushes a web page in the current tab.
     */
    private fun news(n: Int = 0) = entry("news/$n", "news")

    @Test
    fun tabsSwitchLoadTheirPageCountTapsAndHomeReloads() {
        openMain()
        fromPage(b.homeTabContainer, news())
        // The dialog tagged CommonDialogProgress is shown while the requested page loads; it is
        // gone after loaded has run and 100 ms have passed.
        val loading = { main.supportFragmentManager.findFragmentByTag("CommonDialogProgress") != null }
        assertTrue(loading())
        loaded(b.homeTabContainer)
        idleFor(100)
        assertFalse(loading())
        // A count of 2 means the tab's root plus the pushed news page.
        assertEquals(2, fc.navHomeControllerFragmentStackCount)
        // A stored transition type of 5 for menu B makes the menu B tap below open the follow URL
        // through an outside intent, and the selection stays on menu A.
        prefs.edit().putInt("bottom_navigation_menu_b_transition_type", 5).commit()

        tap(R.id.navigation_menu_a)
        assertEquals(View.VISIBLE, b.menuATabContainer.visibility)
        assertEquals(View.INVISIBLE, b.homeTabContainer.visibility)
        assertEquals("${site}coupon", page(b.menuATabContainer))
        assertEquals("クーポン", title(b.menuATabContainer))
        // The stub records the tap under the key "coupon|2|1"; the test polls with runUntil
        // instead of asserting at once.
        runUntil("tap counted") { stub.data.menuTaps["coupon|2|1"] == 1 }

        tap(R.id.navigation_menu_b)
        assertEquals(Uri.parse("${site}follow"), nextStarted()!!.data)
        assertEquals(R.id.navigation_menu_a, b.bottomNavigation.selectedItemId)

        tap(R.id.navigation_home)
        assertEquals(View.VISIBLE, b.homeTabContainer.visibility)
        // Tapping home brings the home stack back to 1 and shows the home page again.
        assertEquals(1 to "${site}home", fc.navHomeControllerFragmentStackCount to page(b.homeTabContainer))
    }

    @Test
    fun pageTransitionsOpenTabsScreensBrowserAndApps() {
        openMain()
        fromPage(b.homeTabContainer, entry("mypage", "mypage", 3))
        // Transition type 3 for mypage opens the native mypage_edit_fragment rather than a web
        // page.
        assertEquals(R.id.mypage_edit_fragment, destination())

        tap(R.id.navigation_home)
        // From home, a type 2 entry with feature coupon switches to the menu A tab and loads the
        // page there.
        fromPage(b.homeTabContainer, entry("coupon/3", "coupon"))
        assertEquals(View.VISIBLE, b.menuATabContainer.visibility)
        assertEquals("${site}coupon/3", page(b.menuATabContainer))

        // Type 4 hands the URL to an outside ACTION_VIEW intent.
        fromPage(b.menuATabContainer, """{"url":"https://other.example/","transition_type":4}""")
        assertEquals(Uri.parse("https://other.example/"), nextStarted()!!.data)

        // No app takes the scheme: the store page opens.
        val store = "https://store.example/app"
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(store)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        fromPage(b.menuATabContainer, """{"url":"other-app://open","store_url":"$store","transition_type":5}""")
        assertEquals(Uri.parse(store), nextStarted()!!.data)
    }

    @Test
    fun backGoesThroughWebHistoryTabStackAndTabs() {
        openMain()
        tap(R.id.navigation_menu_a)
        // Back from the sub menu returns to the tab that was open before it, menu A.
        tap(R.id.navigation_menu)
        back()
        assertEquals(View.VISIBLE, b.menuATabContainer.visibility)

        fromPage(b.menuATabContainer, entry("coupon/3", "coupon"))
        // The first back pops coupon/3 to the tab root; the second back, at the root, switches to
        // home.
        back()
        assertEquals("${site}coupon", page(b.menuATabContainer))
        back()
        assertEquals(View.VISIBLE, b.homeTabContainer.visibility)

        fromPage(b.homeTabContainer, news(1))
        // Loading news/2 into the same WebView after news/1 leaves history to go back through, so
        // the next back calls goBack once and the fragment stack stays at 2.
        loaded(b.homeTabContainer)
        web(b.homeTabContainer).loadUrl("${site}news/2")
        loaded(b.homeTabContainer)
        back()
        assertEquals(1, shadowOf(web(b.homeTabContainer)).goBackInvocations)
        assertEquals(2, fc.navHomeControllerFragmentStackCount)
        // After the web history step, back pops the pushed fragment, and a further back at the
        // home root finishes the activity.
        back()
        assertEquals(1, fc.navHomeControllerFragmentStackCount)
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backClosesANativeScreenInTheSubMenuAfterHomeShowedIt() {
        openMain()
        // Row 1 of the sub menu opens mypage and row 2 opens talk_detail; each case first opens
        // the same screen from home and closes it with back, then opens it from the sub menu.
        for ((row, screen) in listOf(1 to entry("mypage", "mypage", 3), 2 to entry("talk", "talk", 3, "talk_detail"))) {
            tap(R.id.navigation_home)
            fromPage(b.homeTabContainer, screen)
            back()
            tap(R.id.navigation_menu)
            val list = b.subMenuTabContainer.findViewById<RecyclerView>(R.id.menu_list_recycler_view)
            // The !! fails if the RecyclerView has not laid out a holder for that row.
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            idleFor(600)
            back()
            // Back must close the native screen and leave the sub menu at its root, with a stack
            // count of 1.
            assertEquals(R.id.sub_menu_fragment to 1, destination() to fc.navSubMenuControllerFragmentStackCount)
        }
    }

    @Test
    fun satisfactionPopupPostsTheAnswer() {
        // suggestFlg 1 makes the stub ask for the satisfaction popup, which appears as a dialog
        // tagged "dialog".
        stub.data.suggestFlg = 1
        openMain()
        runUntil("satisfaction popup") { main.supportFragmentManager.findFragmentByTag("dialog") != null }
        idleFor(100)
        val popup = main.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        popup.dialog!!.findViewById<View>(R.id.yes_btn).performClick()
        // judgeStates is the live list of the stub's first device, so each runUntil below sees the
        // answers as they are posted.
        val states = stub.data.devices.values.first().judgeStates
        runUntil("yes posted") { states == listOf("1") }
        // Answering yes posts "1" and opens the storeUrl kept in prefs.
        assertEquals(Uri.parse(prefs.getString("storeUrl", "")), nextStarted()!!.data)

        // dismissAndReturn(2) posts "3" and dismissAndReturn(4) posts "2"; neither opens a view
        // intent.
        main.UserJudgePopUpCallBackImp().dismissAndReturn(2)
        runUntil("no posted") { states == listOf("1", "3") }
        main.UserJudgePopUpCallBackImp().dismissAndReturn(4)
        runUntil("later posted") { states == listOf("1", "3", "2") }
        // Drains every started activity until nextStarted returns null and checks that none is an
        // ACTION_VIEW intent.
        assertNull(generateSequence { nextStarted() }.firstOrNull { it.action == Intent.ACTION_VIEW })
    }

    /**
     * Counts CameraPermittedEvent posts while this test object is registered on the EventBus,
     * between the register and unregister calls below.
     */
    private var cameraEvents = 0

    @Subscribe
    fun onCamera(e: CameraPermittedEvent) { cameraEvents++ }

    @Test
    fun permissionAnswersAreCountedAndLocationStartsTracking() {
        openMain()
        val asked = shadowOf(main).lastRequestedPermission
        // At start the activity asks only for POST_NOTIFICATIONS, with request code 90.
        assertEquals(90 to listOf(POST_NOTIFICATIONS), asked.requestCode to asked.requestedPermissions.toList())
        EventBus.getDefault().register(this)
        // For codes 90 and 80 the answers denied, denied, granted, denied leave the stored status
        // at 2, 3, 1 and 2: each denial counts up from the last stored value, and a grant resets
        // it to 1.
        for ((code, key) in listOf(90 to "notificationsPermissionStatus", 80 to "cameraPermissionStatus")) {
            val counted = listOf(PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_DENIED).map {
                main.onRequestPermissionsResult(code, arrayOf("p"), intArrayOf(it))
                prefs.getInt(key, 0)
            }
            assertEquals(listOf(2, 3, 1, 2), counted)
        }
        EventBus.getDefault().unregister(this)
        // Four CameraPermittedEvent posts arrive in total over the eight answers given while this
        // test was registered.
        assertEquals(4, cameraEvents)

        // Drains services that were already started so the following checks see only new starts.
        generateSequence { shadowOf(app).nextStartedService }.count()
        // A denied answer to code 81 starts nothing; a granted one starts
        // GpsTrackingIntentService.
        main.onRequestPermissionsResult(81, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PERMISSION_DENIED))
        assertNull(shadowOf(app).nextStartedService)
        main.onRequestPermissionsResult(81, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(PERMISSION_GRANTED))
        assertEquals(GpsTrackingIntentService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Refused twice, then granted: not asked again at start.
        for (status in listOf(3, 2)) {
            prefs.edit().putInt("notificationsPermissionStatus", status).commit()
            if (status == 2) shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
            // A separate activity instance is built and destroyed within each loop pass, so
            // controller is not affected.
            val again = Robolectric.buildActivity(MainActivity::class.java).setup()
            assertNull(shadowOf(again.get()).lastRequestedPermission)
            again.pause().stop().destroy()
        }
    }

    @Test
    fun unreadCountSetsTheSubMenuBadge() {
        openMain()
        // The stub's two seed messages are unread at start.
        assertEquals(2, b.bottomNavigation.getBadge(R.id.navigation_menu)!!.number)
        EventBus.getDefault().post(UnReadCountUpdateEvent(3))
        assertEquals(3, b.bottomNavigation.getBadge(R.id.navigation_menu)!!.number)
        fromPage(b.homeTabContainer, entry("talk", "talk", 3, "talk_detail"))
        // Opening talk_detail clears the unread count; the test polls until the badge is gone.
        runUntil("talk read") { b.bottomNavigation.getBadge(R.id.navigation_menu) == null }
    }

    @Test
    fun locationIsTrackedWhileResumedWithThePermission() {
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // Builds the service from the intent MainActivity started and runs one startCommand, so
        // the test can inspect that service.
        fun startedService() =
            Robolectric.buildService(GpsTrackingIntentService::class.java, shadowOf(app).nextStartedService)
                .create().startCommand(0, 1).get()
        openMain()
        // Without the location permission, opening the screen starts no service.
        assertNull(shadowOf(app).nextStartedService)

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // The permission is checked again on resume, so pausing and resuming after the grant
        // starts tracking.
        controller.pause().resume()
        val service = startedService()
        assertTrue(gps.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty())
        // A simulated GPS fix is stored in prefs as the strings "35.5" and "139.25".
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.5; longitude = 139.25 })
        idleFor(10)
        assertEquals("35.5" to "139.25", prefs.getString("latitude", null) to prefs.getString("longitude", null))
        // Pausing the activity makes the service stop itself.
        controller.pause()
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Resumes again so that tearDown's pause().stop().destroy() starts from the resumed state.
        controller.resume()
    }

    @Test
    fun pushWhileRunningClearsTheStackAndOpensThePages() {
        openMain()
        fromPage(b.homeTabContainer, news())
        // The push holds two coupon entries in destination_array; newIntent delivers it to the
        // running activity.
        val push = Intent(app, MainActivity::class.java)
            .putExtra("pushDataJsonString", """{"destination_array":[${entry("coupon/1", "coupon")},${entry("coupon/2", "coupon")}]}""")
            .putExtra("isOpenedAppScreen", true)
        controller.newIntent(push)
        idleFor(600)
        // The push clears the home stack back to its root, then menu A ends on the last entry,
        // coupon/2, with a stack count of 2.
        assertEquals(1, fc.navHomeControllerFragmentStackCount)
        assertEquals(View.VISIBLE, b.menuATabContainer.visibility)
        assertEquals("${site}coupon/2" to "coupon/2", page(b.menuATabContainer) to title(b.menuATabContainer))
        assertEquals(2, fc.navMenuAControllerFragmentStackCount)
    }

    @Test
    fun menuPositionFollowsTheStoredMenusAndTheCurrentTab() {
        openMain()
        // Which tab a feature belongs to depends on the current tab: on home, coupon, follow and
        // clip map to menus A, B and C and the rest map to HOME.
        val onHome = listOf("coupon", "follow", "clip", "barcode", "news", "other").map { fc.checkMenuPosition(it) }
        assertEquals(listOf(MENU_A, MENU_B, MENU_C, HOME, HOME, HOME), onHome)
        tap(R.id.navigation_menu_a)
        // On menu A, barcode, shopinfo and news map to SUB_MENU, while "other" still maps to HOME.
        val onA = listOf("barcode", "shopinfo", "news", "other").map { fc.checkMenuPosition(it) }
        assertEquals(listOf(SUB_MENU, SUB_MENU, SUB_MENU, HOME), onA)
    }

    @Test
    fun screenAndTransitionTypePickTheFragment() {
        openMain()
        val pairs = listOf("talk_detail" to 3, "mypage" to 3, "stamp_auth_qr" to 3, "stamp_auth_code" to 3,
            "barcode_scan" to 2, "mypage" to 2, "barcode_scan" to 3)
        // Each screen and type pair is opened in turn from home, and the resulting destination is
        // collected.
        val opened = pairs.map { (screen, type) ->
            fc.pageTransitionInWebView(PageTransitionParams().apply {
                destination = site + screen; feature_id = "home"; screen_id = screen; transition_type = type
            }, false)
            idleFor(600)
            destination()
        }
        // With type 3, talk_detail, mypage and the two stamp screens open native fragments;
        // barcode_scan with type 2 opens the barcode fragment; mypage with type 2 and barcode_scan
        // with type 3 stay on home_fragment.
        assertEquals(listOf(R.id.talk_detail_fragment, R.id.mypage_edit_fragment, R.id.stamp_qr_fragment,
            R.id.stamp_code_fragment, R.id.amigo_barcode_fragment, R.id.home_fragment, R.id.home_fragment), opened)
    }

    @Test
    fun stackCountersFollowPushesBackAndClearing() {
        openMain()
        fromPage(b.homeTabContainer, news(1))
        fromPage(b.homeTabContainer, news(2))
        // Two pushed pages on top of the root give a count of 3; doPopBackStack removes news/2,
        // leaving news/1.
        assertEquals(3, fc.navHomeControllerFragmentStackCount)
        fc.doPopBackStack()
        idleFor(600)
        assertEquals("${site}news/1", page(b.homeTabContainer))

        tap(R.id.navigation_menu_a)
        fromPage(b.menuATabContainer, entry("coupon/3", "coupon"))
        assertEquals(2, fc.navMenuAControllerFragmentStackCount)
        // Tapping the tab that is already selected pops menu A back to its root coupon page.
        tap(R.id.navigation_menu_a)
        assertEquals(1 to "${site}coupon", fc.navMenuAControllerFragmentStackCount to page(b.menuATabContainer))

        tap(R.id.navigation_menu)
        // In the sub menu, a type 2 page pushes common_web_view_fragment, and back pops it again.
        fc.pageTransitionInWebView(PageTransitionParams().apply { destination = "${site}news/3"; feature_id = "news"; transition_type = 2 }, false)
        idleFor(600)
        assertEquals(R.id.common_web_view_fragment to 2, destination() to fc.navSubMenuControllerFragmentStackCount)
        back()
        assertEquals(R.id.sub_menu_fragment to 1, destination() to fc.navSubMenuControllerFragmentStackCount)
    }
}

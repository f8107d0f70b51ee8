/*
 * Hosts the main screen: a bottom navigation bar whose taps go to a FragmentController that swaps
 * the tab content, plus deep links from push notifications, a user-satisfaction popup, permission
 * results and GPS tracking. onCreate has to bind the layout before initView runs. A push payload
 * is opened in onCreate on a cold start, and through onNewIntent after the back stack is cleared
 * when the screen is already open. Location, camera and notification permission states live in the
 * UIApplication preferences, and the permission callback updates them. EventBus sends back-key
 * presses out to the tab content and brings unread counts in, and the activity is registered on it
 * only between onStart and onStop.
 */
package com.example.applink.presentation.mainTop.view.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.config.UIApplication
import com.example.applink.databinding.ActivityMainBinding
import com.example.applink.helper.Navigator
import com.example.applink.helper.PermissionUtil
import com.example.applink.helper.UtilTrans
import com.example.applink.helper.component.CommonDialogProgress
import com.example.applink.helper.component.CommonPopup
import com.example.applink.helper.eventBus.CameraPermittedEvent
import com.example.applink.helper.eventBus.UnReadCountUpdateEvent
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.helper.service.GpsTrackingIntentService
import com.example.applink.presentation.gpsPermission.view.GpsPermissionSettingActivity
import com.example.applink.presentation.mainTop.view.FragmentController
import com.example.applink.presentation.mainTop.view.libs.FunctionsMain
import com.example.applink.presentation.mainTop.viewModel.MainViewModel
import com.example.applink.repository.network.HttpRequestJustPostOkHttp
import com.example.applink.usecase.delegate.PopupDelegate
import com.example.applink.usecase.entity.PageTransitionParams
import com.example.applink.usecase.talk.TalkUseCase
import com.google.android.material.bottomnavigation.BottomNavigationView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements the bottom-navigation listener itself, and initView attaches this instance to the
 * bar.
 */
class MainActivity : AppCompatActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    private var actionBarHeight: Int = 0
    /**
     * Keeps showLoadingDialog from showing the single loadingDialog instance twice; dismissDialog
     * clears it.
     */
    private var viewLoading: Boolean = false
    private val loadingDialog = CommonDialogProgress()
    private var displaySizeHeight: Int = 0
    private lateinit var talkUseCase: TalkUseCase
    private lateinit var imm: InputMethodManager
    private lateinit var navigator: Navigator
    private var statusBarHeight: Int = 0
    lateinit var binding: ActivityMainBinding
    /**
     * Vertical offset for the sub-menu panel. It is recomputed on each window focus change and
     * stays 0 until the first one.
     */
    private var subMenuPanelShowUpPosition: Float = 0F

    /**
     * Built on first access, which in onCreate comes after the layout is bound.
     */
    val fragmentController: FragmentController by lazy {
        FragmentController(this)
    }

    private lateinit var uiApplication: UIApplication
    /**
     * Returning false leaves the tapped item unselected. That happens only for transition type 5,
     * which opens the destination as a URL scheme instead of switching tabs.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        val pageTransitionParams = fragmentController.getGfCurrentPageInfo(menuItem.itemId)

        if(pageTransitionParams.transition_type != null && pageTransitionParams.transition_type == 5){
            Navigator(this).navigateToAppFromUrlScheme(pageTransitionParams.destination)
            return false
        }else{
            // Any other type has its tap counted and the tab content swapped. The keyboard is then
            // closed, and that step also shows the bottom bar again.
            UtilTrans.doApiTapMenuCount(this, pageTransitionParams)
            fragmentController.switchTab(menuItem.itemId)
            closeSoftKeyBoard()
        }

        // メニュー１をタップした時は画面をリロードする
        if(menuItem.itemId == R.id.navigation_home){
            // Tapping the home tab clears the whole back stack and then runs initView again, which
            // reloads the initial fragments and re-attaches the listener.
            fragmentController.doPopBackStackAllClear()
            initView()
        }

        return true
    }

    private lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every preference read below goes through this application
        // object.
        uiApplication = applicationContext as UIApplication
        talkUseCase = TalkUseCase(applicationContext, this)

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // 位置情報の許諾状態に応じて位置情報サービスをonにする
        val functionsMain = FunctionsMain(this)
        val gpsPermissionStatus = uiApplication.sharedPreferences.getInt("gpsPermissionStatus", 0)
        val locationFlg = uiApplication.sharedPreferences.getInt("location_flg", 1)
        // Tracking starts only if location_flg is 1 (its value when unset) and FunctionsMain maps
        // the stored permission status to 1.
        if (locationFlg == 1 && functionsMain.getGpsPermissionSettingStatus(gpsPermissionStatus) == 1) {
            GpsTrackingIntentService.startActionLoading(this)
        }

        mainViewModel = MainViewModel(this)
        navigator = Navigator(this)

        // The binding must exist before initView and the push handling below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Only a fresh start sets the current controller to the home controller; a recreated
        // activity skips this.
        if (savedInstanceState == null) {
            fragmentController.currentController = fragmentController.navHomeController
        }

        fragmentController.setBottomMenuDestinations()
        initView()

        // プッシュ通知で立ち上がっているかチェック
        val pushDataJsonString = intent.getStringExtra("pushDataPayLoadJsonString")
        val isOpenedAppScreen = intent.getBooleanExtra("isOpenedAppScreen", false)

        // プッシュ通知で立ち上がっている時
        if (pushDataJsonString != null && !isOpenedAppScreen) {
            doMoveFromPushNotification(pushDataJsonString)
        } else {
            binding.homeTabContainer.visibility = View.VISIBLE

            // ユーザ満足度調査ポップアップ判定
            val suggestFlg =
                uiApplication.sharedPreferences?.getBoolean("suggestFlg", false)
            // The satisfaction popup appears only when suggestFlg is stored as true.
            if (suggestFlg!!) {
                showUpNoticeJudgeDialog()
            }
        }

        // プッシュ通知許諾待ち受け起動
        PermissionUtil.checkNotificationPermission(this)

    }

    private fun showUpNoticeJudgeDialog() {
        val commonPopup = CommonPopup(this@MainActivity)
        val dialogCallBackImp = UserJudgePopUpCallBackImp()
        commonPopup.showUpUserJudge(dialogCallBackImp)
    }

    /**
     * super is not called, so a back press here never finishes the activity. It only posts an
     * UpdateBackKeyEventTab for the current tab, and a tab value that matches no case does
     * nothing.
     */
    override fun onBackPressed() {

        when (fragmentController.currentTabController) {
            Constants.MainMenuKinds.HOME ->
                EventBus.getDefault().post(UpdateBackKeyEventTab(Constants.MainMenuKinds.HOME))
            Constants.MainMenuKinds.MENU_A ->
                EventBus.getDefault().post(UpdateBackKeyEventTab(Constants.MainMenuKinds.MENU_A))
            Constants.MainMenuKinds.MENU_B ->
                EventBus.getDefault().post(UpdateBackKeyEventTab(Constants.MainMenuKinds.MENU_B))
            Constants.MainMenuKinds.MENU_C ->
                EventBus.getDefault().post(UpdateBackKeyEventTab(Constants.MainMenuKinds.MENU_C))
            Constants.MainMenuKinds.SUB_MENU ->
                EventBus.getDefault().post(UpdateBackKeyEventTab(Constants.MainMenuKinds.SUB_MENU))
            else -> {}
        }

    }


    /**
     * Hands up navigation to the controller and returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        fragmentController.onCommonNavigationBackPressed()
        return false
    }

    /**
     * Recomputed on every focus change. For example, a display height of 2000 and a status bar of
     * 60 give a panel position of 1940.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        statusBarHeight = UtilTrans.getStatusBarHeight(this)
        displaySizeHeight = UtilTrans.getDisplaySize(this).y
        actionBarHeight = UtilTrans.getActionBarHeight(this)
        subMenuPanelShowUpPosition = (displaySizeHeight - statusBarHeight).toFloat()
    }

    /**
     * Expects JSON holding destination_array, a list of objects. Only the first entry is required;
     * a second is opened if present, and any later entries are ignored. Each entry used must have
     * url, title, feature_id, screen_id and transition_type; cassette_id and shop_id are optional.
     * A missing required key, an empty array or a malformed string throws JSONException.
     */
    private fun doMoveFromPushNotification(pushDataPayLoadJsonString: String) {

        val jsonObject = JSONObject(pushDataPayLoadJsonString)
        val destinationArray = jsonObject.getJSONArray("destination_array")

        // 最初の階層を開く
        val objDestination = destinationArray.get(0) as JSONObject
        // Only the first entry's feature_id picks the tab. SUB_MENU switches to navigation_menu
        // before the page opens, and every other kind stays on the current tab.
        val mainMenuKinds = fragmentController.checkMenuPosition(objDestination.getString("feature_id"))

        // メニュー位置の判別
        when (mainMenuKinds) {
            Constants.MainMenuKinds.SUB_MENU -> {
                fragmentController.switchTab(R.id.navigation_menu)
            }
            else -> {}
        }

        // アニメーションなしで開く
        val firstDestination = destinationArray.get(0) as JSONObject
        // Navigating from a push hides the home tab container, while the normal start path makes
        // it visible.
        binding.homeTabContainer.visibility = View.GONE

        val pageTransitionParams = PageTransitionParams()
        pageTransitionParams.destination = firstDestination.getString("url")
        pageTransitionParams.page_title = firstDestination.getString("title")
        pageTransitionParams.feature_id = firstDestination.getString("feature_id")

        if (firstDestination.has("cassette_id")) {
            pageTransitionParams.cassette_id = firstDestination.getString("cassette_id")
        }

        pageTransitionParams.screen_id = firstDestination.getString("screen_id")
        pageTransitionParams.transition_type = firstDestination.getInt("transition_type")

        if (firstDestination.has("shop_id")) {
            pageTransitionParams.shop_id = firstDestination.getInt("shop_id")
        }

        fragmentController.pageTransitionInWebView(pageTransitionParams, false)


        // The second page is requested after the first, with the same field rules.
        if (destinationArray.length() > 1) {
            // 次の階層を開く
            val secondDestination = destinationArray.get(1) as JSONObject
            val pageTransitionParamsSecond = PageTransitionParams()
            pageTransitionParamsSecond.destination = secondDestination.getString("url")
            pageTransitionParamsSecond.page_title = secondDestination.getString("title")
            pageTransitionParamsSecond.feature_id = secondDestination.getString("feature_id")

            if (secondDestination.has("cassette_id")) {
                pageTransitionParamsSecond.cassette_id = secondDestination.getString("cassette_id")
            }
            pageTransitionParamsSecond.screen_id = secondDestination.getString("screen_id")
            pageTransitionParamsSecond.transition_type = secondDestination.getInt("transition_type")

            if (secondDestination.has("shop_id")) {
                pageTransitionParamsSecond.shop_id = secondDestination.getInt("shop_id")
            }
            fragmentController.pageTransitionInWebView(pageTransitionParamsSecond, false)
        }
    }

    private fun initView() {

        // Called from onCreate and again on every home-tab tap. Each call reloads the initial
        // fragments and sets the view model and listener again.
        fragmentController.loadInitialFragmentController()
        binding.viewModel = mainViewModel

        // リスナー
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
    }

    fun hideBottomNavigation(isHidden: Boolean) {
        if (isHidden) {
            binding.bottomNavigation.visibility = View.GONE
        } else {
            binding.bottomNavigation.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing when no view has focus, and in that case the bottom bar is not shown again.
     * Showing the bar is posted to the main looper even with the default delay of 0, so it runs
     * after the current message.
     */
    fun closeSoftKeyBoard(delay: Long = 0L) {

        if (currentFocus != null) {

            imm.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
            Handler(Looper.getMainLooper()).postDelayed({
                hideBottomNavigation(false)
            }, delay)
        }
    }

    fun showLoadingDialog() {
        if(!viewLoading) {
            loadingDialog.show(supportFragmentManager, "CommonDialogProgress")
            viewLoading = true
        }
    }

    /**
     * Clears the flag before dismissing so the next showLoadingDialog call can display the dialog
     * again.
     */
    fun dismissDialog() {
        viewLoading = false
        loadingDialog.dismiss()
    }

    /**
     * ポップアップ 制御
     *
     */
    inner class UserJudgePopUpCallBackImp : PopupDelegate {

        /**
         * Maps the popup result to a server state: 1 stays 1, 2 becomes 3, and any other value
         * becomes 2 (for example, 0 is sent as "2").
         */
        override fun dismissAndReturn(status: Int) {
            val setStatus = when (status) {
                1 -> 1
                2 -> 3
                else -> 2
            }

            // リクエストセット
            val paramSeg: MutableMap<String, String?> = HashMap()
            // The state is the only field in the request.
            paramSeg["state"] = setStatus.toString()

            // サーバへ送信
            HttpRequestJustPostOkHttp(
                applicationContext,
                "https://app.example/cms/api/notice/judge",
                paramSeg)

            // ストアへ遷移させる
            if (setStatus == 1) {
                // Only state 1 leads to the store. Google Play is opened with the stored storeUrl,
                // and only when the preference object is not null.
                uiApplication.sharedPreferences?.getString(
                    "storeUrl",
                    ""
                )?.let {
                    navigator.navigateToGooglePlay(
                        this@MainActivity,
                        it,
                        false
                    )
                }
            }
        }
    }

    /**
     * In every branch, an empty grantResults array, such as from a cancelled request, counts as a
     * denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // Tracking starts only when the location request is granted, and a denial stores
            // nothing.
            GpsPermissionSettingActivity.REQUEST_CODE_LOCATION -> {
                if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    GpsTrackingIntentService.startActionLoading(this)
                }
            }
            // Status 1 means granted. A first denial stores 2, and a denial while the status is
            // already 2 stores 3, so 0 goes to 2 and then to 3 over two refusals.
            PermissionUtil.REQUEST_CODE_CAMERA -> {
                val editor = uiApplication.sharedPreferences.edit()

                // カメラ権限許諾ステータス保存
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    editor.putInt("cameraPermissionStatus", 1)
                } else {
                    if (uiApplication.sharedPreferences.getInt("cameraPermissionStatus", 0)
                        == 2) {

                        editor.putInt("cameraPermissionStatus", 3)
                    } else {
                        editor.putInt("cameraPermissionStatus", 2)
                    }
                }
                editor.apply()

                // Posted after every camera result, whether it was granted or not.
                val cameraPermittedEvent = CameraPermittedEvent()
                EventBus.getDefault().post(cameraPermittedEvent)
            }
            // Uses the same 1, 2, 3 status scheme as the camera branch, but posts no event.
            PermissionUtil.REQUEST_CODE_NOTIFICATION -> {
                val editor = uiApplication.sharedPreferences.edit()

                // プッシュトークン許諾ステータス保存
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    editor.putInt("notificationsPermissionStatus", 1)
                } else {
                    if (uiApplication.sharedPreferences.getInt("notificationsPermissionStatus", 0)
                        == 2
                    ) {

                        editor.putInt(
                            "notificationsPermissionStatus",
                            3
                        )
                    } else {
                        editor.putInt(
                            "notificationsPermissionStatus",
                            2
                        )
                    }
                }
                editor.apply()
            }
        }
    }

    /**
     * Covers a notification opened while the screen is already showing. Only when
     * isOpenedAppScreen is true does it read pushDataJsonString, clear the back stack and open the
     * destinations.
     */
    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)

        newIntent?.let {

            // プッシュ通知からパラメータを取得
            val pushPayload = it.getStringExtra("pushDataJsonString")
            val isOpenedAppScreen = it.getBooleanExtra("isOpenedAppScreen", false)

            // RuningOn判定
            if (pushPayload != null && isOpenedAppScreen) {
                fragmentController.doPopBackStackAllClear()
                doMoveFromPushNotification(pushPayload)
            }
        }
    }

    // 未読件数EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(unReadCountUpdateEvent: UnReadCountUpdateEvent) {
        // Delivered on the main thread, and only while the activity is registered (onStart to
        // onStop). The count goes straight to the view model.
        mainViewModel.updateUnReadCount(unReadCountUpdateEvent.unReadCount)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when a subscriber that is already registered registers again, so
        // unregistering first keeps a repeated onStart from failing.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // In the normal lifecycle, onStop has already unregistered by this point, so this call is
        // a repeat.
        EventBus.getDefault().unregister(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // Started on every resume, on the same terms as in onCreate, and stopped in onPause, so
        // tracking runs only while the activity is in the foreground.
        super.onResume()

        // 位置情報サービスをonにする
        val gpsPermissionStatus = uiApplication.sharedPreferences.getInt("gpsPermissionStatus", 0)
        if (uiApplication.sharedPreferences.getInt("location_flg", 1) == 1 && FunctionsMain(this).getGpsPermissionSettingStatus(gpsPermissionStatus) == 1) {
            GpsTrackingIntentService.startActionLoading(this)
        }
    }

    override fun onPause() {
        // Tracking is stopped on every pause, whether or not onResume started it.
        super.onPause()

        // 位置情報サービスをoffにする
        GpsTrackingIntentService.stopActionLoading()
    }
}

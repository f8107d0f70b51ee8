/*
 * Shows a camera QR scanner that turns a scanned code into a stamp request and then shows a dialog
 * with the result. onActivityCreated first runs checkPermission, which may start the scanner
 * through setCameraScanner, then initView and setNavigationBarItems. The scan callback sends the
 * code and the page ids to StampUseCase, whose subjects report back into gottenStamp or into an
 * error dialog. hasScanned stops repeated requests and is cleared only after an error, and
 * isScannerRunning tells onResume whether to restart the camera. The EventBus registration made in
 * onStart lets a later CameraPermittedEvent start the scanner.
 */
package com.example.applink.presentation.mainTop.view.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.config.UIApplication
import com.example.applink.databinding.FragmentStampQrBinding
import com.example.applink.helper.Navigator
import com.example.applink.helper.PermissionUtil
import com.example.applink.helper.UtilTrans
import com.example.applink.helper.component.CommonPopup
import com.example.applink.helper.component.GetStampCompleteDialog
import com.example.applink.helper.component.GetStampDialog
import com.example.applink.helper.component.GetStampRankUpDialog
import com.example.applink.helper.eventBus.CameraPermittedEvent
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.usecase.delegate.PopupDelegate
import com.example.applink.usecase.entity.PageTransitionParams
import com.example.applink.usecase.entity.ResponseErrorPair
import com.example.applink.usecase.entity.Stamp
import com.example.applink.usecase.stamp.StampUseCase
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.camera.CameraSettings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.subscriptions.CompositeSubscription

class StampQrFragment : Fragment() {

    private lateinit var binding: FragmentStampQrBinding

    private lateinit var mainActivity: MainActivity

    private lateinit var uiApplication: UIApplication

    private lateinit var navigator: Navigator

    private var shopId: Int? = null

    private var stampId: Int? = null

    /**
     * Set by the first non-null scan result and cleared only 1500 ms after an error, so at most
     * one request is sent per scanning session.
     */
    private var hasScanned: Boolean = false

    /**
     * True only between setCameraScanner and gottenStamp; onResume reads it so a paused scanner
     * that already delivered a stamp is not restarted.
     */
    private var isScannerRunning: Boolean = false

    /**
     * Holds the use case subscriptions made in setCameraScanner; onDestroyView clears them.
     */
    private val subscriptions = CompositeSubscription()

    private var pageTransitionParams: PageTransitionParams? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host must be MainActivity: the cast throws otherwise, and fragmentController is used
        // for all navigation here.
        mainActivity = activity as MainActivity
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stamp_qr, container, false)
        return binding.root
    }

    /**
     * 初期化処理
     *
     * @param savedInstanceState
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Assumes the application class is UIApplication, whose sharedPreferences supply the
        // camera status and the main color.
        uiApplication = context?.applicationContext as UIApplication

        navigator = Navigator(requireContext())

        checkPermission()
        initView()

        setNavigationBarItems()

    }

    private fun initView() {
        // Runs after checkPermission may have started the scanner; the scan callback reads shopId
        // and stampId only when a code arrives, so they are set by then.
        pageTransitionParams = arguments?.getSerializable("pageTransitionParams")
                as PageTransitionParams?
        shopId = pageTransitionParams?.shop_id
        stampId = pageTransitionParams?.stamp_id

        binding.stampCode.setOnClickListener {
            mainActivity.fragmentController.doReplaceFragment(R.id.stamp_code_fragment, pageTransitionParams)
        }

        binding.cancelButton.setOnClickListener {
            binding.cancelButton.isEnabled = false
            // Disables the button for 500 ms so quick repeated taps do not call onBackPressed
            // several times.
            Handler(Looper.getMainLooper()).postDelayed( { binding.cancelButton.isEnabled = true }, 500)

            onBackPressed()
        }

        // Color.parseColor below needs a color string such as #RRGGBB stored under mainColor; the
        // same color tints the button outline, its text and the title underline.
        val mainColor = uiApplication.sharedPreferences.getString("mainColor", "")
        (binding.stampCode.background as GradientDrawable).setColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        (binding.stampCode.background as GradientDrawable).setStroke(2, Color.parseColor(mainColor))
        (binding.stampCode.background as GradientDrawable).cornerRadius = 60F
        binding.stampCode.setTextColor(Color.parseColor(mainColor))
        binding.underLineTitle.setBackgroundColor(Color.parseColor(mainColor))
    }

    private fun setNavigationBarItems() {
        val currentTab: Constants.MainMenuKinds? =  mainActivity.fragmentController.currentTabController
        // Shows the back button when the controller holds more than one fragment, or on the
        // SUB_MENU tab when its stack count is above zero; it is hidden in every other case.
        if (mainActivity.fragmentController.hasMultipleFragmentStack()) {
            binding.commonHeader.back.setOnClickListener {
                onBackPressed()
            }
            binding.commonHeader.back.visibility = View.VISIBLE
        } else if (currentTab == Constants.MainMenuKinds.SUB_MENU) {
            if (mainActivity.fragmentController.navSubMenuControllerFragmentStackCount > 0) {
                binding.commonHeader.back.visibility = View.VISIBLE
                binding.commonHeader.back.setOnClickListener { onBackPressed() }
            } else {
                binding.commonHeader.back.visibility = View.GONE
            }
        } else {
            binding.commonHeader.back.visibility = View.GONE
        }

        // Uses the caller's page title when given, otherwise the default stamp QR menu title.
        binding.commonHeader.title.text = pageTransitionParams?.page_title
            ?: getString(R.string.menu_stamp_qr)


    }

    /**
     * カメラのパーミッション確認
     *
     */
    private fun checkPermission() {
        // The stored status defaults to 0 when absent and is passed to PermissionUtil together
        // with the live permission state.
        val cameraPermissionStatus: Int = uiApplication.sharedPreferences.getInt("cameraPermissionStatus", 0)
        // Results 0 and 2 show the scanner view without starting the camera, 1 starts scanning,
        // and any other value shows the permission error text instead.
        when (PermissionUtil.checkCameraPermission(requireContext(), cameraPermissionStatus)) {
            0 -> {
                binding.qrScannerView.setVisibility(View.VISIBLE)
                binding.errorMessagePermission.visibility = View.GONE
                binding.expr.visibility = View.GONE
            }
            1 -> setCameraScanner()
            2 -> {
                binding.qrScannerView.setVisibility(View.VISIBLE)
                binding.errorMessagePermission.visibility = View.GONE
                binding.expr.visibility = View.GONE
            }
            else -> {
                binding.qrScannerView.setVisibility(View.GONE)
                binding.errorMessagePermission.setVisibility(View.VISIBLE)
                binding.expr.visibility = View.GONE
            }
        }

        // While permission is still denied, tapping the error text opens a popup whose confirm
        // choice (status 1) leads to the app settings screen.
        binding.errorMessagePermission.setOnClickListener {
            if (!PermissionUtil.isCameraUsagePermitted(requireContext())) {
                CommonPopup(requireContext()).confirmAlertDialog(
                    PopUpPermissionSettingConfirm(),
                    ResponseErrorPair().also { it.message = getString(R.string.common_error_permission_message) })
            }
        }
    }

    /**
     * 与えられたカメラから QR コードのスキャナー
     *
     */
    private fun setCameraScanner() {
        val stampUseCase = StampUseCase(requireContext())

        // Each call creates a new use case with its own subscriptions. A second setCameraScanner
        // call, for example from CameraPermittedEvent, adds a second set of handlers.
        // They end with the view (onDestroyView), so a late answer reaches no destroyed view.
        subscriptions.add(stampUseCase.getStampListSubject().subscribe { response -> gottenStamp(response) })
        // After an error dialog, hasScanned is cleared 1500 ms later so the still-running decoder
        // can send the next code.
        subscriptions.add(stampUseCase.errorSubject.subscribe {
            CommonPopup(requireContext()).errorDialog(it)
            Handler(Looper.getMainLooper()).postDelayed({ hasScanned = false }, 1500)
        })


        binding.qrScannerView.setVisibility(View.VISIBLE)
        binding.errorMessagePermission.setVisibility(View.GONE)
        binding.expr.visibility = View.VISIBLE
        val settings = CameraSettings()
        // Requests camera id 0 before resume opens the camera.
        settings.setRequestedCameraId(0)
        binding.qrScannerView.barcodeView.setCameraSettings(settings)
        binding.qrScannerView.resume()
        isScannerRunning = true
        // decodeContinuous reports every frame it decodes, so the hasScanned check is what limits
        // the requests to one.
        binding.qrScannerView.decodeContinuous(object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                if (result != null) {
                    if (!hasScanned) {
                        if (result.text != "") {
                            // For code "ABC" with stamp_id 3 and shop_id 5 the request is
                            // code=ABC, stamp_id=3, shop_id=5, type=2; a null id is sent as the
                            // text "null" by Int?.toString().
                            var params: HashMap<String, String> = HashMap()
                            params["code"] = result.text.toString()
                            params["stamp_id"] = stampId.toString()
                            params["shop_id"] = shopId.toString()
                            params["type"] = "2"

                            stampUseCase.getStamp(params)

                        }
                    }

                    // Set for any non-null result, including one with empty text, which then
                    // blocks later scans until an error clears the flag.
                    hasScanned = true
                }
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {

            }
        })
    }

    private fun gottenStamp(response: Stamp) {
        // A fragment's context is its host activity, which the dialogs need in order to show
        // themselves.
        val activity: FragmentActivity = requireContext() as FragmentActivity
        // With complete_data the completion dialog is shown, followed by a rank-up dialog when
        // rank_data is also present; otherwise the plain stamp dialog shows the count values from
        // the response.
        if (response.complete_data != null) {
            val arguments = Bundle()

            val getStampCompleteDialog = GetStampCompleteDialog(requireContext())
            getStampCompleteDialog.arguments = arguments
            getStampCompleteDialog.setCallBackObj(GetStampCompleteDialogCallBack(response))
            getStampCompleteDialog.showDialog(activity)

            if (response.rank_data != null) {
                val rankData = response.rank_data
                val rankUpDialog = GetStampRankUpDialog(requireContext())
                val argumentRankUpDialog = Bundle()
                argumentRankUpDialog.putString("rank_title", rankData?.rank_title)
                argumentRankUpDialog.putString("rank_str", rankData?.rank_str)
                argumentRankUpDialog.putString("benefit_header", rankData?.benefit_header)
                argumentRankUpDialog.putString("benefit_title", rankData?.benefit_title)
                argumentRankUpDialog.putString("benefit_description", rankData?.benefit_description)
                argumentRankUpDialog.putString("rank_image_path", rankData?.rank_image_path)

                rankUpDialog.arguments = argumentRankUpDialog
                rankUpDialog.setCallBackObj(GetStampRankUpDialogCallBack(response))
                rankUpDialog.showDialog(activity)
            }
        } else {
            val getStampDialog = GetStampDialog(requireContext())
            // Shares the completion callback, so closing the plain stamp dialog with status 1 also
            // opens the bonus list.
            getStampDialog.setCallBackObj(GetStampCompleteDialogCallBack(response))
            val argumentGetStampDialog = Bundle()
            argumentGetStampDialog.putInt("get_count", response.get_count)
            argumentGetStampDialog.putInt("remaining", response.remaining)
            argumentGetStampDialog.putInt("first_incomplete_remaining", response.first_incomplete_remaining)
            argumentGetStampDialog.putInt("second_incomplete_remaining", response.second_incomplete_remaining)

            getStampDialog.arguments = argumentGetStampDialog
            getStampDialog.showDialog(activity)
        }
        // Stops the camera after any stamp result and clears isScannerRunning so onResume leaves
        // it stopped.
        binding.qrScannerView.pause()
        isScannerRunning = false
    }

    /**
     * ページ遷移（Web View）
     *
     * @param pageTransitionParams
     */
    private fun doPageTransition(pageTransitionParams: PageTransitionParams) {
        // The web view opens 500 ms later, after the back navigation the callers run at once.
        Handler(Looper.getMainLooper()).postDelayed({
            mainActivity.fragmentController.pageTransitionInWebView(pageTransitionParams, false)
        }, 500)
    }

    /**
     * 戻るボタンを押す時
     *
     */
    private fun onBackPressed() {
        mainActivity.fragmentController.onCommonNavigationBackPressed()
    }

    /**
     * 開始時
     */
    override fun onStart() {
        super.onStart()
        // Unregistering first keeps EventBus from throwing when this fragment is already
        // registered from an earlier onStart.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    /**
     * 画面破棄時
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistered again here and in onStop and onDestroyView; EventBus only logs when the
        // fragment is not registered.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (isScannerRunning) {
            binding.qrScannerView.resume()
        }
    }

    /**
     * Releases the camera while this screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        // Always pauses the camera, whether or not scanning has started.
        binding.qrScannerView.pause()
    }

    /**
     * 非表示時
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 破棄時
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the use case handlers so a late response reaches no destroyed view.
        subscriptions.clear()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ネイティブ画面にタブバーのタブを押す EventBus受け取り
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        // Goes back when the reselected tab is the one that holds this fragment.
        val navFragmentMenuTabNativeController: Constants.MainMenuKinds? = mainActivity.fragmentController.getNativeFragmentMenuTab(R.id.stamp_qr_fragment)

        if (event.getCurrentTab() == navFragmentMenuTabNativeController) {
            onBackPressed()
        }
    }

    /**
     * カメラ許可 EventBus受け取り
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: CameraPermittedEvent) {
        // Starts scanning only when the permission is granted by the time the event arrives.
        if (PermissionUtil.isCameraUsagePermitted(requireContext())) {
            setCameraScanner()
        }
    }

    /**
     * Popup : App Permission System Setting
     *
     */
    inner class PopUpPermissionSettingConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            // Only status 1 opens the system app settings; any other status just closes the popup.
            if (status == 1) {
                val navigator = Navigator(requireContext())
                navigator.appSetting(requireContext())
            }
        }
    }

    inner class GetStampCompleteDialogCallBack(val stamp: Stamp) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            // Status 1 builds a bonus list web page for the current stampId with transition_type
            // 2; for every status the screen then goes back.
            var params: PageTransitionParams? = null
            if (status == 1) {
                params = PageTransitionParams()
                params.destination = "https://app.example/sp/stamp/bonuslist"
                params.feature_id = "stamp"
                params.screen_id = "bonuslist"
                params.stamp_id = stampId
                params.page_title = UtilTrans.getPageTitle(requireContext(), "stamp")
                params.transition_type = 2
            }
            if (params != null) {
                doPageTransition(params)
            }
            onBackPressed()
        }
    }

    inner class GetStampRankUpDialogCallBack(val stamp: Stamp) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {

        }
    }
}

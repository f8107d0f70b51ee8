package com.example.applink.presentation.mainTop.view.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.applink.R
import com.example.applink.config.UIApplication
import com.example.applink.helper.PermissionUtil
import com.example.applink.helper.eventBus.CameraPermittedEvent
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.usecase.entity.PageTransitionParams
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * バーコード読み取り画面. A scanned value opens input_url with "code=<value>" on the same tab.
 */
class AmigoBarcodeFragment : Fragment() {

    private lateinit var mainActivity: MainActivity
    private lateinit var barcodeView: DecoratedBarcodeView
    private var pageTransitionParams: PageTransitionParams? = null
    private var isScannerStarted = false
    private var hasScanned = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the host activity is not MainActivity.
        mainActivity = activity as MainActivity
        return inflater.inflate(R.layout.fragment_barcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageTransitionParams = arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?
        barcodeView = view.findViewById(R.id.barcode_scanner_view)
        isScannerStarted = false
        hasScanned = false

        view.findViewById<TextView>(R.id.title).text = getHeaderTitle()
        view.findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }

        checkPermission()
    }

    private fun getHeaderTitle(): String? {
        val headerTitle = pageTransitionParams?.header_title
        return if (headerTitle != null && headerTitle != "") headerTitle else pageTransitionParams?.page_title
    }

    /**
     * カメラのパーミッション確認. As on the QR screen, 1 starts the scanner, 0 and 2 wait for the
     * answer (CameraPermittedEvent), and any other value means the camera is refused.
     */
    private fun checkPermission() {
        val uiApplication = requireContext().applicationContext as UIApplication
        val savedStatus = uiApplication.sharedPreferences.getInt("cameraPermissionStatus", 0)
        when (PermissionUtil.checkCameraPermission(requireContext(), savedStatus)) {
            0, 2 -> {}
            1 -> startScanner()
            else -> barcodeView.setStatusText(getString(R.string.common_error_permission_message))
        }
    }

    private fun startScanner() {
        // barcode_format is the ordinal of zxing's BarcodeFormat; without it every format is read.
        val format = pageTransitionParams?.barcode_format?.let { BarcodeFormat.values().getOrNull(it) }
        if (format != null) {
            barcodeView.barcodeView.decoderFactory = DefaultDecoderFactory(listOf(format))
        }
        barcodeView.decodeContinuous { result -> onScanned(result.text) }
        barcodeView.resume()
        isScannerStarted = true
    }

    /**
     * Only the first value is used; the scanner stays paused after it.
     */
    private fun onScanned(code: String?) {
        if (hasScanned || code.isNullOrEmpty()) return
        hasScanned = true
        barcodeView.pause()
        val url = Uri.parse(pageTransitionParams?.input_url ?: "").buildUpon()
            .appendQueryParameter("code", code)
            .build()
            .toString()
        openOnThisTab(url)
    }

    /**
     * Leaves this screen, then opens the url as a type 2 transition, as the stamp screens do, so the
     * page replaces the scanner; the feature id of this screen keeps it on this tab.
     */
    private fun openOnThisTab(url: String) {
        val params = PageTransitionParams()
        params.destination = url
        params.feature_id = pageTransitionParams?.feature_id
        params.page_title = getHeaderTitle()
        params.transition_type = 2
        Handler(Looper.getMainLooper()).postDelayed({
            mainActivity.fragmentController.pageTransitionInWebView(params, false)
        }, 500)
        mainActivity.fragmentController.onCommonNavigationBackPressed()
    }

    /**
     * back_url, when given, is opened; otherwise the tab goes back like the other screens.
     */
    private fun onBackPressed() {
        val backUrl = pageTransitionParams?.back_url
        if (backUrl != null && backUrl != "") {
            openOnThisTab(backUrl)
        } else {
            mainActivity.fragmentController.onCommonNavigationBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isScannerStarted && !hasScanned) {
            barcodeView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while this screen is not in front.
        barcodeView.pause()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register of the same subscriber.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        // Only the tab that holds this fragment goes back.
        if (event.currentTab == mainActivity.fragmentController.getNativeFragmentMenuTab(R.id.amigo_barcode_fragment)) {
            onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: CameraPermittedEvent) {
        if (!isScannerStarted && PermissionUtil.isCameraUsagePermitted(requireContext())) {
            startScanner()
        }
    }
}

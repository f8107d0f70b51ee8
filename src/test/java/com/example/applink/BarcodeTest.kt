/*
 * Tests the home tab's barcode flow in Robolectric. A page's bridge call opens the barcode screen.
 * A scan returns to the tab's page with the code appended to input_url, and the screen's own back
 * button loads back_url. The test drives MainActivity against the CMS stub and uses reflection to
 * reach the scanner's callback, which it feeds a decoded EAN-13 value. After each step it checks
 * the navigation destination and the WebView's last loaded URL.
 */
package com.example.applink

import android.Manifest
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.applink.TestSupport.idleFor
import com.example.applink.TestSupport.prefs
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page of the home tab asks for the point barcode screen. */
@RunWith(RobolectricTestRunner::class)
class BarcodeTest {

    private lateinit var main: MainActivity

    /**
     * The fragment the home tab's child navigation shows now; it is read again on each use because
     * navigation replaces it.
     */
    private val shown: Fragment
        get() = main.supportFragmentManager.findFragmentById(R.id.homeTab)!!.childFragmentManager.primaryNavigationFragment!!

    private fun webView() = shown.requireView().findViewById<WebView>(R.id.web_view)

    /** The page calls the app's JavaScript bridge. */
    private fun pageAsksForBarcode() {
        // barcode_format is sent as the ordinal of the ZXing format enum.
        TestSupport.pageCalls(webView(),
            """{"feature_id": "barcode", "screen_id": "barcode_scan", "transition_type": 2, "title": "バーコード",
               "header_title": "ポイント", "barcode_format": ${BarcodeFormat.EAN_13.ordinal},
               "input_url": "https://vn.service.example/sp/point/input", "back_url": "https://vn.service.example/sp/point"}"""
        )
        idleFor(500)
        assertEquals(R.id.amigo_barcode_fragment, main.fragmentController.currentController!!.currentDestination!!.id)
    }

    @Test
    fun scannedCodeOpensInputUrlAndBackOpensBackUrl() {
        TestSupport.stub()
        // A saved status other than 0 keeps getGpsPermissionSettingStatus from asking for the GPS
        // setting screen.
        prefs.edit().putInt("gpsPermissionStatus", 2).commit()
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.CAMERA)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(500)

        pageAsksForBarcode()
        val screen = shown.requireView()
        assertEquals("ポイント", screen.findViewById<TextView>(R.id.title).text.toString())
        // The camera is a device: the scanner's callback gets the decoded value.
        val scanner = screen.findViewById<DecoratedBarcodeView>(R.id.barcode_scanner_view).barcodeView
        // BarcodeView keeps its callback in a private field, so reflection makes it accessible and
        // reads it.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner)
        (callback as BarcodeCallback).barcodeResult(BarcodeResult(Result("4901234567894", null, null, BarcodeFormat.EAN_13), null))
        idleFor(700)
        assertEquals(R.id.home_fragment, main.fragmentController.currentController!!.currentDestination!!.id)
        // The scanned value is added to input_url as its code query parameter.
        assertEquals("https://vn.service.example/sp/point/input?code=4901234567894", shadowOf(webView()).lastLoadedUrl)
        // The page replaced the scanner: back goes to the tab's root page.
        main.onBackPressed()
        idleFor(500)
        // Destination and stack count are compared as one pair: the tab's root page with a single
        // entry on the home stack.
        assertEquals(R.id.home_fragment to 1,
            main.fragmentController.currentController!!.currentDestination!!.id to main.fragmentController.navHomeControllerFragmentStackCount)

        // The barcode screen is opened again to test its own back button rather than the system
        // back key.
        pageAsksForBarcode()
        shown.requireView().findViewById<View>(R.id.back).performClick()
        idleFor(700)
        assertEquals("https://vn.service.example/sp/point", shadowOf(webView()).lastLoadedUrl)
    }
}

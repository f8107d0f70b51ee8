/*
 * Drives the app's stamp screens from tests. Each test opens MainActivity through TestSupport and
 * asks the home page's bridge for the QR screen. It then feeds the scanner a decoded QR result or
 * types a code, and waits on the main looper for the dialogs the CMS stub's answer leads to.
 * PageSupport finds resumed fragments across nested fragment managers and reads or taps views
 * inside dialogs. The tests check the stub's device counts, the progress rows, the camera
 * permission states stored in preferences, and that dialogs come back after the activity is
 * recreated.
 */
package com.example.applink

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.*
import com.example.applink.PageSupport.awaitShown
import com.example.applink.PageSupport.device
import com.example.applink.PageSupport.fromPage
import com.example.applink.PageSupport.shown
import com.example.applink.PageSupport.tap
import com.example.applink.PageSupport.text
import com.example.applink.TestSupport.app
import com.example.applink.TestSupport.idleFor
import com.example.applink.TestSupport.nextStarted
import com.example.applink.TestSupport.prefs
import com.example.applink.TestSupport.runUntil
import com.example.applink.helper.component.*
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.mainTop.view.fragment.*
import com.google.zxing.*
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import stub.CmsStub

/** Opening native screens from a page, as the page's AppLink.transition bridge does, and finding what shows. */
object PageSupport {
    /**
     * Takes the last value of the stub's device map in its iteration order; it throws on an empty
     * map, and tests read and change stamp counts and talks on the object it returns.
     */
    fun device() = CmsStub.get().data.devices.values.last()

    /**
     * Flattens the fragment tree depth first, each fragment followed by all of its children's
     * fragments, so a nested fragment comes after the fragment that hosts it.
     */
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Among the fragments of type T, takes the last resumed one in that order, so a nested or
     * later-added instance wins over an earlier one; it is null while none is resumed, which is
     * what callers poll on.
     */
    inline fun <reified T : Fragment> MainActivity.shown(): T? =
        all(supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed }

    /**
     * Polls until a resumed T has a dialog that is showing, then returns that fragment; runUntil
     * fails the test after 15 s.
     */
    inline fun <reified T : DialogFragment> MainActivity.awaitShown(what: String): DialogFragment {
        runUntil(what) { shown<T>()?.dialog?.isShowing == true }
        return shown<T>()!!
    }

    /**
     * Needs a HomeFragment whose view exists (first() throws otherwise); the JSON goes straight to
     * the AppLink interface's transition, the entry the page's script uses.
     */
    fun MainActivity.fromPage(json: String) {
        val home = all(supportFragmentManager).filterIsInstance<HomeFragment>().first()
        val web = home.requireView().findViewById<WebView>(R.id.web_view)
        TestSupport.pageCalls(web, json)
    }

    /**
     * Both helpers need the dialog to exist (dialog!!) and the id to be in its layout, or they
     * throw.
     */
    fun DialogFragment.text(id: Int) = dialog!!.findViewById<TextView>(id).text.toString()
    fun DialogFragment.tap(id: Int) = dialog!!.findViewById<View>(id).performClick()
}

@RunWith(RobolectricTestRunner::class)
class StampTest {
    /**
     * Set by each test from openMain, and read again after recreate() because the controller then
     * holds a new activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Resets the stub to its data files so stamp counts and talks changed by one test do not
        // reach the next.
        TestSupport.stub()
    }

    /**
     * The camera permission status is committed before the transition so the QR screen already
     * finds it when it opens; the default 0 is the not-asked case in cameraStatusBranches.
     */
    private fun openQr(cameraStatus: Int = 0): StampQrFragment {
        prefs.edit().putInt("cameraPermissionStatus", cameraStatus).commit()
        main.fromPage("""{"feature_id":"stamp","screen_id":"stamp_auth_qr","transition_type":3,"shop_id":1,"stamp_id":1}""")
        var qr: StampQrFragment? = null
        // The bridge call only asks for the screen, so this polls until a resumed StampQrFragment
        // exists.
        runUntil("QR screen") { qr = main.shown(); qr != null }
        return qr!!
    }

    /** Hands the scanner's callback what zxing decodes from a QR code made for [text]. */
    private fun scan(qr: StampQrFragment, text: String) {
        // Encodes and then decodes a real 200 × 200 QR code, so the callback gets the Result a
        // camera scan of [text] would give, without camera frames.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        // The pixel index is row-major, x = it % 200 and y = it / 200, so index 201 is (1, 1); set
        // modules become opaque black and the rest -1, whose bits are all set, which is opaque
        // white.
        val pixels = IntArray(200 * 200) { if (matrix[it % 200, it / 200]) 0xFF000000.toInt() else -1 }
        val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(200, 200, pixels))))
        val view = qr.requireView().findViewById<DecoratedBarcodeView>(R.id.qr_scanner_view).barcodeView
        // Reads BarcodeView's declared field callback by reflection and calls it directly with a
        // BarcodeResult that has no source data; if the field is still null the cast fails.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        (callback.get(view) as BarcodeCallback).barcodeResult(BarcodeResult(result, null))
    }

    /**
     * Leaves the QR screen by its cancel button and waits until the home page is resumed again.
     */
    private fun back(qr: StampQrFragment) {
        qr.requireView().findViewById<View>(R.id.cancel_button).performClick()
        runUntil("back to the page") { main.shown<HomeFragment>() != null }
    }

    /** The answer to the oldest permission request, as the system's permission screen gives it. */
    private fun answer(permission: String, result: Int) {
        // The permission state is set first, so any check the app makes once the result arrives
        // sees the same answer.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(permission)
        else shadowOf(app).denyPermissions(permission)
        // Answers the oldest pending start for a result, which must be this permission's request;
        // the two extras carry one name and one result.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
        // Gives the looper 10 ms to deliver the result to the app's callback.
        idleFor(10)
    }

    /** The progress dialog's rows: to the 4-stamp benefit, to the 12-stamp benefit, to completing the card. */
    private fun rows(dialog: DialogFragment) =
        listOf(R.id.remaining, R.id.first_incomplete_remaining, R.id.second_incomplete_remaining).map { dialog.text(it) }

    /**
     * Checks only the view's own visibility, not whether its parents are shown.
     */
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun stampByQrAfterWrongCodeShowsProgressAndClosesBack() {
        // Granted before the screen opens, so the scanner starts without a request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        main = TestSupport.openMain().get()
        val qr = openQr()
        assert(qr.requireView().shows(R.id.expr))
        scan(qr, "NOT-A-SHOP")
        // A code that belongs to no shop is answered with the common error popup.
        val error = main.awaitShown<CommonPopup.CommonErrorPopup>("error dialog")
        assertEquals("無効なコードです。", error.text(R.id.message))
        error.tap(R.id.yes_btn)
        scan(qr, "APPLINK-STAMP-SHOP-0001")
        // A second scan right after the error is not sent: after 0.5 s of real time and 100 ms of
        // looper time the device still has no count for stamp 1.
        Thread.sleep(500); idleFor(100)
        assertNull(device().stampCounts[1])
        // After 1.5 s more of looper time the same code is accepted.
        idleFor(1500)
        scan(qr, "APPLINK-STAMP-SHOP-0001")
        val dialog = main.awaitShown<GetStampDialog>("progress dialog")
        assertEquals("1", dialog.text(R.id.get_count))
        // The rows count down from the new total: with 1 stamp, 4 − 1 = 3, 12 − 1 = 11, and 11 to
        // complete the card.
        assertEquals(listOf("3", "11", "11"), rows(dialog))
        assert(dialog.dialog!!.findViewById<View>(R.id.stamp_4complete_benefits).visibility == View.VISIBLE)
        assertEquals(1, device().stampCounts[1])
        dialog.tap(R.id.close_modal)
        runUntil("back to the page") { main.shown<HomeFragment>() != null }
        // An answer that comes after the screen was left (the stub held meanwhile) shows nothing.
        val left = openQr()
        // Holding the stub data's monitor keeps the stub's answer back until the QR screen has
        // been left, so the answer reaches a screen that is gone.
        synchronized(CmsStub.get().data) {
            scan(left, "APPLINK-STAMP-SHOP-0001")
            back(left)
        }
        // Once the monitor is released the stub records the second stamp; the extra wait checks
        // that no progress dialog pops up late.
        runUntil("stamp sent") { device().stampCounts[1] == 2 }
        Thread.sleep(500); idleFor(100)
        assertNull(main.shown<GetStampDialog>())
    }

    @Test
    fun completeAndRankUpDialogsAreRestoredWhenTheScreenIsRecreated() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = TestSupport.openMain()
        main = controller.get()
        // With 11 stamps the next scan makes 12, which completes the card and brings the rank-up
        // too.
        device().stampCounts[1] = 11
        device().totalStamps = 11
        scan(openQr(), "APPLINK-STAMP-SHOP-0001")
        main.awaitShown<GetStampCompleteDialog>("complete dialog")
        // Recreation replaces the activity, so main is read again from the controller before the
        // dialogs are looked for.
        controller.recreate()
        main = controller.get()
        // The rank-up dialog shows on the new activity, and the complete dialog is restored beside
        // it.
        assertEquals("ブロンズランクになりました", main.awaitShown<GetStampRankUpDialog>("rank-up dialog").text(R.id.rank_title))
        main.awaitShown<GetStampCompleteDialog>("restored complete dialog")
    }

    @Test
    fun fullCardShowsCompleteAndRankUpThenConfirmOpensBonusList() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        main = TestSupport.openMain().get()
        // With 10 stamps the scan makes 11, one short of the card.
        device().stampCounts[1] = 10
        device().totalStamps = 10
        scan(openQr(), "APPLINK-STAMP-SHOP-0001")
        val progress = main.awaitShown<GetStampDialog>("progress dialog")
        // At 11 the first row shows 0 (its 4 are passed, with no negative count), and 12 − 11 = 1
        // for both other rows.
        assertEquals(listOf("0", "1", "1"), rows(progress))
        progress.tap(R.id.close_modal)
        runUntil("back to the page") { main.shown<HomeFragment>() != null }
        scan(openQr(), "APPLINK-STAMP-SHOP-0001")
        // The 12th stamp shows rank-up and complete dialogs and no progress dialog.
        val rankUp = main.awaitShown<GetStampRankUpDialog>("rank-up dialog")
        assertEquals("ブロンズランクになりました", rankUp.text(R.id.rank_title))
        runUntil("rank image") { rankUp.dialog!!.findViewById<ImageView>(R.id.rank_image_path).drawable != null }
        val complete = main.awaitShown<GetStampCompleteDialog>("complete dialog")
        assertNull(main.shown<GetStampDialog>())
        // The rank-up dialog is closed first; the complete dialog's confirm then opens the bonus
        // list.
        rankUp.tap(R.id.close_modal)
        complete.tap(R.id.confirm_button)
        // opened from the home tab, the bonus list opens there too
        runUntil("bonus list") {
            main.shown<HomeFragment>()?.view?.findViewById<WebView>(R.id.web_view)
                ?.let { shadowOf(it).lastLoadedUrl } == "https://app.example/sp/stamp/bonuslist"
        }
    }

    @Test
    fun cameraStatusBranches() {
        // Registers one camera with the shadow so the scanner has a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        main = TestSupport.openMain().get()
        // The main screen's pending notification request is answered first, since answer() takes
        // the oldest pending request and the camera request must be the next one.
        answer(Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_DENIED)
        // not asked: asked, the view waits; granted → the scanner starts
        var qr = openQr(0)
        // Status 0: opening the screen requests the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).lastRequestedPermission.requestedPermissions[0])
        // While the request waits, the scanner view is shown but expr is not.
        assert(qr.requireView().shows(R.id.qr_scanner_view) && !qr.requireView().shows(R.id.expr))
        answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED)
        // A grant stores status 1.
        assertEquals(1, prefs.getInt("cameraPermissionStatus", 0))
        assert(qr.requireView().shows(R.id.expr))
        val camera = qr.requireView().findViewById<DecoratedBarcodeView>(R.id.qr_scanner_view).barcodeView
        // The camera opened once granted and is closed again when the screen is left.
        assertFalse(camera.isCameraClosed)
        back(qr)
        assertTrue(camera.isCameraClosed)
        // refused once: asked again; a second refusal stores 3
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        // Status 2, refused once: the screen asks again and shows the scanner while it waits.
        qr = openQr(2)
        assert(qr.requireView().shows(R.id.qr_scanner_view))
        answer(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED)
        assertEquals(3, prefs.getInt("cameraPermissionStatus", 0))
        assert(!qr.requireView().shows(R.id.expr))
        // refused twice: the message, whose tap offers the app settings
        back(qr)
        // Kept to show that with status 3 no new request is made: the last request stays the same
        // object.
        val asked = shadowOf(main).lastRequestedPermission
        qr = openQr(3)
        assertSame(asked, shadowOf(main).lastRequestedPermission)
        // The permission message shows instead of the scanner, and tapping it offers the app
        // settings through a yes/no popup.
        assert(!qr.requireView().shows(R.id.qr_scanner_view) && qr.requireView().shows(R.id.error_message_permission))
        qr.requireView().findViewById<View>(R.id.error_message_permission).performClick()
        main.awaitShown<CommonConfirmYesOrNoPopup>("settings offer").tap(R.id.yes_btn)
        var settings: Intent? = null
        // Polls the started activities until the application details settings screen is among
        // them.
        runUntil("app settings") { settings = nextStarted(); settings?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
    }

    @Test
    fun stampByCodeFromQrScreen() {
        // No camera permission is granted here; status 3 keeps the QR screen from requesting it
        // while its code link still opens the code screen.
        val controller = TestSupport.openMain()
        main = controller.get()
        fun codeScreen(): StampCodeFragment {
            openQr(3).requireView().findViewById<View>(R.id.stamp_code).performClick()
            var code: StampCodeFragment? = null
            runUntil("code screen") { code = main.shown(); code != null }
            return code!!
        }
        val code = codeScreen()
        var view = code.requireView()
        idleFor(10)
        // With empty input only the inactive button shows, and any text swaps in the active one.
        assert(!view.shows(R.id.register_button) && view.shows(R.id.register_button_inactive))
        view.findViewById<EditText>(R.id.input_code).setText("9999")
        idleFor(10)
        assert(view.shows(R.id.register_button) && !view.shows(R.id.register_button_inactive))
        view.findViewById<View>(R.id.register_button).performClick()
        // The button is disabled as soon as it is tapped, while the request is out.
        assertEquals(false, view.findViewById<View>(R.id.register_button).isEnabled)
        main.awaitShown<CommonPopup.CommonErrorPopup>("error dialog").tap(R.id.yes_btn)
        // An answer that comes after the screen was left (the stub held meanwhile) shows nothing.
        view.findViewById<EditText>(R.id.input_code).setText("1001")
        idleFor(10)
        // The stub is held while the code is sent and the screen is left, so its answer comes
        // after the code screen is gone.
        synchronized(CmsStub.get().data) {
            view.findViewById<View>(R.id.register_button).performClick()
            code.onBackPressed()
            runUntil("back to the page") { main.shown<HomeFragment>() != null }
        }
        // The code still counts, and the device has 1 stamp, yet no progress dialog appears
        // afterwards.
        runUntil("stamp sent") { device().stampCounts[1] == 1 }
        Thread.sleep(500); idleFor(100)
        assertNull(main.shown<GetStampDialog>())
        // With 3 stamps the next code makes 4: 4 − 4 = 0 and 12 − 4 = 8 for both other rows.
        device().stampCounts[1] = 3
        view = codeScreen().requireView()
        view.findViewById<EditText>(R.id.input_code).setText("1001")
        idleFor(10)
        view.findViewById<View>(R.id.register_button).performClick()
        val dialog = main.awaitShown<GetStampDialog>("progress dialog")
        assertEquals("4", dialog.text(R.id.get_count))
        assertEquals(listOf("0", "8", "8"), rows(dialog))
        // The dialog is restored when the screen is recreated (rotation).
        controller.recreate()
        main = controller.get()
        // The progress dialog comes back with the same rows on the recreated activity.
        assertEquals(listOf("0", "8", "8"), rows(main.awaitShown<GetStampDialog>("restored progress dialog")))
    }
}

/*
 * Exercises profile registration and editing under Robolectric against a CmsStub backend whose
 * single device records the saved profile and item values. start launches the app from the
 * launcher and returns the intent the splash starts. registerScreen sets the stub to ask for
 * screen mypage with type 3 and launches that intent as ProfileRegisterActivity. Tests fill the
 * form through its data binding and through item views found by ids 5001 to 5004, press register,
 * and check prefs, the stub's stored values, started intents or the error popup's message.
 */
package com.example.applink

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.example.applink.TestSupport.awaitDialog
import com.example.applink.TestSupport.awaitStarted
import com.example.applink.TestSupport.idleFor
import com.example.applink.TestSupport.launch
import com.example.applink.TestSupport.nextStarted
import com.example.applink.TestSupport.prefs
import com.example.applink.TestSupport.runUntil
import com.example.applink.databinding.ActivityProfileRegisterBinding
import com.example.applink.helper.eventBus.UpdateUserNameEvent
import com.example.applink.presentation.common.view.CommonWebViewActivity
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.mainTop.view.fragment.MyPageEditFragment
import com.example.applink.presentation.userRegister.view.ProfileRegisterActivity
import com.example.applink.usecase.entity.PageTransitionParams
import com.google.gson.JsonArray
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stub.CmsStub
import java.time.LocalDate

/** Profile: registering as a new user, the checks before a register, and editing on my page. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private lateinit var stub: CmsStub

    @Before
    fun setUp() {
        stub = TestSupport.stub()
        prefs.edit().putInt("gpsPermissionStatus", 2).commit()
    }

    /**
     * single() throws unless the stub holds exactly one device.
     */
    private fun device() = stub.data.devices.values.single()

    /** Starts the app; returns the screen the start screen opens. */
    private fun start(): Intent {
        TestSupport.launchFromLauncher()
        return awaitStarted("screen after the splash")
    }

    /** The register screen as the start screen opens it for screen mypage, type 3, with its form loaded. */
    private fun registerScreen(): Pair<ProfileRegisterActivity, ActivityProfileRegisterBinding> {
        // Sets what the stub asks the splash to open, so the started intent is the register
        // screen.
        stub.data.screenId = "mypage"
        stub.data.transitionType = 3
        val activity = launch<ProfileRegisterActivity>(start())
        // The binding comes from the first child of the content view; the !! fails if that view is
        // not data-bound.
        val binding = DataBindingUtil.getBinding<ActivityProfileRegisterBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Waits until the view model has loaded the form, so the item views 5001 to 5004 exist.
        runUntil("form loaded") { binding.viewModel!!.loaded }
        return activity to binding
    }

    /** Picks a date in the birthday picker (month 1-based), or deletes the birthday when date is null. */
    private fun pickBirthday(bx: View, date: LocalDate?) {
        bx.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate takes a month starting at 0, so May (monthValue 5) is passed as 4.
        date?.let { picker.updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
        // The negative button deletes the birthday, which shows as "----年--月--日"; the positive
        // button keeps the picked date.
        picker.getButton(if (date == null) DialogInterface.BUTTON_NEGATIVE else DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(10)
    }

    @Test
    fun registerAsNewUser() {
        val (activity, b) = registerScreen()
        assertEquals(View.VISIBLE, b.nameKanaBx.visibility)
        // The stub's form adds four items to inputFormList, with ids 5001 to 5004.
        assertEquals(4, b.inputFormList.childCount)
        b.takeOverAccount.performClick()
        assertEquals("https://service.example/sp/mypage/handover",
            nextStarted()!!.getStringExtra(CommonWebViewActivity.EXTRA_URL))
        b.nameEditInput.setText("山田")
        b.nameKanaEditInput.setText("ヤマダ　タロウ")
        pickBirthday(b.birthdayBx, LocalDate.of(1990, 5, 3))
        // The date 1990-05-03 is shown as "1990年05月03日" and stored as "1990-05-03".
        assertEquals("1990年05月03日", b.birthday.text.toString())
        pickBirthday(b.birthdayBx, null)
        assertEquals("----年--月--日", b.birthday.text.toString())
        pickBirthday(b.birthdayBx, LocalDate.of(1990, 5, 3))
        b.womanGender.performClick()
        idleFor(20)
        assertTrue(b.womanGender.isSelected)
        // 5001 takes free text, 5002 is a single choice where item 1 is 関東, 5003 is a multiple
        // choice where items 1 and 4 are グルメ and 美容, and 5004 takes a number.
        activity.findViewById<TextView>(5001).text = "よろしく"
        activity.findViewById<TextView>(5002).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        activity.findViewById<TextView>(5003).performClick()
        val choices = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(choices).clickOnItem(1)
        shadowOf(choices).clickOnItem(4)
        choices.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleFor(10)
        activity.findViewById<TextView>(5004).text = "4"
        b.registerButton.performClick()

        // After a successful register the app opens MainActivity, stores userName and sets
        // profileSaveFlg to 1; choosing woman saves gender_value 2.
        assertEquals(MainActivity::class.java.name, awaitStarted("main").component!!.className)
        assertEquals("山田", prefs.getString("userName", null))
        assertEquals(1, prefs.getInt("profileSaveFlg", 0))
        val saved = device().profile
        assertEquals("ヤマダ　タロウ", saved["kana_value"].asString)
        assertEquals("1990-05-03", saved["birthday_value"].asString)
        assertEquals(2, saved["gender_value"].asInt)
        val values = device().itemValues
        // Values are read in id order and flattened, so the two choices of 5003 appear between
        // 5002 and 5004.
        assertEquals(listOf("よろしく", "関東", "グルメ", "美容", "4"),
            listOf("5001", "5002", "5003", "5004").flatMap { id -> values[id]!!.map { it.asString } })

        // With isTalk set the screen closes instead. A gender saved as 0 (none chosen) shows none.
        prefs.edit().putBoolean("isTalk", true).commit()
        // Changes the stub's stored profile so that the reopened screen loads gender 0.
        saved.addProperty("gender_value", 0)
        val again = Robolectric.buildActivity(ProfileRegisterActivity::class.java).setup().get()
        val b2 = DataBindingUtil.getBinding<ActivityProfileRegisterBinding>(
            again.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        runUntil("form loaded") { b2.viewModel!!.loaded }
        assertEquals("山田", b2.nameEditInput.text.toString())
        assertFalse(b2.otherGender.isSelected)
        b2.womanGender.performClick()
        b2.registerButton.performClick()
        runUntil("screen closed") { again.isFinishing }
        // With isTalk set, registering finishes the screen and starts no activity.
        assertEquals(null, nextStarted())
    }

    @Test
    fun checksStopRegister() {
        // Makes the birthday required, so an empty birthday is refused.
        stub.data.profileForm.addProperty("birthday_required_flg", true)
        val (activity, b) = registerScreen()
        // Presses register, waits for the error popup, dismisses it and returns the message from
        // its arguments.
        fun fails(): String {
            b.registerButton.performClick()
            val popup = awaitDialog(activity, "error popup")
            popup.dismiss()
            idleFor(10)
            return popup.requireArguments().getString("message")!!
        }
        fun s(id: Int) = activity.getString(id)
        val required = s(R.string.common_error_required_message_plus)

        // 129 characters are refused as too long; 128 pass on to the next check.
        b.nameEditInput.setText("あ".repeat(129))
        assertEquals(s(R.string.common_error_maximum_message), fails())
        b.nameEditInput.setText("あ".repeat(128))
        b.nameKanaEditInput.setText("やまだ")
        // Kana must be full-width katakana: hiragana and half-width kana get the same error.
        assertEquals(s(R.string.mypage_please_input_name_kana_error), fails())
        b.nameKanaEditInput.setText("ﾔﾏﾀﾞ")
        assertEquals(s(R.string.mypage_please_input_name_kana_error), fails())
        b.nameKanaEditInput.setText("ヤマダ")
        assertEquals(s(R.string.mypage_birthday) + required, fails())
        pickBirthday(b.birthdayBx, LocalDate.now().plusDays(2))
        // A birthday two days ahead is refused as lying in the future; yesterday passes.
        assertEquals(s(R.string.mypage_birthday_future_error), fails())
        pickBirthday(b.birthdayBx, LocalDate.now().minusDays(1))
        assertEquals(s(R.string.mypage_gender) + required, fails())
        b.manGender.performClick()
        assertEquals("お住まいの地域$required", fails())
        activity.findViewById<TextView>(5002).text = "[]"
        // An empty region and the text "[]" both count as missing for the required region item.
        assertEquals("お住まいの地域$required", fails())
        activity.findViewById<TextView>(5002).text = JsonArray().apply { add("関東") }.toString()
        activity.findViewById<TextView>(5001).text = "あ".repeat(10001)
        // 10001 characters of free text are over the limit, and 12 digits in the number item are
        // over its digit limit.
        assertEquals("ひとこと" + s(R.string.common_error_max_digit_freetext_message_error), fails())
        activity.findViewById<TextView>(5001).text = ""
        activity.findViewById<TextView>(5004).text = "123456789012"
        assertEquals("ご家族の人数" + s(R.string.common_error_max_digit_number_message_error), fails())
        // No failed attempt saved anything to the stub's profile.
        assertEquals(0, device().profile.size())
    }

    /**
     * Counts UpdateUserNameEvent posts; it is registered only around the save in editOnMyPage.
     */
    class NameEvents {
        var count = 0
        @Subscribe
        fun onEvent(event: UpdateUserNameEvent) { count++ }
    }

    /**
     * Searches fragments depth-first through child fragment managers and returns the first
     * MyPageEditFragment it finds, or null if there is none.
     */
    private fun FragmentManager.myPage(): MyPageEditFragment? =
        fragments.firstNotNullOfOrNull { it as? MyPageEditFragment ?: it.childFragmentManager.myPage() }

    @Test
    fun editOnMyPage() {
        val main = launch<MainActivity>(start())
        // The stub values are set after launch but before my page opens, so the page loads them.
        device().profile.addProperty("name_value", "山田")
        device().profile.addProperty("birthday_value", "1990-05-03")
        device().profile.addProperty("gender_value", 1)
        device().itemValues["5002"] = JsonArray().apply { add("関東") }
        // Type 3 with screen mypage opens the native my page inside MainActivity.
        main.fragmentController.pageTransitionInWebView(PageTransitionParams().apply {
            feature_id = "mypage"; screen_id = "mypage"; transition_type = 3; page_title = "マイページ"
        }, false)
        runUntil("my page loaded") { main.supportFragmentManager.myPage()?.view != null }
        val page = main.supportFragmentManager.myPage()!!
        val b = DataBindingUtil.getBinding<com.example.applink.databinding.FragmentMypageEditBinding>(page.requireView())!!
        runUntil("profile loaded") { b.viewModel!!.loaded }
        assertEquals("山田", b.nameEditInput.text.toString())
        assertEquals("1990年05月03日", b.birthday.text.toString())
        assertTrue(b.manGender.isSelected)
        assertEquals("[\"関東\"]", main.findViewById<TextView>(5002).text.toString())
        assertEquals("\u00a9 \ufe0e\ufe0eAppLink All right reserved.", b.commonCopyRight.text.toString())

        val text = b.message.text as Spanned
        // Clicks each ClickableSpan of the message in order and collects the URL of the
        // CommonWebViewActivity it starts; the PIN link adds a third URL.
        val urls = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(b.message)
            nextStarted()!!.getStringExtra(CommonWebViewActivity.EXTRA_URL)
        }.toMutableList()
        b.userIdPinLink.performClick()
        urls += nextStarted()!!.getStringExtra(CommonWebViewActivity.EXTRA_URL)
        assertEquals(listOf("https://vn.service.example/sp/info/rule", "https://vn.service.example/sp/info/privacy",
            "https://service.example/sp/mypage/handover_info"), urls)

        val events = NameEvents()
        EventBus.getDefault().register(events)
        // try/finally unregisters the subscriber even when runUntil fails.
        try {
            b.nameEditInput.setText("佐藤")
            b.registerButton.performClick()
            runUntil("name update posted") { events.count == 1 }
        } finally {
            EventBus.getDefault().unregister(events)
        }
        // Saving changes the stub's name_value and the stored userName, and posts exactly one name
        // update.
        assertEquals("佐藤", device().profile["name_value"].asString)
        assertEquals("佐藤", prefs.getString("userName", null))
        // After the save and an idle of 1000 ms, my page is no longer resumed.
        idleFor(1000)
        assertFalse(page.isResumed)
    }
}

/*
 * Opens the talk screen through the home page's bridge and checks the list against the stub's
 * talks. Those are the two seeded messages from the other side, plus any own messages a test adds
 * to the stub first. Each test waits on the looper until the list has one bound row per talk and
 * then reads rows by position. Tests send messages or delete one by long press, and check the
 * stub's talk list afterwards.
 */
package com.example.applink

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.applink.PageSupport.awaitShown
import com.example.applink.PageSupport.device
import com.example.applink.PageSupport.fromPage
import com.example.applink.PageSupport.shown
import com.example.applink.PageSupport.tap
import com.example.applink.TestSupport.idleFor
import com.example.applink.TestSupport.runUntil
import com.example.applink.helper.component.CommonConfirmYesOrNoPopup
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.mainTop.view.fragment.TalkDetailFragment
import com.example.applink.presentation.mainTop.view.holder.*
import com.google.gson.JsonObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TalkTest {
    private lateinit var main: MainActivity
    /**
     * Set by openTalk; the row helpers below need it.
     */
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        TestSupport.stub()
        main = TestSupport.openMain().get()
    }

    /**
     * Appends an own message (admin_member_flg 0, already read) to the stub's talks under the next
     * talk id, which it increments; call it before openTalk so the list loads it.
     */
    private fun ownMessage(text: String) = device().talks.add(JsonObject().apply {
        addProperty("talk_id", device().nextTalkId++); addProperty("admin_member_flg", 0)
        addProperty("message", text); addProperty("send_time", "2026-11-21 12:00"); addProperty("is_read", 1)
    })

    private fun openTalk(): View {
        main.fromPage("""{"feature_id":"talk","screen_id":"talk_detail","transition_type":3}""")
        var talk: TalkDetailFragment? = null
        runUntil("talk screen") { talk = main.shown(); talk != null }
        list = talk!!.requireView().findViewById(R.id.talk_list_recycler_view)
        // Waits for as many rows as the stub has talks, the last one bound, so row(i) finds its
        // holder.
        awaitRows(device().talks.size)
        return talk!!.requireView()
    }

    private fun awaitRows(count: Int) = runUntil("$count rows") {
        list.adapter!!.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null
    }

    private fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!

    private fun text(i: Int, id: Int) = row(i).itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun openingShowsBothSidesAndReadsThem() {
        ownMessage("予約できますか？")
        openTalk()
        // Row 0 is a seeded message from the other side, and row 2 is the own message added after
        // the two seeds.
        assert(row(0) is TalkListTheOtherHolder && row(2) is TalkListSelfHolder)
        assertEquals("友だち追加ありがとうございます！ご質問はこちらのトークからお気軽にどうぞ。", text(0, R.id.talk_message_other))
        assertEquals("予約できますか？", text(2, R.id.talk_message))
        assertEquals("既読", text(2, R.id.is_read_text))
        // Opening the talk reads it, so the menu tab's unread badge is gone.
        assertNull(main.binding.bottomNavigation.getBadge(R.id.navigation_menu))
    }

    @Test
    fun sendingAddsOwnMessageAndEmptySendsNothing() {
        val view = openTalk()
        // Sending with empty input: after the wait the stub still holds only its two talks.
        view.findViewById<View>(R.id.talk_send_button).performClick()
        Thread.sleep(300); idleFor(10)
        assertEquals(2, device().talks.size)
        view.findViewById<EditText>(R.id.input_message).setText("こんにちは")
        view.findViewById<View>(R.id.talk_send_button).performClick()
        awaitRows(3)
        assert(row(2) is TalkListSelfHolder)
        assertEquals("こんにちは", text(2, R.id.talk_message))
        // A sent message clears the input.
        assertEquals("", view.findViewById<EditText>(R.id.input_message).text.toString())
    }

    @Test
    fun longPressOwnMessageDeletesOnYesOnly() {
        ownMessage("取り消したい")
        openTalk()
        row(2).itemView.performLongClick()
        // Answering no leaves all three talks.
        main.awaitShown<CommonConfirmYesOrNoPopup>("delete confirm").tap(R.id.no_btn)
        Thread.sleep(300); idleFor(10)
        assertEquals(3, device().talks.size)
        // A long press on the other side's row opens no confirm.
        row(0).itemView.performLongClick()
        idleFor(10)
        assertNull(main.shown<CommonConfirmYesOrNoPopup>())
        row(2).itemView.performLongClick()
        main.awaitShown<CommonConfirmYesOrNoPopup>("delete confirm").tap(R.id.yes_btn)
        // Answering yes deletes: the list and the stub both go back to two.
        runUntil("deleted") { list.adapter!!.itemCount == 2 }
        assertEquals(2, device().talks.size)
    }
}

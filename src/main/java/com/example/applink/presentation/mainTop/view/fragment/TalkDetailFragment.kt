/*
 * Shows a talk with the shop. The fragment builds the list adapter, subscribes to TalkUseCase's
 * talk list subject and only then asks it to load, so each list the use case publishes replaces
 * the rows and scrolls to the newest. Sending and deleting go through the same use case, and the
 * delete confirmation reaches it through DeleteConfirmCallBack. The subscription lives from
 * onViewCreated to onDestroyView, while EventBus back-key events are received only between onStart
 * and onStop.
 */
package com.example.applink.presentation.mainTop.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.helper.Navigator
import com.example.applink.helper.component.CommonPopup
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.mainTop.view.adapter.TalkListRecyclerViewAdapter
import com.example.applink.usecase.delegate.PopupDelegate
import com.example.applink.usecase.entity.PageTransitionParams
import com.example.applink.usecase.entity.ResponseErrorPair
import com.example.applink.usecase.entity.Talk
import com.example.applink.usecase.talk.TalkUseCase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

/**
 * トーク画面. Shows the talk with the shop, sends messages and deletes own messages on a long press.
 */
class TalkDetailFragment : Fragment() {

    private lateinit var mainActivity: MainActivity
    private lateinit var talkUseCase: TalkUseCase
    /**
     * Null until the first view is created; it is released again in onDestroyView.
     */
    private var subscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast ties this fragment to MainActivity: hosted by any other activity it throws
        // ClassCastException.
        mainActivity = activity as MainActivity
        return inflater.inflate(R.layout.fragment_talk_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageTransitionParams = arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?
        setNavigationBarItems(view, pageTransitionParams)

        talkUseCase = TalkUseCase(requireContext(), mainActivity)

        // Both listeners must be set before the first row is bound.
        val adapter = TalkListRecyclerViewAdapter(requireContext(), Navigator(requireContext()))
        adapter.setOnItemClickListener(object : TalkListRecyclerViewAdapter.OnItemClickListener {
            override fun onClick() {
                mainActivity.closeSoftKeyBoard()
            }
        })
        adapter.setOnItemLongClickListener(object : TalkListRecyclerViewAdapter.OnItemLongClickListener {
            override fun onLongClick(talk: Talk) {
                // The confirm dialog takes its text from a ResponseErrorPair in which only message
                // is filled; the answer goes to a DeleteConfirmCallBack bound to this talk.
                val error = ResponseErrorPair()
                error.message = getString(R.string.talk_delete_confirm_message)
                CommonPopup(requireContext()).confirmAlertDialog(DeleteConfirmCallBack(talk), error)
            }
        })
        val recyclerView = view.findViewById<RecyclerView>(R.id.talk_list_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // The subscription is made before load() at the end of this method, so a list published by
        // that load already has a subscriber.
        subscription = talkUseCase.talkListSubject().subscribe { talks ->
            val list = ObservableArrayList<Talk>()
            list.addAll(talks)
            adapter.setCustomData(list, 0, 0)
            // The newest message is at the bottom.
            if (list.isNotEmpty()) {
                // With 12 messages this scrolls to index 11; an empty list skips the scroll, since
                // index -1 is not a valid position.
                recyclerView.scrollToPosition(list.size - 1)
            }
        }

        val inputMessage = view.findViewById<EditText>(R.id.input_message)
        view.findViewById<View>(R.id.talk_send_button).setOnClickListener {
            // A box holding only spaces counts as blank and sends nothing; " hi " is sent as
            // typed, without trimming.
            val message = inputMessage.text.toString()
            // An empty box sends nothing.
            if (message.isNotBlank()) {
                talkUseCase.send(message)
                // The box is cleared right after send() is called, before any answer comes back.
                inputMessage.setText("")
                mainActivity.closeSoftKeyBoard()
            }
        }

        talkUseCase.load()
    }

    private fun setNavigationBarItems(view: View, pageTransitionParams: PageTransitionParams?) {
        val fragmentController = mainActivity.fragmentController
        val back = view.findViewById<View>(R.id.back)
        // As on the other native screens: back shows when this tab has a screen to return to,
        // which the sub menu tab always has.
        back.visibility = if (fragmentController.hasMultipleFragmentStack()
            || fragmentController.currentTabController == Constants.MainMenuKinds.SUB_MENU) View.VISIBLE else View.GONE
        back.setOnClickListener { onBackPressed() }

        // The title falls back to the menu_talk string when page_title is null or empty; a title
        // of only spaces is shown as it is.
        val pageTitle = pageTransitionParams?.page_title
        view.findViewById<TextView>(R.id.title).text =
            if (pageTitle != null && pageTitle != "") pageTitle else getString(R.string.menu_talk)
    }

    /**
     * Used by both the back button and the tab's back-key event, so both paths close the keyboard
     * before the tab goes back.
     */
    private fun onBackPressed() {
        mainActivity.closeSoftKeyBoard()
        mainActivity.fragmentController.onCommonNavigationBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // An answer arriving after the view is gone is dropped.
        subscription?.unsubscribe()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register of the same subscriber.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // While stopped, this fragment receives no back-key events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        // Only the tab that holds this fragment goes back.
        if (event.currentTab == mainActivity.fragmentController.getNativeFragmentMenuTab(R.id.talk_detail_fragment)) {
            onBackPressed()
        }
    }

    /**
     * 削除確認: 1 (はい) deletes the message, and the list is loaded again.
     */
    inner class DeleteConfirmCallBack(private val talk: Talk) : PopupDelegate {
        /**
         * Any status other than 1, or a talk without a talk_id, leaves the message as it is.
         */
        override fun dismissAndReturn(status: Int) {
            val talkId = talk.talk_id
            if (status == 1 && talkId != null) {
                talkUseCase.delete(talkId)
            }
        }
    }
}

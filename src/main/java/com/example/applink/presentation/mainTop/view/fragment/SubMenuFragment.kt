/*
 * Builds the sub menu tab's list from JSON kept in shared preferences and turns each click into a
 * PageTransitionParams for the fragment controller. The adapter puts a header before the items, so
 * header clicks and row clicks arrive through separate callbacks. Between onStart and onStop the
 * fragment listens on EventBus for the device back key and, when the sub menu tab is current,
 * hands the back press to the fragment controller.
 */
package com.example.applink.presentation.mainTop.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.config.UIApplication
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.mainTop.view.adapter.SubMenuRecyclerViewAdapter
import com.example.applink.usecase.entity.PageTransitionParams
import com.example.applink.usecase.entity.SubMenuItem
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * サブメニュータブのトップ画面. The user header opens my page; each row opens its item's page.
 */
class SubMenuFragment : Fragment() {

    /**
     * Set in onCreateView. The click callbacks and the event handler only run after that, so they
     * always find it set.
     */
    private lateinit var mainActivity: MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the host activity is not MainActivity.
        mainActivity = activity as MainActivity
        return inflater.inflate(R.layout.fragment_sub_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val uiApplication = requireContext().applicationContext as UIApplication
        // IndexUseCase stores the menu's "sub_menus" array under this key.
        val subMenuItems = uiApplication.sharedPreferences.getString("sub_menu_items", "[]")
        val items = Gson().fromJson(subMenuItems, Array<SubMenuItem>::class.java).toList()

        val adapter = SubMenuRecyclerViewAdapter(requireContext(), items)
        adapter.setOnItemClickListener(object : SubMenuRecyclerViewAdapter.OnItemClickListener {
            override fun onHeaderClick() {
                val params = PageTransitionParams()
                // Unlike item rows, no destination is set here. The page is given only by the
                // fixed "mypage" ids, transition type 3 and the title from resources.
                params.feature_id = "mypage"
                params.screen_id = "mypage"
                params.transition_type = 3
                params.page_title = getString(R.string.mypage_title)
                mainActivity.fragmentController.pageTransitionInWebView(params, false)
            }

            override fun onItemClick(item: SubMenuItem) {
                val params = PageTransitionParams()
                // Every routing field is copied from the stored item as it is. Nothing is
                // defaulted, so fields missing from the JSON stay unset in params.
                params.destination = item.url
                params.page_title = item.title
                params.feature_id = item.feature_id
                params.screen_id = item.screen_id
                params.transition_type = item.transition_type
                params.cassette_id = item.cassette_id
                params.top_type = item.top_type
                mainActivity.fragmentController.pageTransitionInWebView(params, false)
            }
        })

        val recyclerView = view.findViewById<RecyclerView>(R.id.menu_list_recycler_view)
        // With no orientation given, the list is a single vertical column.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register of the same subscriber.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register in onStart, so back-key events are handled only while the
        // fragment is started.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 端末の戻るボタン: only the sub menu tab reacts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        if (event.currentTab == Constants.MainMenuKinds.SUB_MENU) {
            // The sub menu top has no page history of its own, so the back key goes straight to
            // the tab's navigation.
            mainActivity.fragmentController.onCommonNavigationBackPressed()
        }
    }
}

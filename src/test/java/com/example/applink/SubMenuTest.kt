/*
 * Starts the app with a user name and id in the preferences and switches the bottom navigation to
 * the sub menu tab. It then reads the tab's RecyclerView rows and the navigation controller's
 * current destination. One test checks the header row and the five item rows with their badges.
 * The other opens a row's web page inside the tab and walks back to the list and then to the home
 * tab.
 */
package com.example.applink

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.applink.TestSupport.idleFor
import com.example.applink.TestSupport.prefs
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The fifth tab: the sub menu list and the pages its rows open. */
@RunWith(RobolectricTestRunner::class)
class SubMenuTest {

    private lateinit var main: MainActivity

    /** Starts the app as the launcher does (the settings, sub menus included, come from the stub), then taps the fifth tab. */
    @Before
    fun setUp() {
        TestSupport.stub()
        // Written before the app opens, so the header row shows them.
        prefs.edit().putString("userName", "山田花子").putString("userId", "00001234").commit()
        main = TestSupport.openMain().get()
        tap(R.id.navigation_menu)
    }

    private fun tap(tabId: Int) {
        // Setting selectedItemId runs the same selection listener a tap on the item would; 500 ms
        // of looper time lets the tab switch finish.
        main.binding.bottomNavigation.selectedItemId = tabId
        idleFor(500)
    }

    private val list get() = main.binding.subMenuTabContainer.findViewById<RecyclerView>(R.id.menu_list_recycler_view)

    /**
     * Only rows that are laid out have a view holder; any other row throws here.
     */
    private fun row(i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Returns null for a hidden view, so a badge hidden at count 0 compares as null.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    private fun tapRow(i: Int) {
        row(i).performClick()
        idleFor(500)
    }

    private val destination get() = main.fragmentController.currentController!!.currentDestination!!.id

    /**
     * The fragment that the sub menu tab's navigation host currently shows.
     */
    private val shown: Fragment
        get() = main.supportFragmentManager.findFragmentById(R.id.subMenuTab)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun fifthTabShowsHeaderAndEveryItemWithItsBadge() {
        assertEquals(R.id.sub_menu_fragment, destination)
        assertEquals(View.VISIBLE, main.binding.subMenuTabContainer.visibility)
        // The header row plus five items.
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals(listOf("山田花子", "00001234"), listOf(text(row(0), R.id.user_name), text(row(0), R.id.user_id)))
        // The talk row's badge is the stub's unread count (its two seed messages); 0 hides the badge.
        val rows = (1..5).map { text(row(it), R.id.page_title) to text(row(it), R.id.unread_count) }
        assertEquals(
            listOf("プロフィール編集" to null, "トーク" to "2", "スタンプ" to null, "店舗情報" to null, "お知らせ" to null),
            rows
        )
    }

    @Test
    fun itemPageOpensInTabAndBackReturnsToListThenLastTab() {
        // Row 4 is the shop info item.
        tapRow(4)
        assertEquals(R.id.common_web_view_fragment, destination)
        val page = shown.requireView()
        assertEquals("店舗情報", page.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("https://vn.service.example/sp/shopinfo", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        page.findViewById<View>(R.id.back).performClick()
        idleFor(500)
        assertEquals(R.id.sub_menu_fragment, destination)

        // Back from the list leaves the tab for the home tab.
        main.onBackPressed()
        idleFor(500)
        assertEquals(R.id.navigation_home, main.binding.bottomNavigation.selectedItemId)
        assertEquals(View.VISIBLE, main.binding.homeTabContainer.visibility)
    }
}

/*
 * Keeps five bottom-menu tabs (home, A, B, C and sub menu) each on its own NavController over the
 * same navigation graph, shows one tab container at a time, and routes transitions requested from
 * web pages into the right tab. Back-stack depth per tab is tracked by hand in the *StackCount
 * fields, which the pop and back logic reads instead of asking the NavController. A web request
 * flows through pageTransitionInWebView, which picks the tab with checkMenuPosition and stores ids
 * in that tab's page info. A set*TabGfn method then trims or grows the stack, and
 * getTransitionFragmentId navigates and records the fragment in startDestinations. Controllers are
 * lazy and read startDestinations once, so setBottomMenuDestinations only changes a tab's graph
 * start if it runs before that tab's controller is first touched.
 */
package com.example.applink.presentation.mainTop.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.annotation.IdRes
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.config.Constants.MainMenuKinds
import com.example.applink.config.UIApplication
import com.example.applink.helper.Navigator
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.usecase.entity.PageTransitionParams
import org.json.JSONArray
import org.json.JSONObject

/**
 * Must be built with a MainActivity whose application is a UIApplication; both casts run at
 * construction and throw ClassCastException otherwise.
 */
class FragmentController (val context : Context) {
    private val mainActivity = (context as MainActivity)
    private val uiApplication = (context.applicationContext as UIApplication)
    private var currentTabId = R.id.navigation_home
    /**
     * Last tab id passed to switchTab other than the sub menu. It starts at home, and Back at the
     * sub menu's root returns to it.
     */
    private var previousFragmentControllerId = R.id.navigation_home
    /**
     * Controller of the visible tab. It is null until switchTab or a web transition assigns it;
     * while null, the when-based lookups below match no tab, so currentTabController reports
     * SUB_MENU and hasMultipleFragmentStack reports false.
     */
    var currentController: NavController? = null


    /**
     * Tab menu id to fragment id. Each lazy controller reads its entry once as its graph start.
     * Afterwards setBottomMenuDestinations and every getTransitionFragmentId call overwrite
     * entries, so later readers such as getNativeFragmentMenuTab see the fragment most recently
     * routed to each tab, not the graph's actual start.
     */
    private var startDestinations = mutableMapOf(
        R.id.navigation_home to R.id.home_fragment,
        R.id.navigation_menu_a to R.id.menu_a_fragment,
        R.id.navigation_menu_b to R.id.menu_b_fragment,
        R.id.navigation_menu_c to R.id.menu_c_fragment,
        R.id.navigation_menu to R.id.sub_menu_fragment
    )

    /**
     * Hand-kept depth of each tab's back stack, where 1 means only the start fragment. Back
     * handling pops only while a count is above 1, so a count out of step with the real
     * NavController stack changes what Back does.
     */
    var navHomeControllerFragmentStackCount = 1
    var navMenuCControllerFragmentStackCount = 1
    var navMenuBControllerFragmentStackCount = 1
    var navMenuAControllerFragmentStackCount = 1
    var navSubMenuControllerFragmentStackCount = 1

    /**
     * Per-tab ids of the page last routed there from a web transition, filled lazily from
     * SharedPreferences by getGfCurrentPageInfo. The A to C destinations are the URLs reloaded
     * when those tabs are shown again.
     */
    private var currentPageInfoHome = PageTransitionParams()
    private var currentPageInfoA = PageTransitionParams()
    private var currentPageInfoB = PageTransitionParams()
    private var currentPageInfoC = PageTransitionParams()
    private var currentPageInfoSubMenu = PageTransitionParams()


    /**
     * Opens the first screen on the home controller. A stored amigo_barcode flag diverts to the
     * barcode fragment with its parameters read from SharedPreferences; otherwise home_fragment
     * gets the stored destination and screenId.
     */
    fun loadInitialFragmentController(){
        val destination = uiApplication.sharedPreferences.getString("destination", "")
        val screenId = uiApplication.sharedPreferences.getString("screenId", "")
        val pageTransitionParams = PageTransitionParams()
        pageTransitionParams.destination = destination
        pageTransitionParams.screen_id = screenId
        val bundle = bundleOf("pageTransitionParams" to pageTransitionParams)
        val isAmigoBarcode = uiApplication.sharedPreferences.getBoolean("amigo_barcode", false)
        if(!isAmigoBarcode) {
            // Touching navHomeController here first runs its lazy setup, which inflates the graph
            // and sets home_fragment as its start before this navigate runs.
            navHomeController.navigate(R.id.home_fragment, bundle)
        } else {
            pageTransitionParams.header_title = "ポイント"
            pageTransitionParams.destination = uiApplication.sharedPreferences.getString("destination", "")
            pageTransitionParams.feature_id = uiApplication.sharedPreferences.getString("feature_id", "")
            pageTransitionParams.screen_id = uiApplication.sharedPreferences.getString("screen_id", "")
            pageTransitionParams.transition_type = uiApplication.sharedPreferences.getInt("transition_type", 2)
            pageTransitionParams.barcode_format = uiApplication.sharedPreferences.getInt("barcode_format",1)
            pageTransitionParams.input_url = uiApplication.sharedPreferences.getString("input_url","")
            pageTransitionParams.back_url = uiApplication.sharedPreferences.getString("back_url","")

            // commit = true writes synchronously. Once the flag is removed, a later call reads
            // amigo_barcode as false and takes the home branch; the values were already assigned
            // into pageTransitionParams above.
            uiApplication.sharedPreferences.edit(commit = true) {
                remove("amigo_barcode")
                remove("destination")
                remove("feature_id")
                remove("screen_id")
                remove("transition_type")
                remove("barcode_format")
                remove("input_url")
                remove("back_url")
            }
            navHomeController.navigate(R.id.amigo_barcode_fragment, bundle)

        }

    }

    //Tab別のFragment遷移を管理するコントローラ
    val navHomeController : NavController by lazy {
        // Activity.findNavController looks up the NavController of the NavHost in view homeTab and
        // throws IllegalStateException if there is none, so the first access must come after the
        // activity's layout is set.
        val navController = mainActivity.findNavController(R.id.homeTab)

        //add home graph
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_graph)
        // getValue cannot miss, because all five keys exist from construction. The start
        // destination is fixed here at first access; later changes to startDestinations do not
        // reach this graph.
        navGraph.setStartDestination(startDestinations.getValue(R.id.navigation_home))
        // setGraph installs the graph on this controller and shows its start destination, so the
        // stack begins one entry deep, matching the counter's initial 1.
        navController.setGraph(navGraph)

        navController

    }
    /**
     * Same setup as navHomeController, for tab A on view couponTab. Its start is taken from
     * startDestinations at first access, which may be a screen chosen by
     * setBottomMenuDestinations.
     */
    private val navMenuAController: NavController by lazy {
        val navController = mainActivity.findNavController(R.id.couponTab)

        //add coupon graph
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_graph)
        navGraph.setStartDestination(startDestinations.getValue(R.id.navigation_menu_a))
        navController.setGraph(navGraph)
        navController
    }

    /**
     * Tab B on view followTab, built the same way.
     */
    private val navMenuBController : NavController by lazy {
        val navController = mainActivity.findNavController(R.id.followTab)

        //add follow graph
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_graph)
        navGraph.setStartDestination(startDestinations.getValue(R.id.navigation_menu_b))
        navController.setGraph(navGraph)
        navController

    }
    /**
     * Tab C on view clipTab, built the same way.
     */
    private val navMenuCController : NavController by lazy {
        val navController = mainActivity.findNavController(R.id.clipTab)

        //add clip graph
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_graph)
        navGraph.setStartDestination(startDestinations.getValue(R.id.navigation_menu_c))
        navController.setGraph(navGraph)
        navController
    }

    /**
     * Sub menu tab on view subMenuTab, built the same way from the navigation_menu entry.
     */
    private val navSubMenuController: NavController by lazy {
        val navController = mainActivity.findNavController(R.id.subMenuTab)
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_graph)
        navGraph.setStartDestination(startDestinations.getValue(R.id.navigation_menu))
        navController.setGraph(navGraph)
        navController
    }

    //NavOptions
    private val navOptionsSlideFromRightToLeft =
        NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_right)
            .setPopExitAnim(R.anim.slide_out_right2).build()

    //Fragmentを切り替えるためのボトムメニューをタップした際に表示させる対応するWebViewラッパーが含まれるView
    private val homeTabContainer: View by lazy {
        // Containers are looked up once on first use. invisibleTabContainerExcept compares the
        // passed View with these by equality to choose which one stays visible.
        mainActivity.binding.homeTabContainer
    }
    private val menuATabContainer: View  by lazy {
        mainActivity.binding.menuATabContainer
    }
    private val menuBTabContainer : View  by lazy {
        mainActivity.binding.menuBTabContainer
    }
    private val menuCTabContainer : View  by lazy {
        mainActivity.binding.menuCTabContainer
    }

    private val subMenuTabContainer: View by lazy {
        mainActivity.binding.subMenuTabContainer
    }

    /**
     * Sets the A to C entries from the screen ids stored for those menus; home and sub menu keep
     * their entries. A missing key reads as "" and falls through to the tab's default. For
     * example, A stored as "mypage" maps to mypage_edit_fragment, and B with no key maps to
     * menu_b_fragment. This only takes effect as a graph start if it runs before the controllers'
     * first access.
     */
    fun setBottomMenuDestinations() {
        val menuAScreenId =  uiApplication.sharedPreferences.getString("bottom_navigation_menu_a_screen_id", "")!!
        val menuBScreenId =  uiApplication.sharedPreferences.getString("bottom_navigation_menu_b_screen_id", "")!!
        val menuCScreenId =  uiApplication.sharedPreferences.getString("bottom_navigation_menu_c_screen_id", "")!!

        startDestinations.put(
            R.id.navigation_menu_a,
            getDestinationFragmentId(
                menuAScreenId,
                MainMenuKinds.MENU_A)
        )
        startDestinations.put(
            R.id.navigation_menu_b,
            getDestinationFragmentId(
                menuBScreenId,
                MainMenuKinds.MENU_B)
        )
        startDestinations.put(
            R.id.navigation_menu_c,
            getDestinationFragmentId(
                menuCScreenId,
                MainMenuKinds.MENU_C)
        )
    }

    @IdRes
    private fun getDestinationFragmentId(screenId : String, menuKinds: Constants.MainMenuKinds): Int {
        // The four listed screen ids map to the same fragment whichever tab asks. Any other id
        // gives the tab's own fragment, and a kind other than A, B or C gives
        // common_web_view_fragment.
        return when(screenId){
            "mypage" -> { R.id.mypage_edit_fragment }
            "talk_detail" -> { R.id.talk_detail_fragment }
            "stamp_auth_qr" -> {R.id.stamp_qr_fragment}
            "stamp_auth_code" -> {R.id.stamp_code_fragment}
            else -> {
                when (menuKinds) {
                    MainMenuKinds.MENU_A -> {
                        R.id.menu_a_fragment
                    }
                    MainMenuKinds.MENU_B -> {
                        R.id.menu_b_fragment
                    }
                    MainMenuKinds.MENU_C -> {
                        R.id.menu_c_fragment
                    }
                    else -> {
                        R.id.common_web_view_fragment
                    }
                }
            }
        }

    }
    /**
     * Derived from which controller object currentController is. The comparisons run in order, and
     * each one touches a lazy controller, so reading this can build controllers: the four compared
     * ones when currentController is null or the sub menu's. Anything unmatched, including null,
     * reads as SUB_MENU.
     */
    val currentTabController: MainMenuKinds
        get() = when {
            currentController == navHomeController -> {
                MainMenuKinds.HOME
            }
            currentController == navMenuAController -> {
                MainMenuKinds.MENU_A
            }
            currentController == navMenuBController -> {
                MainMenuKinds.MENU_B
            }
            currentController == navMenuCController -> {
                MainMenuKinds.MENU_C
            }
            else -> {
                MainMenuKinds.SUB_MENU
            }
        }

    /**
     * mutableMapOf keeps insertion order (home, A, B, C, sub menu), and put on an existing key
     * keeps its position. The current tab answers first when it shows that fragment; otherwise, if
     * two tabs share a fragment id, the earlier tab wins. No match gives SUB_MENU.
     */
    fun getNativeFragmentMenuTab(destinationFragmentId : Int) : MainMenuKinds {
        if (currentController?.currentDestination?.id == destinationFragmentId) return currentTabController
        var kinds = MainMenuKinds.SUB_MENU

        // Example: with currentController on another fragment and entries home to home_fragment, A
        // to menu_a_fragment and B to menu_b_fragment, asking for menu_b_fragment passes home and
        // A and stops at B, giving MENU_B.
        for( menuItem in startDestinations){
            if(menuItem.value == destinationFragmentId) {
                when(menuItem.key){
                    R.id.navigation_home -> {
                        kinds = MainMenuKinds.HOME
                    }
                    R.id.navigation_menu_a-> {
                        kinds = MainMenuKinds.MENU_A
                    }
                    R.id.navigation_menu_b-> {
                        kinds = MainMenuKinds.MENU_B
                    }
                    R.id.navigation_menu_c-> {
                        kinds = MainMenuKinds.MENU_C
                    }
                    else -> {
                        kinds = MainMenuKinds.SUB_MENU
                    }
                }
                break
            }
        }

        return kinds
    }

    /**
     * webViewからの遷移
     */
    fun pageTransitionInWebView(pageTransitionParams: PageTransitionParams, doClearFragmentStack: Boolean) {
        // transition_type is required here, and the !! throws on null. destination may be null and
        // is forwarded unchecked to Navigator for types 4 and 5.
        val destinationUrl = pageTransitionParams.destination
        val transitionType = pageTransitionParams.transition_type!!

        // Captured before any set*TabGfn call reassigns currentController. The tab being left then
        // decides whether the target tab's stack is cleared and which animation
        // getTransitionFragmentId uses.
        val tmpTabMenuKinds = currentTabController

        // Types 2 and 3 open a native tab, and types 4 and 5 go out through Navigator; any other
        // value does nothing.
        if (transitionType == 2 || transitionType == 3) {//タブ切り替えを伴う遷移
            // feature_id is required for tab transitions, and it alone chooses the target tab.
            val featureId = pageTransitionParams.feature_id!!

            when (checkMenuPosition(featureId)) {
                MainMenuKinds.HOME -> {
                    // Only cassette_id, top_type and feature_id are stored; the tab's destination
                    // and transition_type stay as they were. getGfCurrentPageInfo refills from
                    // SharedPreferences only while one of these three is null.
                    currentPageInfoHome.cassette_id = pageTransitionParams.cassette_id
                    currentPageInfoHome.top_type = pageTransitionParams.top_type
                    currentPageInfoHome.feature_id = pageTransitionParams.feature_id!!
                    setHomeTabGfn(pageTransitionParams, doClearFragmentStack, tmpTabMenuKinds)
                }
                MainMenuKinds.MENU_A -> {
                    currentPageInfoA.cassette_id = pageTransitionParams.cassette_id
                    currentPageInfoA.top_type = pageTransitionParams.top_type
                    currentPageInfoA.feature_id = pageTransitionParams.feature_id!!
                    setATabGfn(pageTransitionParams, doClearFragmentStack, tmpTabMenuKinds)
                }
                MainMenuKinds.MENU_B -> {
                    currentPageInfoB.cassette_id = pageTransitionParams.cassette_id
                    currentPageInfoB.top_type = pageTransitionParams.top_type
                    currentPageInfoB.feature_id = pageTransitionParams.feature_id!!
                    setBTabGfn(pageTransitionParams, doClearFragmentStack, tmpTabMenuKinds)
                }
                MainMenuKinds.MENU_C -> {
                    currentPageInfoC.cassette_id = pageTransitionParams.cassette_id
                    currentPageInfoC.top_type = pageTransitionParams.top_type
                    currentPageInfoC.feature_id = pageTransitionParams.feature_id!!
                    setCTabGfn(pageTransitionParams, doClearFragmentStack, tmpTabMenuKinds)
                }
                MainMenuKinds.SUB_MENU -> {
                    currentPageInfoSubMenu.cassette_id = pageTransitionParams.cassette_id
                    currentPageInfoSubMenu.top_type = pageTransitionParams.top_type
                    currentPageInfoSubMenu.feature_id = pageTransitionParams.feature_id!!
                    // The sub menu path takes no clear flag, so doClearFragmentStack has no effect
                    // here and the sub menu stack only grows.
                    setSubMenuTabGfn(pageTransitionParams, tmpTabMenuKinds)
                }
                else -> {/*ここには来ないはずなので何もしない*/}
            }
        } else {
            // A new Navigator wraps context for each external transition.
            val navigator = Navigator(context)
            when (transitionType) {
                4 -> {
                    navigator.navigateToWebTo(destinationUrl)
                }
                5 -> {
                    // Without stroe_url the one-argument overload is used; with it, the store URL
                    // is passed as well.
                    val storeUrl = pageTransitionParams.stroe_url
                    if (storeUrl == null) {
                        navigator.navigateToAppFromUrlScheme(destinationUrl)
                    } else {
                        navigator.navigateToAppFromUrlScheme(destinationUrl, storeUrl)
                    }
                }
            }
        }
    }

    /**
     * The feature ids stored for menus A, B and C are checked in that order, and the first equal
     * one wins. Otherwise the id goes to SUB_MENU when it is "barcode", "shopinfo" or listed in
     * sub_menu_items and the current tab is not HOME; every other case goes to HOME. Example:
     * "shopinfo" while on tab B gives SUB_MENU, the same id while on HOME gives HOME, and an
     * unlisted id gives HOME.
     */
    fun checkMenuPosition(featureId: String) : MainMenuKinds {
        var menuKinds : MainMenuKinds
        val menuAFeatureId = uiApplication.sharedPreferences.getString("bottom_navigation_menu_a_feature_id", "")!!
        val menuBFeatureId = uiApplication.sharedPreferences.getString("bottom_navigation_menu_b_feature_id", "")!!
        val menuCFeatureId = uiApplication.sharedPreferences.getString("bottom_navigation_menu_c_feature_id", "")!!
        if (featureId == menuAFeatureId) {
            menuKinds = MainMenuKinds.MENU_A
        } else if (featureId == menuBFeatureId) {
            menuKinds = MainMenuKinds.MENU_B
        } else if (featureId == menuCFeatureId) {
            menuKinds = MainMenuKinds.MENU_C
        } else {
            // sub_menu_items is a JSON array of objects, each with a feature_id. A malformed
            // string, a non-object entry or an entry without feature_id throws JSONException or
            // ClassCastException, which propagates to the caller.
            val subMenuItems = uiApplication.sharedPreferences.getString("sub_menu_items", "[]")!!
            val itemsArray = JSONArray(subMenuItems)

            var result = false
            // An empty array makes this range 0..-1, so the loop body never runs.
            for(i in 0..itemsArray.length() - 1) {
                val item = itemsArray.get(i) as JSONObject
                val sharedFeatureId = item.getString("feature_id")

                if (featureId == sharedFeatureId) {
                    result = true
                    break
                }
            }
            if (
                (featureId == "barcode" ||
                        featureId == "shopinfo" ||
                        result)
                && mainActivity.fragmentController.currentTabController != MainMenuKinds.HOME
            ) {
                menuKinds = MainMenuKinds.SUB_MENU
            } else {
                menuKinds = MainMenuKinds.HOME
            }
        }
        return menuKinds
    }

    /**
     * Picks the fragment, navigates currentController to it, hides the other containers after a
     * delay and records the fragment in startDestinations. It returns true on every path.
     * currentController must already be the destination tab's controller; each set*TabGfn assigns
     * it before calling.
     */
    private fun getTransitionFragmentId(
        pageTransitionParams: PageTransitionParams,
        destinationControllerMenuKinds: Constants.MainMenuKinds,
        tabContainer: View,
        navigationId: Int,
        currentControllerMenuKinds: Constants.MainMenuKinds
    ) : Boolean {

        val bundle = bundleOf("pageTransitionParams" to pageTransitionParams)

        //遷移先のFragmentを決める
        @IdRes val destinationFragmentId = when {
            // Screen-specific fragments apply only for type 3 with talk_detail, mypage,
            // stamp_auth_qr or stamp_auth_code, and for type 2 with barcode_scan; a listed screen
            // id with the other type falls to the tab default. Example: type 3 with screen mypage
            // sent to tab B opens mypage_edit_fragment inside B, while type 2 with mypage opens
            // menu_b_fragment.
            pageTransitionParams.transition_type != null && pageTransitionParams.screen_id == "talk_detail" && pageTransitionParams.transition_type == 3 -> {
                R.id.talk_detail_fragment
            }
            pageTransitionParams.transition_type != null && pageTransitionParams.screen_id == "mypage" && pageTransitionParams.transition_type == 3 -> {
                R.id.mypage_edit_fragment
            }
            pageTransitionParams.transition_type != null && pageTransitionParams.screen_id == "stamp_auth_qr" && pageTransitionParams.transition_type == 3 -> {
                R.id.stamp_qr_fragment
            }
            pageTransitionParams.transition_type != null && pageTransitionParams.screen_id == "stamp_auth_code" && pageTransitionParams.transition_type == 3 -> {
                R.id.stamp_code_fragment
            }
            pageTransitionParams.transition_type != null && pageTransitionParams.screen_id == "barcode_scan" && pageTransitionParams.transition_type == 2 -> {
                R.id.amigo_barcode_fragment
            }
            else -> {
                // SUB_MENU, and any kind without its own branch, uses common_web_view_fragment.
                when (destinationControllerMenuKinds) {
                    MainMenuKinds.MENU_A -> {
                        R.id.menu_a_fragment
                    }
                    MainMenuKinds.MENU_B -> {
                        R.id.menu_b_fragment
                    }
                    MainMenuKinds.MENU_C -> {
                        R.id.menu_c_fragment
                    }
                    MainMenuKinds.HOME -> {
                        R.id.home_fragment
                    }
                    else -> {
                        R.id.common_web_view_fragment
                    }
                }
            }
        }
        //Fragmentを動的に呼び出す

        //同じタブ内またはサブメニューへの遷移はスライドアニメーション付きで呼び出す
        if (!(destinationControllerMenuKinds == currentControllerMenuKinds) && !(destinationControllerMenuKinds == MainMenuKinds.SUB_MENU)) {
            // Moving to a different native tab navigates without animation and leaves the old
            // container visible for 200 ms before hiding it.
            currentController?.navigate(destinationFragmentId, bundle)
            // postDelayed runs on the main thread. invisibleTabContainerExcept also reloads a
            // shown A to C web view, so that reload happens after the delay too.
            Handler(Looper.getMainLooper()).postDelayed({
                invisibleTabContainerExcept(tabContainer)
            }, 200)
        } else {
            // Staying in the same tab, or going to the sub menu, slides the new fragment in from
            // the right and waits 400 ms before switching containers.
            currentController?.navigate(destinationFragmentId, bundle, navOptionsSlideFromRightToLeft)
            Handler(Looper.getMainLooper()).postDelayed({
                invisibleTabContainerExcept(tabContainer)
            }, 400)
        }

        // Records the routed fragment under the tab's menu id. This does not change the tab's
        // graph start, but getNativeFragmentMenuTab now maps this fragment id to the tab: after
        // talk_detail_fragment opens in tab A, it answers MENU_A for that id unless an earlier
        // entry holds the same id.
        startDestinations.put(
            navigationId,
            destinationFragmentId
        )
        return true
    }

    /**
     * ネイティブ画面でのホームタブへの遷移
     */
    private fun setHomeTabGfn(pageTransitionParams: PageTransitionParams, doClearFragmentStack: Boolean, currentControllerMenuKinds: MainMenuKinds) {
        // currentController must be set before getTransitionFragmentId, which navigates on it. The
        // stack is emptied when asked or when arriving from another tab; otherwise the count gains
        // one for the push that follows. Example: count 3 arriving from tab A pops three times,
        // and the count goes 3, 2, 1 and stays at 1.
        currentController = navHomeController
        setCurrentTabIconChecked(0)
        if (doClearFragmentStack || !(currentControllerMenuKinds == MainMenuKinds.HOME)) {
            val count = navHomeControllerFragmentStackCount
            for (index in 0 until count) {
                currentController?.popBackStack()
                if(navHomeControllerFragmentStackCount > 1) navHomeControllerFragmentStackCount --
            }
        } else {
            navHomeControllerFragmentStackCount ++
        }
        getTransitionFragmentId(pageTransitionParams, MainMenuKinds.HOME, homeTabContainer, R.id.navigation_home, currentControllerMenuKinds)
    }

    /**
     * Swaps the top fragment of the current tab with one pop and one push, so the tab's counter
     * stays the same. A null pageTransitionParams is stored in the bundle under its key as null.
     */
    fun doReplaceFragment(fragmentId: Int, pageTransitionParams: PageTransitionParams?) {
            val args = bundleOf("pageTransitionParams" to pageTransitionParams)
            currentController?.popBackStack()
            currentController?.navigate(fragmentId, args)
    }
    /**
     * ネイティブ画面でのAタブへの遷移
     */
    private fun setATabGfn(pageTransitionParams: PageTransitionParams, doClearFragmentStack: Boolean, currentControllerMenuKinds: MainMenuKinds) {
        // Same as setHomeTabGfn for tab A, using bottom-menu index 1 and the A counter.
        currentController = navMenuAController
        setCurrentTabIconChecked(1)
        if (doClearFragmentStack || !(currentControllerMenuKinds == MainMenuKinds.MENU_A)) {
            val count = navMenuAControllerFragmentStackCount
            for (index in 0 until count) {
                currentController?.popBackStack()
                if(navMenuAControllerFragmentStackCount > 1) navMenuAControllerFragmentStackCount --
            }
        } else {
            navMenuAControllerFragmentStackCount ++
        }
        getTransitionFragmentId(pageTransitionParams, MainMenuKinds.MENU_A, menuATabContainer, R.id.navigation_menu_a, currentControllerMenuKinds)
    }

    /**
     * ネイティブ画面でのBタブへの遷移
     */
    private fun setBTabGfn(pageTransitionParams: PageTransitionParams, doClearFragmentStack: Boolean, currentControllerMenuKinds: MainMenuKinds) {
        // Same for tab B, using index 2 and the B counter.
        currentController = navMenuBController
        setCurrentTabIconChecked(2)
        if (doClearFragmentStack || !(currentControllerMenuKinds == MainMenuKinds.MENU_B)) {
            val count = navMenuBControllerFragmentStackCount
            for (index in 0 until count) {
                currentController?.popBackStack()
                if(navMenuBControllerFragmentStackCount > 1) navMenuBControllerFragmentStackCount --
            }
        } else {
            navMenuBControllerFragmentStackCount ++
        }
        getTransitionFragmentId(pageTransitionParams, MainMenuKinds.MENU_B, menuBTabContainer, R.id.navigation_menu_b, currentControllerMenuKinds)
    }

    /**
     * ネイティブ画面でのCタブへの遷移
     */
    private fun setCTabGfn(pageTransitionParams: PageTransitionParams, doClearFragmentStack: Boolean, currentControllerMenuKinds: MainMenuKinds) {
        // Same for tab C, using index 3 and the C counter.
        currentController = navMenuCController
        setCurrentTabIconChecked(3)
        if (doClearFragmentStack || !(currentControllerMenuKinds == MainMenuKinds.MENU_C)) {
            val count = navMenuCControllerFragmentStackCount
            for (index in 0 until count) {
                currentController?.popBackStack()
                if(navMenuCControllerFragmentStackCount > 1) navMenuCControllerFragmentStackCount --
            }
        } else {
            navMenuCControllerFragmentStackCount ++
        }
        getTransitionFragmentId(pageTransitionParams, MainMenuKinds.MENU_C, menuCTabContainer, R.id.navigation_menu_c, currentControllerMenuKinds)

    }

    /**
     * サブメニュータブへの遷移
     */
    private fun setSubMenuTabGfn(pageTransitionParams: PageTransitionParams, currentControllerMenuKinds: MainMenuKinds) {
        // Unlike the other tabs, nothing is popped here; every web transition into the sub menu
        // adds one to its count.
        currentController = navSubMenuController
        setCurrentTabIconChecked(4)
        navSubMenuControllerFragmentStackCount ++
        getTransitionFragmentId(pageTransitionParams, MainMenuKinds.SUB_MENU, subMenuTabContainer, R.id.navigation_menu, currentControllerMenuKinds)

    }

    /**
     * 現在のタブのFragmentを1つもどす
     */
    fun doPopBackStack() {
        // Pops one fragment from the visible tab only when its counter is above 1, decrementing
        // first. At a tab's root it does nothing, whereas onCommonNavigationBackPressed then
        // changes tab or finishes.
        if (hasMultipleFragmentStack()) {
            when (currentController) {
                navHomeController -> {
                    if (navHomeControllerFragmentStackCount > 1) {
                        navHomeControllerFragmentStackCount--
                        currentController?.popBackStack()
                    }
                }
                navMenuAController -> {
                    if (navMenuAControllerFragmentStackCount > 1) {
                        navMenuAControllerFragmentStackCount--
                        currentController?.popBackStack()
                    }
                }
                navMenuBController -> {
                    if (navMenuBControllerFragmentStackCount > 1) {
                        navMenuBControllerFragmentStackCount--
                        currentController?.popBackStack()
                    }
                }
                navMenuCController -> {
                    if (navMenuCControllerFragmentStackCount > 1) {
                        navMenuCControllerFragmentStackCount--
                        currentController?.popBackStack()
                    }
                }
                navSubMenuController -> {
                    if (navSubMenuControllerFragmentStackCount > 1) {
                        navSubMenuControllerFragmentStackCount--
                        currentController?.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * すべてのFragmentを取り除く
     * タブ切り替え時にも呼ばれる
     *
     */
    fun doPopBackStackAllClear() {
        // Home pops only while its count is above 1, keeping its root fragment and a count of 1.
        // Tabs A to C pop once per counted entry and bring their count to 0, which switchTab then
        // raises back to 1 with its navigate. Example: B at count 2 pops twice to reach 0, then
        // switchTab pushes menu_b_fragment and sets the count to 1.
        when (currentController) {
            navHomeController -> {
                val count =  navHomeControllerFragmentStackCount
                for (index in 0 until count) {
                    if (navHomeControllerFragmentStackCount > 1) {
                        currentController?.popBackStack()
                        navHomeControllerFragmentStackCount--
                    }
                }
            }
            navMenuAController -> {
                val count =  navMenuAControllerFragmentStackCount
                for (index in 0 until count) {
                    currentController?.popBackStack()
                    navMenuAControllerFragmentStackCount--
                }
            }
            navMenuBController -> {
                val count =  navMenuBControllerFragmentStackCount
                for (index in 0 until count) {
                    currentController?.popBackStack()
                    navMenuBControllerFragmentStackCount--
                }
            }
            navMenuCController -> {
                val count =  navMenuCControllerFragmentStackCount
                for (index in 0 until count) {
                    currentController?.popBackStack()
                    navMenuCControllerFragmentStackCount--
                }
            }
            navSubMenuController -> {
                // サブメニューは何もしない
            }
        }
    }


    /**
     * Defaults to home; only the sub menu's back handling passes another tab.
     */
    private fun backToPreviousTab(tabId: Int = R.id.navigation_home) {
        switchTab(tabId)
    }

    /**
     * ホーム・A~C, サブメニューのタブ切り替え
     */
    fun switchTab(tabId: Int) {
        // Home keeps its existing stack, tabs A to C are rebuilt to a single fresh tab fragment,
        // and the sub menu is popped and then given sub_menu_fragment. Visibility changes at once
        // here, not after the delay used by web transitions.
        if (tabId != R.id.navigation_menu)
            // The sub menu is never remembered as previous, so backing out of it returns to the
            // last other tab chosen.
            previousFragmentControllerId = tabId
        currentTabId = tabId
        when (tabId) {
            R.id.navigation_home -> {
                currentController = navHomeController
                invisibleTabContainerExcept(homeTabContainer)
                setCurrentTabIconChecked(0)
            }
            R.id.navigation_menu_a -> {
                currentController = navMenuAController
                // Must run after currentController is assigned, since doPopBackStackAllClear
                // chooses its branch from currentController.
                doPopBackStackAllClear()
                currentController?.navigate(R.id.menu_a_fragment, null, null)
                navMenuAControllerFragmentStackCount++
                invisibleTabContainerExcept(menuATabContainer)
                setCurrentTabIconChecked(1)
            }
            R.id.navigation_menu_b -> {
                currentController = navMenuBController
                doPopBackStackAllClear()
                currentController?.navigate(R.id.menu_b_fragment, null, null)
                navMenuBControllerFragmentStackCount++
                invisibleTabContainerExcept(menuBTabContainer)
                setCurrentTabIconChecked(2)

            }
            R.id.navigation_menu_c -> {
                currentController = navMenuCController
                doPopBackStackAllClear()
                currentController?.navigate(R.id.menu_c_fragment, null, null)
                navMenuCControllerFragmentStackCount++
                invisibleTabContainerExcept(menuCTabContainer)
                setCurrentTabIconChecked(3)
            }
            R.id.navigation_menu -> {
                currentController = navSubMenuController
                // Pops once per counted entry, with the counter floored at 1, before pushing
                // sub_menu_fragment.
                val count =  navSubMenuControllerFragmentStackCount
                for (index in 0 until count) {
                    currentController?.popBackStack()
                    if(navSubMenuControllerFragmentStackCount > 1) navSubMenuControllerFragmentStackCount --
                }
                currentController?.navigate(R.id.sub_menu_fragment, null, null)
                invisibleTabContainerExcept(subMenuTabContainer)
                setCurrentTabIconChecked(4)
            }
        }
    }

    /**
     * 未設定の項目があればSharedPreferencesから取得する
     */
    fun getGfCurrentPageInfo(tabId: Int): PageTransitionParams {
        // Returns the tab's stored object itself, so changes made by callers persist. When
        // cassette_id, feature_id or top_type is null, all three are reloaded from the tab's
        // SharedPreferences keys, and for A to C so are transition_type (default 0) and
        // destination. Absent keys load null, so the refill repeats on the next call. An unknown
        // tab id gets a new empty PageTransitionParams that is not kept.
        return when (tabId) {
            R.id.navigation_home -> {
                if (currentPageInfoHome.cassette_id == null || currentPageInfoHome.feature_id == null || currentPageInfoHome.top_type == null) {
                    currentPageInfoHome.cassette_id = uiApplication.sharedPreferences.getString("bottom_navigation_home_cassette_id", null)
                    currentPageInfoHome.feature_id = uiApplication.sharedPreferences.getString("bottom_navigation_home_feature_id", null)
                    currentPageInfoHome.top_type = uiApplication.sharedPreferences.getString("bottom_navigation_home_top_type", null)
                }
                currentPageInfoHome
            }
            R.id.navigation_menu_a -> {
                if (currentPageInfoA.cassette_id == null || currentPageInfoA.feature_id == null || currentPageInfoA.top_type == null) {
                    currentPageInfoA.cassette_id = uiApplication.sharedPreferences.getString("bottom_navigation_menu_a_cassette_id", null)
                    currentPageInfoA.feature_id = uiApplication.sharedPreferences.getString("bottom_navigation_menu_a_feature_id", null)
                    currentPageInfoA.top_type = uiApplication.sharedPreferences.getString("bottom_navigation_menu_a_top_type", null)
                    currentPageInfoA.transition_type = uiApplication.sharedPreferences.getInt("bottom_navigation_menu_a_transition_type", 0)
                    currentPageInfoA.destination = uiApplication.sharedPreferences.getString("bottom_navigation_menu_a_url", null)
                }
                currentPageInfoA
            }
            R.id.navigation_menu_b -> {
                if (currentPageInfoB.cassette_id == null || currentPageInfoB.feature_id == null || currentPageInfoB.top_type == null) {
                    currentPageInfoB.cassette_id = uiApplication.sharedPreferences.getString("bottom_navigation_menu_b_cassette_id", null)
                    currentPageInfoB.feature_id = uiApplication.sharedPreferences.getString("bottom_navigation_menu_b_feature_id", null)
                    currentPageInfoB.top_type = uiApplication.sharedPreferences.getString("bottom_navigation_menu_b_top_type", null)
                    currentPageInfoB.transition_type = uiApplication.sharedPreferences.getInt("bottom_navigation_menu_b_transition_type", 0)
                    currentPageInfoB.destination = uiApplication.sharedPreferences.getString("bottom_navigation_menu_b_url", null)
                }
                currentPageInfoB
            }
            R.id.navigation_menu_c -> {
                if (currentPageInfoC.cassette_id == null || currentPageInfoC.feature_id == null || currentPageInfoC.top_type == null) {
                    currentPageInfoC.cassette_id = uiApplication.sharedPreferences.getString("bottom_navigation_menu_c_cassette_id", null)
                    currentPageInfoC.feature_id = uiApplication.sharedPreferences.getString("bottom_navigation_menu_c_feature_id", null)
                    currentPageInfoC.top_type = uiApplication.sharedPreferences.getString("bottom_navigation_menu_c_top_type", null)
                    currentPageInfoC.transition_type = uiApplication.sharedPreferences.getInt("bottom_navigation_menu_c_transition_type", 0)
                    currentPageInfoC.destination = uiApplication.sharedPreferences.getString("bottom_navigation_menu_c_url", null)
                }
                currentPageInfoC
            }
            R.id.navigation_menu -> {
                if (currentPageInfoSubMenu.cassette_id == null || currentPageInfoSubMenu.feature_id == null || currentPageInfoSubMenu.top_type == null) {
                    currentPageInfoSubMenu.cassette_id = uiApplication.sharedPreferences.getString("bottom_navigation_sub_menu_cassette_id", null)
                    currentPageInfoSubMenu.feature_id = uiApplication.sharedPreferences.getString("bottom_navigation_sub_menu_feature_id", null)
                    currentPageInfoSubMenu.top_type = uiApplication.sharedPreferences.getString("bottom_navigation_sub_menu_top_type", null)
                }
                currentPageInfoSubMenu
            }
            else -> {
                PageTransitionParams()
            }
        }
    }

    /**
     * Back pops within the visible tab while its counter is above 1. At a root, home finishes the
     * activity, A to C switch to home, and the sub menu returns to previousFragmentControllerId.
     * Example: switchTab(menu_b) then switchTab(menu) leaves previous as menu_b, so Back at the
     * sub menu root calls switchTab(menu_b), which rebuilds B to menu_b_fragment. With
     * currentController null, nothing happens.
     */
    fun onCommonNavigationBackPressed() {
        when (currentController) {
            navHomeController -> {
                if (navHomeControllerFragmentStackCount > 1) {
                    navHomeControllerFragmentStackCount--
                    currentController?.popBackStack()
                } else {
                    mainActivity.finish()
                }
            }
            navMenuAController -> {
                if(navMenuAControllerFragmentStackCount > 1){
                    navMenuAControllerFragmentStackCount --
                    currentController?.popBackStack()
                } else {
                    backToPreviousTab()
                }
            }
            navMenuBController -> {
                if(navMenuBControllerFragmentStackCount > 1){
                    navMenuBControllerFragmentStackCount --
                    currentController?.popBackStack()
                } else {
                    backToPreviousTab()
                }
            }
            navMenuCController -> {
                if(navMenuCControllerFragmentStackCount > 1){
                    navMenuCControllerFragmentStackCount --
                    currentController?.popBackStack()
                } else {
                    backToPreviousTab()
                }
            }
            navSubMenuController -> {
                if(navSubMenuControllerFragmentStackCount > 1){
                    navSubMenuControllerFragmentStackCount --
                    currentController?.popBackStack()
                } else {
                    backToPreviousTab(previousFragmentControllerId)
                }
            }
        }
    }

    /**
     * Reads only the hand-kept counter of the visible tab, not the NavController's real stack; a
     * null currentController gives false.
     */
    fun hasMultipleFragmentStack(): Boolean {
        return when (currentController) {
            navHomeController -> {
                navHomeControllerFragmentStackCount > 1
            }
            navMenuAController -> {
                navMenuAControllerFragmentStackCount > 1
            }
            navMenuBController -> {
                navMenuBControllerFragmentStackCount > 1
            }
            navMenuCController -> {
                navMenuCControllerFragmentStackCount > 1
            }
            navSubMenuController -> {
                navSubMenuControllerFragmentStackCount > 1
            }
            else -> {
                false
            }
        }

    }

    /**
     * タブアイコンに表示される選択状態
     */
    private fun setCurrentTabIconChecked(currentTabIndex: Int) {
        // The index follows menuArray: 0 is home, 1 to 3 are A to C, and 4 is the sub menu. Only
        // the item at that index is touched, and it is set checked. The loop is bounded by the
        // menu's size, so an index at or beyond that size checks nothing.
        val menuArray = arrayOf<Int>(R.id.navigation_home, R.id.navigation_menu_a, R.id.navigation_menu_b, R.id.navigation_menu_c, R.id.navigation_menu)
        for (i in 0 until mainActivity.binding.bottomNavigation.menu.size()) {
            if (i == currentTabIndex) {
                mainActivity.binding.bottomNavigation.menu.findItem(menuArray[i]).isChecked = i == currentTabIndex
            }
        }
    }

    /**
     * 指定したコンテナ以外を非表示にし、表示中のWebViewを現在のページのURLで読み直す
     */
    private fun invisibleTabContainerExcept(container: View) {
        // INVISIBLE hides the other containers without removing them, so each tab's fragment and
        // web view keep their state while hidden.
        homeTabContainer.visibility = if (container == homeTabContainer) View.VISIBLE else View.INVISIBLE
        menuATabContainer.visibility = if (container == menuATabContainer) View.VISIBLE else View.INVISIBLE
        menuBTabContainer.visibility = if (container == menuBTabContainer) View.VISIBLE else View.INVISIBLE
        menuCTabContainer.visibility = if (container == menuCTabContainer) View.VISIBLE else View.INVISIBLE
        subMenuTabContainer.visibility = if (container == subMenuTabContainer) View.VISIBLE else View.INVISIBLE

        // findViewById returns null for a tab whose fragment has no web_view inflated yet, and
        // those tabs are skipped below.
        val webViewA = menuATabContainer.findViewById<View>(R.id.web_view)
        val webViewB = menuBTabContainer.findViewById<View>(R.id.web_view)
        val webViewC = menuCTabContainer.findViewById<View>(R.id.web_view)

        // A shown A to C web view is reloaded with that tab's recorded destination only when it
        // has back history, meaning it has moved past its first page. A null destination leaves it
        // as is, and home and the sub menu are never reloaded here.
        if (menuATabContainer.visibility == View.VISIBLE){
            if(webViewA != null){
                val webView = (webViewA as WebView)
                if(webView.canGoBack()){
                    currentPageInfoA.destination?.let { webView.loadUrl(it) }
                }
            }
        }

        if (menuBTabContainer.visibility == View.VISIBLE){
            if(webViewB != null){
                val webView = (webViewB as WebView)
                if(webView.canGoBack()){
                    currentPageInfoB.destination?.let { webView.loadUrl(it) }
                }
            }
        }

        if (menuCTabContainer.visibility == View.VISIBLE){
            if(webViewC != null){
                val webView = (webViewC as WebView)
                if(webView.canGoBack()){
                    currentPageInfoC.destination?.let { webView.loadUrl(it) }
                }
            }
        }
    }
}

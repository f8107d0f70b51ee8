/*
 * Shows the B bottom-menu tab as a page in a WebView. onCreateView inflates the binding, and
 * initView then builds a PageTransitionParams from the fragment arguments, fills a missing
 * destination or screen_id from shared preferences, and hands it to CommonWebViewSetting to load.
 * Both the header back button and UpdateBackKeyEventTab events from EventBus go through
 * onBackPressed, which steps back in the WebView history. onPause saves the WebView state into
 * webViewBundle, which is passed to CommonWebViewSetting if this instance creates its view again.
 * Transitions caught from the page are forwarded through ParametersFromWebViewImp to the
 * activity's fragment controller.
 */
package com.example.applink.presentation.mainTop.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.config.UIApplication
import com.example.applink.databinding.FragmentCommonWebviewBinding
import com.example.applink.helper.Navigator
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.common.CommonWebViewSetting
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.usecase.delegate.ParametersFromWebViewDelegate
import com.example.applink.usecase.entity.PageTransitionParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BottomMenuBFragment: Fragment() {

    private lateinit var mainActivity: MainActivity
    private lateinit var binding: FragmentCommonWebviewBinding
    private lateinit var commonWebView: CommonWebViewSetting
    private lateinit var uiApplication: UIApplication

    private var pageTransitionParams: PageTransitionParams? = null
    private var webViewBundle: Bundle? = null
    private var navigator: Navigator? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if any other activity hosts this fragment. The header
        // setup and the transition callback both use mainActivity.
        mainActivity = activity as MainActivity

        // bindingの初期化
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_webview, container, false)
        initView()
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        navigator = Navigator(requireContext())
    }


    /** ここからメソッド */

    private fun initView() {

        // arg
        pageTransitionParams = arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?

        // インスタンス
        uiApplication = context?.applicationContext as UIApplication

        // This call must come after uiApplication is set, because the title fallback reads its
        // preferences.
        setNavigationBarItems()

        //swipeEvent
        binding.swipeLayout.isEnabled = false

        commonWebView = CommonWebViewSetting(
                binding,
                mainActivity,
                requireContext(),
                binding.webView,
                webViewBundle
                )

        // If no arguments were passed, this creates an empty PageTransitionParams. Its destination
        // and screen_id then come from preferences, and each falls back to "" when its key is
        // absent.
        if(pageTransitionParams == null) {
            pageTransitionParams = PageTransitionParams()
        }

        if(pageTransitionParams?.destination == null) {
            // bottom_navigation_menu_b_urlをセットする
            pageTransitionParams?.destination = uiApplication.sharedPreferences.getString("bottom_navigation_menu_b_url", "")!!
        }

        if(pageTransitionParams?.screen_id == null) {
            pageTransitionParams?.screen_id = uiApplication.sharedPreferences.getString("bottom_navigation_menu_b_screen_id", "")!!
        }

        commonWebView.setWebViewUrl(pageTransitionParams)
        commonWebView.setParametersFromWebViewCallBackObj(ParametersFromWebViewImp())

        binding.swipeLayout.setOnRefreshListener(OnRefreshListener {
            binding.webView.reload()
            // The spinner is cleared as soon as the reload is requested, not when the page
            // finishes loading.
            binding.swipeLayout.isRefreshing = false
        })
    }

    private fun setNavigationBarItems() {
        if(webViewBundle == null){
            binding.commonHeader.back.visibility = View.GONE
        }

        binding.commonHeader.back.setOnClickListener {
            onBackPressed()
        }

        if(mainActivity.fragmentController.hasMultipleFragmentStack()) {
            binding.commonHeader.back.visibility = View.VISIBLE
        }else {
            binding.commonHeader.back.visibility = View.VISIBLE
        }


        // タイトルのセット
        val pageTitle = pageTransitionParams?.page_title
        // An empty page_title counts as missing, so the title falls back to the stored menu name.
        if(pageTitle != null && pageTitle != ""){
            binding.commonHeader.title.text = pageTitle
        } else {
            binding.commonHeader.title.text = uiApplication.sharedPreferences.getString("bottom_navigation_menu_b", "")!!
        }
    }

    private fun onBackPressed() {
        // firstPage stays true when the WebView has no history to go back to.
        var firstPage = true

        if(binding.webView.canGoBack()) {
            // WebView内のバック
            binding.webView.goBack()
            firstPage = false
        }

        // Reports whether more history remains, and whether this press moved back inside the
        // WebView.
        commonWebView.onPageMoved(binding.webView.canGoBack(), firstPage)
        return
    }

    override fun onPause() {
        super.onPause()

        // A fresh Bundle replaces any state saved at the previous pause.
        webViewBundle = Bundle()
        binding.webView.saveState(webViewBundle!!)

        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first means register never runs on a subscriber that is already
        // registered, which EventBus rejects with an exception. onStart and onResume both do this.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every teardown callback unregisters, and EventBus tolerates unregistering a subscriber
        // that is not registered.
        EventBus.getDefault().unregister(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)

    }



    /** Eventbusから送信されてくる値を取得 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        with(binding) {
            // if文で他のタブからのイベントを弾く
            if (event.currentTab == Constants.MainMenuKinds.MENU_B) {
                // Only back-key events for MENU_B are handled, so the other tabs' fragments ignore
                // this one's events.
                onBackPressed()
            }
        }
    }

    /** 　ページから遷移が行われた時に呼ばれるコールバック */
    inner class ParametersFromWebViewImp: ParametersFromWebViewDelegate {
        override fun onCatchParams(pageTransitionParams: PageTransitionParams) {
            // Each transition the page reports is handed to the activity's fragment controller.
            mainActivity.fragmentController.pageTransitionInWebView(pageTransitionParams, false)
        }
    }
}

/*
 * Shows the Home tab's page in a WebView. onCreateView inflates the shared webview layout, and
 * onActivityCreated builds a CommonWebViewSetting from the pageTransitionParams argument and any
 * saved WebView state, then sets up the header. Page transitions requested by the page go to the
 * activity's fragmentController. When loading ends, the loading dialog closes and the bottom
 * navigation is shown. Back presses come from the header button or from UpdateBackKeyEventTab
 * events, and EventBus registration is renewed in onStart and onResume and dropped from onPause
 * on.
 */
package com.example.applink.presentation.mainTop.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.config.UIApplication
import com.example.applink.databinding.FragmentCommonWebviewBinding
import com.example.applink.helper.Navigator
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.common.CommonWebViewSetting
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.usecase.delegate.ParametersFromWebViewDelegate
import com.example.applink.usecase.delegate.WebViewLoadedDelegate
import com.example.applink.usecase.entity.PageTransitionParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : Fragment() {
    private var pageTransitionParams: PageTransitionParams? = null
    private lateinit var binding: FragmentCommonWebviewBinding
    private lateinit var uiApplication: UIApplication
    private lateinit var mainActivity: MainActivity
    private lateinit var commonWebView: CommonWebViewSetting
    private lateinit var navigator: Navigator
    /**
     * Stays null until the first onPause, then holds the WebView's saved state, which the next
     * initView passes to CommonWebViewSetting.
     */
    private var webViewBundle: Bundle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws a ClassCastException unless the fragment sits in MainActivity.
        mainActivity = activity as MainActivity
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_common_webview, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if the fragment is no longer attached to a context.
        navigator = Navigator(context!!)

        initView()
        setNavigationBarItems()
    }

    /**
     * 画面を初期化する
     */
    private fun initView() {
        // If no argument is stored under this key, null is passed to setWebViewUrl and becomes the
        // header title.
        pageTransitionParams = arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?
        uiApplication = context?.applicationContext as UIApplication
        // Dismissed in WebViewLoadedDelegateImp.onLoaded once the page reports it has loaded.
        mainActivity.showLoadingDialog()
        // Pull-to-refresh starts disabled, so the listener below only runs if the layout is
        // enabled again.
        binding.swipeLayout.isEnabled = false

        val webView = binding.webView

        commonWebView = CommonWebViewSetting(binding, mainActivity, webView.context!!, webView, webViewBundle)
        commonWebView.setWebViewUrl(pageTransitionParams)
        commonWebView.setParametersFromWebViewCallBackObj(ParametersFromWebViewImp())
        commonWebView.setWebViewTitleDelegate(WebViewLoadedDelegateImp())

        // SwipeLayoutを初期化する
        binding.swipeLayout.setOnRefreshListener {
            webView.reload()
            // The spinner is cleared as soon as the reload is requested, not when it finishes.
            binding.swipeLayout.isRefreshing = false
        }
    }

    /**
     * ナビのタイトルと戻るボタンを設定する
     */
    private fun setNavigationBarItems() {
        if (webViewBundle == null) {
            binding.commonHeader.baseBx.visibility = View.GONE
        }

        binding.commonHeader.back.setOnClickListener {
            onBackPressed()
        }

        // The back box shows only when the Home stack holds more than one fragment, so a count of
        // 2 shows it and 1 hides it.
        if (mainActivity.fragmentController.navHomeControllerFragmentStackCount > 1) {
            binding.commonHeader.baseBx.visibility = View.VISIBLE
        } else {
            binding.commonHeader.baseBx.visibility = View.GONE
        }

        val pageTitle = pageTransitionParams?.page_title
        binding.commonHeader.title.text = pageTitle
    }

    /**
     * 戻るキーを押した時、ルートページでなければ前のページに戻り、ページ移動を通知する。
     */
    private fun onBackPressed() {
        val isRootPage: Boolean
        // With two pages of history, the first press goes back and reports onPageMoved(false,
        // false), and the second finds no history and reports onPageMoved(false, true).
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            isRootPage = false
        } else {
            isRootPage = true
        }

        commonWebView.onPageMoved(binding.webView.canGoBack(), isRootPage)
    }

    /**
     * Webviewの状態を保持する
     */
    override fun onPause() {
        super.onPause()
        // A new Bundle replaces the previous snapshot on each pause.
        webViewBundle = Bundle()
        binding.webView.saveState(webViewBundle!!)
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // onStart and onResume both register, and EventBus throws when the same subscriber
        // registers twice, so any earlier registration is removed first.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 端末の戻るボタンを押した時にHomeタブの時のみ戻る処理を行う。
     * @param event UpdateBackKeyEventTab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        binding.apply {
            // Only HOME tab events trigger back handling in this fragment.
            if (event.currentTab == Constants.MainMenuKinds.HOME) {
                onBackPressed()
            }
        }
    }

    /**
     * WebViewからのparameterを通知する
     */
    inner class ParametersFromWebViewImp : ParametersFromWebViewDelegate {
        override fun onCatchParams(pageTransitionParams: PageTransitionParams) {
            mainActivity.fragmentController.pageTransitionInWebView(pageTransitionParams, false)
        }
    }

    /**
     * WebViewのロードが終わった時に通知をする
     */
    inner class WebViewLoadedDelegateImp : WebViewLoadedDelegate {
        /**
         * title and isLoaded are ignored, so every callback closes the dialog and shows the bottom
         * navigation.
         */
        override fun onLoaded(title: String, isLoaded: Boolean) {
            binding.apply {
                mainActivity.dismissDialog()
                mainActivity.binding.bottomNavigation.visibility = View.VISIBLE
            }
        }
    }
}

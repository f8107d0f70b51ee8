/*
 * Hosts the sub menu tab's WebView. initView resolves the page parameters, falling back to values
 * stored in shared preferences, and passes them to CommonWebViewSetting through setWebViewUrl.
 * Parameters that come back from the page reach ParametersFromWebViewImp and are forwarded to the
 * fragment controller. Back presses come from the header button or from the device key through
 * EventBus; they first step back through the WebView history, then let onPageMoved handle the
 * rest. onPause saves the WebView state to webViewBundle, and that bundle is handed to
 * CommonWebViewSetting when the view is created again.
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
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.common.CommonWebViewSetting
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.usecase.delegate.ParametersFromWebViewDelegate
import com.example.applink.usecase.entity.PageTransitionParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * サブメニュータブのWebView画面
 */
class CommonWebViewFragment : Fragment() {

    private lateinit var binding: FragmentCommonWebviewBinding
    private lateinit var mainActivity: MainActivity
    private lateinit var commonWebView: CommonWebViewSetting
    /**
     * Read from the arguments on each view creation, then filled with stored defaults where fields
     * are null.
     */
    private var pageTransitionParams: PageTransitionParams? = null
    // Kept across view re-creation so the page history survives a forward navigation.
    private var webViewBundle: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the host activity is not MainActivity.
        mainActivity = activity as MainActivity
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_webview, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        pageTransitionParams = arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?
        val uiApplication = requireContext().applicationContext as UIApplication

        //        タイトルの表示設定
        val pageTitle = pageTransitionParams?.page_title
        // A null or empty page_title falls back to the stored sub menu name. If that key is
        // missing too, the title is blank.
        binding.commonHeader.title.text = if (pageTitle != null && pageTitle != "") pageTitle
            else uiApplication.sharedPreferences.getString("bottom_navigation_sub_menu", "")
        binding.commonHeader.back.visibility = View.VISIBLE
        binding.commonHeader.back.setOnClickListener { onBackPressed() }
        // Pull-to-refresh is disabled, so the refresh listener set below does not run on a swipe
        // while this stays false.
        binding.swipeLayout.isEnabled = false

        val webView = binding.webView
        // Built before setWebViewUrl and the callback setter below. webViewBundle is null on the
        // first creation; after that it holds the state saved by the last onPause.
        commonWebView = CommonWebViewSetting(binding, mainActivity, requireContext(), webView, webViewBundle)
        // Missing arguments fall back to the stored sub menu page.
        if (pageTransitionParams == null) {
            pageTransitionParams = PageTransitionParams()
        }
        // Only null is replaced. An empty destination that came in the arguments is kept as it is.
        if (pageTransitionParams?.destination == null) {
            pageTransitionParams?.destination =
                uiApplication.sharedPreferences.getString("bottom_navigation_sub_menu_url", "")
        }
        // Same rule as destination: only a null screen_id takes the stored value.
        if (pageTransitionParams?.screen_id == null) {
            pageTransitionParams?.screen_id =
                uiApplication.sharedPreferences.getString("bottom_navigation_sub_menu_screen_id", "")
        }
        commonWebView.setWebViewUrl(pageTransitionParams)
        commonWebView.setParametersFromWebViewCallBackObj(ParametersFromWebViewImp())

        binding.swipeLayout.setOnRefreshListener {
            webView.reload()
            // Hides the spinner at once, without waiting for the reload to finish.
            binding.swipeLayout.isRefreshing = false
        }
    }

    /**
     * WebViewの履歴を戻り、履歴がなければタブのスタックを戻る
     */
    private fun onBackPressed() {
        // True only when there was no history to step back through. canGoBack is read again after
        // goBack is called, and both values go to onPageMoved.
        var firstPage = false
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            firstPage = true
        }
        commonWebView.onPageMoved(binding.webView.canGoBack(), firstPage)
    }

    override fun onPause() {
        super.onPause()
        //遷移前のデータを保持
        webViewBundle = Bundle()
        // saveState writes the page history into a fresh bundle, replacing whatever an earlier
        // pause stored.
        binding.webView.saveState(webViewBundle!!)
        // Unregistered on pause rather than on stop, so this fragment stops reacting to the device
        // back key as soon as it is paused.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first means a repeated onResume never registers the same subscriber twice.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        // Compares with the fixed SUB_MENU tab, not with a tab looked up for this fragment.
        if (event.currentTab == Constants.MainMenuKinds.SUB_MENU) {
            onBackPressed()
        }
    }

    /**
     * WebViewからcallBackで値を受け取る
     */
    inner class ParametersFromWebViewImp : ParametersFromWebViewDelegate {
        override fun onCatchParams(pageTransitionParams: PageTransitionParams) {
            // Each parameter set received from the page is forwarded unchanged to the fragment
            // controller.
            mainActivity.fragmentController.pageTransitionInWebView(pageTransitionParams, false)
        }
    }
}

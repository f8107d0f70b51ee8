/*
 * Hosts a web page in the bottom menu C tab and routes the back key through the WebView's history.
 * Each time the view is created, initView builds the page parameters from the fragment arguments
 * and fills any gaps from shared preferences, then hands them to CommonWebViewSetting. Links that
 * the page reports through ParametersFromWebViewImp are forwarded to the MainActivity fragment
 * controller. WebView state is saved into webViewBundle on pause and passed to the next
 * CommonWebViewSetting. While resumed, the fragment subscribes to EventBus back-key events that
 * are tagged for its tab.
 */
package com.example.applink.presentation.mainTop.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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

/**
 * 【概要】
 * ボトムメニューC用Fragment
 */
class BottomMenuCFragment : Fragment() {

    private lateinit var uiApplication: UIApplication
    private lateinit var binding: FragmentCommonWebviewBinding
    /**
     * This is set in onCreateView before initView runs, because initView and setNavigationBarItems
     * both read it.
     */
    private lateinit var mainActivity: MainActivity

    private lateinit var navigator: Navigator
    private var pageTransitionParams: PageTransitionParams? = null

    /**
     * This stays null until the first onPause. After that it holds the last WebView state, which
     * the next initView passes to CommonWebViewSetting when the view is recreated on the same
     * fragment instance.
     */
    private var webViewBundle: Bundle? = null
    private lateinit var commonWebView: CommonWebViewSetting


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The host must be a MainActivity; the cast throws ClassCastException for any other
        // activity.
        mainActivity = activity as MainActivity
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_common_webview,
            container,
            false
        )

        // 画面状態の復旧
        initView()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        navigator = Navigator(requireContext())
    }

    /**
     * 画面の初期化(初回アクセス/アプリ再開時に実行される。)
     */
    private fun initView() {
        // 遷移時パラメータの取得
        pageTransitionParams = arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?
        uiApplication = context?.applicationContext as UIApplication

        // ナビゲーションバーの設定
        setNavigationBarItems()

        // pull to refresh 無効化
        binding.swipeLayout.isEnabled = false

        // WebViewの共通設定
        val webView: WebView = binding.webView

        commonWebView = CommonWebViewSetting(
            binding,
            mainActivity,
            requireContext(),
            webView,
            webViewBundle
        )

        // 指定遷移パラメータから遷移先が無い場合は、タブ設定取得時に取得したURLをセットする。
        if (pageTransitionParams == null) {
            pageTransitionParams = PageTransitionParams()
        }
        // Each field falls back on its own. For example, if the arguments carry a destination but
        // no screen_id, only screen_id is read from preferences.
        if (pageTransitionParams?.destination == null) {
            pageTransitionParams?.destination =
                uiApplication.sharedPreferences.getString("bottom_navigation_menu_c_url", "")!!
        }
        // 遷移元IDが無ければ、タブ設定取得時に取得した遷移元IDをセットする。
        if (pageTransitionParams?.screen_id == null) {
            pageTransitionParams?.screen_id =
                uiApplication.sharedPreferences.getString("bottom_navigation_menu_c_screen_id", "")!!
        }
        // The parameters must be complete before this call, so both fallbacks above run first.
        commonWebView.setWebViewUrl(pageTransitionParams)
        commonWebView.setParametersFromWebViewCallBackObj(ParametersFromWebViewImp())

        // 更新する
        val swipeRefreshLayout: SwipeRefreshLayout = binding.swipeLayout
        swipeRefreshLayout.setOnRefreshListener {
            webView.reload()
            // The spinner is cleared at once instead of waiting for the reload to finish.
            binding.swipeLayout.isRefreshing = false
        }
    }

    /**
     * アクションバーの設定
     */
    private fun setNavigationBarItems() {
        // 戻るボタン
        if (webViewBundle == null) {
            binding.commonHeader.back.visibility = View.GONE
        }

        // 戻るボタンのアクション
        binding.commonHeader.back.setOnClickListener {
            onBackPressed()
        }
        if (mainActivity.fragmentController.hasMultipleFragmentStack()) {
            binding.commonHeader.back.visibility = View.VISIBLE
        } else {
            binding.commonHeader.back.visibility = View.VISIBLE
        }

        // メニュータイトルの取得
        val pageTitle: String? = pageTransitionParams?.page_title
        // A null or empty page_title falls back to the menu name stored in preferences.
        if (pageTitle != null && pageTitle != "") {
            binding.commonHeader.title.text = pageTitle
        }
        else
        {
            // pageTitleがセットされてない場合は、シェアドプリファレンスから取得する。
            binding.commonHeader.title.text = uiApplication.sharedPreferences.getString("bottom_navigation_menu_c", "")!!
        }
    }

    /**
     * バックキー押下時処理
     */
    private fun onBackPressed() {
        // This flag is true only when the WebView had no history to go back to, so the press was
        // not handled inside the page.
        var backKeyParam = true
        if (binding.webView.canGoBack()) {
            backKeyParam = false

            // WebViewの履歴を戻る
            binding.webView.goBack()
        }
        // canGoBack is queried again after goBack, so onPageMoved receives the history state as it
        // stands after the step back.
        commonWebView.onPageMoved(binding.webView.canGoBack(), backKeyParam)
    }

    /**
     * パラメータ受け取り用CallBackクラス
     */
    inner class ParametersFromWebViewImp : ParametersFromWebViewDelegate {
        /**
         * Screen transitions requested by the page are handed to the activity's fragment
         * controller rather than handled in this fragment.
         */
        override fun onCatchParams(pageTransitionParams: PageTransitionParams) {
            // 画面遷移処理を実行
            mainActivity.fragmentController.pageTransitionInWebView(pageTransitionParams, false)
        }
    }

    /**
     * フラグメント非表示になった時の処理(戻るボタン押した場合も含む
     */
    override fun onPause() {
        super.onPause()
        // 最後に見ていた画面のStateを保存する
        webViewBundle = Bundle()
        binding.webView.saveState(webViewBundle!!)

        // The fragment stops receiving back-key events while paused, which keeps background
        // presses from navigating this WebView.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Unregistering first avoids EventBus's error when a subscriber that is already registered
        // is registered again. onStart and onResume can both run without a pause in between.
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

    /**
     * バックキーイベント受信時の処理
     *
     * @param event     イベントクラス
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        binding.apply {
            // 自身のタブメニュー用コードとイベント用コードが一致する場合のみ更新を行う
            if (event.currentTab == Constants.MainMenuKinds.MENU_C) {
                onBackPressed()
            }
        }
    }

}

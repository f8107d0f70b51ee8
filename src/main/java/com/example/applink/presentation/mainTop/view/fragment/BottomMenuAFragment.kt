/*
 * Shows bottom menu A as a WebView page under a header with a back button and a title.
 * onCreateView inflates the layout. initView builds the start parameters, fills a missing
 * destination and screen id from shared preferences, and hands them to CommonWebViewSetting, which
 * loads the page and sends page-transition parameters back through ParametersFromWebViewImp to the
 * activity's fragment controller. The back button, and an UpdateBackKeyEventTab event for MENU_A,
 * step back through WebView history and report the move. WebView state saved in onPause is passed
 * back when the view is rebuilt, and the EventBus subscription is held only while the fragment is
 * started.
 */
package com.example.applink.presentation.mainTop.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
 * ボトムナビゲーション メニューAのWebView画面
 */
class BottomMenuAFragment : Fragment() {

  //    クラス内変数群
  private lateinit var navigator: Navigator
  private lateinit var binding: FragmentCommonWebviewBinding
  private lateinit var uiApplication: UIApplication
  private lateinit var mainActivity: MainActivity
  private lateinit var commonWebView: CommonWebViewSetting
  private var pageTransitionParams: PageTransitionParams? = null  //遷移時の引数オブジェクト;
  /**
   * Null until the first onPause. After that it holds the saved WebView state, which initView
   * passes on when this same fragment rebuilds its view.
   */
  private var webViewBundle: Bundle? = null  //遷移時の引数Bundleオブジェクト


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Throws ClassCastException under any other activity. The header and page transitions rely on
    // its fragmentController.
    mainActivity = activity as MainActivity
    binding = DataBindingUtil
      .inflate(inflater, R.layout.fragment_common_webview, container, false)
    initView()
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onCreateView, so navigator is not yet set while initView runs.
    navigator = Navigator(requireContext())
  }

  private fun initView() {
    pageTransitionParams =
      arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?
    uiApplication = context?.applicationContext as UIApplication
    // Must follow the uiApplication assignment above, because the title fallback reads its shared
    // preferences. pageTransitionParams may still be null here, which gives the title from
    // preferences.
    setNavigationBarItems()
    // Pull-to-refresh starts disabled, so the listener set below fires only if the layout is
    // enabled again.
    binding.swipeLayout.isEnabled = false

    val webView = binding.webView
    commonWebView = CommonWebViewSetting(
      binding,
      mainActivity,
      requireContext(),
      webView,
      webViewBundle
    )
    if (pageTransitionParams == null) {
      pageTransitionParams = PageTransitionParams()
    }
    // Values from the arguments win. A missing preference key yields the "" default.
    if (pageTransitionParams?.destination == null) {
      pageTransitionParams?.destination =
        uiApplication.sharedPreferences.getString("bottom_navigation_menu_a_url", "")!!
    }
    if (pageTransitionParams?.screen_id == null) {
      pageTransitionParams?.screen_id =
        uiApplication.sharedPreferences.getString("bottom_navigation_menu_a_screen_id", "")!!
    }
    commonWebView.setWebViewUrl(pageTransitionParams)
    commonWebView.setParametersFromWebViewCallBackObj(ParametersFromWebViewImp())

    //        引っ張って更新処理
    val swipeLayout = binding.swipeLayout
    swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
      override fun onRefresh() {
        webView.reload()
        // Cleared as soon as the reload starts, so the spinner does not wait for the page to
        // finish.
        binding.swipeLayout.isRefreshing = false
      }
    })
  }

  /**
   * ナビゲーションバーのタイトルのセット
   */
  private fun setNavigationBarItems() {
    if (webViewBundle == null) {
      binding.commonHeader.back.visibility = View.VISIBLE
    }
    //backキー
    binding.commonHeader.back.setOnClickListener {
      onBackPressed()
    }
    //        backキーの表示設定
    if (mainActivity.fragmentController.hasMultipleFragmentStack()) {
      binding.commonHeader.back.visibility = View.VISIBLE
    } else {
      binding.commonHeader.back.visibility = View.VISIBLE
    }
    //        タイトルの表示設定
    val page_title = pageTransitionParams?.page_title
    // An empty title counts as missing, so both null and "" fall back to the preference.
    if (page_title != null && page_title != "") {
      binding.commonHeader.title.text = page_title
    } else {
      binding.commonHeader.title.text =
        uiApplication.sharedPreferences.getString("bottom_navigation_menu_a", "")!!
    }
  }

  /**
   * WebViewの履歴を戻り、ページ移動を通知する
   */
  private fun onBackPressed() {
    var firstPage = false
    // canGoBack is read again after goBack, so onPageMoved learns whether any history remains.
    // With pages A, B and C, pressing back on C moves to B and reports (true, false). Pressing
    // back on A reports (false, true).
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
    // Stores the current history and page, so a rebuilt view can restore them through
    // webViewBundle.
    binding.webView.saveState(webViewBundle!!)
    EventBus.getDefault().unregister(this)
  }

  override fun onResume() {
    super.onResume()
    // Unregistering first stops the second register call, from onStart and then onResume, from
    // throwing EventBus's already-registered error.
    EventBus.getDefault().unregister(this)
    EventBus.getDefault().register(this)
  }

  //画面表示
  override fun onStart() {
    super.onStart()
    EventBus.getDefault().unregister(this)
    EventBus.getDefault().register(this)
  }

  //画面非表示
  override fun onStop() {
    super.onStop()
    // The subscription is held only between start and stop, so a hidden tab receives no events.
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

  //    イベントバスで呼び出された関数群
  /**
   * 共通ページの戻るボタンをクリックした
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUpdateEvent(event: UpdateBackKeyEventTab) {
    with(binding) {
      // Every tab's fragment gets the same event, and only the one matching MENU_A acts on it.
      if (event.currentTab == Constants.MainMenuKinds.MENU_A) {
        onBackPressed()
      }
    }
  }

  /**
   * WebViewからcallBackで値を受け取る
   */
  inner class ParametersFromWebViewImp : ParametersFromWebViewDelegate {
    // ページ遷移が関連するパラメータ
    override fun onCatchParams(pageTransitionParams: PageTransitionParams) {
      // Parameters chosen inside the page go to the activity's controller, which performs the
      // transition.
      mainActivity.fragmentController.pageTransitionInWebView(pageTransitionParams, false)
    }
  }

}

/*
 * Runs a stamp-code entry screen. onActivityCreated reads the PageTransitionParams argument, tints
 * the icon with the stored main color, wires the tap handlers and binds a GetStampCodeViewModel to
 * the layout. MainActivity's fragment controller decides whether the header back button shows and
 * handles every back navigation. When the view model's popup reports a result through
 * GetStampCompleteDialogCallBack, status 1 schedules a web-view transition while the screen is
 * popped at once. From onStart to onStop the fragment is subscribed to EventBus, so a back-key
 * event for its tab also pops it.
 */
package com.example.applink.presentation.mainTop.view.fragment

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.config.UIApplication
import com.example.applink.databinding.FragmentStampCodeBinding
import com.example.applink.helper.Navigator
import com.example.applink.helper.UtilTrans
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.mainTop.viewModel.GetStampCodeViewModel
import com.example.applink.usecase.delegate.PopupDelegate
import com.example.applink.usecase.entity.PageTransitionParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StampCodeFragment : Fragment() {
  private var shopId : Int? = null
  private var stampId : Int? = null
  private lateinit var binding: FragmentStampCodeBinding
  private lateinit var navigator: Navigator
  /**
   * Set in onCreateView by casting the host activity, so the host must be a MainActivity or the
   * cast throws.
   */
  lateinit var mainActivity: MainActivity
  private lateinit var uiApplication: UIApplication
  private var pageTransitionParams : PageTransitionParams? = null



  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mainActivity = (activity as MainActivity)
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_stamp_code,
      container,
      false
    )
    return binding.root
  }

  /**
   * Runs after onCreateView, so binding and mainActivity already exist here. initView must run
   * before setNavigationBarItems because the header title reads the pageTransitionParams that
   * initView fills in.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    uiApplication = context?.applicationContext as UIApplication
    navigator = Navigator(context!!)
    initView()
    setNavigationBarItems()
  }



  private fun initView(){
    // The cast targets a nullable type, so a missing argument leaves the params, shopId and
    // stampId all null instead of throwing.
    pageTransitionParams = arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?
    shopId = pageTransitionParams?.shop_id
    stampId = pageTransitionParams?.stamp_id

    val mainColor = uiApplication.sharedPreferences.getString("mainColor", "")

    //お店読み取りアイコン
    binding.iconCode.setColorFilter(
      Color.parseColor(mainColor),
      PorterDuff.Mode.SRC_IN
    )
    // Onclick Cancel Button
    val cancelButton: View = binding.cancelButton
    cancelButton.setOnClickListener {
      // Block repeated taps for 500 ms
      cancelButton.isEnabled = false
      // Re-enables the button on the main looper 500 ms later, so a quick double tap triggers only
      // one back navigation.
      Handler(Looper.getMainLooper()).postDelayed({ cancelButton.isEnabled = true }, 500L)
      onBackPressed()
    }
    // Onclick View Main
    val mainBasic: View = binding.mainBasic
    mainBasic.setOnClickListener {
      mainBasic.isEnabled = false
      Handler(Looper.getMainLooper()).postDelayed({ mainBasic.isEnabled = true }, 500L)
      mainActivity.closeSoftKeyBoard()
    }

    // The view model receives the register button view directly, besides being bound to the layout
    // below.
    val viewModel = GetStampCodeViewModel(
      context!!
      , binding.registerButton
    )
    viewModel.shopId = shopId.toString()
    viewModel.stampId = stampId.toString()
    // The popup result from the view model comes back to the inner callback, which decides whether
    // to navigate.
    viewModel.setPageCallBackDelegate(GetStampCompleteDialogCallBack())
    binding.viewModel = viewModel
  }

  private fun setNavigationBarItems() {

    val fragmentController = mainActivity.fragmentController
    val currentTab = fragmentController.currentTabController

    // Checks run in order: any multi-fragment stack shows back first; on the sub-menu tab, back
    // shows only when that tab's own stack count is above zero.
    if (fragmentController.hasMultipleFragmentStack()) {
      binding.commonHeader.back.setOnClickListener { onBackPressed() }
      binding.commonHeader.back.visibility = View.VISIBLE;
    } else if (currentTab == Constants.MainMenuKinds.SUB_MENU) {
      if (mainActivity.fragmentController.navSubMenuControllerFragmentStackCount > 0) {
        binding.commonHeader.back.visibility = View.VISIBLE;
        binding.commonHeader.back.setOnClickListener { onBackPressed() }
      } else {
        binding.commonHeader.back.visibility = View.GONE;
        // 戻る画面なし時
      }
    } else {
      // 戻る画面なし時
      binding.commonHeader.back.visibility = View.GONE;
    }
    // Falls back to the stamp-code menu string when either the params or their page_title is null.
    binding.commonHeader.title.text = pageTransitionParams?.page_title ?: getString(R.string.menu_stamp_code)
  }

  inner class GetStampCompleteDialogCallBack: PopupDelegate {

    /**
     * ダイアログ非表示メソッド. ダイアログを非表示にする.
     * ボタン選択された値に合わせて、画面遷移する
     * @param status : Int
     */
    override fun dismissAndReturn(status: Int) {
      var pageTransition: PageTransitionParams? = null
      // Any status other than 1 leaves pageTransition null, so the screen is only popped and
      // nothing else opens.
      if ( status == 1 ) {
        pageTransition = PageTransitionParams()
        pageTransition.destination = "https://vn.service.example/sp/stamp/bonuslist"
        pageTransition.feature_id = "stamp"
        pageTransition.screen_id = "bonuslist"
        pageTransition.stamp_id = stampId
        pageTransition.page_title = UtilTrans.getPageTitle(context!!, "stamp")
        pageTransition.transition_type = 2
      }
      pageTransition?.let { it1 -> doPageTransition(it1) }
      // The pop runs immediately while the transition waits 500 ms on the main looper, so the
      // web-view page opens after this screen is gone.
      onBackPressed()
    }
  }

  private fun doPageTransition(pageTransitionParams: PageTransitionParams) {
    Handler(Looper.getMainLooper()).postDelayed({
      val isBackPopup = false
      mainActivity.fragmentController.pageTransitionInWebView(pageTransitionParams, isBackPopup)
    }, 500)
  }

  fun onBackPressed(){
    val fragmentController = mainActivity.fragmentController
    fragmentController.onCommonNavigationBackPressed()
  }

  override fun onStart() {
    super.onStart()
    // Unregistering first avoids the exception EventBus throws when one subscriber is registered
    // twice, for example when onStart runs again.
    EventBus.getDefault().unregister(this@StampCodeFragment)
    // EventBus 登録
    EventBus.getDefault().register(this@StampCodeFragment)
  }

  override fun onDestroy() {
    super.onDestroy()
    // EventBus 解除
    EventBus.getDefault().unregister(this@StampCodeFragment)
  }

  override fun onStop() {
    super.onStop()
    // EventBus 解除
    EventBus.getDefault().unregister(this@StampCodeFragment)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clears the view model when the view is torn down, since it holds a reference to the register
    // button.
    binding.viewModel?.clear()
    // EventBus 解除
    EventBus.getDefault().unregister(this@StampCodeFragment)
  }

  /**
   * ThreadMode.MAIN delivers the event on the UI thread, so the fragment-controller calls below
   * run there.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onUpdateEvent(event: UpdateBackKeyEventTab) {
    val nativeFragmentInstance = mainActivity.fragmentController.getNativeFragmentMenuTab(R.id.stamp_code_fragment)
    // Pops only when the event's tab equals the menu tab that the controller returns for this
    // fragment's id; events for other tabs are ignored.
    if (event.currentTab == nativeFragmentInstance)
      onBackPressed()
  }

}

package com.example.applink.presentation.mainTop.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.applink.R
import com.example.applink.config.Constants
import com.example.applink.config.UIApplication
import com.example.applink.databinding.FragmentMypageEditBinding
import com.example.applink.helper.Navigator
import com.example.applink.helper.UtilTrans
import com.example.applink.helper.eventBus.UpdateBackKeyEventTab
import com.example.applink.presentation.mainTop.view.activity.MainActivity
import com.example.applink.presentation.userRegister.viewModel.ProfileRegisterViewModel
import com.example.applink.usecase.entity.PageTransitionParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPageEditFragment : Fragment() {

    private lateinit var binding: FragmentMypageEditBinding

    private var navigator: Navigator? = null
    private lateinit var mainActivity: MainActivity
    private var profileRegisterViewModel: ProfileRegisterViewModel? = null
    private lateinit var uiApplication: UIApplication
    private var pageTransitionParams: PageTransitionParams? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if the fragment is hosted by any activity other than MainActivity, and
        // every later use of mainActivity relies on it.
        mainActivity = activity as MainActivity
        uiApplication = context?.applicationContext as UIApplication
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage_edit, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initView must run before setNavigationBarItems, because it fills pageTransitionParams,
        // which the title logic reads.
        navigator = Navigator(context!!)
        initView()
        setNavigationBarItems()
    }

    private fun initView() {
        // Set bundle data
        pageTransitionParams = arguments?.getSerializable("pageTransitionParams") as PageTransitionParams?

        // Tapping the background closes the keyboard; the view is disabled briefly to ignore repeated taps
        binding.mainBasic.setOnClickListener {
            // Disabling the background for 500 ms drops taps repeated within that window, and the
            // posted runnable turns it back on.
            binding.mainBasic.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.mainBasic.isEnabled = true
            }, 500)
            mainActivity.closeSoftKeyBoard()
        }

        // The view model gets a Navigator of its own rather than the navigator field set in
        // onActivityCreated.
        profileRegisterViewModel = ProfileRegisterViewModel(false, context!!, Navigator(context!!))
        binding.viewModel = profileRegisterViewModel

        val textMessage = binding.message
        val textLink = listOf(
            UtilTrans.SpanLink(getString(R.string.rules_terms_of_use), "https://vn.service.example/sp/info/rule"),
            UtilTrans.SpanLink(getString(R.string.privacy_policy), "https://vn.service.example/sp/info/privacy")
        )
        textMessage.text = UtilTrans().createLinkSpannable(
            context = textMessage.context,
            text = getString(R.string.mypage_text_message),
            textLinks = textLink
        )
        // Without LinkMovementMethod the spans from createLinkSpannable are drawn, but tapping
        // them does nothing.
        textMessage.movementMethod = LinkMovementMethod.getInstance()

        // Footer
        val copyRight = uiApplication.sharedPreferences.getString("copyright", "")!!
        binding.commonCopyRight.text = if (copyRight.isNotEmpty()) "\u00a9 \ufe0e\ufe0e$copyRight All right reserved." else ""
    }

    private fun setNavigationBarItems() {
        val currentTabController = mainActivity.fragmentController.currentTabController

        // A back button appears when the controller reports more than one fragment on the stack,
        // or on the sub-menu tab whose own stack count is above zero. Every other case hides it.
        if (mainActivity.fragmentController.hasMultipleFragmentStack()) {
            binding.commonHeader.back.setOnClickListener { onBackPressed() }
            binding.commonHeader.back.visibility = View.VISIBLE
        }
        else if (currentTabController === Constants.MainMenuKinds.SUB_MENU) {
            if (mainActivity.fragmentController.navSubMenuControllerFragmentStackCount > 0)
            {
                binding.commonHeader.back.visibility = View.VISIBLE
                binding.commonHeader.back.setOnClickListener { onBackPressed() }
            }
            else {
                binding.commonHeader.back.visibility = View.GONE
            }
        }
        else {
            binding.commonHeader.back.visibility = View.GONE
        }

        // A null or empty page_title falls back to a label chosen by the current tab. MENU_A,
        // MENU_B and MENU_C read their bottom navigation labels from preferences, and any other
        // tab uses the mypage_title string.
        if (pageTransitionParams?.page_title == null || pageTransitionParams!!.page_title == "") {
            binding.commonHeader.title.text = when (currentTabController) {
                Constants.MainMenuKinds.MENU_A ->
                    uiApplication.sharedPreferences.getString("bottom_navigation_menu_a", "")!!
                Constants.MainMenuKinds.MENU_B ->
                    uiApplication.sharedPreferences.getString("bottom_navigation_menu_b", "")!!
                Constants.MainMenuKinds.MENU_C ->
                    uiApplication.sharedPreferences.getString("bottom_navigation_menu_c", "")!!
                else -> context?.getString(R.string.mypage_title)
            }
        } else {
            binding.commonHeader.title.text = pageTransitionParams!!.page_title
        }
    }

    private fun onBackPressed() {
        mainActivity.fragmentController.onCommonNavigationBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Unregistering first keeps register from being called on an object that is already
        // subscribed, which EventBus rejects. Both onStart and onResume rely on this.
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

        // Unregistering on stop means back-key events are received only between onStart and
        // onStop.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateBackKeyEventTab) {
        with(binding) {
            val currentTab = mainActivity.fragmentController.getNativeFragmentMenuTab(R.id.mypage_edit_fragment)
            // Back is handled only when the event names the tab that holds this fragment, so
            // fragments on other tabs ignore the event.
            if (event.currentTab === currentTab) {
                onBackPressed()
            }
        }
    }
}

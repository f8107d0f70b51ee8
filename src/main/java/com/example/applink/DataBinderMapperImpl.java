/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for this
 * app's fifteen layouts, and answers the reverse lookups the data binding library asks for.
 * getDataBinder first maps the resource id to a local number from 1 to 15. It then checks the
 * root's plain tag against that layout's expected tag string before constructing the binding.
 * getLayoutId goes from such a tag string back to the resource id, and convertBrIdToString goes
 * from a BR number back to its name. All tables are static and filled once, either at class load
 * or on first use of their holder class.
 */
package com.example.applink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.applink.databinding.ActivityMainBindingImpl;
import com.example.applink.databinding.ActivityProfileRegisterBindingImpl;
import com.example.applink.databinding.CommonDialogProgressBindingImpl;
import com.example.applink.databinding.CommonHeaderBindingImpl;
import com.example.applink.databinding.CommonToolbarBindingImpl;
import com.example.applink.databinding.FragmentCommonWebviewBindingImpl;
import com.example.applink.databinding.FragmentMypageEditBindingImpl;
import com.example.applink.databinding.FragmentStampCodeBindingImpl;
import com.example.applink.databinding.FragmentStampQrBindingImpl;
import com.example.applink.databinding.FragmentStampWifiBindingImpl;
import com.example.applink.databinding.HomeLoadingDialogBindingImpl;
import com.example.applink.databinding.SubMenuListBodyBindingImpl;
import com.example.applink.databinding.SubMenuListHeaderBindingImpl;
import com.example.applink.databinding.TalkListFromSelfBindingImpl;
import com.example.applink.databinding.TalkListFromTheOtherBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A layout
   * mapped to 0 would be indistinguishable from an unknown one and would be skipped by the check
   * in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPROFILEREGISTER = 2;

  private static final int LAYOUT_COMMONDIALOGPROGRESS = 3;

  private static final int LAYOUT_COMMONHEADER = 4;

  private static final int LAYOUT_COMMONTOOLBAR = 5;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 6;

  private static final int LAYOUT_FRAGMENTMYPAGEEDIT = 7;

  private static final int LAYOUT_FRAGMENTSTAMPCODE = 8;

  private static final int LAYOUT_FRAGMENTSTAMPQR = 9;

  private static final int LAYOUT_FRAGMENTSTAMPWIFI = 10;

  private static final int LAYOUT_HOMELOADINGDIALOG = 11;

  private static final int LAYOUT_SUBMENULISTBODY = 12;

  private static final int LAYOUT_SUBMENULISTHEADER = 13;

  private static final int LAYOUT_TALKLISTFROMSELF = 14;

  private static final int LAYOUT_TALKLISTFROMTHEOTHER = 15;

  /**
   * Maps each resource layout id to its local switch number. It is sized for the 15 entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Runs once when the class loads, so the table is complete before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.activity_profile_register, LAYOUT_ACTIVITYPROFILEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.common_dialog_progress, LAYOUT_COMMONDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.common_header, LAYOUT_COMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.fragment_common_webview, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.fragment_mypage_edit, LAYOUT_FRAGMENTMYPAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.fragment_stamp_code, LAYOUT_FRAGMENTSTAMPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.fragment_stamp_qr, LAYOUT_FRAGMENTSTAMPQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.fragment_stamp_wifi, LAYOUT_FRAGMENTSTAMPWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.home_loading_dialog, LAYOUT_HOMELOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.sub_menu_list_body, LAYOUT_SUBMENULISTBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.sub_menu_list_header, LAYOUT_SUBMENULISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.talk_list_from_self, LAYOUT_TALKLISTFROMSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.applink.R.layout.talk_list_from_the_other, LAYOUT_TALKLISTFROMTHEOTHER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table, for example one from another module, comes back as 0.
    // The method then returns null without touching the view, so the merged mapper can ask its
    // other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so untagged views of other layouts
      // never reach the throw below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.fragment_stamp_qr the table gives 9, and that case accepts only the
      // tag "layout/fragment_stamp_qr_0". Each case either returns a new binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal means a tag of another type simply compares false and
          // leads to the exception below, instead of failing earlier.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout the view was actually
          // inflated from.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEREGISTER: {
          if ("layout/activity_profile_register_0".equals(tag)) {
            return new ActivityProfileRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_register is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPROGRESS: {
          if ("layout/common_dialog_progress_0".equals(tag)) {
            return new CommonDialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADER: {
          if ("layout/common_header_0".equals(tag)) {
            return new CommonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBAR: {
          if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
          if ("layout/fragment_common_webview_0".equals(tag)) {
            return new FragmentCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGEEDIT: {
          if ("layout/fragment_mypage_edit_0".equals(tag)) {
            return new FragmentMypageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mypage_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMPCODE: {
          if ("layout/fragment_stamp_code_0".equals(tag)) {
            return new FragmentStampCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMPQR: {
          if ("layout/fragment_stamp_qr_0".equals(tag)) {
            return new FragmentStampQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAMPWIFI: {
          if ("layout/fragment_stamp_wifi_0".equals(tag)) {
            return new FragmentStampWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stamp_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELOADINGDIALOG: {
          if ("layout/home_loading_dialog_0".equals(tag)) {
            return new HomeLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMENULISTBODY: {
          if ("layout/sub_menu_list_body_0".equals(tag)) {
            return new SubMenuListBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_menu_list_body is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBMENULISTHEADER: {
          if ("layout/sub_menu_list_header_0".equals(tag)) {
            return new SubMenuListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_menu_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKLISTFROMSELF: {
          if ("layout/talk_list_from_self_0".equals(tag)) {
            return new TalkListFromSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_list_from_self is invalid. Received: " + tag);
        }
        case  LAYOUT_TALKLISTFROMTHEOTHER: {
          if ("layout/talk_list_from_the_other_0".equals(tag)) {
            return new TalkListFromTheOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for talk_list_from_the_other is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every known local number hits a case
    // that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early keeps the views[0] access below from failing on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a recognized layout id with a tagged first view still ends at
      // the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, and a null tag gets it without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/common_header_0" gives R.layout.common_header. INTERNAL_LAYOUT_ID_LOOKUP
    // maps that to 4, whose case in getDataBinder accepts the same tag, so the two directions
    // agree. An unknown tag yields null here and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from the table, such as 4 or 14, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class is initialized only on first access, so this table is built the first
   * time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Its 24 entries use the same numbers as the BR fields, and a change to one must be mirrored
     * in the other.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "birthDate");
      sKeys.put(2, "birthDateDisplayFlg");
      sKeys.put(3, "birthdayRequiredFlg");
      sKeys.put(5, "code");
      sKeys.put(7, "genderDisplayFlg");
      sKeys.put(8, "genderManStatus");
      sKeys.put(9, "genderOtherStatus");
      sKeys.put(10, "genderRequiredFlg");
      sKeys.put(11, "genderWomanStatus");
      sKeys.put(12, "hasCode");
      sKeys.put(13, "inputFormList");
      sKeys.put(16, "loaded");
      sKeys.put(17, "loginFlg");
      sKeys.put(18, "name");
      sKeys.put(19, "nameDisplayFlg");
      sKeys.put(20, "nameErrorFlg");
      sKeys.put(21, "nameKana");
      sKeys.put(22, "nameKanaDisplayFlg");
      sKeys.put(23, "nameKanaErrorFlg");
      sKeys.put(28, "subMenuItem");
      sKeys.put(30, "userId");
      sKeys.put(31, "userName");
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Lazily built on the first getLayoutId call. Its keys are the same tag strings getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_main_0", com.example.applink.R.layout.activity_main);
      sKeys.put("layout/activity_profile_register_0", com.example.applink.R.layout.activity_profile_register);
      sKeys.put("layout/common_dialog_progress_0", com.example.applink.R.layout.common_dialog_progress);
      sKeys.put("layout/common_header_0", com.example.applink.R.layout.common_header);
      sKeys.put("layout/common_toolbar_0", com.example.applink.R.layout.common_toolbar);
      sKeys.put("layout/fragment_common_webview_0", com.example.applink.R.layout.fragment_common_webview);
      sKeys.put("layout/fragment_mypage_edit_0", com.example.applink.R.layout.fragment_mypage_edit);
      sKeys.put("layout/fragment_stamp_code_0", com.example.applink.R.layout.fragment_stamp_code);
      sKeys.put("layout/fragment_stamp_qr_0", com.example.applink.R.layout.fragment_stamp_qr);
      sKeys.put("layout/fragment_stamp_wifi_0", com.example.applink.R.layout.fragment_stamp_wifi);
      sKeys.put("layout/home_loading_dialog_0", com.example.applink.R.layout.home_loading_dialog);
      sKeys.put("layout/sub_menu_list_body_0", com.example.applink.R.layout.sub_menu_list_body);
      sKeys.put("layout/sub_menu_list_header_0", com.example.applink.R.layout.sub_menu_list_header);
      sKeys.put("layout/talk_list_from_self_0", com.example.applink.R.layout.talk_list_from_self);
      sKeys.put("layout/talk_list_from_the_other_0", com.example.applink.R.layout.talk_list_from_the_other);
    }
  }
}

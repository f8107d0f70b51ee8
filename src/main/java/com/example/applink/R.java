package com.example.applink;

public final class R {
  private R() {}

  public static final class anim {
    public static int fade_in=0x7f01001c;

    public static int fade_out=0x7f01001d;

    public static int slide_in_right=0x7f010026;

    public static int slide_out_right=0x7f010027;

    public static int slide_out_right2=0x7f010028;

    private anim() {}
  }
  public static final class color {
    public static int bottom_navigation_color=0x7f050021;

    public static int colorAccent=0x7f050031;

    public static int colorBlack=0x7f050032;

    public static int colorBlackTransparent=0x7f050033;

    public static int colorCancelButtonHover=0x7f050034;

    public static int colorGray=0x7f050035;

    public static int colorInputEditTitle=0x7f050036;

    public static int colorInputImage=0x7f050037;

    public static int colorLightGray=0x7f050038;

    public static int colorLightGrayAboutIcon=0x7f050039;

    public static int colorLightGrayAboutIconHover=0x7f05003a;

    public static int colorLightGreen=0x7f05003b;

    public static int colorMainButtonEnd=0x7f05003c;

    public static int colorMainButtonHoverEnd=0x7f05003d;

    public static int colorMainButtonHoverStart=0x7f05003e;

    public static int colorMainButtonHoverText=0x7f05003f;

    public static int colorMainButtonStart=0x7f050040;

    public static int colorOrangeLinkText=0x7f050041;

    public static int colorOrangeLinkTextHover=0x7f050042;

    public static int colorPrimary=0x7f050043;

    public static int colorPrimaryDark=0x7f050044;

    public static int colorRed=0x7f050045;

    public static int colorShadow=0x7f050046;

    public static int colorSubButtonHover=0x7f050047;

    public static int colorSubButtonHoverText=0x7f050048;

    public static int colorSubButtonText=0x7f050049;

    public static int colorTextColor=0x7f05004a;

    public static int colorTextLightGray=0x7f05004b;

    public static int colorTextNewsList=0x7f05004c;

    public static int colorTextNewsListHover=0x7f05004d;

    public static int colorTransparent=0x7f05004e;

    public static int colorWhite=0x7f05004f;

    public static int tint_password_toggle=0x7f0500f2;

    private color() {}
  }
  public static final class dimen {
    public static int activity_horizontal_margin=0x7f060052;

    public static int activity_vertical_margin=0x7f060053;

    public static int fab_margin=0x7f060090;

    public static int nav_header_height=0x7f060146;

    public static int nav_header_vertical_spacing=0x7f060147;

    public static int navigation_header_top_padding=0x7f060148;

    private dimen() {}
  }
  public static final class drawable {
    public static int about_icon_text_color=0x7f070056;

    public static int border_left_line=0x7f070059;

    public static int border_round_gray=0x7f07005a;

    public static int common_gradation_button_text_color=0x7f070076;

    public static int common_gradation_sub_button=0x7f070077;

    public static int common_gradation_sub_button_hover=0x7f070078;

    public static int common_gradation_sub_button_normal=0x7f070079;

    public static int common_gradation_sub_button_text_color=0x7f07007a;

    public static int common_normal_button=0x7f07007b;

    public static int gray_back=0x7f070084;

    public static int header_logo=0x7f070085;

    public static int ic_attach=0x7f070086;

    public static int ic_back=0x7f070087;

    public static int ic_gps=0x7f07008e;

    public static int ic_launcher_background=0x7f07008f;

    public static int ic_launcher_foreground=0x7f070090;

    public static int ic_net_error=0x7f070095;

    public static int ic_notification=0x7f070096;

    public static int ic_stamp_a=0x7f070097;

    public static int ic_stamp_b=0x7f070098;

    public static int ic_stamp_c=0x7f070099;

    public static int ic_tab_submenu=0x7f07009a;

    public static int icon_contact=0x7f07009b;

    public static int move_forward=0x7f0700a3;

    public static int plus_btn=0x7f0700ba;

    public static int round_accent_background=0x7f0700bb;

    public static int round_black_transparent_background=0x7f0700bc;

    public static int round_frame_background=0x7f0700bd;

    public static int round_red_background=0x7f0700be;

    public static int round_selected_button_background=0x7f0700bf;

    public static int round_unselected_button_background=0x7f0700c0;

    public static int round_white_background=0x7f0700c1;

    public static int speech_bubble_other=0x7f0700c2;

    public static int speech_bubble_self=0x7f0700c3;

    public static int splash=0x7f0700c4;

    public static int splash_logo=0x7f0700c5;

    public static int stamp_beacon=0x7f0700c6;

    public static int stamp_phone=0x7f0700c7;

    public static int stamp_stamp=0x7f0700c8;

    public static int stamp_title_get=0x7f0700c9;

    public static int stamp_wifi=0x7f0700ca;

    public static int talk_date_separator=0x7f0700cb;

    public static int talk_edit_text_background=0x7f0700cc;

    public static int ticket_top_line=0x7f0700cf;

    public static int top_round_white_background=0x7f0700d2;

    public static int under_line=0x7f0700d3;

    public static int under_line_gray=0x7f0700d4;

    public static int under_line_white=0x7f0700d5;

    public static int user_icon=0x7f0700d6;

    public static int web_error_background=0x7f0700d7;

    private drawable() {}
  }
  public static final class id {
    public static int L00_004_beginner=0x7f080005;

    public static int amigo_barcode_fragment=0x7f080046;

    public static int app_bar=0x7f080047;

    public static int attached_file_name=0x7f080049;

    public static int attached_image=0x7f08004a;

    public static int back=0x7f08004c;

    public static int base_bx=0x7f08004e;

    public static int base_view=0x7f08004f;

    public static int beginner_guide=0x7f080050;

    public static int benefit_description=0x7f080052;

    public static int benefit_header=0x7f080053;

    public static int benefit_title=0x7f080054;

    public static int birthday=0x7f080055;

    public static int birthday_bx=0x7f080056;

    public static int birthday_label=0x7f080057;

    public static int birthday_linearLayout=0x7f080058;

    public static int border=0x7f08005a;

    public static int bottom_navigation=0x7f08005c;

    public static int button=0x7f08005d;

    public static int cancel_button=0x7f080060;

    public static int clipTab=0x7f08006f;

    public static int close_modal=0x7f080072;

    public static int common_copy_right=0x7f080075;

    public static int common_header=0x7f080076;

    public static int common_web_view_fragment=0x7f080077;

    public static int complete_message=0x7f080078;

    public static int complete_title=0x7f080079;

    public static int confirm_button=0x7f08007a;

    public static int couponTab=0x7f08007f;

    public static int cover_bx=0x7f080080;

    public static int date=0x7f080086;

    public static int date_separator=0x7f080088;

    public static int error_layout=0x7f08009a;

    public static int error_message=0x7f08009b;

    public static int error_message_birthDay=0x7f08009c;

    public static int error_message_gender=0x7f08009d;

    public static int error_message_name=0x7f08009e;

    public static int error_message_name_kana=0x7f08009f;

    public static int error_message_permission=0x7f0800a0;

    public static int error_sub_title=0x7f0800a1;

    public static int explanation=0x7f0800a5;

    public static int expr=0x7f0800a6;

    public static int expr1=0x7f0800a7;

    public static int expr2=0x7f0800a8;

    public static int expr3=0x7f0800a9;

    public static int first_incomplete_remaining=0x7f0800af;

    public static int followTab=0x7f0800b5;

    public static int footer_button=0x7f0800b6;

    public static int gender_bx=0x7f0800b9;

    public static int gender_label=0x7f0800ba;

    public static int gender_linearLayout=0x7f0800bb;

    public static int get_count=0x7f0800bc;

    public static int get_count_text=0x7f0800bd;

    public static int header=0x7f0800c3;

    public static int header_icon=0x7f0800c4;

    public static int header_title=0x7f0800c5;

    public static int homeTab=0x7f0800c9;

    public static int homeTabContainer=0x7f0800ca;

    public static int home_fragment=0x7f0800cb;

    public static int ic_gps=0x7f0800cc;

    public static int ic_mark=0x7f0800cd;

    public static int ic_mark2=0x7f0800ce;

    public static int icon_beacon=0x7f0800d0;

    public static int icon_code=0x7f0800d1;

    public static int icon_stamp=0x7f0800d4;

    public static int icon_wifi=0x7f0800d5;

    public static int image_attach_other=0x7f0800d8;

    public static int image_attach_self=0x7f0800d9;

    public static int input_code=0x7f0800db;

    public static int input_code_bx=0x7f0800dc;

    public static int input_form=0x7f0800dd;

    public static int input_form_list=0x7f0800de;

    public static int input_message=0x7f0800df;

    public static int is_read_text=0x7f0800e1;

    public static int judge_later_btn=0x7f0800e4;

    public static int main=0x7f0800ed;

    public static int main_basic=0x7f0800ee;

    public static int main_content=0x7f0800ef;

    public static int main_field=0x7f0800f0;

    public static int man_gender=0x7f0800f1;

    public static int margin=0x7f0800f2;

    public static int menuATabContainer=0x7f0800f5;

    public static int menuBTabContainer=0x7f0800f6;

    public static int menuCTabContainer=0x7f0800f7;

    public static int menu_a_fragment=0x7f0800f8;

    public static int menu_b_fragment=0x7f0800f9;

    public static int menu_c_fragment=0x7f0800fa;

    public static int menu_list_recycler_view=0x7f0800fb;

    public static int menu_shops=0x7f0800fc;

    public static int message=0x7f0800fd;

    public static int message_bx=0x7f0800fe;

    public static int message_other=0x7f0800ff;

    public static int message_self=0x7f080100;

    public static int mypage=0x7f08011e;

    public static int mypage_edit_fragment=0x7f08011f;

    public static int name_bx=0x7f080120;

    public static int name_edit_input=0x7f080121;

    public static int name_kana_bx=0x7f080122;

    public static int name_kana_edit_input=0x7f080123;

    public static int name_kana_label=0x7f080124;

    public static int name_label=0x7f080125;

    public static int navigation_graph=0x7f080128;

    public static int navigation_home=0x7f08012a;

    public static int navigation_menu=0x7f08012b;

    public static int navigation_menu_a=0x7f08012c;

    public static int navigation_menu_b=0x7f08012d;

    public static int navigation_menu_c=0x7f08012e;

    public static int no_btn=0x7f080131;

    public static int otherTab=0x7f08013b;

    public static int otherTabContainer=0x7f08013c;

    public static int other_gender=0x7f08013d;

    public static int page_title=0x7f080140;

    public static int permit_button=0x7f080148;

    public static int pointer=0x7f08014a;

    public static int progress=0x7f08014b;

    public static int qr_scanner_view=0x7f08014e;

    public static int rank_image_path=0x7f080150;

    public static int rank_str=0x7f080151;

    public static int rank_title=0x7f080152;

    public static int rank_up_title=0x7f080153;

    public static int rank_up_title2=0x7f080154;

    public static int register_button=0x7f080155;

    public static int register_button_inactive=0x7f080156;

    public static int relative_layout=0x7f080157;

    public static int remaining=0x7f080158;

    public static int second_incomplete_remaining=0x7f080171;

    public static int separator=0x7f080172;

    public static int separator1=0x7f080173;

    public static int separator2=0x7f080174;

    public static int separator3=0x7f080175;

    public static int skip=0x7f08017c;

    public static int space=0x7f080184;

    public static int spacer=0x7f080185;

    public static int splash=0x7f080187;

    public static int stamp_12complete_benefits=0x7f08018e;

    public static int stamp_12complete_unit=0x7f08018f;

    public static int stamp_4complete_benefits=0x7f080190;

    public static int stamp_4complete_unit=0x7f080191;

    public static int stamp_code=0x7f080192;

    public static int stamp_code_fragment=0x7f080193;

    public static int stamp_complete_benefits=0x7f080194;

    public static int stamp_complete_unit=0x7f080195;

    public static int stamp_get_title=0x7f080196;

    public static int stamp_qr_fragment=0x7f080197;

    public static int stamp_title_get=0x7f080198;

    public static int subMenuTab=0x7f08019d;

    public static int subMenuTabContainer=0x7f08019e;

    public static int sub_menu_fragment=0x7f08019f;

    public static int swipe_layout=0x7f0801a2;

    public static int take_over_account=0x7f0801b1;

    public static int talk_detail_fragment=0x7f0801b2;

    public static int talk_list_recycler_view=0x7f0801b3;

    public static int talk_message=0x7f0801b4;

    public static int talk_message_bx=0x7f0801b5;

    public static int talk_message_other=0x7f0801b6;

    public static int talk_send_time=0x7f0801b7;

    public static int text1=0x7f0801bb;

    public static int text2=0x7f0801bc;

    public static int title=0x7f0801cb;

    public static int titleBx=0x7f0801cc;

    public static int title_bx=0x7f0801ce;

    public static int toolbar=0x7f0801d0;

    public static int under_line_title=0x7f0801da;

    public static int unread_count=0x7f0801dd;

    public static int user_icon=0x7f0801e0;

    public static int user_icon_bx=0x7f0801e1;

    public static int user_icon_title=0x7f0801e2;

    public static int user_id=0x7f0801e3;

    public static int user_id_bx=0x7f0801e4;

    public static int user_id_pin_link=0x7f0801e5;

    public static int user_id_title=0x7f0801e6;

    public static int user_name=0x7f0801e7;

    public static int web_view=0x7f0801ef;

    public static int web_view_fragment=0x7f0801f0;

    public static int woman_gender=0x7f0801f4;

    public static int yes_btn=0x7f0801f7;

    public static int zxing_barcode_surface=0x7f0801fb;

    public static int zxing_status_view=0x7f080204;

    public static int zxing_viewfinder_view=0x7f080205;

    private id() {}
  }
  public static final class layout {
    public static int activity_common_web_view=0x7f0b001c;

    public static int activity_gps_permission_setting=0x7f0b001d;

    public static int activity_index=0x7f0b001e;

    public static int activity_main=0x7f0b001f;

    public static int activity_profile_register=0x7f0b0020;

    public static int common_confirmation_attached_file_popup=0x7f0b0021;

    public static int common_confirmation_attached_image_popup=0x7f0b0022;

    public static int common_confirmation_attached_video_popup=0x7f0b0023;

    public static int common_confirmation_popup=0x7f0b0024;

    public static int common_confirmation_yes_or_no_popup=0x7f0b0025;

    public static int common_dialog_progress=0x7f0b0026;

    public static int common_header=0x7f0b0027;

    public static int common_list_popup=0x7f0b0028;

    public static int common_toolbar=0x7f0b0029;

    public static int custom_barcode_scanner=0x7f0b002a;

    public static int custom_toast=0x7f0b002c;

    public static int fragment_barcode=0x7f0b003c;

    public static int fragment_common_webview=0x7f0b003d;

    public static int fragment_mypage_edit=0x7f0b003e;

    public static int fragment_stamp_beacon=0x7f0b003f;

    public static int fragment_stamp_code=0x7f0b0040;

    public static int fragment_stamp_qr=0x7f0b0041;

    public static int fragment_stamp_wifi=0x7f0b0042;

    public static int fragment_sub_menu=0x7f0b0043;

    public static int fragment_talk_detail=0x7f0b0044;

    public static int get_stamp_complete_dialog=0x7f0b0045;

    public static int get_stamp_dialog=0x7f0b0046;

    public static int get_stamp_rank_up_dialog=0x7f0b0047;

    public static int home_loading_dialog=0x7f0b0048;

    public static int layout_input_form_item=0x7f0b0049;

    public static int sub_menu_list_body=0x7f0b0078;

    public static int sub_menu_list_header=0x7f0b0079;

    public static int talk_list_from_self=0x7f0b007b;

    public static int talk_list_from_the_other=0x7f0b007c;

    public static int user_app_judge_popup=0x7f0b008a;

    private layout() {}
  }
  public static final class menu {
    public static int view_bottom_navigation=0x7f0c0000;

    private menu() {}
  }
  public static final class mipmap {
    public static int ic_launcher=0x7f0d0000;

    public static int ic_launcher_round=0x7f0d0001;

    private mipmap() {}
  }
  public static final class navigation {
    public static int navigation_graph=0x7f0e0000;

    private navigation() {}
  }
  public static final class string {
    public static int action_settings=0x7f11001b;

    public static int app_name=0x7f11001d;

    public static int app_name_dev=0x7f11001e;

    public static int app_name_stg=0x7f11001f;

    public static int bottom_menu_clip=0x7f110021;

    public static int bottom_menu_coupon=0x7f110022;

    public static int bottom_menu_follow=0x7f110023;

    public static int bottom_menu_home=0x7f110024;

    public static int bottom_menu_menu=0x7f110025;

    public static int common_access_error_message=0x7f110033;

    public static int common_cancel=0x7f110034;

    public static int common_change=0x7f110035;

    public static int common_close=0x7f110036;

    public static int common_copy_right=0x7f110037;

    public static int common_error_gps_message=0x7f110038;

    public static int common_error_gps_off_message=0x7f110039;

    public static int common_error_max_digit_freetext_message_error=0x7f11003a;

    public static int common_error_max_digit_number_message=0x7f11003b;

    public static int common_error_max_digit_number_message_error=0x7f11003c;

    public static int common_error_maximum_message=0x7f11003d;

    public static int common_error_no_bluetooth=0x7f11003e;

    public static int common_error_no_page_message=0x7f11003f;

    public static int common_error_not_connect_bluetooth=0x7f110040;

    public static int common_error_permission_message=0x7f110041;

    public static int common_error_permission_title=0x7f110042;

    public static int common_error_profile_register_message=0x7f110043;

    public static int common_error_required_kana_message=0x7f110044;

    public static int common_error_required_message=0x7f110045;

    public static int common_error_required_message_plus=0x7f110046;

    public static int common_error_retry=0x7f110047;

    public static int common_forced_update_message=0x7f110048;

    public static int common_input_please=0x7f110058;

    public static int common_judge_later=0x7f110059;

    public static int common_judge_notice_title=0x7f11005a;

    public static int common_man=0x7f11005b;

    public static int common_network_timeout_error_message=0x7f11005c;

    public static int common_no=0x7f11005d;

    public static int common_no_judge=0x7f11005e;

    public static int common_not_fount_app=0x7f11005f;

    public static int common_offline_error_message=0x7f110060;

    public static int common_ok=0x7f110061;

    public static int common_other=0x7f110063;

    public static int common_register=0x7f110064;

    public static int common_select_please=0x7f110065;

    public static int common_server_maintenance_message=0x7f110066;

    public static int common_setting=0x7f110067;

    public static int common_system_error_message=0x7f11006a;

    public static int common_woman=0x7f11006b;

    public static int common_yes=0x7f11006c;

    public static int common_yes_judge=0x7f11006d;

    public static int default_notification_channel_id=0x7f11006e;

    public static int default_notification_channel_name=0x7f11006f;

    public static int gcm_defaultSenderId=0x7f110075;

    public static int google_api_key=0x7f110076;

    public static int google_app_id=0x7f110077;

    public static int google_crash_reporting_api_key=0x7f110078;

    public static int google_storage_bucket=0x7f110079;

    public static int gps_permission_already_allowed=0x7f11007a;

    public static int gps_permission_already_denied=0x7f11007b;

    public static int gps_permission_message=0x7f11007c;

    public static int gps_permission_skip=0x7f11007d;

    public static int gps_permission_title=0x7f11007e;

    public static int info_contact=0x7f110081;

    public static int info_message_for_not_user=0x7f110082;

    public static int menu_follow_shop_register=0x7f110083;

    public static int menu_follow_take_over_account=0x7f110084;

    public static int menu_gps_permission_setting=0x7f110085;

    public static int menu_hang_over_info=0x7f110086;

    public static int menu_home=0x7f110087;

    public static int menu_login=0x7f110088;

    public static int menu_setting=0x7f110089;

    public static int menu_stamp_beacon=0x7f11008a;

    public static int menu_stamp_code=0x7f11008b;

    public static int menu_stamp_qr=0x7f11008c;

    public static int menu_stamp_wifi=0x7f11008d;

    public static int menu_submenu=0x7f11008e;

    public static int menu_talk=0x7f11008f;

    public static int mypage_anniversary=0x7f1100b3;

    public static int mypage_beginner=0x7f1100b4;

    public static int mypage_beginner_guide=0x7f1100b5;

    public static int mypage_birthday=0x7f1100b6;

    public static int mypage_birthday_future_error=0x7f1100b7;

    public static int mypage_favorite_shops=0x7f1100b8;

    public static int mypage_frequency_to_go=0x7f1100b9;

    public static int mypage_frequency_to_go_1=0x7f1100ba;

    public static int mypage_frequency_to_go_2=0x7f1100bb;

    public static int mypage_gender=0x7f1100bc;

    public static int mypage_hint_day=0x7f1100bd;

    public static int mypage_hint_month=0x7f1100be;

    public static int mypage_hint_year=0x7f1100bf;

    public static int mypage_job=0x7f1100c0;

    public static int mypage_multi_selection=0x7f1100c1;

    public static int mypage_must=0x7f1100c2;

    public static int mypage_name=0x7f1100c3;

    public static int mypage_name_kana=0x7f1100c4;

    public static int mypage_please_input_name=0x7f1100c5;

    public static int mypage_please_input_name_kana=0x7f1100c6;

    public static int mypage_please_input_name_kana_error=0x7f1100c7;

    public static int mypage_points_of_interest=0x7f1100c8;

    public static int mypage_register_button=0x7f1100c9;

    public static int mypage_succeed_to_account=0x7f1100ca;

    public static int mypage_text_message=0x7f1100cb;

    public static int mypage_title=0x7f1100cc;

    public static int mypage_user_icon=0x7f1100cd;

    public static int mypage_user_id=0x7f1100ce;

    public static int mypage_user_id_pin_link=0x7f1100cf;

    public static int nav_header_desc=0x7f1100d2;

    public static int nav_header_subtitle=0x7f1100d3;

    public static int nav_header_title=0x7f1100d4;

    public static int navigation_drawer_close=0x7f1100d5;

    public static int navigation_drawer_open=0x7f1100d6;

    public static int privacy_policy=0x7f1100dc;

    public static int project_id=0x7f1100dd;

    public static int rules_terms_of_use=0x7f1100de;

    public static int stamp_12complete_benefits=0x7f1100e0;

    public static int stamp_4complete_benefits=0x7f1100e1;

    public static int stamp_beacon=0x7f1100e2;

    public static int stamp_beacon_expr1=0x7f1100e3;

    public static int stamp_code=0x7f1100e4;

    public static int stamp_code2=0x7f1100e5;

    public static int stamp_code_cancel=0x7f1100e6;

    public static int stamp_code_expr1=0x7f1100e7;

    public static int stamp_code_expr2=0x7f1100e8;

    public static int stamp_code_expr3=0x7f1100e9;

    public static int stamp_code_expr4=0x7f1100ea;

    public static int stamp_complete_benefits=0x7f1100eb;

    public static int stamp_complete_unit=0x7f1100ec;

    public static int stamp_expr1=0x7f1100ed;

    public static int stamp_expr10=0x7f1100ee;

    public static int stamp_expr11=0x7f1100ef;

    public static int stamp_expr12=0x7f1100f0;

    public static int stamp_expr2=0x7f1100f1;

    public static int stamp_expr3=0x7f1100f2;

    public static int stamp_expr4=0x7f1100f3;

    public static int stamp_expr5=0x7f1100f4;

    public static int stamp_expr6=0x7f1100f5;

    public static int stamp_expr7=0x7f1100f6;

    public static int stamp_expr8=0x7f1100f7;

    public static int stamp_expr9=0x7f1100f8;

    public static int stamp_qr=0x7f1100f9;

    public static int stamp_qr_back=0x7f1100fa;

    public static int stamp_qr_expr1=0x7f1100fb;

    public static int stamp_wifi=0x7f1100fc;

    public static int stamp_wifi_expr1=0x7f1100fd;

    public static int sub_menu_title=0x7f1100ff;

    public static int talk_delete_confirm_message=0x7f110100;

    public static int talk_delete_confirm_title=0x7f110101;

    public static int talk_is_read_text=0x7f110102;

    public static int talk_menu_button=0x7f110103;

    public static int talk_submit=0x7f110104;

    public static int talk_user_info=0x7f110105;

    public static int talk_user_info_warn=0x7f110106;

    private string() {}
  }
  public static final class style {
    public static int AppBadgeStyle=0x7f120008;

    /** Base application theme. */
    public static int AppTheme=0x7f120009;

    /** Application theme with no action bar. */
    public static int AppTheme_NoActionBar=0x7f12000a;

    public static int AttachedImage=0x7f12000b;

    public static int BottomNavigationView=0x7f1200e4;

    public static int CommonDialogProgress=0x7f1200e8;

    public static int CustomDatePickerDialogTheme=0x7f1200e9;

    public static int DatePickerButtonStyle=0x7f1200ea;

    public static int MyDatePickerDialogTheme=0x7f1200f6;

    public static int MyDatePickerStyle=0x7f1200f7;

    public static int TextAppearance=0x7f120137;

    public static int TextAppearance_BottomNavigationView=0x7f120168;

    public static int TextAppearance_BottomNavigationView_Active=0x7f120169;

    public static int TextAppearance_BottomNavigationView_Inactive=0x7f12016a;

    public static int ToolbarThemeCropImage=0x7f120210;

    private style() {}
  }
  public static final class xml {
    public static int network_security_config=0x7f140000;

    public static int propider_image_paths=0x7f140001;

    private xml() {}
  }
}

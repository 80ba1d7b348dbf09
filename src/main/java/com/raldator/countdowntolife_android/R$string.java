/*
 * Maps each string resource name to its Android resource id, so callers can pass a checked
 * constant to lookups such as Context.getString or TextView.setText and get the text for the
 * current locale. There is no logic or state. Each of the 241 fields is a compile-time int
 * constant, and they run without gaps from 0x7f0f0000 to 0x7f0f00f0. The app's own names and
 * several prefixed groups share one byte-wise sorted list, and the numbering follows that sort. An
 * id therefore tells nothing about which screen or feature a string belongs to.
 */
package com.raldator.countdowntolife_android;

/**
 * The class is final and holds only constants. Because every field is a static final int set from
 * a literal, Java copies the number into each class that reads it, so a changed id reaches a
 * caller only when that caller is recompiled along with this class.
 */
public final class R$string {
  /**
   * Upper-case names come first because capital letters come before lower-case ones in byte order:
   * Day, Month and Year take indices 0 to 2, ahead of every abc_ name. Day and day (0x7f0f0059)
   * are separate resources with separate ids, since the names differ in case. Using one in place
   * of the other compiles but shows whatever text the other entry holds.
   */
  public static final int Day = 0x7f0f0000;

  public static final int Month = 0x7f0f0001;

  public static final int Year = 0x7f0f0002;

  /**
   * The abc_ group runs from 0x7f0f0003 to 0x7f0f001d, which is 27 entries. It sorts before the
   * about_ names because 'b' comes before 'o'.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0003;

  public static final int abc_action_bar_up_description = 0x7f0f0004;

  public static final int abc_action_menu_overflow_description = 0x7f0f0005;

  public static final int abc_action_mode_done = 0x7f0f0006;

  public static final int abc_activity_chooser_view_see_all = 0x7f0f0007;

  public static final int abc_activitychooserview_choose_application = 0x7f0f0008;

  public static final int abc_capital_off = 0x7f0f0009;

  public static final int abc_capital_on = 0x7f0f000a;

  public static final int abc_menu_alt_shortcut_label = 0x7f0f000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f0f000d;

  public static final int abc_menu_enter_shortcut_label = 0x7f0f000e;

  public static final int abc_menu_function_shortcut_label = 0x7f0f000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f0f0010;

  public static final int abc_menu_shift_shortcut_label = 0x7f0f0011;

  public static final int abc_menu_space_shortcut_label = 0x7f0f0012;

  public static final int abc_menu_sym_shortcut_label = 0x7f0f0013;

  public static final int abc_prepend_shortcut_label = 0x7f0f0014;

  public static final int abc_search_hint = 0x7f0f0015;

  public static final int abc_searchview_description_clear = 0x7f0f0016;

  public static final int abc_searchview_description_query = 0x7f0f0017;

  public static final int abc_searchview_description_search = 0x7f0f0018;

  public static final int abc_searchview_description_submit = 0x7f0f0019;

  public static final int abc_searchview_description_voice = 0x7f0f001a;

  public static final int abc_shareactionprovider_share_with = 0x7f0f001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001c;

  public static final int abc_toolbar_collapse_description = 0x7f0f001d;

  /**
   * about_attention through about_update reuse the names of five mipmap images, but 0x7f0f001e and
   * 0x7f0e0000 differ in the type byte. A lookup goes by the number alone, so passing the image id
   * where a string id is expected, or the reverse, never resolves by name.
   */
  public static final int about_attention = 0x7f0f001e;

  public static final int about_contact = 0x7f0f001f;

  public static final int about_privacy = 0x7f0f0020;

  public static final int about_termsofuse = 0x7f0f0021;

  public static final int about_update = 0x7f0f0022;

  public static final int advantage_use = 0x7f0f0023;

  /**
   * The agentweb_ group covers indices 0x24 to 0x3e. Its place comes from the alphabetical sort,
   * like every other entry. That is why it sits between advantage_use (0x23) and album_name_all
   * (0x3f): 'd' comes before 'g', and 'g' comes before 'l'.
   */
  public static final int agentweb_camera = 0x7f0f0024;

  public static final int agentweb_cancel = 0x7f0f0025;

  public static final int agentweb_click_open = 0x7f0f0026;

  public static final int agentweb_coming_soon_download = 0x7f0f0027;

  public static final int agentweb_continue = 0x7f0f0028;

  public static final int agentweb_current_downloaded_length = 0x7f0f0029;

  public static final int agentweb_current_downloading_progress = 0x7f0f002a;

  public static final int agentweb_default_page_error = 0x7f0f002b;

  public static final int agentweb_download = 0x7f0f002c;

  public static final int agentweb_download_fail = 0x7f0f002d;

  public static final int agentweb_download_task_has_been_exist = 0x7f0f002e;

  public static final int agentweb_file_chooser = 0x7f0f002f;

  public static final int agentweb_file_download = 0x7f0f0030;

  public static final int agentweb_honeycomblow = 0x7f0f0031;

  public static final int agentweb_leave = 0x7f0f0032;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f0f0033;

  public static final int agentweb_loading = 0x7f0f0034;

  public static final int agentweb_max_file_length_limit = 0x7f0f0035;

  public static final int agentweb_message_show_continue = 0x7f0f0036;

  public static final int agentweb_message_show_ssl_error = 0x7f0f0037;

  public static final int agentweb_message_show_ssl_expired = 0x7f0f0038;

  public static final int agentweb_message_show_ssl_hostname_mismatch = 0x7f0f0039;

  public static final int agentweb_message_show_ssl_not_yet_valid = 0x7f0f003a;

  public static final int agentweb_message_show_ssl_untrusted = 0x7f0f003b;

  public static final int agentweb_tips = 0x7f0f003c;

  public static final int agentweb_title_ssl_error = 0x7f0f003d;

  public static final int agentweb_trickter = 0x7f0f003e;

  public static final int album_name_all = 0x7f0f003f;

  /**
   * alipay (0x40) comes right before alipay_not_install (0x41) by the prefix rule. The same holds
   * for wechat and wechat_not_install further down.
   */
  public static final int alipay = 0x7f0f0040;

  public static final int alipay_not_install = 0x7f0f0041;

  public static final int all = 0x7f0f0042;

  /**
   * Worked example of the layout: app_name is 0x7f0f0043, so its entry index is 0x43, or 67 in
   * decimal. That is its zero-based position in the sorted list of names.
   */
  public static final int app_name = 0x7f0f0043;

  public static final int attention_first_desc = 0x7f0f0044;

  public static final int attention_first_title = 0x7f0f0045;

  public static final int attention_second_desc = 0x7f0f0046;

  public static final int attention_second_title = 0x7f0f0047;

  public static final int bracket_num = 0x7f0f0048;

  public static final int button_apply = 0x7f0f0049;

  public static final int button_apply_default = 0x7f0f004a;

  public static final int button_back = 0x7f0f004b;

  public static final int button_ok = 0x7f0f004c;

  public static final int button_preview = 0x7f0f004d;

  public static final int buy_only_one = 0x7f0f004e;

  public static final int buy_tips = 0x7f0f004f;

  public static final int buy_tips_two = 0x7f0f0050;

  public static final int cancel = 0x7f0f0051;

  public static final int congratulation = 0x7f0f0052;

  public static final int congratulation_pro = 0x7f0f0053;

  public static final int contact_kefu_desc = 0x7f0f0054;

  public static final int contact_kefu_title = 0x7f0f0055;

  public static final int contact_weixin_title = 0x7f0f0056;

  public static final int copyright = 0x7f0f0057;

  public static final int create_fastly = 0x7f0f0058;

  public static final int day = 0x7f0f0059;

  public static final int delete = 0x7f0f005a;

  public static final int delete_tips = 0x7f0f005b;

  public static final int dialog_agree = 0x7f0f005c;

  public static final int dialog_open = 0x7f0f005d;

  public static final int dialog_push_desc = 0x7f0f005e;

  public static final int dialog_push_title = 0x7f0f005f;

  public static final int dialog_score_desc = 0x7f0f0060;

  public static final int dialog_score_feedback = 0x7f0f0061;

  public static final int dialog_score_sure = 0x7f0f0062;

  public static final int dialog_score_title = 0x7f0f0063;

  public static final int dialog_share_desc = 0x7f0f0064;

  public static final int dialog_share_sure = 0x7f0f0065;

  public static final int dialog_share_title = 0x7f0f0066;

  public static final int dialog_tips_title = 0x7f0f0067;

  public static final int dialog_turn_down = 0x7f0f0068;

  public static final int dialog_update_desc = 0x7f0f0069;

  public static final int dialog_update_sure = 0x7f0f006a;

  public static final int dialog_update_title = 0x7f0f006b;

  public static final int download_click_open = 0x7f0f006c;

  /**
   * download_coming_soon_download and agentweb_coming_soon_download are distinct entries (0x6d and
   * 0x27), each with its own text. The shared suffix links nothing, and changing one leaves the
   * other as it is.
   */
  public static final int download_coming_soon_download = 0x7f0f006d;

  public static final int download_current_downloaded_length = 0x7f0f006e;

  public static final int download_current_downloading_progress = 0x7f0f006f;

  public static final int download_download_fail = 0x7f0f0070;

  public static final int download_file_download = 0x7f0f0071;

  public static final int download_paused = 0x7f0f0072;

  public static final int download_tips = 0x7f0f0073;

  public static final int download_trickter = 0x7f0f0074;

  public static final int empty_text = 0x7f0f0075;

  public static final int error_file_type = 0x7f0f0076;

  public static final int error_no_video_activity = 0x7f0f0077;

  public static final int error_over_count = 0x7f0f0078;

  public static final int error_type_conflict = 0x7f0f0079;

  public static final int event_date = 0x7f0f007a;

  public static final int event_name = 0x7f0f007b;

  public static final int event_remind = 0x7f0f007c;

  public static final int givup_pay = 0x7f0f007d;

  public static final int hour = 0x7f0f007e;

  public static final int hour_minute_second = 0x7f0f007f;

  public static final int iknow = 0x7f0f0080;

  public static final int immediately_open = 0x7f0f0081;

  public static final int item_setting_about = 0x7f0f0082;

  public static final int item_setting_birthday = 0x7f0f0083;

  public static final int item_setting_feedback = 0x7f0f0084;

  public static final int item_setting_moreapp = 0x7f0f0085;

  public static final int item_setting_score = 0x7f0f0086;

  public static final int item_setting_share = 0x7f0f0087;

  public static final int kind = 0x7f0f0088;

  public static final int least_num = 0x7f0f0089;

  public static final int main_background = 0x7f0f008a;

  public static final int measure_no_limit = 0x7f0f008b;

  public static final int minute = 0x7f0f008c;

  /**
   * month (0x8d) and month_and_day (0x8e) sit side by side by the prefix rule. month is a
   * different resource from Month at index 1.
   */
  public static final int month = 0x7f0f008d;

  public static final int month_and_day = 0x7f0f008e;

  public static final int net_error = 0x7f0f008f;

  public static final int no_event = 0x7f0f0090;

  public static final int no_order = 0x7f0f0091;

  public static final int note = 0x7f0f0092;

  public static final int pay_again = 0x7f0f0093;

  public static final int pay_done_title = 0x7f0f0094;

  public static final int pay_question = 0x7f0f0095;

  public static final int pay_success = 0x7f0f0096;

  public static final int photo_grid_capture = 0x7f0f0097;

  public static final int pro_buy_all = 0x7f0f0098;

  public static final int pro_right = 0x7f0f0099;

  public static final int pro_tips_one = 0x7f0f009a;

  public static final int pro_tips_three = 0x7f0f009b;

  public static final int pro_tips_two = 0x7f0f009c;

  public static final int pro_title = 0x7f0f009d;

  public static final int question_title = 0x7f0f009e;

  public static final int recover_failed = 0x7f0f009f;

  public static final int refresh = 0x7f0f00a0;

  public static final int remove_ad = 0x7f0f00a1;

  public static final int repeat = 0x7f0f00a2;

  public static final int restore = 0x7f0f00a3;

  public static final int save = 0x7f0f00a4;

  public static final int search_menu_title = 0x7f0f00a5;

  public static final int second = 0x7f0f00a6;

  public static final int see_ad = 0x7f0f00a7;

  /**
   * This string shares its name with a mipmap image (0x7f0e009b), but the two numbers differ in
   * both the type byte and the entry index. Code that keeps one id per name must take it from the
   * class that matches the lookup it calls.
   */
  public static final int self_background = 0x7f0f00a8;

  public static final int set_avatar_fail = 0x7f0f00a9;

  public static final int setting_pro = 0x7f0f00aa;

  public static final int setting_pro_tips = 0x7f0f00ab;

  /**
   * starDown (0xac) comes before start_use (0xad) because the capital D sorts before the
   * lower-case t. Mixed-case names are placed by byte value, not by an order that ignores case.
   */
  public static final int starDown = 0x7f0f00ac;

  public static final int start_use = 0x7f0f00ad;

  public static final int status_bar_notification_info_overflow = 0x7f0f00ae;

  public static final int success_buy_one = 0x7f0f00af;

  public static final int success_buy_pro = 0x7f0f00b0;

  public static final int system_album = 0x7f0f00b1;

  public static final int tips_four = 0x7f0f00b2;

  public static final int tips_one = 0x7f0f00b3;

  public static final int tips_three = 0x7f0f00b4;

  public static final int tips_two = 0x7f0f00b5;

  public static final int toast_exist_app = 0x7f0f00b6;

  public static final int toast_latest_version = 0x7f0f00b7;

  public static final int try_again = 0x7f0f00b8;

  /**
   * The tt_appdownloader_ group spans 0xb9 to 0xe9, which is 49 entries, all in the same sorted
   * order as the rest of the class.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f0f00b9;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f0f00ba;

  public static final int tt_appdownloader_button_start_now = 0x7f0f00bb;

  public static final int tt_appdownloader_download_percent = 0x7f0f00bc;

  public static final int tt_appdownloader_download_remaining = 0x7f0f00bd;

  public static final int tt_appdownloader_download_unknown_title = 0x7f0f00be;

  public static final int tt_appdownloader_duration_hours = 0x7f0f00bf;

  public static final int tt_appdownloader_duration_minutes = 0x7f0f00c0;

  public static final int tt_appdownloader_duration_seconds = 0x7f0f00c1;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f0f00c2;

  public static final int tt_appdownloader_label_cancel = 0x7f0f00c3;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f0f00c4;

  public static final int tt_appdownloader_label_ok = 0x7f0f00c5;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f0f00c6;

  public static final int tt_appdownloader_notification_download = 0x7f0f00c7;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f0f00c8;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f0f00c9;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f0f00ca;

  public static final int tt_appdownloader_notification_download_continue = 0x7f0f00cb;

  public static final int tt_appdownloader_notification_download_delete = 0x7f0f00cc;

  public static final int tt_appdownloader_notification_download_failed = 0x7f0f00cd;

  public static final int tt_appdownloader_notification_download_install = 0x7f0f00ce;

  public static final int tt_appdownloader_notification_download_open = 0x7f0f00cf;

  public static final int tt_appdownloader_notification_download_pause = 0x7f0f00d0;

  public static final int tt_appdownloader_notification_download_restart = 0x7f0f00d1;

  public static final int tt_appdownloader_notification_download_resume = 0x7f0f00d2;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f0f00d3;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f0f00d4;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f0f00d5;

  public static final int tt_appdownloader_notification_downloading = 0x7f0f00d6;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f0f00d7;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f0f00d8;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f0f00d9;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f0f00da;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f0f00db;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f0f00dc;

  public static final int tt_appdownloader_notification_pausing = 0x7f0f00dd;

  public static final int tt_appdownloader_notification_prepare = 0x7f0f00de;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f0f00df;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f0f00e0;

  public static final int tt_appdownloader_notification_request_message = 0x7f0f00e1;

  public static final int tt_appdownloader_notification_request_title = 0x7f0f00e2;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f0f00e3;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f0f00e4;

  public static final int tt_appdownloader_tip = 0x7f0f00e5;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f0f00e6;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f0f00e7;

  public static final int tt_appdownloader_wifi_required_body = 0x7f0f00e8;

  public static final int tt_appdownloader_wifi_required_title = 0x7f0f00e9;

  /**
   * uint_visibility comes before update_VIP because 'i' comes before 'p'. The comparison is
   * settled at the second letter, so the capitals in VIP play no part in the order.
   */
  public static final int uint_visibility = 0x7f0f00ea;

  public static final int update_VIP = 0x7f0f00eb;

  public static final int version = 0x7f0f00ec;

  public static final int wechat = 0x7f0f00ed;

  public static final int wechat_not_install = 0x7f0f00ee;

  public static final int year = 0x7f0f00ef;

  /**
   * This is the last of the 241 entries, at index 240. year (0xef) and Year (0x02) are distinct in
   * the same way as Day and day. year_over follows year because a name that is a prefix of another
   * sorts first.
   */
  public static final int year_over = 0x7f0f00f0;
}

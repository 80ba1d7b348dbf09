/*
 * Maps each mipmap image name to the integer id Android gives it, so code can name an image with a
 * checked Java constant and pass the number to image lookups such as setImageResource or
 * getDrawable. Every field is a compile-time int constant: nothing here runs or holds state. The
 * ids follow Android's packed layout. The high byte 0x7f marks the app's own package, a second
 * byte is shared by every entry in this class, and a low 16-bit index rises by one per name in
 * sorted order.
 */
package com.raldator.countdowntolife_android;

/**
 * The class is final and holds only static constants, so it is never subclassed and never needs an
 * instance. Java copies each static final int set from a literal into every class that reads it,
 * so a number changed here reaches a caller only when that caller is recompiled.
 */
public final class R$mipmap {
  /**
   * Entries run in byte-wise name order from index 0 with no gaps. about_attention is 0x7f0e0000,
   * and spinner9, the 168th and last entry, is 0x7f0e00a7 (index 167). Each number must equal the
   * id in the packaged resource table. A value that drifts from it makes a lookup return another
   * image or fail with Resources.NotFoundException.
   */
  public static final int about_attention = 0x7f0e0000;

  public static final int about_contact = 0x7f0e0001;

  public static final int about_privacy = 0x7f0e0002;

  public static final int about_termsofuse = 0x7f0e0003;

  public static final int about_update = 0x7f0e0004;

  /**
   * Names sort as strings, not as numbers. background_1 is at index 5, and the two-digit
   * background_ names follow it before background_2 appears at 0x7f0e000f, index 15. So adding 1
   * to background_1 gives background_10, not background_2.
   */
  public static final int background_1 = 0x7f0e0005;

  public static final int background_10 = 0x7f0e0006;

  public static final int background_11 = 0x7f0e0007;

  public static final int background_12 = 0x7f0e0008;

  public static final int background_14 = 0x7f0e0009;

  public static final int background_15 = 0x7f0e000a;

  public static final int background_16 = 0x7f0e000b;

  public static final int background_17 = 0x7f0e000c;

  public static final int background_18 = 0x7f0e000d;

  public static final int background_19 = 0x7f0e000e;

  public static final int background_2 = 0x7f0e000f;

  public static final int background_20 = 0x7f0e0010;

  public static final int background_21 = 0x7f0e0011;

  public static final int background_22 = 0x7f0e0012;

  public static final int background_23 = 0x7f0e0013;

  public static final int background_24 = 0x7f0e0014;

  public static final int background_25 = 0x7f0e0015;

  public static final int background_26 = 0x7f0e0016;

  public static final int background_27 = 0x7f0e0017;

  public static final int background_28 = 0x7f0e0018;

  public static final int background_29 = 0x7f0e0019;

  public static final int background_3 = 0x7f0e001a;

  public static final int background_30 = 0x7f0e001b;

  public static final int background_31 = 0x7f0e001c;

  public static final int background_32 = 0x7f0e001d;

  public static final int background_33 = 0x7f0e001e;

  public static final int background_34 = 0x7f0e001f;

  public static final int background_35 = 0x7f0e0020;

  public static final int background_36 = 0x7f0e0021;

  public static final int background_37 = 0x7f0e0022;

  public static final int background_38 = 0x7f0e0023;

  public static final int background_39 = 0x7f0e0024;

  public static final int background_4 = 0x7f0e0025;

  public static final int background_40 = 0x7f0e0026;

  public static final int background_41 = 0x7f0e0027;

  public static final int background_42 = 0x7f0e0028;

  public static final int background_43 = 0x7f0e0029;

  public static final int background_5 = 0x7f0e002a;

  public static final int background_6 = 0x7f0e002b;

  public static final int background_7 = 0x7f0e002c;

  public static final int background_8 = 0x7f0e002d;

  public static final int background_9 = 0x7f0e002e;

  /**
   * The background_ names that end in words sort after all the numbered ones, because letters come
   * after digits in byte order. That puts background_open_button at index 0x2f, right after
   * background_9 at 0x2e.
   */
  public static final int background_open_button = 0x7f0e002f;

  public static final int background_open_pro = 0x7f0e0030;

  public static final int background_pro = 0x7f0e0031;

  public static final int background_setting_pro = 0x7f0e0032;

  public static final int background_use = 0x7f0e0033;

  public static final int ic_bfy_back = 0x7f0e0034;

  public static final int ic_dialog_error_report = 0x7f0e0035;

  /**
   * ic_launcher (0x36) comes just before ic_launcher_round (0x37) because a name that is a prefix
   * of another sorts first. Since '_' is lower than any lower-case letter, icon_ad (0x40) is
   * followed by icon_ad_gray (0x41) and only then by icon_add (0x42).
   */
  public static final int ic_launcher = 0x7f0e0036;

  public static final int ic_launcher_round = 0x7f0e0037;

  public static final int ic_loading = 0x7f0e0038;

  public static final int ic_pay_done = 0x7f0e0039;

  public static final int ic_pay_question_anim = 0x7f0e003a;

  public static final int ic_pay_question_anim_top = 0x7f0e003b;

  public static final int ic_pay_question_no_select = 0x7f0e003c;

  public static final int ic_pay_question_select = 0x7f0e003d;

  public static final int ic_report_success = 0x7f0e003e;

  public static final int icon_about = 0x7f0e003f;

  public static final int icon_ad = 0x7f0e0040;

  public static final int icon_ad_gray = 0x7f0e0041;

  public static final int icon_add = 0x7f0e0042;

  public static final int icon_add_two = 0x7f0e0043;

  public static final int icon_album_select = 0x7f0e0044;

  public static final int icon_alipay_disable = 0x7f0e0045;

  public static final int icon_alipay_enable = 0x7f0e0046;

  public static final int icon_all_choose = 0x7f0e0047;

  public static final int icon_all_choose_not = 0x7f0e0048;

  public static final int icon_arrow = 0x7f0e0049;

  public static final int icon_back_black = 0x7f0e004a;

  public static final int icon_back_white = 0x7f0e004b;

  public static final int icon_background = 0x7f0e004c;

  public static final int icon_background_choose = 0x7f0e004d;

  public static final int icon_background_choose_not = 0x7f0e004e;

  public static final int icon_background_lock = 0x7f0e004f;

  public static final int icon_birthday_choose = 0x7f0e0050;

  public static final int icon_birthday_choose_not = 0x7f0e0051;

  public static final int icon_buy_one_success = 0x7f0e0052;

  public static final int icon_choose_off = 0x7f0e0053;

  public static final int icon_choose_on = 0x7f0e0054;

  public static final int icon_choose_open = 0x7f0e0055;

  public static final int icon_choose_study_not = 0x7f0e0056;

  public static final int icon_close_black = 0x7f0e0057;

  public static final int icon_close_white = 0x7f0e0058;

  public static final int icon_confirm_white = 0x7f0e0059;

  public static final int icon_crown = 0x7f0e005a;

  public static final int icon_delete = 0x7f0e005b;

  public static final int icon_dialog_buy = 0x7f0e005c;

  public static final int icon_dialog_push = 0x7f0e005d;

  public static final int icon_dialog_score = 0x7f0e005e;

  public static final int icon_dialog_share = 0x7f0e005f;

  public static final int icon_dialog_tips = 0x7f0e0060;

  public static final int icon_dialog_update = 0x7f0e0061;

  public static final int icon_down = 0x7f0e0062;

  public static final int icon_edit = 0x7f0e0063;

  public static final int icon_enjoy_choose = 0x7f0e0064;

  public static final int icon_enjoy_choose_not = 0x7f0e0065;

  public static final int icon_event_choose = 0x7f0e0066;

  public static final int icon_event_choose_not = 0x7f0e0067;

  public static final int icon_event_date = 0x7f0e0068;

  public static final int icon_festival_choose = 0x7f0e0069;

  public static final int icon_festival_choose_not = 0x7f0e006a;

  public static final int icon_guide_background = 0x7f0e006b;

  public static final int icon_holiday_choose = 0x7f0e006c;

  public static final int icon_holiday_choose_not = 0x7f0e006d;

  public static final int icon_home_title = 0x7f0e006e;

  public static final int icon_life_choose = 0x7f0e006f;

  public static final int icon_life_choose_not = 0x7f0e0070;

  public static final int icon_load_tips = 0x7f0e0071;

  public static final int icon_love_choose = 0x7f0e0072;

  public static final int icon_love_choose_not = 0x7f0e0073;

  public static final int icon_net_error = 0x7f0e0074;

  public static final int icon_new_update = 0x7f0e0075;

  public static final int icon_next = 0x7f0e0076;

  public static final int icon_next_white = 0x7f0e0077;

  public static final int icon_note = 0x7f0e0078;

  public static final int icon_pro = 0x7f0e0079;

  public static final int icon_pro_one = 0x7f0e007a;

  public static final int icon_pro_round = 0x7f0e007b;

  public static final int icon_pro_three = 0x7f0e007c;

  public static final int icon_pro_two = 0x7f0e007d;

  public static final int icon_remind = 0x7f0e007e;

  public static final int icon_repeat = 0x7f0e007f;

  public static final int icon_reward = 0x7f0e0080;

  public static final int icon_self_background = 0x7f0e0081;

  public static final int icon_setting = 0x7f0e0082;

  public static final int icon_setting_about = 0x7f0e0083;

  public static final int icon_setting_brithday = 0x7f0e0084;

  public static final int icon_setting_feedback = 0x7f0e0085;

  public static final int icon_setting_moreapp = 0x7f0e0086;

  public static final int icon_setting_score = 0x7f0e0087;

  public static final int icon_setting_share = 0x7f0e0088;

  public static final int icon_sort = 0x7f0e0089;

  public static final int icon_splash = 0x7f0e008a;

  public static final int icon_splash_title = 0x7f0e008b;

  public static final int icon_study_choose = 0x7f0e008c;

  public static final int icon_time_type = 0x7f0e008d;

  public static final int icon_title_arrow_down = 0x7f0e008e;

  public static final int icon_title_arrow_top = 0x7f0e008f;

  public static final int icon_up = 0x7f0e0090;

  public static final int icon_vip = 0x7f0e0091;

  public static final int icon_warm = 0x7f0e0092;

  public static final int icon_wechat_disable = 0x7f0e0093;

  public static final int icon_wechat_enable = 0x7f0e0094;

  public static final int icon_work_choose = 0x7f0e0095;

  public static final int icon_work_choose_not = 0x7f0e0096;

  public static final int line_one = 0x7f0e0097;

  public static final int line_two = 0x7f0e0098;

  public static final int pay_status_close = 0x7f0e0099;

  public static final int question_tip = 0x7f0e009a;

  /**
   * This image id and R$string.self_background share a name but not a number: 0x7f0e009b here
   * against 0x7f0f00a8 there. The second byte differs between resource types, so the same name in
   * two type classes never gives the same id.
   */
  public static final int self_background = 0x7f0e009b;

  /**
   * spinner0 to spinner11 follow the same string order as the backgrounds: spinner1 (0x9d) is
   * followed by spinner10 and spinner11, and spinner2 comes at 0xa0. Stepping up through the
   * numbers from spinner0 therefore visits 0, 1, 10, 11, 2 and so on, not 0 to 11 in order.
   */
  public static final int spinner0 = 0x7f0e009c;

  public static final int spinner1 = 0x7f0e009d;

  public static final int spinner10 = 0x7f0e009e;

  public static final int spinner11 = 0x7f0e009f;

  public static final int spinner2 = 0x7f0e00a0;

  public static final int spinner3 = 0x7f0e00a1;

  public static final int spinner4 = 0x7f0e00a2;

  public static final int spinner5 = 0x7f0e00a3;

  public static final int spinner6 = 0x7f0e00a4;

  public static final int spinner7 = 0x7f0e00a5;

  public static final int spinner8 = 0x7f0e00a6;

  public static final int spinner9 = 0x7f0e00a7;
}

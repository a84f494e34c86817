/*
 * Holds one public int constant per identifier name and nothing else: the class is final, its only
 * constructor is private and it has no methods, so values are read only as static fields. Every
 * value shares the high half 0x7f09, and the low 16 bits rise by exactly one per declaration, from
 * 0x0000 at ALT to 0x09f3 at zoomImageLayout, which gives 2548 distinct values. Read as an Android
 * resource ID of the form 0xPPTTEEEE, each splits into package byte 0x7f, type byte 0x09 and a
 * 16-bit entry index. Each field is a constant variable under Java rules, so code that names one
 * gets the literal copied in at build time and need not load this class to use it.
 */
package com.zalnonix.palmtranslator;

/**
 * Marked final so no subclass can add or shadow entries; together with the private constructor at
 * the end, this leaves the static fields as the only way in. Java forbids two fields with the same
 * name in one class, so each identifier name here maps to exactly one value, and because the
 * values step by one, no two names share a value either.
 */
public final class R$id {
  /**
   * First entry, index 0. 0x7f090000 is 127 × 16777216 + 9 × 65536 = 2130706432 + 589824 =
   * 2131296256. The top byte 0x7f is below 0x80, so the sign bit is clear and this and every later
   * value is a positive int; the last one, 0x7f0909f3, is 2131296256 + 2547 = 2131298803, still
   * below Integer.MAX_VALUE of 2147483647, so the hex literals need no long suffix.
   */
  public static final int ALT = 0x7f090000;

  /**
   * Because the entry index starts at 0 and grows by one per field with no gaps, the low 16 bits
   * of any value equal the number of fields declared above it: BL_TR has one field above it and
   * ends in 0x0001.
   */
  public static final int BL_TR = 0x7f090001;

  public static final int BOTTOM_END = 0x7f090002;

  public static final int BOTTOM_START = 0x7f090003;

  /**
   * BOTTOM_TOP is 0x04, while bottom_to_top further down is 0xa9; the two spellings are separate
   * fields 165 entries apart, and neither is derived from the other.
   */
  public static final int BOTTOM_TOP = 0x7f090004;

  public static final int BR_TL = 0x7f090005;

  /**
   * The fields whose names begin with a capital letter fill entries 0x00 through 0x1e, 31 values,
   * ahead of the first all-lowercase name, accelerate, at 0x1f. These four mixed-case fields sit
   * at entries 6 to 9, after BR_TL at 5 and before CTRL at 10, so a range test from ALT to
   * Translate covers them as well.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;

  public static final int CTRL = 0x7f09000a;

  public static final int FUNCTION = 0x7f09000b;

  public static final int FixedBehind = 0x7f09000c;

  public static final int FixedFront = 0x7f09000d;

  /**
   * Every value here is a constant expression, so it can be used as a case label in a switch over
   * an int. Since no two fields share a value, a switch that lists any subset of them as separate
   * cases never hits a duplicate-label compile error. LEFT_RIGHT itself is entry 0x0e and
   * RIGHT_LEFT is 0x12, four apart, with META, MatchLayout and NO_DEBUG between them.
   */
  public static final int LEFT_RIGHT = 0x7f09000e;

  public static final int META = 0x7f09000f;

  public static final int MatchLayout = 0x7f090010;

  public static final int NO_DEBUG = 0x7f090011;

  public static final int RIGHT_LEFT = 0x7f090012;

  public static final int SHIFT = 0x7f090013;

  public static final int SHOW_ALL = 0x7f090014;

  public static final int SHOW_PATH = 0x7f090015;

  public static final int SHOW_PROGRESS = 0x7f090016;

  public static final int SYM = 0x7f090017;

  /**
   * Java names are case-sensitive, so Scale here (0x7f090018) and scale further down (0x7f0906df)
   * are two separate fields. A reference that uses the wrong case still compiles whenever the
   * other spelling exists, and it simply yields the other value; the same holds for Translate
   * (0x1e) against translation (0x7f1).
   */
  public static final int Scale = 0x7f090018;

  public static final int TL_BR = 0x7f090019;

  public static final int TOP_BOTTOM = 0x7f09001a;

  public static final int TOP_END = 0x7f09001b;

  public static final int TOP_START = 0x7f09001c;

  public static final int TR_BL = 0x7f09001d;

  /**
   * Translate is entry 0x1e = 30 and closes the capitalised run; the next field, accelerate, is
   * 0x1f. Comparing an int against these two bounds picks out the 31 capitalised names and nothing
   * else.
   */
  public static final int Translate = 0x7f09001e;

  /**
   * accelerate is entry 0x1f = 31. From here on the entry index keeps rising by exactly one per
   * line until 0x9f3, so the distance between two values equals the number of declarations between
   * them; for example accelerate to action_bar (0x41) is 0x41 − 0x1f = 34 steps.
   */
  public static final int accelerate = 0x7f09001f;

  public static final int accessibility_action_clickable_span = 0x7f090020;

  /**
   * The 32 accessibility_custom_action_ fields, suffixes 0 to 31, take entries 0x21 to 0x40, but
   * their order follows the suffix as text, not as a number: 0, 1, 10–19, 2, 20–29, 3, 30, 31,
   * 4–9. So the value of suffix n is not accessibility_custom_action_0 + n; code that needs the
   * n-th one has to list the fields by name.
   */
  public static final int accessibility_custom_action_0 = 0x7f090021;

  public static final int accessibility_custom_action_1 = 0x7f090022;

  /**
   * Worked: _10 comes right after _0 (0x21) and _1 (0x22), so it is 0x23 = 35, not 0x21 + 10 =
   * 0x2b. Adding 10 to the _0 value would instead land on _18, which happens to sit at 0x2b.
   */
  public static final int accessibility_custom_action_10 = 0x7f090023;

  public static final int accessibility_custom_action_11 = 0x7f090024;

  public static final int accessibility_custom_action_12 = 0x7f090025;

  public static final int accessibility_custom_action_13 = 0x7f090026;

  public static final int accessibility_custom_action_14 = 0x7f090027;

  public static final int accessibility_custom_action_15 = 0x7f090028;

  public static final int accessibility_custom_action_16 = 0x7f090029;

  public static final int accessibility_custom_action_17 = 0x7f09002a;

  public static final int accessibility_custom_action_18 = 0x7f09002b;

  public static final int accessibility_custom_action_19 = 0x7f09002c;

  /**
   * Worked: _2 follows _0, _1 and the ten fields _10 to _19, so its entry is 0x21 + 2 + 10 = 0x2d
   * = 45. _3 in the same way follows _20 to _29 and lands at 0x38 = 56.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002d;

  public static final int accessibility_custom_action_20 = 0x7f09002e;

  public static final int accessibility_custom_action_21 = 0x7f09002f;

  public static final int accessibility_custom_action_22 = 0x7f090030;

  public static final int accessibility_custom_action_23 = 0x7f090031;

  public static final int accessibility_custom_action_24 = 0x7f090032;

  public static final int accessibility_custom_action_25 = 0x7f090033;

  public static final int accessibility_custom_action_26 = 0x7f090034;

  public static final int accessibility_custom_action_27 = 0x7f090035;

  public static final int accessibility_custom_action_28 = 0x7f090036;

  public static final int accessibility_custom_action_29 = 0x7f090037;

  public static final int accessibility_custom_action_3 = 0x7f090038;

  /**
   * _30 and _31 sit at 0x39 and 0x3a, directly after _3 at 0x38, because their suffixes begin with
   * the same digit; the single-digit fields _4 to _9 then take 0x3b through 0x40.
   */
  public static final int accessibility_custom_action_30 = 0x7f090039;

  public static final int accessibility_custom_action_31 = 0x7f09003a;

  public static final int accessibility_custom_action_4 = 0x7f09003b;

  public static final int accessibility_custom_action_5 = 0x7f09003c;

  public static final int accessibility_custom_action_6 = 0x7f09003d;

  public static final int accessibility_custom_action_7 = 0x7f09003e;

  public static final int accessibility_custom_action_8 = 0x7f09003f;

  /**
   * _9 closes the run at 0x40 = 64; the next field, action_bar, is 0x41, so the range
   * accessibility_custom_action_0 to accessibility_custom_action_9 by value is exactly 0x21..0x40
   * and catches all 32 fields.
   */
  public static final int accessibility_custom_action_9 = 0x7f090040;

  /**
   * The action_ fields from action_bar (0x41) to action_text (0x51) are 17 consecutive values,
   * with actions right after at 0x52. All are plain ints, so passing action_bar where
   * action_bar_root is meant raises no type error; only the value, 0x7f090041 against 0x7f090044,
   * tells them apart.
   */
  public static final int action_bar = 0x7f090041;

  public static final int action_bar_activity_content = 0x7f090042;

  public static final int action_bar_container = 0x7f090043;

  public static final int action_bar_root = 0x7f090044;

  public static final int action_bar_spinner = 0x7f090045;

  public static final int action_bar_subtitle = 0x7f090046;

  public static final int action_bar_title = 0x7f090047;

  public static final int action_container = 0x7f090048;

  public static final int action_context_bar = 0x7f090049;

  public static final int action_divider = 0x7f09004a;

  public static final int action_image = 0x7f09004b;

  public static final int action_menu_divider = 0x7f09004c;

  public static final int action_menu_presenter = 0x7f09004d;

  public static final int action_mode_bar = 0x7f09004e;

  public static final int action_mode_bar_stub = 0x7f09004f;

  public static final int action_mode_close_button = 0x7f090050;

  public static final int action_text = 0x7f090051;

  public static final int actions = 0x7f090052;

  public static final int activity_chooser_view_content = 0x7f090053;

  public static final int activity_container = 0x7f090054;

  public static final int activity_main = 0x7f090055;

  public static final int add = 0x7f090056;

  public static final int adjust_water = 0x7f090057;

  public static final int agreenView = 0x7f090058;

  public static final int alertTitle = 0x7f090059;

  public static final int aligned = 0x7f09005a;

  public static final int all = 0x7f09005b;

  public static final int alpha_seek_bar = 0x7f09005c;

  public static final int always = 0x7f09005d;

  public static final int anim_play = 0x7f09005e;

  public static final int animateToEnd = 0x7f09005f;

  public static final int animateToStart = 0x7f090060;

  public static final int animation = 0x7f090061;

  public static final int animation_loading = 0x7f090062;

  public static final int anni_banner = 0x7f090063;

  public static final int appCompatTextView = 0x7f090064;

  public static final int appCompatTextView3 = 0x7f090065;

  public static final int applog_tag_ignore = 0x7f090066;

  public static final int applog_tag_view_exposure_observe_flag = 0x7f090067;

  public static final int applog_tag_view_id = 0x7f090068;

  public static final int applog_tag_view_name = 0x7f090069;

  public static final int arrow_down = 0x7f09006a;

  public static final int asConfigured = 0x7f09006b;

  public static final int async = 0x7f09006c;

  public static final int audioPlayer = 0x7f09006d;

  public static final int audio_view = 0x7f09006e;

  public static final int authsdk_back_btn = 0x7f09006f;

  public static final int authsdk_checkbox_view = 0x7f090070;

  public static final int authsdk_iv_loading = 0x7f090071;

  public static final int authsdk_lly_loading = 0x7f090072;

  public static final int authsdk_login_view = 0x7f090073;

  public static final int authsdk_logorl_view = 0x7f090074;

  public static final int authsdk_nologobg_view = 0x7f090075;

  public static final int authsdk_number_view = 0x7f090076;

  public static final int authsdk_privacy_body_view = 0x7f090077;

  public static final int authsdk_privacy_protocol_view = 0x7f090078;

  public static final int authsdk_privacy_title_view = 0x7f090079;

  public static final int authsdk_progressBar = 0x7f09007a;

  public static final int authsdk_protocol_view = 0x7f09007b;

  public static final int authsdk_switch_view = 0x7f09007c;

  public static final int authsdk_title_rl = 0x7f09007d;

  public static final int authsdk_title_tv = 0x7f09007e;

  public static final int authsdk_title_view = 0x7f09007f;

  public static final int authsdk_webview = 0x7f090080;

  /**
   * auto (0x81), autoComplete (0x82), autoCompleteToEnd (0x83), autoCompleteToStart (0x84),
   * auto_line (0x85) and automatic (0x86) are six adjacent but independent constants; sharing a
   * stem gives them neighbouring values and nothing more.
   */
  public static final int auto = 0x7f090081;

  public static final int autoComplete = 0x7f090082;

  public static final int autoCompleteToEnd = 0x7f090083;

  public static final int autoCompleteToStart = 0x7f090084;

  public static final int auto_line = 0x7f090085;

  public static final int automatic = 0x7f090086;

  public static final int back = 0x7f090087;

  public static final int backView = 0x7f090088;

  public static final int back_tiny = 0x7f090089;

  public static final int banner = 0x7f09008a;

  public static final int barrier = 0x7f09008b;

  public static final int baseline = 0x7f09008c;

  public static final int battery_level = 0x7f09008d;

  public static final int battery_time_layout = 0x7f09008e;

  public static final int begin = 0x7f09008f;

  public static final int beginOnFirstDraw = 0x7f090090;

  public static final int begin_speech = 0x7f090091;

  public static final int begin_speech2 = 0x7f090092;

  public static final int beginning = 0x7f090093;

  public static final int bg_blue = 0x7f090094;

  public static final int bg_blue_gradual = 0x7f090095;

  public static final int bg_coupons = 0x7f090096;

  public static final int bg_gray_gradual = 0x7f090097;

  public static final int bg_iv_top = 0x7f090098;

  public static final int bg_red = 0x7f090099;

  public static final int bg_red_gradual = 0x7f09009a;

  public static final int bg_vip = 0x7f09009b;

  public static final int bg_white = 0x7f09009c;

  public static final int bidirectional = 0x7f09009d;

  public static final int blocking = 0x7f09009e;

  /**
   * bold is 0x9f; italic and italic_bold further down are 0x3a7 and 0x3a8. italic_bold is not
   * computed from the other two, for example as a bitwise OR, and no value in this class combines
   * others.
   */
  public static final int bold = 0x7f09009f;

  public static final int bottom = 0x7f0900a0;

  public static final int bottomView = 0x7f0900a1;

  public static final int bottom_button = 0x7f0900a2;

  public static final int bottom_layout = 0x7f0900a3;

  public static final int bottom_line = 0x7f0900a4;

  public static final int bottom_progress = 0x7f0900a5;

  public static final int bottom_recycler_view = 0x7f0900a6;

  public static final int bottom_seek_progress = 0x7f0900a7;

  public static final int bottom_tip = 0x7f0900a8;

  public static final int bottom_to_top = 0x7f0900a9;

  public static final int bounce = 0x7f0900aa;

  public static final int brightness_progressbar = 0x7f0900ab;

  /**
   * First field of the btn_ run: btn_abstract (0xac) through btn_wxshare (0x193) are 0x193 − 0xac
   * + 1 = 232 consecutive entries. No field without the btn_ prefix sits between them, so the test
   * btn_abstract <= id && id <= btn_wxshare matches exactly the 232 btn_ fields.
   */
  public static final int btn_abstract = 0x7f0900ac;

  public static final int btn_add = 0x7f0900ad;

  public static final int btn_add_item = 0x7f0900ae;

  public static final int btn_agreement = 0x7f0900af;

  public static final int btn_ai_abbreviate = 0x7f0900b0;

  public static final int btn_ai_continue = 0x7f0900b1;

  public static final int btn_ai_expand = 0x7f0900b2;

  public static final int btn_ai_model = 0x7f0900b3;

  public static final int btn_ai_model_1 = 0x7f0900b4;

  public static final int btn_ai_model_2 = 0x7f0900b5;

  public static final int btn_ai_outline = 0x7f0900b6;

  public static final int btn_ai_polish = 0x7f0900b7;

  public static final int btn_ai_rewrite = 0x7f0900b8;

  public static final int btn_ai_writer_new = 0x7f0900b9;

  public static final int btn_album = 0x7f0900ba;

  public static final int btn_album_upload = 0x7f0900bb;

  public static final int btn_ali_pay = 0x7f0900bc;

  public static final int btn_all = 0x7f0900bd;

  public static final int btn_anew = 0x7f0900be;

  public static final int btn_ar_trans = 0x7f0900bf;

  public static final int btn_auto_help = 0x7f0900c0;

  public static final int btn_back = 0x7f0900c1;

  public static final int btn_biaogeshibie = 0x7f0900c2;

  public static final int btn_bottom = 0x7f0900c3;

  public static final int btn_call = 0x7f0900c4;

  public static final int btn_camera = 0x7f0900c5;

  public static final int btn_camera_back = 0x7f0900c6;

  public static final int btn_cancel = 0x7f0900c7;

  public static final int btn_change_image = 0x7f0900c8;

  public static final int btn_change_show_type = 0x7f0900c9;

  public static final int btn_check = 0x7f0900ca;

  public static final int btn_clear = 0x7f0900cb;

  public static final int btn_close = 0x7f0900cc;

  public static final int btn_close_coupons = 0x7f0900cd;

  public static final int btn_close_float_window = 0x7f0900ce;

  public static final int btn_close_tips = 0x7f0900cf;

  public static final int btn_cm = 0x7f0900d0;

  public static final int btn_color = 0x7f0900d1;

  public static final int btn_complete = 0x7f0900d2;

  public static final int btn_confirm = 0x7f0900d3;

  public static final int btn_continue = 0x7f0900d4;

  public static final int btn_copy = 0x7f0900d5;

  public static final int btn_copy_all = 0x7f0900d6;

  public static final int btn_copy_bottom = 0x7f0900d7;

  public static final int btn_copy_top = 0x7f0900d8;

  public static final int btn_correction = 0x7f0900d9;

  public static final int btn_create = 0x7f0900da;

  public static final int btn_create_folder = 0x7f0900db;

  public static final int btn_create_sign = 0x7f0900dc;

  public static final int btn_create_task = 0x7f0900dd;

  public static final int btn_crop_mode = 0x7f0900de;

  /**
   * btn_delay_3 (0xdf) and btn_delay_6 (0xe0) are adjacent and differ by 1; the digits in the
   * names are not carried in the values, so the number cannot be read back out of the ID.
   */
  public static final int btn_delay_3 = 0x7f0900df;

  public static final int btn_delay_6 = 0x7f0900e0;

  public static final int btn_delay_close = 0x7f0900e1;

  public static final int btn_delete = 0x7f0900e2;

  public static final int btn_direct_auto = 0x7f0900e3;

  public static final int btn_direct_h = 0x7f0900e4;

  public static final int btn_direct_z = 0x7f0900e5;

  public static final int btn_edit = 0x7f0900e6;

  public static final int btn_edit_pic = 0x7f0900e7;

  public static final int btn_empty = 0x7f0900e8;

  public static final int btn_example_close = 0x7f0900e9;

  public static final int btn_example_experience = 0x7f0900ea;

  public static final int btn_example_small_close = 0x7f0900eb;

  public static final int btn_export = 0x7f0900ec;

  public static final int btn_extract = 0x7f0900ed;

  public static final int btn_facing = 0x7f0900ee;

  public static final int btn_fbl = 0x7f0900ef;

  public static final int btn_file = 0x7f0900f0;

  public static final int btn_file_preview = 0x7f0900f1;

  public static final int btn_filter = 0x7f0900f2;

  public static final int btn_finished = 0x7f0900f3;

  public static final int btn_float_window = 0x7f0900f4;

  /**
   * btn_func_1 to btn_func_6 are contiguous, 0xf5 to 0xfa, so in this table btn_func_n equals
   * btn_func_1 + (n − 1) for n = 1..6: n = 4 gives 0xf5 + 3 = 0xf8, which is btn_func_4. Unlike
   * the accessibility run, single-digit suffixes keep numeric order here.
   */
  public static final int btn_func_1 = 0x7f0900f5;

  public static final int btn_func_2 = 0x7f0900f6;

  public static final int btn_func_3 = 0x7f0900f7;

  public static final int btn_func_4 = 0x7f0900f8;

  public static final int btn_func_5 = 0x7f0900f9;

  public static final int btn_func_6 = 0x7f0900fa;

  public static final int btn_get = 0x7f0900fb;

  public static final int btn_getSmsCode_saf = 0x7f0900fc;

  public static final int btn_good_reviews = 0x7f0900fd;

  public static final int btn_history = 0x7f0900fe;

  public static final int btn_history_clean = 0x7f0900ff;

  public static final int btn_home = 0x7f090100;

  public static final int btn_identify = 0x7f090101;

  public static final int btn_image2word = 0x7f090102;

  public static final int btn_image_edit = 0x7f090103;

  public static final int btn_import = 0x7f090104;

  public static final int btn_info = 0x7f090105;

  public static final int btn_input_type = 0x7f090106;

  public static final int btn_intercept = 0x7f090107;

  public static final int btn_invite_gift = 0x7f090108;

  public static final int btn_item_excel = 0x7f090109;

  public static final int btn_item_pdf = 0x7f09010a;

  public static final int btn_item_txt = 0x7f09010b;

  public static final int btn_item_word = 0x7f09010c;

  public static final int btn_km = 0x7f09010d;

  public static final int btn_know = 0x7f09010e;

  public static final int btn_left = 0x7f09010f;

  /**
   * btn_left_rotate (0x110) and btn_rotate_left (0x14b) hold the same words in a different order
   * and are 59 entries apart; btn_right_rotate (0x14a) and btn_rotate_right (0x14c) are likewise
   * separate values, so each spelling resolves to its own constant.
   */
  public static final int btn_left_rotate = 0x7f090110;

  public static final int btn_light_always = 0x7f090111;

  public static final int btn_light_auto = 0x7f090112;

  public static final int btn_light_close = 0x7f090113;

  public static final int btn_light_open = 0x7f090114;

  public static final int btn_location = 0x7f090115;

  public static final int btn_login_saf = 0x7f090116;

  public static final int btn_long_image = 0x7f090117;

  public static final int btn_m = 0x7f090118;

  public static final int btn_magnify = 0x7f090119;

  public static final int btn_manager = 0x7f09011a;

  public static final int btn_measure = 0x7f09011b;

  public static final int btn_menu = 0x7f09011c;

  public static final int btn_merge = 0x7f09011d;

  public static final int btn_mine = 0x7f09011e;

  public static final int btn_mm = 0x7f09011f;

  public static final int btn_more = 0x7f090120;

  public static final int btn_move = 0x7f090121;

  public static final int btn_next = 0x7f090122;

  public static final int btn_ocr = 0x7f090123;

  /**
   * Worked decode: 0x7f090124 >>> 24 gives 0x7f, (0x7f090124 >>> 16) & 0xff gives 0x09, and
   * 0x7f090124 & 0xffff gives 0x124 = 292, the entry index; exactly 292 fields are declared above
   * btn_ok.
   */
  public static final int btn_ok = 0x7f090124;

  /**
   * btn_ok_0 is one above btn_ok (0x125 against 0x124), not equal to it, and btn_ok_1 follows at
   * 0x126; a suffix of 0 does not alias the bare name.
   */
  public static final int btn_ok_0 = 0x7f090125;

  public static final int btn_ok_1 = 0x7f090126;

  public static final int btn_open = 0x7f090127;

  public static final int btn_open_coupons = 0x7f090128;

  public static final int btn_open_membership = 0x7f090129;

  public static final int btn_open_or_copy = 0x7f09012a;

  public static final int btn_paitushizi_more = 0x7f09012b;

  public static final int btn_paitushizi_more_camera = 0x7f09012c;

  public static final int btn_paitushizi_one = 0x7f09012d;

  public static final int btn_paizhaofanyi = 0x7f09012e;

  public static final int btn_pay = 0x7f09012f;

  public static final int btn_pdf = 0x7f090130;

  public static final int btn_permission = 0x7f090131;

  public static final int btn_personal = 0x7f090132;

  public static final int btn_photo = 0x7f090133;

  public static final int btn_photo_album = 0x7f090134;

  /**
   * btn_play (0x135) and btn_play_1 (0x136) are adjacent, then btn_play_ad (0x137), then
   * btn_player_1 (0x138) and btn_player_2 (0x139); btn_play_1 and btn_player_1 differ by two
   * entries and are unrelated values.
   */
  public static final int btn_play = 0x7f090135;

  public static final int btn_play_1 = 0x7f090136;

  public static final int btn_play_ad = 0x7f090137;

  public static final int btn_player_1 = 0x7f090138;

  public static final int btn_player_2 = 0x7f090139;

  public static final int btn_policy = 0x7f09013a;

  public static final int btn_pre = 0x7f09013b;

  public static final int btn_preview = 0x7f09013c;

  public static final int btn_previous = 0x7f09013d;

  public static final int btn_processing = 0x7f09013e;

  public static final int btn_qrcode = 0x7f09013f;

  public static final int btn_query_task = 0x7f090140;

  public static final int btn_radio = 0x7f090141;

  public static final int btn_redo = 0x7f090142;

  public static final int btn_reload = 0x7f090143;

  public static final int btn_remake = 0x7f090144;

  public static final int btn_remove = 0x7f090145;

  public static final int btn_remove_mask = 0x7f090146;

  public static final int btn_rename = 0x7f090147;

  public static final int btn_reundo = 0x7f090148;

  public static final int btn_right = 0x7f090149;

  public static final int btn_right_rotate = 0x7f09014a;

  public static final int btn_rotate_left = 0x7f09014b;

  public static final int btn_rotate_right = 0x7f09014c;

  public static final int btn_rule = 0x7f09014d;

  public static final int btn_save = 0x7f09014e;

  public static final int btn_save_image = 0x7f09014f;

  public static final int btn_save_pic = 0x7f090150;

  public static final int btn_save_to_album = 0x7f090151;

  public static final int btn_scan_more = 0x7f090152;

  public static final int btn_scan_more_camera = 0x7f090153;

  public static final int btn_scan_one = 0x7f090154;

  public static final int btn_screen_recover = 0x7f090155;

  public static final int btn_search = 0x7f090156;

  public static final int btn_select = 0x7f090157;

  public static final int btn_select_all = 0x7f090158;

  public static final int btn_select_unit = 0x7f090159;

  public static final int btn_send = 0x7f09015a;

  public static final int btn_set = 0x7f09015b;

  public static final int btn_set_size = 0x7f09015c;

  public static final int btn_setting = 0x7f09015d;

  public static final int btn_share = 0x7f09015e;

  public static final int btn_share_all = 0x7f09015f;

  public static final int btn_share_image = 0x7f090160;

  public static final int btn_share_pic = 0x7f090161;

  public static final int btn_share_with_friends = 0x7f090162;

  public static final int btn_shenfenzh = 0x7f090163;

  public static final int btn_shrink = 0x7f090164;

  public static final int btn_simultaneous = 0x7f090165;

  public static final int btn_skip = 0x7f090166;

  public static final int btn_sms_login = 0x7f090167;

  public static final int btn_speak_holder = 0x7f090168;

  public static final int btn_split = 0x7f090169;

  public static final int btn_start = 0x7f09016a;

  public static final int btn_start_trans = 0x7f09016b;

  public static final int btn_stroke = 0x7f09016c;

  public static final int btn_sure = 0x7f09016d;

  public static final int btn_switch = 0x7f09016e;

  public static final int btn_take_picture = 0x7f09016f;

  public static final int btn_talk = 0x7f090170;

  public static final int btn_teacher = 0x7f090171;

  public static final int btn_text_2_voice = 0x7f090172;

  public static final int btn_third = 0x7f090173;

  public static final int btn_title_bar_back = 0x7f090174;

  public static final int btn_to_help = 0x7f090175;

  public static final int btn_to_offline = 0x7f090176;

  public static final int btn_to_record = 0x7f090177;

  /**
   * btn_to_setting1 to btn_to_setting5 run without gaps from 0x178 to 0x17c, so btn_to_setting1 +
   * (n − 1) gives btn_to_settingn for n = 1..5; n = 5 gives 0x178 + 4 = 0x17c.
   */
  public static final int btn_to_setting1 = 0x7f090178;

  public static final int btn_to_setting2 = 0x7f090179;

  public static final int btn_to_setting3 = 0x7f09017a;

  public static final int btn_to_setting4 = 0x7f09017b;

  public static final int btn_to_setting5 = 0x7f09017c;

  public static final int btn_to_text_trans = 0x7f09017d;

  public static final int btn_toinvite = 0x7f09017e;

  public static final int btn_tools = 0x7f09017f;

  public static final int btn_top = 0x7f090180;

  public static final int btn_trans = 0x7f090181;

  public static final int btn_trans_5 = 0x7f090182;

  public static final int btn_transform = 0x7f090183;

  public static final int btn_translate = 0x7f090184;

  public static final int btn_transmit = 0x7f090185;

  public static final int btn_trial = 0x7f090186;

  public static final int btn_turn_over = 0x7f090187;

  public static final int btn_tutorial = 0x7f090188;

  public static final int btn_undo = 0x7f090189;

  public static final int btn_upload = 0x7f09018a;

  public static final int btn_upload_file = 0x7f09018b;

  public static final int btn_voice = 0x7f09018c;

  public static final int btn_water = 0x7f09018d;

  public static final int btn_wechat_login = 0x7f09018e;

  public static final int btn_writer = 0x7f09018f;

  public static final int btn_wx_login = 0x7f090190;

  public static final int btn_wx_login_saf = 0x7f090191;

  public static final int btn_wx_pay = 0x7f090192;

  /**
   * Last of the btn_ run at 0x193 = 403. The fields just after it, buttonLayout (0x194),
   * buttonPanel (0x195), button_layout (0x196) and buttons_layout (0x197), fall outside the btn_
   * range even though their names start with "but".
   */
  public static final int btn_wxshare = 0x7f090193;

  /**
   * buttonLayout (0x194) and button_layout (0x196) differ only by case and an underscore yet are
   * two separate fields two entries apart; buttons_layout is a third one at 0x197.
   */
  public static final int buttonLayout = 0x7f090194;

  public static final int buttonPanel = 0x7f090195;

  public static final int button_layout = 0x7f090196;

  public static final int buttons_layout = 0x7f090197;

  public static final int cache_measures = 0x7f090198;

  /**
   * camera_Preview keeps its capital P as written; a reference spelled camera_preview would not
   * resolve to this field. Its value 0x199 is unrelated to previewView at 0x607.
   */
  public static final int camera_Preview = 0x7f090199;

  public static final int camera_container = 0x7f09019a;

  /**
   * The fields ending in _permissionSet are spread across the table: camera_permissionSet 0x19b,
   * cancel_permissionSet 0x1a0, float_permissionSet 0x28c, microphone_permissionSet 0x57a,
   * save_permissionSet 0x6db, set_permissionSet 0x71e, title_permissionSet 0x7c7. No range check
   * or fixed offset collects a shared suffix, so these have to be listed one by one.
   */
  public static final int camera_permissionSet = 0x7f09019b;

  public static final int camera_scale_view = 0x7f09019c;

  public static final int cancel = 0x7f09019d;

  public static final int cancel_button = 0x7f09019e;

  public static final int cancel_dialog = 0x7f09019f;

  public static final int cancel_permissionSet = 0x7f0901a0;

  public static final int cardView = 0x7f0901a1;

  public static final int card_view = 0x7f0901a2;

  public static final int cb_again = 0x7f0901a3;

  public static final int cb_privacy = 0x7f0901a4;

  public static final int center = 0x7f0901a5;

  public static final int center_horizontal = 0x7f0901a6;

  public static final int center_vertical = 0x7f0901a7;

  public static final int chain = 0x7f0901a8;

  public static final int chains = 0x7f0901a9;

  public static final int changeOverlay = 0x7f0901aa;

  public static final int change_list_or_grid = 0x7f0901ab;

  /**
   * checkBox (0x1ac), check_box (0x1ad) and checkbox (0x1ae) are three distinct constants whose
   * names differ only in case and one underscore; each reference matches only its own value.
   */
  public static final int checkBox = 0x7f0901ac;

  public static final int check_box = 0x7f0901ad;

  public static final int checkbox = 0x7f0901ae;

  public static final int checked = 0x7f0901af;

  /**
   * chip is 0x1b0 and chip1, chip2, chip3 follow at 0x1b1, 0x1b2, 0x1b3, so chip + n gives chipn
   * for n = 1..3; chip_group comes next at 0x1b4.
   */
  public static final int chip = 0x7f0901b0;

  public static final int chip1 = 0x7f0901b1;

  public static final int chip2 = 0x7f0901b2;

  public static final int chip3 = 0x7f0901b3;

  public static final int chip_group = 0x7f0901b4;

  public static final int chronometer = 0x7f0901b5;

  public static final int ci = 0x7f0901b6;

  public static final int circle_center = 0x7f0901b7;

  public static final int circle_seek = 0x7f0901b8;

  public static final int circular = 0x7f0901b9;

  public static final int civ_bind_phone = 0x7f0901ba;

  public static final int civ_birthday = 0x7f0901bb;

  public static final int civ_gender = 0x7f0901bc;

  public static final int civ_name = 0x7f0901bd;

  /**
   * The cl_ fields run from cl_bottom (0x1be) to cl_word_pdf_preview (0x1d5), 0x1d5 − 0x1be + 1 =
   * 24 values in a row; clamp follows at 0x1d6.
   */
  public static final int cl_bottom = 0x7f0901be;

  public static final int cl_btn_add = 0x7f0901bf;

  public static final int cl_btn_long_image = 0x7f0901c0;

  public static final int cl_btn_ocr = 0x7f0901c1;

  public static final int cl_btn_pdf = 0x7f0901c2;

  public static final int cl_btn_remove = 0x7f0901c3;

  public static final int cl_btn_share = 0x7f0901c4;

  public static final int cl_content = 0x7f0901c5;

  public static final int cl_edit_ticket = 0x7f0901c6;

  public static final int cl_excel_pdf_preview = 0x7f0901c7;

  public static final int cl_filter = 0x7f0901c8;

  public static final int cl_func = 0x7f0901c9;

  public static final int cl_history = 0x7f0901ca;

  public static final int cl_id_ticket_crop = 0x7f0901cb;

  public static final int cl_item_file_manager = 0x7f0901cc;

  public static final int cl_mark_pdf_preview = 0x7f0901cd;

  public static final int cl_mark_ticket = 0x7f0901ce;

  public static final int cl_ppt_pdf_preview = 0x7f0901cf;

  public static final int cl_qrcode_bg = 0x7f0901d0;

  public static final int cl_share_pdf_preview = 0x7f0901d1;

  public static final int cl_title = 0x7f0901d2;

  public static final int cl_title_cor_result = 0x7f0901d3;

  public static final int cl_title_office_preview = 0x7f0901d4;

  public static final int cl_word_pdf_preview = 0x7f0901d5;

  public static final int clamp = 0x7f0901d6;

  public static final int clarity = 0x7f0901d7;

  public static final int cleanContent = 0x7f0901d8;

  public static final int clear_all = 0x7f0901d9;

  public static final int clear_search_history = 0x7f0901da;

  public static final int clear_text = 0x7f0901db;

  public static final int clip_horizontal = 0x7f0901dc;

  public static final int clip_vertical = 0x7f0901dd;

  public static final int close = 0x7f0901de;

  public static final int closeView = 0x7f0901df;

  public static final int closeView2 = 0x7f0901e0;

  public static final int close_tips = 0x7f0901e1;

  public static final int collapseActionView = 0x7f0901e2;

  public static final int common = 0x7f0901e3;

  public static final int common_content_tv = 0x7f0901e4;

  public static final int common_title_tv = 0x7f0901e5;

  public static final int compatible = 0x7f0901e6;

  public static final int confirm = 0x7f0901e7;

  public static final int confirm_button = 0x7f0901e8;

  public static final int container = 0x7f0901e9;

  /**
   * content (0x1ea), contentPanel (0x1eb), contentText (0x1ec), content_frame (0x1ed),
   * content_info (0x1ee), content_root (0x1ef) and content_tv (0x1f0) are seven adjacent values;
   * none of them is a base that the others are offsets from.
   */
  public static final int content = 0x7f0901ea;

  public static final int contentPanel = 0x7f0901eb;

  public static final int contentText = 0x7f0901ec;

  public static final int content_frame = 0x7f0901ed;

  public static final int content_info = 0x7f0901ee;

  public static final int content_root = 0x7f0901ef;

  public static final int content_tv = 0x7f0901f0;

  public static final int coordinator = 0x7f0901f1;

  public static final int copy_layout = 0x7f0901f2;

  public static final int copy_original = 0x7f0901f3;

  public static final int copy_recognition = 0x7f0901f4;

  public static final int copy_translated = 0x7f0901f5;

  public static final int cos = 0x7f0901f6;

  public static final int coupon_title = 0x7f0901f7;

  public static final int create_new_folder = 0x7f0901f8;

  public static final int crop_container = 0x7f0901f9;

  public static final int crop_img_crop = 0x7f0901fa;

  public static final int crop_ticket_crop = 0x7f0901fb;

  public static final int crop_view = 0x7f0901fc;

  public static final int cunchu = 0x7f0901fd;

  public static final int current = 0x7f0901fe;

  public static final int custom = 0x7f0901ff;

  public static final int customPanel = 0x7f090200;

  public static final int cut = 0x7f090201;

  public static final int cut_off_rule = 0x7f090202;

  public static final int cv_head = 0x7f090203;

  public static final int cv_image = 0x7f090204;

  public static final int dashLine = 0x7f090205;

  public static final int dataBinding = 0x7f090206;

  public static final int date_picker = 0x7f090207;

  public static final int date_picker_actions = 0x7f090208;

  public static final int decelerate = 0x7f090209;

  public static final int decelerateAndComplete = 0x7f09020a;

  public static final int decor_content_parent = 0x7f09020b;

  public static final int default_activity_button = 0x7f09020c;

  public static final int deltaRelative = 0x7f09020d;

  public static final int demoFloatView = 0x7f09020e;

  public static final int demoFloatViewCloseButton = 0x7f09020f;

  public static final int demoFloatViewImage = 0x7f090210;

  public static final int dependency_ordering = 0x7f090211;

  public static final int describe = 0x7f090212;

  public static final int design_bottom_sheet = 0x7f090213;

  public static final int design_menu_item_action_area = 0x7f090214;

  public static final int design_menu_item_action_area_stub = 0x7f090215;

  public static final int design_menu_item_text = 0x7f090216;

  public static final int design_navigation_view = 0x7f090217;

  public static final int dialog_button = 0x7f090218;

  public static final int dimensions = 0x7f090219;

  public static final int direct = 0x7f09021a;

  public static final int disAgreenView = 0x7f09021b;

  public static final int disableHome = 0x7f09021c;

  public static final int disablePostScroll = 0x7f09021d;

  public static final int disableScroll = 0x7f09021e;

  public static final int discount_price_tv = 0x7f09021f;

  public static final int divide = 0x7f090220;

  /**
   * The six drag fields run dragDown 0x221, dragEnd 0x222, dragLeft 0x223, dragRight 0x224,
   * dragStart 0x225, dragUp 0x226. Opposite directions are therefore not paired by value: dragLeft
   * and dragRight are adjacent, but dragDown and dragUp are five apart.
   */
  public static final int dragDown = 0x7f090221;

  public static final int dragEnd = 0x7f090222;

  public static final int dragLeft = 0x7f090223;

  public static final int dragRight = 0x7f090224;

  public static final int dragStart = 0x7f090225;

  public static final int dragUp = 0x7f090226;

  public static final int drawable = 0x7f090227;

  public static final int drawableBottom = 0x7f090228;

  /**
   * drawableLeft (0x229) and drawableRight (0x22b) are not adjacent, because drawableNum sits
   * between them at 0x22a; drawableBottom (0x228) and drawableTop (0x22c) bracket the whole set.
   */
  public static final int drawableLeft = 0x7f090229;

  public static final int drawableNum = 0x7f09022a;

  public static final int drawableRight = 0x7f09022b;

  public static final int drawableTop = 0x7f09022c;

  public static final int drawableVisable = 0x7f09022d;

  public static final int dropdown_menu = 0x7f09022e;

  public static final int duration_image_tip = 0x7f09022f;

  public static final int duration_progressbar = 0x7f090230;

  public static final int easeIn = 0x7f090231;

  public static final int easeInOut = 0x7f090232;

  public static final int easeOut = 0x7f090233;

  public static final int editText = 0x7f090234;

  public static final int edit_query = 0x7f090235;

  public static final int edit_text = 0x7f090236;

  public static final int empty_tv = 0x7f090237;

  public static final int enable_service_text = 0x7f090238;

  public static final int end = 0x7f090239;

  public static final int end_relativelayout = 0x7f09023a;

  public static final int english = 0x7f09023b;

  public static final int enterAlways = 0x7f09023c;

  public static final int enterAlwaysCollapsed = 0x7f09023d;

  public static final int error_tick = 0x7f09023e;

  /**
   * The et_ fields run from et_confirm_pwd (0x23f) to et_width (0x256), 24 consecutive entries;
   * exchange follows at 0x257.
   */
  public static final int et_confirm_pwd = 0x7f09023f;

  public static final int et_content = 0x7f090240;

  public static final int et_custom = 0x7f090241;

  public static final int et_dpi = 0x7f090242;

  public static final int et_folder_name = 0x7f090243;

  /**
   * et_h and et_height are adjacent but distinct values, 0x244 and 0x245; the same holds for et_w
   * and et_width at 0x255 and 0x256, so the short and long names never refer to the same constant.
   */
  public static final int et_h = 0x7f090244;

  public static final int et_height = 0x7f090245;

  public static final int et_imgCode_saf = 0x7f090246;

  public static final int et_input = 0x7f090247;

  public static final int et_number_saf = 0x7f090248;

  public static final int et_origin = 0x7f090249;

  public static final int et_prefix = 0x7f09024a;

  public static final int et_pwd = 0x7f09024b;

  public static final int et_reasoning = 0x7f09024c;

  public static final int et_rename = 0x7f09024d;

  public static final int et_result = 0x7f09024e;

  public static final int et_search = 0x7f09024f;

  public static final int et_smsCode_saf = 0x7f090250;

  public static final int et_suffix = 0x7f090251;

  public static final int et_target_size = 0x7f090252;

  public static final int et_text = 0x7f090253;

  public static final int et_value = 0x7f090254;

  public static final int et_w = 0x7f090255;

  public static final int et_width = 0x7f090256;

  public static final int exchange = 0x7f090257;

  public static final int exitUntilCollapsed = 0x7f090258;

  public static final int expand_activities_button = 0x7f090259;

  public static final int expanded_menu = 0x7f09025a;

  public static final int extend = 0x7f09025b;

  public static final int fade = 0x7f09025c;

  public static final int file_path_cb = 0x7f09025d;

  public static final int file_path_iv_arrow = 0x7f09025e;

  public static final int file_path_iv_icon = 0x7f09025f;

  public static final int file_path_tv_date = 0x7f090260;

  public static final int file_path_tv_name = 0x7f090261;

  public static final int files_path_list = 0x7f090262;

  public static final int files_path_loading = 0x7f090263;

  public static final int files_path_tv_scan_path = 0x7f090264;

  public static final int fill = 0x7f090265;

  public static final int fillCenter = 0x7f090266;

  public static final int fillEnd = 0x7f090267;

  public static final int fillStart = 0x7f090268;

  public static final int fill_horizontal = 0x7f090269;

  public static final int fill_vertical = 0x7f09026a;

  public static final int filled = 0x7f09026b;

  public static final int fitCenter = 0x7f09026c;

  public static final int fitEnd = 0x7f09026d;

  public static final int fitStart = 0x7f09026e;

  public static final int fitToContents = 0x7f09026f;

  /**
   * The number words are far apart and not in numeric order: five 0x270, four 0x293, one 0x5c6,
   * three 0x7b9, two 0x936. Nothing about the word can be computed from the value, or the value
   * from the word.
   */
  public static final int five = 0x7f090270;

  public static final int fixed = 0x7f090271;

  /**
   * The fl_ fields run from fl_avatar (0x272) to fl_tools (0x288), 23 consecutive values.
   */
  public static final int fl_avatar = 0x7f090272;

  /**
   * fl_avatar, fl_avatar_1 and fl_avatar_2 are 0x272–0x274, and iv_avatar, iv_avatar_1 and
   * iv_avatar_2 are 0x3ca–0x3cc, so the fl_ and iv_ forms differ by 0x158 = 344 in all three
   * pairs. That offset holds only for these three pairs, because it depends on the exact count of
   * fields declared between them.
   */
  public static final int fl_avatar_1 = 0x7f090273;

  public static final int fl_avatar_2 = 0x7f090274;

  public static final int fl_banner = 0x7f090275;

  public static final int fl_bg_top = 0x7f090276;

  public static final int fl_bottom = 0x7f090277;

  public static final int fl_close = 0x7f090278;

  public static final int fl_confirm = 0x7f090279;

  public static final int fl_content = 0x7f09027a;

  public static final int fl_coupons2 = 0x7f09027b;

  public static final int fl_discount = 0x7f09027c;

  public static final int fl_left = 0x7f09027d;

  public static final int fl_picture_album = 0x7f09027e;

  public static final int fl_picture_history = 0x7f09027f;

  public static final int fl_privacy = 0x7f090280;

  public static final int fl_progress = 0x7f090281;

  public static final int fl_pwd = 0x7f090282;

  public static final int fl_right = 0x7f090283;

  public static final int fl_root = 0x7f090284;

  public static final int fl_take_picture = 0x7f090285;

  public static final int fl_tips = 0x7f090286;

  public static final int fl_title = 0x7f090287;

  public static final int fl_tools = 0x7f090288;

  public static final int flash_button = 0x7f090289;

  public static final int flip = 0x7f09028a;

  public static final int float_content_tv = 0x7f09028b;

  public static final int float_permissionSet = 0x7f09028c;

  public static final int float_tips = 0x7f09028d;

  public static final int float_title_tv = 0x7f09028e;

  public static final int float_window = 0x7f09028f;

  public static final int floating = 0x7f090290;

  public static final int forever = 0x7f090291;

  public static final int forever_vip_tv = 0x7f090292;

  public static final int four = 0x7f090293;

  public static final int fragment_container_view_tag = 0x7f090294;

  public static final int fragment_view = 0x7f090295;

  public static final int frame_layout = 0x7f090296;

  public static final int fullscreen = 0x7f090297;

  public static final int getImageButton = 0x7f090298;

  public static final int get_files = 0x7f090299;

  public static final int ghost_view = 0x7f09029a;

  public static final int ghost_view_holder = 0x7f09029b;

  public static final int glide_custom_view_target_tag = 0x7f09029c;

  public static final int gone = 0x7f09029d;

  public static final int graffitiView = 0x7f09029e;

  public static final int graph = 0x7f09029f;

  public static final int graph_wrap = 0x7f0902a0;

  public static final int grid = 0x7f0902a1;

  public static final int grid_line = 0x7f0902a2;

  public static final int group_divider = 0x7f0902a3;

  public static final int grouping = 0x7f0902a4;

  public static final int groups = 0x7f0902a5;

  public static final int guideline = 0x7f0902a6;

  public static final int hardware = 0x7f0902a7;

  public static final int head = 0x7f0902a8;

  public static final int header_title = 0x7f0902a9;

  public static final int hideable = 0x7f0902aa;

  public static final int history_layout = 0x7f0902ab;

  public static final int history_relativelayout = 0x7f0902ac;

  /**
   * home (0x2ad) and homeAsUp (0x2ae) sit just below the home_ run, which goes from
   * home_ai_sparring (0x2af) to home_zwz (0x332), 0x332 − 0x2af + 1 = 132 values. A range check on
   * those two home_ bounds leaves home and homeAsUp out.
   */
  public static final int home = 0x7f0902ad;

  public static final int homeAsUp = 0x7f0902ae;

  public static final int home_ai_sparring = 0x7f0902af;

  public static final int home_ai_teacher = 0x7f0902b0;

  public static final int home_ai_translate = 0x7f0902b1;

  public static final int home_ai_writing = 0x7f0902b2;

  /**
   * The ten home_app_ fields fill 0x2b3 to 0x2bc: the five with capitalised suffixes come first,
   * 0x2b3–0x2b7, and the five lowercase ones follow, 0x2b8–0x2bc.
   */
  public static final int home_app_BGNPY = 0x7f0902b3;

  public static final int home_app_QNYCZJZ = 0x7f0902b4;

  public static final int home_app_SJQLYHW = 0x7f0902b5;

  public static final int home_app_TPB = 0x7f0902b6;

  public static final int home_app_VIDEOLAB = 0x7f0902b7;

  public static final int home_app_logosjrj = 0x7f0902b8;

  public static final int home_app_qspdfzhq = 0x7f0902b9;

  public static final int home_app_yjkt = 0x7f0902ba;

  public static final int home_app_ypbjzhq = 0x7f0902bb;

  public static final int home_app_znzjzxj = 0x7f0902bc;

  public static final int home_ar_translate = 0x7f0902bd;

  public static final int home_area_measure = 0x7f0902be;

  public static final int home_banner = 0x7f0902bf;

  public static final int home_bgsb = 0x7f0902c0;

  public static final int home_bjsgsm = 0x7f0902c1;

  public static final int home_cyzjz = 0x7f0902c2;

  public static final int home_drtpsb = 0x7f0902c3;

  public static final int home_drypfy = 0x7f0902c4;

  public static final int home_drypzwz = 0x7f0902c5;

  public static final int home_dwsb = 0x7f0902c6;

  public static final int home_ewmgj = 0x7f0902c7;

  public static final int home_ewmgjb = 0x7f0902c8;

  public static final int home_excelzpdf = 0x7f0902c9;

  public static final int home_fgjs = 0x7f0902ca;

  public static final int home_file = 0x7f0902cb;

  public static final int home_fygjb = 0x7f0902cc;

  public static final int home_gdcy = 0x7f0902cd;

  public static final int home_gdgj = 0x7f0902ce;

  public static final int home_ggjs = 0x7f0902cf;

  public static final int home_gjjs = 0x7f0902d0;

  public static final int home_hbzpss = 0x7f0902d1;

  public static final int home_heic_2_other = 0x7f0902d2;

  public static final int home_hhsb = 0x7f0902d3;

  public static final int home_htzlsm = 0x7f0902d4;

  public static final int home_hzqz = 0x7f0902d5;

  public static final int home_icon_button = 0x7f0902d6;

  public static final int home_icon_image = 0x7f0902d7;

  public static final int home_icon_text = 0x7f0902d8;

  public static final int home_jlz = 0x7f0902d9;

  public static final int home_jpg_2_png = 0x7f0902da;

  public static final int home_jsgj = 0x7f0902db;

  public static final int home_jsgjb = 0x7f0902dc;

  public static final int home_kcjjs = 0x7f0902dd;

  public static final int home_kszjz = 0x7f0902de;

  public static final int home_lc = 0x7f0902df;

  public static final int home_lkjs = 0x7f0902e0;

  public static final int home_lyzwz = 0x7f0902e1;

  public static final int home_lzpxf = 0x7f0902e2;

  public static final int home_mhrlxf = 0x7f0902e3;

  public static final int home_more = 0x7f0902e4;

  public static final int home_mzyy = 0x7f0902e5;

  /**
   * home_pdf (0x2e6) and the 18 names that extend it directly, home_pdfcf through home_pdfzwd
   * (0x2e7–0x2f8), are 19 values with no gap; home_pjsm follows at 0x2f9.
   */
  public static final int home_pdf = 0x7f0902e6;

  public static final int home_pdfcf = 0x7f0902e7;

  public static final int home_pdfgj = 0x7f0902e8;

  public static final int home_pdfgjb = 0x7f0902e9;

  public static final int home_pdfhb = 0x7f0902ea;

  public static final int home_pdfjiem = 0x7f0902eb;

  public static final int home_pdfjm = 0x7f0902ec;

  public static final int home_pdfjsy = 0x7f0902ed;

  public static final int home_pdfqm = 0x7f0902ee;

  public static final int home_pdftcc = 0x7f0902ef;

  public static final int home_pdftfx = 0x7f0902f0;

  public static final int home_pdftqtp = 0x7f0902f1;

  public static final int home_pdfys = 0x7f0902f2;

  public static final int home_pdfzexcel = 0x7f0902f3;

  public static final int home_pdfzhtml = 0x7f0902f4;

  public static final int home_pdfzppt = 0x7f0902f5;

  public static final int home_pdfztp = 0x7f0902f6;

  public static final int home_pdfztxt = 0x7f0902f7;

  public static final int home_pdfzwd = 0x7f0902f8;

  public static final int home_pjsm = 0x7f0902f9;

  public static final int home_pkjs = 0x7f0902fa;

  public static final int home_png_2_jpg = 0x7f0902fb;

  public static final int home_pptzpdf = 0x7f0902fc;

  public static final int home_pzfy = 0x7f0902fd;

  public static final int home_pzsbwz = 0x7f0902fe;

  public static final int home_qtzjz = 0x7f0902ff;

  public static final int home_raw_2_other = 0x7f090300;

  public static final int home_recycler = 0x7f090301;

  public static final int home_sbewm = 0x7f090302;

  public static final int home_scewm = 0x7f090303;

  public static final int home_scsb = 0x7f090304;

  public static final int home_sgsb = 0x7f090305;

  public static final int home_shcy = 0x7f090306;

  public static final int home_sjzysm = 0x7f090307;

  public static final int home_smgj = 0x7f090308;

  public static final int home_smgjb = 0x7f090309;

  public static final int home_smjs = 0x7f09030a;

  public static final int home_spsyfy = 0x7f09030b;

  public static final int home_spsyzwz = 0x7f09030c;

  public static final int home_sxsb = 0x7f09030d;

  public static final int home_text_to_audio = 0x7f09030e;

  public static final int home_tjyy = 0x7f09030f;

  /**
   * home_tpccxg (0x310) is followed at once by home_tpccxg_sigle (0x311), and home_tpys (0x317) by
   * home_tpys_sigle (0x318), so in both pairs the _sigle form is its stem + 1; this holds only
   * while nothing sits between them.
   */
  public static final int home_tpccxg = 0x7f090310;

  public static final int home_tpccxg_sigle = 0x7f090311;

  public static final int home_tpgj = 0x7f090312;

  public static final int home_tpgjb = 0x7f090313;

  public static final int home_tpjs = 0x7f090314;

  public static final int home_tpsb = 0x7f090315;

  public static final int home_tpwsfd = 0x7f090316;

  public static final int home_tpys = 0x7f090317;

  public static final int home_tpys_sigle = 0x7f090318;

  public static final int home_tpzpdf = 0x7f090319;

  public static final int home_tpzword = 0x7f09031a;

  public static final int home_tscy = 0x7f09031b;

  public static final int home_tygjs = 0x7f09031c;

  public static final int home_tytj = 0x7f09031d;

  public static final int home_video_to_audio = 0x7f09031e;

  public static final int home_wbfy = 0x7f09031f;

  public static final int home_wdfy = 0x7f090320;

  public static final int home_wjsm = 0x7f090321;

  public static final int home_wnsbgjb = 0x7f090322;

  public static final int home_wntpzh = 0x7f090323;

  public static final int home_wnzjz = 0x7f090324;

  public static final int home_word_trans = 0x7f090325;

  public static final int home_wordzpdf = 0x7f090326;

  public static final int home_wwsb = 0x7f090327;

  public static final int home_xfgjb = 0x7f090328;

  public static final int home_yc = 0x7f090329;

  public static final int home_yyfy = 0x7f09032a;

  public static final int home_yyslj = 0x7f09032b;

  public static final int home_zjgl = 0x7f09032c;

  public static final int home_zjzgj = 0x7f09032d;

  public static final int home_zjzgjb = 0x7f09032e;

  public static final int home_zpsm = 0x7f09032f;

  public static final int home_zpxf = 0x7f090330;

  public static final int home_zwsb = 0x7f090331;

  public static final int home_zwz = 0x7f090332;

  /**
   * honorRequest (0x333) and ignoreRequest (0x342) are fifteen entries apart; they are not stored
   * as a pair or as opposite values of one setting.
   */
  public static final int honorRequest = 0x7f090333;

  /**
   * horizontal is 0x334 and vertical is 0x98b, while rb_horizontal and rb_vertical are 0x630 and
   * 0x634; the four are separate ints with no fixed offset between the two spellings.
   */
  public static final int horizontal = 0x7f090334;

  public static final int hour = 0x7f090335;

  public static final int hs_content = 0x7f090336;

  public static final int hv_file_manager = 0x7f090337;

  public static final int ic_rotate = 0x7f090338;

  public static final int ic_voice_silent = 0x7f090339;

  public static final int icon = 0x7f09033a;

  public static final int icon_back = 0x7f09033b;

  public static final int icon_exchange = 0x7f09033c;

  public static final int icon_group = 0x7f09033d;

  public static final int icon_nothing = 0x7f09033e;

  public static final int id_puzzleRcy = 0x7f09033f;

  public static final int ifRoom = 0x7f090340;

  public static final int ignore = 0x7f090341;

  public static final int ignoreRequest = 0x7f090342;

  public static final int image = 0x7f090343;

  public static final int imageTextView = 0x7f090344;

  public static final int imageView = 0x7f090345;

  public static final int image_cover = 0x7f090346;

  /**
   * image_iv1–image_iv3 (0x347–0x349) and image_view1–image_view3 (0x34b–0x34d) are two contiguous
   * triples split by image_switcher at 0x34a, so image_iv1 + 4 equals image_view1 here, not
   * image_iv1 + 3.
   */
  public static final int image_iv1 = 0x7f090347;

  public static final int image_iv2 = 0x7f090348;

  public static final int image_iv3 = 0x7f090349;

  public static final int image_switcher = 0x7f09034a;

  public static final int image_view1 = 0x7f09034b;

  public static final int image_view2 = 0x7f09034c;

  public static final int image_view3 = 0x7f09034d;

  public static final int image_view_crop = 0x7f09034e;

  public static final int image_view_logo = 0x7f09034f;

  public static final int imgVip_export = 0x7f090350;

  /**
   * The img_ fields run from img_add_multiple_preview (0x351) to img_word_txt_share_pop (0x391),
   * 65 consecutive values.
   */
  public static final int img_add_multiple_preview = 0x7f090351;

  public static final int img_ali = 0x7f090352;

  public static final int img_all_crop_more = 0x7f090353;

  public static final int img_all_ticket_crop = 0x7f090354;

  public static final int img_back = 0x7f090355;

  public static final int img_back_cor_result = 0x7f090356;

  public static final int img_back_office_preview = 0x7f090357;

  public static final int img_back_scan_pdf = 0x7f090358;

  /**
   * The img_ forms of the permission fields are scattered: img_camera_permissionSet 0x359,
   * img_float_permissionSet 0x366, img_microphone_permissionSet 0x373, img_save_permissionSet
   * 0x383. Unlike the info_ and name_ groups, they are not adjacent to each other.
   */
  public static final int img_camera_permissionSet = 0x7f090359;

  public static final int img_check_lang = 0x7f09035a;

  public static final int img_close = 0x7f09035b;

  public static final int img_copy_txt_share_pop = 0x7f09035c;

  public static final int img_corners = 0x7f09035d;

  public static final int img_del_crop_more = 0x7f09035e;

  public static final int img_del_multiple_preview = 0x7f09035f;

  public static final int img_edit = 0x7f090360;

  public static final int img_edit_cor_result = 0x7f090361;

  public static final int img_edit_ticket = 0x7f090362;

  public static final int img_excel_pdf_preview = 0x7f090363;

  public static final int img_exit_wechat = 0x7f090364;

  public static final int img_filter = 0x7f090365;

  public static final int img_float_permissionSet = 0x7f090366;

  public static final int img_front_ticket = 0x7f090367;

  public static final int img_group = 0x7f090368;

  public static final int img_hint = 0x7f090369;

  public static final int img_id_ticket_crop = 0x7f09036a;

  public static final int img_item = 0x7f09036b;

  public static final int img_item_file_manager = 0x7f09036c;

  public static final int img_item_pdf = 0x7f09036d;

  public static final int img_line = 0x7f09036e;

  public static final int img_logo_aboutus = 0x7f09036f;

  public static final int img_mark_pdf_preview = 0x7f090370;

  public static final int img_mark_ticket = 0x7f090371;

  public static final int img_mark_vip_pdf_preview = 0x7f090372;

  public static final int img_microphone_permissionSet = 0x7f090373;

  public static final int img_more_txt_share_pop = 0x7f090374;

  public static final int img_national_ticket = 0x7f090375;

  public static final int img_nav = 0x7f090376;

  public static final int img_nextCrop_ocr_result = 0x7f090377;

  public static final int img_ocr_multiple_preview = 0x7f090378;

  public static final int img_other_ticket = 0x7f090379;

  public static final int img_pdf_multiple_preview = 0x7f09037a;

  public static final int img_pdf_txt_share_pop = 0x7f09037b;

  public static final int img_pic_txt_share_pop = 0x7f09037c;

  public static final int img_ppt_pdf_preview = 0x7f09037d;

  public static final int img_puzzle_multiple_preview = 0x7f09037e;

  public static final int img_qq_txt_share_pop = 0x7f09037f;

  /**
   * img_rotate_left and img_rotate_right are 0x380 and 0x381; iv_rotate_left and iv_rotate_right
   * are 0x43e and 0x43f, 190 entries higher. Left and right are adjacent in both pairs, left
   * first.
   */
  public static final int img_rotate_left = 0x7f090380;

  public static final int img_rotate_right = 0x7f090381;

  public static final int img_rotate_ticket_crop = 0x7f090382;

  public static final int img_save_permissionSet = 0x7f090383;

  public static final int img_save_ticket_crop = 0x7f090384;

  public static final int img_scan = 0x7f090385;

  public static final int img_share = 0x7f090386;

  public static final int img_share_multiple_preview = 0x7f090387;

  public static final int img_share_pdf_preview = 0x7f090388;

  public static final int img_txt_txt_share_pop = 0x7f090389;

  public static final int img_vip = 0x7f09038a;

  public static final int img_vip_excel_pdf_preview = 0x7f09038b;

  public static final int img_vip_ppt_pdf_preview = 0x7f09038c;

  public static final int img_vip_word_pdf_preview = 0x7f09038d;

  public static final int img_wechat = 0x7f09038e;

  public static final int img_wechat_txt_share_pop = 0x7f09038f;

  public static final int img_word_pdf_preview = 0x7f090390;

  public static final int img_word_txt_share_pop = 0x7f090391;

  public static final int incoming = 0x7f090392;

  public static final int info = 0x7f090393;

  /**
   * info_camera_permissionSet, info_float_permissionSet, info_microphone_permissionSet,
   * info_permissionSet and info_save_permissionSet are 0x394 to 0x398 in that order, so
   * info_permissionSet sits between the microphone and save entries rather than ahead of them.
   */
  public static final int info_camera_permissionSet = 0x7f090394;

  public static final int info_float_permissionSet = 0x7f090395;

  public static final int info_microphone_permissionSet = 0x7f090396;

  public static final int info_permissionSet = 0x7f090397;

  public static final int info_save_permissionSet = 0x7f090398;

  public static final int input_edit = 0x7f090399;

  /**
   * The twelve inspiration_ fields fill 0x39a–0x3a5 in four sub-groups: content_big (count, input,
   * title), content_small (count, input, title), number (count, input, range, title) and select
   * (input, title). Title sits two past count in the big and small groups (0x39a→0x39c,
   * 0x39d→0x39f) but three past it in the number group (0x3a0→0x3a3), because range comes between.
   */
  public static final int inspiration_content_big_content_count = 0x7f09039a;

  public static final int inspiration_content_big_content_input = 0x7f09039b;

  public static final int inspiration_content_big_content_title = 0x7f09039c;

  public static final int inspiration_content_small_content_count = 0x7f09039d;

  public static final int inspiration_content_small_content_input = 0x7f09039e;

  public static final int inspiration_content_small_content_title = 0x7f09039f;

  public static final int inspiration_number_content_count = 0x7f0903a0;

  public static final int inspiration_number_content_input = 0x7f0903a1;

  public static final int inspiration_number_content_range = 0x7f0903a2;

  public static final int inspiration_number_content_title = 0x7f0903a3;

  public static final int inspiration_select_content_input = 0x7f0903a4;

  public static final int inspiration_select_content_title = 0x7f0903a5;

  public static final int invisible = 0x7f0903a6;

  public static final int italic = 0x7f0903a7;

  public static final int italic_bold = 0x7f0903a8;

  /**
   * item_1 to item_6 are contiguous, 0x3a9 to 0x3ae, so item_1 + (n − 1) is item_n for n = 1..6;
   * item_copy follows at 0x3af.
   */
  public static final int item_1 = 0x7f0903a9;

  public static final int item_2 = 0x7f0903aa;

  public static final int item_3 = 0x7f0903ab;

  public static final int item_4 = 0x7f0903ac;

  public static final int item_5 = 0x7f0903ad;

  public static final int item_6 = 0x7f0903ae;

  public static final int item_copy = 0x7f0903af;

  public static final int item_delete = 0x7f0903b0;

  public static final int item_delete_all = 0x7f0903b1;

  public static final int item_image = 0x7f0903b2;

  public static final int item_puzzleRcy = 0x7f0903b3;

  public static final int item_right = 0x7f0903b4;

  public static final int item_root = 0x7f0903b5;

  public static final int item_title = 0x7f0903b6;

  public static final int item_touch_helper_previous_elevation = 0x7f0903b7;

  public static final int item_video_root_layout = 0x7f0903b8;

  public static final int iv = 0x7f0903b9;

  public static final int ivFlashlight = 0x7f0903ba;

  /**
   * The iv_ run goes from iv_1 (0x3bb) to iv_x (0x470), 182 consecutive values. iv_1 to iv_4 lead
   * it at 0x3bb–0x3be.
   */
  public static final int iv_1 = 0x7f0903bb;

  public static final int iv_2 = 0x7f0903bc;

  public static final int iv_3 = 0x7f0903bd;

  public static final int iv_4 = 0x7f0903be;

  public static final int iv_add = 0x7f0903bf;

  public static final int iv_add_blank = 0x7f0903c0;

  public static final int iv_after = 0x7f0903c1;

  public static final int iv_ai_model = 0x7f0903c2;

  public static final int iv_ai_model_1 = 0x7f0903c3;

  public static final int iv_ai_model_2 = 0x7f0903c4;

  public static final int iv_all_crop = 0x7f0903c5;

  public static final int iv_answer = 0x7f0903c6;

  public static final int iv_app_icon = 0x7f0903c7;

  public static final int iv_app_pc = 0x7f0903c8;

  public static final int iv_arrow = 0x7f0903c9;

  public static final int iv_avatar = 0x7f0903ca;

  public static final int iv_avatar_1 = 0x7f0903cb;

  public static final int iv_avatar_2 = 0x7f0903cc;

  public static final int iv_back = 0x7f0903cd;

  public static final int iv_banner = 0x7f0903ce;

  public static final int iv_before = 0x7f0903cf;

  public static final int iv_bg = 0x7f0903d0;

  public static final int iv_bg_light = 0x7f0903d1;

  public static final int iv_bg_main = 0x7f0903d2;

  public static final int iv_big = 0x7f0903d3;

  public static final int iv_black = 0x7f0903d4;

  public static final int iv_blue = 0x7f0903d5;

  public static final int iv_call_audio = 0x7f0903d6;

  public static final int iv_call_phone = 0x7f0903d7;

  public static final int iv_call_video = 0x7f0903d8;

  public static final int iv_capture = 0x7f0903d9;

  /**
   * iv_check is 0x3da and iv_check1 to iv_check4 follow at 0x3db–0x3de, so iv_check + n gives
   * iv_checkn for n = 1..4; iv_check_text comes next at 0x3df.
   */
  public static final int iv_check = 0x7f0903da;

  public static final int iv_check1 = 0x7f0903db;

  public static final int iv_check2 = 0x7f0903dc;

  public static final int iv_check3 = 0x7f0903dd;

  public static final int iv_check4 = 0x7f0903de;

  public static final int iv_check_text = 0x7f0903df;

  public static final int iv_clear = 0x7f0903e0;

  public static final int iv_clear_origin = 0x7f0903e1;

  public static final int iv_close = 0x7f0903e2;

  public static final int iv_close_app_pc = 0x7f0903e3;

  public static final int iv_close_example = 0x7f0903e4;

  public static final int iv_close_example2 = 0x7f0903e5;

  public static final int iv_close_rp = 0x7f0903e6;

  public static final int iv_close_x = 0x7f0903e7;

  public static final int iv_code = 0x7f0903e8;

  public static final int iv_color = 0x7f0903e9;

  public static final int iv_confirm = 0x7f0903ea;

  public static final int iv_confirm_pwd_del = 0x7f0903eb;

  public static final int iv_content_switch = 0x7f0903ec;

  public static final int iv_controller_root = 0x7f0903ed;

  /**
   * iv_controller_rotation_left, _right, scale_big and scale_small are 0x3ee–0x3f1, and their
   * layout_controller_ forms are 0x485–0x488, an offset of 0x97 = 151 for all four.
   * iv_controller_root (0x3ed) and layout_controller_title_root (0x489) do not follow that offset.
   */
  public static final int iv_controller_rotation_left = 0x7f0903ee;

  public static final int iv_controller_rotation_right = 0x7f0903ef;

  public static final int iv_controller_scale_big = 0x7f0903f0;

  public static final int iv_controller_scale_small = 0x7f0903f1;

  public static final int iv_copy = 0x7f0903f2;

  public static final int iv_count_image = 0x7f0903f3;

  public static final int iv_coupon_close = 0x7f0903f4;

  public static final int iv_cover = 0x7f0903f5;

  public static final int iv_crop_mode = 0x7f0903f6;

  public static final int iv_delete = 0x7f0903f7;

  public static final int iv_demo = 0x7f0903f8;

  public static final int iv_direction_down1 = 0x7f0903f9;

  public static final int iv_direction_down2 = 0x7f0903fa;

  public static final int iv_down = 0x7f0903fb;

  public static final int iv_down_tips = 0x7f0903fc;

  public static final int iv_download = 0x7f0903fd;

  public static final int iv_dpi_delete = 0x7f0903fe;

  public static final int iv_edit = 0x7f0903ff;

  public static final int iv_edit_title = 0x7f090400;

  public static final int iv_erase_page_demo_guide = 0x7f090401;

  public static final int iv_exam = 0x7f090402;

  public static final int iv_example = 0x7f090403;

  public static final int iv_example_pic = 0x7f090404;

  public static final int iv_example_tips = 0x7f090405;

  public static final int iv_filter = 0x7f090406;

  public static final int iv_flash = 0x7f090407;

  public static final int iv_flashlight = 0x7f090408;

  public static final int iv_float_window = 0x7f090409;

  /**
   * iv_free is 0x40a and iv_free_tag1 to iv_free_tag3 are 0x40b–0x40d, so iv_free + n gives
   * iv_free_tagn for n = 1..3.
   */
  public static final int iv_free = 0x7f09040a;

  public static final int iv_free_tag1 = 0x7f09040b;

  public static final int iv_free_tag2 = 0x7f09040c;

  public static final int iv_free_tag3 = 0x7f09040d;

  /**
   * iv_from (0x40e) and iv_to (0x45d) differ by 0x4f = 79, and iv_from_language (0x40f) and
   * iv_to_language (0x45e) differ by the same amount; this offset is a count of fields in between,
   * not a rule any code keeps.
   */
  public static final int iv_from = 0x7f09040e;

  public static final int iv_from_language = 0x7f09040f;

  public static final int iv_grid = 0x7f090410;

  public static final int iv_h_delete = 0x7f090411;

  public static final int iv_head = 0x7f090412;

  public static final int iv_home = 0x7f090413;

  public static final int iv_icon = 0x7f090414;

  public static final int iv_image = 0x7f090415;

  public static final int iv_left = 0x7f090416;

  public static final int iv_light = 0x7f090417;

  public static final int iv_long_press_close = 0x7f090418;

  public static final int iv_loudspeaker = 0x7f090419;

  public static final int iv_mask = 0x7f09041a;

  public static final int iv_menu_collect = 0x7f09041b;

  public static final int iv_menu_full = 0x7f09041c;

  public static final int iv_mic = 0x7f09041d;

  public static final int iv_mid = 0x7f09041e;

  public static final int iv_mine = 0x7f09041f;

  public static final int iv_mkf1 = 0x7f090420;

  public static final int iv_mkf2 = 0x7f090421;

  public static final int iv_more = 0x7f090422;

  public static final int iv_new_oval = 0x7f090423;

  public static final int iv_next = 0x7f090424;

  public static final int iv_no_collection = 0x7f090425;

  public static final int iv_normal = 0x7f090426;

  public static final int iv_ocr = 0x7f090427;

  public static final int iv_orange = 0x7f090428;

  public static final int iv_origin = 0x7f090429;

  public static final int iv_original = 0x7f09042a;

  public static final int iv_photo = 0x7f09042b;

  public static final int iv_picture = 0x7f09042c;

  public static final int iv_picture_abbr = 0x7f09042d;

  public static final int iv_point = 0x7f09042e;

  public static final int iv_polygon_view = 0x7f09042f;

  public static final int iv_pre = 0x7f090430;

  public static final int iv_print = 0x7f090431;

  public static final int iv_pwd_del = 0x7f090432;

  public static final int iv_px = 0x7f090433;

  public static final int iv_qrcode = 0x7f090434;

  public static final int iv_red = 0x7f090435;

  public static final int iv_remake = 0x7f090436;

  public static final int iv_rename = 0x7f090437;

  public static final int iv_result = 0x7f090438;

  public static final int iv_revolve = 0x7f090439;

  public static final int iv_reward_record = 0x7f09043a;

  public static final int iv_right = 0x7f09043b;

  public static final int iv_right1 = 0x7f09043c;

  public static final int iv_right2 = 0x7f09043d;

  public static final int iv_rotate_left = 0x7f09043e;

  public static final int iv_rotate_right = 0x7f09043f;

  public static final int iv_rp = 0x7f090440;

  public static final int iv_save = 0x7f090441;

  public static final int iv_scan = 0x7f090442;

  public static final int iv_scene = 0x7f090443;

  public static final int iv_scroll_tip = 0x7f090444;

  public static final int iv_search = 0x7f090445;

  public static final int iv_select = 0x7f090446;

  public static final int iv_setting = 0x7f090447;

  public static final int iv_share = 0x7f090448;

  public static final int iv_sign = 0x7f090449;

  public static final int iv_simultaneous = 0x7f09044a;

  public static final int iv_sm_coupon = 0x7f09044b;

  public static final int iv_small = 0x7f09044c;

  public static final int iv_speak = 0x7f09044d;

  public static final int iv_speak_bg = 0x7f09044e;

  public static final int iv_speak_close = 0x7f09044f;

  public static final int iv_star = 0x7f090450;

  public static final int iv_start_and_stop = 0x7f090451;

  public static final int iv_status = 0x7f090452;

  public static final int iv_status2 = 0x7f090453;

  public static final int iv_status_1 = 0x7f090454;

  public static final int iv_status_2 = 0x7f090455;

  /**
   * iv_stroke_0 to iv_stroke_2 are 0x456–0x458, so here the suffix number n maps to iv_stroke_0 +
   * n.
   */
  public static final int iv_stroke_0 = 0x7f090456;

  public static final int iv_stroke_1 = 0x7f090457;

  public static final int iv_stroke_2 = 0x7f090458;

  public static final int iv_switch = 0x7f090459;

  public static final int iv_tip = 0x7f09045a;

  public static final int iv_title = 0x7f09045b;

  public static final int iv_title_right = 0x7f09045c;

  public static final int iv_to = 0x7f09045d;

  public static final int iv_to_language = 0x7f09045e;

  public static final int iv_top = 0x7f09045f;

  public static final int iv_top_theme = 0x7f090460;

  public static final int iv_trans = 0x7f090461;

  public static final int iv_try = 0x7f090462;

  public static final int iv_unit = 0x7f090463;

  public static final int iv_up = 0x7f090464;

  public static final int iv_upgrade_label = 0x7f090465;

  public static final int iv_video = 0x7f090466;

  public static final int iv_vip = 0x7f090467;

  public static final int iv_vip_service = 0x7f090468;

  public static final int iv_voice = 0x7f090469;

  public static final int iv_voice_langs = 0x7f09046a;

  public static final int iv_w_delete = 0x7f09046b;

  public static final int iv_watermark = 0x7f09046c;

  public static final int iv_wedding_msk = 0x7f09046d;

  public static final int iv_white = 0x7f09046e;

  public static final int iv_wx_user = 0x7f09046f;

  /**
   * Last of the iv_ run at 0x470 = 1136; japanese follows at 0x471.
   */
  public static final int iv_x = 0x7f090470;

  public static final int japanese = 0x7f090471;

  public static final int jumpToEnd = 0x7f090472;

  public static final int jumpToStart = 0x7f090473;

  public static final int korean = 0x7f090474;

  public static final int labelGroup = 0x7f090475;

  public static final int labeled = 0x7f090476;

  public static final int language_recycler = 0x7f090477;

  public static final int language_setting = 0x7f090478;

  public static final int largeLabel = 0x7f090479;

  public static final int latin = 0x7f09047a;

  public static final int lav_album = 0x7f09047b;

  public static final int lav_crop_one = 0x7f09047c;

  public static final int lav_save = 0x7f09047d;

  public static final int lav_take = 0x7f09047e;

  /**
   * layout is 0x47f and the layout_ fields follow from layout_anchor (0x480) to layout_vip_service
   * (0x49e), 31 values; with layout itself there are 32 adjacent values.
   */
  public static final int layout = 0x7f09047f;

  public static final int layout_anchor = 0x7f090480;

  public static final int layout_bottom = 0x7f090481;

  public static final int layout_button_bottom = 0x7f090482;

  public static final int layout_container = 0x7f090483;

  public static final int layout_content = 0x7f090484;

  public static final int layout_controller_rotation_left = 0x7f090485;

  public static final int layout_controller_rotation_right = 0x7f090486;

  public static final int layout_controller_scale_big = 0x7f090487;

  public static final int layout_controller_scale_small = 0x7f090488;

  public static final int layout_controller_title_root = 0x7f090489;

  public static final int layout_empty = 0x7f09048a;

  public static final int layout_first = 0x7f09048b;

  public static final int layout_for_debug = 0x7f09048c;

  public static final int layout_info = 0x7f09048d;

  public static final int layout_left = 0x7f09048e;

  public static final int layout_loading = 0x7f09048f;

  public static final int layout_lxkf = 0x7f090490;

  public static final int layout_main = 0x7f090491;

  public static final int layout_nothing = 0x7f090492;

  /**
   * The eight layout_point_ fields are 0x493–0x49a in the order free, free_time, give, give_time,
   * recharge, recharge_time, vip, vip_time. Their tv_point_ forms are not one fixed offset away,
   * because tv_point_number sits inside that run: free to give_time differ by 0x40a (0x493 →
   * 0x89d), recharge to vip_time by 0x40b (0x497 → 0x8a2).
   */
  public static final int layout_point_free = 0x7f090493;

  public static final int layout_point_free_time = 0x7f090494;

  public static final int layout_point_give = 0x7f090495;

  public static final int layout_point_give_time = 0x7f090496;

  public static final int layout_point_recharge = 0x7f090497;

  public static final int layout_point_recharge_time = 0x7f090498;

  public static final int layout_point_vip = 0x7f090499;

  public static final int layout_point_vip_time = 0x7f09049a;

  public static final int layout_right = 0x7f09049b;

  public static final int layout_title = 0x7f09049c;

  public static final int layout_top = 0x7f09049d;

  public static final int layout_vip_service = 0x7f09049e;

  /**
   * left (0x49f) through left_view (0x4a8) are ten adjacent values, and right (0x655) through
   * right_view (0x661) are thirteen; the two groups have different sizes, so a left_ field and its
   * right_ form are not a fixed distance apart.
   */
  public static final int left = 0x7f09049f;

  public static final int left_bt = 0x7f0904a0;

  public static final int left_button = 0x7f0904a1;

  public static final int left_image = 0x7f0904a2;

  public static final int left_left = 0x7f0904a3;

  public static final int left_relativeLayout = 0x7f0904a4;

  public static final int left_right = 0x7f0904a5;

  public static final int left_text = 0x7f0904a6;

  /**
   * left_to_right (0x4a7) and right_to_left (0x660) are separate values, as are LEFT_RIGHT (0x0e)
   * and RIGHT_LEFT (0x12) at the top; four spellings of a direction pair, none equal to another.
   */
  public static final int left_to_right = 0x7f0904a7;

  public static final int left_view = 0x7f0904a8;

  public static final int letter_text = 0x7f0904a9;

  public static final int line = 0x7f0904aa;

  public static final int line1 = 0x7f0904ab;

  public static final int line3 = 0x7f0904ac;

  public static final int linear = 0x7f0904ad;

  /**
   * linearLayout is 0x4ae and linearLayout2 to linearLayout4 follow at 0x4af–0x4b1, so
   * linearLayout + (n − 1) gives linearLayoutn for n = 2..4.
   */
  public static final int linearLayout = 0x7f0904ae;

  public static final int linearLayout2 = 0x7f0904af;

  public static final int linearLayout3 = 0x7f0904b0;

  public static final int linearLayout4 = 0x7f0904b1;

  public static final int listMode = 0x7f0904b2;

  public static final int list_empty_view_container = 0x7f0904b3;

  public static final int list_item = 0x7f0904b4;

  public static final int live_overlay = 0x7f0904b5;

  public static final int live_preview = 0x7f0904b6;

  public static final int llContainer = 0x7f0904b7;

  /**
   * The ll_ run goes from ll_1 (0x4b8) to ll_wlan (0x52c), 0x52c − 0x4b8 + 1 = 117 values; ll_1 to
   * ll_4 lead it at 0x4b8–0x4bb.
   */
  public static final int ll_1 = 0x7f0904b8;

  public static final int ll_2 = 0x7f0904b9;

  public static final int ll_3 = 0x7f0904ba;

  public static final int ll_4 = 0x7f0904bb;

  public static final int ll_add = 0x7f0904bc;

  public static final int ll_add_blank = 0x7f0904bd;

  public static final int ll_ai_function = 0x7f0904be;

  public static final int ll_albumHint = 0x7f0904bf;

  public static final int ll_ali = 0x7f0904c0;

  public static final int ll_app_pc = 0x7f0904c1;

  public static final int ll_auto_crop = 0x7f0904c2;

  public static final int ll_auto_take = 0x7f0904c3;

  public static final int ll_bind_mobile = 0x7f0904c4;

  public static final int ll_bottom = 0x7f0904c5;

  public static final int ll_bottom_menu = 0x7f0904c6;

  public static final int ll_buttons = 0x7f0904c7;

  public static final int ll_call = 0x7f0904c8;

  public static final int ll_cameraHint = 0x7f0904c9;

  public static final int ll_cash_close = 0x7f0904ca;

  public static final int ll_check_box = 0x7f0904cb;

  public static final int ll_chinese = 0x7f0904cc;

  public static final int ll_close = 0x7f0904cd;

  public static final int ll_code = 0x7f0904ce;

  public static final int ll_compose_ocr_result = 0x7f0904cf;

  public static final int ll_content = 0x7f0904d0;

  public static final int ll_content_end_point = 0x7f0904d1;

  public static final int ll_content_layout = 0x7f0904d2;

  public static final int ll_continue = 0x7f0904d3;

  public static final int ll_copy_ocr_result = 0x7f0904d4;

  public static final int ll_count_down = 0x7f0904d5;

  public static final int ll_coupon = 0x7f0904d6;

  public static final int ll_coupon_content = 0x7f0904d7;

  public static final int ll_coupons = 0x7f0904d8;

  public static final int ll_demo = 0x7f0904d9;

  public static final int ll_discount_bottom = 0x7f0904da;

  public static final int ll_empty = 0x7f0904db;

  public static final int ll_end = 0x7f0904dc;

  public static final int ll_error_correction = 0x7f0904dd;

  public static final int ll_export = 0x7f0904de;

  public static final int ll_first = 0x7f0904df;

  public static final int ll_foreign = 0x7f0904e0;

  public static final int ll_from_favorites = 0x7f0904e1;

  public static final int ll_header = 0x7f0904e2;

  public static final int ll_icp = 0x7f0904e3;

  public static final int ll_id_ticket = 0x7f0904e4;

  public static final int ll_info = 0x7f0904e5;

  public static final int ll_item = 0x7f0904e6;

  public static final int ll_kb = 0x7f0904e7;

  public static final int ll_lang = 0x7f0904e8;

  public static final int ll_last_bottom = 0x7f0904e9;

  public static final int ll_left_title = 0x7f0904ea;

  public static final int ll_lineWeChat = 0x7f0904eb;

  public static final int ll_list = 0x7f0904ec;

  public static final int ll_loading_item_scan_pdf = 0x7f0904ed;

  public static final int ll_no_file = 0x7f0904ee;

  public static final int ll_nothing_item_scan_pdf = 0x7f0904ef;

  public static final int ll_object = 0x7f0904f0;

  public static final int ll_offline = 0x7f0904f1;

  public static final int ll_origin = 0x7f0904f2;

  public static final int ll_origin_bottom = 0x7f0904f3;

  public static final int ll_original_part = 0x7f0904f4;

  public static final int ll_other = 0x7f0904f5;

  public static final int ll_other_ticket = 0x7f0904f6;

  public static final int ll_pay_way = 0x7f0904f7;

  public static final int ll_progress = 0x7f0904f8;

  public static final int ll_protocol_sms = 0x7f0904f9;

  public static final int ll_protocol_wx = 0x7f0904fa;

  public static final int ll_quality = 0x7f0904fb;

  public static final int ll_question = 0x7f0904fc;

  public static final int ll_resize = 0x7f0904fd;

  public static final int ll_result = 0x7f0904fe;

  public static final int ll_result_bottom = 0x7f0904ff;

  public static final int ll_result_none = 0x7f090500;

  public static final int ll_result_part = 0x7f090501;

  public static final int ll_reward_data = 0x7f090502;

  public static final int ll_right_title = 0x7f090503;

  public static final int ll_root = 0x7f090504;

  public static final int ll_rp = 0x7f090505;

  public static final int ll_save_ocr_result = 0x7f090506;

  public static final int ll_save_photo = 0x7f090507;

  public static final int ll_second = 0x7f090508;

  public static final int ll_select_translation_result = 0x7f090509;

  public static final int ll_share_container = 0x7f09050a;

  public static final int ll_share_ocr_result = 0x7f09050b;

  public static final int ll_share_popup = 0x7f09050c;

  public static final int ll_show_pop = 0x7f09050d;

  public static final int ll_simul_entrance = 0x7f09050e;

  /**
   * ll_sku_forever, ll_sku_month, ll_sku_season and ll_sku_year are 0x50f–0x512, in the same term
   * order that the tv_sku_ fields use.
   */
  public static final int ll_sku_forever = 0x7f09050f;

  public static final int ll_sku_month = 0x7f090510;

  public static final int ll_sku_season = 0x7f090511;

  public static final int ll_sku_year = 0x7f090512;

  public static final int ll_sort = 0x7f090513;

  public static final int ll_space = 0x7f090514;

  public static final int ll_speed = 0x7f090515;

  public static final int ll_switch = 0x7f090516;

  public static final int ll_tab = 0x7f090517;

  public static final int ll_times = 0x7f090518;

  public static final int ll_tips = 0x7f090519;

  public static final int ll_tips_close = 0x7f09051a;

  public static final int ll_tips_h = 0x7f09051b;

  public static final int ll_tips_new = 0x7f09051c;

  public static final int ll_title = 0x7f09051d;

  public static final int ll_toolbar_scan_pdf = 0x7f09051e;

  public static final int ll_tools = 0x7f09051f;

  public static final int ll_top = 0x7f090520;

  public static final int ll_tran_ticket_crop = 0x7f090521;

  public static final int ll_trans_ocr_result = 0x7f090522;

  public static final int ll_user_info = 0x7f090523;

  public static final int ll_video_translate = 0x7f090524;

  public static final int ll_voice_bubble = 0x7f090525;

  public static final int ll_voice_discern = 0x7f090526;

  public static final int ll_voice_input_mask = 0x7f090527;

  public static final int ll_voice_play = 0x7f090528;

  public static final int ll_voice_records = 0x7f090529;

  public static final int ll_voice_setting = 0x7f09052a;

  public static final int ll_wechat = 0x7f09052b;

  public static final int ll_wlan = 0x7f09052c;

  /**
   * The four load_more_ fields are 0x52d–0x530 in the order load_complete, load_end, load_fail,
   * loading; the loading field comes last, not first.
   */
  public static final int load_more_load_complete_view = 0x7f09052d;

  public static final int load_more_load_end_view = 0x7f09052e;

  public static final int load_more_load_fail_view = 0x7f09052f;

  public static final int load_more_loading_view = 0x7f090530;

  /**
   * loading (0x531) through loading_view (0x536) are six adjacent values; other fields with
   * loading in the name, such as layout_loading 0x48f, pb_loading 0x5e5 and status_loading 0x761,
   * are far from them.
   */
  public static final int loading = 0x7f090531;

  public static final int loading_msg = 0x7f090532;

  public static final int loading_progress = 0x7f090533;

  public static final int loading_text = 0x7f090534;

  public static final int loading_tv = 0x7f090535;

  public static final int loading_view = 0x7f090536;

  public static final int location_camera = 0x7f090537;

  public static final int loginOutView_Set = 0x7f090538;

  /**
   * lottie (0x539), lottie1 (0x53a) and lottie2 (0x53b) follow each other, so lottie + n gives
   * lottien for n = 1, 2.
   */
  public static final int lottie = 0x7f090539;

  public static final int lottie1 = 0x7f09053a;

  public static final int lottie2 = 0x7f09053b;

  public static final int lottie_entrance = 0x7f09053c;

  public static final int lottie_guide1 = 0x7f09053d;

  public static final int lottie_guide2 = 0x7f09053e;

  public static final int lottie_layer_name = 0x7f09053f;

  public static final int lv_loading = 0x7f090540;

  public static final int lv_scaning_item_scan_pdf = 0x7f090541;

  public static final int ly_all = 0x7f090542;

  public static final int ly_bottom = 0x7f090543;

  public static final int ly_from = 0x7f090544;

  public static final int ly_language = 0x7f090545;

  public static final int ly_menu = 0x7f090546;

  public static final int ly_play = 0x7f090547;

  public static final int ly_recognition = 0x7f090548;

  public static final int ly_tips_recognition = 0x7f090549;

  public static final int ly_to = 0x7f09054a;

  public static final int ly_translate_op = 0x7f09054b;

  public static final int ly_translating = 0x7f09054c;

  public static final int maikefeng = 0x7f09054d;

  public static final int main = 0x7f09054e;

  public static final int mainPager = 0x7f09054f;

  public static final int mask = 0x7f090550;

  public static final int mask_rect_view = 0x7f090551;

  public static final int masked = 0x7f090552;

  public static final int masked_view = 0x7f090553;

  public static final int masked_view2 = 0x7f090554;

  /**
   * The material_ fields run from material_clock_display (0x555) to material_value_index (0x567),
   * 19 consecutive values; measure_demo follows at 0x568.
   */
  public static final int material_clock_display = 0x7f090555;

  public static final int material_clock_face = 0x7f090556;

  public static final int material_clock_hand = 0x7f090557;

  public static final int material_clock_period_am_button = 0x7f090558;

  public static final int material_clock_period_pm_button = 0x7f090559;

  public static final int material_clock_period_toggle = 0x7f09055a;

  public static final int material_hour_text_input = 0x7f09055b;

  public static final int material_hour_tv = 0x7f09055c;

  public static final int material_label = 0x7f09055d;

  public static final int material_minute_text_input = 0x7f09055e;

  public static final int material_minute_tv = 0x7f09055f;

  public static final int material_textinput_timepicker = 0x7f090560;

  public static final int material_timepicker_cancel_button = 0x7f090561;

  public static final int material_timepicker_container = 0x7f090562;

  public static final int material_timepicker_edit_text = 0x7f090563;

  public static final int material_timepicker_mode_button = 0x7f090564;

  public static final int material_timepicker_ok_button = 0x7f090565;

  public static final int material_timepicker_view = 0x7f090566;

  public static final int material_value_index = 0x7f090567;

  public static final int measure_demo = 0x7f090568;

  public static final int media_cb_file = 0x7f090569;

  public static final int media_iv_icon = 0x7f09056a;

  public static final int media_tv_file_extra = 0x7f09056b;

  public static final int media_tv_file_name = 0x7f09056c;

  public static final int menu = 0x7f09056d;

  public static final int menu_action_ok = 0x7f09056e;

  public static final int menu_collect = 0x7f09056f;

  public static final int menu_container = 0x7f090570;

  public static final int menu_copy = 0x7f090571;

  public static final int menu_delete = 0x7f090572;

  public static final int menu_editor = 0x7f090573;

  public static final int menu_full_screen = 0x7f090574;

  public static final int menu_share = 0x7f090575;

  public static final int message = 0x7f090576;

  public static final int messageText = 0x7f090577;

  public static final int micro_iv_bottom = 0x7f090578;

  public static final int micro_iv_top = 0x7f090579;

  public static final int microphone_permissionSet = 0x7f09057a;

  public static final int middle = 0x7f09057b;

  public static final int middle_view = 0x7f09057c;

  public static final int midlle_view = 0x7f09057d;

  public static final int midller_parent_view = 0x7f09057e;

  public static final int millisecond = 0x7f09057f;

  public static final int mini = 0x7f090580;

  public static final int minute = 0x7f090581;

  public static final int mirror = 0x7f090582;

  public static final int mode_sort_cb = 0x7f090583;

  public static final int mode_sort_name = 0x7f090584;

  public static final int month_grid = 0x7f090585;

  public static final int month_navigation_bar = 0x7f090586;

  public static final int month_navigation_fragment_toggle = 0x7f090587;

  public static final int month_navigation_next = 0x7f090588;

  public static final int month_navigation_previous = 0x7f090589;

  public static final int month_title = 0x7f09058a;

  public static final int more_arrow = 0x7f09058b;

  public static final int more_func = 0x7f09058c;

  public static final int more_layout = 0x7f09058d;

  public static final int more_text = 0x7f09058e;

  public static final int motion_base = 0x7f09058f;

  /**
   * The mtrl_ fields run from mtrl_calendar_day_selector_frame (0x590) to
   * mtrl_view_tag_bottom_padding (0x5a5), 22 consecutive values; they are not adjacent to the
   * material_ run at 0x555–0x567.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f090590;

  public static final int mtrl_calendar_days_of_week = 0x7f090591;

  public static final int mtrl_calendar_frame = 0x7f090592;

  public static final int mtrl_calendar_main_pane = 0x7f090593;

  public static final int mtrl_calendar_months = 0x7f090594;

  public static final int mtrl_calendar_selection_frame = 0x7f090595;

  public static final int mtrl_calendar_text_input_frame = 0x7f090596;

  public static final int mtrl_calendar_year_selector_frame = 0x7f090597;

  public static final int mtrl_card_checked_layer_id = 0x7f090598;

  public static final int mtrl_child_content_container = 0x7f090599;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09059a;

  public static final int mtrl_motion_snapshot_view = 0x7f09059b;

  public static final int mtrl_picker_fullscreen = 0x7f09059c;

  public static final int mtrl_picker_header = 0x7f09059d;

  public static final int mtrl_picker_header_selection_text = 0x7f09059e;

  public static final int mtrl_picker_header_title_and_selection = 0x7f09059f;

  public static final int mtrl_picker_header_toggle = 0x7f0905a0;

  public static final int mtrl_picker_text_input_date = 0x7f0905a1;

  public static final int mtrl_picker_text_input_range_end = 0x7f0905a2;

  public static final int mtrl_picker_text_input_range_start = 0x7f0905a3;

  public static final int mtrl_picker_title_text = 0x7f0905a4;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0905a5;

  public static final int multiply = 0x7f0905a6;

  public static final int my_text_view = 0x7f0905a7;

  /**
   * name is 0x5a8 and name_camera_permissionSet, name_float_permissionSet,
   * name_microphone_permissionSet and name_save_permissionSet follow at 0x5a9–0x5ac, so name + k
   * walks them for k = 1..4.
   */
  public static final int name = 0x7f0905a8;

  public static final int name_camera_permissionSet = 0x7f0905a9;

  public static final int name_float_permissionSet = 0x7f0905aa;

  public static final int name_microphone_permissionSet = 0x7f0905ab;

  public static final int name_save_permissionSet = 0x7f0905ac;

  public static final int navigation_header_container = 0x7f0905ad;

  public static final int negativeBtn = 0x7f0905ae;

  public static final int negativeLayout = 0x7f0905af;

  public static final int nested_scroll_view = 0x7f0905b0;

  public static final int never = 0x7f0905b1;

  public static final int noMark_export = 0x7f0905b2;

  public static final int noScroll = 0x7f0905b3;

  public static final int none = 0x7f0905b4;

  public static final int normal = 0x7f0905b5;

  public static final int notification_background = 0x7f0905b6;

  public static final int notification_main_column = 0x7f0905b7;

  public static final int notification_main_column_container = 0x7f0905b8;

  public static final int null_data_layout = 0x7f0905b9;

  public static final int number = 0x7f0905ba;

  public static final int ocr_toggle_view = 0x7f0905bb;

  /**
   * off (0x5bc) and on (0x5c3) are seven entries apart; they are not 0 and 1 and do not encode a
   * boolean.
   */
  public static final int off = 0x7f0905bc;

  /**
   * old_login2 and old_login3 follow old_login at +1 and +2 (0x5be, 0x5bf), and old_login_phone,
   * old_login_wechat and old_login_wx come next at 0x5c0–0x5c2.
   */
  public static final int old_login = 0x7f0905bd;

  public static final int old_login2 = 0x7f0905be;

  public static final int old_login3 = 0x7f0905bf;

  public static final int old_login_phone = 0x7f0905c0;

  public static final int old_login_wechat = 0x7f0905c1;

  public static final int old_login_wx = 0x7f0905c2;

  public static final int on = 0x7f0905c3;

  public static final int onAttachStateChangeListener = 0x7f0905c4;

  public static final int onDateChanged = 0x7f0905c5;

  public static final int one = 0x7f0905c6;

  public static final int open_vip = 0x7f0905c7;

  public static final int open_vip_tv = 0x7f0905c8;

  public static final int order_layout = 0x7f0905c9;

  public static final int origin_image = 0x7f0905ca;

  public static final int origin_view = 0x7f0905cb;

  public static final int original_scroll = 0x7f0905cc;

  public static final int original_text = 0x7f0905cd;

  public static final int original_title = 0x7f0905ce;

  public static final int other_recycler = 0x7f0905cf;

  public static final int outgoing = 0x7f0905d0;

  public static final int outline = 0x7f0905d1;

  public static final int over_scroll_layout = 0x7f0905d2;

  public static final int packed = 0x7f0905d3;

  public static final int page_index = 0x7f0905d4;

  public static final int page_indicator = 0x7f0905d5;

  public static final int page_title = 0x7f0905d6;

  public static final int pages_container = 0x7f0905d7;

  public static final int parallax = 0x7f0905d8;

  public static final int parent = 0x7f0905d9;

  public static final int parentPanel = 0x7f0905da;

  public static final int parentRelative = 0x7f0905db;

  public static final int parent_matrix = 0x7f0905dc;

  public static final int parsing_layout = 0x7f0905dd;

  public static final int parsing_layout2 = 0x7f0905de;

  public static final int password = 0x7f0905df;

  public static final int password_toggle = 0x7f0905e0;

  public static final int path = 0x7f0905e1;

  public static final int pathRelative = 0x7f0905e2;

  public static final int pay_linearlayout = 0x7f0905e3;

  public static final int pb = 0x7f0905e4;

  public static final int pb_loading = 0x7f0905e5;

  public static final int pdf_pdf_preview = 0x7f0905e6;

  public static final int peekHeight = 0x7f0905e7;

  public static final int percent = 0x7f0905e8;

  public static final int performance = 0x7f0905e9;

  public static final int permissionIcon = 0x7f0905ea;

  public static final int permissionText = 0x7f0905eb;

  public static final int permissionsLayout = 0x7f0905ec;

  public static final int photo_light_add = 0x7f0905ed;

  public static final int photo_light_subtract = 0x7f0905ee;

  public static final int photo_size_add = 0x7f0905ef;

  public static final int photo_size_subtract = 0x7f0905f0;

  public static final int picking_file_empty = 0x7f0905f1;

  public static final int picking_file_empty_group = 0x7f0905f2;

  public static final int picking_file_empty_text = 0x7f0905f3;

  public static final int picking_file_list = 0x7f0905f4;

  public static final int picking_file_search_view = 0x7f0905f5;

  public static final int picking_file_tab_layout = 0x7f0905f6;

  public static final int picking_file_tv_hint = 0x7f0905f7;

  public static final int picking_file_vp = 0x7f0905f8;

  public static final int pin = 0x7f0905f9;

  public static final int pns_nav_return = 0x7f0905fa;

  public static final int pns_nav_title = 0x7f0905fb;

  public static final int pns_optional_layer_container = 0x7f0905fc;

  public static final int pns_protocol_checkbox = 0x7f0905fd;

  public static final int pns_protocol_textview = 0x7f0905fe;

  public static final int point = 0x7f0905ff;

  public static final int position = 0x7f090600;

  public static final int positiveBtn = 0x7f090601;

  public static final int positiveLayout = 0x7f090602;

  public static final int postLayout = 0x7f090603;

  public static final int poster = 0x7f090604;

  public static final int prefix = 0x7f090605;

  public static final int pressed = 0x7f090606;

  public static final int previewView = 0x7f090607;

  public static final int privacy_policy_sms = 0x7f090608;

  public static final int privacy_policy_wx = 0x7f090609;

  public static final int pro_export_pdf = 0x7f09060a;

  /**
   * progressBar (0x60b), progress_bar (0x60c) and progressbar (0x614) differ only by case and
   * underscores but are three constants; the outer two are nine entries apart, with
   * progress_bar_layout, _left, _right and four more progress_ fields between.
   */
  public static final int progressBar = 0x7f09060b;

  public static final int progress_bar = 0x7f09060c;

  public static final int progress_bar_layout = 0x7f09060d;

  public static final int progress_bar_left = 0x7f09060e;

  public static final int progress_bar_right = 0x7f09060f;

  public static final int progress_circular = 0x7f090610;

  public static final int progress_horizontal = 0x7f090611;

  public static final int progress_play = 0x7f090612;

  public static final int progress_text = 0x7f090613;

  public static final int progressbar = 0x7f090614;

  public static final int puzzleLayout = 0x7f090615;

  public static final int radial = 0x7f090616;

  /**
   * radio_a to radio_d are not contiguous: radio_button sits between radio_b and radio_c, and
   * radio_channel between radio_c and radio_d. Worked: radio_a is 0x618, so radio_a + 2 is 0x61a,
   * which is radio_button, while radio_c is 0x61b.
   */
  public static final int radio = 0x7f090617;

  public static final int radio_a = 0x7f090618;

  public static final int radio_b = 0x7f090619;

  public static final int radio_button = 0x7f09061a;

  public static final int radio_c = 0x7f09061b;

  public static final int radio_channel = 0x7f09061c;

  public static final int radio_d = 0x7f09061d;

  public static final int radio_file_manager = 0x7f09061e;

  public static final int radio_group = 0x7f09061f;

  public static final int radio_huawei = 0x7f090620;

  public static final int radio_is_vip = 0x7f090621;

  public static final int radio_non_vip = 0x7f090622;

  public static final int radio_oppo = 0x7f090623;

  public static final int radio_toutiao = 0x7f090624;

  public static final int radio_vip = 0x7f090625;

  public static final int radio_xiaomi = 0x7f090626;

  public static final int ratio = 0x7f090627;

  /**
   * The rb_ fields run from rb_1 (0x628) to rb_vertical (0x634), 13 values; rb_1 to rb_3 lead at
   * 0x628–0x62a.
   */
  public static final int rb_1 = 0x7f090628;

  public static final int rb_2 = 0x7f090629;

  public static final int rb_3 = 0x7f09062a;

  public static final int rb_auto = 0x7f09062b;

  public static final int rb_compress_mode = 0x7f09062c;

  public static final int rb_custom = 0x7f09062d;

  public static final int rb_equilibrium = 0x7f09062e;

  public static final int rb_hand = 0x7f09062f;

  public static final int rb_horizontal = 0x7f090630;

  public static final int rb_narrow = 0x7f090631;

  public static final int rb_print = 0x7f090632;

  public static final int rb_quality = 0x7f090633;

  public static final int rb_vertical = 0x7f090634;

  public static final int rcl_file_manager = 0x7f090635;

  public static final int rcl_item_scan_pdf = 0x7f090636;

  public static final int rcy = 0x7f090637;

  public static final int rcy_selectLang = 0x7f090638;

  public static final int recognition_scrollview = 0x7f090639;

  public static final int recognition_textview = 0x7f09063a;

  public static final int rect = 0x7f09063b;

  public static final int rectangles = 0x7f09063c;

  /**
   * recycler (0x63d), recyclerView (0x63e), recycler_view (0x63f) and recyclerview (0x640) are
   * four consecutive, distinct values; a reference with any one spelling matches only its own.
   */
  public static final int recycler = 0x7f09063d;

  public static final int recyclerView = 0x7f09063e;

  public static final int recycler_view = 0x7f09063f;

  public static final int recyclerview = 0x7f090640;

  public static final int refreshLayout = 0x7f090641;

  public static final int repeat = 0x7f090642;

  public static final int replay_text = 0x7f090643;

  public static final int reset_left_view = 0x7f090644;

  public static final int reset_right_view = 0x7f090645;

  public static final int restart = 0x7f090646;

  public static final int result_content = 0x7f090647;

  public static final int result_layout = 0x7f090648;

  public static final int result_text = 0x7f090649;

  public static final int result_view = 0x7f09064a;

  public static final int retry = 0x7f09064b;

  public static final int retry_btn = 0x7f09064c;

  public static final int retry_layout = 0x7f09064d;

  public static final int reverse = 0x7f09064e;

  public static final int reverseSawtooth = 0x7f09064f;

  public static final int revolveView = 0x7f090650;

  public static final int revolveView2 = 0x7f090651;

  public static final int rg_compress = 0x7f090652;

  public static final int rg_direction = 0x7f090653;

  public static final int rg_mode = 0x7f090654;

  public static final int right = 0x7f090655;

  public static final int right_View = 0x7f090656;

  public static final int right_bt = 0x7f090657;

  public static final int right_icon = 0x7f090658;

  public static final int right_image = 0x7f090659;

  public static final int right_image_text_view = 0x7f09065a;

  public static final int right_image_text_view2 = 0x7f09065b;

  public static final int right_relativeLayout = 0x7f09065c;

  public static final int right_right = 0x7f09065d;

  public static final int right_side = 0x7f09065e;

  public static final int right_text = 0x7f09065f;

  public static final int right_to_left = 0x7f090660;

  public static final int right_view = 0x7f090661;

  public static final int ripple = 0x7f090662;

  /**
   * The rl_ run goes from rl_banner (0x663) to rl_word_txt_share_pop (0x6a4), 66 consecutive
   * values; root follows at 0x6a5.
   */
  public static final int rl_banner = 0x7f090663;

  public static final int rl_bottom = 0x7f090664;

  public static final int rl_bottom_code = 0x7f090665;

  public static final int rl_bottom_layout = 0x7f090666;

  public static final int rl_camera_home = 0x7f090667;

  public static final int rl_compose = 0x7f090668;

  public static final int rl_compress = 0x7f090669;

  public static final int rl_content = 0x7f09066a;

  public static final int rl_copy = 0x7f09066b;

  public static final int rl_discount = 0x7f09066c;

  public static final int rl_error_correction = 0x7f09066d;

  public static final int rl_example = 0x7f09066e;

  public static final int rl_example2 = 0x7f09066f;

  public static final int rl_example_big = 0x7f090670;

  public static final int rl_example_small = 0x7f090671;

  public static final int rl_first = 0x7f090672;

  public static final int rl_float_window = 0x7f090673;

  public static final int rl_format = 0x7f090674;

  public static final int rl_get_lost = 0x7f090675;

  public static final int rl_ill = 0x7f090676;

  public static final int rl_imgCode_login = 0x7f090677;

  public static final int rl_item = 0x7f090678;

  public static final int rl_item_lang = 0x7f090679;

  public static final int rl_lang = 0x7f09067a;

  public static final int rl_lang_bottom = 0x7f09067b;

  public static final int rl_layout_prefix = 0x7f09067c;

  public static final int rl_layout_suffix = 0x7f09067d;

  public static final int rl_long_press_tip = 0x7f09067e;

  public static final int rl_lost_passport = 0x7f09067f;

  public static final int rl_nav = 0x7f090680;

  public static final int rl_origin_title = 0x7f090681;

  public static final int rl_original = 0x7f090682;

  public static final int rl_parent = 0x7f090683;

  public static final int rl_pay = 0x7f090684;

  public static final int rl_pdf_preview = 0x7f090685;

  public static final int rl_pdf_txt_share_pop = 0x7f090686;

  public static final int rl_pic_txt_share_pop = 0x7f090687;

  public static final int rl_plane_tack_off = 0x7f090688;

  public static final int rl_preview_txt_share_pop = 0x7f090689;

  public static final int rl_puzzleBg = 0x7f09068a;

  public static final int rl_resize = 0x7f09068b;

  public static final int rl_result_title = 0x7f09068c;

  public static final int rl_robbed = 0x7f09068d;

  public static final int rl_root = 0x7f09068e;

  public static final int rl_scene = 0x7f09068f;

  public static final int rl_scene_item = 0x7f090690;

  public static final int rl_search_history = 0x7f090691;

  public static final int rl_second = 0x7f090692;

  public static final int rl_share = 0x7f090693;

  public static final int rl_share_container = 0x7f090694;

  public static final int rl_small_change = 0x7f090695;

  public static final int rl_switch_layout = 0x7f090696;

  public static final int rl_ticket = 0x7f090697;

  public static final int rl_title = 0x7f090698;

  public static final int rl_to_mark = 0x7f090699;

  public static final int rl_top = 0x7f09069a;

  public static final int rl_top_layout = 0x7f09069b;

  public static final int rl_train_leave = 0x7f09069c;

  public static final int rl_trans = 0x7f09069d;

  public static final int rl_trans_part = 0x7f09069e;

  public static final int rl_translate = 0x7f09069f;

  public static final int rl_txt_txt_share_pop = 0x7f0906a0;

  public static final int rl_veiling = 0x7f0906a1;

  public static final int rl_view = 0x7f0906a2;

  public static final int rl_vip = 0x7f0906a3;

  public static final int rl_word_txt_share_pop = 0x7f0906a4;

  /**
   * root (0x6a5), rootView (0x6a6), root_layout (0x6a7), root_parent (0x6a8) and root_view (0x6a9)
   * are five adjacent values, apart from the prefixed forms such as fl_root 0x284, item_root
   * 0x3b5, ll_root 0x504 and rl_root 0x68e.
   */
  public static final int root = 0x7f0906a5;

  public static final int rootView = 0x7f0906a6;

  public static final int root_layout = 0x7f0906a7;

  public static final int root_parent = 0x7f0906a8;

  public static final int root_view = 0x7f0906a9;

  public static final int rotate_layout = 0x7f0906aa;

  public static final int round_image_view = 0x7f0906ab;

  public static final int rounded = 0x7f0906ac;

  public static final int row_index_key = 0x7f0906ad;

  /**
   * rr_after (0x6ae) to rr_rotate (0x6be) are 17 consecutive values, and the rrv_ fields follow
   * right after, 0x6bf–0x6c4. A range test on rr_after..rr_rotate therefore excludes the six rrv_
   * fields.
   */
  public static final int rr_after = 0x7f0906ae;

  public static final int rr_before = 0x7f0906af;

  public static final int rr_btn = 0x7f0906b0;

  public static final int rr_content = 0x7f0906b1;

  public static final int rr_copy = 0x7f0906b2;

  public static final int rr_count = 0x7f0906b3;

  public static final int rr_des = 0x7f0906b4;

  public static final int rr_edit = 0x7f0906b5;

  public static final int rr_exam = 0x7f0906b6;

  public static final int rr_image = 0x7f0906b7;

  public static final int rr_left_arrow = 0x7f0906b8;

  public static final int rr_next = 0x7f0906b9;

  public static final int rr_origin = 0x7f0906ba;

  public static final int rr_pay = 0x7f0906bb;

  public static final int rr_result = 0x7f0906bc;

  public static final int rr_right_arrow = 0x7f0906bd;

  public static final int rr_rotate = 0x7f0906be;

  public static final int rrv_btn_next = 0x7f0906bf;

  public static final int rrv_btn_start = 0x7f0906c0;

  public static final int rrv_close_example = 0x7f0906c1;

  public static final int rrv_close_example2 = 0x7f0906c2;

  public static final int rrv_example = 0x7f0906c3;

  public static final int rrv_example2 = 0x7f0906c4;

  public static final int rv = 0x7f0906c5;

  public static final int rv_after = 0x7f0906c6;

  public static final int rv_ai_answer = 0x7f0906c7;

  public static final int rv_before = 0x7f0906c8;

  public static final int rv_color = 0x7f0906c9;

  public static final int rv_consumption_record = 0x7f0906ca;

  public static final int rv_func = 0x7f0906cb;

  public static final int rv_have_record = 0x7f0906cc;

  public static final int rv_history = 0x7f0906cd;

  public static final int rv_hot = 0x7f0906ce;

  public static final int rv_image = 0x7f0906cf;

  public static final int rv_menu = 0x7f0906d0;

  public static final int rv_package = 0x7f0906d1;

  public static final int rv_point_package = 0x7f0906d2;

  public static final int rv_point_price = 0x7f0906d3;

  public static final int rv_record = 0x7f0906d4;

  public static final int rv_result = 0x7f0906d5;

  public static final int rv_scale = 0x7f0906d6;

  public static final int rv_search_history = 0x7f0906d7;

  public static final int rv_size = 0x7f0906d8;

  public static final int save_non_transition_alpha = 0x7f0906d9;

  public static final int save_overlay_view = 0x7f0906da;

  public static final int save_permissionSet = 0x7f0906db;

  public static final int sawtooth = 0x7f0906dc;

  public static final int sb_clarity = 0x7f0906dd;

  public static final int sb_resize = 0x7f0906de;

  public static final int scale = 0x7f0906df;

  public static final int scan = 0x7f0906e0;

  public static final int scan_animation = 0x7f0906e1;

  public static final int screen = 0x7f0906e2;

  public static final int scroll = 0x7f0906e3;

  public static final int scrollIndicatorDown = 0x7f0906e4;

  public static final int scrollIndicatorUp = 0x7f0906e5;

  /**
   * scrollView is 0x6e6 and scroll_view is 0x6e8, with scroll_recognition between them at 0x6e7;
   * scroll_view_bottom, _original, _top and _trans then fill 0x6e9–0x6ec.
   */
  public static final int scrollView = 0x7f0906e6;

  public static final int scroll_recognition = 0x7f0906e7;

  public static final int scroll_view = 0x7f0906e8;

  public static final int scroll_view_bottom = 0x7f0906e9;

  public static final int scroll_view_original = 0x7f0906ea;

  public static final int scroll_view_top = 0x7f0906eb;

  public static final int scroll_view_trans = 0x7f0906ec;

  public static final int scrollable = 0x7f0906ed;

  public static final int search_badge = 0x7f0906ee;

  public static final int search_bar = 0x7f0906ef;

  public static final int search_btn_clear = 0x7f0906f0;

  public static final int search_button = 0x7f0906f1;

  public static final int search_clear = 0x7f0906f2;

  public static final int search_close_btn = 0x7f0906f3;

  public static final int search_container = 0x7f0906f4;

  public static final int search_edit_frame = 0x7f0906f5;

  public static final int search_et = 0x7f0906f6;

  public static final int search_go_btn = 0x7f0906f7;

  public static final int search_icon = 0x7f0906f8;

  public static final int search_mag_icon = 0x7f0906f9;

  public static final int search_plate = 0x7f0906fa;

  public static final int search_src_text = 0x7f0906fb;

  public static final int search_voice_btn = 0x7f0906fc;

  public static final int second = 0x7f0906fd;

  public static final int seek_bar_light = 0x7f0906fe;

  public static final int seek_bar_size = 0x7f0906ff;

  public static final int select_dialog_listview = 0x7f090700;

  public static final int select_image = 0x7f090701;

  public static final int selected = 0x7f090702;

  public static final int selection_type = 0x7f090703;

  public static final int sensors_analytics_debug_mode_cancel = 0x7f090704;

  public static final int sensors_analytics_debug_mode_message = 0x7f090705;

  public static final int sensors_analytics_debug_mode_only = 0x7f090706;

  public static final int sensors_analytics_debug_mode_title = 0x7f090707;

  public static final int sensors_analytics_debug_mode_track = 0x7f090708;

  public static final int sensors_analytics_loading = 0x7f090709;

  public static final int sensors_analytics_pairing_code = 0x7f09070a;

  public static final int sensors_analytics_rotate_layout = 0x7f09070b;

  public static final int sensors_analytics_tag_view_activity = 0x7f09070c;

  public static final int sensors_analytics_tag_view_exposure_key = 0x7f09070d;

  public static final int sensors_analytics_tag_view_fragment_name = 0x7f09070e;

  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f09070f;

  public static final int sensors_analytics_tag_view_id = 0x7f090710;

  public static final int sensors_analytics_tag_view_ignored = 0x7f090711;

  public static final int sensors_analytics_tag_view_keyboard = 0x7f090712;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f090713;

  public static final int sensors_analytics_tag_view_properties = 0x7f090714;

  public static final int sensors_analytics_tag_view_rn_key = 0x7f090715;

  public static final int sensors_analytics_tag_view_value = 0x7f090716;

  public static final int sensors_analytics_tag_view_webview = 0x7f090717;

  public static final int sensors_analytics_tag_view_webview_visual = 0x7f090718;

  public static final int sensors_analytics_verification_code_title = 0x7f090719;

  public static final int sensorsdata_analytics_loading_image1 = 0x7f09071a;

  public static final int sensorsdata_analytics_loading_image2 = 0x7f09071b;

  public static final int sensorsdata_analytics_loading_image3 = 0x7f09071c;

  public static final int sensorsdata_analytics_loading_image4 = 0x7f09071d;

  public static final int set_permissionSet = 0x7f09071e;

  public static final int shadow = 0x7f09071f;

  public static final int shape_cancel = 0x7f090720;

  public static final int shape_check = 0x7f090721;

  public static final int share_layout = 0x7f090722;

  public static final int share_layout_progress = 0x7f090723;

  public static final int share_tv_content = 0x7f090724;

  public static final int share_tv_progress_num = 0x7f090725;

  public static final int shimmer = 0x7f090726;

  public static final int shimmer2 = 0x7f090727;

  public static final int shimmer_frame_layout = 0x7f090728;

  public static final int shortcut = 0x7f090729;

  public static final int showCustom = 0x7f09072a;

  public static final int showHome = 0x7f09072b;

  public static final int showPassword = 0x7f09072c;

  public static final int showTitle = 0x7f09072d;

  public static final int sidleLetter = 0x7f09072e;

  /**
   * sign1 to sign5 are 0x72f–0x733, so sign1 + (n − 1) gives signn for n = 1..5; sign_recycler
   * follows at 0x734.
   */
  public static final int sign1 = 0x7f09072f;

  public static final int sign2 = 0x7f090730;

  public static final int sign3 = 0x7f090731;

  public static final int sign4 = 0x7f090732;

  public static final int sign5 = 0x7f090733;

  public static final int sign_recycler = 0x7f090734;

  public static final int simple_cn = 0x7f090735;

  public static final int sin = 0x7f090736;

  public static final int sizeView = 0x7f090737;

  public static final int sizeView2 = 0x7f090738;

  public static final int size_seek_bar = 0x7f090739;

  public static final int skipCollapsed = 0x7f09073a;

  public static final int slide = 0x7f09073b;

  public static final int smallLabel = 0x7f09073c;

  public static final int snackbar_action = 0x7f09073d;

  public static final int snackbar_text = 0x7f09073e;

  public static final int snap = 0x7f09073f;

  public static final int snapMargins = 0x7f090740;

  public static final int software = 0x7f090741;

  public static final int sort_files_determine = 0x7f090742;

  public static final int sort_files_list = 0x7f090743;

  public static final int sort_image = 0x7f090744;

  public static final int sort_text = 0x7f090745;

  /**
   * space (0x746), space2 (0x747) and space_view (0x74c), space_view2 (0x74d) are two "2" pairs
   * that are each one apart; spacer closes the group at 0x74e.
   */
  public static final int space = 0x7f090746;

  public static final int space2 = 0x7f090747;

  public static final int space_copy_camera = 0x7f090748;

  public static final int space_down_edit = 0x7f090749;

  public static final int space_filter = 0x7f09074a;

  public static final int space_top = 0x7f09074b;

  public static final int space_view = 0x7f09074c;

  public static final int space_view2 = 0x7f09074d;

  public static final int spacer = 0x7f09074e;

  public static final int speak_wave_view = 0x7f09074f;

  public static final int special_effects_controller_view_tag = 0x7f090750;

  public static final int spline = 0x7f090751;

  public static final int split_action_bar = 0x7f090752;

  public static final int spread = 0x7f090753;

  public static final int spread_inside = 0x7f090754;

  public static final int square = 0x7f090755;

  public static final int src_atop = 0x7f090756;

  public static final int src_in = 0x7f090757;

  public static final int src_over = 0x7f090758;

  public static final int standard = 0x7f090759;

  public static final int start = 0x7f09075a;

  public static final int startHorizontal = 0x7f09075b;

  public static final int startVertical = 0x7f09075c;

  public static final int start_layout = 0x7f09075d;

  public static final int staticLayout = 0x7f09075e;

  public static final int staticPostLayout = 0x7f09075f;

  public static final int status_bar = 0x7f090760;

  public static final int status_loading = 0x7f090761;

  public static final int status_normal = 0x7f090762;

  public static final int status_playing = 0x7f090763;

  public static final int still_overlay = 0x7f090764;

  public static final int still_preview = 0x7f090765;

  public static final int stop = 0x7f090766;

  public static final int stop_voice_trans = 0x7f090767;

  public static final int stretch = 0x7f090768;

  public static final int strike = 0x7f090769;

  public static final int submenuarrow = 0x7f09076a;

  public static final int submit_area = 0x7f09076b;

  public static final int success_tick = 0x7f09076c;

  public static final int suffix = 0x7f09076d;

  public static final int sure_albumHint = 0x7f09076e;

  public static final int sure_hint = 0x7f09076f;

  public static final int surface_container = 0x7f090770;

  public static final int surface_view = 0x7f090771;

  public static final int sweep = 0x7f090772;

  /**
   * swicth (0x773), switchView (0x774) and switch_view (0x77a) are three separate values; each
   * name resolves only to its own.
   */
  public static final int swicth = 0x7f090773;

  public static final int switchView = 0x7f090774;

  public static final int switch_ai = 0x7f090775;

  public static final int switch_auto_camera = 0x7f090776;

  public static final int switch_crop = 0x7f090777;

  public static final int switch_line = 0x7f090778;

  public static final int switch_offline = 0x7f090779;

  public static final int switch_view = 0x7f09077a;

  public static final int tab = 0x7f09077b;

  /**
   * tabLayout (0x77c) and tab_layout (0x77f) are distinct values three entries apart, with tabMode
   * and tab_image_view between them.
   */
  public static final int tabLayout = 0x7f09077c;

  public static final int tabMode = 0x7f09077d;

  public static final int tab_image_view = 0x7f09077e;

  public static final int tab_layout = 0x7f09077f;

  public static final int tab_linearlayout = 0x7f090780;

  public static final int tab_scan_pdf = 0x7f090781;

  public static final int tab_text_view = 0x7f090782;

  public static final int table_button = 0x7f090783;

  /**
   * tag is 0x784 and the tag_ fields that follow run from tag_accessibility_actions (0x785) to
   * tag_window_insets_animation_callback (0x791), 13 values.
   */
  public static final int tag = 0x7f090784;

  public static final int tag_accessibility_actions = 0x7f090785;

  public static final int tag_accessibility_clickable_spans = 0x7f090786;

  public static final int tag_accessibility_heading = 0x7f090787;

  public static final int tag_accessibility_pane_title = 0x7f090788;

  public static final int tag_on_apply_window_listener = 0x7f090789;

  public static final int tag_on_receive_content_listener = 0x7f09078a;

  public static final int tag_on_receive_content_mime_types = 0x7f09078b;

  public static final int tag_screen_reader_focusable = 0x7f09078c;

  public static final int tag_state_description = 0x7f09078d;

  public static final int tag_transition_group = 0x7f09078e;

  public static final int tag_unhandled_key_event_manager = 0x7f09078f;

  public static final int tag_unhandled_key_listeners = 0x7f090790;

  public static final int tag_window_insets_animation_callback = 0x7f090791;

  public static final int takePicture = 0x7f090792;

  public static final int take_photo = 0x7f090793;

  public static final int take_picture_overlay = 0x7f090794;

  public static final int talk_layout = 0x7f090795;

  public static final int terms_for_usage_sms = 0x7f090796;

  public static final int terms_for_usage_wx = 0x7f090797;

  public static final int test_checkbox_android_button_tint = 0x7f090798;

  public static final int test_checkbox_app_button_tint = 0x7f090799;

  public static final int test_radiobutton_android_button_tint = 0x7f09079a;

  public static final int test_radiobutton_app_button_tint = 0x7f09079b;

  /**
   * text is 0x79c and text2 follows directly at 0x79d, while text_1 and text_2 are 0x7a7 and
   * 0x7a8; text2 and text_2 are different fields eleven entries apart.
   */
  public static final int text = 0x7f09079c;

  public static final int text2 = 0x7f09079d;

  public static final int textEnd = 0x7f09079e;

  public static final int textSpacerNoButtons = 0x7f09079f;

  public static final int textSpacerNoTitle = 0x7f0907a0;

  public static final int textStart = 0x7f0907a1;

  public static final int textTop = 0x7f0907a2;

  /**
   * textView (0x7a3) and textView2 (0x7a4) are adjacent; textView2 is textView + 1 only because
   * nothing is declared between them.
   */
  public static final int textView = 0x7f0907a3;

  public static final int textView2 = 0x7f0907a4;

  public static final int textVisable = 0x7f0907a5;

  public static final int textWatcher = 0x7f0907a6;

  public static final int text_1 = 0x7f0907a7;

  public static final int text_2 = 0x7f0907a8;

  public static final int text_imageSwitch = 0x7f0907a9;

  /**
   * text_input_ (three fields, 0x7aa–0x7ac) and textinput_ (six fields, 0x7b1–0x7b6) differ in one
   * underscore and form two separate groups four entries apart.
   */
  public static final int text_input_end_icon = 0x7f0907aa;

  public static final int text_input_error_icon = 0x7f0907ab;

  public static final int text_input_start_icon = 0x7f0907ac;

  public static final int text_recycler = 0x7f0907ad;

  public static final int text_switcher = 0x7f0907ae;

  public static final int text_tip = 0x7f0907af;

  public static final int textbannerview = 0x7f0907b0;

  public static final int textinput_counter = 0x7f0907b1;

  public static final int textinput_error = 0x7f0907b2;

  public static final int textinput_helper_text = 0x7f0907b3;

  public static final int textinput_placeholder = 0x7f0907b4;

  public static final int textinput_prefix_text = 0x7f0907b5;

  public static final int textinput_suffix_text = 0x7f0907b6;

  public static final int texture_view = 0x7f0907b7;

  public static final int textview_description_top = 0x7f0907b8;

  public static final int three = 0x7f0907b9;

  /**
   * tilte (0x7ba), titel (0x7c1) and title (0x7c2) are three separate fields; a reference resolves
   * to exactly the spelling it uses.
   */
  public static final int tilte = 0x7f0907ba;

  public static final int time = 0x7f0907bb;

  public static final int time_chronometer = 0x7f0907bc;

  public static final int tip_layout_bottom = 0x7f0907bd;

  public static final int tip_layout_top = 0x7f0907be;

  public static final int tip_tv_bottom = 0x7f0907bf;

  public static final int tip_tv_top = 0x7f0907c0;

  public static final int titel = 0x7f0907c1;

  /**
   * titleText (0x7c5) and title_text (0x7c9), and titleView (0x7c6) and title_view (0x7cb), are
   * pairs of distinct values whose names differ only in case and one underscore.
   */
  public static final int title = 0x7f0907c2;

  public static final int titleContainer = 0x7f0907c3;

  public static final int titleDividerNoCustom = 0x7f0907c4;

  public static final int titleText = 0x7f0907c5;

  public static final int titleView = 0x7f0907c6;

  public static final int title_permissionSet = 0x7f0907c7;

  public static final int title_template = 0x7f0907c8;

  public static final int title_text = 0x7f0907c9;

  public static final int title_textview = 0x7f0907ca;

  public static final int title_view = 0x7f0907cb;

  public static final int to_text_translate = 0x7f0907cc;

  public static final int toast_icon = 0x7f0907cd;

  public static final int toast_root = 0x7f0907ce;

  public static final int toast_text = 0x7f0907cf;

  public static final int toast_txt = 0x7f0907d0;

  public static final int toggle = 0x7f0907d1;

  public static final int toggle_button = 0x7f0907d2;

  /**
   * tool (0x7d3) is followed by tool_1 (0x7d4), then toolbar (0x7d5), tools (0x7d6) and tools_two
   * (0x7d7), so tool_1 is tool + 1 and tools_two is tools + 1.
   */
  public static final int tool = 0x7f0907d3;

  public static final int tool_1 = 0x7f0907d4;

  public static final int toolbar = 0x7f0907d5;

  public static final int tools = 0x7f0907d6;

  public static final int tools_two = 0x7f0907d7;

  public static final int top = 0x7f0907d8;

  public static final int topPanel = 0x7f0907d9;

  public static final int top_bar = 0x7f0907da;

  public static final int top_button = 0x7f0907db;

  public static final int top_layer_container = 0x7f0907dc;

  public static final int top_layout = 0x7f0907dd;

  public static final int top_progress = 0x7f0907de;

  public static final int top_recycler_view = 0x7f0907df;

  /**
   * top_tab (0x7e0) is followed by top_tab1 (0x7e1) and top_tab2 (0x7e2), so top_tab + n gives
   * top_tabn for n = 1, 2.
   */
  public static final int top_tab = 0x7f0907e0;

  public static final int top_tab1 = 0x7f0907e1;

  public static final int top_tab2 = 0x7f0907e2;

  public static final int top_tip = 0x7f0907e3;

  /**
   * top_to_bottom is 0x7e4 and TOP_BOTTOM is 0x1a; they share nothing but the words, and neither
   * can be derived from the other.
   */
  public static final int top_to_bottom = 0x7f0907e4;

  public static final int total = 0x7f0907e5;

  public static final int touch_outside = 0x7f0907e6;

  public static final int trans_scroll = 0x7f0907e7;

  public static final int transitionToEnd = 0x7f0907e8;

  public static final int transitionToStart = 0x7f0907e9;

  public static final int transition_current_scene = 0x7f0907ea;

  public static final int transition_layout_save = 0x7f0907eb;

  public static final int transition_position = 0x7f0907ec;

  public static final int transition_scene_layoutid_cache = 0x7f0907ed;

  public static final int transition_transform = 0x7f0907ee;

  public static final int translate_scrollview = 0x7f0907ef;

  public static final int translate_textview = 0x7f0907f0;

  public static final int translation = 0x7f0907f1;

  public static final int triangle = 0x7f0907f2;

  public static final int triangle_view = 0x7f0907f3;

  public static final int tv = 0x7f0907f4;

  public static final int tvSave = 0x7f0907f5;

  /**
   * The tv_ run goes from tv_001 (0x7f6) to tv_zr_trans (0x935), 0x935 − 0x7f6 + 1 = 320 values,
   * the largest single-prefix group here. tv_001 and tv_1 are separate fields at 0x7f6 and 0x7f7.
   */
  public static final int tv_001 = 0x7f0907f6;

  public static final int tv_1 = 0x7f0907f7;

  public static final int tv_2 = 0x7f0907f8;

  public static final int tv_3 = 0x7f0907f9;

  public static final int tv_4 = 0x7f0907fa;

  public static final int tv_add_blank = 0x7f0907fb;

  public static final int tv_ai_model = 0x7f0907fc;

  public static final int tv_ai_model_1 = 0x7f0907fd;

  public static final int tv_ai_model_2 = 0x7f0907fe;

  public static final int tv_all_crop = 0x7f0907ff;

  public static final int tv_amount = 0x7f090800;

  public static final int tv_app_name = 0x7f090801;

  public static final int tv_ar_tips = 0x7f090802;

  public static final int tv_arch_type = 0x7f090803;

  public static final int tv_auto = 0x7f090804;

  public static final int tv_auto_camera = 0x7f090805;

  public static final int tv_auto_play = 0x7f090806;

  public static final int tv_bg = 0x7f090807;

  public static final int tv_big = 0x7f090808;

  public static final int tv_brightness = 0x7f090809;

  public static final int tv_btn = 0x7f09080a;

  public static final int tv_btn_txt1 = 0x7f09080b;

  public static final int tv_btn_txt2 = 0x7f09080c;

  public static final int tv_camera = 0x7f09080d;

  public static final int tv_cancel = 0x7f09080e;

  public static final int tv_check = 0x7f09080f;

  public static final int tv_check_text = 0x7f090810;

  /**
   * tv_chinese_1 to tv_chinese_3 are 0x811–0x813, tv_foreign_1 and tv_foreign_2 are 0x84c–0x84d,
   * and tv_offline_1 and tv_offline_2 are 0x888–0x889; in each set, adding n − 1 to the _1 field
   * gives the _n field.
   */
  public static final int tv_chinese_1 = 0x7f090811;

  public static final int tv_chinese_2 = 0x7f090812;

  public static final int tv_chinese_3 = 0x7f090813;

  public static final int tv_clarity = 0x7f090814;

  public static final int tv_close = 0x7f090815;

  public static final int tv_collect = 0x7f090816;

  public static final int tv_color = 0x7f090817;

  public static final int tv_compressed_length = 0x7f090818;

  public static final int tv_confirm = 0x7f090819;

  public static final int tv_content = 0x7f09081a;

  public static final int tv_content_recognition = 0x7f09081b;

  public static final int tv_controller_title_rotation = 0x7f09081c;

  public static final int tv_controller_title_scale = 0x7f09081d;

  public static final int tv_copy = 0x7f09081e;

  public static final int tv_copy_origin = 0x7f09081f;

  public static final int tv_copy_result = 0x7f090820;

  public static final int tv_copy_text = 0x7f090821;

  public static final int tv_count = 0x7f090822;

  public static final int tv_count_down = 0x7f090823;

  public static final int tv_coupons_price = 0x7f090824;

  public static final int tv_coupons_use = 0x7f090825;

  public static final int tv_crate_folder = 0x7f090826;

  public static final int tv_create_sign_tip = 0x7f090827;

  public static final int tv_create_time = 0x7f090828;

  public static final int tv_createtime = 0x7f090829;

  public static final int tv_crop = 0x7f09082a;

  public static final int tv_crop_mode = 0x7f09082b;

  public static final int tv_current = 0x7f09082c;

  public static final int tv_danmu_name = 0x7f09082d;

  public static final int tv_decryption = 0x7f09082e;

  public static final int tv_delay = 0x7f09082f;

  public static final int tv_delete = 0x7f090830;

  public static final int tv_delete_item = 0x7f090831;

  public static final int tv_delete_items = 0x7f090832;

  public static final int tv_des = 0x7f090833;

  public static final int tv_desc = 0x7f090834;

  public static final int tv_description = 0x7f090835;

  public static final int tv_description_coupon = 0x7f090836;

  public static final int tv_detect_result = 0x7f090837;

  public static final int tv_direct = 0x7f090838;

  public static final int tv_discount_amount = 0x7f090839;

  public static final int tv_discount_info = 0x7f09083a;

  public static final int tv_discount_price = 0x7f09083b;

  public static final int tv_download = 0x7f09083c;

  public static final int tv_download_progress = 0x7f09083d;

  public static final int tv_download_title = 0x7f09083e;

  public static final int tv_duration = 0x7f09083f;

  public static final int tv_edit = 0x7f090840;

  public static final int tv_empty = 0x7f090841;

  public static final int tv_error_phone = 0x7f090842;

  public static final int tv_evaluate = 0x7f090843;

  public static final int tv_example = 0x7f090844;

  public static final int tv_example_tips = 0x7f090845;

  public static final int tv_experience = 0x7f090846;

  public static final int tv_experience2 = 0x7f090847;

  public static final int tv_expiretime = 0x7f090848;

  public static final int tv_export_format = 0x7f090849;

  public static final int tv_file_name = 0x7f09084a;

  public static final int tv_float_window = 0x7f09084b;

  public static final int tv_foreign_1 = 0x7f09084c;

  public static final int tv_foreign_2 = 0x7f09084d;

  public static final int tv_format = 0x7f09084e;

  public static final int tv_from = 0x7f09084f;

  public static final int tv_from_lang = 0x7f090850;

  public static final int tv_gift = 0x7f090851;

  public static final int tv_give_up = 0x7f090852;

  public static final int tv_guard_text = 0x7f090853;

  /**
   * tv_h and tv_h2 (0x854, 0x855), tv_log and tv_log2 (0x86a, 0x86b), tv_m and tv_m2 (0x86d,
   * 0x86e), tv_mm and tv_mm2 (0x876, 0x877) and tv_s and tv_s2 (0x8c0, 0x8c1) are pairs in which
   * the "2" form is always the plain one + 1.
   */
  public static final int tv_h = 0x7f090854;

  public static final int tv_h2 = 0x7f090855;

  public static final int tv_hear_text = 0x7f090856;

  public static final int tv_icp = 0x7f090857;

  public static final int tv_id = 0x7f090858;

  public static final int tv_image = 0x7f090859;

  public static final int tv_info = 0x7f09085a;

  public static final int tv_invita_numberofpeople = 0x7f09085b;

  public static final int tv_item_1 = 0x7f09085c;

  public static final int tv_item_2 = 0x7f09085d;

  public static final int tv_js = 0x7f09085e;

  public static final int tv_kb = 0x7f09085f;

  public static final int tv_label = 0x7f090860;

  public static final int tv_lang = 0x7f090861;

  public static final int tv_lang_detect = 0x7f090862;

  public static final int tv_lang_from = 0x7f090863;

  public static final int tv_lang_to = 0x7f090864;

  public static final int tv_language_name = 0x7f090865;

  public static final int tv_left = 0x7f090866;

  public static final int tv_length = 0x7f090867;

  public static final int tv_letter = 0x7f090868;

  public static final int tv_line = 0x7f090869;

  public static final int tv_log = 0x7f09086a;

  public static final int tv_log2 = 0x7f09086b;

  public static final int tv_lxkf = 0x7f09086c;

  public static final int tv_m = 0x7f09086d;

  public static final int tv_m2 = 0x7f09086e;

  public static final int tv_man = 0x7f09086f;

  public static final int tv_manage = 0x7f090870;

  public static final int tv_mark = 0x7f090871;

  public static final int tv_member_units = 0x7f090872;

  public static final int tv_message = 0x7f090873;

  public static final int tv_mic = 0x7f090874;

  public static final int tv_middle = 0x7f090875;

  public static final int tv_mm = 0x7f090876;

  public static final int tv_mm2 = 0x7f090877;

  public static final int tv_mm_size = 0x7f090878;

  public static final int tv_model_name = 0x7f090879;

  public static final int tv_modify_size = 0x7f09087a;

  public static final int tv_more = 0x7f09087b;

  public static final int tv_ms = 0x7f09087c;

  public static final int tv_msg = 0x7f09087d;

  public static final int tv_name = 0x7f09087e;

  public static final int tv_new = 0x7f09087f;

  public static final int tv_new_user = 0x7f090880;

  public static final int tv_nickname = 0x7f090881;

  public static final int tv_normal = 0x7f090882;

  public static final int tv_nothing = 0x7f090883;

  public static final int tv_num = 0x7f090884;

  public static final int tv_number = 0x7f090885;

  public static final int tv_ocr = 0x7f090886;

  public static final int tv_ocrqrcode = 0x7f090887;

  public static final int tv_offline_1 = 0x7f090888;

  public static final int tv_offline_2 = 0x7f090889;

  public static final int tv_open_other = 0x7f09088a;

  public static final int tv_origin_lang = 0x7f09088b;

  public static final int tv_origin_length = 0x7f09088c;

  public static final int tv_origin_px = 0x7f09088d;

  public static final int tv_origin_size = 0x7f09088e;

  public static final int tv_origin_text_left = 0x7f09088f;

  public static final int tv_origin_text_right = 0x7f090890;

  public static final int tv_original = 0x7f090891;

  public static final int tv_original_content = 0x7f090892;

  public static final int tv_page_index = 0x7f090893;

  public static final int tv_pay = 0x7f090894;

  public static final int tv_pay_button = 0x7f090895;

  public static final int tv_pay_now = 0x7f090896;

  public static final int tv_pay_origin_price = 0x7f090897;

  public static final int tv_pay_price = 0x7f090898;

  public static final int tv_pay_title = 0x7f090899;

  public static final int tv_pdf_jm = 0x7f09089a;

  public static final int tv_percent = 0x7f09089b;

  public static final int tv_pkg_name = 0x7f09089c;

  /**
   * The tv_point_ fields are 0x89d–0x8a5; tv_point_number sits at 0x8a1, between give_time (0x8a0)
   * and recharge (0x8a2). Because of that one extra field, the offset from layout_point_ to
   * tv_point_ changes from 0x40a to 0x40b halfway through.
   */
  public static final int tv_point_free = 0x7f09089d;

  public static final int tv_point_free_time = 0x7f09089e;

  public static final int tv_point_give = 0x7f09089f;

  public static final int tv_point_give_time = 0x7f0908a0;

  public static final int tv_point_number = 0x7f0908a1;

  public static final int tv_point_recharge = 0x7f0908a2;

  public static final int tv_point_recharge_time = 0x7f0908a3;

  public static final int tv_point_vip = 0x7f0908a4;

  public static final int tv_point_vip_time = 0x7f0908a5;

  public static final int tv_points = 0x7f0908a6;

  public static final int tv_post_lang = 0x7f0908a7;

  public static final int tv_pre_lang = 0x7f0908a8;

  public static final int tv_price = 0x7f0908a9;

  public static final int tv_price_0 = 0x7f0908aa;

  public static final int tv_price_1 = 0x7f0908ab;

  public static final int tv_price_2 = 0x7f0908ac;

  public static final int tv_print_size = 0x7f0908ad;

  public static final int tv_processing = 0x7f0908ae;

  public static final int tv_progress = 0x7f0908af;

  public static final int tv_progress_resize = 0x7f0908b0;

  public static final int tv_prompt = 0x7f0908b1;

  public static final int tv_px = 0x7f0908b2;

  public static final int tv_px_size = 0x7f0908b3;

  public static final int tv_pzfy = 0x7f0908b4;

  public static final int tv_question = 0x7f0908b5;

  public static final int tv_question1 = 0x7f0908b6;

  public static final int tv_question2 = 0x7f0908b7;

  public static final int tv_question3 = 0x7f0908b8;

  public static final int tv_reasoning = 0x7f0908b9;

  public static final int tv_recording = 0x7f0908ba;

  public static final int tv_report = 0x7f0908bb;

  public static final int tv_result = 0x7f0908bc;

  public static final int tv_retry = 0x7f0908bd;

  public static final int tv_reward_membertime = 0x7f0908be;

  public static final int tv_right = 0x7f0908bf;

  public static final int tv_s = 0x7f0908c0;

  public static final int tv_s2 = 0x7f0908c1;

  public static final int tv_safe = 0x7f0908c2;

  public static final int tv_save = 0x7f0908c3;

  public static final int tv_save_to_album = 0x7f0908c4;

  public static final int tv_sb = 0x7f0908c5;

  public static final int tv_scale = 0x7f0908c6;

  public static final int tv_scale_title = 0x7f0908c7;

  public static final int tv_scaled_px = 0x7f0908c8;

  public static final int tv_scan = 0x7f0908c9;

  public static final int tv_scan_message = 0x7f0908ca;

  public static final int tv_scene = 0x7f0908cb;

  public static final int tv_search = 0x7f0908cc;

  public static final int tv_send = 0x7f0908cd;

  public static final int tv_set_or_clear_password = 0x7f0908ce;

  public static final int tv_share = 0x7f0908cf;

  public static final int tv_share_now = 0x7f0908d0;

  public static final int tv_share_origin = 0x7f0908d1;

  public static final int tv_share_result = 0x7f0908d2;

  public static final int tv_short_name = 0x7f0908d3;

  public static final int tv_show_image = 0x7f0908d4;

  public static final int tv_simul_entrance = 0x7f0908d5;

  public static final int tv_simultaneous = 0x7f0908d6;

  public static final int tv_size = 0x7f0908d7;

  /**
   * The 16 tv_sku_ fields are 0x8d8–0x8e7, four terms in the order forever, month, season, year,
   * each with suffixes 1 to 4. So the value is 0x7f0908d8 + 4 × term + (n − 1): month (term 1), n
   * = 3 gives 0x8d8 + 4 + 2 = 0x8de, and year (term 3), n = 4 gives 0x8d8 + 12 + 3 = 0x8e7.
   */
  public static final int tv_sku_forever_1 = 0x7f0908d8;

  public static final int tv_sku_forever_2 = 0x7f0908d9;

  public static final int tv_sku_forever_3 = 0x7f0908da;

  public static final int tv_sku_forever_4 = 0x7f0908db;

  public static final int tv_sku_month_1 = 0x7f0908dc;

  public static final int tv_sku_month_2 = 0x7f0908dd;

  public static final int tv_sku_month_3 = 0x7f0908de;

  public static final int tv_sku_month_4 = 0x7f0908df;

  public static final int tv_sku_season_1 = 0x7f0908e0;

  public static final int tv_sku_season_2 = 0x7f0908e1;

  public static final int tv_sku_season_3 = 0x7f0908e2;

  public static final int tv_sku_season_4 = 0x7f0908e3;

  public static final int tv_sku_year_1 = 0x7f0908e4;

  public static final int tv_sku_year_2 = 0x7f0908e5;

  public static final int tv_sku_year_3 = 0x7f0908e6;

  public static final int tv_sku_year_4 = 0x7f0908e7;

  public static final int tv_small = 0x7f0908e8;

  public static final int tv_sourcetype = 0x7f0908e9;

  public static final int tv_sparring_title = 0x7f0908ea;

  public static final int tv_spec = 0x7f0908eb;

  /**
   * tv_speed_1 to tv_speed_5 are 0x8ec–0x8f0, so tv_speed_1 + (n − 1) gives tv_speed_n for n =
   * 1..5.
   */
  public static final int tv_speed_1 = 0x7f0908ec;

  public static final int tv_speed_2 = 0x7f0908ed;

  public static final int tv_speed_3 = 0x7f0908ee;

  public static final int tv_speed_4 = 0x7f0908ef;

  public static final int tv_speed_5 = 0x7f0908f0;

  public static final int tv_srt = 0x7f0908f1;

  public static final int tv_start_trans = 0x7f0908f2;

  public static final int tv_status = 0x7f0908f3;

  public static final int tv_status_tips1 = 0x7f0908f4;

  public static final int tv_status_tips2 = 0x7f0908f5;

  public static final int tv_step = 0x7f0908f6;

  public static final int tv_strorae = 0x7f0908f7;

  public static final int tv_subtitle = 0x7f0908f8;

  public static final int tv_support_type = 0x7f0908f9;

  public static final int tv_sure = 0x7f0908fa;

  public static final int tv_tab_photo = 0x7f0908fb;

  public static final int tv_talk = 0x7f0908fc;

  public static final int tv_text = 0x7f0908fd;

  public static final int tv_text1 = 0x7f0908fe;

  public static final int tv_text2 = 0x7f0908ff;

  public static final int tv_text3 = 0x7f090900;

  public static final int tv_text4 = 0x7f090901;

  public static final int tv_text_count = 0x7f090902;

  public static final int tv_text_left = 0x7f090903;

  public static final int tv_text_right = 0x7f090904;

  public static final int tv_time = 0x7f090905;

  /**
   * tv_times_1 to tv_times_4 are 0x906–0x909, so tv_times_1 + (n − 1) gives tv_times_n for n =
   * 1..4.
   */
  public static final int tv_times_1 = 0x7f090906;

  public static final int tv_times_2 = 0x7f090907;

  public static final int tv_times_3 = 0x7f090908;

  public static final int tv_times_4 = 0x7f090909;

  public static final int tv_tip = 0x7f09090a;

  public static final int tv_tips = 0x7f09090b;

  public static final int tv_tips2 = 0x7f09090c;

  public static final int tv_tips_change_pic = 0x7f09090d;

  public static final int tv_tips_click = 0x7f09090e;

  public static final int tv_tips_words = 0x7f09090f;

  public static final int tv_title = 0x7f090910;

  public static final int tv_title_input = 0x7f090911;

  public static final int tv_title_offline = 0x7f090912;

  public static final int tv_to = 0x7f090913;

  public static final int tv_to_favorites = 0x7f090914;

  public static final int tv_to_lang = 0x7f090915;

  public static final int tv_to_use = 0x7f090916;

  public static final int tv_toast = 0x7f090917;

  public static final int tv_trans = 0x7f090918;

  public static final int tv_trans_content = 0x7f090919;

  public static final int tv_trans_or_cancel = 0x7f09091a;

  public static final int tv_trans_result = 0x7f09091b;

  public static final int tv_trans_text_left = 0x7f09091c;

  public static final int tv_trans_text_right = 0x7f09091d;

  public static final int tv_trans_tip = 0x7f09091e;

  public static final int tv_translate = 0x7f09091f;

  public static final int tv_translate_content = 0x7f090920;

  public static final int tv_txt = 0x7f090921;

  public static final int tv_unit = 0x7f090922;

  public static final int tv_unit_price = 0x7f090923;

  public static final int tv_unlock_all = 0x7f090924;

  public static final int tv_upload = 0x7f090925;

  public static final int tv_user_agreement = 0x7f090926;

  public static final int tv_user_praise = 0x7f090927;

  public static final int tv_veiling = 0x7f090928;

  public static final int tv_vip_service = 0x7f090929;

  public static final int tv_vip_time = 0x7f09092a;

  public static final int tv_voice = 0x7f09092b;

  public static final int tv_voice_send_tips = 0x7f09092c;

  public static final int tv_volume = 0x7f09092d;

  public static final int tv_w = 0x7f09092e;

  public static final int tv_warning = 0x7f09092f;

  public static final int tv_watermark = 0x7f090930;

  public static final int tv_woman = 0x7f090931;

  public static final int tv_word = 0x7f090932;

  public static final int tv_wxshape = 0x7f090933;

  public static final int tv_zc_trans = 0x7f090934;

  /**
   * Last of the tv_ run at 0x935 = 2357; two follows at 0x936.
   */
  public static final int tv_zr_trans = 0x7f090935;

  public static final int two = 0x7f090936;

  public static final int txtInfoAboutus = 0x7f090937;

  /**
   * The txt_ fields run from txt_all (0x938) to txt_word_txt_share_pop (0x968), 49 consecutive
   * values; unchecked follows at 0x969.
   */
  public static final int txt_all = 0x7f090938;

  public static final int txt_allOffice_homepage = 0x7f090939;

  public static final int txt_all_crop_more = 0x7f09093a;

  public static final int txt_all_ticket_crop = 0x7f09093b;

  public static final int txt_cancel = 0x7f09093c;

  public static final int txt_cancel_txt_share_pop = 0x7f09093d;

  public static final int txt_date_item_pdf = 0x7f09093e;

  public static final int txt_end_tran = 0x7f09093f;

  public static final int txt_feedback = 0x7f090940;

  public static final int txt_first = 0x7f090941;

  public static final int txt_from = 0x7f090942;

  public static final int txt_hint = 0x7f090943;

  public static final int txt_hint_ticket = 0x7f090944;

  public static final int txt_id_ticket_crop = 0x7f090945;

  public static final int txt_info = 0x7f090946;

  public static final int txt_info_txt_share_pop = 0x7f090947;

  public static final int txt_infoname_aboutus = 0x7f090948;

  public static final int txt_item_file_manager = 0x7f090949;

  public static final int txt_know = 0x7f09094a;

  public static final int txt_mark_ticket = 0x7f09094b;

  public static final int txt_name_item_pdf = 0x7f09094c;

  public static final int txt_name_lang = 0x7f09094d;

  public static final int txt_nextCrop_ocr_result = 0x7f09094e;

  public static final int txt_nothing1 = 0x7f09094f;

  public static final int txt_obs = 0x7f090950;

  public static final int txt_ocr = 0x7f090951;

  public static final int txt_other_txt_share_pop = 0x7f090952;

  public static final int txt_page = 0x7f090953;

  public static final int txt_page_crop_more = 0x7f090954;

  public static final int txt_page_pdf_preview = 0x7f090955;

  public static final int txt_pdf_txt_share_pop = 0x7f090956;

  public static final int txt_pic_txt_share_pop = 0x7f090957;

  public static final int txt_protocol = 0x7f090958;

  public static final int txt_result_item = 0x7f090959;

  public static final int txt_root_file_manager = 0x7f09095a;

  public static final int txt_scan = 0x7f09095b;

  public static final int txt_second = 0x7f09095c;

  public static final int txt_share = 0x7f09095d;

  public static final int txt_size_item_pdf = 0x7f09095e;

  public static final int txt_start_tran = 0x7f09095f;

  public static final int txt_this = 0x7f090960;

  public static final int txt_title = 0x7f090961;

  public static final int txt_title_cor_result = 0x7f090962;

  public static final int txt_title_office_preview = 0x7f090963;

  public static final int txt_title_txt_share_pop = 0x7f090964;

  public static final int txt_to = 0x7f090965;

  public static final int txt_toolbar = 0x7f090966;

  public static final int txt_txt_txt_share_pop = 0x7f090967;

  public static final int txt_word_txt_share_pop = 0x7f090968;

  public static final int unchecked = 0x7f090969;

  public static final int underline = 0x7f09096a;

  public static final int uniform = 0x7f09096b;

  public static final int unlabeled = 0x7f09096c;

  public static final int up = 0x7f09096d;

  public static final int upgrade_vip_tv = 0x7f09096e;

  public static final int useLogo = 0x7f09096f;

  public static final int user_praise = 0x7f090970;

  /**
   * The v_ fields run from v_add_blank (0x971) to v_word_pdf_preview (0x98a), 26 consecutive
   * values; vertical follows at 0x98b.
   */
  public static final int v_add_blank = 0x7f090971;

  public static final int v_add_water_mark = 0x7f090972;

  public static final int v_all_ticket_crop = 0x7f090973;

  public static final int v_bg = 0x7f090974;

  public static final int v_c = 0x7f090975;

  public static final int v_compose = 0x7f090976;

  public static final int v_compose_ocr_result = 0x7f090977;

  public static final int v_copy_ocr_result = 0x7f090978;

  public static final int v_edit_ticket = 0x7f090979;

  public static final int v_error_correction = 0x7f09097a;

  public static final int v_excel_pdf_preview = 0x7f09097b;

  public static final int v_filter = 0x7f09097c;

  public static final int v_id_ticket_crop = 0x7f09097d;

  public static final int v_line = 0x7f09097e;

  public static final int v_line_txt = 0x7f09097f;

  public static final int v_mark_pdf_preview = 0x7f090980;

  public static final int v_mark_ticket = 0x7f090981;

  public static final int v_ppt_pdf_preview = 0x7f090982;

  public static final int v_rotate_ticket_crop = 0x7f090983;

  public static final int v_save_ocr_result = 0x7f090984;

  public static final int v_save_ticket_crop = 0x7f090985;

  public static final int v_share_ocr_result = 0x7f090986;

  public static final int v_share_pdf_preview = 0x7f090987;

  public static final int v_t = 0x7f090988;

  public static final int v_tran_ocr_result = 0x7f090989;

  public static final int v_word_pdf_preview = 0x7f09098a;

  public static final int vertical = 0x7f09098b;

  public static final int videoPlayer = 0x7f09098c;

  public static final int video_cover_iv = 0x7f09098d;

  public static final int video_current_time = 0x7f09098e;

  public static final int video_duration_tv = 0x7f09098f;

  public static final int video_item = 0x7f090990;

  public static final int video_mark_iv = 0x7f090991;

  public static final int video_player = 0x7f090992;

  public static final int video_quality_wrapper_area = 0x7f090993;

  public static final int video_selected_count_tv = 0x7f090994;

  public static final int video_selected_iv = 0x7f090995;

  public static final int video_view = 0x7f090996;

  /**
   * view is 0x997 and view1 to view4 follow at 0x998–0x99b, so view + n gives viewn for n = 1..4.
   */
  public static final int view = 0x7f090997;

  public static final int view1 = 0x7f090998;

  public static final int view2 = 0x7f090999;

  public static final int view3 = 0x7f09099a;

  public static final int view4 = 0x7f09099b;

  /**
   * viewPager (0x99c), view_Pager (0x99d), view_pager (0x9b9) and viewpager (0x9cd) are four
   * distinct values. The first two are adjacent, while view_pager is 28 entries further and
   * viewpager 20 beyond that.
   */
  public static final int viewPager = 0x7f09099c;

  /**
   * The view_ fields, from view_Pager (0x99d) to view_voice_to (0x9cb), are 47 consecutive values;
   * view_Pager, with its capital P, comes before view_alpha (0x99e).
   */
  public static final int view_Pager = 0x7f09099d;

  public static final int view_alpha = 0x7f09099e;

  public static final int view_apply_all = 0x7f09099f;

  public static final int view_bg = 0x7f0909a0;

  public static final int view_bottom = 0x7f0909a1;

  public static final int view_content = 0x7f0909a2;

  public static final int view_copy_move = 0x7f0909a3;

  public static final int view_cover = 0x7f0909a4;

  public static final int view_cut = 0x7f0909a5;

  public static final int view_divder = 0x7f0909a6;

  public static final int view_divider = 0x7f0909a7;

  public static final int view_file = 0x7f0909a8;

  public static final int view_finder = 0x7f0909a9;

  public static final int view_focus = 0x7f0909aa;

  public static final int view_guide = 0x7f0909ab;

  public static final int view_image_demo = 0x7f0909ac;

  public static final int view_image_mask = 0x7f0909ad;

  public static final int view_info = 0x7f0909ae;

  public static final int view_left = 0x7f0909af;

  public static final int view_line = 0x7f0909b0;

  public static final int view_mask = 0x7f0909b1;

  public static final int view_no_vip = 0x7f0909b2;

  public static final int view_null = 0x7f0909b3;

  public static final int view_offset_helper = 0x7f0909b4;

  public static final int view_open_by_other = 0x7f0909b5;

  public static final int view_outside = 0x7f0909b6;

  public static final int view_overlay = 0x7f0909b7;

  public static final int view_page2 = 0x7f0909b8;

  public static final int view_pager = 0x7f0909b9;

  public static final int view_parent = 0x7f0909ba;

  public static final int view_right = 0x7f0909bb;

  public static final int view_star = 0x7f0909bc;

  public static final int view_status = 0x7f0909bd;

  public static final int view_status_bar = 0x7f0909be;

  public static final int view_stroke = 0x7f0909bf;

  public static final int view_stup = 0x7f0909c0;

  public static final int view_tab = 0x7f0909c1;

  public static final int view_toggle = 0x7f0909c2;

  public static final int view_tree_lifecycle_owner = 0x7f0909c3;

  public static final int view_tree_saved_state_registry_owner = 0x7f0909c4;

  public static final int view_tree_view_model_store_owner = 0x7f0909c5;

  public static final int view_veiling = 0x7f0909c6;

  public static final int view_vip = 0x7f0909c7;

  public static final int view_voice = 0x7f0909c8;

  public static final int view_voice_from = 0x7f0909c9;

  public static final int view_voice_linearlayout = 0x7f0909ca;

  public static final int view_voice_to = 0x7f0909cb;

  public static final int viewfinderView = 0x7f0909cc;

  /**
   * viewpager is 0x9cd and is not equal to any of viewPager (0x99c), view_Pager (0x99d) or
   * view_pager (0x9b9).
   */
  public static final int viewpager = 0x7f0909cd;

  public static final int vip_equity = 0x7f0909ce;

  public static final int vip_gdtq_iv = 0x7f0909cf;

  public static final int vip_jzfy_iv = 0x7f0909d0;

  public static final int vip_layout = 0x7f0909d1;

  public static final int vip_layout_child = 0x7f0909d2;

  public static final int vip_qsy_iv = 0x7f0909d3;

  public static final int vip_tpcl_iv = 0x7f0909d4;

  public static final int vip_wzsb_iv = 0x7f0909d5;

  public static final int visible = 0x7f0909d6;

  public static final int visible_removing_fragment_view_tag = 0x7f0909d7;

  /**
   * voiceWaveView (0x9d8) sits right before voice_icon (0x9d9) and voice_icon2 (0x9da);
   * voice_icon2 is voice_icon + 1.
   */
  public static final int voiceWaveView = 0x7f0909d8;

  public static final int voice_icon = 0x7f0909d9;

  public static final int voice_icon2 = 0x7f0909da;

  public static final int voice_play_origin = 0x7f0909db;

  public static final int voice_play_result = 0x7f0909dc;

  public static final int voice_play_view = 0x7f0909dd;

  public static final int voice_text = 0x7f0909de;

  public static final int volume_image_tip = 0x7f0909df;

  public static final int volume_progressbar = 0x7f0909e0;

  /**
   * The five vp_ fields are contiguous, 0x9e1 to 0x9e5, so the range vp_crop_more..vp_words
   * matches them and nothing else.
   */
  public static final int vp_crop_more = 0x7f0909e1;

  public static final int vp_pictures = 0x7f0909e2;

  public static final int vp_scan_pdf = 0x7f0909e3;

  public static final int vp_cylavio_banner = 0x7f0909e4;

  public static final int vp_words = 0x7f0909e5;

  public static final int wait_view = 0x7f0909e6;

  public static final int waterMark = 0x7f0909e7;

  public static final int wave_line = 0x7f0909e8;

  /**
   * webView (0x9e9) and webview (0x9ea) are adjacent values whose names differ only in case; each
   * reference gets only its own.
   */
  public static final int webView = 0x7f0909e9;

  public static final int webview = 0x7f0909ea;

  public static final int wheel = 0x7f0909eb;

  public static final int withText = 0x7f0909ec;

  public static final int withinBounds = 0x7f0909ed;

  public static final int wrap = 0x7f0909ee;

  public static final int wrap_content = 0x7f0909ef;

  public static final int xiangji = 0x7f0909f0;

  public static final int zero_corner_chip = 0x7f0909f1;

  public static final int zoomImageClose = 0x7f0909f2;

  /**
   * Last field: entry 0x9f3 = 2547, so there are 2548 fields in all. The 16-bit entry index allows
   * up to 0xffff = 65535 entries under the 0x7f09 prefix, so the full range here uses less than
   * four percent of it.
   */
  public static final int zoomImageLayout = 0x7f0909f3;

  /**
   * The empty private constructor replaces Java's implicit public one, so new R$id() compiles only
   * inside this class; since the class is also final, the constants are reached only as static
   * fields such as R$id.btn_ok.
   */
  private R$id() {}
}

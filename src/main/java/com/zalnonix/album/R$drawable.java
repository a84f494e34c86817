/*
 * Gives each drawable resource an int identifier that code in this package can pass to Android
 * resource calls such as Resources.getDrawable or ImageView.setImageResource, so callers name a
 * resource by a constant rather than a literal number. No state is kept and no logic runs; every
 * member is a static final int read directly by callers. The values rise in the same order as the
 * names, which run alphabetically, but they leave gaps, so a value cannot be worked out from its
 * neighbours and has to be read from this class.
 */
package com.zalnonix.album;

/**
 * Only the static fields are used; the class is final and its constructor is private, so it can be
 * neither subclassed nor instantiated.
 */
public final class R$drawable {
  /**
   * Each field is static, final, primitive and set from a literal, so it is a compile-time
   * constant, and Java copies the number itself into every class that reads it. Changing a value
   * here without recompiling those classes leaves them holding the old number. For example,
   * setImageResource(R$drawable.abc_ab_share_pack_mtrl_alpha) ends up passing 2131231028 in the
   * calling class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231028;

  public static final int abc_action_bar_item_background_material = 2131231029;

  /**
   * Only the integer reaches the resource lookup. If two values here were swapped, each name would
   * load the other's drawable, and nothing would fail at compile time.
   */
  public static final int abc_btn_borderless_material = 2131231030;

  public static final int abc_btn_check_material = 2131231031;

  public static final int abc_btn_check_material_anim = 2131231032;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131231033;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231034;

  public static final int abc_btn_colored_material = 2131231035;

  public static final int abc_btn_default_mtrl_shape = 2131231036;

  public static final int abc_btn_radio_material = 2131231037;

  public static final int abc_btn_radio_material_anim = 2131231038;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231039;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231040;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231041;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231042;

  public static final int abc_cab_background_internal_bg = 2131231043;

  public static final int abc_cab_background_top_material = 2131231044;

  public static final int abc_cab_background_top_mtrl_alpha = 2131231045;

  public static final int abc_control_background_material = 2131231046;

  public static final int abc_dialog_material_background = 2131231047;

  public static final int abc_edit_text_material = 2131231048;

  public static final int abc_ic_ab_back_material = 2131231049;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231050;

  public static final int abc_ic_clear_material = 2131231051;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231052;

  public static final int abc_ic_go_search_api_material = 2131231053;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231054;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231055;

  public static final int abc_ic_menu_overflow_material = 2131231056;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231057;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231058;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131231059;

  public static final int abc_ic_search_api_material = 2131231060;

  public static final int abc_ic_voice_search_api_material = 2131231061;

  public static final int abc_item_background_holo_dark = 2131231062;

  public static final int abc_item_background_holo_light = 2131231063;

  public static final int abc_list_divider_material = 2131231064;

  public static final int abc_list_divider_mtrl_alpha = 2131231065;

  public static final int abc_list_focused_holo = 2131231066;

  public static final int abc_list_longpressed_holo = 2131231067;

  public static final int abc_list_pressed_holo_dark = 2131231068;

  public static final int abc_list_pressed_holo_light = 2131231069;

  public static final int abc_list_selector_background_transition_holo_dark = 2131231070;

  public static final int abc_list_selector_background_transition_holo_light = 2131231071;

  public static final int abc_list_selector_disabled_holo_dark = 2131231072;

  public static final int abc_list_selector_disabled_holo_light = 2131231073;

  public static final int abc_list_selector_holo_dark = 2131231074;

  public static final int abc_list_selector_holo_light = 2131231075;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231076;

  public static final int abc_popup_background_mtrl_mult = 2131231077;

  public static final int abc_ratingbar_indicator_material = 2131231078;

  public static final int abc_ratingbar_material = 2131231079;

  public static final int abc_ratingbar_small_material = 2131231080;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231081;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231082;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231083;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131231084;

  public static final int abc_scrubber_track_mtrl_alpha = 2131231085;

  public static final int abc_seekbar_thumb_material = 2131231086;

  public static final int abc_seekbar_tick_mark_material = 2131231087;

  public static final int abc_seekbar_track_material = 2131231088;

  public static final int abc_spinner_mtrl_am_alpha = 2131231089;

  public static final int abc_spinner_textfield_background_material = 2131231090;

  public static final int abc_star_black_48dp = 2131231091;

  public static final int abc_star_half_black_48dp = 2131231092;

  public static final int abc_switch_thumb_material = 2131231093;

  public static final int abc_switch_track_mtrl_alpha = 2131231094;

  public static final int abc_tab_indicator_material = 2131231095;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231096;

  public static final int abc_text_cursor_material = 2131231097;

  public static final int abc_text_select_handle_left_mtrl = 2131231098;

  public static final int abc_text_select_handle_middle_mtrl = 2131231099;

  public static final int abc_text_select_handle_right_mtrl = 2131231100;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231101;

  public static final int abc_textfield_default_mtrl_alpha = 2131231102;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231103;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231104;

  public static final int abc_textfield_search_material = 2131231105;

  /**
   * The first run of entries is contiguous and ends here. From 2131231028 to 2131231106 each value
   * is one more than the last.
   */
  public static final int abc_vector_test = 2131231106;

  /**
   * After abc_vector_test at 2131231106, the next value is 2131231118, a jump of 12. No field here
   * uses the numbers in between, so a new entry cannot just take the next free integer; it has to
   * match the identifier actually assigned to the resource it names.
   */
  public static final int album_bg_select = 2131231118;

  public static final int album_image_select = 2131231119;

  /**
   * These two neighbouring entries differ by one, 2131231146 and 2131231147. Code that chooses
   * between them passes one constant or the other, so the chosen name alone decides which drawable
   * is loaded.
   */
  public static final int avd_hide_password = 2131231146;

  public static final int avd_show_password = 2131231147;

  public static final int better_web_progress = 2131231152;

  public static final int bg_btn_blue = 2131231158;

  public static final int bg_image = 2131231195;

  public static final int black_back = 2131231248;

  /**
   * Here the step between neighbours changes: 2131231253 to 2131231256 run one apart, then the
   * next value jumps to 2131231261. This is another place where the numbering can't be assumed.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231253;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231254;

  public static final int btn_checkbox_unchecked_mtrl = 2131231255;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231256;

  public static final int btn_radio_off_mtrl = 2131231261;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231262;

  public static final int btn_radio_on_mtrl = 2131231263;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231264;

  /**
   * The base entry and the _new entry are separate resources with adjacent values, 2131231293 and
   * 2131231294. Choosing the wrong constant gives a valid but different drawable, not an error.
   */
  public static final int common_item_bg = 2131231293;

  public static final int common_item_bg_new = 2131231294;

  public static final int design_bottom_navigation_item_background = 2131231300;

  public static final int design_fab_background = 2131231301;

  public static final int design_ic_visibility = 2131231302;

  public static final int design_ic_visibility_off = 2131231303;

  public static final int design_password_eye = 2131231304;

  public static final int design_snackbar_background = 2131231305;

  /**
   * These three values are consecutive, 2131231330 to 2131231332. They line up with the
   * alphabetical order focus_focus_failed, focus_focused, focus_focusing, not with any order of
   * states.
   */
  public static final int focus_focus_failed = 2131231330;

  public static final int focus_focused = 2131231331;

  public static final int focus_focusing = 2131231332;

  public static final int frame_et_delete = 2131231333;

  public static final int ic_clock_black_24dp = 2131231342;

  public static final int ic_holder_light = 2131231356;

  public static final int ic_keyboard_black_24dp = 2131231357;

  public static final int ic_mtrl_checked_circle = 2131231375;

  public static final int ic_mtrl_chip_checked_black = 2131231376;

  public static final int ic_mtrl_chip_checked_circle = 2131231377;

  public static final int ic_mtrl_chip_close_circle = 2131231378;

  public static final int icon_empty = 2131231434;

  /**
   * The jz_ entries form one unbroken block from 2131231474 to 2131231519, one apart. That makes
   * 46 values, matching the 46 names that start with jz_.
   */
  public static final int jz_add_volume = 2131231474;

  public static final int jz_back_normal = 2131231475;

  public static final int jz_back_pressed = 2131231476;

  public static final int jz_back_tiny_normal = 2131231477;

  public static final int jz_back_tiny_pressed = 2131231478;

  public static final int jz_backward_icon = 2131231479;

  /**
   * The battery level names sort as text, so _10 comes before _100, and _100 before _30. Their
   * values follow that text order (2131231480, 2131231481, 2131231482), not the numeric order of
   * the suffixes. Code that picks one of these from a level must map each level to its constant
   * explicitly; adding an offset to one id would land on the wrong image.
   */
  public static final int jz_battery_level_10 = 2131231480;

  public static final int jz_battery_level_100 = 2131231481;

  public static final int jz_battery_level_30 = 2131231482;

  public static final int jz_battery_level_50 = 2131231483;

  public static final int jz_battery_level_70 = 2131231484;

  public static final int jz_battery_level_90 = 2131231485;

  public static final int jz_bottom_bg = 2131231486;

  public static final int jz_bottom_progress = 2131231487;

  public static final int jz_bottom_seek_poster = 2131231488;

  public static final int jz_bottom_seek_progress = 2131231489;

  public static final int jz_brightness_video = 2131231490;

  public static final int jz_clarity_popwindow_bg = 2131231491;

  public static final int jz_click_back_selector = 2131231492;

  public static final int jz_click_back_tiny_selector = 2131231493;

  public static final int jz_click_pause_selector = 2131231494;

  public static final int jz_click_play_selector = 2131231495;

  public static final int jz_click_replay_selector = 2131231496;

  public static final int jz_click_share_selector = 2131231497;

  public static final int jz_close_volume = 2131231498;

  public static final int jz_dialog_progress = 2131231499;

  public static final int jz_dialog_progress_bg = 2131231500;

  public static final int jz_enlarge = 2131231501;

  public static final int jz_forward_icon = 2131231502;

  public static final int jz_loading = 2131231503;

  public static final int jz_loading_bg = 2131231504;

  public static final int jz_pause_normal = 2131231505;

  public static final int jz_pause_pressed = 2131231506;

  public static final int jz_play_normal = 2131231507;

  public static final int jz_play_pressed = 2131231508;

  public static final int jz_restart_normal = 2131231509;

  public static final int jz_restart_pressed = 2131231510;

  public static final int jz_retry = 2131231511;

  public static final int jz_seek_poster_normal = 2131231512;

  public static final int jz_seek_poster_pressed = 2131231513;

  public static final int jz_share_normal = 2131231514;

  public static final int jz_share_pressed = 2131231515;

  public static final int jz_shrink = 2131231516;

  public static final int jz_title_bg = 2131231517;

  public static final int jz_volume_icon = 2131231518;

  public static final int jz_volume_progress_bg = 2131231519;

  /**
   * The material_ entries run contiguously from 2131231523 to 2131231532. The entries starting
   * with mtrl_ follow at 2131231534 after a gap of one.
   */
  public static final int material_cursor_drawable = 2131231523;

  public static final int material_ic_calendar_black_24dp = 2131231524;

  public static final int material_ic_clear_black_24dp = 2131231525;

  public static final int material_ic_edit_black_24dp = 2131231526;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231527;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231528;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231529;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231530;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231531;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231532;

  public static final int mtrl_dialog_background = 2131231534;

  public static final int mtrl_dropdown_arrow = 2131231535;

  public static final int mtrl_ic_arrow_drop_down = 2131231536;

  public static final int mtrl_ic_arrow_drop_up = 2131231537;

  public static final int mtrl_ic_cancel = 2131231538;

  public static final int mtrl_ic_error = 2131231539;

  public static final int mtrl_popupmenu_background = 2131231540;

  public static final int mtrl_popupmenu_background_dark = 2131231541;

  /**
   * This is the last mtrl_ entry at 2131231542. The numbering then carries on through
   * navigation_empty_icon and the notification entries without a break.
   */
  public static final int mtrl_tabs_default_indicator = 2131231542;

  public static final int navigation_empty_icon = 2131231543;

  /**
   * The notification and notify entries are consecutive from 2131231544 to 2131231555. The order
   * is alphabetical, so notification_bg_low_normal sits between notification_bg_low and
   * notification_bg_low_pressed.
   */
  public static final int notification_action_background = 2131231544;

  public static final int notification_bg = 2131231545;

  public static final int notification_bg_low = 2131231546;

  public static final int notification_bg_low_normal = 2131231547;

  public static final int notification_bg_low_pressed = 2131231548;

  public static final int notification_bg_normal = 2131231549;

  public static final int notification_bg_normal_pressed = 2131231550;

  public static final int notification_icon_background = 2131231551;

  public static final int notification_template_icon_bg = 2131231552;

  public static final int notification_template_icon_low_bg = 2131231553;

  public static final int notification_tile_bg = 2131231554;

  public static final int notify_panel_notification_icon_bg = 2131231555;

  /**
   * The shape_ entries are spread out: 2131231650, 2131231744, 2131231746 and 2131231769. No field
   * here uses most of the numbers between them, so distance between values says nothing about how
   * related two resources are.
   */
  public static final int shape_default = 2131231650;

  public static final int shape_rect_white5 = 2131231744;

  public static final int shape_red_point = 2131231746;

  public static final int shape_toast = 2131231769;

  public static final int test_custom_background = 2131231820;

  /**
   * The tooltip pair holds the highest values in the class, 2131232123 and 2131232124. They sit
   * 303 above test_custom_background at 2131231820. All values shown are distinct and strictly
   * increasing, so any two names here refer to different resources.
   */
  public static final int tooltip_frame_dark = 2131232123;

  public static final int tooltip_frame_light = 2131232124;

  /**
   * Leaving this constructor private keeps the class from being instantiated. No instance could
   * hold anything, because every field is static.
   */
  private R$drawable() {
  }
}

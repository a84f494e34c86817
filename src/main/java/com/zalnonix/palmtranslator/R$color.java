/*
 * Maps each color resource name to a fixed int identifier, so code can name a color by reference,
 * for example R$color.white, instead of spelling out its value. The class holds only public static
 * final int constants and a private constructor; nothing is computed at run time and no state
 * changes. The identifiers run from 0x7f060000 to 0x7f06019e without gaps, in the character-code
 * order of the field names, which gives 415 entries. A field's value is an identifier, not a
 * color: Android resource lookup, such as Context.getColor, turns it into the color value.
 */
package com.zalnonix.palmtranslator;

/**
 * Declared final with only static members, so it is never subclassed. Each field is a compile-time
 * constant, so javac copies the number into every class that reads it. A class compiled against
 * one set of values keeps those numbers until that class is itself recompiled. Because they are
 * constant expressions, these fields can also serve as case labels in a switch on an int.
 */
public final class R$color {
    /**
     * First entry, at position 0. Every field equals 0x7f060000 plus its position in the sorted
     * list, so _2b is 0x7f060000 and the next field, _9d, is 0x7f060001. A Java identifier cannot
     * start with a digit, so these names begin with an underscore. The underscore (0x5F) sorts
     * before every lowercase letter, which puts both names at the front.
     */
    public static final int _2b = 0x7f060000;
    public static final int _9d = 0x7f060001;
    /**
     * Names that share a prefix form one contiguous run, because sorting compares the whole name
     * character by character. This run covers positions 0x02 through 0x1a, which is 0x1a - 0x02 +
     * 1 = 25 identifiers on consecutive lines.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    public static final int abc_decor_view_status_guard = 0x7f060007;
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    public static final int abc_primary_text_material_light = 0x7f06000e;
    public static final int abc_search_url_text = 0x7f06000f;
    public static final int abc_search_url_text_normal = 0x7f060010;
    public static final int abc_search_url_text_pressed = 0x7f060011;
    public static final int abc_search_url_text_selected = 0x7f060012;
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    public static final int abc_secondary_text_material_light = 0x7f060014;
    public static final int abc_tint_btn_checkable = 0x7f060015;
    public static final int abc_tint_default = 0x7f060016;
    public static final int abc_tint_edittext = 0x7f060017;
    public static final int abc_tint_seek_thumb = 0x7f060018;
    public static final int abc_tint_spinner = 0x7f060019;
    public static final int abc_tint_switch_track = 0x7f06001a;
    /**
     * Numbering continues at 0x1b right after the run ends. Each field is exactly one more than
     * the field above it, so the list stays dense, and any value in the range belongs to exactly
     * one name.
     */
    public static final int accent_material_dark = 0x7f06001b;
    public static final int accent_material_light = 0x7f06001c;
    public static final int ai_send_text_color = 0x7f06001d;
    public static final int album_color_image_select = 0x7f06001e;
    public static final int androidx_core_ripple_material_light = 0x7f06001f;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060020;
    public static final int appNameColor = 0x7f060021;
    public static final int background_floating_material_dark = 0x7f060022;
    public static final int background_floating_material_light = 0x7f060023;
    public static final int background_material_dark = 0x7f060024;
    public static final int background_material_light = 0x7f060025;
    public static final int bg_dialogue = 0x7f060026;
    public static final int bg_float_action_default = 0x7f060027;
    public static final int bg_gray = 0x7f060028;
    public static final int bg_unselect = 0x7f060029;
    public static final int bg_writer_text_color_select = 0x7f06002a;
    /**
     * Worked example of the numbering: black is the 44th field, at position 43, which is 0x2b, so
     * its value is 0x7f060000 + 0x2b = 0x7f06002b. The digits and letters in neighbouring names
     * such as black_34373B belong to the identifier only; nothing in this class links them to a
     * color.
     */
    public static final int black = 0x7f06002b;
    public static final int black_222 = 0x7f06002c;
    public static final int black_3 = 0x7f06002d;
    /**
     * black_34373B comes before black_40 and black_6 even though 34373 is the larger number. The
     * names are compared character by character, and '3' < '4' < '6' settles the order at the
     * first digit.
     */
    public static final int black_34373B = 0x7f06002e;
    public static final int black_40 = 0x7f06002f;
    public static final int black_6 = 0x7f060030;
    public static final int blue_1663FF = 0x7f060031;
    public static final int border_gray = 0x7f060032;
    public static final int bright_foreground_disabled_material_dark = 0x7f060033;
    public static final int bright_foreground_disabled_material_light = 0x7f060034;
    public static final int bright_foreground_inverse_material_dark = 0x7f060035;
    public static final int bright_foreground_inverse_material_light = 0x7f060036;
    public static final int bright_foreground_material_dark = 0x7f060037;
    public static final int bright_foreground_material_light = 0x7f060038;
    public static final int brown_804B16 = 0x7f060039;
    public static final int button_material_dark = 0x7f06003a;
    public static final int button_material_light = 0x7f06003b;
    public static final int camera_none = 0x7f06003c;
    public static final int camera_selected = 0x7f06003d;
    public static final int camera_top_bg = 0x7f06003e;
    public static final int cardview_dark_background = 0x7f06003f;
    public static final int cardview_light_background = 0x7f060040;
    public static final int cardview_shadow_end_color = 0x7f060041;
    public static final int cardview_shadow_start_color = 0x7f060042;
    public static final int cashier_text_sku_1 = 0x7f060043;
    public static final int cashier_text_sku_2 = 0x7f060044;
    public static final int cashier_text_sku_3 = 0x7f060045;
    public static final int cashier_text_sku_4 = 0x7f060046;
    public static final int cashier_text_sku_oppo = 0x7f060047;
    public static final int checkbox_themeable_attribute_color = 0x7f060048;
    public static final int circleseekbar_blue_light = 0x7f060049;
    public static final int circleseekbar_gray = 0x7f06004a;
    public static final int circleseekbar_gray_dark = 0x7f06004b;
    public static final int circleseekbar_text_color = 0x7f06004c;
    /**
     * Sorting is by character code, not by word. color34373 comes first because digits sort before
     * letters. colorAD12151A comes before colorAccent because, at the sixth character, 'D' (0x44)
     * sorts before 'c' (0x63).
     */
    public static final int color34373 = 0x7f06004d;
    public static final int colorAD12151A = 0x7f06004e;
    public static final int colorAccent = 0x7f06004f;
    public static final int colorD5DCE8FF = 0x7f060050;
    public static final int colorE8 = 0x7f060051;
    public static final int colorF5 = 0x7f060052;
    public static final int colorFF6666 = 0x7f060053;
    public static final int colorFF7D7E80 = 0x7f060054;
    public static final int colorFFE1EEFF = 0x7f060055;
    public static final int colorPrimary = 0x7f060056;
    public static final int colorPrimaryDark = 0x7f060057;
    public static final int colorSexSelect = 0x7f060058;
    public static final int colorSexUnSelect = 0x7f060059;
    /**
     * colorWhite (0x5a) comes just before color_000 (0x5b) because 'W' is 0x57 and '_' is 0x5F.
     * Every name in the form color followed by a digit or uppercase letter therefore sorts ahead
     * of the color_ names.
     */
    public static final int colorWhite = 0x7f06005a;
    public static final int color_000 = 0x7f06005b;
    public static final int color_007DFF = 0x7f06005c;
    public static final int color_0C355D = 0x7f06005d;
    public static final int color_0E1B2E = 0x7f06005e;
    public static final int color_0F121E = 0x7f06005f;
    /**
     * Names that spell hex digits are separate entries. color_101675FE (0x60), color_1675FE (0x61)
     * and color_FF1675FE (0x7c) are three different identifiers, and the color each one resolves
     * to is defined outside this class, so the name cannot be used to infer the value.
     */
    public static final int color_101675FE = 0x7f060060;
    public static final int color_1675FE = 0x7f060061;
    public static final int color_25262E = 0x7f060062;
    public static final int color_282A43 = 0x7f060063;
    public static final int color_2E363A = 0x7f060064;
    public static final int color_333333 = 0x7f060065;
    public static final int color_33FFFFFF = 0x7f060066;
    public static final int color_51 = 0x7f060067;
    public static final int color_66000000 = 0x7f060068;
    public static final int color_787878 = 0x7f060069;
    public static final int color_808080 = 0x7f06006a;
    public static final int color_881675FE = 0x7f06006b;
    public static final int color_883D72FF = 0x7f06006c;
    public static final int color_898A8C = 0x7f06006d;
    public static final int color_8B99B3 = 0x7f06006e;
    public static final int color_9397AC = 0x7f06006f;
    public static final int color_9DA9B9 = 0x7f060070;
    /**
     * color_D sits between color_9DA9B9 and color_E0F2FF. 'D' sorts after '9' and before 'E', and
     * its length does not matter once the first differing character decides the order.
     */
    public static final int color_D = 0x7f060071;
    public static final int color_E0F2FF = 0x7f060072;
    public static final int color_E8E8E8 = 0x7f060073;
    public static final int color_EB4D3D = 0x7f060074;
    public static final int color_F3F6F9 = 0x7f060075;
    public static final int color_F4F4F4 = 0x7f060076;
    public static final int color_F4F5F7 = 0x7f060077;
    public static final int color_F65C5C = 0x7f060078;
    public static final int color_F6FCFF = 0x7f060079;
    public static final int color_F8F9FA = 0x7f06007a;
    public static final int color_FF0084FF = 0x7f06007b;
    public static final int color_FF1675FE = 0x7f06007c;
    public static final int color_FF1A1A1A = 0x7f06007d;
    public static final int color_FF3D72FF = 0x7f06007e;
    public static final int color_FF632000 = 0x7f06007f;
    public static final int color_FF722400 = 0x7f060080;
    public static final int color_FF803602 = 0x7f060081;
    public static final int color_FF808080 = 0x7f060082;
    public static final int color_FF9B9CA1 = 0x7f060083;
    public static final int color_FFA5ABBE = 0x7f060084;
    public static final int color_FFC6C6C6 = 0x7f060085;
    public static final int color_FFDBDBE0 = 0x7f060086;
    public static final int color_FFDD3225 = 0x7f060087;
    public static final int color_FFE8E8F3 = 0x7f060088;
    public static final int color_FFEB4D3D = 0x7f060089;
    public static final int color_FFF2F5F9 = 0x7f06008a;
    public static final int color_FFF3F6F9 = 0x7f06008b;
    public static final int color_FFF5F9FF = 0x7f06008c;
    public static final int color_FFF7A22F = 0x7f06008d;
    public static final int color_FFF8F8F8 = 0x7f06008e;
    public static final int color_FFFEDACD = 0x7f06008f;
    public static final int color_FFFFC559 = 0x7f060090;
    public static final int color_FFFFDEA1 = 0x7f060091;
    /**
     * Lowercase letters sort after digits and uppercase letters. That is why color_ai_home (0x92)
     * follows color_FFFFDEA1 (0x91), at the end of the uppercase hex-style names, instead of
     * appearing near the start of the color_ run.
     */
    public static final int color_ai_home = 0x7f060092;
    public static final int color_black_white = 0x7f060093;
    public static final int color_blue_black = 0x7f060094;
    public static final int color_blue_white = 0x7f060095;
    public static final int color_d4d4d4 = 0x7f060096;
    public static final int color_eo = 0x7f060097;
    /**
     * Java names are case-sensitive. color_f4f5f7 (0x7f060098) and color_F4F5F7 (0x7f060077) are
     * separate constants, 0x21 = 33 positions apart. Using one in place of the other compiles
     * without error but refers to a different resource.
     */
    public static final int color_f4f5f7 = 0x7f060098;
    public static final int color_ff1f2a3a = 0x7f060099;
    public static final int color_ff333743 = 0x7f06009a;
    public static final int color_ff5C6066 = 0x7f06009b;
    public static final int color_ff828aa1 = 0x7f06009c;
    public static final int color_line = 0x7f06009d;
    public static final int color_lineBg = 0x7f06009e;
    public static final int color_text_camera_menu = 0x7f06009f;
    public static final int color_text_color_manager = 0x7f0600a0;
    public static final int color_text_color_selector = 0x7f0600a1;
    public static final int color_text_home = 0x7f0600a2;
    public static final int color_text_offline = 0x7f0600a3;
    public static final int color_text_selector_1 = 0x7f0600a4;
    public static final int color_text_selector_2 = 0x7f0600a5;
    public static final int color_text_sparring_lang = 0x7f0600a6;
    public static final int color_text_tools_menu = 0x7f0600a7;
    public static final int color_text_unit = 0x7f0600a8;
    /**
     * Position 0xa9, which is 169 in decimal. The distance between any two fields in the file
     * equals the difference of their low 16 bits. For example, 0xa9 - 0x2b = 126 entries separate
     * this field from black.
     */
    public static final int default_shadow_color = 0x7f0600a9;
    public static final int default_shadowback_color = 0x7f0600aa;
    public static final int default_textColor = 0x7f0600ab;
    public static final int design_bottom_navigation_shadow_color = 0x7f0600ac;
    public static final int design_box_stroke_color = 0x7f0600ad;
    /**
     * The design_dark_default run has 13 entries, 0xae through 0xba, and the design_default run
     * below has the same 13 suffixes in the same order, 0xbb through 0xc7. Each name in the first
     * run is therefore exactly 13 positions before the matching name in the second, for example
     * 0xae + 13 = 0xbb for the background entries.
     */
    public static final int design_dark_default_color_background = 0x7f0600ae;
    public static final int design_dark_default_color_error = 0x7f0600af;
    public static final int design_dark_default_color_on_background = 0x7f0600b0;
    public static final int design_dark_default_color_on_error = 0x7f0600b1;
    public static final int design_dark_default_color_on_primary = 0x7f0600b2;
    public static final int design_dark_default_color_on_secondary = 0x7f0600b3;
    public static final int design_dark_default_color_on_surface = 0x7f0600b4;
    public static final int design_dark_default_color_primary = 0x7f0600b5;
    public static final int design_dark_default_color_primary_dark = 0x7f0600b6;
    public static final int design_dark_default_color_primary_variant = 0x7f0600b7;
    public static final int design_dark_default_color_secondary = 0x7f0600b8;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600b9;
    public static final int design_dark_default_color_surface = 0x7f0600ba;
    public static final int design_default_color_background = 0x7f0600bb;
    public static final int design_default_color_error = 0x7f0600bc;
    public static final int design_default_color_on_background = 0x7f0600bd;
    public static final int design_default_color_on_error = 0x7f0600be;
    public static final int design_default_color_on_primary = 0x7f0600bf;
    public static final int design_default_color_on_secondary = 0x7f0600c0;
    public static final int design_default_color_on_surface = 0x7f0600c1;
    public static final int design_default_color_primary = 0x7f0600c2;
    public static final int design_default_color_primary_dark = 0x7f0600c3;
    public static final int design_default_color_primary_variant = 0x7f0600c4;
    public static final int design_default_color_secondary = 0x7f0600c5;
    public static final int design_default_color_secondary_variant = 0x7f0600c6;
    public static final int design_default_color_surface = 0x7f0600c7;
    /**
     * Position 0xc8, which is 200. Where an identifier is logged or printed in hex, subtracting
     * 0x7f060000 gives the line position in this list, and that position finds the name.
     */
    public static final int design_error = 0x7f0600c8;
    public static final int design_fab_shadow_end_color = 0x7f0600c9;
    public static final int design_fab_shadow_mid_color = 0x7f0600ca;
    public static final int design_fab_shadow_start_color = 0x7f0600cb;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600cc;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600cd;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600ce;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600cf;
    public static final int design_icon_tint = 0x7f0600d0;
    public static final int design_snackbar_background_color = 0x7f0600d1;
    public static final int dialog_line = 0x7f0600d2;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600d3;
    public static final int dim_foreground_disabled_material_light = 0x7f0600d4;
    public static final int dim_foreground_material_dark = 0x7f0600d5;
    public static final int dim_foreground_material_light = 0x7f0600d6;
    public static final int durban_ColorPrimary = 0x7f0600d7;
    public static final int durban_ColorPrimaryBlack = 0x7f0600d8;
    public static final int durban_ColorPrimaryDark = 0x7f0600d9;
    public static final int durban_ControllerBackground = 0x7f0600da;
    public static final int durban_CropBackground = 0x7f0600db;
    public static final int durban_CropDimmed = 0x7f0600dc;
    public static final int durban_CropFrameLine = 0x7f0600dd;
    public static final int durban_CropGridLine = 0x7f0600de;
    public static final int durban_CropLogo = 0x7f0600df;
    public static final int durban_White = 0x7f0600e0;
    /**
     * Sorting follows characters, not numbers. emui_color_gray_1 comes first because it is a
     * prefix of emui_color_gray_10, and _10 comes before _7 because '1' sorts before '7'.
     */
    public static final int emui_color_gray_1 = 0x7f0600e1;
    public static final int emui_color_gray_10 = 0x7f0600e2;
    public static final int emui_color_gray_7 = 0x7f0600e3;
    public static final int error_color_material_dark = 0x7f0600e4;
    public static final int error_color_material_light = 0x7f0600e5;
    public static final int foreground_material_dark = 0x7f0600e6;
    public static final int foreground_material_light = 0x7f0600e7;
    public static final int gray_4DFFFFFF = 0x7f0600e8;
    public static final int gray_7B7B7B = 0x7f0600e9;
    public static final int gray_EFF0F2 = 0x7f0600ea;
    public static final int gray_F5F5F5 = 0x7f0600eb;
    public static final int highlighted_text_material_dark = 0x7f0600ec;
    public static final int highlighted_text_material_light = 0x7f0600ed;
    public static final int image_compress_mode = 0x7f0600ee;
    public static final int lang_bg = 0x7f0600ef;
    public static final int lang_text = 0x7f0600f0;
    public static final int lang_text_color = 0x7f0600f1;
    public static final int line_gary = 0x7f0600f2;
    public static final int line_gary_2 = 0x7f0600f3;
    public static final int mainBgColor = 0x7f0600f4;
    public static final int material_blue_grey_800 = 0x7f0600f5;
    public static final int material_blue_grey_900 = 0x7f0600f6;
    public static final int material_blue_grey_950 = 0x7f0600f7;
    public static final int material_cursor_color = 0x7f0600f8;
    public static final int material_deep_teal_200 = 0x7f0600f9;
    public static final int material_deep_teal_500 = 0x7f0600fa;
    /**
     * The same rule orders the grey entries as 100, 300, 50, 600, 800, 850, 900. '5' sorts after
     * '3' and before '6', so material_grey_50 falls between 300 and 600 whatever its numeric size.
     */
    public static final int material_grey_100 = 0x7f0600fb;
    public static final int material_grey_300 = 0x7f0600fc;
    public static final int material_grey_50 = 0x7f0600fd;
    public static final int material_grey_600 = 0x7f0600fe;
    public static final int material_grey_800 = 0x7f0600ff;
    /**
     * This is the 257th entry, at position 256 = 0x100, so the count carries into the third hex
     * digit. The position lives in the low 16 bits, so the upper half, 0x7f06, is the same for
     * every field in the class.
     */
    public static final int material_grey_850 = 0x7f060100;
    public static final int material_grey_900 = 0x7f060101;
    public static final int material_on_background_disabled = 0x7f060102;
    public static final int material_on_background_emphasis_high_type = 0x7f060103;
    public static final int material_on_background_emphasis_medium = 0x7f060104;
    public static final int material_on_primary_disabled = 0x7f060105;
    public static final int material_on_primary_emphasis_high_type = 0x7f060106;
    public static final int material_on_primary_emphasis_medium = 0x7f060107;
    public static final int material_on_surface_disabled = 0x7f060108;
    public static final int material_on_surface_emphasis_high_type = 0x7f060109;
    public static final int material_on_surface_emphasis_medium = 0x7f06010a;
    public static final int material_on_surface_stroke = 0x7f06010b;
    public static final int material_slider_active_tick_marks_color = 0x7f06010c;
    public static final int material_slider_active_track_color = 0x7f06010d;
    public static final int material_slider_halo_color = 0x7f06010e;
    public static final int material_slider_inactive_tick_marks_color = 0x7f06010f;
    public static final int material_slider_inactive_track_color = 0x7f060110;
    public static final int material_slider_thumb_color = 0x7f060111;
    public static final int material_timepicker_button_background = 0x7f060112;
    public static final int material_timepicker_button_stroke = 0x7f060113;
    public static final int material_timepicker_clockface = 0x7f060114;
    public static final int material_timepicker_modebutton_tint = 0x7f060115;
    /**
     * A run of 51 identifiers, 0x116 through 0x148, all sharing one prefix. Like every run here,
     * it keeps only alphabetical order, so fields that serve together are not necessarily next to
     * each other.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060116;
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060117;
    public static final int mtrl_bottom_nav_item_tint = 0x7f060118;
    public static final int mtrl_bottom_nav_ripple_color = 0x7f060119;
    public static final int mtrl_btn_bg_color_selector = 0x7f06011a;
    public static final int mtrl_btn_ripple_color = 0x7f06011b;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06011c;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06011d;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06011e;
    public static final int mtrl_btn_text_color_disabled = 0x7f06011f;
    public static final int mtrl_btn_text_color_selector = 0x7f060120;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060121;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060122;
    public static final int mtrl_calendar_selected_range = 0x7f060123;
    public static final int mtrl_card_view_foreground = 0x7f060124;
    public static final int mtrl_card_view_ripple = 0x7f060125;
    public static final int mtrl_chip_background_color = 0x7f060126;
    public static final int mtrl_chip_close_icon_tint = 0x7f060127;
    public static final int mtrl_chip_ripple_color = 0x7f060128;
    public static final int mtrl_chip_surface_color = 0x7f060129;
    public static final int mtrl_chip_text_color = 0x7f06012a;
    public static final int mtrl_choice_chip_background_color = 0x7f06012b;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06012c;
    public static final int mtrl_choice_chip_text_color = 0x7f06012d;
    public static final int mtrl_error = 0x7f06012e;
    public static final int mtrl_fab_bg_color_selector = 0x7f06012f;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060130;
    public static final int mtrl_fab_ripple_color = 0x7f060131;
    public static final int mtrl_filled_background_color = 0x7f060132;
    public static final int mtrl_filled_icon_tint = 0x7f060133;
    public static final int mtrl_filled_stroke_color = 0x7f060134;
    public static final int mtrl_indicator_text_color = 0x7f060135;
    public static final int mtrl_navigation_item_background_color = 0x7f060136;
    public static final int mtrl_navigation_item_icon_tint = 0x7f060137;
    public static final int mtrl_navigation_item_text_color = 0x7f060138;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060139;
    public static final int mtrl_outlined_icon_tint = 0x7f06013a;
    public static final int mtrl_outlined_stroke_color = 0x7f06013b;
    public static final int mtrl_popupmenu_overlay_color = 0x7f06013c;
    public static final int mtrl_scrim_color = 0x7f06013d;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f06013e;
    public static final int mtrl_tabs_icon_color_selector = 0x7f06013f;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060140;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060141;
    public static final int mtrl_tabs_ripple_color = 0x7f060142;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060143;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060144;
    public static final int mtrl_textinput_disabled_color = 0x7f060145;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060146;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060147;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060148;
    public static final int notification_action_color_filter = 0x7f060149;
    public static final int notification_icon_bg_color = 0x7f06014a;
    public static final int page_index = 0x7f06014b;
    public static final int pdf_folder_select = 0x7f06014c;
    public static final int pdf_setting_item = 0x7f06014d;
    public static final int pdf_setting_size_title = 0x7f06014e;
    public static final int permission_info = 0x7f06014f;
    public static final int permission_name = 0x7f060150;
    /**
     * Four consecutive entries, 0x151 to 0x154. Inserting a name here while keeping the list dense
     * would shift every later value by one. Because the values are inlined at compile time,
     * classes compiled earlier would keep reading the old numbers.
     */
    public static final int permissionx_default_dialog_bg = 0x7f060151;
    public static final int permissionx_split_line = 0x7f060152;
    public static final int permissionx_text_color = 0x7f060153;
    public static final int permissionx_tint_color = 0x7f060154;
    public static final int pns_action_bar_background = 0x7f060155;
    public static final int primary_backgroud_white = 0x7f060156;
    public static final int primary_color = 0x7f060157;
    public static final int primary_dark_color = 0x7f060158;
    public static final int primary_dark_material_dark = 0x7f060159;
    public static final int primary_dark_material_light = 0x7f06015a;
    public static final int primary_material_dark = 0x7f06015b;
    public static final int primary_material_light = 0x7f06015c;
    public static final int primary_text_black = 0x7f06015d;
    public static final int primary_text_default_material_dark = 0x7f06015e;
    public static final int primary_text_default_material_light = 0x7f06015f;
    public static final int primary_text_disabled_material_dark = 0x7f060160;
    public static final int primary_text_disabled_material_light = 0x7f060161;
    public static final int primary_text_white = 0x7f060162;
    public static final int purple_200 = 0x7f060163;
    public static final int purple_500 = 0x7f060164;
    public static final int purple_700 = 0x7f060165;
    public static final int qq_color = 0x7f060166;
    public static final int radiobutton_themeable_attribute_color = 0x7f060167;
    public static final int rectifitionColorToastBg = 0x7f060168;
    /**
     * Position 0x169, which is 361. red is just an identifier; its actual color comes from
     * resource lookup, the same as for every other field here.
     */
    public static final int red = 0x7f060169;
    public static final int result_txt_color = 0x7f06016a;
    public static final int ripple_material_dark = 0x7f06016b;
    public static final int ripple_material_light = 0x7f06016c;
    public static final int search_text = 0x7f06016d;
    public static final int secondary_text_color = 0x7f06016e;
    public static final int secondary_text_default_material_dark = 0x7f06016f;
    public static final int secondary_text_default_material_light = 0x7f060170;
    public static final int secondary_text_disabled_material_dark = 0x7f060171;
    public static final int secondary_text_disabled_material_light = 0x7f060172;
    public static final int selector_tab_item_text = 0x7f060173;
    public static final int share_another_color = 0x7f060174;
    public static final int share_info_color = 0x7f060175;
    public static final int share_mid_bg = 0x7f060176;
    public static final int share_more_color = 0x7f060177;
    public static final int share_white = 0x7f060178;
    public static final int switch_thumb_disabled_material_dark = 0x7f060179;
    public static final int switch_thumb_disabled_material_light = 0x7f06017a;
    public static final int switch_thumb_material_dark = 0x7f06017b;
    public static final int switch_thumb_material_light = 0x7f06017c;
    public static final int switch_thumb_normal_material_dark = 0x7f06017d;
    public static final int switch_thumb_normal_material_light = 0x7f06017e;
    public static final int tab_text_selector2 = 0x7f06017f;
    public static final int teal_200 = 0x7f060180;
    public static final int teal_700 = 0x7f060181;
    public static final int test_mtrl_calendar_day = 0x7f060182;
    public static final int test_mtrl_calendar_day_selected = 0x7f060183;
    /**
     * textBlackLight sorts after test_mtrl_calendar_day_selected because the names first differ at
     * the fourth character, where 's' (0x73) comes before 'x' (0x78). textHint then follows, since
     * 'B' sorts before 'H'.
     */
    public static final int textBlackLight = 0x7f060184;
    public static final int textHint = 0x7f060185;
    public static final int tooltip_background_dark = 0x7f060186;
    public static final int tooltip_background_light = 0x7f060187;
    public static final int tran_dialog_selector = 0x7f060188;
    public static final int trans_selector = 0x7f060189;
    public static final int translate_empty_button = 0x7f06018a;
    /**
     * transparent holds 0x7f06018b, which is not zero. Used directly where a color int is
     * expected, it is read as that number, not as a fully transparent color. It only becomes a
     * color through resource lookup.
     */
    public static final int transparent = 0x7f06018b;
    public static final int txt_9 = 0x7f06018c;
    public static final int un_select_gray = 0x7f06018d;
    public static final int uninput_gary = 0x7f06018e;
    /**
     * v530_compress_textcolor comes before v_line because '5' (0x35) sorts before '_' (0x5F).
     * v_line comes before the viewfinder names because '_' sorts before 'i'.
     */
    public static final int v530_compress_textcolor = 0x7f06018f;
    public static final int v_line = 0x7f060190;
    public static final int viewfinder_corner = 0x7f060191;
    public static final int viewfinder_frame = 0x7f060192;
    public static final int viewfinder_laser = 0x7f060193;
    public static final int viewfinder_mask = 0x7f060194;
    public static final int viewfinder_text_color = 0x7f060195;
    public static final int vm_scale_text = 0x7f060196;
    public static final int warn_background = 0x7f060197;
    public static final int warn_text = 0x7f060198;
    public static final int we_chat_color = 0x7f060199;
    /**
     * white (0x19a), colorWhite (0x5a), share_white (0x178) and white_FFF2F2F2 (0x19b) are four
     * separate identifiers. Whether any of them resolve to the same color is decided by the
     * resource definitions, not here.
     */
    public static final int white = 0x7f06019a;
    public static final int white_FFF2F2F2 = 0x7f06019b;
    public static final int white_press = 0x7f06019c;
    public static final int zxl_capture_navigation_bar_color = 0x7f06019d;
    /**
     * Last field, at position 414 = 0x19e. The class defines 415 identifiers, 0x7f060000 through
     * 0x7f06019e, with no gaps or repeats. Mapping an int in that range back to a name therefore
     * always finds exactly one match.
     */
    public static final int zxl_capture_status_bar_color = 0x7f06019e;

    /**
     * Private and empty, so no instance can be created outside the class. With every member
     * static, there is no per-instance state to set up.
     */
    private R$color() {
    }
}

package com.galrolio.brushaward;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Resource identifiers of the application and its libraries.
 */
public final class ResourceIds {

    /**
     * Each constant is a static final int with a literal initializer, so javac copies the number
     * into every class that reads it. After changing a value, recompile all callers, or they keep
     * using the old id. Every value must equal the id the packaged resource table gives the same
     * name. A number that matches no entry makes the lookup fail at runtime, not at compile time.
     */
    public static final class Color2 {
        public static final @ColorRes int abc_background_cache_hint_selector_material_dark = 2131624111;
        public static final @ColorRes int abc_background_cache_hint_selector_material_light = 2131624112;
        public static final @ColorRes int abc_btn_colored_borderless_text_material = 2131624113;
        public static final @ColorRes int abc_btn_colored_text_material = 2131624114;
        public static final @ColorRes int abc_color_highlight_material = 2131624115;
        public static final @ColorRes int abc_hint_foreground_material_dark = 2131624116;
        public static final @ColorRes int abc_hint_foreground_material_light = 2131624117;
        /**
         * Entries are sorted by name, not by value, so neighbouring lines need not hold
         * consecutive ids. This one is 2131623937, while the lines around it are near 2131624116.
         * Keep the name order when adding entries, and take the value from the resource table
         * rather than from the previous line.
         */
        public static final @ColorRes int abc_input_method_navigation_guard = 2131623937;
        public static final @ColorRes int abc_primary_text_disable_only_material_dark = 2131624118;
        public static final @ColorRes int abc_primary_text_disable_only_material_light = 2131624119;
        public static final @ColorRes int abc_primary_text_material_dark = 2131624120;
        public static final @ColorRes int abc_primary_text_material_light = 2131624121;
        /**
         * Names that differ only by a suffix are separate resources with separate ids. This one is
         * 2131624122 and the _normal entry below is 2131623938, so neither can be derived from the
         * other.
         */
        public static final @ColorRes int abc_search_url_text = 2131624122;
        public static final @ColorRes int abc_search_url_text_normal = 2131623938;
        public static final @ColorRes int abc_search_url_text_pressed = 2131623939;
        public static final @ColorRes int abc_search_url_text_selected = 2131623940;
        public static final @ColorRes int abc_secondary_text_material_dark = 2131624123;
        public static final @ColorRes int abc_secondary_text_material_light = 2131624124;
        public static final @ColorRes int abc_tint_btn_checkable = 2131624125;
        public static final @ColorRes int abc_tint_default = 2131624126;
        public static final @ColorRes int abc_tint_edittext = 2131624127;
        public static final @ColorRes int abc_tint_seek_thumb = 2131624128;
        public static final @ColorRes int abc_tint_spinner = 2131624129;
        public static final @ColorRes int abc_tint_switch_track = 2131624130;
        public static final @ColorRes int accent_material_dark = 2131623941;
        public static final @ColorRes int accent_material_light = 2131623942;
        public static final @ColorRes int ali_feedback_black = 2131623943;
        public static final @ColorRes int ali_feedback_color_white = 2131623944;
        public static final @ColorRes int ali_feedback_default_title_color = 2131623945;
        public static final @ColorRes int ali_feedback_grey_btn_default = 2131623946;
        public static final @ColorRes int ali_feedback_halftransparentwhite = 2131623947;
        public static final @ColorRes int ali_feedback_normal_title_bg = 2131623948;
        public static final @ColorRes int ali_feedback_red = 2131623949;
        public static final @ColorRes int ali_feedback_white = 2131623950;
        public static final @ColorRes int ali_feedback_wxtribe_title_color = 2131623951;
        public static final @ColorRes int background_floating_material_dark = 2131623952;
        public static final @ColorRes int background_floating_material_light = 2131623953;
        public static final @ColorRes int background_material_dark = 2131623954;
        public static final @ColorRes int background_material_light = 2131623955;
        public static final @ColorRes int bg_black_40 = 2131623956;
        public static final @ColorRes int bg_black_60 = 2131623957;
        public static final @ColorRes int bg_brand = 2131623958;
        /**
         * The hex-looking suffix is part of the resource name and nothing more. The color itself
         * comes from the resource, so editing the suffix changes which entry is looked up, not the
         * color.
         */
        public static final @ColorRes int bg_color_0060EF = 2131623959;
        public static final @ColorRes int bg_color_313131 = 2131623960;
        public static final @ColorRes int bg_color_33000000 = 2131623961;
        public static final @ColorRes int bg_color_333333 = 2131623962;
        public static final @ColorRes int bg_color_808080 = 2131623963;
        public static final @ColorRes int bg_color_919191 = 2131623964;
        public static final @ColorRes int bg_color_939393 = 2131623965;
        public static final @ColorRes int bg_color_979797 = 2131623966;
        public static final @ColorRes int bg_color_99000000 = 2131623967;
        public static final @ColorRes int bg_color_A7A7A7 = 2131623968;
        public static final @ColorRes int bg_color_B0B0B0 = 2131623969;
        public static final @ColorRes int bg_color_B4B4B4 = 2131623970;
        public static final @ColorRes int bg_color_BFBFBF = 2131623971;
        public static final @ColorRes int bg_color_C7C7C7 = 2131623972;
        public static final @ColorRes int bg_color_CCCCCC = 2131623973;
        public static final @ColorRes int bg_color_CDCDCD = 2131623974;
        public static final @ColorRes int bg_color_CECECE = 2131623975;
        public static final @ColorRes int bg_color_D0D0D0 = 2131623976;
        public static final @ColorRes int bg_color_D4D4D4 = 2131623977;
        public static final @ColorRes int bg_color_D8D8D8 = 2131623978;
        public static final @ColorRes int bg_color_E0E0E0 = 2131623979;
        public static final @ColorRes int bg_color_E5FFFFFF = 2131623980;
        public static final @ColorRes int bg_color_E6E6E6 = 2131623981;
        public static final @ColorRes int bg_color_E7E7E7 = 2131623982;
        public static final @ColorRes int bg_color_E8E8E8 = 2131623983;
        public static final @ColorRes int bg_color_E9E9E9 = 2131623984;
        public static final @ColorRes int bg_color_EAEAEA = 2131623985;
        public static final @ColorRes int bg_color_EEEEEE = 2131623986;
        public static final @ColorRes int bg_color_F4F4F4 = 2131623987;
        public static final @ColorRes int bg_color_F9F9F9 = 2131623988;
        public static final @ColorRes int bg_color_FAFFFFFF = 2131623989;
        public static final @ColorRes int bg_color_FC5D6F = 2131623990;
        public static final @ColorRes int bg_color_FD6D23 = 2131623991;
        public static final @ColorRes int bg_color_FF0000 = 2131623992;
        public static final @ColorRes int bg_color_FF004B = 2131623993;
        public static final @ColorRes int bg_color_FF4613 = 2131623994;
        public static final @ColorRes int bg_color_FF5B6D = 2131623995;
        /**
         * Name matching is case-sensitive. The lowercase "e" here is part of the name and must
         * match the resource exactly.
         */
        public static final @ColorRes int bg_color_FF7e33 = 2131623996;
        public static final @ColorRes int bg_color_FFA8B2 = 2131623997;
        public static final @ColorRes int bg_color_FFF7D7 = 2131623998;
        public static final @ColorRes int bg_color_red = 2131623999;
        public static final @ColorRes int bg_color_red_1a = 2131624000;
        public static final @ColorRes int bg_color_red_80 = 2131624001;
        public static final @ColorRes int bg_cutting_line = 2131624002;
        public static final @ColorRes int bg_empty = 2131624003;
        public static final @ColorRes int black = 2131624004;
        public static final @ColorRes int bright_foreground_disabled_material_dark = 2131624005;
        public static final @ColorRes int bright_foreground_disabled_material_light = 2131624006;
        public static final @ColorRes int bright_foreground_inverse_material_dark = 2131624007;
        public static final @ColorRes int bright_foreground_inverse_material_light = 2131624008;
        public static final @ColorRes int bright_foreground_material_dark = 2131624009;
        public static final @ColorRes int bright_foreground_material_light = 2131624010;
        public static final @ColorRes int button_material_dark = 2131624011;
        public static final @ColorRes int button_material_light = 2131624012;
        public static final @ColorRes int colorAccent = 2131624013;
        public static final @ColorRes int colorPrimary = 2131624014;
        public static final @ColorRes int colorPrimaryDark = 2131624015;
        public static final @ColorRes int color_shopping_normal = 2131624016;
        public static final @ColorRes int color_shopping_selected = 2131624017;
        public static final @ColorRes int design_bottom_navigation_shadow_color = 2131624018;
        /**
         * The id ranges used by the names interleave. design_error is 2131624131, yet
         * design_fab_shadow_end_color, one line below, is 2131624019. Do not infer a value from a
         * nearby name.
         */
        public static final @ColorRes int design_error = 2131624131;
        public static final @ColorRes int design_fab_shadow_end_color = 2131624019;
        public static final @ColorRes int design_fab_shadow_mid_color = 2131624020;
        public static final @ColorRes int design_fab_shadow_start_color = 2131624021;
        public static final @ColorRes int design_fab_stroke_end_inner_color = 2131624022;
        public static final @ColorRes int design_fab_stroke_end_outer_color = 2131624023;
        public static final @ColorRes int design_fab_stroke_top_inner_color = 2131624024;
        public static final @ColorRes int design_fab_stroke_top_outer_color = 2131624025;
        public static final @ColorRes int design_snackbar_background_color = 2131624026;
        public static final @ColorRes int design_tint_password_toggle = 2131624132;
        public static final @ColorRes int dim_foreground_disabled_material_dark = 2131624027;
        public static final @ColorRes int dim_foreground_disabled_material_light = 2131624028;
        public static final @ColorRes int dim_foreground_material_dark = 2131624029;
        public static final @ColorRes int dim_foreground_material_light = 2131624030;
        public static final @ColorRes int error_color_material = 2131624031;
        public static final @ColorRes int foreground_material_dark = 2131624032;
        public static final @ColorRes int foreground_material_light = 2131624033;
        public static final @ColorRes int highlighted_text_material_dark = 2131624034;
        public static final @ColorRes int highlighted_text_material_light = 2131624035;
        public static final @ColorRes int jhd_theme_blue = 2131624036;
        public static final @ColorRes int material_blue_grey_800 = 2131624037;
        public static final @ColorRes int material_blue_grey_900 = 2131624038;
        public static final @ColorRes int material_blue_grey_950 = 2131624039;
        public static final @ColorRes int material_deep_teal_200 = 2131624040;
        public static final @ColorRes int material_deep_teal_500 = 2131624041;
        public static final @ColorRes int material_grey_100 = 2131624042;
        public static final @ColorRes int material_grey_300 = 2131624043;
        public static final @ColorRes int material_grey_50 = 2131624044;
        public static final @ColorRes int material_grey_600 = 2131624045;
        public static final @ColorRes int material_grey_800 = 2131624046;
        public static final @ColorRes int material_grey_850 = 2131624047;
        public static final @ColorRes int material_grey_900 = 2131624048;
        /**
         * This entry holds the smallest color value in the list, 2131623936, even though its name
         * sorts far down. Position in the list says nothing about the value.
         */
        public static final @ColorRes int notification_action_color_filter = 2131623936;
        public static final @ColorRes int notification_icon_bg_color = 2131624049;
        public static final @ColorRes int notification_material_background_media_default_color = 2131624050;
        public static final @ColorRes int possible_result_points = 2131624051;
        public static final @ColorRes int primary_dark_material_dark = 2131624052;
        public static final @ColorRes int primary_dark_material_light = 2131624053;
        public static final @ColorRes int primary_material_dark = 2131624054;
        public static final @ColorRes int primary_material_light = 2131624055;
        public static final @ColorRes int primary_text_default_material_dark = 2131624056;
        public static final @ColorRes int primary_text_default_material_light = 2131624057;
        public static final @ColorRes int primary_text_disabled_material_dark = 2131624058;
        public static final @ColorRes int primary_text_disabled_material_light = 2131624059;
        public static final @ColorRes int result_view = 2131624060;
        public static final @ColorRes int ripple_material_dark = 2131624061;
        public static final @ColorRes int ripple_material_light = 2131624062;
        public static final @ColorRes int secondary_text_default_material_dark = 2131624063;
        public static final @ColorRes int secondary_text_default_material_light = 2131624064;
        public static final @ColorRes int secondary_text_disabled_material_dark = 2131624065;
        public static final @ColorRes int secondary_text_disabled_material_light = 2131624066;
        public static final @ColorRes int switch_thumb_disabled_material_dark = 2131624067;
        public static final @ColorRes int switch_thumb_disabled_material_light = 2131624068;
        public static final @ColorRes int switch_thumb_material_dark = 2131624133;
        public static final @ColorRes int switch_thumb_material_light = 2131624134;
        public static final @ColorRes int switch_thumb_normal_material_dark = 2131624069;
        public static final @ColorRes int switch_thumb_normal_material_light = 2131624070;
        public static final @ColorRes int text_Color_E3E118 = 2131624071;
        public static final @ColorRes int text_Color_EBCD99 = 2131624072;
        public static final @ColorRes int text_Color_FB6538 = 2131624073;
        public static final @ColorRes int text_color_234DE7 = 2131624074;
        public static final @ColorRes int text_color_3E = 2131624075;
        public static final @ColorRes int text_color_423E3A = 2131624076;
        public static final @ColorRes int text_color_48 = 2131624077;
        public static final @ColorRes int text_color_56BBFB = 2131624078;
        public static final @ColorRes int text_color_575757 = 2131624079;
        public static final @ColorRes int text_color_888888 = 2131624080;
        public static final @ColorRes int text_color_B5B5B5 = 2131624081;
        public static final @ColorRes int text_color_BCBCBC = 2131624082;
        public static final @ColorRes int text_color_E5C453 = 2131624083;
        public static final @ColorRes int text_color_EB3C4F = 2131624084;
        public static final @ColorRes int text_color_FC5D6F = 2131624085;
        public static final @ColorRes int text_color_FC7A29 = 2131624086;
        public static final @ColorRes int text_color_FDA61B = 2131624087;
        public static final @ColorRes int text_color_FF5B6D = 2131624088;
        public static final @ColorRes int text_color_FF7C2B = 2131624089;
        /**
         * The suffix here has seven characters, so it is not a six-digit hex code. Keep the name
         * exactly as the resource declares it, because renaming only this constant breaks the link
         * to the resource.
         */
        public static final @ColorRes int text_color_FFD5000 = 2131624090;
        public static final @ColorRes int text_color_FFD9AD = 2131624091;
        public static final @ColorRes int text_color_c8 = 2131624092;
        /**
         * Entries with two suffixes name separate resources with their own ids, such as 2131624135
         * here. Treat each one as a single id, not as a pair of colors.
         */
        public static final @ColorRes int text_color_checked_ff4613_48 = 2131624135;
        public static final @ColorRes int text_color_default = 2131624093;
        public static final @ColorRes int text_color_enable_ff4613_919191 = 2131624136;
        public static final @ColorRes int text_color_enable_white_919191 = 2131624137;
        public static final @ColorRes int text_color_little = 2131624094;
        public static final @ColorRes int text_color_mini = 2131624095;
        public static final @ColorRes int text_color_red = 2131624096;
        public static final @ColorRes int text_color_selected_48_91 = 2131624138;
        public static final @ColorRes int text_color_selected_48_white = 2131624139;
        public static final @ColorRes int text_color_selected_fc5d6f_88 = 2131624140;
        public static final @ColorRes int text_color_selected_ff4613_48 = 2131624141;
        public static final @ColorRes int text_color_selected_ff4613_66 = 2131624142;
        public static final @ColorRes int text_color_selected_ff4613_919191 = 2131624143;
        public static final @ColorRes int text_color_selected_ff4613_99 = 2131624144;
        public static final @ColorRes int text_color_selected_ff5b6d_33 = 2131624145;
        public static final @ColorRes int text_color_selected_red_cdcd = 2131624146;
        public static final @ColorRes int text_selector_484848_ff4613 = 2131624147;
        public static final @ColorRes int tooltip_background_dark = 2131624097;
        public static final @ColorRes int tooltip_background_light = 2131624098;
        public static final @ColorRes int transparent = 2131624099;
        public static final @ColorRes int white = 2131624100;
        public static final @ColorRes int zxing_custom_possible_result_points = 2131624101;
        public static final @ColorRes int zxing_custom_result_view = 2131624102;
        public static final @ColorRes int zxing_custom_viewfinder_laser = 2131624103;
        public static final @ColorRes int zxing_custom_viewfinder_mask = 2131624104;
        public static final @ColorRes int zxing_possible_result_points = 2131624105;
        public static final @ColorRes int zxing_result_view = 2131624106;
        public static final @ColorRes int zxing_status_text = 2131624107;
        public static final @ColorRes int zxing_transparent = 2131624108;
        public static final @ColorRes int zxing_viewfinder_laser = 2131624109;
        public static final @ColorRes int zxing_viewfinder_mask = 2131624110;
    }

    public static final class Dimen {
        /**
         * No id is repeated in this class. Two names sharing a value would make one of them
         * resolve to the other's resource.
         */
        public static final @DimenRes int ds962 = 2131362292;
        public static final @DimenRes int ds964 = 2131362293;
        public static final @DimenRes int ds966 = 2131362294;
        public static final @DimenRes int ds968 = 2131362295;
        public static final @DimenRes int ds970 = 2131362296;
        public static final @DimenRes int ds972 = 2131362297;
        public static final @DimenRes int ds974 = 2131362298;
        public static final @DimenRes int ds976 = 2131362299;
        public static final @DimenRes int ds978 = 2131362300;
        /**
         * Names are sorted as strings, so ds98 falls between ds978 and ds980 and its value
         * continues the run: 2131362300, 2131362301, 2131362302. Do not read the order as numeric
         * size order.
         */
        public static final @DimenRes int ds98 = 2131362301;
        public static final @DimenRes int ds980 = 2131362302;
        public static final @DimenRes int ds982 = 2131362303;
        public static final @DimenRes int ds984 = 2131362304;
        public static final @DimenRes int ds986 = 2131362305;
        public static final @DimenRes int ds988 = 2131362306;
        public static final @DimenRes int ds990 = 2131362307;
        public static final @DimenRes int ds992 = 2131362308;
        public static final @DimenRes int ds994 = 2131362309;
        public static final @DimenRes int ds996 = 2131362310;
        public static final @DimenRes int ds998 = 2131362311;
        /**
         * The fastscroll entries start a separate value range, 2131362491 to 2131362493, after
         * 2131362311 on the line before. The numbers are not one running sequence.
         */
        public static final @DimenRes int fastscroll_default_thickness = 2131362491;
        public static final @DimenRes int fastscroll_margin = 2131362492;
        public static final @DimenRes int fastscroll_minimum_range = 2131362493;
        public static final @DimenRes int fontsize10 = 2131362312;
        public static final @DimenRes int fontsize100 = 2131362313;
        public static final @DimenRes int fontsize12 = 2131362314;
        public static final @DimenRes int fontsize130 = 2131362315;
        public static final @DimenRes int fontsize14 = 2131362316;
        public static final @DimenRes int fontsize16 = 2131362317;
        public static final @DimenRes int fontsize18 = 2131362318;
        public static final @DimenRes int fontsize20 = 2131362319;
        public static final @DimenRes int fontsize22 = 2131362320;
        public static final @DimenRes int fontsize24 = 2131362321;
        public static final @DimenRes int fontsize26 = 2131362322;
        public static final @DimenRes int fontsize28 = 2131362323;
        public static final @DimenRes int fontsize30 = 2131362324;
        public static final @DimenRes int fontsize32 = 2131362325;
        public static final @DimenRes int fontsize34 = 2131362326;
        public static final @DimenRes int fontsize36 = 2131362327;
        public static final @DimenRes int fontsize38 = 2131362328;
        public static final @DimenRes int fontsize40 = 2131362329;
        public static final @DimenRes int fontsize42 = 2131362330;
        public static final @DimenRes int fontsize44 = 2131362331;
        public static final @DimenRes int fontsize46 = 2131362332;
        public static final @DimenRes int fontsize48 = 2131362333;
        public static final @DimenRes int fontsize50 = 2131362334;
        public static final @DimenRes int fontsize52 = 2131362335;
        public static final @DimenRes int fontsize54 = 2131362336;
        public static final @DimenRes int fontsize56 = 2131362337;
        public static final @DimenRes int fontsize58 = 2131362338;
        /**
         * Again a string sort: fontsize6 comes after fontsize58, and fontsize8 after fontsize78.
         * The values still rise by one along the list, from 2131362338 to 2131362339 here.
         */
        public static final @DimenRes int fontsize6 = 2131362339;
        public static final @DimenRes int fontsize60 = 2131362340;
        public static final @DimenRes int fontsize62 = 2131362341;
        public static final @DimenRes int fontsize64 = 2131362342;
        public static final @DimenRes int fontsize66 = 2131362343;
        public static final @DimenRes int fontsize68 = 2131362344;
        public static final @DimenRes int fontsize70 = 2131362345;
        public static final @DimenRes int fontsize72 = 2131362346;
        public static final @DimenRes int fontsize74 = 2131362347;
        public static final @DimenRes int fontsize76 = 2131362348;
        public static final @DimenRes int fontsize78 = 2131362349;
        public static final @DimenRes int fontsize8 = 2131362350;
        public static final @DimenRes int fontsize80 = 2131362351;
        public static final @DimenRes int fontsize82 = 2131362352;
        public static final @DimenRes int fontsize84 = 2131362353;
        public static final @DimenRes int fontsize86 = 2131362354;
        public static final @DimenRes int fontsize88 = 2131362355;
        public static final @DimenRes int fontsize90 = 2131362356;
        public static final @DimenRes int fontsize92 = 2131362357;
        public static final @DimenRes int fontsize94 = 2131362358;
        public static final @DimenRes int fontsize96 = 2131362359;
        public static final @DimenRes int fontsize98 = 2131362360;
        public static final @DimenRes int highlight_alpha_material_colored = 2131362494;
        public static final @DimenRes int highlight_alpha_material_dark = 2131362495;
        public static final @DimenRes int highlight_alpha_material_light = 2131362496;
        public static final @DimenRes int hint_alpha_material_dark = 2131362497;
        public static final @DimenRes int hint_alpha_material_light = 2131362498;
        public static final @DimenRes int hint_pressed_alpha_material_dark = 2131362499;
        public static final @DimenRes int hint_pressed_alpha_material_light = 2131362500;
        public static final @DimenRes int item_touch_helper_max_drag_scroll_per_frame = 2131362501;
        public static final @DimenRes int item_touch_helper_swipe_escape_max_velocity = 2131362502;
        public static final @DimenRes int item_touch_helper_swipe_escape_velocity = 2131362503;
        public static final @DimenRes int mine_normal_height = 2131362504;
        public static final @DimenRes int notification_action_icon_size = 2131362505;
        public static final @DimenRes int notification_action_text_size = 2131362506;
        public static final @DimenRes int notification_big_circle_margin = 2131362507;
        /**
         * This value, 2131362387, lies below the 2131362505 to 2131362515 range of the other
         * notification entries. Copy each id individually rather than assuming a block.
         */
        public static final @DimenRes int notification_content_margin_start = 2131362387;
        public static final @DimenRes int notification_large_icon_height = 2131362508;
        public static final @DimenRes int notification_large_icon_width = 2131362509;
        public static final @DimenRes int notification_main_column_padding_top = 2131362388;
        public static final @DimenRes int notification_media_narrow_margin = 2131362389;
        public static final @DimenRes int notification_right_icon_size = 2131362510;
        /**
         * This is the lowest value among the notification entries, 2131362385, although it sorts
         * in the middle of them.
         */
        public static final @DimenRes int notification_right_side_padding_top = 2131362385;
        public static final @DimenRes int notification_small_icon_background_padding = 2131362511;
        public static final @DimenRes int notification_small_icon_size_as_large = 2131362512;
        public static final @DimenRes int notification_subtext_size = 2131362513;
        public static final @DimenRes int notification_top_pad = 2131362514;
        public static final @DimenRes int notification_top_pad_large_text = 2131362515;
        public static final @DimenRes int point_margin = 2131362516;
        public static final @DimenRes int point_size = 2131362517;
        /**
         * Both "dp" and bare-number suffixes appear, for example text_size_13 and text_size_13dp.
         * They are distinct resources with distinct ids, 2131362521 and 2131362522, and are not
         * interchangeable.
         */
        public static final @DimenRes int text_size_10dp = 2131362518;
        public static final @DimenRes int text_size_11 = 2131362519;
        public static final @DimenRes int text_size_12dp = 2131362520;
        public static final @DimenRes int text_size_13 = 2131362521;
        public static final @DimenRes int text_size_13dp = 2131362522;
        public static final @DimenRes int text_size_14dp = 2131362523;
        public static final @DimenRes int text_size_15 = 2131362524;
        public static final @DimenRes int text_size_15dp = 2131362525;
        public static final @DimenRes int text_size_16dp = 2131362526;
        public static final @DimenRes int text_size_17dp = 2131362527;
        public static final @DimenRes int text_size_18dp = 2131362528;
        public static final @DimenRes int text_size_19 = 2131362529;
        public static final @DimenRes int text_size_20 = 2131362530;
        public static final @DimenRes int text_size_21 = 2131362531;
        public static final @DimenRes int text_size_22 = 2131362532;
        public static final @DimenRes int text_size_23 = 2131362533;
        public static final @DimenRes int text_size_24 = 2131362534;
        public static final @DimenRes int text_size_26 = 2131362535;
        public static final @DimenRes int text_size_27 = 2131362536;
        public static final @DimenRes int text_size_28 = 2131362537;
        public static final @DimenRes int text_size_30 = 2131362538;
        public static final @DimenRes int text_size_33 = 2131362539;
        public static final @DimenRes int text_size_36 = 2131362540;
        public static final @DimenRes int text_size_45 = 2131362541;
        public static final @DimenRes int text_size_48 = 2131362542;
        public static final @DimenRes int text_size_49 = 2131362543;
        /**
         * text_size_8 and text_size_9 sort after text_size_49 because the sort is by string. Their
         * values, 2131362544 and 2131362545, continue the run.
         */
        public static final @DimenRes int text_size_8 = 2131362544;
        public static final @DimenRes int text_size_9 = 2131362545;
        public static final @DimenRes int tooltip_corner_radius = 2131362546;
        public static final @DimenRes int tooltip_horizontal_padding = 2131362547;
        public static final @DimenRes int tooltip_margin = 2131362548;
        public static final @DimenRes int tooltip_precise_anchor_extra_offset = 2131362549;
        public static final @DimenRes int tooltip_precise_anchor_threshold = 2131362550;
        public static final @DimenRes int tooltip_vertical_padding = 2131362551;
        public static final @DimenRes int tooltip_y_offset_non_touch = 2131362552;
        /**
         * This is the highest dimension id here, 2131362553. A new entry still takes its value
         * from the resource table, not from this number plus one.
         */
        public static final @DimenRes int tooltip_y_offset_touch = 2131362553;
    }
}

package com.galrolio.brushaward;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds int resource constants grouped by resource type. Each value must equal the identifier the
 * build assigns to the resource of the same name. A mismatch still compiles but fails at runtime:
 * a lookup returns null or the wrong view, or raises a not-found exception.
 */
public final class ResourceIds {

    public static final class Id {
        /**
         * These are static final int literals, so javac inlines them into every class that reads
         * them. After changing a value, recompile all callers, or they keep the old number.
         */
        @IdRes
        public static final int tx_product_stock = 2131756165;
        @IdRes
        public static final int tx_progress = 2131755861;
        @IdRes
        public static final int tx_provide = 2131756197;
        @IdRes
        public static final int tx_province_city_name = 2131755908;
        @IdRes
        public static final int tx_receive_price = 2131756065;
        @IdRes
        public static final int tx_receiver_address = 2131755394;
        @IdRes
        public static final int tx_receiver_num = 2131755896;
        @IdRes
        public static final int tx_red_packet_intro = 2131755892;
        @IdRes
        public static final int tx_red_packet_name = 2131756170;
        @IdRes
        public static final int tx_red_packet_num = 2131755831;
        @IdRes
        public static final int tx_red_packet_price = 2131755547;
        @IdRes
        public static final int tx_report = 2131756172;
        @IdRes
        public static final int tx_reposition = 2131756135;
        @IdRes
        public static final int tx_right = 2131756370;
        @IdRes
        public static final int tx_search = 2131755659;
        @IdRes
        public static final int tx_search_city = 2131756343;
        @IdRes
        public static final int tx_send_num = 2131756013;
        @IdRes
        public static final int tx_share_tip = 2131756130;
        @IdRes
        public static final int tx_shop_describe = 2131755857;
        @IdRes
        public static final int tx_shop_name = 2131755855;
        @IdRes
        public static final int tx_sign = 2131755575;
        /**
         * tx_sign_Date keeps its mixed case. Resource names are case-sensitive, so tx_sign_date
         * would refer to a different resource.
         */
        @IdRes
        public static final int tx_sign_Date = 2131756196;
        @IdRes
        public static final int tx_sign_num = 2131755693;
        @IdRes
        public static final int tx_sign_people = 2131756198;
        @IdRes
        public static final int tx_sign_tip = 2131755696;
        @IdRes
        public static final int tx_single_minimum = 2131755641;
        @IdRes
        public static final int tx_single_most = 2131755639;
        @IdRes
        public static final int tx_single_price = 2131755644;
        @IdRes
        public static final int tx_status = 2131756006;
        @IdRes
        public static final int tx_subscribe = 2131755862;
        @IdRes
        public static final int tx_success = 2131755699;
        @IdRes
        public static final int tx_surplus_times = 2131755933;
        @IdRes
        public static final int tx_time = 2131755689;
        @IdRes
        public static final int tx_title = 2131755875;
        @IdRes
        public static final int tx_total_price = 2131755646;
        @IdRes
        public static final int tx_try_again_tip = 2131756253;
        @IdRes
        public static final int tx_type = 2131755876;
        @IdRes
        public static final int tx_under_way = 2131755327;
        @IdRes
        public static final int tx_user_name = 2131755910;
        @IdRes
        public static final int tx_version = 2131756220;
        @IdRes
        public static final int tx_vip_time = 2131755783;
        @IdRes
        public static final int tx_vip_type = 2131755557;
        @IdRes
        public static final int tx_visitor = 2131756126;
        @IdRes
        public static final int tx_winning_numbers = 2131755964;
        @IdRes
        public static final int tx_withdrawal_amount = 2131755723;
        @IdRes
        public static final int tx_withdrawal_to = 2131756279;
        @IdRes
        public static final int tx_withdrawal_to_account = 2131756280;
        /**
         * Several names here (type, up, wrap, uniform, visible, wrap_content) are plain words that
         * can also appear as attribute enum values in layout XML. As ids they only need to be
         * unique within the type, so keep the exact spelling used by the resource they mirror.
         */
        @IdRes
        public static final int type = 2131755890;
        @IdRes
        public static final int typeName = 2131755869;
        @IdRes
        public static final int typeName_two = 2131755871;
        /**
         * Ids with the umeng_ prefix come from a library's layouts. Their names must stay exactly
         * as that library declares them, or its views will not be found.
         */
        @IdRes
        public static final int umeng_back = 2131756323;
        @IdRes
        public static final int umeng_del = 2131756336;
        @IdRes
        public static final int umeng_image_edge = 2131756333;
        @IdRes
        public static final int umeng_share_btn = 2131756324;
        @IdRes
        public static final int umeng_share_icon = 2131756334;
        @IdRes
        public static final int umeng_socialize_follow = 2131756325;
        @IdRes
        public static final int umeng_socialize_follow_check = 2131756326;
        @IdRes
        public static final int umeng_socialize_share_bottom_area = 2131756332;
        @IdRes
        public static final int umeng_socialize_share_edittext = 2131756330;
        @IdRes
        public static final int umeng_socialize_share_titlebar = 2131756329;
        @IdRes
        public static final int umeng_socialize_share_word_num = 2131756331;
        @IdRes
        public static final int umeng_socialize_titlebar = 2131756321;
        @IdRes
        public static final int umeng_title = 2131756322;
        @IdRes
        public static final int umeng_web_title = 2131756335;
        /**
         * unUse, unUseLayout and unUseLine are three distinct ids with three values. used,
         * usedLayout and usedLine follow the same pattern. Lookups must pick the one of the right
         * kind, so do not merge them.
         */
        @IdRes
        public static final int unUse = 2131755287;
        @IdRes
        public static final int unUseLayout = 2131755286;
        @IdRes
        public static final int unUseLine = 2131755288;
        @IdRes
        public static final int unavailableState = 2131755889;
        @IdRes
        public static final int under_way_line = 2131755328;
        @IdRes
        public static final int underline = 2131755744;
        @IdRes
        public static final int uniform = 2131755096;
        @IdRes
        public static final int up = 2131755058;
        @IdRes
        public static final int useLogo = 2131755084;
        @IdRes
        public static final int useNow = 2131755958;
        @IdRes
        public static final int use_coin_bt = 2131755607;
        @IdRes
        public static final int used = 2131755290;
        @IdRes
        public static final int usedLayout = 2131755289;
        @IdRes
        public static final int usedLine = 2131755291;
        @IdRes
        public static final int used_coin = 2131755613;
        @IdRes
        public static final int used_coin_layout = 2131755612;
        @IdRes
        public static final int user_agreement_back_bt = 2131755388;
        @IdRes
        public static final int user_agreement_layout = 2131755387;
        @IdRes
        public static final int user_agreement_webview = 2131755389;
        @IdRes
        public static final int user_balance = 2131755788;
        @IdRes
        public static final int user_count_layout = 2131755785;
        @IdRes
        public static final int user_header = 2131755772;
        @IdRes
        public static final int user_info = 2131755991;
        @IdRes
        public static final int user_integral = 2131755787;
        @IdRes
        public static final int user_level = 2131755773;
        @IdRes
        public static final int user_login = 2131755792;
        @IdRes
        public static final int user_name = 2131755416;
        @IdRes
        public static final int user_nickname = 2131755569;
        @IdRes
        public static final int user_nickname_layout = 2131755568;
        @IdRes
        public static final int user_phone = 2131755417;
        @IdRes
        public static final int user_photo = 2131755567;
        @IdRes
        public static final int user_qrcode = 2131755780;
        @IdRes
        public static final int user_sex = 2131755571;
        @IdRes
        public static final int user_sex_layout = 2131755570;
        @IdRes
        public static final int verification_code_button = 2131755232;
        @IdRes
        public static final int verification_code_change_password = 2131755341;
        @IdRes
        public static final int verification_code_input = 2131755234;
        @IdRes
        public static final int verification_code_layout = 2131755233;
        @IdRes
        public static final int version = 2131755680;
        @IdRes
        public static final int view_details_bt = 2131756098;
        @IdRes
        public static final int view_flipper = 2131756007;
        @IdRes
        public static final int view_offset_helper = 2131755059;
        /**
         * view_pager, viewpager and vp_viewpager are separate ids with different values. A layout
         * and the code that searches it must use the same one.
         */
        @IdRes
        public static final int view_pager = 2131755237;
        @IdRes
        public static final int viewpager = 2131755707;
        @IdRes
        public static final int vip_line = 2131755422;
        @IdRes
        public static final int visible = 2131756376;
        @IdRes
        public static final int vp_viewpager = 2131755509;
        @IdRes
        public static final int waitReceive = 2131755442;
        @IdRes
        public static final int wave_view = 2131755949;
        /**
         * webView and web_view are likewise separate ids with different values and are not
         * interchangeable.
         */
        @IdRes
        public static final int webView = 2131756327;
        @IdRes
        public static final int web_view = 2131755339;
        @IdRes
        public static final int webview_icon_back = 2131755738;
        @IdRes
        public static final int wechat_bt = 2131755375;
        @IdRes
        public static final int weibo_bt = 2131755378;
        @IdRes
        public static final int white_point = 2131755710;
        @IdRes
        public static final int win_prize_number = 2131755582;
        @IdRes
        public static final int win_prize_number_layout = 2131755581;
        @IdRes
        public static final int win_rate = 2131755428;
        @IdRes
        public static final int win_time = 2131755430;
        @IdRes
        public static final int winner = 2131755883;
        @IdRes
        public static final int winnerNumber = 2131755884;
        @IdRes
        public static final int withText = 2131755132;
        @IdRes
        public static final int wrap = 2131755069;
        @IdRes
        public static final int wrap_content = 2131755097;
        @IdRes
        public static final int wvPopwin = 2131756203;
        @IdRes
        public static final int year = 2131756302;
        @IdRes
        public static final int yearView = 2131756304;
        /**
         * Ids with the zxing_ prefix are shared with the barcode scanning library. Some of them
         * (decode, decode_succeeded, decode_failed, prewiew_size_ready) are also usable as message
         * what-codes by handler code. Each value must stay unique among ids, or handlers cannot
         * tell messages apart.
         */
        @IdRes
        public static final int zxing_back_button = 2131755060;
        @IdRes
        public static final int zxing_barcode_scanner = 2131756375;
        @IdRes
        public static final int zxing_barcode_surface = 2131756372;
        @IdRes
        public static final int zxing_camera_error = 2131755061;
        @IdRes
        public static final int zxing_decode = 2131755062;
        @IdRes
        public static final int zxing_decode_failed = 2131755063;
        @IdRes
        public static final int zxing_decode_succeeded = 2131755064;
        @IdRes
        public static final int zxing_possible_result_points = 2131755065;
        /**
         * The spelling prewiew is part of the resource name. Correcting it here alone would break
         * the match with the declared resource.
         */
        @IdRes
        public static final int zxing_prewiew_size_ready = 2131755066;
        @IdRes
        public static final int zxing_status_view = 2131756374;
        @IdRes
        public static final int zxing_viewfinder_view = 2131756373;
    }

    public static final class Drawable {
        /**
         * Names with the abc_ prefix follow the support library's own drawable names. They must
         * match those names exactly for the support library to find them.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2130837505;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2130837506;
        @DrawableRes
        public static final int abc_btn_check_material = 2130837507;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837508;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837509;
        @DrawableRes
        public static final int abc_btn_colored_material = 2130837510;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2130837511;
        @DrawableRes
        public static final int abc_btn_radio_material = 2130837512;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837513;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837514;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2130837517;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2130837518;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        @DrawableRes
        public static final int abc_control_background_material = 2130837520;
        @DrawableRes
        public static final int abc_dialog_material_background = 2130837521;
        @DrawableRes
        public static final int abc_edit_text_material = 2130837522;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2130837523;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2130837524;
        @DrawableRes
        public static final int abc_ic_clear_material = 2130837525;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837526;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2130837527;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837528;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837529;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2130837530;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837531;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837532;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837533;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2130837534;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2130837535;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2130837536;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2130837537;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2130837538;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2130837539;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2130837540;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2130837541;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2130837542;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2130837543;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2130837544;
        @DrawableRes
        public static final int abc_list_focused_holo = 2130837545;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2130837546;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2130837547;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2130837548;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2130837549;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2130837550;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2130837551;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2130837552;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2130837553;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2130837554;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837555;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2130837556;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2130837557;
        @DrawableRes
        public static final int abc_ratingbar_material = 2130837558;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2130837559;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2130837560;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837561;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837562;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2130837563;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2130837564;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2130837565;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2130837566;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2130837567;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2130837568;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2130837569;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2130837570;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2130837571;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2130837572;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2130837573;
        @DrawableRes
        public static final int abc_text_cursor_material = 2130837574;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2130837575;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2130837576;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2130837577;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2130837578;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2130837579;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2130837580;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2130837581;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2130837582;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837583;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837584;
        @DrawableRes
        public static final int abc_textfield_search_material = 2130837585;
        @DrawableRes
        public static final int abc_vector_test = 2130837586;
        /**
         * Names with the ali_feedback_ prefix come from a feedback library. Keep their spelling as
         * declared, including commont.
         */
        @DrawableRes
        public static final int ali_feedback_common_back_btn_bg = 2130837587;
        @DrawableRes
        public static final int ali_feedback_common_back_btn_normal = 2130837588;
        @DrawableRes
        public static final int ali_feedback_common_back_btn_pressed = 2130837589;
        @DrawableRes
        public static final int ali_feedback_commont_title_btn_text = 2130837590;
        @DrawableRes
        public static final int ali_feedback_ic_element_noresult = 2130837591;
        @DrawableRes
        public static final int ali_feedback_icon_back_white = 2130837592;
        @DrawableRes
        public static final int ali_feedback_icon_more = 2130837593;
        @DrawableRes
        public static final int ali_feedback_icon_redpoint = 2130837594;
        @DrawableRes
        public static final int ali_feedback_popup_bg = 2130837595;
        @DrawableRes
        public static final int ali_feedback_progress_bar_states = 2130837596;
        @DrawableRes
        public static final int ali_feedback_pub_btn_white_nor = 2130837597;
        @DrawableRes
        public static final int anniu = 2130837598;
        @DrawableRes
        public static final int avater_vip = 2130837599;
        /**
         * avd_hide_password and avd_show_password are followed by _1.._3 entries whose values lie
         * outside the otherwise consecutive run. Values are assigned per resource by the build,
         * not by position, so do not infer one value from its neighbours.
         */
        @DrawableRes
        public static final int avd_hide_password = 2130837600;
        /**
         * The numbered avd_ entries are separate drawables with their own identifiers. Referencing
         * a numbered one where the base one is meant loads a different resource.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 2130838200;
        @DrawableRes
        public static final int avd_hide_password_2 = 2130838201;
        @DrawableRes
        public static final int avd_hide_password_3 = 2130838202;
        @DrawableRes
        public static final int avd_show_password = 2130837601;
        @DrawableRes
        public static final int avd_show_password_1 = 2130838203;
        @DrawableRes
        public static final int avd_show_password_2 = 2130838204;
        @DrawableRes
        public static final int avd_show_password_3 = 2130838205;
        @DrawableRes
        public static final int bangzhu = 2130837602;
        @DrawableRes
        public static final int banner = 2130837603;
        @DrawableRes
        public static final int banner_position_bg = 2130837604;
        @DrawableRes
        public static final int beij = 2130837605;
        @DrawableRes
        public static final int beijing = 2130837606;
        @DrawableRes
        public static final int beijing_2 = 2130837607;
        @DrawableRes
        public static final int beijing_qianhui = 2130837608;
        @DrawableRes
        public static final int beijingtu = 2130837609;
        @DrawableRes
        public static final int beijingtu2 = 2130837610;
        @DrawableRes
        public static final int bendi = 2130837611;
        @DrawableRes
        public static final int bg_arrows_select = 2130837612;
        @DrawableRes
        public static final int bg_bottombar_grandiate = 2130837613;
        /**
         * Hex-like fragments in names such as ff4613 or c7c7c7 are part of the name only. The
         * constant's value is independent of them.
         */
        @DrawableRes
        public static final int bg_bt_selector_line_ff4613 = 2130837614;
        @DrawableRes
        public static final int bg_btn = 2130837615;
        @DrawableRes
        public static final int bg_choose_specification = 2130837616;
        @DrawableRes
        public static final int bg_corner4_ff4613 = 2130837617;
        @DrawableRes
        public static final int bg_dialog_shopping = 2130837618;
        @DrawableRes
        public static final int bg_edit = 2130837619;
        @DrawableRes
        public static final int bg_enable_r5_fc5b6d_cecece = 2130837620;
        @DrawableRes
        public static final int bg_enable_red_c7_r_11 = 2130837621;
        @DrawableRes
        public static final int bg_enable_red_c7_r_50 = 2130837622;
        @DrawableRes
        public static final int bg_enable_red_cdcd = 2130837623;
        @DrawableRes
        public static final int bg_ff4613_button = 2130837624;
        @DrawableRes
        public static final int bg_follow_btn = 2130837625;
        @DrawableRes
        public static final int bg_gradient_v_fc5d6f_ffa8b2_r5 = 2130837626;
        @DrawableRes
        public static final int bg_ic_sun_alone_delet_pre = 2130837627;
        @DrawableRes
        public static final int bg_icon = 2130837628;
        @DrawableRes
        public static final int bg_icon_selected_activity = 2130837629;
        @DrawableRes
        public static final int bg_icon_selected_discovery = 2130837630;
        @DrawableRes
        public static final int bg_icon_selected_homepage = 2130837631;
        @DrawableRes
        public static final int bg_icon_selected_mall = 2130837632;
        @DrawableRes
        public static final int bg_icon_selected_member = 2130837633;
        @DrawableRes
        public static final int bg_icon_selected_mine = 2130837634;
        @DrawableRes
        public static final int bg_icon_selected_red_packet = 2130837635;
        @DrawableRes
        public static final int bg_icon_sex = 2130837636;
        @DrawableRes
        public static final int bg_item_btn = 2130837637;
        @DrawableRes
        public static final int bg_line_ff4613_2dp_round_ltrb_2 = 2130837638;
        @DrawableRes
        public static final int bg_main_tab_bottom_option_selector = 2130837639;
        @DrawableRes
        public static final int bg_main_tab_bottom_red = 2130837640;
        @DrawableRes
        public static final int bg_main_tab_bottom_white = 2130837641;
        @DrawableRes
        public static final int bg_main_tab_top_member = 2130837642;
        @DrawableRes
        public static final int bg_marketing_item_progress_bar = 2130837643;
        @DrawableRes
        public static final int bg_message_unread = 2130837644;
        @DrawableRes
        public static final int bg_paijiang = 2130837645;
        @DrawableRes
        public static final int bg_prize_status = 2130837646;
        @DrawableRes
        public static final int bg_progress_bar = 2130837647;
        @DrawableRes
        public static final int bg_progress_common = 2130837648;
        @DrawableRes
        public static final int bg_round_11_c7c7c7 = 2130837649;
        @DrawableRes
        public static final int bg_round_11_red = 2130837650;
        @DrawableRes
        public static final int bg_round_50_c7c7c7 = 2130837651;
        @DrawableRes
        public static final int bg_round_50_red = 2130837652;
        @DrawableRes
        public static final int bg_round_f5 = 2130837653;
        @DrawableRes
        public static final int bg_round_ff4613 = 2130837654;
        @DrawableRes
        public static final int bg_round_ffefc5 = 2130837655;
        @DrawableRes
        public static final int bg_round_oval_red = 2130837656;
        @DrawableRes
        public static final int bg_round_rightbottom_10_red = 2130837657;
        @DrawableRes
        public static final int bg_round_white_10dp = 2130837658;
        @DrawableRes
        public static final int bg_search = 2130837659;
        @DrawableRes
        public static final int bg_select_address_edit = 2130837660;
        @DrawableRes
        public static final int bg_select_box = 2130837661;
        @DrawableRes
        public static final int bg_select_login = 2130837662;
        @DrawableRes
        public static final int bg_select_praise = 2130837663;
        @DrawableRes
        public static final int bg_select_red_97_stroke_hdp = 2130837664;
        @DrawableRes
        public static final int bg_select_sign = 2130837665;
        @DrawableRes
        public static final int bg_selector_add = 2130837666;
        @DrawableRes
        public static final int bg_selector_attention = 2130837667;
        @DrawableRes
        public static final int bg_selector_detail_buy = 2130837668;
        @DrawableRes
        public static final int bg_selector_detail_draw = 2130837669;
        /**
         * Every name here must be a valid Java identifier and a valid resource name: lowercase
         * letters, digits and underscores, not starting with a digit.
         */
        @DrawableRes
        public static final int bg_selector_enroll = 2130837670;
        @DrawableRes
        public static final int bg_selector_icon_xuanzedizhi_black = 2130837671;
        @DrawableRes
        public static final int bg_selector_mark = 2130837672;
        @DrawableRes
        public static final int bg_selector_open_member_mark = 2130837673;
        @DrawableRes
        public static final int bg_selector_positioning_city = 2130837674;
        @DrawableRes
        public static final int bg_selector_r11_white_ff5b6d = 2130837675;
        @DrawableRes
        public static final int bg_selector_red_91 = 2130837676;
        @DrawableRes
        public static final int bg_selector_red_c7_r_11 = 2130837677;
        @DrawableRes
        public static final int bg_selector_red_cdcd = 2130837678;
        @DrawableRes
        public static final int bg_selector_round_red_cdcd = 2130837679;
        @DrawableRes
        public static final int bg_selector_solidff4613_storke91_ltrb_100 = 2130837680;
        @DrawableRes
        public static final int bg_selector_spec_border = 2130837681;
        @DrawableRes
        public static final int bg_selector_store_attention = 2130837682;
        @DrawableRes
        public static final int bg_selector_store_border = 2130837683;
        @DrawableRes
        public static final int bg_selector_stroke_r10_fc5d6f_88 = 2130837684;
        @DrawableRes
        public static final int bg_selector_stroke_r5_red_cdcd = 2130837685;
        @DrawableRes
        public static final int bg_selector_stroke_round_ff4613_f5 = 2130837686;
        @DrawableRes
        public static final int bg_selector_subtract = 2130837687;
        @DrawableRes
        public static final int bg_selector_underline_black = 2130837688;
        @DrawableRes
        public static final int bg_shap_toast = 2130837689;
        @DrawableRes
        public static final int bg_shop_top = 2130837690;
        @DrawableRes
        public static final int bg_solid_ff0000_r_14 = 2130837691;
        @DrawableRes
        public static final int bg_solid_ff4613 = 2130837692;
        @DrawableRes
        public static final int bg_solid_ff4613_ltrb_2 = 2130837693;
    }
}

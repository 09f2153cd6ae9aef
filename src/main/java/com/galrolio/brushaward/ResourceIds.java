package com.galrolio.brushaward;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds integer resource IDs as compile-time constants, grouped by resource type. Each value has
 * to equal the ID that the resource build assigns to the same name. If a resource is added,
 * removed or renamed, the IDs can shift, and a stale constant then points at a different resource
 * or at none. Nothing here checks this when the code runs.
 */
/**
 * Holds view id constants as compile-time `static final int` values. The Java compiler copies
 * these values into every class that uses them, so any change here only reaches callers once they
 * are recompiled.
 */
/**
 * 资源 id 常量
 */
// Holds the view identifier constants in its Id nested class.
/**
 * Holds int resource constants grouped by resource type. Each value must equal the identifier the
 * build assigns to the resource of the same name. A mismatch still compiles but fails at runtime:
 * a lookup returns null or the wrong view, or raises a not-found exception.
 */
/**
 * Holds drawable resource IDs as plain int constants so code can refer to them by name. Every
 * field is a compile-time constant, so Java copies its value into each class that reads it.
 * Editing a number here changes nothing in those classes until they are recompiled too.
 */
// Resource identifiers; the nested Drawable and Dimen classes list drawable and
// dimension resource identifiers.
/**
 * Holds the app's resource identifiers.
 */
/**
 * Resource identifiers of the application and its libraries.
 */
/**
 * Holds Android resource identifiers as compile-time int constants. Each value follows the
 * platform's 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. A value only
 * means something if it matches the resource table packaged with the app. Because these are static
 * final primitives, javac inlines them into every class that reads them. Changing a value here
 * therefore has no effect on callers until those callers are recompiled.
 */
/*
 * Generated resource ids, grouped by resource type.
 */
/** Resource IDs of the app. */
public final class ResourceIds {
  /** String resource IDs. */
  public static final class StringIds {
    /**
     * Each value follows Android's resource ID layout 0xPPTTEEEE: package byte 0x7F, type byte
     * 0x09, then a 16-bit entry index. For example, 2131296289 is 0x7F090021, entry 33 in this
     * string type. The number must match the entry at that index in the resource table packaged
     * with the app, or lookups return the wrong text or fail. These are static final int
     * constants, so the compiler copies the number into every class that reads them. Editing a
     * value here does nothing for classes compiled earlier until they are rebuilt.
     */
    @StringRes public static final int ID_card_number = 2131296289;
    /**
     * The fields are sorted by name, but their IDs are not in that order. The abc_ entries here
     * take indices 0 through 18, below the app's own strings, which start at index 33. Don't
     * assume a field's neighbour holds the next number, and don't renumber the list to follow the
     * name order.
     */
    @StringRes public static final int abc_action_bar_home_description = 2131296256;
    @StringRes public static final int abc_action_bar_home_description_format = 2131296257;
    @StringRes public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
    @StringRes public static final int abc_action_bar_up_description = 2131296259;
    @StringRes public static final int abc_action_menu_overflow_description = 2131296260;
    @StringRes public static final int abc_action_mode_done = 2131296261;
    @StringRes public static final int abc_activity_chooser_view_see_all = 2131296262;
    @StringRes public static final int abc_activitychooserview_choose_application = 2131296263;
    @StringRes public static final int abc_capital_off = 2131296264;
    @StringRes public static final int abc_capital_on = 2131296265;
    /**
     * This group resumes at 2131296290 (entry 34), directly after ID_card_number at entry 33, and
     * runs to entry 45. The indices skipped between abc_capital_on (entry 9) and this group belong
     * to other entries that sort elsewhere by name.
     */
    @StringRes public static final int abc_font_family_body_1_material = 2131296290;
    @StringRes public static final int abc_font_family_body_2_material = 2131296291;
    @StringRes public static final int abc_font_family_button_material = 2131296292;
    @StringRes public static final int abc_font_family_caption_material = 2131296293;
    @StringRes public static final int abc_font_family_display_1_material = 2131296294;
    @StringRes public static final int abc_font_family_display_2_material = 2131296295;
    @StringRes public static final int abc_font_family_display_3_material = 2131296296;
    @StringRes public static final int abc_font_family_display_4_material = 2131296297;
    @StringRes public static final int abc_font_family_headline_material = 2131296298;
    @StringRes public static final int abc_font_family_menu_material = 2131296299;
    @StringRes public static final int abc_font_family_subhead_material = 2131296300;
    @StringRes public static final int abc_font_family_title_material = 2131296301;
    @StringRes public static final int abc_search_hint = 2131296266;
    @StringRes public static final int abc_searchview_description_clear = 2131296267;
    @StringRes public static final int abc_searchview_description_query = 2131296268;
    @StringRes public static final int abc_searchview_description_search = 2131296269;
    @StringRes public static final int abc_searchview_description_submit = 2131296270;
    @StringRes public static final int abc_searchview_description_voice = 2131296271;
    @StringRes public static final int abc_shareactionprovider_share_with = 2131296272;
    @StringRes public static final int abc_shareactionprovider_share_with_application = 2131296273;
    @StringRes public static final int abc_toolbar_collapse_description = 2131296274;
    /**
     * From here the entry indices climb by one with each field in name order, starting at
     * 2131296302 (entry 46). Any new field in this span must take an index no other field uses,
     * because two names with one ID would resolve to the same string.
     */
    @StringRes public static final int accept_string = 2131296302;
    @StringRes public static final int accept_the_agreement = 2131296303;
    @StringRes public static final int account_binding_string = 2131296304;
    @StringRes public static final int account_safe_hint = 2131296305;
    @StringRes public static final int accredit_failure = 2131296306;
    @StringRes public static final int activity_deadline_string = 2131296307;
    @StringRes public static final int activity_string = 2131296308;
    @StringRes public static final int add_address_string = 2131296309;
    @StringRes public static final int add_cash = 2131296310;
    @StringRes public static final int add_the_consignee = 2131296311;
    @StringRes public static final int address_manage = 2131296312;
    @StringRes public static final int agree_string = 2131296313;
    @StringRes public static final int ali_pay_account_string = 2131296314;
    /**
     * This name differs from the field above only by its trailing underscore. The two are separate
     * resources with separate IDs (entries 90 and 91). Several other pairs in this list follow the
     * same pattern, such as gain_cash_num_string_, integral_string_ and confirm_receive_.
     */
    @StringRes public static final int ali_pay_account_string_ = 2131296315;
    @StringRes public static final int ali_pay_string = 2131296316;
    @StringRes public static final int all_prize_string = 2131296317;
    @StringRes public static final int all_promotion_string = 2131296318;
    @StringRes public static final int all_string = 2131296319;
    @StringRes public static final int alreadyInvited = 2131296320;
    @StringRes public static final int alreadyInvitedNumber = 2131296321;
    @StringRes public static final int already_binding = 2131296322;
    @StringRes public static final int already_buy_people_num = 2131296323;
    @StringRes public static final int already_comment_string = 2131296324;
    @StringRes public static final int already_confirmed_string = 2131296325;
    @StringRes public static final int already_delivery_string = 2131296326;
    @StringRes public static final int already_enroll_string = 2131296327;
    @StringRes public static final int already_get_reward_string = 2131296328;
    @StringRes public static final int already_open_string = 2131296329;
    @StringRes public static final int already_over_string = 2131296330;
    @StringRes public static final int already_overdue_string = 2131296331;
    @StringRes public static final int already_part_in = 2131296332;
    @StringRes public static final int already_receive_string = 2131296333;
    @StringRes public static final int already_self_pickup_string = 2131296334;
    @StringRes public static final int already_show_order_string = 2131296335;
    @StringRes public static final int already_win_people_num = 2131296336;
    /**
     * Names are kept exactly as they appear in the resource files, including their spelling and
     * letter case. Renaming a field here alone breaks the link to the resource of that name and to
     * every caller that uses it.
     */
    @StringRes public static final int alreday_sign_String = 2131296337;
    @StringRes public static final int amount = 2131296338;
    @StringRes public static final int amountOfReward = 2131296339;
    @StringRes public static final int anonymity_comment = 2131296340;
    @StringRes public static final int app_name = 2131296341;
    @StringRes public static final int appbar_scrolling_view_behavior = 2131296342;
    @StringRes public static final int attention_person_time_string = 2131296343;
    @StringRes public static final int attention_string = 2131296344;
    @StringRes public static final int authentication_success = 2131296345;
    @StringRes public static final int balance_string = 2131296346;
    @StringRes public static final int being_loaded_string = 2131296347;
    @StringRes public static final int bind_other_auth_info = 2131296348;
    @StringRes public static final int bind_user_phone_success = 2131296349;
    @StringRes public static final int binding_phone_string = 2131296350;
    @StringRes public static final int bottom_sheet_behavior = 2131296351;
    @StringRes public static final int bracket_delivery_express_string = 2131296352;
    @StringRes public static final int bracket_delivery_self_pickup_string = 2131296353;
    @StringRes public static final int bracket_string = 2131296354;
    @StringRes public static final int business_hours_ = 2131296355;
    @StringRes public static final int business_hours_string = 2131296356;
    @StringRes public static final int call_customer_service = 2131296357;
    @StringRes public static final int call_phone_string = 2131296358;
    @StringRes public static final int canale_favorite_string = 2131296359;
    @StringRes public static final int cancel_string = 2131296360;
    @StringRes public static final int cancel_with_space_string = 2131296361;
    @StringRes public static final int cancle_attention_string = 2131296362;
    @StringRes public static final int cannot_find_sdcard = 2131296363;
    @StringRes public static final int card = 2131296364;
    @StringRes public static final int cashCoupon = 2131296365;
    @StringRes public static final int cashCouponTip_1 = 2131296366;
    @StringRes public static final int cashCouponTip_2 = 2131296367;
    @StringRes public static final int cashCouponTip_3 = 2131296368;
    @StringRes public static final int cashCouponTip_4 = 2131296369;
    @StringRes public static final int cashCouponTip_5 = 2131296370;
    @StringRes public static final int cash_coupon_input_string = 2131296371;
    @StringRes public static final int cash_coupon_string = 2131296372;
    @StringRes public static final int change_binding_account = 2131296373;
    @StringRes public static final int change_binding_account_string = 2131296374;
    @StringRes public static final int change_login_password_string = 2131296375;
    @StringRes public static final int change_the_payment_password_string = 2131296376;
    @StringRes public static final int character_counter_pattern = 2131296377;
    @StringRes public static final int check_detail = 2131296378;
    @StringRes public static final int check_more = 2131296379;
    @StringRes public static final int check_more_string = 2131296380;
    @StringRes public static final int check_red_packet = 2131296381;
    @StringRes public static final int check_the_logistics_string = 2131296382;
    @StringRes public static final int choice_pay = 2131296383;
    @StringRes public static final int choose_area = 2131296384;
    @StringRes public static final int choose_at_least_one_photo_string = 2131296385;
    @StringRes public static final int choose_pic_from_local = 2131296386;
    @StringRes public static final int choose_report_string = 2131296387;
    @StringRes public static final int choose_spec_string = 2131296388;
    @StringRes public static final int circle_of_friends_string = 2131296389;
    @StringRes public static final int city = 2131296390;
    @StringRes public static final int city_not_open = 2131296391;
    @StringRes public static final int clear_message = 2131296392;
    @StringRes public static final int click_binding_account_string = 2131296393;
    @StringRes public static final int click_retry_string = 2131296394;
    @StringRes public static final int click_sign_string = 2131296395;
    @StringRes public static final int coin_amount_string = 2131296396;
    @StringRes public static final int coin_kuaijiang = 2131296397;
    @StringRes public static final int coin_kuaijiang_use = 2131296398;
    @StringRes public static final int coin_string = 2131296399;
    @StringRes public static final int collect = 2131296400;
    @StringRes public static final int coming_soon_string = 2131296401;
    @StringRes public static final int comment_string = 2131296402;
    @StringRes public static final int commit_authentication = 2131296403;
    @StringRes public static final int commit_order_string = 2131296404;
    @StringRes public static final int commit_photo_of_BusinessLicense = 2131296405;
    @StringRes public static final int commit_photo_of_IDCard = 2131296406;
    /**
     * This entry sits among the low indices at 2131296275 (entry 19), next to the abc_ group
     * rather than following its neighbours above and below. Its number stays apart from the
     * alphabetical run around it.
     */
    @StringRes public static final int common_google_play_services_unknown_issue = 2131296275;
    /**
     * The sequence picks up again at 2131296407, one past commit_photo_of_IDCard, as if the entry
     * above were not there.
     */
    @StringRes public static final int complete = 2131296407;
    @StringRes public static final int complete_string = 2131296408;
    @StringRes public static final int confirm_order_time = 2131296409;
    @StringRes public static final int confirm_pay = 2131296410;
    @StringRes public static final int confirm_receive_ = 2131296411;
    @StringRes public static final int confirm_receive_string = 2131296412;
    @StringRes public static final int confirm_to_leave = 2131296413;
    @StringRes public static final int confirm_to_leave_string = 2131296414;
    @StringRes public static final int congratulation_for_win_string = 2131296415;
    @StringRes public static final int consume_record = 2131296416;
    @StringRes public static final int consume_volunteer = 2131296417;
    @StringRes public static final int contact_customer_service_string = 2131296418;
    @StringRes public static final int contact_number = 2131296419;
    @StringRes public static final int contact_seller_string = 2131296420;
    @StringRes public static final int content_string = 2131296421;
    @StringRes public static final int continue_share = 2131296422;
    @StringRes public static final int continue_to_place_the_order = 2131296423;
    @StringRes public static final int coupons_string = 2131296424;
    @StringRes public static final int cur_phone_num = 2131296425;
    @StringRes public static final int current_positioning_city = 2131296426;
    @StringRes public static final int customer_service_number = 2131296427;
    @StringRes public static final int customer_service_phone = 2131296428;
    @StringRes public static final int deductible = 2131296429;
    @StringRes public static final int default_location_city = 2131296430;
    @StringRes public static final int default_string = 2131296431;
    @StringRes public static final int delivery_express_string = 2131296432;
    @StringRes public static final int delivery_order_string = 2131296433;
    @StringRes public static final int delivery_price_string = 2131296434;
    @StringRes public static final int delivery_selected = 2131296435;
    @StringRes public static final int delivery_selected_delivery_express = 2131296436;
    @StringRes public static final int delivery_selected_self_pickup = 2131296437;
    @StringRes public static final int delivery_self_pickup_string = 2131296438;
    @StringRes public static final int delivery_type_send = 2131296439;
    @StringRes public static final int delivery_type_string = 2131296440;
    @StringRes public static final int detail = 2131296441;
    @StringRes public static final int detailedAddress = 2131296442;
    @StringRes public static final int determine_extraction_kuaijiangbi_string = 2131296443;
    @StringRes public static final int determine_extraction_string = 2131296444;
    @StringRes public static final int discountPrice = 2131296445;
    @StringRes public static final int discovery_string = 2131296446;
    @StringRes public static final int distance_string = 2131296447;
    @StringRes public static final int download_string = 2131296448;
    @StringRes public static final int draw_again_string = 2131296449;
    @StringRes public static final int draw_by_integral_string = 2131296450;
    @StringRes public static final int draw_record_detail_string = 2131296451;
    @StringRes public static final int draw_stage_no_string = 2131296452;
    @StringRes public static final int draw_state_not_win_string = 2131296453;
    @StringRes public static final int draw_state_wait_open_string = 2131296454;
    @StringRes public static final int dynamic_state_string = 2131296455;
    @StringRes public static final int editFailed = 2131296456;
    @StringRes public static final int editSuccess = 2131296457;
    @StringRes public static final int edit_address = 2131296458;
    @StringRes public static final int edit_string = 2131296459;
    @StringRes public static final int empty_address = 2131296460;
    @StringRes public static final int empty_record_string = 2131296461;
    @StringRes public static final int empty_string = 2131296462;
    @StringRes public static final int end_point = 2131296463;
    @StringRes public static final int enjoy_more_discount_string = 2131296464;
    @StringRes public static final int enroll_string = 2131296465;
    @StringRes public static final int enter_store = 2131296466;
    @StringRes public static final int enter_what_you_want_string = 2131296467;
    @StringRes public static final int enterprise_enter = 2131296468;
    @StringRes public static final int enterprise_enter_string = 2131296469;
    @StringRes public static final int enterprise_name_string = 2131296470;
    @StringRes public static final int enterprise_string = 2131296471;
    @StringRes public static final int error_in_specification_please_select_again_string = 2131296472;
    @StringRes public static final int exit_message = 2131296473;
    @StringRes public static final int fans_string = 2131296474;
    @StringRes public static final int feedback_setting = 2131296475;
    @StringRes public static final int fill_order_string = 2131296476;
    @StringRes public static final int focus_people = 2131296477;
    @StringRes public static final int focus_store = 2131296478;
    @StringRes public static final int focused_store = 2131296479;
    @StringRes public static final int forget_password = 2131296480;
    @StringRes public static final int forget_password_string = 2131296481;
    @StringRes public static final int free_chance_left = 2131296482;
    @StringRes public static final int free_change_string = 2131296483;
    @StringRes public static final int free_freight_string = 2131296484;
    @StringRes public static final int free_get_string = 2131296485;
    @StringRes public static final int free_sent_count_string = 2131296486;
    @StringRes public static final int free_string = 2131296487;
    @StringRes public static final int free_to_rob_string = 2131296488;
    @StringRes public static final int freight_string = 2131296489;
    @StringRes public static final int gain_cash_num_string = 2131296490;
    @StringRes public static final int gain_cash_num_string_ = 2131296491;
    @StringRes public static final int gain_cash_record_string = 2131296492;
    @StringRes public static final int gain_cash_string = 2131296493;
    @StringRes public static final int gain_pic_path_failed = 2131296494;
    @StringRes public static final int get_immediately_string = 2131296495;
    @StringRes public static final int get_reward_map_string = 2131296496;
    @StringRes public static final int get_verification_code_again = 2131296497;
    @StringRes public static final int give_up_string = 2131296498;
    @StringRes public static final int go_accept = 2131296499;
    @StringRes public static final int go_earn_money = 2131296500;
    @StringRes public static final int go_pay_string = 2131296501;
    @StringRes public static final int go_to_binding = 2131296502;
    @StringRes public static final int go_to_login = 2131296503;
    @StringRes public static final int go_to_register = 2131296504;
    @StringRes public static final int go_to_setting = 2131296505;
    @StringRes public static final int go_to_shop_self_string = 2131296506;
    @StringRes public static final int good_goods_wait_for_no_one = 2131296507;
    @StringRes public static final int hello_blank_fragment = 2131296508;
    @StringRes public static final int history_search_string = 2131296509;
    @StringRes public static final int home = 2131296510;
    @StringRes public static final int home_page_string = 2131296511;
    @StringRes public static final int hot_search_string = 2131296512;
    @StringRes public static final int hot_string = 2131296513;
    @StringRes public static final int hours_ago_string = 2131296514;
    @StringRes public static final int how_long_order_fail = 2131296515;
    @StringRes public static final int i_take_part_in = 2131296516;
    @StringRes public static final int i_win_the_prize_you_waiting = 2131296517;
    @StringRes public static final int illegal_phone_num = 2131296518;
    @StringRes public static final int illegal_phone_num_reinput = 2131296519;
    @StringRes public static final int image_address_creation_failed_string = 2131296520;
    @StringRes public static final int image_address_creation_failed_string_s = 2131296521;
    @StringRes public static final int image_too_large = 2131296522;
    @StringRes public static final int immediate_use_string = 2131296523;
    @StringRes public static final int immediately_buy = 2131296524;
    @StringRes public static final int immediately_buy_string = 2131296525;
    @StringRes public static final int immediately_comment_string = 2131296526;
    @StringRes public static final int immediately_confirm_string = 2131296527;
    @StringRes public static final int immediately_get_reward_string = 2131296528;
    @StringRes public static final int immediately_get_string = 2131296529;
    @StringRes public static final int immediately_make_money = 2131296530;
    @StringRes public static final int immediately_share_string = 2131296531;
    @StringRes public static final int immediately_vip_string = 2131296532;
    @StringRes public static final int in_location = 2131296533;
    @StringRes public static final int input_ID_card_number = 2131296534;
    @StringRes public static final int input_city_name_string = 2131296535;
    @StringRes public static final int input_login_password = 2131296536;
    @StringRes public static final int input_new_nickname = 2131296537;
    @StringRes public static final int input_nickname = 2131296538;
    @StringRes public static final int input_password_error = 2131296539;
    @StringRes public static final int input_password_length_error = 2131296540;
    @StringRes public static final int input_password_string = 2131296541;
    @StringRes public static final int input_phonenum_colon_string = 2131296542;
    @StringRes public static final int input_phonenum_string = 2131296543;
    @StringRes public static final int input_phonenumber_string = 2131296544;
    @StringRes public static final int input_real_name = 2131296545;
    @StringRes public static final int input_verification_code_colon_string = 2131296546;
    @StringRes public static final int input_verification_code_string = 2131296547;
    @StringRes public static final int integral_count_string = 2131296548;
    @StringRes public static final int integral_draw = 2131296549;
    @StringRes public static final int integral_draw_over = 2131296550;
    @StringRes public static final int integral_left = 2131296551;
    @StringRes public static final int integral_string = 2131296552;
    @StringRes public static final int integral_string_ = 2131296553;
    @StringRes public static final int integral_used = 2131296554;
    @StringRes public static final int invite_friend = 2131296555;
    @StringRes public static final int is_accept_push_String = 2131296556;
    @StringRes public static final int issue_activity_string = 2131296557;
    @StringRes public static final int issue_red_packet = 2131296558;
    @StringRes public static final int issue_string = 2131296559;
    @StringRes public static final int issued_string = 2131296560;
    @StringRes public static final int kilometer = 2131296561;
    @StringRes public static final int kj_cashier_desk = 2131296562;
    @StringRes public static final int kj_user_agreement_string = 2131296563;
    @StringRes public static final int kuaijiangbi_balance_string = 2131296564;
    @StringRes public static final int kuaijiangbi_withdrawal = 2131296565;
    @StringRes public static final int kuailingjiang = 2131296566;
    @StringRes public static final int kuailingjiang_open_string = 2131296567;
    @StringRes public static final int load_end = 2131296568;
    @StringRes public static final int load_failed = 2131296569;
    @StringRes public static final int loading = 2131296570;
    @StringRes public static final int login = 2131296571;
    @StringRes public static final int login_out = 2131296572;
    @StringRes public static final int login_out_confirm_string = 2131296573;
    @StringRes public static final int login_out_hint_string = 2131296574;
    @StringRes public static final int login_set_password = 2131296575;
    @StringRes public static final int login_string_with_space = 2131296576;
    @StringRes public static final int logistic_tracking_string = 2131296577;
    @StringRes public static final int logistics_company = 2131296578;
    @StringRes public static final int logistics_info = 2131296579;
    @StringRes public static final int logistics_number = 2131296580;
    @StringRes public static final int lucky_draw_record_detail_string = 2131296581;
    @StringRes public static final int lucky_number = 2131296582;
    @StringRes public static final int lucky_record = 2131296583;
    @StringRes public static final int lucky_time = 2131296584;
    @StringRes public static final int lucky_user = 2131296585;
    @StringRes public static final int make_an_appointment_for_free_string = 2131296586;
    @StringRes public static final int mall_status_end = 2131296587;
    @StringRes public static final int mall_status_stop = 2131296588;
    @StringRes public static final int mall_status_under_frame = 2131296589;
    @StringRes public static final int mall_string = 2131296590;
    @StringRes public static final int man_string = 2131296591;
    @StringRes public static final int manage_of_address = 2131296592;
    @StringRes public static final int manage_of_payfor = 2131296593;
    @StringRes public static final int market_price_string = 2131296594;
    @StringRes public static final int max_photo_toast = 2131296595;
    @StringRes public static final int member_code = 2131296596;
    @StringRes public static final int member_date = 2131296597;
    @StringRes public static final int member_end_date = 2131296598;
    @StringRes public static final int member_end_date_string = 2131296599;
    @StringRes public static final int member_string = 2131296600;
    @StringRes public static final int merge_failure = 2131296601;
    @StringRes public static final int merge_string = 2131296602;
    @StringRes public static final int message = 2131296603;
    @StringRes public static final int meter = 2131296604;
    @StringRes public static final int microStationCommit = 2131296605;
    @StringRes public static final int microStationManager = 2131296606;
    @StringRes public static final int mine_string = 2131296607;
    @StringRes public static final int minute_string = 2131296608;
    @StringRes public static final int mobclickagent_address_manager_string = 2131296609;
    @StringRes public static final int modify_nickname = 2131296610;
    @StringRes public static final int modify_password = 2131296611;
    @StringRes public static final int modify_password_success = 2131296612;
    @StringRes public static final int modify_the_failure_string = 2131296613;
    @StringRes public static final int modify_the_success_string = 2131296614;
    @StringRes public static final int most_buy = 2131296615;
    @StringRes public static final int myCoupon = 2131296616;
    @StringRes public static final int myRecord = 2131296617;
    @StringRes public static final int myRecordTip1 = 2131296618;
    @StringRes public static final int myRecordTip2 = 2131296619;
    @StringRes public static final int myRecordTip3 = 2131296620;
    @StringRes public static final int my_attention = 2131296621;
    @StringRes public static final int my_coupon = 2131296622;
    @StringRes public static final int my_favorite = 2131296623;
    @StringRes public static final int my_favorite_activity = 2131296624;
    @StringRes public static final int my_favorite_free = 2131296625;
    @StringRes public static final int my_integral = 2131296626;
    @StringRes public static final int my_invitation_code_ = 2131296627;
    @StringRes public static final int my_invitation_code_string = 2131296628;
    @StringRes public static final int my_mall_detail = 2131296629;
    @StringRes public static final int my_mall_product = 2131296630;
    @StringRes public static final int my_number_string = 2131296631;
    @StringRes public static final int my_participate_info_string = 2131296632;
    @StringRes public static final int my_product_collect_activity = 2131296633;
    @StringRes public static final int my_record = 2131296634;
    @StringRes public static final int navi_baidu_app = 2131296635;
    @StringRes public static final int navi_gaode_app = 2131296636;
    @StringRes public static final int navigation = 2131296637;
    @StringRes public static final int need_more = 2131296638;
    @StringRes public static final int network_error_msg = 2131296639;
    @StringRes public static final int new_address = 2131296640;
    @StringRes public static final int new_address_addr = 2131296641;
    @StringRes public static final int new_address_addr_colon = 2131296642;
    @StringRes public static final int new_address_addr_colon_string = 2131296643;
    @StringRes public static final int new_address_addr_error = 2131296644;
    @StringRes public static final int new_address_detail = 2131296645;
    @StringRes public static final int new_address_detail_colon = 2131296646;
    @StringRes public static final int new_address_name = 2131296647;

        // @formatter:off
        @StringRes public static final int s1 = 2131296276;
        @StringRes public static final int s2 = 2131296277;
        @StringRes public static final int s3 = 2131296278;
        @StringRes public static final int s4 = 2131296279;
        @StringRes public static final int s5 = 2131296280;
        @StringRes public static final int s6 = 2131296281;
        @StringRes public static final int s7 = 2131296282;
        @StringRes public static final int search_menu_title = 2131296283;
        @StringRes public static final int new_address_name_colon = 2131296648;
        @StringRes public static final int new_address_name_error = 2131296649;
        @StringRes public static final int new_address_phone = 2131296650;
        @StringRes public static final int new_address_phone_colon = 2131296651;
        @StringRes public static final int new_address_province_city_not_gain = 2131296652;
        @StringRes public static final int new_string = 2131296653;
        @StringRes public static final int nickname = 2131296654;
        @StringRes public static final int nickname_rule = 2131296655;
        @StringRes public static final int no_photo = 2131296656;
        @StringRes public static final int no_qq_string = 2131296657;
        @StringRes public static final int no_sign_string = 2131296658;
        @StringRes public static final int no_verification_string = 2131296659;
        @StringRes public static final int no_wechat_string = 2131296660;
        @StringRes public static final int no_wechat_string_login_again = 2131296661;
        @StringRes public static final int no_weibo_string = 2131296662;
        @StringRes public static final int normal_address_colon = 2131296663;
        @StringRes public static final int not_installed = 2131296664;
        @StringRes public static final int not_instantiate_it_properly_string = 2131296665;
        @StringRes public static final int old_password_err = 2131296666;
        @StringRes public static final int old_password_string = 2131296667;
        @StringRes public static final int onlookers_string = 2131296668;
        @StringRes public static final int openAtOnce = 2131296669;
        @StringRes public static final int openLater = 2131296670;
        @StringRes public static final int open_string = 2131296671;
        @StringRes public static final int open_where_member = 2131296672;
        @StringRes public static final int open_win_time_string = 2131296673;
        @StringRes public static final int opportunity_everyday = 2131296674;
        @StringRes public static final int optional_delivery_express_string = 2131296675;
        @StringRes public static final int optional_delivery_self_pickup_string = 2131296676;
        @StringRes public static final int order_close_string = 2131296677;
        @StringRes public static final int order_complete_string = 2131296678;
        @StringRes public static final int order_create_time_string = 2131296679;
        @StringRes public static final int order_detail_string = 2131296680;
        @StringRes public static final int order_id_string = 2131296681;
        @StringRes public static final int order_pay_time_string = 2131296682;
        @StringRes public static final int order_trace = 2131296683;
        @StringRes public static final int over_string = 2131296684;
        @StringRes public static final int overdue = 2131296685;
        @StringRes public static final int padding_delivery_string = 2131296686;
        @StringRes public static final int padding_get_reward_string = 2131296687;
        @StringRes public static final int padding_pay_string = 2131296688;
        @StringRes public static final int padding_pickup_string = 2131296689;
        @StringRes public static final int padding_receive_string = 2131296690;
        @StringRes public static final int padding_self_pickup_string = 2131296691;
        @StringRes public static final int paid_count_string = 2131296692;
        @StringRes public static final int part_in = 2131296693;
        @StringRes public static final int participate_confirm = 2131296694;
        @StringRes public static final int participate_integral = 2131296695;
        @StringRes public static final int participate_integral_string = 2131296696;
        @StringRes public static final int participate_integral_string_ = 2131296697;
        @StringRes public static final int participate_number = 2131296698;
        @StringRes public static final int participate_number_ = 2131296699;
        @StringRes public static final int participate_number_string = 2131296700;
        @StringRes public static final int participate_people_string = 2131296701;
        @StringRes public static final int participate_people_string_ = 2131296702;
        @StringRes public static final int participate_progress_string = 2131296703;
        @StringRes public static final int participate_record = 2131296704;
        @StringRes public static final int participate_string = 2131296705;
        @StringRes public static final int participate_success_content = 2131296706;
        @StringRes public static final int participate_success_string = 2131296707;
        @StringRes public static final int participate_time = 2131296708;
        @StringRes public static final int participate_user = 2131296709;
        @StringRes public static final int password_character = 2131296710;
        @StringRes public static final int password_err_string = 2131296711;
        @StringRes public static final int password_login = 2131296712;
        @StringRes public static final int password_manager_string = 2131296713;
        @StringRes public static final int password_mismatch = 2131296714;
        @StringRes public static final int password_toggle_content_description = 2131296715;
        @StringRes public static final int past_publish = 2131296716;
        @StringRes public static final int path_password_eye = 2131296717;
        @StringRes public static final int path_password_eye_mask_strike_through = 2131296718;
        @StringRes public static final int path_password_eye_mask_visible = 2131296719;
        @StringRes public static final int path_password_strike_through = 2131296720;
        @StringRes public static final int pay = 2131296721;
        @StringRes public static final int pay_immediately_string = 2131296722;
        @StringRes public static final int pay_money_string = 2131296723;
        @StringRes public static final int pay_order_string = 2131296724;
        @StringRes public static final int pay_password_mismatch = 2131296725;
        @StringRes public static final int pay_residue_time_string = 2131296726;
        @StringRes public static final int payfor_password = 2131296727;
        @StringRes public static final int payment_detail = 2131296728;
        @StringRes public static final int payment_people_time = 2131296729;
        @StringRes public static final int percent = 2131296730;
        @StringRes public static final int percent_string = 2131296731;
        @StringRes public static final int personal_home_page = 2131296732;
        @StringRes public static final int phone_exists_settle = 2131296733;
        @StringRes public static final int phone_has_not_registed = 2131296734;
        @StringRes public static final int phone_has_registed = 2131296735;
        @StringRes public static final int phone_number = 2131296736;
        @StringRes public static final int phone_string = 2131296737;
        @StringRes public static final int phone_verify = 2131296738;
        @StringRes public static final int photo_of_BusinessLicense1 = 2131296739;
        @StringRes public static final int photo_of_BusinessLicense2 = 2131296740;
        @StringRes public static final int photo_of_IDCard1 = 2131296741;
        @StringRes public static final int photo_of_IDCard2 = 2131296742;
        @StringRes public static final int pick_up_goods_time = 2131296743;
        @StringRes public static final int pickup_express = 2131296744;
        @StringRes public static final int pickup_express_tip = 2131296745;
        @StringRes public static final int pickup_self = 2131296746;
        @StringRes public static final int pickup_self_tip = 2131296747;
        @StringRes public static final int please_choose = 2131296748;
        @StringRes public static final int please_input_again = 2131296749;
        @StringRes public static final int please_input_password_string = 2131296750;
        @StringRes public static final int please_input_six_password_string = 2131296751;
        @StringRes public static final int please_input_string = 2131296752;
        @StringRes public static final int please_input_verification_string = 2131296753;
        @StringRes public static final int please_try_again_later = 2131296754;
        @StringRes public static final int point_string = 2131296755;
        @StringRes public static final int pre_phone = 2131296756;
        @StringRes public static final int preview_string = 2131296757;
        @StringRes public static final int previous_activity_string = 2131296758;
        @StringRes public static final int previous_string = 2131296759;
        @StringRes public static final int price = 2131296760;
        @StringRes public static final int price_string = 2131296761;
        @StringRes public static final int prize_record = 2131296762;
        @StringRes public static final int prize_unclaimed = 2131296763;
        @StringRes public static final int product = 2131296764;
        @StringRes public static final int product_comment = 2131296765;
        @StringRes public static final int product_delivery_and_self_pickup_string = 2131296766;
        @StringRes public static final int product_delivery_string = 2131296767;
        @StringRes public static final int product_detail = 2131296768;
        @StringRes public static final int product_detail_string = 2131296769;
        @StringRes public static final int product_price_string = 2131296770;
        @StringRes public static final int product_self_pickup_null_string = 2131296771;
        @StringRes public static final int product_self_pickup_string = 2131296772;
        @StringRes public static final int progress = 2131296773;
        @StringRes public static final int progress_divide_total = 2131296774;
        @StringRes public static final int progress_people_num_string = 2131296775;
        @StringRes public static final int progress_string = 2131296776;
        @StringRes public static final int promotion_deadline_string = 2131296777;
        @StringRes public static final int promotion_progress_string = 2131296778;
        @StringRes public static final int promotion_progress_string_ = 2131296779;
        @StringRes public static final int promotion_record = 2131296780;
        @StringRes public static final int publish_time_string = 2131296781;
        @StringRes public static final int published_product_count = 2131296782;
        @StringRes public static final int published_promotion_count = 2131296783;
        @StringRes public static final int pull_refreshing = 2131296784;
        @StringRes public static final int pull_release_refresh = 2131296785;
        @StringRes public static final int pull_to_refresh = 2131296786;
        @StringRes public static final int purchase = 2131296787;
        @StringRes public static final int purchase_buy = 2131296788;
        @StringRes public static final int purchase_count = 2131296789;
        @StringRes public static final int purchase_draw = 2131296790;
        @StringRes public static final int purchase_success = 2131296791;
        @StringRes public static final int purchase_success_ = 2131296792;
        @StringRes public static final int purchase_success_string = 2131296793;
        @StringRes public static final int push_load_more = 2131296794;
        @StringRes public static final int push_loading = 2131296795;
        @StringRes public static final int push_release_load = 2131296796;
        @StringRes public static final int push_to_load = 2131296797;
        @StringRes public static final int qq_string = 2131296798;
        @StringRes public static final int questions = 2131296799;
        @StringRes public static final int randomoken_lose_efficacy = 2131296800;
        @StringRes public static final int reachTheStandard = 2131296801;
        @StringRes public static final int receive_address = 2131296802;
        @StringRes public static final int receive_phone = 2131296803;
        @StringRes public static final int recharge = 2131296804;
        @StringRes public static final int recordDetail = 2131296805;
        @StringRes public static final int record_integral_used = 2131296806;
        @StringRes public static final int recruitment_string = 2131296807;
        @StringRes public static final int red_packet = 2131296808;
        @StringRes public static final int red_packet_balance_string = 2131296809;
        @StringRes public static final int red_packet_mine = 2131296810;
        @StringRes public static final int red_packet_record = 2131296811;
        @StringRes public static final int refresh_string = 2131296812;
        @StringRes public static final int register = 2131296813;
        @StringRes public static final int register_new_password_hint = 2131296814;
        @StringRes public static final int register_password_hint = 2131296815;
        @StringRes public static final int register_string_with_space = 2131296816;
        @StringRes public static final int remove_binding_string = 2131296817;
        @StringRes public static final int replace_failure = 2131296818;
        @StringRes public static final int report_string = 2131296819;
        @StringRes public static final int reposition_string = 2131296820;
        @StringRes public static final int require_verify_code = 2131296821;
        @StringRes public static final int result_detail = 2131296822;
        @StringRes public static final int return_integral = 2131296823;
        @StringRes public static final int return_integral_string = 2131296824;
        @StringRes public static final int rich_scan_string = 2131296825;
        @StringRes public static final int running_string = 2131296826;
        @StringRes public static final int save = 2131296827;
        @StringRes public static final int search_goods_brand_string = 2131296828;
        @StringRes public static final int search_history_city = 2131296829;
        @StringRes public static final int second = 2131296830;
        @StringRes public static final int secrecy = 2131296831;
        @StringRes public static final int secret_string = 2131296832;
        @StringRes public static final int selectAddress = 2131296833;
        @StringRes public static final int select_sku_string = 2131296834;
        @StringRes public static final int select_string = 2131296835;
        @StringRes public static final int self_pickup_address_string = 2131296836;
        @StringRes public static final int self_pickup_order_string = 2131296837;
        @StringRes public static final int self_pickup_string = 2131296838;
        @StringRes public static final int send_code_phone_string = 2131296839;
        @StringRes public static final int send_goods_time = 2131296840;
        @StringRes public static final int send_the_prize_string = 2131296841;
        @StringRes public static final int send_verification_code_string = 2131296842;
        @StringRes public static final int service = 2131296843;
        @StringRes public static final int service_of_dada = 2131296844;
        @StringRes public static final int set_failed_string = 2131296845;
        @StringRes public static final int set_login_password_string = 2131296846;
        @StringRes public static final int set_password_success = 2131296847;
        @StringRes public static final int set_success_string = 2131296848;
        @StringRes public static final int set_the_payment_password_string = 2131296849;
        @StringRes public static final int setting = 2131296850;
        @StringRes public static final int setting_message_push = 2131296851;
        @StringRes public static final int setting_personal_info = 2131296852;
        @StringRes public static final int setting_privacy = 2131296853;
        @StringRes public static final int setting_version = 2131296854;
        @StringRes public static final int sexual = 2131296855;
        @StringRes public static final int shareMyInvitation = 2131296856;
        @StringRes public static final int share_hint = 2131296857;
        @StringRes public static final int share_string = 2131296858;
        @StringRes public static final int share_this_page_and_get_free_opportunities = 2131296859;
        @StringRes public static final int share_your_friends_and_win_opportunities_string = 2131296860;
        @StringRes public static final int shop_enter_string = 2131296861;
        @StringRes public static final int shop_name_string = 2131296862;
        @StringRes public static final int shop_phone_string = 2131296863;
        @StringRes public static final int shop_string = 2131296864;
        @StringRes public static final int shopping_address = 2131296865;
        @StringRes public static final int shopping_agreement = 2131296866;
        @StringRes public static final int shopping_authentication = 2131296867;
        @StringRes public static final int shopping_card_number = 2131296868;
        @StringRes public static final int shopping_code = 2131296869;
        @StringRes public static final int shopping_message = 2131296870;
        @StringRes public static final int shopping_message_enter = 2131296871;
        @StringRes public static final int shopping_name = 2131296872;
        @StringRes public static final int shopping_open_bank = 2131296873;
        @StringRes public static final int shopping_open_name = 2131296874;
        @StringRes public static final int shopping_person_code = 2131296875;
        @StringRes public static final int shopping_person_name = 2131296876;
        @StringRes public static final int shopping_phone = 2131296877;
        @StringRes public static final int shopping_q_address = 2131296878;
        @StringRes public static final int shopping_q_code = 2131296879;
        @StringRes public static final int shopping_q_name = 2131296880;
        @StringRes public static final int shopping_qname = 2131296881;
        @StringRes public static final int shopping_register_code = 2131296882;
        @StringRes public static final int shopping_selected = 2131296883;
        @StringRes public static final int shopping_sure = 2131296884;
        @StringRes public static final int shopping_sure_person = 2131296885;
        @StringRes public static final int shopping_up_license = 2131296886;
        @StringRes public static final int shopping_up_person = 2131296887;
        @StringRes public static final int shopping_x_name = 2131296888;
        @StringRes public static final int should_pay_string = 2131296889;
        @StringRes public static final int showMyQRCode = 2131296890;
        @StringRes public static final int show_order = 2131296891;
        @StringRes public static final int show_order_all = 2131296892;
        @StringRes public static final int show_order_mine = 2131296893;
        @StringRes public static final int show_order_string = 2131296894;
        @StringRes public static final int sign = 2131296895;
        @StringRes public static final int simple_return_integral = 2131296896;
        @StringRes public static final int sms_verification_code_err = 2131296897;
        @StringRes public static final int sms_verification_string = 2131296898;
        @StringRes public static final int sold_out = 2131296899;
        @StringRes public static final int sorry_for_not_win_string = 2131296900;
        @StringRes public static final int splashSkipButtonText = 2131296901;
        @StringRes public static final int stage_no_string = 2131296902;
        @StringRes public static final int stage_string = 2131296903;
        @StringRes public static final int start_point = 2131296904;
        /**
         * This ID, and the zxing entries below, sit below the main run that starts at 2131296648.
         * Sorting the lines by name does not keep the values in numeric order.
         */
        @StringRes public static final int status_bar_notification_info_overflow = 2131296284;
        @StringRes public static final int stock_string = 2131296905;
        @StringRes public static final int store_slogan_and_distance = 2131296906;
        @StringRes public static final int submit_string = 2131296907;
        @StringRes public static final int submit_string_space = 2131296908;
        @StringRes public static final int subtract_cash = 2131296909;
        @StringRes public static final int sure = 2131296910;
        @StringRes public static final int sure_change_binding_string = 2131296911;
        @StringRes public static final int sure_remove_binding_string = 2131296912;
        @StringRes public static final int sure_string_with_space = 2131296913;
        @StringRes public static final int sure_use_this_address_string = 2131296914;
        @StringRes public static final int sure_withdrawal_string = 2131296915;
        @StringRes public static final int surplus_person_time_string = 2131296916;
        @StringRes public static final int system_setting = 2131296917;
        @StringRes public static final int take_photo_with_space = 2131296918;
        @StringRes public static final int thanks_you_we_will_better = 2131296919;
        @StringRes public static final int the_day_before_yesterday_string = 2131296920;
        @StringRes public static final int the_maximum_input_cannot_be_exceeded_string = 2131296921;
        @StringRes public static final int there_is_no_external_storage_string = 2131296922;
        @StringRes public static final int timeOver = 2131296923;
        @StringRes public static final int time_left_to_over_string = 2131296924;
        @StringRes public static final int time_limit_string = 2131296925;
        @StringRes public static final int to_resend_string = 2131296926;
        @StringRes public static final int toast_register_input_sms_code = 2131296927;
        @StringRes public static final int toast_save_failed = 2131296928;
        @StringRes public static final int today_string = 2131296929;
        @StringRes public static final int totalPay = 2131296930;
        @StringRes public static final int trade_success_string = 2131296931;
        @StringRes public static final int true_string = 2131296932;
        @StringRes public static final int umeng_socialize_sharetodouban = 2131296933;
        @StringRes public static final int umeng_socialize_sharetolinkin = 2131296934;
        @StringRes public static final int umeng_socialize_sharetorenren = 2131296935;
        @StringRes public static final int umeng_socialize_sharetosina = 2131296936;
        @StringRes public static final int umeng_socialize_sharetotencent = 2131296937;
        @StringRes public static final int umeng_socialize_sharetotwitter = 2131296938;
        @StringRes public static final int unUsedTip = 2131296939;
        @StringRes public static final int unable_receive_verification_code_contact_customer_service = 2131296940;
        @StringRes public static final int unbind_phone = 2131296941;
        @StringRes public static final int unidentifiable = 2131296942;
        @StringRes public static final int unused = 2131296943;
        @StringRes public static final int upgrade_membership = 2131296944;
        @StringRes public static final int useRules = 2131296945;
        @StringRes public static final int use_coin_string = 2131296946;
        @StringRes public static final int use_kuaijiang_coin_string = 2131296947;
        @StringRes public static final int use_social_account_string = 2131296948;
        @StringRes public static final int used = 2131296949;
        @StringRes public static final int usedTip = 2131296950;
        @StringRes public static final int user_agreements_string = 2131296951;
        @StringRes public static final int user_privacy_string = 2131296952;
        @StringRes public static final int verification_code_change_password = 2131296953;
        @StringRes public static final int verification_code_err_string = 2131296954;
        @StringRes public static final int verification_error = 2131296955;
        @StringRes public static final int verification_string = 2131296956;
        @StringRes public static final int verify_code_sent_to = 2131296957;
        @StringRes public static final int verify_login = 2131296958;
        @StringRes public static final int verify_phone_num = 2131296959;
        @StringRes public static final int version = 2131296960;
        @StringRes public static final int vip_line_ = 2131296961;
        @StringRes public static final int vip_line_string = 2131296962;
        @StringRes public static final int wait_for_open_left_time_string = 2131296963;
        @StringRes public static final int wait_for_open_string = 2131296964;
        @StringRes public static final int wait_for_result = 2131296965;
        @StringRes public static final int wechat_account_string_string = 2131296966;
        @StringRes public static final int wechat_account_string_string_ = 2131296967;
        @StringRes public static final int wechat_friend_string = 2131296968;
        @StringRes public static final int wechat_payment_failed_string = 2131296969;
        @StringRes public static final int wechat_string = 2131296970;
        @StringRes public static final int wechat_string_string = 2131296971;
        @StringRes public static final int wechat_wallet_string_string = 2131296972;
        @StringRes public static final int weibo_string = 2131296973;
        @StringRes public static final int win_rate = 2131296974;
        @StringRes public static final int win_rate_string = 2131296975;
        @StringRes public static final int win_rate_string_ = 2131296976;
        @StringRes public static final int win_record_string = 2131296977;
        @StringRes public static final int win_time_string = 2131296978;
        @StringRes public static final int winnerNumber = 2131296979;
        @StringRes public static final int winnerTime = 2131296980;
        @StringRes public static final int winner_info_string = 2131296981;
        @StringRes public static final int withdraw_deposit_string = 2131296982;
        @StringRes public static final int withdrawal_balance_min_string = 2131296983;
        @StringRes public static final int withdrawal_balance_string = 2131296984;
        @StringRes public static final int withdrawal_to_string = 2131296985;
        @StringRes public static final int woman_string = 2131296986;
        @StringRes public static final int yesterday_string = 2131296987;
        @StringRes public static final int you_have_no_choice_string = 2131296988;
        @StringRes public static final int you_location_city = 2131296989;
        @StringRes public static final int yuan_string = 2131296990;
        /**
         * These four are consecutive, from 2131296285 to 2131296288. They continue directly from
         * status_bar_notification_info_overflow at 2131296284.
         */
        @StringRes public static final int zxing_app_name = 2131296285;
        @StringRes public static final int zxing_button_ok = 2131296286;
        @StringRes public static final int zxing_msg_camera_framework_bug = 2131296287;
        @StringRes public static final int zxing_msg_default_status = 2131296288;
        // @formatter:on
  }

    /**
     * View IDs, as used with findViewById and layout lookups. Each value must be unique within
     * this class, so that two names never resolve to the same view.
     */
    public static final class Id {
        // @formatter:off

        @IdRes public static final int ALT = 2131755122;
        @IdRes public static final int CTRL = 2131755123;
        @IdRes public static final int FUNCTION = 2131755124;
        @IdRes public static final int META = 2131755125;
        @IdRes public static final int SHIFT = 2131755126;
        @IdRes public static final int SYM = 2131755127;
        /**
         * This value is not in the same ascending run as its neighbours. The order of the lines
         * has no effect, and only the numbers matter.
         */
        @IdRes public static final int action0 = 2131756284;
        @IdRes public static final int IDCardPhoto1 = 2131755480;
        @IdRes public static final int IDCardPhoto2 = 2131755483;
        @IdRes public static final int IDLayout1 = 2131755479;
        @IdRes public static final int IDLayout2 = 2131755482;
        @IdRes public static final int BusinessLicenseLayout1 = 2131755486;
        @IdRes public static final int BusinessLicenseLayout2 = 2131755489;
        @IdRes public static final int ChargeName = 2131755529;
        @IdRes public static final int ChargeCode = 2131755530;
        @IdRes public static final int account_binding = 2131755818;
        @IdRes public static final int account_manager = 2131755820;

        // @formatter:on

    /**
     * Each field is an id from the packaged resource table. A value must equal the id the table
     * assigns to that name, or `findViewById` and similar lookups will miss the view or hit a
     * different one.
     */
        @IdRes
        public static final int activityRoot = 2131755732;

        /**
         * The fields are not in numeric order, so their order says nothing about their values.
         * Check the number itself, not its position, when looking for neighbours or gaps.
         */
        @IdRes
        public static final int action_container = 2131756281;
        @IdRes
        public static final int action_image = 2131756282;
        @IdRes
        public static final int action_text = 2131756283;
        @IdRes
        public static final int actions = 2131756296;
        @IdRes
        public static final int cancel_action = 2131756285;
        @IdRes
        public static final int chronometer = 2131756292;

        @IdRes
        public static final int action_bar = 2131755174;
        /**
         * The smallest value here, 2131755008, is 0x7F100000, which is entry 0 of the type.
         * Entries count up from that base.
         */
        @IdRes
        public static final int action_bar_activity_content = 2131755008;
        @IdRes
        public static final int action_bar_container = 2131755173;
        @IdRes
        public static final int action_bar_root = 2131755169;
        @IdRes
        public static final int action_bar_spinner = 2131755009;
        @IdRes
        public static final int action_bar_subtitle = 2131755141;
        @IdRes
        public static final int action_bar_title = 2131755140;
        @IdRes
        public static final int action_context_bar = 2131755175;
        @IdRes
        public static final int action_divider = 2131756288;
        @IdRes
        public static final int action_menu_divider = 2131755010;
        @IdRes
        public static final int action_menu_presenter = 2131755011;
        @IdRes
        public static final int action_mode_bar = 2131755171;
        @IdRes
        public static final int action_mode_bar_stub = 2131755170;
        @IdRes
        public static final int action_mode_close_button = 2131755142;

        @IdRes
        public static final int activity_chooser_view_content = 2131755143;
        /**
         * This name and others such as `end`, `all`, `auto` and `center` are short and generic.
         * Callers refer to them as `Id.beginning` and so on, so renaming one means updating every
         * reference.
         */
        @IdRes
        public static final int beginning = 2131755120;
        @IdRes
        public static final int end_padder = 2131756298;
        @IdRes
        public static final int disableHome = 2131755079;

        @IdRes
        public static final int activity_entity = 2131755012;

        @IdRes
        public static final int activity_position = 2131755013;

        @IdRes
        public static final int bottom = 2131755099;

        @IdRes
        public static final int auto_focus = 2131755014;

        @IdRes
        public static final int cb_item_tag = 2131755015;

        @IdRes
        public static final int decode = 2131755016;

        @IdRes
        public static final int decode_failed = 2131755017;

        @IdRes
        public static final int decode_succeeded = 2131755018;

        @IdRes
        public static final int draw_list_bt_entity = 2131755019;

        @IdRes
        public static final int draw_list_left_bt = 2131755020;
        @IdRes
        public static final int draw_list_middle_bt = 2131755021;
        @IdRes
        public static final int draw_list_right_bt = 2131755022;
        @IdRes
        public static final int draw_list_true_false = 2131755023;
        @IdRes
        public static final int encode_failed = 2131755024;
        @IdRes
        public static final int encode_succeeded = 2131755025;
        /**
         * Names like `always` and `collapseActionView` are ordinary ids here, whatever their names
         * suggest. Only their int value matters to lookups.
         */
        @IdRes
        public static final int always = 2131755128;
        @IdRes
        public static final int collapseActionView = 2131755129;
        @IdRes
        public static final int done = 2131755319;
        @IdRes
        public static final int add = 2131755095;
        @IdRes
        public static final int activity_img = 2131755849;
        @IdRes
        public static final int activity_name = 2131755850;
        @IdRes
        public static final int activity_progress = 2131755852;
        @IdRes
        public static final int agree = 2131755492;
        @IdRes
        public static final int basic = 2131755073;
        @IdRes
        public static final int chains = 2131755074;
        /**
         * `end` (2131755103) and `end_padder` (2131756298) are different ids. A name that looks
         * like another name does not mean it has a related value.
         */
        @IdRes
        public static final int end = 2131755103;
        @IdRes
        public static final int center_horizontal = 2131755101;
        @IdRes
        public static final int center_vertical = 2131755102;
        @IdRes
        public static final int checkbox = 2131755165;

        @IdRes
        public static final int bt_product_promotion = 2131755263;

        @IdRes
        public static final int bt_project_hiring = 2131755262;

        @IdRes
        public static final int bt_life_service = 2131755261;

        @IdRes
        public static final int bt_we_chat_pay_select = 2131755257;

        @IdRes
        public static final int bt_ali_pay_select = 2131755255;

        @IdRes
        public static final int bt_ali_pay = 2131755253;

        @IdRes
        public static final int bt_we_chat_pay = 2131755256;

        @IdRes
        public static final int bt_pay_order = 2131755259;

        /**
         * These fields are constant expressions, so they can be used as `case` labels in a
         * `switch` on a view id. If two fields used in the same switch ever had equal values, the
         * switch would stop compiling.
         */
        @IdRes
        public static final int bt_issue = 2131755247;

        @IdRes
        public static final int bt_praise_main = 2131755246;

        @IdRes
        public static final int bt_add = 2131755264;

        @IdRes
        public static final int bt_all = 2131755260;

        @IdRes
        public static final int bt_gain_cash = 2131755270;

        @IdRes
        public static final int bt_buy_recommended = 2131755274;

        @IdRes
        public static final int bt_immediately_use = 2131755401;

        @IdRes
        public static final int bt_hot = 2131755994;

        @IdRes
        public static final int bt_contact_seller = 2131755407;

        @IdRes
        public static final int all = 2131755072;

        @IdRes
        public static final int bt_introduce = 2131756248;

        @IdRes
        public static final int bt_comment = 2131756250;

        /**
         * `comment_bt` and `bt_comment` are separate entries with different values. Pick the one
         * whose number matches the view in the layout.
         */
        @IdRes
        public static final int comment_bt = 2131756163;

        @IdRes
        public static final int bt_detail = 2131756247;

        @IdRes
        public static final int activity_exchange_detail = 2131755510;

        @IdRes
        public static final int bt_save_image = 2131755516;

        @IdRes
        public static final int activity_new_address = 2131755517;

        @IdRes
        public static final int content_view = 2131755511;

        @IdRes
        public static final int bt_agreement = 2131755493;

        @IdRes
        public static final int bt_sign = 2131755698;

        @IdRes
        public static final int add_photo_card_front = 2131755588;

        @IdRes
        public static final int add_photo_card_reverse = 2131755589;

        @IdRes
        public static final int businessLicensePhoto1 = 2131755487;

        @IdRes
        public static final int businessLicensePhoto2 = 2131755490;

        @IdRes
        public static final int businessLicenseDelete1 = 2131755488;

        @IdRes
        public static final int businessLicenseDelete2 = 2131755491;

        @IdRes
        public static final int commit = 2131755494;

        @IdRes
        public static final int bt_home_page = 2131755444;

        @IdRes
        public static final int bt_member = 2131755448;

        @IdRes
        public static final int bt_mine = 2131755449;

        @IdRes
        public static final int bt_red_packet = 2131755446;

        @IdRes
        public static final int distribution_linear = 2131755450;

        @IdRes
        public static final int bt_join = 2131755946;

        @IdRes
        public static final int activity_shipping_address = 2131755460;

        @IdRes
        public static final int add_pickup_address = 2131755456;

        @IdRes
        public static final int company_img = 2131755390;

        @IdRes
        public static final int alreadyInvitedNumber = 2131755504;

        @IdRes
        public static final int amountOfReward = 2131755500;

        @IdRes
        public static final int draw_again = 2131755988;

        @IdRes
        public static final int alreadyInvited = 2131755496;

        @IdRes
        public static final int bt_left_img = 2131755275;

        @IdRes
        public static final int bt_search_bar = 2131755276;

        @IdRes
        public static final int bt_product = 2131755661;

        @IdRes
        public static final int bt_enterprise_enter = 2131755468;

        @IdRes
        public static final int bt_shop_enter = 2131755467;

        @IdRes
        public static final int bt_my_invitation_code = 2131755470;

        @IdRes
        public static final int bt_change = 2131756068;

        @IdRes
        public static final int bt_my_location = 2131755296;

        /**
         * `draw_view` and `draw_list_bt_entity` share a name prefix but have no numeric link.
         * Grouping by name does not imply grouping by value.
         */
        @IdRes
        public static final int draw_view = 2131756075;

        @IdRes
        public static final int delivery_layout = 2131755632;

        @IdRes
        public static final int cities = 2131756265;

        @IdRes
        public static final int counties = 2131756266;

        @IdRes
        public static final int city_bg = 2131756268;

        @IdRes
        public static final int county_bg = 2131756269;

        @IdRes
        public static final int commit_order = 2131755616;

        @IdRes
        public static final int bt_city = 2131755671;

        @IdRes
        public static final int bt_left = 2131755647;

        @IdRes
        public static final int bt_right = 2131755747;

        @IdRes
        public static final int bt_exchange_all = 2131755337;

        @IdRes
        public static final int empty_view = 2131755462;

        @IdRes
        public static final int bt_gold_price = 2131756071;

        @IdRes
        public static final int bt_withdraw = 2131755834;

        @IdRes
        public static final int bt_red_packet_price = 2131756070;

        @IdRes
        public static final int edit_copies = 2131755952;

        @IdRes
        public static final int add_copies_bt = 2131755953;

        @IdRes
        public static final int cashCoupon = 2131755436;

        @IdRes
        public static final int couponLayout = 2131755435;

        @IdRes
        public static final int cashCouponRoot = 2131755878;

        @IdRes
        public static final int couponType = 2131755881;

        @IdRes
        public static final int couponPrice = 2131755880;

        @IdRes
        public static final int cutting_line = 2131756218;

        @IdRes
        public static final int coupon = 2131755879;

        @IdRes
        public static final int discount = 2131755955;

        @IdRes
        public static final int discountPrice = 2131755956;

        @IdRes
        public static final int effective = 2131755957;

        @IdRes
        public static final int cashCouponShare = 2131755888;

        @IdRes
        public static final int cashCouponUseNow = 2131755887;

        @IdRes
        public static final int draw_name = 2131755967;

        @IdRes
        public static final int back_bt = 2131756241;

        @IdRes
        public static final int bottom_bt = 2131755745;

        @IdRes
        public static final int bt_shopping_sure = 2131755590;

        @IdRes
        public static final int bt_activity = 2131755445;

        @IdRes
        public static final int detailedAddress = 2131755476;

        @IdRes
        public static final int detailedLocation = 2131755477;

        @IdRes
        public static final int address_button = 2131755523;

        @IdRes
        public static final int address_layout = 2131755524;

        @IdRes
        public static final int address_input = 2131755525;

        @IdRes
        public static final int address_linear = 2131755526;

        @IdRes
        public static final int caoZuo = 2131755501;

        @IdRes
        public static final int bt_make_business_cards = 2131755576;

        @IdRes
        public static final int coin_kuaijiang_amount = 2131755606;

        @IdRes
        public static final int bt_shop_v = 2131756003;

        @IdRes
        public static final int download_line = 2131756001;

        @IdRes
        public static final int bt_download = 2131756000;

        @IdRes
        public static final int bt_immediately_make_money = 2131756004;

        @IdRes
        public static final int bt_immediately_exchange = 2131755338;

        /**
         * Names keep their original case, as in `cbLoopViewPager` and `caoZuo`. Java field names
         * are case-sensitive, so they must be referenced exactly as written.
         */
        @IdRes
        public static final int cbLoopViewPager = 2131756306;

        @IdRes
        public static final int add_photo = 2131755211;

        @IdRes
        public static final int cancel_request = 2131755712;

        @IdRes
        public static final int bt_search_city = 2131756342;

        @IdRes
        public static final int bt_goto_top = 2131755560;

        @IdRes
        public static final int draw_opportunity = 2131755786;

        @IdRes
        public static final int bt_vip = 2131755778;

        @IdRes
        public static final int bt_vip_1 = 2131755777;

        @IdRes
        public static final int bt_join_member = 2131755782;

        @IdRes
        public static final int cancel = 2131756338;

        @IdRes
        public static final int address = 2131755418;

        @IdRes
        public static final int business_hours = 2131755421;

        @IdRes
        public static final int close_bt = 2131755746;

        @IdRes
        public static final int buildingName = 2131756174;

        @IdRes
        public static final int actionbarLayoutId = 2131756204;
        @IdRes
        public static final int activity_select_image = 2131755664;
        @IdRes
        public static final int activity_wxpay_entry = 2131755727;
        @IdRes
        public static final int add_photo_three = 2131755543;
        @IdRes
        public static final int add_photo_two = 2131755545;
        @IdRes
        public static final int address_change = 2131755730;
        @IdRes
        public static final int address_phone = 2131755729;
        @IdRes
        public static final int alertTitle = 2131755162;
        @IdRes
        public static final int alipay_bt = 2131755376;
        @IdRes
        public static final int allLine = 2131755315;
        @IdRes
        public static final int all_bt = 2131755314;
        @IdRes
        public static final int all_line = 2131755325;
        @IdRes
        public static final int async = 2131755116;
        @IdRes
        public static final int auto = 2131755098;
        @IdRes
        public static final int banner = 2131755266;
        @IdRes
        public static final int bg_select_mark = 2131756173;
        @IdRes
        public static final int blocking = 2131755117;
        @IdRes
        public static final int bottom_button_layout = 2131756156;
        @IdRes
        public static final int bottom_right_bt = 2131755434;
        @IdRes
        public static final int bt_anonymity_comment = 2131755283;
        @IdRes
        public static final int bt_attention = 2131755858;
        @IdRes
        public static final int bt_binding_ali = 2131755839;
        @IdRes
        public static final int bt_binding_wechat = 2131756213;
        @IdRes
        public static final int bt_brush_award_dynamic = 2131755767;
        @IdRes
        public static final int bt_business_cards = 2131756118;
        @IdRes
        public static final int bt_buy_now = 2131756045;
        @IdRes
        public static final int bt_call = 2131756114;
        @IdRes
        public static final int bt_cancel = 2131755651;
        @IdRes
        public static final int bt_card = 2131755798;
        @IdRes
        public static final int bt_cash_coupon = 2131755605;
        @IdRes
        public static final int bt_cash_coupon_no = 2131755604;
        @IdRes
        public static final int bt_center = 2131755673;
        @IdRes
        public static final int bt_change_account = 2131755717;
        @IdRes
        public static final int bt_change_binding_account = 2131756211;
        @IdRes
        public static final int bt_change_city = 2131755555;
        @IdRes
        public static final int bt_close = 2131756226;
        @IdRes
        public static final int bt_complete = 2131755329;
        @IdRes
        public static final int bt_countries = 2131755672;
        @IdRes
        public static final int bt_county = 2131755670;
        @IdRes
        public static final int bt_delete = 2131756086;
        @IdRes
        public static final int bt_do_not_need = 2131756222;
        @IdRes
        public static final int bt_dynamic = 2131756123;
        @IdRes
        public static final int bt_earn_money = 2131755801;
        @IdRes
        public static final int bt_edit = 2131755245;
        @IdRes
        public static final int bt_empty_record = 2131755657;
        @IdRes
        public static final int bt_fans = 2131756127;
        @IdRes
        public static final int bt_forget_password = 2131756233;
        @IdRes
        public static final int bt_free = 2131755842;
        @IdRes
        public static final int bt_free_to_rob = 2131755507;
        @IdRes
        public static final int bt_go_to_binding = 2131755721;
        @IdRes
        public static final int bt_immediately_make = 2131756116;
        @IdRes
        public static final int bt_immediately_open = 2131755579;
        @IdRes
        public static final int bt_immediately_update = 2131756221;
        @IdRes
        public static final int bt_immediately_withdraw = 2131756066;
        @IdRes
        public static final int bt_invite_friend = 2131755800;
        @IdRes
        public static final int bt_issue_rp = 2131755833;
        @IdRes
        public static final int bt_kilometer = 2131755669;
        @IdRes
        public static final int bt_layout = 2131756219;
        @IdRes
        public static final int bt_lottery_results = 2131755769;
        @IdRes
        public static final int bt_lottery_status = 2131755932;
        @IdRes
        public static final int bt_mall = 2131755447;
        @IdRes
        public static final int bt_mark = 2131756080;
        @IdRes
        public static final int bt_mine_issue = 2131755649;
        @IdRes
        public static final int bt_mine_receive = 2131755648;
        @IdRes
        public static final int bt_modify = 2131755912;
        @IdRes
        public static final int bt_network_err = 2131755835;
        @IdRes
        public static final int bt_new = 2131755996;
        @IdRes
        public static final int bt_offline_activities = 2131755770;
        @IdRes
        public static final int bt_open = 2131756259;
        @IdRes
        public static final int bt_open_member = 2131755552;
        @IdRes
        public static final int bt_opportunity = 2131755802;
        @IdRes
        public static final int bt_personal_dynamic = 2131756117;
        @IdRes
        public static final int bt_positioning = 2131756134;
        @IdRes
        public static final int bt_praise = 2131755901;
        /**
         * `bt_praise_`, with a trailing underscore, is a separate field from `bt_praise` and has a
         * different value. Dropping the underscore would point at another view.
         */
        @IdRes
        public static final int bt_praise_ = 2131756085;
        @IdRes
        public static final int bt_previous = 2131755845;
        @IdRes
        public static final int bt_receive = 2131755898;
        @IdRes
        public static final int bt_recommend = 2131755905;
        @IdRes
        public static final int bt_red_packet_dynamic = 2131755768;
        @IdRes
        public static final int bt_refresh = 2131755832;
        @IdRes
        public static final int bt_remove_binding = 2131756212;
        @IdRes
        public static final int bt_renew = 2131755784;
        @IdRes
        public static final int bt_right_two = 2131756369;
        @IdRes
        public static final int bt_rule = 2131755691;
        @IdRes
        public static final int bt_scan = 2131756345;
        @IdRes
        public static final int bt_select_location = 2131755643;
        @IdRes
        public static final int bt_send_again = 2131756278;
        @IdRes
        public static final int bt_send_the_prize = 2131755660;
        @IdRes
        public static final int bt_sex = 2131755911;
        @IdRes
        public static final int bt_share = 2131755998;
        @IdRes
        public static final int bt_share_we_chat = 2131755904;
        @IdRes
        public static final int bt_share_we_chat_circle = 2131755903;
        @IdRes
        public static final int bt_show_order = 2131755799;
        @IdRes
        public static final int bt_submit = 2131755284;
        @IdRes
        public static final int bt_subscribe_draw = 2131755865;
        @IdRes
        public static final int bt_sure = 2131755349;
        @IdRes
        public static final int bt_sure_issue = 2131755344;
        @IdRes
        public static final int bt_under_way = 2131755326;
        @IdRes
        public static final int bt_visitor = 2131756125;
        @IdRes
        public static final int bt_withdraw_deposit = 2131755790;
        @IdRes
        public static final int btnBack = 2131755213;
        @IdRes
        public static final int btnCustomerService = 2131755215;
        @IdRes
        public static final int btnGetSmsCode = 2131755198;
        @IdRes
        public static final int btnShare = 2131755216;
        @IdRes
        public static final int btnSubmit = 2131755191;
        @IdRes
        public static final int buttonPanel = 2131755149;
        @IdRes
        public static final int button_layout = 2131755708;
        @IdRes
        public static final int buy_price = 2131756238;
        @IdRes
        public static final int call_bt = 2131755299;
        @IdRes
        public static final int cancel_bt = 2131756132;
        @IdRes
        public static final int cashLine = 2131755437;
        @IdRes
        public static final int center = 2131755100;
        @IdRes
        public static final int centerCrop = 2131755137;
        @IdRes
        public static final int change_phone = 2131755572;
        @IdRes
        public static final int check_bt = 2131755238;
        @IdRes
        public static final int check_detail = 2131755989;
        @IdRes
        public static final int check_more = 2131755928;
        @IdRes
        public static final int choosed_spec = 2131755429;
        @IdRes
        public static final int circle = 2131755133;
        @IdRes
        public static final int circle_friends_bt = 2131756131;
        @IdRes
        public static final int city_text = 2131756038;
        @IdRes
        public static final int clear = 2131756299;
        @IdRes
        public static final int clip_horizontal = 2131755111;
        @IdRes
        public static final int clip_vertical = 2131755112;
        @IdRes
        public static final int collect_bt = 2131755272;
        @IdRes
        public static final int comment_detail = 2131756139;
        @IdRes
        public static final int comment_label = 2131755282;
        @IdRes
        public static final int comment_recyclerView = 2131755269;
        @IdRes
        public static final int comment_star = 2131755279;
        @IdRes
        public static final int comment_time = 2131756138;
        @IdRes
        public static final int comment_user_header = 2131756136;
        @IdRes
        public static final int comment_user_name = 2131756137;
        @IdRes
        public static final int commitBusinessLicense = 2131755485;
        @IdRes
        public static final int commitIDCard = 2131755478;
        @IdRes
        public static final int commit_new_password = 2131755386;
        @IdRes
        public static final int complete = 2131755498;
        @IdRes
        public static final int complete_bt = 2131755668;
        @IdRes
        public static final int complete_line = 2131755331;
        @IdRes
        public static final int confirm_bt = 2131755457;
        @IdRes
        public static final int confirm_receive_bt = 2131756164;
        @IdRes
        public static final int confirmed_bt = 2131755584;
        @IdRes
        public static final int consume_record = 2131755796;
        @IdRes
        public static final int consume_volunteer = 2131755675;
        @IdRes
        public static final int contact_customer = 2131755702;
        @IdRes
        public static final int contact_seller = 2131755433;
        @IdRes
        public static final int container = 2131755549;
        @IdRes
        public static final int content = 2131756217;
        @IdRes
        public static final int contentPanel = 2131755152;
        @IdRes
        public static final int coordinator = 2131755755;
        @IdRes
        public static final int count_down = 2131755258;
        @IdRes
        public static final int count_down_view = 2131755978;
        @IdRes
        public static final int custom = 2131755159;
        @IdRes
        public static final int customPanel = 2131755158;
        @IdRes
        public static final int custom_adv_view = 2131755806;
        @IdRes
        public static final int custom_service = 2131755822;
        @IdRes
        public static final int custom_switch_view = 2131755678;
        @IdRes
        public static final int date = 2131756058;
        @IdRes
        public static final int date_layout = 2131756057;
        @IdRes
        public static final int decor_content_parent = 2131755172;
        @IdRes
        public static final int default_activity_button = 2131755146;
        @IdRes
        public static final int default_bt = 2131756270;
        @IdRes
        public static final int delete_bt = 2131755239;
        @IdRes
        public static final int delete_delivery = 2131755451;
        @IdRes
        public static final int delivery_all = 2131755633;
        @IdRes
        public static final int delivery_already_finish = 2131755637;
        @IdRes
        public static final int delivery_already_sent = 2131755636;
        @IdRes
        public static final int delivery_express = 2131755455;
        @IdRes
        public static final int delivery_express_one = 2131755454;
        @IdRes
        public static final int delivery_express_top_msg = 2131755413;
        @IdRes
        public static final int delivery_express_top_time = 2131755414;
        @IdRes
        public static final int delivery_order_bt = 2131755627;
        @IdRes
        public static final int delivery_padding_pay = 2131755634;
        @IdRes
        public static final int delivery_padding_sent = 2131755635;
        @IdRes
        public static final int delivery_price = 2131756050;
        @IdRes
        public static final int delivery_type = 2131755923;
        @IdRes
        public static final int design_bottom_sheet = 2131755757;
        @IdRes
        public static final int design_menu_item_action_area = 2131755764;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131755763;
        @IdRes
        public static final int design_menu_item_text = 2131755762;
        @IdRes
        public static final int design_navigation_view = 2131755761;
        @IdRes
        public static final int detail_address = 2131756182;
        @IdRes
        public static final int detail_fragment = 2131755311;
        @IdRes
        public static final int dialog = 2131755742;
        @IdRes
        public static final int dialog_panel = 2131756223;
        @IdRes
        public static final int distributionMode = 2131756032;
        @IdRes
        public static final int divider = 2131756262;
        /**
         * The largest value here, 2131756371, is 0x7F100553, which is entry 0x553 of the same
         * type. Together with 0x7F100000 that gives an entry span of 1363 within this class.
         */
        @IdRes
        public static final int divider_line = 2131756371;
        @IdRes
        public static final int doneLine = 2131755321;
        @IdRes
        public static final int done_bt = 2131755320;
        @IdRes
        public static final int drawAgain = 2131756033;
        @IdRes
        public static final int draw_again_bt = 2131755982;
        @IdRes
        public static final int draw_description = 2131755968;
        @IdRes
        public static final int draw_img = 2131755966;
        @IdRes
        public static final int draw_lucky_number = 2131755427;
        @IdRes
        public static final int draw_price = 2131755969;
        @IdRes
        public static final int draw_result_layout = 2131755986;
        @IdRes
        public static final int draw_result_text = 2131755987;
        @IdRes
        public static final int editContactNumber = 2131755472;
        @IdRes
        public static final int editIDCardNumber = 2131755473;
        @IdRes
        public static final int editName = 2131755471;
        @IdRes
        public static final int edit_address = 2131755346;
        @IdRes
        public static final int edit_content = 2131755322;
        @IdRes
        public static final int edit_link = 2131755348;
        @IdRes
        public static final int edit_link_title = 2131755347;
        @IdRes
        public static final int edit_phone = 2131755345;
        @IdRes
        public static final int edit_query = 2131755176;
        @IdRes
        public static final int edit_report = 2131755650;
        @IdRes
        public static final int edit_search = 2131755277;
        @IdRes
        public static final int empty = 2131755663;
        @IdRes
        public static final int empty_layout = 2131755225;
        @IdRes
        public static final int empty_text = 2131755323;
        @IdRes
        public static final int enroll_bt = 2131756252;
        @IdRes
        public static final int enterAlways = 2131755085;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131755086;
        @IdRes
        public static final int enterprise_bt = 2131756052;
        @IdRes
        public static final int errorMsg = 2131755740;
        @IdRes
        public static final int error_view_refresh_btn = 2131755741;
        @IdRes
        public static final int etAddress = 2131755209;
        @IdRes
        public static final int etArea = 2131755207;
        @IdRes
        public static final int etChargeCode = 2131755531;
        @IdRes
        public static final int etChargeName = 2131755195;
        @IdRes
        public static final int etChargePhoneNum = 2131755197;
        @IdRes
        public static final int etEmail = 2131755204;
        @IdRes
        public static final int etLandlines = 2131755202;
        @IdRes
        public static final int etPhoneNumber = 2131755533;
        /**
         * `etPhoneNumber_two` mixes camel case with an underscore suffix. It is still just a field
         * name, and references must match it character for character.
         */
        @IdRes
        public static final int etPhoneNumber_two = 2131755540;
        @IdRes
        public static final int etShopName = 2131755193;
        /**
         * Adding an id means adding a field whose value is the id the resource table assigns to
         * that name. Choosing a number by hand risks clashing with another entry or matching none.
         */
        @IdRes
        public static final int etSmsCode = 2131755200;

	/**
	 * Each constant is a view id for findViewById and similar lookups. Its value must equal the id
	 * the resource build assigns to the same name, or lookups return null or the wrong view.
	 * Because these are static final int fields with constant initializers, Java inlines the
	 * values into every class that reads them. Changing a value here only takes effect in callers
	 * that are recompiled too.
	 */
		@IdRes
		public static final int et_comment = 2131755243;
		@IdRes
		public static final int et_exchange_num = 2131755332;
		@IdRes
		public static final int et_link_address = 2131755343;
		@IdRes
		public static final int et_link_title = 2131755342;
		@IdRes
		public static final int et_red_packet_num = 2131755640;
		@IdRes
		public static final int et_red_packet_price = 2131755642;
		@IdRes
		public static final int exchange_cost = 2131756016;
		@IdRes
		public static final int exitUntilCollapsed = 2131755087;
		@IdRes
		public static final int expand_activities_button = 2131755144;
		@IdRes
		public static final int expanded_menu = 2131755164;
		@IdRes
		public static final int express_detail_msg = 2131755412;
		@IdRes
		public static final int express_fee = 2131756039;
		@IdRes
		public static final int express_layout = 2131755415;
		@IdRes
		public static final int extra_view = 2131756337;
		@IdRes
		public static final int feedback_image = 2131756190;
		@IdRes
		public static final int feedback_layout = 2131756015;
		@IdRes
		public static final int feedback_name = 2131756191;
		@IdRes
		public static final int feedback_setting = 2131755676;
		@IdRes
		public static final int file_name = 2131755667;
		@IdRes
		public static final int fill = 2131755113;
		@IdRes
		public static final int fill_horizontal = 2131755114;
		@IdRes
		public static final int fill_vertical = 2131755104;
		@IdRes
		public static final int fitCenter = 2131755138;
		@IdRes
		public static final int fitXY = 2131755139;
		@IdRes
		public static final int fixed = 2131755135;
		@IdRes
		public static final int flSystemSetting = 2131755825;
		@IdRes
		public static final int fl_bg = 2131756254;
		@IdRes
		public static final int fl_member = 2131755577;
		/**
		 * flowLayout and flow_layout are separate ids with different values. Code that looks up
		 * one will not find a view declared with the other.
		 */
		@IdRes
		public static final int flowLayout = 2131755906;
		@IdRes
		public static final int flow_layout = 2131755654;
		@IdRes
		public static final int footer_image_view = 2131756350;
		@IdRes
		public static final int footer_pb_view = 2131756349;
		@IdRes
		public static final int footer_text_view = 2131756348;
		@IdRes
		public static final int forever = 2131755118;
		@IdRes
		public static final int forget_back_bt = 2131755380;
		@IdRes
		public static final int forget_input_verify_code = 2131755383;
		@IdRes
		public static final int forget_new_password = 2131755385;
		@IdRes
		public static final int forget_password_layout = 2131755379;
		@IdRes
		public static final int forget_password_phone = 2131755382;
		@IdRes
		public static final int forget_password_title = 2131755381;
		@IdRes
		public static final int forget_send_verify_code = 2131755384;
		@IdRes
		public static final int frame_layout = 2131755638;
		@IdRes
		public static final int free_buy = 2131755971;
		@IdRes
		public static final int free_chance_left = 2131755976;
		@IdRes
		public static final int free_line = 2131755843;
		@IdRes
		public static final int freight_count = 2131755609;
		/**
		 * fullWebView is one name whose spelling differs from its neighbours. The field name must
		 * match the id name used in the layouts exactly, including case.
		 */
		@IdRes
		public static final int fullWebView = 2131756210;
		@IdRes
		public static final int gain_money = 2131756232;
		@IdRes
		public static final int getImmediately = 2131756034;
		@IdRes
		public static final int get_prize_bt = 2131755984;
		@IdRes
		public static final int ghost_view = 2131755026;
		@IdRes
		public static final int gold_house_item_entity = 2131755027;
		@IdRes
		public static final int gold_house_record = 2131755028;
		@IdRes
		public static final int goods_free = 2131756240;
		@IdRes
		public static final int head_container = 2131756347;
		@IdRes
		public static final int home = 2131755029;
		@IdRes
		public static final int homeAsUp = 2131755080;
		@IdRes
		public static final int home_bt = 2131755271;
		@IdRes
		public static final int hot_line = 2131755995;
		@IdRes
		public static final int hybird_container = 2131755733;
		@IdRes
		public static final int icon = 2131755148;
		@IdRes
		public static final int icon_group = 2131756297;
		@IdRes
		public static final int ifRoom = 2131755130;
		@IdRes
		public static final int image = 2131755145;
		@IdRes
		public static final int image1 = 2131755254;
		@IdRes
		public static final int image2 = 2131755573;
		@IdRes
		public static final int imageStatus = 2131755980;
		@IdRes
		public static final int imageView = 2131755868;
		@IdRes
		public static final int image_address_colon = 2131755527;
		@IdRes
		public static final int image_border = 2131756178;
		@IdRes
		public static final int image_delete = 2131755867;
		@IdRes
		public static final int image_view = 2131756360;
		@IdRes
		public static final int imageview = 2131756055;
		@IdRes
		public static final int img = 2131755811;
		@IdRes
		public static final int img1 = 2131755809;
		@IdRes
		public static final int imgRichpushBtnBack = 2131756206;
		@IdRes
		public static final int imgShopLogo = 2131755217;
		@IdRes
		public static final int imgView = 2131756207;
		@IdRes
		public static final int img_account = 2131755718;
		@IdRes
		public static final int img_ad_view = 2131756228;
		@IdRes
		public static final int img_add = 2131755859;
		@IdRes
		public static final int img_adv = 2131755548;
		@IdRes
		public static final int img_announcement = 2131755874;
		@IdRes
		public static final int img_app = 2131755301;
		@IdRes
		public static final int img_arrows = 2131756344;
		@IdRes
		public static final int img_avatars = 2131755909;
		@IdRes
		public static final int img_bar_code = 2131756354;
		@IdRes
		public static final int img_bg = 2131756255;
		@IdRes
		public static final int img_business_cards = 2131756115;
		@IdRes
		public static final int img_cash_coupon_status = 2131755402;
		@IdRes
		public static final int img_classify = 2131755919;
		@IdRes
		public static final int img_comment = 2131755948;
		@IdRes
		public static final int img_company = 2131756256;
		@IdRes
		public static final int img_content = 2131755961;
		@IdRes
		public static final int img_content_one = 2131755915;
		@IdRes
		public static final int img_content_three = 2131755917;
		@IdRes
		public static final int img_content_two = 2131755916;
		@IdRes
		public static final int img_custom_adv_view = 2131755309;
		@IdRes
		public static final int img_equity = 2131756079;
		@IdRes
		public static final int img_function = 2131756008;
		@IdRes
		public static final int img_head_one = 2131756357;
		@IdRes
		public static final int img_head_two = 2131756356;
		@IdRes
		public static final int img_level = 2131756026;
		@IdRes
		public static final int img_lottery = 2131755943;
		@IdRes
		public static final int img_member = 2131755578;
		@IdRes
		public static final int img_product = 2131755278;
		@IdRes
		public static final int img_product_brand = 2131756011;
		@IdRes
		public static final int img_qr_code = 2131755515;
		@IdRes
		public static final int img_red_packet = 2131755891;
		@IdRes
		public static final int img_shop = 2131755854;
		@IdRes
		public static final int img_tab_product = 2131756244;
		@IdRes
		public static final int img_tab_product_detail = 2131756246;
		@IdRes
		public static final int img_top_projection = 2131755652;
		@IdRes
		public static final int img_user = 2131756027;
		@IdRes
		public static final int immediately_buy_bt = 2131756147;
		@IdRes
		public static final int immediately_get_bt = 2131756161;
		@IdRes
		public static final int immediately_pay_bt = 2131756162;
		@IdRes
		public static final int info = 2131756293;
		@IdRes
		public static final int input_password_layout = 2131755356;
		@IdRes
		public static final int input_verify_code_layout = 2131755359;
		@IdRes
		public static final int integral_date = 2131756019;
		@IdRes
		public static final int integral_draw = 2131756236;
		@IdRes
		public static final int integral_left = 2131755950;
		@IdRes
		public static final int integral_promotion_name = 2131756018;
		@IdRes
		public static final int integral_text = 2131756037;
		@IdRes
		public static final int integral_type = 2131756017;
		@IdRes
		public static final int integral_type_image = 2131756014;
		@IdRes
		public static final int integral_value = 2131755512;
		@IdRes
		public static final int ip_address = 2131755716;
		@IdRes
		public static final int is_login_set_or_change = 2131755566;
		@IdRes
		public static final int is_set_or_change = 2131755564;
		@IdRes
		public static final int issue_line = 2131755847;
		@IdRes
		public static final int italic = 2131755119;
		/**
		 * itemRoot and item_root are separate ids with different values, so each lookup must use
		 * the id its layout declares.
		 */
		@IdRes
		public static final int itemRoot = 2131755954;
		@IdRes
		public static final int item_root = 2131755728;
		@IdRes
		public static final int item_select = 2131756179;
		@IdRes
		public static final int item_status_text = 2131756160;
		@IdRes
		public static final int item_touch_helper_previous_elevation = 2131755030;
		@IdRes
		public static final int iv = 2131755688;
		@IdRes
		public static final int ivNewVersion = 2131755827;
		@IdRes
		public static final int ivSplash = 2131755703;
		@IdRes
		public static final int iv_selected = 2131755587;
		@IdRes
		public static final int join_activity = 2131755853;
		@IdRes
		public static final int largeLabel = 2131755754;
		@IdRes
		public static final int launch_product_query = 2131755031;
		@IdRes
		public static final int layout = 2131755495;
		@IdRes
		public static final int layout2 = 2131755497;
		@IdRes
		public static final int layout3 = 2131755499;
		@IdRes
		public static final int layout_activity = 2131756176;
		@IdRes
		public static final int layout_content = 2131756216;
		@IdRes
		public static final int layout_draw = 2131756175;
		@IdRes
		public static final int layout_empty = 2131755993;
		@IdRes
		public static final int layout_history = 2131755655;
		/**
		 * layout_netword_erry and layout_network_err hold different values. Renaming either one
		 * here without renaming it in its layout breaks that lookup.
		 */
		@IdRes
		public static final int layout_netword_erry = 2131756234;
		@IdRes
		public static final int layout_network_err = 2131756078;
		@IdRes
		public static final int layout_product = 2131756177;
		@IdRes
		public static final int layout_shop_detail = 2131756149;
		@IdRes
		public static final int layout_title_bar = 2131756367;
		@IdRes
		public static final int lead_image = 2131755313;
		@IdRes
		public static final int lead_layout = 2131755312;
		@IdRes
		public static final int left = 2131755105;
		@IdRes
		public static final int left_textview = 2131756361;
		@IdRes
		public static final int letter_list_view = 2131755658;
		@IdRes
		public static final int level = 2131756012;
		@IdRes
		public static final int line = 2131755251;
		@IdRes
		public static final int line1 = 2131755032;
		@IdRes
		public static final int line3 = 2131755033;
		@IdRes
		public static final int line_chart = 2131756069;
		@IdRes
		public static final int line_left = 2131755749;
		@IdRes
		public static final int line_right = 2131755750;
		@IdRes
		public static final int line_view = 2131756346;
		@IdRes
		public static final int line_width = 2131755748;
		@IdRes
		public static final int linear = 2131755715;
		@IdRes
		public static final int linear_bg = 2131755686;
		@IdRes
		public static final int linear_one = 2131755542;
		@IdRes
		public static final int linear_two = 2131755544;
		@IdRes
		public static final int listMode = 2131755076;
		@IdRes
		public static final int list_item = 2131755147;
		@IdRes
		public static final int ll = 2131755700;
		@IdRes
		public static final int llButtons = 2131756158;
		@IdRes
		public static final int llTittle = 2131755248;
		@IdRes
		public static final int ll_ad_view = 2131756227;
		@IdRes
		public static final int ll_awards = 2131755307;
		@IdRes
		public static final int ll_brush_dynamic_root_view = 2131755960;
		@IdRes
		public static final int ll_business_cards = 2131756111;
		@IdRes
		public static final int ll_business_cards_with = 2131755580;
		@IdRes
		public static final int ll_business_cards_without = 2131756112;
		@IdRes
		public static final int ll_business_equity = 2131755558;
		@IdRes
		public static final int ll_can_exchange = 2131755334;
		@IdRes
		public static final int ll_cash_coupon = 2131755396;
		@IdRes
		public static final int ll_change_sign = 2131755574;
		@IdRes
		public static final int ll_count_down_view = 2131756200;
		@IdRes
		public static final int ll_cumulative_present = 2131755694;
		@IdRes
		public static final int ll_edit_praise = 2131755244;
		@IdRes
		public static final int ll_enroll = 2131756251;
		@IdRes
		public static final int ll_five = 2131756275;
		@IdRes
		public static final int ll_four = 2131756274;
		@IdRes
		public static final int ll_gdt_view = 2131756229;
		@IdRes
		public static final int ll_google_adview = 2131756231;
		@IdRes
		public static final int ll_info = 2131756082;
		@IdRes
		public static final int ll_issue_dynamic = 2131756122;
		@IdRes
		public static final int ll_member = 2131755550;
		@IdRes
		public static final int ll_one = 2131756271;
		@IdRes
		public static final int ll_receive_num = 2131755895;
		@IdRes
		public static final int ll_red_packet = 2131756257;
		@IdRes
		public static final int ll_red_packet_comment = 2131756087;
		@IdRes
		public static final int ll_red_packet_help = 2131756260;
		@IdRes
		public static final int ll_red_packet_open = 2131755894;
		@IdRes
		public static final int ll_red_packet_over = 2131755893;
		@IdRes
		public static final int ll_seven = 2131756277;
		@IdRes
		public static final int ll_six = 2131756276;
		@IdRes
		public static final int ll_three = 2131756273;
		@IdRes
		public static final int ll_two = 2131756272;
		@IdRes
		public static final int loPageTurningPoint = 2131756307;
		@IdRes
		public static final int load_more_load_end_view = 2131756313;
		@IdRes
		public static final int load_more_load_fail_view = 2131756311;
		@IdRes
		public static final int load_more_loading_view = 2131756308;
		@IdRes
		public static final int loading_progress = 2131756309;
		@IdRes
		public static final int loading_text = 2131756310;
		@IdRes
		public static final int loading_view = 2131756351;
		@IdRes
		public static final int login_bar = 2131755352;
		@IdRes
		public static final int login_button = 2131755362;
		@IdRes
		public static final int login_forget_password = 2131755358;
		@IdRes
		public static final int login_in_layout = 2131755776;
		@IdRes
		public static final int login_input_password = 2131755357;
		@IdRes
		public static final int login_input_verify_code = 2131755360;
		@IdRes
		public static final int login_layout = 2131755354;
		@IdRes
		public static final int login_out_layout = 2131755791;
		@IdRes
		public static final int login_phone_number = 2131755355;
		@IdRes
		public static final int login_register_layout = 2131755350;
		@IdRes
		public static final int login_send_verify_code = 2131755361;
		@IdRes
		public static final int login_type_bt = 2131755363;
		@IdRes
		public static final int logistics_bt = 2131755983;
		@IdRes
		public static final int logistics_info_content = 2131756020;
		@IdRes
		public static final int logistics_info_time = 2131756021;
		@IdRes
		public static final int logout = 2131755681;
		@IdRes
		public static final int look_more = 2131756043;
		@IdRes
		public static final int look_more_bt = 2131756042;
		@IdRes
		public static final int luck_draw_stage_no = 2131756105;
		@IdRes
		public static final int luck_number = 2131756110;
		@IdRes
		public static final int luck_number_layout = 2131756109;
		@IdRes
		public static final int luck_user_header = 2131756104;
		@IdRes
		public static final int luck_user_name = 2131756106;
		@IdRes
		public static final int lucky_layout = 2131755926;
		@IdRes
		public static final int lucky_layout_title = 2131755927;
		@IdRes
		public static final int lucky_number = 2131756103;
		@IdRes
		public static final int lucky_record = 2131755794;
		@IdRes
		public static final int lucky_user_one = 2131755929;
		@IdRes
		public static final int lucky_user_participate_count = 2131756107;
		@IdRes
		public static final int lucky_user_two = 2131755930;
		@IdRes
		public static final int mall_detail_fragment = 2131755458;
		/**
		 * mapView and map_view are separate ids with different values. Pick the one its layout
		 * declares.
		 */
		@IdRes
		public static final int mapView = 2131755662;
		@IdRes
		public static final int map_view = 2131755295;
		@IdRes
		public static final int masked = 2131756377;
		@IdRes
		public static final int media_actions = 2131756287;
		@IdRes
		public static final int member_code = 2131756355;
		@IdRes
		public static final int member_line = 2131755844;
		@IdRes
		public static final int member_update = 2131755774;
		@IdRes
		public static final int menu_layout = 2131756263;
		@IdRes
		public static final int message = 2131755743;
		@IdRes
		public static final int message_content = 2131756062;
		@IdRes
		public static final int message_icon = 2131756060;
		@IdRes
		public static final int message_new = 2131756061;
		@IdRes
		public static final int message_unread_count = 2131755781;
		@IdRes
		public static final int microStationRoot = 2131755803;
		@IdRes
		public static final int middle = 2131755121;
		@IdRes
		public static final int mini = 2131755115;
		@IdRes
		public static final int month = 2131756303;
		@IdRes
		public static final int monthView = 2131756305;
		@IdRes
		public static final int more_head_icon = 2131755970;
		@IdRes
		public static final int multiply = 2131755090;
		@IdRes
		public static final int my_message = 2131755779;
		@IdRes
		public static final int my_number = 2131756094;
		@IdRes
		public static final int my_participate_number = 2131755431;
		@IdRes
		public static final int my_participate_time = 2131755432;
		@IdRes
		public static final int name_button = 2131755518;
		@IdRes
		public static final int name_input = 2131755242;
		@IdRes
		public static final int name_layout = 2131755519;
		@IdRes
		public static final int navigation_bt = 2131755300;
		@IdRes
		public static final int navigation_header_container = 2131755760;
		@IdRes
		public static final int network_error = 2131755224;
		@IdRes
		public static final int network_error_layout = 2131755514;
		@IdRes
		public static final int network_error_refresh = 2131755465;
		@IdRes
		public static final int network_error_view = 2131755464;
		@IdRes
		public static final int never = 2131755131;
		@IdRes
		public static final int new_address = 2131755463;
		@IdRes
		public static final int new_line = 2131755997;
		@IdRes
		public static final int none = 2131755075;
		@IdRes
		public static final int normal = 2131755077;
		@IdRes
		public static final int notification_background = 2131756294;
		@IdRes
		public static final int notification_main_column = 2131756290;
		@IdRes
		public static final int notification_main_column_container = 2131756289;
		@IdRes
		public static final int obtain_integral = 2131755513;
		@IdRes
		public static final int one_suffix = 2131756363;
		@IdRes
		public static final int open = 2131755885;
		@IdRes
		public static final int openTime = 2131755886;
		@IdRes
		public static final int order_create_time = 2131755621;
		@IdRes
		public static final int order_delivery_time = 2131755623;
		@IdRes
		public static final int order_id = 2131755620;
		@IdRes
		public static final int order_pay_time = 2131755622;
		@IdRes
		public static final int order_pay_type = 2131755625;
		@IdRes
		public static final int order_receive_time = 2131755624;
		@IdRes
		public static final int order_status_image = 2131755408;
		@IdRes
		public static final int order_status_text = 2131755409;
		@IdRes
		public static final int overdue = 2131755293;
		@IdRes
		public static final int overdueLayout = 2131755292;
		@IdRes
		public static final int overdueLine = 2131755294;
		@IdRes
		public static final int overdue_bt = 2131755585;
		@IdRes
		public static final int p_c_c_button = 2131755520;
		@IdRes
		public static final int p_c_c_input = 2131755522;
		@IdRes
		public static final int p_c_c_layout = 2131755521;
		@IdRes
		public static final int packed = 2131755070;
		@IdRes
		public static final int page_point = 2131756088;
		@IdRes
		public static final int paid_count = 2131755619;
		@IdRes
		public static final int parallax = 2131755109;
		@IdRes
		public static final int parent = 2131755067;
		@IdRes
		public static final int parentPanel = 2131755151;
		@IdRes
		public static final int parent_matrix = 2131755034;
		@IdRes
		public static final int participate = 2131756187;
		@IdRes
		public static final int participateTime = 2131756031;
		@IdRes
		public static final int participate_check_detail = 2131756101;
		@IdRes
		public static final int participate_count = 2131755562;
		@IdRes
		public static final int participate_number = 2131756095;
		@IdRes
		public static final int participate_participate_time = 2131756102;
		@IdRes
		public static final int participate_record_bt = 2131756140;
		@IdRes
		public static final int participate_time = 2131755561;
		@IdRes
		public static final int participate_user = 2131755992;
		@IdRes
		public static final int participate_user_bt = 2131756089;
		@IdRes
		public static final int participate_user_header = 2131756099;
		@IdRes
		public static final int participate_user_name = 2131756100;
		@IdRes
		public static final int participate_user_view = 2131756091;
		@IdRes
		public static final int password_text = 2131755340;
		@IdRes
		public static final int past_publish_bt = 2131756090;
		@IdRes
		public static final int past_publish_view = 2131756092;
		@IdRes
		public static final int pay_attention_bt = 2131755220;
		@IdRes
		public static final int pbProgress = 2131756186;
		@IdRes
		public static final int pb_progress_bar = 2131756153;
		@IdRes
		public static final int pb_view = 2131756359;
		@IdRes
		public static final int personal_name = 2131756193;
		@IdRes
		public static final int personal_photo = 2131756192;
		@IdRes
		public static final int phoneNum = 2131756167;
		@IdRes
		public static final int phone_button = 2131755229;
		@IdRes
		public static final int phone_input = 2131755231;
		@IdRes
		public static final int phone_layout = 2131755230;
		@IdRes
		public static final int photo = 2131756166;
		@IdRes
		public static final int photoDelete1 = 2131755481;
		@IdRes
		public static final int photoDelete2 = 2131755484;
		@IdRes
		public static final int photo_indicator = 2131755240;
		@IdRes
		public static final int photo_select_done = 2131755241;
		@IdRes
		public static final int pickupAlready = 2131755443;
		@IdRes
		public static final int pin = 2131755110;
		@IdRes
		public static final int point_group = 2131755709;
		@IdRes
		public static final int popLayoutId = 2131756202;
		@IdRes
		public static final int prd_img = 2131756151;
		@IdRes
		public static final int preview_bt = 2131755666;
		@IdRes
		public static final int preview_view = 2131755836;
		@IdRes
		public static final int previous_line = 2131755846;
		@IdRes
		public static final int primary_text = 2131756185;
		@IdRes
		public static final int prize_layout = 2131756183;
		@IdRes
		public static final int product = 2131755439;
		@IdRes
		public static final int productImg = 2131756029;
		@IdRes
		public static final int productLayout = 2131755438;
		@IdRes
		public static final int productLine = 2131755440;
		@IdRes
		public static final int productName = 2131756030;
		@IdRes
		public static final int productShare = 2131756028;
		@IdRes
		public static final int productStatueLayout = 2131755441;
		@IdRes
		public static final int product_description = 2131756046;
		@IdRes
		public static final int product_detail_bt = 2131756040;
		@IdRes
		public static final int product_detail_fragment = 2131755459;
		@IdRes
		public static final int product_detail_image = 2131756142;
		@IdRes
		public static final int product_detail_image_view = 2131756041;
		@IdRes
		public static final int product_detail_participate_view = 2131756141;
		@IdRes
		public static final int product_image = 2131755425;
		@IdRes
		public static final int product_img = 2131755598;
		@IdRes
		public static final int product_market_price = 2131756048;
		@IdRes
		public static final int product_market_price_string = 2131756049;
		@IdRes
		public static final int product_name = 2131755426;
		@IdRes
		public static final int product_price = 2131755922;
		@IdRes
		public static final int product_price_total = 2131755608;
		@IdRes
		public static final int product_progress = 2131755981;
		@IdRes
		public static final int product_recyclerView = 2131755268;
		@IdRes
		public static final int product_return_integral = 2131756047;
		@IdRes
		public static final int product_shop_name_distance = 2131756076;
		@IdRes
		public static final int product_spec = 2131755599;
		@IdRes
		public static final int product_spec_count = 2131756159;
		@IdRes
		public static final int product_stock = 2131756224;
		@IdRes
		public static final int product_value = 2131755600;
		@IdRes
		public static final int progress = 2131756168;
		/**
		 * progressBar and progress_bar are separate ids with different values. The same applies to
		 * image_view, imageView and imageview.
		 */
		@IdRes
		public static final int progressBar = 2131755972;
		@IdRes
		public static final int progress_bar = 2131755851;
		@IdRes
		public static final int progress_bar_parent = 2131756328;
		@IdRes
		public static final int progress_circular = 2131755035;
		@IdRes
		public static final int progress_horizontal = 2131755036;
		@IdRes
		public static final int progress_percent = 2131755752;
		@IdRes
		public static final int progress_text = 2131755751;
		@IdRes
		public static final int progress_view = 2131756148;
		@IdRes
		public static final int promotionName = 2131755882;
		@IdRes
		public static final int promotion_layout = 2131756184;
		@IdRes
		public static final int promotion_progress = 2131756146;
		@IdRes
		public static final int promotion_record = 2131755795;
		@IdRes
		public static final int province_bg = 2131756267;
		@IdRes
		public static final int provinces = 2131756264;
		@IdRes
		public static final int publish_time = 2131756108;
		@IdRes
		public static final int purchase = 2131756237;
		@IdRes
		public static final int purchase_bt = 2131756235;
		@IdRes
		public static final int pushPrograssBar = 2131756209;
		@IdRes
		public static final int qq_bt = 2131755377;
		@IdRes
		public static final int questions = 2131755824;
		@IdRes
		public static final int quit = 2131755037;
		@IdRes
		public static final int radio = 2131755167;
		@IdRes
		public static final int radio_group = 2131755506;
		@IdRes
		public static final int reachTheStandard = 2131755505;
		@IdRes
		public static final int recharge_bt = 2131755789;
		@IdRes
		public static final int record_participate_time = 2131756145;

        /**
         * View Id: record_user_header
         */
        @IdRes
        public static final int record_user_header = 0x7f10046f;
        /**
         * View Id: record_user_name
         */
        @IdRes
        public static final int record_user_name = 0x7f100470;
        /**
         * View Id: recyclerMonth
         */
        @IdRes
        public static final int recyclerMonth = 0x7f10050d;
        /**
         * View Id: recyclerView
         */
        @IdRes
        public static final int recyclerView = 0x7f1000db;
        /**
         * View Id: recyclerYear
         */
        @IdRes
        public static final int recyclerYear = 0x7f10050c;
        /**
         * View Id: recycler_view
         */
        @IdRes
        public static final int recycler_view = 0x7f1000cc;
        /**
         * View Id: recycler_view_equity
         */
        @IdRes
        public static final int recycler_view_equity = 0x7f100227;
        /**
         * View Id: recycler_view_get_people
         */
        @IdRes
        public static final int recycler_view_get_people = 0x7f10037b;
        /**
         * View Id: recycler_view_img
         */
        @IdRes
        public static final int recycler_view_img = 0x7f10037c;
        /**
         * View Id: recycler_view_point
         */
        @IdRes
        public static final int recycler_view_point = 0x7f1003ea;
        /**
         * View Id: recyclerview
         */
        @IdRes
        public static final int recyclerview = 0x7f1001ca;
        /**
         * View Id: red_packet_record
         */
        @IdRes
        public static final int red_packet_record = 0x7f100315;
        /**
         * View Id: red_point
         */
        @IdRes
        public static final int red_point = 0x7f1002d7;
        /**
         * View Id: refresh
         */
        @IdRes
        public static final int refresh = 0x7f1000da;
        /**
         * View Id: register_back_bt
         */
        @IdRes
        public static final int register_back_bt = 0x7f100157;
        /**
         * View Id: register_bar
         */
        @IdRes
        public static final int register_bar = 0x7f100159;
        /**
         * View Id: register_bt
         */
        @IdRes
        public static final int register_bt = 0x7f10023f;
        /**
         * View Id: register_button
         */
        @IdRes
        public static final int register_button = 0x7f10016d;
        /**
         * View Id: register_input_password
         */
        @IdRes
        public static final int register_input_password = 0x7f100167;
        /**
         * View Id: register_input_verify_code
         */
        @IdRes
        public static final int register_input_verify_code = 0x7f10016a;
        /**
         * View Id: register_layout
         */
        @IdRes
        public static final int register_layout = 0x7f100164;
        /**
         * View Id: register_phone_number
         */
        @IdRes
        public static final int register_phone_number = 0x7f100166;
        /**
         * View Id: register_phone_password_layout
         */
        @IdRes
        public static final int register_phone_password_layout = 0x7f100165;
        /**
         * View Id: register_require_verify_code
         */
        @IdRes
        public static final int register_require_verify_code = 0x7f100168;
        /**
         * View Id: register_send_verify_code
         */
        @IdRes
        public static final int register_send_verify_code = 0x7f10016b;
        /**
         * View Id: register_user_protocol
         */
        @IdRes
        public static final int register_user_protocol = 0x7f10016e;
        /**
         * View Id: register_verify_code_sent_to
         */
        @IdRes
        public static final int register_verify_code_sent_to = 0x7f10016c;
        /**
         * View Id: register_verify_layout
         */
        @IdRes
        public static final int register_verify_layout = 0x7f100169;
        /**
         * View Id: relative_layout
         */
        @IdRes
        public static final int relative_layout = 0x7f100291;
        /**
         * View Id: relative_true
         */
        @IdRes
        public static final int relative_true = 0x7f1002a5;
        /**
         * View Id: release_product_bt
         */
        @IdRes
        public static final int release_product_bt = 0x7f1002fb;
        /**
         * View Id: remove
         */
        @IdRes
        public static final int remove = 0x7f1002d3;
        /**
         * View Id: restart_preview
         */
        @IdRes
        public static final int restart_preview = 0x7f10001e;
        /**
         * View Id: return_integral
         */
        @IdRes
        public static final int return_integral = 0x7f100252;
        /**
         * View Id: return_scan_result
         */
        @IdRes
        public static final int return_scan_result = 0x7f10001f;
        /**
         * View Id: right
         */
        @IdRes
        public static final int right = 0x7f100062;
        /**
         * View Id: right_arrow
         */
        @IdRes
        public static final int right_arrow = 0x7f10041f;
        /**
         * View Id: right_icon
         */
        @IdRes
        public static final int right_icon = 0x7f100507;
        /**
         * View Id: right_side
         */
        @IdRes
        public static final int right_side = 0x7f100503;
        /**
         * View Id: rivRecommendHeader
         */
        @IdRes
        public static final int rivRecommendHeader = 0x7f100418;
        /**
         * View Id: rl2_cash_coupon
         */
        @IdRes
        public static final int rl2_cash_coupon = 0x7f10025a;
        /**
         * View Id: rlAccountBinding
         */
        @IdRes
        public static final int rlAccountBinding = 0x7f100329;
        /**
         * View Id: rlAccountManager
         */
        @IdRes
        public static final int rlAccountManager = 0x7f10032b;
        /**
         * View Id: rlBrushPrizeAnnouncement
         */
        @IdRes
        public static final int rlBrushPrizeAnnouncement = 0x7f100336;
        /**
         * View Id: rlBusinessHotel
         */
        @IdRes
        public static final int rlBusinessHotel = 0x7f100334;
        /**
         * View Id: rlChangeAddress
         */
        @IdRes
        public static final int rlChangeAddress = 0x7f100249;
        /**
         * View Id: rlCityAgent
         */
        @IdRes
        public static final int rlCityAgent = 0x7f100335;
        /**
         * View Id: rlCustomService
         */
        @IdRes
        public static final int rlCustomService = 0x7f10032d;
        /**
         * View Id: rlFreeBuy
         */
        @IdRes
        public static final int rlFreeBuy = 0x7f1003c7;
        /**
         * View Id: rlGainCash
         */
        @IdRes
        public static final int rlGainCash = 0x7f100324;
        /**
         * View Id: rlItem
         */
        @IdRes
        public static final int rlItem = 0x7f100416;
        /**
         * View Id: rlManagerAddress
         */
        @IdRes
        public static final int rlManagerAddress = 0x7f100328;
        /**
         * View Id: rlMicroStationManager
         */
        @IdRes
        public static final int rlMicroStationManager = 0x7f10031c;
        /**
         * View Id: rlMyAttention
         */
        @IdRes
        public static final int rlMyAttention = 0x7f100327;
        /**
         * View Id: rlMyCoupon
         */
        @IdRes
        public static final int rlMyCoupon = 0x7f100325;
        /**
         * View Id: rlMyFavorite
         */
        @IdRes
        public static final int rlMyFavorite = 0x7f100326;
        /**
         * View Id: rlMyRecord
         */
        @IdRes
        public static final int rlMyRecord = 0x7f10031d;
        /**
         * View Id: rlPersonalHomePage
         */
        @IdRes
        public static final int rlPersonalHomePage = 0x7f10031f;
        /**
         * View Id: rlQuestions
         */
        @IdRes
        public static final int rlQuestions = 0x7f10032f;
        /**
         * View Id: rlRedRecord
         */
        @IdRes
        public static final int rlRedRecord = 0x7f100322;
        /**
         * View Id: rlRichpushTitleBar
         */
        @IdRes
        public static final int rlRichpushTitleBar = 0x7f1004ad;
        /**
         * View Id: rl_baidu_view
         */
        @IdRes
        public static final int rl_baidu_view = 0x7f1004c6;
        /**
         * View Id: rl_cash_coupon
         */
        @IdRes
        public static final int rl_cash_coupon = 0x7f100253;
        /**
         * View Id: rl_delivery_type
         */
        @IdRes
        public static final int rl_delivery_type = 0x7f100192;
        /**
         * View Id: rl_img
         */
        @IdRes
        public static final int rl_img = 0x7f10038a;
        /**
         * View Id: rl_personal_member
         */
        @IdRes
        public static final int rl_personal_member = 0x7f100221;
        /**
         * View Id: rl_return_integral
         */
        @IdRes
        public static final int rl_return_integral = 0x7f100251;
        /**
         * View Id: root
         */
        @IdRes
        public static final int root = 0x7f1001cd;
        /**
         * View Id: rootView
         */
        @IdRes
        public static final int rootView = 0x7f1002c2;
        /**
         * View Id: root_view
         */
        @IdRes
        public static final int root_view = 0x7f1000b5;
        /**
         * View Id: rootview
         */
        @IdRes
        public static final int rootview = 0x7f100348;
        /**
         * View Id: round
         */
        @IdRes
        public static final int round = 0x7f10007e;
        /**
         * View Id: running
         */
        @IdRes
        public static final int running = 0x7f100134;
        /**
         * View Id: runningLine
         */
        @IdRes
        public static final int runningLine = 0x7f100136;
        /**
         * View Id: running_bt
         */
        @IdRes
        public static final int running_bt = 0x7f100135;
        /**
         * View Id: save_address
         */
        @IdRes
        public static final int save_address = 0x7f100208;
        /**
         * View Id: save_image_matrix
         */
        @IdRes
        public static final int save_image_matrix = 0x7f100020;
        /**
         * View Id: save_non_transition_alpha
         */
        @IdRes
        public static final int save_non_transition_alpha = 0x7f100021;
        /**
         * View Id: save_scale_type
         */
        @IdRes
        public static final int save_scale_type = 0x7f100022;
        /**
         * View Id: scan_view
         */
        @IdRes
        public static final int scan_view = 0x7f10033d;
        /**
         * View Id: screen
         */
        @IdRes
        public static final int screen = 0x7f100053;
        /**
         * View Id: scroll
         */
        @IdRes
        public static final int scroll = 0x7f100050;
        /**
         * View Id: scrollIndicatorDown
         */
        @IdRes
        public static final int scrollIndicatorDown = 0x7f100095;
        /**
         * View Id: scrollIndicatorUp
         */
        @IdRes
        public static final int scrollIndicatorUp = 0x7f100091;
        /**
         * View Id: scrollView
         */
        @IdRes
        public static final int scrollView = 0x7f100092;
        /**
         * View Id: scroll_view
         */
        @IdRes
        public static final int scroll_view = 0x7f100101;
        /**
         * View Id: scrollable
         */
        @IdRes
        public static final int scrollable = 0x7f100080;
        /**
         * View Id: search_badge
         */
        @IdRes
        public static final int search_badge = 0x7f1000aa;
        /**
         * View Id: search_bar
         */
        @IdRes
        public static final int search_bar = 0x7f1000a9;
        /**
         * View Id: search_book_contents_failed
         */
        @IdRes
        public static final int search_book_contents_failed = 0x7f100023;
        /**
         * View Id: search_book_contents_succeeded
         */
        @IdRes
        public static final int search_book_contents_succeeded = 0x7f100024;
        /**
         * View Id: search_button
         */
        @IdRes
        public static final int search_button = 0x7f1000ab;
        /**
         * View Id: search_close_btn
         */
        @IdRes
        public static final int search_close_btn = 0x7f1000b0;
        /**
         * View Id: search_edit_frame
         */
        @IdRes
        public static final int search_edit_frame = 0x7f1000ac;
        /**
         * View Id: search_go_btn
         */
        @IdRes
        public static final int search_go_btn = 0x7f1000b2;
        /**
         * View Id: search_mag_icon
         */
        @IdRes
        public static final int search_mag_icon = 0x7f1000ad;
        /**
         * View Id: search_plate
         */
        @IdRes
        public static final int search_plate = 0x7f1000ae;
        /**
         * View Id: search_src_text
         */
        @IdRes
        public static final int search_src_text = 0x7f1000af;
        /**
         * View Id: search_view
         */
        @IdRes
        public static final int search_view = 0x7f1000ce;
        /**
         * View Id: search_voice_btn
         */
        @IdRes
        public static final int search_voice_btn = 0x7f1000b3;
        /**
         * View Id: selectBusinessAddress
         */
        @IdRes
        public static final int selectBusinessAddress = 0x7f1001d3;
        /**
         * View Id: selectBusinessAddressHint
         */
        @IdRes
        public static final int selectBusinessAddressHint = 0x7f1001d2;
        /**
         * View Id: select_area_layout
         */
        @IdRes
        public static final int select_area_layout = 0x7f1000c5;
        /**
         * View Id: select_box
         */
        @IdRes
        public static final int select_box = 0x7f100495;
        /**
         * View Id: select_bt
         */
        @IdRes
        public static final int select_bt = 0x7f100428;
        /**
         * View Id: select_dialog_listview
         */
        @IdRes
        public static final int select_dialog_listview = 0x7f1000b4;
        /**
         * View Id: select_layout
         */
        @IdRes
        public static final int select_layout = 0x7f1004e5;
        /**
         * View Id: selected_spec
         */
        @IdRes
        public static final int selected_spec = 0x7f1004c1;
        /**
         * View Id: self_custom_adv_view
         */
        @IdRes
        public static final int self_custom_adv_view = 0x7f10012c;
        /**
         * View Id: self_pick_address
         */
        @IdRes
        public static final int self_pick_address = 0x7f10019c;
        /**
         * View Id: self_pickup
         */
        @IdRes
        public static final int self_pickup = 0x7f1001bd;
        /**
         * View Id: self_pickup_already_receive
         */
        @IdRes
        public static final int self_pickup_already_receive = 0x7f10026f;
        /**
         * View Id: self_pickup_layout
         */
        @IdRes
        public static final int self_pickup_layout = 0x7f10019b;
        /**
         * View Id: self_pickup_name
         */
        @IdRes
        public static final int self_pickup_name = 0x7f100494;
        /**
         * View Id: self_pickup_one
         */
        @IdRes
        public static final int self_pickup_one = 0x7f1001bc;
        /**
         * View Id: self_pickup_order_bt
         */
        @IdRes
        public static final int self_pickup_order_bt = 0x7f10026a;
        /**
         * View Id: send_phone
         */
        @IdRes
        public static final int send_phone = 0x7f1002b5;
        /**
         * View Id: send_verification
         */
        @IdRes
        public static final int send_verification = 0x7f1000e3;
        /**
         * View Id: sent_prize_record
         */
        @IdRes
        public static final int sent_prize_record = 0x7f100311;
        /**
         * View Id: service_bt
         */
        @IdRes
        public static final int service_bt = 0x7f100109;
        /**
         * View Id: set_login_password_bt
         */
        @IdRes
        public static final int set_login_password_bt = 0x7f10022d;
        /**
         * View Id: set_password_bt
         */
        @IdRes
        public static final int set_password_bt = 0x7f10022b;
        /**
         * View Id: setting_privacy_layout
         */
        @IdRes
        public static final int setting_privacy_layout = 0x7f10029a;
        /**
         * View Id: setting_push_notification
         */
        @IdRes
        public static final int setting_push_notification = 0x7f10029d;
        /**
         * View Id: setting_version
         */
        @IdRes
        public static final int setting_version = 0x7f10029f;
        /**
         * View Id: share
         */
        @IdRes
        public static final int share = 0x7f1003cb;
        /**
         * View Id: shareMyInvitation
         */
        @IdRes
        public static final int shareMyInvitation = 0x7f1001ee;
        /**
         * View Id: share_bt
         */
        @IdRes
        public static final int share_bt = 0x7f10047d;
        /**
         * View Id: share_line
         */
        @IdRes
        public static final int share_line = 0x7f1003df;
        /**
         * View Id: share_panel
         */
        @IdRes
        public static final int share_panel = 0x7f100461;
        /**
         * View Id: share_photo
         */
        @IdRes
        public static final int share_photo = 0x7f10035a;
        /**
         * View Id: shop_address
         */
        @IdRes
        public static final int shop_address = 0x7f100121;
        /**
         * View Id: shop_address_detail
         */
        @IdRes
        public static final int shop_address_detail = 0x7f100395;
        /**
         * View Id: shop_address_layout
         */
        @IdRes
        public static final int shop_address_layout = 0x7f100394;
        /**
         * View Id: shop_bt
         */
        @IdRes
        public static final int shop_bt = 0x7f100413;
        /**
         * View Id: shop_description
         */
        @IdRes
        public static final int shop_description = 0x7f10042a;
        /**
         * View Id: shop_distance
         */
        @IdRes
        public static final int shop_distance = 0x7f1000d6;
        /**
         * View Id: shop_fans
         */
        @IdRes
        public static final int shop_fans = 0x7f1000d7;
        /**
         * View Id: shop_image
         */
        @IdRes
        public static final int shop_image = 0x7f100429;
        /**
         * View Id: shop_name
         */
        @IdRes
        public static final int shop_name = 0x7f1003e2;
        /**
         * View Id: shop_phone
         */
        @IdRes
        public static final int shop_phone = 0x7f100122;
        /**
         * View Id: shop_v_icon
         */
        @IdRes
        public static final int shop_v_icon = 0x7f100350;
        /**
         * View Id: shopping_register_code
         */
        @IdRes
        public static final int shopping_register_code = 0x7f10020f;
        /**
         * View Id: shopping_selected
         */
        @IdRes
        public static final int shopping_selected = 0x7f10020e;
        /**
         * View Id: shopping_x_name
         */
        @IdRes
        public static final int shopping_x_name = 0x7f10020c;
        /**
         * View Id: shopping_x_name_two
         */
        @IdRes
        public static final int shopping_x_name_two = 0x7f100212;
        /**
         * View Id: shortcut
         */
        @IdRes
        public static final int shortcut = 0x7f10009e;
        /**
         * View Id: should_pay_value
         */
        @IdRes
        public static final int should_pay_value = 0x7f10025f;
        /**
         * View Id: showCustom
         */
        @IdRes
        public static final int showCustom = 0x7f100049;
        /**
         * View Id: showHome
         */
        @IdRes
        public static final int showHome = 0x7f10004a;
        /**
         * View Id: showMyQRCode
         */
        @IdRes
        public static final int showMyQRCode = 0x7f1001ef;
        /**
         * View Id: showTitle
         */
        @IdRes
        public static final int showTitle = 0x7f10004b;
        /**
         * View Id: show_order_all
         */
        @IdRes
        public static final int show_order_all = 0x7f10049c;
        /**
         * View Id: show_order_bt
         */
        @IdRes
        public static final int show_order_bt = 0x7f1003d1;
        /**
         * View Id: show_order_content
         */
        @IdRes
        public static final int show_order_content = 0x7f1004a3;
        /**
         * View Id: show_order_mine
         */
        @IdRes
        public static final int show_order_mine = 0x7f10049d;
        /**
         * View Id: slef_pickup_all
         */
        @IdRes
        public static final int slef_pickup_all = 0x7f10026c;
        /**
         * View Id: slef_pickup_padding_get
         */
        @IdRes
        public static final int slef_pickup_padding_get = 0x7f10026e;
        /**
         * View Id: slef_pickup_padding_pay
         */
        @IdRes
        public static final int slef_pickup_padding_pay = 0x7f10026d;
        /**
         * View Id: smallLabel
         */
        @IdRes
        public static final int smallLabel = 0x7f1002e9;
        /**
         * View Id: snackbar_action
         */
        @IdRes
        public static final int snackbar_action = 0x7f1002ef;
        /**
         * View Id: snackbar_text
         */
        @IdRes
        public static final int snackbar_text = 0x7f1002ee;
        /**
         * View Id: snap
         */
        @IdRes
        public static final int snap = 0x7f100051;
        /**
         * View Id: socialize_image_view
         */
        @IdRes
        public static final int socialize_image_view = 0x7f10051a;
        /**
         * View Id: socialize_text_view
         */
        @IdRes
        public static final int socialize_text_view = 0x7f10051b;
        /**
         * View Id: spacer
         */
        @IdRes
        public static final int spacer = 0x7f10008e;
        /**
         * View Id: splash_container
         */
        @IdRes
        public static final int splash_container = 0x7f1002b8;
        /**
         * View Id: split_action_bar
         */
        @IdRes
        public static final int split_action_bar = 0x7f100025;
        /**
         * View Id: spread
         */
        @IdRes
        public static final int spread = 0x7f10003c;
        /**
         * View Id: spread_inside
         */
        @IdRes
        public static final int spread_inside = 0x7f10003f;
        /**
         * View Id: src_atop
         */
        @IdRes
        public static final int src_atop = 0x7f100054;
        /**
         * View Id: src_in
         */
        @IdRes
        public static final int src_in = 0x7f100055;
        /**
         * View Id: src_over
         */
        @IdRes
        public static final int src_over = 0x7f100056;
        /**
         * View Id: stage_no
         */
        @IdRes
        public static final int stage_no = 0x7f1003d6;
        /**
         * View Id: stage_no_view
         */
        @IdRes
        public static final int stage_no_view = 0x7f1001a0;
        /**
         * View Id: stage_progress
         */
        @IdRes
        public static final int stage_progress = 0x7f10043d;
        /**
         * View Id: star_1
         */
        @IdRes
        public static final int star_1 = 0x7f10051c;
        /**
         * View Id: star_2
         */
        @IdRes
        public static final int star_2 = 0x7f10051d;
        /**
         * View Id: star_3
         */
        @IdRes
        public static final int star_3 = 0x7f10051e;
        /**
         * View Id: star_4
         */
        @IdRes
        public static final int star_4 = 0x7f10051f;
        /**
         * View Id: star_5
         */
        @IdRes
        public static final int star_5 = 0x7f100520;
        /**
         * View Id: start
         */
        @IdRes
        public static final int start = 0x7f100063;
        /**
         * View Id: start_pager_into
         */
        @IdRes
        public static final int start_pager_into = 0x7f1002ba;
        /**
         * View Id: statues
         */
        @IdRes
        public static final int statues = 0x7f1003b7;
        /**
         * View Id: status_bar_latest_event_content
         */
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f1004fe;
        /**
         * View Id: status_text
         */
        @IdRes
        public static final int status_text = 0x7f100261;
        /**
         * View Id: store_desc
         */
        @IdRes
        public static final int store_desc = 0x7f1003a0;
        /**
         * View Id: store_enter_bt
         */
        @IdRes
        public static final int store_enter_bt = 0x7f1003a6;
        /**
         * View Id: store_focus_bt
         */
        @IdRes
        public static final int store_focus_bt = 0x7f1003a4;
        /**
         * View Id: store_focus_number
         */
        @IdRes
        public static final int store_focus_number = 0x7f1003a1;
        /**
         * View Id: store_focus_text
         */
        @IdRes
        public static final int store_focus_text = 0x7f1003a5;
        /**
         * View Id: store_image
         */
        @IdRes
        public static final int store_image = 0x7f10039e;
        /**
         * View Id: store_name
         */
        @IdRes
        public static final int store_name = 0x7f10039f;
        /**
         * View Id: store_product_number
         */
        @IdRes
        public static final int store_product_number = 0x7f1003a3;
        /**
         * View Id: store_promotion_number
         */
        @IdRes
        public static final int store_promotion_number = 0x7f1003a2;
        /**
         * View Id: sub_category_layout
         */
        @IdRes
        public static final int sub_category_layout = 0x7f100415;
        /**
         * View Id: sub_classify_view_id
         */
        @IdRes
        public static final int sub_classify_view_id = 0x7f100026;
        /**
         * View Id: submenuarrow
         */
        @IdRes
        public static final int submenuarrow = 0x7f1000a0;
        /**
         * View Id: submit_applications
         */
        @IdRes
        public static final int submit_applications = 0x7f1002c1;
        /**
         * View Id: submit_area
         */
        @IdRes
        public static final int submit_area = 0x7f1000b1;
        /**
         * View Id: subtract_copies_bt
         */
        @IdRes
        public static final int subtract_copies_bt = 0x7f1003af;
        /**
         * View Id: success_content
         */
        @IdRes
        public static final int success_content = 0x7f100441;
        /**
         * View Id: success_image
         */
        @IdRes
        public static final int success_image = 0x7f100440;
        /**
         * View Id: sure_bt
         */
        @IdRes
        public static final int sure_bt = 0x7f1000e4;
        /**
         * View Id: surplus_number
         */
        @IdRes
        public static final int surplus_number = 0x7f100358;
        /**
         * View Id: surplus_number_detail
         */
        @IdRes
        public static final int surplus_number_detail = 0x7f100403;
        /**
         * View Id: switch_bt
         */
        @IdRes
        public static final int switch_bt = 0x7f100533;
        /**
         * View Id: system_setting
         */
        @IdRes
        public static final int system_setting = 0x7f100332;
        /**
         * View Id: tabLayout
         */
        @IdRes
        public static final int tabLayout = 0x7f1001f4;
        /**
         * View Id: tabMode
         */
        @IdRes
        public static final int tabMode = 0x7f100046;
        /**
         * View Id: tab_product
         */
        @IdRes
        public static final int tab_product = 0x7f1004d3;
        /**
         * View Id: tab_product_comment
         */
        @IdRes
        public static final int tab_product_comment = 0x7f1004d9;
        /**
         * View Id: tab_product_detail
         */
        @IdRes
        public static final int tab_product_detail = 0x7f1004d5;
        /**
         * View Id: tab_recycler_view
         */
        @IdRes
        public static final int tab_recycler_view = 0x7f1002f6;
        /**
         * View Id: tag_image_info
         */
        @IdRes
        public static final int tag_image_info = 0x7f100027;
        /**
         * View Id: text
         */
        @IdRes
        public static final int text = 0x7f100028;
        /**
         * View Id: text2
         */
        @IdRes
        public static final int text2 = 0x7f100029;
        /**
         * View Id: textSpacerNoButtons
         */
        @IdRes
        public static final int textSpacerNoButtons = 0x7f100094;
        /**
         * View Id: textSpacerNoTitle
         */
        @IdRes
        public static final int textSpacerNoTitle = 0x7f100093;
        /**
         * View Id: text_content
         */
        @IdRes
        public static final int text_content = 0x7f1002a7;
        /**
         * View Id: text_input_password_toggle
         */
        @IdRes
        public static final int text_input_password_toggle = 0x7f1002f5;
        /**
         * View Id: text_price
         */
        @IdRes
        public static final int text_price = 0x7f100404;
        /**
         * View Id: text_view
         */
        @IdRes
        public static final int text_view = 0x7f100546;
        /**
         * View Id: textinput_counter
         */
        @IdRes
        public static final int textinput_counter = 0x7f10002a;
        /**
         * View Id: textinput_error
         */
        @IdRes
        public static final int textinput_error = 0x7f10002b;
        /**
         * View Id: time
         */
        @IdRes
        public static final int time = 0x7f100489;
        /**
         * View Id: time_before
         */
        @IdRes
        public static final int time_before = 0x7f1004a2;
        /**
         * View Id: time_limit
         */
        @IdRes
        public static final int time_limit = 0x7f10019f;
        /**
         * View Id: timer_hour
         */
        @IdRes
        public static final int timer_hour = 0x7f10054a;
        /**
         * View Id: timer_layout
         */
        @IdRes
        public static final int timer_layout = 0x7f1003c9;
        /**
         * View Id: timer_min
         */
        @IdRes
        public static final int timer_min = 0x7f10054c;
        /**
         * View Id: timer_second
         */
        @IdRes
        public static final int timer_second = 0x7f10054e;
        /**
         * View Id: tip_obtain_invitation_code
         */
        @IdRes
        public static final int tip_obtain_invitation_code = 0x7f10033e;
        /**
         * View Id: title
         */
        @IdRes
        public static final int title = 0x7f10002c;
        /**
         * View Id: titleBar
         */
        @IdRes
        public static final int titleBar = 0x7f100115;
        /**
         * View Id: titleBarView
         */
        @IdRes
        public static final int titleBarView = 0x7f1000dc;
        /**
         * View Id: titleDividerNoCustom
         */
        @IdRes
        public static final int titleDividerNoCustom = 0x7f10009b;
        /**
         * View Id: title_back
         */
        @IdRes
        public static final int title_back = 0x7f1002d6;
        /**
         * View Id: title_bar_main
         */
        @IdRes
        public static final int title_bar_main = 0x7f1004d2;
        /**
         * View Id: title_bar_shadow_view
         */
        @IdRes
        public static final int title_bar_shadow_view = 0x7f1002db;
        /**
         * View Id: title_bar_view
         */
        @IdRes
        public static final int title_bar_view = 0x7f1000b6;
        /**
         * View Id: title_button
         */
        @IdRes
        public static final int title_button = 0x7f1002d8;
        /**
         * View Id: title_layout
         */
        @IdRes
        public static final int title_layout = 0x7f10041b;
        /**
         * View Id: title_template
         */
        @IdRes
        public static final int title_template = 0x7f100099;
        /**
         * View Id: title_text
         */
        @IdRes
        public static final int title_text = 0x7f1002d9;
        /**
         * View Id: titlebarview
         */
        @IdRes
        public static final int titlebarview = 0x7f1001c5;
        /**
         * View Id: top
         */
        @IdRes
        public static final int top = 0x7f100064;
        /**
         * View Id: topPanel
         */
        @IdRes
        public static final int topPanel = 0x7f100098;
        /**
         * View Id: top_bar
         */
        @IdRes
        public static final int top_bar = 0x7f100103;
        /**
         * View Id: top_divider
         */
        @IdRes
        public static final int top_divider = 0x7f100476;
        /**
         * View Id: touch_outside
         */
        @IdRes
        public static final int touch_outside = 0x7f1002ec;
        /**
         * View Id: transition_current_scene
         */
        @IdRes
        public static final int transition_current_scene = 0x7f10002d;
        /**
         * View Id: transition_layout_save
         */
        @IdRes
        public static final int transition_layout_save = 0x7f10002e;
        /**
         * View Id: transition_position
         */
        @IdRes
        public static final int transition_position = 0x7f10002f;
        /**
         * View Id: transition_scene_layoutid_cache
         */
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f100030;
        /**
         * View Id: transition_transform
         */
        @IdRes
        public static final int transition_transform = 0x7f100031;
        /**
         * View Id: turn_off
         */
        @IdRes
        public static final int turn_off = 0x7f100534;
        /**
         * View Id: turn_on
         */
        @IdRes
        public static final int turn_on = 0x7f100535;
        /**
         * View Id: tv
         */
        @IdRes
        public static final int tv = 0x7f1002a2;
        /**
         * View Id: tvActivityMsg
         */
        @IdRes
        public static final int tvActivityMsg = 0x7f1000d3;
        /**
         * View Id: tvAddConsignee
         */
        @IdRes
        public static final int tvAddConsignee = 0x7f10024d;
        /**
         * View Id: tvAddress
         */
        @IdRes
        public static final int tvAddress = 0x7f10024c;
        /**
         * View Id: tvAddressTitle
         */
        @IdRes
        public static final int tvAddressTitle = 0x7f1000c8;
        /**
         * View Id: tvAreaTitle
         */
        @IdRes
        public static final int tvAreaTitle = 0x7f1000c6;
        /**
         * View Id: tvChargeNameTitle
         */
        @IdRes
        public static final int tvChargeNameTitle = 0x7f1000ba;
        /**
         * View Id: tvChargePhoneNumTitle
         */
        @IdRes
        public static final int tvChargePhoneNumTitle = 0x7f1000bc;
        /**
         * View Id: tvChoicePay
         */
        @IdRes
        public static final int tvChoicePay = 0x7f1000f4;
        /**
         * View Id: tvDiscount
         */
        @IdRes
        public static final int tvDiscount = 0x7f1004cf;
        /**
         * View Id: tvEmailTitle
         */
        @IdRes
        public static final int tvEmailTitle = 0x7f1000c3;
        /**
         * View Id: tvLandlinesTitle
         */
        @IdRes
        public static final int tvLandlinesTitle = 0x7f1000c1;
        /**
         * View Id: tvLandlinesTitle_two
         */
        @IdRes
        public static final int tvLandlinesTitle_two = 0x7f100213;
        /**
         * View Id: tvName
         */
        @IdRes
        public static final int tvName = 0x7f10024a;
        /**
         * View Id: tvNeedMore
         */
        @IdRes
        public static final int tvNeedMore = 0x7f1003c6;
        /**
         * View Id: tvPhone
         */
        @IdRes
        public static final int tvPhone = 0x7f10024b;
        /**
         * View Id: tvPickUp1
         */
        @IdRes
        public static final int tvPickUp1 = 0x7f100247;
        /**
         * View Id: tvPickUp2
         */
        @IdRes
        public static final int tvPickUp2 = 0x7f100248;
        /**
         * View Id: tvPosition
         */
        @IdRes
        public static final int tvPosition = 0x7f100391;
        /**
         * View Id: tvPrdName
         */
        @IdRes
        public static final int tvPrdName = 0x7f100478;
        /**
         * View Id: tvProductName
         */
        @IdRes
        public static final int tvProductName = 0x7f1000f1;
        /**
         * View Id: tvProgress
         */
        @IdRes
        public static final int tvProgress = 0x7f10047a;
        /**
         * View Id: tvRichpushTitle
         */
        @IdRes
        public static final int tvRichpushTitle = 0x7f1004b0;
        /**
         * View Id: tvRightArrow
         */
        @IdRes
        public static final int tvRightArrow = 0x7f1002ff;
        /**
         * View Id: tvShopName
         */
        @IdRes
        public static final int tvShopName = 0x7f1000d2;
        /**
         * View Id: tvShopNameTitle
         */
        @IdRes
        public static final int tvShopNameTitle = 0x7f1000b8;
        /**
         * View Id: tvShopSummary
         */
        @IdRes
        public static final int tvShopSummary = 0x7f1000d5;
        /**
         * View Id: tvSkip
         */
        @IdRes
        public static final int tvSkip = 0x7f1002b9;
        /**
         * View Id: tvSmsCodeTitle
         */
        @IdRes
        public static final int tvSmsCodeTitle = 0x7f1000bf;
        /**
         * View Id: tvSmsCodeTitle_two
         */
        @IdRes
        public static final int tvSmsCodeTitle_two = 0x7f100211;
        /**
         * View Id: tvStatus
         */
        @IdRes
        public static final int tvStatus = 0x7f10047b;
        /**
         * View Id: tvTakePartIn
         */
        @IdRes
        public static final int tvTakePartIn = 0x7f1003c5;
        /**
         * View Id: tvTotal
         */
        @IdRes
        public static final int tvTotal = 0x7f10025e;
        /**
         * View Id: tvUpload
         */
        @IdRes
        public static final int tvUpload = 0x7f100215;
        /**
         * View Id: tvUploadTitle
         */
        @IdRes
        public static final int tvUploadTitle = 0x7f1000ca;
        /**
         * View Id: tv_line
         */
        @IdRes
        public static final int tv_line = 0x7f1002a3;
        /**
         * View Id: tv_one
         */
        @IdRes
        public static final int tv_one = 0x7f1002a4;
        /**
         * View Id: tv_prompt
         */
        @IdRes
        public static final int tv_prompt = 0x7f100518;
        /**
         * View Id: tv_selected
         */
        @IdRes
        public static final int tv_selected = 0x7f100242;
        /**
         * View Id: two_suffix
         */
        @IdRes
        public static final int two_suffix = 0x7f10054d;
        /**
         * View Id: txAlPayAccount
         */
        @IdRes
        public static final int txAlPayAccount = 0x7f1002bf;
        /**
         * View Id: tx_account
         */
        @IdRes
        public static final int tx_account = 0x7f1002cd;
        /**
         * View Id: tx_account_name
         */
        @IdRes
        public static final int tx_account_name = 0x7f1002c8;
        /**
         * View Id: tx_account_type
         */
        @IdRes
        public static final int tx_account_type = 0x7f1002c7;
        /**
         * View Id: tx_activity_end_date
         */
        @IdRes
        public static final int tx_activity_end_date = 0x7f100357;
        /**
         * View Id: tx_activity_time
         */
        @IdRes
        public static final int tx_activity_time = 0x7f10012a;
        /**
         * View Id: tx_address
         */
        @IdRes
        public static final int tx_address = 0x7f100451;
        /**
         * View Id: tx_alipay_account
         */
        @IdRes
        public static final int tx_alipay_account = 0x7f100210;
        /**
         * View Id: tx_all
         */
        @IdRes
        public static final int tx_all = 0x7f10013c;
        /**
         * View Id: tx_amount
         */
        @IdRes
        public static final int tx_amount = 0x7f1002ce;
        /**
         * View Id: tx_app_content
         */
        @IdRes
        public static final int tx_app_content = 0x7f10012e;
        /**
         * View Id: tx_app_intro
         */
        @IdRes
        public static final int tx_app_intro = 0x7f100127;
        /**
         * View Id: tx_attention
         */
        @IdRes
        public static final int tx_attention = 0x7f100354;
        /**
         * View Id: tx_awards
         */
        @IdRes
        public static final int tx_awards = 0x7f1003f6;
        /**
         * View Id: tx_awards_issue
         */
        @IdRes
        public static final int tx_awards_issue = 0x7f1003bb;
        /**
         * View Id: tx_awards_name
         */
        @IdRes
        public static final int tx_awards_name = 0x7f1003ba;
        /**
         * View Id: tx_awards_num
         */
        @IdRes
        public static final int tx_awards_num = 0x7f1002b1;
        /**
         * View Id: tx_awards_status
         */
        @IdRes
        public static final int tx_awards_status = 0x7f1003f8;
        /**
         * View Id: tx_awards_time
         */
        @IdRes
        public static final int tx_awards_time = 0x7f1003bd;
        /**
         * View Id: tx_balance
         */
        @IdRes
        public static final int tx_balance = 0x7f1002cc;
        /**
         * View Id: tx_binding_status
         */
        @IdRes
        public static final int tx_binding_status = 0x7f100340;
        /**
         * View Id: tx_binding_status_wechat
         */
        @IdRes
        public static final int tx_binding_status_wechat = 0x7f1004b6;
        /**
         * View Id: tx_broadcast_content
         */
        @IdRes
        public static final int tx_broadcast_content = 0x7f10035e;
        /**
         * View Id: tx_broadcast_content_two
         */
        @IdRes
        public static final int tx_broadcast_content_two = 0x7f100360;
        /**
         * View Id: tx_broadcast_type
         */
        @IdRes
        public static final int tx_broadcast_type = 0x7f100361;
        /**
         * View Id: tx_business_member
         */
        @IdRes
        public static final int tx_business_member = 0x7f100224;
        /**
         * View Id: tx_call_back
         */
        @IdRes
        public static final int tx_call_back = 0x7f100420;
        /**
         * View Id: tx_can_exchange
         */
        @IdRes
        public static final int tx_can_exchange = 0x7f100147;
        /**
         * View Id: tx_cash_coupon
         */
        @IdRes
        public static final int tx_cash_coupon = 0x7f100185;
        /**
         * View Id: tx_cash_coupon_input
         */
        @IdRes
        public static final int tx_cash_coupon_input = 0x7f100183;
        /**
         * View Id: tx_cash_coupon_status
         */
        @IdRes
        public static final int tx_cash_coupon_status = 0x7f100188;
        /**
         * View Id: tx_check
         */
        @IdRes
        public static final int tx_check = 0x7f100365;
        /**
         * View Id: tx_city_name
         */
        @IdRes
        public static final int tx_city_name = 0x7f100383;
        /**
         * View Id: tx_classify_name
         */
        @IdRes
        public static final int tx_classify_name = 0x7f100390;
        /**
         * View Id: tx_coin
         */
        @IdRes
        public static final int tx_coin = 0x7f10042d;
        /**
         * View Id: tx_comment
         */
        @IdRes
        public static final int tx_comment = 0x7f1003ab;
        /**
         * View Id: tx_company_name
         */
        @IdRes
        public static final int tx_company_name = 0x7f1003a9;
        /**
         * View Id: tx_company_slogan
         */
        @IdRes
        public static final int tx_company_slogan = 0x7f10021a;
        /**
         * View Id: tx_complete
         */
        @IdRes
        public static final int tx_complete = 0x7f100142;
        /**
         * View Id: tx_content
         */
        @IdRes
        public static final int tx_content = 0x7f100389;
        /**
         * View Id: tx_coupons
         */
        @IdRes
        public static final int tx_coupons = 0x7f100262;
        /**
         * View Id: tx_cumulative_present
         */
        @IdRes
        public static final int tx_cumulative_present = 0x7f1002af;
        /**
         * View Id: tx_current_city
         */
        @IdRes
        public static final int tx_current_city = 0x7f100465;
        /**
         * View Id: tx_day
         */
        @IdRes
        public static final int tx_day = 0x7f100457;
        /**
         * View Id: tx_delivery_type
         */
        @IdRes
        public static final int tx_delivery_type = 0x7f100193;
        /**
         * View Id: tx_describe
         */
        @IdRes
        public static final int tx_describe = 0x7f1002aa;
        /**
         * View Id: tx_discount
         */
        @IdRes
        public static final int tx_discount = 0x7f100434;
        /**
         * View Id: tx_discount_coupon
         */
        @IdRes
        public static final int tx_discount_coupon = 0x7f10025b;
        /**
         * View Id: tx_dynamic
         */
        @IdRes
        public static final int tx_dynamic = 0x7f10045c;
        /**
         * View Id: tx_event_type
         */
        @IdRes
        public static final int tx_event_type = 0x7f10048b;
        /**
         * View Id: tx_exchange_beyond
         */
        @IdRes
        public static final int tx_exchange_beyond = 0x7f100145;
        /**
         * View Id: tx_fans
         */
        @IdRes
        public static final int tx_fans = 0x7f100460;
        /**
         * View Id: tx_function_name
         */
        @IdRes
        public static final int tx_function_name = 0x7f1003e9;
        /**
         * View Id: tx_gain
         */
        @IdRes
        public static final int tx_gain = 0x7f100128;
        /**
         * View Id: tx_gain_num
         */
        @IdRes
        public static final int tx_gain_num = 0x7f1003e5;
        /**
         * View Id: tx_get_num
         */
        @IdRes
        public static final int tx_get_num = 0x7f100379;
        /**
         * View Id: tx_give_like
         */
        @IdRes
        public static final int tx_give_like = 0x7f100459;
        /**
         * View Id: tx_gold_num
         */
        @IdRes
        public static final int tx_gold_num = 0x7f100148;
        /**
         * View Id: tx_gold_price
         */
        @IdRes
        public static final int tx_gold_price = 0x7f100423;
        /**
         * View Id: tx_goto_bind
         */
        @IdRes
        public static final int tx_goto_bind = 0x7f100341;
        /**
         * View Id: tx_goto_bind_wechat
         */
        @IdRes
        public static final int tx_goto_bind_wechat = 0x7f1004b7;
        /**
         * View Id: tx_grade
         */
        @IdRes
        public static final int tx_grade = 0x7f100110;
        /**
         * View Id: tx_grade_content
         */
        @IdRes
        public static final int tx_grade_content = 0x7f100111;
        /**
         * View Id: tx_high_gain
         */
        @IdRes
        public static final int tx_high_gain = 0x7f100129;
        /**
         * View Id: tx_history_search
         */
        @IdRes
        public static final int tx_history_search = 0x7f100288;
        /**
         * View Id: tx_hot_search
         */
        @IdRes
        public static final int tx_hot_search = 0x7f100285;
        /**
         * View Id: tx_initial
         */
        @IdRes
        public static final int tx_initial = 0x7f10038e;
        /**
         * View Id: tx_left
         */
        @IdRes
        public static final int tx_left = 0x7f100550;
        /**
         * View Id: tx_location_type
         */
        @IdRes
        public static final int tx_location_type = 0x7f10027d;
        /**
         * View Id: tx_logistics_company
         */
        @IdRes
        public static final int tx_logistics_company = 0x7f100180;
        /**
         * View Id: tx_logistics_number
         */
        @IdRes
        public static final int tx_logistics_number = 0x7f100181;
        /**
         * View Id: tx_logistics_status
         */
        @IdRes
        public static final int tx_logistics_status = 0x7f10017f;
        /**
         * View Id: tx_lose_efficacy
         */
        @IdRes
        public static final int tx_lose_efficacy = 0x7f1004e2;
        /**
         * View Id: tx_lottery_name
         */
        @IdRes
        public static final int tx_lottery_name = 0x7f1003a8;
        /**
         * View Id: tx_lottery_num
         */
        @IdRes
        public static final int tx_lottery_num = 0x7f1003f9;
        /**
         * View Id: tx_lottery_only
         */
        @IdRes
        public static final int tx_lottery_only = 0x7f1004a9;
        /**
         * View Id: tx_lottery_time
         */
        @IdRes
        public static final int tx_lottery_time = 0x7f10018e;
        /**
         * View Id: tx_member_grade
         */
        @IdRes
        public static final int tx_member_grade = 0x7f100541;
        /**
         * View Id: tx_member_name
         */
        @IdRes
        public static final int tx_member_name = 0x7f100540;
        /**
         * View Id: tx_member_time
         */
        @IdRes
        public static final int tx_member_time = 0x7f10021f;
        /**
         * View Id: tx_minimum_amount
         */
        @IdRes
        public static final int tx_minimum_amount = 0x7f1002ca;
        /**
         * View Id: tx_mouth
         */
        @IdRes
        public static final int tx_mouth = 0x7f100458;
        /**
         * View Id: tx_name
         */
        @IdRes
        public static final int tx_name = 0x7f100126;
        /**
         * View Id: tx_num
         */
        @IdRes
        public static final int tx_num = 0x7f1003f7;
        /**
         * View Id: tx_open_time
         */
        @IdRes
        public static final int tx_open_time = 0x7f1002ac;
        /**
         * View Id: tx_original_price
         */
        @IdRes
        public static final int tx_original_price = 0x7f100433;
        /**
         * View Id: tx_participate
         */
        @IdRes
        public static final int tx_participate = 0x7f1004a7;
        /**
         * View Id: tx_participate_num
         */
        @IdRes
        public static final int tx_participate_num = 0x7f10039b;
        /**
         * View Id: tx_participate_time
         */
        @IdRes
        public static final int tx_participate_time = 0x7f10018d;
        /**
         * View Id: tx_pay_money
         */
        @IdRes
        public static final int tx_pay_money = 0x7f1000f2;
        /**
         * View Id: tx_periods
         */
        @IdRes
        public static final int tx_periods = 0x7f10018b;
        /**
         * View Id: tx_personal_home_page
         */
        @IdRes
        public static final int tx_personal_home_page = 0x7f100320;
        /**
         * View Id: tx_personal_member
         */
        @IdRes
        public static final int tx_personal_member = 0x7f100222;
        /**
         * View Id: tx_praise_num
         */
        @IdRes
        public static final int tx_praise_num = 0x7f10037e;
        /**
         * View Id: tx_price
         */
        @IdRes
        public static final int tx_price = 0x7f100431;
        /**
         * View Id: tx_product_market_price
         */
        @IdRes
        public static final int tx_product_market_price = 0x7f10040c;
        /**
         * View Id: tx_product_name
         */
        @IdRes
        public static final int tx_product_name = 0x7f100186;
        /**
         * View Id: tx_product_name_two
         */
        @IdRes
        public static final int tx_product_name_two = 0x7f10018c;
        /**
         * View Id: tx_product_price
         */
        @IdRes
        public static final int tx_product_price = 0x7f100187;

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

    /**
     * Integer resource IDs. Each value identifies an integer resource, and the number itself is
     * not the configured integer. Reading the actual setting needs Resources.getInteger with the
     * ID.
     */
    public static final class IntegerIds {
        // @formatter:off
        @IntegerRes public static final int design_snackbar_text_max_lines = 2131558400;
        @IntegerRes public static final int abc_config_activityDefaultDur = 2131558401;
        @IntegerRes public static final int abc_config_activityShortDur = 2131558402;
        @IntegerRes public static final int app_bar_elevation_anim_duration = 2131558403;
        @IntegerRes public static final int bottom_sheet_slide_duration = 2131558404;
        @IntegerRes public static final int cancel_button_image_alpha = 2131558405;
        @IntegerRes public static final int config_tooltipAnimTime = 2131558406;
        @IntegerRes public static final int google_play_services_version = 2131558407;
        @IntegerRes public static final int hide_password_duration = 2131558408;
        @IntegerRes public static final int show_password_duration = 2131558409;
        @IntegerRes public static final int status_bar_notification_info_maxnum = 2131558410;

        // @formatter:on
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

  /**
   * Groups the drawable IDs. The values rise by exactly one per field in declaration order, and no
   * two fields share a value. Inserting, removing or reordering a field without renumbering the
   * rest breaks that sequence, and any number that no longer matches the packaged resource table
   * loads the wrong image or fails the lookup.
   */
    /**
     * The DrawableRes annotation lets Android lint flag places where one of these ints is passed
     * where another resource type is expected, or where a drawable ID is expected but something
     * else is passed. Keep the annotation on every field, or those fields lose the check.
     */
    @DrawableRes
    public static final int bg_solid_ff4613_ltrb_5 = 2130837694;
    @DrawableRes
    public static final int bg_solid_ltrb_100dp_e5white = 2130837695;
    @DrawableRes
    public static final int bg_solid_ltrb_100dp_f9f9f9 = 2130837696;
    @DrawableRes
    public static final int bg_solid_ltrb_100dp_ff4613 = 2130837697;
    @DrawableRes
    public static final int bg_solid_ltrb_100dp_white = 2130837698;
    @DrawableRes
    public static final int bg_solid_ltrb_10_fd6d23 = 2130837699;
    @DrawableRes
    public static final int bg_solid_r10_eaeaea = 2130837700;
    @DrawableRes
    public static final int bg_solid_r11_ff5b6d = 2130837701;
    @DrawableRes
    public static final int bg_solid_r11_white = 2130837702;
    @DrawableRes
    public static final int bg_solid_r15_ff5b6d = 2130837703;
    @DrawableRes
    public static final int bg_solid_r15_white = 2130837704;
    @DrawableRes
    public static final int bg_solid_r4_b0b0b0 = 2130837705;
    @DrawableRes
    public static final int bg_solid_r4_fc5d6f = 2130837706;
    @DrawableRes
    public static final int bg_solid_r5_59c2d7dd = 2130837707;
    @DrawableRes
    public static final int bg_solid_r5_cecece = 2130837708;
    @DrawableRes
    public static final int bg_solid_r5_e8e8e8 = 2130837709;
    @DrawableRes
    public static final int bg_solid_r5_f4f4f4 = 2130837710;
    @DrawableRes
    public static final int bg_solid_r5_ff5b6d = 2130837711;
    @DrawableRes
    public static final int bg_solid_r9_ff5b6d = 2130837712;
    @DrawableRes
    public static final int bg_solid_round20_fc5d6f = 2130837713;
    @DrawableRes
    public static final int bg_solid_round20_white = 2130837714;
    @DrawableRes
    public static final int bg_solid_round2_ff4613 = 2130837715;
    @DrawableRes
    public static final int bg_solid_round2_white = 2130837716;
    @DrawableRes
    public static final int bg_solid_round3_white = 2130837717;
    @DrawableRes
    public static final int bg_solid_round4_e7e7e7 = 2130837718;
    @DrawableRes
    public static final int bg_solid_round4_white = 2130837719;
    @DrawableRes
    public static final int bg_solid_round5_white = 2130837720;
    @DrawableRes
    public static final int bg_solid_round8_white = 2130837721;
    @DrawableRes
    public static final int bg_solid_round90_red = 2130837722;
    @DrawableRes
    public static final int bg_stroke1dp_r10_88 = 2130837723;
    @DrawableRes
    public static final int bg_stroke1dp_r10_fc5d6f = 2130837724;
    @DrawableRes
    public static final int bg_stroke1dp_r4_b0b0b0 = 2130837725;
    @DrawableRes
    public static final int bg_stroke1dp_round3_ffffff = 2130837726;
    @DrawableRes
    public static final int bg_stroke1px_round2_ff4613 = 2130837727;
    @DrawableRes
    public static final int bg_stroke_0_5dp_d8d8d8 = 2130837728;
    @DrawableRes
    public static final int bg_stroke_0_5dp_eeeeee = 2130837729;
    @DrawableRes
    public static final int bg_stroke_1dp_91 = 2130837730;
    @DrawableRes
    public static final int bg_stroke_1dp_eeeeee = 2130837731;
    @DrawableRes
    public static final int bg_stroke_1dp_f5 = 2130837732;
    @DrawableRes
    public static final int bg_stroke_1dp_ff4613 = 2130837733;
    @DrawableRes
    public static final int bg_stroke_1dp_ff4613_ltrb_2 = 2130837734;
    @DrawableRes
    public static final int bg_stroke_1dp_round4_f5 = 2130837735;
    @DrawableRes
    public static final int bg_stroke_7dp_white_f5f5f5 = 2130837736;
    @DrawableRes
    public static final int bg_stroke_hdp_97 = 2130837737;
    @DrawableRes
    public static final int bg_stroke_hdp_f1 = 2130837738;
    @DrawableRes
    public static final int bg_stroke_hdp_f5 = 2130837739;
    @DrawableRes
    public static final int bg_stroke_hdp_ff4613 = 2130837740;
    @DrawableRes
    public static final int bg_stroke_hdp_round90_88 = 2130837741;
    @DrawableRes
    public static final int bg_stroke_hdp_round90_91 = 2130837742;
    @DrawableRes
    public static final int bg_stroke_hdp_round90_red = 2130837743;
    @DrawableRes
    public static final int bg_stroke_hdp_round90_red_1dp = 2130837744;
    @DrawableRes
    public static final int bg_stroke_hdp_round90_white = 2130837745;
    @DrawableRes
    public static final int bg_stroke_ltrb_100dp_1dp_919191 = 2130837746;
    @DrawableRes
    public static final int bg_stroke_ltrb_100dp_1dp_b5 = 2130837747;
    @DrawableRes
    public static final int bg_stroke_ltrb_100dp_1dp_ff4613 = 2130837748;
    @DrawableRes
    public static final int bg_stroke_ltrb_2dp_0_5dp_919191 = 2130837749;
    @DrawableRes
    public static final int bg_stroke_ltrb_2dp_0_5dp_ff4613 = 2130837750;
    @DrawableRes
    public static final int bg_stroke_ltrb_2dp_1dp_919191 = 2130837751;
    @DrawableRes
    public static final int bg_stroke_ltrb_2dp_1dp_ff4613 = 2130837752;
    /**
     * Unlike the bg_solid and bg_stroke names above, this name carries no shape, radius or colour
     * hints. Check the drawable file itself before assuming what it draws.
     */
    @DrawableRes
    public static final int bg_switch = 2130837753;
    @DrawableRes
    public static final int bg_underline_f5_8dp = 2130837754;
    @DrawableRes
    public static final int bg_underline_ff4613_2dp = 2130837755;
    @DrawableRes
    public static final int bg_underline_red_select = 2130837756;
    @DrawableRes
    public static final int bg_verify_code_btn = 2130837757;
    @DrawableRes
    public static final int bg_white = 2130837758;
    @DrawableRes
    public static final int bg_win = 2130837759;
    @DrawableRes
    public static final int bg_wodezhanji = 2130837760;
    @DrawableRes
    public static final int bg_xingyunjilu = 2130837761;
    @DrawableRes
    public static final int bg_zhanji = 2130837762;
    @DrawableRes
    public static final int bianji = 2130837763;
    @DrawableRes
    public static final int biaoti = 2130837764;
    @DrawableRes
    public static final int bjbolang = 2130837765;
    @DrawableRes
    public static final int bnt_anniu = 2130837766;
    @DrawableRes
    public static final int bottom_sure_button = 2130837767;
    @DrawableRes
    public static final int btn_default = 2130837768;
    @DrawableRes
    public static final int btn_delete = 2130837769;
    @DrawableRes
    public static final int btn_lijigengxing = 2130837770;
    @DrawableRes
    public static final int btn_quxiao = 2130837771;
    @DrawableRes
    public static final int button_activity_buy = 2130837772;
    @DrawableRes
    public static final int button_details_buy_dis = 2130837773;
    @DrawableRes
    public static final int button_details_integral_dis = 2130837774;
    @DrawableRes
    public static final int button_details_integral_nomal = 2130837775;
    @DrawableRes
    public static final int button_details_reduce_dis = 2130837776;
    @DrawableRes
    public static final int button_details_reduce_nomal = 2130837777;
    @DrawableRes
    public static final int button_details_reduce_plus_dis = 2130837778;
    @DrawableRes
    public static final int button_details_reduce_plus_nomal = 2130837779;
    @DrawableRes
    public static final int button_details_sign_up_nomal = 2130837780;
    @DrawableRes
    public static final int button_dingdan = 2130837781;
    @DrawableRes
    public static final int button_kj_five_character_enable = 2130837782;
    @DrawableRes
    public static final int button_shop_participate = 2130837783;
    @DrawableRes
    public static final int button_shop_participate_dis = 2130837784;
    @DrawableRes
    public static final int button_shop_participate_enable = 2130837785;
    @DrawableRes
    public static final int chakan = 2130837786;
    @DrawableRes
    public static final int changdanyingx = 2130837787;
    @DrawableRes
    public static final int chaojiashijian = 2130837788;
    @DrawableRes
    public static final int chixubaoguang = 2130837789;
    @DrawableRes
    public static final int choujiang = 2130837790;
    @DrawableRes
    public static final int debangwuliu = 2130837791;
    /**
     * The design_ prefix on this group of fields follows the naming of the Android design support
     * library's own drawables. Their IDs sit in the same sequence as the app's drawables, so they
     * follow the same renumbering rule as every other field here.
     */
    @DrawableRes
    public static final int design_bottom_navigation_item_background = 2130837792;
    @DrawableRes
    public static final int design_fab_background = 2130837793;
    @DrawableRes
    public static final int design_ic_visibility = 2130837794;
    @DrawableRes
    public static final int design_ic_visibility_off = 2130837795;
    @DrawableRes
    public static final int design_password_eye = 2130837796;
    @DrawableRes
    public static final int design_snackbar_background = 2130837797;
    @DrawableRes
    public static final int details_customer_service = 2130837798;
    @DrawableRes
    public static final int details_homepage = 2130837799;
    @DrawableRes
    public static final int dhl = 2130837800;
    @DrawableRes
    public static final int dian = 2130837801;
    @DrawableRes
    public static final int dianhua = 2130837802;
    @DrawableRes
    public static final int dianzan = 2130837803;
    @DrawableRes
    public static final int divider_10dp_f5 = 2130837804;
    @DrawableRes
    public static final int divider_1dp_f5 = 2130837805;
    @DrawableRes
    public static final int divider_7dp_white = 2130837806;
    @DrawableRes
    public static final int dizhi = 2130837807;
    @DrawableRes
    public static final int down_arrow = 2130837808;
    @DrawableRes
    public static final int ems = 2130837809;
    @DrawableRes
    public static final int erdengjiang = 2130837810;
    @DrawableRes
    public static final int evaluation_star_de = 2130837811;
    @DrawableRes
    public static final int fabu = 2130837812;
    @DrawableRes
    public static final int fabuchanpin = 2130837813;
    @DrawableRes
    public static final int faxian_dianji = 2130837814;
    @DrawableRes
    public static final int faxian_wedianji = 2130837815;
    @DrawableRes
    public static final int fedex = 2130837816;
    @DrawableRes
    public static final int gaolaingxianshi = 2130837817;
    @DrawableRes
    public static final int gerendongtai = 2130837818;
    @DrawableRes
    public static final int group_4 = 2130837819;
    @DrawableRes
    public static final int guanbi = 2130837820;
    @DrawableRes
    public static final int guanbi2 = 2130837821;
    @DrawableRes
    public static final int highlight_btn = 2130837822;
    @DrawableRes
    public static final int hongbao = 2130837823;
    @DrawableRes
    public static final int hongbao_weixuanzhong = 2130837824;
    @DrawableRes
    public static final int hongbao_xuanzhong = 2130837825;
    @DrawableRes
    public static final int hongbaobangzhuyemian = 2130837826;
    @DrawableRes
    public static final int hongbaocishu = 2130837827;
    @DrawableRes
    public static final int hongbaojilu = 2130837828;
    @DrawableRes
    public static final int hongbaoqiandao = 2130837829;
    @DrawableRes
    public static final int hongbaoshixiaoyemian = 2130837830;
    @DrawableRes
    public static final int hongbaotu = 2130837831;
    @DrawableRes
    public static final int hongbaoxinxiyemian = 2130837832;
    @DrawableRes
    public static final int huitongkuaidi = 2130837833;
    @DrawableRes
    public static final int huiyuan = 2130837834;
    @DrawableRes
    public static final int huiyuanbeijimg = 2130837835;
    @DrawableRes
    public static final int huodong = 2130837836;
    @DrawableRes
    public static final int huodong2 = 2130837837;
    @DrawableRes
    public static final int huodong22 = 2130837838;
    @DrawableRes
    public static final int huojian = 2130837839;
    @DrawableRes
    public static final int ic_detail_checkmark = 2130837840;
    @DrawableRes
    public static final int ic_detail_gift = 2130837841;
    @DrawableRes
    public static final int ic_detail_time = 2130837842;
    @DrawableRes
    public static final int ic_details_avatar = 2130837843;
    @DrawableRes
    public static final int ic_details_avatar1 = 2130837844;
    @DrawableRes
    public static final int ic_home_03 = 2130837845;
    @DrawableRes
    public static final int ic_home_search = 2130837846;
    @DrawableRes
    public static final int ic_integral_commodity = 2130837847;
    @DrawableRes
    public static final int ic_kj_share = 2130837848;
    @DrawableRes
    public static final int ic_kj_share_w = 2130837849;
    @DrawableRes
    public static final int ic_launcher_background = 2130837850;
    @DrawableRes
    public static final int ic_login_alipay = 2130837851;
    @DrawableRes
    public static final int ic_login_qq = 2130837852;
    @DrawableRes
    public static final int ic_login_wechat = 2130837853;
    @DrawableRes
    public static final int ic_login_weibo = 2130837854;
    @DrawableRes
    public static final int ic_logistics_site_current = 2130837855;
    @DrawableRes
    public static final int ic_logistics_site_normal = 2130837856;
    @DrawableRes
    public static final int ic_map_my_position = 2130837857;
    @DrawableRes
    public static final int ic_map_shop_location = 2130837858;
    @DrawableRes
    public static final int ic_personal_information_pic = 2130837859;
    @DrawableRes
    public static final int ic_recording_share = 2130837860;
    @DrawableRes
    public static final int ic_scan_code_scan_box2 = 2130837861;
    @DrawableRes
    public static final int ic_shut_down = 2130837862;
    @DrawableRes
    public static final int ic_sun_alone_del = 2130837863;
    @DrawableRes
    public static final int ic_sun_alone_delet_pre = 2130837864;
    @DrawableRes
    public static final int ic_sun_alone_delete = 2130837865;
    @DrawableRes
    public static final int ic_sun_alone_se = 2130837866;
    @DrawableRes
    public static final int icon_activity_attention = 2130837867;
    @DrawableRes
    public static final int icon_activity_attention_select = 2130837868;
    @DrawableRes
    public static final int icon_activity_positioning_expand_black = 2130837869;
    @DrawableRes
    public static final int icon_activity_positioning_fold_black = 2130837870;
    @DrawableRes
    public static final int icon_activity_qr_code1 = 2130837871;
    @DrawableRes
    public static final int icon_activity_shop = 2130837872;
    @DrawableRes
    public static final int icon_add = 2130837873;
    @DrawableRes
    public static final int icon_address_manage_edit = 2130837874;
    @DrawableRes
    public static final int icon_address_manage_edit_press = 2130837875;
    @DrawableRes
    public static final int icon_anniu = 2130837876;
    @DrawableRes
    public static final int icon_arrow_right_f5 = 2130837877;
    @DrawableRes
    public static final int icon_arrow_right_white = 2130837878;
    @DrawableRes
    public static final int icon_bt_zhuanqian = 2130837879;
    @DrawableRes
    public static final int icon_chakangengduo = 2130837880;
    @DrawableRes
    public static final int icon_chaozuo = 2130837881;
    @DrawableRes
    public static final int icon_daozhang = 2130837882;
    @DrawableRes
    public static final int icon_delete = 2130837883;
    @DrawableRes
    public static final int icon_ditutubiao = 2130837884;
    @DrawableRes
    public static final int icon_ditutudigndian = 2130837885;
    @DrawableRes
    public static final int icon_dizhi = 2130837886;
    @DrawableRes
    public static final int icon_dui_red = 2130837887;
    @DrawableRes
    public static final int icon_dui_white = 2130837888;
    @DrawableRes
    public static final int icon_empty = 2130837889;
    @DrawableRes
    public static final int icon_empty_address = 2130837890;
    @DrawableRes
    public static final int icon_empty_participate_user = 2130837891;
    @DrawableRes
    public static final int icon_erweima = 2130837892;
    @DrawableRes
    public static final int icon_erweima2 = 2130837893;
    @DrawableRes
    public static final int icon_erweimahei = 2130837894;
    @DrawableRes
    public static final int icon_expenses_record_express_delivery = 2130837895;
    @DrawableRes
    public static final int icon_expenses_record_self_mention = 2130837896;
    @DrawableRes
    public static final int icon_fanhui = 2130837897;
    @DrawableRes
    public static final int icon_fanhui2 = 2130837898;
    @DrawableRes
    public static final int icon_fenxiang = 2130837899;
    @DrawableRes
    public static final int icon_gengduo = 2130837900;
    @DrawableRes
    public static final int icon_home_01 = 2130837901;
    @DrawableRes
    public static final int icon_home_02 = 2130837902;
    @DrawableRes
    public static final int icon_home_04 = 2130837903;
    @DrawableRes
    public static final int icon_home_05 = 2130837904;
    @DrawableRes
    public static final int icon_home_positioning_expand = 2130837905;
    @DrawableRes
    public static final int icon_img_hengxian = 2130837906;
    @DrawableRes
    public static final int icon_img_hengxian_red = 2130837907;
    @DrawableRes
    public static final int icon_introduce = 2130837908;
    @DrawableRes
    public static final int icon_jianglijing = 2130837909;
    @DrawableRes
    public static final int icon_jiantou = 2130837910;
    @DrawableRes
    public static final int icon_jiaobiao_daifahuo = 2130837911;
    @DrawableRes
    public static final int icon_jiaobiao_daikaijiang = 2130837912;
    @DrawableRes
    public static final int icon_jiaobiao_dailingqu = 2130837913;
    @DrawableRes
    public static final int icon_jiaobiao_weizhognjiang = 2130837914;
    @DrawableRes
    public static final int icon_jiaobiao_yifahuo = 2130837915;
    @DrawableRes
    public static final int icon_jiaobiao_yiguoqi = 2130837916;
    @DrawableRes
    public static final int icon_jiaobiao_yishaidan = 2130837917;
    @DrawableRes
    public static final int icon_jiaobiao_yiwancheng = 2130837918;
    @DrawableRes
    public static final int icon_jifen = 2130837919;
    @DrawableRes
    public static final int icon_jihui = 2130837920;
    @DrawableRes
    public static final int icon_jk_collection_nomal = 2130837921;
    @DrawableRes
    public static final int icon_jk_collection_select = 2130837922;
    @DrawableRes
    public static final int icon_kj_collection_selector = 2130837923;
    @DrawableRes
    public static final int icon_kj_customer_service = 2130837924;
    @DrawableRes
    public static final int icon_kj_jump = 2130837925;
    @DrawableRes
    public static final int icon_kj_navigation = 2130837926;
    @DrawableRes
    public static final int icon_kj_nomal = 2130837927;
    @DrawableRes
    public static final int icon_kj_positioning = 2130837928;
    @DrawableRes
    public static final int icon_kj_return_w = 2130837929;
    @DrawableRes
    public static final int icon_kj_select = 2130837930;
    @DrawableRes
    public static final int icon_kj_shop = 2130837931;
    @DrawableRes
    public static final int icon_kj_tel = 2130837932;
    @DrawableRes
    public static final int icon_kuaidi = 2130837933;
    @DrawableRes
    public static final int icon_laba = 2130837934;
    @DrawableRes
    public static final int icon_lingjiang = 2130837935;
    @DrawableRes
    public static final int icon_location = 2130837936;
    @DrawableRes
    public static final int icon_me_card_coupons = 2130837937;
    @DrawableRes
    public static final int icon_me_friend = 2130837938;
    @DrawableRes
    public static final int icon_me_information = 2130837939;
    @DrawableRes
    public static final int icon_me_jump_white = 2130837940;
    @DrawableRes
    public static final int icon_me_make_money = 2130837941;
    @DrawableRes
    public static final int icon_me_opportunity = 2130837942;
    @DrawableRes
    public static final int icon_me_sign_in = 2130837943;
    @DrawableRes
    public static final int icon_me_single_drying = 2130837944;
    @DrawableRes
    public static final int icon_network_error = 2130837945;
    @DrawableRes
    public static final int icon_new_integral_return = 2130837946;
    @DrawableRes
    public static final int icon_new_logistics = 2130837947;
    @DrawableRes
    public static final int icon_new_open = 2130837948;
    @DrawableRes
    public static final int icon_new_win = 2130837949;
    @DrawableRes
    public static final int icon_pengyouquan = 2130837950;
    @DrawableRes
    public static final int icon_pop_ups_close = 2130837951;
    @DrawableRes
    public static final int icon_qiyexingxi = 2130837952;
    @DrawableRes
    public static final int icon_qiyexingxi2 = 2130837953;
    @DrawableRes
    public static final int icon_qq = 2130837954;
    @DrawableRes
    public static final int icon_riqi = 2130837955;
    @DrawableRes
    public static final int icon_search_delete = 2130837956;
    @DrawableRes
    public static final int icon_shaoyishao = 2130837957;
    @DrawableRes
    public static final int icon_shaoyishaohei = 2130837958;
    @DrawableRes
    public static final int icon_share = 2130837959;
    @DrawableRes
    public static final int icon_share_little = 2130837960;
    @DrawableRes
    public static final int icon_shimingrenzheng = 2130837961;
    @DrawableRes
    public static final int icon_shop_attention = 2130837962;
    @DrawableRes
    public static final int icon_sousuo = 2130837963;
    @DrawableRes
    public static final int icon_switch_off = 2130837964;
    @DrawableRes
    public static final int icon_switch_on = 2130837965;
    @DrawableRes
    public static final int icon_tittle_back = 2130837966;
    @DrawableRes
    public static final int icon_unselected = 2130837967;
    @DrawableRes
    public static final int icon_v = 2130837968;
    @DrawableRes
    public static final int icon_weibo = 2130837969;
    @DrawableRes
    public static final int icon_weixin = 2130837970;
    @DrawableRes
    public static final int icon_x = 2130837971;
    @DrawableRes
    public static final int icon_xianjquan = 2130837972;
    @DrawableRes
    public static final int icon_xuanzedizhi_black = 2130837973;
    @DrawableRes
    public static final int icon_xuanzedizhi_red = 2130837974;
    @DrawableRes
    public static final int icon_xx = 2130837975;
    @DrawableRes
    public static final int icon_yaoqingren = 2130837976;
    @DrawableRes
    public static final int icon_yiguoqi = 2130837977;
    @DrawableRes
    public static final int icon_yishiyong = 2130837978;
    @DrawableRes
    public static final int icon_yuandian = 2130837979;
    @DrawableRes
    public static final int icon_ziti = 2130837980;
    @DrawableRes
    public static final int image3 = 2130837981;
    @DrawableRes
    public static final int image_android_vip = 2130837982;
    @DrawableRes
    public static final int image_dada_avatar_default = 2130837983;
    @DrawableRes
    public static final int image_dada_vacancy = 2130837984;
    @DrawableRes
    public static final int image_headline = 2130837985;
    @DrawableRes
    public static final int image_jifenxiangqing = 2130837986;
    @DrawableRes
    public static final int image_lottery_success = 2130837987;
    @DrawableRes
    public static final int image_mine_avatar = 2130837988;
    @DrawableRes
    public static final int image_sun_alone_select_image = 2130837989;
    @DrawableRes
    public static final int image_vip_upgrade = 2130837990;
    @DrawableRes
    public static final int img_dizhi = 2130837991;
    @DrawableRes
    public static final int img_huojian = 2130837992;
    @DrawableRes
    public static final int img_icon_qianbao = 2130837993;
    @DrawableRes
    public static final int img_icon_yanzhengwancheng = 2130837994;
    @DrawableRes
    public static final int img_lihe = 2130837995;
    @DrawableRes
    public static final int img_shenfenzheng = 2130837996;
    @DrawableRes
    public static final int img_shiping = 2130837997;
    @DrawableRes
    public static final int img_touxiang = 2130837998;
    @DrawableRes
    public static final int img_tupian = 2130837999;
    @DrawableRes
    public static final int img_vip = 2130838000;
    @DrawableRes
    public static final int img_xianjingquanbaise = 2130838001;
    @DrawableRes
    public static final int img_youhuiquanbeijing_weishiyongquan = 2130838002;
    @DrawableRes
    public static final int img_youhuiquanbeijing_weishiyongquan2 = 2130838003;
    @DrawableRes
    public static final int img_youhuiquanbeijing_xingyunxiangqing = 2130838004;
    @DrawableRes
    public static final int img_zhezhao = 2130838005;
    @DrawableRes
    public static final int img_zhifubao = 2130838006;
    @DrawableRes
    public static final int input_cursor_drawable = 2130838007;
    @DrawableRes
    public static final int jiajiwuliu = 2130838008;
    @DrawableRes
    public static final int jiaru = 2130838009;
    @DrawableRes
    public static final int jiavernz = 2130838010;
    @DrawableRes
    public static final int jifen = 2130838011;
    @DrawableRes
    public static final int jihui = 2130838012;
    @DrawableRes
    public static final int jinbi = 2130838013;
    /**
     * The jpush_ prefix marks these as drawables bundled for the push SDK's rich-push screens.
     * That SDK looks them up by resource, so keep the names exactly as they are.
     */
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_back = 2130838014;
    @DrawableRes
    public static final int jpush_ic_richpush_actionbar_divider = 2130838015;
    @DrawableRes
    public static final int jpush_richpush_btn_selector = 2130838016;
    @DrawableRes
    public static final int jpush_richpush_progressbar = 2130838017;
    @DrawableRes
    public static final int kapianbeijing = 2130838018;
    @DrawableRes
    public static final int kefu2 = 2130838019;
    @DrawableRes
    public static final int koulingkaijiang = 2130838020;
    @DrawableRes
    public static final int kouljiang = 2130838021;
    @DrawableRes
    public static final int label_points_details_earn_points = 2130838022;
    @DrawableRes
    public static final int lead_activity = 2130838023;
    @DrawableRes
    public static final int lead_draw_prize = 2130838024;
    @DrawableRes
    public static final int lead_mine1 = 2130838025;
    @DrawableRes
    public static final int lead_mine2 = 2130838026;
    @DrawableRes
    public static final int lead_product = 2130838027;
    @DrawableRes
    public static final int lianxurenwu = 2130838028;
    @DrawableRes
    public static final int line2 = 2130838029;
    @DrawableRes
    public static final int line_height1_black = 2130838030;
    @DrawableRes
    public static final int line_height1_ff4613 = 2130838031;
    @DrawableRes
    public static final int line_shopping = 2130838032;
    @DrawableRes
    public static final int meinv = 2130838033;
    @DrawableRes
    public static final int merchant_enter1 = 2130838034;
    @DrawableRes
    public static final int merchant_enter2 = 2130838035;
    @DrawableRes
    public static final int merchant_enter3 = 2130838036;
    /**
     * This is the last and highest value in the sequence. A new drawable placed after it would
     * take the next integer up, with no gap and no reuse of an earlier value.
     */
    @DrawableRes
    public static final int merchant_enter4 = 2130838037;

  /**
   * Each field is a static final int set from a literal, so javac inlines the value into every
   * class that reads it. If a value here changes, the classes that use it must be recompiled, or
   * they keep the old number.
   */
    @DrawableRes
    public static final int merchant_enter5 = 2130838038;
    @DrawableRes
    public static final int merchant_enter7 = 2130838039;
    @DrawableRes
    public static final int merchant_enter8 = 2130838040;
    @DrawableRes
    public static final int mingpbaoguang = 2130838041;
    @DrawableRes
    public static final int morentoux = 2130838042;
    @DrawableRes
    public static final int nan = 2130838043;
    @DrawableRes
    public static final int navigation_empty_icon = 2130838044;
    @DrawableRes
    public static final int notification_action_background = 2130838045;
    @DrawableRes
    public static final int notification_bg = 2130838046;
    @DrawableRes
    public static final int notification_bg_low = 2130838047;
    @DrawableRes
    public static final int notification_bg_low_normal = 2130838048;
    @DrawableRes
    public static final int notification_bg_low_pressed = 2130838049;
    @DrawableRes
    public static final int notification_bg_normal = 2130838050;
    @DrawableRes
    public static final int notification_bg_normal_pressed = 2130838051;
    @DrawableRes
    public static final int notification_icon_background = 2130838052;
    /**
     * This value is out of step with its neighbours. notification_template_icon_bg is 2130838198
     * and notification_template_icon_low_bg is 2130838199, yet notification_tile_bg below drops
     * back to 2130838053. Code should never step from one id to the next by adding 1.
     */
    @DrawableRes
    public static final int notification_template_icon_bg = 2130838198;
    @DrawableRes
    public static final int notification_template_icon_low_bg = 2130838199;
    /**
     * The run resumes here at 2130838053, one past notification_icon_background's 2130838052.
     */
    @DrawableRes
    public static final int notification_tile_bg = 2130838053;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2130838054;
    @DrawableRes
    public static final int nv = 2130838055;
    @DrawableRes
    public static final int paijiang = 2130838056;
    @DrawableRes
    public static final int pengyouquan2 = 2130838057;
    @DrawableRes
    public static final int pinglun = 2130838058;
    @DrawableRes
    public static final int pixyur = 2130838059;
    @DrawableRes
    public static final int progress_circle = 2130838060;
    @DrawableRes
    public static final int progressbar = 2130838061;
    @DrawableRes
    public static final int progressbar_inner_holo = 2130838062;
    @DrawableRes
    public static final int progressbar_outer_holo = 2130838063;
    @DrawableRes
    public static final int publish_selector_spec_border = 2130838064;
    @DrawableRes
    public static final int publish_stroke_ltrb_2dp_0_5dp_919191 = 2130838065;
    @DrawableRes
    public static final int qiandao = 2130838066;
    @DrawableRes
    public static final int qita = 2130838067;
    @DrawableRes
    public static final int quanfengkuaidi = 2130838068;
    @DrawableRes
    public static final int quchuguangg = 2130838069;
    @DrawableRes
    public static final int rectangle = 2130838070;
    @DrawableRes
    public static final int rectangle_29copy = 2130838071;
    @DrawableRes
    public static final int redian = 2130838072;
    @DrawableRes
    public static final int release_product = 2130838073;
    @DrawableRes
    public static final int riqi = 2130838074;
    @DrawableRes
    public static final int round1 = 2130838075;
    @DrawableRes
    public static final int round2 = 2130838076;
    @DrawableRes
    public static final int rufengda = 2130838077;
    @DrawableRes
    public static final int sandengjiang = 2130838078;
    @DrawableRes
    public static final int shanchu = 2130838079;
    @DrawableRes
    public static final int shanchu_red = 2130838080;
    @DrawableRes
    public static final int shangyemingpian = 2130838081;
    @DrawableRes
    public static final int shangyequan = 2130838082;
    @DrawableRes
    public static final int shap_view_normal = 2130838083;
    @DrawableRes
    public static final int shape_point_normal = 2130838084;
    @DrawableRes
    public static final int shape_point_selected = 2130838085;
    @DrawableRes
    public static final int shape_rect = 2130838086;
    @DrawableRes
    public static final int shape_rect_normal = 2130838087;
    @DrawableRes
    public static final int shape_rect_orange = 2130838088;
    @DrawableRes
    public static final int shenhetequan = 2130838089;
    @DrawableRes
    public static final int shentong = 2130838090;
    @DrawableRes
    public static final int shipin = 2130838091;
    @DrawableRes
    public static final int shoucangdianji = 2130838092;
    @DrawableRes
    public static final int shoucangweidianji = 2130838093;
    @DrawableRes
    public static final int shoufei = 2130838094;
    @DrawableRes
    public static final int shuaj = 2130838095;
    @DrawableRes
    public static final int shuaxin = 2130838096;
    @DrawableRes
    public static final int shunfeng = 2130838097;
    @DrawableRes
    public static final int sidengjiang = 2130838098;
    @DrawableRes
    public static final int sousuo = 2130838099;
    @DrawableRes
    public static final int spalish_btn_bg = 2130838100;
    @DrawableRes
    public static final int spalish_btn_nomal = 2130838101;
    @DrawableRes
    public static final int spalish_btn_press = 2130838102;
    @DrawableRes
    public static final int store_default = 2130838103;
    @DrawableRes
    public static final int tabbar_icon_home_default_hd = 2130838104;
    @DrawableRes
    public static final int tabbar_icon_home_default_hy = 2130838105;
    @DrawableRes
    public static final int tabbar_icon_home_default_sc = 2130838106;
    @DrawableRes
    public static final int tabbar_icon_home_default_sycopy = 2130838107;
    @DrawableRes
    public static final int tabbar_icon_home_default_wd = 2130838108;
    @DrawableRes
    public static final int tabbar_icon_home_pressed_hdcopy = 2130838109;
    @DrawableRes
    public static final int tabbar_icon_home_pressed_hycopy = 2130838110;
    @DrawableRes
    public static final int tabbar_icon_home_pressed_sccopy = 2130838111;
    @DrawableRes
    public static final int tabbar_icon_home_pressed_sy = 2130838112;
    @DrawableRes
    public static final int tabbar_icon_home_pressed_wdcopy = 2130838113;
    @DrawableRes
    public static final int tc_btn = 2130838114;
    @DrawableRes
    public static final int tc_item_btn = 2130838115;
    @DrawableRes
    public static final int tc_prize = 2130838116;
    @DrawableRes
    public static final int tc_verify_code_btn = 2130838117;
    @DrawableRes
    public static final int tiantian = 2130838118;
    @DrawableRes
    public static final int tnt = 2130838119;
    @DrawableRes
    public static final int tooltip_frame_dark = 2130838120;
    @DrawableRes
    public static final int tooltip_frame_light = 2130838121;
    @DrawableRes
    public static final int top_projection = 2130838122;
    @DrawableRes
    public static final int trophy = 2130838123;
    @DrawableRes
    public static final int trophy1 = 2130838124;
    @DrawableRes
    public static final int trophy2 = 2130838125;
    @DrawableRes
    public static final int tuihuanhuo = 2130838126;
    @DrawableRes
    public static final int tuijian = 2130838127;
    @DrawableRes
    public static final int tulei = 2130838128;
    @DrawableRes
    public static final int tuoguanfuwu = 2130838129;
    /**
     * Ids are matched by value, not by name. Two fields with the same number would both refer to
     * whichever resource has that id, so every value in this class should stay distinct.
     */
    @DrawableRes
    public static final int umeng_socialize_back_icon = 2130838130;
    @DrawableRes
    public static final int umeng_socialize_btn_bg = 2130838131;
    @DrawableRes
    public static final int umeng_socialize_copy = 2130838132;
    @DrawableRes
    public static final int umeng_socialize_copyurl = 2130838133;
    @DrawableRes
    public static final int umeng_socialize_delete = 2130838134;
    @DrawableRes
    public static final int umeng_socialize_edit_bg = 2130838135;
    @DrawableRes
    public static final int umeng_socialize_fav = 2130838136;
    @DrawableRes
    public static final int umeng_socialize_menu_default = 2130838137;
    @DrawableRes
    public static final int umeng_socialize_more = 2130838138;
    @DrawableRes
    public static final int umeng_socialize_qq = 2130838139;
    @DrawableRes
    public static final int umeng_socialize_qzone = 2130838140;
    @DrawableRes
    public static final int umeng_socialize_share_music = 2130838141;
    @DrawableRes
    public static final int umeng_socialize_share_video = 2130838142;
    @DrawableRes
    public static final int umeng_socialize_share_web = 2130838143;
    @DrawableRes
    public static final int umeng_socialize_sina = 2130838144;
    @DrawableRes
    public static final int umeng_socialize_wechat = 2130838145;
    @DrawableRes
    public static final int umeng_socialize_wxcircle = 2130838146;
    @DrawableRes
    public static final int under_line_e9_1dp_lr_24dp = 2130838147;
    @DrawableRes
    public static final int under_line_f5_1dp = 2130838148;
    @DrawableRes
    public static final int under_line_f5_8dp = 2130838149;
    @DrawableRes
    public static final int ups = 2130838150;
    @DrawableRes
    public static final int valuation_star_select = 2130838151;
    @DrawableRes
    public static final int wangl = 2130838152;
    @DrawableRes
    public static final int wdbeijing = 2130838153;
    @DrawableRes
    public static final int weixin2 = 2130838154;
    @DrawableRes
    public static final int weixuanz = 2130838155;
    @DrawableRes
    public static final int welcom_five = 2130838156;
    @DrawableRes
    public static final int welcom_four = 2130838157;
    @DrawableRes
    public static final int welcom_in = 2130838158;
    @DrawableRes
    public static final int welcom_one = 2130838159;
    @DrawableRes
    public static final int welcom_three = 2130838160;
    @DrawableRes
    public static final int welcom_two = 2130838161;
    @DrawableRes
    public static final int wudengjiang = 2130838162;
    @DrawableRes
    public static final int wxzhifu = 2130838163;
    @DrawableRes
    public static final int xiajijian = 2130838164;
    @DrawableRes
    public static final int xiangj = 2130838165;
    @DrawableRes
    public static final int xianjin = 2130838166;
    @DrawableRes
    public static final int xianxiahd = 2130838167;
    @DrawableRes
    public static final int xiao_dianzan = 2130838168;
    @DrawableRes
    public static final int xiao_wedianzan = 2130838169;
    @DrawableRes
    public static final int xiaofei = 2130838170;
    @DrawableRes
    public static final int xiaoshuo = 2130838171;
    @DrawableRes
    public static final int xinbangwuliu = 2130838172;
    @DrawableRes
    public static final int xingyun = 2130838173;
    @DrawableRes
    public static final int xinwen = 2130838174;
    @DrawableRes
    public static final int xuanshangrenwu = 2130838175;
    @DrawableRes
    public static final int xuanz = 2130838176;
    @DrawableRes
    public static final int yidengjiang = 2130838177;
    @DrawableRes
    public static final int yingyongtuigung = 2130838178;
    @DrawableRes
    public static final int you = 2130838179;
    @DrawableRes
    public static final int youhui = 2130838180;
    @DrawableRes
    public static final int youhuiquan = 2130838181;
    @DrawableRes
    public static final int youshuwuliu = 2130838182;
    @DrawableRes
    public static final int youxi = 2130838183;
    @DrawableRes
    public static final int youzhengguonei = 2130838184;
    @DrawableRes
    public static final int yuanjiaojuxing1 = 2130838185;
    @DrawableRes
    public static final int yuanjiaojuxingaa = 2130838186;
    @DrawableRes
    public static final int yuantong = 2130838187;
    @DrawableRes
    public static final int yunda = 2130838188;
    @DrawableRes
    public static final int zfbzf = 2130838189;
    @DrawableRes
    public static final int zhaijisong = 2130838190;
    @DrawableRes
    public static final int zhekou = 2130838191;
    @DrawableRes
    public static final int zhongtong = 2130838192;
    @DrawableRes
    public static final int zhubo = 2130838193;
    @DrawableRes
    public static final int zhushumingp = 2130838194;
    @DrawableRes
    public static final int zhuyuanzhid = 2130838195;
    @DrawableRes
    public static final int zuo = 2130838196;
    /**
     * 2130838197 is the last value in the main run. The two notification_template entries above
     * continue it with 2130838198 and 2130838199.
     */
    @DrawableRes
    public static final int zuobiao = 2130838197;
    }

  /**
   * Dimension ids occupy a different numeric range from the drawable ids above. For example, _ds1
   * is 2131361793 while the largest drawable is 2130838199, so an id from one class never equals
   * an id from the other.
   */
  public static final class Dimen {
    @DimenRes
    public static final int _ds1 = 2131361793;
    @DimenRes
    public static final int _ds10 = 2131361794;
    @DimenRes
    public static final int _ds106 = 2131361795;
    @DimenRes
    public static final int _ds20 = 2131361796;
    @DimenRes
    public static final int _ds22 = 2131361797;
    @DimenRes
    public static final int _ds24 = 2131361798;
    @DimenRes
    public static final int _ds30 = 2131361799;
    @DimenRes
    public static final int _ds304 = 2131361800;
    @DimenRes
    public static final int _ds48 = 2131361801;
    @DimenRes
    public static final int _ds6 = 2131361802;
    @DimenRes
    public static final int _ds60 = 2131361803;
    @DimenRes
    public static final int _ds72 = 2131361804;
    @DimenRes
    public static final int _ds96 = 2131361805;
    /**
     * The abc_, design_, compat_ and ali_feedback_ entries use a separate, higher range that
     * starts around 2131362361. Entries are listed by name rather than by value, so the ids jump
     * back and forth.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 2131362373;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 2131362374;
    /**
     * abc_action_bar_default_height_material is 2131362361, lower than both its neighbours. Id
     * order cannot be inferred from the alphabetical order of the names.
     */
    @DimenRes
    public static final int abc_action_bar_default_height_material = 2131362361;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 2131362375;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 2131362376;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 2131362390;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 2131362391;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 2131362392;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 2131362393;
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 2131362362;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 2131362394;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 2131362395;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131362396;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 2131362397;
    @DimenRes
    public static final int abc_action_button_min_height_material = 2131362398;
    @DimenRes
    public static final int abc_action_button_min_width_material = 2131362399;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 2131362400;
    /**
     * abc_alert_dialog_button_bar_height is 2131361792, the smallest value in this class, one
     * below _ds1's 2131361793.
     */
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 2131361792;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 2131362401;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 2131362402;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 2131362403;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 2131362404;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 2131362405;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 2131362365;
    @DimenRes
    public static final int abc_control_corner_material = 2131362406;
    @DimenRes
    public static final int abc_control_inset_material = 2131362407;
    @DimenRes
    public static final int abc_control_padding_material = 2131362408;
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 2131362366;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 2131362367;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 2131362368;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 2131362369;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131362409;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 2131362410;
    @DimenRes
    public static final int abc_dialog_min_width_major = 2131362370;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 2131362371;
    @DimenRes
    public static final int abc_dialog_padding_material = 2131362411;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 2131362412;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 2131362413;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 2131362414;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 2131362415;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 2131362416;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 2131362417;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 2131362418;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 2131362419;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 2131362420;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 2131362421;
    @DimenRes
    public static final int abc_floating_window_z = 2131362422;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 2131362423;
    @DimenRes
    public static final int abc_panel_menu_list_width = 2131362424;
    @DimenRes
    public static final int abc_progress_bar_height_material = 2131362425;
    @DimenRes
    public static final int abc_search_view_preferred_height = 2131362426;
    @DimenRes
    public static final int abc_search_view_preferred_width = 2131362427;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 2131362428;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 2131362429;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 2131362430;
    @DimenRes
    public static final int abc_switch_padding = 2131362386;
    @DimenRes
    public static final int abc_text_size_body_1_material = 2131362431;
    @DimenRes
    public static final int abc_text_size_body_2_material = 2131362432;
    @DimenRes
    public static final int abc_text_size_button_material = 2131362433;
    @DimenRes
    public static final int abc_text_size_caption_material = 2131362434;
    @DimenRes
    public static final int abc_text_size_display_1_material = 2131362435;
    @DimenRes
    public static final int abc_text_size_display_2_material = 2131362436;
    @DimenRes
    public static final int abc_text_size_display_3_material = 2131362437;
    @DimenRes
    public static final int abc_text_size_display_4_material = 2131362438;
    @DimenRes
    public static final int abc_text_size_headline_material = 2131362439;
    @DimenRes
    public static final int abc_text_size_large_material = 2131362440;
    @DimenRes
    public static final int abc_text_size_medium_material = 2131362441;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 2131362442;
    @DimenRes
    public static final int abc_text_size_menu_material = 2131362443;
    @DimenRes
    public static final int abc_text_size_small_material = 2131362444;
    @DimenRes
    public static final int abc_text_size_subhead_material = 2131362445;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 2131362363;
    @DimenRes
    public static final int abc_text_size_title_material = 2131362446;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 2131362364;
    @DimenRes
    public static final int activity_horizontal_margin = 2131362447;
    @DimenRes
    public static final int activity_vertical_margin = 2131362448;
    @DimenRes
    public static final int ali_feedback_column_up_unit_margin = 2131362449;
    @DimenRes
    public static final int ali_feedback_common_text_size = 2131362450;
    @DimenRes
    public static final int ali_feedback_small_text_size = 2131362451;
    @DimenRes
    public static final int ali_feedback_title_bar_height = 2131362452;
    @DimenRes
    public static final int ali_feedback_title_middle_margin = 2131362453;
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 2131362454;
    @DimenRes
    public static final int compat_button_inset_vertical_material = 2131362455;
    @DimenRes
    public static final int compat_button_padding_horizontal_material = 2131362456;
    @DimenRes
    public static final int compat_button_padding_vertical_material = 2131362457;
    @DimenRes
    public static final int compat_control_corner_material = 2131362458;
    @DimenRes
    public static final int design_appbar_elevation = 2131362459;
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 2131362460;
    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 2131362461;
    @DimenRes
    public static final int design_bottom_navigation_elevation = 2131362462;
    @DimenRes
    public static final int design_bottom_navigation_height = 2131362463;
    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 2131362464;
    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 2131362465;
    @DimenRes
    public static final int design_bottom_navigation_margin = 2131362466;
    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 2131362467;
    @DimenRes
    public static final int design_bottom_navigation_text_size = 2131362468;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 2131362469;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 2131362470;
    @DimenRes
    public static final int design_fab_border_width = 2131362471;
    @DimenRes
    public static final int design_fab_elevation = 2131362472;
    @DimenRes
    public static final int design_fab_image_size = 2131362473;
    @DimenRes
    public static final int design_fab_size_mini = 2131362474;
    @DimenRes
    public static final int design_fab_size_normal = 2131362475;
    @DimenRes
    public static final int design_fab_translation_z_pressed = 2131362476;
    @DimenRes
    public static final int design_navigation_elevation = 2131362477;
    @DimenRes
    public static final int design_navigation_icon_padding = 2131362478;
    @DimenRes
    public static final int design_navigation_icon_size = 2131362479;
    @DimenRes
    public static final int design_navigation_max_width = 2131362377;
    @DimenRes
    public static final int design_navigation_padding_bottom = 2131362480;
    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 2131362481;
    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 2131362378;
    @DimenRes
    public static final int design_snackbar_background_corner_radius = 2131362379;
    @DimenRes
    public static final int design_snackbar_elevation = 2131362482;
    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 2131362380;
    @DimenRes
    public static final int design_snackbar_max_width = 2131362381;
    @DimenRes
    public static final int design_snackbar_min_width = 2131362382;
    @DimenRes
    public static final int design_snackbar_padding_horizontal = 2131362483;
    @DimenRes
    public static final int design_snackbar_padding_vertical = 2131362484;
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 2131362383;
    @DimenRes
    public static final int design_snackbar_text_size = 2131362485;
    @DimenRes
    public static final int design_tab_max_width = 2131362486;
    @DimenRes
    public static final int design_tab_scrollable_min_width = 2131362384;
    @DimenRes
    public static final int design_tab_text_size = 2131362487;
    @DimenRes
    public static final int design_tab_text_size_2line = 2131362488;
    @DimenRes
    public static final int disabled_alpha_material_dark = 2131362489;
    @DimenRes
    public static final int disabled_alpha_material_light = 2131362490;
    /**
     * The number in a ds name does not order the ids numerically. Names sort as text, so ds10 is
     * 2131361808, ds100 is 2131361809, and ds1000 is 2131361810, all before ds102 at 2131361812.
     */
    @DimenRes
    public static final int ds0 = 2131361806;
    @DimenRes
    public static final int ds1 = 2131361807;
    @DimenRes
    public static final int ds10 = 2131361808;
    @DimenRes
    public static final int ds100 = 2131361809;
    /**
     * ds1000, ds1008, ds1050 and ds1250 sit among the hundreds because the names compare character
     * by character. For example, "ds1000" sorts before "ds102" since '0' comes before '2'.
     */
    @DimenRes
    public static final int ds1000 = 2131361810;
    @DimenRes
    public static final int ds1008 = 2131361811;
    @DimenRes
    public static final int ds102 = 2131361812;
    @DimenRes
    public static final int ds104 = 2131361813;
    @DimenRes
    public static final int ds1050 = 2131361814;
    @DimenRes
    public static final int ds106 = 2131361815;
    @DimenRes
    public static final int ds108 = 2131361816;
    @DimenRes
    public static final int ds110 = 2131361817;
    @DimenRes
    public static final int ds112 = 2131361818;
    @DimenRes
    public static final int ds114 = 2131361819;
    @DimenRes
    public static final int ds116 = 2131361820;
    @DimenRes
    public static final int ds118 = 2131361821;
    /**
     * ds12 is 2131361822, which falls after ds118 and before ds120 for the same textual ordering.
     */
    @DimenRes
    public static final int ds12 = 2131361822;
    @DimenRes
    public static final int ds120 = 2131361823;
    @DimenRes
    public static final int ds122 = 2131361824;
    @DimenRes
    public static final int ds124 = 2131361825;
    @DimenRes
    public static final int ds1250 = 2131361826;
    @DimenRes
    public static final int ds126 = 2131361827;
    @DimenRes
    public static final int ds128 = 2131361828;
    @DimenRes
    public static final int ds130 = 2131361829;
    @DimenRes
    public static final int ds132 = 2131361830;
    @DimenRes
    public static final int ds134 = 2131361831;
    @DimenRes
    public static final int ds136 = 2131361832;
    @DimenRes
    public static final int ds138 = 2131361833;
    @DimenRes
    public static final int ds14 = 2131361834;
    @DimenRes
    public static final int ds140 = 2131361835;
    @DimenRes
    public static final int ds142 = 2131361836;
    @DimenRes
    public static final int ds144 = 2131361837;
    @DimenRes
    public static final int ds146 = 2131361838;
    @DimenRes
    public static final int ds148 = 2131361839;
    @DimenRes
    public static final int ds150 = 2131361840;
    @DimenRes
    public static final int ds152 = 2131361841;
    @DimenRes
    public static final int ds154 = 2131361842;
    @DimenRes
    public static final int ds156 = 2131361843;
    @DimenRes
    public static final int ds158 = 2131361844;
    @DimenRes
    public static final int ds16 = 2131361845;
    @DimenRes
    public static final int ds160 = 2131361846;
    @DimenRes
    public static final int ds162 = 2131361847;
    @DimenRes
    public static final int ds164 = 2131361848;
    @DimenRes
    public static final int ds166 = 2131361849;
    @DimenRes
    public static final int ds168 = 2131361850;
    @DimenRes
    public static final int ds170 = 2131361851;
    @DimenRes
    public static final int ds172 = 2131361852;
    @DimenRes
    public static final int ds174 = 2131361853;
    @DimenRes
    public static final int ds176 = 2131361854;
    @DimenRes
    public static final int ds178 = 2131361855;
    @DimenRes
    public static final int ds18 = 2131361856;
    /**
     * ds180 at 2131361857 is the highest ds value listed. The ds run goes from ds0 at 2131361806
     * to here with no gaps.
     */
    @DimenRes
    public static final int ds180 = 2131361857;

    /**
     * Dimension resource identifiers.
     */
        /**
         * Each value packs the package byte 0x7f, the type byte 0x0a and an entry index in the low
         * 16 bits. Every constant here shares 0x7f0a, so the low 16 bits alone tell the dimensions
         * apart.
         */
        @DimenRes public static final int ds182 = 0x7f0a0042;
        @DimenRes public static final int ds184 = 0x7f0a0043;
        @DimenRes public static final int ds186 = 0x7f0a0044;
        @DimenRes public static final int ds188 = 0x7f0a0045;
        @DimenRes public static final int ds190 = 0x7f0a0046;
        @DimenRes public static final int ds192 = 0x7f0a0047;
        @DimenRes public static final int ds194 = 0x7f0a0048;
        @DimenRes public static final int ds196 = 0x7f0a0049;
        @DimenRes public static final int ds198 = 0x7f0a004a;
        /**
         * Under text ordering, ds2 sorts after ds198 and before ds20. It takes index 0x004b, the
         * slot right after ds198's 0x004a.
         */
        @DimenRes public static final int ds2 = 0x7f0a004b;
        @DimenRes public static final int ds20 = 0x7f0a004c;
        @DimenRes public static final int ds200 = 0x7f0a004d;
        @DimenRes public static final int ds202 = 0x7f0a004e;
        @DimenRes public static final int ds204 = 0x7f0a004f;
        @DimenRes public static final int ds206 = 0x7f0a0050;
        @DimenRes public static final int ds208 = 0x7f0a0051;
        @DimenRes public static final int ds210 = 0x7f0a0052;
        @DimenRes public static final int ds212 = 0x7f0a0053;
        @DimenRes public static final int ds214 = 0x7f0a0054;
        @DimenRes public static final int ds216 = 0x7f0a0055;
        @DimenRes public static final int ds218 = 0x7f0a0056;
        @DimenRes public static final int ds22 = 0x7f0a0057;
        @DimenRes public static final int ds220 = 0x7f0a0058;
        @DimenRes public static final int ds222 = 0x7f0a0059;
        @DimenRes public static final int ds224 = 0x7f0a005a;
        @DimenRes public static final int ds226 = 0x7f0a005b;
        @DimenRes public static final int ds228 = 0x7f0a005c;
        @DimenRes public static final int ds230 = 0x7f0a005d;
        @DimenRes public static final int ds232 = 0x7f0a005e;
        @DimenRes public static final int ds234 = 0x7f0a005f;
        @DimenRes public static final int ds236 = 0x7f0a0060;
        @DimenRes public static final int ds238 = 0x7f0a0061;
        @DimenRes public static final int ds24 = 0x7f0a0062;
        @DimenRes public static final int ds240 = 0x7f0a0063;
        /**
         * ds2400 sorts between ds240 and ds242 because the comparison is character by character.
         * It takes 0x0064, between 0x0063 and 0x0065.
         */
        @DimenRes public static final int ds2400 = 0x7f0a0064;
        @DimenRes public static final int ds242 = 0x7f0a0065;
        @DimenRes public static final int ds244 = 0x7f0a0066;
        @DimenRes public static final int ds246 = 0x7f0a0067;
        @DimenRes public static final int ds248 = 0x7f0a0068;
        @DimenRes public static final int ds250 = 0x7f0a0069;
        @DimenRes public static final int ds252 = 0x7f0a006a;
        @DimenRes public static final int ds254 = 0x7f0a006b;
        @DimenRes public static final int ds256 = 0x7f0a006c;
        @DimenRes public static final int ds258 = 0x7f0a006d;
        @DimenRes public static final int ds26 = 0x7f0a006e;
        @DimenRes public static final int ds260 = 0x7f0a006f;
        @DimenRes public static final int ds262 = 0x7f0a0070;
        @DimenRes public static final int ds264 = 0x7f0a0071;
        @DimenRes public static final int ds266 = 0x7f0a0072;
        @DimenRes public static final int ds268 = 0x7f0a0073;
        @DimenRes public static final int ds270 = 0x7f0a0074;
        @DimenRes public static final int ds272 = 0x7f0a0075;
        @DimenRes public static final int ds274 = 0x7f0a0076;
        @DimenRes public static final int ds276 = 0x7f0a0077;
        @DimenRes public static final int ds278 = 0x7f0a0078;
        @DimenRes public static final int ds28 = 0x7f0a0079;
        @DimenRes public static final int ds280 = 0x7f0a007a;
        @DimenRes public static final int ds282 = 0x7f0a007b;
        @DimenRes public static final int ds284 = 0x7f0a007c;
        @DimenRes public static final int ds286 = 0x7f0a007d;
        @DimenRes public static final int ds288 = 0x7f0a007e;
        @DimenRes public static final int ds290 = 0x7f0a007f;
        @DimenRes public static final int ds292 = 0x7f0a0080;
        @DimenRes public static final int ds294 = 0x7f0a0081;
        @DimenRes public static final int ds296 = 0x7f0a0082;
        @DimenRes public static final int ds298 = 0x7f0a0083;
        @DimenRes public static final int ds30 = 0x7f0a0084;
        @DimenRes public static final int ds300 = 0x7f0a0085;
        @DimenRes public static final int ds302 = 0x7f0a0086;
        @DimenRes public static final int ds304 = 0x7f0a0087;
        @DimenRes public static final int ds306 = 0x7f0a0088;
        @DimenRes public static final int ds308 = 0x7f0a0089;
        @DimenRes public static final int ds310 = 0x7f0a008a;
        @DimenRes public static final int ds312 = 0x7f0a008b;
        @DimenRes public static final int ds314 = 0x7f0a008c;
        @DimenRes public static final int ds316 = 0x7f0a008d;
        @DimenRes public static final int ds318 = 0x7f0a008e;
        @DimenRes public static final int ds32 = 0x7f0a008f;
        @DimenRes public static final int ds320 = 0x7f0a0090;
        /**
         * ds321 breaks the run. Its index 0x0244 lies far beyond its neighbours: ds320 is 0x0090
         * and ds322 is 0x0091. Code must not assume the indices are contiguous or ordered by name
         * for every entry.
         */
        @DimenRes public static final int ds321 = 0x7f0a0244;
        /**
         * The contiguous run continues here from ds320. No index between 0x0090 and 0x0091 is left
         * for ds321.
         */
        @DimenRes public static final int ds322 = 0x7f0a0091;
        @DimenRes public static final int ds324 = 0x7f0a0092;
        @DimenRes public static final int ds326 = 0x7f0a0093;
        @DimenRes public static final int ds328 = 0x7f0a0094;
        @DimenRes public static final int ds330 = 0x7f0a0095;
        @DimenRes public static final int ds332 = 0x7f0a0096;
        @DimenRes public static final int ds334 = 0x7f0a0097;
        @DimenRes public static final int ds336 = 0x7f0a0098;
        @DimenRes public static final int ds338 = 0x7f0a0099;
        @DimenRes public static final int ds34 = 0x7f0a009a;
        @DimenRes public static final int ds340 = 0x7f0a009b;
        @DimenRes public static final int ds342 = 0x7f0a009c;
        @DimenRes public static final int ds344 = 0x7f0a009d;
        @DimenRes public static final int ds346 = 0x7f0a009e;
        @DimenRes public static final int ds348 = 0x7f0a009f;
        @DimenRes public static final int ds350 = 0x7f0a00a0;
        @DimenRes public static final int ds352 = 0x7f0a00a1;
        @DimenRes public static final int ds354 = 0x7f0a00a2;
        @DimenRes public static final int ds356 = 0x7f0a00a3;
        @DimenRes public static final int ds358 = 0x7f0a00a4;
        @DimenRes public static final int ds36 = 0x7f0a00a5;
        @DimenRes public static final int ds360 = 0x7f0a00a6;
        @DimenRes public static final int ds362 = 0x7f0a00a7;
        @DimenRes public static final int ds364 = 0x7f0a00a8;
        @DimenRes public static final int ds366 = 0x7f0a00a9;
        @DimenRes public static final int ds368 = 0x7f0a00aa;
        @DimenRes public static final int ds370 = 0x7f0a00ab;
        @DimenRes public static final int ds372 = 0x7f0a00ac;
        @DimenRes public static final int ds374 = 0x7f0a00ad;
        @DimenRes public static final int ds376 = 0x7f0a00ae;
        @DimenRes public static final int ds378 = 0x7f0a00af;
        @DimenRes public static final int ds38 = 0x7f0a00b0;
        @DimenRes public static final int ds380 = 0x7f0a00b1;
        @DimenRes public static final int ds382 = 0x7f0a00b2;
        @DimenRes public static final int ds384 = 0x7f0a00b3;
        @DimenRes public static final int ds386 = 0x7f0a00b4;
        @DimenRes public static final int ds388 = 0x7f0a00b5;
        @DimenRes public static final int ds390 = 0x7f0a00b6;
        @DimenRes public static final int ds392 = 0x7f0a00b7;
        @DimenRes public static final int ds394 = 0x7f0a00b8;
        @DimenRes public static final int ds396 = 0x7f0a00b9;
        @DimenRes public static final int ds398 = 0x7f0a00ba;
        /**
         * ds4 follows ds398 and precedes ds40, matching the text ordering. Its index is 0x00bb.
         */
        @DimenRes public static final int ds4 = 0x7f0a00bb;
        @DimenRes public static final int ds40 = 0x7f0a00bc;
        @DimenRes public static final int ds400 = 0x7f0a00bd;
        @DimenRes public static final int ds402 = 0x7f0a00be;
        @DimenRes public static final int ds404 = 0x7f0a00bf;
        @DimenRes public static final int ds406 = 0x7f0a00c0;
        @DimenRes public static final int ds408 = 0x7f0a00c1;
        @DimenRes public static final int ds410 = 0x7f0a00c2;
        @DimenRes public static final int ds412 = 0x7f0a00c3;
        @DimenRes public static final int ds414 = 0x7f0a00c4;
        @DimenRes public static final int ds416 = 0x7f0a00c5;
        @DimenRes public static final int ds418 = 0x7f0a00c6;
        @DimenRes public static final int ds42 = 0x7f0a00c7;
        @DimenRes public static final int ds420 = 0x7f0a00c8;
        @DimenRes public static final int ds422 = 0x7f0a00c9;
        @DimenRes public static final int ds424 = 0x7f0a00ca;
        @DimenRes public static final int ds426 = 0x7f0a00cb;
        @DimenRes public static final int ds428 = 0x7f0a00cc;
        @DimenRes public static final int ds430 = 0x7f0a00cd;
        @DimenRes public static final int ds432 = 0x7f0a00ce;
        @DimenRes public static final int ds434 = 0x7f0a00cf;
        @DimenRes public static final int ds436 = 0x7f0a00d0;
        @DimenRes public static final int ds438 = 0x7f0a00d1;
        @DimenRes public static final int ds44 = 0x7f0a00d2;
        @DimenRes public static final int ds440 = 0x7f0a00d3;
        @DimenRes public static final int ds442 = 0x7f0a00d4;
        @DimenRes public static final int ds444 = 0x7f0a00d5;
        @DimenRes public static final int ds446 = 0x7f0a00d6;
        @DimenRes public static final int ds448 = 0x7f0a00d7;
        @DimenRes public static final int ds450 = 0x7f0a00d8;
        @DimenRes public static final int ds452 = 0x7f0a00d9;
        @DimenRes public static final int ds454 = 0x7f0a00da;
        @DimenRes public static final int ds456 = 0x7f0a00db;
        @DimenRes public static final int ds458 = 0x7f0a00dc;
        @DimenRes public static final int ds46 = 0x7f0a00dd;
        @DimenRes public static final int ds460 = 0x7f0a00de;
        @DimenRes public static final int ds462 = 0x7f0a00df;
        @DimenRes public static final int ds464 = 0x7f0a00e0;
        @DimenRes public static final int ds466 = 0x7f0a00e1;
        @DimenRes public static final int ds468 = 0x7f0a00e2;
        @DimenRes public static final int ds470 = 0x7f0a00e3;
        @DimenRes public static final int ds472 = 0x7f0a00e4;
        @DimenRes public static final int ds474 = 0x7f0a00e5;
        @DimenRes public static final int ds476 = 0x7f0a00e6;
        @DimenRes public static final int ds478 = 0x7f0a00e7;
        @DimenRes public static final int ds48 = 0x7f0a00e8;
        @DimenRes public static final int ds480 = 0x7f0a00e9;
        @DimenRes public static final int ds482 = 0x7f0a00ea;
        @DimenRes public static final int ds484 = 0x7f0a00eb;
        @DimenRes public static final int ds486 = 0x7f0a00ec;
        @DimenRes public static final int ds488 = 0x7f0a00ed;
        @DimenRes public static final int ds490 = 0x7f0a00ee;
        @DimenRes public static final int ds492 = 0x7f0a00ef;
        @DimenRes public static final int ds494 = 0x7f0a00f0;
        @DimenRes public static final int ds496 = 0x7f0a00f1;
        @DimenRes public static final int ds498 = 0x7f0a00f2;
        @DimenRes public static final int ds50 = 0x7f0a00f3;
        @DimenRes public static final int ds500 = 0x7f0a00f4;
        @DimenRes public static final int ds502 = 0x7f0a00f5;
        @DimenRes public static final int ds504 = 0x7f0a00f6;
        @DimenRes public static final int ds506 = 0x7f0a00f7;
        @DimenRes public static final int ds508 = 0x7f0a00f8;
        @DimenRes public static final int ds510 = 0x7f0a00f9;
        @DimenRes public static final int ds512 = 0x7f0a00fa;
        @DimenRes public static final int ds514 = 0x7f0a00fb;
        @DimenRes public static final int ds516 = 0x7f0a00fc;
        @DimenRes public static final int ds518 = 0x7f0a00fd;
        @DimenRes public static final int ds52 = 0x7f0a00fe;
        @DimenRes public static final int ds520 = 0x7f0a00ff;
        @DimenRes public static final int ds522 = 0x7f0a0100;
        @DimenRes public static final int ds524 = 0x7f0a0101;
        @DimenRes public static final int ds526 = 0x7f0a0102;
        @DimenRes public static final int ds528 = 0x7f0a0103;
        @DimenRes public static final int ds530 = 0x7f0a0104;
        @DimenRes public static final int ds532 = 0x7f0a0105;
        @DimenRes public static final int ds534 = 0x7f0a0106;
        @DimenRes public static final int ds536 = 0x7f0a0107;
        @DimenRes public static final int ds538 = 0x7f0a0108;
        @DimenRes public static final int ds54 = 0x7f0a0109;
        @DimenRes public static final int ds540 = 0x7f0a010a;
        @DimenRes public static final int ds542 = 0x7f0a010b;
        @DimenRes public static final int ds544 = 0x7f0a010c;
        @DimenRes public static final int ds546 = 0x7f0a010d;
        @DimenRes public static final int ds548 = 0x7f0a010e;
        @DimenRes public static final int ds550 = 0x7f0a010f;
        @DimenRes public static final int ds552 = 0x7f0a0110;
        @DimenRes public static final int ds554 = 0x7f0a0111;
        @DimenRes public static final int ds556 = 0x7f0a0112;
        @DimenRes public static final int ds558 = 0x7f0a0113;
        @DimenRes public static final int ds56 = 0x7f0a0114;
        @DimenRes public static final int ds560 = 0x7f0a0115;
        @DimenRes public static final int ds562 = 0x7f0a0116;
        @DimenRes public static final int ds564 = 0x7f0a0117;
        @DimenRes public static final int ds566 = 0x7f0a0118;
        @DimenRes public static final int ds568 = 0x7f0a0119;
        @DimenRes public static final int ds570 = 0x7f0a011a;
        @DimenRes public static final int ds572 = 0x7f0a011b;
        @DimenRes public static final int ds574 = 0x7f0a011c;
        @DimenRes public static final int ds576 = 0x7f0a011d;
        @DimenRes public static final int ds578 = 0x7f0a011e;
        @DimenRes public static final int ds58 = 0x7f0a011f;
        @DimenRes public static final int ds580 = 0x7f0a0120;
        @DimenRes public static final int ds582 = 0x7f0a0121;
        @DimenRes public static final int ds584 = 0x7f0a0122;
        @DimenRes public static final int ds586 = 0x7f0a0123;
        @DimenRes public static final int ds588 = 0x7f0a0124;
        @DimenRes public static final int ds590 = 0x7f0a0125;
        @DimenRes public static final int ds592 = 0x7f0a0126;
        @DimenRes public static final int ds594 = 0x7f0a0127;
        @DimenRes public static final int ds596 = 0x7f0a0128;
        @DimenRes public static final int ds598 = 0x7f0a0129;
        /**
         * ds6 sits between ds598 (0x0129) and ds60 (0x012b) at 0x012a. This is the same text
         * ordering seen for ds2 and ds4.
         */
        @DimenRes public static final int ds6 = 0x7f0a012a;
        @DimenRes public static final int ds60 = 0x7f0a012b;
        @DimenRes public static final int ds600 = 0x7f0a012c;
        @DimenRes public static final int ds602 = 0x7f0a012d;
        @DimenRes public static final int ds604 = 0x7f0a012e;
        @DimenRes public static final int ds606 = 0x7f0a012f;
        @DimenRes public static final int ds608 = 0x7f0a0130;
        @DimenRes public static final int ds610 = 0x7f0a0131;
        @DimenRes public static final int ds612 = 0x7f0a0132;
        @DimenRes public static final int ds614 = 0x7f0a0133;
        @DimenRes public static final int ds616 = 0x7f0a0134;
        @DimenRes public static final int ds618 = 0x7f0a0135;
        @DimenRes public static final int ds62 = 0x7f0a0136;
        @DimenRes public static final int ds620 = 0x7f0a0137;
        @DimenRes public static final int ds622 = 0x7f0a0138;
        @DimenRes public static final int ds624 = 0x7f0a0139;
        @DimenRes public static final int ds626 = 0x7f0a013a;
        @DimenRes public static final int ds628 = 0x7f0a013b;
        @DimenRes public static final int ds630 = 0x7f0a013c;
        @DimenRes public static final int ds632 = 0x7f0a013d;
        @DimenRes public static final int ds634 = 0x7f0a013e;
        @DimenRes public static final int ds636 = 0x7f0a013f;
        @DimenRes public static final int ds638 = 0x7f0a0140;
        @DimenRes public static final int ds64 = 0x7f0a0141;
        @DimenRes public static final int ds640 = 0x7f0a0142;
        @DimenRes public static final int ds642 = 0x7f0a0143;
        @DimenRes public static final int ds644 = 0x7f0a0144;
        @DimenRes public static final int ds646 = 0x7f0a0145;
        @DimenRes public static final int ds648 = 0x7f0a0146;
        @DimenRes public static final int ds650 = 0x7f0a0147;
        @DimenRes public static final int ds652 = 0x7f0a0148;
        @DimenRes public static final int ds654 = 0x7f0a0149;
        @DimenRes public static final int ds656 = 0x7f0a014a;
        @DimenRes public static final int ds658 = 0x7f0a014b;
        @DimenRes public static final int ds66 = 0x7f0a014c;
        @DimenRes public static final int ds660 = 0x7f0a014d;
        @DimenRes public static final int ds662 = 0x7f0a014e;
        @DimenRes public static final int ds664 = 0x7f0a014f;
        @DimenRes public static final int ds666 = 0x7f0a0150;
        @DimenRes public static final int ds668 = 0x7f0a0151;
        @DimenRes public static final int ds670 = 0x7f0a0152;
        @DimenRes public static final int ds672 = 0x7f0a0153;
        @DimenRes public static final int ds674 = 0x7f0a0154;
        @DimenRes public static final int ds676 = 0x7f0a0155;
        @DimenRes public static final int ds678 = 0x7f0a0156;
        @DimenRes public static final int ds68 = 0x7f0a0157;
        @DimenRes public static final int ds680 = 0x7f0a0158;
        @DimenRes public static final int ds682 = 0x7f0a0159;
        @DimenRes public static final int ds684 = 0x7f0a015a;
        @DimenRes public static final int ds686 = 0x7f0a015b;
        @DimenRes public static final int ds688 = 0x7f0a015c;
        @DimenRes public static final int ds690 = 0x7f0a015d;
        @DimenRes public static final int ds692 = 0x7f0a015e;
        @DimenRes public static final int ds694 = 0x7f0a015f;
        @DimenRes public static final int ds696 = 0x7f0a0160;
        @DimenRes public static final int ds698 = 0x7f0a0161;
        @DimenRes public static final int ds70 = 0x7f0a0162;
        @DimenRes public static final int ds700 = 0x7f0a0163;
        @DimenRes public static final int ds702 = 0x7f0a0164;
        @DimenRes public static final int ds704 = 0x7f0a0165;
        @DimenRes public static final int ds706 = 0x7f0a0166;
        @DimenRes public static final int ds708 = 0x7f0a0167;
        @DimenRes public static final int ds710 = 0x7f0a0168;
        @DimenRes public static final int ds712 = 0x7f0a0169;
        @DimenRes public static final int ds714 = 0x7f0a016a;
        @DimenRes public static final int ds716 = 0x7f0a016b;
        @DimenRes public static final int ds718 = 0x7f0a016c;
        @DimenRes public static final int ds72 = 0x7f0a016d;
        @DimenRes public static final int ds720 = 0x7f0a016e;
        @DimenRes public static final int ds722 = 0x7f0a016f;
        @DimenRes public static final int ds724 = 0x7f0a0170;
        @DimenRes public static final int ds726 = 0x7f0a0171;
        @DimenRes public static final int ds728 = 0x7f0a0172;
        @DimenRes public static final int ds730 = 0x7f0a0173;
        @DimenRes public static final int ds732 = 0x7f0a0174;
        @DimenRes public static final int ds734 = 0x7f0a0175;
        @DimenRes public static final int ds736 = 0x7f0a0176;
        @DimenRes public static final int ds738 = 0x7f0a0177;
        @DimenRes public static final int ds74 = 0x7f0a0178;
        @DimenRes public static final int ds740 = 0x7f0a0179;
        @DimenRes public static final int ds742 = 0x7f0a017a;
        @DimenRes public static final int ds744 = 0x7f0a017b;
        @DimenRes public static final int ds746 = 0x7f0a017c;
        @DimenRes public static final int ds748 = 0x7f0a017d;
        @DimenRes public static final int ds750 = 0x7f0a017e;
        @DimenRes public static final int ds752 = 0x7f0a017f;
        @DimenRes public static final int ds754 = 0x7f0a0180;
        @DimenRes public static final int ds756 = 0x7f0a0181;
        @DimenRes public static final int ds758 = 0x7f0a0182;
        @DimenRes public static final int ds76 = 0x7f0a0183;
        @DimenRes public static final int ds760 = 0x7f0a0184;
        @DimenRes public static final int ds762 = 0x7f0a0185;
        @DimenRes public static final int ds764 = 0x7f0a0186;
        @DimenRes public static final int ds766 = 0x7f0a0187;
        @DimenRes public static final int ds768 = 0x7f0a0188;
        @DimenRes public static final int ds770 = 0x7f0a0189;
        @DimenRes public static final int ds772 = 0x7f0a018a;
        @DimenRes public static final int ds774 = 0x7f0a018b;
        @DimenRes public static final int ds776 = 0x7f0a018c;
        @DimenRes public static final int ds778 = 0x7f0a018d;
        @DimenRes public static final int ds78 = 0x7f0a018e;
        @DimenRes public static final int ds780 = 0x7f0a018f;
        @DimenRes public static final int ds782 = 0x7f0a0190;
        @DimenRes public static final int ds784 = 0x7f0a0191;
        @DimenRes public static final int ds786 = 0x7f0a0192;
        @DimenRes public static final int ds788 = 0x7f0a0193;
        @DimenRes public static final int ds790 = 0x7f0a0194;
        @DimenRes public static final int ds792 = 0x7f0a0195;
        @DimenRes public static final int ds794 = 0x7f0a0196;
        @DimenRes public static final int ds796 = 0x7f0a0197;
        @DimenRes public static final int ds798 = 0x7f0a0198;
        /**
         * ds8 sits between ds798 (0x0198) and ds80 (0x019a) at 0x0199.
         */
        @DimenRes public static final int ds8 = 0x7f0a0199;
        @DimenRes public static final int ds80 = 0x7f0a019a;
        @DimenRes public static final int ds800 = 0x7f0a019b;
        @DimenRes public static final int ds802 = 0x7f0a019c;
        @DimenRes public static final int ds804 = 0x7f0a019d;
        @DimenRes public static final int ds806 = 0x7f0a019e;
        @DimenRes public static final int ds808 = 0x7f0a019f;
        @DimenRes public static final int ds810 = 0x7f0a01a0;
        @DimenRes public static final int ds812 = 0x7f0a01a1;
        @DimenRes public static final int ds814 = 0x7f0a01a2;
        @DimenRes public static final int ds816 = 0x7f0a01a3;
        @DimenRes public static final int ds818 = 0x7f0a01a4;
        @DimenRes public static final int ds82 = 0x7f0a01a5;
        @DimenRes public static final int ds820 = 0x7f0a01a6;
        @DimenRes public static final int ds822 = 0x7f0a01a7;
        @DimenRes public static final int ds824 = 0x7f0a01a8;
        @DimenRes public static final int ds826 = 0x7f0a01a9;
        @DimenRes public static final int ds828 = 0x7f0a01aa;
        @DimenRes public static final int ds830 = 0x7f0a01ab;
        @DimenRes public static final int ds832 = 0x7f0a01ac;
        @DimenRes public static final int ds834 = 0x7f0a01ad;
        @DimenRes public static final int ds836 = 0x7f0a01ae;
        @DimenRes public static final int ds838 = 0x7f0a01af;
        @DimenRes public static final int ds84 = 0x7f0a01b0;
        @DimenRes public static final int ds840 = 0x7f0a01b1;
        @DimenRes public static final int ds842 = 0x7f0a01b2;
        @DimenRes public static final int ds844 = 0x7f0a01b3;
        @DimenRes public static final int ds846 = 0x7f0a01b4;
        @DimenRes public static final int ds848 = 0x7f0a01b5;
        @DimenRes public static final int ds850 = 0x7f0a01b6;
        @DimenRes public static final int ds852 = 0x7f0a01b7;
        @DimenRes public static final int ds854 = 0x7f0a01b8;
        @DimenRes public static final int ds856 = 0x7f0a01b9;
        @DimenRes public static final int ds858 = 0x7f0a01ba;
        @DimenRes public static final int ds86 = 0x7f0a01bb;
        @DimenRes public static final int ds860 = 0x7f0a01bc;
        @DimenRes public static final int ds862 = 0x7f0a01bd;
        @DimenRes public static final int ds864 = 0x7f0a01be;
        @DimenRes public static final int ds866 = 0x7f0a01bf;
        @DimenRes public static final int ds868 = 0x7f0a01c0;
        @DimenRes public static final int ds870 = 0x7f0a01c1;
        @DimenRes public static final int ds872 = 0x7f0a01c2;
        @DimenRes public static final int ds874 = 0x7f0a01c3;
        @DimenRes public static final int ds876 = 0x7f0a01c4;
        @DimenRes public static final int ds878 = 0x7f0a01c5;
        @DimenRes public static final int ds88 = 0x7f0a01c6;
        @DimenRes public static final int ds880 = 0x7f0a01c7;
        @DimenRes public static final int ds882 = 0x7f0a01c8;
        @DimenRes public static final int ds884 = 0x7f0a01c9;
        @DimenRes public static final int ds886 = 0x7f0a01ca;
        @DimenRes public static final int ds888 = 0x7f0a01cb;
        @DimenRes public static final int ds890 = 0x7f0a01cc;
        @DimenRes public static final int ds892 = 0x7f0a01cd;
        @DimenRes public static final int ds894 = 0x7f0a01ce;
        @DimenRes public static final int ds896 = 0x7f0a01cf;
        @DimenRes public static final int ds898 = 0x7f0a01d0;
        @DimenRes public static final int ds90 = 0x7f0a01d1;
        @DimenRes public static final int ds900 = 0x7f0a01d2;
        @DimenRes public static final int ds902 = 0x7f0a01d3;
        @DimenRes public static final int ds904 = 0x7f0a01d4;
        @DimenRes public static final int ds906 = 0x7f0a01d5;
        @DimenRes public static final int ds908 = 0x7f0a01d6;
        @DimenRes public static final int ds910 = 0x7f0a01d7;
        @DimenRes public static final int ds912 = 0x7f0a01d8;
        @DimenRes public static final int ds914 = 0x7f0a01d9;
        @DimenRes public static final int ds916 = 0x7f0a01da;
        @DimenRes public static final int ds918 = 0x7f0a01db;
        @DimenRes public static final int ds92 = 0x7f0a01dc;
        @DimenRes public static final int ds920 = 0x7f0a01dd;
        @DimenRes public static final int ds922 = 0x7f0a01de;
        @DimenRes public static final int ds924 = 0x7f0a01df;
        @DimenRes public static final int ds926 = 0x7f0a01e0;
        @DimenRes public static final int ds928 = 0x7f0a01e1;
        @DimenRes public static final int ds930 = 0x7f0a01e2;
        @DimenRes public static final int ds932 = 0x7f0a01e3;
        @DimenRes public static final int ds934 = 0x7f0a01e4;
        @DimenRes public static final int ds936 = 0x7f0a01e5;
        @DimenRes public static final int ds938 = 0x7f0a01e6;
        @DimenRes public static final int ds94 = 0x7f0a01e7;
        @DimenRes public static final int ds940 = 0x7f0a01e8;
        @DimenRes public static final int ds942 = 0x7f0a01e9;
        @DimenRes public static final int ds944 = 0x7f0a01ea;
        @DimenRes public static final int ds946 = 0x7f0a01eb;
        @DimenRes public static final int ds948 = 0x7f0a01ec;
        @DimenRes public static final int ds950 = 0x7f0a01ed;
        @DimenRes public static final int ds952 = 0x7f0a01ee;
        @DimenRes public static final int ds954 = 0x7f0a01ef;
        @DimenRes public static final int ds956 = 0x7f0a01f0;
        @DimenRes public static final int ds958 = 0x7f0a01f1;
        @DimenRes public static final int ds96 = 0x7f0a01f2;
        /**
         * The fields are compile-time constants, so their values can be inlined wherever they are
         * read. Changing any value here without rebuilding every user of it would leave stale
         * identifiers in the already-compiled code.
         */
        @DimenRes public static final int ds960 = 0x7f0a01f3;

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

    /**
     * Identifiers of boolean resources. All of them share the 0x7F0C type prefix: 2131492864 is
     * 0x7F0C0000, which is package 0x7F, type 0x0C, entry 0. The five entries are consecutive, 0
     * through 4. Any value added here must keep that prefix and must not reuse an entry index
     * already in use, or two names would resolve to the same resource.
     */
    public static final class BoolResources {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131492864;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131492865;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131492866;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131492867;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492868;
    }

    /**
     * Identifiers of theme and styleable attributes. Every value carries the 0x7F01 prefix:
     * 2130771968 is 0x7F010000, entry 0, which is constraintSet here. Fields are listed by name,
     * not by number, so the source order says nothing about entry order. For example,
     * actionBarPopupTheme is 2130772087 (entry 119) and sits below actionBarDivider at 2130772093
     * (entry 125). Each number must stay unique within this class. Lookups by id would otherwise
     * return whichever attribute the resource table holds at that index.
     */
    public static final class AttrResources {
        @AttrRes
        public static final int actionBarDivider = 2130772093;
        @AttrRes
        public static final int actionBarItemBackground = 2130772094;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772087;
        @AttrRes
        public static final int actionBarSize = 2130772092;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772089;
        @AttrRes
        public static final int actionBarStyle = 2130772088;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772083;
        @AttrRes
        public static final int actionBarTabStyle = 2130772082;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772084;
        @AttrRes
        public static final int actionBarTheme = 2130772090;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772091;
        @AttrRes
        public static final int actionButtonStyle = 2130772120;
        @AttrRes
        public static final int actionDropDownStyle = 2130772116;
        @AttrRes
        public static final int actionLayout = 2130772315;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772095;
        @AttrRes
        public static final int actionMenuTextColor = 2130772096;
        @AttrRes
        public static final int actionModeBackground = 2130772099;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772098;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772101;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772103;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772102;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772107;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772104;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772109;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772105;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772106;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772100;
        @AttrRes
        public static final int actionModeStyle = 2130772097;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772108;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772085;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772086;
        @AttrRes
        public static final int actionProviderClass = 2130772317;
        @AttrRes
        public static final int actionViewClass = 2130772316;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772128;
        /**
         * These three ids sit at entries 77 to 79, between the abc-prefixed ranges. They share a
         * package with the toolkit attributes, so any attribute with one of these names that is
         * declared elsewhere in the app maps to the same ids.
         */
        @AttrRes
        public static final int adSize = 2130772045;
        @AttrRes
        public static final int adSizes = 2130772046;
        @AttrRes
        public static final int adUnitId = 2130772047;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772165;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772166;
        @AttrRes
        public static final int alertDialogStyle = 2130772164;
        @AttrRes
        public static final int alertDialogTheme = 2130772167;
        @AttrRes
        public static final int allowStacking = 2130772192;
        @AttrRes
        public static final int alpha = 2130772214;
        @AttrRes
        public static final int alphabeticModifiers = 2130772312;
        @AttrRes
        public static final int arrowHeadLength = 2130772286;
        @AttrRes
        public static final int arrowShaftLength = 2130772287;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772172;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130772070;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130772069;
        @AttrRes
        public static final int autoSizePresetSizes = 2130772068;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130772067;
        @AttrRes
        public static final int autoSizeTextType = 2130772066;
        @AttrRes
        public static final int auto_select_effect = 2130772400;
        @AttrRes
        public static final int background = 2130772024;
        @AttrRes
        public static final int backgroundSplit = 2130772026;
        @AttrRes
        public static final int backgroundStacked = 2130772025;
        @AttrRes
        public static final int backgroundTint = 2130772437;
        @AttrRes
        public static final int backgroundTintMode = 2130772438;
        @AttrRes
        public static final int banner_height = 2130772266;
        @AttrRes
        public static final int barLength = 2130772288;
        @AttrRes
        public static final int behavior_autoHide = 2130772295;
        @AttrRes
        public static final int behavior_hideable = 2130772190;
        @AttrRes
        public static final int behavior_overlapTop = 2130772358;
        @AttrRes
        public static final int behavior_peekHeight = 2130772189;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772191;
        @AttrRes
        public static final int borderWidth = 2130772293;
        @AttrRes
        public static final int border_color = 2130772330;
        @AttrRes
        public static final int border_margin = 2130772333;
        @AttrRes
        public static final int border_num = 2130772334;
        @AttrRes
        public static final int border_radius = 2130772332;
        @AttrRes
        public static final int border_width = 2130772331;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772125;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772279;
        @AttrRes
        public static final int bottomSheetStyle = 2130772280;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772122;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772170;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772171;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772169;
        @AttrRes
        public static final int buttonBarStyle = 2130772121;
        @AttrRes
        public static final int buttonGravity = 2130772426;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772048;
        @AttrRes
        public static final int buttonStyle = 2130772173;
        @AttrRes
        public static final int buttonStyleSmall = 2130772174;
        @AttrRes
        public static final int buttonTint = 2130772215;
        @AttrRes
        public static final int buttonTintMode = 2130772216;
        @AttrRes
        public static final int canLoop = 2130772217;
        @AttrRes
        public static final int checkboxStyle = 2130772175;
        @AttrRes
        public static final int checkedTextViewStyle = 2130772176;
        /**
         * The civ_ group is not contiguous with the other border_ attributes. civ_border_width is
         * 2130772193 (entry 225), while border_width is 2130772331 (entry 363). Similar names
         * therefore do not imply neighbouring ids, and neither group can stand in for the other.
         */
        @AttrRes
        public static final int civ_border_color = 2130772194;
        @AttrRes
        public static final int civ_border_overlay = 2130772195;
        @AttrRes
        public static final int civ_border_width = 2130772193;
        @AttrRes
        public static final int civ_fill_color = 2130772196;
        @AttrRes
        public static final int closeIcon = 2130772363;
        @AttrRes
        public static final int closeItemLayout = 2130772042;
        @AttrRes
        public static final int collapseContentDescription = 2130772428;
        @AttrRes
        public static final int collapseIcon = 2130772427;
        @AttrRes
        public static final int collapsedTitleGravity = 2130772209;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130772203;
        @AttrRes
        public static final int color = 2130772282;
        @AttrRes
        public static final int colorAccent = 2130772156;
        @AttrRes
        public static final int colorBackgroundFloating = 2130772163;
        @AttrRes
        public static final int colorButtonNormal = 2130772160;
        @AttrRes
        public static final int colorControlActivated = 2130772158;
        @AttrRes
        public static final int colorControlHighlight = 2130772159;
        @AttrRes
        public static final int colorControlNormal = 2130772157;
        @AttrRes
        public static final int colorError = 2130772188;
        @AttrRes
        public static final int colorPrimary = 2130772154;
        @AttrRes
        public static final int colorPrimaryDark = 2130772155;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130772161;
        @AttrRes
        public static final int commitIcon = 2130772368;
        /**
         * This is the lowest id in the class at 0x7F010000. The layout_constraint entries that
         * follow run from entry 4 upward. Code that iterates attribute ids must not assume the
         * block starts at a name beginning with "a".
         */
        @AttrRes
        public static final int constraintSet = 2130771968;
        @AttrRes
        public static final int contentDescription = 2130772318;
        @AttrRes
        public static final int contentInsetEnd = 2130772035;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130772039;
        @AttrRes
        public static final int contentInsetLeft = 2130772036;
        @AttrRes
        public static final int contentInsetRight = 2130772037;
        @AttrRes
        public static final int contentInsetStart = 2130772034;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130772038;
        @AttrRes
        public static final int contentScrim = 2130772204;
        @AttrRes
        public static final int controlBackground = 2130772162;
        @AttrRes
        public static final int counterEnabled = 2130772407;
        @AttrRes
        public static final int counterMaxLength = 2130772408;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130772410;
        @AttrRes
        public static final int counterTextAppearance = 2130772409;
        @AttrRes
        public static final int cursor_color = 2130772339;
        @AttrRes
        public static final int cursor_show = 2130772338;
        @AttrRes
        public static final int cursor_width = 2130772340;
        @AttrRes
        public static final int customNavigationLayout = 2130772027;
        @AttrRes
        public static final int dashOrientation = 2130772278;
        @AttrRes
        public static final int dashWidth = 2130772274;
        @AttrRes
        public static final int defaultQueryHint = 2130772362;
        @AttrRes
        public static final int dialogPreferredPadding = 2130772114;
        @AttrRes
        public static final int dialogTheme = 2130772113;
        @AttrRes
        public static final int displayOptions = 2130772017;
        @AttrRes
        public static final int divider = 2130772023;
        @AttrRes
        public static final int dividerHorizontal = 2130772127;
        @AttrRes
        public static final int dividerPadding = 2130772311;
        @AttrRes
        public static final int dividerVertical = 2130772126;
        @AttrRes
        public static final int dot_color = 2130772336;
        @AttrRes
        public static final int dot_width = 2130772337;
        @AttrRes
        public static final int drawableSize = 2130772284;
        @AttrRes
        public static final int drawerArrowStyle = 2130771969;
        @AttrRes
        public static final int dropDownListViewStyle = 2130772145;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130772117;
        @AttrRes
        public static final int editTextBackground = 2130772134;
        @AttrRes
        public static final int editTextColor = 2130772133;
        @AttrRes
        public static final int editTextStyle = 2130772177;
        @AttrRes
        public static final int elevation = 2130772040;
        @AttrRes
        public static final int errorEnabled = 2130772405;
        @AttrRes
        public static final int errorTextAppearance = 2130772406;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130772044;
        @AttrRes
        public static final int expanded = 2130772054;
        @AttrRes
        public static final int expandedTitleGravity = 2130772210;
        @AttrRes
        public static final int expandedTitleMargin = 2130772197;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130772201;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130772200;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130772198;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130772199;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130772202;
        @AttrRes
        public static final int fabSize = 2130772291;
        @AttrRes
        public static final int fastScrollEnabled = 2130772350;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130772353;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130772354;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130772351;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130772352;
        @AttrRes
        public static final int font = 2130772303;
        @AttrRes
        public static final int fontFamily = 2130772071;
        @AttrRes
        public static final int fontProviderAuthority = 2130772296;
        @AttrRes
        public static final int fontProviderCerts = 2130772299;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130772300;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130772301;
        @AttrRes
        public static final int fontProviderPackage = 2130772297;
        @AttrRes
        public static final int fontProviderQuery = 2130772298;
        @AttrRes
        public static final int fontStyle = 2130772302;
        @AttrRes
        public static final int fontWeight = 2130772304;
        @AttrRes
        public static final int foregroundInsidePadding = 2130772305;
        @AttrRes
        public static final int freezesAnimation = 2130772308;
        @AttrRes
        public static final int gapBetweenBars = 2130772285;
        @AttrRes
        public static final int gifSource = 2130772306;
        @AttrRes
        public static final int goIcon = 2130772364;
        @AttrRes
        public static final int gravity = 2130772402;
        @AttrRes
        public static final int headerLayout = 2130772329;
        @AttrRes
        public static final int height = 2130771970;
        @AttrRes
        public static final int hideOnContentScroll = 2130772033;
        @AttrRes
        public static final int hintAnimationEnabled = 2130772411;
        @AttrRes
        public static final int hintEnabled = 2130772404;
        @AttrRes
        public static final int hintTextAppearance = 2130772403;
        @AttrRes
        public static final int homeAsUpIndicator = 2130772119;
        @AttrRes
        public static final int homeLayout = 2130772028;
        @AttrRes
        public static final int icon = 2130772021;
        @AttrRes
        public static final int iconTint = 2130772320;
        @AttrRes
        public static final int iconTintMode = 2130772321;
        @AttrRes
        public static final int iconifiedByDefault = 2130772360;
        @AttrRes
        public static final int imageButtonStyle = 2130772135;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130772030;
        @AttrRes
        public static final int initialActivityCount = 2130772043;
        @AttrRes
        public static final int inner_circle_border_width = 2130772271;
        @AttrRes
        public static final int inner_circle_color = 2130772273;
        @AttrRes
        public static final int inner_circle_radius = 2130772272;
        @AttrRes
        public static final int insetForeground = 2130772357;
        /**
         * The countdown-related flags (isShowDay through isConvertDaysToHours, plus
         * isSuffixTextBold) occupy entries 268 to 274. isShowTimeBgBorder and isHideTimeBackground
         * fall outside that run, at entries 294 and 258. A styleable array built from these ids
         * needs them in ascending numeric order, not in the name order used here.
         */
        @AttrRes
        public static final int isConvertDaysToHours = 2130772241;
        @AttrRes
        public static final int isHideTimeBackground = 2130772226;
        @AttrRes
        public static final int isLightTheme = 2130771971;
        @AttrRes
        public static final int isOpaque = 2130772307;
        @AttrRes
        public static final int isProclaim = 2130772335;
        @AttrRes
        public static final int isShowDay = 2130772236;
        @AttrRes
        public static final int isShowHour = 2130772237;
        @AttrRes
        public static final int isShowMillisecond = 2130772240;
        @AttrRes
        public static final int isShowMinute = 2130772238;
        @AttrRes
        public static final int isShowSecond = 2130772239;
        @AttrRes
        public static final int isShowTimeBgBorder = 2130772262;
        @AttrRes
        public static final int isShowTimeBgDivisionLine = 2130772227;
        @AttrRes
        public static final int isSuffixTextBold = 2130772242;
        @AttrRes
        public static final int isTimeTextBold = 2130772233;
        @AttrRes
        public static final int is_draw_two = 2130772341;
        @AttrRes
        public static final int itemBackground = 2130772327;
        @AttrRes
        public static final int itemIconTint = 2130772325;
        @AttrRes
        public static final int itemPadding = 2130772032;
        @AttrRes
        public static final int itemTextAppearance = 2130772328;
        @AttrRes
        public static final int itemTextColor = 2130772326;
        @AttrRes
        public static final int keylines = 2130772218;
        @AttrRes
        public static final int layout = 2130772359;
        @AttrRes
        public static final int layoutManager = 2130772346;
        @AttrRes
        public static final int layout_anchor = 2130772221;
        @AttrRes
        public static final int layout_anchorGravity = 2130772223;
        @AttrRes
        public static final int layout_behavior = 2130772220;
        @AttrRes
        public static final int layout_collapseMode = 2130772212;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130772213;
        /**
         * The layout_constraint family occupies consecutive entries 4 to 37. The editor and margin
         * entries continue the run at 38 to 40, and layout_goneMarginBottom ends this listing at
         * entry 40. Inserting a new attribute into the middle of this run would shift the numbers.
         * Any stored or inlined copy of the old values would then point at a different attribute.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130771972;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130771973;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130771974;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130771975;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130771976;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130771977;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130771978;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130771979;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130771980;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130771981;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130771982;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130771983;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130771984;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130771985;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130771986;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130771987;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130771988;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130771989;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130771990;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130771991;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130771992;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130771993;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130771994;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130771995;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130771996;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130771997;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130771998;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130771999;
        @AttrRes
        public static final int layout_constraintVertical_bias = 2130772000;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 2130772001;
        @AttrRes
        public static final int layout_constraintVertical_weight = 2130772002;
        @AttrRes
        public static final int layout_constraintWidth_default = 2130772003;
        @AttrRes
        public static final int layout_constraintWidth_max = 2130772004;
        @AttrRes
        public static final int layout_constraintWidth_min = 2130772005;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130772225;
        @AttrRes
        public static final int layout_editor_absoluteX = 2130772006;
        @AttrRes
        public static final int layout_editor_absoluteY = 2130772007;
        @AttrRes
        public static final int layout_goneMarginBottom = 2130772008;

    /**
     * Attribute ids follow the platform's packed 0xPPTTEEEE layout: the top byte is the package,
     * the next byte is the type, and the low 16 bits are the entry. For example, 2130772009 is
     * 0x7F010029, which is package 0x7F, type 0x01 and entry 0x29 (41). Every field in this class
     * shares the 0x7F01 prefix, so only the entry part differs between them.
     */
        /**
         * These are compile-time constants, so javac copies the literal into every class that
         * reads them. If a value here is edited, any caller compiled against the old value keeps
         * the old number until it is rebuilt.
         */
        @AttrRes
        public static final int layout_goneMarginEnd = 2130772009;
        @AttrRes
        public static final int layout_goneMarginLeft = 2130772010;
        @AttrRes
        public static final int layout_goneMarginRight = 2130772011;
        @AttrRes
        public static final int layout_goneMarginStart = 2130772012;
        @AttrRes
        public static final int layout_goneMarginTop = 2130772013;
        /**
         * The fields are in name order, not id order. Here layout_insetEdge (entry 0x100) comes
         * just before layout_keyline (0xFE), so neighbouring fields say nothing about neighbouring
         * ids.
         */
        @AttrRes
        public static final int layout_insetEdge = 2130772224;
        @AttrRes
        public static final int layout_keyline = 2130772222;
        /**
         * An id is only meaningful if it matches the entry the packaged resource table assigns to
         * this name. A hand-picked number would resolve to some other attribute or to nothing.
         */
        @AttrRes
        public static final int layout_optimizationLevel = 2130772014;
        @AttrRes
        public static final int layout_scrollFlags = 2130772057;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130772058;
        @AttrRes
        public static final int lineColor = 2130772277;
        @AttrRes
        public static final int lineHeight = 2130772276;
        @AttrRes
        public static final int lineWidth = 2130772275;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130772153;
        @AttrRes
        public static final int listDividerAlertDialog = 2130772115;
        @AttrRes
        public static final int listItemLayout = 2130772052;
        @AttrRes
        public static final int listLayout = 2130772049;
        @AttrRes
        public static final int listMenuViewStyle = 2130772185;
        @AttrRes
        public static final int listPopupWindowStyle = 2130772146;
        @AttrRes
        public static final int listPreferredItemHeight = 2130772140;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130772142;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130772141;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130772143;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130772144;
        @AttrRes
        public static final int logo = 2130772022;
        @AttrRes
        public static final int logoDescription = 2130772431;
        @AttrRes
        public static final int maxActionInlineWidth = 2130772372;
        @AttrRes
        public static final int maxButtonHeight = 2130772425;
        @AttrRes
        public static final int max_select = 2130772401;
        @AttrRes
        public static final int measureWithLargestChild = 2130772309;
        @AttrRes
        public static final int menu = 2130772324;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130772050;
        @AttrRes
        public static final int navigationContentDescription = 2130772430;
        @AttrRes
        public static final int navigationIcon = 2130772429;
        @AttrRes
        public static final int navigationMode = 2130772016;
        @AttrRes
        public static final int numericModifiers = 2130772313;
        @AttrRes
        public static final int outer_circle_border_width = 2130772268;
        @AttrRes
        public static final int outer_circle_color = 2130772270;
        @AttrRes
        public static final int outer_circle_radius = 2130772269;
        @AttrRes
        public static final int overlapAnchor = 2130772342;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130772344;
        @AttrRes
        public static final int paddingEnd = 2130772435;
        @AttrRes
        public static final int paddingStart = 2130772434;
        @AttrRes
        public static final int paddingTopNoTitle = 2130772345;
        @AttrRes
        public static final int panelBackground = 2130772150;
        @AttrRes
        public static final int panelMenuListTheme = 2130772152;
        @AttrRes
        public static final int panelMenuListWidth = 2130772151;
        @AttrRes
        public static final int passwordToggleContentDescription = 2130772414;
        @AttrRes
        public static final int passwordToggleDrawable = 2130772413;
        @AttrRes
        public static final int passwordToggleEnabled = 2130772412;
        @AttrRes
        public static final int passwordToggleTint = 2130772415;
        @AttrRes
        public static final int passwordToggleTintMode = 2130772416;
        @AttrRes
        public static final int popupMenuStyle = 2130772131;
        @AttrRes
        public static final int popupTheme = 2130772041;
        @AttrRes
        public static final int popupWindowStyle = 2130772132;
        @AttrRes
        public static final int preserveIconSpacing = 2130772322;
        @AttrRes
        public static final int pressedTranslationZ = 2130772292;
        @AttrRes
        public static final int progressBarPadding = 2130772031;
        @AttrRes
        public static final int progressBarStyle = 2130772029;
        @AttrRes
        public static final int queryBackground = 2130772370;
        @AttrRes
        public static final int queryHint = 2130772361;
        @AttrRes
        public static final int radioButtonStyle = 2130772178;
        @AttrRes
        public static final int radius = 2130772356;
        @AttrRes
        public static final int ratingBarStyle = 2130772179;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130772180;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130772181;
        @AttrRes
        public static final int reverseLayout = 2130772348;
        @AttrRes
        public static final int rippleColor = 2130772290;
        @AttrRes
        public static final int scrimAnimationDuration = 2130772208;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130772207;
        @AttrRes
        public static final int searchHintIcon = 2130772366;
        @AttrRes
        public static final int searchIcon = 2130772365;
        @AttrRes
        public static final int searchViewStyle = 2130772139;
        @AttrRes
        public static final int seekBarStyle = 2130772182;
        @AttrRes
        public static final int selectableItemBackground = 2130772123;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130772124;
        @AttrRes
        public static final int showAsAction = 2130772314;
        @AttrRes
        public static final int showDividers = 2130772310;
        @AttrRes
        public static final int showText = 2130772383;
        @AttrRes
        public static final int showTitle = 2130772053;
        @AttrRes
        public static final int single = 2130772267;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130772051;
        @AttrRes
        public static final int spanCount = 2130772347;
        @AttrRes
        public static final int spinBars = 2130772283;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130772118;
        @AttrRes
        public static final int spinnerStyle = 2130772183;
        @AttrRes
        public static final int splitTrack = 2130772382;
        @AttrRes
        public static final int srcCompat = 2130772059;
        @AttrRes
        public static final int stackFromEnd = 2130772349;
        @AttrRes
        public static final int state_above_anchor = 2130772343;
        @AttrRes
        public static final int state_collapsed = 2130772055;
        @AttrRes
        public static final int state_collapsible = 2130772056;
        @AttrRes
        public static final int statusBarBackground = 2130772219;
        @AttrRes
        public static final int statusBarScrim = 2130772205;
        @AttrRes
        public static final int subMenuArrow = 2130772323;
        @AttrRes
        public static final int submitBackground = 2130772371;
        @AttrRes
        public static final int subtitle = 2130772018;
        @AttrRes
        public static final int subtitleTextAppearance = 2130772418;
        @AttrRes
        public static final int subtitleTextColor = 2130772433;
        @AttrRes
        public static final int subtitleTextStyle = 2130772020;
        /**
         * The suffix* attributes each take a distinct entry, from 0x10D (suffixTextSize,
         * 2130772243) to 0x125 (suffixMillisecondLeftMargin, 2130772261). Lookups that rely on a
         * particular name cannot share or swap ids.
         */
        @AttrRes
        public static final int suffix = 2130772245;
        @AttrRes
        public static final int suffixDay = 2130772246;
        @AttrRes
        public static final int suffixDayLeftMargin = 2130772253;
        @AttrRes
        public static final int suffixDayRightMargin = 2130772254;
        @AttrRes
        public static final int suffixGravity = 2130772251;
        @AttrRes
        public static final int suffixHour = 2130772247;
        @AttrRes
        public static final int suffixHourLeftMargin = 2130772255;
        @AttrRes
        public static final int suffixHourRightMargin = 2130772256;
        @AttrRes
        public static final int suffixLRMargin = 2130772252;
        @AttrRes
        public static final int suffixMillisecond = 2130772250;
        @AttrRes
        public static final int suffixMillisecondLeftMargin = 2130772261;
        @AttrRes
        public static final int suffixMinute = 2130772248;
        @AttrRes
        public static final int suffixMinuteLeftMargin = 2130772257;
        @AttrRes
        public static final int suffixMinuteRightMargin = 2130772258;
        @AttrRes
        public static final int suffixSecond = 2130772249;
        @AttrRes
        public static final int suffixSecondLeftMargin = 2130772259;
        @AttrRes
        public static final int suffixSecondRightMargin = 2130772260;
        @AttrRes
        public static final int suffixTextColor = 2130772244;
        @AttrRes
        public static final int suffixTextSize = 2130772243;
        @AttrRes
        public static final int suggestionRowLayout = 2130772369;
        @AttrRes
        public static final int switchMinWidth = 2130772380;
        @AttrRes
        public static final int switchPadding = 2130772381;
        @AttrRes
        public static final int switchStyle = 2130772184;
        @AttrRes
        public static final int switchTextAppearance = 2130772379;
        @AttrRes
        public static final int tabBackground = 2130772387;
        @AttrRes
        public static final int tabContentStart = 2130772386;
        @AttrRes
        public static final int tabGravity = 2130772389;
        @AttrRes
        public static final int tabIndicatorColor = 2130772384;
        @AttrRes
        public static final int tabIndicatorHeight = 2130772385;
        @AttrRes
        public static final int tabMaxWidth = 2130772391;
        @AttrRes
        public static final int tabMinWidth = 2130772390;
        @AttrRes
        public static final int tabMode = 2130772388;
        @AttrRes
        public static final int tabPadding = 2130772399;
        @AttrRes
        public static final int tabPaddingBottom = 2130772398;
        @AttrRes
        public static final int tabPaddingEnd = 2130772397;
        @AttrRes
        public static final int tabPaddingStart = 2130772395;
        @AttrRes
        public static final int tabPaddingTop = 2130772396;
        @AttrRes
        public static final int tabSelectedTextColor = 2130772394;
        @AttrRes
        public static final int tabTextAppearance = 2130772392;
        @AttrRes
        public static final int tabTextColor = 2130772393;
        @AttrRes
        public static final int textAllCaps = 2130772065;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130772110;
        @AttrRes
        public static final int textAppearanceListItem = 2130772147;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130772148;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130772149;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130772112;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130772137;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130772136;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130772111;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130772168;
        @AttrRes
        public static final int textColorError = 2130772281;
        @AttrRes
        public static final int textColorSearchUrl = 2130772138;
        @AttrRes
        public static final int theme = 2130772436;
        @AttrRes
        public static final int thickness = 2130772289;
        @AttrRes
        public static final int thumbTextPadding = 2130772378;
        @AttrRes
        public static final int thumbTint = 2130772373;
        @AttrRes
        public static final int thumbTintMode = 2130772374;
        @AttrRes
        public static final int tickMark = 2130772062;
        @AttrRes
        public static final int tickMarkTint = 2130772063;
        @AttrRes
        public static final int tickMarkTintMode = 2130772064;
        /**
         * The time* ids are spread out rather than contiguous, from 0x104
         * (timeBgDivisionLineColor) up to 0x111 (timeBgBorderRadius). Iterating over a numeric
         * range would therefore also pick up unrelated attributes.
         */
        @AttrRes
        public static final int timeBgBorderColor = 2130772263;
        @AttrRes
        public static final int timeBgBorderRadius = 2130772265;
        @AttrRes
        public static final int timeBgBorderSize = 2130772264;
        @AttrRes
        public static final int timeBgColor = 2130772230;
        @AttrRes
        public static final int timeBgDivisionLineColor = 2130772228;
        @AttrRes
        public static final int timeBgDivisionLineSize = 2130772229;
        @AttrRes
        public static final int timeBgRadius = 2130772232;
        @AttrRes
        public static final int timeBgSize = 2130772231;
        @AttrRes
        public static final int timeTextColor = 2130772235;
        @AttrRes
        public static final int timeTextSize = 2130772234;
        @AttrRes
        public static final int tint = 2130772060;
        @AttrRes
        public static final int tintMode = 2130772061;
        @AttrRes
        public static final int title = 2130772015;
        @AttrRes
        public static final int titleEnabled = 2130772211;
        @AttrRes
        public static final int titleMargin = 2130772419;
        @AttrRes
        public static final int titleMarginBottom = 2130772423;
        @AttrRes
        public static final int titleMarginEnd = 2130772421;
        @AttrRes
        public static final int titleMarginStart = 2130772420;
        @AttrRes
        public static final int titleMarginTop = 2130772422;
        @AttrRes
        public static final int titleMargins = 2130772424;
        @AttrRes
        public static final int titleTextAppearance = 2130772417;
        @AttrRes
        public static final int titleTextColor = 2130772432;
        @AttrRes
        public static final int titleTextStyle = 2130772019;
        @AttrRes
        public static final int toolbarId = 2130772206;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130772130;
        @AttrRes
        public static final int toolbarStyle = 2130772129;
        @AttrRes
        public static final int tooltipForegroundColor = 2130772187;
        @AttrRes
        public static final int tooltipFrameBackground = 2130772186;
        @AttrRes
        public static final int tooltipText = 2130772319;
        @AttrRes
        public static final int track = 2130772375;
        @AttrRes
        public static final int trackTint = 2130772376;
        @AttrRes
        public static final int trackTintMode = 2130772377;
        @AttrRes
        public static final int type = 2130772355;
        @AttrRes
        public static final int useCompatPadding = 2130772294;
        @AttrRes
        public static final int voiceIcon = 2130772367;
        @AttrRes
        public static final int windowActionBar = 2130772072;
        @AttrRes
        public static final int windowActionBarOverlay = 2130772074;
        @AttrRes
        public static final int windowActionModeOverlay = 2130772075;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130772079;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130772077;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130772076;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130772078;
        @AttrRes
        public static final int windowMinWidthMajor = 2130772080;
        @AttrRes
        public static final int windowMinWidthMinor = 2130772081;
        @AttrRes
        public static final int windowNoTitle = 2130772073;
        /**
         * The zxing_* attributes occupy the highest entries in this class, 0x1B7 to 0x1BF. For
         * example, zxing_viewfinder_mask is 2130772446, which is 0x7F0101BE.
         */
        @AttrRes
        public static final int zxing_framing_rect_height = 2130772440;
        @AttrRes
        public static final int zxing_framing_rect_width = 2130772439;
        @AttrRes
        public static final int zxing_possible_result_points = 2130772443;
        @AttrRes
        public static final int zxing_preview_scaling_strategy = 2130772442;
        @AttrRes
        public static final int zxing_result_view = 2130772444;
        @AttrRes
        public static final int zxing_scanner_layout = 2130772447;
        @AttrRes
        public static final int zxing_use_texture_view = 2130772441;
        @AttrRes
        public static final int zxing_viewfinder_laser = 2130772445;
        @AttrRes
        public static final int zxing_viewfinder_mask = 2130772446;
    }

    /**
     * String ids use the same packed layout but a different type byte. For example, 2131689472 is
     * 0x7F0F0000, so the type is 0x0F and the entry is 0. An id from this class therefore never
     * equals an id from AttrResources, because the type bytes differ.
     */
    public static final class StringResources {
        /**
         * Unlike the attribute ids, the string entries here run contiguously from entry 0 up to
         * entry 13 (2131689485), one per field, in name order.
         */
        @ArrayRes
        public static final int business_equity_content = 2131689472;
        @ArrayRes
        public static final int business_equity_describe = 2131689473;
        /**
         * Despite its name, this is the id of a string resource, not a drawable. Whatever it
         * refers to has to be read as text and then interpreted by the caller.
         */
        @ArrayRes
        public static final int business_equity_image_id = 2131689474;
        @ArrayRes
        public static final int business_equity_title = 2131689475;
        @ArrayRes
        public static final int comment_grade = 2131689476;
        @ArrayRes
        public static final int comment_grade_content = 2131689477;
        /**
         * The discovery_* strings sit at entries 6 to 8 and the function_* strings at entries 9
         * and 10, each group being consecutive.
         */
        @ArrayRes
        public static final int discovery_image_id = 2131689478;
        @ArrayRes
        public static final int discovery_link = 2131689479;
        @ArrayRes
        public static final int discovery_name = 2131689480;
        @ArrayRes
        public static final int function_image_id = 2131689481;
        @ArrayRes
        public static final int function_name = 2131689482;
        @ArrayRes
        public static final int personal_equity_describe = 2131689483;
        @ArrayRes
        public static final int personal_equity_image_id = 2131689484;
        @ArrayRes
        public static final int personal_equity_title = 2131689485;
    }
}

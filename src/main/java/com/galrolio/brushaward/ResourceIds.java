package com.galrolio.brushaward;

import android.support.annotation.an;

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
    @an public static final int ID_card_number = 2131296289;
    /**
     * The fields are sorted by name, but their IDs are not in that order. The abc_ entries here
     * take indices 0 through 18, below the app's own strings, which start at index 33. Don't
     * assume a field's neighbour holds the next number, and don't renumber the list to follow the
     * name order.
     */
    @an public static final int abc_action_bar_home_description = 2131296256;
    @an public static final int abc_action_bar_home_description_format = 2131296257;
    @an public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
    @an public static final int abc_action_bar_up_description = 2131296259;
    @an public static final int abc_action_menu_overflow_description = 2131296260;
    @an public static final int abc_action_mode_done = 2131296261;
    @an public static final int abc_activity_chooser_view_see_all = 2131296262;
    @an public static final int abc_activitychooserview_choose_application = 2131296263;
    @an public static final int abc_capital_off = 2131296264;
    @an public static final int abc_capital_on = 2131296265;
    /**
     * This group resumes at 2131296290 (entry 34), directly after ID_card_number at entry 33, and
     * runs to entry 45. The indices skipped between abc_capital_on (entry 9) and this group belong
     * to other entries that sort elsewhere by name.
     */
    @an public static final int abc_font_family_body_1_material = 2131296290;
    @an public static final int abc_font_family_body_2_material = 2131296291;
    @an public static final int abc_font_family_button_material = 2131296292;
    @an public static final int abc_font_family_caption_material = 2131296293;
    @an public static final int abc_font_family_display_1_material = 2131296294;
    @an public static final int abc_font_family_display_2_material = 2131296295;
    @an public static final int abc_font_family_display_3_material = 2131296296;
    @an public static final int abc_font_family_display_4_material = 2131296297;
    @an public static final int abc_font_family_headline_material = 2131296298;
    @an public static final int abc_font_family_menu_material = 2131296299;
    @an public static final int abc_font_family_subhead_material = 2131296300;
    @an public static final int abc_font_family_title_material = 2131296301;
    @an public static final int abc_search_hint = 2131296266;
    @an public static final int abc_searchview_description_clear = 2131296267;
    @an public static final int abc_searchview_description_query = 2131296268;
    @an public static final int abc_searchview_description_search = 2131296269;
    @an public static final int abc_searchview_description_submit = 2131296270;
    @an public static final int abc_searchview_description_voice = 2131296271;
    @an public static final int abc_shareactionprovider_share_with = 2131296272;
    @an public static final int abc_shareactionprovider_share_with_application = 2131296273;
    @an public static final int abc_toolbar_collapse_description = 2131296274;
    /**
     * From here the entry indices climb by one with each field in name order, starting at
     * 2131296302 (entry 46). Any new field in this span must take an index no other field uses,
     * because two names with one ID would resolve to the same string.
     */
    @an public static final int accept_string = 2131296302;
    @an public static final int accept_the_agreement = 2131296303;
    @an public static final int account_binding_string = 2131296304;
    @an public static final int account_safe_hint = 2131296305;
    @an public static final int accredit_failure = 2131296306;
    @an public static final int activity_deadline_string = 2131296307;
    @an public static final int activity_string = 2131296308;
    @an public static final int add_address_string = 2131296309;
    @an public static final int add_cash = 2131296310;
    @an public static final int add_the_consignee = 2131296311;
    @an public static final int address_manage = 2131296312;
    @an public static final int agree_string = 2131296313;
    @an public static final int ali_pay_account_string = 2131296314;
    /**
     * This name differs from the field above only by its trailing underscore. The two are separate
     * resources with separate IDs (entries 90 and 91). Several other pairs in this list follow the
     * same pattern, such as gain_cash_num_string_, integral_string_ and confirm_receive_.
     */
    @an public static final int ali_pay_account_string_ = 2131296315;
    @an public static final int ali_pay_string = 2131296316;
    @an public static final int all_prize_string = 2131296317;
    @an public static final int all_promotion_string = 2131296318;
    @an public static final int all_string = 2131296319;
    @an public static final int alreadyInvited = 2131296320;
    @an public static final int alreadyInvitedNumber = 2131296321;
    @an public static final int already_binding = 2131296322;
    @an public static final int already_buy_people_num = 2131296323;
    @an public static final int already_comment_string = 2131296324;
    @an public static final int already_confirmed_string = 2131296325;
    @an public static final int already_delivery_string = 2131296326;
    @an public static final int already_enroll_string = 2131296327;
    @an public static final int already_get_reward_string = 2131296328;
    @an public static final int already_open_string = 2131296329;
    @an public static final int already_over_string = 2131296330;
    @an public static final int already_overdue_string = 2131296331;
    @an public static final int already_part_in = 2131296332;
    @an public static final int already_receive_string = 2131296333;
    @an public static final int already_self_pickup_string = 2131296334;
    @an public static final int already_show_order_string = 2131296335;
    @an public static final int already_win_people_num = 2131296336;
    /**
     * Names are kept exactly as they appear in the resource files, including their spelling and
     * letter case. Renaming a field here alone breaks the link to the resource of that name and to
     * every caller that uses it.
     */
    @an public static final int alreday_sign_String = 2131296337;
    @an public static final int amount = 2131296338;
    @an public static final int amountOfReward = 2131296339;
    @an public static final int anonymity_comment = 2131296340;
    @an public static final int app_name = 2131296341;
    @an public static final int appbar_scrolling_view_behavior = 2131296342;
    @an public static final int attention_person_time_string = 2131296343;
    @an public static final int attention_string = 2131296344;
    @an public static final int authentication_success = 2131296345;
    @an public static final int balance_string = 2131296346;
    @an public static final int being_loaded_string = 2131296347;
    @an public static final int bind_other_auth_info = 2131296348;
    @an public static final int bind_user_phone_success = 2131296349;
    @an public static final int binding_phone_string = 2131296350;
    @an public static final int bottom_sheet_behavior = 2131296351;
    @an public static final int bracket_delivery_express_string = 2131296352;
    @an public static final int bracket_delivery_self_pickup_string = 2131296353;
    @an public static final int bracket_string = 2131296354;
    @an public static final int business_hours_ = 2131296355;
    @an public static final int business_hours_string = 2131296356;
    @an public static final int call_customer_service = 2131296357;
    @an public static final int call_phone_string = 2131296358;
    @an public static final int canale_favorite_string = 2131296359;
    @an public static final int cancel_string = 2131296360;
    @an public static final int cancel_with_space_string = 2131296361;
    @an public static final int cancle_attention_string = 2131296362;
    @an public static final int cannot_find_sdcard = 2131296363;
    @an public static final int card = 2131296364;
    @an public static final int cashCoupon = 2131296365;
    @an public static final int cashCouponTip_1 = 2131296366;
    @an public static final int cashCouponTip_2 = 2131296367;
    @an public static final int cashCouponTip_3 = 2131296368;
    @an public static final int cashCouponTip_4 = 2131296369;
    @an public static final int cashCouponTip_5 = 2131296370;
    @an public static final int cash_coupon_input_string = 2131296371;
    @an public static final int cash_coupon_string = 2131296372;
    @an public static final int change_binding_account = 2131296373;
    @an public static final int change_binding_account_string = 2131296374;
    @an public static final int change_login_password_string = 2131296375;
    @an public static final int change_the_payment_password_string = 2131296376;
    @an public static final int character_counter_pattern = 2131296377;
    @an public static final int check_detail = 2131296378;
    @an public static final int check_more = 2131296379;
    @an public static final int check_more_string = 2131296380;
    @an public static final int check_red_packet = 2131296381;
    @an public static final int check_the_logistics_string = 2131296382;
    @an public static final int choice_pay = 2131296383;
    @an public static final int choose_area = 2131296384;
    @an public static final int choose_at_least_one_photo_string = 2131296385;
    @an public static final int choose_pic_from_local = 2131296386;
    @an public static final int choose_report_string = 2131296387;
    @an public static final int choose_spec_string = 2131296388;
    @an public static final int circle_of_friends_string = 2131296389;
    @an public static final int city = 2131296390;
    @an public static final int city_not_open = 2131296391;
    @an public static final int clear_message = 2131296392;
    @an public static final int click_binding_account_string = 2131296393;
    @an public static final int click_retry_string = 2131296394;
    @an public static final int click_sign_string = 2131296395;
    @an public static final int coin_amount_string = 2131296396;
    @an public static final int coin_kuaijiang = 2131296397;
    @an public static final int coin_kuaijiang_use = 2131296398;
    @an public static final int coin_string = 2131296399;
    @an public static final int collect = 2131296400;
    @an public static final int coming_soon_string = 2131296401;
    @an public static final int comment_string = 2131296402;
    @an public static final int commit_authentication = 2131296403;
    @an public static final int commit_order_string = 2131296404;
    @an public static final int commit_photo_of_BusinessLicense = 2131296405;
    @an public static final int commit_photo_of_IDCard = 2131296406;
    /**
     * This entry sits among the low indices at 2131296275 (entry 19), next to the abc_ group
     * rather than following its neighbours above and below. Its number stays apart from the
     * alphabetical run around it.
     */
    @an public static final int common_google_play_services_unknown_issue = 2131296275;
    /**
     * The sequence picks up again at 2131296407, one past commit_photo_of_IDCard, as if the entry
     * above were not there.
     */
    @an public static final int complete = 2131296407;
    @an public static final int complete_string = 2131296408;
    @an public static final int confirm_order_time = 2131296409;
    @an public static final int confirm_pay = 2131296410;
    @an public static final int confirm_receive_ = 2131296411;
    @an public static final int confirm_receive_string = 2131296412;
    @an public static final int confirm_to_leave = 2131296413;
    @an public static final int confirm_to_leave_string = 2131296414;
    @an public static final int congratulation_for_win_string = 2131296415;
    @an public static final int consume_record = 2131296416;
    @an public static final int consume_volunteer = 2131296417;
    @an public static final int contact_customer_service_string = 2131296418;
    @an public static final int contact_number = 2131296419;
    @an public static final int contact_seller_string = 2131296420;
    @an public static final int content_string = 2131296421;
    @an public static final int continue_share = 2131296422;
    @an public static final int continue_to_place_the_order = 2131296423;
    @an public static final int coupons_string = 2131296424;
    @an public static final int cur_phone_num = 2131296425;
    @an public static final int current_positioning_city = 2131296426;
    @an public static final int customer_service_number = 2131296427;
    @an public static final int customer_service_phone = 2131296428;
    @an public static final int deductible = 2131296429;
    @an public static final int default_location_city = 2131296430;
    @an public static final int default_string = 2131296431;
    @an public static final int delivery_express_string = 2131296432;
    @an public static final int delivery_order_string = 2131296433;
    @an public static final int delivery_price_string = 2131296434;
    @an public static final int delivery_selected = 2131296435;
    @an public static final int delivery_selected_delivery_express = 2131296436;
    @an public static final int delivery_selected_self_pickup = 2131296437;
    @an public static final int delivery_self_pickup_string = 2131296438;
    @an public static final int delivery_type_send = 2131296439;
    @an public static final int delivery_type_string = 2131296440;
    @an public static final int detail = 2131296441;
    @an public static final int detailedAddress = 2131296442;
    @an public static final int determine_extraction_kuaijiangbi_string = 2131296443;
    @an public static final int determine_extraction_string = 2131296444;
    @an public static final int discountPrice = 2131296445;
    @an public static final int discovery_string = 2131296446;
    @an public static final int distance_string = 2131296447;
    @an public static final int download_string = 2131296448;
    @an public static final int draw_again_string = 2131296449;
    @an public static final int draw_by_integral_string = 2131296450;
    @an public static final int draw_record_detail_string = 2131296451;
    @an public static final int draw_stage_no_string = 2131296452;
    @an public static final int draw_state_not_win_string = 2131296453;
    @an public static final int draw_state_wait_open_string = 2131296454;
    @an public static final int dynamic_state_string = 2131296455;
    @an public static final int editFailed = 2131296456;
    @an public static final int editSuccess = 2131296457;
    @an public static final int edit_address = 2131296458;
    @an public static final int edit_string = 2131296459;
    @an public static final int empty_address = 2131296460;
    @an public static final int empty_record_string = 2131296461;
    @an public static final int empty_string = 2131296462;
    @an public static final int end_point = 2131296463;
    @an public static final int enjoy_more_discount_string = 2131296464;
    @an public static final int enroll_string = 2131296465;
    @an public static final int enter_store = 2131296466;
    @an public static final int enter_what_you_want_string = 2131296467;
    @an public static final int enterprise_enter = 2131296468;
    @an public static final int enterprise_enter_string = 2131296469;
    @an public static final int enterprise_name_string = 2131296470;
    @an public static final int enterprise_string = 2131296471;
    @an public static final int error_in_specification_please_select_again_string = 2131296472;
    @an public static final int exit_message = 2131296473;
    @an public static final int fans_string = 2131296474;
    @an public static final int feedback_setting = 2131296475;
    @an public static final int fill_order_string = 2131296476;
    @an public static final int focus_people = 2131296477;
    @an public static final int focus_store = 2131296478;
    @an public static final int focused_store = 2131296479;
    @an public static final int forget_password = 2131296480;
    @an public static final int forget_password_string = 2131296481;
    @an public static final int free_chance_left = 2131296482;
    @an public static final int free_change_string = 2131296483;
    @an public static final int free_freight_string = 2131296484;
    @an public static final int free_get_string = 2131296485;
    @an public static final int free_sent_count_string = 2131296486;
    @an public static final int free_string = 2131296487;
    @an public static final int free_to_rob_string = 2131296488;
    @an public static final int freight_string = 2131296489;
    @an public static final int gain_cash_num_string = 2131296490;
    @an public static final int gain_cash_num_string_ = 2131296491;
    @an public static final int gain_cash_record_string = 2131296492;
    @an public static final int gain_cash_string = 2131296493;
    @an public static final int gain_pic_path_failed = 2131296494;
    @an public static final int get_immediately_string = 2131296495;
    @an public static final int get_reward_map_string = 2131296496;
    @an public static final int get_verification_code_again = 2131296497;
    @an public static final int give_up_string = 2131296498;
    @an public static final int go_accept = 2131296499;
    @an public static final int go_earn_money = 2131296500;
    @an public static final int go_pay_string = 2131296501;
    @an public static final int go_to_binding = 2131296502;
    @an public static final int go_to_login = 2131296503;
    @an public static final int go_to_register = 2131296504;
    @an public static final int go_to_setting = 2131296505;
    @an public static final int go_to_shop_self_string = 2131296506;
    @an public static final int good_goods_wait_for_no_one = 2131296507;
    @an public static final int hello_blank_fragment = 2131296508;
    @an public static final int history_search_string = 2131296509;
    @an public static final int home = 2131296510;
    @an public static final int home_page_string = 2131296511;
    @an public static final int hot_search_string = 2131296512;
    @an public static final int hot_string = 2131296513;
    @an public static final int hours_ago_string = 2131296514;
    @an public static final int how_long_order_fail = 2131296515;
    @an public static final int i_take_part_in = 2131296516;
    @an public static final int i_win_the_prize_you_waiting = 2131296517;
    @an public static final int illegal_phone_num = 2131296518;
    @an public static final int illegal_phone_num_reinput = 2131296519;
    @an public static final int image_address_creation_failed_string = 2131296520;
    @an public static final int image_address_creation_failed_string_s = 2131296521;
    @an public static final int image_too_large = 2131296522;
    @an public static final int immediate_use_string = 2131296523;
    @an public static final int immediately_buy = 2131296524;
    @an public static final int immediately_buy_string = 2131296525;
    @an public static final int immediately_comment_string = 2131296526;
    @an public static final int immediately_confirm_string = 2131296527;
    @an public static final int immediately_get_reward_string = 2131296528;
    @an public static final int immediately_get_string = 2131296529;
    @an public static final int immediately_make_money = 2131296530;
    @an public static final int immediately_share_string = 2131296531;
    @an public static final int immediately_vip_string = 2131296532;
    @an public static final int in_location = 2131296533;
    @an public static final int input_ID_card_number = 2131296534;
    @an public static final int input_city_name_string = 2131296535;
    @an public static final int input_login_password = 2131296536;
    @an public static final int input_new_nickname = 2131296537;
    @an public static final int input_nickname = 2131296538;
    @an public static final int input_password_error = 2131296539;
    @an public static final int input_password_length_error = 2131296540;
    @an public static final int input_password_string = 2131296541;
    @an public static final int input_phonenum_colon_string = 2131296542;
    @an public static final int input_phonenum_string = 2131296543;
    @an public static final int input_phonenumber_string = 2131296544;
    @an public static final int input_real_name = 2131296545;
    @an public static final int input_verification_code_colon_string = 2131296546;
    @an public static final int input_verification_code_string = 2131296547;
    @an public static final int integral_count_string = 2131296548;
    @an public static final int integral_draw = 2131296549;
    @an public static final int integral_draw_over = 2131296550;
    @an public static final int integral_left = 2131296551;
    @an public static final int integral_string = 2131296552;
    @an public static final int integral_string_ = 2131296553;
    @an public static final int integral_used = 2131296554;
    @an public static final int invite_friend = 2131296555;
    @an public static final int is_accept_push_String = 2131296556;
    @an public static final int issue_activity_string = 2131296557;
    @an public static final int issue_red_packet = 2131296558;
    @an public static final int issue_string = 2131296559;
    @an public static final int issued_string = 2131296560;
    @an public static final int kilometer = 2131296561;
    @an public static final int kj_cashier_desk = 2131296562;
    @an public static final int kj_user_agreement_string = 2131296563;
    @an public static final int kuaijiangbi_balance_string = 2131296564;
    @an public static final int kuaijiangbi_withdrawal = 2131296565;
    @an public static final int kuailingjiang = 2131296566;
    @an public static final int kuailingjiang_open_string = 2131296567;
    @an public static final int load_end = 2131296568;
    @an public static final int load_failed = 2131296569;
    @an public static final int loading = 2131296570;
    @an public static final int login = 2131296571;
    @an public static final int login_out = 2131296572;
    @an public static final int login_out_confirm_string = 2131296573;
    @an public static final int login_out_hint_string = 2131296574;
    @an public static final int login_set_password = 2131296575;
    @an public static final int login_string_with_space = 2131296576;
    @an public static final int logistic_tracking_string = 2131296577;
    @an public static final int logistics_company = 2131296578;
    @an public static final int logistics_info = 2131296579;
    @an public static final int logistics_number = 2131296580;
    @an public static final int lucky_draw_record_detail_string = 2131296581;
    @an public static final int lucky_number = 2131296582;
    @an public static final int lucky_record = 2131296583;
    @an public static final int lucky_time = 2131296584;
    @an public static final int lucky_user = 2131296585;
    @an public static final int make_an_appointment_for_free_string = 2131296586;
    @an public static final int mall_status_end = 2131296587;
    @an public static final int mall_status_stop = 2131296588;
    @an public static final int mall_status_under_frame = 2131296589;
    @an public static final int mall_string = 2131296590;
    @an public static final int man_string = 2131296591;
    @an public static final int manage_of_address = 2131296592;
    @an public static final int manage_of_payfor = 2131296593;
    @an public static final int market_price_string = 2131296594;
    @an public static final int max_photo_toast = 2131296595;
    @an public static final int member_code = 2131296596;
    @an public static final int member_date = 2131296597;
    @an public static final int member_end_date = 2131296598;
    @an public static final int member_end_date_string = 2131296599;
    @an public static final int member_string = 2131296600;
    @an public static final int merge_failure = 2131296601;
    @an public static final int merge_string = 2131296602;
    @an public static final int message = 2131296603;
    @an public static final int meter = 2131296604;
    @an public static final int microStationCommit = 2131296605;
    @an public static final int microStationManager = 2131296606;
    @an public static final int mine_string = 2131296607;
    @an public static final int minute_string = 2131296608;
    @an public static final int mobclickagent_address_manager_string = 2131296609;
    @an public static final int modify_nickname = 2131296610;
    @an public static final int modify_password = 2131296611;
    @an public static final int modify_password_success = 2131296612;
    @an public static final int modify_the_failure_string = 2131296613;
    @an public static final int modify_the_success_string = 2131296614;
    @an public static final int most_buy = 2131296615;
    @an public static final int myCoupon = 2131296616;
    @an public static final int myRecord = 2131296617;
    @an public static final int myRecordTip1 = 2131296618;
    @an public static final int myRecordTip2 = 2131296619;
    @an public static final int myRecordTip3 = 2131296620;
    @an public static final int my_attention = 2131296621;
    @an public static final int my_coupon = 2131296622;
    @an public static final int my_favorite = 2131296623;
    @an public static final int my_favorite_activity = 2131296624;
    @an public static final int my_favorite_free = 2131296625;
    @an public static final int my_integral = 2131296626;
    @an public static final int my_invitation_code_ = 2131296627;
    @an public static final int my_invitation_code_string = 2131296628;
    @an public static final int my_mall_detail = 2131296629;
    @an public static final int my_mall_product = 2131296630;
    @an public static final int my_number_string = 2131296631;
    @an public static final int my_participate_info_string = 2131296632;
    @an public static final int my_product_collect_activity = 2131296633;
    @an public static final int my_record = 2131296634;
    @an public static final int navi_baidu_app = 2131296635;
    @an public static final int navi_gaode_app = 2131296636;
    @an public static final int navigation = 2131296637;
    @an public static final int need_more = 2131296638;
    @an public static final int network_error_msg = 2131296639;
    @an public static final int new_address = 2131296640;
    @an public static final int new_address_addr = 2131296641;
    @an public static final int new_address_addr_colon = 2131296642;
    @an public static final int new_address_addr_colon_string = 2131296643;
    @an public static final int new_address_addr_error = 2131296644;
    @an public static final int new_address_detail = 2131296645;
    @an public static final int new_address_detail_colon = 2131296646;
    @an public static final int new_address_name = 2131296647;
  }
}

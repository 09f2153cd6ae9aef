package com.galrolio.brushaward;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds integer resource IDs as compile-time constants, grouped by resource type. Each value has
 * to equal the ID that the resource build assigns to the same name. If a resource is added,
 * removed or renamed, the IDs can shift, and a stale constant then points at a different resource
 * or at none. Nothing here checks this when the code runs.
 */
public final class ResourceIds {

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
    }


    public static final class StringIds {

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
}

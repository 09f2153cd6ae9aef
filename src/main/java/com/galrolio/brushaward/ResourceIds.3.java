package com.galrolio.brushaward;
import android.support.annotation.IdRes;

/**
 * Holds view id constants as compile-time `static final int` values. The Java compiler copies
 * these values into every class that uses them, so any change here only reaches callers once they
 * are recompiled.
 */
public final class ResourceIds {

    /**
     * Each field is an id from the packaged resource table. A value must equal the id the table
     * assigns to that name, or `findViewById` and similar lookups will miss the view or hit a
     * different one.
     */
    public static final class Id {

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
    }
}

package com.galrolio.brushaward;

import android.support.annotation.IdRes;

// Holds the view identifier constants in its Id nested class.
public final class ResourceIds {
    public static final class Id {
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
    }
}

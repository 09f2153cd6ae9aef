package com.galrolio.brushaward;
import android.support.annotation.IdRes;

/**
 * 资源 id 常量
 */
public final class ResourceIds {
	/**
	 * Each constant is a view id for findViewById and similar lookups. Its value must equal the id
	 * the resource build assigns to the same name, or lookups return null or the wrong view.
	 * Because these are static final int fields with constant initializers, Java inlines the
	 * values into every class that reads them. Changing a value here only takes effect in callers
	 * that are recompiled too.
	 */
	public static final class Id {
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
	}
}

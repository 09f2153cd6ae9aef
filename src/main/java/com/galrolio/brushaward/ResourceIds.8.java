package com.galrolio.brushaward;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

// Resource identifiers; the nested Drawable and Dimen classes list drawable and
// dimension resource identifiers.
public final class ResourceIds {

  /**
   * Each field is a static final int set from a literal, so javac inlines the value into every
   * class that reads it. If a value here changes, the classes that use it must be recompiled, or
   * they keep the old number.
   */
  public static final class Drawable {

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
  }
}

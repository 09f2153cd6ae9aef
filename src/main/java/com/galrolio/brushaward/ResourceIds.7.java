package com.galrolio.brushaward;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as plain int constants so code can refer to them by name. Every
 * field is a compile-time constant, so Java copies its value into each class that reads it.
 * Editing a number here changes nothing in those classes until they are recompiled too.
 */
public final class ResourceIds {

  /**
   * Groups the drawable IDs. The values rise by exactly one per field in declaration order, and no
   * two fields share a value. Inserting, removing or reordering a field without renumbering the
   * rest breaks that sequence, and any number that no longer matches the packaged resource table
   * loads the wrong image or fails the lookup.
   */
  public static final class Drawable {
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
  }
}

/*
 * Exposes each backend endpoint as one static method. Almost every method sends the caller's
 * arguments together with the map from NetworkUtils.getHeardMap() through the matching
 * RetrofitUtils.getRetrofitInterface() method. Every resulting Observable is flat-mapped through
 * HttpResultFunc, which yields either the data part of the response envelope or an error carrying
 * a status number. toSubscribe then runs the request on an io thread and delivers the outcome to
 * the caller's Subscriber on the Android main thread. The upload methods first turn files and text
 * fields into multipart RequestBody maps. No state is kept between calls, so each call starts an
 * independent request and returns at once.
 */
package com.galrolio.brushaward.retrofit;

import com.galrolio.brushaward.constant.HttpUrlConstant;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.AttentionDetailBean;
import com.galrolio.brushaward.entity.AuthLoginEntity;
import com.galrolio.brushaward.entity.AwardEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.CheckVersionEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.CommentEntity;
import com.galrolio.brushaward.entity.DiscountCouponEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.FavoriteBean;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.entity.HttpResultEntity;
import com.galrolio.brushaward.entity.IntegralInfoEntity;
import com.galrolio.brushaward.entity.KjTopLIneEntity;
import com.galrolio.brushaward.entity.LogisticsInformationEntity;
import com.galrolio.brushaward.entity.LotteryResultsEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.MallHomePageListEntity;
import com.galrolio.brushaward.entity.MemberShipCardEntity;
import com.galrolio.brushaward.entity.MicroStationEntity;
import com.galrolio.brushaward.entity.MicroStationRecordEntity;
import com.galrolio.brushaward.entity.MyKJCoidDetailEntity;
import com.galrolio.brushaward.entity.OrderPreviewResultEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.ParticipateUserEntity;
import com.galrolio.brushaward.entity.PasswordValidResultEntity;
import com.galrolio.brushaward.entity.PayAccountDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.entity.ProvinceCityCountyEntity;
import com.galrolio.brushaward.entity.PurchaseRecordDetailEntity;
import com.galrolio.brushaward.entity.RecommendCommoditiesEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.entity.RedPacketRecordEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.entity.SignInEntity;
import com.galrolio.brushaward.entity.SignWinningRecordEntity;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.entity.SystemInfoBean;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Has only static methods and a private mapping class, and keeps no fields, so calls never affect
 * one another. The Observable locals are raw types, so the compiler does not check a listener's
 * generic type against what the interface method produces. A mismatch surfaces only at run time,
 * as a ClassCastException where the listener uses its value.
 */
public class RetrofitRequest {


    //获取首页类别
    public static void getMemberShipClassifyList(
            Map<String, String> map,
            Subscriber<BasePageEntity<ClassifyDetailEntity>> listener
    ) {

        // The caller's map is forwarded unchanged, and NetworkUtils.getHeardMap() is called again
        // for every request rather than cached here. On success the listener gets one
        // BasePageEntity of ClassifyDetailEntity, followed by completion.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getMemberShipClassifyList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        // The subscription made here is what starts the request, so this method returns before any
        // network work happens and the listener is called later on the main thread.
        toSubscribe(o, listener);


    }

    //首页全部商品
    public static void getProductListByClassify(
            Map<String, String> map,
            Subscriber<BasePageEntity<ProductDetailEntity>> listener
    ) {

        // Uses the same flow as the category list above, but the success value is a page of
        // ProductDetailEntity. Any non-200 status reaches onError as a CustomException.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getProductListByClassify(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);


    }

    //首页会员卡
    public static void getMemberShipCardList(
            Map<String, String> map,
            Subscriber<BasePageEntity<MemberShipCardEntity>> listener
    ) {

        // Yields a page of MemberShipCardEntity. Paging or filter values can only come from the
        // caller's map, since nothing is added here.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getMemberShipCardList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);


    }

    /*检查版本更新*/
    public static void checkVersion(Map<String, String> map, Subscriber<CheckVersionEntity> listener) {

        // The URL for this call comes from HttpUrlConstant, not from the default base path. It is
        // also the only call here sent without NetworkUtils.getHeardMap() headers.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .checkVersion(
                        HttpUrlConstant.getAppUpdataUrl(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    /*是否中奖*/
    public static void hasLucky(Map<String, String> map, Subscriber<ResultEntity> listener) {

        // The ResultEntity passed to onNext is only the data part of the envelope. HttpResultFunc
        // has already checked the envelope code, so a non-200 code never arrives as a
        // ResultEntity.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .hasLucky(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    /*已经显示了弹框*/
    public static void alreadyShowWinDialog(Map<String, String> map, Subscriber<ResultEntity> listener) {

        // Sends the same two maps as hasLucky and also yields a ResultEntity. Nothing here links
        // the two calls, so any order between them is the caller's choice.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .alreadyShowWinDialog(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //发送验证码
    public static void sentVerifyCode(Map<String, String> map, Subscriber<Object> listener) {
        // The listener is typed Object, so callers learn only success or failure. If the server
        // answers code "200" with no data, onNext receives null.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .sentVerifyCode(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }


    //使用密码登录
    public static void loginWithPassword(Map<String, String> map, Subscriber<ResultEntity> listener) {

        // Yields a ResultEntity. A rejection that the server reports with a non-200 envelope code
        // reaches onError as a CustomException holding that number, so "403" becomes 403.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .loginWithPassword(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //使用短信登录
    public static void loginWithSmsCode(Map<String, String> map, Subscriber<Object> listener) {
        // Unlike loginWithPassword, the listener here takes Object, so this layer does not type
        // any returned payload and hands it over as is.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .loginWithSmsCode(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //注册

    public static void registerApp(Map<String, String> map, Subscriber<Object> listener) {
        // Sends the caller's map as given. No field is checked or added on the client side before
        // the request goes out.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .registerApp(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //注册判断 手机号是否存在
    public static void isPhoneExist(Map<String, String> map, Subscriber<ResultEntity> listener) {

        // A transport failure such as a timeout never reaches HttpResultFunc. It arrives at
        // onError as the original exception, not as a CustomException.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .isPhoneExist(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //获取商品分类
    public static void getCategory(Map<String, String> map, Subscriber<BasePageEntity<ClassifyDetailEntity>> listener) {

        // Delivers the same page type as getMemberShipClassifyList, but through a separate
        // interface method.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getCategory(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //获取广告
    public static void getAdv(Map<String, String> map, Subscriber<BasePageEntity<AdvertisingEntity>> listener) {

        // The page of AdvertisingEntity arrives in a single onNext call, followed by completion.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getAdv(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //添加对广告 浏览量,点击量的修改
    public static void addAdvHits(Map<String, String> map, Subscriber<Object> listener) {
        // The listener is typed Object, so any returned data goes untyped and callers rely only on
        // whether onError or onCompleted fires.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .addAdvHits(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //获取一元活动列表
    public static void getDrawOrActivityList(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> listener) {
        // Yields a page of ProductDetailEntity, the same page type that getProductListByClassify,
        // getProductList, getSearchResultList and getTimableList produce.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getDrawOrActivityList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //获取一元活动详情
    public static void getDrawOrActivityDetail(Map<String, String> map, Subscriber<ProductDetailEntity> listener) {
        // Returns a single ProductDetailEntity rather than a page wrapper.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getDrawOrActivityDetail(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //获取商城商品详情
    public static void getMallProductDetails(Map<String, String> map, Subscriber<ProductDetailEntity> listener) {
        // Also yields a single ProductDetailEntity, through a different interface method than
        // getDrawOrActivityDetail and getProductDetail.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getMallProductDetails(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //判断商家所在的区域是否开通
    public static void validationRegionWhetherOpen(Map<String, String> map, Subscriber<ResultEntity> listener) {

        // The answer to the region check is carried inside the ResultEntity passed to onNext.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .validationRegionWhetherOpen(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //获取省市区
    public static void getArea(Map<String, String> map, Subscriber<List<ProvinceCityCountyEntity>> listener) {

        // The whole province, city and county data comes back as one List emission, not element by
        // element, so onNext fires once.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getArea(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //获取入驻页面
    public static void getInView(Map<String, String> map, Subscriber<ShoppingBean> listener) {
        // The public name getInView differs from the interface method getSettleInView that it
        // calls. Trace the endpoint through the latter.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getSettleInView(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //取消入驻申请
    public static void getInCancel(Map<String, String> map, Subscriber<Object> listener) {
        // Wraps getSettleInCancel under the shorter name getInCancel. The listener learns only
        // success or failure.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getSettleInCancel(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //添加或修改地址
    public static void addOrModifyAddress(Map<String, String> map, Subscriber<Object> listener) {
        // One call serves both adding and editing. Whatever tells them apart must travel in map,
        // because no other argument is sent.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .addOrModifyAddress(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //获取收货地址列表
    public static void getAddressList(Map<String, String> map, Subscriber<BasePageEntity<AddressDetailEntity>> listener) {
        // Yields a page of AddressDetailEntity. getStoreDeliveryAddress and getMallDeliveryAddress
        // return the same page type.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getAddressList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //获取默认收货地址
    public static void getDefaultAddress(Map<String, String> map, Subscriber<AddressDetailEntity> listener) {
        // Returns a single AddressDetailEntity. If the envelope code is "200" but data is absent,
        // onNext receives null rather than an error.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getDefaultAddress(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //修改默认收货地址
    public static void setDefaultAddress(Map<String, String> map, Subscriber<Object> listener) {
        // Nothing typed comes back, so a caller that needs the new default has to fetch it again,
        // for example with getDefaultAddress.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .setDefaultAddress(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //删除地址
    public static void deleteAddress(Map<String, String> map, Subscriber<Object> listener) {
        // Uses an Object-typed result, like the other address write calls above.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .deleteAddress(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //获取积分信息
    public static void getIntegralInfo(Map<String, String> map, Subscriber<IntegralInfoEntity> listener) {
        // The IntegralInfoEntity is emitted once on success.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getIntegralInfo(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //根据商品id获取规格参数
    public static void getFeatureInfo(Map<String, String> map, Subscriber<SpecificationEntity> listener) {
        // Yields one SpecificationEntity. getMallFeatureInfo returns the same type through its own
        // interface method.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getFeatureInfo(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //获取夺宝历史列表
    public static void getLotteryList(Map<String, String> map, Subscriber<BasePageEntity<LuckyDrawHistoryEntity>> listener) {
        // Yields a page of LuckyDrawHistoryEntity. getLuckyDrawHistoryList returns the same type
        // through another interface method.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getLotteryList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //获取用户详情
    public static void getUserInfo(Map<String, String> map, Subscriber<UserInfoEntity> listener) {
        // The UserInfoEntity is the envelope's data field, delivered on the main thread, so the
        // listener can update views directly.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getUserInfo(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }


    //设置支付密码
    public static void setPayPassword(Map<String, String> map, Subscriber<Object> listener) {
        // Uses an Object-typed listener, so only the outcome of the request matters to callers.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .setPayPassword(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //修改支付密码
    public static void modifyPayPassword(Map<String, String> map, Subscriber<Object> listener) {
        // Uses the same result shape as setPayPassword. Any required old-password or code fields
        // must be in map.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .modifyPayPassword(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //检测是否设置过支付密码
    public static void existPayPassword(Map<String, String> map, Subscriber<ResultEntity> listener) {
        // Yields a ResultEntity, whose contents hold the answer to the existence check.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .existPayPassword(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //验证旧密码是否正确
    public static void validOldPassword(Map<String, String> map, Subscriber<PasswordValidResultEntity> listener) {
        // Yields a PasswordValidResultEntity. validSMSCode returns the same type.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .validOldPassword(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //检测短信验证码是否正确
    public static void validSMSCode(Map<String, String> map, Subscriber<PasswordValidResultEntity> listener) {
        // Produces the same result type as validOldPassword, but hits a separate interface method.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .validSMSCode(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //修改登录密码
    public static void modifyLoginPassword(Map<String, String> map, Subscriber<Object> listener) {
        // Uses an Object-typed result. A failure shows up only through onError.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .modifyLoginPassword(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());

        toSubscribe(o, listener);
    }

    //检测登录密码是否存在
    public static void existLoginPassword(Map<String, String> map, Subscriber<ResultEntity> listener) {

        // Yields a ResultEntity, the same shape as existPayPassword.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .existLoginPassword(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);

    }

    //购买夺宝实物 选择送货方式,获取门店自提列表
    public static void getStoreDeliveryAddress(Map<String, String> map, Subscriber<BasePageEntity<AddressDetailEntity>> listener) {

        // Returns a page of AddressDetailEntity, the same type as the user's own address list.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getStoreDeliveryAddress(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }


    //创建订单 获取预览详情
    public static void discountPreviewOrder(Map<String, String> map, Subscriber<OrderPreviewResultEntity> listener) {

        // Yields one OrderPreviewResultEntity. mallProductPreviewOrder and
        // timableProductPreviewOrder produce the same type.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .discountPreviewOrder(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //商城结算页面 查询配送信息和总金额
    public static void mallProductPreviewOrder(Map<String, String> map, Subscriber<OrderPreviewResultEntity> listener) {

        // Produces the same preview type as discountPreviewOrder, through the mall-specific
        // interface method.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .mallProductPreviewOrder(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //创建订单
    public static void discountCreateOrder(String url, Map<String, Object> map, Subscriber<OrderResultEntity> listener) {

        // The url argument is forwarded to the interface method, so the caller picks the endpoint.
        // The map takes Object values, so parameters are not limited to strings.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .discountCreateOrder(
                        url,
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //创建订单
    public static void freeCreateOrder(Map<String, String> map, Subscriber<OrderResultEntity> listener) {

        // Yields an OrderResultEntity, like the other order-creating calls here, but with a
        // String-only map and a fixed endpoint.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .freeCreateOrder(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //创建夺宝/拼团订单
    public static void lotteryCreateOrder(Map<String, String> map, Subscriber<OrderResultEntity> listener) {

        // Returns the same OrderResultEntity shape as freeCreateOrder.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .lotteryCreateOrder(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //创建线下专区订单
    public static void offlineCreateOrder(Map<String, String> map, Subscriber<OrderResultEntity> listener) {

        // Returns the same OrderResultEntity shape as the other order-creating calls.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .offlineCreateOrder(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //修改用户头像
    public static void uploadUserPhoto(File file, Subscriber<Object> listener) {


        // The file becomes the body of one part, labelled with the media type multipart/form-data.
        // OkHttp reads the file when the request body is written, not at this point.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用avatar
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);

        // Only this avatar part and the map from NetworkUtils.getHeardMap() are sent. No text
        // fields go with the photo.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .uploadUserPhoto(
                        NetworkUtils.getHeardMap(),
                        body
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }


    //修改个人信息
    public static void editUserInfo(Map<String, String> map, Subscriber<Object> listener) {
        // Uses an Object-typed result, so callers reload the user info if they need the saved
        // values.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .editUserInfo(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }


    //获取系统信息
    public static void systemInfo(Map<String, String> map, Subscriber<SystemInfoBean> listener) {
        // Yields one SystemInfoBean.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .systemInfo(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }


    //消费者的进行中/已完成 的订单列表
    public static void getDrawRecordList(Map<String, String> map, Subscriber<BasePageEntity<DrawRecordListEntity>> listener) {
        // Yields a page of DrawRecordListEntity. getLuckyRecordList returns the same page type.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getDrawRecordList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //消费者的已完成的订单详情
    public static void getDrawRecordDetail(Map<String, String> map, Subscriber<DrawRecordListEntity> listener) {
        // Returns one DrawRecordListEntity, the single-item form of the list above.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getDrawRecordDetail(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //获取参与人名单
    public static void getParticipateUserList(Map<String, String> map, Subscriber<BasePageEntity<ParticipateUserEntity>> listener) {
        // Yields a page of ParticipateUserEntity. getTimablePartList returns the same type but
        // takes a caller-chosen url.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getParticipateUserList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //获取买家评价列表（一页）
    public static void getEvaluateList(Map<String, String> map, Subscriber<BasePageEntity<EvaluateDetailEntity>> listener) {
        // Yields a page of EvaluateDetailEntity.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getEvaluateList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //获取默认评论列表
    public static void getEvaluateLableList(Map<String, String> map, Subscriber<List<CommentEntity>> listener) {
        // The whole list of CommentEntity arrives as one List emission.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getEvaluateLableList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //发布评价
    public static void creatEvaluateInfo(Map<String, Object> map, Subscriber<Object> listener) {
        // The map takes Object values, like discountCreateOrder, so the fields need not be
        // strings.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .creatEvaluateInfo(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //获取订单物流信息
    public static void getOrderLogistic(Map<String, String> map, Subscriber<LogisticsInformationEntity> listener) {
        // Yields one LogisticsInformationEntity.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getOrderLogistic(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //确认订单
    public static void confirmOrder(Map<String, String> map, Subscriber<Object> listener) {
        // Uses an Object-typed result. Any order state change must be read back with another call.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .confirmOrder(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //继续完成支付
    public static void continuePayOrder(Map<String, String> map, Subscriber<OrderResultEntity> listener) {
        // Yields an OrderResultEntity, the same type the create-order calls return.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .continuePayOrder(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }


    //获取个人中心 夺宝历史列表
    public static void getLuckyDrawHistoryList(Map<String, String> map, Subscriber<BasePageEntity<LuckyDrawHistoryEntity>> listener) {
        // Produces the same page type as getLotteryList, through its own interface method.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getLuckyDrawHistoryList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }


    //获取个人中心 中奖记录
    public static void getLuckyRecordList(Map<String, String> map, Subscriber<BasePageEntity<DrawRecordListEntity>> listener) {
        // Shares its page type with getDrawRecordList.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getLuckyRecordList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //获取个人中心 中奖实物信息
    public static void getLuckyRecordAddress(Map<String, String> map, Subscriber<AddressDetailEntity> listener) {
        // Returns a single AddressDetailEntity, the same type used by the address calls.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getLuckyRecordAddress(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //获取个人中心 购买记录列表
    public static void getPurchaseRecordList(Map<String, String> map, Subscriber<BasePageEntity<PurchaseRecordDetailEntity>> listener) {
        // Yields a page of PurchaseRecordDetailEntity.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getPurchaseRecordList(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    //获取个人中心 购买记录详情
    public static void getPurchaseRecordDetail(Map<String, String> map, Subscriber<PurchaseRecordDetailEntity> listener) {
        // Returns one PurchaseRecordDetailEntity, the single-item form of the list above.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getPurchaseRecordDetail(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }


//    保存用户与店铺的关联
    public static void  saveUserStroeConnect(Map<String,String> map, Subscriber<Object> listener){
        // Uses an Object-typed result. The user-to-store link fields come only from map.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .saveUserStroeConnect(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

//    添加用户与店铺的关联
    public static void  AddUserStroeConnect(Map<String,String> map, Subscriber<Object> listener){
    // Follows the same flow as saveUserStroeConnect, but through the addUserStroeConnect interface
    // method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .addUserStroeConnect(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}

    /**
     * Sends the header and caller maps to cancelUserStroeRelationConnect. Only success or failure
     * reaches the Object-typed listener.
     */
    public static void  cancelUserStroeRelationConnect(Map<String,String> map, Subscriber<Object> listener){
        Observable o = RetrofitUtils.getRetrofitInterface()
                .cancelUserStroeRelationConnect(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    /**
     * Follows the same flow as the cancel call above, but through the
     * cancelUserStroeRelationChange interface method.
     */
    public static void  cancelUserStroeRelationChange(Map<String,String> map, Subscriber<Object> listener){
        Observable o = RetrofitUtils.getRetrofitInterface()
                .cancelUserStroeRelationChange(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

//    取消用户与店铺的关联
    public static void  cancelUserStroeConnect(Map<String,String> map, Subscriber<Object> listener){
    // Separate from cancelUserStroeRelationConnect and cancelUserserStoreRelation, each of which
    // hits its own interface method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .cancelUserStroeConnect(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}

//    取消用户与店铺的关系
    public static void  cancelUserserStoreRelation(Map<String,String> map, Subscriber<Object> listener){
        // Uses an Object-typed result, like the other store-relation calls.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .cancelUserserStoreRelation(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

//    获取个人中心 关注列表
    public static void  focusOnList(Map<String,String> map, Subscriber<BasePageEntity<AttentionDetailBean>> listener){
    // Yields a page of AttentionDetailBean.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .focusOnList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}

//    获取个人中心 收藏列表
    public static void CollectList(Map<String, String> map, Subscriber<BasePageEntity<FavoriteBean>> listener) {
    // Calls collectList. CollectListProduct below returns the same type but calls collectListPage.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .collectList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}

//    获取个人中心 收藏列表
    public static void CollectListProduct(Map<String, String> map, Subscriber<BasePageEntity<FavoriteBean>> listener) {
        // Produces the same result type as CollectList, but through collectListPage.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .collectListPage(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);

    }

//    获取个人中心 授权登录
    public static void authLogin(Map<String, String> map, Subscriber<AuthLoginEntity> listener) {
    // Yields an AuthLoginEntity. bindAndVaildateCode returns the same type.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .authLogin(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}

//    获取个人中心 手机登录
    public static void bindAndVaildateCode(Map<String, String> map, Subscriber<AuthLoginEntity> listener) {
    // Produces the same AuthLoginEntity as authLogin, through a separate interface method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .bindAndVaildateCode(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}


    /**
     * Sends both maps to mergePhone and reports only success or failure to the Object-typed
     * listener.
     */
    public static void mergePhone(Map<String, String> map, Subscriber<Object> listener) {
        Observable o = RetrofitUtils.getRetrofitInterface()
                .mergePhone(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);

    }

    /**
     * Calls replaceAuth with the header and caller maps. The listener is typed Object.
     */
    public static void replaceAuth(Map<String, String> map, final Subscriber<Object> listener) {
        Observable o = RetrofitUtils.getRetrofitInterface()
                .replaceAuth(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

    /**
     * Despite the name, this issues a request like the others and yields an OrderResultEntity. No
     * map is built locally.
     */
    public static void buildAuthInfoMapByType(Map<String, String> map, final Subscriber<OrderResultEntity> listener) {
        Observable o = RetrofitUtils.getRetrofitInterface()
                .buildAuthInfoMapByType(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

//    获取个人中心 店铺详情
    public static void getShopDetail(Map<String, String> map, Subscriber<ShopDetailEntity> listener) {
        // Yields one ShopDetailEntity.
        Observable o = RetrofitUtils.getRetrofitInterface()
                .getShopDetail(
                        NetworkUtils.getHeardMap(),
                        map
                ).flatMap(new HttpResultFunc());
        toSubscribe(o, listener);
    }

//    获取个人中心 入驻发送短信
    public static void settleInSendCode(Map<String, String> map, Subscriber<ResultEntity> listener) {
    // Yields a ResultEntity. settleInValidCode is a separate call and is not chained from here.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .settleInSendCode(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}

//    检验短信验证码
    public static void  settleInValidCode(Map<String,String> map, final Subscriber<Object> listener){
    // Uses an Object-typed result, so a rejected code can only surface through onError.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .settleInValidCode(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}

//    企业申请单
public static void settleInEnterparse(String url, List<File> fileList, Map<String, String> map, Subscriber<ResultEntity> listener) {

    // Collects every part of the form, both files and text fields, keyed by the name that
    // Retrofit's part map writes into each part's Content-Disposition header.
    Map<String, RequestBody> requestBodyMap = new HashMap<>();

    // Each file is keyed as file"; filename="NAME. For a.jpg, Retrofit's quoting then gives
    // name="file"; filename="a.jpg". Every file shares the field name file and is told apart only
    // by its map key, so two files with the same name leave only the later one. An empty list
    // sends no file parts.
    for (int i = 0; i < fileList.size(); i++) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));//生成body

        // MultipartBody.Part  和后端约定好Key，这里的partName是用 file
        requestBodyMap.put("file\"; filename=\"" + fileList.get(i).getName(), requestBody);
    }


    // Text fields go in after the files, so a text key equal to a file key would replace that
    // file's part. A HashMap keeps no fixed order, so the part order is not defined.
    Set<String> keySet = map.keySet();  // 获取集合对象
    ArrayList<String> list2 =
            new ArrayList<String>(keySet);
    // Each text value is wrapped in its own RequestBody, so it travels as a separate form part
    // rather than as a url-encoded field.
    for (int i = 0; i < list2.size(); i++) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list2.get(i)));
        requestBodyMap.put(list2.get(i), requestBody);
    }

    // The url argument goes to the interface method together with the parts, so the caller picks
    // where this form is posted.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .settleInEnterparse(
                    url,
                    NetworkUtils.getHeardMap(),
                    requestBodyMap
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}

//    个体申请单
public static void  settleInMerchant(List<File> fileList, Map<String,String> map,final Subscriber<ResultEntity> listener){

    // The map is built the same way as in settleInEnterparse.
    Map<String, RequestBody> requestBodyMap = new HashMap<>();

    // Uses the same key scheme as settleInEnterparse: every file goes under the field name file
    // with its own filename.
    for (int i = 0; i < fileList.size(); i++) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));//生成body

        // MultipartBody.Part  和后端约定好Key，这里的partName是用 file
        requestBodyMap.put("file\"; filename=\"" + fileList.get(i).getName(), requestBody);
    }


    // Text fields follow the files. An empty map sends only file parts, and an empty file list
    // sends only text parts.
    Set<String> keySet = map.keySet();
    ArrayList<String> list2 =
            new ArrayList<String>(keySet);
    for (int i = 0; i < list2.size(); i++) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list2.get(i)));
        requestBodyMap.put(list2.get(i), requestBody);
    }

    // Unlike settleInEnterparse there is no url argument, so the endpoint is fixed by the
    // interface method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .settleInMerchant(
                    NetworkUtils.getHeardMap(),
                    requestBodyMap
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}

//    入驻申请单
public static void settleApply(List<File> fileList, Map<String, String> map, final Subscriber<ShoppingBean> listener) {

    // Collects the three possible file parts and the text fields into a single part map.
    Map<String, RequestBody> requestBodyMap = new HashMap<>();

    // Here the position in fileList decides the field name, so callers must pass the files in
    // order: licence, card front, card back. A file past index 2 gets a RequestBody built but is
    // never added. A shorter list just leaves out the later fields.
    for (int i = 0; i < fileList.size(); i++) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));//生成body

        // For a first file lic.png the key is licenseFile"; filename="lic.png, which gives the
        // part name="licenseFile"; filename="lic.png".
        if (i==0){//1.营业执照
            requestBodyMap.put("licenseFile\"; filename=\"" + fileList.get(i).getName(), requestBody);
        } else if (i==1){//2.法人正面照
            requestBodyMap.put("cardFront\"; filename=\"" + fileList.get(i).getName(), requestBody);
        } else if (i==2){//3.法人反面照
            requestBodyMap.put("cardBack\"; filename=\"" + fileList.get(i).getName(), requestBody);
        }
    }

    // Text fields are added after the three file parts, with the same overwrite and ordering rules
    // as in settleInEnterparse.
    Set<String> keySet = map.keySet();
    ArrayList<String> list2 =
            new ArrayList<String>(keySet);
    for (int i = 0; i < list2.size(); i++) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list2.get(i)));
        requestBodyMap.put(list2.get(i), requestBody);
    }

    // The result is typed ShoppingBean, the same type that getInView yields.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .settleInApply(
                    NetworkUtils.getHeardMap(),
                    requestBodyMap
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}


//    开奖头条 消息的集合
public static void getKjTopLineList(Map<String, String> map, Subscriber<List<KjTopLIneEntity>> listener) {

    // The list of KjTopLIneEntity arrives as one List emission.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getKjTopLineList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);


}

//    获取商城配送地址
public static void getMallDeliveryAddress(Map<String, String> map, Subscriber<BasePageEntity<AddressDetailEntity>> listener) {

    // Returns a page of AddressDetailEntity, like getStoreDeliveryAddress, through a mall-specific
    // interface method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getMallDeliveryAddress(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);


}

//    根据商品id获取规格参数
public static void getMallFeatureInfo(Map<String, String> map, Subscriber<SpecificationEntity> listener) {

    // Produces the same SpecificationEntity as getFeatureInfo, but hits getMallFeatureInfo.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getMallFeatureInfo(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);


}

//    获取商城首页列表
public static void getMallHomePageList(Map<String, String> map, Subscriber<List<MallHomePageListEntity>> listener) {

    // Yields the full List of MallHomePageListEntity at once.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getMallHomePageList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}


//    获取商品列表
public static void getProductList(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> listener) {

    // Yields a page of ProductDetailEntity from the getProductList interface method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getProductList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());

    toSubscribe(o, listener);


}


//    获取商品详情
public static void getProductDetail(Map<String, String> map, Subscriber<ProductDetailEntity> listener) {

    // Returns a single ProductDetailEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getProductDetail(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());

    toSubscribe(o, listener);


}

/* 搜索 一元区、惊喜区、商城*/
public static void getSearchResultList(String url, Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> listener) {

    // The caller supplies the url, so one method serves several search scopes. The result type is
    // the same whichever url is used.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getSearchResultList(
                    url,
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());

    toSubscribe(o, listener);


}

//    大转盘 抽奖次数加一
public static void upDataFreeChance(Subscriber<Object> subscribe) {

    // Sends no parameters, only the map from NetworkUtils.getHeardMap(). The listener receives
    // untyped data.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .upDataFreeChance(
                    NetworkUtils.getHeardMap()

            ).flatMap(new HttpResultFunc());

    toSubscribe(o, subscribe);


}


/**
 * Unlike checkVersion, this sends the map from NetworkUtils.getHeardMap() and leaves the result
 * untyped as Object.
 */
public static void checkAppVersion(Map<String, String> map, Subscriber<Object> subscribe) {
    Observable o = RetrofitUtils.getRetrofitInterface()
            .checkAppVersion(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);

}


/*获取我的提现账户列表*/
public static void accountBindList(Subscriber<List<PayAccountDetailEntity>> subscribe) {

    // No parameters are sent. The account is taken from the headers in NetworkUtils.getHeardMap().
    Observable o = RetrofitUtils.getRetrofitInterface()
            .accountBindList(
                    NetworkUtils.getHeardMap()
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);
}


/*删除提现账户*/
public static void deleteCashWithdrawalAccount(Map<String, String> map, Subscriber<Object> subscribe) {

    // Uses an Object-typed result. The account to delete can only be named in map.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .deleteCashWithdrawalAccount(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);
}

/*绑定提现账户*/
public static void bindAccount(Map<String, String> map, Subscriber<PayAccountDetailEntity> subscribe) {

    // Yields one PayAccountDetailEntity, the element type of accountBindList's list.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .bindAccount(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);
}

/*申请提现*/
public static void withdrawal(Map<String, String> map, Subscriber<ResultEntity> subscribe) {

    // Yields a ResultEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .withdrawal(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);
}

/*获取最低提现金额*/
public static void withdrawalMinAmount(Subscriber<ResultEntity> subscribe) {

    // Takes no map, and the answer arrives as a ResultEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .withdrawalMinAmount(
                    NetworkUtils.getHeardMap()
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);
}

/*验证短信验证码*/
public static void validateAndRemoveSmsCode(Map<String, String> map, Subscriber<ResultEntity> subscribe) {

    // Yields a ResultEntity. This call is distinct from validSMSCode and hits its own interface
    // method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .validateAndRemoveSmsCode(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);
}

/*提现页面的发送短信验证码*/
public static void sendSmsCode(Subscriber<Object> subscribe) {

    // No target is passed in, so nothing but the map from NetworkUtils.getHeardMap() goes with the
    // request.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .sendSmsCode(
                    NetworkUtils.getHeardMap()
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);
}

/*钱包列表*/
public static void getGainCashList(Map<String, Object> map, Subscriber<BasePageEntity<GainCashEntity>> subscribe) {

    // The map takes Object values. How non-string values are encoded depends on the interface
    // method's declaration.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getGainCashList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);
}

/**
 * 保存直播间姓名到服务器
 */
public static void saveUserPart(Map<String, String> map, Subscriber<ResultEntity> subscribe) {

    // Yields a ResultEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .saveUserPart(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());

    toSubscribe(o, subscribe);

}


/*获取我的转赠KJ币列表*/
public static void getKJCoinList(Map<String, String> map, Subscriber<BasePageEntity<MyKJCoidDetailEntity>> subscribe) {

    // Yields a page of MyKJCoidDetailEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getKJCoinList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscribe);

}

/**
 * Sends both maps to getPromotionFreeHot and delivers a page of ProductDetailEntity.
 */
public static void getPromotionFreeHot(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {

    Observable o = RetrofitUtils.getRetrofitInterface()
            .getPromotionFreeHot(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);
}


//    获取个人中心 优惠券列表
public static void getCouponList(Map<String, String> map, Subscriber<BasePageEntity<DiscountCouponEntity>> subscriber) {

    // Yields a page of DiscountCouponEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getCouponList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    获取个人中心 优惠券信息
public static void getCouponInfo(Map<String, String> map, Subscriber<DiscountCouponEntity> subscriber) {

    // Returns one DiscountCouponEntity, the single-item form of the coupon list.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getCouponInfo(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    微站申请单
public static void saveMicroStation(Map<String, String> map, List<File> fileList, final Subscriber<MicroStationEntity> listener) {

    // Collects the four possible file parts and the text fields into a single part map.
    Map<String, RequestBody> requestBodyMap = new HashMap<>();

    // The position again fixes the field: index 0 is cardFrontFile, 1 is cardBackFile, 2 is
    // facadeFile and 3 is insideFile. A fifth file or later is built but dropped. With only three
    // files the insideFile part is absent.
    for (int i = 0; i < fileList.size(); i++) {
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), fileList.get(i));//生成body

        // For a first file a.jpg the key is cardFrontFile"; filename="a.jpg, which becomes the
        // part name="cardFrontFile"; filename="a.jpg".
        if (i==0){//1.身份证正面照
            requestBodyMap.put("cardFrontFile\"; filename=\"" + fileList.get(i).getName(), requestBody);
        } else if (i==1){//2.身份证背面照
            requestBodyMap.put("cardBackFile\"; filename=\"" + fileList.get(i).getName(), requestBody);
        }else if (i==2){//3.门面照
            requestBodyMap.put("facadeFile\"; filename=\"" + fileList.get(i).getName(), requestBody);
        }else if (i==3){//4.店内照
            requestBodyMap.put("insideFile\"; filename=\"" + fileList.get(i).getName(), requestBody);
        }
    }

    // Text fields follow the files, so a text key that equals a file key replaces that part.
    Set<String> keySet = map.keySet();
    ArrayList<String> list2 =
            new ArrayList<String>(keySet);
    for (int i = 0; i < list2.size(); i++) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list2.get(i)));
        requestBodyMap.put(list2.get(i), requestBody);
    }

    // The arguments here come as map before fileList, the reverse of settleApply. A
    // MicroStationEntity comes back on success.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .saveMicroStation(
                    NetworkUtils.getHeardMap(),
                    requestBodyMap
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}

//    获取记录
public static void getRecord(Map<String, String> map, Subscriber<BasePageEntity<MicroStationRecordEntity>> listener) {

    // Yields a page of MicroStationRecordEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getRecord(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}


//    获取微站信息
public static void getMicroStation(Map<String, String> map, Subscriber<MicroStationEntity> listener) {

    // Returns one MicroStationEntity, the same type that saveMicroStation yields.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getMicroStation(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}


//    定时抽奖 验证密码入口
public static void verifyVbEnter(Map<String, String> map, Subscriber<ResultEntity> listener) {

    // Yields a ResultEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .verifyVbEnter(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}



//    定时抽奖 列表
public static void getTimableList(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {

    // Yields a page of ProductDetailEntity, the same type as the other product lists.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getTimableList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    定时抽奖 详情
public static void getTimingLotteryDetail(Map<String, String> map, Subscriber<ProductDetailEntity> subscriber) {

    // Returns a single ProductDetailEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getTimingLotteryDetail(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}


//    获取定时/惊喜抽奖 参与人名单
public static void getTimablePartList(String url, Map<String, String> map, Subscriber<BasePageEntity<ParticipateUserEntity>> listener) {

    // The url is chosen by the caller, so one method serves both list kinds and returns the same
    // page type either way.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getTimablePartList(
                    url,
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}

//    获取红包列表
public static void getRedEnvList(Map<String, String> map, Subscriber<List<RedPacketEntity>> listener) {

    // The whole List of RedPacketEntity arrives in a single onNext.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getRedEnvList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}

//    红包详情
public static void getRedEnvInfo(Map<String, String> map, Subscriber<RedPacketEntity> listener) {

    // Returns one RedPacketEntity. openRedEnv returns the same type.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getRedEnvInfo(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}

//    打开红包
public static void openRedEnv(Map<String, String> map, Subscriber<RedPacketEntity> listener) {

    // Produces the same RedPacketEntity shape as getRedEnvInfo.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .openRedEnv(NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);

}


//    定时/惊喜抽奖，获取奖项信息。
public static void getTimableAwadinfo(Map<String, String> map, Subscriber<List<AwardEntity>> listener) {

    // The list of AwardEntity is emitted once as a whole.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getTimableAwadinfo(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, listener);
}


//    定时/惊喜抽奖 获取产品列表
public static void getTimableProductList(Map<String, String> map, Subscriber<List<RecommendCommoditiesEntity>> subscriber) {

    // Yields a List of RecommendCommoditiesEntity in one emission.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getTimableProductList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    定时抽奖 开奖结果列表
public static void getTimeLotteryList(Map<String, String> map, Subscriber<BasePageEntity<LotteryResultsEntity>> subscriber) {
    // Yields a page of LotteryResultsEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getTimeLotteryList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);
}


//    获取签到抽奖的信息
public static void getSignInfo(Map<String, String> map, Subscriber<SignInEntity> subscriber) {
    // Yields one SignInEntity. signSign returns the same type.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getSignInfo(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);
}

//    每日签到

public static void signSign(Map<String, String> map, Subscriber<SignInEntity> subscriber) {
    // Produces the same SignInEntity as getSignInfo, through the signSign interface method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .signSign(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);
}


//    签到抽奖往期中奖信息

public static void getActivityAgoList(Map<String, String> map, Subscriber<List<SignWinningRecordEntity>> subscriber) {
    // The List of SignWinningRecordEntity arrives in one onNext.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getActivityAgoList(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    定时/惊喜抽奖 开奖确认订单
public static void limableOrder(Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {
    // Yields an OrderResultEntity, like the other order calls.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .limableOrder(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    定时抽奖结算页面 查询配送信息和总金额
public static void timableProductPreviewOrder(Map<String, String> map, Subscriber<OrderPreviewResultEntity> subscriber) {
    // Produces the same OrderPreviewResultEntity as the other preview calls.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .timableProductPreviewOrder(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());

    toSubscribe(o, subscriber);
}


//    获取红包记录明细
public static void getRedCapitaLogDetails(Map<String, String> map, Subscriber<BasePageEntity<RedPacketRecordEntity>> subscriber) {
    // Yields a page of RedPacketRecordEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getRedCapitaLogDetails(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    保存地址
public static void addAddress(Map<String, String> map, Subscriber<Object> subscriber) {
    // Separate from addOrModifyAddress, this goes through its own addAddress interface method.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .addAddress(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    获取个人中心 获取补助金
public static void getRedBalance(Subscriber<ResultEntity> subscriber) {
    // Takes no map and yields a ResultEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .getRedBalance(
                    NetworkUtils.getHeardMap()
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);

}

//    申请vip会员
public static void saveVipUserApply(Map<String,String> map, Subscriber<Object> subscriber){
    // Uses an Object-typed result, so only success or failure is reported.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .saveVipUserApply(
                    NetworkUtils.getHeardMap(),
                    map
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);
}

//    mine判断是否是Vip区中的会员
public static void  vipisApply(Subscriber<ResultEntity> subscriber){
    // Takes no map and yields a ResultEntity.
    Observable o = RetrofitUtils.getRetrofitInterface()
            .vipisApply(
                    NetworkUtils.getHeardMap()
            ).flatMap(new HttpResultFunc());
    toSubscribe(o, subscriber);
}


    //......................以上是方法，以下是处理.................................//


    private static <T> void toSubscribe(Observable<T> o, Subscriber<T> subscriber) {
        // subscribeOn runs the request on an io thread. unsubscribeOn does the teardown there too,
        // so a listener unsubscribing from the main thread does not cancel the network call on it.
        // Each request produces at most one data item, so throttleWithTimeout has no later item to
        // replace it with. observeOn moves onNext, onError and onCompleted to the main thread.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .throttleWithTimeout(500,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    //统一处理 服务器返回的错误
    private static class HttpResultFunc<T> implements Func1<Response<HttpResultEntity<T>>, Observable<T>> {

        /**
         * HttpResultFunc maps one wrapped response to the Observable of its payload or to an
         * error. Since the interface methods return a Response, non-2xx replies arrive here as
         * values rather than as errors.
         */
        @Override
        public Observable<T> call(Response<HttpResultEntity<T>> httpResultEntityResponse) {
            L.e("RetrofitRequest  call  code " + httpResultEntityResponse.code());
            // Only an HTTP status of exactly 200 counts as success, so 201 or 204 also end in
            // CustomException(201) or CustomException(204). The body is not read in that case.
            if (httpResultEntityResponse.code() == 200) {
                // The envelope code is a String compared with "200". A response with HTTP 200 and
                // envelope code "200" is the only case that emits data.
                if (httpResultEntityResponse.body().code.equals("200")) {

                    // data may be null, in which case Observable.just(null) passes null to onNext,
                    // and listeners have to allow for that.
                    return Observable.just(httpResultEntityResponse.body().data);

                } else {
                    L.e("RetrofitRequest  response.body().code   " + httpResultEntityResponse.body().code);
                    // An envelope code of "5001" gives CustomException(5001). A code that is not a
                    // decimal integer makes parseInt throw NumberFormatException, which flatMap
                    // passes to onError instead of a CustomException.
                    return Observable.error(new CustomException(Integer.parseInt(httpResultEntityResponse.body().code)));
                }
            }else {
                L.e("RetrofitRequest  response.code   " + httpResultEntityResponse.code());
                // An HTTP 404 gives CustomException(404) without the body being looked at.
                return Observable.error(new CustomException(httpResultEntityResponse.code()));
            }

        }
    }



}

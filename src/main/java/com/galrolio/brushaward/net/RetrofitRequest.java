/*
 * Wraps each backend call of the app in a static method that takes the caller's parameter map,
 * file list or entity and passes it, usually together with NetworkUtils.getHeardMap(), to the
 * matching method on RetrofitUtils.getRetrofitInterface(). Every resulting observable first goes
 * through ResponseMapper, which unwraps the HttpResultEntity envelope to its data field on success
 * or turns a non-200 HTTP status or envelope code into an ApiException. It then goes through
 * request, which runs the call on the io scheduler, debounces it and delivers the result to the
 * caller's Subscriber on the Android main thread. Several methods first write geoId into the
 * caller's map, and the upload methods build multipart RequestBody parts from files and text
 * fields before the call. No method returns anything, so callers get results only through their
 * Subscriber.
 */
package com.galrolio.brushaward.net;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.AdvertisingListEntity;
import com.galrolio.brushaward.entity.AttentionDetailBean;
import com.galrolio.brushaward.entity.AuthLoginEntity;
import com.galrolio.brushaward.entity.AwardEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.BrushAwardAnnouncementEntity;
import com.galrolio.brushaward.entity.CheckVersionEntity;
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.entity.CityBusinessCircleIssueEntity;
import com.galrolio.brushaward.entity.ClassifyDetailEntity;
import com.galrolio.brushaward.entity.CommandLotteryDetailEntity;
import com.galrolio.brushaward.entity.CommentEntity;
import com.galrolio.brushaward.entity.DiscountCouponEntity;
import com.galrolio.brushaward.entity.DrawRecordListEntity;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.EvaluateDetailEntity;
import com.galrolio.brushaward.entity.FavoriteBean;
import com.galrolio.brushaward.entity.GainCashEntity;
import com.galrolio.brushaward.entity.HomePageCategoryEntity;
import com.galrolio.brushaward.entity.HttpResultEntity;
import com.galrolio.brushaward.entity.IntegralInfoEntity;
import com.galrolio.brushaward.entity.KjTopLIneEntity;
import com.galrolio.brushaward.entity.LineChartEntity;
import com.galrolio.brushaward.entity.LogisticsInformationEntity;
import com.galrolio.brushaward.entity.LotteryResultsEntity;
import com.galrolio.brushaward.entity.LuckyDrawHistoryEntity;
import com.galrolio.brushaward.entity.MallHomePageListEntity;
import com.galrolio.brushaward.entity.MemberPriceEntity;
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
import com.galrolio.brushaward.entity.RedPacketBalanceEntity;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.entity.RedPacketIssueEntity;
import com.galrolio.brushaward.entity.RedPacketRecordEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.entity.ShopDetailEntity;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.entity.ShowOrderListEntity;
import com.galrolio.brushaward.entity.SignInEntity;
import com.galrolio.brushaward.entity.SignWinningRecordEntity;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.entity.SystemInfoBean;
import com.galrolio.brushaward.entity.UploadImageEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * Has no fields and only static methods, so the calls share no state here; each public method
 * returns at once and its result arrives later through the given Subscriber. The subscriber's type
 * argument is the type of the envelope's data field, because ResponseMapper strips both the
 * retrofit Response and the HttpResultEntity wrapper before anything is emitted.
 */
public class RetrofitRequest {

    /****************************商城货物*******************************/


    /**
     * 根据分类获取商品列表  （社交</br>
     * 商城</br>
     * 分类</br>
     * 二级分类的精选</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getProductListByClassify(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {
        // The subscriber is handed the BasePageEntity taken from the envelope's data field, never
        // the HttpResultEntity itself; a body code other than the string "200" reaches onError as
        // an ApiException built from that code and the body's message.
        request(RetrofitUtils.getRetrofitInterface()
                .getProductListByClassify(NetworkUtils.getHeardMap(), map)
                .flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 获取积分爱分类列表</br>
     * 积分爱/获取分类列表
     *
     * @param map
     * @param subscriber
     */
    public static void getMemberShipClassifyList(Map<String, String> map, Subscriber<BasePageEntity<ClassifyDetailEntity>> subscriber) {
        // The map goes to the interface untouched, so any page index or filter the endpoint
        // expects has to be put in by the caller beforehand; results are pages of
        // ClassifyDetailEntity.
        request(RetrofitUtils.getRetrofitInterface()
                .getMemberShipClassifyList(NetworkUtils.getHeardMap(), map)
                .flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 积分爱/获取积分爱页列表
     *
     * @param map
     * @param subscriber
     */
    public static void getMemberShipCardList(Map<String, String> map, Subscriber<BasePageEntity<MemberShipCardEntity>> subscriber) {

        // ResponseMapper is attached here, before request adds observeOn, so the status checks run
        // on the thread that emits the Response and not on the main thread.
        request(RetrofitUtils.getRetrofitInterface()
                .getMemberShipCardList(NetworkUtils.getHeardMap(), map)
                .flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 更新接口
     *
     * @param subscriber
     */
    public static void checkVersion(Map<String, String> map, Subscriber<CheckVersionEntity> subscriber) {

        // Unlike the other calls, the first argument is the address from
        // AppConstants.getAppUpdataUrl() rather than the getHeardMap() map, so this request goes
        // to that fixed address and no getHeardMap() map is passed with it.
        request(RetrofitUtils.getRetrofitInterface().checkVersion(AppConstants.getAppUpdataUrl(), map)
                .flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 判断当前用户有没有中奖</br>
     *
     * @param map
     * @param subscriber
     */
    public static void hasLucky(Map<String, String> map, Subscriber<ResultEntity> subscriber) {

        // The outcome sits inside the ResultEntity given to onNext; a failed call never yields an
        // entity and goes to onError instead, so a missing answer must not be read as "no win".
        request(RetrofitUtils.getRetrofitInterface().hasLucky(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 已经触发过  弹窗中奖提示</br>
     *
     * @param map
     * @param subscriber
     */
    public static void alreadyShowWinDialog(Map<String, String> map, Subscriber<ResultEntity> subscriber) {

        // The subscriber receives a ResultEntity on success, or an ApiException when either the
        // HTTP status or the envelope code is not 200.
        request(RetrofitUtils.getRetrofitInterface().alreadyShowWinDialog(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 发送手机验证码
     *
     * @param map
     * @param subscriber
     */
    public static void sentVerifyCode(Map<String, String> map, Subscriber<Object> subscriber) {

        // Subscriber<Object> accepts whatever data type the interface declares, since the mapper's
        // output only has to be a subtype of the subscriber's type; in RxJava 1, Observable.just
        // also passes a null data field straight to onNext.
        request(RetrofitUtils.getRetrofitInterface().sentVerifyCode(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 密码登录
     *
     * @param map
     * @param subscriber
     */
    public static void loginWithPassword(Map<String, String> map, Subscriber<ResultEntity> subscriber) {

        // Nothing is added to the caller's map, so credentials and any login flags must already be
        // in it; onNext runs on the main thread and may update views directly.
        request(RetrofitUtils.getRetrofitInterface().loginWithPassword(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 验证码登录或自动注册
     *
     * @param map
     * @param subscriber
     */
    public static void loginWithSmsCode(Map<String, String> map, Subscriber<Object> subscriber) {

        // Callers get an untyped object in onNext; an envelope code other than "200" comes to
        // onError as an ApiException holding the server's message.
        request(RetrofitUtils.getRetrofitInterface().loginWithSmsCode(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 校验短信验证码（用户注册）,并且注册
     *
     * @param map
     * @param subscriber
     */
    public static void registerApp(Map<String, String> map, Subscriber<Object> subscriber) {

        // Registration fields travel only in the map; an HTTP failure produces an ApiException
        // with the HTTP status and reason phrase, while a server-side rejection produces one with
        // the parsed envelope code.
        request(RetrofitUtils.getRetrofitInterface().registerApp(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 校验手机号是否存在 0：不存在 1：存在
     *
     * @param map
     * @param subscriber
     */
    public static void isPhoneExist(Map<String, String> map, Subscriber<ResultEntity> subscriber) {

        // The 0/1 flag is read from the ResultEntity handed to onNext; errors skip onNext, so a
        // failed lookup must not be treated as "does not exist".
        request(RetrofitUtils.getRetrofitInterface().isPhoneExist(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**************首页**************/

    /**
     * 获取所有分类
     *
     * @param map
     * @param subscriber
     */
    public static void getCategory(Map<String, String> map, Subscriber<BasePageEntity<ClassifyDetailEntity>> subscriber) {

        // Yields the same page type as getMemberShipClassifyList, ClassifyDetailEntity entries
        // wrapped in BasePageEntity, so one subscriber type can serve both.
        request(RetrofitUtils.getRetrofitInterface().getCategory(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 首页banner
     *
     * @param map
     * @param subscriber
     */
    public static void getAdv(Map<String, String> map, Subscriber<BasePageEntity<AdvertisingEntity>> subscriber) {

        // Banner pages arrive on the main thread; an envelope with code "200" and no banners in it
        // still goes to onNext, not to onError.
        request(RetrofitUtils.getRetrofitInterface().getAdv(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 增加广告点击数
     *
     * @param map
     * @param subscriber
     */
    public static void addAdvHits(Map<String, String> map, Subscriber<Object> subscriber) {

        // The Object result carries nothing the caller needs; the subscriber only tells success
        // apart from an ApiException or a transport error.
        request(RetrofitUtils.getRetrofitInterface().addAdvHits(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取抽奖 / 获取活动商品列表(社交)</br>
     * SOC 映射 APP</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getDrawOrActivityList(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {

        // Shares ProductDetailEntity pages with getProductListByClassify, so the same list
        // handling can consume either result.
        request(RetrofitUtils.getRetrofitInterface().getDrawOrActivityList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取抽奖 / 活动商品信息(社交)</br>
     * SOC  映射 APP</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getDrawOrActivityDetail(Map<String, String> map, Subscriber<ProductDetailEntity> subscriber) {

        // Returns a single ProductDetailEntity rather than a page; getMallProductDetails below
        // yields the same type from a different interface method.
        request(RetrofitUtils.getRetrofitInterface().getDrawOrActivityDetail(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 获取商品信息--普通商品用（商城）getMallProductDetails
     *
     * @param map
     * @param subscriber
     */
    public static void getMallProductDetails(Map<String, String> map, Subscriber<ProductDetailEntity> subscriber) {

        // Same result type as getDrawOrActivityDetail, but calls getMallProductDetails on the
        // interface, so which endpoint answers depends on which of the two the caller picks.
        request(RetrofitUtils.getRetrofitInterface().getMallProductDetails(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /*****************店铺相关*****************/

    /**************************************商城-商家入驻***************************************/
    public static void validationRegionWhetherOpen(Map<String, String> map, Subscriber<ResultEntity> subscriber) {

        // The region check result comes back as a ResultEntity; the caller's map must carry
        // whatever region identifiers the endpoint reads.
        request(RetrofitUtils.getRetrofitInterface().validationRegionWhetherOpen(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /*********************************************获取省市县*******************************************************/
    public static void getArea(Map<String, String> map, Subscriber<List<ProvinceCityCountyEntity>> subscriber) {

        // Data is a plain List of ProvinceCityCountyEntity rather than a BasePageEntity, so there
        // is no paging wrapper to unpack.
        request(RetrofitUtils.getRetrofitInterface().getArea(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /************************************购物车接口************************************************************/

    /**
     * 获取购物车 普通商品购物车</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getInView(Map<String, String> map, Subscriber<ShoppingBean> subscriber) {

        // Calls getSettleInView on the interface even though this method is named getInView; the
        // cart arrives as one ShoppingBean.
        request(RetrofitUtils.getRetrofitInterface().getSettleInView(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 将购物车中的商品移除 普通商品购物车清空</br>
     * 普通商品购物车</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getInCancel(Map<String, String> map, Subscriber<Object> subscriber) {

        // Delegates to the interface's getSettleInCancel; the Object result only signals success
        // or failure.
        request(RetrofitUtils.getRetrofitInterface().getSettleInCancel(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /********************************************收获地址相关********************************************************/


    /**
     * 添加/ 修改送货地址
     * <p>
     * id	议物流信息修改时不类传
     * receiverName	是	收货人
     * receiverPlace	是	收货人地址
     * receiverPhone	是	收货人电话, 必须满足手机号规则
     * isDefault	是	是否默认。 0：否；1：是
     * provinceCode	是省份	代码
     * cityCode	是	市代码
     * areaCode	是	地区代码
     *
     * @param map
     * @param subscriber
     */
    public static void addOrModifyAddress(Map<String, String> map, Subscriber<Object> subscriber) {

        // One method serves both add and edit, chosen by the keys listed above; this code checks
        // none of them, so required fields and the phone format are validated only by the server.
        request(RetrofitUtils.getRetrofitInterface().addOrModifyAddress(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取送货地址列表 ( 商城)</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getAddressList(Map<String, String> map, Subscriber<BasePageEntity<AddressDetailEntity>> subscriber) {

        // Address pages come back wrapped in BasePageEntity; getStoreDeliveryAddress and
        // getMallDeliveryAddress return the same type through other interface methods.
        request(RetrofitUtils.getRetrofitInterface().getAddressList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 获取默认收货地址
     *
     * @param map
     * @param subscriber
     */
    public static void getDefaultAddress(Map<String, String> map, Subscriber<AddressDetailEntity> subscriber) {

        // Yields a single AddressDetailEntity; with RxJava 1, a null data field in a successful
        // envelope would reach onNext as null rather than as an error.
        request(RetrofitUtils.getRetrofitInterface().getDefaultAddress(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }

    /**
     * 设置默认收货地址
     *
     * @param map
     * @param subscriber
     */
    public static void setDefaultAddress(Map<String, String> map, Subscriber<Object> subscriber) {

        // The address to mark as default is identified only by what the caller puts in the map;
        // success carries no typed data.
        request(RetrofitUtils.getRetrofitInterface().setDefaultAddress(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }

    /**
     * 删除收货地址
     *
     * @param map
     * @param subscriber
     */
    public static void deleteAddress(Map<String, String> map, Subscriber<Object> subscriber) {

        // Object-typed like setDefaultAddress; any rejection the server reports with a non-"200"
        // code arrives as an ApiException.
        request(RetrofitUtils.getRetrofitInterface().deleteAddress(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }

    /**************************************************会员积分接口******************************************************************/


    /**
     * 获取会员积分等相关信息
     *
     * @param map
     * @param subscriber
     */
    public static void getIntegralInfo(Map<String, String> map, Subscriber<IntegralInfoEntity> subscriber) {

        // IntegralInfoEntity is taken from the envelope's data; an HTTP status other than 200
        // produces an ApiException with that status without the body being read.
        request(RetrofitUtils.getRetrofitInterface().getIntegralInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**
     * 获取商品规格信息（颜色，尺码）
     *
     * @param map
     * @param subscriber
     */
    public static void getFeatureInfo(Map<String, String> map, Subscriber<SpecificationEntity> subscriber) {

        // Specification data for one product; getMallFeatureInfo returns the same
        // SpecificationEntity type through another interface method.
        request(RetrofitUtils.getRetrofitInterface().getFeatureInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**
     * 我的抽奖历史
     * 我的/获取我的历史抽奖列表&geoId={geoId}&pageIndex={pageIndex}&isWin={isWin}
     *
     * @param map
     * @param subscriber
     */
    public static void getLotteryList(Map<String, String> map, Subscriber<BasePageEntity<LuckyDrawHistoryEntity>> subscriber) {
        // Writes geoId into the caller's own map before sending, replacing any value already under
        // that key; the map must therefore be mutable, or put throws
        // UnsupportedOperationException.
        map.put("geoId", GeoUtils.getGeoId());

        // The other query fields named in the javadoc, such as pageIndex and isWin, come only from
        // the caller.
        request(RetrofitUtils.getRetrofitInterface().getLotteryList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }

    /**********************************个人中心************************************/

    public static void getUserInfo(Map<String, String> map, Subscriber<UserInfoEntity> subscriber) {
        // Same geoId injection as getLotteryList; the caller's map is changed and still holds the
        // value after this method returns.
        map.put("geoId", GeoUtils.getGeoId());

        // UserInfoEntity is delivered on the main thread; getUserVipInfo returns the same type
        // from a different interface method.
        request(RetrofitUtils.getRetrofitInterface().getUserInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**************************************密码相关*********************************************/

    /**
     * 设置支付密码
     *
     * @param map
     * @param subscriber
     */
    public static void setPayPassword(Map<String, String> map, Subscriber<Object> subscriber) {


        // Password fields are forwarded exactly as given in the map; no hashing or checking
        // happens in this method.
        request(RetrofitUtils.getRetrofitInterface().setPayPassword(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }

    /**
     * 修改支付密码
     *
     * @param map
     * @param subscriber
     */
    public static void modifyPayPassword(Map<String, String> map, Subscriber<Object> subscriber) {


        // Object result; any rejection the server reports through the envelope code surfaces as an
        // ApiException with that code.
        request(RetrofitUtils.getRetrofitInterface().modifyPayPassword(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**
     * 支付密码是否存在
     *
     * @param map
     * @param subscriber
     */
    public static void existPayPassword(Map<String, String> map, Subscriber<ResultEntity> subscriber) {


        // The existence flag comes inside a ResultEntity; existLoginPassword does the same for the
        // login password through its own endpoint.
        request(RetrofitUtils.getRetrofitInterface().existPayPassword(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**
     * 校验支付原密码是否正确
     *
     * @param map
     * @param subscriber
     */
    public static void validOldPassword(Map<String, String> map, Subscriber<PasswordValidResultEntity> subscriber) {


        // Returns PasswordValidResultEntity, the same type as validSMSCode, so both checks can be
        // handled by one subscriber type.
        request(RetrofitUtils.getRetrofitInterface().validOldPassword(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**
     * 校验短信验证码
     *
     * @param map
     * @param subscriber
     */
    public static void validSMSCode(Map<String, String> map, Subscriber<PasswordValidResultEntity> subscriber) {


        // The code to check travels in the map; the verdict is the PasswordValidResultEntity given
        // to onNext, while transport failures go to onError instead.
        request(RetrofitUtils.getRetrofitInterface().validSMSCode(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }

    /**
     * 修改登录密码
     *
     * @param map
     * @param subscriber
     */
    public static void modifyLoginPassword(Map<String, String> map, Subscriber<Object> subscriber) {


        // Object-typed; the caller learns only whether the change was accepted.
        request(RetrofitUtils.getRetrofitInterface().modifyLoginPassword(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }

    /**
     * 登录密码是否存在
     *
     * @param map
     * @param subscriber
     */
    public static void existLoginPassword(Map<String, String> map, Subscriber<ResultEntity> subscriber) {


        // Mirrors existPayPassword for the login password, with the flag read from the
        // ResultEntity in onNext.
        request(RetrofitUtils.getRetrofitInterface().existLoginPassword(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**
     * 获取商城配送地址</br>
     * 获取送货地址列表 ( 商城)</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getStoreDeliveryAddress(Map<String, String> map, Subscriber<BasePageEntity<AddressDetailEntity>> subscriber) {

        // Despite its name it returns the same page type as getAddressList; only the interface
        // method it calls differs.
        request(RetrofitUtils.getRetrofitInterface().getStoreDeliveryAddress(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /*************************************下单相关***********************************************/

    /**
     * 立即抵扣抽奖金额（立即抵现）预览订单
     *
     * @param map
     * @param subscriber
     */
    public static void discountPreviewOrder(Map<String, String> map, Subscriber<OrderPreviewResultEntity> subscriber) {


        // Only previews: the result is an OrderPreviewResultEntity, and placing the order is a
        // separate call such as discountCreateOrder.
        request(RetrofitUtils.getRetrofitInterface().discountPreviewOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**
     * 预览生成订单</br>
     * 立即购买 确认订单页</br>
     *
     * @param map
     * @param subscriber
     */
    public static void mallProductPreviewOrder(Map<String, String> map, Subscriber<OrderPreviewResultEntity> subscriber) {


        // mallProductPreviewOrder, timableProductPreviewOrder and commandProductPreviewOrder all
        // yield OrderPreviewResultEntity, so one preview screen type can read any of them.
        request(RetrofitUtils.getRetrofitInterface().mallProductPreviewOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }


    /**
     * 立即抵扣抽奖金额（立即抵现）去下单
     *
     * @param map
     * @param subscriber
     */
    public static void discountCreateOrder(String url, Map<String, Object> map, Subscriber<OrderResultEntity> subscriber) {
        // The endpoint address comes from the caller's url argument, and the map is Map<String,
        // Object>, so non-string values can be sent; how they are encoded is decided by the
        // interface method.
        request(RetrofitUtils.getRetrofitInterface().discountCreateOrder(url, NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 免费领取实物商品  生成订单</br>
     *
     * @param map
     * @param subscriber
     */
    public static void freeCreateOrder(Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {
        // Takes string-only parameters, unlike discountCreateOrder; the created order arrives as
        // OrderResultEntity.
        request(RetrofitUtils.getRetrofitInterface().freeCreateOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 购买抽奖次数  下单
     *
     * @param map
     * @param subscriber
     */
    public static void lotteryCreateOrder(Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {

        // Returns the same OrderResultEntity as the other create-order calls, so the same
        // follow-up handling can consume it.
        request(RetrofitUtils.getRetrofitInterface().lotteryCreateOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 线下商家生成订单</br>
     * 线下商家支付生成订单</br>
     *
     * @param map
     * @param subscriber
     */
    public static void offlineCreateOrder(Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {

        // The caller's map is sent unchanged; the order comes back as OrderResultEntity on the
        // main thread.
        request(RetrofitUtils.getRetrofitInterface().offlineCreateOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 上传用户头像
     *
     * @param file
     * @param subscriber
     */
    public static void uploadUserPhoto(File file, Subscriber<Object> subscriber) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用avatar
        MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
        // The file body is created lazily by OkHttp, so the file must still exist and be readable
        // when the request is written on the io thread, not only when this method runs.
        request(RetrofitUtils.getRetrofitInterface().uploadUserPhoto(NetworkUtils.getHeardMap(), body)
                        .flatMap(new ResponseMapper<>()),
                subscriber);
    }


    /**
     * 编辑用户信息
     *
     * @param map
     * @param subscriber
     */
    public static void editUserInfo(Map<String, String> map, Subscriber<Object> subscriber) {

        // Profile fields are passed only through the map; success carries no typed data.
        request(RetrofitUtils.getRetrofitInterface().editUserInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 获取基础系统参数
     *
     * @param map
     * @param subscriber
     */
    public static void systemInfo(Map<String, String> map, Subscriber<SystemInfoBean> subscriber) {

        // SystemInfoBean comes from the envelope's data field like every other result here.
        request(RetrofitUtils.getRetrofitInterface().systemInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 我的抽奖记录</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getDrawRecordList(Map<String, String> map, Subscriber<BasePageEntity<DrawRecordListEntity>> subscriber) {

        // Pages of DrawRecordListEntity; getLuckyRecordList returns the same page type.
        request(RetrofitUtils.getRetrofitInterface().getDrawRecordList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 我的抽奖记录详情</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getDrawRecordDetail(Map<String, String> map, Subscriber<DrawRecordListEntity> subscriber) {

        // Returns a single DrawRecordListEntity, the same type used for the rows of
        // getDrawRecordList.
        request(RetrofitUtils.getRetrofitInterface().getDrawRecordDetail(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 参与该抽奖的用户列表（分页）</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getParticipateUserList(Map<String, String> map, Subscriber<BasePageEntity<ParticipateUserEntity>> subscriber) {

        // Mutates the caller's map by adding geoId, overwriting any existing entry, before the
        // request is built.
        map.put("geoId", GeoUtils.getGeoId());

        // The participant page arrives as BasePageEntity of ParticipateUserEntity;
        // getTimablePartList yields the same type.
        request(RetrofitUtils.getRetrofitInterface().getParticipateUserList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**************************************商品详情界面-评价************************************/

    /**
     * 根据商品ID获取评价列表
     *
     * @param map
     * @param subscriber
     */
    public static void getEvaluateList(Map<String, String> map, Subscriber<BasePageEntity<EvaluateDetailEntity>> subscriber) {

        // Evaluation pages for the product chosen by the caller's map; no product key is added
        // here.
        request(RetrofitUtils.getRetrofitInterface().getEvaluateList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 获取评论标签</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getEvaluateLableList(Map<String, String> map, Subscriber<List<CommentEntity>> subscriber) {

        // The labels arrive as a plain List of CommentEntity, not a page.
        request(RetrofitUtils.getRetrofitInterface().getEvaluateLableList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 创建评价信息</br>
     *
     * @param map
     * @param subscriber
     */
    public static void creatEvaluateInfo(Map<String, Object> map, Subscriber<Object> subscriber) {

        // Uses Map<String, Object> so the evaluation can carry non-string values; encoding is left
        // to the interface method.
        request(RetrofitUtils.getRetrofitInterface().creatEvaluateInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 获取物流信息</p>
     *
     * @param map
     * @param subscriber
     */
    public static void getOrderLogistic(Map<String, String> map, Subscriber<LogisticsInformationEntity> subscriber) {

        // The tracking data comes back as one LogisticsInformationEntity for the order named in
        // the map.
        request(RetrofitUtils.getRetrofitInterface().getOrderLogistic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 确认收货
     *
     * @param map
     * @param subscriber
     */
    public static void confirmOrder(Map<String, String> map, Subscriber<Object> subscriber) {

        // Object result; confirming receipt reports only success or an ApiException.
        request(RetrofitUtils.getRetrofitInterface().confirmOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 再次支付订单
     *
     * @param map
     * @param subscriber
     */
    public static void continuePayOrder(Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {

        // Re-payment returns the same OrderResultEntity as the create-order calls, so the same
        // payment step can follow either.
        request(RetrofitUtils.getRetrofitInterface().continuePayOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 获取用户历史抽奖记录
     *
     * @param map
     * @param subscriber
     */
    public static void getLuckyDrawHistoryList(Map<String, String> map, Subscriber<BasePageEntity<LuckyDrawHistoryEntity>> subscriber) {
        // Adds geoId to the caller's map like getLotteryList; any geoId the caller set is
        // replaced.
        map.put("geoId", GeoUtils.getGeoId());

        // Same result type as getLotteryList, LuckyDrawHistoryEntity pages, reached through a
        // different interface method.
        request(RetrofitUtils.getRetrofitInterface().getLuckyDrawHistoryList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);


    }

    /**
     * 获取我的中奖记录
     *
     * @param map
     * @param subscriber
     */
    public static void getLuckyRecordList(Map<String, String> map, Subscriber<BasePageEntity<DrawRecordListEntity>> subscriber) {

        // Returns DrawRecordListEntity pages like getDrawRecordList.
        request(RetrofitUtils.getRetrofitInterface().getLuckyRecordList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 获取晒单列表（全部或我的）
     *
     * @param map
     * @param subscriber
     */
    public static void getShowOrderList(Map<String, String> map, Subscriber<ShowOrderListEntity> subscriber) {

        // The result is one ShowOrderListEntity, not a BasePageEntity; whether the full list or
        // the user's own is returned depends on the caller's map.
        request(RetrofitUtils.getRetrofitInterface().getShowOrderList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 根据商品和中奖用户获取地址
     *
     * @param map
     * @param subscriber
     */
    public static void getLuckyRecordAddress(Map<String, String> map, Subscriber<AddressDetailEntity> subscriber) {

        // A single AddressDetailEntity chosen by the product and user fields the caller supplies.
        request(RetrofitUtils.getRetrofitInterface().getLuckyRecordAddress(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取我的购买记录
     *
     * @param map
     * @param subscriber
     */
    public static void getPurchaseRecordList(Map<String, String> map, Subscriber<BasePageEntity<PurchaseRecordDetailEntity>> subscriber) {

        // Pages of PurchaseRecordDetailEntity; getPurchaseRecordDetail returns one entry of the
        // same type.
        request(RetrofitUtils.getRetrofitInterface().getPurchaseRecordList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**
     * 商品购买记里的商品明细
     *
     * @param map
     * @param subscriber
     */
    public static void getPurchaseRecordDetail(Map<String, String> map, Subscriber<PurchaseRecordDetailEntity> subscriber) {

        // One PurchaseRecordDetailEntity, matching the row type of getPurchaseRecordList.
        request(RetrofitUtils.getRetrofitInterface().getPurchaseRecordDetail(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**********************************关注接口******************************************************/

    /**
     * 添加/取消店铺关联＜----可以取消
     *
     * @param map
     * @param subscriber
     */
    public static void saveUserStroeConnect(Map<String, String> map, Subscriber<Object> subscriber) {

        // The map decides whether this adds or cancels; the calls that follow each reach their own
        // interface method.
        request(RetrofitUtils.getRetrofitInterface().saveUserStroeConnect(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 添加/取消店铺关联＜----只能添加
     *
     * @param map
     * @param subscriber
     */
    public static void AddUserStroeConnect(Map<String, String> map, Subscriber<Object> subscriber) {

        // The public name starts with a capital A, but the interface method it calls is
        // addUserStroeConnect.
        request(RetrofitUtils.getRetrofitInterface().addUserStroeConnect(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 取消用户 店铺关联＜----只能取消
     *
     * @param map
     * @param subscriber
     */
    public static void cancelUserStroeRelationConnect(Map<String, String> map, Subscriber<Object> subscriber) {

        // Object result; the relation to cancel is named only by the caller's map.
        request(RetrofitUtils.getRetrofitInterface().cancelUserStroeRelationConnect(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 取消用户 店铺关联＜----只能取消  后台改变值
     *
     * @param map
     * @param subscriber
     */
    public static void cancelUserStroeRelationChange(Map<String, String> map, Subscriber<Object> subscriber) {

        // Reaches cancelUserStroeRelationChange on the interface, separate from
        // cancelUserStroeRelationConnect above.
        request(RetrofitUtils.getRetrofitInterface().cancelUserStroeRelationChange(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 取消 店铺关联＜----只能取消
     *
     * @param map
     * @param subscriber
     */
    public static void cancelUserStroeConnect(Map<String, String> map, Subscriber<Object> subscriber) {

        // Object-typed; success carries no data.
        request(RetrofitUtils.getRetrofitInterface().cancelUserStroeConnect(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 批量/取消 店铺关联＜----只能取消
     *
     * @param map
     * @param subscriber
     */
    public static void cancelUserserStoreRelation(Map<String, String> map, Subscriber<Object> subscriber) {

        // The batch of relations is described entirely by the map's string values.
        request(RetrofitUtils.getRetrofitInterface().cancelUserserStoreRelation(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 我的关注店铺列表
     *
     * @param map
     * @param subscriber
     */
    public static void focusOnList(Map<String, String> map, Subscriber<BasePageEntity<AttentionDetailBean>> subscriber) {

        // Followed shops arrive as AttentionDetailBean pages.
        request(RetrofitUtils.getRetrofitInterface().focusOnList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 我的收藏列表</br>
     *
     * @param map
     * @param subscriber
     */
    public static void CollectList(Map<String, String> map, Subscriber<BasePageEntity<FavoriteBean>> subscriber) {

        // CollectList calls collectList on the interface and CollectListProduct calls
        // collectListPage; both yield FavoriteBean pages.
        request(RetrofitUtils.getRetrofitInterface().collectList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 我的-我的商品收藏列表
     *
     * @param map
     * @param subscriber
     */
    public static void CollectListProduct(Map<String, String> map, Subscriber<BasePageEntity<FavoriteBean>> subscriber) {

        // Same FavoriteBean page type as CollectList, fetched through collectListPage.
        request(RetrofitUtils.getRetrofitInterface().collectListPage(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /******************************************第三方登录******************************************/

    /**
     * 第三方授权登录接口
     * authType	是	授权登录类型。 WX：微信。 QQ：QQ。
     * WECHAT_FRID：微信朋友圈
     * WECHAT：微信
     * QQZONE：QQ空间
     * QQ：QQ
     * <p>
     * authId	是	授权用户编号	授权用户唯一标识
     * authType	是	授权登录类型	授权登录类型（QQ或者WX）
     * authInfo	是	授权用户信息	授权用户信息（JSON格式）
     *
     * @param map
     * @param subscriber
     */
    public static void authLogin(Map<String, String> map, Subscriber<AuthLoginEntity> subscriber) {

        // authInfo travels as a JSON string value inside the map, as listed above; the result is
        // an AuthLoginEntity on success.
        request(RetrofitUtils.getRetrofitInterface().authLogin(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 第三方授权--登录绑定手机号码
     *
     * @param map
     * @param subscriber
     */
    public static void bindAndVaildateCode(Map<String, String> map, Subscriber<AuthLoginEntity> subscriber) {

        // Returns the same AuthLoginEntity type as authLogin.
        request(RetrofitUtils.getRetrofitInterface().bindAndVaildateCode(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 合并手机号码与授权账户  处理用户第三方授权手机号码问题
     * <p>
     * 手机号码用于合并的手机号码
     * 发送短信验证码的目的手机类型。 0：不存在用户的手机号码绑定与第三方授权账号手机号码绑定；1：存在用户使用的手机号码与第三方授权账号手机号码绑定；（获取短信验证码标识）
     * 手机服验证码用于合并的手机验证码
     * token	否	加密授权信息（未绑定手机号码不能为空）
     *
     * @param map
     * @param subscriber
     */
    public static void mergePhone(Map<String, String> map, Subscriber<Object> subscriber) {

        // The merge fields and token are all taken from the caller's map; the Object result only
        // signals success.
        request(RetrofitUtils.getRetrofitInterface().mergePhone(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 覆盖授权信息    将第三方授权账号的绑定手机号码与当前用户绑定的手机号码进行一致
     *
     * @param map
     * @param subscriber
     */
    public static void replaceAuth(Map<String, String> map, Subscriber<Object> subscriber) {

        // Object-typed; the replacement is described only by the caller's map.
        request(RetrofitUtils.getRetrofitInterface().replaceAuth(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 支付:构建授权信息并保存
     * storeId	是	商户编号编号
     * token	是	授权登录信息
     * type	是	支付类型
     *
     * @param map
     * @param subscriber
     */
    public static void buildAuthInfoMapByType(Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {

        // The authorisation result is read as an OrderResultEntity, the same type the order calls
        // return.
        request(RetrofitUtils.getRetrofitInterface().buildAuthInfoMapByType(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**************************************************店铺主页相关***************************************/

    /**
     * 获取店铺主页展示信息
     *
     * @param map
     * @param subscriber
     */
    public static void getShopDetail(Map<String, String> map, Subscriber<ShopDetailEntity> subscriber) {

        // The shop page comes back as one ShopDetailEntity for the shop named in the map.
        request(RetrofitUtils.getRetrofitInterface().getShopDetail(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 商家入驻（发送验证码）
     * mobile	是	手机号码	11位手机号码
     * type	否	验证码类型	0：注册；1：忘记密码；2：绑定手机号码（文本无效）；3：修改手机号码（默认发送手机验证码给新手机）；
     *
     * @param map
     * @param subscriber
     */
    public static void settleInSendCode(Map<String, String> map, Subscriber<ResultEntity> subscriber) {

        // The mobile and type fields listed above are forwarded unchecked; the server's answer is
        // a ResultEntity.
        request(RetrofitUtils.getRetrofitInterface().settleInSendCode(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /**
     * 商家入驻（校验手机验证码）
     * userId	否	用户编号（修改手机号码）	修改手机号码的时候用，其余情况不用传递
     * mobile	是	手机号码	手机号码
     * smsCode	是	验证码
     *
     * @param map
     * @param subscriber
     */
    public static void settleInValidCode(Map<String, String> map, Subscriber<Object> subscriber) {

        // Object result; a wrong code shows up as an ApiException from the envelope code.
        request(RetrofitUtils.getRetrofitInterface().settleInValidCode(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }


    /****************************************商家入驻（企业类型）********************************************/

    /**
     * 商家入驻- 企业类型</br>
     *
     * @param url
     * @param files
     * @param map
     * @param subscriber
     */
    public static void settleInEnterparse(String url, List<File> files, Map<String, String> map, Subscriber<ResultEntity> subscriber) {
        // All parts go into one map keyed by part name; a HashMap has no defined order, so parts
        // are not sent in the order the files or fields were supplied.
        Map<String, RequestBody> fileMap = new HashMap<>();

        // Each file goes under field name file; the key closes the quoted name and appends a
        // filename attribute, so when written into a Content-Disposition name="..." value, as
        // Retrofit part maps do, the part reads name="file"; filename="<the file's name>".
        for (int i = 0; i < files.size(); i++) {
            RequestBody RBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            // Keys differ only by file name, so two files whose getName() is the same collide and
            // the later one replaces the earlier in fileMap.
            fileMap.put("file\"; filename=\"" + files.get(i).getName(), RBody);
        }

        // The keys are copied to a list only so the loop can index them; each text field becomes
        // its own part keyed by the plain field name.
        Set<String> keyset = map.keySet();
        List<String> list = new ArrayList<>(keyset);

        for (int i = 0; i < list.size(); i++) {
            // The text is turned into bytes here, so a null value in the caller's map makes
            // RequestBody.create fail before any request is made.
            RequestBody mBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list.get(i)));
            // Plain field names contain no quote, so they cannot collide with the file keys built
            // above.
            fileMap.put(list.get(i), mBody);
        }

        // The url argument chooses the endpoint; the whole part map is passed on, and the response
        // data is unwrapped to a ResultEntity.
        request(RetrofitUtils.getRetrofitInterface().settleInEnterparse(url, NetworkUtils.getHeardMap(), fileMap)
                .flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * Builds the same multipart body as settleInEnterparse, with each file under field name file,
     * but posts it through settleInMerchant on the interface instead of to a caller-given url.
     */
    public static void settleInMerchant(List<File> files, Map<String, String> map, Subscriber<ResultEntity> subscriber) {
        Map<String, RequestBody> fileMap = new HashMap<>();

        for (int i = 0; i < files.size(); i++) {
            RequestBody RBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            // As in settleInEnterparse, two files with the same name overwrite one another.
            fileMap.put("file\"; filename=\"" + files.get(i).getName(), RBody);
        }

        Set<String> keyset = map.keySet();
        List<String> list = new ArrayList<>(keyset);

        for (int i = 0; i < list.size(); i++) {
            // A null map value fails here, in RequestBody.create, just as in settleInEnterparse.
            RequestBody mBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list.get(i)));
            fileMap.put(list.get(i), mBody);
        }

        // The result is read as a ResultEntity once ResponseMapper has checked both status codes.
        request(RetrofitUtils.getRetrofitInterface().settleInMerchant(NetworkUtils.getHeardMap(), fileMap)
                .flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * Builds a multipart body in which file position fixes the field name, so the list order is
     * part of the contract; the result is typed ShoppingBean and comes from the interface's
     * settleInApply.
     */
    public static void settleApply(List<File> files, Map<String, String> map, Subscriber<ShoppingBean> subscriber) {
        Map<String, RequestBody> fileMap = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            // The body is created before the index test, so files beyond index 2 are wrapped but
            // never added to fileMap and are not sent.
            RequestBody RBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));

            // For files [a.jpg, b.jpg, c.jpg] the parts are named licenseFile, cardFront and
            // cardBack with each file's own name as filename; a list of two files sends no
            // cardBack part.
            if (i == 0) {
                fileMap.put("licenseFile\"; filename=\"" + files.get(i).getName(), RBody);
            } else if (i == 1) {
                fileMap.put("cardFront\"; filename=\"" + files.get(i).getName(), RBody);
            } else if (i == 2) {
                fileMap.put("cardBack\"; filename=\"" + files.get(i).getName(), RBody);
            }
        }

        Set<String> keyset = map.keySet();
        List<String> list = new ArrayList<>(keyset);
        // Text fields are added after the files with plain keys, which contain no quote and so
        // never replace a file part.
        for (int i = 0; i < list.size(); i++) {
            RequestBody mBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list.get(i)));
            fileMap.put(list.get(i), mBody);
        }

        // Sent through settleInApply on the interface, although this method is named settleApply.
        request(RetrofitUtils.getRetrofitInterface().settleInApply(NetworkUtils.getHeardMap(), fileMap)
                .flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 获取快讯服务走马灯列表接口
     *
     * @param map
     * @param subscriber
     */
    public static void getKjTopLineList(Map<String, String> map, Subscriber<List<KjTopLIneEntity>> subscriber) {
        // Ticker items come back as a plain List of KjTopLIneEntity, not a page.
        request(RetrofitUtils.getRetrofitInterface().getKjTopLineList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 商城  获取商城配送地址 （分页）
     *
     * @param map
     * @param subscriber
     */
    public static void getMallDeliveryAddress(Map<String, String> map, Subscriber<BasePageEntity<AddressDetailEntity>> subscriber) {
        // AddressDetailEntity pages, the same type as getAddressList and getStoreDeliveryAddress.
        request(RetrofitUtils.getRetrofitInterface().getMallDeliveryAddress(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 商城 获取商品规格属性值
     *
     * @param map
     * @param subscriber
     */
    public static void getMallFeatureInfo(Map<String, String> map, Subscriber<SpecificationEntity> subscriber) {
        // Same SpecificationEntity result as getFeatureInfo, through the mall interface method.
        request(RetrofitUtils.getRetrofitInterface().getMallFeatureInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 商城  商城首页列表
     *
     * @param map
     * @param subscriber
     */
    public static void getMallHomePageList(Map<String, String> map, Subscriber<List<MallHomePageListEntity>> subscriber) {
        // The home sections arrive as a plain List of MallHomePageListEntity.
        request(RetrofitUtils.getRetrofitInterface().getMallHomePageList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 商城 获取商品列表
     *
     * @param map
     * @param subscriber
     */
    public static void getProductList(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {
        // ProductDetailEntity pages; search, discovery and the listing calls share this type.
        request(RetrofitUtils.getRetrofitInterface().getProductList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 商城 商品详情
     *
     * @param map
     * @param subscriber
     */
    public static void getProductDetail(Map<String, String> map, Subscriber<ProductDetailEntity> subscriber) {
        // One ProductDetailEntity for the product named in the caller's map.
        request(RetrofitUtils.getRetrofitInterface().getProductDetail(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 商品搜索接口
     *
     * @param url
     * @param map
     * @param subscriber
     */
    public static void getSearchResultList(String url, Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {
        // The search address is supplied by the caller, so one method can serve different search
        // endpoints with the same ProductDetailEntity page result.
        request(RetrofitUtils.getRetrofitInterface().getSearchResultList(url, NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 增加免费次数
     *
     * @param subscriber
     */
    public static void upDataFreeChance(Subscriber<Object> subscriber) {
        // Takes no parameter map; only the getHeardMap() map goes with the request.
        request(RetrofitUtils.getRetrofitInterface().upDataFreeChance(NetworkUtils.getHeardMap()).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 版本更新接口
     */
    public static void checkAppVersion(Map<String,String> map,Subscriber<Object> subscriber){
        // Unlike checkVersion, this version check passes the getHeardMap() map and returns an
        // untyped Object.
        request(RetrofitUtils.getRetrofitInterface().checkAppVersion (NetworkUtils.getHeardMap(),map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 查询已经绑定账户列表
     */
    public static void accountBindList(Subscriber<List<PayAccountDetailEntity>> subscriber){
        // No map argument; the bound accounts arrive as a plain List of PayAccountDetailEntity.
        request(RetrofitUtils.getRetrofitInterface().accountBindList (NetworkUtils.getHeardMap()).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**删除提现账号**/
    public static void deleteCashWithdrawalAccount(Map<String,String> map,Subscriber<Object> subscriber){
        // The account to delete is named only by the map; the Object result signals success.
        request(RetrofitUtils.getRetrofitInterface().deleteCashWithdrawalAccount (NetworkUtils.getHeardMap(),map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 绑定账户
     */
    public static void bindAccount(Map<String,String> map,Subscriber<PayAccountDetailEntity> subscriber){
        // The newly bound account comes back as one PayAccountDetailEntity.
        request(RetrofitUtils.getRetrofitInterface().bindAccount (NetworkUtils.getHeardMap(),map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 立即提现
     */
    public static void withdrawal(String url,Map<String,String> map,Subscriber<ResultEntity> subscriber){
        // The withdrawal endpoint address comes from the caller's url argument.
        request(RetrofitUtils.getRetrofitInterface().withdrawal (url,NetworkUtils.getHeardMap(),map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 校验是否达到提现门槛
     */
    public static void withdrawalMinAmount(Map<String,String> map,Subscriber<ResultEntity> subscriber){
        // The threshold verdict sits in the ResultEntity given to onNext.
        request(RetrofitUtils.getRetrofitInterface().withdrawalMinAmount(NetworkUtils.getHeardMap(),map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 校验验证码
     */
    public static void validateAndRemoveSmsCode(Map<String,String> map,Subscriber<ResultEntity> subscriber){
        // Result is a ResultEntity; a wrong code arrives as an ApiException rather than as an
        // entity.
        request(RetrofitUtils.getRetrofitInterface().validateAndRemoveSmsCode(NetworkUtils.getHeardMap(),map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 发送验证码
     */
    public static void sendSmsCode(Subscriber<Object> subscriber){
        // Sends no map, unlike sentVerifyCode, which forwards the caller's parameters.
        request(RetrofitUtils.getRetrofitInterface().sendSmsCode(NetworkUtils.getHeardMap()).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 提现列表
     */
    public static void getGainCashList(Map<String,Object> map,Subscriber<BasePageEntity<GainCashEntity>> subscriber){
        // The map is Map<String, Object>, so paging values need not be strings.
        request(RetrofitUtils.getRetrofitInterface().getGainCashList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 保存用户参数
     */
    public static void saveUserPart(Map<String,String> map, Subscriber<ResultEntity> subscriber){
        // The parameters to save are taken from the map as given; the reply is a ResultEntity.
        request(RetrofitUtils.getRetrofitInterface().saveUserPart(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 我的金币列表
     */
    public static void getKJCoinList(Map<String, String> map, Subscriber<BasePageEntity<MyKJCoidDetailEntity>> subscriber) {
        // MyKJCoidDetailEntity pages for the user's coin history.
        request(RetrofitUtils.getRetrofitInterface().getKJCoinList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 首页-限时免费-热卖区列表
     */
    public static void getPromotionFreeHot(Map<String,String> map,Subscriber<BasePageEntity<ProductDetailEntity>> subscriber){
        // Another source of ProductDetailEntity pages, through its own interface method.
        request(RetrofitUtils.getRetrofitInterface().getPromotionFreeHot(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 优惠券列表
     */
    public static void getCouponList(Map<String,String> map, Subscriber<BasePageEntity<DiscountCouponEntity>> subscriber){
        // DiscountCouponEntity pages; getCouponInfo returns a single entry of the same type.
        request(RetrofitUtils.getRetrofitInterface().getCouponList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 优惠券详情
     */
    public static void getCouponInfo(Map<String,String> map, Subscriber<DiscountCouponEntity> subscriber){
        // One DiscountCouponEntity for the coupon named in the map.
        request(RetrofitUtils.getRetrofitInterface().getCouponInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }



    /**
     * 微站申请
     */
    public static void saveMicroStation(Map<String, String> map, List<File> files, Subscriber<MicroStationEntity> subscriber) {
        // File position fixes the field: 0 is cardFrontFile, 1 cardBackFile, 2 facadeFile and 3
        // insideFile; a fifth file is wrapped but not added, and a shorter list simply omits the
        // later fields.
        Map<String, RequestBody> fileMap = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody RBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            // For files [front.png, back.png] only cardFrontFile and cardBackFile are sent, each
            // carrying its own file name as filename.
            if (i == 0) {
                fileMap.put("cardFrontFile\"; filename=\"" + files.get(i).getName(), RBody);
            } else if (i == 1) {
                fileMap.put("cardBackFile\"; filename=\"" + files.get(i).getName(), RBody);
            } else if (i == 2) {
                fileMap.put("facadeFile\"; filename=\"" + files.get(i).getName(), RBody);
            } else if (i == 3) {
                fileMap.put("insideFile\"; filename=\"" + files.get(i).getName(), RBody);
            }
        }

        // Text fields follow with plain keys; the parameters here come map first, then files, the
        // reverse of settleApply.
        Set<String> keyset = map.keySet();
        List<String> list = new ArrayList<>(keyset);
        for (int i = 0; i < list.size(); i++) {
            RequestBody mBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list.get(i)));
            fileMap.put(list.get(i), mBody);
        }

        // The result is a MicroStationEntity, the same type getMicroStation returns.
        request(RetrofitUtils.getRetrofitInterface().saveMicroStation(NetworkUtils.getHeardMap(), fileMap)
                .flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 微站申请记录
     */
    public static void getRecord(Map<String, String> map, Subscriber<BasePageEntity<MicroStationRecordEntity>> subscriber) {
        // Application records arrive as MicroStationRecordEntity pages.
        request(RetrofitUtils.getRetrofitInterface().getRecord(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 申请成功微站信息
     */
    public static void getMicroStation(Map<String, String> map, Subscriber<MicroStationEntity> subscriber) {
        // One MicroStationEntity, matching the type returned by saveMicroStation.
        request(RetrofitUtils.getRetrofitInterface().getMicroStation(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 校验是否可进入微站</br>
     */
    public static void verifyVbEnter(Map<String, String> map, Subscriber<ResultEntity> subscriber) {
        // The entry check result is read from the ResultEntity in onNext.
        request(RetrofitUtils.getRetrofitInterface().verifyVbEnter(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 限时兑获取列表
     */
    public static void getTimableList(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {
        // ProductDetailEntity pages like the other product listings.
        request(RetrofitUtils.getRetrofitInterface().getTimableList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 限时兑获取详情
     */
    public static void getTimingLotteryDetail(Map<String, String> map, Subscriber<ProductDetailEntity> subscriber) {
        // One ProductDetailEntity for the item named in the caller's map.
        request(RetrofitUtils.getRetrofitInterface().getTimingLotteryDetail(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 限时兑参与记录
     */
    public static void getTimablePartList(String url, Map<String, String> map, Subscriber<BasePageEntity<ParticipateUserEntity>> subscriber) {
        // Besides taking a caller-chosen url, this method writes geoId into the caller's map,
        // replacing any earlier value.
        map.put("geoId", GeoUtils.getGeoId());

        // Yields ParticipateUserEntity pages, the same type as getParticipateUserList.
        request(RetrofitUtils.getRetrofitInterface().getTimablePartList(url, NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 获取红包列表</br>
     *
     * @param map
     * @param subscriber
     */
    public static void getRedEnvList(Map<String, String> map, Subscriber<List<RedPacketEntity>> subscriber) {
        // A plain List of RedPacketEntity rather than a page.
        request(RetrofitUtils.getRetrofitInterface().getRedEnvList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取红包详情
     */
    public static void getRedEnvInfo(Map<String, String> map, Subscriber<RedPacketEntity> subscriber) {
        // One RedPacketEntity; openRedEnv and openRedPackage return the same type.
        request(RetrofitUtils.getRetrofitInterface().getRedEnvInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 抢红包
     */
    public static void openRedEnv(Map<String, String> map, Subscriber<RedPacketEntity> subscriber) {
        // The response is a RedPacketEntity like getRedEnvInfo, so the same handling can display
        // it.
        request(RetrofitUtils.getRetrofitInterface().openRedEnv(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 限时兑获取获奖名单
     */
    public static void getTimableAwadinfo(Map<String, String> map, Subscriber<List<AwardEntity>> subscriber) {
        // Winners come as a plain List of AwardEntity; getCommandAwadinfo returns the same type.
        request(RetrofitUtils.getRetrofitInterface().getTimableAwadinfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 限时兑获取推荐商品列表
     */
    public static void getTimableProductList(Map<String, String> map, Subscriber<List<RecommendCommoditiesEntity>> subscriber) {
        // A plain List of RecommendCommoditiesEntity, the same type as getCommandProductList.
        request(RetrofitUtils.getRetrofitInterface().getTimableProductList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取限时兑活动开奖列表
     */
    public static void getTimeLotteryList(String url, Map<String, String> map, Subscriber<BasePageEntity<LotteryResultsEntity>> subscriber) {
        // The caller supplies the address; results are LotteryResultsEntity pages.
        request(RetrofitUtils.getRetrofitInterface().getTimeLotteryList(url, NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }


    /**************************************************签到相关********************************************************/

    /**
     * 获取签到信息
     *
     * @param map
     * @param subscriber
     */
    public static void getSignInfo(Map<String, String> map, Subscriber<SignInEntity> subscriber) {

        // The sign-in state comes back as one SignInEntity.
        request(RetrofitUtils.getRetrofitInterface().getSignInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 签到
     *
     * @param map
     * @param subscriber
     */
    public static void signSign(Map<String, String> map, Subscriber<SignInEntity> subscriber) {

        // Signing in returns the same SignInEntity as getSignInfo, so one subscriber type serves
        // both.
        request(RetrofitUtils.getRetrofitInterface().signSign(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 历届中奖名单
     *
     * @param map
     * @param subscriber
     */
    public static void getActivityAgoList(Map<String, String> map, Subscriber<List<SignWinningRecordEntity>> subscriber) {

        // Past winners arrive as a plain List of SignWinningRecordEntity.
        request(RetrofitUtils.getRetrofitInterface().getActivityAgoList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 限时兑生成订单
     */
    public static void limableOrder(Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {
        // The created order is an OrderResultEntity, like the other order calls.
        request(RetrofitUtils.getRetrofitInterface().limableOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 限时兑下单 预览接口
     */
    public static void timableProductPreviewOrder(Map<String, String> map, Subscriber<OrderPreviewResultEntity> subscriber) {
        // Preview only; placing the order is the separate limableOrder call.
        request(RetrofitUtils.getRetrofitInterface().timableProductPreviewOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取红包消费记录
     */
    public static void getRedCapitaLogDetails(Map<String, String> map, Subscriber<BasePageEntity<RedPacketRecordEntity>> subscriber) {
        // RedPacketRecordEntity pages; getRedCapitaLogDetails2 returns RedPacketEntity pages
        // instead.
        request(RetrofitUtils.getRetrofitInterface().getRedCapitaLogDetails(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 添加地址
     */
    public static void addAddress(Map<String, String> map, Subscriber<Object> subscriber) {
        // Reaches addAddress on the interface, separate from addOrModifyAddress.
        request(RetrofitUtils.getRetrofitInterface().addAddress(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 获取红包余额
     */
    public static void getRedBalance(Subscriber<ResultEntity> subscriber) {
        // No parameter map; the balance is read from the ResultEntity.
        request(RetrofitUtils.getRetrofitInterface().getRedBalance(NetworkUtils.getHeardMap()).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 保存会员申请
     */
    public static void saveVipUserApply(Map<String, String> map, Subscriber<Object> subscriber) {
        // Application fields are forwarded as given; success carries no typed data.
        request(RetrofitUtils.getRetrofitInterface().saveVipUserApply(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 判断是否已申请会员
     */
    public static void vipisApply(Subscriber<ResultEntity> subscriber) {
        // Takes no map; the answer is a ResultEntity.
        request(RetrofitUtils.getRetrofitInterface().vipisApply(NetworkUtils.getHeardMap()).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 获取首页广告位集合
     */
    public static void getTenAdvInfo(Map<String, String> map, Subscriber<ResultEntity> subscriber) {
        // The ad slots come back in a ResultEntity rather than a typed list.
        request(RetrofitUtils.getRetrofitInterface().getTenAdvInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 集分宝获取列表
     */
    public static void getCommandPageList(Map<String, String> map, Subscriber<BasePageEntity<CommandLotteryDetailEntity>> subscriber) {
        // CommandLotteryDetailEntity pages; getCommandById returns a single entry of the same
        // type.
        request(RetrofitUtils.getRetrofitInterface().getCommandPageList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 集分宝获取详情
     */
    public static void getCommandById(Map<String, String> map, Subscriber<CommandLotteryDetailEntity> subscriber) {
        // One CommandLotteryDetailEntity for the id in the caller's map.
        request(RetrofitUtils.getRetrofitInterface().getCommandById(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 集分宝获取获奖名单
     */
    public static void getCommandAwadinfo(Map<String, String> map, Subscriber<List<AwardEntity>> subscriber) {
        // Same List of AwardEntity type as getTimableAwadinfo.
        request(RetrofitUtils.getRetrofitInterface().getCommandAwadinfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 集分宝获取推荐商品列表
     */
    public static void getCommandProductList(Map<String, String> map, Subscriber<List<RecommendCommoditiesEntity>> subscriber) {
        // Same List of RecommendCommoditiesEntity type as getTimableProductList.
        request(RetrofitUtils.getRetrofitInterface().getCommandProductList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 集分宝生成订单
     */
    public static void commandOrder(Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {
        // Returns OrderResultEntity like the other order-creation calls.
        request(RetrofitUtils.getRetrofitInterface().commandOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 集分宝预览订单
     */
    public static void commandProductPreviewOrder(Map<String, String> map, Subscriber<OrderPreviewResultEntity> subscriber) {
        // Preview counterpart of commandOrder, yielding OrderPreviewResultEntity.
        request(RetrofitUtils.getRetrofitInterface().commandProductPreviewOrder(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 提现进度 跟多按钮
     */
    public static void getMarke(Map<String, String> map, Subscriber<GainCashEntity> subscriber) {
        // One GainCashEntity; getMarkePart returns pages of the same type.
        request(RetrofitUtils.getRetrofitInterface().getMarke(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 提现进度 跟多按钮后列表
     */
    public static void getMarkePart(Map<String, String> map, Subscriber<BasePageEntity<GainCashEntity>> subscriber) {
        // GainCashEntity pages, matching getGainCashList's page type.
        request(RetrofitUtils.getRetrofitInterface().getMarkePart(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 取得参与者的信息
     */
    public static void getMarkePartInfo(Map<String, String> map, Subscriber<GainCashEntity> subscriber) {
        // One GainCashEntity for the participant named in the map.
        request(RetrofitUtils.getRetrofitInterface().getMarkePartInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 小米：判断是否在审核环境
     */
    public static void isXiaomiReview(Map<String, String> map, Subscriber<ResultEntity> subscriber) {
        // The review-environment flag is read from the ResultEntity only in onNext; errors do not
        // produce one.
        request(RetrofitUtils.getRetrofitInterface().isXiaomiReview(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 底部导航条配置
     */
    public static void getAdvList(Map<String, String> map, Subscriber<AdvertisingListEntity> subscriber) {
        // The navigation configuration arrives as one AdvertisingListEntity.
        request(RetrofitUtils.getRetrofitInterface().getAdvList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 获取分类
     */
    public static void getNewCategory(Map<String, String> map, Subscriber<HomePageCategoryEntity> subscriber) {
        // Returns one HomePageCategoryEntity, unlike getCategory, which returns pages.
        request(RetrofitUtils.getRetrofitInterface().getNewCategory(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 点击广告增加点击率
     */
    public static void advHits(Map<String, String> map, Subscriber<Object> subscriber) {
        // advHits and addAdvHits call two different interface methods.
        request(RetrofitUtils.getRetrofitInterface().advHits(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 分享统计
     */
    public static void shareInfo(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object result; the share details travel only in the map.
        request(RetrofitUtils.getRetrofitInterface().shareInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
     /**
     * 发红包
     */
    public static void createRedPack(RedPacketIssueEntity entity, Subscriber<RedPacketIssueEntity> subscriber) {
        // Passes the RedPacketIssueEntity itself to the interface instead of a map, and the reply
        // is unwrapped to the same entity type.
        request(RetrofitUtils.getRetrofitInterface().createRedPack(NetworkUtils.getHeardMap(), entity).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 红包提示
     */
    public static void redPacketTips(Map<String, String> map, Subscriber<RedPacketIssueEntity> subscriber) {
        // The tips arrive as a RedPacketIssueEntity, the type createRedPack sends and returns.
        request(RetrofitUtils.getRetrofitInterface().redPacketTips(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 发布红包上传图片
     */
    public static void uploadPicture(Map<String, String> map, List<File> files, Subscriber<UploadImageEntity> subscriber) {
        // Same part layout as settleInEnterparse: each file under field name file, keys made
        // distinct only by file name, then one text part per map entry.
        Map<String, RequestBody> fileMap = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody RBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            fileMap.put("file\"; filename=\"" + files.get(i).getName(), RBody);
        }
        Set<String> keyset = map.keySet();
        List<String> list = new ArrayList<>(keyset);
        for (int i = 0; i < list.size(); i++) {
            RequestBody mBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list.get(i)));
            fileMap.put(list.get(i), mBody);
        }
        // The uploaded image result comes back as one UploadImageEntity.
        request(RetrofitUtils.getRetrofitInterface().uploadPicture( NetworkUtils.getHeardMap(), fileMap).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 拆红包
     */
    public static void openRedPackage(Map<String, String> map, Subscriber<RedPacketEntity> subscriber) {
        // Returns a RedPacketEntity, the same type as openRedEnv.
        request(RetrofitUtils.getRetrofitInterface().openRedPackage(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 红包评论列表
     */
    public static void listRedPacketComments(Map<String, String> map, Subscriber<BasePageEntity<RedPacketCommentEntity>> subscriber) {
        // RedPacketCommentEntity pages; replies below share the same type.
        request(RetrofitUtils.getRetrofitInterface().listRedPacketComments(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 评论回复列表
     */
    public static void listRedPacketReplys(Map<String, String> map, Subscriber<BasePageEntity<RedPacketCommentEntity>> subscriber) {
        // Replies use the same page type as the comment list.
        request(RetrofitUtils.getRetrofitInterface().listRedPacketReplys(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 点赞/取消点赞对评论，不是帖子
     */
    public static void toggleLikeReview(Map<String, String> map, Subscriber<RedPacketEntity> subscriber) {
        // Returns a RedPacketEntity even though the target is a comment.
        request(RetrofitUtils.getRetrofitInterface().toggleLikeReview(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 点赞/取消点赞帖子
     */
    public static void toggleLikeRedPackage(Map<String, String> map, Subscriber<RedPacketEntity> subscriber) {
        // The toggle result comes back as a RedPacketEntity, like toggleLikeReview.
        request(RetrofitUtils.getRetrofitInterface().toggleLikeRedPackage(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 删除评论
     */
    public static void deleteComments(Map<String, String> map, Subscriber<Object> subscriber) {
        // The comment to delete is named only by the map.
        request(RetrofitUtils.getRetrofitInterface().deleteComments(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 添加评论
     */
    public static void addComment(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object result; the comment text and target travel in the map.
        request(RetrofitUtils.getRetrofitInterface().addComment(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 添加评论的回复
     */
    public static void addReply(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object-typed like addComment; replies are identified by the map's fields.
        request(RetrofitUtils.getRetrofitInterface().addReply(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取用户拆除的红包列表
     */
    public static void getUserPartiRed(Map<String, String> map, Subscriber<BasePageEntity<RedPacketEntity>> subscriber) {
        // Pages of RedPacketEntity, the same page type as getAppRedPackPublish.
        request(RetrofitUtils.getRetrofitInterface().getUserPartiRed(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取评论内容
     */
    public static void obtainComment(Map<String, String> map, Subscriber<RedPacketCommentEntity> subscriber) {
        // One RedPacketCommentEntity, matching the row type of the comment lists.
        request(RetrofitUtils.getRetrofitInterface().obtainComment(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取红包发布列表
     */
    public static void getAppRedPackPublish(String url, Map<String, String> map, Subscriber<BasePageEntity<RedPacketEntity>> subscriber) {
        // The caller supplies the endpoint address; results are RedPacketEntity pages.
        request(RetrofitUtils.getRetrofitInterface().getAppRedPackPublish(url, NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取我发布的红包资金详情
     */
    public static void getRedCapitaLogDetails2(Map<String, String> map, Subscriber<BasePageEntity<RedPacketEntity>> subscriber) {
        // Returns RedPacketEntity pages, unlike getRedCapitaLogDetails, which returns
        // RedPacketRecordEntity pages.
        request(RetrofitUtils.getRetrofitInterface().getRedCapitaLogDetails2(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }

    /**
     * 折线统计图
     */
    public static void getRedLineChart(Map<String, String> map, Subscriber<List<LineChartEntity>> subscriber) {
        // Chart points arrive as a plain List of LineChartEntity.
        request(RetrofitUtils.getRetrofitInterface().getRedLineChart(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取红包信息
     */
    public static void getRedPackInfO(Map<String, String> map, Subscriber<RedPacketEntity> subscriber) {
        // One RedPacketEntity for the packet named in the map.
        request(RetrofitUtils.getRetrofitInterface().getRedPackInfO(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取红包余额信息
     */
    public static void getRedBalanceInfO(Map<String, String> map, Subscriber<RedPacketBalanceEntity> subscriber) {
        // RedPacketBalanceEntity; getGlodExchangeInfO returns the same type.
        request(RetrofitUtils.getRetrofitInterface().getRedBalanceInfO(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 获取货币兑红包红包单价信息
     */
    public static void getGlodExchangeInfO(Map<String, String> map, Subscriber<RedPacketBalanceEntity> subscriber) {
        // Same RedPacketBalanceEntity type as getRedBalanceInfO.
        request(RetrofitUtils.getRetrofitInterface().getGlodExchangeInfO(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 货币兑红包
     */
    public static void glodExchange(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object result; the exchange amount travels in the map.
        request(RetrofitUtils.getRetrofitInterface().glodExchange(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 发现运营位
     */
    public static void getDiscoveryData(String url, Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {
        // The caller supplies the address; the data is ProductDetailEntity pages.
        request(RetrofitUtils.getRetrofitInterface().getDiscoveryData(url, NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取商圈列表
     */
    public static void getCityBusinessList(Map<String, String> map, Subscriber<BasePageEntity<CityBusinessCircleEntity>> subscriber) {
        // CityBusinessCircleEntity pages; getOneHub returns a single entry.
        request(RetrofitUtils.getRetrofitInterface().getCityBusinessList(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取单个商圈信息
     */
    public static void getOneHub(Map<String, String> map, Subscriber<CityBusinessCircleEntity> subscriber) {
        // One CityBusinessCircleEntity for the id in the map.
        request(RetrofitUtils.getRetrofitInterface().getOneHub(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 发布同城商圈
     */
    public static void saveBusinessHub(CityBusinessCircleIssueEntity entity, Subscriber<Object> subscriber) {
        // Sends the CityBusinessCircleIssueEntity object itself rather than a map; the reply data
        // is ignored as Object.
        request(RetrofitUtils.getRetrofitInterface().saveBusinessHub(NetworkUtils.getHeardMap(), entity).flatMap(new ResponseMapper<>()), subscriber);

    }
/*************************************动态***********************************/

    /**
     * 文件上传
     */
    public static void uploadFile(Map<String, String> map, List<File> files, Subscriber<UploadImageEntity> subscriber) {
        // Builds parts exactly as uploadPicture does, but sends them through the interface's
        // uploadFile; both yield UploadImageEntity.
        Map<String, RequestBody> fileMap = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            RequestBody RBody = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            fileMap.put("file\"; filename=\"" + files.get(i).getName(), RBody);
        }
        Set<String> keyset = map.keySet();
        List<String> list = new ArrayList<>(keyset);
        for (int i = 0; i < list.size(); i++) {
            RequestBody mBody = RequestBody.create(MediaType.parse("multipart/form-data"), map.get(list.get(i)));
            fileMap.put(list.get(i), mBody);
        }
        // Duplicate file names collide in fileMap here as in the other upload methods.
        request(RetrofitUtils.getRetrofitInterface().uploadFile( NetworkUtils.getHeardMap(), fileMap).flatMap(new ResponseMapper<>()), subscriber);
    }

  /**
   * 查询用户主页
   */
    public static void getUserPage(Map<String, String> map, Subscriber<ProductDetailEntity> subscriber) {
        // The user page is read as a ProductDetailEntity.
        request(RetrofitUtils.getRetrofitInterface().getUserPage(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 查询用户主页动态
     */
    public static void getUserDynamic(Map<String, String> map, Subscriber<BasePageEntity<ProductDetailEntity>> subscriber) {
        // Dynamic pages use the ProductDetailEntity page type.
        request(RetrofitUtils.getRetrofitInterface().getUserDynamic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 关注/取消用户
     */
    public static void userPageAttention(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object-typed; follow and unfollow share this one call.
        request(RetrofitUtils.getRetrofitInterface().userPageAttention(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 获取动态详情
     */
    public static void getUserDynamicResult(Map<String, String> map, Subscriber<DynamicDetailEntity> subscriber) {
        // One DynamicDetailEntity for the item named in the map.
        request(RetrofitUtils.getRetrofitInterface().getUserDynamicResult(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 删除动态
     */
    public static void delDynamic(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object result; deletion is reported only as success or an ApiException.
        request(RetrofitUtils.getRetrofitInterface().delDynamic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 动态评论列表
     */
    public static void listDynamicComments(Map<String, String> map, Subscriber<BasePageEntity<RedPacketCommentEntity>> subscriber) {
        // Reuses RedPacketCommentEntity pages for dynamic comments.
        request(RetrofitUtils.getRetrofitInterface().listDynamicComments(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 动态评论回复列表
     */
    public static void listDynamicReplys(Map<String, String> map, Subscriber<BasePageEntity<RedPacketCommentEntity>> subscriber) {
        // Replies share the RedPacketCommentEntity page type.
        request(RetrofitUtils.getRetrofitInterface().listDynamicReplys(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 点赞 动态评论
     */
    public static void toggleLikeReviewDynamic(Map<String, String> map, Subscriber<RedPacketEntity> subscriber) {
        // The toggle result is read as a RedPacketEntity, like toggleLikeReview.
        request(RetrofitUtils.getRetrofitInterface().toggleLikeReviewDynamic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     * 动态点赞
     */
    public static void toggleLikeUserDynamic(Map<String, String> map, Subscriber<RedPacketEntity> subscriber) {
        // Returns a RedPacketEntity like toggleLikeRedPackage.
        request(RetrofitUtils.getRetrofitInterface().toggleLikeUserDynamic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     *删除动态评论
     */
    public static void deleteCommentsDynamic(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object-typed; the comment is named only by the map.
        request(RetrofitUtils.getRetrofitInterface().deleteCommentsDynamic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     *添加动态评论
     */
    public static void addCommentDynamic(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object result; the comment fields travel in the map.
        request(RetrofitUtils.getRetrofitInterface().addCommentDynamic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);
    }
    /**
     *添加动态评论回复
     */
    public static void addReplyDynamic(Map<String, String> map, Subscriber<Object> subscriber) {
        // Object-typed like addCommentDynamic.
        request(RetrofitUtils.getRetrofitInterface().addReplyDynamic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     *获取评论内容
     */
    public static void obtainCommentDynamic(Map<String, String> map, Subscriber<RedPacketCommentEntity> subscriber) {
        // One RedPacketCommentEntity, the same type as obtainComment.
        request(RetrofitUtils.getRetrofitInterface().obtainCommentDynamic(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     *
     * 保存用户动态
     */
    public static void saveUserDynamic(RedPacketIssueEntity entity, Subscriber<Object> subscriber) {
        // Sends a RedPacketIssueEntity as the body, the same entity type createRedPack uses.
        request(RetrofitUtils.getRetrofitInterface().saveUserDynamic(NetworkUtils.getHeardMap(), entity).flatMap(new ResponseMapper<>()), subscriber);

    }
    /*************************会员****************************/
    /**
     *获取会员设置支付列表
     */
    public static void getPriceConfig(Map<String, String> map, Subscriber<BasePageEntity<MemberPriceEntity>> subscriber) {
        // Price options arrive as MemberPriceEntity pages.
        request(RetrofitUtils.getRetrofitInterface().getPriceConfig(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     *会员购买下单
     */
    public static void vipBuyOrder(String url, Map<String, String> map, Subscriber<OrderResultEntity> subscriber) {
        // The caller supplies the endpoint address; the order comes back as OrderResultEntity.
        request(RetrofitUtils.getRetrofitInterface().vipBuyOrder(url,  NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }
    /**
     *用户中心接口
     */
    public static void getUserVipInfo(Map<String, String> map, Subscriber<UserInfoEntity> subscriber) {
        // Returns UserInfoEntity like getUserInfo, but adds no geoId to the map.
        request(RetrofitUtils.getRetrofitInterface().getUserVipInfo(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 公告列表
     */
    public static void getAnnouncementPage(Map<String, String> map, Subscriber<BasePageEntity<BrushAwardAnnouncementEntity>> subscriber) {
        // BrushAwardAnnouncementEntity pages for the announcement list.
        request(RetrofitUtils.getRetrofitInterface().getAnnouncementPage(NetworkUtils.getHeardMap(), map).flatMap(new ResponseMapper<>()), subscriber);

    }

    /**
     * 对返回值进行处理
     *
     * @param <T>泛型
     */
    private static <T> void request(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribeOn puts the call on the io scheduler and unsubscribeOn keeps unsubscription
        // there too, while observeOn hands results to the subscriber on the main thread.
        // throttleWithTimeout is a debounce: an item passes only after 500 ms with no newer item,
        // but a pending item is released at once when the source completes. So a source that emits
        // one mapped result and then completes still delivers it without the full wait, whereas
        // two items 100 ms apart would leave only the second. The subscription is not returned, so
        // callers stop delivery through their own Subscriber.
        observable
                .subscribeOn(Schedulers.io())//订阅事件，在io线程生产事件源
                .unsubscribeOn(Schedulers.io())//取消订阅也在io线程执行
                .throttleWithTimeout(500L, TimeUnit.MILLISECONDS)//间隔时间
                .observeOn(AndroidSchedulers.mainThread())//在主线程接受处理消息
                .subscribe(subscriber);

    }

    //统一处理返回值：成功时取出data，否则转为ApiException
    private static class ResponseMapper<T> implements Func1<Response<HttpResultEntity<T>>, Observable<T>> {
        /**
         * Two status levels are checked in order: the HTTP status first, then the string code
         * inside the body. HTTP 200 with body code "200" emits the data field; HTTP 200 with body
         * code "1001" gives ApiException(1001, body message); HTTP 500 gives ApiException(500,
         * reason phrase) and the body is never read.
         */
        @Override
        public Observable<T> call(Response<HttpResultEntity<T>> cHttpResultEntity) {

            // Logs the HTTP status through LogUtils.e before any check, so successful calls are
            // logged as well.
            LogUtils.e("RetrofitRequest  call  code " + cHttpResultEntity.code());

            // Only exactly 200 counts as success; other 2xx codes such as 201 or 204 take the
            // error branch and become an ApiException with that status.
            if (cHttpResultEntity.code() == 200) {
                // The envelope code is a String compared with equals, so "200" matches but " 200"
                // does not; an exception thrown here reaches the subscriber's onError through
                // flatMap.
                if (cHttpResultEntity.body().code.equals("200")) {
                    // Emits the payload alone, dropping the envelope's message; RxJava 1 lets a
                    // null data field through to onNext.
                    return Observable.just(cHttpResultEntity.body().data);

                } else {
                    // Logs the envelope code before it is turned into an error.
                    LogUtils.e("RetrofitRequest  response.body().code   " + cHttpResultEntity.body().code);
                    // parseInt needs a numeric code: "500" gives ApiException(500, message), while
                    // a non-numeric code throws NumberFormatException, which reaches onError
                    // instead of an ApiException.
                    return Observable.error(new ApiException(Integer.parseInt(cHttpResultEntity.body().code), cHttpResultEntity.body().message));
                }

            } else {
                // Logs the HTTP status on the failure path as well.
                LogUtils.e("RetrofitRequest  response.code   " + cHttpResultEntity.code());

                // message() here is the HTTP reason phrase of the response, not the envelope's
                // message, so a 404 yields an ApiException with 404 and that phrase.
                return Observable.error(new ApiException(cHttpResultEntity.code(), cHttpResultEntity.message()));
            }
        }
    }

}

/*
 * Declares the app's HTTP API for Retrofit, which generates the implementation. Each abstract
 * method binds one HTTP verb and path to an rx Observable. The Observable is cold: the request
 * runs only when it is subscribed, and again on each new subscription. No method holds state.
 * Every method except checkVersion takes its headers as a caller-built map. Parameters travel as
 * form fields, query parameters or multipart parts, depending on the annotations. Results come
 * back as Response<HttpResultEntity<T>>, so the HTTP status and headers stay readable next to the
 * decoded payload type T.
 */
package com.galrolio.brushaward.retrofit;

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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit.create builds a proxy from these annotations. Relative paths resolve against the base
 * URL of that Retrofit instance. None of them starts with a slash; a leading slash would resolve
 * against the host root and drop any path in the base URL.
 */
public interface RetrofitInterface {
    /**
     * A form-encoded POST turns every entry of params into a body field. Retrofit throws
     * IllegalArgumentException when the call is built if either map holds a null key or value, so
     * callers must leave absent values out rather than put null.
     */
    @FormUrlEncoded
    @POST("apphome/validationRegionWhetherOpen")
    Observable<Response<HttpResultEntity<ResultEntity>>> validationRegionWhetherOpen(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String>params);

    /**
     * The return type wraps retrofit2.Response, so a 4xx or 5xx reply reaches onNext just like a
     * 200. Subscribers must check isSuccessful() and a null body before reading SystemInfoBean.
     * Only I/O or conversion failures reach onError.
     */
    @FormUrlEncoded
    @POST("system/info")
    Observable<Response<HttpResultEntity<SystemInfoBean>>> systemInfo(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String>params);

    /**
     * The payload type is Object, so the data is not mapped onto a model class. The only typed
     * fields are the ones HttpResultEntity itself declares. The same holds for every other
     * Object-typed endpoint here.
     */
    @FormUrlEncoded
    @POST("verify/sendCaptcha")
    Observable<Response<HttpResultEntity<Object>>> sentVerifyCode(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String>params);

    /**
     * Shares the ResultEntity payload type with many unrelated endpoints, so a field added to that
     * class is decoded from all of them.
     */
    @FormUrlEncoded
    @POST("register/isExist")
    Observable<Response<HttpResultEntity<ResultEntity>>> isPhoneExist(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String>params);

    @FormUrlEncoded
    @POST("register/registerApp")
    Observable<Response<HttpResultEntity<Object>>> registerApp(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String>params);

    /**
     * Unlike loginWithPassword below, this login's payload is untyped, so any data it returns has
     * to be read from the envelope.
     */
    @FormUrlEncoded
    @POST("authc/loginCode")
    Observable<Response<HttpResultEntity<Object>>> loginWithSmsCode(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String>params);

    @FormUrlEncoded
    @POST("authc/login")
    Observable<Response<HttpResultEntity<ResultEntity>>> loginWithPassword(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String>params);


    /**
     * Shares AuthLoginEntity with bindAndVaildateCode, so changing that class changes how both
     * responses decode.
     */
    @FormUrlEncoded
    @POST("authc/authLogin")
    Observable<Response<HttpResultEntity<AuthLoginEntity>>> authLogin(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String>params);

    @FormUrlEncoded
    @POST("authc/bindAndVaildateCode")
    Observable<Response<HttpResultEntity<AuthLoginEntity>>> bindAndVaildateCode(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String>params);

    /**
     * Typed Object, so the reply carries no model beyond the HttpResultEntity envelope.
     */
    @FormUrlEncoded
    @POST("authc/mergePhone")
    Observable<Response<HttpResultEntity<Object>>> mergePhone(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String>params);


    /**
     * The request goes to authc/resetLoginPassword. Renaming the method leaves the request
     * unchanged; only the annotation path decides where it is sent.
     */
    @FormUrlEncoded
    @POST("authc/resetLoginPassword")
    Observable<Response<HttpResultEntity<Object>>> modifyLoginPassword(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String>params);


    /**
     * A POST with no body parameter. Retrofit sends an empty request body, so the header map is
     * the only per-call input.
     */
    @POST("finance/sendSmsCode")
    Observable<Response<HttpResultEntity<Object>>> sendSmsCode(@HeaderMap Map<String, String> tokenMap);
    /**
     * Paired by path prefix with sendSmsCode above, but the interface does not enforce any call
     * order between them.
     */
    @FormUrlEncoded
    @POST("finance/validateAndRemoveSmsCode")
    Observable<Response<HttpResultEntity<ResultEntity>>> validateAndRemoveSmsCode(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String>params);
    /**
     * Returns the newly bound account as a single PayAccountDetailEntity, the same type that
     * accountBindList returns in bulk.
     */
    @FormUrlEncoded
    @POST("finance/bindAccount")
    Observable<Response<HttpResultEntity<PayAccountDetailEntity>>> bindAccount(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String>params);
    /**
     * Returns a plain List rather than BasePageEntity, so there are no page parameters. The whole
     * set arrives in one response, and the request has no body.
     */
    @POST("finance/bindList")
    Observable<Response<HttpResultEntity<List<PayAccountDetailEntity>>>> accountBindList(@HeaderMap Map<String, String> tokenMap);

    @FormUrlEncoded
    @POST("finance/withdrawal")
    Observable<Response<HttpResultEntity<ResultEntity>>> withdrawal(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String>params);

    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getSearchResultList(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //获取广告列表
    @FormUrlEncoded
    @POST("app/adv/getAdv")
    Observable<Response<HttpResultEntity<BasePageEntity<AdvertisingEntity>>>> getAdv(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    //广告统计
    @FormUrlEncoded
    @POST("app/adv/addAdvHits")
    Observable<Response<HttpResultEntity<Object>>> addAdvHits(@HeaderMap Map<String, String> headers,@FieldMap Map<String, String> params);

    /**
     * Decodes into BasePageEntity<ProductDetailEntity>, the same page type returned by
     * getSearchResultList, getProductListByClassify, getDrawOrActivityList, getTimableList and
     * getPromotionFreeHot. One item class therefore has to fit all of these responses.
     */
    @FormUrlEncoded
    @POST("mallProduct/searchMallProductList")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getProductList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * A GET cannot carry form fields, so each params entry is URL-encoded and appended to the
     * query string. QueryMap rejects null keys and values just as FieldMap does.
     */
    @GET("product/getProductByCatagory")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getProductListByClassify(@HeaderMap Map<String, String> tokenMap, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getPromtion")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getDrawOrActivityList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Posts to the same path as getTimingLotteryDetail and decodes the same type, so the two calls
     * are interchangeable apart from their names.
     */
    @FormUrlEncoded
    @POST("promtion/getPromtionById")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getDrawOrActivityDetail(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Returns an unpaged List, unlike the paged mall search in getProductList.
     */
    @FormUrlEncoded
    @POST("mallProduct/getMallProductList")
    Observable<Response<HttpResultEntity<List<MallHomePageListEntity>>>> getMallHomePageList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Uses the mall path but returns the same SpecificationEntity as getFeatureInfo, which uses
     * the promotion path.
     */
    @FormUrlEncoded
    @POST("mallProduct/getMallProductFeatureInfo")
    Observable<Response<HttpResultEntity<SpecificationEntity>>> getMallFeatureInfo(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getFeatureInfo")
    Observable<Response<HttpResultEntity<SpecificationEntity>>> getFeatureInfo(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getTimableList")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getTimableList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * One of several order-creating calls that decode OrderResultEntity. The others are
     * continuePayOrder, offlineCreateOrder, lotteryCreateOrder, freeCreateOrder and
     * discountCreateOrder.
     */
    @FormUrlEncoded
    @POST("order/limableOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> limableOrder(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Returns the same RedPacketEntity as getRedEnvInfo below, and the same element type that
     * getRedEnvList returns as a list.
     */
    @FormUrlEncoded
    @POST("red/openRedEnv")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> openRedEnv(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("red/getRedEnvInfo")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> getRedEnvInfo(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/continuePay")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> continuePayOrder(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Although the path is under authc, the payload decodes into OrderResultEntity, the same class
     * the order endpoints use.
     */
    @FormUrlEncoded
    @POST("authc/buildAuthInfoMapByType")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> buildAuthInfoMapByType(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/offlineCreateOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> offlineCreateOrder(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Both membership lookups are GETs, so their params travel in the query string; both results
     * are paged.
     */
    @GET("user/getAllByPrimaryCatagory")
    Observable<Response<HttpResultEntity<BasePageEntity<MemberShipCardEntity>>>> getMemberShipCardList(@HeaderMap Map<String, String> tokenMap,@QueryMap Map<String, String> params);

    @GET("user/getPlusChildCatagory")
    Observable<Response<HttpResultEntity<BasePageEntity<ClassifyDetailEntity>>>> getMemberShipClassifyList(@HeaderMap Map<String, String> tokenMap,@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getTimableProductList")
    Observable<Response<HttpResultEntity<List<RecommendCommoditiesEntity>>>> getTimableProductList(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);


    /**
     * A POST with no body, like sendSmsCode; only the headers identify the request.
     */
    @POST("authc/getFreeChance")
    Observable<Response<HttpResultEntity<Object>>> upDataFreeChance(@HeaderMap Map<String, String> tokenMap);

    @FormUrlEncoded
    @POST("promtion/getTimableAwadinfo")
    Observable<Response<HttpResultEntity<List<AwardEntity>>>> getTimableAwadinfo(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("rev/getRevTagsList")
    Observable<Response<HttpResultEntity<List<CommentEntity>>>> getEvaluateLableList(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * The values are Object. Retrofit turns each value into a string through its converters'
     * string conversion, which falls back to toString(). Each value must therefore render to the
     * exact text the server expects.
     */
    @FormUrlEncoded
    @POST("rev/createReview")
    Observable<Response<HttpResultEntity<Object>>> creatEvaluateInfo(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("order/confirmOrder")
    Observable<Response<HttpResultEntity<Object>>> confirmOrder(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * The single record decodes into the same PurchaseRecordDetailEntity that
     * getPurchaseRecordList returns page by page.
     */
    @FormUrlEncoded
    @POST("order/getOrderInfo")
    Observable<Response<HttpResultEntity<PurchaseRecordDetailEntity>>> getPurchaseRecordDetail(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/orderList")
    Observable<Response<HttpResultEntity<BasePageEntity<PurchaseRecordDetailEntity>>>> getPurchaseRecordList(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * Uses GET with query parameters, like getCouponList, while most other lookups here POST form
     * fields.
     */
    @GET("coupon/getCouponInfo")
    Observable<Response<HttpResultEntity<DiscountCouponEntity>>> getCouponInfo(@HeaderMap Map<String, String> tokenMap,@QueryMap Map<String, String> params);

    @GET("coupon/getCouponList")
    Observable<Response<HttpResultEntity<BasePageEntity<DiscountCouponEntity>>>> getCouponList(@HeaderMap Map<String, String> tokenMap,@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getPromotionFreeHot")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getPromotionFreeHot(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * Preview calls return OrderPreviewResultEntity, while creation calls return
     * OrderResultEntity. The mall, timable and discount flows each have their own preview path.
     */
    @FormUrlEncoded
    @POST("order/mallProductPreviewOrder")
    Observable<Response<HttpResultEntity<OrderPreviewResultEntity>>> mallProductPreviewOrder(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/lotteryCreateOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> lotteryCreateOrder(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/freeCreateOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> freeCreateOrder(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * The logistics lookup returns a single LogisticsInformationEntity per request.
     */
    @FormUrlEncoded
    @POST("order/queryLogistic")
    Observable<Response<HttpResultEntity<LogisticsInformationEntity>>> getOrderLogistic(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/timableProductPreviewOrder")
    Observable<Response<HttpResultEntity<OrderPreviewResultEntity>>> timableProductPreviewOrder(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("order/discountPreviewOrder")
    Observable<Response<HttpResultEntity<OrderPreviewResultEntity>>> discountPreviewOrder(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<OrderResultEntity>>> discountCreateOrder(@Url String url, @HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, Object> params);

    /**
     * A GET with no query map, so the header map alone selects whose balance is returned.
     */
    @GET("red/getRedBalance")
    Observable<Response<HttpResultEntity<ResultEntity>>> getRedBalance(@HeaderMap Map<String, String> tokenMap);

    /**
     * The pay-password group (existPayPassword, validOldPassword, validSMSCode, setPayPassword,
     * modifyPayPassword) has one call per path. Nothing in this interface ties them into a
     * sequence.
     */
    @FormUrlEncoded
    @POST("modifyPwd/verifyPayPasswordexists")
    Observable<Response<HttpResultEntity<ResultEntity>>> existPayPassword(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Shares PasswordValidResultEntity with validSMSCode, the other validation step in this group.
     */
    @FormUrlEncoded
    @POST("modifyPwd/vaildatePayPwdOldPwd")
    Observable<Response<HttpResultEntity<PasswordValidResultEntity>>> validOldPassword(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("modifyPwd/vaildatePayPwdCode")
    Observable<Response<HttpResultEntity<PasswordValidResultEntity>>> validSMSCode(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("modifyPwd/setPmtPwd")
    Observable<Response<HttpResultEntity<Object>>> setPayPassword(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("modifyPwd/modifyPmtPwd")
    Observable<Response<HttpResultEntity<Object>>> modifyPayPassword(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Another body-less POST; the minimum amount comes back inside ResultEntity.
     */
    @POST("finance/withdrawalMinAmount")
    Observable<Response<HttpResultEntity<ResultEntity>>> withdrawalMinAmount(@HeaderMap Map<String, String> tokenMap);

    @FormUrlEncoded
    @POST("finance/getRedCapitaLogDetails")
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketRecordEntity>>>> getRedCapitaLogDetails(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Returns an unpaged List, whereas getRedCapitaLogDetails above pages its records.
     */
    @FormUrlEncoded
    @POST("red/getRedEnvList")
    Observable<Response<HttpResultEntity<List<RedPacketEntity>>>> getRedEnvList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("finance/appCapitaLogDetails")
    Observable<Response<HttpResultEntity<BasePageEntity<MyKJCoidDetailEntity>>>> getKJCoinList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * User info is read with a form POST rather than a GET, so params travel in the body.
     */
    @FormUrlEncoded
    @POST("user/getUserInfo")
    Observable<Response<HttpResultEntity<UserInfoEntity>>> getUserInfo(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/edit")
    Observable<Response<HttpResultEntity<Object>>> editUserInfo(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("geo/getShippingAddressList")
    Observable<Response<HttpResultEntity<BasePageEntity<AddressDetailEntity>>>> getAddressList(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * The path ends in List but the declared payload is a single AddressDetailEntity.
     */
    @FormUrlEncoded
    @POST("geo/getDefaultShippingAddressList")
    Observable<Response<HttpResultEntity<AddressDetailEntity>>> getDefaultAddress(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Posts to order/addAddress, a different path from the geo/addShippingAddress used by
     * addOrModifyAddress.
     */
    @FormUrlEncoded
    @POST("order/addAddress")
    Observable<Response<HttpResultEntity<Object>>> addAddress(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * Returns a flat List of ProvinceCityCountyEntity for whatever level the query params select.
     */
    @GET("geo/area")
    Observable<Response<HttpResultEntity<List<ProvinceCityCountyEntity>>>> getArea(@HeaderMap Map<String, String> tokenMap, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("geo/deleteAddress")
    Observable<Response<HttpResultEntity<Object>>> deleteAddress(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("geo/setDfaultShippingAddress")
    Observable<Response<HttpResultEntity<Object>>> setDefaultAddress(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("geo/addShippingAddress")
    Observable<Response<HttpResultEntity<Object>>> addOrModifyAddress(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);
    /**
     * Despite the update-style path, this is a GET, so its params go in the query string.
     */
    @GET("user/updateHasLook")
    Observable<Response<HttpResultEntity<ResultEntity>>> alreadyShowWinDialog(@HeaderMap Map<String, String> tokenMap, @QueryMap Map<String, String> params);

    /**
     * Paged records here decode into DrawRecordListEntity, which is also the single-record type of
     * getDrawRecordDetail and the page type of getLuckyRecordList.
     */
    @FormUrlEncoded
    @POST("promtion/getLuckyDrawList")
    Observable<Response<HttpResultEntity<BasePageEntity<DrawRecordListEntity>>>> getDrawRecordList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);


    @GET("user/hasLucky")
    Observable<Response<HttpResultEntity<ResultEntity>>> hasLucky(@HeaderMap Map<String, String> tokenMap,@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getLuckyDrawDetails")
    Observable<Response<HttpResultEntity<DrawRecordListEntity>>> getDrawRecordDetail(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("store/getStoreInfo")
    Observable<Response<HttpResultEntity<ShopDetailEntity>>> getShopDetail(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    /**
     * Shares LuckyDrawHistoryEntity pages with getLuckyDrawHistoryList, even though the paths
     * differ.
     */
    @FormUrlEncoded
    @POST("promtion/lotteryList")
    Observable<Response<HttpResultEntity<BasePageEntity<LuckyDrawHistoryEntity>>>> getLotteryList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/prizeHistoryList")
    Observable<Response<HttpResultEntity<BasePageEntity<LuckyDrawHistoryEntity>>>> getLuckyDrawHistoryList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);


    /**
     * Returns a page of store delivery addresses, while getLuckyRecordAddress returns a single
     * one.
     */
    @FormUrlEncoded
    @POST("promtion/getStoreDeliveryAddressList")
    Observable<Response<HttpResultEntity<BasePageEntity<AddressDetailEntity>>>> getStoreDeliveryAddress(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getStoreDeliveryAddress")
    Observable<Response<HttpResultEntity<AddressDetailEntity>>> getLuckyRecordAddress(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/luckyRecordList")
    Observable<Response<HttpResultEntity<BasePageEntity<DrawRecordListEntity>>>> getLuckyRecordList(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getIntegralInfo")
    Observable<Response<HttpResultEntity<IntegralInfoEntity>>> getIntegralInfo(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * Review pages decode into EvaluateDetailEntity. Review tags come separately through
     * getEvaluateLableList.
     */
    @FormUrlEncoded
    @POST("rev/getAppReviewPage")
    Observable<Response<HttpResultEntity<BasePageEntity<EvaluateDetailEntity>>>> getEvaluateList(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("category/getCategory")
    Observable<Response<HttpResultEntity<BasePageEntity<ClassifyDetailEntity>>>> getCategory(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/participateUser")
    Observable<Response<HttpResultEntity<BasePageEntity<ParticipateUserEntity>>>> getParticipateUserList(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<BasePageEntity<ParticipateUserEntity>>>> getTimablePartList(@Url String url, @HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mallProduct/getMallProductDeliveryAddressList")
    Observable<Response<HttpResultEntity<BasePageEntity<AddressDetailEntity>>>> getMallDeliveryAddress(@HeaderMap Map<String, String> tokenMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("promtion/getTimeLotteryList")
    Observable<Response<HttpResultEntity<BasePageEntity<LotteryResultsEntity>>>> getTimeLotteryList(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * Same path and type as getDrawOrActivityDetail.
     */
    @FormUrlEncoded
    @POST("promtion/getPromtionById")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getTimingLotteryDetail(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    /**
     * Identical path, parameters and type to getProductDetail below.
     */
    @FormUrlEncoded
    @POST("mallProduct/getMallProductDetails")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getMallProductDetails(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("mallProduct/getMallProductDetails")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getProductDetail(@HeaderMap Map<String, String> tokenMap,@FieldMap Map<String, String> params);


    /**
     * A GET whose params become query parameters; it returns the same MicroStationEntity that
     * saveMicroStation returns.
     */
    @GET("app/vbin/getAppDetail")//微站
    Observable<Response<HttpResultEntity<MicroStationEntity>>> getMicroStation(@HeaderMap Map<String, String> tokenMap,@QueryMap Map<String, String> params);

    /**
     * A multipart POST. Each map key names a part, and each RequestBody supplies that part's bytes
     * and media type. Whether a part is text or a file depends on how the caller builds its
     * RequestBody.
     */
    @Multipart
    @POST("app/vbin/saveVbIn")
    Observable<Response<HttpResultEntity<MicroStationEntity>>> saveMicroStation(@HeaderMap Map<String, String> headerMap, @PartMap Map<String, RequestBody> params);

    @GET("app/vbin/verifyVbEnter")
    Observable<Response<HttpResultEntity<ResultEntity>>> verifyVbEnter(@HeaderMap Map<String, String> tokenMap,@QueryMap Map<String, String> params);//进入微站

    @GET("app/vbin/vbResults")
    Observable<Response<HttpResultEntity<BasePageEntity<MicroStationRecordEntity>>>> getRecord(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> params);

    /**
     * Multipart like saveMicroStation; the decoded ShoppingBean is the same type that
     * getSettleInView returns.
     */
    @Multipart
    @POST("settle/in/apply")
    Observable<Response<HttpResultEntity<ShoppingBean>>> settleInApply(@HeaderMap Map<String, String> headerMap, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST
    Observable<Response<HttpResultEntity<ResultEntity>>> settleInEnterparse(@Url String url, @HeaderMap Map<String, String> headerMap, @PartMap Map<String, RequestBody> params);

    @GET("settle/in/view")
    Observable<Response<HttpResultEntity<ShoppingBean>>> getSettleInView(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> params);

    /**
     * Cancelling is done with a GET, so its params are sent in the query string.
     */
    @GET("settle/in/cancel")
    Observable<Response<HttpResultEntity<Object>>> getSettleInCancel(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> params);

    @GET("settle/in/valid/code")
    Observable<Response<HttpResultEntity<Object>>> settleInValidCode(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> params);

    /**
     * Sending and validating the settle-in code are separate GETs with no enforced order between
     * them.
     */
    @GET("settle/in/send/code")
    Observable<Response<HttpResultEntity<ResultEntity>>> settleInSendCode(@HeaderMap Map<String, String> headerMap, @QueryMap Map<String, String> params);

    @Multipart
    @POST("settle/in/merchant")
    Observable<Response<HttpResultEntity<ResultEntity>>> settleInMerchant(@HeaderMap Map<String, String> headerMap, @PartMap Map<String, RequestBody> params);

    /**
     * The payload is typed Object, so only the envelope is typed.
     */
    @FormUrlEncoded
    @POST("authc/replaceAuth")
    Observable<Response<HttpResultEntity<Object>>> replaceAuth(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("modifyPwd/verifyLogPasswordexists")
    Observable<Response<HttpResultEntity<ResultEntity>>> existLoginPassword(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * collectList and collectListPage both return pages of FavoriteBean from different paths.
     */
    @FormUrlEncoded
    @POST("serStoreRelation/collectList")
    Observable<Response<HttpResultEntity<BasePageEntity<FavoriteBean>>>> collectList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serStoreRelation/saveUserStroeConnect")
    Observable<Response<HttpResultEntity<Object>>> saveUserStroeConnect(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serStoreRelation/store/add")
    Observable<Response<HttpResultEntity<Object>>> addUserStroeConnect(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serStoreRelation/cancelUserStroeConnect")
    Observable<Response<HttpResultEntity<Object>>> cancelUserStroeConnect(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * Uses the same path as cancelUserStroeRelationConnect below, so both send identical requests
     * for identical params.
     */
    @FormUrlEncoded
    @POST("serStoreRelation/store/cancel")
    Observable<Response<HttpResultEntity<Object>>> cancelUserserStoreRelation(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serStoreRelation/store/change")
    Observable<Response<HttpResultEntity<Object>>> cancelUserStroeRelationChange(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serStoreRelation/store/cancel")
    Observable<Response<HttpResultEntity<Object>>> cancelUserStroeRelationConnect(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("serStoreRelation/store/page")
    Observable<Response<HttpResultEntity<BasePageEntity<FavoriteBean>>>> collectListPage(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

        /**
         * Pages of AttentionDetailBean share the serStoreRelation path prefix with the favorite
         * calls.
         */
        @FormUrlEncoded
    @POST("serStoreRelation/focusOnList")
    Observable<Response<HttpResultEntity<BasePageEntity<AttentionDetailBean>>>> focusOnList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("vipUser/saveVipUserApply")
    Observable<Response<HttpResultEntity<Object>>> saveVipUserApply(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * A GET with headers only; the apply status comes back in ResultEntity.
     */
    @GET("vipUser/isApply")
    Observable<Response<HttpResultEntity<ResultEntity>>> vipisApply(@HeaderMap Map<String, String> headerMap);

    @Multipart
    @POST("user/uploadUserPhoto")
    Observable<Response<HttpResultEntity<Object>>> uploadUserPhoto(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("finance/deleteCashWithdrawalAccount")
    Observable<Response<HttpResultEntity<Object>>> deleteCashWithdrawalAccount(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> addParams);


    /**
     * Object-valued fields are stringified before form encoding, as in creatEvaluateInfo.
     */
    @FormUrlEncoded
    @POST("marke/getMarkePageList")
    Observable<Response<HttpResultEntity<BasePageEntity<GainCashEntity>>>> getGainCashList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, Object> params);

    /**
     * Returns ResultEntity, unlike most of the write calls in the store relation group, which are
     * typed Object.
     */
    @FormUrlEncoded
    @POST("marke/saveUserPart")
    Observable<Response<HttpResultEntity<ResultEntity>>> saveUserPart(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/topline/getTopLineList")//头条
    Observable<Response<HttpResultEntity<List<KjTopLIneEntity>>>> getKjTopLineList(@HeaderMap Map<String, String> headerMap,@FieldMap Map<String, String> params);


    /**
     * Shares SignInEntity with signSign, so the sign-in state from a read and from a sign-in
     * action decode into one class.
     */
    @FormUrlEncoded
    @POST("sign/getSignInfo")
    Observable<Response<HttpResultEntity<SignInEntity>>> getSignInfo(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("sign/getActivityAgoList")
    Observable<Response<HttpResultEntity<List<SignWinningRecordEntity>>>> getActivityAgoList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("sign/sign")
    Observable<Response<HttpResultEntity<SignInEntity>>> signSign(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * Typed Object, whereas checkVersion below decodes CheckVersionEntity.
     */
    @FormUrlEncoded
    @POST("app/appVersion/checkAppVersion")//版本检测
    Observable<Response<HttpResultEntity<Object>>> checkAppVersion(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<CheckVersionEntity>>> checkVersion(@Url String url, @FieldMap Map<String, String> params);


}

/*
 * Declares the app's HTTP endpoints as a Retrofit interface, covering accounts, passwords,
 * addresses, red packets, lotteries, orders, shop relations, dynamics, uploads and settle-in
 * requests. Each method returns an RxJava 1 Observable of a Retrofit Response wrapping
 * HttpResultEntity of the expected payload type, so callers get both the HTTP status and headers
 * and the decoded body. With the RxJava call adapter, no request is sent until the Observable is
 * subscribed. A non-2xx status arrives as an emitted Response whose isSuccessful is false, while
 * I/O and conversion failures reach onError. Most calls also take a header map, which Retrofit
 * adds to the request headers.
 */
package com.galrolio.brushaward.net;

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

import rx.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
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

/**
 * How parameters travel depends on the annotation: FormUrlEncoded POSTs send FieldMap entries as
 * form fields, GETs send QueryMap entries as query parameters, Multipart calls send PartMap or
 * Part bodies, and Body calls pass an entity through the converter set on the Retrofit instance.
 * Retrofit rejects null keys or values in these maps with IllegalArgumentException. Paths resolve
 * against the base URL, while Url-annotated methods take their address at call time. Some paths
 * serve several methods: getRedCapitaLogDetails decodes into RedPacketRecordEntity or
 * RedPacketEntity pages, and getPromtionById, getMallProductDetails and store/cancel each back two
 * methods.
 */
public interface BrushAwardApi {

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("register/registerApp")
    Observable<Response<HttpResultEntity<Object>>> registerApp(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 修改某账户的密码
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("authc/resetLoginPassword")
    Observable<Response<HttpResultEntity<Object>>> modifyLoginPassword(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 验证码登录
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("authc/loginCode")
    Observable<Response<HttpResultEntity<Object>>> loginWithSmsCode(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 密码登录
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("authc/login")
    Observable<Response<HttpResultEntity<ResultEntity>>> loginWithPassword(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 判断手机号码是否已被注册
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("register/isExist")
    Observable<Response<HttpResultEntity<ResultEntity>>> isPhoneExist(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 发送短信验证码
     * @param headMap
     * @return
     */
    @POST("finance/sendSmsCode")
    Observable<Response<HttpResultEntity<Object>>> sendSmsCode(
            @HeaderMap Map<String, String> headMap
    );

    /**
     * 发送验证码
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("verify/sendCaptcha")
    Observable<Response<HttpResultEntity<Object>>> sentVerifyCode(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     *获取用户信息
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/getUserPage")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getUserPage(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 关注
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/isAttention")
    Observable<Response<HttpResultEntity<Object>>> userPageAttention(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取发现列表
     * @param userIdentity
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getDiscoveryData(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 图片上传
     * @param headMap
     * @param map
     * @return
     */
    @Multipart
    @POST("redpackage/upload/picture")
    Observable<Response<HttpResultEntity<UploadImageEntity>>> uploadPicture(
            @HeaderMap Map<String, String> headMap,
            @PartMap Map<String, RequestBody> map
    );



    /**
     * 视频上传
     * @param headMap
     * @param map
     * @return
     */
    @Multipart
    @POST("dynamic/uploadFile")
    Observable<Response<HttpResultEntity<UploadImageEntity>>> uploadFile(
            @HeaderMap Map<String, String> headMap,
            @PartMap Map<String, RequestBody> map
    );



    /**
     * 获取用户信息
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/getUserInfo")
    Observable<Response<HttpResultEntity<UserInfoEntity>>> getUserInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 红包收藏列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("serStoreRelation/collectList")
    Observable<Response<HttpResultEntity<BasePageEntity<FavoriteBean>>>> collectList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 取消收藏
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("serStoreRelation/cancelUserStroeConnect")
    Observable<Response<HttpResultEntity<Object>>> cancelUserStroeConnect(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 添加收藏
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("serStoreRelation/store/add")
    Observable<Response<HttpResultEntity<Object>>> addUserStroeConnect(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 系统消息
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("system/info")
    Observable<Response<HttpResultEntity<SystemInfoBean>>> systemInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 验证是否已设置登录密码
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("modifyPwd/verifyLogPasswordexists")
    Observable<Response<HttpResultEntity<ResultEntity>>> existLoginPassword(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 验证码验证是否有效
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("modifyPwd/vaildatePayPwdCode")
    Observable<Response<HttpResultEntity<PasswordValidResultEntity>>> validSMSCode(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 验证码与密码验证是否有效
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("modifyPwd/vaildatePayPwdOldPwd")
    Observable<Response<HttpResultEntity<PasswordValidResultEntity>>> validOldPassword(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 修改支付密码
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("modifyPwd/modifyPmtPwd")
    Observable<Response<HttpResultEntity<Object>>> modifyPayPassword(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 设置支付密码
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("modifyPwd/setPmtPwd")
    Observable<Response<HttpResultEntity<Object>>> setPayPassword(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );
    /**
     * 编辑个人信息
     */
    @FormUrlEncoded
    @POST("user/edit")
    Observable<Response<HttpResultEntity<Object>>> editUserInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取地址
     * @return
     */
    @GET("geo/area")
    Observable<Response<HttpResultEntity<List<ProvinceCityCountyEntity>>>> getArea(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String,String> map
    );

    /**
     * 添加某个地址
     */
    @FormUrlEncoded
    @POST("geo/addShippingAddress")
    Observable<Response<HttpResultEntity<Object>>> addOrModifyAddress(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取用户下的地址  根据用户id
     */
    @FormUrlEncoded
    @POST("geo/getShippingAddressList")
    Observable<Response<HttpResultEntity<BasePageEntity<AddressDetailEntity>>>> getAddressList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 移动端第三方登录
     */
    @FormUrlEncoded
    @POST("authc/authLogin")
    Observable<Response<HttpResultEntity<AuthLoginEntity>>> authLogin(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     * 获取签到信息
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sign/getSignInfo")
    Observable<Response<HttpResultEntity<SignInEntity>>> getSignInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 签到签到
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sign/sign")
    Observable<Response<HttpResultEntity<SignInEntity>>> signSign(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 检查版本更新
     * @param userIdentity
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<CheckVersionEntity>>> checkVersion(
            @Url String userIdentity,
            @FieldMap Map<String,String> map
    );

    /**
     * 签到获奖记录
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sign/getActivityAgoList")
    Observable<Response<HttpResultEntity<List<SignWinningRecordEntity>>>> getActivityAgoList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 新版首页接口
     * @param headMap
     * @param map
     * @return
     */
    @GET("category/getNewCategory")
    Observable<Response<HttpResultEntity<HomePageCategoryEntity>>> getNewCategory(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 根据类目获取商品列表
     * @param headMap
     * @param map
     * @return
     */
    @GET("product/getProductByCatagory")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getProductListByClassify(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 创建一个订单
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/commandOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> commandOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 免费红空间提交订单
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/freeCreateOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> freeCreateOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取红包分类
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("category/getCategory")
    Observable<Response<HttpResultEntity<BasePageEntity<ClassifyDetailEntity>>>> getCategory(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 创建红包
     * @param headMap
     * @param bean
     * @return
     */
    @POST("redpackage/createRedPack")
    Observable<Response<HttpResultEntity<RedPacketIssueEntity>>> createRedPack(
            @HeaderMap Map<String, String> headMap,
            @Body RedPacketIssueEntity bean
    );

    /**
     * 红包发布列表
     * @param userIdentity
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketEntity>>>> getAppRedPackPublish(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 拆红包
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/openRedPackage")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> openRedPackage(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 绑定账号
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("finance/bindAccount")
    Observable<Response<HttpResultEntity<PayAccountDetailEntity>>> bindAccount(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 账号列表
     * @param headMap
     * @return
     */
    @POST("finance/bindList")
    Observable<Response<HttpResultEntity<List<PayAccountDetailEntity>>>> accountBindList(
            @HeaderMap Map<String, String> headMap
    );


    /**
     * 解绑账号
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("finance/deleteCashWithdrawalAccount")
    Observable<Response<HttpResultEntity<Object>>> deleteCashWithdrawalAccount(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 账户收支明细
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("finance/appCapitaLogDetails")
    Observable<Response<HttpResultEntity<BasePageEntity<MyKJCoidDetailEntity>>>> getKJCoinList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 【滚动】中奖公告
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/topline/getTopLineList")
    Observable<Response<HttpResultEntity<List<KjTopLIneEntity>>>> getKjTopLineList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 用户详情评论列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("rev/getAppReviewPage")
    Observable<Response<HttpResultEntity<BasePageEntity<EvaluateDetailEntity>>>> getEvaluateList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取预览订单
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("order/commandProductPreviewOrder")
    Observable<Response<HttpResultEntity<OrderPreviewResultEntity>>> commandProductPreviewOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 发表评论
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("rev/createReview")
    Observable<Response<HttpResultEntity<Object>>> creatEvaluateInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,Object> map
    );


    /**
     * 获取评论标签列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("rev/getRevTagsList")
    Observable<Response<HttpResultEntity<List<CommentEntity>>>> getEvaluateLableList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     * 更换手机
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("authc/mergePhone")
    Observable<Response<HttpResultEntity<Object>>> mergePhone(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取红包参与用户
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/getUserPartiRed")
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketEntity>>>> getUserPartiRed(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     * 点赞
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/toggleLikeRedPackage")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> toggleLikeRedPackage(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     * 添加评论
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/addComment")
    Observable<Response<HttpResultEntity<Object>>> addComment(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 添加回复
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/addReply")
    Observable<Response<HttpResultEntity<Object>>> addReply(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 点赞评论回复
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/toggleLikeReview")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> toggleLikeReview(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取单个红包详情
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/getRedPackInfO")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> getRedPackInfO(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取单个评论
     * @param headMap
     * @param map
     * @return
     */
    @GET("redpackage/obtainComment")
    Observable<Response<HttpResultEntity<RedPacketCommentEntity>>> obtainComment(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String,String> map
    );


    /**
     * 查询该用户有几个小红包在等他开
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/tips")
    Observable<Response<HttpResultEntity<RedPacketIssueEntity>>> redPacketTips(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取评论列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/listComments")
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketCommentEntity>>>> listRedPacketComments(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取回复列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/listReplys")
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketCommentEntity>>>> listRedPacketReplys(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 删除评论 回复
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("redpackage/deleteComments")
    Observable<Response<HttpResultEntity<Object>>> deleteComments(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取店铺详情
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("store/getStoreInfo")
    Observable<Response<HttpResultEntity<ShopDetailEntity>>> getShopDetail(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     * 获取金币曲线图
     * @param headMap
     * @param map
     * @return
     */
    @GET("finance/getRedLineChart")
    Observable<Response<HttpResultEntity<List<LineChartEntity>>>> getRedLineChart(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String,String> map
    );



    /**
     *钱包购买云拆礼包
     */
    @FormUrlEncoded
    @POST("marke/getMarke")
    Observable<Response<HttpResultEntity<GainCashEntity>>> getMarke(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     * 用户参与
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("marke/saveUserPart")
    Observable<Response<HttpResultEntity<ResultEntity>>> saveUserPart(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     *参与列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("marke/getMarkePartInfo")
    Observable<Response<HttpResultEntity<GainCashEntity>>> getMarkePartInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 关注列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("serStoreRelation/focusOnList")
    Observable<Response<HttpResultEntity<BasePageEntity<AttentionDetailBean>>>> focusOnList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     *云拆圈购买
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("marke/getMarkePart")
    Observable<Response<HttpResultEntity<BasePageEntity<GainCashEntity>>>> getMarkePart(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取进行中的，已揭晓的
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("marke/getMarkePageList")
    Observable<Response<HttpResultEntity<BasePageEntity<GainCashEntity>>>> getGainCashList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,Object> map
    );

    /**
     * 提现
     * @param userIdentity
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<ResultEntity>>> withdrawal(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     * 红钻余额 红包
     * @param headMap
     * @return
     */
    @GET("red/getRedBalance")
    Observable<Response<HttpResultEntity<ResultEntity>>> getRedBalance(
            @HeaderMap Map<String, String> headMap
    );

    /**
     * 获取免费抽奖次数
     */
    @POST("authc/getFreeChance")
    Observable<Response<HttpResultEntity<Object>>> upDataFreeChance(
            @HeaderMap Map<String, String> headMap
    );



    /**
     * 我的抽奖获得 列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("promtion/getLuckyDrawList")
    Observable<Response<HttpResultEntity<BasePageEntity<DrawRecordListEntity>>>> getDrawRecordList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 我的抽奖获得 详情
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("promtion/getLuckyDrawDetails")
    Observable<Response<HttpResultEntity<DrawRecordListEntity>>> getDrawRecordDetail(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 抽奖列表
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("promtion/lotteryList")
    Observable<Response<HttpResultEntity<BasePageEntity<LuckyDrawHistoryEntity>>>> getLotteryList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 我的抽奖记录 列表
     */
    @FormUrlEncoded
    @POST("promtion/luckyRecordList")
    Observable<Response<HttpResultEntity<BasePageEntity<DrawRecordListEntity>>>> getLuckyRecordList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 获取抽奖历史
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("promtion/prizeHistoryList")
    Observable<Response<HttpResultEntity<BasePageEntity<LuckyDrawHistoryEntity>>>> getLuckyDrawHistoryList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );

    /**
     * 晒单列表（全部或我的）
     * @param headMap
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("feedback/getFeedbackList")
    Observable<Response<HttpResultEntity<ShowOrderListEntity>>> getShowOrderList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String,String> map
    );


    /**
     * 判断是否属于小米审核版本
     *
     * @param headMap
     * @param map
     * @return
     */
    @GET("android/market/hack/audit/xiaomi")
    Observable<Response<HttpResultEntity<ResultEntity>>> isXiaomiReview(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );


    /**
     * 账号金币转换成会员金币
     *
     * @param headMap
     * @param map
     * @return
     */
    @GET("red/mine/getGlodExchangeInfO")
    Observable<Response<HttpResultEntity<RedPacketBalanceEntity>>> getGlodExchangeInfO(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );


    /**
     * 会员卡列表
     *
     * @param headMap
     * @param map
     * @return
     */
    @GET("user/getAllByPrimaryCatagory")
    Observable<Response<HttpResultEntity<BasePageEntity<MemberShipCardEntity>>>> getMemberShipCardList(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );


    /**
     * 会员卡分类
     *
     * @param headMap
     * @param map
     * @return
     */
    @GET("user/getPlusChildCatagory")
    Observable<Response<HttpResultEntity<BasePageEntity<ClassifyDetailEntity>>>> getMemberShipClassifyList(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );


    /**
     * 标记中奖弹窗已显示
     *
     * @param headMap
     * @param map
     * @return
     */
    @GET("user/updateHasLook")
    Observable<Response<HttpResultEntity<ResultEntity>>> alreadyShowWinDialog(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );


    /**
     * 是否有中奖
     *
     * @param headMap
     * @param map
     * @return
     */
    @GET("user/hasLucky")
    Observable<Response<HttpResultEntity<ResultEntity>>> hasLucky(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 微站详情
     */
    @GET("app/vbin/getAppDetail")
    Observable<Response<HttpResultEntity<MicroStationEntity>>> getMicroStation(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map);

    /**
     * 微站-结果页
     */
    @GET("app/vbin/vbResults")
    Observable<Response<HttpResultEntity<BasePageEntity<MicroStationRecordEntity>>>> getRecord(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map);
    /**
     * 微站-上微站
     */
    @POST("app/vbin/saveVbIn")
    @Multipart
    Observable<Response<HttpResultEntity<MicroStationEntity>>> saveMicroStation(
            @HeaderMap Map<String, String> headMap,
            @PartMap Map<String, RequestBody> params
    );
    /**
     * 微站-进入
     */
    @GET("app/vbin/verifyVbEnter")
    Observable<Response<HttpResultEntity<ResultEntity>>> verifyVbEnter(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 查询优惠券
     */
    @GET("coupon/getCouponInfo")
    Observable<Response<HttpResultEntity<DiscountCouponEntity>>> getCouponInfo(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 查询优惠券列表
     */
    @GET("coupon/getCouponList")
    Observable<Response<HttpResultEntity<BasePageEntity<DiscountCouponEntity>>>> getCouponList(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 保存商圈
     */
    @POST("business/saveBusinessHub")
    Observable<Response<HttpResultEntity<Object>>> saveBusinessHub(
            @HeaderMap Map<String, String> headMap,
            @Body CityBusinessCircleIssueEntity entity
    );

    /**
     * 同城商圈列表
     */
    @FormUrlEncoded
    @POST("business/listHub")
    Observable<Response<HttpResultEntity<BasePageEntity<CityBusinessCircleEntity>>>> getCityBusinessList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 同城商圈详情
     */
    @FormUrlEncoded
    @POST("business/oneHub")
    Observable<Response<HttpResultEntity<CityBusinessCircleEntity>>> getOneHub(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 保存广告点击数
     */
    @FormUrlEncoded
    @POST("app/adv/addAdvHits")
    Observable<Response<HttpResultEntity<Object>>> addAdvHits(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 保存广告点击数
     */
    @FormUrlEncoded
    @POST("app/adv/addHits")
    Observable<Response<HttpResultEntity<Object>>> advHits(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获留言板
     */
    @FormUrlEncoded
    @POST("bbs/getPage")
    Observable<Response<HttpResultEntity<BasePageEntity<BrushAwardAnnouncementEntity>>>> getAnnouncementPage(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取物流信息
     */
    @FormUrlEncoded
    @POST("order/queryLogistic")
    Observable<Response<HttpResultEntity<LogisticsInformationEntity>>> getOrderLogistic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取商城首页列表
     */
    @FormUrlEncoded
    @POST("mallProduct/getMallProductList")
    Observable<Response<HttpResultEntity<List<MallHomePageListEntity>>>> getMallHomePageList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );


    /**
     * 获取地区开闭
     */
    @FormUrlEncoded
    @POST("apphome/validationRegionWhetherOpen")
    Observable<Response<HttpResultEntity<ResultEntity>>> validationRegionWhetherOpen(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取快购底部数据
     */
    @FormUrlEncoded
    @POST("promtion/getPromotionFreeHot")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getPromotionFreeHot(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 快购点击进入详情
     */
    @FormUrlEncoded
    @POST("promtion/getPromtionById")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getDrawOrActivityDetail(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 申请vip
     */
    @FormUrlEncoded
    @POST("vipUser/saveVipUserApply")
    Observable<Response<HttpResultEntity<Object>>> saveVipUserApply(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取广告列表
     */
    @FormUrlEncoded
    @POST("app/adv/getAdvList")
    Observable<Response<HttpResultEntity<AdvertisingListEntity>>> getAdvList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 判断皇冠是否显示
     */
    @GET("vipUser/isApply")
    Observable<Response<HttpResultEntity<ResultEntity>>> vipisApply(
            @HeaderMap Map<String, String> headMap
    );

    /**
     * 获取广告列表
     */
    @FormUrlEncoded
    @POST("app/adv/getAdv")
    Observable<Response<HttpResultEntity<BasePageEntity<AdvertisingEntity>>>> getAdv(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取抽奖列表
     */
    @FormUrlEncoded
    @POST("promtion/getPromtion")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getDrawOrActivityList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取在参加用户列表
     */
    @FormUrlEncoded
    @POST("promtion/participateUser")
    Observable<Response<HttpResultEntity<BasePageEntity<ParticipateUserEntity>>>> getParticipateUserList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 注册接口新
     */
    @FormUrlEncoded
    @POST("authc/bindAndVaildateCode")
    Observable<Response<HttpResultEntity<AuthLoginEntity>>> bindAndVaildateCode(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 限量购买
     */
    @FormUrlEncoded
    @POST("order/limableOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> limableOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取订单
     */
    @FormUrlEncoded
    @POST("order/getOrderInfo")
    Observable<Response<HttpResultEntity<PurchaseRecordDetailEntity>>> getPurchaseRecordDetail(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 按类型构建授权信息
     */
    @FormUrlEncoded
    @POST("authc/buildAuthInfoMapByType")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> buildAuthInfoMapByType(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 继续支付订单
     */
    @FormUrlEncoded
    @POST("order/continuePay")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> continuePayOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("order/confirmOrder")
    Observable<Response<HttpResultEntity<Object>>> confirmOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取推荐商品列表
     */
    @FormUrlEncoded
    @POST("promtion/getCommandProductList")
    Observable<Response<HttpResultEntity<List<RecommendCommoditiesEntity>>>> getCommandProductList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取一节点秒杀列表
     */
    @FormUrlEncoded
    @POST("promtion/getTimableList")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getTimableList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 一元开屏预览订单
     */
    @FormUrlEncoded
    @POST("order/timableProductPreviewOrder")
    Observable<Response<HttpResultEntity<OrderPreviewResultEntity>>> timableProductPreviewOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 一节点秒杀获取所属哪个时段的参与用户列表
     */
    @FormUrlEncoded
    @POST("promtion/getTimableAwadinfo")
    Observable<Response<HttpResultEntity<List<AwardEntity>>>> getTimableAwadinfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 分享信息
     */
    @FormUrlEncoded
    @POST("promtion/shareInfo")
    Observable<Response<HttpResultEntity<Object>>> shareInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 添加订单地址
     */
    @FormUrlEncoded
    @POST("order/addAddress")
    Observable<Response<HttpResultEntity<Object>>> addAddress(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 动态添加评论
     */
    @FormUrlEncoded
    @POST("dynamic/addComment")
    Observable<Response<HttpResultEntity<Object>>> addCommentDynamic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 动态添加回复
     */
    @FormUrlEncoded
    @POST("dynamic/addReply")
    Observable<Response<HttpResultEntity<Object>>> addReplyDynamic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 变更店铺关联
     */
    @FormUrlEncoded
    @POST("serStoreRelation/store/change")
    Observable<Response<HttpResultEntity<Object>>> cancelUserStroeRelationChange(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 取消店铺关联
     */
    @FormUrlEncoded
    @POST("serStoreRelation/store/cancel")
    Observable<Response<HttpResultEntity<Object>>> cancelUserStroeRelationConnect(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 取消店铺关联
     */
    @FormUrlEncoded
    @POST("serStoreRelation/store/cancel")
    Observable<Response<HttpResultEntity<Object>>> cancelUserserStoreRelation(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 检查App版本
     */
    @FormUrlEncoded
    @POST("app/appVersion/checkAppVersion")
    Observable<Response<HttpResultEntity<Object>>> checkAppVersion(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 收藏店铺分页列表
     */
    @FormUrlEncoded
    @POST("serStoreRelation/store/page")
    Observable<Response<HttpResultEntity<BasePageEntity<FavoriteBean>>>> collectListPage(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 删除动态
     */
    @FormUrlEncoded
    @POST("dynamic/delDynamic")
    Observable<Response<HttpResultEntity<Object>>> delDynamic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("geo/deleteAddress")
    Observable<Response<HttpResultEntity<Object>>> deleteAddress(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 删除动态评论 回复
     */
    @FormUrlEncoded
    @POST("dynamic/deleteComments")
    Observable<Response<HttpResultEntity<Object>>> deleteCommentsDynamic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 优惠购买下单
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<OrderResultEntity>>> discountCreateOrder(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, Object> map
    );

    /**
     * 优惠购买预览订单
     */
    @FormUrlEncoded
    @POST("order/discountPreviewOrder")
    Observable<Response<HttpResultEntity<OrderPreviewResultEntity>>> discountPreviewOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 验证是否已设置支付密码
     */
    @FormUrlEncoded
    @POST("modifyPwd/verifyPayPasswordexists")
    Observable<Response<HttpResultEntity<ResultEntity>>> existPayPassword(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取口令抽奖奖品信息
     */
    @FormUrlEncoded
    @POST("promtion/getCommandAwadinfo")
    Observable<Response<HttpResultEntity<List<AwardEntity>>>> getCommandAwadinfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取口令抽奖详情
     */
    @FormUrlEncoded
    @POST("promtion/getCommandById")
    Observable<Response<HttpResultEntity<CommandLotteryDetailEntity>>> getCommandById(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取口令抽奖列表
     */
    @FormUrlEncoded
    @POST("promtion/getCommandPageList")
    Observable<Response<HttpResultEntity<BasePageEntity<CommandLotteryDetailEntity>>>> getCommandPageList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取默认收货地址
     */
    @FormUrlEncoded
    @POST("geo/getDefaultShippingAddressList")
    Observable<Response<HttpResultEntity<AddressDetailEntity>>> getDefaultAddress(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取商品规格信息
     */
    @FormUrlEncoded
    @POST("promtion/getFeatureInfo")
    Observable<Response<HttpResultEntity<SpecificationEntity>>> getFeatureInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取积分信息
     */
    @FormUrlEncoded
    @POST("promtion/getIntegralInfo")
    Observable<Response<HttpResultEntity<IntegralInfoEntity>>> getIntegralInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取中奖记录的店铺收货地址
     */
    @FormUrlEncoded
    @POST("promtion/getStoreDeliveryAddress")
    Observable<Response<HttpResultEntity<AddressDetailEntity>>> getLuckyRecordAddress(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取商城商品收货地址列表
     */
    @FormUrlEncoded
    @POST("mallProduct/getMallProductDeliveryAddressList")
    Observable<Response<HttpResultEntity<BasePageEntity<AddressDetailEntity>>>> getMallDeliveryAddress(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取商城商品规格信息
     */
    @FormUrlEncoded
    @POST("mallProduct/getMallProductFeatureInfo")
    Observable<Response<HttpResultEntity<SpecificationEntity>>> getMallFeatureInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取商城商品详情
     */
    @FormUrlEncoded
    @POST("mallProduct/getMallProductDetails")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getMallProductDetails(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取会员价格配置
     */
    @FormUrlEncoded
    @POST("member/getPriceConfig")
    Observable<Response<HttpResultEntity<BasePageEntity<MemberPriceEntity>>>> getPriceConfig(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("mallProduct/getMallProductDetails")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getProductDetail(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 搜索商城商品列表
     */
    @FormUrlEncoded
    @POST("mallProduct/searchMallProductList")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getProductList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取订单列表
     */
    @FormUrlEncoded
    @POST("order/orderList")
    Observable<Response<HttpResultEntity<BasePageEntity<PurchaseRecordDetailEntity>>>> getPurchaseRecordList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取红包余额信息
     */
    @GET("red/mine/getRedBalanceInfO")
    Observable<Response<HttpResultEntity<RedPacketBalanceEntity>>> getRedBalanceInfO(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 红包收支明细
     */
    @FormUrlEncoded
    @POST("finance/getRedCapitaLogDetails")
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketRecordEntity>>>> getRedCapitaLogDetails(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 红包收支明细
     */
    @FormUrlEncoded
    @POST("finance/getRedCapitaLogDetails")
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketEntity>>>> getRedCapitaLogDetails2(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取红包信息
     */
    @FormUrlEncoded
    @POST("red/getRedEnvInfo")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> getRedEnvInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取红包列表
     */
    @FormUrlEncoded
    @POST("redpackage/getRedPackageList")
    Observable<Response<HttpResultEntity<List<RedPacketEntity>>>> getRedEnvList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取搜索结果列表
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getSearchResultList(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 取消入驻
     */
    @GET("settle/in/cancel")
    Observable<Response<HttpResultEntity<Object>>> getSettleInCancel(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 查看入驻信息
     */
    @GET("settle/in/view")
    Observable<Response<HttpResultEntity<ShoppingBean>>> getSettleInView(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 获取店铺收货地址列表
     */
    @FormUrlEncoded
    @POST("promtion/getStoreDeliveryAddressList")
    Observable<Response<HttpResultEntity<BasePageEntity<AddressDetailEntity>>>> getStoreDeliveryAddress(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取广告信息
     */
    @FormUrlEncoded
    @POST("tenAdv/getTenAdvInfo")
    Observable<Response<HttpResultEntity<ResultEntity>>> getTenAdvInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 秒杀参与用户列表
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<BasePageEntity<ParticipateUserEntity>>>> getTimablePartList(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 秒杀推荐商品列表
     */
    @FormUrlEncoded
    @POST("promtion/getTimableProductList")
    Observable<Response<HttpResultEntity<List<RecommendCommoditiesEntity>>>> getTimableProductList(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 定时抽奖结果列表
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<BasePageEntity<LotteryResultsEntity>>>> getTimeLotteryList(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 定时抽奖详情
     */
    @FormUrlEncoded
    @POST("promtion/getPromtionById")
    Observable<Response<HttpResultEntity<ProductDetailEntity>>> getTimingLotteryDetail(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取用户动态
     */
    @FormUrlEncoded
    @POST("dynamic/getUserDynamic")
    Observable<Response<HttpResultEntity<BasePageEntity<ProductDetailEntity>>>> getUserDynamic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取用户动态详情
     */
    @FormUrlEncoded
    @POST("dynamic/getUserDynamicResult")
    Observable<Response<HttpResultEntity<DynamicDetailEntity>>> getUserDynamicResult(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取用户vip信息
     */
    @FormUrlEncoded
    @POST("user/getUserVipInfo")
    Observable<Response<HttpResultEntity<UserInfoEntity>>> getUserVipInfo(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 金币兑换
     */
    @FormUrlEncoded
    @POST("red/mine/glodExchange")
    Observable<Response<HttpResultEntity<Object>>> glodExchange(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取动态评论列表
     */
    @FormUrlEncoded
    @POST("dynamic/listComments")
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketCommentEntity>>>> listDynamicComments(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取动态回复列表
     */
    @FormUrlEncoded
    @POST("dynamic/listReplys")
    Observable<Response<HttpResultEntity<BasePageEntity<RedPacketCommentEntity>>>> listDynamicReplys(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 抽奖下单
     */
    @FormUrlEncoded
    @POST("order/lotteryCreateOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> lotteryCreateOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 商城商品预览订单
     */
    @FormUrlEncoded
    @POST("order/mallProductPreviewOrder")
    Observable<Response<HttpResultEntity<OrderPreviewResultEntity>>> mallProductPreviewOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 获取单个动态评论
     */
    @FormUrlEncoded
    @POST("dynamic/obtainComment")
    Observable<Response<HttpResultEntity<RedPacketCommentEntity>>> obtainCommentDynamic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 线下下单
     */
    @FormUrlEncoded
    @POST("order/offlineCreateOrder")
    Observable<Response<HttpResultEntity<OrderResultEntity>>> offlineCreateOrder(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 开红包
     */
    @FormUrlEncoded
    @POST("red/openRedEnv")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> openRedEnv(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 更换授权
     */
    @FormUrlEncoded
    @POST("authc/replaceAuth")
    Observable<Response<HttpResultEntity<Object>>> replaceAuth(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 发布动态
     */
    @POST("dynamic/saveUserDynamic")
    Observable<Response<HttpResultEntity<Object>>> saveUserDynamic(
            @HeaderMap Map<String, String> headMap,
            @Body RedPacketIssueEntity bean
    );

    /**
     * 保存店铺关联
     */
    @FormUrlEncoded
    @POST("serStoreRelation/saveUserStroeConnect")
    Observable<Response<HttpResultEntity<Object>>> saveUserStroeConnect(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("geo/setDfaultShippingAddress")
    Observable<Response<HttpResultEntity<Object>>> setDefaultAddress(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 申请入驻
     */
    @Multipart
    @POST("settle/in/apply")
    Observable<Response<HttpResultEntity<ShoppingBean>>> settleInApply(
            @HeaderMap Map<String, String> headMap,
            @PartMap Map<String, RequestBody> params
    );

    /**
     * 企业入驻
     */
    @Multipart
    @POST
    Observable<Response<HttpResultEntity<ResultEntity>>> settleInEnterparse(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @PartMap Map<String, RequestBody> params
    );

    /**
     * 商户入驻
     */
    @Multipart
    @POST("settle/in/merchant")
    Observable<Response<HttpResultEntity<ResultEntity>>> settleInMerchant(
            @HeaderMap Map<String, String> headMap,
            @PartMap Map<String, RequestBody> params
    );

    /**
     * 入驻发送验证码
     */
    @GET("settle/in/send/code")
    Observable<Response<HttpResultEntity<ResultEntity>>> settleInSendCode(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 入驻校验验证码
     */
    @GET("settle/in/valid/code")
    Observable<Response<HttpResultEntity<Object>>> settleInValidCode(
            @HeaderMap Map<String, String> headMap,
            @QueryMap Map<String, String> map
    );

    /**
     * 点赞动态评论回复
     */
    @FormUrlEncoded
    @POST("dynamic/toggleLikeReview")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> toggleLikeReviewDynamic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 点赞动态
     */
    @FormUrlEncoded
    @POST("dynamic/toggleLikeUserDynamic")
    Observable<Response<HttpResultEntity<RedPacketEntity>>> toggleLikeUserDynamic(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("user/uploadUserPhoto")
    Observable<Response<HttpResultEntity<Object>>> uploadUserPhoto(
            @HeaderMap Map<String, String> headMap,
            @Part MultipartBody.Part part
    );

    /**
     * 校验并移除短信验证码
     */
    @FormUrlEncoded
    @POST("finance/validateAndRemoveSmsCode")
    Observable<Response<HttpResultEntity<ResultEntity>>> validateAndRemoveSmsCode(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * vip购买下单
     */
    @FormUrlEncoded
    @POST
    Observable<Response<HttpResultEntity<OrderResultEntity>>> vipBuyOrder(
            @Url String userIdentity,
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );

    /**
     * 最低提现金额
     */
    @FormUrlEncoded
    @POST("finance/withdrawalMinAmount")
    Observable<Response<HttpResultEntity<ResultEntity>>> withdrawalMinAmount(
            @HeaderMap Map<String, String> headMap,
            @FieldMap Map<String, String> map
    );
}

/*
 * Default RxJava subscriber for API calls. onNext only logs the payload as JSON, and onCompleted
 * does nothing. onError turns an ApiException code into a short toast through
 * getApiExceptionMessage, while other errors are only logged. A 401 also logs the user out. Its
 * expiry toast is gated by a GeoUtils flag, so only the first expiry since the flag was last set
 * shows a message.
 */
package com.galrolio.brushaward.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;

import rx.Subscriber;

public class CustomSubscriber<T> extends Subscriber<T> {


    private Context context;

    public CustomSubscriber(Context context){
        this.context = context;

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onCompleted() {
    }

    /**
     * Only ApiException leads to user feedback; network or parsing errors end at the log line.
     */
    @Override
    public void onError(Throwable e) {
        LogUtils.e(" CustomSubscriber    onError   " + e.toString());
        // Any exception thrown while mapping or showing the toast, such as a missing resource, is
        // printed instead of rethrown, so onError itself never throws back into the Rx chain.
        try {
            if(e instanceof ApiException){
                getApiExceptionMessage(((ApiException) e).getCode());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onNext(T data) {

        // A new Gson is built on every call just to log the payload; the data is not otherwise
        // used here.
        LogUtils.e(" CustomSubscriber   onNext  "+new Gson().toJson(data));
    }

    /**
     * Maps a server error code to user-facing text, and a toast is shown only when that text is
     * non-empty. Several codes share a text: 830000 and 700910 both give the stock shortage
     * message, 700810 and 55500 both give the already-paid message, and 800000 and 801000 give the
     * same verification failure.
     */
    public void getApiExceptionMessage(int errorCode)
    {
        String message="";
        switch (errorCode) {
            // Logout runs on every 401, but the message is shown only while the first-show flag is
            // true. Because the flag is then cleared, two 401s in a row give one toast and two
            // logouts.
            case 401: {
                // 登录过期：退出登录，提示只显示一次
                LogoutUtil.logout();
                if (GeoUtils.getFirstShowPast()) {
                    GeoUtils.setFirstShowPast(false);
                    message = "登录信息过期，请重新登录";
                    break;
                }
                message = "";
                break;
            }
            case 1303: {
                message = "验证码过期";
                break;
            }
            case 9990:
                message = "注册失败";
                break;
            case 9991:
                // This case reads its string through AppContext.getContext(), while the later
                // resource-backed cases use AppContext.getInstance(); 3339 yields the same
                // resource string.
                message = AppContext.getContext().getString(R.string.verification_code_err_string);
                break;
            case 9992:
                message = "账户已经存在";
                break;
            case 10050:
                message = "该账号不存在";
                break;
            case 10080:
                message = "同一设备最多只能注册两个账号！";
                break;

            case 700810:{
                message="该订单已支付";
                break;
            }
            case 1111111001://"提现失败";
            {
                message = "提现失败";
                break;
            }
            case 700700: {
                message = "资金池总价错误，请重新输入";
                break;
            }

            case 700730:{
                message = "资金池错误，请重新输入";
                break;
            }

            case 700740:{
                message = "订单类型错误";

                break;
            }

            case 830000:{
                message = "库存不足";

                break;
            }

            case 831100:{
                message = "已存在积分抽库存";

                break;
            }
            case 831200:{
                message = "已存在免费抢库存";

                break;
            }
            case 850000:{
                message = "支付失败,暂扣库存已失效，请重新尝试";

                break;

            }
            case 851000:{


                message = "获取暂扣库存失败，请重新尝试";

                break;
            }
            case 852000:{
                message = "获取锁定库存失败，请重新尝试";

                break;
            }
            case 840000:{
                message = "可使用库存不足";
                break;
            }
            case 700930:{
                //"您的参与次数已达到上限";
                message = "您的参与次数已达到上限";
                break;
            }
            // No message is set, so this code is silently ignored by the empty check below.
            case 700001: {

                break;
            }

            case 700935: {
                //"仅会员可参与本次活动";
                message = "仅会员可参与本次活动";

                break;
            }
            case 700910:{
                //"库存不足";
                message = "库存不足";
                break;
            }

            case 768840: {
                //"图片数量超过限制！";
                message = "图片数量超过限制！";
                break;
            }
            case 768850: {
                //"文件不合法，请重新上传";
                message = "文件不合法，请重新上传";
                break;
            }
            case 768860: {
                //"参与城市不匹配";
                message = "参与城市不匹配";
                break;
            }

            case 999999901:{
                //"支付密码错误";
                message = "支付密码错误";
                break;
            }

            case 10000085:{

                message = "账户绑定失败，请重试！";

                break;

            }
            case 30200:
            {
                message = "会员价格配置不存在";

                break;
            }

            // Codes 3333 to 4000 take their text from string resources rather than literals, so
            // the wording follows the app's resources.
            case 3333:{
                //登录信息过期,请重新登录
                message=AppContext.getInstance().getString(R.string.randomoken_lose_efficacy);
                break;
            }
            case 3334:{
                //合并失败
                message=AppContext.getInstance().getString(R.string.merge_failure);
                break;
            }
            case 3335:{
                //更换失败
                message=AppContext.getInstance().getString(R.string.replace_failure);
                break;
            }
            case 3336:{
                //短信验证码错误
                message=AppContext.getInstance().getString(R.string.sms_verification_code_err);
                break;
            }
            case 3337:{
                //原密码错误
                message=AppContext.getInstance().getString(R.string.old_password_err);
                break;
            }
            case 3339:{
                //验证码错误
                message=AppContext.getInstance().getString(R.string.verification_code_err_string);
                break;
            }
            case 4000:{
                //授权失败
                message=AppContext.getInstance().getString(R.string.accredit_failure);
                break;
            }
            case 700010:{
                //支付方式错误，请重新选择
                message="支付方式错误，请重新选择";
                break;
            }

            case 75000:{
                //活动已结束
                message="活动已结束";
                break;
            }
            case 80020:{
                //当前用户未开通会员
                message="当前用户未开通会员";
                break;
            }
            case 30600:{
                //该用户未加入商企角色
                message="该用户未加入商企角色";
                break;
            }
            case 30500:{
                //限购一次
                message="限购一次";
                break;
            }
            case 70010://动态发送超过数量限制，请开通VIP！
            {
                message="动态发送超过数量限制，请开通VIP！";
                break;
            }

              case 300210://"请输入活动ID";
              {
                 message = "请输入活动ID";

                 break;
              }
                case 300991://	所选地区尚未开通
                {
                    message = "所选地区尚未开通";

                    break;
                }

              case 800000://"验证失败，请重新尝试";
              {
                  message = "验证失败，请重新尝试";

                  break;
              }
              case 801000://"验证失败，请重新尝试";
              {
                  message = "验证失败，请重新尝试";

                  break;
              }
              case 55500:
              {
                  message = "该订单已支付";

                  break;
              }
              case 57700:
              {
                  message = "余额不足";

                  break;
              }

            case 400100://积分抽活动已结束
                {
                    message = "积分抽活动已结束";

                    break;
                }

              // Unknown codes yield an empty message and therefore no toast.
              default:
                  message = "";
                  break;

        }


        // The empty check suppresses the toast for unmapped codes, for 700001 and for a repeated
        // 401.
        if(!TextUtils.isEmpty(message)){
            ToastUtils.showShortCustomToast(message);
        }



    }
}

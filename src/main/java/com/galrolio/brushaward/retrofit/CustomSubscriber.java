/*
 * Base RxJava subscriber for API calls that logs each emitted item as JSON. On failure, it maps a
 * CustomException's numeric code to a message shown as a short toast. Any other throwable is only
 * logged. Codes 401 and 1303 also log the user out, and a shared-preferences flag limits the
 * expired-login toast to the first time it fires.
 */
package com.galrolio.brushaward.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galrolio.brushaward.AppContext;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;
import com.galrolio.brushaward.utils.ToastUtil;

import rx.Subscriber;

public class CustomSubscriber<T> extends Subscriber<T> {
	private Context context;


	public CustomSubscriber(Context context) {
		this.context = context;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		L.e(" CustomSubscriber    onError   "+e.toString());
		// Exceptions thrown while building or showing the message are caught and printed, so
		// onError itself does not throw.
		try {
			if (e instanceof CustomException) {
				getApiExceptionMessage(((CustomException) e).getCode());
			}

		} catch (Exception e1) {
			e1.printStackTrace();
		}

	}

	@Override
	public void onNext(T entity) {
		// Serialises the whole item with a new Gson instance on every call; subclasses that
		// override onNext replace this log.
		L.e(" CustomSubscriber   onNext  "+new Gson().toJson(entity));
	}




	//code错误信息
	public void getApiExceptionMessage(int code){
		String result="";
		switch (code){
			case 700001:
				break;
			case 55500:
				result="该订单已支付";
				break;
			case 700810:
				result="该订单已支付";
				break;
			case 10050:
				result="该账号不存在";
				break;
			case 400100:
				result="积分抽活动已结束";
				break;
			case 10000085:
				result="账户绑定失败，请重试！";
				break;
			case 700740:
				result="订单类型错误";
				break;
			case 9990:
				result="注册失败";
				break;
			case 9991:
				// Reads the string through getContext rather than getInstance, but resolves the
				// same verification_code_err_string resource as case 3339.
				result = AppContext.getContext().getString(R.string.verification_code_err_string);
				break;
			case 9992:
				result="账户已经存在";
				break;
			case 700935:
				result="仅会员可参与本次活动";
				break;
			case 700910:
				result="库存不足";
				break;
			case 700930:
				result="您的参与次数已达到上限";
				break;
			//验证码错误
			case 3339:
				result = AppContext.getInstance().getString(R.string.verification_code_err_string);
				break;
			//授权失败
			case 4000:
				result = AppContext.getInstance().getString(R.string.accredit_failure);
				break;
			//号码合并失败
			case 3334:
				result = AppContext.getInstance().getString(R.string.merge_failure);
				break;
			//号码替换失败
			case 3335:
				result = AppContext.getInstance().getString(R.string.replace_failure);
				break;
			//验证码错误
			case 3336:
				result = AppContext.getInstance().getString(R.string.sms_verification_code_err);
				break;
			//密码错误
			case 3337:
				result = AppContext.getInstance().getString(R.string.old_password_err);
				break;
			//随机码失效
			case 3333:
				result = AppContext.getInstance().getString(R.string.randomoken_lose_efficacy);
				break;
			case 700730:
				result="资金池错误，请重新输入";
				break;
			case 700700:
				result="资金池总价错误，请重新输入";
				break;
			case 800000:
				result="验证失败，请重新尝试";
				break;
			case 801000:
				result="验证失败，请重新尝试";
				break;
			case 830000:
				result="库存不足";
				break;
			case 831100:
				result="已存在积分抽库存";
				break;
			case 831200:
				result="已存在免费抢库存";
				break;
			case 840000:
				result="可使用库存不足";
				break;
			case 850000:
				result="支付失败,暂扣库存已失效，请重新尝试";
				break;
			case 851000:
				result="获取暂扣库存失败，请重新尝试";
				break;
			case 852000:
				result="获取锁定库存失败，请重新尝试";
				break;
			case 75000:
				result="活动已结束";
				break;
			case 700010:
				result="支付方式错误，请重新选择";
				break;

			case 999999901:
				result="支付密码错误";
				break;
			//提现失败
			case 1111111001:
				result="提现失败";
				break;
			//未授权
			case 401:
				// Logs out on every 401. The expired-login text is set only while getFirstShowPast
				// is true, and the flag is then cleared, so later 401s log out without a toast.
				LogoutUtil.logout();
				if (SharedPreferencesUtil.getFirstShowPast()){
					SharedPreferencesUtil.setFirstShowPast(false);
					result="登录信息过期，请重新登录";
				}

				break;
			// Handled exactly like 401: logout every time, and a toast only while the first-show
			// flag is still set.
			case 1303:
				LogoutUtil.logout();
				if (SharedPreferencesUtil.getFirstShowPast()){
					SharedPreferencesUtil.setFirstShowPast(false);
					result="登录信息过期，请重新登录";
				}

				break;
			case 300210:
				result="请输入活动ID";
				break;


		}
		// An empty result means no toast, which covers unknown codes, 700001, and 401 or 1303
		// after the flag is cleared.
		if (!TextUtils.isEmpty(result)){
			ToastUtil.showShortCustomToast(result);
		}

	}

}

package com.galrolio.brushaward.constants;

/**
 * 错误码表
 */
public class ErrorCode {
    //Token过期
    public static final int ERROR_CODE_TOKEN_OVERDUE = 1303;
    //反馈次数超限
    public static final int ERROR_CODE_FEEDBACK_OVER = 2728;
    //输入验证码不存在或已经过期
    public static final int ERROR_CODE_COUNT_NOT_EXIST = 3340;
    //验证码不正确
    public static final int ERROR_CODE_VERIFYCODE = 3339;
    //短信验证码不正确
    public static final int ERROR_CODE_SMS_CODE= 800000;
    //当前输入的用户信息!=本地存储的用户信息
    public static final int ERROR_CODE_USER_INFO= 999999900;
    //手机号码错误或注册失败
    public static final int ERROR_CODE_REGISTER_OTHER= 9990;
    //验证码错误
    public static final int ERROR_CODE_REGISTER_SMSCODE= 9991;
    //用户名或手机号已经存在
    public static final int ERROR_CODE_REGISTER_EXIST= 9992;
    //两次输入密码不一致
    public static final int ERROR_CODE_REGISTER_PASSWORD_UNCORRECT= 9993;
    //密码格式错误
    public static final int ERROR_CODE_REGISTER_PASSWORD_FORMAT= 9994;
    //反馈无效
    public static final int ERROR_CODE_FEEDBACK_INVALID= 8090;
    //账号或者密码错误
    public static final int ERROR_CODE_LOGIN_ACCOUNT_OR_PWD= 10030;
}

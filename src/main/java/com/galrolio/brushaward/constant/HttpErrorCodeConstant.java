package com.galrolio.brushaward.constant;

/**
 * 服务器返回错误码
 */

public class HttpErrorCodeConstant {
    /**
     *   红包次数不足
     */
    public static final int ERROR_CODE_COUNT_NOT_EXIST = 3340;
    /**
     * 验证码错误
     */
    public static final int ERROR_CODE_VERIFYCODE = 3339;
    /**
     *   token 过期的错误码
     */
    public static final int ERROR_CODE_TOKEN_OVERDUE = 1303;

    /**
     *   发送验证码失败
     */
    public static final int ERROR_CODE_SMS_CODE = 800000;

    /**
     *   客户端主动重新拉取个人信息
     */
    public static final int ERROR_CODE_USER_INFO = 999999900;

    /**
     * 登录 账号或者密码错误
     */
    public static final int ERROR_CODE_LOGIN_ACCOUNT_OR_PWD = 10030;


    /**
     * 获取短信验证码错误
     */
    public static final int ERROR_CODE_REGISTER_SMSCODE = 9991;
    /**
     * 密码输入错误
     */
    public static final int ERROR_CODE_REGISTER_PASSWORD_UNCORRECT = 9993;

    /**
     * 密码格式错误
     */
    public static final int ERROR_CODE_REGISTER_PASSWORD_FORMAT = 9994;

    /**
     * 注册其它错误
     */
    public static final int ERROR_CODE_REGISTER_OTHER = 9990;

    /**
     * 账号已经存在
     */
    public static final int ERROR_CODE_REGISTER_EXIST = 9992;

    /**
     * 意见反馈失败
     */
    public static final int ERROR_CODE_FEEDBACK_INVALID = 8090;

    /**
     * 意见反馈已经满了
     */
    public static final int ERROR_CODE_FEEDBACK_OVER = 2728;

}

package com.galrolio.brushaward.utils;

/**
 * 登录状态：isLogin 与 logout 都在 LogoutUtil 里
 */
public class LoginUtils extends LogoutUtil {
}

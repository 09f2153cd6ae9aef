/*
 * Login result holding a boolean flag and an id string.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 验证码登录跟密码登录返回值
 */
public class LoginResultEntity implements Serializable {
    public boolean flag;
    public String id;
}

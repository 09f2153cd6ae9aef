/*
 * Serializable event object for a WeChat authorization result. The constructor sets only
 * accreditSuccess, so weChatCode stays null until it is assigned.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class WechatAccreditSuccessEventbus implements Serializable{
    public String accreditSuccess;
    public String weChatCode;

    public WechatAccreditSuccessEventbus(String accreditSuccess) {
        this.accreditSuccess = accreditSuccess;
    }
}

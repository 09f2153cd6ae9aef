/*
 * Real-name authentication result: a registration status flag, auth info and a random token.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**实名认证
 *
 */

public class AuthLoginEntity implements Serializable {
    public String isReg;                //已实名认证过则为0  （新帐号或者已实名则为 1）
    public String authInfo;
    public String randomToken;

}

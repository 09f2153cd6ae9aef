/*
 * Tracks login versus register mode, starting in LOGIN.
 */
package com.galrolio.brushaward.update;

public class LoginStatus {
    public static final int LOGIN = 1;
    public static final int REGISTER = 2;
    public int mStatus = LOGIN;
}

/*
 * Event object carrying one string, set by its only constructor.
 */
package com.galrolio.brushaward.entity;

public class AuthLoginSuccessEventbus {
    public String authSuccess;
    public AuthLoginSuccessEventbus(String authSuccess){
        this.authSuccess = authSuccess;
    }
}

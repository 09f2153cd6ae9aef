/*
 * Event whose mStatus holds LOGIN or REGISTER, and defaults to LOGIN.
 */
package com.galrolio.brushaward.observer.bean;

/**
 * 登陆、注册
 */
public class LoginOrRegisterObserver {
	//登陆
	public static final int LOGIN=0x01;
	//注册
	public static final int REGISTER=0x02;
	public int mStatus=0x01;
}

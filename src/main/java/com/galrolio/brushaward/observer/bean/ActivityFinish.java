/*
 * Event object asking an activity to finish when mStatus equals FINISH.
 */
package com.galrolio.brushaward.observer.bean;

/**
 * 通知activity销毁
 */
public class ActivityFinish {
	public static final int FINISH=0x01;
	public int mStatus;

}

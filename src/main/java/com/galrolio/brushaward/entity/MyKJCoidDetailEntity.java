/*
 * One change record: the amount as a double, the date and the type and event codes as strings, and
 * display text for the event.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class MyKJCoidDetailEntity implements Serializable{
    /**
     * changAmount : 50.00
     * changDate : 2019-08-12 10:53:37
     * changTypeCode : 1
     * eventTypeCode : full_join_freegrab_activity_event
     * eventTypeText : 参与0元抢活动获得10积分
     * id : 72204
     * key : 72204
     */

    public double changAmount;
    public String changDate;
    public String changTypeCode;
    public String eventTypeCode;
    public String eventTypeText;
    /**
     * id is an int here, while key carries the same value as a string in the sample.
     */
    public int id;
    public String key;
    public String idFieldName;
}

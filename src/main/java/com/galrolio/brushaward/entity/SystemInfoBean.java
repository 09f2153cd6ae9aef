/*
 * Data-only record with two string fields, time and phone, and no behaviour.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 系统消息实体
 */
public class SystemInfoBean implements Serializable {

    public String time;
    public String phone;
}

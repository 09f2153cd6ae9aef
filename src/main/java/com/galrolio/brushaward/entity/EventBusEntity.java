/*
 * Event message for several purposes. Each constructor fills only its own fields, so size stays -1
 * unless the int constructor is used, and the other fields stay null.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class EventBusEntity implements Serializable {

    public EventBusEntity(String type) {
        this.type = type;
    }

    public EventBusEntity(int size) {
        this.size = size;
    }

    public EventBusEntity(Object o, String type) {
        this.o = o;
        this.type = type;
    }

    public String code;
    public String data;
    public String type;                 //usedCoupon： 清除优惠券所有选择
    public Object o;                    //1、evaluate 添加评价成功
    public boolean isOk;
    public int size = -1;
}

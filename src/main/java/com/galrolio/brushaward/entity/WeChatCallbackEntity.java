/*
 * Serializable carrier for a WeChat callback: source and type codes plus an order result.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class WeChatCallbackEntity implements Serializable{
    public int from;
    public OrderResultEntity orderResultEntity;
    public int type;
    public String fromType;
}

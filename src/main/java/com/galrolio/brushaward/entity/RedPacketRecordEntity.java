/*
 * One red packet change record; every field, the amount included, is a string.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class RedPacketRecordEntity implements Serializable {
    public String changDate;
    public String changTypeCode;
    public String changAmount;
    public String eventTypeText;
    public String id;
    public String key;
    public String eventTypeCode;
    public String idFieldName;
}

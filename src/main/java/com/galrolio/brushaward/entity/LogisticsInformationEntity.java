/*
 * Shipment tracking result: courier name, site and code, plus a nested info object whose data list
 * holds the individual tracking steps.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 物流信息
 */

public class LogisticsInformationEntity implements Serializable {
    public String companyUrl;                                   //物流官网
    public String companyName;                                  //快递公司名字
    public String code;                                         //快递编码
    public LogisticsInformationInfo logisticsInfo;

    /**
     * Declared static, so it can be built without an outer instance. All its scalar fields are
     * Strings, and data stays null until assigned.
     */
    public static class LogisticsInformationInfo implements Serializable {
        public String status;
        public String message;
        public String state;
        public String condition;
        public String nu;
        public String com;
        public List<LogisticsInformationData> data;

    }

    /**
     * One tracking step, holding its context text and two time strings.
     */
    public static class LogisticsInformationData implements Serializable {
        public String ftime;
        public String context;
        public String time;
    }

}

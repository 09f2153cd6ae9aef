/*
 * Settings for publishing a red packet: content, pictures, link, unit price, total amount and
 * count, range type, position and region ids. The service fee ratio and the minimal amount are
 * floats. The sample lists Global and Local as publishRangeType values. orderId and geoId are used
 * when a red packet is set up again.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class RedPacketIssueEntity implements Serializable {

    public boolean isCreated;
    /**
     * cityGeoId : 151515515651649546
     * countyGeoId : 15151515151548
     * price : 120
     * totalAmount : 22
     * publishRangeType : Global、Local
     */

    public String content;
    public String price;
    public String cityGeoId;
    public String countyGeoId;
    public String totalAmount;
    public String publishRangeType;
    public String lng;
    public String lat;
    public List<String> pictures;
    public String linkUrl;
    public String linkTitle;
    public float serviceFeeRatio;
    public String orderId;//订单号(换设置红包)
    public float minimalAmount;
    public String totalNumber;
    public String geoId;//地区ID(换设置红包)
}

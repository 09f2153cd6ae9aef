/*
 * Serializable record of a micro station: its name, and its province, city and county each as an
 * id plus a display name. It also holds two address lines, contact and identity numbers, and URLs
 * for the uploaded photos and the generated QR code. All fields are public strings with no logic.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class MicroStationEntity implements Serializable {
   //微站名称
    public String name;
   //省
    public String provinceId;
    public String provinceName;
   //市
    public String cityId;
    public String cityName;
    //区县
    public String countyId;
    public String countyName;
    //详细地址
    public String addressLineOne;
    //详细地址二
    public String addressLineTwo;
    //联系人手机
    public String contactPhone;
    //身份证号
    public String applicantIdCardNo;
    //生成的二维码
    public String vbQrCodeUrl;
    /**
     * id sits apart from key and idFieldName below, and all three are strings.
     */
    public String id;
    //门头照
    public String facadeFileUrl;
    //身份证
    public String cardFrontFileUrl;
    //身份证反面
    public String cardBackFileUrl;

    public String key;

    public String insideUrl;

    public String downloadQrcodeUrl;

    public String idFieldName;
}

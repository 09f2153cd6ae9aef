package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**检查是否有新版本
 *
 */

public class CheckVersionEntity implements Serializable {
    /**
     * Platform and channel codes are strings, so compare them as text, for example "2" for
     * android.
     */
    public String appTypeCode;             //平台类型  2-android  3-ios
    public String appTypeText;
    public String appChannelCode;          //渠道编 默认 DEFAULT  0惠生活   1全民创业
    public String appChannelText;
    public String version;                  //版本显示文字  如：3.0.0
    public String note;                     //更新内容描述
    public String downUrl;                  //应用更新地址
    /**
     * innerVersion is the int to compare with the installed build number. version is display text
     * only.
     */
    public int innerVersion;                //内部版本号
    public boolean forceUpdate;             //否强制更新
    /**
     * forceInnerVersion is a string while innerVersion is an int, so comparing them needs a parse
     * and a null check.
     */
    public String forceInnerVersion;        //强制版本号（内部版本号大于这个版本号将强制更新）
    /**
     * size is a float whose unit is not fixed here.
     */
    public float size;                      //app大小
    public boolean channelUploadApk;        //是否通过渠道商上传到服务器（多为市场APP如应用宝更新）
    public boolean haveNewVersion;          //服务器端校对是否有新版本   （同步服务器后，更新服务器端此方法）
}

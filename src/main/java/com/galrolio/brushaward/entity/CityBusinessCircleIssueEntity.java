package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 同城服务 数据
 * 功能：用于发布数据
 */

public class CityBusinessCircleIssueEntity implements Serializable {
    /**
     * Payload for publishing an entry. pictures are plain strings, unlike the PicturesEntity list
     * used when reading entries.
     */
    public String geoId;                        //地区id
    public String contactNumber;                //联系电话
    public String hubTypeCode;                  //模块类型
    /**
     * Although its comment describes a two-item array, linkTitle is one string, so the caller does
     * any joining.
     */
    public String linkTitle;        //链接标题 new String[]{商品类型或菜单名称，地址}
    public String linkUrl;                      //链接地址
    public String content;                      //内容
    public String address;                      //地址
    public List<String> pictures;                    //图片列表

}

/*
 * A single announcement with title, content, publisher name and logo, and a start time. count is
 * kept as a String and is not parsed here.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**
 * 刷奖（抓娃娃、抽奖等活动的）宣传（公告）
 */

public class BrushAwardAnnouncementEntity implements Serializable {
    public String id;
    public String key;
    public String idFieldName;
    public String count;                        //宣传的
    public String fromDateStr;                  //开始时间
    public String logo;                         //厂家图片
    public String partyName;                    //厂家名字
    public String title;                        //标题
    public String content;                      //内容：内容过多时，应缩减显示
}

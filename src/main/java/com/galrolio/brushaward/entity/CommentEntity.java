/*
 * One user review with avatar, name, time, an int star rating and tag text. Because the rating is
 * an int, a missing rating reads as 0.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/**逸其他用户评论
 *
 */

public class CommentEntity implements Serializable {
    public String id;
    public String key;
    public String idFieldName;
    public String userHeaderImgUrl;                     //评价者头像
    public String userName;                             //评价者昵称
    public String commentTime;                          //评价时间
    public int commnetStar;                             //评价者评星
    public String commentStringList;                    //评价 标签的文字 用逗号隔开  String[]
    public String tagContent;                       //评价内容
}

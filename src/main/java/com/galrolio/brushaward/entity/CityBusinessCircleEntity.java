/*
 * One local-service post with the poster's profile, pictures, contact number, content and an
 * optional link. The ownership, existence, VIP and authentication flags are all false by default.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 同城服务
 */

public class CityBusinessCircleEntity implements Serializable {
    public String userId;
    public String nickName;
    public String signature;
    public String avatar;
    public String sex;
    public String address;

    public boolean isVip;
    public List<PicturesEntity> pictures;
    public String contactNumber;
    public String content;
    public String hubTypeCode;
    public String linkTitle;
    public String linkUrl;

    public boolean isMine;


    public boolean isExist;//该地点是否已经存在
    public boolean isAuth;//是否已经实名认证
}

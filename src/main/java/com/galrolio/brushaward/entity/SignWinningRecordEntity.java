package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Win record; lotteryNickName holds masked names as shown.
 */
public class SignWinningRecordEntity implements Serializable{
    /**
     * name : 用水精灵 PC空气循环扇 时尚家用制冷循环
     * lotteryNumber : 34
     * signNumber : 34
     * perize : 购物抵用券*1张
     * signDate : 2018-07-22 00:13:33
     * lotteryNickName : ["15 ***","15 ***"]
     * image : specimg.jpg
     */

    public String name;
    public String lotteryNumber;
    public String signNumber;
    public String perize;
    public String signDate;
    public String image;
    public List<String> lotteryNickName;
}

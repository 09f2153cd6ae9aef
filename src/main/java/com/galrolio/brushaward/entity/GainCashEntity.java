package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页推荐的商品列表
 */

public class GainCashEntity implements Serializable {
    /**
     * The same class serves as a list item and as its own nested lists, so sceneDetailDTOList and
     * sceneBaseDTOS hold entries of this type.
     */
    public String id;//营销活动
    public String key;
    public String idFieldName;
    /**
     * Status and type codes are strings, so compare them as text.
     */
    public String markeStatus;//营销活动状态 0:未开始，1：进行中
    public String userGetPrice; //报名后获得现金
    public String status;//分销状态 0:未分销 1：分销中
    public String photo;
    public String userHeader;//分销人头像
    public String phone;
    public String price;//标价
    /**
     * Price fields are strings and must be parsed before summing.
     */
    public String onePrice;//一级
    public String onUserPrice;
    public String allPrice;//总计
    public boolean isEnterprise;
    public boolean isJoin;
    public String shelvesId;
    public String markeId;//营销活动id
    public String markeTypeCode;// 营销类型code 0：现金红包，5：权限营销，6：积分营销
    public String markeTitle;//0：现金红包 活动,5：权限赠送,6： 抽奖活动
    public String posterUrl;//分销海报链接
    public String startDateStr;//活动开始时间
    public String endDateTimeStr;//活动截止时间
    public String shareTitle;//标题
    public String shareContent;//分销文案
    public String promoId;//活动场景id
    public String partyId;//供应商id
    public String desc;//描述
    public String content;//分销话术 1,
    public String storeName;//门店名称
    public String userOnePrice;//获得的收益,
    public List<GainCashEntity> sceneDetailDTOList;//分销海报模块
    public List<GainCashEntity> sceneBaseDTOS;
    public String  cjInfo;//cj信息
    /* *****************充值apk更新********************/
    public String appUrl;
    /**
     * The app update fields share this entity and are null on records that lack that data.
     */
    public String appName;
    public String appSize;
    public String appVerion;
    public String appMessage;
    public String completeDate;

}

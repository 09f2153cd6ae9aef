/*
 * Full detail record for a product, merging the product, its store, its promotion and activity
 * state, lottery data and location into one flat set of public fields. Nearly every numeric value,
 * prices and counts included, is a String that callers must parse, and several image list fields
 * are single strings too. Boolean flags such as isVip, isCollect or the enable switches stay false
 * when never set. isTimer is the only field with an initializer.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class ProductDetailEntity implements Serializable{

    public String key;
    public String id;
    public String avatar;
    public String deliveryPlace;
    public String firstPhoto;
    public String mainPhoto;
    public String guestCount;
    /**
     * The free-use counters are ints, so an unset value reads as 0 rather than null.
     */
    public int freeFrequency;
    public int freeFrequencyTotal;
    public int vipFreeFrequency;
    public String fileUrl;
    public boolean isEnterprise;
    public boolean isVip;
    public String userId;
    public String shopHours;
    public String shopPhone;
    public String contentPicture;
    public String discountByPrice;
    public String businessHours;
    public boolean isAuth;
    public String commandPeriodId;
    public String markeShelvesId;
    public String status;
    public String mallProductId;
    public String storeProductNumber;
    public String storeFollowPerson;
    public String brandName;
    public String backIntegral;
    /**
     * prdSlideImgUrlList is a single string, not a list, so turning it into URLs is left to the
     * caller.
     */
    public String prdSlideImgUrlList;
    public String timablePartNumber;
    public String storeIcon;
    public String shelvesAuditStatusCode;
    public String storeAddress;
    public String storeName;
    public String onePrice;
    public String storeId;
    public String issueNo;
    public String partyId;
    public String nickName;
    public String freeExpirationDays;

    /**
     * lat and lng are single doubles, while lngs and lats below are separate string lists.
     */
    public double lat;
    public double lng;
    public String dist;


    public String integral;
    public String dynamicCount;
    public String prdDesc;
    public String prdPrice;
    public String storeRecommend;
    public String perizeName;
    public String posterUrl;
    public String prdSpec;
    public String primaryCategoryId;
    public String secondaryCategoryId;
    public String primaryCategoryName;
    public String secondaryCategoryName;

    public String prdName;
    public String price;
    public String content;
    public String showId;
    public String prdAlreadyPaidCount;
    public List<String> lngs;
    public List<String> lats;
    /**
     * prizeAddresss and rizePhones are list forms alongside the single prizeAddress and rizePhone;
     * the names stay as spelled.
     */
    public List<String> prizeAddresss;
    public List<String> rizePhones;
    public String prizeAddress;
    public String rizePhone;
    public String lotteryDate;


    public String storeSlogan;
    public List<String> address;
    public List<String> businessHourss;

    public String prdReturnIntegral;
    public String markeTitle;
    public String markeContent;
    public String lotteryNumber;
    public List<String> customerPhones;

    public String promotionTypeCode;
    public String activityPrdDetailImgUrlList;//描述图
    public String freeId;
    public String freeSkuId;
    public String integralSkuId;
    public String freeSend;
    public String limitPerPeriodPerPerson;
    public String dataId;
    public String mallProductCount;
    public String activeTerm;
    public boolean isOfflineJoin;
    public String freeGrabUserPartTotalNumber;
    /**
     * The copies fields are all strings, the availability markers as well as the remaining totals,
     * so a caller compares or parses text.
     */
    public String offlineCopiesUsageable;    //是否到店可用
    public String offlineCopiesTotal;
    public String integralCopiesUsageable;//是否积分可用
    public String integralCopiesTotal;// 剩余积分数量
    public String promotionNo;
    public String freeCopiesUsageable;//是否免费可用
    public String freeCopiesTotal;// 剩余免费数量


    public boolean isTimableBuy;
    public boolean isUserFreeJoin;
    public String timableStatus;
    public String timablePeriodId;
    public String fanCount;
    /**
     * openTime, startTime and endTime are longs, unlike offlineEndTime and the other dates, which
     * are kept as strings.
     */
    public long openTime;
    public long startTime;
    public long endTime;
    public String marketPrice;

    //0元能购商品显示首图
    public String photos;
    public String prizeType;

    /**
     * lotteryUserInfoDTOS holds plain strings, not objects.
     */
    public List<String> lotteryUserInfoDTOS;
    public String marketingContent;
    public boolean isLotteryJoin;
    public String cityCatalogId;
    public boolean isCollect;
    public boolean isBuy;
    public boolean isStock;

    public String brandId;
    public String commentAmount;
    public String createDate;
    public String customerPhone;
    public String deliveryPrice;
    public boolean enableDiscountBuy;
    public boolean enableFreeGrab;
    public boolean enableLottery;
    public boolean enableOfflineActivity;
    public boolean freeEnableOfflineDeliver;
    public boolean freeEnableOnlineDeliver;
    /**
     * guestList reuses PicturesEntity, so each guest has a file URL, avatar and id in that shape.
     */
    public List<PicturesEntity> guestList;
    public String idFieldName;
    public String integralExpirationDays;
    public boolean isAttention;
    public boolean isDiscountJoin;
    public boolean isFollow;
    public boolean isFreeJoin;
    public boolean isMarke;
    public boolean isPush;
    public boolean isTimableJoin;
    public String kuaijiangPrice;
    public String likeAmount;
    public String offlineEndTime;
    public String offlineId;
    public String prdId;
    public String prdMarketPrice;
    public String promoWeight;
    public String promotionDescShort;
    public String promotionId;
    public String promotionName;
    public String promotionShelvesStoreId;
    public String replyAmount;
    public String sex;
    public String shelvesConfigId;
    public String shelvesStatusCode;
    public String signature;
    public String spuId;
    public String storeActiveNumber;
    public String typeCode;
    /**
     * isTimer is set to false explicitly, which is the value a boolean field has by default
     * anyway.
     */
    public boolean isTimer = false;
}

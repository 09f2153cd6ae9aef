/*
 * Groups advertisements into four lists by slot. Each list is null until assigned, so check it
 * before iterating.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class AdvertisingListEntity implements Serializable {
    public List<AdvertisingEntity> ADV_START;//启动页页面
    public List<AdvertisingEntity> ADV_SELF;//首页滚动广告
    public List<AdvertisingEntity> ADV_BANNER;//首页banner广告
    public List<AdvertisingEntity> ADV_IMAGE;//首页活动广告右侧位置
}

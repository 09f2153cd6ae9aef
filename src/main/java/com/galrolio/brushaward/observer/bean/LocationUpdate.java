package com.galrolio.brushaward.observer.bean;

/**
 * 位置信息更新，用于更新定位信息
 */
public class LocationUpdate {
}

package com.galrolio.brushaward.observer.bean;

/**
 * 进入首页获取位置，当位置更新完
 */
public class HomeLocationUpdate {
}

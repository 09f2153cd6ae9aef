package com.galrolio.brushaward.utils;

/**
 * 屏幕工具：dp2px 与 getScreenWidth 即 DensityUtils 的同名方法
 */
public class ScreenUtils extends DensityUtils {
}

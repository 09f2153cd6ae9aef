package com.galrolio.brushaward.utils;

/**
 * 数字的转换与格式化：与 CountUtils 是同一组方法，沿用其实现
 */
public class NumberUtils extends CountUtils {
}

package com.galrolio.brushaward.utils;

/**
 * 另一版本里 NetworkUtils 的类名，方法都在 NetworkUtils 里
 */
public class Util extends NetworkUtils {
}

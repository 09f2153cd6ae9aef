package com.galrolio.brushaward.utils;

/**
 * 图片地址：getImgUrl 即 StringUtils 的同名方法，取逗号分隔的第一张
 */
public class ImageUrlUtils extends StringUtils {
}

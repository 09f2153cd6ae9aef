/*
 * Static form helpers: one strips a phone number down to digits, the other parses an int through
 * CountUtils.string2Integer.
 */
package com.galrolio.brushaward.utils;

/**
 * 表单字段的格式化
 */
public class StringFormatUtils {

    /**
     * 手机号只留数字（去掉空格、横线等），null 为 ""
     */
    public static String formatPhone(String phone) {
        // For example, "12 3-45" becomes "12345"; a leading "+" is removed as well.
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    /**
     * 数字串转 int，空串或非数字为 0
     */
    public static int toInt(String value) {
        return CountUtils.string2Integer(value);
    }
}

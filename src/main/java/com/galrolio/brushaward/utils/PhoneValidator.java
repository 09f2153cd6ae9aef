/*
 * Validates phone numbers, nicknames and digit strings with regular expressions; null or empty
 * input is always false.
 */
package com.galrolio.brushaward.utils;

import android.text.TextUtils;

/**
 * 正则表达式
 */

public class PhoneValidator {


    /**
     * 校验手机号
     *
     * @param number
     * @return
     */
    public static boolean isMobile(String number) {
        // Two 11-digit patterns: 1 then 3 to 8, or 19 then 9 or 8; e.g. 13912345678 and
        // 19812345678 pass, 19012345678 fails.
        String num = "[1][345678]\\d{9}";
        if (TextUtils.isEmpty(number)) {
            return false;
        } else {
            boolean isMat = number.matches(num);
            if (!isMat) {
                return number.matches("[1][9][98]\\d{8}");
            }
            return isMat;
        }
    }


    /**
     * 昵称仅限字母、数字、下划线和汉字
     */
    public static boolean isNickName(String nickName) {
        // Chinese characters are allowed as the range U+4E00 to U+9FA5.
        String nickNameNum = "^[a-zA-Z0-9_\u4E00-\u9FA5]+$";
        if (TextUtils.isEmpty(nickName)) {
            return false;
        }
        return nickName.matches(nickNameNum);
    }

    public static boolean isNumber(String content) {
        String mun = "^[0-9]*$";
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // The empty check above means at least one digit is needed.
        return content.matches(mun);
    }


}

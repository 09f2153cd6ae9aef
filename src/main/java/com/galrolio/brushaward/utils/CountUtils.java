/*
 * Converts server strings to numbers and numbers to display text. The parsers are lenient: parse
 * failures print a stack trace and return zero or a default instead of throwing. Progress
 * percentages are computed through the BigDecimal helpers sub, divide and multiplication. The
 * class also trims and formats decimals and masks phone numbers.
 */
package com.galrolio.brushaward.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CountUtils {
    private static String point = ".";
    /**
     * 进度条的消息
     * @param sTotal
     * @param sLeft
     * @return
     */
    public static float getProgress(String sTotal,String sLeft){
        // string2Integer cuts off decimal parts and turns bad input into 0, which the total check
        // below turns into a result of 0.
        float total = string2Integer(sTotal);
        float left = string2Integer(sLeft);
        float i =0;

        // Returns 0 unless total is positive, left is non-negative and left is not above total.
        // Example: total "200" and left "50" give 50/200 = 0.25 (four places), and times 100 that
        // is 25.0.
        if(total>0&&left>=0)
            if(total>=left) {
                float progress = multiplication(divide(left,  total ),100);

                if (progress != 0 && progress > 1 && progress <= 99) {
                    float f = (int)(progress);
                }
                i = progress;
            }

        return i;
    }
    public static float getProgressSubtract(String sTotal,String sLeft){
        float total = string2Integer(sTotal);
        float left = string2Integer(sLeft);
        float i =0;
        if(total>0&&left>=0)
            if(total>=left) {
                // Measures the used share: total "200" and left "50" give (200-50)/200 = 0.75, and
                // times 100 that is 75.0. The same guards as in getProgress return 0 otherwise.
                float progress = multiplication(divide(sub(total,left),  total ),100);
                if (progress != 0 && progress > 1 && progress <= 99) {
                    float f = (int)progress;
                }
                i = progress;
            }

        return i;
    }

    public static String getStringToInt(String str){
        String offlineCopiesTotal="";
        try{
           // Only whole integers pass: "007" gives "7", while "1.5", empty or null input gives "".
           offlineCopiesTotal = String.valueOf(Integer.valueOf(str).intValue());
        }catch (Exception e){

        }
        return offlineCopiesTotal;
    }
    //String转整型
    public static int string2Integer(String str) {
        int mInteger = 0;
        if (!TextUtils.isEmpty(str)) {
            // Truncates at the first dot instead of rounding: "12.9" gives 12 and "-3.7" gives -3.
            // A leading dot, as in ".5", leaves an empty string, which fails to parse and gives 0.
            if (str.contains(point)) {
                int index = str.indexOf(point);
                if (index < str.length()) {
                    str = str.substring(0, index);

                }
            }
            try {
                mInteger = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return mInteger;
    }

    //将String转换成Float
    public static  Float string2Float(String str) {
        Float mFloat = 0F;
        if (TextUtils.isEmpty(str)) {
            mFloat = 0F;
         } else {
            try {
                // Empty, null or unparsable text gives 0.
                mFloat = Float.parseFloat(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
     }
        return mFloat;
    }

    public static long string2Long(String str) {
        long mLong = 0L;
        if (!TextUtils.isEmpty(str)) {
            try {
                // No dot stripping happens here, so "12.5" fails to parse and gives 0.
                mLong =  Long.parseLong(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return mLong;
    }

    public static int string2Integer(String str, int defaultVal) {
        // Truncates like string2Integer, but empty, null or unparsable input returns defaultVal
        // instead of 0.
        int mInteger = defaultVal;
        if (!TextUtils.isEmpty(str)) {
            if (str.contains(point)) {
                int index = str.indexOf(point);
                if (index < str.length()) {
                    str = str.substring(0, index);
                }
            }
            try {
                mInteger = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return mInteger;
    }


    /**
     * 去掉小数点后无效的0
     * @param numberstr 你携带的金额数据
     * @return result 预期数据
     */
    public static String formatIntValiddecimal(String numberstr){
        if(TextUtils.isEmpty(numberstr)) return "";
        String result = numberstr;
        if(result.contains(point)){
            // split drops trailing empty pieces, so "12." yields one piece and becomes "12".
            String[] strArray = result.split("\\.");
            if(strArray.length <=1 ){
                result = strArray[0]; //丢掉小数点后面
            }else{
                String sDecimals= strArray[1];//保存小数点后面的数
                StringBuilder sb=new StringBuilder();
                try {
                    // A decimal part too long for an int throws here, and the input is then
                    // returned unchanged.
                    int iDecomal = Integer.parseInt(sDecimals);//转化位int类型
                    if(iDecomal==0){
                        result = strArray[0]; //丢掉小数点后面
                    }else{
                        int remainder = iDecomal % 10;//得到个位数
                        int delCount = 0;//记录有多少个0去掉了
                        int v = iDecomal;
                        // Counts the trailing zeros of the decimal part. For "12.500": 500 -> 50
                        // -> 5 gives delCount 2, and substring keeps "5", so the result is "12.5".
                        // Because the cut is made on the original text, leading zeros survive:
                        // "12.050" becomes "12.05".
                        while( remainder == 0){
                            delCount ++; //每删除一次0 ，delCount自增1，最后：delCount记录的是去掉了多少个0
                            v = v/10;
                            remainder = v % 10;
                        }
                        if(v==0) return result;
                        String value = strArray[1].substring(0,strArray[1].length() - delCount);
                        result = sb.append(strArray[0]).append(".").append(value).toString();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * float 型相减
     *
     * @param v1 被减数
     * @param v2 减数
     */
    public static float sub(float v1, float v2) {
        // Going through Float.toString keeps the short decimal form of each float, so 0.3f - 0.1f
        // gives 0.2 instead of carrying binary error.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }

    /**
     * float 型相乘
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return float 型乘积
     */
    public static float multiplication(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.multiply(b2).floatValue();
    }

    /**
     * float 型除法
     *
     * @param v1 被除数
     * @param v2 除数
     * @return float 型相除结果
     */
    public static float divide(float v1, float v2) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        // Rounds the quotient to four places, half up: 1/3 gives 0.3333. A zero divisor throws
        // ArithmeticException, which the progress methods avoid by requiring total > 0.
        return b1.divide(b2 ,4, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 手机号加密
     * @param phonenumber
     * @return
     */
    public static String phoneEncrypt(String phonenumber){
        String str = "";
        // Needs at least 11 characters: "13812345678" gives "138****5678". Characters past the
        // eleventh are dropped.
        if(TextUtils.isEmpty(phonenumber)||phonenumber.length()<11) {
            return str;
        }else {
             str=  phonenumber.substring(0, 3) + "****" + phonenumber.substring(7, 11);
        }
        return str;
    }

    public static String getFormatedValue(float value,String pattern) {
        DecimalFormat df ;
        if(TextUtils.isEmpty(pattern)){
            // An empty pattern falls back to two fixed decimals. DecimalFormat rounds half-even
            // and uses the default locale's symbols, so 3.14159 gives "3.14".
            df = new DecimalFormat("0.00");
		}else{
            df = new DecimalFormat(pattern);
		}
        String des = df.format(value);
        return des;
	}
    public static String getFormatedValue(float value) {
        DecimalFormat df = new DecimalFormat("0.00");
        String des = df.format(value);
        return des;
    }
    public static String getFormatedValue(String value) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Unparsable text formats as "0.00" through string2Float.
        String des = df.format(string2Float(value));
        return des;
    }

    /**
     * 取较小的数
     * @param value
     * @return
     */
    public static int getSmallerValue(int ...value){
        // With no arguments the start value is returned: Integer.MAX_VALUE here and
        // Integer.MIN_VALUE in getLargerValue.
        int tmp =Integer.MAX_VALUE;
        for(int i:value){
            if(i<tmp){
                tmp = i;
            }
        }
        return tmp;
    }

    public static int getLargerValue(int ...value){
        int tmp =Integer.MIN_VALUE;
        for(int i:value){
            if(i>tmp){
                tmp = i;
            }
        }
        return tmp;
    }
    /**
     * 手机号加密
     * @param phone
     * @return
     */
    public static String hintPhone(String phone){
        if (TextUtils.isEmpty(phone)) {
            return "";
          }else{
            // Masks the middle four digits of each run of 11 digits: "13812345678" gives
            // "138****5678". Text with no such run is returned unchanged.
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
    }

}

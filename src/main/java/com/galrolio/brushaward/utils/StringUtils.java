/*
 * Static string helpers with no shared state. They split and parse strings with empty or zero
 * fallbacks, style the part of a formatted string that holds a given argument, group digits by
 * four with spaces, and turn Chinese characters into toneless pinyin. getImgUrl builds on
 * getSplitArry, and both number parsers skip parsing unless UtilsToEmpty passes.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class StringUtils {
    /**
     * Returns the first piece of strImg split by the regex flag, or "" when strImg is null or
     * empty.
     */
    public static String  getImgUrl(String strImg,String flag){
        String imgurl="";
        String[] imgArry = getSplitArry(strImg, flag);
        if(imgArry.length>0){
            imgurl = imgArry[0];
        }
        return imgurl;
    }

    public static boolean UtilsToEmpty(String para){
        // True only when para is non-null and has at least one character.
        return !TextUtils.equals("",para) && !TextUtils.isEmpty(para);
    }
    public static boolean isToEmpty(String para){
        return !TextUtils.isEmpty(para);
    }

    /***
     * 字符类型转换
     * @param para 字符串
     * @return
     */
    public static float isStringToFloat(String para){
        float outpar=0;
        if(UtilsToEmpty(para)){
            try {
                // Any null, empty or unparsable input leaves the result at 0, since the exception
                // is swallowed.
                float f = Float.valueOf(para);
                outpar = f ;
            } catch (Exception e) {
            }
        }

        return outpar;
    }

    public static int isStringToInt(String para){
        int inpar=0;
        if(UtilsToEmpty(para)){
            try {
                // Parsing as a double lets decimal text through and then truncates toward zero:
                // "3.9" gives 3 and "-2.7" gives -2. Values beyond int range clamp to
                // Integer.MAX_VALUE or MIN_VALUE under the narrowing cast.
                double i = Double.valueOf(para);
                inpar = (int) i ;
            } catch (Exception e) {
            }
        }

        return inpar;
    }

    public static String[] getSplitArry(String str , String flag){
        String[] imgArry = new String[0];
        if (!TextUtils.isEmpty(str)) {
            // flag is a regular expression, so characters such as "." or "|" must be escaped by
            // the caller to split on them literally.
            String[] strings = str.split(flag);
            if (strings.length > 0) {
                imgArry  = strings;
            }
        }
        return imgArry;
    }

    public static SpannableString getSpanString(Context context,String params,int startText,int colorID ){
        if(TextUtils.isEmpty(params)){
            params = "";
        }
        String startString=context.getString(startText,params);
        SpannableString spanString=new SpannableString(startString);
        // Colors only the first occurrence of params. The formatted text must contain it,
        // otherwise start is -1 and setSpan rejects the range; an empty params gives a zero-length
        // span at 0.
        int start = startString.indexOf(params);
        int end = start+params.length();
        ForegroundColorSpan span=new ForegroundColorSpan(context.getResources().getColor(colorID));
        spanString.setSpan(span,start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    public static Spannable getSpanSizeString(Context context, String params, int strId, int spanSize, boolean isBold){
        if(TextUtils.isEmpty(params)){
            params = "";
        }
        // spanSize is a dimension resource id; getDimension gives pixels, and the cast below drops
        // the fraction.
        float textSize = context.getResources().getDimension(spanSize);
        String content = context.getString(strId, params);
        int start = content.indexOf(params);
        int end = start+params.length();
        Spannable sizeSpan = new SpannableString(content);
        sizeSpan.setSpan(new AbsoluteSizeSpan((int) textSize), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(isBold){
            sizeSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sizeSpan;
    }

    public static Spannable getSpanSizeString(Context context, String params,String all, int spanSize, boolean isBold){
        if(TextUtils.isEmpty(params)){
            params = "";
        }
        float textSize = context.getResources().getDimension(spanSize);

        // Same as the overload above but on the given full text instead of a formatted resource;
        // all must contain params for a valid start.
        int start = all.indexOf(params);
        int end = start+params.length();
        Spannable sizeSpan = new SpannableString(all);
        sizeSpan.setSpan(new AbsoluteSizeSpan((int) textSize), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(isBold){
            sizeSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sizeSpan;
    }
    public static Spannable getSpanSizeString(Context context, String price ,String markinfo,int strId, int spanSize, boolean isBold){
        if(TextUtils.isEmpty(markinfo)){
            markinfo = "";
        }
        float textSize = context.getResources().getDimension(spanSize);
        String content = context.getString(strId,price ,markinfo);
        // The span starts right after the first "为" in the formatted text and covers markinfo's
        // length. For "X为abc" with markinfo "abc", start is 2 and end is 5, so the resource must
        // place markinfo directly after that character.
        int start = content.indexOf("为")+1;
        int end = start+markinfo.length();
        Spannable sizeSpan = new SpannableString(content);
        sizeSpan.setSpan(new AbsoluteSizeSpan((int) textSize), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(isBold){
            sizeSpan.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sizeSpan;
    }

    public static String divisionFourString(String string){
        String number="";
        if(!TextUtils.isEmpty(string)){
            StringBuilder stringBuilder = new StringBuilder(string);
            // Each insert lengthens the builder, and the loop bound is re-read on every pass. For
            // "123456789012", a space goes in at 4, giving "1234 56789012", then at 9, since 9 % 5
            // is 4, giving "1234 5678 9012". Inputs of four or fewer characters come back
            // unchanged.
            for(int i = 0 ; i < stringBuilder .length(); i ++){
                if (i > 0 && i < 5) {
                    if(i%4 == 0)
                        stringBuilder.insert(i, " ");
                }
                else if(i >= 5){
                    if(i%5 == 4)
                        stringBuilder.insert(i, " ");
                }
            }
            number = String.valueOf(stringBuilder);
        }
        return number;

    }

    /**
     * 设置删除线
     *
     * @param title
     * @return
     */
    public static SpannableString getStrikeString(String title, int subLen, int length) {
        SpannableString spannableString = new SpannableString(title);
        StrikethroughSpan strikethroughSpan;
        strikethroughSpan = new StrikethroughSpan();
        // INCLUSIVE_EXCLUSIVE strikes characters from subLen up to but not including length, and
        // text later inserted at subLen joins the struck part.
        spannableString.setSpan(strikethroughSpan, subLen, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 创建字符串的SpannableString,结果未被使用
     *
     * @param text
     */
    public static void setStringStrickout(String text) {
        SpannableString countString = new SpannableString(text);
    }

    /**
     * 将汉字转换为全拼
     * @param inputString
     * @return
     */
    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        char[] input = null;
        String output = "";
        // Null, empty or the literal text "null" returns "*"; other input is trimmed before
        // conversion.
        if (inputString != null && inputString.length() > 0
                && !"null".equals(inputString)) {
            input = inputString.trim().toCharArray();
        } else {

            return "*";
        }

        try {
            for (int i = 0; i < input.length; i++) {
                // Only characters in U+4E00 to U+9FA5 are converted; letters, digits and all other
                // characters are copied unchanged.
                if (java.lang.Character.toString(input[i]).matches(
                        "[\\u4E00-\\u9FA5]+")) {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(
                            input[i], format);
                    // For a character with several readings, only the first is used, in lowercase
                    // without tone marks and with ü written as "v".
                    output += temp[0];
                } else
                    output += java.lang.Character.toString(input[i]);
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a bad format combination the loop stops and the pinyin built so far is returned.
            e.printStackTrace();
        }
        return output;
    }


}

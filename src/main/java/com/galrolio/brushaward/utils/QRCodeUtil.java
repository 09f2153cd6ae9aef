/*
 * Parses the query part of a scanned code string into a key-value map.
 */
package com.galrolio.brushaward.utils;

import android.text.TextUtils;

import com.galrolio.brushaward.entity.QRCodeEntity;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {


    /**
     * 解析二维码数据
     *
     * @param code
     * @return
     */
    public static Map<String, String> analysisCode(String code) {
        QRCodeEntity qrCodeEntity = new QRCodeEntity();
        Map<String, String> map = new HashMap<>();
        // Without a '?', indexOf gives -1 and the whole string is parsed.
        String content = code.substring(code.indexOf("?") + 1);
        if (!TextUtils.isEmpty(content)) {
            String[] param = content.split("&");
            if (param.length != 0) {
                for (int i = 0; i < param.length; i++) {
                    String[] parameter = param[i].split("=");
                    // 跳过没有值的参数
                    if (parameter.length < 2) {
                        continue;
                    }
                    map.put(parameter[0], parameter[1]);
                }
            }
        }
        return map;
    }


}

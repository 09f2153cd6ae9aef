/*
 * Turns the map returned by an Alipay v2 authorization call into a status, a result code and an
 * auth code. The "result" string is split on '&' into key=value pairs, and only result_code and
 * auth_code are kept; any other key is ignored.
 */
package com.galrolio.brushaward.utils;

import java.util.Map;

/**
 * 支付宝授权结果，取自 AuthTask.authV2 返回的 resultStatus 与 result；
 * result 形如 success=true&auth_code=xxx&result_code=200&user_id=xxx
 */
public class AliAuthResult {

    private final String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 是否去掉 result 各项值外面的双引号
     */
    public AliAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = PayResult.value(rawResult, "resultStatus");
        String result = PayResult.value(rawResult, "result");
        // Without a result string, resultCode and authCode stay null, but resultStatus has already
        // been read.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // The split is at the first '=', so a value can itself contain '='. For example,
            // "auth_code=a=b" gives authCode "a=b". A pair with no '=' is skipped.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String value = pair.substring(index + 1);
            if (removeBrackets) {
                value = PayResult.unwrap(value, '"', '"');
            }
            switch (pair.substring(0, index)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 9000 表示请求处理成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 200 表示授权成功
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}

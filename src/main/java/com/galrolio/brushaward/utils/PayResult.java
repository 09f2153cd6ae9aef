/*
 * Wraps a payment result map but keeps only its resultStatus value. The package-level helpers look
 * up a key, pass null through for a missing map or key, and strip one pair of surrounding braces.
 */
package com.galrolio.brushaward.utils;

import java.util.Map;

/**
 * 支付宝支付结果，取自 PayTask.payV2 返回的 resultStatus、result、memo
 */
public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = value(rawResult, "resultStatus");
    }

    /**
     * 9000 成功，8000 处理中，6001 用户取消，其它为失败
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 结果中 key 的值，去掉 SDK 字符串格式里包着值的 {}（如 resultStatus={9000}）；没有为 null
     */
    static String value(Map<String, String> rawResult, String key) {
        String value = rawResult == null ? null : rawResult.get(key);
        return value == null ? null : unwrap(value, '{', '}');
    }

    /**
     * 去掉首尾成对的 open、close
     */
    static String unwrap(String value, char open, char close) {
        // The length check keeps a lone "{" unchanged. "{9000}" becomes "9000", "{}" becomes "",
        // and "{{x}}" loses only its outer pair to give "{x}".
        if (value.length() >= 2 && value.charAt(0) == open && value.charAt(value.length() - 1) == close) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}

/*
 * Keeps the resultStatus and result entries of the map returned by Alipay's payV2 call.
 */
package com.example.administrator.flyfreeze.payutils;

import java.util.Map;

/**
 * 支付宝支付结果，读取payV2返回的resultStatus和result
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A key missing from the map leaves its field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * 结果码，"9000"为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

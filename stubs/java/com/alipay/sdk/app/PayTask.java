/*
 * Stand-in for Alipay's PayTask: the billing service can't be had here, so every order is answered
 * as not paid (resultStatus 4000, the payment failed).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付服务不可用，订单未支付");
        result.put("result", "");
        return result;
    }
}

package com.quanotro.watermarkremoval.ui;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Test-only: makes Alipay answer with the resultStatus that a test sets, and keeps the order it was given.
 */
@Implements(PayTask.class)
public class ShadowPayTask {

    public static String resultStatus;
    public static String orderInfo;

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
        ShadowPayTask.orderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        return result;
    }
}

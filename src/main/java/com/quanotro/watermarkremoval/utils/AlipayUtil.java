/*
 * doPay runs PayTask.payV2 on a new thread, because that call blocks until the pay flow ends. It
 * then posts the result map to the main looper, where report turns resultStatus into one callback:
 * 9000 gives success, 8000 processing, 6001 cancel, 6002 error 3, and any other value error 2. A
 * missing map or status gives error 1. Each doPay starts one payment and gives at most one
 * callback.
 */
package com.quanotro.watermarkremoval.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order through Alipay's PayTask off the main thread and reports the result on the main
 * thread.
 */
public class AlipayUtil {

    private final Activity activity;
    private final String orderInfo;
    private final AlipayResultCallBack callBack;

    public AlipayUtil(Activity activity, String orderInfo, AlipayResultCallBack callBack) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callBack = callBack;
    }

    public void doPay() {
        new Thread() {
            @Override
            public void run() {
                // The second argument asks PayTask to show its own loading view.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        report(result);
                    }
                });
            }
        }.start();
    }

    private void report(Map<String, String> result) {
        // A null map, and a missing or empty status, both end in onError(1).
        String status = result == null ? null : result.get("resultStatus");
        if (StringUtils.isEmpty(status)) {
            callBack.onError(1);
        } else if ("9000".equals(status)) {
            callBack.onSuccess(result);
        } else if ("8000".equals(status)) {
            callBack.onDealing();
        } else if ("6001".equals(status)) {
            callBack.onCancel();
        } else if ("6002".equals(status)) {
            callBack.onError(3);
        } else {
            // For example, a status of "4000" matches none of the above and lands here as
            // onError(2).
            callBack.onError(2);
        }
    }

    public interface AlipayResultCallBack {
        /** 支付成功 */
        void onSuccess(Map<String, String> pay_result);

        /** 正在处理中 */
        void onDealing();

        /** 支付失败: 1 结果解析错误, 2 支付失败, 3 网络连接出错 */
        void onError(int error_code);

        /** 支付取消 */
        void onCancel();
    }
}

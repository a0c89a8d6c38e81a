/* Plain stand-in for Alipay's PayTask (com.alipay.sdk.app), a billing service that is not rebuilt here: it always answers unpaid. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** No payment service is reached: the order is reported as not paid (status 4000). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "payment unavailable");
        result.put("result", "");
        return result;
    }
}

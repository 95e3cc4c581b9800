// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): no payment client, so payV2 reports a cancelled payment
// (resultStatus "6001"); only a test's own setNextResult call can change the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** Test hook: the answer of the next payV2 call, used once. */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /** Blocks like the real call (run it off the main thread); keys resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> result = nextResult;
                nextResult = null;
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled");
        return result;
    }
}

// Stand-in for the Alipay SDK's PayTask (billing; not served by any registry).
// payV2 contacts nobody and shows nothing: it answers "not paid" (resultStatus "6001", the
// user-cancelled status). Nothing in the app, no setting and no property can make it answer paid:
// only a test may, by calling answerNextCallPaid() itself, and then only for the next payV2 call
// (resultStatus "9000"). It does not tell the backend anything either way.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PayTask {
    private static final AtomicBoolean nextCallPaid = new AtomicBoolean();

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payV2 call (on any PayTask) answers paid. */
    public static void answerNextCallPaid() {
        nextCallPaid.set(true);
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = nextCallPaid.getAndSet(false);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "cancelled");
        return result;
    }
}

/*
 * Stand-in for the BFY pay library. No billing service is reached: every payment answers unpaid
 * and no order is ever found. Only a test's own call to paidForTest() completes a payment.
 */
package com.raldator.zh.bafenyipaylib;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class PayUtil {
    private static PayListener.GetPayResult pending;

    public static void checkOrderForHome(Context context, Activity activity, String appId, String appSecret, String productId, String productName, String price, boolean isHome, PayListener.GetPayResult result) {
    }

    public static void pay(Activity activity, String productId, String productName, String price, PayListener.GetPayResult result) {
        pending = result;
        Toast.makeText(activity, "未支付", Toast.LENGTH_SHORT).show();
    }

    public static void paidForTest() {
        if (pending != null) pending.onSuccess();
    }
}

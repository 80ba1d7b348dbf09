/*
 * Stand-in for the BFY statistics and configuration SDK. It reaches no server: its answers come
 * from BFYConfig's defaults, and its pages open through plain Android intents.
 */
package com.raldator.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum;

public class BFYMethod {
    public static boolean showAdState = true;
    public static boolean reviewState = false;
    private static boolean phoneState;

    public static boolean isShowAdState() {
        return showAdState;
    }

    public static boolean isReviewState() {
        return reviewState;
    }

    /**
     * The parameters are BFYConfig's own, so they are ready at once; the answer comes on the main
     * thread after the caller returns.
     */
    public static void getParams(BFYMethodListener.GetParamsCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(true));
    }

    public static void getTenseCity(String appId, String appSecret, String channel, BFYMethodListener.ITenseCityCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onShowResult(false, false, "", String.valueOf(phoneState)));
    }

    public static void setPhoneState(boolean state) {
        phoneState = state;
    }

    public static void report(Activity activity, String event) {
    }

    /**
     * Opens the page that the parameter of the same name holds, such as "FeedBack".
     */
    public static void openUrl(Activity activity, Enum.UrlType type) {
        String url = BFYConfig.getOtherParamsForKey(type.name().substring("UrlType".length()), "");
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, "暂无页面地址", Toast.LENGTH_SHORT).show();
            return;
        }
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void score(Activity activity) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void share(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + activity.getPackageName());
        start(activity, Intent.createChooser(send, null));
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可以打开的应用", Toast.LENGTH_SHORT).show();
        }
    }
}

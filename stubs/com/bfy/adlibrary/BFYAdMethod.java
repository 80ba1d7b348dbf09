/*
 * Stand-in for the BFY ad library. No ad network is reached and no ad ever shows: banners and the
 * splash report that they are hidden or closed, videos report a failed show and an error, and
 * never a reward.
 */
package com.bfy.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.bfy.adlibrary.impl.SplashAdCallBack;

public class BFYAdMethod {
    private static boolean initialised;

    public static void initAd(Context context, String appName, boolean debug, String adJson, boolean isPersonal) {
        initialised = true;
    }

    public static boolean isNotInitAd() {
        return !initialised;
    }

    public static boolean isTTInit() {
        return initialised;
    }

    public static void showSplashAd(Activity activity, ViewGroup container, String server, String adJson, SplashAdCallBack callBack) {
        callBack.OnClose();
    }

    public static void showBannerAd(Activity activity, boolean isShow, String server, String adJson, ViewGroup container, BannerAdCallback callback) {
        callback.onHide();
    }

    public static void showFullScreenVideoAd(Activity activity, String server, String adJson, FullScreenVideoAdCallback callback) {
        callback.error(false, "no_ad", 0);
    }

    public static void showRewardVideoAd(Activity activity, boolean isShow, String server, String adJson, RewardVideoAdCallBack callBack) {
        callBack.onShowRewardVideo(false);
        callBack.onErrorRewardVideo(false, "tt", 0, false);
    }
}

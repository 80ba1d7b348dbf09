package com.raldator.countdowntolife_android.util;

import android.app.Activity;
import android.view.ViewGroup;

import com.bfy.adlibrary.BFYAdMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;

public class AdUtil {
    /**
     * Shows the splash ad in container, or moves on at once when skip is set; callBack moves on
     * once the ad closes.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, boolean skip, AdConfig.SplashCallBack callBack) {
        if (skip) {
            callBack.skipNextPager();
            return;
        }
        BFYAdMethod.showSplashAd(activity, container, BFYConfig.getAdServer(), CommonUtil.getAdJson(), callBack::skipNextPager);
    }
}

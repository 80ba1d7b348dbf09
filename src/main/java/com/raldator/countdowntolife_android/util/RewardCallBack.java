/*
 * A listener with one no-argument callback, onRewardSuccessShow.
 */
package com.raldator.countdowntolife_android.util;

public interface RewardCallBack {
    void onRewardSuccessShow();
}

/* Stand-in for the ad library's reward video callback. */
package com.bfy.adlibrary.impl;

public interface RewardVideoAdCallBack {
    void onShowRewardVideo(boolean isSuccess);

    void onErrorRewardVideo(boolean isTimeOut, String platform, int errorCode, boolean isCache);

    void onGetReward(boolean arg0, int arg1, String arg2, int arg3, String arg4);

    void onCloseRewardVideo(boolean isShowFinish);
}

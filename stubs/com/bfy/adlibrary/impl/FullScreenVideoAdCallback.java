/* Stand-in for the ad library's full-screen video callback. */
package com.bfy.adlibrary.impl;

public interface FullScreenVideoAdCallback {
    void OnClose();

    void error(boolean isPlayError, String errorCode, int isAD);

    void onRewardSuccessShow();
}

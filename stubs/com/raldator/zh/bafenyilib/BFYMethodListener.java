/*
 * Stand-in for the BFY SDK's callback interfaces.
 */
package com.raldator.zh.bafenyilib;

public class BFYMethodListener {
    public interface ITenseCityCallback {
        void onShowResult(boolean isSmallScreen, boolean isFullscreen, String date, String isImei);
    }

    public interface GetParamsCallback {
        void onResult(boolean success);
    }
}

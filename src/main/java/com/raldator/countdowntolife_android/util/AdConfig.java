/*
 * Declares the callback that moves on from the splash screen.
 */
package com.raldator.countdowntolife_android.util;

public class AdConfig {
    public interface SplashCallBack {
        void skipNextPager();
    }
}

/* Stand-in for the ad library's splash callback. */
package com.bfy.adlibrary.impl;

public interface SplashAdCallBack {
    void OnClose();
}

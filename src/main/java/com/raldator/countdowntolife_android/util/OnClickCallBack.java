/*
 * A listener with two no-argument callbacks, OnConfirm and OnRejection.
 */
package com.raldator.countdowntolife_android.util;

public interface OnClickCallBack {
    void OnConfirm();

    void OnRejection();
}

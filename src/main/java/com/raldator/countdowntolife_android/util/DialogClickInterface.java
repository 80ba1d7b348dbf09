/*
 * Callbacks for a two-button prompt; showNoticeDialog hands them to showTips as its sure and
 * cancel actions.
 */
package com.raldator.countdowntolife_android.util;

public interface DialogClickInterface {
    void onKnow();

    void onRefused();
}

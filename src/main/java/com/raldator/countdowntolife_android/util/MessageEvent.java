package com.raldator.countdowntolife_android.util;

/**
 * An event code passed between screens by BaseActivity.postEvent.
 */
public class MessageEvent {
    private final int message;

    public MessageEvent(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}

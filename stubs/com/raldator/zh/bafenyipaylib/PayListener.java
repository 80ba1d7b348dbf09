/*
 * Stand-in for the BFY pay library's result callback.
 */
package com.raldator.zh.bafenyipaylib;

public class PayListener {
    public interface GetPayResult {
        void onSuccess();
    }
}

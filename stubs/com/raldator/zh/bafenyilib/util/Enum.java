/*
 * Stand-in for the BFY SDK's Enum: the pages BFYMethod.openUrl can open.
 */
package com.raldator.zh.bafenyilib.util;

public class Enum {
    public enum UrlType {
        UrlTypeFeedBack, UrlTypePrivacy
    }
}

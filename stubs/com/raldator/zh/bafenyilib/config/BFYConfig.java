/*
 * Stand-in for the BFY SDK's remote configuration. There is no configuration server here: the
 * answers are the defaults below (ads on, not in review, no newer version), which a test may set.
 */
package com.raldator.zh.bafenyilib.config;

import java.util.HashMap;
import java.util.Map;

public class BFYConfig {
    public static final Map<String, String> params = new HashMap<>();
    public static String updateVersion = "1";
    public static boolean tenseCity = false;

    public static String getUpdateVersion() {
        return updateVersion;
    }

    public static String getAppVersionCode() {
        return "1";
    }

    public static String getOtherParamsForKey(String key, String defValue) {
        String value = params.get(key);
        return value == null ? defValue : value;
    }

    public static String getAdServer() {
        return "";
    }

    public static String getStaticticalAppid() {
        return "";
    }

    public static String getStatisticalAppSecret() {
        return "";
    }

    public static boolean getTenseCity() {
        return tenseCity;
    }
}

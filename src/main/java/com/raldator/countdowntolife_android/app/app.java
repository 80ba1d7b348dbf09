/*
 * Sets up the Realm store and the preference helper when the process starts, and exposes the
 * instance statically. initDefaultValues writes the five festival entries in one transaction.
 */
package com.raldator.countdowntolife_android.app;

import android.app.Application;
import android.content.Context;

import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.DecorationUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The application: starts the store and the preferences, and seeds the first start's entries.
 */
public class app extends Application {
    /**
     * Set in onCreate; getInstance and getContext return null before that.
     */
    private static app instance;
    /**
     * Set when a newer version than this one is published.
     */
    public static boolean hasNewVersion;
    /**
     * The ad SDK is initialised once per process.
     */
    public static boolean isAdInit;
    public boolean applyInitPermission;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must run before any Realm.getDefaultInstance call in the app.
        Realm.init(this);
        PreferenceUtil.init(this);
    }

    public static app getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * Seeds the festivals (kind 4, repeating every year) at their next occurrence.
     */
    public void initDefaultValues() {
        // Each row holds a name, then a 1-based month and a day.
        String[][] festivals = {{"元旦", "1", "1"}, {"情人节", "2", "14"}, {"劳动节", "5", "1"}, {"国庆节", "10", "1"}, {"圣诞节", "12", "25"}};
        Realm realm = Realm.getDefaultInstance();
        Calendar now = Calendar.getInstance();
        // Incremented for each festival, so each row gets its own create_date key within the same
        // few milliseconds.
        long createDate = System.currentTimeMillis();
        realm.beginTransaction();
        for (int i = 0; i < festivals.length; i++) {
            String[] festival = festivals[i];
            Calendar next = Calendar.getInstance();
            // Clearing the calendar sets the time to midnight, so the stored time ends in 00.00.
            next.clear();
            next.set(now.get(Calendar.YEAR), Integer.parseInt(festival[1]) - 1, Integer.parseInt(festival[2]));
            // When run on a festival's own day after midnight, that midnight is already before
            // now, so the entry moves a year ahead.
            if (next.before(now)) next.add(Calendar.YEAR, 1);
            DataDB data = new DataDB();
            data.setCreate_date(createDate++);
            data.setName(festival[0]);
            data.setTime(new SimpleDateFormat("yyyy.MM.dd.HH.mm").format(next.getTime()));
            data.setTimeRemind("");
            data.setKind("4");
            data.setRepeat("每年");
            data.setNote("");
            data.setUnit("天");
            data.setTheme("");
            // Festivals take backgrounds 1 to 5 in the order of the table.
            data.setThemeNumber(DecorationUtil.getBackgroundImage(i + 1));
            data.setIsFestival(true);
            // The label shows the month and day, such as "5月1日".
            data.setFestival(festival[1] + "月" + festival[2] + "日");
            realm.copyToRealm(data);
        }
        realm.commitTransaction();
    }
}

/*
 * Stores countdown entries and background rows in one Realm class, told apart by isOpen. Entry
 * queries filter on isOpen 0, sort by create_date, and hide past entries unless see_past is set.
 * Background queries filter on isOpen not 0. Entries are written directly by callers inside their
 * own transactions; saveOpenBackground opens its own.
 */
package com.raldator.countdowntolife_android.util;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One table for the entries (isOpen 0) and the background rows (isOpen = the background's drawable
 * id). create_date is each row's key; time and timeRemind are "yyyy.MM.dd.HH.mm".
 */
public class DataDB extends RealmObject {
    private String name, time, timeRemind, kind, repeat, note, unit, theme, festival;
    /**
     * isOpen is 0 for an entry and a drawable id for a background row, so a background's image
     * must be non-zero.
     */
    private int themeNumber, isOpen;
    /**
     * Every lookup by key filters on isOpen as well, so an entry and a background row never match
     * each other.
     */
    private long create_date;
    private boolean isFestival, isLunar, canUse;

    /**
     * The entries in list order, leaving out those already past while see_past is off.
     */
    public static RealmResults<DataDB> getAllDate(Realm realm) {
        return entries(realm).findAll();
    }

    public static RealmResults<DataDB> getAllDate(Realm realm, String kind) {
        return entries(realm).equalTo("kind", kind).findAll();
    }

    /**
     * Results come oldest first. With see_past off, time is compared as a string against now in
     * the same pattern. That works because the fields are zero-padded and ordered from year down
     * to minute.
     */
    private static RealmQuery<DataDB> entries(Realm realm) {
        RealmQuery<DataDB> query = realm.where(DataDB.class).equalTo("isOpen", 0).sort("create_date");
        if (!PreferenceUtil.getBoolean("see_past", false)) {
            query.greaterThanOrEqualTo("time", new SimpleDateFormat("yyyy.MM.dd.HH.mm").format(new Date()));
        }
        return query;
    }

    /**
     * kind "0" stands for all kinds.
     */
    public static boolean getAllDateIsHaveTwo(Realm realm, String kind) {
        // "0" reads all entries; any other kind is matched exactly against the stored kind.
        return !("0".equals(kind) ? getAllDate(realm) : getAllDate(realm, kind)).isEmpty();
    }

    /**
     * Unlike getAllDateIsHaveTwo, "0" here matches only rows stored with kind "0".
     */
    public static boolean getAllDateIsHave(Realm realm, String kind) {
        return !getAllDate(realm, kind).isEmpty();
    }

    public static DataDB getTheMomentDate(Realm realm, long createDate) {
        // Returns null when no entry has that key.
        return realm.where(DataDB.class).equalTo("isOpen", 0).equalTo("create_date", createDate).findFirst();
    }

    public static void saveOpenBackground(Realm realm, int image, boolean canUse) {
        DataDB background = new DataDB();
        background.isOpen = image;
        background.canUse = canUse;
        background.create_date = System.currentTimeMillis();
        // This opens its own transaction, so it must not be called while another transaction is
        // open on this Realm.
        realm.beginTransaction();
        realm.copyToRealm(background);
        realm.commitTransaction();
    }

    public static RealmResults<DataDB> getOpenBackground(Realm realm) {
        // Background rows come back oldest first, with no past filter applied.
        return realm.where(DataDB.class).notEqualTo("isOpen", 0).sort("create_date").findAll();
    }

    public static DataDB getTheOpenBackground(Realm realm, long createDate) {
        return realm.where(DataDB.class).notEqualTo("isOpen", 0).equalTo("create_date", createDate).findFirst();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeRemind() {
        return timeRemind;
    }

    public void setTimeRemind(String timeRemind) {
        this.timeRemind = timeRemind;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getFestival() {
        return festival;
    }

    public void setFestival(String festival) {
        this.festival = festival;
    }

    public int getThemeNumber() {
        return themeNumber;
    }

    public void setThemeNumber(int themeNumber) {
        this.themeNumber = themeNumber;
    }

    /**
     * There is no setter, so only saveOpenBackground makes a background row; rows built with the
     * setters stay entries.
     */
    public int getIsOpen() {
        return isOpen;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public boolean isFestival() {
        return isFestival;
    }

    public void setIsFestival(boolean isFestival) {
        this.isFestival = isFestival;
    }

    public boolean isLunar() {
        return isLunar;
    }

    public void setLunar(boolean lunar) {
        isLunar = lunar;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }
}

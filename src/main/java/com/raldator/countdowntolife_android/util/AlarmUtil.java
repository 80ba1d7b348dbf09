/*
 * Keeps one AlarmManager alarm for each entry whose reminder is still in the future. notifyByAlarm
 * schedules these alarms and cancels any left over from the last run. The set of scheduled keys is
 * kept in the alarm_keys preference between runs. AlarmReceiver shows a notification when an alarm
 * fires.
 */
package com.raldator.countdowntolife_android.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pdv.xnpr7.x76.R;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import io.realm.Realm;

import java.util.HashSet;
import java.util.Set;

/**
 * One alarm per entry whose reminder is still ahead, keyed by its create_date.
 */
public class AlarmUtil {

    /**
     * Schedules the reminders ahead again and cancels those of entries no longer stored.
     */
    public static void notifyByAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Set<String> scheduled = new HashSet<>();
        long now = System.currentTimeMillis();
        // All entries are scanned, including past ones, because the see_past filter of
        // DataDB.getAllDate is not used here.
        for (DataDB data : Realm.getDefaultInstance().where(DataDB.class).equalTo("isOpen", 0).findAll()) {
            if (TextUtils.isEmpty(data.getTimeRemind())) continue;
            long at = CommonUtil.parse(data.getTimeRemind()).getTimeInMillis();
            // A reminder at or before now is not scheduled. Its key is left out of scheduled, so
            // an alarm stored earlier for it is cancelled below.
            if (at <= now) continue;
            String key = String.valueOf(data.getCreate_date());
            alarmManager.set(AlarmManager.RTC_WAKEUP, at, pending(context, key, data.getName()));
            scheduled.add(key);
        }
        // The stored list is comma-joined. An empty preference splits into one empty string, which
        // the isEmpty check skips.
        for (String key : PreferenceUtil.getString("alarm_keys", "").split(",")) {
            if (!key.isEmpty() && !scheduled.contains(key)) {
                // AlarmManager matches a PendingIntent by its component and data URI and ignores
                // extras, so an empty name still cancels the right alarm.
                alarmManager.cancel(pending(context, key, ""));
            }
        }
        // Only the keys scheduled in this run are stored; they become the next run's list to
        // check.
        PreferenceUtil.put("alarm_keys", TextUtils.join(",", scheduled));
    }

    private static PendingIntent pending(Context context, String key, String name) {
        Intent intent = new Intent(context, AlarmReceiver.class).setData(Uri.parse("alarm://" + key)).putExtra("name", name);
        // FLAG_UPDATE_CURRENT replaces the name extra when an entry is rescheduled after a rename.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Shows the entry's reminder as a notification.
     */
    public static class AlarmReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists does nothing, so doing this on each alarm is
            // harmless.
            manager.createNotificationChannel(new NotificationChannel("remind", "提醒", NotificationManager.IMPORTANCE_HIGH));
            Notification notification = new Notification.Builder(context, "remind")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(intent.getStringExtra("name"))
                    .setContentText("时间到了")
                    .setAutoCancel(true)
                    .build();
            // The id comes from the entry's URI, so a new reminder for the same entry replaces its
            // notification.
            manager.notify(intent.getData().hashCode(), notification);
        }
    }
}

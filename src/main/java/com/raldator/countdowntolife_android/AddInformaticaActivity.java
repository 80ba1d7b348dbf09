/*
 * Edits one countdown entry and writes it to the Realm store. In edit mode the stored row is
 * loaded; otherwise the form starts at tomorrow at the current time, with unit 天 and repeat 无. The
 * pickers and dialogs only change the fields and views. The background screen hands back its
 * choice through preferences and event 3. save writes every field in one transaction, posts event
 * 4 and reschedules the reminder alarms.
 */
package com.raldator.countdowntolife_android;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pdv.xnpr7.x76.R;
import com.raldator.countdowntolife_android.util.AlarmUtil;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.DialogUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import common.core.base.ui.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Adds an entry, or edits the one whose create_date the intent carries when "edit" is set.
 */
public class AddInformaticaActivity extends BaseActivity {
    /**
     * These strings are stored as they are in DataDB.unit. CommonUtil.getRepeat maps them to 0, 2,
     * 3 and 1.
     */
    private static final String[] UNITS = {"年", "月", "天", "时"};
    /**
     * The chosen text is stored as it is in DataDB.repeat.
     */
    private static final String[] REPEATS = {"无", "每天", "每周", "每月", "每年"};
    /**
     * This is the pattern of DataDB.time. Its fixed-width, zero-padded fields make string order
     * match time order, and DataDB's past filter relies on that.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd.HH.mm");
    private final String[] calendarPermissions = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
    private EditText et_name, et_note;
    private TextView tv_date, tv_unit, tv_repeat, tv_kind;
    private Switch sw_lunar, sw_remind;
    private ImageView iv_theme;
    private DataDB data;
    /**
     * Holds the chosen moment. pickDate changes it, showDate displays it and save formats it.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * The entry's category as a numeric string; setKind parses it with Integer.parseInt.
     */
    public String kind = "1";
    /**
     * A file path to the user's own image. It is used only when themeNumber is 0.
     */
    private String theme = "";
    /**
     * A drawable id. Any non-zero value takes precedence over theme in showTheme.
     */
    private int themeNumber = R.mipmap.background_1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_informatica;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        et_name = findViewById(R.id.et_name);
        et_note = findViewById(R.id.et_note);
        tv_date = findViewById(R.id.tv_date);
        tv_unit = findViewById(R.id.tv_unit);
        tv_repeat = findViewById(R.id.tv_repeat);
        tv_kind = findViewById(R.id.tv_kind);
        sw_lunar = findViewById(R.id.sw_lunar);
        sw_remind = findViewById(R.id.sw_remind);
        iv_theme = findViewById(R.id.iv_theme);
        calendar.set(Calendar.SECOND, 0);
        // A new entry defaults to the same clock time tomorrow.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        tv_unit.setText("天");
        tv_repeat.setText("无");
        // The edit flag comes from preferences, not from the intent. Only the key, create_date,
        // comes from the intent, and only entry rows (isOpen 0) are searched.
        if (PreferenceUtil.getBoolean("edit", false)) {
            data = DataDB.getTheMomentDate(realm, getIntent().getLongExtra("create_date", 0));
            et_name.setText(data.getName());
            et_note.setText(data.getNote());
            calendar.setTime(CommonUtil.parse(data.getTime()).getTime());
            tv_unit.setText(data.getUnit());
            tv_repeat.setText(data.getRepeat());
            sw_lunar.setChecked(data.isLunar());
            // The reminder counts as on when timeRemind is non-empty, which matches what save
            // writes.
            sw_remind.setChecked(!TextUtils.isEmpty(data.getTimeRemind()));
            kind = data.getKind();
            theme = data.getTheme();
            themeNumber = data.getThemeNumber();
        } else if (PreferenceUtil.getBoolean("tv_create", false) && PreferenceUtil.getInt("choose_kind", 0) != 0) {
            kind = String.valueOf(PreferenceUtil.getInt("choose_kind", 0));
        }
        // These run after any loading so the views show the loaded values.
        showDate();
        setKind(kind);
        showTheme();
        sw_remind.setOnCheckedChangeListener((button, checked) -> {
            // Turning the switch on only asks for calendar permission (request code 100). If
            // permission is denied the switch stays on, but save schedules alarms only when a
            // calendar permission is granted.
            if (checked && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, calendarPermissions, 100);
            }
        });
        setEventListener(event -> {
            // 3: the background screen confirmed this entry's background.
            if (event.getMessage() == 3) {
                themeNumber = PreferenceUtil.getInt("item_background_temp_two", 0);
                // Example: a drawable choice gives themeNumber non-zero and theme "". A choice of
                // 0 means the user's own image, whose path is read from image_path.
                theme = themeNumber == 0 ? PreferenceUtil.getString("image_path", "") : "";
                showTheme();
            }
        });
        setClickListener(new int[]{R.id.iv_back, R.id.tv_save, R.id.tv_date, R.id.tv_unit, R.id.tv_repeat, R.id.tv_kind, R.id.rl_background}, new ClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.tv_save:
                        save();
                        break;
                    case R.id.tv_date:
                        pickDate();
                        break;
                    case R.id.tv_unit:
                        choose(UNITS, tv_unit);
                        break;
                    case R.id.tv_repeat:
                        choose(REPEATS, tv_repeat);
                        break;
                    case R.id.tv_kind:
                        // Tells the shared kind chooser that it was opened from this screen rather
                        // than from the main screen.
                        PreferenceUtil.put("is_choose_form_main", false);
                        DialogUtil.setChooseMainKing(AddInformaticaActivity.this, false);
                        break;
                    case R.id.rl_background:
                        PreferenceUtil.put("is_choose_background_form_main", false);
                        // The current background goes to the background screen through preferences
                        // before that screen starts. Its answer comes back as event 3.
                        PreferenceUtil.put("item_background_temp_two", themeNumber);
                        PreferenceUtil.put("item_background_temp_two_String", theme);
                        startActivity(new Intent(AddInformaticaActivity.this, BackgroundActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * The kind picked in the category chooser.
     */
    public void setKind(String kind) {
        this.kind = kind;
        tv_kind.setText(CommonUtil.getTitle(Integer.parseInt(kind)));
    }

    private void showDate() {
        tv_date.setText(format.format(calendar.getTime()));
    }

    private void showTheme() {
        iv_theme.setImageBitmap(themeNumber != 0 ? BitmapFactory.decodeResource(getResources(), themeNumber) : BitmapFactory.decodeFile(theme));
    }

    private void pickDate() {
        new DatePickerDialog(this, (view, year, month, day) -> {
            // Only year, month and day change here; the hour and minute stay until the time picker
            // sets them.
            calendar.set(year, month, day);
            new TimePickerDialog(this, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                showDate();
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            // Runs as soon as the date is picked, so the new date shows even if the time dialog is
            // dismissed.
            showDate();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void choose(String[] items, TextView target) {
        // Only the view text changes here; save reads the choice back from the text.
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> target.setText(items[which])).show();
    }

    private void save() {
        String name = et_name.getText().toString().trim();
        // A name that is empty after trimming shows a toast and saves nothing.
        if (TextUtils.isEmpty(name)) {
            CommonUtil.showToast(this, "请输入事件名称");
            return;
        }
        String time = format.format(calendar.getTime());
        // The transaction starts before any setter is called. In edit mode data is a managed Realm
        // object, and changing one outside a transaction throws.
        realm.beginTransaction();
        if (data == null) {
            data = new DataDB();
            // The current time in milliseconds becomes the new entry's key, which later lookups
            // and alarm keys use.
            data.setCreate_date(System.currentTimeMillis());
        }
        data.setName(name);
        data.setTime(time);
        // When on, the reminder fires at the event time itself; an empty string means no reminder.
        data.setTimeRemind(sw_remind.isChecked() ? time : "");
        data.setKind(kind);
        data.setRepeat(tv_repeat.getText().toString());
        data.setNote(et_note.getText().toString());
        data.setUnit(tv_unit.getText().toString());
        data.setTheme(theme);
        data.setThemeNumber(themeNumber);
        data.setLunar(sw_lunar.isChecked());
        realm.copyToRealm(data);
        realm.commitTransaction();
        // The first entry ever saved asks the main screen to offer sharing.
        if (PreferenceUtil.getBoolean("first_save", true)) {
            PreferenceUtil.put("first_save", false);
            PreferenceUtil.put("showShareDialog", true);
        }
        // Posted after the commit, so listeners that reload see the saved row.
        postEvent(4);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            // Reschedules the alarms of every entry, not only this one.
            AlarmUtil.notifyByAlarm(this);
        }
        finish();
    }
}

/*
 * Shows how long until, or since, a DataDB item's time, titled with the item's name plus 已过 when
 * the time has passed and 还有 otherwise. CommonUtil.getRepeat maps the item's unit to a code. That
 * code fixes how many dash-separated fields CommonUtil.getGapCount returns and which of the year,
 * month and day boxes stay visible. Minute and second are split into tens and ones digits and
 * animated with the same RotateAnimation flip and delayed 300 ms text update as MainNoDataView.
 * Nothing is shown until a caller passes an item to setData, since the constructor only looks up
 * views.
 */
package com.raldator.countdowntolife_android.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.countdowntolife_android.MainActivity;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.RotateAnimation;
import com.pdv.xnpr7.x76.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainNoDataViewTwo extends RelativeLayout {
    public MainActivity context;
    public TextView htv_title, tv_year, tv_month, tv_day, tv_hour, tv_minute, tv_minute_two, tv_second, tv_second_two, tv_time_seven;
    public RelativeLayout rtl_year, rtl_month, rtl_day;

    public MainNoDataViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the view_main_data layout, which also holds the year box and the rtl_ containers
        // that setData hides.
        LayoutInflater.from(context).inflate(R.layout.view_main_data, this);
        // Throws ClassCastException unless the Context is a MainActivity.
        this.context = (MainActivity) context;
        htv_title = findViewById(R.id.htv_title);
        rtl_year = findViewById(R.id.rtl_year);
        rtl_month = findViewById(R.id.rtl_month);
        rtl_day = findViewById(R.id.rtl_day);
        tv_year = findViewById(R.id.tv_year);
        tv_month = findViewById(R.id.tv_month);
        tv_day = findViewById(R.id.tv_day);
        tv_hour = findViewById(R.id.tv_hour);

        tv_minute = findViewById(R.id.tv_minute);
        tv_minute_two = findViewById(R.id.tv_minute_two);
        tv_second = findViewById(R.id.tv_second);
        tv_second_two = findViewById(R.id.tv_second_two);
    }

    public SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
    public SimpleDateFormat formatMoment = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
    /**
     * Formats now as dotted fields for the comparison against the item's time.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");

    public int todayYear;

    /**
     * dataDB must not be null, since it is dereferenced before any view changes.
     */
    public void setData(DataDB dataDB) {
        if (interpolatedTimeListener == null) {
            //翻转过半后延迟刷新分、秒数字
            interpolatedTimeListener = new RotateAnimation.InterpolatedTimeListener() {
                @Override
                public void interpolatedTime(float progress) {
                    if (enableRefresh && progress > 0.5f) {
                        enableRefresh = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (tv_minute != null) {
                                    tv_minute.setText("" + tenMinute);
                                    tv_minute_two.setText("" + oneMinute);
                                    tv_second.setText("" + ten);
                                    tv_second_two.setText("" + one);
                                }
                            }
                        }, 300L);
                    }
                }
            };
        }
        //这里将文字要显示的内容进行处理，目标时间与当前时间的比较
        String isBig = CommonUtil.isDateOneBiggerDate(dataDB.getTime(), sdf.format(new Date()));
        int repeat = CommonUtil.getRepeat(dataDB.getUnit());
        String[] gapCount = CommonUtil.getGapCount(dataDB.getTime(), repeat, true).split("-");
        // All three boxes are made visible first, so a box hidden by an earlier call with a
        // shorter unit comes back when the unit is longer.
        rtl_year.setVisibility(View.VISIBLE);
        rtl_month.setVisibility(View.VISIBLE);
        rtl_day.setVisibility(View.VISIBLE);
        // Code 0 expects six fields, year through second. For example, 1-2-3-4-56-7 gives year 1,
        // month 2, day 3, hour 4, tenMinute 5, oneMinute 6, ten 0 and one 7.
        if (repeat == 0) {
                //年
                int minute = Integer.parseInt(gapCount[4]);
                int second = Integer.parseInt(gapCount[5]);
                ten = second / 10;
                one = second % 10;
                tenMinute = minute / 10;
                oneMinute = minute % 10;
                tv_year.setText(gapCount[0]);
                tv_month.setText(gapCount[1]);
                tv_day.setText(gapCount[2]);
                tv_hour.setText(gapCount[3]);
        } else if (repeat == 2) {
            rtl_year.setVisibility(View.GONE);
            int minute = Integer.parseInt(gapCount[3]);
            int second = Integer.parseInt(gapCount[4]);
            ten = second / 10;
            one = second % 10;
            tenMinute = minute / 10;
            oneMinute = minute % 10;
            //月
            tv_month.setText(gapCount[0]);
            tv_day.setText(gapCount[1]);
            tv_hour.setText(gapCount[2]);
        } else if (repeat == 3) {
            //天
            rtl_year.setVisibility(View.GONE);
            rtl_month.setVisibility(View.GONE);
            // Code 3 expects four fields starting at day, with the year and month boxes hidden.
            int minute = Integer.parseInt(gapCount[2]);
            int second = Integer.parseInt(gapCount[3]);
            ten = second / 10;
            one = second % 10;
            tenMinute = minute / 10;
            oneMinute = minute % 10;
            tv_day.setText(gapCount[0]);
            tv_hour.setText(gapCount[1]);
        } else {
            //时、分、秒
            rtl_year.setVisibility(View.GONE);
            rtl_month.setVisibility(View.GONE);
            rtl_day.setVisibility(View.GONE);
            // Only hours, minutes and seconds remain, so gapCount[0] can be larger than 23.
            int minute = Integer.parseInt(gapCount[1]);
            int second = Integer.parseInt(gapCount[2]);
            ten = second / 10;
            one = second % 10;
            tenMinute = minute / 10;
            oneMinute = minute % 10;
            tv_hour.setText(gapCount[0]);
        }
        if (isBig.equals("小于")) {
            htv_title.setText(dataDB.getName() + "已过");
        } else {
            htv_title.setText(dataDB.getName() + "还有");
        }

        // Re-arms the listener so that one flip from this call can schedule the text update.
        enableRefresh = true;

        float minuteTensX = tv_minute.getWidth() / 2.0f;
        float minuteTensY = tv_minute.getHeight() / 2.0f;

        float minuteOnesX = tv_minute_two.getWidth() / 2.0f;
        float minuteOnesY = tv_minute_two.getHeight() / 2.0f;

        float secondTensX = tv_second.getWidth() / 2.0f;
        float secondTensY = tv_second.getHeight() / 2.0f;

        float secondOnesX = tv_second_two.getWidth() / 2.0f;
        float secondOnesY = tv_second_two.getHeight() / 2.0f;

        RotateAnimation minuteTensFlip = new RotateAnimation(minuteTensX, minuteTensY, true);
        RotateAnimation minuteOnesFlip = new RotateAnimation(minuteOnesX, minuteOnesY, true);
        RotateAnimation secondTensFlip = new RotateAnimation(secondTensX, secondTensY, true);
        RotateAnimation secondOnesFlip = new RotateAnimation(secondOnesX, secondOnesY, true);

        // Digits flip only when their shown text changes. The ones-of-seconds digit below flips on
        // every call, so the listener always has a flip to report from.
        if (!this.tv_minute.getText().toString().equals("" + tenMinute)) {
            minuteTensFlip.setInterpolatedTimeListener(interpolatedTimeListener);
            minuteTensFlip.setFillAfter(true);
            tv_minute.startAnimation(minuteTensFlip);
        }
        if (!this.tv_minute_two.getText().toString().equals("" + oneMinute)) {
            minuteOnesFlip.setInterpolatedTimeListener(interpolatedTimeListener);
            minuteOnesFlip.setFillAfter(true);
            tv_minute_two.startAnimation(minuteOnesFlip);
        }
        if (!this.tv_second.getText().toString().equals("" + ten)) {
            secondTensFlip.setInterpolatedTimeListener(interpolatedTimeListener);
            secondTensFlip.setFillAfter(true);
            tv_second.startAnimation(secondTensFlip);
        }

        secondOnesFlip.setInterpolatedTimeListener(interpolatedTimeListener);
        secondOnesFlip.setFillAfter(true);
        tv_second_two.startAnimation(secondOnesFlip);
    }

    /**
     * Written by setData and read 300 ms later by the Runnable, so the newest call's values win.
     */
    public int ten;
    public int one;
    public int tenMinute;
    public int oneMinute;
    public boolean enableRefresh;

    /**
     * Created on the first setData and reused by all later flips.
     */
    public RotateAnimation.InterpolatedTimeListener interpolatedTimeListener = null;

}

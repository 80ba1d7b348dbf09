/*
 * Displays a countdown from now to the start of next year, titled with the year_over string and
 * the current year. setData asks CommonUtil.getAge for the gap, turns its unit characters into
 * dashes and splits it into month, day, hour, minute and second fields. The first three fields go
 * straight into text views, while minute and second are split into tens and ones digits held in
 * fields. Changed digits turn with RotateAnimation flips, and one shared listener writes all four
 * digits 300 ms after a flip passes halfway. The hosting Context must be a MainActivity.
 */
package com.raldator.countdowntolife_android.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.countdowntolife_android.MainActivity;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.RotateAnimation;
import com.pdv.xnpr7.x76.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainNoDataView extends RelativeLayout {
    public MainActivity context;
    public TextView htv_title, tv_month, tv_day, tv_hour, tv_minute, tv_minute_two, tv_second, tv_second_two, tv_time_seven;

    public MainNoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_main_no_data, this);
        // The cast throws ClassCastException if this view is inflated with any Context that is not
        // a MainActivity.
        this.context = (MainActivity) context;
        htv_title = findViewById(R.id.htv_title);
        tv_month = findViewById(R.id.tv_month);
        tv_day = findViewById(R.id.tv_day);
        tv_hour = findViewById(R.id.tv_hour);
        tv_minute = findViewById(R.id.tv_minute);
        tv_minute_two = findViewById(R.id.tv_minute_two);
        tv_second = findViewById(R.id.tv_second);
        tv_second_two = findViewById(R.id.tv_second_two);
        // Java runs the field initializers below before this body, so the formatters already exist
        // here. The views are not laid out yet, so their widths and heights read as 0 in this
        // first call.
        setData();
    }

    public SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
    public SimpleDateFormat formatMoment = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

    public int todayYear;

    public void setData() {
        todayYear = Integer.valueOf(sdfYear.format(new Date()));
        htv_title.setText(context.getString(R.string.year_over, todayYear));
        // The target is built as the next year followed by ".1.1", the first of January after the
        // current year.
        String age = CommonUtil.getAge(formatMoment.format(new Date()), (todayYear + 1) + ".1.1", false);
        // A value such as 2月3天4时5分6秒 becomes 2-3-4-5-6, so the split yields five fields indexed 0
        // to 4 in month, day, hour, minute, second order.
        age = age.replace("月", "-").replace("天", "-").replace("时", "-").replace("分", "-").replace("秒", "");
        String[] split = age.split("-");
        tv_month.setText(split[0]);
        tv_day.setText(split[1]);
        tv_hour.setText(split[2]);
        if (interpolatedTimeListener == null) {
            //翻转过半后延迟刷新分、秒数字
            interpolatedTimeListener = new RotateAnimation.InterpolatedTimeListener() {
                @Override
                public void interpolatedTime(float progress) {
                    // enableRefresh lets only the first flip to pass the halfway point schedule an
                    // update, even when up to four flips run at once; setData re-arms it.
                    if (enableRefresh && progress > 0.5f) {
                        enableRefresh = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The digits are read from the fields when the Runnable runs, not
                                // when it was posted, so a newer setData before the delay ends
                                // shows its own values.
                                if (tv_minute != null) {
                                    tv_minute.setText("" + tenMinute);
                                    tv_minute_two.setText("" + oneMinute);
                                    tv_second.setText("" + ten);
                                    tv_second_two.setText("" + one);
                                }
                            }
                        }, 300L);
                        Log.e("devlog", "interpolatedTime: " + tenMinute + oneMinute + ten + one);
                    }
                }
            };
        }
        // For minute 47 and second 9 this gives tenMinute 4, oneMinute 7, ten 0 and one 9.
        int minute = Integer.parseInt(split[3]);
        int second = Integer.parseInt(split[4]);
        ten = second / 10;
        one = second % 10;

        tenMinute = minute / 10;
        oneMinute = minute % 10;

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

        // A digit flips only when its shown text differs from the new value; a shown "4" against a
        // new 4 compares equal and skips the flip.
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

        // The ones-of-seconds digit flips on every call without a check, so each call has at least
        // one flip carrying the listener and thus one delayed text update.
        secondOnesFlip.setInterpolatedTimeListener(interpolatedTimeListener);
        secondOnesFlip.setFillAfter(true);
        tv_second_two.startAnimation(secondOnesFlip);
    }

    /**
     * Digits and the re-arm flag shared between setData, which writes them, and the delayed
     * Runnable, which reads them.
     */
    public int ten;
    public int one;
    public int tenMinute;
    public int oneMinute;
    public boolean enableRefresh;

    /**
     * Created on the first setData and reused, so every flip from every call reports to the same
     * object.
     */
    public RotateAnimation.InterpolatedTimeListener interpolatedTimeListener = null;

}

/*
 * Shows a list of countdown events stored as DataDB records, where the item at adapter position 0
 * gets a large layout with flipping minute and second digits and every other item gets a compact
 * text row. onBindViewHolder asks CommonUtil for the gap between the event time and now, splits it
 * into units, and fills the holder's views; clicks open DetailActivity. The flip digits live in
 * adapter fields shared between bind calls: second, secondTwo, minute and minuteTwo hold the
 * digits currently shown, and secondTens, secondOnes, minuteTens and minuteOnes hold the new ones.
 * A RotateAnimation listener copies the new digits into the old fields halfway through the flip,
 * guarded by the per-position flag in flipped.
 */
package com.raldator.countdowntolife_android.adapter;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.countdowntolife_android.DetailActivity;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.RotateAnimation;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.pdv.xnpr7.x76.R;

import common.core.base.ui.BaseActivity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainEventAdapter extends RecyclerView.Adapter<MainEventAdapter.ViewHolder> {

    public Realm realm;
    public BaseActivity context;
    /**
     * second and minute hold the tens digits shown, secondTwo and minuteTwo the ones digits; the
     * *Tens and *Ones fields are the next digits computed during bind and shown by the flip
     * listener.
     */
    public int second, minute, secondTwo, minuteTwo, secondTens, minuteTens, secondOnes, minuteOnes;
    /**
     * Produces the current time as text in the same dotted pattern passed to isDateOneBiggerDate
     * alongside the event's stored time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
    public RealmResults<DataDB> dataList;
    /**
     * Maps adapter position to whether the pending digit swap for that position is still to be
     * done; reading it with default true treats a missing entry as pending.
     */
    public SparseBooleanArray flipped = new SparseBooleanArray();

    public MainEventAdapter(BaseActivity context, RealmResults<DataDB> dataList, Realm realm) {
        this.context = context;
        this.dataList = dataList;
        this.realm = realm;
    }

    /**
     * Replaces the map instead of clearing it, so every position falls back to the default true on
     * its next read.
     */
    public void resetFlips() {
        flipped = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evet, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Recreated on each bind of position 0 and shared by all four digit animations of that bind.
     */
    public RotateAnimation.InterpolatedTimeListener interpolatedTimeListener = null;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DataDB dataDB = dataList.get(position);
        // The digits from the previous bind are written first so each flip starts from the old
        // value and is replaced by the new one midway.
        holder.tv_second.setText(second + "");
        holder.tv_second_two.setText(secondTwo + "");
        holder.tv_minute.setText(minute + "");
        holder.tv_minute_two.setText(minuteTwo + "");
        // Only the first item uses the flip-clock layout; other positions take the compact branch
        // further down.
        if (holder.getAdapterPosition() == 0) {
            interpolatedTimeListener = new RotateAnimation.InterpolatedTimeListener() {
                @Override
                public void interpolatedTime(float interpolatedTime) {
                    // Whichever of the four animations first passes the halfway point does the
                    // swap and clears the flag, so the others skip it; for example, new seconds 47
                    // put 4 in tv_second and 7 in tv_second_two at that moment.
                    if (flipped.get(holder.getAdapterPosition(), true) && interpolatedTime > 0.5f) {
                        flipped.put(holder.getAdapterPosition(), false);
                        secondTwo = secondOnes;
                        second = secondTens;
                        minuteTwo = minuteOnes;
                        minute = minuteTens;
                        holder.tv_second.setText(secondTens + "");
                        holder.tv_second_two.setText(secondOnes + "");
                        holder.tv_minute.setText(minuteTens + "");
                        holder.tv_minute_two.setText(minuteOnes + "");
                    }
                }
            };
            holder.rtl_main.setVisibility(View.VISIBLE);
            holder.rtl_normal.setVisibility(View.GONE);
            // isDateOneBiggerDate returns a marker string that is compared further down to pick
            // the title suffix.
            String isBig = CommonUtil.isDateOneBiggerDate(dataDB.getTime(), dateFormat.format(new Date()));
            int repeat = CommonUtil.getRepeat(dataDB.getUnit());
            // getGapCount gives dash-separated unit counts whose number of fields depends on
            // repeat; the branches below read them by index, with minute and second always the
            // last two fields read.
            String[] countdown = CommonUtil.getGapCount(dataDB.getTime(), repeat, true).split("-");
            holder.rtl_year.setVisibility(View.VISIBLE);
            holder.rtl_month.setVisibility(View.VISIBLE);
            holder.rtl_day.setVisibility(View.VISIBLE);
            // With repeat 0 the six fields go to year, month, day and hour views and the last two
            // become minute and second digits, e.g. seconds 47 gives tens 4 and ones 7.
            if (repeat == 0) {
                int minuteValue = Integer.parseInt(countdown[4]);
                int secondValue = Integer.parseInt(countdown[5]);
                secondTens = secondValue / 10;
                secondOnes = secondValue % 10;
                minuteTens = minuteValue / 10;
                minuteOnes = minuteValue % 10;
                holder.tv_year.setText(countdown[0]);
                holder.tv_month.setText(countdown[1]);
                holder.tv_day.setText(countdown[2]);
                holder.tv_hour.setText(countdown[3]);
            } else if (repeat == 2) {
                holder.rtl_year.setVisibility(View.GONE);
                int minuteValue = Integer.parseInt(countdown[3]);
                int secondValue = Integer.parseInt(countdown[4]);
                secondTens = secondValue / 10;
                secondOnes = secondValue % 10;
                minuteTens = minuteValue / 10;
                minuteOnes = minuteValue % 10;
                holder.tv_month.setText(countdown[0]);
                holder.tv_day.setText(countdown[1]);
                holder.tv_hour.setText(countdown[2]);
            } else if (repeat == 3) {
                holder.rtl_year.setVisibility(View.GONE);
                holder.rtl_month.setVisibility(View.GONE);
                int minuteValue = Integer.parseInt(countdown[2]);
                int secondValue = Integer.parseInt(countdown[3]);
                secondTens = secondValue / 10;
                secondOnes = secondValue % 10;
                minuteTens = minuteValue / 10;
                minuteOnes = minuteValue % 10;
                holder.tv_day.setText(countdown[0]);
                holder.tv_hour.setText(countdown[1]);
            } else {
                holder.rtl_year.setVisibility(View.GONE);
                holder.rtl_month.setVisibility(View.GONE);
                holder.rtl_day.setVisibility(View.GONE);
                int minuteValue = Integer.parseInt(countdown[1]);
                int secondValue = Integer.parseInt(countdown[2]);
                secondTens = secondValue / 10;
                secondOnes = secondValue % 10;
                minuteTens = minuteValue / 10;
                minuteOnes = minuteValue % 10;
                holder.tv_hour.setText(countdown[0]);
            }
            // Arms the one-time swap for this bind before any animation can reach its midpoint and
            // call the listener.
            flipped.put(holder.getAdapterPosition(), true);
            // Half the width and height give each RotateAnimation its pivot at the centre of its
            // digit view.
            float offsetSecond = holder.tv_second.getWidth() / 2.0f;
            float middleHeightSecond = holder.tv_second.getHeight() / 2.0f;
            float offsetSecondTwo = holder.tv_second_two.getWidth() / 2.0f;
            float middleHeightSecondTwo = holder.tv_second_two.getHeight() / 2.0f;
            float offsetMinute = holder.tv_minute.getWidth() / 2.0f;
            float middleHeightMinute = holder.tv_minute.getHeight() / 2.0f;
            float offsetMinuteTwo = holder.tv_minute_two.getWidth() / 2.0f;
            float middleHeightMinuteTwo = holder.tv_minute_two.getHeight() / 2.0f;
            RotateAnimation rotateAnimationSecond = new RotateAnimation(offsetSecond, middleHeightSecond, true);
            RotateAnimation rotateAnimationSecondTwo = new RotateAnimation(offsetSecondTwo, middleHeightSecondTwo, true);
            RotateAnimation rotateAnimationMinute = new RotateAnimation(offsetMinute, middleHeightMinute, true);
            RotateAnimation rotateAnimationMinuteTwo = new RotateAnimation(offsetMinuteTwo, middleHeightMinuteTwo, true);
            // Tens of minutes, ones of minutes and tens of seconds flip only when the displayed
            // text differs from the new digit; setFillAfter keeps the animation's final transform
            // after it ends.
            if (!holder.tv_minute.getText().toString().equals(minuteTens + "")) {
                rotateAnimationMinute.setInterpolatedTimeListener(interpolatedTimeListener);
                rotateAnimationMinute.setFillAfter(true);
                holder.tv_minute.startAnimation(rotateAnimationMinute);
            }
            if (!holder.tv_minute_two.getText().toString().equals(minuteOnes + "")) {
                rotateAnimationMinuteTwo.setInterpolatedTimeListener(interpolatedTimeListener);
                rotateAnimationMinuteTwo.setFillAfter(true);
                holder.tv_minute_two.startAnimation(rotateAnimationMinuteTwo);
            }
            if (!holder.tv_second.getText().toString().equals(secondTens + "")) {
                rotateAnimationSecond.setInterpolatedTimeListener(interpolatedTimeListener);
                rotateAnimationSecond.setFillAfter(true);
                holder.tv_second.startAnimation(rotateAnimationSecond);
            }
            // The ones digit of seconds always flips, which also guarantees the listener runs at
            // least once per bind and applies the new digits.
            rotateAnimationSecondTwo.setInterpolatedTimeListener(interpolatedTimeListener);
            rotateAnimationSecondTwo.setFillAfter(true);
            holder.tv_second_two.startAnimation(rotateAnimationSecondTwo);
            // The suffix depends on whether the event time is before now according to the marker
            // string from isDateOneBiggerDate.
            if (isBig.equals("小于")) {
                holder.htv_title.setText(
                        dataDB.getName() + "已过");
            } else {
                holder.htv_title.setText(
                        dataDB.getName() + "还有");
            }
            // Festival events show their festival text; other events show the time in lunar or
            // regular format depending on isLunar.
            if (!dataDB.isFestival()) {
                if (dataDB.isLunar()) {
                    holder.tv_time.setText(CommonUtil.getLunarFormat(dataDB.getTime()));
                } else {
                    holder.tv_time.setText(CommonUtil.getFormatTime(dataDB.getTime()));
                }
            } else {
                holder.tv_time.setText(dataDB.getFestival());
            }
        } else {
            // Compact rows show the whole gap as one string, because getGapCount is called with
            // false here instead of being split into digits.
            holder.rtl_main.setVisibility(View.GONE);
            holder.rtl_normal.setVisibility(View.VISIBLE);
            int repeat = CommonUtil.getRepeat(dataDB.getUnit());
            String isBig = CommonUtil.isDateOneBiggerDate(dataDB.getTime(), dateFormat.format(new Date()));
            if (isBig.equals("小于")) {
                holder.tv_normal_title.setText(
                        dataDB.getName() + "已过");
            } else {
                holder.tv_normal_title.setText(
                        dataDB.getName() + "还有");
            }
            holder.tv_normal_countdown_time.setText(CommonUtil.getGapCount(
                    dataDB.getTime(), repeat, false));
            if (!dataDB.isFestival()) {
                if (dataDB.isLunar()) {
                    holder.tv_normal_time.setText(CommonUtil.getLunarFormat(dataDB.getTime()));
                } else {
                    holder.tv_normal_time.setText(CommonUtil.getFormatTime(dataDB.getTime()));
                }
            } else {
                holder.tv_normal_time.setText(dataDB.getFestival());
            }
            // Shows the stored unit and repeat values side by side, separated by a slash.
            holder.tv_kind.setText(dataDB.getUnit() + "/" + dataDB.getRepeat());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks do nothing unless the sly_open preference is true.
                if (!PreferenceUtil.getBoolean("sly_open", false))return;
                // The clicked item's layout position is saved in preferences under click_number
                // before DetailActivity starts.
                PreferenceUtil.put("click_number", holder.getLayoutPosition());
                context.startActivity(new Intent(context, DetailActivity.class));
            }
        });
    }



    public void setAnimating(boolean animating) {
    }

    @Override
    public int getItemCount() {
        // The item count follows the size of the RealmResults passed to the constructor.
        return dataList.size();
    }

    /**
     * Holds both the large flip-clock layout and the compact row for one item; onBindViewHolder
     * shows one and hides the other by visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rtl_main)
        public RelativeLayout rtl_main;
        @BindView(R.id.rtl_normal)
        public RelativeLayout rtl_normal;

        @BindView(R.id.htv_title)
        public TextView htv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.tv_year)
        public TextView tv_year;
        @BindView(R.id.tv_month)
        public TextView tv_month;
        @BindView(R.id.tv_day)
        public TextView tv_day;
        @BindView(R.id.tv_hour)
        public TextView tv_hour;
        @BindView(R.id.tv_minute)
        public TextView tv_minute;
        @BindView(R.id.tv_minute_two)
        public TextView tv_minute_two;
        @BindView(R.id.tv_second)
        public TextView tv_second;
        @BindView(R.id.tv_second_two)
        public TextView tv_second_two;
        @BindView(R.id.rtl_year)
        public RelativeLayout rtl_year;
        @BindView(R.id.rtl_month)
        public RelativeLayout rtl_month;
        @BindView(R.id.rtl_day)
        public RelativeLayout rtl_day;

        @BindView(R.id.tv_normal_title)
        public TextView tv_normal_title;
        @BindView(R.id.tv_normal_countdown_time)
        public TextView tv_normal_countdown_time;
        @BindView(R.id.tv_normal_time)
        public TextView tv_normal_time;
        @BindView(R.id.tv_kind)
        public TextView tv_kind;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields here through the generated
            // MainEventAdapter$ViewHolder_ViewBinding, so each id must exist in item_evet.
            ButterKnife.bind(this, itemView);
        }
    }

}

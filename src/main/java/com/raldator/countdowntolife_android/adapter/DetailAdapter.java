/*
 * Feeds a RecyclerView with countdown rows loaded through Realm; each row shows a title, a
 * background image, a date label, a note and a gap split into year, month, day, hour, minute and
 * second fields. getItemCount reloads the result set into the shared data field, and the
 * three-argument onBindViewHolder reads that field by position, so a count call must come before
 * any bind. A bind without payloads sets every part of the row, while a bind with payloads only
 * recomputes the title, gap and digit flips. Minute and second digits change through
 * RotateAnimation flips whose shared listener writes the new digits once, guarded per position by
 * animatedPositions.
 */
package com.raldator.countdowntolife_android.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Adapter over DataDB records; besides the activity and Realm it was built with, it keeps per-bind
 * state in public fields that every bind overwrites.
 */
public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    /**
     * Supplies the resources used to decode a record's theme when it is stored as a resource id.
     */
    public DetailActivity activity;
    /**
     * Realm instance handed to the DataDB queries on every getItemCount call.
     */
    public Realm realm;

    public DetailAdapter(DetailActivity activity, Realm realm) {
        this.activity = activity;
        this.realm = realm;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates image_view_holder without attaching it, since RecyclerView adds the item view
        // to the parent itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_view_holder, viewGroup, false));
    }

    /**
     * Re-runs the query on each call: when the choose_kind preference is 0, all records are
     * loaded; otherwise only those matching the kind's decimal string are loaded (kind 3 passes
     * "3"). The result replaces data, so a change of preference shows up at the next count.
     */
    @Override
    public int getItemCount() {
        if (PreferenceUtil.getInt("choose_kind",0)==0) {
            data = DataDB.getAllDate(realm);
        }else {
            data = DataDB.getAllDate(realm,String.valueOf(PreferenceUtil.getInt("choose_kind",0)));
        }
        return data.size();
    }

    /**
     * Left empty: all binding happens in the payload overload below, whose call to super reaches
     * this method through RecyclerView's default implementation.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    /**
     * Result set from the latest getItemCount call; null until that method first runs.
     */
    public RealmResults<DataDB> data;
    /**
     * Pattern used to format the current time before comparing it with a record's stored time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
    /**
     * Digits of the latest bind's gap, shared by all rows and overwritten on each bind; a bind
     * copies them into its own array at the end. For example, 47 seconds gives secondTens 4 and
     * secondOnes 7.
     */
    public int secondTens;
    public int secondOnes;
    public int minuteTens;
    public int minuteOnes;
    /**
     * Per adapter position, whether the digit write for that row is still to be scheduled; the
     * listener reads a missing position as true.
     */
    public SparseBooleanArray animatedPositions = new SparseBooleanArray();
    /**
     * Listener created by the most recent bind; each bind replaces it, while the flips started by
     * a bind keep the instance they were given.
     */
    public RotateAnimation.InterpolatedTimeListener timeListener = null;

    /**
     * Marks the row as already written, so flips still running for it schedule no digit write
     * until the next bind arms the row again.
     */
    public void clearAnimated(int position) {
        animatedPositions.put(position, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Reaches the empty two-argument overload, so this call changes nothing on the row.
        super.onBindViewHolder(holder, position, payloads);
        // Returns without binding when the position falls outside the last loaded result set, such
        // as position 5 with 5 records.
        if (position < 0 || position >= data.size()) return;
        DataDB dataDB = data.get(position);
        // The digits of this bind, filled in at the end, so the flip writes this row's own digits
        // and not those of a row bound after it.
        final int[] digits = new int[4];
        // All flips started by this bind share this listener and its digits array. The position is
        // read from the holder at callback time, so it follows the row if it has moved.
        timeListener= new RotateAnimation.InterpolatedTimeListener(){
            @Override
            public void interpolatedTime(float interpolatedTime) {
                // Once a flip is past half its duration and the row is still armed, the row is
                // disarmed first; other flips that cross the midpoint later then do nothing, so
                // one write is scheduled per bind.
                if (animatedPositions.get(holder.getAdapterPosition(),true) && interpolatedTime > 0.5f) {
                    animatedPositions.put(holder.getAdapterPosition(), false);
                    // new Handler() posts on the looper of the thread running this callback, and
                    // the 200 ms delay pushes the text change past the midpoint of the flip.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // unbind nulls the holder's view fields; returning here skips the
                            // write in that case.
                            if (holder.tv_second==null) return;
                            holder.tv_second.setText(digits[0]+"");
                            holder.tv_second_two.setText(digits[1]+"");
                            holder.tv_minute.setText(digits[2]+"");
                            holder.tv_minute_two.setText(digits[3]+"");
                        }
                    }, 200);
                }
            }
        };


        // An empty payload list means a full bind; otherwise only the title, gap and flips are
        // refreshed, and the image, date label and note keep their previous values.
        if (payloads.isEmpty()) {
            holder.htv_title.setText(dataDB.getName());
            Bitmap bitmap = null;
            // A non-zero theme number is decoded as a drawable resource id; otherwise getTheme is
            // read as a file path. decodeFile returns null when the file cannot be decoded, and
            // passing null clears the image.
            if (dataDB.getThemeNumber() != 0) {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), dataDB.getThemeNumber());
            } else {
                bitmap = BitmapFactory.decodeFile(dataDB.getTheme());
            }
            holder.iv_background.setImageBitmap(bitmap);

            // The repeat code decides which gap fields the indices below read: 0 reads six fields
            // from year to second, 2 reads five from month, 3 reads four from day, and any other
            // code reads three from hour.
            int repeat = CommonUtil.getRepeat(dataDB.getUnit());
            RotateAnimation secondTensFlip;
            RotateAnimation secondOnesFlip;

            // Compares the record's time with the current time formatted by dateFormat; the branch
            // taken when the result equals the escaped marker string differs from the other branch
            // only in the suffix added to the title.
            if (CommonUtil.isDateOneBiggerDate(dataDB.getTime(), dateFormat.format(new Date())).equals("\u5c0f\u4e8e")) {
                holder.htv_title.setText(dataDB.getName() + "\u5df2\u8fc7");
                // The gap string is split on '-' and its pieces are read by index below; a piece
                // that is not an integer makes parseInt throw.
                String[] gapCount = CommonUtil.getGapCount(dataDB.getTime(), repeat, true).split("-");
                // All three rows are made visible before the repeat code hides some, because a
                // recycled holder may still have rows hidden by a previous record.
                holder.rtl_year.setVisibility(View.VISIBLE);
                holder.rtl_month.setVisibility(View.VISIBLE);
                holder.rtl_day.setVisibility(View.VISIBLE);

                if (repeat == 0) {
                    // Minutes and seconds are split into tens and ones for the four flip views,
                    // while years to hours go straight into their text views. For example, 47
                    // minutes and 5 seconds gives minuteTens 4, minuteOnes 7, secondTens 0 and
                    // secondOnes 5.
                    int minute_ = Integer.parseInt(gapCount[4]);
                    int second_ = Integer.parseInt(gapCount[5]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_year.setText(gapCount[0]);
                    holder.tv_month.setText(gapCount[1]);
                    holder.tv_day.setText(gapCount[2]);
                    holder.tv_hour.setText(gapCount[3]);
                } else if (repeat == 2) {
                    holder.rtl_year.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[3]);
                    int second_ = Integer.parseInt(gapCount[4]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_month.setText(gapCount[0]);
                    holder.tv_day.setText(gapCount[1]);
                    holder.tv_hour.setText(gapCount[2]);
                } else if (repeat == 3) {
                    holder.rtl_year.setVisibility(View.GONE);
                    holder.rtl_month.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[2]);
                    int second_ = Integer.parseInt(gapCount[3]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_day.setText(gapCount[0]);
                    holder.tv_hour.setText(gapCount[1]);
                } else {
                    holder.rtl_year.setVisibility(View.GONE);
                    holder.rtl_month.setVisibility(View.GONE);
                    holder.rtl_day.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[1]);
                    int second_ = Integer.parseInt(gapCount[2]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_hour.setText(gapCount[0]);
                }
                // Arms this row so that the first flip below to pass its midpoint schedules the
                // digit write.
                animatedPositions.put(holder.getAdapterPosition(), true);

                // Each pivot is the centre of a view, so a 40 by 60 view gives 20 and 30; a view
                // not yet laid out reports zero size, which gives a pivot of 0 and 0.
                float minuteTensX = holder.tv_minute.getWidth() / 2.0f;
                float minuteTensY = holder.tv_minute.getHeight() / 2.0f;

                float minuteOnesX = holder.tv_minute_two.getWidth() / 2.0f;
                float minuteOnesY = holder.tv_minute_two.getHeight() / 2.0f;

                float secondTensX = holder.tv_second.getWidth() / 2.0f;
                float secondTensY = holder.tv_second.getHeight() / 2.0f;

                float secondOnesX = holder.tv_second_two.getWidth() / 2.0f;
                float secondOnesY = holder.tv_second_two.getHeight() / 2.0f;


                secondTensFlip = new RotateAnimation(minuteTensX, minuteTensY, true);

                secondOnesFlip = new RotateAnimation(minuteOnesX, minuteOnesY, true);

                // The minute flips turn about the second views' centres, and the second flips
                // about the minute views'.
                RotateAnimation minuteTensFlip = new RotateAnimation(secondTensX, secondTensY, true);
                RotateAnimation minuteOnesFlip = new RotateAnimation(secondOnesX, secondOnesY, true);


                // Each of these three flips starts only when the view's text differs from its new
                // digit; tv_minute showing "4" with minuteTens 4 stays still. The text itself
                // changes later, in the listener.
                if (!holder.tv_minute.getText().toString().equals(minuteTens + "")) {
                    minuteTensFlip.setInterpolatedTimeListener(timeListener);
                    // setFillAfter keeps the final transformation of the flip on the view after it
                    // ends.
                    minuteTensFlip.setFillAfter(true);
                    holder.tv_minute.startAnimation(minuteTensFlip);
                }
                if (!holder.tv_minute_two.getText().toString().equals(minuteOnes + "")) {
                    minuteOnesFlip.setInterpolatedTimeListener(timeListener);
                    minuteOnesFlip.setFillAfter(true);
                    holder.tv_minute_two.startAnimation(minuteOnesFlip);
                }
                if (!holder.tv_second.getText().toString().equals(secondTens + "")) {
                    secondTensFlip.setInterpolatedTimeListener(timeListener);
                    secondTensFlip.setFillAfter(true);
                    holder.tv_second.startAnimation(secondTensFlip);
                }
            } else {
                // Same steps as the branch above, with the other suffix on the title.
                holder.htv_title.setText(dataDB.getName() + "\u8fd8\u6709");
                String[] gapCount = CommonUtil.getGapCount(dataDB.getTime(), repeat, true).split("-");
                holder.rtl_year.setVisibility(View.VISIBLE);
                holder.rtl_month.setVisibility(View.VISIBLE);
                holder.rtl_day.setVisibility(View.VISIBLE);


                if (repeat == 0) {
                    int minute_ = Integer.parseInt(gapCount[4]);
                    int second_ = Integer.parseInt(gapCount[5]);
                    // Same tens and ones split as in the other branch.
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_year.setText(gapCount[0]);
                    holder.tv_month.setText(gapCount[1]);
                    holder.tv_day.setText(gapCount[2]);
                    holder.tv_hour.setText(gapCount[3]);
                } else if (repeat == 2) {
                    holder.rtl_year.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[3]);
                    int second_ = Integer.parseInt(gapCount[4]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_month.setText(gapCount[0]);
                    holder.tv_day.setText(gapCount[1]);
                    holder.tv_hour.setText(gapCount[2]);
                } else if (repeat == 3) {
                    holder.rtl_year.setVisibility(View.GONE);
                    holder.rtl_month.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[2]);
                    int second_ = Integer.parseInt(gapCount[3]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_day.setText(gapCount[0]);
                    holder.tv_hour.setText(gapCount[1]);
                } else {
                    holder.rtl_year.setVisibility(View.GONE);
                    holder.rtl_month.setVisibility(View.GONE);
                    holder.rtl_day.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[1]);
                    int second_ = Integer.parseInt(gapCount[2]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_hour.setText(gapCount[0]);
                }
                // Arms the row for the flips this branch starts.
                animatedPositions.put(holder.getAdapterPosition(), true);

                float minuteTensX = holder.tv_minute.getWidth() / 2.0f;
                float minuteTensY = holder.tv_minute.getHeight() / 2.0f;

                float minuteOnesX = holder.tv_minute_two.getWidth() / 2.0f;
                float minuteOnesY = holder.tv_minute_two.getHeight() / 2.0f;

                float secondTensX = holder.tv_second.getWidth() / 2.0f;
                float secondTensY = holder.tv_second.getHeight() / 2.0f;

                float secondOnesX = holder.tv_second_two.getWidth() / 2.0f;
                float secondOnesY = holder.tv_second_two.getHeight() / 2.0f;


                secondTensFlip = new RotateAnimation(minuteTensX, minuteTensY, true);

                secondOnesFlip = new RotateAnimation(minuteOnesX, minuteOnesY, true);

                RotateAnimation minuteTensFlip = new RotateAnimation(secondTensX, secondTensY, true);
                RotateAnimation minuteOnesFlip = new RotateAnimation(secondOnesX, secondOnesY, true);


                // Flips start only where the shown digit differs from the new one.
                if (!holder.tv_minute.getText().toString().equals(minuteTens + "")) {
                    minuteTensFlip.setInterpolatedTimeListener(timeListener);
                    minuteTensFlip.setFillAfter(true);
                    holder.tv_minute.startAnimation(minuteTensFlip);
                }
                if (!holder.tv_minute_two.getText().toString().equals(minuteOnes + "")) {
                    minuteOnesFlip.setInterpolatedTimeListener(timeListener);
                    minuteOnesFlip.setFillAfter(true);
                    holder.tv_minute_two.startAnimation(minuteOnesFlip);
                }
                if (!holder.tv_second.getText().toString().equals(secondTens + "")) {
                    secondTensFlip.setInterpolatedTimeListener(timeListener);
                    secondTensFlip.setFillAfter(true);
                    holder.tv_second.startAnimation(secondTensFlip);
                }
            }

            // Both branches assign secondOnesFlip, and unlike the other three digits it starts on
            // every full bind without a text check.
            secondOnesFlip.setInterpolatedTimeListener(timeListener);
            secondOnesFlip.setFillAfter(true);
            holder.tv_second_two.startAnimation(secondOnesFlip);


            // The date label shows the festival name for festival records, otherwise the lunar
            // form of the time, otherwise the plain formatted time.
            if (dataDB.isFestival()) {
                holder.tv_time.setText(dataDB.getFestival());
            } else {
                if (dataDB.isLunar()) {
                    holder.tv_time.setText(CommonUtil.getLunarFormat(dataDB.getTime()));
                } else {
                    holder.tv_time.setText(CommonUtil.getFormatTime(dataDB.getTime()));
                }
            }

            // TextUtils.isEmpty already covers both null and the empty string; INVISIBLE rather
            // than GONE keeps the note's space in the row layout.
            if (!TextUtils.isEmpty(dataDB.getNote()) && !dataDB.getNote().equals("")) {
                holder.tv_note.setVisibility(View.VISIBLE);
            } else {
                holder.tv_note.setVisibility(View.INVISIBLE);
            }
            holder.tv_note.setText(dataDB.getNote());
        } else {
            // Payload bind: repeats the countdown steps of the full bind, without touching the
            // image, date label or note.
            int repeat = CommonUtil.getRepeat(dataDB.getUnit());
            RotateAnimation secondTensFlip;
            RotateAnimation secondOnesFlip;

            // Same comparison and title suffix choice as in the full bind.
            if (CommonUtil.isDateOneBiggerDate(dataDB.getTime(), dateFormat.format(new Date())).equals("\u5c0f\u4e8e")) {
                holder.htv_title.setText(dataDB.getName() + "\u5df2\u8fc7");
                // Gap pieces are read by repeat code exactly as in the full bind.
                String[] gapCount = CommonUtil.getGapCount(dataDB.getTime(), repeat, true).split("-");
                holder.rtl_year.setVisibility(View.VISIBLE);
                holder.rtl_month.setVisibility(View.VISIBLE);
                holder.rtl_day.setVisibility(View.VISIBLE);

                // The repeat codes map to index offsets as in the full bind, with 0 reading six
                // pieces.
                if (repeat == 0) {
                    int minute_ = Integer.parseInt(gapCount[4]);
                    int second_ = Integer.parseInt(gapCount[5]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_year.setText(gapCount[0]);
                    holder.tv_month.setText(gapCount[1]);
                    holder.tv_day.setText(gapCount[2]);
                    holder.tv_hour.setText(gapCount[3]);
                } else if (repeat == 2) {
                    holder.rtl_year.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[3]);
                    int second_ = Integer.parseInt(gapCount[4]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_month.setText(gapCount[0]);
                    holder.tv_day.setText(gapCount[1]);
                    holder.tv_hour.setText(gapCount[2]);
                } else if (repeat == 3) {
                    holder.rtl_year.setVisibility(View.GONE);
                    holder.rtl_month.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[2]);
                    int second_ = Integer.parseInt(gapCount[3]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_day.setText(gapCount[0]);
                    holder.tv_hour.setText(gapCount[1]);
                } else {
                    holder.rtl_year.setVisibility(View.GONE);
                    holder.rtl_month.setVisibility(View.GONE);
                    holder.rtl_day.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[1]);
                    int second_ = Integer.parseInt(gapCount[2]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_hour.setText(gapCount[0]);
                }
                // Arms the row for this payload bind's flips.
                animatedPositions.put(holder.getAdapterPosition(), true);

                float minuteTensX = holder.tv_minute.getWidth() / 2.0f;
                float minuteTensY = holder.tv_minute.getHeight() / 2.0f;

                float minuteOnesX = holder.tv_minute_two.getWidth() / 2.0f;
                float minuteOnesY = holder.tv_minute_two.getHeight() / 2.0f;

                float secondTensX = holder.tv_second.getWidth() / 2.0f;
                float secondTensY = holder.tv_second.getHeight() / 2.0f;

                float secondOnesX = holder.tv_second_two.getWidth() / 2.0f;
                float secondOnesY = holder.tv_second_two.getHeight() / 2.0f;


                // Pivots are swapped between minute and second flips as in the full bind.
                secondTensFlip = new RotateAnimation(minuteTensX, minuteTensY, true);

                secondOnesFlip = new RotateAnimation(minuteOnesX, minuteOnesY, true);

                RotateAnimation minuteTensFlip = new RotateAnimation(secondTensX, secondTensY, true);
                RotateAnimation minuteOnesFlip = new RotateAnimation(secondOnesX, secondOnesY, true);


                // Only digits whose shown text differs are flipped.
                if (!holder.tv_minute.getText().toString().equals(minuteTens + "")) {
                    minuteTensFlip.setInterpolatedTimeListener(timeListener);
                    minuteTensFlip.setFillAfter(true);
                    holder.tv_minute.startAnimation(minuteTensFlip);
                }
                if (!holder.tv_minute_two.getText().toString().equals(minuteOnes + "")) {
                    minuteOnesFlip.setInterpolatedTimeListener(timeListener);
                    minuteOnesFlip.setFillAfter(true);
                    holder.tv_minute_two.startAnimation(minuteOnesFlip);
                }
                if (!holder.tv_second.getText().toString().equals(secondTens + "")) {
                    secondTensFlip.setInterpolatedTimeListener(timeListener);
                    secondTensFlip.setFillAfter(true);
                    holder.tv_second.startAnimation(secondTensFlip);
                }
            } else {
                // Other side of the comparison, with the other title suffix.
                holder.htv_title.setText(dataDB.getName() + "\u8fd8\u6709");
                String[] gapCount = CommonUtil.getGapCount(dataDB.getTime(), repeat, true).split("-");
                holder.rtl_year.setVisibility(View.VISIBLE);
                holder.rtl_month.setVisibility(View.VISIBLE);
                holder.rtl_day.setVisibility(View.VISIBLE);


                // Same index layout per repeat code as above.
                if (repeat == 0) {
                    int minute_ = Integer.parseInt(gapCount[4]);
                    int second_ = Integer.parseInt(gapCount[5]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_year.setText(gapCount[0]);
                    holder.tv_month.setText(gapCount[1]);
                    holder.tv_day.setText(gapCount[2]);
                    holder.tv_hour.setText(gapCount[3]);
                } else if (repeat == 2) {
                    holder.rtl_year.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[3]);
                    int second_ = Integer.parseInt(gapCount[4]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_month.setText(gapCount[0]);
                    holder.tv_day.setText(gapCount[1]);
                    holder.tv_hour.setText(gapCount[2]);
                } else if (repeat == 3) {
                    holder.rtl_year.setVisibility(View.GONE);
                    holder.rtl_month.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[2]);
                    int second_ = Integer.parseInt(gapCount[3]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_day.setText(gapCount[0]);
                    holder.tv_hour.setText(gapCount[1]);
                } else {
                    holder.rtl_year.setVisibility(View.GONE);
                    holder.rtl_month.setVisibility(View.GONE);
                    holder.rtl_day.setVisibility(View.GONE);
                    int minute_ = Integer.parseInt(gapCount[1]);
                    int second_ = Integer.parseInt(gapCount[2]);
                    secondTens = second_ / 10;
                    secondOnes = second_ % 10;
                    minuteTens = minute_ / 10;
                    minuteOnes = minute_ % 10;
                    holder.tv_hour.setText(gapCount[0]);
                }
                // Arms the row for the flips this branch starts.
                animatedPositions.put(holder.getAdapterPosition(), true);

                float minuteTensX = holder.tv_minute.getWidth() / 2.0f;
                float minuteTensY = holder.tv_minute.getHeight() / 2.0f;

                float minuteOnesX = holder.tv_minute_two.getWidth() / 2.0f;
                float minuteOnesY = holder.tv_minute_two.getHeight() / 2.0f;

                float secondTensX = holder.tv_second.getWidth() / 2.0f;
                float secondTensY = holder.tv_second.getHeight() / 2.0f;

                float secondOnesX = holder.tv_second_two.getWidth() / 2.0f;
                float secondOnesY = holder.tv_second_two.getHeight() / 2.0f;


                secondTensFlip = new RotateAnimation(minuteTensX, minuteTensY, true);

                secondOnesFlip = new RotateAnimation(minuteOnesX, minuteOnesY, true);

                RotateAnimation minuteTensFlip = new RotateAnimation(secondTensX, secondTensY, true);
                RotateAnimation minuteOnesFlip = new RotateAnimation(secondOnesX, secondOnesY, true);


                // Only digits whose shown text differs are flipped.
                if (!holder.tv_minute.getText().toString().equals(minuteTens + "")) {
                    minuteTensFlip.setInterpolatedTimeListener(timeListener);
                    minuteTensFlip.setFillAfter(true);
                    holder.tv_minute.startAnimation(minuteTensFlip);
                }
                if (!holder.tv_minute_two.getText().toString().equals(minuteOnes + "")) {
                    minuteOnesFlip.setInterpolatedTimeListener(timeListener);
                    minuteOnesFlip.setFillAfter(true);
                    holder.tv_minute_two.startAnimation(minuteOnesFlip);
                }
                if (!holder.tv_second.getText().toString().equals(secondTens + "")) {
                    secondTensFlip.setInterpolatedTimeListener(timeListener);
                    secondTensFlip.setFillAfter(true);
                    holder.tv_second.startAnimation(secondTensFlip);
                }
            }

            // As in the full bind, the seconds-ones flip starts on every payload bind.
            secondOnesFlip.setInterpolatedTimeListener(timeListener);
            secondOnesFlip.setFillAfter(true);
            holder.tv_second_two.startAnimation(secondOnesFlip);
        }
        // The values copied here come from whichever repeat branch ran above.
        digits[0] = secondTens;
        digits[1] = secondOnes;
        digits[2] = minuteTens;
        digits[3] = minuteOnes;
    }

    /**
     * Holds the views of one image_view_holder item; the constructor fills the annotated fields,
     * and the adapter reads them on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_background)
        public ImageView iv_background;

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

        @BindView(R.id.tv_note)
        public TextView tv_note;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up every @BindView field in itemView, so the item layout must contain all
            // fifteen ids or this call fails.
            ButterKnife.bind(this, itemView);


        }



    }
}

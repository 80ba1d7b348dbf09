package com.raldator.countdowntolife_android.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.nlf.calendar.Solar;
import com.raldator.countdowntolife_android.view.ChooseItemView;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.BFYMethodListener;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and text rules of the countdowns, and the app's ad and pro state.
 */
public class CommonUtil {
    private static final String[] WORDS = {"年", "月", "天", "时", "分", "秒"};

    /**
     * Reads the numbers of "yyyy.MM.dd.HH.mm", "yyyy.MM.dd.HH.mm.ss", "yyyy.MM.dd HH:mm:ss" or "Y.M.D";
     * missing trailing fields are 0.
     */
    public static Calendar parse(String time) {
        int[] fields = new int[6];
        String[] numbers = time.trim().split("\\D+");
        for (int i = 0; i < numbers.length && i < 6; i++) {
            fields[i] = Integer.parseInt(numbers[i]);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(fields[0], fields[1] - 1, fields[2], fields[3], fields[4], fields[5]);
        return calendar;
    }

    /**
     * "大于", "小于" or "等于" as one is later than, earlier than or equal to two.
     */
    public static String isDateOneBiggerDate(String one, String two) {
        int compare = parse(one).compareTo(parse(two));
        return compare > 0 ? "大于" : compare < 0 ? "小于" : "等于";
    }

    /**
     * The unit an entry counts in: 0 years, 2 months, 3 days, 1 hours.
     */
    public static int getRepeat(String unit) {
        if ("年".equals(unit)) return 0;
        if ("月".equals(unit)) return 2;
        if ("天".equals(unit)) return 3;
        return 1;
    }

    /**
     * The gap between time and now, largest unit first: repeat 0 from years, 2 from whole months, 3
     * from whole days, else from whole hours. Dash-joined numbers, or each number with its word.
     */
    public static String getGapCount(String time, int repeat, boolean dash) {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.MILLISECOND, 0);
        return gap(parse(time), now, repeat == 0 ? 0 : repeat == 2 ? 1 : repeat == 3 ? 2 : 3, dash);
    }

    /**
     * The gap from one to the other as "M月D天h时m分s秒", with "Y年" first when withYears is set.
     */
    public static String getAge(String from, String to, boolean withYears) {
        return gap(parse(from), parse(to), withYears ? 0 : 1, false);
    }

    /**
     * first is the index in WORDS of the largest unit: the calendar units above it fold into it.
     */
    private static String gap(Calendar a, Calendar b, int first, boolean dash) {
        Calendar from = (Calendar) (a.before(b) ? a : b).clone();
        Calendar to = a.before(b) ? b : a;
        long[] values = new long[6];
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (first <= 1) {
            Calendar step = (Calendar) from.clone();
            step.add(Calendar.MONTH, months);
            if (step.after(to)) months--;
            from.add(Calendar.MONTH, months);
            values[0] = first == 0 ? months / 12 : 0;
            values[1] = first == 0 ? months % 12 : months;
        }
        long seconds = (to.getTimeInMillis() - from.getTimeInMillis()) / 1000;
        long[] sizes = {86400, 3600, 60, 1};
        for (int i = 2; i < 6; i++) {
            values[i] = i < Math.max(first, 2) ? 0 : seconds / sizes[i - 2];
            seconds -= values[i] * sizes[i - 2];
        }
        StringBuilder text = new StringBuilder();
        for (int i = first; i < 6; i++) {
            if (dash && i > first) text.append('-');
            text.append(values[i]);
            if (!dash) text.append(WORDS[i]);
        }
        return text.toString();
    }

    /**
     * Such as "2027年01月01日 星期五".
     */
    public static String getFormatTime(String time) {
        return new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(parse(time).getTime());
    }

    /**
     * The lunar date of time, such as "二〇二六年冬月廿九".
     */
    public static String getLunarFormat(String time) {
        return Solar.fromCalendar(parse(time)).getLunar().toString();
    }

    public static String getTitle(int code) {
        return ChooseItemView.getTitle(code);
    }

    public static boolean isVip() {
        return PreferenceUtil.getBoolean("isPro", false);
    }

    public static boolean isShowAd() {
        return BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !isVip();
    }

    public static String getAdJson() {
        return BFYConfig.getOtherParamsForKey("adJson", "");
    }

    public static String getPrice() {
        return BFYConfig.getOtherParamsForKey("price", "18");
    }

    /**
     * Whether the ad-free time stored in adData is still ahead; none stored is false.
     */
    public static boolean getGapCountTimeTwo(String adData) {
        return !TextUtils.isEmpty(adData) && parse(adData).after(Calendar.getInstance());
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the remote parameters; the callback runs once they are in.
     */
    public static void initDaHangHaiParams(BFYMethodListener.GetParamsCallback callback) {
        BFYMethod.getParams(callback);
    }
}

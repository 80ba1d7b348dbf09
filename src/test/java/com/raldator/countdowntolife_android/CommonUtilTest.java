/*
 * Pins CommonUtil's date helpers with fixed inputs. It covers lenient parsing and three-way
 * comparison, calendar-aware age strings, gap counts folded into a chosen largest unit, full and
 * lunar date text, kind titles, and a check that holds only for a time still ahead. Only the gap
 * test reads the current clock, so it builds its input relative to now.
 */
package com.raldator.countdowntolife_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldator.countdowntolife_android.util.CommonUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CommonUtilTest extends Screens {

    @Test
    public void datesAreReadLenientlyAndCompared() {
        // Separators may be dots, a space or colons, and missing fields count as zero, so 10:30
        // equals 10:30:00 and "2027.1.1" equals midnight of that day.
        assertEquals("等于", CommonUtil.isDateOneBiggerDate("2026.12.17.10.30", "2026.12.17 10:30:00"));
        assertEquals("等于", CommonUtil.isDateOneBiggerDate("2027.1.1", "2027.01.01.00.00.00"));
        assertEquals("大于", CommonUtil.isDateOneBiggerDate("2026.12.17.10.30.01", "2026.12.17.10.30"));
        // 23:59 on 28 Feb 2026 is a minute before 1 Mar, which has no time and so counts as
        // midnight.
        assertEquals("小于", CommonUtil.isDateOneBiggerDate("2026.02.28.23.59", "2026.3.1"));
    }

    @Test
    public void gapsFollowTheCalendar() {
        // A month from the 31st ends on the last day of a shorter month, so 2026.01.31 plus 1 year
        // 1 month lands exactly on 2027.02.28.
        assertEquals("1年1月0天0时0分0秒", CommonUtil.getAge("2026.01.31", "2027.02.28", true));
        // With false, years are not split out, so the same gap reads 12 + 1 = 13 months.
        assertEquals("13月0天0时0分0秒", CommonUtil.getAge("2026.01.31", "2027.02.28", false));
        assertEquals("1月1天0时0分0秒", CommonUtil.getAge("2026.01.31", "2026.03.01", false));
        // 2024 is a leap year, so 28 Feb to 1 Mar spans 29 Feb and gives 2 days.
        assertEquals("0月2天0时0分0秒", CommonUtil.getAge("2024.02.28", "2024.03.01", false));
        assertEquals("1年0月0天0时0分0秒", CommonUtil.getAge("2024.02.29", "2025.02.28", true));
        // Eleven months take 00:00:01 on 17 Dec to 17 Nov; the remaining 30 days less one second
        // read as 29 days 23:59:59.
        assertEquals("11月29天23时59分59秒", CommonUtil.getAge("2026.12.17 00:00:01", "2027.12.17", false));
        // The later date may come first: 31 Dec to 1 Mar still gives 2 months 1 day.
        assertEquals("2月1天0时0分0秒", CommonUtil.getAge("2027.3.1", "2026.12.31 00:00:00", false));
    }

    @Test
    public void eachUnitFoldsTheLargerOnesIntoIt() {
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, -400);
        String time = new SimpleDateFormat("yyyy.MM.dd.HH.mm").format(target.getTime());
        // Unit names map to the codes getGapCount takes.
        assertEquals(0, CommonUtil.getRepeat("年"));
        assertEquals(2, CommonUtil.getRepeat("月"));
        assertEquals(3, CommonUtil.getRepeat("天"));
        assertEquals(1, CommonUtil.getRepeat("时"));
        // Results are fields joined by "-", from the chosen unit down to seconds, so years give 6
        // fields and hours give 3.
        String[] years = CommonUtil.getGapCount(time, 0, true).split("-");
        assertEquals(6, years.length);
        assertEquals("1", years[0]);
        String[] months = CommonUtil.getGapCount(time, 2, true).split("-");
        assertEquals(5, months.length);
        // The one whole year folds into months, so months equal the years result's month field
        // plus 12.
        assertEquals(Integer.parseInt(years[1]) + 12, Integer.parseInt(months[0]));
        String[] days = CommonUtil.getGapCount(time, 3, true).split("-");
        assertEquals(4, days.length);
        assertEquals("400", days[0]);
        String[] hours = CommonUtil.getGapCount(time, 1, true).split("-");
        assertEquals(3, hours.length);
        // 400 days are 9600 hours, added to the hour field of the days result.
        assertEquals(Integer.parseInt(days[1]) + 9600, Integer.parseInt(hours[0]));
        // With false the same gap comes back as text with unit words instead of "-" fields.
        assertTrue(CommonUtil.getGapCount(time, 3, false).matches("400天\\d+时\\d+分\\d+秒"));
    }

    @Test
    public void datesAreWrittenOutInFullAndInTheLunarCalendar() {
        // The full form adds the weekday; 1 Jan 2027 is a Friday.
        assertEquals("2027年01月01日 星期五", CommonUtil.getFormatTime("2027.01.01.00.00"));
        assertEquals("二〇二六年正月初一", CommonUtil.getLunarFormat("2026.02.17.08.00"));
        assertEquals("生日", CommonUtil.getTitle(7));
        assertEquals("事件", CommonUtil.getTitle(8));
    }

    @Test
    public void theAdFreeTimeCountsOnlyWhileAhead() {
        // An empty string counts as not ahead, the same as a past time.
        assertFalse(CommonUtil.getGapCountTimeTwo(""));
        assertFalse(CommonUtil.getGapCountTimeTwo("2000.01.01.00.00"));
        assertTrue(CommonUtil.getGapCountTimeTwo("2999.01.01.00.00"));
    }
}

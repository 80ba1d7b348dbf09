/*
 * Drives the entry screens end to end under Robolectric: adding, editing, filtering by kind,
 * hiding past entries, reordering, paging and deleting in the detail pager, and reminders. Each
 * test seeds entries straight into the default Realm through entry, then opens screens and taps as
 * a user would. It checks both what the views show and what all() reads back from Realm. The
 * click_number preference picks the page a detail screen opens on, and choose_kind limits which
 * entries the screens list.
 */
package com.raldator.countdowntolife_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pdv.xnpr7.x76.R;
import com.raldator.countdowntolife_android.adapter.DetailAdapter;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.view.HomeHolder;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class EntriesTest extends Screens {

    /**
     * Gives today plus the given days at the current hour and minute, in the same dotted form the
     * add screen writes to tv_date. A negative count gives a past time.
     */
    private static String daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy.MM.dd.HH.mm").format(calendar.getTime());
    }

    /**
     * Reads the stored entries fresh on each call, in the order the app's own query returns them,
     * so asserts see what saves and deletes wrote.
     */
    private static List<DataDB> all() {
        return DataDB.getAllDate(Realm.getDefaultInstance());
    }

    private static AddInformaticaActivity fill(AddInformaticaActivity add, String name) {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        return add;
    }

    /**
     * Sleeps in real time, not emulated time. An interrupt fails the test instead of being
     * swallowed, so callers need no throws clause.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anAddedEntryCountsDownOnTheMainScreen() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.iv_add);
        AddInformaticaActivity add = next(main, AddInformaticaActivity.class);
        // A save with no date picked leaves the add screen open and stores nothing.
        tap(add, R.id.tv_save);
        assertFalse(add.isFinishing());
        assertTrue(all().isEmpty());

        // Picking the date opens the time picker next, and the two together fill tv_date.
        tap(add, R.id.tv_date);
        DatePickerDialog date = (DatePickerDialog) dialog();
        date.updateDate(2030, 0, 2);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(8, 30);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2030.01.02.08.30", ((TextView) add.findViewById(R.id.tv_date)).getText().toString());
        tap(add, R.id.tv_kind);
        ViewGroup kinds = (ViewGroup) dialog().findViewById(R.id.ll_kinds);
        // The add screen's kind dialog has 7 rows, and a kind with no entries shows an empty count
        // rather than 0.
        assertEquals(7, kinds.getChildCount());
        assertEquals("", ((TextView) kinds.getChildAt(2).findViewById(R.id.tv_number)).getText().toString());
        // Row index 2 stores kind "3".
        tap(kinds.getChildAt(2));
        tap(fill(add, "考试"), R.id.tv_save);
        assertTrue(add.isFinishing());
        assertEquals("3", all().get(0).getKind());
        assertEquals("2030.01.02.08.30", all().get(0).getTime());
        assertEquals(View.VISIBLE, main.rtl_data.getVisibility());
        assertEquals("考试还有", main.mndv_time_data.htv_title.getText().toString());
        // The head view's minute and second digits, read before time moves on.
        String before = main.mndv_time_data.tenMinute + ":" + main.mndv_time_data.ten + main.mndv_time_data.one;
        // Both the emulated clock and real time move past a second, so the next tick shows other
        // digits whichever clock the countdown reads.
        SystemClock.sleep(1100);
        sleep(1100);
        idle(100);
        assertFalse(before.equals(main.mndv_time_data.tenMinute + ":" + main.mndv_time_data.ten + main.mndv_time_data.one));
        assertEquals(1, main.recyclerview.getAdapter().getItemCount());
        // Saving the first entry sets the flag that makes the main screen offer the share dialog
        // on its next start.
        assertTrue(PreferenceUtil.getBoolean("showShareDialog", false));
    }

    @Test
    public void anEntryIsEditedFromItsDetailPage() {
        entry("生日会", daysFromNow(3), "7");
        MainActivity main = start(MainActivity.class);
        // The banner holds a pager whose first child is the card for the one entry.
        ViewGroup pager = (ViewGroup) main.bannerView.getChildAt(0);
        tap(pager.getChildAt(0));
        DetailActivity detail = next(main, DetailActivity.class);
        // The detail title reads page/count.
        assertEquals("1/1", detail.tv_title.getText().toString());
        tap(detail, R.id.iv_background);
        AddInformaticaActivity edit = next(detail, AddInformaticaActivity.class);
        assertEquals("生日会", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        tap(fill(edit, "生日派对"), R.id.tv_save);
        assertEquals(1, all().size());
        assertEquals("生日派对", all().get(0).getName());
        assertEquals("7", all().get(0).getKind());
        // The main screen shows the new name right after the save, without being restarted.
        assertEquals("生日派对还有", main.mndv_time_data.htv_title.getText().toString());
        // A holder view built with a null last argument keeps the repeat label hidden.
        View empty = new HomeHolder().createView(main, 0, null);
        assertEquals(View.GONE, empty.findViewById(R.id.htv_repeat).getVisibility());
    }

    @Test
    public void anEntryEditedOutOfTheChosenKindLeavesTheDetailOnAValidPage() {
        entry("周会", daysFromNow(2), "1");
        entry("加班", daysFromNow(9), "1");
        // Limits the detail pager to kind-1 entries, so page 1 is 加班.
        PreferenceUtil.put("choose_kind", 1);
        DetailActivity detail = detailAt(1);
        tap(detail, R.id.iv_background);
        AddInformaticaActivity edit = next(detail, AddInformaticaActivity.class);
        tap(edit, R.id.tv_kind);
        // Row index 2 is kind "3", so 加班 leaves the chosen kind 1; the pager shrinks to one page
        // and lands on 周会, the entry that is left.
        tap(((ViewGroup) dialog().findViewById(R.id.ll_kinds)).getChildAt(2));
        tap(edit, R.id.tv_save);
        assertEquals("1/1", detail.tv_title.getText().toString());
        assertEquals("周会", detail.currentData.getName());
    }

    @Test
    public void eachDetailPageFlipsToItsOwnDigits() {
        // The second entry is 3 minutes after the first, so the two countdowns differ in their
        // minutes.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, 2 * 24 * 60 + 3);
        entry("早", daysFromNow(2), "1");
        entry("晚", new SimpleDateFormat("yyyy.MM.dd.HH.mm").format(later.getTime()), "1");
        DetailActivity detail = detailAt(0);
        RecyclerView pages = (RecyclerView) detail.viewpager.getChildAt(0);
        // A swipe shows both pages, and the second's tick refreshes both.
        detail.viewpager.beginFakeDrag();
        detail.viewpager.fakeDragBy(-100);
        idle(600);
        // A payload change on both positions rebinds them the way a tick does, without creating
        // new holders.
        pages.getAdapter().notifyItemRangeChanged(0, 2, 0);
        idle(600);
        DetailAdapter.ViewHolder first = (DetailAdapter.ViewHolder) pages.findViewHolderForAdapterPosition(0);
        DetailAdapter.ViewHolder second = (DetailAdapter.ViewHolder) pages.findViewHolderForAdapterPosition(1);
        // Each holder must show its own entry's minutes, not the other page's.
        assertNotEquals(second.tv_minute_two.getText().toString(), first.tv_minute_two.getText().toString());
    }

    @Test
    public void theCategoryChooserFiltersTheEntries() {
        entry("周会", daysFromNow(2), "1");
        entry("春游", daysFromNow(5), "3");
        entry("加班", daysFromNow(9), "1");
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.tv_choose);
        ViewGroup rows = (ViewGroup) dialog().findViewById(R.id.ll_kinds);
        // The chooser has one row more than the add screen's 7 kinds. Row index 1 is kind 1, whose
        // count shows the two kind-1 entries.
        assertEquals(8, rows.getChildCount());
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_number)).getText().toString());
        tap(rows.getChildAt(1));
        // Choosing stores the kind in choose_kind and renames the chooser button 工作.
        assertEquals(1, PreferenceUtil.getInt("choose_kind", 0));
        assertEquals("工作", main.tv_choose.getText().toString());
        assertEquals(2, main.recyclerview.getAdapter().getItemCount());
        // The head view shows the nearest kind-1 entry.
        assertEquals("周会还有", main.mndv_time_data.htv_title.getText().toString());
    }

    @Test
    public void thePastSwitchHidesEntriesThatHavePassed() {
        // Past entries stay listed by default, and the head then shows the passed one with 已过
        // instead of 还有.
        entry("毕业", daysFromNow(-30), "2");
        entry("旅行", daysFromNow(30), "3");
        MainActivity main = start(MainActivity.class);
        assertEquals(2, main.recyclerview.getAdapter().getItemCount());
        assertEquals("毕业已过", main.mndv_time_data.htv_title.getText().toString());
        // Turning the switch off stores see_past false and drops 毕业 from the list, while one item
        // decoration stays on the list.
        tap(main.sb_rect);
        assertFalse(PreferenceUtil.getBoolean("see_past", true));
        assertEquals(1, main.recyclerview.getAdapter().getItemCount());
        assertEquals(1, main.recyclerview.getItemDecorationCount());
        assertEquals("旅行还有", main.mndv_time_data.htv_title.getText().toString());
    }

    @Test
    public void aReorderIsStored() throws Exception {
        // Only the first entry's create date is kept, to check after the moves.
        long first = entry("一", daysFromNow(1), "1").getCreate_date();
        DataDB own = entry("二", daysFromNow(2), "1");
        // Theme number 0 with a file path marks a picture of the user's own, which the drag below
        // shows as the background.
        own.setThemeNumber(0);
        own.setTheme(picture().getPath());
        entry("三", daysFromNow(3), "1");
        MainActivity main = start(MainActivity.class);
        // Swapping 0,1 and then 1,2 turns 一二三 into 二一三 and then into 二三一.
        main.swapItems(main.dataResults, 0, 1);
        main.swapItems(main.dataResults, 1, 2);
        // The drag settles on the open panel: the first card's own picture is the background.
        PreferenceUtil.put("sly_open", true);
        ((ItemTouchHelper) main.recyclerview.getItemDecorationAt(0)).startDrag(main.recyclerview.findViewHolderForAdapterPosition(0));
        // Drawing the list while a drag is in progress runs the drag's callbacks, after which the
        // main picture and the panel background are set.
        main.recyclerview.draw(new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)));
        assertNotNull(main.iv_main.getDrawable());
        assertNotNull(main.rl_aaa.getBackground());
        assertEquals("二", all().get(0).getName());
        assertEquals("三", all().get(1).getName());
        assertEquals("一", all().get(2).getName());
        // Moves exchange contents, not create dates: the first row still holds the first create
        // date while its name is 二.
        assertEquals(first, all().get(0).getCreate_date());
        // 一's time travelled with it to the last row.
        assertEquals(daysFromNow(1), all().get(2).getTime());
    }

    private DetailActivity detailAt(int position) {
        // Positions are zero-based, so 1 opens on the second page, "2/3".
        PreferenceUtil.put("click_number", position);
        return start(DetailActivity.class);
    }

    private void delete(DetailActivity detail) {
        // The trash icon opens a confirmation dialog, and only its delete button removes the
        // entry.
        tap(detail, R.id.iv_delete);
        Dialog confirm = dialog();
        tap(confirm.findViewById(R.id.tv_delete));
    }

    @Test
    public void deletingInTheDetailPagerMovesToAStillValidPage() {
        entry("甲", daysFromNow(1), "1");
        entry("乙", daysFromNow(2), "1");
        entry("丙", daysFromNow(3), "1");
        DetailActivity detail = detailAt(1);
        assertEquals("2/3", detail.tv_title.getText().toString());
        // The guide overlay shows on first opening, and two taps dismiss it.
        assertEquals(View.VISIBLE, detail.rtl_guide.getVisibility());
        tap(detail.rtl_guide);
        tap(detail.rtl_guide);
        assertEquals(View.GONE, detail.rtl_guide.getVisibility());

        // Deleting 乙 on page 2 keeps the index, so 丙 slides into it: 2/2.
        delete(detail);
        assertEquals("2/2", detail.tv_title.getText().toString());
        assertEquals("丙", detail.currentData.getName());
        // Deleting the last page steps back one, to 甲 on 1/1.
        delete(detail);
        assertEquals("1/1", detail.tv_title.getText().toString());
        assertEquals("甲", detail.currentData.getName());
        assertFalse(detail.isFinishing());
        // Deleting the only entry left finishes the screen with result code 102.
        delete(detail);
        assertTrue(all().isEmpty());
        assertTrue(detail.isFinishing());
        assertEquals(102, shadowOf(detail).getResultCode());
    }

    @Test
    public void aReminderIsScheduledAndCancelledWithItsEntry() throws Exception {
        // Calendar permissions are granted so that saving with the reminder switch on goes ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        entry("复查", daysFromNow(9), "2");
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.iv_add);
        AddInformaticaActivity add = next(main, AddInformaticaActivity.class);
        ((Switch) add.findViewById(R.id.sw_remind)).setChecked(true);
        tap(fill(add, "复诊"), R.id.tv_save);
        // The seeded entry has an empty reminder, so the one alarm is the new entry's.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // The new entry is stored after the seeded one, and its reminder time is its own time.
        assertEquals(all().get(1).getTime(), all().get(1).getTimeRemind());
        // Firing the alarm's pending intent posts a notification titled with the entry's name.
        shadowOf(alarms).getScheduledAlarms().get(0).operation.send();
        idle(100);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals("复诊", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        // The new entry, saved without a kind being picked, is the only kind-1 entry, so the
        // filtered pager holds it alone.
        PreferenceUtil.put("choose_kind", 1);
        DetailActivity detail = detailAt(0);
        assertEquals("1/1", detail.tv_title.getText().toString());
        delete(detail);
        assertTrue(detail.isFinishing());
        assertEquals(1, all().size());
        // Deleting the entry also cancels its alarm, while the kind-2 entry stays stored.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }
}

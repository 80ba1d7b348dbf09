/*
 * Robolectric tests of the background screen, opened from the main screen or from the add screen,
 * built on the helpers inherited from Screens. They check which resource id lands under which
 * PreferenceUtil key, locked rows and the reward retry, the refusal without a network, the free
 * set while ads are on, and picking an own picture through SImagePicker.PickActivity.
 */
package com.raldator.countdowntolife_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.pdv.xnpr7.x76.R;
import com.raldator.countdowntolife_android.adapter.BackgroundAdapter;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.photo.SImagePicker;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.io.File;

public class BackgroundTest extends Screens {

    /**
     * Opens the background screen with the main screen's iv_ceter button and returns the activity
     * that was started.
     */
    private static BackgroundActivity fromMain(MainActivity main) {
        tap(main, R.id.iv_ceter);
        return next(main, BackgroundActivity.class);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the tests
     * use rows near the top.
     */
    private static BackgroundAdapter.ViewHolder row(BackgroundActivity screen, int position) {
        return (BackgroundAdapter.ViewHolder) screen.recyclerview.findViewHolderForAdapterPosition(position);
    }

    /**
     * Finds the row whose getIsOpen equals the resource id and returns its isCanUse; an id with no
     * row fails the test instead of returning false.
     */
    private static boolean usable(int image) {
        for (DataDB row : DataDB.getOpenBackground(Realm.getDefaultInstance())) {
            if (row.getIsOpen() == image) return row.isCanUse();
        }
        throw new AssertionError("no row");
    }

    @Test
    public void theMainBackgroundIsChosenAndApplied() {
        MainActivity main = start(MainActivity.class);
        Object before = main.iv_main.getDrawable();
        BackgroundActivity screen = fromMain(main);
        assertEquals("主屏背景", screen.tv_title.getText().toString());
        // That is 43 rows, one more than the 42 ids in DecorationUtil's two tables; row 0 carries
        // the tv_set_self button that pick uses.
        assertEquals(43, screen.recyclerview.getAdapter().getItemCount());
        tap(row(screen, 2).rtl_normal);
        // Tapping a row only stages the id under choose_background_temp; choose_background changes
        // only after iv_confirm.
        assertEquals(R.mipmap.background_2, PreferenceUtil.getInt("choose_background_temp", 0));
        tap(screen, R.id.iv_confirm);
        assertEquals(R.mipmap.background_2, PreferenceUtil.getInt("choose_background", 0));
        assertTrue(screen.isFinishing());
        // assertNotSame compares object identity, so any new drawable passes, not only
        // background_2.
        assertNotSame(before, main.iv_main.getDrawable());
    }

    @Test
    public void anEntrysBackgroundIsChosenFromTheAddScreen() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.iv_add);
        AddInformaticaActivity add = next(main, AddInformaticaActivity.class);
        tap(add, R.id.rl_background);
        BackgroundActivity screen = next(add, BackgroundActivity.class);
        assertEquals("分屏背景", screen.tv_title.getText().toString());
        tap(row(screen, 2).rtl_normal);
        tap(screen, R.id.iv_confirm);
        // From the add screen the confirmed id goes to item_background_temp_two, and saving
        // carries it into the new entry's theme number.
        assertEquals(R.mipmap.background_2, PreferenceUtil.getInt("item_background_temp_two", 0));
        ((EditText) add.findViewById(R.id.et_name)).setText("搬家");
        tap(add, R.id.tv_save);
        // get(0) is the new entry only if the realm held no earlier entries.
        assertEquals(R.mipmap.background_2, DataDB.getAllDate(Realm.getDefaultInstance()).get(0).getThemeNumber());
    }

    @Test
    public void aLockedBackgroundUnlocksOnTheSecondRewardTry() {
        BackgroundActivity screen = fromMain(start(MainActivity.class));
        // The test pairs index 2 of getOpenBackground with adapter row 3, one position later.
        int locked = DataDB.getOpenBackground(Realm.getDefaultInstance()).get(2).getIsOpen();
        assertFalse(usable(locked));
        assertEquals(R.mipmap.icon_background_lock, shadowOf(row(screen, 3).iv_choose.getDrawable()).getCreatedFromResId());
        tap(row(screen, 3).rtl_normal);
        assertEquals("视频结束后立马应用该背景", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        // Simulated time advances in two steps totalling 7100 ms before the outcome is checked;
        // the first try ends with the try_again toast and leaves the background locked.
        idle(3000);
        idle(4100);
        assertEquals(screen.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(usable(locked));

        // The same row is tapped again with the same timing, and this time the background becomes
        // usable and is staged as choose_background_temp.
        tap(row(screen, 3).rtl_normal);
        idle(3000);
        idle(4100);
        assertTrue(usable(locked));
        assertEquals(locked, PreferenceUtil.getInt("choose_background_temp", 0));
    }

    @Test
    public void withoutANetworkALockedBackgroundIsRefused() {
        BackgroundActivity screen = fromMain(start(MainActivity.class));
        // With this, getActiveNetworkInfo returns null.
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The reset makes getLatestDialog null unless the tap below opens a new dialog.
        ShadowDialog.reset();
        tap(row(screen, 3).rtl_normal);
        // 8000 ms is longer than the 7100 ms the reward path took in the test above, so a late
        // dialog would still be caught.
        idle(8000);
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertFalse(usable(DataDB.getOpenBackground(Realm.getDefaultInstance()).get(2).getIsOpen()));
    }

    @Test
    public void onlyTheFirstTwoAndTheStagedBackgroundsAreFreeWhileAdsAreOn() {
        start(MainActivity.class);
        // choose_background is set before the screen starts, so background_20 counts as usable
        // even though it lies past the first two free backgrounds.
        PreferenceUtil.put("choose_background", R.mipmap.background_20);
        BackgroundActivity screen = start(BackgroundActivity.class);
        assertTrue(usable(R.mipmap.background_1));
        assertTrue(usable(R.mipmap.background_2));
        assertTrue(usable(R.mipmap.background_20));
        assertFalse(usable(R.mipmap.background_3));
        assertEquals(R.mipmap.icon_background_choose, shadowOf(row(screen, 3).iv_choose.getDrawable()).getCreatedFromResId());

        // A fresh screen is started after isPro is set, and row 3's icon changes from
        // icon_background_choose to icon_background_choose_not.
        PreferenceUtil.put("isPro", true);
        screen = start(BackgroundActivity.class);
        assertEquals(R.mipmap.icon_background_choose_not, shadowOf(row(screen, 3).iv_choose.getDrawable()).getCreatedFromResId());
    }

    private static String pick(BackgroundActivity screen) throws Exception {
        // Storage permissions are granted first, so tapping tv_set_self goes straight to the
        // picker instead of the permission dialog checked in the last test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = picture();
        tap(row(screen, 0).tv_set_self);
        // forResult calls startActivity, which Robolectric only records, so PickActivity is built
        // by hand from that intent.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(SImagePicker.PickActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The result carries a file Uri for a real local picture, so openInputStream reads actual
        // bytes and the copy lands in getFilesDir.
        shadowOf(picker).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle(100);
        // The default of -1 makes this check prove that the key was written as 0.
        assertEquals(0, PreferenceUtil.getInt("choose_background_temp", -1));
        return picture.getPath();
    }

    @Test
    public void anOwnPictureBecomesTheMainOrTheEntrysBackground() throws Exception {
        MainActivity main = start(MainActivity.class);
        BackgroundActivity screen = fromMain(main);
        pick(screen);
        String path = PreferenceUtil.getString("choose_background_string", "");
        // A length above zero shows that the picture was copied, not merely that a path was
        // stored.
        assertTrue(new File(path).length() > 0);
        tap(screen, R.id.iv_confirm);
        // A choose_background of 0 goes with the own picture's path in choose_background_string
        // rather than with a bundled id.
        assertEquals(0, PreferenceUtil.getInt("choose_background", -1));

        tap(main, R.id.iv_add);
        AddInformaticaActivity add = next(main, AddInformaticaActivity.class);
        tap(add, R.id.rl_background);
        screen = next(add, BackgroundActivity.class);
        pick(screen);
        // PickActivity wrote item_background_temp, which it does only when
        // is_choose_background_form_main is false, as it is when the screen is opened from the add
        // screen.
        String entryPath = PreferenceUtil.getString("item_background_temp", "");
        assertTrue(new File(entryPath).length() > 0);
        tap(screen, R.id.iv_confirm);
        ((EditText) add.findViewById(R.id.et_name)).setText("毕业照");
        tap(add, R.id.tv_save);
        DataDB entry = DataDB.getAllDate(Realm.getDefaultInstance()).get(0);
        // An entry saved with an own picture has theme number 0 and keeps the copied file's path
        // as its theme.
        assertEquals(0, entry.getThemeNumber());
        assertEquals(entryPath, entry.getTheme());
    }

    @Test
    public void pickingAPictureAsksForStoragePermissionFirst() {
        BackgroundActivity screen = fromMain(start(MainActivity.class));
        tap(row(screen, 0).tv_set_self);
        assertEquals("权限申请", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // 99 is the request code used for the storage request that follows the sure button of the
        // tips dialog.
        assertEquals(99, shadowOf(screen).getLastRequestedPermission().requestCode);
    }
}

/*
 * Covers first start and the main screen's side parts. These are the splash notice and its
 * acceptance per version, the default countdown with no entries, the empty-category prompt, the
 * drawer rows, the privacy dot, buying pro, closing the banner, the one-time share dialog and
 * leaving with back. Settings are seeded through PreferenceUtil or BFYConfig before a screen
 * starts. BFYAdMethod here never shows an ad, so ad views are driven by hand.
 */
package com.raldator.countdowntolife_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.pdv.xnpr7.x76.R;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldator.zh.bafenyipaylib.PayUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.util.Calendar;

public class StartupTest extends Screens {

    @Test
    public void refusingTheNoticeClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        // Refusing the notice finishes the splash without storing the accepted version.
        tap(dialog().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        assertEquals("", PreferenceUtil.getString("app_version", ""));
    }

    @Test
    public void acceptingTheNoticeSeedsTheFestivalsAndIsAskedOncePerVersion() {
        // Accepting stores the app's version name and seeds five kind-4 entries, the first of
        // which, 元旦, heads the main screen.
        MainActivity main = startApp();
        assertEquals(AppUtils.getAppVersionName(), PreferenceUtil.getString("app_version", ""));
        assertEquals(5, DataDB.getAllDate(Realm.getDefaultInstance(), "4").size());
        assertEquals(View.VISIBLE, main.rtl_data.getVisibility());
        assertEquals("元旦还有", main.mndv_time_data.htv_title.getText().toString());

        // Clearing the dialog record makes the null check below mean that no notice was shown,
        // since the stored version matches.
        ShadowDialog.reset();
        SplashActivity again = start(SplashActivity.class);
        assertNull(dialog());
        idle(1500);
        next(again, MainActivity.class);
        // The five seeded entries are all there are, so the second start seeded none.
        assertEquals(5, DataDB.getAllDate(Realm.getDefaultInstance()).size());
    }

    @Test
    public void backOnTheSplashIsIgnored() {
        SplashActivity splash = start(SplashActivity.class);
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void withoutEntriesTheMainScreenCountsDownToNewYear() {
        MainActivity main = start(MainActivity.class);
        // With no entries, the default panel counts down to the next 1 January.
        assertEquals(View.VISIBLE, main.rtl_default.getVisibility());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(year + "年余额", main.mndv_time.htv_title.getText().toString());
        Calendar newYear = Calendar.getInstance();
        newYear.clear();
        newYear.set(year + 1, 0, 1);
        // Whole days left, rounded down; the shown day count may not exceed it.
        long days = (newYear.getTimeInMillis() - System.currentTimeMillis()) / 86400000L;
        // Calendar months are zero-based, so in March (2) 9 whole months remain.
        int monthsLeft = 11 - Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(String.valueOf(monthsLeft), main.mndv_time.tv_month.getText().toString());
        assertTrue(Integer.parseInt(main.mndv_time.tv_day.getText().toString()) <= days);
    }

    @Test
    public void anEmptyCategoryOffersToCreateAnEntryInIt() {
        // Kind 7 has no entries, so the main screen shows the empty-category panel instead of the
        // default one.
        PreferenceUtil.put("choose_kind", 7);
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.rtl_no_data.getVisibility());
        assertEquals(View.GONE, main.rtl_default.getVisibility());
        tap(main, R.id.tv_create);
        AddInformaticaActivity add = next(main, AddInformaticaActivity.class);
        // The add screen opens preset to the chosen kind, titled 生日 as getTitle(7) gives.
        assertEquals("生日", ((TextView) add.findViewById(R.id.tv_kind)).getText().toString());
    }

    @Test
    public void theDrawerRowsOpenTheirPages() {
        // Any config version other than the "1" restored after each test shows the update dots.
        BFYConfig.updateVersion = "2";
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.iv_new_update.getVisibility());
        assertEquals(View.VISIBLE, main.iv_point_setting.getVisibility());
        tap(main, R.id.ll_score);
        Intent score = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + main.getPackageName(), score.getDataString());
        tap(main, R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        tap(main, R.id.ll_feedback);
        // With no FeedBack address set, nothing starts and a toast says so.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("暂无页面地址", ShadowToast.getTextOfLatestToast());
        BFYConfig.params.put("FeedBack", "https://example.org/feedback");
        tap(main, R.id.ll_feedback);
        assertEquals("https://example.org/feedback", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void readingThePrivacyPolicyHidesTheDot() {
        // A privacy version that differs from the one stored under HomeFragment_point shows the
        // dot.
        BFYConfig.params.put("PrivacyPolicy", "2");
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.iv_point.getVisibility());
        tap(main, R.id.ll_about);
        AboutActivity about = next(main, AboutActivity.class);
        tap(about, R.id.rl_privacy);
        // Opening the policy stores its version, and the main screen hides the dot without
        // restarting.
        assertEquals("2", PreferenceUtil.getString("HomeFragment_point", ""));
        assertEquals(View.GONE, main.iv_point.getVisibility());

        tap(about, R.id.rl_contact);
        ContactUsActivity contact = next(about, ContactUsActivity.class);
        tap(contact, R.id.pop_icon);
        assertTrue(contact.isFinishing());
    }

    @Test
    public void proIsBoughtOnlyWhenThePaymentGoesThrough() {
        MainActivity main = start(MainActivity.class);
        // The main screen is started twice, and the pro checks use the second one.
        main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.rl_pro.getVisibility());
        tap(main, R.id.rl_pro);
        ProActivity pro = next(main, ProActivity.class);
        assertEquals("¥" + "18", ((TextView) pro.findViewById(R.id.tv_price)).getText().toString());
        tap(pro, R.id.tv_buy);
        // Without a payment, the buy tap only toasts 未支付 and leaves the page open.
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceUtil.getBoolean("isPro", false));
        assertFalse(pro.isFinishing());

        // A completed payment sets isPro, closes the pro page and hides both pro views on the main
        // screen.
        PayUtil.paidForTest();
        idle(100);
        assertTrue(PreferenceUtil.getBoolean("isPro", false));
        assertTrue(pro.isFinishing());
        assertEquals(View.GONE, main.iv_pro.getVisibility());
        assertEquals(View.GONE, main.rl_pro.getVisibility());
    }

    @Test
    public void aClosedBannerStaysClosed() {
        start(MainActivity.class);
        MainActivity main = start(MainActivity.class);
        // BFYAdMethod reports each banner hidden, so the close button is made visible by hand
        // before the tap.
        main.tv_cloase_ad.setVisibility(View.VISIBLE);
        tap(main.tv_cloase_ad);
        // The close is remembered in home_banner, and the banner container is hidden.
        assertTrue(PreferenceUtil.getBoolean("home_banner", false));
        assertEquals(View.GONE, main.banner_container_chuanshanjia.getVisibility());
    }

    @Test
    public void theShareDialogShowsOnceAfterTheFirstEntry() {
        // Sets the flag as saving the first entry does.
        PreferenceUtil.put("showShareDialog", true);
        MainActivity main = start(MainActivity.class);
        Dialog share = dialog();
        assertEquals("分享给好友", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        // The flag is cleared as soon as the dialog shows, so the dialog appears only once.
        assertFalse(PreferenceUtil.getBoolean("showShareDialog", true));
        tap(share.findViewById(R.id.tv_sure));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(share.isShowing());
    }

    @Test
    public void backTwiceWithinASecondLeavesTheMainScreen() {
        MainActivity main = start(MainActivity.class);
        main.onBackPressed();
        idle(100);
        assertFalse(main.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
        // Moving the last press 1.5 s back puts the next press outside the one-second window, so
        // it counts as a first press again.
        main.lastBackPressTime -= 1500;
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes within a second of the one before, so the screen finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

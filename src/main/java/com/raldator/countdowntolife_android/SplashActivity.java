/*
 * Runs the launch screen. Two asynchronous startup requests begin in initView, and both must
 * report back before checkNotice decides whether to show the notice dialog. The dialog is skipped
 * when the stored app_version matches the installed version name. Accepting it leads either
 * straight to startInit or first through a permission request whose result handler also ends in
 * startInit. initSdks then sets up reporting and ads and waits up to ten seconds for a splash ad,
 * or one second without ads; each path ends in launchMain, which opens MainActivity at most once.
 */
package com.raldator.countdowntolife_android;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.raldator.countdowntolife_android.app.app;
import com.raldator.countdowntolife_android.util.AdConfig;
import com.raldator.countdowntolife_android.util.AdUtil;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.DialogClickInterface;
import com.raldator.countdowntolife_android.util.NoticeUtil;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.BFYMethodListener;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.pdv.xnpr7.x76.R;

import common.core.base.ui.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Polls ad readiness; set to null once the splash ad has been requested, so any later tick
     * skips showing it again.
     */
    public CountDownTimer countDownTimer;
    @BindView(R.id.splash_container)
    public FrameLayout container;

    /**
     * Makes launchMain run only once, whichever caller reaches it first: the ad's skipNextPager
     * callback, the timer's onFinish or the delayed handler.
     */
    public boolean navigated = false;
    /**
     * paramsReady and pendingStart let checkNotice run only after both initView callbacks have
     * arrived, whichever one finishes first.
     */
    public boolean paramsReady = false;
    public boolean pendingStart = false;
    /**
     * Requested together under request code 1315; afterwards only the READ_PHONE_STATE outcome is
     * recorded.
     */
    public final String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        ImmersionBar.hideStatusBar(getWindow());
        // The two callbacks can arrive in either order, and whichever arrives second triggers
        // checkNotice; runOnUiThread moves the dialog work onto the main thread.
        CommonUtil.initDaHangHaiParams(result -> {
            paramsReady = true;
            if (pendingStart) {
                runOnUiThread(this::checkNotice);
            }
        });
        BFYMethod.getTenseCity("YOUR_APP_ID", "YOUR_APP_SECRET", "huawei", new BFYMethodListener.ITenseCityCallback() {
            @Override
            public void onShowResult(boolean isSmallScreen, boolean isFullscreen, String date, String isImei) {
                if (paramsReady) {
                    runOnUiThread(SplashActivity.this::checkNotice);
                } else {
                    pendingStart = true;
                }
            }
        });

    }

    public final void checkNotice() {
        if (container == null) return;
        // Read from BFYConfig's other params; anything but the exact string "true", including a
        // missing key, means no permission request.
        app.getInstance().applyInitPermission = BFYConfig.getOtherParamsForKey("isApplyInitPermission", "").equals("true");
        String version = PreferenceUtil.getString("app_version", "");
        // If the stored version equals the installed version name, the notice was already accepted
        // and init starts at once; an empty stored value or a version change shows the dialog
        // again.
        if (!TextUtils.isEmpty(version) && version.equals(AppUtils.getAppVersionName())) {
            startInit();
        } else {
            NoticeUtil.showNoticeDialog(this, new DialogClickInterface() {
                @Override
                public void onKnow() {
                    // The stored version is empty only before the first acceptance, so defaults
                    // are written once and an upgrade keeps existing values.
                    if (PreferenceUtil.getString("app_version", "").equals("")) {
                        //第一次给默认值
                        app.getInstance().initDefaultValues();
                    }
                    PreferenceUtil.put("app_version", AppUtils.getAppVersionName());
                    if (!app.getInstance().applyInitPermission) {
                        // Without the permission step, phone state is recorded as not allowed
                        // before initSdks reads it.
                        PreferenceUtil.put("PhoneState", false);
                        startInit();
                    } else {
                        //初始化权限
                        requestPhonePermission();
                    }
                }

                @Override
                public void onRefused() {
                    // Declining the notice closes the splash without starting any SDK.
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        //disallow back
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // unbind sets container to null, so a result arriving after the views were cleared is
        // ignored; an empty permissions array from an interrupted request is ignored too.
        if (container == null) return;
        if (permissions.length == 0) return;
        if (requestCode == 1315) {
            // startInit runs whether or not anything was granted; only a READ_PHONE_STATE grant
            // sets PhoneState to true, and storage grants are not recorded.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                //已有权限，不需要主动获取权限
                PreferenceUtil.put("PhoneState", true);
            }
            startInit();
        }
    }

    public final void requestPhonePermission() {
        // If every permission is already held, the system prompt is skipped and phone state is
        // recorded as allowed.
        if (!NoticeUtil.checkPermission(this, requiredPermissions)) {
            //申请权限
            ActivityCompat.requestPermissions(this, requiredPermissions, 1315);
        } else {
            PreferenceUtil.put("PhoneState", true);
            startInit();
        }
    }

    public final void startInit() {
        initSdks();
    }

    public final void initSdks() {
        // PhoneState was written by the notice or permission path; it defaults to false if neither
        // wrote it.
        BFYMethod.setPhoneState(PreferenceUtil.getBoolean("PhoneState", false));
        BFYMethod.report(this, "");
        BFYAdMethod.initAd(this, getResources().getString(R.string.app_name) + "_android", false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
        if (CommonUtil.isShowAd()) {
            // Checks every 500 ms, for up to 10 s, whether the ad SDK is ready; if it never is,
            // onFinish moves on without an ad.
            countDownTimer = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Once the SDK is ready, the ad is shown and the timer cancelled, so onFinish
                    // does not also fire and navigation waits on skipNextPager.
                    if (!BFYAdMethod.isNotInitAd() && BFYAdMethod.isTTInit()) {
                        if (countDownTimer != null) {
                            final boolean skipAd = CommonUtil.isVip() || BFYConfig.getTenseCity();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdUtil.showSplashAd(SplashActivity.this, container, skipAd, new AdConfig.SplashCallBack() {
                                        @Override
                                        public void skipNextPager() {
                                            launchMain();
                                        }
                                    });
                                }
                            });
                            countDownTimer.cancel();
                        }
                        countDownTimer = null;
                    }
                }

                @Override
                public void onFinish() {
                    launchMain();
                }
            }.start();
        } else {
            // With no ad, the splash is held for one second before moving on.
            new Handler().postDelayed(this::launchMain, 1000);
        }
    }

    public final void launchMain() {
        if (navigated) return;
        navigated = true;
        Intent it = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(it);
        // finish removes the splash, so Back from MainActivity does not return here.
        finish();
    }

}

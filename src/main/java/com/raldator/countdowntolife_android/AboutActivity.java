/*
 * Shows the app's version and opens the contact screen or the privacy policy page. Before the
 * policy page opens, the current policy value is stored and event 11 is posted.
 */
package com.raldator.countdowntolife_android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.pdv.xnpr7.x76.R;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import common.core.base.ui.BaseActivity;

/**
 * The version, the contact screen and the privacy policy.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_version)).setText("V" + AppUtils.getAppVersionName());
        setClickListener(new int[]{R.id.iv_back, R.id.rl_contact, R.id.rl_privacy}, new ClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too soon after the last one are dropped, so one tap cannot start
                // two screens.
                if (isFastClick()) return;
                switch (v.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.rl_contact:
                        startActivity(new Intent(AboutActivity.this, ContactUsActivity.class));
                        break;
                    case R.id.rl_privacy:
                        // Reading the current policy clears the main screen's dot.
                        PreferenceUtil.put("HomeFragment_point", BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"));
                        // The event is posted after the preference is written, so a listener that
                        // reads HomeFragment_point on event 11 sees the new value.
                        postEvent(11);
                        BFYMethod.openUrl(AboutActivity.this, Enum.UrlType.UrlTypePrivacy);
                        break;
                }
            }
        });
    }
}

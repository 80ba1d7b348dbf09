/*
 * Shows the remote price and starts a purchase of the pro version. A successful payment sets
 * isPro, which turns off CommonUtil.isShowAd, then posts event 7 and closes the screen.
 */
package com.raldator.countdowntolife_android;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pdv.xnpr7.x76.R;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldator.zh.bafenyipaylib.PayUtil;

import common.core.base.ui.BaseActivity;

/**
 * Sells the pro version: no ads and every background.
 */
public class ProActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pro;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + CommonUtil.getPrice());
        setClickListener(new int[]{R.id.iv_close, R.id.tv_buy}, new ClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (v.getId() == R.id.iv_close) {
                    finish();
                    return;
                }
                // The callback runs only after a successful payment. The same price string that is
                // shown is the one charged.
                PayUtil.pay(ProActivity.this, "Countdown_calendar_pro", "倒数日清单_VIP", CommonUtil.getPrice(), () -> {
                    PreferenceUtil.put("isPro", true);
                    postEvent(7);
                    finish();
                });
            }
        });
    }
}

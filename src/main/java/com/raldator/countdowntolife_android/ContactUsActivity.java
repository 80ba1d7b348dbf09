/*
 * Shows the contact-us layout and closes the screen when its pop_icon view is tapped.
 */
package com.raldator.countdowntolife_android;

import android.os.Bundle;
import android.view.View;

import com.pdv.xnpr7.x76.R;

import common.core.base.ui.BaseActivity;

public class ContactUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupCloseButton(); // Initialize the close button functionality
    }

    // Setup the close button functionality
    public void setupCloseButton() {
        setClickListener(new int[]{R.id.pop_icon}, new BaseActivity.ClickListener() {
            @Override
            public void onClick(View v) {
                // Only pop_icon is registered above, so this check passes for the registered view,
                // and finish() returns to the previous screen.
                if (v.getId() == R.id.pop_icon) {
                    finish();
                }
            }
        });
    }

}

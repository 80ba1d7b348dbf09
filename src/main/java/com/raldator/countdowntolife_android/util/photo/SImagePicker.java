package com.raldator.countdowntolife_android.util.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import common.core.base.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lets the user pick one image from the device with the system picker. The image is copied into
 * the app's files and staged as the background being chosen (choose_background_temp 0), then
 * event 2 refreshes the background screen.
 */
public class SImagePicker {
    private static BaseActivity requester;

    private SImagePicker(BaseActivity activity) {
        requester = activity;
    }

    public static SImagePicker from(BaseActivity activity) {
        return new SImagePicker(activity);
    }

    /**
     * The system picker has one mode, one scale and picks one image, so these settings are kept
     * as given.
     */
    public SImagePicker pickMode(int mode) {
        return this;
    }

    public SImagePicker scaleType(int scaleType) {
        return this;
    }

    public SImagePicker maxCount(int count) {
        return this;
    }

    public SImagePicker minCount(int count) {
        return this;
    }

    public void forResult(int requestCode) {
        requester.startActivity(new Intent(requester, PickActivity.class).putExtra("requestCode", requestCode));
    }

    /**
     * Opens the system picker and lands its image.
     */
    public static class PickActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, getIntent().getIntExtra("requestCode", 0));
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                File file = new File(getFilesDir(), "background_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                    PreferenceUtil.put("choose_background_temp", 0);
                    boolean forMain = PreferenceUtil.getBoolean("is_choose_background_form_main", true);
                    PreferenceUtil.put(forMain ? "choose_background_string" : "item_background_temp", file.getPath());
                    requester.postEvent(2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            finish();
        }
    }
}

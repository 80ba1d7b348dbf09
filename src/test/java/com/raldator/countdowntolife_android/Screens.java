package com.raldator.countdowntolife_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;

import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: the host's part of starting screens, and taps as a user makes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class Screens {

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Ends every screen of the test, as the end of its process would, so none hears the next
     * test's events.
     */
    @After
    public void endScreensAndRestoreConfig() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).pause().stop().destroy();
        }
        screens.clear();
        BFYConfig.params.clear();
        BFYConfig.updateVersion = "1";
        BFYMethod.showAdState = true;
        BFYMethod.reviewState = false;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T start(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        idle(100);
        return controller.get();
    }

    /**
     * Starts the screen that from asked for, as the host would.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle(100);
        return controller.get();
    }

    /**
     * A tap on the view, long enough after the one before not to be taken for a double tap.
     */
    static void tap(android.view.View view) {
        SystemClock.sleep(600);
        view.performClick();
        idle(100);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Through the splash and its notice to the main screen, as on a first start.
     */
    static MainActivity startApp() {
        SplashActivity splash = start(SplashActivity.class);
        tap(dialog().findViewById(com.pdv.xnpr7.x76.R.id.tv_sure));
        idle(1500);
        return next(splash, MainActivity.class);
    }

    /**
     * A small picture on the device, as the user's own image.
     */
    static File picture() throws IOException {
        File picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    private static long createDate = System.currentTimeMillis();

    /**
     * An entry stored as the add screen stores one, after those stored before it.
     */
    static DataDB entry(String name, String time, String kind) {
        DataDB data = new DataDB();
        data.setCreate_date(createDate++);
        data.setName(name);
        data.setTime(time);
        data.setTimeRemind("");
        data.setKind(kind);
        data.setRepeat("无");
        data.setNote("");
        data.setUnit("天");
        data.setTheme("");
        data.setThemeNumber(com.pdv.xnpr7.x76.R.mipmap.background_2);
        Realm.getDefaultInstance().copyToRealm(data);
        return data;
    }
}

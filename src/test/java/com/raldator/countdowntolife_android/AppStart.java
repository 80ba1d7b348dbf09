/*
 * Drives the launch flow under Robolectric, advancing the main looper's clock by hand between
 * steps. At each checkpoint show prints the visible texts depth first and renders the window, plus
 * any dialog on top, into a PNG.
 */
package com.raldator.countdowntolife_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.pdv.xnpr7.x76.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): Robolectric as the app's host starts the launcher activity of the
 * manifest, taps the notice's agree button as a user would and goes on until the main screen
 * shows, printing each screen's texts and writing its picture to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is taken from the manifest's launch intent, so the test follows
        // whichever activity the manifest declares; setup() takes it through create, start, resume
        // and visible.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle(500);
        // This is the notice only if it was the last dialog shown during the 500 ms idled; the
        // agree click below needs it to contain tv_sure.
        Dialog notice = ShadowDialog.getLatestDialog();
        show("1-notice", splash, notice);
        notice.findViewById(R.id.tv_sure).performClick();
        idle(2000);
        // Robolectric records the start intent rather than launching it, so the main screen is
        // built by hand from that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Thread.sleep lets real time pass, whereas idle only moves the looper's simulated clock;
        // both happen before the guide is captured.
        Thread.sleep(1000);
        idle(1500);
        show("2-main-guide", main, null);
        // Tapping the guide view and letting 100 ms pass produces the state captured as 3-main.
        main.findViewById(R.id.rtl_guide).performClick();
        idle(100);
        show("3-main", main, null);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void show(String name, Activity activity, Dialog dialog) throws Exception {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            print(dialog.getWindow().getDecorView());
            // The dialog's decor view is drawn onto the same canvas at the canvas origin, on top
            // of the screen already drawn there.
            dialog.getWindow().getDecorView().draw(canvas);
        }
        File dir = new File("target/screens");
        // mkdirs does nothing when the folder already exists; the path is relative to the working
        // directory.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // Hidden subtrees are skipped entirely, so text in gone or invisible views is never
        // printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

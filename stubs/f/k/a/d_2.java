/*
 * Stand-in for the particle library's system (obfuscated names kept as called): a burst of copies
 * of one drawable flying out of a view's centre and fading away.
 */
package f.k.a;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

public class d_2 {
    private final Activity activity;
    private final int maxParticles;
    private final int drawable;
    private final long timeToLive;
    private final Random random = new Random();
    private float speedMin, speedMax, scaleMin = 1f, scaleMax = 1f, rotationMin, rotationMax;
    private long fadeDuration;
    private TimeInterpolator fadeInterpolator;

    public d_2(Activity activity, int maxParticles, int drawable, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
    }

    /** Speed range, in pixels per millisecond. */
    public d_2 c(float min, float max) {
        speedMin = min;
        speedMax = max;
        return this;
    }

    /** Scale range. */
    public d_2 b(float min, float max) {
        scaleMin = min;
        scaleMax = max;
        return this;
    }

    /** Acceleration and its angle; the burst is short enough to leave it out. */
    public d_2 a(float acceleration, int angle) {
        return this;
    }

    /** Rotation speed range, in degrees per second. */
    public d_2 a(float min, float max) {
        rotationMin = min;
        rotationMax = max;
        return this;
    }

    /** Fades each particle out over its last milliseconds. */
    public d_2 a(long duration, TimeInterpolator interpolator) {
        fadeDuration = duration;
        fadeInterpolator = interpolator;
        return this;
    }

    /** Emits count particles (at most the maximum) from the view's centre. */
    public void b(View emitter, int count) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        int[] at = new int[2], rootAt = new int[2];
        emitter.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float x = at[0] - rootAt[0] + emitter.getWidth() / 2f, y = at[1] - rootAt[1] + emitter.getHeight() / 2f;
        for (int i = 0; i < Math.min(count, maxParticles); i++) {
            ImageView particle = new ImageView(activity);
            particle.setImageResource(drawable);
            root.addView(particle, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            particle.setX(x);
            particle.setY(y);
            float scale = between(scaleMin, scaleMax), speed = between(speedMin, speedMax);
            double angle = random.nextDouble() * 2 * Math.PI;
            particle.setScaleX(scale);
            particle.setScaleY(scale);
            particle.animate().setDuration(timeToLive)
                    .translationXBy((float) (Math.cos(angle) * speed * timeToLive))
                    .translationYBy((float) (Math.sin(angle) * speed * timeToLive))
                    .rotationBy(between(rotationMin, rotationMax) * timeToLive / 1000f)
                    .withEndAction(() -> root.removeView(particle)).start();
            particle.animate().setStartDelay(Math.max(0, timeToLive - fadeDuration)).setInterpolator(fadeInterpolator).alpha(0f);
        }
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }
}

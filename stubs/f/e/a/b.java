/*
 * Stand-in for the attention-effect library's effect: the view swells and wobbles, then settles.
 */
package f.e.a;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class b {
    private final View view;
    private int repeats;
    private float scale = 1f;
    private float degrees;

    b(View view) {
        this.view = view;
    }

    /** How many times the effect repeats after the first. */
    public b a(int repeats) {
        this.repeats = repeats;
        return this;
    }

    /** The largest scale. */
    public b a(float scale) {
        this.scale = scale;
        return this;
    }

    /** The wobble, in degrees either way. */
    public b b(float degrees) {
        this.degrees = degrees;
        return this;
    }

    public void d() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scale, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scale, 1f),
                PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -degrees, degrees, -degrees, 0f));
        animator.setDuration(800);
        animator.setRepeatCount(repeats);
        animator.start();
    }
}

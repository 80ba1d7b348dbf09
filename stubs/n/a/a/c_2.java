/*
 * Stand-in for the dialog layer library's animator helpers.
 */
package n.a.a;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class c_2 {
    /** Slides the view up from below its bottom edge. */
    public static Animator c(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0f);
    }

    /** Slides the view down out of sight. */
    public static Animator d(View view) {
        return ObjectAnimator.ofFloat(view, "translationY", 0f, view.getHeight());
    }
}

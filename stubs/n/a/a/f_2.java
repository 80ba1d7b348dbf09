/*
 * Stand-in for the dialog layer library's listener interfaces (obfuscated names kept as called).
 */
package n.a.a;

import android.animation.Animator;
import android.view.View;

public class f_2 {
    /** Animates the content in and out. */
    public interface m_2 {
        Animator inAnim(View view);

        Animator outAnim(View view);
    }

    /** Called once the content view exists. */
    public interface n_2 {
        void bind(d_2 layer);
    }

    /** Tells of a dismiss as it starts and once it is done. */
    public interface p {
        void onDismissing(d_2 layer);

        void onDismissed(d_2 layer);
    }

    /** A click on a view of the content, found by id. */
    public interface l_2 {
        void onClick(d_2 layer, View view);
    }
}

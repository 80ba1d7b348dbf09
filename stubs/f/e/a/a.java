/*
 * Stand-in for the attention-effect library's entry point (obfuscated names kept as called).
 */
package f.e.a;

import android.content.Context;
import android.view.View;

public class a {
    public a(Context context) {
    }

    /** An effect on the view, started by d(). */
    public b d(View view) {
        return new b(view);
    }
}

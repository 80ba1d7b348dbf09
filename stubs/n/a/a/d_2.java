/*
 * Stand-in for the dialog layer library's dialog (obfuscated names kept as called): a content
 * layout over a coloured backdrop in an android.app.Dialog.
 */
package n.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 {
    private final Activity activity;
    private final Map<Integer, f_2.l_2> clicks = new LinkedHashMap<>();
    private int layoutId;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private boolean cancelOnBack = true;
    private boolean cancelOutside = true;
    private f_2.m_2 animator;
    private f_2.n_2 binder;
    private f_2.p dismissListener;
    private Dialog dialog;
    private View content;

    private d_2(Activity activity) {
        this.activity = activity;
    }

    public static d_2 a(Activity activity) {
        return new d_2(activity);
    }

    /** The content layout. */
    public d_2 b(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** The backdrop colour. */
    public d_2 a(int color) {
        backgroundColor = color;
        return this;
    }

    public d_2 d(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Whether back closes the dialog. */
    public d_2 a(boolean cancel) {
        cancelOnBack = cancel;
        return this;
    }

    /** Whether a tap on the backdrop closes the dialog. */
    public d_2 b(boolean cancel) {
        cancelOutside = cancel;
        return this;
    }

    public d_2 a(f_2.m_2 animator) {
        this.animator = animator;
        return this;
    }

    public d_2 a(f_2.n_2 binder) {
        this.binder = binder;
        return this;
    }

    public d_2 a(f_2.p listener) {
        dismissListener = listener;
        return this;
    }

    public d_2 a(int id, f_2.l_2 listener) {
        clicks.put(id, listener);
        return this;
    }

    /** Shows the dialog. */
    public void c() {
        FrameLayout backdrop = new FrameLayout(activity);
        backdrop.setBackgroundColor(backgroundColor);
        content = LayoutInflater.from(activity).inflate(layoutId, backdrop, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        backdrop.addView(content);
        content.setClickable(true);
        backdrop.setOnClickListener(v -> {
            if (cancelOutside) a();
        });
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(backdrop);
        dialog.setCancelable(cancelOnBack);
        dialog.setOnCancelListener(d -> notifyDismissed());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (Map.Entry<Integer, f_2.l_2> click : clicks.entrySet()) {
            content.findViewById(click.getKey()).setOnClickListener(v -> click.getValue().onClick(this, v));
        }
        if (binder != null) binder.bind(this);
        dialog.show();
        if (animator != null) content.post(() -> animator.inAnim(content).start());
    }

    /** Dismisses the dialog, after its out animation when it has one. */
    public void a() {
        if (!b()) return;
        if (dismissListener != null) dismissListener.onDismissing(this);
        Animator out = animator == null ? null : animator.outAnim(content);
        if (out == null) {
            dialog.dismiss();
            notifyDismissed();
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.dismiss();
                notifyDismissed();
            }
        });
        out.start();
    }

    /** Whether the dialog is showing. */
    public boolean b() {
        return dialog != null && dialog.isShowing();
    }

    /** A view of the content. */
    public View c(int id) {
        return content.findViewById(id);
    }

    private void notifyDismissed() {
        if (dismissListener != null) dismissListener.onDismissed(this);
    }
}

package common.core.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import com.raldator.countdowntolife_android.util.MessageEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: sets the layout, binds the views, opens the realm, and passes events
 * between the live screens.
 */
public abstract class BaseActivity extends Activity {
    /**
     * Screens that set an event listener, in the order they did.
     */
    private static final List<BaseActivity> listening = new ArrayList<>();
    private static long lastClickTime = -1000;

    public Realm realm;
    private Unbinder unbinder;
    private EventListener eventListener;
    private Dialog loading;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        listening.remove(this);
        hideLoading();
        super.onDestroy();
        unbinder.unbind();
        realm.close();
    }

    /**
     * No swipe-back layer is installed, so there is nothing to turn on or off.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    /**
     * True for a tap within 500 ms after the one before.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= lastClickTime && now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public void setClickListener(int[] ids, ClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener::onClick);
        }
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
        if (!listening.contains(this)) listening.add(this);
    }

    /**
     * Delivers the event to every live screen with a listener, on the main thread.
     */
    public void postEvent(int message) {
        MessageEvent event = new MessageEvent(message);
        for (BaseActivity activity : new ArrayList<>(listening)) {
            activity.runOnUiThread(() -> {
                if (listening.contains(activity)) activity.eventListener.onMessageEvent(event);
            });
        }
    }

    public void showLoading() {
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
            loading.setCancelable(false);
        }
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    public interface ClickListener {
        void onClick(View v);
    }

    public interface EventListener {
        void onMessageEvent(MessageEvent event);
    }
}

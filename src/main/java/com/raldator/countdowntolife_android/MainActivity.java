/*
 * Drives the home screen: it picks one of three panels (empty default, empty for the chosen kind,
 * or a data view with a page carousel plus a draggable list) from the stored kind filter and the
 * Realm records, paints the background from a stored resource id or file path, and refreshes the
 * visible countdown views once a second. initView runs once per creation; it seeds first-run
 * backgrounds, sets up ads, drawer and sliding-panel listeners, then calls refreshViewState, which
 * calls initRecycler whenever records exist. State is shared through fields such as currentIndex,
 * dataResults, backgroundBitmap and hasReordered, and through PreferenceUtil flags such as
 * is_move, sly_open and vibrator that the ticker, touch handling and drag callback read and write.
 * The ticker is posted in onResume and removed in onPause, and drag reorders are written back to
 * Realm by swapping record contents.
 */
package com.raldator.countdowntolife_android;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import common.core.base.ui.BaseActivity;
import com.raldator.countdowntolife_android.adapter.MainEventAdapter;
import com.raldator.countdowntolife_android.app.app;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.DecorationUtil;
import com.raldator.countdowntolife_android.util.DialogUtil;
import com.raldator.countdowntolife_android.util.GlideRoundTransform;
import com.raldator.countdowntolife_android.util.MessageEvent;
import com.raldator.countdowntolife_android.util.ScalePageTransformer;
import com.raldator.countdowntolife_android.util.SysUtil;
import com.raldator.countdowntolife_android.view.HomeHolder;
import com.raldator.countdowntolife_android.view.LightningView;
import com.raldator.countdowntolife_android.view.MainNoDataView;
import com.raldator.countdowntolife_android.view.MainNoDataViewTwo;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.Enum;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.raldator.zh.bafenyipaylib.PayListener;
import com.raldator.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pdv.xnpr7.x76.R;
import com.ms.banner.Banner;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.RealmResults;

public class MainActivity extends BaseActivity {
    /**
     * Set in initView from the application's vibrator service and used only by the drag callback,
     * for a 10 ms pulse when a drag starts.
     */
    public static Vibrator vibrator;
    /**
     * Time of the last back press that only showed the exit toast; a second press within 1000 ms
     * of it leaves the activity.
     */
    public long lastBackPressTime;
    @BindView(R.id.rtl_setting)
    public RelativeLayout rtl_setting;
    @BindView(R.id.rtl_guide)
    public RelativeLayout rtl_guide;
    @BindView(R.id.rl_aaa)
    public RelativeLayout rl_aaa;
    @BindView(R.id.rtl_no_data)
    public RelativeLayout rtl_no_data;
    @BindView(R.id.rtl_default)
    public RelativeLayout rtl_default;
    @BindView(R.id.rtl_data)
    public RelativeLayout rtl_data;
    @BindView(R.id.rl_pro)
    public RelativeLayout rl_pro;
    @BindView(R.id.bannerView)
    public Banner bannerView;
    @BindView(R.id.iv_pro)
    public ImageView iv_pro;
    @BindView(R.id.iv_main)
    public ImageView iv_main;
    @BindView(R.id.iv_tips)
    public ImageView iv_tips;
    @BindView(R.id.iv_point)
    public ImageView iv_point;
    @BindView(R.id.iv_point_setting)
    public ImageView iv_point_setting;
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.flt_main)
    public FrameLayout flt_main;
    @BindView(R.id.banner_container_chuanshanjia)
    public FrameLayout banner_container_chuanshanjia;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.tv_cloase_ad)
    public ImageView tv_cloase_ad;
    @BindView(R.id.tv_tips_one)
    public TextView tv_tips_one;
    @BindView(R.id.tv_tips_two)
    public TextView tv_tips_two;
    @BindView(R.id.tv_up)
    public TextView tv_up;
    @BindView(R.id.mndv_time)
    public MainNoDataView mndv_time;
    @BindView(R.id.mndv_time_data)
    public MainNoDataViewTwo mndv_time_data;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.cl_show_ad_over_tips)
    public ConstraintLayout cl_show_ad_over_tips;
    @BindView(R.id.drawerlayout)
    public DrawerLayout drawerlayout;
    @BindView(R.id.iv_add_two)
    public ImageView iv_add_two;
    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;
    @BindView(R.id.lv_light)
    public LightningView lv_light;
    @BindView(R.id.sly_day)
    public SlidingUpPanelLayout sly_day;
    /**
     * Bound to the iv_ceter id, which is also the id the click switch matches to open the
     * background picker.
     */
    @BindView(R.id.iv_ceter)
    public ImageView iv_center;
    @BindView(R.id.iv_background_two)
    public ImageView iv_background_two;
    @BindView(R.id.iv_line_one)
    public ImageView iv_line_one;
    @BindView(R.id.iv_line_two)
    public ImageView iv_line_two;
    /**
     * Re-entry guard for the see_past switch callback; it is set and cleared on the same thread
     * around refreshViewState.
     */
    public boolean switching = false;
    /**
     * Created while the activity is constructed on the main thread, so refreshRunnable runs on the
     * main looper and can touch views.
     */
    public Handler handler = new Handler();
    public LinearLayoutManager layoutManager;
    @BindView(R.id.sb_rect)
    public FSwitchButton sb_rect;
    /**
     * One-second ticker: repaints whichever countdown view is visible and, when the list shows and
     * no touch is in progress, redraws every row. It reposts itself, so it keeps running until
     * onPause removes it.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Returning here skips the repost, so the loop ends once the activity is finishing.
            if (isActivityFinished()) return;
            if (rtl_default.getVisibility() == View.VISIBLE) {
                mndv_time.setData();
            }
            // The size check keeps currentIndex inside the current results, which a new query for
            // another kind can make smaller.
            if (rtl_data.getVisibility() == View.VISIBLE && currentIndex < dataResults.size()) {
                mndv_time_data.setData(dataResults.get(currentIndex));
            }
            // Rows are redrawn only while is_move is true; onTouchEvent and the drag callback set
            // it false while a finger is down, and the redraw then waits until it is set true
            // again.
            if (recyclerview.getVisibility() == View.VISIBLE && PreferenceUtil.getBoolean("is_move", false)) {
                eventAdapter.setAnimating(true);
                eventAdapter.notifyDataSetChanged();//刷新数据
                // Re-arms the one-shot drag vibration that the drag callback clears after it
                // buzzes.
                PreferenceUtil.put("vibrator", true);
            }
            handler.postDelayed(this, 1000);
        }
    };
    public MainEventAdapter eventAdapter;
    /**
     * Records behind both the carousel and the list; replaced by initRecycler and again when a
     * reorder settles, filtered by the stored choose_kind, where 0 means all kinds.
     */
    public RealmResults<DataDB> dataResults;
    /**
     * Last panel transition reported by the sliding panel listener, kept with currentPanelState.
     */
    public SlidingUpPanelLayout.PanelState previousPanelState;
    public SlidingUpPanelLayout.PanelState currentPanelState;
    /**
     * Carousel page shown; clamped to the last record in initRecycler, reset to 0 by a kind change
     * event and by every swap.
     */
    public int currentIndex = 0;
    /**
     * Bitmap painted on both rl_aaa and iv_main; decoded from a drawable id when the id is
     * non-zero, otherwise from a file path.
     */
    public Bitmap backgroundBitmap;
    /**
     * Set by swapItems during a drag and cleared when the drag settles, so the carousel is rebuilt
     * once per finished reorder rather than once per step.
     */
    public boolean hasReordered = false;
    /**
     * Kept so the next initRecycler call can detach this helper before attaching a new one.
     */
    public ItemTouchHelper touchHelper;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Compares the two version codes as integers, e.g. an update code of 12 against an app
        // code of 11 gives true; parseInt throws NumberFormatException if either string is not a
        // plain integer.
        app.hasNewVersion = Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode());
        // Both dots compare the stored HomeFragment_point value with the PrivacyPolicy config
        // value: the home dot shows only when there is no new version and the two differ, while
        // the settings dot shows when there is a new version or they differ.
        if (app.hasNewVersion || PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point.setVisibility(View.INVISIBLE);
        } else {
            iv_point.setVisibility(View.VISIBLE);
        }
        if (app.hasNewVersion || !PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point_setting.setVisibility(View.VISIBLE);
        } else {
            iv_point_setting.setVisibility(View.INVISIBLE);
        }
        if (app.hasNewVersion) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
        setSwipeBackEnable(false);
        vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        // Keeps the screen on while this activity is in front, for the live countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        tv_choose.setText(CommonUtil.getTitle(PreferenceUtil.getInt("choose_kind", 0)));

        // The app-level isAdInit flag stops the ad setup from running again when this activity is
        // recreated in the same process.
        if (!app.isAdInit) {
            BFYAdMethod.initAd(app.getContext(), AppUtils.getAppName(), false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
            app.isAdInit = true;
        }
        setClickListeners();
        // Counts home-screen creations; the banner below is requested only from the second one on,
        // e.g. the first launch stores 1 and loads no banner.
        PreferenceUtil.put("first_main", PreferenceUtil.getInt("first_main", 0) + 1);
        // First launch seeds defaults and the background catalogue and shows the guide overlay;
        // the banner setup in the else branch is skipped on this pass.
        if (PreferenceUtil.getBoolean("is_first_into_main", true)) {
            PreferenceUtil.put("see_past", true);
            PreferenceUtil.put("is_first_into_main", false);
            PreferenceUtil.put("choose_background", R.mipmap.background_1);
            PreferenceUtil.put("choose_background_string", "");
            // Stores 12 built-in backgrounds with the first two (i of 0 and 1) flagged true; each
            // save is followed by a 1 ms sleep on the main thread, so seeding takes at least 12
            // ms.
            for (int i = 0; i < 12; i++) {
                DataDB.saveOpenBackground(realm, DecorationUtil.getBackgroundImage(i), i == 0 || i == 1);
                sleepMillis(1);
            }
            {
                // Adds the second set of 30 backgrounds; that method checks its own flag, so it
                // runs at most once.
                initSecondBackgrounds();
            }
            rtl_guide.setVisibility(View.VISIBLE);
        } else {
            rtl_guide.setVisibility(View.GONE);
            // Ads and pro entries are hidden when the ad state is off, in review state, or for pro
            // users; otherwise the banner loads unless the user closed it earlier, which
            // home_banner records.
            if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
                iv_pro.setVisibility(View.GONE);
                rl_pro.setVisibility(View.GONE);
                banner_container_chuanshanjia.setVisibility(View.GONE);
                tv_cloase_ad.setVisibility(View.GONE);
            } else {
                if (PreferenceUtil.getBoolean("home_banner", false)) {
                    banner_container_chuanshanjia.setVisibility(View.GONE);
                    tv_cloase_ad.setVisibility(View.GONE);
                } else {
                    if (PreferenceUtil.getInt("first_main", 0)>1) {
                        BFYAdMethod.showBannerAd(MainActivity.this, true, BFYConfig.getAdServer(), CommonUtil.getAdJson(), banner_container_chuanshanjia, bannerAdCallback);
                    }
                }
            }
        }
        Bitmap bitmap;
        // choose_background of 0 means a user-picked image file at choose_background_string, any
        // other value is a drawable id, and a first launch stores background_1. decodeFile returns
        // null when the path can't be decoded.
        if (PreferenceUtil.getInt("choose_background", 0) == 0) {
            bitmap = BitmapFactory.decodeFile(PreferenceUtil.getString("choose_background_string", ""));
        } else {
            bitmap = BitmapFactory.decodeResource(this.getResources(), PreferenceUtil.getInt("choose_background", 0));
        }
        // Center-cropped with 12 dp rounded corners into the centre preview, loaded at high
        // priority with all disk caching.
        RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions transform = requestOptions.transform(new GlideRoundTransform(SizeUtils.dp2px(12.0F)));
        Glide.with(MainActivity.this).load(bitmap).apply(transform).into(iv_center);
        registerMessageListener();
        // Runs on every launch, including the first, where the ad block above is skipped, so the
        // pro entry is set here either way.
        if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
            rl_pro.setVisibility(View.GONE);
        } else {
            rl_pro.setVisibility(View.VISIBLE);
        }
        // Picks the visible panel; when records exist this builds the carousel and list through
        // initRecycler.
        refreshViewState();
        // Locks the sliding panel while the settings drawer is open and unlocks it on close;
        // refreshViewState toggles the same lock, so whichever runs last decides.
        drawerlayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                Log.e("xiaoming", "slide");
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                sly_day.setTouchEnabled(false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                sly_day.setTouchEnabled(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                Log.e("xiaoming", "statechange");
            }
        });
        sly_day.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Fades the panel with its slide offset, 0 collapsed and 1 fully expanded.
                // sly_open is true only at full expansion, and the drag callback draws nothing
                // without it, while nested scrolling of the list is allowed only then.
                panel.setAlpha(slideOffset);
                if (slideOffset == 1.0) {
                    PreferenceUtil.put("sly_open", true);
                } else {
                    PreferenceUtil.put("sly_open", false);
                }
                recyclerview.setNestedScrollingEnabled(slideOffset == 1.0);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                previousPanelState = previousState;
                currentPanelState = newState;
                Log.e("2133141", "onPanelStateChanged: previousState:" + previousState + ",newState+" + newState);
            }
        });
        // Passes the app ids, product key and price to PayUtil.checkOrderForHome; the success
        // callback is empty, so any effect comes from that call.
        checkOrder();
        // Lets the ticker redraw rows until a touch or drag clears the flag.
        PreferenceUtil.put("is_move", true);
        if (null != sb_rect) {
            sb_rect.setOnCheckedChangeCallback(new SwitchButton.a() {
                @Override
                public void a(boolean checked, SwitchButton button) {
                    // Fast repeated taps are dropped; otherwise see_past is saved first, so
                    // refreshViewState reads the new value.
                    if (BaseActivity.isFastClick()) {
                        return;
                    }
                    if (switching) return;
                    switching = true;
                    PreferenceUtil.put("see_past", checked);
                    refreshViewState();
                    switching = false;
                }
            });
            // Restores the switch from the saved see_past flag, which a first launch sets to true.
            sb_rect.a(PreferenceUtil.getBoolean("see_past", false), false, false);
        }
        // Requested on every creation unless CommonUtil.isVip reports true.
        showFullScreenAd();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Blocks the calling thread for the given time; an interrupt is printed and the method returns
     * early.
     */
    public final void sleepMillis(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Event codes: 0 means the kind changed (title updated, page reset to 0, refresh), 4 reloads
     * and refreshes, 6 repaints iv_main from the stored background at screen size, 7 hides the
     * banner and 11 hides the home dot; any other code is ignored.
     */
    public final void registerMessageListener() {
        setEventListener(new BaseActivity.EventListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                if (event.getMessage() == 0) {
                    tv_choose.setText(CommonUtil.getTitle(PreferenceUtil.getInt("choose_kind", 0)));
                    currentIndex = 0;
                    refreshViewState();
                } else if (4 == event.getMessage()) {
                    Log.e("fasfasfa", "dataInit");
                    // The query result isn't kept; refreshViewState runs its own queries.
                    DataDB.getAllDate(realm);
                    refreshViewState();
                } else if (6 == event.getMessage()) {
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    int width = dm.widthPixels;
                    int height = dm.heightPixels;
                    Bitmap bitmap;
                    if (PreferenceUtil.getInt("choose_background", 0) == 0) {
                        bitmap = BitmapFactory.decodeFile(PreferenceUtil.getString("choose_background_string", ""));
                    } else {
                        bitmap = BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background", 0));
                    }
                    SysUtil.setImageBackground(bitmap, iv_main, width, height);
                } else if (7 == event.getMessage()) {
                    // For code 7 the banner is hidden at once when this test holds; otherwise it
                    // is hidden only when getGapCountTimeTwo on the stored ad_data returns true,
                    // and a false result returns with the banner unchanged.
                    if (!BFYMethod.isShowAdState() || !BFYMethod.isReviewState() || PreferenceUtil.getBoolean("isPro", false)) {
                        iv_pro.setVisibility(View.GONE);
                        rl_pro.setVisibility(View.GONE);
                    } else if (CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("ad_data", "")) == false) {
                        return;
                    }
                    banner_container_chuanshanjia.setVisibility(View.GONE);
                    tv_cloase_ad.setVisibility(View.GONE);
                } else if (event.getMessage() == 11) {
                    iv_point.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Seeds 30 extra backgrounds, none flagged; is_second_add defaults to true and is cleared
     * before the loop, so the loop is not entered again on later calls.
     */
    public final void initSecondBackgrounds() {
        if (PreferenceUtil.getBoolean("is_second_add", true)) {
            PreferenceUtil.put("is_second_add", false);
            for (int i = 0; i < 30; i++) {
                DataDB.saveOpenBackground(realm, DecorationUtil.getBackgroundImageSecond(i), false);
                sleepMillis(1);
            }
        }
    }

    public final void checkOrder() {
        PayUtil.checkOrderForHome(app.getContext(), this, BFYConfig.getStaticticalAppid(), BFYConfig.getStatisticalAppSecret(), "Countdown_calendar_pro", "倒数日清单_VIP", CommonUtil.getPrice(), true,
                new PayListener.GetPayResult() {
                    @Override
                    public void onSuccess() {

                    }
                });
    }

    /**
     * Routes clicks on the listed ids through one switch; an id acts only when it is both in the
     * array and in a case, and fast repeated taps are ignored.
     */
    public final void setClickListeners() {
        setClickListener(new int[]{R.id.iv_pro, R.id.iv_ceter, R.id.tv_cloase_ad, R.id.ll_feedback, R.id.ll_score, R.id.ll_share, R.id.ll_about, R.id.rl_pro, R.id.tv_create, R.id.rtl_guide, R.id.iv_setting, R.id.tv_choose, R.id.iv_add}, new BaseActivity.ClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.iv_pro:
                        // is_from_setting stores 1 when ProActivity is opened from this icon and 0
                        // when it is opened from rl_pro.
                        PreferenceUtil.put("is_from_setting", 1);
                        startActivity(new Intent(MainActivity.this, ProActivity.class));
                        break;
                    case R.id.rl_pro:
                        PreferenceUtil.put("is_from_setting", 0);
                        startActivity(new Intent(MainActivity.this, ProActivity.class));
                        break;
                    case R.id.ll_feedback:
                        BFYMethod.openUrl(MainActivity.this, Enum.UrlType.UrlTypeFeedBack);
                        break;
                    case R.id.ll_score:
                        BFYMethod.score(MainActivity.this);
                        break;
                    case R.id.ll_share:
                        BFYMethod.share(MainActivity.this);
                        break;
                    case R.id.ll_about:
                        startActivity(new Intent(MainActivity.this, AboutActivity.class));
                        break;
                    case R.id.iv_ceter:
                        PreferenceUtil.put("is_choose_background_form_main", true);
                        startActivity(new Intent(MainActivity.this, BackgroundActivity.class));
                        break;
                    case R.id.iv_setting:
                        drawerlayout.openDrawer(rtl_setting);
                        break;
                    case R.id.rtl_guide:
                        rtl_guide.setVisibility(View.GONE);
                        break;
                    case R.id.tv_choose:
                        PreferenceUtil.put("is_choose_form_main", true);
                        DialogUtil.setChooseMainKing(MainActivity.this, true);
                        break;
                    case R.id.iv_add:
                        // The add icon and the create button open the same screen; tv_create is
                        // false here and true for the button, and edit is false in both.
                        PreferenceUtil.put("tv_create", false);
                        PreferenceUtil.put("edit", false);
                        startActivity(new Intent(MainActivity.this, AddInformaticaActivity.class));
                        break;
                    case R.id.tv_create:
                        PreferenceUtil.put("tv_create", true);
                        PreferenceUtil.put("edit", false);
                        startActivity(new Intent(MainActivity.this, AddInformaticaActivity.class));
                        break;
                    case R.id.tv_cloase_ad:
                        // The closed state is saved in home_banner, so initView skips loading the
                        // banner on later launches.
                        PreferenceUtil.put("home_banner", true);
                        banner_container_chuanshanjia.setVisibility(View.GONE);
                        tv_cloase_ad.setVisibility(View.GONE);
                        break;

                }
            }
        });
    }


    /**
     * Chooses one of three panels: kind 0 with no records shows rtl_default, another kind with no
     * records shows rtl_no_data, and records show rtl_data with the list built by initRecycler.
     * The sliding panel is locked when empty, and backgroundBitmap comes from the stored
     * background when empty or from the current record in initRecycler.
     */
    public final void refreshViewState() {
        PreferenceUtil.put("is_move", true);
        if (PreferenceUtil.getInt("choose_kind", 0) == 0) {
            tv_choose.setText("全部");
            // The all-kinds view checks with getAllDateIsHaveTwo and "0"; a specific kind checks
            // getAllDateIsHave with the kind as text, e.g. kind 3 gives "3".
            if (!DataDB.getAllDateIsHaveTwo(realm, "0")) {
                rtl_data.setVisibility(View.GONE);
                rtl_default.setVisibility(View.VISIBLE);
                rtl_no_data.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                if (PreferenceUtil.getInt("choose_background", 0) == 0) {
                    backgroundBitmap = BitmapFactory.decodeFile(PreferenceUtil.getString("choose_background_string", ""));
                } else {
                    backgroundBitmap = BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background", 0));
                }
                sly_day.setTouchEnabled(false);
            } else {
                rtl_data.setVisibility(View.VISIBLE);
                rtl_default.setVisibility(View.GONE);
                rtl_no_data.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                initRecycler();
                sly_day.setTouchEnabled(true);
            }
        } else {
            if (!DataDB.getAllDateIsHave(realm, String.valueOf(PreferenceUtil.getInt("choose_kind", 1)))) {
                if (PreferenceUtil.getInt("choose_background", 0) == 0) {
                    backgroundBitmap = BitmapFactory.decodeFile(PreferenceUtil.getString("choose_background_string", ""));
                } else {
                    backgroundBitmap = BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background", 0));
                }
                rtl_data.setVisibility(View.GONE);
                recyclerview.setVisibility(View.GONE);
                rtl_default.setVisibility(View.GONE);
                rtl_no_data.setVisibility(View.VISIBLE);
                sly_day.setTouchEnabled(false);
            } else {
                rtl_data.setVisibility(View.VISIBLE);
                rtl_default.setVisibility(View.GONE);
                rtl_no_data.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                initRecycler();
                sly_day.setTouchEnabled(true);
            }
        }
        // A null bitmap from an undecodable path gives an empty drawable and clears iv_main.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), backgroundBitmap);
        rl_aaa.setBackgroundDrawable(drawable);
        iv_main.setImageBitmap(backgroundBitmap);
    }

    /**
     * Checked by the ticker before it touches any view.
     */
    public boolean isActivityFinished() {
        if (MainActivity.this.isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds everything tied to dataResults: layout manager, a fresh query for the stored kind,
     * carousel pages and page listener, list adapter and drag helper. It is reached only from
     * refreshViewState after its check reports records, and each call replaces the previous
     * adapter and listeners.
     */
    public final void initRecycler() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        if (PreferenceUtil.getInt("choose_kind", 0) == 0) {
            dataResults = DataDB.getAllDate(realm);
        } else {
            dataResults = DataDB.getAllDate(realm, String.valueOf(PreferenceUtil.getInt("choose_kind", 0)));
        }
        // Clamps the page to the last record, e.g. 5 records with currentIndex 7 gives 4.
        if (currentIndex >= dataResults.size()) {
            currentIndex = dataResults.size() - 1;
        }
        // A non-zero theme number is a drawable id; 0 means the theme string holds a file path.
        if (dataResults.get(currentIndex).getThemeNumber() != 0) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), dataResults.get(currentIndex).getThemeNumber());
        } else {
            backgroundBitmap = BitmapFactory.decodeFile(dataResults.get(currentIndex).getTheme());
        }
        HomeHolder homeHolder = new HomeHolder();
        // An offscreen limit equal to the record count keeps every page built; setCurrentPage then
        // restores the clamped index.
        bannerView.setOffscreenPageLimit(dataResults.size());
        bannerView.setPages(dataResults, homeHolder).setOffscreenPageLimit(dataResults.size()).setBannerStyle(0).setPageTransformer(true, new ScalePageTransformer(true)).start();
        bannerView.setCurrentPage(currentIndex);
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page becomes currentIndex, which the ticker uses to refresh
                // mndv_time_data each second, and both backgrounds are repainted from that
                // record's theme.
                currentIndex = position;
                mndv_time_data.setData(dataResults.get(position));
                if (position >= dataResults.size()) {
                    position = dataResults.size() - 1;
                }
                if (dataResults.get(position).getThemeNumber() != 0) {
                    backgroundBitmap = BitmapFactory.decodeResource(getResources(), dataResults.get(position).getThemeNumber());
                } else {
                    backgroundBitmap = BitmapFactory.decodeFile(dataResults.get(position).getTheme());
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), backgroundBitmap);
                rl_aaa.setBackgroundDrawable(drawable);
                iv_main.setImageBitmap(backgroundBitmap);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerView.setOnBannerClickListener((list, position) -> {
            // The clicked page index is stored in click_number before DetailActivity opens with
            // request code 101.
            PreferenceUtil.put("click_number", position);
            startActivityForResult(new Intent(MainActivity.this, DetailActivity.class), 101);

        });
        // The adapter gets the same results and the Realm instance, so its rows follow the swaps
        // written below.
        eventAdapter = new MainEventAdapter(MainActivity.this, dataResults, realm);
        recyclerview.setAdapter(eventAdapter);
        // Drags are allowed in all four directions and swipes only up and down; onSwiped is empty,
        // so a finished swipe leaves the data unchanged.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.UP | ItemTouchHelper.DOWN) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

                // A drag across several rows is applied as adjacent swaps, e.g. from 1 to 4 swaps
                // (1,2), (2,3), (3,4), carrying the moved record to 4 while each row between
                // shifts up one.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        swapItems(dataResults, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        swapItems(dataResults, i, i - 1);
                    }
                }

                // The records already hold the new order, so notifyItemMoved only animates the one
                // move.
                eventAdapter.notifyItemMoved(fromPosition, toPosition);
                eventAdapter.resetFlips();

                return true;

            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Nothing is drawn unless sly_open says the panel is fully expanded, so a
                // collapsed panel shows no drag feedback.
                if (!PreferenceUtil.getBoolean("sly_open", false)) return;
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // A swipe fades with distance, alpha = 1 - |dX| / width, e.g. 270 px on a 1080
                    // px row gives 0.75.
                    float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
                    viewHolder.itemView.setAlpha(alpha);
                    viewHolder.itemView.setTranslationX(dX);
                }
                // A dY of exactly 0 counts as settled: the panel unlocks, is_move and vibrator are
                // re-armed, and after any swap the results, background and carousel are rebuilt
                // once. Any other dY counts as an active drag that locks the panel, pauses row
                // redraws and buzzes once.
                if (dY == 0.0) {
                    sly_day.setTouchEnabled(true);
                    PreferenceUtil.put("is_move", true);
                    PreferenceUtil.put("vibrator", true);
                    // Uses currentIndex, which swapItems set to 0, so after a reorder the carousel
                    // shows the first record.
                    if (hasReordered) {
                        hasReordered = false;
                        if (PreferenceUtil.getInt("choose_kind", 0) == 0) {
                            dataResults = DataDB.getAllDate(realm);
                        } else {
                            dataResults = DataDB.getAllDate(realm, String.valueOf(PreferenceUtil.getInt("choose_kind", 0)));
                        }
                        if (dataResults.get(currentIndex).getThemeNumber() != 0) {
                            backgroundBitmap = BitmapFactory.decodeResource(getResources(), dataResults.get(currentIndex).getThemeNumber());
                        } else {
                            backgroundBitmap = BitmapFactory.decodeFile(dataResults.get(currentIndex).getTheme());
                        }
                        HomeHolder homeHolder1 = new HomeHolder();
                        bannerView.setOffscreenPageLimit(dataResults.size());
                        bannerView.setPages(dataResults, homeHolder1).setOffscreenPageLimit(dataResults.size()).setBannerStyle(0).setPageTransformer(true, new ScalePageTransformer(true)).start();
                        bannerView.setCurrentPage(currentIndex);
                        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                currentIndex = position;
                                mndv_time_data.setData(dataResults.get(position));
                                if (position >= dataResults.size()) {
                                    position = dataResults.size() - 1;
                                }
                                if (dataResults.get(position).getThemeNumber() != 0) {
                                    backgroundBitmap = BitmapFactory.decodeResource(getResources(), dataResults.get(position).getThemeNumber());
                                } else {
                                    backgroundBitmap = BitmapFactory.decodeFile(dataResults.get(position).getTheme());
                                }
                                rl_aaa.setBackgroundDrawable(new BitmapDrawable(getResources(), backgroundBitmap));
                                iv_main.setImageBitmap(backgroundBitmap);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // Unlike the listener set in initRecycler, this one opens DetailActivity
                        // without a request code.
                        bannerView.setOnBannerClickListener((list, position) -> {
                            PreferenceUtil.put("click_number", position);
                            startActivity(new Intent(MainActivity.this, DetailActivity.class));
                        });
                        rl_aaa.setBackgroundDrawable(new BitmapDrawable(getResources(), backgroundBitmap));
                        iv_main.setImageBitmap(backgroundBitmap);
                    }
                } else {
                    sly_day.setTouchEnabled(false);
                    PreferenceUtil.put("is_move", false);
                    // The vibrator flag limits the 10 ms pulse to one per drag; when the
                    // fast-click check returns early the flag stays set, so a later frame can try
                    // again.
                    if (PreferenceUtil.getBoolean("vibrator", true)) {
                        if (BaseActivity.isFastClick()) {
                            return;
                        }
                        vibrator.vibrate(10);
                        PreferenceUtil.put("vibrator", false);
                    }
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }
        };
        // The helper of an earlier refresh is detached, so one drag makes one set of swaps.
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerview);
    }

    /**
     * Swaps the editable contents of two records rather than their places: both are fetched again
     * by create_date, the from fields are copied into a holder, then one transaction writes the to
     * fields into from and a second writes the holder into to. create_date is not copied, so each
     * record keeps its own; currentIndex is reset to 0 and hasReordered is set.
     */
    public final void swapItems(RealmResults<DataDB> results, int fromPosition, int toPosition) {
        currentIndex = 0;
        hasReordered = true;
        // Filled before any write, because from is overwritten in the first transaction and its
        // old values would be lost.
        DataDB temp = new DataDB();
        // Looked up by create_date, so two records with the same create_date would resolve to one
        // row.
        DataDB from = DataDB.getTheMomentDate(realm, results.get(fromPosition).getCreate_date());
        DataDB to = DataDB.getTheMomentDate(realm, results.get(toPosition).getCreate_date());

        temp.setName(results.get(fromPosition).getName());
        temp.setTime(results.get(fromPosition).getTime());
        temp.setTimeRemind(results.get(fromPosition).getTimeRemind());
        temp.setKind(results.get(fromPosition).getKind());
        temp.setRepeat(results.get(fromPosition).getRepeat());
        temp.setNote(results.get(fromPosition).getNote());
        temp.setUnit(results.get(fromPosition).getUnit());
        temp.setTheme(results.get(fromPosition).getTheme());
        temp.setThemeNumber(results.get(fromPosition).getThemeNumber());

        // The two writes commit separately; if the second fails, from already holds the to values
        // while to is unchanged.
        realm.beginTransaction();

        from.setName(to.getName());
        from.setTime(to.getTime());
        from.setTimeRemind(to.getTimeRemind());
        from.setKind(to.getKind());
        from.setRepeat(to.getRepeat());
        from.setNote(to.getNote());
        from.setUnit(to.getUnit());
        from.setTheme(to.getTheme());
        from.setThemeNumber(to.getThemeNumber());

        realm.commitTransaction();

        realm.beginTransaction();

        to.setName(temp.getName());
        to.setTime(temp.getTime());
        to.setTimeRemind(temp.getTimeRemind());
        to.setKind(temp.getKind());
        to.setRepeat(temp.getRepeat());
        to.setNote(temp.getNote());
        to.setUnit(temp.getUnit());
        to.setTheme(temp.getTheme());
        to.setThemeNumber(temp.getThemeNumber());

        realm.commitTransaction();

    }

    /**
     * Skipped for VIP users; all three callbacks are empty, so closing the ad or an error does
     * nothing more here.
     */
    public final void showFullScreenAd() {
        if (!CommonUtil.isVip()) {
            BFYAdMethod.showFullScreenVideoAd(MainActivity.this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void OnClose() {
                }

                @Override
                public void error(boolean isPlayError, String errorCode, int isAD) {
                }

                @Override
                public void onRewardSuccessShow() {

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 1000 ms, e.g. presses at 0 and 800 ms leave the activity,
        // while at 0 and 1500 ms the second press only shows the toast again and starts a new
        // window.
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showShort(R.string.toast_exist_app);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker; onResume posts it again, so one loop runs while the activity is in
        // front.
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * Counts resumes of this activity instance, starting at 0.
     */
    public int resumeCount;

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        Log.e("ad4fdx", "onResume");
        handler.post(refreshRunnable);
        // The share dialog shows at most once while showShareDialog is set, on the first or third
        // resume, and the flag is cleared when it shows.
        if (PreferenceUtil.getBoolean("showShareDialog", false)) {
            if (resumeCount == 3 || resumeCount == 1) {
                PreferenceUtil.put("showShareDialog", false);
                DialogUtil.set_share(this);
            }
        }
        if (drawerlayout == null) return;
        // Dot visibility isn't updated while the settings drawer is open; it is updated on a later
        // resume with the drawer closed.
        if (drawerlayout.isDrawerOpen(rtl_setting)) {
            return;
        }
        if (app.hasNewVersion) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
        if (app.hasNewVersion || PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point.setVisibility(View.INVISIBLE);
        } else {
            iv_point.setVisibility(View.VISIBLE);
        }
        if (app.hasNewVersion || !PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point_setting.setVisibility(View.VISIBLE);
        } else {
            iv_point_setting.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 处理触摸事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 手指按下时
            PreferenceUtil.put("is_move", false);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 手指抬起时
            PreferenceUtil.put("is_move", true);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shows or hides the banner container and its close button together, as the ad library
     * reports.
     */
    public BannerAdCallback bannerAdCallback = new BannerAdCallback() {
        @Override
        public void onHide() {
            banner_container_chuanshanjia.setVisibility(View.GONE);
            tv_cloase_ad.setVisibility(View.GONE);
        }

        @Override
        public void onShow() {
            banner_container_chuanshanjia.setVisibility(View.VISIBLE);
            tv_cloase_ad.setVisibility(View.VISIBLE);
        }
    };

}

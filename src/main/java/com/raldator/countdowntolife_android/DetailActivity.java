/*
 * Shows saved countdown entries, one per page of a ViewPager2, with an "n/total" title. The list
 * is filtered by the saved "choose_kind", and the pager opens at the saved "click_number" index.
 * initView wires click handlers, shows either the first-visit guide or a banner, loads the data,
 * builds the pager, and starts a repeating one-second timer that refreshes the visible page and
 * its neighbours. dataList, currentPosition and currentData are shared state, rewritten by the
 * page callback, reloadPage, the delete handler and the event listener, and reloadPage clamps the
 * position to the list each time. A deletion sets dataChanged so onDestroy posts event 4, and an
 * emptied list closes the screen with result 102.
 */
package com.raldator.countdowntolife_android;

import android.Manifest;
import android.animation.Animator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.raldator.countdowntolife_android.adapter.DetailAdapter;
import com.raldator.countdowntolife_android.app.app;
import com.raldator.countdowntolife_android.util.AlarmUtil;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.MessageEvent;
import com.raldator.countdowntolife_android.view.LightningView;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.BannerAdCallback;
import com.blankj.utilcode.util.AppUtils;
import com.pdv.xnpr7.x76.R;

import common.core.base.ui.BaseActivity;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Objects;

import n.a.a.c_2;
import n.a.a.d_2;
import n.a.a.f_2;

public class DetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.viewpager)
    public ViewPager2 viewpager;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.banner_container_chuanshanjia)
    public FrameLayout banner_container_chuanshanjia;
    @BindView(R.id.tv_cloase_ad)
    public ImageView tv_cloase_ad;
    @BindView(R.id.cl_show_ad_over_tips)
    public ConstraintLayout cl_show_ad_over_tips;


    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;
    @BindView(R.id.iv_tips)
    public ImageView iv_tips;
    @BindView(R.id.iv_line_one)
    public ImageView iv_line_one;
    @BindView(R.id.iv_line_two)
    public ImageView iv_line_two;
    @BindView(R.id.tv_tips_one)
    public TextView tv_tips_one;
    @BindView(R.id.tv_tips_two)
    public TextView tv_tips_two;
    @BindView(R.id.iv_background_two)
    public ImageView iv_background_two;
    @BindView(R.id.iv_delete_two)
    public ImageView iv_delete_two;

    @BindView(R.id.rtl_guide)
    public RelativeLayout rtl_guide;
    /**
     * Set only by the delete handler. onDestroy posts event 4 when it is true.
     */
    public boolean dataChanged;

    @BindView(R.id.flt_main)
    public FrameLayout flt_main;
    @BindView(R.id.lv_light)
    public LightningView lv_light;
    @BindView(R.id.iv_bg_bottom)
    public ImageView iv_bg_bottom;

    /**
     * Realm results for the current kind, reloaded whenever the kind or the contents may have
     * changed. currentPosition indexes into it.
     */
    public RealmResults<DataDB> dataList;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm");
    /**
     * Counts taps on the guide overlay. updateGuideViews hides the overlay once it reaches 2.
     */
    public int guideStep = 0;
    public int currentPosition = 0;
    public DetailAdapter adapter;
    /**
     * Created by startRefreshTimer. The page callback cancels and restarts it, and onDestroy
     * cancels it.
     */
    public CountDownTimer refreshTimer;
    /**
     * The entry at currentPosition, used by the edit and delete actions.
     */
    public DataDB currentData;

    /**
     * Keeps the close button's visibility in step with the banner container.
     */
    public BannerAdCallback bannerCallback = new BannerAdCallback() {
        @Override
        public void onHide() {
            tv_cloase_ad.setVisibility(View.GONE);
            banner_container_chuanshanjia.setVisibility(View.GONE);
        }

        @Override
        public void onShow() {
            banner_container_chuanshanjia.setVisibility(View.VISIBLE);
            tv_cloase_ad.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Order matters. initializeData sets dataList and currentPosition, which the pager uses.
        // reloadPage calls the adapter, so it must follow setupViewPager. The page callback
        // cancels and restarts refreshTimer.
        setupClickListeners();
        setupBannerAd();
        initializeData();
        setupViewPager();
        reloadPage();
        setupEventListeners();
        startRefreshTimer();
    }

    public final void setupClickListeners() {
        setClickListener(new int[]{R.id.rtl_guide, R.id.tv_cloase_ad, R.id.iv_back, R.id.iv_background, R.id.iv_delete}, new BaseActivity.ClickListener() {
            @Override
            public void onClick(View view) {
                // The click is skipped whenever BaseActivity.isFastClick() returns true.
                if (BaseActivity.isFastClick()) return;

                switch (view.getId()) {
                    case R.id.iv_back:
                        finish();
                        break;

                    case R.id.iv_background:
                        PreferenceUtil.put("edit", true);
                        Intent intent = new Intent(DetailActivity.this, AddInformaticaActivity.class);
                        // The entry's create date is passed as the extra, and requireNonNull
                        // throws if it is missing.
                        intent.putExtra("create_date", Objects.requireNonNull(currentData.getCreate_date()));
                        startActivity(intent);
                        break;

                    case R.id.iv_delete:
                        showDeleteDialog();
                        break;

                    case R.id.rtl_guide:
                        guideStep++;
                        updateGuideViews();
                        break;

                    case R.id.tv_cloase_ad:
                        // Persisting the dismissal makes setupBannerAd skip the banner on every
                        // later visit.
                        PreferenceUtil.put("detail_banner", true);
                        banner_container_chuanshanjia.setVisibility(View.GONE);
                        tv_cloase_ad.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }


    private void setupBannerAd() {
        // The ad SDK is initialised once per process, guarded by app.isAdInit.
        if (!app.isAdInit) {
            BFYAdMethod.initAd(app.getContext(), AppUtils.getAppName(), false, BFYConfig.getOtherParamsForKey("adJson", ""), false);
            app.isAdInit = true;
        }

        // Because the default is true, a missing key counts as the first visit. The flag is
        // cleared at once, so the guide shows only once and no banner is requested that time.
        if (PreferenceUtil.getBoolean("is_first_into_detail", true)) {
            PreferenceUtil.put("is_first_into_detail", false);
            rtl_guide.setVisibility(View.VISIBLE);
        } else {
            rtl_guide.setVisibility(View.GONE);
            // The banner is requested only when ads are enabled, review mode is off, the user is
            // not pro, and the banner was never dismissed.
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false) && !PreferenceUtil.getBoolean("detail_banner", false)) {
                BFYAdMethod.showBannerAd(this, true, BFYConfig.getAdServer(), CommonUtil.getAdJson(), banner_container_chuanshanjia, bannerCallback);
            } else {
                banner_container_chuanshanjia.setVisibility(View.GONE);
                tv_cloase_ad.setVisibility(View.GONE);
            }
        }
    }

    private void initializeData() {
        // The saved index must point at an existing entry in the filtered list, because
        // dataList.get below relies on it.
        currentPosition = PreferenceUtil.getInt("click_number", 0);

        Log.e("fasfasfa","prePosition="+currentPosition);

        // Kind 0 means every entry. Any other kind is passed to DataDB as its string form.
        if (PreferenceUtil.getInt("choose_kind", 0) == 0) {
            dataList = DataDB.getAllDate(realm);
        } else {
            dataList = DataDB.getAllDate(realm, String.valueOf(PreferenceUtil.getInt("choose_kind", 0)));
        }

        currentData = dataList.get(currentPosition);

        Bitmap bitmap;
        // A nonzero themeNumber is decoded as a drawable resource id. Zero falls back to the file
        // path stored in getTheme.
        if (currentData.getThemeNumber() != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), currentData.getThemeNumber());
        } else {
            bitmap = BitmapFactory.decodeFile(currentData.getTheme());
        }

        iv_bg_bottom.setImageBitmap(bitmap);
        // For example, index 2 in a list of 5 shows "3/5".
        tv_title.setText((currentPosition + 1) + "/" + dataList.size());
    }

    private void setupViewPager() {
        adapter = new DetailAdapter(this, realm);
        viewpager.setAdapter(adapter);
        // Passing false jumps straight to the saved page without a scroll animation.
        viewpager.setCurrentItem(currentPosition, false);

        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                Log.i("weibo", "onPageScrollStateChanged: " + state);
                // Dragging pauses the ticks while the user swipes. Idle restarts the timer, which
                // begins a fresh full countdown.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    refreshTimer.cancel();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    refreshTimer.start();
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The guard checks the old position. The new position is clamped to the last
                // index, so with 4 entries a reported position of 5 becomes 3.
                if (currentPosition < dataList.size()) {
                    currentPosition = position;
                    if (currentPosition >= dataList.size()) {
                        currentPosition = dataList.size() - 1;
                    }
                    tv_title.setText((currentPosition + 1) + "/" + dataList.size());
                    currentData = dataList.get(currentPosition);
                }
            }
        });
    }

    private void setupEventListeners() {
        setEventListener(new BaseActivity.EventListener() {
            @Override
            public void onMessageEvent(MessageEvent messageEvent) {
                // Event 4 reloads the list. An empty result ends the screen with 102; otherwise
                // the pager is re-pointed and fully rebound.
                if (messageEvent.getMessage() == 4) {
                    // Returns early so a closing screen does not touch its views or adapter.
                    if (isFinishing()) {
                        return;
                    }

                    if (PreferenceUtil.getInt("choose_kind", 0) == 0) {
                        dataList = DataDB.getAllDate(realm);
                    } else {
                        dataList = DataDB.getAllDate(realm, String.valueOf(PreferenceUtil.getInt("choose_kind", 0)));
                    }

                    if (dataList == null || dataList.size() == 0) {
                        setResult(102);
                        finish();
                    } else {
                        reloadPage();
                        adapter.notifyDataSetChanged();
                    }
                } else if (7 == messageEvent.getMessage()) {
                    if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false) && !CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("ad_data", ""))) {
                        PreferenceUtil.getInt("first_main", 0);
                    } else {
                        banner_container_chuanshanjia.setVisibility(View.GONE);
                        tv_cloase_ad.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void startRefreshTimer() {
        // The timer lasts 1,000,000,000 ms (about 11.6 days) and ticks every 1000 ms. onFinish
        // restarts it, so it runs until it is cancelled.
        refreshTimer = new CountDownTimer(1000000000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips ticks before the pager has an adapter and while the list is empty.
                if (viewpager == null || viewpager.getAdapter() == null || dataList.size() == 0) {
                    return;
                }
                // Only the current page and its existing neighbours are rebound, with payload 0.
                // At index 0 of 3 entries, items 0 and 1 are refreshed; at index 2, items 1 and 2.
                if (currentPosition != 0) {
                    adapter.notifyItemChanged(currentPosition - 1, 0);
                }
                adapter.notifyItemChanged(currentPosition, 0);
                if (currentPosition < dataList.size() - 1) {
                    adapter.notifyItemChanged(currentPosition + 1, 0);
                }
            }

            @Override
            public void onFinish() {
                refreshTimer.start();
            }
        };
        refreshTimer.start();
    }


    /**
     * Reloads the list for the current kind and points the title and pager at currentPosition,
     * stepping back to the last entry if the list has shrunk. Requires the adapter to exist and a
     * non-empty list.
     */
    public final void reloadPage() {
        // clearAnimated receives the position as it was before the reload and clamping below.
        adapter.clearAnimated(currentPosition);
        if (PreferenceUtil.getInt("choose_kind", 0) == 0) {
            dataList = DataDB.getAllDate(realm);
        } else {
            dataList = DataDB.getAllDate(realm, String.valueOf(PreferenceUtil.getInt("choose_kind", 0)));
        }
        if (currentPosition >= dataList.size()) {
            currentPosition = dataList.size() - 1;
        }

        currentData = dataList.get(currentPosition);
        tv_title.setText(currentPosition + 1 + "/" + dataList.size());
        // Moves the pager without animation so it agrees with the clamped position.
        viewpager.setCurrentItem(currentPosition, false);
    }

    /**
     * Builds the delete dialog from R.layout.dialog_delete, anchored at Gravity.BOTTOM. tv_cancel
     * and tv_delete are wired by id, and the tv_delete handler does the work.
     */
    public final void showDeleteDialog() {
        d_2 dialog = d_2.a(this);
        dialog.b(R.layout.dialog_delete);
        dialog.a(ContextCompat.getColor(this, R.color.color_000000_80));
        dialog.d(Gravity.BOTTOM);
        dialog.b(true);
        dialog.a(new f_2.m_2() {
            @Override
            public Animator inAnim(View view) {
                return c_2.c(view);
            }

            @Override
            public Animator outAnim(View view) {
                return c_2.d(view);
            }
        });
        dialog.a(new f_2.n_2() {
            @Override
            public void bind(d_2 layer) {
            }
        });
        dialog.a(R.id.tv_cancel, (layer, view) -> {
            layer.a();
        });
        // Deletes currentData inside a Realm transaction, reloads the filtered list and marks
        // dataChanged for onDestroy.
        dialog.a(R.id.tv_delete, (layer, view) -> {
            layer.a();
            realm.beginTransaction();
            currentData.deleteFromRealm();
            realm.commitTransaction();

            if (PreferenceUtil.getInt("choose_kind", 0) == 0) {
                dataList = DataDB.getAllDate(realm);
            } else {
                dataList = DataDB.getAllDate(realm, String.valueOf(PreferenceUtil.getInt("choose_kind", 0)));
            }

            dataChanged = true;
            Log.e("fasfasfa","prePositionx="+currentPosition);
            Log.e("fasfasfa","dataDBS.size()="+dataList.size());

            // A size equal to the old index means the last entry was deleted. If it was also the
            // only entry, the screen closes with 102; otherwise the position steps back, so
            // deleting index 2 of 3 leaves index 1.
            if (dataList.size() == currentPosition) {
                if (currentPosition == 0) {
                    setResult(102);
                    finish();
                } else {
                    currentPosition = currentPosition - 1;
                    reloadPage();
                    adapter.notifyDataSetChanged();
                }
            }

            // AlarmUtil.notifyByAlarm runs only when the read or write calendar permission is
            // granted.
            if (ContextCompat.checkSelfPermission(DetailActivity.this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(DetailActivity.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                AlarmUtil.notifyByAlarm(this);
            }

            // Stops here when the branch above already called finish().
            if (isFinishing()) {
                return;
            }

            // This reload covers a deletion that was not the last entry. reloadPage keeps the
            // index, so deleting index 0 of 3 shows the entry that was at index 1.
            if (PreferenceUtil.getInt("choose_kind", 0) == 0) {
                dataList = DataDB.getAllDate(realm);
            } else {
                dataList = DataDB.getAllDate(realm, String.valueOf(PreferenceUtil.getInt("choose_kind", 0)));
            }
            if (dataList == null || dataList.size() == 0) {
                setResult(102);
                finish();
            } else {
                reloadPage();
                adapter.notifyDataSetChanged();
            }

            Log.e("fasfasfa","delete=true");
        });
        dialog.c();
    }

    /**
     * The first tap switches the overlay to its second hint. The second tap (guideStep 2) hides
     * the overlay and applies the same banner rule as event 7.
     */
    public final void updateGuideViews() {
        iv_background_two.setVisibility(View.GONE);
        iv_delete_two.setVisibility(View.VISIBLE);
        iv_line_one.setVisibility(View.GONE);
        iv_line_two.setVisibility(View.VISIBLE);
        tv_tips_one.setVisibility(View.GONE);
        tv_tips_two.setVisibility(View.VISIBLE);
        if (guideStep == 2) {
            rtl_guide.setVisibility(View.GONE);
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false) && !CommonUtil.getGapCountTimeTwo(PreferenceUtil.getString("ad_data", ""))) {
                PreferenceUtil.getInt("first_main", 0);
            } else {
                banner_container_chuanshanjia.setVisibility(View.GONE);
                tv_cloase_ad.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        Log.e("fasfasfa","onDestroy");
        // The event is posted before teardown so other screens can reload after a deletion.
        if (dataChanged) {
            postEvent(4);
        }
        super.onDestroy();
        // Cancelling after super stops ticks from reaching a destroyed activity's pager.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }
}

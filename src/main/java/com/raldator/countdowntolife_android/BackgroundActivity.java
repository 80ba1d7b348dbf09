/*
 * Shows a screen for choosing the main-screen or split-screen background from Realm rows, with
 * locked rows unlocked through a rewarded video. Selection is staged in temporary preference keys:
 * initView seeds them from the saved values, the adapter and reward flow change them, and
 * confirmChoice copies them back to the saved keys. updateUsableStates must run before
 * initBackgrounds, because it writes the canUse flags that initBackgrounds reads. Event messages
 * rebuild the list and preview, or close the screen. The decoded preview bitmap is held in a field
 * and recycled in onDestroy.
 */
package com.raldator.countdowntolife_android;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import common.core.base.ui.BaseActivity;

import com.raldator.countdowntolife_android.adapter.BackgroundAdapter;
import com.raldator.countdowntolife_android.bean.BackgroundImageBean;
import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.GlideRoundTransform;
import com.raldator.countdowntolife_android.util.MessageEvent;
import com.raldator.countdowntolife_android.util.RewardCallBack;
import com.raldator.countdowntolife_android.util.photo.SImagePicker;
import com.raldator.countdowntolife_android.view.LightningView;
import com.raldator.zh.bafenyilib.BFYMethod;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pdv.xnpr7.x76.R;

import f.e.a.a;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n.a.a.d_2;
import n.a.a.f_2;

public class BackgroundActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_background)
    public ImageView iv_background;
    @BindView(R.id.iv_center)
    public ImageView iv_center;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.cl_show_ad_over_tips)
    public ConstraintLayout cl_show_ad_over_tips;
    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;
    @BindView(R.id.iv_tips)
    public ImageView iv_tips;
    @BindView(R.id.flt_main)
    public FrameLayout flt_main;
    @BindView(R.id.lv_light)
    public LightningView lv_light;
    /**
     * Set in the bind callback of showRotateTips, and its animation is cleared when that dialog
     * reports onDismissed.
     */
    private ImageView rotateIcon;
    /**
     * Both lists are replaced with new instances on every initBackgrounds call, so the adapter
     * only sees fresh data after setBeans is called with the new backgroundBeans.
     */
    private List<BackgroundImageBean> backgroundBeans, unusableBeans;
    private BackgroundAdapter adapter;
    /**
     * Fallback countdown for the rewarded video; cancelled once the ad reports a successful show.
     */
    private CountDownTimer rewardTimer;
    /**
     * Reset to false before each ad request and set true only on a successful show, so
     * onCloseRewardVideo grants nothing for an ad that never appeared.
     */
    private boolean rewardShown;
    //倒计时结束时为1则直接发放奖励
    private int rewardState = 0;
    /**
     * Checked by hasStoragePermissions.
     */
    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * bitmap对象
     */
    private Bitmap background;
    /**
     * Created only after a reward succeeds, just before showOverTips; while it is null, the final
     * delayed step in showOverTips does nothing.
     */
    private a adDialog;
    /**
     * 提示弹窗
     */
    private d_2 tipsDialog;

    /**
     * Returns true only when every entry in storagePermissions is granted; a single denied
     * permission puts false in the list and the method returns false.
     */
    public boolean hasStoragePermissions() {
        List<Boolean> permissionResultList = new ArrayList<>();
        for (String permission : storagePermissions) {
            permissionResultList.add(ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED);

        }
        if (permissionResultList.contains(false)) {
            return false;

        } else {
            return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_background;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Order matters here: the temp keys are reset and seeded first, then updateUsableStates
        // marks rows usable against choose_background_temp, then initBackgrounds builds the list
        // and preview from those flags, and only then is the adapter created with that list.
        setSwipeBackEnable(false);
        //设置全程不息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //重置 temp
        PreferenceUtil.put("item_background_temp", "");
        // Temp value 0 means the preview comes from a file path, and a nonzero value is a drawable
        // resource id; later code branches on this.
        PreferenceUtil.put("choose_background_temp", 0);
        //判断主屏和分屏背景
        if (PreferenceUtil.getBoolean("is_choose_background_form_main", true)) {
            tv_title.setText("主屏背景");
            //主页背景是图片
            if (PreferenceUtil.getInt("choose_background", 0) == 0) {
                // With an empty or unreadable path, decodeFile returns null and the view shows no
                // image.
                Bitmap bitmap = BitmapFactory.decodeFile(PreferenceUtil.getString("choose_background_string", ""));
                iv_background.setImageBitmap(bitmap);
            } else {
                //主页背景不是图片
                PreferenceUtil.put("choose_background_temp", PreferenceUtil.getInt("choose_background", 0));
            }

        } else {
            tv_title.setText("分屏背景");
            // A nonzero saved split-screen value is a resource id and clears the temp path;
            // otherwise the saved path is staged and the temp id is set to 0.
            if (PreferenceUtil.getInt("item_background_temp_two", 0) != 0) {
                PreferenceUtil.put("choose_background_temp", PreferenceUtil.getInt("item_background_temp_two", 0));
                PreferenceUtil.put("item_background_temp", "");
            } else {
                PreferenceUtil.put("item_background_temp", PreferenceUtil.getString("item_background_temp_two_String", ""));
                PreferenceUtil.put("choose_background_temp", 0);
            }
        }
        //判断是否可用
        updateUsableStates();
        //初始化背景
        initBackgrounds();
        //初始化RecyclerView
        initRecyclerView();
        //处理背景相关事件
        setEventListener(new EventListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                // Message 2 rebuilds the list and preview from the current temp keys and scrolls
                // to the first item whose image equals choose_background_temp; if nothing matches,
                // the loop ends without scrolling.
                if (event.getMessage() == 2) {
                    initBackgrounds();
                    adapter.setBeans(backgroundBeans);
                    adapter.notifyDataSetChanged();
                    // p counts positions in the same order as backgroundBeans, so it matches the
                    // adapter position after setBeans.
                    int p = 0;
                    for (BackgroundImageBean backgroundImageBean : backgroundBeans) {
                        if (backgroundImageBean.getImage() == PreferenceUtil.getInt("choose_background_temp", 0)) {
                            recyclerview.scrollToPosition(p);
                            break;
                        }
                        p++;
                    }
                    adapter.dismissWaitDialog();
                } else if (event.getMessage() == 7) {
                    // Message 7 first lets the adapter apply its temp background, but only when
                    // is_from_setting is 1 (the default when unset), and then does the same
                    // refresh as message 2.
                    if (PreferenceUtil.getInt("is_from_setting", 1) == 1) {
                        adapter.applyTempBackground();
                    }
                    initBackgrounds();
                    adapter.setBeans(backgroundBeans);
                    adapter.notifyDataSetChanged();
                    int p = 0;
                    for (BackgroundImageBean backgroundImageBean : backgroundBeans) {
                        if (backgroundImageBean.getImage() == PreferenceUtil.getInt("choose_background_temp", 0)) {
                            recyclerview.scrollToPosition(p);
                            break;
                        }
                        p++;
                    }
                    adapter.dismissWaitDialog();
                } else if (event.getMessage() == 6 || event.getMessage() == 3) {
                    // 6 and 3 are the values confirmChoice posts for the main and split screens;
                    // this activity finishes on either.
                    finish();
                }
            }
        });
        initClickListeners();
    }

    private List<BackgroundImageBean> list = new ArrayList<>();

    private void initClickListeners() {
       // Only the close and confirm buttons are wired here; item clicks go through the adapter.
       setClickListener(new int[]{R.id.iv_close, R.id.iv_confirm}, new ClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                switch (v.getId()) {
                    case R.id.iv_close:
                        finish();
                        break;
                    case R.id.iv_confirm:
                        // Close finishes without saving, so the temp keys are never copied back;
                        // only confirm persists them.
                        confirmChoice();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * When ads are on, review is off and isPro is false, usable rows come first and locked rows
     * are appended after them, each group keeping Realm order; for example, rows A(usable),
     * B(locked), C(usable) become A, C, B. Otherwise every row is listed as usable, in Realm
     * order.
     */
    private void initBackgrounds() {
        backgroundBeans = new ArrayList<>();
        unusableBeans = new ArrayList<>();
        RealmResults<DataDB> backgrounds = DataDB.getOpenBackground(realm);
        if (backgrounds != null && backgrounds.size() != 0) {
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState() && !PreferenceUtil.getBoolean("isPro", false)) {
                for (DataDB background : backgrounds) {
                    Log.e("devuser", "dataInit: " + background.isCanUse() + "    time: " + background.getCreate_date());
                    if (background.isCanUse()) {
                        backgroundBeans.add(new BackgroundImageBean(background.getIsOpen(), true, background.getCreate_date()));
                    } else {
                        unusableBeans.add(new BackgroundImageBean(background.getIsOpen(), false, background.getCreate_date()));
                    }
                }
                if (unusableBeans != null && unusableBeans.size() != 0) {
                    for (BackgroundImageBean backgroundBean : unusableBeans) {
                        backgroundBeans.add(backgroundBean);
                    }
                }
            } else {
                for (DataDB background :
                        backgrounds) {
                    backgroundBeans.add(new BackgroundImageBean(background.getIsOpen(), true, background.getCreate_date()));
                }
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Example: a 1080x1920 image decodes to 540x960, a quarter of the pixels.
        options.inSampleSize = 2; // 解码时将原始宽高各缩小为二分之一

        // Used only for the centred thumbnail: centre-crop, high priority, all disk caching, and
        // corners rounded by 11 dp converted to pixels.
        RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(SizeUtils.dp2px(11.0F)));

        // The preview source depends on the mode and on the temp id: a nonzero id decodes that
        // resource; otherwise the split screen reads item_background_temp and the main screen
        // reads choose_background_string.
        if (!PreferenceUtil.getBoolean("is_choose_background_form_main", true)) {
            if (PreferenceUtil.getInt("choose_background_temp", 0) != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background_temp", 0), options);
                iv_background.setImageBitmap(bitmap);
                // Decoded a second time into the field: one bitmap goes to the full-screen view,
                // and this one feeds Glide and is the one recycled in onDestroy.
                background = BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background_temp", 0), options);
                Glide.with(BackgroundActivity.this).load(background).apply(requestOptions).into(iv_center);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(PreferenceUtil.getString("item_background_temp", ""), options);
                iv_background.setImageBitmap(bitmap);
                background = BitmapFactory.decodeFile(PreferenceUtil.getString("item_background_temp", ""), options);
                Glide.with(BackgroundActivity.this).load(background).apply(requestOptions).into(iv_center);
            }
        } else {
            if (PreferenceUtil.getInt("choose_background_temp", 0) != 0) {

                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background_temp", 0), options);
                iv_background.setImageBitmap(bitmap);
                background = BitmapFactory.decodeResource(getResources(), PreferenceUtil.getInt("choose_background_temp", 0), options);
                Glide.with(BackgroundActivity.this).load(background).apply(requestOptions).into(iv_center);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(PreferenceUtil.getString("choose_background_string", ""), options);
                iv_background.setImageBitmap(bitmap);
                background = BitmapFactory.decodeFile(PreferenceUtil.getString("choose_background_string", ""), options);
                Glide.with(BackgroundActivity.this).load(background).apply(requestOptions).into(iv_center);
            }
        }


    }

    /**
     * The first two rows are always usable, and so is the row whose isOpen equals
     * choose_background_temp; every other row is locked. For example, with five rows and the temp
     * id equal to row 3's isOpen, rows 0, 1 and 3 become usable and rows 2 and 4 become locked.
     * Each row is written in its own transaction.
     */
    private void updateUsableStates() {
        RealmResults<DataDB> backgrounds = DataDB.getOpenBackground(realm);
        if (backgrounds != null && backgrounds.size() != 0) {
            for (int i = 0; i < backgrounds.size(); i++) {
                DataDB background = backgrounds.get(i);
                realm.beginTransaction();
                if (i == 0 || i == 1) {
                    background.setCanUse(true);
                } else if (background.getIsOpen() == PreferenceUtil.getInt("choose_background_temp", 0)) {
                    background.setCanUse(true);
                } else {
                    background.setCanUse(false);
                }
                realm.commitTransaction();
            }
        }
    }

    /**
     * Copies the staged temp values to the persistent keys, then posts 6 for the main screen or 3
     * for the split screen and finishes. Temp id 0 means a picture: the main screen stores
     * choose_background 0 and keeps its path, and the split screen stores id 0 and copies the temp
     * path to image_path. A nonzero id is stored and the path keys are cleared.
     */
    private void confirmChoice() {
        int state = 0;
        if (PreferenceUtil.getBoolean("is_choose_background_form_main", true)) {//背景主页
            if (PreferenceUtil.getInt("choose_background_temp", 0) == 0) { //是图片
                PreferenceUtil.put("choose_background", 0);
                // Writes back the value it just read, so the current path stays as it is.
                PreferenceUtil.put("choose_background_string", PreferenceUtil.getString("choose_background_string", ""));
            } else {
                PreferenceUtil.put("choose_background", PreferenceUtil.getInt("choose_background_temp", 0));
                PreferenceUtil.put("choose_background_string", "");
            }
            state = 6;
        } else {
            if (PreferenceUtil.getInt("choose_background_temp", 0) == 0) { //是图片
                PreferenceUtil.put("item_background_temp_two", 0);
                PreferenceUtil.put("image_path", PreferenceUtil.getString("item_background_temp", ""));

            } else {
                PreferenceUtil.put("item_background_temp_two", PreferenceUtil.getInt("choose_background_temp", 0));
                PreferenceUtil.put("image_path", "");
            }
            state = 3;
        }
        postEvent(state);
        finish();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Items scroll horizontally.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        // The adapter receives the current backgroundBeans instance; after each rebuild, the event
        // listener passes the new list through setBeans.
        adapter = new BackgroundAdapter(this, backgroundBeans, realm, new BackgroundAdapter.UnlockCallback() {
            @Override
            public void onLockedItemClick(long id, int p) {
                // Without an active network, nothing below runs: no tips, no ad, no unlock.
                if (!isNetworkAvailable(BackgroundActivity.this)) {
                    ToastUtils.showShort("网络未连接，请连接网络！");
                    return;
                }
                // The row is looked up before the delay, and the reward callback later writes to
                // this same object.
                DataDB selected = DataDB.getTheOpenBackground(realm, id);
                showRotateTips("视频结束后立马应用该背景");
                // The tips stay up for 3 seconds; tipsDialog is then checked with its own calls
                // before the video starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tipsDialog != null) {
                            if (tipsDialog.b()) {
                                tipsDialog.a();
                            }
                        }
                        showRewardVideo(new RewardCallBack() {
                            @Override
                            public void onRewardSuccessShow() {
                                // The Realm object must be changed inside a transaction, so the
                                // unlock is wrapped in begin and commit.
                                realm.beginTransaction();
                                selected.setCanUse(true);
                                realm.commitTransaction();

                                //选择该图片
                                PreferenceUtil.put("choose_background_temp", backgroundBeans.get(p).getImage());
                                // Selects the item by adapter position p and clears the temp path,
                                // so later code treats it as a resource background; p must still
                                // point at the same bean in backgroundBeans.
                                PreferenceUtil.put("item_background_temp", "");
                                // Posts 2, the value the initView listener handles by rebuilding
                                // the list and scrolling to the chosen item.
                                postEvent(2);
                                // Assigned before showOverTips so that its delayed step two
                                // seconds later finds a non-null adDialog.
                                adDialog = new a(BackgroundActivity.this);
                                showOverTips();

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // lv_light is hidden 4 seconds after the reward.
                                        lv_light.setVisibility(View.GONE);
                                    }
                                }, 4000L);
                            }
                        });
                    }
                }, 3000);

            }
        });
        recyclerview.setAdapter(adapter);
    }

    /**
     * Starts a 4-second fallback timer and the rewarded ad together; whichever succeeds calls
     * callBack.onRewardSuccessShow. A successful show cancels the timer, and the reward then
     * depends only on the ad being watched to the end.
     */
    private void showRewardVideo(RewardCallBack callBack) {
        showLoading();
        rewardTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Logs whole seconds left, for example 3 at 3400 ms.
                Log.e("1910", "l: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                hideLoading();
                // rewardState persists across calls. On the first expiry without a shown ad, it
                // toasts try_again and sets the state to 1. If the timer expires again on the next
                // attempt, the callback runs and the state resets to 0.
                if (rewardState == 1) {
                    rewardState = 0;
                    callBack.onRewardSuccessShow();
                } else {
                    Toast.makeText(BackgroundActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    rewardState = 1;
                }
            }
        }.start();
        rewardShown = false;
        BFYAdMethod.showRewardVideoAd(BackgroundActivity.this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new RewardVideoAdCallBack() {
            @Override
            public void onShowRewardVideo(boolean isSuccess) {
                // A failed show leaves the fallback timer running.
                if (!isSuccess) return;
                rewardShown = true;
                // Moved to the UI thread so the timer cancel and hideLoading run there, whatever
                // thread the ad callback comes from.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rewardTimer.cancel();
                        hideLoading();
                    }
                });
            }

            @Override
            public void onErrorRewardVideo(boolean isTimeOut, String platform, int errorCode, boolean isCache) {
                if (isTimeOut) {
                    Map<String, Object> data = new HashMap<>();
                    String toolbox_reward = "";
                    if (platform.equals("tt")) {
                        toolbox_reward = "chuanshanjia";
                    } else {
                        toolbox_reward = "youlianghui";
                    }
                    data.put(toolbox_reward, String.valueOf(errorCode));

                }
            }

            @Override
            public void onGetReward(boolean arg0, int arg1, String arg2, int arg3, String arg4) {

            }

            @Override
            public void onCloseRewardVideo(boolean isShowFinish) {
                // A reward is granted only if this request's ad was actually shown and then closed
                // after playing to the end; an early close only shows a toast.
                if (rewardShown) {
                    if (isShowFinish) {
                        callBack.onRewardSuccessShow();
                    } else {
                        CommonUtil.showToast(BackgroundActivity.this, "未看完，不能获得奖励");
                    }
                }
            }
        });

    }

    /**
     * 提示动画
     */
    private void showOverTips() {
        // The tips layer is shown, and ll_tips scales from 30% to full size on both axes over 500
        // ms. After 100 ms the particleSystem object is built and started on iv_tips. After the
        // scale ends, a 2-second delay runs the adDialog.d(ll_tips) sequence.
        cl_show_ad_over_tips.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(ll_tips, "scaleX", 0.3f, 1.0f);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(ll_tips, "scaleY", 0.3f, 1.0f);
        objectAnimator1.setDuration(500);
        objectAnimator2.setDuration(500);
        final AnimatorSet set = new AnimatorSet();
        set.play(objectAnimator1).with(objectAnimator2);
        set.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable runs after a delay, so the view is checked for null before use.
                if (cl_show_ad_over_tips == null) {
                    return;
                }
                f.k.a.d_2 particleSystem = new f.k.a.d_2(BackgroundActivity.this, 130, R.drawable.circle_white_8, 450L);
                particleSystem.c(0.2f, 0.35f);
                particleSystem.b(0.8f, 1.3f);
                particleSystem.a(0.0001f, 90);
                particleSystem.a(90.0f, 180.0f);
                particleSystem.a(200L, new AccelerateInterpolator());
                particleSystem.b(iv_tips, 100);
            }
        }, 100);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs only while the tips layer is still visible and adDialog has been
                        // created.
                        if (cl_show_ad_over_tips != null && cl_show_ad_over_tips.getVisibility() == View.VISIBLE) {
                            if (adDialog != null) {
                                f.e.a.b presenter = adDialog.d(ll_tips);
                                presenter.a(1);
                                presenter.a(1.3f);
                                presenter.b(6.0f);
                                presenter.d();
                            }
                        }
                    }
                }, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 展示奖励弹窗
     *
     * @param tips
     */
    private void showRotateTips(String tips) {
        // Builds the object returned by d_2.a with layout dialog_ad_tips. The dismissed listener
        // stops the rotation, and the bind callback fills in the message and starts the rotate
        // animation.
        d_2 tipsLayer = d_2.a(BackgroundActivity.this);
        tipsLayer.b(R.layout.dialog_ad_tips);
        tipsLayer.b(false);
        tipsLayer.a(false);
        tipsLayer.a(new f_2.p() {
            @Override
            public void onDismissing(d_2 dialog) {

            }

            @Override
            public void onDismissed(d_2 dialog) {
                if (rotateIcon != null) {
                    rotateIcon.clearAnimation();
                }
            }
        });
        tipsLayer.a(new f_2.n_2() {
            @Override
            public void bind(d_2 holder) {
                // Stored here so the delayed runnable in onLockedItemClick can reach this holder
                // after 3 seconds.
                tipsDialog = holder;
                rotateIcon = (ImageView) holder.c(R.id.iv_rote);
                TextView textView = (TextView) holder.c(R.id.tv_message);
                textView.setText(tips);
                Animation anim = AnimationUtils.loadAnimation(BackgroundActivity.this, R.anim.anim_rotate);
                // Keeps the view at the animation's final transform instead of snapping back.
                anim.setFillAfter(true);
                rotateIcon.startAnimation(anim);
            }
        });
        tipsLayer.c();
    }

    /**
     * 检查当前网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns false for a null context or when there is no active network; otherwise returns
        // that network's isAvailable flag.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
            return false;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the field bitmap is recycled; the isRecycled check stops a second recycle, and
        // nulling the field drops the reference.
        if (background != null && !background.isRecycled()) {
            background.recycle();
            background = null;
        }
        // Only asks the VM for a collection; it does not force one.
        System.gc();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 99 is the storage request code. Only the first grant result is checked: if it is
        // granted, the image picker opens for exactly one image; otherwise a toast explains that
        // storage permission is needed.
        if (requestCode == 99) {//存储卡权限
            if (grantResults.length != 0 && grantResults != null && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SImagePicker
                        .from(BackgroundActivity.this)
                        .pickMode(2)
                        .scaleType(0)
                        .maxCount(1)
                        .minCount(1)
                        .forResult(0);
            } else {
                ToastUtils.showShort("宫格切图需要存储权限！");
            }
        }
    }
}

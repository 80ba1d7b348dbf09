/*
 * Shows a list of background images: the first row is an entry for choosing your own picture, and
 * the remaining rows map to beans shifted by one. The selected background is kept in
 * PreferenceUtil, not in the adapter. choose_background_temp holds the chosen image value, and
 * choose_background_position holds the row that last drew itself as selected. Tapping an unlocked
 * row updates both, redraws the old and new rows with a payload and posts event 2 through the
 * activity. Tapping a locked row passes its createTime and bean index to UnlockCallback.
 */
package com.raldator.countdowntolife_android.adapter;

import android.Manifest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldator.countdowntolife_android.BackgroundActivity;
import com.raldator.countdowntolife_android.bean.BackgroundImageBean;
import com.raldator.countdowntolife_android.util.DialogHelper;
import com.raldator.countdowntolife_android.util.DialogUtil;
import com.raldator.countdowntolife_android.util.GlideRoundTransform;
import com.raldator.countdowntolife_android.util.OnClickCallBack;
import com.raldator.countdowntolife_android.util.photo.SImagePicker;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pdv.xnpr7.x76.R;

import common.core.base.ui.BaseActivity;

import io.realm.Realm;

import java.util.List;

import n.a.a.d_2;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {
    public BaseActivity activity;
    public List<BackgroundImageBean> beans;
    public Realm realm;
    /**
     * Bean index used by applyTempBackground; the header offset is not applied to it.
     */
    public int selectedIndex;
    /**
     * Requested under code 99 when the own-picture entry is tapped without storage access.
     */
    public String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public UnlockCallback unlockCallback;
    public d_2 waitDialog;

    public BackgroundAdapter(BaseActivity activity, List<BackgroundImageBean> beans, Realm realm, UnlockCallback callback) {
        this.activity = activity;
        this.beans = beans;
        this.realm = realm;
        this.unlockCallback = callback;
        waitDialog = DialogHelper.getWaitDialog(activity, "loading...");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background_one, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Row 0 is the own-picture entry and has no bean.
        if (holder.getAdapterPosition() == 0) {
            holder.itemView.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(0f));
            holder.rtl_choose.setVisibility(View.VISIBLE);
            holder.rtl_normal.setVisibility(View.GONE);
            holder.tv_set_self.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BaseActivity.isFastClick()) return;
                    // Without storage access, an explanation dialog is shown and the picker is not
                    // opened; confirming requests the permissions, and the user must tap again
                    // afterwards.
                    if (!((BackgroundActivity) activity).hasStoragePermissions()) {
                        DialogUtil.setPermission(activity, 3, new OnClickCallBack() {
                            @Override
                            public void OnConfirm() {
                                ActivityCompat.requestPermissions(activity, storagePermissions, 99);
                            }

                            @Override
                            public void OnRejection() {
                            }
                        });
                        return;
                    }
                    // Picks exactly one image (minimum and maximum count both 1), with request
                    // code 0.
                    SImagePicker.from(activity).pickMode(2).scaleType(0).maxCount(1).minCount(1).forResult(0);
                }
            });
        } else {
            holder.itemView.setPadding(SizeUtils.dp2px(0f), 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(0f));
            // Rows after the header are shifted by one: with 3 beans, getItemCount is 4 and row 2
            // shows beans.get(1).
            final BackgroundImageBean bean = beans.get(position - 1);
            final RequestOptions requestOptions = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform( 4));
            holder.rtl_choose.setVisibility(View.GONE);
            holder.rtl_normal.setVisibility(View.VISIBLE);
            // An empty payload means a full bind, so the image is reloaded through Glide; a
            // payload from notifyItemChanged(pos, 0) refreshes only the lock or check icon.
            if (payloads.isEmpty()) {
                Glide.with(activity).load(bean.getImage()).apply(requestOptions).into(holder.iv_background);
                if (!bean.isCanUse()) {
                    holder.iv_choose.setImageResource(R.mipmap.icon_background_lock);
                } else {
                    holder.iv_choose.setImageResource(R.mipmap.icon_background_choose_not);
                    // Selection is matched by image value, not by position; the matching row
                    // records its own position so the next tap can redraw it as unselected.
                    if (PreferenceUtil.getInt("choose_background_temp", 0) == bean.getImage()) {
                        holder.iv_choose.setImageResource(R.mipmap.icon_background_choose);
                        PreferenceUtil.put("choose_background_position", holder.getAdapterPosition());
                    }
                }
            } else {
                if (!bean.isCanUse()) {
                    holder.iv_choose.setImageResource(R.mipmap.icon_background_lock);
                } else {
                    holder.iv_choose.setImageResource(R.mipmap.icon_background_choose_not);
                    if (PreferenceUtil.getInt("choose_background_temp", 0) == bean.getImage()) {
                        holder.iv_choose.setImageResource(R.mipmap.icon_background_choose);
                        PreferenceUtil.put("choose_background_position", holder.getAdapterPosition());
                    }
                }
            }
            holder.rtl_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BaseActivity.isFastClick()) return;
                    // Positions are re-read at tap time; -1 (no position) or an index past the
                    // list returns without effect.
                    if (holder.getAdapterPosition() - 1 < 0 || holder.getAdapterPosition() - 1 >= beans.size())
                        return;
                    if (beans.get(holder.getAdapterPosition() - 1).isCanUse()) {
                        PreferenceUtil.put("choose_background_temp", beans.get(holder.getAdapterPosition() - 1).getImage());
                        PreferenceUtil.put("item_background_temp", "");
                        // Redraws the previously selected row first, falling back to this row when
                        // none was recorded, then this row, both with payload 0, so the old check
                        // clears and the new one appears.
                        notifyItemChanged(PreferenceUtil.getInt("choose_background_position", holder.getAdapterPosition()), 0);
                        notifyItemChanged(holder.getAdapterPosition(), 0);
                        activity.postEvent(2);
                    } else {
                        // Passes the bean index, which is the adapter position minus the header
                        // row.
                        unlockCallback.onLockedItemClick(beans.get(holder.getAdapterPosition() - 1).getCreateTime(), holder.getAdapterPosition() - 1);
                    }
                }
            });
        }
    }


    public void setBeans(List<BackgroundImageBean> beans) {
        this.beans = beans;
    }

    /**
     * Makes the same two preference writes as tapping an unlocked row, without redrawing rows or
     * posting the event; selectedIndex must be a valid bean index.
     */
    public void applyTempBackground() {
        PreferenceUtil.put("choose_background_temp", beans.get(selectedIndex).getImage());
        PreferenceUtil.put("item_background_temp", "");
    }

    @Override
    public int getItemCount() {
        // The +1 is the own-picture header, so an empty list still shows that one row.
        return beans.size() + 1;
    }

    public void dismissWaitDialog() {
        // The null check covers a wait dialog that was never created.
        if (waitDialog != null && waitDialog.b()) {
            waitDialog.a();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rtl_choose)
        public RelativeLayout rtl_choose;
        @BindView(R.id.rtl_normal)
        public RelativeLayout rtl_normal;
        @BindView(R.id.tv_set_self)
        public TextView tv_set_self;
        @BindView(R.id.iv_background)
        public ImageView iv_background;
        @BindView(R.id.iv_choose)
        public ImageView iv_choose;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Implemented by the owner to handle taps on locked rows.
     */
    public interface UnlockCallback {
        void onLockedItemClick(long createTime, int position);
    }
}

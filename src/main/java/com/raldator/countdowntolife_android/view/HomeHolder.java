/*
 * Builds one banner page per DataDB item: a rounded, center-cropped background image, a date line
 * and an optional repeat badge. The background comes from the item's own image file when
 * getThemeNumber() is 0. Otherwise it comes from the app resource whose id is that theme number. A
 * null item is tolerated throughout: no image is decoded, the date is empty and the badge is
 * hidden.
 */
package com.raldator.countdowntolife_android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.countdowntolife_android.util.CommonUtil;
import com.raldator.countdowntolife_android.util.DataDB;
import com.raldator.countdowntolife_android.util.GlideRoundTransform;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ms.banner.holder.BannerViewHolder;
import com.pdv.xnpr7.x76.R;


public class HomeHolder implements BannerViewHolder<DataDB> {

    @Override
    public View createView(Context context, int i, DataDB dataDB) {
        // Inflated without a parent view, so the layout's root is returned unattached.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, null);
        ImageView iv_background = view.findViewById(R.id.iv_background);
        TextView tv_time = view.findViewById(R.id.tv_time);
        HollowTextView htv_repeat = view.findViewById(R.id.htv_repeat);
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        //加载圆角图片
        options.transform(new GlideRoundTransform(SizeUtils.dp2px(12)));
        // A null item takes the first branch and leaves the bitmap null rather than reading from
        // the item.
        Bitmap bitmap = null;
        if (dataDB == null || dataDB.getThemeNumber() == 0) {
            //用户自己的图片
            bitmap = dataDB == null ? null : BitmapFactory.decodeFile(dataDB.getTheme());
        } else {
            //默认的图片
            bitmap = BitmapFactory.decodeResource(context.getResources(), dataDB.getThemeNumber());
        }

        Glide.with(context).load(bitmap).apply(options).into(iv_background);
        // Festival items show getFestival(). Other items show getTime() through the lunar or the
        // regular formatter, chosen by isLunar(). A null item shows an empty string.
        tv_time.setText(dataDB == null ? "" : !dataDB.isFestival() ? dataDB.isLunar() ? CommonUtil.getLunarFormat(dataDB.getTime()) : CommonUtil.getFormatTime(dataDB.getTime()) : dataDB.getFestival());
        // The repeat badge is hidden when there is no item, or its repeat value is null or "无".
        if (dataDB != null && (dataDB.getRepeat() != null && !dataDB.getRepeat().equals("无"))) {
            htv_repeat.setVisibility(View.VISIBLE);
            htv_repeat.setText(dataDB.getRepeat());
        } else {
            htv_repeat.setVisibility(View.GONE);
        }
        return view;
    }
}

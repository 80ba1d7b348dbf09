/*
 * Stand-in for the banner library's Banner: a ViewPager whose pages the holder builds, one per item.
 */
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private OnBannerClickListener clickListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
        return this;
    }

    /**
     * The pages are those of the items as they are now.
     */
    public <T> Banner setPages(List<T> data, BannerViewHolder<T> holder) {
        List<T> items = new ArrayList<>(data);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = holder.createView(getContext(), position, items.get(position));
                page.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onBannerClick(items, position);
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    /** Only the plain style (no indicator) is drawn. */
    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /**
     * In this stub, start does nothing: the pages already exist once setPages has run, and no
     * autoplay or looping begins, unlike the library's start, which sets the banner going.
     */
    public Banner start() {
        return this;
    }

    public void setCurrentPage(int page) {
        pager.setCurrentItem(page, false);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(listener);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }
}

/* Stand-in for the banner library's page click listener. */
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List<?> list, int position);
}

// Stand-in for Banner 1.4's OnBannerListener (com.youth.banner.listener), not served by any registry.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

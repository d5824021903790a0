// Stand-in for Banner 1.4 OnBannerListener (com.youth.banner:banner), not served.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

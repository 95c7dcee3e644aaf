// Stand-in for Banner 1.4's DepthPageTransformer (com.youth.banner.transformer), not served by any registry: the
// leaving page moves normally while the next page fades in and grows from behind it.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float SMALLEST = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
            page.setAlpha(0f);
        } else if (position <= 0) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setAlpha(1f - position);
            // Cancels the pager's own sliding so the page stays in place behind the current one.
            page.setTranslationX(page.getWidth() * -position);
            float scale = SMALLEST + (1f - SMALLEST) * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}

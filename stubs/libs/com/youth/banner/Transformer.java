// Stand-in for Banner 1.4's Transformer (com.youth.banner), not served by any registry: the page animations
// setBannerAnimation accepts.
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DepthPageTransformer;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
}

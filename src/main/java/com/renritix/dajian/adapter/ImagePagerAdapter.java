/*
 * ViewPager adapter that builds one ImageView per URL. instantiateItem creates the view, loads it
 * through GlideUtil and adds it to the container, then returns the view itself as the page key.
 * That key is why isViewFromObject compares by identity and destroyItem removes it.
 * getItemPosition always returns POSITION_NONE, so notifyDataSetChanged rebuilds every page.
 */
package com.renritix.dajian.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renritix.dajian.listener.OnImageLongClickListener;
import com.renritix.dajian.utils.GlideUtil;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    public static final String TAG = "ImagePagerAdapter";

    private Context context;
    private List<String> imageUrls;
    private OnImageLongClickListener onImageLongClickListener;

    public ImagePagerAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    public void setOnImageLongClickListener(OnImageLongClickListener l) {
        onImageLongClickListener = l;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final String url = imageUrls.get(position);
        ImageView imageView = new ImageView(context);
        GlideUtil.displayNetworkImage(context, url, imageView);
        container.addView(imageView);

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The listener field is read at press time, so the most recently set listener gets
                // the URL and position.
                onImageLongClickListener.onImageLongClick(url, position);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

        return imageView;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page is treated as stale on each data change, so it is destroyed and
        // rebuilt.
        return POSITION_NONE;
    }
}

/*
 * Finds the image view, pager and page-index label of ImageDisplayActivity by id and assigns them
 * to its fields, then clears them on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument form accepts any root view.
 */
package com.renritix.dajian.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ImageDisplayActivity_ViewBinding implements Unbinder {
    private ImageDisplayActivity target;

    @UiThread
    public ImageDisplayActivity_ViewBinding(ImageDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageDisplayActivity_ViewBinding(ImageDisplayActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if a view with that id is missing or has a different
        // type, so the layout must contain all three.
        target.imageView_displayBigImage = Utils.findRequiredViewAsType(source, R.id.imageView_displayBigImage, "field 'imageView_displayBigImage'", ImageView.class);
        target.viewpager_images = Utils.findRequiredViewAsType(source, R.id.viewpager_images, "field 'viewpager_images'", ViewPager.class);
        target.textView_pageIndex = Utils.findRequiredViewAsType(source, R.id.textView_pageIndex, "field 'textView_pageIndex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageDisplayActivity target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind call throws here
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView_displayBigImage = null;
        target.viewpager_images = null;
        target.textView_pageIndex = null;
    }
}

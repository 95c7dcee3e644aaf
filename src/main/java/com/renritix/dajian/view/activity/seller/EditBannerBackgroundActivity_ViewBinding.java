/*
 * Binds the activity's recyclerView_systemBanners field to the view with that id, and clears the
 * field on unbind. The one-argument constructor searches the window's decor view, and unbind may
 * run only once per binding.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class EditBannerBackgroundActivity_ViewBinding implements Unbinder {
    private EditBannerBackgroundActivity target;

    @UiThread
    public EditBannerBackgroundActivity_ViewBinding(EditBannerBackgroundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditBannerBackgroundActivity_ViewBinding(EditBannerBackgroundActivity target, View source) {
        this.target = target;

        // Fails if the layout lacks this id or the view found is not a RecyclerView.
        target.recyclerView_systemBanners = Utils.findRequiredViewAsType(source, R.id.recyclerView_systemBanners, "field 'recyclerView_systemBanners'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditBannerBackgroundActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_systemBanners = null;
    }
}

/*
 * Finds the activity's loading ImageView by id and assigns it to the activity's field, then clears
 * that field again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument form accepts any root view.
 */
package com.renritix.dajian.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class DajianDetailActivity_ViewBinding implements Unbinder {
    private DajianDetailActivity target;

    @UiThread
    public DajianDetailActivity_ViewBinding(DajianDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DajianDetailActivity_ViewBinding(DajianDetailActivity target, View source) {
        this.target = target;

        target.imageView_loading = Utils.findRequiredViewAsType(source, R.id.imageView_loading, "field 'imageView_loading'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DajianDetailActivity target = this.target;
        // The target is nulled before the field is cleared, so a second unbind call throws here
        // and never touches the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView_loading = null;
    }
}

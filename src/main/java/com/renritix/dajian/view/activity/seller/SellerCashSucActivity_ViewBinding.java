/*
 * Binds SellerCashSucActivity's complete button and info text through ButterKnife and releases
 * them on unbind. A missing id or wrong view type throws during construction.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SellerCashSucActivity_ViewBinding implements Unbinder {
    private SellerCashSucActivity target;

    @UiThread
    public SellerCashSucActivity_ViewBinding(SellerCashSucActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellerCashSucActivity_ViewBinding(SellerCashSucActivity target, View source) {
        this.target = target;

        // button_complete is looked up as a TextView, so any TextView subclass in the layout, such
        // as a Button, satisfies it.
        target.button_complete = Utils.findRequiredViewAsType(source, R.id.button_complete, "field 'button_complete'", TextView.class);
        target.textView_info = Utils.findRequiredViewAsType(source, R.id.textView_info, "field 'textView_info'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerCashSucActivity target = this.target;
        // unbind works once; a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button_complete = null;
        target.textView_info = null;
    }
}

/*
 * Binds the bank name and card number TextViews of a ClientBankcardDetailActivity by looking them
 * up by id in a source view and writing them into the activity's fields. unbind clears them again.
 * The one-argument constructor uses the activity window's decor view as the source, so the content
 * view must already be set.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ClientBankcardDetailActivity_ViewBinding implements Unbinder {
    private ClientBankcardDetailActivity target;

    @UiThread
    public ClientBankcardDetailActivity_ViewBinding(ClientBankcardDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientBankcardDetailActivity_ViewBinding(ClientBankcardDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the source or the view is not a
        // TextView, and quotes the field name in its message.
        target.textView_bankName = Utils.findRequiredViewAsType(source, R.id.textView_bankName, "field 'textView_bankName'", TextView.class);
        target.textView_bankcardNumber = Utils.findRequiredViewAsType(source, R.id.textView_bankcardNumber, "field 'textView_bankcardNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientBankcardDetailActivity target = this.target;
        // unbind works only once, because target is nulled right after this check and a second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView_bankName = null;
        target.textView_bankcardNumber = null;
    }
}

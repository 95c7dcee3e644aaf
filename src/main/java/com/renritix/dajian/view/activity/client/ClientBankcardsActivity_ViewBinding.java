/*
 * Looks up the SpringView and the RecyclerView of a ClientBankcardsActivity by id and assigns them
 * to the activity's fields, which the activity uses in initView. By default the lookup runs
 * against the window's decor view, so the layout must be set before binding. unbind nulls both
 * fields and the target, and throws if called a second time.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class ClientBankcardsActivity_ViewBinding implements Unbinder {
    private ClientBankcardsActivity target;

    @UiThread
    public ClientBankcardsActivity_ViewBinding(ClientBankcardsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientBankcardsActivity_ViewBinding(ClientBankcardsActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has a
        // different type.
        target.springView_bankcards = Utils.findRequiredViewAsType(source, R.id.springView_bankcards, "field 'springView_bankcards'", SpringView.class);
        target.recyclerView_bankcards = Utils.findRequiredViewAsType(source, R.id.recyclerView_bankcards, "field 'recyclerView_bankcards'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientBankcardsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.springView_bankcards = null;
        target.recyclerView_bankcards = null;
    }
}

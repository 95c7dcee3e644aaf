/*
 * Finds the RecyclerView and SpringView of a ClientCollectionsActivity by id and writes them into
 * the activity's fields, which the activity needs before initSpringView and initRecycler run. The
 * single-argument constructor searches the window's decor view, so the content view must already
 * be set. unbind clears both fields once and throws if called again.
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

public class ClientCollectionsActivity_ViewBinding implements Unbinder {
    private ClientCollectionsActivity target;

    @UiThread
    public ClientCollectionsActivity_ViewBinding(ClientCollectionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientCollectionsActivity_ViewBinding(ClientCollectionsActivity target, View source) {
        this.target = target;

        // Fails with the quoted field name when the id is absent or the view is not of the
        // requested type.
        target.recyclerView_myCollections = Utils.findRequiredViewAsType(source, R.id.recyclerView_myCollections, "field 'recyclerView_myCollections'", RecyclerView.class);
        target.springView_collections = Utils.findRequiredViewAsType(source, R.id.springView_collections, "field 'springView_collections'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientCollectionsActivity target = this.target;
        // Because target is nulled next, any later unbind call ends in this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_myCollections = null;
        target.springView_collections = null;
    }
}

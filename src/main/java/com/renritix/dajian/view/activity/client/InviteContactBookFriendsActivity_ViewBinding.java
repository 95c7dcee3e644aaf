/*
 * Binds the three views InviteContactBookFriendsActivity marks with @BindView to its fields by id,
 * and clears them again on unbind. The one-argument constructor looks the views up under the
 * activity window's decor view, and unbind may be called only once, after which the fields are
 * null.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class InviteContactBookFriendsActivity_ViewBinding implements Unbinder {
    private InviteContactBookFriendsActivity target;

    @UiThread
    public InviteContactBookFriendsActivity_ViewBinding(InviteContactBookFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteContactBookFriendsActivity_ViewBinding(InviteContactBookFriendsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another class; the quoted field name goes into that error message.
        target.linearLayout_friends = Utils.findRequiredViewAsType(source, R.id.linearLayout_friends, "field 'linearLayout_friends'", LinearLayout.class);
        target.recyclerView_dajianFriends = Utils.findRequiredViewAsType(source, R.id.recyclerView_dajianFriends, "field 'recyclerView_dajianFriends'", RecyclerView.class);
        target.expandableListView_contactBookFriends = Utils.findRequiredViewAsType(source, R.id.expandableListView_contactBookFriends, "field 'expandableListView_contactBookFriends'", ExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteContactBookFriendsActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so code running after
        // unbind must not use them.
        target.linearLayout_friends = null;
        target.recyclerView_dajianFriends = null;
        target.expandableListView_contactBookFriends = null;
    }
}

/*
 * Binds InviteWechatFriendsActivity's avatar, name, QR image and share radio group to its fields
 * by id, and clears them on unbind. The one-argument constructor searches under the activity
 * window's decor view, and unbind is allowed only once.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteWechatFriendsActivity_ViewBinding implements Unbinder {
    private InviteWechatFriendsActivity target;

    @UiThread
    public InviteWechatFriendsActivity_ViewBinding(InviteWechatFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteWechatFriendsActivity_ViewBinding(InviteWechatFriendsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // hold all four ids.
        target.circleImageView_userAvator = Utils.findRequiredViewAsType(source, R.id.circleImageView_userAvator, "field 'circleImageView_userAvator'", CircleImageView.class);
        target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
        target.imageView_qrcode = Utils.findRequiredViewAsType(source, R.id.imageView_qrcode, "field 'imageView_qrcode'", ImageView.class);
        target.radioGroup_share = Utils.findRequiredViewAsType(source, R.id.radioGroup_share, "field 'radioGroup_share'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteWechatFriendsActivity target = this.target;
        // Guards against a second unbind, since the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields are null, so any later code on the activity must not touch
        // them.
        target.circleImageView_userAvator = null;
        target.textView_userName = null;
        target.imageView_qrcode = null;
        target.radioGroup_share = null;
    }
}

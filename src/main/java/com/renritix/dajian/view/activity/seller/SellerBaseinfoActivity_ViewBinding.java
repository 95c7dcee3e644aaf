/*
 * Binds the ten views that SellerBaseinfoActivity annotates with @BindView to their layout ids
 * using ButterKnife, and clears them in unbind. Lookups run against either the activity's decor
 * view or a caller-supplied root. Each lookup must succeed for construction to finish.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.CleanableEditText;

public class SellerBaseinfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind uses null to mark them cleared.
     */
    private SellerBaseinfoActivity target;

    @UiThread
    public SellerBaseinfoActivity_ViewBinding(SellerBaseinfoActivity target) {
        // Searching the decor view means the activity's layout must already be inflated and
        // attached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellerBaseinfoActivity_ViewBinding(SellerBaseinfoActivity target, View source) {
        this.target = target;

        target.textView_sellerId = Utils.findRequiredViewAsType(source, R.id.textView_sellerId, "field 'textView_sellerId'", TextView.class);
        // The edit fields are requested as CleanableEditText, so the layout must declare that
        // widget type for these ids, or binding throws with the quoted field name.
        target.cleanEditText_sellerName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_sellerName, "field 'cleanEditText_sellerName'", CleanableEditText.class);
        target.cleanEditText_belongTo = Utils.findRequiredViewAsType(source, R.id.cleanEditText_belongTo, "field 'cleanEditText_belongTo'", CleanableEditText.class);
        target.cleanEditText_bankcardNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_bankcardNumber, "field 'cleanEditText_bankcardNumber'", CleanableEditText.class);
        target.cleanEditText_bankName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_bankName, "field 'cleanEditText_bankName'", CleanableEditText.class);
        target.cleanEditText_mobilePhone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_mobilePhone, "field 'cleanEditText_mobilePhone'", CleanableEditText.class);
        target.cleanEditText_detailAddress = Utils.findRequiredViewAsType(source, R.id.cleanEditText_detailAddress, "field 'cleanEditText_detailAddress'", CleanableEditText.class);
        target.imageView_edit = Utils.findRequiredViewAsType(source, R.id.imageView_edit, "field 'imageView_edit'", ImageView.class);
        target.relativLayout_editAddress = Utils.findRequiredViewAsType(source, R.id.relativLayout_editAddress, "field 'relativLayout_editAddress'", RelativeLayout.class);
        target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellerBaseinfoActivity target = this.target;
        // Calling unbind twice throws rather than clearing an already detached activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are cleared, activity code that reaches them, such as setData run from a late
        // presenter callback, meets null.
        target.textView_sellerId = null;
        target.cleanEditText_sellerName = null;
        target.cleanEditText_belongTo = null;
        target.cleanEditText_bankcardNumber = null;
        target.cleanEditText_bankName = null;
        target.cleanEditText_mobilePhone = null;
        target.cleanEditText_detailAddress = null;
        target.imageView_edit = null;
        target.relativLayout_editAddress = null;
        target.button_save = null;
    }
}

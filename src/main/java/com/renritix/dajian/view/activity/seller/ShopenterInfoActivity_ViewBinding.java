/*
 * Finds each view that the activity marks with @BindView, assigns it to the matching field, and
 * clears those fields on unbind. The one-argument constructor searches from the window's decor
 * view, so it must run after the activity's content view is set. findRequiredViewAsType looks up
 * the view by id and casts it to the given class. The quoted field description appears in the
 * error raised when a view is missing or has the wrong type.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ShopenterInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null on unbind, which marks the bindings as cleared.
     */
    private ShopenterInfoActivity target;

    @UiThread
    public ShopenterInfoActivity_ViewBinding(ShopenterInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopenterInfoActivity_ViewBinding(ShopenterInfoActivity target, View source) {
        // Lookups run in order, so a missing view stops binding there, and later fields are left
        // unset.
        this.target = target;

        target.editText_selectCity = Utils.findRequiredViewAsType(source, R.id.editText_selectCity, "field 'editText_selectCity'", EditText.class);
        target.editText_shopName = Utils.findRequiredViewAsType(source, R.id.editText_shopName, "field 'editText_shopName'", EditText.class);
        target.editText_shopSimpleName = Utils.findRequiredViewAsType(source, R.id.editText_shopSimpleName, "field 'editText_shopSimpleName'", EditText.class);
        target.editText_selectAddress = Utils.findRequiredViewAsType(source, R.id.editText_selectAddress, "field 'editText_selectAddress'", EditText.class);
        target.editText_selectCatagery = Utils.findRequiredViewAsType(source, R.id.editText_selectCatagery, "field 'editText_selectCatagery'", EditText.class);
        target.editText_contactPerson = Utils.findRequiredViewAsType(source, R.id.editText_contactPerson, "field 'editText_contactPerson'", EditText.class);
        target.editText_phoneNumber = Utils.findRequiredViewAsType(source, R.id.editText_phoneNumber, "field 'editText_phoneNumber'", EditText.class);
        target.editText_email = Utils.findRequiredViewAsType(source, R.id.editText_email, "field 'editText_email'", EditText.class);
        target.editText_shopHours = Utils.findRequiredViewAsType(source, R.id.editText_shopHours, "field 'editText_shopHours'", EditText.class);
        target.relativLayout_editBusinessHours = Utils.findRequiredViewAsType(source, R.id.relativLayout_editBusinessHours, "field 'relativLayout_editBusinessHours'", RelativeLayout.class);
        target.relativLayout_selectAddress = Utils.findRequiredViewAsType(source, R.id.relativLayout_selectAddress, "field 'relativLayout_selectAddress'", RelativeLayout.class);
        target.relativLayout_selectCity = Utils.findRequiredViewAsType(source, R.id.relativLayout_selectCity, "field 'relativLayout_selectCity'", RelativeLayout.class);
        target.relativLayout_selectCatagery = Utils.findRequiredViewAsType(source, R.id.relativLayout_selectCatagery, "field 'relativLayout_selectCatagery'", RelativeLayout.class);
        target.button_nextStep = Utils.findRequiredViewAsType(source, R.id.button_nextStep, "field 'button_nextStep'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopenterInfoActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields and the repeat call
        // is detected by the null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field means the activity no longer reaches its old views through
        // them after unbinding.
        target.editText_selectCity = null;
        target.editText_shopName = null;
        target.editText_shopSimpleName = null;
        target.editText_selectAddress = null;
        target.editText_selectCatagery = null;
        target.editText_contactPerson = null;
        target.editText_phoneNumber = null;
        target.editText_email = null;
        target.editText_shopHours = null;
        target.relativLayout_editBusinessHours = null;
        target.relativLayout_selectAddress = null;
        target.relativLayout_selectCity = null;
        target.relativLayout_selectCatagery = null;
        target.button_nextStep = null;
    }
}

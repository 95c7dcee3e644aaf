/*
 * Links ShopInfoActivity's annotated fields to the edit fields, address row, save button, address
 * text and images in its layout, and clears them on unbind. Every lookup is required: a missing id
 * or a view of another type fails at bind time, and the message names the quoted field. The
 * editable fields are bound as CleanableEditText, so the layout must declare that widget for those
 * ids.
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

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    // Binding against the decor view only works after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target, View source) {
    this.target = target;

    // The four editable fields are bound in the same order in which the save handler reads and
    // checks them.
    target.cleanEditText_shopName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_shopName, "field 'cleanEditText_shopName'", CleanableEditText.class);
    target.cleanEditText_shopTag = Utils.findRequiredViewAsType(source, R.id.cleanEditText_shopTag, "field 'cleanEditText_shopTag'", CleanableEditText.class);
    target.cleanEditText_shopUnitPrice = Utils.findRequiredViewAsType(source, R.id.cleanEditText_shopUnitPrice, "field 'cleanEditText_shopUnitPrice'", CleanableEditText.class);
    target.cleanEditText_detailAddress = Utils.findRequiredViewAsType(source, R.id.cleanEditText_detailAddress, "field 'cleanEditText_detailAddress'", CleanableEditText.class);
    target.relativLayout_editAddress = Utils.findRequiredViewAsType(source, R.id.relativLayout_editAddress, "field 'relativLayout_editAddress'", RelativeLayout.class);
    target.button_save = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    target.textView_deliveryAddress = Utils.findRequiredViewAsType(source, R.id.textView_deliveryAddress, "field 'textView_deliveryAddress'", TextView.class);
    target.imageView_edit = Utils.findRequiredViewAsType(source, R.id.imageView_edit, "field 'imageView_edit'", ImageView.class);
    target.imageView_frontImage = Utils.findRequiredViewAsType(source, R.id.imageView_frontImage, "field 'imageView_frontImage'", ImageView.class);
    target.imageView_shopinnerImage1 = Utils.findRequiredViewAsType(source, R.id.imageView_shopinnerImage1, "field 'imageView_shopinnerImage1'", ImageView.class);
    target.imageView_shopinnerImage2 = Utils.findRequiredViewAsType(source, R.id.imageView_shopinnerImage2, "field 'imageView_shopinnerImage2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoActivity target = this.target;
    // unbind is valid once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no callback such as getShopinfoSuc or
    // onActivityResult may touch them once unbound.
    target.cleanEditText_shopName = null;
    target.cleanEditText_shopTag = null;
    target.cleanEditText_shopUnitPrice = null;
    target.cleanEditText_detailAddress = null;
    target.relativLayout_editAddress = null;
    target.button_save = null;
    target.textView_deliveryAddress = null;
    target.imageView_edit = null;
    target.imageView_frontImage = null;
    target.imageView_shopinnerImage1 = null;
    target.imageView_shopinnerImage2 = null;
  }
}

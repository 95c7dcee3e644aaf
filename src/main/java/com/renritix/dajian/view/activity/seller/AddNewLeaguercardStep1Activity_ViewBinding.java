/*
 * Finds each of the nineteen views the activity marks with BindView inside a root view and stores
 * them in its fields; unbind nulls all of them and releases the activity. A binding can be cleared
 * only once.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity only until unbind; target being null marks the binding as already cleared.
 */
public class AddNewLeaguercardStep1Activity_ViewBinding implements Unbinder {
  private AddNewLeaguercardStep1Activity target;

  @UiThread
  public AddNewLeaguercardStep1Activity_ViewBinding(AddNewLeaguercardStep1Activity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewLeaguercardStep1Activity_ViewBinding(AddNewLeaguercardStep1Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type; the quoted description names the field in that error.
    target.recyclerView_bg = Utils.findRequiredViewAsType(source, R.id.recyclerView_bg, "field 'recyclerView_bg'", RecyclerView.class);
    target.circleImageView_avator = Utils.findRequiredViewAsType(source, R.id.circleImageView_avator, "field 'circleImageView_avator'", CircleImageView.class);
    target.imageView_uploadBg = Utils.findRequiredViewAsType(source, R.id.imageView_uploadBg, "field 'imageView_uploadBg'", ImageView.class);
    target.imageView_cardBg = Utils.findRequiredViewAsType(source, R.id.imageView_cardBg, "field 'imageView_cardBg'", ImageView.class);
    target.imageView_shopImage = Utils.findRequiredViewAsType(source, R.id.imageView_shopImage, "field 'imageView_shopImage'", CircleImageView.class);
    target.imageView_cardType = Utils.findRequiredViewAsType(source, R.id.imageView_cardType, "field 'imageView_cardType'", ImageView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_leaguercardName = Utils.findRequiredViewAsType(source, R.id.textView_leaguercardName, "field 'textView_leaguercardName'", TextView.class);
    target.textView_cardType = Utils.findRequiredViewAsType(source, R.id.textView_cardType, "field 'textView_cardType'", TextView.class);
    target.frameLayout_uploadImage = Utils.findRequiredViewAsType(source, R.id.frameLayout_uploadImage, "field 'frameLayout_uploadImage'", FrameLayout.class);
    target.linearLayout_ifDiscount = Utils.findRequiredViewAsType(source, R.id.linearLayout_ifDiscount, "field 'linearLayout_ifDiscount'", LinearLayout.class);
    target.linearLayout_discount = Utils.findRequiredViewAsType(source, R.id.linearLayout_discount, "field 'linearLayout_discount'", LinearLayout.class);
    target.button_chooseOk = Utils.findRequiredViewAsType(source, R.id.button_chooseOk, "field 'button_chooseOk'", Button.class);
    target.checkbox_ifDiscount = Utils.findRequiredViewAsType(source, R.id.checkbox_ifDiscount, "field 'checkbox_ifDiscount'", CheckBox.class);
    target.editText_shopName = Utils.findRequiredViewAsType(source, R.id.editText_shopName, "field 'editText_shopName'", EditText.class);
    target.editText_leaguercardName = Utils.findRequiredViewAsType(source, R.id.editText_leaguercardName, "field 'editText_leaguercardName'", EditText.class);
    target.editText_leaguercardDiscount = Utils.findRequiredViewAsType(source, R.id.editText_leaguercardDiscount, "field 'editText_leaguercardDiscount'", EditText.class);
    target.editText_moreSetting = Utils.findRequiredViewAsType(source, R.id.editText_moreSetting, "field 'editText_moreSetting'", EditText.class);
    target.linearLayout_moreSetting = Utils.findRequiredViewAsType(source, R.id.linearLayout_moreSetting, "field 'linearLayout_moreSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewLeaguercardStep1Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding keeps no hold
    // on the activity.
    this.target = null;

    // Nulling every field lets the views be released with the layout; the activity must not touch
    // them after unbind.
    target.recyclerView_bg = null;
    target.circleImageView_avator = null;
    target.imageView_uploadBg = null;
    target.imageView_cardBg = null;
    target.imageView_shopImage = null;
    target.imageView_cardType = null;
    target.textView_shopName = null;
    target.textView_leaguercardName = null;
    target.textView_cardType = null;
    target.frameLayout_uploadImage = null;
    target.linearLayout_ifDiscount = null;
    target.linearLayout_discount = null;
    target.button_chooseOk = null;
    target.checkbox_ifDiscount = null;
    target.editText_shopName = null;
    target.editText_leaguercardName = null;
    target.editText_leaguercardDiscount = null;
    target.editText_moreSetting = null;
    target.linearLayout_moreSetting = null;
  }
}

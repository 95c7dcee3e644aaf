/*
 * Links each @BindView field of the activity to its view in the layout, and clears those fields
 * again on unbind. Binding must happen after the layout is set, because the views are looked up by
 * id under the given root. Any id that is missing, or any view of the wrong class, makes the
 * constructor throw.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditLeaguercardActivity_ViewBinding implements Unbinder {
  private EditLeaguercardActivity target;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched.
   */
  @UiThread
  public EditLeaguercardActivity_ViewBinding(EditLeaguercardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLeaguercardActivity_ViewBinding(EditLeaguercardActivity target, View source) {
    this.target = target;

    target.textView_edit = Utils.findRequiredViewAsType(source, R.id.textView_edit, "field 'textView_edit'", TextView.class);
    target.recyclerView_chargeInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_chargeInfo, "field 'recyclerView_chargeInfo'", RecyclerView.class);
    target.button_deleteLeaguercard = Utils.findRequiredViewAsType(source, R.id.button_deleteLeaguercard, "field 'button_deleteLeaguercard'", Button.class);
    target.imageView_cardBg = Utils.findRequiredViewAsType(source, R.id.imageView_cardBg, "field 'imageView_cardBg'", SimpleDraweeView.class);
    target.imageView_shopImage = Utils.findRequiredViewAsType(source, R.id.imageView_shopImage, "field 'imageView_shopImage'", CircleImageView.class);
    target.textView_privilegeInfo = Utils.findRequiredViewAsType(source, R.id.textView_privilegeInfo, "field 'textView_privilegeInfo'", TextView.class);
    target.textView_useInfo = Utils.findRequiredViewAsType(source, R.id.textView_useInfo, "field 'textView_useInfo'", TextView.class);
    target.textView_craeteDate = Utils.findRequiredViewAsType(source, R.id.textView_craeteDate, "field 'textView_craeteDate'", TextView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_editSellerShop = Utils.findRequiredViewAsType(source, R.id.textView_editSellerShop, "field 'textView_editSellerShop'", TextView.class);
    target.textView_editLeaguerCardInfo = Utils.findRequiredViewAsType(source, R.id.textView_editLeaguerCardInfo, "field 'textView_editLeaguerCardInfo'", TextView.class);
  }

  /**
   * Can run only once. The target reference is cleared first, so a second call throws
   * IllegalStateException. All eleven bound view fields are then set to null, which lets the views
   * be released with the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditLeaguercardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_edit = null;
    target.recyclerView_chargeInfo = null;
    target.button_deleteLeaguercard = null;
    target.imageView_cardBg = null;
    target.imageView_shopImage = null;
    target.textView_privilegeInfo = null;
    target.textView_useInfo = null;
    target.textView_craeteDate = null;
    target.textView_shopName = null;
    target.textView_editSellerShop = null;
    target.textView_editLeaguerCardInfo = null;
  }
}

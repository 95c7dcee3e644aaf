/*
 * Binds the activity's RecyclerView, CircleImageView and ImageView fields by resource id. unbind
 * sets those fields back to null and drops the target reference.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditLeaguercardShopinfoActivity_ViewBinding implements Unbinder {
  private EditLeaguercardShopinfoActivity target;

  @UiThread
  public EditLeaguercardShopinfoActivity_ViewBinding(EditLeaguercardShopinfoActivity target) {
    // Without an explicit source view, the ids are searched within the window's decor view, which
    // covers the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLeaguercardShopinfoActivity_ViewBinding(EditLeaguercardShopinfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has a different type.
    target.recyclerView_backgrounds = Utils.findRequiredViewAsType(source, R.id.recyclerView_backgrounds, "field 'recyclerView_backgrounds'", RecyclerView.class);
    target.circleImageView_avator = Utils.findRequiredViewAsType(source, R.id.circleImageView_avator, "field 'circleImageView_avator'", CircleImageView.class);
    target.imageView_uploadBg = Utils.findRequiredViewAsType(source, R.id.imageView_uploadBg, "field 'imageView_uploadBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLeaguercardShopinfoActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_backgrounds = null;
    target.circleImageView_avator = null;
    target.imageView_uploadBg = null;
  }
}

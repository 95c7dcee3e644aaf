/*
 * Binds the background screen's grid, circular avatar and upload placeholder into the activity's
 * fields with Butter Knife, so they are set before the activity's listeners and adapter use them.
 * Lookups go through the window's decor view unless another root is passed, and each requires its
 * id to have the stated view type. unbind sets the three fields and the target to null, and a
 * second call throws IllegalStateException.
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

public class AddLeaguercardBackgroundActivity_ViewBinding implements Unbinder {
  private AddLeaguercardBackgroundActivity target;

  @UiThread
  public AddLeaguercardBackgroundActivity_ViewBinding(AddLeaguercardBackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLeaguercardBackgroundActivity_ViewBinding(AddLeaguercardBackgroundActivity target,
      View source) {
    this.target = target;

    target.recyclerView_bg = Utils
        .findRequiredViewAsType(source, R.id.recyclerView_bg, "field 'recyclerView_bg'", RecyclerView.class);
    // This id must be a CircleImageView; a plain ImageView with this id would fail the lookup.
    target.circleImageView_avator = Utils
        .findRequiredViewAsType(source, R.id.circleImageView_avator, "field 'circleImageView_avator'", CircleImageView.class);
    target.imageView_uploadBg = Utils
        .findRequiredViewAsType(source, R.id.imageView_uploadBg, "field 'imageView_uploadBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLeaguercardBackgroundActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView_bg = null;
    target.circleImageView_avator = null;
    target.imageView_uploadBg = null;
  }
}

/*
 * Binds the four views that SellerMapActivity declares with @BindView to views found by id under a
 * root view, and nulls them again on unbind. The one-argument constructor searches the activity's
 * decor view, so it needs the content view to be set already. Utils.findRequiredViewAsType throws
 * when an id is missing or holds a view of a different type, which makes a layout mismatch fail
 * during binding. Clearing the stored target first means the binding can be released only once.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class SellerMapActivity_ViewBinding implements Unbinder {
  private SellerMapActivity target;

  @UiThread
  public SellerMapActivity_ViewBinding(SellerMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerMapActivity_ViewBinding(SellerMapActivity target, View source) {
    this.target = target;

    // These fields must be filled before initView uses them, since the activity calls methods on
    // all four.
    target.springView_map = Utils.findRequiredViewAsType(source, R.id.springView_map, "field 'springView_map'", SpringView.class);
    target.recyclerView_map = Utils.findRequiredViewAsType(source, R.id.recyclerView_map, "field 'recyclerView_map'", RecyclerView.class);
    target.imageView_centerAgain = Utils.findRequiredViewAsType(source, R.id.imageView_centerAgain, "field 'imageView_centerAgain'", ImageView.class);
    target.imageView_marker = Utils.findRequiredViewAsType(source, R.id.imageView_marker, "field 'imageView_marker'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerMapActivity target = this.target;
    // A second unbind finds the target already released and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView_map = null;
    target.recyclerView_map = null;
    target.imageView_centerAgain = null;
    target.imageView_marker = null;
  }
}

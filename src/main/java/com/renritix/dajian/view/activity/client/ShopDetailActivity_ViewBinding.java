/*
 * Connects the activity's view fields to the views in its layout and disconnects them again. Each
 * constructor call looks up every field's view by its id inside the given root, checks its type
 * and assigns it to the field. Unbind sets all those fields back to null and forgets the activity.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect that it has already run.
   */
  private ShopDetailActivity target;

  /**
   * UiThread marks that these view lookups belong on the main thread.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
    this.target = target;

    // Butter Knife throws if a view with this id is missing or has another type, naming the field
    // from the description string, so every id here must exist in the activity's layout.
    target.textView_evaluationAmount = Utils.findRequiredViewAsType(source, R.id.textView_evaluationAmount, "field 'textView_evaluationAmount'", TextView.class);
    target.textView_evaluations = Utils.findRequiredViewAsType(source, R.id.textView_evaluations, "field 'textView_evaluations'", TextView.class);
    target.textView_groupbuyAmount = Utils.findRequiredViewAsType(source, R.id.textView_groupbuyAmount, "field 'textView_groupbuyAmount'", TextView.class);
    target.textView_shopName = Utils.findRequiredViewAsType(source, R.id.textView_shopName, "field 'textView_shopName'", TextView.class);
    target.textView_shopCatagery = Utils.findRequiredViewAsType(source, R.id.textView_shopCatagery, "field 'textView_shopCatagery'", TextView.class);
    target.textView_shopArea = Utils.findRequiredViewAsType(source, R.id.textView_shopArea, "field 'textView_shopArea'", TextView.class);
    target.textView_shopAddress = Utils.findRequiredViewAsType(source, R.id.textView_shopAddress, "field 'textView_shopAddress'", TextView.class);
    target.textView_distance = Utils.findRequiredViewAsType(source, R.id.textView_distance, "field 'textView_distance'", TextView.class);
    target.textView_businessHour = Utils.findRequiredViewAsType(source, R.id.textView_businessHour, "field 'textView_businessHour'", TextView.class);
    target.imageView_shopImage = Utils.findRequiredViewAsType(source, R.id.imageView_shopImage, "field 'imageView_shopImage'", ImageView.class);
    target.linearLayou_groupbyList = Utils.findRequiredViewAsType(source, R.id.linearLayou_groupbyList, "field 'linearLayou_groupbyList'", LinearLayout.class);
    target.linearLayou_evaluations = Utils.findRequiredViewAsType(source, R.id.linearLayou_evaluations, "field 'linearLayou_evaluations'", LinearLayout.class);
    target.linearLayou_nearbyShop = Utils.findRequiredViewAsType(source, R.id.linearLayou_nearbyShop, "field 'linearLayou_nearbyShop'", LinearLayout.class);
    target.recyclerView_evaluations = Utils.findRequiredViewAsType(source, R.id.recyclerView_evaluations, "field 'recyclerView_evaluations'", RecyclerView.class);
    target.recyclerView_nearbyShops = Utils.findRequiredViewAsType(source, R.id.recyclerView_nearbyShops, "field 'recyclerView_nearbyShops'", RecyclerView.class);
    target.recyclerView_groupbuys = Utils.findRequiredViewAsType(source, R.id.recyclerView_groupbuys, "field 'recyclerView_groupbuys'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer holds the activity once unbinding
    // is done.
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them must run
    // before unbind.
    target.textView_evaluationAmount = null;
    target.textView_evaluations = null;
    target.textView_groupbuyAmount = null;
    target.textView_shopName = null;
    target.textView_shopCatagery = null;
    target.textView_shopArea = null;
    target.textView_shopAddress = null;
    target.textView_distance = null;
    target.textView_businessHour = null;
    target.imageView_shopImage = null;
    target.linearLayou_groupbyList = null;
    target.linearLayou_evaluations = null;
    target.linearLayou_nearbyShop = null;
    target.recyclerView_evaluations = null;
    target.recyclerView_nearbyShops = null;
    target.recyclerView_groupbuys = null;
  }
}

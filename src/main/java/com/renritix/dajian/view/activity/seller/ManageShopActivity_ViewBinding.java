/*
 * Connects ManageShopActivity's two text views, two circular step images and its button to views
 * with matching ids. The root view is either supplied or taken from the window's decor view.
 * unbind() nulls all five fields and works only once.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManageShopActivity_ViewBinding implements Unbinder {
  private ManageShopActivity target;

  @UiThread
  public ManageShopActivity_ViewBinding(ManageShopActivity target) {
    // The decor view is only usable after the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageShopActivity_ViewBinding(ManageShopActivity target, View source) {
    this.target = target;

    // Every lookup throws, naming the field, if its id is missing or the view's type does not
    // match. This includes the CircleImageView fields, which must be that class or a subclass.
    target.textView_shopEnterStatue = Utils.findRequiredViewAsType(source, R.id.textView_shopEnterStatue, "field 'textView_shopEnterStatue'", TextView.class);
    target.textView_enterTip = Utils.findRequiredViewAsType(source, R.id.textView_enterTip, "field 'textView_enterTip'", TextView.class);
    target.imageView_step1 = Utils.findRequiredViewAsType(source, R.id.imageView_step1, "field 'imageView_step1'", CircleImageView.class);
    target.imageView_step2 = Utils.findRequiredViewAsType(source, R.id.imageView_step2, "field 'imageView_step2'", CircleImageView.class);
    target.button_shopEnter = Utils.findRequiredViewAsType(source, R.id.button_shopEnter, "field 'button_shopEnter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageShopActivity target = this.target;
    // The target is cleared before the fields, so a repeated call throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView_shopEnterStatue = null;
    target.textView_enterTip = null;
    target.imageView_step1 = null;
    target.imageView_step2 = null;
    target.button_shopEnter = null;
  }
}

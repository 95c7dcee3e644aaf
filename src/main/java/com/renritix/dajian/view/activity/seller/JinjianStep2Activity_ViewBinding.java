/*
 * Binds the activity's seventeen view fields, thirteen CleanableEditText and four RelativeLayout,
 * to views found by id, and clears them again on unbind. A binding holds a single target from
 * construction until unbind, and after that it can no longer be used.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.CleanableEditText;

public class JinjianStep2Activity_ViewBinding implements Unbinder {
  private JinjianStep2Activity target;

  @UiThread
  public JinjianStep2Activity_ViewBinding(JinjianStep2Activity target) {
    // Uses the window's decor view as the root to search, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JinjianStep2Activity_ViewBinding(JinjianStep2Activity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all seventeen views with these types.
    target.editText_sellerName = Utils.findRequiredViewAsType(source, R.id.editText_sellerName, "field 'editText_sellerName'", CleanableEditText.class);
    target.cleanEditText_sellerShortName = Utils.findRequiredViewAsType(source, R.id.cleanEditText_sellerShortName, "field 'cleanEditText_sellerShortName'", CleanableEditText.class);
    target.cleanEditText_sellerType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_sellerType, "field 'cleanEditText_sellerType'", CleanableEditText.class);
    target.cleanEditText_addressDetail = Utils.findRequiredViewAsType(source, R.id.cleanEditText_addressDetail, "field 'cleanEditText_addressDetail'", CleanableEditText.class);
    target.editText_customServiceContact = Utils.findRequiredViewAsType(source, R.id.editText_customServiceContact, "field 'editText_customServiceContact'", CleanableEditText.class);
    target.editText_corporationName = Utils.findRequiredViewAsType(source, R.id.editText_corporationName, "field 'editText_corporationName'", CleanableEditText.class);
    target.cleanEditText_certificateNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_certificateNumber, "field 'cleanEditText_certificateNumber'", CleanableEditText.class);
    target.cleanEditText_mobilePhone = Utils.findRequiredViewAsType(source, R.id.cleanEditText_mobilePhone, "field 'cleanEditText_mobilePhone'", CleanableEditText.class);
    target.cleanEditText_email = Utils.findRequiredViewAsType(source, R.id.cleanEditText_email, "field 'cleanEditText_email'", CleanableEditText.class);
    target.cleanEditText_city = Utils.findRequiredViewAsType(source, R.id.cleanEditText_city, "field 'cleanEditText_city'", CleanableEditText.class);
    target.cleanEditText_industryType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_industryType, "field 'cleanEditText_industryType'", CleanableEditText.class);
    target.cleanEditText_shopType = Utils.findRequiredViewAsType(source, R.id.cleanEditText_shopType, "field 'cleanEditText_shopType'", CleanableEditText.class);
    target.cleanEditText_registrationNumber = Utils.findRequiredViewAsType(source, R.id.cleanEditText_registrationNumber, "field 'cleanEditText_registrationNumber'", CleanableEditText.class);
    target.relativLayout_sellerType = Utils.findRequiredViewAsType(source, R.id.relativLayout_sellerType, "field 'relativLayout_sellerType'", RelativeLayout.class);
    target.relativLayout_industryType = Utils.findRequiredViewAsType(source, R.id.relativLayout_industryType, "field 'relativLayout_industryType'", RelativeLayout.class);
    target.relativLayout_city = Utils.findRequiredViewAsType(source, R.id.relativLayout_city, "field 'relativLayout_city'", RelativeLayout.class);
    target.relativLayout_shopType = Utils.findRequiredViewAsType(source, R.id.relativLayout_shopType, "field 'relativLayout_shopType'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call it too, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    JinjianStep2Activity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a failure part-way through still
    // leaves the binding marked as done.
    this.target = null;

    // Nulls every bound field so that the activity no longer points at the views once it is
    // unbound.
    target.editText_sellerName = null;
    target.cleanEditText_sellerShortName = null;
    target.cleanEditText_sellerType = null;
    target.cleanEditText_addressDetail = null;
    target.editText_customServiceContact = null;
    target.editText_corporationName = null;
    target.cleanEditText_certificateNumber = null;
    target.cleanEditText_mobilePhone = null;
    target.cleanEditText_email = null;
    target.cleanEditText_city = null;
    target.cleanEditText_industryType = null;
    target.cleanEditText_shopType = null;
    target.cleanEditText_registrationNumber = null;
    target.relativLayout_sellerType = null;
    target.relativLayout_industryType = null;
    target.relativLayout_city = null;
    target.relativLayout_shopType = null;
  }
}

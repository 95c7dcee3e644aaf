/*
 * Binds SellerSettingActivity's eight RelativeLayout rows and its TTS switch TextView by resource
 * id with Butter Knife, and releases them again in unbind. The binding holds the activity from
 * construction until unbind. The views are looked up once, in the constructor. unbind clears both
 * the held activity and every view field, so the activity keeps no references to those views
 * afterwards.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class SellerSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already released.
   */
  private SellerSettingActivity target;

  @UiThread
  public SellerSettingActivity_ViewBinding(SellerSettingActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerSettingActivity_ViewBinding(SellerSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class; the quoted field name goes into that error message.
    target.relativLayout_baseInfo = Utils.findRequiredViewAsType(source, R.id.relativLayout_baseInfo, "field 'relativLayout_baseInfo'", RelativeLayout.class);
    target.relativLayout_heartData = Utils.findRequiredViewAsType(source, R.id.relativLayout_heartData, "field 'relativLayout_heartData'", RelativeLayout.class);
    target.relativLayout_leaguerModel = Utils.findRequiredViewAsType(source, R.id.relativLayout_leaguerModel, "field 'relativLayout_leaguerModel'", RelativeLayout.class);
    target.relativLayout_myQrcode = Utils.findRequiredViewAsType(source, R.id.relativLayout_myQrcode, "field 'relativLayout_myQrcode'", RelativeLayout.class);
    target.relativLayout_suggestion = Utils.findRequiredViewAsType(source, R.id.relativLayout_suggestion, "field 'relativLayout_suggestion'", RelativeLayout.class);
    target.relativLayout_aboutUs = Utils.findRequiredViewAsType(source, R.id.relativLayout_aboutUs, "field 'relativLayout_aboutUs'", RelativeLayout.class);
    target.relativLayout_tts = Utils.findRequiredViewAsType(source, R.id.relativLayout_tts, "field 'relativLayout_tts'", RelativeLayout.class);
    target.relativLayout_shopData = Utils.findRequiredViewAsType(source, R.id.relativLayout_shopData, "field 'relativLayout_shopData'", RelativeLayout.class);
    target.textView_ttsSwitch = Utils.findRequiredViewAsType(source, R.id.textView_ttsSwitch, "field 'textView_ttsSwitch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerSettingActivity target = this.target;
    // A second unbind reaches this check with target already null and fails instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views found in the constructor.
    target.relativLayout_baseInfo = null;
    target.relativLayout_heartData = null;
    target.relativLayout_leaguerModel = null;
    target.relativLayout_myQrcode = null;
    target.relativLayout_suggestion = null;
    target.relativLayout_aboutUs = null;
    target.relativLayout_tts = null;
    target.relativLayout_shopData = null;
    target.textView_ttsSwitch = null;
  }
}

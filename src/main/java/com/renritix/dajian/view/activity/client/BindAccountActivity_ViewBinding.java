/*
 * Looks up the ten views of BindAccountActivity by id and stores them in its @BindView fields,
 * then clears them on unbind. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType fails if an id is missing from the layout or has the wrong view
 * type, and the field text it receives names the field in that error. unbind clears target before
 * nulling the fields, so a second call throws IllegalStateException instead of touching the
 * activity again.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // Needs the activity's content to be set already, since the lookup starts from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with the field name and expected class; changing a view type
    // in the layout requires changing it here too.
    target.relativLayout_wechat = Utils.findRequiredViewAsType(source, R.id.relativLayout_wechat, "field 'relativLayout_wechat'", RelativeLayout.class);
    target.relativLayout_bindPhone = Utils.findRequiredViewAsType(source, R.id.relativLayout_bindPhone, "field 'relativLayout_bindPhone'", RelativeLayout.class);
    target.relativLayout_bindIdentificate = Utils.findRequiredViewAsType(source, R.id.relativLayout_bindIdentificate, "field 'relativLayout_bindIdentificate'", RelativeLayout.class);
    target.relativLayout_bindAlipay = Utils.findRequiredViewAsType(source, R.id.relativLayout_bindAlipay, "field 'relativLayout_bindAlipay'", RelativeLayout.class);
    target.relativLayout_sesameCredit = Utils.findRequiredViewAsType(source, R.id.relativLayout_sesameCredit, "field 'relativLayout_sesameCredit'", RelativeLayout.class);
    target.textView_wechatState = Utils.findRequiredViewAsType(source, R.id.textView_wechatState, "field 'textView_wechatState'", TextView.class);
    target.textView_bindPhoneState = Utils.findRequiredViewAsType(source, R.id.textView_bindPhoneState, "field 'textView_bindPhoneState'", TextView.class);
    target.textView_identificateState = Utils.findRequiredViewAsType(source, R.id.textView_identificateState, "field 'textView_identificateState'", TextView.class);
    target.textView_alipayState = Utils.findRequiredViewAsType(source, R.id.textView_alipayState, "field 'textView_alipayState'", TextView.class);
    target.textView_sesameCreditState = Utils.findRequiredViewAsType(source, R.id.textView_sesameCreditState, "field 'textView_sesameCreditState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccountActivity target = this.target;
    // This check together with the nulling of target on the next line makes unbind usable only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released even while the activity object
    // itself is still referenced.
    target.relativLayout_wechat = null;
    target.relativLayout_bindPhone = null;
    target.relativLayout_bindIdentificate = null;
    target.relativLayout_bindAlipay = null;
    target.relativLayout_sesameCredit = null;
    target.textView_wechatState = null;
    target.textView_bindPhoneState = null;
    target.textView_identificateState = null;
    target.textView_alipayState = null;
    target.textView_sesameCreditState = null;
  }
}

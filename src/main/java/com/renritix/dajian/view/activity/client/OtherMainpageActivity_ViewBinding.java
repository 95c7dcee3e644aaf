/*
 * Binds the profile page's layout views to the activity's fields, and clears them again. A
 * constructor resolves each of the fifteen ids against a source view tree and stores the typed
 * view on the activity. unbind forgets the activity, sets every bound field to null and refuses to
 * run twice.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class OtherMainpageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as its already-cleared
   * marker.
   */
  private OtherMainpageActivity target;

  @UiThread
  public OtherMainpageActivity_ViewBinding(OtherMainpageActivity target) {
    // Searches from the window's decor view, so the activity must have set its content before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherMainpageActivity_ViewBinding(OtherMainpageActivity target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a different view class, makes this throw with
    // the quoted field name in the message, and no field after it is set.
    target.imageView_otherAvator = Utils.findRequiredViewAsType(source, R.id.imageView_otherAvator, "field 'imageView_otherAvator'", ImageView.class);
    target.textView_personName = Utils.findRequiredViewAsType(source, R.id.textView_personName, "field 'textView_personName'", TextView.class);
    target.textView_tag = Utils.findRequiredViewAsType(source, R.id.textView_tag, "field 'textView_tag'", TextView.class);
    target.textView_fansNumber = Utils.findRequiredViewAsType(source, R.id.textView_fansNumber, "field 'textView_fansNumber'", TextView.class);
    target.textView_focusNumber = Utils.findRequiredViewAsType(source, R.id.textView_focusNumber, "field 'textView_focusNumber'", TextView.class);
    target.textView_dajianPrice = Utils.findRequiredViewAsType(source, R.id.textView_dajianPrice, "field 'textView_dajianPrice'", TextView.class);
    target.textView_articleCount = Utils.findRequiredViewAsType(source, R.id.textView_articleCount, "field 'textView_articleCount'", TextView.class);
    target.textView_contactHim = Utils.findRequiredViewAsType(source, R.id.textView_contactHim, "field 'textView_contactHim'", TextView.class);
    target.textView_focus = Utils.findRequiredViewAsType(source, R.id.textView_focus, "field 'textView_focus'", TextView.class);
    target.recyclerView_articles = Utils.findRequiredViewAsType(source, R.id.recyclerView_articles, "field 'recyclerView_articles'", RecyclerView.class);
    // This view must still exist in the layout even though the activity hides it.
    target.checkbox_distance = Utils.findRequiredViewAsType(source, R.id.checkbox_distance, "field 'checkbox_distance'", CheckBox.class);
    target.springView_otherUserMainpage = Utils.findRequiredViewAsType(source, R.id.springView_otherUserMainpage, "field 'springView_otherUserMainpage'", SpringView.class);
    target.imageView_wechat = Utils.findRequiredViewAsType(source, R.id.imageView_wechat, "field 'imageView_wechat'", ImageView.class);
    target.imageView_alipay = Utils.findRequiredViewAsType(source, R.id.imageView_alipay, "field 'imageView_alipay'", ImageView.class);
    target.imageView_phone = Utils.findRequiredViewAsType(source, R.id.imageView_phone, "field 'imageView_phone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherMainpageActivity target = this.target;
    // Throws on a repeated call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored reference first; the fields are then set to null through the local copy.
    this.target = null;

    // Leaves the activity holding no views, so code running after unbind sees null fields.
    target.imageView_otherAvator = null;
    target.textView_personName = null;
    target.textView_tag = null;
    target.textView_fansNumber = null;
    target.textView_focusNumber = null;
    target.textView_dajianPrice = null;
    target.textView_articleCount = null;
    target.textView_contactHim = null;
    target.textView_focus = null;
    target.recyclerView_articles = null;
    target.checkbox_distance = null;
    target.springView_otherUserMainpage = null;
    target.imageView_wechat = null;
    target.imageView_alipay = null;
    target.imageView_phone = null;
  }
}

/*
 * Binds the header, tab and pager fields of SellerLeaguerDetailActivity to views by id, and clears
 * them again. The constructors look up each view under a root and assign it to the activity's
 * package-visible field. When only the activity is given, the root is its decor view. unbind
 * reverses the binding once. The object holds its target from construction until unbind, and a
 * second unbind throws.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SellerLeaguerDetailActivity_ViewBinding
  implements Unbinder
{
  private SellerLeaguerDetailActivity target;

  @UiThread
  public SellerLeaguerDetailActivity_ViewBinding(SellerLeaguerDetailActivity activity)
  {
    // The window's decor view is the root, so ids are searched across the whole activity window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SellerLeaguerDetailActivity_ViewBinding(SellerLeaguerDetailActivity target, View view)
  {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message. All fourteen fields are required, including linearLayout4
    // and textView_left4, which setData only hides.
    target.tablayout_leaguerInfo = Utils.findRequiredViewAsType(view, R.id.tablayout_leaguerInfo, "field 'tablayout_leaguerInfo'", TabLayout.class);
    target.viewpager_leaguerInfo = Utils.findRequiredViewAsType(view, R.id.viewpager_leaguerInfo, "field 'viewpager_leaguerInfo'", ViewPager.class);
    target.linearLayout4 = Utils.findRequiredViewAsType(view, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    target.textView_leaguerName = Utils.findRequiredViewAsType(view, R.id.textView_leaguerName, "field 'textView_leaguerName'", TextView.class);
    target.circleImageView_avator = Utils.findRequiredViewAsType(view, R.id.circleImageView_avator, "field 'circleImageView_avator'", CircleImageView.class);
    target.imageView_background = Utils.findRequiredViewAsType(view, R.id.imageView_background, "field 'imageView_background'", SimpleDraweeView.class);
    target.textView_left1 = Utils.findRequiredViewAsType(view, R.id.textView_left1, "field 'textView_left1'", TextView.class);
    target.textView_left2 = Utils.findRequiredViewAsType(view, R.id.textView_left2, "field 'textView_left2'", TextView.class);
    target.textView_left3 = Utils.findRequiredViewAsType(view, R.id.textView_left3, "field 'textView_left3'", TextView.class);
    target.textView_left4 = Utils.findRequiredViewAsType(view, R.id.textView_left4, "field 'textView_left4'", TextView.class);
    target.textView_right1 = Utils.findRequiredViewAsType(view, R.id.textView_right1, "field 'textView_right1'", TextView.class);
    target.textView_right2 = Utils.findRequiredViewAsType(view, R.id.textView_right2, "field 'textView_right2'", TextView.class);
    target.textView_right3 = Utils.findRequiredViewAsType(view, R.id.textView_right3, "field 'textView_right3'", TextView.class);
    target.textView_right4 = Utils.findRequiredViewAsType(view, R.id.textView_right4, "field 'textView_right4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    SellerLeaguerDetailActivity target = this.target;
    // target doubles as the bound flag: null means already unbound, so a repeated call fails here.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the object counts as unbound. Afterwards the activity's view
    // fields are null and must not be read.
    this.target = null;
    target.tablayout_leaguerInfo = null;
    target.viewpager_leaguerInfo = null;
    target.linearLayout4 = null;
    target.textView_leaguerName = null;
    target.circleImageView_avator = null;
    target.imageView_background = null;
    target.textView_left1 = null;
    target.textView_left2 = null;
    target.textView_left3 = null;
    target.textView_left4 = null;
    target.textView_right1 = null;
    target.textView_right2 = null;
    target.textView_right3 = null;
    target.textView_right4 = null;
  }
}

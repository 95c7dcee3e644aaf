/*
 * Assigns the address screen's pager, back image and radio group fields from views found by id.
 * When only the activity is given, it searches the activity window's decor view. unbind sets all
 * three fields back to null. findRequiredViewAsType throws when an id is absent or the view has
 * another type, so the layout has to supply all three ids.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.NoScrollViewPager;

public class ChooseDajianAddressActivity_ViewBinding implements Unbinder {
  private ChooseDajianAddressActivity target;

  @UiThread
  public ChooseDajianAddressActivity_ViewBinding(ChooseDajianAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDajianAddressActivity_ViewBinding(ChooseDajianAddressActivity target, View source) {
    this.target = target;

    target.viewpager_chooseAddress = Utils.findRequiredViewAsType(source, R.id.viewpager_chooseAddress, "field 'viewpager_chooseAddress'", NoScrollViewPager.class);
    target.imageView_backup = Utils.findRequiredViewAsType(source, R.id.imageView_backup, "field 'imageView_backup'", ImageView.class);
    target.radioGroup_address = Utils.findRequiredViewAsType(source, R.id.radioGroup_address, "field 'radioGroup_address'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDajianAddressActivity target = this.target;
    // Because target is cleared first, unbind is single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager_chooseAddress = null;
    target.imageView_backup = null;
    target.radioGroup_address = null;
  }
}

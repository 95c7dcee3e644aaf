/*
 * Binds each view field of ExpertMainpageActivity to the view with the matching id in the layout
 * and releases them again. The constructor fills every field when binding starts, and unbind sets
 * the same fields back to null and may run only once per binding.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class ExpertMainpageActivity_ViewBinding implements Unbinder {
  private ExpertMainpageActivity target;

  @UiThread
  public ExpertMainpageActivity_ViewBinding(ExpertMainpageActivity target) {
    // With no source view given, the lookup starts at the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All bound ids must be present and of the stated type, or binding fails at once instead of
   * leaving a null field.
   */
  @UiThread
  public ExpertMainpageActivity_ViewBinding(ExpertMainpageActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType finds the view by id and casts it to the given class;
    // the quoted field name is only used in the error message when the view is missing or of the
    // wrong type.
    target.textView_userName = Utils.findRequiredViewAsType(source, R.id.textView_userName, "field 'textView_userName'", TextView.class);
    target.textView_userTag = Utils.findRequiredViewAsType(source, R.id.textView_userTag, "field 'textView_userTag'", TextView.class);
    target.textView_fansCount = Utils.findRequiredViewAsType(source, R.id.textView_fansCount, "field 'textView_fansCount'", TextView.class);
    target.textView_viewCount = Utils.findRequiredViewAsType(source, R.id.textView_viewCount, "field 'textView_viewCount'", TextView.class);
    target.textView_area = Utils.findRequiredViewAsType(source, R.id.textView_area, "field 'textView_area'", TextView.class);
    target.textView_aboutMe = Utils.findRequiredViewAsType(source, R.id.textView_aboutMe, "field 'textView_aboutMe'", TextView.class);
    target.textView_focusStatue = Utils.findRequiredViewAsType(source, R.id.textView_focusStatue, "field 'textView_focusStatue'", TextView.class);
    target.textView_checkIntroduce = Utils.findRequiredViewAsType(source, R.id.textView_checkIntroduce, "field 'textView_checkIntroduce'", TextView.class);
    target.linearLayout_addFocus = Utils.findRequiredViewAsType(source, R.id.linearLayout_addFocus, "field 'linearLayout_addFocus'", LinearLayout.class);
    target.linearLayout_chat = Utils.findRequiredViewAsType(source, R.id.linearLayout_chat, "field 'linearLayout_chat'", LinearLayout.class);
    target.linearLayout_pointNow = Utils.findRequiredViewAsType(source, R.id.linearLayout_pointNow, "field 'linearLayout_pointNow'", LinearLayout.class);
    target.linearLayout_bottomFunction = Utils.findRequiredViewAsType(source, R.id.linearLayout_bottomFunction, "field 'linearLayout_bottomFunction'", LinearLayout.class);
    target.imageView_expertImage = Utils.findRequiredViewAsType(source, R.id.imageView_expertImage, "field 'imageView_expertImage'", ImageView.class);
    target.imageView_expertTag = Utils.findRequiredViewAsType(source, R.id.imageView_expertTag, "field 'imageView_expertTag'", ImageView.class);
    // The id and field both carry the spelling radioGroup_experet, which must stay in step with
    // the layout and the activity field.
    target.radioGroup_experet = Utils.findRequiredViewAsType(source, R.id.radioGroup_experet, "field 'radioGroup_experet'", RadioGroup.class);
    target.recyclerView_expert = Utils.findRequiredViewAsType(source, R.id.recyclerView_expert, "field 'recyclerView_expert'", RecyclerView.class);
    target.springView_expertMainpage = Utils.findRequiredViewAsType(source, R.id.springView_expertMainpage, "field 'springView_expertMainpage'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertMainpageActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    // Nulls every field set in the constructor so the activity keeps no view references after
    // unbinding.
    target.textView_userName = null;
    target.textView_userTag = null;
    target.textView_fansCount = null;
    target.textView_viewCount = null;
    target.textView_area = null;
    target.textView_aboutMe = null;
    target.textView_focusStatue = null;
    target.textView_checkIntroduce = null;
    target.linearLayout_addFocus = null;
    target.linearLayout_chat = null;
    target.linearLayout_pointNow = null;
    target.linearLayout_bottomFunction = null;
    target.imageView_expertImage = null;
    target.imageView_expertTag = null;
    target.radioGroup_experet = null;
    target.recyclerView_expert = null;
    target.springView_expertMainpage = null;
  }
}

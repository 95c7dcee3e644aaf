/*
 * Binds MyServersActivity's seven annotated view fields to views in a layout tree and later clears
 * them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one accepts any root view. unbind sets every field back to null and may run only
 * once per binding.
 */
package com.renritix.dajian.view.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;

public class MyServersActivity_ViewBinding implements Unbinder {

    private MyServersActivity target;

    @UiThread
    public MyServersActivity_ViewBinding(MyServersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServersActivity_ViewBinding(MyServersActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType looks up each id under source and casts the view. It throws an
        // exception naming the field when the view is missing or of another type, so the layout
        // must contain all seven ids with matching view classes.
        target.relativLayout_directServers = Utils.findRequiredViewAsType(source, R.id.relativLayout_directServers, "field 'relativLayout_directServers'", RelativeLayout.class);
        target.relativLayout_indirectServers = Utils.findRequiredViewAsType(source, R.id.relativLayout_indirectServers, "field 'relativLayout_indirectServers'", RelativeLayout.class);
        target.textView_totalServers = Utils.findRequiredViewAsType(source, R.id.textView_totalServers, "field 'textView_totalServers'", TextView.class);
        target.textView_directServers = Utils.findRequiredViewAsType(source, R.id.textView_directServers, "field 'textView_directServers'", TextView.class);
        target.textView_indirectServers = Utils.findRequiredViewAsType(source, R.id.textView_indirectServers, "field 'textView_indirectServers'", TextView.class);
        target.radioGroup_datePeriod = Utils.findRequiredViewAsType(source, R.id.radioGroup_datePeriod, "field 'radioGroup_datePeriod'", RadioGroup.class);
        target.imageView_calendar = Utils.findRequiredViewAsType(source, R.id.imageView_calendar, "field 'imageView_calendar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyServersActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativLayout_directServers = null;
        target.relativLayout_indirectServers = null;
        target.textView_totalServers = null;
        target.textView_directServers = null;
        target.textView_indirectServers = null;
        target.radioGroup_datePeriod = null;
        target.imageView_calendar = null;
    }
}

/*
 * Fills the activity's two view fields from its layout and clears them again. With no view
 * argument, the lookup starts at the window's decor view. Each Utils.findRequiredViewAsType call
 * throws if the id is missing or the view has another type. unbind works only once: it drops the
 * target and nulls both fields, so a second call throws IllegalStateException.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renritix.dajian.R;
import com.renritix.dajian.view.widget.NoScrollViewPager;

public class ClientMyEvaluationsActivity_ViewBinding implements Unbinder {
	private ClientMyEvaluationsActivity target;
	
	@UiThread
	public ClientMyEvaluationsActivity_ViewBinding(ClientMyEvaluationsActivity target){
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ClientMyEvaluationsActivity_ViewBinding(ClientMyEvaluationsActivity target, View source){
		this.target = target;
		
		target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
		target.tabLayout_evaluations = Utils.findRequiredViewAsType(source, R.id.tabLayout_evaluations, "field 'tabLayout_evaluations'", TabLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind(){
		ClientMyEvaluationsActivity target = this.target;
		if(target == null){
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.noScrollViewPager = null;
		target.tabLayout_evaluations = null;
	}
}

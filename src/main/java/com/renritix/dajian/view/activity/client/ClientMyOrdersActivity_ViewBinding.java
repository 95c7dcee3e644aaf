/*
 * Finds the pager and tab views by id, starting at the window's decor view when no view is given,
 * and stores them in the activity's fields. Each lookup throws if the id is missing or the type
 * differs. unbind clears both fields and the target, and throws IllegalStateException if it is
 * called a second time.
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

public class ClientMyOrdersActivity_ViewBinding implements Unbinder {
	private ClientMyOrdersActivity target;
	
	@UiThread
	public ClientMyOrdersActivity_ViewBinding(ClientMyOrdersActivity target){
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ClientMyOrdersActivity_ViewBinding(ClientMyOrdersActivity target, View source){
		this.target = target;
		
		target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.noScrollViewPager, "field 'noScrollViewPager'", NoScrollViewPager.class);
		target.tabLayout_orders = Utils.findRequiredViewAsType(source, R.id.tabLayout_orders, "field 'tabLayout_orders'", TabLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind(){
		ClientMyOrdersActivity target = this.target;
		if(target == null){
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		
		target.noScrollViewPager = null;
		target.tabLayout_orders = null;
	}
}

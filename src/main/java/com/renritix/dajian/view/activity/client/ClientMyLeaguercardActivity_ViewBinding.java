/*
 * Looks up the SpringView and RecyclerView by id and stores them in the activity's fields, then
 * clears them on unbind. With no view argument, the search starts at the window's decor view. Each
 * lookup throws if the id is missing or the view is not of the field's type.
 */
package com.renritix.dajian.view.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.R;

public class ClientMyLeaguercardActivity_ViewBinding implements Unbinder {
	private ClientMyLeaguercardActivity target;
	
	@UiThread
	public ClientMyLeaguercardActivity_ViewBinding(ClientMyLeaguercardActivity target){
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ClientMyLeaguercardActivity_ViewBinding(ClientMyLeaguercardActivity target, View source){
		this.target = target;
		
		target.springView_cards = Utils.findRequiredViewAsType(source, R.id.springView_cards, "field 'springView_cards'", SpringView.class);
		target.recyclerView_cards = Utils.findRequiredViewAsType(source, R.id.recyclerView_cards, "field 'recyclerView_cards'", RecyclerView.class);
	}
	
	@Override
	@CallSuper
	public void unbind(){
		ClientMyLeaguercardActivity target = this.target;
		if(target == null){
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target before nulling the fields is what makes a second unbind throw
		// IllegalStateException instead of running again.
		this.target = null;
		
		target.springView_cards = null;
		target.recyclerView_cards = null;
	}
}

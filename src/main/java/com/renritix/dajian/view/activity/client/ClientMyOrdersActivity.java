/*
 * Shows four order lists as pages of a NoScrollViewPager with matching tabs; each page is an
 * AllOrdersFragment built with its own position, 0 to 3. initView creates fragmentList, then
 * initFragments fills it, sets the pager adapter and links the TabLayout. The titles array gives
 * each tab its label by the same index.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.client.AllOrdersFragment;
import com.renritix.dajian.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ClientMyOrdersActivity extends BaseActivity{
	
	@BindView(R.id.noScrollViewPager) NoScrollViewPager noScrollViewPager;
	@BindView(R.id.tabLayout_orders) TabLayout tabLayout_orders;
	
	private List<Fragment> fragmentList;
	/**
	 * One label per page: titles[i] goes with AllOrdersFragment.newInstance(i), so adding a page
	 * means extending both.
	 */
	private String[]   titles = {"全部订单", "待付款", "可使用", "已使用"};
	
	
	public static void start(Context context){
		Intent intent = new Intent(context, ClientMyOrdersActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	protected void injectActivity(ActivityComponent activityComponent){
		activityComponent.inject(this);
	}
	
	@Override
	protected void initView(){
		setTitleLayout("我的订单");
		fragmentList = new ArrayList<>();
		initFragments();
	}
	
	private void initFragments(){
		if(fragmentList.size() > 0){
			// Returns early if pages were already added, so the adapter and tabs are not set up
			// twice.
			return;
		}
		// Each fragment receives its own tab position, 0 to 3, as its only argument.
		fragmentList.add(AllOrdersFragment.newInstance(0));
		fragmentList.add(AllOrdersFragment.newInstance(1));
		fragmentList.add(AllOrdersFragment.newInstance(2));
		fragmentList.add(AllOrdersFragment.newInstance(3));
		SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
		noScrollViewPager.setAdapter(adapter);
		// With four pages, a limit of 2 keeps up to two pages on either side of the current one.
		// For example, on page 0, pages 1 and 2 stay alive and page 3 may be destroyed.
		noScrollViewPager.setOffscreenPageLimit(2);
		tabLayout_orders.setupWithViewPager(noScrollViewPager);
		tabLayout_orders.setTabMode(TabLayout.MODE_FIXED);
		tabLayout_orders.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.lightYellow));
		tabLayout_orders.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));
		// Tabs are relabelled after setupWithViewPager. getTabAt returns null past the last tab,
		// so these four calls need all four pages to be present.
		tabLayout_orders.getTabAt(0).setText(titles[0]);
		tabLayout_orders.getTabAt(1).setText(titles[1]);
		tabLayout_orders.getTabAt(2).setText(titles[2]);
		tabLayout_orders.getTabAt(3).setText(titles[3]);
		
	}
	
	@Override
	protected int setMainLayout() {
		return R.layout.activity_client_my_orders;
	}
}

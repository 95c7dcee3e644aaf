/*
 * Shows two evaluation lists, from UnevaluateEvaluationsFragment and EvaluatedEvaluationsFragment,
 * as pages of a NoScrollViewPager linked to a TabLayout. start opens the screen with a plain
 * Intent. initView must create fragmentList before calling initFragments, because initFragments
 * reads the list's size before it adds the pages, sets the pager adapter and styles the tabs.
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
import com.renritix.dajian.view.fragment.client.EvaluatedEvaluationsFragment;
import com.renritix.dajian.view.fragment.client.UnevaluateEvaluationsFragment;
import com.renritix.dajian.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ClientMyEvaluationsActivity extends BaseActivity{
	
	@BindView(R.id.noScrollViewPager) NoScrollViewPager noScrollViewPager;
	@BindView(R.id.tabLayout_evaluations) TabLayout tabLayout_evaluations;
	
	private List<Fragment> fragmentList;
	/**
	 * Tab labels in page order: titles[0] goes with the first fragment added and titles[1] with
	 * the second, so the array and the fragment list must keep the same length and order.
	 */
	private String[]   titles = {"待评价", "已评价"};
	
	
	public static void start(Context context){
		Intent intent = new Intent(context, ClientMyEvaluationsActivity.class);
		context.startActivity(intent);
	}
	
	@Override
	protected void injectActivity(ActivityComponent activityComponent){
		activityComponent.inject(this);
	}
	
	@Override
	protected void initView(){
		setTitleLayout("我的评价");
		fragmentList = new ArrayList<>();
		initFragments();
	}
	
	private void initFragments(){
		// Guards against adding the pages twice: if the list already holds fragments, the adapter
		// and tabs are left as they are.
		if(fragmentList.size() > 0){
			return;
		}
		fragmentList.add(UnevaluateEvaluationsFragment.newInstance());
		fragmentList.add(EvaluatedEvaluationsFragment.newInstance());
		SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
		noScrollViewPager.setAdapter(adapter);
		// With only two pages, a limit of 2 keeps both fragments alive while the other page is
		// shown.
		noScrollViewPager.setOffscreenPageLimit(2);
		tabLayout_evaluations.setupWithViewPager(noScrollViewPager);
		tabLayout_evaluations.setTabMode(TabLayout.MODE_FIXED);
		tabLayout_evaluations.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.lightYellow));
		tabLayout_evaluations.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.lightYellow));
		// Labels are set again after setupWithViewPager has built the tabs from the adapter;
		// getTabAt returns null past the last tab, so these calls need both pages to be present.
		tabLayout_evaluations.getTabAt(0).setText(titles[0]);
		tabLayout_evaluations.getTabAt(1).setText(titles[1]);

	}

	@Override
	protected int setMainLayout() {
		return R.layout.activity_client_my_evaluations;
	}
}

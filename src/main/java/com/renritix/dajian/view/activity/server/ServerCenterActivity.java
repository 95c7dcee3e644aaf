/*
 * Hosts a two-page pager, income and "me", under a tab strip with icon selectors, and hides the
 * base title bar. initView finds both views with findViewById rather than through bindings.
 * initFragments then fills the page list once and links the tabs to the pager.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.server.ChannelIncomesFragment;
import com.renritix.dajian.view.fragment.server.ChannelInformationFragment;

import java.util.ArrayList;
import java.util.List;

public class ServerCenterActivity extends BaseActivity {

    /**
     * Both views are assigned in initView and are null until it runs.
     */
    ViewPager viewpager_traderCenter;
    TabLayout tablayout_traderCenter;

    //标题
    private String[] titles = new String[]{"营收","我的"};
    /**
     * Kept in the same order as titles: index 0 is the income page and index 1 the information
     * page.
     */
    private List<Fragment> fragmentList;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ServerCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_trader_center;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        viewpager_traderCenter = (ViewPager) findViewById(R.id.viewpager_traderCenter);
        tablayout_traderCenter = (TabLayout) findViewById(R.id.tablayout_traderCenter);
        fragmentList = new ArrayList<>();
        initFragments();
    }

    //初始化
    private void initFragments() {


        // initView creates a fresh list just before calling this, so the guard only stops a
        // repeated call from adding duplicate pages.
        if (fragmentList.size() > 0) {
            return;
        }

        fragmentList.add(ChannelIncomesFragment.newInstance());
        fragmentList.add(ChannelInformationFragment.newInstance());


        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);

        viewpager_traderCenter.setAdapter(adapter);
        // A limit of 2 is more than the two pages, so both fragments stay alive.
        viewpager_traderCenter.setOffscreenPageLimit(2);
        tablayout_traderCenter.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.colorAccent));
        tablayout_traderCenter.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // setupWithViewPager rebuilds the tabs from the adapter, so the icons and text must be set
        // afterwards, as the next two lines do. getTabAt returns null for an index the adapter
        // does not provide.
        tablayout_traderCenter.setupWithViewPager(viewpager_traderCenter);
        tablayout_traderCenter.getTabAt(0).setIcon(R.drawable.income_selector).setText(titles[0]);
        tablayout_traderCenter.getTabAt(1).setIcon(R.drawable.me_selector).setText(titles[1]);

    }
}

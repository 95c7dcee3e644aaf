/*
 * Hosts two fragment pages in a ViewPager with a fixed tab strip. initView hides the title bar,
 * finds the pager and the tabs and then calls initFragments. initFragments builds the fragments,
 * attaches the adapter and links the tabs to the pager. It then sets each tab's icon and text. The
 * order of the titles array and of fragmentList must agree, because the adapter and the tab setup
 * read both by position.
 */
package com.renritix.dajian.view.activity.seller;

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
import com.renritix.dajian.view.fragment.seller.SellerCashFragment;
import com.renritix.dajian.view.fragment.seller.SellerCenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家中心：收款、我的两个页面。订单在"我的"里进入 SellerOrdersActivity。
 */
public class TraderCenterActivity extends BaseActivity {

    /**
     * Found in initView before initFragments runs, which needs both.
     */
    ViewPager viewpager_traderCenter;
    TabLayout tablayout_traderCenter;

    //标题
    private String[] titles = {"收款", "我的"};
    private List<Fragment> fragmentList;

    public static void start(Context context) {
        Intent intent = new Intent(context, TraderCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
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

    /**
     * 初始化fragment及Adapter
     */
    private void initFragments() {
        // initView creates a new empty list just before this call, so the guard only skips work if
        // the method runs again on an already filled list.
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(SellerCashFragment.newInstance());
        fragmentList.add(SellerCenterFragment.newInstance());

        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        viewpager_traderCenter.setAdapter(pagerAdapter);
        // With a limit of 2 and only two pages, both fragments stay alive when the user switches
        // tabs.
        viewpager_traderCenter.setOffscreenPageLimit(2);

        tablayout_traderCenter.setTabMode(TabLayout.MODE_FIXED);
        tablayout_traderCenter.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.colorAccent));
        //设置无色，隐藏横线
        tablayout_traderCenter.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        // Linking to the pager rebuilds the tabs from the adapter, so any tab settings made
        // earlier would be lost; that is why icons are set afterwards.
        tablayout_traderCenter.setupWithViewPager(viewpager_traderCenter);

        // getTabAt(0) and getTabAt(1) exist because the adapter has two pages; the selector
        // drawables supply the selected and unselected icon states.
        tablayout_traderCenter.getTabAt(0).setIcon(R.drawable.cash_selector).setText(titles[0]);
        tablayout_traderCenter.getTabAt(1).setIcon(R.drawable.me_selector).setText(titles[1]);
    }
}

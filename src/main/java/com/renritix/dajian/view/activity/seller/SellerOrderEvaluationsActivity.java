/*
 * Shows a seller's order evaluations in two tabs over a NoScrollViewPager, with
 * SellerUnevaluateFragment on the first tab and SellerAllEvaluationsFragment on the second.
 * initView creates the fragment list and then builds the pager adapter and the TabLayout. start
 * opens the screen from any Context without extras.
 */
package com.renritix.dajian.view.activity.seller;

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
import com.renritix.dajian.view.fragment.seller.SellerAllEvaluationsFragment;
import com.renritix.dajian.view.fragment.seller.SellerUnevaluateFragment;
import com.renritix.dajian.view.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class SellerOrderEvaluationsActivity extends BaseActivity {

    @BindView(R.id.noScrollViewPager)
    NoScrollViewPager noScrollViewPager;

    @BindView(R.id.tabLayout_evaluations)
    TabLayout tabLayout_evaluations;

    private List<Fragment> fragmentList;
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_order_evaluations;
    }

    @Override
    protected void initView() {
        setTitleLayout("评价");
        //集合对象的实例化
        fragmentList=new ArrayList<>();
        initFragments();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, SellerOrderEvaluationsActivity.class));
    }


    /**
     * Tab titles in the same order as fragmentList: index 0 pairs with SellerUnevaluateFragment
     * and index 1 with SellerAllEvaluationsFragment.
     */
    private String[] titles={"未回复","全部"};

    private void initFragments() {
        // Returns early when fragments are already in the list, so a repeat call adds no duplicate
        // pages or adapters.
        if(fragmentList.size()>0){
            return;
        }
        fragmentList.add(SellerUnevaluateFragment.newInstance());
        fragmentList.add(SellerAllEvaluationsFragment.newInstance());
        //实例化FragmentPagerAdapter数据
        SimpleFragmentPagerAdapter simpleFragmentPagerAdapter=new SimpleFragmentPagerAdapter(getSupportFragmentManager(),this,fragmentList,titles);
        // The adapter receives the fragments and titles together, so they must stay the same
        // length and in the same order.
        noScrollViewPager.setAdapter(simpleFragmentPagerAdapter);
        //设置预加载范围
        noScrollViewPager.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from the adapter's pages. The mode, colours and
        // texts below are therefore applied to those tabs afterwards.
        tabLayout_evaluations.setupWithViewPager(noScrollViewPager);
        tabLayout_evaluations.setTabMode(TabLayout.MODE_FIXED);
        //设置文字颜色
        tabLayout_evaluations.setTabTextColors(ContextCompat.getColor(this, R.color.black),ContextCompat.getColor(this,R.color.lightYellow));
        //设置TabLayout下划线颜色
        tabLayout_evaluations.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.lightYellow));
        //添加文字
        tabLayout_evaluations.getTabAt(0).setText(titles[0]);
        // getTabAt(1) exists only because the adapter has two pages; adding or removing a fragment
        // means these title lines must change as well.
        tabLayout_evaluations.getTabAt(1).setText(titles[1]);
    }
}

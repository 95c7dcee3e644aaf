/*
 * Hosts the staff home screen: three fragments (collecting payment, orders, and the staff's own
 * page) in a ViewPager driven by a TabLayout. initView finds both views, and initFragments then
 * builds the fragments, the adapter and the tab styling in one pass. The titles array and the
 * fragment list are matched by index, so position 0 is the payment page, 1 is orders and 2 is the
 * personal page.
 */
package com.renritix.dajian.view.activity.staff;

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
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;
import com.renritix.dajian.view.fragment.staff.StaffOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class StaffCenterActivity extends BaseActivity{
    private String[] titles = {"收款","订单","我的"};
    private List<Fragment> fragmentList;

    ViewPager viewpager_staffCenter;
    TabLayout tablayout_staffCenter;
    /**
     * Starts the screen from any context and passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StaffCenterActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        viewpager_staffCenter = findViewById(R.id.viewpager_staffCenter);
        tablayout_staffCenter = findViewById(R.id.tablayout_staffCenter);
        fragmentList = new ArrayList<>();
        initFragments();
    }

    /**
     * 初始化fragment及Adapter
     */
    private void initFragments() {
        if (fragmentList.size() > 0) {
            return;
        }
        // Insertion order fixes the page positions and must stay aligned with titles and with the
        // three getTabAt calls below.
        fragmentList.add(SellerCashFragment.newInstance());
        fragmentList.add(StaffOrderFragment.newInstance());
        fragmentList.add(StaffCenterFragment.newInstance());

        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        viewpager_staffCenter.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every other page alive around the current one: from
        // page 0, both 1 and 2 are retained. No fragment is therefore torn down while switching
        // tabs.
        viewpager_staffCenter.setOffscreenPageLimit(2);

        tablayout_staffCenter.setTabMode(TabLayout.MODE_FIXED);
        tablayout_staffCenter.setTabTextColors(ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.colorAccent));

        //设置无色，隐藏横线
        tablayout_staffCenter.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));
        tablayout_staffCenter.setupWithViewPager(viewpager_staffCenter);

        // Tabs exist only after setupWithViewPager creates them from the adapter, so these
        // getTabAt calls must follow it. The selector icons follow each tab's selected state.
        tablayout_staffCenter.getTabAt(0).setIcon(R.drawable.cash_selector).setText(titles[0]);
        tablayout_staffCenter.getTabAt(1).setIcon(R.drawable.order_selector).setText(titles[1]);
        tablayout_staffCenter.getTabAt(2).setIcon(R.drawable.me_selector).setText(titles[2]);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_center;
    }
}

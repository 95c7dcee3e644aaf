/*
 * Shows a seller summary with four tabbed seller lists and a filter dialog. initView registers the
 * click and tab listeners and asks ServerPresenter for seller counts. The presenter answers
 * through getServerSellerInformationSuc or onFail. A successful answer fills the three total
 * counters, appends each tab's count to its title, and only then builds the fragments and pager,
 * so the tabs appear once data arrives. Tab selection keeps fragmentIndex current, and a filter
 * choice is posted on the default EventBus with that index.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SimpleFragmentPagerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.channel.ServerSellerInformationBean;
import com.renritix.dajian.event.FilterSellerEvent;
import com.renritix.dajian.listener.SellerFilterListener;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerSellerInformationView;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.fragment.server.CheckingSellersFragment;
import com.renritix.dajian.view.fragment.server.DeniedSellersFragment;
import com.renritix.dajian.view.fragment.server.OpenedSellersFragment;
import com.renritix.dajian.view.fragment.server.UndealSellersFragment;
import com.renritix.dajian.view.widget.NoScrollViewPager;
import com.renritix.dajian.view.widget.dialog.FitSellerDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ServerSellersActivity extends BaseActivity implements SellerFilterListener, View.OnClickListener, TabLayout.OnTabSelectedListener, ServerSellerInformationView {
    @BindView(R.id.noScrollViewPager)
    NoScrollViewPager noScrollViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.textView_filter)
    TextView textView_filter;
    @BindView(R.id.textView_totalSellers)
    TextView textView_totalSellers;
    @BindView(R.id.textView_directMerchantCount)
    TextView textView_directMerchantCount;
    @BindView(R.id.textView_indirectMerchantCount)
    TextView textView_indirectMerchantCount;

    /**
     * Stays empty until the first successful info response; initFragments treats a non-empty list
     * as a sign that the pager is already built.
     */
    private List<Fragment> fragmentList;
    /**
     * Base titles in pager order; getServerSellerInformationSuc overwrites each entry with the
     * same text plus a count in parentheses before the adapter reads the array.
     */
    private String[] titles = new String[]{"营业中", "待办理", "审核中", "驳回"};

    private FitSellerDialog fitSellerDialog;

    /**
     * Starts at 0 and changes only in onTabSelected; onFilter sends it so the receiver can tell
     * which list the filter targets.
     */
    private int fragmentIndex;


    @Inject
    ServerPresenter serverPresenter;


    public static void start(Context context) {
        Intent intent = new Intent(context, ServerSellersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_server_sellers;
    }

    @Override
    protected void initView() {
        setTitleLayout("我的商户");
        fragmentList = new ArrayList<>();

        textView_filter.setOnClickListener(this);
        tabLayout.setOnTabSelectedListener(this);

        // The pager is not set up here; it waits for the response handled in
        // getServerSellerInformationSuc.
        getServerSellerInfo();


    }

    private void getServerSellerInfo() {
        serverPresenter.getServerSellerInformation(MyApplication.getInstance().getToken(), this);
    }

    private void initFragments() {
        // Stops a second successful response from adding four more fragments and a new adapter.
        if (fragmentList.size() > 0) {
            return;
        }
        fragmentList.add(OpenedSellersFragment.newInstance());
        fragmentList.add(UndealSellersFragment.newInstance());
        fragmentList.add(CheckingSellersFragment.newInstance());
        fragmentList.add(DeniedSellersFragment.newInstance());

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, fragmentList, titles);
        noScrollViewPager.setAdapter(adapter);
        // Keeps up to two pages alive on each side of the current page, instead of the default of
        // one.
        noScrollViewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(noScrollViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.grayLight), ContextCompat.getColor(this, R.color.lightYellow));
        // With a transparent indicator, the selected tab is shown only by its text colour:
        // lightYellow against grayLight.
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.transparent));

        // Sets the texts again after setupWithViewPager; getTabAt(0) to getTabAt(3) find tabs here
        // because the adapter was just given four pages.
        tabLayout.getTabAt(0).setText(titles[0]);
        tabLayout.getTabAt(1).setText(titles[1]);
        tabLayout.getTabAt(2).setText(titles[2]);
        tabLayout.getTabAt(3).setText(titles[3]);
    }


    /**
     * The window is set up after the first show(): it is pinned to the bottom, made full width and
     * content height, and given an empty BitmapDrawable in place of the default background. Later
     * calls only show the same dialog.
     */
    private void showFilterDialog() {
        if (fitSellerDialog == null) {
            fitSellerDialog = new FitSellerDialog(this);
            fitSellerDialog.setCanceledOnTouchOutside(true);
            fitSellerDialog.setCancelable(true);

            fitSellerDialog.setSellerFilterListener(this);

            fitSellerDialog.show();
            Window dialogWindow = fitSellerDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            fitSellerDialog.show();
        }
    }

    /**
     * For example, filtering while the third tab is selected posts FilterSellerEvent(2, index,
     * type).
     */
    @Override
    public void onFilter(int index, int type) {
        // Forward the filter choice to the fragment of the currently selected tab
        EventBus.getDefault().post(new FilterSellerEvent(fragmentIndex, index, type));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_filter:
                showFilterDialog();
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position is 0-based in pager order, so selecting the last tab stores 3.
        fragmentIndex = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void getServerSellerInformationSuc(ServerSellerInformationBean serverSellerInformationBean) {
        // A null bean leaves the counters untouched and builds no fragments, so the pager stays
        // empty.
        if (serverSellerInformationBean != null) {
            textView_totalSellers.setText(serverSellerInformationBean.getAll_merchant_count() + "");
            textView_directMerchantCount.setText(serverSellerInformationBean.getDirect_merchant_count() + "");
            textView_indirectMerchantCount.setText(serverSellerInformationBean.getIndirect_merchant_count() + "");

            // Each title is rebuilt from its base text, so counts never pile up. For example, a
            // type-one count of 12 makes titles[0] the base text followed by "(12)".
            titles[0] = "营业中(" + serverSellerInformationBean.getMerchant_type_one_count() + ")";
            titles[1] = "待办理(" + serverSellerInformationBean.getMerchant_type_two_count() + ")";
            titles[2] = "审核中(" + serverSellerInformationBean.getMerchant_type_three_count() + ")";
            titles[3] = "驳回(" + serverSellerInformationBean.getMerchant_type_four_count() + ")";

            // Titles are updated before this call, so the first build hands the counted titles to
            // the adapter and tabs.
            initFragments();
        }
    }

    @Override
    public void onFail(String msg) {
        // Only shows the message; no retry is made, and the tabs stay unbuilt if no success came
        // earlier.
        Toasty.error(this, msg).show();


    }
}

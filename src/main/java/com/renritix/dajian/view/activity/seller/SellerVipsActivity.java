/*
 * Shows a merchant's member list one page at a time, filtered by card type, with today's
 * new-member count and the total count above it. Spinner selection, pull-to-refresh and load-more
 * all reach getVips, which asks MerchantPresenter for one page using the current cardType and
 * currentPage. Results come back through getSellerLeaguersSuc, which stores maxPage and appends
 * the page to vips, the list the adapter displays. Refresh clears vips and resets to page 1 before
 * fetching, so pages only pile up in order after a reset. Tapping a row opens its detail, and
 * tapping the statistics area opens the statistics screen.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.LeaguerTypeAdapter;
import com.renritix.dajian.adapter.seller.SellerVipAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.SellerLeaguersBean;
import com.renritix.dajian.entity.merchant.SellerVipBean;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SellerVipsView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SellerVipsActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, AdapterView.OnItemSelectedListener, BaseQuickAdapter.OnItemClickListener, SellerVipsView {
    //                                      全部    折扣卡   储值卡  次卡    时效卡
    private static final String[] cardTypes = {"全部","折扣卡","储值卡","次卡","时效卡"};
    @BindView(R.id.spinner_leaguerType)
    Spinner spinner_leaguerType;
    @BindView(R.id.textView_todayAdd)
    TextView textView_todayAdd;
    @BindView(R.id.textView_vipCount)
    TextView textView_vipCount;
    @BindView(R.id.frameLayout_statistics)
    FrameLayout frameLayout_statistics;
    @BindView(R.id.springView_vips)
    SpringView springView_vips;
    @BindView(R.id.recyclerView_vips)
    RecyclerView recyclerView_vips;
    /**
     * Backing list of sellerVipAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so assigning a new list would leave the adapter showing the old one.
     */
    List<SellerVipBean> vips;
    SellerVipAdapter sellerVipAdapter;
    /**
     * 1-based number of the last page requested; maxPage stays 0 until the first successful
     * response.
     */
    private int currentPage = 1;
    private int maxPage;
    /**
     * Selected Spinner position sent as the card-type filter, so the first entry is sent as "0".
     */
    private int cardType;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerVipsActivity.class);
        context.startActivity(intent);
    }

    @Inject
    MerchantPresenter merchantPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_vips;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.leaguerList));
        vips = new ArrayList<SellerVipBean>();
        initRecycler();
        initSpringView();
        initSpinner();
        frameLayout_statistics.setOnClickListener(this);
    }

    private void initRecycler() {
        sellerVipAdapter = new SellerVipAdapter(R.layout.adapter_seller_vip, vips);
        sellerVipAdapter.setOnItemClickListener(this);
        recyclerView_vips.setAdapter(sellerVipAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_vips.setLayoutManager(manager);
        recyclerView_vips.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_vips.setListener(this);
        springView_vips.setHeader(new DefaultHeader(this));
        springView_vips.setFooter(new DefaultFooter(this));
    }

    /**
     * The order of these entries fixes the cardType values, since the selected position is sent to
     * the server unchanged.
     */
    private void initSpinner() {
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("折扣卡");
        list.add("储值卡");
        list.add("次卡");
        list.add("时效卡");
        LeaguerTypeAdapter arrayAdapter = new LeaguerTypeAdapter(this,list);
        spinner_leaguerType.setAdapter(arrayAdapter);
        spinner_leaguerType.setOnItemSelectedListener(this);
    }

    /**
     * The numbers are sent as strings; with cardType 2 and currentPage 3 the request carries "2"
     * and "3".
     */
    private void getVips() {
        merchantPresenter.getSellerLeaguers(MyApplication.getInstance().getToken(), "" + cardType, "" + currentPage, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.frameLayout_statistics) {
            SellerLeaguersStatisticsActivity.start(this);
        }
    }

    /**
     * The reset runs one second after the pull, then ends the header animation. It clears vips and
     * notifies the adapter before fetching page 1, so the new page is not appended after rows from
     * the old filter.
     */
    @Override
    public void onRefresh() {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_vips.onFinishFreshAndLoad();
                vips.clear();
                sellerVipAdapter.notifyDataSetChanged();
                currentPage = 1;
                getVips();
            }
        }, 1000);
    }

    /**
     * Fetches the next page only while currentPage is below maxPage; with maxPage 3 and
     * currentPage 3 it shows the no-more-data toast instead. Before any success maxPage is 0, so
     * load-more only shows the toast.
     */
    @Override
    public void onLoadmore() {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_vips.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getVips();
                } else {
                    Toasty.error(SellerVipsActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes vips directly, which matches the rows because the adapter was built on
        // this same list.
        SellerVipBean vipBean = vips.get(position);
        if (vipBean != null) {
            SellerLeaguerDetailActivity.start(this, vipBean.getCardType(), vipBean.getId() + "");
        }
    }

    /**
     * Any selection switches the filter and reloads from page 1. This includes the selection the
     * Spinner reports when it is first laid out, and initView fetches nothing itself, so this is
     * how the first page arrives.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        cardType = position;
        onRefresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * A null bean is ignored, leaving maxPage and the list as they were.
     */
    @Override
    public void getSellerLeaguersSuc(SellerLeaguersBean bean) {
        if (bean != null) {
            maxPage = bean.getMaxPage();
            setData(bean);
        }
    }

    /**
     * Undoes the increment made by onLoadmore, so after a failed page 2 the next load-more asks
     * for page 2 again; page 1 is never lowered.
     */
    @Override
    public void getSellerLeaguersFail(String message) {
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, message).show();
    }

    /**
     * The counts are overwritten on every page while members are appended, so a new filter depends
     * on onRefresh having cleared vips first.
     */
    private void setData(SellerLeaguersBean bean) {
        textView_todayAdd.setText(bean.getTodayCount() + "");
        textView_vipCount.setText(bean.getAllCount() + "");
        List<SellerVipBean> newList = bean.getMerchantList();
        if (vips != null) {
            vips.addAll(newList);
            sellerVipAdapter.notifyDataSetChanged();
        }
    }
}

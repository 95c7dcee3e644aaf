/*
 * Shows one category of the merchant's members as a paged list with pull-to-refresh and load-more.
 * The category arrives as the "type" extra, holding one of four constants. It picks the title and
 * which presenter call getLeaguers makes. The presenter calls back on the matching *Suc method,
 * which records maxPage and appends that page's members to the list shared with the adapter, or on
 * getMerchantLeaguersFail. currentPage and maxPage hold the paging state: refresh resets it to
 * page 1, load-more advances it, and a failure steps it back.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.SellerLeaguerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ActiveMembersBean;
import com.renritix.dajian.entity.BaseLeaguer;
import com.renritix.dajian.entity.MerchantActiveLeaguersBean;
import com.renritix.dajian.entity.MerchantLatentActiveLeaguersBean;
import com.renritix.dajian.entity.MerchantLoseLeaguersBean;
import com.renritix.dajian.entity.MerchantOtherLeaguersBean;
import com.renritix.dajian.entity.OtherMembers;
import com.renritix.dajian.entity.PotentialActiveMembers;
import com.renritix.dajian.entity.PotentialLoseMembers;
import com.renritix.dajian.presenter.merchant.MerchantLeaguerListView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家 - 某一类会员的分页列表，类别由 "type" 传入（已激活、其他、潜在、潜在流失）
 */
public class SellerLeaguerListActivity extends BaseActivity implements MerchantLeaguerListView, SpringView.OnFreshListener {
    /**
     * These four values are what start must pass as type; any other value leaves the title null
     * and sends no request.
     */
    public static final String OTHER_LEAGUER = "otherLeaguer";
    public static final String ACTIVED_LEAGUER = "activedLeaguer";
    public static final String LATENT_LEAGUER = "latentLeaguer";
    public static final String LATENT_LAPSED_LEAGUER = "latentLapsedLeaguer";
    /**
     * Read once in initView. It must not be null, because it is compared with equals there.
     */
    private String type;
    private RecyclerView recyclerView_sellerLeaguers;
    private SpringView springView_sellerLeaguers;
    private SellerLeaguerAdapter sellerLeaguerAdapter;
    /**
     * The list handed to the adapter; every success handler appends to it and then calls
     * notifyDataSetChanged, and refresh clears it.
     */
    private List<BaseLeaguer> sellerLeaguerBeanList;
    // 页码从 1 开始
    int currentPage = 1;
    /**
     * Zero until the first success arrives, so a load-more before that finds 1 < 0 false and only
     * shows the no-more-data toast.
     */
    int maxPage;
    /**
     * Created on the main thread, so the delayed refresh runs on the UI thread; onDestroy drops
     * its pending callbacks.
     */
    private final Handler handler = new Handler();
    @Inject
    MerchantPresenter merchantPresenter;

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SellerLeaguerListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_list;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // Each constant maps to its string resource; an unknown type falls through to null.
        setTitleLayout(type.equals(ACTIVED_LEAGUER) ? getResources().getString(R.string.activedLeaguer) :
                type.equals(OTHER_LEAGUER) ? getResources().getString(R.string.otherLeaguer) :
                        type.equals(LATENT_LEAGUER) ? getResources().getString(R.string.latentLeaguer) :
                                type.equals(LATENT_LAPSED_LEAGUER) ? getResources().getString(R.string.latentLapsedLeaguer) : null);
        sellerLeaguerBeanList = new ArrayList<>();
        recyclerView_sellerLeaguers = (RecyclerView) findViewById(R.id.recyclerView_sellerLeaguers);
        springView_sellerLeaguers = (SpringView) findViewById(R.id.springView_sellerLeaguers);
        initRecycler();
        initSpringView();
        // Requested last, after the adapter and the spring view are set up, so the first page has
        // somewhere to land.
        getLeaguers();
    }

    private void initRecycler() {
        sellerLeaguerAdapter = new SellerLeaguerAdapter(R.layout.adapter_seller_leaguer, sellerLeaguerBeanList);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerLeaguers.getParent(), false);
        sellerLeaguerAdapter.setEmptyView(view);
        recyclerView_sellerLeaguers.setAdapter(sellerLeaguerAdapter);
        recyclerView_sellerLeaguers.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_sellerLeaguers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_sellerLeaguers.setHeader(new DefaultHeader(this));
        springView_sellerLeaguers.setFooter(new DefaultFooter(this));
        springView_sellerLeaguers.setListener(this);
    }

    /**
     * 按类别请求当前页
     */
    private void getLeaguers() {
        String token = MyApplication.getInstance().getToken();
        // Without a token nothing is requested, so the list stays empty and currentPage keeps any
        // value load-more gave it.
        if (token == null) {
            return;
        }
        if (type.equals(ACTIVED_LEAGUER)) {
            // The page number goes out as a string, and this activity is the callback that
            // receives the result.
            merchantPresenter.getMerchantActiveLeaguers(token, currentPage + "", this);
        } else if (type.equals(OTHER_LEAGUER)) {
            merchantPresenter.getMerchantOtherLeaguers(token, currentPage + "", this);
        } else if (type.equals(LATENT_LEAGUER)) {
            merchantPresenter.getMerchantLatentActiveLeaguers(token, currentPage + "", this);
        } else if (type.equals(LATENT_LAPSED_LEAGUER)) {
            merchantPresenter.getMerchantLatentLoseLeaguers(token, currentPage + "", this);
        }
    }

    @Override
    public void onRefresh() {
        // After a one-second delay it ends the pull animation, clears the list, resets to page 1
        // and asks again; clearing first matters because the success handlers only append.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_sellerLeaguers.onFinishFreshAndLoad();
                sellerLeaguerBeanList.clear();
                sellerLeaguerAdapter.notifyDataSetChanged();
                currentPage = 1;
                getLeaguers();
            }
        }, 1000L);
    }

    @Override
    public void onLoadmore() {
        // The footer animation ends at once whichever branch runs. For example, with currentPage 2
        // and maxPage 3 page 3 is requested, while at 3 < 3 only the toast shows.
        springView_sellerLeaguers.onFinishFreshAndLoad();
        if (currentPage < maxPage) {
            // Incremented before the request; getMerchantLeaguersFail undoes it if the request
            // fails.
            currentPage++;
            getLeaguers();
        } else {
            Toasty.info(this, getString(R.string.no_more_data)).show();
        }
    }

    @Override
    public void getMerchantActiveLeaguersSuc(MerchantActiveLeaguersBean bean) {
        // A null bean changes nothing. maxPage is updated even when the member list itself is
        // null.
        if (bean != null) {
            maxPage = bean.getMaxPage();
            List<ActiveMembersBean> members = bean.getActive_members();
            if (members != null) {
                // Appending relies on refresh having cleared the list before it re-requests page
                // 1.
                sellerLeaguerBeanList.addAll(members);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantOtherLeaguersSuc(MerchantOtherLeaguersBean bean) {
        if (bean != null) {
            maxPage = bean.getMaxPage();
            List<OtherMembers> members = bean.getOther_members();
            if (members != null) {
                sellerLeaguerBeanList.addAll(members);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantLatentActiveLeaguersSuc(MerchantLatentActiveLeaguersBean bean) {
        if (bean != null) {
            maxPage = bean.getMaxPage();
            List<PotentialActiveMembers> members = bean.getPotential_active_members();
            if (members != null) {
                sellerLeaguerBeanList.addAll(members);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantLoseLeaguersSuc(MerchantLoseLeaguersBean bean) {
        if (bean != null) {
            maxPage = bean.getMaxPage();
            List<PotentialLoseMembers> members = bean.getPotential_lose_members();
            if (members != null) {
                sellerLeaguerBeanList.addAll(members);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantLeaguersFail(String errorMsg) {
        // Steps back the increment from onLoadmore so the next load-more retries the same page;
        // for example, if page 3 fails, currentPage returns to 2. It never drops below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, errorMsg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending refresh runnable so it cannot touch the views or start a request after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}

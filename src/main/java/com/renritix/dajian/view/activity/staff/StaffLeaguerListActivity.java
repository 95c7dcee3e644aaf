/*
 * Shows a paged, pull-to-refresh list of leaguers of one of four kinds, picked by the "type" extra
 * that start() puts in the intent. initView reads that type, sets the matching title, builds the
 * RecyclerView and SpringView, then asks the injected presenter for page 1, with getLeaguers
 * picking one of four presenter calls by type. Each success callback records the reported maxPage
 * and appends its rows to sellerLeaguerBeanList, the same list the adapter displays. Refresh waits
 * one second, clears the list and starts again at page 1. Load-more advances currentPage only
 * while it is below maxPage, and a failed request steps it back.
 */
package com.renritix.dajian.view.activity.staff;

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
import com.renritix.dajian.entity.OtherMembers;
import com.renritix.dajian.entity.PotentialActiveMembers;
import com.renritix.dajian.entity.PotentialLoseMembers;
import com.renritix.dajian.entity.staff.StaffActiveLeaguersBean;
import com.renritix.dajian.entity.staff.StaffLatentActiveLeaguersBean;
import com.renritix.dajian.entity.staff.StaffLoseLeaguersBean;
import com.renritix.dajian.entity.staff.StaffOtherLeaguersBean;
import com.renritix.dajian.presenter.staff.StaffLeaguerListView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaffLeaguerListActivity extends BaseActivity implements StaffLeaguerListView, SpringView.OnFreshListener {
    /**
     * The four type keys. initView and getLeaguers compare the extra against exactly these; a
     * value matching none gets a null title and sends no request.
     */
    public static final String OTHER_LEAGUER = "otherLeaguer";
    public static final String ACTIVED_LEAGUER = "activedLeaguer";
    public static final String LATENT_LEAGUER = "latentLeaguer";
    public static final String LATENT_LAPSED_LEAGUER = "latentLapsedLeaguer";
    private String type;
    private RecyclerView recyclerView_sellerLeaguers;
    private SpringView springView_sellerLeaguers;
    private SellerLeaguerAdapter sellerLeaguerAdapter;
    /**
     * The adapter is built on this same list instance in initRecycler, so callbacks change the
     * list in place and then call notifyDataSetChanged rather than handing the adapter a new list.
     */
    private List<BaseLeaguer> sellerLeaguerBeanList;
    /**
     * One-based page number, sent to the presenter as a string. maxPage holds the page count from
     * whichever success callback ran last and stays 0 until the first success, so a load-more
     * before any reply only shows the no-more-data toast.
     */
    int currentPage = 1;
    int maxPage;
    /**
     * Runs the delayed refresh. onDestroy clears its queue so a pending refresh does not run after
     * the activity is gone.
     */
    private final Handler handler = new Handler();
    @Inject
    StaffPresenter staffPresenter;

    /**
     * Pass one of the four type constants; it is stored under the "type" key that initView reads
     * back.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, StaffLeaguerListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The extra is expected to be set, because equals is called on type straight away below
        // and again in getLeaguers.
        type = getIntent().getStringExtra("type");
        setTitleLayout(type.equals(ACTIVED_LEAGUER) ? getResources().getString(R.string.activedLeaguer) :
                type.equals(OTHER_LEAGUER) ? getResources().getString(R.string.otherLeaguer) :
                        type.equals(LATENT_LEAGUER) ? getResources().getString(R.string.latentLeaguer) :
                                type.equals(LATENT_LAPSED_LEAGUER) ? getResources().getString(R.string.latentLapsedLeaguer) : null);
        // The list must exist before initRecycler, which gives this instance to the adapter.
        sellerLeaguerBeanList = new ArrayList<>();
        recyclerView_sellerLeaguers = (RecyclerView) findViewById(R.id.recyclerView_sellerLeaguers);
        springView_sellerLeaguers = (SpringView) findViewById(R.id.springView_sellerLeaguers);
        initRecycler();
        initSpringView();
        getLeaguers();
    }

    private void initRecycler() {
        sellerLeaguerAdapter = new SellerLeaguerAdapter(R.layout.adapter_seller_leaguer, sellerLeaguerBeanList);
        // The empty view is inflated with the RecyclerView's parent only for layout params and is
        // not attached (false). The adapter shows it while the list has no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_sellerLeaguers.getParent(), false);
        sellerLeaguerAdapter.setEmptyView(view);
        recyclerView_sellerLeaguers.setAdapter(sellerLeaguerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_sellerLeaguers.setLayoutManager(linearLayoutManager);
        recyclerView_sellerLeaguers.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_sellerLeaguers.setHeader(new DefaultHeader(this));
        springView_sellerLeaguers.setFooter(new DefaultFooter(this));
        springView_sellerLeaguers.setListener(this);
    }

    /**
     * With no token it returns without a request, so the list stays as it is (empty on first
     * open). The page goes out as a decimal string, e.g. page 2 is sent as "2".
     */
    private void getLeaguers() {
        String token = MyApplication.getInstance().getToken();
        if (token == null) {
            return;
        }
        if (type.equals(ACTIVED_LEAGUER)) {
            staffPresenter.getStaffActiveLeaguerModel(token, currentPage + "", this);
        } else if (type.equals(OTHER_LEAGUER)) {
            staffPresenter.getStaffOtherLeaguerModel(token, currentPage + "", this);
        } else if (type.equals(LATENT_LEAGUER)) {
            staffPresenter.getStaffLatentActiveLeaguerModel(token, currentPage + "", this);
        } else if (type.equals(LATENT_LAPSED_LEAGUER)) {
            staffPresenter.getStaffLoseLeaguerModel(token, currentPage + "", this);
        }
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_list;
    }

    @Override
    public void onRefresh() {
        // After the one-second delay it stops the spinner, then empties the list and notifies the
        // adapter before resetting to page 1. Clearing first matters because the success callbacks
        // append rather than replace.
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
        springView_sellerLeaguers.onFinishFreshAndLoad();
        // Example: with maxPage 3 and currentPage 3, no request is made and the toast appears.
        // With currentPage 2, it becomes 3 and page 3 is fetched.
        if (currentPage < maxPage) {
            currentPage++;
            getLeaguers();
        } else {
            Toasty.info(this, getString(R.string.no_more_data)).show();
        }
    }

    @Override
    public void getStaffActiveLeaguersSuc(StaffActiveLeaguersBean staffActiveLeaguersBean) {
        // The four success callbacks share this pattern. maxPage is updated even when the member
        // list is null, and a null bean leaves both maxPage and the rows unchanged.
        if (staffActiveLeaguersBean != null) {
            maxPage = staffActiveLeaguersBean.getMaxPage();
            List<ActiveMembersBean> activeMembers = staffActiveLeaguersBean.getActive_members();
            if (activeMembers != null) {
                sellerLeaguerBeanList.addAll(activeMembers);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getStaffOtherLeaguersSuc(StaffOtherLeaguersBean otherLeaguersBean) {
        if (otherLeaguersBean != null) {
            maxPage = otherLeaguersBean.getMaxPage();
            List<OtherMembers> otherMembers = otherLeaguersBean.getOther_members();
            if (otherMembers != null) {
                sellerLeaguerBeanList.addAll(otherMembers);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getStaffLatentActiveLeaguersSuc(StaffLatentActiveLeaguersBean latentActiveLeaguersBean) {
        if (latentActiveLeaguersBean != null) {
            maxPage = latentActiveLeaguersBean.getMaxPage();
            List<PotentialActiveMembers> potentialActiveMembers = latentActiveLeaguersBean.getPotential_active_members();
            if (potentialActiveMembers != null) {
                sellerLeaguerBeanList.addAll(potentialActiveMembers);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getStaffLoseLeaguersSuc(StaffLoseLeaguersBean staffLoseLeaguersBean) {
        if (staffLoseLeaguersBean != null) {
            maxPage = staffLoseLeaguersBean.getMaxPage();
            List<PotentialLoseMembers> potentialLoseMembers = staffLoseLeaguersBean.getPotential_lose_members();
            if (potentialLoseMembers != null) {
                sellerLeaguerBeanList.addAll(potentialLoseMembers);
                sellerLeaguerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the message and steps the page counter back so the failed page is requested again;
     * rows stay as they are.
     */
    @Override
    public void getStaffLeaguersFail(String errorMsg) {
        // Page 1 is never stepped below 1. Example: a failed load of page 3 sets currentPage back
        // to 2, so the next load-more asks for page 3 again.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, errorMsg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending post, including a refresh posted less than a second
        // ago.
        handler.removeCallbacksAndMessages(null);
    }
}

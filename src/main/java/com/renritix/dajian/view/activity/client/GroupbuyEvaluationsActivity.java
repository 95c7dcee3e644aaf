/*
 * Lists the evaluations of one group-buy, whose id arrives as the "groupbuyId" intent extra, as a
 * paged list with pull-to-refresh and load-more. The first load runs only when that id is not
 * empty. Each gesture shows a loading dialog and then posts a runnable delayed by one second,
 * which resets or advances currentPage and calls ClientPresenter through getGroupbuyEvaluations.
 * The presenter answers with getGroupbuyEvaluationsSuc, which stores maxPage and appends rows to
 * the list behind the adapter, or with onFail, which steps the page back.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.GroupbuyEvaluationAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.GroupbuyEvaluationBean;
import com.renritix.dajian.entity.client.GroupbuyEvaluationsBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.GroupbuyEvaluationsView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own SpringView listener and as the presenter's view callback.
 */
public class GroupbuyEvaluationsActivity extends BaseActivity implements SpringView.OnFreshListener, GroupbuyEvaluationsView {
    @BindView(R.id.springView_groupbuyEvaluations)
    SpringView springView_groupbuyEvaluations;
    @BindView(R.id.recyclerView_groupbuyEvaluations)
    RecyclerView recyclerView_groupbuyEvaluations;

    private GroupbuyEvaluationAdapter groupbuyEvaluationAdapter;
    /**
     * Also backs the adapter, so it is cleared and filled in place and then notified.
     */
    List<GroupbuyEvaluationBean> commits;

    private int currentPage = 1;
    private final Handler handler = new Handler();

    /**
     * The id travels as a string extra read back in initView.
     */
    public static void start(Context context, String groupbuyId) {
        Intent intent = new Intent(context, GroupbuyEvaluationsActivity.class);
        intent.putExtra("groupbuyId", groupbuyId);
        context.startActivity(intent);
    }

    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_evaluations;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("全部评价");
        commits = new ArrayList<>();
        initSpringView();
        initEvaluationRecycler();
        // Read before the first request; the delayed runnable uses the field one second later.
        groupbuyId = getIntent().getStringExtra("groupbuyId");
        // With an empty id no request is made, and the empty view stays on screen.
        if (!TextUtil.isEmptyString(groupbuyId)) {
            onRefresh();
        }
    }

    String groupbuyId;

    private void initSpringView() {
        springView_groupbuyEvaluations.setListener(this);
        springView_groupbuyEvaluations.setHeader(new DefaultHeader(this));
        springView_groupbuyEvaluations.setFooter(new DefaultFooter(this));
    }

    private void initEvaluationRecycler() {
        groupbuyEvaluationAdapter = new GroupbuyEvaluationAdapter(R.layout.adapter_groupbuy_evaluation, commits);
        // Inflated against the RecyclerView's parent without attaching, so layout params resolve;
        // the adapter shows it while commits is empty.
        final View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_groupbuyEvaluations.getParent(), false);
        groupbuyEvaluationAdapter.setEmptyView(view);
        recyclerView_groupbuyEvaluations.setAdapter(groupbuyEvaluationAdapter);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_groupbuyEvaluations.setLayoutManager(manager);
        recyclerView_groupbuyEvaluations.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void getGroupbuyEvaluations() {
        // The page goes as a decimal string, e.g. 3 becomes "3"; the loading dialog was already
        // shown by the gesture handler.
        clientPresenter.getGroupbuyEvaluations(MyApplication.getInstance().getToken(), groupbuyId, currentPage + "", this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_groupbuyEvaluations.onFinishFreshAndLoad();
                // Resets paging and clears old rows, so the response for page 1 replaces the
                // content instead of adding to it.
                currentPage = 1;
                commits.clear();
                groupbuyEvaluationAdapter.notifyDataSetChanged();
                getGroupbuyEvaluations();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_groupbuyEvaluations.onFinishFreshAndLoad();
                // With maxPage 4 and currentPage 4, no request is made and the toast is shown
                // instead.
                if (currentPage < maxPage) {
                    currentPage++;
                    getGroupbuyEvaluations();
                } else {
                    Toasty.error(GroupbuyEvaluationsActivity.this, getString(R.string.no_more_data)).show();
                    // This branch makes no request, so nothing else would dismiss the dialog.
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    /**
     * 0 until the first successful response, so a load-more before that finds no more data.
     */
    private int maxPage;

    @Override
    public void getGroupbuyEvaluationsSuc(GroupbuyEvaluationsBean groupbuyEvaluationsBean) {
        DialogUtil.dismissDialog();
        if (groupbuyEvaluationsBean != null) {
            // The total is refreshed on every response, so a change on the server is picked up on
            // the next page.
            maxPage = groupbuyEvaluationsBean.getMaxPage();
            List<GroupbuyEvaluationBean> caomments = groupbuyEvaluationsBean.getOrder_comment();
            if (caomments !=null) {
                // Rows are appended; a refresh has already emptied the list.
                commits.addAll(caomments);
                groupbuyEvaluationAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        // A failure on page 3 returns to page 2, so the next load-more asks for page 3 again; on
        // page 1 nothing changes.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, message).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending runnables are removed, since a null token matches all, so a delayed request
        // cannot start after destruction.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

/*
 * Shows the client's collected articles as a paged, pull-to-refresh list and opens an article's
 * detail screen on tap. A refresh, including the first load from initView, resets currentPage to 1
 * and clears the list. A load-more asks for the next page while currentPage is below maxPage,
 * which each successful response updates. Both paths show a loading dialog and wait one second
 * before calling ClientPresenter, which answers through getCollectArticlesSuc or
 * getCollectArticlesFail. Pages are appended to articles, the list the adapter displays.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.ArticleCollectionAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.CollectArticlesBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.CollectionsView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ClientCollectionsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, CollectionsView {

    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.recyclerView_myCollections)
    RecyclerView recyclerView_myCollections;
    @BindView(R.id.springView_collections)
    SpringView springView_collections;

    private ArticleCollectionAdapter articleCollectionAdapter;
    private List<CollectArticlesBean.ArticleListBean> articles;

    /**
     * One-based number of the last page requested, sent with each request.
     */
    private int currentPage = 1;
    /**
     * Last page number from the server. It stays zero until the first success, so an earlier
     * load-more falls into the no-more-data branch, because 1 < 0 is false.
     */
    private int maxPage;
    private final Handler handler = new Handler();

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClientCollectionsActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_collections;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.collection));
        articles = new ArrayList<>();
        initSpringView();
        initRecycler();
        // The first page is loaded only here, not on resume, so coming back to this screen keeps
        // the list as it was.
        onRefresh();
    }

    private void initRecycler() {
        articleCollectionAdapter = new ArticleCollectionAdapter(R.layout.adapter_article_collection, articles);
        articleCollectionAdapter.setOnItemClickListener(this);

        View inflate = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_myCollections.getParent(), false);
        articleCollectionAdapter.setEmptyView(inflate);
        recyclerView_myCollections.setAdapter(articleCollectionAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_myCollections.setLayoutManager(layoutManager);
        recyclerView_myCollections.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_collections.setHeader(new DefaultHeader(this));
        springView_collections.setFooter(new DefaultFooter(this));
        springView_collections.setListener(this);
    }

    private void getCollections() {
        // The page goes out as a decimal string, e.g. "2" for currentPage 2.
        clientPresenter.getCollectArticles(MyApplication.getInstance().getToken(), currentPage + "", this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DiscoveryDetailActivity.start(this, articles.get(position).getArticleId() + "");
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        // After 1000 ms the pull state closes and the list and page are reset before the request.
        // A failed refresh therefore leaves an empty list, and either presenter callback dismisses
        // the dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                springView_collections.onFinishFreshAndLoad();

                articles.clear();
                articleCollectionAdapter.notifyDataSetChanged();
                currentPage = 1;
                getCollections();

            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                springView_collections.onFinishFreshAndLoad();

                // Example: with maxPage 3 and currentPage 3, no request is sent, so the dialog is
                // closed here, since no callback will close it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getCollections();
                } else {
                    Toasty.error(ClientCollectionsActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getCollectArticlesSuc(CollectArticlesBean collectArticlesBean) {
        DialogUtil.dismissDialog();
        if (collectArticlesBean != null) {
            // Updated on every success, so a total that changes between pages moves the load-more
            // limit.
            maxPage = collectArticlesBean.getMaxPage();
            List<CollectArticlesBean.ArticleListBean> articleList = collectArticlesBean.getArticleList();
            if (articleList != null) {
                // Appended, not replaced, because load-more builds up page after page; only
                // refresh empties the list first.
                articles.addAll(articleList);
                articleCollectionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getCollectArticlesFail(String error) {
        DialogUtil.dismissDialog();
        // Undoes the increment from onLoadmore so the failed page is asked for again. For example,
        // if page 3 fails, currentPage goes back to 2 and the next load-more requests 3. Page 1 is
        // never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, error).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed loads and closes any open loading dialog so neither outlives the
        // activity.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

/*
 * Lists the signed-in user's articles page by page in a SpringView-wrapped RecyclerView, and the
 * title's right text opens StartArticleActivity. Refresh and load-more each show the loading
 * dialog, wait one second on the handler, then ask ClientPresenter for a page using the app token.
 * The presenter answers through getMyArticlesSuc, deleteArticleSuc or onFail, which append rows,
 * remove a row, or roll back the page. The articles list is shared with the adapter, so each
 * change is followed by notifyDataSetChanged. selectItemPosition links a row's menu tap to the
 * later delete request and its success callback.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.DajianArticleAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.client.ClientArticlesBean;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.MyArticlesView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的文章：下拉刷新、上拉加载，点击查看文章，更多里可删除，标题右侧写文章
 */
public class MyArticlesActivity extends BaseActivity implements MyArticlesView, SpringView.OnFreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SelectItemClickListener, TitleRightClickListener {
    /**
     * Filled by injectActivity, which goes through MyArticlesActivity_MembersInjector. Each
     * request passes this activity as its callback view.
     */
    @Inject
    ClientPresenter clientPresenter;

    private SpringView springView_articles;
    private RecyclerView recyclerView_articles;
    private DajianArticleAdapter dajianArticleAdapter;
    /**
     * The same list instance is given to the adapter in initView, so rows change only by mutating
     * this list and then notifying the adapter.
     */
    private List<ClientArticlesBean.ArticleListBean> articles;
    /**
     * The next page to request starts at 1. maxPage stays 0 until the first response, so a
     * load-more before then goes straight to the no-more-data toast.
     */
    private int currentPage = 1;
    private int maxPage;
    /**
     * True only while a load-more request is in flight. It tells onFail to undo the page
     * increment.
     */
    private boolean loadingMore;
    /**
     * Runs the one-second delayed refresh and load-more steps. onDestroy clears it so none of them
     * run after the activity is gone.
     */
    private final Handler handler = new Handler();
    private SelectDialog selectDialog;
    /**
     * Holds the menu's single option, with id 1. selectItemClick treats that id as delete.
     */
    private List<SelectItem> itemList;
    /**
     * 点了“更多”的文章位置
     */
    private int selectItemPosition;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyArticlesActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_articles;
    }

    @Override
    protected void initView() {
        // Passing this makes rightTitleClick the handler for the right-hand title text.
        setTitleLayout("我的文章", "写文章", this);
        springView_articles = (SpringView) findViewById(R.id.springView_articles);
        recyclerView_articles = (RecyclerView) findViewById(R.id.recyclerView_articles);
        articles = new ArrayList<>();
        itemList = new ArrayList<>();
        itemList.add(new SelectItem("删除文章", 1));

        springView_articles.setHeader(new DefaultHeader(this));
        springView_articles.setFooter(new DefaultFooter(this));
        springView_articles.setListener(this);

        dajianArticleAdapter = new DajianArticleAdapter(R.layout.adapter_dajian_article, articles);
        // The view is inflated against the list's parent for layout params but not attached. The
        // adapter shows it whenever articles is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_articles.getParent(), false);
        dajianArticleAdapter.setEmptyView(emptyView);
        dajianArticleAdapter.setOnItemClickListener(this);
        dajianArticleAdapter.setOnItemChildClickListener(this);
        recyclerView_articles.setAdapter(dajianArticleAdapter);
        recyclerView_articles.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_articles.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Starts the first load from initView, through the same delayed refresh path.
        onRefresh();
    }

    private void getMyArticles() {
        // The page number is sent as a string.
        clientPresenter.getMyArticles(MyApplication.getInstance().getToken(), "" + currentPage, this);
    }

    @Override
    public void rightTitleClick() {
        StartArticleActivity.start(this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation before the request, so only the loading dialog shows
                // while it runs.
                springView_articles.onFinishFreshAndLoad();
                articles.clear();
                dajianArticleAdapter.notifyDataSetChanged();
                currentPage = 1;
                // Cleared so that a failed refresh does not decrement page 1 in onFail.
                loadingMore = false;
                getMyArticles();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_articles.onFinishFreshAndLoad();
                // Example: with currentPage 2 and maxPage 3, page 3 is requested. On the next
                // pull, 3 < 3 fails, so the toast shows and the dialog is dismissed here because
                // no callback will come.
                if (currentPage < maxPage) {
                    currentPage++;
                    loadingMore = true;
                    getMyArticles();
                } else {
                    Toasty.info(MyArticlesActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The article id is passed as a string. position indexes articles directly, since the
        // adapter shows that same list.
        DiscoveryDetailActivity.start(this, articles.get(position).getId() + "");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.imageView_function) {
            // Saved because the dialog's callback carries no position. Both the delete request and
            // deleteArticleSuc read it.
            selectItemPosition = position;
            showSelectDialog();
        }
    }

    private void showSelectDialog() {
        // The dialog is built, shown and given a bottom, full-width window once. Later calls reuse
        // it and only show it again.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        // Refills the dialog on every show, titled with the chosen article's title.
        selectDialog.notifyDataChanged("", articles.get(selectItemPosition).getTitle(), itemList);
    }

    @Override
    public void selectItemClick(String selectType, SelectItem selectItem) {
        //删除文章
        if (selectItem.getId() == 1) {
            // Deletes the article at the position saved when the menu was opened.
            clientPresenter.deleteArticle(MyApplication.getInstance().getToken(), "" + articles.get(selectItemPosition).getId(), this);
        }
    }

    @Override
    public void getMyArticlesSuc(ClientArticlesBean clientArticlesBean) {
        // The dialog is dismissed and loadingMore cleared before the null check, so even an empty
        // response ends the loading state.
        DialogUtil.dismissDialog();
        loadingMore = false;
        if (clientArticlesBean == null) return;
        // A null article list still updates maxPage, but appends nothing.
        maxPage = clientArticlesBean.getMaxPage();
        if (clientArticlesBean.getArticleList() != null) {
            articles.addAll(clientArticlesBean.getArticleList());
            dajianArticleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteArticleSuc() {
        Toasty.success(this, "文章已删除").show();
        // Drops the row locally instead of reloading the page.
        articles.remove(selectItemPosition);
        dajianArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        // Example: a load-more from page 2 to 3 fails, so currentPage returns to 2 and the next
        // pull retries page 3. Refresh failures leave page 1 alone.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending delayed load so it cannot touch views or start a request after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

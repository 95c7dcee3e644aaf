/*
 * Shows the blacklist as a paged list with pull-to-refresh and load-more, and removes an entry
 * after a long press and confirmation. onRefresh and onLoadmore post a one-second delayed task
 * that resets or advances currentPage and calls getBlacklist; getBlacklistSuc appends the page and
 * onFail undoes a page advance. blackList is the adapter's own backing list, so every change is
 * followed by notifyDataSetChanged. The position field carries the pressed row from
 * onItemLongClick to confirm.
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
import android.view.WindowManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.BlacklistAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.BlacklistBean;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.presenter.client.BlacklistView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ConfirmDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 黑名单
 */
public class BlacklistActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemLongClickListener, BlacklistView, ConfirmListener {

    @BindView(R.id.springView_blackList)SpringView springView_blackList;
    @BindView(R.id.recyclerView_blackList)RecyclerView recyclerView_blackList;

    /**
     * This same list object is handed to the adapter, so it is only cleared and mutated, never
     * reassigned.
     */
    List<BlacklistBean.ListBean> blackList;
    BlacklistAdapter blacklistAdapter;

    /**
     * currentPage starts at 1; maxPage comes from the latest response; loadingMore marks a page
     * advance that onFail must undo.
     */
    private int currentPage = 1;
    private int maxPage;
    private boolean loadingMore;
    /**
     * Runs the delayed refresh and load-more tasks on the main thread; onDestroy removes any still
     * pending.
     */
    private final Handler handler = new Handler();
    private ConfirmDialog confirmDialog;
    /**
     * Index of the row chosen by the last long press, read later by confirm.
     */
    private int position;

    @Inject
    ClientPresenter clientPresenter;

    public static void start(Context context){
        context.startActivity(new Intent(context,BlacklistActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("黑名单");
        blackList = new ArrayList<>();
        initRecycler();
        initSpringView();
        // The list is created before initRecycler so the adapter holds it, and onRefresh performs
        // the first load.
        onRefresh();
    }

    private void initRecycler(){
        blacklistAdapter = new BlacklistAdapter(R.layout.adapter_blacklist,blackList);
        blacklistAdapter.setOnItemLongClickListener(this);
        // The empty view is inflated against the RecyclerView's parent for layout params but not
        // attached; the adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_blackList.getParent(), false);
        blacklistAdapter.setEmptyView(view);
        recyclerView_blackList.setAdapter(blacklistAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_blackList.setLayoutManager(manager);
        recyclerView_blackList.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
    }

    private void initSpringView(){
        springView_blackList.setHeader(new DefaultHeader(this));
        springView_blackList.setFooter(new DefaultFooter(this));
        springView_blackList.setListener(this);
    }

    /**
     * The first call builds, shows and sizes the dialog window; later calls only show it again.
     * setText runs after show every time so the message names the current row.
     */
    private void showConfimrDialog(String content){
        if(confirmDialog == null){
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            confirmDialog.show();
        }
        confirmDialog.setText("移出黑名单",content);
    }

    private void getBlacklist(){
        // The page goes as text, e.g. currentPage 2 is sent as "2".
        clientPresenter.getBlacklist(MyApplication.getInstance().getToken(),""+currentPage,this);
    }

    private void removeBlacklist(String orderid,int position){
        // The position is passed through so removeBlacklistSuc knows which row to drop.
        clientPresenter.removeBlacklist(MyApplication.getInstance().getToken(),orderid,position,this);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        BlacklistBean.ListBean listBean = blackList.get(position);
        if(listBean != null){
            this.position = position;
            showConfimrDialog("确定将"+blackList.get(position).getName()+"移出黑名单吗?");
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // The loading dialog is dismissed in getBlacklistSuc or onFail. After 1000 ms the list is
        // emptied and paging is reset to page 1 before the request.
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_blackList.onFinishFreshAndLoad();
                blackList.clear();
                blacklistAdapter.notifyDataSetChanged();
                currentPage = 1;
                loadingMore = false;
                getBlacklist();
            }
        },1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_blackList.onFinishFreshAndLoad();
                // With currentPage 2 and maxPage 3, page 3 is requested; with currentPage 3 and
                // maxPage 3, no request is made and the dialog is closed here.
                if (currentPage< maxPage){  //还有数据
                    currentPage++;
                    loadingMore = true;
                    getBlacklist();
                } else {
                    Toasty.error(BlacklistActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        },1000);
    }

    @Override
    public void getBlacklistSuc(BlacklistBean blacklistBean) {
        DialogUtil.dismissDialog();
        // maxPage is refreshed from every response. A null bean or null list leaves the rows as
        // they are.
        loadingMore = false;
        if(blacklistBean != null){
            maxPage = blacklistBean.getMaxPage();
            List<BlacklistBean.ListBean> list = blacklistBean.getList();
            if(list != null){
                blackList.addAll(list);
                blacklistAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void removeBlacklistSuc(int position) {
        // The name is read before remove, since afterwards the index points at the next row.
        Toasty.success(this,"成功将"+blackList.get(position).getName()+"移出黑名单").show();
        blackList.remove(position);
        blacklistAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String errMsg) {
        DialogUtil.dismissDialog();
        // Rolls back a failed load-more, e.g. page 2 advanced to 3 fails and goes back to 2;
        // refresh failures leave currentPage at 1.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
        }
        Toasty.error(this,errMsg).show();
    }

    @Override
    public void confirm() {
        // Removes the row stored by onItemLongClick, sending its id as text.
        removeBlacklist(blackList.get(position).getId()+"",position);
    }

    /**
     * Cancelling does nothing here; position keeps its value until the next long press.
     */
    @Override
    public void canlce() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops delayed refresh or load-more tasks so they cannot touch views after destruction,
        // then closes any loading dialog still showing.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

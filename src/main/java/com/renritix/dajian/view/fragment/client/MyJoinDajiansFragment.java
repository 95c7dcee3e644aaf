/*
 * Shows a paged, pull-to-refresh list of the signed-in user's joined dajian orders, and lets the
 * user agree to, cancel, delete, open or chat about each one. Refresh and load-more both show a
 * loading dialog, wait one second on the shared handler, and then ask ClientPresenter for a page
 * using the app token. The presenter answers through the view callbacks here, which append rows,
 * record maxPage and rebuild the cancel-reason choices. Row actions store the tapped index in
 * selectItemPosition, so the later success callback reads that same row's order id, uid, step and
 * purpose. After an agree or cancel succeeds, a RongCloud message goes to the other party and the
 * list reloads from page one.
 */
package com.renritix.dajian.view.fragment.client;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.JoinDajianAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.client.JoinDajiansBean;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.presenter.client.AgreeDajianView;
import com.renritix.dajian.presenter.client.CancleDajianView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.DeleteDajianView;
import com.renritix.dajian.presenter.client.MyJoinDajiansView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.RongyunUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.DajianDetailActivity;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyJoinDajiansFragment extends BaseFragment
        implements BaseQuickAdapter.OnItemChildClickListener, SpringView.OnFreshListener, MyJoinDajiansView
        , BaseQuickAdapter.OnItemClickListener, SelectItemClickListener, DeleteDajianView, CancleDajianView, AgreeDajianView {
    /**
     * Filled when injectFragment runs, and every server request below goes through it.
     */
    @Inject
    ClientPresenter clientPresenter;
    private RecyclerView recyclerView_joinDajians;
    /**
     * One-based page index: onRefresh resets it to 1, onLoadmore increments it, and a failed fetch
     * rolls it back.
     */
    private int currentPage = 1;
    /**
     * Page count last reported by the server; it stays zero until the first successful response,
     * so a load-more before then (1 < 0 is false) shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Bound to the looper of the thread that constructs the fragment, and runs the delayed refresh
     * and load-more work; onDestroy clears its pending callbacks.
     */
    private final Handler handler = new Handler();
    private JoinDajianAdapter joinDajianAdapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and each change is followed
     * by notifyDataSetChanged rather than replacing the list.
     */
    private List<JoinDajiansBean.ListBean> joinDajianBeanList;
    private SpringView springView_myJoinDajians;
    private SelectDialog selectDialog;
    /**
     * Rebuilt from each page response that carries reasons; a response without reasons leaves the
     * earlier set in place.
     */
    List<SelectItem> itemList;/*用于选择取消答见原因*/
    /**
     * Row index of the last agree, cancel or delete tap, which the matching success callback
     * reads.
     */
    private int selectItemPosition;
    /**
     * Text of the chosen cancel reason, kept for the message sent after a successful cancel.
     */
    private String cancleStr;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_join_dajians;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        springView_myJoinDajians = (SpringView) view.findViewById(R.id.springView_myJoinDajians);
        recyclerView_joinDajians = (RecyclerView) view.findViewById(R.id.recyclerView_joinDajians);

        joinDajianBeanList = new ArrayList<>();
        itemList = new ArrayList<>();

        initSpringView();
        initRecycler();
    }

    @Override
    public void doBusiness(Context mContext) {
        // Loads the first page once setup is done; onResume refreshes as well.
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page one every time the fragment resumes, so each return to this screen
        // shows fresh data.
        onRefresh();
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        // Assigns clientPresenter, which must happen before any request is made.
        fragmentComponent.inject(this);
    }

    public static MyJoinDajiansFragment newInstance(){
        MyJoinDajiansFragment myJoinDajiansFragment = new MyJoinDajiansFragment();
        return myJoinDajiansFragment;
    }

    private void initRecycler() {

        joinDajianAdapter = new JoinDajianAdapter(R.layout.adapter_myjoin_dajian, joinDajianBeanList);

        // The empty view is inflated against the RecyclerView's parent without attaching it, and
        // the adapter shows it in place of rows when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view,
                (ViewGroup) recyclerView_joinDajians.getParent(), false);
        joinDajianAdapter.setEmptyView(view);

        joinDajianAdapter.setOnItemChildClickListener(this);
        joinDajianAdapter.setOnItemClickListener(this);
        recyclerView_joinDajians.setAdapter(joinDajianAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_joinDajians.setLayoutManager(linearLayoutManager);
        recyclerView_joinDajians.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_myJoinDajians.setHeader(new DefaultHeader(getAttachActivity()));
        springView_myJoinDajians.setFooter(new DefaultFooter(getAttachActivity()));
        springView_myJoinDajians.setListener(this);
    }

    private void getMyJoinDajians() {
        clientPresenter.getMyJoinDajians(MyApplication.getInstance().getToken(), "" + currentPage, this);
    }

    private void showSelectDialog(String title, String hint, List<SelectItem> itemList) {
        // The dialog is built once and reused. Its window is styled after the first show: pinned
        // to the bottom, full width, content height, with an empty bitmap drawable replacing the
        // default background.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(getAttachActivity());
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();

            Window dialogWindow = selectDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }

        // Contents are pushed on every call, so a reused dialog shows the current title, hint and
        // reasons.
        selectDialog.notifyDataChanged(title, hint, itemList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.textView_refuseDajian:
                if (itemList == null || itemList.size() <= 0) return;/*服务器获取取消原因失败的情况*/
                selectItemPosition = position;
                showSelectDialog("", "请选择取消答见原因", itemList);
                break;

            case R.id.textView_agreeDajian:
                selectItemPosition = position;
                // The answer lands in agreeDajianSuc, which reads the row at selectItemPosition.
                clientPresenter.agreeDajian(MyApplication.getInstance().getToken(), joinDajianBeanList.get(position).getOrderid(), this);
                break;

            case R.id.textView_deleteDajian:
                selectItemPosition = position;
                // On success, deleteDajianOrderSuc removes the row at selectItemPosition locally
                // instead of reloading.
                clientPresenter.deleteDajianOrder(MyApplication.getInstance().getToken(), joinDajianBeanList.get(position).getOrderid(),this);
                break;

            case R.id.textView_contactOther:
                // Opens a RongIM private chat with the row's uid as the target id and the row
                // user's name as the title.
                RongIM.getInstance().startPrivateChat(getAttachActivity(), "" + joinDajianBeanList.get(position).getUid(),joinDajianBeanList.get(position).getUserinfo().getName());
                break;
        }
    }

    @Override
    public void onRefresh() {
        // getMyJoinDajiansSuc or getMyJoinDajiansFail dismisses this dialog once the request
        // answers.
        DialogUtil.showLoadingDialog(getAttachActivity());
        // After one second the spring animation stops, the list is emptied and the adapter is
        // told, all before page one is requested, so the appended results never mix with old rows.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myJoinDajians.onFinishFreshAndLoad();
                joinDajianBeanList.clear();
                joinDajianAdapter.notifyDataSetChanged();
                currentPage = 1;
                getMyJoinDajians();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(getAttachActivity());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_myJoinDajians.onFinishFreshAndLoad();
                // For example, with maxPage 3, pages 2 and 3 are fetched; at currentPage 3 the
                // toast shows and the dialog is dismissed here, because no request will dismiss
                // it.
                if (currentPage < maxPage) {
                    currentPage++;
                    getMyJoinDajians();
                } else {
                    Toasty.error(getAttachActivity(), getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void getMyJoinDajiansSuc(JoinDajiansBean joinDajiansBean) {
        // Dismissed first, so the loading dialog closes even when the body is null.
        DialogUtil.dismissDialog();
        if (joinDajiansBean == null) return;
        // Stored before the rows are handled, so the next load-more compares against the latest
        // count.
        maxPage = joinDajiansBean.getMaxPage();
        List<JoinDajiansBean.ListBean> joinDajiansList = joinDajiansBean.getList();
        if (joinDajiansList != null) {
            // Appended, not replaced: onRefresh has already cleared the list for page one, so
            // later pages stack below it.
            joinDajianBeanList.addAll(joinDajiansList);
            joinDajianAdapter.notifyDataSetChanged();
        }

        /*获取取消答见原因*/
        List<JoinDajiansBean.CancelReason> cancel_reasonList = joinDajiansBean.getAll_cancel_reason();
        if (cancel_reasonList != null && cancel_reasonList.size() > 0) {
            // Cleared only when a non-empty reason list arrives; each reason becomes a SelectItem
            // built from its content and id.
            itemList.clear();
            for (int i = 0; i < cancel_reasonList.size(); i++) {
                SelectItem item = new SelectItem(cancel_reasonList.get(i).getContent(), cancel_reasonList.get(i).getId());
                itemList.add(item);
            }
        }
    }

    @Override
    public void getMyJoinDajiansFail(String error_msg) {
        DialogUtil.dismissDialog();
        // Undoes the increment from onLoadmore: a failed page 3 returns currentPage to 2, so the
        // next load-more asks for page 3 again, while page 1 stays at 1.
        if (currentPage > 1) currentPage--;
        Toasty.error(getAttachActivity(), error_msg).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped order with its order id and step.
        int step = joinDajianBeanList.get(position).getStep();
        String orderId = joinDajianBeanList.get(position).getOrderid();
        DajianDetailActivity.start(getAttachActivity(), orderId, step);
    }

    @Override
    public void selectItemClick(String itemId, SelectItem item) {
        // Uses the row saved when the cancel button was tapped; the reason id is sent as text.
        String orderId = joinDajianBeanList.get(selectItemPosition).getOrderid();
        String cancleReasonId = "" + item.getId();
        cancleStr = item.getItemName();
        clientPresenter.cancleDajian(MyApplication.getInstance().getToken(), orderId, cancleReasonId, this);
    }

    @Override
    public void cancleDajianSuc() {
        Toasty.success(getAttachActivity(), "取消答见成功").show();

        // These fields are read from the list before onRefresh clears it.
        String uid = "" + joinDajianBeanList.get(selectItemPosition).getUid();
        String step = "" + joinDajianBeanList.get(selectItemPosition).getStep();
        String orderId = joinDajianBeanList.get(selectItemPosition).getOrderid();
        String purpose = joinDajianBeanList.get(selectItemPosition).getPurpose();
        String orderStatus = "已取消";

        String content = "我取消了你的答见。\n取消原因:" + cancleStr + "。";/*发送融云消息*/
        RongyunUtil.sendMsg(content, orderId, step, purpose, orderStatus, uid);

        onRefresh();/*取消成功后刷新数据*/
    }

    @Override
    public void agreeDajianSuc() {
        Toasty.success(getAttachActivity(), "已同意答见").show();
        String uid = "" + joinDajianBeanList.get(selectItemPosition).getUid();/*向约见方发送融云消息*/
        // Sends a fixed message, the fixed step "3" and a fixed status text, addressed to the
        // row's uid, and then reloads.
        RongyunUtil.sendMsg("我同意了您的约见，请尽快完成付款", joinDajianBeanList.get(selectItemPosition).getOrderid(),"3", joinDajianBeanList.get(selectItemPosition).getPurpose(), "待付款", uid);
        onRefresh();
    }

    @Override
    public void onFail(String error_msg) {
        // Shows the error as a toast without touching the list, the page index or the loading
        // dialog.
        Toasty.error(getAttachActivity(),error_msg).show();
    }

    @Override
    public void deleteDajianOrderSuc() {
        // Removes the row locally by index rather than refetching, so currentPage and maxPage stay
        // as they are.
        joinDajianBeanList.remove(selectItemPosition);
        joinDajianAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteDajianOrderFail(String error_msg) {
        Toasty.error(getAttachActivity(),error_msg).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any loading dialog still showing when the view goes away.
        DialogUtil.dismissDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed refresh or load-more callbacks so they cannot run after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}

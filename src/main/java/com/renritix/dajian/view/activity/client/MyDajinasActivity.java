/*
 * Shows the orders the user started as a paged pull-to-refresh list, with a second radio tab that
 * adds MyJoinDajiansFragment into a frame the first time it is chosen. Each resume reloads page 1,
 * and each page response also replaces the cancel reasons offered in the bottom SelectDialog. Row
 * buttons open chat, payment, evaluation or refund screens, or ask ClientPresenter to cancel,
 * delete or complete an order. The tapped row's position is kept in selectItemPosition so the
 * asynchronous success callbacks act on that row. Cancel and complete successes also send a chat
 * message to the other party through RongyunUtil and then reload.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.StartDajianAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.client.StartDajinsBean;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.presenter.client.CancleDajianView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.CompleteOrderView;
import com.renritix.dajian.presenter.client.DeleteDajianView;
import com.renritix.dajian.presenter.client.StartDajiansView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.RongyunUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.DajianDetailActivity;
import com.renritix.dajian.view.fragment.client.MyJoinDajiansFragment;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的答见：“我发起的”列表在本页，“我参与的”是 MyJoinDajiansFragment
 */
public class MyDajinasActivity extends BaseActivity implements StartDajiansView, CancleDajianView, DeleteDajianView, CompleteOrderView,
        SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        SelectItemClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * One presenter serves all four view interfaces here; each call passes this activity as the
     * callback.
     */
    @Inject
    ClientPresenter clientPresenter;

    private RadioGroup radioGroup_dajians;
    private SpringView springView_startDajians;
    private RecyclerView recyclerView_startDajians;
    private FrameLayout frameLayout_joinDajians;
    private StartDajianAdapter startDajianAdapter;
    /**
     * Shared with startDajianAdapter, so changes here plus notifyDataSetChanged redraw the list.
     */
    private List<StartDajinsBean.ListBean> startDajianList;
    /**
     * Starts at 1. maxPage is 0 until a response arrives, so an early load-more only shows the
     * no-more-data toast.
     */
    private int currentPage = 1;
    private int maxPage;
    /**
     * Posts the delayed refresh and load-more steps. onDestroy removes them.
     */
    private final Handler handler = new Handler();
    private SelectDialog selectDialog;
    /**
     * 取消答见原因
     */
    private List<SelectItem> itemList;
    /**
     * 正在操作的答见位置
     */
    private int selectItemPosition;
    /**
     * Name of the chosen cancel reason, kept for the chat message in cancleDajianSuc, whose
     * callback carries no reason.
     */
    private String cancleStr;
    /**
     * Null until the join tab is first checked, which makes the fragment add happen only once.
     */
    private MyJoinDajiansFragment myJoinDajiansFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDajinasActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_dajians;
    }

    @Override
    protected void initView() {
        setTitleLayout("我的答见");
        radioGroup_dajians = (RadioGroup) findViewById(R.id.radioGroup_dajians);
        springView_startDajians = (SpringView) findViewById(R.id.springView_startDajians);
        recyclerView_startDajians = (RecyclerView) findViewById(R.id.recyclerView_startDajians);
        frameLayout_joinDajians = (FrameLayout) findViewById(R.id.frameLayout_joinDajians);
        startDajianList = new ArrayList<>();
        // Starts empty and is filled only from page responses. While it is empty, the cancel
        // button does nothing.
        itemList = new ArrayList<>();

        // Tab switches only toggle visibility. Neither list is reloaded by a switch.
        radioGroup_dajians.setOnCheckedChangeListener(this);

        springView_startDajians.setHeader(new DefaultHeader(this));
        springView_startDajians.setFooter(new DefaultFooter(this));
        springView_startDajians.setListener(this);

        startDajianAdapter = new StartDajianAdapter(R.layout.adapter_start_dajian, startDajianList);
        // Inflated with the list's parent for layout params but not attached. The adapter shows it
        // when startDajianList is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_startDajians.getParent(), false);
        startDajianAdapter.setEmptyView(emptyView);
        startDajianAdapter.setOnItemClickListener(this);
        startDajianAdapter.setOnItemChildClickListener(this);
        recyclerView_startDajians.setAdapter(startDajianAdapter);
        recyclerView_startDajians.setLayoutManager(new LinearLayoutManager(this));
        // initView requests nothing; the first load comes from onResume.
        recyclerView_startDajians.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onResume() {
        // onResume runs after creation too, so this is also where the first page load starts.
        super.onResume();
        // 付款、评价等回来后刷新
        onRefresh();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.radioButton_startDajians) {
            // The fragment, once added, stays in the frame and is only hidden, so its state
            // survives tab switches.
            springView_startDajians.setVisibility(View.VISIBLE);
            frameLayout_joinDajians.setVisibility(View.GONE);
        } else if (checkedId == R.id.radioButton_joinDajians) {
            // 第一次切换时才加入“我参与的”
            if (myJoinDajiansFragment == null) {
                myJoinDajiansFragment = MyJoinDajiansFragment.newInstance();
                // 列表由它的 onResume 加载；不在 ViewPager 里时 doBusiness 会同时再加载一次，列表重复
                myJoinDajiansFragment.setUserVisibleHint(false);
                // Added into frameLayout_joinDajians. The null check above keeps this add from
                // repeating.
                getSupportFragmentManager().beginTransaction().add(R.id.frameLayout_joinDajians, myJoinDajiansFragment).commit();
            }
            springView_startDajians.setVisibility(View.GONE);
            frameLayout_joinDajians.setVisibility(View.VISIBLE);
        }
    }

    private void getMyStartDajians() {
        clientPresenter.getMyStartDajians(MyApplication.getInstance().getToken(), "" + currentPage, this);
    }

    @Override
    public void onRefresh() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the pull animation before the request, leaving only the loading dialog
                // visible.
                springView_startDajians.onFinishFreshAndLoad();
                startDajianList.clear();
                startDajianAdapter.notifyDataSetChanged();
                // No load-more flag is kept here. getMyStartDajiansFail instead rolls back
                // whenever the page is above 1.
                currentPage = 1;
                getMyStartDajians();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_startDajians.onFinishFreshAndLoad();
                // Example: with currentPage 1 and maxPage 2, page 2 is requested. A second pull
                // finds 2 < 2 false, toasts, and dismisses the dialog itself because no callback
                // follows.
                if (currentPage < maxPage) {
                    currentPage++;
                    getMyStartDajians();
                } else {
                    Toasty.info(MyDajinasActivity.this, getString(R.string.no_more_data)).show();
                    DialogUtil.dismissDialog();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StartDajinsBean.ListBean item = startDajianList.get(position);
        // Opens the detail screen with the order id and its current step.
        DajianDetailActivity.start(this, item.getOrderid(), item.getStep());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StartDajinsBean.ListBean item = startDajianList.get(position);
        // Stored for every child click, though only the cancel, delete and complete callbacks read
        // it later.
        selectItemPosition = position;
        switch (view.getId()) {
            case R.id.textView_contactOther:
                // Opens a RongIM private chat with the joining user's id, titled with that user's
                // name.
                RongIM.getInstance().startPrivateChat(this, "" + item.getJoin_uid(), item.getUserinfo().getName());
                break;
            case R.id.textView_cancleDajian:
                // The cancel reasons are empty when no page response has supplied any.
                if (itemList.size() <= 0) return;/*服务器获取取消原因失败的情况*/
                showSelectDialog();
                break;
            case R.id.textView_deleteDajian:
                // On success, deleteDajianOrderSuc removes the row at selectItemPosition.
                clientPresenter.deleteDajianOrder(MyApplication.getInstance().getToken(), item.getOrderid(), this);
                break;
            case R.id.textView_pay:
                DajianPayActivity.start(this, item.getOrderid());
                break;
            case R.id.textView_completeService:
                // On success, completeOrderSuc notifies the other user and reloads.
                clientPresenter.completeDajianOrder(MyApplication.getInstance().getToken(), item.getOrderid(), this);
                break;
            case R.id.textView_evaluate:
                EvaluateDajianActivity.start(this, item.getOrderid(), "" + item.getJoin_uid(), item.getPurpose());
                break;
            case R.id.textView_refund:
                // 退款在服务状态页选择原因
                DajianServiceStateActivity.start(this, item.getOrderid(), item.getStep());
                break;
        }
    }

    private void showSelectDialog() {
        // The first call builds, shows and positions the dialog at the bottom at full width. Later
        // calls re-show the same dialog.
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
        // The items are the current cancel reasons, refreshed on each show.
        selectDialog.notifyDataChanged("", "请选择取消答见原因", itemList);
    }

    @Override
    public void selectItemClick(String selectType, SelectItem selectItem) {
        // Saved before the request because cancleDajianSuc needs the reason text for its chat
        // message.
        cancleStr = selectItem.getItemName();
        // The reason id is sent as a string, with the order taken from the row saved when the
        // cancel button was tapped.
        clientPresenter.cancleDajian(MyApplication.getInstance().getToken(), startDajianList.get(selectItemPosition).getOrderid(), "" + selectItem.getId(), this);
    }

    @Override
    public void getMyStartDajiansSuc(StartDajinsBean startDajinsBean) {
        // A null response only dismisses the dialog, keeping the old maxPage and rows.
        DialogUtil.dismissDialog();
        if (startDajinsBean == null) return;
        maxPage = startDajinsBean.getMaxPage();
        if (startDajinsBean.getList() != null) {
            startDajianList.addAll(startDajinsBean.getList());
            startDajianAdapter.notifyDataSetChanged();
        }
        /*取消答见原因*/
        List<StartDajinsBean.CancelReason> reasons = startDajinsBean.getAll_cancel_reason();
        // Reasons are replaced only when the response has at least one, so a missing or empty list
        // keeps the earlier reasons.
        if (reasons != null && reasons.size() > 0) {
            itemList.clear();
            for (StartDajinsBean.CancelReason reason : reasons) {
                itemList.add(new SelectItem(reason.getContent(), reason.getId()));
            }
        }
    }

    @Override
    public void getMyStartDajiansFail(String error_msg) {
        DialogUtil.dismissDialog();
        // Undoes a load-more increment. Example: a failed request for page 3 sets currentPage back
        // to 2, so the next pull retries page 3. A failed refresh stays at page 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this, error_msg).show();
    }

    @Override
    public void cancleDajianSuc() {
        Toasty.success(this, "取消答见成功").show();
        // Reads the row before onRefresh below clears the list.
        StartDajinsBean.ListBean item = startDajianList.get(selectItemPosition);
        String content = "我取消了此次答见。\n取消原因:" + cancleStr + "。";/*通知对方*/
        // Sends the cancel text to the joining user, along with the order id, the step as a
        // string, the purpose, and a fixed status label.
        RongyunUtil.sendMsg(content, item.getOrderid(), "" + item.getStep(), item.getPurpose(), "已取消", "" + item.getJoin_uid());
        onRefresh();
    }

    @Override
    public void deleteDajianOrderSuc() {
        // Removes the row locally with no reload.
        startDajianList.remove(selectItemPosition);
        startDajianAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteDajianOrderFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void completeOrderSuc() {
        Toasty.success(this, "服务已完成，请去评价").show();
        StartDajinsBean.ListBean item = startDajianList.get(selectItemPosition);
        // Sends the completion message with a fixed step and status label to the joining user,
        // then reloads so the row shows its new state.
        RongyunUtil.sendMsg("我已确认服务完成。", item.getOrderid(), "5", item.getPurpose(), "待评价", "" + item.getJoin_uid());
        onRefresh();
    }

    @Override
    public void onFail(String msg) {
        DialogUtil.dismissDialog();
        Toasty.error(this, msg).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed loads so none run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

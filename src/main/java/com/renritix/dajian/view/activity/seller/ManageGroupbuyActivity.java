/*
 * Lists the merchant's group-buy entries one page at a time through MerchantPresenter and shows
 * them in a pull-to-refresh list. From that list the user can edit, delete or add entries.
 * groupbuyBeans is the same list instance the adapter draws from, so every change is followed by
 * notifyDataSetChanged. currentPage and maxPage drive paging, and deleteIndex carries the tapped
 * row until the delete reply arrives. The presenter answers through the GroupbuyListView and
 * DeleteGroupbuyView callbacks. Each of those callbacks dismisses the loading dialog that the
 * request path opened.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.GroupbuyAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.GroupbuyListBean;
import com.renritix.dajian.entity.merchant.GroupbuySimpleDataBean;
import com.renritix.dajian.presenter.merchant.DeleteGroupbuyView;
import com.renritix.dajian.presenter.merchant.GroupbuyListView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CheckExpertDataDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ManageGroupbuyActivity extends BaseActivity implements SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, GroupbuyListView,DeleteGroupbuyView {

    /**
     * Row position saved when delete is tapped, read later by deleteGroupbuySuc to remove that
     * row.
     */
    int deleteIndex;
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.springView_groupbuy)
    SpringView springView_groupbuy;
    @BindView(R.id.recyclerView_groupbuy)
    RecyclerView recyclerView_groupbuy;
    GroupbuyAdapter groupbuyAdapter;
    @BindView(R.id.button_addGroupbuy)
    Button button_addGroupbuy;

    /**
     * Handed to the adapter in initRecycler, so it must keep this instance; reassigning it would
     * detach the list from what is displayed.
     */
    List<GroupbuySimpleDataBean> groupbuyBeans;

    /**
     * Page to request next; reset to 1 on refresh. maxPage comes from the latest list response.
     */
    private int currentPage = 1;
    private int maxPage;
    /**
     * Runs the delayed refresh and load-more tasks; onDestroy drops anything still pending.
     */
    private final Handler handler = new Handler();

    /**
     * Created on first use and reused for later review-status prompts.
     */
    private CheckExpertDataDialog checkExpertDataDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, ManageGroupbuyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_manage_groupbuy;
    }

    @Override
    protected void initView() {
        setTitleLayout("团购管理");

        // Must exist before initRecycler, which passes this list to the adapter.
        groupbuyBeans = new ArrayList<>();

        initRecycler();
        initSpringView();

        button_addGroupbuy.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here rather than in initView, so the list also reloads on every
        // return to this screen, such as coming back from GroupbuyDetailActivity.
        onRefresh();
    }

    private void initRecycler() {
        groupbuyAdapter = new GroupbuyAdapter(R.layout.adapter_groupbuy, groupbuyBeans);
        groupbuyAdapter.setOnItemClickListener(this);
        groupbuyAdapter.setOnItemChildClickListener(this);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it while the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_groupbuy.getParent(), false);
        groupbuyAdapter.setEmptyView(view);
        recyclerView_groupbuy.setAdapter(groupbuyAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_groupbuy.setLayoutManager(manager);
        recyclerView_groupbuy.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.grayLight)));
    }

    private void initSpringView() {
        springView_groupbuy.setListener(this);
        springView_groupbuy.setHeader(new DefaultHeader(this));
        springView_groupbuy.setFooter(new DefaultFooter(this));
    }

    private void getGroupbuys() {
        // Sends the page number as a string; the reply arrives in getGroupbuyList or onFail.
        merchantPresenter.getGroupbuys(MyApplication.getInstance().getToken(),currentPage+"",this);
    }

    private void deleteGroupbuy(String merchantId) {
        // The dialog stays up until deleteGroupbuySuc or deleteGroupbuyFail dismisses it.
        DialogUtil.showLoadingDialog(this);
        merchantPresenter.deleteGroupbuy(MyApplication.getInstance().getToken(),merchantId,this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.button_editGroupbuy:
                GroupbuyDetailActivity.start(this, groupbuyBeans.get(position).getId()+"");
                break;
            case R.id.button_deleteGroupbuy:
                // Saved before the request so the success callback knows which row to remove.
                deleteIndex = position;
                deleteGroupbuy(groupbuyBeans.get(position).getId()+"");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A check of 0 shows an under-review prompt (style 1), while 1 and 2 open the detail
        // screen. Any other value does nothing.
        int check = groupbuyBeans.get(position).getCheck();
        if (check == 0) {
            showCheckDialog(this,1,"审核中，需要24小时审核");
        }else if (check == 2) {
            GroupbuyDetailActivity.start(this, groupbuyBeans.get(position).getId()+"");
        }else if (check == 1) {
            GroupbuyDetailActivity.start(this, groupbuyBeans.get(position).getId()+"");
        }
    }

    @Override
    public void onRefresh() {
        // The dialog is shown immediately, but the request is only sent after the 1000 ms delay.
        // It is dismissed by getGroupbuyList or onFail.
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_groupbuy.onFinishFreshAndLoad();
                // Old rows are cleared before page 1 is requested, because the response is
                // appended rather than replacing the list.
                groupbuyBeans.clear();
                groupbuyAdapter.notifyDataSetChanged();
                currentPage = 1;
                getGroupbuys();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        DialogUtil.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_groupbuy.onFinishFreshAndLoad();
                // With currentPage 2 and maxPage 3, page 3 is requested. With currentPage 3 no
                // request is made, so the dialog is dismissed here instead of in a callback.
                if (currentPage < maxPage) {
                    currentPage++;
                    getGroupbuys();
                } else {
                    DialogUtil.dismissDialog();
                    Toasty.info(ManageGroupbuyActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_addGroupbuy:
                // A null id tells GroupbuyDetailActivity to create a new entry rather than edit
                // one.
                GroupbuyDetailActivity.start(this, null);
                break;
            default:
                break;
        }
    }

    private void showCheckDialog(Context context, int style, String text) {
        if (checkExpertDataDialog == null) {
            checkExpertDataDialog = new CheckExpertDataDialog(context);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            // On the first call the dialog is shown before its window is sized and centered. Later
            // calls only show it again. Either way, updateDisplay sets the style and text
            // afterwards.
            checkExpertDataDialog.show();
            Window window = checkExpertDataDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // A BitmapDrawable with no bitmap draws nothing, so the default window background is
            // replaced and the dialog's own layout shows through.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            checkExpertDataDialog.show();
        }
        checkExpertDataDialog.updateDisplay(style, text);

    }

    @Override
    public void getGroupbuyList(GroupbuyListBean groupbuyList) {
        DialogUtil.dismissDialog();
        if (groupbuyList!=null) {
            // maxPage is refreshed from every page response, and the response's rate is stored
            // application-wide in MyApplication.rate.
            maxPage = groupbuyList.getMaxPage();
            MyApplication.rate = groupbuyList.getRate();
            List<GroupbuySimpleDataBean> purchaseList = groupbuyList.getPurchase_list();
            if (purchaseList!=null) {
                // Appends rather than replaces, so pages accumulate: after pages 1 and 2, the list
                // holds both.
                groupbuyBeans.addAll(purchaseList);
                groupbuyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        // Undoes the page increment so the next load-more retries the same page. For example, if
        // page 3 fails, currentPage goes back to 2 and the next load-more asks for 3 again. Page 1
        // is never decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(this,message).show();
    }

    @Override
    public void deleteGroupbuySuc() {
        DialogUtil.dismissDialog();
        Toasty.success(this,"删除成功").show();
        // Removes by the position saved in onItemChildClick.
        groupbuyBeans.remove(deleteIndex);
        groupbuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteGroupbuyFail(String message) {
        DialogUtil.dismissDialog();
        Toasty.error(this,message).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed tasks would otherwise touch views and the presenter after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}

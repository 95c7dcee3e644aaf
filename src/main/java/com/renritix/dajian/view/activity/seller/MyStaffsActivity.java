/*
 * Lists a merchant's staff page by page, with a title-bar button that opens the add-staff screen
 * and item taps that open that staff member's detail screen. initView builds the adapter over
 * staffBeens, sets up the refresh container, then requests page 1. Presenter callbacks either
 * append the page and record maxPage or roll the page back and show an error. Refresh and
 * load-more run after a one-second delay on the handler, whose pending tasks are cleared in
 * onDestroy.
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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.StaffAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantStaffsBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantStaffsView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyStaffsActivity extends BaseActivity implements TitleRightClickListener,
        BaseQuickAdapter.OnItemClickListener,MerchantStaffsView,SpringView.OnFreshListener{

    @BindView(R.id.recyclerView_staffs)
    RecyclerView recyclerView_staffs;
    @BindView(R.id.springView_staffs)
    SpringView springView_staffs;
    @Inject
    MerchantPresenter merchantPresenter;




    private StaffAdapter staffAdapter;
    /**
     * The adapter displays this same list, and click positions index straight into it, so it must
     * only be changed in place and then followed by a notify call.
     */
    private List<MerchantStaffsBean.StaffsBean> staffBeens;
    private int currentPage = 1;
    /**
     * Zero until the first successful response, so a load-more before then reports that there is
     * no more data.
     */
    private int maxPage;
    private final Handler handler = new Handler();

    public static void start(Context context){
        Intent intent = new Intent(context,MyStaffsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_staffs;
    }

    @Override
    protected void initView() {
        // Passing this as the listener routes taps on the right-hand icon to rightTitleClick.
        setTitleLayout(getResources().getString(R.string.myStaffs), R.mipmap.add_staff_icon, this);
        staffBeens = new ArrayList<>();
        initRecycler();
        initSpringView();
        getMerchantStaffs();
    }

    private void initSpringView() {
        springView_staffs.setHeader(new DefaultHeader(this));
        springView_staffs.setFooter(new DefaultFooter(this));
        springView_staffs.setListener(this);
    }

    private void initRecycler(){
        staffAdapter = new StaffAdapter(R.layout.adapter_staff,staffBeens);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_staffs.getParent(), false);
        staffAdapter.setEmptyView(emptyView);
        staffAdapter.setOnItemClickListener(this);
        recyclerView_staffs.setAdapter(staffAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_staffs.setLayoutManager(manager);
        recyclerView_staffs.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void getMerchantStaffs(){
        String authToken = MyApplication.getInstance().getToken();
        // With no stored token nothing is requested and neither callback fires, so the list stays
        // as it was.
        if (authToken != null) {
            merchantPresenter.getMerchantStaffs(authToken,currentPage+"",this);
        }
    }

    @Override
    public void rightTitleClick() {
        AddStaffActivity.start(this);
    }
    /**
     * The position is used directly as an index into staffBeens, since the adapter shows that
     * exact list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //查看员工详细
        StaffDetailActivity.start(this,staffBeens.get(position));

    }
    @Override
    public void getMerchantStaffsSuc(MerchantStaffsBean staffsBean) {
        if (staffsBean!=null){
            maxPage = staffsBean.getMaxPage();
            List<MerchantStaffsBean.StaffsBean> staffs = staffsBean.getStaffs();
            if (staffs!=null){
                // Each page is appended; only onRefresh empties the list first.
                staffBeens.addAll(staffs);
                staffAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void getMerchantStaffsFail(String message) {
        // Rolls back the increment made by load-more so that the same page is retried next time,
        // never going below page 1.
        if (currentPage > 1){
            currentPage--;
        }
        Toasty.error(this,message).show();
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            public void run() {
                springView_staffs.onFinishFreshAndLoad();
                // The list is cleared and the page reset before fetching, so page 1 replaces the
                // old rows. For example, after loading two pages a refresh empties the list and
                // refetches page 1 only.
                staffBeens.clear();
                staffAdapter.notifyDataSetChanged();
                currentPage = 1;
                getMerchantStaffs();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            public void run() {
                springView_staffs.onFinishFreshAndLoad();
                // For example, with currentPage 1 and maxPage 1 no request is made and an info
                // toast appears instead.
                if (currentPage<maxPage){
                    currentPage++;
                    getMerchantStaffs();
                }else {
                        Toasty.info(MyStaffsActivity.this,getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes queued refresh and load-more tasks so that none of them touches the views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Shows a member's profile as a list of name and content rows. initView reads the card type and id
 * from the host activity's intent and sets up the adapter with an empty view. doBusiness then asks
 * MerchantPresenter.getLeaguerDetail for page 1, with this fragment as the callback. On success
 * the rows are replaced by the reply's memberInfo; on failure only an error toast is shown.
 */
package com.renritix.dajian.view.fragment.seller;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguerInfoAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.merchant.LeaguerDetailBean;
import com.renritix.dajian.entity.merchant.LeaguerInfoBean;
import com.renritix.dajian.presenter.merchant.LeaguerDetailView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 会员详情-会员信息：会员资料的名称/内容列表。会员卡类型和 id 从宿主 Activity 的 intent 读取
 */
public class SellerLeaguerInfoFragment extends BaseFragment implements LeaguerDetailView {
    @Inject
    MerchantPresenter merchantPresenter;

    private RecyclerView recyclerView_leaguerInfo;
    private LeaguerInfoAdapter adapter;
    private List<LeaguerInfoBean> infoList;
    private int cardType;
    private String id;

    public static SellerLeaguerInfoFragment newInstance() {
        return new SellerLeaguerInfoFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_seller_leaguer_info;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 与 SellerLeaguerDetailActivity.start 的 extra 同名
        cardType = getAttachActivity().getIntent().getIntExtra("cardType", 0);
        id = getAttachActivity().getIntent().getStringExtra("id");

        recyclerView_leaguerInfo = (RecyclerView) view.findViewById(R.id.recyclerView_leaguerInfo);
        infoList = new ArrayList<>();
        adapter = new LeaguerInfoAdapter(R.layout.adapter_leaguer_info, infoList);
        // Inflated against the list's parent for layout params but left unattached; it becomes the
        // adapter's empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguerInfo.getParent(), false);
        adapter.setEmptyView(emptyView);
        recyclerView_leaguerInfo.setAdapter(adapter);
        recyclerView_leaguerInfo.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recyclerView_leaguerInfo.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void doBusiness(Context mContext) {
        // 会员资料不分页，取第一页
        merchantPresenter.getLeaguerDetail(MyApplication.getInstance().getToken(), cardType, id, "1", this);
    }

    @Override
    public void getLeaguerDetailSuc(LeaguerDetailBean data) {
        // A null reply keeps the rows already shown.
        if (data == null) return;
        // Replacing rather than appending means a repeated reply never duplicates rows; a null
        // memberInfo leaves the list empty.
        infoList.clear();
        if (data.getMemberInfo() != null) {
            infoList.addAll(data.getMemberInfo());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLeaguerDetailFail(String s) {
        // The rows already shown stay unchanged.
        Toasty.error(getAttachActivity(), s).show();
    }
}

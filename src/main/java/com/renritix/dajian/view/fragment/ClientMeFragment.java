/*
 * Extends the base "me" fragment with seven text entries that open client screens and role
 * centers. initView lets MeFragment set up the view first, then registers this fragment as the
 * click listener for each entry. It also hides the channel and staff entries unless the stored
 * account carries that role's info. onClick handles these seven ids and passes every other id to
 * MeFragment, so the parent's own views keep working. Visibility is decided once in initView, so a
 * role gained later appears only after the view is rebuilt.
 */
package com.renritix.dajian.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import android.text.TextUtils;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.view.activity.client.ClientMyEvaluationsActivity;
import com.renritix.dajian.view.activity.client.ClientMyLeaguercardActivity;
import com.renritix.dajian.view.activity.client.ClientMyOrdersActivity;
import com.renritix.dajian.view.activity.client.MyRedpocketActivity;
import com.renritix.dajian.view.activity.seller.ActiveSellerActivity;
import com.renritix.dajian.view.activity.seller.TraderCenterActivity;
import com.renritix.dajian.view.activity.server.ServerCenterActivity;
import com.renritix.dajian.view.activity.staff.StaffCenterActivity;

/**
 * 首页"我的"：MeFragment 的内容，加上订单、评价、会员卡、红包与商户、服务商、员工中心入口
 */
public class ClientMeFragment extends MeFragment {

    /**
     * All seven are looked up in fragment_client_me; if an id is missing there, findViewById
     * returns null and the setOnClickListener calls fail with NullPointerException.
     */
    private TextView textView_myOrders, textView_myEvaluations, textView_myLeaguercards, textView_myRedpockets, textView_merchantCenter,
            textView_channelCenter, textView_staffCenter;

    /**
     * Takes no arguments and attaches no Bundle; account data is read from MyApplication when the
     * view is set up.
     */
    public static ClientMeFragment newInstance() {
        ClientMeFragment fragment = new ClientMeFragment();
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_client_me;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Runs the parent's setup on the same inflated view before the entries below are wired.
        super.initView(view, savedInstanceState);
        textView_myOrders = (TextView) view.findViewById(R.id.textView_myOrders);
        textView_myEvaluations = (TextView) view.findViewById(R.id.textView_myEvaluations);
        textView_myLeaguercards = (TextView) view.findViewById(R.id.textView_myLeaguercards);
        textView_myRedpockets = (TextView) view.findViewById(R.id.textView_myRedpockets);
        textView_merchantCenter = (TextView) view.findViewById(R.id.textView_merchantCenter);
        textView_channelCenter = (TextView) view.findViewById(R.id.textView_channelCenter);
        textView_staffCenter = (TextView) view.findViewById(R.id.textView_staffCenter);

        textView_myOrders.setOnClickListener(this);
        textView_myEvaluations.setOnClickListener(this);
        textView_myLeaguercards.setOnClickListener(this);
        textView_myRedpockets.setOnClickListener(this);
        textView_merchantCenter.setOnClickListener(this);
        textView_channelCenter.setOnClickListener(this);
        textView_staffCenter.setOnClickListener(this);
        //服务商、员工入口只对有此身份的账户显示
        AccountBean account = MyApplication.getInstance().getData();
        // A null account and a null channel info both hide the entry; only non-null channel info
        // shows it. The staff line below follows the same rule.
        textView_channelCenter.setVisibility(account != null && account.getChannelInfo() != null ? View.VISIBLE : View.GONE);
        textView_staffCenter.setVisibility(account != null && account.getStaffInfo() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through to default and reach MeFragment.onClick.
        switch (v.getId()) {
            case R.id.textView_myOrders:
                //我的订单
                ClientMyOrdersActivity.start(getAttachActivity());
                break;
            case R.id.textView_myEvaluations:
                //我的评价
                ClientMyEvaluationsActivity.start(getAttachActivity());
                break;
            case R.id.textView_myLeaguercards:
                //我的会员卡
                ClientMyLeaguercardActivity.start(getAttachActivity());
                break;
            case R.id.textView_myRedpockets:
                //我的红包
                MyRedpocketActivity.start(getAttachActivity(), false);
                break;
            case R.id.textView_merchantCenter:
                //商户中心：账户带商户 token 的进商户中心，否则去开通商户
                AccountBean data = MyApplication.getInstance().getData();
                // TextUtils.isEmpty treats both null and "" as having no merchant token, so either
                // case goes to activation.
                if (data == null || TextUtils.isEmpty(data.getMtoken())) {
                    ActiveSellerActivity.start(getAttachActivity());
                } else {
                    TraderCenterActivity.start(getAttachActivity());
                }
                break;
            case R.id.textView_channelCenter:
                // This entry can only be clicked when it is visible, that is, when channel info
                // existed at initView; no second check is made here.
                ServerCenterActivity.startActivity(getAttachActivity());
                break;
            case R.id.textView_staffCenter:
                // As with the channel entry, the visibility set in initView is the only gate.
                StaffCenterActivity.start(getAttachActivity());
                break;
            default:
                // This override replaces MeFragment.onClick for every view that uses this
                // listener, so the parent's handling has to be called here.
                super.onClick(v);
                break;
        }
    }
}

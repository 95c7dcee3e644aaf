/*
 * Staff home page that shows the staff member's profile, four member-group counts and a date-range
 * label, and opens other screens from its tiles. doBusiness fires the profile and member-count
 * requests, whose results fill views through getStaffInfoSuc and getStaffLeaguerModelSuc, then
 * computes today's range. Each radio change sets datePeriod and calls getPeriodTime. That method
 * recomputes startTime and endTime in seconds, updates the label, and swaps in a new
 * StaffDealRecordsFragment for the period. The bill tiles pass whatever startTime and endTime were
 * computed last.
 */
package com.renritix.dajian.view.fragment.staff;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.staff.StaffInfoBean;
import com.renritix.dajian.entity.staff.StaffLeaguerModel;
import com.renritix.dajian.presenter.staff.StaffInfoView;
import com.renritix.dajian.presenter.staff.StaffLeaguerModelView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.staff.StaffAllBusinessBillsActivity;
import com.renritix.dajian.view.activity.staff.StaffLeaguerListActivity;
import com.renritix.dajian.view.activity.staff.StaffLeaguerModelActivity;
import com.renritix.dajian.view.activity.staff.StaffOutcomeBillsActivity;
import com.renritix.dajian.view.activity.staff.StaffQrcodeActivity;
import com.renritix.dajian.view.activity.staff.StaffRefundListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 员工中心 - 我的：员工信息、收款二维码、退款审核、会员、账单和交易记录
 */
public class StaffCenterFragment extends BaseFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, StaffInfoView, StaffLeaguerModelView {

    /**
     * Filled in injectFragment. Both requests in doBusiness pass this fragment as the callback
     * view, so their failures share onFail.
     */
    @Inject
    StaffPresenter staffPresenter;

    private ImageView imageView_back;
    private CircleImageView circleImageView_staffAvator;
    private TextView textView_staffName;
    private TextView textView_merchantName;

    private LinearLayout linearLayout_qrcode;
    private LinearLayout linearLayout_refund;
    private LinearLayout linearLayout_leaguerModel;

    private LinearLayout linearLayout_activedLeaguer;
    private LinearLayout linearLayout_otherLeaguer;
    private LinearLayout linearLayout_latentLeaguer;
    private LinearLayout linearLayout_latentLapsedLeaguer;
    private TextView textView_activedLeaguerCount;
    private TextView textView_otherLeaguerCount;
    private TextView textView_latentLeaguerCount;
    private TextView textView_latentLapsedLeaguerCount;

    private TextView textView_datePeriod;
    private RadioGroup radioGroup_datePeriod;
    private LinearLayout linearLayout_businessBills;
    private LinearLayout linearLayout_outcomeBills;

    //时间段
    private String datePeriod = CommonConstan.TODAY;
    //开始、结束时间，单位秒
    private int startTime;
    /**
     * Both stay 0 until getPeriodTime first runs from doBusiness. They are ints holding seconds,
     * not milliseconds.
     */
    private int endTime;

    public static StaffCenterFragment newInstance() {
        return new StaffCenterFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_staff_center;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);
        circleImageView_staffAvator = (CircleImageView) view.findViewById(R.id.circleImageView_staffAvator);
        textView_staffName = (TextView) view.findViewById(R.id.textView_staffName);
        textView_merchantName = (TextView) view.findViewById(R.id.textView_merchantName);

        linearLayout_qrcode = (LinearLayout) view.findViewById(R.id.linearLayout_qrcode);
        linearLayout_refund = (LinearLayout) view.findViewById(R.id.linearLayout_refund);
        linearLayout_leaguerModel = (LinearLayout) view.findViewById(R.id.linearLayout_leaguerModel);

        linearLayout_activedLeaguer = (LinearLayout) view.findViewById(R.id.linearLayout_activedLeaguer);
        linearLayout_otherLeaguer = (LinearLayout) view.findViewById(R.id.linearLayout_otherLeaguer);
        linearLayout_latentLeaguer = (LinearLayout) view.findViewById(R.id.linearLayout_latentLeaguer);
        linearLayout_latentLapsedLeaguer = (LinearLayout) view.findViewById(R.id.linearLayout_latentLapsedLeaguer);
        textView_activedLeaguerCount = (TextView) view.findViewById(R.id.textView_activedLeaguerCount);
        textView_otherLeaguerCount = (TextView) view.findViewById(R.id.textView_otherLeaguerCount);
        textView_latentLeaguerCount = (TextView) view.findViewById(R.id.textView_latentLeaguerCount);
        textView_latentLapsedLeaguerCount = (TextView) view.findViewById(R.id.textView_latentLapsedLeaguerCount);

        textView_datePeriod = (TextView) view.findViewById(R.id.textView_datePeriod);
        radioGroup_datePeriod = (RadioGroup) view.findViewById(R.id.radioGroup_datePeriod);
        linearLayout_businessBills = (LinearLayout) view.findViewById(R.id.linearLayout_businessBills);
        linearLayout_outcomeBills = (LinearLayout) view.findViewById(R.id.linearLayout_outcomeBills);

        imageView_back.setOnClickListener(this);
        linearLayout_qrcode.setOnClickListener(this);
        linearLayout_refund.setOnClickListener(this);
        linearLayout_leaguerModel.setOnClickListener(this);
        linearLayout_activedLeaguer.setOnClickListener(this);
        linearLayout_otherLeaguer.setOnClickListener(this);
        linearLayout_latentLeaguer.setOnClickListener(this);
        linearLayout_latentLapsedLeaguer.setOnClickListener(this);
        linearLayout_businessBills.setOnClickListener(this);
        linearLayout_outcomeBills.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Profile and member counts are requested independently and may complete in either order;
        // each callback fills only its own views.
        String token = MyApplication.getInstance().getToken();
        staffPresenter.getStaffInfo(token, this);
        staffPresenter.getStaffLeaguerModel(token, this);
        // 默认今天
        getPeriodTime();
    }

    /**
     * 根据时间段算出开始、结束时间（秒），并重新加载交易记录
     */
    private void getPeriodTime() {
        // If datePeriod matches none of these branches, startTime and endTime keep their previous
        // values.
        if (datePeriod.equals(CommonConstan.TODAY)) {
            // Date.getTime gives milliseconds; dividing by 1000 before the int cast keeps the
            // value within int range, which the raw milliseconds would exceed.
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.WEEK)) {
            // The week bounds come back as one comma-separated string, and its two parts are
            // parsed as int seconds. A string without a comma, or with non-numeric parts, throws
            // here.
            String[] weekTime = DateUtil.getWeekPeriod().split(",");
            startTime = Integer.parseInt(weekTime[0]);
            endTime = Integer.parseInt(weekTime[1]);
        } else if (datePeriod.equals(CommonConstan.MONTH)) {
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.SEASON)) {
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.YEAR)) {
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime() / 1000);
        }
        // Multiplying by 1000L makes the product a long; an int multiply would overflow for any
        // seconds value above 2147483. The transaction that follows builds a new
        // StaffDealRecordsFragment with only datePeriod and startTime (not endTime) and replaces
        // the previous child, so the records load afresh.
        textView_datePeriod.setText(DateUtil.transDateToString2(startTime * 1000L) + "至" + DateUtil.transDateToString2(endTime * 1000L));
        // 交易记录按时间段加载
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frameLayout_dealRecords, StaffDealRecordsFragment.newInstance(datePeriod, startTime))
                .commit();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unlisted id leaves datePeriod unchanged, but getPeriodTime still runs and rebuilds
        // the records for the current period.
        switch (checkedId) {
            case R.id.radioButton_today:
                datePeriod = CommonConstan.TODAY;
                break;
            case R.id.radioButton_week:
                datePeriod = CommonConstan.WEEK;
                break;
            case R.id.radioButton_month:
                datePeriod = CommonConstan.MONTH;
                break;
            case R.id.radioButton_season:
                datePeriod = CommonConstan.SEASON;
                break;
            case R.id.radioButton_year:
                datePeriod = CommonConstan.YEAR;
                break;
        }
        getPeriodTime();
    }

    @Override
    public void onClick(View v) {
        // Each tile opens one screen. The four member tiles open the same list screen, each with a
        // different group constant.
        switch (v.getId()) {
            case R.id.imageView_back:
                // Finishes the hosting activity rather than popping a fragment.
                getAttachActivity().finish();
                break;
            //收款二维码
            case R.id.linearLayout_qrcode:
                StaffQrcodeActivity.start(getAttachActivity());
                break;
            //退款审核
            case R.id.linearLayout_refund:
                StaffRefundListActivity.start(getAttachActivity());
                break;
            //会员模型
            case R.id.linearLayout_leaguerModel:
                StaffLeaguerModelActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_activedLeaguer:
                StaffLeaguerListActivity.start(getAttachActivity(), StaffLeaguerListActivity.ACTIVED_LEAGUER);
                break;
            case R.id.linearLayout_otherLeaguer:
                StaffLeaguerListActivity.start(getAttachActivity(), StaffLeaguerListActivity.OTHER_LEAGUER);
                break;
            case R.id.linearLayout_latentLeaguer:
                StaffLeaguerListActivity.start(getAttachActivity(), StaffLeaguerListActivity.LATENT_LEAGUER);
                break;
            case R.id.linearLayout_latentLapsedLeaguer:
                StaffLeaguerListActivity.start(getAttachActivity(), StaffLeaguerListActivity.LATENT_LAPSED_LEAGUER);
                break;
            //营业账单
            case R.id.linearLayout_businessBills:
                // Passes the range last computed by getPeriodTime, in seconds. If the period has
                // not changed since loading, this is today's range.
                StaffAllBusinessBillsActivity.start(getAttachActivity(), startTime, endTime);
                break;
            //支出账单
            case R.id.linearLayout_outcomeBills:
                StaffOutcomeBillsActivity.start(getAttachActivity(), startTime, endTime);
                break;
        }
    }

    @Override
    public void getStaffInfoSuc(StaffInfoBean staffInfoBean) {
        // A null bean leaves the layout's initial content in the name, merchant and avatar views.
        if (staffInfoBean != null) {
            textView_staffName.setText(staffInfoBean.getName());
            textView_merchantName.setText(staffInfoBean.getMerchantName());
            GlideUtil.displayNetworkImage(getAttachActivity(), staffInfoBean.getHeadimgurl(), circleImageView_staffAvator);
        }
    }

    @Override
    public void getStaffLeaguerModelSuc(StaffLeaguerModel staffLeaguerModel) {
        if (staffLeaguerModel != null) {
            // Appending "" turns each count into a String, so setText treats it as text rather
            // than, for an int count, as a string resource id.
            textView_activedLeaguerCount.setText(staffLeaguerModel.getActive_i() + "");
            textView_otherLeaguerCount.setText(staffLeaguerModel.getOther_i() + "");
            textView_latentLeaguerCount.setText(staffLeaguerModel.getPotential_active_i() + "");
            textView_latentLapsedLeaguerCount.setText(staffLeaguerModel.getPotential_lose_i() + "");
        }
    }

    @Override
    public void onFail(String message) {
        // Shared by both requests from doBusiness, so a failure of either shows its message in the
        // same error toast.
        Toasty.error(getAttachActivity(), message).show();
    }
}

/*
 * Lets a merchant pick a staff member from a spinner and edit five on/off permissions for them.
 * initView wires the spinner and check boxes and requests the staff list. When the list arrives
 * the spinner fills, and its selection loads that staff member's permissions. Those values set
 * both the five int flags and the check box states. Check box changes keep the flags in step, and
 * the title's right-side action sends uid and all five flags to the server; the flags and uid are
 * the state these callbacks share.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.StaffSpinnerAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantStaffPermisson;
import com.renritix.dajian.entity.MerchantStaffsBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantStaffPermissonView;
import com.renritix.dajian.presenter.merchant.MerchantStaffsView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StaffAuthorityActivity extends BaseActivity implements TitleRightClickListener, CompoundButton.OnCheckedChangeListener, MerchantStaffsView, MerchantStaffPermissonView,AdapterView.OnItemSelectedListener {
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * The adapter and the list are one shared instance: staffs is handed to the adapter once, and
     * later updates change it in place and then notify the adapter.
     */
    StaffSpinnerAdapter staffSpinnerAdapter;
    List<MerchantStaffsBean.StaffsBean>staffs;
    @BindView(R.id.spinner_staffs)
    Spinner spinner_staffs;
    @BindView(R.id.checkbox_qrcode)
    CheckBox checkbox_qrcode;
    @BindView(R.id.checkbox_achivement)
    CheckBox checkbox_achivement;
    @BindView(R.id.checkbox_leaguer)
    CheckBox checkbox_leaguer;
    @BindView(R.id.checkbox_finance)
    CheckBox checkbox_finance;
    @BindView(R.id.checkbox_refundCheck)
    CheckBox checkbox_refundCheck;
    private String staffName;
    /**
     * Each flag holds 1 when the matching box is checked and 0 when it isn't. uid is the staff id
     * these flags belong to.
     */
    private int   caiwu;
    private int   qrcode;
    private int   yeji;
    private int   refund;
    private int   huiyuan;
    private int   uid;


    public static void start(Context context){
        Intent intent = new Intent(context, StaffAuthorityActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // Passing this as the right-click listener makes the save action in the title bar call
        // rightTitleClick.
        setTitleLayout(getResources().getString(R.string.staffAuthority),getResources().getString(R.string.save),this);
        staffs = new ArrayList<>();
        staffSpinnerAdapter = new StaffSpinnerAdapter(this,staffs);
        spinner_staffs.setAdapter(staffSpinnerAdapter);
        spinner_staffs.setOnItemSelectedListener(this);
        checkbox_qrcode.setOnCheckedChangeListener(this);
        checkbox_achivement.setOnCheckedChangeListener(this);
        checkbox_leaguer.setOnCheckedChangeListener(this);
        checkbox_finance.setOnCheckedChangeListener(this);
        checkbox_refundCheck.setOnCheckedChangeListener(this);
        // Permissions are not loaded here. They follow from the spinner selection once the staff
        // list has arrived.
        getMerchantStaffs();
    }
    private void getMerchantStaffs(){
        merchantPresenter.getMerchantStaffs(MyApplication.getInstance().getToken(),"1",this);
    }
    private void getMerchantStaffPermision(){
        // Uses whatever uid the latest spinner selection set. Before any selection, uid is still
        // 0.
        merchantPresenter.getMerchantStaffPermission(MyApplication.getInstance().getToken(),uid+"",this);
    }
    private void submitStaffPermision(){
        // Flags are sent in the order qrcode, yeji, huiyuan, caiwu, refund, each as a string such
        // as "1" or "0". If no staff member has been selected yet, uid goes out as "0".
        merchantPresenter.submitMerchantStaffPermission(MyApplication.getInstance().getToken(),""+uid,qrcode+"",""+yeji,huiyuan+"",caiwu+"",""+refund,this);
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_set_staff_authority;
    }

    @Override
    public void rightTitleClick() {
        submitStaffPermision();
    }



    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only 1 or 0 is written here. setPermisionDisplay's own setChecked calls also arrive here
        // whenever they change a box's state, and they write back the value that was just loaded.
        if(isChecked){
            switch (buttonView.getId()){
                case R.id.checkbox_qrcode:
                    qrcode = 1;
                    break;
                case R.id.checkbox_achivement:
                    yeji = 1;
                    break;
                case R.id.checkbox_leaguer:
                    huiyuan = 1;
                    break;
                case R.id.checkbox_finance:
                    caiwu = 1;
                    break;
                case R.id.checkbox_refundCheck:
                    refund = 1;
                    break;
            }
        }else{
            switch (buttonView.getId()){
                case R.id.checkbox_qrcode:
                    qrcode = 0;
                    break;
                case R.id.checkbox_achivement:
                    yeji = 0;
                    break;
                case R.id.checkbox_leaguer:
                    huiyuan = 0;
                    break;
                case R.id.checkbox_finance:
                    caiwu = 0;
                    break;
                case R.id.checkbox_refundCheck:
                    refund = 0;
                    break;
            }
        }
    }

    @Override
    public void getMerchantStaffsSuc(MerchantStaffsBean merchantStaffsBean) {
        if(merchantStaffsBean!=null){
            List<MerchantStaffsBean.StaffsBean> staffs = merchantStaffsBean.getStaffs();
            if(staffs!=null){
                // Items are appended to the list the adapter already holds, and
                // notifyDataSetChanged redraws the spinner. Once it has data, the spinner's first
                // selection triggers onItemSelected, which loads that staff member's permissions.
                this.staffs.addAll(staffs);
                staffSpinnerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantStaffsFail(String msg) {
        Toasty.error(this,msg).show();
    }

    @Override
    public void getMerchantStaffPermissionSuc(MerchantStaffPermisson merchantStaffPermisson) {
        if(merchantStaffPermisson!=null){
            // A null result leaves the flags and boxes as they were, which may still reflect the
            // previously selected staff member.
            setPermisionDisplay(merchantStaffPermisson);
        }
    }

    @Override
    public void submitMerchantStaffPermissionSuc() {
        // The boxes already show the submitted values, so nothing is reloaded after a successful
        // save.
        Toasty.success(this,"权限修改成功").show();
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this,msg).show();
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes staffs, the same list the adapter displays, so spinner positions and
        // list entries line up.
        MerchantStaffsBean.StaffsBean staffsBean = staffs.get(position);
        if(staffsBean!=null){
            // uid is changed before the request, so both the permission fetch and any later save
            // target the newly chosen staff member.
            uid =staffsBean.getId();
            staffName = staffsBean.getName();
            getMerchantStaffPermision();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void setPermisionDisplay(MerchantStaffPermisson merchantStaffPermisson){
        // The flags are copied before the boxes are set, so when a box changes state the listener
        // writes back the same value.
        qrcode = merchantStaffPermisson.getShopFunc().getQrcode();
        yeji = merchantStaffPermisson.getShopFunc().getYeji();
        huiyuan = merchantStaffPermisson.getShopFunc().getHuiyuan();
        caiwu = merchantStaffPermisson.getShopFunc().getCaiwu();
        refund = merchantStaffPermisson.getShopFunc().getRefund();
        // Any value other than 1 shows the box unchecked. If the box was checked before, the
        // listener then rewrites the flag to 0. If it was already unchecked, the flag keeps the
        // loaded value, for example 2, for the next save.
        if(qrcode==1){
            checkbox_qrcode.setChecked(true);
        }else{
            checkbox_qrcode.setChecked(false);
        }
        if(yeji==1){
            checkbox_achivement.setChecked(true);
        }else{
            checkbox_achivement.setChecked(false);
        }
        if(huiyuan==1){
            checkbox_leaguer.setChecked(true);
        }else{
            checkbox_leaguer.setChecked(false);
        }
        if(caiwu==1){
            checkbox_finance.setChecked(true);
        }else{
            checkbox_finance.setChecked(false);
        }
        if(refund==1){
            checkbox_refundCheck.setChecked(true);
        }else{
            checkbox_refundCheck.setChecked(false);
        }
    }
}

/*
 * Edits the purchase notes of a group-buy offer as three yes/no options and returns them to the
 * caller. initView reads an optional GroupbuyTip from the "groupbuyTip" extra and creates an empty
 * one when it is absent. When one is present, each box is checked if its stored flag equals 1.
 * Save copies the boxes back as 1 or 0 through getTips and finishes with RESULT_OK. The same
 * object is returned under the same key.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.GroupbuyTip;
import com.renritix.dajian.view.BaseActivity;

public class GroupbuyTipActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.checkbox_refundSurport)
    CheckBox checkbox_refundSurport;
    @BindView(R.id.checkbox_wifiSurport)
    CheckBox checkbox_wifiSurport;
    @BindView(R.id.checkbox_pointSurport)
    CheckBox checkbox_pointSurport;
    @BindView(R.id.button_save)
    Button button_save;
    GroupbuyTip groupbuyTip;

    @Override
    protected void injectActivity(ActivityComponent mainActivityComponent) {
        mainActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("购买须知");

        // When adding, the boxes keep whatever checked state the layout gives them.
        groupbuyTip= (GroupbuyTip) getIntent().getSerializableExtra("groupbuyTip");
        if (groupbuyTip==null){
            //如果是添加
            groupbuyTip=new GroupbuyTip();
        }else {
            //如果是编辑
            if (groupbuyTip.getRefundSurport()==1){
                checkbox_refundSurport.setChecked(true);
            }else {
                checkbox_refundSurport.setChecked(false);
            }
            if (groupbuyTip.getWifiSurport()==1){
                checkbox_wifiSurport.setChecked(true);
            }else {
                checkbox_wifiSurport.setChecked(false);
            }
            if (groupbuyTip.getPointSurport()==1){
                checkbox_pointSurport.setChecked(true);
            }else {
                checkbox_pointSurport.setChecked(false);
            }
        }
        button_save.setOnClickListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_tip;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_save:
                // getTips writes the current box states into groupbuyTip before it is put into the
                // result intent.
                getTips();
                Intent intent=new Intent();
                intent.putExtra("groupbuyTip",groupbuyTip);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Each checked box maps to 1 and each unchecked box to 0, the same encoding initView reads.
     */
    private void getTips() {
        if (checkbox_refundSurport.isChecked()) {
            groupbuyTip.setRefundSurport(1);
        }else {
            groupbuyTip.setRefundSurport(0);
        }
        if (checkbox_wifiSurport.isChecked()) {
            groupbuyTip.setWifiSurport(1);
        } else {
            groupbuyTip.setWifiSurport(0);
        }
        if (checkbox_pointSurport.isChecked()) {
            groupbuyTip.setPointSurport(1);
        } else {
            groupbuyTip.setPointSurport(0);
        }
    }
}

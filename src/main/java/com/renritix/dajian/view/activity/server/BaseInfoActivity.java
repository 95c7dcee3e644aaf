/*
 * Shows the channel account's details and saves edits to them. initView requests the info with the
 * stored token. The success callback keeps the returned object, copies its fields into the editors
 * and puts each cursor at the end of its text. The title's save action compares the editor texts
 * with the kept object and sends a modify request only when at least one differs, closing the
 * screen on success. Both requests are skipped when no token is stored, and any failure shows a
 * toast.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ChannelBaseInfo;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.server.ChannleBaseInfoView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.CleanableEditText;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class BaseInfoActivity extends BaseActivity implements TitleRightClickListener, ChannleBaseInfoView {

    @Inject
    ServerPresenter serverPresenter;
    @BindView(R.id.cleanEditText_serverName)
    CleanableEditText cleanEditText_serverName;
    @BindView(R.id.cleanEditText_mobilePhone)
    CleanableEditText cleanEditText_mobilePhone;
    @BindView(R.id.cleanEditText_email)
    CleanableEditText cleanEditText_email;
    @BindView(R.id.cleanEditText_telephone)
    CleanableEditText cleanEditText_telephone;
    @BindView(R.id.cleanEditText_deliveryAddress)
    CleanableEditText cleanEditText_deliveryAddress;
    @BindView(R.id.textView_serverId)
    TextView textView_serverId;
    /**
     * Last successfully fetched info. It stays null until a fetch succeeds, and while it is null
     * needModify returns false and nothing is saved.
     */
    ChannelBaseInfo channelBaseInfo;

    public static void start(Context context) {
        Intent intent = new Intent(context, BaseInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.baseinfo), getResources().getString(R.string.save), this);
        getBaseInfo();
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_base_info;
    }

    @Override
    public void rightTitleClick() {
        // The telephone editor is not read here, so edits to it are neither compared nor sent.
        String cname = cleanEditText_serverName.getText().toString();
        String mobile = cleanEditText_mobilePhone.getText().toString();
        String email = cleanEditText_email.getText().toString();
        String address = cleanEditText_deliveryAddress.getText().toString();

        if (needModify(cname, mobile, email, address)) {
            modifyChannelBaseinfo(cname, mobile, email, address);
        }


    }

    /**
     * Returns true at the first of the four fields that differs from the fetched value. For
     * example, if only the email changed, the name and mobile checks pass and the email check
     * returns true.
     */
    private boolean needModify(String cname, String mobile, String email, String address) {
        if (channelBaseInfo != null) {
            if (!channelBaseInfo.getChannelInfo().getChannelName().equals(cname)) {
                return true;
            }
            if (!channelBaseInfo.getChannelInfo().getTel().equals(mobile)) {
                return true;
            }
            if (!channelBaseInfo.getChannelInfo().getEmail().equals(email)) {
                return true;
            }
            if (!channelBaseInfo.getChannelInfo().getAddress().equals(address)) {
                return true;
            }
        }

        return false;
    }

    private void getBaseInfo() {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            serverPresenter.getChannelBaseInfo(token, this);
        }
    }

    private void modifyChannelBaseinfo(String cname, String mobile, String email, String address) {
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            serverPresenter.modifyChannelBaseInfo(token, cname, mobile, email, address, this);
        }
    }

    @Override
    public void getChannelBaseInfoSuc(ChannelBaseInfo baseInfo) {
        // A response without channelInfo is ignored. So channelBaseInfo only ever holds an object
        // whose getChannelInfo is non-null, which needModify and setData rely on.
        if (baseInfo != null && baseInfo.getChannelInfo() != null) {
            channelBaseInfo = baseInfo;
            setData(channelBaseInfo);
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void modifyChannelBaseInfoSuc() {
        Toasty.success(this, "修改服务商信息成功").show();
        finish();
    }

    private void setData(ChannelBaseInfo baseInfo) {
        // The mobile and telephone editors are both filled from the same getTel value.
        textView_serverId.setText(baseInfo.getChannelInfo().getChannelId());
        cleanEditText_serverName.setText(baseInfo.getChannelInfo().getChannelName());
        cleanEditText_mobilePhone.setText(baseInfo.getChannelInfo().getTel());
        cleanEditText_email.setText(baseInfo.getChannelInfo().getEmail());
        cleanEditText_telephone.setText(baseInfo.getChannelInfo().getTel());
        cleanEditText_deliveryAddress.setText(baseInfo.getChannelInfo().getAddress());
        // Each selection is set to the text's length so the cursor sits after the loaded value;
        // the telephone editor gets no selection.
        cleanEditText_serverName.setSelection(baseInfo.getChannelInfo().getChannelName().length());
        cleanEditText_mobilePhone.setSelection(baseInfo.getChannelInfo().getTel().length());
        cleanEditText_email.setSelection(baseInfo.getChannelInfo().getEmail().length());
        cleanEditText_deliveryAddress.setSelection(baseInfo.getChannelInfo().getAddress().length());
    }
}

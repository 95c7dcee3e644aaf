/*
 * Hub screen for finding people. Six clickable areas lead to the fans list, the focus list,
 * contact-book invites (after READ_CONTACTS is granted), wexin invites, a QR scanner (after CAMERA
 * is granted) and a dialog with the user's own QR code. A scan result under REQUEST_QRCODE is
 * split on commas; a personal code makes ClientPresenter.addFocus follow the scanned uid using the
 * app token. The presenter answers through the FocusView callbacks, and the QR dialog is built on
 * first use and reused afterwards.
 */
package com.renritix.dajian.view.activity.client;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.FocusView;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.MyQrcodeDialog;
import com.renritix.dajian.zxing.CaptureActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * 添加好友
 */

public class AddFriendsActivity extends BaseActivity implements View.OnClickListener,FocusView {
    /**
     * Injected through injectActivity; used here only for the follow request after a scan.
     */
    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.relativLayout_addContactBookFriends)
    RelativeLayout relativLayout_addContactBookFriends;
    @BindView(R.id.relativLayout_addWexinFriends)
    RelativeLayout relativLayout_addWexinFriends;
    @BindView(R.id.relativLayout_scanQrcode)
    RelativeLayout relativLayout_scanQrcode;
    @BindView(R.id.linearLayout_showMyQrecode)
    LinearLayout linearLayout_showMyQrecode;
    /**
     * Ties the scanner's result in onActivityResult to the request made in the scan case.
     */
    private int REQUEST_QRCODE = 1011;
    @BindView(R.id.linearLayout_focus)
    LinearLayout linearLayout_focus;
    @BindView(R.id.linearLayout_fans)
    LinearLayout linearLayout_fans;

    /**
     * Kept across clicks so repeated taps reuse one dialog instead of building a new one.
     */
    private MyQrcodeDialog myQrcodeDialog;

    public static void start(Context context){
        Intent intent = new Intent(context,AddFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_friends;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.inviteFriends));
        relativLayout_addContactBookFriends.setOnClickListener(this);
        relativLayout_addWexinFriends.setOnClickListener(this);
        relativLayout_scanQrcode.setOnClickListener(this);
        linearLayout_showMyQrecode.setOnClickListener(this);
        linearLayout_focus.setOnClickListener(this);
        linearLayout_fans.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linearLayout_fans:
                //粉丝列表
                MyFansActivity.start(this);
                break;
            case R.id.linearLayout_focus:
                //关注列表
                FocusActivity.start(this);
                break;
            case R.id.relativLayout_addContactBookFriends:
                //邀请手机通讯录好友
                new RxPermissions(this)
                        .requestEach(Manifest.permission.READ_CONTACTS)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // There are three outcomes: granted opens the invite screen, a
                                // plain denial does nothing, and a "never ask again" denial tells
                                // the user to enable the permission in settings.
                                if (permission.granted) {
                                    InviteContactBookFriendsActivity.start(AddFriendsActivity.this);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //拒绝了授权，但未选择"禁止并不再询问"
                                } else {
                                    Toasty.info(AddFriendsActivity.this,"您没有授权该权限，请在设置中打开授权").show();
                                }
                            }
                        });
                break;

            case R.id.relativLayout_addWexinFriends:
                //微信邀请好友
                InviteWechatFriendsActivity.start(this);
                break;

            case R.id.relativLayout_scanQrcode:
                //扫一扫
                new RxPermissions(this)
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    Intent intent = new Intent(AddFriendsActivity.this,CaptureActivity.class);
                                    startActivityForResult(intent, REQUEST_QRCODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //拒绝了授权，但未选择"禁止并不再询问"
                                } else {
                                    Toasty.info(AddFriendsActivity.this,"您没有授权该权限，请在设置中打开相机授权").show();
                                }
                            }
                        });
                break;

            case R.id.linearLayout_showMyQrecode:
                //生成自己的二维码
                if(MyApplication.getInstance().getData()!= null){
                    showMyQrcodeDialog(MyApplication.getInstance().getData().getMemberInfo().getName(),
                            MyApplication.getInstance().getData().getMemberInfo().getHeadimgurl(),
                            MyApplication.getInstance().getData().getUserQrcode());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (resultCode == RESULT_OK) {
            if (REQUEST_QRCODE == requestCode) {
                String result = data.getStringExtra("result");
                LogUtil.LogDebug(result);
                // The expected form is "dajiantype,2,<uid>". For example, "dajiantype,2,1234"
                // sends addFocus with uid "1234", while "dajiantype,1,1234" or a string with fewer
                // than three fields does nothing.
                String[] results = result.split(",");
                if(results!=null && results.length>0){
                    String flag = results[0];
                    if(flag!=null && flag.equals("dajiantype") && results.length>2){
                        String otherFlag = results[1];
                        //为个人二维码
                        if(!TextUtil.isEmptyString(otherFlag) && otherFlag.equals("2")){
                            String otherUid = results[2];
                            LogUtil.LogDebug("otherUid="+otherUid);
                            //请求关注
                            clientPresenter.addFocus(MyApplication.getInstance().getToken(),otherUid,"0",this);
                        }
                    }

                }
            }
        }
    }

    /**
     * 显示二维码dialog
     * @param name
     * @param headImgUrl
     * @param qrcode
     */
    private void showMyQrcodeDialog(String name,String headImgUrl,String qrcode){
        // Gravity, full-width size and background are applied only when the dialog is first
        // created, right after its first show; later calls just show the same dialog.
        if (myQrcodeDialog == null) {
            myQrcodeDialog = new MyQrcodeDialog(this);
            myQrcodeDialog.setCanceledOnTouchOutside(true);
            myQrcodeDialog.setCancelable(true);
            myQrcodeDialog.show();

            Window window = myQrcodeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            myQrcodeDialog.show();
        }

        // Content is set on every call, so a reused dialog still shows the current name, head
        // image and QR code.
        myQrcodeDialog.setDisplay(name,headImgUrl,qrcode);
    }


    @Override
    public void focusSuc() {
        Toasty.success(AddFriendsActivity.this,"添加好友成功").show();
    }

    @Override
    public void cancleFocusSuc() {

    }

    @Override
    public void onFail(String msg) {
        Toasty.error(AddFriendsActivity.this,msg).show();
    }
}

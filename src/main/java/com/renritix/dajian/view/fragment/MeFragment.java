/*
 * Shows the signed-in client's profile page. Data is fetched on every resume, on pull-to-refresh
 * and on a RefreshUserinfoEvent: the injected ClientPresenter is asked for the user record and
 * answers through getClientUserinfoSuc or getClientUserinfoFail. A successful result is stored in
 * clientUserBean, pushed into the RongIM user cache and rendered by setData, which also records
 * role. Clicks open other activities or one of three dialogs that are built on first use. The
 * expert-related paths read clientUserBean and role, so they act only after a fetch has succeeded.
 */
package com.renritix.dajian.view.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.client.ClientUserBean;
import com.renritix.dajian.entity.client.RoleInfoBean;
import com.renritix.dajian.event.RefreshUserinfoEvent;
import com.renritix.dajian.listener.OnCheckListener;
import com.renritix.dajian.listener.StateClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientUserView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.client.BindAccountActivity;
import com.renritix.dajian.view.activity.client.ClientCollectionsActivity;
import com.renritix.dajian.view.activity.client.ClientSettingActivity;
import com.renritix.dajian.view.activity.client.ClientWalletActivity;
import com.renritix.dajian.view.activity.client.EditExpertDataActivity;
import com.renritix.dajian.view.activity.client.ExpertBaseinfoActivity;
import com.renritix.dajian.view.activity.client.ExpertDataActivity;
import com.renritix.dajian.view.activity.client.ExpertIdentificationActivity;
import com.renritix.dajian.view.activity.client.MyArticlesActivity;
import com.renritix.dajian.view.activity.client.MyDajinasActivity;
import com.renritix.dajian.view.activity.client.UserInfoActivity;
import com.renritix.dajian.view.widget.dialog.CheckExpertDataDialog;
import com.renritix.dajian.view.widget.dialog.EditStateDialog;
import com.renritix.dajian.view.widget.dialog.MyQrcodeDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for the refresh view, for every clickable view, for the
 * presenter's result callbacks and for the two expert dialogs.
 */
public class MeFragment extends BaseFragment implements SpringView.OnFreshListener, View.OnClickListener,
        ClientUserView, OnCheckListener, StateClickListener {

    private SpringView springView_me;
    private RelativeLayout relativLayout_accountLink, relativLayout_expertRegister, relativLayout_myWallet,
            relativLayout_myCollections, relativLayout_setting;
    private ImageView imageView_edit, imageView_wechat, imageView_alipay, imageView_certificate,
            imageView_phone, imageView_sesameCredit, imageView_meQrcode, imageView_expertTag;
    private SimpleDraweeView imageView_avator, imageView_expertImage;
    private TextView textView_userName, textView_userIntroduce, textView_joinDajianCount, textView_userType,
            textView_startArticleCount;
    private LinearLayout linearLayout_joinDajinCount, linearLayout_startArticleCount;

    /**
     * Package-private so the members injector can assign it; injectFragment must run before the
     * first fetch in onResume.
     */
    @Inject
    ClientPresenter clientPresenter;
    /**
     * Last non-null record from a successful fetch; null until then, and kept unchanged when a
     * later fetch fails or returns null.
     */
    private ClientUserBean clientUserBean;
    /**
     * Each dialog field is created on its first show and then reused for later shows.
     */
    private MyQrcodeDialog myQrcodeDialog;
    private CheckExpertDataDialog checkExpertDataDialog;
    private EditStateDialog editStateDialog;

    /**
     * Copied from the user record in setData; stays 0 until the first successful fetch.
     */
    private int role;

    public MeFragment() {
    }

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroyView, because EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this);
        springView_me = (SpringView) view.findViewById(R.id.springView_me);
        relativLayout_accountLink = (RelativeLayout) view.findViewById(R.id.relativLayout_accountLink);
        relativLayout_expertRegister = (RelativeLayout) view.findViewById(R.id.relativLayout_expertRegister);
        linearLayout_joinDajinCount = (LinearLayout) view.findViewById(R.id.linearLayout_joinDajinCount);
        linearLayout_startArticleCount = (LinearLayout) view.findViewById(R.id.linearLayout_startArticleCount);
        imageView_wechat = (ImageView) view.findViewById(R.id.imageView_wechat);
        imageView_alipay = (ImageView) view.findViewById(R.id.imageView_alipay);
        imageView_certificate = (ImageView) view.findViewById(R.id.imageView_certificate);
        imageView_phone = (ImageView) view.findViewById(R.id.imageView_phone);
        imageView_sesameCredit = (ImageView) view.findViewById(R.id.imageView_sesameCredit);
        imageView_meQrcode = (ImageView) view.findViewById(R.id.imageView_meQrcode);
        imageView_edit = (ImageView) view.findViewById(R.id.imageView_edit);
        imageView_expertTag = (ImageView) view.findViewById(R.id.imageView_expertTag);
        relativLayout_myCollections = (RelativeLayout) view.findViewById(R.id.relativLayout_myCollections);
        relativLayout_myWallet = (RelativeLayout) view.findViewById(R.id.relativLayout_myWallet);
        relativLayout_setting = (RelativeLayout) view.findViewById(R.id.relativLayout_setting);
        relativLayout_expertRegister = (RelativeLayout) view.findViewById(R.id.relativLayout_expertRegister);
        imageView_avator = (SimpleDraweeView) view.findViewById(R.id.imageView_avator);
        imageView_expertImage = (SimpleDraweeView) view.findViewById(R.id.imageView_expertImage);
        textView_userName = (TextView) view.findViewById(R.id.textView_userName);
        textView_userIntroduce = (TextView) view.findViewById(R.id.textView_userIntroduce);
        textView_joinDajianCount = (TextView) view.findViewById(R.id.textView_joinDajianCount);
        textView_startArticleCount = (TextView) view.findViewById(R.id.textView_startArticleCount);
        textView_userType = (TextView) view.findViewById(R.id.textView_userType);

        // Needs springView_me to be found first; it installs the pull header and routes refresh
        // events to onRefresh.
        initSpringView();

        relativLayout_accountLink.setOnClickListener(this);
        linearLayout_joinDajinCount.setOnClickListener(this);
        linearLayout_startArticleCount.setOnClickListener(this);
        imageView_meQrcode.setOnClickListener(this);
        imageView_edit.setOnClickListener(this);
        imageView_avator.setOnClickListener(this);
        relativLayout_myCollections.setOnClickListener(this);
        relativLayout_myWallet.setOnClickListener(this);
        relativLayout_setting.setOnClickListener(this);
        relativLayout_expertRegister.setOnClickListener(this);
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume makes changes made in the opened screens (binding, editing,
        // registering) show on return.
        getClientUserinfo();
    }

    @Override
    public void doBusiness(Context context) {

    }

    /**
     * Renders one fetched record into the views and sets role; it assumes getUser() is non-null.
     */
    private void setData(ClientUserBean uerBean) {
        role=uerBean.getUser().getRole();
       // The edit icon appears only for role 1, the same value expertCheck treats as an existing
       // expert.
       if (role==1) {
           imageView_edit.setVisibility(View.VISIBLE);
       }else{
           imageView_edit.setVisibility(View.GONE);
       }
        //专家身份
        RoleInfoBean roleInfo=uerBean.getRoleInfo();
        // The occupational photo and expert tag are shown only when role info exists and its photo
        // path is non-empty.
        if (roleInfo!=null&&!TextUtil.isEmptyString(roleInfo.getOccupational_photos())) {
           imageView_expertTag.setVisibility(View.VISIBLE);
            GlideUtil.displayNetworkImage(getAttachActivity(),roleInfo.getOccupational_photos(),imageView_expertImage);
        }else{
            //默认专家背景
            imageView_expertTag.setVisibility(View.GONE);
            // The user id's parity fixes which fallback background a user sees, so it stays the
            // same across refreshes: id 8 gives expert_bg1, while ids 7 and -3 give expert_bg2,
            // because -3 % 2 is -1 in Java.
            if (uerBean.getUser().getId()%2==0){
                imageView_expertImage.setImageResource( R.mipmap.expert_bg1);
            }else{
                imageView_expertImage.setImageResource( R.mipmap.expert_bg2);
            }
        }
        //用户头像
        GlideUtil.displayNetworkImage(getAttachActivity(), uerBean.getHeadimgurl(), imageView_avator);
        //用户姓名
        textView_userName.setText(uerBean.getUser().getName());
        //用户标签
        List<String> userTag = uerBean.getUserTag();
        // Tags are joined with a trailing separator and the last character is then cut: ["a","b"]
        // builds "a|b|" and ends as "a|b".
        String userTags = "";
        if (userTag != null && userTag.size() > 0) {
            textView_userIntroduce.setVisibility(View.VISIBLE);
            //拼接标签
            for (String tag : userTag) {
                userTags = userTags + tag + "|";
            }
            // The string is non-empty whenever the loop ran, since each pass adds at least "|", so
            // the cut is always possible; a single empty tag builds "|" and ends as "".
            if(!TextUtil.isEmptyString(userTags)){
                userTags = userTags.substring(0, userTags.length() - 1);
            }
            textView_userIntroduce.setText(userTags);
        } else {
            // INVISIBLE keeps the text view's space in the layout, unlike GONE.
            textView_userIntroduce.setVisibility(View.INVISIBLE);
        }
        //参与大健活动数量
        textView_joinDajianCount.setText(uerBean.getOrderCount() + "");
        //发表文章数量
        textView_startArticleCount.setText(uerBean.getArticleCount() + "");

        //设置绑定账号
        String userid = uerBean.getUser().getUserid(); //支付宝
        String unionid = uerBean.getUser().getUnionid(); //微信
        String tel = uerBean.getUser().getTel(); //手机

        // These icons are only switched to VISIBLE here, never hidden, so one shown by an earlier
        // fetch stays visible within this view.
        if (!TextUtil.isEmptyString(userid)) {
            imageView_alipay.setVisibility(View.VISIBLE);
        }
        if (!TextUtil.isEmptyString(unionid)) {
            imageView_wechat.setVisibility(View.VISIBLE);
        }
        if (!TextUtil.isEmptyString(tel)) {
            imageView_phone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    private void initSpringView() {
        DefaultHeader defaultHeader = new DefaultHeader(getAttachActivity());
        springView_me.setHeader(defaultHeader);
        springView_me.setListener(this);
    }

    /**
     * 获取用户数据
     */
    private void getClientUserinfo() {
        // The token comes from the application object; the result comes back through the
        // ClientUserView callbacks on this fragment.
        clientPresenter.getCLientUserinfo(MyApplication.getInstance().getToken(), this);
    }


    @Override
    public void onClick(View v) {
        // Each case id matches a view given this listener in initView.
        switch (v.getId()) {
            case R.id.relativLayout_accountLink:
                // Passes the last fetched record, which is null if no fetch has succeeded yet.
                BindAccountActivity.start(getAttachActivity(), clientUserBean);
                break;
            case R.id.linearLayout_joinDajinCount:
                //我的大健列表
                MyDajinasActivity.start(getAttachActivity());
                break;
            case R.id.linearLayout_startArticleCount:
                //我的文章列表
                MyArticlesActivity.start(getAttachActivity());
                break;
            case R.id.imageView_meQrcode:
                //我的名片
                if (MyApplication.getInstance().getData() != null) {
                    showMyQrcodeDialog(MyApplication.getInstance().getData().getMemberInfo().getName(),
                            MyApplication.getInstance().getData().getMemberInfo().getHeadimgurl(),
                            MyApplication.getInstance().getData().getUserQrcode());
                }
                break;
            case R.id.relativLayout_myCollections:
                //我的收藏
                ClientCollectionsActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_myWallet:
                //我的钱包
                ClientWalletActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_setting:
                //设置
                ClientSettingActivity.start(getAttachActivity());
                break;
            case R.id.relativLayout_expertRegister:
                expertCheck();
                break;
            case R.id.imageView_avator:
                //去详情
                UserInfoActivity.start(getAttachActivity());
                break;
            case R.id.imageView_edit:
                //编辑已完成认证专家信息
                checkEditState();
                break;
            default:
                break;
        }
    }
    /**
     * 编辑认证资料
     * */
    private void checkEditState(){
        // checkstatus 0 shows the pending-review message with state 0. Status 1 opens the editor
        // directly. Status 2 shows the failure message with the server's reason and state -1. Any
        // other status, or missing role info, does nothing.
        if (clientUserBean.getRoleInfo()!=null) {
            int checkstatus = clientUserBean.getRoleInfo().getCheckstatus();
            if (checkstatus == 0) {
                showEditStateDialog(getAttachActivity(),0,"系统正在审核您提交的认证资料，请耐心等待3-5个工作日！");
            }else if (checkstatus==1){
                EditExpertDataActivity.start(getAttachActivity(),clientUserBean.getRoleInfo());
            }else if (checkstatus==2){
                // State -1 is the value stateClicked reacts to, so tapping the dialog's button
                // opens the editor.
                showEditStateDialog(getAttachActivity(),-1,"认证失败，请修改资料后重新提交认证！\n"+"失败原因:"+clientUserBean.getRoleInfo().getCheck_content());
            }
        }
    }

    /**
     * 点击专家注册
     */
    private void expertCheck() {
        // Does nothing until a fetch has succeeded.
        if (clientUserBean != null) {
            RoleInfoBean info = clientUserBean.getRoleInfo();
            if (role == 1) {
                //已经是专家，查看认证信息
                ExpertDataActivity.start(getAttachActivity());
            } else {
                //检查用户有无认证资料
                if (clientUserBean != null) {
                    // Role info with a real name means the user has already submitted details, so
                    // a status dialog is shown instead of a registration screen.
                    if (info != null&& info.getReal_name() != null) {
                        //有实名信息
                        int checkStatus = 0;
                        // Server status maps to a different dialog state than in checkEditState: 0
                        // (pending) becomes 1, 2 (failed) becomes -1, and any other value becomes
                        // 0 with a null message.
                        if (info.getCheckstatus() == 0) {
                            checkStatus = 1;
                            showConfimrDialog(getAttachActivity(), checkStatus,"系统正在审核您提交的认证资料，请耐心等待3-5个工作日！");
                        } else if (info.getCheckstatus() == 2) {
                            checkStatus = -1;
                            showConfimrDialog(getAttachActivity(), checkStatus,"认证失败，请修改资料后重新提交认证！\n"+"失败原因:"+info.getCheck_content());
                        } else {
                            //审核通过有权限显示
                            checkStatus = 0;
                            showConfimrDialog(getAttachActivity(), checkStatus, null);
                        }
                    } else {
                        //无实名信息,进入注册页面
                        if (clientUserBean.getRoleBase() == 0) {
                            ExpertBaseinfoActivity.start(getAttachActivity()) ;
                        } else {
                            ExpertIdentificationActivity.start(getAttachActivity());
                        }
                    }
                }
            }
        }
    }

    private void showEditStateDialog(Context context,int state, String content) {
        // The dialog is built with the context of the first call, and later calls reuse it
        // whatever context they pass. The window's gravity, full-width layout and background are
        // set after the first show().
        if (editStateDialog == null) {
            editStateDialog = new EditStateDialog(context);
            editStateDialog.setCanceledOnTouchOutside(true);
            editStateDialog.setCancelable(true);
            editStateDialog.addStateClickListener(this);
            editStateDialog.show();
            Window dialogWindow = editStateDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);//设置弹出层的重心
            dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);////设置窗口的长宽
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            editStateDialog.show();
        }
        // Runs after every show, so a reused dialog always displays the state and text of the
        // current call.
        editStateDialog.updateDisplay(state, content);
    }
    private void showConfimrDialog(Context context,int state, String content) {
        // Same build-once pattern; this fragment receives the dialog's onCancle and onResubmit
        // callbacks.
        if (checkExpertDataDialog == null) {
            checkExpertDataDialog = new CheckExpertDataDialog(context);
            checkExpertDataDialog.setCanceledOnTouchOutside(true);
            checkExpertDataDialog.setCancelable(true);
            checkExpertDataDialog.addOnCheckListener(this);
            checkExpertDataDialog.show();
            Window dialogWindow = checkExpertDataDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);//设置弹出层的重心
            dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);////设置窗口的长宽
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            checkExpertDataDialog.show();
        }
        checkExpertDataDialog.updateDisplay(state, content);
    }

    /**
     * Unlike the two expert dialogs, this one gets no click listener.
     */
    private void showMyQrcodeDialog(String userName, String avatorUrl, String qrcodeUrl) {
        if (myQrcodeDialog == null) {
            myQrcodeDialog = new MyQrcodeDialog(getAttachActivity());
            myQrcodeDialog.setCanceledOnTouchOutside(true);
            myQrcodeDialog.setCancelable(true);
            myQrcodeDialog.show();
            Window dialogWindow = myQrcodeDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);//设置弹出层的重心
            dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);////设置窗口的长宽
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            myQrcodeDialog.show();
        }
        myQrcodeDialog.setDisplay(userName, avatorUrl, qrcodeUrl);
    }


    @Override
    public void onRefresh() {
        // The loading dialog stays up until getClientUserinfoSuc or getClientUserinfoFail
        // dismisses it.
        DialogUtil.showLoadingDialog(getAttachActivity());
        // The Handler binds to the calling thread's looper; onRefresh runs on the main thread,
        // both from the pull view and from the MAIN-mode event handler.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a fixed one-second delay the pull header is closed and the fetch starts.
                springView_me.onFinishFreshAndLoad();
                getClientUserinfo();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
    }


    /*****************************Dialog*************************************/

    @Override
    public void onCancle() {
        //取消认证
    }

    /**
     * 获取用户数据成功回调
     */
    @Override
    public void getClientUserinfoSuc(ClientUserBean clientUserBean) {
        //获取用户数据成功后
        DialogUtil.dismissDialog();
        // A null result is ignored, so the previous record and the current views stay in place.
        if (clientUserBean != null) {
            this.clientUserBean = clientUserBean;

            // The numeric user id is turned into a string key so the chat library shows the
            // current name and avatar.
            RongIM.getInstance().refreshUserInfoCache(new UserInfo("" + clientUserBean.getUser().getId(),
                    clientUserBean.getUser().getName(), Uri.parse(clientUserBean.getHeadimgurl())));

            // clientUserBean is assigned before rendering, so the click handlers and the rendered
            // views use the same record.
            setData(clientUserBean);
        }
    }

    /**
     * 获取用户数据失败
     *
     * @param msg
     */
    @Override
    public void getClientUserinfoFail(String msg) {
        // Closes any loading dialog from onRefresh before showing the presenter's message.
        DialogUtil.dismissDialog();
        Toasty.error(getAttachActivity(), msg).show();
    }


    /**
     * MAIN thread mode lets onRefresh touch views and create its main-looper Handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshUserinfoEvent event) {
        //填写个人身份信息成功
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends event delivery for this view, matching the register call in initView.
        EventBus.getDefault().unregister(this);
        // Closes a loading dialog that is still open if the view goes away before a callback
        // arrives.
        DialogUtil.dismissDialog();
    }

    /**
     * 提示认证过程后点击重新提交绑定
     */
    @Override
    public void onResubmit() {
        // Called from CheckExpertDataDialog; it opens the editor only when a record with role info
        // is held.
        if (clientUserBean!=null) {
            if (clientUserBean.getRoleInfo()!=null) {
                EditExpertDataActivity.start(getAttachActivity(),clientUserBean.getRoleInfo());
            }
        }
    }

    @Override
    public void stateClicked(int state) {
         // Only state -1, which both failure paths use, leads anywhere; other states are ignored.
         if (state==-1) {
            //点击编辑认证资料
            EditExpertDataActivity.start(getAttachActivity(),clientUserBean.getRoleInfo());
        }
    }
}

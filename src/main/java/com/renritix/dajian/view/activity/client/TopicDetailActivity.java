/*
 * Shows one topic's details, fetched by id through the injected ClientPresenter, which reports
 * back through the TopicView and DeletTopicView callbacks this activity implements. start() puts
 * the topic id and a viewing mode into the Intent. initView reads them back, picks a title bar
 * with or without a right-hand menu icon, and requests the detail behind a loading dialog that
 * getTopicDetailSuc or onFail dismisses. A successful result is kept in topicDetailBean and copied
 * into the bound views by setData. In CHECK_SELF mode the title icon opens a bottom dialog whose
 * choices lead to editing or deleting the topic. In OTHER_CHECK mode the expert row is shown
 * instead and opens StartDajianActivity for the topic's user.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ExpertTopicBean;
import com.renritix.dajian.entity.client.RoleInfoBean;
import com.renritix.dajian.entity.client.TopicDetailBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.listener.TopicFunctionListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.DeletTopicView;
import com.renritix.dajian.presenter.client.TopicView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.SelectFunctionDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 话题详情
 */
public class TopicDetailActivity extends BaseActivity implements TitleRightClickListener, TopicView, TopicFunctionListener ,DeletTopicView ,View .OnClickListener{

    /**
     * Read from the Intent in initView and null when the extra is absent, in which case neither
     * the detail request nor a delete is ever made.
     */
    private String topicId;
    /**
     * Assigned by TopicDetailActivity_MembersInjector when injectActivity runs; both the detail
     * and the delete request go through it.
     */
    @Inject
    ClientPresenter clientPresenter;

    /**
     * Created on the first title-icon tap and reused afterwards, so its window settings are
     * applied only once.
     */
    private SelectFunctionDialog selectFunctionDialog;
    @BindView(R.id.textView_topicPrice)
    TextView textView_topicPrice;
    @BindView(R.id.textView_topicDuration)
    TextView textView_topicDuration;
    @BindView(R.id.textView_topicTitle)
    TextView textView_topicTitle;
    @BindView(R.id.textView_expertPosition)
    TextView textView_expertPosition;
    @BindView(R.id.textView_address)
    TextView textView_address;
    @BindView(R.id.textView_topic)
    TextView textView_topic;

    @BindView(R.id.textView_trueName)
    TextView textView_trueName;
    @BindView(R.id.imageView_topicImage1)
    SimpleDraweeView imageView_topicImage1;
    @BindView(R.id.imageView_topicImage2)
    SimpleDraweeView imageView_topicImage2;
    @BindView(R.id.imageView_topicImage3)
    SimpleDraweeView imageView_topicImage3;
    @BindView(R.id.linearLayout_pointExpert)
    LinearLayout linearLayout_pointExpert;

    /**
     * Viewing mode from the Intent, 0 when the extra is missing; only CHECK_SELF and OTHER_CHECK
     * change the title bar and the expert row's visibility.
     */
    private int type;
    public static final int CHECK_SELF = 1;
    public static final int OTHER_CHECK = 2;
    /**
     * Last non-null detail from the server; onClick reads its user id, so the expert row does
     * nothing until a detail has loaded.
     */
    TopicDetailBean topicDetailBean;


    /**
     * The extra keys here must match the names initView reads back with getStringExtra and
     * getIntExtra.
     */
    public static void start(Context context ,int type, String topicId){
        Intent intent = new Intent(context,TopicDetailActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initView() {
        linearLayout_pointExpert.setOnClickListener(this);
        topicId=getIntent().getStringExtra("topicId");
        type=getIntent().getIntExtra("type",0);
        // With the icon version of setTitleLayout this activity becomes the right-click listener,
        // so a tap on the icon reaches rightTitleClick and opens the function dialog.
        if(type==CHECK_SELF){
            setTitleLayout("话题详情", R.mipmap.grey_three_point, this);
            linearLayout_pointExpert.setVisibility(View.GONE);
        }else if(type==OTHER_CHECK){
            linearLayout_pointExpert.setVisibility(View.VISIBLE);
            setTitleLayout("话题详情");
        }

        if (topicId != null) {
            getTopicDetail(topicId);
        }

    }

    private void getTopicDetail(String topicId) {
        // The loading dialog stays up until getTopicDetailSuc or onFail dismisses it.
        DialogUtil.showLoadingDialog(this);
        // The application's current token goes with the request, and the result comes back to this
        // activity through its TopicView methods.
        clientPresenter.getTopicDetail(MyApplication.getInstance().getToken(), topicId, this);
    }
    private void deleteTopic(String topicId) {
       // No loading dialog is shown for a delete; the outcome arrives at deleteTopicSuc or
       // deleteTopicFail.
       clientPresenter.deleteTopic(MyApplication.getInstance().getToken(),topicId,this);
    }


    @Override
    public void rightTitleClick() {
        showFunctionDialog();
    }

    @Override
    public void startTopicSuc() {

    }

    @Override
    public void getTopicDetailSuc(TopicDetailBean topicDetailBean) {
        DialogUtil.dismissDialog();
        // A null bean still dismisses the dialog but leaves the views and the stored
        // topicDetailBean unchanged.
        if (topicDetailBean != null) {
            this.topicDetailBean=topicDetailBean;
            setData(topicDetailBean);

        }
    }

    @Override
    public void onFail(String message) {
        DialogUtil.dismissDialog();
        Toasty.error(this, message).show();
    }

    private void showFunctionDialog() {
        if (selectFunctionDialog == null) {
            selectFunctionDialog = new SelectFunctionDialog(this);
            selectFunctionDialog.setCanceledOnTouchOutside(true);
            selectFunctionDialog.setCancelable(true);
            selectFunctionDialog.addListener(this);
            // The window is adjusted after show() on first creation: bottom gravity, full screen
            // width, height fitted to content, and an empty bitmap as background.
            selectFunctionDialog.show();
            Window window = selectFunctionDialog.getWindow();

            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectFunctionDialog.show();
        }
    }

    /**
     * The topic, user and role info are each optional; when one is null, the views it would fill
     * keep whatever text they had.
     */
    private void setData(TopicDetailBean topicDetailBean){
        ExpertTopicBean expertTopicBean=topicDetailBean.getTopic();
        if(expertTopicBean!=null){
            textView_topicTitle.setText(expertTopicBean.getTitle());
            textView_topicPrice.setText(expertTopicBean.getPrice());
            textView_topic.setText(expertTopicBean.getIntroduction());
            // The duration is joined to a fixed unit suffix by string concatenation, so a duration
            // of 2 shows as "2" followed by that suffix.
            textView_topicDuration.setText(expertTopicBean.getDuration()+"小时");
            String topicImage1=expertTopicBean.getImg1();
            String topicImage2=expertTopicBean.getImg2();
            String topicImage3=expertTopicBean.getImg3();

            // Each of the three image slots is shown and loaded only when its URL is non-empty and
            // set to GONE otherwise, so a topic with only img1 and img3 shows two images with no
            // gap between them.
            if(!TextUtil.isEmptyString(topicImage1)){
             imageView_topicImage1.setVisibility(View.VISIBLE);
             GlideUtil.displayNetworkImage(this,topicImage1,imageView_topicImage1);
            }else{
             imageView_topicImage1.setVisibility(View.GONE);
            }
            if(!TextUtil.isEmptyString(topicImage2)){
                imageView_topicImage2.setVisibility(View.VISIBLE);
                GlideUtil.displayNetworkImage(this,topicImage2,imageView_topicImage2);
            }else{
                imageView_topicImage2.setVisibility(View.GONE);
            }
            if(!TextUtil.isEmptyString(topicImage3)){
                imageView_topicImage3.setVisibility(View.VISIBLE);
                GlideUtil.displayNetworkImage(this,topicImage3,imageView_topicImage3);
            }else{
                imageView_topicImage3.setVisibility(View.GONE);
            }
        }

        TopicDetailBean.ExpertUserBean expertUserBean=topicDetailBean.getUser();
        if(expertUserBean!=null){
            textView_address.setText(expertUserBean.getArea());
        }
        RoleInfoBean roleInfoBean=topicDetailBean.getRoleInfo();
        if(roleInfoBean!=null){
            textView_expertPosition.setText(roleInfoBean.getPosition());
            textView_trueName.setText(roleInfoBean.getReal_name());
        }


    }

    @Override
    public void functionClicked(int pos) {
        // Positions come from SelectFunctionDialog: 1 opens EditTopicActivity for this topic, 2
        // deletes it, and any other value does nothing.
        if (pos == 1) {
            EditTopicActivity.start(this,topicId);

        } else if (pos == 2) {
            if(topicId!=null){
                deleteTopic(topicId);
            }
        }
    }

    @Override
    public void deleteTopicSuc() {
        // Only a toast is shown; the screen stays open with the data it already displays.
        Toasty.success(this,"删除话题成功").show();

    }

    @Override
    public void deleteTopicFail(String message) {
        Toasty.error(this,message).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_pointExpert:
                // Guarded because the row can be tapped before the detail arrives or when the
                // detail has no user; the id is turned into a string by appending an empty string.
                if(topicDetailBean!=null&&topicDetailBean.getUser()!=null){
                    StartDajianActivity.start(this,topicDetailBean.getUser().getId()+"");

                }
                break;
        }
    }
}

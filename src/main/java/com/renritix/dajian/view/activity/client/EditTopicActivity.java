/*
 * Lets the user edit an existing topic: it loads the topic by id, fills the form, and submits the
 * changed title, price, duration, content and images. initView reads the id from the launching
 * intent, wires the listeners and asks clientPresenter for the detail. getTopicDetailSuc stores
 * the returned ExpertTopicBean, and setData copies it into the views. Tapping the content row
 * opens TopicContentActivity, whose result is merged back into that same bean. The title-bar right
 * button checks the form and hands everything to UploadUtil.editTopic, which reports back through
 * editTopicSuc or editTopicFail.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ExpertTopicBean;
import com.renritix.dajian.entity.client.TopicDetailBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.EditTopicView;
import com.renritix.dajian.presenter.client.TopicView;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditTopicActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener, TopicView, EditTopicView {
    @BindView(R.id.editText_topicTitle)
    EditText editText_topicTitle;
    @BindView(R.id.editText_topicPrice)
    EditText editText_topicPrice;
    @BindView(R.id.radioGroup_duration)
    RadioGroup radioGroup_duration;
    @BindView(R.id.textView_topicContent)
    TextView textView_topicContent;
    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;
    @BindView(R.id.linearLayout_topicContent)
    LinearLayout linearLayout_topicContent;

    /**
     * Starts the screen for the given topic; the id travels as the "topicId" extra that initView
     * reads back.
     */
    public static void start(Context context, String topicId) {
        Intent intent = new Intent(context, EditTopicActivity.class);
        intent.putExtra("topicId", topicId);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Duration sent on submit, as the hour value of the checked radio button; it starts at "1" and
     * is overwritten by onCheckedChanged, including when setData checks the loaded topic's button.
     */
    private String duration;
    @Override
    protected void initView() {
        setTitleLayout("发布话题","修改",this);
        topicId = getIntent().getStringExtra("topicId");

        linearLayout_topicContent.setOnClickListener(this);
        // Registered before the detail is requested so that checking a button in setData also
        // updates duration.
        radioGroup_duration.setOnCheckedChangeListener(this);

        duration = "1";

        getTopicDetail(topicId);
    }

    private void getTopicDetail(String topicId) {
        clientPresenter.getTopicDetail(MyApplication.getInstance().getToken(),topicId,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linearLayout_topicContent:
                Intent intent = new Intent(this,TopicContentActivity.class);
                intent.putExtra("topic",expertTopicBean);
                // The current bean is passed along so the content screen can start from it; the
                // reply comes to onActivityResult under request code EDIT_TOPIC_CONTENT.
                startActivityForResult(intent,EDIT_TOPIC_CONTENT);
                break;
        }
    }

    /**
     * Request code that onActivityResult matches to recognise the content screen's reply.
     */
    public final int EDIT_TOPIC_CONTENT = 505;
    private String topicId;
    @Override
    public void rightTitleClick() {
        // Nothing is sent until the topic detail has loaded, since the images come from this bean.
        if(expertTopicBean == null){
            return;
        }
        String img1 = expertTopicBean.getImg1();
        String img2 = expertTopicBean.getImg2();
        String img3 = expertTopicBean.getImg3();
        // Only non-empty image slots are kept, in slot order; e.g. with img1 and img3 set and img2
        // empty the list is [img1, img3].
        List<String> imgList = new ArrayList<>();
        if(!TextUtil.isEmptyString(img1)){
            imgList.add(img1);
        }
        if(!TextUtil.isEmptyString(img2)){
            imgList.add(img2);
        }
        if(!TextUtil.isEmptyString(img3)){
            imgList.add(img3);
        }
        String topicTitle = editText_topicTitle.getText().toString();
        String topicPrice = editText_topicPrice.getText().toString();
        String topicContent = textView_topicContent.getText().toString();

        // Checks run title, then price, then content; the first empty one shows an error toast and
        // stops the submit.
        if(TextUtil.isEmptyString(topicTitle)){
            Toasty.error(this,"请填写话题名称").show();
            return;
        }if(TextUtil.isEmptyString(topicPrice)){
            Toasty.error(this,"请填写话题的价格").show();
            return;
        }if(TextUtil.isEmptyString(topicContent)){
            Toasty.error(this,"请填写话题的具体内容").show();
            return;
        }

        // The outcome arrives through editTopicSuc or editTopicFail.
        UploadUtil.editTopic(MyApplication.getInstance().getToken(),topicId, topicTitle, duration, topicPrice, topicContent, imgList,this);
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each radio button id to the hour string sent to the server; an id not listed leaves
        // duration unchanged.
        switch (checkedId) {
            case R.id.radioButton_oneHour:
                duration = "1";
                break;
            case R.id.radioButton_oneAndHalfHour:
                duration = "1.5";
                break;
            case R.id.radioButton_twoHour:
                duration = "2";
                break;
            case R.id.radioButton_twoAndHalfHour:
                duration = "2.5";
                break;
        }
    }
    ExpertTopicBean expertTopicBean;
    @Override
    public void getTopicDetailSuc(TopicDetailBean bean) {
        // A null result leaves the form empty and expertTopicBean null, so the submit button does
        // nothing.
        if(bean != null){
            expertTopicBean = bean.getTopic();
            setData(expertTopicBean);
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this,msg).show();
    }

    private void setData(ExpertTopicBean topic){
        editText_topicTitle.setText(topic.getTitle());
        editText_topicPrice.setText(topic.getPrice());
        textView_topicContent.setText(topic.getIntroduction());
        // The counter shows the introduction length against a 500-character limit, e.g. 120
        // characters gives "120/500".
        textView_letterCount.setText(topic.getIntroduction().length()+"/500");
        // Builds the label to look for by adding the hour suffix, e.g. duration 1.5 gives "1.5小时".
        // The radio button whose text equals it is checked, which fires onCheckedChanged and sets
        // the field duration. If no label matches, nothing is checked and duration keeps its
        // value.
        String duration = topic.getDuration() + "小时";
        for (int i = 0; i < radioGroup_duration.getChildCount(); i++) {
            if(((RadioButton)radioGroup_duration.getChildAt(i)).getText().toString().equals(duration)){
                radioGroup_duration.check(radioGroup_duration.getChildAt(i).getId());
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the content screen is handled. The introduction and all
        // three image slots replace those in expertTopicBean, so the next submit sends them.
        if(resultCode == RESULT_OK && requestCode == EDIT_TOPIC_CONTENT){
            ExpertTopicBean topicBean = (ExpertTopicBean) data.getSerializableExtra("topic");
            if(topicBean != null){
                expertTopicBean.setIntroduction(topicBean.getIntroduction());
                expertTopicBean.setImg1(topicBean.getImg1());
                expertTopicBean.setImg2(topicBean.getImg2());
                expertTopicBean.setImg3(topicBean.getImg3());

                textView_topicContent.setText(topicBean.getIntroduction());
                textView_letterCount.setText(topicBean.getIntroduction().length()+"/500");
            }
        }
    }

    @Override
    public void startTopicSuc() {

    }

    @Override
    public void editTopicSuc() {
        Toasty.success(this,"话题修改已经提交，请耐心等待系统审核，预计需要3-5个工作日").show();
        // Closes the screen once the edit has been accepted for review.
        finish();
    }

    @Override
    public void editTopicFail(String msg) {
        Toasty.error(this,msg).show();
    }

    @Inject
    ClientPresenter clientPresenter;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_topic;
    }
}

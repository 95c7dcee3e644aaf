/*
 * Screen for publishing a new topic: a title, a price, a duration chosen from radio buttons, and
 * content text with up to three images edited on a separate screen. The content editor is opened
 * for a result with the shared ExpertTopicBean, and its reply is copied back into that same bean
 * and shown on screen. Pressing the title bar's right button validates the fields, gathers the
 * non-empty images and hands everything to UploadUtil with this activity as the TopicView
 * callback. A loading dialog stays up until startTopicSuc or onFail dismisses it.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.renritix.dajian.presenter.client.TopicView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布话题
 */

public class StartTopicActivity extends BaseActivity implements TitleRightClickListener
        , View.OnClickListener, RadioGroup.OnCheckedChangeListener, TopicView {

    @Inject
    ClientPresenter clientPresenter;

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
     * Duration sent to the server as a text number of hours; it is set to "1" in initView and
     * changed only by the radio group listener.
     */
    private String duration;

    /**
     * Holds the introduction and image paths coming back from TopicContentActivity. It is created
     * once in initView and updated in place afterwards, so the editor always reopens with the last
     * saved content.
     */
    ExpertTopicBean expertTopicBean;

    /**
     * Request code that lets onActivityResult tell the content editor's reply apart from any other
     * result.
     */
    public final int EDIT_TOPIC_CONTENT = 303;

    public static void start(Context context) {
        Intent intent = new Intent(context, StartTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        setTitleLayout("发布话题", "添加", this);
        linearLayout_topicContent.setOnClickListener(this);
        radioGroup_duration.setOnCheckedChangeListener(this);

        // Default matches the value the radioButton_oneHour case assigns, so submitting without
        // touching the radio group sends one hour.
        duration = "1";
        expertTopicBean = new ExpertTopicBean();
    }

    /**
     * The dialog is shown before the upload starts and is dismissed only by the callbacks
     * startTopicSuc and onFail, so UploadUtil must report back through one of them for the dialog
     * to close.
     */
    private void startTopic(String title, String duration, String price, String content, List<String> images) {
        DialogUtil.showLoadingDialog(this);
        UploadUtil.startTopic(MyApplication.getInstance().getToken(), title, duration, price, content, images, this);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_topic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_topicContent:
                // Passes the current bean so the editor can show what was already entered; the
                // result comes back under the same "topic" key.
                Intent intent = new Intent(StartTopicActivity.this, TopicContentActivity.class);
                intent.putExtra("topic", expertTopicBean);
                startActivityForResult(intent, EDIT_TOPIC_CONTENT);
                break;
        }
    }


    @Override
    public void rightTitleClick() {
        // Builds the image list in img1, img2, img3 order and skips empty entries, so it holds
        // between zero and three paths. For example, if only img1 and img3 are set, the list is
        // [img1, img3].
        List<String> imageList = new ArrayList<>();
        String img1 = expertTopicBean.getImg1();
        String img2 = expertTopicBean.getImg2();
        String img3 = expertTopicBean.getImg3();
        if (!TextUtil.isEmptyString(img1)) {
            imageList.add(img1);
        }
        if (!TextUtil.isEmptyString(img2)) {
            imageList.add(img2);
        }
        if (!TextUtil.isEmptyString(img3)) {
            imageList.add(img3);
        }

        String title = editText_topicTitle.getText().toString();
        String price = editText_topicPrice.getText().toString();
        String content = textView_topicContent.getText().toString();

        // The checks run in order title, price, content. The first empty one shows its toast and
        // stops, so only one error appears per press. The price is only checked for emptiness, not
        // parsed.
        if (TextUtil.isEmptyString(title)) {
            Toasty.error(this, "请填写话题名称").show();
            return;
        }

        if (TextUtil.isEmptyString(price)) {
            Toasty.error(this, "请填写话题的价格").show();
            return;
        }

        if (TextUtil.isEmptyString(content)) {
            Toasty.error(this, "请填写话题的具体内容").show();
            return;
        }


        startTopic(title, duration, price, content, imageList);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked radio button to the hours string. An id not listed here leaves the
        // previous duration unchanged.
        switch (i) {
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

    @Override
    public void startTopicSuc() {
        // Closes the loading dialog opened in startTopic, then leaves the screen once the topic
        // has been accepted for review.
        DialogUtil.dismissDialog();
        Toasty.success(this, "话题已经提交，请耐心等待系统审核，预计需要3-5个工作日").show();
        finish();
    }

    @Override
    public void getTopicDetailSuc(TopicDetailBean topicDetailBean) {

    }

    @Override
    public void onFail(String err) {
        // Also closes the loading dialog, but keeps the screen open so the user can correct the
        // input and press again.
        DialogUtil.dismissDialog();
        Toasty.error(this, err).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful reply to EDIT_TOPIC_CONTENT is handled; a cancelled editor leaves the
        // bean and the text views as they were.
        if (resultCode == RESULT_OK && requestCode == EDIT_TOPIC_CONTENT) {
            ExpertTopicBean expertTopicBean = (ExpertTopicBean) data.getSerializableExtra("topic");
            if (expertTopicBean != null) {
                // Copies each field into the existing bean rather than replacing it, so the object
                // passed to the editor next time keeps its identity.
                this.expertTopicBean.setIntroduction(expertTopicBean.getIntroduction());
                this.expertTopicBean.setImg1(expertTopicBean.getImg1());
                this.expertTopicBean.setImg2(expertTopicBean.getImg2());
                this.expertTopicBean.setImg3(expertTopicBean.getImg3());
                textView_topicContent.setText(expertTopicBean.getIntroduction());
                // Shows the introduction's character count against a 500 limit. For example, a
                // 120-character introduction displays "120/500".
                textView_letterCount.setText(expertTopicBean.getIntroduction().length() + "/500");
            }
        }
    }
}

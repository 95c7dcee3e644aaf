/*
 * Lets the user edit a topic's text and up to three pictures, then returns the edited
 * ExpertTopicBean to the caller as the "topic" extra of a RESULT_OK result. initView wires the
 * click and text listeners and fills the form from a "topic" extra, or starts a new bean. A tap on
 * a picture slot remembers that slot in view and opens the picture selector. onActivityResult then
 * writes the chosen cropped and compressed file into the remembered slot and into the bean, and
 * reveals the next slot. The save button checks the text before finishing.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ExpertTopicBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 编辑话题UI
 */

public class TopicContentActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    @BindView(R.id.editText_topicContent)
    EditText editText_topicContent;
    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;
    @BindView(R.id.button_save)
    Button button_save;
    @BindView(R.id.imageView_uploadImage1)
    ImageView imageView_uploadImage1;
    @BindView(R.id.imageView_uploadImage2)
    ImageView imageView_uploadImage2;
    @BindView(R.id.imageView_uploadImage3)
    ImageView imageView_uploadImage3;
    /**
     * The picture slot tapped last; onActivityResult uses it to decide which image and which image
     * field of topicBean receive the picked file.
     */
    private View view;
    private List<LocalMedia> selectList;
    /**
     * The bean being edited; it is not null after initView, because a new one is made when no
     * "topic" extra arrives.
     */
    ExpertTopicBean topicBean;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_topic_content;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("编辑话题");
        imageView_uploadImage1.setOnClickListener(this);
        imageView_uploadImage2.setOnClickListener(this);
        imageView_uploadImage3.setOnClickListener(this);
        button_save.setOnClickListener(this);
        editText_topicContent.addTextChangedListener(this);
        topicBean = (ExpertTopicBean) getIntent().getSerializableExtra("topic");
        if (topicBean != null) {
            editText_topicContent.setText(topicBean.getIntroduction());
            String img1 = topicBean.getImg1();
            String img2 = topicBean.getImg2();
            String img3 = topicBean.getImg3();
            // Slots are shown up to one past the last filled image. An empty img1 shows slot 1
            // only. img1 set with an empty img2 shows slots 1 and 2 and loads img1. img1 and img2
            // set with an empty img3 shows all three and loads two. Images after an empty one are
            // ignored.
            if (TextUtil.isEmptyString(img1)) {
                imageView_uploadImage1.setVisibility(View.VISIBLE);
                imageView_uploadImage2.setVisibility(View.GONE);
                imageView_uploadImage3.setVisibility(View.GONE);
            } else if (TextUtil.isEmptyString(img2)) {
                imageView_uploadImage1.setVisibility(View.VISIBLE);
                imageView_uploadImage2.setVisibility(View.VISIBLE);
                // Values starting with "http" are loaded as network images; anything else is
                // treated as a local file path.
                if (img1.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img1, imageView_uploadImage1);
                } else {
                    GlideUtil.displayLocalImage(this, img1, imageView_uploadImage1);
                }
            } else if (TextUtil.isEmptyString(img3)) {
                imageView_uploadImage1.setVisibility(View.VISIBLE);
                imageView_uploadImage2.setVisibility(View.VISIBLE);
                imageView_uploadImage3.setVisibility(View.VISIBLE);
                if (img1.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img1, imageView_uploadImage1);
                } else {
                    GlideUtil.displayLocalImage(this, img1, imageView_uploadImage1);
                }
                if (img2.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img2, imageView_uploadImage2);
                } else {
                    GlideUtil.displayLocalImage(this, img2, imageView_uploadImage2);
                }
            } else {
                imageView_uploadImage1.setVisibility(View.VISIBLE);
                imageView_uploadImage2.setVisibility(View.VISIBLE);
                imageView_uploadImage3.setVisibility(View.VISIBLE);
                if (img1.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img1, imageView_uploadImage1);
                } else {
                    GlideUtil.displayLocalImage(this, img1, imageView_uploadImage1);
                }
                if (img2.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img2, imageView_uploadImage2);
                } else {
                    GlideUtil.displayLocalImage(this, img2, imageView_uploadImage2);
                }
                if (img3.startsWith("http")) {
                    GlideUtil.displayNetworkImage(this, img3, imageView_uploadImage3);
                } else {
                    GlideUtil.displayLocalImage(this, img3, imageView_uploadImage3);
                }
            }
        } else {
            topicBean=new ExpertTopicBean();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_save:
                // Validation runs in order: empty text first, then fewer than 20 characters. For
                // example, 19 characters gets the minimum-length toast and the screen stays open.
                String introduction = editText_topicContent.getText().toString();
                if (TextUtil.isEmptyString(introduction)) {
                    Toasty.error(this, "请先填写话题详情再提交").show();
                    return;
                } else if (introduction.length() < 20) {
                    Toasty.error(this, "话题详情最少20字").show();
                    return;
                }
                topicBean.setIntroduction(introduction);
                Intent intent = new Intent();
                // The same bean goes back in the result, including any picture paths set in
                // onActivityResult.
                intent.putExtra("topic", topicBean);
                this.setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.imageView_uploadImage1:
            case R.id.imageView_uploadImage2:
            case R.id.imageView_uploadImage3:
                // Stored so the picker result can tell which slot was tapped.
                view = v;
                int ratio = PictureSelectorConfig.SQURE_RATIO;
                PictureSelectorConfig.startPictureSelector(this, ratio, false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Only media that were both cropped and compressed are used, and their compressed
                // path is stored. If several come back, each is written to the same remembered
                // slot, so the last one stays.
                if (media.isCut() && media.isCompressed()) {
                    String filePath = media.getCompressPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    if (null != view) {
                        GlideUtil.displayLocalImage(this, filePath, (ImageView) view);
                        switch (view.getId()) {
                            case R.id.imageView_uploadImage1:
                                topicBean.setImg1(filePath);
                                // Filling a slot reveals the next one, so pictures are added in
                                // the order 1, 2, 3.
                                imageView_uploadImage2.setVisibility(View.VISIBLE);
                                break;
                            case R.id.imageView_uploadImage2:
                                topicBean.setImg2(filePath);
                                imageView_uploadImage3.setVisibility(View.VISIBLE);
                                break;
                            case R.id.imageView_uploadImage3:
                                topicBean.setImg3(filePath);
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the current length out of 500; for example, 37 characters gives
        // "37/500". This method does not enforce the limit.
        int length = s.toString().length();
        textView_letterCount.setText(length + "/500");
    }

    /**
     * Starts the screen for a result with the caller's request code. No "topic" extra is added, so
     * initView starts from an empty bean.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TopicContentActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}

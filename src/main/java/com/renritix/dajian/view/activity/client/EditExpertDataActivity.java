/*
 * Lets a user edit and resubmit expert verification data. initView fills the form from the
 * RoleInfoBean in the Intent: the text fields, the introduction text, up to three introduction
 * image addresses and the job photo address. Tapping the photo opens the picture selector, and the
 * introduction row opens CompleteIntroduceActivity for a result. onActivityResult writes either
 * result back into filePath or introduceBean. Submit checks five inputs in order, stops at the
 * first empty one with a toast, and hands everything to UploadUtil, which reports back through
 * submitExpertDataSuc or onFail.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.IntroduceBean;
import com.renritix.dajian.entity.client.RoleInfoBean;
import com.renritix.dajian.event.RefreshUserinfoEvent;
import com.renritix.dajian.presenter.client.ExpertIdentificationView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.CleanableEditText;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改专家认证资料：带入已提交的资料，修改后重新提交审核
 */
public class EditExpertDataActivity extends BaseActivity implements View.OnClickListener, ExpertIdentificationView {

    private CleanableEditText cleanEditText_trueName;
    private CleanableEditText cleanEditText_company;
    private CleanableEditText cleanEditText_job;
    private SimpleDraweeView imageView_expertImage;
    private LinearLayout linearLayout_introduce;
    private TextView textView_introduceStatue;
    private Button button_submit;

    /**
     * Holds the introduction text and image map. It is non-null after initView, is sent to and
     * read back from CompleteIntroduceActivity, and is what submit reads.
     */
    private IntroduceBean introduceBean;
    /**
     * 职业照：未重新选择时为已上传的图片地址
     */
    private String filePath;
    /**
     * The request code for the introduction screen. onActivityResult matches on it to tell that
     * result apart from the picker's.
     */
    private final int INTRODUCE_CODE = 0x0065;

    public static void start(Context context, RoleInfoBean roleInfoBean) {
        Intent intent = new Intent(context, EditExpertDataActivity.class);
        intent.putExtra("roleInfo", roleInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_expert_data;
    }

    @Override
    protected void initView() {
        setTitleLayout("修改认证资料");
        cleanEditText_trueName = (CleanableEditText) findViewById(R.id.cleanEditText_trueName);
        cleanEditText_company = (CleanableEditText) findViewById(R.id.cleanEditText_company);
        cleanEditText_job = (CleanableEditText) findViewById(R.id.cleanEditText_job);
        imageView_expertImage = (SimpleDraweeView) findViewById(R.id.imageView_expertImage);
        linearLayout_introduce = (LinearLayout) findViewById(R.id.linearLayout_introduce);
        textView_introduceStatue = (TextView) findViewById(R.id.textView_introduceStatue);
        button_submit = (Button) findViewById(R.id.button_submit);

        // Created even when no role info arrives, so the bean can be passed on before any data
        // exists.
        introduceBean = new IntroduceBean();
        // If the extra is missing, the form stays empty and filePath stays null.
        RoleInfoBean roleInfoBean = (RoleInfoBean) getIntent().getSerializableExtra("roleInfo");
        if (roleInfoBean != null) {
            //带入已提交的资料
            cleanEditText_trueName.setText(roleInfoBean.getReal_name());
            cleanEditText_company.setText(roleInfoBean.getCompany());
            cleanEditText_job.setText(roleInfoBean.getPosition());
            introduceBean.setIntroduceContent(roleInfoBean.getIntroduction());
            // 已上传的介绍图片以网络地址带入，CompleteIntroduceActivity 会按地址显示
            Map<String, String> images = new HashMap<>();
            if (!TextUtil.isEmptyString(roleInfoBean.getIntroduction_img1())) {
                images.put("introduction_img1", roleInfoBean.getIntroduction_img1());
            }
            if (!TextUtil.isEmptyString(roleInfoBean.getIntroduction_img2())) {
                images.put("introduction_img2", roleInfoBean.getIntroduction_img2());
            }
            if (!TextUtil.isEmptyString(roleInfoBean.getIntroduction_img3())) {
                images.put("introduction_img3", roleInfoBean.getIntroduction_img3());
            }
            introduceBean.setImages(images);
            // The status label is marked only when introduction text exists, which is the same
            // thing the submit check requires.
            if (!TextUtil.isEmptyString(roleInfoBean.getIntroduction())) {
                textView_introduceStatue.setText("已填写");
            }
            if (!TextUtil.isEmptyString(roleInfoBean.getOccupational_photos())) {
                // Seeding filePath here lets an unchanged photo pass the submit check without a
                // new pick.
                filePath = roleInfoBean.getOccupational_photos();
                GlideUtil.displayNetworkImage(this, filePath, imageView_expertImage);
            }
        }

        button_submit.setOnClickListener(this);
        imageView_expertImage.setOnClickListener(this);
        linearLayout_introduce.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                String trueName = cleanEditText_trueName.getText().toString();
                String company = cleanEditText_company.getText().toString();
                String job = cleanEditText_job.getText().toString();
                // Checks run in the order name, company, job, introduction, photo, and only the
                // first failing one shows its toast.
                if (TextUtil.isEmptyString(trueName)) {
                    Toasty.error(this, "请填写真实姓名").show();
                    return;
                }
                if (TextUtil.isEmptyString(company)) {
                    Toasty.error(this, "请填写任职机构或者公司名").show();
                    return;
                }
                if (TextUtil.isEmptyString(job)) {
                    Toasty.error(this, "请填写职业头衔").show();
                    return;
                }
                if (TextUtil.isEmptyString(introduceBean.getIntroduceContent())) {
                    Toasty.error(this, "请填写个人介绍").show();
                    return;
                }
                if (TextUtil.isEmptyString(filePath)) {
                    Toasty.error(this, "请选择个人职业照").show();
                    return;
                }
                // Passing this as the callback makes submitExpertDataSuc or onFail the next step.
                // The page stays open until success.
                UploadUtil.submitExpertData(MyApplication.getInstance().getToken(), trueName, company, job,
                        introduceBean.getIntroduceContent(), filePath, introduceBean.getImages(), this);
                break;
            case R.id.imageView_expertImage:
                //重新选择职业照
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false);
                break;
            case R.id.linearLayout_introduce:
                Intent intent = new Intent(this, CompleteIntroduceActivity.class);
                // The current bean, including any images carried over from the role info, is
                // passed so the introduction screen starts from it.
                intent.putExtra("introduce", introduceBean);
                startActivityForResult(intent, INTRODUCE_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return from either screen changes nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 188) {
            // 图片选择结果，以裁剪并压缩后的路径为准
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only items that are both cropped and compressed count. If several qualify, the last
            // one wins; if none do, filePath keeps its previous value.
            for (LocalMedia media : selectList) {
                if (media.isCut() && media.isCompressed()) {
                    filePath = media.getCompressPath();
                    GlideUtil.displayLocalImage(this, filePath, imageView_expertImage);
                }
            }
        } else if (requestCode == INTRODUCE_CODE) {
            // The introduction screen must return its bean under the key introduceBean. A null
            // bean leaves the current introduction untouched.
            IntroduceBean inb = (IntroduceBean) data.getSerializableExtra("introduceBean");
            if (inb != null) {
                introduceBean.setIntroduceContent(inb.getIntroduceContent());
                // The returned image map replaces the old one as a whole, so images removed on
                // that screen are dropped here too.
                introduceBean.setImages(inb.getImages());
                textView_introduceStatue.setText("已填写");
            }
        }
    }

    @Override
    public void submitExpertDataSuc() {
        Toasty.success(this, "认证信息已提交，请等待系统审核").show();
        // Posted before finish, so any subscriber hears about the submission as the page closes.
        EventBus.getDefault().post(new RefreshUserinfoEvent());
        finish();
    }

    @Override
    public void onFail(String message) {
        // Only a toast. The form keeps its input for another try.
        Toasty.error(this, message).show();
    }
}

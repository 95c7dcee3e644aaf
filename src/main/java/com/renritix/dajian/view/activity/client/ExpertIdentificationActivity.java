/*
 * Collects an expert's real name, organisation, job title, introduction and job photo, checks
 * them, and sends them through UploadUtil with this activity as the callback. initView creates an
 * empty IntroduceBean that onActivityResult then fills. The picture selector result sets filePath
 * and the bean's job image, and the introduction screen's result copies content and images into
 * the bean. onClick validates in a fixed order and stops at the first gap with an error toast. The
 * upload reports back through submitExpertDataSuc, which closes the screen, or onFail, which shows
 * the message.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.IntroduceBean;
import com.renritix.dajian.presenter.client.ExpertIdentificationView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.CleanableEditText;

import es.dmoral.toasty.Toasty;

import java.util.List;

/**
 * 专家认证-专家信息
 */
public class ExpertIdentificationActivity extends BaseActivity implements View.OnClickListener, ExpertIdentificationView {

    @BindView(R.id.cleanEditText_trueName)
    CleanableEditText cleanEditText_trueName;
    @BindView(R.id.cleanEditText_company)
    CleanableEditText cleanEditText_company;
    @BindView(R.id.cleanEditText_job)
    CleanableEditText cleanEditText_job;
    @BindView(R.id.imageView_expertImage)
    SimpleDraweeView imageView_expertImage;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.textView_introduceStatue)
    TextView textView_introduceStatue;
    //职业照片
    private List<LocalMedia> selectList;                //图片选择器
    /**
     * Stays null until a cropped and compressed picture comes back, and submit refuses while it is
     * null.
     */
    private String filePath = null;
    /**
     * 0x0065 is 101 decimal, which keeps the introduction request apart from the 188 picture
     * selector case in onActivityResult.
     */
    private final int INTRODUCE_CODE = 0x0065;
    @BindView(R.id.linearLayout_introduce)
    LinearLayout linearLayout_introduce;

    /**
     * Holds the introduction content, its images and the job image between screens, and is read
     * again at submit time.
     */
    IntroduceBean introduceBean;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_expert_identification;
    }

    /**
     * 启动页面
     *
     * @param context context
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ExpertIdentificationActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("基础信息");

        // Created here so that onActivityResult and onClick can read and update it without
        // replacing it.
        introduceBean = new IntroduceBean();

        button_submit.setOnClickListener(this);
        imageView_expertImage.setOnClickListener(this);
        linearLayout_introduce.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                //提交专家数据
                String trueName = cleanEditText_trueName.getText().toString();
                String company = cleanEditText_company.getText().toString();
                String job = cleanEditText_job.getText().toString();
                // The introduction counts as done only when the bean's content is non-empty, which
                // happens only after the introduction screen returns a bean.
                boolean isCompleteIntroduce = !TextUtil.isEmptyString(introduceBean.getIntroduceContent());

                // The checks run name, company, job title, introduction, then photo. With the name
                // filled but the company empty, only the company message shows and nothing is
                // sent.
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
                if (!isCompleteIntroduce) {
                    Toasty.error(this, "请填写个人介绍").show();
                    return;
                }
                if (filePath == null) {
                    Toasty.error(this, "请选择个人职业照").show();
                    return;
                }
                // The upload takes the application's token plus the bean's introduction text and
                // images. Passing this activity routes the outcome to submitExpertDataSuc or
                // onFail.
                UploadUtil.submitExpertData(MyApplication.getInstance().getToken(),
                        trueName,
                        company,
                        job,
                        introduceBean.getIntroduceContent(),
                        filePath,
                        introduceBean.getImages(),
                        ExpertIdentificationActivity.this//接口回调
                );
                break;
            case R.id.imageView_expertImage:
                //选择职业照
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false);
                break;

            case R.id.linearLayout_introduce:
                Intent intent = new Intent(this, CompleteIntroduceActivity.class);
                if (introduceBean != null) {
                    // The current bean goes out under the key "introduce". The reply is read under
                    // a different key, "introduceBean".
                    intent.putExtra("introduce", introduceBean);
                }
                // Starting for a result lets the INTRODUCE_CODE case pick up what the introduction
                // screen returns.
                startActivityForResult(intent, INTRODUCE_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, so cancelling either screen keeps the
        // earlier photo and introduction.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {
                        // Only items that are both cut and compressed are used. If several
                        // qualify, the last one wins, and if none do, filePath keeps its previous
                        // value.
                        if (media.isCut() && media.isCompressed()) {
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            GlideUtil.displayLocalImage(this, filePath, imageView_expertImage);
                            // The job image is recorded on the bean too, so later trips to the
                            // introduction screen carry it.
                            introduceBean.setJobImage(filePath);
                        }
                    }
                    break;
                case INTRODUCE_CODE:
                    // A missing extra gives null, and then the bean and the status text stay as
                    // they were.
                    IntroduceBean inb = (IntroduceBean) data.getSerializableExtra("introduceBean");
                    if (inb != null) {
                        // Fields are copied into the existing bean instead of replacing it, which
                        // keeps the job image set by the picture result.
                        introduceBean.setIntroduceContent(inb.getIntroduceContent());
                        // The status label switches to the filled state and link colour so the
                        // user can see the introduction is complete.
                        textView_introduceStatue.setText("已填写");
                        textView_introduceStatue.setTextColor(getResources().getColor(R.color.lnk));
                        introduceBean.setImages(inb.getImages());
                    }
                    break;
            }
        }
    }


    @Override
    public void submitExpertDataSuc() {
        //专家提交资料成功
        Toasty.success(this, "认证信息已提交，请等待系统审核").show();
        // Finishing right after the success toast returns the user to the previous screen.
        finish();
    }

    @Override
    public void onFail(String message) {
        // Any upload failure only shows its message, and the form stays open with its values for
        // another try.
        Toasty.error(this, message).show();
    }
}

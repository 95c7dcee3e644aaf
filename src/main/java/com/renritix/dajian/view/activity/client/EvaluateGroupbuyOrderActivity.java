/*
 * Lets a user review a group-buy order with a star rating, optional text and three photo slots,
 * then sends the review through the presenter. Tapping an image view records its slot in
 * selectPosition and opens the picture selector. A cropped and compressed pick is uploaded, and
 * the upload callback writes the returned URL into that slot of images and shows it. On submit,
 * the filled slots become a JSON array that is sent with the token, order id and rating. Success
 * finishes the screen; failures show a toast.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.EvaluateOrderView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadImagesListener;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @description 拼拼单写评价的界面
 */
public class EvaluateGroupbuyOrderActivity extends BaseActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener, EvaluateOrderView, UploadImagesListener {

    /**
     * These views are filled by the matching view binding class before initView wires their
     * listeners.
     */
    @BindView(R.id.ratingBar_score)
    RatingBar ratingBar_score;
    @BindView(R.id.editText_evaluateContent)
    EditText editText_evaluateContent;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;

    @Inject
    ClientPresenter clientPresenter;

    /**
     * Read from the launch intent in initView and sent unchanged with the review.
     */
    String orderId;
    /**
     * Starts at 5 so an untouched rating bar still submits a full score, and onRatingChanged
     * overwrites it.
     */
    float rating = 5;

    /**
     * 启动本界面
     */
    public static void start(Context context, String orderId) {
        // The order id travels as the "orderId" extra, which initView reads back.
        Intent intent = new Intent(context, EvaluateGroupbuyOrderActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("写评价");
        // The list must exist before initPics fills it with three empty slots, one per image view.
        // Upload results replace a slot by index, so it must keep exactly three entries.
        images = new ArrayList<>();
        initPics();
        button_submit.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        ratingBar_score.setOnRatingBarChangeListener(this);
        orderId = getIntent().getStringExtra("orderId");
    }

    private void initPics() {
        for (int i = 0; i < 3; i++) {
            images.add("");
        }
    }

    /**
     * 提交评价
     *
     * @param content 评价内容
     */
    private void evaluateOrder(String content, String evaluateImgs) {
        // rating+"" turns the float into text, so the default 5 is sent as "5.0". The activity
        // receives evaluateOrderSuc or onFail.
        clientPresenter.evaluateOrder(MyApplication.getInstance().getToken(), orderId, rating+"", content, evaluateImgs, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_submit:
                //提交评价
                String content = editText_evaluateContent.getText().toString();
                // Blank text becomes an empty string, so a review can be sent with a rating only.
                if (TextUtil.isEmptyString(content)) {
                    content = "";
                }
                // Only filled slots are kept. With slots "", "u2" and "", the JSON sent is a
                // one-element array holding u2; with no photos it is an empty array.
                List<String> imgList = new ArrayList<>();
                for (String s : images) {
                    if (!TextUtil.isEmptyString(s)) {
                        imgList.add(s);
                    }
                }
                evaluateOrder(content, JsonConvert.GsonString(imgList));
                break;
            case R.id.imageView1:
                // The slot index is stored before the picker opens because the upload callback
                // that arrives later relies on it.
                selectPosition = 0;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            case R.id.imageView2:
                selectPosition = 1;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            case R.id.imageView3:
                selectPosition = 2;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
        }
    }

    private List<LocalMedia> selectList;
    int selectPosition;
    List<String> images;
    List<String> imgs = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only results with this request code are read; other codes and cancelled picks
                // are ignored.
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        // Items that were not both cropped and compressed are skipped, so nothing
                        // is uploaded for them.
                        if (localMedia.isCut() && localMedia.isCompressed()) {
                            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                            String filePath = localMedia.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            // imgs is reused across picks, and clearing it keeps each upload to
                            // the newly picked file.
                            imgs.clear();
                            imgs.add(0, filePath);
                            uploadImages(imgs);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 上传评价图片
     */
    private void uploadImages(List<String> filePaths) {
        // The loading dialog shown here is dismissed by either upload callback.
        DialogUtil.showLoadingDialog(this);
        UploadUtil.uploadImage(MyApplication.getInstance().getToken(), filePaths, this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        rating = v;
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_evaluate_groupbuy_order;
    }

    @Override
    public void evaluateOrderSuc() {
        Toasty.success(this, "评价成功").show();
        finish();
    }

    @Override
    public void onFail(String errorInfo) {
        Toasty.error(this, errorInfo).show();
    }

    @Override
    public void uploadImageSuc(Map<String, String> result) {
        DialogUtil.dismissDialog();
        // The uploaded file's URL is read under the "file1" key of the result map.
        String picUrl = result.get("file1");
        LogUtil.LogDebug("uploadImageSuc url=" + picUrl);
        // Stores the URL in the slot chosen when the picture was tapped, then shows it in the
        // image view for that slot.
        images.set(selectPosition, picUrl);
        if (selectPosition == 0) {
            GlideUtil.displayNetworkImage(this, picUrl, imageView1);
        } else if (selectPosition == 1) {
            GlideUtil.displayNetworkImage(this, picUrl, imageView2);
        } else if (selectPosition == 2) {
            GlideUtil.displayNetworkImage(this, picUrl, imageView3);
        }
    }

    @Override
    public void uploadImageFail(String errorInfo) {
        DialogUtil.dismissDialog();
        // The slot keeps its earlier value, so a failed upload leaves the previous picture, or
        // none, in place.
        Toasty.error(this, "图片上传失败，请重新提交").show();
    }
}

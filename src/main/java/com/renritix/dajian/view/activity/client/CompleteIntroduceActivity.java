/*
 * Lets the user write a personal introduction and attach up to three square-cropped images, then
 * returns both to the caller inside an IntroduceBean. An optional "introduce" extra pre-fills the
 * text and images. Stored paths that start with "http" load from the network and all others load
 * from local storage. Tapping an image slot remembers that view and opens the picture selector,
 * and onActivityResult shows the chosen compressed file in that slot and records it in filePaths
 * under the slot's key. Submitting checks the text, writes the text and filePaths into the bean,
 * and finishes with RESULT_OK.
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.IntroduceBean;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompleteIntroduceActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.editText_introduce)
    EditText editText_introduce;
    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;
    @BindView(R.id.button_submitIntroduce)
    Button button_submitIntroduce;
    @BindView(R.id.imageView_uploadImage1)
    ImageView imageView_uploadImage1;
    @BindView(R.id.imageView_uploadImage2)
    ImageView imageView_uploadImage2;
    @BindView(R.id.imageView_uploadImage3)
    ImageView imageView_uploadImage3;

    /**
     * Maps the slot keys introduction_img1, introduction_img2 and introduction_img3 to an image
     * path, which is either a network URL or a local compressed file. When a bean is passed in,
     * its map replaces this one whole, and the map goes back inside the bean on submit.
     */
    Map<String, String> filePaths;
    private List<LocalMedia> selectList;
    private IntroduceBean introduceBean;
    //点击的图片View
    private View view;

    /**
     * Opens the screen for a result, and the caller reads the edited bean from the "introduceBean"
     * extra under the given request code. No "introduce" extra is added here, so a screen opened
     * this way starts empty with a fresh bean.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CompleteIntroduceActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("个人介绍");
        // Default empty map, replaced below when an incoming bean supplies its own images.
        filePaths = new HashMap<>();
        button_submitIntroduce.setOnClickListener(this);
        imageView_uploadImage1.setOnClickListener(this);
        imageView_uploadImage2.setOnClickListener(this);
        imageView_uploadImage3.setOnClickListener(this);
        editText_introduce.addTextChangedListener(this);
        // Pre-fill happens only when the bean and its text are both non-null; otherwise the else
        // branch creates a fresh bean and map.
        introduceBean = (IntroduceBean) getIntent().getSerializableExtra("introduce");
        if (introduceBean != null && introduceBean.getIntroduceContent() != null) {
            String introduce = introduceBean.getIntroduceContent();
            //设置个人介绍
            if (!TextUtil.isEmptyString(introduce)) {
                editText_introduce.setText(introduce);
                // Puts the cursor after the last character so the user can keep typing.
                editText_introduce.setSelection(introduce.length());
                int introduceCount = introduce.length();
                // Shows the pre-filled length against 500, for example "120/500" for a
                // 120-character text.
                textView_letterCount.setText(introduceCount + "/500");
            }
            //加载图片
            filePaths = introduceBean.getImages();
            // Each entry goes to a slot chosen by its key, and keys other than the three slot
            // names are ignored.
            if (filePaths!=null&&filePaths.size()>0){
                for (Map.Entry<String,String> entry:filePaths.entrySet()){
                    String key=entry.getKey();
                    String value=entry.getValue();
                    if (key.equals("introduction_img1")){
                        if (value.startsWith("http")){
                            GlideUtil.displayNetworkImage(this,value,imageView_uploadImage1);
                        }else{
                            GlideUtil.displayLocalImage(this,value,imageView_uploadImage1);
                        }
                    }else if (key.equals("introduction_img2")){
                        if (value.startsWith("http")){
                            GlideUtil.displayNetworkImage(this,value,imageView_uploadImage2);
                        }else{
                            GlideUtil.displayLocalImage(this,value,imageView_uploadImage2);
                        }
                    }else if (key.equals("introduction_img3")){
                        if (value.startsWith("http")){
                            GlideUtil.displayNetworkImage(this,value,imageView_uploadImage3);
                        }else{
                            GlideUtil.displayLocalImage(this,value,imageView_uploadImage3);
                        }
                    }
                }
            }
        } else {
            // A fresh bean is needed because submit writes into introduceBean without a null
            // check.
            introduceBean = new IntroduceBean();
            filePaths = new HashMap<>();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Empty text is rejected first, then any text shorter than 20 characters: a
            // 19-character text shows an error and keeps the screen open, while 20 characters
            // passes.
            case R.id.button_submitIntroduce:
                String introduce = editText_introduce.getText().toString();
                if (TextUtil.isEmptyString(introduce)) {
                    Toasty.error(this, "请先填写您的个人介绍再提交").show();
                    return;
                }
                if (introduce.length() < 20) {
                    Toasty.error(this, "个人介绍不得少于20字").show();
                    return;
                }
                //保存个人介绍
                introduceBean.setIntroduceContent(introduce);
                // The map goes back with any slots picked in this session, and untouched slots
                // keep the entries the incoming bean had.
                introduceBean.setImages(filePaths);
                //传递个人介绍
                Intent intent = new Intent();
                intent.putExtra("introduceBean", introduceBean);
                // The caller finds the bean under the "introduceBean" key.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.imageView_uploadImage1:
            case R.id.imageView_uploadImage2:
            case R.id.imageView_uploadImage3:
                //设置图片
                this.view=v;
                // Opens the selector with the square ratio, and the pick comes back through
                // onActivityResult with PictureConfig.CHOOSE_REQUEST.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            for (LocalMedia media : selectList) {
                // Items that are not both cropped and compressed are skipped, so the slot and
                // filePaths stay unchanged for them.
                if (media.isCut() && media.isCompressed()) {
                    String filePath = media.getCompressPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    if (view != null) {
                        GlideUtil.displayLocalImage(this, filePath, (ImageView)view);
                        // The key comes from the remembered view's id, so picking again for the
                        // same slot overwrites its earlier entry.
                        switch (view.getId()) {
                            case R.id.imageView_uploadImage1:
                                filePaths.put("introduction_img1",filePath);
                                break;
                            case R.id.imageView_uploadImage2:
                                filePaths.put("introduction_img2",filePath);
                                break;
                            case R.id.imageView_uploadImage3:
                                filePaths.put("introduction_img3",filePath);
                                break;
                            default:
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
        // Runs after every edit, including the setText during pre-fill, so typing "hello" shows
        // "5/500".
        int introduceCount = s.toString().length();
        textView_letterCount.setText(introduceCount + "/" + "500");
    }
}

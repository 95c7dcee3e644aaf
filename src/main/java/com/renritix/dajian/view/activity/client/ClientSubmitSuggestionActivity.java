/*
 * Screen where a client writes a suggestion, can add a contact number, and can attach images in
 * six slots before sending. Tapping an image slot stores that slot in view and opens the picture
 * selector. Its result arrives in onActivityResult, which shows the compressed image in the stored
 * slot, records the path in slotPaths and filePaths, and reveals the next slot. The submit button
 * checks that the suggestion text is not empty, then passes the token, both texts and filePaths to
 * UploadUtil. UploadUtil reports back through submitSuggestionSuc or submitSuggestionFail on this
 * activity.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.client.SubmitSuggestionView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *    desc   : 提交建议
 */

public class ClientSubmitSuggestionActivity extends BaseActivity implements View.OnClickListener,SubmitSuggestionView {
    @BindView(R.id.editText_suggestion)
     EditText editText_suggestion;
    @BindView(R.id.textView_letterCount)
     TextView textView_letterCount;
    @BindView(R.id.editText_contactNumber)
     EditText editText_contactNumber;
    @BindView(R.id.button_submitSuggestion)
     Button button_submitSuggestion;
    @BindView(R.id.imageView_uploadImage1)
     ImageView imageView_uploadImage1;
    @BindView(R.id.imageView_uploadImage2)
     ImageView imageView_uploadImage2;
    @BindView(R.id.imageView_uploadImage3)
     ImageView imageView_uploadImage3;
    @BindView(R.id.imageView_uploadImage4)
     ImageView imageView_uploadImage4;
    @BindView(R.id.imageView_uploadImage5)
     ImageView imageView_uploadImage5;
    @BindView(R.id.imageView_uploadImage6)
     ImageView imageView_uploadImage6;
    /**
     * Last result list returned by the picture selector; each accepted result in onActivityResult
     * replaces it.
     */
    private List<LocalMedia> selectList;
    /**
     * Holds one path for each filled image slot. It is sent as is with the suggestion.
     */
    List<String> filePaths;//上传的内容

    /**
     * Starts the screen without extras, so every slot and list begins empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ClientSubmitSuggestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.suggestion));
        // Created here, so submitting before any image is chosen sends an empty list, not null.
        filePaths=new ArrayList<>();
        button_submitSuggestion.setOnClickListener(this);
        imageView_uploadImage1.setOnClickListener(this);
        imageView_uploadImage2.setOnClickListener(this);
        imageView_uploadImage3.setOnClickListener(this);
        imageView_uploadImage4.setOnClickListener(this);
        imageView_uploadImage5.setOnClickListener(this);
        imageView_uploadImage6.setOnClickListener(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_submit_suggestion;
    }

    /**
     * Passes this activity as the callback, so the upload result comes back to submitSuggestionSuc
     * or submitSuggestionFail.
     */
    private void submitSuggestion(String suggestion,String suggestionContact,List<String> filePaths){
        UploadUtil.submitSuggestion(MyApplication.getInstance().getToken(),suggestion,suggestionContact,filePaths,this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker, falls through and leaves
        // the slots unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if(requestCode == 188){
                    // 图片、视频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media:selectList){
                        // Only media that were both cropped and compressed are used, since the
                        // compressed path is what gets shown and sent; other items are skipped
                        // without a message.
                        if (media.isCut() && media.isCompressed()){
                            String filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            //进行上传之前先进行显示
                            if (view!=null){
                                GlideUtil.displayLocalImage(this,filePath, (ImageView) view);
                                // Replacing a slot's image swaps its path. For example, if slot 2
                                // held a.jpg and b.jpg is then picked for it, a.jpg is removed
                                // from filePaths and b.jpg is appended.
                                String oldPath = slotPaths.put(view.getId(), filePath);
                                if (oldPath != null) {
                                    filePaths.remove(oldPath);
                                }
                                filePaths.add(filePath);
                                // Filling a slot reveals the one after it, so slots open one at a
                                // time; slot 6 has no follower and reveals nothing.
                                switch (view.getId()){
                                    case R.id.imageView_uploadImage1:
                                        imageView_uploadImage2.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.imageView_uploadImage2:
                                        imageView_uploadImage3.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.imageView_uploadImage3:
                                        imageView_uploadImage4.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.imageView_uploadImage4:
                                        imageView_uploadImage5.setVisibility(View.VISIBLE);
                                        break;
                                    case R.id.imageView_uploadImage5:
                                        imageView_uploadImage6.setVisibility(View.VISIBLE);
                                        break;
                                }


                            }

                        }
                    }

                }
                break;
        }
    }
    /**
     * The image slot tapped most recently; onActivityResult writes the chosen picture into it.
     */
    private View view=null;
    /**
     * The path currently shown in each image slot, keyed by the slot's view id.
     */
    private final Map<Integer, String> slotPaths = new HashMap<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_submitSuggestion:
                //点击提交
                String suggestion=editText_suggestion.getText().toString();
                String contactNumber=editText_contactNumber.getText().toString();
                // An empty suggestion stops here with an error toast and no request is made; the
                // contact number and images are not checked.
                if (TextUtil.isEmptyString(suggestion)){
                    Toasty.error(this,"请先填写您的建议再提交").show();
                    return;
                }
                submitSuggestion(suggestion,contactNumber,filePaths);
                break;
            case R.id.imageView_uploadImage1:
            case R.id.imageView_uploadImage2:
            case R.id.imageView_uploadImage3:
            case R.id.imageView_uploadImage4:
            case R.id.imageView_uploadImage5:
            case R.id.imageView_uploadImage6:
                //点击上传图片
                view=v;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO,false);
                break;
        }
    }

    @Override
    public void submitSuggestionSuc() {
        // On success the screen closes, discarding the entered text and images.
        Toasty.success(this,getString(R.string.submitFeedbackSuc)).show();
        finish();
    }

    @Override
    public void submitSuggestionFail(String errorStr) {
        // On failure the screen stays open with its input intact, so the user can submit again.
        Toasty.error(this,errorStr).show();
    }
}

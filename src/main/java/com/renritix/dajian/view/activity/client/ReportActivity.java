/*
 * Lets the user file a report with text, an optional contact number and up to six images, then
 * sends it through UploadUtil.report. Tapping an image slot stores that slot in view and opens the
 * picture selector. onActivityResult then shows the picked image in that slot, records its path in
 * filePaths and slotPaths, and reveals the next slot. The submit button checks that the text is
 * non-empty and sends the type and id from the launching Intent with the collected paths. The
 * outcome comes back through reprotSuc and reprotFail.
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
import com.renritix.dajian.presenter.client.ReportView;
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

public class ReportActivity extends BaseActivity implements View.OnClickListener, ReportView {
    @BindView(R.id.editText_suggestion)
    EditText editText_suggestion;
    @BindView(R.id.textView_letterCount)
    TextView textView_letterCount;
    @BindView(R.id.editText_contactNumber)
    EditText editText_contactNumber;
    @BindView(R.id.button_submitSuggestion)
    Button button_submitSuggestion;
    /**
     * Report type and target id are read from the Intent in initView and forwarded unchanged with
     * the submission.
     */
    private String type;
    /**
     * Type codes that callers can pass to start as its type argument.
     */
    public static final String OTHER = "0";
    public static final String USER = "1";
    public static final String ARTICLE = "2";
    private String id;

    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("举报");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // filePaths must exist before any picker result arrives, since onActivityResult appends to
        // it.
        filePaths = new ArrayList<>();
        button_submitSuggestion.setOnClickListener(this);
        imageView_uploadImage1.setOnClickListener(this);
        imageView_uploadImage2.setOnClickListener(this);
        imageView_uploadImage3.setOnClickListener(this);
        imageView_uploadImage4.setOnClickListener(this);
        imageView_uploadImage5.setOnClickListener(this);
        imageView_uploadImage6.setOnClickListener(this);

    }

    private List<LocalMedia> selectList;
    /**
     * The image slot tapped last; it stays null until a slot is tapped, and picker results are
     * ignored while it is null.
     */
    private View view;
    /**
     * Paths in the order they were picked; these are sent as the report's images.
     */
    List<String> filePaths;
    /**
     * Maps a slot's view id to the path currently shown in it, so a re-pick can find and drop the
     * earlier path. Example: slot 1 gets a and slot 2 gets b, giving [a, b]; picking c for slot 1
     * removes a and yields [b, c].
     */
    private final Map<Integer, String> slotPaths = new HashMap<>();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the picture selector's request code
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Every returned item targets the same slot, so when several come back each replaces
            // the previous one, and only the last stays in both the slot and filePaths.
            for (LocalMedia localMedia : selectList) {
                // Only items that are both cropped and compressed are used, because the compressed
                // path is what gets shown and uploaded; other items are skipped.
                if (localMedia.isCut() && localMedia.isCompressed()) {
                    String filePath = localMedia.getCompressPath();
                    LogUtil.LogDebug("filePath=" + filePath);
                    if (view != null) {
                        GlideUtil.displayLocalImage(this, filePath, (ImageView) view);
                        // Picking again on a filled slot replaces the earlier path in the list.
                        String oldPath = slotPaths.put(view.getId(), filePath);
                        if (oldPath != null) {
                            filePaths.remove(oldPath);
                        }
                        filePaths.add(filePath);
                        // Filling slot n makes slot n+1 visible, so slots open one at a time. Slot
                        // 6 has no successor, and re-picking an earlier slot just sets an already
                        // visible slot visible again.
                        switch (view.getId()) {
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submitSuggestion:
                String suggestion = editText_suggestion.getText().toString();
                String contactNumber = editText_contactNumber.getText().toString();
                // Only the report text is required; an empty contact number and an empty image
                // list are sent as they are.
                if (TextUtil.isEmptyString(suggestion)) {
                    Toasty.error(this, "请先填写您的建议再提交").show();
                    return;
                }
                report(suggestion, contactNumber, type, id, filePaths);
                break;
            case R.id.imageView_uploadImage1:
            case R.id.imageView_uploadImage2:
            case R.id.imageView_uploadImage3:
            case R.id.imageView_uploadImage4:
            case R.id.imageView_uploadImage5:
            case R.id.imageView_uploadImage6:
                // The tapped slot is stored before the selector opens, because the result arrives
                // later in onActivityResult without saying which slot asked for it.
                view = v;
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.SQURE_RATIO, false);
                break;

        }
    }

    private void report(String suggestion, String contactNumber, String type, String id, List<String> viewHeadPortrait) {
        UploadUtil.report(MyApplication.getInstance().getToken(),suggestion,contactNumber,type,id,viewHeadPortrait,this);
    }
    /**
     * On success the screen closes; on failure (reprotFail) it stays open with the input kept, so
     * the user can submit again.
     */
    @Override
    public void reprotSuc() {
        Toasty.success(this, "举报成功").show();
        finish();
    }

    @Override
    public void reprotFail(String message) {
        Toasty.error(this, message).show();
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_report;
    }


}

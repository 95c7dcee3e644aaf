/*
 * Handles the second step of publishing an article: it takes the article from the previous screen,
 * lets the user pick tags and an optional mind-map image, and then uploads everything. Tag
 * selection starts ArticleTagActivity for a result and then reads the chosen tags as JSON from
 * shared preferences, not from the result intent. A picked image's compressed path is written into
 * the bean. Publishing passes the bean's fields and a comma-joined tag id string to UploadUtil,
 * which reports back through startArtcileSuc or startArticleFail.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ArticleTagsBean;
import com.renritix.dajian.entity.client.StartArtcileBean;
import com.renritix.dajian.presenter.client.StartArticleView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.MainActivity;

import es.dmoral.toasty.Toasty;

import java.util.List;

public class ContinueArticleActivity extends BaseActivity implements View.OnClickListener, StartArticleView {

    @BindView(R.id.button_startArticle)
    Button button_startArticle;

    @BindView(R.id.linearLayout_selectTag)
    LinearLayout linearLayout_selectTag;
    @BindView(R.id.textView_tag)
    TextView textView_tag;
    @BindView(R.id.textView_tagStatue)
    TextView textView_tagStatue;

    @BindView(R.id.imageView_thinkmap)
    ImageView imageView_thinkmap;
    @BindView(R.id.frameLayout_thinkmap)
    FrameLayout frameLayout_thinkmap;

    /**
     * Request code for the tag screen, which keeps its result apart from the picture selector's
     * CHOOSE_REQUEST.
     */
    private final int ARTICLE_CODE = 101;
    private List<LocalMedia> selectList;
    //文章的信息
    private StartArtcileBean startArtcileBean;

    /**
     * Last compressed image path picked; it is also copied into startArtcileBean, and the upload
     * reads it from the bean.
     */
    private String filePath;

    /**
     * Stays null until a tag result has been parsed, and while it is null the publish button does
     * nothing.
     */
    List<ArticleTagsBean.ArticleTagBean> tags;

    /**
     * Carries the article under "startArtcileBean", which initView reads back.
     */
    public static void start(Context context, StartArtcileBean artcileBean) {
        Intent intent = new Intent(context, ContinueArticleActivity.class);
        intent.putExtra("startArtcileBean", artcileBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_continue_article;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.addArticleTag));
        // Publish reads this bean's fields, and an image pick overwrites its file path.
        startArtcileBean = (StartArtcileBean) getIntent().getSerializableExtra("startArtcileBean");
        button_startArticle.setOnClickListener(this);
        linearLayout_selectTag.setOnClickListener(this);
        frameLayout_thinkmap.setOnClickListener(this);
        textView_tag.setText("标签");
        textView_tagStatue.setText("选择标签");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择标签
            case R.id.linearLayout_selectTag:
                Intent tagIntent = new Intent(this, ArticleTagActivity.class);
                startActivityForResult(tagIntent, ARTICLE_CODE);
                break;
            //选择思维导图
            case R.id.frameLayout_thinkmap:
                // Uses the rectangle crop ratio, and the result arrives in onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelectorConfig.startPictureSelector(this, PictureSelectorConfig.RECTANGLE_RATIO, false);
                break;
            case R.id.button_startArticle:
                // Publishing needs a tag result first, but an empty list still publishes, with an
                // empty tag id string.
                if (tags == null) return;
                String tagId = "";
                if (tags.size() > 0) {
                    for (ArticleTagsBean.ArticleTagBean tag : tags) {
                        // Joins the ids with a trailing comma and then trims it, so ids 3 and 7
                        // give "3,7," and then "3,7".
                        tagId = tagId + tag.getId() + ",";
                    }
                    if (!TextUtil.isEmptyString(tagId)) {
                        tagId = tagId.substring(0, tagId.length() - 1);
                    }
                }
                // Passes this activity as the listener, so the outcome returns through the
                // StartArticleView callbacks below.
                UploadUtil.lanchArticle(startArtcileBean.getFilePath(),startArtcileBean.getTitle(),startArtcileBean.getContent(),startArtcileBean.getIs_draft(),
                        startArtcileBean.getArticleId(),tagId,this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ARTICLE_CODE:
                    // Reads the tag JSON saved under "articleTags" in the ARTICLE_INFO
                    // preferences, with an empty string as the default.
                    String tagsText = ToolSp.get(this, CommonConstan.ARTICLE_INFO, "articleTags", "");
                    //得到标签Json字符串后转换为Bean
                    tags = JsonConvert.parseJsonArrayWithGson(tagsText, new TypeToken<List<ArticleTagsBean.ArticleTagBean>>() {
                    }.getType());
                    // If parsing gives null, the tag labels keep their previous text.
                    if (tags == null) return;
                    String tagName = "";
                    if (tags.size() > 0) {
                        for (ArticleTagsBean.ArticleTagBean tag : tags) {
                            // Uses the same join as the ids, so names A and B become "A,B", and
                            // the status switches to the edit wording.
                            tagName = tagName + tag.getName() + ",";
                        }
                        if (!TextUtil.isEmptyString(tagName)) {
                            tagName = tagName.substring(0, tagName.length() - 1);
                        }
                        textView_tag.setText(tagName);
                        textView_tagStatue.setText("修改标签");
                    } else {
                        // An empty selection resets the label and status to the state set in
                        // initView.
                        textView_tag.setText("");
                        textView_tagStatue.setText("选择标签");
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    for (LocalMedia media : selectList) {
                        // Only cropped and compressed items are used, and with several the last
                        // one wins for filePath and for the shown image.
                        if (media.isCut() && media.isCompressed()) {
                            filePath = media.getCompressPath();
                            LogUtil.LogDebug("filePath=" + filePath);
                            startArtcileBean.setFilePath(filePath);
                            GlideUtil.displayLocalImage(this, filePath, imageView_thinkmap);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void startArtcileSuc(StartArtcileBean artcileBean) {
        Toasty.success(this, "发布文章成功").show();
        //清除文章信息
        ToolSp.clear(this,CommonConstan.ARTICLE_INFO);
        Intent intent= new Intent(this, MainActivity.class);
        // With CLEAR_TOP, if a MainActivity already sits lower in the task, the screens above it
        // are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void startArticleFail(String error) {
        // On failure the error is shown and the screen stays open, so the user can publish again.
        Toasty.error(this,error).show();
    }
}

/*
 * Lets the user pick at most three article tags, taken from a server-supplied list or created as
 * custom tags. The picks are stored as JSON through ToolSp under ARTICLE_INFO and "articleTags".
 * Two grids use the same adapter type, one showing all tags and one showing the chosen ones. An
 * inner listener, told which grid it serves, adds a tag in the first grid and removes it in the
 * second. Saved picks are loaded at start and written back when the title's right action is
 * pressed. The activity then finishes with RESULT_OK and an empty intent, so the caller has to
 * read the stored value itself.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.ArticleTagAdapter;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ArticleTagsBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ArticleTagView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleTagActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener, ArticleTagView {

    @BindView(R.id.editText_inputNewTag)
    EditText editText_inputNewTag;
    @BindView(R.id.textView_addNewTag)
    TextView textView_addNewTag;
    @BindView(R.id.recyclerView_checkedTags)
    RecyclerView recyclerView_checkedTags;
    @BindView(R.id.recyclerView_skillTags)
    RecyclerView recyclerView_skillTags;
    ArticleTagAdapter allTagAdapter, selectedTagAdapter;
    /**
     * Both lists back the adapters directly, so they are changed in place and then followed by
     * notifyDataSetChanged, and never reassigned.
     */
    List<ArticleTagsBean.ArticleTagBean> allTags, selectedTags;
    @Inject
    ClientPresenter clientPresenter;

    //跳转
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ArticleTagActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_article_tags;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("文章标签", "完成", this);
        selectedTags = new ArrayList<>();
        allTags = new ArrayList<>();
        textView_addNewTag.setOnClickListener(this);
        // Both adapters must exist before the saved tags are loaded below, because that step
        // notifies selectedTagAdapter. The @BindView fields must also already be filled, since
        // they are used here directly.
        initTagRecycler();
        initCurrentTagRecycler();
        getAllTags();
        String articleinfoJson = ToolSp.get(ArticleTagActivity.this, CommonConstan.ARTICLE_INFO, "articleTags", "");
        // The stored value defaults to an empty string and the parse result may be null, so only a
        // non-empty list is copied into the selection.
        List<ArticleTagsBean.ArticleTagBean> articleTags = JsonConvert.parseJsonArrayWithGson(articleinfoJson, new TypeToken<List<ArticleTagsBean.ArticleTagBean>>() {
        }.getType());
        if (articleTags != null && articleTags.size() > 0) {
            selectedTags.addAll(articleTags);
            selectedTagAdapter.notifyDataSetChanged();
        }
    }


    private void initTagRecycler() {
        allTagAdapter = new ArticleTagAdapter(R.layout.adapter_article_tag, allTags, MyOnItemClickListener.ALL);
        recyclerView_skillTags.setAdapter(allTagAdapter);
        allTagAdapter.setOnItemClickListener(new MyOnItemClickListener(MyOnItemClickListener.ALL));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView_skillTags.setLayoutManager(layoutManager);
    }

    private void initCurrentTagRecycler() {
        selectedTagAdapter = new ArticleTagAdapter(R.layout.adapter_article_tag, selectedTags, MyOnItemClickListener.SELECTED);
        selectedTagAdapter.setOnItemClickListener(new MyOnItemClickListener(MyOnItemClickListener.SELECTED));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView_checkedTags.setAdapter(selectedTagAdapter);
        recyclerView_checkedTags.setLayoutManager(layoutManager);
    }

    /**
     * A single listener class serves both grids; type decides whether a click removes the tag from
     * the selection or adds it from the full list.
     */
    private class MyOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        public static final int SELECTED = 1;//选中的
        public static final int ALL = 2;//所有的

        int type;

        public MyOnItemClickListener(int type) {
            this.type = type;
        }


        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            switch (type) {
                case SELECTED://点击删除
                    // The clicked position indexes selectedTags directly, because that list is the
                    // adapter's data.
                    selectedTags.remove(position);
                    selectedTagAdapter.notifyDataSetChanged();
                    break;
                case ALL://添加
                    // Duplicates are detected by tag id, not by object identity, so a saved tag
                    // and the same tag from the server count as the same.
                    if (!isChecked(allTags.get(position).getId())) {
                        // A size above 2 means three tags are already chosen; with three selected,
                        // the toast appears and nothing is added.
                        if (selectedTags.size()>2){
                            Toasty.info(ArticleTagActivity.this, "做多能够选择三个标签，请删除标签后再选择").show();
                            return;
                        }
                        selectedTags.add(allTags.get(position));
                        allTagAdapter.notifyDataSetChanged();
                        selectedTagAdapter.notifyDataSetChanged();
                    } else {
                        Toasty.info(ArticleTagActivity.this, "标签重复，请选择别的标签").show();
                    }
                    break;
            }


        }
    }

    private void getAllTags() {
        clientPresenter.getAllArticleTags(MyApplication.getInstance().getToken(), this);
    }

    private void addDiyTag(String tagName) {
        clientPresenter.addNewArticleTag(MyApplication.getInstance().getToken(), tagName, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_addNewTag:
                // The three-tag limit is checked before the server request; the created tag is
                // added only later, in addDiyTagSuc.
                if (selectedTags.size()<3){
                    String tagName = editText_inputNewTag.getText().toString();
                    if (!TextUtil.isEmptyString(tagName)) {
                        addDiyTag(tagName);
                    } else {
                        Toasty.error(this, "请输入标签").show();
                    }
                }else {
                    Toasty.error(this, "最多只能添加三个标签").show();
                }

                break;
        }
    }

    @Override
    public void rightTitleClick() {
        // The whole selection is saved as JSON, replacing the earlier value, and the result intent
        // carries no data.
        String tags = JsonConvert.GsonString(selectedTags);
        ToolSp.put(ArticleTagActivity.this, CommonConstan.ARTICLE_INFO, "articleTags", tags);
        setResult(RESULT_OK,new Intent());
        finish();
    }

    @Override
    public void getAllTagsSuc(ArticleTagsBean articleTagsBean) {
        if (articleTagsBean != null) {
            // Server tags are appended, so a second reply would list each tag twice.
            allTags.addAll(articleTagsBean.getTags());
            allTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addDiyTagSuc(ArticleTagsBean.ArticleTagBean articleTagBean) {
        if (articleTagBean != null) {
            // The tag returned by the server is appended as it is, with no id check against the
            // tags already chosen.
            selectedTags.add(articleTagBean);
            selectedTagAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Linear scan by id over the selection, which the click limit keeps at three entries.
     */
    private boolean isChecked(int id) {
        for (ArticleTagsBean.ArticleTagBean articleTagBean : selectedTags) {
            if (articleTagBean.getId() == id) {
                return true;
            }
        }
        return false;
    }
}

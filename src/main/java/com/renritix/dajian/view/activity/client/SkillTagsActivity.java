/*
 * Lets the user choose up to three skill tags and returns the chosen names to the caller. The tags
 * come from three grids: a grouped list of all tags, a history list, and the tags already chosen.
 * At startup it loads all tags and the user's own tags through the presenter, and the history list
 * is requested only after the all-tags reply arrives. Each tag click sends a set or delete request
 * and records which list was clicked (selectType) and at which position (selectItem).
 * requestPending then blocks further clicks, and the success callbacks use selectType and
 * selectItem to update the lists and keep each tag's my_tag flag in step. Tapping the title's
 * right button joins the chosen names and finishes with RESULT_OK.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.TagAdapter;
import com.renritix.dajian.adapter.client.ExpandableItemAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.TagBean;
import com.renritix.dajian.entity.TagType;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.SkillTagsView;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SkillTagsActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener, SkillTagsView {

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.editText_inputNewTag)
    EditText editText_inputNewTag;
    @BindView(R.id.textView_addNewTag)
    TextView textView_addNewTag;
    @BindView(R.id.recyclerView_checkedTags)
    RecyclerView recyclerView_checkedTags;
    @BindView(R.id.recyclerView_historyTags)
    RecyclerView recyclerView_historyTags;
    @BindView(R.id.recyclerView_skillTags)
    RecyclerView recyclerView_skillTags;
    @BindView(R.id.imageView_clearHiostory)
    ImageView imageView_clearHiostory;
    /**
     * Backs the history grid; getHistoryTagsSuc appends to it and clearHsitoryTagsSuc empties it.
     */
    List<TagBean> historyTags;
    ExpandableItemAdapter adapter;
    TagAdapter historyTagAdapter;
    TagAdapter currentTagAdapter;
    /**
     * Chosen tags shown in the checked grid; its size drives the three-tag cap and its names form
     * the result string.
     */
    List<TagBean> currentTags;


    /**
     * Flat data for the all-tags grid, where each group entry is followed by its tag entries;
     * entries of item type 1 are cast to TagBean.
     */
    ArrayList<MultiItemEntity> list;
    /**
     * Holds the listener constants SELECTED, HISTORY or ALL, and tells the success callbacks which
     * list selectItem indexes.
     */
    private int selectType;     //0默认  1已选  2历史  3全部
    private  int selectParentPosition;
    /**
     * Indexes currentTags, historyTags or list depending on selectType, and is read only when the
     * server replies.
     */
    private int selectItem;     //被点击条目的位置
    /**
     * Set before each set or delete request and cleared by their success callbacks or by onFail,
     * so item clicks are ignored while one is waiting.
     */
    private boolean requestPending;

    /**
     * Opened for a result; the caller receives the joined tag names under the skillTags extra.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SkillTagsActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_skill_tags;
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }


    @Override
    protected void initView() {
        setTitleLayout("编辑标签", "完成", this);
        list = new ArrayList<>();
        historyTags = new ArrayList<>();
        currentTags = new ArrayList<>();
        textView_addNewTag.setOnClickListener(this);
        imageView_clearHiostory.setOnClickListener(this);
        initTagRecycler();
        initHistoryTagRecycler();
        initCurrentTagRecycler();
        // Both requests start together; the history request is chained from getAllTagsSuc instead
        // of being started here.
        getAllTags();
        getMyTags();
    }


    /**
     * 初始化 全部标签recycler
     */
    private void initTagRecycler() {
        adapter = new ExpandableItemAdapter(list);
        adapter.setOnItemClickListener(new MyOnItemClickListener(3));
        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Tag items (type 1) take one of the three columns, and any other type, such as a
                // group heading, spans the whole row.
                return adapter.getItemViewType(position) == 1 ? 1 : manager.getSpanCount();
            }
        });

        recyclerView_skillTags.setAdapter(adapter);
        recyclerView_skillTags.setLayoutManager(manager);
        adapter.expandAll();
    }


    /**
     * 初始化 我的标签 历史标签recycler
     */
    private void initHistoryTagRecycler() {
        historyTagAdapter = new TagAdapter(R.layout.item_expandable_lv2, historyTags);
        historyTagAdapter.setOnItemClickListener(new MyOnItemClickListener(MyOnItemClickListener.HISTORY));
        GridLayoutManager historyHistoryManager = new GridLayoutManager(this, 3);
        recyclerView_historyTags.setAdapter(historyTagAdapter);
        recyclerView_historyTags.setLayoutManager(historyHistoryManager);
    }


    /**
     * 初始化 我的标签 已选标签recycler
     */
    private void initCurrentTagRecycler() {
        currentTagAdapter = new TagAdapter(R.layout.item_expandable_lv2, currentTags);
        currentTagAdapter.setOnItemClickListener(new MyOnItemClickListener(MyOnItemClickListener.SELECTED));
        GridLayoutManager currentTagManager = new GridLayoutManager(this, 3);
        recyclerView_checkedTags.setAdapter(currentTagAdapter);
        recyclerView_checkedTags.setLayoutManager(currentTagManager);
    }


    /**
     * 获取全部标签
     */
    private void getAllTags() {
        clientPresenter.getAllSkillTags(MyApplication.getInstance().getToken(), this);
    }


    /**
     * 获取历史标签
     */
    private void getHistoryTags() {
        clientPresenter.getHistorySkillTags(MyApplication.getInstance().getToken(), this);
    }

    /**
     * 删除标签
     */
    private void deleteTag(String id) {
        // Set before the call so that a second click cannot overwrite selectItem before
        // deleteTagSuc reads it.
        requestPending = true;
        clientPresenter.deleteTag(MyApplication.getInstance().getToken(), id, this);
    }

    /**
     * 设置标签
     */
    private void setTag(String id) {
        requestPending = true;
        clientPresenter.setTag(MyApplication.getInstance().getToken(), id, this);
    }


    /**
     * 清空历史标签
     */
    private void clearHistoryTags() {
        clientPresenter.clearHistoryTags(MyApplication.getInstance().getToken(), this);
    }

    /**
     * 添加自定义标签
     */
    private void addDiyTag(String name) {
        clientPresenter.addNewTag(MyApplication.getInstance().getToken(), name, this);
    }


    /**
     * 获取已选标签
     */
    private void getMyTags() {
        clientPresenter.getMyTags(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_addNewTag:
                String tagName = editText_inputNewTag.getText().toString();
                // Blank input is rejected with a toast; the field is cleared only after
                // addNewTagSuc.
                if (!TextUtil.isEmptyString(tagName)) {
                    addDiyTag(tagName);
                } else {
                    Toasty.error(this, "请输入标签").show();
                }
                break;
            case R.id.imageView_clearHiostory:
                clearHistoryTags();
                break;
        }

    }

    @Override
    public void rightTitleClick() {
        // Names are joined with 、 and the trailing separator is cut: tags A and B give "A、B、" and
        // then "A、B", while no chosen tags give an empty string.
        String tag = "";
        if (currentTags.size() > 0) {
            for (TagBean tagBean : currentTags) {
                tag += tagBean.getName() + "、";
            }
            if (!TextUtil.isEmptyString(tag)) {
                tag = tag.substring(0, tag.length() - 1);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("skillTags", tag);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void getAllTagsSuc(List<TagType> tags) {
        if (tags != null) {
            list.addAll(sortAllTags(tags));
            adapter.notifyDataSetChanged();
        }
        // Runs even when tags is null, so the history list still loads.
        getHistoryTags();
    }

    @Override
    public void getMyTagsSuc(List<TagBean> tags) {           //获取我的标签
        if (tags != null) {
            if (tags.size() > 0) {
                // Tags from this reply are flagged as chosen so the grids can show them as
                // selected.
                for (TagBean tagBean : tags) tagBean.setMy_tag(1);
            }
            // Replaces the list instead of appending, so the reload after addNewTagSuc does not
            // duplicate entries; a null reply leaves the old list untouched.
            currentTags.clear();
            currentTags.addAll(tags);
            currentTagAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onFail(String msg) {
        // Cleared for every failure, including requests that never set it.
        requestPending = false;
        Toasty.error(this, msg).show();
    }

    @Override
    public void getHistoryTagsSuc(List<TagBean> tags) {     //获取历史技能标签成功
        if (tags != null) {
            // Appends to the list; this reply is requested once per screen, from getAllTagsSuc.
            historyTags.addAll(tags);
            historyTagAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void addNewTagSuc() {
        Toasty.success(this, "添加自定义标签成功").show();
        editText_inputNewTag.setText("");
        // Reloads the chosen tags from the server instead of inserting the new tag locally.
        getMyTags();
    }

    @Override
    public void deleteTagSuc() {
        requestPending = false;
        // For selectType 1, selectItem indexes currentTags. The matching tag in the all-tags list
        // is unflagged first, because the removal below shifts later entries and would make
        // currentTags.get(selectItem) refer to another tag. A selectType of 2 never reaches here,
        // since history clicks only call setTag.
        if (selectType == 1) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 1) {
                    if (((TagBean) list.get(i)).getId() == currentTags.get(selectItem).getId()) {
                        ((TagBean) list.get(i)).setMy_tag(0);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            currentTags.remove(selectItem);
            currentTagAdapter.notifyDataSetChanged();
        } else if (selectType == 3) {
            ((TagBean) list.get(selectItem)).setMy_tag(0);
            adapter.notifyDataSetChanged();

            /*同步删除 currentTag*/
            for (int i = 0; i < currentTags.size(); i++) {
                // For selectType 3, selectItem indexes list, and only the first chosen tag with
                // the same id is removed.
                if (currentTags.get(i).getId() == ((TagBean) list.get(selectItem)).getId()) {
                    currentTags.remove(i);
                    break;
                }
            }
            currentTagAdapter.notifyDataSetChanged();

        }

    }


    @Override
    public void setTagSuc() {
        requestPending = false;
        // SELECTED clicks only send deletes, so that case has nothing to update here.
        switch (selectType) {
            case MyOnItemClickListener.SELECTED:
                break;
            case MyOnItemClickListener.HISTORY:
                TagBean historyTag = historyTags.get(selectItem);
                // A history tag may already be chosen, so it is added only when no entry in
                // currentTags has its id; its twin in the all-tags list is flagged either way.
                boolean alreadySelected = false;
                for (TagBean tagBean : currentTags) {
                    if (tagBean.getId() == historyTag.getId()) alreadySelected = true;
                }
                if (!alreadySelected) {
                    currentTags.add(historyTag);
                    currentTags.get(currentTags.size() - 1).setMy_tag(1);
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getItemType() == 1 && ((TagBean) list.get(i)).getId() == historyTag.getId()) {
                        ((TagBean) list.get(i)).setMy_tag(1);
                    }
                }
                currentTagAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                break;
            case MyOnItemClickListener.ALL:
                // Reached only for a tag whose my_tag was not 1, so that object goes into
                // currentTags and gets flagged without a duplicate check.
                currentTags.add(((TagBean) list.get(selectItem)));
                currentTags.get(currentTags.size() - 1).setMy_tag(1);
                currentTagAdapter.notifyDataSetChanged();

                ((TagBean) list.get(selectItem)).setMy_tag(1);

                adapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    public void clearHsitoryTagsSuc() {
        historyTags.clear();
        historyTagAdapter.notifyDataSetChanged();
    }

    private class MyOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        /**
         * The same values are stored in selectType, so setTagSuc can switch on them.
         */
        public static final int SELECTED = 1;
        public static final int HISTORY = 2;
        public static final int ALL = 3;

        int type;

        public MyOnItemClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // While a set or delete is waiting, clicks are dropped so that selectItem and
            // selectType stay tied to that request.
            if (requestPending) {
                return;
            }
            selectItem = position;
            switch (type) {
                case SELECTED:
                    deleteTag(currentTags.get(position).getId() + "");
                    selectType = 1;
                    break;
                case HISTORY:
                    // With three tags chosen (size 3 > 2) a further pick is refused, which caps
                    // the selection at three.
                    if (currentTags.size() > 2) {
                        Toasty.info(SkillTagsActivity.this, "做多能够选择三个标签，请删除标签后再选择").show();
                        return;
                    }
                    selectType = 2;
                    setTag(historyTags.get(position).getId() + "");
                    break;
                case ALL:
                    // Only tag entries react; a click on a group heading sends no request.
                    if (list.get(position).getItemType() == 1) {
                        selectType = 3;
                        TagBean tagBean = ((TagBean) list.get(position));
                        // A chosen tag is toggled off with a delete, while an unchosen one is set,
                        // subject to the same three-tag cap.
                        if (tagBean.getMy_tag() == 1) {
                            deleteTag(tagBean.getId() + "");
                        } else {
                            if (currentTags.size() > 2) {
                                Toasty.info(SkillTagsActivity.this, "做多能够选择三个标签，请删除标签后再选择").show();
                                return;
                            }
                            setTag(tagBean.getId() + "");
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    /**
     * 对全部标签进行整理
     */
    private List<MultiItemEntity> sortAllTags(List<TagType> tagTypeList) {
        // Flattens the groups for the expandable grid: group A with tags x and y, followed by
        // group B with no tags, gives [A, x, y, B].
        List<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < tagTypeList.size(); i++) {
            res.add(tagTypeList.get(i));
            List<TagBean> tagBeanList = tagTypeList.get(i).getList();
            if (tagBeanList != null && tagBeanList.size() > 0) {
                for (int j = 0; j < tagBeanList.size(); j++) {
                    res.add(tagBeanList.get(j));
                }
            }
        }
        return res;
    }

    /**
     * 对已选标签进行提取
     */
    private List<TagBean> sortSelectedTags(List<TagType> tagTypeList) {
        // Collects, in group order, only the tags whose my_tag is 1; a group with a null or empty
        // list adds nothing.
        List<TagBean> res = new ArrayList<>();
        for (int i = 0; i < tagTypeList.size(); i++) {
            List<TagBean> tagBeanList = tagTypeList.get(i).getList();
            if (tagBeanList != null && tagBeanList.size() > 0) {
                for (int j = 0; j < tagBeanList.size(); j++) {
                    if (tagBeanList.get(j).getMy_tag() == 1) {
                        res.add(tagBeanList.get(j));
                    }
                }
            }
        }
        return res;
    }
}

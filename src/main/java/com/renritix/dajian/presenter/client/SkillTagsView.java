/*
 * View contract for skill tags: all tags arrive as TagType objects, own and history tags as
 * TagBean lists, while add, delete, set and clear-history report bare success; one callback
 * reports failures.
 */
package com.renritix.dajian.presenter.client;

import com.renritix.dajian.entity.TagBean;
import com.renritix.dajian.entity.TagType;
import com.renritix.dajian.view.BaseView;

import java.util.List;

/**
 * 技能标签：全部、已选、历史、添加、删除、设置、清空历史
 */
public interface SkillTagsView extends BaseView {
    void getAllTagsSuc(List<TagType> tags);

    void getMyTagsSuc(List<TagBean> tags);

    void getHistoryTagsSuc(List<TagBean> tags);

    void addNewTagSuc();

    void deleteTagSuc();

    void setTagSuc();

    void clearHsitoryTagsSuc();

    void onFail(String msg);
}

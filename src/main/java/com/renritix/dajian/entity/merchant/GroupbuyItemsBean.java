/*
 * Gathers a group-buy's name, uploaded image paths and GroupbuyContent into one Serializable,
 * settable object. All three can be built up step by step and passed on together.
 */
package com.renritix.dajian.entity.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * 团购名称、图片和套餐内容
 */
public class GroupbuyItemsBean implements Serializable {
    private String groupbuyName;
    /**
     * uploadFileBeans is a List of Strings, not of bean objects.
     */
    private List<String> uploadFileBeans;
    private GroupbuyContent groupbuyContent;

    public String getGroupbuyName() {
        return groupbuyName;
    }

    public void setGroupbuyName(String groupbuyName) {
        this.groupbuyName = groupbuyName;
    }

    public List<String> getUploadFileBeans() {
        return uploadFileBeans;
    }

    public void setUploadFileBeans(List<String> uploadFileBeans) {
        this.uploadFileBeans = uploadFileBeans;
    }

    public GroupbuyContent getGroupbuyContent() {
        return groupbuyContent;
    }

    public void setGroupbuyContent(GroupbuyContent groupbuyContent) {
        this.groupbuyContent = groupbuyContent;
    }
}

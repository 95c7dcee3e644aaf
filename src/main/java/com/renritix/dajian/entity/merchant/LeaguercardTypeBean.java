/*
 * Describes one card type as an immutable value: the constructor sets all five fields, and only
 * getters follow.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 可新建的会员卡类型
 */
public class LeaguercardTypeBean {
    private int id;
    private String typeName;
    private String typeInfo;
    /**
     * selectedImage and unselectImage are ints passed in by the caller and returned unchanged; the
     * class never chooses between them based on any selection state.
     */
    private int selectedImage;
    private int unselectImage;

    public LeaguercardTypeBean(int id, String typeName, String typeInfo, int selectedImage, int unselectImage) {
        this.id = id;
        this.typeName = typeName;
        this.typeInfo = typeInfo;
        this.selectedImage = selectedImage;
        this.unselectImage = unselectImage;
    }

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public int getUnselectImage() {
        return unselectImage;
    }
}

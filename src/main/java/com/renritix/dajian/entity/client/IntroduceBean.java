/*
 * Personal introduction passed between screens through Serializable: text, a map of images keyed
 * by string, and a job image. images is a Map, so each key holds one image, and putting the same
 * key twice replaces the first.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;
import java.util.Map;

/**
 * 个人介绍（页面间传递）
 */
public class IntroduceBean implements Serializable {
    private String introduceContent;
    private Map<String, String> images;
    private String jobImage;

    public String getIntroduceContent() {
        return introduceContent;
    }

    public void setIntroduceContent(String introduceContent) {
        this.introduceContent = introduceContent;
    }

    public Map<String, String> getImages() {
        return images;
    }

    public void setImages(Map<String, String> images) {
        this.images = images;
    }

    public void setJobImage(String jobImage) {
        this.jobImage = jobImage;
    }
}

/*
 * Carries eight photo or image strings as read-only values; with no setters or constructor, its
 * fields can only be filled by reflection, such as a JSON deserializer, and otherwise stay null.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 进件第一步已上传的证件照片
 */
public class JinjianStep1Bean {
    private String licensePhotoUrl;
    private String certPhotoAUrl;
    private String certPhotoBUrl;
    private String prgPhotoUrl;
    private String shopPhotoUrl;
    /**
     * placeImage1 and placeImage2 are two independent fields, not a list, so a third image would
     * need a new field and getter.
     */
    private String placeImage1;
    private String placeImage2;
    private String industryLicensePhotoUrl;

    public String getLicensePhotoUrl() {
        return licensePhotoUrl;
    }

    public String getCertPhotoAUrl() {
        return certPhotoAUrl;
    }

    public String getCertPhotoBUrl() {
        return certPhotoBUrl;
    }

    public String getPrgPhotoUrl() {
        return prgPhotoUrl;
    }

    public String getShopPhotoUrl() {
        return shopPhotoUrl;
    }

    public String getPlaceImage1() {
        return placeImage1;
    }

    public String getPlaceImage2() {
        return placeImage2;
    }

    public String getIndustryLicensePhotoUrl() {
        return industryLicensePhotoUrl;
    }
}

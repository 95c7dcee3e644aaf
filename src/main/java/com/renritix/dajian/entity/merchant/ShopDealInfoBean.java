/*
 * Groups three read-only parts of a shop record: an account in AppAccountBean, images in
 * ImginfoBean, and name and place in ShopDetail. Callers fetch each part through its getter and
 * then read the nested values; none of the four classes has setters, so each part stays null
 * unless filled reflectively.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 店铺资质和结算账户信息
 */
public class ShopDealInfoBean {
    private AppAccountBean app_account;
    private ImginfoBean imginfo;
    private ShopDetail shopinfo;

    public AppAccountBean getApp_account() {
        return app_account;
    }

    public ImginfoBean getImginfo() {
        return imginfo;
    }

    public ShopDetail getShopinfo() {
        return shopinfo;
    }

    public static class AppAccountBean {
        /**
         * accountType is an int here but a String in JinjianStep3Bean.BankCardParamBean, so
         * copying between them needs conversion such as String.valueOf.
         */
        private int accountType;
        private String accountName;
        private String accountCode;
        /**
         * province and city sit beside province_name and city_name as separate strings; the class
         * never derives one from the other.
         */
        private String province;
        private String city;
        private String province_name;
        private String city_name;
        private String bankName;
        private String contactLine;

        public int getAccountType() {
            return accountType;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getBankName() {
            return bankName;
        }

        public String getContactLine() {
            return contactLine;
        }
    }

    public static class ImginfoBean {
        private String licenseImage;
        /**
         * indentityImage1 and indentityImage2 are two fixed fields, not a list.
         */
        private String indentityImage1;
        private String indentityImage2;

        public String getLicenseImage() {
            return licenseImage;
        }

        public String getIndentityImage1() {
            return indentityImage1;
        }

        public String getIndentityImage2() {
            return indentityImage2;
        }
    }

    public static class ShopDetail {
        private String shop_name;
        private String place_dtl;

        public String getShop_name() {
            return shop_name;
        }

        public String getPlace_dtl() {
            return place_dtl;
        }
    }
}

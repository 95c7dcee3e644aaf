/*
 * Holds merchant data as read-only strings, split between top-level classification fields and a
 * nested MerchantDetailBean for address and contact data. Neither class has setters or a
 * constructor, so values arrive only through reflection-based filling, and any field not present
 * stays null. A caller reads the outer object first and then reaches the nested details through
 * getMerchantDetail.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 进件第二步已保存的商户信息
 */
public class JinjianStep2Bean {
    private String merchantName;
    /**
     * Each code-like field is paired with a separate ...Name field (merchantType/merchantTypeName,
     * dealType/dealTypeName, mcc/mccName); the class never derives one from the other, so they can
     * disagree if only one of them is filled.
     */
    private String merchantType;
    private String merchantTypeName;
    private String dealType;
    private String dealTypeName;
    private String mcc;
    private String mccName;
    /**
     * May be null when the source carries no details, so check it before reading any nested field.
     */
    private MerchantDetailBean merchantDetail;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String getMerchantTypeName() {
        return merchantTypeName;
    }

    public String getDealType() {
        return dealType;
    }

    public String getDealTypeName() {
        return dealTypeName;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMccName() {
        return mccName;
    }

    public MerchantDetailBean getMerchantDetail() {
        return merchantDetail;
    }

    public static class MerchantDetailBean {
        private String alias;
        /**
         * province, city and district each sit beside a ...Name string held separately, in the
         * same way as the outer code/name pairs.
         */
        private String province;
        private String provinceName;
        private String city;
        private String cityName;
        private String district;
        private String districtName;
        private String bussAuthNum;
        private String address;
        private String principalPerson;
        private String principalCertNo;
        private String principalMobile;
        private String email;
        private String servicePhoneNo;

        public String getAlias() {
            return alias;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getBussAuthNum() {
            return bussAuthNum;
        }

        public String getAddress() {
            return address;
        }

        public String getPrincipalPerson() {
            return principalPerson;
        }

        public String getPrincipalCertNo() {
            return principalCertNo;
        }

        public String getPrincipalMobile() {
            return principalMobile;
        }

        public String getEmail() {
            return email;
        }

        public String getServicePhoneNo() {
            return servicePhoneNo;
        }
    }
}

/*
 * Holds the signed-in user's account data: tokens, a QR code string, and nested member, coupon,
 * merchant, channel and staff sections. Every nested type also implements Serializable, which Java
 * serialization of the whole object requires, so the account can be serialized as one value.
 */
package com.renritix.dajian.entity;

import java.io.Serializable;

/**
 * 用户账户数据（getUserInfo 返回）
 */
public class AccountBean implements Serializable {
    /**
     * There are no setters or constructor, so fields get values only by reflection, for example
     * from a JSON parser. Any section missing from the data stays null, so callers need to
     * null-check getters such as getMerchantInfo.
     */
    private String utoken;
    private String rong_token;
    private String mtoken;
    private String userQrcode;
    private MemberInfoBean memberInfo;
    private CouponBean coupon;
    private MerchantInfoBean merchantInfo;
    private ChannelInfoBean channelInfo;
    private StaffInfoBean staffInfo;

    public String getUtoken() {
        return utoken;
    }

    public String getRong_token() {
        return rong_token;
    }

    public String getMtoken() {
        return mtoken;
    }

    public String getUserQrcode() {
        return userQrcode;
    }

    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public MerchantInfoBean getMerchantInfo() {
        return merchantInfo;
    }

    /** 服务商账户才有 */
    public ChannelInfoBean getChannelInfo() {
        return channelInfo;
    }

    /** 商户员工账户才有 */
    public StaffInfoBean getStaffInfo() {
        return staffInfo;
    }

    public static class MemberInfoBean implements Serializable {
        private int id;
        private String name;
        private String headimgurl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }

    public static class CouponBean implements Serializable {
        /**
         * The amount is kept as text, not as a number; callers must parse it before doing any
         * arithmetic.
         */
        private String money;

        public String getMoney() {
            return money;
        }
    }

    public static class MerchantInfoBean implements Serializable {
        private String merchantName;

        public String getMerchantName() {
            return merchantName;
        }
    }

    public static class ChannelInfoBean implements Serializable {
        private String channelName;

        public String getChannelName() {
            return channelName;
        }
    }

    public static class StaffInfoBean implements Serializable {
        private String merchantName;

        public String getMerchantName() {
            return merchantName;
        }
    }
}

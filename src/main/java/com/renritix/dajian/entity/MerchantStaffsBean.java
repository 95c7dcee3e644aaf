/*
 * One page of staff records: maxPage plus a list of StaffsBean. Each StaffsBean holds an int id,
 * name, phone, avatar URL, creation time and a list of permission items that carry only a title.
 */
package com.renritix.dajian.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商家员工列表（分页）
 */
public class MerchantStaffsBean {
    private int maxPage;
    private List<StaffsBean> staffs;

    public int getMaxPage() {
        return maxPage;
    }

    public List<StaffsBean> getStaffs() {
        return staffs;
    }

    /**
     * Serializable so a whole staff entry can be passed around; serialization also walks shopFunc,
     * so PermissionItem must be Serializable too or writing the entry fails.
     */
    public static class StaffsBean implements Serializable {
        private int id;
        private String name;
        private String tel;
        private String headimgurl;
        private long create_time;
        /**
         * Permissions here are a list of titled items, unlike the int flags in
         * MerchantStaffPermisson.ShopFuncBean.
         */
        private List<PermissionItem> shopFunc;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public long getCreate_time() {
            return create_time;
        }

        public List<PermissionItem> getShopFunc() {
            return shopFunc;
        }

        public static class PermissionItem implements Serializable {
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}

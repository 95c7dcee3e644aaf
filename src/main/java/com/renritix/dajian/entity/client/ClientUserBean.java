/*
 * Carries the user's profile: the nested UserBean for account fields, a RoleInfoBean for role
 * details, plus avatar, tags and counters. This class and UserBean both implement Serializable so
 * the whole object can go through Java serialization. For that to work, a non-null roleInfo must
 * itself be Serializable and the list objects held in userTag must be serializable too, or writing
 * fails with NotSerializableException.
 */
package com.renritix.dajian.entity.client;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息（getClientUserinfo 返回）
 */
public class ClientUserBean implements Serializable {
    private UserBean user;
    private String headimgurl;
    private List<String> userTag;
    private RoleInfoBean roleInfo;
    /**
     * roleBase is a separate int from user.role; nothing in this class ties the two together.
     */
    private int roleBase;
    private int orderCount;
    private int articleCount;

    public UserBean getUser() {
        return user;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public List<String> getUserTag() {
        return userTag;
    }

    public RoleInfoBean getRoleInfo() {
        return roleInfo;
    }

    public int getRoleBase() {
        return roleBase;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getArticleCount() {
        return articleCount;
    }

    /**
     * As a static nested class it holds no reference to the outer instance, so it can be
     * serialized on its own.
     */
    public static class UserBean implements Serializable {
        private int id;
        private String name;
        private int sex;
        private int role;
        private String area;
        private String tel;
        private String userid;
        private String unionid;
        /**
         * The price bounds are strings, so comparing them, for example min against max, needs
         * parsing first.
         */
        private String app_minprice;
        private String app_maxprice;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getRole() {
            return role;
        }

        public String getArea() {
            return area;
        }

        public String getTel() {
            return tel;
        }

        public String getUserid() {
            return userid;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getApp_minprice() {
            return app_minprice;
        }

        public String getApp_maxprice() {
            return app_maxprice;
        }
    }
}

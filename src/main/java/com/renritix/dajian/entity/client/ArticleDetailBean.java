/*
 * Article detail view state: the article itself, its comment, point and collection counts, and int
 * flags ispoint, iscollection and isfriend for the viewer. Point and collection counts and flags
 * have setters, so a screen can update them in place after a toggle without fetching again. The
 * comment count and isfriend have no setters and stay as received.
 */
package com.renritix.dajian.entity.client;

/**
 * 文章详情（getDiscoveryDetails 返回）
 */
public class ArticleDetailBean {
    private ArticleInfoBean article;
    private int commentCount;
    private int pointCount;
    private int collectionCount;
    private int ispoint;
    private int iscollection;
    private int isfriend;

    public ArticleInfoBean getArticle() {
        return article;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPointCount() {
        return pointCount;
    }

    /**
     * Each setter changes only its own field; ispoint is not updated along with pointCount, so a
     * caller toggling a point sets both, e.g. the count from 12 to 13 together with the flag.
     */
    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    /**
     * Same rule for collections: setCollectionCount does not touch iscollection, and the reverse
     * also holds.
     */
    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public int getIspoint() {
        return ispoint;
    }

    public void setIspoint(int ispoint) {
        this.ispoint = ispoint;
    }

    public int getIscollection() {
        return iscollection;
    }

    public void setIscollection(int iscollection) {
        this.iscollection = iscollection;
    }

    public int getIsfriend() {
        return isfriend;
    }

    /**
     * Nested author and content data; contentHtml holds markup to render rather than plain text.
     */
    public static class ArticleInfoBean {
        private int uid;
        private int articleuid;
        private int role;
        private String name;
        private String userheadimgurl;
        private String title;
        private String tag;
        private int view;
        private long createtime;
        private String mapImg;
        private String contentHtml;
        private String share_url;

        public int getUid() {
            return uid;
        }

        public int getArticleuid() {
            return articleuid;
        }

        public int getRole() {
            return role;
        }

        public String getName() {
            return name;
        }

        public String getUserheadimgurl() {
            return userheadimgurl;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public int getView() {
            return view;
        }

        public long getCreatetime() {
            return createtime;
        }

        public String getMapImg() {
            return mapImg;
        }

        public String getContentHtml() {
            return contentHtml;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}

/*
 * One comment under an article, with the author's details, text, tags and a point section. Only
 * pointCount and isCommentPoint have setters, so only these two can be changed in place after the
 * object is built. Every other field keeps its received value.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 一条文章评论
 */
public class CommentBean {
    private int id;
    private int uid;
    private int role;
    private String name;
    private String headimgurl;
    private String content;
    private long createtime;
    private List<String> usertag;
    /**
     * pointCount is stored apart from the point list, so changing one does not change the other;
     * code that edits them must keep them in step itself.
     */
    private int pointCount;
    /**
     * isCommentPoint is an int flag, not a boolean; this class defines no meaning for its values.
     */
    private int isCommentPoint;
    private List<PointBean> point;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public int getRole() {
        return role;
    }

    public String getName() {
        return name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getContent() {
        return content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public List<String> getUsertag() {
        return usertag;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getIsCommentPoint() {
        return isCommentPoint;
    }

    public void setIsCommentPoint(int isCommentPoint) {
        this.isCommentPoint = isCommentPoint;
    }

    public List<PointBean> getPoint() {
        return point;
    }

    /**
     * Each point entry carries only a headimgurl string.
     */
    public static class PointBean {
        private String headimgurl;

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}

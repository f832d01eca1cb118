/*
 * Holds the content of one popup: a title, a description, a link, a logo and its size, a message
 * id, and action, feature and object identifiers. Every string getter maps a null field to "", so
 * a missing key never reaches the caller as null. Each field also has a setter, so callers can
 * change or fill in popup content after parsing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class GetPopUpResult extends SimpleResult {
    /**
     * Null when the response has no data key; the guards below apply only once a
     * GetPopUpResultData exists.
     */
    @SerializedName("data")
    GetPopUpResultData data;

    public GetPopUpResultData getData() {
        return data;
    }

    public void setData(GetPopUpResultData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so instances made outside Gson need an enclosing GetPopUpResult.
     */
    public class GetPopUpResultData {

        @SerializedName("action_type")
        private String actionType;
        public String getActionType() {
            // An absent or null action_type reads as "", so callers can compare it directly
            // without a null check.
            return actionType == null ? "" : actionType;
        }
        public void setActionType(String actionType) {
            this.actionType = actionType;
        }
        @SerializedName("comment_id")
        private String commentId;
        public String getCommentId() {
            return commentId == null ? "" : commentId;
        }
        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }
        @SerializedName("description")
        private String description;
        public String getDescription() {
            return description == null ? "" : description;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        @SerializedName("featureId")
        private String featureId;
        public String getFeatureId() {
            return featureId == null ? "" : featureId;
        }
        public void setFeatureId(String featureId) {
            this.featureId = featureId;
        }
        @SerializedName("id")
        private String id;
        public String getId() {
            return id == null ? "" : id;
        }
        public void setId(String id) {
            this.id = id;
        }
        @SerializedName("isAuth")
        private String isAuth;
        public String getIsAuth() {
            return isAuth == null ? "" : isAuth;
        }
        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }
        @SerializedName("link")
        private String link;
        public String getLink() {
            return link == null ? "" : link;
        }
        public void setLink(String link) {
            this.link = link;
        }
        @SerializedName("logoFS")
        private String logoFS;
        public String getLogoFS() {
            return logoFS == null ? "" : logoFS;
        }
        public void setLogoFS(String logoFS) {
            this.logoFS = logoFS;
        }
        @SerializedName("msg_id")
        private String msgId;
        public String getMsgId() {
            return msgId == null ? "" : msgId;
        }
        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }
        @SerializedName("object_id")
        private String objectId;
        public String getObjectId() {
            return objectId == null ? "" : objectId;
        }
        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }
        @SerializedName("object_type")
        private String objectType;
        public String getObjectType() {
            return objectType == null ? "" : objectType;
        }
        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }
        @SerializedName("parent_id")
        private String parentId;
        public String getParentId() {
            return parentId == null ? "" : parentId;
        }
        public void setParentId(String parentId) {
            this.parentId = parentId;
        }
        /**
         * The only non-text field here; as a primitive int it reads 0 when sizeFS is absent.
         */
        @SerializedName("sizeFS")
        private int sizeFS;
        public int getSizeFS() {
            return sizeFS;
        }
        public void setSizeFS(int sizeFS) {
            this.sizeFS = sizeFS;
        }
        @SerializedName("title")
        private String title;
        public String getTitle() {
            return title == null ? "" : title;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        @SerializedName("object_code")
        private String objectCode;

        public String getObjectCode() {
            return objectCode == null ? "" : objectCode;
        }

        public void setObjectCode(String objectCode) {
            this.objectCode = objectCode;
        }
    }
}

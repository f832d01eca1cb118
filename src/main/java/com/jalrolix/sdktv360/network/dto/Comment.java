/*
 * Gson data class for one comment and its replies: author details, text, counts, like and dislike
 * flags, parent id and the child comments under "children". Replies can nest to any depth because
 * each child is itself a Comment. getStatusLikeComment folds the two flags into one number, and
 * getSubComment always returns a list, never null.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.strings.decoder;

public class Comment {
    public static final String DATE_FORMAT = null;

    @SerializedName("id")
    private String mId;
    @SerializedName("type")
    Content.Type mType;
    @SerializedName("user_id")
    private int mUserId;
    @SerializedName("full_name")
    private String mFullName;
    @SerializedName("msisdn")
    private String mMsisdn;
    @SerializedName("avatarImage")
    private String avatarImage;
    @SerializedName("coverImage")
    private String coverImage;
    @SerializedName("created_at_format")
    private String mCreatedAt;
    /**
     * Like count arrives as a String while the dislike and comment counts are ints, so callers
     * needing arithmetic must parse it.
     */
    @SerializedName("like_count")
    private String mLikeCount;
    @SerializedName("dislike_count")
    private int mDisLikeCount;
    @SerializedName("comment_count")
    private int mCommentCount;
    @SerializedName("comment")
    private String mComment;
    @SerializedName("is_like")
    private boolean mIsLike;
    @SerializedName("is_dislike")
    private boolean mIsDisLike;
    @SerializedName("parent_id")
    private String mParentId;
    @SerializedName("children")
    private List<Comment> mComments;

    /**
     * Has no SerializedName, so Gson uses the field name; getStatusLikeComment recomputes it on
     * every call.
     */
    private int statusLikeComment;

    static {
        // Runs decoder.loadStrings for this class once, when the class is first initialized.
        decoder.loadStrings(Comment.class, 39606, 39606);
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public String getComment() {
        return mComment;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getFullName() {
        return mFullName;
    }

    public String getId() {
        return mId;
    }

    public String getLikeCount() {
        return mLikeCount;
    }

    public String getMsisdn() {
        return mMsisdn;
    }

    public String getParentId() {
        return mParentId;
    }

    public int getStatusLikeComment() {
        // Like wins over dislike: mIsLike true gives 1 whatever mIsDisLike holds, a dislike alone
        // gives -1, neither gives 0. The result overwrites statusLikeComment, so a value from
        // setStatusLikeComment lasts only until the next call here.
        statusLikeComment = mIsLike ? 1 : mIsDisLike ? -1 : 0;
        return statusLikeComment;
    }

    /**
     * Stores the new empty list when "children" was missing, so later calls return the same list
     * and items added to it stay on this comment.
     */
    public List<Comment> getSubComment() {
        if (mComments == null)
            mComments = new ArrayList<>();
        return mComments;
    }

    public Content.Type getType() {
        return mType;
    }

    public int getmDisLikeCount() {
        return mDisLikeCount;
    }

    public int getmUserId() {
        return mUserId;
    }

    public boolean isLike() {
        return mIsLike;
    }

    public boolean ismIsDisLike() {
        return mIsDisLike;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public void setComment(String comment) {
        this.mComment = comment;
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    /**
     * Replaces the reply list; passing null makes the next getSubComment create and store a fresh
     * empty list.
     */
    public void setComments(List<Comment> subComment) {
        this.mComments = subComment;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreatedAt(String createdAt) {
        this.mCreatedAt = createdAt;
    }

    public void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public void setLike(boolean like) {
        this.mIsLike = like;
    }

    public void setLikeCount(String likeCount) {
        this.mLikeCount = likeCount;
    }

    public void setMsisdn(String msisdn) {
        this.mMsisdn = msisdn;
    }

    public void setParentId(String parentId) {
        this.mParentId = parentId;
    }

    public void setStatusLikeComment(int statusLikeComment) {
        this.statusLikeComment = statusLikeComment;
    }

    public void setType(Content.Type type) {
        this.mType = type;
    }

    public void setmDisLikeCount(int mDisLikeCount) {
        this.mDisLikeCount = mDisLikeCount;
    }

    public void setmIsDisLike(boolean mIsDisLike) {
        this.mIsDisLike = mIsDisLike;
    }

    public void setmUserId(int mUserId) {
        this.mUserId = mUserId;
    }
}

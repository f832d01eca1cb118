/*
 * Gson maps a comment-list response onto these types: the "data" object holds the comment list and
 * a total count, and each comment can carry its own nested "comments" list of the same type. The
 * constructor of CommentModel pre-fills the string fields with empty strings, so keys absent from
 * the JSON read back as "" rather than null. getCalendar turns the raw createdTime string into a
 * Calendar on first use and caches it in an unannotated field. After parsing, isLike and
 * totalLikes are the only comment fields with setters.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import strings.StringDecoder;

public class GetAllCommentResult extends SimpleResult {

    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * Non-static inner class, so each Data belongs to an enclosing GetAllCommentResult;
     * totalComment is read from JSON and is not derived from comments.size().
     */
    public class Data {
        @SerializedName("comments")
        ArrayList<CommentModel> comments;

        public ArrayList<CommentModel> getComments() {
            return comments;
        }

        @SerializedName("totalComment")
        int totalComment;

        public int getTotalComment() {
            return totalComment;
        }
    }

    /**
     * Recursive: the comments field below holds child comments of the same type, so a thread is a
     * tree read through getComments on each level.
     */
    public static class CommentModel implements Serializable {
        @SerializedName("id")
        String id;

        /**
         * Gson runs this no-arg constructor before filling fields, so only keys present in the
         * JSON replace these empty strings; an explicit JSON null still overwrites them with null.
         * The int fields isLike and totalLikes default to 0.
         */
        public CommentModel() {
            id = "";
            creatorId = "";
            creatorTitle = "";
            objectId = "";
            objectType = "";
            title = "";
            isDisplay = "";
            image = "";
            createdTime = "";
        }

        @SerializedName("creatorId")
        String creatorId;

        @SerializedName("creatorTitle")
        String creatorTitle;

        @SerializedName("isLike")
        int isLike;

        @SerializedName("objectId")
        String objectId;

        @SerializedName("objectType")
        String objectType;

        @SerializedName("title")
        String title;

        @SerializedName("isDisplay")
        String isDisplay;

        @SerializedName("image")
        String image;

        @SerializedName("createdTime")
        String createdTime;

        @SerializedName("totalLikes")
        int totalLikes;

        @SerializedName("comments")
        ArrayList<CommentModel> comments;

        /**
         * Parses on first call and caches the result; later calls return the same Calendar object,
         * so changes made to it by a caller are seen by every later caller. If the conversion
         * yields null, the check fails again and parsing is retried on each call.
         */
        public Calendar getCalendar() {
            if (calendar == null) {
                calendar = TimeUtils.convertStringToCalendar(this.createdTime, StringDecoder.decode(13114));
            }
            return calendar;
        }

        /**
         * Cache for getCalendar; it starts null and is set only there.
         */
        Calendar calendar;

        public ArrayList<CommentModel> getComments() {
            return comments;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatorTitle() {
            return creatorTitle;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIsDisplay() {
            return isDisplay;
        }

        public int getIsLike() {
            return isLike;
        }

        public String getObjectId() {
            return objectId;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalLikes() {
            return totalLikes;
        }

        /**
         * With setTotalLikes, changes the like state of an already parsed comment in place;
         * nothing recomputes totalLikes from isLike, so callers must update both.
         */
        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public void setTotalLikes(int totalLikes) {
            this.totalLikes = totalLikes;
        }
    }
}

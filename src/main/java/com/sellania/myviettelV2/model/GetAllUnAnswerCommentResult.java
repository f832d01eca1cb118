/*
 * Gson model for a response holding a list of admin records, reused from
 * StatisticCenterReportResult, and a "data" object with comments and a total count. Comments reuse
 * GetAllCommentResult.CommentModel, so nested replies and getCalendar work the same way here.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Getters return the parsed fields as they are; admins or data stay null if their keys are
 * missing.
 */
public class GetAllUnAnswerCommentResult extends SimpleResult {

    public ArrayList<StatisticCenterReportResult.AdminModel> getAdmins() {
        return admins;
    }

    @SerializedName("admins")
    ArrayList<StatisticCenterReportResult.AdminModel> admins;

    public DataCommentModel getData() {
        return data;
    }

    @SerializedName("data")
    DataCommentModel data;

    /**
     * Static nested class, so Gson can create it without an enclosing instance; totalComment comes
     * from JSON and is not computed from the list.
     */
    public static class DataCommentModel {
        public ArrayList<GetAllCommentResult.CommentModel> getComments() {
            return comments;
        }

        @SerializedName("comments")
        ArrayList<GetAllCommentResult.CommentModel> comments;

        @SerializedName("totalComment")
        int totalComment;

        public int getTotalComment() {
            return totalComment;
        }
    }
}

/*
 * Gson binding for a survey: "data" holds a filter flag plus a list of questions, each with its
 * own list of answers. Answers carry the id of their question and a nextQId string, which callers
 * can read to decide which question follows. No method here links answers to questions; the data
 * is held only as parsed ids.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListSurveyAppResult extends SimpleResult {
    @SerializedName("data")
    ListSurveyModel data;

    public ListSurveyModel getData() {
        return data;
    }

    public class ListSurveyModel {
        /**
         * An int read from JSON; only its getter and setter touch it here, so its meaning is set
         * by the callers.
         */
        @SerializedName("is_filter")
        int is_filter;

        public int getIs_filter() {
            return is_filter;
        }

        public void setIs_filter(int is_filter) {
            this.is_filter = is_filter;
        }

        @SerializedName("list")
        ArrayList<QuestionModel> list;

        public ArrayList<QuestionModel> getList() {
            return list;
        }

        public void setList(ArrayList<QuestionModel> list) {
            this.list = list;
        }
    }

    /**
     * Inner class like its siblings, so instances exist only inside a GetListSurveyAppResult.
     */
    public class QuestionModel {
        @SerializedName("id")
        String id = "";
        @SerializedName("title")
        String title = "";
        @SerializedName("listAnswer")
        ArrayList<AnswerModel> listAnswer;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<AnswerModel> getListAnswer() {
            return listAnswer;
        }
    }

    public class AnswerModel {
        @SerializedName("id")
        String id = "";
        @SerializedName("title")
        String title = "";
        @SerializedName("questionId")
        String questionId = "";
        @SerializedName("nextQId")
        String nextQId = "";

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getNextQId() {
            return nextQId;
        }

    }
}

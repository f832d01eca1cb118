package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The secret questions a user can pick when setting the second password.
 */
public class GetSecureQuestionsResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<QuestionModel> data;

    public ArrayList<QuestionModel> getData() {
        return data;
    }

    public static class QuestionModel {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

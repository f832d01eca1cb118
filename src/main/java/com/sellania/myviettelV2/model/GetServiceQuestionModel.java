package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Feedback choices for a service, keyed by their code.
 */
public class GetServiceQuestionModel extends SimpleResult {
    @SerializedName("data")
    private Map<String,QuestionContent> data;

    public Map<String,QuestionContent> getData() {
        return data;
    }

    public static class QuestionContent {
        @SerializedName("code")
        private String code;
        @SerializedName("title")
        private String title;

        public QuestionContent(String code, String title) {
            this.code = code;
            this.title = title;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }
}

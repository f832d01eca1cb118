/*
 * Pairs a question with its answer from JSON and adds a local isShowMore flag; because it is
 * Serializable, it can be passed whole through Java serialization.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FAQModlel implements Serializable {
    @SerializedName("answer")
    String answer;
    @SerializedName("question")
    String question;
    boolean isShowMore = false;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }
}

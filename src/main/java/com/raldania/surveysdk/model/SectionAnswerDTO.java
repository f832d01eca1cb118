package com.raldania.surveysdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * One answer sent back: the chosen or typed content with its answer id ("" for typed text), and
 * the question it answers.
 */
public class SectionAnswerDTO {
    @SerializedName("answerContent")
    private String answerContent;
    @SerializedName("answerId")
    private String answerId;
    @SerializedName("questionContent")
    private String questionContent;
    @SerializedName("questionId")
    private String questionId;
    @SerializedName("questionType")
    private String questionType;

    public SectionAnswerDTO(String answerContent, String answerId, String questionContent, String questionId, String questionType) {
        this.answerContent = answerContent;
        this.answerId = answerId;
        this.questionContent = questionContent;
        this.questionId = questionId;
        this.questionType = questionType;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }
}

/*
 * Gson model for one question, holding its id and content text, the answer strings from the
 * "answers" key, and integer status and turn. Unlike the item models, every getter returns the raw
 * field, so id, content and the answer list are null when the JSON leaves them out.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionModel {

    /**
     * The field name is singular, but it holds the whole "answers" array in JSON order.
     */
    @SerializedName("answers")
    private List<String> answer;

    @SerializedName("content")
    private String content;

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private int status;

    @SerializedName("turn")
    private int turn;

    public List<String> getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getTurn() {
        return turn;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }
}

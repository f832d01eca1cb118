package com.raldania.surveysdk.model.SurveyFormForOther;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A question of a section: its text, id, type code ("3", "4" …), whether an answer is required
 * ("0" means optional) and its answers.
 */
public class Questiondtos {
    @SerializedName("answerDTOs")
    private ArrayList<Answerdto> answerdtos;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("require")
    private String require;

    public ArrayList<Answerdto> getAnswerdtos() {
        return answerdtos;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRequire() {
        return require;
    }
}

/*
 * Gson-mapped chat item holding a title, two subtitles, a message, question and section ids and a
 * list of Buttons, each with a title and a payload. The position, submitted flag and content
 * fields carry no Gson annotations. Most getters turn null into an empty string or an empty list
 * so callers need no null checks. The title, subtitles, message, question id and button list
 * getters store that default back into the field. getContent and Buttons.getPayload return "" but
 * leave the field null.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MVChatTypeTextArea extends ChatTypeVoice {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle1")
    @Expose
    private String subtitle1;
    @SerializedName("subtitle2")
    @Expose
    private String subtitle2;
    @SerializedName("buttons")
    @Expose
    private List<Buttons> buttons = null;
    private int position;
    @SerializedName("questionId")
    @Expose
    private String questionid;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("sectionId")
    @Expose
    private String sectionid;
    private boolean isSubmited;
    private String content;

    /**
     * Lazily stores a new empty list when none was deserialized, so the caller gets the field
     * itself and items it adds stay in this object.
     */
    public List<Buttons> getButtons() {
        if (buttons == null) {
            buttons = new ArrayList<>();
        }
        return buttons;
    }

    /**
     * Returns "" for null without assigning it, so content remains null until setContent is
     * called.
     */
    public String getContent() {
        if (null == content) {
            return "";
        } else {
            return content;
        }
    }

    public String getMessage() {
        if (message == null) {
            message = "";
        }
        return message;
    }

    public int getPosition() {
        return position;
    }

    public String getQuestionid() {
        if (questionid == null) {
            questionid = "";
        }
        return questionid;
    }

    /**
     * Unlike the other string getters, this one returns null when no section id was set or
     * deserialized.
     */
    public String getSectionid() {
        return sectionid;
    }

    public String getSubtitle1() {
        if (subtitle1 == null) {
            subtitle1 = "";
        }
        return subtitle1;
    }

    public String getSubtitle2() {
        if (subtitle2 == null) {
            subtitle2 = "";
        }
        return subtitle2;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public boolean isSubmited() {
        return isSubmited;
    }

    /**
     * Accepts null; the next getButtons call then replaces it with a fresh empty list.
     */
    public void setButtons(List<Buttons> buttons) {
        this.buttons = buttons;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public void setSubmited(boolean submited) {
        isSubmited = submited;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One button of the item; getTitle stores "" in place of null, while getPayload returns "" and
     * keeps the field null.
     */
    public static class Buttons {

        @SerializedName("payload")
        @Expose
        private String payload;
        @SerializedName("title")
        @Expose
        private String title;

        public String getPayload() {
            if (null == payload) {
                return "";
            } else {
                return payload;
            }
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}

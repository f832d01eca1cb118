/*
 * A text chat message with buttons and a note from JSON, plus a locally set feedback string and a
 * streaming flag.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import strings.Decoder;

public class ChatTypeText extends ChatTypeVoice{

    @SerializedName("text")
    private String content = "";

    /**
     * Has no JSON key, and setFeedback is the only method that changes it.
     */
    private String feedback = "";

    @SerializedName("buttons")
    private ArrayList<ActionItem> actionList;

    @SerializedName("note")
    private String note;


    private boolean isStreamming = false;

    public ArrayList<ActionItem> getActionList() {
        return actionList;
    }

    public String getContent() {
        // Null content reads as "". The replacement below runs on every read and leaves the stored
        // content unchanged.
        if(content==null)
            return "";
        return content.replace(Decoder.decode(2489), Decoder.decode(2490));
    }

    public String getFeedback() {
        return feedback;
    }

    public String getNote() {
        return note;
    }

    public boolean isStreamming() {
        return isStreamming;
    }

    public void setActionList(ArrayList<ActionItem> actionList) {
        this.actionList = actionList;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setFeedback(String feedback) {
        // Here the replacement runs once, when the value is written. A null argument is ignored
        // and the previous feedback is kept.
        if (feedback != null) {
            this.feedback = feedback.replace(Decoder.decode(2491), Decoder.decode(2492));
        }
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setStreamming(boolean streamming) {
        isStreamming = streamming;
    }
}

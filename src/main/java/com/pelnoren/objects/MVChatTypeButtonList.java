/*
 * A chat message with a title, a subtitle and a list of buttons from JSON, plus a local rating and
 * rated flag. Each getter replaces a null field with an empty value and stores it, so the list it
 * returns is the one the message keeps.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MVChatTypeButtonList extends ChatTypeVoice{

    /**
     * rating and isRated have no JSON key and start at 0 and false. setRating and setRated are
     * their only writers in this class.
     */
    private float rating;
    private boolean isRated;


    @Expose
    @SerializedName("title")
    private String title;


    @Expose
    @SerializedName("subtitle1")
    private String subtitle1;


    @Expose
    @SerializedName("buttons")
    private List<Buttons> buttons;

    /**
     * An inner class, not static, so each Buttons instance is tied to an enclosing
     * MVChatTypeButtonList, and code outside needs such an instance to create one.
     */
    public class Buttons {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("payload")
        private String payload;

        public String getPayload() {
            if(payload==null)
                payload="";
            return payload;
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


    public boolean isRated() {
        return isRated;
    }

    public float getRating() {
        return rating;
    }

    public List<Buttons> getButtons() {
        // Because the new list is stored, buttons added through the returned list stay with the
        // message.
        if(buttons==null)
            buttons = new ArrayList<>();
        return buttons;
    }

    public String getSubtitle1() {
        if(subtitle1==null)
            subtitle1 ="";
        return subtitle1;
    }

    public String getTitle() {
        if(title==null)
            title="";
        return title;
    }

    public void setRated(boolean rated) {
        isRated = rated;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setButtons(List<Buttons> buttons) {
        this.buttons = buttons;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }
}

/*
 * A chat message with a supporter, a type string and a nested Content block, read from JSON.
 * getType and getContent, like every getter in Content, store a default on first read when the
 * field is null. Later reads and any edits therefore reach the same object.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

public class MVChatBotTT extends ChatTypeVoice{

    @SerializedName("supporter")
    private String supporter;

    @SerializedName("type")
    private String type;

    @SerializedName("content")
    private Content content;

    public Content getContent() {
        // Keeping the new empty Content means a caller can set fields on the returned object and
        // see them on the next getContent.
        if(content==null)
            content = new Content();
        return content;
    }

    public String getSupporter() {
        return supporter;
    }

    public String getType() {
        // Stores "" so later reads skip the check. The setter can put null back, and the next read
        // replaces it again.
        if(type==null)
            type="";
        return type;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setSupporter(String supporter) {
        this.supporter = supporter;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A static nested class, so it needs no enclosing message instance and can be created on its
     * own.
     */
    public static class Content {

        @SerializedName("color")
        private String color;

        @SerializedName("message")
        private String message;

        /**
         * Of the six fields, only sectionId has no setter in this class; it is filled from JSON or
         * reads as "".
         */
        @SerializedName("sectionId")
        private String sectionId;

        @SerializedName("text")
        private String text;

        @SerializedName("time")
        private String time;

        @SerializedName("title")
        private String title;


        public String getColor() {
            if (color == null) {
                color = "";
            }
            return color;
        }

        public String getMessage() {
            if (message == null) {
                message = "";
            }
            return message;
        }

        public String getSectionId() {
            if (sectionId == null) {
                sectionId = "";
            }
            return sectionId;
        }

        public String getText() {
            if (text == null) {
                text = "";
            }
            return text;
        }

        public String getTime() {
            if (time == null) {
                time = "";
            }
            return time;
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }


        public void setColor(String color) {
            this.color = color;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Gson-mapped chat item with a type string and a nested Content holding text. Both getters replace
 * null with an empty Content or "" and store it, so repeated calls return the same object.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

public class MVChatWaiting extends ChatTypeVoice {

    @SerializedName("content")
    private Content content;

    @SerializedName("type")
    private String type;

    /**
     * Creates and keeps an empty Content when missing, so getContent().getText() yields "" instead
     * of throwing.
     */
    public Content getContent() {
        if (content == null) {
            content = new Content();
        }
        return content;
    }

    public String getType() {
        if (type == null) {
            type = "";
        }
        return type;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class Content {
        @SerializedName("text")
        private String text;

        public String getText() {
            if (text == null) {
                text = "";
            }
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}

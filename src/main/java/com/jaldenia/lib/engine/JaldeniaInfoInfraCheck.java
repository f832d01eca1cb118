/*
 * Holds an infrastructure liveness flag and a map of string messages, both filled from JSON by
 * key.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class JaldeniaInfoInfraCheck {
    @SerializedName("alive")
    private Boolean alive = true;

    @SerializedName("messages")
    private HashMap<String, String> messages;

    public JaldeniaInfoInfraCheck() {
    }

    public Boolean getAlive() {
        return this.alive;
    }

    public void setAlive(Boolean alive) {
        this.alive = alive;
    }

    public HashMap<String, String> getMessages() {
        return this.messages;
    }

    public void setMessages(HashMap<String, String> messages) {
        this.messages = messages;
    }

    /**
     * The messages map reference is shared with the source, so edits through either object are
     * seen by both.
     */
    public JaldeniaInfoInfraCheck(JaldeniaInfoInfraCheck i) {
        alive = i.getAlive();
        messages = i.getMessages();
    }
}

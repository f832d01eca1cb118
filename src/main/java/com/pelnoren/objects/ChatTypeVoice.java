/*
 * Abstract base for the chat message types, holding a speech string and a voice-playing flag; they
 * start as "" and false.
 */
package com.pelnoren.objects;

public abstract class ChatTypeVoice {
    private boolean isVoicePlaying  = false;
    private String speech = "";

    public String getSpeech() {
        return speech;
    }

    public boolean isVoicePlaying() {
        return isVoicePlaying;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public void setVoicePlaying(boolean voicePlaying) {
        isVoicePlaying = voicePlaying;
    }
}

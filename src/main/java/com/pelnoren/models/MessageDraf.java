/*
 * Plain holder for a message to be sent, built either empty and filled through setters or all at
 * once through the full constructor.
 */
package com.pelnoren.models;

public class MessageDraf {
    /**
     * Fields are package-private, so other classes in this package can read or write them without
     * the accessors.
     */
    String actionType;
    String text;
    String actionData;
    boolean isDisplaySentText;
    String gptVer;
    /**
     * Unset booleans default to false and unset strings to null, and the getters return them
     * unchanged.
     */
    boolean isStopTvv;

    boolean isBot;

    public MessageDraf() {
    }


    public String getActionData() {
        return actionData;
    }

    public String getActionType() {
        return actionType;
    }

    public String getGptVer() {
        return gptVer;
    }

    public String getText() {
        return text;
    }

    public boolean isBot() {
        return isBot;
    }

    public boolean isDisplaySentText() {
        return isDisplaySentText;
    }

    public boolean isStopTvv() {
        return isStopTvv;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBot(boolean bot) {
        isBot = bot;
    }

    public void setDisplaySentText(boolean displaySentText) {
        isDisplaySentText = displaySentText;
    }

    public void setGptVer(String gptVer) {
        this.gptVer = gptVer;
    }

    public void setStopTvv(boolean stopTvv) {
        isStopTvv = stopTvv;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * actionType, text, actionData and gptVer are all Strings, so swapping any of them still
     * compiles; the order must match the field list above.
     */
    public MessageDraf(String actionType, String text, String actionData, boolean isDisplaySentText, String gptVer, boolean isStopTvv, boolean isBot) {
        this.actionType = actionType;
        this.text = text;
        this.actionData = actionData;
        this.isDisplaySentText = isDisplaySentText;
        this.gptVer = gptVer;
        this.isStopTvv = isStopTvv;
        this.isBot = isBot;
    }
}

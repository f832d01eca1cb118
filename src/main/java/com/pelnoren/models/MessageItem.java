/*
 * Holds one chat message: id, label, time, mode and flags, plus payload slots for text, image,
 * carousel, button list, select, checkbox, text area, waiting and survey content. Getters handle
 * absent values in three ways: three string getters turn null into an empty string, five payload
 * getters create and keep an empty payload on first call, and the rest return the field as stored,
 * possibly null. toString reads the fields directly, so it shows null where a getter would
 * substitute and does not trigger lazy creation.
 */
package com.pelnoren.models;

import com.pelnoren.objects.ChatTypeCarousel;
import com.pelnoren.objects.ChatTypeImage;
import com.pelnoren.objects.ChatTypeText;
import com.pelnoren.objects.MVChatTypeButtonList;
import com.pelnoren.objects.MVChatTypeCheckBox;
import com.pelnoren.objects.MVChatTypeSelect;
import com.pelnoren.objects.MVChatTypeTextArea;
import com.pelnoren.objects.MVChatWaiting;

public class MessageItem {
    private String id;
    private String label;
    private String modeChat;
    private String changeMode;
    private int type;
    private String time;
    private String supporter;
    private boolean isGTGT = false;
    /**
     * coming starts true while isGTGT, isShowTime and isStreaming start false and number starts at
     * 0, so an item for the other side must have coming cleared explicitly.
     */
    private boolean coming = true;
    private int number = 0;
    private boolean isShowTime = false;
    private MVChatTypeButtonList chatTypeButtonList;
    private ChatTypeCarousel chatTypeCarousel;
    private MVChatTypeCheckBox chatTypeCheckBox;
    private ChatTypeImage chatTypeImage;
    private MVChatTypeSelect chatTypeSelect;
    private ChatTypeText chatTypeText;
    private MVChatTypeTextArea chatTypeTextArea;
    private MVChatWaiting chatWaiting;
    private ModelSurvey modelSurvey;

    private boolean isStreaming = false;

    public MessageItem() {

    }

    /**
     * Null becomes "", so callers can compare or concatenate without a null check;
     * setChangeMode(null) then this getter yields "".
     */
    public String getChangeMode() {
        if (changeMode==null)
            return "";
        return changeMode;
    }

    public MVChatTypeButtonList getChatTypeButtonList() {
        // Lazy creation means this getter never returns null and writes the new instance into the
        // item; a fresh item prints chatTypeButtonList=null, but after one call here it prints the
        // created object.
        if (chatTypeButtonList == null)
            chatTypeButtonList = new MVChatTypeButtonList();

        return chatTypeButtonList;
    }

    /**
     * Unlike the lazily created payloads, carousel, image and text are returned as stored and stay
     * null until set.
     */
    public ChatTypeCarousel getChatTypeCarousel() {
        return chatTypeCarousel;
    }

    public MVChatTypeCheckBox getChatTypeCheckBox() {
        if (chatTypeCheckBox == null)
            chatTypeCheckBox = new MVChatTypeCheckBox();

        return chatTypeCheckBox;
    }

    public ChatTypeImage getChatTypeImage() {
        return chatTypeImage;
    }

    public MVChatTypeSelect getChatTypeSelect() {
        if (chatTypeSelect == null)
            chatTypeSelect = new MVChatTypeSelect();

        return chatTypeSelect;
    }

    public ChatTypeText getChatTypeText() {
        return chatTypeText;
    }

    public MVChatTypeTextArea getChatTypeTextArea() {
        if (chatTypeTextArea == null)
            chatTypeTextArea = new MVChatTypeTextArea();

        return chatTypeTextArea;
    }

    public MVChatWaiting getChatWaiting() {
        if (chatWaiting == null)
            chatWaiting = new MVChatWaiting();

        return chatWaiting;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        if (label==null)
            return "";
        return label;
    }

    public String getModeChat() {
        return modeChat;
    }

    public ModelSurvey getModelSurvey() {
        return modelSurvey;
    }

    public int getNumber() {
        return number;
    }

    public String getSupporter() {
        return supporter;
    }

    public String getTime() {
        if (time==null)
            return "";

        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isComing() {
        return coming;
    }

    public boolean isGTGT() {
        return isGTGT;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setChangeMode(String changeMode) {
        this.changeMode = changeMode;
    }

    /**
     * A null set here does not persist for reads: the next getChatTypeButtonList call replaces it
     * with a fresh empty instance, and the same holds for the checkbox, select, text-area and
     * waiting setters.
     */
    public void setChatTypeButtonList(MVChatTypeButtonList chatTypeButtonList) {
        this.chatTypeButtonList = chatTypeButtonList;
    }

    public void setChatTypeCarousel(ChatTypeCarousel chatTypeCarousel) {
        this.chatTypeCarousel = chatTypeCarousel;
    }

    public void setChatTypeCheckBox(MVChatTypeCheckBox chatTypeCheckBox) {
        this.chatTypeCheckBox = chatTypeCheckBox;
    }

    public void setChatTypeImage(ChatTypeImage chatTypeImage) {
        this.chatTypeImage = chatTypeImage;
    }

    public void setChatTypeSelect(MVChatTypeSelect chatTypeSelect) {
        this.chatTypeSelect = chatTypeSelect;
    }

    public void setChatTypeText(ChatTypeText chatTypeText) {
        this.chatTypeText = chatTypeText;
    }

    public void setChatTypeTextArea(MVChatTypeTextArea chatTypeTextArea) {
        this.chatTypeTextArea = chatTypeTextArea;
    }

    public void setChatWaiting(MVChatWaiting chatWaiting) {
        this.chatWaiting = chatWaiting;
    }

    public void setComing(boolean coming) {
        this.coming = coming;
    }

    public void setGTGT(boolean GTGT) {
        isGTGT = GTGT;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setModeChat(String modeChat) {
        this.modeChat = modeChat;
    }

    public void setModelSurvey(ModelSurvey modelSurvey) {
        this.modelSurvey = modelSurvey;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public void setSupporter(String supporter) {
        this.supporter = supporter;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out modeChat, changeMode, supporter, isShowTime and isStreaming, and prints label
        // and time as null rather than the empty string their getters return.
        return "MessageItem{" +
                "id='" + id + '\'' +
                ", label='" + label + '\'' +
                ", type=" + type +
                ", time='" + time + '\'' +
                ", isGTGT=" + isGTGT +
                ", coming=" + coming +
                ", number=" + number +
                ", chatTypeText=" + chatTypeText +
                ", chatTypeImage=" + chatTypeImage +
                ", chatTypeCarousel=" + chatTypeCarousel +
                ", chatTypeSelect=" + chatTypeSelect +
                ", chatWaiting=" + chatWaiting +
                ", chatTypeButtonList=" + chatTypeButtonList +
                ", chatTypeCheckBox=" + chatTypeCheckBox +
                ", chatTypeTextArea=" + chatTypeTextArea +
                ", modelSurvey=" + modelSurvey +
                '}';
    }
}

/*
 * A chat message showing a row of CarouselCard items with a caption, carrying the speech and voice
 * state it inherits from ChatTypeVoice.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatTypeCarousel extends ChatTypeVoice{

    @SerializedName("carouselCards")
    private ArrayList<CarouselCard> carouselCards;

    /**
     * The JSON key text fills this field. The getter does not check for null, so the "" default
     * holds only while nothing stores null.
     */
    @SerializedName("text")
    private String content = "";

    /**
     * Local index of the visible card, starting at 0, with no JSON key.
     */
    private int activePosition = 0;

    public int getActivePosition() {
        return activePosition;
    }

    public ArrayList<CarouselCard> getCarouselCards() {
        return carouselCards;
    }

    public String getContent() {
        return content;
    }

    public void setActivePosition(int activePosition) {
        this.activePosition = activePosition;
    }

    public void setCarouselCards(ArrayList<CarouselCard> carouselCards) {
        this.carouselCards = carouselCards;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

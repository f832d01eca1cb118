/*
 * Card entry parsed from JSON on top of SimpleResult, plus a selected flag that is read and
 * written through isSelected and setSelected.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CardLixiModel extends SimpleResult {
    /**
     * Gson fills this from card_id or id, and card_full_link below from card_full_link or img.
     */
    @SerializedName(alternate = "id", value = "card_id")
    String card_id;

    @SerializedName(alternate = "img", value = "card_full_link")
    String card_full_link;

    @SerializedName("card_name")
    String card_name;

    @SerializedName("card_thumb_link")
    String card_thumb_link;

    /**
     * Has no annotation, so Gson maps it by its field name; it defaults to false.
     */
    boolean selected;

    /**
     * Sets only the id and the thumb link, so the full link and name stay null.
     */
    public CardLixiModel(String card_id, String card_thumb_link) {
        this.card_id = card_id;
        this.card_thumb_link = card_thumb_link;
    }

    public String getCard_full_link() {
        return card_full_link;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_thumb_link() {
        return card_thumb_link;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

/*
 * Holds one card entry that Gson fills from JSON, with getters that hide nulls and mask the card
 * number for display. isSelected has no JSON name and is changed only through setSelected. The
 * class is Serializable, so card objects can be written with Java serialization.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VnpayCardModel implements Serializable {
    @SerializedName("bank_code")
    private String bank_code;
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("create_token_id")
    private String createTokenId;
    @SerializedName("icon")
    private String icon;
    @SerializedName("messageCard")
    private String messageCard;

    @SerializedName("statusCard")
    private String statusCard;
    private boolean isSelected;

    public String getBank_code() {
        return bank_code ==null ? "": bank_code;
    }

    /**
     * Keeps only the last four characters and puts five asterisks in front whatever the length, so
     * "1234567890" gives "*****7890". A number of four or fewer characters is returned whole, and
     * null gives an empty string.
     */
    public String getCardNumber() {

        if (cardNumber == null) {
            return "";
        }
        if (cardNumber.length() > 4) {
            return "*****" + cardNumber.substring(cardNumber.length() - 4);
        } else {
            return cardNumber;
        }

    }

    /**
     * getCreateTokenId and getIcon pass null through, unlike the other text getters here.
     */
    public String getCreateTokenId() {
        return createTokenId;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessageCard() {
        return messageCard ==null ? "": messageCard;
    }

    public String getStatusCard() {
        return statusCard ==null ? "": statusCard;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreateTokenId(String createTokenId) {
        this.createTokenId = createTokenId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMessageCard(String messageCard) {
        this.messageCard = messageCard;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatusCard(String statusCard) {
        this.statusCard = statusCard;
    }
}

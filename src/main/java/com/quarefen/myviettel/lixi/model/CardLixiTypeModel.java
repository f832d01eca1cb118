package com.quarefen.myviettel.lixi.model;

import com.google.gson.annotations.SerializedName;
import com.quarefen.myviettel.model.CardLixiModel;

import java.util.ArrayList;

/**
 * One card type of the lucky-money card list, with the cards it holds.
 */
public class CardLixiTypeModel {

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("cardName")
    private String cardName;

    @SerializedName("cardDesc")
    private String cardDesc;

    @SerializedName("cardImg")
    private String cardImg;

    @SerializedName("listCard")
    private ArrayList<CardLixiModel> listCard;

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardImg() {
        return cardImg;
    }

    public ArrayList<CardLixiModel> getListCard() {
        return listCard;
    }
}

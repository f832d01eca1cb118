/*
 * Callback that returns the card list, the chosen card and the wish text.
 */
package com.quarefen.myviettel.lixi.listener;

import com.quarefen.myviettel.model.CardLixiModel;

import java.util.ArrayList;

public interface SelectCardAndWishCallback {
    void selected(ArrayList<CardLixiModel> listCard, CardLixiModel mCard, String content);
}

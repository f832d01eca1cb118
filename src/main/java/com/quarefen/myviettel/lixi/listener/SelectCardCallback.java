/*
 * Callback invoked with the single card the user picked.
 */
package com.quarefen.myviettel.lixi.listener;

import com.quarefen.myviettel.model.CardLixiModel;

public interface SelectCardCallback {
    void selected(CardLixiModel card);
}

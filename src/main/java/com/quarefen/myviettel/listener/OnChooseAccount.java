/*
 * One callback that hands over a single chosen AccDataModel.
 */
package com.quarefen.myviettel.listener;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;

public interface OnChooseAccount {
    void onChooseAccount(AccDataModel model);
}

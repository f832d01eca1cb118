/*
 * Callback that hands over the account entry the user picked from a list.
 */
package com.sellania.myviettelV2.function.leftMenuV4;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;

public interface ListAccountListener {
    void itemListAccountClick(AccDataModel accDataModel);
}

/*
 * Receives the model of the account info card that was tapped.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo;

import com.sellania.myviettel.model.AccountInfoModel;

public interface IAccountCallback {
    void backAction(AccountInfoModel info);
}

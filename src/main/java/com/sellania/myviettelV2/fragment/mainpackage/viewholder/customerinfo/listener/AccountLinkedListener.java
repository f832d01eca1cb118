/*
 * Callbacks from linked-account rows: switching to an account, and loading its debt when its
 * amount is revealed.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.listener;

import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;

public interface AccountLinkedListener {

    void onSwitchAccount(AccountLinkedResult.AccountLinked accountLinked);

    void onLoadDebt(AccountLinkedResult.AccountLinked accountLinked, boolean isShow);

}

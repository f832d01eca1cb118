/*
 * Asks the implementer to fetch the account list; nothing is returned.
 */
package com.sellania.myviettelV2.delegate;

public interface OnListAccount {
    void getListAccount();
}

/*
 * Reports account confirmation with an OAuth token and phone number, both Strings.
 */
package com.sellania.myviettelV2.delegate;

public interface OnConfirmNewAccount {
    void onConfirmAccount(String Oauthtoken, String MobilePhone);
}

/*
 * Passes a user name and password entered in a 3G login dialog.
 */
package com.sellania.myviettelV2.delegate;

public interface OnDialogLogin3GConfirm {

    void OnLogin3G(String user_name, String pass);
}

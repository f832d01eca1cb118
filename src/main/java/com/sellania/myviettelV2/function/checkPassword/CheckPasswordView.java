/*
 * Receives presenter results. checkPassError carries no data because the presenter shows the
 * server message as a toast itself.
 */
package com.sellania.myviettelV2.function.checkPassword;

import com.sellania.myviettel.paser.RestCheckPasswordModel;

public interface CheckPasswordView {
    void checkPassSuccess(RestCheckPasswordModel result);

    void checkPassError();

    void resetPasswordSuccess(RestCheckPasswordModel resetPassword);


}

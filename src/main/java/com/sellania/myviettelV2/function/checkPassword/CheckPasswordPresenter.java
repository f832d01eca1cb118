/*
 * Declares the password check and reset requests that a presenter runs for a phone number.
 */
package com.sellania.myviettelV2.function.checkPassword;

public interface CheckPasswordPresenter {

    void checkPassword(String phoneNumber, String password);

    void resetPassword(String phoneNumber);

}

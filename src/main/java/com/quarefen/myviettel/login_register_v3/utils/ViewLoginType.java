/*
 * Lists seven login and account screens, such as OTP input and password change.
 */
package com.quarefen.myviettel.login_register_v3.utils;

public enum ViewLoginType {
    VIEW_LOGIN_OTP, VIEW_LOGIN_PASSWORD, VIEW_INPUT_OTP, VIEW_FORGOT_PASSWORD,
    VIEW_CHANGE_PASSWORD, VIEW_SELECT_ACCOUNT_REGISTER, VIEW_SELECT_ACCOUNT_LOGIN
}

/*
 * Carries one verification code string and has no behaviour.
 */
package com.sellania.myviettel.broadcast;

public class EventVerifyCode {
    public String code;
}

/*
 * Lists two verification modes for payment, OTP and CapCha.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

public enum AuthenticationPayment {
    OTP, CapCha
}

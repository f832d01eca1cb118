/*
 * Lists the two authentication kinds, NFC and VNEID, as constants.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

public enum AuthenType {
    NFC, VNEID
}

/*
 * Declares an empty class that holds no fields or methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus;

public class MVEventbustUpdateNumberQuantityCart {
}

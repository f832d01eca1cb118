/*
 * Declares an empty class with no fields, methods or constructor arguments.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.models;

public class MVNewRequestOrderEventBus {
}

/*
 * Single-method listener that receives a clicked item as a string.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.callback;

public interface IItemClickedAdapter {
    void clicked(String s);
}

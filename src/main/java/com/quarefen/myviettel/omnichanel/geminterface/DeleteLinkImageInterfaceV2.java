/*
 * Single-method callback taking an int index and an int type, both interpreted by the implementer.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface DeleteLinkImageInterfaceV2 {
    void onDeleteImg(int index,int type);
}

/*
 * Single-method callback taking one int index, whose meaning the implementer defines.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface DeleteLinkImageInterface {
    void onDeleteLinkImage(int index);
}

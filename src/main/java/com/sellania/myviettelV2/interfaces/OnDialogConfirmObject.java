/*
 * Single callback delivering an untyped Object that implementers must cast.
 */
package com.sellania.myviettelV2.interfaces;

public interface OnDialogConfirmObject {
    void onConfirmObject(Object object);
}

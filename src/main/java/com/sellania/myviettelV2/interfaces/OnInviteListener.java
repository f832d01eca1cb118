/*
 * Single callback delivering an untyped Object that implementers must cast.
 */
package com.sellania.myviettelV2.interfaces;

public interface OnInviteListener {
    void onInvite(Object object);
}

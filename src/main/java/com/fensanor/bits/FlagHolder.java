/*
 * Declares the hidden and pinned checks that flag holders answer.
 */
package com.fensanor.bits;

@Deprecated
public interface FlagHolder {
    boolean isHidden();

    boolean isPinned();
}

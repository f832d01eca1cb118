/*
 * Reports the outcome of a conflict dialog as one boolean status.
 */
package com.sellania.myviettelV2.delegate;

public interface OnDialogConflictListener {
    void onDialogConflict(boolean status);
}

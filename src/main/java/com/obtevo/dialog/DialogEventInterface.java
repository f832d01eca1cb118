/*
 * Callbacks CustomDialog raises: one per button or rating change, plus onClick after each button
 * callback.
 */
package com.obtevo.dialog;

import android.widget.RatingBar;

public interface DialogEventInterface {
    /**
     * Click Submit
     */
    void onSubmit();
    void onDismisss();
    /**
     * Close Dialog
     */
    void onCloseDialog();
    void onRatting(RatingBar ratting);
    void onClick();
}

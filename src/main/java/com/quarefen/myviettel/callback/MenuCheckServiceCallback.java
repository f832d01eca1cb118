/*
 * Callback that reports the chosen menu position as an int index.
 */
package com.quarefen.myviettel.callback;

public interface MenuCheckServiceCallback {
    void onChooseMenu(int pos);
}

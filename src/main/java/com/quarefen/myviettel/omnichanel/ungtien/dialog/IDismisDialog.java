/*
 * Callback the cash-advance success dialog uses to close the caller's screen.
 */
package com.quarefen.myviettel.omnichanel.ungtien.dialog;

public interface IDismisDialog {
    void closeScreen();
}

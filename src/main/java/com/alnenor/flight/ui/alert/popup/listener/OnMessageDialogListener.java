package com.alnenor.flight.ui.alert.popup.listener;

/**
 * Buttons of a message dialog. Each gets the tag the dialog was shown with, so one listener can
 * serve several dialogs.
 */
public interface OnMessageDialogListener {

    void btnOkClicked(String tag);

    void btnDecideClicked(String tag);
}

package com.quarefen.myviettel.dialog;

/**
 * The owner is held as Object and cast per action, so a mismatched owner fails with
 * ClassCastException only when run.
 */
public final class OtpDialogTask implements Runnable {

    // Selects which type the owner is and which handler is run.
    public final int action;
    public final Object owner;

    public OtpDialogTask(Object owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((TypeOTPDialog) owner).hideSoftInput();
                return;
            case 1:
                ((CountrySelectionBottomSheet) owner).clearSearchInput();
                return;
            // Any action other than 0 or 1 runs TypeOTPDialog.focusOtpInput.
            default:
                ((TypeOTPDialog) owner).focusOtpInput();
                return;
        }
    }
}

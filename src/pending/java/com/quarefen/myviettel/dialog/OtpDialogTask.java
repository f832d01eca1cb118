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
                TypeOTPDialog$4.onOtpTextChanged((TypeOTPDialog$4) owner);
                return;
            case 1:
                CountrySelectionBottomSheet.afterCreate((CountrySelectionBottomSheet) owner);
                return;
            // Any action other than 0 or 1 runs TypeOTPDialog.afterShow.
            default:
                TypeOTPDialog.afterShow((TypeOTPDialog) owner);
                return;
        }
    }
}

/*
 * Runs the shared UI of the SDK's bottom sheets: error alerts, a single progress spinner, and the
 * PIN setup and activation flows for a money source. promptSetupPin and promptActivePin collect a
 * first value in OldPinDialog. promptNewPin then collects the new PIN twice and, if both entries
 * match, sends an activate request. On success an alert is shown, and dismissing it clears the
 * session account, opens a new PaymentDialog with the SDK's request type and closes this sheet.
 * The progressDialog field is shared by showProgress and hideProgress so that a sheet holds one
 * spinner at a time.
 */
package com.obritec.sdk.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.obritec.sdk.Bank;
import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.network.ApiClient;
import com.obritec.sdk.network.ResponseCallback;
import com.obritec.sdk.session.SessionStore;
import com.obritec.sdk.model.MoneySource;
import com.obritec.sdk.model.server.req.Active;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class BaseBottomSheetDialog extends BottomSheetDialog {
    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Nothing is shown when this sheet is not on screen, so network callbacks that arrive after
     * dismissal produce no alert. The OK button has no listener and only closes the alert.
     */
    public void showError(String message) {
        if (isDialogShowing()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setMessage(message);
            alertDialog.setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /**
     * Same guard and alert as showError, but the message comes from a string resource id, such as
     * the timeout or PIN-mismatch text.
     */
    public void showErrorRes(@StringRes int message) {
        if (isDialogShowing()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setMessage(message);
            alertDialog.setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /**
     * Non-null while a spinner created by showProgress is held. hideProgress resets it so a later
     * showProgress can create a new one.
     */
    private ProgressDialog progressDialog;

    /**
     * While a spinner is held, repeat calls do nothing. The spinner is indeterminate and not
     * cancelable (the last two arguments), so the user cannot close it and it ends only through
     * hideProgress.
     */
    public void showProgress() {
        if (progressDialog == null && isDialogShowing()) {
            progressDialog = ProgressDialog.show(getContext(), null, getContext().getString(R.string.bp_transaction_on_going), true, false);
        }
    }

    /**
     * Setup path: the prompt names the bank looked up from bank.bankCode and the hint asks for the
     * last four ID digits. The value entered is passed on as the old PIN with binded false, so the
     * flow ends in setupAccount.
     */
    public void promptSetupPin(String id, MoneySource bank) {
        OldPinDialog.create(getContext(), getContext().getString(R.string.bp_setup_pin_prompt, Bank.getBank(bank.bankCode).getBankName()), getContext().getString(R.string.bp_id_last_4), new OldPinDialog.OldPinCallback() {
            @Override
            public void onComplete(String otp) {
                promptNewPin(id, bank, otp, false);
            }
        }, false);
    }

    /**
     * Activation path: the value entered is the current PIN, and binded true routes the flow to
     * activateAccount.
     */
    public void promptActivePin(String id, MoneySource bank) {
        OldPinDialog.create(getContext(), getContext().getString(R.string.bp_active_bank_prompt, Bank.getBank(bank.bankCode).getBankName()), getContext().getString(R.string.bp_pin), new OldPinDialog.OldPinCallback() {
            @Override
            public void onComplete(String otp) {
                promptNewPin(id, bank, otp, true);
            }
        }, true);
    }

    /**
     * Both new-PIN entries must be equal. On a mismatch only an error is shown and no request is
     * sent.
     */
    private void promptNewPin(String id, MoneySource bank, String oldPin, boolean binded) {
        PinDialog.show(getContext(), getContext().getString(R.string.bp_new_pin_prompt), getContext().getString(R.string.bp_input_pin_again), new PinDialog.PinEntryListener() {
            @Override
            public void onPinEntered(String newPin, String reNewPin) {
                if (!newPin.equals(reNewPin)) {
                    showErrorRes(R.string.bp_error_wrong_pin_again);
                } else if (binded) {
                    activateAccount(id, bank, oldPin, newPin);
                } else {
                    setupAccount(id, bank, oldPin, newPin);
                }
            }
        });
    }

    private void setupAccount(String id, MoneySource bank, String oldPin, String newPin) {
        showProgress();
        // The trailing true in the Active request is the only difference from the request built in
        // activateAccount.
        ApiClient.getService().activate(new Active(id, oldPin, newPin, bank.bankCode, true)).enqueue(new ResponseCallback<Void>(this) {
            @Override
            public void onSuccess(@Nullable Void body, @Nullable String errors) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setMessage(getContext().getString(R.string.bp_setup_complete, bank.bankCode));
                // The dismiss listener runs however the alert is closed. Clearing the session
                // account stops the new PaymentDialog's load from reusing the cached account.
                alertDialog.setPositiveButton(android.R.string.ok, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        SessionStore.setAccount(null);
                        PaymentDialog.show(getContext(), BplusSdk.getRequestType());
                        dismiss();
                    }
                }).show();
                // The spinner is hidden after the result alert is shown, so the user always sees
                // one of the two.
                hideProgress();
            }

            @Override
            public void onError(@NonNull String responseCode, @Nullable String message, @Nullable Void body) {
                // The message may be null, which gives an alert with no text.
                showError(message);
                hideProgress();
            }
        });
    }

    private void activateAccount(String id, MoneySource bank, String oldPin, String newPin) {
        showProgress();
        // Same flow as setupAccount, except that the Active request has no extra flag and the
        // success text is the activation message.
        ApiClient.getService().activate(new Active(id, oldPin, newPin, bank.bankCode)).enqueue(new ResponseCallback<Void>(this) {
            @Override
            public void onSuccess(@Nullable Void body, @Nullable String errors) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                alertDialog.setMessage(getContext().getString(R.string.bp_active_complete, bank.bankCode));
                alertDialog.setPositiveButton(android.R.string.ok, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        SessionStore.setAccount(null);
                        PaymentDialog.show(getContext(), BplusSdk.getRequestType());
                        dismiss();
                    }
                }).show();
                hideProgress();
            }

            @Override
            public void onError(@NonNull String responseCode, @Nullable String message, @Nullable Void body) {
                showError(message);
                hideProgress();
            }
        });
    }

    private boolean isDialogShowing() {
        return isShowing();
    }

    /**
     * The field is cleared only when the spinner is still showing.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows the timeout error and returns true when the SDK reports a timeout, letting the caller
     * stop. Otherwise it returns false and shows nothing.
     */
    public boolean checkTimeout() {
        boolean timeOut = BplusSdk.isTimedOut();
        if (timeOut) {
            showErrorRes(R.string.bp_timeout);
        }
        return timeOut;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With ADJUST_RESIZE the keyboard shrinks the window instead of covering the sheet's input
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // This is the Material library's container id for the sheet. Forcing STATE_EXPANDED opens
        // the sheet fully rather than at its peek height.
        FrameLayout bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // Width comes from the whole display, not the app window. In landscape the window becomes
        // four fifths of it, for example 2400 px gives 1920 px, with the height wrapping the
        // content. Portrait keeps the default layout.
        int maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setLayout(maxWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

/*
 * Runs a registration sheet in which the user picks a bank, fills in phone, name, account and ID
 * fields, and registers with a server-sent OTP. showDialog or showDialogForMode inflates the
 * layout, binds the views and auto-clicks btn_vtt so that a bank is already selected. onClick
 * switches the form to the chosen bank, and the register button runs submitForm, which validates
 * the fields and, for one bank code, first asks for a PIN twice. sendRegister, verifyOtp and
 * sendRegisterWithPin then chain through the network, and on success completeRegister closes the
 * sheet and opens GuideDialog with the stored name, phone and mode.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.obritec.sdk.Bank;
import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.model.server.req.Register;
import com.obritec.sdk.model.server.res.Otp;
import com.obritec.sdk.network.ApiClient;
import com.obritec.sdk.network.ResponseCallback;
import com.obritec.sdk.util.Utils2;
import com.google.android.material.textfield.TextInputLayout;

import strings.Decoder;

/**
 * The dialog is itself the click listener for the bank buttons, the register button and the terms
 * link, and onClick routes by view id.
 */
class RegisterDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private EditText accountField;
    private EditText idField;
    private EditText nameField;
    private EditText phoneField;
    private TextInputLayout accountLayout;
    private TextInputLayout nameLayout;
    private TextView noteText;
    private Bank selectedBank = null;
    private Toolbar toolbar;
    private View layoutRegister;
    private View layoutSelectBank;
    /**
     * Captured by submitForm as typed and read later by completeRegister, so GuideDialog gets the
     * name before any diacritics are removed.
     */
    private String fullName;
    private String phoneNumber;
    /**
     * Passed unchanged to GuideDialog; showDialog leaves it at -1, while showDialogForMode sets
     * the caller's value.
     */
    private int mode = -1;

    private RegisterDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run after setContentView, because every findViewById here looks inside the inflated
     * register layout.
     */
    private void isDialogShowing() {
        toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        phoneField = findViewById(R.id.edt_phone);
        nameField = findViewById(R.id.edt_name);
        accountField = findViewById(R.id.edt_account);

        idField = findViewById(R.id.edt_id);
        noteText = findViewById(R.id.tv_note);

        accountLayout = findViewById(R.id.til_account);
        nameLayout = findViewById(R.id.til_name);

        layoutSelectBank = findViewById(R.id.layout_select_bank);
        layoutRegister = findViewById(R.id.layout_register);

        findViewById(R.id.btn_vcb).setOnClickListener(this);
        findViewById(R.id.btn_mb).setOnClickListener(this);
        findViewById(R.id.btn_lpb).setOnClickListener(this);
        findViewById(R.id.btn_bidv).setOnClickListener(this);
        View btnVtt = findViewById(R.id.btn_vtt);
        btnVtt.setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        findViewById(R.id.tv_term).setOnClickListener(this);

        // A phone number preset in the SDK is filled in and locked, so the user cannot register a
        // different number.
        if (!Utils2.isBlank(BplusSdk.getPhoneNumber())) {
            phoneField.setText(BplusSdk.getPhoneNumber());
            phoneField.setEnabled(false);
        }
        // The simulated click runs onClick for btn_vtt, so selectedBank is set and the form is
        // shown before the user can press register; submitForm reads selectedBank without a null
        // check.
        btnVtt.performClick();
    }

    /**
     * Unlike showDialogForMode, this applies the SDK's cancel-on-touch-outside setting.
     */
    public static void showDialog(Context context) {
        RegisterDialog dialog = new RegisterDialog(context);
        dialog.setContentView(R.layout.bp_dialog_register);
        dialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        dialog.isDialogShowing();
        dialog.mode = -1;
        dialog.show();
    }

    public static void showDialogForMode(Context context, int mode) {
        RegisterDialog dialog = new RegisterDialog(context);
        dialog.setContentView(R.layout.bp_dialog_register);
        dialog.isDialogShowing();
        dialog.mode = mode;
        dialog.show();
    }

    /**
     * The final copies let the anonymous callback use the arguments. The PIN is null for banks
     * that skip the PIN step. On success the OTP prompt opens first and the progress indicator is
     * hidden after it; on error the server message is shown and the form stays filled in.
     */
    private void sendRegister(final String phone, final String fullName, final String accountNumber, final String idNumber, String pin, final Bank bank) {
        final String pin2 = pin;
        showProgress();
        final String accountNumber2 = accountNumber;
        final String idNumber2 = idNumber;
        final Bank bank2 = bank;
        ApiClient.getService().requestRegisterOtp(new Register(phone, bank.getBankCode(), fullName, accountNumber, idNumber, pin)).enqueue(new ResponseCallback<Otp>(this) {
            @Override
            public void onSuccess(Otp otp, String message) {
                verifyOtp(phone, fullName, accountNumber2, idNumber2, pin2, bank2, otp);
                hideProgress();
            }

            @Override
            public void onError(String errorCode, @Nullable String message, Otp error) {
                hideProgress();
                showError(message);
            }
        });
    }

    /**
     * The OTP dialog title uses the phone as typed. Completing it passes the code and the otpId
     * from the first response to the confirm call, and cancelling does nothing, which leaves the
     * form open.
     */
    private void verifyOtp(final String phone, final String fullName, final String accountNumber, final String idNumber, final String pin, final Bank bank, final Otp otp) {
        final String str = phone;
        OtpDialog.create(getContext(), getContext().getString(R.string.bp_dialog_otp_title, phone), new OtpDialog.OtpCallback() {
            @Override
            public void onComplete(String otpCode) {
                sendRegisterWithPin(str, fullName, accountNumber, idNumber, pin, bank, otpCode, otp.otpId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sends the same registration fields again together with the OTP code, its id and the PIN;
     * only a success response finishes the registration.
     */
    private void sendRegisterWithPin(String phone, String fullName, String accountNumber, String idNumber, String pin, Bank bank, String otp, String otpId) {
        showProgress();
        ApiClient.getService().confirmRegister(new Register(phone, bank.getBankCode(), fullName, accountNumber, idNumber, otp, otpId, pin)).enqueue(new ResponseCallback<Void>(this) {
            @Override
            public void onError(String errorCode, @Nullable String message, Void error) {
                hideProgress();
                showError(message);
            }

            @Override
            public void onSuccess(Void response, String message) {
                hideProgress();
                completeRegister();
            }
        });
    }

    /**
     * The checks run in order and the first failure focuses its field with a toast. A blank phone
     * gives the empty-field error, and a failed pattern gives the phone-number error. A failed
     * isValidPhone gives the not-vt error, and after that come a blank name, a missing account
     * number and a blank ID. For example, "abc" as the phone fails the pattern and gets
     * bp_error_phone_number.
     */
    private void submitForm() {
        EditText invalidField;
        fullName = nameField.getText().toString();
        phoneNumber = phoneField.getText().toString();
        final String accountNumber = accountField.getText().toString();
        final String idNumber = idField.getText().toString();
        int error = R.string.bp_error_empty_field;
        if (Utils2.isBlank(phoneNumber)) {
            invalidField = phoneField;
        } else if (!Utils2.matchesPhonePattern(phoneNumber)) {
            invalidField = phoneField;
            error = R.string.bp_error_phone_number;
        } else if (Utils2.isValidPhone(phoneNumber)) {
            if (Utils2.isBlank(fullName)) {
                invalidField = nameField;
            } else if (selectedBank.getBankCode().equals(Decoder.decode(2842)) || !accountNumber.isEmpty()) {
                if (Utils2.isBlank(idNumber)) {
                    invalidField = idField;
                } else if (selectedBank.getBankCode().equals(Decoder.decode(2842))) {
                    // The PIN is entered twice. On a mismatch only an error is shown and nothing
                    // is sent; on a match the name is sent with its diacritics removed.
                    PinDialog.showWithResources(getContext(), R.string.bp_create_pin_vtt, R.string.bp_input_pin_again, new PinDialog.PinEntryListener() {
                        public void onPinEntered(String pin, String confirmPin) {
                            if (!pin.equals(confirmPin)) {
                                showErrorRes(R.string.bp_error_wrong_pin_again);
                            } else {
                                sendRegister(phoneNumber, Utils2.removeDiacritics(fullName), accountNumber, idNumber, pin, selectedBank);
                            }
                        }
                    });
                    // Both returns skip the focus-and-toast call at the end, which is only for the
                    // failing branches.
                    return;
                } else {
                    // Other banks send no PIN and the name as typed.
                    sendRegister(phoneNumber, fullName, accountNumber, idNumber, null, selectedBank);
                    return;
                }
            } else {
                invalidField = accountField;
            }
        } else {
            invalidField = phoneField;
            error = R.string.bp_error_phone_not_vt;
        }
        Utils2.focusWithToast(invalidField, error);
    }

    /**
     * Shows the terms page from a decoded URL in a WebView inside a plain alert; closing it does
     * not change the form.
     */
    private void showTerms() {
        View view = View.inflate(getContext(), R.layout.bp_dialog_user_agreement, null);
        WebView webView = view.findViewById(R.id.webView);
        webView.loadUrl(Decoder.decode(2843));
        new AlertDialog.Builder(getContext()).setView(view).setTitle(R.string.bp_use_term).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * The sheet is dismissed before the guide opens, which passes the name and phone stored by
     * submitForm.
     */
    private void completeRegister() {
        dismiss();
        GuideDialog.showRegisterSuccess(getContext(), fullName, phoneNumber, mode);
    }

    /**
     * The two decoded codes are kept in locals because they serve both for picking the bank and
     * for the layout checks below.
     */
    public void onClick(View v) {
        String decode = Decoder.decode(2844);
        String decode2 = Decoder.decode(2845);
        if (v.getId() == R.id.btn_vcb) {
            selectedBank = Bank.getBank(Decoder.decode(2846));
        } else if (v.getId() == R.id.btn_mb) {
            selectedBank = Bank.getBank(Decoder.decode(2847));
        } else if (v.getId() == R.id.btn_lpb) {
            selectedBank = Bank.getBank(Decoder.decode(2848));
        } else if (v.getId() == R.id.btn_bidv) {
            selectedBank = Bank.getBank(decode2);
        } else if (v.getId() == R.id.btn_vtt) {
            selectedBank = Bank.getBank(decode);
        } else if (v.getId() == R.id.btn_register) {
            submitForm();
            return;
        } else if (v.getId() == R.id.tv_term) {
            showTerms();
            return;
        }
        // A null bank leaves the selection screen unchanged. Otherwise the form replaces the bank
        // list, and the hints include the bank code.
        if (selectedBank != null) {
            layoutRegister.setVisibility(View.VISIBLE);
            layoutSelectBank.setVisibility(View.GONE);
            nameLayout.setHint(getContext().getString(R.string.bp_hint_name_with_bank, new Object[]{selectedBank.getBankCode()}));
            accountLayout.setHint(getContext().getString(R.string.bp_hint_account_with_bank, new Object[]{selectedBank.getBankCode()}));
            // For the bank with the first decoded code, the account field is hidden and a fixed
            // title and note are used. Other banks get a title with their code, and the btn_bidv
            // bank has its own note while the rest share a note that names the code.
            if (selectedBank.getBankCode().equals(decode)) {
                accountLayout.setVisibility(View.GONE);
                toolbar.setTitle(R.string.bp_register_long);
                noteText.setText(R.string.bp_register_note_vtt);
                return;
            }
            toolbar.setTitle(getContext().getString(R.string.bp_title_register_with_bank, selectedBank.getBankCode()));
            if (selectedBank.getBankCode().equals(decode2)) {
                noteText.setText(getContext().getString(R.string.bp_register_note_bidv));
            } else {
                noteText.setText(getContext().getString(R.string.bp_register_note_other, selectedBank.getBankCode()));
            }
        }
    }

    /**
     * These static helpers forward to the private steps and fields, so code outside the instance
     * can drive the same registration flow.
     */
    public static void startRegister(RegisterDialog dialog, String phone, String fullName, String accountNumber, String idNumber, String pin, Bank bank) {
        dialog.sendRegister(phone, fullName, accountNumber, idNumber, pin, bank);
    }

    public static void showOtpInput(RegisterDialog dialog, String phone, String fullName, String accountNumber, String idNumber, String pin, Bank bank, Otp otp) {
        dialog.verifyOtp(phone, fullName, accountNumber, idNumber, pin, bank, otp);
    }

    public static void finishRegister(RegisterDialog dialog, String phone, String fullName, String accountNumber, String idNumber, String pin, Bank bank, String otp, String otpId) {
        dialog.sendRegisterWithPin(phone, fullName, accountNumber, idNumber, pin, bank, otp, otpId);
    }

    public static void onRegistered(RegisterDialog dialog) {
        dialog.completeRegister();
    }

    public static String getPhoneNumber(RegisterDialog dialog) {
        return dialog.phoneNumber;
    }

    public static String getFullName(RegisterDialog dialog) {
        return dialog.fullName;
    }

    public static Bank getSelectedBank(RegisterDialog dialog) {
        return dialog.selectedBank;
    }
}

/*
 * Shows a bottom-sheet payment screen for a signed-in account and takes a purchase from choosing a
 * money source, through a PIN and an optional OTP, to a final result. open stores the merchant and
 * account, binds views in isDialogShowing and shows the sheet. onAttachedToWindow then fills in
 * merchant and product details and lists the account's money sources. Picking a source leads to a
 * PIN prompt, then either registerBank followed by payWithBank, or payWithBank directly;
 * payWithBank may hand off to payWithOtp. Outcomes end in showPaymentSuccess or showError, which
 * report through BplusSdk.onPaymentResult. Request data for the product and service code is read
 * from SessionStore rather than from the fields.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.BpPaymentResult;
import com.obritec.sdk.BpProduct;
import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.model.MoneySource;
import com.obritec.sdk.model.PaymentMethod;
import com.obritec.sdk.model.server.req.DefaultBank;
import com.obritec.sdk.model.server.req.Payment;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.model.server.res.Merchant;
import com.obritec.sdk.model.server.res.Otp;
import com.obritec.sdk.model.server.res.Transaction;
import com.obritec.sdk.network.ApiClient;
import com.obritec.sdk.network.ResponseCallback;
import com.obritec.sdk.session.SessionStore;
import com.obritec.sdk.util.AppConstants2;
import com.obritec.sdk.util.Utils2;
import com.obritec.sdk.view.ValueCallback2;
import com.obritec.sdk.view.adapter.BankAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

import strings.Decoder;

/**
 * Built only through open, because the constructor is private; open also sets the fields that the
 * view setup and the payment requests read.
 */
class PaymentDialog2 extends BaseBottomSheetDialog {
    private Merchant merchant;
    private Account account;
    /**
     * Loaded from SessionStore in isDialogShowing and read later by onAttachedToWindow and
     * showPaymentSuccess, so it must be set before the sheet is shown.
     */
    private BpProduct product;
    private PaymentMethod paymentMethod;
    private ImageView logoImage;
    private TextView merchantName;
    private RecyclerView bankList;
    private TextView nameText;
    private TextView contentText;
    private TextView amountText;

    private PaymentDialog2(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run after setContentView, because findViewById looks inside the inflated layout, and
     * after account is set, because the sender label below reads it.
     */
    private void isDialogShowing() {
        product = SessionStore.getProduct();

        logoImage = findViewById(R.id.iv_logo);
        merchantName = findViewById(R.id.tv_merchant_name);
        bankList = findViewById(R.id.rv_own_bank);

        nameText = findViewById(R.id.tv_name);
        amountText = findViewById(R.id.tv_amount);
        contentText = findViewById(R.id.tv_content);

        // Builds the bank part of the sender label. With no banks it stays empty, and with one
        // bank it takes that bank's name. With several banks it takes the first bank whose code
        // differs from the decoded code and whose name is not blank. It falls back to the name of
        // the bank with that code. For example, banks [that code "N1", other code blank name,
        // other code "N3"] give "N3", and without the third bank they give "N1".
        String bankName = "";
        if (!account.getBanks().isEmpty()) {
            if (account.getBanks().size() == 1) {
                bankName = account.getBanks().get(0).getName();
            } else {
                String vbptName = "";
                for (Account.AccountInfo bank : account.getBanks()) {
                    if (bank.getBankCode().equals(Decoder.decode(2832)) || Utils2.isBlank(bank.getName())) {
                        if (bank.getBankCode().equals(Decoder.decode(2832))) vbptName = bank.getName();
                        continue;
                    }
                    bankName = bank.getName();
                    break;
                }
                if (bankName.isEmpty()) {
                    bankName = vbptName;
                }
            }
        }

        // Shows the phone number alone when no bank name was found; otherwise it shows the bank
        // name with the phone number between two decoded separators.
        String fromStr = (bankName.isEmpty()) ? account.getPhoneHeadZero() : bankName + Decoder.decode(2833) + account.getPhoneHeadZero() + Decoder.decode(2834);
        ((TextView) findViewById(R.id.tv_from)).setText(fromStr);

        // Logout asks for confirmation first; OK clears the stored account, closes the prompt and
        // this sheet, then opens PaymentDialog with the code 234, while Cancel only closes the
        // prompt.
        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.bp_logout_no_underline);
                builder.setMessage(R.string.bp_logout_prompt);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SessionStore.setAccount(null);
                        dialog.dismiss();
                        dismiss();
                        PaymentDialog.show(getContext(), 234);
                    }
                }).setNegativeButton(R.string.bp_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });

        // The toolbar is optional in the layout; its back arrow only dismisses the sheet and
        // reports no payment result.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * The result is reported in the dismiss listener rather than in the OK handler, so closing the
     * alert in any way reports a default BpPaymentResult and then closes the payment sheet.
     */
    private void showPaymentSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.bp_payment_success_title);
        builder.setMessage(getContext().getString(R.string.bp_payment_success_content, product.getFormattedPrice(), product.getName()));
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                BplusSdk.onPaymentResult(new BpPaymentResult());
                dismiss();
            }
        }).show();
    }

    /**
     * Fills the views once the window is attached, relying on merchant and account from open and
     * product from isDialogShowing; the logo shows a placeholder until Picasso has loaded it.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Picasso.get().load(merchant.getImageUrl()).placeholder(R.drawable.ic_vtt).into(logoImage);
        merchantName.setText(merchant.getName());
        nameText.setText(getContext().getString(R.string.bp_service_name, product.getName()));
        contentText.setText(product.getContent());
        amountText.setText(product.getFormattedPrice());
        // This local list shadows the RecyclerView field, which is why the adapter is set through
        // this.bankList below.
        final List<MoneySource> bankList = Utils2.toMoneySources(account, account.getBanks());
        // An account with no usable money source gets the unsupported error, and the sheet closes
        // at once.
        if (!bankList.isEmpty()) {
            final BankAdapter bankAdapter = new BankAdapter(bankList, new ValueCallback2<MoneySource>() {
                public void accept(final MoneySource source) {
                    // A status of "0" sends the user to activation first, and a PIN status of "0"
                    // sends them to PIN setup; only sources that pass both checks reach the PIN
                    // prompt.
                    if ("0".equals(source.info.getActiveStatus())) {
                        promptActivePin(account.getPhone(), source);
                    } else if ("0".equals(source.info.getPinStatus())) {
                        promptSetupPin(account.getPhone(), source);
                    } else {
                        PinDialog2.create(getContext(), source.getPinPrompt(getContext()), new PinDialog2.PinCallback() {
                            public void onComplete(final String pin) {
                                // Sources with bank code "VTT" go through confirmPayment, which
                                // runs registerBank and then payWithBank with the same PIN; every
                                // other source goes straight to payWithBank.
                                if (source.bankCode.equals("VTT")) {
                                    confirmPayment(PaymentDialog2.this, source, pin);
                                } else {
                                    retryPayment(PaymentDialog2.this, source, pin);
                                }
                            }
                        });
                    }
                }
            });
            this.bankList.setAdapter(bankAdapter);
        } else {
            showErrorRes(R.string.bp_unsupported);
            dismiss();
        }
    }

    /**
     * The order matters: fields first, then setContentView, then isDialogShowing, which needs both
     * the account and the inflated views, and show last so that onAttachedToWindow finds
     * everything bound.
     */
    public static void open(Context context, Merchant merchant, PaymentMethod method, Account account) {
        PaymentDialog2 dialog = new PaymentDialog2(context);
        dialog.paymentMethod = method;
        dialog.merchant = merchant;
        dialog.account = account;
        dialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        dialog.setContentView(R.layout.bp_dialog_payment);
        dialog.isDialogShowing();
        dialog.show();
    }

    /**
     * Stops early if checkTimeout reports true. Otherwise it sends setDefaultBank with the phone,
     * the source's card number, the PIN and the source's bank code. On success it goes on to
     * payWithBank; on error it shows the server message and leaves the sheet open for another try.
     */
    private void registerBank(final MoneySource source, final String pin) {
        if (checkTimeout()) return;
        showProgress();
        ApiClient.getService().setDefaultBank(new DefaultBank(account.getPhone(), source.vttCardNumber, pin, source.vttBankCode)).enqueue(new ResponseCallback<Void>(this) {
            @Override
            public void onError(String status, @Nullable String message, Void error) {
                hideProgress();
                showError(message);
            }

            @Override
            public void onSuccess(Void response, String message) {
                hideProgress();
                retryPayment(PaymentDialog2.this, source, pin);
            }
        });
    }

    /**
     * Sends the payment request with the session merchant's service code, the product price and
     * the order id. When the response says an OTP is needed, an OTP dialog titled with the account
     * phone collects it and passes the Otp response on to payWithOtp. Cancelling that dialog does
     * nothing, so the sheet stays open. Without the OTP step the payment counts as done.
     */
    private void payWithBank(final MoneySource source, final String pin) {
        if (checkTimeout()) return;
        showProgress();
        ApiClient.getService().requestPaymentOtp(new Payment(account.getPhone(), source.bankCode, SessionStore.getMerchant().serviceCode, SessionStore.getProduct().getPrice(), source.vttBankCode, pin, SessionStore.getProduct().getOrderId())).enqueue(new ResponseCallback<Otp>(this) {
            @Override
            public void onSuccess(final Otp response, String message) {
                hideProgress();
                if (response.isNeedOtp()) {
                    OtpDialog.create(getContext(), getContext().getString(R.string.bp_dialog_otp_title, getAccount(PaymentDialog2.this).getPhoneHeadZero()), new OtpDialog.OtpCallback() {
                        @Override
                        public void onComplete(String otpCode) {
                            requestOtp(PaymentDialog2.this, source, pin, otpCode, response);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // This return keeps the success alert from showing while the OTP is still
                    // outstanding.
                    return;
                }
                onPaymentSuccess(PaymentDialog2.this);
            }

            @Override
            public void onError(String errorCode, @Nullable String message, Otp error) {
                hideProgress();
                showError(message);
            }
        });
    }

    /**
     * Confirms the payment with the entered OTP and the otpId from the earlier response. Success
     * and error both end in an alert, and that alert reports the result.
     */
    private void payWithOtp(final MoneySource source, final String pin, String otp, Otp otpInfo) {
        if (checkTimeout()) return;
        showProgress();
        ApiClient.getService().confirmPayment(new Payment(account.getPhone(), source.bankCode, SessionStore.getMerchant().serviceCode, SessionStore.getProduct().getPrice(), source.vttBankCode, pin, SessionStore.getProduct().getOrderId(), otp, otpInfo.otpId)).enqueue(new ResponseCallback<Transaction>(this) {
            @Override
            public void onSuccess(Transaction transaction, String message) {
                hideProgress();
                // Only a transaction with a status other than 1 counts as unfinished; a null
                // transaction, a null status or status 1 all count as success. For example, status
                // 0 shows the pending text and status 3 the timeout text through showResult with
                // status "00".
                boolean pendingPayment = transaction != null && transaction.status != null && transaction.status != 1;
                if (pendingPayment) {
                    showResult(PaymentDialog2.this, "00", transaction.status, null);
                } else {
                    onPaymentSuccess(PaymentDialog2.this);
                }
            }

            @Override
            public void onError(String status, @Nullable String message, Transaction transaction) {
                // Without a transaction status the error is reported with result code 2, the same
                // default that showError uses for a null code.
                if (transaction != null && transaction.status != null) {
                    showResult(PaymentDialog2.this, status, transaction.status, message);
                } else {
                    showResult(PaymentDialog2.this, status, 2, message);
                }
                hideProgress();
            }
        });
    }

    /**
     * When the server sent no message, the text is chosen by result code: 0 gives the pending
     * text, 3 the timeout text, and any other code the failed text. For example, code 3 with no
     * message shows the timeout text and later reports BpPaymentResult(3, that text).
     */
    private void showError(final String status, final Integer resultCode, String message) {
        final String resultMessage;
        if (message == null) {
            if (resultCode == 0) {
                message = getContext().getString(R.string.bp_error_pending);
            } else if (resultCode == 3) {
                message = getContext().getString(R.string.bp_error_timeout);
            } else {
                message = getContext().getString(R.string.bp_error_failed);
            }
        }
        // Copied into a final local so that the dismiss listener can report the same text that was
        // shown.
        resultMessage = message;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                // Listed status codes leave the payment dialog open without reporting a result
                if (!AppConstants2.serviceCodes.contains(status)) {
                    if (resultCode != null) {
                        BplusSdk.onPaymentResult(new BpPaymentResult(resultCode, resultMessage));
                    } else {
                        BplusSdk.onPaymentResult(new BpPaymentResult(2, resultMessage));
                    }
                    dismiss();
                }
            }
        }).show();
    }

    /**
     * These static helpers forward to the private steps. Note the pairing: retryPayment runs
     * payWithBank and confirmPayment runs registerBank.
     */
    public static void retryPayment(PaymentDialog2 dialog, MoneySource source, String pin) {
        dialog.payWithBank(source, pin);
    }

    public static void confirmPayment(PaymentDialog2 dialog, MoneySource source, String pin) {
        dialog.registerBank(source, pin);
    }

    public static void requestOtp(PaymentDialog2 dialog, MoneySource source, String pin, String otp, Otp otpInfo) {
        dialog.payWithOtp(source, pin, otp, otpInfo);
    }

    public static void showResult(PaymentDialog2 dialog, String status, Integer resultCode, String message) {
        dialog.showError(status, resultCode, message);
    }

    public static void onPaymentSuccess(PaymentDialog2 dialog) {
        dialog.showPaymentSuccess();
    }

    /**
     * Used by the OTP prompt in payWithBank to put the account phone in its title.
     */
    public static Account getAccount(PaymentDialog2 dialog) {
        return dialog.account;
    }
}

/*
 * Runs a money transfer in a bottom sheet over two pages. The first page picks the receiver's
 * bank, or takes the receiver's name for a bank-account transfer. The second page picks one of the
 * sender's own banks as the source. The pending transfer comes from SessionStore, account is the
 * sender, and a null receiverAccount selects the bank-account path. After a source and PIN are
 * chosen, control runs requestOtp (for "VTT" sources only), then transfer, verifyOtp and
 * executeTransfer. The outcome goes to BplusSdk.onTransferResult when the result alert is
 * dismissed, which also closes this sheet.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.Bank;
import com.obritec.sdk.BpTransfer;
import com.obritec.sdk.BpTransferResult;
import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.model.MoneySource;
import com.obritec.sdk.model.server.req.DefaultBank;
import com.obritec.sdk.model.server.req.Transfer;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.model.server.res.Otp;
import com.obritec.sdk.model.server.res.Transaction;
import com.obritec.sdk.network.ApiClient;
import com.obritec.sdk.network.ResponseCallback;
import com.obritec.sdk.session.SessionStore;
import com.obritec.sdk.util.Utils2;
import com.obritec.sdk.view.ValueCallback2;
import com.obritec.sdk.view.adapter.BankAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

class TransferDialog extends BaseBottomSheetDialog {
    /**
     * Sender's account. Its bank list supplies the source choices and is pruned in
     * isDialogShowing.
     */
    private Account account;
    /**
     * Receiver's account for a phone transfer. Null selects the bank-account path, which uses the
     * target and bank code stored in transfer.
     */
    private Account receiverAccount;

    private BpTransfer transfer;
    /**
     * Receiver name with diacritics removed, sent as the last Transfer field in both server calls.
     * It is null until the Next handler runs.
     */
    private String pinToken;
    private View layoutFrom, layoutTo, btnNext, layoutToName;
    private TextView tvName, tvNotSupported;
    private RecyclerView rvOwnBank, rvTargetBank;
    private EditText edtName;
    private Toolbar toolbar;

    private TransferDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Fields are assigned before isDialogShowing because it reads account, receiverAccount and
     * transfer to fill the views.
     */
    public static void show(final Context context, Account account, Account receiverAccount) {
        final TransferDialog dialog = new TransferDialog(context);
        dialog.setContentView(R.layout.bp_dialog_transfer);
        dialog.account = account;
        dialog.receiverAccount = receiverAccount;
        dialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        dialog.isDialogShowing();
        dialog.show();
    }

    private void isDialogShowing() {
        this.transfer = SessionStore.getTransfer();
        this.layoutFrom = findViewById(R.id.layout_from);
        this.layoutTo = findViewById(R.id.layout_to);
        this.rvOwnBank = findViewById(R.id.rv_own_bank);
        this.rvTargetBank = findViewById(R.id.rv_target_bank);
        this.tvName = findViewById(R.id.tv_name);
        TextView tvAmount = findViewById(R.id.tv_amount);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvTitleBank = findViewById(R.id.tv_title_target);
        this.tvNotSupported = findViewById(R.id.tv_not_supported);
        this.toolbar = findViewById(R.id.toolbar);
        this.edtName = findViewById(R.id.edt_name);
        this.layoutToName = findViewById(R.id.layout_to_name);
        this.btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is required. When given, its diacritic-free form becomes pinToken and
                // all of the sender's banks are offered as sources.
                if (Utils2.isEmptyText(edtName)) {
                    showErrorRes(R.string.bp_error_empty_name);
                    return;
                }

                pinToken = Utils2.removeDiacritics(edtName.getText().toString());
                showSourceSelection(null);
            }
        });
        // When a stored bank username exists, the name is prefilled and Next is clicked in code,
        // so pinToken is set without typing.
        if (transfer.getTarget() != null && !Utils2.isBlank(transfer.getTarget().getBankUsername())) {
            edtName.setText(transfer.getTarget().getBankUsername());
            btnNext.performClick();
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Picks the bank name for the From line. With one bank, its name is used. With several,
        // the first bank whose code differs from StringDecoder.decode(2837) and whose name is not
        // blank wins; if none qualifies, the name of the last bank with that code is used. E.g.
        // [P(that code,"Alpha"), Q(other,""), R(other,"Beta")] gives "Beta", while [P, Q] gives
        // "Alpha". No banks leaves the name empty.
        String bankName = "";
        if (!account.getBanks().isEmpty()) {
            if (account.getBanks().size() == 1) {
                bankName = account.getBanks().get(0).getName();
            } else {
                String fallbackName = "";
                for (Account.AccountInfo bank : account.getBanks()) {
                    if (!bank.getBankCode().equals(StringDecoder.decode(2837))
                            && !Utils2.isBlank(bank.getName())) {
                        bankName = bank.getName();
                        break;
                    }
                    if (bank.getBankCode().equals(StringDecoder.decode(2837))) {
                        fallbackName = bank.getName();
                    }
                }
                if (bankName.isEmpty()) {
                    bankName = fallbackName;
                }
            }
        }
        // An empty bank name shows only the phone. Otherwise the builder joins the bank name,
        // decoded piece 2838, the phone and decoded piece 2839.
        String tvFrom = bankName.isEmpty()
                ? account.getPhoneHeadZero()
                : android.support.v4.media.CommonHelpers.concatBuilder(bankName, StringDecoder.decode(2838))
                .append(account.getPhoneHeadZero())
                .append(StringDecoder.decode(2839)).toString();
        ((TextView) findViewById(R.id.tv_from)).setText(tvFrom);
        // Iterator.remove drops every sender bank whose code is StringDecoder.decode(2840),
        // avoiding the ConcurrentModificationException a for-each removal would raise. This runs
        // after the From line is built, so such a bank can still supply its name.
        Iterator<Account.AccountInfo> iterator = account.getBanks().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getBankCode().equals(StringDecoder.decode(2840))) {
                iterator.remove();
            }
        }
        // On the receiver side only the first bank with that code is removed. The receiver's phone
        // then titles the bank list and names the receiver.
        if (receiverAccount != null) {
            Account.AccountInfo excluded = null;
            for (Account.AccountInfo bank : receiverAccount.getBanks()) {
                if (bank.getBankCode().equals(StringDecoder.decode(2840))) {
                    excluded = bank;
                    break;
                }
            }
            if (excluded != null) {
                receiverAccount.getBanks().remove(excluded);
            }
            tvTitleBank.setText(getContext().getString(R.string.bp_title_receiver_bank, this.receiverAccount.getPhoneHeadZero()));
            tvName.setText(getContext().getString(R.string.bp_phone_only, this.receiverAccount.getPhoneHeadZero()));
        } else {
            // Bank-account path: the receiver is described by the account number and by the bank
            // looked up from transfer's bank code.
            this.tvName.setText(getContext().getString(R.string.bp_account_only, this.transfer.getBankAccount(), Bank.getBank(this.transfer.getBankCode()).getBankName()));
            tvTitleBank.setText(R.string.bp_error_empty_name);
        }

        tvContent.setText(transfer.getContent());
        tvAmount.setText(transfer.getFormattedAmount());
    }

    /**
     * Reports a default BpTransferResult and closes this sheet once the alert goes away by any
     * route. The OK button only dismisses, so reporting happens solely in the dismiss listener.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.bp_transfer_success_title);
        String msg = receiverAccount != null ? getContext().getString(
                R.string.bp_transfer_success_content_phone,
                transfer.getFormattedAmount(),
                receiverAccount.getPhoneHeadZero())
                : getContext().getString(
                R.string.bp_transfer_success_content_account,
                transfer.getFormattedAmount(),
                transfer.getBankAccount());
        builder.setMessage(msg);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                BplusSdk.onTransferResult(new BpTransferResult());
                dismiss();
            }
        }).show();
    }

    /**
     * Wraps each bank together with its code, keeping list order; an empty list gives an empty
     * result. Unlike Utils2.toMoneySources, it takes no account.
     */
    private static List<MoneySource> toMoneySources(List<Account.AccountInfo> banks) {
        List<MoneySource> moneySources = new ArrayList<>();
        for (Account.AccountInfo bank : banks) {
            MoneySource moneySource = new MoneySource();
            moneySource.bankCode = bank.getBankCode();
            moneySource.info = bank;
            moneySources.add(moneySource);
        }

        return moneySources;
    }

    /**
     * First server step: requests an OTP for the transfer. The target bank code is the chosen
     * target's, or transfer's own bank code on the bank-account path. The transfer target object
     * is sent only when there is no receiverAccount. No call is made when checkTimeout() returns
     * true.
     */
    private void transfer(final MoneySource source, final MoneySource target, final String pinOrOtp) {
        if (checkTimeout()) return;
        showProgress();
        ApiClient.getService()
                .requestTransferOtp(new Transfer(
                        account.getPhone(),
                        this.receiverAccount == null ? null : this.receiverAccount.getPhone(),
                        source.bankCode,
                        target == null ? transfer.getBankCode() : target.bankCode,
                        this.receiverAccount == null ? transfer.getTarget() : null,
                        source.bankCode,
                        pinOrOtp,
                        transfer.getOrderId(),
                        transfer.getPrice(),
                        pinToken))
                .enqueue(new ResponseCallback<Otp>(this) {
                    @Override
                    public void onSuccess(Otp otp, String message) {
                        hideProgress();
                        // The same source, target and PIN go on to the OTP prompt so that
                        // executeTransfer can resend them.
                        verifyOtp(source, target, otp, pinOrOtp);
                    }

                    @Override
                    public void onError(String code, @Nullable String message, Otp data) {
                        showError(message);
                        hideProgress();
                    }
                });
    }

    // Sets the selected bank as default, then starts the transfer
    private void requestOtp(final MoneySource source, final MoneySource target, final String pin) {
        // Reached only for a source whose bankCode is "VTT". The PIN goes to setDefaultBank and,
        // on success, is reused by transfer, so this path makes two calls before the OTP prompt.
        if (checkTimeout()) return;
        showProgress();
        ApiClient.getService()
                .setDefaultBank(new DefaultBank(account.getPhone(), account.getVttCardNumber(), pin, StringDecoder.decode(2836)))
                .enqueue(new ResponseCallback<Void>(this) {
                    @Override
                    public void onError(String code, @Nullable String message, Void data) {
                        hideProgress();
                        showError(message);
                    }

                    @Override
                    public void onSuccess(Void data, String message) {
                        hideProgress();
                        transfer(source, target, pin);
                    }
                });
    }

    /**
     * Chooses the alert text. A given message is used as is; a null one is mapped from status: 0
     * to pending, 3 to timeout, anything else to failed. E.g. status 3 with a null message shows
     * the timeout text and later reports BpTransferResult(3, that text).
     */
    private void showResult(final Integer status, String message) {
        if (message == null) {
            int code = status;
            int messageRes;
            if (code == 0) {
                messageRes = R.string.bp_error_pending;
            } else if (code == 3) {
                messageRes = R.string.bp_error_timeout;
            } else {
                messageRes = R.string.bp_error_failed;
            }
            message = getContext().getString(messageRes);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        final String resultMessage = message;
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The result is reported on dismissal, with a null status reported as 2.
                if (status != null) {
                    BplusSdk.onTransferResult(new BpTransferResult(status.intValue(), resultMessage));
                } else {
                    BplusSdk.onTransferResult(new BpTransferResult(2, resultMessage));
                }
                dismiss();
            }
        }).show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        showReceiverMode();
    }

    /**
     * First page: close icon and no not-supported note. With a receiverAccount it lists the
     * receiver's banks, and choosing one opens source selection for that bank. Otherwise it shows
     * the name field and Next.
     */
    private void showReceiverMode() {
        layoutTo.setVisibility(View.VISIBLE);
        layoutFrom.setVisibility(View.GONE);
        tvNotSupported.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        if (receiverAccount != null) {
            tvName.setText(getContext().getString(R.string.bp_phone_only, receiverAccount.getPhoneHeadZero()));
            BankAdapter bankAdapter = new BankAdapter(
                    Utils2.toMoneySources(account, receiverAccount.getBanks()),
                    new ValueCallback2<MoneySource>() {
                        @Override
                        public void accept(MoneySource moneySource) {
                            showSourceSelection(moneySource);
                        }
                    });

            rvTargetBank.setAdapter(bankAdapter);
        } else {
            rvTargetBank.setVisibility(View.GONE);
            layoutToName.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Second page. A non-null target comes only from the receiver-bank list, which exists only
     * when receiverAccount is set, so receiverAccount is non-null in that branch. Sources are then
     * limited to sender banks with the target's bank code. A null target offers all sender banks.
     */
    private void showSourceSelection(@Nullable final MoneySource target) {
        layoutTo.setVisibility(View.GONE);
        layoutFrom.setVisibility(View.VISIBLE);
        List<Account.AccountInfo> banks = new ArrayList<>();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        if (target != null) {
            tvName.setText(getContext().getString(
                    R.string.bp_name_phone_bank,
                    target.info.getName(),
                    receiverAccount.getPhoneHeadZero(),
                    Bank.getBank(target.bankCode).getBankName()));
            for (Account.AccountInfo bank : account.getBanks()) {
                if (bank.getBankCode().equals(target.bankCode)) {
                    banks.add(bank);
                }
            }
        } else {
            banks.addAll(account.getBanks());
        }
        // When banks is empty and target is null, the source list is left as it was.
        if (!banks.isEmpty()) {
            BankAdapter bankAdapter = new BankAdapter(TransferDialog.toMoneySources(banks), new ValueCallback2<MoneySource>() {
                @Override
                public void accept(final MoneySource selected) {
                    // A source whose active status is "0" must be activated first, and one whose
                    // PIN status is "0" needs a PIN set first. Only other sources get the PIN
                    // prompt; after it, "VTT" sources go through requestOtp and the rest straight
                    // to transfer.
                    if ("0".equals(selected.info.getActiveStatus())) {
                        promptActivePin(account.getPhone(), selected);
                    } else if ("0".equals(selected.info.getPinStatus())) {
                        promptSetupPin(account.getPhone(), selected);
                    } else {
                        PinDialog2.create(getContext(), selected.getPinPrompt(getContext()), new PinDialog2.PinCallback() {
                            @Override
                            public void onComplete(String pin) {
                                if (selected.bankCode.equals("VTT")) {
                                    requestOtp(selected, target, pin);
                                } else {
                                    transfer(selected, target, pin);
                                }
                            }
                        });
                    }
                }
            });
            rvOwnBank.setAdapter(bankAdapter);
            rvOwnBank.setVisibility(View.VISIBLE);
        } else if (target != null) {
            tvNotSupported.setText(getContext().getString(R.string.bp_bank_not_supported, target.bankCode));
            tvNotSupported.setVisibility(View.VISIBLE);
            rvOwnBank.setVisibility(View.GONE);
        }
    }

    /**
     * Cancelling the OTP prompt does nothing, leaving the sheet on the source page for another
     * attempt.
     */
    private void verifyOtp(final MoneySource source, final MoneySource target, final Otp otp, final String pinOrOtp) {
        OtpDialog.create(getContext(), getContext().getString(R.string.bp_dialog_otp_title, account.getPhoneHeadZero()), new OtpDialog.OtpCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onComplete(String otpCode) {
                executeTransfer(source, target, otpCode, otp, pinOrOtp);
            }
        });
    }

    /**
     * Second server step: sends the same fields as the OTP request, plus the entered code and
     * otp.otpId.
     */
    private void executeTransfer(final MoneySource source, final MoneySource target, String otpCode, Otp otp, String pinOrOtp) {
        if (checkTimeout()) return;
        showProgress();
        ApiClient.getService()
                .confirmTransfer(new Transfer(
                        account.getPhone(),
                        this.receiverAccount == null ? null : receiverAccount.getPhone(),
                        source.bankCode,
                        target == null ? transfer.getBankCode() : target.bankCode,
                        this.receiverAccount == null ? transfer.getTarget() : null,
                        source.bankCode,
                        pinOrOtp,
                        otpCode,
                        otp.otpId,
                        transfer.getOrderId(),
                        transfer.getPrice(),
                        pinToken))
                .enqueue(new ResponseCallback<Transaction>(this) {
                    @Override
                    public void onSuccess(Transaction result, String message) {
                        hideProgress();
                        // Status 1, a null status or a null result all count as success. Any other
                        // status shows the mapped failure text; e.g. status 0 shows the pending
                        // text and reports 0.
                        if (result != null && result.status != null) {
                            if (result.status.intValue() != 1) {
                                showResult(result.status, null);
                                return;
                            }

                        }
                        showSuccessDialog();
                    }

                    @Override
                    public void onError(String code, @Nullable String message, Transaction result) {
                        // An error reports the body's status when it has one, otherwise 2,
                        // together with the server message.
                        if (result != null && result.status != null) {
                            showResult(result.status, message);
                        } else {
                            showResult(Integer.valueOf(2), message);
                        }
                        hideProgress();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back from the source page returns to the receiver page. From the receiver page it uses
        // the default handling.
        if (layoutFrom.getVisibility() == View.VISIBLE) {
            showReceiverMode();
        } else {
            super.onBackPressed();
        }
    }
}

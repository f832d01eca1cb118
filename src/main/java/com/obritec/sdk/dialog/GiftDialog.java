/*
 * Shows a bottom-sheet dialog that pays for a gift order from one of the user's money sources.
 * show() binds the layout and the Account, then fills the header through isDialogShowing();
 * attaching the window builds the list of allowed sources and fetches their fees. Picking a source
 * leads through a PIN prompt, a setDefaultBank call for VTT sources other than AIRTIME, an OTP
 * request, an OTP dialog and the final confirmGift call, with each network step guarded by
 * checkTimeout(). The outcome appears in an AlertDialog whose dismissal reports to BplusSdk; a
 * success always closes this dialog, while a failure closes it only for codes in
 * AppConstants2.serviceCodes.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.BpTransfer;
import com.obritec.sdk.BpTransferResult;
import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.network.ApiClient;
import com.obritec.sdk.network.ResponseCallback;
import com.obritec.sdk.session.SessionStore;
import com.obritec.sdk.model.MoneySource;
import com.obritec.sdk.model.server.req.DefaultBank;
import com.obritec.sdk.model.server.req.FeeRequest;
import com.obritec.sdk.model.server.req.Gift;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.model.server.res.Account.AccountInfo;
import com.obritec.sdk.model.server.res.Fee;
import com.obritec.sdk.model.server.res.FeeResponse;
import com.obritec.sdk.model.server.res.Otp;
import com.obritec.sdk.model.server.res.Transaction;
import com.obritec.sdk.util.AppConstants2;
import com.obritec.sdk.util.Utils2;
import com.obritec.sdk.view.ValueCallback2;
import com.obritec.sdk.view.adapter.BankAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class GiftDialog extends BaseBottomSheetDialog {

    /**
     * Shown in place of the source list when no money source passes the gift filter in
     * loadSources().
     */
    private TextView notSupportedView;
    private View fromLayout;
    private RecyclerView bankList;

    private BankAdapter adapter;
    /**
     * Filtered sources backing the adapter; loadFees() writes fee and isSupported into these same
     * objects and then refreshes the adapter.
     */
    private ArrayList<MoneySource> sources;
    /**
     * Assigned by show() before isDialogShowing() reads it; isDialogShowing() also removes its CBS
     * entries through the iterator of getBanks().
     */
    private Account account;
    /**
     * Current transfer taken from SessionStore; it supplies the order id, price, content and
     * formatted amount to the views and to every request.
     */
    private BpTransfer transfer;

    /**
     * Binds the header views, so it must run after setContentView() and after account is set, as
     * show() does; loadSources() later relies on fromLayout, bankList and notSupportedView
     * assigned here.
     */
    private void isDialogShowing() {

        transfer = SessionStore.getTransfer();

        fromLayout = findViewById(R.id.layout_from);
        bankList = findViewById(R.id.rv_own_bank);

        TextView amountTextView = findViewById(R.id.tv_amount);
        TextView contentTextView = findViewById(R.id.tv_content);
        notSupportedView = findViewById(R.id.tv_not_supported);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The sender label prefers a non-VTT bank with a non-blank name, then a VTT name, then the
        // phone alone. Example: banks [VTT named A, another bank with a blank name] leave
        // fromPhone empty after the loop, so it takes vttName A and becomes A followed by the
        // getPhoneHeadZero() value in parentheses.
        String fromPhone = "";
        if (!account.getBanks().isEmpty()) {

            // With exactly one bank its name is used whatever its code; an empty name falls
            // through to the phone-only label below.
            if (account.getBanks().size() == 1) {
                fromPhone = account.getBanks().get(0).getName();
            } else {

                String vttName = "";
                for (AccountInfo acc : account.getBanks()) {
                    if (!acc.getBankCode().equals("VTT") && !Utils2.isBlank(acc.getName())) {
                        fromPhone = acc.getName();
                        break;
                    } else if (acc.getBankCode().equals("VTT")) {
                        vttName = acc.getName();
                    }
                }

                if (fromPhone.isEmpty()) {
                    fromPhone = vttName;
                }
            }
        }

        if (fromPhone.isEmpty()) {
            fromPhone = account.getPhoneHeadZero();
        } else {
            fromPhone = fromPhone + " (" + account.getPhoneHeadZero() + ")";
        }

        TextView fromTextView = findViewById(R.id.tv_from);
        fromTextView.setText(fromPhone);

        // CBS entries are dropped only after the label is built, so a CBS name can still appear in
        // the header, but CBS never reaches loadSources().
        Iterator<AccountInfo> iterator = account.getBanks().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getBankCode().equals("CBS")) {
                iterator.remove();
            }
        }

        contentTextView.setText(transfer.getContent());
        amountTextView.setText(transfer.getFormattedAmount());
    }

    /**
     * Call order matters: the content view comes first so findViewById works, account is set
     * before isDialogShowing(), and show() is last because attaching the window triggers
     * loadSources().
     */
    public static void show(Context context, Account account){
        GiftDialog dialog = new GiftDialog(context);
        dialog.setContentView(R.layout.bp_dialog_gift);
        dialog.account = account;
        dialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        dialog.isDialogShowing();
        dialog.show();
    }

    /**
     * Asks the server to send an OTP for the chosen source and PIN; on success the returned Otp
     * travels through the OTP dialog to submitGift(). If checkTimeout() returns true, no progress
     * is shown and no request is sent.
     */
    private void requestOtp(final MoneySource source, final String pin) {

        if (checkTimeout()) {
            return;
        }

        showProgress();
        ApiClient.getService()
                .requestGiftOtp(Gift.giftOtp(account.getPhone(),
                        source.bankCode, source.vttBankCode,
                        pin, transfer.getOrderId(), transfer.getPrice(),
                        source.pack))
                .enqueue(new ResponseCallback<Otp>(this) {
                    @Override
                    public void onSuccess(Otp res, String errorDesc) {
                        hideProgress();
                        showOtpDialog(source, res, pin);
                    }

                    @Override
                    public void onError(String errorCode, @Nullable String errorDesc, Otp res) {
                        showError(errorDesc);
                        hideProgress();
                    }
                });
    }

    /**
     * Cancelling the OTP dialog does nothing here, so this dialog stays open with its source list
     * for another try.
     */
    private void showOtpDialog(final MoneySource source, final Otp otp, final String pin) {
        OtpDialog.create(getContext(), getContext().getString(R.string.bp_dialog_otp_title, account.getPhoneHeadZero()), new OtpDialog.OtpCallback() {
            @Override
            public void onComplete(String code) {
                submitGift(source, code, otp, pin);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Runs for VTT sources other than AIRTIME: it first registers the source's card as the default
     * bank with the same PIN, and continues to requestOtp() with that PIN only on success.
     */
    private void registerBank(final MoneySource source, final String pin) {

        if (checkTimeout()) {
            return;
        }

        showProgress();
        ApiClient.getService()
                .setDefaultBank(new DefaultBank(account.getPhone(), source.vttCardNumber,
                        pin, source.vttBankCode))
                .enqueue(new ResponseCallback<Void>(this) {
                    @Override
                    public void onError(String errorCode, @Nullable String errorDesc,
                                        Void res) {
                        hideProgress();
                        showError(errorDesc);
                    }

                    @Override
                    public void onSuccess(Void res, String errorDesc) {
                        hideProgress();
                        requestOtp(source, pin);
                    }
                });
    }

    /**
     * Confirms the gift with the SMS code plus fields from the Otp response (beneficiary name, otp
     * id, original request id). A response carrying originalRequestId counts as success; any other
     * successful response is reported as a failure with status 2.
     */
    private void submitGift(final MoneySource source, final String smsCode,
                            final Otp otp, final String pin) {

        if (checkTimeout()) {
            return;
        }

        showProgress();
        ApiClient.getService()
                .confirmGift(Gift.gift(account.getPhone(), source.bankCode,
                        source.vttBankCode, pin, transfer.getOrderId(), transfer.getPrice(),
                        source.pack, otp.accountBenName, smsCode, otp.otpId, otp.originalRequestId))
                .enqueue(new ResponseCallback<Transaction>(this) {
                    @Override
                    public void onSuccess(Transaction res, String errorDesc) {
                        hideProgress();

                        if (res != null && res.originalRequestId != null) {
                            showSuccess(res.originalRequestId, otp.transFee);
                        } else {
                            showResult(2, null, null);
                        }
                    }

                    @Override
                    public void onError(String errorCode, @Nullable String errorDesc, Transaction res) {
                        // Prefers the server status so showResult() can pick the timeout or
                        // pending message; otherwise it falls back to 2, which maps to the generic
                        // failed message.
                        if (res != null && res.status != null) {
                            showResult(res.status, errorCode, errorDesc);
                        } else {
                            showResult(2, errorCode, errorDesc);
                        }

                        hideProgress();
                    }
                });
    }

    /**
     * Without a server message, the text comes from status: 3 gives timeout, 0 gives pending and
     * any other value gives failed. The bracketed code is code, or the status when code is null;
     * for example, showResult(2, null, null) shows the failed text with 2.
     */
    private void showResult(final Integer status, @Nullable final String code, String error) {
        if (error == null) {
            int message;
            switch (status) {
                case 3:
                    message = R.string.bp_error_timeout;
                    break;
                case 0:
                    message = R.string.bp_error_pending;
                    break;
                default:
                    message = R.string.bp_error_failed;
                    break;
            }
            error = getContext().getString(message);
        }

        final String finalError = error;

        new AlertDialog.Builder(getContext())
                .setMessage(String.format("%1$s (Mã: %2$s)", error, code == null ? status.toString() : code))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        // Reports the status and the shown text to BplusSdk, substituting 2 when
                        // status is null.
                        if (status != null) {
                            BplusSdk.onTransferResult(new BpTransferResult(status, finalError));
                        } else {
                            BplusSdk.onTransferResult(new BpTransferResult(2, finalError));
                        }

                        // The gift dialog closes only for codes in AppConstants2.serviceCodes. For any
                        // other code it stays open so another source can be tried.
                        if (AppConstants2.serviceCodes.contains(code)) {
                            dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * On success the message shows the formatted transfer price, and dismissing the alert reports
     * the request id and the fee from the Otp response to BplusSdk before closing this dialog.
     */
    private void showSuccess(final String requestId, final Long fee) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setTitle(R.string.bp_gift_success_title);
        dialogBuilder.setMessage(getContext()
                .getString(R.string.bp_gift_success_content, Utils2.formatMoneyAmount(transfer.getPrice()) + "đ"));
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        dialogInterface.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        BplusSdk.onTransferCompleted(new BpTransferResult(requestId, fee));

                        dismiss();
                    }
                })
                .show();
    }

    private GiftDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Runs on each attach. The local sources is the full list built from the account's banks,
     * while this.sources keeps VTT money sources whose code is in getGiftMoneySources() and other
     * sources whose code is in getGiftBanks(); && binds before ||.
     */
    private void loadSources() {

        fromLayout.setVisibility(View.VISIBLE);

        List<MoneySource> sources = Utils2.toMoneySources(account, account.getBanks());

        this.sources = new ArrayList<>();
        for (MoneySource source : sources) {

            if (source.isVttMoneySource && account.getGiftMoneySources().contains(source.bankCode)
                    || !source.isVttMoneySource && account.getGiftBanks().contains(source.bankCode)) {
                this.sources.add(source);
            }
        }

        // When the account has a VTT entry, an AIRTIME source is appended without passing the gift
        // filter; its null info sends it straight to the PIN prompt when chosen.
        AccountInfo vtt = Utils2.findFirst(account.getBanks(), new Utils2.ItemPredicate<AccountInfo>() {
            @Override
            public boolean test(AccountInfo item) {
                return item.getBankCode().equals("VTT");
            }
        });

        if (vtt != null) {
            MoneySource vttAirtime = new MoneySource();
            vttAirtime.bankCode = "VTT";
            vttAirtime.info = null;
            vttAirtime.pack = vtt.getPack();
            vttAirtime.vttBankCode = "AIRTIME";
            vttAirtime.isVttMoneySource = true;

            this.sources.add(vttAirtime);
        }

        if (!this.sources.isEmpty()) {
            adapter = new BankAdapter(this.sources, new ValueCallback2<MoneySource>() {
                @Override
                public void accept(final MoneySource source) {
                    // Inactive sources go to activation and sources without a PIN go to PIN setup,
                    // both judged by the string 0; only the remaining sources reach the PIN prompt
                    // and the payment flow.
                    if (source.info != null && "0".equals(source.info.getActiveStatus())) {
                        promptActivePin(account.getPhone(), source);
                    } else if (source.info != null && "0".equals(source.info.getPinStatus())) {
                        promptSetupPin(account.getPhone(), source);
                    } else {
                        PinDialog2.create(getContext(), source.getPinPrompt(getContext()), new PinDialog2.PinCallback() {
                            @Override
                            public void onComplete(String pin) {
                                if (source.bankCode.equals("VTT")
                                        && !source.vttBankCode.equals("AIRTIME")) {
                                    registerBank(source, pin);
                                } else {
                                    requestOtp(source, pin);
                                }
                            }
                        });
                    }
                }
            });
            bankList.setAdapter(adapter);

            bankList.setVisibility(View.VISIBLE);

        } else {
            notSupportedView.setVisibility(View.VISIBLE);
            bankList.setVisibility(View.GONE);
        }

        // Fees are requested only when the adapter was created just above, since loadFees()
        // refreshes it on success.
        if (!this.sources.isEmpty()) {
            loadFees();
        }
    }

    /**
     * Builds one Fee query per source and posts them with the price and phone. A returned fee
     * matches a source by bankCode and, for VTT money sources, also by vttBankCode against the
     * fee's source. Unmatched sources keep their previous fee and support flag, and errors leave
     * the list as it was.
     */
    private void loadFees() {

        List<Fee> fees = Utils2.mapList(sources, new Utils2.Mapper<MoneySource, Fee>() {
            @Override
            public Fee apply(MoneySource source) {
                return new Fee(source);
            }
        });

        ApiClient.getService()
                .getFee(new FeeRequest(fees, transfer.getPrice(),
                        account.getPhone()))
                .enqueue(new ResponseCallback<FeeResponse>(this) {
                    @Override
                    public void onSuccess(FeeResponse res, String errorDesc) {

                        for (MoneySource source : sources) {

                            Fee fee = Utils2.find2(res.lstFee, source,
                                    new Utils2.PairPredicate<Fee, MoneySource>() {
                                        @Override
                                        public boolean test(Fee fee, MoneySource item) {
                                            return item.bankCode.equals(fee.bankCode)
                                                    && (!item.isVttMoneySource || item.vttBankCode.equals(fee.source));
                                        }

                                    });

                            if (fee != null) {
                                source.fee = fee.transFee;
                                source.isSupported = fee.isSupport();
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String errorCode, @Nullable String errorDesc,
                                        @Nullable FeeResponse res) {

                    }
                });
    }

    /**
     * Attaching the window loads the sources and fees, after isDialogShowing() has already bound
     * the views in show().
     */
    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();

        loadSources();
    }
}

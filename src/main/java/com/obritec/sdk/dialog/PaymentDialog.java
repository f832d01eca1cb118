/*
 * Acts as the entry dialog for the payment, transfer, gift and registration flows. It loads
 * merchant and account data off the main thread, then either hands off to another dialog or shows
 * one of four steps: loading, method list, phone login or no connection. show builds the sheet and
 * binds the views, and attaching to a window starts a LoadTask. That task validates the merchant
 * and fetches the account in the background, then copies its results into this dialog's fields and
 * picks the next step from its integer result. The login step asks for a phone number, may require
 * an OTP, then stores or clears the session account and routes by requestType, which the task may
 * rewrite.
 */
package com.obritec.sdk.dialog;

import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.BplusSdk;
import com.obritec.sdk.R;
import com.obritec.sdk.network.ApiClient;
import com.obritec.sdk.network.ResponseCallback;
import com.obritec.sdk.session.SessionStore;
import com.obritec.sdk.model.PaymentMethod;
import com.obritec.sdk.model.server.req.GetAccount;
import com.obritec.sdk.model.server.req.GetMerchant;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.model.server.res.Merchant;
import com.obritec.sdk.util.AppConstants2;
import com.obritec.sdk.util.Utils2;
import com.obritec.sdk.view.ValueCallback2;
import com.obritec.sdk.view.adapter.PaymentMethodAdapter2;

import java.util.Arrays;

import strings.decoder;

public class PaymentDialog extends BaseBottomSheetDialog implements View.OnClickListener {
    private View loadingLayout, methodLayout, loginLayout, noConnectionLayout, clearButton;
    private RecyclerView methodList;
    private Toolbar toolbar;
    private EditText phoneInput;
    private AppCompatCheckBox lastUserCheck;
    /**
     * merchant, otpAccount and accountSource are filled in LoadTask.onPostExecute. otpAccount is
     * later replaced by the login and OTP callbacks.
     */
    private Merchant merchant;
    private Account otpAccount, accountSource;
    /**
     * Set in show before the window is attached. LoadTask reads it and turns 234 into 147.
     */
    private int requestType;

    private PaymentDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Order matters: requestType must be set before show() attaches the window, because attaching
     * starts the load task that reads it. setContentView must also come before initViews, which
     * looks up views in that layout.
     */
    public static void show(Context context, int requestType) {
        PaymentDialog paymentDialog = new PaymentDialog(context);
        paymentDialog.requestType = requestType;
        paymentDialog.setContentView(R.layout.bp_dialog_active);
        paymentDialog.setCanceledOnTouchOutside(BplusSdk.isCanceledOnTouchOutside());
        paymentDialog.initViews();
        paymentDialog.show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new load task starts each time the dialog is attached.
        startLoadTask();
    }

    /**
     * Dismissing cancels the task, and a cancelled AsyncTask never reaches onPostExecute.
     */
    private void startLoadTask() {
        // The task receives this dialog as its only parameter and keeps it as its owner.
        LoadTask LoadTask = new LoadTask();
        // A dialog holds one dismiss listener, so after a retry only the newest task is cancelled
        // on dismiss.
        setOnDismissListener(dialog -> LoadTask.cancel(true));
        LoadTask.execute(this);
    }

    private void initViews() {
        noConnectionLayout = findViewById(R.id.layout_no_connection);
        loginLayout = findViewById(R.id.layout_login);
        methodList = findViewById(R.id.rv_method);
        loadingLayout = findViewById(R.id.loading);
        methodLayout = findViewById(R.id.layout_method);

        toolbar = findViewById(R.id.toolbar);
        phoneInput = findViewById(R.id.edt_phone);
        lastUserCheck = findViewById(R.id.cb_last_user);
        clearButton = findViewById(R.id.btn_clear);


        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        findViewById(R.id.retry).setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // Only afterTextChanged acts: the clear button is hidden while the phone field is empty
        // and shown otherwise.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        // The back arrow, which showStep shows only on the login step, behaves like the system
        // back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // From the login step of a payment with several methods, go back to the method list
        if (loginLayout.getVisibility() == View.VISIBLE && requestType == 147 && merchant.getMethods().size() > 1) {
            // Step 1 is FLOW_METHOD, the method list.
            showStep(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            submitLogin();
        } else if (id == R.id.btn_register) {
            // The register dialog opens on top of this one, and this dialog stays open.
            RegisterDialog.showDialog(getContext());
        } else if (id == R.id.retry) {
            // Retry starts a new load task, which is cancelled if the dialog is dismissed.
            showStep(FLOW_LOADING);
            startLoadTask();
        } else if (id == R.id.btn_clear) {
            phoneInput.setText("");
        }
    }

    /**
     * Validation runs in order, empty field first, then phone format. Each failure focuses the
     * field with a toast and sends no request.
     */
    private void submitLogin() {
        if (Utils2.isEmptyText(phoneInput)) {
            Utils2.focusWithToast(phoneInput, R.string.bp_error_empty_field);
            return;
        }
        if (!Utils2.isValidPhoneInput(phoneInput)) {
            Utils2.focusWithToast(phoneInput, R.string.bp_error_phone_not_vt);
            return;
        }
        showStep(FLOW_LOADING);
        // The external account id is sent only when the remember-user box is checked, and null
        // otherwise.
        ApiClient.getService().fetchAccount(GetAccount.forLoginOtp(phoneInput.getText().toString(),
                lastUserCheck.isChecked() ? BplusSdk.getExternalAccountId() : null))
                .enqueue(new ResponseCallback<Account>(this) {
                    @Override
                    public void onSuccess(@Nullable Account account, @Nullable String errors) {
                        // Responses that arrive after the dialog has closed are ignored.
                        if (!isShowing()) return;
                        // A null body counts as a failure: the login step comes back and the
                        // errors text is shown.
                        if (account == null) {
                            showStep(2);
                            showError(errors);
                            return;
                        }
                        // The account is kept so the OTP step can read otpId and so
                        // showPaymentMethods can hand it to PaymentDialog2.
                        otpAccount = account;
                        if (account.isNeedOtp()) {
                            showOtpPrompt(phoneInput.getText().toString());
                        } else {
                            onAccountLoaded(account);
                        }
                    }

                    @Override
                    public void onError(@NonNull String responseCode, @Nullable String message, @Nullable Account body) {
                        if (!isShowing()) return;
                        showStep(2);
                        showError(message);
                    }
                });
    }

    /**
     * The prompt shows the phone passed through Utils2.groupThousands. On completion, the second
     * query sends the phone, the optional external id, the OTP and the otpId from the first
     * response. Cancelling returns to the login step.
     */
    private void showOtpPrompt(String phone) {
        OtpDialog.create(getContext(), getContext().getString(R.string.bp_otp_login_prompt, Utils2.groupThousands(phone)), new OtpDialog.OtpCallback() {
            @Override
            public void onComplete(String otp) {
                ApiClient.getService().queryAccount(new GetAccount(phone, lastUserCheck.isChecked() ? BplusSdk.getExternalAccountId() : null, otp, otpAccount.otpId))
                        .enqueue(new ResponseCallback<Account>(PaymentDialog.this) {
                            @Override
                            public void onSuccess(@Nullable Account account, @Nullable String errors) {
                                // The queried account replaces otpAccount even when it is null,
                                // and is then routed by onAccountLoaded.
                                otpAccount = account;
                                onAccountLoaded(account);
                            }

                            @Override
                            public void onError(@NonNull String responseCode, @Nullable String message, @Nullable Account body) {
                                showError(message);
                                showStep(2);
                            }
                        });
            }

            @Override
            public void onCancel() {
                showStep(2);
            }
        });
    }


    /**
     * Routes the account by requestType after updating the session. The 256 and 194 branches open
     * their dialogs and this one is dismissed. 147 keeps this dialog open for the method list, and
     * any other type returns with nothing closed.
     */
    public void onAccountLoaded(Account account) {

        // With the remember box checked, the account is cached with needOtp set to 0. The phone is
        // saved only when the SDK has no phone number configured, and an empty string is saved
        // otherwise. With the box unchecked, both the cached account and the saved phone are
        // cleared.
        if (lastUserCheck.isChecked()) {
            if (account != null) {
                account.needOtp = 0;
                SessionStore.setSavedPhone(getContext(), Utils2.isBlank(BplusSdk.getPhoneNumber()) ? account.getPhone() : "");
            }
            SessionStore.setAccount(account);
        } else {
            SessionStore.setAccount(null);
            SessionStore.setSavedPhone(getContext(), "");
        }
        // 256: transfer, 147: payment, 194: gift
        if (requestType == 256) {
            TransferDialog.show(getContext(), account, accountSource);
        } else if (requestType == 147) {
            // The return skips dismiss(), because showPaymentMethods either shows the list here or
            // closes this dialog itself.
            showPaymentMethods(merchant);
            return;
        } else if (requestType == 194) {
            GiftDialog.show(getContext(), account);
        } else {
            return;
        }
        dismiss();
    }

    /**
     * The method picked in the list. It stays null until a pick is made, and the single-method
     * path passes whatever value it holds.
     */
    private PaymentMethod selectedMethod;

    /**
     * Fewer than two methods skips the list. For example, one method and a loaded otpAccount opens
     * PaymentDialog2 directly, while one method and no account shows the login step. With two or
     * more methods the list is shown, and a pick leads on only when it is PaymentMethod.BANKPLUS.
     * Any other pick is just recorded.
     */
    private void showPaymentMethods(Merchant merchant) {
        if (!isShowing()) return;
        if (merchant.getMethods().size() < 2) {
            if (otpAccount != null) {
                PaymentDialog2.open(getContext(), merchant, selectedMethod, otpAccount);
                dismiss();
            } else {
                showStep(FLOW_LOGIN);
            }
            return;
        }
        showStep(1);
        PaymentMethodAdapter2 adapter = new PaymentMethodAdapter2(merchant.getMethods(), new ValueCallback2<PaymentMethod>() {
            @Override
            public void accept(PaymentMethod method) {
                selectedMethod = method;
                if (method == PaymentMethod.BANKPLUS) {
                    if (otpAccount != null) {
                        PaymentDialog2.open(getContext(), merchant, selectedMethod, otpAccount);
                        dismiss();
                    } else {
                        showStep(FLOW_LOGIN);
                    }
                }
            }
        });
        methodList.setAdapter(adapter);
    }

    /**
     * Step ids used by showStep. onBackPressed and the login callbacks pass the literals 1 and 2,
     * which equal FLOW_METHOD and FLOW_LOGIN.
     */
    private static final int FLOW_LOADING = 0, FLOW_METHOD = 1, FLOW_LOGIN = 2, FLOW_NO_CONNECT = 3;

    /**
     * Exactly one layout is visible for a known step. The title is the transfer text for 256 and
     * the payment text otherwise on the login step, the connection error on FLOW_NO_CONNECT, and
     * the default title elsewhere. The back arrow appears only on the login step.
     */
    private void showStep(int step) {
        loadingLayout.setVisibility(step == FLOW_LOADING ? View.VISIBLE : View.GONE);
        methodLayout.setVisibility(step == FLOW_METHOD ? View.VISIBLE : View.GONE);
        loginLayout.setVisibility(step == FLOW_LOGIN ? View.VISIBLE : View.GONE);
        noConnectionLayout.setVisibility(step == FLOW_NO_CONNECT ? View.VISIBLE : View.GONE);
        toolbar.setTitle(step == FLOW_LOGIN ? (requestType == 256 ? R.string.bp_transfer_long : R.string.bp_payment_long) : step == FLOW_NO_CONNECT ? R.string.bp_error_connection : R.string.bankplus);
        toolbar.setNavigationIcon(step == FLOW_LOGIN ? ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_back_black_24dp) : null);
    }

    /**
     * The task reaches the dialog only through owner, set at the start of doInBackground. It
     * returns -1 on any exception, 1 to 3 for the special outcomes, or the request type to
     * continue with.
     */
    public static class LoadTask extends AsyncTask<PaymentDialog, Integer, Integer> {
        private PaymentDialog owner;
        /**
         * Filled only when AppConstants2.enabled is true, so that onPostExecute can append its
         * message to the error text.
         */
        private Exception error;
        // Results other than these are the request type to continue with
        private static final int FLOW_TIMEOUT = -1, FLOW_NEED_LOGIN = 1, FLOW_NEED_REG = 2, FLOW_NO_BP = 3;
        private Merchant merchant;
        private Account account, loginAccount;

        @Override
        protected Integer doInBackground(PaymentDialog... paymentDialogs) {
            owner = paymentDialogs[0];

            try {
                // The session's cached merchant is used first. Otherwise it is fetched
                // synchronously, which is allowed here because this runs on the background thread.
                merchant = SessionStore.getMerchant();
                if (merchant == null) {
                    merchant = ApiClient.unwrapBody(owner.getContext(), false, ApiClient.getService().getMerchant(new GetMerchant()).execute());
                }
                // Unless AppConstants2.enabled is true, the merchant's packageName must contain
                // the host app's package name. Every exception thrown in this block ends as
                // FLOW_TIMEOUT, which the UI shows as the no-connection step.
                if (!(AppConstants2.enabled || merchant.packageName.contains(owner.getContext().getPackageName()))) {
                    throw new RuntimeException(decoder.decode(2418));
                }
                // supportedBanks is built by splitting lstBankSupported on a separator string.
                merchant.supportedBanks = Arrays.asList(merchant.lstBankSupported.split(decoder.decode(2419)));
                // Together with the next check, this makes the configuration exclusive. A merchant
                // that supports only external accounts rejects a configured phone number, and any
                // other merchant rejects a configured external account id.
                if (!merchant.isOnlyExternalAccSupport() && !Utils2.isBlank(BplusSdk.getExternalAccountId())) {
                    throw new RuntimeException(decoder.decode(2420));
                }
                if (merchant.isOnlyExternalAccSupport() && !Utils2.isBlank(BplusSdk.getPhoneNumber())) {
                    throw new RuntimeException(decoder.decode(2421));
                }
                // The merchant is cached only after all checks pass, so a rejected one is fetched
                // again on retry.
                SessionStore.setMerchant(merchant);
                // Registration needs only the merchant
                if (owner.requestType == 135) {
                    return owner.requestType;
                }
                // A transfer needs a configured phone or external id when the merchant requires
                // login. If the target phone is set, its account is looked up into loginAccount,
                // and a found account whose haveBp() is false ends with FLOW_NO_BP.
                if (owner.requestType == 256) {
                    if (merchant.isNeedLogin() && Utils2.isBlank(BplusSdk.getPhoneNumber()) && Utils2.isBlank(BplusSdk.getExternalAccountId())) {
                        throw new RuntimeException(decoder.decode(2422));
                    }
                    if (!Utils2.isBlank(SessionStore.getTarget().getPhone())) {
                        loginAccount = ApiClient.unwrapBody(owner.getContext(), true, ApiClient.getService().getAccount(new GetAccount(SessionStore.getTarget().getPhone())).execute());
                    }
                    if (loginAccount != null && !loginAccount.haveBp()) {
                        return FLOW_NO_BP;
                    }
                }
                // A gift has the same identity requirement as a transfer.
                if (owner.requestType == 194 && merchant.isNeedLogin() && Utils2.isBlank(BplusSdk.getPhoneNumber()) && Utils2.isBlank(BplusSdk.getExternalAccountId())) {
                    throw new RuntimeException(decoder.decode(2422));
                }
                account = SessionStore.getAccount();
                // 234 skips every account fetch and is rewritten on the dialog itself to 147, so
                // onPostExecute and onAccountLoaded treat it as a payment.
                if (owner.requestType == 234) {
                    owner.requestType = 147;
                } else {
                    // Fetch order when nothing is cached: the SDK's phone or external id, then the
                    // saved phone, then an empty request.
                    if (account == null && (!Utils2.isBlank(BplusSdk.getPhoneNumber()) || !Utils2.isBlank(BplusSdk.getExternalAccountId()))) {
                        account = ApiClient.unwrapBody(owner.getContext(), true, ApiClient.getService().getAccount(new GetAccount(BplusSdk.getPhoneNumber(), BplusSdk.getExternalAccountId())).execute());
                    } else if (account == null && !Utils2.isBlank(SessionStore.getSavedPhone(owner.getContext()))) {
                        account = ApiClient.unwrapBody(owner.getContext(), true, ApiClient.getService().getAccount(new GetAccount(SessionStore.getSavedPhone(owner.getContext()), "")).execute());
                    } else if (account == null) {
                        account = ApiClient.unwrapBody(owner.getContext(), true, ApiClient.getService().getAccount(new GetAccount()).execute());
                    }
                }
                // An account whose responseCode differs from the expected value stops a transfer
                // or gift with FLOW_NEED_REG or FLOW_NEED_LOGIN, chosen by isNeedLogin(). For a
                // payment it is dropped instead: 147 with a rejected account leads to
                // onAccountLoaded(null), then to the login step when there is one method.
                if (account != null && !decoder.decode(2423).equals(account.responseCode)) {
                    if (owner.requestType == 256 || owner.requestType == 194) {
                        return merchant.isNeedLogin() ? FLOW_NEED_REG : FLOW_NEED_LOGIN;
                    } else {
                        account = null;
                    }
                }
                return owner.requestType;
            } catch (Exception e) {
                // The exception is swallowed. Details are kept and printed only when
                // AppConstants2.enabled is true.
                if (AppConstants2.enabled) {
                    error = e;
                    e.printStackTrace();
                }
            }
            return FLOW_TIMEOUT;
        }


        @Override
        protected void onPostExecute(Integer integer) {

            // Results are discarded if the dialog closed while the task ran.
            if (!owner.isShowing()) return;
            // The no-connection step offers retry. The prefixed error alert is shown only when
            // AppConstants2.enabled is true.
            if (integer.equals(FLOW_TIMEOUT)) {
                owner.showStep(FLOW_NO_CONNECT);
                if (AppConstants2.enabled) {
                    StringBuilder builder = new StringBuilder(decoder.decode(2424));
                    owner.showError(builder.append(error.getMessage()).toString());
                }
            } else {
                // The fields are copied before the switch so that the handlers and later clicks
                // see this load's data.
                owner.merchant = merchant;
                owner.otpAccount = account;
                owner.accountSource = loginAccount;
                // Results outside these cases leave the dialog's steps unchanged.
                switch (integer) {
                    case FLOW_NEED_LOGIN:
                        owner.showStep(FLOW_LOGIN);
                        break;
                    case FLOW_NEED_REG:
                        owner.showNotRegisteredDialog();
                        break;
                    case FLOW_NO_BP:
                        owner.showNoAccountDialog();
                        break;
                    case 135:
                        RegisterDialog.showDialog(owner.getContext());
                        owner.dismiss();
                        break;
                    case 147:
                    case 194:
                    case 256:
                        owner.onAccountLoaded(account);
                        break;
                }
            }
        }
    }

    /**
     * The message names the SDK's phone number. Closing the alert opens RegisterDialog for the
     * current requestType and closes this dialog.
     */
    private void showNotRegisteredDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(R.string.bankplus);
        alertDialog.setMessage(getContext().getString(R.string.bp_error_not_registered, BplusSdk.getPhoneNumber()));
        alertDialog.setPositiveButton(android.R.string.ok, null).setOnDismissListener(dialog -> {
            RegisterDialog.showDialogForMode(getContext(), requestType);
            dismiss();
        }).show();
    }

    /**
     * This dialog is dismissed right after the alert is shown, and closing the alert leads nowhere
     * else.
     */
    private void showNoAccountDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(R.string.bp_failed_target);
        alertDialog.setMessage(getContext().getString(R.string.bp_error_no_account, SessionStore.getTarget().getPhone()));
        alertDialog.setPositiveButton(android.R.string.ok, null).show();
        dismiss();
    }
}

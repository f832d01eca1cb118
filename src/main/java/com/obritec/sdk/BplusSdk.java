/*
 * Holds the SDK's process-wide settings in static fields and runs each payment flow from them. A
 * host app calls init first to set the merchant code, secure key and access code. It then calls
 * register, gift, payMerchant or transfer, which stores the listener and request data, checks the
 * three credentials, stamps the start time, rebuilds the network service and shows PaymentDialog
 * with a numeric request type. When the flow ends, an on...Result method reports success for code
 * 1, or failure otherwise, to the stored listener and then clears it. Changing the phone number or
 * the external account id clears SessionStore, so cached data from the previous user is dropped.
 */
package com.obritec.sdk;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.obritec.sdk.network.ApiClient;
import com.obritec.sdk.session.SessionStore;
import com.obritec.sdk.dialog.PaymentDialog;
import com.obritec.sdk.model.server.req.GetAccount;
import com.obritec.sdk.model.server.res.Account;
import com.obritec.sdk.model.server.res.Rep;
import com.obritec.sdk.util.AppConstants2;
import com.obritec.sdk.util.Utils2;

import java.io.IOException;
import java.util.Date;

import app.strings.ngun;

import retrofit2.Response;

public class BplusSdk {
    /**
     * Flow time limit used by isTimedOut; init resets it to 300 and setTimeOut overrides it.
     */
    private static int timeoutSeconds;
    /**
     * Epoch milliseconds when the current flow began. init sets it to zero, which makes isTimedOut
     * report true until a flow starts.
     */
    private static long startedAt;

    /**
     * Digits-only phone of the current user; becomes empty after init and null after destroy or a
     * user switch.
     */
    private static String phoneNumber = "";
    private static String merchantCode;
    private static String merchantSecureKey;
    private static String accessCode;
    private static boolean canceledOnTouchOutside = true;
    private static boolean useTestServer;

    /**
     * Stays -1 until a flow starts, then holds the code passed to startFlow, for example 147 for
     * payMerchant.
     */
    private static int requestType = -1;
    /**
     * Listener of the flow in progress. Each entry method replaces it and it is nulled after a
     * result is delivered, so a second result for the same flow is ignored.
     */
    private static ResultListener listener;
    private static String externalAccountId;

    static {
        ngun.uaya(BplusSdk.class, 46069, 46070);
    }

    public static String getExternalAccountId() {
        return externalAccountId;
    }

    @Keep
    public static final class Error {
        public static final int PENDING = 0;
        public static final int SUCCESS = 0;
        public static final int FAILURE = 0;
        public static final int UNKNOWN = -1;
        public static final int TIMEOUT_SERVER = 0;
        public static final int TIMEOUT_CLIENT = 5;

        static {
            ngun.uaya(Error.class, 17686, 17688);
        }
    }

    public static String getMerchantCode() {
        return merchantCode;
    }

    public static String getMerchantSecureKey() {
        return merchantSecureKey;
    }

    public static String getAccessCode() {
        return accessCode;
    }

    public static String getPhoneNumber() {
        return phoneNumber;
    }

    public static int getRequestType() {
        return requestType;
    }


    /**
     * Initializes the SDK for the given merchant code.
     *
     * @param merchantCode Merchant code sent with every request
     */

    @Keep
    public static void init(String merchantCode) {
        init(merchantCode, false);
    }

    /**
     * Resets per-user state: clears SessionStore, empties the phone and secure key, restores the
     * 300-second timeout and zeroes the start time. The access code and external account id are
     * left unchanged.
     */
    @Keep
    public static void init(String merchantCode, boolean testingPurpose) {
        BplusSdk.merchantCode = merchantCode;
        BplusSdk.useTestServer = testingPurpose;

        SessionStore.clear();

        phoneNumber = "";

        timeoutSeconds = 5 * 60; //default 5 mins

        startedAt = 0;

        merchantSecureKey = "";
    }

    @Keep
    public static void init(String merchantCode, String merchantSecureKey, String accessCode) {
        init(merchantCode, merchantSecureKey, accessCode, false);
    }

    @Keep
    public static void init(String merchantCode, String merchantSecureKey, String accessCode, boolean testingPurpose) {
        // Must run before the two setters, because it blanks merchantSecureKey.
        init(merchantCode, testingPurpose);
        setMerchantSecureKey(merchantSecureKey);
        setAccessCode(accessCode);
    }


    /**
     * Set merchant secure key
     */

    @Keep
    public static void setMerchantSecureKey(String key) {
        merchantSecureKey = key;
    }

    /**
     * Clears the session and nulls the listener, the phone and two of the three credentials; the
     * access code, timeout and external account id are kept.
     */
    @Keep
    public static void destroy() {
        SessionStore.clear();
        listener = null;
        phoneNumber = null;
        merchantCode = null;
        merchantSecureKey = null;
    }

    @Keep
    public static boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    @Keep
    public static void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        BplusSdk.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    @Keep
    public static void setAccessCode(String accessCode) {
        BplusSdk.accessCode = accessCode;
    }

    /**
     * A different id nulls the phone and clears SessionStore, while the same id again keeps the
     * session. id must be non-null, since equals is called on it.
     */
    @Keep
    public static void setExternalAccountId(String id) {
        if (!id.equals(externalAccountId)) {
            externalAccountId = id;
            phoneNumber = null;
            SessionStore.clear();
        }
    }

    /**
     * A blank value signs the user out by nulling the phone and external id, without clearing
     * SessionStore. Otherwise the extracted string must be 10 to 12 characters long and pass
     * Utils2.isValidPhone. For example, a 9-character result throws "too short" and a 13-character
     * one throws "too long".
     */
    @Keep
    public static void setUserPhoneNumber(String phone) {
        if (Utils2.isBlank(phone)) {
            phoneNumber = null;
            externalAccountId = null;
            return;
        }

        String digits = Utils2.extractDigits(phone);
        if (digits.length() < 10)
            throw new RuntimeException("Phone too short (under 10 char)");
        else if (digits.length() > 12)
            throw new RuntimeException("Phone too long (over 12 char)");
        else if (!Utils2.isValidPhone(digits))
            throw new RuntimeException("Invalid phone number, not Viettel");

        // A new number resets the external id and the session; setting the same number again keeps
        // the cached session.
        if (!digits.equals(phoneNumber)) {
            phoneNumber = digits;
            externalAccountId = null;
            SessionStore.clear();
        }
    }

    /**
     * Set the timeout in seconds. Default is 5 mins
     */
    @Keep
    public static void setTimeOut(int seconds) {
        timeoutSeconds = seconds;
    }

    /**
     * Takes effect only when init chose the test server; otherwise the debug flag stays as it was.
     */
    @Keep
    public static void enableDebug(boolean isDebug) {
        if (useTestServer)
            AppConstants2.enabled = isDebug;
    }

    /**
     * Runs synchronously on the calling thread, so Android forbids calling it on the main thread;
     * it rebuilds the service first. With isCustomOkCode true, any status-200 body that has data
     * succeeds whatever its response code. Server errors surface as ApiException2 and transport
     * errors as IOException.
     */
    @Keep
    public static boolean checkAccount(Context context, String phoneNumber) throws IOException {
        ApiClient.initService(context, useTestServer);
        Response<Rep<Account>> response = ApiClient.getService()
                .getAccount(GetAccount.forSpecialCase(phoneNumber))
                .execute();

        Account account = ApiClient.unwrapBody(context, true, response);
        return account.haveBp();
    }

    /**
     * Each entry method stores its listener, and any request data in SessionStore, before
     * startFlow, which clears them again if a credential is missing.
     */
    @Keep
    public static void register(Context context, ResultListener<String> listener) {
        BplusSdk.listener = listener;
        startFlow(context, 135);
    }

    /**
     * A gift goes into the transfer slot of SessionStore, so it is read back through getTransfer
     * just like a transfer.
     */
    @Keep
    public static void gift(Context context, BpGift gift, ResultListener<BpTransferResult> listener) {
        BplusSdk.listener = listener;
        SessionStore.setTransfer(gift);
        startFlow(context, 194);
    }

    @Keep
    public static void payMerchant(Context context, BpProduct product, ResultListener<BpPaymentResult> listener) {
        BplusSdk.listener = listener;
        SessionStore.setProduct(product);
        startFlow(context, 147);
    }

    @Keep
    public static void transfer(Context context, BpTransfer transfer, ResultListener<BpTransferResult> listener) {
        BplusSdk.listener = listener;
        SessionStore.setTransfer(transfer);
        startFlow(context, 256);
    }

    /**
     * Clears only the product, pay target and listener; the transfer, account and merchant remain
     * in SessionStore.
     */
    private static void resetState() {
        SessionStore.setProduct(null);
        listener = null;
        SessionStore.setPayTarget(null);
    }

    /**
     * Checks the merchant code, secure key and access code in that order, and throws on the first
     * blank one after resetState, so no stale listener remains. On success it stamps startedAt for
     * isTimedOut, rebuilds ApiClient for the chosen server, and records requestType before the
     * dialog is shown.
     */
    private static void startFlow(Context context, int requestType) {
        if (Utils2.isBlank(merchantCode)) {
            resetState();
            throw new RuntimeException("BplusSdk is not initialized. " +
                    "Please init the SDK using BplusSdk.init() first.");
        }
        if (Utils2.isBlank(merchantSecureKey)) {
            resetState();
            throw new RuntimeException("No merchant key provided.");
        }
        if (Utils2.isBlank(accessCode)) {
            resetState();
            throw new RuntimeException("No merchant access code provided.");
        }

        startedAt = new Date().getTime();
        ApiClient.initService(context, useTestServer);
        BplusSdk.requestType = requestType;
        PaymentDialog.show(context, requestType);
    }

    /**
     * Code 1 means success; any other code goes to failed with the result's message. The listener
     * is called and then cleared, so later results for the same flow are dropped.
     */
    public static void onTransferCompleted(@NonNull BpTransferResult result) {
        if (listener == null)
            return;

        if (result.code == 1) {
            listener.success(result);
        } else
            listener.failed(result.code, result.message);
        resetState();
    }

    /**
     * Same delivery rule as onTransferCompleted, applied to payment results.
     */
    public static void onPaymentResult(@NonNull BpPaymentResult result) {
        if (listener == null)
            return;

        if (result.code == 1) {
            listener.success(result);
        } else
            listener.failed(result.code, result.message);
        resetState();
    }

    /**
     * Same delivery rule as onTransferCompleted.
     */
    public static void onTransferResult(@NonNull BpTransferResult result) {
        if (listener == null)
            return;

        if (result.code == 1) {
            listener.success(result);
        } else
            listener.failed(result.code, result.message);
        resetState();
    }

    public static boolean isTimedOut() {
        long time = new Date().getTime();
        // With the default 300 s, a flow started 299,999 ms ago is not timed out, while one
        // started 300,000 ms ago is.
        return (time - startedAt) >= timeoutSeconds * 1000;
    }
}

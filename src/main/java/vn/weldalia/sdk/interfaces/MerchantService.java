package vn.weldalia.sdk.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import vn.weldalia.sdk.listeners.ConfirmAutoDebitListener;
import vn.weldalia.sdk.listeners.PayOrderListener;

/**
 * What the merchant app calls through ZaloPaySDK.getInstance(). onResult hands over the intent
 * ZaloPay returned with.
 */
public interface MerchantService {
    void payOrder(@NonNull Activity activity, @NonNull String zpTransToken, @NonNull String redirectUrl, @NonNull PayOrderListener listener);

    void confirmAutoDebit(@NonNull Activity activity, @NonNull String bindingToken, @NonNull String redirectUrl, @NonNull ConfirmAutoDebitListener listener);

    void navigateToH5Binding(@NonNull Context activity, @NonNull String bindingToken);

    void navigateToH5Cashier(@NonNull Context activity, @NonNull String zpTransToken);

    void navigateToZaloOnStore(@NonNull Context activity);

    void navigateToZaloPayOnStore(@NonNull Context activity);

    void onResult(Intent data);
}

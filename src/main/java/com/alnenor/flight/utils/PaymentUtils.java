package com.alnenor.flight.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alnenor.flight.ui.base.BaseActivity;

/**
 * Opens the payment link a booking or change returns: a web page in the in-app banking screen, any
 * other link (a payment app's) in the app that handles it, whose result comes back under
 * REQUEST_CODE_PAYMENT_APP.
 */
public class PaymentUtils {
    public static final int REQUEST_CODE_PAYMENT_APP = 621;

    public interface OnPaymentUrlListener {
        void onPayment(String url);

        void onStartActivity(Intent intent, int requestCode);
    }

    public static void handlePaymentUrl(String url, BaseActivity activity, OnPaymentUrlListener listener) {
        if (TextUtils.isEmpty(url) || activity == null || listener == null) return;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            listener.onPayment(url);
        } else {
            listener.onStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), REQUEST_CODE_PAYMENT_APP);
        }
    }
}

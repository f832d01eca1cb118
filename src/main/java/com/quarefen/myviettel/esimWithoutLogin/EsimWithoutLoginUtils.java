package com.quarefen.myviettel.esimWithoutLogin;

/**
 * State the eSIM-without-login flow shares with the payment screens it sends the user to.
 */
public class EsimWithoutLoginUtils {

    // Set once a top-up paid from this flow succeeds.
    private static boolean paymentSuccess = false;

    public static void setPaymentSuccess(boolean success) {
        paymentSuccess = success;
    }
}

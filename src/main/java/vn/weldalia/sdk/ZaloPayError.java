package vn.weldalia.sdk;

/**
 * Why a payment or an auto-debit confirmation failed.
 */
public enum ZaloPayError {
    FAIL,
    INPUT_IS_INVALID,
    PAYMENT_APP_NOT_FOUND
}

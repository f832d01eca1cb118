/*
 * Receives the outcome of a biometric check. Separate methods report success, failure, cancel,
 * errors and help messages, and an unsupported SDK, unavailable biometrics or an ungranted
 * permission.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print.biometric;

public interface BiometricCallback {
    void onSdkVersionNotSupported();

    void onAuthenticationError(int errMsgId, CharSequence errString);

    void onAuthenticationHelp(int helpMsgId, CharSequence helpString);

    void onAuthenticationSuccessful();

    void onAuthenticationFailed();
    void onAuthenticationCancelled();

    void onBiometricAuthenticationNotAvailable();

    void onBiometricAuthenticationNotSupported();

    void onBiometricAuthenticationPermissionNotGranted();
}

package com.quarefen.myviettel.login_register_v3.login_finger_print.biometric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import strings.decoder;

/**
 * The missing-permission lint check is suppressed for the whole class. Callers can check
 * isPermissionGranted first.
 */
@SuppressLint("MissingPermission")
public class BiometricUtils {

    /**
     * Check if the permission is granted or not.
     */
    public static boolean isPermissionGranted(Context context) {
        // Only PERMISSION_GRANTED returns true. A denied permission returns false.
        return ContextCompat.checkSelfPermission(
                context, decoder.decode(2520)) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Always reports the SDK version as supported.
     */
    public static boolean isSdkVersionSupported() {
        return true;
    }

    /**
     * Check if Fingerprint Hardware is available in the Device.
     */
    public static boolean isHardwareSupported(Context context) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return fingerprintManager.isHardwareDetected();
    }

    /**
     * Check if Fingerprint is available to use in Device
     */
    public static boolean isFingerprintAvailable(Context context) {

        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
        return fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Check if biometric authentication can be used on the device.
     */
    public static boolean isDeviceSecure(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        // Any result other than BIOMETRIC_SUCCESS returns false, for example no hardware or
        // nothing enrolled.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }
}

package vn.ai.faceauth.sdk.presentation.navigation;

import android.content.Context;

import vn.ai.faceauth.sdk.presentation.domain.configs.SDKConfig;

/**
 * Entry of the face authentication SDK: the host configures it, picks the language, starts a face
 * authentication with a callback and closes the SDK once it has a result. The SDK's capture
 * screens are not in this tree, so a started authentication stays pending: the callback is held
 * and is never called with a result.
 */
public final class AuthenticationID {
    /** Texts of the current language, read by the status messages; null until one is loaded. */
    public static String jsonLanguage;

    static SDKConfig config;
    static String language;
    static SDKCallback callback;

    private AuthenticationID() {
    }

    public static void configure(SDKConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void setLanguage(String languageCode) {
        language = languageCode;
    }

    public static void startFaceAuthen(Context context, SDKCallback sdkCallback) {
        callback = sdkCallback;
    }

    public static void closeSDK(Context context) {
        callback = null;
    }
}

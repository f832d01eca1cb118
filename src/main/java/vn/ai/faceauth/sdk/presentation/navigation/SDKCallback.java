package vn.ai.faceauth.sdk.presentation.navigation;

/**
 * Result of a face authentication started with {@link AuthenticationID#startFaceAuthen}: the
 * request code, the status ("success" when it passed), the face image or eKYC message, the
 * message, the signature and the encrypted face images, in that order.
 */
public interface SDKCallback {
    void complete(int requestCode, String status, String faceImage, String message, String signature,
            String encryptedFaceImages);
}

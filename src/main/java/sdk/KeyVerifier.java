package sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks the SDK licence of the host app: the sdkKey meta-data, decrypted (AES) with the
 * sdkKeyDecrypt meta-data, must give the host's tv360_sdk_key string. Any failure to decrypt
 * counts as an invalid key.
 */
public abstract class KeyVerifier {

    public static boolean isValidKey(String keyTv360, String sdkKeyDecrypt, String sdkKey) {
        if (keyTv360 == null || sdkKeyDecrypt == null || sdkKey == null) {
            return false;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sdkKeyDecrypt.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(sdkKey, Base64.DEFAULT));
            return keyTv360.equals(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }
}

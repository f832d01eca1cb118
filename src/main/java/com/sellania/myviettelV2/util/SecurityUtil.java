/*
 * Encrypts strings with a symmetric cipher keyed from a digest of a seed and stores the ciphertext
 * as hex text. On top of that, it caches two user models in static fields and persists them as
 * encrypted Gson JSON through SharedPref. Saving serializes, encrypts and stores the model, and
 * loading reverses those steps. Loading falls back to a fresh empty model whenever nothing is
 * stored or decryption fails.
 */
package com.sellania.myviettelV2.util;

import android.content.Context;

import com.quarefen.myviettel.model.PreToPosUserInfo;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.strings.ngun;

public class SecurityUtil {
    /**
     * Seed for all model storage and for both fingerprint-key helpers. Changing it makes stored
     * data fail to decrypt, and the loaders then return empty models.
     */
    public static String seedValue = "SEED_VALUE_PLACEHOLDER";
    /**
     * Volatile so that a model assigned on one thread is seen by the others.
     */
    private static volatile UserModel mInstance;
    private static volatile PreToPosUserInfo mPreToPosInstance;
    private final static String HEX = "0123456789ABCDEF";

    private SecurityUtil() {
    }

    private static void appendHex(StringBuilder sb, byte b) {
        String hex = ngun.fwxn(2885);
        // Writes the high nibble and then the low nibble as two alphabet characters. The masks
        // keep negative bytes in range, so -1, which is 0xFF, maps to index 15 twice.
        sb.append(hex.charAt((b >> 4) & 0x0f)).append(hex.charAt(b & 0x0f));
    }

    /**
     * Clears only the UserModel cache, and the next loadModel rereads storage. The PreToPos cache
     * is left unchanged.
     */
    public static void clearModelInMem() {
        mInstance = null;
    }

    /**
     * The decrypted bytes become a String in the platform default charset.
     */
    public static String decrypt(String seed, String encrypted) throws Exception {
        byte[] rawKey = getRawKey(seed);
        byte[] enc = toByte(encrypted);
        byte[] result = decrypt(rawKey, enc);
        return new String(result);
    }

    public static String dencryptKeyRefreshFingerPrint(String seedValue) throws Exception {
        String user_data_temp;
        // The parameter shadows the field, so the class seed is named explicitly.
        user_data_temp = decrypt(SecurityUtil.seedValue, seedValue);
        return user_data_temp;
    }

    public static String encrypt(String seed, String cleartext) throws Exception {
        byte[] rawKey = getRawKey(seed);
        byte[] result = encrypt(rawKey, cleartext.getBytes());
        return toHex(result);
    }

    public static String encryptKeyRefreshFingerPrint(String seedValue) throws Exception {
        String user_data_temp;
        user_data_temp = encrypt(SecurityUtil.seedValue, seedValue);
        return user_data_temp;
    }

    public static String fromHex(String hex) {
        return new String(toByte(hex));
    }

    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw,  ngun.fwxn(2886));
        Cipher cipher = Cipher.getInstance( ngun.fwxn(2887));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        // doFinal throws when the key or the padding does not match, and the loaders catch that.
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw,  ngun.fwxn(2888));
        Cipher cipher = Cipher.getInstance( ngun.fwxn(2889));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    /**
     * Hashes the seed bytes in a named charset, then copyOf cuts the digest to a 24-byte key,
     * zero-padding it if the digest is shorter.
     */
    private static byte[] getRawKey(String seed) throws Exception {
        MessageDigest sha256 = MessageDigest.getInstance( ngun.fwxn(2890));
        byte[] key =sha256.digest(seed.getBytes( ngun.fwxn(2891)));
        key = Arrays.copyOf(key, 24);
        return key;
    }

    /**
     * A cached model wins. Otherwise an empty stored value, an empty decryption result or any
     * decryption exception yields a new UserModel, and the exception is logged.
     */
    public static UserModel loadModel(Context context) {
        if (mInstance != null) {
            return mInstance;
        }
        SharedPref sharedPref = new SharedPref(context);
        String modelAsJson = sharedPref.getString( ngun.fwxn(2892), "");
        if (modelAsJson == null || modelAsJson.isEmpty()) {
            mInstance = new UserModel();
        } else {
            try {
                String strDecrypt = SecurityUtil.decrypt(SecurityUtil.seedValue, modelAsJson);
                if (strDecrypt.isEmpty()) {
                    mInstance = new UserModel();
                } else {
                    Gson gson = new Gson();
                    mInstance = gson.fromJson(strDecrypt, UserModel.class);
                }
            } catch (Exception e) {
                MyLogger.log(e);
                mInstance = new UserModel();
            }

        }
        return mInstance;
    }

    /**
     * Works like loadModel for the PreToPos model, with its own key and cache.
     */
    public static PreToPosUserInfo loadModelPreToPos(Context context) {
        if (mPreToPosInstance != null) {
            return mPreToPosInstance;
        }
        SharedPref sharedPref = new SharedPref(context);
        String modelAsJson = sharedPref.getString( ngun.fwxn(2893), "");
        if (modelAsJson == null || modelAsJson.isEmpty()) {
            mPreToPosInstance = new PreToPosUserInfo();
        } else {
            try {
                String strDecrypt = SecurityUtil.decrypt(SecurityUtil.seedValue, modelAsJson);
                if (strDecrypt.isEmpty()) {
                    mPreToPosInstance = new PreToPosUserInfo();
                } else {
                    Gson gson = new Gson();
                    mPreToPosInstance = gson.fromJson(strDecrypt, PreToPosUserInfo.class);
                }
            } catch (Exception e) {
                MyLogger.log(e);
                mPreToPosInstance = new PreToPosUserInfo();
            }

        }
        return mPreToPosInstance;
    }

    public static void saveModel(Context context, UserModel model) {
        if (model == null){
            return;
        }
        // The cache is updated before encryption, so memory holds the new model even if persisting
        // fails.
        mInstance = model;
        SharedPref sharedPref = new SharedPref(context);
        Gson gson = new Gson();
        String modelAsJson = gson.toJson(model);
        try {

            String strEncrypt = SecurityUtil.encrypt(SecurityUtil.seedValue, modelAsJson);
            sharedPref.putString( ngun.fwxn(2894), strEncrypt);
            sharedPref.commit();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public static void saveUserPreToPosModel(Context context, PreToPosUserInfo model) {
        if (model == null){
            return;
        }
        mPreToPosInstance = model;
        SharedPref sharedPref = new SharedPref(context);
        Gson gson = new Gson();
        String modelAsJson = gson.toJson(model);
        try {

            String strEncrypt = SecurityUtil.encrypt(SecurityUtil.seedValue, modelAsJson);
            sharedPref.putString( ngun.fwxn(2895), strEncrypt);
            sharedPref.commit();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Reads two hex characters per byte, so "FF" gives 255 and then byteValue -1. With an odd
     * length the last character is ignored, and non-hex input throws NumberFormatException.
     */
    public static byte[] toByte(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    public static String toHex(String txt) {
        // Uses the platform default charset.
        return toHex(txt.getBytes());
    }

    public static String toHex(byte[] bytes) {
        // Null input yields an empty string, and any other input yields two characters per byte.
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHex(sb, bytes[i]);
        }
        return sb.toString();
    }


}

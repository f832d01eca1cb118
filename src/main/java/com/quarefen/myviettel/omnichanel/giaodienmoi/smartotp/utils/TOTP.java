/*
 * Produces time-based one-time passwords: it pads a hex time counter, runs an HMAC over it keyed
 * by a hex secret, and truncates the hash to a fixed number of digits. It also offers RSA helpers
 * for Base64 text and two Smart OTP feature checks. The three three-argument generators differ
 * only in the HMAC algorithm name they pass to the four-argument generateTOTP, which runs both
 * inputs through hexStr2Bytes and the hash through hmac_sha. isActiveFeature reads a
 * business-process list from a config response, and isEnableSOtp reads the settings JSON cached
 * under the "GetSettingV3Result" preference key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.utils;

import android.content.Context;
import android.util.Base64;

import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.GsonUtils;

import java.lang.reflect.UndeclaredThrowableException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TOTP {
    /**
     * Powers of ten indexed by digit count, so a codeDigits value from 0 to 8 picks the modulus; a
     * larger count falls outside the array.
     */
    private static final int[] DIGITS_POWER= {1,10,100,1000,10000,100000,1000000,10000000,100000000};
    /**
     * Reverses encrypt: the Base64 text is decoded first, then RSA-decrypted with PKCS#1 padding,
     * and the plain bytes become a String in the platform default charset.
     */
    public static String decrypt(String data, PrivateKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] decodedData = Base64.decode(data,Base64.DEFAULT);
        byte[] descript = cipher.doFinal(decodedData);
        return new String(descript);
    }

    public static String encrypt(String data, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // The text becomes bytes in the platform default charset, so decrypt returns the same text
        // only when both sides share that charset.
        return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.DEFAULT);

    }
    public static String generateTOTP(String factor,
                                      String beginTime,
                                      String digitsOfOTP) {
        return generateTOTP(factor, beginTime, digitsOfOTP, "HmacSHA1");
    }
    public static String generateTOTP256(String factor,
                                         String beginTime,
                                         String digitsOfOTP) {
        return generateTOTP(factor,
                beginTime,
                digitsOfOTP,
                "HmacSHA256");
    }


    public static String generateTOTP512(String factor,
                                         String beginTime,
                                         String digitsOfOTP) {

        return generateTOTP(factor,
                beginTime,
                digitsOfOTP,
                "HmacSHA512");
    }

    /**
     * Expects Base64 of an X.509 SubjectPublicKeyInfo encoding; bad Base64 or a key spec the RSA
     * factory rejects throws instead of returning null.
     */
    public static RSAPublicKey getPublicKeyFromString(String key) throws Exception {

        RSAPublicKey publicKey = null;
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(
                Base64.decode(key,Base64.DEFAULT));
        publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        return publicKey;
    }


    public static String generateTOTP(String factor,
                                      String beginTime,
                                      String digitsOfOTP,
                                      String crypto) {
        // Integer.decode also accepts forms such as "0x6" or "#6". The result must be 0 to 8
        // because it indexes DIGITS_POWER.
        int codeDigits = Integer.decode(digitsOfOTP).intValue();
        String otp = "";
        // pad the time value to 16 hex characters (8 bytes)
        for (int i= beginTime.length();i<16;i++) {
            beginTime = "0" + beginTime;
        }
        byte[] timeBytes = hexStr2Bytes(beginTime);
        // The secret is parsed as hex, not taken as raw text, so factor must be a hex string.
        byte[] key = hexStr2Bytes(factor);
        byte[] hash = hmac_sha(crypto, key, timeBytes);

        // The low four bits of the last hash byte pick a start offset from 0 to 15. Four bytes
        // from there form the code, so the hash needs at least 19 bytes, which SHA-1, SHA-256 and
        // SHA-512 all give.
        int offset = hash[hash.length - 1] & 0xf;
        // Masking the first byte with 0x7f clears the sign bit, so binary is never negative and
        // the remainder below stays non-negative.
        int binary = ((hash[offset] & 0x7f) << 24) |   ((hash[offset + 1] & 0xff) << 16) | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        // Example: binary 1357872921 with 6 digits gives 1357872921 % 1000000 = 872921.
        int otpval = binary % DIGITS_POWER[codeDigits];
        otp = Integer.toString(otpval);
        // Left-pads with zeros; for example, 4321 with 6 digits becomes "004321".
        while (otp.length() < codeDigits) {
            otp = "0" + otp;
        }
        return otp;
    }

    /**
     * Example: "00ff" becomes "1000ff", which BigInteger turns into bytes 10 00 ff; dropping the
     * first leaves 00 ff. An even-length hex string yields exactly half its length in bytes, and a
     * non-hex character throws NumberFormatException.
     */
    private static byte[] hexStr2Bytes(String hex) {
        // the "10" prefix keeps leading zero bytes; its byte is dropped below
        byte[] bArray = new BigInteger("10" + hex, 16).toByteArray();

        byte[] ret = new byte[bArray.length - 1];
        for (int i = 0; i < ret.length; i++)
            ret[i] = bArray[i+1];
        return ret;
    }



    /**
     * Any GeneralSecurityException, such as an unknown algorithm name or a rejected key, is
     * rethrown unchecked, so the generators declare no checked exceptions.
     */
    private static byte[] hmac_sha(String crypto, byte[] keyBytes, byte[] text){
        try {
            Mac hmac;
            hmac = Mac.getInstance(crypto);
            SecretKeySpec macKey = new SecretKeySpec(keyBytes, "RAW");
            hmac.init(macKey);
            return hmac.doFinal(text);
        } catch (GeneralSecurityException gse) {
            throw new UndeclaredThrowableException(gse);
        }
    }
    /**
     * Only the first entry whose id matches decides, and its isShow must be exactly "1". A null or
     * empty list, or no match at all, gives false.
     */
    public static boolean isActiveFeature(ArrayList<ConfigSmartOtpResponse.BusinessProcesses> businessProcesses,String idFeature){
        if(businessProcesses!=null&&!businessProcesses.isEmpty()){
            for(ConfigSmartOtpResponse.BusinessProcesses businessProcesses1:businessProcesses){
                if(businessProcesses1.getId().equals(idFeature)){
                    return businessProcesses1.getIsShow().equals("1");
                }
            }
        }
        return false;
    }

    /**
     * Reads the cached settings response, takes its Smart OTP app version, and compares the
     * built-in version against it part by part.
     */
    public static boolean isEnableSOtp(Context context){
        SharedPref preferenceUtils = new SharedPref(context);
        String dataResultSetting = preferenceUtils.getString("GetSettingV3Result", "");
        GetSettingV3Result resultSettingV3 = GsonUtils.getFromJson(dataResultSetting, GetSettingV3Result.class);
        String currentVersion;
        // A missing link anywhere in this chain leaves currentVersion null, so the split inside
        // the try throws and the method returns false.
        if(resultSettingV3==null||resultSettingV3.getData()==null||resultSettingV3.getData().getSmartOtpVersion()==null||resultSettingV3.getData().getSmartOtpVersion().getVersion_app()==null){
            currentVersion = null ;
        }else {
            currentVersion = resultSettingV3.getData().getSmartOtpVersion().getVersion_app();
        }
        boolean result = false;
        try {
            // compares the app version with the configured version, part by part
            String version = "7.34";
            String[] versions = version.split("\\.");
            String[] currentVersions = currentVersion.split("\\.");

            // Only parts present in both strings are compared, as integers. For example, "7.34"
            // against "7.40" stops at 34 < 40 and returns false, while against "7.30" it returns
            // true at 34 > 30.
            final int maxLength = Math.min(versions.length, currentVersions.length);
            for (int i = 0; i < maxLength; i++) {
                int v1 = Integer.parseInt(versions[i]);
                int v2 = Integer.parseInt(currentVersions[i]);
                if(v1 < v2) {
                    return false;
                } else if (v1 > v2) {
                    return true;
                }
            }

            // Reached only when all shared parts are equal. The result is true if the built-in
            // version has no extra parts, so "7.34" against "7.34" or "7.34.1" enables the
            // feature, but against "7" it stays false.
            if(versions.length <= maxLength) {
                result = true;
            }

        }catch (Exception ex){
            // missing or unparsable version: feature stays disabled
        }
        return result;

    }
}

/*
 * Stores per-phone fingerprint-login data in SharedPref. Most keys are a GEMConstants prefix plus
 * the phone formatted by NumberUtils. They hold the enable flag and, in plain and CD variants, the
 * encrypted refresh key and the account. A separate JSON list of KeyRefreshFingerPrint entries
 * under one key records which phones have fingerprint login switched on. saveKey rewrites that
 * list, and getKey and isHasKeyRefresh search it by exact phone match. Two global strings hold the
 * social-login setting and the chosen login tab.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print.biometric;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.KeyRefreshFingerPrint;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.SecurityUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class KeyRefreshUtils {
    /**
     * The flag is stored under the formatted phone. saveKeyNew and saveKeyCDNew read it back and
     * skip saving when it is "0".
     */
    public static void setFlagEnable(SharedPref sharedPref, String phoneNumber, String enable) {
        String formatPhoneNumber = NumberUtils.formatPhoneNumber(phoneNumber);
        sharedPref.put(GEMConstants.KEY_SET_UP_ENABLE + formatPhoneNumber, enable);
    }

    /**
     * Returns "" when either argument is null or nothing is stored, so an unset flag differs from
     * "0".
     */
    public static String getFlagEnable(SharedPref sharedPref, String phoneNumber) {
        if (sharedPref == null || phoneNumber == null)
            return "";
        String formatPhone = NumberUtils.formatPhoneNumber(phoneNumber);
        return sharedPref.getString(GEMConstants.KEY_SET_UP_ENABLE + formatPhone, "");
    }

    /**
     * Encrypts the refresh key and stores it with the account under the formatted phone. Only a
     * stored flag of "0" blocks the save; an unset flag reads as "" and the save goes ahead.
     */
    public static void saveKeyNew(SharedPref sharedPref, String phoneNumber, String acc, String mKey) {
        String formatPhone = NumberUtils.formatPhoneNumber(phoneNumber);
        String flag = getFlagEnable(sharedPref, formatPhone);
        if (flag == null || "0".equals(flag))
            return;
        try {
            // If encryption throws, nothing is stored.
            mKey = SecurityUtil.encryptKeyRefreshFingerPrint(mKey);
        } catch (Exception ignored) {
            return;
        }
        sharedPref.put(GEMConstants.KEY_SET_UP_FINGER + formatPhone, mKey);
        sharedPref.put(GEMConstants.KEY_ACC_LOGIN_FINGER + formatPhone, acc);
    }

    /**
     * Same steps as saveKeyNew but writes the CD key and CD account, so both pairs can exist for
     * one phone.
     */
    public static void saveKeyCDNew(SharedPref sharedPref, String phoneNumber, String acc, String mKey) {

        String formatPhone = NumberUtils.formatPhoneNumber(phoneNumber);
        String flag = getFlagEnable(sharedPref, formatPhone);
        if (flag == null || "0".equals(flag))
            return;
        try {
            mKey = SecurityUtil.encryptKeyRefreshFingerPrint(mKey);
        } catch (Exception ignored) {
            return;
        }
        sharedPref.put(GEMConstants.KEY_SET_UP_FINGER_CD + formatPhone, mKey);
        sharedPref.put(GEMConstants.KEY_ACC_LOGIN_FINGER_CD + formatPhone, acc);
    }

    /**
     * Decrypts the key stored for the formatted phone. A missing entry reads as "", and any
     * decryption exception is swallowed, so the caller gets "" instead of an error.
     */
    public static String getKeyNew(SharedPref sharedPref, String phoneNumber) {
        if (sharedPref == null || phoneNumber == null)
            return "";
        String formatPhone = NumberUtils.formatPhoneNumber(phoneNumber);
        String key = sharedPref.getString(GEMConstants.KEY_SET_UP_FINGER + formatPhone, "");
        String keyEncode = "";
        try {
            keyEncode = SecurityUtil.dencryptKeyRefreshFingerPrint(key);
        } catch (Exception e) {
        }
        return keyEncode;
    }

    /**
     * CD counterpart of getKeyNew, with the same "" result for null input or failed decryption.
     */
    public static String getKeyCDNew(SharedPref sharedPref, String phoneNumber) {
        if (sharedPref == null || phoneNumber == null)
            return "";
        String formatPhone = NumberUtils.formatPhoneNumber(phoneNumber);
        String key = sharedPref.getString(GEMConstants.KEY_SET_UP_FINGER_CD + formatPhone, "");
        String keyEncode = "";
        try {
            keyEncode = SecurityUtil.dencryptKeyRefreshFingerPrint(key);
        } catch (Exception e) {
        }
        return keyEncode;
    }

    /**
     * A null SharedPref yields "0" but an unset value yields "", so callers see two different
     * defaults.
     */
    public static String getEnableLoginSocial(SharedPref sharedPref) {
        if (sharedPref == null)
            return "0";

        return sharedPref.getString(GEMConstants.KEY_ENABLE_LOGIN_SOCIAL, "");
    }

    public static void saveEnableLoginSocial(SharedPref sharedPref, String enable) {
        sharedPref.putString(GEMConstants.KEY_ENABLE_LOGIN_SOCIAL, enable);
    }

    public static void saveTabLogin(SharedPref sharedPref, String enable) {
        sharedPref.putString(GEMConstants.KEY_TAB_LOGIN, enable);
    }

    public static String getTabLogin(SharedPref sharedPref) {
        if (sharedPref == null)
            return "";

        return sharedPref.getString(GEMConstants.KEY_TAB_LOGIN, "");
    }

    /**
     * Upserts by phone number. On a match, only the enable flag is copied onto the stored entry
     * and the list is written at once; otherwise the entry is appended. Example: list [A on] with
     * key A off gives [A off]; key B on gives [A on, B on].
     */
    public static void saveKey(SharedPref sharedPref, KeyRefreshFingerPrint key) {
        ArrayList<KeyRefreshFingerPrint> lstKey = getListKey(sharedPref);
        if (lstKey.isEmpty()) {
            lstKey.add(key);
        } else {
            for (int i = 0; i < lstKey.size(); i++) {
                if (key.getPhoneNumber().equals(lstKey.get(i).getPhoneNumber())) {
                    lstKey.get(i).setEnable(key.isEnable());
                    String json = new Gson().toJson(lstKey);
                    sharedPref.put(GEMConstants.KEY_REFRESH_FINGER_PRINT_IS_ENABLE, json);
                    return;
                }
            }
            lstKey.add(key);
        }
        String json = new Gson().toJson(lstKey);
        sharedPref.put(GEMConstants.KEY_REFRESH_FINGER_PRINT_IS_ENABLE, json);
    }

    /**
     * Returns the first entry whose phone equals the argument exactly, or null. The phone is not
     * formatted here, so it must match the form saved.
     */
    public static KeyRefreshFingerPrint getKey(SharedPref sharedPref, String phoneNumber) {
        if (sharedPref == null || phoneNumber == null)
            return null;
        ArrayList<KeyRefreshFingerPrint> lstKey = getListKey(sharedPref);
        if (lstKey.isEmpty())
            return null;
        for (int i = 0; i < lstKey.size(); i++) {
            if (lstKey.get(i).getPhoneNumber().equals(phoneNumber)) {
                return lstKey.get(i);
            }
        }
        return null;
    }

    /**
     * The phone is appended as given, not formatted, so it must already be in the form
     * saveKeyCDNew used.
     */
    public static String getAccLoginFingerCD(SharedPref sharedPref, String phone) {
        if (sharedPref == null || phone == null)
            return "";
        return sharedPref.getString(GEMConstants.KEY_ACC_LOGIN_FINGER_CD + phone, "");
    }

    /**
     * As with the CD account, the phone must already be formatted to match the key saveKeyNew
     * wrote.
     */
    public static String getAccLoginFinger(SharedPref sharedPref, String phone) {
        if (sharedPref == null || phone == null)
            return "";
        return sharedPref.getString(GEMConstants.KEY_ACC_LOGIN_FINGER + phone, "");
    }

    public static ArrayList<KeyRefreshFingerPrint> getListKey(SharedPref sharedPref) {
        Type type = new TypeToken<ArrayList<KeyRefreshFingerPrint>>() {
        }.getType();
        // The "[]" default makes Gson return an empty list, not null, before anything has been
        // saved.
        String json = sharedPref.getString(GEMConstants.KEY_REFRESH_FINGER_PRINT_IS_ENABLE, "[]");
        return new Gson().fromJson(json, type);
    }

    /**
     * Returns the enable flag of the first entry whose phone matches exactly. It returns false
     * when the list is empty or nothing matches.
     */
    public static boolean isHasKeyRefresh(SharedPref sharedPref, String phoneNumber) {
        ArrayList<KeyRefreshFingerPrint> lstKey = getListKey(sharedPref);
        if (lstKey.isEmpty())
            return false;
        for (int i = 0; i < lstKey.size(); i++) {
            if (lstKey.get(i).getPhoneNumber().equals(phoneNumber)) {
                return lstKey.get(i).isEnable();
            }
        }
        return false;
    }
}

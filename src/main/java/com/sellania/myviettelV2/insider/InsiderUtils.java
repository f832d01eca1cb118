/*
 * Sends user attributes and events to analytics through the static Insider.Instance singleton. The
 * attribute methods share one pattern. Each builds an InsiderIdentifiers whose user ID is the
 * user's Insider UUID when that is non-null and non-empty, and otherwise Utils.encrypt of the
 * phone number with passInsider. Each then sets custom attributes on the current user and finishes
 * by calling login with those identifiers. The event methods call tagEvent with a name, add string
 * parameters and end with build; some catch and print every exception, while others let it reach
 * the caller.
 */
package com.sellania.myviettelV2.insider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.AddressCallback;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;
import com.pelteno.insider.InsiderIdentifiers;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.Utils;

import java.util.Map;

public class InsiderUtils {
    /**
     * Key passed to Utils.encrypt whenever a user has no Insider UUID; changing it changes both
     * the fallback login ID and the user_id attribute sent for such users.
     */
    public static final String passInsider = "INSIDER_ENCRYPTION_KEY_PLACEHOLDER";

    /**
     * Maps a user to the value stored as loai_thuebao. The service type is checked first and the
     * fixed-line checks then overwrite it, so a POST_PAID user for whom AddressCallback.isUserType
     * reports F yields co_dinh_ftth, not trasau. With no match the result is the empty string,
     * never null, and a null service type throws NullPointerException from equals.
     */
    @NonNull
    private static String getTypeAccount(UserModel userModel) {
        String typeAccount = "";
        if (userModel.getServiceType().equals("PRE_PAID")) {
            typeAccount = "tratruoc";
        } else if (userModel.getServiceType().equals("POST_PAID")) {
            typeAccount = "trasau";
        }
        if (AddressCallback.isUserType(userModel, "P")) {
            typeAccount = "co_dinh_pstn";
        } else if (AddressCallback.isUserType(userModel, "F")) {
            typeAccount = "co_dinh_ftth";
        } else if (AddressCallback.isUserType(userModel, "U")) {
            typeAccount = "co_dinh_ths";
        }
        return typeAccount;
    }

    //Push attribute loại tài khoản cước và user_id lên insider
    public static void pushAttributeUser(UserModel userModel, Context context) {
        try {
            InsiderIdentifiers insiderIdentifiers = new InsiderIdentifiers();
            // A null UUID and an empty one both fall back to the encrypted phone number; the same
            // test is repeated below for user_id, so the login ID and the attribute come from the
            // same source.
            if (userModel.getUuidInsider() != null && !userModel.getUuidInsider().isEmpty()) {
                insiderIdentifiers.addUserID(userModel.getUuidInsider());
            } else {
                insiderIdentifiers.addUserID(Utils.encrypt(userModel.getPhoneNumber(), passInsider));
            }
            String typeAccount = getTypeAccount(userModel);
            Insider.Instance
                    .getCurrentUser()
                    .setCustomAttributeWithString("loai_thuebao", typeAccount);
            if (userModel.getUuidInsider() != null && !userModel.getUuidInsider().isEmpty()) {
                Insider.Instance
                        .getCurrentUser()
                        .setCustomAttributeWithString("user_id", userModel.getUuidInsider());
            } else {
                Insider.Instance
                        .getCurrentUser()
                        .setCustomAttributeWithString("user_id", Utils.encrypt(userModel.getPhoneNumber(), passInsider));
            }
            Insider.Instance.getCurrentUser().login(insiderIdentifiers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores vtPoint as an integer attribute and logs in. vtPoint must be a plain decimal integer:
     * "120" becomes 120, while "12.5" or null makes Integer.parseInt throw, which is caught, so
     * neither the attribute nor login happens.
     */
    public static void pushAttributePointVt(UserModel userModel, String vtPoint) {
        try {
            InsiderIdentifiers insiderIdentifiers = new InsiderIdentifiers();
            if (userModel.getUuidInsider() != null && !userModel.getUuidInsider().isEmpty()) {
                insiderIdentifiers.addUserID(userModel.getUuidInsider());
            } else {
                insiderIdentifiers.addUserID(Utils.encrypt(userModel.getPhoneNumber(), passInsider));
            }
            // In this setter the value comes first and the key second, the reverse of the string
            // setter used elsewhere in this class.
            Insider.Instance.getCurrentUser().setCustomAttributeWithInt(Integer.parseInt(vtPoint), "viettel_id_point");
            Insider.Instance.getCurrentUser().login(insiderIdentifiers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only Boolean and Double values are stored; any other value, such as an Integer 5 or a
     * String, sets nothing, yet login still runs.
     */
    public static void pushAttributeUserWithKeyAndValue(UserModel userModel, String key, Object value) {
        try {
            InsiderIdentifiers insiderIdentifiers = new InsiderIdentifiers();
            if (userModel.getUuidInsider() != null && !userModel.getUuidInsider().isEmpty()) {
                insiderIdentifiers.addUserID(userModel.getUuidInsider());
            } else {
                insiderIdentifiers.addUserID(Utils.encrypt(userModel.getPhoneNumber(), passInsider)); //mã hoá số điện thoại
            }
            if (value instanceof Boolean) {
                Insider.Instance
                        .getCurrentUser()
                        .setCustomAttributeWithBoolean(key, (Boolean) value);
            } else {
                if (value instanceof Double) {
                    Insider.Instance
                            .getCurrentUser()
                            .setCustomAttributeWithDouble(key, (Double) value);
                }
            }
            Insider.Instance.getCurrentUser().login(insiderIdentifiers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags the event, attaches one string parameter and builds it, the same steps as
     * pushEventWithKeyAndValue; exceptions are not caught and reach the caller.
     */
    public static void pushEventWithIndividualParam(String event, String key, String value) {
        InsiderEvent eventAnalytischer = Insider.Instance.tagEvent(event);
        eventAnalytischer.addParameterWithString(key, value);
        eventAnalytischer.build();
    }

    /**
     * Same as pushEventWithKeyAndValue with a second string parameter added before build; no
     * exception handling.
     */
    public static void pushEventWith2KeyAndValue(String event, String key, String value, String key2, String value2) {
        InsiderEvent eventAnalytischer = Insider.Instance.tagEvent(event);
        eventAnalytischer.addParameterWithString(key, value);
        eventAnalytischer.addParameterWithString(key2, value2);
        eventAnalytischer.build();
    }

    public static void pushEventWithKeyAndValue(String event, String key, String value) {
        InsiderEvent eventAnalytischer = Insider.Instance.tagEvent(event);
        eventAnalytischer.addParameterWithString(key, value);
        eventAnalytischer.build();
    }

    public static void pushEventWithKeyAndDoubleValue(String event, String key, String value) {
        InsiderEvent eventAnalytics = Insider.Instance.tagEvent(event);
        eventAnalytics.addParameterWithString("amount", key);
        eventAnalytics.addParameterWithString("type", value);
        eventAnalytics.build();
    }

    public static void pushEventDetailPackage(String screenName, String packageName) {
        InsiderEvent event = Insider.Instance.tagEvent("package_detail");
        event.addParameterWithString("package_name", screenName);
        event.addParameterWithString("type", packageName);
        event.build();
    }

    /**
     * Sends the text under the fixed parameter name message; unlike pushEventError, nothing here
     * is wrapped in try/catch.
     */
    public static void pushEventWithError(String event, String message) {
        InsiderEvent eventAnalytics = Insider.Instance.tagEvent(event);
        eventAnalytics.addParameterWithString("message", message);
        eventAnalytics.build();
    }

    /**
     * Attaches the reason under fail_reason; any failure is caught and printed, not thrown.
     */
    public static void pushEventError(String eventName, String reason) {
        try {
            InsiderEvent event = Insider.Instance.tagEvent(eventName);
            event.addParameterWithString("fail_reason", reason);
            event.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload that also records method under type, next to fail_reason.
     */
    public static void pushEventError(String eventName, String method, String reason) {
        try {
            InsiderEvent event = Insider.Instance.tagEvent(eventName);
            event.addParameterWithString("fail_reason", reason);
            event.addParameterWithString("type", method);
            event.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success counterpart of pushEventError: only the type parameter is set, and failures are
     * printed.
     */
    public static void pushEventSuccess(String eventName, String method) {
        try {
            InsiderEvent event = Insider.Instance.tagEvent(eventName);
            event.addParameterWithString("type", method);
            event.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the named event with no parameters; errors are printed, not thrown.
     */
    public static void pushEventNoParameter(String eventName) {
        try {
            InsiderEvent event = Insider.Instance.tagEvent(eventName);
            event.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Push nhiều key-value lên insider
    public static void pushEventWithMultipleParam(String event, Map<String, String> map) {
        // Each map entry becomes one string parameter, in the map's iteration order; an empty map
        // gives an event with no parameters, and a null map throws NullPointerException to the
        // caller.
        InsiderEvent insiderEvent = Insider.Instance.tagEvent(event);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            insiderEvent.addParameterWithString(entry.getKey(), entry.getValue());
        }
        insiderEvent.build();
    }

    //Điểm đối tác
    public static void pushEventClickPartnerServices(String event, String position) {
        // Records position as the only parameter of the named event; no exception handling.
        InsiderEvent e = Insider.Instance.tagEvent(event);
        e.addParameterWithString("position", position);
        e.build();
    }

    /*Gói cước TK chính*/
    public static void pushAttributeDataOfUser(UserModel userModel, String data, String data_addon) {
        // Stores both strings as package_data and package_data_addon, then logs in; exceptions are
        // caught and printed.
        try {
            InsiderIdentifiers insiderIdentifiers = new InsiderIdentifiers();
            if (userModel.getUuidInsider() != null && !userModel.getUuidInsider().isEmpty()) {
                insiderIdentifiers.addUserID(userModel.getUuidInsider());
            } else {
                insiderIdentifiers.addUserID(Utils.encrypt(userModel.getPhoneNumber(), passInsider));
            }
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("package_data", data);
            Insider.Instance.getCurrentUser().setCustomAttributeWithString("package_data_addon", data_addon);
            Insider.Instance.getCurrentUser().login(insiderIdentifiers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Gói đăng ký thành công
    public static void pushEventPackageRegisterSuccess(String type, String packageName, String price) {
        // The event name is fixed here; the caller supplies type, package name and price.
        InsiderEvent insiderEvent = Insider.Instance.tagEvent("package_register_success");
        insiderEvent.addParameterWithString("type", type);
        insiderEvent.addParameterWithString("package_name", packageName);
        // The price gets đ appended, so "50000" is sent as "50000đ", and a null price becomes
        // "nullđ" by Java string concatenation.
        insiderEvent.addParameterWithString("price", price + "đ");
        insiderEvent.build();
    }
}

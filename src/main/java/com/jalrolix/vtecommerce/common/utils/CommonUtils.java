/*
 * Groups app-wide helpers: hiding the soft keyboard on touches, formatting durations, deciding
 * whether an item applies to a user, reading build settings by reflection with fallbacks, showing
 * loading dialogs, and keeping a session id and start time. sessionID and sessionStartAt are
 * static state shared by makeSessionId, getDate, getSessionStartAt and removeSessionID. The id
 * lives until removeSessionID clears both, and only getDate sets the start time. Many strings come
 * from numbered ngun.fwxn lookups rather than literals.
 */
package com.jalrolix.vtecommerce.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jalrolix.vtecommerce.base.model.DataTrackingECommerce;
import com.jalrolix.vtecommerce.base.model.UserModelEcom;
import com.jalrolix.vtecommerce.base.view.LoadingProgressDialog;
import com.sellania.myviettel.BuildConfig;

import java.lang.reflect.Field;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

import app.strings.ngun;

import ui.touch.TouchDispatchListener;

public class CommonUtils {
    public static final String SESSION_ID_KEY = null;
    private static String sessionID;
    private static String sessionStartAt;
    private static Gson gson;

    static {
        ngun.uaya(CommonUtils.class, 17256, 17256);
    }

    public static boolean handleTouchHideKeyBoard(Activity activity, View view,
                                                  MotionEvent motionEvent) {
        return hideKeyBoardOnTouch(activity, view, motionEvent);
    }

    @SuppressLint("DefaultLocale")
    public static String convertTimes(int time) {
        // Splits a count of seconds. For 3725: h = 1, m = (3725 % 3600) / 60 = 2, s = 5.
        int h = time / 3600;
        int m = (time % 3600) / 60;
        int s = time % 60;
        // Under an hour only minutes and seconds are passed to the format; otherwise hours,
        // minutes and seconds go to a second format.
        if (h == 0) {
            return String.format(ngun.fwxn(640), m, s);
        } else {
            return String.format(ngun.fwxn(641), h, m, s);
        }
    }

    /**
     * Returns whether the item named by source applies to the user; a source that matches none of
     * the branches returns true. Source and the user's token must be non-null, because both are
     * dereferenced before any check.
     */
    public static boolean filterItemUtility(String source, UserModelEcom user) {
        String mType = source.toLowerCase();
        // With an empty token, or an account that is neither kind, this branch returns nothing and
        // control falls through to the checks below.
        if (ngun.fwxn(642).equals(mType)) {
            if (!user.getToken().isEmpty()) {
                if (user.isDiDongAccount()) return ngun.fwxn(643).equals(user.getServiceType().toUpperCase());
                if (user.isCoDinhAccount()) return false;
            }

        } else if (ngun.fwxn(644).equals(source.toLowerCase())) {
            // The item applies only when the user's type equals one of two lookup values.
            return user.getUserType().getUserType().equals(ngun.fwxn(645)) || user.getUserType().getUserType().equals(ngun.fwxn(646));
        }
        if (ngun.fwxn(647).equals(source.toLowerCase()) || ngun.fwxn(648).equals(source.toLowerCase())) {
            // An empty token always gives false. Accounts where isDiDongAccount() is true get the
            // item only when their upper-cased service type matches the lookup value; every other
            // account gets false.
            if (user.getToken().isEmpty()) return false;
            if (user.isDiDongAccount()) {
                return ngun.fwxn(643).equals(user.getServiceType().toUpperCase());
            } else {
                return false;
            }
        } else return true;
    }

    /**
     * Reads a public static field of BuildConfig by name and returns it as text. For a static
     * field the argument to get is ignored.
     */
    public static String getBuildConfig(String field) {
        String value;
        Field fieldObj = null;
        try {
            fieldObj = BuildConfig.class.getField(field);
            // Two names are read as Integer and Boolean and converted; any other is cast to
            // String. If a field's real type differs, the cast throws and the catch supplies the
            // default.
            if (ngun.fwxn(649).equals(field)) {
                value = String.valueOf((Integer) fieldObj.get(BuildConfig.class));
            } else if (ngun.fwxn(650).equals(field)) {
                value = Boolean.toString((Boolean) fieldObj.get(BuildConfig.class));
            } else {
                value = (String) fieldObj.get(BuildConfig.class);
            }
        } catch (Exception e) {
            // A missing field or a failed cast lands here. getDefaultBuildConfig knows three names
            // and returns "" for any other.
            value = getDefaultBuildConfig(field);
        }
        return value;
    }

    public static String getDate() {
        // Locale.US keeps the output the same whatever the device locale is.
        Format formatter = new SimpleDateFormat(ngun.fwxn(651), Locale.US);
        // The first call after startup or after removeSessionID records the session start; later
        // calls leave it unchanged and only return the current time.
        if (sessionStartAt == null) sessionStartAt = formatter.format(System.currentTimeMillis());
        return formatter.format(System.currentTimeMillis());
    }

    private static String getDefaultBuildConfig(String field) {
        if (ngun.fwxn(654).equals(field)) {
            return ngun.fwxn(657);
        } else if (ngun.fwxn(653).equals(field)) {
            return ngun.fwxn(656);
        } else if (ngun.fwxn(652).equals(field)) {
            return ngun.fwxn(655);
        }
        return "";
    }

    /**
     * Null until getDate is called after startup or after the last removeSessionID.
     */
    public static String getSessionStartAt() {
        return sessionStartAt;
    }

    public static void hideKeyBoard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(ngun.fwxn(658));
        // Nothing happens when no view has focus, because the window token comes from the focused
        // view.
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The false result is returned through handleTouchHideKeyBoard; as an OnTouchListener result
     * it leaves the touch unconsumed, so the touched view still handles it.
     */
    private static boolean hideKeyBoardOnTouch(Activity activity, View view, MotionEvent event) {
        hideKeyBoard(activity);
        view.clearFocus();
        return false;
    }

    /**
     * Creates one random UUID on first use and returns that same value on each call until
     * removeSessionID resets it.
     */
    public static String makeSessionId() {
        if (sessionID == null) {
            sessionID = UUID.randomUUID().toString();
        }
        return sessionID;
    }

    /**
     * Unlike makeSessionId, this returns a fresh UUID on every call.
     */
    public static String makeTransactionId() {
        return UUID.randomUUID().toString();
    }

    public static String objToJson(DataTrackingECommerce data) {
        // One Gson instance is created on first use and reused for later calls.
        if (gson == null) gson = new Gson();
        return gson.toJson(data);
    }

    /**
     * Clearing both values makes the next makeSessionId and getDate calls start a new session id
     * and start time.
     */
    public static void removeSessionID() {
        sessionID = null;
        sessionStartAt = null;
    }

    /**
     * Walks the view tree depth-first and attaches a TouchDispatchListener to each view that is
     * not an EditText, so input fields keep their own touch handling. Children of a ViewGroup are
     * always visited.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setHideKeyBoard(final Activity activity, final View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new TouchDispatchListener(activity, 1));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setHideKeyBoard(activity, innerView);
            }
        }
    }

    /**
     * setCancelable(false) stops the back key from closing the dialog, and outside taps are
     * blocked too. The caller owns the returned dialog and must dismiss it.
     */
    public static ProgressDialog showLoadingProgress(@NonNull Context context, CharSequence msg) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(ngun.fwxn(659));
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Shows the dialog right away and returns it so the caller can dismiss it.
     */
    public static LoadingProgressDialog showLoadingProgressDialog(@NonNull Context context, String msg) {
        LoadingProgressDialog dialog = new LoadingProgressDialog(context, msg);
        dialog.show();
        return dialog;
    }
}

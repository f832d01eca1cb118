/*
 * Provides an email format check and recursive setup of touch listeners across a view tree, which
 * either hide the soft keyboard or call a callback. Both setup methods visit each view depth first
 * and reach the private handlers through the public wrappers.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackViewListener;

import java.util.regex.Pattern;

public class Utils {
    public static boolean hideKeyboardOnTouch(Activity activity, View view, MotionEvent ev) {
        return onTouchHideKeyboard(activity, view, ev);
    }

    public static boolean notifyOnTouch(CallBackViewListener callBackListener, View view, MotionEvent ev) {
        return onTouchNotify(callBackListener, view, ev);
    }

    public static boolean emailValidate(final String hex) {
        Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");
        return pattern.matcher(hex).matches();
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Returns silently when the activity or its window is null, so callers need no null check.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private static boolean onTouchHideKeyboard(Activity activity, View view, MotionEvent ev) {
        hideSoftKeyboard(activity);
        return false;
    }

    private static boolean onTouchNotify(CallBackViewListener callBackListener, View view, MotionEvent ev) {
        callBackListener.onResultListener();
        return false;
    }

    public static void setupUI(View view, final Activity activity) {
        // EditText views get no listener, so touching a field keeps the keyboard open. Returning
        // false leaves the touch unconsumed, so clicks still work, and each call replaces any
        // touch listener the view already had.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener((v, ev) -> {
                Utils.hideKeyboardOnTouch(activity, v, ev);
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView, activity);
            }
        }
    }

    public static void setupUIWidthCallback(View view, final Activity activity, CallBackViewListener callBackListener) {
        // The callback fires for every touch event, such as down, move and up, so one gesture can
        // call it many times.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener((v, ev) -> {
                Utils.notifyOnTouch(callBackListener, v, ev);
                return false;
            });
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUIWidthCallback(innerView, activity, callBackListener);
            }
        }
    }
}

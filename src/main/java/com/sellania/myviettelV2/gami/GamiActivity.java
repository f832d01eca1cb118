/*
 * Hosts the gamification screen. When the base activity asks for the first fragment, it copies two
 * optional string extras from the launch intent into a new GamiPresenter and shows that
 * presenter's fragment. A static block runs once at class load. Touch handling can hide the soft
 * keyboard when a touch falls outside the focused text field.
 */
package com.sellania.myviettelV2.gami;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import strings.decoder;

import app.security.NativeLib;

public class GamiActivity extends ViettelBaseActivity {
    public static final String SCREEN_CODE = null;
    public static final String TRAN_ID = "TRAN_ID";

    /**
     * Both fields start empty, so the presenter gets an empty string rather than null when an
     * extra is absent.
     */
    private String screenCode = "";
    private String tranID = "";

    static {
        // Runs once when the class is loaded, before any instance method, including the native
        // dispatchTouchEvent, can be called.
        NativeLib.initialize(0);
        decoder.registerNatives(GamiActivity.class, 28208, 28208);
    }

    /**
     * Hides the soft keyboard using the decor view's window token, then clears focus. It returns
     * early when the activity, its window or the looked-up service is null.
     */
    @RequiresApi
    private void hideKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null) return;

        View currentFocusedView = activity.getWindow().getDecorView();

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(decoder.decodeString(6491));

        if (inputManager == null) return;

        inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);

        activity.getWindow().getDecorView().clearFocus();

    }

    // Hides the keyboard when a touch lands outside the focused EditText.
    public boolean hideKeyboardOnOutsideTouch(MotionEvent ev) {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null
                && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && currentFocus instanceof EditText
                && !currentFocus.getClass().getName().startsWith(decoder.decodeString(6494))) {
            int[] location = new int[2];
            currentFocus.getLocationOnScreen(location);
            // Maps the raw screen point into the view's parent coordinates. For example, raw x
            // 300, left 20 and on-screen x 40 give 280, which is then checked against left and
            // right.
            float x = ev.getRawX() + currentFocus.getLeft() - location[0];
            float y = ev.getRawY() + currentFocus.getTop() - location[1];
            if (x < currentFocus.getLeft() || x > currentFocus.getRight()
                    || y < currentFocus.getTop() || y > currentFocus.getBottom()) {
                hideKeyboard(this);
            }
        }
        // The event is always passed to normal dispatch, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public ViewFragment onCreateFirstFragment() {
        // Each extra is copied only when present, so a missing key keeps the empty default.
        String screenCodeKey = decoder.decodeString(6492);
        if (getIntent().getStringExtra(screenCodeKey) != null) {
            screenCode = getIntent().getStringExtra(screenCodeKey);
        }

        String tranIdKey = decoder.decodeString(6493);
        if (getIntent().getStringExtra(tranIdKey) != null) {
            tranID = getIntent().getStringExtra(tranIdKey);
        }


        // The setters return the same presenter so they chain, and its start() later hands both
        // values to the view.
        return (ViewFragment) new GamiPresenter()
                .setScreenCode(screenCode)
                .setTranID(tranID)
                .getFragment();
    }

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);
}

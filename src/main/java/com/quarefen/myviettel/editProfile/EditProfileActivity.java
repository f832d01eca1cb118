/*
 * Hosts the edit-profile screen, with a new EditProfilePresenter supplying its first fragment. The
 * static block registers native code for the class before any instance exists, which backs the
 * native dispatchTouchEvent override. hideKeyboardOnOutsideTouch hides the soft keyboard and drops
 * focus when a touch ends or moves outside the focused EditText, then hands the event to the
 * superclass dispatch.
 */
package com.quarefen.myviettel.editProfile;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import app.security.NativeLib;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class EditProfileActivity extends ViettelBaseActivity {

    static {
        NativeLib.registerNatives(11);
    }

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        // Returns quietly when there is no activity or window, because the window token comes from
        // the decor view.
        if (activity == null || activity.getWindow() == null) {
            return;
        }

        View view = activity.getWindow().getDecorView();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // The decor view's token identifies the whole window, so the keyboard is hidden
            // whichever child holds focus; flag 0 adds no extra conditions.
            inputManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    // Hides the keyboard and clears focus when a touch ends or moves outside the focused EditText
    public boolean hideKeyboardOnOutsideTouch(MotionEvent ev) {
        View currentView = getCurrentFocus();
        // Editors whose class name starts with
        // "android.webkit." are skipped.
        if (currentView != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE)
                && (currentView instanceof EditText) && !currentView.getClass().getName().startsWith("android.webkit.")) {
            int[] scrcoords = new int[2];
            currentView.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the parent's coordinates, the same space as
            // getLeft and getTop. For a view with left 20 drawn at screen x 100, a touch at raw x
            // 90 gives 90 + 20 - 100 = 10, which is below 20 and so outside.
            float x = ev.getRawX() + ((float) currentView.getLeft()) - ((float) scrcoords[0]);
            float y = ev.getRawY() + ((float) currentView.getTop()) - ((float) scrcoords[1]);
            if (x < ((float) currentView.getLeft()) || x > ((float) currentView.getRight()) || y < ((float) currentView.getTop()) || y > ((float) currentView.getBottom())) {
                hideKeyboard(this);
                currentView.clearFocus();
            }
        }
        // Runs whether or not the keyboard was hidden, so the touch is still delivered to the
        // views.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new EditProfilePresenter(this).getFragment();
    }

    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);
}

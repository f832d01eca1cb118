/*
 * Activity that hosts the recent-transactions screen and starts it with the fragment of a new
 * RecentTransactionsPresenter. hideKeyboardOnOutsideTouch closes the keyboard on touches outside
 * the focused field, then hands the event to the base dispatcher. The static block runs once, when
 * the class is initialized.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import app.security.NativeLib;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.viettelpay.recenttransactions.recenttransactions.RecentTransactionsPresenter;
import com.gemvietnam.base.viper.ViewFragment;

public class RecentTransactionsActivity extends ViettelBaseActivity {

    // Implemented in native code.
    @Override
    public native boolean dispatchTouchEvent(MotionEvent ev);

    // Hides the keyboard when a touch ends or moves outside the focused EditText.
    public boolean hideKeyboardOnOutsideTouch(MotionEvent event) {
        View v = getCurrentFocus();

        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)) {
            // EditText subclasses from android.webkit are skipped.
            if ((v instanceof EditText) && !v.getClass().getName().startsWith("android.webkit.")) {
                int[] scrcoords = new int[2];
                v.getLocationOnScreen(scrcoords);

                // Maps raw screen coordinates into the view's parent space so they can be compared
                // with getLeft and getTop. Example: a view at screen x 100 with left 20, touched
                // at raw x 90, gives 90 + 20 - 100 = 10, which is less than 20, so the keyboard is
                // hidden.
                float x = event.getRawX() + v.getLeft() - scrcoords[0];
                float y = event.getRawY() + v.getTop() - scrcoords[1];

                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                    hideKeyboard(RecentTransactionsActivity.this);
            }
        }
        // Always passes the event on, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(event);
    }

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses the decor view's window token, so the keyboard closes whichever view in the
                // window opened it.
                imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                activity.getWindow().getDecorView().clearFocus();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Each call builds a new presenter and returns its view as the first fragment.
        return (ViewFragment) new RecentTransactionsPresenter().getFragment();
    }

    // Native initialization for this class.
    static {
        NativeLib.ebafffecbbeffcafdffbedecdc(18);
    }
}

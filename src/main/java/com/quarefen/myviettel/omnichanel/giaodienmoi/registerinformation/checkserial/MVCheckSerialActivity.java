/*
 * Hosts the serial-check screen and holds the order model that screen fills in.
 * onCreateFirstFragment replaces the static model with a fresh one typed as a registration order,
 * sends a tracking event, and returns the fragment built by MVCheckSerialPresenter. The fragment
 * reads the static model through getOrderRequestModel in its initLayout, so the reset here must
 * come before the fragment lays out. onResume forces a default locale and hides the keyboard.
 * hideKeyboardOnOutsideTouch hides the soft keyboard when a touch moves or ends outside the
 * focused text field. One progress dialog at a time is kept in a field and shown or dismissed on
 * request.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.NProgressDialog;

import java.util.Locale;

import strings.decoder;

import app.security.NativeLib;

public class MVCheckSerialActivity extends ViettelBaseActivity {

    static {
        // Runs once when the class is loaded, before any instance exists.
        NativeLib.init(1);
    }

    private static final String TAG = MVCheckSerialActivity.class.toString();
    public static final String IS_REGISTER_INFORMATION_ESIM = "IS_REGISTER_INFORMATION_ESIM";
    public static final String IS_REGISTER_INFORMATION = "IS_REGISTER_INFORMATION";
    /**
     * Shared by every instance and by the fragment; a reference taken before onCreateFirstFragment
     * replaces it still points to the earlier model.
     */
    private static OrderRequestModel mOrderRequestModel = new OrderRequestModel();
    private NProgressDialog progress;

    public static OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    /**
     * Returns at once when the activity or its window is null; otherwise gets the input method
     * manager and hides the keyboard tied to the decor view's window token.
     */
    @RequiresApi
    private void hideKeyboard(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(decoder.decode(423));
        // A null manager is skipped rather than dereferenced.
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }

    }

    /**
     * Replaces the model for every later reader of getOrderRequestModel; a fragment that already
     * took the earlier model keeps it.
     */
    public static void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mOrderRequestModel = orderRequestModel;
    }

    /**
     * Any exception from dismiss is swallowed. The field is not cleared, so a later
     * showProgressDialog cancels this same instance again.
     */
    public void dismissProgressDialog() {
        if (progress != null) {
            try {
                progress.dismiss();
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super.onBackPressed, so back-stack entries are not
        // popped first.
        finish();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(decoder.decode(424), true);
        bundle.putBoolean(decoder.decode(425), true);
        setShowScreenQRCodeResult(false);
        // A new model is made on each call so values from an earlier order do not carry into this
        // one.
        mOrderRequestModel = new OrderRequestModel();
        mOrderRequestModel.setTypeNumber(Constant.OrderType.REGISTER_INFORMATION.getValue());
        // Tracking failures are caught and printed, so they never stop the screen from opening.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = decoder.decode(426);
            trackingData.objectName = decoder.decode(427);
            trackingData.objectType = decoder.decode(428);
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The presenter's onCreateView creates a new MVCheckSerialFragment, and getFragment's
        // result is cast to ViewFragment for the container.
        MVCheckSerialPresenter presenter = new MVCheckSerialPresenter(this);
        return (ViewFragment) presenter.getFragment(bundle);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the process-wide default Locale and the base context's configuration,
        // so text formatted afterwards uses this locale.
        Locale locale = new Locale(decoder.decode(429));
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        Utilities.hideKeyboard(this);
    }

    /**
     * Declared native, so the body of this override is not written in Java.
     */
    @Override
    public native boolean dispatchTouchEvent(MotionEvent event);

    /**
     * Always returns super.dispatchTouchEvent's result; hiding the keyboard is only a side effect.
     */
    public boolean hideKeyboardOnOutsideTouch(MotionEvent ev) {

        View v = getCurrentFocus();
        if (v == null) {
            return super.dispatchTouchEvent(ev);
        }

        // Only ACTION_UP and ACTION_MOVE are checked; ACTION_DOWN passes through unchanged.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) {
            // EditText subclasses whose class name starts with the decoded prefix are left alone.
            if (v instanceof EditText && !v.getClass().getName().startsWith(decoder.decode(430))) {
                int scrcoords[] = new int[2];
                v.getLocationOnScreen(scrcoords);
                // Maps the raw touch into the view's parent frame. With a view at left 40 in its
                // parent and at screen x 100, a touch at raw x 90 gives 90 + 40 − 100 = 30. That
                // is below left 40, so the keyboard hides.
                float x = ev.getRawX() + v.getLeft() - scrcoords[0];
                float y = ev.getRawY() + v.getTop() - scrcoords[1];
                if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                    hideKeyboard(MVCheckSerialActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showProgressDialog() {

        // Cancels any earlier dialog, swallowing errors, so the field refers only to the newest
        // one.
        if (progress != null) {
            try {
                progress.cancel();
            } catch (Exception e) {
                // do nothing
            }
        }
        Utilities.hideKeyboard(null, this);
        progress = new NProgressDialog(this);
        progress.setTitle("");
        // The back key can cancel it, but a touch outside cannot; with no cancel listener,
        // cancelling only closes it.
        progress.setCancelable(true);
        progress.setOnCancelListener(null);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }
}

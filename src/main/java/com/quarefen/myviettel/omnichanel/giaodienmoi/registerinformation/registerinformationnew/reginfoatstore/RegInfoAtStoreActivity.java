/*
 * Hosts the in-store registration flow, keeping the order model, update order and user model in
 * static fields that other screens read and replace through static getters and setters.
 * onCreateFirstFragment builds a fresh order model from intent extras, loads the user and returns
 * the container presenter's fragment as the first screen. Back presses either pop a fragment or
 * ask before finishing. Touches that land outside a focused text field hide the keyboard, and a
 * single tracked progress dialog can be shown and dismissed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.container.RegInfoAtStoreContainerPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtads.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.NProgressDialog;

import java.util.Locale;

import app.strings.ngun;

import app.security.NativeLib;

public class RegInfoAtStoreActivity extends ViettelBaseActivity {
    public static final String IS__DANG_KY_THONG_TIN = "IS__DANG_KY_THONG_TIN";
    public static final String PHONE_REGISTER = "PHONE_REGISTER";
    public static final String SERIAL_REGISTER = "SERIAL_REGISTER";

    static {
        // Runs once when the class is first initialized, before any instance exists.
        NativeLib.load(0);
    }

    private static final String TAG = RegInfoAtStoreActivity.class.toString();

    /**
     * Static, so these values outlive any single activity instance and are shared with every
     * screen that calls the getters.
     */
    private static OrderRequestModel mOrderRequestModel;
    private static UpdateInfoResult.UpdateInfoOrder updateInfoOrder;
    private static UserModel userModel;

    public static OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    public static UpdateInfoResult.UpdateInfoOrder getUpdateInfoOrder() {
        return updateInfoOrder;
    }

    public static UserModel getUserModel() {
        return userModel;
    }

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        // Returns early when there is no activity or no window, since the window token comes from
        // the decor view.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().getDecorView();
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(ngun.fwxn(6845));
        // The service lookup is cast to InputMethodManager and used only when it is non-null.
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Negative-button handler of the cancel dialog: closes the dialog, then ends the activity.
     */
    public void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Called from the dialog's show listener because AlertDialog buttons exist only once the
     * dialog is shown.
     */
    public void setDialogButtonColors(AlertDialog dialog, DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.default_color_app));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.default_color_app));
    }

    public static void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mOrderRequestModel = orderRequestModel;
    }

    public static void setUpdateInfoOrder(UpdateInfoResult.UpdateInfoOrder updateInfoOrder) {
        RegInfoAtStoreActivity.updateInfoOrder = updateInfoOrder;
    }

    public static void setUserModel(UserModel userModel) {
        RegInfoAtStoreActivity.userModel = userModel;
    }

    private NProgressDialog progress;

    /**
     * Any exception from dismiss is swallowed; progress is not cleared, so later calls act on the
     * same dialog.
     */
    public void dismissProgressDialog() {
        if (progress != null) {
            try {
                progress.dismiss();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Hides the keyboard when a touch ends or moves outside the focused EditText, then hands the
     * event to the normal dispatch and returns its result.
     */
    public boolean hideKeyboardOnTouchOutside(MotionEvent motionEvent) {
        View v = getCurrentFocus();
        if (v != null) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // Only EditText views are checked, and those whose class name starts with the
                // given prefix are skipped.
                if (v instanceof EditText && !v.getClass().getName().startsWith(ngun.fwxn(6851))) {
                    int scrcoords[] = new int[2];
                    v.getLocationOnScreen(scrcoords);
                    // Converts the touch's screen position into the view's parent coordinates: a
                    // view at screen x 100 with left 20 and right 220 gives x = 350 + 20 - 100 =
                    // 270 for a raw x of 350, which is past right, so the keyboard is hidden.
                    float x = motionEvent.getRawX() + v.getLeft() - scrcoords[0];
                    float y = motionEvent.getRawY() + v.getTop() - scrcoords[1];
                    if (x < v.getLeft() || x > v.getRight() || y < v.getTop()
                            || y > v.getBottom()) {
                        hideKeyboard(this);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent);


    }

    @Override
    public void onBackPressed() {
        String messageCancel = getString(com.sellania.myviettel.R.string.quy_khach_co_chac_chan_muon_huy_yeu_cau_dang_ky_thong_tin);
        // The cancel confirmation is shown only when the back stack is empty; otherwise it is popped and
        // the activity stays open.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // Not cancelable, so the dialog closes only through its buttons; the positive button
            // has no listener and just dismisses, leaving the activity open.
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage(messageCancel)
                    .setCancelable(false)
                    .setPositiveButton(ngun.fwxn(6846), null)
                    .setNegativeButton(ngun.fwxn(6847), this::dismissAndFinish);
            final AlertDialog dialog = builder.create();
            // The lambda captures the final dialog so the button colours are applied after the
            // buttons are created.
            dialog.setOnShowListener(dialogInterface -> setDialogButtonColors(dialog, dialogInterface));
            dialog.show();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // A new model replaces any previous static one each time the first fragment is created.
        mOrderRequestModel = new OrderRequestModel();
        // Each extra is applied only when it is present and not empty, so a missing or blank value
        // leaves the model's default.
        if (getIntent().getStringExtra(ngun.fwxn(6848)) != null && !getIntent().getStringExtra(ngun.fwxn(6848)).equals("")) {
            mOrderRequestModel.setIsdn(getIntent().getStringExtra(ngun.fwxn(6848)));
        }
        if (getIntent().getStringExtra(ngun.fwxn(6849)) != null && !getIntent().getStringExtra(ngun.fwxn(6849)).equals("")) {
            mOrderRequestModel.getCustomerInforModel().setSerial(getIntent().getStringExtra(ngun.fwxn(6849)));
        }
        userModel = UserModel.loadData(this);
        // Starts the step index at 0 and marks the order as a register-information order before
        // the container screen reads it.
        mOrderRequestModel.setMaxIndex(0);
        mOrderRequestModel.setTypeNumber(Constant.OrderType.REGISTER_INFORMATION.getValue());
        // The container presenter's fragment is cast to ViewFragment as the activity's first
        // screen.
        return (ViewFragment) new RegInfoAtStoreContainerPresenter(this).getFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets both the JVM default locale and the resource configuration on every resume, so
        // resources resolve in that locale even after a return from another screen.
        Locale locale = new Locale(ngun.fwxn(6850));
        Locale.setDefault(locale);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
        Utilities.hideKeyboard(RegInfoAtStoreActivity.this);
    }

    /**
     * Cancels any earlier dialog first, so only the newest one is tracked in progress.
     */
    public void showProgressDialog() {
        if (progress != null) {
            try {
                progress.cancel();
            } catch (Exception e) {
            }
        }
        Utilities.hideKeyboard(null, this);
        progress = new NProgressDialog(this);
        progress.setTitle("");
        // Back can cancel the dialog but a touch outside cannot, and no cancel listener is
        // attached.
        progress.setCancelable(true);
        progress.setOnCancelListener(null);
        progress.setCanceledOnTouchOutside(false);
        progress.show();
    }

    // Implemented in native code.
    @Override
    public native boolean dispatchTouchEvent(MotionEvent p0);
}

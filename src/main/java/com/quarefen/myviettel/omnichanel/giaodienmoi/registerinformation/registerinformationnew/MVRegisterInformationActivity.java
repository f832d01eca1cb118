/*
 * Hosts the register-information flow. On creation it takes the order request from the launching
 * intent or starts a new one, sets its type to register information, and opens the container
 * presenter's fragment with a flag bundle. Guardian, order, scan and document-type data live in
 * static fields with static getters and setters, so they are shared by every instance and outlive
 * any one activity. Back presses first pop fragments, and only ask for confirmation before
 * finishing when the back stack is empty. The activity also forces a Vietnamese locale on each
 * resume, keeps at most one tracked progress dialog, and hides the keyboard on touches outside a
 * focused text field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.annotation.RequiresApi;

import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.GuardianInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.container.RegisterInformationContainPresenter;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtads.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.dialog.NProgressDialog;

import java.util.Locale;

import registry.NativeRegistry;

import protect.LibraryLoader;

public class MVRegisterInformationActivity extends ViettelBaseActivity {
    public static final String IS_REGISTER_INFORMATION = null;
    /**
     * These static values stay set after the activity finishes, until a setter or
     * onCreateFirstFragment replaces them.
     */
    private static GuardianInfo guardianInfo;
    private static String typeDocument;
    public static String base64ImageSignature;
    private static OrderRequestModel mOrderRequestModel;
    private static final String TAG;
    private NProgressDialog progress;

    private static ScanResult.ScanOrder scanOrder;
    /**
     * Filled from DataQrCodeHolder when the first fragment is created.
     */
    public String shopIdQR = "";//Qr code
    public String sttQR = "";//QR code

    /**
     * The launcher is registered during construction, because AndroidX only allows result
     * registration before the activity is started.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    static {
        // Native setup for this class runs before the other static fields are set
        LibraryLoader.load(4);
        NativeRegistry.register(MVRegisterInformationActivity.class, 39140, 39140);
        TAG = MVRegisterInformationActivity.class.toString();
        typeDocument = "identification";
        base64ImageSignature = "";
    }

    public static GuardianInfo getGuardianInfo() {
        // When unset, it returns a fresh object without storing it, so a later call returns
        // another new one.
        return guardianInfo == null ? new GuardianInfo() : guardianInfo;
    }

    public static OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel == null ? new OrderRequestModel() : mOrderRequestModel;
    }

    public static ScanResult.ScanOrder getScanOrder() {
        // Unlike the two getters above, this one can return null.
        return scanOrder;
    }

    public static String getTypeDocument() {
        return typeDocument;
    }

    @RequiresApi
    private void hideKeyboard(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().getDecorView();
            // The string is the input-method service name. Hiding uses the decor view's window
            // token with flags 0.
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
    }

    public static boolean isInformationCN06() {
        ScanResult.ScanOrder scanOrder = getScanOrder();
        // This check is null-safe and ignores case, so "cn06" also matches.
        return scanOrder != null && scanOrder.getObjectType() != null && scanOrder.getObjectType().equalsIgnoreCase("CN06");
    }

    public static boolean isInformationCN08() {
        ScanResult.ScanOrder scanOrder = getScanOrder();
        return scanOrder != null && scanOrder.getObjectType() != null && scanOrder.getObjectType().equalsIgnoreCase("CN08");
    }

    public static void setGuardianInfo(GuardianInfo guardianInfo2) {
        guardianInfo = guardianInfo2;
    }

    public static void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mOrderRequestModel = orderRequestModel;
    }

    public static void setScanOrder(ScanResult.ScanOrder scanOrder2) {
        scanOrder = scanOrder2;
    }

    public static void setTypeDocument(String str) {
        typeDocument = str;
    }

    /**
     * Exceptions from dismiss, such as when the window is already gone, are ignored. The reference
     * is kept afterwards.
     */
    public void dismissProgressDialog() {
        Dialog progress = this.progress;
        if (progress != null) {
            try {
                progress.dismiss();
            } catch (Exception e) {
            }
        }
    }

    // Hides the keyboard when a touch on an EditText ends or moves outside its bounds
    public boolean onDispatchTouchEvent(MotionEvent event) {
        View currentFocus = getCurrentFocus();
        // Only up and move events on a focused EditText are checked, and views whose class lives
        // in android.webkit are skipped.
        if (currentFocus != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && currentFocus instanceof EditText && !currentFocus.getClass().getName().startsWith("android.webkit.")) {
            int[] location = new int[2];
            currentFocus.getLocationOnScreen(location);
            // This converts the raw touch into the view's parent coordinates. For example, a view
            // whose left is 20 and whose screen x is 100, touched at raw x 90, gives 90 + 20 - 100
            // = 10. That is below 20, so the touch is outside and the keyboard is hidden.
            float x = event.getRawX() + currentFocus.getLeft() - location[0];
            float y = event.getRawY() + currentFocus.getTop() - location[1];
            if (x < currentFocus.getLeft() || x > currentFocus.getRight() || y < currentFocus.getTop()
                    || y > currentFocus.getBottom()) {
                hideKeyboard(this);
            }
        }
        // Dispatch always continues to the superclass, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(event);
    }

    /**
     * This override has no Java body and is implemented natively. onDispatchTouchEvent above is a
     * separate method, not the override.
     */
    @Override // android.app.Activity
    public native boolean dispatchTouchEvent(MotionEvent motionEvent);

    /** The cancel-confirmation dialog's buttons take the app colour once it shows. */
    public static void styleAlertButtons(MVRegisterInformationActivity activity, AlertDialog dialog, android.content.DialogInterface shown) {
        // The ids -2 and -1 are the negative and positive buttons. They only exist once the dialog
        // is shown, which is why this runs after showing.
        dialog.getButton(-2).setTextColor(activity.getResources().getColor(R.color.default_color_app));
        dialog.getButton(-1).setTextColor(activity.getResources().getColor(R.color.default_color_app));
    }

    public void showProgressDialog() {
        // The previous dialog is cancelled first, so only the newest one is tracked and later
        // dismissed.
        Dialog oldProgress = this.progress;
        if (oldProgress != null) {
            try {
                oldProgress.cancel();
            } catch (Exception e) {
            }
        }
        Utilities.hideKeyboard(null, this);
        this.progress = new NProgressDialog(this);
        this.progress.setTitle("");
        // The back key can cancel the dialog, but a touch outside it cannot.
        this.progress.setCancelable(true);
        this.progress.setOnCancelListener(null);
        this.progress.setCanceledOnTouchOutside(false);
        this.progress.show();
    }

    @Override
    public void onBackPressed() {
        String message = getString(com.sellania.myviettel.R.string.quy_khach_co_chac_chan_muon_huy_yeu_cau_dang_ky_thong_tin);
        // The confirmation only appears on the first fragment. Otherwise back just pops one
        // fragment and the activity stays open.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("").setMessage(message).setCancelable(false)
                    .setPositiveButton("Kh\u00f4ng", null)
                    .setNegativeButton("H\u1ee7y", (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        finish();
                    }).create();
            // The button colours are applied after showing, in the same way as styleAlertButtons.
            dialog.setOnShowListener(dialogInterface -> {
                dialog.getButton(-2).setTextColor(getResources().getColor(R.color.default_color_app));
                dialog.getButton(-1).setTextColor(getResources().getColor(R.color.default_color_app));
            });
            dialog.show();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default locale and the base resources are reset to Vietnamese on every resume,
        // overriding any language change made while the activity was paused.
        Locale locale = new Locale("vi");
        Locale.setDefault(locale);
        Configuration configuration = getBaseContext().getResources().getConfiguration();
        configuration.locale = locale;
        getBaseContext().getResources()
                .updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        Utilities.hideKeyboard(this);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        DataQrCodeHolder holder = DataQrCodeHolder.getInstance();
        shopIdQR = holder.getShopCode();
        sttQR = holder.getStt();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_REGISTER_INFORMATION", true);
        // Without a Modeldata extra, a new empty model replaces any static model left from before.
        if ((OrderRequestModel) getIntent().getSerializableExtra("Modeldata") != null) {
            mOrderRequestModel = (OrderRequestModel) getIntent().getSerializableExtra("Modeldata");
        } else {
            mOrderRequestModel = new OrderRequestModel();
        }
        // The type is always overwritten, even on a model that came from the intent.
        mOrderRequestModel.setTypeNumber(Constant.OrderType.REGISTER_INFORMATION.getValue());
        // The container fragment receives only the IS_REGISTER_INFORMATION flag. Everything else
        // it needs comes from the static fields.
        return (ViewFragment) new RegisterInformationContainPresenter(this).getFragment(bundle);
    }
}

/*
 * Host screen for the fingerprint setup flow: it reads the phone number and two flags from the
 * launching Intent, builds the VIPER presenter, and mounts the presenter's fragment into the
 * container frame with those values as arguments. Activity results are forwarded to that fragment,
 * which owns the rest of the flow.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.utils.ActivityUtils;
import com.jalrolix.vtads.R;
import com.sellania.myviettelV2.activity.NBaseActivity;

public class SetupFingerPrintNoLoginActivity extends NBaseActivity {

    /**
     * These three keys serve both as Intent extra names and as fragment argument names, so the
     * fragment reads them under the same keys.
     */
    public static final String PHONE_NUMBER_SETTING_FINGER_PRINT = "PHONE_NUMBER_SETTING_FINGER_PRINT";
    public static final String IS_MOBILE_LOGIN = "IS_MOBILE_LOGIN";
    public static final String IS_DEFAULT_ON_FINGER = "IS_DEFAULT_ON_FINGER";

    Fragment fragment;
    String phoneNumber;
    boolean isMobileLogin = true;
    boolean isDefaultOnFinger = false;

    @Override
    public void initTheme() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transparent status bar is requested before super.onCreate and before the layout is
        // inflated.
        setTransparentStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        Presenter<SetupFingerPrintNoLoginContract.View, SetupFingerPrintNoLoginContract.Interactor> presenter = new SetupFingerPrintNoLoginPresenter();
        phoneNumber = getIntent().getStringExtra(PHONE_NUMBER_SETTING_FINGER_PRINT);
        // Missing extras fall back to true for mobile login and false for default-on fingerprint,
        // matching the field initialisers.
        isMobileLogin = getIntent().getBooleanExtra(IS_MOBILE_LOGIN, true);
        isDefaultOnFinger = getIntent().getBooleanExtra(IS_DEFAULT_ON_FINGER, false);
        fragment = presenter.getFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUMBER_SETTING_FINGER_PRINT, phoneNumber);
        bundle.putBoolean(IS_MOBILE_LOGIN, isMobileLogin);
        bundle.putBoolean(IS_DEFAULT_ON_FINGER, isDefaultOnFinger);
        fragment.setArguments(bundle);
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment,
                R.id.container_frame, false, "", false);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment field is set in onCreate; the check skips forwarding while it is still
        // null.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}

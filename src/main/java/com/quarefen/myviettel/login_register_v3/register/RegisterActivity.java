/*
 * Hosts the registration flow. When the first fragment is requested, it reads the launch options
 * from the Intent, builds a RegisterV3Presenter with them and returns that presenter's fragment.
 * The is_from_dl extra is also kept, so that leaving this screen with Back relaunches the main
 * activity in a fresh task.
 */
package com.quarefen.myviettel.login_register_v3.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.register_account.RegisterV3Presenter;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.activity.NMainActivity;

import app.strings.ngun;

public class RegisterActivity extends ViettelBaseActivity {
    private boolean isRegister;
    private boolean isMobile;
    private String isRequireAccount;
    private String phoneNumber;
    public static final String IS_FROM_DL = null;
    private boolean isFromBackRegister = false;
    private boolean isRequireChangePass;

    // Native initialization for this class
    static {
        ngun.uaya(RegisterActivity.class, 34553, 34553);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, so this screen is already closing. When it was opened
        // with is_from_dl true, the main activity is started with the task cleared so it becomes
        // the only screen, and the flag is passed on to it.
        if (isFromBackRegister) {
            Intent intent = new Intent(this, NMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("is_from_dl", isFromBackRegister);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Missing extras fall back to defaults: mobile and register default to true, the
        // back-to-main and change-password flags to false, and the phone number and account string
        // to null.
        isMobile = getIntent().getBooleanExtra(LoginNewFragment.IS_MOBILE, true);
        isRegister = getIntent().getBooleanExtra(LoginNewFragment.IS_REGISTER, true);
        phoneNumber = getIntent().getStringExtra(LoginNewFragment.PHONE_NUMBER);
        isFromBackRegister = getIntent().getBooleanExtra("is_from_dl", false);
        isRequireChangePass = getIntent().getBooleanExtra(LoginNewFragment.IS_REQUIRE_CHANGE_PASS, false);
        isRequireAccount = getIntent().getStringExtra(LoginNewFragment.IS_REQUIRE_ACCOUNT);
        RegisterV3Presenter presenter = new RegisterV3Presenter(this, isMobile, isRegister, isRequireChangePass, isRequireAccount);
        presenter.setPhoneNumber(phoneNumber);
        return presenter.getFragment();
    }
}

/*
 * Settings screen with change-password and fingerprint setup entries plus a back button. onCreate
 * sets the layout and binds the views from the window's decor view. It then calls initView, which
 * shows the fingerprint entry only when both the SDK version and the hardware support biometrics.
 * All three views forward their clicks to onClick, which picks the action by view id.
 */
package com.sellania.myviettelV2.function.leftMenuV4.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricUtils;
import com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.SetupFingerPrintNoLoginActivity;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.StanderActivity;

import app.strings.ngun;

public class GeneralSettingActivity extends NBaseActivity {
    View cvChangePassword;
    View cvSetupFingerPrint;

    /**
     * Wires all three views to onClick. The ids must exist in the current layout, or findViewById
     * returns null and setOnClickListener throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.cvSetupFingerPrint = view.findViewById(R.id.cv_setup_finger_print);
        this.cvChangePassword = view.findViewById(R.id.cv_change_password);
        this.cvSetupFingerPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralSettingActivity.this.onClick(v);
            }
        });
        view.findViewById(R.id.im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralSettingActivity.this.onClick(v);
            }
        });
        this.cvChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralSettingActivity.this.onClick(v);
            }
        });
    }

    @Override
    public void initView() {
        if (BiometricUtils.isSdkVersionSupported() && BiometricUtils.isHardwareSupported(this)) {
            this.cvSetupFingerPrint.setVisibility(View.VISIBLE);
        } else {
            this.cvSetupFingerPrint.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTheme() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_change_password:

                // Logs the screen for tracking, then opens StanderActivity carrying the int extra
                // 18.
                trackingScreen(ngun.fwxn(9996));
                Intent intent2 = new Intent(this, StanderActivity.class);
                intent2.putExtra(ngun.fwxn(9997), 18);
                startActivity(intent2);

                return;
            case R.id.cv_setup_finger_print:
                // Fingerprint setup opens only when a phone number is saved; with none, the click
                // does nothing. The saved user is loaded a second time to put that number into the
                // intent.
                if (!StringUtils.isNullOrEmpty(UserModel.loadData(getBaseContext()).getPhoneNumber())) {
                    Intent intent = new Intent(this, SetupFingerPrintNoLoginActivity.class);

                    intent.putExtra(ngun.fwxn(9995), UserModel.loadData(getBaseContext()).getPhoneNumber());

                    startActivity(intent);
                    return;
                }
                return;
            case R.id.im_back:
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_setting);
        // Binding must come before initView, which reads cvSetupFingerPrint and would throw on a
        // null field.
        bindViewsByRBKPlugin(this);
        initView();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        // Binds from the decor view, so the ids are looked up across the whole window content.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}

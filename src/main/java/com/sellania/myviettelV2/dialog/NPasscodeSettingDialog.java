/*
 * A settings screen that turns the start-up passcode and a separate detail lock on or off, and
 * opens the passcode change flow. The switch states are loaded from the SharedPref keys
 * key_enable_pass_code and key_enable_pass_code_detail. Tapping the start switch writes nothing
 * itself: it opens NPassCodeDialog in REMOVE or CREATE mode, and on dismissal rereads the flag
 * that dialog may have written to set the switches back in line with it. The detail switch works
 * the same way through NLookScreenDialog, changing its flag only when the callback reports
 * success.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.sellania.myviettel.util.SharedPref;
import com.sellania.vietteldiscovery.R;

public class NPasscodeSettingDialog extends Dialog implements View.OnClickListener {
    View btnBack;
    SwitchCompat switchCompatDetail;
    SwitchCompat switchCompatStart;
    View layoutChangePasscode;
    SharedPref config;

    public NPasscodeSettingDialog(Context context) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        config = new SharedPref(context);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_passcode_setting);
        bindViewsByRBKPlugin(this);
        // Dismissing this screen needs no further handling.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // The detail switch is shown only while the start-up passcode is enabled.
        if (config.getBoolean("key_enable_pass_code", false)) {
            switchCompatStart.setChecked(true);
        } else {
            switchCompatStart.setChecked(false);
            switchCompatDetail.setVisibility(View.GONE);
        }
        if (config.getBoolean("key_enable_pass_code_detail", false)) {
            switchCompatDetail.setChecked(true);
        } else {
            switchCompatDetail.setChecked(false);
        }
        setListener();
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        // Click listeners fire only on user taps, and the switch has already toggled by the time
        // onClick runs. The setChecked calls in the callbacks therefore do not trigger these
        // handlers again.
        switchCompatStart.setOnClickListener(this);
        switchCompatDetail.setOnClickListener(this);
        layoutChangePasscode.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = (View) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        switchCompatStart = view.findViewById(com.sellania.myviettel.R.id.switch_compat_start);
        switchCompatDetail = view.findViewById(com.sellania.myviettel.R.id.switch_compat_detail);
        layoutChangePasscode = (View) view.findViewById(com.sellania.myviettel.R.id.layout_change_passcode);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.switch_compat_start:
                // The choice follows the stored flag, not the switch, which has already flipped.
                if (config.getBoolean("key_enable_pass_code", false)) {
                    NPassCodeDialog dialog = new NPassCodeDialog(getContext(), NPassCodeDialog.TYPE_PASS_CODE.REMOVE, new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // A REMOVE dialog closed without the right code leaves the flag true,
                            // so the switch is turned back on. A successful removal also turns off
                            // the detail lock and hides its switch.
                            if (config.getBoolean("key_enable_pass_code", false)) {
                                switchCompatStart.setChecked(true);
                            } else {
                                switchCompatDetail.setVisibility(View.GONE);
                                switchCompatDetail.setChecked(false);
                                config.putBoolean("key_enable_pass_code_detail", false);
                            }
                        }
                    });
                    dialog.show();
                } else {
                    NPassCodeDialog dialog = new NPassCodeDialog(getContext(), NPassCodeDialog.TYPE_PASS_CODE.CREATE, new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // If CREATE was cancelled or the two entries did not match, the flag
                            // is still false and the switch is turned back off. On success, the
                            // detail switch appears.
                            if (!config.getBoolean("key_enable_pass_code", false)) {
                                switchCompatStart.setChecked(false);
                            } else {
                                switchCompatDetail.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                    dialog.show();
                }
                break;
            case com.sellania.myviettel.R.id.switch_compat_detail:
                if (config.getBoolean("key_enable_pass_code_detail", false)) {
                    NLookScreenDialog lookScreenDialog = new NLookScreenDialog(getContext(), NLookScreenDialog.TYPE_PASS_CODE.DETAIL, new NLookScreenDialog.OnDismiss() {
                        @Override
                        public void onDismiss(boolean success) {
                            // Turning the detail lock off takes effect only on success; otherwise
                            // the switch is turned back on.
                            if (success) {
                                config.putBoolean("key_enable_pass_code_detail", false);
                            } else {
                                switchCompatDetail.setChecked(true);
                            }
                        }
                    });
                    lookScreenDialog.show();
                } else {
                    NLookScreenDialog lookScreenDialog = new NLookScreenDialog(getContext(), NLookScreenDialog.TYPE_PASS_CODE.DETAIL, new NLookScreenDialog.OnDismiss() {
                        @Override
                        public void onDismiss(boolean success) {
                            // Turning the detail lock on takes effect only on success; otherwise
                            // the switch is turned back off.
                            if (success) {
                                config.putBoolean("key_enable_pass_code_detail", true);
                            } else {
                                switchCompatDetail.setChecked(false);
                            }
                        }
                    });
                    lookScreenDialog.show();
                }
                break;
            case com.sellania.myviettel.R.id.layout_change_passcode:
                // Changing the code is offered only while a passcode is enabled, because EDIT
                // checks the stored code first.
                if (config.getBoolean("key_enable_pass_code", false)) {
                    // EDIT stores the new code itself, so there is nothing to update here when it
                    // is dismissed.
                    NPassCodeDialog passCodeDialog = new NPassCodeDialog(getContext(), NPassCodeDialog.TYPE_PASS_CODE.EDIT, new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    passCodeDialog.show();
                } else {
                    Toast.makeText(getContext(), "Bạn chưa kích hoạt mã bảo mật", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}

/*
 * Screen where the user enters a SIM serial, typed or scanned with ZXing, and an OTP code, then
 * confirms the 4G SIM change. onCreate starts an SMS User Consent request and registers a
 * receiver. When a matching SMS arrives, the receiver launches the consent intent, and
 * onActivityResult extracts the OTP and fills the captcha field. Two text watchers keep Confirm
 * enabled only while both fields hold text, and confirming sends the OTP and serial to the
 * presenter. The presenter answers through the View methods, and getExpiredTime restarts a
 * countdown that keeps resend disabled until the code expires. onDestroyView cancels the timer and
 * unregisters the receiver.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.disklrucache.AndroidCompat;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.fragment.otp.OtpUtils;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jalrolix.vtads.R;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;

import strings.StringDecoder;

public class ActiveSim4gFreeFragment extends ViewFragment<ActiveSim4gFreeContract.Presenter>
        implements ActiveSim4gFreeContract.View, InterfaceContract.Button {

    /**
     * These view fields are set in bindViewsByRBKPlugin and are null until it runs, so the
     * watchers, the countdown and setCountNote depend on binding first.
     */
    EditText edtSimCode;
    EditText edtCaptcha;
    RelativeLayout viewContainer;
    UIButtonCustom txtConfirm;
    TextView txtTimeCountDown;
    TextView txtResendOTP;
    TextView txtCountFailed;

    /**
     * Request code for the SMS consent intent; onActivityResult matches it to tell consent results
     * from scan results.
     */
    private static final int REQ_USER_CONSENT = 200;

    /**
     * Holds the failure dialog currently shown, so a new failure can dismiss it and button id 1
     * can close it.
     */
    private DialogContainerViewNew failedDialog;

    /**
     * Only one timer exists at a time; initCountDown cancels the old one before replacing it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Kept so onDestroyView can unregister the same receiver instance.
     */
    private ReceiveSmsOtp receiveSmsOtp;
    private static final int ID_DONG = 0;
    /**
     * Last OTP extracted from a consented SMS; the captcha field is only filled when it is
     * non-empty.
     */
    private String code;

    // Registers this class with the string decoder
    static {
        StringDecoder.initClass(ActiveSim4gFreeFragment.class, 35081, 35081);
    }

    /**
     * Returns a fresh instance with no arguments on each call.
     */
    public static ActiveSim4gFreeFragment getInstance() {
        return new ActiveSim4gFreeFragment();
    }

    // Starts the OTP expiry countdown, given in seconds
    private void initCountDown(long second) {
        // Cancelling first stops two timers from writing to the same text views after a resend.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        // The seconds are turned into milliseconds with a one-second tick; for example, 120 gives
        // a 120000 ms timer with about 120 ticks.
        mCountDownTimer = new CountDownTimer(second * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                txtTimeCountDown.setText(getString(com.sellania.vietteldiscovery.R.string.ma_het_han_sau_thoi_gian_change_sim4g, TimeUtils.formatStringTime("%2d:%02d", millisUntilFinished)));
                // Set again on every tick, so resend stays disabled while the code is still valid.
                txtResendOTP.setEnabled(false);
                txtResendOTP.setTextColor(getResources().getColor(com.sellania.myviettel.R.color.color_727272));
            }

            public void onFinish() {
                // On expiry, resend is enabled again and the expired message replaces the
                // countdown text.
                txtResendOTP.setEnabled(true);
                txtResendOTP.setTextColor(getResources().getColor(R.color.default_color_app));
                txtTimeCountDown.setText(getString(com.sellania.vietteldiscovery.R.string.ma_xac_thuc_da_het_hieu_luc));
            }
        }.start();
    }

    /**
     * Builds the receiver and registers it on the hosting activity; registration errors are
     * printed, leaving the screen usable without OTP autofill.
     */
    private void registerToSmsBroadcastReceiver() {
        receiveSmsOtp = new ReceiveSmsOtp();
        receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // The consent intent is started only while the fragment is attached, and its
                // result returns to onActivityResult under REQ_USER_CONSENT.
                if (getActivity() != null && intent != null) {
                    try {
                        startActivityForResult(intent, REQ_USER_CONSENT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure() {
            }
        };

        try {
            // The filter accepts only the SMS Retriever broadcast action.
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Android 13 and later register through AndroidCompat.registerReceiver (exported). Both
            // pass SmsRetriever.SEND_PERMISSION so only senders holding that permission
            // reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AndroidCompat.registerReceiver(getActivity(), receiveSmsOtp, intentFilter);
            } else {
                getActivity().registerReceiver(receiveSmsOtp,
                        intentFilter, SmsRetriever.SEND_PERMISSION, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls use getActivity(), so they rely on the fragment already being attached when
        // onCreate runs.
        startSmsUserConsent();
        registerToSmsBroadcastReceiver();
    }

    private void setCountNote() {
        // The settings come from NMainActivity first and from MainActivity only when the first has
        // none.
        GetSettingV3Result getSettingV3Result = null;
        if (NMainActivity.getInstance() != null &&
                NMainActivity.getInstance().getGetSettingV3Result() != null) {
            getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
        } else if (MainActivity.getInstance() != null
                && MainActivity.getInstance().getSettingV3Result() != null) {
            getSettingV3Result = MainActivity.getInstance().getGetSettingV3Result();
        }

        if (getSettingV3Result != null
                && getSettingV3Result.getData() != null
                && getSettingV3Result.getData().getChangeSim4G() != null) {
            // Fills the note with the lockFunction and totalFail values; when settings or their
            // ChangeSim4G section are missing, the default text is shown instead.
            txtCountFailed.setText(String.format(getString(com.sellania.myviettel.R.string.conten_change_sim_4g_),
                    getSettingV3Result.getData().getChangeSim4G().getLockFunction(),
                    getSettingV3Result.getData().getChangeSim4G().getTotalFail()));
        } else {
            txtCountFailed.setText(getString(com.sellania.vietteldiscovery.R.string.conten_change_sim_4g_default));
        }
    }

    private void startSmsUserConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(getActivity());
        // A null sender accepts a consent prompt for a message from any sender; both listeners are
        // empty, so the request's outcome is ignored.
        client.startSmsUserConsent(null)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                })
                .addOnFailureListener(getActivity(), new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_change_sim4_gfree;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Each click listener forwards to the public handler of the same action.
        super.bindViewsByRBKPlugin(view);
        edtSimCode = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_sim_code);
        edtCaptcha = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_captcha);
        viewContainer = (RelativeLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.view_container);
        txtConfirm = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.txt_confirm);
        txtTimeCountDown = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_count_down);
        txtResendOTP = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_get_code_again);
        txtCountFailed = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.txt_count_failed);
        txtResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGetCodeClick();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.txt_scan_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanCodeClick();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
    }

    @Override
    public void callChangeSimBySerialFail(String message) {
        // Closing any open failure dialog first keeps only one on screen.
        if (null != failedDialog && failedDialog.isShowing()) {
            failedDialog.dismiss();
        }
        // Builds a title, the given message and a single button with id 1; that id is handled by
        // onClick(int) to close the dialog.
        DialogContainerViewNew dialogNew = new EasyDialogBuilderNew(getContext())
                .appendMargin(32)
                .appendText(getString(com.sellania.myviettel.R.string.thong_bao),
                        com.sellania.vietteldiscovery.R.dimen.size_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D,
                        Gravity.CENTER)
                .appendMargin(16)
                .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(24)
                .appendButton(getString(com.sellania.myviettel.R.string.dong),
                        ViewFactory.ButtonStatus.Active,
                        this,
                        1,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 40)
                .appendMargin(32)
                .build();

        failedDialog = dialogNew;
        dialogNew.show();
    }

    @Override
    public void callChangeSimBySerialSuccess(int status, String message) {
        // The status and message arguments do not affect the dialog; it shows fixed success text,
        // and its button dismisses it.
        new UIDialogImageCustom.Builder(getActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.icon_gift_success)
                .setMessage(getContext().getString(com.sellania.vietteldiscovery.R.string.active_success_4g_free))
                .setContentButtonSubmit(getContext().getString(com.sellania.myviettel.R.string.back_))
                .setButtonSubmisListerner(dialog -> dialog.dismiss()).build();
    }

    @Override
    public void getExpiredTime(long expiredTime) {
        // Each call restarts the countdown from the new value.
        initCountDown(expiredTime);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Reads the fail-count note once, when the layout is initialised.
        setCountNote();

        edtSimCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Confirm becomes active only when the serial is non-empty and isTextEmpty on the captcha
                // field is false. The captcha watcher mirrors this, so editing either field
                // re-evaluates both.
                if (!editable.toString().isEmpty()) {
                    if (!com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(edtCaptcha)) {
                        txtConfirm.setEnabled(true);
                        txtConfirm.statusActive();
                    } else {
                        txtConfirm.setEnabled(false);
                        txtConfirm.statusDisableNew();
                    }
                } else {
                    txtConfirm.setEnabled(false);
                    txtConfirm.statusDisableNew();
                }
            }
        });
        // Mirror of the serial watcher: Confirm is enabled only when this field is non-empty and
        // the serial field is not empty.
        edtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    txtConfirm.setEnabled(false);
                    txtConfirm.statusDisableNew();
                } else {
                    if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(edtSimCode)) {
                        txtConfirm.setEnabled(false);
                        txtConfirm.statusDisableNew();
                    } else {
                        txtConfirm.setEnabled(true);
                        txtConfirm.statusActive();
                    }
                }
            }
        });
        edtCaptcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Next and an Enter key-down on the captcha field act as Confirm, but only
                // while Confirm is enabled.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (txtConfirm.isEnabled()) {
                        txtConfirm.performClick();
                    }
                    // Returns true even when Confirm is disabled, so these actions are consumed
                    // and not handled further.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scan and consent results both arrive here; ZXing returns null for request codes other
        // than its own, so only scans fill the serial field.
        IntentResult result = IntentIntegrator
                .parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            edtSimCode.setText(contents);
        }
        if (requestCode == REQ_USER_CONSENT) {
            // Only an accepted consent with data is read; OtpUtils pulls the code from the SMS
            // text.
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                code = new OtpUtils().getOtpFromMessage(message);
                if (!TextUtils.isEmpty(code)) {
                    // Setting the text fires the captcha watcher, which enables Confirm only if a
                    // serial is also present.
                    edtCaptcha.setText(code);
                }
            }
        }
    }

    public void onBackClicked() {
        // Back navigation is left to the presenter.
        mPresenter.back();
    }

    @Override
    public void onClick(int id) {
        // Matches the button id given in callChangeSimBySerialFail.
        if (id == 1) {
            if (failedDialog != null) {
                failedDialog.dismiss();
            }
        }
    }

    public void onConfirmClick() {
        // Tracking errors are printed and swallowed so the confirm request is still sent.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "DONG_Y";
            trackingData.objectType = "DOI_SIM";
            EventData eventData = new EventData();
            eventData.eventCommand = "DOI_SIM_4G_MIEN_PHI";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The OTP goes first and the serial second, matching Presenter.confirm(otpCode,
        // serialNumber).
        mPresenter.confirm(
                edtCaptcha.getText().toString(),
                edtSimCode.getText().toString());
        edtCaptcha.clearFocus();
        edtSimCode.clearFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops ticks from touching views that are gone.
        if (null != mCountDownTimer)
            mCountDownTimer.cancel();
        // Unregister errors are ignored, for example when registration had failed in onCreate.
        try {
            if (receiveSmsOtp != null) {
                getActivity().unregisterReceiver(receiveSmsOtp);
            }
        } catch (Exception ignored) {
        }
    }

    public void onGetCodeClick() {
        // Clearing the old code fires the captcha watcher and disables Confirm until a new code is
        // entered.
        edtCaptcha.setText("");
        mPresenter.getOTPChangeSim4G(true);
        // Starts a new consent request so the next OTP SMS can be picked up too.
        startSmsUserConsent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 125 is the camera request code used in onScanCodeClick; the scanner opens only when
        // permission is granted, and a denial does nothing.
        if (requestCode == 125 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new IntentIntegrator(getActivity()).setCaptureActivity(ScanBarcodeActivity.class).createScanIntent(), IntentIntegrator.REQUEST_CODE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen resumes.
        CommonUtils.setHideKeyBoard(getViewContext(), viewContainer);
    }

    public void onScanCodeClick() {
        // Without camera permission it asks for it, and the scan continues in
        // onRequestPermissionsResult.
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else
            startActivityForResult(new IntentIntegrator(getActivity()).setCaptureActivity(ScanBarcodeActivity.class).createScanIntent(), IntentIntegrator.REQUEST_CODE);
    }

    /**
     * The dialog must not be null; it is dismissed directly.
     */
    public static void dismissDialog(android.app.Dialog dialog) {
        dialog.dismiss();
    }
}

/*
 * Offers a choice of audio call, one-way video or two-way video. Each choice dismisses the dialog
 * and requests a session key using the stored token. On success the key and the chosen flag go to
 * startVideoCallBySDK. On any failure the host activity shows a toast. The activity, not the
 * dialog, handles the progress dialog and the messages, because the dialog is already gone when
 * the response arrives.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.CiscoVideoCallModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

import app.strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;

public class NDialogCskh4G extends Dialog {
    View layoutAudioCall;
    View layoutVideoSingleDirection;
    View layoutVideoTwoDirections;
    private String token;
    private BaseActivity activity;

    private static final int FLAG_ONLY_SOUND = 0;
    private static final int FLAG_VIDEO_ONE_WAY = 0;
    private static final int FLAG_VIDEO_TWO_WAY = 2;

    private static final String MSG_NOT_SUCCES = null;

    static {
        StringPool.register(NDialogCskh4G.class, 17775, 17776);
    }

    /**
     * setupUI must run before setupListeners, because the listeners attach to views that setupUI
     * looks up.
     */
    public NDialogCskh4G(@NonNull BaseActivity context, String token) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.n_layout_cskh_4g);
        this.activity = context;
        this.token = token;

        setupUI();
        setupListeners();
    }

    public void setupListeners() {
        layoutAudioCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the request is safe here, because the response path touches
                // only the activity and never this dialog's views.
                dismiss();
                loginVideoCall(FLAG_ONLY_SOUND);
            }
        });
        layoutVideoSingleDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The one-way video choice passes the literal 1, not a named constant.
                loginVideoCall(1);
            }
        });

        layoutVideoTwoDirections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                loginVideoCall(FLAG_VIDEO_TWO_WAY);
            }
        });
    }

    public void setupUI() {
        layoutAudioCall = findViewById(R.id.cisco_audio_call);
        layoutVideoSingleDirection = (View) findViewById(com.sellania.vietteldiscovery.R.id.cisco_video_single_direction);
        layoutVideoTwoDirections = (View) findViewById(com.sellania.vietteldiscovery.R.id.cisco_video_two_directions);

        // The cancel button only dismisses and sends no request.
        View btnCancel = (View) findViewById(com.sellania.vietteldiscovery.R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The flag is final so the anonymous callback can capture it and pass it on with the session
     * key. The token is the last argument of the request.
     */
    private void loginVideoCall(final int flagVideoCall) {
        NetWorkController.ciscoVideoCall(new ViettelCallback<Cisco4GTokenResult>() {
            @Override
            public void onViettelSuccess(Call<Cisco4GTokenResult> call, Response<Cisco4GTokenResult> response) {
                // Returns early when Utils.isNullContext reports the dialog's context unusable, so
                // nothing is shown for a response that arrives too late.
                if (Utils.isNullContext(NDialogCskh4G.this.getContext())) {
                    return;
                }
                // The activity's progress dialog is closed on both the success and failure paths
                // before any message is shown.
                activity.dismissProgressDialog();
                // A missing response, body or data object falls to the failure toast in the else
                // branch.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    CiscoVideoCallModel data = response.body().getData();
                    // A null or empty session key counts as a failure, the same as a missing body,
                    // so a call is started only with a non-empty key.
                    if (data.getCiscoSessionKey() == null || data.getCiscoSessionKey().isEmpty())
                        Toast.showToast(activity, "Thao t\u00e1c kh\u00f4ng th\u00e0nh c\u00f4ng!");
                    else {
                        startVideoCallBySDK(flagVideoCall, data.getCiscoSessionKey());
                    }
                } else {
                    Toast.showToast(activity, "Thao t\u00e1c kh\u00f4ng th\u00e0nh c\u00f4ng!");
                }
            }

            @Override
            public void onViettelFailure(Call<Cisco4GTokenResult> call) {
                if (Utils.isNullContext(NDialogCskh4G.this.getContext())) {
                    return;
                }
                // The failure path repeats the context guard and progress dismissal, then shows
                // the same message as the success-path failures.
                activity.dismissProgressDialog();
                Toast.showToast(activity, "Thao t\u00e1c kh\u00f4ng th\u00e0nh c\u00f4ng!");
            }
        }, token);
    }

    private void startVideoCallBySDK(int videoFlag, String sessionKey) {
    }
}

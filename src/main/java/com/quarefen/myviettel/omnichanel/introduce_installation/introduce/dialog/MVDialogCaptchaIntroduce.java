/*
 * Shows a captcha dialog: it fetches a captcha image using a token, lets the user type the code,
 * and hands the captcha id and the typed code to a Clicksubmit listener. onCreateDialog inflates
 * and binds the layout, restores the token after recreation, starts the first load and then
 * installs a watcher that enables confirm only while the input is non-empty. A load shows a
 * progress dialog and calls the network layer. Only a response with error code 0 and a non-empty
 * id and URL shows the image and stores its id; other outcomes show an error image and message.
 * Confirm reports without closing, refresh loads again, and cancel or close report a dismissal and
 * then dismiss.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.introduce.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Utilities;

import retrofit2.Call;
import retrofit2.Response;

public class MVDialogCaptchaIntroduce extends DialogFragment {

    ImageView codeImageView;
    AppCompatTextView confirmButton;
    EditText codeEditText;
    TextView notificationCaptchaTextView;
    /**
     * May be null; every call on it is guarded.
     */
    Clicksubmit clicksubmit;
    /**
     * Sent with every captcha request and kept across recreation through the saved state.
     */
    String token = "";
    /**
     * Id of the last captcha that loaded successfully; it is sent back with the typed code and is
     * only changed on success.
     */
    String sidCaptcha = "";
    String captcha = "";


    private void requestFocus() {
        codeEditText.requestFocus();
        // The keyboard is requested 300 ms after focus, on the looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Utilities.showKeyboard(codeEditText, getActivity());
            }
        }, 300);
    }

    private void setActionEditCaptcha() {
        requestFocus();
        // Because this watcher is added after the first loadCaptcha, the first clear of the input
        // does not reach it, while clears from later refreshes disable confirm.
        codeEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (codeEditText.getText().toString().equals("")) {
                    ViewCompat.setBackgroundTintList(confirmButton, ColorStateList.valueOf(getResources().getColor(R.color.defau_color_btn_disable)));
                    confirmButton.setEnabled(false);
                } else {
                    confirmButton.setEnabled(true);
                    ViewCompat.setBackgroundTintList(confirmButton, ColorStateList.valueOf(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app)));
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void setCaptcha(String url) {
        // Returns when the fragment has no context, since Glide needs one; the placeholder shows
        // until the image arrives.
        if (getContext() == null) {
            return;
        }
        Glide.with(getContext()).load(url)
                .placeholder(com.sellania.vietteldiscovery.R.drawable.ic_no_image_captcha_intro_install).into(codeImageView);
    }

    private void setViewData() {
        notificationCaptchaTextView.setText(getString(R.string.m_n_y_ch_d_ng_tr_n_ng_d_ng_myviettel));
        codeImageView.setVisibility(View.VISIBLE);
    }

    private void setViewNotData() {
        codeImageView.setImageResource(R.drawable.img_no_captcha_new);
        notificationCaptchaTextView.setText(getString(R.string.hinh_anh_captcha_loi_vui_long_tai_lai_hinh_anh));
        notificationCaptchaTextView.setTextColor(getResources().getColor(R.color.color_ee0033));
        codeImageView.setVisibility(View.VISIBLE);
    }

    public void bindViewsByRBKPlugin(View v) {
        codeEditText = (EditText) v.findViewById(R.id.edt_code);
        codeImageView = (ImageView) v.findViewById(R.id.imv_code);
        confirmButton = (AppCompatTextView) v.findViewById(R.id.btn_confirm);
        notificationCaptchaTextView = v.findViewById(R.id.text_notification_captcha);
        // Close, cancel, confirm and refresh all route to onClickView, which tells them apart by
        // view id.
        v.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MVDialogCaptchaIntroduce.this.onClickView(view);
            }
        });
        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MVDialogCaptchaIntroduce.this.onClickView(view);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MVDialogCaptchaIntroduce.this.onClickView(view);
            }
        });
        v.findViewById(R.id.img_refresh_captcha).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MVDialogCaptchaIntroduce.this.onClickView(view);
            }
        });
    }

    public void loadCaptcha() {
        // The previous input is cleared on every load, including refreshes.
        codeEditText.setText("");
        // With no network only a toast is shown; no progress dialog is opened and the current
        // image stays.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(ApplicationController.get().getApplicationContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<GetCaptchaResult> callback = new CommonCallback<GetCaptchaResult>(getActivity()) {
            @Override
            public void onError(Call<GetCaptchaResult> call) {
                super.onError(call);
                setViewNotData();
            }

            @Override
            public void onSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                super.onSuccess(call, response);
                // Assumes response.body() is non-null. Error code 0 with data present still needs
                // a non-empty id and URL before the captcha is shown.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (!response.body().getData().getId().isEmpty() && !response.body().getData().getUrl().isEmpty()) {
                        setCaptcha(response.body().getData().getUrl());
                        sidCaptcha = response.body().getData().getId();
                        setViewData();
                    } else {
                        setViewNotData();
                    }
                } else {
                    // A non-zero error code shows the server's message and the error view.
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                    setViewNotData();
                }
            }
        };
        NetWorkController.loadCaptcha(token, callback);
    }

    /**
     * Unknown ids return at once. Refresh and confirm return without closing the dialog. Only
     * cancel and close fall through, to notify onDismissDialog and then dismiss.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            default:
                return;
            case R.id.img_refresh_captcha:
                loadCaptcha();
                return;
            case R.id.btn_confirm:
                if (clicksubmit != null) {
                    clicksubmit.Clickedsubmit(sidCaptcha, codeEditText.getText().toString());
                }
                return;
            case R.id.btn_cancel:
            case R.id.img_close:
                break;
        }
        if (clicksubmit != null) {
            clicksubmit.onDismissDialog();
        }
        dismiss();
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog supplies the container.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_captcha_introduce, null);
        // A saved token replaces the current one only when present; otherwise the value from
        // setToken stays.
        if (savedInstanceState != null && savedInstanceState.getString("token") != null) {
            token = savedInstanceState.getString("token");
        }
        // Views must be bound before loadCaptcha, which clears codeEditText and fills the image
        // and message views.
        bindViewsByRBKPlugin(view);
        loadCaptcha();
        setActionEditCaptcha();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        builder.setView(view);
        return builder.create();
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Touching outside the dialog does not close it, so it closes only through the cancel or
        // close buttons.
        getDialog().setCanceledOnTouchOutside(false);
        codeEditText.requestFocus();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog fills the window width. The dialog window exists by
        // onResume.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void setClicksubmit(Clicksubmit clicksubmit) {
        this.clicksubmit = clicksubmit;
    }

    /**
     * Must be called before the dialog is created, since onCreateDialog starts the first load with
     * this token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "token" key that onCreateDialog reads back.
        outState.putString("token", token);
    }

    public void bindViewsByRBKPlugin(Activity a) {
        bindViewsByRBKPlugin(a.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog d) {
        bindViewsByRBKPlugin(d.getWindow().getDecorView());
    }


    /**
     * Clickedsubmit receives the captcha id and the typed code; onDismissDialog is called just
     * before the dialog closes through cancel or close.
     */
    public interface Clicksubmit {
        void Clickedsubmit(String id, String code);

        void onDismissDialog();
    }
}

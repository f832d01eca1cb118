/*
 * Dialog that asks the user for an OTP code, and requests one from the server as soon as it is
 * constructed, using the token of the stored user. Construction sets up the window, binds the
 * views, wires the listeners and starts the first request. A typed code reaches the listener
 * together with the dialog itself, from the confirm button or the keyboard Done action, so the
 * caller decides what happens next. A resend link repeats the request, and a shared progress
 * dialog tied to the Activity covers each request.
 */
package com.quarefen.myviettel.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewUnderlineCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import obfuscation.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class OtpDataDialog extends Dialog {

    private OtpDataDialogListener mListener;
    /**
     * Kept as an Activity because the network check, the request callback and the progress dialog
     * all take the Activity itself.
     */
    private Activity mContext;
    EditText mEdittext;
    UIButtonCustom mButton;
    ImageView imgClose;
    /**
     * Bound to enter_otp_confluent_btn; tapping it clears the input field.
     */
    UIButtonCustom mImageView;
    /**
     * Hidden in initUI; progress for requests is shown through DialogUtils instead.
     */
    View mLoading;
    UITextViewUnderlineCustom mResendOtp;
    TextView mTitleTv;
    /**
     * setups runs here, so the OTP request starts before show() is ever called.
     */
    public OtpDataDialog(Activity context, OtpDataDialogListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        setups();
    }

    /**
     * When offline, the method toasts and returns before showProgress(true), so no progress dialog
     * is left open; otherwise it shows progress and sends the token-based request.
     */
    private void getOtp() {
        if (!NetworkUtils.isConnect(mContext)) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        showProgress(true);
        String token = UserModel.loadData(getContext()).getToken();
        // Either callback may arrive after the dialog has gone, so each returns early when
        // isNullContext reports no usable context.
        NetWorkController.getOtpRegisterPackage(token, new CommonCallback<SimpleResult>(mContext) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(OtpDataDialog.this.getContext())) {
                    return;
                }
                Toast.makeText(OtpDataDialog.this.getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                showProgress(false);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(OtpDataDialog.this.getContext())) {
                    return;
                }
                // Shows the server's message; any exception here, such as one from reading the
                // body, is logged instead of thrown.
                try {
                    showProgress(false);
                    Toast.makeText(OtpDataDialog.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    private void initUI() {
        mLoading.setVisibility(View.GONE);
        mEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done with empty input shows a toast and falls through to return false, leaving
                // the event to default handling; non-empty input returns true even when no
                // listener is set.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (StringUtils.isNullOrEmpty(mEdittext.getText().toString())) {
                        Toast.makeText(getContext(), StringDecoder.decode(12316), Toast.LENGTH_SHORT).show();
                    } else {
                        if (mListener != null) {
                            mListener.onOtpDialog(mEdittext.getText().toString(), OtpDataDialog.this);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        mImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mEdittext.setText("");
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing alone would leave the shared progress dialog over the Activity while
                // a request is pending, so it is hidden as well.
                dismiss();
                showProgress(false);
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same empty check as the Done action; with non-empty text and no listener,
                // nothing happens.
                if (StringUtils.isNullOrEmpty(mEdittext.getText().toString())) {
                    Toast.makeText(getContext(), "Bạn chưa nhập mã OTP", Toast.LENGTH_SHORT).show();
                } else {
                    if (mListener != null) {
                        mListener.onOtpDialog(mEdittext.getText().toString(), OtpDataDialog.this);
                    }
                }
            }
        });

        mResendOtp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap sends a fresh request, with the same progress and toast handling as the
                // first one.
                getOtp();
            }
        });

    }

    /**
     * Order matters: requestWindowFeature must come before setContentView or Android throws, views
     * can only be found after the layout is set, initUI needs the bound fields, and getOtp runs
     * last.
     */
    private void setups() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_charge_enter_otp_v4);
        // Full width with content height; the transparent background lets the layout's own shape
        // show instead of the default dialog frame.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Passing this selects the Dialog overload, which binds from the window's decor view.
        bindViewsByRBKPlugin(this);
        setCanceledOnTouchOutside(true);
        initUI();
        getOtp();
    }

    private void showProgress(boolean isShow) {
        if (isShow) {
            DialogUtils.showProgressDialog(mContext);
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Each lookup is cast to the expected widget type, so a layout with a different view type
     * under one of these ids throws ClassCastException here.
     */
    public void bindViewsByRBKPlugin(View rootView) {

        mEdittext = (EditText) rootView.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        mButton = (UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.enter_otp_btn);
        imgClose = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.btnClose);
        mImageView = (UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.enter_otp_confluent_btn);
        mLoading = rootView.findViewById(com.sellania.myviettel.R.id.enter_otp_loading);
        mTitleTv = (TextView) rootView.findViewById(R.id.enter_otp_title_tv);
        mResendOtp = (UITextViewUnderlineCustom) rootView.findViewById(com.sellania.myviettel.R.id.resend_otp);
    }

    /**
     * Resolves the decor view and delegates the lookups to the View overload.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Fast bind all field from default dialog's view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        final View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    /**
     * Gets the entered code along with the dialog, so the implementer can dismiss it after
     * checking the code.
     */
    public interface OtpDataDialogListener {
        public void onOtpDialog(String otp, OtpDataDialog dialog);
    }
}

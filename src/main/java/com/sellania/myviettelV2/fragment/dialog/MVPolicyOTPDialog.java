/*
 * Collects a four-digit OTP, sends it with server details to a signing request and reports the
 * outcome to a listener. A caller first sets mvImageUpload and calls showDialogOTP, which stores
 * the server object, code, countdown seconds and listener and then adds the fragment. onCreateView
 * binds the views, shows the user's phone number and starts the countdown from timeOtp. When the
 * countdown ends the resend link appears, and tapping it clears the input and requests a new OTP,
 * which restarts the countdown. The authorize button is enabled only at exactly four characters,
 * and its request reports success or failure through the listener.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.google.gson.Gson;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.customview.CustomEditText;
import com.sellania.myviettelV2.model.MVGetOtpByType;
import com.sellania.myviettelV2.model.MVGetUrlServer;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVPolicyOTPDialog extends DialogFragment {
    /**
     * Embedded as the value of a "code" field in the JSON body sent by authorizeOtp.
     */
    public String code;
    /**
     * Holds the most recently started timer; onDestroy cancels that one.
     */
    private CountDownTimer countDownTimer;
    public MVGetUrlServer getUrlServer;
    public CallbackPolicyDialogListener listener;
    /**
     * authorizeOtp does nothing unless this has been set through setMvImageUpload.
     */
    private MVImageUpload mvImageUpload;
    /**
     * Countdown length in seconds. It is 0 unless showDialogOTP set it.
     */
    public int timeOtp;
    public String url;
    private UserModel userModel;
    Button btnReload;
    UIButtonCustom mAuthorizeOtpButton;
    ImageView close;
    TextView title;
    CustomEditText edtOtp;
    TextView resendOtp;
    TextView tvCountdown;


    public static MVPolicyOTPDialog newInstance() {
        return new MVPolicyOTPDialog();
    }

    /**
     * Shows a progress dialog and requests an OTP with the user's token and type 41. When
     * errorCode is 0 it restarts the countdown. Any other errorCode shows the server message, or a
     * fallback string when that message is null.
     */
    private void otpFlow() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOTPByType(new CommonCallback<MVGetOtpByType>(getActivity()) {
            public void onError(Call<MVGetOtpByType> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), R.string.he_thong_ban_new);
            }

            public void onSuccess(Call<MVGetOtpByType> call, Response<MVGetOtpByType> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    // With no data the countdown defaults to 30 seconds, for example a 30,000 ms
                    // timer.
                    MVPolicyOTPDialog.this.coundDownTime(response.body().getData() == null ? 30 : response.body().getData().getExpireTimeOrder());
                    return;
                }
                Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : MVPolicyOTPDialog.this.getString(R.string.he_thong_ban_new));
            }
        }, this.userModel.getToken(), 41);
    }

    /**
     * Keeps the authorize button disabled until the text is exactly four characters long: three
     * gives disabled, four gives active and five gives disabled again.
     */
    private void setValidateButton() {
        this.mAuthorizeOtpButton.statusDisable();
        this.edtOtp.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 4) {
                    MVPolicyOTPDialog.this.mAuthorizeOtpButton.statusActive();
                } else {
                    MVPolicyOTPDialog.this.mAuthorizeOtpButton.statusDisable();
                }
            }
        });
        // Marks focus by switching the field background between the red and the white drawables.
        this.edtOtp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    MVPolicyOTPDialog.this.edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_btn_red);
                } else {
                    MVPolicyOTPDialog.this.edtOtp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_btn_white);
                }
            }
        });
    }

    /**
     * Any exception thrown during Gson serialization gives an empty string, which is then sent as
     * the server argument. A null object gives Gson's text "null".
     */
    public static String toJson(Object src) {
        try {
            return new Gson().toJson(src);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns without any request when mvImageUpload is null or the trimmed OTP is empty.
     * Otherwise it sends the token, the OTP, the serialized server object and a small JSON body;
     * for code "X1" that body is {"code":"X1"}.
     */
    public void authorizeOtp() {
        if (this.mvImageUpload != null) {
            String OTP = this.edtOtp.getText().toString().trim();
            if (!OTP.isEmpty()) {
                String jSonCode = "{\"code\":\"" + this.code + "\"}";
                DialogUtils.showProgressDialog(getActivity());
                NetWorkController.reSignContract(new CommonCallback<SimpleResult>(getActivity()) {
                    // On a network error the dialog stays open after the toast, so the user can
                    // try again.
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        Toast.showToast(getActivity(), R.string.he_thong_ban_new);
                    }

                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        // There are three outcomes: errorCode 0 reports true with the server
                        // message; another errorCode reports false with the server message; and a
                        // failed HTTP status or a missing body reports false with a fixed
                        // busy-system text. Every one of these paths closes the dialog afterwards.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                if (MVPolicyOTPDialog.this.listener != null) {
                                    MVPolicyOTPDialog.this.listener.dismissPolicyDialog(true, response.body().getMessage());
                                }
                            } else if (MVPolicyOTPDialog.this.listener != null) {
                                MVPolicyOTPDialog.this.listener.dismissPolicyDialog(false, response.body().getMessage());
                            }
                        } else if (MVPolicyOTPDialog.this.listener != null) {
                            MVPolicyOTPDialog.this.listener.dismissPolicyDialog(false, "Hệ thống bận. Quý khách vui lòng thử lại sau.");
                        }
                        MVPolicyOTPDialog.this.dismiss();
                    }
                }, this.userModel.getToken(), OTP, toJson(this.getUrlServer), jSonCode);
            }
        }
    }

    public void bindViewsByRBKPlugin(Activity mainActivity) {
        bindViewsByRBKPlugin(mainActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Views come from three generated R classes; the title id comes from the androidx.media
     * library's R.
     */
    public void bindViewsByRBKPlugin(View mainView) {
        this.mAuthorizeOtpButton = (UIButtonCustom) mainView.findViewById(R.id.authorizeOtp);
        this.close = (ImageView) mainView.findViewById(R.id.iv_close);
        this.title = (TextView) mainView.findViewById(androidx.media.R.id.title);
        this.edtOtp = (CustomEditText) mainView.findViewById(R.id.edtOtp);
        this.resendOtp = (TextView) mainView.findViewById(com.sellania.myviettel.R.id.resendOtp);
        this.tvCountdown = (TextView) mainView.findViewById(com.sellania.myviettel.R.id.tv_countdown);
        this.btnReload = (Button) mainView.findViewById(R.id.btnReload);
        this.btnReload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The reload button only clears the typed OTP; it requests no new code.
                MVPolicyOTPDialog.this.onReloadOtp();
            }
        });
        this.mAuthorizeOtpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MVPolicyOTPDialog.this.authorizeOtp();
            }
        });
        this.close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MVPolicyOTPDialog.this.close();
            }
        });
    }

    /**
     * The input is cleared after dismiss is called, so an instance shown again starts empty.
     */
    public void close() {
        dismiss();
        this.edtOtp.setText("");
    }

    /**
     * Converts seconds to milliseconds and ticks once a second; 30 gives a 30,000 ms timer. At 0
     * or below the timer finishes at once, so the resend link appears immediately.
     */
    public void coundDownTime(int timeOTP) {
        this.countDownTimer = new CountDownTimer((long) (timeOTP * 1000), 1000) {
            public void onFinish() {
                MVPolicyOTPDialog.this.resendOtp.setVisibility(View.VISIBLE);
                MVPolicyOTPDialog.this.tvCountdown.setVisibility(View.GONE);
            }

            // Skipped once the fragment has no context, because getString needs one.
            public void onTick(long millisUntilFinished) {
                if (MVPolicyOTPDialog.this.getContext() != null) {
                    MVPolicyOTPDialog.this.resendOtp.setVisibility(View.GONE);
                    MVPolicyOTPDialog.this.tvCountdown.setVisibility(View.VISIBLE);
                    // Shows whole seconds, truncated, so 12,500 ms remaining shows 12.
                    String time = String.format(MVPolicyOTPDialog.this.getString(R.string.time_otp_old), new Object[]{Integer.valueOf(((int) millisUntilFinished) / 1000)});
                    MVPolicyOTPDialog.this.tvCountdown.setText(time);
                }
            }
        }.start();
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.popup_otp_policy, container, false);
        bindViewsByRBKPlugin(rootView);
        // Stays empty when no saved user exists, so the title is formatted with an empty phone
        // number.
        String phoneNumber = "";
        this.userModel = UserModel.loadData(getActivity());
        if (this.userModel != null) {
            // When isCoDinhAccountReal is true, the contract phone is shown in place of the
            // account phone number.
            phoneNumber = UserModel.loadData(getContext()).isCoDinhAccountReal() ? this.userModel.getContractPhone() : this.userModel.getPhoneNumber();
        }
        String des = String.format(getString(com.sellania.myviettel.R.string.des_otp_policy), new Object[]{phoneNumber});
        this.title.setText(Html.fromHtml(des));
        this.resendOtp.setOnClickListener(new OnOneOffClickListener() {
            public void onSingleClick(View v) {
                MVPolicyOTPDialog.this.edtOtp.setText("");
                MVPolicyOTPDialog.this.otpFlow();
            }
        });
        // Window features must be requested before the dialog's
        // content is set, which is why this runs here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent background, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close the dialog; only the close icon or a finished
        // authorize request does.
        setCancelable(false);
        setValidateButton();
        // Counts down the time given to showDialogOTP without requesting an OTP here; a request is
        // made only from the resend link.
        coundDownTime(this.timeOtp);
        return rootView;
    }

    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer try to update views after the fragment is destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    public void onReloadOtp() {
        this.edtOtp.setText("");
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The dialog width is the screen width less 100 pixels, so a 1080-pixel screen gives 980.
        // The height wraps its content.
        int optimalWidth = displayMetrics.widthPixels;
        if (dialog != null) {
            dialog.getWindow().setLayout(optimalWidth - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setMvImageUpload(MVImageUpload mvImageUpload) {
        this.mvImageUpload = mvImageUpload;
    }

    /**
     * Must be called before the dialog is shown, because onCreateView uses the timeOtp set here.
     */
    public void showDialogOTP(@NonNull FragmentManager fragmentManager, @Nullable String tag, MVGetUrlServer getUrlServer, String code, int time, CallbackPolicyDialogListener listener) {
        this.getUrlServer = getUrlServer;
        // Sets the code on the caller's own object before storing it, so the caller sees this
        // change too. A null getUrlServer throws here, before the fragment is added.
        getUrlServer.setCode("CHUKY");
        this.listener = listener;
        this.code = code;
        this.timeOtp = time;
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // add this dialog without a container under the given tag, then commit
            ft.add(this, tag);
            // The commit is allowed after the activity has saved its state. If it throws
            // IllegalStateException, the stack trace is printed and the dialog is not shown.
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException ie) {
            ie.printStackTrace();
        }
    }

    /**
     * The boolean is true only when the server returned errorCode 0; the string is the message to
     * show to the user.
     */
    public interface CallbackPolicyDialogListener {
        void dismissPolicyDialog(boolean z, String str);
    }
}

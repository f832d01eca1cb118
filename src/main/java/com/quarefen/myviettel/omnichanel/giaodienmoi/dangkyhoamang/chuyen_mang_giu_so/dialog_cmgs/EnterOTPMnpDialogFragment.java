/*
 * A dialog screen that takes an OTP for a stored phone number and submits it, with that number, to
 * a search-order request. On success it opens a result dialog that receives the phone, the OTP and
 * the response. The caller chains newInstance and setData before showing it. onCreateView then
 * binds the views and calls initView, which wires the input rules and starts a 120-second
 * countdown. The same timer field is restarted by getOtp on success and by the callback handed to
 * the resend dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.obtevo.UITextViewUnderlineCustomNew;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.EncodedStrings;

import retrofit2.Call;
import retrofit2.Response;

public class EnterOTPMnpDialogFragment extends DialogFragment {

    /**
     * phone, sid and captcha start empty and are filled only by setData. phone goes into the
     * search-order request, the resend dialog and getOtp. sid and captcha are read only by getOtp.
     */
    private String phone = "";
    private String sid = "";
    private String captcha = "";
    TextView tvCountdown;
    UITextViewUnderlineCustomNew tvSendOtpAgain;
    UIEditTextCustomNew edtOtp;
    UIButtonCustom btnTraCuu;

    /**
     * Only one timer is kept: countDownBegin cancels the previous one before replacing it, so
     * restarts never leave two timers writing to the label.
     */
    CountDownTimer countDownTimer;

    /**
     * Checks connectivity and returns early with a toast when offline. Otherwise it shows a
     * progress dialog and sends the phone with the trimmed OTP text. It branches on errorCode: 0
     * opens the result dialog, and any other value toasts the server message.
     */
    private void callApiMnpSearchOrder() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String str_msisdn = phone;
        String str_authenticate_code = com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtOtp);
        CommonCallback callback = new CommonCallback<MnpSearchOrderResult>(getActivity()) {
            @Override
            public void onSuccess(Call<MnpSearchOrderResult> call, Response<MnpSearchOrderResult> response) {
                super.onSuccess(call, response);
                // The response can arrive after the fragment has left its activity; returning here
                // keeps UI calls off a missing activity.
                if (getActivity() == null || Utils.isNullContext(getActivity().getApplicationContext())) return;
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    ResultTraCuuChuyenMangGiuSoDialogFragment dialogViewPagerBottomSheet = new ResultTraCuuChuyenMangGiuSoDialogFragment();
                    dialogViewPagerBottomSheet.setCancelable(true);
                    // The OTP is read again from the field when the response arrives, not taken
                    // from str_authenticate_code.
                    dialogViewPagerBottomSheet.setDataForCallAPI(phone, edtOtp.getText().toString().trim());
                    dialogViewPagerBottomSheet.setDataDetail(response.body());
                    dialogViewPagerBottomSheet.setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                    dialogViewPagerBottomSheet.show(getFragmentManager(), "ChuyenMangGiuSoDialogFragment");
                } else {
                    com.sellania.myviettel.util.Toast.showToastShort(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<MnpSearchOrderResult> call) {
                // Here the context check comes before super.onError, so a detached fragment skips
                // the superclass handling as well as the toast.
                if (Utils.isNullContext(EnterOTPMnpDialogFragment.this.getContext())) return;
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToastShort(getActivity(), R.string.error_fail_default);
            }
        };
        NetWorkController.mnpSearchOrder(str_msisdn, str_authenticate_code, EncodedStrings.get(2085), callback);
    }

    /**
     * Builds the fragment with an empty argument bundle and the app theme. The phone and other
     * request data come only from a later setData call.
     */
    public static EnterOTPMnpDialogFragment newInstance() {
        Bundle args = new Bundle();
        EnterOTPMnpDialogFragment fragment = new EnterOTPMnpDialogFragment();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, com.obritec.sdk.R.style.AppTheme);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resolves to the window's decor view and delegates to the View overload, which does the
     * actual binding.
     */
    public void bindViewsByRBKPlugin(Activity rbkPlugin) {
        bindViewsByRBKPlugin(rbkPlugin.getWindow().getDecorView());
    }

    /**
     * Same delegation as the Activity overload, using the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    /**
     * Finds the four views and routes clicks from the resend label, the submit button and the back
     * icon to onEventClick. It must run before initView, which uses edtOtp and btnTraCuu.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvCountdown = view.findViewById(com.sellania.myviettel.R.id.tv_countdown);
        tvSendOtpAgain = view.findViewById(com.sellania.myviettel.R.id.tv_send_otp_again);
        edtOtp = view.findViewById(com.sellania.myviettel.R.id.edt_otp);
        btnTraCuu = view.findViewById(com.sellania.myviettel.R.id.btnTraCuu);

        tvSendOtpAgain.setOnClickListener(this::onEventClick);
        btnTraCuu.setOnClickListener(this::onEventClick);
        view.findViewById(com.sellania.myviettel.R.id.back_iv).setOnClickListener(this::onEventClick);
    }

    /**
     * Emptying the field fires the TextWatcher added in initView, so the submit button is disabled
     * again.
     */
    public void clearOtp() {
        edtOtp.setText("");
    }

    /**
     * Shows the label and counts down 120000 ms in 1000 ms ticks. Each tick shows whole seconds by
     * integer division, for example 119400 ms becomes 119.
     */
    public void countDownBegin() {
        tvCountdown.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can continue after the fragment detaches, so the label is only updated
                // while a context exists.
                if (getContext() != null) {
                    String strTxt = getContext().getResources().getString(com.sellania.myviettel.R.string.countdown_timer, (int) (millisUntilFinished / 1000));
                    tvCountdown.setText(strTxt);
                }
            }

            @Override
            public void onFinish() {
                // When the count reaches zero, the label is hidden rather than left showing a
                // final value.
                tvCountdown.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Requests a new OTP using phone, sid and captcha, after the same connectivity check as the
     * search request.
     */
    public void getOtp() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOtpMnp(phone, sid, captcha, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (Utils.isNullContext(EnterOTPMnpDialogFragment.this.getContext())) return;
                Toast.makeText(EnterOTPMnpDialogFragment.this.getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(EnterOTPMnpDialogFragment.this.getContext())) return;
                // The countdown restarts only when errorCode is 0. The server message is toasted
                // in every case, inside a try so that any exception is logged instead.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    countDownBegin();
                }
                try {
                    Toast.makeText(EnterOTPMnpDialogFragment.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.enter_otp_mnp_dialog_fragment_v4, container, false);
        bindViewsByRBKPlugin(rootView);
        // The window background is set to color value 0 before initView runs.
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
        initView();
        return rootView;
    }

    private void initView() {
        // Sets the button's first state from whatever text the field holds when the view is
        // created.
        if (StringUtils.isNullOrEmpty(edtOtp.getText().toString())) {
            btnTraCuu.statusDisable();
        } else {
            btnTraCuu.isActivated();
        }
        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit: empty text disables the submit button and any
                // text enables it.
                if (StringUtils.isNullOrEmpty(edtOtp.getText().toString())) {
                    btnTraCuu.statusDisable();
                } else {
                    btnTraCuu.statusActive();
                }
            }
        });

        edtOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // For the keyboard Done action, empty input shows a toast and returns false.
                // Non-empty input submits and returns true to consume the event. Every other
                // action returns false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (StringUtils.isNullOrEmpty(edtOtp.getText().toString())) {
                        Toast.makeText(getContext(), "Bạn chưa nhập mã OTP", Toast.LENGTH_SHORT).show();
                    } else {
                        callApiMnpSearchOrder();
                        return true;
                    }

                }
                return false;
            }
        });
        // The countdown begins each time the view is created, independent of any OTP request from
        // this class.
        countDownBegin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus and keyboard are posted to edtOtp's message queue with a 100 ms delay instead of
        // running directly inside onResume.
        edtOtp.postDelayed(() -> requestFocusAndShowKeyboard(), 100);
    }

    void requestFocusAndShowKeyboard() {
        edtOtp.requestFocus();
        // The service name comes from EncodedStrings. The null check skips showing the keyboard
        // when no manager is returned.
        InputMethodManager imm = (InputMethodManager) edtOtp.getContext().getSystemService(EncodedStrings.get(2086));
        if (imm != null) {
            imm.showSoftInput(edtOtp, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Dispatches on the clicked view's id. The resend branch clears the OTP and opens the retrieve
     * dialog with the phone and a callback that restarts this dialog's countdown.
     */
    public void onEventClick(View view) {
        int i = view.getId();
        if (i == com.sellania.myviettel.R.id.back_iv) {
            dismiss();
        } else if (i == com.sellania.myviettel.R.id.tv_send_otp_again) {
            clearOtp();
            MNPRetrieveOTPAgainDialogFragment.newInstance().setData(phone, new UpdateCountDownOTP() {
                @Override
                public void updateCountDown() {
                    countDownBegin();
                }
            }).show(getFragmentManager(), EncodedStrings.get(2087));
        } else if (i == com.sellania.myviettel.R.id.btnTraCuu) {
            callApiMnpSearchOrder();
        }
    }

    /**
     * Returns this so it can be chained after newInstance. The values are read later, when the
     * requests are built.
     */
    public EnterOTPMnpDialogFragment setData(String phone, String sid, String captcha) {
        this.phone = phone;
        this.sid = sid;
        this.captcha = captcha;
        return this;
    }

    /**
     * Single-method callback through which the resend dialog asks this fragment to restart its
     * countdown.
     */
    public interface UpdateCountDownOTP {
        void updateCountDown();
    }

}

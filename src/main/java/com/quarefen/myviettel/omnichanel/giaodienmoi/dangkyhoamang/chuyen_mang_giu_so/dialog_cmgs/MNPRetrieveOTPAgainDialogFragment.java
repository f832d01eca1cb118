/*
 * Shows a dialog where the user types a captcha to ask the server for a new OTP for the number in
 * msisdn. The expected order is newInstance, then setData, then show. onCreateView binds the
 * views, starts a captcha load and wires the listeners. onResume adds swipe-to-dismiss and brings
 * up the keyboard. captchaModelGioiThieu is shared between loadCaptcha and getOtp: it is null
 * while a captcha is loading and holds the current captcha id once loaded. A successful OTP
 * request calls the caller's countdown callback and closes the dialog. A rejected request fetches
 * a fresh captcha.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MNPRetrieveOTPAgainDialogFragment extends DialogFragment implements View.OnClickListener {
    /*    Kéo quay lại*/
    AppCompatImageView ivBack;

    /*   xác nhận*/
    UIButtonCustom btnTraCuu;

    /*   hủy*/
    UIButtonCustom btnHuy;

    /*    mã xác thực*/
    UIEditTextCustomNew edtCaptcha;

    ImageView imgCaptchaGioiThieu;

   ProgressBar progressBarGioiThieu;

    /*   load captcha*/
    ImageView imgLoad;

    SlidrInterface slidrInterface;
    /**
     * Set from the latest captcha response and reset to null at the start of every load. It stays
     * null when the server returns no data or the call fails, and getOtp will not send a request
     * while it is null.
     */
    CaptchaModel captchaModelGioiThieu;
    /**
     * Callback from the OTP entry dialog, set through setData. getOtp calls its updateCountDown
     * only when the server answers with error code 0.
     */
    private EnterOTPMnpDialogFragment.UpdateCountDownOTP mInter;
    /**
     * Number sent with the OTP request; it stays an empty string until setData replaces it.
     */
    private String msisdn = "";

    public MNPRetrieveOTPAgainDialogFragment() {
    }

    @Override
    public void onClick(View view) {
        // The ids come from com.sellania.myviettel.R. Confirm starts the OTP request, while the
        // cancel button and the back arrow both just dismiss.
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btnTraCuu:
                getOtp();
                break;
            case com.sellania.myviettel.R.id.btnHuy:
            case com.sellania.myviettel.R.id.back_iv:
                this.dismiss();
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.mnp_retrieve_otp_again_dialog_fragment, container, false);
        // Binding must come before initView, because initView reads every bound field and would
        // hit null views otherwise.
        bindViewsByRBKPlugin(view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs each time the dialog returns to the foreground, so the null check attaches
        // the swipe handler only once.
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(getView().findViewById(com.sellania.myviettel.R.id.container_dialog), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            // Sliding the container fully toward the left edge closes the dialog,
                            // the same as the back arrow.
                            dismiss();
                            return true;
                        }
                    })
                    .build());
        }
        // The call is posted to the field with a 100 ms delay instead of running inside onResume.
        edtCaptcha.postDelayed(this::focusAndShowKeyboard, 100);
    }

    public void bindViewsByRBKPlugin(View view) {
        ivBack = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.back_iv);
        btnTraCuu = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btnTraCuu);
        btnHuy = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btnHuy);
        edtCaptcha = (UIEditTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.edt_captcha);
        imgCaptchaGioiThieu = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_captcha);
        progressBarGioiThieu = (ProgressBar) view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        imgLoad = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_load_captcha);
    }

    /**
     * Both extra overloads look up the same ids inside the window's decor view; only the View
     * overload is called here.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void initView() {
        loadCaptcha();

        // Every text change re-runs validateData. Later loadCaptcha calls clear the field, so they
        // also grey out the confirm button through this watcher.
        edtCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                validateData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        imgLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCaptcha();
            }
        });

        ivBack.setOnClickListener(this);
        btnTraCuu.setOnClickListener(this);
        btnHuy.setOnClickListener(this);
        // The watcher was attached after the first loadCaptcha cleared the field, so this explicit
        // call sets the initial button state.
        validateData();
    }

    void focusAndShowKeyboard() {
        edtCaptcha.requestFocus();
        InputMethodManager imm = (InputMethodManager) edtCaptcha.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a hint, so the system may still decline to open the keyboard.
            imm.showSoftInput(edtCaptcha, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // Lam moi captcha
    private void loadCaptcha() {
        // Resets the screen to a loading state: hides the old image, shows the spinner, drops the
        // old captcha so getOtp refuses to send, and clears the typed answer.
        imgCaptchaGioiThieu.setVisibility(View.GONE);
        progressBarGioiThieu.setVisibility(View.VISIBLE);
        captchaModelGioiThieu = null;
        edtCaptcha.setText("");
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptchaMNP("mnp.mnpGetOtpV2").enqueue(new ViettelCallback<GetCaptchaResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // The response can arrive after the fragment has lost its context, and in that
                // case no views are touched.
                if (Utils.isNullContext(MNPRetrieveOTPAgainDialogFragment.this.getContext())) return;
                if (response.body() != null) {
                    captchaModelGioiThieu = response.body().getData();
                    // The body is present but carries no captcha, so the server's message is
                    // shown. The spinner then stays visible, and the image stays hidden until the
                    // user taps reload.
                    if(captchaModelGioiThieu == null){
                        com.sellania.myviettel.util.Toast.showToast(MNPRetrieveOTPAgainDialogFragment.this.getActivity(), response.body().getMessage());
                    }else{
                        ImageLoader.getInstance().displayImage(captchaModelGioiThieu.getUrl(), imgCaptchaGioiThieu, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                // The image and spinner are swapped only on a completed load. A
                                // failed or cancelled image load leaves the spinner showing.
                                imgCaptchaGioiThieu.setVisibility(View.VISIBLE);
                                progressBarGioiThieu.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
                    }
                } else {
                    // A missing body produces the generic error message.
                    com.sellania.myviettel.util.Toast.showToast(MNPRetrieveOTPAgainDialogFragment.this.getActivity(), R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {

            }
        });
    }

    /**
     * Creates the dialog with an empty argument bundle and the AppTheme style; the number and the
     * callback come only from setData.
     */
    public static MNPRetrieveOTPAgainDialogFragment newInstance() {
        Bundle args = new Bundle();

        MNPRetrieveOTPAgainDialogFragment fragment = new MNPRetrieveOTPAgainDialogFragment();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, com.obritec.sdk.R.style.AppTheme);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance before show.
     */
    public MNPRetrieveOTPAgainDialogFragment setData(String phoneNumber, EnterOTPMnpDialogFragment.UpdateCountDownOTP inter) {
        this.msisdn = phoneNumber;
        this.mInter = inter;
        return this;
    }


    private void validateData() {

        // Trimming means a field holding only spaces keeps the confirm button disabled.
        if (edtCaptcha.getText().toString().trim().isEmpty()) {
            btnTraCuu.statusDisable();
        } else {
            btnTraCuu.statusActive();
        }
    }

    //  API OTP MNP
    private void getOtp() {
        // The progress dialog is shown first, so each early return below must dismiss it. The
        // checks run in order: connectivity, then a loaded captcha, then a non-empty answer.
        DialogUtils.showProgressDialog(getActivity());
        if (!NetworkUtils.isConnect(getActivity())) {
            DialogUtils.dismissProgressDialog();
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        if (captchaModelGioiThieu == null) {
            DialogUtils.dismissProgressDialog();
            com.sellania.myviettel.util.Toast.showToast(getContext(), "Chưa load được mã captcha");
            return;
        }
        if (TextUtils.isEmpty(edtCaptcha.getText().toString())) {
            DialogUtils.dismissProgressDialog();
            com.sellania.myviettel.util.Toast.showToast(getContext(), "Bạn chưa nhập mã captcha");
            return;
        }
        // Sends the number, the id of the captcha currently shown and the field text from
        // ScreenHelpers.trimmedText. The server checks the answer against that id.
        NetWorkController.getOtpMnp(msisdn, captchaModelGioiThieu.getId(),
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.trimmedText(edtCaptcha), new CommonCallback<SimpleResult>(getActivity()) {
                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        // The progress dialog is dismissed before the context check, so it closes
                        // even when the fragment has gone.
                        super.onSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        if (Utils.isNullContext(MNPRetrieveOTPAgainDialogFragment.this.getContext())) return;
                        try {
                            // Error code 0 means success: the server message is shown, the
                            // caller's countdown is updated and the dialog closes. Any other code
                            // loads a new captcha, which clears the answer, and then shows the
                            // server message.
                            if (response.body().getErrorCode().intValue() == 0) {
                                Toast.makeText(MNPRetrieveOTPAgainDialogFragment.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                                mInter.updateCountDown();
                                MNPRetrieveOTPAgainDialogFragment.this.dismiss();
                            } else {
                                loadCaptcha();
                                Toast.makeText(MNPRetrieveOTPAgainDialogFragment.this.getContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception ex) {
                            MyLogger.log(ex);
                        }
                    }

                    @Override
                    public void onError(Call<SimpleResult> call) {
                        // A call error only closes the progress dialog and shows the generic
                        // message. The current captcha is kept, so the user can retry with it.
                        super.onError(call);
                        DialogUtils.dismissProgressDialog();
                        if (Utils.isNullContext(MNPRetrieveOTPAgainDialogFragment.this.getContext())) return;
                        Toast.makeText(MNPRetrieveOTPAgainDialogFragment.this.getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                });
    }


}

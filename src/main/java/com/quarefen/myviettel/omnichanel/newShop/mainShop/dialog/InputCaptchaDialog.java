/*
 * A captcha dialog that stands between a search and its results. It fetches a captcha image and
 * stores that captcha's id, lets the user type up to 8 characters with no whitespace, and sends
 * the typed code together with the id and the search keyword for checking. onCreateDialog inflates
 * and binds the views. onCreateView then disables Confirm, starts the first captcha load and sets
 * up the input listeners. A check sends whatever id the last successful load stored, so refreshing
 * replaces both the image and the id. When the server accepts the code, the dialog closes and the
 * result goes to the caller's callback.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.jalrolix.vtads.R;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class InputCaptchaDialog extends DialogFragment {

    ImageView imgTraCuu;
    ProgressBar progressLoading;
    ImageView imvRefresh;
    EditText otpEnter;
    UIButtonCustom btnConfirm;
    ImageView imvClose;
    ImageView imgCaptcha;
    ImageView ivClearCaptcha;

    /**
     * The id of the captcha now shown. It is null until a load returns data, and the load callback
     * overwrites it on each later load.
     */
    private String sid;
    private String keyWord;
    /**
     * Stays 2 unless the constructor received the POS order type. It is sent with each check.
     */
    int isdnType = 2;
    private OnSuccessfullyCaptcha captchaCallback;

    LinearLayoutCompat llWarning;

    TextView tvReload;
    /**
     * Holds the captcha data from the most recent load.
     */
    CaptchaModel captchaModel;

    /**
     * Leaves keyWord and captchaCallback null and isdnType at 2.
     */
    public InputCaptchaDialog() {
    }

    @SuppressLint("ValidF ragment")
    public InputCaptchaDialog(String keyWord, int isdnType, OnSuccessfullyCaptcha captchaCallback) {
        this.keyWord = keyWord;
        // The caller's value is never stored as is. The POS value maps to 3, and any other value
        // keeps the default of 2.
        if (isdnType == Constant.OrderType.POS.getValue()) {
            this.isdnType = 3;
        }
        this.captchaCallback = captchaCallback;
    }

    private void checkCaptcha() {
        DialogUtils.showProgressDialog(getActivity());

        // Runs on the response to the code check. It decides whether the dialog closes or stays
        // open for another try.
        CommonCallback commonCallback = new CommonCallback<ListNumberResult>(getActivity()) {
            @Override
            public void onError(Call<ListNumberResult> call) {
                super.onError(call);
                // Network failures always show this fixed busy message, whatever the cause.
                Toast.showToast(getActivity(), "Hệ thống đang bận. Vui lòng thử lại sau!");
            }

            @Override
            public void onSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onSuccess(call, response);
                // Error code 0 closes the dialog, then hands the result to the callback. Code -4
                // shows the warning row plus the server message and keeps the dialog open. Any
                // other code hides the warning and shows only the message.
                if (response.body().getErrorCode() == 0) {
                    dismiss();
                    llWarning.setVisibility(View.GONE);
                    captchaCallback.onSuccessfullyCaptcha(response.body());
                } else if(response.body().getErrorCode() == -4){
                    llWarning.setVisibility(View.VISIBLE);
                    Toast.showToast(getActivity(), response.body().getMessage());
                }else {
                    llWarning.setVisibility(View.GONE);
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        };
        // The token is read from the saved user data at the moment of the check. The typed code
        // has already been limited by the input filters to at most 8 characters with no
        // whitespace. The keyword and isdnType are the values set by the constructor.
        NetWorkController.checkCaptchaCode(UserModel.loadData(getActivity()).getToken(),
                otpEnter.getText().toString(), sid, keyWord, 10, isdnType, 1, 1, commonCallback);
    }

    private void loadCaptcha() {
        // The captcha slot is hidden and the spinner and logo are shown until a new image finishes
        // loading.
        imgCaptcha.setVisibility(View.GONE);
        progressLoading.setVisibility(View.VISIBLE);
        imgTraCuu.setVisibility(View.VISIBLE);
        // Cleared first, so the previous captcha is not kept while the new one is fetched.
        captchaModel = null;
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getCaptcha().enqueue(new ViettelCallback<GetCaptchaResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                // Stops when Utils.isNullContext reports no context for the dialog. The getString
                // and resource calls below need an attached fragment.
                if (Utils.isNullContext(InputCaptchaDialog.this.getContext())) {
                    return;
                }

                // Resets the reload label to its normal colour and text, in case an earlier failed
                // load changed it.
                tvReload.setTextColor(ContextCompat.getColor(InputCaptchaDialog.this.getContext(), R.color.color_44494D));
                tvReload.setText(InputCaptchaDialog.this.getString(R.string.ma_cap_tcha_viettel_new));
                if (response.body() != null) {
                    captchaModel = response.body().getData();

                    if (captchaModel == null) {
                        Toast.showToast(InputCaptchaDialog.this.getActivity(), response.body().getMessage());
                    } else {
                        // Only a completed image load swaps the spinner and logo for the captcha.
                        // The other listener methods leave the views as they are.
                        ImageLoader.getInstance().displayImage(captchaModel.getUrl(), imgCaptcha, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                imgCaptcha.setVisibility(View.VISIBLE);
                                imgTraCuu.setVisibility(View.GONE);
                                progressLoading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                    }
                    // Uses the same non-null data test as above, so sid changes only when a
                    // captcha was actually returned.
                    if (response.body().getData() != null) {
                        setSid(InputCaptchaDialog.this, response.body().getData().getId());
                    }
                } else {
                    Toast.showToast(InputCaptchaDialog.this.getActivity(), R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                if (Utils.isNullContext(InputCaptchaDialog.this.getContext())) {
                    return;
                }
                // A failed request shows an error label in the app colour and a failure image in
                // the captcha slot, and stops the spinner.
                tvReload.setTextColor(ContextCompat.getColor(InputCaptchaDialog.this.getContext(), R.color.default_color_app));
                tvReload.setText(InputCaptchaDialog.this.getString(R.string.hinh_anh_captcha_loi_vui_long_tai_lai_hinh_anh));
                imgCaptcha.setVisibility(View.VISIBLE);
                imgCaptcha.setImageDrawable(ContextCompat.getDrawable(InputCaptchaDialog.this.getContext(), R.drawable.otp_fail));
                imgTraCuu.setVisibility(View.GONE);
                progressLoading.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Receives the check result, only when its error code is 0, after the dialog has been
     * dismissed.
     */
    public interface OnSuccessfullyCaptcha {
        void onSuccessfullyCaptcha(ListNumberResult result);

    }

    /**
     * DialogFragment calls this before onCreateView, so the view fields bound here are already set
     * when onCreateView uses them. setCancelable(false) keeps back presses and outside taps from
     * closing the dialog. It closes only through the close icon or a successful check.
     */
    @Override
    public @NonNull Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();

        View customDialog = inflater.inflate(R.layout.input_capcha_dialog, null);
        bindViewsByRBKPlugin(customDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        builder.setView(customDialog);
        setCancelable(false);
        return builder.create();
    }

    /**
     * Only wires behaviour onto the views bound in onCreateDialog. The returned view comes from
     * the base class, while the dialog's content is the layout set on the builder.
     */
    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        btnConfirm.statusDisableNew();
        // The first captcha load starts each time this view is created.
        loadCaptcha();
        otpEnter.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows on focus only when text is present, and hides whenever
                // focus is lost.
                if (hasFocus) {
                    otpEnter.setBackgroundResource(R.drawable.bg_boder_defaut);
                    if (!ViewHelpers.isTextEmpty(otpEnter)) {
                        ivClearCaptcha.setVisibility(View.VISIBLE);
                    }
                } else {
                    otpEnter.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    ivClearCaptcha.setVisibility(View.GONE);
                }
            }
        });
        otpEnter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the -4 warning row. Confirm is active only while at least one
                // character is entered.
                llWarning.setVisibility(View.GONE);
                if (s.toString().length() > 0) {
                    btnConfirm.statusActive();
                    ivClearCaptcha.setVisibility(View.VISIBLE);
                } else {
                    btnConfirm.statusDisableNew();
                    ivClearCaptcha.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The length filter caps input at 8 characters. The second filter returns "" to drop a
        // whole insertion if any inserted character is whitespace, and null to accept it. For
        // example, pasting "ab c" inserts nothing, while typing "abc" is kept.
        otpEnter.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        }});

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the dialog always fills the screen width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Clearing focus first makes the focus listener hide the clear icon before the
                // check starts.
                otpEnter.clearFocus();
                checkCaptcha();
                break;
            case R.id.imvRefresh:
                loadCaptcha();
                // Clearing the text also makes the text watcher disable Confirm until a new code
                // is typed.
                otpEnter.setText("");
                break;
            case R.id.imv_close:
                dismiss();
                break;
            case R.id.iv_clear_capcha:
                // Clearing goes through the text watcher, which disables Confirm and hides the
                // clear icon.
                otpEnter.setText("");
                break;
        }
    }

    // Looks up the dialog's views and routes their clicks to onClicked.
    public void bindViewsByRBKPlugin(View view) {
        imgCaptcha = view.findViewById(R.id.imvCaptcha);
        imgTraCuu = view.findViewById(R.id.img_logo_tracuu);
        progressLoading = view.findViewById(R.id.progress_loading);
        imvRefresh = view.findViewById(R.id.imvRefresh);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        otpEnter = view.findViewById(R.id.otp_enter);
        imvClose = view.findViewById(R.id.imv_close);
        ivClearCaptcha = view.findViewById(R.id.iv_clear_capcha);
        llWarning = view.findViewById(R.id.ll_warning);
        tvReload = view.findViewById(R.id.tv_reload);
        // Only these four views route clicks to onClicked.
        imvRefresh.setOnClickListener(this::onClicked);
        btnConfirm.setOnClickListener(this::onClicked);
        imvClose.setOnClickListener(this::onClicked);
        ivClearCaptcha.setOnClickListener(this::onClicked);
    }

    /**
     * Binds from the activity window's decor view. This suits the case where these views live in
     * the activity's layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds from the dialog window's decor view instead of an inflated layout.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The captcha load callback uses this to store the new id.
     */
    public static void setSid(InputCaptchaDialog inputCaptchaDialog, String state) {
        inputCaptchaDialog.sid = state;
    }

    /**
     * Returns the callback given to the constructor, or null when the no-argument constructor was
     * used.
     */
    public static OnSuccessfullyCaptcha getCaptchaCallback(InputCaptchaDialog inputCaptchaDialog) {
        return inputCaptchaDialog.captchaCallback;
    }
}

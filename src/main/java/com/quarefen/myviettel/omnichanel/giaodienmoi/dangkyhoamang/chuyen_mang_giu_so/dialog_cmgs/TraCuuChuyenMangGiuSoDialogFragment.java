/*
 * Lets a user enter a phone number, receive an SMS OTP for it and look up the number-porting order
 * tied to that number. onCreateView binds the views, disables the search button and attaches the
 * text watcher and input filter. A search click sends a tracking event and calls getOtp, which
 * stores a FollowVerifyOtpWithFeature and wires callbacks to it. A submitted OTP comes back
 * through searchOrderWithOtp into callApiMnpSearchOrder, which then opens the result dialog, marks
 * the OTP wrong in the open PIN dialog, or shows a toast.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpSearchOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class TraCuuChuyenMangGiuSoDialogFragment extends DialogFragment implements View.OnClickListener {
    EditText edtPhone;
    UIButtonCustom btnTraCuu;
    AppCompatImageView ivBack;
    TextView tvMessageValidatePhone;
    /**
     * Holds the OTP flow from the latest getOtp call; it stays null until the first search click,
     * so every use checks for null first.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    /**
     * Returns early with a long toast when offline, before any progress dialog is shown; the phone
     * and OTP are sent under the same feature key used when the OTP was requested.
     */
    private void callApiMnpSearchOrder(String phone, String otpValue) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.mnpSearchOrder(phone, otpValue, "tra_cuu_don_hang_chuyen_mang_giu_so_app", new CommonCallback<MnpSearchOrderResult>(getActivity()) {
            @Override
            public void onError(Call<MnpSearchOrderResult> call) {
                if (Utils.isNullContext(TraCuuChuyenMangGiuSoDialogFragment.this.getContext())) {
                    return;
                }
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToastShort(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<MnpSearchOrderResult> call, Response<MnpSearchOrderResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity().getApplicationContext())) {
                    return;
                }
                // Error code 0 means success: the OTP dialog is closed before the result dialog
                // opens, and the result dialog receives the same phone and OTP along with the
                // response body.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    dismissDialogOTP();

                    ResultTraCuuChuyenMangGiuSoDialogFragment dialog = new ResultTraCuuChuyenMangGiuSoDialogFragment();
                    dialog.setCancelable(true);
                    dialog.setDataForCallAPI(phone, otpValue);
                    dialog.setDataDetail(response.body());
                    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.show(TraCuuChuyenMangGiuSoDialogFragment.this.getFragmentManager(), ngun.fwxn(9886));


                } else if (response.body() != null && response.body().getErrorCode() == 2) {
                    // Error code 2 is treated as a wrong OTP: the message goes into the PIN dialog
                    // only while that dialog is showing, and otherwise the response is dropped
                    // with no toast.
                    if (followVerifyOtpWithFeature != null
                            && followVerifyOtpWithFeature.dialogPinCodeOtp != null
                            && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                        followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                        followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                    }
                } else if (response.body() != null) {
                    // Any other code with a body shows the server's message; a missing body falls
                    // back to the generic error string.
                    com.sellania.myviettel.util.Toast.showToastShort(getActivity(), response.body().getMessage());
                } else {
                    com.sellania.myviettel.util.Toast.showToastShort(getActivity(), R.string.error_fail_default);
                }
            }
        });
    }

    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    // Empty callback used when the OTP dialog is shown.
    public static void onShowDialogOtp() {
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        btnTraCuu.setOnClickListener(this);
    }

    /**
     * The button starts disabled so an empty field cannot be searched; focus and keyboard are
     * requested here and again from onResume.
     */
    private void initView() {
        btnTraCuu.statusDisable();
        edtPhone.requestFocus();
        com.sellania.myviettelV2.util.Utils.showKeyboard(getActivity(), edtPhone);
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the message set by setTvMessageValidatePhone and recomputes
                // whether the button may be active.
                tvMessageValidatePhone.setVisibility(View.GONE);
                validateData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A plus at the start is accepted only while the field holds no plus. Once a plus exists,
        // nothing may be inserted at the start. Any other input is cut at its first non-digit.
        edtPhone.setFilters(new InputFilter[]
                {
                        (source, start, end, dest, dstart, dend) ->
                        {
                            if (dstart == 0 && edtPhone.getText().toString().contains("+")) {
                                return "";
                            }
                            if (dstart == 0 && "+".equals(source)) {
                                return null;
                            }
                            // For example, pasting "12a3" keeps "12", while pasting "a12" inserts
                            // nothing, because the scan stops at the first non-digit.
                            for (int i = start; i < end; i++) {
                                if (!("" + source.subSequence(i, i + 1)).matches("[0-9]*")) {
                                    if (start < i) {
                                        // at least one character to copy
                                        return source.subSequence(start, i);
                                    } else {
                                        return "";
                                    }
                                }
                            }
                            return null;
                        },
                });
    }

    // Runs the order search with the phone number currently entered and the submitted OTP.
    public static void searchOrderWithOtp(TraCuuChuyenMangGiuSoDialogFragment fragment, String otpValue) {
        // The phone is read from the field when the OTP is submitted, not when it was requested,
        // so an edit made in between changes the number searched.
        fragment.callApiMnpSearchOrder(fragment.edtPhone.getText().toString(), otpValue);
    }

    /**
     * Enables the button only for 9 to 20 characters after trimming. For example, "0912345678" has
     * 10 and activates it, while "12345678" has 8 and disables it.
     */
    private void validateData() {
        if (!edtPhone.getText().toString().trim().isEmpty() && edtPhone.getText().toString().trim().length() > 8 && edtPhone.getText().toString().trim().length() < 21) {
            btnTraCuu.statusActive();
        } else {
            btnTraCuu.statusDisable();
        }
    }

    /**
     * Must run before initView and initListener, which read these fields; the overloads below pass
     * an activity's or a dialog's decor view here.
     */
    public void bindViewsByRBKPlugin(View view) {
        ivBack = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.back_iv);
        edtPhone = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_phone);
        btnTraCuu = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.btnTraCuu);
        tvMessageValidatePhone = view.findViewById(R.id.tv_message_validate_phone);
    }

    /**
     * Each call builds a new OTP flow for the current phone text, replacing the previous one, then
     * requests the SMS OTP and registers the submit, dialog-shown and phone-change callbacks.
     */
    public void getOtp() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_login", "tra_cuu_don_hang_chuyen_mang_giu_so_app", edtPhone.getText().toString());
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new OtpCallbackListener(this));
        followVerifyOtpWithFeature.setShowDialogOtp(new MultiActionDialogListener(7));
        followVerifyOtpWithFeature.setChangeDialogPhone(new OtpCallbackListener(this));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.back_iv) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.btnTraCuu) {
            // The tracking event is wrapped so that any failure in building or sending it is only
            // printed and never blocks the OTP request below.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_TRA_CUU";
                trackingData.objectType = "TRA_CUU";
                EventData eventData = new EventData();
                eventData.eventCommand = "TRA_CUU";
                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A blank field, even one of spaces only, skips the OTP request.
            if (!edtPhone.getText().toString().trim().equals("")) {
                getOtp();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records a window-open event on creation; exceptions are printed and ignored so that
        // creation continues.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.objectType = "CHUYEN_MANG_GIU_SO";
            trackingData.objectName = "MAN_HINH_TRA_CUU";
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The order matters: views are bound, then initialised, then given listeners, since the
        // later steps read the bound fields.
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_tra_cuu_chuyen_mang_giu_so, container, false);
        bindViewsByRBKPlugin(view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts on the phone field so the focus and keyboard request runs 100 ms later; actionId 2
        // reaches the default branch of DelayedFragmentRunnable, which calls
        // focusPhoneAndShowKeyboard.
        edtPhone.postDelayed(new DelayedFragmentRunnable(this, 2), 100);
    }

    /**
     * Requests focus first, then asks the input method service for an implicit keyboard; nothing
     * is shown if that service lookup returns null.
     */
    public static void focusPhoneAndShowKeyboard(TraCuuChuyenMangGiuSoDialogFragment traCuuMnpDialogFragment) {
        traCuuMnpDialogFragment.edtPhone.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)
                traCuuMnpDialogFragment.edtPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(traCuuMnpDialogFragment.edtPhone, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A null message hides the label; any non-null text, even an empty one, shows it.
     */
    public void setTvMessageValidatePhone(String message) {
        if (message != null) {
            tvMessageValidatePhone.setVisibility(View.VISIBLE);
            tvMessageValidatePhone.setText(message);
        } else {
            tvMessageValidatePhone.setVisibility(View.GONE);
        }
    }

    /**
     * Searches the activity's whole window, so the ids must exist somewhere in that window's view
     * tree.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}

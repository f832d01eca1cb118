/*
 * Shows a non-cancelable OTP entry dialog that also lists price lines from a pricing response and
 * hands the typed code to a listener. getInstance packs the pricing response as Gson JSON, plus
 * the phone number, into the fragment arguments. onCreateDialog inflates the layout and binds
 * views and click handlers. onCreateView then attaches the input watcher, starts a 120-second
 * countdown and fills the price fields from those arguments. The watcher keeps codeOtp and both
 * button states in step with the input, confirm passes codeOtp to the listener and closes, and
 * resending goes through getOtpBuySim, which restarts the countdown on success.
 */
package com.quarefen.myviettel.cloud_ca.register.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.fragment.app.DialogFragment;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.model.response.GetOTPResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.NetworkUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callers must call setOnClickListener before the user can press confirm, because confirm calls
 * the listener without checking it.
 */
public class MVDialogOtpPersonal extends DialogFragment {

    ImageView closeImage;
    EditText enterOtp;
    TextView sendAgainTextView;
    UITextViewTextCustomNew descriptionTextView, countTimeTextView;
    UIButtonCustom reEnterButton, confirmButton;
    /**
     * Price labels: pktValueTextView shows the "PKT" line, ptbValueTTextView shows "CAP",
     * cdtValueTTextView shows "CDT", txtVasPrice shows "VP", and tongTienThanhToanValueTextView
     * shows the summary price.
     */
    TextView pktValueTextView, cdtValueTTextView, tongTienThanhToanValueTextView, ptbValueTTextView, txtVasPrice;

    /**
     * Holds the last input that was at least four characters long; it is not cleared when the
     * input becomes shorter again.
     */
    private String codeOtp;
    private OnClickDialogOtpBuySimListener onClickListener;
    private CountDownTimer countDownTimer;
    /**
     * Set from the "phone" argument in onCreateView and reused as the msisdn when an OTP is
     * resent.
     */
    private String phone;

    /**
     * Takes its argument in seconds and shows the remaining time in countTimeTextView once per
     * second.
     */
    private void countDownBegin(int defaultCountDown) {
        countTimeTextView.setVisibility(View.VISIBLE);
        // Cancels any running timer first, so a resend does not leave two timers writing to the
        // same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Converts seconds to milliseconds: 120 becomes 120000 ms, with a tick every 1000 ms, so
        // about 120 updates.
        countDownTimer = new CountDownTimer(defaultCountDown * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String hms = String.format(ngun.fwxn(9618),
                        ViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
                        ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                countTimeTextView.setText(hms);
            }

            @Override
            public void onFinish() {
                // Only hides the label when time runs out; the confirm and resend controls stay
                // usable.
                countTimeTextView.setVisibility(View.GONE);
            }
        }.start();
    }

    public void Back() {
        dismiss();
    }

    public void ClearOTP() {
        enterOtp.setText("");
    }

    /**
     * Every later method relies on these fields, so this must run before onCreateView touches
     * them. Views come from two R classes, and each id must exist in the inflated layout or the
     * listener calls below fail.
     */
    public void bindViewsByRBKPlugin(View sourceView) {
        closeImage = sourceView.findViewById(R.id.imv_close);
        descriptionTextView = sourceView.findViewById(com.sellania.vietteldiscovery.R.id.txt_description);
        enterOtp = sourceView.findViewById(R.id.otp_enter);
        sendAgainTextView = sourceView.findViewById(R.id.txt_send_again);
        countTimeTextView = sourceView.findViewById(R.id.txt_count_time);

        pktValueTextView = sourceView.findViewById(com.sellania.vietteldiscovery.R.id.txt_pkt_value);
        cdtValueTTextView = sourceView.findViewById(R.id.txt_cdt_value);
        ptbValueTTextView = sourceView.findViewById(com.sellania.vietteldiscovery.R.id.txt_ptb_value);
        txtVasPrice = sourceView.findViewById(R.id.txt_vas_price);
        tongTienThanhToanValueTextView = sourceView.findViewById(com.sellania.vietteldiscovery.R.id.tv_tong_tien_thanh_toan);

        reEnterButton = sourceView.findViewById(R.id.btn_cancel);
        confirmButton = sourceView.findViewById(R.id.btn_confirm);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back();
            }
        });

        reEnterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClearOTP();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });

        sendAgainTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAgainOTP();
            }
        });
    }

    /**
     * Sends whatever codeOtp holds, which the watcher only sets once four or more characters have
     * been typed, and then dismisses the dialog.
     */
    public void confirm() {
        onClickListener.clickConfirm(this, codeOtp);
        dismiss();
    }

    public void getOtpBuySim(String msisdn) {
        // When offline it only shows a toast, makes no request and leaves the countdown untouched.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, Toast.LENGTH_LONG).show();

        } else {
            DialogUtils.showProgressDialog(getActivity());
            // The progress dialog shown above is presumably closed by the CommonCallback super
            // calls, which both handlers make first.
            NetWorkController.getOTPCloudCAResult(msisdn, "CA_MYVT", new CommonCallback<GetOTPResponse>(getActivity()) {
                @Override
                public void onError(Call<GetOTPResponse> call) {
                    super.onError(call);
                    Toast.makeText(getContext(), getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Call<GetOTPResponse> call, Response<GetOTPResponse> response) {
                    super.onSuccess(call, response);
                    // The server message is shown on every response; only errorCode 0 clears the
                    // input and restarts the 120-second timer.
                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.body().getErrorCode() == 0) {
                        enterOtp.setText("");
                        countDownBegin(120);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflates with a null parent because the AlertDialog builder supplies the container.
        View dialogView = getActivity().getLayoutInflater().inflate(com.sellania.vietteldiscovery.R.layout.dialog_otp_cloud_ca_personal,
                null);
        bindViewsByRBKPlugin(dialogView);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        builder.setView(dialogView);
        // Back navigation and outside taps cannot close the dialog; only the close image or
        // confirm call dismiss.
        setCancelable(false);
        return builder.create();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fields used here were bound in onCreateDialog, which DialogFragment runs before
        // onCreateView.
        setEnableButton();
        countDownBegin(120);
        // Both buttons start disabled; the watcher enables them as text is typed.
        confirmButton.statusDisable();
        reEnterButton.statusDisable();
        enterOtp.setOnFocusChangeListener(this::updateOtpBackground);
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            descriptionTextView.setText(String.format(getResources().getString(R.string.detail_otp_register), phone));

            // Reads the JSON that getInstance stored under the same key, so the two keys must stay
            // identical.
            GetTinhGiaResponse gtinhGiaResponse = (GetTinhGiaResponse) ScreenHelpers.fromJson(GetTinhGiaResponse.class,
                    getArguments().getString("tinhGiaResponse"));
            String totalPrice = String.valueOf(gtinhGiaResponse.getTinhGiaData().getPriceSummary().getPrice());
            String pktPrice = "", ptbPrice = "", cdtPrice = "", vasPrice = "";
            // Only the first product order item is read, so an empty list would fail here.
            List<GetTinhGiaResponse.TinhGiaData.ProductOrderItem.ItemPrice> itemPrices = gtinhGiaResponse.getTinhGiaData().getProductOrderItem().get(0).getItemPrice();
            for (GetTinhGiaResponse.TinhGiaData.ProductOrderItem.ItemPrice itemPrice : itemPrices) {
                // Type codes not listed are ignored. If a code repeats, the last matching item
                // wins, because each case overwrites its variable.
                switch (itemPrice.getPriceTypeCode()) {
                    case "PKT":
                        pktPrice = String.valueOf(itemPrice.getPrice());
                        break;
                    case "CAP":
                        ptbPrice = String.valueOf(itemPrice.getPrice());
                        break;
                    case "CDT":
                        cdtPrice = String.valueOf(itemPrice.getPrice());
                        break;
                    case "VP":
                        vasPrice = String.valueOf(itemPrice.getPrice());
                        break;
                }
            }
            // A missing code leaves its string as "", so Long.valueOf throws
            // NumberFormatException, which is logged and leaves that view showing the layout's
            // text. For example, items PKT 50000 and CAP 0 fill two labels and leave CDT and VP
            // unchanged.
            try {
                pktValueTextView.setText(NumberUtils.formatViettel(Long.valueOf(pktPrice)) + "đ");
            } catch (NumberFormatException ex) {
                com.sellania.myviettel.util.Log.e(ex.toString(), MVDialogOtpPersonal.class.getSimpleName());
            }
            try {
                ptbValueTTextView.setText(NumberUtils.formatViettel(Long.valueOf(ptbPrice)) + "đ");
            } catch (NumberFormatException ex) {
                com.sellania.myviettel.util.Log.e(ex.toString(), MVDialogOtpPersonal.class.getSimpleName());
            }
            try {
                cdtValueTTextView.setText(NumberUtils.formatViettel(Long.valueOf(cdtPrice)) + "đ");
            } catch (NumberFormatException ex) {
                com.sellania.myviettel.util.Log.e(ex.toString(), MVDialogOtpPersonal.class.getSimpleName());
            }

            try {
                txtVasPrice.setText(NumberUtils.formatViettel(Long.valueOf(vasPrice)) + "đ");
            } catch (NumberFormatException ex) {
                com.sellania.myviettel.util.Log.e(ex.toString(), MVDialogOtpPersonal.class.getSimpleName());
            }

            try {
                tongTienThanhToanValueTextView.setText(NumberUtils.formatViettel(Long.valueOf(totalPrice)) + "đ");
            } catch (NumberFormatException ex) {
                com.sellania.myviettel.util.Log.e(ex.toString(), MVDialogOtpPersonal.class.getSimpleName());
            }
        }
        // The dialog content comes from the builder view set in onCreateDialog, so this returns
        // the default fragment view rather than dialogView.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Run in onResume, after the dialog window exists, so the full-width setting is applied to
        // a real window every time the dialog resumes.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes((android.view.WindowManager.LayoutParams) params);

    }

    /**
     * Uses the phone number read from arguments, so this is null if the fragment had no arguments.
     */
    public void sendAgainOTP() {
        getOtpBuySim(phone);
    }

    public void setEnableButton() {
        enterOtp.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start,
                            int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s,
                                              int start, int before,
                                              int count) {
                        // An empty field greys out the re-enter button, and any text enables it.
                        if (s.toString().isEmpty()) {
                            reEnterButton.statusDisable();
                        } else {
                            reEnterButton.statusNobackgroudBordeBlue();
                        }
                        // Four characters is the threshold: typing "1234" stores it and enables
                        // confirm, while deleting back to "123" disables confirm but keeps "1234"
                        // in codeOtp.
                        if (s.toString().length() >= 4) {
                            codeOtp = s.toString();
                            confirmButton.statusActive();
                        } else {
                            confirmButton.statusDisable();
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                });
    }

    public void setOnClickListener(OnClickDialogOtpBuySimListener lis) {
        onClickListener = lis;
    }

    /**
     * Activity and Dialog overloads bind against the window's decor view, so the same ids must be
     * present there.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface OnClickDialogOtpBuySimListener {
        void clickConfirm(DialogFragment dialog, String otp);
    }


    /**
     * Serializes the response with Gson because Bundle strings must carry it; onCreateView
     * rebuilds it with ScreenHelpers.fromJson.
     */
    public static MVDialogOtpPersonal getInstance(GetTinhGiaResponse tinhGiaResponse, String phone) {
        MVDialogOtpPersonal dialog = new MVDialogOtpPersonal();
        Bundle bundle = new Bundle();
        bundle.putString("tinhGiaResponse", new Gson().toJson(tinhGiaResponse));
        bundle.putString("phone", phone);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Wired as the focus listener in onCreateView, so it swaps between the two border drawables as
     * the input gains or loses focus.
     */
    public void updateOtpBackground(View v, boolean hasFocus) {
        if (hasFocus) {
            enterOtp.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            enterOtp.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        }
    }
}

/*
 * Shows a full-screen, non-cancelable dialog that asks for the OTP when a member is added to a
 * family group; it is filled through setData before being shown. onCreateView binds the views,
 * then wires the input filter, the length check that enables submit, the close and resend actions,
 * and a countdown from the given expiry. On submit, while currentMem is below numFreeMobile, the
 * OTP goes with the member number and group id to invFmc, and the outcome is shown in a
 * FamilyStatusSubmitDialog. Otherwise the same data is handed to a WarningAddMemberDialog. Resend
 * clears the field, asks for a new OTP, and restarts the countdown with the expiry returned.
 */
package com.quarefen.myviettel.family2019.add_member.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.family2019.data_share_fmc.event_bus.EventBusBackReloadFMC;
import com.quarefen.myviettel.family2019.dialog.FamilyStatusSubmitDialog;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class OTPAddMemberDialog extends DialogFragment {

    /**
     * These fields stay at their defaults (0 or "") unless setData is called before the view is
     * created.
     */
    private int currentMem = 0;
    private int numFreeMobile = 0;
    private int expriedTime = 0;
    private String message = "";
    private String account = "";
    private String groupId = "";
    private String feeIntoGroup = "";

    /**
     * Kept so a restarted countdown can cancel the previous one; without this, two timers would
     * write to the same text view.
     */
    CountDownTimer countDownTimer;
    ImageView btnClose;
    TextView tvDes, tvOtpCountDown, tvResendOtp;
    ClearEditText edtEnterOtp;
    AppCompatTextView btnSubmit;

    /**
     * Applies the DialogTTC style before the fragment creates its dialog, which is the only setup
     * done here.
     */
    public static OTPAddMemberDialog newInstance() {
        OTPAddMemberDialog dialog = new OTPAddMemberDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, com.sellania.myviettel.R.style.DialogTTC);
        return dialog;
    }

    /**
     * Installs a per-character input filter and a watcher that re-checks the length after every
     * edit.
     */
    private void setupEditText() {
        this.edtEnterOtp.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Keep input only up to the first character that does not match the allowed pattern
                for (int i = start; i < end; i++) {
                    String checkadd = "";
                    // Each typed character is tested on its own against a pattern kept by
                    // StringDecoder.
                    if (!(checkadd + source.subSequence(i, i + 1)).matches(StringDecoder.decode(1168))) {
                        // If the third of four pasted characters fails, only the first two are
                        // inserted; if the first fails, nothing is inserted.
                        if (start < i) {
                            return source.subSequence(start, i);
                        } else {
                            return "";
                        }
                    }
                }
                // Returning null tells Android to accept the whole change as typed.
                return null;
            }
        }});
        this.edtEnterOtp.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The submit button therefore follows the current text, including programmatic
                // changes such as the clear done in getOtp.
                OTPAddMemberDialog.this.validate();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void setupUI() {
        // Submit starts disabled and only validate enables it, once the text has an acceptable
        // length.
        this.btnSubmit.setEnabled(false);
        setupEditText();
        // Runs after setupEditText because initUI also starts the countdown, and the field must
        // already be wired.
        initUI();
    }

    /**
     * Enables submit only for a trimmed length from 4 to 15. For example, "123" keeps it disabled
     * and "123456" enables it; spaces at the ends are not counted.
     */
    private void validate() {
        this.btnSubmit.setEnabled(false);
        if (this.edtEnterOtp.getText().toString().trim().length() < 4 || this.edtEnterOtp.getText().toString().trim().length() > 15) {
        } else {
            this.btnSubmit.setEnabled(true);
        }
    }

    private void initUI() {
        // Shows the message given to setData; an empty string if setData was never called.
        this.tvDes.setText(this.message);
        this.btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OTPAddMemberDialog.this.dismiss();
            }
        });

        this.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the request so the progress dialog and result
                // dialogs are not covered.
                Utilities.hideKeyboard(edtEnterOtp, getActivity());
                callapi();
            }
        });
        this.tvResendOtp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no connection, resend only shows a toast and makes no request.
                if (!NetworkUtils.isConnect(OTPAddMemberDialog.this.getActivity())) {
                    Toast.makeText(OTPAddMemberDialog.this.getContext(), (int) R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
                } else {
                    OTPAddMemberDialog.this.getOtp();
                }
            }
        });
        // The first countdown uses the expiry from setData; later ones use the expiry returned by
        // getOtp.
        countDownBegin(this.expriedTime);
    }


    private void callapi() {
        // For example, with numFreeMobile 2, a currentMem of 1 submits directly, while a
        // currentMem of 2 goes to the warning dialog.
        if (currentMem < numFreeMobile) {
            callApiInvFmc();
        } else {
            // The warning dialog gets the fee, member number, group id, trimmed OTP and current
            // count; this dialog closes once it has shown it.
            WarningAddMemberDialog warningDialog = new WarningAddMemberDialog(this.feeIntoGroup, this.account, this.groupId, edtEnterOtp.getText().toString().trim(), currentMem);
            warningDialog.show(getFragmentManager(), warningDialog.getTag());
            dismiss();
        }
    }


    /**
     * Sends the OTP as typed, without trimming. The progress dialog is closed in each callback
     * path except when the activity is already gone.
     */
    private void callApiInvFmc() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getActivity(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
        } else {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.invFmc(UserModel.loadData(getActivity()).getToken(),
                    account, groupId, edtEnterOtp.getText().toString(), new CommonCallback<SimpleResult>(getActivity()) {
                        @Override
                        public void onError(Call<SimpleResult> call) {
                            DialogUtils.dismissProgressDialog();
                            Toast.makeText(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                            OTPAddMemberDialog.this.dismiss();
                        }

                        @Override
                        public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                            // Returns without touching the UI when the activity is gone.
                            if (Utils.isNullContext(getActivity())) {
                                return;
                            }
                            DialogUtils.dismissProgressDialog();
                            // Error code 0 is treated as success; any other code shows the server
                            // message through the status dialog with code 7.
                            if (response.body().getErrorCode() == 0) {
                                dismiss();
                                FamilyStatusSubmitDialog familyStatusSubmitDialog = FamilyStatusSubmitDialog.newInstance().setData(8,
                                        response.body().getMessage(), new FamilyStatusSubmitDialog.BackCompleteDialog() {
                                        @Override
                                        public void backToFMC(boolean isBack, boolean isFMC) {
                                            // The member count goes up only when the user returns
                                            // from the success dialog. With isFMC true, the new
                                            // count is posted in an EventBusBackReloadFMC;
                                            // otherwise a reload event is posted through
                                            // ESimWithoutLoginCallbacks.
                                            currentMem = currentMem + 1;
                                            if (isFMC) {
                                                EventBus.getDefault().post(new EventBusBackReloadFMC(currentMem));
                                            } else {
                                                ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                                            }
                                        }

                                        @Override
                                        public void backToShareData(String msgs, boolean isNetSharing) {

                                        }
                                    });
                                familyStatusSubmitDialog.show(getFragmentManager(), "FamilyStatusSubmitDialog");
                            } else {
                                FamilyStatusSubmitDialog familyStatusSubmitDialog = FamilyStatusSubmitDialog.newInstance().setData(7,
                                        response.body().getMessage(), new FamilyStatusSubmitDialog.BackCompleteDialog() {
                                        @Override
                                        public void backToFMC(boolean isBack, boolean isFMC) {

                                        }

                                        @Override
                                        public void backToShareData(String msgs, boolean isNetSharing) {

                                        }
                                    });
                                familyStatusSubmitDialog.show(getFragmentManager(), "FamilyStatusSubmitDialog");
                                // Unlike the success branch, this dialog is dismissed after the
                                // status dialog is shown.
                                dismiss();
                            }

                        }
                    });
        }
    }

    /**
     * Sends the same request as callApiInvFmc but with the OTP trimmed and without the free-slot
     * check. On success it shows the status dialog, then dismisses this one and returns before the
     * failure branch.
     */
    private void callApiInv() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
        } else {
            DialogUtils.showProgressDialog(getActivity());
            NetWorkController.invFmc(UserModel.loadData(getActivity()).getToken(), this.account, this.groupId, this.edtEnterOtp.getText().toString().trim(), new CommonCallback<SimpleResult>(getActivity()) {
                public void onError(Call<SimpleResult> call) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(OTPAddMemberDialog.this.getActivity(), (int) R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    OTPAddMemberDialog.this.dismiss();
                }

                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (!Utils.isNullContext(OTPAddMemberDialog.this.getActivity())) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            FamilyStatusSubmitDialog familyStatusSubmitDialog = FamilyStatusSubmitDialog.newInstance().setData(8, response.body().getMessage(), new FamilyStatusSubmitDialog.BackCompleteDialog() {
                                public void backToFMC(boolean isBack, boolean isFMC) {
                                    currentMem = currentMem + 1;
                                    if (isFMC) {
                                        EventBus.getDefault().post(new EventBusBackReloadFMC(currentMem));
                                    } else {
                                        ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                                    }
                                }

                                public void backToShareData(String msgs, boolean isNetSharing) {
                                }
                            });
                            familyStatusSubmitDialog.show(OTPAddMemberDialog.this.getFragmentManager(), "FamilyStatusSubmitDialog");
                            OTPAddMemberDialog.this.dismiss();
                            return;
                        }
                        // Failure shows the server message with code 7, with empty callbacks, so
                        // the member count does not change.
                        FamilyStatusSubmitDialog.newInstance().setData(7, response.body().getMessage(), new FamilyStatusSubmitDialog.BackCompleteDialog() {
                            public void backToFMC(boolean isBack, boolean isFMC) {
                            }

                            public void backToShareData(String msgs, boolean isNetSharing) {
                            }
                        }).show(OTPAddMemberDialog.this.getFragmentManager(), "FamilyStatusSubmitDialog");
                        OTPAddMemberDialog.this.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Makes the countdown view visible and replaces any running timer, so only one timer ever
     * updates the text.
     */
    private void countDownBegin(final int countDownSeconds) {
        this.tvOtpCountDown.setVisibility(View.VISIBLE);
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // Converts seconds to milliseconds and ticks once a second. For example, 120 seconds gives
        // 120000 ms and about 120 ticks.
        this.countDownTimer = new CountDownTimer((long) (countDownSeconds * 1000), 1000) {
            public void onTick(long millisUntilFinished) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Shows two zero-padded fields that the ViewHelpers helpers compute from the
                // remaining milliseconds and their whole minutes and seconds.
                OTPAddMemberDialog.this.tvOtpCountDown.setText(String.format("%02d:%02d",
                        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingMinutes(unit, millisUntilFinished, TimeUnit.HOURS, unit.toMinutes(millisUntilFinished)),
                        com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(unit, millisUntilFinished, TimeUnit.MINUTES, unit.toSeconds(millisUntilFinished))));
            }

            public void onFinish() {
                // When time runs out the countdown is hidden, but resend stays usable at any time.
                OTPAddMemberDialog.this.tvOtpCountDown.setVisibility(View.GONE);
            }
        }.start();
    }


    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(getActivity());
        // The root fills the dialog.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        // Window setup is handed to DialogWindowHelper, with the root layout as the content.
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, root), dialog, -1, -1);
        // Both calls make the dialog close only through the close button or the request outcomes,
        // not by tapping outside or pressing back.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.sellania.myviettel.R.layout.fmc_otp_add_mem_dialog, container, false);
        // The views must be bound before setupUI, which uses every one of them.
        bindViewsByRBKPlugin(rootView);
        setupUI();
        return rootView;
    }

    public void getOtp() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Clearing the field triggers the watcher, so submit is disabled until a new OTP is typed.
        this.edtEnterOtp.setText("");
        DialogUtils.showProgressDialog(getActivity());
        // Sends "1" and the trimmed member number along with the user's token.
        NetWorkController.getOtpFmcAddMem(UserModel.loadData(getActivity()).getToken(), "1", this.account.trim(), new CommonCallback<OTPFmcAddMemResult>(getActivity()) {
            public void onError(Call<OTPFmcAddMemResult> call) {
                // Each callback does nothing once the fragment has left its activity.
                if (getActivity() != null) {
                    super.onError(call);
                    com.sellania.myviettel.util.Toast.showToast(getActivity(), (int) R.string.error_fail_default);
                }
            }

            public void onSuccess(Call<OTPFmcAddMemResult> call, Response<OTPFmcAddMemResult> response) {
                if (getActivity() != null) {
                    super.onSuccess(call, response);
                    if (response.body().getErrorCode() == 0) {
                        Toasty.success(getActivity(), response.body().getMessage(), 1, true).show();
                        // With no data or a non-positive expiry, the current countdown is left
                        // running as it was.
                        if (response.body().getData() == null || Integer.valueOf(response.body().getData().getExpriedTime()).intValue() <= 0) {
                            return;
                        }
                        countDownBegin(Integer.valueOf(response.body().getData().getExpriedTime()).intValue());
                    } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toasty.error(getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.error(getActivity(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * Must be called before the dialog is shown, because onCreateView reads the message and
     * expiry. It returns this so it can be chained after newInstance.
     */
    public OTPAddMemberDialog setData(String msg, int numFree, int currentMem, int expriedTime, String msisdn, String groupId, String feeIntoGroup) {
        this.currentMem = currentMem;
        this.numFreeMobile = numFree;
        this.message = msg;
        this.expriedTime = expriedTime;
        this.account = msisdn;
        this.groupId = groupId;
        this.feeIntoGroup = feeIntoGroup;
        return this;
    }
    /**
     * Looks up the six views used by the dialog; the other two overloads pass a window's decor
     * view here.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnClose = view.findViewById(R.id.btn_close);
        tvDes = view.findViewById(com.sellania.myviettel.R.id.tv_des);
        edtEnterOtp = view.findViewById(com.sellania.myviettel.R.id.enter_otp_edt);
        tvOtpCountDown = view.findViewById(com.sellania.myviettel.R.id.tv_otp_countdown);
        tvResendOtp = view.findViewById(com.sellania.myviettel.R.id.resend_otp);
        btnSubmit = view.findViewById(com.sellania.myviettel.R.id.btn_submit);
    }

    /**
     * Used when the views live in an activity's window rather than in an inflated view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Used when the views live in a plain Dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}

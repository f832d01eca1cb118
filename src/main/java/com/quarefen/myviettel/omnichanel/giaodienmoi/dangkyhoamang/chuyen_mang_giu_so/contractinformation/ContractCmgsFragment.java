/*
 * Fragment for a contract screen: it shows the customer's records, a terms checkbox, a commitment
 * checkbox and a signature pad, and it leads the user from signing to a placed order. On creation
 * it takes the OrderRequestModel held by DkHoaMangActivity and passes it to the presenter. It then
 * binds views, listeners and data, in that order. Tapping the contract button checks the signature
 * and starts createOrder, which either validates the customer directly or goes through an OTP
 * dialog first. A successful validation triggers placeOrder, and its result moves the presenter's
 * step listener to a video call or to payment. dialogEnterOtp is shared across these steps so that
 * errors and closing act on one dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.contractinformation;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.SignatureView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.multiSim.adapter.ContractInfoAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BSSelectPhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.CmgsPlaceOrderResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class ContractCmgsFragment extends ViewFragment<ContractCmgsContract.Presenter> implements ContractCmgsContract.View {
    /**
     * Same model instance the presenter holds; the order code returned by a successful order is
     * written back into it.
     */
    private OrderRequestModel mModel;
    private TextView tvAcceptBuy;
    private RecyclerView rcvContract;
    private TextView signedConfirmation;
    private CheckBox cbTerm;
    private ContractInfoAdapter contractInfoAdapter;
    private CheckBox cbCommit;
    private UIButtonCustom btnContract;
    /**
     * Set only by onSignedResult, and never reset here, so after one signature the button depends
     * only on the two checkboxes.
     */
    private boolean isSign = false;
    /**
     * Kept so that only one OTP dialog is open at a time and so that validation errors and order
     * results can reach it.
     */
    private DialogEntrySmsOTP dialogEnterOtp;
    private SignatureView signatureView;
    private static ContractCmgsFragment mInstance;

    /**
     * Returns mInstance when it is set, otherwise a fresh fragment.
     */
    public static ContractCmgsFragment getInstance() {
        return mInstance == null ? new ContractCmgsFragment() : mInstance;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        mModel = DkHoaMangActivity.getOrderRequestModel();
        // The presenter gets the model before any request is issued from initData.
        mPresenter.setOrderRequestModel(mModel);

        // Order matters: initView finds the views that initListener and initData use, and initData
        // calls signatureView without a null check.
        initView();
        initListener();
        initData();

    }

    private void initData() {

        // Asynchronous; the records reach the adapter only when the presenter calls back.
        mPresenter.getListRecordBuySim(getActivity(), new CallBackListener<List<GetRecordsPre2PosResult.Data>>() {
            @Override
            public void onResultListener(List<GetRecordsPre2PosResult.Data> datas) {
                addContractsToAdapter(datas);
            }
        });

        settingTextClickable();
        String pNumber = mModel.getNumberModel().getIsdn();
        String traceId = ((DkHoaMangActivity) getViewContext()).getInfoIsdnCMGSResult().getTraceId();
        int typeSignature = mModel.getOrderType();
        // The signature pad is given the subscriber number, the order type and the trace id from
        // the host activity's CMGS result before its signed callback is registered.
        signatureView.setAccount(pNumber);
        signatureView.setTypeSignature(typeSignature);
        signatureView.setTraceId(traceId);
        signatureView.setCallbackSigned(new CallBackListener<String>() {
            @Override
            public void onResultListener(String data) {
                onSignedResult(data);
            }
        });
    }
    private void initListener() {
        if (cbTerm != null) {
            cbTerm.setOnCheckedChangeListener((compoundButton, b) -> onTermChanged(compoundButton, b));
        }

        if (cbCommit != null) {
            cbCommit.setOnCheckedChangeListener((compoundButton, b) -> onCommitChanged(compoundButton, b));
        }

        if (tvAcceptBuy != null) {
            // Tapping the label toggles the checkbox through performClick, which also fires
            // onTermChanged.
            tvAcceptBuy.setOnClickListener(view -> cbTerm.performClick());
        }
        if (btnContract != null) {
            btnContract.setOnClickListener(v -> {
                // Three cases: neither signed nor saved shows the sign prompt; signed but unsaved
                // shows the save prompt; saved goes on to createOrder.
                if (!signatureView.isSaved() && !signatureView.isSigned()) {
                    showPopupValidateSign("Quý khách vui lòng thực hiện ký.");
                } else
                    if (!signatureView.isSaved()){
                    showPopupValidateSign("Quý khách chưa thực hiện lưu chữ ký. Vui lòng lưu chữ ký để tiếp tục sử dụng dịch vụ.");
                } else {
                    createOrder();
                }
            });
        }
    }

    private void initView() {
        // With no view, all fields stay null; initListener and updateButtonState guard against
        // that.
        if (getView() == null)
            return;

        rcvContract = getView().findViewById(R.id.rcv_contract);
        signedConfirmation = getView().findViewById(R.id.signed_confirmation);
        cbTerm = getView().findViewById(R.id.cb_term);
        tvAcceptBuy = getView().findViewById(R.id.tv_accept_buy);
        cbCommit = getView().findViewById(R.id.cb_commit);
        btnContract = getView().findViewById(com.sellania.vietteldiscovery.R.id.btn_contract);
        signatureView = getView().findViewById(R.id.signature_view);

        setupRecyclerView();
        // isSign is still false at this point, so when the views were found the button starts
        // disabled.
        updateButtonState();
    }

    /**
     * Warning dialog with a single close button; both the submit action and dismissing it simply
     * close it.
     */
    private void showPopupValidateSign(String message) {
        UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(requireActivity());
        builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(requireActivity()));
        builder.setMessage(message);
        builder.setImgDialog(R.drawable.ic_warning_multi_acc);
        builder.setTitle(requireActivity().getResources().getString(R.string.lb_thong_bao));
        builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()));
        builder.setContentButtonSubmit(requireActivity().getResources().getString(R.string.btn_close));
        builder.setButtonSubmisListerner(dialog -> dialog.dismiss());
        builder.setDismisDialogListener(dialog -> dialog.dismiss());
        builder.build();
    }

    void onTermChanged(CompoundButton compoundButton, boolean b) {
        updateButtonState();
    }

    void onCommitChanged(CompoundButton compoundButton, boolean b) {
        updateButtonState();
    }

    private void setupRecyclerView() {
        if (rcvContract != null) {
            // The adapter starts empty and is filled by addContractsToAdapter; tapping an item
            // prints that record and opens its bill.
            contractInfoAdapter = new ContractInfoAdapter(new ArrayList<>(),
                    new CallBackListener<GetRecordsPre2PosResult.Data>() {
                        @Override
                        public void onResultListener(GetRecordsPre2PosResult.Data data) {
                            viewBillContract(data);
                        }
                    });
            rcvContract.setAdapter(contractInfoAdapter);
        }
    }

    private void viewBillContract(GetRecordsPre2PosResult.Data item) {
        mPresenter.printRecord(requireActivity(), item.getRecordCode(),
                new CallBackListener<String>() {
                    @Override
                    public void onResultListener(String s) {
                        onViewBillResult(s);
                    }
                });
    }

    void onViewBillResult(String url) {
        // An empty URL means the print failed, so a generic error toast is shown; otherwise the
        // URL opens in a LinkHtmlDialog with a no-op callback.
        if (StringUtils.isEmpty(url)) {
            Toast.makeText(requireActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        } else {
            new LinkHtmlDialog(getActivity(), getString(R.string.chi_tiet_hop_dong), url,
                    () -> {
                    }).show();
        }
    }

    private void placeOrder() {
        mPresenter.switchTelecomPlaceOrder(getActivity(), new CallBackListener<CmgsPlaceOrderResult>() {
            @Override
            public void onResultListener(CmgsPlaceOrderResult cmgsPlaceOrderResult) {
                onPlaceOrderResult(cmgsPlaceOrderResult);
            }
        });
    }

    void onPlaceOrderResult(CmgsPlaceOrderResult data) {
        // The OTP dialog is closed whatever the result code is.
        if (dialogEnterOtp != null && dialogEnterOtp.isShowing()) {
            dialogEnterOtp.dismiss();
        }
        // Only error code 0 advances; any other code leaves the screen as it is. needVideoCall
        // equal to 1 goes to the video call step, and any other value goes to payment.
        if (data.getErrorCode() == 0) {
            mModel.setOrderCode(data.getData().getOrderCode());
            if (data.getData().getNeedVideoCall() == 1) {
                mPresenter.getListener().nextStepVideoCall();
            } else {
                mPresenter.getListener().nextStepPayment();
            }
        }
    }

    void addContractsToAdapter(List<GetRecordsPre2PosResult.Data> item) {
        contractInfoAdapter.addAll(item);
        contractInfoAdapter.notifyDataSetChanged();
    }

    private void createOrder() {
        // OTP is used only when enableOtp is 1 and isVerifyNfcOrVneid is false.
        boolean createOrderOTP = mModel.getEnableOtp() == 1 && !mModel.isVerifyNfcOrVneid();
        int isNewCustomer = mModel.getIsNewCustomer();
        ArrayList<ScanApiV6Result.IsdnOtp> listIsdnOtp =
                ((DkHoaMangActivity) getActivity()).getListIsdnOtp();
        // Example: a new customer (isNewCustomer 1) is always validated without OTP; an existing
        // customer with enableOtp 1, not verified and two numbers gets the number picker; the same
        // customer with an empty or null list is validated without OTP.
        if (isNewCustomer == 1) {
            validateCustomer("", null);
        } else if (!createOrderOTP) {
            validateCustomer("", null);
        } else if (listIsdnOtp != null && !listIsdnOtp.isEmpty()) {
            // get otp
            handleOTP(listIsdnOtp);
        } else {
            // không cần otp luôn
            validateCustomer("", null);
        }
    }

    private void handleOTP(ArrayList<ScanApiV6Result.IsdnOtp> listIsdnOtp) {
        // The list is never empty here because createOrder checks that. One number is used
        // directly, and more than one opens a picker.
        if (listIsdnOtp.size() == 1) {
            requestOtp(listIsdnOtp.get(0));
        } else {
            showPopupSelectPhoneNumber(listIsdnOtp);
        }
    }

    private void validateCustomer(String otp, ScanApiV6Result.IsdnOtp isdnOtp) {
        mPresenter.cmgsValidateCustomer(getActivity(), otp, isdnOtp,
                new CallBackListener<SimpleResult>() {
                    @Override
                    public void onResultListener(SimpleResult data) {
                        onValidateResult(data);
                    }
                });
    }

    void onValidateResult(SimpleResult data) {
        // On failure, an open OTP dialog shows the message as a wrong-OTP error so the user can
        // retry there; otherwise a toast shows it.
        if (data.getErrorCode() == 0) {
            placeOrder();
        } else {
            if (dialogEnterOtp != null && dialogEnterOtp.isShowing()) {
                dialogEnterOtp.showMessageWrongOTP(data.getMessage());
            } else {
                Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void showPopupSelectPhoneNumber(ArrayList<ScanApiV6Result.IsdnOtp> listIsdnOtp) {
        new BSSelectPhoneNumberDialog(requireActivity(), listIsdnOtp,
                new CallBackListener<ScanApiV6Result.IsdnOtp>() {
                    @Override
                    public void onResultListener(ScanApiV6Result.IsdnOtp isdnOtp) {
                        requestOtp(isdnOtp);
                    }
                }).show();
    }
    /**
     * isdnOtp is captured so that both submitting and resending in the dialog use the number that
     * was chosen.
     */
    void requestOtp(ScanApiV6Result.IsdnOtp isdnOtp) {
        mPresenter.getOtpVerifyCmgs(requireActivity(), isdnOtp, new CallBackListener<OtpVerifyBuySimResult.Data>() {
            @Override
            public void onResultListener(OtpVerifyBuySimResult.Data data) {
                onRequestOtpResult(isdnOtp, data);
            }
        });
    }

    private void onRequestOtpResult(ScanApiV6Result.IsdnOtp isdnOtp, OtpVerifyBuySimResult.Data data) {
        // If a dialog is already showing, the new OTP data is ignored, so repeated requests never
        // stack dialogs.
        if (dialogEnterOtp == null || !dialogEnterOtp.isShowing()) {
            // The expiry and resend times are converted from seconds to milliseconds, for example
            // "60" gives 60000.
            int count = NumberUtils.parseInt(data.getExpiredTime()) * 1000;
            int countResendOTP = NumberUtils.parseInt(data.getResendTime()) * 1000;

            dialogEnterOtp = new DialogEntrySmsOTP(requireActivity(),
                    count, countResendOTP, data.getOtpDescription(),
                    new DialogEntrySmsOTP.ConfirmOTPListener() {
                        @Override
                        public void onSubmitOTP(@NonNull String otp) {
                            validateCustomer(otp, isdnOtp);
                        }

                        @Override
                        public void onResendOTP() {
                            mPresenter.getOtpVerifyCmgs(requireActivity(), isdnOtp,
                                    new CallBackListener<OtpVerifyBuySimResult.Data>() {
                                        @Override
                                        public void onResultListener(OtpVerifyBuySimResult.Data data) {
                                            onResendResult(data);
                                        }
                                    });
                        }
                    });

            // The OTP input is limited to 6 characters.
            dialogEnterOtp.setMaxLength(6);
            // The dialog is shown only while the fragment is still attached to an activity.
            if (getActivity() != null)
                dialogEnterOtp.show(requireActivity().getFragmentManager(), DialogEntrySmsOTP.class.getName());
        }
    }

    void onResendResult(OtpVerifyBuySimResult.Data data) {
        // After the resend request answers, the timers restart from the dialog's own count and
        // countResendOTP fields multiplied by 1000; the returned data is not read.
        dialogEnterOtp.startTimerAfterApiResponse(dialogEnterOtp.count * 1000L,
                dialogEnterOtp.countResendOTP * 1000L);
    }

    private void updateButtonState() {
        if (btnContract == null || cbTerm == null || cbCommit == null)
            return;


        // The button becomes active only when both boxes are checked and a signature callback has
        // fired.
        if (cbTerm.isChecked() && cbCommit.isChecked() && isSign) {
            btnContract.statusActive();
        } else {
            btnContract.statusDisable();
        }
    }

    void onSignedResult(String data) {
        isSign = true;
        updateButtonState();
    }

    private void settingTextClickable() {
        // The same string resource serves as the span text and as fullStr in setClickableText, so
        // the indices computed there match ss.
        String text = getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang);
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpanTerm = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                new LinkHtmlDialog(getActivity(), getBaseActivity().getString(R.string.terms_of_purchase),
                        "http://operator.example/omni-huongdan/dieukhoan-app.html", () -> {
                })
                        .show();
                // Tapping the terms link opens the terms page in a dialog and then refreshes the
                // button state.
                updateButtonState();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            }
        };

        setClickableText(ss,
                getResources().getString(R.string.toi_dong_y_voi_dieu_khoan_mua_hang),
                getResources().getString(R.string.tt_dk_order),
                clickableSpanTerm
        );
        tvAcceptBuy.setText(ss);
        tvAcceptBuy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString setClickableText(SpannableString ss, String fullStr,
                                              String holderStr, ClickableSpan clickableSpan) {
        int start = fullStr.indexOf(holderStr);
        int end = start + holderStr.length();
        ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_contract_cmgs;
    }
}

/*
 * Shows the customer identity details taken from the host activity's order model. The continue
 * button starts an SMS OTP check. The entered code reaches submitOTP through forwardSubmitOtp, and
 * submitOTP sends the update through the presenter. The presenter answers with
 * updateCusInfoOnlineSuccess or updateCusInfoOnlineFail, which close the OTP dialog and show a
 * result dialog, or mark a wrong OTP on error code 2. Confirming or dismissing a successful result
 * finishes the activity. initLayout registers the fragment on the default EventBus, and each
 * UpdateGiayToOnlineEvent reruns it to refresh the fields.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.guiyeucau;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.multiSim.fragment.step.FragmentListenerAdapter;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOnlineEvent;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.thaydoigiayto.detail.DetailEventRouter;
import com.quarefen.myviettel.thaydoigiayto.khdn.MVGiayToOnlineKHDNActivity;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuiYeuCauOnlineKHDNFragment extends ViewFragment<GuiYeuCauOnlineKHDNContract.Presenter> implements GuiYeuCauOnlineKHDNContract.View {

    /**
     * Id given to the only result-dialog button; onDialogButtonResult reacts to this id alone.
     */
    private static final int ID_YES = 100;
    private static final int ID_NO = 200;
    private UserModel mToken;

    TextView tvName;
    TextView tvBirthday;
    TextView tvContactPhone;
    TextView tvCmt;
    TextView tvCmtPlace;
    TextView tvCmtDate;
    TextView tvKyHopDong;
    LinearLayout layoutCmtPlace;
    LinearLayout lnPayment;
    LinearLayout layoutCmtDate;
    Dialog dialogResult;
    private OrderRequestModel mOrderInforModel;

    /**
     * Created anew on each continue click and null before the first one, so the result callbacks
     * check it before touching the OTP dialog.
     */
    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * Read from the activity's change-document model in initLayout and sent as the last update
     * argument; stays null if that model is absent.
     */
    private String traceId;

    public static GuiYeuCauOnlineKHDNFragment getInstance() {
        return new GuiYeuCauOnlineKHDNFragment();
    }


    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);
        tvName = root.findViewById(R.id.tv_name);
        tvBirthday = root.findViewById(R.id.tv_birthday);
        tvContactPhone = root.findViewById(R.id.tv_contact_phone);
        // These ids and layouts come from a different R class than the rest; both must resolve
        // inside the layout inflated from getLayoutId.
        tvCmt = root.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt);
        tvCmtPlace = root.findViewById(R.id.tv_cmt_place);
        tvCmtDate = root.findViewById(com.sellania.vietteldiscovery.R.id.tv_cmt_date);
        tvKyHopDong = root.findViewById(R.id.tv_ky_hop_dong);
        layoutCmtDate = root.findViewById(R.id.layout_cmt_date);
        lnPayment = root.findViewById(R.id.ln_payment);
        layoutCmtPlace = root.findViewById(com.sellania.vietteldiscovery.R.id.layout_cmt_place);
        root.findViewById(R.id.button_continues).setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thong_tin_giay_to;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initLayout() {
        super.initLayout();
        // Reloaded on every initLayout run; supplies the phone number for the OTP request and the
        // token for the update call.
        mToken = UserModel.loadData(getActivity());
        // Hard cast: the host must be MVGiayToOnlineKHDNActivity or this throws
        // ClassCastException, unlike the instanceof check further down.
        mOrderInforModel = ((MVGiayToOnlineKHDNActivity) requireActivity()).getOrderRequestModel();

        tvKyHopDong.setText(getString(R.string.ky_hop_dong_truc_tuyen));
        // With no model or no customer info, the fields keep whatever text they already had.
        if (mOrderInforModel != null && mOrderInforModel.getCustomerInforModel() != null) {
            tvName.setText(mOrderInforModel.getCustomerInforModel().getName());
            tvBirthday.setText(mOrderInforModel.getCustomerInforModel().getBirthDay());
            tvContactPhone.setText(mOrderInforModel.getCustomerInforModel().getContactPhone());
            tvCmt.setText(mOrderInforModel.getCustomerInforModel().getIdNo());
            lnPayment.setVisibility(View.VISIBLE);
            layoutCmtPlace.setVisibility(View.VISIBLE);
            tvCmtPlace.setText(mOrderInforModel.getCustomerInforModel().getIdIssuePlace());
            tvCmtDate.setText(mOrderInforModel.getCustomerInforModel().getIdIssueDate());
        }

        // initLayout runs again on every update event, and EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() != null && getActivity() instanceof MVGiayToOnlineKHDNActivity) {
            KHDNChangeDocumentModel khdnChangeDocumentModel = ((MVGiayToOnlineKHDNActivity) getActivity()).getKhdnChangeDocumentModel();
            if (khdnChangeDocumentModel != null) {
                traceId = khdnChangeDocumentModel.getTraceId();
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEventBus(UpdateGiayToOnlineEvent updateGiayToOnlineEvent) {
        // requireActivity inside initLayout throws IllegalStateException if the fragment is
        // detached; the catch keeps that failure inside the event handler.
        try {
            initLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.button_continues:
                // Without an order model the click does nothing.
                if (mOrderInforModel != null) {
                    // A new OTP flow is created on each click; the entered code is handed to a
                    // DetailEventRouter built with this fragment and kind 1.
                    followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_conf_info_khdn",
                            "conf_info_khdn", mToken.getPhoneNumber());
                    followVerifyOtpWithFeature.getSmsOtp(false);
                    followVerifyOtpWithFeature.setAccTypeNew("DI_DONG");
                    followVerifyOtpWithFeature.setSubmitOTP(new DetailEventRouter(this, 1));

                }
                break;
        }
    }

    /**
     * Returns early while a result dialog is still showing, so a second result cannot stack
     * another dialog. The button reports through FragmentListenerAdapter with kind 2, and
     * dismissal goes through DialogDismissListener with kind 0, which reaches onDialogDismissed.
     */
    private void showDialogResult(String message, boolean success) {
        if (dialogResult != null && dialogResult.isShowing()) {
            return;
        }
        (dialogResult = new EasyDialogBuilderNew(getContext()).appendMargin(33)
                .appendImage(success ? R.drawable.ic_change_sim_success : R.drawable.ic_fail_change_sim).appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_16sp, TypefaceNew.getTypefaceSFProTextBold(getContext()),
                        com.sellania.vietteldiscovery.R.color.color_text_myvt_splash).appendMargin(24)
                .appendButton(getString(success ? R.string.hoan_tat : R.string.dong), ViewFactory.ButtonStatus.Active, new FragmentListenerAdapter(this, success, 2), ID_YES, TypefaceNew.getTypefaceSFProTextBold(getContext())).appendMargin(24).build()).setOnDismissListener(new DialogDismissListener(this, success, 0));
        // Not cancelable, so back or an outside tap cannot close it; only the button can.
        dialogResult.setCancelable(false);
        dialogResult.show();

    }

    @Override
    public void showError() {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void reloadData() {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void updateCusInfoOnlineSuccess(String message) {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
        showDialogResult(message, true);
    }

    @Override
    public void updateCusInfoOnlineFail(int errorCode, String message) {
        // Error code 2 while the OTP dialog is open keeps that dialog up with the message, so the
        // user can retype. Any other code, or a closed dialog, closes the OTP dialog and shows a
        // failure result.
        if (errorCode == 2 && followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
        } else {
            if (followVerifyOtpWithFeature != null) {
                followVerifyOtpWithFeature.dismissDialogOtp();
            }
            showDialogResult(message, false);
        }
    }

    /**
     * Only a successful result finishes the activity; after a failure the user stays on this
     * screen.
     */
    private void onDialogDismissed(boolean success, DialogInterface dialog) {
        if (success) {
            requireActivity().finish();
        }
    }

    private void onDialogButtonResult(boolean status, int buttonId) {
        if (buttonId == ID_YES) {
            // dismiss() fires the DialogDismissListener first, so on success onDialogDismissed has
            // already called finish before the survey check runs.
            dialogResult.dismiss();
            if (status) {
                requireActivity().finish();
                SurveyUtils.checkProcessSurveyV1("thay-doi-giay-to");
            }
        }
    }

    private void submitOTP(String otp) {
        // Returns silently if the fragment is detached by the time the OTP arrives.
        if (getActivity() == null) {
            return;
        }
        String shopIdQR = ((MVGiayToOnlineKHDNActivity) getActivity()).shopIdQR;
        String sttQR = ((MVGiayToOnlineKHDNActivity) getActivity()).sttQR;
        // The consent marker travels in the note argument: "CONSENT" or an empty string.
        String consent = mOrderInforModel.isConsent() ? "CONSENT" : "";
        // Positional mapping: shopIdQR fills transId, sttQR fills seriNumbers and traceId fills
        // sgnCustId. Customer info must be non-null here, because its contact phone is read
        // directly.
        mPresenter.updateCusInfoOnline(mToken.getToken(), otp, "conf_info_khdn", mOrderInforModel, mOrderInforModel.getCustomerInforModel().getContactPhone(), shopIdQR, sttQR, "APP", "1152", consent, mOrderInforModel.getInviteCode(), mOrderInforModel.getFromIsdn(), traceId);
    }

    private void submitOtpFromDialog(String otp) {
        submitOTP(otp);
    }

    /**
     * Static entry points let listener classes in this package reach the fragment's private
     * handlers.
     */
    public static void handleDialogDismiss(GuiYeuCauOnlineKHDNFragment root, boolean flag, DialogInterface dlg) {
        root.onDialogDismissed(flag, dlg);
    }

    public static void forwardSubmitOtp(GuiYeuCauOnlineKHDNFragment root, String code) {
        root.submitOtpFromDialog(code);
    }

    public static void handleDialogButton(GuiYeuCauOnlineKHDNFragment root, boolean flag, int id) {
        root.onDialogButtonResult(flag, id);
    }
}

package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.MeasureTimeLogging;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.dialog.DialogConfirmOTP;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.MVCDTOmiPreOrder;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.BannerAdsAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.TopupContractAdapter;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.AmountInfoModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator2;

import app.strings.ngun;

/**
 * Screen for paying a fixed-line contract. It looks up contracts, checks the amount owed, runs the
 * payment flows and rotates the ad banners.
 */
public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener, UICustomDialogPrePayment.ICallBackDialogPrePayment {

    RecyclerView rcv_banner;
    RecyclerView rv_contract;
    CircleIndicator2 indicatorAds;
    UIButtonCustom btn_pay_all_contract;
    TextInputCustom edt_search_payment_input;
    TextView tv_title_contract;
    RelativeLayout suggestContactView;

    TextView tv_check_bill_payment;


    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();
    private List<ContractListByContactPhoneModel.DataEntity> dataEntityList = new ArrayList<>();
    private List<MVCDTOmiPreOrder> packageToJsonList;
    private List<String> listAmountCDT;

    private PagerSnapHelper snapHelper;
    private TopupContractAdapter topupContractAdapter;
    private BannerAdsAdapter bannerAdsAdapter;
    private Timer timer;

    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;

    private String typeSearchContract;

    CheckBalanceVTPResult balanceVTPResult;

    TextInputCustom edtAmount;
    private DialogConfirmOTP dialogConfirmOTP;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;
    private UserModel user;

    ArrayList<AmountInfoModel> amountInfoModels;
    private final ArrayList<AdsBannerV2.Data> listBanner;
    private String isdnSearch;

    Boolean isOwnerAccount;
    Boolean isEnableButtonPayment;

    @Override
    public void callOmiPreOrderSuccess(String url, String title, String totalPay) {
        UtilsTTC.showWebviewViettelpay2(getViewContext().getFragmentManager(), url, title, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerFail() {
                // A failure logs the duration under the user token only, with no fallback to the
                // contract account.
                InsiderUtils.pushEventNoParameter("cd_pay_fail");
                InsiderUtils.pushEventWithKeyAndValue("topup_bank_fail", "service", "co_dinh");
                MeasureTimeLogging.prepare(MeasureTimeLogger.getInstance())
                        .logTimeDuration(TopupFixFragment.getUser(TopupFixFragment.this).getToken());
            }

            @Override
            public void registerSuccess() {
                TopupFixFragment.notifyPaymentSucceeded(TopupFixFragment.this);
                TopupFixFragment.notifyPaymentFinished(TopupFixFragment.this);
                UtilsTTC.trackingFirebaseEvent("payment_cd_success_ctt");
                UtilsTTC.trackingFirebasePurchaseWithPromotion("payment_cd_success_ctt");
                InsiderUtils.pushEventNoParameter("cd_pay_success");
                InsiderUtils.pushEventWith2KeyAndValue("topup_bank_success", "service", "co_dinh", "amount", totalPay);
                ADJustUtil.pushTrackingEvent("YOUR_ADJUST_EVENT_TOKEN");
                // Falls back to the selected contract's account when the user has no token
                MeasureTimeLogging.prepare(MeasureTimeLogger.getInstance())
                        .logTimeDuration(StringUtils.isNullOrEmpty(TopupFixFragment.getUser(TopupFixFragment.this).getToken())
                                ? TopupFixFragment.getDataEntitySelected(TopupFixFragment.this).getAccInfor().getAccount()
                                : TopupFixFragment.getUser(TopupFixFragment.this).getToken());
            }
        });
    }

    @Override
    public void callPaymentVtPaySuccess(String checkSum, String transId) {
        // Only one OTP dialog is held at a time. The previous one is closed before a new one is
        // built.
        if (uiCustomDialogOTPNew != null) {
            uiCustomDialogOTPNew.dismissDialog();
            uiCustomDialogOTPNew = null;
        }
        UICustomDialogOTPNew.BuilderDialogOTP builderDialogOTP = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
            @Override
            public void clickButtonSubmit(String otpText) {
                // The OTP is sent together with the transId and checkSum from this payment
                // response. The dialog is closed right after the request is made.
                mPresenter.callInitialDebt(TopupFixFragment.getUser(TopupFixFragment.this).getToken(), otpText, transId, checkSum);
                TopupFixFragment.getUiCustomDialogOTPNew(TopupFixFragment.this).dismissDialog();
            }

            @Override
            public void clickResendOTP() {
                // Resending the OTP restarts the whole payment with a null argument rather than
                // asking for a new code alone.
                TopupFixFragment.this.payment(null);
            }

            @Override
            public void clickButtonCloseDialog() {
            }

            @Override
            public void clickButtonDismiss() {
            }
        });
        uiCustomDialogOTPNew = builderDialogOTP
                .setMessageDialog(getString(R.string.nhap_ma_otp_xac_thuc_tai_khoan_vt_pay, balanceVTPResult != null ? balanceVTPResult.getDataUrl().getIsdn() : ""))
                .setHideCountDown(true)
                .setLayoutResendOTPInRight(true)
                .setEdtOTPInCenter(true)
                .setImgIconReset(R.drawable.ic_reload_red)
                .builderDialogOTP();
    }

    @Override
    public void callVnPaySuccess(ViettelPayPreOrder data, String title, String amount) {
        UtilsTTC.showWebviewVnPay(getViewContext(), data.getUrlProcess(), data.getUrlResult(), amount, title, new WebViewViettelpay.CallbackPaymentWithVNPAY() {
            @Override
            public void registerAction(String status) {
                // This status only stores the transaction id in shared preferences. It neither
                // finishes nor succeeds the payment.
                if (ngun.fwxn(12465).equals(status)) {
                    SharedPref pref = new SharedPref(TopupFixFragment.this.getViewContext());
                    pref.put(ngun.fwxn(12466), data.getTransaction_id());
                }
                boolean matchesStatus = ngun.fwxn(12467).equals(status);
                String statusKey = ngun.fwxn(12468);
                // Both statuses end the payment flow and fire the tracking event. Only statusKey
                // also counts as a success.
                if (matchesStatus || statusKey.equals(status)) {
                    TopupFixFragment.notifyPaymentFinished(TopupFixFragment.this);
                    ADJustUtil.pushTrackingEvent(ngun.fwxn(12469));
                }
                if (statusKey.equals(status)) {
                    TopupFixFragment.notifyPaymentSucceeded(TopupFixFragment.this);
                }
            }

            @Override
            public void registerFail() {
                if (TopupFixFragment.this.getViewContext() != null) {
                    Toast.showToast(TopupFixFragment.this.getViewContext(), TopupFixFragment.this.getViewContext().getString(R.string.giao_dich_that_bai));
                }
            }

            @Override
            public void registerSuccess() {
                ADJustUtil.pushTrackingEvent(ngun.fwxn(12470));
                TopupFixFragment.notifyPaymentFinished(TopupFixFragment.this);
                TopupFixFragment.notifyPaymentSucceeded(TopupFixFragment.this);
            }
        });
    }

    //region override method
    @Override
    public void clickButtonClose() {
        Log.e("FixFragment", "clickButtonClose");
    }

    @Override
    public void clickButtonSubmit() {
        Log.e("FixFragment", "clickButtonSubmit");
    }
    //endregion

    //region implementview
    @Override
    public void contractListByContactPhoneSuccess(ContractListByContactPhoneModel contactListByContactPhoneModel) {
        // Any earlier warning and issue-date error are cleared before the new result is applied.
        edt_search_payment_input.checkShowWarning(false);
        hideViewErrorIssueDate();
        if (contactListByContactPhoneModel.getData() != null && contactListByContactPhoneModel.getData().size() > 0) {
            suggestContactView.setVisibility(View.GONE);
            rv_contract.setVisibility(View.VISIBLE);
            tv_title_contract.setVisibility(View.VISIBLE);
            btn_pay_all_contract.setVisibility(View.VISIBLE);
            dataEntityList.clear();
            dataEntityList.addAll(contactListByContactPhoneModel.getData());

            // The list is known to be non-empty here, so the first contract is selected by default
            // and payment is enabled.
            dataEntityList.get(0).setSelected(true);
            topupContractAdapter.notifyDataSetChanged();
            dataEntitySelected = dataEntityList.get(0);
            btn_pay_all_contract.statusActive();
            isEnableButtonPayment = true;
        }
        // These lists are cleared on every successful lookup, even when no contracts came back and
        // the contract list above was left as it was.
        packagesDetailList.clear();
        listAmountCDT.clear();
        packageToJsonList.clear();
        amountInfoModels.clear();
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }

    }


    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;


    @Override
    public void contractListByContactPhoneFail(String message, String errCode, boolean isTwoLine) {
        // Payment is disabled first on every failure path, including the early return below.
        isEnableButtonPayment = false;
        btn_pay_all_contract.statusDisable();
        // For codes "1" and "2" with the PIN dialog open, the error stays inside the dialog so the
        // user can retry. Returning early skips the dismiss and the toast. The pay button stays
        // disabled.
        if (errCode.equals("1") || errCode.equals("2")) {
            if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                return;
            }
        }
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
        }

        // Two-line messages are toasted at once. Other messages are posted to the main looper 100
        // ms later, together with the error code.
        if (isTwoLine) {
            Toast.showToastShort(getActivity(), message);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new androidx.camera.core.processing.g(this, 20, errCode, message), 100L);
        }

    }

    @Override
    public void checkBillPaymentError(String message) {
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
        }
    }

    @Override
    public void checkBillPaymentSuccess(String balance, String disclaim) {
        if (user != null && user.isCoDinhAccountReal()) {
            // For a real fixed-line account, the user attribute records whether anything is owed,
            // that is, whether the parsed balance is above 0.
            if (NumberUtils.parseDouble(convertDoubleMoneyToString(balance)) > 0) {
                InsiderUtils.pushAttributeUserWithKeyAndValue(user, "accountbalance_cd", true);
            } else {
                InsiderUtils.pushAttributeUserWithKeyAndValue(user, "accountbalance_cd", false);
            }
        }
        // The dialog is dismissed and dropped whether or not it is showing, so the null checks in
        // the other callbacks skip it afterwards.
        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogPinCodeOtp != null) {
            followVerifyOtpWithFeature.dialogPinCodeOtp.dismiss();
            followVerifyOtpWithFeature.dialogPinCodeOtp = null;
        }
        tv_check_bill_payment.setVisibility(View.GONE);
        // A balance that parses to zero or less, or whose text starts with "-", is shown as "0đ".
        // Payment methods are then kept only if listAmountCDT still has amounts.
        if (NumberUtils.parseDouble(convertDoubleMoneyToString(balance)) <= 0 || balance.startsWith("-")) {
            edtAmount.setText("0\u0111");
            if (listAmountCDT.isEmpty()) {
                removePaymentMethod();
            } else {
                callListPayMethod(false);
                checkDiscountTopUp();
            }
        } else {
            // A positive balance is shown exactly as received, with "đ" appended, and the
            // disclaimer appears as a warning under the field.
            edtAmount.setText(balance.concat("\u0111"));
            edtAmount.setTextWarningWithoutBottomLine(disclaim);
            callListPayMethod(false);
        }
    }
    //endregion

    private DialogContainerView successPaymentDialog;

    @Override
    public void checkBalanceVTPFail(String message, int errorType, String phoneNumber) {

        // errorType 4 shows the image dialog, whose button receives phoneNumber. Every other type
        // shows the generic notice dialog.
        if (4 == errorType) {
            new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                    .setImgDialog(R.drawable.icon_notifi_date_expired_v6)
                    .setMessage(message)
                    .setContentButtonSubmit(getResources().getString(R.string.link_now))
                    .setMarginBottom()
                    .setButtonSubmisListerner(new TopupFixDialogResultListener(this, phoneNumber))
                    .build();
        } else {

            successPaymentDialog = new EasyDialogBuilder(requireActivity())
                    .appendMargin(0)
                    .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_B5B4B4)
                    .appendMargin(14)
                    .appendText(getString(R.string.thong_bao), com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), R.color.color_727272)
                    .appendMargin(20)
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contact_18008119), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(requireActivity()), R.color.color_base_price_cdt_internet)
                    .appendMargin(18)
                    .appendButton(requireActivity().getResources().getString(R.string.dong), new TopupFixCallbackAdapter(this, 2), 603, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .setOnClickListenerCloseButton(new TopupFixClickListener(this, 6))
                    .appendMargin(20)
                    .build();
            // The dialog is shown only if it is not already visible.
            if (!successPaymentDialog.isShowing()) {
                successPaymentDialog.show();
            }
        }
    }

    @Override
    public void checkShowAdsFail(String errorMsg) {
        // Without ads both the banner list and its indicator are hidden, so no empty area remains.
        indicatorAds.setVisibility(View.GONE);
        rcv_banner.setVisibility(View.GONE);
    }

    @Override
    public void checkShowAdsSuccess(String toJson, AdsBannerV2 adsBannerV2) {
        for (AdsBannerV2.Data mBannerModel : adsBannerV2.getData()) {
            // Only entries whose getViewApp() is "1" are kept. The list is not cleared first, so
            // each successful response appends to what is already there.
            if (mBannerModel.getViewApp().equals("1")) {
                listBanner.add(mBannerModel);
            }
        }
        if (bannerAdsAdapter != null) {
            bannerAdsAdapter.notifyDataSetChanged();
        }
        if (snapHelper != null) {
            indicatorAds.e(rcv_banner, snapHelper);
        }

        if (listBanner.size() > 0) {
            rcv_banner.setVisibility(View.VISIBLE);
        }

        // The indicator and auto-scroll appear only when there is more than one banner. A single
        // banner stays static.
        if (listBanner.size() > 1) {
            indicatorAds.setVisibility(View.VISIBLE);
            if (timer == null) {
                // The timer is created only once, so repeated ad responses never stack several
                // scrollers. It starts after 1000 ms and repeats every timeDelay ms.
                // Timer.schedule throws IllegalArgumentException unless timeDelay is positive.
                timer = new Timer();
                // Auto-scrolls the banner, wrapping back to the first item
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Steps one banner forward until the last one, then jumps back to 0. With
                        // 3 banners the order is 0, 1, 2, 0. While a scroll is in progress no item
                        // may be fully visible and the call returns -1. That also satisfies this
                        // test, so the next target is position 0.
                        if (TopupFixFragment.getLinearLayoutManager(TopupFixFragment.this).findFirstCompletelyVisibleItemPosition() < TopupFixFragment.getBannerAdsAdapter(TopupFixFragment.this).getItemCount() - 1) {
                            TopupFixFragment.getLinearLayoutManager(TopupFixFragment.this).smoothScrollToPosition(TopupFixFragment.this.rcv_banner, new RecyclerView.State(), TopupFixFragment.getLinearLayoutManager(TopupFixFragment.this).findFirstCompletelyVisibleItemPosition() + 1);
                        } else if (TopupFixFragment.getLinearLayoutManager(TopupFixFragment.this).findFirstCompletelyVisibleItemPosition() == TopupFixFragment.getBannerAdsAdapter(TopupFixFragment.this).getItemCount() - 1) {
                            TopupFixFragment.getLinearLayoutManager(TopupFixFragment.this).smoothScrollToPosition(TopupFixFragment.this.rcv_banner, new RecyclerView.State(), 0);
                        }
                    }
                }, 1000, timeDelay);
            }
        }
    }

    private int timeDelay;

    @Override
    public void countDownPopupOtp() {
        if (dialogConfirmOTP != null) {
            dialogConfirmOTP.resetCountDownPopupOtp();
        }
    }

    /**
     * Serializes the amounts as a JSON array string, so an empty list gives "[]". With a null
     * list, Gson returns JsonNull and getAsJsonArray throws IllegalStateException.
     */
    public String convertArrayListToString(ArrayList<AmountInfoModel> amountInfoModels) {
        Gson gson = new GsonBuilder().create();
        JsonArray jsonArray = gson.toJsonTree(amountInfoModels).getAsJsonArray();
        return jsonArray.toString();
    }

    @Override
    public void checkOwnerSuccess(Boolean isOwner, String amount) {
        this.isOwnerAccount = isOwner;
        // An owner goes straight to the contract lookup for isdnSearch. Anyone else must first
        // pass the OTP step.
        if (isOwnerAccount) {
            mPresenter.callContractListByContactPhone(user.getToken(), isdnSearch, typeSearchContract, getIssueDate(), "", "");
        } else {
            callOTPNotOwner();
        }
    }

    @Override
    public void checkOwnerFail(String amount) {
        // The value passed as amount is shown as the toast text.
        Toast.showToastShort(getActivity(), amount);
    }

}

package com.sellania.myviettelV2.fragment.mainpackage;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.callback.GetCurrentPackageCDCallBack;
import com.quarefen.myviettel.callback.GetInfoCDCallBack;
import com.quarefen.myviettel.dialog.RegisterSuccessServiceDialog;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.BlockModemResult;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusUpdateDichVu;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.ConfigTooltipChatbot;
import com.sellania.myviettelV2.model.DataBlockSimSo;
import com.sellania.myviettelV2.model.GetDebitInfoDataResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.TooltipTelecom;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.GsonUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener,
        FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll,
        DialogOtpFmcV3.callbackAddAccount,
        ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    private ArrayList<AccDataModel> dataLinkedListMobile = new ArrayList<>();
    private ArrayList<AccDataModel> dataLinkedListCoDinh = new ArrayList<>();
    private DataModel dataModel;
    private HomeMobileDcomPresenter mPresenterHome;
    private String mPhoneNumberReceivedCode = "";
    private CountDownTimer timerShowSlide;
    private CountDownTimer countDownOtpTimer;
    private DataBlockSimSo dataBlockSimSo;
    String phoneNumber;




    /**
     * Asks for confirmation first; a touch outside the dialog dismisses it without paying.
     */
    private void clickItemTooltipDebt(GetDebitInfoDataResult.DebitInfoItem item) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle(getActivity().getString(com.sellania.myviettel.R.string.xac_nhan))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(item.getMessageConfirm())
                .setCanceledOnTouchOutside(true)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getActivity().getString(com.sellania.myviettel.R.string.dong_y))
                .setButtonSubmisListerner(v -> {
                    debtPaymentData(item);
                }).build();

    }


    private void clickItemTooltipDefault(ConfigTooltipChatbot.ConfigAppList item) {
        // Items with no URL do nothing.
        if (item != null && !StringUtils.isNullOrEmpty(item.getUrl())) {

            try {
                if (item.getUrl().startsWith("myviettel://")) {
                    Uri uri = Uri.parse(item.getUrl());
                    String host = uri.getHost();
                    String codePage = uri.getQueryParameter("code");
                    // MainActivity takes precedence. If neither activity instance exists, the link
                    // is dropped.
                    if (MainActivity.getInstance() != null) {
                        MainActivity.getInstance().deepLinkToScreen(host, codePage);
                    } else if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(host, codePage);
                    }

                } else {
                    // Any other URL is handed to the system as ACTION_VIEW.
                    Uri urlC = Uri.parse(item.getUrl());
                    // startActivity
                    Intent outIntent = new Intent(Intent.ACTION_VIEW, urlC);
                    startActivity(outIntent);
                }
            } catch (Exception e) {
                // Failures are only printed, for example when no app can handle the URL.
                e.printStackTrace();
            }

        }
    }


    private void countDownBegin(final int time, final TextView otpExpriedTime) {
        otpExpriedTime.setVisibility(View.VISIBLE);
        // Any earlier OTP countdown is cancelled first so that two timers never write to the same
        // TextView.
        if (countDownOtpTimer != null) {
            countDownOtpTimer.cancel();
        }
        // time is in seconds and converted to milliseconds; for example, time = 120 gives a 120000
        // ms countdown that ticks once per second.
        countDownOtpTimer = new CountDownTimer(time * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                String message = String.format(ngun.fwxn(6855), com.alibaba.module.android.mini.app.windvane.util.b.c(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), com.alibaba.module.android.mini.app.windvane.util.b.n(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                // The timer can outlive the fragment's attachment, so text is only set while an
                // activity is still attached.
                if (getActivity() != null) {
                    otpExpriedTime.setText(getActivity().getString(com.sellania.myviettel.R.string.ma_otp_het_han_sau_new) + message);
                }
            }

            public void onFinish() {
                // Same attachment check as onTick; the final text replaces the countdown once time
                // runs out.
                if (getActivity() != null) {
                    otpExpriedTime.setText(getActivity().getString(com.sellania.myviettel.R.string.ma_otp_het_hieu_luc_otp));
                }
            }
        };

        countDownOtpTimer.start();
    }


    private void debtPaymentData(GetDebitInfoDataResult.DebitInfoItem item) {
        // The request sends the item's service name; the callback is given the item along with the
        // fragment and activity.
        com.sellania.myviettelV2.util.Utils.getViettelAPI().debtPaymentData(mToken.getToken(), item.getSerName())
                .enqueue(new DebtPaymentDataCallback(this, getActivity(), item));
    }


    private void destroyTimerShowTooltip() {
        if (timerShowSlide != null) {
            timerShowSlide.cancel();
            // Nulling the field makes later checks treat the tooltip timer as gone.
            timerShowSlide = null;
        }
    }


    private void dialogCancel(final PackCD packCD, String contentDialog) {
        new UIDialogImageCustom.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.confirm))
                .setContentButtonSubmit(getString(com.sellania.myviettel.R.string.text_accept))
                .setMessage(contentDialog)
                .setButtonSubmisListerner(new PackCDCallback(this, packCD)).build();


    }

    private void dialogSuccess(String Msisdn, final PackCD packCD) {
        String contentDialog = String.format(getResources().getString(com.sellania.myviettel.R.string.dang_ky_thanh_cong_goi_cuoc), packCD.getName());
        RegisterSuccessServiceDialog registerSuccessServiceDialog
                = new RegisterSuccessServiceDialog(getActivity(),
                contentDialog,
                getResources().getString(com.sellania.vietteldiscovery.R.string.dong_cuoc_truoc),
                new RegisterSuccessServiceDialog.BackHomeListener() {
                    @Override
                    public void backHome() {
                        Intent intent = new Intent(getContext(), TopupV3Activity.class);
                        intent.putExtra("KEY_APP_FEATURE", "TOP_UP_FIX");
                        startActivity(intent);
                        // The same survey key is checked on both exits from the success dialog.
                        SurveyUtils.checkProcessSurveyV1("doi-goi-cuoc");
                    }

                    @Override
                    public void onClose() {
                        SurveyUtils.checkProcessSurveyV1("doi-goi-cuoc");
                        // The fixed-line package list is reloaded only while a session exists.
                        if (mToken != null) {
                            getListPackCD();
                        }

                    }
                });
        // The dialog cannot be dismissed by back or by an outside touch, so either backHome or
        // onClose always runs.
        registerSuccessServiceDialog.setCancelable(false);
        registerSuccessServiceDialog.show();
    }

    private void dialogSuccessGTGT(final String content) {
        new UIDialogImageCustomEdit.Builder(getActivity())
                .setImgDialog(com.sellania.myviettel.R.drawable.success_dialog)
                .setMessageTitle(getString(com.sellania.vietteldiscovery.R.string.registration_successful))
                .setTextColorTitle(Color.parseColor("#000000"))
                .setMessage(content)
                .setTextColorMessage(Color.parseColor("#576C8A"))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.done_))
                .setButtonSubmisListerner(new DialogDefaultButtonListener(5)).setButtonCloseListerner(new DialogDefaultButtonListener(7)).build();
    }

    private void dismissDialogOTP() {
        // Nothing happens if no OTP flow has been started.
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    private void donateRequest(String number) {
        // The progress dialog is shown before the connectivity check, so the offline branch has to
        // dismiss it before returning.
        DialogUtils.showProgressDialog(getActivity());
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
        NetWorkController.getSearchGiftDataTet(UserModel.loadData(getContext()).getToken(),
                number,
                new CommonCallback<GetAllowDataTetResult>(getActivity()) {
                    @Override
                    public void onError(Call<GetAllowDataTetResult> call) {
                        super.onError(call);
                        Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.message_mua_the_fail_package_new);
                    }

                    @Override
                    public void onSuccess(Call<GetAllowDataTetResult> call, Response<GetAllowDataTetResult> response) {
                        super.onSuccess(call, response);
                        // A null body produces neither a list update nor a toast.
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                // The number is remembered only when errorCode is 0, so a failed
                                // lookup leaves the previously accepted number in place.
                                phoneNumber = number;
                                relaySetRvPackageDonate(FragmentPackage.this, response.body().getData());
                            } else {
                                // On a non-zero errorCode, the donate list is replaced with an
                                // empty list so packages from an earlier lookup are not left on
                                // screen.
                                relaySetRvPackageDonate(FragmentPackage.this, new ArrayList<>());
                                Toast.showToastShort(getContext(), response.body().getMessage());
                            }
                        }
                    }
                });
    }

    private void donateRequestOtp(DataModel dataModel) {
        // phoneNumber is set only by a successful lookup in donateRequest. It must be one or more
        // digits, so an empty string is rejected here.
        if (!phoneNumber.matches("[0-9]+")) {
            Toast.showToast(getContext(), com.sellania.myviettel.R.string.day_khong_phai_la_so_viettel);
            return;
        }
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // The OTP dialog always receives mPhoneNumberReceivedCode, not the phoneNumber that was
        // validated above.
        showDialogOtp(dataModel, mPhoneNumberReceivedCode, getActivity());
    }

    private ArrayList<PromotionModel> filterCombo(ArrayList<PromotionModel> list) {
        ArrayList<PromotionModel> arrRs = new ArrayList<>();
        if (list != null) {
            for (PromotionModel promotionModel : list) {
                if (promotionModel == null) {
                    continue;
                }
                // Only promotions tagged "bundle" or "combo" are kept. Null entries are skipped,
                // and a null list yields an empty list, never null.
                if (promotionModel.containsTag("bundle") || promotionModel.containsTag("combo")) {
                    arrRs.add(promotionModel);
                }
            }
        }
        return arrRs;
    }

    private void getAllInfoCD() {
        if (NetworkUtils.isConnect(getContext())) {
            DialogUtils.showProgressDialog(getActivity());
            ViettelCallback<GetInfoCDResult> callback = new GetInfoCDCallBack(this);
            // Error messages from this callback are suppressed.
            callback.setShowErrorMessage(false);
            NetWorkController.getAllInfoCD(callback, mToken.getToken());

        } else {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        }
    }


    private void getAllServiceSuccess(ArrayList<ServiceHomeData> data) {
        ArrayList<ServiceModel> arr = new ArrayList<>();
        // Services from all groups are flattened in order, and groups whose services are null are
        // skipped.
        for (ServiceHomeData serviceDataModel : data) {
            if (serviceDataModel.getServices() != null) {
                arr.addAll(serviceDataModel.getServices());
            }
        }
        setupRvServiceGTGT(arr);
        // The original grouped data is also posted on the event bus, alongside the flattened list
        // used here.
        EventBus.b().f(new EventBusUpdateDichVu(data, null, null));
    }

    // Loads the modem block from the session cache or the API
    private void getBlockModem(final UserModel userModel, final IdRequestBody idRequestBody) {
        // No cache lookup or request is made without a non-empty token.
        if (userModel != null && !StringUtils.isNullOrEmpty(userModel.getToken())) {

            new CachedResponseCallback<BlockModemResult>() {
                @Override
                public CacheType cacheType() {
                    return CacheType.InSession;
                }

                @Override
                public String key() {
                    // The in-session cache key combines the phone number and the block id, so each
                    // account and block gets its own cached result.
                    return "BLOCK_MODEM_" + userModel.getPhoneNumber() + "_" + idRequestBody.getId();
                }

                @Override
                public Call<BlockModemResult> onCreateCallIfNeed() {
                    return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                            .getBlockModem(userModel.getToken(), idRequestBody);
                }

                @Override
                public void onGetResult(BlockModemResult blockModemResult) {
                    // The modem block is shown only when errorCode is 0, data is present and the
                    // user is not a TV user. Otherwise "blk_modem" is removed.
                    if (blockModemResult.getErrorCode() == 0 && blockModemResult.getDataBlockModemResult() != null && !UserModel.isTypeTV(mToken.getUserType().getUserType())) {
                        getBlockTelecomAdapter(FragmentPackage.this).setBlockModemResult(blockModemResult);
                    } else {
                        //remove
                        getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_modem");
                    }
                }

                // A failed load removes the block as well, so the screen never keeps a block with
                // no data.
                @Override
                public void onGetError() {
                    //remove
                    getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_modem");
                }
            }.loadCacheOrCallApi();

        }
    }

    private void getConfigChatBot() {
        new CachedResponseCallback<GetSettingV3Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "SETTING_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetSettingV3Result> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI()
                        .getSettingV3(mToken.getToken());
            }

            @Override
            public void onGetResult(GetSettingV3Result result) {

                // The full settings result is also saved as JSON under "GetSettingV3Result"
                // whenever mPref exists.
                if (mPref != null) {
                    mPref.putString(
                            "GetSettingV3Result",
                            GsonUtils.getToJson(result, GetSettingV3Result.class));
                }
                //get tooltip debt
                ConfigTooltipChatbot configTooltip = ConfigTooltipChatbot.getConfigTooltip(result);
                // Any value other than "0" enables the debt call, including a null value. Only an
                // explicit "0" turns it off.
                if (configTooltip != null && !"0".equals(configTooltip.getEnableCallDebtData())) {
                    callGetDebitInfoData(FragmentPackage.this);
                }
                relayShowIconChatbot(FragmentPackage.this, result);
                // The tooltip view is refreshed after the chatbot icon has been updated from the
                // same result.
                viewTooltipTelecom();
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }


    private void getCurrentPackageCD(String packageCode, String packageType) {
        if (NetworkUtils.isConnect(getContext())) {
            DialogUtils.showProgressDialog(getActivity());
            ViettelCallback<GetCurrentPackageCDResult> callback = new GetCurrentPackageCDCallBack(this);
            // Error messages are suppressed here too, as in getAllInfoCD.
            callback.setShowErrorMessage(false);
            NetWorkController.getCurrentPackageCD(callback, mToken.getToken(), packageCode, packageType);
        } else {
            android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
        }
    }


    private void getDataBlockHot(String packageCode, String packageType, int limit, int currentOffset, String pckHot) {
        MVDataGetHomeHot.MVParamsGetHomeHot
                mvParamsGetHomeHot = new MVDataGetHomeHot.MVParamsGetHomeHot(limit, currentOffset, pckHot);

        MVDataGetHomeHot mvDataGetHomeHot = new MVDataGetHomeHot();
        mvDataGetHomeHot.setId(packageCode);
        mvDataGetHomeHot.setParams(mvParamsGetHomeHot);
        // When there is no session, empty strings are sent in place of the token and the phone
        // number.
        mPresenterHome.getBlockHotDataFragmentPackage(
                mToken != null ? mToken.getToken() : "",
                packageType,
                mvDataGetHomeHot,
                mToken != null ? mToken.getPhoneNumber() : "");
    }

    private void getDebitInfoData() {
        // Without a token there is nothing to query.
        if (mToken == null || mToken.getToken().isEmpty()) {
            return;
        }

        // Debt tooltips are only fetched for "PRE_PAID" subscribers.
        if (!mToken.getServiceType().equals("PRE_PAID")) {
            return;
        }
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getDebtInfoData(mToken.getToken()).enqueue(new CommonCallback<GetDebitInfoDataResult>(getActivity()) {
            @Override
            public void onError(Call<GetDebitInfoDataResult> call) {
            }

            @Override
            public void onSuccess(Call<GetDebitInfoDataResult> call, Response<GetDebitInfoDataResult> response) {
                GetDebitInfoDataResult debitInfoDataResult = response.body();
                if (debitInfoDataResult != null
                        && debitInfoDataResult.getErrorCode() == 0
                        && debitInfoDataResult.getData() != null
                        && !debitInfoDataResult.getData().isEmpty()) {
                    List<GetDebitInfoDataResult.DebitInfoItem> data = debitInfoDataResult.getData();
                    for (int j = 0; j < data.size(); j++) {
                        // Only items with a confirm message become tooltips. The item itself is
                        // stored so that a click can pass it on to clickItemTooltipDebt.
                        if (!StringUtils.isNullOrEmpty(data.get(j).getMessageConfirm()))
                        {
                            TooltipTelecom tooltipTelecom = new TooltipTelecom();
                            tooltipTelecom.setType("debt");
                            tooltipTelecom.setTextTooltip(data.get(j).getMessageConfirm());
                            tooltipTelecom.setData(data.get(j));
                            getTooltipTelecoms(FragmentPackage.this).add(tooltipTelecom);
                        }
                    }
                    // The view is refreshed once, after all debt tooltips have been added.
                    viewTooltipTelecom();
                }
            }

        });
    }

    private void getDebitPaymentContract() {
        com.sellania.myviettelV2.network.NetWorkController.checkBillPayment(new ViettelCallback<CheckBillPaymentResult>() {
            @Override
            public void onViettelSuccess(Call<CheckBillPaymentResult> call, Response<CheckBillPaymentResult> response) {
                // The bill debt is updated and the customer block is notified only when errorCode
                // is 0. Failures are ignored.
                if (response.body().getErrorCode() == 0) {
                    getDataBlockCustomerTelecom(FragmentPackage.this).setBillDebt(response.body().getData().getBill());
                    callNotifyCustomerInfo(FragmentPackage.this, getDataBlockCustomerTelecom(FragmentPackage.this));
                }
            }

            @Override
            public void onViettelFailure(Call<CheckBillPaymentResult> call) {

            }

        }, mToken.getToken(), mToken.getPhoneNumber(), mToken.getContractId());

    }





    // Static accessors used by callbacks outside this class to reach its private members
    public static void relayServiceUsedErrorDialog(FragmentPackage fragmentPackage, Dialog dialog) {
        fragmentPackage.onServiceUsedErrorDialog(dialog);
    }

    public static DataBlockSimSo getDataBlockSimSo(FragmentPackage fragmentPackage) {
        return fragmentPackage.dataBlockSimSo;
    }

    public static void relayGetOTPUnlockSubscriber(FragmentPackage fragmentPackage, boolean isResend) {
        fragmentPackage.getOTPUnlockSubscriber(isResend);
    }

    public static void relayActivityResult(FragmentPackage fragmentPackage, Intent intent) {
        fragmentPackage.handleActivityResultData(intent);
    }

    /**
     * Returns the fragment's own list, so changes made by callers are visible to the fragment.
     */
    public static ArrayList getDataLinkedListCoDinh(FragmentPackage fragmentPackage) {
        return fragmentPackage.dataLinkedListCoDinh;
    }

    public static void relayGetServiceSuccess(FragmentPackage fragmentPackage, ArrayList arrayList) {
        fragmentPackage.getServiceSuccess(arrayList);
    }

    public static void relayCallOTPVoucherDone(FragmentPackage fragmentPackage, PackCD packCD, View view) {
        fragmentPackage.onCallOTPVoucherDoneClick(packCD, view);
    }

    /**
     * Returns the fragment's own list, the same as for the fixed-line accounts.
     */
    public static ArrayList getDataLinkedListMobile(FragmentPackage fragmentPackage) {
        return fragmentPackage.dataLinkedListMobile;
    }

    public static void relayGetServiceUsedError(FragmentPackage fragmentPackage, String str) {
        fragmentPackage.getServiceUsedError(str);
    }

    public static void relayShowPopupOtp(Dialog dialog, View view, FragmentPackage fragmentPackage, String str) {
        fragmentPackage.onShowPopupOtpClick(str, dialog, view);
    }

    public static DataModel getDataModel(FragmentPackage fragmentPackage) {
        return fragmentPackage.dataModel;
    }

    public static void relayGetShopHome(FragmentPackage fragmentPackage, String str) {
        // Always passes an empty second argument and true.
        fragmentPackage.getShopHome(str, "", true);
    }
}

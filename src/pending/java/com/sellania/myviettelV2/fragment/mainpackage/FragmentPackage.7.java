package com.sellania.myviettelV2.fragment.mainpackage;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import com.obtevo.UIEditTextCustom;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.BillChartModel;
import com.quarefen.myviettel.model.ConfigColorPrepaid;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.quarefen.myviettel.omnichanel.model.chargepost.ColorConfig;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Item;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.model.chargepost.TCTSConfig;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.share_data.GroupDataActivity;
import com.quarefen.myviettel.share_data.MemberInfoActivity;
import com.quarefen.myviettel.share_data.ShareDataActivity;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.GetBillDetailResult;
import com.sellania.myviettelV2.model.GetDebitInfoDataResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Package tab fragment that also serves as the listener for its adapters, dialogs and view
 * holders.
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener,
        FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll,
        DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener,
        RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView{

    GetSettingV3Result settingModel;

    /**
     * Loads the fee breakdown for the customer block: postpaid users get the monthly items from
     * the server, prepaid users get four items built from usage totals. The progress dialog shown
     * here is dismissed in both callbacks of either branch.
     */
    private void getTotalFee() {
        DialogUtils.showProgressDialog(getActivity());
        if (UserModel.isPostPaid(getActivity())) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so 1 is added; March is read as 2 and sent as 3.
            int monthCurrent = calendar.get(Calendar.MONTH) + 1;
            int yearCurrent = calendar.get(Calendar.YEAR);
            NetWorkController.getMbPosTotalFeeV2(mToken.getToken(), Utilities.getIMEI(getActivity()), Build.MODEL
                    , monthCurrent, yearCurrent, new CommonCallback<MbPosTotalFeeV2Result>(getActivity()) {
                        @Override
                        public void onError(Call<MbPosTotalFeeV2Result> call) {
                            super.onError(call);
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(Call<MbPosTotalFeeV2Result> call, Response<MbPosTotalFeeV2Result> response) {
                            super.onSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            // Only a body with error code 0 and non-null data updates the block;
                            // any other response just closes the progress dialog.
                            if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                                List<MbPosTotalFeeV2Item> list = response.body().getData().getItems();
                                TCTSConfig tctsConfig = new TCTSConfig();
                                try {
                                    // Without a token the default TCTSConfig is kept; any
                                    // exception while reading or parsing the saved setting is
                                    // ignored and leaves tctsConfig as it was.
                                    if (mToken == null || StringUtils.isNullOrEmpty(mToken.getToken())) {
                                        tctsConfig = new TCTSConfig();
                                    } else {
                                        SharedPref sharedPref = new SharedPref(getActivity());
                                        String setting = sharedPref.getString("GetSettingV3Result", "");
                                        settingModel = GsonUtils.getFromJson(setting, GetSettingV3Result.class);
                                        if (settingModel != null && settingModel.getData() != null) {
                                            tctsConfig = GsonUtils.getFromJson(settingModel.getData().getConfigTCTS(), TCTSConfig.class);
                                        }
                                    }
                                } catch (Exception e2) {
                                }
                                List<ColorConfig> configs = tctsConfig.getColorConfig();
                                for (int i = 0; i < list.size(); i++) {
                                    // Every item first gets the default colour #EE0033, so an item
                                    // whose id matches no configured type keeps it; the break
                                    // means the first config with a matching type wins.
                                    list.get(i).setColor(Color.parseColor("#EE0033"));
                                    for (int j = 0; j < configs.size(); j++) {
                                        if (list.get(i).getItemId().equals(configs.get(j).getType())) {
                                            // The configured colour must be a string
                                            // Color.parseColor accepts, such as "#RRGGBB"; this
                                            // loop runs outside the try above, so a parse failure
                                            // is not swallowed there.
                                            list.get(i).setColor(Color.parseColor(configs.get(j).getColor()));
                                            break;
                                        }
                                    }
                                }
                                // The list replaces the block's charge items and the block is then
                                // redrawn through the static helper.
                                FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setListItemCharge(list);
                                FragmentPackage.callNotifyCustomerInfo(FragmentPackage.this,
                                        FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this));
                            }
                        }
                    });
        } else {
            // Prepaid usage is requested from day 1 of the current month up to today; on the 15th
            // the range covers days 1 to 15 of this month, both formatted as yyyy-MM-dd.
            Calendar c = Calendar.getInstance();
            Calendar outDate = Calendar.getInstance();
            outDate.set(Calendar.DATE, 1);
            NetWorkController.getPreTotalFeeV4(new CommonCallback<GetBillDetailResult>(getActivity()) {
                @Override
                public void onError(Call<GetBillDetailResult> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<GetBillDetailResult> call, Response<GetBillDetailResult> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && response.body().getErrorCode() == 0
                            && response.body().getData() != null) {
                        BillChartModel billChartModel = response.body().getData();
                        ConfigColorPrepaid config = new ConfigColorPrepaid();
                        try {
                            // Same rule as the postpaid branch, but the prepaid colours come from
                            // the TCTT config.
                            if (mToken == null || StringUtils.isNullOrEmpty(mToken.getToken())) {
                                config = new ConfigColorPrepaid();
                            } else {
                                SharedPref sharedPref = new SharedPref(getActivity());
                                String setting = sharedPref.getString("GetSettingV3Result", "");
                                settingModel = GsonUtils.getFromJson(setting, GetSettingV3Result.class);
                                if (settingModel != null && settingModel.getData() != null) {
                                    config = GsonUtils.getFromJson(settingModel.getData().getConfigTCTT(), ConfigColorPrepaid.class);
                                }
                            }
                        } catch (Exception e2) {
                        }
                        ArrayList<MbPosTotalFeeV2Item> itemArrayList = new ArrayList<>();
                        // Call and SMS rows are always added; each percent is turned into a string
                        // by concatenation.
                        itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalCallCR(),
                                getString(com.sellania.myviettel.R.string.tra_cuoc_goi), "TYPE_CALL",
                                1, 1, billChartModel.getTotalCallPercent() + "", Color.parseColor(config.getCallColor())));
                        itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalSmsCR(),
                                getString(com.sellania.myviettel.R.string.tra_cuoc_sms), "TYPE_SMS", 1, 1, billChartModel.getTotalSmsPercent() + "", Color.parseColor(config.getSmsColor())));
                        // Homephone users get daily-fee and other rows instead of data and VAS
                        // rows, so the chart always holds exactly four items, call and SMS first.
                        if (!UserModel.loadData(getContext()).getUserTypeName().equals("Homephone")){
                            itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalDataCR(), getString(com.sellania.myviettel.R.string.tra_cuoc_data),
                                    "TYPE_DATA", 0, 1, billChartModel.getTotalDataPercent() + "", Color.parseColor(config.getDataColor())));
                            itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalVasCR(), getString(com.sellania.vietteldiscovery.R.string.tra_cuoc_vas),
                                    "TYPE_VAS", 0, 1, billChartModel.getTotalVasPercent() + "", Color.parseColor(config.getVasColor())));
                        } else {
                            itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalNewDailyFeeCR(), getString(com.sellania.myviettel.R.string.daily_fee),
                                    "TYPE_DAILY_FEE", 0, 1, billChartModel.getTotalDailyFeePercent() + "", Color.parseColor(config.getDailyFeeColor())));
                            itemArrayList.add(new MbPosTotalFeeV2Item(billChartModel.getTotalOtherCR(), getString(com.sellania.vietteldiscovery.R.string.other),
                                    "TYPE_OTHER", 0, 1, billChartModel.getTotalOtherPercent() + "", Color.parseColor(config.getOtherColor())));
                        }

                        FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this).setListItemCharge(itemArrayList);
                        FragmentPackage.callNotifyCustomerInfo(FragmentPackage.this,
                                FragmentPackage.getDataBlockCustomerTelecom(FragmentPackage.this));
                    }
                }
            }, mToken.getToken(), "", DateTimeUtils.convertDateToString(outDate.getTime(),
                    "yyyy-MM-dd"), DateTimeUtils.convertDateToString(c.getTime(), "yyyy-MM-dd"));
        }

    }

    private String sharingFeeData;

    private String sharingFeeCtkm;

    /**
     * Shows the services in use for a package type, or the server message when the list is null or
     * empty.
     */
    private void getUsedServiceLst(String packageType) {
        // When offline the request is never sent; the dialog is dismissed and the method returns
        // before a new one is shown.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            DialogUtils.dismissProgressDialog();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<GetListUsingServiceModel> apiCallback = new CommonCallback<GetListUsingServiceModel>(getActivity()) {
            @Override
            public void onError(Call<GetListUsingServiceModel> call) {
                super.onError(call);
                Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.he_thong_ban));
            }

            @Override
            public void onSuccess(Call<GetListUsingServiceModel> call, Response<GetListUsingServiceModel> response) {
                super.onSuccess(call, response);
                // The error code is checked for null before it is compared with 0, so a body
                // without a code shows nothing at all.
                if (response != null && response.body() != null && response.body().getErrorCode() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && !response.body().getData().isEmpty()
                        ) {
                            FragmentPackage.showUsedServiceList(FragmentPackage.this, response.body().getData());
                        } else {
                            FragmentPackage.showUsedServiceMessage(FragmentPackage.this, response.body().getMessage());
                        }
                    } else {
                        // A non-zero error code shows the generic busy message, the same as a
                        // failed call.
                        Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.he_thong_ban));
                    }
                }
            }
        };

        // Set before getUsedService is called so the flag is already in place when either callback
        // runs.
        apiCallback.setShowErrorMessage(false);
        NetWorkController.getUsedService(apiCallback, packageType);
    }

    /**
     * The two sharing fee fields are passed with whatever values they hold at call time, null
     * included.
     */
    private void gotoGroupDataScreen(String packageType, String isSharing){
        // getContext is null once the fragment is detached; navigation is then skipped.
        if (getContext() != null){
            Intent intent = new Intent(getContext(), GroupDataActivity.class);
            intent.putExtra("package_type", packageType);
            intent.putExtra("package_sharing", isSharing);
            intent.putExtra("extra_sharing_fee_data", sharingFeeData);
            intent.putExtra("extra_sharing_fee_ctkm", sharingFeeCtkm);
            startActivity(intent);
        }
    }

    private void gotoShareDataScreen(String packageType){
        if (getContext() != null){
            Intent intent = new Intent(getContext(), ShareDataActivity.class);
            intent.putExtra("package_type", packageType);
            startActivity(intent);
        }
    }

    private void gotoMemberInfoDetail(String packageType){
        if (getContext() != null){
            Intent intent = new Intent(getContext(), MemberInfoActivity.class);
            intent.putExtra("key_package_type", packageType);
            // Opens member details as seen by the group owner.
            intent.putExtra("key_owner_group", true);
            startActivity(intent);
        }
    }

    private DialogContainerView easyDialogReg;

    private UIEditTextCustom edtOtp;

    /**
     * Opens the Viettel ID personal screen; it only acts when the base activity is NMainActivity,
     * and a notification activity is finished first.
     */
    private void gotoViettelPlus() {
        if (mActivityBase instanceof NMainActivity) {
            if (getActivity() instanceof ActivityNotificationV3)
            {
                getActivity().finish();
            }
            DialogUtils.showProgressDialog(getActivity());
            // Account info already held by NMainActivity is reused; otherwise it is loaded from
            // the cache or the API before the home data is fetched.
            if (NMainActivity.getInstance().getVtIdAccountInfoResult() != null) {
                com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                    @Override
                    public void onError(Call<VtIdHomeResult> call) {
                        super.onError(call);
                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            List<VtIdHomeResult.Code> flagCode = response.body().getData().getCodes();
                            // If the Viettel ID fragment exists, navigation happens inside it;
                            // otherwise a VtIdPersonalActivity is opened with the codes and
                            // account info as extras.
                            if (NMainActivity.getInstance().viettelIdFragment != null) {
                                // The cast needs the returned list to be Serializable at runtime,
                                // otherwise a ClassCastException is thrown.
                                NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) flagCode, NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                            } else {
                                Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                intent.putExtra("TYPE_FLAG_CODE", (Serializable) flagCode);
                                intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", NMainActivity.getInstance().getVtIdAccountInfoResult().getData());
                                getActivity().startActivity(intent);
                            }
                        } else {
                            // Falls back to a fixed busy message when the server gives none.
                            Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "Hệ thống đang bận. Vui lòng thử lại sau!");
                        }
                    }
                }, mToken.getToken());
            } else {
                new CachedResponseCallback<VtIdAccountInfoResult>() {
                    @Override
                    public CacheType cacheType() {
                        // Account info is cached for the session and keyed per phone number, so
                        // switching accounts does not reuse another number's result.
                        return CacheType.InSession;
                    }

                    @Override
                    public String key() {
                        return StringDecoder.decode(5443) + mToken.getPhoneNumber();
                    }

                    @Override
                    public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                        return Utils.getViettelAPI().getInfoViettelId(mToken.getToken());
                    }

                    @Override
                    public void onGetResult(VtIdAccountInfoResult vtIdAccountInfoResult) {
                        // A non-zero error code ends the flow silently, as does onGetError below.
                        if (vtIdAccountInfoResult.getErrorCode() == 0) {
                            // Captured here so the inner callback uses the account info from this
                            // result rather than the one held by NMainActivity.
                            VtIdAccountInfoResult.Data dataInfo = vtIdAccountInfoResult.getData();
                            com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
                                @Override
                                public void onError(Call<VtIdHomeResult> call) {
                                    super.onError(call);
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                                    super.onSuccess(call, response);
                                    if (response.body().getErrorCode() == 0) {
                                        List<VtIdHomeResult.Code> flagCode = response.body().getData().getCodes();
                                        if (NMainActivity.getInstance().viettelIdFragment != null) {
                                            NMainActivity.getInstance().viettelIdFragment.goToThongTinKhachHang((Serializable) flagCode, dataInfo);
                                        } else {
                                            Intent intent = new Intent(getActivity(), VtIdPersonalActivity.class);
                                            intent.putExtra("TYPE_FLAG_CODE", (Serializable) flagCode);
                                            intent.putExtra("TYPE_FLAG_ACCOUNT_INFO", dataInfo);
                                            getActivity().startActivity(intent);
                                        }
                                    } else {
                                        Toast.showToast(getActivity(), response.body().getMessage() != null ? response.body().getMessage() : "Hệ thống đang bận. Vui lòng thử lại sau!");
                                    }
                                }
                            }, mToken.getToken());
                        }
                    }

                    @Override
                    public void onGetError() {

                    }
                }.loadCacheOrCallApi();
            }
        }
    }

    /**
     * These static bridges give other classes in the package access to private members and methods
     * of the given fragment.
     */
    public static void invokeClickItemTooltipDebtLambda(FragmentPackage fp, GetDebitInfoDataResult.DebitInfoItem item, Dialog dialog) {
        fp.clickItemTooltipDebtLambda(item, dialog);
    }

    public static DialogContainerView getEasyDialogReg(FragmentPackage fp) {
        return fp.easyDialogReg;
    }

    public static void callGetShopHomeError(FragmentPackage fp) {
        fp.getShopHomeError();
    }

    private void hideKeyboard() {
        Utilities.hideKeyboard(null, mActivityBase);
    }

    public static void invokeCheckResultCoDinhFailLambda(FragmentPackage fp, View view) {
        fp.checkResultCoDinhFailLambda(view);
    }

    public static UIEditTextCustom getEdtOtp(FragmentPackage fp) {
        return fp.edtOtp;
    }

    public static void callGetShopHomeSuccess(FragmentPackage fp, GetShopHomeResult result) {
        fp.getShopHomeSuccess(result);
    }
}

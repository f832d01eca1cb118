package com.quarefen.myviettel.notification.dialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.mvp.screen.CheckErrorServiceActivity;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.SubActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.MVSendGiftActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.eventbus.MVEventScanQRSuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.Experience3G4GNotificationModel;
import com.quarefen.myviettel.xhhbh.model.FlashSaleNotificationModel;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.Experience3gModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NChooseDataPackageDialog;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.GetKeengVIPV2Result;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import java.util.ArrayList;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dialog that turns a tapped notification into navigation. Every route dismisses it or hands off
 * to another screen; mPref may be null until a route creates it.
 */
public class NormalNotificationDialogFragment extends Dialog {
    private final FragmentActivity mActivity;
    private AppNotificationV3 mAppNotifyModel;
    private SharedPref mPref;
    private NormalNotificationModel mNormalModel;
    private BaseActivity mBaseActivity;
    public boolean isCheckLogicUtilities = false;
    private ServiceModel serviceModel;

    /**
     * Dismisses first, then prefers NMainActivity over MainActivity. With neither running, only
     * the event below is posted.
     */
    private void goToTabShop() {
        dismiss();
        if (NMainActivity.getInstance() != null) {
            // The tab switch happens only while KEY_ENABLE_TAB_SHOP is 0. That is also the value
            // when the key is absent.
            if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
                if (NMainActivity.getInstance().mMainShopFragment != null)
                    NMainActivity.getInstance().mMainShopFragment.scrollToInternetGuide();
            }
            // Finishes the host unless it is the main screen itself, so the user lands on the
            // switched tab.
            if (mActivity != null && !(mActivity instanceof NMainActivity)) {
                mActivity.finish();
            }
        } else if (MainActivity.getInstance() != null) {
            if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
                if (MainActivity.getInstance().customCareFragment != null) {
                    MainActivity.getInstance().customCareFragment.scrollToInternetGuide();
                }
            }
            if (mActivity != null && !(mActivity instanceof MainActivity)) {
                mActivity.finish();
            }
        }
        EventBusWrapper.post(new MVEventScanQRSuccess());
    }

    /**
     * item 0 opens the preferential categories screen and item 1 opens a voucher detail. Other
     * values fetch the home data but do nothing with it.
     */
    private void goToViettelPlusLoadCategories(int item) {
        // The voucher code is read before the request, so it is the code at call time.
        String codeVoucher = mAppNotifyModel.getCodeDeepLink();
        DialogUtils.showProgressDialog(mActivity);
        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mActivity) {
            @Override
            public void onError(Call<VtIdHomeResult> call) {
                Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                if (response.body().getErrorCode() == 0) {
                    VtIdHomeResult.Data data = response.body().getData();
                    if (item == 0) {
                        Intent intent = new Intent(NormalNotificationDialogFragment.this.getContext(), PreferentialInformationActivity.class);
                        // The pref is created lazily here because this callback can run before any
                        // other route has set it.
                        if (getPref(NormalNotificationDialogFragment.this) == null)
                            setPref(NormalNotificationDialogFragment.this, new SharedPref(getActivity4(NormalNotificationDialogFragment.this)));
                        getPref(NormalNotificationDialogFragment.this).putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                        // Request code 100 is how the host activity recognises the result of this
                        // screen.
                        getActivity4(NormalNotificationDialogFragment.this).startActivityForResult(intent, 100);
                    } else if (item == 1) {
                        callGoToDetailVoucher(NormalNotificationDialogFragment.this, codeVoucher);
                    }
                } else {
                    Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, UserModel.loadData(mActivity).getToken());
    }

    /**
     * newBrowser 0 opens the in-app web view; any other value opens an external browser.
     */
    private void goToWebViewOfUtilities(GetKeywordHotResult.Feature feature) {
        TienIchApdater apdater = new TienIchApdater(mActivity, mBaseActivity);
        apdater.trackOpenWebView(feature.getCode());
        DialogUtils.dismissProgressDialog();
        // Clears the utilities flag and the progress dialog before navigating, so a later tap is
        // not blocked.
        isCheckLogicUtilities = false;
        if (feature.getNewBrowser() == 0) {
            Intent webTienIchIntent = new Intent(mActivity, FlashSaleWebviewActivity.class);
            webTienIchIntent.putExtra("LINK", feature.getUrlWebview());
            webTienIchIntent.putExtra("TITLE", feature.getName());
            webTienIchIntent.putExtra("AUTH", "");
            webTienIchIntent.putExtra("TYPE_CHECK", 1);
            webTienIchIntent.putExtra("AUTO_TITLE", true);
            webTienIchIntent.putExtra("CANCEL_WEBVIEW", true);
            mActivity.startActivity(webTienIchIntent);
        } else {
            MVUtilitiesWebView.newInstance().openWebBrowser(feature.getUrlWebview(), mActivity);
        }
        if (mBaseActivity != null) {
            mBaseActivity.trackLogMerchantCode(new MVInfoTienIchModel(feature.isOpenWebView(), "", "", feature.getMerchantCode()));
        }
    }

    /**
     * Loads the data package list and shows the package chooser. The chooser is built right after
     * loadCacheOrCallApi returns, whether or not a result has arrived.
     */
    private void gotoChangePackage(UserModel mToken) {
        // This is the same list instance handed to NChooseDataPackageDialog below. onGetResult
        // clears and refills it in place rather than replacing it.
        final ArrayList listServiceData = new ArrayList<>();
        new CachedResponseCallback<GetMIListv2Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // Cache key is scoped to the user's phone number, so cached lists never cross
                // accounts within a session.
                StringBuilder builder = new StringBuilder(decoder.decode(6082));
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<GetMIListv2Result> onCreateCallIfNeed() {
                Call<GetMIListv2Result> mCallVin;
                // The account's tel type selects between the Dcom list and the MI list endpoint.
                // Both return GetMIListv2Result.
                if (mToken.getTelType().equalsIgnoreCase(decoder.decode(6083))) {
                    mCallVin = com.sellania.myviettelV2.util.Utils.getViettelAPI().getDcomListV2(mToken.getToken());
                } else {
                    mCallVin = com.sellania.myviettelV2.util.Utils.getViettelAPI().getMIListv2(mToken.getToken());
                }
                return mCallVin;
            }

            @Override
            public void onGetResult(GetMIListv2Result result) {
                if (result.getData() != null) {
                    listServiceData.clear();
                    // Limited packages go before unlimited ones, which sets the order the chooser
                    // receives.
                    listServiceData.addAll(result.getData().getLimit());
                    listServiceData.addAll(result.getData().getUnLimit());
                }
            }

            // Errors are ignored, so the chooser still opens with whatever the list holds,
            // possibly nothing.
            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();

        NChooseDataPackageDialog mChooseDataPackageDialog = new NChooseDataPackageDialog(mActivity, listServiceData, mActivity.getString(R.string.chon_goi_data), 0);
        mChooseDataPackageDialog.setDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only NMainActivity's package fragment is reloaded after the chooser closes.
                if (NMainActivity.getInstance() != null) {
                    if (NMainActivity.getInstance().mFragmentPackage != null) {
                        NMainActivity.getInstance().mFragmentPackage.loadData();
                    }
                }

            }
        });
        mChooseDataPackageDialog.show();
    }

    /**
     * The last activity is read before startActivity, so the check sees the screen that was on top
     * before the new one.
     */
    private void gotoCheckErrorService() {
        Intent intent = new Intent(mActivity, CheckErrorServiceActivity.class);
        Activity activity = ApplicationController.getInstance().getLastActivity();
        mActivity.startActivity(intent);
        if (activity.getLocalClassName().equals(CheckErrorServiceActivity.class.getName())) {
            mActivity.finish();
        }
        dismiss();
    }

    private void gotoComplaintDetail() {
        Intent intent = new Intent(getContext(), CheckServiceActivity.class);
        // The complaint id extra is added only when a model is set.
        if (mNormalModel != null) {
            intent.putExtra("KEY_ID_COMPLAINT", mNormalModel.getObjectId());
        }
        Activity activity = ApplicationController.getInstance().getLastActivity();
        mActivity.startActivity(intent);
        if (activity.getLocalClassName().equals(SubActivity.class.getName())) {
            mActivity.finish();
        }
        dismiss();
    }

    /**
     * mNormalModel must be an Experience3G4GNotificationModel; the cast fails otherwise.
     */
    private void gotoExperience3G4G() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            String id = ((Experience3G4GNotificationModel) mNormalModel).getId();
            // Keeng items are searched before experience items, and the first id match wins.
            for (GetKeengVIPV2Result.KeengModel keengModel : NMainActivity.getInstance().fragmentHome.listKeengs) {
                if (keengModel.getId().equals(id)) {
                    ((BaseActivity) mActivity).openWeb(keengModel.getUrl());
                    dismiss();
                    return;
                }
            }
            for (Experience3gModel experience3gModel : NMainActivity.getInstance().fragmentHome.listExerience) {
                if (experience3gModel.getId().equals(id)) {
                    String type = experience3gModel.getType();
                    // Only "info", "app" and "web" types navigate, but any matched item still
                    // dismisses.
                    if ("info".equals(type)) {
                        Intent intent = new Intent(mActivity, NKhuyenMaiDetail.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("content", experience3gModel);
                        mActivity.startActivity(intent);
                    } else if ("app".equals(type)) {
                        com.sellania.myviettelV2.util.Utils.gotoAppId(mActivity, experience3gModel.getApp_android_url());
                    } else if ("web".equals(type)) {
                        ((NBaseActivity) mActivity).trackingEvent(R.string.ga_category_screen_home, R.string.ga_category_screen_keeng_open, Utilities.fixPhoneNumbTo0(UserModel.loadData(mActivity).getPhoneNumber()));
                        ((BaseActivity) mActivity).openWeb(experience3gModel.getUrl());
                    }
                    dismiss();
                    return;
                }
            }
        } else {
            callAPIToGetExerience();
        }
        dismiss();
    }

    /**
     * Without a token the user is sent to login carrying the deep link, and the method returns
     * without dismissing this dialog.
     */
    private void gotoFeatureTangGoi20Nam(String deepLink) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent mIntentLogin = new Intent(mActivity, LoginV3Activity.class);
            mIntentLogin.putExtra("key_deep_link", deepLink);
            mActivity.startActivity(mIntentLogin);
            return;
        }
        // This deep link opens the gift screen directly; any other value first asks the server
        // which gift flow applies.
        if ("tang_goi_20_nam".equals(deepLink)) {
            mBaseActivity.startActivity(new Intent(mBaseActivity, MVSendGiftActivity.class));
        } else {
            DialogUtils.showProgressDialog(mBaseActivity);
            NetWorkController.authAppData(UserModel.loadData(mBaseActivity).getToken(), new CommonCallback<MVAuthAppDataResponse>(mBaseActivity) {

                @Override
                public void onError(Call<MVAuthAppDataResponse> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<MVAuthAppDataResponse> call, Response<MVAuthAppDataResponse> response) {
                    super.onSuccess(call, response);
                    // A null body is ignored silently; only a non-zero error code shows the server
                    // message.
                    if (null != response.body()) {
                        if (response.body().getErrorCode() == 0) {
                            // One gift package value opens the gift screen with a URL built from
                            // the settings webview link and the response data. Another opens it
                            // with no URL. Any other value does nothing.
                            if (decoder.decode(6156).equals(response.body().getData().getGiftPackage())) {
                                String data = response.body().getData().getData();
                                String linkGivePackage = "";
                                // The settings from NMainActivity win over MainActivity. With
                                // neither, the link base stays empty.
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                                    linkGivePackage = NMainActivity.getInstance().getGetSettingV3Result().getGivePackageWebview();
                                } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                                    linkGivePackage = MainActivity.getInstance().getSettingV3Result().getGivePackageWebview();
                                }
                                String url = android.support.v4.media.a_2.D(linkGivePackage, decoder.decode(6157), data);
                                Intent startIntent = new Intent(getBaseActivity(NormalNotificationDialogFragment.this), MVSendGiftActivity.class);
                                startIntent.putExtra(decoder.decode(6158), url);
                                getBaseActivity(NormalNotificationDialogFragment.this).startActivity(startIntent);
                            } else {
                                if (decoder.decode(6159).equals(response.body().getData().getGiftPackage())) {
                                    Intent startIntent = new Intent(getBaseActivity(NormalNotificationDialogFragment.this), MVSendGiftActivity.class);
                                    getBaseActivity(NormalNotificationDialogFragment.this).startActivity(startIntent);
                                }
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getBaseActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                        }
                    }

                }
            });
        }
    }

    /**
     * mNormalModel must be a FlashSaleNotificationModel.
     */
    private void gotoFlashSale() {
        String id = ((FlashSaleNotificationModel) mNormalModel).getFlashSaleId();
        String flashSaleLink = ((FlashSaleNotificationModel) mNormalModel).getFlashSaleLink();
        String isAuth = ((FlashSaleNotificationModel) mNormalModel).getIsAuth();
        String isRedirect = ((FlashSaleNotificationModel) mNormalModel).getIsRedirect();
        // An unparsable newBrowser falls back to 0, which means the in-app web view.
        int newBrowser = NumberUtils.parseInt(((FlashSaleNotificationModel) mNormalModel).getNewBrowser(), 0);
        // Authentication runs only when isAuth is "1" and isRedirect is "0". The auth call then
        // opens the game itself.
        if (isAuth.equals("1") && isRedirect.equals("0")) {
            DialogUtils.showProgressDialog(mActivity);
            callAPIAuthVqmm(UserModel.loadData(getContext()).getToken(),
                    id, flashSaleLink, newBrowser);
        } else {
            if (newBrowser == 0) {
                Intent intent = new Intent(mActivity, FlashSaleWebviewActivity.class);
                intent.putExtra("MINI_GAME_URL", flashSaleLink);
                intent.putExtra("GAME_ID", id);
                mActivity.startActivity(intent);
            } else {
                MVUtilitiesWebView.newInstance().openWebBrowser(flashSaleLink, mBaseActivity);
            }
        }
        dismiss();
    }

    private void gotoHomeServiceDetail() {
        ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> listService = new ArrayList<>();
        ArrayList<ServiceModel> listServiceModel = new ArrayList<>();

        // Only account type 0 can show home service details; every other type gets the not-found
        // toast.
        if (UserModel.loadUserTypeAccount(getContext()) == 0) {
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getListHomeService() != null && NMainActivity.getInstance().fragmentHome.getListHomeService().size() > 0) {
                listService = NMainActivity.getInstance().fragmentHome.getListHomeService();
            }
            if (listService != null && listService.size() > 0) {
                for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel newServiceModel : listService) {
                    // The first home service whose code equals the notification's object code is
                    // used. Campaign codes are copied from the notification for tracking.
                    if (mNormalModel.getObjectCode().equals(newServiceModel.getServiceCode())) {
                        serviceModel = new ServiceModel(newServiceModel);
                        serviceModel.setCampaignCode(mNormalModel.getCampaignCode());
                        serviceModel.setCampaignPush(mNormalModel.getCampaignPush());
                        listServiceModel.clear();
                        listServiceModel.add(serviceModel);
                        break;
                    }
                }
            }
            if (!listServiceModel.isEmpty()) {
                NDetailServiceDialog dialogDetailService = new NDetailServiceDialog();
                dialogDetailService.setData(listServiceModel, 0, getContext().getString(R.string.detail_service), 1);
                dialogDetailService.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                dialogDetailService.show(mActivity.getSupportFragmentManager(), "DetailService");
                dismiss();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.regular_service_found), Toast.LENGTH_SHORT).show();
                dismiss();
            }
            dismiss();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.regular_service_found), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    private void gotoHotDealDetail() {
        dismiss();
        // Only type 25 is handled; other types just dismiss.
        if (mNormalModel.getType() == 25) {
            // Progress is shown only for a non-empty numeric object id.
            if (!"".equals(mNormalModel.getObjectId()) && mNormalModel.getObjectId() != null && com.gemvietnam.utils.StringUtils.isNumeric(mNormalModel.getObjectId())) {
                DialogUtils.showProgressDialog(mActivity);
            }
            final UserModel userModel = UserModel.loadData(getContext());
            // Without a token the account info step is skipped and the voucher is fetched
            // directly.
            if (userModel.getToken().isEmpty()) {
                getVoucherInfo(String.valueOf(mNormalModel.getObjectId()));
            } else {
                new CachedResponseCallback<VtIdAccountInfoResult>() {
                    @Override
                    public CacheType cacheType() {
                        return CacheType.InSession;
                    }

                    @Override
                    public String key() {
                        // Account info is cached for the session per phone number.
                        StringBuilder builder = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                        return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
                    }

                    @Override
                    public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {

                        Call<VtIdAccountInfoResult> call = DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                                .vtidGetAccountInfo(userModel.getToken());

                        return call;
                    }

                    @Override
                    public void onGetError() {
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onGetResult(VtIdAccountInfoResult result) {
                        DialogUtils.dismissProgressDialog();
                        if (result.getData() != null) {
                            userModel.setUserInfoViettelId(result.getData());
                            // Points are parsed only when non-empty. "" would throw in
                            // Integer.valueOf.
                            if (!result.getData().getPoint_can_used().isEmpty())
                                userModel.setPointVtId(Integer.valueOf(result.getData().getPoint_can_used()));
                            // The voucher is fetched only when account data came back; on error
                            // only the progress dialog is closed.
                            callGetVoucherInfo(NormalNotificationDialogFragment.this, String.valueOf(getNormalModel(NormalNotificationDialogFragment.this).getObjectId()));
                        }
                    }
                }.loadCacheOrCallApi();
            }
        }
    }
}

package com.sellania.myviettelV2.fragment.mainpackage;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.diy.CancelDIYResult;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TabMenuPack;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentPackage extends TabFragmentPackage
        implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    private ArrayList<TabMenuPack> listMenuCombo = new ArrayList<>();
    private ButtonBox btnSubmit;
    private String actionTypeForOtp;
    private String commandForOtp;
    boolean isInAllPackageScreen = false;
    private static final int CALL_ACTIVITY_LOGIN = 201;
    private HashMap<Integer, String> mapType = new HashMap<>();
    public ArrayList<ItemMenu> lstPackType = new ArrayList<>();
    private ArrayList<AccDataModel> accDatas = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllTelecomFeatures = new ArrayList<>();
    private ArrayList<GetKeywordHotResult.Feature> dataAllDiscoveryFeatures = new ArrayList<>();

    private boolean callToRegister;

    private void addFragment(Fragment fragment) {
        if (mActivityBase == null || fragment == null) return;
        FragmentManager fm = mActivityBase.getSupportFragmentManager();
        try {
            // A fragment that is already added or already attached to a manager is skipped, so the
            // same instance is never committed twice.
            if (!fragment.isAdded() && fragment.getFragmentManager() == null) {
                // No transaction is started when fm.M() returns true.
                if (fm.M()) return;
                Fragment oldInstance = fm.findFragmentById(R.id.frame_info_detail);
                // If the detail frame already shows a fragment of the same class, nothing is
                // pushed, which keeps repeated taps from stacking identical screens.
                if (oldInstance == null || !oldInstance.getClass().equals(fragment.getClass())) {
                    FragmentTransaction ft = fm.e();
                    ft.add(R.id.frame_info_detail, fragment, null);
                    ft.addToBackStack(null);
                    ft.h();
                    // The flag and the hidden chatbot and bottom navigation are set only after a
                    // transaction is committed, never on an early return.
                    isInAllPackageScreen = true;
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().checkVisibaleChatBot(false);
                        NMainActivity.getInstance().setVisibilityBottomNavigation(false);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void addToMaptype(String name) {
        // Names must match these literals exactly, including the en dash in the Pack4Y entry; an
        // unknown name adds nothing but still triggers a rebuild below.
        switch (name) {
            case "Gói cước Hot":
                mapType.put(Constant.PackType.HOT.getValue(), name);
                break;
            case "Gói cước sự kiện":
                mapType.put(Constant.PackType.EVENT.getValue(), name);
                break;
            case "Gói cước cá nhân – Pack4Y":
                mapType.put(Constant.PackType.PERSONAL.getValue(), name);
                break;
            case "Data":
                mapType.put(Constant.PackType.DATA.getValue(), name);
                break;
            case "Gói tặng":
                mapType.put(Constant.PackType.GOI_TANG.getValue(), name);
                break;
            case "Combo":
                mapType.put(Constant.PackType.COMBO.getValue(), name);
                break;
            case "DIY":
                mapType.put(Constant.PackType.DIY.getValue(), name);
                break;
        }
        // The whole tab list is rebuilt after each added name, so adding N names rebuilds it N
        // times.
        changeListType(mapType);
    }

    private void agreeChangePackCD(String isdn, PackCD pack, String otp, String extra) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.agreeChangePackCD(isdn, pack.getCode(), otp, extra, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                // A network failure closes the OTP dialog, unlike a wrong-OTP reply, which keeps
                // it open.
                if (followVerifyOtpWithFeature != null) {
                    followVerifyOtpWithFeature.dismissDialogOtp();
                }
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getActivity(), getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (!Utils.isNullContext(getActivity())) {
                    SimpleResult result = response.body();
                    // Error code 0 means the package was registered: both package lists are
                    // reloaded, and the OTP dialog is hidden and dropped so a later flow creates a
                    // new one.
                    if (result.getErrorCode() == 0) {
                        DialogUtils.showDialogNotification(getActivity(), "Mọi người yên tâm, đăng ký gói " + pack.getName() + " thành công. \n" +
                                "Chúc mọi người sử dụng gói cước vui vẻ! ");
                        getListCDPerSub();
                        getListPackageCore();
                        if (followVerifyOtpWithFeature != null && followVerifyOtpWithFeature.dialogOtpFmcV3 != null && followVerifyOtpWithFeature.dialogOtpFmcV3.isShowing()) {
                            followVerifyOtpWithFeature.dialogOtpFmcV3.hide();
                            followVerifyOtpWithFeature.dialogOtpFmcV3 = null;
                        }
                    } else if (result.getErrorCode() == 2 || result.getErrorCode() == 1) {
                        if (followVerifyOtpWithFeature != null) {
                            if (followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                            }
                        }
                    } else {
                        ESimWithoutLoginCallbacks.showResultToast(response.body(), getActivity(), 0);
                    }
                }
            }
        });
    }

    private void callAPIGetAllServiceGTGT() {
        // Posting defers the reload to a later pass of the current thread's looper; the checks run
        // at that time because the activity or home fragment may be gone by then.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null
                        && (NMainActivity.getInstance() != null)
                        && (NMainActivity.getInstance().fragmentHome != null)
                        && (!NMainActivity.getInstance().isFinishing()))
                    NMainActivity.getInstance().fragmentHome.loadApiService(true);
            }
        });
    }


    int position, typeRegister, homePositiom, subServicePosition;
    ServiceModel serviceModel;

    private void callAPIGetListPackagePromotion() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.loadDataPromotion();
        }
    }

    private void callActivityLogin(ServiceModel serviceModel, int type, int homePositiom, int position, int subServicePosition) {
        // These arguments are kept in fields because they are needed again only when the login
        // result for CALL_ACTIVITY_LOGIN returns.
        this.homePositiom = homePositiom;
        this.serviceModel = serviceModel;
        this.typeRegister = type;
        this.position = position;
        this.subServicePosition = subServicePosition;
        Intent intent1 = new Intent(getActivity(), LoginV3Activity.class);
        startActivityForResult(intent1, CALL_ACTIVITY_LOGIN);
    }

    private BlockTelecomAdapter blockTelecomAdapter;
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;

    private void callApiBlockDataBlockModem() {
        String blockID = "blk_modem";
        // blockTelecomAdapter must already be set, since the block id is resolved through it from
        // the "blk_modem" type.
        String idBlock = blockTelecomAdapter.getBlockIDForType(blockID);
        IdRequestBody idRequestBody = new IdRequestBody(idBlock);
        getBlockModem(mToken, idRequestBody);
    }

    private void callApiSendGiftV2(String otpCode, DataModel currentPack, String phoneNumber) {
        boolean isConnected = NetworkUtils.isConnect(getContext());
        if (!isConnected) {
            Toast.showToast(getContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        String action = "otp_gift_data_contract_app";
        String isdn = UserModel.loadData(getContext()).getToken();
        NetWorkController.sendGiftDataTetOtp(action, isdn, phoneNumber, currentPack.getPackCode(),
                currentPack.getType(), otpCode, new CommonCallback<SimpleResult>(getActivity()) {
                    @Override
                    public void onError(Call<SimpleResult> call) {
                        super.onError(call);
                        if (followVerifyOtpWithFeature != null)
                            followVerifyOtpWithFeature.dismissDialogOtp();
                        DialogUtils.dismissProgressDialog();
                        android.widget.Toast.makeText(getActivity(), getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        super.onSuccess(call, response);
                        // Here the OTP dialog closes on every reply, so a wrong code cannot be
                        // retried from the same dialog.
                        if (followVerifyOtpWithFeature != null)
                            followVerifyOtpWithFeature.dismissDialogOtp();
                        DialogUtils.dismissProgressDialog();
                        if (!Utils.isNullContext(getActivity())) {
                            int code = response.body().getErrorCode();
                            SimpleResult simpleResult = response.body();
                            if (code == 0) {
                                ESimWithoutLoginCallbacks.showResultToast(simpleResult, getActivity(), 0);
                            } else {
                                ESimWithoutLoginCallbacks.showResultToast(simpleResult, getActivity(), 0);
                            }
                        }
                    }
                });
    }

    private void callDisplayTabConfig() {
        boolean isConnected = NetworkUtils.isConnect(getActivity());
        if (!isConnected) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }

        // Fallback id used when the cached footer config has no "telecom" entry; the first
        // matching entry wins.
        String idFooter = "31000000000000000000000000000000";
        List<FooterModel> listFooterConfig = SharedPref.loadFooterConfigCache(getContext());
        for (FooterModel item : listFooterConfig) {
            if ("telecom".equals(item.getCode())) {
                idFooter = item.getId();
                break;
            }
        }

        String isdn = "";
        // isdn stays empty for a user without a token, so all such users share one cache entry,
        // while logged-in users get one per phone number.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            isdn = UserModel.loadData(getActivity()).getPhoneNumber();
        }

        IdRequestBody idRequestBody = new IdRequestBody(idFooter);
        // The anonymous callback can only capture an effectively final copy of isdn.
        final String finalIsdn = isdn;
        CachedResponseCallback<TabConfigResult> cachedResponseCallback = new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TAB_CONFIG_");
            }

            @Override
            public String key() {
                // For example, footer id "abc" and isdn "84900000000" give the key
                // "TAB_CONFIG_abc84900000000".
                return "TAB_CONFIG_" + idRequestBody.getId() + finalIsdn;
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).displayTabConfig(mToken.getToken(), mToken.getPhoneNumberFormat84(), idRequestBody);
            }

            @Override
            public void onGetError() {
                // On failure the tab list is cleared before relaying, so the telecom block is
                // redrawn without stale tabs.
                getListTabModel(FragmentPackage.this).clear();
                relayShowDataBlockTelecom(FragmentPackage.this);
            }

            @Override
            public void onGetResult(TabConfigResult result) {
                // The list is cleared first, so a non-zero error code or an empty config also
                // leaves no tabs.
                getListTabModel(FragmentPackage.this).clear();
                if (result.getErrorCode() == 0) {
                    if (result.getListTabConfigModel() != null && !result.getListTabConfigModel().isEmpty()) {
                        getListTabModel(FragmentPackage.this).addAll(result.getListTabConfigModel());
                    }
                }
                relayShowDataBlockTelecom(FragmentPackage.this);
            }
        };
        // Registers this load with pull-to-refresh on the telecom tab.
        cachedResponseCallback.addToPullRefreshByTab("TAB_TELECOM");
        cachedResponseCallback.loadCacheOrCallApi();
    }

    private void callGetListFixServicePackage(String isdn) {
        boolean isConnected = NetworkUtils.isConnect(getActivity());
        if (!isConnected) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getListFixServicePackage(isdn, this.initCallbackListFixServicePackage(getActivity()));
    }

    private void cancelDIY(String diyCode) {
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.network.NetWorkController.cancelDIY(new ViettelCallback<CancelDIYResult>(false) {
            @Override
            public void onViettelSuccess(Call<CancelDIYResult> call, Response<CancelDIYResult> response) {
                DialogUtils.dismissProgressDialog();
                CancelDIYResult cancelDIYResult = response.body();
                // The server message is shown whatever the result; the DIY list is reloaded only
                // when the cancel succeeded with code 0.
                android.widget.Toast.makeText(FragmentPackage.this.getContext(), cancelDIYResult.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                if (cancelDIYResult.getErrorCode() == 0) {
                    getDIY(mToken.getToken(), false);
                }
            }

            @Override
            public void onViettelFailure(Call<CancelDIYResult> call) {
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(FragmentPackage.this.getContext(), R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
            }
        }, diyCode);
    }

    private void changeListType(HashMap<Integer, String> hashMap) {
        // The list is rebuilt from scratch on every call, so repeated calls never duplicate tabs.
        lstPackType.clear();
        // Only indices 1 through PackType.values().length are visited, so a map key outside that
        // range is never shown, and lstPackType always comes out sorted by index regardless of
        // insertion order.
        for (int i = 1; i <= Constant.PackType.values().length; i++) {
            // When listMenuCombo has entries, the DATA slot expands into one tab per active combo
            // item and the "Data" entry in hashMap is ignored; with an empty list it falls back to
            // the hashMap entry like any other index.
            if ((i == Constant.PackType.DATA.getValue()) && (listMenuCombo != null) && (listMenuCombo.size() > 0)) {
                for (TabMenuPack item : listMenuCombo) {
                    // Items with status 0, or for which isExistsPack is false, produce no tab, so
                    // a non-empty listMenuCombo can still leave the DATA slot empty.
                    if (item.getStatus() != 0 && isExistsPack(item)) {
                        ItemMenu menu = new ItemMenu();
                        menu.setIndex(i);
                        menu.setNameTab("Data");
                        menu.setTabMenuPack(item);
                        lstPackType.add(menu);
                    }
                }
            } else if (hashMap.containsKey(i)) {
                ItemMenu menu = new ItemMenu();
                menu.setIndex(i);
                menu.setNameTab(hashMap.get(i));
                // Only EVENT, PERSONAL and HOT get a type string; the other tabs keep whatever
                // default ItemMenu has.
                if (i == Constant.PackType.EVENT.getValue())
                    menu.setType("all_pack_event");
                else if (i == Constant.PackType.PERSONAL.getValue())
                    menu.setType("all_pack_personal");
                else if (i == Constant.PackType.HOT.getValue())
                    menu.setType("all_pack_hot");
                lstPackType.add(menu);
            }
        }
        setTypePackage();
    }

    private void changeVasCDV2(String isdn, int service, PackCD packCD, String otp) {
        DialogUtils.showProgressDialog(getActivity());
        String action = "otp_reg_vas_contract";
        // The service number is sent as a string, e.g. 1 becomes "1".
        NetWorkController.changeVasCDV2(isdn, "" + service, packCD.getCode(), otp, action, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (followVerifyOtpWithFeature != null) {
                    followVerifyOtpWithFeature.dismissDialogOtp();
                }
                DialogUtils.dismissProgressDialog();
                android.widget.Toast.makeText(getActivity(), getString(R.string.error_fail_default), android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getActivity())) return;
                SimpleResult result = response.body();
                if (result.getErrorCode() == 0) {
                    // The OTP dialog is closed only on success here; on other codes it stays as it
                    // is.
                    if (followVerifyOtpWithFeature != null) {
                        followVerifyOtpWithFeature.dismissDialogOtp();
                    }
                    // Service 1 shows the success dialog with the server message, or an empty text
                    // when the message is null; other services only get a toast.
                    if (service == 1) {
                        dialogSuccessGTGT(result.getMessage() == null ? "" : result.getMessage());
                    } else {
                        ESimWithoutLoginCallbacks.showResultToast(response.body(), getActivity(), 0);
                    }


                } else if (result.getErrorCode() == 2 || result.getErrorCode() == 1) {
                    if (followVerifyOtpWithFeature != null) {
                        if (followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                            followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    }
                } else {
                    ESimWithoutLoginCallbacks.showResultToast(response.body(), getActivity(), 0);
                }
            }
        });
    }

}

package com.sellania.myviettelV2.fragment.mainpackage;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.View;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.GetStatusSubcriberResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockPackageCare;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.PackageCustomerInterestedData;
import com.sellania.myviettelV2.model.PackageCustomerInterestedResult;
import com.sellania.myviettelV2.model.PreChargeAccountResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener,
        RecommendForYouAdapter.CallbackBlock,
        BlockPackageForUVh.BlockPackageForUVHListener,
        TienIchApdater.CallApiOpenWebView {

    private ArrayList<ServiceUsedModel> mListService;

    public ArrayList<ItemMenu> lstPackType = new ArrayList<>();

    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mListPackageData;

    private ArrayList<SimModel> sim;
    private GetPromotionDataUssdResult mDataUssdResult;

    ArrayList<GetKeywordHotResult.Feature> dataAllPayBillFeatures = new ArrayList<>();

    private void getOtpFixService(String phoneNumber, final Boolean changeServicePackage) {

        // When offline, the method returns before the progress dialog is shown, so no dialog is
        // left open.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());

        CommonCallback callback = new CommonCallback<GetOtpFixTelecomResult>(getActivity()) {
            @Override
            public void onError(Call<GetOtpFixTelecomResult> call) {
                super.onError(call);
                hideLoadding();
                showError(getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<GetOtpFixTelecomResult> call, Response<GetOtpFixTelecomResult> response) {
                super.onSuccess(call, response);
                hideLoadding();
                // Only a body with a non-zero error code shows its message; a zero code just hides
                // the loading.
                if (response.body() != null && response.body().getErrorCode().intValue() != 0) {
                    showError(response.body().getMessage());
                }
            }
        };
        // Error text is shown by the overrides above, not by the base callback.
        callback.setShowErrorMessage(false);
        NetWorkController.getOtpFixService(callback, phoneNumber);
    }

    /**
     * Returns the first pack, in list order, that is registered (isReg 1), not frozen (isFrozen 0)
     * and shares item's type index. Returns null for an empty list or no match. item's type index
     * must be non-null.
     */
    private PackCD getPackSameType(PackCD item, List<PackCD> packCDList) {
        for (int j = 0; j < packCDList.size(); j++) {
            if (packCDList.get(j).getIsReg() == 1) {
                if (packCDList.get(j).getIsFrozen() == 0) {
                    if (item.getTypeIndex().equals(packCDList.get(j).getTypeIndex())) {
                        return packCDList.get(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first registered (isReg 1), unfrozen (isFrozen 0) pack with item's type index.
     * Returns null if none is found. item's type index must be non-null.
     */
    private PackCD getPackSameTypeUnregist(PackCD item, List<PackCD> packCDList) {
        for (int j = 0; j < packCDList.size(); j++) {
            if (packCDList.get(j).getIsReg() == 1) {
                if (packCDList.get(j).getIsFrozen() == 0) {
                    if (item.getTypeIndex().equals(packCDList.get(j).getTypeIndex())) {
                        return packCDList.get(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Every outcome other than a usable group removes the "blk_package_viewed" block: a missing
     * body, a non-zero code, empty data, no non-empty group, or a network failure. A stale block
     * never stays on screen.
     */
    private void getPackageCustomerInterested() {

        com.sellania.myviettelV2.util.Utils.getViettelAPI()
               .getPackageCustomerInterested(UserModel.loadData(getContext()).getToken())
               .enqueue(new Callback<PackageCustomerInterestedResult>() {
                   @Override
                   public void onResponse(Call<PackageCustomerInterestedResult> call,
                           Response<PackageCustomerInterestedResult> response) {
                       if (response.body() != null && response.body().getErrorCode() == 0) {
                           if (response.body().getData() == null || response.body().getData().isEmpty()) {
                               getBlockTelecomAdapter(FragmentPackage.this)
                                       .removeBlock("blk_package_viewed");
                               return;
                           }
                           // A watched-package group wins over an interested-package group
                           PackageCustomerInterestedData data = null;
                           for (PackageCustomerInterestedData item : response.body().getData()) {
                               if ("PACKAGE_WATCHED".equals(item.getType())
                                   && item.getList() != null && !item.getList().isEmpty()) {
                                   data = item;
                                   break;
                               }
                               if ("PACKAGE_INTERESTED".equals(item.getType())
                                   && item.getList() != null && !item.getList().isEmpty()) {
                                   // No break here, so a later non-empty PACKAGE_INTERESTED group
                                   // replaces an earlier one, while a non-empty PACKAGE_WATCHED
                                   // group ends the loop whenever it appears. For example,
                                   // [INTERESTED a, INTERESTED c] picks c, and [INTERESTED a,
                                   // WATCHED b] picks b.
                                   data = item;
                               }
                           }
                           if (data == null) {
                               getBlockTelecomAdapter(FragmentPackage.this)
                                       .removeBlock("blk_package_viewed");
                               return;
                           }
                           // The promotion list comes on the response root, so it is copied onto
                           // the chosen group before the block gets it.
                           data.setPromotionCtkmList(response.body().getPromotionCtkmList());
                           getBlockTelecomAdapter(FragmentPackage.this)
                                   .setDataBlockPackageCare(data, new ICallbackBlockPackageCare() {
                                       @Override
                                       public void clickDetailPackage(GetPromotionDataUssdResult.PromotionUssdModel item) {
                                           forwardOpenDetailPackage(FragmentPackage.this, item);
                                       }

                                       @Override
                                       public void clickRegisterPackage(GetPromotionDataUssdResult.PromotionUssdModel item) {
                                           relayRegisterPackage(FragmentPackage.this, item);
                                       }

                                       @Override
                                       public void clickSeeAllPackage() {
                                           // Tracking sits in its own try so that a tracking
                                           // failure still lets the screen open.
                                           try {
                                               TrackingData trackingData = new TrackingData();
                                               trackingData.a = "TRACK_EVENT_BUTTON_CLICK";
                                               trackingData.b = "TAB_TELECOM_GOI_CUOC_KH_QUAN_TAM";
                                               trackingData.c = "TAB_TELECOM_GOI_CUOC_KH_QUAN_TAM";

                                               EventData eventData = new EventData();
                                               eventData.c = "TAT_CA";

                                               ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                           } catch (Exception ignore) {
                                               MyLogger.log(ignore);
                                           }
                                           // The click can arrive after the fragment has detached,
                                           // and starting an activity then would fail.
                                           if (getActivity() != null) {
                                               startActivity(new Intent(getActivity(), PackageViewedActivity.class));
                                           }
                                       }
                                   });
                       } else {
                           getBlockTelecomAdapter(FragmentPackage.this)
                                   .removeBlock("blk_package_viewed");
                       }
                   }

                   @Override
                   public void onFailure(Call<PackageCustomerInterestedResult> call, Throwable t) {
                       getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_package_viewed");
                   }
               });
    }

    private List<GetPromotionDataUssdResult.PromotionUssdModel> getPackageData(int position) {

        ItemMenu item = lstPackType.get(position);

        // A tab with no pack menu gets the list as the last typed tab left it. Every typed tab
        // refills and returns this same list object, so any holder of an earlier result sees its
        // contents change.
        if (item.getTabMenuPack() == null) {
            return mListPackageData;
        }

        // Both mDataUssdResult and the group types must be non-null. If no group matches the tab
        // type, the list is returned unchanged from the previous call.
        for (GetPromotionDataUssdResult.ListPromotionUssdModel data : mDataUssdResult.getData()) {

            if (data.getType().equals(item.getTabMenuPack().getType())) {

                mListPackageData.clear();
                mListPackageData.addAll(data.getList());

                // The check stops a second placeholder when the source list already ends with an
                // item that has an empty id. For example, ids [A, B] become [A, B, empty], and [A,
                // empty] stays as it is.
                if (mListPackageData != null && !mListPackageData.isEmpty()) {
                    // Append an empty placeholder item unless the list already ends with one
                    if (!TextUtils.isEmpty(mListPackageData.get(mListPackageData.size() - 1).getId())) {
                        mListPackageData.add(new GetPromotionDataUssdResult.PromotionUssdModel());
                    }
                }
                break;
            }
        }

        return mListPackageData;
    }

    private void getPayBillFeatures() {
        // Without a token, neither the cache nor the network is touched.
        if (mToken == null || mToken.getToken().isEmpty()) {
            // login skip
            return;
        }

        new CachedResponseCallback<MVTienIchResponseV3>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public String key() {
                // The key includes the phone number, so cached features of one subscriber are
                // never served for another.
                return "TIEN_ICH_PAY_BILL_" + mToken.getPhoneNumber();
            }

            @Override
            public Call<MVTienIchResponseV3> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                                     .getApiClient(GEMViettelAPI.class)
                                     .getFeatureGroupV3(mToken.getToken(), 2,
                                             "thanh_toan_cuoc");
            }

            @Override
            public void onGetResult(MVTienIchResponseV3 response) {
                // An empty result leaves the previously shown features untouched.
                if (response.getData() == null || response.getData().size() <= 0) {
                    return;
                }
                // The fallback is used only when the installed package info cannot be read.
                String versionApp = "7.34";
                try {
                    PackageInfo pInfo =
                            getActivity().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    versionApp = pInfo.versionName;
                } catch (Exception ignore) {
                }

                for (MVTienIchV3 parent : response.getData()) {
                    if (!"thanh_toan_cuoc".equals(parent.getCode())) {
                        continue;
                    }

                    // The list is rebuilt and pushed for each parent with the pay-bill code, so
                    // the last matching parent decides what is shown.
                    if (dataAllPayBillFeatures != null) {
                        dataAllPayBillFeatures.clear();
                    } else {
                        dataAllPayBillFeatures = new ArrayList<>();
                    }
                    if (parent.getDataHome() != null && parent.getDataHome().size() > 0) {
                        List<MVTienIchItemV3> datas = parent.getDataHome();
                        for (int i = 0; i < datas.size(); i++) {
                            MVTienIchItemV3 itemCheck = datas.get(i);
                            String versionTienIch = itemCheck.getVersion();
                            try {
                                // skip items whose required version does not fit the app version
                                if (versionTienIch != null && !com.sellania.myviettelV2.util.Utils.checkLowerOrEqualVersion(versionApp, versionTienIch)) {
                                    continue;
                                }
                                // Only items with os 0 or 1 are kept. A null os throws on
                                // intValue, and the catch below drops just that item.
                                if (!((itemCheck.getOs().intValue() == 0) || (1 == itemCheck.getOs().intValue()))) {
                                    continue;
                                }
                                if (!UtilsTTC.filterItemUtility(getActivity(), itemCheck.getCode())) {
                                    continue;
                                }
                                GetKeywordHotResult.Feature feature =
                                        new GetKeywordHotResult().new Feature(itemCheck.getId(), itemCheck.getName(),
                                                itemCheck.getCode(), itemCheck.getImage(), itemCheck.getOpenWebview(),
                                                itemCheck.getUrlWebview(), itemCheck.getMerchantCode(),
                                                itemCheck.getNewBrowser(), itemCheck.getListScreenApp(),
                                                itemCheck.getListBannerOfExtension());
                                feature.setPolicy(itemCheck.getPolicy());
                                feature.setPopupContent(itemCheck.getPopupContent());
                                feature.setViewType(998);
                                feature.setRecommend_cd_login(itemCheck.getRecommend_cd_login());
                                feature.setRecommend_dd_login(itemCheck.getRecommend_dd_login());
                                feature.setRecommend_cd_nologin(itemCheck.getRecommend_cd_nologin());
                                feature.setRecommend_dd_nologin(itemCheck.getRecommend_dd_nologin());
                                feature.setEventId(itemCheck.getEventId());
                                dataAllPayBillFeatures.add(feature);
                            } catch (Exception ignore) {
                            }
                        }
                    }

                    notifyUtilsPayment(dataAllPayBillFeatures);
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    private void getPreChargeAccountV2() {

        com.sellania.myviettelV2.network.NetWorkController.getPreChargeAccountV2(new ViettelCallback<PreChargeAccountResult>() {
            @Override
            public void onViettelSuccess(Call<PreChargeAccountResult> call,
                    Response<PreChargeAccountResult> response) {
                if (response.body().getErrorCode() == 0) {
                    // An absent pre-charge account leaves the previous value in the block, and no
                    // refresh is sent.
                    if (response.body().getPreChargeAccount() != null) {
                        getDataBlockCustomerTelecom(FragmentPackage.this).setPreChargeAccount(
                                response.body().getPreChargeAccount());
                        callNotifyCustomerInfo(FragmentPackage.this,
                                getDataBlockCustomerTelecom(FragmentPackage.this));
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<PreChargeAccountResult> call) {

            }
        }, mToken.getToken(), mToken.getPhoneNumber(), mToken.getUserType().getUserType(), "");
    }

    private void getServiceSuccess(ArrayList<ServiceUsedModel> response) {
        if (response != null && !response.isEmpty()) {
            // The existing list object is refilled rather than replaced once it exists.
            if (mListService == null) {
                mListService = new ArrayList<>();
            } else {
                mListService.clear();
            }
            mListService.addAll(response);
            // The first service is marked selected so that a non-empty list always has a default
            // choice.
            mListService.get(0).setSelected(true);
        } else {
            mListService.clear();
        }
    }

    private void getServiceUsedError(String message) {
        new UIDialogImageCustomEdit.Builder(getActivity()).setTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                                                          .setMessage(getString(com.sellania.myviettel.R.string.acc_not_exsit))
                                                          .setTextSizeMessage(14.0F)
                                                          .setContentButtonDismis(
                                                                  getString(com.sellania.myviettel.R.string.nhap_thong_tin_sim_so))
                                                          .setBackgroundButtonDismis(
                                                                  com.sellania.myviettel.R.drawable.custom_ripple_border_active_checkout_payment)
                                                          .setContentButtonSubmit(
                                                                  getString(com.sellania.vietteldiscovery.R.string.register_new))
                                                          .isCancellable(false)
                                                          .setButtonSubmisListerner(
                                                                  view -> startActivity(new Intent(getActivity(),
                                                                          DkHoaMangActivity.class)))
                                                          .setButtonDismisListener(
                                                                  view -> {
                                                                  })
                                                          .setButtonCloseListerner(
                                                                  view -> {
                                                                  })
                                                          .build();
    }

    private void getSettingNonToken() {

        CachedResponseCallback<SettingNoneTokenResult> cachedResponseCallback =
                new CachedResponseCallback<SettingNoneTokenResult>() {
                    @Override
                    public CacheType cacheType() {
                        return CacheType.ByTime;
                    }

                    @Override
                    public long intervalBySecs() {
                        return CacheTimeFactory.a(ngun.fwxn(5554));
                    }

                    @Override
                    public String key() {
                        return ngun.fwxn(5555);
                    }

                    @Override
                    public Call<SettingNoneTokenResult> onCreateCallIfNeed() {
                        return DomainSwitcher.getInstance()
                                             .getApiClient(GEMViettelAPI.class)
                                             .getSettingNoneToken("");
                    }

                    @Override
                    public void onGetResult(SettingNoneTokenResult response) {
                        // On error or empty data the current search hints stay, and nothing is
                        // refreshed.
                        if (response == null || response.getErrorCode() != 0 || response.getData() == null) {
                            return;
                        }
                        callInitTextSearch(FragmentPackage.this, response.getData().getSearch_hind_list());
                    }

                    @Override
                    public void onGetError() {

                    }
                };

        // The tab is registered before loading starts.
        cachedResponseCallback.addToPullRefreshByTab("TAB_TELECOM");
        cachedResponseCallback.loadCacheOrCallApi();
    }

    private void getShopHome(String phone, String type, boolean isProgressbarShowed) {
        // When offline, the method returns before the dialog is shown, so no progress dialog is
        // left open.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        if (isProgressbarShowed) {
            DialogUtils.showProgressDialog(getActivity());
        }

        CommonCallback<GetShopHomeResult> callback =
                new CommonCallback<GetShopHomeResult>(getActivity()) {
                    @Override
                    public void onError(Call<GetShopHomeResult> call) {
                        if (isProgressbarShowed) {
                            DialogUtils.dismissProgressDialog();
                        }
                        invokeGetShopHomeError(FragmentPackage.this);
                    }

                    @Override
                    public void onSuccess(Call<GetShopHomeResult> call, Response<GetShopHomeResult> response) {
                        if (isProgressbarShowed) {
                            DialogUtils.dismissProgressDialog();
                        }
                        // The response can arrive after the fragment has left its activity. In
                        // that case, and for an empty body, the result is dropped.
                        if (getActivity() != null && response.body() != null) {
                            invokeGetShopHomeSuccess(FragmentPackage.this, response.body());
                        }
                    }
                };
        // Errors and the progress dialog are handled in the overrides above. The dialog is
        // dismissed only when this call showed it.
        callback.setShowErrorMessage(false);
        callback.setDismissProgress(false);

        OrderRequestModel t = DkHoaMangActivity.getOrderRequestModel();

        // An empty type is derived from the current order: POS gives "22", and PRE or any other
        // value gives "2". type must be non-null, and the order model must exist on this path.
        if (type.isEmpty()) {
            if (t.getTypeNumber() == Constant.OrderType.PRE.getValue()) {
                type = "2";
            } else if (t.getTypeNumber() == Constant.OrderType.POS.getValue()) {
                type = "22";
            } else {
                type = "2";
            }
        }

        NetWorkController.getShopHomeV2(phone, "1", type, callback);
    }

    private void getShopHomeError() {
        DialogUtils.dismissProgressDialog();
    }

    private void getShopHomeSuccess(GetShopHomeResult response) {
        sim.clear();
        if (response.getData().getSim() != null) {
            sim.addAll(response.getData().getSim());
        }

        if (sim != null && !sim.isEmpty()) {
            notifySimSo();
        }
    }

    private void getStatusSubscriber() {

        NetWorkController.getStatusSubscriber(mToken.getToken(),
                new CommonCallback<GetStatusSubcriberResult>(getActivity()) {
                    @Override
                    public void onError(Call<GetStatusSubcriberResult> call) {
                        super.onError(call);

                        android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default,
                                android.widget.Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onSuccess(Call<GetStatusSubcriberResult> call,
                            Response<GetStatusSubcriberResult> response) {
                        super.onSuccess(call, response);
                        // A missing body or a non-zero code clears the status to null. Customer
                        // info is refreshed in both cases, so the block never shows a stale
                        // status.
                        if (response.body() == null || response.body().getErrorCode() != 0) {
                            getDataBlockCustomerTelecom(FragmentPackage.this).setDataStatus(null);
                        } else {
                            getDataBlockCustomerTelecom(FragmentPackage.this).setDataStatus(response.body());
                        }
                        callNotifyCustomerInfo(FragmentPackage.this,
                                getDataBlockCustomerTelecom(FragmentPackage.this));
                    }
                });
    }
}

package com.sellania.myviettelV2.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.cache.CacheController;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.Data3gInfo;
import com.sellania.myviettel.model.PrivilegeModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact,
        CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener,
         MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot,
         DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner,
        OnClickPreToPosListener,
        RecommendForYouAdapter.CallbackBlock {

    private BlockHotData itemHotClick;
    ArrayList<PromotionModel> listPromotion = new ArrayList<>();

    private ArrayList<ServiceHomeData> listServiceHomeGTGT = new ArrayList<>();
    List<ServiceModel> listAllService = new ArrayList<>();
    List<GetAllServiceResult.TitleModel> listServiceTitle = new ArrayList<>();
    List<ServiceModel> listHotService = new ArrayList<>();
    protected SharedPref mPref;
    List<ServiceModel> listServiceRegistered = new ArrayList<>();
    private ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> mHomeServices = new ArrayList<>();
    private HomeMobileDcomPresenter mPresenter;
    private DialogFragment dialogUtilitiesFragment;
    List<GetKeywordHotResult.Feature> listMVUtilitiesRandom = new ArrayList<>();
    PrivilegeModel privilegeModel;
    private List<GetDataRemainResult.Data> mListGetDataRemain;
    Data3gInfo mData3gInfo;
    GetPromotionDataUssdResult dataUssdResult;
    TienIchApdater.IMcaCallback mcaCallback = new TienIchApdater.IMcaCallback() {
        @Override
        public void goToMca() {
            moveToMca();
        }

        @Override
        public void goToPackage() {
            openPackageHot();
        }
    };
    TienIchApdater.IOnclickUntil onclickUntil = new TienIchApdater.IOnclickUntil() {
        @Override
        public void onClick(String url) {
            mPresenter.shortcutRedirect(url);
        }

        @Override
        public void onClickDCDL(boolean isOwnerActive) {
            if (isOwnerActive) {
                Navigator.goDichVuActivity(getContext());
            } else {
                Navigator.goDetailActivity(getContext());
            }
        }

        @Override
        public void onClickTratruoc(String code) {
            // An empty code shows the feature-not-exist toast; otherwise the code is lowercased
            // before it is sent to the web view.
            if (!StringUtils.isNullOrEmpty(code)) {
                Intent intent_vas = new Intent(getContext(), VASWebViewActivity.class);
                intent_vas.putExtra("Title", NAlias.STR_264);
                intent_vas.putExtra("fromFlash", true);
                intent_vas.putExtra("token", UserModel.loadData(getActivity()).getToken());
                intent_vas.putExtra("isdn", UserModel.loadData(getContext()).getPhoneNumber());
                intent_vas.putExtra("service", code.toLowerCase());
                intent_vas.putExtra("unit", "dong");
                startActivity(intent_vas);
            } else {
                Toast toast = Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG);
                toast.show();
            }
        }

        @Override
        public void onClickSIM() {
            TO.GotoSimInfo(getActivity(), UserModel.loadData(getActivity()).getToken());
        }
    };

    /**
     * Loads a recommendation block from cache or network and reports it through the callback:
     * OnGetDataSuccess with the items and a click listener, or OnGetDataFail on error, empty data,
     * or when every item was dismissed.
     */
    public void getBlockRecommend(String idBlock ,String cacheKey,RecommendForYouAdapter.CallbackBlock callbackPackage){
        // The account type sent to the API is "0" with no token, "2" for a real fixed-line
        // account, and "1" for any other logged-in account.
        String accoutType = "";
        if (StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())){
            accoutType = "0";
        } else {
             if (UserModel.loadData(getContext()).isCoDinhAccountReal()){
              accoutType = "2";
            }else {
                accoutType = "1";
            }
        }
        String finalAccoutType = accoutType;
        new CachedResponseCallback<BlockRecommendResponse>() {
            @Override
            public CacheType cacheType() {
                // Entries are kept by time, and the key includes the phone number so two accounts
                // on one device never share a cached block.
                return CacheType.ByTime;
            }
            @Override
            public String key() {
                return idBlock + cacheKey +mToken.getPhoneNumber();
            }

            @Override
            public Call<BlockRecommendResponse> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockRecommend(UserModel.loadData(getContext()).getToken(), idBlock, finalAccoutType);
            }

            @Override
            public void onGetError() {
                callbackPackage.OnGetDataFail();
            }

            @RequiresApi
            @Override
            public void onGetResult(BlockRecommendResponse cachedData) {
                // Only errorCode 0 with at least one item counts as data; a non-zero code or an
                // empty or null list both end in OnGetDataFail.
                if (cachedData.getErrorCode() == 0){
                    if (cachedData.getData() == null || cachedData.getData().size() <= 0){
                        callbackPackage.OnGetDataFail();
                    }else{
                        String dateTimeLocal = "";
                        // LocalDate needs API 26, so on older devices the date part stays empty
                        // and dismissed items are stored under a key without a date.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            LocalDate localDatenow = LocalDate.now(); // today's date
                            dateTimeLocal = localDatenow.format(SessionHolder.createDateFormatter());
                        }
                        Gson gson = new Gson();
                        RecommendForYouAdapter.Listener itemClickListener = new RecommendForYouAdapter.Listener() {
                            @Override
                            public void OnButtonRegisClick(BlockRecommendResponse.BlockRecommendData item) {
                                // The tracking log is sent for every click before the action type
                                // is checked, including clicks that end in the feature-not-exist
                                // toast.
                                FragmentHomeNew.runTrackingLogRcm(FragmentHomeNew.this, item.getLink());
                                if (ngun.fwxn(2557).equals(item.getActionType())) {
                                    if (getActivity() != null) {
                                        NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                                        normalNotificationDialogFragment.playWebGameNew(mToken, item.getLink(), item.getId(), item.getIsAuth() + "", item.getIsRedirect() + "", item.getIsBrowser(), item.getHideHeader() + "", item.getLandscapeMode() + "");
                                    }
                                } else if (ngun.fwxn(2558).equals(item.getActionType())) {
                                    // Links with this prefix are parsed as a URI: the host names
                                    // the target screen and one query parameter carries the id.
                                    if (!StringUtils.isNullOrEmpty(item.getLink()) && item.getLink().startsWith(ngun.fwxn(2559))) {
                                        Uri uriDeepLink = Uri.parse(item.getLink());
                                        String linkDeepLink = uriDeepLink.getHost();
                                        String id = uriDeepLink.getQueryParameter(ngun.fwxn(2560));
                                        if (getActivity() instanceof MainActivity) {
                                            MainActivity.getInstance().deepLinkToScreen(linkDeepLink, id);
                                        } else if (getActivity() instanceof NMainActivity) {
                                            NMainActivity.getInstance().deepLinkToScreen(linkDeepLink, id);
                                        }
                                    } else if (!StringUtils.isNullOrEmpty(item.getLink())) {
                                        if (getActivity() instanceof MainActivity) {
                                            MainActivity.getInstance().deepLinkToScreen(item.getLink(), null);
                                        } else if (getActivity() instanceof NMainActivity) {
                                            NMainActivity.getInstance().deepLinkToScreen(item.getLink(), null);
                                        }
                                    } else {
                                        Toast toast = Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG);
                                        toast.show();
                                    }
                                } else if (ngun.fwxn(2561).equals(item.getActionType())) {
                                    // When both Android links are empty, the generic link is used
                                    // as the store link; with no link at all only the toast is
                                    // shown.
                                    if (StringUtils.isNullOrEmpty(item.getAndroidDeepLink()) && StringUtils.isNullOrEmpty(item.getAndroidStoreLink())) {
                                        if (!StringUtils.isNullOrEmpty(item.getLink())) {
                                            AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                                            appNotificationV3.setStoreLink(item.getLink());
                                            appNotificationV3.setType(30);
                                            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                                            normalNotificationDialogFragment.goToDetail(appNotificationV3);
                                        } else {
                                            Toast toast = Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG);
                                            toast.show();
                                        }

                                    } else {
                                        AppNotificationV3 appNotificationV3 = new AppNotificationV3();
                                        appNotificationV3.setDeepLink(item.getAndroidDeepLink());
                                        appNotificationV3.setStoreLink(item.getAndroidStoreLink());
                                        appNotificationV3.setType(30);
                                        NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                                        normalNotificationDialogFragment.goToDetail(appNotificationV3);
                                    }
                                } else {
                                    // Unknown action types fall back to opening the link the same
                                    // way as the first branch, provided it is not empty.
                                    if (!StringUtils.isNullOrEmpty(item.getLink())) {
                                        if (getActivity() != null) {
                                            NormalNotificationDialogFragment normalNotificationDialogFragment = new NormalNotificationDialogFragment(getActivity());
                                            normalNotificationDialogFragment.playWebGameNew(mToken, item.getLink(), item.getId(), item.getIsAuth() + "", item.getIsRedirect() + "", item.getIsBrowser(), item.getHideHeader() + "", item.getLandscapeMode() + "");
                                        }
                                    } else {
                                        Toast toast = Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG);
                                        toast.show();
                                    }
                                }

                            }
                        };
                        // Dismissed items are filtered out only for logged-in users, since the
                        // stored list is keyed by phone number.
                        if(!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())){

                            List<BlockRecommendResponse.BlockRecommendData> itemRecommendList = cachedData.getData();
                            SharedPref sharedPref = SharedPref.getInstance(getContext());
                            Type type = new TypeToken<List<BlockRecommendResponse.BlockRecommendData>>() {
                            }.getType();
                            // The key is phone number + block id + today's date, so the dismissed
                            // list is per day and items reappear on the next day.
                            List<BlockRecommendResponse.BlockRecommendData> result  = gson.fromJson(sharedPref.getString(UserModel.loadData(getContext()).getPhoneNumber()+ idBlock + dateTimeLocal, ""), type);
                            if (result != null){
                                // After a removal, the next item shifts into slot i, so i-- makes
                                // the loop check that slot again. The break stops the inner loop,
                                // so a duplicate id in the stored list removes only one item.
                                for (int i = 0; i < itemRecommendList.size() ; i++) {
                                    for (int j = 0; j < result .size() ; j++) {
                                        if (itemRecommendList.size() > 0 && itemRecommendList.get(i).getId().equals(result.get(j).getId())){
                                            itemRecommendList.remove(i);
                                            i--;
                                            break;
                                        }
                                    }
                                }
                            }
                            // If the user dismissed every item, the block is reported as failed so
                            // it is hidden instead of shown empty.
                            if (itemRecommendList.size() > 0){
                                callbackPackage.OnGetDataSuccess(itemRecommendList,itemClickListener);
                            }else {
                                callbackPackage.OnGetDataFail();
                            }
                        }else {

                            // Users who are not logged in get the full list without filtering.
                            callbackPackage.OnGetDataSuccess(cachedData.getData(),itemClickListener);
                        }
                        // The date is captured once, so removals are written under the same key
                        // that was read above, even if the day changes while the block is on
                        // screen.
                        String finalDateTimeLocal = dateTimeLocal;
                        RecommendForYouAdapter.RemoveItem removeItem = new RecommendForYouAdapter.RemoveItem() {
                            @Override
                            public void OnDataEmpty() {
                                callbackPackage.OnGetDataFail();
                            }

                            @Override
                            public void OnRemoveItem(BlockRecommendResponse.BlockRecommendData item) {
                                // This is a read-modify-write of the stored list. The item is
                                // appended without a duplicate check, and a missing or unparsable
                                // entry starts a new list.
                                SharedPref sharedPref = SharedPref.getInstance(getContext());
                                Type type = new TypeToken<List<BlockRecommendResponse.BlockRecommendData>>() {
                                }.getType();
                                List<BlockRecommendResponse.BlockRecommendData> result  = gson.fromJson(sharedPref.getString(UserModel.loadData(getContext()).getPhoneNumber()+ idBlock + finalDateTimeLocal, ""), type);
                                if (result == null){
                                    result = new ArrayList<>();
                                }
                                result.add(item);
                                sharedPref.putString(UserModel.loadData(getContext()).getPhoneNumber()+ idBlock + finalDateTimeLocal,gson.toJson(result));
                            }
                        };
                        // The remove listener is set after OnGetDataSuccess, so the receiver must
                        // accept it after the items arrive.
                        callbackPackage.OnSetListenerRemoveItem(removeItem);

                    }
                }else {
                    callbackPackage.OnGetDataFail();
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Looks up a DIY pack by code. Only errorCode 0 with data counts as success; every other
     * outcome, including a network failure, goes to cancelPackDIYSuccess.
     */
    public void getDIY(String codeDIY) {
        com.sellania.myviettelV2.network.NetWorkController.getDIY(new ViettelCallback<GetDIYResult>(false) {
            @Override
            public void onViettelSuccess(Call<GetDIYResult> call, Response<GetDIYResult> body) {
                GetDIYResult getDIYResult = body.body();
                if (getDIYResult.getErrorCode() == 0){
                    DIYData diyData = getDIYResult.getData();
                    if(diyData != null){
                        registerPackDIYSuccess(diyData);
                    }else{
                        cancelPackDIYSuccess(null);
                    }
                }else {
                    // On a non-zero error code, any data the server returned is still passed on,
                    // and it may be null.
                    cancelPackDIYSuccess(getDIYResult.getData());
                }

            }

            @Override
            public void onViettelFailure(Call<GetDIYResult> call) {
                cancelPackDIYSuccess(null);

            }

        }, codeDIY);
    }

    public Data3gInfo getData3gInfo() {
        return mData3gInfo;
    }

    /**
     * Returns the first remaining-data entry, or null when the list is null or empty.
     */
    public GetDataRemainResult.Data getDataInfo(){
        if (mListGetDataRemain == null || mListGetDataRemain.isEmpty())
            return null;
        else
            return mListGetDataRemain.get(0);
    }

    public GetPromotionDataUssdResult getDataUssdResult() {
        return dataUssdResult;
    }

    /**
     * Returns the dialog only while it is visible, so callers get null for a dialog that was
     * created but has been dismissed or not yet shown.
     */
    public DialogFragment getDialogUtilitiesFragment() {
        if (dialogUtilitiesFragment != null && dialogUtilitiesFragment.isVisible())
            return dialogUtilitiesFragment;
        else
            return null;
    }

    public BlockHotData getItemHotClick() {
        return itemHotClick;
    }

    public void getLinkTTTS() {
        // A temporary adapter is built only to reach its goToFeature navigation for this feature
        // code.
        TienIchApdater adapter = new TienIchApdater(mActivityBase, mActivityBase);
        adapter.goToFeature("chuyen_tra_sau", null);

    }

    public TienIchApdater.CallApiOpenWebView getCallApiOpenWebView() {
        return this;
    }

    public TienIchApdater.OnClickExtensionsListener getClickExtensionsListener() {
        return this;
    }

    public GetCommonSettingResult.GetCommonSettingModel getCommonSettingModel() {
        // The common setting is cached as a general type and cast here, so the cache must hold a
        // GetCommonSettingModel.
        return (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
    }
    public List<ServiceModel> getListAllService() {
        return listAllService;
    }

    public ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> getListHomeService() {
        return mHomeServices;
    }

    public List<ServiceModel> getListHotService() {
        return listHotService;
    }

    public ArrayList<PromotionModel> getListPromotion() {
        return listPromotion;
    }
    public ArrayList<ServiceHomeData> getListServiceHomeGTGT() {
        return listServiceHomeGTGT;
    }

    public List<GetAllServiceResult.TitleModel> getListServiceTitle() {
        return listServiceTitle;
    }

    public TienIchApdater.IMcaCallback getMcaCallback() {
        return mcaCallback;
    }

    public TienIchApdater.IOnclickUntil getOnclickUntil() {
        return onclickUntil;
    }

    public HomeMobileDcomPresenter getPresenter() {
        return mPresenter;
    }

    public PrivilegeModel getPrivilegeModel() {
        return privilegeModel;
    }

    public List<GetKeywordHotResult.Feature> getRandomUtilitiesMV() {
        // Never returns null, so callers can iterate without a check.
        return listMVUtilitiesRandom == null ? new ArrayList<>() : listMVUtilitiesRandom;
    }

    /**
     * Loads the home value-added services and rebuilds mHomeServices with each service's
     * registration state marked.
     */
    public void getServiceHome() {
        // Without a network the method returns before the session cache is checked, so even cached
        // data is not shown offline.
        if (!NetworkUtils.isConnect(mActivityBase)) {
            com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        new CachedResponseCallback<ServiceHomeResult>() {
            @Override
            public CacheType cacheType() {
                // The cache lasts for the session, keyed by a fixed prefix plus the phone number.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return new StringBuilder(ngun.fwxn(13203)).append(mToken.getPhoneNumber()).toString();
            }

            @Override
            public Call<ServiceHomeResult> onCreateCallIfNeed() {
                return NetWorkController.getServiceHomeCall(mToken.getToken());
            }

            @Override
            public void onGetResult(ServiceHomeResult cachedData) {
                // The response can arrive after the fragment is detached, so the method stops when
                // there is no context.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) return;
                ArrayList<ServiceHomeData> listCurrent = cachedData.getData();
                // Null data leaves the current home list as it was.
                if (listCurrent == null) {
                    return;
                }
                ArrayList<ServiceHomeData> newList = new ArrayList<>();
                ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> servicesList = new ArrayList<>();
                // only add item in category GTGT with not empty service data

                for (ServiceHomeData item : listCurrent) {
                    if (item != null && item.getServices() != null && !item.getServices().isEmpty()) {
                        newList.add(item);
                    }
                }
                // save all service
                mPref.putString(ngun.fwxn(13204), new Gson().toJson(listCurrent));
                mPref.commit();
                // convert list current data
                if (!listServiceRegistered.isEmpty()) {
                    for (ServiceModel serviceModel : listServiceRegistered) {
                        for (ServiceHomeData itemGTGTChargeType : newList) {
                            if (itemGTGTChargeType.getServices() != null) {
                                for (int j = 0; j < itemGTGTChargeType.getServices().size(); j++) {
                                    // getServiceCode() must not be null for any service in a
                                    // category with services, or this comparison throws.
                                    if (itemGTGTChargeType.getServices().get(j).getServiceCode().equals(serviceModel.getCode())) {
                                        itemGTGTChargeType.getServices().get(j).setServiceUsedState(1);
                                        if (itemGTGTChargeType.getServices().get(j).getServiceSub() != null && itemGTGTChargeType.getServices().get(j).getServiceSub().size() > 0) {
                                            for (int i = 0; i < itemGTGTChargeType.getServices().get(j).getServiceSub().size(); i++) {
                                                ServiceSubModel subService = itemGTGTChargeType.getServices().get(j).getServiceSub().get(i);
                                                for (String subCode : serviceModel.getSubServiceCodes()) {
                                                    if (subService.getSubServiceCode().equals(subCode)) {
                                                        subService.setIsReg(1);
                                                    }
                                                }

                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
                // Only categories with at least one service reach this point, so getServices() is
                // never null here.
                for (ServiceHomeData itemGTGTChargeType : newList) {
                    servicesList.addAll(itemGTGTChargeType.getServices());
                }
                // The list is cleared and refilled in place rather than replaced, so anyone
                // holding the list from getListHomeService sees the new contents.
                FragmentHomeNew.getHomeServices(FragmentHomeNew.this).clear();
                FragmentHomeNew.getHomeServices(FragmentHomeNew.this).addAll(servicesList);
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

}

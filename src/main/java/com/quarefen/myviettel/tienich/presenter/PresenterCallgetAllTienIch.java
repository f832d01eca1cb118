/*
 * Loads utility features from the backend and flattens them into display lists of
 * GetKeywordHotResult.Feature rows: a group header row, then the items that pass the version, OS
 * and UtilsTTC filters. initV3 reads a V3 response, cached or freshly fetched, and reports one
 * combined full list plus a home and full list for each type code in listType through
 * callbackListTienIch. getExtensions fetches the older response shape and builds
 * arrlist_show_full_utilities through RxJava chains, then hands it to the extensions listener.
 * callApiGetTransaction and getAuthLanToa fetch a URL for a chosen item and report through
 * CallbackApiTransaction. listType is written by initV3 and read by getDataHomeNAll, so the V3
 * path depends on initV3 running first.
 */
package com.quarefen.myviettel.tienich.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.models.MVAllTienIch;
import com.quarefen.myviettel.tienich.models.MVAllTienIchV3;
import com.quarefen.myviettel.tienich.models.MVTienIch;
import com.quarefen.myviettel.tienich.models.MVTienIchItem;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.tienich.response.MVTienIchResponse;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PresenterCallgetAllTienIch {
    private Activity mActivity;
    private CallbackTienIch.CallbackApiTransaction callbackApiTransaction;
    private List<String> listType;
    /**
     * The values 0, 1 and 2 match the k codes that getExtensions and initV3 compute inline: 1 for
     * a mobile account, 2 for a fixed account, and 0 otherwise or when not logged in.
     */
    public static final int ACCOUNT_TYPE_IS_NOT_LOGIN = 0;
    public static final int ACCOUNT_TYPE_IS_DI_DONG = 1;
    public static final int ACCOUNT_TYPE_IS_CO_DINH = 2;
    /**
     * Header rows store this as their code, and getListFeatureAllFromResponse checks the last
     * row's code against it to spot a header with no items under it.
     */
    public static final String GROUP_KEY_UTILITIES_LIST = "header";
    public static final String OTHER_UTILITY_CODE_V3 = "Khac_V3";
    private static final String OTHER_UTILITY_CODE = "Khac";
    public static final String OTHER_UTILITY_ICON = "TIEN_ICH_KHAC";

    /**
     * Shared output of the getExtensions path. getListTienIchAll, addGroupFeatures and
     * addItemFeature append to it, handleEmptyList trims it, and notifyListResult passes it on. It
     * is cleared before each load that reaches getListTienIchAll.
     */
    private ArrayList<GetKeywordHotResult.Feature> arrlist_show_full_utilities = new ArrayList<>();
    private CallbackTienIch.callbackListTienIch mCallBack;
    private CallbackTienIch.OnGetAllExtensionsListener getAllExtensionsListener;

    public PresenterCallgetAllTienIch(CallbackTienIch.callbackListTienIch mCallBack, Activity activity, CallbackTienIch.CallbackApiTransaction callbackApiTransaction) {
        this.mCallBack = mCallBack;
        this.mActivity = activity;
        this.callbackApiTransaction = callbackApiTransaction;
    }


    /**
     * Observable.create is given no scheduler, so loadAllFeatures runs synchronously during
     * subscribe and fills listFeatureAll in place before onComplete passes it on. Any exception it
     * throws goes to the empty onError, and showDataAllUtilities is then not called.
     */
    private void getDataAll(String appVer, MVTienIchResponseV3 tienIchResponse) {
        ArrayList<GetKeywordHotResult.Feature> listFeatureAll = new ArrayList<>();
        ObservableOnSubscribe<MVTienIch> observable = emitter -> loadAllFeatures(tienIchResponse, listFeatureAll, appVer, emitter);
        Observable.create(observable).subscribe(new Observer<MVTienIch>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull MVTienIch responseObj) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                mCallBack.showDataAllUtilities(listFeatureAll);
            }
        });
    }

    /**
     * The combined full list is reported first, then each type code in listType gets its own
     * callback, in the order initV3 added the codes.
     */
    private void getDataHomeNAll(String appVer, MVTienIchResponseV3 tienIchResponse) {
        getDataAll(appVer,tienIchResponse);
        for (final String code:listType) {
            getDataHomeNAllByCode(code,appVer,tienIchResponse);
        }
    }

    /**
     * Each code gets its own fresh pair of lists, so callbacks for different codes never share
     * rows.
     */
    private void getDataHomeNAllByCode(final String code, final String appVer, final MVTienIchResponseV3 tienIchResponse) {

        final ArrayList<GetKeywordHotResult.Feature> listFeatureAll = new ArrayList<>();
        final ArrayList<GetKeywordHotResult.Feature> listFeatureHome = new ArrayList<>();

        ObservableOnSubscribe<MVTienIch> observable = emitter -> loadHomeNAllFeatures(tienIchResponse, code, appVer, listFeatureHome, listFeatureAll, emitter);
        Observable.create(observable).subscribe(new Observer<MVTienIch>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull MVTienIch responseObj) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
                mCallBack.showDataHomeNAllUtilities(code,listFeatureHome,listFeatureAll);
            }
        });

    }

    /**
     * Builds header plus item rows for each group. The header is appended before its items and
     * removed again if the group turns out empty. Example: group A has two items that both fail
     * the filters and group B has one passing item. After A the list is [A-header], which is then
     * removed. After B the list is [B-header, b1].
     */
    private List<GetKeywordHotResult.Feature> getListFeatureAllFromResponse(String appVer, List<MVAllTienIchV3> listFeatureGroup) {
        List<GetKeywordHotResult.Feature> list_return = new ArrayList<>();

        for (int i = 0; i < listFeatureGroup.size(); i++) {
            MVAllTienIchV3 featureGroup = listFeatureGroup.get(i);
            GetKeywordHotResult.Feature groupFeature = new GetKeywordHotResult().new Feature(featureGroup.getGroupName(), GROUP_KEY_UTILITIES_LIST, "", "", "", "", 0);
            groupFeature.setIdGroup(featureGroup.getId());
            groupFeature.setGroupCode(featureGroup.getCode());
            list_return.add(groupFeature);
            List<MVTienIchItemV3> features = featureGroup.getFeatures();
            // A null or empty feature list drops the header that was just appended.
            if (features == null || features.isEmpty()) {
                list_return.remove(list_return.size() - 1);
            } else {
                for (int j = 0; j < features.size(); j++) {
                    MVTienIchItemV3 feature = features.get(j);
                    String versionCorrect = feature.getVersion();
                    // An item that has a version is kept only when
                    // Utils.checkLowerOrEqualVersion(appVer, version) holds. An item with a null
                    // version skips this check.
                    if (versionCorrect != null && !Utils.checkLowerOrEqualVersion(appVer, versionCorrect)) {
                        continue;
                    }
                    // Only items with os 0 or 1 are kept. Any other value skips the item.
                    if (!(feature.getOs() == 0 ||
                            1 == feature.getOs())) {
                        continue;
                    }
                    if (!UtilsTTC.filterItemUtility(mActivity, feature.getCode())) {
                        continue;
                    }
                    // The item's display fields are copied into a new Feature. rules and showRules
                    // are assigned directly as fields, not through setters.
                    GetKeywordHotResult.Feature fTmp = new GetKeywordHotResult().new Feature(feature.getId(), feature.getName(), feature.getCode(), feature.getImage(), feature.getOpenWebview(), feature.getUrlWebview(), feature.getMerchantCode(), feature.getNewBrowser(), feature.getListScreenApp(), feature.getListBannerOfExtension());
                    fTmp.rules = feature.rules;
                    fTmp.showRules = feature.showRules;
                    fTmp.setPolicy(feature.getPolicy());
                    fTmp.setPopupContent(feature.getPopupContent());
                    // 994 tags rows of the full list, unlike 998 or 996 on home rows. The view
                    // type is the only thing that separates them once they are mixed.
                    fTmp.setViewType(994);
                    fTmp.setRecommend_cd_login(feature.getRecommend_cd_login());
                    fTmp.setRecommend_dd_login(feature.getRecommend_dd_login());
                    fTmp.setRecommend_cd_nologin(feature.getRecommend_cd_nologin());
                    fTmp.setRecommend_dd_nologin(feature.getRecommend_dd_nologin());
                    fTmp.setEventId(feature.getEventId());
                    // Each item carries the id of the header it sits under.
                    fTmp.setIdGroup(groupFeature.getIdGroup());

                    list_return.add(fTmp);
                }
                // drop the group header when none of its features passed the filters
                if (GROUP_KEY_UTILITIES_LIST.equals(list_return.get(list_return.size() - 1).getCode())) {
                    list_return.remove(list_return.size() - 1);
                }

            }
        }

        // A result of exactly one row is returned as an empty list.
        if (list_return.size() == 1) {
            list_return.remove(list_return.size() - 1);
        }

        return list_return;
    }



    /**
     * Merges the dataAll groups of every element in the response, whatever its code, and skips
     * null group lists. With no groups, listFeatureAll stays empty and the emitter completes
     * anyway.
     */
    public void loadAllFeatures(MVTienIchResponseV3 tienIchResponse,ArrayList<GetKeywordHotResult.Feature> listFeatureAll,String appVer, ObservableEmitter<MVTienIch> e) throws Exception {
        List<MVTienIchV3> dataResponseList = tienIchResponse.getData();

        List<MVAllTienIchV3> listFeatureGroup = new ArrayList<>();
        for (MVTienIchV3 tienIchV3 : dataResponseList) {
            if (tienIchV3.getDataAll() != null)
                listFeatureGroup.addAll(tienIchV3.getDataAll());
        }
        if (listFeatureGroup.isEmpty()) {
            e.onComplete();
        } else {
            // Clearing first means a list reused by the caller holds only this pass's rows.
            listFeatureAll.clear();
            listFeatureAll.addAll(getListFeatureAllFromResponse(appVer, listFeatureGroup));
            e.onComplete();
        }
    }

    /**
     * Works like loadAllFeatures, but only elements whose code equals the requested code
     * contribute. Their dataHome items become home rows and their dataAll groups become full-list
     * rows.
     */
    public void loadHomeNAllFeatures(MVTienIchResponseV3 tienIchResponse, String code, String appVer,  ArrayList<GetKeywordHotResult.Feature> listFeatureHome, ArrayList<GetKeywordHotResult.Feature>listFeatureAll, ObservableEmitter<MVTienIch> e) throws Exception {
        List<MVTienIchV3> dataResponseList = tienIchResponse.getData();

        List<MVAllTienIchV3> listFeatureGroup = new ArrayList<>();
        List<MVTienIchItemV3> features = new ArrayList<>();
        for (MVTienIchV3 tienIchV3 : dataResponseList) {
            // all data theo code
            if (code.equals(tienIchV3.getCode())) {
                if (tienIchV3.getDataAll() != null)
                    listFeatureGroup.addAll(tienIchV3.getDataAll());
                if (tienIchV3.getDataHome() != null)
                    features.addAll(tienIchV3.getDataHome());
            }
        }

        // home
        for (int j = 0; j < features.size(); j++) {
            MVTienIchItemV3 feature = features.get(j);
            // Each home item is built inside its own try, so one item that throws is logged and
            // skipped without losing the others.
            try {
                String versionCorrect = feature.getVersion();
                if (versionCorrect != null && !Utils.checkLowerOrEqualVersion(appVer, versionCorrect)) {
                    continue;
                }
                if (!(feature.getOs() == 0 || 1 == feature.getOs())) {
                    continue;
                }
                if (!UtilsTTC.filterItemUtility(mActivity, feature.getCode())) {
                    continue;
                }
                GetKeywordHotResult.Feature featureHome = new GetKeywordHotResult().new Feature(feature.getId(), feature.getName(), feature.getCode(), feature.getImage(), feature.getOpenWebview(), feature.getUrlWebview(), feature.getMerchantCode(), feature.getNewBrowser(), feature.getListScreenApp(), feature.getListBannerOfExtension());
                featureHome.rules = feature.rules;
                featureHome.showRules = feature.showRules;
                featureHome.setPolicy(feature.getPolicy());
                featureHome.setPopupContent(feature.getPopupContent());
                featureHome.setViewType(998);
                // Home rows record the type code they came from and get no group id.
                featureHome.setParentCode(code);

                featureHome.setRecommend_cd_login(feature.getRecommend_cd_login());
                featureHome.setRecommend_dd_login(feature.getRecommend_dd_login());
                featureHome.setRecommend_cd_nologin(feature.getRecommend_cd_nologin());
                featureHome.setRecommend_dd_nologin(feature.getRecommend_dd_nologin());
                featureHome.setEventId(feature.getEventId());

                // For these two codes the 998 set just above is overwritten with 996.
                if (code.equals("tien_ich_kham_pha") || code.equals("kham_pha")) {
                    featureHome.setViewType(996);
                }
                listFeatureHome.add(featureHome);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // all
        if (listFeatureGroup.isEmpty()) {
            e.onComplete();
        } else {
            listFeatureAll.clear();
            listFeatureAll.addAll(getListFeatureAllFromResponse(appVer, listFeatureGroup));
            e.onComplete();
        }

    }

    /**
     * Applies the version, OS and UtilsTTC checks to the older item type for the Rx filter. Any
     * exception thrown during the checks is reported as unavailable instead of ending the stream.
     */
    public boolean isItemAvailable(String appVersion, MVTienIchItem feature) throws Exception {
        try {
            String versionCorrect = feature.getVersion();
            if (versionCorrect != null && !Utils.checkLowerOrEqualVersion(appVersion, versionCorrect)) {
                return false;
            }
            return (feature.getOs() == 0 || feature.getOs() == 1) && UtilsTTC.filterItemUtility(mActivity, feature.getCode());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Row for the older path. It copies policy, popup content and group id but not rules, view
     * type, recommend flags or event id, which the V3 builders do set.
     */
    public void addItemFeature(MVAllTienIch featureGroup, MVTienIchItem feature) throws Exception {
        GetKeywordHotResult.Feature fTmp = new GetKeywordHotResult().new Feature(feature.getId(), feature.getName(), feature.getCode(), feature.getImage(), feature.getOpenWebview(), feature.getUrlWebview(), feature.getMerchantCode(), feature.getNewBrowser(), feature.getListScreenApp(), feature.getListBannerOfExtension());
        fTmp.setPolicy(feature.getPolicy());
        fTmp.setPopupContent(feature.getPopupContent());
        fTmp.setIdGroup(featureGroup.getId());
        arrlist_show_full_utilities.add(fTmp);
    }

    /**
     * Receives the items of one group that passed isItemAvailable. Because addGroupFeatures' chain
     * is synchronous, the last row is still that group's header, so an empty result removes
     * exactly that header.
     */
    public void handleEmptyList(List results) throws Exception {
        if (results.size() <= 0) {
            arrlist_show_full_utilities.remove(arrlist_show_full_utilities.size() - 1);
        }
    }

    /**
     * Groups that are null or have no features add nothing. Otherwise a header is appended, then
     * each passing item, then the empty check. Example: three items that all fail the filter make
     * toList emit an empty list, and the header is removed.
     */
    public void addGroupFeatures(String appVersion, MVAllTienIch featureGroup) throws Exception {
        if (featureGroup != null && featureGroup.getFeatures() != null && featureGroup.getFeatures().size() > 0) {
            GetKeywordHotResult.Feature groupFeature = new GetKeywordHotResult().new Feature(featureGroup.getGroupName(), GROUP_KEY_UTILITIES_LIST, "", "", "", "", 0, null, null);
            groupFeature.setIdGroup(featureGroup.getId());
            groupFeature.setGroupCode(featureGroup.getCode());
            arrlist_show_full_utilities.add(groupFeature);
            // The chain has no scheduler, so it finishes before this method returns and before the
            // next group is handled.
            Observable.fromIterable(featureGroup.getFeatures()).filter(item -> isItemAvailable(appVersion, item)).doOnNext(item -> addItemFeature(featureGroup, item)).toList().subscribe(this::handleEmptyList);
        }
    }

    /**
     * Serves as the BiConsumer for the group list. results and e are ignored, so the accumulated
     * shared list is reported whether the chain succeeded or failed. fromExtension chooses between
     * the optional extensions listener and showListTienIch with the pin lists.
     */
    public void notifyListResult(boolean fromExtension, ArrayList<GetKeywordHotResult.Feature> tienIchPin, ArrayList<GetKeywordHotResult.Feature> hotPin, List results, Throwable e) throws Exception {
        if (fromExtension) {
            if (getAllExtensionsListener != null) {
                getAllExtensionsListener.onGetAllExtension(arrlist_show_full_utilities);
            }
        } else {
            mCallBack.showListTienIch(tienIchPin, arrlist_show_full_utilities, hotPin);
        }
    }

    /**
     * Requests a transaction for the item and dismisses the progress dialog in both outcomes
     * before reporting.
     */
    public void callApiGetTransaction(String transactionType, final MVInfoTienIchModel currentItem) {
        NetWorkController.getTransaction(transactionType, currentItem.getMerchantCode(), currentItem.getId(), currentItem.getCodeV2(), new CommonCallback<MVTransaction>(ApplicationController.get().getmActivity()) {
            @Override
            public void onViettelFailure(Call<MVTransaction> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                callbackApiTransaction.onFailApiTransaction("");
            }

            @Override
            public void onViettelSuccess(Call<MVTransaction> call, Response<MVTransaction> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Success requires errorCode 0 and a non-empty URL. That URL replaces the item's
                // webview URL before success is reported. errorCode 0 without a URL fails with the
                // server message. Any other code or a request failure fails with an empty message.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && !StringUtils.isNullOrEmpty(response.body().getData().getUrl())) {
                        currentItem.setUrlWebview(response.body().getData().getUrl());
                        callbackApiTransaction.onSuccessApiTransaction(currentItem);
                    } else {
                        callbackApiTransaction.onFailApiTransaction(response.body().getMessage());
                    }
                } else {
                    callbackApiTransaction.onFailApiTransaction("");
                }
            }
        });
    }

    /**
     * Same outcome rules as callApiGetTransaction, except the returned data string is appended to
     * a fixed prefix to form the webview URL.
     */
    public void getAuthLanToa(String merchantCode, final MVInfoTienIchModel currentItem) {
        NetWorkController.getAuthLanToa(merchantCode, new CommonCallback<MVTransaction>(ApplicationController.get().getmActivity()) {
            @Override
            public void onViettelFailure(Call<MVTransaction> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                callbackApiTransaction.onFailApiTransaction("");
            }

            @Override
            public void onViettelSuccess(Call<MVTransaction> call, Response<MVTransaction> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && !StringUtils.isNullOrEmpty(response.body().getData().getData())) {
                        // A null currentItem is not updated but is still passed to
                        // onSuccessApiTransaction.
                        if (currentItem != null) {
                            currentItem.setUrlWebview("https://telecom.example/lan-toa?data=" + response.body().getData().getData());
                        }
                        callbackApiTransaction.onSuccessApiTransaction(currentItem);
                    } else {
                        callbackApiTransaction.onFailApiTransaction(response.body().getMessage());
                    }
                } else {
                    callbackApiTransaction.onFailApiTransaction("");
                }
            }
        });
    }

    /**
     * k is sent with the token: 0 for an empty token, 2 for a fixed account, 1 for a mobile
     * account, and 0 for a logged-in user who is neither.
     */
    public void getExtensions() {
        String token = UserModel.loadData(mActivity).getToken();
        int k=0;
        if (!token.isEmpty()) {
            if (UserModel.loadData(mActivity).isCoDinhAccount()) {
                k = 2;
            } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
                k = 1;
            }
        }
        DialogUtils.showProgressDialog(mActivity);
        Utils.getViettelAPI().getFeatureGroupV2(token, k).enqueue(new CommonCallback<MVTienIchResponse>(mActivity) {
            @Override
            public void onViettelFailure(Call<MVTienIchResponse> call) {
                DialogUtils.dismissProgressDialog();
                mCallBack.hideListTienIch();
                Toast.showToast(getActivity(), R.string.he_thong_ban_new);
            }

            @Override
            public void onViettelSuccess(Call<MVTienIchResponse> call, Response<MVTienIchResponse> response) {
                DialogUtils.dismissProgressDialog();
                // A missing body, missing data or non-zero errorCode hides the list and shows the
                // generic system toast, the same result as a request failure.
                if (response.body() == null || response.body().getData() == null || response.body().getErrorCode() != 0) {
                    mCallBack.hideListTienIch();
                    Toast.showToast(getActivity(), R.string.he_thong_ban_new);
                    return;
                }
                MVTienIch tienIch = response.body().getData();
                try {
                    // The installed versionName is what the item version checks compare against.
                    // Failing to read it falls into the catch and hides the list.
                    PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                    String appVer = pInfo.versionName;

                    arrlist_show_full_utilities.clear();
                    // true routes the finished list to the extensions listener instead of
                    // showListTienIch, and no pin lists are needed.
                    getListTienIchAll(appVer, tienIch, true, null, null);
                } catch (Exception e) {
                    mCallBack.hideListTienIch();
                    Toast.showToast(getActivity(), R.string.he_thong_ban_new);
                }
            }
        });
    }

    /**
     * With no groups, only a single localized header row is appended and no callback fires.
     * Otherwise groups are emitted from an io thread and handled on the main thread. toList waits
     * for every group, so notifyListResult runs once after all rows are in place.
     */
    @SuppressLint("CheckResult")
    public void getListTienIchAll(String appVer, MVTienIch tienIch, boolean shouldAddToListAll, ArrayList<GetKeywordHotResult.Feature> listPinTienich, ArrayList<GetKeywordHotResult.Feature> listHotPin) {
        if (tienIch.getDataAll() == null || tienIch.getDataAll().size() == 0) {
            arrlist_show_full_utilities.add(new GetKeywordHotResult().new Feature(mActivity.getString(com.sellania.myviettel.R.string.utilities_of_myviettel), GROUP_KEY_UTILITIES_LIST, "", "", "", "", 0, null, null));
            return;
        }
        Observable<MVAllTienIch> observable = Observable.fromIterable(tienIch.getDataAll());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(featureGroup -> addGroupFeatures(appVer, featureGroup))
                .toList()
                .subscribe((results, throwable) -> notifyListResult(shouldAddToListAll, listPinTienich, listHotPin, results, throwable));
    }

    /**
     * Picks the type codes and account code k, then loads V3 data from the cache or the API.
     * Guests and logged-in users who are neither account type send k 0. Guests keep the two
     * default codes, and those other logged-in users end up with no codes.
     */
    public void initV3(final boolean isLogin) {
        listType = new ArrayList<>();

        final UserModel userModel = UserModel.loadData(mActivity);

        final String token = userModel.getToken();
        listType.add("tien_ich_vien_thong");
        listType.add("tien_ich_kham_pha");

        final int k;
        if (isLogin) {
            listType.clear();

            if (userModel.isCoDinhAccount()) {
                listType.add("tien_ich");
                listType.add("kham_pha");
                listType.add("ho_tro_dich_vu");
                listType.add("thanh_toan_cuoc");
                k = 2;
            } else if (userModel.isDiDongAccount()) {
                listType.add("tien_ich_vien_thong");
                listType.add("tien_ich_kham_pha");
                k = 1;
            } else {
                k = 0;
            }
        } else {
            k = 0;
        }

        // Codes are joined with '|'. A fixed account sends
        // "tien_ich|kham_pha|ho_tro_dich_vu|thanh_toan_cuoc", and an empty listType sends "".
        String typeParam = "";
        if (listType != null) {
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = listType.iterator();
            if (iterator.hasNext()) {
                builder.append(iterator.next());
                while (iterator.hasNext()) {
                    builder.append("|").append(iterator.next());
                }
            }
            typeParam = builder.toString();
        }

        final String code = typeParam;

        // Expiry is time-based, using the interval CacheTimeFactory returns for "TIEN_ICH_".
        CachedResponseCallback<MVTienIchResponseV3> cachedResponseCallback = new CachedResponseCallback<MVTienIchResponseV3>() {

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TIEN_ICH_");
            }

            @Override
            public String key() {
                // Guests share the key "TIEN_ICH_", and logged-in users get "TIEN_ICH__USER_" plus
                // their phone number. Neither k nor the type codes are part of the key.
                StringBuilder builder = new StringBuilder("TIEN_ICH_");
                if (isLogin) {
                    builder.append("_USER_").append(userModel.getPhoneNumber());
                }
                return builder.toString();
            }

            @Override
            public Call<MVTienIchResponseV3> onCreateCallIfNeed() {
                return Utils.getGEMViettelAPI().getFeatureGroupV3(token, k, code);
            }

            @Override
            public void onGetError() {
                mCallBack.hideListTienIch();
                Toast.showToast(mActivity, R.string.he_thong_ban_new);
            }

            // Receives the response from cache or network. Invalid data hides the list with a
            // toast. Otherwise the shared older-path list is cleared and the V3 lists are built
            // with the installed app version.
            @Override
            public void onGetResult(MVTienIchResponseV3 response) {
                if (response.getData() == null || response.getErrorCode() != 0) {
                    mCallBack.hideListTienIch();
                    Toast.showToast(mActivity, R.string.he_thong_ban_new);
                    return;
                }

                String appVer;
                try {
                    PackageInfo pInfo = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
                    appVer = pInfo.versionName;

                    arrlist_show_full_utilities.clear();
                    getDataHomeNAll(appVer, response);
                } catch (Exception e) {
                    mCallBack.hideListTienIch();
                    Toast.showToast(mActivity, R.string.he_thong_ban_new);
                }
            }
        };
        // The callback is registered under the home tab key before the load starts.
        cachedResponseCallback.addToPullRefreshByTab("TAB_HOME");
        cachedResponseCallback.loadCacheOrCallApi();
    }

    /**
     * The listener is optional, because notifyListResult checks it for null before use.
     */
    public void setGetAllExtensionsListener(CallbackTienIch.OnGetAllExtensionsListener listener) {
        this.getAllExtensionsListener = listener;
    }


}

/*
 * Loads the shop's list of utilities from a time-based cache or the API, keeps only the items this
 * app may show, converts them to feature objects and passes them to the view callback. The init
 * method works out the account type and cache key from the login state and the stored user. A good
 * response then goes to getListTienIchAll, which reads the installed version name and runs an Rx
 * chain of invokeFilter, invokeAddFeature and invokeShowList. An error, an empty list or a
 * non-zero error code calls hideListTienIch instead.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.handler.MVCallBackUtilityShop;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShopV2;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVUtilityShopReponseV2;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVUtilityShopV2;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.interfaces.ViettelAPI;

import io.github.g00fy2.versioncompare.Version;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MVPresenterCallApiUtilityShop {
    private static final int ACCOUNT_TYPE_IS_NOT_LOGIN = 0;
    private static final int ACCOUNT_TYPE_IS_DI_DONG = 1;
    private static final int ACCOUNT_TYPE_IS_CO_DINH = 2;

    private MVCallBackUtilityShop.callbackListTienIch mCallBack;
    private Activity mActivity;
    /**
     * Shared by the Rx steps: cleared at the start of each run, filled one item at a time by
     * invokeAddFeature, then handed whole to the callback by invokeShowList.
     */
    private ArrayList<GetKeywordHotResult.Feature> fullUtilitiesList = new ArrayList<>();

    public MVPresenterCallApiUtilityShop(MVCallBackUtilityShop.callbackListTienIch view, Activity mActivity) {
        this.mCallBack = view;
        this.mActivity = mActivity;
    }

    @SuppressLint("CheckResult")
    private void getListTienIchAll(String version, MVUtilityShopV2 listTienIch) {
        // Clearing first stops a second result from being appended after the entries of an earlier
        // one.
        fullUtilitiesList.clear();
        Observable.fromIterable(listTienIch.getDataAll())
                .filter(item -> invokeFilter(version, item))
                .doOnNext(this::invokeAddFeature)
                .toList()
                .subscribe(this::invokeShowList);
    }

    /**
     * A group item, with a non-empty group name and group image, passes whatever its version. Any
     * other item needs a version no newer than the app, an os of 0 or 1, and approval from
     * UtilsTTC.filterItemUtility. Any exception counts as rejection.
     */
    private boolean invokeFilter(String version, MVItemUtilityShopV2 item) throws Exception {
        try {
            if (item.getGroupName() != null && !item.getGroupName().isEmpty() && item.getImgUtilities_group() != null && !item.getImgUtilities_group().isEmpty()) {
                return true;
            } else if (compareVersion(version, item.getVersion()) && (item.getOs() == 0 || item.getOs() == 1) && UtilsTTC.filterItemUtility(mActivity, item.getCode())) {
                return true;
            }
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Group items take the group name, the group image, features and banner fields. Plain items
     * take name and image. Both kinds copy policy and popup content.
     */
    private void invokeAddFeature(MVItemUtilityShopV2 item) throws Exception {
        if (item.getGroupName() != null && !item.getGroupName().isEmpty()) {
            GetKeywordHotResult.Feature op = new GetKeywordHotResult().new Feature(item.getId(), item.getGroupName(), item.getCode(), item.getImgUtilities_group(), item.getOpenWebview(), item.getUrlWebview(), item.getMerchant_code(), item.getNewBrowser(), null, null);
            op.setFeatures(item.getFeatures());
            op.setImgBanner(item.getImgBanner());
            op.setLink_Banner(item.getLink_Banner());
            op.setPolicy(item.getPolicy());
            op.setPopupContent(item.getPopupContent());
            fullUtilitiesList.add(op);
        } else {
            GetKeywordHotResult.Feature op = new GetKeywordHotResult().new Feature(item.getId(), item.getName(), item.getCode(), item.getImage(), item.getOpenWebview(), item.getUrlWebview(), item.getMerchant_code(), item.getNewBrowser(), null, null);
            op.setPolicy(item.getPolicy());
            op.setPopupContent(item.getPopupContent());
            fullUtilitiesList.add(op);
        }
    }

    /**
     * The list emitted by the chain is ignored; the callback receives fullUtilitiesList, which
     * already holds every converted item.
     */
    private void invokeShowList(List it) throws Exception {
        mCallBack.showListTienIch(fullUtilitiesList);
    }

    /**
     * True only when both strings contain a dot and the item version is lower than or equal to the
     * app's. For example, app "4.10.2" with item "4.9" gives true, item "5.0" gives false and item
     * "4" gives false. A parse failure is printed and yields false.
     */
    private boolean compareVersion(String versionApp, String versionItem) {
        boolean result = false;
        try {
            if (versionApp.contains(".") && versionItem.contains(".")) {
                Version version = new Version(versionItem);
                result = version.isLowerThan(versionApp) || version.isEqual(versionApp);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Not logged in always means type 0. When logged in, a fixed-line account is checked first, so
     * it wins over mobile. A user who is neither keeps type 0.
     */
    public void init(boolean isLogin) {
        UserModel userModel = UserModel.loadData(mActivity);
        String token = userModel.getToken();
        int accType = ACCOUNT_TYPE_IS_NOT_LOGIN;
        if(isLogin){
            if(userModel.isCoDinhAccount()){
                accType = ACCOUNT_TYPE_IS_CO_DINH;
            } else if(UserModel.loadData(mActivity).isDiDongAccount()){
                accType = ACCOUNT_TYPE_IS_DI_DONG;
            }
        }

        final String cachePrefix = "TIEN_ICH_TAB_SHOP_";
        final int paramAccType = accType;
        new CachedResponseCallback<MVUtilityShopReponseV2>() {

            @Override
            public String key() {
                // A guest gets "TIEN_ICH_TAB_SHOP_" and a logged-in user gets
                // "TIEN_ICH_TAB_SHOP__USER_" plus the phone number, so each user's list is cached
                // apart.
                StringBuilder key = new StringBuilder(cachePrefix);
                if (isLogin) {
                    key.append("_USER_").append(userModel.getPhoneNumber());
                }
                return key.toString();
            }

            @Override
            public Call<MVUtilityShopReponseV2> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(ViettelAPI.class)
                        .getShopTienIchV2(token, paramAccType);
            }

            @Override
            public long intervalBySecs() {
                // The lifetime is looked up with the bare prefix, so guest and per-user entries
                // expire after the same interval.
                return CacheTimeFactory.getCacheTime("TIEN_ICH_TAB_SHOP_");
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public void onGetResult(MVUtilityShopReponseV2 dir) {
                // The response must be non-null, with data and a non-empty item list, and have
                // error code 0. Anything else hides the list.
                if (dir != null && dir.getData() != null && dir.getData().getDataAll() != null && dir.getData().getDataAll().size() != 0
                        && dir.getErrorCode() == 0) {
                    MVUtilityShopV2 listTienIch = dir.getData();
                    try {
                        String versionApp = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
                        getListTienIchAll(versionApp, listTienIch);
                    } catch (Exception e) {
                        // the list is left unchanged when the app version can't be read
                    }
                } else {
                    mCallBack.hideListTienIch();
                }
            }

            @Override
            public void onGetError() {
                mCallBack.hideListTienIch();
            }
        }.loadCacheOrCallApi();
    }

    // Entry points of the shared listener classes that were split out of this class
    public static boolean invokeFilter(MVPresenterCallApiUtilityShop target, String version, MVItemUtilityShopV2 item) throws Exception {
        // Delegates to the private instance filter so that code outside the class can apply the
        // same rule.
        return target.invokeFilter(version, item);
    }
}

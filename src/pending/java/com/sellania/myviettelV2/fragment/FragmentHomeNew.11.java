package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult.Feature;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.models.MVAllTienIchV3;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    /**
     * @param activity call api lấy danh sach tien ich hỗ trợ khách hàng
     */
    public void getSupportCustomerFeatures(Activity activity) {
        // Account type and feature group sent to the API. No token gives 0 with
        // "tien_ich_vien_thong", a mobile account gives 1 with the same code, and a fixed-line
        // account gives 2 with "tien_ich". A logged-in account that is neither keeps 0 but asks
        // for an empty code.
        int typeAccount = 0;
        String codeFeature = "tien_ich_vien_thong";
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken())) {
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) && UserModel.loadData(activity).isDiDongAccount()) {
                typeAccount = 1;
            } else if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) && UserModel.loadData(activity).isCoDinhAccount()) {
                typeAccount = 2;
                codeFeature = "tien_ich";
            } else {
                codeFeature = "";
            }
        }

        // Copies are needed because the anonymous callback below can only capture effectively
        // final locals.
        int finalTypeAccount = typeAccount;
        String finalCodeFeature = codeFeature;
        new CachedResponseCallback<MVTienIchResponseV3>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public String key() {
                // The cache key includes the phone number, so each account gets its own time-based
                // cache entry.
                return "UTILITIES_SUPPORT_CUSTOMER" + UserModel.loadData(activity).getPhoneNumber();
            }

            @Override
            public Call<MVTienIchResponseV3> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getFeatureGroupV3(UserModel.loadData(activity).getToken(), finalTypeAccount, finalCodeFeature);
            }

            @Override
            public void onGetResult(MVTienIchResponseV3 body) {
                // Fallback app version, used when the package lookup below throws.
                String versionAppp = "7.34";
                // A null or empty response, or one with no matching group, leaves the activity's
                // stored list untouched.
                if (body.getData() != null && body.getData().size() > 0) {
                    for (MVTienIchV3 item : body.getData()) {
                        // Only groups whose code matches the requested code are used. With an
                        // empty code, only groups whose code is also empty can match.
                        if (finalCodeFeature.equals(item.getCode())) {
                            if (item.getDataAll() != null && item.getDataAll().size() > 0) {
                                List<MVTienIchItemV3> mListSupportCustomerFeatures = new ArrayList<>();
                                for (MVAllTienIchV3 allTienIch : item.getDataAll()) {
                                    if (allTienIch.getFeatures() != null) {
                                        mListSupportCustomerFeatures.addAll(allTienIch.getFeatures());
                                    }
                                }

                                try {
                                    versionAppp = getActivity().getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                                } catch (Exception e) {
                                }
                                // The activity must be an NBaseActivity. This cast sits outside
                                // any try, so another activity type throws here.
                                NBaseActivity baseA = (NBaseActivity) activity;
                                // làm mới danh sách tiện ích hỗ trợ khách hàng lưu trên activity
                                baseA.setDataSupportCustomerFeatures(new ArrayList<>());
                                for (int i = 0; i < mListSupportCustomerFeatures.size(); i++) {
                                    MVTienIchItemV3 itemMenuUtility = mListSupportCustomerFeatures.get(i);
                                    String versionService = itemMenuUtility.getVersion();
                                    // Each item is wrapped on its own, so an exception drops only
                                    // that item and the loop goes on.
                                    try {
                                        // Items with no version are always kept. Other items are
                                        // kept only when Utils.checkLowerOrEqualVersion(app
                                        // version, item version) holds.
                                        if (versionService == null || Utils.checkLowerOrEqualVersion(versionAppp, versionService)) {
                                            // Only items with os 0 or 1 are kept.
                                            if (itemMenuUtility.getOs() == 0 || 1 == itemMenuUtility.getOs()) {
                                                if (UtilsTTC.filterItemUtility(activity, itemMenuUtility.getCode())) {
                                                    GetKeywordHotResult fGroupFeature = new GetKeywordHotResult();
                                                    Feature feature = fGroupFeature.new Feature(itemMenuUtility.getId(), itemMenuUtility.getName(), itemMenuUtility.getCode(), itemMenuUtility.getImage(), itemMenuUtility.getOpenWebview(), itemMenuUtility.getUrlWebview(), itemMenuUtility.getMerchantCode(), itemMenuUtility.getNewBrowser(), itemMenuUtility.getListScreenApp(), itemMenuUtility.getListBannerOfExtension());
                                                    feature.setPolicy(itemMenuUtility.getPolicy());
                                                    feature.setPopupContent(itemMenuUtility.getPopupContent());
                                                    feature.setViewType(998);
                                                    feature.setRecommend_cd_login(itemMenuUtility.getRecommend_cd_login());
                                                    feature.setRecommend_dd_login(itemMenuUtility.getRecommend_dd_login());
                                                    feature.setRecommend_cd_nologin(itemMenuUtility.getRecommend_cd_nologin());
                                                    feature.setRecommend_dd_nologin(itemMenuUtility.getRecommend_dd_nologin());

                                                    feature.setEventId(itemMenuUtility.getEventId());
                                                    // Items keep the server order after filtering, and
                                                    // the method below relies on that order.
                                                    baseA.getDataSupportCustomerFeatures().add(feature);
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                // Runs only after the activity list has been fully rebuilt.
                                randomUtilities(4, activity);
                                // Real fixed-line accounts refresh the telecom block in
                                // MainActivity. All others refresh the package fragment in
                                // NMainActivity, if it exists.
                                if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) && UserModel.loadData(activity).isCoDinhAccountReal()) {
                                    try {
                                        MainActivity.getInstance().fragmentTelecom.notifyDataBlockTelecom();
                                    } catch (Exception e) {
                                    }
                                } else {
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                                        NMainActivity.getInstance().mFragmentPackage.notifyDataBlockTelecom();
                                    }
                                }

                            }
                        }
                    }
                }
            }

            // Errors are ignored, so whatever list was stored before stays in place.
            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    /**
     * @param activity activity chứa danh sách tiện ích hỗ trợ khách hàng; trả về tối đa 8 tiện ích được đề xuất theo loại tài khoản
     */
    public List<GetKeywordHotResult.Feature> getUtilitiesFromApiGetFeatureGroupV3(Activity activity) {
        // so lương item  feature tổng không quá 8 items
        int accountType = 0;
        // Same account rule as getSupportCustomerFeatures: 0 means not logged in or unknown type,
        // 1 means mobile, 2 means fixed line. Here an unknown type falls back to the not-logged-in
        // flag.
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && UserModel.loadData(getContext()).isDiDongAccount()) {
                // accountt type=1; là thuê bao di dộng
                accountType = 1;

            } else if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && UserModel.loadData(getContext()).isCoDinhAccount()) {
                // accountt type=2; là ttb cố định
                accountType = 2;
            } else {
                accountType = 0;
            }
        } else {
            accountType = 0;
        }
        // Reads the list built by getSupportCustomerFeatures. It stays empty or stale until that
        // call has stored a result.
        List<Feature> featureGroups = ((NBaseActivity) activity).getDataSupportCustomerFeatures();
        List<Feature> list8ItemFeature = new ArrayList<>();
        if (accountType == 0) {

            // The loop keeps going after 8 items but adds nothing more, so the first 8 flagged
            // items in stored order win. For example, with 11 flagged items, items 1 to 8 are
            // returned.
            for (int i = 0; i < featureGroups.size(); i++) {
                // Rows with code "header" are skipped. A feature whose code is null throws here.
                if (!featureGroups.get(i).getCode().equals("header")) {
                    // Each account type reads its own flag: recommend_dd_nologin for 0,
                    // recommend_dd_login for 1, recommend_cd_login for 2. Only the exact string
                    // "1" counts.
                    if ("1".equals(featureGroups.get(i).getRecommend_dd_nologin())) {
                        //  fe hiển thị 8 item feature tổng
                        if (list8ItemFeature.size() < 8) {
                            // Builds a fresh Feature and copies id, name, code, icon, webview,
                            // merchant, browser, screen and banner fields. Policy, popup content,
                            // view type, event id and the recommend flags are not copied.
                            Feature feature = new GetKeywordHotResult().new Feature();
                            feature.setId(featureGroups.get(i).getId());
                            feature.setName(featureGroups.get(i).getName());
                            feature.setCode(featureGroups.get(i).getCode());
                            feature.setIcon(featureGroups.get(i).getIcon());
                            feature.setOpenWebview(featureGroups.get(i).getOpenWebview());
                            feature.setUrlWebview(featureGroups.get(i).getUrlWebview());
                            feature.setMerchantCode(featureGroups.get(i).getMerchantCode());
                            feature.setNewBrowser(featureGroups.get(i).getNewBrowser());
                            feature.setListScreenApp(featureGroups.get(i).getListScreenApp());
                            feature.setListBannerOfExtension(featureGroups.get(i).getListBannerOfExtension());
                            list8ItemFeature.add(feature);
                        }
                    }
                }
            }
        } else if (accountType == 1) {
            for (int i = 0; i < featureGroups.size(); i++) {
                if (!featureGroups.get(i).getCode().equals("header")) {
                    if ("1".equals(featureGroups.get(i).getRecommend_dd_login())) {
                        //  fe hiển thị 8 item feature tổng
                        if (list8ItemFeature.size() < 8) {
                            Feature feature = new GetKeywordHotResult().new Feature();
                            feature.setId(featureGroups.get(i).getId());
                            feature.setName(featureGroups.get(i).getName());
                            feature.setCode(featureGroups.get(i).getCode());
                            feature.setIcon(featureGroups.get(i).getIcon());
                            feature.setOpenWebview(featureGroups.get(i).getOpenWebview());
                            feature.setUrlWebview(featureGroups.get(i).getUrlWebview());
                            feature.setMerchantCode(featureGroups.get(i).getMerchantCode());
                            feature.setNewBrowser(featureGroups.get(i).getNewBrowser());
                            feature.setListScreenApp(featureGroups.get(i).getListScreenApp());
                            feature.setListBannerOfExtension(featureGroups.get(i).getListBannerOfExtension());

                            list8ItemFeature.add(feature);
                        }
                    }
                }
            }
        } else if (accountType == 2) {

            for (int i = 0; i < featureGroups.size(); i++) {
                if (!featureGroups.get(i).getCode().equals("header")) {
                    if ("1".equals(featureGroups.get(i).getRecommend_cd_login())) {
                        //  fe hiển thị 8 item feature tổng
                        if (list8ItemFeature.size() < 8) {
                            Feature feature = new GetKeywordHotResult().new Feature();
                            feature.setId(featureGroups.get(i).getId());
                            feature.setName(featureGroups.get(i).getName());
                            feature.setCode(featureGroups.get(i).getCode());
                            feature.setIcon(featureGroups.get(i).getIcon());
                            feature.setOpenWebview(featureGroups.get(i).getOpenWebview());
                            feature.setUrlWebview(featureGroups.get(i).getUrlWebview());
                            feature.setMerchantCode(featureGroups.get(i).getMerchantCode());
                            feature.setNewBrowser(featureGroups.get(i).getNewBrowser());
                            feature.setListScreenApp(featureGroups.get(i).getListScreenApp());
                            feature.setListBannerOfExtension(featureGroups.get(i).getListBannerOfExtension());
                            list8ItemFeature.add(feature);
                        }
                    }
                }
            }
        }
        // Holds between 0 and 8 items. It is empty when nothing is flagged for this account type.
        return list8ItemFeature;
    }


}

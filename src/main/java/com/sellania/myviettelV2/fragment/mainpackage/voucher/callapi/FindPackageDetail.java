/*
 * Loads package lists of several kinds for the signed-in user and passes each one to a
 * CallBackFindPackListener, tagged with a category number. The hot, event and internal lists go
 * through CachedResponseCallback with a per-session cache. The no-login list uses a time-limited
 * cache. The data list and the call/SMS list are direct Retrofit requests that show and then
 * dismiss a progress dialog. Every handler reads the listener through the static getters only when
 * the reply arrives, so a listener set with setCallBack or setCallBackSms before then is the one
 * that gets called. The call/SMS list goes to its own listener, and all other lists go to the
 * shared callBack.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi;

import android.app.Activity;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindCallSmsListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindGiftListener;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindPackListener;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class FindPackageDetail {
    /**
     * Category numbers passed to onGetListSuccess: hot is 1, data is 2 and event is 3, and the
     * methods below pass the same values as literals. The internal list uses 0, which has no
     * constant.
     */
    public static final int DATA = 2;
    public static final int EVENT = 3;
    public static final int HOT = 1;
    private Activity activity;
    private CallBackFindPackListener callBack;
    private CallBackFindGiftListener callBackGift;
    /**
     * Receives only the call/SMS promotion list from getListPackCallSms; all other results go to
     * callBack.
     */
    private CallBackFindCallSmsListener callBackSms;

    public FindPackageDetail(Activity activity, CallBackFindPackListener callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * Used by the anonymous callbacks to reach the enclosing object's listener field at the time a
     * result comes back.
     */
    public static CallBackFindPackListener getCallBack(FindPackageDetail findPackageDetail) {
        return findPackageDetail.callBack;
    }

    public static CallBackFindCallSmsListener getCallBackSms(FindPackageDetail findPackageDetail) {
        return findPackageDetail.callBackSms;
    }

    /**
     * Internal-data list, category 0; the request passes an empty string and "2" after the token.
     */
    public void getCallInternal() {
        final UserModel userModel = UserModel.loadData(this.activity);
        new CachedResponseCallback<GetPromotionDataUssdResult>() {
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            public String key() {
                // Fixed key, unlike the event and hot keys, which add the user's phone number.
                return "INTERNAL_DATA";
            }

            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getPackageInternal(userModel.getToken(),
                        "", "2");
            }

            public void onGetResult(GetPromotionDataUssdResult data) {
                // On a non-zero error code or missing data, an empty result object is sent rather
                // than null, so the listener always gets a non-null value for category 0.
                if (data.getErrorCode().intValue() != 0 || data.getData() == null) {
                    FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(new GetPromotionDataUssdResult(), 0);
                } else {
                    FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(data, 0);
                }
            }

            public void onGetError() {
                FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(new GetPromotionDataUssdResult(), 0);
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Event list, category 3, cached per session under a key built from "PROMOTION_DATA_" and the
     * user's phone number.
     */
    public void getListEvent() {
        final UserModel userModel = UserModel.loadData(this.activity);
        new CachedResponseCallback<GetPromotionDataUssdResult>() {
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            public String key() {
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("PROMOTION_DATA_"));
            }

            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getPromotionEventMyvt(userModel.getToken());
            }

            public void onGetResult(GetPromotionDataUssdResult body) {
                // Only a zero error code with data reaches the listener; failure codes and errors
                // produce no callback at all.
                if (body.getErrorCode().intValue() == 0 && body.getData() != null) {
                    FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(body, 3);
                }
            }

            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * The call/SMS list goes to callBackSms instead of callBack.
     */
    public void getListPackCallSms() {
        DialogUtils.showProgressDialog(this.activity);
        UserModel userModel = UserModel.loadData(this.activity);
        Utils.getViettelAPI().getPromotion(userModel.getToken()).enqueue(new ViettelCallback<GetPromotionResult>(false) {
            public void onViettelFailure(Call<GetPromotionResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            public void onViettelSuccess(Call<GetPromotionResult> call, Response<GetPromotionResult> response) {
                DialogUtils.dismissProgressDialog();
                // A missing body or a non-zero error code ends the request silently; the listener
                // only hears about replies with a zero code.
                if (response.body() == null || response.body().getErrorCode().intValue() != 0) {
                    return;
                }
                if (response.body().getData() != null) {
                    GetPromotionResult result = response.body();
                    FindPackageDetail.getCallBackSms(FindPackageDetail.this).onGetListCallSmsSuccess(result);
                    return;
                }
                // A successful reply with no data is reported as null.
                FindPackageDetail.getCallBackSms(FindPackageDetail.this).onGetListCallSmsSuccess(null);
            }
        });
    }

    public void getListPackData() {
        DialogUtils.showProgressDialog(this.activity);
        // Data list, category 2: the user's tel type is sent in lower case, alongside the fixed
        // values "data_all", "1", "1" and 0.
        Utils.getViettelAPI().getPromotionDataMyvtV3(UserModel.loadData(this.activity).getToken(), "data_all", "1", UserModel.loadData(this.activity).getTelType().toLowerCase(), "1", 0).enqueue(new ViettelCallback<GetPromotionDataUssdResult>(false) {
            public void onViettelFailure(Call<GetPromotionDataUssdResult> call) {
                DialogUtils.dismissProgressDialog();
            }

            public void onViettelSuccess(Call<GetPromotionDataUssdResult> call, Response<GetPromotionDataUssdResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null || response.body().getErrorCode().intValue() != 0) {
                    return;
                }
                // Null and empty data are both reported as null, so the listener can treat
                // "nothing" the same way in both cases.
                if (response.body().getData() == null || response.body().getData().isEmpty()) {
                    FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(null, 2);
                } else {
                    FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(response.body(), 2);
                }
            }
        });
    }

    /**
     * Hot list, category 1, cached per session under "HOT_PACKAGES_" plus the user's phone number,
     * and fetched through the client returned by DomainSwitcher.
     */
    public void getListPackHot() {
        final UserModel userModel = UserModel.loadData(this.activity);
        new CachedResponseCallback<GetPromotionDataUssdResult>() {
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            public String key() {
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("HOT_PACKAGES_"));
            }

            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListHotPackages(userModel.getToken());
            }

            public void onGetResult(GetPromotionDataUssdResult data) {
                ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> promotionUssdModelList = data.getData();
                // A non-zero code, missing list or empty list reports null, as onGetError does;
                // the listener receives null or a non-empty list.
                if (data.getErrorCode().intValue() != 0 || promotionUssdModelList == null || promotionUssdModelList.isEmpty()) {
                    FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(null, 1);
                    return;
                }
                // Builds a new result that holds only the list, so the server's error code and
                // message are not passed on to the listener.
                GetPromotionDataUssdResult returnBody = new GetPromotionDataUssdResult();
                returnBody.setData(promotionUssdModelList);
                FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(returnBody, 1);
            }

            public void onGetError() {
                FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(null, 1);
            }
        }.loadCacheOrCallApi();
    }


    /**
     * List shown without login, category 2, kept in a cache that expires after a set time. The
     * progress dialog is closed in both outcomes.
     */
    public void getListPackNoLogin() {
        DialogUtils.showProgressDialog(this.activity);
        new CachedResponseCallback<GetPromotionDataUssdResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                // The cache lifetime in seconds comes from CacheTimeFactory for this list's
                // setting name.
                return CacheTimeFactory.getCacheTime(ngun.fwxn(7609));
            }

            @Override
            public String key() {
                return ngun.fwxn(7610);
            }

            @Override
            public Call<GetPromotionDataUssdResult> onCreateCallIfNeed() {
                Call<GetPromotionDataUssdResult> call = Utils.getViettelAPI().getAllDataMass("");
                return call;
            }

            @Override
            public void onGetError() {
                // The listener is told first, and the dialog is dismissed afterwards.
                FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(null, 2);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onGetResult(GetPromotionDataUssdResult body) {
                DialogUtils.dismissProgressDialog();
                // A null body or a non-zero code closes the dialog without calling the listener.
                if (body != null && body.getErrorCode().intValue() == 0) {
                    if (body.getData() == null || body.getData().isEmpty()) {
                        FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(null, 2);
                    } else {
                        FindPackageDetail.getCallBack(FindPackageDetail.this).onGetListSuccess(body, 2);
                    }
                }
            }
        }.loadCacheOrCallApi();

    }

    public void setCallBack(CallBackFindPackListener callBack) {
        this.callBack = callBack;
    }

    public void setCallBackGift(CallBackFindGiftListener callBackGift) {
        this.callBackGift = callBackGift;
    }

    public void setCallBackSms(CallBackFindCallSmsListener callBackSms) {
        this.callBackSms = callBackSms;
    }

    /**
     * Leaves callBack null, so setCallBack must be called before any list that reports to it is
     * requested.
     */
    public FindPackageDetail(Activity activity) {
        this.activity = activity;
    }
}

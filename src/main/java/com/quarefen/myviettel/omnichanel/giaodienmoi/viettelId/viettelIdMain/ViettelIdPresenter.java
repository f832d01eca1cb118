/*
 * Fetches the data for a voucher and partner home screen (banners, dynamic blocks, tab
 * configuration, voucher lists, charges, partners, a QR banner and account info) and passes each
 * result to the view through ViettelIdContract.View callbacks. Each method starts at most one
 * asynchronous request. Some requests go through a NetWorkController helper with a CommonCallback
 * bound to the view's activity. Others use an anonymous CachedResponseCallback that supplies a
 * cache key, a cache policy and the Retrofit call, and is then started with loadCacheOrCallApi.
 * The only shared state is the view given to the constructor, and no method relies on another
 * having run first. Several methods return silently when the token is null or empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GeVtidGeannerResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.FooterModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.interfaces.ViettelAPI;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each callback created here captures mView and reports to it when its response arrives, so
 * results come back asynchronously and in no fixed order between methods.
 */
public class ViettelIdPresenter implements ViettelIdContract.Presenter {

    /**
     * Receives the results and also supplies the Activity or Context that each CommonCallback,
     * SharedPref and UserModel lookup needs.
     */
    private ViettelIdContract.View mView;

    public ViettelIdPresenter(ViettelIdContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void getBannerHome(String token, String serviceType, String customType) {
        NetWorkController.getBannersHome(new CommonCallback<GetBannersHomeResult>(mView.getActivity()) {
            @Override
            public void onViettelFailure(Call<GetBannersHomeResult> call, Response<GetBannersHomeResult> response) {
                // super runs first so CommonCallback's own failure handling happens before the
                // view is told there are no banners.
                super.onViettelFailure(call, response);
                mView.onLoadBannersHome(null);
            }

            @Override
            public void onViettelSuccess(Call<GetBannersHomeResult> call, Response<GetBannersHomeResult> response) {
                super.onViettelSuccess(call, response);
                try {
                    if (response.body() != null && response.body().getData() != null) {
                        mView.onLoadBannersHome(response.body());
                    } else {
                        mView.onLoadBannersHome(null);
                    }
                } catch (Exception e) {
                }
            }
        }, token, serviceType, customType);

    }

    /**
     * The view is told through callBlockDataSuccess in every case; an empty list is passed on
     * failure, a non-zero error code, null data or an empty data list, so the view does not
     * receive null from this method.
     */
    public void getBlockBannerViettelId(String token, MVDataGetHomeHot mvData) {
        // Uses the com.quarefen NetWorkController rather than the imported one, hence the full
        // name; this variant takes the token and request body before the callback.
        com.quarefen.myviettel.network.NetWorkController.getBlockData(token, mvData, new CommonCallback<BlockDataHotResult>(mView.getActivity()) {
            @Override
            public void onViettelFailure(Call<BlockDataHotResult> call) {
                super.onViettelFailure(call);
                mView.callBlockDataSuccess(new ArrayList<BlockHotData>());
            }

            @Override
            public void onViettelSuccess(Call<BlockDataHotResult> call, Response<BlockDataHotResult> response) {
                super.onViettelSuccess(call, response);
                if (response.body() != null && response.body().getErrorCode() == 0
                        && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    mView.callBlockDataSuccess(response.body().getData());
                } else {
                    mView.callBlockDataSuccess(new ArrayList<BlockHotData>());
                }
            }
        });
    }


    /**
     * Fetches the block list for this id, drops one block for some users, sorts the rest, stores
     * them per phone number in SharedPref, and only then notifies the view.
     */
    public void getBlockTelecom(String id, UserModel userModel) {
        MVDataGetHomeHot.MVParamsGetHomeHot mvParamsGetHomeHot = new MVDataGetHomeHot.MVParamsGetHomeHot(10, 0, "");
        MVDataGetHomeHot data = new MVDataGetHomeHot();
        data.setId(id);
        data.setParams(mvParamsGetHomeHot);
        // The token comes from userModel, and the same userModel later decides the filtering and
        // the storage key.
        com.quarefen.myviettel.network.NetWorkController.getBlockData(userModel.getToken(), data, new CommonCallback<BlockDataHotResult>(mView.getActivity()) {
            @Override
            public void onViettelFailure(Call<BlockDataHotResult> call) {
                super.onViettelFailure(call);
                mView.onLoadDataTelecom(new ArrayList<BlockHotData>());
            }

            @Override
            public void onViettelSuccess(Call<BlockDataHotResult> call, Response<BlockDataHotResult> response) {
                super.onViettelSuccess(call, response);
                try {
                    if (response.body() != null && response.body().getErrorCode() == 0
                            && response.body().getData() != null && !response.body().getData().isEmpty()) {
                        List<BlockHotData> listTelecom = response.body().getData();

                        for (BlockHotData data : listTelecom) {
                            // Only the first block with code goi_cuoc is considered; guests (empty
                            // token) and PRE_PAID users keep it.
                            if ("goi_cuoc".equals(data.getCode())) {
                                // Drop the charging package block for logged-in subscribers that are not prepaid
                                if (!userModel.getToken().isEmpty() && !"PRE_PAID".equals(userModel.getServiceType())) {
                                    // Removing inside the enhanced for loop works only because the
                                    // loop breaks at once; iterating further after the removal
                                    // would make a standard JDK list iterator throw
                                    // ConcurrentModificationException.
                                    listTelecom.remove(data);
                                    break;
                                }
                            }
                        }

                        // Sorts ascending by getSortOrder: for orders 3 and 1 the comparator
                        // returns 3 - 1 = 2, so the block with order 1 is placed first.
                        Collections.sort(listTelecom, new Comparator<BlockHotData>() {
                            @Override
                            public int compare(BlockHotData blockHotData, BlockHotData t1) {
                                return blockHotData.getSortOrder() - t1.getSortOrder();
                            }
                        });

                        // getActivity resolves to CommonCallback's method, since the presenter
                        // declares none. The list is stored as JSON under
                        // UU_DAI_VIEN_THONG_VIETTEL_PLUS plus the phone number, so each number
                        // keeps its own copy, written before the view is notified.
                        SharedPref sharedP = new SharedPref(getActivity());
                        sharedP.putString(GEMConstants.UU_DAI_VIEN_THONG_VIETTEL_PLUS + userModel.getPhoneNumber(), new Gson().toJson(listTelecom));
                        mView.onLoadDataTelecom(listTelecom);
                    } else {
                        mView.onLoadDataTelecom(new ArrayList<BlockHotData>());
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Picks the tab id from the cached footer config, then loads the tab configuration through a
     * time-based cache and reports either a non-empty list or null.
     */
    public void getDisplayTabConfig() {
        // Default id kept when no cached footer entry has code viettel_plus; otherwise the first
        // matching entry's id replaces it.
        String id = "32000000000000000000000000000000";
        for (FooterModel model : SharedPref.loadFooterConfigCache(mView.getContext())) {
            if ("viettel_plus".equals(model.getCode())) {
                id = model.getId();
                break;
            }
        }

        final UserModel userModel = UserModel.loadData(mView.getActivity());
        final String phoneNumber = StringUtils.isNullOrEmpty(userModel.getToken()) ? "" : userModel.getPhoneNumber();
        final IdRequestBody idRequestBody = new IdRequestBody(id);
        new CachedResponseCallback<TabConfigResult>() {
            @Override
            public String key() {
                return "TAB_CONFIG_" + idRequestBody.getId() + phoneNumber;
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                // Sends the token, the phone from getPhoneNumberFormat84 and the id wrapped in the
                // request body.
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).displayTabConfig(userModel.getToken(), userModel.getPhoneNumberFormat84(), idRequestBody);
            }

            @Override
            public void onGetResult(TabConfigResult result) {
                // A null result, null list or empty list all become null for the view, as does
                // onGetError.
                if (result == null || result.getListTabConfigModel() == null || result.getListTabConfigModel().isEmpty()) {
                    mView.onLoadDisplayTabConfig(null);
                } else {
                    mView.onLoadDisplayTabConfig(result.getListTabConfigModel());
                }
            }

            @Override
            public void onGetError() {
                mView.onLoadDisplayTabConfig(null);
            }

            @Override
            public CacheType cacheType() {
                // A ByTime policy, with its interval looked up from CacheTimeFactory under the
                // TAB_CONFIG_ prefix; the other cached lookups in this class use InSession.
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TAB_CONFIG_");
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void getListVoucher(final String token) {
        final UserModel userModel = UserModel.loadData(mView.getContext());
        final String type_suggest;
        final String cacheKey;

        // Logged-in users get personal suggestions, others get the common list
        if (userModel.getToken() != null && !userModel.getToken().isEmpty()) {
            type_suggest = "1";
            // ActivityCallbackHub appends the phone number to the RECOMMEND_FOR_YOU_ prefix, so
            // each logged-in number has its own entry while guests share RECOMMEND_MASS.
            cacheKey = ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("RECOMMEND_FOR_YOU_"));
        } else {
            type_suggest = "";
            cacheKey = "RECOMMEND_MASS";
        }

        new CachedResponseCallback<GetListVourcherResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return cacheKey;
            }

            @Override
            public Call<GetListVourcherResult> onCreateCallIfNeed() {
                // type_suggest goes in the last position; the other filter arguments are empty
                // strings.
                return Utils.getViettelAPI().getListVouchers(token, "10", "0", "", "", "", "", "", "", "", type_suggest);
            }

            @Override
            public void onGetError() {
                mView.onLoadListVoucherSuccess(new ArrayList<>());
            }

            @Override
            public void onGetResult(GetListVourcherResult result) {
                // Both a non-zero error code and onGetError give the view an empty list, so
                // onLoadListVoucherSuccess is used for failures too.
                if (result.getErrorCode() == 0) {
                    mView.onLoadListVoucherSuccess(result.getData());
                } else {
                    mView.onLoadListVoucherSuccess(new ArrayList<>());
                }
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void getListVoucherExclusive(final String token, final String limitPage, final String type_suggest) {
        final UserModel userModel = UserModel.loadData(mView.getContext());
        new CachedResponseCallback<GetListVourcherResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder(ngun.fwxn(2390));
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<GetListVourcherResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getListVouchers(token, limitPage, ngun.fwxn(2391), type_suggest);
            }

            @Override
            public void onGetError() {
                mView.onLoadVoucherExclusive(new ArrayList<>());
            }

            @Override
            public void onGetResult(GetListVourcherResult result) {
                // An error code of 0 with null data also produces an empty list, so
                // onLoadVoucherExclusive receives a list in every branch.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    mView.onLoadVoucherExclusive((ArrayList) result.getData());
                } else {
                    mView.onLoadVoucherExclusive(new ArrayList<>());
                }
            }
        }.loadCacheOrCallApi();

    }

    @Override
    public void getListVoucherForNewBigFavorite(String token, String limitPage, String page, String priorVoucherType, String category, final String type_suggest) {
        if (token != null && !token.isEmpty()) {
            NetWorkController.getListVourcher(new CommonCallback<GetListVourcherResult>(mView.getActivity()) {
                @Override
                public void onError(Call<GetListVourcherResult> call) {
                }

                @Override
                public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                    if (response.body().getErrorCode() == 0) {
                        // type_suggest is dereferenced by equals, so it must be non-null whenever
                        // a successful response arrives.
                        if (type_suggest.equals(ngun.fwxn(2394))) {
                            mView.onLoadVoucherNewSuccess(response.body().getData());
                        } else if (type_suggest.equals(ngun.fwxn(2393))) {
                            mView.onLoadVoucherBigSuccess(response.body().getData());
                        } else if (type_suggest.equals(ngun.fwxn(2392))) {
                            mView.onLoadVoucherFavouriteSuccess(response.body().getData());
                        }
                    }
                }
            }, token, limitPage, page, priorVoucherType, category, type_suggest);
        }
    }

    @Override
    public void getListVouchersComing(String token, String limitPage, String page) {
        if (token != null && !token.isEmpty()) {
            NetWorkController.getListVourcherComing(new CommonCallback<MVListVouchersComing>(mView.getActivity()) {
                @Override
                public void onError(Call<MVListVouchersComing> call) {
                }

                @Override
                public void onSuccess(Call<MVListVouchersComing> call, Response<MVListVouchersComing> response) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onLoadVoucherComingSuccess(response.body().getData());
                    }
                }
            }, token, limitPage, page);
        }
    }

    @Override
    public void getListVouchersGiftPoint(String token, String limitPage, String page) {
        NetWorkController.getListVouchersGiftPoint(new CommonCallback<GetListVourcherResult>(mView.getActivity()) {
            @Override
            public void onError(Call<GetListVourcherResult> call) {
                mView.onLoadVoucherGiftPointFail();
            }

            @Override
            public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.onLoadVouchersGiftPointSuccess(response.body().getData());
                    } else {
                        mView.onLoadVoucherGiftPointFail();
                    }
                }
            }
        }, token, limitPage, page);
    }

    @Override
    public void getMyCharge(final UserModel userModel) {
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            return;
        }
        new CachedResponseCallback<GetMyChargeResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("GET_MY_CHARGE_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<GetMyChargeResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(ViettelAPI.class).getMyCharge(userModel.getToken());
            }

            @Override
            public void onGetResult(GetMyChargeResult result) {
                if (result.getErrorCode() == 0) {
                    mView.onLoadMyCharge(result);
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void getVourcherInfo(final String token, final VtIdHomeResult.Voucher voucher, final String typeOnItemClick) {
        if (token == null || token.isEmpty()) {
            return;
        }
        // The progress dialog is shown before the request; both callbacks dismiss it first, so it
        // closes on error as well as on success.
        DialogUtils.showProgressDialog(mView.getActivity());
        // The voucher id is sent as a string, so id 42 becomes "42". The voucher and
        // typeOnItemClick are passed back to the view with the result.
        com.quarefen.myviettel.network.NetWorkController.getVoucherInfo(token, String.valueOf(voucher.getId()), new CommonCallback<GetVoucherInfoResult>(mView.getActivity()) {
            @Override
            public void onError(Call<GetVoucherInfoResult> call) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    mView.onLoadVoucherSuccess(response.body(), typeOnItemClick, voucher);
                } else {
                    // A non-zero code shows the server's message as a toast, while a network error
                    // shows the default error string.
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void getVtPartner(String token, String type, String page) {
        NetWorkController.getListPartner(new CommonCallback<VtIdGetPartner>(mView.getActivity()) {
            @Override
            public void onError(Call<VtIdGetPartner> call) {
            }

            @Override
            public void onSuccess(Call<VtIdGetPartner> call, Response<VtIdGetPartner> response) {

                mView.onLoadPartnerSuccess(response.body().getData());
            }
        }, token, type, page);
    }

    @Override
    public void getVtidGeannerQR(final UserModel userModel) {
        // The token is read once and captured, so the guard and the request use the same value.
        final String token = userModel.getToken();
        if (token == null || token.isEmpty()) {
            return;
        }
        // Cached per phone number under VTID_QRCODE_. A non-zero code passes the server message to
        // the fail callback, while onGetError passes an empty string.
        new CachedResponseCallback<GeVtidGeannerResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("VTID_QRCODE_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<GeVtidGeannerResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getVtidGetBannerQR(token);
            }

            @Override
            public void onGetResult(GeVtidGeannerResult result) {
                if (result.getErrorCode() == 0) {
                    mView.onLoadVtidGeannerQRSucces(result);
                } else {
                    mView.onLoadVtidGeannerQRFail(result.getMessage());
                }
            }

            @Override
            public void onGetError() {
                mView.onLoadVtidGeannerQRFail("");
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void loadDataHome(String token) {
        NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mView.getActivity()) {

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    mView.onLoadDataHomeSuccess(response.body().getData());
                } else {
                    mView.onLoadDataHomeFail(response.body().getMessage());
                }
            }

            @Override
            public void onError(Call<VtIdHomeResult> call) {
                DialogUtils.dismissProgressDialog();
                // The failure text is the default error string, read through CommonCallback's
                // getActivity.
                mView.onLoadDataHomeFail(getActivity().getString(R.string.error_fail_default));
            }

        }, token);
    }

    @Override
    public void loadInfo(final UserModel userModel) {
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) {
            return;
        }
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder builder = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, builder);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getInfoViettelId(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                if (result.getErrorCode() == 0) {
                    mView.onLoadInfoSuccess(result.getData());
                } else {
                    mView.onLoadInfoFail(result.getMessage());
                }
            }

            @Override
            public void onGetError() {

            }
        }.loadCacheOrCallApi();
    }
}

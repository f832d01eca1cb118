/*
 * Backs a voucher-detail screen: one of several constructors fixes the voucher data and display
 * flags, and start() hands them all to the view in a single setData call. User actions (OTP
 * requests, gift sending, code decryption, likes, account and package lookups, voucher lists, seat
 * reservations) are passed to the interactor or to a CachedResponseCallback, and the replies come
 * back to the view through the callbacks. Most entry points first check connectivity, show a
 * system toast and return when offline, and only then show progress. getVoucherInfo can replace
 * the stored voucher data, and callApiDecryptVoucher later reads the voucher id from whatever data
 * is held at that moment. Seat-reservation navigation turns lists and objects into JSON strings
 * inside a Bundle and pushes a new reservation presenter onto the same container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai;

import android.os.Bundle;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.MVSeatReservationPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVSeatReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.DecryptVoucherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.LikeViettelIdResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MVReservationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the screen's state in the fields below, and every callback reads or replaces that state on
 * the same instance. The view and the interactor come from onCreateView and onCreateInteractor,
 * which the base class reaches as mView and mInteractor.
 */
public class ChiTietUuDaiPresenter extends Presenter<ChiTietUuDaiContract.View, ChiTietUuDaiContract.Interactor> implements ChiTietUuDaiContract.Presenter {

    /**
     * Passed unchanged to the view in setData; the STATUS_ constants declared below are the values
     * defined next to it.
     */
    private int status;
    /**
     * Empty string for constructors that take no code; callApiDecryptVoucher sends this value when
     * it is non-empty and otherwise falls back to its id argument.
     */
    private String code;
    private String id;
    /**
     * Defaults to the empty string, so setData gets "" rather than null unless a constructor
     * passes null explicitly.
     */
    private String voucherType = "";
    /**
     * Replaced by a successful getVoucherInfo; callApiDecryptVoucher dereferences
     * data.getData().getVoucherInfo(), so this must hold a voucher by the time a decrypt is
     * requested.
     */
    private GetVoucherInfoResult data;
    /**
     * These flags default to false and are only forwarded to the view; hideBtn becomes true in the
     * nine-argument constructor and is set explicitly in the ten-argument one.
     */
    private boolean checkIsExpired;
    private boolean isUsed;
    private boolean isComingVoucher;
    private boolean isDeepLink;
    private boolean hideBtn;
    private MVSeatReservation reservationsInfo;
    /**
     * These three default to "" so constructors that leave them out still forward non-null
     * strings.
     */
    private String voucher = "";
    private String category = "";
    private String isFromSanDiem="";
    public static final int STATUS_DA_DANG_NHAP = 0;
    public static final int STATUS_CHUA_DANG_NHAP = 1;
    public static final int STATUS_MA_CODE = 3;

    static {
        // Loads this class's decoder table before any instance exists; every decoder.get call
        // below, for cache keys, request arguments and Bundle keys, reads from it.
        decoder.load(ChiTietUuDaiPresenter.class, 38060, 38060);
    }

    /**
     * Does not pass a ContainerView to the base class; code and id become empty strings and every
     * boolean flag stays false.
     */
    public ChiTietUuDaiPresenter(GetVoucherInfoResult data, int status) {
        this.data = data;
        this.status = status;
        this.code = "";
        this.id = "";
    }

    /**
     * Keeps the given code and id, leaving voucherType, voucher and category at their empty
     * defaults.
     */
    public ChiTietUuDaiPresenter(ContainerView view, GetVoucherInfoResult data, int status, String code, String id) {
        super(view);
        this.data = data;
        this.status = status;
        this.code = code;
        this.id = id;
    }

    /**
     * Marks the voucher as upcoming with no code or id, which makes callApiDecryptVoucher fall
     * back to its id argument.
     */
    public ChiTietUuDaiPresenter(ContainerView view, GetVoucherInfoResult data, int status, boolean isComingVoucher) {
        super(view);
        this.data = data;
        this.status = status;
        this.isComingVoucher = isComingVoucher;
        this.code = "";
        this.id = "";
    }

    /**
     * Takes a code but sets id to "", so a non-empty code here is what callApiDecryptVoucher
     * sends.
     */
    public ChiTietUuDaiPresenter(ContainerView view, GetVoucherInfoResult data, int status, String code, boolean isComingVoucher, String voucher, String isFromSanDiem,String category) {
        super(view);
        this.data = data;
        this.status = status;
        this.code = code;
        this.isComingVoucher = isComingVoucher;
        this.id = "";
        this.voucher = voucher;
        this.isFromSanDiem = isFromSanDiem;
        this.category = category;
    }

    /**
     * Same fields as the ten-argument constructor except hideBtn, which this one always sets to
     * true.
     */
    public ChiTietUuDaiPresenter(ContainerView view, GetVoucherInfoResult data, int status, String code, String id, String voucherType, boolean checkIsExpired, boolean isUsed, String voucher) {
        super(view);
        this.data = data;
        this.status = status;
        this.code = code;
        this.id = id;
        this.voucherType = voucherType;
        this.checkIsExpired = checkIsExpired;
        this.isUsed = isUsed;
        this.voucher = voucher;
        this.hideBtn = true;
    }

    /**
     * Deep-link variant: no code or id, plus the source marker and category that reach the view in
     * setData.
     */
    public ChiTietUuDaiPresenter(ContainerView view, GetVoucherInfoResult data, int status, boolean isComingVoucher, boolean isDeepLink, String voucher, String isFromSanDiem, String category) {
        super(view);
        this.data = data;
        this.status = status;
        this.isComingVoucher = isComingVoucher;
        this.code = "";
        this.id = "";
        this.isDeepLink = isDeepLink;
        this.voucher = voucher;
        this.isFromSanDiem = isFromSanDiem;
        this.category = category;
    }

    /**
     * Same as the nine-argument constructor but lets the caller choose hideBtn.
     */
    public ChiTietUuDaiPresenter(ContainerView view, GetVoucherInfoResult data, int status, String code, String id, String voucherType, boolean checkIsExpired, boolean isUsed, boolean hideBtn, String voucher) {
        super(view);
        this.data = data;
        this.status = status;
        this.code = code;
        this.id = id;
        this.voucherType = voucherType;
        this.checkIsExpired = checkIsExpired;
        this.isUsed = isUsed;
        this.hideBtn = hideBtn;
        this.voucher = voucher;
    }

    @Override
    public void start() {
        // The argument order must match the view's setData signature exactly; getVoucherInfo
        // repeats this call in the same order after it refreshes data.
        mView.setData(data, status, code, id, voucherType, checkIsExpired, isUsed, isComingVoucher, isDeepLink, hideBtn, voucher, isFromSanDiem,category);

    }

    @Override
    public ChiTietUuDaiContract.Interactor onCreateInteractor() {
        // Interactor bound to this presenter, reached afterwards as mInteractor.
        return new ChiTietUuDaiInteractor(this);
    }

    @Override
    public ChiTietUuDaiContract.View onCreateView() {
        // The view comes from ChiTietUuDaiFragment.getInstance(), not from a new instance made
        // here.
        return ChiTietUuDaiFragment.getInstance();
    }

    @Override
    public void sendOtpConfirm(String token, String otp, String numberPhone, String verifyCode, String deivceStr) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();

            return;
        }
        mView.showProgress();

        if ("".equals(verifyCode)) {
            callapiMediaOneGetCustomerCodes(token, otp, numberPhone, deivceStr);
        } else {
            callApiMediaOneSendGift(token, otp, numberPhone, verifyCode, deivceStr);
        }
    }

    @Override
    public void sendOtpConfirmV2(String token, String otp, String numberPhone, String verifyCode, String deivceStr, String voucherCode) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();

            return;
        }
        mView.showProgress();

        if ("".equals(verifyCode)) {
            callapiMediaOneGetCustomerCodes(token, otp, numberPhone, deivceStr);
        } else {
            callApiMediaOneSendGift(token, otp, numberPhone, verifyCode, deivceStr, voucherCode);
        }
    }


    @Override
    public void getOtpVoucher(String sender, String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        mInteractor.callApiGetOTPSendGiftViettelPlus(sender, token, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Stops here if the fragment's context is gone, before any view or toast call, and
                // progress is then left as it is.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    mView.callOTPVoucherDone(token);
                } else {
                    // A non-zero error code shows the server's message instead of moving the flow
                    // on; progress is hidden in both cases.
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
                mView.hideProgress();
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void getVoucherInfo(String voucherid, String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        mInteractor.getVoucherInfo(voucherid,token, new CommonCallback<GetVoucherInfoResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);

                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        mView.hideProgress();
                        // Later decrypt calls read the voucher id from this new object, not from
                        // the one given to the constructor.
                        data = response.body();
                        mView.setData(data, status, code, id, voucherType, checkIsExpired, isUsed, isComingVoucher, isDeepLink, hideBtn, voucher,isFromSanDiem,category);
                    } else {
                        Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
            }
        });
    }

    /**
     * Error code 0 reports success with voucherId; otherwise the view gets the server message, or
     * "" when the message is null, so updateViewOTPFalseSendGift always receives a non-null
     * string.
     */
    private void callApiMediaOneSendGift(final String phone, final String code, final String voucherId, String userId, final String deivceStr) {
        mInteractor.sendGiftViettelPlus(phone, code, voucherId, userId, deivceStr, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.updateViewOTPSuccess(voucherId);
                } else if (response.body().getMessage() != null) {
                    mView.updateViewOTPFalseSendGift(response.body().getMessage());
                } else {
                    mView.updateViewOTPFalseSendGift("");
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }
        });
    }

    /**
     * Version carrying voucherCode: a null body reaches the view as
     * updateViewOTPFalseSendGiftV2(null), and a non-zero error code passes the whole result so the
     * view can read more than the message.
     */
    private void callApiMediaOneSendGift(final String phone, final String code, final String voucherId, String userId, final String deivceStr, final String voucherCode) {
        mInteractor.sendGiftViettelPlus(phone, code, voucherId, userId, deivceStr, voucherCode, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                mView.hideProgress();
                SimpleResult baseModelResp = response.body();
                if (baseModelResp == null) {
                    mView.updateViewOTPFalseSendGiftV2(null);
                    return;
                }
                if (baseModelResp.getErrorCode() == 0) {
                    mView.updateViewOTPSuccess(voucherId);
                } else {
                    mView.updateViewOTPFalseSendGiftV2(response.body());
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getActivity(), R.string.error_fail_default);
            }
        });
    }

    /*
     * Lấy mã code
     * */
    public void callapiMediaOneGetCustomerCodes(final String phone, final String code, final String vid, final String userId) {

        CommonCallback<CustomerCodeModel> callback = new CommonCallback<CustomerCodeModel>(getViewContext()) {
            @Override
            public void onSuccess(Call<CustomerCodeModel> call, Response<CustomerCodeModel> response) {
                super.onSuccess(call, response);
                // Both a zero error code and a non-empty list are needed; an empty list is
                // reported like any failure, through updateViewOTPFaild("").
                if (response.body().getErrorCode() == 0 && response.body().getData().size() > 0) {

                    // Only the first returned entry is used, even when the list has several.
                    CustomerCodeModel.Data data = response.body().getData().get(0);
                    final String id = data.getId();
                    // Starts sending the gift before the view gets the code, so both happen even
                    // if the send later fails.
                    callApiMediaOneSendGift(phone, code, vid, id, userId);
                    // This local code shadows the method parameter only from here on, so the
                    // send-gift call just above still receives the parameter.
                    String code = data.getCode();
                    mView.getCodeData(code);

                } else {
                    mView.updateViewOTPFaild("");
                }
            }

            @Override
            public void onError(Call<CustomerCodeModel> call) {
                super.onError(call);
                mView.updateViewOTPFaild("");
            }
        };
        mInteractor.callapiMediaOneGetCustomerCodes(UserModel.loadData(getViewContext()).getToken(), decoder.get(10896), decoder.get(10897), decoder.get(10898), callback);
    }

    @Override
    public void callOtpVoucherAgain(final String sender, String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        mInteractor.callApiGetOTPSendGiftViettelPlus(sender, token, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);

                if (response.body().getErrorCode() == 0) {
                    // The context check sits inside the success branch only, so the non-zero
                    // branch still shows its toast.
                    if (Utils.isNullContext(getFragment())) {
                        return;
                    }
                    mView.hideProgress();
                    mView.callOTPVoucherSucceddAgain(sender);

                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }

            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
                // The failure path also calls callOTPVoucherSucceddAgain with the sender, after
                // hiding progress and before the default error toast.
                mView.callOTPVoucherSucceddAgain(sender);
                Toast.showToast(getActivity(), R.string.error_fail_default);

            }
        });
    }

    @Override
    public void getCategory(String listIds) {
        mInteractor.getCategory(listIds, new CommonCallback<VtIdHomeResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<VtIdHomeResult> call) {
                super.onViettelFailure(call);
                mView.setDataCategory(null);
            }

            @Override
            public void onViettelSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                super.onViettelSuccess(call, response);
                mView.setDataCategory(response.body());
            }
        });
    }

    /*
     * call api lấy giá trị sao like
     * */
    @Override
    public void callApiLike(String codeId, String vid) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.callApiLike(codeId, vid, new CommonCallback<LikeViettelIdResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<LikeViettelIdResult> call, Response<LikeViettelIdResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.onLoadLikeSuccess(response.body().getData());
                }
            }

            @Override
            public void onError(Call<LikeViettelIdResult> call) {
                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        });
    }

    @Override
    public void callApiGetPointCanUsed(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        UserModel userModel = UserModel.loadData(getViewContext());
        new CachedResponseCallback<VtIdAccountInfoResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The key is a decoder prefix followed by the user's phone number, so different
                // numbers get different entries; each of the three account-info methods builds its
                // key from its own decoder entry.
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder(decoder.get(14836))).toString();
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // Missing data is treated as an error so the view can reset, the same as a failed
                // request.
                if (result.getData() != null) {
                    mView.setPointCanUsed(result.getData().getRank_name(), result.getData().getPoint_can_used());
                } else {
                    mView.onGetAccountInfoError();
                }
            }

            @Override
            public void onGetError() {
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.onGetAccountInfoError();
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void callApiDecryptVoucher(String code, String otp, String token, String id) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.callCheckViewDecryptVoucher(code, (this.code == null || this.code.isEmpty() ? id : this.code), data.getData().getVoucherInfo().getId(), otp, token, new CommonCallback<DecryptVoucherResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<DecryptVoucherResult> call, Response<DecryptVoucherResult> response) {
                super.onSuccess(call, response);
                // Passes the stored voucher data along with the reply body, which is not checked
                // for null before it reaches the view.
                mView.onLoadDecryptVoucherSuccess(data, response.body());
                mView.hideProgress();

            }

            @Override
            public void onError(Call<DecryptVoucherResult> call) {
                super.onError(call);
                mView.hideProgress();
            }
        });
    }

    /*
     * Lấy thông tin tài khoản viettel ID
     * */
    @Override
    public void callApiGetAccountInfo(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        UserModel userModel = UserModel.loadData(getViewContext());
        new CachedResponseCallback<VtIdAccountInfoResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder(decoder.get(14837))).toString();
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                if (result.getData() != null) {
                    mView.setPoint(result.getData().getPoint_can_used());
                }
            }

            @Override
            public void onGetError() {
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void callApiGetAccountInfoForSimilarOffer(UserModel userModel) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        mView.showProgress();
        new CachedResponseCallback<VtIdAccountInfoResult>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder(decoder.get(14835))).toString();
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                if (result.getData() != null) {
                    mView.onGetAccountInfoSuccess(result.getData().getRankType(), result.getData().getPoint_can_used());
                } else {
                    mView.onGetAccountInfoError();
                }
            }

            @Override
            public void onGetError() {
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.onGetAccountInfoError();
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void callApiGetListVoucher(String token, String pageSize, String page, String voucherType, String serviceCode, String fromDate, String toDate, String sort, final String search) {
        mInteractor.callApiGetListVoucher(token, pageSize, page, voucherType, serviceCode, fromDate, toDate, sort, search,
                new CommonCallback<GetListVourcherResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                        super.onSuccess(call, response);
                        if (Utils.isNullContext(getFragment())) {
                            return;
                        }
                        if (response.body() != null && response.body().getErrorCode() == 0) {
                            mView.onGetListVoucherSuccess(response.body().getData());
                        } else {
                            mView.onGetListVoucherError();
                        }
                    }

                    @Override
                    public void onError(Call<GetListVourcherResult> call) {
                        super.onError(call);
                        mView.onGetListVoucherError();
                    }
                });
    }

    @Override
    public void callApiGetMyCharge(UserModel userModel) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) return;
        mView.showProgress();
        new CachedResponseCallback<GetMyChargeResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // Session cache key made of a fixed prefix and the phone number.
                return ActivityCallbackHub.appendPhoneNumber(userModel, new StringBuilder("GET_MY_CHARGE_")).toString();
            }

            @Override
            public Call<GetMyChargeResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getCurrentPackage(userModel.getToken());
            }

            @Override
            public void onGetResult(GetMyChargeResult result) {
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // The main package name is set only when error code is 0 and data is present;
                // otherwise the screen only loses its spinner.
                if (result.getErrorCode() == 0 && result.getData() != null) {
                    mView.setMainPackage(result.getData().getName());
                }
            }

            @Override
            public void onGetError() {
                mView.hideProgress();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }
        }.loadCacheOrCallApi();
    }

    @Override
    public void getReservationInfo(String userId, int event_id) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        mView.showProgress();
        mInteractor.getReservationInfo(userId, event_id, new CommonCallback<MVReservationInfo>(getViewContext()) {
            @Override
            public void onSuccess(Call<MVReservationInfo> call, Response<MVReservationInfo> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    mView.getReservationInfoSuccess(response.body());
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
                mView.hideProgress();
            }

            @Override
            public void onError(Call<MVReservationInfo> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(getActivity(), com.sellania.myviettel.R.string.he_thong_ban);
            }
        });
    }


    @Override
    public void orderReservationCancel(String userId, int event_id) {
        mInteractor.orderReservationCancel(userId, event_id, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
            }
        });
    }

    @Override
    public String getCode() {
        return code;
    }


    @Override
    public void pushMVSeatReservationFragment(List<GetVoucherInfoResult.ShopInfo> shopInfo, String voucher) {
        Bundle args = new Bundle();
        String json_string = new Gson().toJson(shopInfo);
        args.putString(decoder.get(10899), json_string);
        args.putString(decoder.get(10900), voucher);
        new MVSeatReservationPresenter(mContainerView).pushView(args);
    }

    @Override
    public void pushMVSeatReservationFragmentUpdate(List<GetVoucherInfoResult.ShopInfo> shopInfo, MVReservationInfo reservation, int mode, String voucher) {
        Bundle args = new Bundle();
        String json_string = new Gson().toJson(shopInfo);
        args.putString(decoder.get(10901), json_string);
        String json_reservationString = new Gson().toJson(reservation);
        args.putString(decoder.get(10902), json_reservationString);
        args.putInt(decoder.get(10903), mode);
        args.putString(decoder.get(10904), voucher);
        new MVSeatReservationPresenter(mContainerView).pushView(args);
    }
}

/*
 * Presenter shared by the home fragment, the package fragment, the main activity and the
 * promotional-voucher activity; the constructor used fixes which view and which tracking screen it
 * serves. Most work is one network request per method, usually wrapped in a CachedResponseCallback
 * keyed by a prefix plus phone number, token or request id, whose result is pushed to a view
 * callback. Failed or empty replies usually become an empty list or null for the view. The voucher
 * flow goes callApiGetAccountInfo, then setPoint, then processReceiveDeals, which reads fields set
 * earlier, including pointCanUsed from callApiGetPointCanUsed.
 */
package com.sellania.myviettelV2.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmPaymentViettelpay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventGetTotalPoint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VoucherPointMonneySubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.PromotionalVoucherActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Data;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.BlockAccountInfoResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzikResult;
import com.sellania.myviettelV2.fragment.FragmentHomeNew;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMobileDcomPresenter {
    /**
     * Points the user holds, parsed in setPoint from the account-info reply; stays at its last
     * value when parsing fails.
     */
    private int mCurrentPoint = 0;
    /**
     * Points the chosen voucher costs, copied from the voucher in setPoint and read by both
     * submit-dialog builders.
     */
    private int mExchangePoint = 0;
    /**
     * Set only by the FragmentHomeNew constructor, so every method that calls mView needs an
     * instance built from that constructor.
     */
    private FragmentHomeNew mView;
    /**
     * Set only by the FragmentPackage constructor; the telecom-tab branches of the block loaders
     * deliver here.
     */
    private FragmentPackage mViewFragmentPackage;
    /**
     * True when setPoint finds the user short of points by an amount that may be paid another way;
     * picks the setData overload in processReceiveDeals.
     */
    private boolean overPoint;
    /**
     * Spendable points from callApiGetPointCanUsed, starting at 0; processReceiveDeals compares it
     * with 1000 and with mExchangePoint, so it must be loaded before a voucher is processed.
     */
    private int pointCanUsed;
    /**
     * Taken from the settings held by NMainActivity in callApiGetAccountInfo and passed to the
     * submit dialog.
     */
    private boolean isCaptcha;
    /**
     * Read in processReceiveDeals: when true and the voucher costs zero points, the code is
     * fetched directly instead of showing the dialog.
     */
    private boolean isDeepLink;
    public FragmentManager fragmentManager;
    public FragmentActivity mActivity;
    /**
     * Screen this presenter serves, chosen by the constructor and mapped to a tracking object name
     * in sendTrackingCollectVoucher.
     */
    private PromotionScreenType currentScreen;

    /**
     * Home-fragment variant: the only constructor that sets mView, with tracking screen
     * PROMOTION_HOME.
     */
    public HomeMobileDcomPresenter(FragmentHomeNew view) {
        mView = view;
        this.mActivity = view.getActivity();
        this.fragmentManager = mView.getParentFragmentManager();
        currentScreen = PromotionScreenType.PROMOTION_HOME;
    }

    /**
     * Main-activity variant: sets neither view field, so only the methods that use mActivity and
     * fragmentManager fit it.
     */
    public HomeMobileDcomPresenter(NMainActivity activity) {
        this.mActivity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        currentScreen = PromotionScreenType.PROMOTION_SHOP;
    }

    /**
     * Package-fragment variant, tracked as PROMOTION_TELECOM; only mViewFragmentPackage is set.
     */
    public HomeMobileDcomPresenter(FragmentPackage view) {
        mViewFragmentPackage = view;
        this.mActivity = view.getActivity();
        this.fragmentManager = view.getParentFragmentManager();
        currentScreen = PromotionScreenType.PROMOTION_TELECOM;
    }

    /**
     * Promotional-voucher-activity variant, tracked as COMMON_PROMOTION; like the main-activity
     * variant it has no view field.
     */
    public HomeMobileDcomPresenter(PromotionalVoucherActivity activity) {
        this.mActivity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        currentScreen = PromotionScreenType.COMMON_PROMOTION;
    }

    /**
     * Builds a two-step confirmation: confirming the first dialog opens a second one with the same
     * data, and only confirming that one calls processReceiveDeals. Cancelling either step reloads
     * pointCanUsed with a progress dialog. Both dialogs take pointCanUsed and mExchangePoint as
     * they are when the dialog is built, so a later refresh does not change an open dialog.
     */
    @NonNull
    private VoucherPointMonneySubmitDialog getVoucherPointMonneySubmitDialog(VtIdHomeResult.Voucher voucherInfo) {
        VoucherPointMonneySubmitDialog dialog = new VoucherPointMonneySubmitDialog(mActivity, new VoucherPointMonneySubmitDialog.EnterListenerBack() {
            @Override
            public void onSuccess() {
                // second confirmation step before the deal is received
                VoucherPointMonneySubmitDialog confirmDialog = new VoucherPointMonneySubmitDialog(mActivity, new VoucherPointMonneySubmitDialog.EnterListenerBack() {
                    @Override
                    public void onSuccess() {
                        // Re-enters processReceiveDeals with the same voucher, which rebuilds the
                        // dialogs from the current field values.
                        processReceiveDeals(voucherInfo);
                    }

                    @Override
                    public void paymentCancelListener() {
                        // Refreshes pointCanUsed so a later attempt compares against the latest
                        // spendable points.
                        callApiGetPointCanUsed(true);
                    }
                });
                confirmDialog.setData(pointCanUsed, mExchangePoint, String.valueOf(voucherInfo.getId()), voucherInfo.getPartnerName());
                confirmDialog.show(fragmentManager, confirmDialog.getTag());
            }

            @Override
            public void paymentCancelListener() {
                callApiGetPointCanUsed(true);
            }
        });
        dialog.setData(pointCanUsed, mExchangePoint, String.valueOf(voucherInfo.getId()), voucherInfo.getPartnerName());
        return dialog;
    }

    /**
     * Chooses how a voucher is redeemed from the point fields. A null voucher does nothing.
     * Otherwise one of three things is shown: a toast when points are too few, the
     * point-plus-money dialog, or the submit dialog. For a deep-link request on a zero-point
     * voucher, the code is fetched at once.
     */
    private void processReceiveDeals(VtIdHomeResult.Voucher voucher) {
        if (voucher == null) return;
        // Passed to the submit dialog, which calls it with the code reply and a message; that
        // opens a payment confirmation dialog on the presenter's fragment manager.
        VtIdSubmitDialog.CallDialogConfirm callDialogConfirm = new VtIdSubmitDialog.CallDialogConfirm() {
            @Override
            public void show(Response<GetCodeVTPayResult> response, String message) {
                DialogConfirmPaymentViettelpay viettelpay = new DialogConfirmPaymentViettelpay();
                viettelpay.setData(response, message);
                // getClass() here is the anonymous callback class, so its name becomes the
                // fragment tag.
                viettelpay.show(fragmentManager, getClass().getName());
            }
        };
        VtIdSubmitDialog dialog = new VtIdSubmitDialog();
        dialog.setNewPopUpViettel(true);
        dialog.setIsHideButtonDetail(false);
        dialog.setPromotionalVoucher(true);
        // Built on every call, before the condition-6 check that decides whether it is shown.
        VoucherPointMonneySubmitDialog voucherPointMonneySubmitDialog = getVoucherPointMonneySubmitDialog(voucher);
        String name = voucher.getName();
        // Short on points: the dialog gets the held points and the shortfall as formatted money
        // text. For example, with 1000 needed and 300 held, 700 is formatted and suffixed.
        if (overPoint) {
            dialog.setData(mCurrentPoint,
                    NumberUtils.formatPriceNumberLong(String.valueOf(mExchangePoint - mCurrentPoint)) + " tiền TK",
                    overPoint, callDialogConfirm, voucher.getValue(), String.valueOf(voucher.getId()), name, "",
                    voucher.getIsRegisterCard(), voucher.isCanGiveCode());
        } else {
            // Enough points: the voucher's own exchange-point cost is shown, formatted and
            // followed by the points label, along with its partner, category, card and referral
            // details and the captcha flag.
            dialog.setData(NumberUtils.formatPriceNumber(voucher.getExchangePoint().intValue()) + " điểm",
                    voucher.getValue(), String.valueOf(voucher.getId()), name, "", voucher.getIsRegisterCard(),
                    voucher.isCanGiveCode(), voucher.getExchangePoint().intValue(), voucher.getPartnerName(),
                    voucher.getName(), String.valueOf(voucher.getCategory()), voucher.getMemberCard(),
                    voucher.getAllowReferrals(), String.valueOf(voucher.getId()), isCaptcha, mActivity, "0");
        }
        dialog.setAutoUseCode(voucher.getAutoUseCode());
        dialog.setVoucherPayment(true);
        dialog.setDeepLinkUseVoucher(voucher.getAppDeeplink());
        // Applies only to condition-6 vouchers costing at least 1000 points. For example, with a
        // cost of 1500: pointCanUsed 800 gives the toast, 1200 opens the money dialog, and 2000
        // falls through to the normal submit dialog.
        if (voucher.getCondition() == 6 && mExchangePoint >= 1000) {
            if (pointCanUsed < 1000) {
                Toast.showToast(mActivity, "Điểm Viettel++ của Quý khách không đủ để đổi ưu đãi, vui lòng tham khảo các ưu đãi khác.");
                return;
            }
            // not enough points: offer to pay the rest with money
            if (mExchangePoint > pointCanUsed) {
                voucherPointMonneySubmitDialog.show(fragmentManager, voucherPointMonneySubmitDialog.getTag());
                return;
            }
        }
        // Otherwise the dialog opens. For a zero-point voucher in deep-link mode, callApiGetCode
        // runs without showing it.
        if (isDeepLink && voucher.getExchangePoint().intValue() == 0) {
            dialog.callApiGetCode(mActivity);
        } else {
            dialog.show(fragmentManager, dialog.getTag());
        }
    }

    /**
     * Records the held and needed points and decides overPoint, then goes straight on to
     * processReceiveDeals. overPoint is true only if the voucher allows isCanPayWithVtPay and both
     * the held points and the shortfall lie within MIN_POINT to MAX_POINT. For example, holding
     * 300 of 1000 needed gives a shortfall of 700, and both 300 and 700 must be in that range.
     */
    private void setPoint(String point, VtIdHomeResult.Voucher voucher) {
        try {
            mCurrentPoint = Integer.parseInt(point);
        } catch (Exception e) {
            // keeps the previous point when the value is not a number
        }
        // A null voucher leaves mExchangePoint from the previous voucher; processReceiveDeals then
        // returns at once for null.
        if (voucher != null) {
            mExchangePoint = voucher.getExchangePoint();
        }
        // Holding at least the needed points also fails this test, so the user is not counted as
        // short.
        if (mCurrentPoint >= ChiTietUuDaiFragment.MIN_POINT && mCurrentPoint < mExchangePoint
                && mCurrentPoint <= ChiTietUuDaiFragment.MAX_POINT) {
            if (voucher == null || !voucher.isCanPayWithVtPay()) {
                overPoint = false;
            } else {
                int missingPoint = mExchangePoint - mCurrentPoint;
                overPoint = ChiTietUuDaiFragment.MIN_POINT <= missingPoint && ChiTietUuDaiFragment.MAX_POINT >= missingPoint;
            }
        } else {
            overPoint = false;
        }
        processReceiveDeals(voucher);
    }

    /**
     * Shows the success dialog for a free voucher, passing the returned code object and the
     * voucher's deep link and flags. Its id falls back to an empty string when the reply has no
     * data.
     */
    private void showVtIdCompleteAdDialog(MVGetCodeVoucherResult result, VtIdHomeResult.Voucher voucher) {
        VtIdCompleteAdDialogV6 completeDialog = new VtIdCompleteAdDialogV6(mActivity, "Nhận voucher thành công", result.getMessage(),
                result.getErrorCode().intValue(), null, true, voucher.getName(), voucher.getIsRegisterCard(),
                voucher.isCanGiveCode(), result.getData() == null ? "" : result.getData().getId());
        completeDialog.setAutoUseCode(voucher.getAutoUseCode());
        completeDialog.setVoucherPayment(true);
        completeDialog.setCodeVoucher(result.getData());
        completeDialog.setDeepLinkUseVoucher(voucher.getAppDeeplink());
        completeDialog.setIsFromDetailExclusive(false);
        completeDialog.setIsFromDetailListVoucher(true);
        // The window attributes are read and written back unchanged. Any exception from the window
        // access, show or hideDetailVoucher is printed, and nothing is thrown to the network
        // callback.
        try {
            WindowManager.LayoutParams lp = completeDialog.getWindow().getAttributes();
            completeDialog.setCanceledOnTouchOutside(true);
            completeDialog.getWindow().setAttributes(lp);
            completeDialog.show();
            // Called after show so it acts on the dialog that is already on screen.
            completeDialog.hideDetailVoucher();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a button-click tracking event. isReceive picks the command, "DOI_NGAY" when true and
     * "THU_THAP" otherwise, and currentScreen picks the object name. The object name also serves
     * as the object type, and the pack code is left blank.
     */
    public void sendTrackingCollectVoucher(boolean isReceive) {
        String command = isReceive ? "DOI_NGAY" : "THU_THAP";
        String objectName = "";
        // Each of the four enum values has a case, so objectName is never left empty for a
        // constructed presenter.
        switch (currentScreen) {
            case PROMOTION_HOME:
                objectName = "UU_DAI_DANH_CHO_BAN_NB";
                break;
            case PROMOTION_TELECOM:
                objectName = "UU_DAI_DANH_CHO_BAN_VT";
                break;
            case COMMON_PROMOTION:
                objectName = "UU_DAI_DANH_CHO_BAN";
                break;
            case PROMOTION_SHOP:
                objectName = "UU_DAI_DANH_CHO_BAN_VTSHOP";
                break;

        }
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
        trackingData.objectName = objectName;
        trackingData.objectType = objectName;
        EventData eventData = new EventData();
        eventData.eventCommand = command;
        eventData.packCode = "";
        trackingData.eventData = eventData;


        ApplicationController.getInstance().sendTrackingEvent(trackingData);
    }

    /**
     * Null or empty msisdn sends no request. The result reaches the home view only if its activity
     * is still a valid context.
     */
    public void getSubscriberInfo(String msisdn) {
        if (msisdn != null && !msisdn.isEmpty())
            NetWorkController.getSubscriberInfo(msisdn, new CommonCallback<GetSubscriberInfoResult>(mView.getActivity()) {
                @Override
                public void onSuccess(Call<GetSubscriberInfoResult> call, Response<GetSubscriberInfoResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(mView.getActivity())) {
                        return;
                    }
                    mView.showSuccessSubscriberInfo(response);
                }
            });
    }

    /**
     * Entry point for redeeming a point voucher. It sets isCaptcha, checks the network and shows
     * progress, then loads account info from the session cache or the API. The spendable points
     * then go to setPoint, which continues to processReceiveDeals.
     */
    public void callApiGetAccountInfo(VtIdHomeResult.Voucher voucherInfo) {
        if (NMainActivity.getInstance() != null) {
            // Captcha is on only when settings are loaded and their isCaptcha value equals "1".
            isCaptcha = NMainActivity.getInstance().getGetSettingV3Result() != null
                    && NMainActivity.getInstance().getGetSettingV3Result().getData().getIsCaptcha().equals("1");
        } else {
            isCaptcha = false;
        }
        // Without a network this stops before showing progress, so no progress dialog is left
        // open.
        if (!NetworkUtils.isConnect(mActivity)) {
            android.widget.Toast.makeText(mActivity, R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        UserModel userModel = UserModel.loadData(mActivity);
        DialogUtils.showProgressDialog(mActivity);
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // Key prefix from an encoded string table, followed by the phone number; it
                // differs from the literal prefix used by the other account-info loaders.
                StringBuilder key = new StringBuilder(ngun.fwxn(15088));
                return ActivityCallbackHub.appendPhoneNumber(userModel, key);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                // Dismissed before the context check, so the progress dialog closes even when the
                // screen is gone.
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(mActivity)) {
                    return;
                }
                // A reply with no data leaves the point fields unchanged and opens no dialog.
                if (result.getData() != null)
                    setPoint(result.getData().getPoint_can_used(), voucherInfo);
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mActivity, R.string.error_fail_default);
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Refreshes pointCanUsed from the same account-info endpoint. isShowProgress chooses whether a
     * progress dialog is shown. The key prefix is the one used by loadInfo and loadInfoRank, so
     * these calls use the same cache key for a given phone number.
     */
    public void callApiGetPointCanUsed(boolean isShowProgress) {
        if (!NetworkUtils.isConnect(mActivity)) {
            android.widget.Toast.makeText(mActivity, R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        if (isShowProgress) DialogUtils.showProgressDialog(mActivity);
        UserModel userModel = UserModel.loadData(mActivity);
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder key = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, key);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .vtidGetAccountInfo(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                // Here the context check comes before dismissing, so when the context is gone the
                // method returns before the dismiss.
                if (Utils.isNullContext(mActivity)) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (result.getData() != null)
                    pointCanUsed = Integer.parseInt(result.getData().getPoint_can_used());
            }

            @Override
            public void onGetError() {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(mActivity, R.string.error_fail_default);
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Requests the code for a free voucher by its id, with progress shown. Error code 0 shows the
     * success dialog, and 15 or any other code shows a failure dialog with the server message.
     * Every reply with a body also triggers checkServiceInvite with success set only for code 0.
     */
    public void getVoucherFree(VtIdHomeResult.Voucher voucher) {
        com.quarefen.myviettel.modem.dialog.DialogUtils.showViewProgress(mActivity);
        NetWorkController.apiMediaOneGetCodeVoucher(UserModel.loadData(mActivity).getToken(), String.valueOf(voucher.getId()), new CommonCallback<MVGetCodeVoucherResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<MVGetCodeVoucherResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(com.sellania.myviettel.app.ApplicationController.getInstance(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }

            @Override
            public void onViettelSuccess(Call<MVGetCodeVoucherResult> call, Response<MVGetCodeVoucherResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A null body only dismisses progress; no dialog or tracking follows.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        showVtIdCompleteAdDialog(response.body(), voucher);
                        checkServiceInvite(mActivity, true, "");
                    } else if (response.body().getErrorCode() == 15) {
                        checkServiceInvite(mActivity, false, response.body().getMessage());
                        Dialog d = new VtIdCompleteAdDialogV6((Activity) mActivity, "Không thành công", response.body().getMessage(),
                                response.body().getErrorCode(), (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
                        d.setCanceledOnTouchOutside(true);
                        d.getWindow().setAttributes(lp);
                        d.show();
                        EventBus.getDefault().post(new EventGetTotalPoint(true, response.body().getTotalPoint()));
                    } else {
                        checkServiceInvite(mActivity, false, response.body().getMessage());
                        Dialog d = new VtIdCompleteAdDialogV6((Activity) mActivity, "Không thành công", response.body().getMessage(),
                                response.body().getErrorCode(), (VtIdCompleteAdDialogV6.BackHistoryInterface) null);
                        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
                        d.setCanceledOnTouchOutside(true);
                        d.getWindow().setAttributes(lp);
                        d.show();
                    }
                }
            }
        });
    }

    /**
     * Checks the user's invite-code status and, when the reply has error code 0, data, and a
     * non-empty invite code, pushes an analytics event. It pushes the plain "mgt_doi_voucher"
     * event on success, or the same event with failMessage otherwise. Both token and phone number
     * are read from the stored user model.
     */
    public void checkServiceInvite(Activity activity, boolean isSuccess, String failMessage) {
        NetWorkController.checkServiceInvite(UserModel.loadData(activity).getToken(), UserModel.loadData(activity).getPhoneNumber(), new CommonCallback<CheckCodeServiceResult>(activity) {
            @Override
            public void onError(Call<CheckCodeServiceResult> call) {

            }

            @Override
            public void onSuccess(Call<CheckCodeServiceResult> call, Response<CheckCodeServiceResult> response) {
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    if (!DialogWindowHelper.isInviteCodeEmpty(response.body())) {
                        if (isSuccess) {
                            InsiderUtils.pushEventNoParameter("mgt_doi_voucher");
                        } else {
                            InsiderUtils.pushEventWithError("mgt_doi_voucher", failMessage);
                        }
                    }
                }
            }
        });
    }

    /**
     * Skips a null or empty token. The server's error code is sent as a string to the home view
     * together with its message; a failed request shows a short fail toast.
     */
    public void addChangePoint(String token, String phoneNumber, String amount, String paymet_id) {
        if (token != null && !token.isEmpty())
            NetWorkController.addVtpayPointForPrivilege(token, phoneNumber, amount, paymet_id, new CommonCallback<SimpleResult>(mView.getActivity()) {
                @Override
                public void onError(Call<SimpleResult> call) {
                    super.onError(call);
                    Toast.showToast(mView.getActivity(), "FAIL addChangePoint");
                }

                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(mView.getActivity())) {
                        return;
                    }
                    mView.confirmChangePoint(response.body().getErrorCode().toString(), response.body().getMessage());
                }
            });
    }

    /**
     * Loads one voucher's details by id after showing progress. percent and the voucher are passed
     * unchanged to onLoadVoucherSuccess on error code 0; any other code or a failed request goes
     * to returnErrorToDissmissdialog with a toast.
     */
    public void getVourcherInfo(String token, VtIdHomeResult.Voucher voucher, final String percent) {
        if (token == null || token.isEmpty()) return;
        DialogUtils.showProgressDialog(mView.getActivity());
        NetWorkController.getVoucherInfo(token, String.valueOf(voucher.getId()), new CommonCallback<GetVoucherInfoResult>(mView.getActivity()) {
            @Override
            public void onError(Call<GetVoucherInfoResult> call) {
                Toast.showToast(getActivity(), R.string.voucher_not_exit);
                mView.returnErrorToDissmissdialog();
            }

            @Override
            public void onSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                if (response.body().getErrorCode() == 0) {
                    mView.onLoadVoucherSuccess(response.body(), percent, voucher);
                } else {
                    mView.returnErrorToDissmissdialog();
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Loads account info for the home view and forwards isTabPoint unchanged. Error code 0 goes to
     * onLoadInfoSuccess, anything else to onLoadInfoFail with the server message or the default
     * error text.
     */
    public void loadInfo(UserModel userModel, boolean isTabPoint) {
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) return;
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder key = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, key);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                // Uses getInfoViettelId, while callApiGetPointCanUsed uses vtidGetAccountInfo
                // under the same key prefix.
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getInfoViettelId(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                if (result.getErrorCode() == 0) {
                    mView.onLoadInfoSuccess(result.getData(), isTabPoint);
                } else {
                    mView.onLoadInfoFail(result.getMessage());
                }
            }

            @Override
            public void onGetError() {
                mView.onLoadInfoFail(mView.getString(R.string.error_fail_default));
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Same request and cache key as loadInfo but delivers to the rank callbacks; a failed request
     * is ignored and the view is not called.
     */
    public void loadInfoRank(UserModel userModel) {
        if (userModel.getToken() == null || userModel.getToken().isEmpty()) return;
        new CachedResponseCallback<VtIdAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                StringBuilder key = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, key);
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getInfoViettelId(userModel.getToken());
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult result) {
                if (result.getErrorCode() == 0) {
                    mView.onLoadInfoSuccessRank(result.getData());
                } else {
                    mView.onLoadInfoFailRank(result.getMessage());
                }
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Sends the URI host as the target screen and its "code" query parameter as the extra to
     * NMainActivity. For example, a URI with host promo and query code=ABC sends screen promo and
     * extra ABC. With no NMainActivity instance nothing happens.
     */
    public void openDeeplink(String deeplink) {
        Uri uri = Uri.parse(deeplink);
        String screen = uri.getHost();
        String extra = uri.getQueryParameter("code");
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().deepLinkToScreen(screen, extra);
        }
    }

    /**
     * Loads the home data when a token is present. isBack picks the success callback: false shows
     * the home data, and true hands it to the account-info move.
     */
    public void loadDataHome(String token, boolean isBack) {
        if (token == null || token.isEmpty()) return;
        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(mView.getActivity()) {
            @Override
            public void onError(Call<VtIdHomeResult> call) {
                mView.onLoadDataHomeFail(getActivity().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                if (response.body().getErrorCode() == 0) {
                    if (!isBack) {
                        mView.onLoadDataHomeSuccessID(response.body().getData());
                    } else {
                        mView.onLoadDataHomeSuccessToMoveAccountInfo(response.body().getData());
                    }
                } else {
                    mView.onLoadDataHomeFail(response.body().getMessage());
                }
            }
        }, token);
    }

    public void getPrivilegeOtp(String token) {
        NetWorkController.getPrivilegeOtp(token, new CommonCallback<SimpleResult>(mView.getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                Toast.showToast(mView.getActivity(), "FAIL getPrivilegeOtp");
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(mView.getActivity())) {
                    return;
                }
                Toast.showToast(mView.getActivity(), response.body().getMessage());
            }
        });
    }

    /**
     * Finds recommended products for a city. The reply code must match an encoded value, and the
     * first Data entry whose type matches another encoded value provides the list. Any other
     * outcome shows an empty list, so the view is always called once after a reply or failure.
     */
    public void getListEndowForYou(String city) {
        NetWorkController.getListRecommendForYou(city, new ViettelCallback<HomeResponse>() {
            @Override
            public void onViettelFailure(Call<HomeResponse> call) {
                mView.showEndowForYou(new ArrayList<>());
            }


            @Override
            public void onViettelSuccess(Call<HomeResponse> call, Response<HomeResponse> response) {
                if (Utils.isNullContext(mView.getActivity())) {
                    return;
                }
                if (response.body() != null && response.body().getCode().equals(ngun.fwxn(7092))) {
                    if (response.body().getData() != null) {
                        // Returns at the first matching entry, so later entries of the same type
                        // are ignored.
                        for (Data data : response.body().getData()) {
                            if (data.getType().equals(ngun.fwxn(7093))) {
                                mView.showEndowForYou(data.getProducts());
                                return;
                            }
                        }
                    }
                }
                mView.showEndowForYou(new ArrayList<>());
            }
        });
    }

    /**
     * Loads the music block for one dynamic block. The key joins the phone number and the request
     * id, so each block and user gets its own cache entry. Missing or empty data gives an empty
     * list, so blockParent always gets a reply.
     */
    public void getBlockIMuzik(UserModel userModel, String blockParent, MVDataGetPhimHot requestBody) {
        CachedResponseCallback<BlockIMuzikResult> cacheAPI = new CachedResponseCallback<BlockIMuzikResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return ngun.fwxn(14786) + userModel.getPhoneNumber() + ngun.fwxn(14787) + requestBody.getId();
            }

            @Override
            public Call<BlockIMuzikResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockIMuzik(userModel.getToken(), requestBody);
            }

            @Override
            public void onGetResult(BlockIMuzikResult result) {
                if (result.getErrorCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                    mView.callBlockIMuikSuccess(result.getData(), blockParent);
                } else {
                    mView.callBlockIMuikSuccess(new ArrayList<>(), blockParent);
                }
            }

            @Override
            public void onGetError() {
                mView.callBlockIMuikSuccess(new ArrayList<>(), blockParent);
            }
        };
        // Tags the request for the home tab's pull-to-refresh before it starts.
        cacheAPI.addToPullRefreshByTab("TAB_HOME");
        cacheAPI.loadCacheOrCallApi();
    }


    /**
     * Same pattern as getBlockIMuzik for the TV block, keyed by the request body's getCachedKey
     * rather than by phone number.
     */
    public void getBlockTV360(String token, String blockParent, MVDataGetPhimHot requestBody) {
        CachedResponseCallback<BlockDataHotResult> cacheAPI = new CachedResponseCallback<BlockDataHotResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return ngun.fwxn(14788) + requestBody.getCachedKey();
            }

            @Override
            public Call<BlockDataHotResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockTV360(token, requestBody);
            }

            @Override
            public void onGetResult(BlockDataHotResult result) {
                if (result.getErrorCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                    mView.callBlockDataTV360Success(result.getData(), blockParent);
                } else {
                    mView.callBlockDataTV360Success(new ArrayList<>(), blockParent);
                }
            }

            @Override
            public void onGetError() {
                mView.callBlockDataTV360Success(new ArrayList<>(), blockParent);
            }
        };
        cacheAPI.addToPullRefreshByTab("TAB_HOME");
        cacheAPI.loadCacheOrCallApi();
    }

    /**
     * Loads the promotions list. isTelecomTab picks the target view and the refresh tab, and the
     * key is the prefix plus type plus token. The request sends limit and type with a fixed "0" as
     * the third argument. The telecom branch writes to mViewFragmentPackage, so it needs the
     * FragmentPackage constructor.
     */
    public void getBlockPromotion4You(String token, String type, String limit, boolean isTelecomTab) {
        CachedResponseCallback<GetListVourcherResult> cacheAPI = new CachedResponseCallback<GetListVourcherResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "BLOCK_PROMOTION_4U" + type + token;
            }

            @Override
            public Call<GetListVourcherResult> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().getListVouchers(token, limit, "0", type);
            }

            @Override
            public void onGetResult(GetListVourcherResult result) {
                if (result.getErrorCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                    if (isTelecomTab)
                        mViewFragmentPackage.callBlockPromotionSuccess(result.getData());
                    else
                        mView.callBlockPromotion4USuccess(result.getData());
                } else {
                    if (isTelecomTab)
                        mViewFragmentPackage.callBlockPromotionSuccess(new ArrayList<>());
                    else
                        mView.callBlockPromotion4USuccess(new ArrayList<>());
                }
            }

            @Override
            public void onGetError() {
                if (isTelecomTab)
                    mViewFragmentPackage.callBlockPromotionSuccess(new ArrayList<>());
                else
                    mView.callBlockPromotion4USuccess(new ArrayList<>());
            }
        };
        if (isTelecomTab)
            cacheAPI.addToPullRefreshByTab("TAB_TELECOM");
        else
            cacheAPI.addToPullRefreshByTab("TAB_HOME");
        cacheAPI.loadCacheOrCallApi();
    }

    /**
     * Skips a null user or empty token. Caches per phone number and request id, and an empty or
     * failed reply shows an empty account-info list.
     */
    public void getBlockAccountInfo(UserModel userModel, IdRequestBody requestBody) {
        if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken())) return;
        CachedResponseCallback<BlockAccountInfoResult> cacheAPI = new CachedResponseCallback<BlockAccountInfoResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "BLOCK_ACCOUNT_DATA_" + userModel.getPhoneNumber() + "_" + requestBody.getId();
            }

            @Override
            public Call<BlockAccountInfoResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockAccountInfo(userModel.getToken(), requestBody);
            }

            @Override
            public void onGetResult(BlockAccountInfoResult result) {
                if (result.getErrorCode() == 0 && result.getListAccountInfoModel() != null && result.getListAccountInfoModel().size() > 0) {
                    mView.showAccountInfo(result.getListAccountInfoModel());
                } else {
                    mView.showAccountInfo(new ArrayList<>());
                }
            }

            @Override
            public void onGetError() {
                mView.showAccountInfo(new ArrayList<>());
            }
        };
        cacheAPI.addToPullRefreshByTab("TAB_HOME");
        cacheAPI.loadCacheOrCallApi();
    }

    /**
     * Keyed by msisdn, while the request sends only the token. Unlike the other block loaders, an
     * empty or failed reply passes null to the view instead of an empty list.
     */
    public void getBlockBandwidthPackage(String token, String msisdn) {
        CachedResponseCallback<BlockBandWidthPackageResult> cacheAPI = new CachedResponseCallback<BlockBandWidthPackageResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "BLOCK_BAND_WIDTH_PACKAGE" + msisdn;
            }

            @Override
            public Call<BlockBandWidthPackageResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getListBandwidthPackage(token);
            }

            @Override
            public void onGetResult(BlockBandWidthPackageResult result) {
                if (result.getErrorCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                    mView.showBlockBandWidthPackage(result.getData());
                } else {
                    mView.showBlockBandWidthPackage(null);
                }
            }

            @Override
            public void onGetError() {
                mView.showBlockBandWidthPackage(null);
            }
        };
        cacheAPI.addToPullRefreshByTab("TAB_HOME");
        cacheAPI.loadCacheOrCallApi();
    }

    /**
     * Loads a hot-data block for the home view. The key combines an encoded prefix, the request's
     * getCachedKey and msisdn, so the same block for different numbers is kept apart.
     */
    public void getBlockHotData(String token, String blockParent, MVDataGetHomeHot requestBody, String msisdn) {
        CachedResponseCallback<BlockDataHotResult> cacheAPI = new CachedResponseCallback<BlockDataHotResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return ngun.fwxn(14796) + requestBody.getCachedKey() + msisdn;
            }

            @Override
            public Call<BlockDataHotResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockData(token, requestBody);
            }

            @Override
            public void onGetResult(BlockDataHotResult result) {
                if (result.getErrorCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                    mView.callBlockDataSuccess(result.getData(), blockParent);
                } else {
                    mView.callBlockDataSuccess(new ArrayList(), blockParent);
                }
            }

            @Override
            public void onGetError() {
                mView.callBlockDataSuccess(new ArrayList(), blockParent);
            }
        };
        cacheAPI.addToPullRefreshByTab("TAB_HOME");
        cacheAPI.loadCacheOrCallApi();
    }

    /**
     * Same request as getBlockHotData but for the package fragment. The key uses only msisdn, so
     * different request bodies for one number share an entry. The request is tagged TAB_HOME, and
     * the view field is null-checked so a missing fragment view silently drops the result.
     */
    public void getBlockHotDataFragmentPackage(String token, String blockParent, MVDataGetHomeHot requestBody, String msisdn) {
        CachedResponseCallback<BlockDataHotResult> cacheAPI = new CachedResponseCallback<BlockDataHotResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "BLOCK_BANNER_TELECOM_" + msisdn;
            }

            @Override
            public Call<BlockDataHotResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getBlockData(token, requestBody);
            }

            @Override
            public void onGetResult(BlockDataHotResult result) {
                if (mViewFragmentPackage != null) {
                    if (result.getErrorCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                        mViewFragmentPackage.callBlockDataSuccess(result.getData(), blockParent);
                    } else {
                        mViewFragmentPackage.callBlockDataSuccess(new ArrayList<>(), blockParent);
                    }
                }
            }

            @Override
            public void onGetError() {
                if (mViewFragmentPackage != null)
                    mViewFragmentPackage.callBlockDataSuccess(new ArrayList<>(), blockParent);
            }
        };
        cacheAPI.addToPullRefreshByTab("TAB_HOME");
        cacheAPI.loadCacheOrCallApi();
    }

    /**
     * Authenticates a game entry by its game id through a direct Retrofit call, with no cache.
     * Progress is shown after the network check and hidden on both response and failure. Success
     * needs a body, data and a non-null auth key; anything else shows the default error toast.
     */
    public void callAuthVqmm(String token, BlockHotData data) {
        if (!NetworkUtils.isConnect(mView.getContext())) {
            android.widget.Toast.makeText(mView.getContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        com.sellania.myviettelV2.util.Utils.getViettelAPI().authVqmm(token, data.getGameId()).enqueue(new Callback<GameAuthenticationResult>() {
            @Override
            public void onFailure(@NotNull Call<GameAuthenticationResult> call, @NotNull Throwable t) {
                Toast.showToast(mView.getContext(), R.string.error_fail_default);
                mView.hideProgress();
            }

            @Override
            public void onResponse(@NotNull Call<GameAuthenticationResult> call, @NotNull Response<GameAuthenticationResult> response) {
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getData().getAuthKey() != null) {
                        mView.getAuthVqmmSuccessed(data, response.body().getData());
                    } else {
                        Toast.showToast(mView.getContext(), R.string.error_fail_default);
                    }
                } else {
                    Toast.showToast(mView.getContext(), R.string.error_fail_default);
                }
                mView.hideProgress();
            }
        });
    }


    /**
     * Runs a Call the caller has already built. The list reaches the home view only when mView
     * exists, its activity is still a valid context and the body has data.
     */
    public void callMiList(Call<GetMIListv2Result> call) {
        NetWorkController.getDcomListV2(call, new CommonCallback<GetMIListv2Result>(mView.getActivity()) {
            @Override
            public void onError(Call<GetMIListv2Result> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GetMIListv2Result> call, Response<GetMIListv2Result> response) {
                super.onSuccess(call, response);
                if (mView != null && !Utils.isNullContext(mView.getActivity()) && response.body().getData() != null) {
                    mView.showSuccessGetMIListv2(response.body().getData());
                }
            }
        });
    }

    /**
     * One value per constructor, read only by sendTrackingCollectVoucher to name the tracking
     * object.
     */
    public enum PromotionScreenType {
        PROMOTION_TELECOM,
        PROMOTION_HOME,
        PROMOTION_SHOP,
        COMMON_PROMOTION
    }

}

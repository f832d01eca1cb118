/*
 * Routes clicks from the ads SDK's home popups and voucher banners to an in-app screen, a web
 * view, a browser, a login prompt or a voucher-claim flow. onPopupAdsClick first checks whether
 * the ad carries an incentive feature id and sends it to linkFeatureId. Otherwise it handles home
 * type 73 as a web link, and passes every other ad to controlPopupAdsClick for notification-style
 * routing. onTakeCodeClick stores the ad in homeAds, then either shows a point-payment dialog or
 * calls the get-code API; both paths can reach linkScreenDetailVoucher, which reads the voucher
 * back from homeAds. Every screen is opened through the single NMainActivity instance, and the
 * fields homeAds, voucher, host and code carry state between these calls.
 */
package com.sellania.myviettelV2.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogConfirmPaymentViettelpay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus.EventBusGetCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_enter_otp.VtIdCompleteAdDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information.ViettelIdPartnerActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.dialog.VtIdSubmitDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.noel.webview.WebviewLandscapeActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.google.gson.Gson;
import com.jalrolix.vtads.listener.OnAdsClickListener;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.NotificationModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NKhuyenMaiDetail;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.util.Objects;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overrides only the popup-click, popup-close and take-code callbacks of the SDK listener. One
 * instance keeps the last handled ad and parsed deep link in its fields between callbacks.
 */
public class OnAdsClickListenerImpl extends OnAdsClickListener {

    /**
     * Query parameter parsed from the last deep link in controlPopupAdsClick, or "" when it
     * matched the special value. linkFeatureId reads it when forwarding a deep link, so it can
     * carry over from an earlier popup click.
     */
    private String code;
    /**
     * Host of the last parsed deep link, possibly with a suffix appended; it is reused as the
     * pending deep link when the user must log in first.
     */
    private String host;
    /**
     * Ad whose incentive is being handled, set by the incentive branch of onPopupAdsClick and by
     * onTakeCodeClick. callApiTakeVoucher, showPopupChangePoint and linkScreenDetailVoucher all
     * read its voucher, so one of those two entry points must run before them.
     */
    private AdsDataResponse.Home homeAds;
    /**
     * Preferences taken from the main activity when the listener is built; linkFeatureId rebuilds
     * them if this is null before writing the category list.
     */
    private SharedPref mPref = SharedPref.getInstance(NMainActivity.getInstance());
    /**
     * Intent extra key for the starting tab of PreferentialInformationActivity; linkFeatureId
     * always sends 0.
     */
    public static final String INDEX = "index";
    /**
     * Screen types passed to FragmentMyRecommend.setData, one per feature id recognised in
     * linkFeatureId.
     */
    public static final int TYPE_GOI_Y_CHO_BAN = 0;
    public static final int TYPE_VOUCHER_HOT_COMING_SOON = 1;
    public static final int TYPE_UU_DAI_MOI_NHAT = 2;
    public static final int TYPE_UU_DAI_KHUNG = 3;
    public static final int TYPE_UU_DAI_YEU_THICH = 4;
    public static final int TYPE_MUA_VOUCHER = 5;

    /**
     * Chooses the route for a tapped home popup, in a fixed order. An incentive feature id wins
     * over everything else. Next comes home type 73 with a non-empty link, which opens a web view
     * or the browser. All remaining ads, including type 73 with an empty link, go to
     * controlPopupAdsClick.
     */
    @Override
    public void onPopupAdsClick(AdsDataResponse.Home homeData) {
        // A non-empty incentive feature id is kept in homeAds so that the voucher detail fallback
        // in linkFeatureId can read its voucher.
        if (homeData.getIsReceiveIncentives() != null && !StringUtils.isNullOrEmpty(homeData.getIsReceiveIncentives().getFeatureId())) {
            homeAds = homeData;
            linkFeatureId(homeData.getIsReceiveIncentives().getFeatureId());
        } else if (73 == NumberUtils.parseInt(homeData.getFsHomeType())) {
            // An empty link gives the web branch nothing to open, so the ad is treated like any
            // other popup.
            if ("".equals(homeData.getLink())) {
                controlPopupAdsClick(homeData);
            } else {
                final NMainActivity mActivity = NMainActivity.getInstance();
                // Two fixed links open in the landscape web view, with the ad id and two flags as
                // extras. The browser is used instead when getNewBrowser is non-zero.
                if (ngun.fwxn(14406).equals(homeData.getLink()) || ngun.fwxn(14410).equals(homeData.getLink())) {

                    if (homeData.getNewBrowser() == 0) {
                        Intent intent = new Intent(mActivity, WebviewLandscapeActivity.class);
                        intent.putExtra(ngun.fwxn(14409), homeData.getLink());
                        intent.putExtra(ngun.fwxn(14415), homeData.getId());
                        intent.putExtra(ngun.fwxn(14416), ngun.fwxn(14408));
                        intent.putExtra(ngun.fwxn(14417), 1);
                        mActivity.startActivity(intent);
                    } else
                        ESimWithoutLoginCallbacks.createUtilitiesWebView(ngun.fwxn(14407)).openWebBrowser(homeData.getLink(), mActivity);
                } else {
                    // Any other link opens the flash-sale web view with the localized notify title
                    // and an empty second string extra; the extras are filled in before the
                    // optional auth call.
                    Intent intent = new Intent(mActivity, FlashSaleWebviewActivity.class);
                    String title = mActivity.getString(com.sellania.vietteldiscovery.R.string.notify);
                    intent.putExtra(ngun.fwxn(14411), title);
                    intent.putExtra(ngun.fwxn(14412), "");
                    intent.putExtra(ngun.fwxn(14409), homeData.getLink());

                    // The progress dialog shown here is dismissed in each outcome: after the auth
                    // response, on auth failure, or straight after the launch in the no-auth path.
                    DialogUtils.showProgressDialog(mActivity);

                    // When the ad needs auth, an auth key is fetched with the user's token first,
                    // and the web view opens only once the key arrives.
                    if (ngun.fwxn(14408).equals(homeData.getIsAuth())) {
                        Utils.getViettelAPI().authVqmm(mActivity.mToken.getToken(), ngun.fwxn(14413)).enqueue(new Callback<GameAuthenticationResult>() {
                            @Override
                            public void onResponse(@NotNull Call<GameAuthenticationResult> call, @NotNull Response<GameAuthenticationResult> response) {
                                // A missing body or data counts as failure; the dialog is still
                                // dismissed after the toast.
                                if (response.body() == null || response.body().getData() == null) {
                                    Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                                } else {
                                    GameAuthenticationResult.GameAuthenticationModel gameModel = response.body().getData();
                                    // The auth key and the game URL go into the intent as extras,
                                    // and the game id is fixed to "auth". With a null key, only
                                    // the error toast is shown.
                                    if (gameModel.getAuthKey() != null) {
                                        String authenKey = gameModel.getAuthKey();
                                        intent.putExtra("MINI_GAME_URL", homeData.getLink());
                                        intent.putExtra("MINI_GAME_AUTHEN_KEY", authenKey);
                                        intent.putExtra("GAME_ID", "auth");

                                        // getNewBrowser decides between the in-app web view (0)
                                        // and the external browser (any other value), just as in
                                        // the no-auth path.
                                        if (homeData.getNewBrowser() == 0)
                                            mActivity.startActivity(intent);
                                        else
                                            ESimWithoutLoginCallbacks.createUtilitiesWebView("POPUP_FLASHSALE").openWebBrowser(homeData.getLink(), mActivity);
                                    } else {
                                        Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    }
                                }
                                DialogUtils.dismissProgressDialog();
                            }

                            @Override
                            public void onFailure(@NotNull Call<GameAuthenticationResult> call, @NotNull Throwable t) {
                                DialogUtils.dismissProgressDialog();
                                Toast.showToast(mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        });
                    } else {
                        if (homeData.getNewBrowser() == 0) {
                            // This extra flag is set only when no auth is needed and the page
                            // opens in-app.
                            intent.putExtra(ngun.fwxn(14414), 1);
                            mActivity.startActivity(intent);
                        } else
                            ESimWithoutLoginCallbacks.createUtilitiesWebView(ngun.fwxn(14407)).openWebBrowser(homeData.getLink(), mActivity);
                        DialogUtils.dismissProgressDialog();
                    }
                }
            }
        } else {
            controlPopupAdsClick(homeData);
        }
    }

    /**
     * Handles popups that behave like app notifications. It dispatches on the ad's open-app-store
     * flag and its numeric home type (30 review, 31 feature or game, 21/22/24 normal notification,
     * 2 promotion). Nothing happens unless the main activity and its home fragment exist.
     */
    private void controlPopupAdsClick(AdsDataResponse.Home homeData) {
        NMainActivity homeActivity = NMainActivity.getInstance();
        if (homeActivity != null && homeActivity.fragmentHome != null) {
            // This stays null unless the type is 21, 22 or 24; only in that case is the
            // notification detail shown at the end.
            NormalNotificationModel normalNotiModel = null;
            /*Luồng review tính năng*/
            try {
                // A matching open-app-store flag builds a type-30 notification carrying the deep
                // link and store link, opens it, and returns before any other branch is tried.
                if (ngun.fwxn(14387).equals(homeData.getOpenAppStore())) {
                    AppNotificationV3 notificationReview = new AppNotificationV3();
                    notificationReview.setType(30);
                    notificationReview.setTitle(homeData.getTitle());
                    notificationReview.setFeatureId(homeData.getFeatureId());
                    notificationReview.setDeepLink(homeData.getAndroidDeepLink());
                    notificationReview.setStoreLink(homeData.getAndroidPlayStoreLink());
                    new NormalNotificationDialogFragment(homeActivity).goToDetail(notificationReview);
                    return;
                }

                // Integer.parseInt throws on a non-numeric type. The catch below only logs it, so
                // the type-2 check after the try still runs. For example, "2" parses, fails the 31
                // and 21/22/24 tests, and then opens the promotion detail.
                if (31 == Integer.parseInt(homeData.getFsHomeType())) {
                    AppNotificationV3 notificationGame = new AppNotificationV3();
                    notificationGame.setType(Integer.parseInt(homeData.getFsHomeType()));
                    notificationGame.setTitle(homeData.getTitle());

                    // A feature id in deep-link form is split into its host and one query
                    // parameter. If the parameter equals a special value, a suffix is added to the
                    // host and code is cleared to "".
                    if (homeData.getFeatureId().startsWith(ngun.fwxn(14386))) {
                        Uri linkUri = Uri.parse(homeData.getFeatureId());
                        host = linkUri.getHost();
                        code = linkUri.getQueryParameter(ngun.fwxn(14390));
                        if (ngun.fwxn(14389).equals(code)) {
                            host += ngun.fwxn(14388);
                            code = "";
                        }
                        notificationGame.setFeatureId(host);
                        notificationGame.setCodeDeepLink(code);
                    } else {
                        notificationGame.setFeatureId(homeData.getFeatureId());
                    }


                    // A deep link in the ad's link field is parsed the same way and overwrites the
                    // result from the feature id, so the link wins when both are present.
                    if (!homeData.getLink().isEmpty() && homeData.getLink().startsWith(ngun.fwxn(14386))) {
                        Uri linkUri = Uri.parse(homeData.getLink());
                        host = linkUri.getHost();
                        code = linkUri.getQueryParameter(ngun.fwxn(14390));
                        if (ngun.fwxn(14389).equals(code)) {
                            host += ngun.fwxn(14388);
                            code = "";
                        }
                        notificationGame.setFeatureId(host);
                        notificationGame.setCodeDeepLink(code);

                    }

                    // A logged-in user gets any pending deep link cleared, so it cannot fire again
                    // later, and the feature opens right away.
                    if (homeActivity.fragmentHome != null && UserModel.isLogin(homeActivity)) {
                        homeActivity.deepLink = "";
                        homeActivity.codeDeepLink = "";

                        MVUtilitiesWebView.newInstance().setScreenType(ngun.fwxn(14391));
                        homeActivity.goToDetailAppFeature(notificationGame);
                    } else if (homeActivity.fragmentHome != null) {
                        Toast.showToast(homeActivity, com.sellania.vietteldiscovery.R.string.vui_long_dang_nhap_de_tiep_tuc);
                        if (homeData.getFeatureId().startsWith(ngun.fwxn(14386)) || (!homeData.getLink().isEmpty() && homeData.getLink().startsWith(ngun.fwxn(14386)))) {
                            homeActivity.setDeepLink(host);
                            homeActivity.setCodeDeepLink(code);
                        } else {
                            homeActivity.setDeepLink(homeData.getFeatureId());
                        }
                        homeActivity.fragmentHome.navigationLogin();
                    }
                } else if (21 == Integer.parseInt(homeData.getFsHomeType()) || 22 == Integer.parseInt(homeData.getFsHomeType()) || 24 == Integer.parseInt(homeData.getFsHomeType())) {
                    normalNotiModel = new NormalNotificationModel();
                    normalNotiModel.setType(Integer.parseInt(homeData.getFsHomeType()));
                    normalNotiModel.setTitle(homeData.getTitle());
                    normalNotiModel.setObjectCode(homeData.getObjectCode());
                }
            } catch (NumberFormatException e) {
                MyLogger.log(e);
            }


            // Type 2 opens the promotion detail screen with the description and title. canReload
            // is cleared first on the activity before the detail screen starts.
            if (2 == NumberUtils.parseInt(homeData.getFsHomeType())) {
                NotificationModel notification = new NotificationModel();
                notification.setActionType(homeData.getFsHomeType());
                notification.setDescription(homeData.getDescription());
                notification.setTitle(homeData.getTitle());
                homeActivity.canReload = false;
                Intent intent = new Intent(homeActivity, NKhuyenMaiDetail.class);
                intent.putExtra(ngun.fwxn(14392), 2);
                intent.putExtra(ngun.fwxn(14393), notification);
                homeActivity.startActivity(intent);
            } else {
                if (normalNotiModel != null) {
                    new NormalNotificationDialogFragment(homeActivity).goToDetail(normalNotiModel);
                }
            }
        }
    }

    /**
     * Keeps the base close behaviour, then reports a close event. A tracking failure is logged and
     * never breaks closing the popup.
     */
    @Override
    public void onClosePopup() {
        super.onClosePopup();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(14404);
            trackingData.objectType = ngun.fwxn(14405);
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Claims the voucher attached to an ad; it does nothing when the ad has no voucher. The ad is
     * stored in homeAds first, because both claim paths and the detail screen read the voucher
     * from there.
     */
    @Override
    public void onTakeCodeClick(AdsDataResponse.Home ad) {
        homeAds = ad;
        if (ad.getIsReceiveIncentives() != null && ad.getIsReceiveIncentives().getVoucher() != null) {
            AdsDataResponse.Voucher voucher = ad.getIsReceiveIncentives().getVoucher();
            final NMainActivity homeActivity = NMainActivity.getInstance();

            // A logged-in user gets any saved deep link and saved ad cleared, so the login-resume
            // flow does not run the claim a second time.
            if (UserModel.isLogin(homeActivity)) {
                homeActivity.deepLink = "";
                homeActivity.codeDeepLink = "";
                homeActivity.homeAds = null;
                // A matching isFee value means the voucher is paid with the customer's points,
                // which goes through a confirmation dialog; any other value claims it directly
                // through the API.
                if (ngun.fwxn(14418).equals(voucher.getIsFee())) {
                    /*Lấy theo point khách hàng*/
                    showPopupChangePoint();
                } else {
                    /*Callapi lấy voucher*/
                    callApiTakeVoucher();
                }
            } else {
                // A logged-out user's ad and a fixed deep link are saved on the activity, so the
                // claim can resume after login; then the login screen opens.
                if (homeActivity.fragmentHome != null) {
                    homeActivity.setHomeAdsSDK(ad);
                    homeActivity.setDeepLink(ngun.fwxn(14419));
                    homeActivity.fragmentHome.navigationLogin();
                }
            }
        }
    }


    /**
     * Claims the voucher in homeAds through the get-code API and shows a result dialog. On
     * success, the dialog can link on to the voucher detail screen.
     */
    private void callApiTakeVoucher() {
        final NMainActivity activity = NMainActivity.getInstance();
        if (homeAds.getIsReceiveIncentives() != null && homeAds.getIsReceiveIncentives().getVoucher() != null) {
            // The voucher is cached in a field because the success callback reads its name and
            // flags after this method returns.
            voucher = homeAds.getIsReceiveIncentives().getVoucher();
            // CALL API nhân ưu đãi
            NetWorkController.apiMdediaOneGetCode(UserModel.loadData(activity).getToken(), homeAds.getIsReceiveIncentives().getVoucher().getCode(), new CommonCallback<GetCodeResult>(activity) {
                @Override
                public void onViettelFailure(Call<GetCodeResult> call) {
                    super.onViettelFailure(call);
                    // A transport failure shows a generic busy message on the application context.
                    Toast.showToast(ApplicationController.getInstance(), getActivity().getString(R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5));
                }

                @Override
                public void onViettelSuccess(Call<GetCodeResult> call, Response<GetCodeResult> response) {
                    super.onViettelSuccess(call, response);

                    // Error code 0 means the code was issued; any other value shows the server's
                    // message in a failure dialog.
                    if (response.body().getErrorCode() == 0) {
                        checkingLogGetCodeSuccess();
                        // The success dialog gets the voucher name, the card-registration flag,
                        // the give-code flag, and the issued id, or "" when the response carries
                        // no data.
                        VtIdCompleteAdDialog dialog = new VtIdCompleteAdDialog(getActivity(),
                                getActivity().getResources().getString(R.string.nhan_uu_dai_thanh_cong),
                                response.body().getMessage(),
                                response.body().getErrorCode(), null,
                                true, voucher.getName(),
                                voucher.getIsRegisterCard(), voucher.isCanGiveCode(), response.body().getData() == null ? "" : response.body().getData().getId());
                        // Tapping the voucher in the dialog opens the detail screen through
                        // linkScreenDetailVoucher, which fetches the voucher info again by code.
                        dialog.setClickVoucherSDK(new ClickVoucherListener() {
                            @Override
                            public void onClickShowDetailVoucher(EventBusGetCode eventBusGetCode) {
                                linkScreenDetailVoucher(eventBusGetCode);
                            }
                        });
                        // The window attributes are read and applied back unchanged before the
                        // background is set and the dialog shown.
                        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.getWindow().setBackgroundDrawableResource(R.color.ui_button_active_solid);
                        dialog.show();
                        // The issued code, id and expiry are handed to the dialog only when data
                        // is present, and only after it has been shown.
                        if (response.body().getData() != null) {
                            dialog.setEventBusGetCode(new EventBusGetCode(response.body().getData().getCode(), response.body().getData().getId(), response.body().getData().getExpiredAt()));
                        }
                    } else {
                        // A failed claim is reported to tracking, then shown in a titled dialog
                        // with the server's message and error code.
                        checkingLogGetCodeFailed();
                        Dialog dialog = new VtIdCompleteAdDialog(getActivity(),
                                "Không thành công",
                                response.body().getMessage(),
                                response.body().getErrorCode(), (VtIdCompleteAdDialog.BackHistoryInterface) null);
                        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setAttributes(layoutParams);
                        dialog.getWindow().setBackgroundDrawableResource(R.color.ui_button_active_solid);
                        dialog.show();
                    }
                }
            });
        }
    }

    /**
     * Voucher currently being claimed, set by callApiTakeVoucher and showPopupChangePoint from
     * homeAds.
     */
    private AdsDataResponse.Voucher voucher;

    /*Xử lý dialog popup lấy mã Voucher khi click với banner SDK*/
    private void showPopupChangePoint() {
        // Opens the point-payment submit dialog for the voucher in homeAds. It has fee, value,
        // code, name, an empty string and the voucher flags; its voucher link leads to
        // linkScreenDetailVoucher.
        voucher = homeAds.getIsReceiveIncentives().getVoucher();
        final NMainActivity nMainActivity = NMainActivity.getInstance();
        new VtIdSubmitDialog.CallDialogConfirm() {
            @Override
            public void show(Response<GetCodeVTPayResult> response, String optionDiscount) {
                DialogConfirmPaymentViettelpay dialog = new DialogConfirmPaymentViettelpay();
                dialog.setData(response, optionDiscount);
                dialog.show(nMainActivity.getSupportFragmentManager(), getClass().getName());
            }
        };
        VtIdSubmitDialog notifyDialog = new VtIdSubmitDialog();
        notifyDialog.setData(voucher.getFee(), voucher.getValue(), voucher.getCode(),
                voucher.getName(), "", voucher.getIsRegisterCard(), voucher.isCanGiveCode(), true, new ClickVoucherListener() {
                    @Override
                    public void onClickShowDetailVoucher(EventBusGetCode eventBusGetCode) {
                        linkScreenDetailVoucher(eventBusGetCode);
                    }
                });
        // The dialog is shown under its own tag on the main activity's fragment manager.
        notifyDialog.show(nMainActivity.getSupportFragmentManager(), notifyDialog.getTag());
    }


    /**
     * Maps an incentive feature id to a screen. Six ids open FragmentMyRecommend with one of the
     * TYPE_ constants. The others open the preferential screen, the partner screen or a deep link.
     * Any unmatched id falls back to the voucher detail of homeAds.
     */
    private void linkFeatureId(String name) {
        final NMainActivity homeActivity = NMainActivity.getInstance();
        // All six recommendation sheets share this fragment tag.
        String tag = ngun.fwxn(14394);
        if (name.equals(ngun.fwxn(14396))) {
            FragmentMyRecommend.newInstance().setData(TYPE_MUA_VOUCHER).show(NMainActivity.getInstance().getSupportFragmentManager(), tag);
        } else if (name.equals(ngun.fwxn(14398))) {
            FragmentMyRecommend.newInstance().setData(TYPE_GOI_Y_CHO_BAN).show(NMainActivity.getInstance().getSupportFragmentManager(), tag);
        } else if (name.equals(ngun.fwxn(14403))) {
            FragmentMyRecommend.newInstance().setData(TYPE_VOUCHER_HOT_COMING_SOON).show(NMainActivity.getInstance().getSupportFragmentManager(), tag);
        } else if (name.equals(ngun.fwxn(14397))) {
            FragmentMyRecommend.newInstance().setData(TYPE_UU_DAI_MOI_NHAT).show(NMainActivity.getInstance().getSupportFragmentManager(), tag);
        } else if (name.equals(ngun.fwxn(14402))) {
            FragmentMyRecommend.newInstance().setData(TYPE_UU_DAI_YEU_THICH).show(NMainActivity.getInstance().getSupportFragmentManager(), tag);
        } else if (name.equals(ngun.fwxn(14401))) {
            FragmentMyRecommend.newInstance().setData(TYPE_UU_DAI_KHUNG).show(NMainActivity.getInstance().getSupportFragmentManager(), tag);
        } else if (name.equals(ngun.fwxn(14400))) {
            // This id loads home data before opening the preferential screen, because that screen
            // reads its category list from preferences rather than from the intent.
            com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(homeActivity) {
                @Override
                public void onError(Call<VtIdHomeResult> call) {
                    Toast.showToast(NMainActivity.getInstance(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }

                @Override
                public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                    if (response.body() != null) {
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            VtIdHomeResult.Data data = response.body().getData();
                            // A null or empty category list is treated as an error, so the screen
                            // never opens without categories.
                            if (data.getCategories() == null || data.getCategories().size() <= 0) {
                                Toast.showToast(NMainActivity.getInstance(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                            } else {
                                Intent intent = new Intent(NMainActivity.getInstance(), PreferentialInformationActivity.class);
                                intent.putExtra(INDEX, 0);
                                if (mPref == null) {
                                    mPref = new SharedPref(NMainActivity.getInstance());
                                }
                                // The categories are stored as Gson JSON under the shared key. The
                                // screen is then brought to front at tab 0, with the top table
                                // hidden, for request code 100.
                                mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra(PreferentialInformationActivity.SHOW_TOP_TABLE, false);
                                NMainActivity.getInstance().startActivityForResult(intent, 100);
                            }
                        } else {
                            Toast.showToast(NMainActivity.getInstance(), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                        }
                    }
                }
            }, UserModel.loadData(homeActivity).getToken());
        } else if (name.equals(ngun.fwxn(14395))) {
            // Objects.requireNonNull throws when no main activity instance exists, instead of
            // failing later inside startActivity.
            Intent intent = new Intent(homeActivity, ViettelIdPartnerActivity.class);
            Objects.requireNonNull(homeActivity).startActivity(intent);
        } else if (name.equals(ngun.fwxn(14399))) {
            // The name becomes the pending deep link, together with whatever code the last
            // controlPopupAdsClick left. The activity then navigates there straight away.
            if (homeActivity != null) {
                homeActivity.deepLink = name;
                homeActivity.codeDeepLink = code;
                homeActivity.deepLinkToScreen(name, code);
            }
        } else {
            // An unmatched id opens the detail of homeAds' voucher, with no issued code to
            // forward.
            linkScreenDetailVoucher(null);
        }
    }

    /**
     * Fetches the info for homeAds' voucher and opens its detail screen. When an issued code is
     * given, it is posted on EventBus after the screen has started.
     */
    private void linkScreenDetailVoucher(EventBusGetCode code) {
        final NMainActivity activity = NMainActivity.getInstance();
        if (homeAds.getIsReceiveIncentives().getVoucher() != null) {
            NetWorkController.getVoucherInfo(UserModel.loadData(activity).getToken(), String.valueOf(homeAds.getIsReceiveIncentives().getVoucher().getCode())
                    , new CommonCallback<GetVoucherInfoResult>(activity) {
                        @Override
                        public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                            super.onViettelFailure(call);
                            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }

                        @Override
                        public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                            super.onViettelSuccess(call, response);
                            // Only error code 0 with data opens the screen. A non-zero code toasts
                            // the server message, and code 0 without data does nothing.
                            if (response.body().getErrorCode() == 0) {
                                if (response.body().getData() != null) {
                                    try {
                                        // The open event carries the voucher info id as packCode
                                        // when it is present; tracking errors are logged so they
                                        // cannot stop navigation.
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                                        trackingData.objectType = "POPUP_VOUCHER_SDK_OPEN_DETAIL";
                                        trackingData.eventData = new EventData();
                                        if (response.body().getData().getVoucherInfo() != null) {
                                            trackingData.eventData.packCode = response.body().getData().getVoucherInfo().getId();
                                        }
                                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                    } catch (Exception e) {
                                        MyLogger.log(e);
                                    }

                                    Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                    Gson gson = new Gson();
                                    // The whole response is cached as JSON under a key built from
                                    // the voucher code. The detail activity receives only the
                                    // code, so it must read the rest from this entry.
                                    String json = gson.toJson(response.body());
                                    SharedPref.getInstance(getActivity())
                                            .putString("TYPE_FLAG_FAVOUR_DETAIL_" + homeAds.getIsReceiveIncentives().getVoucher().getCode(), json);
                                    // Status 1 marks a user without a saved token and 2 a user
                                    // with one.
                                    if (TextUtils.isEmpty(UserModel.loadData(activity).getToken())) {
                                        intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
                                    } else {
                                        intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                                    }
                                    try {
                                        intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                                        intent.putExtra("VOUCHER", String.valueOf(homeAds.getIsReceiveIncentives().getVoucher().getCode()));
                                        intent.putExtra("CATEGORY", "");
                                        activity.startActivity(intent);

                                    } catch (Exception ignored) {
                                    }
                                    // The 2000 ms delay gives the detail screen time to start and
                                    // subscribe before the issued code is posted; with no code,
                                    // nothing is posted.
                                    if (code != null) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                EventBus.getDefault().post(code);

                                            }
                                        }, 2000);

                                    }
                                }
                            } else {
                                Toast.showToast(getActivity(), response.body().getMessage());
                            }
                        }
                    });
        }

    }

    /**
     * Callback used by the claim dialogs to ask for the voucher detail screen, passing the issued
     * code or null.
     */
    public interface ClickVoucherListener {
        void onClickShowDetailVoucher(EventBusGetCode code);
    }

    /**
     * Reports a successful code claim; a tracking failure is only logged.
     */
    private void checkingLogGetCodeSuccess() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(14384);
            trackingData.objectType = ngun.fwxn(14385);
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Reports a failed code claim; as with success, exceptions are logged and swallowed.
     */
    private void checkingLogGetCodeFailed() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(14382);
            trackingData.objectType = ngun.fwxn(14383);
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }
}

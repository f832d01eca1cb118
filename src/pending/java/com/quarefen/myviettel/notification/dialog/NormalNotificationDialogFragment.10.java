package com.quarefen.myviettel.notification.dialog;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.camera.core.processing.g;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.dialog.NDialogConfirmTTC;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.VtIdGroupManagerActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.vtads.model.AdsDataResponse;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityUtilitiesMobile;
import com.sellania.myviettelV2.activity.CustomPackagePersonalActivity;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.ads.OnAdsClickListenerImpl;
import com.sellania.myviettelV2.dialog.VTPayCountDownDialog;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.callapi.FindPackageDetail;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class NormalNotificationDialogFragment extends Dialog {
    private int apiSuccessCount = 0;
    private VtIdAccountInfoResult.Data accountInfo;
    private VtIdSuggestAccountResult.Data accountSuggestData;
    private DialogContainerView dialogContainerView;
    private int maxGroupMember;
    private final FragmentActivity mActivity;
    private BaseActivity mBaseActivity;
    private AppNotificationV3 mAppNotifyModel;

    /**
     * Runs once per finished group request and acts only when the third one arrives. It is
     * synchronized because the replies may land on different threads. The counter is never reset,
     * so a fourth call does nothing. accountInfo and accountSuggestData must both be set by then,
     * since both are read without a null check.
     */
    private synchronized void onApiGroupVTCompleted() {
        apiSuccessCount++;

        if (apiSuccessCount == 3) {
            DialogUtils.dismissProgressDialog();

            // The popup shows when there are no suggested accounts and either the group is below
            // maxGroupMember or holds one account. With maxGroupMember 5, a group of 3 and total 0
            // shows the popup, while a group of 3 and total 2 opens the manager. The size == 1
            // clause only changes the result when maxGroupMember is 1 or less.
            if ((accountInfo.getList_account_in_group().size() < maxGroupMember && accountSuggestData.getTotal() == 0) ||
            ((accountInfo.getList_account_in_group().size() == 1 && accountSuggestData.getTotal() == 0))) {
                showPopupGroupFail("Quý khách không có thuê bao thỏa mãn điều kiện gộp nhóm.");
            } else {
                // The account info, suggestions and limit go to the manager screen as extras, so
                // they must stay serializable through an Intent.
                Intent intent = new Intent(mActivity, VtIdGroupManagerActivity.class);
                intent.putExtra(VtIdGroupManagerActivity.KEY_ACCOUNT_INFO, accountInfo);
                intent.putExtra(VtIdGroupManagerActivity.KEY_ACCOUNT_SUGGEST, accountSuggestData);
                intent.putExtra(VtIdGroupManagerActivity.KEY_MAX_GROUP_MEMBER, maxGroupMember);
                mActivity.startActivity(intent);
            }
        }
    }


    /**
     * "truyenhinh" and "combo" pick their own package types, and any other value falls through to
     * the internet-TV type. s must not be null.
     */
    private void openDangKyInternetTruyenHinh(String s) {

        if (s.equals("truyenhinh")) {
            Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", "ITEM_PACKAGE_TRUYEN_HINH");
            mActivity.startActivity(intent);

        } else if (s.equals("combo")) {
            Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", "ITEM_PACKAGE_COMBO");
            mActivity.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
            intent.putExtra("TYPE_REGISTER", "ITEM_PACKAGE_INTERNEET_TV");
            mActivity.startActivity(intent);

        }

    }

    /**
     * The current time, formatted as hour:minute day/month/year, is put into the message. Submit
     * and dismiss get NotificationPromotionCallback with codes 1 and 2, and both carry the same
     * isruning value.
     */
    private void openLoginWeb(String isruning) {
        String pattern = "HH:mm dd/MM/yyyy";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        new UIDialogImageCustomEdit.Builder(mActivity)
                .setTitle(getContext().getString(R.string.thong_bao))
                .setMessage(mActivity.getResources().getString(R.string.message_login_web, date))
                .setTextColorMessage(ContextCompat.getColor(mActivity, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setTextColorTitle(ContextCompat.getColor(mActivity, com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(getContext().getString(R.string.confirm_login_web))
                .setContentButtonDismis(getContext().getString(R.string.cancel_login_web))
                .setCanceledOnTouchOutside(true)
                .isCancellable(true)
                .setHeightWindow(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setButtonSubmisListerner(new NotificationPromotionCallback(1,NormalNotificationDialogFragment.this,isruning))
                .setButtonDismisListener(new NotificationPromotionCallback(2,NormalNotificationDialogFragment.this,isruning))
                .build();

    }

    /**
     * The progress dialog opened here is not closed in this method, and the three lists and link
     * are handed to NotificationActionCallback as they are.
     */
    private void openPackLogin(String link, ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> mlistProcessing,
                               ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mlistPackagePromotionPercent,
                               ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> mlistPackagePromotionSatisfy
    ) {

        DialogUtils.showProgressDialog(mActivity);

        FindPackageDetail packageList = new FindPackageDetail(mActivity);
        packageList.setCallBack(new NotificationActionCallback(NormalNotificationDialogFragment.this, mlistPackagePromotionPercent, mlistProcessing, mlistPackagePromotionSatisfy, link));
        packageList.getListPackHot();
    }


    /**
     * Both lists start empty and go to PackNoLoginCallback. This path calls getCallInternal,
     * unlike the logged-in path, which calls getListPackHot.
     */
    private void openPackNoLogin(String link) {
        ArrayList mListPackageBottom = new ArrayList<>();
        ArrayList mListPackageTop = new ArrayList<>();
        DialogUtils.showProgressDialog(mActivity);
        FindPackageDetail packageList = new FindPackageDetail(mActivity);
        packageList.setCallBack(new PackNoLoginCallback(NormalNotificationDialogFragment.this, mListPackageTop, mListPackageBottom, link));
        packageList.getCallInternal();
    }

    private void openScreenInternetTV(String registerBundlePackageCode) {
        Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
        intent.putExtra("TYPE_REGISTER", registerBundlePackageCode);
        mActivity.startActivity(intent);
    }

    /**
     * Fixed-line accounts only get a toast. The utilities screen opens only when
     * goToLoginWithFeatureId returns false, with the feature id passed as DEEP_LINK.
     */
    private void openScreenUtilitiesMobile() {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationToastHelper.showToast(mActivity, R.string.feature_not_exist, mActivity, 1);
        } else {
            if (!UtilsTTC.goToLoginWithFeatureId(mActivity, mAppNotifyModel)) {

                Intent intent = new Intent(mActivity, ActivityUtilitiesMobile.class);
                Bundle bundle = new Bundle();
                bundle.putString("DEEP_LINK", mAppNotifyModel.getFeatureId());
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        }
    }

    /**
     * Ham nay dung lam ham mo chia se share game
     *
     * @param title   la noi dung can chia se
     * @param subject la tieu de chia se
     */
    private void openShareGame(String title, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // A null subject becomes "" so EXTRA_SUBJECT is always a String, while title is passed
        // through unchanged.
        if (subject == null) {
            subject = "";
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, title);
        mActivity.startActivity(Intent.createChooser(intent, mActivity.getString(R.string.share_game)));
    }

    /**
     * Fixed-line accounts use MainActivity and all others use NMainActivity. If that instance is
     * null, nothing happens. The utilities dialog is dismissed with state loss allowed, so this
     * also works after the host has saved its state.
     */
    private void openTabHomeLogin() {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                if(MainActivity.getInstance().fragmentHome!= null &&
                        MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null){
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                }
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
            }


        } else {
            if(NMainActivity.getInstance()!=null)
            {
                if(NMainActivity.getInstance().fragmentHome!= null &&
                        NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null){
                    NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();

                }
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabHome());
                // Only on the NMainActivity path, a notification screen host is finished so the
                // home tab is what shows.
                if (mActivity instanceof ActivityNotificationV3) {
                    mActivity.finish();
                }

            }

        }
    }


    private void openWebViewSearchHistoryNotReceiveAds(String id) {
        String stringCheck = "";

        // NMainActivity settings are tried before MainActivity. For example, base "x/history" with
        // id "7" gives "x/history?data_app=7". If neither has settings, LINK stays empty.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
            stringCheck = NMainActivity.getInstance().getGetSettingV3Result().getRegisterCommercialHistoryWebview() + "?data_app=" + id;
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
            stringCheck = MainActivity.getInstance().getSettingV3Result().getRegisterCommercialHistoryWebview() + "?data_app=" + id;
        }

        Intent intent = new Intent(getContext(), FlashSaleWebviewActivity.class);
        intent.putExtra("LINK", stringCheck);
        intent.putExtra("TITLE", "");
        intent.putExtra("AUTH", "");
        intent.putExtra("TYPE_CHECK", 1);
        intent.putExtra("AUTO_TITLE", false);
        intent.putExtra("CANCEL_WEBVIEW", false);
        getContext().startActivity(intent);
    }

    /**
     * NMainActivity is tried before MainActivity, and when neither has a home fragment nothing
     * opens.
     */
    private void openWedViewWithAcctoken(String link, String title) {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            NMainActivity.getInstance().fragmentHome.openTv360WithAccToken(link, title);
        } else if (MainActivity.getInstance() != null && MainActivity.getInstance().fragmentHome != null) {
            MainActivity.getInstance().fragmentHome.openTv360WithAccToken(link, title);
        }
    }

    /**
     * These static methods only forward to instance or private actions, with their arguments
     * unchanged.
     */
    public static void openListGoiCuoc2(String s) {
        openListGoiCuocAction(s);
    }

    public static void showUtilitiesTabShop(NormalNotificationDialogFragment fragment, UserModel token) {
        fragment.utilitiesTabShopForNotificationType31(token);
    }

    public static void switchOfGoToAppFeature2(NormalNotificationDialogFragment fragment, AppNotificationV3 appNotificationV3) {
        fragment.switchOfGoToAppFeatureAction(appNotificationV3);
    }

    public static void handleCreateViewClick(NormalNotificationDialogFragment fragment, View view) {
        fragment.onCreateViewClickAction(view);
    }

    public static void showCountDownVTPay(NormalNotificationDialogFragment notificationDialogFragment, AppNotificationV3 appNotificationV3, VTPayCountDownDialog.CountDownDialogCallback callback) {
        notificationDialogFragment.showCountDownVTPayAction(appNotificationV3, callback);
    }

    /**
     * commit() writes synchronously and returns only after the write, on the calling thread.
     */
    private void saveCheckIntegrateState(boolean isIntegrated) {
        SharedPreferences myPrefs = mActivity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = myPrefs.edit();
        editor.putBoolean("is_vtpay_integrated", isIntegrated);
        editor.commit();
    }

    /**
     * The action and URI scheme come from ngun.fwxn. Only the yes button acts, opening a screen
     * for this app's package name taken from ApplicationController's current activity.
     */
    private void showAlertNeedPermissionV2() {
        NDialogConfirmTTC dialog = new NDialogConfirmTTC(mBaseActivity, "Thông báo",
                "Ứng dụng không có quyền truy cập vào camera để quét mã QR. Vui lòng vào phần Cài đặt/ Setting để truy cập.",
                "OK", new NDialogConfirmTTC.OnClickDialogTTC() {
            @Override
            public void onButonYesClick() {
                Intent intent = new Intent();
                intent.setAction(ngun.fwxn(6528));
                String packageName = ApplicationController.get().getmActivity().getPackageName();
                Uri uri = Uri.fromParts(ngun.fwxn(6529), packageName, null);
                intent.setData(uri);
                getBaseActivity(NormalNotificationDialogFragment.this).startActivity(intent);
            }

            @Override
            public void onButtonNoClick() {
            }

            @Override
            public void onButtonCloseClick() {

            }
        });
        dialog.show();
    }

    /**
     * The callback runs on the main looper at least 200 ms after this call, even when called off
     * the UI thread. The 21 is handed through unchanged with the notification and callback.
     */
    private void showCountDownVTPayDialog(AppNotificationV3 appNotificationV3, VTPayCountDownDialog.CountDownDialogCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new g(NormalNotificationDialogFragment.this, 21, appNotificationV3, callback), 200L);
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the user must pick one of its
     * two buttons. Both buttons go to NotificationCallbackHandler with code 1. The field holds
     * only the most recently built dialog.
     */
    private void showPopupGroupFail(String message){
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(mActivity), 32, R.drawable.ic_error_add_member_v6, 18)
                .appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(mActivity), R.color.color_282828)
                .appendMargin(16)
                .appendText(message, R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(mActivity), R.color.color_282828)
                .appendMargin(22)

                .appendButton("Đóng", "Xem điều kiện",new NotificationCallbackHandler(NormalNotificationDialogFragment.this, 1), 0, 1)
                .appendMargin(32)
                .build();

        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        dialogContainerView.show();
    }

    /**
     * A logged-in fixed-line account opens MyClip through MainActivity and any other account
     * through NMainActivity. Any exception is swallowed, so a null activity instance ends the
     * action with no message.
     */
    private void switchTabMyClip(
            String deepLink, String codeDiscovery
    ) {

        try {
            if (UserModel.isLogin(mActivity)) {

                if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                    NMainActivity.getInstance().openMyClip(deepLink, codeDiscovery);
                } else if (UserModel.loadData(mActivity)
                        .isCoDinhAccountReal()) {
                    MainActivity.getInstance().openMyClip(deepLink, codeDiscovery);
                }

            } else {
                // When logged out, the deep link and code are parked on NMainActivity before the
                // login screen opens, so they can be read after login.
                NMainActivity.getInstance().deepLink = deepLink;
                NMainActivity.getInstance().codeDeepLink = codeDiscovery;
                Toast.makeText(mActivity, mActivity.getString(R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_SHORT).show();
                NMainActivity.getInstance().fragmentHome.navigationLogin();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Fixed-line and POST_PAID accounts only get a toast, and only other accounts reach the DIY
     * request. getServiceType() must not be null here, because equals is called on it.
     */
    private void switchTabPackage() {
        UserModel mToken = UserModel.loadData(mActivity);
        if (mToken.isCoDinhAccountReal()) {
            Toast.makeText(mActivity, R.string.deep_link_does_not_exist, Toast.LENGTH_LONG).show();
        } else {
            if (mToken.getServiceType().equals("POST_PAID")) {
                Toast.makeText(mActivity, R.string.feature_does_not_exist_for_post_paid, Toast.LENGTH_LONG).show();
            } else {
                DialogUtils.showProgressDialog(mActivity);
                System.currentTimeMillis();
                com.sellania.myviettelV2.network.NetWorkController.getDIY(new ViettelCallback<GetDIYResult>(false) {
                    @Override
                    public void onViettelFailure(Call<GetDIYResult> call) {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), R.string.have_error_occur, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onViettelSuccess(Call<GetDIYResult> call, Response<GetDIYResult> response) {
                        // The progress dialog is closed first in both callbacks, so no outcome
                        // leaves it open.
                        DialogUtils.dismissProgressDialog();

                        GetDIYResult result = response.body();
                        // With errorCode 0 and a current package, the telecom tab opens, or a
                        // toast shows when NMainActivity is gone. With no current package, or a
                        // non-zero errorCode, CustomPackagePersonalActivity opens only when
                        // checkDisplay is 1, and otherwise nothing visible happens.
                        if (result.getErrorCode() == 0) {
                            if (result.getData().getCurrentPackage() != null) {
                                if (NMainActivity.getInstance() != null) {
                                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                                } else {
                                    Toast.makeText(MainActivity.getInstance(), NormalNotificationDialogFragment.this.getContext().getString(R.string.feature_does_not_exist), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (((GetDIYResult) result).getData().getCheckDisplay() == 1) {
                                    Intent intent = new Intent(getActivity4(NormalNotificationDialogFragment.this), CustomPackagePersonalActivity.class);
                                    getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);
                                }
                            }

                        } else {
                            if (result.getData().getCheckDisplay() == 1) {
                                Intent intent = new Intent(getActivity4(NormalNotificationDialogFragment.this), CustomPackagePersonalActivity.class);
                                getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);
                            }
                        }
                    }
                }, mToken.getToken());
            }
        }
    }

    /**
     * NMainActivity is tried before MainActivity, and when both are null no tab changes.
     */
    private void switchToTabShop() {
        if (NMainActivity.getInstance() != null ) {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabMail());
        } else if (MainActivity.getInstance() != null ) {
            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabMail());
        }
    }

    public static void handleResultQrCode2(AlertDialog alertDialog, View view) {
        handleQrCodeDialogClick(alertDialog, view);
    }

    private void takeVoucherSDK(AdsDataResponse.Home result) {
        // A null result is ignored, so no code is taken.
        if (result != null) {
            new OnAdsClickListenerImpl().onTakeCodeClick(result);
        }
    }

    private void trackScreen(String objectId, String objectName) {
        // Any failure while building or sending the event is swallowed, so tracking never
        // interrupts navigation.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = objectId;
            trackingData.objectType = objectName;
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.toString();
        }
    }



    private void trackingFireBase(String key) {
        // Exactly one of top_up or payment is logged, then one event named by key.
        // "PRE_PAID".equals also handles a null service type, which counts as payment.
        if ("PRE_PAID".equals(UserModel.loadData(mActivity).getServiceType())) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("top_up", "top_up");
            mBaseActivity.trackingFirebase("top_up", bundle1);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("payment", "payment");
            mBaseActivity.trackingFirebase("payment", bundle);
        }
        Bundle bundle = new Bundle();
        bundle.putString(key, key);
        mBaseActivity.trackingFirebase(key, bundle);
    }

    public static void openPackLoginResult(NormalNotificationDialogFragment fragment, ArrayList promoPercentProcessing, ArrayList promoMoneyProcessing,
                                           ArrayList listPackagePromotionSatisfy, String deeplink, GetPromotionDataUssdResult
                                                   isSelectPromoMoney, int con) {
        fragment.openPackLoginAction(promoPercentProcessing, promoMoneyProcessing, listPackagePromotionSatisfy, deeplink, isSelectPromoMoney, con);
    }

    /**
     * The progress dialog is shown before either path. Utilities already cached on mBaseActivity
     * skip the network call.
     */
    private void utilitiesForNotificationType31(UserModel token) {
        DialogUtils.showProgressDialog(mActivity);
        if( mBaseActivity != null && mBaseActivity.mDataUtilities != null){
            checkUtilitiesForNotification(token);
            return;
        }
        PresenterCallgetAllTienIch presenterCallgetAllTienIch = new PresenterCallgetAllTienIch(new CallbackTienIch.callbackListTienIch() {
            @Override
            public void showListTienIch(ArrayList<GetKeywordHotResult.Feature> countDataList, ArrayList<GetKeywordHotResult.Feature> fearturesList, ArrayList<GetKeywordHotResult.Feature> list) {

            }

            @Override
            public void hideListTienIch() {
                // When the list is hidden, or no base activity remains to cache the data, the flow
                // falls back to the shop-tab path.
                showUtilitiesTabShop(NormalNotificationDialogFragment.this, token);
            }

            @Override
            public void showDataAllUtilities(ArrayList<GetKeywordHotResult.Feature> data) {
                if(getBaseActivity(NormalNotificationDialogFragment.this) !=null ) {
                    getBaseActivity(NormalNotificationDialogFragment.this).setDataUtilities(data);
                    runCheckUtilitiesForNotification(NormalNotificationDialogFragment.this, token);
                }else{
                    showUtilitiesTabShop(NormalNotificationDialogFragment.this, token);
                }
            }
        }, mActivity, null);
        // The flag is true only for a non-empty token. getToken() must not be null.
        presenterCallgetAllTienIch.initV3(!token.getToken().isEmpty());
    }
}

package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.DataChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.ChoosePackageDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.hander.HanderSetUpView;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.util.ADJustUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackBlockInternet;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements
        ViettelIdContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener,
        OnClickDraffTraTruocListener,
        OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData,
        NDialogITalkConfirm.ChooseContact,
        CallbackTienIch.callbackListTienIch,
        TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction,
        VoucherForYouAdapter.OnItemClickListener,
        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot,
        DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {


    /**
     * This is the request code for the contact pick started in showContactDataTet.
     */
    private static int PICK_CONTACT_DATA_TET = 10;
    CardView cv_search;
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    ImageView imgMenu;
    ImageView imgNotification;
    ImageView imgSearch;
    PresenterCallgetAllTienIch presenter;
    public List<TabConfigModel> mListTabConfigModel = new ArrayList();
    private DynamicBlockAdapter mDynamicAdapter;
    private HanderSetUpView handerSetUpView = new HanderSetUpView();
    private HomeMobileDcomPresenter mPresenter;
    protected SharedPref mPref;
    private ReceiveSmsOtp receiveSmsOtp;

    /**
     * Only a logged-in user with a real CoDinh account reloads tab config through MainActivity,
     * and only while that instance exists. Everyone else goes through NMainActivity, and nothing
     * is reloaded if that is null too.
     */
    private void reloadDynamicData() {
        UserModel userModel = this.mToken;
        if (userModel == null || !userModel.isCoDinhAccountReal() || MainActivity.getInstance() == null) {
            NMainActivity instance = NMainActivity.getInstance();
            if (instance != null) {
                instance.callDisplayTabConfig();
            }
        } else {
            MainActivity.getInstance().callDisplayTabConfig();
        }
        // Blocks are re-shown even when neither activity could reload the config, so they refresh
        // against the config already held.
        reshowDynamicData();
    }

    private void registerPackageNotLogin(final String strMobileNumber, final String strPackage, final String strHashcodeForgetPass, final String strIdentity, final String strUserName, final String strSerialOrLicense) {
        DialogUtils.showProgressDialog(getActivity());
        // The serial or licence is passed before the user name here, the reverse of this method's
        // parameter order.
        NetWorkController.getRegisterDataByOtp(strMobileNumber, strPackage, strHashcodeForgetPass, strIdentity, strSerialOrLicense, strUserName, new ViettelCallback<SimpleResult>() {

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // A network failure closes the OTP dialog as well as the progress dialog, so the
                // user has to start the OTP flow again.
                invokeDismissDialogOTP(FragmentHomeNew.this);
                DialogUtils.dismissProgressDialog();
                Toast.makeText(getActivity(), getActivity().getResources().getText(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();
                // The server result has three outcomes. Error code 0 means success, and only then
                // is the OTP dialog closed and the result popup shown. Code 2 keeps the OTP dialog
                // open so the user can retry. Any other code, or a missing body, shows a toast.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    invokeDismissDialogOTP(FragmentHomeNew.this);
                    ADJustUtil.pushTrackingEvent("sqhqw1");
                    runShowPopupResultRegister(FragmentHomeNew.this, getActivity().getResources().getString(R.string.register_success), String.format(getActivity().getResources().getString(R.string.you_have_successfully_registered_the_package), strPackage, strMobileNumber));
                } else if (response.body() == null || 2 != response.body().getErrorCode()) {
                    // A non-empty server message is preferred over the default error text.
                    Toast.makeText(getActivity(), response.body() != null && !com.gemvietnam.utils.StringUtils.isNullOrEmpty(response.body().getMessage()) ? response.body().getMessage() : getActivity().getResources().getText(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
                } else {
                    // error code 2: the OTP was wrong, show it in the open OTP dialog
                    FollowVerifyOtpWithFeature followVerifyOtpWithFeature = FragmentHomeNew.this.followVerifyOtpWithFeature;
                    // If the OTP dialog is gone or hidden, a code 2 reply shows nothing at all.
                    if (followVerifyOtpWithFeature != null) {
                        DialogEntrySmsOTP dialogEntrySmsOTP = followVerifyOtpWithFeature.dialogPinCodeOtp;
                        if (dialogEntrySmsOTP != null && dialogEntrySmsOTP.isShowing()) {
                            FragmentHomeNew.this.followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(response.body().getMessage());
                            FragmentHomeNew.this.followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
                        }
                    }
                }
            }
        });
    }


    private void registerToSmsBroadcastReceiver() {
        // The receiver and its listener are built once and reused, but the registration below runs
        // on every call.
        if (receiveSmsOtp == null) {
            receiveSmsOtp = new ReceiveSmsOtp();
            receiveSmsOtp.smsBroadcastReceiverListener = new ReceiveSmsOtp.SmsBroadcastReceiverListener() {


                @Override
                public void onSuccess(Intent intent) {
                    if (getActivity() != null && intent != null) {
                        try {
                            // The intent from the receiver is started for result code 1111. If no
                            // activity is attached, the intent is dropped.
                            startActivityForResult(intent, 1111);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure() {

                }
            };
        }
        try {
            // This is the SMS Retriever broadcast action from Google Play services.
            IntentFilter mIntentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            // From API 33 registration goes through a different call than the older branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.bumptech.glide.disklrucache.a_2.s(getActivity(), receiveSmsOtp, mIntentFilter);

            } else {
                // Only broadcasters holding this permission can reach the receiver.
                getActivity().registerReceiver(receiveSmsOtp, mIntentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reshowAccountInfo() {
        if (this.mDynamicAdapter.hasBlockForType("blk_account_info")) {
            callApiGetBlockAccountInfo();
        }
    }

    private void reshowBannerHotHome() {
        if (this.mDynamicAdapter.hasBlockForType("blk_banner_hot_home")) {
            showBlockBannerHotHome();
        }
    }

    private void reshowBlockBandwidthPackage() {
        if (this.mDynamicAdapter.hasBlockForType("blk_package_bandwidth")) {
            UserModel userModel = this.mToken;
            // The bandwidth block is kept only for a user with a non-empty token whose user type
            // is "F". Anyone else has it removed from the list.
            if (userModel == null || StringUtils.isNullOrEmpty(userModel.getToken()) || !MultiActionDialogListener.isUserType(this.mToken, "F")) {
                this.mDynamicAdapter.removeBlock("blk_package_bandwidth");
            } else {
                showBlockBandwidthPackage();
            }
        }
    }

    private void reshowCustomerIncentive() {
        if (this.mDynamicAdapter.hasBlockForType("blk_promotion_for_you")) {
            // Logged-out users lose the promotion block instead of loading it.
            if (UserModel.isLogin(requireActivity())) {
                showBlockCustomerIncentive();
            } else {
                this.mDynamicAdapter.removeBlock("blk_promotion_for_you");
            }
        }
    }

    /**
     * Each reshow step first checks that its block is in the current config, so absent blocks
     * trigger no request.
     */
    private void reshowDynamicData() {
        reshowFlashsale();
        reshowUtilitiesAndDiscovery();
        reshowAccountInfo();
        reshowHotWeek();
        reshowBlockBandwidthPackage();
        reshowHotVideo();
        reshowHotGame();
        reshowHotFilm();
        reshowTV360();
        reshowPromoPackage();
        reshowSuperDealViettelPlus();
        reshowEndowForyou();
        reshowNews();
        reshowIMuzik();
        reshowViettelPlus();
        reshowEntertainmentHome();
        reshowBannerHotHome();
        reshowRecommend();
        reshowCustomerIncentive();
    }

    private void reshowEndowForyou() {
        if (this.mDynamicAdapter.hasBlockForType("blk_deal_for_you")) {
            this.mPresenter.getListEndowForYou(this.mToken.getPhoneNumber());
        }
    }

    private void reshowEntertainmentHome() {
        if (this.mDynamicAdapter.hasBlockForType("blk_entertainment_home")) {
            showBlockEntertainmentHome();
        }
    }

    private void reshowFlashsale() {
        if (this.mDynamicAdapter.hasBlockForType("blk_flashSale")) {
            showBlockFlashSale();
        }
    }

    private void reshowHotFilm() {
        if (this.mDynamicAdapter.hasBlockForType("blk_phim_hot")) {
            showBlockHotFilm();
        }
    }

    private void reshowHotGame() {
        if (this.mDynamicAdapter.hasBlockForType("blk_game_hot")) {
            showBlockHotGame();
        }
    }

    private void reshowHotVideo() {
        if (this.mDynamicAdapter.hasBlockForType("blk_video_hot")) {
            showBlockHotVideo();
        }
    }

    private void reshowHotWeek() {
        // The hot-of-week block is keyed "BANNER", not with the "blk_" prefix the other blocks
        // use.
        if (this.mDynamicAdapter.hasBlockForType("BANNER")) {
            showBlockHotOfWeek();
        }
    }

    private void reshowIMuzik() {
        if (this.mDynamicAdapter.hasBlockForType("blk_imuzik")) {
            showBlockIMuzik();
        }
    }

    private void reshowNews() {
        if (this.mDynamicAdapter.hasBlockForType("blk_news")) {
            showBlockNews();
        }
    }

    private void reshowPromoPackage() {
        if (this.mDynamicAdapter.hasBlockForType("blk_promotion_package")) {
            loadDataUssdPromotion(false);
        }
    }

    private void reshowRecommend() {
        if (this.mDynamicAdapter.hasBlockForType("blk_recommend_for_you")) {
            showBlockRecommendForYou();
        }
    }

    private void reshowSuperDealViettelPlus() {
        if (this.mDynamicAdapter.hasBlockForType("blk_deal_viettel_plus")) {
            checkLoginForCallApiGetListVoucher();
        }
    }

    private void reshowTV360() {
        if (this.mDynamicAdapter.hasBlockForType("blk_tv360")) {
            showBlockTV360();
        }
    }

    private void reshowUtilitiesAndDiscovery() {
        // One initV3 call serves both the utilities and the discovery blocks. Its flag is true
        // when the token is non-empty.
        if (this.mDynamicAdapter.hasBlockForType("blk_utilities") || this.mDynamicAdapter.hasBlockForType("blk_discoveries")) {
            this.presenter.initV3(!this.mToken.getToken().isEmpty());
        }
    }

    private void reshowViettelPlus() {
        if (this.mDynamicAdapter.hasBlockForType("blk_banner_viettelid")) {
            showBlockViettelPlus();
        }
    }

    @SuppressLint("CheckResult")
    private void requestImsiMac() {
        try {
            // The permission is asked for only while the stored "saveImsiMacAddress" flag is 0,
            // which is also the default when it is unset, and only for a logged-in user.
            if (mPref.getInt("saveImsiMacAddress", 0) == 0 && !StringUtils.isNullOrEmpty(this.mToken.getToken())) {
                // A grant or denial goes to onReadPhoneStateResult and stream errors go to
                // ErrorConsumer. Exceptions thrown while setting up the request are only logged.
                new RxPermissions(this)
                        .request("android.permission.READ_PHONE_STATE")
                        .subscribe(granted -> onReadPhoneStateResult(granted), new ErrorConsumer());
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void rlt_notificationsClick() {
        InsiderUtils.pushEventNoParameter("notification");
        // Tracking failures are logged so the notification screen still opens.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CUA_THONG_BAO";
            trackingData.objectType = "THONG_BAO";
            EventData eventData = new EventData();
            eventData.eventCommand = "ICON_QUA_CHUONG_MAN_HOME";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        startActivity(new Intent(mActivityBase, ActivityNotificationV3.class));
    }

    // Error handler of the READ_PHONE_STATE request; checked exceptions are rethrown unchecked
    public static void handleReadPhoneStateError(Throwable e) {
        try {
            onReadPhoneStateError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This is a static entry point that forwards the filter type to callApiBlockDataInternet.
     */
    public static void invokeCallApiBlockDataInternet(FragmentHomeNew fragment, int filterType) {
        fragment.callApiBlockDataInternet(filterType);
    }

    private void setMeunuTopListerner() {
        cv_search.setVisibility(View.VISIBLE);
        imgSearch.setOnClickListener(new FragmentHomeNewClickListener(this, 0));
        // The menu handler is chosen from the token stored on the device, not from mToken. Variant
        // 1 is used when it is non-empty, variant 2 otherwise.
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            imgMenu.setOnClickListener(new FragmentHomeNewClickListener(this, 1));
        } else {
            imgMenu.setOnClickListener(new FragmentHomeNewClickListener(this, 2));
        }
        imgNotification.setOnClickListener(new FragmentHomeNewClickListener(this, 3));
    }

    private void showBlockAccountInfo() {
        callApiGetBlockAccountInfo();
    }

    private void showBlockBandwidthPackage() {
        HomeMobileDcomPresenter homeMobileDcomPresenter = this.mPresenter;
        UserModel userModel = this.mToken;
        // Without a user, an empty token and phone number are sent.
        String token = userModel != null ? userModel.getToken() : "";
        UserModel userModel2 = this.mToken;
        homeMobileDcomPresenter.getBlockBandwidthPackage(token, userModel2 != null ? userModel2.getPhoneNumber() : "");
    }

    private void showBlockBannerHotHome() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_banner_hot_home"), "blk_banner_hot_home", 20, 0, "");
    }

    private void showBlockCustomerIncentive() {
        String limitForType = this.mDynamicAdapter.getLimitForType("blk_promotion_for_you");
        String typeDisplayConfig = this.mDynamicAdapter.getTypeDisplayConfig("blk_promotion_for_you");
        HomeMobileDcomPresenter homeMobileDcomPresenter = this.mPresenter;
        UserModel userModel = mToken;
        homeMobileDcomPresenter.getBlockPromotion4You(userModel != null ? userModel.getToken() : "", typeDisplayConfig, limitForType, false);
    }

    private void showBlockEntertainmentHome() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_entertainment_home"), "blk_entertainment_home", 20, 0, "");
    }

    private void showBlockFlashSale() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_flashSale"), "blk_flashSale", 20, 0, "");
    }

    private void showBlockHotFilm() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_phim_hot"), "blk_film_hot", 20, 0, "");
    }

    private void showBlockHotGame() {
        // The game block passes 0 where other blocks pass 20, and it names "getListGameHot"
        // instead of an empty string.
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_game_hot"), "blk_game_hot", 0, 0, "getListGameHot");
    }

    private void showBlockHotOfWeek() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("BANNER"), "BANNER", 20, 0, "");
    }

    private void showBlockHotVideo() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_video_hot"), "blk_video_hot", 20, 0, "");
    }

    private void showBlockIMuzik() {
        // iMuzik takes its limit and offset from the block config instead of fixed values.
        getDataBlockIMuzik(mDynamicAdapter.getBlockIDForType("blk_imuzik"), "blk_imuzik", mDynamicAdapter.getLimitForType("blk_imuzik"), this.mDynamicAdapter.getOffsetForType("blk_imuzik"));
    }

    private void showBlockNews() {
        // News passes 10 where most blocks pass 20.
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_news"), "blk_news", 10, 0, "");
    }

    private void showBlockRecommendForYou() {
        // The block is looked up by "blk_recommend_for_you" but passed on as
        // "BLOCK_RECOMMEND_FOR_YOU".
        getBlockRecommend(mDynamicAdapter.getBlockIDForType("blk_recommend_for_you"), "BLOCK_RECOMMEND_FOR_YOU", this);
    }

    private void showBlockTV360() {
        // TV360, like iMuzik, reads its limit and offset from the block config.
        getDataBlockTV360(mDynamicAdapter.getBlockIDForType("blk_tv360"), "blk_tv360", this.mDynamicAdapter.getLimitForType("blk_tv360"), this.mDynamicAdapter.getOffsetForType("blk_tv360"), "");
    }

    private void showBlockViettelPlus() {
        getDataBlockHot(mDynamicAdapter.getBlockIDForType("blk_banner_viettelid"), "blk_banner_viettelid", 20, 0, "");
    }

    private void showContactDataTet() {
        try {
            // This opens a contact picker whose result comes back under PICK_CONTACT_DATA_TET. If
            // no app can handle it, the exception is logged.
            startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT_DATA_TET);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    private void showDataBlockInternet(DataChoosePackage dataChoosePackage) {
        mDynamicAdapter.setDataBackInternetDigital(dataChoosePackage, new ICallbackBlockInternet() {

            @Override
            public void clickRegister(ItemChoosePackage itemChoosePackage) {
                // Clicks that arrive after the fragment has lost its context are ignored.
                if (FragmentHomeNew.this.getContext() != null) {
                    Intent intent = new Intent(FragmentHomeNew.this.getContext(), InternetTVActivityNew.class);
                    intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", itemChoosePackage);
                    intent.putExtra("TYPE_REGISTER", "TYPE_NEW");
                    intent.putExtra("type_name", FragmentHomeNew.getTabNamePackInternetTV(FragmentHomeNew.this));
                    intent.putExtra("tab_index", FragmentHomeNew.getTabPosPackInternetTV(FragmentHomeNew.this));
                    FragmentHomeNew.this.startActivity(intent);
                }
            }

            @Override
            public void clickShowDetail(int pos, ItemChoosePackage itemChoosePackage) {
                if (FragmentHomeNew.this.getContext() != null) {
                    Intent intent = new Intent(FragmentHomeNew.this.getContext(), ChoosePackageDetailActivity.class);
                    intent.putExtra("key_pos", pos);
                    intent.putExtra("key_slug", itemChoosePackage.getSlug());
                    intent.putExtra("from_screen", "from_shop");
                    intent.putExtra("ITEM_PACKAGE_INTERNEET_TV", itemChoosePackage);
                    intent.putExtra("tab_index", FragmentHomeNew.getTabPosPackInternetTV(FragmentHomeNew.this));
                    // The package detail screen is opened for result code 1000.
                    FragmentHomeNew.this.startActivityForResult(intent, 1000);
                }

            }
        });
    }

    private void showDynamicDataBlock() {
        // A null or empty server config falls back to the adapter's default block list.
        if (this.mListTabConfigModel == null || this.mListTabConfigModel.isEmpty()) {
            this.mDynamicAdapter.setDefaultBlockModelList();
        } else {
            // When offline, the Google ad block is removed before the server list is applied.
            if (!Utils.checkInternetConnection(getContext()) && this.mDynamicAdapter != null) {
                this.mDynamicAdapter.removeBlock("blk_advertise_google");
            }
            if (this.mDynamicAdapter != null) {
                this.mDynamicAdapter.setBlockModelListFromServer(this.mListTabConfigModel);
            }
        }
        // Visibility is rechecked on both the default and the server path.
        checkForShowDynamicBlock();
    }

    private void showLayoutUtilitiesV4() {
        // The extensions click listener is attached only once the utilities adapter exists.
        if (handerSetUpView.getAdapter() != null) {
            handerSetUpView.getAdapter().setClickExtensionsListener(getClickExtensionsListener());
        }
    }
}

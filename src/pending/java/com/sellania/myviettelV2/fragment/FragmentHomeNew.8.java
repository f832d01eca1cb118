package com.sellania.myviettelV2.fragment;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UICustomDialogOTPNew;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.GsonBuilder;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.CheckChangePasswordModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.CheckSpeedInternetFast;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusCheckVersion;
import com.sellania.myviettelV2.fragment.isign.EventCommand;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData,
        NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner
        , OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    RecyclerView rcvDynamicBlock;
    SwipeRefreshLayout swipeDynamicData;
    ImageView imgMenu;
    ImageView imgNotification;
    ImageView imgSearch;
    RelativeLayout menuTop;
    CardView cv_search;
    CardView cv_notifi;

    Bundle bundle;
    private DialogContainerView successStandardDialog;

    protected SharedPref mPref;
    private String featureId;

    private DynamicBlockAdapter mDynamicAdapter;

    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
    AdapterPromotion adapterPromotion;
    private UICustomDialogOTPNew uiCustomDialogOTPNew;

    private void showPopupOTPRegisterPackage(String phoneNumber, String packageCode, String registerType,
                                             String registerCommand, String failedCode, String messageConfig) {
        // The phone input dialog is closed and dropped before the OTP step, so only one of the two
        // dialogs is on screen at a time.
        if (uiDialogInputPhoneNumber != null) {
            uiDialogInputPhoneNumber.dismiss();
            uiDialogInputPhoneNumber = null;
        }
        // 5 * 60 = 300, passed to the dialog as its expiration time.
        int expirationTime = 5 * 60;
        // The dialog is built only once; a later call while the field is still set only restarts
        // its timer. The message and the submit callback keep the phone number, package code and
        // other arguments captured by the first build, so a new package needs the field cleared
        // first.
        if (uiCustomDialogOTPNew == null) {
            uiCustomDialogOTPNew = new UICustomDialogOTPNew.BuilderDialogOTP(getActivity(), new UICustomDialogOTPNew.CallBackCustomDialog() {
                @Override
                public void clickButtonCloseDialog() {
                    dismissDialogOTP();
                }

                @Override
                public void clickButtonDismiss() {
                    dismissDialogOTP();
                }

                @Override
                public void clickButtonSubmit(String otpCode) {
                    // Submit passes the OTP typed by the user together with the arguments captured
                    // when this dialog was built, not those of any later call.
                    FragmentHomeNew.runRegisterPackageNotLogin(FragmentHomeNew.this, phoneNumber, packageCode, registerType,
                            registerCommand, failedCode, otpCode);
                }

                @Override
                public void clickResendOTP() {
                }

            }).setMessageDialog(String.format(getActivity().getResources().getString(com.sellania.vietteldiscovery.R.string.input_otp_to_register_package), packageCode, phoneNumber))
                    .setNoteMessage(messageConfig).setExpirationTime(expirationTime).setHintEdtOTP("Ma\u0303 OTP")
                    .setTitleButtonSend(getActivity().getResources().getString(R.string.lb_submit)).builderDialogOTP();
        } else {
            // Reusing the open dialog restarts its countdown instead of stacking a second OTP
            // dialog.
            uiCustomDialogOTPNew.resetExpirationTimeToDefault();
        }
    }

    private void showPopupResultRegister(String title, String content, int img) {
        // content must not be null, since isEmpty is called on it. The close button carries view
        // id 1001, the id used to look up the box.
        ButtonBox box = (ButtonBox) (successStandardDialog = new EasyDialogBuilder(getActivity()).appendMargin(0).appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getContext()), R.color.color_B5B4B4).appendMargin(16).appendImage(img).appendMargin(8).appendTittle(title).appendMargin(8).appendText(content.isEmpty() ? "" : content, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFUITextRegular(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(16).appendButton(getResources().getString(R.string.btn_close), new DialogDefaultButtonListener(this, 9), 1001, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext())).setOnClickListenerCloseButton(new FragmentHomeNewClickListener(this, 4)).appendMargin(20).build()).findViewBoxById(1001);
        // Showing is skipped while the dialog is already visible, so repeated results do not call
        // show twice.
        if (!successStandardDialog.isShowing()) {
            successStandardDialog.show();
            successStandardDialog.setCanceledOnTouchOutside(true);
        }
    }

    private void showToastAndLogin(String id) {
        // The requested feature id is kept before the login screen opens.
        featureId = id;
        com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(R.string.please_login_before_continue));
        moveTologinActivity(true);
    }

    /**
     * A null sender asks the SMS User Consent API to accept a matching message from any sender.
     * Both listeners are bound to the activity, so they are dropped when it is destroyed.
     */
    private void startSmsUserConsent(Activity activity) {
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
    }

    /**
     * The switch happens only when the main activity and its home fragment both exist; otherwise a
     * feature-not-available toast is shown.
     */
    private void switchTabMyClip(String tab) {
        NMainActivity mainActivity = NMainActivity.getInstance();
        if (mainActivity != null && mainActivity.fragmentHome != null) {
            mainActivity.switchTab(mainActivity.getPosTabCommunity());
            if (mainActivity.mFragmentMyClip != null) {
                mainActivity.mFragmentMyClip.switchTab(tab);
            }
            // When opened from the notification screen, that screen is closed so the user lands on
            // the switched tab.
            if (getActivity() instanceof ActivityNotificationV3) {
                getActivity().finish();
            }
        } else {
            Toast.makeText(getContext(), R.string.feature_not_exist, Toast.LENGTH_LONG).show();
        }
    }

    // Static bridges used by the listener classes of this fragment.
    public static void accessOnResultRegisterClick(FragmentHomeNew fhn, int i) {
        fhn.onResultRegisterClick(i);
    }

    public static void accessCallApiGetListMCA(FragmentHomeNew fhn, String mcaFee, String mcaCycle, String description) {
        fhn.callApiGetListMCA(mcaFee, mcaCycle, description);
    }

    /**
     * The Firebase event is sent outside the try block; only the tracking SDK part is shielded
     * from exceptions.
     */
    public static void trackLog(String gameCode) {
        UtilsTTC.trackingFirebase("home_screen");
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "home_screen";
            trackingData.featureName = "GIAI_TRI";
            EventData eventData = new EventData();
            eventData.value = "PLAY_GAME";
            // The game code goes in as the event action, under the fixed value PLAY_GAME.
            eventData.action = gameCode;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the recommend-click tracking name from the action plus an account suffix. Null or
     * empty actions send nothing.
     */
    private void trackingLogRcm(String action) {
        try {
            if (com.gemvietnam.utils.StringUtils.isNullOrEmpty(action)) {
                return;
            }
            // Deep links are tracked by their host only
            if (action.startsWith("myviettel://")) {
                action = Uri.parse(action).getHost();
            }
            // No token gives the suffix _NO_LOGIN_KN_RCM. Otherwise the mobile check wins over the
            // fixed-line check, and an account that is neither keeps the action without a suffix.
            if (UserModel.loadData(mActivityBase).getToken().isEmpty()) {
                action = action + "_NO_LOGIN_KN_RCM";
            } else if (UserModel.loadData(getContext()).isDiDongAccount()) {
                action = action + "_DI_DONG_KN_RCM";
            } else if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                action = action + "_CO_DINH_KN_RCM";
            }
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = action;
            trackingData.featureName = action;
            EventData eventData = new EventData();
            eventData.value = action;
            trackingData.eventData = eventData;
            // Any exception is printed and dropped, so tracking never breaks the click that
            // triggered it.
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void trackingLogTienIch() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.featureName = GEMConstants.FEATURE_VAS;
            EventData eventData = new EventData();
            eventData.category = GEMConstants.VAS;
            eventData.action = GEMConstants.LOAD_WINDOW;
            EventCommand command = new EventCommand("", eventData.category, GEMConstants.WINDOW, null, "", eventData.action,
                    CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
            // serializeNulls keeps null fields of the command in the JSON, so the event value
            // always has the same keys.
            eventData.value = new GsonBuilder().serializeNulls().create().toJson(command);
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void accessCallGetSettingV3CTS(FragmentHomeNew fhn, String token, String phone, HomeSettingV3Callback callBack) {
        fhn.callGetSettingV3CTS(token, phone, callBack);
    }

    /**
     * The promotion block is refreshed even when no promotion adapter exists.
     */
    private void updateDataPromotion() {
        if (adapterPromotion != null) {
            adapterPromotion.notifyDataSetChanged();
        }
        notifyBlockPromo();
    }

    public static void accessOnOpenFilmHot(FragmentHomeNew fhn, BlockHotData data) {
        fhn.onOpenFilmHot(data);
    }

    public static void accessCheckDoiDauSo(FragmentHomeNew fhn) {
        fhn.checkDoiDauSo();
    }

    public static void accessOnOpenFeatureFromProfile(FragmentHomeNew fhn) {
        fhn.onOpenFeatureFromProfile();
    }

    public static void accessCheckPassExpired(FragmentHomeNew fhn) {
        fhn.checkPassExpired();
    }

    public static void accessOnMenuTopClick(FragmentHomeNew fhn, View view) {
        fhn.onMenuTopClick(view);
    }

    public static void accessDismissDialogOTP(FragmentHomeNew fhn) {
        fhn.dismissDialogOTP();
    }

    public static void accessOnLoadDataUssdPromotion(FragmentHomeNew fhn, GetPromotionDataUssdResult result) {
        fhn.onLoadDataUssdPromotion(result);
    }

    public static void accessGetFmcGroup(FragmentHomeNew fhn) {
        fhn.getFmcGroup();
    }

    public static void accessOnShowPopUpPreToPos(FragmentHomeNew fhn) {
        fhn.onShowPopUpPreToPos();
    }

    /**
     * Register type and register command are fixed here; only the phone, package, feature code,
     * note and extra data vary.
     */
    public static void requestOtpRegisterDataNotLogin(FragmentHomeNew fhn, String phoneNumber, String packageCode,
                                                      String featureCode, String noteMessage, String extraData) {
        fhn.getOtpRegisterPackageNotLogin(phoneNumber, packageCode, "registerData", "dang_ky_goi_data_truoc_dang_nhap_app",
                featureCode, noteMessage, extraData);
    }

    @Override
    public void OnClickTatCa() {
        // Opens the utilities list with the full telecom feature list; an empty list is passed as
        // is.
        showUtilitiesFragment("tien_ich_vien_thong", dataAllTelecomFeatures);
    }

    /**
     * The recommend block's data is emptied before the block is removed, so the adapter holds no
     * stale items for it.
     */
    @Override
    public void OnGetDataFail() {
        if (mDynamicAdapter != null) {
            mDynamicAdapter.updateData("blk_recommend_for_you", new ArrayList<>());
            mDynamicAdapter.removeBlock("blk_recommend_for_you");
        }
    }

    @Override
    public void OnGetDataSuccess(List<BlockRecommendResponse.BlockRecommendData> dataRecommendForYou, RecommendForYouAdapter.Listener listener) {
        // Both callbacks do nothing until the dynamic adapter exists.
        if (mDynamicAdapter != null) {
            mDynamicAdapter.setListenerRecommendForYou(listener);
            mDynamicAdapter.updateData("blk_recommend_for_you", dataRecommendForYou);
        }
    }

    @Override
    public void OnLogin3G(String userName, String password) {
        // Login runs only on a mobile data connection. On any other network this method does
        // nothing and shows nothing.
        if (CheckSpeedInternetFast.isConnectedMobile(getActivity())) {
            DialogUtils.showProgressDialog(getActivity());
            String imei = Utilities.getIMEI(getActivity());
            Utils.getAutoLogin3G().getAuthenticate6(imei, "0", Build.MODEL, getActivity().getPackageName(), userName, password).enqueue(new ViettelCallback<RestTokenModel>(getActivity()) {
                @Override
                public void onViettelSuccess(Call<RestTokenModel> call, Response<RestTokenModel> response) {
                    // Nothing runs once the context is gone. This check comes before the progress
                    // dialog is dismissed.
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity().getApplicationContext())) {
                        return;
                    }
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        // Error code 0 is the only success; any other code shows the server
                        // message and reloads the captcha.
                        if (response.body().getErrorCode() == 0) {
                            getNCapchaLoginDialog(FragmentHomeNew.this).dismiss();
                            mPref.clear();
                            mToken = response.body().getData();
                            UserModel model = UserModel.loadData(getActivity());
                            // Stored data is cleared whenever the saved phone number is empty or
                            // belongs to another subscriber than the one just authenticated.
                            if (TextUtils.isEmpty(model.getPhoneNumber()) || !model.getPhoneNumber().equals(mToken.getPhoneNumber())) {
                                mPref.clear();
                            }
                            UserModel.saveMobileNumber(getActivity(), mToken.getPhoneNumber());
                            UserModel.saveMobileNumber(getActivity(), mToken.getPhoneNumber(), mToken.isDiDongAccount());
                            mToken.setDebugMode(response.body().getDebugMode());
                            // The token is saved before tracking and refresh, because onRefresh
                            // and later calls read the stored user data.
                            mToken.saveData(getActivity());
                            ApplicationController.getInstance().setFirebaseUserID(mToken.getPhoneNumber());
                            if (mToken.getToken() != null) {
                                ApplicationController.getInstance().sendTrackingT(mToken.getToken());
                            }
                            if (mToken.getUserType() != null) {
                                UserModel.saveUserTypeAccount(getActivity(),
                                        mToken.getUserType().getTypeAccount());
                            }
                            if (!TextUtils.isEmpty(UserModel.getMobileNumber(getActivity())) && UserModel.getMobileNumber(getActivity()).equals(mToken.getPhoneNumber())) {
                                UserModel.saveMobileNumber(getActivity(), mToken.getPhoneNumber());
                                UserModel.saveMobileNumber(getActivity(), mToken.getPhoneNumber(), mToken.isDiDongAccount());
                                onRefresh();
                            } else {
                                onRefresh();
                            }
                            // After a 3G/4G login the service type and user type position both go
                            // back to 0.
                            SharedPref.getInstance(getActivity().getApplicationContext()).
                                    putInt("key_type_service", 0);
                            UserModel.saveCurrentPositionUserType(getActivity(), 0);
                            Bundle bundle = new Bundle();
                            bundle.putString("login_auto_success",
                                    "login_auto_success");
                            try {
                                Bundle extras = new Bundle();
                                extras.putString("method", "3G4G");
                                extras.putBoolean("success", true);
                                ApplicationController.getInstance().getFirebaseAnalytics()
                                        .a(extras, "login");
                            } catch (Exception ignured) {
                                ignured.printStackTrace();
                            }
                            // Only a server value of exactly "1" marks the first login of the day;
                            // null or any other value posts false.
                            EventBus.getDefault().post(new EventBusCheckVersion("1".equals(response.body().getFirstLoginInday())));

                        } else {
                            UtilsTTC.trackingFirebaseEvent("login_fail");
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                            // A failed attempt always reloads the captcha, so the next try never
                            // reuses the old one.
                            getNCapchaLoginDialog(FragmentHomeNew.this).loadCaptcha();
                        }
                    } else {
                        UtilsTTC.trackingFirebaseEvent("login_fail");
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(R.string.co_loi_vui_long_thu_lai));
                        getNCapchaLoginDialog(FragmentHomeNew.this).loadCaptcha();
                    }
                }

                @Override
                public void onViettelFailure(Call<RestTokenModel> call) {
                    if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity().getApplicationContext())) {
                        return;
                    }
                    UtilsTTC.trackingFirebaseEvent("login_fail");
                    DialogUtils.dismissProgressDialog();
                    getNCapchaLoginDialog(FragmentHomeNew.this).loadCaptcha();
                }

            });
        }
    }

    @Override
    public void OnSetListenerRemoveItem(RecommendForYouAdapter.RemoveItem listener) {
        // Unlike the other block callbacks, this one has no null check; it must not run before the
        // dynamic adapter is set.
        mDynamicAdapter.setRemoveItemListener(listener);
    }

    /**
     * Must run before any of the view fields below are used; each one stays null until then.
     */
    public void bindViewsByRBKPlugin(View view) {
        rcvDynamicBlock = view.findViewById(R.id.rcv_dynamic_block);
        swipeDynamicData = view.findViewById(R.id.swipe_dynamic_data);
        imgMenu = view.findViewById(R.id.imv_left_menu);
        imgSearch = view.findViewById(R.id.layout_search);
        menuTop = view.findViewById(R.id.menuTop);
        imgNotification = view.findViewById(R.id.img_notification);
        cv_notifi = view.findViewById(R.id.cv_notifi);
        cv_search = view.findViewById(R.id.cv_search);
    }

    /**
     * Starts as an empty list, never null, so the "see all" click can pass it before any data
     * arrives.
     */
    private ArrayList<GetKeywordHotResult.Feature> dataAllTelecomFeatures = new ArrayList<>();

    public void callApiCheckPassWordExpired() {
        // Without a token no check is made.
        if (StringUtils.isNullOrEmpty(mToken.getToken())) {
            return;
        }

        NetWorkController.checkPassWordExpired(mToken.getToken(), "", new CommonCallback<CheckChangePasswordModel>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<CheckChangePasswordModel> call, Response<CheckChangePasswordModel> response) {
                // The expired-password dialog appears only for error code 0, non-null data and
                // changePass equal to 1. Failures are silent.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getChangePass() == 1)
                            showDialogNotifyPassWordExpired(response.body().getData().getContent());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<CheckChangePasswordModel> call) {
            }
        });
    }
}

package com.quarefen.myviettel.notification.dialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.VoucherAddPointsActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.noel.webview.WebviewLandscapeActivity;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NDetailAccountActivity;
import com.sellania.myviettelV2.activity.NDetailAccountActivityAddTraCuoc;
import com.sellania.myviettelV2.activity.NDetailAccountPrePayActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NormalNotificationDialogFragment extends Dialog {
    private final FragmentActivity mActivity;
    private boolean isViewOnly = false;
    protected Button tvRegister;
    private View mCloseView;
    private NormalNotificationModel mNormalModel;
    private BaseActivity mBaseActivity;

    private AppNotificationV3 mAppNotifyModel;

    public void setFeatureModel(AppNotificationV3 model) {
        mAppNotifyModel = model;
        // Type 31 navigates at once; any other type only stores the model for later use.
        if(mAppNotifyModel.getType() == 31){
            gotoAppFeature();
        }
    }

    public void setAppNotificationV3(AppNotificationV3 model) {
        mAppNotifyModel = model;
    }

    public void setModel(NormalNotificationModel model) {
        mNormalModel = model;
    }

    /**
     * Both mCloseView and tvRegister must be set before this is called. View-only shows the close
     * view and hides the register button, and the other mode does the reverse.
     */
    public void setViewOnly(boolean viewOnly) {
        isViewOnly = viewOnly;
        if (isViewOnly) {
            mCloseView.setVisibility(View.VISIBLE);
            tvRegister.setVisibility(View.GONE);
        } else {
            mCloseView.setVisibility(View.GONE);
            tvRegister.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only real fixed-line accounts reach the detail screen. Mobile accounts get the fixed-line
     * feature popup, but only if NMainActivity is running. Any other account gets no response at
     * all.
     */
    public void openThongCaNhanCD(String type) {
        if (!UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(type, "");
                }
            }
        } else {
            Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
            // The mapping here is the reverse of the subscriber variants: "thong_tin_ca_nhan_cd"
            // sends 2 and every other type sends 1.
            intent.putExtra("value", type.equals("thong_tin_ca_nhan_cd") ? 2 : 1);
            mActivity.startActivity(intent);
        }
    }

    /**
     * Mobile accounts open the screen directly. Fixed-line accounts get the mobile feature popup
     * through MainActivity rather than NMainActivity.
     */
    public void openThongThueBao(String type) {
        if (UserModel.loadData(mActivity).isDiDongAccount()) {
            Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
            intent.putExtra("value", type.equals("thong_tin_thue_bao") ? 1 : 2);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(type, "");
                }
            }
        }
    }

    public void openThongTinThueBao(String type) {
        if (UserModel.loadData(mActivity).isDiDongAccount()) {
            Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
            intent.putExtra("value", type.equals("thong_tin_thue_bao") ? 1 : 2);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(type, "");
                }
            }
        }
    }

    public void openThongTinThueBaoCD(String type) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
            intent.putExtra("value", type.equals("thong_tin_thue_bao_cd") ? 1 : 2);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(type, "");
                }
            }
        }
    }


    /**
     * Fixed-line accounts always open the add-bill screen. For all other accounts the screen
     * depends on the service type.
     */
    public void openTraCuoc(String type) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, NDetailAccountActivityAddTraCuoc.class);
            mActivity.startActivity(intent);

        } else {
            // Only the exact string "POST_PAID" opens the postpaid detail on tab position 1. Any
            // other service type opens the prepaid screen.
            if (UserModel.loadData(mActivity).getServiceType().equals("POST_PAID")) {
                Intent intentU = new Intent(mActivity, NDetailAccountActivity.class);
                intentU.putExtra("pos", 1);
                mActivity.startActivity(intentU);
            } else {
                Intent intentU = new Intent(mActivity, NDetailAccountPrePayActivity.class);
                mActivity.startActivity(intentU);
            }
        }
    }

    public void openTraCuocCD(String type) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intentU = new Intent(mActivity, NDetailAccountActivityAddTraCuoc.class);
            mActivity.startActivity(intentU);
        } else {
            // Mobile accounts see the fixed-line popup here. Only accounts that are neither
            // fixed-line nor mobile fall through to the bill screens.
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(type, "");
            } else {
                if (UserModel.loadData(mActivity).getServiceType().equals("POST_PAID")) {
                    Intent intentU = new Intent(mActivity, NDetailAccountActivity.class);
                    intentU.putExtra("pos", 1);
                    mActivity.startActivity(intentU);
                } else {
                    Intent intentU = new Intent(mActivity, NDetailAccountPrePayActivity.class);
                    mActivity.startActivity(intentU);
                }
            }
        }
    }

    public void openViettelPayAction(String action) {
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.obritec.vtpay");
        // A null launch intent means the wallet app cannot be launched, so the user is offered an
        // install instead.
        if (intent == null) {
            String value = getContext().getString(R.string.question_setting_vt_pay);
            NDialogConfirm dialog = new NDialogConfirm(getContext(), value, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    try {
                        NormalNotificationDialogFragment.this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obritec.vtpay")));
                    } catch (ActivityNotFoundException anfe) {
                        MyLogger.log(anfe);
                        NormalNotificationDialogFragment.this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obritec.vtpay")));
                    }
                }
            });
            dialog.setTitle(getContext().getString(R.string.cai_dat_ung_dung));
            dialog.setTvConfirmRegister(getContext().getString(R.string.ok_upper));
            dialog.show();
            return;
        }
        // The action URI is set as the launch intent's data so that the wallet app receives it
        // when it starts.
        intent.setData(Uri.parse(action));
        getContext().startActivity(intent);
    }

    public void openViewHistory() {
        Intent i = new Intent(mBaseActivity, ListOrderActivity.class);
        mBaseActivity.startActivity(i);
    }

    public void showListAccountDialog() {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
            NMainActivity.getInstance().mFragmentPackage.showSwitchMultiAccFromDeeplink();
        }
    }

    public void openVoucherAddPoints(String code) {
        Intent intent = new Intent(mActivity, VoucherAddPointsActivity.class);
        intent.putExtra("entry_point", "walletVoucherScreen");
        intent.putExtra("key_tab_select", code);
        mActivity.startActivity(intent);
    }

    public void openWebGameHot(GameHotModel gamePlay) {
        // Locale.ROOT keeps the tracking key the same on every device locale, so "GAME01" always
        // becomes "discover_game01".
        TrackLogGami.getInstance(mActivity).addTrackData("discover_" + gamePlay.getGameIdRaw().toLowerCase(Locale.ROOT), 1L);
        // The auth key is fetched only for games that need auth and are not redirects. All other
        // games open without MINI_GAME_AUTHEN_KEY.
        if (gamePlay.getIsAuth() && !gamePlay.getIsRediect()) {
            DialogUtils.showProgressDialog(mActivity);
            Call<GameAuthenticationResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().authVqmm(UserModel.loadData(getContext()).getToken(), gamePlay.getGameId());
            call.enqueue(new Callback<GameAuthenticationResult>() {
                @Override
                public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                    // The progress dialog is dismissed after either branch, and also in onFailure,
                    // so it never stays on screen after the call ends.
                    if (response == null || response.body() == null || response.body().getData() == null) {
                        Toast.showToast(activityOf(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    } else {
                        GameAuthenticationResult.GameAuthenticationModel authModel = response.body().getData();
                        Intent intent = new Intent(activityOf(NormalNotificationDialogFragment.this), FlashSaleWebviewActivity.class);
                        intent.putExtra("MINI_GAME_URL", gamePlay.getLink());
                        intent.putExtra("MINI_GAME_AUTHEN_KEY", authModel.getAuthKey());
                        intent.putExtra("GAME_ID", gamePlay.getGameId());
                        intent.putExtra("AUTO_TITLE", false);
                        activityOf(NormalNotificationDialogFragment.this).startActivity(intent);
                    }
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    Toast.showToast(activityOf(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            });
        } else {
            Intent intent = new Intent(mActivity, FlashSaleWebviewActivity.class);
            intent.putExtra("MINI_GAME_URL", gamePlay.getLink());
            intent.putExtra("GAME_ID", gamePlay.getGameId());
            intent.putExtra("AUTO_TITLE", false);
            mActivity.startActivity(intent);
        }
    }

    public void orderWhiteSim() {
        String orderCode = "";
        String phone = "";
        // NMainActivity is checked before MainActivity. If neither is running, the order code and
        // phone number stay empty strings.
        if (NMainActivity.getInstance() != null) {
            orderCode = NMainActivity.getInstance().orderCodeBuySim;
            phone = NMainActivity.getInstance().msisdn;
        } else if (MainActivity.getInstance() != null) {
            orderCode = MainActivity.getInstance().orderCodeBuySim;
            phone = MainActivity.getInstance().msisdn;
        }

        // Users without a token must go through OTP before the order can be looked up. Users with
        // a token search directly.
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            getOtpSearchOrder(phone, orderCode);
        } else {
            DialogUtils.findDetailTaskSingle(mBaseActivity, orderCode, "", "");
        }
    }

    public void playTV360(String deplink) {
        // Links that start with "http" open straight in an external viewer and skip the TV360 auth
        // steps below.
        if (deplink != null && deplink.startsWith("http")) {
            TrackLogGami.getInstance(mActivity).addTrackData("discover_" + "film_all", 1L);
            // Tracking sits in its own try block so that a tracking failure cannot stop the link
            // from opening.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "PHIM_TV_360";
                trackingData.objectType = "PHIM_TV_360";
                EventData eventData1 = new EventData();
                eventData1.eventCommand = "TIEN_ICH";
                trackingData.eventData = eventData1;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(deplink));
                mBaseActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A stored, non-empty expiry duration means an earlier auth response is cached.
            // Without one, a fresh auth call is made.
            if (SharedPref.getDataAuthTV360(getContext()).getDataAuthTV360().getExpiryDuration() != null
                    && !SharedPref.getDataAuthTV360(getContext()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
                // The elapsed time since timeCallApi is compared in milliseconds, so the expiry
                // duration must be a decimal string or parseLong throws. For example, a token
                // stored 600000 ms ago with an expiry of "300000" is refreshed.
                if ((System.currentTimeMillis() - SharedPref.getDataAuthTV360(getContext()).getTimeCallApi()) > Long.parseLong(SharedPref.getDataAuthTV360(getContext()).getDataAuthTV360().getExpiryDuration())) {
                    callRefeshToken(deplink, mActivity);
                } else {
                    openWedViewWithAcctoken(deplink, SharedPref.getDataAuthTV360(getContext()).getDataAuthTV360().getAccessToken());
                }
            } else {
                NetWorkController.authTV360(UserModel.loadData(mActivity).getToken(), new CommonCallback<AuthTV360Result>(mActivity) {

                    @Override
                    public void onError(Call<AuthTV360Result> call) {
                        Toast.showToast(activityOf(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                        // The callback returns before super.onSuccess if the context is gone, so
                        // nothing is shown on a closed screen.
                        if (Utils.isNullContext(NormalNotificationDialogFragment.this.getContext()))
                            return;
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            // An error code of 0 marks success. Any other code shows the server's
                            // message instead.
                            if (response.body().getErrorCode().intValue() == 0) {
                                // The call time is stamped before saving, because the expiry check
                                // above measures from this value.
                                response.body().setTimeCallApi(System.currentTimeMillis());
                                SharedPref.setDataAuthTV360(getActivity(), response.body());
                                openAccessTokenWebView(NormalNotificationDialogFragment.this, deplink, response.body().getDataAuthTV360().getAccessToken());
                            } else {
                                Toast.showToast(activityOf(NormalNotificationDialogFragment.this), response.body().getMessage());
                            }
                        } else {
                            Toast.showToast(activityOf(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                });
            }
        }
    }

    /**
     * landScreen "1" opens the landscape view directly. That path skips auth, the progress dialog
     * and the dismiss below, and always passes 1 as CHECK_OPEN.
     */
    public void playWebGameNew(final UserModel model, final String link, final String gameId, final String isAuth, final String authModeLite, final int checkOpen, String landScreen, String landscape_mode) {
        if ("1".equals(landScreen)) {
            Intent intent = new Intent(mActivity, WebviewLandscapeActivity.class);
            intent.putExtra("LINK", link);
            intent.putExtra("GAME_ID", gameId);
            intent.putExtra("LANDSCAPE_MODE", landscape_mode);
            intent.putExtra("CHECK_OPEN", 1);
            mActivity.startActivity(intent);
        } else {
            DialogUtils.showProgressDialog(mActivity);
            // Auth is requested only when isAuth is "1", authModeLite is "0" and the user has a
            // non-empty token.
            if ("1".equals(isAuth) && "0".equals(authModeLite) && model != null && !model.getToken().isEmpty()) {
                Call<GameAuthenticationResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().authVqmm(model.getToken(), gameId);
                // This callback can run after this dialog has already been dismissed at the end of
                // the method. For that reason it reaches the activity through activityOf and
                // checks that the activity is not finishing.
                call.enqueue(new Callback<GameAuthenticationResult>() {
                    @Override
                    public void onResponse(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        if (response.body() == null || response.body().getData() == null) {
                            Toast.showToast(activityOf(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        } else {
                            GameAuthenticationResult.GameAuthenticationModel authModel = response.body().getData();
                            if (activityOf(NormalNotificationDialogFragment.this) != null && !activityOf(NormalNotificationDialogFragment.this).isFinishing()
                                    && authModel.getAuthKey() != null) {
                                // A checkOpen of 0 opens the in-app webview with the key as an
                                // extra. Any other value puts the key into the URL and opens it
                                // externally.
                                if (checkOpen == 0) {
                                    Intent intent = new Intent(activityOf(NormalNotificationDialogFragment.this), FlashSaleWebviewActivity.class);
                                    intent.putExtra("MINI_GAME_URL", link);
                                    intent.putExtra("MINI_GAME_AUTHEN_KEY", authModel.getAuthKey());
                                    intent.putExtra("GAME_ID", gameId);
                                    activityOf(NormalNotificationDialogFragment.this).startActivity(intent);
                                } else {
                                    String newUrl = link;
                                    if (link != null && link.contains("?")) {
                                        newUrl = newUrl + "&data=" + authModel.getAuthKey() + "&id=" + gameId;
                                    } else {
                                        newUrl = newUrl + "?data=" + authModel.getAuthKey() + "&id=" + gameId;
                                    }
                                    try {
                                        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                                        activityOf(NormalNotificationDialogFragment.this).startActivity(webIntent);
                                    } catch (Exception anfe) {
                                        ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_HOME").openWebBrowser(newUrl, NormalNotificationDialogFragment.this.getContext());
                                    }
                                }
                            } else {
                                Toast.showToast(activityOf(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        }
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<GameAuthenticationResult> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        Toast.showToast(activityOf(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                });
            } else {
                // A new session id is made for each open, so repeated opens are tracked as
                // separate sessions.
                String session = UUID.randomUUID().toString();
                if (checkOpen == 0 && mActivity != null) {
                    Intent intent = new Intent(mActivity, FlashSaleWebviewActivity.class);
                    intent.putExtra("MINI_GAME_URL", link);
                    intent.putExtra("GAME_ID", gameId);
                    intent.putExtra("OPEN_FROM", "BamBooBanner");
                    intent.putExtra("SESSION_ID", session);
                    mActivity.startActivity(intent);
                } else {
                    ESimWithoutLoginCallbacks.createUtilitiesWebView("BANNER_TAB_HOME").openWebBrowser(link, getContext());
                }
                DialogUtils.dismissProgressDialog();
            }
            // This dialog is dismissed as soon as the request is queued, without waiting for the
            // auth response.
            dismiss();
        }
    }

    public void showND13() {
        getUrl13Policy();
    }
}

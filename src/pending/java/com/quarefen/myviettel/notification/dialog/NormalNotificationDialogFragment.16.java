package com.quarefen.myviettel.notification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.activity.BandwidthWebviewActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.OnlineTicketNumberWebViewActivity;
import com.quarefen.myviettel.login_register_v3.login.loginnew.LoginNewFragment;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.network.BaseGameCallBack;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccountV2Activity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.recenttransactions.RecentTransactionsActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.HomeEntertainmentActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.PromotionHistoryActivity;
import com.sellania.myviettelV2.activity.SupportServiceActivity;
import com.sellania.myviettelV2.fragment.mainpackage.ChangePackageActivity;
import com.sellania.myviettelV2.gami.GamiActivity;
import com.sellania.myviettelV2.gami.model.AuthGamificationModel;
import com.sellania.myviettelV2.model.BandwidthResult;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.shareverification.activity.ShareVerificationActivity;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dialog that turns a notification's deep link into navigation. Most routes depend on the stored
 * account type: isCoDinhAccountReal accounts are sent to MainActivity, and the others to
 * NMainActivity. mAppNotifyModel may be null, and the methods that read it fall back to an empty
 * string.
 */
public class NormalNotificationDialogFragment extends Dialog {
    
    private final FragmentActivity mActivity;
    private BaseActivity mBaseActivity;

    private AppNotificationV3 mAppNotifyModel;

    public void openMoiDoiGoi(String deepLink, String tabType) {
        // Without a token, the deep link is handed back to NMainActivity's router so it can deal
        // with it there. It is dropped if that activity has no instance.
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(deepLink, tabType);
            }
        } else {
            if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
                // The return keeps ChangePackageActivity from opening behind the popup.
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(deepLink, tabType);
                return;
            }
            Intent intent = new Intent(mActivity, ChangePackageActivity.class);
            intent.putExtra("TAB_TYPE", tabType);
            mActivity.startActivity(intent);
        }
    }

    public void openNapTienThanhToan(String deepLink) {
        Intent intent2 = new Intent(mActivity, TopupV3Activity.class);
        // The extra comes from the notification model, not from the deepLink argument. It is
        // always present, and empty when there is no model.
        intent2.putExtra("deep_link_momo", mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
        mActivity.startActivity(intent2);
    }

    public void openRecentTransaction() {
        Intent intent = new Intent(mActivity, RecentTransactionsActivity.class);
        mActivity.startActivity(intent);
    }

    public void openTabHome(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                // The utilities dialog is dismissed before the tab switch so the new tab is not
                // hidden under it. The AllowingStateLoss variant avoids throwing when the host has
                // already saved its state.
                if (MainActivity.getInstance().fragmentHome != null && MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabHome());
                // Only the NMainActivity branch finishes the notification list screen. This
                // returns the user to the main screen that now shows the tab.
                if (mActivity instanceof ActivityNotificationV3) {
                    mActivity.finish();
                }
            }
        }
    }

    public void openTabDV(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                if (MainActivity.getInstance().fragmentHome != null && MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                // In the fixed-account branch this switches to the home tab, as openTabHome does.
                // Only the other branch goes through switchToTelecomTab.
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
            }
        } else {
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    NMainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                if (mActivity instanceof ActivityNotificationV3) {
                    mActivity.finish();
                }
            }
        }
    }

    public void openTabTV360() {
        // The NMainActivity branch runs whenever MainActivity has no instance, even for an
        // isCoDinhAccountReal account.
        if (MainActivity.getInstance() != null && UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabTV360());
        } else {
            NMainActivity.getInstance().switchTab(NMainActivity.getInstance().getPosTabTV360());
        }
    }

    public void openThongCaNhan(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(deepLink, "");
            }
        } else {
            // Accounts that are neither isCoDinhAccountReal nor isDiDongAccount get no screen and
            // no message.
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                Intent intent = new Intent(mActivity, ActivityThongTinTK.class);
                // deepLink must not be null. The "value" extra is 2 only for exactly
                // "thong_tin_ca_nhan" and 1 for any other link.
                intent.putExtra("value", deepLink.equals("thong_tin_ca_nhan") ? 2 : 1);
                mActivity.startActivity(intent);
            }
        }
    }

    public void openMusic(String deepLink) {
        try {
            // Any failure is printed and swallowed, for example when no app handles the URI. The
            // user sees nothing in that case.
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(deepLink));
            mActivity.startActivity(myIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openMuaThemBangThong(String deepLink, Activity activity) {
        // Only isCoDinhAccountReal accounts whose user type is exactly "F" fetch an authorised
        // bandwidth link. Every other account gets the FTTH switch popup instead.
        if (UserModel.loadData(mActivity).isCoDinhAccountReal() && "F".equals(UserModel.loadData(mActivity).getUserType().getUserType())) {
            // The dialog is shown before the request and dismissed in both onError and onSuccess.
            // Any new callback path must dismiss it too.
            DialogUtils.showProgressDialog(mActivity);
            com.sellania.myviettelV2.network.NetWorkController.authAppDataV2(new CommonCallback<BandwidthResult>(mActivity) {
                @Override
                public void onError(Call<BandwidthResult> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<BandwidthResult> call, Response<BandwidthResult> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && response.body().getErrorCode() == 0) {
                        Intent intent = new Intent(getHostActivity(NormalNotificationDialogFragment.this), BandwidthWebviewActivity.class);
                        intent.putExtra("BANDWIDTH_LINK", response.body().getData().getLink());
                        intent.putExtra("BANDWIDTH_RETURN_URL", response.body().getData().getReturnUrl());
                        getHostActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                    }
                }

            }, UserModel.loadData(mActivity).getToken(), "buyBandwidth");
        } else {
            // The switch popup is hosted by NMainActivity for isDiDongAccount users and by
            // MainActivity otherwise. If that instance is missing, nothing happens.
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupSwitchFTTH(deepLink, "", activity);
                }
            } else {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().showPopupSwitchFTTH(deepLink, "", activity);
                }
            }
        }
    }

    /**
     * An empty token takes the config branch; getToken() must not return null here. The two
     * branches put different extras: one URL under a table key, or a link plus a return URL.
     * OnlineTicketNumberWebViewActivity has to accept both forms.
     */
    public void openOnlineTicketNumber(Activity activity) {
        if (UserModel.loadData(activity).getToken().isEmpty()) {
            NetWorkController.getConfigOnlineTicketNumber("url_lay_so_online", new CommonCallback<SimpleResultModel>(activity) {
                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    super.onViettelFailure(call);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && response.body().getErrorCode() == 0) {
                        Intent intent = new Intent(activity, OnlineTicketNumberWebViewActivity.class);
                        String url = response.body().getData();
                        intent.putExtra(ngun.fwxn(6527), url);
                        activity.startActivity(intent);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                    }
                }
            });
        } else {
            // Only the logged-in branch shows the progress dialog. Both callbacks dismiss it so it
            // never stays on screen.
            DialogUtils.showProgressDialog(activity);
            com.sellania.myviettelV2.network.NetWorkController.authAppDataV2(new CommonCallback<BandwidthResult>(activity) {
                @Override
                public void onError(Call<BandwidthResult> call) {
                    super.onError(call);
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<BandwidthResult> call, Response<BandwidthResult> response) {
                    super.onSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && response.body().getErrorCode() == 0) {
                        Intent intent = new Intent(activity, OnlineTicketNumberWebViewActivity.class);
                        intent.putExtra("ONLINE_TICKET_NUMBER_LINK", response.body().getData().getLink());
                        intent.putExtra("ONLINE_TICKET_NUMBER_RETURN_URL", response.body().getData().getReturnUrl());
                        activity.startActivity(intent);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(activity, response.body().getMessage());
                    }
                }
            }, UserModel.loadData(activity).getToken(), "laySoOnline");
        }
    }

    /**
     * Only fixed accounts switch tab. isDiDongAccount users get the fixed-only popup, and other
     * account types get nothing.
     */
    public void openTabDvCD(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                if (MainActivity.getInstance().fragmentHome != null && MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPostTabTelecom());
            }
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(deepLink, "");
                }
            }
        }

    }

    public void openTabHomeCD(String deepLink) {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                if (MainActivity.getInstance().fragmentHome != null && MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment() != null)
                    MainActivity.getInstance().fragmentHome.getDialogUtilitiesFragment().dismissAllowingStateLoss();
                MainActivity.getInstance().switchTab(MainActivity.getInstance().getPosTabHome());
            }
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(deepLink, "");
                }
            }
        }
    }

    /**
     * The game list is fetched with the stored token, and the game whose raw id equals
     * deepLinkCode is opened. deepLinkCode must not be null because equals is called on it.
     */
    public void openPlayGameHot(String deepLinkCode) {
        NetWorkController.getListGameHot(
                UserModel.loadData(getContext()).getToken(),
                new BaseGameCallBack<GameHotResult>(mActivity) {

                    @Override
                    public void gameSuccess(Call<GameHotResult> call, Response<GameHotResult> response) {
                        super.gameSuccess(call, response);
                        if (response.body().getErrorCode() != 0) {
                            com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), response.body().getMessage());
                        } else {
                            if (response.body().getListGameHotModel() != null) {
                                List<GameHotModel> gameHotModelList = response.body().getListGameHotModel().getGameHotModels();

                                // A null or empty list ends silently with no toast. A toast
                                // appears only for an error code, or when no game matches or its
                                // link is empty.
                                if (gameHotModelList != null && gameHotModelList.size() > 0) {
                                    // first game whose raw id matches the deep link code
                                    GameHotModel openWebModel = null;
                                    for (GameHotModel gameHotModel : gameHotModelList) {
                                        if (gameHotModel != null && deepLinkCode.equals(gameHotModel.getGameIdRaw())) {
                                            openWebModel = gameHotModel;
                                            break;
                                        }
                                    }
                                    // getLink() must not be null, since isEmpty is called on it.
                                    if (openWebModel != null && !openWebModel.getLink().isEmpty()) {
                                        NormalNotificationDialogFragment.this.openWebGameHot(openWebModel);
                                    } else {
                                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), R.string.link_game_does_not_exist);

                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void gameError(Call<GameHotResult> call) {
                        super.gameError(call);
                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }
                });
    }

    /**
     * This uses mBaseActivity, not mActivity, for the progress dialog, the token and the callback.
     * mBaseActivity must therefore be set before this is called.
     */
    public void openPlayGami(String deepLinkCode) {
        DialogUtils.showProgressDialog(mBaseActivity);
        com.sellania.myviettelV2.network.NetWorkController.authGamification(UserModel.loadData(mBaseActivity).getToken(), new CommonCallback<AuthGamificationModel>(mBaseActivity) {
            @Override
            public void onViettelFailure(Call<AuthGamificationModel> call, Response<AuthGamificationModel> response) {
                super.onViettelFailure(call, response);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<AuthGamificationModel> call, Response<AuthGamificationModel> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // A null body only dismisses the progress dialog; the user gets no toast in that
                // case.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        Intent intent = new Intent(getHostActivity(NormalNotificationDialogFragment.this), GamiActivity.class);
                        // The deep link code and the returned tran id travel under keys read from
                        // the ngun string table. GamiActivity must read the same keys.
                        intent.putExtra(ngun.fwxn(6471), deepLinkCode);
                        String token = response.body().getAuthGamification().getTran_id();
                        intent.putExtra(ngun.fwxn(6472), token);
                        getHostActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getHostActivity(NormalNotificationDialogFragment.this), response.body().getMessage());
                    }
                }
            }
        });
    }

    public void openSupportService(String deeplink) {
        // The intent is built from the dialog's context but started from the host activity.
        Intent intent = new Intent(getContext(), SupportServiceActivity.class);
        intent.putExtra(SupportServiceActivity.CODE, deeplink);
        mActivity.startActivity(intent);
    }

    /**
     * CLEAR_TOP means that if HomeEntertainmentActivity is already in the task, the activities
     * above it are closed. It then receives this feature instead of stacking a second copy.
     */
    public void openScreenGiaiTri(String deeplink) {
        Intent intent = new Intent(mActivity, HomeEntertainmentActivity.class);
        intent.putExtra(HomeEntertainmentActivity.KEY_FEATURE, deeplink);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mActivity.startActivity(intent);
    }

    public void openNapTienThanhToanCD(String deeplink) {
        // Users without a token go straight to the fixed-account topup, just like
        // isCoDinhAccountReal users.
        if (UserModel.loadData(mActivity).isCoDinhAccountReal() || NotificationActionCallback.hasNoToken(mActivity)) {
            Intent intent = new Intent(mActivity, TopupV3Activity.class);
            intent.putExtra("deep_link_momo", mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
            intent.putExtra("KEY_APP_FEATURE", "tab_co_dinh");
            intent.putExtra("isFixAcc", true);
            mActivity.startActivity(intent);
        } else {
            // Accounts of any other type get neither screen nor popup.
            if (UserModel.loadData(mActivity).isDiDongAccount()) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(deeplink, "");
            }
        }
    }

    /**
     * Without a token, this opens fixed registration (IS_MOBILE false). A logged-in
     * isDiDongAccount user gets the register popup instead.
     */
    public void openRegisterCD() {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent intent = new Intent(mActivity, RegisterActivity.class);
            intent.putExtra(LoginNewFragment.IS_REGISTER, true);
            intent.putExtra(LoginNewFragment.IS_MOBILE, false);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isDiDongAccount() && NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupRegister();
            }
        }
    }

    /**
     * This mirrors openRegisterCD: mobile registration without a token, and the popup on
     * MainActivity for fixed accounts.
     */
    public void openRegisterDD() {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent intent = new Intent(mActivity, RegisterActivity.class);
            intent.putExtra(LoginNewFragment.IS_REGISTER, true);
            intent.putExtra(LoginNewFragment.IS_MOBILE, true);
            mActivity.startActivity(intent);
        } else {
            if (UserModel.loadData(mActivity).isCoDinhAccountReal() && MainActivity.getInstance() != null) {
                MainActivity.getInstance().showPopupRegister();
            }
        }
    }

    public void openSearchCDTNew(String deeplink) {
        // The app channel is set up whenever NMainActivity exists, before and regardless of the
        // account check below.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(NMainActivity.getInstance().flutterEngine);
        }

        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, SearchInfoAccountV2Activity.class);
            mActivity.startActivity(intent);
        } else {

            if (UserModel.loadData(mActivity).isDiDongAccount() && NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(deeplink, "");
            }
        }
    }

    public void openSearchCDT() {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            Intent intent = new Intent(mActivity, SearchInfoAccountV2Activity.class);
            mActivity.startActivity(intent);
        } else {
            // Every account that is not isCoDinhAccountReal, including one without a token, gets
            // this long toast.
            NotificationActionCallback.showToast(mActivity, com.sellania.vietteldiscovery.R.string.deep_only_account_gem, mActivity, Toast.LENGTH_LONG);
        }
    }

    public void openThayDoiGiayTo() {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen("thay_doi_giay_to", "");
            }
        } else {
            // Among logged-in users, customer type "2" takes the khdn SIM check. Every other
            // value, including null, takes the OTP path.
            if ("2".equals(UserModel.loadData(mActivity).getCustType())) {
                khdnCheckVerifySim();
            } else {
                getOtpFailInDay();
            }
        }
    }

    public void openShareVerification() {
        // Order matters here. Token-less users are routed by NMainActivity first, and only
        // logged-in users reach the fixed-account rejection.
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen("lan_toa_xac_thuc_thue_bao", "");
            }
        } else if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, Toast.LENGTH_LONG);
        } else {
            Intent intent = new Intent(mActivity, ShareVerificationActivity.class);
            mActivity.startActivity(intent);
        }
    }

    /**
     * No progress dialog is shown for this request.
     */
    public void openPromotionHistoryScreen() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI().authWapView(UserModel.loadData(mActivity).getToken()).
                enqueue(new ViettelCallback<GameAuthenticationResult>() {
                    @Override
                    public void onViettelFailure(Call<GameAuthenticationResult> call) {
                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onViettelSuccess(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                        // A null body or data throws here. That lands in the catch, which logs the
                        // exception and shows the server message.
                        try {
                            String token = response.body().getData().getAuthKey();
                            Intent intent2 = new Intent(NormalNotificationDialogFragment.this.getContext(), PromotionHistoryActivity.class);
                            intent2.putExtra("AUTH_KEY", token);
                            NormalNotificationDialogFragment.this.getContext().startActivity(intent2);
                        } catch (Exception ex) {
                            MyLogger.log(ex);
                            com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), response.body().getMessage());
                        }
                    }
                });
    }
}

package com.quarefen.myviettel.notification.dialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.elroro.activity.ContractServiceActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.miniapp.ViettelMiniApp;
import com.quarefen.myviettel.miniapp.core.OpenMiniAppConfig;
import com.quarefen.myviettel.miniapp.core.listener.OpenMiniAppListener;
import com.quarefen.myviettel.miniapp.core.utils.ViettelMiniAppUtils;
import com.quarefen.myviettel.model.GetServiceDetailResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.modem.ModemActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.DetailWalletVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.GetVoucherInfoVPPResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.prepaidpromotion.PrepaidPromotionActivity;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.activity.ManageLinkCardActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import java.sql.Timestamp;
import java.util.List;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Despite its name, this class is a Dialog. Each open* method starts the screen for one
 * notification action. Asynchronous callbacks reach the activity through getActivity4(this).
 */
public class NormalNotificationDialogFragment extends Dialog {
    private AppNotificationV3 mAppNotifyModel;

    private final FragmentActivity mActivity;
    private BaseActivity mBaseActivity;

    public boolean isCheckLogicUtilities = false;


    public void openDetailServiceVas(String id) {
        UserModel mToken = UserModel.loadData(mActivity);
        DialogUtils.showProgressDialog(mActivity);
        com.sellania.myviettelV2.network.NetWorkController.getServiceDetail(new CommonCallback<GetServiceDetailResult>(mActivity) {
            @Override
            public void onError(Call<GetServiceDetailResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GetServiceDetailResult> call, Response<GetServiceDetailResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // GTGTServiceActivity opens only when the body is present and the error code is 0.
                // Its data is passed on as ServiceModel JSON.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    try {
                        String data = GsonUtils.getToJson(response.body().getData(), ServiceModel.class);
                        Intent intent_ = new Intent(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), GTGTServiceActivity.class);
                        intent_.putExtra(StringDecoder.decode(6170), StringDecoder.decode(6171));
                        intent_.putExtra(StringDecoder.decode(6172), data);
                        NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).startActivity(intent_);
                    } catch (Exception e) {
                    }
                }
            }
        }, mToken.getToken(), id);
    }

    public void openDetailVoucherWallet(String voucherInstanceCode) {
        DialogUtils.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().getVoucherVppInfo(
                UserModel.loadData(mActivity).getToken(), voucherInstanceCode).enqueue(new ViettelCallback<GetVoucherInfoVPPResult>() {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoVPPResult> call) {
                DialogUtils.dismissProgressDialog();
                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default_new));

            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoVPPResult> call, Response<GetVoucherInfoVPPResult> response) {
                DialogUtils.dismissProgressDialog();

                // A non-null body is assumed. On a nonzero code or null data, the server message
                // is shown instead.
                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    Intent intent = new Intent(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this),
                            DetailWalletVoucherActivity.class);
                    intent.putExtra("entry_point", "detailWalletVoucherScreen");
                    // The voucher data is passed as a Gson JSON string under key_voucher_detail.
                    String shopInfo = new Gson().toJson(response.body().getData());
                    intent.putExtra("key_voucher_detail", shopInfo);
                    NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);

                } else {
                    com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage());
                }

            }
        });
    }

    public void openDichVuGTGT() {
        UserModel userModel = UserModel.loadData(mActivity);

        // Fixed-line accounts get the mobile-only popup instead of the screen.
        if (userModel.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null)
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong("dich_vu_gtgt","");
        } else {
            try {
                // The engine must already be cached under this name. If it is not, the exception
                // is caught and nothing opens.
                FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get("gtgt_screen_engine");
                // The route is pushed before the activity starts, so the cached engine shows the
                // VAS shop page when the activity appears.
                flutterEngine.getNavigationChannel().pushRoute("/shop/vas");
                Intent intent = FlutterActivity.withCachedEngine("gtgt_screen_engine").build(mActivity);
                mActivity.startActivity(intent);
            } catch (Exception e) {

            }
        }

    }

    public void openDichVuTraCuuHopDong(final String isdn) {

        try {
            UserModel userModel = UserModel.loadData(mActivity);
            // Only users whose internal flag is exactly 1 reach the contract screen. All others
            // get an info dialog whose button is handled by NotificationActionCallback(4).
            if (userModel.getIsViettelInternal() != 1) {
                new UIDialogImageCustomEdit.Builder(mActivity)
                        .setTitle(mActivity.getString(com.sellania.vietteldiscovery.R.string.notify))
                        .setMessage(mActivity.getString(R.string.msg_only_user_internal))
                        .setOrientationButton(0)
                        .setCancelDialog(true)
                        .setCanceledOnTouchOutside(true)
                        .setContentButtonSubmit(mActivity.getString(R.string.v4_button_close_tech))
                        .setButtonSubmisListerner(new NotificationActionCallback(4)).build();

            } else {
                Intent intent = new Intent(mActivity, ContractServiceActivity.class);
                mActivity.startActivity(intent);
            }

        } catch (Exception e) {
        }
    }

    public void openFlashGame(UserModel userModel, final String idFLashSale) {
        try {
            TrackLogGami.getInstance(mActivity).addTrackDataWithParam("discover_tpc", 1L, new TrackLogGamiModel.Param("discover_tpc", "bambo"));
            // The config request is sent only while one of the two main activities is alive.
            // Otherwise only the track event is logged and the dialog closes.
            if (NMainActivity.getInstance() != null || MainActivity.getInstance() != null) {
                DialogUtils.showProgressDialog(mActivity);
                NetWorkController.getConfigFlashSale(userModel.getToken(), "6.0",
                        new CommonCallback<ConfigFlashSaleResult>(mActivity) {
                            @Override
                            public void onError(Call<ConfigFlashSaleResult> call) {
                                super.onError(call);
                                DialogUtils.dismissProgressDialog();
                                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }

                            @Override
                            public void onSuccess(Call<ConfigFlashSaleResult> call, Response<ConfigFlashSaleResult> response) {
                                super.onSuccess(call, response);
                                DialogUtils.dismissProgressDialog();
                                if (response.body() != null) {
                                    ConfigFlashSaleResult configFlashSaleResult = response.body();
                                    if (configFlashSaleResult.getErrorCode() == 0 && configFlashSaleResult.getData() != null) {
                                        List<ConfigFlashSaleResult.ConfigFlashSale.FlashSale> listFlasSale = configFlashSaleResult.getData().getFlashSale();

                                        if (listFlasSale != null && listFlasSale.size() > 0) {
                                            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                                            for (ConfigFlashSaleResult.ConfigFlashSale.FlashSale i : listFlasSale) {
                                                // A flash sale qualifies if its start and end are
                                                // both 0, meaning no time window, or if the current
                                                // time in whole seconds falls inside [start, end],
                                                // both ends included. For example, 125,999 ms
                                                // becomes 125 s, which matches start 100 and end
                                                // 125.
                                                if ((i.getStartTimeFS() == 0 && i.getEndTimeFS() == 0) ||
                                                        (i.getStartTimeFS() <= timestamp.getTime() / 1000 && timestamp.getTime() / 1000 <= i.getEndTimeFS())) {
                                                    // The loop does not stop at the first match, so
                                                    // every listed entry that passes both checks calls
                                                    // playWebGameNew.
                                                    if (idFLashSale.equals(i.getId())) {
                                                        playWebGameNew(userModel, i.getLink(), i.getId(), i.getIsAuth(), i.getIsRedirect(), i.getNewBrowser(), i.getHideHeader(), i.getLandscape_mode());
                                                    }
                                                }

                                            }
                                        }
                                    } else {
                                        com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), configFlashSaleResult.getMessage());
                                    }

                                }
                            }
                        });
            }
            // This runs as soon as the request is queued, before any response arrives. It also
            // runs when neither main activity exists. The callbacks therefore reach the activity
            // through getActivity4 rather than through this dialog.
            dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void openFlashGameCD(UserModel userModel, final String idFLashSale) {
        UserModel userModelStatic = UserModel.loadData(mActivity);
        // Fixed-line accounts run the game. Mobile accounts get the fixed-line popup through
        // NMainActivity, whose instance must exist. Any other account does nothing.
        if (userModelStatic.isCoDinhAccountReal()) {
            openFlashGame(userModel, idFLashSale);
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh("open_flash_game_cd",
                    idFLashSale);
        }
    }

    public void openFlashGameDD(UserModel userModel, final String idFLashSale) {
        UserModel userModelStatic = UserModel.loadData(mActivity);
        // This is the mirror of openFlashGameCD: fixed-line accounts get the mobile popup, when
        // MainActivity exists, and everyone else runs the game.
        if (userModelStatic.isCoDinhAccountReal()) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong("open_flash_game_dd",
                        idFLashSale);
            }

        } else {
            openFlashGame(userModel, idFLashSale);
        }
    }

    public void openGroupVTManager() {
        // The progress dialog is shown once before the three account calls are made in this order.
        DialogUtils.showProgressDialog(mActivity);
        vtidGetSuggestAccount();
        getMaxGroupVtid();
        vtidGetAccountInfo();
    }

    public void openHistoryCD(final String id) {
        boolean noToken = NotificationActionCallback.hasNoToken(mActivity);
        if (noToken) {
            // The login screen opens 800 ms later on the main looper. It carries checkDK 1 and the
            // feature id under featureId_from_TienIchAdapter.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this),
                            LoginV3Activity.class);
                    intent.putExtra("checkDK", 1);
                    intent.putExtra("featureId_from_TienIchAdapter", id);
                    NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).startActivity(intent);
                }
            }, 800);
        } else {
            UserModel userModelStatic = UserModel.loadData(mActivity);
            if (userModelStatic.isDiDongAccount()) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(id, "");
                }

            } else {
                // This branch uses mBaseActivity rather than mActivity, so mBaseActivity must be
                // set before it runs.
                Intent intent = new Intent(mBaseActivity, RevampChargeHistoryActivity.class);
                mBaseActivity.startActivity(intent);
            }
        }
    }

    public void openHistoryPayment() {
        Intent intent = new Intent(mActivity, RevampChargeHistoryActivity.class);
        mActivity.startActivity(intent);
    }

    public void openHistoryPrepay() {
        boolean noToken = NotificationActionCallback.hasNoToken(mActivity);
        if (noToken) {
            Intent intent = new Intent(mActivity, LoginV3Activity.class);
            intent.putExtra("key_deep_link", "history_prepay");
            mActivity.startActivity(intent);
        } else {
            // The account is read through mBaseActivity here, which must be set.
            UserModel userModelStatic = UserModel.loadData(mBaseActivity);
            if (userModelStatic.isCoDinhAccountReal()) {
                Intent intent = new Intent(mBaseActivity, PrepaidPromotionActivity.class);
                Bundle bundle = new Bundle();
                // The key is stored with a null list, so it is present in the extras but holds no
                // value.
                bundle.putParcelableArrayList("prepaidPromotion", null);
                intent.putExtras(bundle);
                mBaseActivity.startActivity(intent);
            } else {
                Intent intent = new Intent(mBaseActivity, RevampChargeHistoryActivity.class);
                mBaseActivity.startActivity(intent);
            }
        }
    }

    public void openLinkVNPay(String url) {
        Call<KeyConfig> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getKeyConfig();
        call.enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                if ((response.body() != null) && (response.body().getErrorCode() == 0) && (response.body().getData() != null)) {
                    String token = response.body().getData().getStrKey();
                    // The key from getKeyConfig is combined with the stored user token, and the
                    // checksum is passed on as the param. On failure, a null body, a nonzero code
                    // or null data, nothing happens and nothing is shown.
                    token = EncryptToken.getChecksum(token, UserModel.loadData(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this)).getToken());

                    openLinkVNPayWeb(url, token);
                }
            }

            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {
            }
        });
    }

    public void openLinkVNPayWeb(String deeplink, String param) {
        // Any progress dialog still open is closed before the token request starts.
        DialogUtils.dismissProgressDialog();
        callAPIGetTokenByIsdn(deeplink, param);
    }

    public void openLinkVTPay() {
        DialogUtils.showProgressDialog(mActivity);
        Call<CheckBalanceVTPResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkBalanceVTP(UserModel.loadData(mActivity).getToken(), "0");
        call.enqueue(new CommonCallback<CheckBalanceVTPResult>(mActivity) {
            @Override
            public void onViettelFailure(Call<CheckBalanceVTPResult> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<CheckBalanceVTPResult> call, Response<CheckBalanceVTPResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Error code 4 opens the VTPay web view at the URL the server returns. Codes 0 and
                // 2 show nothing, and any other code shows the server message as a long toast. A
                // non-null body is assumed.
                if (response.body().getErrorCode() == 4) {
                    Intent _i = new Intent(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), VtPayWebViewZoomActivity.class);
                    _i.putExtra("LINK", response.body().getDataUrl().getUrl());
                    _i.putExtra("TITLE", NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).getString(R.string.vtpay_link_title));
                    _i.putExtra("IS_VTPAY", true);
                    NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).startActivity(_i);
                } else if (response.body().getErrorCode() != 0 && response.body().getErrorCode() != 2) {
                    Toast.makeText(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public void openListGoiCuoc(String id) {
        // Without a token the deep link is handed to NMainActivity, using the notification's code,
        // or "" when no notification model is set.
        if (ESimWithoutLoginCallbacks.isTokenEmpty(mBaseActivity)) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen(id, mAppNotifyModel != null ? mAppNotifyModel.getCodeDeepLink() : "");
            }
        } else {
            UserModel userModel = UserModel.loadData(mBaseActivity);
            // Fixed-line accounts get the feature popup and stop here. MainActivity.getInstance()
            // must be non-null on this path.
            if (userModel.isCoDinhAccountReal()) {
                MainActivity.getInstance().showPopupTinhNangChoAccountDiDong(id, "");
                return;
            }
            if (!StringUtils.isNullOrEmpty(id)) {
                if (NMainActivity.getInstance() != null) {
                    ThongTinKHDNDialogListener.switchToTelecomTab(NMainActivity.getInstance());
                }

                // The telecom tab is selected first. The NotificationRunnable for this id is
                // posted 1000 ms later on the main looper. A null or empty id does neither.
                new Handler(Looper.getMainLooper()).postDelayed(new NotificationRunnable(id, 2), 1000);
            }
        }
    }

    public void openLoanToaCd(GetKeywordHotResult.Feature feature, MVInfoTienIchModel mvInfoTienIchModel) {
        DialogUtils.showProgressDialog(mActivity);
        new PresenterCallgetAllTienIch(null, mActivity, new CallbackTienIch.CallbackApiTransaction() {
            @Override
            public void onFailApiTransaction(String messageError) {
                DialogUtils.dismissProgressDialog();
                // A failure resets isCheckLogicUtilities. An empty message falls back to the
                // default error text, and messageError must not be null.
                isCheckLogicUtilities = false;
                if (!messageError.isEmpty()) {
                    Toast.makeText(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), messageError, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccessApiTransaction(MVInfoTienIchModel mvInfoTienIchModel) {
                // A non-empty web view URL is copied into the feature and opens the utilities web
                // view. Otherwise the in-app feature path is taken for the stored user.
                if (!StringUtils.isNullOrEmpty(mvInfoTienIchModel.getUrlWebview())) {
                    feature.setUrlWebview(mvInfoTienIchModel.getUrlWebview());
                    NormalNotificationDialogFragment.callGoToWebViewOfUtilities(NormalNotificationDialogFragment.this, feature);
                } else {
                    switchOfGoToAppFeature(UserModel.loadData(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this)));
                }
            }
        }).getAuthLanToa(UserModel.loadData(mActivity).getToken(), mvInfoTienIchModel);
    }

    public void openManageLinkCard(String id) {
        Intent intent1 = new Intent(mActivity, ManageLinkCardActivity.class);
        // The result for request code 10001 is delivered to mActivity, not to this dialog.
        mActivity.startActivityForResult(intent1, 10001);
    }

    public void openMiniApp(String miniAppId) {
        try {
            JsonObject data = ViettelMiniAppUtils.getInstance().getExtraDataFromSavedDeepLink(true);
            OpenMiniAppConfig config = null;

            // A config is built only when the saved deep link has extra data. Otherwise the mini
            // app opens with a null config.
            if (data.size() > 0) {
                config = new OpenMiniAppConfig(data);
            }

            ViettelMiniApp.getInstance().openMiniApp("alibaba", miniAppId, config, new OpenMiniAppListener() {
                @Override
                public void onOpenMiniApp() {
                    Log.d("MiniAppDeepLink", "Opening");
                }

                @Override
                public void onOpenSuccess(String appId) {
                    Log.d("MiniAppDeepLink", "Open miniapp successfull");
                }

                @Override
                public void onOpenFailed(String appId, int errorCode, String errorMessage) {
                    Log.d("MiniAppDeepLink", "Open miniapp failed");
                }
            });
        } catch (Exception e) {
            // Any exception while reading the saved deep link or opening the mini app is only
            // logged.
            Log.e("MiniApp", e.toString());
        }
    }

    public void openModemWifi(String id, Activity activity) {
        // Only fixed-line accounts whose user type is "F" load the modem list and open
        // ModemActivity. Mobile accounts get the FTTH switch popup through NMainActivity, and all
        // other accounts through MainActivity.
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()
                && "F".equals(UserModel.loadData(mActivity).getUserType().getUserType())) {
            DialogUtils.showProgressDialog(mActivity);
            com.sellania.myviettelV2.network.NetWorkController.getListModemWifi(UserModel.loadData(mActivity).getToken(),
                    new CommonCallback<ModemResult<ModemWifiResult>>(mActivity) {
                        @Override
                        public void onViettelFailure(Call<ModemResult<ModemWifiResult>> call, Response<ModemResult<ModemWifiResult>> response) {
                            super.onViettelFailure(call, response);
                            DialogUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onViettelSuccess(Call<ModemResult<ModemWifiResult>> call, Response<ModemResult<ModemWifiResult>> response) {
                            super.onViettelSuccess(call, response);
                            DialogUtils.dismissProgressDialog();
                            ModemResult<ModemWifiResult> result = response.body();

                            Intent intent_ = new Intent(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), ModemActivity.class);
                            // NEW_TASK is set on the intent even though it is started from an
                            // activity.
                            intent_.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).startActivity(intent_);
                        }
                    });
        } else if (UserModel.loadData(mActivity).isDiDongAccount()) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().showPopupSwitchFTTH(id, "", activity);
            }

        } else {
            if (MainActivity.getInstance() != null)
                MainActivity.getInstance().showPopupSwitchFTTH(id, "", activity);
        }
    }


}

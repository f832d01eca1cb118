package com.sellania.myviettelV2.fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.receive_sms_otp.ReceiveSmsOtp;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.SocialPackSaleActivity;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusBlockHotWithoutLogin;
import com.sellania.myviettelV2.eventbus.EventBusOpenFeatureFromProfile;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.LogClickUtil;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen fragment. It routes hot-block items, voucher and banner results, utility launches,
 * permission results and event-bus events to the matching screens.
 */
public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {
    protected SharedPref mPref;
    private HomeMobileDcomPresenter mPresenter;
    private DialogFragment dialogUtilitiesFragment;
    private ReceiveSmsOtp receiveSmsOtp;
    private DynamicBlockAdapter mDynamicAdapter;
    private List<VtIdHomeResult.Code> codes = new ArrayList<>();
    private VtIdAccountInfoResult.Data accountInfo;
    private ArrayList<GetKeywordHotResult.Feature> dataAllTelecomFeatures = new ArrayList<>();

    /**
     * Logs the click first, then routes on the action type: WEBVIEW, SCREENAPP, APPSTORE, or
     * anything else as a plain web link. An empty link shows the "feature not exist" toast instead
     * of opening anything.
     */
    public void onEventHotWeek(BlockHotData hotData, String log) {
        LogClickUtil.getInstance().ConfigSaveLog(getActivity(), mToken.getToken(), log,
                hotData.getId());
        AppNotificationV3 appNotification = new AppNotificationV3();
        if (hotData.getActionType().equals("WEBVIEW")) {
            if (!StringUtils.isNullOrEmpty(hotData.getLink())) {
                if (hotData.getLink().startsWith("myviettel://")) {
                    Uri uri = Uri.parse(hotData.getLink());
                    String code = uri.getQueryParameter("code");
                    String screenCode = uri.getHost();
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(screenCode, code);
                    }
                } else {
                    if (getActivity() != null) {
                        NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(getActivity());
                        dialogFragment.playWebGameNew(mToken, hotData.getLink(), hotData.getId(), hotData.getIsAuth() + "", hotData.getIsRedirect()
                                + "", hotData.getIsBrowser(), hotData.getHideHeader(), hotData.getLandscapeMode());
                    }
                }

            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                        Toast.LENGTH_LONG).show();
            }
        } else if (hotData.getActionType().equals("SCREENAPP")) {
            if (!StringUtils.isNullOrEmpty(hotData.getLink()) && hotData.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(hotData.getLink());
                String screenCode = uri.getHost();
                String code = uri.getQueryParameter("code");
                // Accounts where isCoDinhAccountReal() is true route through MainActivity. All
                // others route through NMainActivity, and only if it exists.
                if (mToken.isCoDinhAccountReal()) {
                    MainActivity.getInstance().deepLinkToScreen(screenCode, code);
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().deepLinkToScreen(screenCode, code);
                    }
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                        Toast.LENGTH_LONG).show();
            }
        } else if (hotData.getActionType().equals("APPSTORE")) {
            // The generic link is used as the store link only when both Android links are empty.
            // If either is set, both are passed as they are, even if one is empty.
            if (StringUtils.isNullOrEmpty(hotData.getAndroidDeepLink()) && StringUtils.isNullOrEmpty(hotData.getAndroidStoreLink())) {
                if (!StringUtils.isNullOrEmpty(hotData.getLink())) {
                    appNotification.setStoreLink(hotData.getLink());
                    appNotification.setType(30);
                    NormalNotificationDialogFragment dialogFragment = new
                            NormalNotificationDialogFragment(getActivity());
                    dialogFragment.goToDetail(appNotification);
                } else {
                    Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                            Toast.LENGTH_LONG).show();
                }
            } else {
                appNotification.setDeepLink(hotData.getAndroidDeepLink());
                appNotification.setStoreLink(hotData.getAndroidStoreLink());
                appNotification.setType(30);
                NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(getActivity());
                dialogFragment.goToDetail(appNotification);
            }
        } else {
            if (!StringUtils.isNullOrEmpty(hotData.getLink())) {
                if (getActivity() != null) {
                    NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(getActivity());
                    dialogFragment.playWebGameNew(mToken, hotData.getLink(), hotData.getId(), hotData.getIsAuth()
                            + "", hotData.getIsRedirect() + "", hotData.getIsBrowser(), hotData.getHideHeader(), hotData.getLandscapeMode());
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                        Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * The 300 ms post runs only after this whole method returns, so the direct feature launch
     * further down happens before the delayed utilities sheet opens. The drawer flag is reset at
     * once, not when the post fires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenFeatureFromProfile(EventBusOpenFeatureFromProfile event) {
        if (event != null && event.getInfoTienIchModel() != null) {
            if (getActivity() != null && getActivity() instanceof NMainActivity) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showUtilitiesFragment("tien_ich_vien_thong");
                    }
                }, 300L);
                NMainActivity.getInstance().isOpenFromDrawerLayout = false;
            }
            final MVInfoTienIchModel infoTienIchModel = event.getInfoTienIchModel();
            // The code "Khac" opens the utilities sheet with the full telecom feature list. Any
            // other code launches its feature directly.
            if (infoTienIchModel.getCode().equals("Khac")) {
                showUtilitiesFragment("tien_ich_vien_thong", dataAllTelecomFeatures);
            } else {
                TienIchApdater tienIchApdater = new TienIchApdater(mActivityBase,
                        mActivityBase, new DialogDefaultButtonListener(this, 1));
                tienIchApdater.goToFeature(infoTienIchModel.getCode(), infoTienIchModel);
            }

        }
    }

    @Override
    public void onFailApiTransaction(String messMerchantCode) {
        if (!StringUtils.isNullOrEmpty(messMerchantCode)) {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), messMerchantCode);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail);
        }
    }

    @Override
    public void onLoadBannersHome(GetBannersHomeResult response) {
        if (response != null) {
            // Banner results are wrapped into a Category so their vouchers reach the same list
            // setter as onLoadListVoucherSuccess. A null response takes the voucher-failure path.
            VtIdHomeResult.Category category = new VtIdHomeResult.Category(response);
            mDynamicAdapter.setListVoucherLogin(category.getVouchers());
        } else {
            onLoadVoucherFailed();
        }

    }

    @Override
    public void onLoadDataHomeFail(String message) {
        com.sellania.myviettel.util.Toast.showToast(getActivity(), message);
        DialogUtils.dismissProgressDialog();
    }

    /**
     * The categories go to the next screen through shared prefs as JSON, not as an intent extra.
     * The write must happen before startActivity so the new screen finds it.
     */
    public void onLoadDataHomeSuccessID(VtIdHomeResult.Data idHomeResult) {
        Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
        intent.putExtra("index", 0);
        String content = new Gson().toJson(idHomeResult.getCategories());
        mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, content);
        DialogUtils.dismissProgressDialog();
        startActivity(intent);
    }

    /**
     * The codes are kept and the progress dialog stays up while account info loads. In this class
     * only onLoadInfoFail dismisses it.
     */
    public void onLoadDataHomeSuccessToMoveAccountInfo(VtIdHomeResult.Data data) {
        codes = data.getCodes();
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.loadInfo(UserModel.loadData(getActivity()), false);
    }

    @Override
    public void onLoadInfoFail(String message) {
        com.sellania.myviettel.util.Toast.showToast(getActivity(), message);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onLoadInfoSuccess(VtIdAccountInfoResult.Data data) {
    }

    public void onLoadInfoSuccessRank(VtIdAccountInfoResult.Data accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public void onLoadListVoucherSuccess(List<VtIdHomeResult.Voucher> vouchers) {
        // A null or empty list is handled the same as a failed load.
        if (vouchers != null && vouchers.size() > 0) {
            mDynamicAdapter.setListVoucherLogin(vouchers);
        } else {
            onLoadVoucherFailed();
        }
    }

    @Override
    public void onLoadVoucherSuccess(GetVoucherInfoResult getVoucherInfoResult, final String voucherType, final VtIdHomeResult.Voucher item) {
        DialogUtils.dismissProgressDialog();
        if (getVoucherInfoResult != null) {
            Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
            String content = new Gson().toJson(getVoucherInfoResult);
            // The key appends the voucher item's string form, so the screen that reads it must
            // build the same key from the same item.
            SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + item, content);
            UserModel model = UserModel.loadData(getActivity());
            // Status 1 marks a caller with no token. Status 2 marks a logged-in caller with an
            // empty voucher type. A logged-in caller with a voucher type gets no status extra at
            // all.
            if (model.getToken().isEmpty()) {
                intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 1);
            } else {
                if (TextUtils.isEmpty(voucherType)) {
                    intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", 2);
                }
            }
            intent.putExtra("TYPE_FLAG_FAVOUR_CODE", voucherType);
            intent.putExtra("VOUCHER", String.valueOf(item.getId()));
            intent.putExtra("CATEGORY", String.valueOf(item.getCategory()));
            startActivity(intent);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch lets onPause finish in that case, and also when getActivity() is
        // null.
        try {
            if (receiveSmsOtp != null) {
                getActivity().unregisterReceiver(receiveSmsOtp);
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreToPosBackToHome(MVEventBusPreToPosBackToHome event) {
        if (dialogUtilitiesFragment != null) {
            dialogUtilitiesFragment.dismiss();
        }
    }

    /**
     * A refresh reloads the data first and then rebuilds the UI.
     */
    @Override
    public void onRefresh() {
        loadData();
        initUI();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each request code continues only when the first result is granted. A denied 125 is
        // consumed here, but a denied 123 or 1235 falls through to super along with any unknown
        // code.
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                processWithPermission();
            }
        } else if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadCheckService();
        } else if (requestCode == 1235 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContactDataTet();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is reloaded on every resume so a login or logout done elsewhere is picked up.
        mToken = UserModel.loadData(mActivityBase);
        // The static flag works once: it is cleared before the dismiss so later resumes leave the
        // dialog alone. dismissAllowingStateLoss does not throw if the state has already been
        // saved.
        if (ApplicationController.isBackToMain && dialogUtilitiesFragment != null) {
            ApplicationController.isBackToMain = false;
            dialogUtilitiesFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSuccessApiTransaction(MVInfoTienIchModel infoTienIchModel) {
        if (!StringUtils.isNullOrEmpty(infoTienIchModel.getUrlWebview())) {
            // A newBrowser value of 0 opens the in-app webview. Any other value opens the external
            // browser.
            if (infoTienIchModel.getNewBrowser() == 0) {
                Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                intent.putExtra("LINK", infoTienIchModel.getUrlWebview());
                intent.putExtra("TITLE", infoTienIchModel.getTitle());
                intent.putExtra("AUTH", "");
                intent.putExtra("TYPE_CHECK", 1);
                intent.putExtra("AUTO_TITLE", true);
                intent.putExtra("CANCEL_WEBVIEW", true);
                getActivity().startActivity(intent);
            } else {
                MVUtilitiesWebView.newInstance().openWebBrowser(infoTienIchModel.getUrlWebview(), getContext());
            }
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(),
                    com.sellania.vietteldiscovery.R.string.error_fail_default);
        }
        // The merchant code is logged even when the URL was empty and only the error toast was
        // shown.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().trackLogMerchantCode(infoTienIchModel);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracking runs inside try so an exception from it does not interrupt view creation.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.a = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.b = "MAN_HINH_TRANG_CHU_DI_DONG";
            trackingData.c = "TRANG_CHU";
            trackingData.e = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * FEATURE_ID is the code handed to goToFeature. If FEATURE_ITEM is missing, Gson returns null
     * and goToFeature receives a null model.
     */
    public void openFromSearch(Intent data) {
        String title = data.getStringExtra("FEATURE_ID");
        GetKeywordHotResult.Feature feature = new Gson().fromJson(data.getStringExtra("FEATURE_ITEM"), GetKeywordHotResult.Feature.class);
        if (feature != null) {
            MVInfoTienIchModel infoTienIchModel = new MVInfoTienIchModel();
            infoTienIchModel.setOpenWebview(feature.isOpenWebView());
            infoTienIchModel.setUrlWebview(feature.getUrlWebview());
            infoTienIchModel.setTitle(feature.getName());
            infoTienIchModel.setId(feature.getId());
            infoTienIchModel.setMerchantCode(feature.getMerchantCode());
            infoTienIchModel.setNewBrowser(feature.getNewBrowser());
            // Only features with sub-features copy the sub-feature list and banner fields into the
            // model.
            if (feature.getFeatures() != null && !feature.getFeatures().isEmpty()) {
                feature.setCode("group_utilities");
                infoTienIchModel.setFeatures(feature.getFeatures());
                infoTienIchModel.setImgBanner(feature.getImgBanner());
                infoTienIchModel.setLinkBanner(feature.getLink_Banner());

            }
            infoTienIchModel.setPolicy(feature.getPolicy());
            infoTienIchModel.setPopupContent(feature.getPopupContent());
            infoTienIchModel.rules = feature.rules;
            infoTienIchModel.showRules = feature.showRules;
            infoTienIchModel.name = feature.getName();
            TienIchApdater tienIchApdater = new TienIchApdater(mActivityBase, mActivityBase, this);
            tienIchApdater.goToFeature(title, infoTienIchModel);
        } else {
            TienIchApdater tienIchApdater = new TienIchApdater(mActivityBase, mActivityBase, this);
            tienIchApdater.goToFeature(title, null);
        }
    }

    /*load game*/
    public void openGame(BlockHotData data) {
        if (!StringUtils.isNullOrEmpty(data.getLink())) {
            if (data.getLink().startsWith("myviettel://")) {
                Uri uri = Uri.parse(data.getLink());
                String code = uri.getQueryParameter("code");
                String host = uri.getHost();
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(host, code);
                }
            } else {
                if (data.getIsAuth() == 1 && !data.getIsRediect()) {
                    mPresenter.callAuthVqmm(mToken.getToken(), data);
                } else {
                    trackLog(data.getName());
                    Intent intent = new Intent(mActivityBase, GameWebViewActivity.class);
                    intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, data.getLink());
                    intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, data.getName());
                    mActivityBase.startActivity(intent);
                }
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.feature_not_exist),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A null item means "see all" for that block. With an item present, block types other than the
     * three listed are ignored.
     */
    public void openItemBlockHot(String blockHotSelected, BlockHotData item_hot) {
        if (item_hot != null) {
            switch (blockHotSelected) {
                case "blk_game_hot":

                    openGame(item_hot);
                    break;
                case "blk_video_hot":
                    openVideo(item_hot);
                    break;
                case "blk_film_hot":
                    openFilmHot(item_hot);
                    break;
            }
        } else {
            onClickAllHot(blockHotSelected);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openItemHot(EventBusBlockHotWithoutLogin eventBus) {
        openItemBlockHot(eventBus.getBlockType(), eventBus.getItemHot());
    }

    /**
     * Without a token, the login screen opens after 800 ms with request code 101, tagged with
     * checkDK 1 and the feature id "goi_cuoc_hot".
     */
    public void openPackageHot() {
        if (ESimWithoutLoginCallbacks.isTokenEmpty(mActivityBase)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
                    intent.putExtra("checkDK", 1);
                    intent.putExtra("featureId_from_TienIchAdapter", "goi_cuoc_hot");
                    startActivityForResult(intent, 101);
                }
            }, 800);

        } else {
            // The utilities dialog is dismissed only if it is really showing and not already being
            // removed, so it is not dismissed twice.
            if (dialogUtilitiesFragment != null && dialogUtilitiesFragment.getDialog() != null
                    && dialogUtilitiesFragment.getDialog().isShowing() && !dialogUtilitiesFragment.isRemoving()) {
                dialogUtilitiesFragment.dismiss();
            }
            NormalNotificationDialogFragment dialogFragment = new NormalNotificationDialogFragment(mActivityBase);
            dialogFragment.openListGoiCuoc("goi_cuoc_hot");
        }
    }

    public void openSocialSaleFunc() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.xhhResultRegister(mToken.getToken(), new CommonCallback<XHHResultRegisterModel>
                (getActivity()) {
            @Override
            public void onError(Call<XHHResultRegisterModel> call) {
                super.onError(call);
                Toast.makeText(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<XHHResultRegisterModel> call, Response<XHHResultRegisterModel> response) {
                super.onSuccess(call, response);
                // Error code 100 shows the server message and stops. Any other code opens the sale
                // screen with the whole response body passed as JSON.
                if (response.body().getErrorCode() == 100) {
                    Toast.makeText(FragmentHomeNew.this.getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), SocialPackSaleActivity.class);
                    intent.putExtra(GEMConstants.XHH_RESULT_REGISTER, new Gson().toJson(response.body()));
                    startActivity(intent);
                }
            }
        });
    }
}

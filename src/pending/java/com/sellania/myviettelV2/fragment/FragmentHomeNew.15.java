package com.sellania.myviettelV2.fragment;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.OptIn;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.flashsale.FlashsaleActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DataTetActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_information.ViettelIdPartnerActivity;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.noel.webview.WebviewLandscapeActivity;
import com.quarefen.myviettel.omnichanel.tomato30m.TomatoActivity;
import com.quarefen.myviettel.omnichanel.widget.comboseekbar.ItemModel;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.eventbus.EventBusFlashSale;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.Utils;
import io.realm.internal.SyncObjectServerFacade;
import java.util.ArrayList;

import strings.StringDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData,
        NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch,
        TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction,
        VoucherForYouAdapter.OnItemClickListener,
        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    /**
     * Fetches voucher details for a banner on the not-logged-in list, then opens the voucher
     * detail screen.
     */
    @Override
    public void onClickItemVoucherNotLogin(VtIdHomeResult.Banner code, int position) {
        NetWorkController.getVoucherInfo(mToken.getToken(), code.getId() + "", new
                CommonCallback<GetVoucherInfoResult>(getActivity()) {
                    @Override
                    public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                        super.onViettelFailure(call);
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                        super.onViettelSuccess(call, response);
                        // Error code 0 means success. Any other code shows the server message. On
                        // success with null data, nothing happens and no message is shown.
                        if (response.body().getErrorCode() == 0) {
                            if (response.body().getData() != null) {
                                Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                                // The login state is read again from storage rather than from
                                // mToken. The extra is 1 for a guest with an empty token and 2 for
                                // a logged-in user.
                                if (TextUtils.isEmpty(UserModel.loadData(FragmentHomeNew.this.getContext()).getToken())) {
                                    intent.putExtra(StringDecoder.decode(12823), 1);
                                } else {
                                    intent.putExtra(StringDecoder.decode(12823), 2);
                                }
                                try {
                                    String data = new Gson().toJson(response.body());
                                    // The full response is cached under a key built from the
                                    // prefix plus the voucher id before the detail screen opens,
                                    // so that screen can read it by id. A later click on the same
                                    // id overwrites it.
                                    SharedPref.getInstance(getActivity()).putString(new StringBuilder().append(StringDecoder.decode(12822)).append(code.getId()).toString(), data);
                                    intent.putExtra(StringDecoder.decode(12824), "");
                                    intent.putExtra(StringDecoder.decode(12825), code.getId() + "");
                                    intent.putExtra(StringDecoder.decode(12826), code.getCategory() + "");
                                    // Any exception while serialising, caching or starting the
                                    // screen is swallowed, so the click then does nothing.
                                    FragmentHomeNew.this.startActivity(intent);
                                } catch (Exception ignored) {

                                }
                            }
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    public void onClickNews(BlockHotData blockNews) {
        Utilities.gotoUrl(mActivityBase, blockNews.getLink());
    }

    @Override
    public void onClickPreToPos() {
        showPopUpPreToPos();
    }

    @OptIn
    @Override
    public void onClickTV360(BlockHotData blockTV360) {
        try {
            // Tracking runs in its own try block, so a failure there does not stop the block from
            // opening.
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.eventName = "PHIM_TV_360";
            data.eventLabel = "PHIM_TV_360";
            EventData eventData = new EventData();
            eventData.screenName = "TAB_TRANG_CHU";
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The selected block key and item are stored on the fragment so they can be read after
        // this call returns.
        blockHotSelected = "blk_tv360";
        itemHotClick = blockTV360;
        // When the TV360 SDK instance exists, the block opens through HotBlockRunnable after 1000
        // ms. Otherwise it falls back to the web view, and any exception there is ignored.
        if (Tv360Sdk.getmInstance() != null) {
            new Handler().postDelayed(new HotBlockRunnable(this, blockTV360, 2), 1000);
        } else {
            try {
                openWebViewTV360(blockTV360);
            } catch (Exception ignored) {
            }
        }
    }

    View contentView;

    protected SharedPref mPref;
    private Dialog dialog1;

    private ArrayList<DataModel> dataModelsEvent = new ArrayList<>();

    CardView cv_notifi;
    SwipeRefreshLayout swipeDynamicData;
    ArrayList<ItemModel> arrItemModel;
    private HomeMobileDcomPresenter mPresenter;
    ViettelIdPresenter mPresenterId;
    AdapterPromotion adapterPromotion;
    private String featureId;
    private String blockHotSelected;
    private BlockHotData itemHotClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mPref = new SharedPref(getActivity());
        dialog1 = new Dialog(getActivity());
        super.onCreate(savedInstanceState);
        mPresenter = new HomeMobileDcomPresenter(FragmentHomeNew.this);
        mPresenterId = new ViettelIdPresenter(this);
        EventBus.getDefault().register(this);
        // blockHotSelected is never null after onCreate. A null value is replaced with an empty
        // string.
        blockHotSelected = blockHotSelected == null ? "" : blockHotSelected;
        getSupportCustomerFeatures(getActivity());
    }

    private boolean isShowDynamicDataBlock = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned on later calls, so everything inside this block
        // runs once per fragment instance. The presenters created in onCreate are replaced here.
        if (contentView == null) {

            mActivityBase = (BaseActivity) getActivity();
            mPresenter = new HomeMobileDcomPresenter(FragmentHomeNew.this);
            mToken = UserModel.loadData(mActivityBase);
            mPref = new SharedPref(mActivityBase);

            contentView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.gem_fragment_home_new, container, false);
            bindViewsByRBKPlugin(contentView);
            arrItemModel = new ArrayList<>();
            mPresenterId = new ViettelIdPresenter(this);
            initRvWithAdapter();
            adapterPromotion = new AdapterPromotion();
            initDataCache();

            notifyBlockPromo();

            // For example, on a density 3.0 screen, 150 dp becomes 450 px, which is how far the
            // user must pull to trigger a refresh.
            int distance = (int) (150 * getResources().getDisplayMetrics().density); // 150dp to px
            swipeDynamicData.setDistanceToTriggerSync(distance);
            swipeDynamicData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // The spinner is hidden at once, so the reload below runs with no
                            // refresh indicator.
                            swipeDynamicData.setRefreshing(false);
                            // CLEAR CACHE ALL HOME
                            CacheController cacheController = CacheController.instance;
                            // The home cache for this phone number and the TAB_HOME group are
                            // cleared first, so the reload that follows cannot be served from the
                            // cache.
                            cacheController.clearCache("ALL_DATA_MASS_HOME_" + mToken.getPhoneNumber());
                            cacheController.clearKeyGroup("TAB_HOME");

                            runReloadDynamicData(FragmentHomeNew.this);
                            getSupportCustomerFeatures(getActivity());
                        }
                    }
            );
            // This guard keeps the dynamic data block from being shown more than once per
            // instance.
            if (!isShowDynamicDataBlock) {
                isShowDynamicDataBlock = true;
                showDynamicDataBlock();
            }
            getServiceHome();
            requestImsiMac();
            onRefresh();
            if (!StringUtils.isNullOrEmpty(mToken.getToken())) {
                getAllService();
            }
            // The notification card and its count request are only for users with a non-empty
            // token. Guests get the card hidden.
            if (mToken != null && mToken.getToken() != null && !mToken.getToken().isEmpty()) {
                cv_notifi.setVisibility(View.VISIBLE);
                getHomeNotificationNumber();
            } else {
                cv_notifi.setVisibility(View.GONE);
            }
            callApiCheckPassWordExpired();
            setMeunuTopListerner();

        }

        return contentView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate. Events are received from onCreate until
        // onDestroy, including while no view exists.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusFlashSale eventBusFlashSale) {

        Utils.trackingLogBanner(getActivity(), eventBusFlashSale.getId(), "MAN_HINH_TRANG_CHU");
        AppNotificationV3 data = new AppNotificationV3();
        // The link's host becomes the feature id, with type 30, and the deep link and store link
        // go to the dialog.
        if (eventBusFlashSale.getOpenAppStore().equals("1")) {
            String appStorePackage = Uri.parse(eventBusFlashSale.getLink()).getHost();
            data.setDeepLink(eventBusFlashSale.getAndroidDeepLink());
            data.setStoreLink(eventBusFlashSale.getAndroidPlayStoreLink());
            data.setType(30);
            data.setFeatureId(appStorePackage);
            NormalNotificationDialogFragment fragment = new NormalNotificationDialogFragment(getActivity());
            fragment.goToDetail(data);
        } else if (eventBusFlashSale.getLink() != null
                && eventBusFlashSale.getLink().startsWith("myviettel://")) {
            // The link's host is used as the feature id, and its "code" query parameter as the
            // deep-link code, with type 31.
            Uri uri = Uri.parse(eventBusFlashSale.getLink());
            String appStorePackage = uri.getHost();
            data.setCodeDeepLink(uri.getQueryParameter("code"));
            data.setType(31);
            data.setFeatureId(appStorePackage);
            data.setNewBrowser(eventBusFlashSale.getNewBrowser());
            MVUtilitiesWebView.newInstance().setScreenType("BANNER_TAB_HOME");
            NormalNotificationDialogFragment fragment = new NormalNotificationDialogFragment(getActivity());
            fragment.goToDetail(data);
            // newBrowser is reset on the event object after the dialog has consumed it.
            eventBusFlashSale.setNewBrowser(0);
        } else if (!"".equals(eventBusFlashSale.getFeatureId())) {
            // Xu ly feature id
            switch (eventBusFlashSale.getFeatureId()) {
                case "thong-tin-tai-khoan":
                    // The account screen needs a token. Without one, the user is asked to log in,
                    // and the feature id is passed along.
                    if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        showToastAndLogin("thong-tin-tai-khoan");
                    } else {
                        prepareToMoveAccountInfomation();
                    }
                    break;

                // These ids are all forwarded unchanged to the main activity as type 31.
                case "tam_mo_no_cuoc":
                case "change_esim":
                case "voucher_hot_coming_soon":
                case "loi_moi_doi_tac_viettel_id":
                case "register_new_kit":
                case "tang_goi_8_3":
                case "app_tang_goi_20_nam":
                case "tang_goi_20_nam":
                case "TAKE_VOUCHER_SDK":
                    data.setType(31);
                    data.setFeatureId(eventBusFlashSale.getFeatureId());
                    NMainActivity.getInstance().goToDetailAppFeature(data);
                    break;

                case "menu-chinh":
                    // Di dong accounts switch tabs on MainActivity, and other accounts switch tabs
                    // on NMainActivity.
                    if (mToken != null && mToken.isDiDongAccount()) {
                        MainActivity
                                .getInstance()
                                .switchTab(MainActivity.getInstance().getPosTabHome());
                    } else {
                        NMainActivity
                                .getInstance()
                                .switchTab(NMainActivity.getInstance().getPosTabHome());
                    }

                    break;

                case "thong-tin-uu-dai":
                    moveToPreferential();
                    break;
                case "uu-dai-da-nhan":
                    if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        showToastAndLogin("uu-dai-da-nhan");
                    } else {
                        moveToPreferentialTaken();
                    }
                    break;


                case "uu-dai-vien-thong-data":
                    moveToTelecomMobileData();
                    break;

                case "uu-dai-vien-thong-thoai":
                    moveToTelecomMobileCallMinutes();
                    break;

                case "uu-dai-vien-thong-sms":
                    moveToTelecomMobileSMS();
                    break;


                case "uu-dai-vien-thong-cuoc":
                    moveToTelecomMobileCharges();
                    break;

                case "chi-tiet-uu-dai":
                    String postId = eventBusFlashSale.getPostId();
                    // A null or empty post id shows a "voucher not found" toast instead of opening
                    // details.
                    if (postId != null && !"".equals(postId)) {
                        moveToInfoPreferential(eventBusFlashSale.getPostId());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.voucher_not_exit));
                    }
                    break;

                case "quay-so":
                    if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        showToastAndLogin("quay-so");
                    } else {
                        prepareToMoveLuckydraw();
                    }
                    break;

                case "flash_sale_event":
                    startActivity(new Intent(SyncObjectServerFacade.getApplicationContext(), FlashsaleActivity.class));
                    break;

                case "gioi-thieu":
                    moveToIntro();
                    break;

                case "mua_voucher_tich_diem":
                    FragmentMyRecommend.newInstance().setData(5).show(getFragmentManager(), "FragmentMyRecommend");
                    break;

                case "danh_sach_doi_tac":
                    startActivity(new Intent(getContext(), ViettelIdPartnerActivity.class));
                    break;

                case "lich-su-giao-dich":
                    if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                        showToastAndLogin("lich-su-giao-dich");
                    } else {
                        moveToTransactionHistory();
                    }
                    break;
            }
        } else if ("1".equals(eventBusFlashSale.getLink())) {
            // Xy ly trong event
            startActivity(new Intent(getActivity(), TomatoActivity.class));
        } else if ("2".equals(eventBusFlashSale.getLink())) {
            // Xy ly trong event
            Intent intent = new Intent(getActivity(), DataTetActivity.class);
            intent.putExtra("DATA_SU_KIEN", true);
            // The event list starts empty, so the screen may receive an empty list.
            intent.putParcelableArrayListExtra("data_tet_key", dataModelsEvent);
            startActivity(intent);
        } else if ("1".equals(eventBusFlashSale.getNoel())) {
            Intent intent = new Intent(getActivity(), WebviewLandscapeActivity.class);
            intent.putExtra("LINK", eventBusFlashSale.getLink());
            intent.putExtra("GAME_ID", eventBusFlashSale.getId());
            intent.putExtra("LANDSCAPE_MODE", eventBusFlashSale.getLandscapeMode());
            intent.putExtra("CHECK_OPEN", 1);
            startActivity(intent);
        } else if (GEMConstants.XHH_BAN_GOI.equals(eventBusFlashSale.getXhhbangoi())) {
            openSocialSaleFunc();
        } else {
            // Truong hop deeplink la link play game thi xy ly o day
            if (getActivity() != null) {
                NormalNotificationDialogFragment dialog = new NormalNotificationDialogFragment(getActivity());
                dialog.playWebGameNew(mToken,
                        eventBusFlashSale.getLink(),
                        eventBusFlashSale.getId(),
                        eventBusFlashSale.getIsAuth(),
                        eventBusFlashSale.getIsRedirect(),
                        eventBusFlashSale.getNewBrowser(),
                        "0", "0");
            }
        }
    }

    /**
     * Login changes are applied after a 1000 ms delay. Then the user is reloaded from storage and
     * data is refreshed, but only while the fragment still has a context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeLogin(EventBusLogin eventBusFlashSale) {

        // Ham delay 1s truoc khi tai lai du lieu
        Handler handler = new Handler(Looper.getMainLooper());
        // The main looper is used, so the reload runs on the UI thread regardless of which thread
        // posted the event.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mToken = UserModel.loadData(mActivityBase);
                if (getContext() != null) {
                    onRefresh();
                }
            }
        }, 1000);

    }

}

package com.sellania.myviettelV2.fragment;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.HistoryTradeActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.VtIdChangePointActivity;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen fragment that handles the home blocks (hot films and videos, TV360, vouchers,
 * utilities, promotions), login redirects and the pre-to-post subscriber flows through the
 * listener interfaces it implements.
 */
public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm,
        BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch,
        TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener,
        MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot,
        DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    Bundle bundle;

    List<ServiceModel> listAllService = new ArrayList<>();
    List<ServiceModel> listServiceRegistered = new ArrayList<>();
    AdapterPromotion adapterPromotion;
    private OrderModel undoneOrderBuySim;
    private String featureId;
    private BlockHotData itemHotClick;
    private String blockHotSelected;
    private DynamicBlockAdapter mDynamicAdapter;

    /**
     * With addSerializable false, this clears featureId and hands over any pending deep link. With
     * true, the stored featureId is kept. Request code 101 is the same one used by
     * onClickBtnDangKy and onClickBtnDangNhap, so all their results come back under one code.
     */
    private void moveTologinActivity(boolean addSerializable) {
        if (!addSerializable) {
            this.featureId = "";
        }
        Intent i = new Intent(getActivity(), LoginV3Activity.class);
        i.putExtra("checkDK", 1);
        i.putExtra("featureId", this.featureId);
        i.putExtra("isInadequacieslogin", true);
        // A pending notification held by the activity takes precedence over the one in its launch
        // intent. pending_uri is always read from the intent.
        if (((BaseActivity) getActivity()).getSerializable1() != null) {
            i.putExtra("pending_notification", ((BaseActivity) getActivity()).getSerializable1());
            i.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        } else {
            i.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        }
        if (!addSerializable) {
            if (getActivity() instanceof NMainActivity) {
                NMainActivity mainActivity = (NMainActivity) getActivity();
                i.putExtra("key_deep_link", mainActivity.deepLink);
                // The deep link is cleared once it is copied, so a later login redirect does not
                // replay it.
                mainActivity.deepLink = "";
            }
        }
        startActivityForResult(i, 101);
    }


    private void moveToTelecomMobileCharges() {
        Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 0);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "cuoc_di_dong");
        startActivity(intent);

        // The shared bundle field gets one more key on each call, and earlier keys stay in it. The
        // event is therefore sent with every key added so far.
        bundle.putString("vtid_udvt_doiCuoc", "vtid_udvt_doiCuoc");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiCuoc", bundle);
    }

    private void moveToTelecomMobileData() {
        Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 1);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "data");
        startActivity(intent);
        bundle.putString("vtid_udvt_doiData", "vtid_udvt_doiData");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiData", bundle);
    }

    private void moveToTelecomMobileCallMinutes() {
        Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 2);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "phut_goi");
        startActivity(intent);
        bundle.putString("vtid_udvt_doiPhutGoi", "vtid_udvt_doiPhutGoi");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiPhutGoi", bundle);
    }

    private void moveToTelecomMobileSMS() {
        Intent intent = new Intent(getActivity(), VtIdChangePointActivity.class);
        intent.putExtra("TYPE_FLAG", 3);
        intent.putExtra("TYPE_FLAG_DYNAMIC", "sms");
        startActivity(intent);
        bundle.putString("vtid_udvt_doiSMS", "vtid_udvt_doiSMS");
        ApplicationController.getInstance().trackingFireBase("vtid_udvt_doiSMS", bundle);
    }

    private void moveToTransactionHistory() {
        Intent intent = new Intent(getActivity(), HistoryTradeActivity.class);
        intent.putExtra("TYPE_FLAG", 0);
        startActivity(intent);
    }

    /**
     * Only resetCallApiMcaAfterLogin writes this flag in this class, and it always sets false.
     */
    private boolean isCallApiMcaAfterLogin = false;

    private void notifyAtBlockDiscovery(ArrayList<GetKeywordHotResult.Feature> dataDiscovery) {
        // Data is passed on only if the adapter has this block type. Otherwise it is dropped and
        // nothing is stored for later.
        if (mDynamicAdapter.hasBlockForType("blk_discoveries")) {
            mDynamicAdapter.setFeatureDiscoveryArrayList(dataDiscovery);
        }
    }

    private void notifyAtBlockUtilities(ArrayList<GetKeywordHotResult.Feature> dataUtilities) {
        if (mDynamicAdapter.hasBlockForType("blk_utilities")) {
            mDynamicAdapter.setDataUtilities(dataUtilities, "tien_ich_vien_thong");
        }
    }

    private void notifyBlockPromo() {
        // Unlike the two methods above, this one tolerates an adapter that is not yet created.
        if (mDynamicAdapter != null && mDynamicAdapter.hasBlockForType("blk_promotion_package")) {
            mDynamicAdapter.setAdapterPromotion(adapterPromotion);
        }
    }

    /**
     * With no token, the hot code is remembered and itemHotClick is cleared, so the pending choice
     * after login is the whole block, not a single item.
     */
    private void onClickAllHot(String hotCode) {
        if (mToken.getToken().isEmpty()) {
            moveTologinActivity(true, null, hotCode);
            this.blockHotSelected = hotCode;
            this.itemHotClick = null;
        } else {
            try {
                // A real fixed-line account is routed to MainActivity, and any other account to
                // NMainActivity. Exceptions from either path are discarded.
                if (mToken.isCoDinhAccountReal()) {
                    MainActivity.getInstance().openMyClip(getPositionTabGiaiTri(hotCode));
                } else {
                    if (NMainActivity.getInstance() != null) {
                        NMainActivity.getInstance().openMyClipNew(getPositionTabGiaiTri(hotCode));
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    private void onClickAllRecommendForYou() {
        if (mToken.isCoDinhAccountReal()) {
            MainActivity.getInstance().openTabViettelMallWithRecommend();
        } else {
            NMainActivity.getInstance().openTabViettelMallWithRecommend();
        }
    }

    private void onClickAllTV360() {
        openWebViewTV360All();
    }

    public static void onClickBtnDangKy(Activity context) {
        context.startActivityForResult(new Intent(context, RegisterActivity.class), 101);
    }

    public static void onClickBtnDangNhap(BaseActivity context) {
        Intent i = new Intent(context, LoginV3Activity.class);
        i.putExtra("checkDK", 1);
        if (context.getSerializable1() != null) {
            i.putExtra("pending_notification", context.getSerializable1());
            i.putExtra("pending_uri",
                    context.getIntent().getStringExtra("pending_uri"));
        } else {
            i.putExtra("pending_notification",
                    context.getIntent().getSerializableExtra("pending_notification"));
            i.putExtra("pending_uri",
                    context.getIntent().getStringExtra("pending_uri"));
        }
        context.startActivityForResult(i, 101);
    }

    private void onLoadVoucherFailed() {
        // On failure the block gets an empty list instead of keeping old vouchers.
        mDynamicAdapter.setListVoucherNotLogin(new ArrayList<>());
    }

    private ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel;

    private void openFilmHot(BlockHotData itemHot) {
        // An empty or null link shows a toast and opens nothing.
        if (!StringUtils.isNullOrEmpty(itemHot.getLink())) {
            onClickAllHot("blk_film_hot");
            // The item is handled 1000 ms later, after onClickAllHot has started switching tabs.
            // Mode 0 here and 1 in openVideo pick different handling in HotBlockRunnable.
            new Handler().postDelayed(new HotBlockRunnable(this, itemHot, 0), 1000);
        } else {
            Toast.makeText(getContext(), getString(R.string.feature_not_exist), Toast.LENGTH_LONG).show();
        }
    }

    private void openTv360NonToken(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // ACTION_VIEW hands the URL to an outside app. Failures, including when no app can
            // open it, are only printed.
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openVideo(BlockHotData itemHot) {
        new Handler().postDelayed(new HotBlockRunnable(this, itemHot, 1), 1000);
    }

    private void openWebViewTV360(BlockHotData blockTV360) {
        if (mToken.getToken().isEmpty()) {
            if (getActivity() instanceof NMainActivity) {
                NMainActivity.getInstance().deepLinkToScreen("play_tv360", blockTV360.getId());
            } else if (getActivity() instanceof MainActivity) {
                MainActivity.getInstance().deepLinkToScreen("play_tv360", blockTV360.getId());
            }
        } else {
            // A null or empty expiry means no usable stored TV360 auth, so a new one is fetched.
            if (SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration() == null || SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
                NetWorkController.authTV360(UserModel.loadData(getContext()).getToken(), new CommonCallback<AuthTV360Result>(getActivity()) {
                    @Override
                    public void onError(retrofit2.Call<AuthTV360Result> call) {
                        com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                        // The callback can arrive after the fragment has lost its context.
                        // Returning here also skips super.onSuccess.
                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                            return;
                        }
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                // The time is stamped before saving, so the expiry check later
                                // counts from this response.
                                response.body().setTimeCallApi(System.currentTimeMillis());
                                SharedPref.setDataAuthTV360(getActivity(), response.body());
                                openTv360WithAccToken(blockTV360.getId(), response.body().getDataAuthTV360().getAccessToken());

                            } else {
                                com.sellania.myviettel.util.Toast.showToast(getActivity(), response.body().getMessage());
                            }

                        } else {
                            com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                });
            } else {
                // Elapsed milliseconds since the last auth call are compared with expiryDuration
                // read as a decimal long. For example, saved at 1,000,000 with expiry "3600000"
                // and now 4,700,000: 3,700,000 is greater than 3,600,000, so the token is
                // refreshed.
                if (System.currentTimeMillis() - SharedPref.getDataAuthTV360(getActivity()).getTimeCallApi() > Long.parseLong(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration())) {
                    callRefeshTokenTv360(blockTV360.getId());
                } else {
                    openTv360WithAccToken(blockTV360.getId(), SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getAccessToken());
                }
            }
        }
    }

    private void openWebViewTV360All() {
        // The movies page opens without a token first, whatever the login state. The branches
        // below then run as well.
        openWedViewNonToken("https://m.tv360.vn/movies");
        if (mToken.getToken().isEmpty()) {
            if (getActivity() instanceof NMainActivity) {
                NMainActivity.getInstance().deepLinkToScreen("play_tv360", "https://m.tv360.vn/movies");
            } else if (getActivity() instanceof MainActivity) {
                MainActivity.getInstance().deepLinkToScreen("play_tv360", "https://m.tv360.vn/movies");
            }
        } else {
            // Same expiry handling as openWebViewTV360, but the target is the fixed movies URL,
            // not a block id.
            if (SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration() == null || SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration().isEmpty()) {
                NetWorkController.authTV360(UserModel.loadData(getContext()).getToken(), new CommonCallback<AuthTV360Result>(getActivity()) {
                    @Override
                    public void onError(retrofit2.Call<AuthTV360Result> call) {
                        com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<AuthTV360Result> call, Response<AuthTV360Result> response) {
                        if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(FragmentHomeNew.this.getContext())) {
                            return;
                        }
                        super.onSuccess(call, response);
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                response.body().setTimeCallApi(System.currentTimeMillis());
                                SharedPref.setDataAuthTV360(getActivity(), response.body());
                                FragmentHomeNew.launchWebViewWithAccessToken(FragmentHomeNew.this, "https://m.tv360.vn/movies", response.body().getDataAuthTV360().getAccessToken());
                            } else {
                                com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), response.body().getMessage());
                            }

                        } else {
                            com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                        }
                    }
                });
            } else {
                if (System.currentTimeMillis() - SharedPref.getDataAuthTV360(getActivity()).getTimeCallApi() > Long.parseLong(SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getExpiryDuration())) {
                    callRefeshToken("https://m.tv360.vn/movies");
                } else {
                    openWedViewWithAcctoken("https://m.tv360.vn/movies", SharedPref.getDataAuthTV360(getActivity()).getDataAuthTV360().getAccessToken());
                }
            }
        }

    }


    private void openWedViewNonToken(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openWedViewWithAcctoken(String url, String accessToken) {
        try {
            // getUrlPhimHot builds the final URL from the page and the access token.
            String urlResult = getUrlPhimHot(url, accessToken);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlResult));
            getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processAllService() {
        //lưu các dịch vụ đã đăng ký
        listServiceRegistered = new ArrayList<>();
        if (listAllService == null || listAllService.isEmpty()) {
            return;
        }
        for (ServiceModel smBo : listAllService) {
            // A null isReg counts as not registered.
            if (smBo.getIsReg() != null && smBo.getIsReg() == 1) {//dịch vụ đã đăng ký
                listServiceRegistered.add(smBo);
            } else if (smBo.getSubServices() != null && !smBo.getSubServices().isEmpty()) {
                for (ServiceModel.SubServiceModel subBo : smBo.getSubServices()) {
                    // A parent service is added once if any of its sub-services is registered. The
                    // break stops duplicates when several are.
                    if (subBo.getIsReg() != null && subBo.getIsReg() == 1) {
                        listServiceRegistered.add(smBo);
                        break;
                    }
                }
            }
        }
    }

    private void processWithPermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 125 must match the permission result handler. Scanning starts right
            // away only when camera access is already granted.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, (125));
        } else {
            mActivityBase.onScanQRCode();
        }
    }

    private String tabNamePackInternetTV = "";
    private int tabPosPackInternetTV = 0;

    // thue bao tra truoc chuyen sang tra sau
    public static void handlePopUpPreToPos(FragmentHomeNew fragmentHome, String msisdn, String successMessage) {
        fragmentHome.onPreToPosConfirmed(msisdn, successMessage);
    }

    public static void handlePopUpPreToPosActivity(FragmentHomeNew fragmentHome, String msisdn, Activity activity, String successMessage) {
        fragmentHome.onPreToPosActivityAction(msisdn, activity, successMessage);
    }

    public static void handleActivityResultIntent(FragmentHomeNew fragmentHome, Intent data) {
        fragmentHome.processActivityResult(data);
    }

    public static void resetCallApiMcaAfterLogin(FragmentHomeNew fragmentHome) {
        fragmentHome.isCallApiMcaAfterLogin = false;
    }

    public static void setListProvinceModel(FragmentHomeNew fragmentHome, ChangeProvinceCodeCampaignResult.ListProvinceModel listProvinceModel) {
        fragmentHome.listProvinceModel = listProvinceModel;
    }

    public static void handlePassWordExpiredDialog(FragmentHomeNew fragmentHome, Dialog dialog) {
        fragmentHome.onPassWordExpiredNotifyAction(dialog);
    }


    //checkPassWordExpired
    public static void handlePassExpiredDialog(Dialog dialogPassExpired) {
        onPassExpiredDialogAction(dialogPassExpired);
    }

    public static void setUndoneOrderBuySim(FragmentHomeNew fragmentHome, OrderModel model) {
        fragmentHome.undoneOrderBuySim = model;
    }

    public static void setTabNamePackInternetTV(FragmentHomeNew fragmentHome, String name) {
        fragmentHome.tabNamePackInternetTV = name;
    }

    public static void setTabPosPackInternetTV(FragmentHomeNew fragmentHome, int pos) {
        fragmentHome.tabPosPackInternetTV = pos;
    }
}

package com.sellania.myviettelV2.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.family2019.FamilyActivity;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.model.ExpiredPass;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoContentModel;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoOwnerModel;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.ListCategoryPreferentialAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.PreferentialInformationActivity;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.hander.HanderSetUpView;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.sellania.myviettel.R;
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
import com.sellania.myviettelV2.dialog.NCapchaLoginDialog;
import com.sellania.myviettelV2.dialog.NChooseDataPackageDialog;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.VideoHotModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleObjectResult;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import strings.StringDecoder;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener ,OnItemClickListener,OnClickDraffTraTruocListener,
        OnDialogLogin3GConfirm ,BuyMoreDataAdapter.OnclickMuathemData ,
        NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView,
        CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot,
        DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {
    private String blockHotSelected;
    private BlockHotData itemHotClick;
    ListCategoryPreferentialAdapter listCategoryPreferentialAdapter;
    ImageView imgNotification;

    protected SharedPref mPref;
    private HomeMobileDcomPresenter mPresenter;
    private DynamicBlockAdapter mDynamicAdapter;
    List<ServiceModel> listAllService = new ArrayList<>();
    private ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> mHomeServices = new ArrayList<>();
    private NCapchaLoginDialog nCapchaLoginDialog;

    // Shows a one-time notice when the account password is close to its expiry time
    private void checkPassExpired() {
        // When the settings are missing, the threshold defaults to "0" and the message to empty.
        GetSettingV3Result settingResult = GsonUtils.getFromJson(mPref.getString("GetSettingV3Result", ""),
                GetSettingV3Result.class);
        String message;
        String time;
        if (settingResult != null && settingResult.getConfigExpireTimePass() != null) {
            message = settingResult.getConfigExpireTimePass().getMessage();
            time = settingResult.getConfigExpireTimePass().getTime();
        } else {
            time = "0";
            message = "";
        }
        // The check runs only for a logged-in user, meaning the stored token is non-empty.
        if (!UserModel.loadData(getContext()).getToken().isEmpty()) {
            String phoneNumber = UserModel.loadData(getContext()).getPhoneNumber();
            String passExpired = SharedPref.getInstance(getContext()).getPassExpired(phoneNumber);
            try {
                ExpiredPass expiredPass = new Gson().fromJson(passExpired, ExpiredPass.class);
                // The expiry is stored in epoch seconds, so the current time is divided by 1000
                // before subtracting. The notice shows when the seconds left are below the
                // configured threshold: an expiry of 1,000,000 and a current time of 999,000 leave
                // 1,000, which shows the notice for a threshold of 3,600. With the default
                // threshold of "0", it shows only once the expiry has passed.
                if (expiredPass != null && expiredPass.getPassExpired() != null
                        && expiredPass.getCheckShowPopup().equals("0")
                        && !expiredPass.getPassExpired().equals("")
                        && Long.parseLong(expiredPass.getPassExpired()) - System.currentTimeMillis() / 1000L < Long.parseLong(time)) {
                    // The flag is set to "1" before the dialog is built, so later calls fail the
                    // "0" check and the notice appears once for each stored expiry.
                    SharedPref.getInstance(getContext()).setPassExpired(phoneNumber, expiredPass.getPassExpired(), "1");
                    new UIDialogImageCustomEdit.Builder(getActivity()).setMessage(message)
                            .setTitle(getString(R.string.thong_bao))
                            .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.lb_dong_y))
                            .isCancellable(true).setButtonSubmisListerner(new FragmentHomeNewDialogListeners(3)).build();
                }
            } catch (Exception e) {
                // A malformed stored value, a non-numeric expiry or threshold, or a missing popup
                // flag ends up here, and no notice is shown.
                e.printStackTrace();
            }
        }
    }

    private void getHomeNotificationNumber() {
        DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getHomeNotificationNumber(mToken.getToken()).enqueue(new Callback<SimpleObjectResult>() {
            @Override
            public void onResponse(Call<SimpleObjectResult> call, Response<SimpleObjectResult> response) {
                if(response.body()!=null && response.body().getData()!=null){
                    // A missing number or any value other than the string "0" shows the badge
                    // icon. A missing body or data, or a failed call, shows the icon without a
                    // badge.
                    if("0".equals(response.body().getNumber())){
                        imgNotification.setImageResource(R.drawable.ic_not_notification_v8);
                    }else{
                        imgNotification.setImageResource(R.drawable.ic_notification_v8);
                    }
                }else {
                    imgNotification.setImageResource(R.drawable.ic_not_notification_v8);
                }
            }

            @Override
            public void onFailure(Call<SimpleObjectResult> call, Throwable t) {
                imgNotification.setImageResource(R.drawable.ic_not_notification_v8);
            }
        });
    }

    // get FMC Group
    private void getFmcGroup() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getFmcGroupV2(mToken.getToken(), new CommonCallback<GetFmcGroupResult>(getActivity()) {
            @Override
            public void onError(Call<GetFmcGroupResult> call) {
                super.onError(call);
                Toast.makeText(getActivity(), R.string.no_data_system_busy, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<GetFmcGroupResult> call, Response<GetFmcGroupResult> response) {
                super.onSuccess(call, response);
                // An error code of 0 marks success. In that case the data is assumed present, and
                // the whole response travels to the family screen as JSON.
                if (response.isSuccessful() && response.body() != null && response.body().getErrorCode() == 0) {
                    Intent intent = new Intent(getActivity(), FamilyActivity.class);
                    intent.putExtra(GEMConstants.GET_FMC_GROUP_RESPONSE, new Gson().toJson(response.body()));
                    String isNewAcc = response.body().getData().getIsNewAcc();
                    intent.putExtra(StringDecoder.decode(12546), isNewAcc);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), R.string.no_data_system_busy, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * These static accessors return the fragment's own fields, not copies, so any change made
     * through them changes the fragment's state.
     */
    public static NCapchaLoginDialog getNCapchaLoginDialog(FragmentHomeNew fragmentHome) {
        return fragmentHome.nCapchaLoginDialog;
    }


    private HanderSetUpView handerSetUpView = new HanderSetUpView();
    private String sectionIdCollection = "";

    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    private void getOtpRegisterPackageNotLogin(String path, String methodName, String subType, String paramRaw, String iacsValue, String targetNumber, String serviceType) {
        // Each call replaces the stored flow, so dismissDialogOTP only closes the most recent OTP
        // dialog.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "otp_register_data", paramRaw, path);
        boolean initiateForFunctionalLogin = false;

        followVerifyOtpWithFeature.getSmsOtp(initiateForFunctionalLogin, targetNumber, serviceType, "");
        followVerifyOtpWithFeature.setSubmitOTP(new com.alibaba.module.android.mini.app.windvane.f_2(this, path, methodName, subType, paramRaw, 1));
        followVerifyOtpWithFeature.setShowDialogOtp(new FragmentHomeNewCallbacks(this, 2));
        followVerifyOtpWithFeature.setChangeDialogPhone(new FragmentHomeNewCallbacks(this, 12));
    }

    private void dismissDialogOTP() {
        if (followVerifyOtpWithFeature != null) {
            followVerifyOtpWithFeature.dismissDialogOtp();
        }
    }

    public static ArrayList getHomeServices(FragmentHomeNew fragmentHome) {
        return fragmentHome.mHomeServices;
    }

    public static HomeMobileDcomPresenter getPresenter2(FragmentHomeNew fragmentHome) {
        return fragmentHome.mPresenter;
    }



    private ArrayList<ServiceHomeData> listServiceHomeGTGT = new ArrayList<>();

    public static ArrayList getListServiceHomeGTGT2(FragmentHomeNew fragmentHome) {
        return fragmentHome.listServiceHomeGTGT;
    }

    private String getIMSI() {
        TelephonyManager telephoneManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Without the phone-state permission, an empty string is returned instead of the
        // subscriber id.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
            return "";
        return telephoneManager.getSubscriberId();
    }

    private ServiceModel getServiceMCA() {
        if (listAllService != null && listAllService.size() > 0) {
            for (ServiceModel serviceModel : listAllService) {
                // The first service with this id wins. An entry with a null id throws. null is
                // returned when the list is empty or nothing matches.
                if (serviceModel.getServiceId().equals("vtp_services_63")) {
                    return serviceModel;
                }
            }
        }
        return null;
    }

    /**
     * Only the wlan0 interface is read. An empty string comes back when there is no such
     * interface, it has no hardware address, or the lookup throws.
     */
    private String getMacAddress() {
        String macAddress = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        return macAddress;
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A
                        // and 0x1B give "0A:1B:".
                        res1.append(String.format("%02X:",b));
                    }

                    if (res1.length() > 0) {
                        // The trailing colon is dropped, turning "0A:1B:" into "0A:1B". An empty
                        // address skips this and returns "".
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception ex) {
        }
        return macAddress;
    }

    // Maps an entertainment block id to its tab index
    private int getPositionTabGiaiTri(String blockId) {
        // A null blockId throws here. Any other unknown id maps to tab 0.
        switch (blockId) {
            case "blk_film_hot":
                return 1;
            case "blk_video_hot":
                return 2;
            case "blk_game_hot":
                return 3;
            default:
                return 0;
        }
    }

    // Maps a service tab name to its type code
    private int getTypeByTabName(String tabName) {
        // Names must match exactly, including case. Anything else maps to type 1, and a null name
        // throws.
        switch (tabName) {
            case "Combo":
                return 3;
            case "Truy\u1ec1n h\u00ecnh":
                return 2;
            case "Camera":
                return 4;
            default:
                return 1;
        }
    }

    /**
     * Appends the tracking parameters and the encrypted data to a film link.
     */
    private String getUrlPhimHot(String baseLink, String encData) {
        // baseLink must already contain a query string, because the parameters start with "&". For
        // example, "page?id=5" plus "abc" gives
        // "page?id=5&utm_source=MyViettel&app_id=MYVT&enc_data=abc". encData is appended exactly
        // as passed.
        return baseLink + "&utm_source=MyViettel&app_id=MYVT&" + "enc_data=" + encData;
    }

    private VideoContentModel convertToVideoContentModel(BlockHotData data) {
        // The empty string and the "VIDEO_HOT" tag are fixed for every block item converted here.
        return new VideoContentModel(
                data.getId(), data.getViewCount(), data.getCreatedAt(), data.getName(), data.getDescription(), data.getCoverImage(), data.getDuration(), data.getLink(), ""
                , convertToVideoOwnerModel(data.getOwner()), "VIDEO_HOT");
    }

    /**
     * owner must not be null, since its fields are read directly.
     */
    private VideoOwnerModel convertToVideoOwnerModel(VideoHotModel owner) {
        VideoOwnerModel data = new VideoOwnerModel();
        data.setId(owner.getId());
        data.setName(owner.getName());
        data.setAvatarImage(owner.getAvatarImage());
        return data;
    }



    private void clearCacheBlockSelected() {
        // The selected block id and the clicked item are reset together, so neither is left
        // pointing at an earlier selection.
        this.blockHotSelected = "";
        this.itemHotClick = null;
    }

    public static DynamicBlockAdapter getDynamicAdapter(FragmentHomeNew fragmentHome) {
        return fragmentHome.mDynamicAdapter;
    }




    private void getDataBlockHot(String blockId, String blockType, int limit, int offset, String bottomTitle) {
        MVDataGetHomeHot.MVParamsGetHomeHot params = new MVDataGetHomeHot.MVParamsGetHomeHot(limit, offset, bottomTitle);
        MVDataGetHomeHot body = new MVDataGetHomeHot();
        body.setId(blockId);
        body.setParams(params);
        HomeMobileDcomPresenter homeMobileDcomPresenter = this.mPresenter;
        String phoneNumber = "";
        // Without a logged-in user, both the token and the phone number are sent as empty strings.
        String token = this.mToken != null ? this.mToken.getToken() : phoneNumber;
        if (this.mToken != null) {
            phoneNumber = this.mToken.getPhoneNumber();
        }
        homeMobileDcomPresenter.getBlockHotData(token, blockType, body, phoneNumber);
    }

    private void getDataBlockIMuzik(String blockId, String blockType, String limit, String filter) {
        MVDataGetPhimHot.MVParamsGetPhimHot params = new MVDataGetPhimHot.MVParamsGetPhimHot(limit, filter, "");
        MVDataGetPhimHot body = new MVDataGetPhimHot();
        body.setId(blockId);
        body.setParams(params);
        // Unlike the other block loaders, this one passes the user object itself, which may be
        // null.
        this.mPresenter.getBlockIMuzik(this.mToken, blockType, body);
    }

    private void getDataBlockTV360(String blockId, String blockType, String limit, String filter, String category) {
        MVDataGetPhimHot.MVParamsGetPhimHot params = new MVDataGetPhimHot.MVParamsGetPhimHot(limit, filter, category);
        MVDataGetPhimHot body = new MVDataGetPhimHot();
        body.setId(blockId);
        body.setParams(params);
        HomeMobileDcomPresenter homeMobileDcomPresenter = this.mPresenter;
        // The token is empty when no user is logged in.
        homeMobileDcomPresenter.getBlockTV360(this.mToken != null ? this.mToken.getToken() : "", blockType, body);
    }

    private void gotoChangePackage(UserModel mToken) {

        final ArrayList listServiceData = new ArrayList<>();
        CachedResponseCallback<GetMIListv2Result> getListDataServiceCallback = new CachedResponseCallback<GetMIListv2Result>() {
            @Override
            public CacheType cacheType() { return CacheType.InSession; }
            @Override
            public String key() {
                // The cache key is built from the phone number and kept for the session, so each
                // number has its own cached package list.
                StringBuilder builder = new StringBuilder("GET_MI_LIST_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public Call<GetMIListv2Result> onCreateCallIfNeed() {
                // The DCOM line type is matched case-insensitively and uses its own list endpoint.
                // All other types use the MI list.
                if (mToken.getTelType().equalsIgnoreCase("DCOM")){
                    return Utils.getViettelAPI().getDcomListV2(mToken.getToken());
                } else {
                    return Utils.getViettelAPI().getMIListv2(mToken.getToken());
                }
            }

            @Override
            public void onGetResult(GetMIListv2Result result) {
                if (result.getData() != null) {
                    // The list is cleared first so that a repeated result does not add the
                    // packages twice. On error the list stays empty.
                    listServiceData.clear();
                    listServiceData.addAll(result.getData().getLimit());
                    listServiceData.addAll(result.getData().getUnLimit());
                }
            }
            @Override public void onGetError() { }
        };
        getListDataServiceCallback.loadCacheOrCallApi();

        // The dialog is built as soon as loading starts and gets the same list instance that
        // onGetResult fills, with limited packages placed before unlimited ones.
        NChooseDataPackageDialog nChooseDataPackageDialog = new NChooseDataPackageDialog(mActivityBase,listServiceData,
                getContext().getString(R.string.chon_goi_data),0);
        nChooseDataPackageDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // After the dialog closes, the home screen reloads through the activity instance,
                // and only when the activity and its home fragment both exist.
                if(NMainActivity.getInstance()!=null && NMainActivity.getInstance().fragmentHome!=null){
                    NMainActivity.getInstance().fragmentHome.loadData();
                }
            }
        });
        nChooseDataPackageDialog.show();

    }

    private void getListVouchersNotLogin() {
        com.sellania.myviettelV2.network.NetWorkController.getBannersHome(new CommonCallback<GetBannersHomeResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<GetBannersHomeResult> call, Response<GetBannersHomeResult> response) {
                super.onViettelSuccess(call, response);
                // A missing body or data counts the same as a failed call and runs the
                // voucher-failure handler.
                if(response.body()!=null && response.body().getData()!=null){
                    VtIdHomeResult.Data data = new VtIdHomeResult.Data(response.body());
                    getDynamicAdapter(FragmentHomeNew.this).setListVoucherNotLogin(data.getBanners());
                }else{
                    runOnLoadVoucherFailed(FragmentHomeNew.this);
                }
            }

            @Override
            public void onViettelFailure(Call<GetBannersHomeResult> call, Response<GetBannersHomeResult> response) {
                super.onViettelFailure(call, response);
                runOnLoadVoucherFailed(FragmentHomeNew.this);
            }
        }, mToken.getToken(), "10", "0");
    }

    private void getAllSuperDeal() {
        try {
            // Tracking runs inside its own try, so a failure there does not stop the deals from
            // loading.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_TAB_HOME";
            trackingData.objectType = "TAB_HOME";
            trackingData.eventData = new EventData();
            trackingData.eventData.eventCommand = "UU_DAI_VIETTEL++";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        com.sellania.myviettelV2.network.NetWorkController.getHomDataViettelId(new CommonCallback<VtIdHomeResult>(getActivity()) {
            @Override
            public void onSuccess(Call<VtIdHomeResult> call, Response<VtIdHomeResult> response) {
                // The body is assumed non-null here. A null body would throw inside the callback.
                if (response.body().getErrorCode() == 0) {
                    VtIdHomeResult.Data data = response.body().getData();
                    if (data != null && data.getCategories() != null) {
                        listCategoryPreferentialAdapter = new ListCategoryPreferentialAdapter(data.getCategories(), getContext());
                        Intent intent = new Intent(getContext(), PreferentialInformationActivity.class);
                        intent.putExtra("from_home", true);

                        // The categories are saved as JSON under LIST_CATEGORY_PREFERENTIAL before
                        // the deals screen is started.
                        mPref.putString(GEMConstants.LIST_CATEGORY_PREFERENTIAL, new Gson().toJson(data.getCategories()));
                        // The activity starts the screen, not the fragment, so the result for
                        // request code 300 goes to the activity's onActivityResult.
                        getActivity().startActivityForResult(intent, 300);
                    }
                }
            }

            // Failures are ignored, and the deals screen is not opened.
            @Override
            public void onError(Call<VtIdHomeResult> call) {
            }
        }, UserModel.loadData(getActivity()).getToken());

    }

    private void goToProduct(Product product) {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        intent.putExtra("PRODUCT_ID", product.getId());
        intent.putExtra("PRODUCT_NAME", product.getName());
        intent.putExtra("SHOP_ID", product.getShopId());
        // mToken must be set, since the phone number and token are read directly.
        intent.putExtra("MSISDN", mToken.getPhoneNumber());
        intent.putExtra("TOKEN", mToken.getToken());
        intent.putExtra("FROM_SCREEN", "FROM_HOME");
        // sectionIdCollection is empty unless a collection section has set it.
        intent.putExtra("COLLECTION_ID", sectionIdCollection);
        getContext().startActivity(intent);
    }

    private void goToFeatureForWebView(String link, MVInfoTienIchModel tienIchModel) {
        if (!StringUtils.isNullOrEmpty(link)) {
            // The utilities adapter gets the first chance to open the link. If there is no
            // adapter, or it declines, the generic feature routing handles it.
            if (handerSetUpView.getAdapter() == null || !handerSetUpView.getAdapter().openWebView(link, tienIchModel)) {
                goToFeature(link);
            }
        } else {
            // A null or empty link only shows a toast.
            Toast.makeText(getActivity(), R.string.feature_not_exist, Toast.LENGTH_SHORT).show();
        }
    }

}

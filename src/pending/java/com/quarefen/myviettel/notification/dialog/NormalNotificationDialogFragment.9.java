package com.quarefen.myviettel.notification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.CheckServiceActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.FragmentMyRecommend;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.BuyCardActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.dialog.VTPayCountDownDialog;
import com.sellania.myviettelV2.eventbus.EventBusViettelPay;
import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageActivity;
import com.sellania.myviettelV2.fragment.mainpackage.AllPackageDataHolder;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TabMenuPack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dialog that turns an AppNotificationV3 action into navigation: package menus, VTPay screens,
 * voucher suggestions, pincode purchase, web login confirmation and top-up. mActivity is final and
 * is the host for every screen this class starts.
 */
public class NormalNotificationDialogFragment extends Dialog {

    private final FragmentActivity mActivity;

    private AppNotificationV3 mAppNotifyModel;
    private BaseActivity mBaseActivity;
    private DialogContainerView dialogContainerView;

    private void loginWebFirstConfirm(String token, Dialog dialog) {
        dialog.dismiss();
        loginWebApi(token, "1");
    }

    private void loginWebSecondConfirm(String token, Dialog dialog) {
        dialog.dismiss();
        loginWebApi(token, "2");
    }

    /**
     * Callback for the package-home load. lstPackType arrives already holding the fixed tabs from
     * buildPackLoginMenus. For example [DIY, event, Pack4Y, hot] when all apply. This method
     * appends server tabs, then the international tab, then the gift tab. It then either opens one
     * package detail or fills AllPackageDataHolder and opens AllPackageActivity.
     */
    private void handlePackLoginResult(ArrayList lstPackType, ArrayList listMMSQT, String typeLandingPage,
                                       ArrayList listPackageEvent, ArrayList listPackage4U,
                                       ArrayList listPackageHot, GetPromotionDataUssdResult response) {

        // Dismissed first, so the progress dialog goes away on every path, including a null
        // response.
        DialogUtils.dismissProgressDialog();

        if(response != null){
            GetPromotionDataUssdResult data = new GetPromotionDataUssdResult();

            List<TabMenuPack> listTabMenu = response.getTabMenu();

            // A null tab menu means no server tabs are added; the fixed and trailing tabs are
            // still built.
            if(listTabMenu == null) listTabMenu = new ArrayList<>();

            // Only tabs with non-zero status count. Each tab takes the first data group of the
            // same type whose list is non-empty. The break stops the search at that group, so a
            // tab adds at most one menu item, and tabs keep the server order.
            for(TabMenuPack tabMenu : listTabMenu){
                for(GetPromotionDataUssdResult.ListPromotionUssdModel packageModel : response.getData()){
                    if(tabMenu.getStatus() != 0){
                        if(tabMenu.getType().equals(packageModel.getType()) && !packageModel.getList().isEmpty()) {
                            data.getData().add(packageModel);
                            ItemMenu itemMenu = new ItemMenu();
                            itemMenu.setNameTab(tabMenu.getName());
                            itemMenu.setType(tabMenu.getType());
                            itemMenu.setTabMenuPack(tabMenu);
                            lstPackType.add(itemMenu);
                            break;
                        }
                    }
                }
            }

            // The international tab is added only when listMMSQT has entries. The gift tab after
            // it is always added and is always last.
            if (!listMMSQT.isEmpty()) {
                ItemMenu itemMenu = new ItemMenu();
                itemMenu.setNameTab("Thoại quốc tế");
                itemMenu.setType("data_international");
                lstPackType.add(itemMenu);
            }

            //thêm item gói tặng vào
            ItemMenu itemMenu = new ItemMenu();
            itemMenu.setNameTab("Gói tặng");
            itemMenu.setType("data_gift");
            lstPackType.add(itemMenu);

            // Maps the landing code to the key the tab search below compares against. Fixed tabs
            // are matched by name ("Gói tặng", "Gói cước Hot"), server tabs by type. Unlisted
            // codes pass through unchanged. The value must not be null, because switching on a
            // null String throws NullPointerException.
            switch (typeLandingPage) {
                case "pack_gift":
                    typeLandingPage = "Gói tặng";
                    break;
                case "pack_mxh":
                    typeLandingPage = "mangxahoi_1";
                    break;
                case "pack_hot":
                    typeLandingPage = "Gói cước Hot";
                    break;
                case "pack_roaming":
                    typeLandingPage = "data_new_roaming";
                    break;
                case "pack_data":
                    typeLandingPage = "data_new_1";
                    break;
                case "pack_voice_sms":
                    typeLandingPage = "vtfree_1";
                    break;
                case "pack_voice_data":
                    // Only a PRE_PAID service type selects "vtfree_3". Every other case, including
                    // no activity or no saved user, selects "vtfree_2".
                    if (mActivity != null && UserModel.loadData(mActivity) != null && UserModel
                            .loadData(mActivity).getServiceType().equals("PRE_PAID")) {
                        typeLandingPage = "vtfree_3";
                    } else {
                        typeLandingPage = "vtfree_2";
                    }
                    break;
            }

            int position = 0;

            // Finds the tab to open. The key is getNameTab for fixed tabs and the TabMenuPack type
            // for server tabs. A server tab whose getTabUsing equals the landing code redirects
            // the match to its own type. The comparison ignores case and the first match wins.
            // With no match, position stays 0 and typeLandingPage keeps the mapped code.
            for(int i = 0; i < lstPackType.size(); i++){
                String type = "";
                if(((ItemMenu)(lstPackType.get(i))).getTabMenuPack() == null){
                    type = ((ItemMenu)(lstPackType.get(i))).getNameTab();
                }else{
                    type = ((ItemMenu)(lstPackType.get(i))).getTabMenuPack().getType();
                }

                String typeTabSelected = typeLandingPage;

                if(((ItemMenu)(lstPackType.get(i))).getTabMenuPack() != null && ((ItemMenu)(lstPackType.get(i))).getTabMenuPack().getTabUsing().equals(typeLandingPage)){
                    typeTabSelected = ((ItemMenu)(lstPackType.get(i))).getTabMenuPack().getType();
                }

                if(type.equalsIgnoreCase(typeTabSelected)){
                    // typeLandingPage is rewritten here because the single-package lookup and
                    // setCurrentPack below both use it.
                    typeLandingPage = typeTabSelected;
                    position = i;
                    break;
                }
            }

            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> modelList = null;

            // A landing group holding exactly one package opens that package's detail directly
            // instead of the full menu. This comparison is case-sensitive, unlike the tab search.
            for(int i = 0; i < response.getData().size(); i++){
                if(response.getData().get(i).getList().size() == 1 && typeLandingPage.equals(
                        response.getData().get(i).getType())){
                    modelList = response.getData().get(i).getList();
                    break;
                }
            }

            if(modelList != null){
                goToDetailHotData(false, modelList, 0);
            }else{

                // The holder is a shared instance. clear() runs before the setters so that values
                // an earlier call set and this call does not set are not carried over. Everything
                // is set before AllPackageActivity is started.
                AllPackageDataHolder dataHolder = AllPackageDataHolder.getInstance();
                dataHolder.clear();
                dataHolder.setListPackageEvent(listPackageEvent);
                dataHolder.setListPackage4U(listPackage4U);
                dataHolder.setListPackageHot(listPackageHot);
                dataHolder.setListMMSQT(listMMSQT);

                // Only the groups matched to an active tab above, not the whole response.
                dataHolder.setListPackageData(data.getData());
                dataHolder.setLstPackType(lstPackType);
                dataHolder.setPromotionCtkmList(response.getPromotionCtkmList());

                dataHolder.setCurrentIndex(position);
                dataHolder.setCurrentPack(typeLandingPage);

                Intent intent = new Intent(mActivity, AllPackageActivity.class);
                mActivity.startActivity(intent);
            }

        }else{

            if (!listMMSQT.isEmpty()) {
                ItemMenu itemMenu = new ItemMenu();
                itemMenu.setNameTab("Thoại quốc tế");
                itemMenu.setType("data_international");
                lstPackType.add(itemMenu);
            }

            //thêm item gói tặng vào
            ItemMenu itemMenu = new ItemMenu();
            itemMenu.setNameTab("Gói tặng");
            itemMenu.setType("data_gift");
            lstPackType.add(itemMenu);


            AllPackageDataHolder dataHolder = AllPackageDataHolder.getInstance();
            dataHolder.clear();
            dataHolder.setListPackageEvent(listPackageEvent);
            dataHolder.setListPackage4U(listPackage4U);
            dataHolder.setListPackageHot(listPackageHot);
            dataHolder.setListMMSQT(listMMSQT);

            dataHolder.setListPackageData(new GetPromotionDataUssdResult().getData());
            dataHolder.setLstPackType(lstPackType);

            dataHolder.setCurrentIndex(0);
            dataHolder.setCurrentPack("");

            Intent intent = new Intent(mActivity, AllPackageActivity.class);
            mActivity.startActivity(intent);

        }
    }

    /**
     * Builds the fixed tabs in front of the server tabs. Each insert at index 0 goes before the
     * previous ones. With all conditions true the order is DIY, event, Pack4Y, then hot.
     */
    private void buildPackLoginMenus(ArrayList listPackage4U, ArrayList listPackageEvent,
                                     ArrayList listMMSQT, String typeLandingPage,
                                     GetPromotionDataUssdResult response, int type) {
        //pack hot
        ItemMenu pkhot = new ItemMenu();
        pkhot.setIndex(0);
        pkhot.setNameTab("Gói cước Hot");
        pkhot.setType("data_hot");


        //add to lst
        ArrayList<ItemMenu> lstPackType = new ArrayList<>();
        lstPackType.add(pkhot);
        if (!listPackage4U.isEmpty()) {
            ItemMenu pk4u = new ItemMenu();
            pk4u.setIndex(0);
            pk4u.setNameTab("Gói cước cá nhân – Pack4Y");
            pk4u.setType("all_pack_personal");
            lstPackType.add(0,pk4u);
        }

        if (!listPackageEvent.isEmpty()) {
            //add pk sự kiện
            ItemMenu packEventItem = new ItemMenu();
            packEventItem.setIndex(0);
            packEventItem.setNameTab("Gói cước sự kiện");
            packEventItem.setType("all_pack_event");
            lstPackType.add(0,packEventItem);
        }

        ItemMenu itemDiy = new ItemMenu(0,"DIY");

        boolean isHasDiy = false;
        for (ItemMenu item:lstPackType){
            if (item.getNameTab().equalsIgnoreCase("DIY")) isHasDiy = true;
        }

        SharedPref mSharedPref = new SharedPref(mActivity);
        int enable = mSharedPref.getInt(Constants.KEY_ENABLE_DIY_35, 0);
        // DIY needs all of the following. The KEY_ENABLE_DIY_35 flag must be 1; an unset flag
        // reads as 0. The token must be non-empty, isCoDinhAccount must be false,
        // getIsViettelInternal must be 1, and no tab may already be named DIY. loadData must
        // return a user here.
        if(enable==1
                && !StringUtils.isNullOrEmpty(UserModel.loadData(mActivity).getToken())
                && !UserModel.loadData(mActivity).isCoDinhAccount()
                && 1 == UserModel.loadData(mActivity).getIsViettelInternal()
                && !isHasDiy){
            itemDiy.setType("DIY");
            lstPackType.add(0, itemDiy);
        }
        //end diy

        ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> dataList; //pack tab

        // Data from this earlier response is passed to handlePackLoginResult as its listPackageHot
        // argument. The fresh load result becomes its response argument.
        if(response != null){
            dataList = response.getData();
        }else{
            dataList = null;
        }

        // lstPackType is captured by the lambda and filled further in handlePackLoginResult once
        // the result arrives.
        GetListPackageHome getHomePackHelper = new GetListPackageHome(mActivity, getPromotionDataUssdResult -> handlePackLoginResult(lstPackType, listMMSQT, typeLandingPage, listPackageEvent, listPackage4U, dataList, getPromotionDataUssdResult));
        getHomePackHelper.loadDataUssdPromotion();
    }

    private static void postVtPayEvent() {
        EventBus.b().f(new EventBusViettelPay(true));
    }

    /**
     * The dynamic deep-link flag is cleared before the check, so it is cleared even when the toast
     * path returns. VTPay screens open only while an NMainActivity instance exists.
     */
    private void openVtPayLinkAccount(AppNotificationV3 appNotification) {
        ApplicationController.getInstance().isDynamicDeepLink = false;

        if (NMainActivity.getInstance() == null) {
            NotificationActionCallback.showToast(mActivity,
                    R.string.deep_link_does_not_exist, mActivity, 1);
            return;
        }
        handleVtPayLinkAccount();
    }

    /**
     * Exceptions from creating or showing the dialog are caught and printed, so callers continue
     * without it.
     */
    private void openCountDownVTPayDialog(AppNotificationV3 appNotification, VTPayCountDownDialog.CountDownDialogCallback callback) {
        try {
            final VTPayCountDownDialog fragment = new VTPayCountDownDialog();
            fragment.setFeatureModel(appNotification, callback);
            fragment.show(mBaseActivity.getSupportFragmentManager(), "VTPayCountDownDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless both the main activity and its home fragment exist.
     */
    private static void showPreToPosFromHome() {
        if (NMainActivity.getInstance() == null
                || NMainActivity.getInstance().fragmentHome == null) return;
        NMainActivity.getInstance().fragmentHome.showPopUpPreToPos();
    }

    /**
     * 0 only dismisses. 1 also opens group management. Other values are ignored.
     */
    private void handleGroupFailChoice(int which) {
        switch (which) {
            case 0:
                dialogContainerView.dismiss();
                break;
            case 1:
                dialogContainerView.dismiss();
                ViettelIDActivity.start(mActivity, "group_manager");
                break;
        }
    }

    /**
     * Same guard as openVtPayLinkAccount. The feature id is read from mAppNotifyModel.
     */
    private void openVtPayScreen(AppNotificationV3 appNotification) {
        ApplicationController.getInstance().isDynamicDeepLink = false;

        if (NMainActivity.getInstance() == null) {
            NotificationActionCallback.showToast(mActivity,
                    R.string.deep_link_does_not_exist, mActivity, 1);
            return;
        }

        UtilsTTC.linkScreenVTPay(mActivity, mAppNotifyModel.getFeatureId());
    }

    /**
     * The account info is looked up with an in-session cache key made of the fixed prefix plus
     * what appendPhoneNumber adds for this user. onCreateCallIfNeed returns null rather than a
     * call. type_suggest "2", "3" and "4" open the recommendation dialog with that number. Any
     * other value shows nothing.
     */
    private void loadBaseVoucher(String type_suggest) {
        UserModel userModel = UserModel.loadData(mActivity);
        new CachedResponseCallback<VtIdAccountInfoResult>() {

            @Override
            public String key() {
                StringBuilder sb = new StringBuilder("GET_VT_PLUS_ACC_INFO_");
                return ActivityCallbackHub.appendPhoneNumber(userModel, sb);
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public Call<VtIdAccountInfoResult> onCreateCallIfNeed() {
                return null;
            }

            @Override
            public void onGetResult(VtIdAccountInfoResult cacheResult) {
                // A non-zero error code shows the server message and stops before the voucher
                // request.
                if (cacheResult.getErrorCode() != 0) {
                    Toast.makeText(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), cacheResult.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                VtIdAccountInfoResult.Data info = cacheResult.getData();

                com.sellania.myviettelV2.network.NetWorkController.getListVourcher(new CommonCallback<GetListVourcherResult>(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this)) {

                    @Override
                    public void onError(Call<GetListVourcherResult> call) {
                        super.onError(call);
                    }

                    @Override
                    public void onSuccess(Call<GetListVourcherResult> call, Response<GetListVourcherResult> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            List<VtIdHomeResult.Voucher> data = response.body().getData();
                            switch (type_suggest) {
                                case "2":
                                    FragmentMyRecommend.newInstance().setData(data, 2, info.getRankType(), info.getPoint_can_used()).show(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommend");
                                    break;
                                case "3":
                                    FragmentMyRecommend.newInstance().setData(data, 3, info.getRankType(), info.getPoint_can_used()).show(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommend");
                                    break;
                                case "4":
                                    FragmentMyRecommend.newInstance().setData(data, 4, info.getRankType(), info.getPoint_can_used()).show(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this).getSupportFragmentManager(), "FragmentMyRecommend");
                                    break;
                            }
                        } else {
                            Toast.makeText(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                }, UserModel.loadData(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this)).getToken(), "10", "0", info.getRankType(), info.getPoint_can_used(), type_suggest);
            }

            @Override
            public void onGetError() {
                Toast.makeText(getActivity4(NormalNotificationDialogFragment.this), NormalNotificationDialogFragment.this.getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT)
                .show();
            }
        }.loadCacheOrCallApi();
    }

    private void loadCheckService() {
        Intent intent = new Intent(getContext(), CheckServiceActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * When isCoDinhAccountReal is true, a toast is shown and no request is made.
     */
    private void loadPincodePrice() {
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            NotificationActionCallback.showToast(mActivity, R.string.deep_only_mobile, mActivity, 1);
            return;
        }
        DialogUtils.showProgressDialog(mBaseActivity);
        NetWorkController.getListPricePincode(UserModel.loadData(mBaseActivity).getToken(), new retrofit2.Callback<PincodePriceResult>() {
            @Override
            public void onResponse(Call<PincodePriceResult> call, Response<PincodePriceResult> response) {
                // Dismissed in both callbacks. A null body, or an empty price list, ends with
                // nothing shown.
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getListPincodePrice().size() > 0) {
                            // Prefers the base activity and falls back to getActivity4. With
                            // neither, nothing is started.
                            Activity activity = null;
                            if (getBaseActivity(NormalNotificationDialogFragment.this) != null) {
                                activity = getBaseActivity(NormalNotificationDialogFragment.this);
                            } else if (getActivity4(NormalNotificationDialogFragment.this) != null) {
                                activity = getActivity4(NormalNotificationDialogFragment.this);
                            }
                            if (activity == null) {
                                return;
                            }
                            Intent intent = new Intent(activity, BuyCardActivity.class);
                            intent.putExtra(StringPool.get(6517), (Serializable) response.body().getListPincodePrice());
                            String deeplink = getAppNotifyModel(NormalNotificationDialogFragment.this).getCodeDeepLink();
                            intent.putExtra(StringPool.get(6518), deeplink);
                            String discount = response.body().getDiscount();
                            intent.putExtra(StringPool.get(6519), discount);
                            activity.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(getBaseActivity(NormalNotificationDialogFragment.this), response.body().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<PincodePriceResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Only status "1" shows a progress dialog; both callbacks dismiss unconditionally. Each toast
     * depends on status equalling a pooled string.
     */
    private void loginWebApi(String token, String status) {
        if (status.equals("1"))
            DialogUtils.showProgressDialog(mActivity);

        com.sellania.myviettelV2.network.NetWorkController.verifiedQrLogin(new CommonCallback<SimpleResult>(mActivity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                DialogUtils.dismissProgressDialog();
                if (status.equals(StringPool.get(6145)))
                    Toast.makeText(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                DialogUtils.dismissProgressDialog();

                if (status.equals(StringPool.get(6146)))
                    Toast.makeText(NormalNotificationDialogFragment.getActivity4(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, UserModel.loadData(mActivity).getToken(), token, status);
    }

    /**
     * Static bridges that let outside callers reach private instance methods; each forwards its
     * arguments unchanged.
     */
    public static void dispatchCreateViewClick(NormalNotificationDialogFragment fragment, View view) {
        fragment.handleCreateViewClick(view);
    }

    public static void dispatchOpenSearchHistoryNotReceiveAds(NormalNotificationDialogFragment fragment, String s) {
        fragment.openWebViewSearchHistoryNotReceiveAds(s);
    }

    public static void dispatchBuySimQrOrder(NormalNotificationDialogFragment fragment, String s, String s1, BSimCheckOrderResult.Data data) {
        fragment.handleBuySimQrOrder(s, s1, data);
    }

    public static void dispatchOpenWebViewWithAcctoken(NormalNotificationDialogFragment fragment, String s, String s1) {
        fragment.openWedViewWithAcctoken(s, s1);
    }

    /**
     * The tracking event is sent before the Firebase event and before the top-up screen opens.
     * Comparing from the constant side means a null service type takes the "payment_bank_plus"
     * branch instead of throwing.
     */
    private void napTienNganHang() {
        TrackingData trackingData = new TrackingData();
        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
        trackingData.objectName = "NAP_CUOC";
        trackingData.objectType = "THANH_TOAN_CUOC";
        EventData eventData = new EventData();
        eventData.serviceCode = "TAI_KHOAN_NGAN_HANG";
        trackingData.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(trackingData);
        if ("PRE_PAID".equals(UserModel.loadData(mActivity).getServiceType())) {
            trackingFireBase("top_up_bank_plus");
        } else {
            trackingFireBase("payment_bank_plus");
        }
        Intent intent = new Intent(mActivity, TopupV3Activity.class);
        mActivity.startActivity(intent);
    }

    public static void dispatchShowPreToPosFromHome() {
        showPreToPosFromHome();
    }

    /**
     * Always saves the state as true.
     */
    public static void dispatchSaveCheckIntegrateState(NormalNotificationDialogFragment fragment) {
        fragment.saveCheckIntegrateState(true);
    }

}

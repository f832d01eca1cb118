package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GeVtidGeannerResult;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.StepModel;
import com.sellania.myviettel.model.TabConfigModel;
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
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The ViettelIdContract.View callbacks below have empty bodies, so data delivered to them is not
 * shown by this fragment.
 */
public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, BuyMoreDataAdapter.OnclickMuathemData,
        OnDialogLogin3GConfirm, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner,
 OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock{
    protected SharedPref mPref;
    /**
     * Adapter positions index straight into this list in registerPackageUssdClick and
     * openPackageDetail, so its order must match the rows on screen; a position past its end
     * throws IndexOutOfBoundsException.
     */
    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdSpecail = new ArrayList<>();

    /**
     * Turns a search feature into the model TienIchApdater expects. With a null feature
     * goToFeature gets a null model and works from the code alone. activityMAIN must be a
     * BaseActivity or the cast throws.
     */
    public void openFromSearch(String code, GetKeywordHotResult.Feature feature, Activity activityMAIN){
        if (feature!=null) {
            MVInfoTienIchModel model = new MVInfoTienIchModel();
            model.setOpenWebview(feature.isOpenWebView());
            model.setUrlWebview(feature.getUrlWebview());
            model.setTitle(feature.getName());
            model.setMerchantCode(feature.getMerchantCode());
            model.setNewBrowser(feature.getNewBrowser());
            // When the feature carries sub-features its own code is overwritten with
            // "group_utilities" and the banner fields are copied; the change stays on the caller's
            // feature object, while goToFeature still receives the separate code argument.
            if (feature.getFeatures()!=null && !feature.getFeatures().isEmpty()){
                feature.setCode("group_utilities");
                model.setFeatures(feature.getFeatures());
                model.setImgBanner(feature.getImgBanner());
                model.setLinkBanner(feature.getLink_Banner());
            }
            model.setPolicy(feature.getPolicy());
            model.setPopupContent(feature.getPopupContent());
            model.rules = feature.rules;
            model.showRules = feature.showRules;
            model.name = feature.getName();
            new TienIchApdater(activityMAIN,(BaseActivity)activityMAIN,this).goToFeature(code,model);
        }else {
            new TienIchApdater(activityMAIN,(BaseActivity)activityMAIN,this).goToFeature(code,null);
        }
    }

    public void navigationLogin(boolean isFirst) {
        // Without a base activity the login intent has no context, so nothing is started.
        if(mActivityBase == null)
            return;
        String deepLink = "";
        String codeDeepLink = "";
        String codeDeepLinkSaved = "";
        // Deep link values come only from NMainActivity or MainActivity hosts; any other host
        // leaves them as empty strings.
        if (getActivity() instanceof NMainActivity) {
            deepLink = ((NMainActivity) getActivity()).deepLink;
            codeDeepLink = ((NMainActivity) getActivity()).codeDeepLink;
            codeDeepLinkSaved = ((NMainActivity) getActivity()).codeDeepLinkSaved;
        }else if(getActivity() instanceof MainActivity){
            deepLink = ((MainActivity) getActivity()).deepLink;
            codeDeepLink = ((MainActivity) getActivity()).codeDeepLink;
            codeDeepLinkSaved = ((MainActivity) getActivity()).codeDeepLinkSaved;
        }

        // When the login screen is already on top, deep links go through its static setters and
        // CLEAR_TOP brings that instance forward instead of stacking a second one; checkDK and the
        // pending extras are not set in that case.
        boolean isLoginScreenExist=ApplicationController.get().isTopActivityRunning(LoginV3Activity.class);
        Intent intent = new Intent(mActivityBase, LoginV3Activity.class);
        if(isLoginScreenExist) {
            LoginV3Activity.setDeepLink(deepLink);
            LoginV3Activity.setCodeDeepLink(codeDeepLink);
            LoginV3Activity.setCodeDeepLinkSaved(codeDeepLinkSaved);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        else {
            intent.putExtra("checkDK", isFirst ? 1 : 0);
            // The host must be a BaseActivity or this cast throws. A pending notification held by
            // the activity wins over the one in its launch intent; pending_uri always comes from
            // the launch intent.
            if(((BaseActivity) getActivity()).getSerializable1()!=null) {
                intent.putExtra("pending_notification", ((BaseActivity) getActivity()).getSerializable1());
                intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
            }
            else {
                intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
                intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
            }
        }
        // These extras are set whichever branch ran above.
        intent.putExtra("isFixAcc", isFirst);
        intent.putExtra("key_deep_link", deepLink);
        intent.putExtra("key_deep_link_code", codeDeepLink);
        getActivity().startActivity(intent);
    }


    private static void ignoreImsiRequestError(Throwable throwable) throws Exception {
    }

    @Override
    public void OnclickMuaData(int position) {}

    @Override
    public void onItemClick(View view, Object item, int position, StepModel stepModel) {}

    @Override
    public void onLoadDataHomeSuccess(VtIdHomeResult.Data data) {}

    @Override
    public void onLoadDataTelecom(List<BlockHotData> list) {}

    @Override
    public void onLoadDisplayTabConfig(List<TabConfigModel> list) {}

    public void onLoadInfoFailRank(String message) {}

    @Override
    public void onLoadMyCharge(GetMyChargeResult result) {}

    @Override
    public void onLoadPartnerFail(String message) {}

    @Override
    public void onLoadPartnerSuccess(List<VtIdGetPartner.Data> list) {}

    @Override
    public void onLoadVoucherBigSuccess(List<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVoucherComingSuccess(List<MVListVouchersComing.VoucherComing> list) {}

    @Override
    public void onLoadVoucherExclusive(ArrayList<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVoucherFavouriteSuccess(List<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVoucherGiftPointFail() {}

    @Override
    public void onLoadVoucherNewSuccess(List<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVouchersGiftPointSuccess(List<VtIdHomeResult.Voucher> list) {}

    @Override
    public void onLoadVtidGeannerQRFail(String message) {}

    @Override
    public void onLoadVtidGeannerQRSucces(GeVtidGeannerResult result) {}

    @Override
    public void onLongItemClick(View view, Object item, int position) {}

    @Override
    public void showPopupNumberPhone(String phoneNumber) {}

    public class AdapterPromotion extends RecyclerView.Adapter<AdapterPromotion.ViewHolder> {
        /**
         * Number of field rows shown while a card is collapsed.
         */
        private static final int MAX_ITEM_COLLAPSE = 3;
        private int mDisplayItem = -1;

        // cờ lật expand card
        private boolean isExpand = false;
        private ViettelCallback<SimpleResult> callbackRegisItalk;
        private String mNumber = "";

        // Callback for the italk request; when withNoelDialog is set, a successful result also shows the Noel dialog
        private ViettelCallback<SimpleResult> getCallback(boolean withNoelDialog) {
            if (withNoelDialog) {
                return new ViettelCallback<SimpleResult>(mActivityBase) {
                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        FragmentHomeNew.this.mActivityBase.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (response.body() != null) {
                            BaseActivity activity = FragmentHomeNew.this.mActivityBase;
                            if (ResponseValidator.hasError(response.body(), activity)) {
                                FragmentHomeNew.this.mActivityBase.dismissProgressDialog();
                                Toast.makeText(FragmentHomeNew.this.mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Error code 0 means the request succeeded; promotions are reloaded so the
                        // list shows the new registration state.
                        if (response.body().getErrorCode().intValue() == 0) {
                            FragmentHomeNew.this.loadDataPromotion();
                            // showNoelDialog takes the framework FragmentManager, hence
                            // getFragmentManager() on the activity.
                            FragmentManager fragmentManager = FragmentHomeNew.this.getActivity().getFragmentManager();
                            UtilsTTC.showNoelDialog(fragmentManager, FragmentHomeNew.this.mPref, FragmentHomeNew.this.getActivity());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                        }
                    }
                };
            }
            // Without the dialog flag the success path only reloads promotions or shows the
            // message.
            return new ViettelCallback<SimpleResult>(mActivityBase) {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    FragmentHomeNew.this.mActivityBase.dismissProgressDialog();
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    if (response.body() != null) {
                        BaseActivity activity = FragmentHomeNew.this.mActivityBase;
                        if (ResponseValidator.hasError(response.body(), activity)) {
                            FragmentHomeNew.this.mActivityBase.dismissProgressDialog();
                            Toast.makeText(FragmentHomeNew.this.mActivityBase, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (response.body().getErrorCode().intValue() == 0) {
                        FragmentHomeNew.this.loadDataPromotion();
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(FragmentHomeNew.this.getActivity(), response.body().getMessage());
                    }
                }
            };
        }

        /**
         * Toggles the flag and resizes the field list. Icons take one extra row: 4 field values
         * plus a non-empty icon list show 5 rows when expanded, while collapsed always shows
         * MAX_ITEM_COLLAPSE rows whatever the real count.
         */
        private void expandPromotionItem(PromotionModel homeModel, ViewHolder viewHolder, View view) {
            isExpand = !isExpand;
            boolean checkListIcon = homeModel.getListIcon().isEmpty();
            int numItem = homeModel.getFieldValueList().size();
            if (!checkListIcon)
                numItem++;
            viewHolder.ivDetail.setImageResource(isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
            viewHolder.itemFieldValueAdapter.setItemCount(isExpand ? numItem : MAX_ITEM_COLLAPSE);
        }

        /**
         * Italk "0" is a normal package and "1" toggles italk; any other value does nothing.
         */
        private void registerPromotionClick(PromotionModel homeModel, View view) {
            if (homeModel.getItalk().equals("0")) {
                // Roaming packages with booking time 1 are flagged with setIsRoamingPackage(1) and
                // open the detail screen on its confirm-register entry point instead of the
                // register dialog.
                if(homeModel.isRoaming() && homeModel.getBookingTime()==1){
                    //open detail
                    homeModel.setIsRoamingPackage(1);
                    ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
                    actionOpenDetailPackage.setPackageDetail(homeModel);
                    actionOpenDetailPackage.setValueLogClick(homeModel.getCode(), homeModel.getId());
                    actionOpenDetailPackage.setEntryPointDirectional("confirmRegisterScreen");
                    actionOpenDetailPackage.startActivity();
                }else {
                    // The start time is recorded before the register dialog opens so the
                    // measurement begins at the click, tagged with the hot-package action type.
                    MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                    MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
                    DialogUtils.onRegisterPromotionClick(mActivityBase,mToken.getToken(), homeModel, false, "", false, null);
                    // Tracking runs after the dialog is opened and any exception is caught, so a
                    // tracking failure never blocks registration.
                    try {
                        TrackingData data = new TrackingData();
                        data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        data.objectName = "DANG_KY";
                        data.objectType = "GOI_CUOC";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "OPEN";
                        // String concatenation turns a null code into the text "null" rather than
                        // throwing.
                        eventData.packCode = "" + homeModel.getCode();
                        data.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (homeModel.getItalk().equals("1")) {
                onItalkClicked(homeModel);
            }
        }

        /**
         * Same sizing rule as expandPromotionItem, counted from getFieldValues() of the USSD
         * package.
         */
        private void expandPackageItem(GetPromotionDataUssdResult.PromotionUssdModel packageUssd, ViewHolder viewHolder, View view) {
            isExpand = !isExpand;
            boolean checkListIcon = packageUssd.getListIcon().isEmpty();
            int numItem = packageUssd.getFieldValues().size();
            if (!checkListIcon)
                numItem++;
            viewHolder.ivDetail.setImageResource(isExpand ? R.drawable.ic_arrow_up_tls : R.drawable.ic_arrow_down_tls);
            viewHolder.itemFieldValueAdapter.setItemCount(isExpand ? numItem : MAX_ITEM_COLLAPSE);
        }

        private void registerPackageUssdClick(GetPromotionDataUssdResult.PromotionUssdModel item,int position, View view) {
            //tracking click đăng ký
            if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken())) {
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "GOI_CUOC_NOI_BAT_LOGIN";
                    data.objectType = "GOI_CUOC_NOI_BAT_LOGIN";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "DANG_KY";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "GOI_CUOC_NOI_BAT_NO_LOGIN";
                    data.objectType = "GOI_CUOC_NOI_BAT_NO_LOGIN";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "DANG_KY";
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A missing token, an empty token or getIsViettelInternal() equal to 0 all go to the
            // choose-phone flow, which reads listPromotionUssdSpecail at position rather than
            // item, so both must refer to the same row.
            if(mToken == null || com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken()) || mToken.getIsViettelInternal() == 0){
                registerPackageNoLoginChoosePhone(listPromotionUssdSpecail.get(position));
            } else {
                if(item.isRoaming() && item.getBookingTime()==1){
                    //open detail
                    item.setIsRoamingPackage(1);
                    ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
                    actionOpenDetailPackage.setPackageDetail(item);
                    actionOpenDetailPackage.setValueLogClick(
                            com.gemvietnam.utils.StringUtils.isEmpty(item.getCode()) ? item.getPackCode() : item.getCode(), item.getId());
                    actionOpenDetailPackage.setEntryPointDirectional("confirmRegisterScreen");
                    actionOpenDetailPackage.startActivity();
                }else {
                    DialogUtils.onRegisterUssdClick(mActivityBase, UserModel.loadData(getActivity()).getToken(), item, null, "",
                            false, null);
                    // The package tab is handed over only when the main activity instance and its
                    // package fragment both exist.
                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null)
                        DialogUtils.setTabFragmentPackage(NMainActivity.getInstance().mFragmentPackage);
                }

            }
        }

        /**
         * setTypePack() changes the list element itself before it is passed to the detail screen.
         */
        private void openPackageDetail(int position, View view) {
            GetPromotionDataUssdResult.PromotionUssdModel ussdModel = listPromotionUssdSpecail.get(position);
            ussdModel.setTypePack();
            MeasureTimeLogger.getInstance().setActionType("goi_cuoc_hot");
            ActionOpenDetailPackage actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
            actionOpenDetailPackage.setPackageDetail(ussdModel);
            // Logs the pack code when the code is null or empty.
            actionOpenDetailPackage.setValueLogClick(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(ussdModel.getCode()) ? ussdModel.getPackCode() : ussdModel.getCode(), ussdModel.getId());
            actionOpenDetailPackage.startActivity();
        }

        /**
         * "0".equals keeps a null used state out of a NullPointerException; "0" registers, any
         * other value, null included, unregisters.
         */
        private void onItalkClicked(PromotionModel homeModel) {
            if ("0".equals(homeModel.getUsedState())) {
                regisItalk(homeModel);
            } else {
                unregisItalk(homeModel);
            }
        }
    }



}

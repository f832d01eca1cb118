package com.sellania.myviettelV2.fragment;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.myclip.game.GameByCategoryIdFragment;
import com.quarefen.myviettel.myclip.game.GameWebViewActivity;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimContentModel;
import com.quarefen.myviettel.network.DefaultCallback;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequest;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.widget.comboseekbar.ItemModel;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.AccountModel2;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzik;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallBackPromotionVoucher;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.GetPartnerStatusResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import retrofit2.Call;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction,VoucherForYouAdapter.OnItemClickListener,MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot , MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {

    public int config_money;
    PresenterCallgetAllTienIch presenter;
    List<ServiceModel> listAllService = new ArrayList<>();
    List<GetAllServiceResult.TitleModel> listServiceTitle = new ArrayList<>();
    List<ServiceModel> listServiceRegistered = new ArrayList<>();
    protected SharedPref mPref;
    private Dialog dialog1;
    Call<SimpleResult> callSimple;
    Call<GetPromotionResult> callPromotion;
    Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    Call<ChangeProvinceCodeCampaignResult> callChangeProvinceCodeCampaign;
    Call<RegisterDataUssdResult> callRegisterDataUssd;
    ArrayList<ItemModel> arrItemModel;
    private DialogFragment dialogUtilitiesFragment;
    String mCashAdvanceTerm;

    AccountModel2 accountModel2;
    Call<GetPartnerStatusResult> callGetPartnerStatus;

    private DynamicBlockAdapter mDynamicAdapter;
    private String blockHotSelected;
    public AccountModel2 getAccountModel2() {
        return accountModel2;
    }

    public ArrayList<ItemModel> getArrItemModel() {
        return arrItemModel;
    }

    @Override
    public void callBlockDataSuccess(List<BlockHotData> responseList) {
    }

    public void callBlockDataTV360Success(List<BlockHotData> responseList, String packageName) {
        mDynamicAdapter.setListTV360(responseList);
    }

    public void callBlockIMuikSuccess(List<BlockIMuzik> responseList, String packageName) {
        mDynamicAdapter.setIMuzikList(responseList);
        mDynamicAdapter.setOnClickPlayMusic(onClickPlayMusic);
    }

    public void callBlockPromotion4USuccess(List<VtIdHomeResult.Voucher> responseList) {
        // An empty voucher list removes the whole block instead of showing it empty.
        if (responseList.isEmpty()) {
            mDynamicAdapter.removeBlock("blk_promotion_for_you");
        } else {
            // Each voucher action is forwarded to the presenter for this fragment.
            mDynamicAdapter.setListCustomerIncentive(responseList, new ICallBackPromotionVoucher() {
                @Override
                public void onChangeNow(VtIdHomeResult.Voucher voucher) {
                    getPresenter2(FragmentHomeNew.this).callApiGetAccountInfo(voucher);
                }

                @Override
                public void onOpenDeeplink(String packageName) {
                    getPresenter2(FragmentHomeNew.this).openDeeplink(packageName);
                }

                @Override
                public void onSendTracking(boolean isEvoucher) {
                    getPresenter2(FragmentHomeNew.this).sendTrackingCollectVoucher(isEvoucher);
                }

                @Override
                public void onTapCollect(VtIdHomeResult.Voucher voucher) {
                    getPresenter2(FragmentHomeNew.this).getVoucherFree(voucher);
                }
            });
        }
    }

    @Override
    public void cancelPackDIYSuccess(DIYData data) {
        super.cancelPackDIYSuccess(data);
    }

    /**
     * Each call is cancelled only if it was started. A field that was never assigned stays null
     * and is skipped.
     */
    public void cancelRequest() {
        if (callPromotion != null) {
            callPromotion.cancel();
        }
        if (callVtPayCheckIntegration != null) {
            callVtPayCheckIntegration.cancel();
        }
        if (callSimple != null) {
            callSimple.cancel();
        }
        if (callChangeProvinceCodeCampaign != null) {
            callChangeProvinceCodeCampaign.cancel();
        }
        if (callGetPartnerStatus != null) {
            callGetPartnerStatus.cancel();
        }
        if (callRegisterDataUssd != null) {
            callRegisterDataUssd.cancel();
        }
    }

    public PhimContentModel convertDataToFilmContent(BlockHotData data) {
        // Every item converted here is tagged "PHIM_HOT", whatever block it came from.
        PhimContentModel item = new PhimContentModel(
                data.getViewCount(),
                data.getCreatedAt(),
                data.getName(),
                data.getDescription(),
                data.getCoverImage(),
                data.getPosterImage(),
                data.getDuration(),
                data.getLink(),
                data.getLinkPlayVideo(),
                "PHIM_HOT",
                data.getId()
        );
        return item;
    }

    public void dismissUtilitiesFragment() {
        if (dialogUtilitiesFragment != null) {
            dialogUtilitiesFragment.dismiss();
        }
    }

    @Override
    public void callApiMerchant(MVInfoTienIchModel item) {
        // The progress dialog is shown before either request. Both paths use the same token.
        DialogUtils.showProgressDialog(getActivity());
        // The LAN_TOA merchant goes through its own authentication call. All other merchants
        // request a transaction.
        if ("LAN_TOA".equals(item.getMerchantCode())) {
            presenter.getAuthLanToa(mToken.getToken(), item);
        } else {
            presenter.callApiGetTransaction(mToken.getToken(), item);
        }
    }

    /**
     * A null result keeps the previous fee and term. The parsed fee goes both to this fragment and
     * to the app-wide CONFIG_MONEY.
     */
    public void checkSetting(GetSettingV3Result result) {
        if (result != null) {
            config_money = UtilsTTC.parseStringToInt(result.getConfig_fee_money_advance());
            ApplicationController.CONFIG_MONEY = UtilsTTC.parseStringToInt(result.getConfig_fee_money_advance());
            mCashAdvanceTerm = result.getData().getmCashAdvanceTerm();
        }
    }

    public void checkUndoneSimOrder(String msisdn) {
        NetWorkController.getListOrder(msisdn, new FragmentHomeNew.GetError(getActivity()));
    }

    @Override
    public void clickDraffChoose(OrderRequestModel orderModel) {
        Intent intent;
        // Stationary orders open the fixed-line flow. Every other type opens the SIM registration
        // flow.
        if (orderModel.getTypeNumber() == Constant.OrderType.STATIONARY.getValue()) {
            intent = new Intent(mActivityBase, DkCoDinhActivity.class);
        } else {
            intent = new Intent(mActivityBase, DkHoaMangActivity.class);
        }

        intent.putExtra("is_have_select", 1);

        // Every stored draft is unselected first, so that exactly one ends up selected. Each one
        // is copied out of Realm before it is changed. The chosen order is marked only after this
        // loop, because the loop would otherwise clear its flag again.
        for (OrderRequestModel model : RealmController.with(getActivity()).getOrderRequestModels()) {
            OrderRequestModel modell = RealmController.with(mActivityBase).getRealm().copyFromRealm(model);
            modell.setSelected(false);
            RealmController.with(mActivityBase).saveDraff(modell);
        }
        orderModel.setSelected(true);
        RealmController.with(mActivityBase).saveDraff(orderModel);
        startActivity(intent);
    }

    public void confirmChangePoint(String status, String msg) {
        // Status "1" means success and closes the dialog. The message is shown in both cases.
        if ("1".equals(status)) {
            dialog1.dismiss();
            com.sellania.myviettel.util.Toast.showToast(getActivity(), msg);
        } else {
            com.sellania.myviettel.util.Toast.showToast(getActivity(), msg);
        }
    }

    public void controlSuccess() {
        // If the flag was never stored, it reads as "0" and no dialog is shown.
        if ("1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
            UtilsTTC.showNoelDialog(mActivityBase.getFragmentManager(), mPref, mActivityBase);
        }
        // The service list is reloaded 10 s (1000 * 10 ms) later. It goes through the activity
        // singleton's fragmentHome, which may not be this instance. It is skipped if the activity
        // is gone or finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                    NMainActivity.getInstance().fragmentHome.getAllService();
                }
            }
        }, 1000 * 10);
    }

    public void getAllService() {
        if (mToken == null) {
            return;
        }
        // Only a "DCOM" service type, compared case-insensitively, sends 0. Any other type, or no
        // type at all, sends 1.
        final int service_type = ((mToken.getServiceType() != null) && (mToken.getServiceType().toUpperCase().equals("DCOM"))) ? 0 : 1;
        new CachedResponseCallback<GetAllServiceResult>() {

            @Override
            public CacheType cacheType() {
                // The result is cached only for the current session. A new session always triggers
                // a fresh API call.
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key includes the phone number, so two accounts in one session never
                // share a cached result.
                return decoder.decode(12229) + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetAllServiceResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getAllService(mToken.getToken(), service_type);
            }

            @Override
            public void onGetResult(GetAllServiceResult result) {
                // The response can arrive after the fragment has left its activity. In that case
                // nothing is touched.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) return;
                // The lists are replaced only when the token check accepts the error code and data
                // is present. Otherwise the previous lists are kept.
                if (mActivityBase.checkToken(result.getErrorCode())
                        && (result.getData() != null)) {
                    listAllService = result.getData().getData();
                    listServiceTitle = result.getData().getTitle();
                    // The title list is never left null. Later code can iterate it without a
                    // check.
                    if (listServiceTitle == null) {
                        listServiceTitle = new ArrayList<>();
                    }

                    if (listServiceRegistered != null && listAllService != null) {
                        // The data is stored both in preferences and in a file. A failed file
                        // write is only logged, and the MCA step below still runs.
                        mPref.putString(decoder.decode(12230), new Gson().toJson(result.getData()));
                        mPref.commit();
                        runProcessAllService(FragmentHomeNew.this);

                        try {
                            com.sellania.myviettelV2.util.Utils.saveStringAsFile(
                                    getActivity().getFilesDir().getAbsolutePath() + File.separator + decoder.decode(12231),
                                    new Gson().toJson(result.getData())
                            );
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }

                        // The MCA list is requested once after login. The flag is reset even when
                        // there is no sub-service to use, so it does not retry on the next
                        // refresh.
                        if (isCallApiMcaAfterLogin(FragmentHomeNew.this)) {
                            ServiceModel model = getServiceMcaOf(FragmentHomeNew.this);
                            if (model != null && model.getSubServices() != null && !model.getSubServices().isEmpty()) {
                                // Only the first sub-service's charges, cycle and confirm values
                                // are used.
                                invokeCallApiGetListMCA(
                                        FragmentHomeNew.this,
                                        model.getSubServices().get(0).getCharges(),
                                        model.getSubServices().get(0).getCycle(),
                                        model.getSubServices().get(0).getConfirm()
                                );
                            }
                            resetCallApiMcaAfterLogin(FragmentHomeNew.this);
                        }
                    } else {
                        // This keeps listAllService non-null when the response carried no service
                        // list.
                        if (listAllService == null) {
                            listAllService = new ArrayList<>();
                        }
                    }
                }
            }

            @Override
            public void onGetError() {
                com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity());
            }
        }.loadCacheOrCallApi();
    }


    public void getAuthVqmmSuccessed(BlockHotData itemHot, GameAuthenticationResult.GameAuthenticationModel item) {
        trackLog(itemHot.getName());
        // The query is appended with "?", so the stored link is expected to carry no query string
        // of its own.
        String link = itemHot.getLink() + "?data=" + item.getAuthKey() + "&id=" + itemHot.getGameId();
        Intent intent = new Intent(getContext(), GameWebViewActivity.class);
        intent.putExtra(GameByCategoryIdFragment.WEB_GAME_URL, link);
        intent.putExtra(GameByCategoryIdFragment.WEB_GAME_NAME, itemHot.getName());
        startActivity(intent);
    }

    public String getBlockHotSelected() {
        return blockHotSelected;
    }

    /**
     * This is the callback for checkUndoneSimOrder. It syncs unfinished SIM orders into local
     * drafts.
     */
    private class GetError extends DefaultCallback<OrderRequest> {
        GetError(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(OrderRequest object) {
            // A null or empty response leaves the stored drafts unchanged. Otherwise all drafts
            // are cleared and replaced with the server list.
            if (object == null || object.data == null || object.data.isEmpty()) {
                return;
            }
            RealmController.with(getActivity()).clearOrderRequests(null);
            mPref.putBoolean(Constant.FINISHING_DKTT_TT, false);
            for (OrderRequestModel item : object.data) {
                // Each draft keeps its server id in idCustomer as well.
                item.setIdCustomer(item.getId());
                RealmController.getInstance().saveDraff(item);
            }
        }
    }
}

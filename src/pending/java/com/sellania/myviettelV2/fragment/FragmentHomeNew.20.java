package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.dialog.DialogPreToPosCommon;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dialog.VtPayFailedDialog;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.GetPartnerStatusResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import io.realm.internal.SyncObjectServerFacade;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptor;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment
        implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {
    ArrayList<PromotionModel> listPromotion = new ArrayList<>();
    List<ServiceModel> listAllService = new ArrayList<>();
    List<GetAllServiceResult.TitleModel> listServiceTitle = new ArrayList<>();
    List<ServiceModel> listServiceRegistered = new ArrayList<>();

    ArrayList<PromotionModel> listPromotionSpecail = new ArrayList<>();
    ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdSpecail = new ArrayList<>();
    private static Call<VerifyDataRequestResultV2> callVerifyData;
    public DialogCashAdvance dialog;

    GetPartnerStatusResult.PartnerStatusModel partnerStatusModel;
    GetPromotionDataUssdResult dataUssdResult;
    private DialogFragment dialogUtilitiesFragment;
    private List<VtIdHomeResult.Code> codes = new ArrayList<>();
    private VtIdAccountInfoResult.Data accountInfo;
    private Dialog dialog1;
    private String featureId;
    private ArrayList<GetKeywordHotResult.Feature> dataAllDiscoveryFeatures = new ArrayList<>();
    private DialogPreToPosCommon dialogPreToPosPhone;

    private DynamicBlockAdapter mDynamicAdapter;

    /**
     * Applies the registration state by pack code to both the flat special list and every group of
     * the last USSD result, so both views agree. Every matching entry is updated, duplicates
     * included. The argument and its pack code must be non-null.
     */
    public void updateDataUssd(GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel) {
        for (GetPromotionDataUssdResult.PromotionUssdModel promotionModel : listPromotionUssdSpecail) {
            if (promotionUssdModel.getPackCode().equals(promotionModel.getPackCode())) {
                promotionModel.setIsReg(promotionUssdModel.getIsReg());
            }
        }

        if (dataUssdResult != null && dataUssdResult.getData() != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : dataUssdResult.getData()) {
                if (listPromotionUssdModel.getList() != null) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel promotionModel : listPromotionUssdModel.getList()) {
                        if (promotionUssdModel.getPackCode().equals(promotionModel.getPackCode())) {
                            promotionModel.setIsReg(promotionUssdModel.getIsReg());
                        }
                    }
                }
            }
        }
        // Refreshes only after both copies are updated.
        updateDataPromotion();
    }

    public void updateGhepDoi(GetPartnerStatusResult.PartnerStatusModel partnerStatusModel) {
        this.partnerStatusModel = partnerStatusModel;
    }

    /**
     * Reloads the full service list; exceptions are logged and not passed to the caller.
     */
    public void updateListService(ServiceModel serviceModel) {
        try {
            getAllService();
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    public void updateListSurveyApp() {
        mActivityBase.showProgressDialog(mActivityBase);
        // Service type "dcom" in any letter case gives 0. Any other value, including null, gives
        // 1.
        int connectionType = (mToken.getServiceType() != null && mToken.getServiceType().toUpperCase().equals("DCOM")) ? 0 : 1;
        new CachedResponseCallback<GetAllServiceResult>() {
            @Override
            public CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                // The key includes the phone number, so a different subscriber in the same session
                // does not reuse another's cached service list.
                return StringDecryptor.decrypt(13112) + mToken.getPhoneNumber();
            }

            @Override
            public Call<GetAllServiceResult> onCreateCallIfNeed() {
                return Utils.getViettelAPI().getAllService(mToken.getToken(), connectionType);
            }

            @Override
            public void onGetResult(GetAllServiceResult getAllServiceResult) {
                // Returns before dismissing the progress dialog when the activity is gone, since
                // the dialog belongs to that activity.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                mActivityBase.dismissProgressDialog();
                // A non-zero error code only shows a toast; any data in the same response is still
                // applied.
                if (getAllServiceResult.getErrorCode() != 0) {
                    Toast.makeText(mActivityBase, getAllServiceResult.getMessage(), Toast.LENGTH_SHORT).show();
                }
                if (getAllServiceResult.getData() != null) {
                    listAllService = getAllServiceResult.getData().getData();
                    runProcessAllService(FragmentHomeNew.this);
                    listServiceTitle = getAllServiceResult.getData().getTitle();
                    if (listServiceTitle == null) {
                        listServiceTitle = new ArrayList<>();
                    }
                    // Marking, saving to file and refreshing run only when the registered list is
                    // non-null. Otherwise the only effect is making sure the full list is not
                    // null.
                    if (listServiceRegistered != null) {
                        if (listServiceRegistered.size() > 0) {
                            for (ServiceModel sv : listServiceRegistered) {
                                for (int i = 0; i < listAllService.size(); i++) {
                                    if (listAllService.get(i).getCode().equals(sv.getCode())) {
                                        // For example, a registered service X with sub-codes [a,
                                        // b] marks X as used and sets a to used, while an
                                        // unmatched sub-service c keeps its flag. Sorting runs
                                        // after marking so the order reflects the new flags.
                                        listAllService.get(i).setUsedState(1);
                                        if (listAllService.get(i).getSubServices() != null && listAllService.get(i).getSubServices().size() > 0) {
                                            for (int j = 0; j < listAllService.get(i).getSubServices().size(); j++) {
                                                ServiceModel.SubServiceModel subServiceModel = listAllService.get(i).getSubServices().get(j);
                                                for (String code : sv.getSubServiceCodes()) {
                                                    if (subServiceModel.getSubServiceCode().equals(code)) {
                                                        subServiceModel.setIsUsed(1);
                                                    }
                                                }
                                            }
                                            listAllService.get(i).sortSubService();
                                        }
                                    }
                                }
                            }
                        }
                        // Persists the whole result as JSON under the app files directory,
                        // overwriting the previous copy.
                        Utils.saveStringAsFile(getActivity().getFilesDir().getAbsolutePath() + File.separator + StringDecryptor.decrypt(13113), new Gson().toJson(getAllServiceResult.getData()));
                        updateDataService();
                        if (NMainActivity.getInstance() != null) {
                            NMainActivity.getInstance().gotoServiceForYou();
                        }
                    } else {
                        if (listAllService == null) {
                            listAllService = new ArrayList<>();
                        }
                    }
                }
            }

            @Override
            public void onGetError() {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getActivity())) {
                    return;
                }
                mActivityBase.dismissProgressDialog();
            }
        }.loadCacheOrCallApi();
    }

    public void verifyDataVtpay(final String token, String phoneNumber, String transId, final String amount, final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, final String packageCode) {
        DialogUtils.showProgressDialog(mActivityBase);
        // The call handle is static, so starting a verification from any instance of this fragment
        // cancels whichever one is still in flight; only the latest request can deliver a result.
        if (callVerifyData != null) {
            callVerifyData.cancel();
        }
        callVerifyData = Utils.getViettelAPI().verifyDataNew(UserModel.loadData(mActivityBase).getToken(), token, phoneNumber, transId, 0, null);
        callVerifyData.enqueue(new ViettelCallback<VerifyDataRequestResultV2>(false) {
            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResultV2> call, Response<VerifyDataRequestResultV2> response) {
                DialogUtils.dismissProgressDialog();
                // The OTP dialog callback runs before the context check, so the caller is always
                // released even when the activity has gone away.
                confirmVtPayOtpCallback.onFinish();
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(mActivityBase)) {
                    return;
                }
                if (response.body() != null) {
                    MVError mError = response.body().getError();
                    if (mError != null) {
                        com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivityBase, mError, "MH_Muagoicuoc_Huygoi", "MH_Muagoicuoc_Huygoi", "Hủy gói cước (thoại/data/sms/vas)", response.body().getMessage());
                        return;
                    }
                    final VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                    // Error codes are compared as strings. An error object takes priority over
                    // them. "-1" sends the user to login. "2" also clears the stored user first.
                    // "0" is success. "P01" and "P02" show the quota-limit variant. Any other code
                    // shows the plain failure dialog with the server message.
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        // Skipped when the current activity is already the login screen, so a
                        // second login screen is not stacked on top of it.
                        if (!(((ApplicationController) (mActivityBase.getApplication())).getmActivity() instanceof LoginV3Activity)) {
                            com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.time_out));
                            mActivityBase.goToLogin("");
                        }
                    } else {
                        if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) (mActivityBase.getApplication())).getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(mActivityBase);
                                com.sellania.myviettel.util.Toast.showToastShort(mActivityBase, mActivityBase.getString(R.string.login_response));
                                mActivityBase.goToLogin("");
                            }
                        } else {
                            if (response.body().getErrorCode().equals("0")) {
                                // A flag point of 1 shows the add-point dialog instead of the
                                // success dialog; a null data object falls through to the success
                                // dialog.
                                if (response.body().getData() != null && response.body().getData().getFlagPoint() == 1) {
                                    DialogUtils.showAddPointDialogViettel(response.body().getData().getDescription(), response.body().getData().getNote(), getActivity(), response.body().getData().getTransId());
                                } else {
                                    VtPaySuccessDialog dialog = new VtPaySuccessDialog();
                                    dialog.setPhoneNumber(UserModel.loadData(mActivityBase).getPhoneNumber());
                                    dialog.setPackageCode(packageCode);
                                    dialog.setAmount(amount);
                                    dialog.show(mActivityBase.getSupportFragmentManager(), "vtPaySuccessDialog");
                                }
                            } else {
                                if (response.body().getErrorCode().equals("P01")) {
                                    failedDialog.setNote(response.body().getMessage());
                                    failedDialog.setLimitQuota(true);
                                    failedDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayFailedDialog");
                                } else {
                                    if (response.body().getErrorCode().equals("P02")) {
                                        failedDialog.setNote(response.body().getMessage());
                                        failedDialog.setLimitQuota(true);
                                        failedDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayFailedDialog");
                                    } else {
                                        failedDialog.setNote(response.body().getMessage());
                                        failedDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayFailedDialog");
                                    }
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VerifyDataRequestResultV2> call) {
                // The failure path has no context check and shows its dialog before dismissing the
                // progress dialog.
                VtPayFailedDialog failedDialog = new VtPayFailedDialog();
                failedDialog.setNote(mActivityBase.getString(R.string.msg_vtpay_payment_error));
                failedDialog.show(mActivityBase.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
            }
        });
    }

    /**
     * Block types are matched exactly and case-sensitively; unknown types are ignored. The adapter
     * must already exist. Hot film, game and video blocks register the see-all-hot listener, and
     * the two banner blocks register the see-all-banner listener.
     */
    public void callBlockDataSuccess(List<BlockHotData> dataDynamic, String blockType) {
        switch (blockType) {
            case "blk_film_hot":
                mDynamicAdapter.setListFilmHot(dataDynamic);
                mDynamicAdapter.setOnClickAllHot(this);
                break;
            case "blk_game_hot":
                mDynamicAdapter.setListGameHot(dataDynamic);
                mDynamicAdapter.setOnClickAllHot(this);
                break;
            case "blk_video_hot":
                mDynamicAdapter.setListVideoHot(dataDynamic);
                mDynamicAdapter.setOnClickAllHot(this);
                break;
            case "blk_news":
                mDynamicAdapter.setNewsList(dataDynamic);
                break;
            case "blk_entertainment_home":
                mDynamicAdapter.setListEntertainmentHot(dataDynamic);
                mDynamicAdapter.setOnClickAllBanner(this);
                break;

            case "blk_banner_viettelid":
                mDynamicAdapter.setListViettelPlus(dataDynamic);
                mDynamicAdapter.setOnClickAllBanner(this);
                break;

            case "blk_flashSale":
                mDynamicAdapter.setListFlashSale(dataDynamic);
                break;
            case "blk_banner_hot_home":
                mDynamicAdapter.setListBannerHotHome(dataDynamic);
                break;
            case "BANNER":
                mDynamicAdapter.setListHotOfWeek(dataDynamic);
                break;
            default:
                break;
        }
    }

    /**
     * The account info is stored even when null.
     */
    public void onLoadInfoSuccess(VtIdAccountInfoResult.Data data, boolean isViettelid) {
        this.accountInfo = data;
        DialogUtils.dismissProgressDialog();
        if (data != null) {
            UserModel userModel = UserModel.loadData(getContext());
            userModel.setUserInfoViettelId(data);
            try {
                UserModel model = UserModel.loadData(getActivity());
                // A missing or non-numeric point value is caught here and leaves the previously
                // saved point count unchanged.
                int point = Integer.parseInt(data.getPoint_can_used());
                model.setPointVtId(point);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The lucky draw opens regardless of the loaded data. Account information opens only when
        // both the account info and the codes are present.
        if (!isViettelid) {
            if (this.accountInfo != null && codes != null) {
                moveToAccountInfomation((Serializable) codes, this.accountInfo);
            }
        } else {
            moveToLuckyDraw();
        }

    }

    @Override
    public void onClickHot(String cmdCode, String urlRedirect) {
        // An empty token means no logged-in user, so the deep link goes straight to the new main
        // activity.
        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            NMainActivity.getInstance().deepLinkToScreen(urlRedirect, "");
        } else {
            // Fixed-line accounts, or a missing new main activity, route through the old main
            // activity, which may itself be absent.
            if (UserModel.loadData(getContext()).isCoDinhAccountReal() || NMainActivity.getInstance() == null) {
                if (MainActivity.getInstance() != null) {
                    MainActivity.getInstance().deepLinkToScreen(urlRedirect, "");
                }
            } else {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen(urlRedirect, "");
                }
            }
        }
    }

    public void showPopUpPreToPos(Activity activity) {
        // The SMS receiver is registered before the dialog is shown, so it is already listening
        // while the dialog is open.
        registerToSmsBroadcastReceiver();
        dialogPreToPosPhone = new DialogPreToPosCommon(activity, "TYPE_PHONE", new FragmentDialogCallbacks(this, activity, 2));
        dialogPreToPosPhone.show();
    }

    /**
     * A null list becomes empty. The used state is copied by code onto the special list, then the
     * view is refreshed.
     */
    public void updateDataPromotion(ArrayList<PromotionModel> listPromotion) {
        this.listPromotion = listPromotion;
        if (listPromotion == null) {
            this.listPromotion = new ArrayList<>();
        }
        for (PromotionModel promotionModel : this.listPromotion) {
            for (PromotionModel model : listPromotionSpecail) {
                if (model.getCode().equals(promotionModel.getCode())) {
                    model.setUsedState(promotionModel.getUsedState());
                }
            }
        }
        updateDataPromotion();
    }

    /**
     * Binds against the window's decor view so the whole window hierarchy is covered.
     */
    public void bindViewsByRBKPlugin(Activity view) {
        View rootView = view.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View rootView = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(rootView);
    }

    public void showUtilitiesFragment(String highlightScreenCode) {
        // Nothing is shown when no discovery features have been loaded.
        if(dataAllDiscoveryFeatures != null && !dataAllDiscoveryFeatures.isEmpty()){
            dialogUtilitiesFragment = MVUtilitiesFragment.newInstance()
                    .setData(dataAllDiscoveryFeatures, SyncObjectServerFacade.getApplicationContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
                @Override
                public void goToMca() {
                    moveToMca();
                }

                @Override
                public void goToPackage() {
                    openPackageHot();
                }
            }, this);
            ((MVUtilitiesFragment) dialogUtilitiesFragment).setTitleScreenByCode(highlightScreenCode);
            // A dialog that is already visible or added is not shown a second time.
            boolean isNotVisibleAndNotAdded = !dialogUtilitiesFragment.isVisible() & !dialogUtilitiesFragment.isAdded();
            if (isNotVisibleAndNotAdded) {
                dialogUtilitiesFragment.show(getChildFragmentManager(), "UtilitiesFragment");
            }
        }
    }

    /**
     * Opens login for a result with request code 101. For a non-deep-link entry the feature id is
     * reset, and any deep link held by the main activity is passed along in the intent.
     */
    private void moveTologinActivity(boolean isDeeplink, BlockHotData item_block_hot, String blockType) {
        if (!isDeeplink) {
            featureId = "";
        }
        Intent intent = new Intent(getActivity(), LoginV3Activity.class);
        intent.putExtra("checkDK", 1);
        intent.putExtra("featureId", featureId);
        intent.putExtra("isInadequacieslogin", true);
        // A pending notification held by the activity takes priority over the one in the launching
        // intent.
        if (((BaseActivity) requireActivity()).getSerializable1() != null) {
            intent.putExtra("pending_notification", ((BaseActivity) requireActivity()).getSerializable1());
        } else {
            intent.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));

        }
        intent.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        if (!isDeeplink) {
            NMainActivity act = (NMainActivity) getActivity();
            if (getActivity() instanceof NMainActivity) {
                intent.putExtra("key_deep_link", act.deepLink);
            }
            // Cleared after copying, so the same deep link is not replayed later.
            act.deepLink = "";
        }
        intent.putExtra("blockType", blockType);
        intent.putExtra("item_block_hot", item_block_hot);
        startActivityForResult(intent, 101);
    }
}

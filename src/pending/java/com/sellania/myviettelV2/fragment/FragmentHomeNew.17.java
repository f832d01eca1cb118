package com.sellania.myviettelV2.fragment;
import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import androidx.annotation.OptIn;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.ungtien.dialog.DialogCashAdvance;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.sdktv360.fragment.Tv360Sdk;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.MyLogger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.Decoder;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData, NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView, CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener, MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin, MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa, ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {
    private String blockHotSelected;
    public DialogCashAdvance dialog;
    private BlockHotData itemHotClick;
    RecyclerView rcvDynamicBlock;
    protected SharedPref mPref;
    public List<TabConfigModel> mListTabConfigModel = new ArrayList<>();

    /**
     * Picks up to number random features from the activity's list, excluding those with code
     * "header". For example, 10 features including 2 headers with number 5 gives 5 of the 8. With
     * number 12 it gives all 8 in random order. A number of 0 or less gives an empty list.
     */
    public void randomUtilities(int number, Activity activity) {
        List<GetKeywordHotResult.Feature> result = new ArrayList<>();
        ArrayList<GetKeywordHotResult.Feature> listTemp = new ArrayList<>();
        ArrayList<GetKeywordHotResult.Feature> listFeature = ((NBaseActivity) activity).getDataSupportCustomerFeatures();
        for (int item = 0; item < listFeature.size(); item++) {
            if (!listFeature.get(item).getCode().equals("header")) {
                GetKeywordHotResult getKeywordHotResult = new GetKeywordHotResult();
                // Feature is an inner class, so a throwaway GetKeywordHotResult serves as its
                // enclosing instance. Each copy is a new object, so the stored list does not hold
                // the activity's instances.
                GetKeywordHotResult.Feature feature = getKeywordHotResult.new Feature();
                feature.setId(listFeature.get(item).getId());
                feature.setName(listFeature.get(item).getName());
                feature.setCode(listFeature.get(item).getCode());
                feature.setIcon(listFeature.get(item).getIcon());
                feature.setOpenWebview(listFeature.get(item).getOpenWebview());
                feature.setUrlWebview(listFeature.get(item).getUrlWebview());
                feature.setMerchantCode(listFeature.get(item).getMerchantCode());
                feature.setNewBrowser(listFeature.get(item).getNewBrowser());
                feature.setListScreenApp(listFeature.get(item).getListScreenApp());
                feature.setListBannerOfExtension(listFeature.get(item).getListBannerOfExtension());
                listTemp.add(feature);
            }
        }
        // Shuffling before taking a prefix is what makes the chosen subset random, not just its
        // order.
        Collections.shuffle(listTemp);
        if (number > listTemp.size()) {
            number = listTemp.size();
        }
        for (int i = 0; i < number; i++) {
            result.add((GetKeywordHotResult.Feature) listTemp.get(i));
        }
        // The field is replaced by a new list, not filled in place.
        listMVUtilitiesRandom = result;
    }

    public void registerPackageNoLoginChoosePhone(GetPromotionDataUssdResult.PromotionUssdModel packageItem) {
        // -1 is passed as the booking time unless the package is flagged as roaming by either
        // field.
        int maxDateRegister = -1;
        if (packageItem.getIsRoamingPackage() == 1 || packageItem.isRoaming()) {
            maxDateRegister = packageItem.getBookingTime();
        }
        uiDialogInputPhoneNumber = new UIDialogInputPhoneNumber(getActivity(), new UIDialogInputPhoneNumber.callbackPhoneDialog() {
            @Override
            public void clickToContact() {
                requestPermissionDataTet();
            }

            @Override
            public void register(String phoneNumber) {
                String tracking = Decoder.decode(13225);
                // Tracking failures are caught, so the OTP request below is still sent.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.a = Decoder.decode(13226);
                    trackingData.b = tracking;
                    trackingData.c = tracking;
                    EventData eventData = new EventData();
                    eventData.c = Decoder.decode(13227);
                    trackingData.e = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                FragmentHomeNew.invokeGetOtpRegisterPackageNotLogin(FragmentHomeNew.this, phoneNumber, packageItem.getPackCode(), packageItem.getConfirmRegReason(), packageItem.getParentType(), packageItem.getPackCode());
            }
        }).setBookingTime(maxDateRegister).build();
    }

    public void requestPermissionDataTet() {
        try {
            // Only read access is checked, but read and write are requested together. Request code
            // 1235 identifies this request in the permission result. Any exception is logged
            // rather than thrown.
            int hasWriteDataTet = mActivityBase.checkSelfPermission(Manifest.permission.READ_CONTACTS);
            if (hasWriteDataTet != PackageManager.PERMISSION_GRANTED) {
                String[] permissionArray = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
                requestPermissions(permissionArray, 1235);
            } else {
                showContactDataTet();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Registers when getIsReg is 0 and cancels for any other value, each with its own USSD-style
     * code. A progress dialog is shown first and is dismissed in every callback that passes the
     * context check. When the server asks for an OTP, the same request is repeated with the
     * entered code appended.
     */
    public void registerSubService(ServiceSubModel serviceModel) {
        DialogUtils.showProgressDialog(mActivityBase);
        String registerCode;
        String actionType;
        if (serviceModel.getIsReg() == 0) {
            registerCode = serviceModel.getRegisterCode();
            actionType = "REGISTER";
        } else {
            registerCode = serviceModel.getUnregisterCode();
            actionType = "CANCEL";
        }
        // These copies are captured by both callbacks, so the first request and the OTP retry send
        // the same command and action.
        String finalCommand = registerCode;
        String finalActionType = actionType;
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // When the activity is gone, the callback returns before touching dialogs or
                // toasts. The progress dialog shown at the start is then left as it is.
                if (Utils.isNullContext(mActivityBase)) return;
                DialogUtils.dismissProgressDialog();
                // The service list is reloaded on every successful HTTP response, before the body
                // or error code is checked.
                getAllService();
                if (response.body() != null) {
                    SimpleResult simpleResponse = response.body();
                    Integer errorCode = simpleResponse.getErrorCode();
                    // Nothing further happens unless Utils.checkToken accepts the returned error
                    // code.
                    if (Utils.checkToken(mActivityBase, errorCode, mPref)) {
                        String otpFlag = response.body().getNeedOTP();
                        // Flag "1" means the server wants a second call carrying the OTP. Any
                        // other value, including null, is treated as a finished request.
                        if ("1".equals(otpFlag)) {
                            UtilsTTC.showDialogOtpData(mActivityBase, new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otpData, OtpDataDialog otpDataDialog) {
                                    DialogUtils.showProgressDialog(mActivityBase);
                                    com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(mActivityBase)) return;
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                SimpleResult simpleResponse = response.body();
                                                Integer errorCode = simpleResponse.getErrorCode();
                                                if (Utils.checkToken(mActivityBase, errorCode, mPref)) {
                                                    String otpFlag = response.body().getNeedOTP();
                                                    // The OTP dialog is closed only when the retry
                                                    // response carries the flag equal to this decoded
                                                    // constant. Otherwise it stays open, so the user can
                                                    // enter another code.
                                                    if (Decoder.decode(8239).equals(otpFlag)) {
                                                        otpDataDialog.dismiss();
                                                    }
                                                    if (simpleResponse.getErrorCode() == 0) {
                                                        controlSuccess();
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(mActivityBase)) return;
                                            DialogUtils.dismissProgressDialog();
                                            com.sellania.myviettel.util.Toast.showToast(mActivityBase, com.sellania.vietteldiscovery.R.string.error_fail_default);
                                        }
                                    }, UserModel.loadData(mActivityBase).getToken(), serviceModel.getSubServiceCode(), finalActionType, finalCommand, otpData);
                                }
                            });
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(mActivityBase, response.body().getMessage());
                            DialogUtils.dismissProgressDialog();
                            if (simpleResponse.getErrorCode() == 0) {
                                ServiceModel serMcaOf = FragmentHomeNew.getServiceMcaOf(FragmentHomeNew.this);
                                // Charges, cycle and confirm are all taken from the first
                                // sub-service. The null and empty checks guard the get(0).
                                if (serMcaOf != null && serMcaOf.getSubServices() != null && !serMcaOf.getSubServices().isEmpty()) {
                                    String charges = ((ServiceModel.SubServiceModel) serMcaOf.getSubServices().get(0)).getCharges();
                                    String cycle = ((ServiceModel.SubServiceModel) serMcaOf.getSubServices().get(0)).getCycle();
                                    String confirm = ((ServiceModel.SubServiceModel) serMcaOf.getSubServices().get(0)).getConfirm();
                                    FragmentHomeNew.invokeCallApiGetListMCA(FragmentHomeNew.this, charges, cycle, confirm);
                                }
                                controlSuccess();
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(mActivityBase)) return;
                DialogUtils.dismissProgressDialog();
                Toast.makeText(mActivityBase, getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default), Toast.LENGTH_SHORT).show();
            }
        }, UserModel.loadData(mActivityBase).getToken(), serviceModel.getSubServiceCode(), finalActionType, finalCommand);
    }

    /**
     * Two-step promotion change. The first call is sent without an OTP. If the response asks for
     * one, the OTP dialog collects it and the same token, code and action are sent again with it.
     */
    public void regisPromotion(String token, String code, String actionType, PromotionModel item) {
        mActivityBase.showProgressDialog(mActivityBase);
        NetWorkController.regisPromotion(token, code, actionType, new CommonCallback<ChangePromotionResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                // The base callback runs only after the context check, so it is skipped once the
                // screen is gone.
                super.onSuccess(call, response);
                mActivityBase.dismissProgressDialog();
                // A non-null error object takes precedence. The report dialog is shown and neither
                // the OTP step nor the success handling runs.
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), response.body().getError(), Decoder.decode(13100), Decoder.decode(13101), Decoder.decode(13102), response.body().getMessage());
                } else {
                    final String needOTP = response.body().getNeedOTP();
                    String OTPFlag = Decoder.decode(13103);
                    if (OTPFlag.equals(needOTP)) {
                        UtilsTTC.showDialogOtpData(mActivityBase, new OtpDataDialog.OtpDataDialogListener() {
                            @Override
                            public void onOtpDialog(String otpData, OtpDataDialog dialog) {
                                mActivityBase.showProgressDialog(mActivityBase);
                                NetWorkController.regisPromotion(token, code, actionType, otpData, new CommonCallback<ChangePromotionResult>(getActivity()) {
                                    @Override
                                    public void onSuccess(Call<ChangePromotionResult> call, Response<ChangePromotionResult> response) {
                                        if (Utils.isNullContext(mActivityBase)) {
                                            return;
                                        }
                                        super.onSuccess(call, response);
                                        if (response.body() != null && response.body().getError() != null) {
                                            mActivityBase.dismissProgressDialog();
                                            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivityBase, response.body().getError(), Decoder.decode(5832), Decoder.decode(5833), Decoder.decode(5834), response.body().getMessage());
                                        } else {
                                            mActivityBase.dismissProgressDialog();
                                            // An empty server message falls back to the generic
                                            // error string, so the toast is never blank.
                                            String message = TextUtils.isEmpty(response.body().getMessage())
                                                    ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage();
                                            mActivityBase.showToastShort(message);
                                            if (response.body().getErrorCode() == 0) {
                                                // The contains call is a substring test on the
                                                // decoded text, not a list lookup. A null item
                                                // always passes, so the registration dialog can
                                                // still be shown.
                                                if (item == null || !Decoder.decode(5835).contains(item.getUsedState())) {
                                                    String isRegBH = response.body().getIsReg();
                                                    if (Decoder.decode(5836).equals(isRegBH)) {
                                                        UtilsTTC.showNoelDialog(mActivityBase.getFragmentManager(), mPref, mActivityBase);
                                                    }
                                                }
                                                // Promotions are reloaded only on error code 0,
                                                // whether or not the registration dialog appeared.
                                                loadDataPromotion();
                                            }
                                            String isOTP = response.body().getNeedOTP();
                                            if (Decoder.decode(5837).equals(isOTP)) {
                                                // As in the sub-service flow, the OTP dialog closes
                                                // only when the returned OTP flag matches. On any
                                                // other flag it stays open for another attempt.
                                                dialog.dismiss();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Call<ChangePromotionResult> call) {
                                        if (Utils.isNullContext(mActivityBase)) {
                                            return;
                                        }
                                        super.onError(call);
                                        mActivityBase.dismissProgressDialog();
                                        mActivityBase.showToast(R.string.error_network);
                                    }
                                });
                            }
                        });
                    } else {
                        String message = TextUtils.isEmpty(response.body().getMessage())
                                ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage();
                        mActivityBase.showToastShort(message);
                        if (response.body().getErrorCode() == 0) {
                            if (item == null || !Decoder.decode(13104).contains(item.getUsedState())) {
                                // Here the registration flag is compared with the same decoded
                                // value used to detect the OTP step. The OTP branch compares it
                                // with its own decoded constant instead.
                                if (OTPFlag.equals(response.body().getIsReg())) {
                                    UtilsTTC.showNoelDialog(mActivityBase.getFragmentManager(), mPref, mActivityBase);
                                }
                            }
                            loadDataPromotion();
                        }
                    }
                }
            }

            @Override
            public void onError(Call<ChangePromotionResult> call) {
                if (Utils.isNullContext(mActivityBase)) {
                    return;
                }
                super.onError(call);
                mActivityBase.dismissProgressDialog();
                mActivityBase.showToast(R.string.error_network);
            }
        });
    }

    @Override
    public void registerPackDIYSuccess(DIYData diy) {
        super.registerPackDIYSuccess(diy);
    }

    /**
     * Stores a feature to open later. A null argument keeps the value stored before.
     */
    public void openTienIchWithFeatureID(String featureIdFromTienIchAdapter, MVInfoTienIchModel mInfoModelClickFromTienIchAdapter) {
        if (featureIdFromTienIchAdapter != null) this.featureIdFromTienIchAdapter = featureIdFromTienIchAdapter;

        if (mInfoModelClickFromTienIchAdapter != null)
            this.mInfoModelClickFromTienIchAdapter = mInfoModelClickFromTienIchAdapter;
    }

    /**
     * An empty id means no feature is pending.
     */
    private String featureIdFromTienIchAdapter = "";
    private MVInfoTienIchModel mInfoModelClickFromTienIchAdapter = null;


    /**
     * Opens the pending feature only when an id is stored. The package fragment is reinitialised
     * first if the main activity and that fragment exist.
     */
    public void openTienIchWithFeatureIDWhenCallApiSuccess() {
        if (!StringUtils.isNullOrEmpty(featureIdFromTienIchAdapter)) {
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().mFragmentPackage != null)
                    NMainActivity.getInstance().mFragmentPackage.initView();
            }
            goToFeatureForWebView(featureIdFromTienIchAdapter, mInfoModelClickFromTienIchAdapter);
        }

        featureIdFromTienIchAdapter = "";
        this.mInfoModelClickFromTienIchAdapter = null;
    }

    /**
     * A null or empty token only shows the generic error toast. Under MainActivity the player
     * opens without the token being set. Under NMainActivity the token is set with a "Bearer "
     * prefix before opening. Any other host does nothing.
     */
    @OptIn
    public void openTv360WithAccToken(String publisherCode, String accesstoken) {
        if (accesstoken != null && !accesstoken.isEmpty()) {
            if (getActivity() instanceof MainActivity) {
                MainActivity.getInstance().openTv360(publisherCode);
            } else if (getActivity() instanceof NMainActivity) {
                Tv360Sdk.getmInstance().setAccessToken("Bearer " + accesstoken);
                NMainActivity.getInstance().openTv360(publisherCode);
            }
        } else {
            Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
        }
    }

    List<GetKeywordHotResult.Feature> listMVUtilitiesRandom = new ArrayList<>();
    private HomeMobileDcomPresenter mPresenter;

    public void prepareToMoveAccountInfomation() {
        mPresenter.loadDataHome(UserModel.loadData(getActivity()).getToken(), true);
    }

    public void prepareToMoveLuckydraw() {
        // The progress dialog is shown before the presenter call. It is not dismissed here.
        DialogUtils.showProgressDialog(getActivity());
        UserModel userModel = UserModel.loadData(getActivity());
        mPresenter.loadInfo(userModel, true);
    }

    @Override
    public void openVideoHot(BlockHotData itemHotClick) {
        // dang nhap moi duoc vao
        blockHotSelected = "blk_video_hot";
        this.itemHotClick = itemHotClick;
        if (mToken.getToken().isEmpty()) {
            moveTologinActivity(true, itemHotClick, blockHotSelected);
        } else {
            openVideo(itemHotClick);
            // The stored block selection is cleared only once the video has actually been opened.
            clearCacheBlockSelected();
        }
    }

    public void scrollToPackages() {
        if (mListTabConfigModel != null) {
            for (int i = 0; i < mListTabConfigModel.size(); i++) {
                if (mListTabConfigModel.get(i).getBlockType().equals("blk_promotion_package")) {
                    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
                        @Override
                        public int getVerticalSnapPreference() {
                            return LinearSmoothScroller.SNAP_TO_START;
                        }
                    };
                    // Position i is used as an adapter position, so this relies on the dynamic
                    // block rows following mListTabConfigModel one to one.
                    smoothScroller.setTargetPosition(i);
                    // startSmoothScroll stops a smooth scroller that is still running. So when
                    // several tabs match, the scroll to the last matching index wins.
                    rcvDynamicBlock.getLayoutManager().startSmoothScroll(smoothScroller);
                }
            }
        }
    }

    private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;

    /**
     * Dismisses the shared progress dialog shown through DialogUtils.
     */
    public void returnErrorToDissmissdialog() {
        DialogUtils.dismissProgressDialog();
    }
}

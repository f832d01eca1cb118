package com.sellania.myviettelV2.fragment.mainpackage;
import android.content.Intent;
import android.view.View;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.activity.DetailServiceGtgtActivity;
import com.quarefen.myviettel.adapter.ServiceGtgtAdapterNew;
import com.quarefen.myviettel.dialog.TypeOTPDialog;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.fragment.ServiceGtgtFragment;
import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.response.TienIchSupportCustomerResponse;
import com.gemvietnam.utils.StringUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.function.leftMenuV4.model.EventLink;
import com.sellania.myviettelV2.model.ConfMultiSigin;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Package tab screen; it loads linked accounts, value-added packs, numbers for sale and the unlock
 * OTP flow, and hands each result to the parent class's static-style helpers, which take this
 * fragment as their first argument.
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener,
        FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll,
        DialogOtpFmcV3.callbackAddAccount,
        ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh,
        BlockTelecomAdapter.OnClickAllPackageForYouListener,
        RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {
    GetSettingV3Result settingModel;
    ServiceItemListener serviceItemListener;
    ServiceGtgtAdapterNew.IRegistGTGT iRegistGTGT;
    private ArrayList<SimModel> sim;
    /**
     * Xử lý đa tài khoản
     */
    public ArrayList<AccDataModel> accDataLinked = new ArrayList<>(); //list đa tài khoản đã liên kết
    public ArrayList<AccDataModel> accDataUnLink = new ArrayList<>(); //list đa tài khoản chưa liên kết
    ConfMultiSigin confMultiSigin;

    private void getFeaturesV2() {
        // A missing token is sent as an empty string instead of skipping the call.
        NetWorkController.getFeaturesV2(mToken == null ? "" : mToken.getToken(), new CommonCallback<TienIchSupportCustomerResponse>(getActivity()) {
            @Override
            public void onSuccess(Call<TienIchSupportCustomerResponse> call, Response<TienIchSupportCustomerResponse> response) {
                super.onSuccess(call, response);
                // Features are shown only for error code 0 with data; otherwise the screen is left
                // as it was.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    showFeatures(FragmentPackage.this, response.body().getData());
                }

            }

            @Override
            public void onError(Call<TienIchSupportCustomerResponse> call) {
                super.onError(call);
            }
        });
    }

    private void getLinkedAcc() {
        // Offline or without a token, nothing is loaded and the lists keep their last values.
        if (NetworkUtils.isConnect(getContext())) {
            if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;
        } else {
            return;
        }

        if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken())) {
            SharedPref sharedPref = new SharedPref(getActivity());
            String settingJson = sharedPref.getString("GetSettingV3Result", "");
            // A missing preference gives an empty JSON string; settingModel is checked before its
            // data is read.
            settingModel = GsonUtils.getFromJson(settingJson, GetSettingV3Result.class);
            if (settingModel != null && settingModel.getData() != null) {
                confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
            }
        }

        NetWorkController.getAllLinkAccount(new ViettelCallback<AllDataAccModel>() {
            @Override
            public void onViettelSuccess(Call<AllDataAccModel> call, Response<AllDataAccModel> response) {
                if (Utils.isNullContext(getContext())) return;
                // Any null in the body or its nested data ends up in the empty catch, so the two
                // lists may stay cleared and no event is posted.
                try {
                    accDataLinked.clear();
                    accDataUnLink.clear();
                    ArrayList<AccDataModel> listAccNeedCheck = new ArrayList<>();

                    if (response.body().getData().getUnlinkAcc().getListAcc() != null)
                        accDataUnLink.addAll(response.body().getData().getUnlinkAcc().getListAcc());

                    if (response.body().getData().getLinkedAcc().getListAcc() != null)
                        accDataLinked.addAll(response.body().getData().getLinkedAcc().getListAcc());

                    if (accDataLinked != null && !accDataLinked.isEmpty()) {
                        for (AccDataModel item : accDataLinked) {
                            // Only linked accounts with these five type codes go on to
                            // getAccOfContract; the rest are shown but not checked.
                            if ("A".equals(item.getAccType())
                                    || "F".equals(item.getAccType())
                                    || "I".equals(item.getAccType())
                                    || "P".equals(item.getAccType())
                                    || "U".equals(item.getAccType())) {
                                listAccNeedCheck.add(item);
                            }
                        }
                    }

                    // Order matters here: the screen is updated from the fields first, then the
                    // event is posted, then contract checks start. The event carries the
                    // response's own lists, not the copies held in accDataLinked and
                    // accDataUnLink.
                    onLinkedAccountsLoaded(FragmentPackage.this, accDataLinked, accDataUnLink);
                    EventBusManager.getInstance().post(new EventLink(response.body().getData().getLinkedAcc().getListAcc(), response.body().getData().getUnlinkAcc().getListAcc()));
                    // Receives only the filtered accounts, which may be empty.
                    getAccOfContract(listAccNeedCheck);
                } catch (Exception e) {
                }
            }

            @Override
            public void onViettelFailure(Call<AllDataAccModel> call) {
                Utils.isNullContext(getContext());
            }
        }, mToken.getToken());

    }

    private void getLinkedAccGem() {
        if (NetworkUtils.isConnect(getActivity())) {
            if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;
        } else {
            return;
        }

        try {
            if (mToken != null && !com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mToken.getToken())) {
                SharedPref sharedPref = new SharedPref(getActivity());
                String settingJson = sharedPref.getString("GetSettingV3Result", "");
                settingModel = GsonUtils.getFromJson(settingJson, GetSettingV3Result.class);
                // Not guarded like the other loaders; the try leaves confMultiSigin unchanged when
                // no settings are stored.
                confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
            }
        } catch (Exception e) {
        }

        // Cached for the session under a key that includes the phone number, so each signed-in
        // number keeps its own entry.
        new CachedResponseCallback<AllDataAccModel>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.InSession;
            }

            @Override
            public String key() {
                return "LINKED_ACC_LIST_" + mToken.getPhoneNumber();
            }

            @Override
            public retrofit2.Call<AllDataAccModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).getAllLinkedAcc(mToken.getToken());
            }

            @Override
            public void onGetError() {
                Utils.isNullContext(getContext());
            }

            @Override
            public void onGetResult(AllDataAccModel response) {
                if (Utils.isNullContext(getContext())) return;
                try {
                    accDataLinked.clear();
                    accDataUnLink.clear();
                    if (response.getData() != null) {
                        accDataLinked.addAll(response.getData().getLinkedAcc().getListAcc());
                        accDataUnLink.addAll(response.getData().getUnlinkAcc().getListAcc());
                        EventBusManager.getInstance().post(new EventLink(response.getData().getLinkedAcc().getListAcc(), response.getData().getUnlinkAcc().getListAcc()));
                        onLinkedAccountsLoaded(FragmentPackage.this, accDataLinked, accDataUnLink);

                    }
                    // Runs even when the response has no data, so contract loading still starts.
                    getAccOfContractGem();
                } catch (Exception e) {
                }
            }
        }.loadCacheOrCallApi();
    }

    private void getLinkedAccNew() {
        if (NetworkUtils.isConnect(getContext())) {
            if (mToken.getToken() == null || mToken.getToken().isEmpty()) return;
        } else {
            return;
        }

        // Only this loader shows a progress dialog; both callbacks dismiss it.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getAllLinkAccount(new ViettelCallback<AllDataAccModel>() {
            @Override
            public void onViettelSuccess(Call<AllDataAccModel> call, Response<AllDataAccModel> response) {
                // Dismissed before the context check so the dialog does not stay up after the
                // fragment has detached.
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(getContext())) return;
                try {
                    accDataLinked.clear();
                    accDataUnLink.clear();
                    ArrayList<AccDataModel> listAccNeedCheck = new ArrayList<>();
                    if (response.body().getData().getUnlinkAcc().getListAcc() != null)
                        accDataUnLink.addAll(response.body().getData().getUnlinkAcc().getListAcc());
                    if (response.body().getData().getLinkedAcc().getListAcc() != null)
                        accDataLinked.addAll(response.body().getData().getLinkedAcc().getListAcc());
                    if (accDataLinked != null && !accDataLinked.isEmpty()) {
                        for (AccDataModel item : accDataLinked) {
                            if ("A".equals(item.getAccType())
                                    || "F".equals(item.getAccType())
                                    || "I".equals(item.getAccType())
                                    || "P".equals(item.getAccType())
                                    || "U".equals(item.getAccType())) {
                                listAccNeedCheck.add(item);
                            }
                        }
                    }
                    onLinkedAccountsLoaded(FragmentPackage.this, accDataLinked, accDataUnLink);
                    EventBusManager.getInstance().post(new EventLink(response.body().getData().getLinkedAcc().getListAcc(), response.body().getData().getUnlinkAcc().getListAcc()));
                    getAccOfContract(listAccNeedCheck);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }

            @Override
            public void onViettelFailure(Call<AllDataAccModel> call) {
                DialogUtils.dismissProgressDialog();
                Utils.isNullContext(getContext());
            }
        }, mToken.getToken());
    }

    private void getListAccountLinked() {
        NetWorkController.getListAccountLinked(mToken == null ? "" : mToken.getToken(), new CommonCallback<AccountLinkedResult>(getActivity()) {
            @Override
            public void onSuccess(Call<AccountLinkedResult> call, Response<AccountLinkedResult> response) {
                super.onSuccess(call, response);
                // Any error code, empty body or missing data leaves the telecom block unchanged.
                if (response.body() == null || response.body().getErrorCode() != 0 || response.body().getData() == null)
                    return;
                getDataBlockCustomerTelecom(FragmentPackage.this).setLstLinkedMobile(response.body().getData().getLstMobile());
                getDataBlockCustomerTelecom(FragmentPackage.this).setLstLinkedFixLine(response.body().getData().getLstFixLine());
                // Both lists are set on the block's data before the block is redrawn with it.
                updateBlockCustomerTelecom(FragmentPackage.this, getDataBlockCustomerTelecom(FragmentPackage.this));
            }

            @Override
            public void onError(Call<AccountLinkedResult> call) {
                super.onError(call);
            }
        });
    }

    private void getListNumber(String isdnSearch, String numberType, Constant.OrderType orderType, Constant.TypeLoad typeLoad) {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            // Also dismisses any progress dialog a caller showed before calling in offline.
            DialogUtils.dismissProgressDialog();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());
        CommonCallback<ListNumberResult> reqGetNumber = new CommonCallback<ListNumberResult>(getActivity()) {
            @Override
            public void onSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onSuccess(call, response);
                if (getActivity() == null) return;
                // Error code 99 means the server wants a captcha, so nothing is cleared. Any other
                // non-zero code empties the shown SIM list and toasts the server message. A code
                // of 0 with null data changes nothing.
                if (response.body().getErrorCode() == 99) {
                    openCaptchaDialog(numberType, orderType.getValue());
                } else {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            onListNumberLoaded(FragmentPackage.this, response.body());
                        }
                    } else {
                        getSimList(FragmentPackage.this).clear();
                        refreshSimList(FragmentPackage.this);
                        Toast.showToast(getContext(), response.body().getMessage());
                    }
                }

            }

        };
        // Errors are reported by this callback through its own toast, so the base callback must
        // not show a second message.
        reqGetNumber.setShowErrorMessage(false);

        // Only this argument depends on the order type: 22 for POS, 2 for everything else.
        NetWorkController.getListNumberV2(isdnSearch, numberType, 1, 10, 1, 1, orderType == Constant.OrderType.POS ? 22 : 2, reqGetNumber);
    }

    /**
     * Lọc ra những dịch vụ GTGT
     */
    private ArrayList<ServiceModel> getListServiceGTGT(ArrayList<ServiceModel> listServiceModel) {
        ArrayList<ServiceModel> listServiceGTGT = new ArrayList<>();

        // Never returns null; null or empty input gives a new empty list.
        if (listServiceModel == null || listServiceModel.isEmpty()) {
            return listServiceGTGT;
        }

        for (ServiceModel item : listServiceModel) {
            // Keeps every item whose serviceView is set and is not 1. Null or 1 is left out, for
            // example views 0, 1, 2 and null keep only 0 and 2.
            if (item.getServiceView() != null && item.getServiceView() != 1) {
                listServiceGTGT.add(item);
            }
        }

        return listServiceGTGT;
    }

    /**
     * api lấy danh sách gói gtgt
     */
    private void getListVasCD() {
        NetWorkController.getListVasCD(mToken.getToken(), "7.34", new CommonCallback<GetListPackResult>(getActivity()) {
            @Override
            public void onSuccess(Call<GetListPackResult> call, Response<GetListPackResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                } else if (response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    // The same list is captured by the detail screen, register and unregister
                    // listeners and the adapter, so a position from the adapter indexes this list.
                    final ArrayList<PackCD> listVasCD = response.body().getData();
                    serviceItemListener = new ServiceItemListener() {
                        @Override
                        public void onItemSelect(int position) {
                            Intent intent = new Intent(getContext(), DetailServiceGtgtActivity.class);
                            intent.putParcelableArrayListExtra(ServiceGtgtFragment.INTENT_ARRAY, listVasCD);
                            intent.putExtra(ServiceGtgtFragment.INTENT_POSITION, position);
                            getActivity().startActivityForResult(intent, ServiceGtgtFragment.DETAIL_SERVICE_CODE);
                        }

                        @Override
                        public void onImgSelected(int position) {
                        }
                    };

                    iRegistGTGT = new ServiceGtgtAdapterNew.IRegistGTGT() {
                        @Override
                        public void registGTGT(PackCD pack) {
                            registerVasCD(getActivity(), pack, listVasCD);
                        }

                        @Override
                        public void unregistGtgt(PackCD pack) {
                            unregisterVasCD(FragmentPackage.this, pack, listVasCD);
                        }
                    };

                    getBlockTelecomAdapter(FragmentPackage.this).setPackCDGTGTList(listVasCD);
                    getBlockTelecomAdapter(FragmentPackage.this).setiRegistGTGT(iRegistGTGT);
                    getBlockTelecomAdapter(FragmentPackage.this).setServiceItemListener(serviceItemListener);
                    getBlockTelecomAdapter(FragmentPackage.this).refreshDataGTGT();

                } else {
                    // The value-added block is removed when the body or data is missing or empty,
                    // and also on error, so no empty block is left on screen.
                    getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_dichvu_gtgt");
                }
            }

            @Override
            public void onError(Call<GetListPackResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // Only the error path dismisses a progress dialog here.
                DialogUtils.dismissProgressDialog();
                getBlockTelecomAdapter(FragmentPackage.this).removeBlock("blk_dichvu_gtgt");
            }
        });
    }

    private ArrayList<GetKeywordHotResult.Feature> getLocalListUtilities() {

        ArrayList<GetKeywordHotResult.Feature> listGetHotResult = new ArrayList<>();

        SharedPref sharePref = SharedPref.getInstance(getContext());
        ArrayList<GetKeywordHotResult.Feature> list = new ArrayList<>();

        // The stored list is kept per formatted phone number, so each account has its own
        // utilities.
        String strConfig = "VIEN_THONG_UTILITIES" + NumberUtils.formatPhoneNumber(UserModel.loadData(getContext()).getPhoneNumber());

        String listServicesStr = sharePref.getString(strConfig, "");
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<GetKeywordHotResult.Feature>>() {
        }.getType();
        try {
            // Gson returns null for an empty string, so a missing preference gives an empty list.
            // Malformed JSON is caught and also gives an empty list, so the result is never null.
            if (gson.fromJson(listServicesStr, type) == null) {
                listGetHotResult = new ArrayList<>();
            } else {
                list = gson.fromJson(listServicesStr, type);
                listGetHotResult = new ArrayList<>();
                listGetHotResult.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return listGetHotResult;
    }

    private void getNumberSuccess(ListNumberResult listNumberResult) {
        List<NumberModel> lstData = listNumberResult.getData();
        // Each call replaces the whole list, and an empty or null result leaves it empty.
        sim.clear();
        if (lstData != null && !lstData.isEmpty()) {
            for (int i = 0; i < lstData.size(); i++) {
                SimModel model = new SimModel();
                model.setIsdn(lstData.get(i).getIsdn());
                model.setPrePrice(lstData.get(i).getPrePrice().toString());
                model.setPosPrice(lstData.get(i).getPosPrice().toString());
                model.setOwnerId(lstData.get(i).getOwnerId());
                model.setProdOfferId(lstData.get(i).getProdOfferId());
                sim.add(model);
            }
        }
        // Called even when nothing was added, so the view shows the cleared list.
        notifySimSo();
    }

    /**
     * With isResend true only the server message is toasted; the open OTP dialog stays and no new
     * one is made.
     */
    private void getOTPUnlockSubscriber(final boolean isResend) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getOTPUnlockSubscriber(mToken.getToken(), new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        Toast.showToastShort(getContext(), response.body().getMessage());
                        // Skipped when the fragment has no manager, since the dialog cannot be
                        // shown then.
                        if (getFragmentManager() != null && !isResend) {
                            // Any earlier OTP dialog is dismissed before a new instance replaces
                            // it, so only one is held and shown.
                            dismissTypeOtpDialog(FragmentPackage.this);
                            setTypeOtpDialog(FragmentPackage.this, TypeOTPDialog.newInstance());
                            getTypeOtpDialog(FragmentPackage.this).setDesciption(response.body().getMessage());
                            getTypeOtpDialog(FragmentPackage.this).setOnClickListenter(new TypeOTPDialog.OnClickListenter() {
                                @Override
                                public void onClickConfirmButton(String otp) {
                                    // Tracking failures are swallowed so they never stop the
                                    // unlock request below.
                                    try {
                                        TrackingData trackingData = new TrackingData();
                                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                        trackingData.objectName = "MAN_HINH_XAC_NHAN_OTP";
                                        trackingData.objectType = "KHOI_PHUC_DICH_VU";
                                        EventData eventData = new EventData();
                                        eventData.eventCommand = "KHOI_PHUC_DV";
                                        trackingData.eventData = eventData;
                                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The unlock request is sent first and the dialog is closed
                                    // after.
                                    unlockSubscriberWithOtp(FragmentPackage.this, otp);
                                    getTypeOtpDialog(FragmentPackage.this).dismiss();
                                }

                                @Override
                                public void onClickResendButton() {
                                    // Passing true keeps the current dialog and only asks for a
                                    // new code.
                                    requestOtpUnlockSubscriber(FragmentPackage.this, true);
                                }

                                @Override
                                public void onClickCancelButton() {

                                }

                                @Override
                                public void onClickCloseButton() {

                                }
                            });
                            getTypeOtpDialog(FragmentPackage.this).show(getFragmentManager(), "TYPE_OTP_DIALOG");
                        }
                    } else {
                        Toast.showToastShort(getContext(), response.body().getMessage());
                    }

                } else {
                    Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }

            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }
}

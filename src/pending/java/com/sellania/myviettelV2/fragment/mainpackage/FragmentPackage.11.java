package com.sellania.myviettelV2.fragment.mainpackage;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.PreOrderResultUtils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.ActivityHistoryVtPay;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Package tab screen. It acts as the click and callback listener for its adapters, view holders
 * and dialogs, and sends the user on to detail dialogs, registration flows, deep links and web
 * views.
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();
    private boolean check = false;
    private int TYPE;

    private DIYData diyData;

    int callBackFromLogin = 0;
    private Intent intentInternetTv;
    Intent intentBuyMore;
    private boolean mIsRegisterNewSelected;
    private List<TabConfigModel> mListTabModel = new ArrayList<>();
    private final ArrayList<GetKeywordHotResult.Feature> mListFeatureHomeUtilities = new ArrayList<>();
    int typeRegister;
    /**
     * A value of -1 makes openDialog act on the parent service; any other value makes it act on
     * the passed sub service.
     */
    int subServicePosition;

    /**
     * Shows the service detail dialog with the chosen sub service listed first. This changes the
     * service model's own list, so every later reader of getServiceSub() sees the new order.
     */
    private void openDetail(ServiceModel serviceModel, ServiceSubModel subServiceModel) {
        check = false;
        NDetailServiceDialog dialog = new NDetailServiceDialog();
        // Move the chosen sub service to the top of the list
        serviceModel.getServiceSub().remove(subServiceModel);
        serviceModel.getServiceSub().add(0, subServiceModel);
        // A null type name is passed on as an empty string.
        dialog.setData(serviceModel, TYPE, serviceModel.getTypeName() != null ? serviceModel.getTypeName() : "");
        dialog.setStyle(1, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.show(getActivity().getSupportFragmentManager(), "DetailService");

    }

    private void openScreenInternetTV(String TYPE_REGISTER) {

        Intent intent = new Intent(getContext(), InternetTVActivityNew.class);
        intent.putExtra("TYPE_REGISTER", TYPE_REGISTER);
        // The NMainActivity deep link is checked first. MainActivity is consulted only when there
        // is no NMainActivity instance or its saved deep link does not match. Without a match, no
        // invite code is passed.
        if (NMainActivity.getInstance() != null && "shop_register_ftth_ths".equals(NMainActivity.getInstance().deepLinkSaved)) {
            intent.putExtra("invite_code", NMainActivity.getInstance().codeDeepLinkSaved);
            intent.putExtra("display_button_close_edittext", true);
        } else if (MainActivity.getInstance() != null && "shop_register_ftth_ths".equals(MainActivity.getInstance().deepLinkSaved)) {
            intent.putExtra("invite_code", MainActivity.getInstance().codeDeepLinkSaved);
            intent.putExtra("display_button_close_edittext", true);
        }
        startActivity(intent);
    }

    /**
     * The list goes into whichever intent the register flag selects, so that intent must already
     * be built before this runs.
     */
    private void onGetListFixServicePackageSuccess(List<MVDataItem> list) {
        if (mIsRegisterNewSelected) {
            // The cast needs a list whose runtime class implements Serializable, such as
            // ArrayList. Any other list type throws ClassCastException here.
            intentInternetTv.putExtra("extra_list_fix_service_package", (Serializable) list);
            startActivity(intentInternetTv);
        } else {
            intentBuyMore.putExtra("extra_list_fix_service_package", (Serializable) list);
            startActivity(intentBuyMore);
        }
    }

    private void openTabHotV2() {
        hideKeyboard();
        // Tracking failures are swallowed so that the tab still opens when the event cannot be
        // sent.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
            trackingData.objectType = "TAB_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN";
            eventData.serviceCode = "HOT";

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
        }
        // The argument becomes the title of the all packages list; only the tracked service code
        // and this title differ between the three tab openers.
        seeAllGoiCuocChoBan("G\u00f3i c\u01b0\u1edbc Hot");

    }

    private void openTabEventV2() {
        hideKeyboard();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
            trackingData.objectType = "TAB_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN";
            eventData.serviceCode = "Event";

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);

        } catch (Exception ex) {
        }
        seeAllGoiCuocChoBan("G\u00f3i c\u01b0\u1edbc s\u1ef1 ki\u1ec7n");
    }

    private void openTabPersonalV2() {
        hideKeyboard();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TAB_GOI_CUOC";
            trackingData.objectType = "TAB_GOI_CUOC";

            EventData eventData = new EventData();
            eventData.eventCommand = "OPEN";
            eventData.serviceCode = "Personal";

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
        }
        seeAllGoiCuocChoBan("G\u00f3i c\u01b0\u1edbc c\u00e1 nh\u00e2n \u2013 Pack4Y");
    }

    private void openDeepLink(String uriData) {
        Uri uri = Uri.parse(uriData);
        String path = uri.getHost();
        String param = uri.getQueryParameter("code");
        if (getActivity() instanceof MainActivity) {
            MainActivity.getInstance().deepLinkToScreen(path, param);
        } else {
            NMainActivity.getInstance().deepLinkToScreen(path, param);
        }
    }

    private void openDialog(ServiceModel serviceModel, ServiceSubModel subServiceModel) {
        // Reset so that a later return from login does not replay an earlier action.
        callBackFromLogin = 0;
        if (subServicePosition == -1) {
            if (serviceModel.getIsReg() == 0) {
                if (serviceModel.getServiceUsedState() == 0) {
                    // An unregistered service whose used state is not 0 gets no dialog at all.
                    showDialogConfirm(serviceModel, typeRegister);
                }
            } else {
                // For an already registered item, an information dialog is shown; its confirm and
                // dismiss handlers do nothing.
                NDialogConfirm dialog = new NDialogConfirm(getActivity(), getResources().getString(com.sellania.myviettel.R.string.ban_da_dang_ki_dich_vu_truoc_do_roi), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                    }
                });
                dialog.setTitle(getResources().getString(com.sellania.myviettel.R.string.xac_nhan));
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        } else {
            if (subServiceModel.getIsReg() == 0) {
                UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), subServiceModel.getConfirm(), getResources().getString(com.sellania.myviettel.R.string.xac_nhan), subServiceModel.getTypeViettelpay(), subServiceModel.getCharges(), subServiceModel.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                    @Override
                    public void onClickRegisterNormal() {
                        registerSubService(subServiceModel, typeRegister);
                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                        DialogUtils.showProgressDialog(getActivity());
                        // Registration paid with points. On success, the new point balance is
                        // posted on the EventBus so that other screens can update their totals.
                        NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(), subServiceModel.getSubServiceCode(), subServiceModel.getRegisterCode(), new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                            @Override
                            public void onError(Call<ViettelidRegisterDataResult> call) {
                                super.onError(call);
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);

                            }

                            @Override
                            public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                super.onSuccess(call, response);
                                if (response.body().getErrorCode() == 0) {
                                    android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vtid_change_GOICUOC_preferential_success", "success");
                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_success",bundle);
                                    controlSuccess();
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) : response.body().getMessage());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("vtid_change_GOICUOC_preferential_fail", String.valueOf(response.body().getErrorCode()));
                                    ApplicationController.getInstance().trackingFireBase("vtid_change_GOICUOC_preferential_fail",bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        DialogUtils.showProgressDialog(getActivity());
                        NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), "" + subServiceModel.getTypeViettelpay(), subServiceModel.getSubServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                            @Override
                            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                // The response can arrive after the fragment has left its
                                // activity; the check stops any UI work on a missing context.
                                if (Utils.isNullContext(getActivity())) return;
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    // The Viettelpay web view needs both the process URL and the
                                    // result URL. If either one is empty, the generic error is
                                    // shown instead.
                                    if (PreOrderResultUtils.isProcessUrlEmpty(response.body()) || PreOrderResultUtils.isResultUrlEmpty(response.body())) {
                                        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                    } else {
                                        // Only a reported success from the web view runs
                                        // controlSuccess; a failure leaves the screen unchanged.
                                        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                            @Override
                                            public void registerSuccess() {
                                                controlSuccess();
                                            }

                                            @Override
                                            public void registerFail() {

                                            }
                                        });
                                    }
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                            }

                            @Override
                            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                super.onViettelFailure(call);
                                // Same detached fragment check as in onSuccess, done after the
                                // base class has handled the failure.
                                if (Utils.isNullContext(getActivity())) return;
                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                            }
                        });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }

                    @Override
                    public void onClickDirectVtFree() {

                    }

                }, 1, subServiceModel.getSubServiceCode());
            } else {
                NDialogConfirm dialog = new NDialogConfirm(getActivity(), getResources().getString(com.sellania.myviettel.R.string.ban_da_dang_ki_dich_vu_truoc_do_roi), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                    }
                });
                dialog.setTitle(getResources().getString(com.sellania.myviettel.R.string.xac_nhan));
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
            }
        }
    }

    /**
     * Only one pack of a type can be registered at a time. If another pack of the same type is
     * already registered, the user is asked to cancel it first. Otherwise this pack is toggled.
     */
    private void registerDichvuGtgt(String registerCode, PackCD packCD, List<PackCD> allPacks) {
        PackCD packCDRegister = null;

        packCDRegister = getPackSameType(packCD, allPacks);
        if (packCDRegister != null && packCDRegister.getIsReg() == 1) {
            // The confirm text depends on the state of the tapped pack, not the found one. A
            // registered pack shows its unregister text; an unregistered pack shows its register
            // text.
            dialogCancel(packCDRegister, packCD.getIsReg() == 1 ? packCD.getUnregConfirm() : packCD.getRegConfirm());
        } else {
            if (packCD != null) {
                // 2 cancels the registered pack, 1 registers it
                if (packCD.getIsReg() == 1) {
                    changeVasCDV2(mToken.getToken(), 2, packCD, registerCode);
                } else {
                    changeVasCDV2(mToken.getToken(), 1, packCD, registerCode);
                }
            }
        }
    }

    /**
     * New DIY data is stored and the block refreshed when there is a current package. With no
     * current package, this happens only if checkDisplay is 1; otherwise the earlier data stays
     * shown.
     */
    private void registerPackDIYSuccess1(DIYData diyData, boolean flag) {
        if (diyData.getCurrentPackage() == null) {
            if (diyData.getCheckDisplay() == 1) {
                this.diyData = diyData;
                notifyPackageDIY();
            }
        } else {
            this.diyData = diyData;
            notifyPackageDIY();
        }
    }

    private void pushViewHistoryViettelPay(String money, String link) {
        Intent intent = new Intent(ApplicationController.get().getmActivity(), ActivityHistoryVtPay.class);
        intent.putExtra("LINK", link);
        intent.putExtra("MONEY", money);
        // Request code 10001 is the code under which this screen's result comes back to
        // onActivityResult.
        startActivityForResult(intent, 10001);
    }

    private void openDetailPackage(GetPromotionDataUssdResult.PromotionUssdModel model) {
        // Opening detail needs a live activity; when detached, the tap is ignored.
        if(getActivity() == null)
            return;
        model.setPackageViewed(true);
        model.setTypePack();
        ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel> actionOpenDetailPackage = new ActionOpenDetailPackage<>(getActivity());
        actionOpenDetailPackage.setPackageDetail(model);
        // The click log uses the code, or the pack code when the code is null or empty.
        actionOpenDetailPackage.setValueLogClick(com.sellania.myviettel.util.StringUtils.isNullOrEmpty(model.getCode()) ? model.getPackCode() : model.getCode(), model.getId());
        actionOpenDetailPackage.startActivity();
    }

    private void registerPackage(GetPromotionDataUssdResult.PromotionUssdModel model) {
        // The parent type must be set from the register type before any of the branches below read
        // the model.
        model.setParentType(model.getPackTypeReg());
        model.setPackageViewed(true);
        model.setTypePack();
        // Registered packages show the detail view in NMainActivity. Without that instance, they
        // fall through to the registration paths below.
        if(model.isRegister() && NMainActivity.getInstance() != null){
            NMainActivity.getInstance().showPackageDetail(new Gson().toJson(model));
            return;
        }
        // A roaming pack with booking time 1 opens the detail screen directed straight to its
        // confirm step, with the roaming flag set on the model.
        if (model.isRoaming() && model.getBookingTime() == 1) {
            model.setIsRoamingPackage(1);
            ActionOpenDetailPackage<GetPromotionDataUssdResult.PromotionUssdModel> actionOpenDetailPackage = new ActionOpenDetailPackage<>(mActivityBase);
            actionOpenDetailPackage.setPackageDetail(model);
            actionOpenDetailPackage.setValueLogClick(StringUtils.isEmpty(model.getCode()) ? model.getPackCode() : model.getCode(), model.getId());
            actionOpenDetailPackage.setEntryPointDirectional("confirmRegisterScreen");
            actionOpenDetailPackage.startActivity();
            return;
        }
        if (model.getPackTypeReg().equals("vtfree")) {
            // For "vtfree" packs, postpaid subscribers go through registerCDTTS and all other
            // service types go through the promotion dialog.
            if (UserModel.loadData(getContext()).getServiceType().equals("POST_PAID")){
                registerCDTTS(model.convertToPromotionModel(), true, "", false);
            }else {
                DialogUtils.onRegisterPromotionClick(mActivityBase, mToken.getToken(), model.convertToPromotionModel(), true, "", false,model);
            }
        } else {
            DialogUtils.onRegisterUssdClick(mActivityBase, UserModel.loadData(mActivityBase).getToken(), model, null, "", false,null);
        }
        // Only the two registration paths reach this point; the early returns above do not
        // register the fragment with DialogUtils.
        DialogUtils.setTabFragmentPackage(this);
    }

    /**
     * Sums three groups of balance values by type and sends them as one Insider event.
     */
    private void pushInsiderAccountInfo(ArrayList<ViewAccountInfo3Result.ValueModel> listAccountValue) {
        try {
            int iTotalGoiNoiMang = 0;
            int iTotalNoiMangLai = 0;
            int iTotalNoiSms = 0;
            for (ViewAccountInfo3Result.ValueModel item : listAccountValue) {
                if (item.getType() == 3 || item.getType() == 9 || item.getType() == 12 || item.getType() == 14 ||
                        item.getType() == 16 || item.getType() == 39 || item.getType() == 76 || item.getType() == 282 || item.getType() == 283
                        || item.getType() == 284) {
                    // An int += float compound assignment converts the running sum back to int
                    // after each addition, so each step truncates. For example, 0 + 1.5 gives 1,
                    // and 1 + 2.7 gives 3.
                    iTotalGoiNoiMang += Float.parseFloat(item.getValue());
                }
                if (item.getType() == 44 || item.getType() == 430 || item.getType() == 78 || item.getType() == 279) {
                    iTotalNoiMangLai += Float.parseFloat(item.getValue());
                }
                if (item.getType() == 11 || item.getType() == 37) {
                    iTotalNoiSms += Float.parseFloat(item.getValue());
                }
            }

            HashMap<String, String> property = new HashMap<>();
            property.put("goinoimang", Integer.toString(iTotalGoiNoiMang));
            property.put("goingoaimang", Integer.toString(iTotalNoiMangLai));
            property.put("smsleft", Integer.toString(iTotalNoiSms));
            // A value that does not parse as a number, or a null list, throws inside the try. In
            // that case no event is pushed, not even a partial one.
            InsiderUtils.pushEventWithMultipleParam("account_screen_home", property);
        } catch (Exception ex) {

        }
    }
}

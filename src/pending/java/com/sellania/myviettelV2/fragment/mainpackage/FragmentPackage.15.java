package com.sellania.myviettelV2.fragment.mainpackage;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import com.quarefen.myviettel.dialog.DebtChargesDialog;
import com.quarefen.myviettel.dialog.UnlockSubscriberResultDialog;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SimModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.DataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.PackageFilterOptionModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TooltipTelecom;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll
        , DialogOtpFmcV3.callbackAddAccount, ListHomeServicesAdapterall.HomeServiceListener,
        MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    /**
     * The default option's full name is the label that sortDataUssd returns unsorted, so the first
     * load keeps the server's order. The full name must match one of the switch labels in the sort
     * methods exactly.
     */
    private PackageFilterOptionModel mCurrentFilterOption = new PackageFilterOptionModel("Mua nhi\u1ec1u", ApplicationController.getInstance().getResources().getString(com.sellania.myviettel.R.string.mua_nhieu), com.sellania.myviettel.R.drawable.ic_mua_nhieu);
    private ArrayList<AccDataModel> mobileDataLinkedList = new ArrayList<>();
    private HomeMobileDcomPresenter mPresenterHome;
    private BlockTelecomAdapter blockTelecomAdapter;
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;
    private DataInfo mDataInfo = new DataInfo();
    /**
     * -1 means no tooltip has been shown yet. In the multi-tooltip loop the first advance
     * increments it to 0.
     */
    private int indexTooltip = -1;
    private List<TooltipTelecom> tooltipTelecoms = new ArrayList<>();
    private ArrayList<SimModel> sim;

    TextSwitcher txt_switcher_chatbot;
    View ln_slide;
    private TabFragmentDataUssd tabEvent;
    private TabFragmentDataUssd tabHot;
    private CountDownTimer timerShowSlide;


    /**
     * Sorts in place according to mCurrentFilterOption. The inner lists of the caller's object are
     * reordered and its data list is replaced, so the argument itself is changed. In the sorting
     * branches, groups whose list is null or empty are dropped. Null or empty input yields a new
     * empty result rather than null. The pass-through label returns the argument as is, even when
     * it is null. Any label not listed returns null.
     */
    private GetPromotionDataUssdResult sortDataUssd(GetPromotionDataUssdResult promotionDataUssdResult) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Gi\u00e1 t\u1eeb th\u1ea5p-cao":
                // Null, missing or empty data yields a fresh empty result, so callers get an
                // object back on this path.
                if (promotionDataUssdResult == null || promotionDataUssdResult.getData() == null || promotionDataUssdResult.getData().isEmpty()) {
                    promotionDataUssdResult = new GetPromotionDataUssdResult();
                } else {
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> destList = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : promotionDataUssdResult.getData()) {
                        if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                            Collections.sort(listPromotionUssdModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                                @Override
                                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                                    // Ascending by price, e.g. prices 30, 10, 20 become 10, 20,
                                    // 30.
                                    return o1.getPrice() - o2.getPrice();
                                }
                            });
                            // Only groups that still have packages are kept; a group with a null
                            // or empty list disappears from the result.
                            destList.add(listPromotionUssdModel);
                        }
                    }
                    promotionDataUssdResult.setData(destList);
                }
                return promotionDataUssdResult;
            case "Gi\u00e1 t\u1eeb cao-th\u1ea5p":
                if (promotionDataUssdResult == null || promotionDataUssdResult.getData() == null || promotionDataUssdResult.getData().isEmpty()) {
                    promotionDataUssdResult = new GetPromotionDataUssdResult();
                } else {
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> destList = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : promotionDataUssdResult.getData()) {
                        if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                            Collections.sort(listPromotionUssdModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                                @Override
                                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                                    return o2.getPrice() - o1.getPrice();
                                }
                            });
                            destList.add(listPromotionUssdModel);
                        }
                    }
                    promotionDataUssdResult.setData(destList);
                }
                return promotionDataUssdResult;
            // Passed through untouched, with no sorting and no filtering of empty groups.
            case "Mua nhi\u1ec1u":
                return promotionDataUssdResult;
            case "T\u00ean t\u1eeb A-Z":
                if (promotionDataUssdResult == null || promotionDataUssdResult.getData() == null || promotionDataUssdResult.getData().isEmpty()) {
                    promotionDataUssdResult = new GetPromotionDataUssdResult();
                } else {
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> destList = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : promotionDataUssdResult.getData()) {
                        if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                            Collections.sort(listPromotionUssdModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                                @Override
                                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                                    // Case is ignored, so "abc" and "ABC" sort as equal and keep
                                    // their relative order, because Collections.sort is stable.
                                    return o1.getPackCode().compareToIgnoreCase(o2.getPackCode());
                                }
                            });
                            destList.add(listPromotionUssdModel);
                        }
                    }
                    promotionDataUssdResult.setData(destList);
                }
                return promotionDataUssdResult;
            case "T\u00ean t\u1eeb Z-A":
                if (promotionDataUssdResult == null || promotionDataUssdResult.getData() == null || promotionDataUssdResult.getData().isEmpty()) {
                    promotionDataUssdResult = new GetPromotionDataUssdResult();
                } else {
                    ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> destList = new ArrayList<>();
                    for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : promotionDataUssdResult.getData()) {
                        if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                            Collections.sort(listPromotionUssdModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                                @Override
                                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                                    return o2.getPackCode().compareToIgnoreCase(o1.getPackCode());
                                }
                            });
                            destList.add(listPromotionUssdModel);
                        }
                    }
                    promotionDataUssdResult.setData(destList);
                }
                return promotionDataUssdResult;
        }
        // Reached only when the label matches none of the cases above. The caller then receives
        // null.
        return null;
    }

    /**
     * Sorts the caller's list in place for the three labels handled here. Null or empty input
     * gives a new empty list in those cases. Every other label, including the pass-through and
     * name Z-A options, returns the argument unchanged, which may be null.
     */
    private ArrayList<PromotionModel> sortPromotion(ArrayList<PromotionModel> dataPromotion) {
        switch (mCurrentFilterOption.getmFullName()) {
            case "Gi\u00e1 t\u1eeb th\u1ea5p-cao":
                if (dataPromotion == null || dataPromotion.isEmpty()) {
                    dataPromotion = new ArrayList<>();
                } else {
                    Collections.sort(dataPromotion, new Comparator<PromotionModel>() {
                        @Override
                        public int compare(PromotionModel o1, PromotionModel o2) {
                            return o1.getPrice() - o2.getPrice();
                        }
                    });
                }
                return dataPromotion;
            case "Gi\u00e1 t\u1eeb cao-th\u1ea5p":
                if (dataPromotion == null || dataPromotion.isEmpty()) {
                    dataPromotion = new ArrayList<>();
                } else {
                    Collections.sort(dataPromotion, new Comparator<PromotionModel>() {
                        @Override
                        public int compare(PromotionModel o1, PromotionModel o2) {
                            return o2.getPrice() - o1.getPrice();
                        }
                    });
                }
                return dataPromotion;
            case "T\u00ean t\u1eeb A-Z":
                if (dataPromotion == null || dataPromotion.isEmpty()) {
                    dataPromotion = new ArrayList<>();
                } else {
                    Collections.sort(dataPromotion, new Comparator<PromotionModel>() {
                        @Override
                        public int compare(PromotionModel o1, PromotionModel o2) {
                            return o1.getCode().compareToIgnoreCase(o2.getCode());
                        }
                    });
                }
                return dataPromotion;
        }
        return dataPromotion;
    }

    /**
     * Shows the tooltip strip above the telecom block. One tooltip is set once; several rotate
     * every 5 seconds on a timer. Any previous timer is stopped first, so repeated calls never
     * leave two timers switching the same view.
     */
    private void startTooltipLoop() {
        destroyTimerShowTooltip();
        // Views are not bound yet or were already released. The old timer has still been cancelled
        // above.
        if (ln_slide == null || txt_switcher_chatbot == null) {
            return;
        }
        Context context = txt_switcher_chatbot.getContext();
        if (context == null) {
            return;
        }
        if (tooltipTelecoms == null || tooltipTelecoms.isEmpty()) {
            // INVISIBLE rather than GONE keeps the strip's space in the layout.
            ln_slide.setVisibility(View.INVISIBLE);
            return;
        }
        ln_slide.setVisibility(View.VISIBLE);
        // TextSwitcher holds at most two children and setFactory adds two. Clearing first lets
        // this method run again without the switcher rejecting extra children.
        txt_switcher_chatbot.removeAllViews();
        txt_switcher_chatbot.setInAnimation(AnimationUtils.loadAnimation(context, com.sellania.vietteldiscovery.R.anim.text_switcher_slide_in));
        txt_switcher_chatbot.setOutAnimation(AnimationUtils.loadAnimation(context, com.sellania.myviettel.R.anim.text_switcher_slide_out));
        if (tooltipTelecoms.size() == 1) {
            txt_switcher_chatbot.setFactory(new FragmentPackageViewFactory(context, 0));
            indexTooltip = 0;
            txt_switcher_chatbot.setText(tooltipTelecoms.get(0).getTextTooltip());
        } else {
            txt_switcher_chatbot.setFactory(new FragmentPackageViewFactory(context, 1));
            // Long.MAX_VALUE means the timer never finishes in practice, so onFinish is empty.
            // Ticks come every second and the 5-second check below spaces the switches. It is
            // stopped only by destroyTimerShowTooltip or the context check.
            timerShowSlide = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (txt_switcher_chatbot.getContext() == null) {
                        cancel();
                        return;
                    }
                    // timeSwitchTooltip is not reset when the loop starts. If the last switch was
                    // over 5 seconds ago, the first change comes on the first tick, about 1 second
                    // in.
                    if (System.currentTimeMillis() - timeSwitchTooltip >= 5000) {
                        indexTooltip++;
                        // Wraps around: with 3 tooltips the index runs 0, 1, 2, 0, 1, ...
                        if (indexTooltip >= tooltipTelecoms.size()) {
                            indexTooltip = 0;
                        }
                        txt_switcher_chatbot.setText(tooltipTelecoms.get(indexTooltip).getTextTooltip());
                        timeSwitchTooltip = System.currentTimeMillis();
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            timerShowSlide.start();
        }
        ln_slide.setOnClickListener(new FragmentPackageClickListener(this, 4));
    }


    private void switchAcc(String name, String accountDesCrb) {
        // Cached events still pending are sent before the account switch begins.
        ApplicationController.getInstance().sendRemainCachedEvents();
        MultiAccDialog.switchAcc(getActivity(), name,
                accountDesCrb, false);
    }

    /**
     * Pushes a balance attribute for mobile accounts only; fixed-line accounts and missing user
     * data return early. Only the first matching entry is used, because each branch breaks on its
     * match. Service types other than the two checked push nothing.
     */
    private void trackLogAccountBalance(List<AccountInfoModel> accountInfoModelList) {
        if (accountInfoModelList == null || accountInfoModelList.isEmpty() || dataBlockCustomerTelecom == null || dataBlockCustomerTelecom.getUserModel() == null || dataBlockCustomerTelecom.getUserModel().isCoDinhAccountReal()) {
            return;
        }
        for (int i = 0; i < accountInfoModelList.size(); i++) {
            if (dataBlockCustomerTelecom.getUserModel().getServiceType().equals("POST_PAID")) {
                if ("NO_CON_LAI".equals(accountInfoModelList.get(i).getCode())) {
                    // Postpaid pushes a flag instead of an amount: true when the remaining value
                    // parses above 0, false for 0 or negative.
                    if (NumberUtils.parseFloat(accountInfoModelList.get(i).getValue()) > 0) {
                        InsiderUtils.pushAttributeUserWithKeyAndValue(dataBlockCustomerTelecom.getUserModel(), "accountbalance", true);
                    } else {
                        InsiderUtils.pushAttributeUserWithKeyAndValue(dataBlockCustomerTelecom.getUserModel(), "accountbalance", false);
                    }
                    break;
                }
            } else {
                if (dataBlockCustomerTelecom.getUserModel().getServiceType().equals("PRE_PAID")) {
                    if ("1".equals(accountInfoModelList.get(i).getCode())) {
                        // Prepaid pushes the parsed value divided by 200, e.g. "10000" becomes
                        // 50.0.
                        InsiderUtils.pushAttributeUserWithKeyAndValue(dataBlockCustomerTelecom.getUserModel(), "accountbalance_tt", NumberUtils.parseDouble(accountInfoModelList.get(i).getValue()) / 200);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sends a click event whose name is the target reduced to its host, plus a suffix for the
     * login state. A logged-in account that is neither mobile nor real fixed-line gets no suffix.
     * Any exception is printed and swallowed, so tracking can never break the click that triggered
     * it.
     */
    private void trackingLogRcm(String title) {
        try {
            if (!StringUtils.isNullOrEmpty(title)) {
                // Deep links and web URLs are reduced to their host, so one target logs the same
                // name whatever its path or query.
                if (title.startsWith("myviettel://")) {
                    title = Uri.parse(title).getHost();
                } else if (title.contains("http")) {
                    title = Uri.parse(title).getHost();
                }

                if (UserModel.loadData(mActivityBase).getToken().isEmpty()) {
                    title += "_NO_LOGIN_KN_RCM";
                } else if (UserModel.loadData(getContext()).isDiDongAccount()) {
                    title += "_DI_DONG_KN_RCM";
                } else if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                    title += "_CO_DINH_KN_RCM";
                }
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = title;
                trackingData.objectType = title;
                EventData eventData = new EventData();
                eventData.eventCommand = title;
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static accessors and forwarders below let helper classes in this package reach private
     * members and methods of a given fragment instance.
     */
    public static HomeMobileDcomPresenter getPresenterHome(FragmentPackage fragmentPackage) {
        return fragmentPackage.mPresenterHome;
    }

    /**
     * Loads account info from a time-based cache or the API. The key includes the phone number, so
     * each account has its own cache entry. The entry is registered for pull-to-refresh on the
     * telecom tab.
     */
    private void viewAccountInfo3() {
        CachedResponseCallback<DataPackageViewAccInfoModel> cachedResponseCallback = new CachedResponseCallback<DataPackageViewAccInfoModel>() {
            @Override
            public String key() {
                return ngun.fwxn(6475) + FragmentPackage.this.mToken.getPhoneNumber();
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime(ngun.fwxn(6474));
            }

            @Override
            public Call<DataPackageViewAccInfoModel> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).viewAccountInfo3(mToken.getToken(), 0);
            }

            @Override
            public void onGetResult(DataPackageViewAccInfoModel responseModel) {
                DialogUtils.dismissProgressDialog();
                // An empty payload leaves the previous account data in place. The info group below
                // is still rebuilt.
                if (responseModel != null && !responseModel.getData().isEmpty()) {
                    getDataInfo(FragmentPackage.this).setDataAccount(responseModel.getData());
                    callUpdateDataInfo(FragmentPackage.this);
                }
                // Called on both result and error, so the info group is always built whether or
                // not data arrived.
                getViewGroupInfoDs(0);
            }

            @Override
            public void onGetError() {
                getViewGroupInfoDs(0);
            }

            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }
        };
        cachedResponseCallback.addToPullRefreshByTab("TAB_TELECOM");
        cachedResponseCallback.loadCacheOrCallApi();
    }

    public static ArrayList getMobileDataLinkedList(FragmentPackage fragmentPackage) {
        return fragmentPackage.mobileDataLinkedList;
    }

    /**
     * Shows a progress dialog that every response path dismisses. Error code 5 opens the debt
     * dialog, 0 opens the success dialog, and any other code opens the failure dialog. A null body
     * only shows a toast.
     */
    private void unlockSubscriber(String isdnSub) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.unlockSubscriber(mToken.getToken(), isdnSub, new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(FragmentPackage.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    final UnlockSubscriberResultDialog dialog = UnlockSubscriberResultDialog.newInstance();
                    dialog.setDesciption(response.body().getMessage());
                    // Code 5 shows the debt dialog instead of the result dialog. Confirming opens
                    // the top-up popup.
                    if (response.body().getErrorCode() == 5) {
                        final DebtChargesDialog debtChargesDialog = DebtChargesDialog.newInstance();
                        debtChargesDialog.setDesciption(response.body().getMessage());
                        debtChargesDialog.setOnClickListenter(new DebtChargesDialog.OnClickListenter() {
                            @Override
                            public void onClickConfirmButton() {
                                mActivityBase.showPopUpNapthe();
                                debtChargesDialog.dismiss();
                            }

                            @Override
                            public void onClickCancelButton() {

                            }

                            @Override
                            public void onClickCloseButton() {

                            }
                        });
                        // The fragment may be detached by the time the response arrives. In that
                        // case no dialog is shown.
                        if (getFragmentManager() != null) {
                            debtChargesDialog.show(getFragmentManager(), "");
                        }
                        // Returning here stops the prepared result dialog from also being shown.
                        return;
                    } else if (response.body().getErrorCode() == 0) {
                        if (getFragmentManager() != null) {
                            dialog.isSuccess(true);
                            // Subscriber status and fixed-line info are reloaded only after the
                            // user closes the success dialog.
                            dialog.setOnDismissListener(new UnlockSubscriberResultDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    SurveyUtils.checkProcessSurveyV1(ngun.fwxn(2966));
                                    callGetStatusSubscriber(FragmentPackage.this);
                                    callGetAllInfoCd(FragmentPackage.this);
                                }
                            });
                            dialog.show(getFragmentManager(), "");
                        }
                    } else {
                        if (getFragmentManager() != null) {
                            dialog.isSuccess(false);
                            dialog.show(getFragmentManager(), "");
                        }
                    }
                } else {
                    Toast.showToastShort(FragmentPackage.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                }
            }
        });
    }

    /**
     * Acts only when a pack of the same type is found and is registered (isReg == 1). The
     * confirmation text is passed only if the clicked pack is itself registered; otherwise an
     * empty string is sent.
     */
    private void unregisterDetailDichVuGtgt(PackCD packCD, List<PackCD> packCDListGTGT) {
        PackCD packCDAddond = getPackSameTypeUnregist(packCD, packCDListGTGT);
        if (packCDAddond == null || packCDAddond.getIsReg() != 1) {
            return;
        }
        dialogCancel(packCDAddond, packCD.getIsReg() == 1 ? packCD.getUnregConfirm() : "");
    }

    /**
     * Requires blockTelecomAdapter to be created before this is called.
     */
    private void updateDataInfo() {
        blockTelecomAdapter.setDataInfo(mDataInfo);
    }


    public static ArrayList getSim2(FragmentPackage fragmentActivitySimBox) {
        return fragmentActivitySimBox.sim;
    }

    public static TabFragmentDataUssd getTabEvent(FragmentPackage fragmentPackage) {
        return fragmentPackage.tabEvent;
    }

    public static TabFragmentDataUssd getTabHot(FragmentPackage fragmentPackage) {
        return fragmentPackage.tabHot;
    }

    public static void forwardOpenDetailPackage(FragmentPackage fragmentPackage, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModels) {
        fragmentPackage.openDetailPackage(promotionUssdModels);
    }

    public static void forwardClickDetail(FragmentPackage fragmentPackage, PackCD itemCD, PackCD freeCD) {
        fragmentPackage.handleClickDetail(itemCD, freeCD);
    }

    public static void forwardOpenScreenInternetTV(FragmentPackage fragmentPackage, String link) {
        fragmentPackage.openScreenInternetTV(link);
    }

    public static void forwardOpenDeepLink(FragmentPackage fragmentPackage, String deepLink) {
        fragmentPackage.openDeepLink(deepLink);
    }

    public static View createTooltipView(Context context) {
        return buildTooltipView(context);
    }

    public static void forwardNotifySupportCustomer(FragmentPackage fragmentPackage, List listAccount) {
        fragmentPackage.notifySupportCustomer(listAccount);
    }

    public static void forwardRegisterVasCD(FragmentPackage fragmentPackage, PackCD itemCD, ArrayList freeCD, String dataType) {
        fragmentPackage.handleRegisterVasCD(itemCD, freeCD, dataType);
    }

    public static void forwardSetupHeaderClick(FragmentPackage fragmentPackage, View view) {
        fragmentPackage.handleHeaderClick(view);
    }

    public static void forwardEventHotWeek(FragmentPackage fragmentPackage, BlockHotData blockHotData, String name) {
        fragmentPackage.onEventHotWeek(blockHotData, name);
    }

    public static void forwardGetListFixServicePackageSuccess(FragmentPackage fragmentPackage, List listItemPackageFix) {
        fragmentPackage.onGetListFixServicePackageSuccess(listItemPackageFix);
    }

    public static void forwardShowDialogDestroyDIY(FragmentPackage fragmentPackage, DIYData diyData, Dialog dialog) {
        fragmentPackage.handleDestroyDIY(diyData, dialog);
    }
}

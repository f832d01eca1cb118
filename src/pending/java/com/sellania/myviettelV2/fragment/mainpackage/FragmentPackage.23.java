package com.sellania.myviettelV2.fragment.mainpackage;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.AccountAuthenticationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.utils.ManageAccountUtils;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.MVUtilitiesFragment;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.utils.StringUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.dialog.DialogFragmentMultilAccount;
import com.sellania.myviettelV2.dialog.SwitchMultiAccDialog;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentCombo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentPromotion;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.function.leftMenuV4.model.EventLink;
import com.sellania.myviettelV2.model.ConfigTooltipChatbot;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TooltipTelecom;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Package screen fragment that also serves as the listener for the package adapters, telecom
 * block, recommendation block, utilities adapter and OTP add-account dialog it hosts. Tabs in
 * mFragments are kept in a fixed order: index 0 is the data/USSD tab, index 1 is promotions and
 * index 2 is combo.
 */
public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener,
        FilterOptionV3.OnOptionClickedListener,
        PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount,
        ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh, BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock, BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {

    private DialogFragment dialogUtilitiesFragment;
    private BlockTelecomAdapter blockTelecomAdapter;

    private List<Pair<String, TabFragmentPackage>> mFragments = new ArrayList<>();
    private ArrayList<PromotionModel> mPromotionShowList;
    private GetPromotionDataUssdResult mDataUssdShowList;
    private ArrayList<PromotionModel> mListPromotion = new ArrayList<>();
    private GetPromotionDataUssdResult mDataUssdResult;
    public boolean isUserViewed = false;
    private ArrayList<DataModel> mListPackageDonate = new ArrayList<>();
    String phoneNumber;
    public ArrayList<AccDataModel> accDataLinked = new ArrayList<>();
    public ArrayList<AccDataModel> accDataUnLink = new ArrayList<>();
    private List<TooltipTelecom> tooltipTelecoms = new ArrayList<>();
    ManageAccountUtils manageAccountUtils;

    /**
     * Opens the switch-account dialog. It returns silently when there is no network or no login
     * token. The progress dialog shown here is dismissed in both callbacks before anything else
     * runs.
     */
    public void showSwitchMultiAccFromDeeplink() {
        if (!NetworkUtils.isConnect(getContext()) || mToken.getToken() == null || mToken.getToken().isEmpty()) {
            return;
        }
        DialogUtils.showProgressDialog(getActivity());

        NetWorkController.getAllLinkAccount(new ViettelCallback<AllDataAccModel>() {
                                                @Override
                                                public void onViettelFailure(Call<AllDataAccModel> call) {
                                                    DialogUtils.dismissProgressDialog();
                                                    // The response can arrive after the fragment has
                                                    // lost its context, so nothing else runs in that
                                                    // case.
                                                    if (Utils.isNullContext(getContext())) {
                                                        return;
                                                    }

                                                }

                                                @Override
                                                public void onViettelSuccess(Call<AllDataAccModel> call, Response<AllDataAccModel> response) {
                                                    DialogUtils.dismissProgressDialog();
                                                    // Stops early if the fragment has lost its context,
                                                    // so no dialog is built on a context that is gone.
                                                    if (Utils.isNullContext(getContext())) {
                                                        return;
                                                    }
                                                    // Any exception from here on is logged and the
                                                    // switch dialog is not shown. This includes a null
                                                    // body, data, linkedAcc or unlinkAcc section, or an
                                                    // account with a null type. The progress dialog has
                                                    // already been dismissed by then.
                                                    try {
                                                        // Both lists are cleared before refilling, so
                                                        // repeated deeplinks do not pile up duplicate
                                                        // accounts.
                                                        accDataLinked.clear();
                                                        accDataUnLink.clear();
                                                        ArrayList<AccDataModel> dataModels = new ArrayList<>();
                                                        // Only a null account list is tolerated. getData()
                                                        // and getUnlinkAcc() are assumed non-null, and a
                                                        // null there ends in the catch below.
                                                        if (response.body().getData().getUnlinkAcc().getListAcc() != null) {
                                                            accDataUnLink.addAll(response.body().getData().getUnlinkAcc().getListAcc());
                                                        }
                                                        if (response.body().getData().getLinkedAcc().getListAcc() != null) {
                                                            accDataLinked.addAll(response.body().getData().getLinkedAcc().getListAcc());
                                                        }

                                                        if (!accDataLinked.isEmpty()) {
                                                            for (AccDataModel accDataModel : accDataLinked) {
                                                                if ("A".equals(accDataModel.getAccType()) || "F".equals(accDataModel.getAccType())
                                                                        || "I".equals(accDataModel.getAccType())
                                                                        || "P".equals(accDataModel.getAccType())
                                                                        || "U".equals(accDataModel.getAccType())) {
                                                                    dataModels.add(accDataModel);
                                                                }
                                                            }
                                                        }

                                                        getHomeDataLinkedList(FragmentPackage.this).clear();
                                                        getMobileDataLinkedList(FragmentPackage.this).clear();

                                                        ArrayList<AccDataModel> dataModelsRandom = new ArrayList<>();
                                                        if (!getAccDatas(FragmentPackage.this).isEmpty()) {
                                                            dataModelsRandom.addAll(getAccDatas(FragmentPackage.this));
                                                        }
                                                        if (!accDataLinked.isEmpty()) {
                                                            dataModelsRandom.addAll(accDataLinked);
                                                        }

                                                        // Splits linked accounts by type. An account goes to
                                                        // the home list unless its type is "1", "2" or "3".
                                                        // It goes to the mobile list unless its type is A,
                                                        // F, I, P or U. A type in neither set lands in both
                                                        // lists. For example, "1" goes to mobile only, "A"
                                                        // to home only, and "X" to both. A null type also
                                                        // passes both tests and lands in both lists.
                                                        for (AccDataModel accDataModel : accDataLinked) {
                                                            if (!"1".equals(accDataModel.getAccType()) &&
                                                                    !"3".equals(accDataModel.getAccType()) &&
                                                                    !"2".equals(accDataModel.getAccType())
                                                            ) {
                                                                getHomeDataLinkedList(FragmentPackage.this).add(accDataModel);
                                                            }
                                                            if (!"A".equals(accDataModel.getAccType()) && !"F".equals(accDataModel.getAccType()) &&
                                                                    !"I".equals(accDataModel.getAccType()) &&
                                                                    !"P".equals(accDataModel.getAccType()) &&
                                                                    !"U".equals(accDataModel.getAccType())) {
                                                                getMobileDataLinkedList(FragmentPackage.this).add(accDataModel);
                                                            }
                                                        }

                                                        getMobileSwitchAccList(FragmentPackage.this).clear();
                                                        getHomeSwitchAccList(FragmentPackage.this).clear();
                                                        // Only type "1" accounts from the mobile list are
                                                        // offered for switching, so "2" and "3" accounts
                                                        // stay out of the dialog. getAccType() is called
                                                        // without a null check here, so a null type throws
                                                        // into the outer catch.
                                                        for (int i = 0; i < getMobileDataLinkedList(FragmentPackage.this).size(); i++) {
                                                            if (((AccDataModel) getMobileDataLinkedList(FragmentPackage.this).get(i)).getAccType().equals("1")) {
                                                                getMobileSwitchAccList(FragmentPackage.this).add((AccDataModel) getMobileDataLinkedList(FragmentPackage.this).get(i));
                                                            }
                                                        }
                                                        // The home side offers every account in the home
                                                        // list, with no further filtering.
                                                        getHomeSwitchAccList(FragmentPackage.this).addAll(getHomeDataLinkedList(FragmentPackage.this));


                                                        // Tracking has its own try block, so a tracking
                                                        // failure cannot stop the dialog from opening.
                                                        try {
                                                            TrackingData data = new TrackingData();
                                                            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                                            data.objectName = "MAN_HINH_TRANG_CHU";
                                                            data.objectType = "TRANG_CHU";
                                                            EventData eventData = new EventData();
                                                            eventData.eventCommand = "CHUYEN_TAI_KHOAN";
                                                            data.eventData = eventData;
                                                            ApplicationController.getInstance().sendTrackingEvent(data);

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        SwitchMultiAccDialog dialog = new SwitchMultiAccDialog(getActivity(), getMobileSwitchAccList(FragmentPackage.this), getHomeSwitchAccList(FragmentPackage.this), false, false,
                                                                accDataUnLink
                                                        );

                                                        dialog.show();


                                                        dialog.setOnSwitchAccListener(new SwitchMultiAccDialog.OnSwitchAccListener() {
                                                                                          @Override
                                                                                          public void onItemAccClicked(AccDataModel accDataModel) {
                                                                                              // One account type signs in through OTP straight
                                                                                              // away. Every other type opens the account detail
                                                                                              // dialog instead. manageAccountUtils must already be
                                                                                              // set when a tap reaches either OTP call.
                                                                                              if (accDataModel.getAccType().equals(ngun.fwxn(11366))) {
                                                                                                  if (NetworkUtils.isConnect(getContext())) {
                                                                                                      DialogUtils.showProgressDialog(getActivity());
                                                                                                      manageAccountUtils.callOtpMultiSignInNew(accDataModel.getAccount(), accDataModel.getAccType(),accDataModel.getAccount());
                                                                                                  } else {
                                                                                                      // Without network, nothing is requested and only a
                                                                                                      // toast is shown.
                                                                                                      Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                                                                                                  }
                                                                                              } else {
                                                                                                  new DialogFragmentMultilAccount(getActivity(), accDataModel, new DialogFragmentMultilAccount.AccountClickListener() {
                                                                                                      @Override
                                                                                                      public void onClick(View view, int position) {

                                                                                                      }

                                                                                                      @Override
                                                                                                      public void onClickInformationCustom(View view, AccDataModel accDataModel) {
                                                                                                          // Kind 3 and kind 4 in the two handlers below tell
                                                                                                          // AccountAuthenticationActivity which information
                                                                                                          // screen to open. The cast needs AccDataModel to be
                                                                                                          // Serializable, otherwise it throws
                                                                                                          // ClassCastException.
                                                                                                          Intent intent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                                                                                          intent.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) accDataModel);
                                                                                                          intent.putExtra("KEY_KIND_INFOR_CUSTOMER", 3);
                                                                                                          getActivity().startActivity(intent);
                                                                                                      }

                                                                                                      @Override
                                                                                                      public void onClickInformationSerial(View view, AccDataModel accDataModel) {
                                                                                                          Intent intent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                                                                                          intent.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) accDataModel);
                                                                                                          intent.putExtra("KEY_KIND_INFOR_CUSTOMER", 4);
                                                                                                          getActivity().startActivity(intent);
                                                                                                      }

                                                                                                      @Override
                                                                                                      public void onClickMoreAccuracy(View view, AccDataModel accDataModel) {
                                                                                                          // Unlike the direct path above, this OTP call does
                                                                                                          // not check the network first.
                                                                                                          DialogUtils.showProgressDialog(getActivity());
                                                                                                          manageAccountUtils.callOtpMultiSignInNew(accDataModel.getAccount(), accDataModel.getAccType(), accDataModel.getAccount());
                                                                                                      }
                                                                                                  }).show();
                                                                                              }
                                                                                          }

                                                                                          @Override
                                                                                          public void onSwitch(AccDataModel accDataModel) {
                                                                                              // Both numbers are compared in the normalized
                                                                                              // Vietnamese format. Choosing the account that is
                                                                                              // already active does nothing.
                                                                                              if (NumberUtils.convertVietNamPhoneNumber(accDataModel.getAccount()).equals(mToken.getPhoneNumber())) {

                                                                                              } else {
                                                                                                  // Pending cached tracking events are sent before the
                                                                                                  // account changes.
                                                                                                  ApplicationController.getInstance().sendRemainCachedEvents();
                                                                                                  MultiAccDialog.switchAcc(getActivity(), accDataModel.getAccount(), accDataModel.getAccType(), false);
                                                                                                  Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                                                                                              }
                                                                                          }
                                                                                      }
                                                        );
                                                        // Posts the raw linked and unlinked lists from the
                                                        // response, which may be null, rather than the
                                                        // filtered copies built above.
                                                        EventBusManager.getInstance().post(new EventLink(response.body().getData().getLinkedAcc().getListAcc(), response.body().getData().getUnlinkAcc().getListAcc()));
                                                    } catch (Exception ex) {
                                                        MyLogger.log(ex);
                                                    }
                                                }
                                            }, mToken.getToken()
        );

    }


    /**
     * Shows the utilities sheet for a screen code. An empty dataConfig returns without showing
     * anything, and a null one throws. The host activity must be an NBaseActivity.
     */
    public void showUtilitiesFragmentPackageConfig(boolean isConfig, String screenCode, ArrayList<GetKeywordHotResult.Feature> dataConfig) {
        if (dataConfig.isEmpty()) {
            return;
        }
        ArrayList<GetKeywordHotResult.Feature> dataSupportCustomers = ((NBaseActivity) getActivity()).getDataSupportCustomerFeatures();
        dialogUtilitiesFragment = MVUtilitiesFragment.newInstance().setData(dataConfig, getContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
            @Override
            public void goToMca() {
                moveToMca();

            }


            @Override
            public void goToPackage() {
                openPackageHot();
            }
        }, this);
        ((MVUtilitiesFragment) dialogUtilitiesFragment).setTitleScreenByCode(screenCode);
        ((MVUtilitiesFragment) dialogUtilitiesFragment).setDataSupportCustomerFeatures(dataSupportCustomers);
        // The sheet is shown only when it is neither visible nor already added, so one tap cannot
        // add the same fragment twice.
        if (!dialogUtilitiesFragment.isVisible() & !dialogUtilitiesFragment.isAdded()) {

            dialogUtilitiesFragment.show(getActivity().getSupportFragmentManager(), "UtilitiesFragment");
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FROM_UTILITIES", "FROM_VIEN_THONG_UTILITIES");
        bundle.putBoolean("KEY_CONFIG_UTILITIES", isConfig);
        dialogUtilitiesFragment.setArguments(bundle);
    }


    /**
     * Rebuilds the lists shown in the tabs from mListPromotion and mDataUssdResult and pushes them
     * into the tabs by index. When logged out, only tab 0 is updated.
     */
    public void sortAllTab() {
        // An empty token means logged out. UserModel.loadData must return a non-null token, or
        // this line throws.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            mPromotionShowList = new ArrayList<>();
            mDataUssdShowList = new GetPromotionDataUssdResult();
            ArrayList<PromotionModel> listPromotionUnPay = new ArrayList<>();
            ArrayList<PromotionModel> listPromotionPay = new ArrayList<>();

            for (PromotionModel news : mListPromotion) {
                mPromotionShowList.add(news);
            }
            listPromotionUnPay.addAll(listPromotionPay);

            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listFake = new ArrayList<>();
            // A null USSD result gives an empty result object. A non-null result whose getData()
            // is null throws in the loop below.
            if (mDataUssdResult == null) {
                mDataUssdShowList = new GetPromotionDataUssdResult();

            } else {
                for (GetPromotionDataUssdResult.ListPromotionUssdModel news1 : mDataUssdResult.getData()) {
                    listFake.add(news1);
                }

                mDataUssdShowList.setData(listFake);
            }
            // Logged out only updates the data/USSD tab at index 0.
            if (!mFragments.isEmpty()) {
                ((TabFragmentDataUssd) mFragments.get(0).second).updateDataUssd(sortDataUssd(mDataUssdShowList));
            }

        } else {

            mPromotionShowList = new ArrayList<>();
            mDataUssdShowList = new GetPromotionDataUssdResult();

            for (PromotionModel news : mListPromotion) {
                mPromotionShowList.add(news);
            }

            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> listFake = new ArrayList<>();
            if (mDataUssdResult == null) {
                mDataUssdShowList = new GetPromotionDataUssdResult();
            } else {
                for (GetPromotionDataUssdResult.ListPromotionUssdModel news1 : mDataUssdResult.getData()) {
                    listFake.add(news1);
                }

                mDataUssdShowList.setData(listFake);
            }
            // Each index is guarded by a size check, so a screen with fewer tabs updates only
            // those it has. The combo tab at index 2 receives both the promotions and the USSD
            // data.
            if (!mFragments.isEmpty()) {
                if (mFragments.size() > 1)
                    ((TabFragmentPromotion) mFragments.get(1).second).updateDataPromotion(sortPromotion(mPromotionShowList));
                if (mFragments.size() > 2)
                    ((TabFragmentCombo) mFragments.get(2).second).updateDataPromotion(sortPromotion(mPromotionShowList));
                if (mFragments.size() > 0)
                    ((TabFragmentDataUssd) mFragments.get(0).second).updateDataUssd(sortDataUssd(mDataUssdShowList));

                if (mFragments.size() > 2)
                    ((TabFragmentCombo) mFragments.get(2).second).updateDataUssd(sortDataUssd(mDataUssdShowList));

                mFragments.size();

            }
        }



    }

    /**
     * Tab config is requested only after isUserViewed has been set to true.
     */
    public void startCallApis() {
        if (isUserViewed)
            callDisplayTabConfig();
    }

    /**
     * A null list is stored as an empty list, so sortAllTab and filterCombo never iterate null.
     * Errors while filling the combo row are ignored, and the tabs have already been updated by
     * then.
     */
    public void updateDataPromotion(ArrayList<PromotionModel> listPromotion) {
        mListPromotion = listPromotion;
        if (mListPromotion == null) {
            mListPromotion = new ArrayList<>();
        }
        sortAllTab();
        try {
            // filterCombo here takes mListPromotion, and a second filterCombo overload handles the
            // USSD result.
            setRvPackageCombo(filterCombo(mListPromotion), filterCombo(mDataUssdResult), false);
        } catch (Exception e) {
            // ignored
        }


    }

    /**
     * Pushes one changed USSD item into the tabs. When logged in, the combo tab at index 2 also
     * gets it. If that tab is missing or of another type, the exception is swallowed and tab 0
     * still has the update.
     */
    public void updateDataUssd(GetPromotionDataUssdResult.PromotionUssdModel ussdModel) {
        if (!mFragments.isEmpty()) {
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                ((TabFragmentDataUssd) mFragments.get(0).second).updateDataUssdItem(ussdModel);
            } else {
                ((TabFragmentDataUssd) mFragments.get(0).second).updateDataUssdItem(ussdModel);
                try {
                    ((TabFragmentCombo) mFragments.get(2).second).updateDataUssdItem(ussdModel);
                } catch (Exception e) {
                    //ignored
                }
            }
        }
    }


    @Override
    public void onClick(View view, int pos) {
        showDetail(pos);

    }


    @Override
    public void updatePhoneNumberDonate(String phone) {
        phoneNumber = phone;
        blockTelecomAdapter.setPhoneNumberDonate(phone);
        if (TextUtils.isEmpty(phoneNumber)) {
            mListPackageDonate.clear();
        }
    }

    /**
     * Does nothing until the telecom block adapter exists, then reloads the local utilities list
     * into it.
     */
    public void updateUtilities() {
        if (blockTelecomAdapter != null) {
            ArrayList<GetKeywordHotResult.Feature> dataFeatures = getLocalListUtilities();
            blockTelecomAdapter.setDataSupportCustomer(dataFeatures);
            blockTelecomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds or reorders the telecom tooltips, then restarts the tooltip loop. If no tooltip of
     * type recommend, chatbot or debt is present, the list is replaced by "default" tooltips from
     * settings. Otherwise the default ones are removed and the rest are sorted. For example,
     * [default, chatbot, debt] becomes [chatbot, debt] sorted with debt first.
     */
    public void viewTooltipTelecom() {

        String settingV3 = mPref != null ? mPref.getSettingV3() : null;
        ConfigTooltipChatbot configTooltipChatbot = ConfigTooltipChatbot.getConfigTooltip(settingV3);

        boolean checkContainChatbot = false;
        boolean checkContainDebt = false;
        if (tooltipTelecoms != null) {
            for (int i = 0; i < tooltipTelecoms.size(); i++) {
                if ("recommend".equals(tooltipTelecoms.get(i).getType()) || "chatbot".equals(tooltipTelecoms.get(i).getType())) {
                    checkContainChatbot = true;

                }
                if ("debt".equals(tooltipTelecoms.get(i).getType())) {
                    checkContainDebt = true;
                }
            }
        }
        if (!checkContainChatbot && !checkContainDebt) {
            tooltipTelecoms = new ArrayList<>();
            List<ConfigTooltipChatbot.ConfigAppList> configAppLists = null;
            // When logged out, configAppLists stays null and the tooltip list stays empty. A
            // fixed-line account uses the CD config list. A non-null token holder whose token is
            // null throws here.
            if (mToken != null && !mToken.getToken().isEmpty()) {
                if (mToken.isCoDinhAccountReal()) {
                    if (configTooltipChatbot != null)
                        configAppLists = configTooltipChatbot.getConfigTooltip().getConfigAppListCD();
                } else {
                    if (configTooltipChatbot != null)
                        configAppLists = configTooltipChatbot.getConfigTooltip().getConfigAppList();
                }
            }

            if (configAppLists != null && !configAppLists.isEmpty()) {
                for (int i = 0; i < configAppLists.size(); i++) {
                    // Config entries with an empty description are skipped, so no blank tooltip is
                    // shown.
                    if (!StringUtils.isNullOrEmpty(configAppLists.get(i).getDesc())) {
                        TooltipTelecom tooltipTelecom = new TooltipTelecom();
                        tooltipTelecom.setType("default");
                        tooltipTelecom.setTextTooltip(configAppLists.get(i).getDesc());
                        tooltipTelecom.setData(configAppLists.get(i));
                        tooltipTelecoms.add(tooltipTelecom);
                    }
                }

            }
        } else {
            // The iterator's remove is used so that entries can be dropped while the list is being
            // walked.
            for (Iterator<TooltipTelecom> iterator = tooltipTelecoms.iterator(); iterator.hasNext(); ) {
                TooltipTelecom tooltipTelecom = iterator.next();
                if ("default".equals(tooltipTelecom.getType())) {
                    iterator.remove();
                }
            }
            // debt tooltips take priority; otherwise the configured priority applies
            String priority = checkContainDebt ? "debt" : (configTooltipChatbot != null ? configTooltipChatbot.getPriority() : null);
            // With no priority, the remaining tooltips keep their current order.
            if (!StringUtils.isNullOrEmpty(priority)) {

                tooltipTelecoms.sort((o1, o2) -> compareTooltipTelecom(priority, o1, o2));
            }
        }

        startTooltipLoop();
    }


    /**
     * Flattens all USSD groups and keeps items tagged "bundle" or "combo". Null results, data,
     * groups and items are skipped, and the method never returns null. For example, groups
     * [[a(bundle), b(data)], [c(combo)]] give [a, c].
     */
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> filterCombo(GetPromotionDataUssdResult dataResult) {
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> ussdModels = new ArrayList<>();
        if (dataResult != null && dataResult.getData() != null) {
            for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : dataResult.getData()) {
                if (listPromotionUssdModel != null && listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel item : listPromotionUssdModel.getList()) {
                        if (item != null && (item.containsTag("bundle") || item.containsTag("combo"))) {// tag bundle or tag combo
                            ussdModels.add(item);
                        }
                    }
                }
            }
        }

        return ussdModels;
    }
}

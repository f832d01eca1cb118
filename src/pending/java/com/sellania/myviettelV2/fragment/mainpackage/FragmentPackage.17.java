package com.sellania.myviettelV2.fragment.mainpackage;
import android.content.Intent;
import android.view.View;
import androidx.core.util.Pair;
import com.obtevo.tech.UIDialogDetailPackageCD;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.family_new_account.dialog.DialogEmptyAccLink;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication.AccountAuthenticationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.utils.ManageAccountUtils;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogFragmentMultilAccount;
import com.sellania.myviettelV2.dialog.SwitchMultiAccDialog;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.model.DataInfo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentCombo;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentDataUssd;
import com.sellania.myviettelV2.fragment.mainpackage.tab.TabFragmentPromotion;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.util.TempMemUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import strings.decoder;

public class FragmentPackage extends TabFragmentPackage implements View.OnClickListener
        , FilterOptionV3.OnOptionClickedListener, PackageDataWithoutLoginAdapter.OnClickAll
        , DialogOtpFmcV3.callbackAddAccount
        , ListHomeServicesAdapterall.HomeServiceListener
        , MVPackageNewCoDinhAdapter.OnClickPackageCoDinh
        , BlockTelecomAdapter.OnClickAllPackageForYouListener, RecommendForYouAdapter.CallbackBlock
        , BlockPackageForUVh.BlockPackageForUVHListener, TienIchApdater.CallApiOpenWebView {
    private BlockTelecomAdapter blockTelecomAdapter;
    private DialogEmptyAccLink dialogEmptyAccLink;
    /**
     * Position matters: disableRefresh addresses tabs by index 0, 1 and 2.
     */
    private List<Pair<String, TabFragmentPackage>> mFragments = new ArrayList<>();
    private ArrayList<AccDataModel> homeDataLinkedList = new ArrayList<>();
    private ArrayList<AccDataModel> mobileDataLinkedList = new ArrayList<>();
    public ArrayList<AccDataModel> accDataLinked = new ArrayList<>();
    public ArrayList<AccDataModel> accDataUnLink = new ArrayList<>();
    /**
     * Working copies for the account picker, rebuilt by eventClickTabMobileOrCodinh from the
     * mobile and home lists.
     */
    private ArrayList<AccDataModel> dataLinkedListMobile = new ArrayList<>();
    private ArrayList<AccDataModel> dataLinkedListCoDinh = new ArrayList<>();
    private DataInfo mDataInfo = new DataInfo();
    private DataBlockCustomerTelecom dataBlockCustomerTelecom;
    ManageAccountUtils manageAccountUtils;
    @Override
    public void clickDetail(PackCD packCD) {

        // The detail dialog needs a live activity, so a click arriving while the fragment is
        // detached is dropped.
        if (getActivity() != null){
            new UIDialogDetailPackageCD.BuilderDialogDetailPackageCD(getActivity(),new PackCDCallback(this, packCD)).setPackageCD(packCD).builderDialogPrepayment();
        }
    }

    /**
     * The holiday dialog appears only when the stored flag is exactly "1", and a missing flag
     * reads as "0". The value-added service list is fetched either way.
     */
    public void controlSuccess() {
        if ("1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getActivity());
        }
        callAPIGetAllServiceGTGT();
    }

    public void disableRefresh() {
        if (mFragments.isEmpty()) return;
        // With no login token, only the first tab is refreshed-disabled, and it is cast without a
        // type check. Logged-in users get each of the three positions checked by type.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            ((TabFragmentDataUssd) mFragments.get(0).second).disableRefresh();
            return;
        }
        // Tabs are expected in the order data, promotion, combo at positions 0, 1 and 2. Any other
        // type at a position is left alone.
        if (mFragments.size() > 0) {
            if (mFragments.get(0).second instanceof TabFragmentDataUssd) {
                ((TabFragmentDataUssd) mFragments.get(0).second).disableRefresh();
            }
        }
        if (mFragments.size() > 1) {
            if (mFragments.get(1).second instanceof TabFragmentPromotion) {
                ((TabFragmentPromotion) mFragments.get(1).second).disableRefresh();
            }
        }
        if (mFragments.size() > 2) {
            if (mFragments.get(2).second instanceof TabFragmentCombo) {
                ((TabFragmentCombo) mFragments.get(2).second).disableRefresh();
            }
        }
    }

    /**
     * The data-info block is removed only when remaining data, account data and shared data are
     * all absent. If any one exists, the block is redrawn instead.
     */
    public void errorViewGroupInfoDs() {
        if (mDataInfo.getDataRemain().isEmpty() && mDataInfo.getDataAccount().isEmpty() && mDataInfo.getDataShare() == null) {
            blockTelecomAdapter.removeBlock("blk_data_info");
        } else {
            updateDataInfo();
        }
    }

    /**
     * Loads the accounts belonging to the contract from cache or the API. When offline it only
     * shows a toast. A null or empty token skips the load silently.
     */
    public void getAccOfContract(ArrayList<AccDataModel> dataLinkedList) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        if (mToken.getToken() != null && !mToken.getToken().isEmpty()) {
            new AccOfContractCallBack(this, dataLinkedList).loadCacheOrCallApi();
        }
    }

    /**
     * Opens account switching between mobile and fixed-line. typeMultiAcc selects the mobile side.
     * typeBtnSwitch marks a tap on the switch button, which enables the direct-switch and
     * empty-list shortcuts.
     */
    public void eventClickTabMobileOrCodinh(boolean typeMultiAcc, boolean typeBtnSwitch) {
        // Tracking failures are caught so they can never stop the account-switch flow below.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "MAN_HINH_TRANG_CHU";
            trackingData.objectType = "TRANG_CHU";

            EventData eventData = new EventData();
            eventData.eventCommand = "CHUYEN_TAI_KHOAN";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both working lists are cleared and rebuilt on every tap, so repeated taps never
        // accumulate duplicates in the picker.
        dataLinkedListMobile.clear();
        dataLinkedListCoDinh.clear();
        // Only mobile entries whose account type is "1" reach the picker. Home entries are copied
        // over unfiltered.
        for (int i = 0; i < mobileDataLinkedList.size(); i++) {
            if (mobileDataLinkedList.get(i).getAccType().equals("1")) {
                dataLinkedListMobile.add(mobileDataLinkedList.get(i));
            }
        }
        dataLinkedListCoDinh.addAll(homeDataLinkedList);

        // Branches on the account the session was opened with. A fixed-line session that is not
        // isCoDinhAccountReal falls through both branches and the method then does nothing
        // visible.
        if (!dataBlockCustomerTelecom.getUserModel().isCoDinhAccount()) {
            // A null accDataLinked skips the empty-link dialog and goes straight to the picker.
            // Only a present but empty list counts as "nothing linked".
            if (accDataLinked != null && accDataLinked.isEmpty()) {
                // typeMultiAcc picks the wording and the logout route. The mobile case uses the
                // base activity's login, and the fixed-line case rebuilds the login screen itself.
                if (typeMultiAcc) {
                    dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản di động để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản di động khác không?", new DialogEmptyAccLink.LogoutCallback() {
                        @Override
                        public void onClickSubmit() {
                            mActivityBase.goToLogin("");
                        }
                    });
                } else {
                    dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản cố định để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản cố định khác không?", new DialogEmptyAccLink.LogoutCallback() {
                        @Override
                        public void onClickSubmit() {
                            // Stored user data and in-memory caches are cleared before the login
                            // screen opens. The flags start a new task and clear the old one, so
                            // Back cannot return to the logged-out session.
                            UserModel.clear(mPref);
                            TempMemUtil.clearAll();
                            Intent intent = new Intent(getContext(), LoginV3Activity.class);
                            // checkDK 1 with isFixAcc true opens login for a fixed-line account.
                            // The mobile-account logouts below pass 0 and false.
                            intent.putExtra("checkDK", 1);
                            intent.putExtra("isFixAcc", true);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    });
                }
                dialogEmptyAccLink.show();
            } else {
                // The empty-list and single-account shortcuts apply only when the switch button
                // was used for the opposite account type. Every other case opens the picker with
                // both lists.
                if (typeBtnSwitch && !typeMultiAcc) {
                    if (dataLinkedListCoDinh.isEmpty()) {
                        dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản cố định để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản cố định khác không?", new DialogEmptyAccLink.LogoutCallback() {
                            @Override
                            public void onClickSubmit() {
                                UserModel.clear(mPref);
                                TempMemUtil.clearAll();
                                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                                intent.putExtra("checkDK", 1);
                                intent.putExtra("isFixAcc", true);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                        dialogEmptyAccLink.show();
                        // Returns so the picker is not opened on top of the empty-list dialog.
                        return;
                    } else if (dataLinkedListCoDinh.size() == 1 && dataLinkedListCoDinh.get(0).getStatusLinker() == 1
                            && !NumberUtils.convertVietNamPhoneNumber(dataLinkedListCoDinh.get(0).getAccount()).equals(mToken.getPhoneNumber())) {
                        switchAcc(dataLinkedListCoDinh.get(0).getAccount(), dataLinkedListCoDinh.get(0).getAccType());
                        Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                        return;
                    }
                }
                SwitchMultiAccDialog dialog = new SwitchMultiAccDialog(getActivity(), dataLinkedListMobile, dataLinkedListCoDinh, false, false, accDataUnLink);

                dialog.show();
                dialog.setOnSwitchAccListener(new SwitchMultiAccDialog.OnSwitchAccListener() {
                    @Override
                    public void onItemAccClicked(AccDataModel accDataModel) {
                        if (accDataModel.getAccType().equals(decoder.decode(6455))) {
                            // Network is checked before the progress dialog is shown, so an
                            // offline tap leaves no spinner open.
                            if (!NetworkUtils.isConnect(getContext())) {
                                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                                return;
                            }
                            DialogUtils.showProgressDialog(getActivity());
                            // The account number is passed twice, in the first and third
                            // arguments.
                            manageAccountUtils.callOtpMultiSignInNew(accDataModel.getAccount(), accDataModel.getAccType(), accDataModel.getAccount());
                        } else {
                            // Accounts of any other type open the detail dialog instead of the OTP
                            // flow.
                            new DialogFragmentMultilAccount(getActivity(), accDataModel, new DialogFragmentMultilAccount.AccountClickListener() {
                                @Override
                                public void onClickInformationCustom(View view, AccDataModel model) {
                                    Intent myIntent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                    myIntent.putExtra(decoder.decode(8039), (Serializable) model);
                                    myIntent.putExtra(decoder.decode(8040), 3);
                                    getActivity().startActivity(myIntent);
                                }

                                // Serial-number authentication passes kind 4, and
                                // custom-information authentication passes kind 3.
                                @Override
                                public void onClickInformationSerial(View view, AccDataModel model) {
                                    Intent myIntent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                    myIntent.putExtra(decoder.decode(8041), (Serializable) model);
                                    myIntent.putExtra(decoder.decode(8042), 4);
                                    getActivity().startActivity(myIntent);
                                }

                                @Override
                                public void onClickMoreAccuracy(View view, AccDataModel model) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    manageAccountUtils.callOtpMultiSignInNew(model.getAccount(), model.getAccType(), model.getAccount());
                                }

                                @Override
                                public void onClick(View view, int position) {

                                }
                            }).show();
                        }
                    }

                    @Override
                    public void onSwitch(AccDataModel switchAccount) {
                        // Tapping the account already in use does nothing. The number is
                        // normalised first so formatting differences do not trigger a switch.
                        if (!NumberUtils.convertVietNamPhoneNumber(switchAccount.getAccount()).equals(mToken.getPhoneNumber())) {
                            // Pending tracking events are sent before the account changes.
                            ApplicationController.getInstance().sendRemainCachedEvents();
                            MultiAccDialog.switchAcc(getActivity(), switchAccount.getAccount(), switchAccount.getAccType(), false);
                            Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                        }
                    }
                });
            }
        } else {
            if (dataBlockCustomerTelecom.getUserModel().isCoDinhAccountReal()) {
                // Fixed-line session with nothing linked: the empty-link dialog is shown, with the
                // mobile wording when typeMultiAcc is set.
                if (accDataLinked != null && accDataLinked.isEmpty()) {
                    if (typeMultiAcc) {
                        dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản di động để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản di động khác không?", new DialogEmptyAccLink.LogoutCallback() {
                            @Override
                            public void onClickSubmit() {
                                UserModel.clear(mPref);
                                TempMemUtil.clearAll();
                                Intent intent = new Intent(getContext(), LoginV3Activity.class);
                                // Logout here restarts login for a mobile account, in a fresh task
                                // with the old one cleared.
                                intent.putExtra(decoder.decode(6453), 0);
                                intent.putExtra(decoder.decode(6454), false);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                    } else {
                        dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản cố định để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản cố định khác không?", new DialogEmptyAccLink.LogoutCallback() {
                            @Override
                            public void onClickSubmit() {
                                mActivityBase.goToLogin("");
                            }
                        });

                    }
                    dialogEmptyAccLink.show();
                } else {
                    // Shortcuts apply only when the switch button asked for the mobile side.
                    if (typeBtnSwitch && typeMultiAcc) {
                        if (dataLinkedListMobile.isEmpty()) {
                            dialogEmptyAccLink = new DialogEmptyAccLink(getActivity(), "Quý khách không có tài khoản di động để liên kết", "Quý khách có muốn đăng xuất để đăng nhập cho tài khoản di động khác không?", new DialogEmptyAccLink.LogoutCallback() {
                                @Override
                                public void onClickSubmit() {
                                    UserModel.clear(mPref);
                                    TempMemUtil.clearAll();
                                    Intent intent = new Intent(getContext(), LoginV3Activity.class);
                                    intent.putExtra("checkDK", 0);
                                    intent.putExtra("isFixAcc", false);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            });
                            dialogEmptyAccLink.show();
                            return;
                        } else if (dataLinkedListMobile.size() == 1 && dataLinkedListMobile.get(0).getStatusLinker() == 1
                                && !NumberUtils.convertVietNamPhoneNumber(dataLinkedListMobile.get(0).getAccount()).equals(mToken.getPhoneNumber())) {
                            switchAcc(dataLinkedListMobile.get(0).getAccount(), dataLinkedListMobile.get(0).getAccType());
                            Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                            return;
                        }
                    }
                    // Same picker as the mobile-session branch, with both lists and the unlinked
                    // accounts.
                    SwitchMultiAccDialog dialog = new SwitchMultiAccDialog(getActivity(), dataLinkedListMobile, dataLinkedListCoDinh, false, false, accDataUnLink);
                    dialog.show();
                    dialog.setOnSwitchAccListener(new SwitchMultiAccDialog.OnSwitchAccListener() {
                        @Override
                        public void onItemAccClicked(AccDataModel accDataModel) {
                            // Here the OTP route is taken for account type "1".
                            if (accDataModel.getAccType().equals("1")) {
                                if (!NetworkUtils.isConnect(getContext())) {
                                    Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
                                    return;
                                }
                                DialogUtils.showProgressDialog(getActivity());
                                manageAccountUtils.callOtpMultiSignInNew(accDataModel.getAccount(), accDataModel.getAccType(), accDataModel.getAccount());
                            } else {
                                new DialogFragmentMultilAccount(getActivity(), accDataModel, new DialogFragmentMultilAccount.AccountClickListener() {
                                    @Override
                                    public void onClickInformationCustom(View view, AccDataModel model) {
                                        Intent myIntent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                        myIntent.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) model);
                                        myIntent.putExtra("KEY_KIND_INFOR_CUSTOMER", 3);
                                        getActivity().startActivity(myIntent);
                                    }

                                    @Override
                                    public void onClickInformationSerial(View view, AccDataModel model) {
                                        Intent myIntent = new Intent(getContext(), AccountAuthenticationActivity.class);
                                        myIntent.putExtra("PASS_ACCOUNT_DATA_MODEL", (Serializable) model);
                                        myIntent.putExtra("KEY_KIND_INFOR_CUSTOMER", 4);
                                        getActivity().startActivity(myIntent);
                                    }

                                    @Override
                                    public void onClickMoreAccuracy(View view, AccDataModel model) {
                                        DialogUtils.showProgressDialog(getActivity());
                                        manageAccountUtils.callOtpMultiSignInNew(model.getAccount(), model.getAccType(), model.getAccount());
                                    }

                                    @Override
                                    public void onClick(View view, int position) {

                                    }
                                }).show();
                            }
                        }

                        @Override
                        public void onSwitch(AccDataModel switchAccount) {
                            if (!NumberUtils.convertVietNamPhoneNumber(switchAccount.getAccount()).equals(mToken.getPhoneNumber())) {
                                // On this path the switch goes through callSwitchAcc on this
                                // fragment rather than MultiAccDialog.switchAcc.
                                FragmentPackage.callSwitchAcc(FragmentPackage.this, switchAccount.getAccount(), switchAccount.getAccType());
                                Toast.showToast(getActivity(), com.sellania.myviettel.R.string.dang_chuyen_tk);
                            }
                        }
                    });
                }
            }
        }
    }
}

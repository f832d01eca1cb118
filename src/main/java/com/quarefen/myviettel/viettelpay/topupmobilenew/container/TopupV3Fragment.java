/*
 * Hosts the top-up and payment screen: a horizontal tab strip plus child payment fragments that
 * the presenter switches between. initLayout reads the deep-link extra and calls
 * checkCheckResultPayment. That method builds the tab list and either asks the presenter for the
 * multi-tab check or handles a local empty response at once. With a deep link, it also asks for
 * the payment result after three seconds. handleResponseCheckMultipleTab rebuilds the tabs from
 * shared preferences, trims them by account and response, then opens the first screen. Payment
 * results arrive in checkResultSuccess or checkResultFail, and each shows a dialog.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.ListTabDynamicModel;
import com.quarefen.myviettel.viettelpay.model.ResponseMultipleTab;
import com.quarefen.myviettel.viettelpay.topupmobilenew.TopupV3Activity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid.TopupHybridFragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.TopupMobileMoneyFragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topup1800.Topup1800Fragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayMessage;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfTabAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix.TopupFixFragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile.TopupMobileFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.mobilemoney.MVCheckPromotionIsdnResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.strings.ngun;

/**
 * View side of TopupV3Contract. mPresenter, inherited from ViewFragment, performs tab switching
 * and network calls. The tabs list is handed to ListOfTabAdapter in initUI, and later edits to it
 * are followed by notifyDataSetChanged.
 */
public class TopupV3Fragment extends ViewFragment<TopupV3Contract.Presenter> implements TopupV3Contract.View, View.OnClickListener {
    private static final String TAG = "TopupV3Fragment";
    /**
     * Tab keys used with selectFragment and the presenter's switchFragment. getCodeByTab maps them
     * to the codes below.
     */
    public static final String TOP_UP_MOBILE = "TOP_UP_MOBILE";
    public static final String TOP_UP_FIX = null;
    public static final String TOP_UP_1800 = "TOP_UP_1800";
    public static final String TOP_UP_HYBRID = "TOP_UP_HYBRID";
    public static final String TOP_UP_AUTO_PAY = "TOP_UP_AUTO_PAY";
    public static final String TOP_UP_MOBILE_MONEY = "TOP_UP_MOBILE_MONEY";

    /**
     * Tab codes as they appear in the stored tab list. Tap handling and getIndexByCode compare
     * against these codes.
     */
    public static final String CODE_TOP_UP_MOBILE = "mobile";
    public static final String CODE_TOP_UP_FIX = "account";
    public static final String CODE_TOP_UP_1800 = "1800/1900";
    public static final String CODE_HYBRID = "hybrid";
    public static final String CODE_TOP_UP_AUTO_PAY = "autopay";
    public static final String CODE_MOBILE_MONEY = "mobilemoney";
    /**
     * Intent extra key read in initLayout. A non-empty value triggers the delayed result check and
     * chooses the initial tab.
     */
    public static final String CODE_DEEP_LINK_MOMO = "deep_link_momo";

    /**
     * Preferences wrapper created in initLayout. checkResultSuccess reads the stored
     * AutopayMessage from it.
     */
    private SharedPref mPref;

    /**
     * Tab key of the child screen last switched to. The back button, isBackFix and
     * onActivityResult read it.
     */
    private String currentFragment = "";
    /**
     * Child fragments handed to ViewUtils.hideShowFragment on each switch.
     */
    private ArrayList<Fragment> mFragmentPayment;
    private String deepLinkMoMo = "";
    private ListOfTabAdapter adapter;
    /**
     * Layout manager for the tab strip. The tap listener scrolls through it.
     */
    private LinearLayoutManager linearLayoutManagerTab;
    RecyclerView rcv_tab;
    AppCompatImageView btn_back;
    AppCompatTextView tv_title_payment;

    private RecyclerView.SmoothScroller smoothScrollerTab;
    /**
     * Visible tabs in display order. The tap listener, getIndexByCode and the auto-pay link in the
     * success dialog all index into it.
     */
    private ArrayList<ListTabDynamicModel.Data> tabs = new ArrayList<>();

    /**
     * Last dialog built by checkResultSuccess or checkResultFail. dismissSuccessPaymentDialog
     * closes whichever one is current.
     */
    private DialogContainerView SuccessPaymentDialog;

    static {
        // Runs once, when the class is first loaded.
        ngun.uaya(TopupV3Fragment.class, 28216, 28216);
    }

    public static TopupV3Fragment getInstance() {
        return new TopupV3Fragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topup_container_v3;
    }

    @Override
    public void initLayout() {
        // mPref and mFragmentPayment are set before checkCheckResultPayment runs, because that
        // call can select a tab right away.
        super.initLayout();
        setStatusBarTransparent();
        mPref = new SharedPref(getViewContext());
        mFragmentPayment = new ArrayList<>();
        // getStringExtra returns null when the extra is absent. Later checks use
        // StringUtils.isNullOrEmpty, so null and empty both mean no deep link.
        deepLinkMoMo = getActivity().getIntent().getStringExtra(CODE_DEEP_LINK_MOMO);

        checkCheckResultPayment(deepLinkMoMo);

    }

    private IOnClickListener listener = new IOnClickListener() {
        @Override
        public void onClickObject(Object object) {
            // The adapter passes the tapped position as an Integer, and that position indexes
            // tabs.
            int position = (int) object;
            smoothScrollerTab.setTargetPosition(position);
            // Moves the strip at once so the tapped tab starts 200 px from the strip's start edge.
            linearLayoutManagerTab.scrollToPositionWithOffset(position, 200);
            // Codes are lowercased with Locale.ROOT, so server casing does not matter and the
            // device locale cannot change the result.
            String code = tabs.get(position).getCode().toLowerCase(Locale.ROOT);
            // Event and object types shared by the three tracking branches below.
            String eventType = ngun.fwxn(450);
            String objectType = ngun.fwxn(451);
            // Opens the screen of the tapped tab; some tabs are logged first
            if (code.equals(ngun.fwxn(457))) {
                selectFragment(ngun.fwxn(466), null);
            } else if (code.equals(ngun.fwxn(456))) {
                selectFragment(ngun.fwxn(465), null);
            } else if (code.equals(ngun.fwxn(455))) {
                // A tracking failure is caught so the tab still opens.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = objectType;
                    trackingData.objectName = ngun.fwxn(463);
                    trackingData.eventType = eventType;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectFragment(ngun.fwxn(464), null);
            } else if (code.equals(ngun.fwxn(454))) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = objectType;
                    trackingData.objectName = ngun.fwxn(461);
                    trackingData.eventType = eventType;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectFragment(ngun.fwxn(462), null);
            } else if (code.equals(ngun.fwxn(453))) {
                selectFragment(ngun.fwxn(460), null);
            } else if (code.equals(ngun.fwxn(452))) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = objectType;
                    trackingData.objectName = ngun.fwxn(458);
                    trackingData.eventType = eventType;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectFragment(ngun.fwxn(459), null);
            }
        }

        @Override
        public void onClickEditObject(Object object) {

        }
    };

    /**
     * Hands off to the main activity's deep link for the auto-pay tab. Nothing happens when
     * NMainActivity has no live instance.
     */
    private void goToLogin() {
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().deepLinkToScreen("tab_autopay", "");
        }
    }

    @Override
    public void selectFragment(String tab, GetHisTopUpResult.TopUp topUp) {
        // Auto-pay needs a token: if the token is empty, the method calls goToLogin and returns
        // without switching tabs. Otherwise it logs a window-open event first.
        if (tab.equals(TOP_UP_AUTO_PAY)) {
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                goToLogin();
                return;
            } else {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = "NAP_TIEN_THANH_TOAN";
                    trackingData.objectName = "TAB_AUTOPAY";
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Mobile, hybrid and mobile-money tabs resize the window for the keyboard, while other
        // tabs pan. Errors here, such as a null activity, are caught so the switch still happens.
        try {
            if (TOP_UP_MOBILE.equals(tab) || TOP_UP_HYBRID.equals(tab) || TOP_UP_MOBILE_MONEY.equals(tab)) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        } catch (Exception e) {
        }
        // Passes false as the flag. The back button and the intro submit pass true instead.
        if (mPresenter != null)
            mPresenter.switchFragment(tab, false, topUp);
    }

    @Override
    public String getCodeByTab(String tab) {
        // The switch runs on the String value, so a null tab throws NullPointerException. Unknown
        // keys fall back to the mobile code.
        switch (tab) {
            case "TOP_UP_FIX":
                return CODE_TOP_UP_FIX;
            case TOP_UP_MOBILE:
                return CODE_TOP_UP_MOBILE;
            case TOP_UP_AUTO_PAY:
                return CODE_TOP_UP_AUTO_PAY;
            case TOP_UP_1800:
                return CODE_TOP_UP_1800;
            case TOP_UP_HYBRID:
                return CODE_HYBRID;
            case TOP_UP_MOBILE_MONEY:
                return CODE_MOBILE_MONEY;
            default:
                return CODE_TOP_UP_MOBILE;
        }
    }

    @Override
    public void selectFragmentWithTab(String tab, String codeTabRefund, GetHisTopUpResult.TopUp topUp) {
        if (tab.equals(TOP_UP_AUTO_PAY)) {
            if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                goToLogin();
                return;
            } else {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.objectType = "NAP_TIEN_THANH_TOAN";
                    trackingData.objectName = "TAB_AUTOPAY";
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mPresenter != null)
            mPresenter.switchFragment(tab, codeTabRefund, false, topUp);
    }

    /**
     * Rebuilds tabs from two stored JSON values: the ordered tab list under KEY_AUTOPAY_ORDINAL
     * and the auto-pay display flags under KEY_AUTOPAY. When the list is missing or ends up empty,
     * tabs is left as it was. Otherwise tabs is replaced, sorted by ordinal, and then loses
     * mobilemoney for POST_PAID users or hybrid for PRE_PAID users.
     */
    public void callGetListTab() {
        String getOrdinal = new SharedPref(getViewContext()).getString(GEMConstants.KEY_AUTOPAY_ORDINAL, "");
        // Turns escaped quotes back into plain quotes before parsing. For example,
        // [{\"code\":\"mobile\"}] becomes [{"code":"mobile"}].
        getOrdinal = getOrdinal.replace("\\\"", "\"");
        List<ListTabDynamicModel.Data> complexModels = new Gson().fromJson(getOrdinal, new TypeToken<List<ListTabDynamicModel.Data>>() {
        }.getType());

        // Gson returns null for an empty string, so with nothing stored the method ends here.
        if (complexModels == null)
            return;

        // A missing or malformed KEY_AUTOPAY value makes this block throw, and the catch leaves
        // the list unchanged.
        try {
            String getAutoPay = new SharedPref(getViewContext()).getString(GEMConstants.KEY_AUTOPAY, "");
            ListTabDynamicModel.DataServer dataServers = new Gson().fromJson(getAutoPay, ListTabDynamicModel.DataServer.class);
            for (int i = 0; i < complexModels.size(); i++) {
                if (complexModels.get(i).getCode().equals(CODE_TOP_UP_AUTO_PAY)) {
                    // Accounts that report isCoDinhAccountReal follow isShowAutoAcc, and all
                    // others follow isShowAutoMobile.
                    if (UserModel.loadData(getViewContext()).isCoDinhAccountReal()) {
                        if (!dataServers.getIsShowAutoAcc()) {
                            // The entry is removed in place. The break that follows stops the
                            // loop, so the index shift caused by remove is never read.
                            complexModels.remove(i);
                        } else {
                            complexModels.get(i).setNew(dataServers.getIsNew());
                        }
                        break;
                    } else {
                        if (!dataServers.getIsShowAutoMobile()) {
                            complexModels.remove(i);
                        } else {
                            complexModels.get(i).setNew(dataServers.getIsNew());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }

        // An empty list leaves the previous tabs in place.
        if (complexModels.isEmpty()) {
            return;
        }
        // Sorts by ascending ordinal. Collections.sort is stable, so tabs with equal ordinals keep
        // their stored order.
        Collections.sort(complexModels, TopupV3Fragment::compareByOrdinal);
        tabs.clear();
        tabs.addAll(complexModels);

        UserModel userModel = UserModel.loadData(getActivity());
        // Service types are compared exactly, and only the first matching tab is removed in each
        // loop.
        if (userModel.getServiceType().equals("POST_PAID")) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).getCode().toLowerCase(Locale.ROOT).equals("mobilemoney")) {
                    tabs.remove(i);
                    break;
                }
            }
        }
        if (userModel.getServiceType().equals("PRE_PAID")) {
            for (int i = 0; i < tabs.size(); i++) {
                if (tabs.get(i).getCode().toLowerCase(Locale.ROOT).equals("hybrid")) {
                    tabs.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Comparator for ascending ordinal. For example, ordinals 3 and 1 give a positive result, so
     * the tab with ordinal 1 sorts first. Integer.compare also avoids the overflow that
     * subtracting two ints could cause.
     */
    static int compareByOrdinal(ListTabDynamicModel.Data first, ListTabDynamicModel.Data second) {
        return Integer.compare(first.getOrdinal(), second.getOrdinal());
    }

    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);
        rcv_tab = root.findViewById(R.id.rcv_tab);
        btn_back = root.findViewById(R.id.btn_back);
        // The title view's id comes from a different R class than the other two views.
        tv_title_payment = root.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_payment);
    }

    /**
     * Sets up the back button, the title, a snap-to-start scroller and the tab adapter over tabs.
     * checkCheckResultPayment calls it before any tab list is built, so adapter already exists
     * when handleResponseCheckMultipleTab notifies it.
     */
    private void initUI() {
        btn_back.setOnClickListener(this);
        tv_title_payment.setText(R.string.naptien_thanhtoan);
        // SNAP_TO_START makes a smooth scroll to a target tab end with that tab at the start of
        // the strip.
        smoothScrollerTab = new LinearSmoothScroller(requireActivity()) {
            @Override
            public int getHorizontalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        adapter = new ListOfTabAdapter(getActivity(), tabs, listener);
        rcv_tab.setAdapter(adapter);
        linearLayoutManagerTab = new LinearLayoutManager(getViewContext());
        linearLayoutManagerTab.setOrientation(RecyclerView.HORIZONTAL);
        rcv_tab.setLayoutManager(linearLayoutManagerTab);
    }

    @Override
    public void onClick(View v) {
        // If currentFragment is TOP_UP_FIX and isLoadDataTabTopupFix is true, back re-switches to
        // TOP_UP_FIX with true and clears the flag instead of finishing the activity. isBackFix
        // applies the same rule.
        switch (v.getId()) {
            case R.id.btn_back:
                if ("TOP_UP_FIX".equals(currentFragment) && mPresenter != null && mPresenter.isLoadDataTabTopupFix()) {
                    mPresenter.switchFragment("TOP_UP_FIX", true, null);
                    mPresenter.setLoadDataFix(false);
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                break;
        }
    }

    @Override
    public void showSelectedTab(int index) {
        if (adapter != null) {
            adapter.setShowPositionSelected(index);
        }
    }

    @Override
    public void showTab(int tab) {
        if (adapter != null) {
            adapter.setPositionSelected(tab);
        }
    }

    @Override
    public void switchFragment(Fragment fragment, String tab) {
        try {
            ViewUtils.hideShowFragment(getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()), fragment, mFragmentPayment, this);
            // The start calls below use the fragment returned by findActualFragment, not the
            // argument.
            fragment = ViewUtils.findActualFragment(fragment, this);
            currentFragment = tab;
            switch (tab) {
                case TopupV3Fragment.TOP_UP_MOBILE:
                    if (fragment instanceof TopupMobileFragment) {
                        TopupMobileFragment accountFragment = (TopupMobileFragment) fragment;
                        accountFragment.getPresenter().start();
                    }
                    break;
                case "TOP_UP_FIX":
                    if (fragment instanceof TopupFixFragment) {
                        TopupFixFragment fixFragment = (TopupFixFragment) fragment;
                        fixFragment.getPresenter().start();
                    }
                    break;
                // The auto-pay child gets no start call here.
                case TopupV3Fragment.TOP_UP_AUTO_PAY:
                    break;
                case TopupV3Fragment.TOP_UP_1800:
                    if (fragment instanceof Topup1800Fragment) {
                        Topup1800Fragment fragmentWithForm = (Topup1800Fragment) fragment;
                        fragmentWithForm.getPresenter().start();
                    }
                    break;
                case TopupV3Fragment.TOP_UP_HYBRID:
                    if (fragment instanceof TopupHybridFragment) {
                        TopupHybridFragment fragmentWithForm = (TopupHybridFragment) fragment;
                        fragmentWithForm.getPresenter().start();
                    }
                    break;
                case TopupV3Fragment.TOP_UP_MOBILE_MONEY:
                    if (fragment instanceof TopupMobileMoneyFragment) {
                        TopupMobileMoneyFragment fragmentWithForm = (TopupMobileMoneyFragment) fragment;
                        fragmentWithForm.getPresenter().start();
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    public Fragment findFragmentByTag(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void showListTab(String tab, List<ListTabDynamicModel.Data> tabs) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getIndexByCode(String code) {
        int index = 0;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getCode().equals(code)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void handleResponseCheckMultipleTab(ResponseMultipleTab response) {
        callGetListTab();
        if (response != null) {
            if (response.getMvCheckPromotionIsdnResult() != null && response.getMvCheckPromotionIsdnResult().getData() != null) {
                if (!response.getMvCheckPromotionIsdnResult().getData().isStatus()) {
                    for (int i = 0; i < tabs.size(); i++) {
                        if (tabs.get(i).getCode().toLowerCase(Locale.ROOT).equals("mobilemoney")) {
                            tabs.remove(i);
                            break;
                        }
                    }
                }
            } else {
                for (int i = 0; i < tabs.size(); i++) {
                    if (tabs.get(i).getCode().toLowerCase(Locale.ROOT).equals("mobilemoney")) {
                        tabs.remove(i);
                        break;
                    }
                }
            }

            if (response.getMvViewVasHyBridForSub() != null && response.getMvViewVasHyBridForSub().getData() != null) {
                // Any value other than "1", for example "0", removes the hybrid tab.
                if (!response.getMvViewVasHyBridForSub().getData().getIsHybrid().equals("1")) {
                    for (int i = 0; i < tabs.size(); i++) {
                        if (tabs.get(i).getCode().toLowerCase(Locale.ROOT).equals("hybrid")) {
                            tabs.remove(i);
                            break;
                        }
                    }
                }

            } else {
                for (int i = 0; i < tabs.size(); i++) {
                    if (tabs.get(i).getCode().toLowerCase(Locale.ROOT).equals("hybrid")) {
                        tabs.remove(i);
                        break;
                    }
                }
            }
        }
        // adapter can be null here only if initUI has not run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


        // With a deep link, the tab comes from the app-wide
        // ApplicationController.type_screen_payment.
        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            selectFragment(ApplicationController.type_screen_payment, null);
        } else {
            // This check uses isCoDinhAccount, while checkCheckResultPayment and callGetListTab
            // use isCoDinhAccountReal.
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) && UserModel.loadData(getContext()).isCoDinhAccount()) {
                selectFragment("TOP_UP_FIX", null);
            } else {
                selectFragment(TOP_UP_MOBILE, null);
            }
        }
    }

    /**
     * Order matters here: initUI runs first so adapter and the strip exist before tabs are built
     * and a tab is selected. Users with a token who are not isCoDinhAccountReal accounts get the
     * server multi-tab check. Everyone else goes straight to handleResponseCheckMultipleTab.
     */
    public void checkCheckResultPayment(String deepLinkMoMo) {
        initUI();
        if (!UserModel.loadData(getContext()).getToken().isEmpty() && !UserModel.loadData(getContext()).isCoDinhAccountReal()) {
            if (mPresenter != null) {
                mPresenter.callCheckMultipleTab(UserModel.loadData(getContext()).getToken());
            }
        } else {
            // Builds a local response so the same tab trimming and first-tab choice run without a
            // network call.
            handleResponseCheckMultipleTab(new ResponseMultipleTab(new MVCheckPromotionIsdnResult(), new MVViewVasHyBridForSub()));
        }
        if (!StringUtils.isNullOrEmpty(deepLinkMoMo)) {
            if (mPresenter != null) {
                // The Handler is bound to the calling thread's looper. mPresenter is checked again
                // when the task runs 3000 ms later, because it may be gone by then.
                new Handler().postDelayed(() -> {
                    if (mPresenter != null) {
                        mPresenter.callCheckResultPayment(deepLinkMoMo);
                    }
                }, 3000L);
            }
        }

        InsiderUtils.pushEventWithKeyAndValue("topup", "service", "didong");
    }

    @Override
    public void checkResultSuccess(final String message) {
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("topup_payment", Context.MODE_PRIVATE);
        // For mobile top-ups, "SAU" and "TRUOC" pick the Firebase events below. Any other value
        // sends neither pair.
        String typeAccount = sharedPreferences.getString("typeAccount", "");
        SpannableString tempSpannableString = null;
        try {
            // A missing or malformed KEY_AUTOPAY_MESSAGE throws inside this try and leaves
            // tempSpannableString null.
            AutopayMessage autopayMessage = GsonUtils.getFromJson(mPref.getString(GEMConstants.KEY_AUTOPAY_MESSAGE, ""), AutopayMessage.class);
            if (1 == autopayMessage.getSettingButtonAddAutopay().getIsShow()) {
                tempSpannableString = new SpannableString(autopayMessage.getSettingButtonAddAutopay().getMessage());
                // Only the phrase "tại đây" inside the message becomes the link.
                Utils.setClickableText(tempSpannableString, autopayMessage.getSettingButtonAddAutopay().getMessage(), "tại đây", new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        textPaint.setUnderlineText(true);
                        textPaint.setColor(getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        // Tapping the link selects the autopay tab in the adapter, if that tab is
                        // present, and closes the success dialog.
                        for (int i = 0; i < tabs.size(); i++) {
                            if (tabs.get(i).getCode().equals(CODE_TOP_UP_AUTO_PAY)) {
                                if (adapter != null)
                                    adapter.setPositionSelected(i);
                                break;
                            }
                        }
                        // SuccessPaymentDialog is assigned further down, before the dialog is
                        // shown, so it is set by the time the link can be tapped.
                        SuccessPaymentDialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
        }
        if (ApplicationController.type_screen_payment.equals(TOP_UP_MOBILE)) {
            InsiderUtils.pushEventNoParameter("topup_bank_success");
        }
        if (TOP_UP_MOBILE.equals(ApplicationController.type_screen_payment)) {
            ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOPUP_MOBILE");
            if (typeAccount.equals("SAU")) {
                UtilsTTC.trackingFirebaseEvent("payment_ts_success_vi");
                UtilsTTC.trackingFirebasePurchaseWithPromotion("payment_ts_success_vi");
            } else if (typeAccount.equals("TRUOC")) {
                UtilsTTC.trackingFirebaseEvent("topup_success_vi");
                UtilsTTC.trackingFirebasePurchaseWithPromotion("topup_success_vi");
            }

        } else if ("TOP_UP_FIX".equals(ApplicationController.type_screen_payment)) {
            ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOPUP_FIX");
            UtilsTTC.trackingFirebaseEvent("payment_cd_success_vi");
            UtilsTTC.trackingFirebasePurchaseWithPromotion("payment_cd_success_vi");
            InsiderUtils.pushEventNoParameter("cd_pay_success");
        } else if (TOP_UP_AUTO_PAY.equals(ApplicationController.type_screen_payment)) {
            ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOPUP_AUTOPAY");
        } else {
            ADJustUtil.pushTrackingEvent("ADJUST_EVENT_TOPUP");
        }
        // TOP_UP_FIX takes the else branch. Every other screen type gets the general success
        // dialog with the server message.
        if (!ApplicationController.type_screen_payment.equals("TOP_UP_FIX")) {
            EasyDialogBuilder easyDialogBuilder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                            .appendMargin(0)
                            .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4),
                    16, R.drawable.ic_success_bao_ban, 14)
                    .appendText(getString(R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(8)
                    .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), R.color.color_575E63)
                    .appendMargin(20)
                    .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contract_18008098), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getActivity()), R.color.color_727272)
                    .appendMargin(18)
                    .appendButton(getActivity().getResources().getString(R.string.ket_thuc), which -> dismissSuccessPaymentDialog(),
                            603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                    .setOnClickListenerCloseButton(view -> dismissSuccessPaymentDialog())
                    .appendMargin(20)
                    .appendText(tempSpannableString, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                    .appendMargin(32);

            SuccessPaymentDialog = easyDialogBuilder.build();
            SuccessPaymentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Both sides compare type_screen_payment with values from ngun.fwxn. A match
                    // requests a config from the presenter, and anything else shows the survey.
                    if (ApplicationController.type_screen_payment.equals(ngun.fwxn(431)) || ApplicationController.type_screen_payment.equals(ngun.fwxn(432))) {
                        mPresenter.getConfigTopupPostPaid(ngun.fwxn(433));
                    } else {
                        showSurvey();
                    }
                }
            });
            if (!SuccessPaymentDialog.isShowing()) {
                SuccessPaymentDialog.setCancelable(true);
                SuccessPaymentDialog.setCanceledOnTouchOutside(true);
                SuccessPaymentDialog.show();
            }
        } else {
            // Looks up prepaid-charge info first only when is_dong_duoc_truoc and single_contract
            // in Bao_luu_co_dinh are both true.
            SharedPreferences prefs = requireActivity().getSharedPreferences("Bao_luu_co_dinh", Context.MODE_PRIVATE);
            boolean singleContract = prefs.getBoolean("single_contract", false);
            if (prefs.getBoolean("is_dong_duoc_truoc", false) && singleContract) {
                // PreChargeAccountCallback closes this progress dialog when the reply or failure
                // arrives.
                DialogUtils.showProgressDialog(requireActivity());
                // typeAcc is F for a fixed-line account, 1 for a mobile account, and empty when
                // neither check holds.
                String typeAcc = "";
                if (UserModel.loadData(requireActivity()).isCoDinhAccount()) {
                    typeAcc = "F";
                } else if (UserModel.loadData(requireActivity()).isDiDongAccount()) {
                    typeAcc = "1";
                }
                NetWorkController.getPreChargeAccount(UserModel.loadData(requireActivity()).getPhoneNumber(), UserModel.loadData(requireActivity()).getIdentification(), typeAcc, new PreChargeAccountCallback(this, requireActivity()));
            } else {
                // This fixed-line dialog leaves out the server message and shows a different
                // contact text.
                EasyDialogBuilder easyDialogBuilder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                                .appendMargin(0)
                                .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4),
                        16, R.drawable.ic_success_bao_ban, 14)
                        .appendText(getString(R.string.transaction_success), com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                                TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                        .appendMargin(12)
                        .appendText(getResources().getString(com.sellania.vietteldiscovery.R.string.contact_18008119), R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextRegularItalic(getActivity()), R.color.color_727272)
                        .appendMargin(18)
                        .appendButton(getActivity().getResources().getString(R.string.ket_thuc), which -> dismissSuccessPaymentDialog(),
                                603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                        .setOnClickListenerCloseButton(view -> dismissSuccessPaymentDialog())
                        .appendMargin(20)
                        .appendText(tempSpannableString, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextRegular(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                        .appendMargin(32);

                SuccessPaymentDialog = easyDialogBuilder.build();
                SuccessPaymentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Mobile and fixed-line screens request conf_autopay_desc next, and any
                        // other type opens the survey.
                        if (ApplicationController.type_screen_payment.equals("TOP_UP_MOBILE") || ApplicationController.type_screen_payment.equals("TOP_UP_FIX")) {
                            mPresenter.getConfigTopupPostPaid("conf_autopay_desc");
                        } else {
                            showSurvey();
                        }
                    }
                });
                if (!SuccessPaymentDialog.isShowing()) {
                    SuccessPaymentDialog.setCancelable(true);
                    SuccessPaymentDialog.setCanceledOnTouchOutside(true);
                    SuccessPaymentDialog.show();
                }
            }
        }
    }

    /**
     * Closes the dialog stored most recently in SuccessPaymentDialog.
     */
    void dismissSuccessPaymentDialog() {
        SuccessPaymentDialog.dismiss();
    }

    /**
     * Does nothing unless the host is a TopupV3Activity. For example, once the fragment is
     * detached, getActivity returns null.
     */
    private void showSurvey() {
        if (getActivity() != null) {
            if (getActivity() instanceof TopupV3Activity) {
                ((TopupV3Activity) getActivity()).showSurvey();
            }
        }
    }

    // Lets the callbacks of this screen show the survey
    public static void triggerShowSurvey(TopupV3Fragment fragment) {
        fragment.showSurvey();
    }

    @Override
    public void checkResultFail(final String message) {
        if ("TOP_UP_FIX".equals(ApplicationController.type_screen_payment)) {
            InsiderUtils.pushEventNoParameter("cd_pay_fail");
        }
        EasyDialogBuilder easyDialogBuilder = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getActivity())
                        .appendMargin(0)
                        .appendText("", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceSFProTextMedidum(getActivity()), R.color.color_B5B4B4),
                14, R.drawable.ic_warning_multi_acc, 16)
                .appendText(message, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoRegular(getActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(18)
                .appendButton(getActivity().getResources().getString(R.string.dong), which -> dismissSuccessPaymentDialog(),
                        603, TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .setOnClickListenerCloseButton(view -> dismissSuccessPaymentDialog())
                .appendMargin(20);

        SuccessPaymentDialog = easyDialogBuilder.build();
        if (!SuccessPaymentDialog.isShowing()) {
            SuccessPaymentDialog.setCancelable(true);
            SuccessPaymentDialog.setCanceledOnTouchOutside(true);
            SuccessPaymentDialog.show();
        }
    }

    /**
     * Lets content draw under a transparent status bar. The layout flags extend the layout to full
     * screen. The translucent flag is cleared because setStatusBarColor has no effect while it is
     * set.
     */
    private void setStatusBarTransparent() {
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(requireActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears only the given bits and reapplies the attributes. For example, on=false with
     * FLAG_TRANSLUCENT_STATUS clears that bit and keeps every other flag.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void getConfigTopupPostPaid(ConfigTopupPostPaidResult configTopupPostPaidResult) {
        if (configTopupPostPaidResult.getData() != null && configTopupPostPaidResult.getErrorCode() == 0) {
            if (configTopupPostPaidResult.getData().getPopup() == 1) {
                NetWorkController.getListAccAutoPaidV2(UserModel.loadData(getContext()).getToken(), new AutoPayAccountsCallback(this, getViewContext(), configTopupPostPaidResult));
            } else {
                showSurvey();
            }
        } else {
            showSurvey();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The check only excludes a null token, so an empty token still adds the discover_tp
            // entry. Errors are ignored.
            if (UserModel.loadData(getContext()).getToken() != null) {
                TrackLogGami.getInstance(getContext()).addTrackData("discover_tp", 1L);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 300 && data != null) {
            if (data.getParcelableExtra("ViettelPay_Integration") != null) {
                VtPayCheckIntegrationData vtPayCheckIntegrationData = data.getParcelableExtra("ViettelPay_Integration");
                if (mPresenter != null) {
                    mPresenter.setVtPayCheckIntegration(vtPayCheckIntegrationData);
                }
            }
            // Both the TAG_TOP_UP method and the surplus string must be present. info_calculator
            // may still be null and is passed on as it is.
            if (data.getSerializableExtra("TAG_TOP_UP") != null && data.getStringExtra("TAG_SURPLUS_VTPAY") != null) {
                PayMethod payMethod = (PayMethod) data.getSerializableExtra("TAG_TOP_UP");
                boolean isVisibleNumber = data.getBooleanExtra("TAG_TOP_UP_BOOLEAN_HIDE_DATA", false);
                String surplus = data.getStringExtra("TAG_SURPLUS_VTPAY");
                CalculatorTotalPriceModel.Data model = (CalculatorTotalPriceModel.Data) data.getSerializableExtra("info_calculator");
                if (mPresenter != null) {
                    // currentFragment tells the presenter which child tab should receive the
                    // result.
                    mPresenter.sendResult(currentFragment, payMethod, isVisibleNumber, surplus);
                    mPresenter.sendTotalPaymentFromCheckout(currentFragment, model);
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 111 && data != null) {
            GetHisTopUpResult.TopUp packageReSelected = (GetHisTopUpResult.TopUp) data.getSerializableExtra("package_re_selected");
            if (mPresenter != null) {
                mPresenter.setDataReSelected(packageReSelected);
            }
        }
    }

    /**
     * Returns true after switching back to the main fixed-line view under the same condition as
     * the back button. False means nothing was done and the back step is left to the caller.
     */
    public boolean isBackFix() {
        if ("TOP_UP_FIX".equals(currentFragment) && mPresenter.isLoadDataTabTopupFix()) {
            if (mPresenter != null) {
                mPresenter.switchFragment("TOP_UP_FIX", true, null);
                mPresenter.setLoadDataFix(false);
            }
            return true;
        }
        return false;
    }
}

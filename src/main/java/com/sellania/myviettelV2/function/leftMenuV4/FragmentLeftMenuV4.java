/*
 * Builds and drives the app's left navigation drawer: it inflates one cached layout, binds every
 * row, and shows either a logged-out or a logged-in set of rows depending on whether the stored
 * user token is empty. Taps on the bound rows go through onClickViewNavigation, which first closes
 * the drawer of whichever main activity instance exists and then dispatches by view id to a
 * handler that usually sends a tracking event and starts a screen. Linked-account data arrives as
 * EventBus events and fills a horizontal account strip and a full account list, whose taps end in
 * switchAccount. Logout goes through a confirm dialog, clears stored session data and then either
 * restarts at the splash screen or, for "mod" users, refreshes the home screen in place. The flags
 * isItemOnLeftMenuTapped and isBtnLoginOrRegisterTapped carry state from a tap to the later
 * close-navigation event, which decides whether a cancelled logout reopens the drawer.
 */
package com.sellania.myviettelV2.function.leftMenuV4;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.activity.CustomerSupportActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.QRCodeActivity;
import com.quarefen.myviettel.activity.RevampChargeHistoryActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fix_line_2019.FixLineActivity;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusCloseNavigation;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusItemAccountClick;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusLogoutShowBottomNav;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventCloseNavigation;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventReOpenNavigation;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.InviteCodeActivity;
import com.quarefen.myviettel.omnichanel.confirmInviteCode.SpreadInviteConfig;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccReloadEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.AddAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.changeaccount.ChangeAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount.ListAccountsAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount.ManageAccountActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu.SearchBillActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusCheckThayDoiGiayTo;
import com.quarefen.myviettel.omnichanel.introduce_installation.MVIntroduceInstallationActivity;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.screen.historylist.ListOrderActivity;
import com.quarefen.myviettel.omnichanel.utils.MultiAccDialog;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityDichVuV3;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.ActivityThongTinTK;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.PromotionHistoryActivity;
import com.sellania.myviettelV2.activity.SettingActivity;
import com.sellania.myviettelV2.broadcast.NotificationBroadcast;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.EventBusOpenFeatureFromProfile;
import com.sellania.myviettelV2.eventbus.EventBusViewAccount3;
import com.sellania.myviettelV2.fragment.KhamphaFragment;
import com.sellania.myviettelV2.fragment.mainpackage.FragmentPackage;
import com.sellania.myviettelV2.function.leftMenuV4.activity.UntilitiesActivity;
import com.sellania.myviettelV2.function.leftMenuV4.adapter.ListAccountAdapter;
import com.sellania.myviettelV2.function.leftMenuV4.adapter.ListAccountLeftMenuAdapter;
import com.sellania.myviettelV2.function.leftMenuV4.model.EventLink;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.ConfMultiSigin;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.model.confirmPolicy13.ConfirmPolicy13Model;
import com.sellania.myviettelV2.model.termPrivacy.TermPrivacyModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.TempMemUtil;
import com.sellania.myviettelV2.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.strings.ClassRegistry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Drawer fragment that keeps its inflated layout in contentView and reuses it across onCreateView
 * calls. It implements ListAccountListener, so rows of the full account list call back into
 * itemListAccountClick, which switches to that account the same way the strip does.
 */
public class FragmentLeftMenuV4 extends BaseFragment implements ListAccountListener {
    public static final String EVENT_TAP = "Event Tap";
    public static final String MSG_CSKH = "Chăm sóc khách hàng";
    /**
     * Minimum gap in milliseconds between two margin recalculations in showLinkedMore; a call
     * within 7500 ms of the last recalculation fills the slots but leaves the margins as they
     * were.
     */
    private final static long TIME_CHANGE = 7500;
    private final static long DELAY_TIME_CHANGE = 0;
    private static final float heightItemRecyclerview = 68;
    private static String openUrl;
    private static String closeUrl;
    View rltViettelStore;
    View rltQrCode;
    View rltCSKH;
    View rltGiaiDapOnline;
    View rltAppLink;
    View rltShareApp;
    LinearLayout linearViettelStore;
    LinearLayout linearMid;
    LinearLayout linearCSKH;
    View viewLogOut;
    TextView txtTermOfUse;
    TextView txtPrivacyPolicy;
    View viewLineTermPrivacy;
    View rltTermOfUse;
    View rltPrivacyPolicy;
    View headerLogin;
    LinearLayout endOfHeader;
    View linkAcc;
    View linkedLess, linkedLessAcc1, linkedLessAcc2, linkedLessAll, linkedLessSize;
    View linkedAddAcc;
    RoundedImageView lessAccAvatar1, lessAccAvatar2;
    AppCompatTextView lessAccName1, lessAccName2, tvChangeAccount;
    View linkedMore, linkedMoreAcc1, linkedMoreAcc2, linkedMoreAcc3, linkedMoreAll, linkedMoreSize;
    RoundedImageView moreAccAvatar1, moreAccAvatar2, moreAccAvatar3;
    AppCompatTextView moreAccName1, moreAccName2, moreAccName3;
    View btnLogin;
    View lnHeaderWithoutLogin;
    View lnMustLogin;
    View lnHeaderLoggedIn;
    RoundedImageView imgAvatar;
    UITextViewTextCustomNew tvName;
    TextView tvPhone;
    TextView tvVer;
    View rltUtility;
    View rltCustomerSupport;
    View rltLogout;
    View rltGeneralSetting;
    View rltElectronicInvoices;
    View rltDepositHistory;
    AppCompatTextView tvTitleDepositHistory;
    View rltRequestHistory;
    View rltRegisterOrCancelService;
    View rltChangeAddressSetting;
    LinearLayout clListAccount;
    UITextViewTextCustomNew tvBack;
    LinearLayout llTop;
    AppCompatImageView ivRegisterBoCongThuong;
    View rltChangeAccount;
    View rltMyQrCode;
    View introduceInstallationView;
    RecyclerView rvListAccount;

    // 1: change account screen, 0: list account screen
    private int kindOfMultiAccount = 0;

    /**
     * Adapter of rvListAccount, created in setUpAdapter from the logged-in branch of
     * setupWithoutLogin; on(EventLink) notifies it directly, so that branch must have run before
     * an EventLink is delivered.
     */
    private ListAccountAdapter adapter;
    /**
     * Shared by reference with the adapter: on(EventLink) clears and refills this same list in
     * place rather than assigning a new one, which is what lets adapter.notifyDataSetChanged show
     * the new rows.
     */
    private ArrayList<AccDataModel> accDataModels = new ArrayList<>();
    /**
     * True while the full account list panel is open; setupWithoutLogin reads it so that
     * re-running initUI with the panel open does not bring back the logout and must-login rows
     * that showListAccount hid.
     */
    private boolean isListAccount = false;
    /**
     * The lessAcc and moreAcc slots start as empty models, so a slot tapped before any data
     * arrives never hands null to switchAccount; showLinkedMore replaces the three moreAcc values.
     */
    private AccDataModel lessAcc1 = new AccDataModel();
    private AccDataModel lessAcc2 = new AccDataModel();
    private AccDataModel moreAcc1 = new AccDataModel();
    private AccDataModel moreAcc2 = new AccDataModel();
    private AccDataModel moreAcc3 = new AccDataModel();
    private long timeChangeLess = 0;
    /**
     * Time of the last margin recalculation in showLinkedMore, compared against TIME_CHANGE to
     * throttle it.
     */
    private long timeChange = 0;
    /**
     * Sent with EventBusCloseNavigation by closeMenu and reset to false when the list panel is
     * closed with the back label.
     */
    private boolean isShowListAccount = false;
    /**
     * Set by onClickViewNavigation when the tapped view is the login button;
     * on(EventCloseNavigation) uses it to avoid marking the drawer as one to reopen.
     */
    private boolean isBtnLoginOrRegisterTapped = false;
    /**
     * Totals summed by OnEventBusViewAccount3 from the account-info event and passed as extras
     * when the account info screen is opened from the profile header.
     */
    private int goinoimang = 0, goingoaimang = 0, smsleft = 0;
    View llUpdateApp;
    TextView tvInstall;
    View lineView;
    GetSettingV3Result settingModel;
    /**
     * Set once, on the first onCreateView of an instance, to the wall-clock time in milliseconds;
     * static, so the value is shared by every instance and readable through getmStartTimeLog.
     */
    public static long mStartTimeLog = 0;
    RecyclerView rv_list_acc_left_menu;
    LinearLayout ll_link_acc;
    View rltShareVerification;
    TextView tv_can_link_acc;
    private ListAccountLeftMenuAdapter listAccountLeftMenuAdapter;
    Button btAddAcount;
    Button btManagerAccount;
    UITextViewTextCustomNew linkedLessAllTextNew;
    /**
     * Parsed from the cached settings JSON in showLinkedLess; if a later parse throws, the
     * previous value stays and still controls whether the account strip may be shown.
     */
    ConfMultiSigin confMultiSigin;
    private static String auth;
    /**
     * Set on every tap routed through onClickViewNavigation and cleared by
     * on(EventReOpenNavigation) and onEventOpenFeatureFromProfile; read together with
     * isBtnLoginOrRegisterTapped when the drawer closes.
     */
    private boolean isItemOnLeftMenuTapped = false;
    private GetSettingV3Result getSettingV3Result;
    private SharedPreferences prefs;
    View rltConfirmCode;
    /**
     * Inflated once and returned on every later onCreateView, so binding, listener setup and
     * EventBus registration in onCreateView run a single time per fragment instance.
     */
    private View contentView;

    static {
        // Runs once, when the class is initialised, before any instance exists.
        ClassRegistry.register(FragmentLeftMenuV4.class, 24306, 24306);
    }

    public static long getmStartTimeLog() {
        return mStartTimeLog;
    }

    /**
     * Returns the linked accounts minus any whose account number, after
     * Utilities.fixPhoneNumbTo84, equals the logged-in phone number after the same normalisation,
     * so two spellings of the current number are treated as the same. With no token or a blank
     * phone number the input list itself is returned, not a copy. Example: three entries, one of
     * them the current number written another way, give a new list of two.
     */
    private ArrayList<AccDataModel> accLinkedFilter(ArrayList<AccDataModel> list){
        if (mToken == null || StringUtility.isBlankString(mToken.getPhoneNumber())){
            return list;
        }
        ArrayList<AccDataModel> newList = new ArrayList<>();
        for (AccDataModel modal : list){
            if (!Utilities.fixPhoneNumbTo84(mToken.getPhoneNumber()).equals(Utilities.fixPhoneNumbTo84(modal.getAccount())))
                newList.add(modal);
        }
        return newList;
    }

    private void closeMenu() {
        EventBusManager.getInstance().post(new EventBusCloseNavigation(isShowListAccount));
    }

    /**
     * Closes the drawer on both possible host activities and clears their isOpenFromDrawerLayout
     * flag, so a later check such as onLogoutCancel does not treat the drawer as one to reopen;
     * then opens the invite-code screen with an empty code.
     */
    private void rltConfirmCodeClick() {
        if (NMainActivity.getInstance() != null){
            NMainActivity.getInstance().closeNavigationView();
            NMainActivity.getInstance().isOpenFromDrawerLayout = false;
        }
        if (MainActivity.getInstance() != null){
            MainActivity.getInstance().closeNavigationView();
            MainActivity.getInstance().isOpenFromDrawerLayout = false;
        }
        InviteCodeActivity.start(getActivity(), "", true);
    }

    /**
     * Maps the multi-account flag to the header: 0 hides the header end; 1 sets kindOfMultiAccount
     * to 1 with the change-account label; any other value sets it to 0 with the add-account label.
     * The change-account row is set GONE in every branch. Example: a flag of 2 leaves
     * kindOfMultiAccount at 0, so rlt_change_accountClick would open ListAccountActivity.
     */
    public void checkMultiAcc(int enableMultiAcc) {

        if (enableMultiAcc == 0) {
            rltChangeAccount.setVisibility(View.GONE);
            endOfHeader.setVisibility(View.GONE);
        } else {
            rltChangeAccount.setVisibility(View.GONE);
            endOfHeader.setVisibility(View.VISIBLE);
            if (enableMultiAcc == 1) {
                kindOfMultiAccount = 1;
                tvChangeAccount.setText(getString(R.string.change_account));
            } else {
                kindOfMultiAccount = 0;
                tvChangeAccount.setText(getString(R.string.add_account));
            }
        }
    }

    /**
     * Sticky subscriber on the main thread: the last posted event is delivered even if it was
     * posted before this fragment registered. It is removed only when a user is logged in, so
     * while logged out it stays and is delivered again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void checkMultiAccEnable(MultiAccReloadEvent.OnReloadClick res) {
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            checkMultiAcc(res.getEnableMultiAcc());
            EventBus.getDefault().removeStickyEvent(res);
        }
    }

    /**
     * Shows the update row only when a "versionAndroid" value is stored and
     * Utils.checkLowerVersion("7.34", stored) returns true; an empty stored value changes nothing,
     * leaving the row in whatever state it had. The underline span covers the whole label, from 0
     * to its length.
     */
    public void checkShowUpdate() {
        String versionAndroid = mPref.getString("versionAndroid", "");

        if (!versionAndroid.equals("")) {
            if (Utils.checkLowerVersion("7.34", versionAndroid)) {
                llUpdateApp.setVisibility(View.VISIBLE);
                SpannableString content = new SpannableString(getString(R.string.click_update));
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                tvInstall.setText(content);
                llUpdateApp.setOnClickListener(v -> onUpdateAppClick(v));
            } else {
                llUpdateApp.setVisibility(View.GONE);
            }
        }
    }

    void onUpdateAppClick(View view) {
        String packageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * On the first call only: mActivityBase, mToken and mPref are set before binding and initUI
     * because the handlers they install read them; views are bound before initUI because initUI
     * changes their visibility. Guarding on contentView matters because registering the same
     * subscriber twice with EventBus.getDefault() throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            mStartTimeLog = System.currentTimeMillis();
			mActivityBase = (BaseActivity) getActivity();
			mToken = UserModel.loadData(mActivityBase);
			mPref = new SharedPref(mActivityBase);
			contentView = inflater.inflate(R.layout.layout_left_menu_v4, container, false);
			bindViewsByRBKPlugin(contentView);
			EventBus.getDefault().register(this);
			initUI();
			showRuleAndPrivacy();
		}
        return contentView;
    }

    /**
     * Refreshes the menu and then the linked-account area from the home package's data, only for a
     * logged-in user. No package or no linked account clears the strip, and linkAcc is hidden
     * unless isMultiSigin is "1". Otherwise both lists go to showLinkedLess, which iterates
     * accDataUnLink as well, so that list must be non-null whenever accDataLinked has entries.
     */
    public void initUI(FragmentPackage fragmentPackage) {
        initUI();
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            /** Không có tài khoản liên kết **/
            if(fragmentPackage == null || fragmentPackage.accDataLinked == null || fragmentPackage.accDataLinked.size() < 1) {
                showLink();
                if (fragmentPackage == null || fragmentPackage.isMultiSigin == null || !fragmentPackage.isMultiSigin.equals("1")) {
                    linkAcc.setVisibility(View.GONE);
                }
            }
            /** Có ít nhất 01 tài khoản liên kết **/
            else {
                showLinkedLess(fragmentPackage.accDataLinked, fragmentPackage.accDataUnLink);
                if (fragmentPackage.isMultiSigin != null) {
                    if (fragmentPackage.isMultiSigin.equals("1")) {
                        linkedAddAcc.setVisibility(View.GONE);
                    } else {
                        linkedAddAcc.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Requests the policy URLs with the current token; errorCode 0 hands the open URL, close URL
     * and isClose flag to WebviewDieuKhoanViettel.getEncryptedToken, any other code shows the
     * server message, and a failed call does nothing. openUrl and closeUrl here are locals; the
     * static fields of the same name are not written.
     */
    private void getUrl13Policy(){
        Utils.getViettelAPI().getConfirmPolicy13(UserModel.loadData(getContext()).getToken()).enqueue(new ViettelCallback<ConfirmPolicy13Model>() {
            @Override
            public void onViettelSuccess(Call<ConfirmPolicy13Model> call, Response<ConfirmPolicy13Model> response) {
                if (response.body().getErrorCode() == 0){
                    String openUrl = response.body().getData().getOpenUrl();
                    String closeUrl = response.body().getData().getCloseUrl();
                    WebviewDieuKhoanViettel.getEncryptedToken(getActivity(), UserModel.loadData(getContext()).getToken() , openUrl, closeUrl, response.body().getData().getIsClose());
                }else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<ConfirmPolicy13Model> call) {

            }
        });
    }

    /**
     * Called from onCreateView, onStart, onActivityResult and initUI(FragmentPackage), so each
     * step must be safe to repeat; setOnClickListener replaces the previous listener rather than
     * adding another. The invite JSON is taken from NMainActivity when it has settings, else from
     * MainActivity; status 1 shows the confirm-code row, any other status or a null parse hides
     * it, and an empty JSON leaves the row unchanged.
     */
    public void initUI() {
        String spreadInviteJson = "";
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null){
            spreadInviteJson = NMainActivity.getInstance().getGetSettingV3Result().getSpreadInviteConfig();
        }else if (MainActivity.getInstance() != null && MainActivity.getInstance().getGetSettingV3Result() != null){
            spreadInviteJson = MainActivity.getInstance().getGetSettingV3Result().getSpreadInviteConfig();
        }
        if (!TextUtils.isEmpty(spreadInviteJson)){
            SpreadInviteConfig  spreadInviteConfig = (SpreadInviteConfig) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(SpreadInviteConfig.class, spreadInviteJson);
            if (spreadInviteConfig != null && spreadInviteConfig.getStatus() == 1){
                rltConfirmCode.setVisibility(View.VISIBLE);
            }else {
                rltConfirmCode.setVisibility(View.GONE);
            }
        }
        checkShowUpdate();

        String titleVersion = !StringUtils.isNullOrEmpty("") ? "Phiên bản: 7.34\nBuild code: 911\nTime build: "
                : "Phiên bản: 7.34";

        tvVer.setText(titleVersion);
        // Reloaded on every call so the click handlers below and setupWithoutLogin see the user
        // saved after a login or account switch.
        mToken = UserModel.loadData(getActivity());
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // setupWithoutLogin takes true for a logged-in user: an empty token selects the logged-out
        // layout.
        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
            setupWithoutLogin(false);
        } else {
            setupWithoutLogin(true);
        }
        // Closes the full account list first so the menu is back to its normal layout when the
        // user returns; the add flow depends on the account kind, with isDiDongAccount opening
        // AddAccountActivity and anything else ListAccountActivity.
        btAddAcount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**ẩn danh sách các tài khoản liên kết đang hiển thị*/
                hideListAccount();
                Intent intent = null;
                if (mToken.isDiDongAccount()){
                    intent = new Intent(getContext(), AddAccountActivity.class);
                }else {
                    intent = new Intent(getContext(), ListAccountActivity.class);
                }
                startActivity(intent);
            }
        });
        btManagerAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**ẩn danh sách các tài khoản liên kết đang hiển thị*/
                hideListAccount();
                Intent intent = new Intent(getContext(), ManageAccountActivity.class);
                startActivity(intent);
            }
        });
        linkAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                if (mToken.isDiDongAccount()){
                    intent = new Intent(getContext(), AddAccountActivity.class);
                }else {
                    intent = new Intent(getContext(), ListAccountActivity.class);
                }
                startActivity(intent);
            }
        });
        initUIClick();
    }

    /**
     * Installs the account strip and list-panel listeners. The slot listeners read lessAcc1,
     * moreAcc1 and the others when tapped, not when installed, so they always switch to whatever
     * showLinkedMore stored last.
     */
    public void initUIClick() {
        linkedAddAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = mToken.isDiDongAccount()
                        ? new Intent(getContext(), AddAccountActivity.class)
                        : new Intent(getContext(), ListAccountActivity.class);
                startActivity(intent);
            }
        });
        linkedLessAcc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchAccount(lessAcc1, true);
            }
        });
        linkedLessAcc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchAccount(lessAcc2, true);
            }
        });
        linkedLessAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListAccount();
            }
        });
        linkedLessAllTextNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ManageAccountActivity.class);
                startActivity(intent);
            }
        });
        linkedMoreAcc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchAccount(moreAcc1, true);
            }
        });
        linkedMoreAcc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchAccount(moreAcc2, true);
            }
        });
        linkedMoreAcc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchAccount(moreAcc3, true);
            }
        });
        linkedMoreAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListAccount();
            }
        });
        ll_link_acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ManageAccountActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the confirm dialog through the builder; confirming runs onLogoutConfirm and dismissal
     * runs onLogoutCancel. The message comes from the host activity's resources, so mActivityBase
     * must already be set.
     */
    private void showDialogLogOut() {
        String mess2show = mActivityBase.getResources().getString(R.string.logout_message);
        UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getActivity()).setMessage(mess2show)
                .setTitle("Thông báo")
                .setContentButtonSubmit("Đồng ý").isCancellable(true)
                .setButtonSubmisListerner(dialog -> onLogoutConfirm(dialog)).setDismissDialogListener(dialog -> onLogoutCancel(dialog));
        builder.build();
    }

    /**
     * Logout sequence: a tracking event whose failure is only logged, chatbot removal, dismissing
     * the dialog, optional birthday cleanup, then goToLogin2. goToLogin2 may call finishAffinity,
     * but finishing is not immediate, so the cookie removal, file deletion and events below still
     * run in this call.
     */
    void onLogoutConfirm(Dialog dialog) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PU_DANG_XUAT";
            trackingData.objectType = "DANG_XUAT";

            EventData eventData = new EventData();
            eventData.eventCommand = "DONG_Y";

            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
        if (NMainActivity.getInstance() != null){
            NMainActivity.getInstance().checkVisibaleChatBot(false);
        }
        ApplicationController.get().setRemoveChatbotIcon(true);
        ApplicationController.get().stopServiceChatBot(getActivity());
        dialog.dismiss();
        // Birthday state is reset only when a birthday notification text is stored; with none
        // stored, the balance flag and the scheduled alarm are left as they are.
        if (!TextUtils.isEmpty(mPref.getString("BIRTHDAY_NOTIFICATION", ""))) {
            // Written with commit so the values are on disk before the session is torn down a few
            // steps later.
            SharedPreferences preferences = getActivity().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
            preferences.edit().putString("BIRTHDAY_NOTIFICATION", "").commit();
            SharedPreferences preferences2 = getActivity().getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
            preferences2.edit().putBoolean("is_vtpay_show_balance", false).commit();
            /**Cancel notification**/
            cancelBirthdayNotification();
            // Set to true so the birthday popup can show again after the next login.
            mPref.putBoolean("IS_SHOW_BIRTHDAY_POPUP", true);
        }
        goToLogin2("");
        try {
            // CookieSyncManager.createInstance is called before CookieManager is used;
            // removeAllCookies runs asynchronously and only logs its result. Any exception is
            // swallowed so the rest of logout still runs.
            CookieSyncManager.createInstance(getActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {
                    Log.d(TAG, "Cookie removed: " + value);
                }
            });
        } catch (Exception ex) {
        }
        // Removes the cached service data file kept in the app's files directory.
        Utils.deleteFile(mActivityBase.getFilesDir().getAbsolutePath() + File.separator + "database_service.dat");
        ApplicationController.getInstance().sendTrackingT("");
        EventBus.getDefault().post(new EventBusLogoutShowBottomNav());
        // Clears the reopen flag on the host that owns this fragment so that no later close or
        // dismiss reopens the drawer after logout.
        if (mActivityBase instanceof MainActivity && MainActivity.getInstance() != null){
            MainActivity.getInstance().isOpenFromDrawerLayout = false;
        }else if (mActivityBase instanceof NMainActivity && NMainActivity.getInstance() != null){
            NMainActivity.getInstance().isOpenFromDrawerLayout = false;
        }
    }

    /**
     * Cancels the alarm by rebuilding a matching PendingIntent: same receiver class and request
     * code 1234. Extras are ignored when PendingIntents are matched, so only the component and
     * request code need to match the scheduling call. FLAG_IMMUTABLE is included because recent
     * platform versions require an explicit mutability flag.
     */
    private void cancelBirthdayNotification() {
        Intent intent = new Intent(getActivity().getApplicationContext(), NotificationBroadcast.class);
        intent.putExtra("CODE_NOTIFICATION_KEY", 1234);
        intent.putExtra("NOTIFICATION_CONTENT_KEY", "My Example chúc mừng sinh nhật quý khách");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity().getApplicationContext(), 1234, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
    }

    /**
     * Reopens the drawer only when the host's isOpenFromDrawerLayout is true, which
     * on(EventCloseNavigation) sets when a menu row, not the login button, closed it. Example:
     * tapping the logout row closes the drawer with the flag true, so cancelling the dialog
     * reopens it.
     */
    void onLogoutCancel(Dialog dialog) {
        if (mActivityBase instanceof MainActivity && MainActivity.getInstance() != null && MainActivity.getInstance().isOpenFromDrawerLayout){
            MainActivity.getInstance().openNavigationView();
        }else if (mActivityBase instanceof NMainActivity && NMainActivity.getInstance() != null && NMainActivity.getInstance().isOpenFromDrawerLayout){
            NMainActivity.getInstance().openNavigationView();
        }
    }

    /**
     * Reads the term and privacy config stored as JSON; with nothing stored the rows keep their
     * layout state. Each enable flag is a numeric string: 1 shows the row with its text plus the
     * divider, 0 hides the row, and any other number leaves it unchanged. Example: term "1" and
     * privacy "0" show the divider and the term row and hide the privacy row. The divider is
     * hidden only when both flags are 0.
     */
    private void showRuleAndPrivacy() {
        String jsonString = new SharedPref(getActivity()).getString(GEMConstants.KEY_TERM_PRIVACY, "");
        if (!TextUtils.isEmpty(jsonString)) {
            TermPrivacyModel model = (TermPrivacyModel) com.facebook.stetho.dumpapp.plugins.ScreenHelpers.fromJson(TermPrivacyModel.class, jsonString);
            if (Integer.parseInt(model.getTermOfUseMenu().getEnableTermOfUseMenu()) == 0 && Integer.parseInt(model.getPrivacyPolicy().getEnablePrivacyPolicy()) == 0) {
                viewLineTermPrivacy.setVisibility(View.GONE);
            }
            if (Integer.parseInt(model.getTermOfUseMenu().getEnableTermOfUseMenu()) == 1) {
                viewLineTermPrivacy.setVisibility(View.VISIBLE);
                rltTermOfUse.setVisibility(View.VISIBLE);
                txtTermOfUse.setText(model.getTermOfUseMenu().getContentTermOfUseMenu());
            } else if (Integer.parseInt(model.getTermOfUseMenu().getEnableTermOfUseMenu()) == 0) {
                rltTermOfUse.setVisibility(View.GONE);
            }
            if (Integer.parseInt(model.getPrivacyPolicy().getEnablePrivacyPolicy()) == 1) {
                viewLineTermPrivacy.setVisibility(View.VISIBLE);
                rltPrivacyPolicy.setVisibility(View.VISIBLE);
                txtPrivacyPolicy.setText(model.getPrivacyPolicy().getContentPrivacyPolicy());
            } else if (Integer.parseInt(model.getPrivacyPolicy().getEnablePrivacyPolicy()) == 0) {
                rltPrivacyPolicy.setVisibility(View.GONE);
            }
            // The click handlers keep a reference to this parsed model, so they use the config as
            // it was when this method ran.
            rltTermOfUse.setOnClickListener(v -> onTermOfUseClick(model, v));
            rltPrivacyPolicy.setOnClickListener(v -> onPrivacyPolicyClick(model, v));
        }
    }

    /**
     * After tracking, the isND13 flag picks the route: 0 opens the configured link in the in-app
     * web view; 1 opens the "show_nd13" deep link on the host when logged out, or fetches signed
     * URLs through getUrl13Policy when logged in. Any other value only sends the tracking event.
     */
    void onTermOfUseClick(TermPrivacyModel model, View v) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "DIEU_KHOAN_SU_DUNG";
            trackingData.objectType = "DIEU_KHOAN_SU_DUNG";

            EventData eventData = new EventData();
            eventData.eventCommand = "DIEU_KHOAN_SU_DUNG";

            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Integer.parseInt(model.getTermOfUseMenu().getIsND13TermOfUseMenu()) == 0) {
            gotoTermPrivacy(model.getTermOfUseMenu().getLinkTermOfUseMenu());
        } else if (Integer.parseInt(model.getTermOfUseMenu().getIsND13TermOfUseMenu()) == 1){
            if (UserModel.loadData(getActivity()).getToken().isEmpty()){
                if (getActivity() instanceof MainActivity) {
                    MainActivity.getInstance().deepLinkToScreen("show_nd13", "");
                } else if (getActivity() instanceof NMainActivity) {
                    NMainActivity.getInstance().deepLinkToScreen("show_nd13", "");
                }
            }else {
                getUrl13Policy();
            }

        }
    }

    /**
     * Same routing as onTermOfUseClick, driven by the privacy-policy section of the model.
     */
    void onPrivacyPolicyClick(TermPrivacyModel model, View v) {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "CHINH_SACH_BAO_VE_DU_LIEU";
            trackingData.objectType = "CHINH_SACH_BAO_VE_DU_LIEU";

            EventData eventData = new EventData();
            eventData.eventCommand = "CHINH_SACH_BAO_VE_DU_LIEU_CA_NHAN";

            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Integer.parseInt(model.getPrivacyPolicy().getIsND13PrivacyPolicy()) == 0) {
            gotoTermPrivacy(model.getPrivacyPolicy().getLinkPrivacyPolicy());
        } else if (Integer.parseInt(model.getPrivacyPolicy().getIsND13PrivacyPolicy()) == 1){
            if (UserModel.loadData(getActivity()).getToken().isEmpty()){
                if (getActivity() instanceof MainActivity) {
                    MainActivity.getInstance().deepLinkToScreen("show_nd13", "");
                } else if (getActivity() instanceof NMainActivity) {
                    NMainActivity.getInstance().deepLinkToScreen("show_nd13", "");
                }
            }else {
                getUrl13Policy();
            }
        }
    }

    /**
     * Opens the URL in the utilities web view under the "TERM_OF_USE" key, which this method uses
     * for privacy links as well.
     */
    private void gotoTermPrivacy(String url) {
        ESimWithoutLoginCallbacks.createUtilitiesWebView("TERM_OF_USE").openWebBrowser(url, getContext());
    }

    /**
     * Sends the server logout with the current token; both success and failure are ignored.
     * goToLogin2 calls this before clearing stored user data, while the token is still in mToken.
     */
    private void logoutApp() {
        NetWorkController.logoutApp(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
            }
        }, this.mToken.getToken());
    }

    /**
     * Gets an auth key with the current token and passes it as the AUTH_KEY extra to the promotion
     * history screen. Any exception while reading the response is logged and the server message is
     * shown; a failed call shows the default error text.
     */
    private void openPromotionHistoryScreen() {
        Utils.getViettelAPI().authWapView(mToken.getToken()).enqueue(new ViettelCallback<GameAuthenticationResult>() {
            @Override
            public void onViettelFailure(Call<GameAuthenticationResult> call) {
                Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GameAuthenticationResult> call, Response<GameAuthenticationResult> response) {
                try {
                    String authKey = response.body().getData().getAuthKey();
                    Intent intent = new Intent(getContext(), PromotionHistoryActivity.class);
                    intent.putExtra("AUTH_KEY", authKey);
                    startActivity(intent);
                } catch (Exception e) {
                    MyLogger.log(e);
                    Toast.showToast(getContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Clears the local session (user data, temporary memory, cache) after sending the server
     * logout. It stops there when the host is LoginV3Activity, since that screen is already the
     * destination. Otherwise a "mod" user stays in the app: the home package view is rebuilt and
     * login, home-service and logout events are posted. Any other user restarts at SplashActivity
     * in a fresh task, and finishAffinity closes the activities below it.
     */
    public void goToLogin2(String detectPhoneNumb) {
        this.logoutApp();
        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        CacheController.instance.clearAll();
        if (getActivity() instanceof LoginV3Activity) {
            return;
        }

        KhamphaFragment.destroy();
        Intent intent = new Intent(getContext(), SplashActivity.class);
        intent.putExtra("first_open_app", true);
        intent.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        intent.putExtra("KEY_DETECT_PHONE", detectPhoneNumb);
        // NEW_TASK together with CLEAR_TASK makes the splash the only activity in the new task, so
        // Back cannot return to screens of the logged-out account.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Static flag on the application controller, set before either branch so code elsewhere
        // can tell a user-initiated logout happened.
        ApplicationController.isClickLogout = true;

        /** Neu la user moderator, thi dang xuat se quay ve man hinh home, khong bat buoc phai login **/
        if (mToken.getUserType().getType().equals("mod")) {
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().mFragmentPackage != null) {
                    NMainActivity.getInstance().mFragmentPackage.initView();
                }
            }
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
            EventBus.getDefault().post(new EventBusLogout());
        } else {
            startActivity(intent);
            getActivity().finishAffinity();
        }
    }

    /**
     * Sends any stored game track logs and flushes cached tracking events before the dialog
     * appears, while the current account's data is still stored.
     */
    private void rlt_log_outClick(){
        //send gami tracklog if exist before logout
        trackLogGami();
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "PU_DANG_XUAT";
            trackingData.objectType = "DANG_XUAT";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
            ApplicationController.getInstance().sendRemainCachedEvents();
        } catch (Exception e) {
            MyLogger.log(e);
        }
        showDialogLogOut();
    }

    /**
     * Track logs are stored under the current user's phone number as the preference key. If that
     * value is missing or cannot be parsed into a list, the exception is printed and nothing is
     * sent.
     */
    private void trackLogGami() {
        List<TrackLogGamiModel> listTrackLogGami = null;
        String DS_TRACKLOG_GAMI = mPref.getString(UserModel.loadData(getActivity()).getPhoneNumber(), "");
        try {
            listTrackLogGami = (List<TrackLogGamiModel>) GsonUtils.getFromJson(DS_TRACKLOG_GAMI, new TypeToken<List<TrackLogGamiModel>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listTrackLogGami != null) {
            TrackLogGami.getInstance(getActivity()).sendTrackLog(listTrackLogGami);
        }
    }

    /**
     * Works only when hosted by NMainActivity and its instance exists; on MainActivity the tap
     * does nothing.
     */
    private void rlt_share_verificationClick(){
        if (getActivity() == null || !(getActivity() instanceof NMainActivity) || NMainActivity.getInstance() == null){
            return;
        }
        NMainActivity.getInstance().deepLinkToScreen("lan_toa_xac_thuc_thue_bao", "");
    }

    /**
     * Tracks the tap, then opens the promotion history screen, which first needs an auth key from
     * the server.
     */
    private void rlt_register_or_cancel_serviceClick(){
        InsiderUtils.pushEventNoParameter("register_service_history");

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_LICH_SU_DANG_KY/HUY_DICH_VU";
            trackingData.objectType = "DANG_KY/HUY_DICH_VU";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        openPromotionHistoryScreen();
    }

    private void goToQrCode() {
        openQrCode(mActivityBase);
    }

    /**
     * Tracks with serviceCode "NOT_LOGIN" whether or not a user is logged in, then opens
     * QRCodeActivity with a slide-in transition.
     */
    private void rlt_my_qr_Click(){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "QR_CODE";
            trackingData.objectType = "QR_CODE";

            EventData eventData = new EventData();
            eventData.serviceCode = "NOT_LOGIN";
            eventData.packCode = "OPEN";

            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
            UtilsTTC.trackingFirebase("open_qrcode_not_login");
        } catch (Exception e) {
            MyLogger.log(e);
        }
        Intent intent = new Intent(getActivity(), QRCodeActivity.class);
        startActivity(intent);
        mActivityBase.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
    }

    private void rlt_electronic_invoicesCLick(){
        InsiderUtils.pushEventNoParameter("search_bill");
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRA_CUU_HOA_DON_DIEN_TU";
            trackingData.objectType = "TRA_CUU_HOA_DON_DIEN_TU";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        startActivity(new Intent(getActivity(), SearchBillActivity.class));

    }

    /**
     * After tracking, getListOrder opens FixLineActivity rather than an order list.
     */
    private void rlt_change_address_settingCLick(){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_DOI_DIA_CHI_LAP_DAT";
            trackingData.objectType = "DOI_DIA_CHI_LAP_DAT";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        getListOrder();
    }

    private void getListOrder() {
        startActivity(new Intent(getActivity(), FixLineActivity.class));
    }

    /**
     * Opens settings with the same left-in transition used by the QR and customer support screens.
     */
    private void rlt_general_settingClick(){
        InsiderUtils.pushEventNoParameter("setting");

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CAI_DAT_CHUNG";
            trackingData.objectType = "CAI_DAT_CHUNG";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        startActivity(new Intent(getContext(), SettingActivity.class));
        mActivityBase.overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
    }

    private void rlt_utilityClick(){
        InsiderUtils.pushEventNoParameter("tienich");
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TIEN_ICH";
            trackingData.objectType = "TIEN_ICH";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        startActivity(new Intent(getContext(), UntilitiesActivity.class));
    }

    /**
     * Starting the screen is skipped when the fragment is detached, avoiding a call on a null
     * activity.
     */
    private void rlt_customer_supportClick(){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_HO_TRO_KHACH_HANG";
            trackingData.objectType = "HO_TRO_KHACH_HANG";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), CustomerSupportActivity.class));
            getActivity().overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
        }
    }

    private void rlt_notificationsClick(){
        InsiderUtils.pushEventNoParameter("notification");

        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CUA_THONG_BAO";
            trackingData.objectType = "THONG_BAO";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        startActivity(new Intent(mActivityBase, ActivityNotificationV3.class));
    }

    /**
     * Tracked as help but ends in Utils.rateApp.
     */
    private void rlt_helpClick(){
        InsiderUtils.pushEventNoParameter("rank");
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TRO_GIUP";
            trackingData.objectType = "TRO_GIUP";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }
        Utils.rateApp(getContext());
    }

    private void rlt_introduce_installationClick(){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_LAN_TOA_DICH_VU";
            trackingData.objectType = "LAN_TOA_DICH_VU";

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        InsiderUtils.pushEventNoParameter("refer_myviettel");

        startActivity(new Intent(getContext(), MVIntroduceInstallationActivity.class));

    }

    /**
     * kindOfMultiAccount, set by checkMultiAcc, chooses the target: 1 opens ChangeAccountActivity,
     * 0 opens ListAccountActivity.
     */
    private void rlt_change_accountClick(){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CHUYEN_DOI_TAI_KHOAN";
            trackingData.objectType = "CHUYEN_DOI_TAI_KHOAN";

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            MyLogger.log(e);
        }

        if (kindOfMultiAccount == 1){
            startActivity(new Intent(getContext(), ChangeAccountActivity.class));
        }else{
            startActivity(new Intent(getContext(), ListAccountActivity.class));
        }

    }

    /**
     * Both links below open in the utilities web view, keyed by the name passed to
     * createUtilitiesWebView.
     */
    private void goToCSKH() {
        ESimWithoutLoginCallbacks.createUtilitiesWebView("CAU_HOI_THUONG_GAP").openWebBrowser("https://support.example/ho-tro/cau-hoi-thuong-gap", getContext());
    }

    private void goToGiaiDapOnline() {
        ESimWithoutLoginCallbacks.createUtilitiesWebView("CONG_DONG_ONLINE").openWebBrowser("https://www.facebook.com/groups/CSKH.Example/", getContext());
    }

    private void goToAppLink() {
        startActivity(new Intent(getActivity(), ActivityDichVuV3.class));
    }

    /**
     * Uses the system chooser so the user picks the app that receives the share text.
     */
    private void goToShareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Ứng dụng tra cứu khuyến mại, các dịch vụ đang sử dụng cho thuê bao Example, tải tại  http://app.example/app");
        startActivity(Intent.createChooser(intent, "Chia sẻ cho bạn bè"));
    }

    private void goToViettelStore() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_CUA_HANG_VIETTEL";
            trackingData.objectType = "CUA_HANG_VIETTEL";

            trackingData.eventData = new EventData();

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
        }

        startActivity(new Intent(getActivity(), ActivityShopV3.class));
    }

    /**
     * Runs only when getIsViettelInternal() is not 0, so for a value of 0 tapping the avatar, name
     * or phone does nothing. The three counters from OnEventBusViewAccount3 go along as extras.
     * The screen is started from the activity with request code 19, so the result goes to the
     * activity's onActivityResult.
     */
    private void tv_emailClick(){
        if (UserModel.loadData(getContext()).getIsViettelInternal() != 0) {
            Intent intent = new Intent(getContext(), ActivityThongTinTK.class);
            intent.putExtra("GOINOIMANG_ACCOUNT_V3", goinoimang);
            intent.putExtra("GOINGOAIMANG_ACCOUNT_V3", goingoaimang);
            intent.putExtra("SMSLEFT_ACCOUNT_V3", smsleft);
            mActivityBase.trackingScreen("Thông tin khách hàng");
            if (MultiActionDialogListener.isUserType(mToken, "F")) {
                intent.putExtra("account", "TK_CO_DINH");
                getActivity().startActivityForResult(intent, 19);
            } else {
                getActivity().startActivityForResult(intent, 19);
            }
        }
    }

    /**
     * Only NMainActivity handles this: it opens the deep link it chooses for the left menu; other
     * hosts ignore the tap.
     */
    private void btnLoginClick() {
        if (getActivity() instanceof NMainActivity) {
            ((NMainActivity) getActivity()).deepLinkToScreen(NMainActivity.getInstance().getDeepLinkForLeftMenu(), "");
        }
    }

    /**
     * The target URI is a string resource; a parse failure or a missing browser is caught and
     * printed, so the tap then does nothing.
     */
    private void btn_register_bocongthuongClick() {
        if (getActivity() == null ||getActivity().getResources() == null){
            return;
        }
        try {
           Uri uri = Uri.parse(getActivity().getResources().getString(R.string.uri_dang_ki_bo_cong_thuong));

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
            getActivity().startActivity(browserIntent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Request code 101 with RESULT_OK rebuilds the menu for the new session, then notifies the
     * rest of the app and rebuilds the home package view if NMainActivity has one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            initUI();
            EventBus.getDefault().post(new EventBusLogin());
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().mFragmentPackage != null) {
                    NMainActivity.getInstance().mFragmentPackage.initView();
                }
            }
            EventBus.getDefault().post(new EventBusHomeService());
        }
    }

    /**
     * Refreshes the whole menu each time the fragment starts, so login state, header and rows
     * match the stored user; the EventBusManager registration is undone in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBusManager.getInstance().register(this);
        initUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * The true branch is the logged-in layout. Rows such as electronic invoices, deposit history,
     * request history and change address are set GONE in both branches. In the logged-in branch
     * the service type only picks the deposit-history title: "PRE_PAID" gets the deposit label,
     * any other type the payment-history label.
     */
    private void setupWithoutLogin(boolean isLogin) {
        // isLogin true -> user da dang nhap thanh cong
        if (isLogin) {
            //Nếu ở tài khoản cố định thì ẩn, không thì hiển thị.
            if(!UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                rltShareVerification.setVisibility(View.VISIBLE);
            }
            introduceInstallationView.setVisibility(View.VISIBLE);
            rltMyQrCode.setVisibility(View.VISIBLE);
            lnHeaderWithoutLogin.setVisibility(View.GONE);
            lnHeaderLoggedIn.setVisibility(View.VISIBLE);
            rltChangeAddressSetting.setVisibility(View.GONE);
            viewLogOut.setVisibility(View.VISIBLE);
            rltTermOfUse.setVisibility(View.GONE);
            viewLineTermPrivacy.setVisibility(View.GONE);
            rltPrivacyPolicy.setVisibility(View.GONE);
            // Skipped while the list panel is open so a refresh does not put the logout and
            // must-login rows back over it.
            if (!isListAccount){
                rltLogout.setVisibility(View.VISIBLE);
                lnMustLogin.setVisibility(View.VISIBLE);
            }
            rltGeneralSetting.setVisibility(View.VISIBLE);
            rltRegisterOrCancelService.setVisibility(View.GONE);
            rltRequestHistory.setVisibility(View.GONE);
            if (!UserModel.loadData(getContext()).getServiceType().equals("PRE_PAID")) {
                rltElectronicInvoices.setVisibility(View.GONE);
            } else {
                rltElectronicInvoices.setVisibility(View.GONE);
            }
            if (!UserModel.loadData(getContext()).isCoDinhAccountReal()) {
                rltChangeAddressSetting.setVisibility(View.GONE);
            } else {
                rltChangeAddressSetting.setVisibility(View.GONE);
            }
            if (UserModel.loadData(getContext()).getServiceType().equals("PRE_PAID")) {
                tvTitleDepositHistory.setText(getString(com.sellania.vietteldiscovery.R.string.deposit_history));
            } else {
                tvTitleDepositHistory.setText(getString(R.string.lich_su_thanh_toan));
            }
            rltDepositHistory.setVisibility(View.GONE);
            String logo = mToken.getAvatar();
            // The same drawable serves as placeholder while loading and as the error image when
            // the avatar URL fails or is empty, with centerCrop filling the round view.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default_manage_acc).error(R.drawable.ic_default_manage_acc);
            Glide.with(getContext()).load(logo).apply(options).into(imgAvatar);
            tvName.setText(mToken.getFullName());
            tvPhone.setText(mToken.getPhoneNumber());
            // For a logged-in user whose getIsViettelInternal() is 0, the must-login block,
            // change-account row and header end are hidden, whatever checkMultiAcc set earlier.
            if (!UserModel.loadData(getContext()).getToken().isEmpty() && UserModel.loadData(getContext()).getIsViettelInternal() == 0) {
                lnMustLogin.setVisibility(View.GONE);
                rltChangeAccount.setVisibility(View.GONE);
                endOfHeader.setVisibility(View.GONE);
            }
            tvBack.setOnClickListener(v -> onListAccountBackClick(v));
            linearViettelStore.setVisibility(View.GONE);
            linearCSKH.setVisibility(View.GONE);
            llTop.setVisibility(View.VISIBLE);
            // Builds a new adapter on every logged-in refresh; it wraps the same accDataModels
            // list, so rows filled by on(EventLink) survive the rebuild.
            setUpAdapter();
        } else {
            linearViettelStore.setVisibility(View.VISIBLE);
            linearCSKH.setVisibility(View.VISIBLE);
            viewLogOut.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
            rltShareVerification.setVisibility(View.GONE);
            introduceInstallationView.setVisibility(View.GONE);
            lnHeaderWithoutLogin.setVisibility(View.VISIBLE);
            lnHeaderLoggedIn.setVisibility(View.GONE);
            rltLogout.setVisibility(View.GONE);
            lnMustLogin.setVisibility(View.GONE);
            rltGeneralSetting.setVisibility(View.GONE);
            rltElectronicInvoices.setVisibility(View.GONE);
            rltDepositHistory.setVisibility(View.GONE);
            rltRegisterOrCancelService.setVisibility(View.GONE);
            rltRequestHistory.setVisibility(View.GONE);
            rltChangeAddressSetting.setVisibility(View.GONE);
            rltMyQrCode.setVisibility(View.VISIBLE);
            rltChangeAccount.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter gets this fragment as its ListAccountListener, so row taps reach
     * itemListAccountClick. setHasFixedSize is set because the list's height is set from outside
     * by on(EventLink), not from its content.
     */
    private void setUpAdapter() {
        adapter = new ListAccountAdapter(getContext(), accDataModels, this);
        rvListAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListAccount.setHasFixedSize(true);
        rvListAccount.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks up every view used by the fragment, some ids from the second R class, and points most
     * rows at onClickViewNavigation. It must run before initUI, which reads these fields; the
     * overloads below bind from a dialog's or activity's decor view instead.
     */
    public void bindViewsByRBKPlugin(View contentView) {
        headerLogin = contentView.findViewById(R.id.header_login);
        endOfHeader = contentView.findViewById(R.id.endOfHeader);
        linkAcc = contentView.findViewById(R.id.linkAcc);
        linkedLess = contentView.findViewById(R.id.linkedLess);
        linkedAddAcc = contentView.findViewById(R.id.linkedAddAcc);
        linkedLessAcc1 = contentView.findViewById(R.id.linkedLessAcc1);
        lessAccAvatar1 = contentView.findViewById(com.sellania.vietteldiscovery.R.id.lessAccAvatar1);
        lessAccName1 = contentView.findViewById(R.id.lessAccName1);
        linkedLessAcc2 = contentView.findViewById(R.id.linkedLessAcc2);
        lessAccAvatar2 = contentView.findViewById(R.id.lessAccAvatar2);
        lessAccName2 = contentView.findViewById(R.id.lessAccName2);
        linkedLessAll = contentView.findViewById(com.sellania.vietteldiscovery.R.id.linkedLessAll);
        linkedLessSize = contentView.findViewById(com.sellania.vietteldiscovery.R.id.linkedLessSize);
        linkedMore = contentView.findViewById(com.sellania.vietteldiscovery.R.id.linkedMore);
        linkedMoreAcc1 = contentView.findViewById(R.id.linkedMoreAcc1);
        moreAccAvatar1 = contentView.findViewById(R.id.moreAccAvatar1);
        moreAccName1 = contentView.findViewById(R.id.moreAccName1);
        linkedMoreAcc2 = contentView.findViewById(R.id.linkedMoreAcc2);
        moreAccAvatar2 = contentView.findViewById(R.id.moreAccAvatar2);
        moreAccName2 = contentView.findViewById(R.id.moreAccName2);
        linkedMoreAcc3 = contentView.findViewById(R.id.linkedMoreAcc3);
        moreAccAvatar3 = contentView.findViewById(R.id.moreAccAvatar3);
        moreAccName3 = contentView.findViewById(R.id.moreAccName3);
        linkedMoreAll = contentView.findViewById(R.id.linkedMoreAll);
        linkedMoreSize = contentView.findViewById(com.sellania.vietteldiscovery.R.id.linkedMoreSize);
        lnHeaderWithoutLogin = contentView.findViewById(R.id.ln_header_without_login);
        lnHeaderLoggedIn = contentView.findViewById(com.sellania.vietteldiscovery.R.id.ln_header_logged_in);
        imgAvatar = contentView.findViewById(R.id.iv_profile_pic);
        tvName = contentView.findViewById(R.id.tv_name);
        tvPhone = contentView.findViewById(R.id.tv_email);
        tvVer = contentView.findViewById(R.id.tv_app_version);
        rltUtility = contentView.findViewById(R.id.rlt_utility);
        rltViettelStore = contentView.findViewById(R.id.rlt_viettel_store);
        rltQrCode = contentView.findViewById(R.id.rlt_qrcode);
        rltCSKH = contentView.findViewById(R.id.rlt_cskh);
        rltGiaiDapOnline = contentView.findViewById(R.id.rlt_giaidap_online);
        rltAppLink = contentView.findViewById(R.id.rlt_app_link);
        rltShareApp = contentView.findViewById(R.id.rlt_share_app);
        linearViettelStore = contentView.findViewById(com.sellania.vietteldiscovery.R.id.ll_store_viettel);
        linearMid = contentView.findViewById(R.id.linear_mid);
        linearCSKH = contentView.findViewById(R.id.ll_cskh);
        viewLogOut = contentView.findViewById(R.id.view_log_out);
        viewLineTermPrivacy = contentView.findViewById(R.id.view_term_privacy);
        rltTermOfUse = contentView.findViewById(R.id.rlt_dieu_khoan);
        rltPrivacyPolicy = contentView.findViewById(com.sellania.vietteldiscovery.R.id.rlt_chinh_sach);
        txtTermOfUse = contentView.findViewById(R.id.txt_term_of_use);
        txtPrivacyPolicy = contentView.findViewById(R.id.txt_privacy_policy);
        rltCustomerSupport = contentView.findViewById(R.id.rlt_customer_support);
        btnLogin = contentView.findViewById(R.id.btn_login);

        rltLogout = contentView.findViewById(R.id.rlt_log_out);
        lnMustLogin = contentView.findViewById(R.id.ln_must_login);
        rltGeneralSetting = contentView.findViewById(com.sellania.vietteldiscovery.R.id.rlt_general_setting);
        rltElectronicInvoices = contentView.findViewById(R.id.rlt_electronic_invoices);
        rltDepositHistory = contentView.findViewById(R.id.rlt_deposit_history);
        rltShareVerification = contentView.findViewById(R.id.rlt_share_verification);
        introduceInstallationView = contentView.findViewById(R.id.rlt_introduce_installation);
        tvTitleDepositHistory = contentView.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_deposit_history);
        rltRegisterOrCancelService = contentView.findViewById(R.id.rlt_register_or_cancel_service);
        rltRequestHistory = contentView.findViewById(R.id.rlt_request_history);
        rltChangeAddressSetting = contentView.findViewById(R.id.rlt_change_address_setting);
        rltChangeAccount = contentView.findViewById(R.id.rlt_change_account);
        tvChangeAccount = contentView.findViewById(com.sellania.vietteldiscovery.R.id.tv_change_account);
        rltMyQrCode = contentView.findViewById(R.id.rlt_my_qr);
        clListAccount = contentView.findViewById(R.id.clListAccount);
        tvBack = contentView.findViewById(R.id.tv_back);
        llTop = contentView.findViewById(com.sellania.vietteldiscovery.R.id.llTop);
        ivRegisterBoCongThuong = contentView.findViewById(R.id.btn_register_bocongthuong);
        rvListAccount = contentView.findViewById(R.id.rvListAccount);
        rv_list_acc_left_menu = contentView.findViewById(com.sellania.vietteldiscovery.R.id.rv_list_acc_left_menu);
        btAddAcount = contentView.findViewById(R.id.btAddAcount);
        btManagerAccount = contentView.findViewById(R.id.btManagerAccount);
        linkedLessAllTextNew = contentView.findViewById(com.sellania.vietteldiscovery.R.id.linkedLessAllTextNew);
        llUpdateApp = contentView.findViewById(com.sellania.vietteldiscovery.R.id.llUpdateApp);
        tvInstall = contentView.findViewById(R.id.tvInstall);
        lineView = contentView.findViewById(R.id.line_view);
        ll_link_acc = (LinearLayout) contentView.findViewById(R.id.ll_link_acc);
        tv_can_link_acc = (TextView) contentView.findViewById(R.id.tv_can_link_acc);
        rltConfirmCode = contentView.findViewById(R.id.rlt_confirm_code);
        // Each listener below forwards the tapped view unchanged, so onClickViewNavigation can use
        // the same id both to decide whether the drawer closes and to pick the handler.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        contentView.findViewById(com.sellania.vietteldiscovery.R.id.rlt_notifications).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltUtility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltCustomerSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        contentView.findViewById(R.id.rlt_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltShareVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        introduceInstallationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltGeneralSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        imgAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltElectronicInvoices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltDepositHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltRegisterOrCancelService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltRequestHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltChangeAddressSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltChangeAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltMyQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        ivRegisterBoCongThuong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltViettelStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltCSKH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltGiaiDapOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltAppLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
        rltConfirmCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickViewNavigation(v);
            }
        });
    }

    /**
     * Marks that a menu item was tapped, then closes the drawer before dispatching, except for
     * customer support, which leaves it open. On NMainActivity the avatar, name and phone also
     * leave it open when getIsViettelInternal() is 0, which matches tv_emailClick doing nothing
     * for that value. If both host instances exist, both drawers are closed. Example: tapping
     * btn_login sets isBtnLoginOrRegisterTapped, so the later close event records the drawer as
     * not to be reopened.
     */
    public void onClickViewNavigation(View view) {
        isItemOnLeftMenuTapped = true;
        isBtnLoginOrRegisterTapped = false;
        if (NMainActivity.getInstance() != null) {
            if (view.getId() != R.id.rlt_customer_support) {
                if (UserModel.loadData(getContext()).getIsViettelInternal() == 0
                        && (view.getId() == R.id.iv_profile_pic || view.getId() == R.id.tv_name || view.getId() == R.id.tv_email)) {
                    // menu stays open for the profile views
                } else {
                    if (view.getId() == R.id.btn_login) {
                        isBtnLoginOrRegisterTapped = true;
                    }
                    NMainActivity.getInstance().closeNavigationView();
                }
            }
        }

        if (MainActivity.getInstance() != null) {
            if (view.getId() != R.id.rlt_customer_support) {
                if (view.getId() == R.id.btn_login) {
                    isBtnLoginOrRegisterTapped = true;
                }
                MainActivity.getInstance().closeNavigationView();
            }
        }
        // Dispatch by view id; ids without a case, such as ones bound by code elsewhere, fall to
        // the empty default.
        switch (view.getId()) {
            case R.id.iv_profile_pic:
            case R.id.tv_email:
            case R.id.tv_name:
                tv_emailClick();
                break;
            case R.id.btn_login:
                btnLoginClick();
                break;
            case R.id.rlt_log_out:
                rlt_log_outClick();
                break;
            case R.id.rlt_share_verification:
                rlt_share_verificationClick();
                break;
            case R.id.rlt_introduce_installation:
                rlt_introduce_installationClick();
                break;
            case R.id.rlt_confirm_code:
                rltConfirmCodeClick();
                break;
            case R.id.rlt_electronic_invoices:
                rlt_electronic_invoicesCLick();
                break;
            case R.id.rlt_change_address_setting:
                rlt_change_address_settingCLick();
                break;
            // Launched through the host activity rather than the fragment, after logging an
            // Insider event and the screen name.
            case R.id.rlt_deposit_history:
                InsiderUtils.pushEventNoParameter("pay_history");
                mActivityBase.trackingScreen(getString(com.sellania.vietteldiscovery.R.string.charge_history));
                mActivityBase.startActivity(new Intent(mActivityBase, RevampChargeHistoryActivity.class));
                break;
            case R.id.rlt_register_or_cancel_service:
                rlt_register_or_cancel_serviceClick();
                break;
            case R.id.rlt_request_history:
                InsiderUtils.pushEventNoParameter("search_order");
                startActivity(new Intent(getContext(), ListOrderActivity.class));
                break;
            case R.id.rlt_my_qr:
                rlt_my_qr_Click();
                break;
            case R.id.btn_register_bocongthuong:
                btn_register_bocongthuongClick();
                break;
            case R.id.rlt_change_account:
                rlt_change_accountClick();
                break;
            case com.sellania.vietteldiscovery.R.id.rlt_general_setting:
                rlt_general_settingClick();
                break;
            case R.id.rlt_utility:
                rlt_utilityClick();
                break;
            case R.id.rlt_customer_support:
                rlt_customer_supportClick();
                break;
            // The notifications row sends its own left-menu tracking event here and then another
            // inside rlt_notificationsClick.
            case com.sellania.vietteldiscovery.R.id.rlt_notifications:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectName = "THONG_BAO_MENU_TRAI";
                    trackingData.objectType = "THONG_BAO";

                    trackingData.eventData = new EventData();

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rlt_notificationsClick();
                break;
            case R.id.rlt_help:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANH_GIA_UNG_DUNG";
                    trackingData.objectType = "DANH_GIA_UNG_DUNG";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "XEP_HANG_UNG_DUNG";

                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rlt_helpClick();
                break;
            case R.id.rlt_cskh:
                goToCSKH();
                break;
            case R.id.rlt_giaidap_online:
                goToGiaiDapOnline();
                break;
            case R.id.rlt_viettel_store:
                goToViettelStore();
                break;
            case R.id.rlt_qrcode:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "QUET_QR";
                    trackingData.objectType = "QUET_QR";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "QUET_QR";

                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToQrCode();
                break;
            case R.id.rlt_app_link:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "UNG_DUNG_LIEN_KET";
                    trackingData.objectType = "UNG_DUNG_LIEN_KET";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "UNG_DUNG_LIEN_KET";

                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToAppLink();
                break;
            case R.id.rlt_share_app:
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "CHIA_SE_UNG_DUNG";
                    trackingData.objectType = "CHIA_SE_UNG_DUNG";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "CHIA_SE_UNG_DUNG";

                    trackingData.eventData = eventData;

                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                goToShareApp();
                break;
            default:
                break;
        }
    }

    /**
     * Restores the normal menu and clears isShowListAccount so the next close event does not
     * report the list as open.
     */
    void onListAccountBackClick(View view) {
        hideListAccount();
        isShowListAccount = false;
    }

    /**
     * Delivered on the posting thread, since no threadMode is given. Counters are reset to 0 and
     * then summed by type code; the three code sets do not overlap, so each element adds to at
     * most one counter. Example: elements ("3", "120"), ("44", "30") and ("50", "9") give 120, 30
     * and 0. Values are parsed with Integer.parseInt.
     */
    @Subscribe
    public void OnEventBusViewAccount3(EventBusViewAccount3 dataEvent) {
        goinoimang = 0;
        goingoaimang = 0;
        smsleft = 0;
        if (dataEvent != null) {
            for (ViewAccountInfo3Result.ValueModel element : dataEvent.getViewAccountInfo3Result()) {
                if (element.getType().toString().equals("3") || element.getType().toString().equals("9") || element.getType().toString().equals("12") || element.getType().equals("14") || element.getType().equals("16") || element.getType().equals("39") || element.getType().equals("76") || element.getType().equals("282") || element.getType().equals("283") || element.getType().equals("284")) {
                    goinoimang = goinoimang + Integer.parseInt(element.getValue());
                }
                if (element.getType().equals("44") || element.getType().equals("430") || element.getType().equals("78") || element.getType().equals("279")) {
                    goingoaimang = goingoaimang + Integer.parseInt(element.getValue());
                }
                if (element.getType().equals("11") || element.getType().equals("37")) {
                    smsleft = smsleft + Integer.parseInt(element.getValue());
                }
            }
        }
    }

    /**
     * Keeps the settings result carried by the event for this fragment's use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventBusCheckThayDoiGiayTo event) {
        getSettingV3Result = event.getGetSettingV3Result();
    }

    /**
     * A null event clears the strip through showLink; otherwise both lists go to showLinkedLess.
     * The full list is then rebuilt from the linked accounts minus the current number. At five or
     * more rows it gets a fixed 340dp height so it scrolls inside the drawer, otherwise
     * wrap_content. Example: six linked accounts, one of them the current number, leave five rows
     * and the 340dp height. A null event leaves the list empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventLink event) {
        if (event == null) {
            showLink();
        } else {
            showLinkedLess(event.accDataLinked, event.accDataUnLinked);
        }
        accDataModels.clear();
        // the current account is not shown in the left menu account list
        if (event != null && event.accDataLinked != null){
            accDataModels.addAll(accLinkedFilter(event.accDataLinked));
            if (accDataModels.size() >= 5){
                rvListAccount.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, com.quarefen.myviettel.util.Utils.convertDpToPixel(340, getContext())));
            }else {
                rvListAccount.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * showLink is only an alias for hideAllLink.
     */
    public void showLink() {
        hideAllLink();
    }

    public void hideAllLink() {
        linkAcc.setVisibility(View.GONE);
        linkedMore.setVisibility(View.GONE);
    }

    /**
     * Only acts when the panel is hidden, so repeated calls are harmless. It hides the regular
     * menu and the update row and sets isListAccount. The add button is set only for accounts
     * other than CoDinh when NMainActivity's home fragment exists: visible for isMultiSigin "1",
     * hidden otherwise.
     */
    public void showListAccount() {
        if (clListAccount.getVisibility() == View.GONE) {
            clListAccount.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            endOfHeader.setVisibility(View.GONE);
            llTop.setVisibility(View.GONE);
            lnMustLogin.setVisibility(View.GONE);
            rltLogout.setVisibility(View.GONE);
            linearMid.setVisibility(View.GONE);
            viewLogOut.setVisibility(View.GONE);
            tvVer.setVisibility(View.GONE);
            ivRegisterBoCongThuong.setVisibility(View.GONE);
            isListAccount = true;

            if (!UserModel.loadData(getContext()).isCoDinhAccountReal() && NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().fragmentHome != null) {
                    if (NMainActivity.getInstance().fragmentHome.isMultiSigin != null
                            && NMainActivity.getInstance().fragmentHome.isMultiSigin.equals("1")) {
                        btAddAcount.setVisibility(View.VISIBLE);
                    } else {
                        btAddAcount.setVisibility(View.GONE);
                    }
                }
            }
            llUpdateApp.setVisibility(View.GONE);
        }
    }

    /**
     * Reverses showListAccount only when the panel is visible, and re-runs checkShowUpdate because
     * opening the panel hid the update row unconditionally.
     */
    public void hideListAccount() {
        if (clListAccount.getVisibility() == View.VISIBLE) {
            clListAccount.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
            lineView.setVisibility(View.VISIBLE);
            endOfHeader.setVisibility(View.VISIBLE);
            llTop.setVisibility(View.VISIBLE);
            linearMid.setVisibility(View.VISIBLE);
            viewLogOut.setVisibility(View.VISIBLE);
            lnMustLogin.setVisibility(View.VISIBLE);
            rltLogout.setVisibility(View.VISIBLE);
            tvVer.setVisibility(View.VISIBLE);
            ivRegisterBoCongThuong.setVisibility(View.VISIBLE);
            isListAccount = false;
            checkShowUpdate();
        }
    }

    /**
     * Refreshes multi-sign-in settings from the cached settings JSON when a token exists,
     * swallowing parse errors. It counts status-0 accounts in both lists, excluding the logged-in
     * number, as ones that could be linked, and keeps status-1 linked accounts, minus the
     * logged-in number, for the strip. Precedence: the strip if any remain, else the link row with
     * a count, else nothing. Finally a menuLeft value other than 1 hides both.
     */
    public void showLinkedLess(ArrayList<AccDataModel> accDataLinked, ArrayList<AccDataModel> accDataUnLinked) {
        if (mToken != null && !StringUtils.isNullOrEmpty(mToken.getToken())) {
            try {
                settingModel = GsonUtils.getFromJson(new SharedPref(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
                confMultiSigin = GsonUtils.getFromJson(settingModel.getData().getConfMultiSigin(), ConfMultiSigin.class);
            } catch (Exception e) {

            }
        }
        int countLink = 0;
        ArrayList<AccDataModel> accLink = new ArrayList<>();
        for (int i = 0; i < accDataLinked.size(); i++) {
            {
                if (accDataLinked.get(i).getStatusLinker() == 1) {
                    accLink.add(accDataLinked.get(i));
                }
                if (accDataLinked.get(i).getStatusLinker() == 0 && !mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(accDataLinked.get(i).getAccount()))) {// so phone dang nhap ban dau ko hien len
                    countLink++;// so tai khoan li link
                }
            }
        }

        for (int i = 0; i < accDataUnLinked.size(); i++) {
            if (accDataUnLinked.get(i).getStatusLinker() == 0 && !mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(accDataUnLinked.get(i).getAccount()))) {// so phone dang nhap ban dau ko hien len
                countLink++;// so tai khoan li link
            }
        }

        for (int i = 0; i < accLink.size(); i++) {
            {
                if (mToken.getPhoneNumber().equals(NumberUtils.convertVietNamPhoneNumber(accLink.get(i).getAccount()))) {// so phone dang nhap ban dau ko hien len
                    accLink.remove(i);
                }
            }
        }

        ArrayList<AccDataModel> accDataModels = accLink;
        if (accDataModels.size() > 0) {
            rv_list_acc_left_menu.setVisibility(View.VISIBLE);
            ll_link_acc.setVisibility(View.GONE);
            linkedLessAllTextNew.setVisibility(View.VISIBLE);
            // Strip taps flush cached tracking events and then switch accounts.
            listAccountLeftMenuAdapter = new ListAccountLeftMenuAdapter(getContext(), accDataModels, new ListAccountLeftMenuAdapter.AccountListener() {
                @Override
                public void onClick(AccDataModel accDataModel) {
                    ApplicationController.getInstance().sendRemainCachedEvents();
                    switchAccount(accDataModel, true);
                }
            });
            rv_list_acc_left_menu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rv_list_acc_left_menu.setAdapter(listAccountLeftMenuAdapter);
            listAccountLeftMenuAdapter.notifyDataSetChanged();
            rv_list_acc_left_menu.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

        } else if (countLink > 0) {
            rv_list_acc_left_menu.setVisibility(View.GONE);
            ll_link_acc.setVisibility(View.VISIBLE);
            String linkAc = getString(R.string.link_acc);
            // The count shown is capped: 1 or 2 is shown as "(1)" or "(2)", and any count of 3 or
            // more is shown as "(2+)".
            if (countLink > 2) {
                linkAc += " " + "(2+)";
            } else {
                linkAc += " " + "(" + countLink + ")";
            }
            tv_can_link_acc.setText(linkAc);
        } else {
            rv_list_acc_left_menu.setVisibility(View.GONE);
            ll_link_acc.setVisibility(View.GONE);
        }
        if (confMultiSigin != null) {
            if (confMultiSigin.getIsShowIconLinker().getMenuLeft() != 1) {
                ll_link_acc.setVisibility(View.GONE);
                rv_list_acc_left_menu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Needs at least three linked accounts and returns without changes otherwise. Slots 1 to 3
     * take the first three entries; null entries leave the slot's previous model in place.
     */
    public void showLinkedMore(ArrayList<AccDataModel> accDataLinked) {
        if (accDataLinked == null || accDataLinked.size() < 3) {
            return;
        }
        hideAllLink();

        AccDataModel linkedAcc = accDataLinked.get(0);
        if (linkedAcc != null) {
            moreAcc1 = linkedAcc;
            ImageLoader.getInstance().displayImage(linkedAcc.avatar, moreAccAvatar1, Constants.optionAvatarLink);
            moreAccName1.setText(ListAccountsAdapter.textType(linkedAcc.getAccType(), getContext()));
        }

        linkedAcc = accDataLinked.get(1);
        if (linkedAcc != null) {
            moreAcc2 = linkedAcc;
            ImageLoader.getInstance().displayImage(linkedAcc.avatar, moreAccAvatar2, Constants.optionAvatarLink);
            moreAccName2.setText(ListAccountsAdapter.textType(linkedAcc.getAccType(), getContext()));
        }

        linkedMoreAcc3.setVisibility(View.GONE);
        if (accDataLinked.size() > 2) {
            linkedAcc = accDataLinked.get(2);
            if (linkedAcc != null) {
                moreAcc3 = linkedAcc;
                linkedMoreAcc3.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(linkedAcc.avatar, moreAccAvatar3, Constants.optionAvatarLink);
                moreAccName3.setText(ListAccountsAdapter.textType(linkedAcc.getAccType(), getContext()));
                // The margin pass runs at most once per TIME_CHANGE and 1200 ms after the call, so
                // the views have their laid-out widths by then. The leftover width is split into
                // twelfths. Example: container 600, size label 120 and three slots of 100 each
                // leave 180, giving padding 15 on both sides of slot 2 and at the end of slot 3. A
                // leftover of 0 or less changes nothing. The casts require the slots to sit in a
                // RelativeLayout.
                if (System.currentTimeMillis() - timeChange > TIME_CHANGE) {
                    timeChange = System.currentTimeMillis();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int emptyLess = linkedMore.getWidth() - linkedMoreSize.getWidth() - linkedMoreAcc1.getWidth() - linkedMoreAcc2.getWidth() - linkedMoreAcc3.getWidth();
                            if (emptyLess <= 0) {
                                return;
                            }
                            int padding = emptyLess / 12;
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linkedMoreAcc2.getLayoutParams();
                            params.setMarginStart(padding);
                            params.setMarginEnd(padding);
                            linkedMoreAcc2.setLayoutParams(params);

                            params = (RelativeLayout.LayoutParams) linkedMoreAcc3.getLayoutParams();
                            params.setMarginEnd(padding);
                            linkedMoreAcc3.setLayoutParams(params);
                        }
                    }, 1200L);
                }
            }
        }
    }

    /**
     * Collapses the account list whenever the drawer closes, and records on the host whether the
     * close came from a menu-row tap other than login. onLogoutCancel reads that flag to decide
     * whether to reopen the drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventCloseNavigation event) {
        hideListAccount();

        if (mActivityBase instanceof MainActivity && MainActivity.getInstance() != null) {
            if (!isBtnLoginOrRegisterTapped && isItemOnLeftMenuTapped){
                MainActivity.getInstance().isOpenFromDrawerLayout = true;
            }else {
                MainActivity.getInstance().isOpenFromDrawerLayout = false;
            }
        } else if (mActivityBase instanceof NMainActivity && NMainActivity.getInstance() != null) {
            if (!isBtnLoginOrRegisterTapped && isItemOnLeftMenuTapped){
                NMainActivity.getInstance().isOpenFromDrawerLayout = true;
            }else {
                NMainActivity.getInstance().isOpenFromDrawerLayout = false;
            }
        }
    }

    /**
     * Restores the list panel to the state carried by the event and clears isItemOnLeftMenuTapped,
     * so a later close without a row tap is not treated as one caused by the menu.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(EventReOpenNavigation event) {
        if (event.isShowListAccount) {
            showListAccount();
        } else {
            hideListAccount();
        }

        isItemOnLeftMenuTapped = false;
    }


    /**
     * Clears isItemOnLeftMenuTapped only for events that carry a feature model; events without one
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOpenFeatureFromProfile(EventBusOpenFeatureFromProfile event) {
        if (event == null || event.getInfoTienIchModel() == null) {
            return;
        }

        isItemOnLeftMenuTapped = false;
    }

    @Override
    public void itemListAccountClick(AccDataModel modal) {
        switchAccount(modal, true);
    }

    /**
     * A null account is ignored. Cached tracking events are flushed first so they are sent before
     * the account changes. The host's current deep-link tab is passed to
     * MultiAccDialog.switchAccDeepLink with the account number and type; then an item-click event
     * is posted and a switching toast is shown. Every caller in this fragment passes true for
     * isToUrlPakageAdd.
     */
    private void switchAccount(AccDataModel accDataLinked, boolean isToUrlPakageAdd) {
        if (accDataLinked == null) {
            return;
        }
        // Send log before switch account
        ApplicationController.getInstance().sendRemainCachedEvents();
        String deeplink = "";
        if (getActivity() instanceof MainActivity) {
            deeplink = MainActivity.getInstance().getDeepLinkTab();
        } else if (getActivity() instanceof NMainActivity) {
            deeplink = NMainActivity.getInstance().getDeepLinkTab();
        }
        MultiAccDialog.switchAccDeepLink(getActivity(), accDataLinked.getAccount(), accDataLinked.getAccType(), isToUrlPakageAdd, deeplink, "");

        EventBusManager.getInstance().post(new EventBusItemAccountClick());
        com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.dang_chuyen_tk);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
}

package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.quarefen.myviettel.login_register_v3.login.model.LoginSocial;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricManagerV23;
import com.quarefen.myviettel.login_register_v3.login_finger_print.dialog.FingerPrintResultDialog;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.register.model.ListAccByPhoneResult;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.models.MVAllTienIchV3;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.models.MVTienIchV3;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.AccountInfoModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.viewholder.accountinfo.AccountInfoAdapter;
import com.sellania.myviettelV2.fragment.vtpay.UtilityBottomSheetDialogFragment;
import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKeyClosePopup;
import com.sellania.myviettelV2.util.Utils;
import io.reactivex.ObservableEmitter;
import io.realm.internal.SyncObjectServerFacade;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Login screen that switches between several sub-views kept on viewStack, and hosts the utility
 * blocks shown before login.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {


    protected BaseActivity mActivityBase;

    CustomEditTextNew custom_edt_phone;
    BiometricManagerV23 biometricManagerV23;


    CustomInputOtp customInputOtp;

    RecyclerView rcvDynamicBlock;
    public static String IS_REQUIRE_ACCOUNT = "IS_REQUIRE_ACCOUNT";
    public static String IS_REQUIRE_CHANGE_PASS = "IS_REQUIRE_CHANGE_PASS";

    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    public static long mStartTimeLog;
    View mViewSuggestAccount;
    View rl_login;
    View llConfirmPassword;
    View llForgotPassword;
    View llLoginPassword;
    RecyclerView rcvListAccountRegister;
    RecyclerView rcvListAccountLogin;
    View llSelectAccountRegister;
    View llSelectAccountLogin;
    private DynamicBlockAdapter mDynamicAdapter;
    LstAccountByPhoneNewAdapter accountByPhoneAdapter;
    LstAccountByPhoneLoginAdapter accountLoginAdapter;
    boolean isMobileLogin = true;
    private String accountCode = "";
    private String typeCheckAccount = "";
    private String edtPhoneNumber = "";
    private String numberInternet = "";
    /**
     * Each prefix appears in its local form starting with "0" and again with "84" in place of that
     * "0", so both ways of writing a number match.
     */
    private final String[] mListFirstViettelPhoneNumber = {
            "086",
            "096",
            "097",
            "098",
            "032",
            "033",
            "034",
            "035",
            "036",
            "037",
            "038",
            "039",

            "8486",
            "8496",
            "8497",
            "8498",
            "8432",
            "8433",
            "8434",
            "8435",
            "8436",
            "8437",
            "8438",
            "8439"
    };
    public DialogEntrySmsOTP dialogPinCodeOtp;
    public static String IS_MOBILE = "IS_MOBILE";
    public static String IS_REGISTER = "IS_REGISTER";
    String textInputForgotPassMobile = "", textInputForgotPassFix = "";


    DialogContainerViewNew dialogSuccessChangePass = null;
    List<ListAccByPhoneResult.AccByPhoneModel> lstAccountSelectRegister = new ArrayList<>();
    List<ItemAccount> lstAccountSelectLogin = new ArrayList<>();

    /**
     * The top of the stack is the sub-view on screen; goBackView pops it and shows whatever is
     * below.
     */
    private Stack<ViewLoginType> viewStack = new Stack<>();

    /**
     * Written only by goBackView here; it sets the 700 ms back debounce.
     */
    private long lastViewChangeTime = 0;

    boolean isClickDoneChangePass = false;


    private void initSelectAccountRegister() {

        accountByPhoneAdapter = new LstAccountByPhoneNewAdapter(getContext(), lstAccountSelectRegister, this);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvListAccountRegister);

        rcvListAccountRegister.setAdapter(accountByPhoneAdapter);

        rcvListAccountRegister.setVerticalScrollBarEnabled(true);

        rcvListAccountRegister.setScrollBarStyle(RecyclerView.SCROLLBARS_INSIDE_OVERLAY);

    }

    private void initSelectAccountLogin() {

        accountLoginAdapter = new LstAccountByPhoneLoginAdapter(getContext(), lstAccountSelectLogin, this);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), rcvListAccountLogin);

        rcvListAccountLogin.setAdapter(accountLoginAdapter);

        rcvListAccountLogin.setVerticalScrollBarEnabled(true);

        rcvListAccountLogin.setScrollBarStyle(RecyclerView.SCROLLBARS_INSIDE_OVERLAY);

    }

    public static long getStartTimeLog() {
        return mStartTimeLog;
    }


    /**
     * Returns false so the touch is not consumed and the view still handles it after focus is
     * cleared.
     */
    private boolean onViewTouchClearFocus(View v, MotionEvent event) {
        clearFocusAll();
        return false;
    }


    /**
     * These static forwarders let other classes reach the private handlers of a given fragment
     * instance.
     */
    public static void getDataHomeNAllFor734(LoginNewFragment fragment, MVTienIchResponseV3 data) {
        fragment.getDataHomeNAll("7.34", data);
    }


    public static void onSuccessChangePassDone(LoginNewFragment fragment, View view) {
        fragment.closeSuccessChangePassAndGoHome(view);
    }

    public static void openTermPrivacy(LoginNewFragment fragment, String urlEnTerm) {
        fragment.gotoTermPrivacy(urlEnTerm);
    }


    private void gotoTermPrivacy(String urlPage) {
        ESimWithoutLoginCallbacks.createUtilitiesWebView("TERM_OF_USE").openWebBrowser(urlPage, getContext());
    }


    public static void runPopupErrorOtpAction() {
        handlePopupErrorOtpAction();
    }



    public static void runForgotPassViewAction(LoginNewFragment fragment) {
        fragment.handleForgotPassViewAction();
    }

    public static void triggerResendOtp(LoginNewFragment fragment) {
        fragment.resendOTP();
    }

    public static void notifyBlockUtilities(LoginNewFragment fragment, ArrayList listUtilities) {
        fragment.notifyAtBlockUtilities(listUtilities);

    }

    /**
     * The OTP input is hidden only when it is currently shown. The OTP dialog reference is cleared
     * after dismissing, so a later show has to build a new one.
     */
    private void hideAllViews() {
        clearFocusAll();
        rl_login.setVisibility(View.GONE);
        llLoginPassword.setVisibility(View.GONE);
        llForgotPassword.setVisibility(View.GONE);
        llConfirmPassword.setVisibility(View.GONE);
        if (customInputOtp.isShown()) {
            customInputOtp.setVisible(false);
        }
        llSelectAccountRegister.setVisibility(View.GONE);
        llSelectAccountLogin.setVisibility(View.GONE);

        if (dialogPinCodeOtp != null && dialogPinCodeOtp.isShowing()) {
            dialogPinCodeOtp.dismiss();
            dialogPinCodeOtp = null;
        }

    }


    /**
     * Leftover forgot-password inputs are cleared before moving to the OTP view.
     */
    private void runOtpLoginSuccess() {
        textInputForgotPassMobile = "";
        textInputForgotPassFix = "";
        showViewLoginOtp();
        switchToView(ViewLoginType.VIEW_INPUT_OTP);
    }

    public static void onOtpLoginSuccess(LoginNewFragment fragment) {
        fragment.runOtpLoginSuccess();
    }


    public static void goBackFromView(LoginNewFragment fragment) {
        fragment.goBackView();
    }

    /**
     * Back presses within 700 ms of the last accepted one are ignored. For example, with the last
     * change at 10 000 ms, a press at 10 500 is dropped and one at 10 800 goes through. Popping
     * the only entry empties the stack and shows nothing new.
     */
    private void goBackView() {
        long currentTime = android.os.SystemClock.elapsedRealtime();
        long diff = currentTime - lastViewChangeTime;
        if (diff < 700)
            return;
        lastViewChangeTime = currentTime;
        if (!viewStack.isEmpty()) {
            viewStack.pop();
            if (!viewStack.isEmpty()) {

                showView(viewStack.peek());
            }
        }

    }


    private void onPhoneFocusChanged(boolean hasFocus) {
        if (hasFocus) {

            checkShowViewSuggest();
        }
    }


    /**
     * The keyword must occur in the text: indexOf returns -1 otherwise, and setSpan throws for a
     * negative start. For example, text "Agree to Terms" with keyword "Terms" gives start 9 and
     * end 14.
     */
    private void initSpanTermsAndPolicies(String keyword, String texResource, String linkTerms) {
        String texto = texResource;
        SpannableStringBuilder sb = new SpannableStringBuilder(texto);
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoTermPrivacy(linkTerms);
            }
        };
        int clickTermStart = texto.indexOf(keyword);
        int clickTermEnd = clickTermStart + keyword.length();
        sb.setSpan(clickPrivacy, clickTermStart, clickTermEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.jalrolix.vtads.R.color.default_color_app)), clickTermStart, clickTermEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new StyleSpan(Typeface.NORMAL), keyword.length(), texto.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }


    private boolean isViettelPhoneNumber(String number) {
        for (String firstPhone : mListFirstViettelPhoneNumber) {
            if (number.startsWith(firstPhone)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns false so the touch still reaches the view once the suggestion list and keyboard are
     * hidden.
     */
    private boolean onSetupUiTouch(View view, MotionEvent event) {
        mViewSuggestAccount.setVisibility(View.GONE);
        Utils.hideSoftKeyboard(getActivity());
        custom_edt_phone.clearFocus();
        return false;
    }


    private void initRvWithAdapter() {
        rcvDynamicBlock.setAdapter(mDynamicAdapter);
        rcvDynamicBlock.setNestedScrollingEnabled(false);
        rcvDynamicBlock.setLayoutManager(new LinearLayoutManager(mActivityBase, LinearLayoutManager.VERTICAL, false));
    }


    private void openUtilityBottomSheet(GetKeywordHotResult.Feature item) {
        UtilityBottomSheetDialogFragment
                .newInstance()
                .setData(item, SyncObjectServerFacade.getApplicationContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {
                        moveToMca();
                    }

                    @Override
                    public void goToPackage() {
                        openPackageHot();
                    }
                }, new LoginNewFragmentCallbacks(this)).show(getChildFragmentManager(), "UtilityBottomSheetDialogFragment");
    }


    /**
     * Merges dataAll and dataHome from every entry whose code matches. Home items are appended to
     * arrayPush, while khamPhaDataPush is cleared and refilled rather than appended to.
     */
    private void filterDataHomeNAllByCode(MVTienIchResponseV3 data, String code, String appVersionStore, ArrayList arrayPush, ArrayList khamPhaDataPush, ObservableEmitter emitter) throws Exception {
        List<MVTienIchV3> listResult = data.getData();
        ArrayList<MVAllTienIchV3> listResultKhamPha = new ArrayList<>();
        ArrayList<MVTienIchItemV3> listResultHome = new ArrayList<>();
        for (MVTienIchV3 item : listResult) {
            if (code.equals(item.getCode())) {
                if (item.getDataAll() != null) {
                    listResultKhamPha.addAll(item.getDataAll());
                }
                if (item.getDataHome() != null) {
                    listResultHome.addAll(item.getDataHome());
                }
            }
        }
        for (int i = 0; i < listResultHome.size(); i++) {
            MVTienIchItemV3 mvTienIchItem = listResultHome.get(i);
            String version = mvTienIchItem.getVersion();
            // An item is kept when it has no version or compareVersion accepts it, and only for os
            // values 0 or 1.
            if ((version == null || compareVersion(appVersionStore, version)) && (mvTienIchItem.getOs().intValue() == 0 || 1 == mvTienIchItem.getOs().intValue())) {
                if (UtilsTTC.filterItemUtility(mActivityBase, mvTienIchItem.getCode())) {
                    GetKeywordHotResult.Feature featureUtil = new GetKeywordHotResult().new Feature(mvTienIchItem.getId(), mvTienIchItem.getName(), mvTienIchItem.getCode(), mvTienIchItem.getImage(), mvTienIchItem.getOpenWebview(), mvTienIchItem.getUrlWebview(), mvTienIchItem.getMerchantCode(), mvTienIchItem.getNewBrowser(), mvTienIchItem.getListScreenApp(), mvTienIchItem.getListBannerOfExtension());
                    featureUtil.rules = (mvTienIchItem.rules);
                    featureUtil.showRules = (mvTienIchItem.showRules);
                    featureUtil.setPolicy(mvTienIchItem.getPolicy());
                    featureUtil.setPopupContent(mvTienIchItem.getPopupContent());
                    // 998 is the default view type; the two explore codes switch it to 996.
                    featureUtil.setViewType(998);
                    featureUtil.setParentCode(code);
                    if (code.equals("tien_ich_kham_pha") || code.equals("kham_pha")) {
                        featureUtil.setViewType(996);
                    }
                    arrayPush.add(featureUtil);
                }
            }
        }
        if (listResultKhamPha.isEmpty()) {
            emitter.onComplete();
        }
        khamPhaDataPush.clear();

        khamPhaDataPush.addAll(getListFeatureAllFromResponse(appVersionStore, listResultKhamPha));
        emitter.onComplete();

    }


    // Builds a flat list of group headers followed by their items; headers left without items are dropped.
    private List<GetKeywordHotResult.Feature> getListFeatureAllFromResponse(String appVersionStore, List<MVAllTienIchV3> listResultKhamPha) {
        ArrayList<GetKeywordHotResult.Feature> dataResult = new ArrayList<>();

        for (int i = 0; i < listResultKhamPha.size(); i++) {
            MVAllTienIchV3 mvTienIchAll = listResultKhamPha.get(i);
            GetKeywordHotResult.Feature header = new GetKeywordHotResult().new Feature(mvTienIchAll.getGroupName(), "header", "", "", "", "", 0);

            dataResult.add(header);
            List<MVTienIchItemV3> list = mvTienIchAll.getFeatures();
            if (list == null || list.isEmpty()) {
                dataResult.remove(dataResult.size() - 1);
            } else {
                for (int j = 0; j < list.size(); j++) {
                    MVTienIchItemV3 mvTienIchItem = list.get(j);
                    String version = mvTienIchItem.getVersion();

                    if ((version == null || compareVersion(appVersionStore, version))) {
                        if (mvTienIchItem.getOs().intValue() == 0 || 1 == mvTienIchItem.getOs().intValue()) {
                            GetKeywordHotResult.Feature feature = new GetKeywordHotResult().new Feature(mvTienIchItem.getId(), mvTienIchItem.getName(), mvTienIchItem.getCode(), mvTienIchItem.getImage(), mvTienIchItem.getOpenWebview(), mvTienIchItem.getUrlWebview(), mvTienIchItem.getMerchantCode(), mvTienIchItem.getNewBrowser(), mvTienIchItem.getListScreenApp(), mvTienIchItem.getListBannerOfExtension());
                            feature.rules = (mvTienIchItem.rules);
                            feature.showRules = (mvTienIchItem.showRules);
                            feature.setPolicy(mvTienIchItem.getPolicy());
                            feature.setPopupContent(mvTienIchItem.getPopupContent());
                            // Items in the flat list use view type 994, which sets them apart from
                            // the 998 and 996 home items.
                            feature.setViewType(994);
                            dataResult.add(feature);
                        }
                    }

                }
                // The last element is still the header only when every feature of this group was
                // filtered out.
                if ("header".equals(dataResult.get(dataResult.size() - 1).getCode())) {
                    dataResult.remove(dataResult.size() - 1);
                }

            }

        }
        if (dataResult.size() == 1) {
            dataResult.remove(dataResult.size() - 1);
        }
        return dataResult;
    }


    /**
     * Keeps only entries whose enable value is exactly the string "1"; any other value hides that
     * login option.
     */
    private ArrayList<LoginSocial> getListSocial(ArrayList<LoginSocial> list) {
        ArrayList<LoginSocial> listResult = new ArrayList<>();
        for (LoginSocial item : list) {
            if (item.getEnable().equals("1")) {
                listResult.add(item);
            }
        }

        return listResult;
    }

    private void updateAuthenticationErrorStatus() {
        biometricManagerV23.updateStatus("Xác thực không thành công. Vui lòng đăng nhập bằng hình thức khác", com.sellania.myviettel.R.drawable.ic_finger_print_lock, true, "Đóng");
    }


    /**
     * The dialog is dismissed before the system settings screen is opened.
     */
    private void dismissAndOpenSettings(FingerPrintResultDialog d) {
        d.dismiss();
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        startActivity(intent);
    }

    /**
     * A ViettelPay account whose integration flag is "0" opens the zoom web view and expects a
     * result under request code 10001. Every other WEBVIEW item opens the flash-sale web view with
     * TYPE_CHECK 4.
     */
    private void handleAccountInfoClick(AccountInfoModel item) {
        if (item.getActionType().equals("WEBVIEW")) {
            if (item.getAccount_type().equals(AccountInfoAdapter.VIETTEL_PAY) && item.getIsIntegration().equals("0")) {
                Intent intentVtPay = new Intent(getActivity(), VtPayWebViewZoomActivity.class);
                intentVtPay.putExtra("LINK", item.getActionValue());
                intentVtPay.putExtra("TITLE", getString(com.sellania.myviettel.R.string.vtpay_link_title));
                intentVtPay.putExtra("IS_VTPAY", true);
                startActivityForResult(intentVtPay, 10001);
            } else {
                Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                intent.putExtra("LINK", item.getActionValue());
                intent.putExtra("TYPE_CHECK", 4);
                getActivity().startActivity(intent);
            }
        } else if (item.getActionType().equals("SCREENAPP")) {

        }
    }


    /**
     * The phone number travels under IS_REQUIRE_ACCOUNT, and the result comes back under request
     * code 103.
     */
    private void openRegisterWithAccount(String edtPhoneNumber) {
        Intent intent = new Intent(getContext(), RegisterActivity.class);
        intent.putExtra(IS_MOBILE, true);
        intent.putExtra(IS_REGISTER, true);
        intent.putExtra(IS_REQUIRE_CHANGE_PASS, true);
        intent.putExtra(IS_REQUIRE_ACCOUNT, edtPhoneNumber);
        startActivityForResult(intent, 103);
    }


    /**
     * Null values are normalised to "" in the fields themselves, so later reads of either field
     * are never null.
     */
    private String getPhoneNumber(boolean isMobile) {
        edtPhoneNumber = StringUtils.isNullOrEmpty(edtPhoneNumber) ? "" : edtPhoneNumber;
        numberInternet = StringUtils.isNullOrEmpty(numberInternet) ? "" : numberInternet;
        return isMobile ? edtPhoneNumber : numberInternet;
    }







    /**
     * The field belonging to the current login type is reset and then shown. As a result the input
     * always shows empty text after this call.
     */
    private void swapPhoneInputByLoginType() {
        boolean isMobile = isMobileLogin;

        edtPhoneNumber = isMobile ? "" : edtPhoneNumber;
        numberInternet = isMobile ? numberInternet : "";

        String displayText = isMobile ? edtPhoneNumber : numberInternet;
        custom_edt_phone.setText(displayText);

    }


    /**
     * With null data timeCallback stays 0 and the dialog has to be closed by hand. The dialog is
     * shown before the timer starts, so onFinish only dismisses it if it is still open.
     */
    private void handleChangePassResult(ConfigSettingByKeyClosePopup closePopup) {
        int timeCallback = 0;


        if (closePopup.getData() != null)
            timeCallback = closePopup.getData();

        showDialogSuccessChangePass(requireActivity());
        int timer = timeCallback;

        // Closes the success dialog automatically after the configured number of seconds
        if (timer > 0) {
            // Seconds become milliseconds, so a value of 5 gives 5000 ms. Ticks are ignored; only
            // onFinish matters.
            new CountDownTimer(timer * 1000, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    if (dialogSuccessChangePass.isShowing()) {
                        dialogSuccessChangePass.dismiss();
                    }
                }

            }.start();
        }

    }




    /**
     * Only "co_dinh" selects the internet/TV/PSTN login. An empty value or any other value falls
     * back to mobile login.
     */
    private void handleLoginTypeSetting(String bottom) {
        if (bottom.isEmpty()) {
            chooseLoginMobile();
        } else if (bottom.equals("co_dinh")) {
            chooseLoginInternetTvPstn();
        } else {
            chooseLoginMobile();
        }
    }

    /**
     * Only which == 1 is handled; any other value leaves the dialog open.
     */
    private void handleSuccessDialogDone(int which) {
        if (which == 1) {
            // Set before dismiss(): handleChangePassSuccess goes home only while this flag is
            // false, so the done button does not navigate twice.
            isClickDoneChangePass = true;
            dialogSuccessChangePass.dismiss();
            // The fingerprint setup prompt appears only when both the check type and the account
            // code match. Every other case goes straight home.
            if (typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID") && accountCode.equals("1020")) {
                showDialogConfirmSettingFingerPrint(custom_edt_phone.getText().trim(), false, true);
            } else {
                goToHomeMultiAcc(isMobileLogin, false);
            }
        }
    }


    private void closeSuccessChangePassAndGoHome(View view) {
        dialogSuccessChangePass.dismiss();
        goToHomeMultiAcc(isMobileLogin, false);
    }


    /**
     * The change-pass log is sent before the dialog is dismissed. Home navigation happens here
     * only if the done button has not already done it.
     */
    private void handleChangePassSuccess(DialogInterface dialog) {
        checkSendLogChangePass();
        dialogSuccessChangePass.dismiss();
        if (!isClickDoneChangePass) {
            goToHomeMultiAcc(isMobileLogin, false);
        }
    }


}

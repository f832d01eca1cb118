package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.quarefen.myviettel.login_register_v3.login.dialog.LoginV3NotificationDialog;
import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.RegisterActivity;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.login_register_v3.utils.ViewLoginType;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.List;
import retrofit2.Response;

public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View,
        OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView,
        LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {

    /**
     * Stored under key_type_service on each successful login.
     */
    int typeService = 0;
    boolean isMobileLogin = true;
    private String accountCode = "";
    private String typeCheckAccount = "";
    List<ItemAccount> lstAccountSelectLogin = new ArrayList<>();
    boolean isConfirmPassWordMobile = true;
    protected SharedPref mPref;
    RelativeLayout rootLayoutLogin;
    /**
     * IS_MOBILE, IS_REGISTER and IS_REQUIRE_CHANGE_PASS are extra keys passed to RegisterActivity.
     */
    public static String IS_MOBILE = "IS_MOBILE";
    public static String IS_REGISTER = "IS_REGISTER";

    public static String IS_REQUIRE_CHANGE_PASS = "IS_REQUIRE_CHANGE_PASS";

    /**
     * Check dữ liệu trả về khi login - dữ liệu trả có thể bị lỗi
     * login co dinh chua doi pass : code error -4
     */
    private void checkDataLoginAcc(Response<LoginWithAccountResult> response) {

        if (response != null && response.body() != null) {
            // This tracking event is sent for every non-null body before the error code is read,
            // so it fires on failures as well. Its exceptions are caught so that tracking cannot
            // stop the login handling below.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_LOGIN_TK_CD";
                trackingData.objectType = "LOGIN_TK_CD";

                EventData eventData = new EventData();
                eventData.eventCommand = "LOGIN_THANH_CONG";
                trackingData.eventData = eventData;

                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (response.body().getErrorCode() == 0) {
                // A non-empty account list wins over data and alert. getListAccount() must not
                // return null when the error code is 0.
                if (!response.body().getListAccount().isEmpty()) {
                    // co danh sach account trong 1 so dien thoai
                    lstAccountSelectLogin.clear();
                    lstAccountSelectLogin = response.body().getListAccount();

                    // The selection view works from lstAccountSelectLogin, so it is filled before
                    // the switch.
                    switchToView(ViewLoginType.VIEW_SELECT_ACCOUNT_LOGIN);
                } else if (response.body().getData() != null && response.body().getShowAlert() != null) {
                    // alert đăng nhập thành công
                    LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
                    loginV3NotificationDialog.setDescription(response.body().getShowAlert());
                    loginV3NotificationDialog.setTextButton("Đồng ý");
                    loginV3NotificationDialog.setOnConfirmButtonClickListener(new LoginV3NotificationDialog.OnConfirmButtonClickListener() {
                        @Override
                        public void onClick() {
                            // The click can come long after the response arrived, so the body is
                            // checked again here. Even with getData() set, the inner getData() can
                            // be null, and that case ends in the error toast.
                            if (response.body() != null && response.body().getData() != null
                                    && response.body().getData().getData() != null) {

                                UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                                ADJustUtil.pushTrackingEventWithParams("ibbonu", response.body().getData().getData().getUuidInsider());
                                InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");
                                callCheckLogLoginAccountSuccess(LoginNewFragment.this);
                                saveUserName2(LoginNewFragment.this, response.body().getData().getData());

                                UserModel userModel = response.body().getData().getData();

                                // save key refresh nếu khác số điện thoải cũ
                                String savedPhone = UserModel.loadData(getContext()).getPhoneNumber();
                                // Both numbers go through the same conversion before comparing, so
                                // two spellings of one number count as equal. The clear runs
                                // before the new keys are saved, so a changed phone drops the old
                                // values but keeps what is written after it.
                                if (!NumberUtils.convertVietNamPhoneNumber(savedPhone).
                                        equals(NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()))) {
                                    mPref.clear();
                                }
                                if (userModel.getKeyRefreshFingerPrint() != null) {
                                    UserModel.saveKeyRefreshFingerPrint(getContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
                                    SharedPref sharedPreferBioMetric = SharedPref.getInstance(getContext());
                                    // Accounts where isCoDinhAccountReal() holds store the key
                                    // through saveKeyCDNew, and the others through saveKeyNew. The
                                    // phone number is passed as both of the first two arguments.
                                    if (userModel.isCoDinhAccountReal())
                                        KeyRefreshUtils.saveKeyCDNew(sharedPreferBioMetric, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                                    else
                                        KeyRefreshUtils.saveKeyNew(sharedPreferBioMetric, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                                }
                                // Only the empty string is skipped. A null checksum still reaches
                                // saveKeyCheckSum, because "".equals(null) is false.
                                if (!"".equals(userModel.getChecksum())) {
                                    UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
                                }
                                // Debug mode and the member flag "1" must be set before saveData,
                                // or they are not stored.
                                userModel.setDebugMode(response.body().getData().getDebugMode());
                                userModel.setMember("1");
                                userModel.saveData(getContext());

                                // typeService is written on every successful login, whatever its
                                // value.
                                new SharedPref(getContext()).putInt("key_type_service", typeService);
                                if (userModel.getPhoneNumber() != null) {
                                    UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber());
                                    // The second call stores the number with a flag that is true
                                    // only for accounts where isCoDinhAccountReal() is false.
                                    UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber(), !userModel.isCoDinhAccountReal());
                                    ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
                                }

                                if (userModel.getToken() != null) {
                                    ApplicationController.getInstance().sendTrackingT(userModel.getToken());
                                }

                                if (userModel.getUserType() != null) {
                                    UserModel.saveUserTypeAccount(getContext(), userModel.getUserType().getTypeAccount());
                                }

                                // Only the exact string "1" counts as the first login of the day.
                                // Null or any other value gives false.
                                boolean isFirstLoginInDay = "1".equals(response.body().getData().getFirstLoginInday());
                                // When a password confirmation is needed, isConfirmPassWordMobile
                                // is cleared and the change-password view replaces the move to
                                // home.
                                if (shouldShowConfirmPassword(LoginNewFragment.this)) {
                                    LoginNewFragment.this.isConfirmPassWordMobile = false;
                                    switchViewType(LoginNewFragment.this, ViewLoginType.VIEW_CHANGE_PASSWORD);
                                } else {
                                    LoginNewFragment.this.goToHomeMultiAcc(LoginNewFragment.this.isMobileLogin, isFirstLoginInDay);
                                }
                                // This is set on both paths, after the navigation call.
                                SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);
                                Bundle bundle = new Bundle();
                                bundle.putString("login_manual_success", "login_manual_success");
                                ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);
                                trackLoginEvent(LoginNewFragment.this);
                                try {
                                    Bundle params = new Bundle();
                                    params.putString("method", "LOGIN_API");
                                    params.putBoolean("success", true);

                                    // Wrapped so that an analytics failure never undoes the login
                                    // steps above.
                                    ApplicationController.getInstance().getFirebaseAnalytics().a(params, "login");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                if (response.body() != null)
                                    Toast.makeText(getContext(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());
                } else if (response.body().getShowAlert() == null && response.body().getData() != null) {
                    /* login scccess*/
                    if (response.body() != null && response.body().getData() != null
                            && response.body().getData().getData() != null) {
                        saveUserNameAcc(response.body().getData().getData());

                        UserModel userModel = response.body().getData().getData();

                        // save key refresh nếu khác số điện thoải cũ
                        String savedPhone = UserModel.loadData(getContext()).getPhoneNumber();
                        if (!NumberUtils.convertVietNamPhoneNumber(savedPhone).
                                equals(NumberUtils.convertVietNamPhoneNumber(userModel.getPhoneNumber()))) {
                            mPref.clear();
                        }
                        if (userModel.getKeyRefreshFingerPrint() != null) {
                            UserModel.saveKeyRefreshFingerPrint(getContext(), userModel.getKeyRefreshFingerPrint(), userModel.getPhoneNumber());
                            SharedPref sharedPreferBioMetric = SharedPref.getInstance(getContext());
                            if (userModel.isCoDinhAccountReal())
                                KeyRefreshUtils.saveKeyCDNew(sharedPreferBioMetric, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                            else
                                KeyRefreshUtils.saveKeyNew(sharedPreferBioMetric, userModel.getPhoneNumber(), userModel.getPhoneNumber(), userModel.getKeyRefreshFingerPrint());
                        }
                        if (!"".equals(userModel.getChecksum())) {
                            UserModel.saveKeyCheckSum(getActivity(), userModel.getChecksum(), userModel.getPhoneNumber());
                        }

                        userModel.setDebugMode(response.body().getData().getDebugMode());
                        userModel.setMember("1");
                        userModel.saveData(getContext());
                        new SharedPref(getContext()).putInt("key_type_service", typeService);
                        if (userModel.getPhoneNumber() != null) {
                            UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber());
                            UserModel.saveMobileNumber(getContext(), userModel.getPhoneNumber(), !userModel.isCoDinhAccountReal());
                            ApplicationController.getInstance().setFirebaseUserID(userModel.getPhoneNumber());
                        }

                        if (userModel.getUserType() != null) {
                            UserModel.saveUserTypeAccount(getContext(), userModel.getUserType().getTypeAccount());
                        }

                        if (userModel.getToken() != null) {
                            ApplicationController.getInstance().sendTrackingT(userModel.getToken());
                        }

                        InsiderUtils.pushEventSuccess("login_success", "internetpw");
                        UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                        ADJustUtil.pushTrackingEventWithParams("ibbonu", response.body().getData().getData().getUuidInsider());
                        InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");

                        checkLogLoginAccountSuccess();
                        boolean isFirstLoginInDay = "1".equals(response.body().getData().getFirstLoginInday());
                        // Decided by checkShowConfirmPassword from accountCode and
                        // typeCheckAccount.
                        if (checkShowConfirmPassword()) {
                            isConfirmPassWordMobile = false;
                            switchToView(ViewLoginType.VIEW_CHANGE_PASSWORD);
                        } else {
                            goToHomeMultiAcc(isMobileLogin, isFirstLoginInDay);
                        }
                        SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);
                        Bundle bundle = new Bundle();
                        bundle.putString("login_manual_success", "login_manual_success");
                        ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);
                        trackLogin();
                        try {
                            Bundle params = new Bundle();
                            params.putString("method", "LOGIN_API");
                            params.putBoolean("success", true);

                            ApplicationController.getInstance().getFirebaseAnalytics().a(params, "login");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        if (response.body() != null)
                            Toast.makeText(getContext(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                    }
                } else if (response.body().getShowAlert() != null && response.body().getData() == null) {
                    // An alert without data only offers registration, with request code 103, so
                    // the result comes back to this fragment.
                    LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
                    loginV3NotificationDialog.setDescription(response.body().getShowAlert());
                    loginV3NotificationDialog.setTextButton(getResources().getString(com.sellania.myviettel.R.string.v4_title_register_account));
                    loginV3NotificationDialog.setOnConfirmButtonClickListener(new LoginV3NotificationDialog.OnConfirmButtonClickListener() {
                        @Override
                        public void onClick() {

                            Intent intent = new Intent(LoginNewFragment.this.getContext(), RegisterActivity.class);
                            intent.putExtra(LoginNewFragment.IS_MOBILE, isMobileLogin);
                            intent.putExtra(LoginNewFragment.IS_REGISTER, true);
                            startActivityForResult(intent, 103);
                        }
                    });
                    loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());
                } else {
//                    alert
                    LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
                    // Reached when the list is empty and both the alert and the data are null.
                    loginV3NotificationDialog.setDescription("Tài khoản cố định đã đổi số liên hệ. "
                            + "Vui lòng đăng ký tài khoản My Viettel lại bằng số liên hệ mới để quản lý tài khoản cố định này");
                    loginV3NotificationDialog.setTextButton(getResources().getString(com.sellania.myviettel.R.string.v4_title_register_account));
                    loginV3NotificationDialog.setOnConfirmButtonClickListener(new LoginV3NotificationDialog.OnConfirmButtonClickListener() {
                        @Override
                        public void onClick() {

                            Intent intent = new Intent(LoginNewFragment.this.getContext(), RegisterActivity.class);
                            intent.putExtra(LoginNewFragment.IS_MOBILE, isMobileLogin);
                            intent.putExtra(LoginNewFragment.IS_REGISTER, true);
                            startActivityForResult(intent, 103);
                        }
                    });
                    loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());
                }
            } else if (response.body().getErrorCode() == -4) {

                // ma loi -4: tai khoan co dinh phai doi mat khau
                UtilsTTC.trackingFirebaseEvent("login_fail");

                LoginV3NotificationDialog loginV3NotificationDialog = new LoginV3NotificationDialog();
                // The concatenation turns a null message into the text "null" instead of throwing.
                loginV3NotificationDialog.setDescription("" + response.body().getMessage());
                loginV3NotificationDialog.setTextButton("Đồng ý");
                loginV3NotificationDialog.setOnConfirmButtonClickListener(new LoginV3NotificationDialog.OnConfirmButtonClickListener() {
                    @Override
                    public void onClick() {

                        Intent intent = new Intent(getContext(), RegisterActivity.class);
                        // For -4, IS_MOBILE is always false, whatever isMobileLogin holds, and
                        // IS_REQUIRE_CHANGE_PASS is added.
                        intent.putExtra(IS_MOBILE, false);
                        intent.putExtra(IS_REGISTER, true);
                        intent.putExtra(IS_REQUIRE_CHANGE_PASS, true);
                        startActivityForResult(intent, 103);
                    }
                });
                loginV3NotificationDialog.show(getFragmentManager(), loginV3NotificationDialog.getTag());

            } else if (response.body().getErrorCode() == 105) {

                UtilsTTC.trackingFirebaseEvent("login_fail");
                // login mobile => thong bao ng dung
                showLoginError(response.body().getMessage());

                // Error 105 keeps the expiry time from the body under login_mobile_expried_time.
                mPref.putLong("login_mobile_expried_time", response.body().getExpiredTime());
            } else {

                UtilsTTC.trackingFirebaseEvent("login_fail");
                InsiderUtils.pushEventError("login_fail", "internet", response.body().getMessage());
                // loi chung
                showLoginError(response.body().getMessage());
            }
        } else {
            // getActivity() must be non-null here, since it is called twice.
            com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(R.string.loi_he_thong, "E-200NULL"));
        }
    }

    private void checkKeyboardHide() {
        // Each call adds another listener, so this should run once per view.
        rootLayoutLogin.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Kept between layouts so that only the change from shown to hidden clears focus, not
            // every hidden layout.
            private boolean isKeyboardVisible = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootLayoutLogin.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootLayoutLogin.getRootView().getHeight();

                // Chiều cao của bàn phím mềm.
                int keypadHeight = screenHeight - r.height();

                // The keyboard counts as shown when it covers more than 15% of the root height.
                // For example, with a root of 2000 px and a visible frame of 1200 px, the keypad
                // is 800 px, which is more than 300 px, so it counts as shown.
                boolean keyboardVisibilityChanged = keypadHeight > screenHeight * 0.15;

                if (isKeyboardVisible && !keyboardVisibilityChanged) {
                    // Xử lý khi bàn phím được ẩn đi.
                    callClearFocusAll(LoginNewFragment.this);
                }

                isKeyboardVisible = keyboardVisibilityChanged;
            }
        });
    }

    /**
     * The two checks are independent. OTP logs alone, while password logs only with accountCode
     * "1010".
     */
    private void checkLogLoginAccountSuccess() {
        if (typeCheckAccount.equals("CHECK_LOGIN_OTP")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_OTP_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
        if (typeCheckAccount.equals("CHECK_LOGIN_PASSWORD") && accountCode.equals("1010")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_PASSWORD_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
    }

    /**
     * Both events need OTP and accountCode "1020". isMobileLogin only picks which event name is
     * sent.
     */
    private void checkSendLogChangePass() {
        if (isMobileLogin && typeCheckAccount.equals("CHECK_LOGIN_OTP") && accountCode.equals("1020"))
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("FIRST_LOGIN_OTP_CO_PASSWORD_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        if (!isMobileLogin && typeCheckAccount.equals("CHECK_LOGIN_OTP") && accountCode.equals("1020"))
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("FIRST_LOGIN_OTP_CO_PASSWORD_CO_DINH", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
    }

    /**
     * The order matters: the two "1009" cases that return false must come before the general
     * "1009"/"1020" case that returns true. accountCode and typeCheckAccount start as "", so by
     * default nothing matches and the result is false.
     */
    private boolean checkShowConfirmPassword() {
        if (accountCode.equals("1009") && typeCheckAccount.equals("CHECK_LOGIN_OTP")) {
            return false;
        } else if (accountCode.equals("1009") && typeCheckAccount.equals("CHECK_LOGIN_TOUCH_ID")) {
            return false;
        } else if (accountCode.equals("1020") || accountCode.equals("1009")) {
            return true;
        } else if (accountCode.equals("1010") && typeCheckAccount.equals("CHECK_FORGOT_PASSWORD")) {
            return true;
        } else
            return false;

    }
}

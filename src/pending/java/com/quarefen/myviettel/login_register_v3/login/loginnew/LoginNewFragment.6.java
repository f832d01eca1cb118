package com.quarefen.myviettel.login_register_v3.login.loginnew;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.login.adapter.ListAccountAdapter;
import com.quarefen.myviettel.login_register_v3.login.adapter.ListAccountSuggestAdapter;
import com.quarefen.myviettel.login_register_v3.login.dialog.ListAccountDialog;
import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.login_register_v3.login.model.RememberLoginModel;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextListener;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.KeyRefreshUtils;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.ttc.custom_view.MaxHeightRecyclerView;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;
import retrofit2.Response;

/**
 * Login screen: phone or fixed-line number, password or OTP, forgot-password, and the
 * remembered-account suggestions.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter>
        implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {
    CustomEditTextNew custom_edt_phone;
    protected SharedPref mPref;

    UIButtonCustom btnLoginPassWord;


    CustomEditTextNew edtPasswordLogin;

    View llLoginPassword;

    TextView tvLoginInternetPSTN;

    UIButtonCustom tvSendOTP;

    CustomInputOtp customInputOtp;

    UIButtonCustom btnForgotPass;

    CustomEditTextNew edtInputForgotPass;

    CustomEditTextNew edtNewPassword;

    CustomEditTextNew edtNewPasswordConfirm;

    private ArrayList<RememberLoginModel> listModelLoginSaved;

    MaxHeightRecyclerView mRvSuggestAccount;

    View mViewSuggestAccount;

    private int checkDK;

    int typeService = 0;
    boolean isMobileLogin = true;
    private String typeLogin = "DI_DONG";
    private String accountCode = "";
    private String typeCheckAccount = "";
    private List<String> listShow = new ArrayList<>();
    boolean isForgotPassMobile = false;
    String textInputForgotPassMobile = "";
    String textInputForgotPassFix = "";

    /**
     * Stores a successful login: user model, fingerprint and checksum keys, phone numbers and
     * tracking. It runs only when the body, its data and the inner user are all non-null.
     * Otherwise it does nothing, shows no error and never navigates.
     */
    private void saveDataLoginAcc(Response<LoginWithAccountResult> response) {
        if (response.body() != null && response.body().getData() != null && response.body().getData().getData() != null) {
            UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
            ADJustUtil.pushTrackingEvent("ibbonu");
            InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");
            checkLogLoginAccountSuccess();
            boolean isSameAccout;
            UserModel model = response.body().getData().getData();
            // The stored user is loaded before anything below overwrites it, so the new login can
            // be compared with the previous account.
            UserModel userOld = UserModel.loadData(getContext());
            saveUserNameAcc(model);
            {
                String phoneNumberOld = NumberUtils.convertVietNamPhoneNumber(userOld.getPhoneNumber());
                String phoneNumberNew = NumberUtils.convertVietNamPhoneNumber(model.getPhoneNumber());
                // Both numbers go through the same conversion before the compare. Preferences are
                // cleared only when the converted forms differ.
                isSameAccout = phoneNumberOld.equals(phoneNumberNew);
                if (!isSameAccout) {
                    mPref.clear();
                }
            }

            // update or create key fingerprint
            if (model.getKeyRefreshFingerPrint() != null) {
                UserModel.saveKeyRefreshFingerPrint(getContext(), model.getKeyRefreshFingerPrint(), model.getPhoneNumber());
                SharedPref pref = SharedPref.getInstance(getContext());
                if (model.isCoDinhAccountReal()) {
                    KeyRefreshUtils.saveKeyCDNew(pref, model.getPhoneNumber(), model.getPhoneNumber(), model.getKeyRefreshFingerPrint());
                } else {
                    KeyRefreshUtils.saveKeyNew(pref, model.getPhoneNumber(), model.getPhoneNumber(), model.getKeyRefreshFingerPrint());
                }
            }

            // save key checksum
            if (!"".equals(model.getChecksum())) {
                UserModel.saveKeyCheckSum(getActivity(), model.getChecksum(), model.getPhoneNumber());
            }

            model.setDebugMode(response.body().getData().getDebugMode());
            model.setMember("1");
            // The debug mode and member flag are set just before this line, so the saved copy
            // includes them.
            model.saveData(getContext());
            SharedPref pref = new SharedPref(getContext());
            pref.putInt("key_type_service", typeService);

            if (model.getPhoneNumber() != null) {
                UserModel.saveMobileNumber(getContext(), model.getPhoneNumber());
                // The number is saved a second time with a flag that is true only for accounts
                // that are not real fixed-line accounts.
                UserModel.saveMobileNumber(getContext(), model.getPhoneNumber(), !model.isCoDinhAccountReal());
                ApplicationController.getInstance().setFirebaseUserID(model.getPhoneNumber());
            }

            if (model.getToken() != null) {
                ApplicationController.getInstance().sendTrackingT(model.getToken());
            }
            if (model.getUserType() != null) {
                UserModel.saveUserTypeAccount(getContext(), model.getUserType().getTypeAccount());
            }

            "1".equals(response.body().getData().getFirstLoginInday());
            SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

            Bundle bundle = new Bundle();
            bundle.putString("login_manual_success", "login_manual_success");
            ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);

            trackLogin();
            // An analytics failure is caught so it cannot undo or interrupt the login that has
            // already been saved.
            try {
                Bundle bundle2 = new Bundle();
                bundle2.putString("method", "LOGIN_API");
                bundle2.putBoolean("success", true);

                ApplicationController.getInstance().getFirebaseAnalytics().a(bundle2, "login");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A response with a non-empty account list does not log in yet. The user picks an account and
     * the login is sent again for it, and nothing is stored on that path. Otherwise it stores the
     * session as saveDataLoginAcc does and then goes home. If the body has no user, it shows an
     * error toast.
     */
    private void saveDataLoginAccGoToMain(Response<LoginWithAccountResult> response) {
        if (response.body() != null && response.body().getListAccount() != null
                && !response.body().getListAccount().isEmpty()) {
            ListAccountDialog listAccountDialog = new ListAccountDialog();
            listAccountDialog.setItemAccountList(response.body().getListAccount());
            listAccountDialog.setOnItemClickListener(new ListAccountAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ItemAccount item, int position) {
                    DialogUtils.showProgressDialog(getBaseActivity());
                    // The credential is taken from whichever input is showing: the OTP box first,
                    // then the password layout. If neither is showing, an empty string is sent.
                    String otpLogin = "";
                    if (customInputOtp.isShown()) {
                        otpLogin = getOtpSelectAccRegister(LoginNewFragment.this);
                    } else if (llLoginPassword.getVisibility() == View.VISIBLE) {
                        otpLogin = edtPasswordLogin.getText().trim();
                    }
                    mPresenter.loginWithAccountTarget(custom_edt_phone.getText().trim()
                            , otpLogin
                            , item.getAccount()
                            , getTypeCommon(LoginNewFragment.this)
                            , getActionCode(LoginNewFragment.this)
                            , "OTP");
                }
            });
            listAccountDialog.show(getFragmentManager(), listAccountDialog.getTag());
        } else {
            if (response.body() != null && response.body().getData() != null && response.body().getData().getData() != null) {
                UtilsTTC.trackingFirebaseEvent("loginsuccess_screen_cd");
                ADJustUtil.pushTrackingEvent("ibbonu");
                InsiderUtils.pushEventNoParameter("cd_loginsuccess_screen");
                checkLogLoginAccountSuccess();

                UserModel model = response.body().getData().getData();
                UserModel userOld = UserModel.loadData(getContext());
                saveUserNameAcc(model);


                String phoneNumberOld = NumberUtils.convertVietNamPhoneNumber(userOld.getPhoneNumber());
                String phoneNumberNew = NumberUtils.convertVietNamPhoneNumber(model.getPhoneNumber());
                boolean isSameAccout = phoneNumberOld.equals(phoneNumberNew);
                if (!isSameAccout) {
                    mPref.clear();
                }


                // update or create key fingerprint
                if (model.getKeyRefreshFingerPrint() != null) {
                    UserModel.saveKeyRefreshFingerPrint(getContext(), model.getKeyRefreshFingerPrint(), model.getPhoneNumber());
                    SharedPref pref = SharedPref.getInstance(getContext());
                    if (model.isCoDinhAccountReal()) {
                        KeyRefreshUtils.saveKeyCDNew(pref, model.getPhoneNumber(), model.getPhoneNumber(), model.getKeyRefreshFingerPrint());
                    } else {
                        KeyRefreshUtils.saveKeyNew(pref, model.getPhoneNumber(), model.getPhoneNumber(), model.getKeyRefreshFingerPrint());
                    }
                }

                // save key checksum
                if (!"".equals(model.getChecksum())) {
                    UserModel.saveKeyCheckSum(getActivity(), model.getChecksum(), model.getPhoneNumber());
                }

                model.setDebugMode(response.body().getData().getDebugMode());
                model.setMember("1");
                model.saveData(getContext());
                SharedPref pref = new SharedPref(getContext());
                pref.putInt("key_type_service", typeService);

                if (model.getPhoneNumber() != null) {
                    UserModel.saveMobileNumber(getContext(), model.getPhoneNumber());
                    UserModel.saveMobileNumber(getContext(), model.getPhoneNumber(), !model.isCoDinhAccountReal());
                    ApplicationController.getInstance().setFirebaseUserID(model.getPhoneNumber());
                }

                if (model.getToken() != null) {
                    ApplicationController.getInstance().sendTrackingT(model.getToken());
                }
                if (model.getUserType() != null) {
                    UserModel.saveUserTypeAccount(getContext(), model.getUserType().getTypeAccount());
                }

                boolean isLoginOneTimeDay = "1".equals(response.body().getData().getFirstLoginInday());
                // Navigation starts before the charge flag and tracking below. Those steps still
                // run in this call.
                goToHomeMultiAcc(isMobileLogin, isLoginOneTimeDay);
                SharedPref.getInstance(getContext()).setAuthen2CheckCharge(true);

                Bundle bundle = new Bundle();
                bundle.putString("login_manual_success", "login_manual_success");
                ApplicationController.getInstance().trackingFireBase("login_manual_success", bundle);

                trackLogin();
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("method", "LOGIN_API");
                    bundle2.putBoolean("success", true);

                    ApplicationController.getInstance().getFirebaseAnalytics().a(bundle2, "login");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (response.body() != null) {
                    // Uses the server message when there is one. The default text is shown short
                    // here and long when the body itself is null.
                    Toast.makeText(getContext(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), R.string.error_fail_default, Toast.LENGTH_LONG).show();
                }


            }
        }

    }

    /**
     * Moves the typed number to the front of the remembered list and persists the list. Only the
     * first matching entry is removed, and the loop breaks right after the removal, so indexes
     * never shift under it. listModelLoginSaved must already be loaded by setupForEditTextPhone.
     */
    private void saveUserName() {
        if (custom_edt_phone != null && custom_edt_phone.getText() != null && !custom_edt_phone.getText().isEmpty()) {
            String userName = custom_edt_phone.getText();
            String phoneFormat = NumberUtils.formatPhoneNumber(userName);
            userName = phoneFormat;
            for (int i = 0; i < listModelLoginSaved.size(); i++) {
                if (listModelLoginSaved.get(i).getUserName().equals(userName)) {
                    listModelLoginSaved.remove(i);
                    break;
                }
            }
            String typeLoginLogin = "CO_DINH".equals(typeLogin) ? "co_dinh" : "phone";
            RememberLoginModel model = new RememberLoginModel();
            model.setTypeLogin(typeLoginLogin);
            model.setUserName(userName);
            listModelLoginSaved.add(0, model);
            mPref.put("key_array_list_string_username_v3", listModelLoginSaved);
        }
    }

    /**
     * Same move-to-front as saveUserName, but it keys on the number from the server. The entry is
     * always typed "co_dinh", whatever the account kind.
     */
    private void saveUserNameAcc(UserModel model) {
        if (model != null && model.getPhoneNumber() != null) {
            String userName = model.getPhoneNumber();
            String phoneFormat = NumberUtils.formatPhoneNumber(userName);
            userName = phoneFormat;
            for (int i = 0; i < listModelLoginSaved.size(); i++) {
                if (listModelLoginSaved.get(i).getUserName().equals(userName)) {
                    listModelLoginSaved.remove(i);
                    break;
                }
            }
            String typeLoginLogin = "co_dinh";
            RememberLoginModel model1 = new RememberLoginModel();
            model1.setTypeLogin(typeLoginLogin);
            model1.setUserName(userName);
            listModelLoginSaved.add(0, model1);
            mPref.put("key_array_list_string_username_v3", listModelLoginSaved);
        }
    }

    /**
     * CHECK_LOGIN_PASSWORD with 1010 logs a password login. CHECK_LOGIN_PASSWORD with 1009, or
     * CHECK_LOGIN_OTP with either code, logs an OTP login. Any other pair sends nothing, and at
     * most one event fires per call.
     */
    private void sendLogTrackingLoginMobileSuccess() {
        if (this.typeCheckAccount.equals("CHECK_LOGIN_PASSWORD") &&
                this.accountCode.equals("1010")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_PASSWORD_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
        if (this.typeCheckAccount.equals("CHECK_LOGIN_PASSWORD") &&
                this.accountCode.equals("1009")) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_OTP_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
        if (this.typeCheckAccount.equals("CHECK_LOGIN_OTP") &&
                (this.accountCode.equals("1010") || this.accountCode.equals("1009"))) {
            com.quarefen.myviettel.login_register_v3.utils.Utils.sendLogTrackingLogin("LOGIN_OTP_DI_DONG", "TRACK_EVENT_BUTTON_CLICK", "DANG_NHAP");
        }
    }

    /**
     * The internet/PSTN login link is shown only when checkDK is 1.
     */
    private void setupForEditTextPhone() {
        if (checkDK == 1) {
            tvLoginInternetPSTN.setVisibility(View.VISIBLE);
        } else {
            tvLoginInternetPSTN.setVisibility(View.GONE);
        }

        // Any failure while reading the saved list falls back to an empty list. The save methods
        // can then iterate it without a null check.
        try {
            if (mPref.getString("key_array_list_string_username_v3", null) != null) {
                listModelLoginSaved = mPref.getList("key_array_list_string_username_v3", new ArrayList<RememberLoginModel>());
            } else {
                listModelLoginSaved = new ArrayList<>();
            }
        } catch (Exception ignored) {
            listModelLoginSaved = new ArrayList<>();
        }

        custom_edt_phone.setOnTextFocusChangeListener(new CustomEditTextListener.TextFocusChangeListener() {
            @Override
            public void onFocusChange(EditText editText, boolean hasFocus) {
                // Leaving or entering the phone field drops the typed password and OTP and
                // disables the login button. A credential typed for one number is never sent with
                // another.
                edtPasswordLogin.setText("");
                setNumberInternet(LoginNewFragment.this, editText.getText().toString().trim());
                setEdtPhoneNumber(LoginNewFragment.this, editText.getText().toString().trim());
                customInputOtp.reset();
                btnLoginPassWord.statusDisable();
            }
        });

        custom_edt_phone.setOnClickCleanButtonListener(new CustomEditTextListener.ClickCleanButtonListener() {
            @Override
            public void onClickCleanButton(EditText editText) {
                // The suggestion panel is shown again only when the adapter already has items. It
                // is then rebuilt from the empty text.
                if (mRvSuggestAccount.getAdapter() != null && mRvSuggestAccount.getAdapter().getItemCount() != 0) {
                    mRvSuggestAccount.getAdapter().notifyDataSetChanged();
                    mViewSuggestAccount.setVisibility(View.VISIBLE);
                }
                triggerSetupRvSuggest(LoginNewFragment.this);
            }
        });

        custom_edt_phone.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {
                String text = editText.getText().toString();
                // Strips whatever these two patterns match from the typed text. setText runs only
                // when something was removed, because setText fires this listener again. The
                // second pass finds nothing to strip, so the loop stops there.
                String textAfter = text.replaceAll(ngun.fwxn(1512), "")
                        .replace(ngun.fwxn(1513), "");
                if (!text.equals(textAfter)) {
                    int cursorPosition = editText.getSelectionStart();
                    editText.setText(textAfter);
                    // The old cursor position can lie past the end of the shorter text, so it is
                    // clamped. For example, a cursor at 10 in text cut to 8 characters lands at 8.
                    editText.setSelection(Math.min(cursorPosition, textAfter.length()));
                }
            }

            @Override
            public void onTextChange(EditText editText) {
                tvSendOTP.statusActive();
                // The same field holds either a mobile or an internet number. isMobileLogin
                // decides which setter receives it.
                if (isMobileLogin) {
                    setEdtPhoneNumber(LoginNewFragment.this, editText.getText().toString());
                } else {
                    setNumberInternet(LoginNewFragment.this, editText.getText().toString());
                }
                callCheckShowViewSuggest(LoginNewFragment.this);
                triggerSetupRvSuggest(LoginNewFragment.this);
            }
        });

        edtPasswordLogin.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {
            }

            @Override
            public void onTextChange(EditText editText) {
                setPassWordAccountTarget(LoginNewFragment.this, editText.getText().toString().trim());
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    btnLoginPassWord.statusBackgroundDisableE5E5E5();
                } else {
                    btnLoginPassWord.statusActive();
                }
            }
        });

        edtNewPassword.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {
                // Changing the new password re-checks the button against the current confirm text,
                // not only when the confirm field changes.
                validateForgotPassButton(LoginNewFragment.this, edtNewPasswordConfirm.getText().trim());
            }

            @Override
            public void onTextChange(EditText editText) {
                callValidatePassWordConfirm(LoginNewFragment.this, editText.getText().toString());

            }
        });

        edtNewPasswordConfirm.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {

            }

            @Override
            public void onTextChange(EditText editText) {
                String text = com.alibaba.module.android.mini.app.windvane.util.b.f(editText);
                validateForgotPassButton(LoginNewFragment.this, text);
            }
        });

        edtInputForgotPass.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText editText) {

            }

            @Override
            public void onTextChange(EditText editText) {
                String textTrim = com.alibaba.module.android.mini.app.windvane.util.b.f(editText);
                // Mobile and fixed-line forgot-password input are kept apart, so switching mode
                // keeps each one's text.
                if (isForgotPassMobile) {
                    textInputForgotPassMobile = textTrim;
                } else {
                    textInputForgotPassFix = textTrim;
                }
                if (!textTrim.isEmpty()) {
                    btnForgotPass.statusActive();
                } else {
                    btnForgotPass.statusBackgroundDisableE5E5E5();
                }
            }
        });
    }

    /**
     * Rebuilds the suggestion list from the current text, lower-cased. The search works on a copy,
     * so listShow itself is left as is.
     */
    private void setupRvSuggest() {
        ArrayList<String> listShowTemp = new ArrayList<>(listShow);
        String textEdt = custom_edt_phone.getText().toLowerCase();
        List<String> listSearch = searchSuggestions(textEdt, listShowTemp);
        ListAccountSuggestAdapter adapter = new ListAccountSuggestAdapter(getContext(),
                textEdt,
                listSearch,
                new ListAccountSuggestAdapter.OnClickItem() {
                    @Override
                    public void onClicked(String acc) {
                        // The "not found" placeholder row is clickable but does nothing.
                        if (!acc.equals(getString(R.string.not_found_account_login))) {
                            custom_edt_phone.setText(acc);
                            mViewSuggestAccount.setVisibility(View.GONE);
                            custom_edt_phone.selectFocus();
                        }
                    }
                });
        mRvSuggestAccount.setAdapter(adapter);
        RecyclerUtils.setMaxHeight(mRvSuggestAccount, 8);
    }
}

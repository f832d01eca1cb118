package com.quarefen.myviettel.login_register_v3.login.loginnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.model.ItemAccount;
import com.quarefen.myviettel.login_register_v3.login.model.LoginScreenConfig;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomInputOtp;
import com.quarefen.myviettel.login_register_v3.login_finger_print.biometric.BiometricCallback;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneLoginAdapter;
import com.quarefen.myviettel.login_register_v3.register.adapter.LstAccountByPhoneNewAdapter;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.presenter.PresenterCallgetAllTienIch;
import com.quarefen.myviettel.ttc.custom_view.MaxHeightRecyclerView;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.TabConfigModel;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Login screen holding the phone/OTP, password, set-password, forgot-password and
 * account-selection panels in one layout. It also receives merchant, biometric, 3G-login-dialog
 * and account checkbox callbacks.
 */
public class LoginNewFragment extends ViewFragment<LoginNewContract.Presenter> implements LoginNewContract.View, OnDialogLogin3GConfirm, BiometricCallback, TienIchApdater.CallApiOpenWebView, LstAccountByPhoneNewAdapter.ClickCheckBox, LstAccountByPhoneLoginAdapter.ClickCheckBox {
    /**
     * Tab configs for the login screen. The list is refilled on every callDisplayTabConfig call.
     */
    private List<TabConfigModel> mListTabConfigModel;

    ConstraintLayout viewLoginPhoneNumber;
    Group viewTab;
    TextView titleLogin;
    RecyclerView rcvDynamicBlock;

    AppCompatImageView bgBottomLogin;
    TextView tvLoginMobile;
    TextView tvLoginInternetPSTN;
    RelativeLayout rltLoginSocial;
    ImageView imgGG;
    TextView tvSocialName;
    protected SharedPref mPref;
    /**
     * The token sent with merchant requests; callApiMerchant dereferences it without a null check.
     */
    public UserModel mToken;
    /**
     * Merchant calls in callApiMerchant go through this presenter, not through the ViewFragment
     * type parameter.
     */
    PresenterCallgetAllTienIch presenter;
    View bg_left;
    View bg_right;

    //Login by MOBILE
    CustomEditTextNew custom_edt_phone;
    TextView tv_guide_get_code;
    UIButtonCustom tvSendOTP;
    UIButtonCustom btnLoginPassWord;
    View img_3g4g;

    CustomInputOtp customInputOtp;
    View rl_login;

    /**
     * Holds the accounts shown for login selection, indexed the same way as the positions passed
     * to checkCheckBoxLogin.
     */
    List<ItemAccount> lstAccountSelectLogin = new ArrayList<>();
    /**
     * Stays null until an account is checked, and goes back to null when the selection is cleared.
     */
    ItemAccount itemAccountSelectLogin = null;

    View mViewSuggestAccount;
    MaxHeightRecyclerView mRvSuggestAccount;
    View lnFingerPrint;
    //Login Password
    View llLoginPassword;
    CustomEditTextNew edtPasswordLogin;
    TextView tvInputLoginPassWord;
    TextView tvTitleInputLoginPassWord;

    //Confirm Password
    View llConfirmPassword;
    CustomEditTextNew edtNewPassword;
    CustomEditTextNew edtNewPasswordConfirm;
    TextView tvPhoneConfirmPassWord;
    ImageView ivCheckLengthNewPass, ivCheckLowercaseNewPass, ivCheckUppercaseNewPass;
    TextView tvLevelSecurityPassword;
    TextView btnSubmitSetupPass;


    //forgot password
    View bg_left_forgot_pass;
    View bg_right_forgot_pass;
    TextView tv_forgot_mobile;
    TextView tv_forgot_internet_tv_pstn;
    CustomEditTextNew edtInputForgotPass;
    UIButtonCustom btnForgotPass;
    View llForgotPassword;

    //select account
    ImageView ivBackSelectAccount;
    View llSelectAccountRegister;
    RecyclerView rcvListAccountRegister;
    UIButtonCustom btnContinueSelectAccRegister;
    //select account login
    View llSelectAccountLogin;
    RecyclerView rcvListAccountLogin;
    ImageView ivBackSelectAccountLogin;
    TextView tvForgotPass;
    UIButtonCustom btnContinueSelectAccLogin;
    TextView tvSubTitleConfirmPassword;

    RelativeLayout rootLayoutLogin;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        bgBottomLogin = view.findViewById(com.sellania.myviettel.R.id.bg_bottom_login);
        tvLoginMobile = view.findViewById(com.sellania.myviettel.R.id.tv_login_mobile);
        tvLoginInternetPSTN = view.findViewById(R.id.tv_login_internet_tv_pstn);
        tvSendOTP = view.findViewById(com.sellania.myviettel.R.id.tv_send_otp);
        btnLoginPassWord = view.findViewById(com.sellania.myviettel.R.id.btnLoginPassWord);
        lnFingerPrint = view.findViewById(com.sellania.myviettel.R.id.layout_login_with_fingerprint);
        mViewSuggestAccount = view.findViewById(com.sellania.myviettel.R.id.view_suggest_account);
        mRvSuggestAccount = view.findViewById(com.sellania.myviettel.R.id.rv_suggest_account);
        viewLoginPhoneNumber = view.findViewById(com.sellania.myviettel.R.id.view_login);
        viewTab = view.findViewById(com.sellania.myviettel.R.id.view_tab);
        titleLogin = view.findViewById(com.sellania.myviettel.R.id.tv_title);
        rcvDynamicBlock = view.findViewById(com.sellania.myviettel.R.id.rcv_dynamic_block);
        rltLoginSocial = view.findViewById(com.sellania.myviettel.R.id.rlt_login_social);
        imgGG = view.findViewById(com.sellania.myviettel.R.id.img_gg_fb_apple);
        tvSocialName = view.findViewById(R.id.tv_gg_fb_apple);
        bg_left = view.findViewById(R.id.bg_left);
        bg_right = view.findViewById(com.sellania.myviettel.R.id.bg_right);
        custom_edt_phone = view.findViewById(com.sellania.myviettel.R.id.custom_edt_phone);
        tv_guide_get_code = view.findViewById(com.sellania.myviettel.R.id.tv_guide_get_code);
        img_3g4g = view.findViewById(com.sellania.myviettel.R.id.img_3g4g);
        customInputOtp = view.findViewById(R.id.customInputOtp);
        rl_login = view.findViewById(R.id.rl_login);
        llLoginPassword = view.findViewById(com.sellania.myviettel.R.id.llLoginPassword);
        edtPasswordLogin = view.findViewById(com.sellania.myviettel.R.id.edtPassword);
        tvInputLoginPassWord = view.findViewById(R.id.tvInputLoginPassWord);
        tvTitleInputLoginPassWord = view.findViewById(com.sellania.myviettel.R.id.tvTitleInputLoginPassWord);
        llConfirmPassword = view.findViewById(com.sellania.myviettel.R.id.llConfirmPassword);
        edtNewPassword = view.findViewById(R.id.edtNewPassword);
        edtNewPasswordConfirm = view.findViewById(com.sellania.myviettel.R.id.edtEnterPasswordAgain);
        tvPhoneConfirmPassWord = view.findViewById(com.sellania.myviettel.R.id.tvPhoneConfirmPassWord);
        ivCheckLengthNewPass = view.findViewById(R.id.ivCheckLength);
        ivCheckLowercaseNewPass = view.findViewById(com.sellania.myviettel.R.id.ivCheckLowercase);
        ivCheckUppercaseNewPass = view.findViewById(R.id.ivCheckUppercase);
        tvLevelSecurityPassword = view.findViewById(R.id.tvLevelSecurityPassword);
        btnSubmitSetupPass = view.findViewById(com.sellania.myviettel.R.id.btnSubmitSetupPass);

        bg_left_forgot_pass = view.findViewById(com.sellania.myviettel.R.id.bg_left_forgot_pass);
        bg_right_forgot_pass = view.findViewById(R.id.bg_right_forgot_pass);
        tv_forgot_mobile = view.findViewById(com.sellania.myviettel.R.id.tv_forgot_mobile);
        tv_forgot_internet_tv_pstn = view.findViewById(R.id.tv_forgot_internet_tv_pstn);
        edtInputForgotPass = view.findViewById(com.sellania.myviettel.R.id.edtInputForgotPass);
        btnForgotPass = view.findViewById(R.id.btnForgotPass);
        llForgotPassword = view.findViewById(com.sellania.myviettel.R.id.llForgotPassword);

        ivBackSelectAccount = view.findViewById(com.sellania.myviettel.R.id.ivBackSelectAccount);
        llSelectAccountRegister = view.findViewById(com.sellania.myviettel.R.id.llSelectAccount);
        rcvListAccountRegister = view.findViewById(com.sellania.myviettel.R.id.rcv_lst_account);
        btnContinueSelectAccRegister = view.findViewById(com.sellania.myviettel.R.id.btnContinueSelectAcc);
        llSelectAccountLogin = view.findViewById(com.sellania.myviettel.R.id.llSelectAccountLogin);
        rcvListAccountLogin = view.findViewById(com.sellania.myviettel.R.id.rcv_lst_account_login);
        btnContinueSelectAccLogin = view.findViewById(com.sellania.myviettel.R.id.btnContinueSelectAccLogin);
        ivBackSelectAccountLogin = view.findViewById(com.sellania.myviettel.R.id.ivBackSelectAccountLogin);
        tvForgotPass = view.findViewById(com.sellania.myviettel.R.id.tvForgotPass);
        tvSubTitleConfirmPassword = view.findViewById(com.sellania.myviettel.R.id.tvSubTitleConfirmPassword);
        rootLayoutLogin = view.findViewById(R.id.rootLayoutLogin);

        // The mobile tab, the internet/PSTN tab and both fingerprint layouts all pass the clicked
        // view to chooseTypeLogin, so that method has to tell them apart by the view it receives.
        tvLoginMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTypeLogin(v);
            }
        });

        tvLoginInternetPSTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTypeLogin(v);
            }
        });

        lnFingerPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTypeLogin(v);
            }
        });

        view.findViewById(com.sellania.myviettel.R.id.layout_login_with_fingerprint_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTypeLogin(v);
            }
        });

        tv_guide_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideGetCode();
            }
        });
        view.findViewById(R.id.tv_try_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClose();
            }
        });
        tvSendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doGetOTPLogin();
            }
        });
        img_3g4g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login4G();
            }
        });
        rltLoginSocial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLoginSocialNetwork();
            }
        });

        view.findViewById(R.id.img_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickViewPassword();
            }
        });
        // Both the back arrow and the change-phone icon leave the password step the same way.
        view.findViewById(com.sellania.myviettel.R.id.ivBackLoginPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackLoginPassWord();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.ivChangePhoneLoginPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackLoginPassWord();
            }
        });
        // Both the back arrow and the cancel button leave the set-password step through the same
        // handler.
        view.findViewById(com.sellania.myviettel.R.id.ivBackConfirmPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackConfirmPassWord();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.btnCancelSetupPass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackConfirmPassWord();
            }
        });
        btnSubmitSetupPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmPassWord();
            }
        });
        btnLoginPassWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLoginPassword();
            }
        });
        tv_forgot_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTabLeftForgotPass();
            }
        });
        tv_forgot_internet_tv_pstn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTabRightForgotPass();
            }
        });
        btnForgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSubmitForgotPass();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.ivBackForgotPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackForgotPass();
            }
        });

        ivBackSelectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackSelectAccount();
            }
        });
        ivBackSelectAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackSelectAccountLogin();
            }
        });
        btnContinueSelectAccRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContinueSelectAcc();
            }
        });
        btnContinueSelectAccLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContinueSelectAccLogin();
            }
        });

        tvForgotPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOpenForgotPass();
            }
        });
    }

    /**
     * The progress dialog is shown before either request. The merchant code is compared with the
     * literal first, so a null code takes the transaction path instead of throwing. mToken must be
     * set before this runs.
     */
    @Override
    public void callApiMerchant(MVInfoTienIchModel mMVInfoTienIchModel) {
        DialogUtils.showProgressDialog(getActivity());
        // Only the LAN_TOA merchant goes through the separate auth request; every other merchant
        // uses the transaction request.
        if ("LAN_TOA".equals(mMVInfoTienIchModel.getMerchantCode())) {
            presenter.getAuthLanToa(mToken.getToken(), mMVInfoTienIchModel);
        } else {
            presenter.callApiGetTransaction(mToken.getToken(), mMVInfoTienIchModel);
        }
    }

    /**
     * Reads the saved login screen config to pick the screen id. A missing, empty or unparsable
     * config sends an empty id. Tab configs are then loaded from the time-based cache or fetched
     * from the API, and the dynamic block is always rendered afterwards.
     */
    public void callDisplayTabConfig() {
        // The list must already exist before this call, because it is cleared here and never
        // created in this method.
        mListTabConfigModel.clear();
        String loginJSon = mPref.getString(GEMConstants.FLAG_LOGIN_SCREEN_CONFIG, "");
        LoginScreenConfig mLoginScreenConfig = !StringUtils.isNullOrEmpty(loginJSon) ? GsonUtils.getFromJson(loginJSon, LoginScreenConfig.class) : null;
        String screenId = mLoginScreenConfig != null && !StringUtils.isNullOrEmpty(mLoginScreenConfig.getScreenLoginId()) ?
                mLoginScreenConfig.getScreenLoginId() : "";
        IdRequestBody idRequestBody = new IdRequestBody(screenId, null);
        new CachedResponseCallback<TabConfigResult>() {
            @Override
            public CacheType cacheType() {
                return CacheType.ByTime;
            }

            @Override
            public long intervalBySecs() {
                return CacheTimeFactory.getCacheTime("TAB_CONFIG_LOGIN_");
            }

            @Override
            public String key() {
                // The cache key carries the screen id, so each screen caches its tabs separately.
                // For example, id "12" gives "TAB_CONFIG_LOGIN_12", and an empty id gives just
                // "TAB_CONFIG_LOGIN_". The expiry in intervalBySecs is looked up by the bare
                // prefix, so every screen id shares one interval.
                return "TAB_CONFIG_LOGIN_" + idRequestBody.getId();
            }

            @Override
            public Call<TabConfigResult> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                        .displayTabConfig("", "", idRequestBody);
            }

            @Override
            public void onGetResult(TabConfigResult response) {
                // A response counts as usable only with error code 0 and a non-empty tab list.
                // Only then is it stored in SharedPref, so a failed or empty reply never
                // overwrites the last good copy.
                if (response.getErrorCode() == 0 && response.getListTabConfigModel() != null && response.getListTabConfigModel().size() > 0) {
                    LoginNewFragment.getListTabConfigModel(LoginNewFragment.this).addAll(response.getListTabConfigModel());
                    SharedPref.saveTabConfigLogin(LoginNewFragment.getListTabConfigModel(LoginNewFragment.this), getActivity());
                } else {
                    // Any other reply falls back to the tabs last saved by saveTabConfigLogin.
                    LoginNewFragment.getListTabConfigModel(LoginNewFragment.this).addAll(SharedPref.loadTabConfigLoginCache(getActivity()));
                }
                // The block is shown on both the fresh and the fallback path.
                LoginNewFragment.showDynamicBlock(LoginNewFragment.this);
            }

            @Override
            public void onGetError() {
                // The error path clears the tab list again before loading the saved copy, so it
                // holds only cached tabs.
                LoginNewFragment.getListTabConfigModel(LoginNewFragment.this).clear();
                LoginNewFragment.getListTabConfigModel(LoginNewFragment.this).addAll(SharedPref.loadTabConfigLoginCache(getActivity()));
                LoginNewFragment.showDynamicBlock(LoginNewFragment.this);
            }

        }.loadCacheOrCallApi();
    }

    /**
     * The position is ignored here; enableSubmitSelectAcc alone decides whether continuing is
     * allowed.
     */
    @Override
    public void checkCheckBox(int position) {
        enableSubmitSelectAcc();
    }

    /**
     * Position -1 means the user cleared the selection. The chosen account is reset to null and
     * the continue button is disabled. Any other position must be a valid index into
     * lstAccountSelectLogin, or get() throws.
     */
    @Override
    public void checkCheckBoxLogin(int position) {
        if (position != -1) {
            itemAccountSelectLogin = lstAccountSelectLogin.get(position);
            btnContinueSelectAccLogin.statusActive();
        } else {
            itemAccountSelectLogin = null;
            btnContinueSelectAccLogin.statusBackgroundDisableE5E5E5();
        }
    }
}

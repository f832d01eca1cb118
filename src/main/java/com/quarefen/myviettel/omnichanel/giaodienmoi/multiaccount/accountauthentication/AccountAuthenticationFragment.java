/*
 * Drives a screen that links an extra account in one of four input modes, chosen by the
 * presenter's getTypeView value: 1, 2, 3 or any other value. initLayout reads that mode to pick
 * which layout block is visible, which texts and input types apply, and which text watchers get
 * attached. Those watchers update the flags serial, captcha and papers and call validateContinue,
 * which together decide whether the continue button is enabled and how it is styled. Clicks go
 * through onViewClicked, which passes the typed values to the presenter's link call for the
 * current mode, and the presenter reports back through setCaptcha, getCMNDSuccess and the two
 * error methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;
import com.sellania.myviettelV2.customview.ClearEditText;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.List;

import strings.decoder;

/**
 * The presenter supplies the mode, the account data and the phone, and receives every action that
 * reaches the server; the fragment only holds view state and the flags that gate the continue
 * button.
 */
public class AccountAuthenticationFragment extends ViewFragment<AccountAuthenticationContract.Presenter> implements AccountAuthenticationContract.View {

    View mAuthenCodeLayout;
    TextView mAccountTv;
    TextView mKindAccuracyTv;
    UIEditTextCustom mAccuracyInputCodeEdt;
    TextView mAccuracyTakeAgainTv;
    UIEditTextCustom mAccountAuthenIdentityCardItem;
    UIEditTextCustom mAccuracyAutheCodeEdt;
    ImageView mAccuracyImgCaptcha;
    ImageView imvReloadCapchaGemChanMotChieu;
    View mAccountAuthenLayout;
    AppCompatTextView mTitleTv;
    UIButtonCustom mAccountAuthenTiepTucBtn;
    FrameLayout llAuthenticationCode, llAuthenticationContent;
    TextView mXacthucTvTitle;
    AddressPickerView addressPickerView;
    TextView mKindRegister;
    LinearLayout mCmndAddAcc;
    ClearEditText mInputCmnd;
    TextView mTvCmnd;
    TextView mTittleCaptcha;
    RelativeLayout mLayoutCaptcha;
    /**
     * Session id delivered with the captcha image in setCaptcha; it is sent with the link request
     * in modes 1 and 2, and stays null until a captcha has been delivered.
     */
    private String mSid;
    private UserModel mUser;
    private CustomerInfoModel mCustomerInforModel;
    /**
     * Code of the last item chosen at picker level 3 in the address picker; empty means no valid
     * choice, which keeps the mode 3 continue button disabled.
     */
    private String codeCommune = "";
    /**
     * Set from the input-code field's beforeTextChanged. In the modes that call
     * checkActiveButtonSerial it switches the continue button between active and disabled styling.
     */
    private boolean serial = false;
    /**
     * Set from the captcha field's watchers in the same way as serial; none of the code shown
     * reads it to change the button.
     */
    private boolean captcha = false;
    /**
     * Set from the identity-card field's watcher in mode 3; the button is styled active only when
     * this is true and codeCommune is not empty.
     */
    private boolean papers = false;

    public static AccountAuthenticationFragment getInstance() {
        return new AccountAuthenticationFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_account_authentication;
    }

    /**
     * Looks up every view and wires the click listeners. It must run before initLayout, because
     * initView and binListener use these fields right away.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mAuthenCodeLayout = view.findViewById(com.sellania.myviettel.R.id.authen_code_layout);
        mAccountAuthenLayout = view.findViewById(com.sellania.myviettel.R.id.account_authen_layout);
        mAccountTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.account_tv);
        mKindAccuracyTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.kind_accuracy_tv);
        mAccuracyInputCodeEdt = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.accuracy_input_code_edt);
        mAccuracyTakeAgainTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.accuracy_take_again_tv);
        mAccountAuthenIdentityCardItem = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.client_info_identity_card);
        mAccuracyAutheCodeEdt = (UIEditTextCustom) view.findViewById(com.sellania.myviettel.R.id.accuracy_authe_code_edt);
        mAccuracyImgCaptcha = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.capcha_img);
        imvReloadCapchaGemChanMotChieu = (ImageView) view.findViewById(com.sellania.myviettel.R.id.reload_capcha_img);
        mTitleTv = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.title_tv);
        mAccountAuthenTiepTucBtn = (UIButtonCustom) view.findViewById(com.sellania.myviettel.R.id.accept_btn);
        llAuthenticationCode = view.findViewById(com.sellania.myviettel.R.id.ll_authentication_code);
        llAuthenticationContent = view.findViewById(com.sellania.vietteldiscovery.R.id.ll_authentication_content);
        mXacthucTvTitle = view.findViewById(com.sellania.vietteldiscovery.R.id.xac_thuc_tv_tittle);
        addressPickerView = view.findViewById(com.sellania.myviettel.R.id.address_picker_view);
        mKindRegister = view.findViewById(com.sellania.myviettel.R.id.kind_register);
        mCmndAddAcc = view.findViewById(com.sellania.vietteldiscovery.R.id.ln_cmndAddAcc);
        mInputCmnd = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_cmndAddAcc);
        mTvCmnd = view.findViewById(com.sellania.myviettel.R.id.tv_cmndAddAcc);
        mTittleCaptcha = view.findViewById(com.sellania.vietteldiscovery.R.id.tittleCaptcha);
        mLayoutCaptcha = view.findViewById(com.sellania.myviettel.R.id.layoutCaptcha);
        // A tap on the captcha image reaches loadCaptcha twice: once through the capcha_img case
        // in onViewClicked and once through onClickReloadCapcha.
        mAccuracyImgCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
                onClickReloadCapcha();
            }
        });
        mAccountAuthenTiepTucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        mAccuracyTakeAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // The reload icon only requests a new captcha and does not go through onViewClicked.
        imvReloadCapchaGemChanMotChieu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickReloadCapcha();
            }
        });
    }

    /**
     * Gives the three main input fields the same light typeface, loaded once and shared.
     */
    private void initView() {
        Typeface typeFaceLight = TypefaceNew.getTypefaceFSPFBeauSansProLight(getContext());
        mAccuracyInputCodeEdt.setTypeface(typeFaceLight);
        mAccountAuthenIdentityCardItem.setTypeface(typeFaceLight);
        mAccuracyAutheCodeEdt.setTypeface(typeFaceLight);
    }

    /**
     * Attaches the listeners used in every mode. mCustomerInforModel must already exist, because
     * the identity-card watcher writes into it on each keystroke.
     */
    private void binListener() {

        mAccountAuthenIdentityCardItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole current text into the model on every change, so the model
                // always holds the latest identity-card value.
                mCustomerInforModel.setCmt(mAccountAuthenIdentityCardItem.getText().toString());
                validateContinue();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mInputCmnd.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                validateContinue();
            }
        });

        // Only level 3 of the picker sets codeCommune, and a null model clears it to empty. Every
        // selection at any level still re-runs validateContinue, so the button follows the current
        // commune choice.
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int typePicker, ProvinceData model) {
                if (typePicker == 3) {
                    codeCommune = model != null ? model.getCode() : "";
                }
                validateContinue();
            }

            @Override
            public void onChangeDetailAddress(String text) {
            }
        });
    }

    /**
     * Static accessors for the fragment's private flags and fields; the anonymous watchers reach
     * them through these, passing AccountAuthenticationFragment.this.
     */
    public static boolean isSerial(AccountAuthenticationFragment accountAuthenticationFragment) {
        return accountAuthenticationFragment.serial;
    }

    public static String getCodeCommune(AccountAuthenticationFragment accountAuthenticationFragment) {
        return accountAuthenticationFragment.codeCommune;
    }

    public static boolean isPapers(AccountAuthenticationFragment accountAuthenticationFragment) {
        return accountAuthenticationFragment.papers;
    }

    public static CustomerInfoModel getCustomerInforModel(AccountAuthenticationFragment accountAuthenticationFragment) {
        return accountAuthenticationFragment.mCustomerInforModel;
    }

    /**
     * Setters matching the accessors above; each one writes straight into the given fragment's
     * field and triggers no validation.
     */
    public static void setCaptchaFilled(AccountAuthenticationFragment accountAuthenticationFragment, boolean captcha) {
        accountAuthenticationFragment.captcha = captcha;
    }

    public static void setCodeCommune(AccountAuthenticationFragment accountAuthenticationFragment, String codeCommune) {
        accountAuthenticationFragment.codeCommune = codeCommune;
    }

    public static void setPapers(AccountAuthenticationFragment accountAuthenticationFragment, boolean papers) {
        accountAuthenticationFragment.papers = papers;
    }

    public static void setSerial(AccountAuthenticationFragment accountAuthenticationFragment, boolean serial) {
        accountAuthenticationFragment.serial = serial;
    }

    /**
     * Order matters here: the user is loaded before the mode 1 OTP request reads its token, and
     * the customer model is created before binListener attaches the watcher that writes into it.
     * With a null presenter only the typeface and the shared listeners are set up.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        mUser = UserModel.loadData(getContext());
        mCustomerInforModel = new CustomerInfoModel();
        initView();
        binListener();
        if (mPresenter != null) {
            // Mode 2 shows the code block, sets the field label from a string resource, hides the
            // resend link and attaches the watchers that call validateContinue.
            if (mPresenter.getTypeView() == 2) {
                mXacthucTvTitle.setText(decoder.decode(12215));
                controlShowHide(true);
                mKindAccuracyTv.setText(getString(com.sellania.myviettel.R.string.btn_mat_khau_duong_truyen));
                mAccuracyTakeAgainTv.setVisibility(View.GONE);
                changeEditText();
            } else if (mPresenter.getTypeView() == 1) {
                mCmndAddAcc.setVisibility(View.GONE);
                mTitleTv.setText(getResources().getString(com.sellania.vietteldiscovery.R.string.auth_otp));
                controlShowHide(true);
                mKindRegister.setVisibility(View.VISIBLE);
                // With no phone the line shows the account; with a phone it shows the number
                // formatted by NumberUtils.convertVietNamPhoneNumber.
                if (mPresenter.getPhone() == null) {
                    mKindRegister.setText(decoder.decode(12216) + mPresenter.getAccount());
                } else {
                    mKindRegister.setText(decoder.decode(12217) + NumberUtils.convertVietNamPhoneNumber(mPresenter.getPhone()));
                }
                mAccuracyTakeAgainTv.setVisibility(View.VISIBLE);
                mAccuracyInputCodeEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
                changeEditText();
                // The first OTP is requested as soon as the layout is built; the resend link
                // repeats this same call with the same arguments.
                mPresenter.otpMultiSignIn(mUser.getToken(), mPresenter.getAccDataModel().getAccount(), mPresenter.getAccDataModel().getAccType(), mPresenter.getPhone());
                // Adds a second set of watchers on the same fields, which also toggle the serial
                // and captcha flags and restyle the button.
                checkActiveButtonSerial();
            } else if (mPresenter.getTypeView() == 3) {
                controlShowHide(false);
                mKindAccuracyTv.setText(decoder.decode(12218));
                setActiveButtonCustomer();
            } else {
                mTitleTv.setText(decoder.decode(12218));
                mAccuracyInputCodeEdt.setHint(decoder.decode(12219));
                mAccuracyInputCodeEdt.setInputType(InputType.TYPE_CLASS_TEXT);
                mXacthucTvTitle.setText(decoder.decode(12220));
                controlShowHide(true);
                mAccuracyInputCodeEdt.setInputType(InputType.TYPE_CLASS_TEXT);
                mAccuracyTakeAgainTv.setVisibility(View.INVISIBLE);
                changeEditText();
                checkActiveButtonSerial();
            }
            // The account line is built from a label resource, a decoded separator string and the
            // account from the presenter's account data, in every mode.
            MultiActionDialogListener.setConcatenatedText(mAccountTv, getString(com.sellania.myviettel.R.string.tv_tai_khoan), decoder.decode(12221), mPresenter.getAccDataModel().getAccount());
            hideKeyboard();
        }
    }

    /**
     * The two blocks are mutually exclusive: true shows the code block and hides the content
     * block, false does the reverse.
     */
    private void controlShowHide(boolean isSerialCard) {
        if (isSerialCard) {
            llAuthenticationCode.setVisibility(View.VISIBLE);
            llAuthenticationContent.setVisibility(View.GONE);
        } else {
            llAuthenticationCode.setVisibility(View.GONE);
            llAuthenticationContent.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Public and not idempotent: every call adds another pair of watchers, each of which calls
     * validateContinue on every text change.
     */
    public void changeEditText() {
        mAccuracyInputCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateContinue();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mAccuracyAutheCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                validateContinue();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Tracks emptiness from beforeTextChanged arguments rather than from the text. Typing "5" into
     * an empty field gives start 0 and after 1, so the flag becomes true. Deleting that only
     * character gives start 0 and after 0, so it becomes false.
     */
    private void checkActiveButtonSerial() {
        mAccuracyInputCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Deleting the second character of "56" gives start 1 and after 0, so neither
                // branch runs and the flag stays true, as the field still holds "5".
                if (after > 0) serial = true;
                else if (start == 0) serial = false;
                if (isSerial(AccountAuthenticationFragment.this)) mAccountAuthenTiepTucBtn.statusActive();
                else mAccountAuthenTiepTucBtn.statusDisable();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mAccuracyAutheCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Same emptiness rule as serial, applied to the captcha field; nothing here
                // changes the button.
                if (after > 0) captcha = true;
                else if (start == 0) captcha = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Mode 3 only. The identity-card watcher restyles the button on each edit, requiring both the
     * papers flag and a non-empty codeCommune.
     */
    private void setActiveButtonCustomer() {
        mAccountAuthenIdentityCardItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Same beforeTextChanged rule: any insertion sets the flag, and a deletion counts
                // as emptying only when it starts at index 0.
                if (after > 0) papers = true;
                else if (start == 0) papers = false;
                // A commune chosen after typing does not pass through here; it restyles the button
                // through validateContinue instead.
                if (isPapers(AccountAuthenticationFragment.this) && !StringUtils.isNullOrEmpty(getCodeCommune(AccountAuthenticationFragment.this)))
                    mAccountAuthenTiepTucBtn.statusActive();
                else mAccountAuthenTiepTucBtn.statusDisable();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mAccuracyAutheCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (after > 0) captcha = true;
                else if (start == 0) captcha = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * A failed link in mode 2 or the other non-mode-1 case clears the captcha answer. setText
     * fires the attached watchers, so validation runs again.
     */
    @Override
    public void linkAccError() {
        mAccuracyAutheCodeEdt.setText("");
    }

    /**
     * A failed ID-number link clears both the ID and code fields. In modes 1, 2 and others the
     * code watcher then sees blank text and disables the button.
     */
    @Override
    public void linkAccByIdNoError() {
        mInputCmnd.setText("");
        mAccuracyInputCodeEdt.setText("");
    }

    /**
     * Shows the ID number only when it is a non-empty string; a null value takes the visible
     * branch because "".equals(null) is false.
     */
    @Override
    public void getCMNDSuccess(String accountName, String cmnd) {
        if (!"".equals(cmnd)) {
            mTvCmnd.setText(cmnd);
            mTvCmnd.setVisibility(View.VISIBLE);
        } else {
            mTvCmnd.setVisibility(View.GONE);
        }
    }

    /**
     * The session id is stored before the activity check, so it is kept even when the image cannot
     * be loaded.
     */
    @Override
    public void setCaptcha(String capchaUrl, String mSid) {
        this.mSid = mSid;
        if (getActivity() == null) {
            return;
        }
        mAccuracyImgCaptcha.setVisibility(View.VISIBLE);
        // Skipping both the disk and memory cache makes every request fetch a new image, even when
        // the captcha URL is unchanged.
        Glide.with(getActivity()).load(capchaUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Load failures are logged with a screen name that depends on whether the
                        // mode is 1.
                        if (mPresenter.getTypeView() == 1) {
                            LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", "E_007", "Lien ket thue bao co dinh khong hien thi ma captcha",
                                    "2", "1", "Lien_ket_thue_bao_co_dinh_otp", "",
                                    "LAYMACAPCHA");
                        } else {
                            LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", "E_007",
                                    "Lien ket thue bao co dinh khong hien thi ma captcha", "2", "1", "Lien_ket_thue_bao_co_dinh_thong_tin_tai_khoan"
                                    , "", "LAYMACAPCHA");
                        }
                        // Returning false from the listener lets Glide carry on with its normal
                        // handling of the failure on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mAccuracyImgCaptcha.setVisibility(View.VISIBLE);
                        // Returning false lets Glide put the loaded drawable into the ImageView
                        // itself.
                        return false;
                    }
                })
                .into(mAccuracyImgCaptcha);
    }

    @Override
    public void setupStation(List<StationInfo> stationList) {
        // Hides the progress indicator only when one is showing.
        if (isShowing()) {
            hideProgress();
        }
        String stations[] = new String[stationList.size()];
        int j = 0;
        for (int i = 0; i < stationList.size(); i++) {
            stations[j] = stationList.get(i).getName();
            j++;
        }
    }

    /**
     * Runs on each watched edit. In mode 3 both a non-blank identity card and a non-empty
     * codeCommune are needed. In other modes only a non-blank code field counts, so captcha text
     * does not affect enabling here.
     */
    public void validateContinue() {
        if (mPresenter.getTypeView() == 3) {
            if (!"".equals(mAccountAuthenIdentityCardItem.getText().toString().trim()) && !StringUtils.isNullOrEmpty(codeCommune)) {
                mAccountAuthenTiepTucBtn.setEnabled(true);
                // Enabling and styling are separate: with a blank-free card and a commune but
                // papers false, the button is enabled yet keeps its current style.
                if (papers) mAccountAuthenTiepTucBtn.statusActive();
            } else {
                mAccountAuthenTiepTucBtn.setEnabled(false);
                mAccountAuthenTiepTucBtn.statusDisable();
            }
        } else {
            if (!"".equals(mAccuracyInputCodeEdt.getText().toString().trim())) {
                mAccountAuthenTiepTucBtn.setEnabled(true);
            } else {
                mAccountAuthenTiepTucBtn.setEnabled(false);
            }
        }
    }

    /**
     * Reports a missing connection with a toast instead of asking the presenter, so no captcha
     * request goes out while offline.
     */
    public void loadCaptcha() {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available), Toast.LENGTH_LONG).show();
        } else {
            mPresenter.loadCaptcha();
        }
    }

    /**
     * Single dispatcher for the bound clicks, keyed on the view id; ids with no matching case do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sellania.vietteldiscovery.R.id.capcha_img:
                loadCaptcha();
                break;
            case com.sellania.myviettel.R.id.accept_btn:
                // Mode 2 sends the session id, the captcha answer and the typed code to linkAcc,
                // with mode value 2 as the second argument.
                if (mPresenter.getTypeView() == 2) {
                    mPresenter.linkAcc(mUser.getToken(),
                            2,
                            mSid,
                            mAccuracyAutheCodeEdt.getText().toString(),
                            null,
                            mAccuracyInputCodeEdt.getText().toString(),
                            mPresenter.getAccDataModel().getAccount(),
                            mPresenter.getAccDataModel().getAccType(),
                            null, null, null);
                } else if (mPresenter.getTypeView() == 1) {
                    // Mode 1 uses linkAccByIdNo and puts the typed OTP in the fifth argument,
                    // leaving the captcha slot null.
                    mPresenter.linkAccByIdNo(mUser.getToken(),
                            1,
                            mSid,
                            null,
                            mAccuracyInputCodeEdt.getText().toString(),
                            null,
                            mPresenter.getAccDataModel().getAccount(),
                            mPresenter.getAccDataModel().getAccType(),
                            null, null, null, "");
                } else if (mPresenter.getTypeView() == 3) {
                    // Mode 3 sends the trimmed identity-card text and the selected commune code
                    // rather than any typed code.
                    mPresenter.linkAccByIdNoCustomerNew(mUser.getToken(),
                            3,
                            mPresenter.getAccDataModel().getAccount(),
                            null,
                            null,
                            mPresenter.getAccDataModel().getAccType(),
                            ScreenHelpers.trimmedText(mAccountAuthenIdentityCardItem),
                            codeCommune);
                } else {
                    // The remaining mode calls linkAcc with mode value 4 and puts the typed text
                    // in the ninth argument, sending neither a session id nor a captcha.
                    mPresenter.linkAcc(mUser.getToken(),
                            4,
                            null,
                            null,
                            null,
                            null,
                            mPresenter.getAccDataModel().getAccount(),
                            mPresenter.getAccDataModel().getAccType(),
                            mAccuracyInputCodeEdt.getText().toString(),
                            null,
                            null);
                }
                break;
            case com.sellania.myviettel.R.id.back_iv:
                mPresenter.onBackClick();
                break;
            // The resend link repeats the OTP request made in initLayout, with the same token,
            // account, account type and phone.
            case com.sellania.myviettel.R.id.accuracy_take_again_tv:
                mPresenter.otpMultiSignIn(mUser.getToken(), mPresenter.getAccDataModel().getAccount(), mPresenter.getAccDataModel().getAccType(), mPresenter.getPhone());
                break;
        }
    }

    /**
     * Entry point for the reload icon; it goes through the same network check as a tap on the
     * captcha image.
     */
    public void onClickReloadCapcha() {
        loadCaptcha();
    }
}

/*
 * Shows a person's identity details (name, birthday, document type and number, gender, issue date
 * and place, address, expiry date) with ID images and a signature, and collects a consent tick
 * before a ChargeEnterOtpDialog is opened. initLayout fills the views from the presenter's
 * UpdateInfoModel and from the UpdateInfoStandarizedPresenter's model.customerInfo, then locks the
 * scanned fields. Every watched text change, spinner pick or consent toggle runs conditional,
 * which updates the warnings and the continue button. onRequestDetailData and xemHopDong copy the
 * on-screen values back into customerInfo before calling the presenter. Image slots 0, 1 and 2
 * (front, back, portrait) are shared by loadImage, onError and onDeleteLinkImage, and the EventBus
 * registration made in initLayout is released in onDestroy.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustom;
import com.obtevo.UITextViewUnderlineCustom;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.quarefen.core.utility.general.StringUtility;
import com.quarefen.myviettel.fragment.tracuocv3.ChargeEnterOtpDialog;
import com.quarefen.myviettel.fragment.tracuocv3.GemChargeDetailFragment;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.customview.PickImageViewCustome;
import com.quarefen.myviettel.omnichanel.eventbus.DownloadSuccessEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.tokenautocomplete.TokenCompleteTextView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.business.ImageBusiness;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.UserInfoSpinnerAdapter;
import com.sellania.myviettelV2.customview.CustomEditText;
import com.sellania.myviettelV2.fragment.dialog.NotifyDialog;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.MySpinner;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of UpdateInfoContract and as the listener for the image pickers, the
 * link-delete callback, token events and the OTP dialog, so the presenter and those widgets call
 * back into this one object.
 */
public class UpdateInfoStandardizedFragment extends ViewFragment<UpdateInfoContract.Presenter> implements UpdateInfoContract.View, FormItem.FormItemListener, PickImageViewCustome.ImageChangedListener, DeleteLinkImageInterface, TokenCompleteTextView.TokenListener<String>, PickImageViewCustome.OnLoadImage, ChargeEnterOtpDialog.OnEnterOtpSuccessListener {
    UIEditTextCustom mFullNameItem;
    UIEditTextCustom birthDay;
    UIEditTextCustom cardType;
    UIEditTextCustom cardNumber;
    MySpinner gender;
    UIEditTextCustom date;
    UIEditTextCustom place;
    UIEditTextCustom address;
    CustomMediumTextView validLabel;
    UIEditTextCustom valid;
    PickImageViewCustome mMatTruocCmt;
    PickImageViewCustome mMatSauCmt;
    PickImageViewCustome mNhapAnhChanDung;
    UIButtonCustom mTiepTucBtn;
    ImageView mAcceptConditionIv;
    ImageView imgCusSign;
    View viewLineCusSign;
    UITextViewUnderlineCustom txtSign;
    CustomMediumTextView txtHeader;
    ImageView imgBack;
    ImageView imgShow;
    CustomTextView camKet;
    /**
     * Kept after submit creates it so that closeOTPDialog and clearOTP can reach the same dialog;
     * both do nothing while it is still null.
     */
    private ChargeEnterOtpDialog otpDialog;
    /**
     * Each bottom-sheet picker is created on first use and then reused through setData, so its
     * instance and its isShow flag outlive a single selection.
     */
    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerSubObject;
    private BottomSheetPickerUIFragment pickerGender;
    private BottomSheetPickerUIFragment pickerType;
    /**
     * Last lists received from the presenter; setDistrictsView and setCommunesView overwrite them
     * on each delivery.
     */
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListDistrict;
    private UserInfoSpinnerAdapter mSpinnerJobAdapter;
    /**
     * Gender spinner labels, filled in the static block below; index 0 is the entry that
     * genderToParam maps to "", so leaving it selected counts as no gender chosen.
     */
    public static final String[] SEX;

    static {
        // The class is registered with the decoder before any decode call in this block, and SEX
        // takes the decoded values in the order 5639, 5637, 5638.
        decoder.registerClass(UpdateInfoStandardizedFragment.class, 26363, 26364);
        String second = decoder.decode(5637);
        String third = decoder.decode(5638);
        SEX = new String[]{
                decoder.decode(5639),
                second,
                third
        };
    }

    public static final String ID_TYPE_CCCD = null;
    public static final String ID_DESCRIPTION_CCCD = "C\u0103n c\u01b0\u1edbc c\u00f4ng d\u00e2n";
    public static final String ID_TYPE_PASS = "PASS";
    public static final String ID_DESCRIPTION_PASS = null;
    public static final String ID_TYPE_CMND = "ID";
    public static final String ID_DESCRIPTION_CMND = "Ch\u1ee9ng minh nh\u00e2n d\u00e2n";
    /**
     * Picker source lists for gender and ID type; nothing shown in this class fills them, so they
     * stay null.
     */
    ArrayList<ProvinceModel> lstGender = null;
    ArrayList<ProvinceModel> lstType = null;

    /**
     * Codes of the current picker selections, held as "" instead of null so they can be compared
     * or sent without a null check.
     */
    private String codeProvince = "";
    private String codeDistrick = "";
    private String codeCommune = "";
    private String codeSubObject = "";
    private String codeGender = "";
    private String codeType = "";
    private String codeDistrickCheck;
    private String codeProvinceCheck;

    /**
     * Picker positions, where -1 means nothing matched yet; each is handed to
     * BottomSheetPickerUIFragment as the item to preselect.
     */
    private int positionDistrict = -1;
    private int positionCommunes = -1;
    private int positionProvince = -1;
    private int positionSubOject = -1;
    private int positionGender = -1;
    private int positionType = -1;

    private UserModel mUser;
    /**
     * Consent state read by conditional and submit; it is set by checkConditionRb and toggled in
     * onViewClicked.
     */
    private boolean isCheckedAccept = false;
    ConfirmDialog confirmDialog;
    protected
    UserModel mToken;

    CustomMediumTextView guide;
    TextView tvWarnInputSex;
    TextView tvWarnInputAddress;

    UITextViewUnderlineCustom xemHopDong;


    /**
     * Selects the length rule in isLengthValidIdNo; the field starts at 1 and no code in this
     * class changes it.
     */
    private int checkCmt = 1;

    /**
     * Starts the consent box ticked when the model already carries a status code, on the reasoning
     * that an existing record has already been agreed to; otherwise it starts unticked.
     */
    private void checkConditionRb() {
        if (mPresenter.getUpdateInfoModel().getStatus_code() != null) {
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked_));
            isCheckedAccept = true;
        } else {
            isCheckedAccept = false;
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
        }
    }


    private void setupUI() {
        mFullNameItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }


    /**
     * Adds one watcher to each of the eight form fields, and every watcher forwards to
     * conditional. The button state therefore follows any edit, including the programmatic setText
     * calls later in initLayout.
     */
    private void handler() {
        mFullNameItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                conditional(count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        birthDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                conditional(count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cardType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                conditional(count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        date.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                conditional(count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        place.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                conditional(count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                conditional(count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        valid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                conditional(count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                conditional(count);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Recomputes the two warning labels, the presenter's change flag and the continue button from
     * the current field values. The argument is not read.
     */
    private void conditional(int byte8) {
        int idType = 0;
        if (mPresenter instanceof UpdateInfoStandarizedPresenter) {
            if (((UpdateInfoStandarizedPresenter) mPresenter).model != null) {
                if (((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo != null) {
                    String id = ((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.idType;
                    // bytecheck becomes 1 when the scanned document type equals the decoded value
                    // 5646. For that type a blank expiry field does not block the button.
                    idType = decoder.decode(5646).equals(id)?1:0;
                }
            }
        }
        int bytecheck=idType;
        // Both warnings track the same values that also disable the button, so the user sees which
        // missing input keeps it inactive.
        if (StringUtility.isBlankString(genderToParam())) {
            tvWarnInputSex.setVisibility(View.VISIBLE);
        } else {
            tvWarnInputSex.setVisibility(View.GONE);
        }
        if (StringUtility.isBlankString(address.getText().toString())) {
            tvWarnInputAddress.setVisibility(View.VISIBLE);
        } else {
            tvWarnInputAddress.setVisibility(View.GONE);
        }
        // Every run marks the presenter as changed, so the programmatic fill in initLayout marks
        // it too, not only user edits.
        setChangeAtPresenter(true);
        // The button is disabled if any listed field is blank, if no gender is chosen, if there is
        // no in-memory signature bitmap or if consent is unticked. Example: all fields filled, the
        // document type matches 5646 and the expiry date is empty, so bytecheck=1 and the button
        // is enabled. A stored signature URL alone does not satisfy this check, although submit
        // accepts one.
        if (StringUtility.isBlankString(mFullNameItem.getText().toString()) ||
                StringUtility.isBlankString(birthDay.getText().toString()) ||
                StringUtility.isBlankString(cardType.getText().toString()) ||
                StringUtility.isBlankString((String) gender.getSelectedItem()) ||
                StringUtility.isBlankString(date.getText().toString()) || StringUtility.isBlankString(place.getText().toString())
                || StringUtility.isBlankString(address.getText().toString()) || (StringUtility.isBlankString(valid.getText().toString()) && bytecheck == 0) ||
                StringUtility.isBlankString(cardNumber.getText().toString()) ||
                StringUtility.isBlankString(genderToParam()) || mPresenter.getUpdateInfoModel().getBitmapSignature() == null || !isCheckedAccept) {
            disable();
        } else {
            enable();
        }
    }

    /**
     * Needs the spinner to hold a String selection, because the selected item is cast and compared
     * with no null check. SEX[0] gives "", SEX[2] gives decoded 5648, and any other label gives
     * decoded 5649.
     */
    private String genderToParam() {
        if (((String) gender.getSelectedItem()).equalsIgnoreCase(SEX[0])) {
            return "";
        } else if (((String) gender.getSelectedItem()).equalsIgnoreCase(SEX[2])) {
            return decoder.decode(5648);
        } else {
            return decoder.decode(5649);
        }
    }

    /**
     * Writes the flag only when the presenter is the standardized implementation; any other
     * presenter type makes this a no-op.
     */
    private void setChangeAtPresenter(boolean b) {
        if (mPresenter instanceof UpdateInfoStandarizedPresenter) {
            ((UpdateInfoStandarizedPresenter) mPresenter).change = b;
        }
    }

    /**
     * Adds a second watcher on the name field, next to the one added in handler, and both run on
     * each change. This one copies the text into the model, and the filters below limit what can
     * be typed.
     */
    private void initFormItemEvent() {
        mFullNameItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                // count is the number of characters just inserted, so a pure deletion gives 0 and
                // skips the copy. Example: backspacing "An" to "A" leaves the model name as "An"
                // until a character is typed.
                if (count > 0) {
                    mPresenter.getUpdateInfoModel().setName(mFullNameItem.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The length filter runs first and caps the field at 50 characters; the custom filter then
        // cuts the accepted text at the first character contained in decoded string 13945.
        mFullNameItem.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(50),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                               int dstart, int dend) {
                        // Cut the input at the first blocked character
                        for (int i = start; i < end; i++) {
                            CharSequence cl = source.subSequence(i, i + 1);
                            if (decoder.decode(13945).contains(cl)) {
                                // Keeps only the part before the blocked character. Example:
                                // inserting "abc" with 'b' blocked stores "a", and a blocked first
                                // character stores nothing.
                                if (start < i)
                                    return source.subSequence(
                                            start, i);
                                return "";
                            }
                        }
                        // Returning null tells Android to keep the inserted text unchanged.
                        return null;
                    }
                }

        });
    }

    /**
     * Checks the model's ID number length against the rule chosen by checkCmt, and returns false
     * when the number is null. Case 1 accepts trimmed lengths 9 or 12, case 2 at least 8, case 4
     * exactly 12, and any other checkCmt value passes.
     */
    private boolean isLengthValidIdNo() {
        if (mPresenter.getUpdateInfoModel().getIdNo() == null) return false;
        int lengthIdNo = mPresenter.getUpdateInfoModel().getIdNo().trim().length();
        switch (checkCmt) {
            case 1:
                if (lengthIdNo != 9 && lengthIdNo != 12) return false;
                break;
            case 2:
                if (lengthIdNo < 8) return false;
                break;
            case 3:
                // Unlike the other cases, this one measures the untrimmed string, so "
                // 12345678901" (twelve characters with a leading space) passes here but fails case
                // 4.
                if (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getIdNo()) ||
                        mPresenter.getUpdateInfoModel().getIdNo().length() != 12)
                    return false;
                break;
            case 4:
                if (lengthIdNo != 12) return false;
                break;
        }
        return true;
    }

    /**
     * Builds the picker's settings from the given items, using auto-dismiss, clickable items and
     * no blur. It does nothing when the fragment has no context, so the picker keeps its old
     * settings.
     */
    private void setupOption(PickerUI pickerUI, List<String> listData) {
        if (getContext() != null) {
            PickerUISettings.Builder builder = new PickerUISettings.Builder();
            builder.items = listData;
            builder.backgroundColor = getContext().getResources().getColor(R.color.color_E5F0F0F0);
            builder.autoDismiss = true;
            builder.itemsClickable = true;
            builder.useBlur = false;
            pickerUI.setSettings(builder.build());
        }
    }

    /**
     * These three image callbacks are required by an implemented interface but have empty bodies,
     * so the request codes they receive are dropped.
     */
    @Override
    public void matTruoc(int REQUEST_CODE_IMAGE_FRONT_ID_NO) {
    }

    @Override
    public void matSau(int REQUEST_CODE_IMAGE_BACK_ID_NO) {
    }

    @Override
    public void anhChanDung(int REQUEST_CODE_IMAGE_CUS) {
    }

    /**
     * Binds the views from the layout, some through ids in another module's R class, and wires the
     * clicks. The continue button, the consent icon and the consent row all go through
     * onViewClicked, which dispatches by view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        this.mFullNameItem = rootView.findViewById(R.id.name);
        this.birthDay = rootView.findViewById(com.sellania.vietteldiscovery.R.id.birthDay);
        this.cardType = rootView.findViewById(R.id.identity_card_type);
        this.cardNumber = rootView.findViewById(R.id.identity_card_number);
        this.gender = rootView.findViewById(com.sellania.vietteldiscovery.R.id.gender);
        this.date = rootView.findViewById(R.id.date);
        this.place = rootView.findViewById(R.id.place);
        this.address = rootView.findViewById(R.id.address);
        this.validLabel = rootView.findViewById(R.id.validLabel);
        this.valid = rootView.findViewById(R.id.valid);
        this.mMatTruocCmt = rootView.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_truoc_cmt);
        this.mMatSauCmt = rootView.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_sau_cmt);
        this.mNhapAnhChanDung = rootView.findViewById(com.sellania.vietteldiscovery.R.id.nhap_anh_chan_dung);
        this.mTiepTucBtn = rootView.findViewById(R.id.nhap_thong_tin_continue_btn);
        this.mAcceptConditionIv = rootView.findViewById(R.id.accept_condition_iv);
        this.imgCusSign = rootView.findViewById(R.id.img_cus_sign);
        this.viewLineCusSign = rootView.findViewById(R.id.view_line_cus_sign);
        this.txtSign = rootView.findViewById(R.id.txt_sign);
        this.txtHeader = rootView.findViewById(R.id.tv_header);
        this.imgBack = rootView.findViewById(R.id.img_back);
        this.imgShow = rootView.findViewById(R.id.imgShow);
        this.camKet = rootView.findViewById(R.id.cam_ket);
        this.xemHopDong = rootView.findViewById(R.id.xem_hop_dong);
        this.guide = rootView.findViewById(com.sellania.vietteldiscovery.R.id.guide);
        this.tvWarnInputSex = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_warn_input_sex);
        this.tvWarnInputAddress = rootView.findViewById(R.id.tv_warn_input_address);
        mTiepTucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        mAcceptConditionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        // The whole consent row shares the icon's case in onViewClicked, so tapping either one
        // toggles the same state.
        rootView.findViewById(R.id.accept_condition_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        txtSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSignClick();
            }
        });
        xemHopDong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xemHopDong();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
    }

    /**
     * Returns a new fragment with no arguments; the presenter is attached through the ViewFragment
     * base.
     */
    public static UpdateInfoStandardizedFragment getInstance() {
        return new UpdateInfoStandardizedFragment();
    }

    /**
     * Resets the presenter's change flag, but only if a standardized presenter is already attached
     * when the constructor runs.
     */
    public UpdateInfoStandardizedFragment() {
        super();
        setChangeAtPresenter(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.update_info_2;
    }

    /**
     * Sets up the screen in a fixed order. Model dates are normalised and the saved user fills
     * gaps, image and picker listeners are wired, edit rights are applied, and fillData loads
     * images. Watchers are then attached before the scanned values are written into the views, and
     * the fields are locked last. conditional(75) sets the first button state.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        // mToken and mUser are each loaded with UserModel.loadData, once from the base activity
        // and once from the context; only mUser is read later in this class.
        mToken = UserModel.loadData(getBaseActivity());
        if (mPresenter != null) {
            mPresenter.downLoadFile();
        }
        hideKeyboard();
        ViewUtils.setupUI(mRootView, getActivity());
        setupUI();

        mUser = UserModel.loadData(getContext());

        // Rewrites the stored birth date from decoded format 5665 into decoded format 5663 with
        // the V2 converter, which also takes decoded 5664. The issue date below is converted from
        // 5664 to 5663.
        if (mPresenter.getUpdateInfoModel().getBirthDate() != null && !mPresenter.getUpdateInfoModel().getBirthDate().isEmpty()) {
            String ngayLap = mPresenter.getUpdateInfoModel().getBirthDate();
            String inputFormat = decoder.decode(5665);
            String outputFormat = decoder.decode(5663);
            mPresenter.getUpdateInfoModel().setBirthDate(DateTimeUtils.convertDateStringToDateStringV2(ngayLap, inputFormat, decoder.decode(5664), outputFormat));
        }
        if (mPresenter.getUpdateInfoModel().getIdIssueDate() != null && !mPresenter.getUpdateInfoModel().getIdIssueDate().isEmpty()) {
            String ngapLap = mPresenter.getUpdateInfoModel().getIdIssueDate();
            mPresenter.getUpdateInfoModel().setIdIssueDate(DateTimeUtils.convertDateStringToDateString(ngapLap, decoder.decode(5664), decoder.decode(5663)));
        }
        // The saved user's full name, phone and birthday are used only to fill model fields that
        // are empty; values already in the model are never replaced.
        if (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getName())) {
            String name = com.gemvietnam.utils.StringUtils.isEmpty(this.mUser.getFullName()) ? "" : this.mUser.getFullName();


            if (!com.gemvietnam.utils.StringUtils.isEmpty(name)) {
                mPresenter.getUpdateInfoModel().setName(name);

            }

        }
        if (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getBirthDate())) {

            // The saved birthday is used only if it contains decoded 5666; otherwise it becomes ""
            // and the model is left unset.
            String birthdate = (com.gemvietnam.utils.StringUtils.isEmpty(this.mUser.getBirthDay()) || !this.mUser.getBirthDay().contains(decoder.decode(5666))) ? "" : this.mUser.getBirthDay();

            if (!com.gemvietnam.utils.StringUtils.isEmpty(birthdate)) {
                mPresenter.getUpdateInfoModel().setBirthDate(birthdate);

            }

        }
        if (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getIsdn())) {
            String phone = com.gemvietnam.utils.StringUtils.isEmpty(this.mUser.getPhoneNumber()) ? "" : this.mUser.getPhoneNumber();

            if (!com.gemvietnam.utils.StringUtils.isEmpty(phone)) {
                mPresenter.getUpdateInfoModel().setIsdn(phone);

            }
        }


        /**
         * listeners of the 3 image views
         */
        mMatTruocCmt.setListener(this);
        // All three image views report changes and load results to this fragment, which is how
        // loadImage failures reach onError with indices 0, 1 and 2.
        mMatSauCmt.setListener(this);
        mNhapAnhChanDung.setListener(this);

        mMatTruocCmt.setOnLoadImage(this);
        mMatSauCmt.setOnLoadImage(this);
        mNhapAnhChanDung.setOnLoadImage(this);

        // Titles shown under each image slot, taken from string resources.
        mMatTruocCmt.setTitle2(getResources().getString(R.string.image_ahead_face_cccd));
        mMatSauCmt.setTitle2(getResources().getString(com.sellania.vietteldiscovery.R.string.image_after_face_cccd));
        mNhapAnhChanDung.setTitle2(getResources().getString(R.string.upload_portrait));

        initFormItemEvent();
        // Each picker view gets the activity and this fragment before images are set, which it
        // needs to start picks or show results.
        mMatSauCmt.setActivity(getActivity());
        mMatSauCmt.setFragment(this);

        mMatTruocCmt.setActivity(getActivity());
        mMatTruocCmt.setFragment(this);

        mNhapAnhChanDung.setActivity(getActivity());
        mNhapAnhChanDung.setFragment(this);

        hideKeyboard();


        // A null permission flag counts as editable. false hides the continue button and disables
        // the form through ViewUtils, then re-enables imgBack so the user can still leave. true
        // re-enables the form unless the status code equals decoded 5667.
        if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null) {
            if (!mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                mTiepTucBtn.setVisibility(View.GONE);
                ViewUtils.setupUIEnable(mRootView);
                imgBack.setEnabled(true);
            } else if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null) {
                if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                    if (mPresenter.getUpdateInfoModel().getStatus_code() != null) {
                        String status_code = mPresenter.getUpdateInfoModel().getStatus_code();
                        // When the code equals decoded 5667, no branch here changes the button or
                        // the form, so both keep the state they had from the layout.
                        if (!decoder.decode(5667).equals(status_code)) {
                            mTiepTucBtn.setVisibility(View.VISIBLE);
                            ViewUtils.setupUIEnableTrue(mRootView);
                        }
                    } else {
                        mTiepTucBtn.setVisibility(View.VISIBLE);
                        ViewUtils.setupUIEnableTrue(mRootView);
                    }
                }
            }
        } else {
            mTiepTucBtn.setVisibility(View.VISIBLE);
            ViewUtils.setupUIEnableTrue(mRootView);
        }

        // Loads the images from the model's stored paths; the block below then sets them again
        // from the presenter's model URIs.
        fillData(mPresenter.getUpdateInfoModel(), false);

        // Asks the presenter for location lists with no parent code and level 1; the results come
        // back through setProvicesView, setDistrictsView and setCommunesView.
        mPresenter.getProvincesDistrictsCommunes(null, 1);

        checkConditionRb();
        // Must stay paired with the unregister in onDestroy. greenrobot EventBus throws if the
        // same subscriber is registered twice, and leaving it registered would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().register(this);
        // The watchers are attached only after fillData and the model setup, so those steps do not
        // trigger conditional; the setText calls further down do trigger it.
        handler();

        mMatTruocCmt.setLanger();
        mMatSauCmt.setLanger();
        mNhapAnhChanDung.setLanger();
        boolean isNougat = DeviceUtils.isNougat();

        // Takes the image URIs from the standardized presenter's model, shows them in slots 0 to 2
        // and writes the same strings back into UpdateInfoModel, so submit and loadImage see these
        // paths.
        Uri matTruoc = Uri.parse(((UpdateInfoStandarizedPresenter) mPresenter).model.matTruoc);
        mMatTruocCmt.setImage(matTruoc, isNougat, this, 0);
        mPresenter.getUpdateInfoModel().setFront_img_idNo(matTruoc.toString());

        Uri matSau = Uri.parse(((UpdateInfoStandarizedPresenter) mPresenter).model.matSau);
        mMatSauCmt.setImage(matSau, isNougat, this, 1);
        mPresenter.getUpdateInfoModel().setBack_img_idNo(matSau.toString());

        Uri chanDung = Uri.parse(((UpdateInfoStandarizedPresenter) mPresenter).model.chanDung);
        mNhapAnhChanDung.setImage(chanDung, isNougat, this, 2);
        mPresenter.getUpdateInfoModel().setCus_img(chanDung.toString());

        // The adapter must be set before the scanned values are written. Those setText calls run
        // conditional, which casts gender.getSelectedItem(), and that item is null while the
        // spinner has no adapter.
        mSpinnerJobAdapter = new UserInfoSpinnerAdapter(getActivity(), 0, SEX);
        mSpinnerJobAdapter.textColor = getResources().getColor(R.color.text_color_gray_new);
        gender.setAdapter(mSpinnerJobAdapter);
        // This variant fires even when the same item is re-selected, so setSelection below always
        // reruns conditional.
        gender.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                conditional(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Copies the scanned customerInfo into the form. The ID type goes through paramToID and
        // the gender through paramToGender, so the stored codes show as labels and spinner
        // positions.
        if (mPresenter instanceof UpdateInfoStandarizedPresenter) {
            if (((UpdateInfoStandarizedPresenter) mPresenter).model != null) {
                if (((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo != null) {
                    mFullNameItem.setText(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.name);
                    birthDay.setText(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.birthday);
                    cardType.setText(paramToID(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.idType));
                    cardNumber.setText(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.id);
                    // paramToGender returns 0, 1 or 2, matching SEX positions. For example an
                    // empty sex code selects SEX[0], which conditional then reports as missing.
                    gender.setSelection(paramToGender(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.sex));
                    date.setText(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.issueDate);
                    place.setText(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.issuePlace);
                    address.setText(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.address);
                    valid.setText(((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.expireDate);
                }
            }
        }

        // Document type, number, birthday, issue date and expiry cannot be focused or typed into,
        // so their values stay as scanned. Birthday, issue date and expiry are still changed
        // through the date pickers set up below.
        cardType.setClickable(false);
        cardType.setFocusableInTouchMode(false);
        cardType.setFocusable(false);

        cardNumber.setClickable(false);
        cardNumber.setFocusableInTouchMode(false);
        cardNumber.setFocusable(false);

        birthDay.setClickable(false);
        birthDay.setFocusableInTouchMode(false);
        birthDay.setFocusable(false);

        date.setClickable(false);
        date.setFocusableInTouchMode(false);
        date.setFocusable(false);

        valid.setClickable(false);
        valid.setFocusableInTouchMode(false);
        valid.setFocusable(false);

        // Only the type and number fields get the disabled background, since the three date fields
        // remain editable through their pickers.
        cardType.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_boder_defaut_edittext_disable));
        cardNumber.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_boder_defaut_edittext_disable));

        mFullNameItem.goneCloseButton(true);
        birthDay.goneCloseButton(true);
        cardType.goneCloseButton(true);
        cardNumber.goneCloseButton(true);
        date.goneCloseButton(true);
        place.goneCloseButton(true);
        address.goneCloseButton(true);
        valid.goneCloseButton(true);

        // The three image slots are shown but not pickable on this screen.
        mMatTruocCmt.disable();
        mMatSauCmt.disable();
        mNhapAnhChanDung.disable();

        xemHopDong.setContentText(getString(R.string.xem_hop_dong));
        txtSign.setContentText(getString(R.string.ky_xac_nhan));

        if (mPresenter instanceof UpdateInfoStandarizedPresenter) {
            if (((UpdateInfoStandarizedPresenter) mPresenter).model != null) {
                if (((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo != null) {
                    String idType1 = ((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo.idType;
                    // For the document type equal to decoded 5668, the expiry label and field are
                    // hidden. Any value already in the field is still copied by
                    // onRequestDetailData and xemHopDong.
                    if (decoder.decode(5668).equals(idType1)) {
                        validLabel.setVisibility(View.GONE);
                        valid.setVisibility(View.GONE);
                    }
                }
            }
        }

        // First evaluation after all fields are filled, so the button and warnings match the
        // loaded data before any user input.
        conditional(75);

        // Marks the three date fields as already having a clear control, before their picker
        // listeners are attached.
        birthDay.setAlreadyHasClear(true);
        date.setAlreadyHasClear(true);
        valid.setAlreadyHasClear(true);
        birthDay.setOnListener(new CustomEditText.Listener() {
            @Override
            public void onListener() {
                // enterTime is shared by all three date fields, so any picker opened in the last
                // 1700 ms blocks the others too. It starts at construction time, so taps within
                // 1.7 s of creating the fragment are ignored.
                if (System.currentTimeMillis() - enterTime < ENTER_TIME) return;
                enterTime = System.currentTimeMillis();
                // -7576 is passed to DatePickerFragment unchanged when the field text does not
                // parse with decoded pattern 14769, since the ParseException is swallowed.
                int year2 = -7576, month2 = -7576, date2 = -7576;
                try {
                    SimpleDateFormat formatter;
                    formatter = new SimpleDateFormat(decoder.decode(14769));
                    Date date1 = formatter.parse(birthDay.getText().toString());
                    // java.util.Date.getYear counts from 1900 and getMonth is 0-based. Example:
                    // 05/03/2021 gives 121+1900=2021, month 2 and day 5.
                    year2 = 1900 + date1.getYear();
                    month2 = date1.getMonth();
                    date2 = date1.getDate();
                } catch (ParseException ex) {
                }
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is 0-based, so 1 is added, and no zero padding is applied.
                        // Example: 5 March 2021 is written as "5/3/2021".
                        String day = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        birthDay.setText(day);
                    }
                };

                DatePickerFragment.initialize(year2, month2, date2, onDateSetListener).show(getFragmentManager(), decoder.decode(14770));
            }
        });

        date.setOnListener(new CustomEditText.Listener() {
            @Override
            public void onListener() {
                if (System.currentTimeMillis() - enterTime < ENTER_TIME) return;
                enterTime = System.currentTimeMillis();
                int year2 = -7576, month2 = -7576, date2 = -7576;
                try {
                    // SimpleDateFormat parsing ignores the digit count of dd and MM when fields
                    // are split by separators, so the unpadded text written by onDateSet parses
                    // back correctly.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    Date date1 = formatter.parse(date.getText().toString());
                    year2 = 1900 + date1.getYear();
                    month2 = date1.getMonth();
                    date2 = date1.getDate();
                } catch (ParseException ex) {
                }
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String day = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        date.setText(day);
                    }
                };

                DatePickerFragment.initialize(year2, month2, date2, onDateSetListener).show(getFragmentManager(), "datePicker_date");
            }
        });
        valid.setOnListener(new CustomEditText.Listener() {
            @Override
            public void onListener() {
                if (System.currentTimeMillis() - enterTime < ENTER_TIME) return;
                enterTime = System.currentTimeMillis();
                int year2 = -7576, month2 = -7576, date2 = -7576;
                try {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
                    Date date1 = formatter.parse(valid.getText().toString());
                    year2 = 1900 + date1.getYear();
                    month2 = date1.getMonth();
                    date2 = date1.getDate();
                } catch (ParseException ex) {
                }
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The expiry date is joined with decoded separator 518 instead of the
                        // literal "/" used by the other two pickers, but it is parsed back with
                        // "dd/MM/yyyy".
                        String separator = decoder.decode(518);
                        String day = dayOfMonth + separator + (monthOfYear + 1) + separator + year;
                        valid.setText(day);
                    }
                };

                DatePickerFragment.initialize(year2, month2, date2, onDateSetListener).show(getFragmentManager(), "datePicker_valid");
            }
        });
    }

    /**
     * Time of the last accepted date-picker open; it is shared by the three date listeners in
     * initLayout.
     */
    private long enterTime = System.currentTimeMillis();

    /**
     * Debounce window in milliseconds for opening a date picker.
     */
    public static final long ENTER_TIME = 1700;

    /**
     * Turns a document-type label into its parameter code using three decoded pairs (5640→5641,
     * 5642→5643, 5644→5645), compared case-insensitively. Null, empty or unknown labels give "",
     * and paramToID below maps the other way.
     */
    private String IDToParam(String string) {
        if (string == null || string.isEmpty()) {
            return "";
        } else if (string.equalsIgnoreCase(decoder.decode(5640))) {
            return decoder.decode(5641);
        } else if (string.equalsIgnoreCase(decoder.decode(5642))) {
            return decoder.decode(5643);
        } else if (string.equalsIgnoreCase(decoder.decode(5644))) {
            return decoder.decode(5645);
        } else {
            return "";
        }
    }

    /**
     * Turns a stored document-type code into the label shown in cardType. It uses decoded pairs
     * 5653→5654, 5655→5656 and 5657→5658, and anything else gives "".
     */
    private String paramToID(String string) {
        if (string == null || string.isEmpty()) {
            return "";
        } else if (string.equalsIgnoreCase(decoder.decode(5653))) {
            return decoder.decode(5654);
        } else if (string.equalsIgnoreCase(decoder.decode(5655))) {
            return decoder.decode(5656);
        } else if (string.equalsIgnoreCase(decoder.decode(5657))) {
            return decoder.decode(5658);
        } else {
            return "";
        }
    }

    /**
     * Maps a stored sex code to a SEX index. Null or empty gives 0, a case-insensitive match with
     * decoded 5652 gives 1, and every other value gives 2.
     */
    private int paramToGender(String string) {
        if (string == null || string.isEmpty()) {
            return 0;
        } else if (string.equalsIgnoreCase(decoder.decode(5652))) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Both OTP helpers do nothing when submit has not yet created the dialog.
     */
    public void closeOTPDialog() {
        if (this.otpDialog != null) {
            otpDialog.dismiss();
        }
    }

    public void clearOTP() {
        if (this.otpDialog != null) {
            otpDialog.clearOtp();
        }
    }


    /**
     * Stores the chosen sub-object on the shared model; updateViewSubObject later reads its code
     * back.
     */
    private void setInfoSubObject(ProvinceModel item) {
        mPresenter.getUpdateInfoModel().setSubObject(item);
    }

    /**
     * The button is only restyled here; its click always reaches submit, which repeats the consent
     * and signature checks.
     */
    private void enable() {
        mTiepTucBtn.statusActive();
    }

    private void disable() {
        mTiepTucBtn.statusDisable();
    }

    /**
     * Writes the chosen document type straight into the model without mapping it.
     */
    private void setTypeModel(String item_value) {
        mPresenter.getUpdateInfoModel().setIdType(item_value);

    }

    @Override
    public void setProvicesView(ArrayList<ProvinceModel> mListProvinces) {

    }

    /**
     * Ignores results that arrive after the fragment has left its activity, because the picker
     * needs a FragmentManager. Otherwise it keeps the list and shows it.
     */
    @Override
    public void setDistrictsView(ArrayList<ProvinceModel> mListDistrict) {
        if (getActivity() == null) return;
        this.mListDistrict = mListDistrict;
        showUiDistrictsView(mListDistrict);
    }

    @Override
    public void setCommunesView(ArrayList<ProvinceModel> mListCommunes) {
        if (getActivity() == null) return;
        this.mListCommunes = mListCommunes;
        showUiCommunesView(mListCommunes);
    }

    /**
     * Preselects the entry whose code equals the model's district. If nothing matches,
     * positionDistrict keeps its earlier value. The picker is built once and later refreshed with
     * setData, and show is skipped while it is already visible.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> mListCommunes) {
        if (mListCommunes == null) return;
        if (!StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getDistrict())) {
            int i = -1;
            for (ProvinceModel item : mListCommunes) {
                i++;
                if (mPresenter.getUpdateInfoModel().getDistrict().equals(item.getCode())) {
                    positionDistrict = i;
                    break;
                }
            }
        }

        if (pickerUIDistrict == null) {
            BottomSheetPickerUIFragment.PickerUiListener pickerUiListener = new BottomSheetPickerUIFragment.PickerUiListener() {
                // The district picker's choice callback is empty, so picking a district does not
                // change the model or the stored position.
                @Override
                public void onChooseClick(ProvinceModel item_value, int position) {

                }
            };
            pickerUIDistrict = new BottomSheetPickerUIFragment(mListCommunes, decoder.decode(5660), pickerUiListener, positionDistrict);
            pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
        } else {
            pickerUIDistrict.setData(mListCommunes, positionDistrict);
            if (!pickerUIDistrict.isShow) {
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            }
        }
    }


    /**
     * Works the same way as showUiDistrictsView, but matches on the model's precinct. Its callback
     * stores the pick, so the next opening preselects it.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> mListCommunes) {
        if (mListCommunes == null) return;
        if (!StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getPrecinct())) {
            int i = -1;
            for (ProvinceModel item : mListCommunes) {
                i++;
                if (mPresenter.getUpdateInfoModel().getPrecinct().equals(item.getCode())) {
                    positionCommunes = i;
                    break;
                }
            }
        }

        if (pickerUICommune == null) {
            BottomSheetPickerUIFragment.PickerUiListener pickerUiListener = new BottomSheetPickerUIFragment.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel item_value, int position) {
                    // A null code is stored as "", and setInfoCommune writes both the code and the
                    // name into the model.
                    codeCommune = item_value.getCode() == null ? "" : item_value.getCode();
                    setInfoCommune(item_value);
                    positionCommunes = position;
                }
            };
            pickerUICommune = new BottomSheetPickerUIFragment(mListCommunes, decoder.decode(5659), pickerUiListener, positionCommunes);
            pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
        } else {
            pickerUICommune.setData(mListCommunes, positionCommunes);
            if (!pickerUICommune.isShow) {
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            }
        }
    }

    @Override
    public void onRequestDetailPost(String obj, String charge) {
    }

    /**
     * Copies every form value into the presenter's customerInfo, mapping the type and gender
     * labels back to codes, then calls orderForStandard. customerInfo is passed as null when the
     * presenter is not the standardized type or holds no customerInfo.
     */
    @Override
    public void onRequestDetailData(String msisdn, GemChargeDetailFragment.TypeCharge type, String data, String gift, Constant.TypeLoad typeLoad) {
        ScanModel customerInfo = null;
        if (mPresenter instanceof UpdateInfoStandarizedPresenter) {
            if (((UpdateInfoStandarizedPresenter) mPresenter).model != null) {
                if (((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo != null) {
                    customerInfo = ((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo;
                    customerInfo.name = mFullNameItem.getText().toString();
                    customerInfo.birthday = birthDay.getText().toString();
                    customerInfo.idType = IDToParam(cardType.getText().toString());
                    customerInfo.id = cardNumber.getText().toString();
                    customerInfo.sex = genderToParam();
                    customerInfo.issueDate = date.getText().toString();
                    customerInfo.issuePlace = place.getText().toString();
                    customerInfo.address = address.getText().toString();
                    customerInfo.expireDate = valid.getText().toString();
                }
            }
        }
        mPresenter.orderForStandard(msisdn, customerInfo);
    }

    @Override
    public void onRequestBlockSMS(String gemChargeRowDetailV2, int type) {

    }

    /**
     * The consent toggle flips both the icon and isCheckedAccept, then runs conditional so the
     * button follows at once.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nhap_thong_tin_continue_btn:
                submit();
                break;
            case R.id.accept_condition_iv:
            case R.id.accept_condition_layout:
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked_));
                } else {
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
                    isCheckedAccept = false;
                }
                conditional(0);
                break;

        }
    }

    /**
     * Hides the keyboard, then marks the signature line red when neither a stored signature URL
     * nor a drawn bitmap exists. It then checks, in order, that the name is set, consent is ticked
     * and a signature exists, and opens the OTP dialog only if all three pass.
     */
    private void submit() {
        Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());

        if ((StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getCus_sign_img())) && (mPresenter.getUpdateInfoModel().getBitmapSignature() == null)) {
            ViewUtils.setBackgroundColor(viewLineCusSign, android.R.color.holo_red_light, getContext());
        } else {
            ViewUtils.setBackgroundColor(viewLineCusSign, R.color.grey, getContext());
        }
        // If isCustomTextEmpty returns true for the name field, only the message toast below is shown.
        if (!ViewHelpers.isCustomTextEmpty(mFullNameItem)) {
            // Consent is checked before the signature, so a user missing both sees only the
            // consent message first.
            if (!isCheckedAccept) {
                Toast.makeText(getContext(), getString(com.sellania.vietteldiscovery.R.string.cam_ket_thong_tin), Toast.LENGTH_LONG).show();
                return;
            }
            if (mPresenter.getUpdateInfoModel().getBitmapSignature() == null && StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getCus_sign_img())) {
                Toast.makeText(getContext(), decoder.decode(5661), Toast.LENGTH_LONG).show();
            } else {
                // A new dialog replaces any earlier one each time, and this fragment receives its
                // result as OnEnterOtpSuccessListener.
                otpDialog = new ChargeEnterOtpDialog(getActivity(), this, true);
                otpDialog.show();
            }
        } else {
            Toast.makeText(getContext(), decoder.decode(5662), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs on the main thread because it updates views; each finished download reloads all three
     * images and the signature from the model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadSuccessEventBus event) {
        if (mPresenter.getUpdateInfoModel() != null) {
            loadImage(mPresenter.getUpdateInfoModel());
        }
    }

    /**
     * Called after the signature screen returns: the button state is recomputed first, then the
     * signature preview is refreshed.
     */
    @Override
    public void updateViewSign() {
        conditional(0);
        loadImageCusSign(mPresenter.getUpdateInfoModel());
    }

    /**
     * Reads the sub-object code defensively, logging any exception instead of failing.
     */
    @Override
    public void updateViewSubObject() {
        if (mPresenter.getUpdateInfoModel().getSubObject() != null) {
            try {
                codeSubObject = mPresenter.getUpdateInfoModel().getSubObject().getCode();

            } catch (Exception ex) {
                MyLogger.log(ex);

            }

        }
        // When sub-objects are available, the gender and type codes are cached, and setIputType
        // receives decoded 5671 if the model's ID type is empty. setIputType has an empty body.
        if (((UpdateInfoContract.Presenter) mPresenter).getSubObjects() != null) {
            codeGender = mPresenter.getUpdateInfoModel().getGender();
            codeType = mPresenter.getUpdateInfoModel().getIdType();

            setIputType(com.gemvietnam.utils.StringUtils.isEmpty(mPresenter.getUpdateInfoModel().getIdType()) ? decoder.decode(5671) : mPresenter.getUpdateInfoModel().getIdType(), mPresenter.getUpdateInfoModel());
        }

    }

    /**
     * Loads the images and signature from the given model; isScanSuccess is not read.
     */
    public void fillData(UpdateInfoModel updateInfoModel, boolean isScanSuccess) {
        if (StringUtils.isNullOrEmpty(com.gemvietnam.utils.StringUtils.isEmpty(updateInfoModel.getIsdn()) ? "" : updateInfoModel.getIsdn())) {
            mUser.getPhoneNumber();
        }
        loadImage(updateInfoModel);

    }

    public void setIputType(String idType, UpdateInfoModel updateInfoModel) {

    }

    /**
     * Loads slots 0, 1 and 2 from the model's front, back and portrait paths. An empty path hides
     * the slot. On Nougat and later, a path starting with decoded 5670 is parsed as a URI, and any
     * other path is turned into a local file wrapped by FileProvider with authority decoded 5669.
     * Before Nougat the path is parsed directly.
     */
    @Override
    public void loadImage(UpdateInfoModel updateInfoModel) {
        boolean isNougat = DeviceUtils.isNougat();

        if (isNougat) {
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getFront_img_idNo())) {
                if (updateInfoModel.getFront_img_idNo().startsWith(decoder.decode(5670))) {
                    mMatTruocCmt.setImage(Uri.parse(updateInfoModel.getFront_img_idNo()), isNougat, this, 0);
                } else {
                    try {
                        // A failure to build the file or its FileProvider URI is only logged, and
                        // the slot keeps whatever it showed before.
                        File file = getAppDownloadedImageFile(updateInfoModel.getFront_img_idNo());
                        Uri uriForFile = FileProvider.getUriForFile(getActivity(), decoder.decode(5669), file);
                        mMatTruocCmt.setImage(uriForFile, isNougat, this, 0);
                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                }
            } else {
                mMatTruocCmt.setVisibilityViewHide();
            }
        } else {
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getFront_img_idNo())) {
                mMatTruocCmt.setImage(Uri.parse(updateInfoModel.getFront_img_idNo()), isNougat, this, 0);
            } else {
                mMatTruocCmt.setVisibilityViewHide();
            }
        }

        if (isNougat) {
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getBack_img_idNo())) {
                if (updateInfoModel.getBack_img_idNo().startsWith(decoder.decode(5670))) {
                    mMatSauCmt.setImage(Uri.parse(updateInfoModel.getBack_img_idNo()), isNougat, this, 1);
                } else {
                    try {
                        File file = getAppDownloadedImageFile(updateInfoModel.getBack_img_idNo());
                        Uri uriForFile = FileProvider.getUriForFile(getActivity(), decoder.decode(5669), file);
                        mMatSauCmt.setImage(uriForFile, isNougat, this, 1);
                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                }
            } else {
                mMatSauCmt.setVisibilityViewHide();
            }
        } else {
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getBack_img_idNo())) {
                mMatSauCmt.setImage(Uri.parse(updateInfoModel.getBack_img_idNo()), isNougat, this, 1);
            } else {
                mMatSauCmt.setVisibilityViewHide();
            }
        }


        if (isNougat) {
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_img())) {
                if (updateInfoModel.getCus_img().startsWith(decoder.decode(5670))) {
                    mNhapAnhChanDung.setImage(Uri.parse(updateInfoModel.getCus_img()), isNougat, this, 2);
                } else {
                    try {
                        File file = getAppDownloadedImageFile(updateInfoModel.getCus_img());
                        Uri uriForFile = FileProvider.getUriForFile(getActivity(), decoder.decode(5669), file);
                        mNhapAnhChanDung.setImage(uriForFile, isNougat, this, 2);
                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                }
            } else {
                mNhapAnhChanDung.setVisibilityViewHide();
            }
        } else {
            if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_img())) {
                mNhapAnhChanDung.setImage(Uri.parse(updateInfoModel.getCus_img()), isNougat, this, 2);
            } else {
                mNhapAnhChanDung.setVisibilityViewHide();
            }
        }

        loadImageCusSign(updateInfoModel);
        // Applied after the images are set, so slots loaded while updates are not allowed end up
        // read-only.
        if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null) {
            if (!mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                mNhapAnhChanDung.disableEdit();
                mMatTruocCmt.disableEdit();
                mMatSauCmt.disableEdit();
            }
        }
    }

    /**
     * Places downloads under the app's external pictures folder, or the internal files folder when
     * that is unavailable. A subfolder named by decoded 5650 is added, and the file keeps the last
     * path segment of the URL. Example: "a/b/front.jpg" becomes ".../<subfolder>/front.jpg".
     */
    private File getAppDownloadedImageFile(String imageUrl) {
        File directory = null;
        if (getActivity() != null)
            directory = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // if SDCard isn't available, use internal storage
        if (directory == null && getActivity() != null) {
            directory = getActivity().getFilesDir();
        }
        directory = new File(directory, decoder.decode(5650));
        return new File(directory, new File(imageUrl).getName());
    }

    /**
     * Prefers the stored signature URL, then the in-memory bitmap, and otherwise hides the preview
     * and restores the first-sign text. The sign link reads R.string.ky_lai whenever a signature
     * is shown.
     */
    private void loadImageCusSign(UpdateInfoModel updateInfoModel) {
        boolean isNougat = DeviceUtils.isNougat();
        if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_sign_img())) {
            txtSign.setContentText(getString(R.string.ky_lai));

            imgCusSign.setVisibility(View.VISIBLE);

            if (isNougat) {
                // Both Nougat branches pass the same URI to ImageBusiness; only the path not
                // starting with decoded 5651 is wrapped in a try that logs failures.
                if (!updateInfoModel.getCus_sign_img().startsWith(decoder.decode(5651))) {
                    try {
                        ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), isNougat, imgShow, getActivity());
                        imgShow.setVisibility(View.VISIBLE);

                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                } else {
                    ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), isNougat, imgShow, getActivity());
                    imgShow.setVisibility(View.VISIBLE);
                }
            } else {
                ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), isNougat, imgShow, getActivity());
                imgShow.setVisibility(View.VISIBLE);
            }
        } else {
            if (updateInfoModel.getBitmapSignature() != null) {
                imgCusSign.setVisibility(View.VISIBLE);
                Bitmap bitmapSignature = updateInfoModel.getBitmapSignature();
                imgShow.setImageBitmap(bitmapSignature);
                imgShow.setVisibility(View.VISIBLE);
                txtSign.setContentText(getString(R.string.ky_lai));

            } else {
                imgShow.setVisibility(View.GONE);
                txtSign.setContentText(getString(R.string.ky_xac_nhan));

            }
        }
    }

    /**
     * Stores the province code and name together; unlike the two setters below, it requires a
     * non-null item.
     */
    private void setInfoProvince(ProvinceModel item) {
        mPresenter.getUpdateInfoModel().setProvince(item.getCode());
        mPresenter.getUpdateInfoModel().setProvince_name(item.getName());
    }

    /**
     * A null item clears the district code and name to "" rather than null, keeping later empty
     * checks consistent.
     */
    private void setInfoDistricts(ProvinceModel item) {
        if (item != null) {
            mPresenter.getUpdateInfoModel().setDistrict(item.getCode());
            mPresenter.getUpdateInfoModel().setDistrict_name(item.getName());

        } else {
            mPresenter.getUpdateInfoModel().setDistrict("");
            mPresenter.getUpdateInfoModel().setDistrict_name("");
        }

    }

    private void setInfoCommune(ProvinceModel item) {
        if (item != null) {
            mPresenter.getUpdateInfoModel().setPrecinct(item.getCode());
            mPresenter.getUpdateInfoModel().setPrecinct_name(item.getName());
        } else {
            mPresenter.getUpdateInfoModel().setPrecinct("");
            mPresenter.getUpdateInfoModel().setPrecinct_name("");
        }
    }


    /**
     * Releases the subscriber registered in initLayout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The dialog's home action starts NMainActivity from this fragment's activity.
     */
    @Override
    public void showDialog(String title, int imgId, String message, int idImgHeader) {
        new NotifyDialog(getActivity(), title, imgId, message, idImgHeader, new NotifyDialog.PressButton() {
            @Override
            public void home() {
                Intent intent = new Intent(getActivity(), NMainActivity.class);
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Request code 125 matches fillDataWithPermission. A grant calls it again, and it now loads
     * the images because the check passes; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 125:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fillDataWithPermission();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onBackClick() {
        Objects.requireNonNull(getActivity()).finish();
    }


    /**
     * Asks for the permission named by decoded 5647 under request code 125 if it is missing, and
     * otherwise reloads images from the model.
     */
    private void fillDataWithPermission() {
        String permission = decoder.decode(5647);
        if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, 125);
        } else {
            fillData(mPresenter.getUpdateInfoModel(), false);
        }
    }

    public void onSignClick() {
        mPresenter.pushViewSign();
    }

    /**
     * Types 0 to 2 match the image slot indices passed to setImage. A failed slot is hidden and,
     * when updates are not allowed, locked. Type 3 hides the signature container.
     */
    @Override
    public void onError(int type) {
        if (type == 0) {
            mMatTruocCmt.setVisibilityViewHide();
            if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null) {
                if (!mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                    mMatTruocCmt.disableEdit();
                }
            }
        } else if (type == 1) {
            mMatSauCmt.setVisibilityViewHide();
            if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null) {
                if (!mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                    mMatSauCmt.disableEdit();
                }
            }
        } else if (type == 2) {
            mNhapAnhChanDung.setVisibilityViewHide();
            if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null) {
                if (!mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                    mNhapAnhChanDung.disableEdit();
                }
            }
        } else if (type == 3) {
            imgCusSign.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the stored path for the deleted slot, so loadImage and submit treat it as empty. Ids
     * outside 0 to 2 are ignored.
     */
    @Override
    public void onDeleteLinkImage(int id) {
        if (id == 0) {
            mPresenter.getUpdateInfoModel().setFront_img_idNo("");
        } else if (id == 1) {
            mPresenter.getUpdateInfoModel().setBack_img_idNo("");
        } else if (id == 2) {
            mPresenter.getUpdateInfoModel().setCus_img("");
        }
    }

    @Override
    public void handleEvent(FormItem.FormEvent event) {

    }

    @Override
    public void handleImageChangedEvent() {

    }

    @Override
    public void onTokenAdded(String token) {

    }

    @Override
    public void onTokenRemoved(String token) {

    }

    @Override
    public void changeTitle(String guide) {
        txtHeader.setText(guide);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Only dismisses a visible progress indicator; the station list is not used.
     */
    @Override
    public void setupStation(List<StationInfo> stationInfoList) {
        if (isShowing()) {
            hideProgress();
        }

    }

    /**
     * Copies the current form into customerInfo with the same mapping as onRequestDetailData, so
     * the contract built by getContractFileStandard reflects the edits. The copy runs only for a
     * standardized presenter with customerInfo present.
     */
    public void xemHopDong() {
        if (mPresenter instanceof UpdateInfoStandarizedPresenter) {
            ScanModel customerInfo = ((UpdateInfoStandarizedPresenter) mPresenter).model.customerInfo;
            if (customerInfo != null) {
                customerInfo.name = mFullNameItem.getText().toString();
                customerInfo.birthday = birthDay.getText().toString();
                customerInfo.idType = IDToParam(cardType.getText().toString());
                customerInfo.id = cardNumber.getText().toString();
                customerInfo.sex = genderToParam();
                customerInfo.issueDate = date.getText().toString();
                customerInfo.issuePlace = place.getText().toString();
                customerInfo.address = address.getText().toString();
                customerInfo.expireDate = valid.getText().toString();
            }
        }
        mPresenter.getContractFileStandard();

    }


}

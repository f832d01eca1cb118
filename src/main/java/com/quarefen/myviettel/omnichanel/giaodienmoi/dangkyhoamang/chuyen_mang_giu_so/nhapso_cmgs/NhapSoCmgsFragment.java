/*
 * Screen for porting a number from another network while keeping it. The user enters the number,
 * picks prepaid or postpaid, and picks a register method: in store, at home, or online. Online
 * also needs identity document details. Fees come from shared preferences and from a switch config
 * that is cached on the host DkHoaMangActivity, and every choice is written into that activity's
 * shared OrderRequestModel. Text and radio listeners re-run validateBtnContinue and setPrice so
 * the continue button and fee labels stay current. Continue either returns to the container or,
 * for online, looks up the number and opens a serial-check dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextListener;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs.DialogRegisterCondition;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.intro.ServiceIntroductionActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.SimTrangActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragmentNew;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jalrolix.cache.CacheController;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.strings.ngun;

public class NhapSoCmgsFragment extends ViewFragment<NhapSoCmgsContract.Presenter> implements NhapSoCmgsContract.View {

    public static final int IN_STORE = 0;

    public static final int ONLINE = 0;

    public static final int AT_HOME = 2;
    private UIButtonCustom btnSubmit;

    private LinearLayout root;

    private ImageView imgPos;

    protected SharedPref mPref;
    private ImageView imgPre;
    private CustomerInfoModel mCustomerInforModel;
    private OrderRequestModel mModel;

    private TextView tvPre;

    private TextView tvError;
    private TextView temp2;

    private TextView tvMessage;

    CustomEditTextNew edtNumber;
    private TextView tvNonEdit;

    private View blockTraSau, blockTraTrc;
    private TextView tvPrice;

    private View lnCmgsOnline;
    private CustomEditTextNew edtTypeSub;
    private CustomEditTextNew edtTypeDocument;
    private CustomEditTextNew edtDateDocument;
    private CustomEditTextNew edtDocumentNumber;
    private CustomEditTextNew edtPlaceDocument;
    private BottomSheetPickerUIFragmentNew pickerType;
    private BottomSheetPickerUIFragmentNew pickerDocument;
    private RadioGroup rbMethodType;
    private RadioGroup groupCus;
    private AppCompatRadioButton rbStore;
    private AppCompatRadioButton rbOnline;
    /**
     * Index of the chosen subscriber type in the picker; -1 means nothing is chosen yet, and the
     * value is passed back to the picker so the same row shows as selected when it reopens.
     */
    private int positionType = -1;
    /**
     * Index of the chosen document type, kept the same way as positionType.
     */
    private int positionDocument = -1;
    private DialogRegisterCondition dialogRegisterCondition;
    private ConfigCmgsResult.ConfigCmgsResponse configCmgsResponse;
    private TextView tvGuide;

    private DatePicker datePicker;
    /**
     * Date last chosen in the calendar. It starts at the current time and is used as the initial
     * date the next time the dialog opens.
     */
    private Calendar displayFromDay = Calendar.getInstance();
    private DatePickerDialog fromDayPickerDialog;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    private TextView tvPos;
    private TextView tvFeePrePos;
    /**
     * String form of sum, set once in onViewCreated; setPrice tests it to decide whether to store
     * the sum on the number model.
     */
    String price = "";
    String enable_pre_paid = "";
    String enable_pos_paid = "";
    String total_fee_title = "";
    Long sum = 0L;

    /**
     * Connection fees (pos, pre) and switch fees (feePos, feePre) read from preferences. A value
     * that is not a number leaves that field and any later ones at 0.
     */
    Long pos = 0L;
    Long pre = 0L;
    Long fee = 0L;
    Long feePos = 0L;
    Long feePre = 0L;

    static {
        ngun.uaya(NhapSoCmgsFragment.class, 23096, 23097);
    }


    public static NhapSoCmgsFragment getInstance() {
        NhapSoCmgsFragment frm = new NhapSoCmgsFragment();
        return frm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nhapso_cmgs;
    }

    @Override
    public void initLayout() {
        super.initLayout();

    }

    /**
     * Current moment, used only as a fallback in getMaxDayForFromDay when reparsing fails.
     */
    private Date getMaxDayForToDay() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Formats now as dd/MM/yyyy and parses it back, which drops the time of day and gives midnight
     * today. This is used as the calendar's upper bound.
     */
    private Date getMaxDayForFromDay() {
        Date maxDate = getMaxDayForToDay();
        try {
            maxDate = new SimpleDateFormat("dd/MM/yyyy").parse(simpleDateFormat.format(Calendar.getInstance().getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return maxDate;
    }

    /**
     * Adds the changed package's price to the price of each extra service package. A service price
     * that is not an integer is logged and skipped. For example, a package of 100 with services
     * "20" and "x" gives 120. With no package and no services the result is 0, which is what
     * setNull relies on.
     */
    private int getPackagePrice() {

        int packagePrice = 0;

        if (mModel.getPackageChange() != null) {
            packagePrice = mModel.getPackageChange().getPrice();
        }

        if (mModel.getServicePackages() != null && !mModel.getServicePackages().isEmpty()) {
            for (ServicePackage sp : mModel.getServicePackages()) {
                try {
                    int servicePrice = Integer.parseInt(sp.getServicePrice());
                    packagePrice += servicePrice;
                } catch (NumberFormatException e) {
                    Logger.w(e);
                }
            }
        }
        return packagePrice;
    }

    /**
     * Wires every input to validateBtnContinue, connects the picker masks and the guide link, and
     * binds the radio groups to the order model. onViewCreated must set mModel before calling
     * this, because mModel is dereferenced here.
     */
    private void initListener() {

        edtPlaceDocument.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onTextChange(EditText editText) {

            }

            @Override
            public void onAfterTextChange(EditText editText) {
                validateBtnContinue();
            }
        });

        edtDocumentNumber.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onTextChange(EditText editText) {

            }

            @Override
            public void onAfterTextChange(EditText editText) {
                validateBtnContinue();
            }
        });

        edtDateDocument.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onTextChange(EditText editText) {

            }

            @Override
            public void onAfterTextChange(EditText editText) {
                validateBtnContinue();
            }
        });

        edtTypeSub.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onTextChange(EditText editText) {

            }

            @Override
            public void onAfterTextChange(EditText editText) {
                validateBtnContinue();
            }
        });

        tvGuide.setOnClickListener(this::onIntroClick);

        edtTypeSub.setOnClickViewMaskListener(this::showBottomSheetSelectSubType);

        edtTypeDocument.setOnClickViewMaskListener(this::showBottomSheetSelectDocument);

        edtDateDocument.setOnClickViewMaskListener(this::showDialogCalender);

        // The method group sets typeRegister to 3 for online, 1 for store and 2 for home, and
        // tells the presenter the same code. Only online shows the document block and the guide
        // link and makes the number field's IME action move to the next field.
        rbMethodType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The guide is hidden first and then shown again only in the online case, so
                // switching away from online hides it. Validation and price run before the switch
                // and read rbOnline.isChecked(), which already reflects the new choice.
                tvGuide.setVisibility(View.GONE);
                validateBtnContinue();
                setPrice();
                switch (i) {
                    case R.id.rb_online:
                        lnCmgsOnline.setVisibility(View.VISIBLE);
                        mModel.setTypeRegister(3);
                        mPresenter.changeTypeRes(3);
                        tvGuide.setVisibility(View.VISIBLE);
                        edtNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                        break;
                    case R.id.rb_store:
                        lnCmgsOnline.setVisibility(View.GONE);
                        mModel.setTypeRegister(1);
                        mPresenter.changeTypeRes(1);
                        edtNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        break;
                    case R.id.rb_home:
                        lnCmgsOnline.setVisibility(View.GONE);
                        mModel.setTypeRegister(2);
                        mPresenter.changeTypeRes(2);
                        edtNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
                        break;
                }
            }
        });

        // Personal (1) is the default customer type until the user picks business (2) in groupCus.
        mModel.getOldOperatorInfor().setCustType(1);
        groupCus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_personal:
                        mModel.getOldOperatorInfor().setCustType(1);
                        break;
                    case R.id.rb_business:
                        mModel.getOldOperatorInfor().setCustType(2);
                        break;
                }
            }
        });

        blockTraSau.setOnClickListener(this::onPostPaidClick);
        blockTraTrc.setOnClickListener(this::onPrePaidClick);
        btnSubmit.setOnClickListener(this::onContinueClick);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        edtNumber = view.findViewById(R.id.edt_phone);
    }

    /**
     * Shows the online option only when the cached common setting has a switch-telecom JSON whose
     * online flag is 1 and whose version is not higher than the installed app version. Otherwise
     * the option is hidden, and that includes a missing setting and a parse error.
     */
    private void initViewByConfig() {
        GetCommonSettingResult.GetCommonSettingModel mCommonSetting = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        if (mCommonSetting == null || mCommonSetting.getOption_switch_telecom() == null) {
            rbOnline.setVisibility(View.GONE);
            return;
        }

        // Fallback version string used if the package info lookup throws.
        String appVersion = "7.34";
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (Exception ex) {
        }


        try {
            GetCommonSettingResult.OptionSwitchTelecom optionSwitchTelecom = GsonUtils.getFromJson(mCommonSetting.getOption_switch_telecom(), GetCommonSettingResult.OptionSwitchTelecom.class);

            if (optionSwitchTelecom != null && optionSwitchTelecom.online == 1 && Utils.checkHigherOrEqualVersion(appVersion, optionSwitchTelecom.version)) {
                rbOnline.setVisibility(View.VISIBLE);
                // Checking online here fires the method-group listener, so typeRegister becomes 3
                // and the document block appears. This is why onViewCreated calls this after
                // initListener.
                rbOnline.setChecked(true);
            } else {
                rbOnline.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            rbOnline.setVisibility(View.GONE);
        }


    }

    /**
     * Recursively disables a layout and all of its descendants, except any child whose id is the
     * submit button. That child, including its whole subtree if it is a group, is left untouched
     * so continue stays usable in edit mode.
     */
    private static void disableAllView(ViewGroup layout) {
        layout.setEnabled(false);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == R.id.select_number_button) {
                continue;
            }
            if (child instanceof ViewGroup) {
                disableAllView((ViewGroup) child);
            } else {
                child.setEnabled(false);
            }
        }
    }

    /**
     * Binds views, attaches the order model, loads fees, then picks the initial subscription type.
     * The number listener is attached last, so the setText in the edit-order branch does not
     * trigger it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvPrice = view.findViewById(R.id.tv_price);
        blockTraTrc = view.findViewById(R.id.layout_tra_truoc_option);
        blockTraSau = view.findViewById(R.id.layout_tra_sau_option);

        btnSubmit = view.findViewById(R.id.select_number_button);
        root = view.findViewById(R.id.layout_root);
        tvNonEdit = view.findViewById(R.id.tvNonEdit);
        imgPos = view.findViewById(com.sellania.vietteldiscovery.R.id.select_number_pos_checkbox);
        imgPre = view.findViewById(R.id.select_number_pre_checkbox);
        tvPos = view.findViewById(R.id.tv_pos);
        tvPre = view.findViewById(R.id.tv_pre);
        temp2 = view.findViewById(R.id.temp2);
        tvFeePrePos = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_fee);
        tvMessage = view.findViewById(R.id.tv_message);
        tvError = view.findViewById(R.id.tv_error);
        lnCmgsOnline = view.findViewById(R.id.ln_cmgs_online);
        edtTypeSub = view.findViewById(R.id.edt_type_sub);
        edtTypeDocument = view.findViewById(R.id.edt_type_document);
        edtDateDocument = view.findViewById(R.id.edt_date_document);
        edtDocumentNumber = view.findViewById(R.id.edt_document_number);
        edtPlaceDocument = view.findViewById(R.id.edt_place_document);
        rbMethodType = view.findViewById(R.id.rb_method_type);
        groupCus = view.findViewById(R.id.group_cus);
        rbOnline = view.findViewById(R.id.rb_online);
        rbStore = view.findViewById(R.id.rb_store);
        tvGuide = view.findViewById(R.id.tv_guide);
        tvGuide.setPaintFlags(tvGuide.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel();
        // Document type defaults to CCCD with the id type code IDC, matching the single entry the
        // document picker offers.
        edtTypeDocument.setText("CCCD");
        mModel.getOldOperatorInfor().setDocumentIdType("IDC");

        initListener();
        initViewByConfig();
        // Starts disabled; later listener and validation calls switch it to active once the input
        // is complete.
        btnSubmit.statusDisable();

        mPref = new SharedPref(getContext());

        enable_pos_paid = mPref.getString("enable_pos_paid", "");
        enable_pre_paid = mPref.getString("enable_pre_paid", "");
        total_fee_title = mPref.getString("total_fee_title", "");
        temp2.setText(total_fee_title);
        // The four fees are parsed in order. A missing or non-numeric preference throws, the price
        // label shows "---", and the remaining fees stay at 0.
        try {
            pos = Long.valueOf(mPref.getString("connect_pos_fee", ""));
            pre = Long.valueOf(mPref.getString("connect_pre_fee", ""));
            feePos = Long.valueOf(mPref.getString("fee_switch_pos", ""));
            feePre = Long.valueOf(mPref.getString("fee_switch_pre", ""));

        } catch (Exception e) {
            tvPrice.setText("---");

        }

        // The switch config is fetched only once per activity. onConfigLoaded stores it on the
        // activity, so a recreated fragment reuses the stored copy and runs validation and pricing
        // straight away.
        if (((DkHoaMangActivity) getActivity()).getConfigCmgsResponse() == null) {
            //get thong tin config
            mPresenter.getConfig(getActivity(), this::onConfigLoaded);
        } else {
            configCmgsResponse = ((DkHoaMangActivity) getActivity()).getConfigCmgsResponse();
            validateBtnContinue();
            setPrice();
        }
        // Type 2 (postpaid) pairs the postpaid connection fee with the postpaid switch fee, and
        // type 1 uses the prepaid pair. For example, pos 50000 with feePos 25000 gives sum 75000.
        // Any other type leaves sum at its previous value.
        if (mModel.getNumberModel().getMnpType() == 2) {
            mModel.getNumberModel().setMnpFeePosPre(pos);
            mModel.getNumberModel().setMnpFee(feePos);
            sum = pos + feePos;
        } else if (mModel.getNumberModel().getMnpType() == 1) {
            mModel.getNumberModel().setMnpFeePosPre(pre);
            mModel.getNumberModel().setMnpFee(feePre);
            sum = pre + feePre;
        }
        price = String.valueOf(sum);
        if (String.valueOf(price).equals("")) {
            tvPrice.setText("---");
        } else {
            try {
                tvPrice.setText(NumberUtils.formatViettel(sum) + " đ");
                mModel.getNumberModel().setMnpSumPrice(sum);

            } catch (Exception e) {
                tvPrice.setText("---");

            }
        }


        // When editing an existing order, the saved number is restored, the whole form is locked,
        // a notice is shown, and continue is enabled directly. The saved type is reapplied so the
        // radio icons and prices match it.
        boolean isEditOrder = getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false);
        if (isEditOrder) {
            edtNumber.setText(mModel.getIsdn());
            mPresenter.onChangeOrderCount();
            disableAllView(root);
            tvNonEdit.setVisibility(View.VISIBLE);
            btnSubmit.statusActive();
            if (mModel.getNumberModel().getMnpType() == 2) {
                setPos();
            } else if (mModel.getNumberModel().getMnpType() == 1) {
                setPre();
            }
        } else {
            // Preference flags of "1" enable each subscription block. When both are "1", postpaid
            // ends selected because setPos runs last, and the message is hidden since both choices
            // are open.
            if ("1".equals(enable_pos_paid)) {
                blockTraSau.setEnabled(true);
                setPos();
                tvMessage.setText("Viettel chỉ hỗ trợ chuyển đổi sang thuê bao trả sau");
                tvMessage.setVisibility(View.VISIBLE);

            } else {
                blockTraSau.setEnabled(false);
                tvMessage.setVisibility(View.GONE);

            }

            if ("1".equals(enable_pre_paid)) {
                blockTraTrc.setEnabled(true);
                setPre();
                tvMessage.setText("Viettel chỉ hỗ trợ chuyển đổi sang thuê bao trả trước");
                tvMessage.setVisibility(View.VISIBLE);

            } else {
                blockTraTrc.setEnabled(false);
                tvMessage.setVisibility(View.GONE);

            }
            if ("1".equals(enable_pre_paid) && "1".equals(enable_pos_paid)) {
                setPos();
                tvMessage.setVisibility(View.GONE);

            }
        }
        // Each keystroke copies the number into the model, revalidates, and updates the order
        // count. A trimmed length of 1 to 8 shows a too-short error and 12 or more shows a
        // too-long error. For example, "0981234567" (10 characters) clears the error. An empty
        // field shows no error but still fails validation.
        edtNumber.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onTextChange(EditText editText) {
                mModel.getNumberModel().setIsdn(edtNumber.getText());
                mModel.setNumberModel(mModel.getNumberModel());
                validateBtnContinue();
                int maxValidate = edtNumber.getText().trim().length();
                if (maxValidate > 0 && maxValidate < 9) {
                    edtNumber.showError(getString(R.string.nhap_thieu_so));
                } else if (maxValidate >= 12) {
                    edtNumber.showError(getString(R.string.nhap_thua_so));
                } else {
                    edtNumber.hideErrorWhenTyping();
                }
                mPresenter.onChangeOrderCount();
            }

            @Override
            public void onAfterTextChange(EditText editText) {

            }
        });


    }

    /**
     * Switching the subscription type through the blocks also clears any package selection, via
     * setNull.
     */
    void onPrePaidClick(View v) {
        setPre();
        setNull();
    }

    void onPostPaidClick(View v) {
        setPos();
        setNull();
    }

    /**
     * Removes the chosen package and extra services, recomputes the package price (0 once both are
     * null), flags the change on the activity, and reports step 1 as not valid so it has to be
     * completed again.
     */
    private void setNull() {
        mModel.setPackageChange(null);
        mModel.setServicePackages(null);
        mModel.setmPackagePrice(getPackagePrice());
        ((DkHoaMangActivity) getActivity()).setCheckChange(1);
        mPresenter.onChangeOrderCount();
        mPresenter.getListener().onPositionValidate(1, false);
    }

    /**
     * Card pay is set to the prepaid switch fee only for type 1 and to 0 otherwise. Online
     * continues with a number lookup, whose success opens the serial dialog in getInfoIsdnSuccess,
     * and stores the document fields on the old-operator info. Other methods return to the
     * container.
     */
    void onContinueClick(View v) {
        if (mModel.getNumberModel().getMnpType() == 1) {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setCardPay(feePre);
        } else {
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setCardPay(0L);
        }
        if (rbOnline.isChecked()) {
            mPresenter.getInfoIsdn(edtNumber.getText());
            mModel.getOldOperatorInfor().setIdNo(edtDocumentNumber.getText());
            mModel.getOldOperatorInfor().setIdIssueDate(edtDateDocument.getText());
            mModel.getOldOperatorInfor().setIdIssuePlace(edtPlaceDocument.getText());
        } else {
            mPresenter.backToContainer();
        }
    }

    /**
     * Opens the service introduction only if the presenter already holds intro data; otherwise the
     * tap does nothing.
     */
    void onIntroClick(View v) {
        if (mPresenter.getIntroData() != null) {
            ServiceIntroductionActivity.start(getViewContext(), mPresenter.getIntroData());
        }
    }

    /**
     * Callback from the presenter's config request. Storing the config on the activity lets later
     * fragments skip the request.
     */
    void onConfigLoaded(ConfigCmgsResult.ConfigCmgsResponse data) {
        ((DkHoaMangActivity) getActivity()).setConfigCmgsResponse(data);
        configCmgsResponse = data;
        validateBtnContinue();
        setPrice();
    }

    /**
     * setPre and setPos are the only places here that set mnpType, service type and order type,
     * and they keep all three in step: 1, 1 and 255 for prepaid, and 2, 2 and 256 for postpaid.
     * Both end by refreshing the price labels.
     */
    private void setPre() {
        imgPre.setImageResource(R.drawable.ic_radio_button_active);
        imgPos.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default);
        mModel.getNumberModel().setMnpType(1);
        mModel.getOldOperatorInfor().setServiceType(1);
        mModel.setOrderType(255);
        setPrice();
    }

    private void setPos() {
        imgPos.setImageResource(R.drawable.ic_radio_button_active);
        imgPre.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_radio_button_default);
        mModel.getNumberModel().setMnpType(2);
        mModel.getOldOperatorInfor().setServiceType(2);
        mModel.setOrderType(256);
        setPrice();
    }

    /**
     * For online, the fee label shows the config's postpaid or prepaid price, and nothing changes
     * until the config has loaded. For the other methods, the fee label shows connection plus
     * switch fee, the price label shows only the switch fee, and both values are copied to the
     * number model.
     */
    private void setPrice() {
        if (rbOnline.isChecked()) {
            if (configCmgsResponse != null) {
                if (mModel.getNumberModel().getMnpType() == 2) {
                    tvFeePrePos.setText(NumberUtils.formatViettel(Long.valueOf(configCmgsResponse.getPosPrice())) + "đ");
                } else {
                    tvFeePrePos.setText(NumberUtils.formatViettel(Long.valueOf(configCmgsResponse.getPrePrice())) + "đ");
                }
            }

        } else {
            if (mModel.getNumberModel().getMnpType() == 2) {
                sum = pos + feePos;
                tvFeePrePos.setText(NumberUtils.formatViettel(sum) + " đ");

                tvPrice.setText(NumberUtils.formatViettel(feePos) + "đ");
                mModel.getNumberModel().setMnpFee(feePos);
                mModel.getNumberModel().setMnpFeePosPre(pos);


            } else if (mModel.getNumberModel().getMnpType() == 1) {
                sum = pre + feePre;
                tvFeePrePos.setText(NumberUtils.formatViettel(sum) + "đ");
                tvPrice.setText(NumberUtils.formatViettel(feePre) + "đ");
                mModel.getNumberModel().setMnpFee(feePre);
                mModel.getNumberModel().setMnpFeePosPre(pre);
            }

            // price is only filled in onViewCreated, so the sum is stored on the model here only
            // after that initial setup.
            if (price.equals("")) {
                tvPrice.setText("---");
            } else {
                try {
                    mModel.getNumberModel().setMnpSumPrice(sum);

                } catch (Exception e) {
                    tvPrice.setText("---");

                }
            }
        }

    }

    /**
     * The picker is built once and then reused. Later opens refresh its single CCCD entry and the
     * remembered index, and show it only if it is not already visible so it is never shown twice.
     */
    void showBottomSheetSelectDocument() {
        ProvinceModel cmgsModel1 = new ProvinceModel("CCCD", "CCCD");
        ArrayList<ProvinceModel> listData = new ArrayList<>();
        listData.add(cmgsModel1);
        if (pickerDocument == null) {
            pickerDocument = new BottomSheetPickerUIFragmentNew(listData, "Loại giấy tờ", new BottomSheetPickerUIFragmentNew.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel object, int position) {
                    edtTypeDocument.setText(object.getName());
                    positionDocument = position;
                }
            }, positionDocument);
            pickerDocument.show(getFragmentManager(), pickerDocument.getTag());
        } else {
            pickerDocument.setData(listData, positionDocument);
            if (!pickerDocument.isShow) {
                pickerDocument.show(getFragmentManager(), pickerDocument.getTag());
            }
        }
    }

    /**
     * Offers prepaid and postpaid rows. Choosing a row only sets the field text and the remembered
     * index; it does not call setPre or setPos.
     */
    void showBottomSheetSelectSubType() {
        ProvinceModel cmgsModel = new ProvinceModel("Pre", "Trả trước");
        ProvinceModel cmgsModel1 = new ProvinceModel("Pos", "Trả sau");
        ArrayList<ProvinceModel> listData = new ArrayList<>();
        listData.add(cmgsModel);
        listData.add(cmgsModel1);
        if (pickerType == null) {
            pickerType = new BottomSheetPickerUIFragmentNew(listData, "Hình thức thuê bao", new BottomSheetPickerUIFragmentNew.PickerUiListener() {
                @Override
                public void onChooseClick(ProvinceModel object, int position) {
                    edtTypeSub.setText(object.getName());
                    positionType = position;
                }
            }, positionType);
            pickerType.show(getFragmentManager(), pickerType.getTag());
        } else {
            pickerType.setData(listData, positionType);
            if (!pickerType.isShow) {
                pickerType.show(getFragmentManager(), pickerType.getTag());
            }
        }
    }

    /**
     * A new dialog is built on each open, starting at the last chosen date and capped at midnight
     * today, so future dates cannot be picked. The chosen date is written as dd/MM/yyyy, and that
     * text change triggers validation.
     */
    void showDialogCalender() {
        fromDayPickerDialog = new DatePickerDialog(
                getActivity(), R.style.DatePicker_color_EE0033, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                displayFromDay.set(year, monthOfYear, dayOfMonth);
                edtDateDocument.setText(simpleDateFormat.format(displayFromDay.getTime()));
            }
        }, displayFromDay.get(Calendar.YEAR), displayFromDay.get(Calendar.MONTH),
                displayFromDay.get(Calendar.DAY_OF_MONTH));

        datePicker = fromDayPickerDialog.getDatePicker();
        datePicker.setMaxDate(getMaxDayForFromDay().getTime());
        fromDayPickerDialog.show();
    }

    /**
     * The number must be 9 to 11 trimmed characters. Online also needs all five document fields to
     * be non-blank. The result drives the button state and is reported to the listener as step 0,
     * but only while the order's BpState is empty.
     */
    private boolean validateBtnContinue() {
        boolean isValidate = true;
        if (TextUtils.isEmpty(edtNumber.getText().trim())
                || edtNumber.getText().toString().trim().length() <= 8
                || edtNumber.getText().toString().trim().length() >= 12) {
            isValidate = false;
        }


        if (rbOnline.isChecked()) {

            if (TextUtils.isEmpty(edtDateDocument.getText().trim())
                    || TextUtils.isEmpty(edtTypeSub.getText().trim())
                    || TextUtils.isEmpty(edtPlaceDocument.getText().trim())
                    || TextUtils.isEmpty(edtDocumentNumber.getText().trim())
                    || TextUtils.isEmpty(edtTypeDocument.getText().trim())) {
                isValidate = false;
            }
        }
        if (isValidate) {
            btnSubmit.statusActive();
        } else {
            btnSubmit.statusDisable();
        }
        if (mPresenter != null && mPresenter.getListener() != null) {
            if (StringUtils.isNullOrEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getBpState())) {
                mPresenter.getListener().onPositionValidate(0, isValidate);
            }
        }
        return isValidate;
    }

    /**
     * Stores the lookup result on the activity and opens the register-condition dialog. Continue
     * sends the entered serial for checking and saves it on the model, scan starts the camera
     * flow, and the third action opens the blank SIM screen.
     */
    @Override
    public void getInfoIsdnSuccess(InfoIsdnCMGSResponse.InfoIsdnCMGSResult infoIsdnCMGSResult) {
        ((DkHoaMangActivity) getActivity()).setInfoIsdnCMGSResult(infoIsdnCMGSResult);
        dialogRegisterCondition = new DialogRegisterCondition(getViewContext(), new DialogRegisterCondition.ActionListener() {
            @Override
            public void onContinue(String str) {
                mPresenter.checkSerialWhiteSim(str);
                mModel.setSerial(str);
            }

            @Override
            public void onScanSerial() {
                onScanCodeClick();
            }

            @Override
            public void onWhiteSim() {
                SimTrangActivity.start(getActivity(), "");
            }
        });
        dialogRegisterCondition.show();
        dialogRegisterCondition.setHint();
    }

    /**
     * An error code of 0 accepts the serial: the flow returns to the container and the dialog
     * closes. Any other code shows the server message on the serial field, but only while the
     * dialog is still visible.
     */
    @Override
    public void checkSerialWhiteSimSuccess(SimpleResult simpleResult) {
        if (simpleResult.getErrorCode() == 0) {
            mPresenter.backToContainer();
            dialogRegisterCondition.dismiss();
        } else {
            if (dialogRegisterCondition != null && dialogRegisterCondition.isShowing()) {
                dialogRegisterCondition.setErrorSerial(simpleResult.getMessage());
            }

        }

    }

    @Override
    public void hideKeyBoard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Puts a scanned serial into the dialog. A result that arrives after the dialog is gone is
     * dropped.
     */
    @Override
    public void setSerialCode(String content) {
        if (dialogRegisterCondition != null && dialogRegisterCondition.isShowing()) {
            dialogRegisterCondition.setSerialSim(content);
        }
    }

    @Override
    public void setStore() {
        rbStore.setChecked(true);
    }

    /**
     * Scans only once camera permission is granted. Otherwise it requests the permission with code
     * 125, and onRequestPermissionsResult starts the same scan when the user grants it.
     */
    public void onScanCodeClick() {
        int hasCameraPermission = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
            intentIntegrator.setCaptureActivity(ScanBarcodeActivity.class);
            intentIntegrator.initiateScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A denial or a cancelled request (empty results) starts nothing, so the user has to
            // tap scan again.
            case 125: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
                    intentIntegrator.setCaptureActivity(ScanBarcodeActivity.class);
                    intentIntegrator.initiateScan();

                }
            }

        }

    }

}

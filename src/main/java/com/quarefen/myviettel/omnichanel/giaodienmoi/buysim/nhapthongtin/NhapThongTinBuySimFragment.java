/*
 * Collects a customer's identity, contact and address details for one step of a SIM order and
 * keeps them in the hosting DkHoaMangActivity's order request. Each field handler writes its text
 * into a shared CustomerInfoModel. setCustomInfor then pushes that model into the order and asks
 * the presenter to save it, and validate updates the continue button and reports the step's
 * validity. Province, district and commune pickers chain together, each list fetched by the code
 * chosen one level up. ID card photos pass from onActivityResult into a record adapter and on to
 * the presenter for upload, and initLayout must do all wiring first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.tech.NewPickImageView;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.dialog.ChooseFormDialog;
import com.quarefen.myviettel.omnichanel.eventbus.DownloadSuccessEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view.PickImageViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus.EventBusUploadImage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.tokenautocomplete.TokenCompleteTextView;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import classinit.ClassInitializer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's view and as the callback target for the form widgets, the record adapter,
 * the template dialog and the picture views, so the UI state for the step is held in this
 * instance's fields. The customer data itself is mCustomerInforModel, which each handler edits and
 * then syncs into the order before revalidating.
 */
public class NhapThongTinBuySimFragment extends ViewFragment<NhapThongTinBuySimContract.Presenter>
        implements NhapThongTinBuySimContract.View, FormItem.FormItemListener, ListInfoProfileAdapter.OnClicked,
        NewPickImageView.ImageChangedListener, FillTemListener, TokenCompleteTextView.TokenListener<String>, DeleteLinkImageInterface, NewPickImageView.TypeCMTClick {
    /**
     * Request codes for the record list's take and choose image flow; initPictureImg matches
     * results against these two values only.
     */
    public static final int PiCTURE_TAKE = 112;
    public static final int PiCTURE_CHOOSE = 113;
    /**
     * Take and choose request codes passed to the front picture view via setRequestCode in
     * initLayout; CMT_MAT_SAU_TAKE is the back view's take code there.
     */
    public static final int CMT_MAT_TRUOC_TAKE = 100;
    public static final int CMT_MAT_TRUOC_CHOOSE = 101;
    public static final int CMT_MAT_SAU_TAKE = 200;
    public static final int CMT_MAT_SAU_CHOOSE = 0;

    /**
     * The widgets below are looked up in bindViewsByRBKPlugin, so they are null until that call
     * and nothing may touch them before it.
     */
    FormItemEditTextTech mFullNameItem;

    FormItemEditTextTech mBirthDay;

    FormItemEditTextTech mIdentityCardItem;

    FormItemEditTextTech mNgayCapCmt;

    FormItemEditTextTech mNoiCapCmt;

    NewPickImageView mMatTruocCmt;

    NewPickImageView mMatSauCmt;

    /**
     * Grid of upload slots backed by listData and adapter, set up at the end of initLayout.
     */
    RecyclerView listInfoProfileRecyclerView;

    /**
     * mSoDienThoai and mEdtInputMobileChangeSim both carry the contact phone; initLayout shows
     * only one of them depending on the order type, but text, IME options and highlight state are
     * applied to both.
     */
    FormItemEditTextTech mSoDienThoai;

    UIButtonCustom mTiepTucBtn;
    TextView txtTest;
    UITextViewTextCustom mVietelSeLienHemoiTextView;
    TextView edtProvinceCmt;
    TextView edtCommuneCmt;
    TextView edtDistrictCmt;
    FormItemEditTextTech edtDetailAddress;
    TextView tvWarning;
    TextView tvWarningBirth;
    TextView tvWarningCmt;
    LinearLayout mUploadImageLL;
    LinearLayout mFormItemLL;
    TextView mTvBlockHeader;
    UITextViewTextCustom mTvTitleMobileChangeSim;
    FormItemEditTextTech mEdtInputMobileChangeSim;
    TextView tvDailyLimitNote;
    TextView tvMonthLimitNote;
    View llTem;
    /**
     * The customer data being edited; initLayout takes it from the activity's order request and
     * every field handler writes into it, so it must be non-null once the layout is initialised.
     */
    private CustomerInfoModel mCustomerInforModel;
    /**
     * Bottom sheet pickers are created lazily on first use and afterwards reused through setData,
     * so each keeps its shown state across clicks.
     */
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment pickerUICommune;
    /**
     * Code of the chosen province; the empty string means none is chosen and makes the district
     * field show a toast instead of a picker.
     */
    private String codeProvince = "";
    /**
     * Last province code whose districts were requested; when the current code differs, the next
     * district click refetches instead of reusing mListDistrict. Starting as null makes the first
     * click always fetch.
     */
    private String codeProvinceCheck;
    /**
     * Last district code whose communes were requested, used the same way against codeDistrick for
     * the commune field.
     */
    private String codeDistrickCheck;
    /**
     * Codes of the chosen district and commune, empty when none is chosen; an empty codeDistrick
     * blocks the commune picker in onViewClicked.
     */
    private String codeDistrick = "";
    private String codeCommune = "";
    /**
     * Child lists cached from setDistrictsView and setCommunesView, reused while the parent code
     * is unchanged.
     */
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListCommunes;
    private UserModel mUser;
    /**
     * IME action currently applied to both phone fields, tracked so validateActionDone only
     * re-applies options when the button state flips. Lambda parameters of the same name in the
     * editor listeners shadow this field.
     */
    private int actionId;
    /**
     * Index to preselect in each picker, -1 for none; refreshed by matching the stored id against
     * the list when a picker opens, and left unchanged when no entry matches.
     */
    private int mPositionDistrict = -1;
    private int mPositionCommunes = -1;
    private int mPositionProvince = -1;
    /**
     * Edit mode flag read from the IS_EDIT_ORDER intent extra; when false, initLayout clears the
     * earlier ID card data.
     */
    private boolean checkEdit;
    /**
     * Adapter position of the upload slot the user last acted on, -1 until a click arrives; image
     * results are dropped while it is -1 or not below the size of listData.
     */
    private int mPositionCheck = -1;
    private ListInfoProfileAdapter adapter;
    /**
     * Two upload slots built in initLayout: index 0 with record code CMNDMT and index 1 with
     * CMNDMS, matching the positions onDeleteLinkImage treats as front and back.
     */
    private List<GetRecordsPre2PosResult.Data> listData;
    private int typeCMT;
    /**
     * File path given by clickEdit and preferred over the slot view's own path when a taken photo
     * is resolved on Nougat and later; clickPicture resets it to null.
     */
    private String uriImageTaken;
    /**
     * Slot view from the last clickPicture or clickDelete, asked for the captured file path or
     * selected URI when a camera result arrives.
     */
    private PickImageViewNew pickImageView;

    static {
        ClassInitializer.init(NhapThongTinBuySimFragment.class, 21017, 21017);
    }

    /**
     * Blanks the ID number, issue date, issue place and detail address, leaving name, birthday,
     * phone and region fields in place; values already null or empty are left untouched. The model
     * must be non-null.
     */
    private void clearDataOfCustomerModel(CustomerInfoModel mCustomerInforModel) {
        if (!Utils.isNullOrEmpty(mCustomerInforModel.getCmt()))
            mCustomerInforModel.setCmt("");
        if (!Utils.isNullOrEmpty(mCustomerInforModel.getDateCmt()))
            mCustomerInforModel.setDateCmt("");
        if (!Utils.isNullOrEmpty(mCustomerInforModel.getPlaceOfIdNo()))
            mCustomerInforModel.setPlaceOfIdNo("");
        if (!Utils.isNullOrEmpty(mCustomerInforModel.getDetailAddress()))
            mCustomerInforModel.setDetailAddress("");
    }

    /**
     * Requests camera permission with code 125 when it is missing; onRequestPermissionsResult
     * comes back here on a grant, and this time the else branch refills the form from
     * mCustomerInforModel without replacing it.
     */
    private void fillDataWithPermission() {
        if (getActivity().checkSelfPermission(
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    125);
        } else {
            fillData(mCustomerInforModel, false);
        }
    }

    /**
     * Linear search for the first entry whose record code equals RecordCode, returning -1 when
     * none matches; RecordCode must be non-null because equals is called on it. With the list
     * built in initLayout, CMNDMT gives 0 and CMNDMS gives 1.
     */
    private int findIndexByRecordCode(String RecordCode, List<GetRecordsPre2PosResult.Data> listData) {
        for (int i = 0; i < listData.size(); i++) {
            if (RecordCode.equals(listData.get(i).getRecordCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Each call builds a new fragment with no arguments; all setup happens later in initLayout.
     */
    public static NhapThongTinBuySimFragment getInstance() {
        return new NhapThongTinBuySimFragment();
    }

    /**
     * Shows the birthday warning only for a non-empty value that fails isValidateDay; empty and
     * valid values both get the neutral background. Example: 1/2/2000 has eight characters, so it
     * shows the warning whatever the date parser would say.
     */
    private void initBirthIcon() {
        if (StringUtils.isEmpty(mBirthDay.getText())) {
            tvWarningBirth.setVisibility(View.INVISIBLE);
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            if (isValidateDay(mBirthDay.getText())) {
                tvWarningBirth.setVisibility(View.INVISIBLE);
                mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                tvWarningBirth.setVisibility(View.VISIBLE);
                mBirthDay.setBackgroundResource(R.drawable.bg_boder_error_edittext);
            }
        }
    }

    /**
     * Handles results for request codes 997 and 998, which carry the picked image URI in the
     * result extra. For the slot in mPositionCheck it sets the adapter image, copies the URIs held
     * by the CMNDMT and CMNDMS entries into the order's customer model, posts EventBusUploadImage,
     * clears the activity's customer image check flag and starts the upload keyed by the slot's
     * record code. Any exception is printed and the result dropped.
     */
    private void initCameraCustomImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        try {
            if (requestCode == 997 || requestCode == 998) {
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getParcelableExtra("result");
                    if (uri != null && mPositionCheck != -1) {
                        // The size check guards against a recorded index that listData no longer
                        // reaches.
                        if (listData.size() > mPositionCheck) {
                            adapter.setImage(uri, mPositionCheck);
                            int checkCMTFont = findIndexByRecordCode("CMNDMT", listData);
                            int checkCMTBack = findIndexByRecordCode("CMNDMS", listData);
                            CustomerInfoModel orderModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();
                            if (orderModel == null) {
                                orderModel = new CustomerInfoModel();
                            }
                            if (checkCMTFont >= 0 && listData != null && listData.get(checkCMTFont) != null && listData.get(checkCMTFont).getmURI() != null) {
                                orderModel.setFrontImgIdNo(listData.get(checkCMTFont).getmURI().toString());
                            }
                            if (checkCMTBack >= 0 && listData != null && listData.get(checkCMTBack) != null && listData.get(checkCMTBack).getmURI() != null) {
                                orderModel.setBackImgIdNo(listData.get(checkCMTBack).getmURI().toString());
                            }
                            EventBus.getDefault().post(new EventBusUploadImage());
                            ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(false);
                            mPresenter.uploadImageGetUrl(listData.get(mPositionCheck).getRecordCode(), uri, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same three-state rule as initBirthIcon, applied to the ID number with isLengthValidIdNo: an
     * 8-character value shows the warning, 9 or 12 characters clear it.
     */
    private void initCmtIcon() {
        if (StringUtils.isEmpty(mIdentityCardItem.getText())) {
            tvWarning.setVisibility(View.INVISIBLE);
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            if (isLengthValidIdNo()) {
                tvWarning.setVisibility(View.INVISIBLE);
                mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                tvWarning.setVisibility(View.VISIBLE);
                mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_error_edittext);
            }
        }
    }

    /**
     * Issue-date counterpart of initBirthIcon, using the same isValidateDay rule with its own
     * warning view.
     */
    private void initCmtNumberIcon() {
        if (StringUtils.isEmpty(mNgayCapCmt.getText())) {
            tvWarningCmt.setVisibility(View.INVISIBLE);
            mNgayCapCmt.setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            if (isValidateDay(mNgayCapCmt.getText())) {
                tvWarningCmt.setVisibility(View.INVISIBLE);
                mNgayCapCmt.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                tvWarningCmt.setVisibility(View.VISIBLE);
                mNgayCapCmt.setBackgroundResource(R.drawable.bg_boder_error_edittext);
            }
        }
    }

    /**
     * Wires per-field listeners that write each edit into mCustomerInforModel, sync it and
     * revalidate, and installs the input filters. It runs after initLayout has set this fragment
     * as listener on some of these fields, so the handlers here are registered later; setFilters
     * replaces any filter array a widget had.
     */
    private void initFormItemEvent() {
        mFullNameItem.setFormItemListener(event -> handleFullNameEvent(event));
        mBirthDay.setFormItemListener(event -> handleBirthDayEvent(event));
        // On blur the warning is hidden and the plain edit-text background restored; on focus the
        // three-state check in initBirthIcon runs again.
        mBirthDay.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    tvWarningBirth.setVisibility(View.INVISIBLE);
                    mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                } else {
                    initBirthIcon();
                }
            }
        });
        // Same focus handling for the issue date, using initCmtNumberIcon.
        mNgayCapCmt.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    tvWarningCmt.setVisibility(View.INVISIBLE);
                    mNgayCapCmt.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                } else {
                    initCmtNumberIcon();
                }
            }
        });

        mNgayCapCmt.setFormItemListener(event -> handleDateCmtEvent(event));
        mNoiCapCmt.setFormItemListener(event -> handlePlaceOfIdEvent(event));
        edtDetailAddress.setFormItemListener(event -> handleDetailAddressEvent(event));
        mIdentityCardItem.setFormItemListener(event -> handleIdentityCardEvent(event));
        // Rejects characters outside letters and digits, also allowing an asterisk for
        // CHANGE_SIM_OMNI orders. As with any InputFilter, returning null keeps the input, an
        // empty string drops it, and a prefix keeps only the characters before the first bad one;
        // pasting 12-34 keeps 12.
        mIdentityCardItem.getEditText().setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The order type is read on every keystroke, so a change to the order's type
                // number takes effect without re-installing the filter.
                String regex = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() ? "[*a-zA-Z0-9]*" : "[a-zA-Z0-9]*";
                for (int i = start; i < end; i++) {
                    if (!(source.subSequence(i, i + 1) + "").matches(regex)) {
                        if (start < i) {
                            return source.subSequence(start, i);
                        } else {
                            return "";
                        }
                    }
                }
                return null;
            }
        }

        });
        // Both phone fields store into the same contactPhone property, so whichever was edited
        // last sets the value.
        mSoDienThoai.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setContactPhone(mSoDienThoai.getText());
                    setCustomInfor();
                    validate();
                }
            }
        });

        mEdtInputMobileChangeSim.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setContactPhone(mEdtInputMobileChangeSim.getText());
                    setCustomInfor();
                    validate();
                }
            }
        });
        // Caps the full name at 50 characters and cuts input at the first of the characters ! @ #
        // $ % *; pasting ab#c keeps only ab, and a lone # is dropped.
        mFullNameItem.getEditText().setFilters(new InputFilter[]{
            new InputFilter.LengthFilter(50),
            new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if ("!@#$%*".contains(source.subSequence(i, i + 1))) {
                            if (start < i) {
                                return source.subSequence(start, i);
                            } else {
                                return "";
                            }
                        }
                    }
                    return null;
                }
            }
        });

        // Length limits: 15 characters for the main phone field and 16 for the change-SIM phone
        // field.
        mSoDienThoai.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        mEdtInputMobileChangeSim.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        // Only for PRE_TO_POS orders does the main phone field become single-line with a Done key,
        // and its editor listener replaces the handleEditorSubmitOne listener set earlier in
        // initLayout, since a TextView holds a single editor action listener.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            mSoDienThoai.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
            mSoDienThoai.getEditText().setSingleLine(true);
            mSoDienThoai.getEditText().setOnEditorActionListener((v, actionId, event) -> handlePhoneEditorAction(v, actionId, event));
        }
        // Clicking either phone field re-runs validateActionDone, which refreshes the IME options
        // from the button state.
        mSoDienThoai.setOnClickListener(v -> handleFirstValidateClick(v));
        mEdtInputMobileChangeSim.setOnClickListener(v -> handleSecondValidateClick(v));
    }

    private void initMatSauImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        Uri imageUri = null;
        if (requestCode == CMT_MAT_SAU_TAKE && resultCode == Activity.RESULT_OK) {
            if (isNougat) {
                File file = new File(mMatSauCmt.getImagePath());
                imageUri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                imageUri = UtilsTTC.getUriCMTMSFromBitmap(UtilsTTC.getBitmap(getViewContext(), imageUri, mMatSauCmt.getImagePath()));
                mMatSauCmt.setImage(imageUri, isNougat, this, 1);
                mCustomerInforModel.setBackImgIdNo(imageUri.toString());
            } else {
                imageUri = mMatSauCmt.getSelectedUri();
                UtilsTTC.getUriCMTMSFromBitmap(UtilsTTC.getBitmap(getViewContext(), imageUri));
                mMatSauCmt.setImage(imageUri, isNougat, this, 1);
                mCustomerInforModel.setBackImgIdNo(imageUri.toString());
            }
            mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            mPresenter.uploadImageGetUrl("CMNDMS", imageUri, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
        } else if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            mMatSauCmt.setImage(data.getData(), isNougat, this, 1);
            mCustomerInforModel.setBackImgIdNo(data.getData().toString());
            mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            try {
                Bitmap bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                mPresenter.uploadImageGetUrl("CMNDMS", bm, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        validate();
        setCustomInfor();
    }

    private void initMatTruocImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        Uri imageUri = null;
        if (requestCode == CMT_MAT_TRUOC_TAKE && resultCode == Activity.RESULT_OK) {
            if (isNougat) {
                File file = new File(mMatTruocCmt.getImagePath());
                imageUri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                imageUri = UtilsTTC.getUriCMTMTFromBitmap(UtilsTTC.getBitmap(getViewContext(), imageUri, mMatTruocCmt.getImagePath()));
                mMatTruocCmt.setImage(imageUri, isNougat, this, 0);
                mCustomerInforModel.setFrontImgIdNo(imageUri.toString());
            } else {
                imageUri = mMatTruocCmt.getSelectedUri();
                imageUri = UtilsTTC.getUriCMTMTFromBitmap(UtilsTTC.getBitmap(getViewContext(), imageUri));
                mMatTruocCmt.setImage(imageUri, isNougat, this, 0);
                mCustomerInforModel.setFrontImgIdNo(mMatTruocCmt.getSelectedUri().toString());
            }
            mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            mPresenter.uploadImageGetUrl("CMNDMT", imageUri, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
        } else if (requestCode == CMT_MAT_TRUOC_CHOOSE && resultCode == Activity.RESULT_OK) {
            mMatTruocCmt.setImage(data.getData(), isNougat, this, 0);
            mCustomerInforModel.setFrontImgIdNo(data.getData().toString());
            mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            try {
                Bitmap bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                mPresenter.uploadImageGetUrl("CMNDMT", bm, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        validate();
        setCustomInfor();
    }

    /**
     * Resolves the image for a PiCTURE_TAKE or PiCTURE_CHOOSE result. For a taken photo on Nougat
     * and later, the path from clickEdit or else the slot view is wrapped through FileProvider;
     * earlier releases use the view's selected URI, and a chosen image uses the intent data. The
     * rest mirrors initCameraCustomImg: update the slot, copy the front and back URIs into the
     * order's model, post the event and upload. Other codes or results that are not OK leave
     * imageUri null and change nothing.
     */
    private void initPictureImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        try {
            Uri imageUri = null;
            if (requestCode == PiCTURE_TAKE && resultCode == Activity.RESULT_OK) {
                if (isNougat) {
                    String imagePath = null;
                    // A blank path from clickEdit counts as absent and falls back to the view's
                    // path; if both are blank, imageUri stays null and nothing is updated.
                    if (uriImageTaken != null && uriImageTaken.trim().length() != 0) {
                        imagePath = uriImageTaken;
                    } else {
                        imagePath = pickImageView.getImagePath();
                    }
                    if (imagePath != null && imagePath.trim().length() > 0) {
                        File file = new File(imagePath);
                        imageUri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                    }
                } else {
                    imageUri = pickImageView.getSelectedUri();
                }
            } else if (requestCode == PiCTURE_CHOOSE && resultCode == Activity.RESULT_OK) {
                imageUri = data.getData();
            }
            if (imageUri != null && mPositionCheck != -1) {
                if (listData.size() > mPositionCheck) {
                    adapter.setImage(imageUri, mPositionCheck);
                    int checkCMTFont = findIndexByRecordCode("CMNDMT", listData);
                    int checkCMTBack = findIndexByRecordCode("CMNDMS", listData);
                    CustomerInfoModel orderModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();
                    if (orderModel == null) {
                        orderModel = new CustomerInfoModel();
                    }
                    if (checkCMTFont >= 0 && listData != null && listData.get(checkCMTFont) != null && listData.get(checkCMTFont).getmURI() != null) {
                        orderModel.setFrontImgIdNo(listData.get(checkCMTFont).getmURI().toString());
                    }
                    if (checkCMTBack >= 0 && listData != null && listData.get(checkCMTBack) != null && listData.get(checkCMTBack).getmURI() != null) {
                        orderModel.setBackImgIdNo(listData.get(checkCMTBack).getmURI().toString());
                    }
                    EventBus.getDefault().post(new EventBusUploadImage());
                    ((DkHoaMangActivity) getActivity()).setCheckImageCustomer(false);
                    mPresenter.uploadImageGetUrl(listData.get(mPositionCheck).getRecordCode(), imageUri, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Exactly 9 or 12 characters pass, with no content check beyond the input filter; an empty
     * value returns false.
     */
    private boolean isLengthValidIdNo() {
        return mIdentityCardItem.getText().length() == 9 || mIdentityCardItem.getText().length() == 12;
    }

    /**
     * Empty or null passes; otherwise the text must be exactly ten characters and parse as
     * dd/MM/yyyy. The length test rejects short forms such as 5/3/2001 before the date parser sees
     * them.
     */
    private boolean isValidateDay(String endDate) {
        return com.sellania.myviettel.util.StringUtils.isNullOrEmpty(endDate) || (endDate.length() == 10) && DateTimeUtils.isValidDate(endDate, "dd/MM/yyyy");
    }

    /**
     * Submits the form from the keyboard when the continue button is enabled.
     */
    boolean handlePhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done, Next or an Enter key-down all count, and the action is consumed even when the
        // button is disabled, in which case nothing else happens. Other actions return false and
        // are left to the default handling.
        if ((actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT || ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)))) {
            if (mTiepTucBtn.isEnabled()) {
                mTiepTucBtn.performClick();
                mSoDienThoai.getEditText().clearFocus();
            }
            return true;
        }
        return false;
    }

    /**
     * Both phone click handlers only refresh the phone fields' IME options through
     * validateActionDone.
     */
    void handleSecondValidateClick(View v) {
        validateActionDone();
    }

    void handleFirstValidateClick(View v) {
        validateActionDone();
    }

    /**
     * A text change updates the model, syncs, revalidates and refreshes the warning. On losing
     * focus the warning and error background are reset to neutral after initCmtIcon has run, so
     * the final state is neutral. On focus the warning is re-evaluated, and tapping the field's
     * action view shows a tooltip only while the length is not 9 or 12.
     */
    void handleIdentityCardEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setCmt(mIdentityCardItem.getText());
            setCustomInfor();
            validate();
            initCmtIcon();
        } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
            initCmtIcon();
            tvWarning.setVisibility(View.INVISIBLE);
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else if (event == FormItem.FormEvent.TEXT_FOCUS) {
            initCmtIcon();
        } else if (event == FormItem.FormEvent.ACTION_CLICK) {
            if (!isLengthValidIdNo())
                DialogUtils.showTooltip(getActivity(), mIdentityCardItem.getActionView(),
                        TooltipWindow.Type.BLACK, getContext().getString(R.string.validate_id_no_less_than_9_digits), Gravity.BOTTOM, 0);
        }
    }

    /**
     * The action icon on the name field starts the contact flow via requestPermission; a picked
     * contact then fills name and phone in setInfoContact.
     */
    void handleFullNameEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setName(mFullNameItem.getText());
            setCustomInfor();
            validate();
        } else if (event == FormItem.FormEvent.ACTION_CLICK) {
            requestPermission();
        }
    }

    /**
     * The warning is refreshed on a text change only while this field has focus, so setText calls
     * made while another view has focus do not show it.
     */
    void handleBirthDayEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setBirthDay(mBirthDay.getText());
            setCustomInfor();
            validate();
            if (mBirthDay.getEditText().hasFocus()) {
                initBirthIcon();
            }
        } else if (event == FormItem.FormEvent.TEXT_FOCUS) {
            initBirthIcon();
        }
    }

    /**
     * Issue-date twin of handleBirthDayEvent, writing dateCmt into the model.
     */
    void handleDateCmtEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setDateCmt(mNgayCapCmt.getText());
            setCustomInfor();
            validate();
            if (mNgayCapCmt.getEditText().hasFocus()) {
                initCmtNumberIcon();
            }
        } else if (event == FormItem.FormEvent.TEXT_FOCUS) {
            initCmtNumberIcon();
        }
    }

    /**
     * Writes the issue place into the model; only TEXT_CHANGE is acted on.
     */
    void handlePlaceOfIdEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setPlaceOfIdNo(mNoiCapCmt.getText());
            setCustomInfor();
            validate();
        }
    }

    /**
     * Does the same work as handleDetailAddressChange, which setupEditText later registers on the
     * same field.
     */
    void handleDetailAddressEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setDetailAddress(edtDetailAddress.getText());
            setCustomInfor();
            validate();
        }
    }

    /**
     * Keyboard Done or Next on the phone field calls submit without checking the continue button
     * state; submit still stops on an issue date later than today. Returning false lets the
     * default IME handling run as well.
     */
    boolean handleEditorSubmitOne(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            submit();
        }
        return false;
    }

    /**
     * Same keyboard submission for the change-SIM phone field.
     */
    boolean handleEditorSubmitTwo(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            submit();
        }
        return false;
    }

    /**
     * Runs 300 ms after initLayout when the ID field is empty; the background is left alone for
     * CHANGE_SIM_OMNI orders, where fillData sets its own.
     */
    private void handleIdentityFocusReset() {
        tvWarning.setVisibility(View.INVISIBLE);
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() != Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        }
    }

    /**
     * Passes the adapter's camera request type straight to the presenter.
     */
    void handleCameraRequest(int type) {
        mPresenter.pushMVCameraActivity(type);
    }

    /**
     * Registered by setupEditText on the detail address field; keeps the address in the model and
     * revalidates.
     */
    void handleDetailAddressChange(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setDetailAddress(edtDetailAddress.getText());
            setCustomInfor();
            validate();
        }
    }

    /**
     * Shows the stored front and back ID images from the model. On Nougat and later, a value that
     * is not a content URI is treated as a file path: only its file name is kept and rebuilt under
     * the external storage root plus a fixed subfolder, then wrapped by FileProvider, so for
     * /a/b/front.jpg only front.jpg is reused. Content URIs, and every value on older releases,
     * are parsed as they are. An empty value hides that image view.
     */
    private void loadImage(CustomerInfoModel info) {
        boolean isNougat = DeviceUtils.isNougat();
        if (isNougat) {
            if (!TextUtils.isEmpty(info.getFrontImgIdNo())) {
                if (!info.getFrontImgIdNo().startsWith("content://")) {
                    try {
                        String inGemAppDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        File file = new File(inGemAppDir + File.separator + "myviettel" + File.separator + (new File(info.getFrontImgIdNo()).getName()));
                        Uri imagePath = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                        mMatTruocCmt.setImage(imagePath, isNougat, this, 0);
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else {
                    mMatTruocCmt.setImage(Uri.parse(info.getFrontImgIdNo()), isNougat, this, 0);
                }
                mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            } else {
                mMatTruocCmt.setVisibilityViewHide();
            }
        } else {
            if (!TextUtils.isEmpty(info.getFrontImgIdNo())) {
                mMatTruocCmt.setImage(Uri.parse(info.getFrontImgIdNo()), isNougat, this, 0);
                mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            } else {
                mMatTruocCmt.setVisibilityViewHide();
            }
        }

        if (isNougat) {
            if (!TextUtils.isEmpty(info.getBackImgIdNo())) {
                if (!info.getBackImgIdNo().startsWith("content://")) {
                    try {
                        String inGemAppDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        File file = new File(inGemAppDir + File.separator + "myviettel" + File.separator + (new File(info.getBackImgIdNo()).getName()));
                        Uri imagePath = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                        mMatSauCmt.setImage(imagePath, isNougat, this, 1);
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else {
                    mMatSauCmt.setImage(Uri.parse(info.getBackImgIdNo()), isNougat, this, 1);
                }
                mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            } else {
                mMatSauCmt.setVisibilityViewHide();
            }
        } else {
            if (!TextUtils.isEmpty(info.getBackImgIdNo())) {
                mMatSauCmt.setImage(Uri.parse(info.getBackImgIdNo()), isNougat, this, 1);
                mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            } else {
                mMatSauCmt.setVisibilityViewHide();
            }
        }
    }

    /**
     * Stores the fragment's model into the activity's order request and asks the presenter to
     * persist it; the presenter check lets this run before a presenter is attached. Handlers call
     * it before validate, which reads the model back from the order.
     */
    private void setCustomInfor() {
        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setCustomerInforModel(mCustomerInforModel);
        if (mPresenter != null) {
            mPresenter.saveDataRealm();
        }
    }

    /**
     * A null commune clears both id and name to empty strings, which is how a new district or
     * province resets the commune.
     */
    private void setInfoCommune(ProvinceModel mCommune) {
        if (mCommune != null) {
            mCustomerInforModel.setCommunesId(mCommune.getCode());
            mCustomerInforModel.setCommunesName(mCommune.getName());
        } else {
            mCustomerInforModel.setCommunesId("");
            mCustomerInforModel.setCommunesName("");
        }
    }

    /**
     * Reads the contact picked with request code 13. Its phone rows are queried by the contact id
     * taken from the picked URI's last segment, and the form changes only when exactly one row
     * comes back and it reports a phone number. The name and a normalised number go into the name
     * and both phone fields, and the remaining identity and address fields and both images are
     * cleared.
     */
    private void setInfoContact(Intent mData) {
        Uri contactData = mData.getData();
        Cursor c = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactData.getLastPathSegment()}, null);
        if (c.getCount() == 1) {
            if (c.moveToFirst()) {
                String contactId = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                String hasPhone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                if (!TextUtils.isEmpty(hasPhone) && ("1".equalsIgnoreCase(hasPhone))) {
                    Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    if (phones != null) {
                        phones.moveToFirst();
                    }
                    String name = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // Dashes and spaces are removed and the literal +84 becomes 84; Pattern.quote
                    // is needed because + is a regex operator. Example: +84 12-345 becomes
                    // 8412345.
                    String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("-", "").replaceAll(" ", "").replaceAll(Pattern.quote("+84"), "84");
                    mFullNameItem.setText(name + "");
                    mFullNameItem.setSelection(name.length());
                    mSoDienThoai.setText(number);
                    mEdtInputMobileChangeSim.setText(number);
                    mBirthDay.setText("");
                    mNgayCapCmt.setText("");
                    mNoiCapCmt.setText("");
                    mIdentityCardItem.setText("");
                    edtProvinceCmt.setText("");
                    edtDistrictCmt.setText("");
                    edtDetailAddress.setText("");
                    edtCommuneCmt.setText("");
                    mMatTruocCmt.clearImager();
                    mMatSauCmt.clearImager();
                }
            }
        }
    }

    /**
     * A null district clears its id and name, used when the province changes.
     */
    private void setInfoDistricts(ProvinceModel mDistrict) {
        if (mDistrict != null) {
            mCustomerInforModel.setDistrictId(mDistrict.getCode());
            mCustomerInforModel.setDistrictName(mDistrict.getName());
        } else {
            mCustomerInforModel.setDistrictId("");
            mCustomerInforModel.setDistrictName("");
        }
    }

    /**
     * Unlike the district and commune setters, this one needs a non-null item.
     */
    private void setInfoProvince(ProvinceModel mProvince) {
        mCustomerInforModel.setProvinceId(mProvince.getCode());
        mCustomerInforModel.setProvinceName(mProvince.getName());
    }

    /**
     * Caps the detail address at 255 characters; the new filter array replaces any set before.
     */
    private void setupEditText() {
        edtDetailAddress.setFormItemListener(event -> handleDetailAddressChange(event));
        edtDetailAddress.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(255)});
    }

    /**
     * Sets Next as the keyboard action on the identity fields, so the keyboard moves on rather
     * than finishing.
     */
    private void setupUI() {
        mFullNameItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mIdentityCardItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNoiCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mBirthDay.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNgayCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Opens the system contact picker with request code 13, which onActivityResult matches; a
     * failure to start it is only logged.
     */
    private void showContact() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 13);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Opens the commune picker, preselecting the entry whose code matches the stored commune id.
     * The sheet is created once, with a listener that stores the chosen commune and revalidates.
     * Later calls replace its data and show it only when it is not already showing, so an empty
     * list opened before the fetch returns is refreshed in place when setCommunesView delivers the
     * real one.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> mDistricts) {
        if (mDistricts != null) {
            if (!TextUtils.isEmpty(mCustomerInforModel.getCommunesId())) {
                int i = -1;
                for (ProvinceModel district : mDistricts) {
                    ++i;
                    if (mCustomerInforModel.getCommunesId().equals(district.getCode())) {
                        mPositionCommunes = i;
                        break;
                    }
                }
            }
            if (null == pickerUICommune) {
                pickerUICommune = new BottomSheetPickerUIFragment(mDistricts,
                        getContext().getString(R.string.ntt_hint_wards), new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel mItem, int id) {
                        edtCommuneCmt.setText(mItem.getName());
                        codeCommune = mItem.getCode() == null ? "" : mItem.getCode();
                        setInfoCommune(mItem);
                        mPositionCommunes = id;
                        setCustomInfor();
                        validate();
                    }
                }, mPositionCommunes);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                pickerUICommune.setData(mDistricts, mPositionCommunes);
                if(!pickerUICommune.isShow)
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            }
        }
    }

    /**
     * District counterpart of showUiCommunesView. Choosing a different district clears the commune
     * code and the commune fields in the model, and 200 ms later the commune field is clicked to
     * open the next picker.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> mDistricts) {
        if (mDistricts != null) {
            if (!TextUtils.isEmpty(mCustomerInforModel.getDistrictId())) {
                int i = -1;
                for (ProvinceModel district : mDistricts) {
                    ++i;
                    if (mCustomerInforModel.getDistrictId().equals(district.getCode())) {
                        mPositionDistrict = i;
                        break;
                    }
                }
            }
            if (null == pickerUIDistrict) {
                pickerUIDistrict = new BottomSheetPickerUIFragment(mDistricts,
                        getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_district), new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel mItem, int id) {
                        edtDistrictCmt.setText(mItem.getName());
                        // Reselecting the same district keeps the current commune; only a
                        // different code resets it.
                        if (!codeDistrick.equals(mItem.getCode())) {
                            codeCommune = "";
                            codeDistrick = mItem.getCode() != null ? mItem.getCode() : "";
                            setInfoDistricts(mItem);
                            setInfoCommune(null);
                            mPositionDistrict = id;
                        }
                        setCustomInfor();
                        validate();

                        // The delayed click reaches the commune case of onViewClicked, which
                        // fetches or reuses the communes for the new district.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                edtCommuneCmt.performClick();
                            }
                        }, 200l);
                    }
                }, mPositionDistrict);
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            } else {
                pickerUIDistrict.setData(mDistricts, mPositionDistrict);
                if(!pickerUIDistrict.isShow)
                    pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            }
        }
    }

    /**
     * Converts the issue date as dd/MM/yyyy and compares it with today's date; a positive
     * compareToDay result shows the issue-date toast and stops. Otherwise the keyboard is hidden
     * and the presenter sends the order request.
     */
    private void submit() {
        String birthDay = mBirthDay.getText().trim();
        String cardDate = mNgayCapCmt.getText().trim();
        Date ngayHienTai = Calendar.getInstance().getTime();
        DateTimeUtils.convertStringToDate(birthDay, "dd/MM/yyyy");
        Date ngayCMT = DateTimeUtils.convertStringToDate(cardDate, "dd/MM/yyyy");
        if (DateTimeUtils.compareToDay(ngayCMT, ngayHienTai) > 0) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.validate_issue_date);
        } else {
            Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
            mPresenter.sendOrderRequest();
        }
    }

    /**
     * Sets the continue button and reports this step's validity. With no model the button is
     * disabled and false is reported; otherwise isValidated on the order's customer model decides
     * both. The step index given to the presenter's listener depends on the order type: 1 for
     * PRE_TO_POS, 0 for CHANGE_SIM_OMNI and 2 for any other. Every path ends in
     * validateActionDone.
     */
    private void validate() {
        if (mCustomerInforModel == null) {
            mTiepTucBtn.statusDisableNew();
            if (mPresenter != null && mPresenter.getListener() != null) {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, false);
                } else if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    mPresenter.getListener().onPositionValidate(0, false);
                } else {
                    mPresenter.getListener().onPositionValidate(2, false);
                }
            }
        } else {
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated()) {
                mTiepTucBtn.setEnabled(true);
                mTiepTucBtn.statusActive();
            } else {
                mTiepTucBtn.statusDisableNew();
            }

            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                if (mPresenter != null && mPresenter.getListener() != null) {
                    mPresenter.getListener().onPositionValidate(1, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated());
                }
            } else {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    if (mPresenter != null && mPresenter.getListener() != null) {
                        mPresenter.getListener().onPositionValidate(0, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated());
                    }
                } else {
                    if (mPresenter != null && mPresenter.getListener() != null) {
                        mPresenter.getListener().onPositionValidate(2, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated());
                    }
                }
            }
        }

        validateActionDone();
    }

    /**
     * Switches both phone fields to a Done action when the button is enabled and to no action
     * otherwise, updating actionId so that repeated calls in the same state do nothing. The input
     * type is set to numeric in both branches.
     */
    private void validateActionDone() {
        if (mTiepTucBtn.isEnabled() && actionId != EditorInfo.IME_ACTION_DONE) {
            mSoDienThoai.setImeOptions(EditorInfo.IME_ACTION_DONE);
            mEdtInputMobileChangeSim.setImeOptions(EditorInfo.IME_ACTION_DONE);
            actionId = EditorInfo.IME_ACTION_DONE;
            mSoDienThoai.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEdtInputMobileChangeSim.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (!mTiepTucBtn.isEnabled() && actionId != EditorInfo.IME_ACTION_NONE) {
            mSoDienThoai.setImeOptions(EditorInfo.IME_ACTION_NONE);
            mEdtInputMobileChangeSim.setImeOptions(EditorInfo.IME_ACTION_NONE);
            actionId = EditorInfo.IME_ACTION_NONE;
            mSoDienThoai.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEdtInputMobileChangeSim.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Looks up each widget by id and routes the clicks of the two date fields, the continue
     * button, the template row and the three region fields to onViewClicked. The rest of the
     * fragment assumes these fields are bound.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mFullNameItem = (FormItemEditTextTech) rootView.findViewById(R.id.client_info_full_name);
        mIdentityCardItem = (FormItemEditTextTech) rootView.findViewById(R.id.client_info_identity_card);
        mBirthDay = (FormItemEditTextTech) rootView.findViewById(com.sellania.vietteldiscovery.R.id.client_info_birthDay);
        llTem = rootView.findViewById(R.id.llTem);
        mNgayCapCmt = (FormItemEditTextTech) rootView.findViewById(R.id.nhap_thong_tin_ngay_cap_cmt);
        mNoiCapCmt = (FormItemEditTextTech) rootView.findViewById(R.id.nhap_thong_tin_noi_cap_cmt);
        mMatTruocCmt = (NewPickImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_truoc_cmt);
        mMatSauCmt = (NewPickImageView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_sau_cmt);
        listInfoProfileRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_info_profile);
        mSoDienThoai = (FormItemEditTextTech) rootView.findViewById(R.id.nhap_thong_tin_sdt);
        mTiepTucBtn = (UIButtonCustom) rootView.findViewById(R.id.nhap_thong_tin_continue_btn);
        txtTest = (TextView) rootView.findViewById(R.id.txtTest);
        mVietelSeLienHemoiTextView = (UITextViewTextCustom) rootView.findViewById(com.sellania.vietteldiscovery.R.id.txt_viettel_se_lien_he_moi);
        edtProvinceCmt = (TextView) rootView.findViewById(R.id.province_edt);
        edtCommuneCmt = (TextView) rootView.findViewById(R.id.commune_edt);
        edtDistrictCmt = (TextView) rootView.findViewById(R.id.district_edt);
        edtDetailAddress = (FormItemEditTextTech) rootView.findViewById(R.id.detail_address_edt);
        tvWarning = (TextView) rootView.findViewById(R.id.tv_warning);
        tvWarningBirth = (TextView) rootView.findViewById(R.id.tv_warning_birth);
        tvWarningCmt = (TextView) rootView.findViewById(R.id.tv_warning_cmt);
        mUploadImageLL = (LinearLayout) rootView.findViewById(R.id.upload_image_ll);
        mFormItemLL = (LinearLayout) rootView.findViewById(R.id.form_item_place_layout);
        mTvBlockHeader = (TextView) rootView.findViewById(R.id.block_header_title);
        mTvTitleMobileChangeSim = (UITextViewTextCustom) rootView.findViewById(R.id.tv_title_mobile_change_sim);
        mEdtInputMobileChangeSim = (FormItemEditTextTech) rootView.findViewById(com.sellania.vietteldiscovery.R.id.edt_input_mobile_change_sim);
        tvDailyLimitNote = (TextView) rootView.findViewById(R.id.not_pre_to_post);
        tvMonthLimitNote = (TextView) rootView.findViewById(R.id.tv_note);
        mBirthDay.setOnClickListener(v -> onViewClicked(v));
        mNgayCapCmt.setOnClickListener(v -> onViewClicked(v));
        mTiepTucBtn.setOnClickListener(v -> onViewClicked(v));
        llTem.setOnClickListener(v -> onViewClicked(v));
        edtProvinceCmt.setOnClickListener(v -> onViewClicked(v));
        edtDistrictCmt.setOnClickListener(v -> onViewClicked(v));
        edtCommuneCmt.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Remembers the slot and its view for the next image result.
     */
    @Override
    public void clickDelete(int position, PickImageViewNew pickImageView) {
        this.mPositionCheck = position;
        this.pickImageView = pickImageView;
    }

    /**
     * Stores the slot and a path; initPictureImg uses that path as the taken photo's file on
     * Nougat and later.
     */
    @Override
    public void clickEdit(int position, String uri) {
        this.mPositionCheck = position;
        this.uriImageTaken = uri;
    }

    @Override
    public void clickMore(int position, PickImageViewNew view) {

    }

    /**
     * Stores the slot and view and clears uriImageTaken, so the next taken photo is read from this
     * view's path.
     */
    @Override
    public void clickPicture(int position, PickImageViewNew view) {
        this.mPositionCheck = position;
        this.pickImageView = view;
        this.uriImageTaken = null;
    }

    /**
     * Callback from ChooseFormDialog: the chosen template replaces the model in both this fragment
     * and the order before the form is refilled.
     */
    @Override
    public void clickTemChoose(CustomerInfoModel info) {
        fillData(info, true);
    }

    @Override
    public void clickType(int type) {
        typeCMT = type;
    }

    /**
     * Writes the fields of info into the form. With ischoose true, info first becomes the working
     * model and the order's model. Phone fields are left alone when isCoDinhAccount is true for
     * the loaded user. For CHANGE_SIM_OMNI orders each identity field stays editable only when it
     * ended up empty, and their backgrounds are reset. Images load and validation runs last.
     */
    public void fillData(CustomerInfoModel info, boolean ischoose) {
        if (ischoose) {
            this.mCustomerInforModel = info;
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setCustomerInforModel(info);
        }
        // Name and birthday are always overwritten, with an empty string when info has none.
        mFullNameItem.setText(StringUtils.isEmpty(info.getName()) ? "" : info.getName());
        mBirthDay.setText(StringUtils.isEmpty(info.getBirthDay()) ? "" : info.getBirthDay());

        // The ID number and region fields are written only when info has a value, so an empty
        // value leaves what the widget already shows; region codes are copied too, so the district
        // and commune pickers open for the restored province and district.
        if (!TextUtils.isEmpty(info.getCmt())) {
            mIdentityCardItem.setText(StringUtils.isEmpty(info.getCmt()) ? "" : info.getCmt());
            initCmtIcon();
        }
        if (!TextUtils.isEmpty(info.getProvinceName())) {

            edtProvinceCmt.setText(info.getProvinceName());
            codeProvince = info.getProvinceId();
        }
        if (!TextUtils.isEmpty(info.getDistrictName())) {

            edtDistrictCmt.setText(info.getDistrictName());
            codeDistrick = info.getDistrictId();
        }
        if (!TextUtils.isEmpty(info.getCommunesName())) {

            edtCommuneCmt.setText(info.getCommunesName());
            codeCommune = info.getCommunesId();
        }
        // Issue date and place are always overwritten, becoming empty when info has none.
        mNgayCapCmt.setText(StringUtils.isEmpty(info.getDateCmt()) ? "" : info.getDateCmt());
        mNoiCapCmt.setText(StringUtils.isEmpty(info.getPlaceOfIdNo()) ? "" : info.getPlaceOfIdNo());
        if (!UserModel.loadData(getViewContext()).isCoDinhAccount()) {
            if (StringUtils.isNullOrEmpty(info.getContactPhone())) {
                mSoDienThoai.setText("");
                mEdtInputMobileChangeSim.setText("");
            } else {
                mSoDienThoai.setText(info.getContactPhone());
                mEdtInputMobileChangeSim.setText(info.getContactPhone());
            }
        }

        // Identity values already present become read-only for CHANGE_SIM_OMNI; a field that is
        // empty stays editable.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            mFullNameItem.setEditable(mFullNameItem.getText().isEmpty());
            mBirthDay.setEditable(mBirthDay.getText().isEmpty());
            mIdentityCardItem.setEditable(mIdentityCardItem.getText().isEmpty());
            mNgayCapCmt.setEditable(mNgayCapCmt.getText().isEmpty());
            mNoiCapCmt.setEditable(mNoiCapCmt.getText().isEmpty());

            mFullNameItem.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.background_custom_edittext);
            mFullNameItem.getActionView().setVisibility(View.GONE);
            mBirthDay.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.background_custom_edittext);
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_defaut);
            mNoiCapCmt.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.background_custom_edittext);
            mNgayCapCmt.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.background_custom_edittext);

        }

        // Unlike the region fields, the detail address is always written, becoming empty when info
        // has none.
        edtDetailAddress.setText(!StringUtils.isEmpty(info.getDetailAddress()) ? info.getDetailAddress() : "");

        loadImage(info);

        validate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nhap_thong_tin_buy_sim;
    }

    /**
     * Generic listener for the fields registered with this fragment in initLayout; it only
     * revalidates.
     */
    @Override
    public void handleEvent(FormItem.FormEvent event) {
        validate();
    }

    /**
     * Called when a picture view changes its image; it only revalidates.
     */
    @Override
    public void handleImageChangedEvent() {
        validate();
    }

    @Override
    public void hideKeyboard() {
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Builds the screen in order: editor listeners and hints, visibility by order type, loading
     * and preparing the model, widget wiring, the first fill and validation, region and limit-note
     * loading, EventBus registration and the record grid. fillData runs before the record list
     * exists, so nothing it calls may reach listData or adapter.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        // These editor listeners submit from the keyboard; for PRE_TO_POS the main field's
        // listener is replaced later in initFormItemEvent.
        mSoDienThoai.getEditText().setOnEditorActionListener((v, actionId, event) -> handleEditorSubmitOne(v, actionId, event));
        mEdtInputMobileChangeSim.getEditText().setOnEditorActionListener((v, actionId, event) -> handleEditorSubmitTwo(v, actionId, event));
        mBirthDay.setDateTimeInput(true);
        mBirthDay.setHintText(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_enter_birth_day));
        mNgayCapCmt.setDateTimeInput(true);
        mNgayCapCmt.setHintText(getContext().getString(R.string.ntt_hint_date_range));
        edtProvinceCmt.setHint(getContext().getString(R.string.ntt_hint_province_city));
        edtDistrictCmt.setHint(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_district));
        edtCommuneCmt.setHint(getContext().getString(R.string.ntt_hint_wards));

        mMatTruocCmt.setTitle(getResources().getString(R.string.upload_ahead_face), false);
        mMatSauCmt.setTitle(getResources().getString(R.string.upload_after_face), false);

        // CHANGE_SIM_OMNI orders hide the image upload, the address block, its header, the
        // template row and the main phone field, and show the separate change-SIM phone field
        // instead; other types show the address block and main phone.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            mVietelSeLienHemoiTextView.setVisibility(View.GONE);
            mUploadImageLL.setVisibility(View.GONE);
            mFormItemLL.setVisibility(View.GONE);
            mTvBlockHeader.setVisibility(View.GONE);
            llTem.setVisibility(View.GONE);
            mSoDienThoai.setVisibility(View.GONE);
            mTvTitleMobileChangeSim.setVisibility(View.VISIBLE);
            mEdtInputMobileChangeSim.setVisibility(View.VISIBLE);
            mNoiCapCmt.setEndEllipsizeText(true);
        } else {
            mVietelSeLienHemoiTextView.setVisibility(View.GONE);
            mFormItemLL.setVisibility(View.VISIBLE);
            mTvBlockHeader.setVisibility(View.VISIBLE);
            llTem.setVisibility(View.VISIBLE);
            mSoDienThoai.setVisibility(View.VISIBLE);
            mTvTitleMobileChangeSim.setVisibility(View.GONE);
            mEdtInputMobileChangeSim.setVisibility(View.GONE);
        }
        hideKeyboard();
        ViewUtils.setupUI(mRootView, getActivity());
        setupUI();

        mUser = UserModel.loadData(getContext());

        // Everything below dereferences this model without a null check, so the order must already
        // hold one.
        mCustomerInforModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();

        checkEdit = getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false);
        // Outside edit mode the earlier ID card data and detail address are cleared before the
        // form is filled.
        if (!checkEdit) {
            clearDataOfCustomerModel(mCustomerInforModel);
        }
        // Only an order without an order code is prefilled from the signed-in user's profile, and
        // only with non-empty values. A birthday without a slash is dropped, so a value like
        // 2000-01-31 never reaches the dd/MM/yyyy field.
        if (TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
            String phone = StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
            String name = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            String birth = StringUtils.isEmpty(mUser.getBirthDay()) ? "" : (!mUser.getBirthDay().contains("/") ? "" : mUser.getBirthDay());
            String cmt = StringUtils.isEmpty(mUser.getIdentification()) ? "" : mUser.getIdentification();
            String dateCMT = StringUtils.isEmpty(mUser.getIdentificationDate()) ? "" : mUser.getIdentificationDate();
            String placeIdentification = StringUtils.isEmpty(mUser.getIdentificationPlace()) ? "" : mUser.getIdentificationPlace();
            if (!StringUtils.isEmpty(phone)){
                mCustomerInforModel.setContactPhone(phone);
            }
            if (!StringUtils.isEmpty(name))
                mCustomerInforModel.setName(name);
            if (!StringUtils.isEmpty(birth))
                mCustomerInforModel.setBirthDay(birth);
            if (!StringUtils.isEmpty(cmt))
                mCustomerInforModel.setCmt(cmt);
            if (!StringUtils.isEmpty(dateCMT))
                mCustomerInforModel.setDateCmt(dateCMT);
            if (!StringUtils.isEmpty(placeIdentification))
                mCustomerInforModel.setPlaceOfIdNo(placeIdentification);
        }


        // This fragment becomes the generic listener for these fields first; initFormItemEvent,
        // called afterwards, registers the field-specific handlers.
        mNoiCapCmt.setFormItemListener(this);
        mSoDienThoai.setFormItemListener(this);
        mEdtInputMobileChangeSim.setFormItemListener(this);

        // Both ID picture views are limited to the camera and report image changes and type clicks
        // back to this fragment.
        mMatTruocCmt.setListener(this);
        mMatTruocCmt.setOnlyCamera();
        mMatSauCmt.setListener(this);
        mMatSauCmt.setOnlyCamera();

        mMatTruocCmt.setOnClickType(this);
        mMatSauCmt.setOnClickType(this);

        // With an empty ID number, the warning and background are reset after 300 ms through a
        // Handler; otherwise the warning state is computed now.
        if (StringUtils.isEmpty(mIdentityCardItem.getText().toString())) {
            new Handler().postDelayed(() -> handleIdentityFocusReset(), 300L);
        } else {
            initCmtIcon();
        }

        initFormItemEvent();

        // Request codes for the picture views: 100 and 101 for the front, 200 and 201 for the
        // back.
        mMatTruocCmt.setActivity(getActivity());
        mMatTruocCmt.setFragment(this);
        mMatTruocCmt.setRequestCode(CMT_MAT_TRUOC_TAKE, CMT_MAT_TRUOC_CHOOSE);

        mMatSauCmt.setActivity(getActivity());
        mMatSauCmt.setFragment(this);
        mMatSauCmt.setRequestCode(CMT_MAT_SAU_TAKE, 201);

        // First fill from the order's model without replacing it; this also runs validate.
        fillData(mCustomerInforModel, false);

        hideKeyboard();
        // When the order does not allow updating the customer, setupUIEnable is applied to the
        // whole root view.
        if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().isAllowUpdateCustomer()) {
            ViewUtils.setupUIEnable(mRootView);
        }

        // Starts the province load; the list is later read through mPresenter.getProvinces when
        // the province field is clicked.
        if (mPresenter != null) {
            mPresenter.getProvincesDistrictsCommunes(null, 1);
        }

        // Daily and monthly purchase limit notes are only shown for PRE and POS orders
        tvDailyLimitNote.setVisibility(View.GONE);
        tvMonthLimitNote.setVisibility(View.GONE);
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()) {
            // A signed-in user, one with a token, gets the limit notes from the settings result of
            // whichever main activity instance has one, NMainActivity first; otherwise the cached
            // common setting is used. The notes stay hidden when no source has a limit config.
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
                GetSettingV3Result mGetSettingV3Result = null;
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                    mGetSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
                } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                    mGetSettingV3Result = MainActivity.getInstance().getSettingV3Result();
                }
                if (mGetSettingV3Result != null && mGetSettingV3Result.getData() != null && mGetSettingV3Result.getData().getConfLimitBuySim() != null) {
                    setTextNote(mGetSettingV3Result.getData().getConfLimitBuySim().getDailyLimitNote(), mGetSettingV3Result.getData().getConfLimitBuySim().getMonthlyLimitNote());
                }
            } else {
                GetCommonSettingResult.GetCommonSettingModel mGetCommonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
                if (mGetCommonSettingModel != null && mGetCommonSettingModel.getConfLimitBuySim() != null) {
                    setTextNote(mGetCommonSettingModel.getConfLimitBuySim().getDailyLimitNote(), mGetCommonSettingModel.getConfLimitBuySim().getMonthlyLimitNote());
                }
            }
        }

        // Paired with the unregister in onDestroy; from here on, the three Subscribe methods
        // receive their events on the main thread.
        EventBus.getDefault().register(this);
        setupEditText();

        // Two-column grid of upload slots. The record codes CMNDMT and CMNDMS are what
        // findIndexByRecordCode and the upload keys use, and their order fixes positions 0 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        listInfoProfileRecyclerView.setLayoutManager(gridLayoutManager);
        listInfoProfileRecyclerView.setClipToPadding(false);
        listInfoProfileRecyclerView.setHasFixedSize(true);
        listData = new ArrayList<>();
        listData.add(
                new GetRecordsPre2PosResult.Data(getBaseActivity().getString(R.string.upload_ahead_face), "CMNDMT", "0", null, 0));

        listData.add(
                new GetRecordsPre2PosResult.Data(getBaseActivity().getString(R.string.upload_after_face), "CMNDMS", "0", null, 0));
        adapter = new ListInfoProfileAdapter(getViewContext(), getViewContext(), this, listData, this, true);
        // The adapter's camera requests go to handleCameraRequest.
        adapter.setOpenCamera(type -> handleCameraRequest(type));
        listInfoProfileRecyclerView.setAdapter(adapter);
    }

    /**
     * Contact picks with request code 13 and RESULT_OK go to setInfoContact. Every other result,
     * including a cancelled contact pick, is offered to both image handlers, each acting only on
     * its own request codes with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            setInfoContact(data);
        } else {
            boolean isNougat = DeviceUtils.isNougat();
            initPictureImg(requestCode, resultCode, data, isNougat);
            initCameraCustomImg(requestCode, resultCode, data, isNougat);
        }
    }


    /**
     * Position 0 clears the front image link and any other position the back one, matching the
     * order of listData.
     */
    @Override
    public void onDeleteLinkImage(int position) {
        if (position == 0) {
            mCustomerInforModel.setFrontImgIdNo("");
        } else {
            mCustomerInforModel.setBackImgIdNo("");
        }
    }

    /**
     * Unregisters from EventBus, undoing the registration made in initLayout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks each field valid or invalid from the model rather than the widgets: the name and phone
     * must be non-empty, the ID number 9 or 12 characters, and the birthday and issue date, when
     * present, ten characters that parse as dd/MM/yyyy. Empty dates keep their current marking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus event) {
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getName())) {
            mFullNameItem.setInvalidate();
        } else {
            mFullNameItem.setValidate();
        }
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getCmt()) || (mCustomerInforModel.getCmt().length() != 9 && mCustomerInforModel.getCmt().length() != 12)) {
            mIdentityCardItem.setInvalidate();
        } else {
            mIdentityCardItem.setValidate();
        }
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getContactPhone())) {
            mSoDienThoai.setInvalidate();
            mEdtInputMobileChangeSim.setInvalidate();
        } else {
            mSoDienThoai.setValidate();
            mEdtInputMobileChangeSim.setValidate();
        }

        if (!TextUtils.isEmpty(mCustomerInforModel.getBirthDay())) {
            if (DateTimeUtils.isValidDate(mCustomerInforModel.getBirthDay(), "dd/MM/yyyy") && mCustomerInforModel.getBirthDay().length() == 10) {
                mBirthDay.setValidate();
            } else {
                mBirthDay.setInvalidate();
            }
        }
        if (!TextUtils.isEmpty(mCustomerInforModel.getDateCmt())) {
            if (DateTimeUtils.isValidDate(mCustomerInforModel.getDateCmt(), "dd/MM/yyyy") && mCustomerInforModel.getDateCmt().length() == 10) {
                mNgayCapCmt.setValidate();
            } else {
                mNgayCapCmt.setInvalidate();
            }
        }
    }

    /**
     * Reloads the ID images whenever a download finishes, so files that appear after the first
     * loadImage get shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadSuccessEventBus eventBus) {
        if (mCustomerInforModel != null) {
            loadImage(mCustomerInforModel);
        }
    }

    /**
     * Only a requested focus index of 3 moves focus to the main phone field; other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus step) {
        if (step != null) {
            if (step.getRequestFocus() == 3) {
                mSoDienThoai.requestFocusView();
            }
        }
    }

    /**
     * A grant for request code 125 goes back through fillDataWithPermission, which then refills
     * the form; a denial leaves the form unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fillDataWithPermission();
            }
        } else if (requestCode == NewPickImageView.TAKE_PICTURE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0) {
                int i = grantResults[0];
            }
        }
        if (requestCode == NewPickImageView.READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0) {
                int i = grantResults[0];
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onTokenAdded(String token) {

    }

    @Override
    public void onTokenRemoved(String token) {

    }

    /**
     * Dispatches clicks: the template row opens ChooseFormDialog, the continue button submits, and
     * the three region fields open their pickers in order.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llTem:
                ChooseFormDialog dialog = new ChooseFormDialog(getActivity(), 0, this);
                dialog.show();
                break;
            // submit runs before the tracking event is built, so a failure while tracking, which
            // is only printed, cannot stop the submission.
            case R.id.nhap_thong_tin_continue_btn:
                submit();

                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "THONG_TIN_KHACH_HANG";
                    trackingData.objectType = "YEU_CAU_DOI_SIM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TIEP_TUC";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Preselects the stored province and creates the sheet on first use. Picking a
            // different province clears the district and commune codes and model fields, and 200
            // ms later the district picker opens. A null province list opens nothing.
            case R.id.province_edt:
                ArrayList<ProvinceModel> mProvinces = mPresenter.getProvinces();
                if (mProvinces != null) {
                    if (!TextUtils.isEmpty(mCustomerInforModel.getProvinceId())) {
                        int i = -1;
                        for (ProvinceModel provinces : mProvinces) {
                            ++i;
                            if (mCustomerInforModel.getProvinceId().equals(provinces.getCode())) {
                                mPositionProvince = i;
                                break;
                            }
                        }
                    }
                    if (null == chooseProvince) {
                        chooseProvince = new BottomSheetPickerUIFragment(mProvinces,
                                getContext().getString(R.string.ntt_hint_province_city), new BottomSheetPickerUIFragment.PickerUiListener() {
                            @Override
                            public void onChooseClick(ProvinceModel mItem, int id) {

                                edtProvinceCmt.setText(mItem.getName());
                                if (!codeProvince.equals(mItem.getCode())) {
                                    codeDistrick = "";
                                    codeCommune = "";
                                    codeProvince = mItem.getCode() != null ? mItem.getCode() : "";
                                    setInfoProvince(mItem);
                                    setInfoDistricts(null);
                                    setInfoCommune(null);
                                    mPositionProvince = id;
                                }
                                setCustomInfor();
                                validate();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        edtDistrictCmt.performClick();
                                    }
                                }, 200l);

                            }
                        }, mPositionProvince);
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    } else {
                        chooseProvince.setData(mProvinces, mPositionProvince);
                        if(!chooseProvince.isShow)
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    }

                }

                break;
            case R.id.district_edt:
                // No district list opens until a province is chosen. When the province differs
                // from the one last fetched, an empty picker opens at once, the model is synced
                // and validated, and districts are requested; setDistrictsView then fills the open
                // sheet. An unchanged province reuses mListDistrict, or fetches again if that list
                // never arrived.
                if ("".equals(codeProvince)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_province), android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeProvince.equals(codeProvinceCheck)) {
                        codeProvinceCheck = codeProvince;
                        showUiDistrictsView(new ArrayList<ProvinceModel>());
                        setCustomInfor();
                        validate();
                        mPresenter.getProvincesDistrictsCommunes(codeProvince, 2);
                    } else {
                        if (mListDistrict != null) {
                            showUiDistrictsView(mListDistrict);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeProvince, 2);
                            showUiDistrictsView(new ArrayList<ProvinceModel>());
                        }
                    }

                }
                break;
            case R.id.commune_edt:
                // Commune counterpart of the district case, keyed on codeDistrick and
                // codeDistrickCheck and passing 3 as the fetch's second argument.
                if ("".equals(codeDistrick)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_district), android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    if (!codeDistrick.equals(codeDistrickCheck)) {
                        codeDistrickCheck = codeDistrick;
                        setCustomInfor();
                        validate();
                        mPresenter.getProvincesDistrictsCommunes(codeDistrick, 3);
                        showUiCommunesView(new ArrayList<ProvinceModel>());
                    } else {
                        if (mListCommunes != null) {
                            showUiCommunesView(mListCommunes);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeDistrick, 3);
                            showUiCommunesView(new ArrayList<ProvinceModel>());
                        }
                    }


                }

                break;
            default:
                break;
        }
    }

    /**
     * Asks for contact read and write permissions with request code 123 when reading is not
     * granted; only when reading is already granted does it open the contact picker. Exceptions
     * are logged.
     */
    public void requestPermission() {
        try {
            if (getActivity().checkSelfPermission(
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                        123);
            } else {
                showContact();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Upload result callback: CMNDMT updates the front image and any other code the back. The
     * upload object is stored as Gson JSON on the model, and the title takes the torchRed color on
     * failure or the dentienich color on success.
     */
    @Override
    public void resultUploadImage(String RecordCode, Uri mUri, boolean success, MVImageUpload mMVImageUpLoad, String
            path) {
        if (RecordCode.equals("CMNDMT")) {
            mCustomerInforModel.setFrontImgIdNoObject(NetWorkController.getGson().toJson(mMVImageUpLoad));
            mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            if (!success)
                mMatTruocCmt.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            else
                mMatTruocCmt.setColorTitle(getResources().getColor(R.color.dentienich));

        } else {
            mCustomerInforModel.setBackImgIdNoObject(NetWorkController.getGson().toJson(mMVImageUpLoad));
            mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            if (!success)
                mMatSauCmt.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            else
                mMatSauCmt.setColorTitle(getResources().getColor(R.color.dentienich));
        }
    }

    /**
     * Drops the list when the fragment has no activity; otherwise caches it for reuse and shows it
     * in the commune picker.
     */
    @Override
    public void setCommunesView(ArrayList<ProvinceModel> mDistricts) {
        if(getActivity() == null) return;
        this.mListCommunes = mDistricts;
        showUiCommunesView(mDistricts);
    }

    /**
     * Only hides both ID picture views; false leaves their visibility as it is.
     */
    @Override
    public void setDisablePickImage(boolean isDisable) {
        if (isDisable){
            mMatTruocCmt.setVisibility(View.GONE);
            mMatSauCmt.setVisibility(View.GONE);
        }
    }

    /**
     * District counterpart of setCommunesView: ignored without an activity, otherwise cached and
     * shown.
     */
    @Override
    public void setDistrictsView(ArrayList<ProvinceModel> mDistricts) {
        if(getActivity() == null) return;
        this.mListDistrict = mDistricts;
        showUiDistrictsView(mDistricts);
    }

    @Override
    public void setProvicesView(ArrayList<ProvinceModel> mProvinces) {

    }

    /**
     * Sets and shows both limit notes, which initLayout hides first.
     */
    public void setTextNote(String daily, String month) {
        tvMonthLimitNote.setText(month);
        tvDailyLimitNote.setText(daily);
        tvDailyLimitNote.setVisibility(View.VISIBLE);
        tvMonthLimitNote.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides a progress indicator that is showing; the station list is not used here.
     */
    @Override
    public void setupStation(List<StationInfo> stationResultList) {
        if (isShowing()) {
            hideProgress();
        }
    }
}

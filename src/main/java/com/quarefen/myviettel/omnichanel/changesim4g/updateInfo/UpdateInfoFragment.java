/*
 * Drives a customer identity-update form: full name, birth date, ID number and document type,
 * issue date and place, gender, a province/district/commune address, a usage purpose, three photos
 * (front, back, portrait) and a signature. Nearly all form state lives in the presenter's
 * UpdateInfoModel. Text watchers, pickers and image results write into it, and fillData, loadImage
 * and loadImageCusSign read it back into the views. initLayout relies on the views bound in
 * bindViewsByRBKPlugin and reads the STANDARDIZED argument, which hides or locks parts of the form
 * and makes each new photo upload at once through uploadPhoto. Choosing a province or district
 * opens the next picker down the chain, and submit validates the form before handing the photo
 * URIs to the presenter.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.dpizarro.uipicker.library.picker.PickerUI;
import com.dpizarro.uipicker.library.picker.PickerUISettings;
import com.quarefen.myviettel.omnichanel.customview.PickImageViewCustome;
import com.quarefen.myviettel.omnichanel.eventbus.DownloadSuccessEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditText;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.tokenautocomplete.TokenCompleteTextView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.business.ImageBusiness;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomMediumTextView;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.util.Utils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the callback interfaces of the pick-image views, form items, token field and dialog
 * buttons. initLayout, loadImage and showDialog pass this instance to those components so their
 * events come back here.
 */
public class UpdateInfoFragment extends ViewFragment<UpdateInfoContract.Presenter> implements UpdateInfoContract.View, FormItem.FormItemListener,
            PickImageViewCustome.ImageChangedListener, DeleteLinkImageInterface, TokenCompleteTextView.TokenListener<String>, PickImageViewCustome.OnLoadImage, PickImageViewCustome.ILoadImageBiometricAI, InterfaceContract.Button {

    static {
        ngun.uaya(UpdateInfoFragment.class, 27507, 27507);
    }

    /**
     * The view fields below stay null until bindViewsByRBKPlugin assigns them, so any method that
     * touches them must run after binding.
     */
    UIEditTextCustom mFullNameItem;
    CustomMediumTextView mIdentityCardItemTitle;
    UIEditTextCustom mIdentityCardItem;
    UIEditTextCustom mBirthDay;
    FormItemEditText mNgayCapCmt;
    FormItemEditText mNoiCapCmt;
    /**
     * The three pick-image slots are indexed 0 (front), 1 (back) and 2 (portrait) wherever an int
     * selects a slot: in setImage calls, onError and onDeleteLinkImage.
     */
    PickImageViewCustome mMatTruocCmt;
    PickImageViewCustome mMatSauCmt;
    PickImageViewCustome mNhapAnhChanDung;
    UIButtonCustom mTiepTucBtn;

    /**
     * The address text fields are not typed into. Clicks on them open bottom-sheet pickers in
     * onViewClicked, and the picker callbacks write both the label here and the code into the
     * model.
     */
    EditText edtCommuneCmt;
    EditText edtProvinceCmt;
    EditText edtDistrictCmt;
    UIEditTextCustom edtDetailAddress;

    ImageView mAcceptConditionIv;

    View viewCancelUpdateInfo;

    TextView txtMucDichSuDung;

    ImageView imgCusSign;
    View viewLineCusSign;
    View layoutCanceled;
    TextView txtUpdateInfoTitle;
    UITextViewUnderlineCustom txtSign;
    TextView txtHeader;
    View imgBack;
    /**
     * Loaded from UserModel in initLayout. Its stored identification number and place pre-fill the
     * ID and detail-address fields before the model data is applied.
     */
    protected UserModel mToken;
    LinearLayout layoutGender;
    LinearLayout layoutType;
    TextView tvGender;
    TextView tvType;
    FormItemEditText edtDateCMT;
    FormItemEditText edtTimeCMT;
    FormItemEditText edtWhereCMT;
    ImageView imgShow;
    CustomTextView camKet;
    CustomMediumTextView xemHopDong;
    CustomMediumTextView guide;
    CustomTextView guideDetail;
    CustomMediumTextView titleDetailAddress;
    RelativeLayout accept;

    /**
     * Built fresh on each showDialog call. hideDialog dismisses it only when it exists and is
     * showing, so calling hideDialog first is harmless.
     */
    DialogContainerView dialogConfirm;
    ConfirmDialog confirmDialog;

    private BaseFragment baseFragment;

    /**
     * Each picker is created on its first open and then reused. Later opens call setData with the
     * current list and preselected position, and call show only when isShow says the sheet is not
     * already on screen.
     */
    private BottomSheetPickerUIFragment chooseProvince;
    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment pickerUICommune;
    private BottomSheetPickerUIFragment pickerSubObject;
    private BottomSheetPickerUIFragment pickerGender;
    private BottomSheetPickerUIFragment pickerType;

    /**
     * Hold the province and district codes for which a child list was last requested. When the
     * current code still matches, the cached list is reused instead of asking the presenter again.
     */
    private String codeDistrickCheck;
    private String codeProvinceCheck;
    /**
     * Set from the STANDARDIZED argument in initLayout and false by default. It decides which
     * fields are required in submit and whether uploadPhoto sends anything.
     */
    private boolean standardized = false;


    /**
     * Caches for the last district and commune lists delivered by setDistrictsView and
     * setCommunesView. They are reused while the parent code is unchanged.
     */
    private ArrayList<ProvinceModel> mListDistrict;
    private ArrayList<ProvinceModel> mListCommunes;

    /**
     * Current user profile, loaded in initLayout. It supplies fallback name, birth date and phone
     * number when the model lacks them.
     */
    private UserModel mUser;

    /**
     * Button ids handed to EasyDialogBuilder in showDialog and matched in onClick to tell the
     * agree button from the back button.
     */
    private static final int ID_AGREE_ADD = 1000;
    private static final int ID_BACK_ADD = 1001;

    /**
     * Rebuilt on every open of the gender and type pickers, so the pickers always receive a
     * freshly allocated list.
     */
    ArrayList<ProvinceModel> lstGender = null;
    ArrayList<ProvinceModel> lstType = null;

    /**
     * An empty string means nothing is chosen yet. The district and commune clicks compare against
     * "" to block opening a child picker before its parent is picked.
     */
    private String codeProvince = "";
    private String codeDistrick = "";
    private String codeCommune = "";
    private String codeSubObject = "";
    private String codeGender = "";
    private String codeType = "";


    /**
     * The value -1 means no preselected row. The lookup loops in onViewClicked and the show
     * helpers overwrite these only on a match, and picker callbacks store the clicked row.
     */
    private int positionDistrict = -1;
    private int positionCommunes = -1;
    private int positionProvince = -1;
    private int positionSubOject = -1;
    private int positionGender = -1;
    private int positionType = -1;

    /**
     * Toggled by the acceptance checkbox and set by checkConditionRb. submit refuses to continue
     * while it is false, unless the form is standardized.
     */
    private boolean isCheckedAccept = false;

    /**
     * Set by setIputType and by the document-type picker callback. It is passed to the model's
     * isValidated on every change.
     */
    private int checkCmt = 1; // 1:cmnd 2:hc 3,4:CCCD

    /**
     * Request codes registered with the pick-image views in initLayout, one for camera and one for
     * gallery per slot. The back slot registers its gallery result as 201, which initMatSauImg
     * matches.
     */
    public static final int CMT_MAT_TRUOC_TAKE = 100;
    public static final int CMT_MAT_TRUOC_CHOOSE = 101;
    public static final int CMT_MAT_SAU_TAKE = 200;
    public static final int CMT_MAT_SAU_CHOOSE = 0;
    public static final int ANH_CHAN_DUNG = 300;
    public static final int ANH_CHAN_DUNG_CHOOSE = 301;

    /**
     * Results carrying these codes are handled at the end of onActivityResult. They read the
     * picture Uri from the "result" extra rather than from the pick-image view.
     */
    public static final int CMT_MAT_TRUOC_TAKE_CODE = 63111;
    public static final int CMT_MAT_SAU_TAKE_CODE = 63112;

    /**
     * Handled like the two codes above, but the returned picture is first stamped through
     * drawTextToFaceImage.
     */
    public static final int FACE = 63113;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. State
     * therefore has to come through arguments, as in getInstance(boolean).
     */
    public UpdateInfoFragment() {

    }

    /**
     * Sets no arguments, so initLayout finds no bundle and standardized stays false.
     */
    public static UpdateInfoFragment getInstance() {
        return new UpdateInfoFragment();
    }

    /**
     * The flag is stored under "STANDARDIZED" and read back in initLayout. Because arguments
     * survive recreation, the mode is kept after a restore.
     */
    public static UpdateInfoFragment getInstance(boolean standardized) {
        final Bundle args = new Bundle();
        UpdateInfoFragment updateInfoFragment = new UpdateInfoFragment();
        args.putBoolean("STANDARDIZED", standardized);
        updateInfoFragment.setArguments(args);
        return updateInfoFragment;
    }

    /**
     * Installs the first set of watchers, which copy edited text into the model and re-run
     * validation, plus the character filters for name and ID. initLayout calls it before fillData,
     * so fillData's setText calls already flow into the model through these watchers.
     */
    private void initFormItemEvent() {

        mFullNameItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // In onTextChanged the last argument counts inserted characters. Pure deletions
                // are skipped, so erasing the name leaves the model's previous value in place.
                if (i2 > 0) {
                    mPresenter.getUpdateInfoModel().setName(mFullNameItem.getText().toString());
                    setCustomInfor();
                    updateInfoValidate();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        mBirthDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same insert-only rule as the name. A birth date set programmatically by fillData
                // also passes through here when it is non-empty.
                if (i2 > 0) {
                    mPresenter.getUpdateInfoModel().setBirthDate(mBirthDay.getText().toString());
                    setCustomInfor();
                    updateInfoValidate();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mIdentityCardItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike name and birth date, the ID number also syncs on deletions, since the
                // third argument counts removed characters. Clearing the field therefore writes an
                // empty string to the model.
                if (i2 > 0 || i1 > 0) {
                    mPresenter.getUpdateInfoModel().setIdNo(mIdentityCardItem.getText().toString());
                    setCustomInfor();
                    updateInfoValidate();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // setFilters replaces the whole filter array, so only these two filters apply. The first
        // caps the name at 50 characters, and the second scans each inserted chunk for any of the
        // characters !@#$%*.
        mFullNameItem.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                for (int k = i; k < i1; k++) {
                    // At the first banned character, only the part of the chunk before it is kept
                    // and everything after it is dropped, even valid characters. Pasting "ab#cd"
                    // inserts "ab". Returning null accepts the chunk unchanged.
                    if ("!@#$%*".contains(charSequence.subSequence(k, k + 1))) {
                        if (i < k) {
                            return charSequence.subSequence(i, k);
                        } else {
                            return "";
                        }
                    }
                }
                return null;
            }
        }});

        mIdentityCardItem.getEditText().setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // Each inserted character is tested alone against an alphanumeric pattern. As with
                // the name filter, the first failing character truncates the chunk, so pasting
                // "12-34" inserts only "12". Spaces and diacritics are refused.
                for (int k = i; k < i1; k++) {
                    if (!("" + charSequence.subSequence(k, k + 1)).matches("[a-zA-Z0-9]*")) {
                        if (i < k) {
                            return charSequence.subSequence(i, k);
                        } else {
                            return "";
                        }
                    }
                }
                return null;
            }
        }});
    }

    /**
     * Loads the picture, draws the formatted date text from UtilsTTC onto it, and saves a JPEG
     * named after the BeeOcr session id. It returns the Uri of FileUtils.getFaceImageFile(), not
     * the input Uri, so callers display, store and upload that file instead of the raw capture.
     * Every portrait path in this fragment goes through here.
     */
    private Uri drawTextToFaceImage(Uri imageUri) {
        Bitmap bitmap = UtilsTTC.getBitmap(getViewContext(), imageUri);
        String text = UtilsTTC.formatDateCMT(getViewContext());
        bitmap = UtilsTTC.drawTextToBitmap(getViewContext(), bitmap, text);
        FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_face_image.jpg");
        return Uri.fromFile(FileUtils.getFaceImageFile());
    }

    /**
     * Maps a stored image path to a file in app storage: the external Pictures dir, else the
     * internal files dir, plus a "myviettel" folder, keeping only the last path segment. For
     * example "/x/y/front.jpg" becomes <Pictures>/myviettel/front.jpg. Without an activity the
     * result is the relative path myviettel/front.jpg.
     */
    private File getAppDownloadedImageFile(String imagePath) {
        File dir = getActivity() != null ? getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) : null;
        if (dir == null && getActivity() != null) {
            dir = getActivity().getFilesDir();
        }
        File folder = dir != null ? new File(dir, "myviettel") : new File("myviettel");
        return new File(folder, new File(imagePath).getName());
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_info;
    }


    /**
     * Code 125 is the one fillDataWithPermission uses, and a grant there reloads the form
     * including images. The REQUEST_PERMISSIONS check sits outside the switch, so it runs after
     * super has handled that code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case 125:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fillDataWithPermission();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // From API 29 only the camera permission is requested, so a second result may be absent
        if (requestCode == REQUEST_PERMISSIONS
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            // Resumes the capture on the pick-image view that asked for permission through
            // requestPermission.
            requestPermission.takePicture();
        }
    }


    /**
     * When the camera permission is missing, the fill is deferred to onRequestPermissionsResult
     * under code 125. Otherwise the model is applied at once with images, since onlyInfo is false.
     */
    private void fillDataWithPermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            fillData(mPresenter.getUpdateInfoModel(), false);
        }
    }

    /**
     * Applies the model to the views, loading the photo slots too unless onlyInfo is true. Empty
     * or null model strings become "" before use, and it ends with a validation pass so the model
     * reflects what was just shown.
     */
    public void fillData(UpdateInfoModel data, boolean onlyInfo) {


        String isdnTmp = com.gemvietnam.utils.StringUtils.isEmpty(data.getIsdn()) ? "" : data.getIsdn();
        if (StringUtils.isNullOrEmpty(isdnTmp)) {
            isdnTmp = mUser.getPhoneNumber();
        }
        String gender = com.gemvietnam.utils.StringUtils.isEmpty(data.getGender()) ? "" : data.getGender();
        // Only the codes "M" and "F" are translated to display labels. Any other value, including
        // empty, leaves the gender label as it was.
        if (gender.equals("M")) {
            tvGender.setText("Nam");
        } else if (gender.equals("F")) {
            tvGender.setText("Nữ");
        }
        String idIssueDate = com.gemvietnam.utils.StringUtils.isEmpty(data.getIdIssueDate()) ? "" : data.getIdIssueDate();
        edtTimeCMT.getEditText().setText(idIssueDate);

        String idIssuePlace = com.gemvietnam.utils.StringUtils.isEmpty(data.getIdIssuePlace()) ? "" : data.getIdIssuePlace();
        edtWhereCMT.getEditText().setText(idIssuePlace);

        String idType = com.gemvietnam.utils.StringUtils.isEmpty(data.getIdType()) ? "" : data.getIdType();
        // Hidden first so that only setIputType can show the expiry field again. It does so for
        // "IDC" outside standardized mode and for "PASS".
        edtDateCMT.setVisibility(View.GONE);

        setIputType(idType, data);

        String address_edt = com.gemvietnam.utils.StringUtils.isEmpty(data.getAddress()) ? "" : data.getAddress();
        edtDetailAddress.setText(address_edt);


        // The name shown comes from the saved UserModel, not from the model passed in. Through the
        // name watcher that text is then written back into the model.
        mFullNameItem.setText(UserModel.loadData(getActivity()).getFullName());
        mBirthDay.setText(com.gemvietnam.utils.StringUtils.isEmpty(data.getBirthDate()) ? "" : data.getBirthDate());

        // In standardized mode the name and birth date are locked in initLayout, and here their
        // clear buttons are removed as well.
        if (standardized) {
            mBirthDay.goneCloseButton(true);
            mFullNameItem.goneCloseButton(true);
        }
        if (!StringUtils.isNullOrEmpty(data.getIdNo())) {
            String IdNoTmp = com.gemvietnam.utils.StringUtils.isEmpty(data.getIdNo()) ? "" : data.getIdNo();
            mIdentityCardItem.setText(IdNoTmp);
        }
        if (!StringUtils.isNullOrEmpty(data.getIdIssueDate())) {
            // Overwrites the raw issue date set above with a version reformatted by DateTimeUtils,
            // using the patterns given.
            edtTimeCMT.setText(DateTimeUtils.convertDateStringToDateStringV2(data.getIdIssueDate(), "yyyy-MM-dd", "dd/MM/yyyy", "dd/MM/yyyy"));
        }

        // Province, district and commune codes are copied only when a display name exists. Those
        // codes gate the district and commune pickers in onViewClicked.
        if (!StringUtils.isNullOrEmpty(data.getProvince_name())) {
            edtProvinceCmt.setText(data.getProvince_name());
            codeProvince = data.getProvince();
        }
        if (!StringUtils.isNullOrEmpty(data.getDistrict_name())) {
            edtDistrictCmt.setText(data.getDistrict_name());
            codeDistrick = data.getDistrict();
        }
        if (!StringUtils.isNullOrEmpty(data.getPrecinct_name())) {
            edtCommuneCmt.setText(data.getPrecinct_name());
            codeCommune = data.getPrecinct();
        }

        // Name and code come from the sub-object. Any failure reading them is logged and the label
        // keeps its prior text.
        if (data.getSubObject() != null) {
            try {
                txtMucDichSuDung.setText(data.getSubObject().getName());
                codeSubObject = data.getSubObject().getCode();
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }

        mNgayCapCmt.setText(com.gemvietnam.utils.StringUtils.isEmpty(data.getIdIssueDate()) ? "" : data.getIdIssueDate());
        mNoiCapCmt.setText(com.gemvietnam.utils.StringUtils.isEmpty(data.getIdIssuePlace()) ? "" : data.getIdIssuePlace());
        if (!onlyInfo) {
            loadImage(data);
        }

        updateInfoValidate();
    }

    /**
     * Binds every view by id, some from another resource class, and routes clicks. Most views
     * share onViewClicked, which switches on the id, while cancel, sign, contract and back have
     * their own handlers.
     */
    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        mFullNameItem = v.findViewById(R.id.client_info_full_name);
        mIdentityCardItemTitle = v.findViewById(R.id.client_info_identity_card_title);
        mIdentityCardItem = v.findViewById(R.id.client_info_identity_card);
        mBirthDay = v.findViewById(com.sellania.vietteldiscovery.R.id.client_info_birthDay);
        mNgayCapCmt = v.findViewById(R.id.nhap_thong_tin_ngay_cap_cmt);
        mNoiCapCmt = v.findViewById(R.id.nhap_thong_tin_noi_cap_cmt);
        mMatTruocCmt = v.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_truoc_cmt);
        mMatSauCmt = v.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_sau_cmt);
        mNhapAnhChanDung = v.findViewById(com.sellania.vietteldiscovery.R.id.nhap_anh_chan_dung);
        mTiepTucBtn = v.findViewById(R.id.nhap_thong_tin_continue_btn);
        edtCommuneCmt = v.findViewById(R.id.commune_edt);
        edtProvinceCmt = v.findViewById(R.id.province_edt);
        edtDistrictCmt = v.findViewById(R.id.district_edt);
        mAcceptConditionIv = v.findViewById(R.id.accept_condition_iv);
        viewCancelUpdateInfo = v.findViewById(com.sellania.vietteldiscovery.R.id.layout_cancel_form_update_info);
        txtMucDichSuDung = v.findViewById(R.id.txt_muc_dich_su_dung);
        imgCusSign = v.findViewById(R.id.img_cus_sign);
        viewLineCusSign = v.findViewById(R.id.view_line_cus_sign);
        layoutCanceled = v.findViewById(R.id.layout_canceled_update_info);
        txtUpdateInfoTitle = v.findViewById(R.id.txt_title);
        txtSign = v.findViewById(R.id.txt_sign);
        txtHeader = v.findViewById(R.id.tv_header);
        imgBack = v.findViewById(R.id.img_back);
        layoutGender = v.findViewById(R.id.layout_gender);
        layoutType = v.findViewById(com.sellania.vietteldiscovery.R.id.layout_type);
        tvGender = v.findViewById(R.id.tv_gender);
        tvType = v.findViewById(R.id.tv_type);
        edtDateCMT = v.findViewById(R.id.edt_date_cmt);
        edtTimeCMT = v.findViewById(com.sellania.vietteldiscovery.R.id.edt_time_cmt);
        edtWhereCMT = v.findViewById(com.sellania.vietteldiscovery.R.id.edt_where_cmt);
        imgShow = v.findViewById(R.id.imgShow);
        camKet = v.findViewById(R.id.cam_ket);
        xemHopDong = v.findViewById(R.id.xem_hop_dong);
        guide = v.findViewById(com.sellania.vietteldiscovery.R.id.guide);
        guideDetail = v.findViewById(R.id.guide_detail);
        titleDetailAddress = v.findViewById(R.id.detail_address_title);
        accept = v.findViewById(R.id.accept);
        edtDetailAddress = v.findViewById(R.id.detail_address_edt);

        mBirthDay.setOnClickListener(form -> onViewClicked(form));
        mNgayCapCmt.setOnClickListener(form -> onViewClicked(form));
        mTiepTucBtn.setOnClickListener(form -> onViewClicked(form));
        edtCommuneCmt.setOnClickListener(form -> onViewClicked(form));
        edtProvinceCmt.setOnClickListener(form -> onViewClicked(form));
        edtDistrictCmt.setOnClickListener(form -> onViewClicked(form));
        v.findViewById(R.id.layout_muc_dich_su_dung).setOnClickListener(from -> onViewClicked(from));

        mAcceptConditionIv.setOnClickListener(form -> onViewClicked(form));

        v.findViewById(R.id.accept_condition_layout).setOnClickListener(form -> onViewClicked(form));

        layoutGender.setOnClickListener(form -> onViewClicked(form));

        layoutType.setOnClickListener(form -> onViewClicked(form));

        viewCancelUpdateInfo.setOnClickListener(view -> onCancelClick());

        txtSign.setOnClickListener(view -> onSignClick());

        xemHopDong.setOnClickListener(view -> xemHopDong());

        imgBack.setOnClickListener(view -> onBackClick());
    }

    /**
     * Maps a document type to its form setup: "IDC" gives checkCmt 4 with a numeric ID and an
     * expiry field visible unless standardized, "ID" gives 1 with a numeric ID and no expiry, and
     * "PASS" gives 2 with a text ID and expiry shown. Any other value leaves the views and
     * checkCmt untouched.
     */
    public void setIputType(String idType, UpdateInfoModel dataNew) {
        if (idType.equals("IDC")) {
            if (standardized) {
                edtDateCMT.setVisibility(View.GONE);
            } else {
                edtDateCMT.setVisibility(View.VISIBLE);
            }
            // The expiry date stored as yyyy-MM-dd is shown as dd/MM/yyyy.
            edtDateCMT.getEditText().setText(DateTimeUtils.convertDateStringToDateString(dataNew.getExpireDateCCCD(), "yyyy-MM-dd", "dd/MM/yyyy"));
            tvType.setText("Thẻ căn cước");
            mIdentityCardItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            checkCmt = 4;
        } else if (idType.equals("ID")) {
            edtDateCMT.setVisibility(View.GONE);
            mIdentityCardItem.setInputType(InputType.TYPE_CLASS_NUMBER);
            checkCmt = 1;
        } else if (idType.equals("PASS")) {
            tvType.setText("Hộ chiếu");
            edtDateCMT.setVisibility(View.VISIBLE);
            edtDateCMT.getEditText().setText(DateTimeUtils.convertDateStringToDateString(dataNew.getExpireDateCCCD(), "yyyy-MM-dd", "dd/MM/yyyy"));
            mIdentityCardItem.setInputType(InputType.TYPE_CLASS_TEXT);
            checkCmt = 2;
        }
    }

    public void setUpPickerMDSD() {
    }

    public void xemHopDong() {
    }

    /**
     * Dispatches every shared click by view id. Picker cases first find the model's current value
     * in the list to preselect it, then reuse or create the bottom sheet.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.nhap_thong_tin_continue_btn:
                submit();
                break;
            case R.id.province_edt:
                // Provinces come straight from the presenter; setProvicesView deliberately ignores
                // them. A null list opens nothing.
                ArrayList<ProvinceModel> lst = mPresenter.getProvinces();
                if (lst != null) {
                    // The loop counter advances before each comparison, so it equals the index of
                    // the matching code. For example, a model code at index 3 sets
                    // positionProvince to 3. With no match the previous position is kept.
                    int positionRemove = -1;
                    if (!StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getProvince())) {
                        for (ProvinceModel model : lst) {
                            positionRemove++;
                            if (mPresenter.getUpdateInfoModel().getProvince().equals(model.getCode())) {
                                positionProvince = positionRemove;
                                break;
                            }
                        }
                    }
                    if (chooseProvince != null) {
                        chooseProvince.setData(lst, positionProvince);
                        if (!chooseProvince.isShow) {
                            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                        }
                    } else {
                        chooseProvince = new BottomSheetPickerUIFragment(
                                lst,
                                "Chọn tỉnh/thành",
                                new BottomSheetPickerUIFragment.PickerUiListener() {
                                    @Override
                                    public void onChooseClick(ProvinceModel provinceModel, int position) {
                                        edtProvinceCmt.setText(provinceModel.getName());
                                        // Choosing a different province clears the district and
                                        // commune texts, codes and model fields, because they
                                        // belong to the old province. Re-picking the same province
                                        // keeps them.
                                        if (!getCodeProvince(UpdateInfoFragment.this).equals(provinceModel.getCode())) {
                                            setCodeCommune(UpdateInfoFragment.this, "");
                                            setCodeDistrick(UpdateInfoFragment.this, "");
                                            edtDistrictCmt.setText("");
                                            edtCommuneCmt.setText("");
                                            setCodeProvince(UpdateInfoFragment.this, provinceModel.getCode() == null ? "" : provinceModel.getCode());
                                            callSetInfoProvince(UpdateInfoFragment.this, provinceModel);
                                            callSetInfoDistricts(UpdateInfoFragment.this, null);
                                            callSetInfoCommune(UpdateInfoFragment.this, null);
                                            setPositionProvince(UpdateInfoFragment.this, position);
                                        }
                                        // Opens the district picker 200 ms after a choice, even an
                                        // unchanged one, so the user moves straight down the
                                        // address chain.
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            edtDistrictCmt.performClick();
                                        }, 200);
                                    }
                                }, positionProvince);
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    }
                }
                break;
            case R.id.district_edt:
                // A district list needs a province code. For the same province as the last
                // request, the cached list is shown, or a request is sent and an empty sheet
                // opened. For a new province, the check code is updated, an empty sheet is shown
                // and a fresh request is sent. setDistrictsView later caches the returned list and
                // fills the sheet.
                if (!"".equals(codeProvince)) {
                    if (codeProvince.equals(codeProvinceCheck)) {
                        if (mListDistrict != null) {
                            showUiDistrictsView(mListDistrict);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeProvince, 2);
                            showUiDistrictsView(new ArrayList<>());
                        }
                    } else {
                        codeProvinceCheck = codeProvince;
                        showUiDistrictsView(new ArrayList<>());
                        mPresenter.getProvincesDistrictsCommunes(codeProvince, 2);
                    }
                } else {
                    Toast.makeText(getViewContext(), "Bạn phải chọn tỉnh/thành phố", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.commune_edt:
                // Same caching scheme as districts, one level down, keyed by the district code and
                // fed through setCommunesView.
                if (!"".equals(codeDistrick)) {
                    if (codeDistrick.equals(codeDistrickCheck)) {
                        if (mListCommunes != null) {
                            showUiCommunesView(mListCommunes);
                        } else {
                            mPresenter.getProvincesDistrictsCommunes(codeDistrick, 3);
                            showUiCommunesView(new ArrayList<>());
                        }
                    } else {
                        codeDistrickCheck = codeDistrick;
                        mPresenter.getProvincesDistrictsCommunes(codeDistrick, 3);
                        showUiCommunesView(new ArrayList<>());
                    }
                } else {
                    Toast.makeText(getViewContext(), "Bạn phải chọn quận/huyện", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.layout_muc_dich_su_dung:
                // Finds the model's current sub-object in presenter.getSubObjects() to preselect
                // it. An exception in this lookup, such as a null code, resets the position to 0.
                try {
                    int positionTmp = -1;
                    if (mPresenter.getUpdateInfoModel().getSubObject() != null) {
                        try {
                            for (ProvinceModel model : mPresenter.getSubObjects()) {
                                positionTmp++;
                                if (mPresenter.getUpdateInfoModel().getSubObject().getCode().equals(model.getCode())) {
                                    positionSubOject = positionTmp;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            positionSubOject = 0;
                        }
                    }
                    if (pickerSubObject != null) {
                        pickerSubObject.setData(mPresenter.getSubObjects(), positionSubOject);
                        if (!pickerSubObject.isShow) {
                            pickerSubObject.show(getFragmentManager(), pickerSubObject.getTag());
                        }
                    } else {
                        pickerSubObject = new BottomSheetPickerUIFragment(
                                mPresenter.getSubObjects(),
                                "Chọn mục đích sử dụng",
                                new BottomSheetPickerUIFragment.PickerUiListener() {
                                    @Override
                                    public void onChooseClick(ProvinceModel subObjectsModel, int pos) {
                                        txtMucDichSuDung.setText(subObjectsModel.getName());
                                        // The model is updated only when the picked code is
                                        // non-null and differs from the stored one, so an item
                                        // with a null code changes the label alone.
                                        if (subObjectsModel.getCode() != null && !subObjectsModel.getCode().equals(getCodeSubObject(UpdateInfoFragment.this))) {
                                            setCodeSubObject(UpdateInfoFragment.this, subObjectsModel.getCode() == null ? "" : subObjectsModel.getCode());
                                            callSetInfoSubObject(UpdateInfoFragment.this, subObjectsModel);
                                            setPositionSubOject(UpdateInfoFragment.this, pos);
                                        }
                                    }
                                }, positionSubOject);
                        pickerSubObject.show(getFragmentManager(), pickerSubObject.getTag());
                    }
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                }
                // A second lookup-and-show pass. Here a lookup exception is only logged, and the
                // sheet is shown only when isShow reports it hidden.
                int positionSubObjectTmp = -1;
                if (mPresenter.getUpdateInfoModel().getSubObject() != null) {
                    try {
                        for (ProvinceModel model : mPresenter.getSubObjects()) {
                            positionSubObjectTmp++;
                            if (mPresenter.getUpdateInfoModel().getSubObject().getCode().equals(model.getCode())) {
                                positionSubOject = positionSubObjectTmp;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                }
                if (pickerSubObject != null) {
                    pickerSubObject.setData(mPresenter.getSubObjects(), positionSubOject);
                    if (!pickerSubObject.isShow) {
                        pickerSubObject.show(getFragmentManager(), pickerSubObject.getTag());
                    }
                } else {
                    pickerSubObject = new BottomSheetPickerUIFragment(
                            mPresenter.getSubObjects(),
                            "Chọn mục đích sử dụng",
                            new BottomSheetPickerUIFragment.PickerUiListener() {
                                @Override
                                public void onChooseClick(ProvinceModel subObjectsModel, int pos) {
                                    txtMucDichSuDung.setText(subObjectsModel.getName());
                                    if (subObjectsModel.getCode() != null && !subObjectsModel.getCode().equals(getCodeSubObject(UpdateInfoFragment.this))) {
                                        setCodeSubObject(UpdateInfoFragment.this, subObjectsModel.getCode() == null ? "" : subObjectsModel.getCode());
                                        callSetInfoSubObject(UpdateInfoFragment.this, subObjectsModel);
                                        setPositionSubOject(UpdateInfoFragment.this, pos);
                                    }
                                }
                            }, positionSubOject);
                    pickerSubObject.show(getFragmentManager(), pickerSubObject.getTag());
                }

                break;
            case R.id.accept_condition_iv:
            case R.id.accept_condition_layout:
                // Toggles the consent flag and swaps the icon between the checked and unchecked
                // drawables.
                if (!isCheckedAccept) {
                    isCheckedAccept = true;
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked_));
                } else {
                    mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
                    isCheckedAccept = false;
                }

                break;
            case R.id.layout_gender:

                // Gender rows carry codes "0" and "1", but preselection compares the model's
                // gender with the row name, the display label.
                ProvinceModel male = new ProvinceModel("0", "Nam");
                ProvinceModel nu = new ProvinceModel("1", "Nữ");

                lstGender = new ArrayList<>();
                lstGender.add(male);
                lstGender.add(nu);

                int positionRemove = -1;
                if (mPresenter.getUpdateInfoModel().getGender() != null) {
                    for (ProvinceModel model : lstGender) {
                        positionRemove++;
                        if (mPresenter.getUpdateInfoModel().getGender().equals(model.getName())) {
                            positionGender = positionRemove;
                            break;
                        }

                    }
                }
                if (pickerGender != null) {
                    pickerGender.setData(lstGender, positionGender);
                    if (!pickerGender.isShow) {
                        pickerGender.show(getFragmentManager(), pickerGender.getTag());
                    }
                } else {
                    pickerGender = new BottomSheetPickerUIFragment(
                            lstGender,
                            "Chọn giới tính",
                            new BottomSheetPickerUIFragment.PickerUiListener() {
                                @Override
                                public void onChooseClick(ProvinceModel provinceModel, int position) {
                                    tvGender.setText(provinceModel.getName());
                                    // The display name itself is stored as the gender code and in
                                    // the model, not the row code.
                                    if (!provinceModel.getName().equals(getCodeGender(UpdateInfoFragment.this))) {
                                        setCodeGender(UpdateInfoFragment.this, provinceModel.getName() == null ? "" : provinceModel.getName());
                                        callSetGenderModel(UpdateInfoFragment.this, provinceModel.getName());
                                        setPositionGender(UpdateInfoFragment.this, position);
                                    }
                                }
                            }, positionGender);
                    pickerGender.show(getFragmentManager(), pickerGender.getTag());
                }
                break;
            case com.sellania.vietteldiscovery.R.id.layout_type:

                // Document-type rows carry codes "0", "1" and "3". The callback maps the code to
                // checkCmt: 0 gives 1, 1 gives 2, and 3 gives 4.
                ProvinceModel cmnd = new ProvinceModel("0", "CMT");
                ProvinceModel hc = new ProvinceModel("1", "Hộ chiếu");
                ProvinceModel thecc = new ProvinceModel("3", "Thẻ căn cước");

                lstType = new ArrayList<>();
                lstType.add(cmnd);
                lstType.add(hc);
                lstType.add(thecc);

                int positionTypeTmp = -1;
                if (mPresenter.getUpdateInfoModel().getIdType() != null) {
                    for (ProvinceModel model : lstType) {
                        positionTypeTmp++;
                        if (mPresenter.getUpdateInfoModel().getIdType().equals(model.getName())) {
                            positionType = positionTypeTmp;
                            break;
                        }
                    }
                }
                if (pickerType != null) {
                    pickerType.setData(lstType, positionGender);
                    if (!pickerType.isShow) {
                        pickerType.show(getFragmentManager(), pickerType.getTag());
                    }
                } else {
                    pickerType = new BottomSheetPickerUIFragment(
                            lstType,
                            "Chọn loại giấy tờ",
                            new BottomSheetPickerUIFragment.PickerUiListener() {
                                @Override
                                public void onChooseClick(ProvinceModel provinceModel, int position) {
                                    tvType.setText(provinceModel.getName());
                                    // As with gender, the row name rather than the code is stored
                                    // as the type in the model.
                                    if (!provinceModel.getName().equals(getCodeType(UpdateInfoFragment.this))) {
                                        setCodeType(UpdateInfoFragment.this, provinceModel.getName() == null ? "" : provinceModel.getName());
                                        callSetTypeModel(UpdateInfoFragment.this, provinceModel.getName());
                                        setPositionType(UpdateInfoFragment.this, position);
                                    }
                                    // The field setup follows the row code every time, even when
                                    // the type did not change, so re-picking reapplies visibility
                                    // and keyboard type.
                                    if ("3".equals(provinceModel.getCode())) {
                                        edtDateCMT.setVisibility(View.VISIBLE);
                                        mIdentityCardItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        setCheckCmt(UpdateInfoFragment.this, 4);
                                    } else if ("0".equals(provinceModel.getCode())) {
                                        edtDateCMT.setVisibility(View.GONE);
                                        mIdentityCardItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        setCheckCmt(UpdateInfoFragment.this, 1);
                                    } else if ("1".equals(provinceModel.getCode())) {
                                        edtDateCMT.setVisibility(View.VISIBLE);
                                        mIdentityCardItem.setInputType(InputType.TYPE_CLASS_TEXT);
                                        setCheckCmt(UpdateInfoFragment.this, 2);
                                    } else if ("2".equals(provinceModel.getCode())) {
                                        edtDateCMT.setVisibility(View.GONE);
                                        mIdentityCardItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        edtDateCMT.setVisibility(View.GONE);
                                        setCheckCmt(UpdateInfoFragment.this, 3);
                                    }
                                }
                            }, positionGender);
                    pickerType.show(getFragmentManager(), pickerType.getTag());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the yes button cancels the order through the presenter. Accept, cancel and close just
     * dismiss the dialog, and the close icon is hidden anyway.
     */
    public void onCancelClick() {
        confirmDialog = new ConfirmDialog(getViewContext(), "Hủy hồ sơ", "Quý khách có chắc chắn muốn hủy hồ sơ đăng ký thông tin?", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onAcceptClick(View view) {
                confirmDialog.dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                confirmDialog.dismiss();
            }

            @Override
            public void onCloseClick(View view) {
                confirmDialog.dismiss();
            }

            @Override
            public void onYesClick(View view) {
                confirmDialog.dismiss();
                mPresenter.cancelOrder();
            }

            @Override
            public void onEditTextChangeDone(String string) {

            }
        });
        confirmDialog.getmCloseIv().setVisibility(View.GONE);
        confirmDialog.setCancelTextBtn("Không");
        confirmDialog.setYesTextBtn("Có");
        confirmDialog.show();
    }

    /**
     * A non-null status code means the record already exists, so consent is shown as given.
     * Otherwise the box starts unchecked.
     */
    private void checkConditionRb() {
        UpdateInfoModel updateInfoModel = mPresenter.getUpdateInfoModel();
        if (updateInfoModel.getStatus_code() != null) {
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked_));
            isCheckedAccept = true;
        } else {
            isCheckedAccept = false;
            mAcceptConditionIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tick));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: required texts, then
     * consent, then signature. In standardized mode the ID, address, consent and signature checks
     * are skipped. The signature underline turns red before these checks whenever no signature
     * exists, even if a later check fails for another reason.
     */
    private void submit() {

        Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
        if (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getCus_sign_img()) && mPresenter.getUpdateInfoModel().getBitmapSignature() == null) {
            ViewUtils.setBackgroundColor(viewLineCusSign, android.R.color.holo_red_light, getContext());
        } else {
            ViewUtils.setBackgroundColor(viewLineCusSign, R.color.grey, getContext());
        }
        if ((ViewHelpers.isCustomTextEmpty(mIdentityCardItem) && !standardized)
                || ViewHelpers.isCustomTextEmpty(mFullNameItem)
                || ViewHelpers.isCustomTextEmpty(mBirthDay)
                || (ViewHelpers.isCustomTextEmpty(edtDetailAddress) && !standardized)
        ) {
            Toast.makeText(getContext(), getString(R.string.info_not_full), Toast.LENGTH_LONG).show();
            return;
        }

        if (!standardized && (!isCheckedAccept)) {
            Toast.makeText(getContext(), getString(com.sellania.vietteldiscovery.R.string.cam_ket_thong_tin), Toast.LENGTH_LONG).show();
            return;
        }

        if (!standardized && (mPresenter.getUpdateInfoModel().getBitmapSignature() == null && StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getCus_sign_img()))) {
            Toast.makeText(getContext(), getString(R.string.sign_please), Toast.LENGTH_LONG).show();
            return;
        }

        // The detail address goes to the presenter before the request, even in standardized mode
        // where the field is hidden.
        mPresenter.addDetailAddress(edtDetailAddress.getText().toString());

        Uri uriFaceImg = null, uriMatTruoc = null, uriMatSau = null;
        String n = "";
        boolean nougat = DeviceUtils.isNougat();

        // Each slot contributes its selected Uri as a string, or "" when none is selected.
        if (mNhapAnhChanDung != null) {
            uriFaceImg = mNhapAnhChanDung.getSelectedUri();

        }
        String uri_Anh_Chan_Dung = uriFaceImg == null ? n : uriFaceImg.toString();

        if (mMatTruocCmt != null) {
            uriMatTruoc = mMatTruocCmt.getSelectedUri();
        }
        String uri_Anh_Mat_Truoc = uriMatTruoc == null ? n : uriMatTruoc.toString();
        if (mMatSauCmt != null) {
            uriMatSau = mMatSauCmt.getSelectedUri();
        }
        String uri_Anh_Mat_Sau = uriMatSau == null ? n : uriMatSau.toString();
        mPresenter.sendOrderRequest(standardized, uri_Anh_Chan_Dung, uri_Anh_Mat_Truoc, uri_Anh_Mat_Sau);

    }


    /**
     * Called when a slot image fails to load. Index 0, 1 or 2 resets that photo slot to its empty
     * state, and 3 hides the signature image. A slot is also locked when the model forbids
     * customer updates; null counts as allowed.
     */
    @Override
    public void onError(int typeImage) {

        if (typeImage == 0) {
            mMatTruocCmt.setVisibilityViewHide();
            if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null && !mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                mMatTruocCmt.disableEdit();
            }
        } else if (typeImage == 1) {
            mMatSauCmt.setVisibilityViewHide();
            if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null && !mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                mMatSauCmt.disableEdit();
            }
        } else if (typeImage == 2) {
            mNhapAnhChanDung.setVisibilityViewHide();
            if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null && !mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
                mNhapAnhChanDung.disableEdit();
            }
        } else if (typeImage == 3) {
            imgCusSign.setVisibility(View.GONE);
        }


    }

    /**
     * Only the message is shown. The back button reports ID_BACK_ADD and the agree button reports
     * ID_AGREE_ADD to onClick through this fragment's InterfaceContract.Button implementation.
     */
    @Override
    public void showDialog(String description, int statusCode, String message, int type) {
        dialogConfirm = new EasyDialogBuilder(getViewContext())
                .appendMargin(30)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, com.melmeno.hybrid.R.color.black)
                .appendMargin(32)
                .appendButton(getResources().getString(R.string.re_upload_the_image),
                        getResources().getString(R.string.agree_upload),
                        this, ID_BACK_ADD, ID_AGREE_ADD, ViewFactory.ButtonStatus.BorderBlue, ViewFactory.ButtonStatus.Active)
                .appendMargin(24)
                .build();
        dialogConfirm.show();
    }

    private void hideDialog() {
        if (dialogConfirm != null && dialogConfirm.isShowing()) {
            dialogConfirm.dismiss();
        }
    }

    @Override
    public void onTokenAdded(String token) {

    }

    /**
     * The presenter opens the signature screen. The result comes back through updateViewSign,
     * which redraws the signature from the model.
     */
    public void onSignClick() {
        mPresenter.pushViewSign();
    }

    public void onBackClick() {
        getActivity().finish();
    }

    /**
     * The status value is passed unchanged to the slot as its title color.
     */
    @Override
    public void matTruoc(int status) {
        mMatTruocCmt.setTitleColor(status);
    }

    @Override
    public void matSau(int status) {
        mMatSauCmt.setTitleColor(status);
    }

    @Override
    public void anhChanDung(int status) {
        mNhapAnhChanDung.setTitleColor(status);
    }

    @Override
    public void updateViewSign() {
        loadImageCusSign(mPresenter.getUpdateInfoModel());
    }

    /**
     * Refreshes the usage-purpose label and code. Once sub-objects are loaded, it also copies the
     * gender and type from the model, showing default labels when they are empty. The type string
     * passes through setIputType first.
     */
    @Override
    public void updateViewSubObject() {
        if (mPresenter.getUpdateInfoModel().getSubObject() != null) {
            try {
                txtMucDichSuDung.setText(mPresenter.getUpdateInfoModel().getSubObject().getName());
                codeSubObject = mPresenter.getUpdateInfoModel().getSubObject().getCode();
            } catch (Exception e) {
                MyLogger.log(e);
            }
        }
        if (mPresenter.getSubObjects() != null) {
            codeGender = mPresenter.getUpdateInfoModel().getGender();
            codeType = mPresenter.getUpdateInfoModel().getIdType();

            String gender = com.gemvietnam.utils.StringUtils.isEmpty(mPresenter.getUpdateInfoModel().getGender()) ? "Nam" : mPresenter.getUpdateInfoModel().getGender();
            String idType = com.gemvietnam.utils.StringUtils.isEmpty(mPresenter.getUpdateInfoModel().getIdType()) ? "CMT" : mPresenter.getUpdateInfoModel().getIdType();
            setIputType(idType, mPresenter.getUpdateInfoModel());
            tvGender.setText(gender);
            tvType.setText(idType);

        }
    }

    @Override
    public void onTokenRemoved(String token) {

    }

    /**
     * The int is the slot index. The model path is always cleared, while the view's path and
     * selected Uri are cleared only in standardized mode, and submit sends whatever Uri the view
     * still holds.
     */
    @Override
    public void onDeleteLinkImage(int url) {
        if (url == 0) {
            mPresenter.getUpdateInfoModel().setFront_img_idNo("");
            if (standardized) {
                mMatTruocCmt.setImagePath(null);
                mMatTruocCmt.setSelectedUri(null);
            }
        } else if (url == 1) {
            mPresenter.getUpdateInfoModel().setBack_img_idNo("");
            if (standardized) {
                mMatSauCmt.setImagePath(null);
                mMatSauCmt.setSelectedUri(null);
            }
        } else if (url == 2) {
            mPresenter.getUpdateInfoModel().setCus_img("");
            if (standardized) {
                mNhapAnhChanDung.setImagePath(null);
                mNhapAnhChanDung.setSelectedUri(null);
            }
        }
    }

    /**
     * Sets the form up from the user profile, the model and the arguments, and wires listeners and
     * request codes. It then applies the model with fillData(onlyInfo true), starts the loads, and
     * finally registers for EventBus and the second watchers. The order matters: initFormItemEvent
     * must come before fillData, and handler comes after it.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getBaseActivity());
        // These fields take dates through the form item's date input mode instead of free typing.
        edtTimeCMT.setDateTimeInput(true);
        edtDateCMT.setDateTimeInput(true);
        mNgayCapCmt.setDateTimeInput(true);
        mNgayCapCmt.setHintText("Ngày cấp");
        edtDateCMT.setHintText("Ngày hết hạn*");
        // Pre-fills from the stored profile. fillData may later overwrite these values with model
        // data.
        if (mToken.getIdentification() != null) {
            mIdentityCardItem.setText(mToken.getIdentification());
        }
        if (mToken.getIdentificationPlace() != null) {
            edtDetailAddress.setText(mToken.getIdentificationPlace());
        }
        if (mPresenter != null && mPresenter.getUpdateInfoModel() != null) {
            if (!StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getTitle())) {
                txtUpdateInfoTitle.setText(mPresenter.getUpdateInfoModel().getTitle());
                txtUpdateInfoTitle.setVisibility(View.VISIBLE);
            } else
                txtUpdateInfoTitle.setVisibility(View.GONE);
        }

        hideKeyboard();
        ViewUtils.setupUI(mRootView, getActivity());
        setupUI();
        mUser = UserModel.loadData(getContext());
        // Dates are rewritten in the model itself before fillData runs, so the views and
        // validation see the converted form. For example the issue date "2020-05-31" becomes
        // "31/05/2020".
        if (mPresenter.getUpdateInfoModel().getBirthDate() != null && !mPresenter.getUpdateInfoModel().getBirthDate().isEmpty()) {
            String birthDateTmp = mPresenter.getUpdateInfoModel().getBirthDate();
            mPresenter.getUpdateInfoModel().setBirthDate(
                    DateTimeUtils.convertDateStringToDateStringV2(birthDateTmp, "yyyy/MM/dd", "yyyy-MM-dd", "dd/MM/yyyy")
            );

        }
        if (mPresenter.getUpdateInfoModel().getIdIssueDate() != null && !mPresenter.getUpdateInfoModel().getIdIssueDate().isEmpty()) {
            String idIssueDate = mPresenter.getUpdateInfoModel().getIdIssueDate();
            mPresenter.getUpdateInfoModel().setIdIssueDate(
                    DateTimeUtils.convertDateStringToDateString(idIssueDate, "yyyy-MM-dd", "dd/MM/yyyy")
            );
        }
        // Each profile fallback applies only when the model field is empty, so data already on the
        // record wins.
        if (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getName())) {
            String nameTmp = com.gemvietnam.utils.StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            if (!nameTmp.isEmpty()) {
                mPresenter.getUpdateInfoModel().setName(nameTmp);
            }
        }
        if (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getBirthDate())) {
            String birthDayTmp = com.gemvietnam.utils.StringUtils.isEmpty(mUser.getBirthDay()) ? "" : mUser.getBirthDay();

            // A profile birth date is taken only if it contains "/": "01/02/1990" is used, while
            // "1990-02-01" is ignored.
            if (birthDayTmp.contains("/")) {
                if (!birthDayTmp.isEmpty()) {

                    mPresenter.getUpdateInfoModel().setBirthDate(birthDayTmp);
                }
            }
        }

        if (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getIsdn())) {
            String mPhoneNumber = com.gemvietnam.utils.StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
            if (!mPhoneNumber.isEmpty()) {
                mPresenter.getUpdateInfoModel().setIsdn(mPhoneNumber);
            }
        }
        // Registers this fragment for form, image-change, load and biometric callbacks. All three
        // slots are limited to the camera.
        mNoiCapCmt.setFormItemListener(this);
        mMatTruocCmt.setListener(this);
        mMatTruocCmt.setOnlyCamera();
        mMatSauCmt.setListener(this);
        mMatSauCmt.setOnlyCamera();
        mNhapAnhChanDung.setListener(this);
        mNhapAnhChanDung.setOnlyCamera();
        mMatTruocCmt.setOnLoadImage(this);
        mMatSauCmt.setOnLoadImage(this);
        mNhapAnhChanDung.setOnLoadImage(this);
        mNhapAnhChanDung.setLoadImageBiometricAIListener(this);

        mMatTruocCmt.setTitle(getResources().getString(R.string.upload_ahead_face));
        mMatSauCmt.setTitle(getResources().getString(R.string.upload_after_face));
        mNhapAnhChanDung.setTitle(getResources().getString(R.string.upload_portrait));
        // The standardized flag is read here, so nothing above this point depends on it. fillData,
        // submit, uploadPhoto and the watchers all read it later.
        Bundle data = getArguments();
        if (data != null) {
            standardized = data.getBoolean("STANDARDIZED", false);
            // Standardized mode hides the ID number, detail address, consent and signature, and
            // locks name and birth date with a disabled background. The continue button is
            // activated at once because those hidden fields are not checked.
            if (standardized) {
                mMatTruocCmt.setTitle(getResources().getString(R.string.upload_ahead_face_standardized_new));
                mMatSauCmt.setTitle(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_after_face_standardized_new));
                mMatTruocCmt.setOnlyCamera();
                mMatSauCmt.setOnlyCamera();
                mNhapAnhChanDung.setOnlyCamera();
                mMatTruocCmt.setFrontHorizontal();
                mMatSauCmt.setEndHorizontal();
                mNhapAnhChanDung.setFace();
                mIdentityCardItemTitle.setVisibility(View.GONE);
                mIdentityCardItem.setVisibility(View.GONE);
                titleDetailAddress.setVisibility(View.GONE);
                edtDetailAddress.setVisibility(View.GONE);
                guide.setText(getString(R.string.guide_upload_image_cmt_new));
                guideDetail.setVisibility(View.VISIBLE);
                guideDetail.setText(getString(R.string.guide_upload_image_cmt_detail));
                txtUpdateInfoTitle.setVisibility(View.GONE);
                camKet.setText(getString(R.string.cam_ket_thong_tin_warning_dot));
                camKet.setVisibility(View.GONE);
                xemHopDong.setVisibility(View.GONE);
                SpannableString content = new SpannableString(getString(R.string.xem_hop_dong));
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                xemHopDong.setText(content);
                mTiepTucBtn.statusActive();
                mMatTruocCmt.setLanger();
                mMatSauCmt.setLanger();
                mNhapAnhChanDung.setLanger();
                mBirthDay.setClickable(false);
                mBirthDay.setFocusableInTouchMode(false);
                mBirthDay.setFocusable(false);
                mFullNameItem.setClickable(false);
                mFullNameItem.setFocusableInTouchMode(false);
                mFullNameItem.setFocusable(false);
                mBirthDay.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_boder_defaut_edittext_disable));
                mFullNameItem.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_boder_defaut_edittext_disable));
                txtSign.setVisibility(View.GONE);
                accept.setVisibility(View.GONE);
            }
        }
        initFormItemEvent();

        mMatSauCmt.setActivity(getActivity());
        mMatSauCmt.setFragment(this);
        // The gallery callback feeds the picked intent back into onActivityResult with the slot's
        // choose code and RESULT_OK. Camera and gallery picks then share the same handling.
        mMatSauCmt.setRequestCode(CMT_MAT_SAU_TAKE, 201, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent returnIntent) {
                onActivityResult(201, Activity.RESULT_OK, returnIntent);
            }
        });


        mMatTruocCmt.setActivity(getActivity());
        mMatTruocCmt.setFragment(this);
        mMatTruocCmt.setRequestCode(CMT_MAT_TRUOC_TAKE, CMT_MAT_TRUOC_CHOOSE, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent returnIntent) {
                onActivityResult(CMT_MAT_TRUOC_CHOOSE, Activity.RESULT_OK, returnIntent);
            }
        });
        mNhapAnhChanDung.setActivity(getActivity());
        mNhapAnhChanDung.setFragment(this);
        mNhapAnhChanDung.setRequestCode(ANH_CHAN_DUNG, ANH_CHAN_DUNG_CHOOSE, new BaseGlobalActivity.PickImageResult() {
            @Override
            public void onPickImageListener(Intent returnIntent) {
                onActivityResult(ANH_CHAN_DUNG_CHOOSE, Activity.RESULT_OK, returnIntent);
            }
        });
        hideKeyboard();
        // When customer updates are forbidden, the continue button is hidden and the root view
        // handed to ViewUtils.setupUIEnable, after which the back arrow is enabled again. Null or
        // true with status other than "5" shows continue. True with status "5" changes neither.
        if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null && !mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
            mTiepTucBtn.setVisibility(View.GONE);
            ViewUtils.setupUIEnable(mRootView);

            imgBack.setEnabled(true);
        } else if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() == null || (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null && mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()
        && (mPresenter.getUpdateInfoModel().getStatus_code() == null || !"5".equals(mPresenter.getUpdateInfoModel().getStatus_code())))
        ) {
            mTiepTucBtn.setVisibility(View.VISIBLE);
            ViewUtils.setupUIEnableTrue(mRootView);
        }
        // Images are not loaded here. In non-standardized mode downLoadFile runs, and
        // onMessageEvent loads the slots when DownloadSuccessEventBus arrives.
        fillData(mPresenter.getUpdateInfoModel(), true);

        if (!standardized) {
            if (mPresenter != null) {
                mPresenter.downLoadFile();
            }
        }

        // The cancel link shows when cancelling is allowed and the status is non-null and not "5",
        // and hides when cancelling is null or false. The newRequest check below then hides it for
        // statuses "1" to "5", so status "6" stays visible while "3" does not.
        if (mPresenter.getUpdateInfoModel().getAllowCancel() != null && mPresenter.getUpdateInfoModel().getAllowCancel() &&
                mPresenter.getUpdateInfoModel().getStatus_code() != null && !"5".equals(mPresenter.getUpdateInfoModel().getStatus_code())) {
            viewCancelUpdateInfo.setVisibility(View.VISIBLE);
        } else if (mPresenter.getUpdateInfoModel().getAllowCancel() == null || (mPresenter.getUpdateInfoModel().getAllowCancel() != null && !mPresenter.getUpdateInfoModel().getAllowCancel())) {
            viewCancelUpdateInfo.setVisibility(View.GONE);
        }

        if (mPresenter != null && mPresenter.getUpdateInfoModel() != null && newRequest(mPresenter.getUpdateInfoModel().getStatus_code()))
            viewCancelUpdateInfo.setVisibility(View.GONE);
        // Starts the top-level address load with a null parent code. The province picker later
        // reads the list through presenter.getProvinces.
        mPresenter.getProvincesDistrictsCommunes(null, 1);

        checkConditionRb();
        setUpPickerMDSD();
        // Paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, so initLayout must run only once per instance.
        EventBus.getDefault().register(this);
        // Installed after fillData, so filling the form does not toggle the continue button
        // through these watchers.
        handler();
    }


    private boolean isLengthValidIdNo() {
        if (mPresenter.getUpdateInfoModel().getIdNo() == null) {
            return false;
        } else if (checkCmt == 1 && mPresenter.getUpdateInfoModel().getIdNo().trim().length() != 9 && mPresenter.getUpdateInfoModel().getIdNo().trim().length() != 12) {
            return false;
        } else if (checkCmt == 2 && mPresenter.getUpdateInfoModel().getIdNo().trim().length() < 8) {
            return false;
        } else if (checkCmt == 3 && (StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getIdNo()) || mPresenter.getUpdateInfoModel().getIdNo().length() != 12)) {
            return false;
        } else if (checkCmt == 4 && mPresenter.getUpdateInfoModel().getIdNo().trim().length() != 12) {
            return false;
        }

        return true;
    }


    @Override
    public void loadImage(UpdateInfoModel model) {
        boolean nougat = DeviceUtils.isNougat();
        if (nougat) {
            if (!StringUtils.isNullOrEmpty(model.getFront_img_idNo())) {
                if (!model.getFront_img_idNo().startsWith("content://")) {
                    try {
                        File imageFile = getAppDownloadedImageFile(model.getFront_img_idNo());
                        Uri uriForFile = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", imageFile);
                        mMatTruocCmt.setImage(uriForFile, nougat, this, 0);
                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                } else {
                    mMatTruocCmt.setImage(Uri.parse(model.getFront_img_idNo()), nougat, this, 0);
                }
            } else {
                mMatTruocCmt.setVisibilityViewHide();
            }
        } else if (!StringUtils.isNullOrEmpty(model.getFront_img_idNo())) {
            mMatTruocCmt.setImage(Uri.parse(model.getFront_img_idNo()), nougat, this, 0);
        } else {
            mMatTruocCmt.setVisibilityViewHide();
        }

        if (nougat) {
            if (!StringUtils.isNullOrEmpty(model.getBack_img_idNo())) {
                if (!model.getBack_img_idNo().startsWith("content://")) {
                    try {
                        File imageFile = getAppDownloadedImageFile(model.getBack_img_idNo());
                        Uri uriForFile = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", imageFile);
                        mMatSauCmt.setImage(uriForFile, nougat, this, 1);
                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                } else {
                    mMatSauCmt.setImage(Uri.parse(model.getBack_img_idNo()), nougat, this, 1);
                }
            } else {
                mMatSauCmt.setVisibilityViewHide();
            }
        } else if (!StringUtils.isNullOrEmpty(model.getBack_img_idNo())) {
            mMatSauCmt.setImage(Uri.parse(model.getBack_img_idNo()), nougat, this, 1);
        } else {
            mMatSauCmt.setVisibilityViewHide();
        }

        if (nougat) {
            if (!StringUtils.isNullOrEmpty(model.getCus_img())) {
                if (!model.getCus_img().startsWith("content://")) {
                    try {
                        File imageFile = getAppDownloadedImageFile(model.getCus_img());
                        Uri uriForFile = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", imageFile);
                        mNhapAnhChanDung.setImage(uriForFile, nougat, this, 2);
                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                } else {
                    mNhapAnhChanDung.setImage(Uri.parse(model.getCus_img()), nougat, this, 2);
                }
            } else {
                mNhapAnhChanDung.setVisibilityViewHide();
            }
        } else if (!StringUtils.isNullOrEmpty(model.getCus_img())) {
            mNhapAnhChanDung.setImage(Uri.parse(model.getCus_img()), nougat, this, 2);
        } else {
            mNhapAnhChanDung.setVisibilityViewHide();
        }

        // The signature is refreshed with the photos. The slots are then locked when the model
        // forbids customer updates.
        loadImageCusSign(model);
        if (mPresenter.getUpdateInfoModel().getAllowUpdateCustomer() != null && !mPresenter.getUpdateInfoModel().getAllowUpdateCustomer()) {
            mNhapAnhChanDung.disableEdit();
            mMatTruocCmt.disableEdit();
            mMatSauCmt.disableEdit();
        }
    }

    /**
     * Chooses the signature source in priority order: a stored path, then an in-memory bitmap,
     * then nothing. The first two show the image and switch the link to its re-sign text. With
     * neither, the preview is hidden, though imgCusSign keeps its visibility.
     */
    private void loadImageCusSign(UpdateInfoModel model) {

        boolean nougat = DeviceUtils.isNougat();
        if (!StringUtils.isNullOrEmpty(model.getCus_sign_img())) {
            txtSign.setText(R.string.ky_lai);
            imgCusSign.setVisibility(View.VISIBLE);
            if (nougat) {
                if (!model.getCus_sign_img().startsWith("content://")) {
                    try {
                        ImageBusiness.setImage(Uri.parse(model.getCus_sign_img()), nougat, imgShow, getActivity());
                        imgShow.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        Logger.w(ex);
                    }
                } else {
                    ImageBusiness.setImage(Uri.parse(model.getCus_sign_img()), nougat, imgShow, getActivity());
                    imgShow.setVisibility(View.VISIBLE);
                }
            } else {
                ImageBusiness.setImage(Uri.parse(model.getCus_sign_img()), nougat, imgShow, getActivity());
                imgShow.setVisibility(View.VISIBLE);
            }
        } else if (model.getBitmapSignature() != null) {
            imgCusSign.setVisibility(View.VISIBLE);
            imgShow.setImageBitmap(model.getBitmapSignature());
            imgShow.setVisibility(View.VISIBLE);
            txtSign.setText(R.string.ky_lai);

        } else {
            imgShow.setVisibility(View.GONE);
            txtSign.setText(R.string.ky_xac_nhan);
        }
    }

    /**
     * Returns early when the view is not showing. Otherwise its only effect is hiding the progress
     * indicator.
     */
    @Override
    public void setupStation(List<StationInfo> stationInfoList) {
        if (!isShowing())
            return;
        hideProgress();
    }

    @Override
    public void changeTitle(String message) {
        txtHeader.setText(message);
    }

    private void setupUI() {
        mFullNameItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mIdentityCardItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNoiCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mBirthDay.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNgayCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void setProvicesView(ArrayList<ProvinceModel> provices) {
        // DO nothing
    }

    /**
     * Ignores lists that arrive after the fragment detaches. Otherwise it caches the list for
     * later clicks and fills, or opens, the district sheet.
     */
    @Override
    public void setDistrictsView(ArrayList<ProvinceModel> districts) {
        if (getActivity() == null)
            return;
        mListDistrict = districts;
        showUiDistrictsView(districts);
    }

    /**
     * Same as districts: cache the list and refresh or open the commune sheet.
     */
    @Override
    public void setCommunesView(ArrayList<ProvinceModel> communes) {
        if (getActivity() == null)
            return;
        mListCommunes = communes;
        showUiCommunesView(communes);
    }

    private void setupOption(PickerUI pickerUI, List<String> data) {
        if (getContext() != null) {
            PickerUISettings.Builder builder = new PickerUISettings.Builder();
            builder.items = data;
            builder.backgroundColor = getContext().getResources().getColor(R.color.color_E5F0F0F0);
            builder.autoDismiss = true;
            builder.itemsClickable = true;
            builder.useBlur = false;
            pickerUI.setSettings(builder.build());
        }
    }


    /**
     * Preselects the model's current district, then reuses or creates the sheet. A null list does
     * nothing, while an empty one still opens an empty sheet, which is how onViewClicked shows a
     * placeholder while loading.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> districts) {
        if (districts != null) {
            int positionRemove = -1;
            if (!StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getDistrict())) {
                for (ProvinceModel model : districts) {
                    positionRemove++;
                    if (mPresenter.getUpdateInfoModel().getDistrict().equals(model.getCode())) {
                        positionDistrict = positionRemove;
                        break;
                    }
                }
            }
            if (pickerUIDistrict != null) {
                pickerUIDistrict.setData(districts, positionDistrict);
                if (!pickerUIDistrict.isShow) {
                    pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
                }
            } else {
                pickerUIDistrict = new BottomSheetPickerUIFragment(
                        districts,
                        "Chọn quận/huyện",
                        new BottomSheetPickerUIFragment.PickerUiListener() {
                            @Override
                            public void onChooseClick(ProvinceModel provinceModel, int position) {
                                edtDistrictCmt.setText(provinceModel.getName());
                                // A new district invalidates the commune, so its code, text and
                                // model fields are cleared. The commune picker opens 200 ms later
                                // either way.
                                if (!getCodeDistrick(UpdateInfoFragment.this).equals(provinceModel.getCode())) {
                                    setCodeCommune(UpdateInfoFragment.this, "");
                                    edtCommuneCmt.setText("");
                                    setCodeDistrick(UpdateInfoFragment.this, provinceModel.getCode() != null ? provinceModel.getCode() : "");
                                    callSetInfoDistricts(UpdateInfoFragment.this, provinceModel);
                                    callSetInfoCommune(UpdateInfoFragment.this, null);
                                    setPositionDistrict(UpdateInfoFragment.this, position);
                                }
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    edtCommuneCmt.performClick();
                                }, 200);
                            }
                        }, positionDistrict);
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            }
        }
    }

    private void showUiCommunesView(ArrayList<ProvinceModel> communes) {
        if (communes != null) {
            int positionRemove = -1;
            if (!StringUtils.isNullOrEmpty(mPresenter.getUpdateInfoModel().getPrecinct())) {
                for (ProvinceModel model : communes) {
                    positionRemove++;
                    if (mPresenter.getUpdateInfoModel().getPrecinct().equals(model.getCode())) {
                        positionCommunes = positionRemove;
                        break;
                    }
                }
            }
            if (pickerUICommune != null) {
                pickerUICommune.setData(communes, positionCommunes);
                if (!pickerUICommune.isShow) {
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
                }
            } else {
                pickerUICommune = new BottomSheetPickerUIFragment(communes,
                        "Chọn phường/xã",
                        new BottomSheetPickerUIFragment.PickerUiListener() {
                            @Override
                            public void onChooseClick(ProvinceModel provinceModel, int position) {
                                edtCommuneCmt.setText(provinceModel.getName());
                                setCodeCommune(UpdateInfoFragment.this, provinceModel.getCode() == null ? "" : provinceModel.getCode());
                                callSetInfoCommune(UpdateInfoFragment.this, provinceModel);
                                setPositionCommunes(UpdateInfoFragment.this, position);
                            }
                        }, positionCommunes);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            }
        }
    }

    /**
     * Every result passes through all three slot helpers, each of which acts only on its own codes
     * and always re-validates. The BeeOcr-style codes are handled afterward. Those branches expect
     * a non-null intent with a "result" Uri extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean nougat = DeviceUtils.isNougat();

        initMatTruocImg(requestCode, resultCode, data, nougat);

        initMatSauImg(requestCode, resultCode, data, nougat);

        initAnhChanDungImg(requestCode, resultCode, data, nougat);

        updateInfoValidate();

        if (requestCode == CMT_MAT_TRUOC_TAKE_CODE && resultCode == Activity.RESULT_OK) {
            Uri result = data.getParcelableExtra("result");
            String resu = data.getStringExtra("filePath");
            mMatTruocCmt.setSelectedUri(result);
            mMatTruocCmt.setImage(result, nougat, this, 0);
            mPresenter.getUpdateInfoModel().setFront_img_idNo(result.toString());
            uploadPhoto(result, CMT_MAT_TRUOC_TAKE);
        }
        if (requestCode == CMT_MAT_SAU_TAKE_CODE && resultCode == Activity.RESULT_OK) {
            Uri result = data.getParcelableExtra("result");
            String resu = data.getStringExtra("filePath");
            mMatSauCmt.setSelectedUri(result);
            mMatSauCmt.setImage(result, nougat, this, 1);
            mPresenter.getUpdateInfoModel().setBack_img_idNo(result.toString());
            uploadPhoto(result, CMT_MAT_SAU_TAKE);
        }

        // The face result is stamped before it is shown, stored and uploaded as a portrait, like
        // every other portrait source.
        if (requestCode == FACE && resultCode == Activity.RESULT_OK) {
            Uri result = data.getParcelableExtra("result");
            Uri uriFaceTmp = drawTextToFaceImage(result);
            String resu = data.getStringExtra("filePath");
            mNhapAnhChanDung.setSelectedUri(uriFaceTmp);
            mNhapAnhChanDung.setImage(uriFaceTmp, nougat, this, 2);
            mPresenter.getUpdateInfoModel().setCus_img(uriFaceTmp.toString());
            uploadPhoto(uriFaceTmp, ANH_CHAN_DUNG);
        }
    }

    /**
     * Camera results ignore the intent and read the capture from the view's temporary Uri, which
     * is then stamped. On Nougat and later the temporary file path is also stored on the view.
     * Gallery results use the intent's data Uri, stamped the same way.
     */
    private void initAnhChanDungImg(int requestCode, int resultCode, Intent data, boolean nougat) {
        if (requestCode == ANH_CHAN_DUNG && resultCode == Activity.RESULT_OK) {
            Uri uriFaceTmp;
            if (nougat) {
                String path = mNhapAnhChanDung.getTempCaptureImagePath();
                uriFaceTmp = mNhapAnhChanDung.getTempSelectedUri();
                uriFaceTmp = drawTextToFaceImage(uriFaceTmp);
                mNhapAnhChanDung.setImagePath(path);
                mNhapAnhChanDung.setSelectedUri(uriFaceTmp);
                mNhapAnhChanDung.setImage(uriFaceTmp, nougat, UpdateInfoFragment.this, 2);
                mPresenter.getUpdateInfoModel().setCus_img(uriFaceTmp.toString());
            } else {
                uriFaceTmp = mNhapAnhChanDung.getTempSelectedUri();
                uriFaceTmp = drawTextToFaceImage(uriFaceTmp);
                mNhapAnhChanDung.setSelectedUri(uriFaceTmp);
                mNhapAnhChanDung.setImage(mNhapAnhChanDung.getSelectedUri(), nougat, UpdateInfoFragment.this, 2);
                mPresenter.getUpdateInfoModel().setCus_img(mNhapAnhChanDung.getSelectedUri().toString());
            }
            uploadPhoto(uriFaceTmp, requestCode);
        } else if (requestCode == ANH_CHAN_DUNG_CHOOSE && resultCode == Activity.RESULT_OK) {
            Uri uriFaceChoose = drawTextToFaceImage(data.getData());

            mNhapAnhChanDung.setSelectedUri(uriFaceChoose);
            mNhapAnhChanDung.setImage(uriFaceChoose, nougat, UpdateInfoFragment.this, 2);
            mPresenter.getUpdateInfoModel().setCus_img(uriFaceChoose.toString());
            uploadPhoto(uriFaceChoose, requestCode);
        }
        updateInfoValidate();
        setCustomInfor();
    }

    /**
     * Same pattern as the front slot, without stamping. The gallery branch matches 201, the code
     * registered for this slot in initLayout.
     */
    private void initMatSauImg(int requestCode, int resultCode, Intent data, boolean nougat) {
        if (requestCode == CMT_MAT_SAU_TAKE && resultCode == Activity.RESULT_OK) {
            Uri uriSau;
            if (nougat) {
                String path = mMatSauCmt.getTempCaptureImagePath();
                uriSau = mMatSauCmt.getTempSelectedUri();
                mMatSauCmt.setImagePath(path);
                mMatSauCmt.setSelectedUri(uriSau);
                mMatSauCmt.setImage(uriSau, nougat, UpdateInfoFragment.this, 1);
                mPresenter.getUpdateInfoModel().setBack_img_idNo(uriSau.toString());
            } else {
                uriSau = mMatSauCmt.getTempSelectedUri();
                mMatSauCmt.setSelectedUri(uriSau);
                mMatSauCmt.setImage(uriSau, nougat, UpdateInfoFragment.this, 1);
                mPresenter.getUpdateInfoModel().setBack_img_idNo(uriSau.toString());
            }
            uploadPhoto(uriSau, requestCode);
        } else if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            Uri uriSauChoose = data.getData();
            mMatSauCmt.setSelectedUri(uriSauChoose);
            mMatSauCmt.setImage(uriSauChoose, nougat, UpdateInfoFragment.this, 1);
            mPresenter.getUpdateInfoModel().setBack_img_idNo(uriSauChoose.toString());
            uploadPhoto(uriSauChoose, requestCode);
        }
        updateInfoValidate();
        setCustomInfor();
    }

    /**
     * Camera captures come from the view's temporary Uri, and gallery picks from the intent data.
     * Both update the slot view and the model's front path, then go to uploadPhoto with the
     * original request code.
     */
    private void initMatTruocImg(int requestCode, int resultCode, Intent data, boolean nougat) {
        if (requestCode == CMT_MAT_TRUOC_TAKE && resultCode == Activity.RESULT_OK) {
            Uri uriTruoc;
            if (nougat) {
                String path = mMatTruocCmt.getTempCaptureImagePath();
                uriTruoc = mMatTruocCmt.getTempSelectedUri();
                mMatTruocCmt.setImagePath(path);
                mMatTruocCmt.setSelectedUri(uriTruoc);
                mMatTruocCmt.setImage(uriTruoc, nougat, UpdateInfoFragment.this, 0);
                mPresenter.getUpdateInfoModel().setFront_img_idNo(uriTruoc.toString());
            } else {
                uriTruoc = mMatTruocCmt.getTempSelectedUri();
                mMatTruocCmt.setSelectedUri(uriTruoc);
                mMatTruocCmt.setImage(uriTruoc, nougat, UpdateInfoFragment.this, 0);
                mPresenter.getUpdateInfoModel().setFront_img_idNo(uriTruoc.toString());
            }
            uploadPhoto(uriTruoc, requestCode);
        } else if (requestCode == CMT_MAT_TRUOC_CHOOSE && resultCode == Activity.RESULT_OK) {
            Uri uriTruocChoose = data.getData();
            mMatTruocCmt.setSelectedUri(uriTruocChoose);
            mMatTruocCmt.setImage(uriTruocChoose, nougat, UpdateInfoFragment.this, 0);
            mPresenter.getUpdateInfoModel().setFront_img_idNo(uriTruocChoose.toString());
            uploadPhoto(uriTruocChoose, requestCode);
        }
        updateInfoValidate();
        setCustomInfor();
    }

    /**
     * Uploads only in standardized mode. The code picks the file type: 200 gives "CMNDMS", 300
     * gives "HAKH", and any other value, such as 100, gives "CMNDMT". The image is read as base64
     * and sent with the user's token and the original code.
     */
    private void uploadPhoto(Uri imgPath, int type) {
        if (standardized) {
            String typeFile = (type == CMT_MAT_SAU_TAKE) ? "CMNDMS" : (type == ANH_CHAN_DUNG) ? "HAKH" : "CMNDMT";
            mPresenter.processContractFileChuanHoa(UserModel.loadData(getViewContext()).getToken(), typeFile, DeviceUtils.uriToBase64(getViewContext(), imgPath.toString()), type);
        }
    }

    @Override
    public void handleEvent(FormItem.FormEvent event) {
        updateInfoValidate();
    }

    @Override
    public void handleImageChangedEvent() {
        updateInfoValidate();
    }

    /**
     * Runs the model's own validation with the current document type, so the type must be set
     * before this is called.
     */
    private void updateInfoValidate() {
        mPresenter.getUpdateInfoModel().isValidated(checkCmt);
    }

    /**
     * Portrait images from the biometric listener are stamped, shown, stored and uploaded exactly
     * like a camera portrait.
     */
    @Override
    public void loadImage(Uri uri) {
        Uri uriFaceTmp = drawTextToFaceImage(uri);
        mNhapAnhChanDung.setSelectedUri(uriFaceTmp);
        mNhapAnhChanDung.setImage(uriFaceTmp, DeviceUtils.isNougat(), UpdateInfoFragment.this, 2);
        mPresenter.getUpdateInfoModel().setCus_img(uriFaceTmp.toString());
        uploadPhoto(uriFaceTmp, ANH_CHAN_DUNG);
    }

    /**
     * Delivered on the main thread because it touches views. It reloads all slots from the model
     * once files finish downloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadSuccessEventBus eventBus) {
        if (mPresenter.getUpdateInfoModel() != null)
            loadImage(mPresenter.getUpdateInfoModel());
    }

    @Override
    public void onClick(int id) {
        // Agree opens the main activity after dismissing the dialog, while back only dismisses it.
        if (id == ID_AGREE_ADD) {
            hideDialog();
            startActivity(new Intent(getActivity(), NMainActivity.class));
        } else if (id == ID_BACK_ADD) {
            hideDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in initLayout, so no download event reaches a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    private void setCustomInfor() {
    }

    /**
     * True only for status strings "1" to "5". Null or any other value gives false.
     */
    public boolean newRequest(String status) {
        return "1".equals(status) || "2".equals(status) || "3".equals(status)
                || "4".equals(status) || "5".equals(status);
    }

    /**
     * These static accessors take the fragment explicitly. The anonymous picker callbacks call
     * them with UpdateInfoFragment.this to read and change private state.
     */
    public static String getCodeDistrick(UpdateInfoFragment fragment) {
        return fragment.codeDistrick;
    }


    public static void setCheckCmt(UpdateInfoFragment fragment, int nCheckCmt) {
        fragment.checkCmt = nCheckCmt;
    }

    public static void setCodeCommune(UpdateInfoFragment fragment, String nCodeCommune) {
        fragment.codeCommune = nCodeCommune;
    }

    public static void setCodeDistrick(UpdateInfoFragment fragment, String nCodeDistrick) {
        fragment.codeDistrick = nCodeDistrick;
    }

    public static void callSetInfoDistricts(UpdateInfoFragment fragment, ProvinceModel provinceModel) {
        fragment.setInfoDistricts(provinceModel);
    }

    public static void callSetInfoCommune(UpdateInfoFragment fragment, ProvinceModel provinceModel) {
        fragment.setInfoCommune(provinceModel);
    }

    public static void setPositionDistrict(UpdateInfoFragment fragment, int position) {
        fragment.positionDistrict = position;
    }

    public static void setPositionCommunes(UpdateInfoFragment fragment, int position) {
        fragment.positionCommunes = position;
    }

    public static void setCodeGender(UpdateInfoFragment fragment, String nCodeGenderInt) {
        fragment.codeGender = nCodeGenderInt;
    }

    public static void setPositionGender(UpdateInfoFragment fragment, int position) {
        fragment.positionGender = position;
    }

    public static void callSetGenderModel(UpdateInfoFragment fragment, String mName) {
        fragment.setGenderModel(mName);
    }

    public static void callSetTypeModel(UpdateInfoFragment fragment, String type) {
        fragment.setTypeModel(type);
    }

    public static void setPositionType(UpdateInfoFragment fragment, int position) {
        fragment.positionType = position;
    }

    public static void setCodeType(UpdateInfoFragment fragment, String nCodeType) {
        fragment.codeType = nCodeType;
    }

    public static void setCodeProvince(UpdateInfoFragment fragment, String nCodeProvice) {
        fragment.codeProvince = nCodeProvice;
    }

    public static void setPositionProvince(UpdateInfoFragment fragment, int position) {
        fragment.positionProvince = position;
    }

    public static void callSetInfoProvince(UpdateInfoFragment fragment, ProvinceModel provinceModel) {
        fragment.setInfoProvince(provinceModel);
    }

    public static void callSetInfoSubObject(UpdateInfoFragment fragment, ProvinceModel subObjectsModel) {
        fragment.setInfoSubObject(subObjectsModel);
    }

    public static void setCodeSubObject(UpdateInfoFragment fragment, String nCode) {
        fragment.codeSubObject = nCode;
    }

    public static void setPositionSubOject(UpdateInfoFragment fragment, int position) {
        fragment.positionSubOject = position;
    }

    public static String getCodeType(UpdateInfoFragment fragment) {
        return fragment.codeType;
    }

    public static void callSetCustomInfor(UpdateInfoFragment fragment) {
        fragment.setCustomInfor();
    }

    public static String getCodeSubObject(UpdateInfoFragment fragment) {
        return fragment.codeSubObject;
    }

    public static String getCodeGender(UpdateInfoFragment fragment) {
        return fragment.codeGender;
    }

    public static String getCodeProvince(UpdateInfoFragment fragment) {
        return fragment.codeProvince;
    }

    public static boolean isStandardized(UpdateInfoFragment fragment) {
        return fragment.standardized;
    }

    public static void callUpdateInfoValidate(UpdateInfoFragment fragment) {
        fragment.updateInfoValidate();
    }

    /**
     * Unlike the district and commune setters there is no null branch, since the province callback
     * always passes the row the user picked.
     */
    private void setInfoProvince(ProvinceModel provinceModel) {
        mPresenter.getUpdateInfoModel().setProvince(provinceModel.getCode());
        mPresenter.getUpdateInfoModel().setProvince_name(provinceModel.getName());
    }

    /**
     * A null model clears both code and name, which the province callback uses to reset the chain
     * below it.
     */
    private void setInfoDistricts(ProvinceModel provinceModel) {
        if (provinceModel != null) {
            mPresenter.getUpdateInfoModel().setDistrict(provinceModel.getCode());
            mPresenter.getUpdateInfoModel().setDistrict_name(provinceModel.getName());
        } else {
            mPresenter.getUpdateInfoModel().setDistrict("");
            mPresenter.getUpdateInfoModel().setDistrict_name("");
        }
    }

    private void setInfoCommune(ProvinceModel provinceModel) {
        if (provinceModel != null) {
            mPresenter.getUpdateInfoModel().setPrecinct(provinceModel.getCode());
            mPresenter.getUpdateInfoModel().setPrecinct_name(provinceModel.getName());
        } else {
            mPresenter.getUpdateInfoModel().setPrecinct("");
            mPresenter.getUpdateInfoModel().setPrecinct_name("");
        }
    }

    /**
     * Receives the display name from the gender picker, so the model holds the label text.
     */
    private void setGenderModel(String mName) {
        mPresenter.getUpdateInfoModel().setGender(mName);
    }

    private void setTypeModel(String type) {
        mPresenter.getUpdateInfoModel().setIdType(type);
    }

    private void setInfoSubObject(ProvinceModel subObjectsModel) {
        mPresenter.getUpdateInfoModel().setSubObject(subObjectsModel);
    }

    /**
     * Second set of watchers that toggle the continue button. The button is active only when isCustomTextEmpty
     * returns false for the fields checked.
     */
    private void handler() {
        mIdentityCardItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs only on insertions and requires all four fields, ID and address included,
                // whatever the standardized flag.
                if (i2 > 0) {
                    if (ViewHelpers.isCustomTextEmpty(mIdentityCardItem) == false && ViewHelpers.isCustomTextEmpty(mFullNameItem) == false
                            && ViewHelpers.isCustomTextEmpty(mBirthDay) == false && ViewHelpers.isCustomTextEmpty(edtDetailAddress) == false) {
                        mTiepTucBtn.statusActive();
                    } else {
                        mTiepTucBtn.statusDisable();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mFullNameItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (i2 > 0) {
                    // Matches submit's rule: ID and address are ignored when standardized. Like
                    // the ID watcher it reacts only to insertions.
                    if ((ViewHelpers.isCustomTextEmpty(mIdentityCardItem) && !standardized) || ViewHelpers.isCustomTextEmpty(mFullNameItem)
                            || ViewHelpers.isCustomTextEmpty(mBirthDay) || (ViewHelpers.isCustomTextEmpty(edtDetailAddress) && !standardized)) {
                        mTiepTucBtn.statusDisable();
                    } else {
                        mTiepTucBtn.statusActive();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBirthDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, deletions included, so clearing the birth date disables
                // the button at once.
                if ((ViewHelpers.isCustomTextEmpty(mIdentityCardItem) && !standardized) || ViewHelpers.isCustomTextEmpty(mFullNameItem)
                        || ViewHelpers.isCustomTextEmpty(mBirthDay) || (ViewHelpers.isCustomTextEmpty(edtDetailAddress) && !standardized)) {
                    mTiepTucBtn.statusDisable();
                } else {
                    mTiepTucBtn.statusActive();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edtDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change and, like the ID watcher, always requires all four fields.
                if (ViewHelpers.isCustomTextEmpty(mIdentityCardItem) == false && ViewHelpers.isCustomTextEmpty(mFullNameItem) == false
                        && ViewHelpers.isCustomTextEmpty(mBirthDay) == false && ViewHelpers.isCustomTextEmpty(edtDetailAddress) == false) {
                    mTiepTucBtn.statusActive();
                } else {
                    mTiepTucBtn.statusDisable();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private static final int REQUEST_PERMISSIONS = 7576;
    /**
     * The pick-image view waiting on a permission answer. onRequestPermissionsResult calls its
     * takePicture after a grant.
     */
    private PickImageViewCustome requestPermission = null;

    /**
     * Stores the requesting view, then asks through the fragment so the answer reaches this
     * fragment's onRequestPermissionsResult. From API 29 only the camera is requested; below that,
     * storage write access is requested too.
     */
    public void requestPermission(PickImageViewCustome imageViewCustome) {
        int sdk_version = Build.VERSION.SDK_INT;
        requestPermission = imageViewCustome;

        if (sdk_version >= 29) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);

        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);

        }


    }

}

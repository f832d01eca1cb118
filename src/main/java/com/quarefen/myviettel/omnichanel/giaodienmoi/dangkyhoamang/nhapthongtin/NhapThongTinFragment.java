/*
 * Runs the customer-information step of a multi-step registration flow hosted by
 * DkHoaMangActivity. Each edit is written into a CustomerInfoModel that is shared with the
 * activity's static order model, persisted through the presenter and revalidated; validation
 * enables the continue button and reports a step index to the presenter's listener. The order type
 * (CHANGE_SIM_OMNI, PRE_TO_POS, PRE, POS and the rest) decides which blocks are shown, which
 * characters the identity field accepts and which rule gates continuing. Province, district and
 * commune pickers chain into one another, and the presenter loads and caches their lists. Images
 * and contact data arrive through activity results and permission callbacks, and initLayout relies
 * on the views that bindViewsByRBKPlugin looks up, so binding has to come first.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import app.strings.ngun;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.obtevo.UITextViewTextCustomNew;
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
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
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
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tokenautocomplete.TokenCompleteTextView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NhapThongTinFragment extends ViewFragment<NhapThongTinContract.Presenter> implements NhapThongTinContract.View, FormItem.FormItemListener, NewPickImageView.ImageChangedListener, FillTemListener, TokenCompleteTextView.TokenListener<String>, DeleteLinkImageInterface, NewPickImageView.TypeCMTClick {
    /**
     * CMT_MAT_SAU_TAKE, CMT_MAT_TRUOC_CHOOSE and CMT_MAT_SAU_CHOOSE are passed to the image
     * widgets through setRequestCode and compared again in initMatTruocImg and initMatSauImg when
     * results come back. Front capture uses the literal 100 in both of those places.
     */
    public static final int CMT_MAT_TRUOC_TAKE = 0;
    public static final int CMT_MAT_TRUOC_CHOOSE = 101;
    public static final int CMT_MAT_SAU_TAKE = 200;
    public static final int CMT_MAT_SAU_CHOOSE = 201;
    /**
     * All form widgets are assigned in bindViewsByRBKPlugin and are null until it runs. The
     * FormItemEditTextTech fields report TEXT_CHANGE, focus and action-click events through
     * FormItemListener.
     */
    FormItemEditTextTech mFullNameItem;
    FormItemEditTextTech mIdentityCardItem;
    FormItemEditTextTech mBirthDay;
    View llTem;
    FormItemEditTextTech mNgayCapCmt;
    FormItemEditTextTech mNoiCapCmt;
    NewPickImageView mMatTruocCmt;
    NewPickImageView mMatSauCmt;
    /**
     * mSoDienThoai and mEdtInputMobileChangeSim both write the model's contact phone. initLayout
     * shows mEdtInputMobileChangeSim only for CHANGE_SIM_OMNI orders and mSoDienThoai for every
     * other order type. validateActionDone always gives both the same IME action.
     */
    FormItemEditTextTech mSoDienThoai;
    UIButtonCustom mTiepTucBtn;
    TextView txtTest;

    UITextViewTextCustomNew mVietelSeLienHecuTextView;

    UITextViewTextCustom mVietelSeLienHemoiTextView;

    TextView edtProvinceCmt;

    TextView edtCommuneCmt;

    TextView edtDistrictCmt;

    FormItemEditTextTech edtDetailAddress;

    TextView tvWarning;

    TextView tvWarningBirth;

    TextView tvWarningCmt;

    TextView lbAddressDetail;
    LinearLayout mUploadImageLL;
    LinearLayout mFormItemLL;

    UITextViewTextCustomNew mTvBlockHeader;

    UITextViewTextCustom mTvTitleNumber;

    UITextViewTextCustom mTvTitleScan;
    UITextViewTextCustom mTvTitleMobileChangeSim;
    FormItemEditTextTech mEdtInputMobileChangeSim;

    UITextViewTextCustom tvDailyLimitNote;

    AppCompatTextView tvMonthLimitNote;

    TextView tvLblPaperInfo;

    /**
     * Hold the last district and commune lists the presenter delivered. onViewClicked reuses them
     * while the parent code is unchanged. Null means no list has arrived yet, so another load is
     * requested.
     */
    private ArrayList<ProvinceModel> mListCommunes;
    private ArrayList<ProvinceModel> mListDistrict;
    /**
     * Same object as the order model's customer info: initLayout takes it from DkHoaMangActivity,
     * and fillData replaces it when a template is chosen. Writes to it therefore land in the order
     * that setCustomInfor persists.
     */
    private CustomerInfoModel mCustomerInforModel;
    /**
     * The three bottom-sheet pickers (with chooseProvince below) are each built once, together
     * with their choose listener. After that they only get new data through setData and are shown
     * again when not already on screen.
     */
    private BottomSheetPickerUIFragment pickerUIDistrict;
    private BottomSheetPickerUIFragment pickerUICommune;
    private UserModel mUser;

    private BottomSheetPickerUIFragment chooseProvince;
    /**
     * Set by clickType from the image widgets before they ask for camera or storage permission.
     * onRequestPermissionsResult treats 1 as the front image and any other value as the back.
     */
    private int typeCMT;
    /**
     * Codes of the current region choices; an empty string means nothing is chosen and blocks the
     * next picker level. Choosing a different province clears the district and commune codes, and
     * choosing a different district clears the commune code.
     */
    private String codeProvince = "";
    private String codeDistrick = "";
    private String codeCommune = "";
    /**
     * Parent codes for which district or commune lists were last requested. Comparing them with
     * codeProvince and codeDistrick decides between a cached list and a fresh load. They start
     * null, so the first tap on each level always loads.
     */
    private String codeProvinceCheck, codeDistrickCheck;
    /**
     * Index of the current choice in the matching list, or -1 for none. It is passed to the
     * pickers as the preselected row and updated when the user picks.
     */
    private int mPositionDistrict = -1, mPositionCommunes = -1, mPositionProvince = -1;
    /**
     * Read from the host intent in initLayout. When false, identity data left in the shared model
     * is cleared before the form is filled.
     */
    private boolean checkEdit;
    /**
     * Last IME action that validateActionDone applied to both phone fields. It starts at 0, which
     * equals EditorInfo.IME_ACTION_UNSPECIFIED, so the first call always applies either DONE or
     * NONE.
     */
    private int actionId;

    static {
        ngun.uaya(NhapThongTinFragment.class, 19994, 19994);
    }

    /**
     * The fragment takes no arguments; it reads all of its state from the host activity in
     * initLayout.
     */
    public static NhapThongTinFragment getInstance() {
        return new NhapThongTinFragment();
    }

    /**
     * Matches the whole trimmed text of mEdtInputMobileChangeSim against a fixed pattern. validate
     * uses the result as the only gate for continuing on CHANGE_SIM_OMNI orders. Pattern.matches
     * compiles the pattern again on every call.
     */
    private boolean checkSDTInput() {
        String phone = mEdtInputMobileChangeSim.getText().toString().trim();
        if (Pattern.matches(ngun.fwxn(2325), phone)) {
            return true;
        }
        return false;
    }

    private boolean checkSDTInputSimOmini() {
        String phone = mSoDienThoai.getText().toString().trim();
        if (Pattern.matches(ngun.fwxn(2326), phone)) {
            return true;
        }
        return false;
    }

    /**
     * Blanks the identity number, issue date, issue place and detail address in place. Name,
     * birthday, phone, region and images are kept. Fields that are already null or empty are not
     * touched, so a null stays null instead of becoming an empty string.
     */
    private void clearDataOfCustomerModel(CustomerInfoModel customerInfoModel) {
        if (!Utils.isNullOrEmpty(customerInfoModel.getCmt())) {
            customerInfoModel.setCmt("");
        }
        if (!Utils.isNullOrEmpty(customerInfoModel.getDateCmt())) {
            customerInfoModel.setDateCmt("");
        }
        if (!Utils.isNullOrEmpty(customerInfoModel.getPlaceOfIdNo())) {
            customerInfoModel.setPlaceOfIdNo("");
        }
        if (!Utils.isNullOrEmpty(customerInfoModel.getDetailAddress())) {
            customerInfoModel.setDetailAddress("");
        }
    }

    /**
     * If the permission is missing, it is requested under code 125. Otherwise the form is refilled
     * from the current model without replacing that model. onRequestPermissionsResult calls this
     * again for code 125 after a grant, which then reaches fillData.
     */
    private void fillDataWithPermission() {
        String permission = ngun.fwxn(2327);
        if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, 125);
        } else {
            fillData(mCustomerInforModel, false);
        }
    }

    /**
     * Shows the birthday warning and the error border only for non-empty text that isValidateDay
     * rejects. Empty text is not flagged here.
     */
    private void initBirthIcon() {
        if (StringUtils.isEmpty(mBirthDay.getText())) {
            tvWarningBirth.setVisibility(View.GONE);
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else if (isValidateDay(mBirthDay.getText())) {
            tvWarningBirth.setVisibility(View.GONE);
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else {
            tvWarningBirth.setVisibility(View.VISIBLE);
            mBirthDay.setBackgroundResource(R.drawable.bg_boder_error_edittext);
        }
    }

    /**
     * For example, a 9-character or 12-character value clears the warning and restores the default
     * border, while a 10-character value shows the warning with the error border.
     */
    private void initCmtIcon() {
        String cmtNo = mIdentityCardItem.getText();
        if (StringUtils.isEmpty(cmtNo)) {
            tvWarning.setVisibility(View.GONE);
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else if (isLengthValidIdNo()) {
            tvWarning.setVisibility(View.GONE);
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else {
            tvWarning.setVisibility(View.VISIBLE);
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_error_edittext);
        }
    }

    /**
     * Same rule as initBirthIcon, applied to the issue-date field and its own warning view.
     */
    private void initCmtNumberIcon() {
        if (StringUtils.isEmpty(mNgayCapCmt.getText())) {
            tvWarningCmt.setVisibility(View.GONE);
            mNgayCapCmt.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else if (isValidateDay(mNgayCapCmt.getText())) {
            tvWarningCmt.setVisibility(View.GONE);
            mNgayCapCmt.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else {
            tvWarningCmt.setVisibility(View.VISIBLE);
            mNgayCapCmt.setBackgroundResource(R.drawable.bg_boder_error_edittext);
        }
    }

    /**
     * Runs at the end of initLayout, after the generic listener registrations on mNoiCapCmt,
     * mSoDienThoai, mEdtInputMobileChangeSim and edtDetailAddress. It sets per-field listeners on
     * those same fields again and installs the input filters.
     */
    private void initFormItemEvent() {
        mFullNameItem.setFormItemListener(this::handleFullNameEvent);

        mBirthDay.setFormItemListener(this::handleBirthDayEvent);
        mNgayCapCmt.setFormItemListener(this::handleDateCmtEvent);
        mNoiCapCmt.setFormItemListener(this::handlePlaceOfIdNoEvent);
        edtDetailAddress.setFormItemListener(this::handleDetailAddressEvent);
        mIdentityCardItem.setFormItemListener(this::handleIdentityCardEvent);
        mIdentityCardItem.getEditText().setFilters(new InputFilter[]
                {new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                        String regex = DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue() ? "[*a-zA-Z0-9]*" : "[a-zA-Z0-9]*";
                        for (int i = start; i < end; i++) {
                            if (!(source.subSequence(i, i + 1) + "").matches(regex)) {
                                if (start < i)
                                    return source.subSequence(start, i);
                                return "";
                            }
                        }
                        return null;
                    }
                }
                });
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
        // Writes the same contact-phone property as mSoDienThoai, so whichever field changed last
        // wins. Focus events here only swap the border drawable.
        mEdtInputMobileChangeSim.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event == FormItem.FormEvent.TEXT_CHANGE) {
                    mCustomerInforModel.setContactPhone(mEdtInputMobileChangeSim.getText());
                    setCustomInfor();
                    validate();
                } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
                    mEdtInputMobileChangeSim.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                } else if (event == FormItem.FormEvent.TEXT_FOCUS) {
                    mEdtInputMobileChangeSim.setBackgroundResource(R.drawable.bg_boder_defaut);
                }
            }
        });
        // The length filter runs first (50 characters), then the second filter cuts the input at
        // the first of ! @ # $ % *. For example, pasting "Ann!x" keeps "Ann".
        mFullNameItem.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(50), new InputFilter() {
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                        for (int i = start; i < end; i++) {
                            if ("!@#$%*".contains(source.subSequence(i, i + 1).toString())) {
                                if (start < i)
                                    return source.subSequence(start, i);
                                return "";
                            }
                        }
                        return null;
                    }
                }
                });

        // Caps mSoDienThoai at 15 characters and mEdtInputMobileChangeSim at 16. setFilters
        // replaces any filters those EditTexts had before.
        mSoDienThoai.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(15)});
        mEdtInputMobileChangeSim.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(16)});
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // Only on PRE_TO_POS orders does the done key on mSoDienThoai press the continue button.
        // An EditText keeps a single OnEditorActionListener, so this one, set after the one from
        // initLayout, takes over for these orders.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            mSoDienThoai.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
            mSoDienThoai.getEditText().setSingleLine(true);
            mSoDienThoai.getEditText().setOnEditorActionListener(this::handleContinueEditorAction);
        }

        // Tapping either phone widget reruns validateActionDone, so its keyboard action follows
        // the continue button's current state.
        mSoDienThoai.setOnClickListener(this::handleActionDoneClick);
        mEdtInputMobileChangeSim.setOnClickListener(this::handleActionDoneTap);
    }

    /**
     * Handles back-image results for camera code 200 and gallery code CMT_MAT_SAU_CHOOSE. Any
     * other code, or a result other than RESULT_OK, only revalidates and persists. For camera
     * results from Nougat up, the photo file is wrapped in a FileProvider content URI and decoded.
     * UtilsTTC turns the bitmap back into a URI, which becomes the shown image and the model's
     * back link.
     */
    private void initMatSauImg(int requestCode, int resultCode, Intent data, boolean isNougat) {

        String typeImage = ngun.fwxn(2328);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Uri uri;
            if (isNougat) {
                File f = new File(mMatSauCmt.getImagePath());
                Uri contentUri = FileProvider.getUriForFile(getActivity(), ngun.fwxn(2329), f);
                Bitmap bitmapPicture = UtilsTTC.getBitmap(getViewContext(), contentUri, mMatSauCmt.getImagePath());
                uri = UtilsTTC.getUriCMTMSFromBitmap(bitmapPicture);
                mMatSauCmt.setImage(uri, isNougat, this, 1);

                mCustomerInforModel.setBackImgIdNo(uri.toString());
            } else {
                // Before Nougat, the widget's own selected URI is what is shown, stored in the
                // model and uploaded.
                uri = mMatSauCmt.getSelectedUri();
                Bitmap bitmapPicture = UtilsTTC.getBitmap(getViewContext(), uri);
                UtilsTTC.getUriCMTMSFromBitmap(bitmapPicture);

                mMatSauCmt.setImage(uri, isNougat, this, 1);
                mCustomerInforModel.setBackImgIdNo(uri.toString());
            }

            mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            // The upload goes through the presenter along with the order type. Its outcome comes
            // back in resultUploadImage, which stores the server object next to this local link.
            mPresenter.uploadImageGetUrl(typeImage, uri, DkHoaMangActivity.getOrderRequestModel().getTypeNumber());
        } else if (requestCode == CMT_MAT_SAU_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Gallery picks use the returned content URI directly for display and for the model,
            // but upload a decoded Bitmap. If decoding throws, the image stays shown and stored
            // but no upload is started.
            mMatSauCmt.setImage(data.getData(), isNougat, NhapThongTinFragment.this, 1);
            mCustomerInforModel.setBackImgIdNo(data.getData().toString());
            mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                mPresenter.uploadImageGetUrl(typeImage, bitmap, DkHoaMangActivity.getOrderRequestModel().getTypeNumber());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Runs on every call, including codes that match neither branch, because onActivityResult
        // passes each result to both image handlers.
        validate();
        setCustomInfor();
    }

    /**
     * Front-image counterpart of initMatSauImg, with camera code 100 and gallery code
     * CMT_MAT_TRUOC_CHOOSE. Before Nougat, the decoded bitmap is also converted through UtilsTTC,
     * and the converted URI is what is shown and uploaded.
     */
    private void initMatTruocImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        String typeImage = ngun.fwxn(2330);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Uri uri;
            if (isNougat) {
                File f = new File(mMatTruocCmt.getImagePath());
                Uri contentUri = FileProvider.getUriForFile(getActivity(), ngun.fwxn(2331), f);
                Bitmap bitmapPicture = UtilsTTC.getBitmap(getViewContext(), contentUri, mMatTruocCmt.getImagePath());

                uri = UtilsTTC.getUriCMTMTFromBitmap(bitmapPicture);

                mMatTruocCmt.setImage(uri, isNougat, this, 0);
                mCustomerInforModel.setFrontImgIdNo(uri.toString());
            } else {
                uri = mMatTruocCmt.getSelectedUri();
                Bitmap bitmapPicture = UtilsTTC.getBitmap(getViewContext(), uri);

                uri = UtilsTTC.getUriCMTMTFromBitmap(bitmapPicture);
                mMatTruocCmt.setImage(uri, isNougat, this, 0);

                mCustomerInforModel.setFrontImgIdNo(mMatTruocCmt.getSelectedUri().toString());
            }

            mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            mPresenter.uploadImageGetUrl(typeImage, uri, DkHoaMangActivity.getOrderRequestModel().getTypeNumber());
        } else if (requestCode == CMT_MAT_TRUOC_CHOOSE && resultCode == Activity.RESULT_OK) {
            mMatTruocCmt.setImage(data.getData(), isNougat, NhapThongTinFragment.this, 0);
            mCustomerInforModel.setFrontImgIdNo(data.getData().toString());
            mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                mPresenter.uploadImageGetUrl(typeImage, bitmap, DkHoaMangActivity.getOrderRequestModel().getTypeNumber());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        validate();
        setCustomInfor();
    }

    /**
     * Accepts exactly 9 or 12 characters, counting any '*' the filter lets through; for example,
     * 11 characters fails. Drives the identity warning and the tooltip.
     */
    private boolean isLengthValidIdNo() {
        return mIdentityCardItem.getText().length() == 9 || mIdentityCardItem.getText().length() == 12;
    }

    /**
     * Null or empty counts as valid. Otherwise the text must be exactly 10 characters and parse
     * with the fixed date pattern, so text of any other length fails even if it would parse.
     */
    private boolean isValidateDay(String dateString) {
        return com.sellania.myviettel.util.StringUtils.isNullOrEmpty(dateString)
                || (10 == dateString.length() && DateTimeUtils.isValidDate(dateString, ngun.fwxn(2332)));
    }

    /**
     * Change handler that initFormItemEvent sets on the detail address.
     * handleDetailAddressSetupEvent does the same work and is the one setupEditText registers
     * first.
     */
    void handleDetailAddressEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setDetailAddress(edtDetailAddress.getText());
            setCustomInfor();
            validate();
        }
    }

    /**
     * A text change updates and persists the model, revalidates and refreshes the warning. Losing
     * focus only refreshes the warning. A tap on the field's action view shows a tooltip only
     * while the length rule fails.
     */
    void handleIdentityCardEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setCmt(mIdentityCardItem.getText());
            setCustomInfor();
            validate();
            initCmtIcon();
        } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
            initCmtIcon();
        } else if (event == FormItem.FormEvent.ACTION_CLICK) {
            if (!isLengthValidIdNo()) {
                DialogUtils.showTooltip(getActivity(), mIdentityCardItem.getActionView(), TooltipWindow.Type.BLACK, getContext().getString(R.string.validate_id_no_less_than_9_digits), Gravity.BOTTOM, 0);
            }
        }
    }

    /**
     * Editor action for mSoDienThoai on PRE_TO_POS orders. Done, next, or an Enter key-down
     * continue only while the button is enabled, and then focus is cleared. The action is consumed
     * either way, so these keys never get their default handling.
     */
    boolean handleContinueEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_NEXT
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (mTiepTucBtn.isEnabled()) {
                mTiepTucBtn.performClick();
                mSoDienThoai.getEditText().clearFocus();
            }

            return true;
        }
        return false;
    }

    /**
     * There are two identical handlers so that mSoDienThoai and mEdtInputMobileChangeSim can each
     * be wired by method reference. Both only resync the keyboard action.
     */
    void handleActionDoneClick(View view) {
        validateActionDone();
    }

    void handleActionDoneTap(View view) {
        validateActionDone();
    }

    /**
     * Text changes sync the name. A tap on the field's action view starts requestPermission, which
     * leads to the contact picker that fills name and phone.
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
     * Same pattern as the identity handler: store, persist, revalidate, then refresh the warning.
     * Losing focus refreshes only the warning.
     */
    void handleBirthDayEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setBirthDay(mBirthDay.getText());
            setCustomInfor();
            validate();
            initBirthIcon();
        } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
            initBirthIcon();
        }
    }

    /**
     * Issue-date version of the birthday handler, using initCmtNumberIcon for the warning.
     */
    void handleDateCmtEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setDateCmt(mNgayCapCmt.getText());
            setCustomInfor();
            validate();
            initCmtNumberIcon();
        } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
            initCmtNumberIcon();
        }
    }

    /**
     * The place of issue has no warning view, so only the model, persistence and validation are
     * updated.
     */
    void handlePlaceOfIdNoEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setPlaceOfIdNo(mNoiCapCmt.getText());
            setCustomInfor();
            validate();
        }
    }

    /**
     * Editor listener set in initLayout: done or next calls submit directly. Returning false
     * leaves the key's default handling in place, so NEXT still moves focus.
     */
    boolean handleSoDienThoaiEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            submit();
        }
        return false;
    }

    /**
     * Same behaviour for the change-SIM phone field, which is the visible phone field on
     * CHANGE_SIM_OMNI orders.
     */
    boolean handleMobileChangeSimEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            submit();
        }
        return false;
    }

    /**
     * Hides the identity warning. CHANGE_SIM_OMNI orders keep the gray disabled background that
     * fillData set, so only other order types get the default border back.
     */
    public void resetIdentityWarning() {
        tvWarning.setVisibility(View.GONE);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() != Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        }
    }

    /**
     * Callback for the Android 14 picker path. It replays the gallery branch as if an activity
     * result had arrived with CMT_MAT_TRUOC_CHOOSE and RESULT_OK.
     */
    void applyMatTruocChoose(Intent data) {

        initMatTruocImg(CMT_MAT_TRUOC_CHOOSE, Activity.RESULT_OK, data, DeviceUtils.isNougat());
        validate();
    }

    /**
     * Back-image counterpart, replaying the CMT_MAT_SAU_CHOOSE gallery branch.
     */
    void applyMatSauChoose(Intent data) {

        initMatSauImg(CMT_MAT_SAU_CHOOSE, Activity.RESULT_OK, data, DeviceUtils.isNougat());
        validate();
    }

    void handleDetailAddressSetupEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setDetailAddress(edtDetailAddress.getText());
            setCustomInfor();
            validate();
        }
    }

    /**
     * Restores both image widgets from stored links. From Nougat up, a link not starting with the
     * fixed prefix is treated as a file path: only its name is kept and resolved inside a fixed
     * external-storage folder, then exposed through FileProvider. For example, a path ending in
     * front.jpg becomes that folder's front.jpg. A failure is logged and the widget keeps its old
     * image. Other links are parsed as URIs, and an empty link calls setVisibilityViewHide.
     */
    private void loadImage(CustomerInfoModel customerInfoModel) {
        boolean isNougat = DeviceUtils.isNougat();
        String providerAuthority = ngun.fwxn(2333);
        String imageFolder = ngun.fwxn(2334);
        String uriPrefix = ngun.fwxn(2335);
        if (isNougat) {
            if (!TextUtils.isEmpty(customerInfoModel.getFrontImgIdNo())) {
                if (!customerInfoModel.getFrontImgIdNo().startsWith(uriPrefix)) {
                    try {
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator + imageFolder + File.separator + new File(customerInfoModel.getFrontImgIdNo()).getName());
                        Uri inputFormatUri = FileProvider.getUriForFile(getActivity(), providerAuthority, file);
                        mMatTruocCmt.setImage(inputFormatUri, isNougat, this, 0);

                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else {
                    mMatTruocCmt.setImage(Uri.parse(customerInfoModel.getFrontImgIdNo()), isNougat, this, 0);
                }
                mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            } else {
                mMatTruocCmt.setVisibilityViewHide();
            }
        } else {
            if (!TextUtils.isEmpty(customerInfoModel.getFrontImgIdNo())) {
                mMatTruocCmt.setImage(Uri.parse(customerInfoModel.getFrontImgIdNo()), isNougat, this, 0);
                mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            } else {
                mMatTruocCmt.setVisibilityViewHide();
            }
        }

        if (isNougat) {
            if (!TextUtils.isEmpty(customerInfoModel.getBackImgIdNo())) {
                if (!customerInfoModel.getBackImgIdNo().startsWith(uriPrefix)) {
                    try {
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                                + File.separator + imageFolder + File.separator + new File(customerInfoModel.getBackImgIdNo()).getName());
                        Uri inputFormatUri = FileProvider.getUriForFile(getActivity(), providerAuthority, file);
                        mMatSauCmt.setImage(inputFormatUri, isNougat, NhapThongTinFragment.this, 1);
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else {
                    mMatSauCmt.setImage(Uri.parse(customerInfoModel.getBackImgIdNo()), isNougat, NhapThongTinFragment.this, 1);
                }
                mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            } else {
                mMatSauCmt.setVisibilityViewHide();
            }
        } else {
            if (!TextUtils.isEmpty(customerInfoModel.getBackImgIdNo())) {
                mMatSauCmt.setImage(Uri.parse(customerInfoModel.getBackImgIdNo()), isNougat, NhapThongTinFragment.this, 1);
                mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            } else {
                mMatSauCmt.setVisibilityViewHide();
            }
        }
    }

    /**
     * Puts the model reference into the static order model and asks the presenter to persist it.
     * Persisting is skipped while no presenter is set.
     */
    private void setCustomInfor() {
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        DkHoaMangActivity.getOrderRequestModel().setCustomerInforModel(mCustomerInforModel);
        if (mPresenter != null) {
            mPresenter.saveDataRealm();
        }
    }

    /**
     * Null clears both the id and the name to empty strings; the district picker uses this when
     * the district changes.
     */
    private void setInfoCommune(ProvinceModel province) {
        if (province != null) {
            mCustomerInforModel.setCommunesId(province.getCode());
            mCustomerInforModel.setCommunesName(province.getName());
        } else {
            mCustomerInforModel.setCommunesId("");
            mCustomerInforModel.setCommunesName("");
        }
    }

    /**
     * Finds the picked contact's phone rows by the URI's last segment. It continues only when
     * exactly one row matches and its type column equals a fixed value. It then copies the name
     * and a cleaned number into the form and blanks the identity, address and image fields. The
     * number is written to both phone fields.
     */
    private void setInfoContact(Intent data) {
        Cursor phones = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ngun.fwxn(2336),
                new String[]{data.getData().getLastPathSegment()}, null);
        if (phones.getCount() == 1) {
            if (phones.moveToFirst()) {

                int contactId_index = phones.getColumnIndexOrThrow(ngun.fwxn(2337));
                String contactId = phones.getString(contactId_index);

                String type = phones.getString(phones.getColumnIndex(ngun.fwxn(2338)));

                String expectedType = ngun.fwxn(2339);
                if (!TextUtils.isEmpty(type) && expectedType.equalsIgnoreCase(type)) {
                    Cursor contactCursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ngun.fwxn(2340) + contactId, null, null);
                    if (contactCursor != null) {
                        contactCursor.moveToFirst();
                    }

                    String name = phones.getString(phones.getColumnIndexOrThrow(ngun.fwxn(2341)));
                    String number = phones.getString(phones.getColumnIndexOrThrow(ngun.fwxn(2342)));
                    // Strips two patterns and then replaces a literal sequence, in that order.
                    // Pattern.quote makes the third one match as plain text rather than as a
                    // regex.
                    number = number.replaceAll(ngun.fwxn(2343), "").replaceAll(ngun.fwxn(2344), "").replaceAll(Pattern.quote(ngun.fwxn(2345)), ngun.fwxn(2346));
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
     * Null clears both fields, as the province picker does when a different province is chosen.
     */
    private void setInfoDistricts(ProvinceModel district) {
        if (district != null) {
            mCustomerInforModel.setDistrictId(district.getCode());
            mCustomerInforModel.setDistrictName(district.getName());
        } else {
            mCustomerInforModel.setDistrictId("");
            mCustomerInforModel.setDistrictName("");
        }
    }

    /**
     * Has no null branch; the only caller passes the model the user just picked.
     */
    private void setInfoProvince(ProvinceModel province) {
        mCustomerInforModel.setProvinceId(province.getCode());
        mCustomerInforModel.setProvinceName(province.getName());
    }

    /**
     * Caps the detail address at 255 characters and registers its change handler.
     * initFormItemEvent later registers handleDetailAddressEvent on the same field.
     */
    private void setupEditText() {
        edtDetailAddress.setFormItemListener(this::handleDetailAddressSetupEvent);
        edtDetailAddress.getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(255)});
    }

    /**
     * With IME_ACTION_NEXT, the keyboard's action key on these five fields moves focus forward
     * instead of closing the keyboard.
     */
    private void setupUI() {
        mFullNameItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mIdentityCardItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNoiCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mBirthDay.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNgayCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * Opens the system contact picker with request code 13, which onActivityResult routes to
     * setInfoContact. A failure to start it is only logged.
     */
    private void showContact() {
        try {
            Intent contactPickerIntent = new Intent(ngun.fwxn(2347),
                    ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(contactPickerIntent, 13);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Recomputes the preselected row from the model's commune id before showing. An id missing
     * from the list leaves the previous position, for example an id found third gives position 2.
     * It is called with an empty list just before a load, so the sheet opens at once and
     * setCommunesView fills it in later.
     */
    private void showUiCommunesView(ArrayList<ProvinceModel> communes) {
        if (communes != null) {
            if (!TextUtils.isEmpty(mCustomerInforModel.getCommunesId())) {
                int i = -1;
                for (ProvinceModel itemCommune : communes) {
                    i++;
                    if (mCustomerInforModel.getCommunesId().equals(itemCommune.getCode())) {
                        mPositionCommunes = i;
                        break;
                    }
                }

            }
            if (pickerUICommune == null) {
                String title = getContext().getString(R.string.ntt_hint_wards);

                pickerUICommune = new BottomSheetPickerUIFragment(communes, title, new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel provinceModel, int position) {
                        edtCommuneCmt.setText(provinceModel.getName());
                        setCustomInfor();
                        validate();
                        // A null code is stored as an empty string, so later equals checks on
                        // codeCommune never meet null.
                        codeCommune = provinceModel.getCode() == null ? "" : provinceModel.getCode();
                        setInfoCommune(provinceModel);
                        mPositionCommunes = position;
                    }
                }, mPositionCommunes);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                pickerUICommune.setData(communes, mPositionCommunes);
                if (!pickerUICommune.isShow) {
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
                }

            }
        }
    }

    /**
     * Same flow as showUiCommunesView for districts. Its choose listener also resets the commune
     * and then chains on to the commune picker.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> districts) {
        if (districts != null) {
            if (!TextUtils.isEmpty(mCustomerInforModel.getDistrictId())) {
                int i = -1;
                for (ProvinceModel itemDistrict : districts) {
                    i++;
                    if (mCustomerInforModel.getDistrictId().equals(itemDistrict.getCode())) {
                        mPositionDistrict = i;
                        break;
                    }
                }

            }
            if (pickerUIDistrict == null) {
                String title = getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_district);

                pickerUIDistrict = new BottomSheetPickerUIFragment(districts, title, new BottomSheetPickerUIFragment.PickerUiListener() {
                    @Override
                    public void onChooseClick(ProvinceModel provinceModel, int position) {
                        edtDistrictCmt.setText(provinceModel.getName());
                        setCustomInfor();
                        validate();
                        // Only a different district code resets the commune and the stored
                        // district; picking the same district again keeps them.
                        if (!codeDistrick.equals(provinceModel.getCode())) {
                            codeCommune = "";
                            codeDistrick = provinceModel.getCode() == null ? "" : provinceModel.getCode();
                            setInfoDistricts(provinceModel);
                            setInfoCommune(null);
                            mPositionDistrict = position;
                        }

                        // Chains to the commune level by posting a click on edtCommuneCmt 200 ms
                        // later on the main thread. That click goes through onViewClicked's
                        // commune case.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                edtCommuneCmt.performClick();
                            }
                        }, 200);

                    }
                }, mPositionDistrict);
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            } else {
                pickerUIDistrict.setData(districts, mPositionDistrict);
                if (!pickerUIDistrict.isShow) {
                    pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
                }

            }
        }
    }

    /**
     * Stops with a toast when the issue date is later than today; for example, an issue date one
     * day after today gives compareToDay > 0. Otherwise it hides the keyboard and sends the order
     * through the presenter.
     */
    private void submit() {
        String birthDayStr = mBirthDay.getText().trim();
        String dateOfIssueCMT = mNgayCapCmt.getText().trim();

        Date toDayDate = Calendar.getInstance().getTime();

        Date birthDayDate = DateTimeUtils.convertStringToDate(birthDayStr, ngun.fwxn(2348));

        Date dateOfIssueCMTDate = DateTimeUtils.convertStringToDate(dateOfIssueCMT, ngun.fwxn(2348));


        if (DateTimeUtils.compareToDay(dateOfIssueCMTDate, toDayDate) > 0) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.validate_issue_date);
            return;
        }


        Utilities.hideKeyboard(getActivity().getCurrentFocus(), getActivity());
        mPresenter.sendOrderRequest();
    }

    /**
     * Sets the continue button and reports step validity to the presenter's listener with an index
     * chosen by order type: 1 for PRE_TO_POS, 0 for CHANGE_SIM_OMNI and 2 otherwise. It ends with
     * validateActionDone so the keyboard action follows the button.
     */
    private void validate() {
        if (mCustomerInforModel == null) {
            mTiepTucBtn.statusDisable();
            if (mPresenter.getListener() != null) {
                DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                    mPresenter.getListener().onPositionValidate(1, false);
                } else {
                    DkHoaMangActivity activity1 = (DkHoaMangActivity) getActivity();
                    if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                        mPresenter.getListener().onPositionValidate(0, false);
                    } else {
                        mPresenter.getListener().onPositionValidate(2, false);
                    }
                }
            }
        } else {
            // Reads the model back through the order model. setCustomInfor and fillData keep it
            // the same object as mCustomerInforModel.
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            if (DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().isValidated()) {
                mTiepTucBtn.setEnabled(true);
                mTiepTucBtn.statusActive();
            } else {
                mTiepTucBtn.statusDisable();
            }

            DkHoaMangActivity activity1 = (DkHoaMangActivity) getActivity();
            if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
                if (mPresenter != null && mPresenter.getListener() != null) {
                    StepDoneInterface listener = mPresenter.getListener();
                    DkHoaMangActivity activity2 = (DkHoaMangActivity) getActivity();
                    listener.onPositionValidate(1, DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().isValidated());
                }
            } else {
                DkHoaMangActivity activity2 = (DkHoaMangActivity) getActivity();
                // For CHANGE_SIM_OMNI, the phone pattern alone decides, overriding the button
                // state set from isValidated just above. With no presenter or listener, that
                // earlier state stays.
                if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
                    if (mPresenter != null && mPresenter.getListener() != null) {
                        mPresenter.getListener().onPositionValidate(0, checkSDTInput());
                        if (checkSDTInput()) {
                            mTiepTucBtn.setEnabled(true);
                            mTiepTucBtn.statusActive();
                        } else {
                            mTiepTucBtn.statusDisable();
                        }
                    }
                } else {
                    if (mPresenter != null && mPresenter.getListener() != null) {
                        StepDoneInterface listener = mPresenter.getListener();
                        DkHoaMangActivity activity3 = (DkHoaMangActivity) getActivity();
                        listener.onPositionValidate(2, DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel().isValidated());
                    }
                }
            }
        }
        validateActionDone();
    }

    /**
     * Xử lý định nghĩa lại giá trị actionId cho ô textSdt.
     */
    private void validateActionDone() {
        // Writes only when the target action differs from actionId, so repeated calls leave the
        // keyboard alone. Both phone fields always get the same action and a numeric input type.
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
     * Binds every widget from the inflated layout. Clicks on birthday, issue date, continue, the
     * template row and the three region fields all go to onViewClicked.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mFullNameItem = view.findViewById(R.id.client_info_full_name);
        mIdentityCardItem = view.findViewById(R.id.client_info_identity_card);
        mBirthDay = view.findViewById(com.sellania.vietteldiscovery.R.id.client_info_birthDay);
        llTem = view.findViewById(R.id.llTem);
        mNgayCapCmt = view.findViewById(R.id.nhap_thong_tin_ngay_cap_cmt);
        mNoiCapCmt = view.findViewById(R.id.nhap_thong_tin_noi_cap_cmt);
        mMatTruocCmt = view.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_truoc_cmt);
        mMatSauCmt = view.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_sau_cmt);
        mSoDienThoai = view.findViewById(R.id.nhap_thong_tin_sdt);
        mTiepTucBtn = view.findViewById(R.id.nhap_thong_tin_continue_btn);
        txtTest = view.findViewById(R.id.txtTest);
        mVietelSeLienHecuTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_viettel_se_lien_he_cu);
        mVietelSeLienHemoiTextView = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_viettel_se_lien_he_moi);
        edtProvinceCmt = view.findViewById(R.id.province_edt);
        edtCommuneCmt = view.findViewById(R.id.commune_edt);
        edtDistrictCmt = view.findViewById(R.id.district_edt);
        edtDetailAddress = view.findViewById(R.id.detail_address_edt);
        tvWarning = view.findViewById(R.id.tv_warning);
        tvWarningBirth = view.findViewById(R.id.tv_warning_birth);
        tvWarningCmt = view.findViewById(R.id.tv_warning_cmt);
        lbAddressDetail = view.findViewById(com.sellania.vietteldiscovery.R.id.lbAddressDetail);
        mUploadImageLL = view.findViewById(R.id.upload_image_ll);
        mFormItemLL = view.findViewById(R.id.form_item_place_layout);
        mTvBlockHeader = view.findViewById(R.id.block_header_title);
        mTvTitleNumber = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_number);
        mTvTitleScan = view.findViewById(R.id.tv_title_scan);
        mTvTitleMobileChangeSim = view.findViewById(R.id.tv_title_mobile_change_sim);
        mEdtInputMobileChangeSim = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_input_mobile_change_sim);
        tvDailyLimitNote = view.findViewById(R.id.not_pre_to_post);
        tvMonthLimitNote = view.findViewById(R.id.tv_note);
        tvLblPaperInfo = view.findViewById(R.id.tv_lbl_paper_info);
        mBirthDay.setOnClickListener(this::onViewClicked);
        mNgayCapCmt.setOnClickListener(this::onViewClicked);
        mTiepTucBtn.setOnClickListener(this::onViewClicked);
        llTem.setOnClickListener(this::onViewClicked);
        edtProvinceCmt.setOnClickListener(this::onViewClicked);
        edtDistrictCmt.setOnClickListener(this::onViewClicked);
        edtCommuneCmt.setOnClickListener(this::onViewClicked);
    }

    /**
     * A template chosen in ChooseFormDialog replaces both the working model and the order's model,
     * then refills the form.
     */
    @Override
    public void clickTemChoose(CustomerInfoModel customerInfoModel) {
        fillData(customerInfoModel, true);
    }

    /**
     * Records which image slot the widget reported; onRequestPermissionsResult reads it after a
     * grant.
     */
    @Override
    public void clickType(int type) {
        typeCMT = type;
    }

    /**
     * Copies model values into the widgets; with thayTem true, the given model first becomes the
     * working model and the order's model. The identity number and region names are written only
     * when non-empty, so a blank leaves what the widget shows. Name, birthday, issue date, place
     * and address are always overwritten. It ends with loadImage and validate.
     */
    public void fillData(CustomerInfoModel customerInfoModel, boolean thayTem) {
        if (thayTem) {
            mCustomerInforModel = customerInfoModel;
            DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
            DkHoaMangActivity.getOrderRequestModel().setCustomerInforModel(customerInfoModel);
        }
        mFullNameItem.setText(StringUtils.isEmpty(customerInfoModel.getName()) ? "" : customerInfoModel.getName());

        mBirthDay.setText(StringUtils.isEmpty(customerInfoModel.getBirthDay()) ? "" : customerInfoModel.getBirthDay());

        if (!TextUtils.isEmpty(customerInfoModel.getCmt())) {
            mIdentityCardItem.setText(StringUtils.isEmpty(customerInfoModel.getCmt()) ? "" : customerInfoModel.getCmt());
            initCmtIcon();
        }

        if (!TextUtils.isEmpty(customerInfoModel.getProvinceName())) {
            edtProvinceCmt.setText(customerInfoModel.getProvinceName());
            codeProvince = customerInfoModel.getProvinceId();
        }
        if (!TextUtils.isEmpty(customerInfoModel.getDistrictName())) {
            edtDistrictCmt.setText(customerInfoModel.getDistrictName());
            codeDistrick = customerInfoModel.getDistrictId();
        }
        if (!TextUtils.isEmpty(customerInfoModel.getCommunesName())) {
            edtCommuneCmt.setText(customerInfoModel.getCommunesName());
            codeCommune = customerInfoModel.getCommunesId();
        }

        mNgayCapCmt.setText(StringUtils.isEmpty(customerInfoModel.getDateCmt()) ? "" : customerInfoModel.getDateCmt());

        mNoiCapCmt.setText(StringUtils.isEmpty(customerInfoModel.getPlaceOfIdNo()) ? "" : customerInfoModel.getPlaceOfIdNo());

        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        // CHANGE_SIM_OMNI locks each personal field that already has a value, while empty fields
        // stay editable. All five get the gray disabled background, and the name's action view is
        // hidden.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            mFullNameItem.setEditable(mFullNameItem.getText().isEmpty());
            mBirthDay.setEditable(mBirthDay.getText().isEmpty());
            mIdentityCardItem.setEditable(mIdentityCardItem.getText().isEmpty());
            mNgayCapCmt.setEditable(mNgayCapCmt.getText().isEmpty());
            mNoiCapCmt.setEditable(mNoiCapCmt.getText().isEmpty());
            mFullNameItem.setBackgroundResource(R.drawable.bg_corner_8dp_gray_disable);
            mFullNameItem.getActionView().setVisibility(View.GONE);
            mBirthDay.setBackgroundResource(R.drawable.bg_corner_8dp_gray_disable);
            mIdentityCardItem.setBackgroundResource(R.drawable.bg_corner_8dp_gray_disable);
            mNoiCapCmt.setBackgroundResource(R.drawable.bg_corner_8dp_gray_disable);
            mNgayCapCmt.setBackgroundResource(R.drawable.bg_corner_8dp_gray_disable);
        }


        edtDetailAddress.setText(!StringUtils.isEmpty(customerInfoModel.getDetailAddress()) ? customerInfoModel.getDetailAddress() : "");
        loadImage(customerInfoModel);
        validate();
    }

    /**
     * Generic listener that initLayout registers on several fields; it only revalidates.
     */
    @Override
    public void handleEvent(FormItem.FormEvent event) {
        validate();
    }

    /**
     * Image widgets call this when their picture changes, which refreshes the continue state.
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
     * The customer-information form; it holds the views bindViewsByRBKPlugin looks up, as the
     * buy-SIM form of the same name does.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_nhap_thong_tin_buy_sim;
    }

    /**
     * Sets up the bound views: layout by order type, getting the model and prefilling it from the
     * user profile, listeners, image widgets, first fill, the region load and the limit notes. It
     * then registers with EventBus and installs the per-field listeners. fillData runs before
     * initFormItemEvent, so its setText calls happen while only the generic listeners are
     * attached.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mSoDienThoai.getEditText().setOnEditorActionListener(this::handleSoDienThoaiEditorAction);
        mEdtInputMobileChangeSim.getEditText().setOnEditorActionListener(this::handleMobileChangeSimEditorAction);
        mBirthDay.setDateTimeInput(true);
        mBirthDay.setHintText(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_enter_birth_day));
        mNgayCapCmt.setDateTimeInput(true);
        mIdentityCardItem.setHintText("");
        edtProvinceCmt.setHint(getContext().getString(R.string.ntt_hint_province_city));
        edtDistrictCmt.setHint(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_district));
        edtCommuneCmt.setHint(getContext().getString(R.string.ntt_hint_wards));
        mMatTruocCmt.setTitle(getResources().getString(R.string.upload_ahead_face), false);
        mMatSauCmt.setTitle(getResources().getString(R.string.upload_after_face), false);
        DkHoaMangActivity activity = (DkHoaMangActivity) getActivity();
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
            mVietelSeLienHecuTextView.setText(R.string.content_vietttel_contract_new);
            mVietelSeLienHecuTextView.setVisibility(View.VISIBLE);
            mVietelSeLienHemoiTextView.setVisibility(View.GONE);
            mUploadImageLL.setVisibility(View.GONE);
            mFormItemLL.setVisibility(View.GONE);
            mTvBlockHeader.setVisibility(View.VISIBLE);
            llTem.setVisibility(View.GONE);
            mTvTitleNumber.setVisibility(View.GONE);
            mSoDienThoai.setVisibility(View.GONE);
            mTvTitleMobileChangeSim.setVisibility(View.GONE);
            mEdtInputMobileChangeSim.setVisibility(View.VISIBLE);
            tvLblPaperInfo.setText(getString(R.string.paper_information_required));
            // The scan title drops the last character of the papers label for CHANGE_SIM_OMNI; a
            // 6-character label shows its first 5.
            mTvTitleScan.setText(getString(R.string.ntt_papers).substring(0, getString(R.string.ntt_papers).length() - 1));
            mNoiCapCmt.setEndEllipsizeText(true);
        } else {
            mVietelSeLienHecuTextView.setText(R.string.content_vietttel_contract_new);
            mVietelSeLienHecuTextView.setVisibility(View.VISIBLE);
            mVietelSeLienHemoiTextView.setVisibility(View.GONE);
            mUploadImageLL.setVisibility(View.VISIBLE);
            mFormItemLL.setVisibility(View.VISIBLE);
            mTvBlockHeader.setVisibility(View.VISIBLE);
            llTem.setVisibility(View.VISIBLE);
            mTvTitleNumber.setVisibility(View.VISIBLE);
            mSoDienThoai.setVisibility(View.VISIBLE);
            mTvTitleMobileChangeSim.setVisibility(View.GONE);
            mEdtInputMobileChangeSim.setVisibility(View.GONE);
            mTvTitleScan.setText(getString(R.string.ntt_papers));
        }
        hideKeyboard();
        ViewUtils.setupUI(mRootView, getActivity());
        setupUI();
        mUser = UserModel.loadData(getContext());
        DkHoaMangActivity activity1 = (DkHoaMangActivity) getActivity();
        // The shared model comes from the host, and its id type is overwritten from the activity
        // every time the layout is set up.
        mCustomerInforModel = DkHoaMangActivity.getOrderRequestModel().getCustomerInforModel();
        mCustomerInforModel.setIdType(((DkHoaMangActivity) getActivity()).getIdTypeChangeEsim());
        checkEdit = getActivity().getIntent().getBooleanExtra(ngun.fwxn(2349), false);
        if (!checkEdit) {
            clearDataOfCustomerModel(mCustomerInforModel);
        }
        DkHoaMangActivity activity2 = (DkHoaMangActivity) getActivity();
        // Only a new order, with no order code yet, is prefilled from the saved user profile, and
        // only with non-empty values. The birthday is taken only when it contains a fixed
        // separator.
        if (TextUtils.isEmpty(DkHoaMangActivity.getOrderRequestModel().getOrderCode())) {

            String name = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            String birthDay = StringUtils.isEmpty(mUser.getBirthDay()) || !mUser.getBirthDay().contains(ngun.fwxn(2350)) ? "" : mUser.getBirthDay();
            String cmt = StringUtils.isEmpty(mUser.getIdentification()) ? "" : mUser.getIdentification();
            String dateCmt = StringUtils.isEmpty(mUser.getIdentificationDate()) ? "" : mUser.getIdentificationDate();
            String address = StringUtils.isEmpty(mUser.getIdentificationPlace()) ? "" : mUser.getIdentificationPlace();

            if (!StringUtils.isEmpty(name))
                mCustomerInforModel.setName(name);
            if (!StringUtils.isEmpty(birthDay))
                mCustomerInforModel.setBirthDay(birthDay);
            if (!StringUtils.isEmpty(cmt))
                mCustomerInforModel.setCmt(cmt);
            if (!StringUtils.isEmpty(dateCmt))
                mCustomerInforModel.setDateCmt(dateCmt);
            if (!StringUtils.isEmpty(address))
                mCustomerInforModel.setPlaceOfIdNo(address);
        }

        mNoiCapCmt.setFormItemListener(NhapThongTinFragment.this);
        mSoDienThoai.setFormItemListener(NhapThongTinFragment.this);
        mEdtInputMobileChangeSim.setFormItemListener(NhapThongTinFragment.this);
        mMatTruocCmt.setListener(NhapThongTinFragment.this);
        mMatTruocCmt.setOnlyCamera();
        mMatSauCmt.setListener(NhapThongTinFragment.this);
        mMatSauCmt.setOnlyCamera();
        mMatTruocCmt.setOnClickType(NhapThongTinFragment.this);
        mMatSauCmt.setOnClickType(NhapThongTinFragment.this);
        // An empty identity number resets the warning 300 ms later on the main thread, when
        // fillData further down has already run. Otherwise the icon is worked out now from
        // whatever the field holds.
        if (StringUtils.isEmpty(mIdentityCardItem.getText().toString())) {
            new Handler(Looper.getMainLooper()).postDelayed(this::resetIdentityWarning, 300);
        } else {
            initCmtIcon();
        }

        mMatTruocCmt.setActivity(getActivity());
        mMatTruocCmt.setFragment(NhapThongTinFragment.this);
        // Front capture uses code 100 and back capture CMT_MAT_SAU_TAKE. onActivityResult and
        // onRequestPermissionsResult match these same values.
        mMatTruocCmt.setRequestCode(100, CMT_MAT_TRUOC_CHOOSE);
        mMatSauCmt.setActivity(getActivity());
        mMatSauCmt.setFragment(NhapThongTinFragment.this);
        mMatSauCmt.setRequestCode(CMT_MAT_SAU_TAKE, CMT_MAT_SAU_CHOOSE);
        // First fill uses the shared model as it is (thayTem false), after the clearing and
        // profile prefill above.
        fillData(mCustomerInforModel, false);
        hideKeyboard();
        DkHoaMangActivity activityTemp = (DkHoaMangActivity) getActivity();
        // When the order does not allow customer updates, setupUIEnable is applied to the whole
        // root view.
        if (!DkHoaMangActivity.getOrderRequestModel().isAllowUpdateCustomer()) {
            ViewUtils.setupUIEnable(mRootView);
        }
        // Level 1 loads provinces. The province picker later reads them from the presenter with
        // getProvinces, while levels 2 and 3 load districts and communes for a parent code.
        if (mPresenter != null) {
            mPresenter.getProvincesDistrictsCommunes(null, 1);
        }
        tvDailyLimitNote.setVisibility(View.GONE);
        tvMonthLimitNote.setVisibility(View.GONE);
        DkHoaMangActivity activity4 = (DkHoaMangActivity) getActivity();
        // Limit notes appear only on PRE and POS orders. With a login token, settings come from
        // whichever main screen holds them, NMainActivity first. Without a token, they come from
        // the home fragment's common settings. When no source is found, both notes stay hidden.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue()
                || DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()) {
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {//co token
                GetSettingV3Result getSettingV3Result = null;
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                    getSettingV3Result = NMainActivity.getInstance().getGetSettingV3Result();
                } else if (MainActivity.getInstance() != null && MainActivity.getInstance().getSettingV3Result() != null) {
                    getSettingV3Result = MainActivity.getInstance().getSettingV3Result();
                }
                if (getSettingV3Result != null && getSettingV3Result.getData() != null && getSettingV3Result.getData().getConfLimitBuySim() != null) {
                    setTextNote(getSettingV3Result.getData().getConfLimitBuySim().getDailyLimitNote(),
                            getSettingV3Result.getData().getConfLimitBuySim().getMonthlyLimitNote());
                }
            } else {
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null) {
                    GetCommonSettingResult.GetCommonSettingModel cmModel = NMainActivity.getInstance().fragmentHome.getCommonSettingModel();
                    setTextNote(cmModel.getConfLimitBuySim().getDailyLimitNote(), cmModel.getConfLimitBuySim().getMonthlyLimitNote());
                }
            }

        }

        // Registered here and unregistered in onDestroy. The three @Subscribe methods receive
        // their events on the main thread.
        EventBus.getDefault().register(this);
        setupEditText();
        initFormItemEvent();
    }

    /**
     * Code 13 with RESULT_OK is the contact pick. Every other result goes to both image handlers,
     * each ignoring codes it does not own, so non-image results only revalidate and persist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            setInfoContact(data);
        } else {
            boolean isNougat = DeviceUtils.isNougat();
            initMatTruocImg(requestCode, resultCode, data, isNougat);
            initMatSauImg(requestCode, resultCode, data, isNougat);
            validate();
        }
    }

    /**
     * 0 clears the front link and any other value clears the back link. The uploaded object
     * strings are not touched here.
     */
    @Override
    public void onDeleteLinkImage(int isDelete) {
        if (isDelete == 0) {
            mCustomerInforModel.setFrontImgIdNo("");
        } else {
            mCustomerInforModel.setBackImgIdNo("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTokenAdded(String token) {

    }

    @Override
    public void onTokenRemoved(String token) {

    }

    /**
     * Click dispatch for the views wired in bindViewsByRBKPlugin. The region cases enforce the
     * chain province, then district, then commune, and a level without a chosen parent shows a
     * toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llTem:
                new ChooseFormDialog(getActivity(), 0, this).show();
                break;
            case R.id.province_edt:
                // Provinces come from the presenter's cache; a null list means the tap does
                // nothing.
                ArrayList<ProvinceModel> provinces = ((NhapThongTinContract.Presenter) mPresenter).getProvinces();
                if (provinces != null) {
                    if (!TextUtils.isEmpty(mCustomerInforModel.getProvinceId())) {
                        int i = -1;
                        for (ProvinceModel itemProvince : provinces) {
                            i++;
                            if (mCustomerInforModel.getProvinceId().equals(itemProvince.getCode())) {
                                mPositionProvince = i;
                                break;
                            }
                        }

                    }
                    if (chooseProvince == null) {
                        String title = getContext().getString(R.string.ntt_hint_province_city);

                        chooseProvince = new BottomSheetPickerUIFragment(provinces, title, new BottomSheetPickerUIFragment.PickerUiListener() {
                            @Override
                            public void onChooseClick(ProvinceModel provinceModel, int position) {
                                edtProvinceCmt.setText(provinceModel.getName());
                                setCustomInfor();
                                validate();
                                // Picking a different province clears the district and commune
                                // codes and model fields, while picking the same one keeps them.
                                // Either way, the district picker opens 200 ms later through a
                                // posted click.
                                if (!codeProvince.equals(provinceModel.getCode())) {
                                    codeDistrick = "";
                                    codeCommune = "";
                                    codeProvince = provinceModel.getCode() == null ? "" : provinceModel.getCode();
                                    setInfoProvince(provinceModel);
                                    setInfoDistricts(null);
                                    setInfoCommune(null);
                                    mPositionProvince = position;
                                }

                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        edtDistrictCmt.performClick();
                                    }
                                }, 200);
                            }
                        }, mPositionProvince);
                        chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                    } else {
                        chooseProvince.setData(provinces, mPositionProvince);
                        if (!chooseProvince.isShow) {
                            chooseProvince.show(getFragmentManager(), chooseProvince.getTag());
                        }
                    }
                }

                break;
            case R.id.district_edt:
                if ("".equals(codeProvince)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_province), android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, after switching from province A to B, codeProvinceCheck still holds
                // A. So an empty sheet opens, B's districts are requested, and setDistrictsView
                // then caches and shows them. Tapping again while B is still chosen shows
                // mListDistrict directly.
                if (!codeProvince.equals(codeProvinceCheck)) {
                    codeProvinceCheck = codeProvince;
                    showUiDistrictsView(new ArrayList<>());
                    setCustomInfor();

                    validate();
                    mPresenter.getProvincesDistrictsCommunes(codeProvince, 2);
                } else {
                    if (mListDistrict != null) {
                        showUiDistrictsView(mListDistrict);
                    } else {
                        mPresenter.getProvincesDistrictsCommunes(codeProvince, 2);
                        showUiDistrictsView(new ArrayList<>());

                    }
                }
                break;
            case R.id.commune_edt:
                if ("".equals(codeDistrick)) {
                    android.widget.Toast.makeText(getViewContext(), getContext().getString(R.string.ntt_you_must_choose_district), android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                // Commune level with the same check-code logic, keyed on codeDistrick and
                // codeDistrickCheck.
                if (!codeDistrick.equals(codeDistrickCheck)) {
                    codeDistrickCheck = codeDistrick;
                    setCustomInfor();
                    validate();

                    mPresenter.getProvincesDistrictsCommunes(codeDistrick, 3);
                    showUiCommunesView(new ArrayList<>());
                } else {
                    if (mListCommunes != null) {
                        showUiCommunesView(mListCommunes);
                    } else {
                        mPresenter.getProvincesDistrictsCommunes(codeDistrick, 3);
                        showUiCommunesView(new ArrayList<>());

                    }
                }
                break;
            // Submits, then sends a tracking event built from fixed values. Tracking is sent
            // whether or not submit passed its date check, and any exception from it is caught.
            case R.id.nhap_thong_tin_continue_btn:
                submit();
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = ngun.fwxn(2353);
                    trackingData.objectName = ngun.fwxn(2354);
                    trackingData.objectType = ngun.fwxn(2355);
                    EventData eventData = new EventData();
                    eventData.eventCommand = ngun.fwxn(2356);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * When the first permission is missing, two permissions are requested under code 123.
     * Otherwise the contact picker opens at once. Exceptions are only logged.
     */
    public void requestPermission() {
        String permission = ngun.fwxn(2357);
        try {
            if (getActivity().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                String permission2 = ngun.fwxn(2358);
                requestPermissions(new String[]{permission, permission2}, 123);
            } else {
                showContact();
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Stores the upload result, serialized with the network Gson, as the image's object string
     * whether or not the upload succeeded, and colours the title by outcome. A type equal to the
     * fixed front value goes to the front image; any other type goes to the back.
     */
    @Override
    public void resultUploadImage(String typeImage, Uri uri, boolean isSuccess, MVImageUpload mvImageUpload, String typeOder) {
        if (typeImage.equals(ngun.fwxn(2359))) {
            Gson gson = NetWorkController.getGson();
            String string = gson.toJson(mvImageUpload);
            mCustomerInforModel.setFrontImgIdNoObject(string);
            mMatTruocCmt.setTitle(getContext().getString(R.string.ntt_image_front), true);
            if (!isSuccess) {
                mMatTruocCmt.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            } else {
                mMatTruocCmt.setColorTitle(getResources().getColor(R.color.dentienich));
            }

        } else {
            Gson gson = NetWorkController.getGson();
            String string = gson.toJson(mvImageUpload);
            mCustomerInforModel.setBackImgIdNoObject(string);
            mMatSauCmt.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), true);
            if (!isSuccess) {
                mMatSauCmt.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
            } else {
                mMatSauCmt.setColorTitle(getResources().getColor(R.color.dentienich));
            }
        }
    }

    /**
     * Ignored once the fragment has no activity. Otherwise the list is cached for reuse and the
     * commune picker is refreshed.
     */
    @Override
    public void setCommunesView(ArrayList<ProvinceModel> listProvincesModel) {
        if (getActivity() == null) return;
        mListCommunes = listProvincesModel;
        showUiCommunesView(listProvincesModel);
    }

    /**
     * Only hides the widgets; passing false does not show them again.
     */
    @Override
    public void setDisablePickImage(boolean isDisable) {
        if (isDisable){
            mMatTruocCmt.setVisibility(View.GONE);
            mMatSauCmt.setVisibility(View.GONE);
        }
    }

    /**
     * Same as setCommunesView, for the district list and picker.
     */
    @Override
    public void setDistrictsView(ArrayList<ProvinceModel> listDistrictModel) {
        if (getActivity() == null) return;
        mListDistrict = listDistrictModel;
        showUiDistrictsView(listDistrictModel);
    }

    @Override
    public void setProvicesView(ArrayList<ProvinceModel> listProvinceModel) {

    }

    /**
     * Shows both limit notes with the given texts; initLayout calls this only when a settings
     * source exists.
     */
    public void setTextNote(String textDaily, String textMonth) {
        tvMonthLimitNote.setText(textMonth);
        tvDailyLimitNote.setText(textDaily);
        tvDailyLimitNote.setVisibility(View.VISIBLE);
        tvMonthLimitNote.setVisibility(View.VISIBLE);
    }

    /**
     * Only dismisses the progress indicator if it is showing; the station list is not used.
     */
    @Override
    public void setupStation(List<StationInfo> stationInfoList) {
        if (isShowing()) {
            hideProgress();
        }
    }

    /**
     * Marks fields from the model rather than from the widgets. Name and contact phone must be
     * non-empty, and the identity number must be 9 or 12 characters. Birthday and issue date are
     * checked only when present and need exactly 10 characters plus a parse with the fixed
     * pattern. Both phone widgets get the same mark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus doneEventBus) {
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getName())) {
            mFullNameItem.setInvalidate();
        } else {
            mFullNameItem.setValidate();
        }

        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getCmt()) || (mCustomerInforModel.getCmt().length() != 9
                && mCustomerInforModel.getCmt().length() != 12)) {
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

        String date = ngun.fwxn(2351);
        if (!TextUtils.isEmpty(mCustomerInforModel.getBirthDay())) {
            if (DateTimeUtils.isValidDate(mCustomerInforModel.getBirthDay(), date) && mCustomerInforModel.getBirthDay().length() == 10) {
                mBirthDay.setValidate();
            } else {
                mBirthDay.setInvalidate();
            }
        }

        if (!TextUtils.isEmpty(mCustomerInforModel.getDateCmt())) {
            if (DateTimeUtils.isValidDate(mCustomerInforModel.getDateCmt(), date) && mCustomerInforModel.getDateCmt().length() == 10) {
                mNgayCapCmt.setValidate();
            } else {
                mNgayCapCmt.setInvalidate();
            }
        }

    }

    /**
     * Runs loadImage again so the stored links are resolved once more; skipped while no model has
     * been taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadSuccessEventBus doneEventBus) {
        if (mCustomerInforModel != null) {
            loadImage(mCustomerInforModel);
        }
    }

    /**
     * A step event asking for focus index 3 focuses mEdtInputMobileChangeSim; other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus stepIndexEventBus) {
        if (stepIndexEventBus != null && stepIndexEventBus.getRequestFocus() == 3) {
            mEdtInputMobileChangeSim.requestFocusView();
        }
    }

    /**
     * Code 125 retries fillDataWithPermission after a grant. The camera code starts capture, and
     * the storage code starts a gallery pick: for the front image when typeCMT is 1, otherwise for
     * the back. The storage check is a separate if, reached after the other branches, and super
     * always runs last.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fillDataWithPermission();
            }
        } else if (requestCode == NewPickImageView.TAKE_PICTURE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                android.widget.Toast.makeText(getActivity(), ngun.fwxn(2352), android.widget.Toast.LENGTH_LONG).show();
                // setmCodeTake chooses the request code the widget uses, which is what
                // onActivityResult later matches.
                if (typeCMT == 1) {
                    mMatTruocCmt.setmCodeTake(100);
                    mMatTruocCmt.takePicture();
                } else {
                    mMatSauCmt.setmCodeTake(CMT_MAT_SAU_TAKE);
                    mMatSauCmt.takePicture();
                }
            }
        }
        if (requestCode == NewPickImageView.READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (typeCMT == 1) {
                    // Android 14 trở lên: chọn ảnh từ thư viện qua pickImageApi34
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getActivity() instanceof BaseGlobalActivity) {
                        ((BaseGlobalActivity) getActivity()).pickImageApi34(this::applyMatTruocChoose);
                    } else {
                        mMatTruocCmt.setmCodeTake(CMT_MAT_TRUOC_CHOOSE);
                        mMatTruocCmt.pickFromGallery();
                    }

                } else {
                    // Back-image path: on Android 14 the picker callback reaches initMatSauImg
                    // through applyMatSauChoose instead of onActivityResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getActivity() instanceof BaseGlobalActivity) {
                        ((BaseGlobalActivity) getActivity()).pickImageApi34(this::applyMatSauChoose);
                    } else {
                        mMatTruocCmt.setmCodeTake(CMT_MAT_SAU_CHOOSE);
                        mMatSauCmt.pickFromGallery();
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}

/*
 * Collects and checks the customer's identity and contact details for an eSIM change order hosted
 * by MVChangeEsimActivity, then hands the order to the next step. There are two ways to verify
 * identity. In the image path, ID card front, back and portrait (or passport and portrait) are
 * uploaded and scanned by the presenter, optionally followed by an NFC chip read. In the VNeID
 * path, an AI scan runs, a transaction is opened, the VNeID app is launched through a universal
 * link, and the transaction data is fetched when the app links back. Shared state drives
 * everything: mCustomerInforModel, the customerImages lists, customerInfoScanAI and authenType.
 * Every input, image or policy change re-runs validate() for signed-in users and
 * validateBtnContinueWithoutLogin() for guests, and an empty token in UserModel marks the user as
 * a guest.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.obtevo.AuthenVNeidView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.NewPickImageView;
import com.obtevo.tech.NewPickImageViewV2;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.EasyDialogBuilderNew;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.DialogContainerViewNew;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.completeInfoKHDN.fragment.DismissDialogListener;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.doi_esim.events.MVDeleteImageInterface;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.network.user_infor_network.view_model.UserInfoViewModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.eventbus.DownloadSuccessEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.AuthenType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTech;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.widget.form.TooltipWindow;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tokenautocomplete.TokenCompleteTextView;
import com.jalrolix.vtads.R;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.WebviewDieuKhoanViettel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.myviettelV2.view.AcceptPolicyView;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the form, token, image-picker, image-deletion and dialog-button callbacks itself, so
 * each picker, form item and dialog built here reports straight back to this fragment rather than
 * to separate listener objects.
 */
public class MVInputInformationFragment extends ViewFragment<MVInputInformationContract.Presenter> implements MVInputInformationContract.View, FormItem.FormItemListener, FillTemListener,
        TokenCompleteTextView.TokenListener<String>, MVDeleteImageInterface, NewPickImageViewV2.TypeCMTClick, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.OpenCameraCustom, InterfaceContract.Button {
    /**
     * Request-code pairs handed to each picker through setRequestCode as (take, choose), and
     * reused when a permission grant re-triggers a capture; initCameraCustomImg itself only acts
     * on 997, 998 and 323.
     */
    public static final int FRONT_PEOPLE_ID_TAKE = 100;
    public static final int FRONT_PEOPLE_ID_CHOOSE = 101;
    public static final int BACK_PEOPLE_ID_TAKE = 200;
    public static final int BACK_PEOPLE_ID_CHOOSE = 201;
    public static final int PORTRAIT_TAKE = 300;
    public static final int PORTRAIT_CHOOSE = 301;
    public static final int SIGNED_TAKE = 401;
    public static final int SIGNED_CHOOSE = 400;
    public static final int PASSPOST_TAKE = 500;
    public static final int PASSPOST_CHOOSE = 501;
    /**
     * Endings used both to build the two suggestion chips and to hide the suggestion row once the
     * typed email already contains one of them.
     */
    private static final String ENDING_GMAIL = "@gmail.com";
    private static final String ENDING_ICLOUD = "@icloud.com";

    static {
        // Runs once when the class is loaded, before any instance is built.
        ngun.uaya(MVInputInformationFragment.class, 22928, 22929);
    }

    NestedScrollView scroll_view;

    /**
     * Identity fields that enabledEditText disables, so they are only ever filled by code from the
     * user profile, a contact, an AI scan or VNeID data.
     */
    FormItemEditTextTech mBirthDay, mIdentityCardItem, mNoiCapCmt, mNgayCapCmt, mFullNameItem;

    /**
     * Passport picker, shown only when the activity's id type is "PASS"; the card front/back
     * pickers are hidden in that case.
     */
    NewPickImageViewV2 passpostImageView;
    NewPickImageViewV2 frontPeopleImageView, backPeopleImageView, portraitImageView;
    FormItemEditTextTech phoneNumberTextVIew, emailTextVIew;
    UIButtonCustom submitButton;
    UIButtonCustom btnContinueWithoutLogin;
    TextView tvSuggestEmail, tvSuggestICloud, tvWarning, waring;
    AppCompatTextView inputErrorEMailTextView;
    AppCompatTextView inputErrorPhoneTextView;
    private AppCompatTextView tvAuthenNfc;
    private AppCompatTextView tvAuthenVNeid;
    LinearLayout llAuthen;
    View layoutCustomerInfo;
    AcceptPolicyView vAcceptPolicy;
    View viewSpace;
    private View spaceNfc;
    /**
     * Last IME action applied by validateActionDone; it starts at 0 (IME_ACTION_UNSPECIFIED), so
     * the first call always applies DONE or NONE, and later calls only touch the field when the
     * submit state flips.
     */
    private int actionId;
    ConstraintLayout viewNfc;
    LinearLayout viewSuggest;
    private UserModel mUser;
    /**
     * Read from the intent extra "IS_EDIT_ORDER"; when false, initSetData wipes the id number,
     * issue date, issue place and address from the customer model.
     */
    private boolean checkEdit;
    private ArrayList<ProvinceModel> mListCommunes;
    private SharedPref mPref;
    private String terms;
    /**
     * Taken from the activity's order request model in initSetData, so setters here change the
     * order's customer info; setCustomInfor writes the same reference back after each edit.
     */
    private CustomerInfoModel mCustomerInforModel;
    private Dialog mDialog;
    LinearLayout viewCd;
    /**
     * Built by confirmDialog(String); its buttons report 0 (dismiss) and 1 (finish and go to the
     * in-store flow) through onClick(int).
     */
    DialogContainerViewNew confirmDialog;

    /**
     * Identity data from a scan: set by onScanClientInfoSuccess, by setupUIVNeID, or created fresh
     * in the VNeID data handlers; while it is null a guest's policy check skips the server call
     * and shows the policy.
     */
    private ScanModel customerInfoScanAI;
    /**
     * Read from the activity in initLayout before the message-response request is registered, so
     * handleMessageResponse can read its guide texts.
     */
    private ConfigESimResponse.Data configESimResponse;

    /**
     * Type codes passed as the last argument of setImage; CARD_FRONT, RE_UPLOAD and CARD_BACK all
     * equal 0 and CO equals 1.
     */
    private static final int FACE = 3;
    private static final int CARD_FRONT = 0;
    private static final int RE_UPLOAD = 0;
    private static final int CO = 1;
    private static final int CARD_BACK = 0;
    private static final int PASSPOST = 6;
    /**
     * Picker type last reported by clickType: 1 front, 2 back, 6 passport, and any other value is
     * treated as the portrait when a permission grant resumes a capture.
     */
    private int typeCMT;
    /**
     * Result of the change-eSIM check held by the activity; supplies the trace id for uploads and
     * scans, the id number and type for the policy check, and the NFC settings.
     */
    private OrderDetailModel responseCheckChangeESim;
    /**
     * Launchers used by AuthenVNeidView; the callback stored alongside each launch is what
     * receives the result, so a result with no stored callback is dropped.
     */
    private ActivityResultLauncher<Intent> activityLauncherGallery;
    private ActivityResultLauncher<Intent> activityLauncherCamera;
    private AuthenVNeidView.OnActivityResultCallback onCameraResultCallback;
    private AuthenVNeidView.OnActivityResultCallback onGalleryResultCallback;
    /**
     * Becomes true only in handleDeepLinkVNeID; once set, both continue buttons fetch the VNeID
     * transaction again instead of starting a new AI scan.
     */
    private boolean isAuthVNeIdSuccess;

    private AuthenVNeidView authenVneidView;
    /**
     * Defaults to NFC, which stays in force when both tabs are shown until the user picks VNeID.
     */
    private AuthenType authenType = AuthenType.NFC;
    /**
     * Set by the scan callbacks; while true, each later upload result tells the activity to
     * disable contract signing and payment.
     */
    private boolean isScanImageSuccess;
    /**
     * Code of the last chosen district; picking a different one resets the commune.
     */
    private String codeDistrick = "";
    /**
     * Picker positions; -1 means nothing is preselected, and a search that finds no match keeps
     * the previous value.
     */
    private int mPositionDistrict = -1, mPositionCommunes = -1;
    private BottomSheetPickerUIFragment pickerUIDistrict, pickerUICommune;
    /**
     * customerImages is replaced by the activity's list in initLayout, while
     * customerImagesExceptSign starts empty and only holds uploads made through this fragment;
     * validateStepImage counts the second list.
     */
    private ArrayList<CustomerImage> customerImages = new ArrayList();
    private ArrayList<CustomerImage> customerImagesExceptSign = new ArrayList();
    /**
     * Filled by setProvisions with three entries or none.
     */
    private ArrayList<MVTermModel> termModelList = new ArrayList<>();
    private ScanVNeIDByAIResult.Data scanVNeIDByAIResult;
    /**
     * Transaction id stored just before the VNeID app is opened, and sent back when the
     * transaction data is fetched.
     */
    private String transactionIdVNeId;
    /**
     * Chooses the card picker titles after an upload; set when the user's id type is not "ID" or
     * for guests when eSIM change is enabled.
     */
    private boolean isNewIdType = false;
    /**
     * Turns FAILED when a deep-link transaction fetch fails; a guest's later successful deep-link
     * fetch only moves on in that state.
     */
    private TransactionVNeIdState transactionVNeIdState = TransactionVNeIdState.NOT_CALLED;
    /**
     * One-shot callback waiting for the NFC check result; completeNfcResult calls it and clears
     * it.
     */
    private CallBackListener<String> resultScanNFC;

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment from
     * saved state.
     */
    public MVInputInformationFragment() {
    }

    public static MVInputInformationFragment getInstance() {
        return new MVInputInformationFragment();
    }

    /**
     * Registered as a field initializer, so the NFC launcher exists before the fragment is
     * created, as registerForActivityResult requires; results go to handleNfcActivityResult.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleNfcActivityResult(result)
    );

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_customer_information;
    }

    /**
     * Binds every view, configures the VNeID widget, wires click and result handlers, and decides
     * which authentication tabs are shown.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        mFullNameItem = view.findViewById(com.sellania.myviettel.R.id.client_info_full_name);
        waring = view.findViewById(com.sellania.vietteldiscovery.R.id.waring);
        mIdentityCardItem = view.findViewById(com.sellania.myviettel.R.id.client_info_identity_card);
        mBirthDay = view.findViewById(com.sellania.vietteldiscovery.R.id.client_info_birthDay);
        mNgayCapCmt = view.findViewById(com.sellania.myviettel.R.id.nhap_thong_tin_ngay_cap_cmt);
        mNoiCapCmt = view.findViewById(com.sellania.myviettel.R.id.nhap_thong_tin_noi_cap_cmt);

        frontPeopleImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_truoc_cmt);
        backPeopleImageView = view.findViewById(com.sellania.vietteldiscovery.R.id.nhap_thong_tin_mat_sau_cmt);
        passpostImageView = view.findViewById(com.sellania.myviettel.R.id.pick_image_passpost);
        portraitImageView = view.findViewById(com.sellania.myviettel.R.id.pick_image_cd);

        viewCd = view.findViewById(com.sellania.vietteldiscovery.R.id.view_cd);

        phoneNumberTextVIew = view.findViewById(com.sellania.myviettel.R.id.nhap_thong_tin_sdt);
        emailTextVIew = view.findViewById(com.sellania.myviettel.R.id.edt_email);

        submitButton = view.findViewById(com.sellania.myviettel.R.id.nhap_thong_tin_continue_btn);
        btnContinueWithoutLogin = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_continue_without_login);

        tvWarning = view.findViewById(com.sellania.myviettel.R.id.tv_notice_take_photo_follow_system);
        viewNfc = view.findViewById(com.sellania.myviettel.R.id.ll_type);
        inputErrorEMailTextView = view.findViewById(com.sellania.myviettel.R.id.tv_error_input_email);
        inputErrorPhoneTextView = view.findViewById(com.sellania.myviettel.R.id.input_error_phone);

        viewSuggest = view.findViewById(com.sellania.myviettel.R.id.view_suggest_mail);

        tvSuggestEmail = view.findViewById(com.sellania.myviettel.R.id.tv_suggest_email);
        tvSuggestICloud = view.findViewById(com.sellania.myviettel.R.id.tv_suggest_icloud);

        vAcceptPolicy = view.findViewById(com.sellania.myviettel.R.id.v_accept_policy);

        viewSpace = view.findViewById(com.sellania.vietteldiscovery.R.id.view_space);

        scroll_view = view.findViewById(com.sellania.myviettel.R.id.scroll_view);

        llAuthen = view.findViewById(com.sellania.vietteldiscovery.R.id.llAuthen);
        layoutCustomerInfo = view.findViewById(com.sellania.myviettel.R.id.layout_customer_info);
        tvAuthenNfc = view.findViewById(com.sellania.myviettel.R.id.tvAuthenNfc);
        tvAuthenVNeid = view.findViewById(com.sellania.myviettel.R.id.tvAuthenVNeid);
        authenVneidView = view.findViewById(com.sellania.myviettel.R.id.authenVneidView);
        spaceNfc = view.findViewById(com.sellania.vietteldiscovery.R.id.space_nfc);

        // The trace id from the change check serves as the order id for the VNeID image
        // processing.
        String orderId = ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getTraceId();
        // Guests have no stored phone, so the phone the activity collected before login is used
        // instead of the profile number.
        String phone = UserModel.loadData(getViewContext()).getToken().isEmpty() ?
                ((MVChangeEsimActivity) getViewContext()).getPhoneWithoutLogin() :
                UserModel.loadData(getViewContext()).getPhoneNumber();
        authenVneidView.setProcessImgParams(phone, orderId, 32);

        // The nonce from the VNeID config is given to the widget here and read back from it when
        // the transaction is fetched.
        String nonce = ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getConfigEsimVneid().getNonce();
        authenVneidView.setNonce(nonce);

        tvAuthenNfc.setOnClickListener(v -> selectNfcAuthen(v));
        tvAuthenVNeid.setOnClickListener(v -> selectVneidAuthen(v));
        // The ready state of the VNeID capture feeds both button checks, so completing or clearing
        // a capture re-enables or disables them at once.
        authenVneidView.setOnVNeidReadyListener(ready -> onVneidReadyChanged(ready));

        activityLauncherGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> deliverGalleryResult(result)
        );
        activityLauncherCamera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> deliverCameraResult(result));
        // The widget asks the fragment to launch its camera or gallery intents; the fragment keeps
        // the widget's callback so the matching deliver method can return the result to it.
        authenVneidView.setOnAuthenVNeidActionListener(new AuthenVNeidView.OnAuthenVNeidActionListener() {
            @Override
            public void launchCamera(Intent intent, AuthenVNeidView.OnActivityResultCallback callback) {
                onCameraResultCallback = callback;
                activityLauncherCamera.launch(intent);
            }

            @Override
            public void launchGallery(Intent intent, AuthenVNeidView.OnActivityResultCallback callback) {
                onGalleryResultCallback = callback;
                activityLauncherGallery.launch(intent);
            }
        });

        // Each of these clicks is routed to onViewClicked, which only acts on the submit,
        // guest-continue and two suggestion ids.
        mBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVInputInformationFragment.this.onViewClicked(view);
            }
        });

        mNgayCapCmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVInputInformationFragment.this.onViewClicked(view);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVInputInformationFragment.this.onViewClicked(view);
            }
        });

        btnContinueWithoutLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVInputInformationFragment.this.onViewClicked(view);
            }
        });

        tvSuggestEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVInputInformationFragment.this.onViewClicked(view);
            }
        });

        tvSuggestICloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MVInputInformationFragment.this.onViewClicked(view);
            }
        });

        // Tab layout: both flags on shows both tabs with NFC preselected by default. VNeID alone
        // shows only the VNeID tab and selects it. Any other combination, including NFC without
        // VNeID, hides the whole authentication row.
        boolean isUseVNEID = ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getConfigEsimVneid().getIsUseVNEID() == 1;
        boolean enableNfc = ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getSaveBlockSimInfoDTO() != null &&
                ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getSaveBlockSimInfoDTO().getIsIntegrateNFC() == 1;

        if (isUseVNEID && enableNfc) {
            tvAuthenNfc.setVisibility(View.VISIBLE);
            tvAuthenVNeid.setVisibility(View.VISIBLE);
            spaceNfc.setVisibility(View.VISIBLE);
        } else if (isUseVNEID) {
            tvAuthenNfc.setVisibility(View.GONE);
            tvAuthenVNeid.setVisibility(View.VISIBLE);
            selectAuthen(true);
            spaceNfc.setVisibility(View.GONE);
        } else {
            llAuthen.setVisibility(View.GONE);
        }
    }

    /**
     * Setup order matters: initSetData must run before fillDataView and fillData, because it loads
     * mUser and binds mCustomerInforModel, which both of them read.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        // For PRE_TO_POS orders this listener is replaced by initFormItemEvent a few steps later,
        // because a view keeps only one editor-action listener.
        phoneNumberTextVIew.getEditText().setOnEditorActionListener(
                (textView, imeAction, keyEvent) -> handleEditorAction(textView, imeAction, keyEvent));

        initHintEditText();
        hideKeyboard();

        ViewUtils.setupUIWithDelayHideKeyboard(mRootView, getActivity());
        setupUI();
        initSetData();
        initFormItemEvent();
        initCamera();
        initListener();
        setProvisions();
        fillDataView(mUser);
        fillData(mCustomerInforModel, false);

        hideKeyboard();
        configESimResponse = ((MVChangeEsimActivity) getActivity()).getConfigESim();
        // Lay Data checck change

        responseCheckChangeESim = ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim();

        // The root view goes through ViewUtils.setupUIEnable only when the order says the customer
        // may not be updated.
        if (!((MVChangeEsimActivity) getActivity()).getOrderRequestModel().isAllowUpdateCustomer()) {
            ViewUtils.setupUIEnable(mRootView);
        }

        // Guests see the guest-continue button and no customer block until a scan or VNeID
        // succeeds; signed-in users see the submit button and the block.
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            layoutCustomerInfo.setVisibility(View.GONE);
            btnContinueWithoutLogin.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
        } else {
            layoutCustomerInfo.setVisibility(View.VISIBLE);
            btnContinueWithoutLogin.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
        }
        if (mPresenter != null)
            mPresenter.getProvincesDistrictsCommunes(null, 1);
        // Replaces the empty list created with the field, so lookups and removals here work on the
        // list the activity hands over.
        customerImages = ((MVChangeEsimActivity) getActivity()).getCustomerImages();
        enabledEditText();
        initCheckSignOnline();

        // A passport order shows only the passport picker and passport guidance; any other id type
        // asks the server whether the new-id-type guidance applies.
        if (((MVChangeEsimActivity) getActivity()).getIdTypeChangeEsim().equalsIgnoreCase("PASS")) {
            passpostImageView.setVisibility(View.VISIBLE);
            frontPeopleImageView.setVisibility(View.GONE);
            backPeopleImageView.setVisibility(View.GONE);
            tvWarning.setText(getString(com.sellania.myviettel.R.string.notice_take_passpost));
            waring.setText(getString(com.sellania.myviettel.R.string.de_nghi_kiem_tra_thong_tin_v6));
        } else {
            UserInfoViewModel userViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
            // The callback runs after configESimResponse is set, which handleMessageResponse
            // depends on.
            userViewModel.getMessageResponse(requireActivity(), data -> handleMessageResponse(userViewModel, data));
        }
        mCustomerInforModel.setIdType(((MVChangeEsimActivity) getActivity()).getIdTypeChangeEsim());
        emailTextVIew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        emailTextVIew.setSuggestListener(new FormItem.ISuggestListener() {
            @Override
            public void suggest(String text) {
                initSuggestMailOrIcloud(text);
            }
        });

        // Re-evaluated on every layout pass. The suggestion row shows only while the email field
        // has focus with the keyboard up, is not empty, and contains neither ending.
        emailTextVIew.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!(emailTextVIew.hasFocus() && keyboardShown(emailTextVIew.getRootView()))
                        || StringUtils.isNullOrEmpty(emailTextVIew.getText())
                        || emailTextVIew.getText().contains(ENDING_GMAIL)
                        || emailTextVIew.getText().contains(ENDING_ICLOUD)) {
                    viewSuggest.setVisibility(View.GONE);
                } else {
                    viewSuggest.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears the static URL so onResume only reacts to a policy page the user opens from now
        // on.
        WebviewDieuKhoanViettel.urlAfterClick = "";
        // Signed-in users ask the server whether consent must be shown; guests are not required to
        // accept until their scanned info appears.
        if (!UserModel.loadData(getContext()).getToken().isEmpty())
            checkShowTermPolicy();
        else vAcceptPolicy.setRequireAcceptPolicy(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Touching the scroll area drops focus from the two editable fields; returning false lets
        // the scroll view still handle the touch.
        scroll_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                phoneNumberTextVIew.clearFocus();
                emailTextVIew.clearFocus();
                return false;
            }
        });
    }

    /**
     * Applies the result of the policy web page. A returned URL with no query accepts the policy,
     * a URL with type=cancel rejects it, and any other query leaves the box as it was. For
     * example, a URL ending in "?type=cancel" unticks the box, while one with no "?" ticks it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!WebviewDieuKhoanViettel.urlAfterClick.isEmpty()) {
            Uri uri = Uri.parse(WebviewDieuKhoanViettel.urlAfterClick);
            WebviewDieuKhoanViettel.urlAfterClick = "";
            if (uri.getQueryParameterNames().isEmpty()) {
                vAcceptPolicy.setAcceptPolicy(true);
            } else if ("cancel".equals(uri.getQueryParameter("type"))) {
                vAcceptPolicy.setAcceptPolicy(false);
            }
        }
    }

    /**
     * Treats the keyboard as shown when the visible window frame ends more than 100 dp above the
     * root's bottom. Example: at density 2.75 the threshold is 275 px, so a 700 px gap counts as a
     * shown keyboard and a 100 px navigation inset does not.
     */
    private boolean keyboardShown(View rootView) {

        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    private void initSuggestMailOrIcloud(String text) {
        if (StringUtils.isNullOrEmpty(text)) {
            viewSuggest.setVisibility(View.GONE);
        } else if (text.contains("@")) {
            String email = text.substring(0, text.indexOf("@"));
            viewSuggest.setVisibility(View.VISIBLE);
            addEndingSuggest(email);
        } else  {
            viewSuggest.setVisibility(View.VISIBLE);
            addEndingSuggest(text);
        }
    }

    private void addEndingSuggest(String text) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvSuggestEmail, text, ENDING_GMAIL);
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvSuggestICloud, text, ENDING_ICLOUD);
    }

    /**
     * Only records which picker was tapped; openCamera and the permission handlers read it later.
     */
    @Override
    public void clickType(int type) {
        typeCMT = type;
    }

    /**
     * The picker type is not used here; every custom-camera request starts the AI portrait
     * capture.
     */
    @Override
    public void openCamera(int type, int typeCMT) {
        beginCamera(type);
    }

    /**
     * Opens the AI camera only when the camera permission is granted; a denial does nothing and a
     * stream error goes to handleCameraPermissionError.
     */
    @SuppressLint("CheckResult")
    private void beginCamera(int type) {
        new RxPermissions(this).request(Manifest.permission.CAMERA).
                subscribe(new Consumer<Boolean>() {
                              @Override
                              public void accept(Boolean granted) throws Exception {
                                  if (granted) {
                                      setUpAICamera();
                                  }
                              }
                          },
                        throwable -> handleCameraPermissionError(throwable)
                );
    }

    /**
     * Starts the AI camera directly without requesting any permission.
     */
    public void askPermissionBeforeOpenAiCamera() throws JSONException {
        setUpAICamera();
    }

    /**
     * Picks the id to check: a guest's scanned id, or a signed-in user's id from the change check;
     * with neither, the policy is simply shown. The server hides the consent only when it returns
     * error code 0 with data whose displayConsent is false; errors and every other response show
     * it.
     */
    private void checkShowTermPolicy() {
        String idNo;
        String idType;
        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            if (customerInfoScanAI == null) {
                setShowTermPolicy();
                return;
            } else {
                idNo = customerInfoScanAI.getIdNo();
                idType = customerInfoScanAI.getIdType();
            }
        } else {
            if (responseCheckChangeESim == null) {
                setShowTermPolicy();
                return;
            } else {
                idNo = responseCheckChangeESim.getIdNo();
                idType = responseCheckChangeESim.getIdType();
            }
        }
        NetWorkController.getCustPolicy(idNo, idType, new CommonCallback<GetCustPolicyModel>(getViewContext()) {
            @Override
            public void onError(Call<GetCustPolicyModel> call) {
                super.onError(call);
                setShowTermPolicy();
            }

            @Override
            public void onSuccess(Call<GetCustPolicyModel> call, Response<GetCustPolicyModel> response) {
                super.onSuccess(call, response);
                GetCustPolicyModel userModel = response.body();
                if (userModel != null && userModel.getErrorCode() == 0 && userModel.getData() != null
                        && !userModel.getData().isDisplayConsent()) {
                    setHideTermPolicy();
                } else {
                    setShowTermPolicy();
                }
            }
        });
    }

    /**
     * Registers for EventBus events; onDestroy unregisters, so this must run at most once per
     * fragment instance.
     */
    private void initCheckSignOnline() {
        emailTextVIew.setEnabled(true);
        phoneNumberTextVIew.setEnabled(true);
        emailTextVIew.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
    }

    private void deliverGalleryResult(ActivityResult result) {
        if (onGalleryResultCallback != null) {
            onGalleryResultCallback.onActivityResult(result.getResultCode(), result.getData());
        }
    }

    private void deliverCameraResult(ActivityResult result) {
        if (onCameraResultCallback != null) {
            onCameraResultCallback.onActivityResult(result.getResultCode(), result.getData());
        }
    }

    private void setCustomInfor() {
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setCustomerInforModel(mCustomerInforModel);
    }

    /**
     * Ticking or unticking the policy revalidates both buttons; tapping the link fetches the
     * policy page URL.
     */
    private void initListener() {
        vAcceptPolicy.setCallBackPolicyListener(new AcceptPolicyView.CallBackPolicyListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                validate();
                validateBtnContinueWithoutLogin();
            }

            @Override
            public void onPolicyLinkClick() {
                MVInputInformationFragment.this.getUrl13Policy();
            }
        });
    }

    private void onVneidReadyChanged(boolean ready) {
        validate();
        validateBtnContinueWithoutLogin();
    }

    private void selectNfcAuthen(View v) {
        selectAuthen(false);
    }

    private void selectVneidAuthen(View v) {
        selectAuthen(true);
    }

    /**
     * Switching tabs discards any face and card-front capture in the VNeID widget and, for guests,
     * hides the customer block again, so a partly finished capture must be redone.
     */
    private void selectAuthen(Boolean iVneid) {
        authenVneidView.resetDataFace();
        authenVneidView.resetDataFront();
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            layoutCustomerInfo.setVisibility(View.GONE);
        }
        if (iVneid) {
            tvAuthenVNeid.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_authen_vneid_select);
            tvAuthenVNeid.setTextColor(requireContext().getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));

            tvAuthenNfc.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_authen_vneid_unselect);
            tvAuthenNfc.setTextColor(requireContext().getResources().getColor(com.sellania.myviettel.R.color.color_737373));

            authenType = AuthenType.VNEID;

            authenVneidView.setVisibility(View.VISIBLE);

            viewNfc.setVisibility(View.GONE);
        } else {
            tvAuthenNfc.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_authen_vneid_select);
            tvAuthenNfc.setTextColor(requireContext().getResources().getColor(com.sellania.myviettel.R.color.color_ee0033));

            tvAuthenVNeid.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_authen_vneid_unselect);
            tvAuthenVNeid.setTextColor(requireContext().getResources().getColor(com.sellania.myviettel.R.color.color_737373));
            authenType = AuthenType.NFC;
            authenVneidView.setVisibility(View.GONE);
            viewNfc.setVisibility(View.VISIBLE);
        }
        validate();
        validateBtnContinueWithoutLogin();
    }

    /**
     * Token events from the autocomplete field are accepted but change nothing.
     */
    @Override
    public void onTokenAdded(String token) {

    }

    @Override
    public void onTokenRemoved(String token) {

    }

    /**
     * Any form event that reaches the fragment as a listener re-runs both button checks.
     */
    @Override
    public void handleEvent(FormItem.FormEvent event) {
        validate();
        validateBtnContinueWithoutLogin();
    }

    /**
     * Called when the VNeID app links back, and by the continue buttons after that. Marks VNeID as
     * done, shows the customer block, makes guests accept the policy, then fetches the transaction
     * with the stored id, the encrypted face images, the face signature and the nonce. A failure
     * sets FAILED and shows a dialog.
     */
    @Override
    public void handleDeepLinkVNeID() {
        isAuthVNeIdSuccess = true;
        layoutCustomerInfo.setVisibility(View.VISIBLE);

        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            vAcceptPolicy.setRequireAcceptPolicy(true);
            validateBtnContinueWithoutLogin();
            checkShowTermPolicy();
        }
        mPresenter.getTransactionVNeID(
                getActivity(),
                transactionIdVNeId,
                authenVneidView.getEncryptedFaceImages(),
                authenVneidView.getSignatureFace(),
                authenVneidView.getNonce(),
                result -> showDeepLinkFailedDialog(result),
                data -> applyDeepLinkVneidData(data)
        );
    }

    @Override
    public void hideKeyboard() {
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Disable tat ca edit text
     */
    private void enabledEditText() {
        mFullNameItem.setEnabled(false);
        mBirthDay.setEnabled(false);
        mNgayCapCmt.setEnabled(false);
        mNoiCapCmt.setEnabled(false);
        mIdentityCardItem.setEnabled(false);
        emailTextVIew.setClickable(true);
    }

    /**
     * A template picked by the user replaces the customer model.
     */
    @Override
    public void clickTemChoose(CustomerInfoModel info) {
        fillData(info, true);
    }

    /**
     * Balances the EventBus registration made in initCheckSignOnline.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only a chosen template replaces the fragment's model and the order's model; in every case
     * the images are reloaded from the given model and both buttons are revalidated.
     */
    public void fillData(CustomerInfoModel info, boolean isItemChoose) {

        if (isItemChoose) {
            mCustomerInforModel = info;
            ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setCustomerInforModel(info);
        }
        loadImage(info);
        validate();
        validateBtnContinueWithoutLogin();
    }

    public boolean emailValidator(String email) {
        Pattern pattern = Pattern.compile("^[A-Za-z0-9._%-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}$");
        return pattern.matcher(email).matches();
    }

    /**
     * Permission-stream errors end here with no visible effect.
     */
    public static void handleCameraPermissionError(Throwable throwable) throws Exception {
        throwable.toString();
    }

    @Override
    public void setProvicesView(ArrayList<ProvinceModel> provinces) {

    }

    /**
     * Ignores late results after the fragment has left its activity.
     */
    @Override
    public void setDistrictsView(ArrayList<ProvinceModel> districts) {
        if (getActivity() == null) {
            return;
        }
        showUiDistrictsView(districts);
    }

    @Override
    public void setCommunesView(ArrayList<ProvinceModel> communes) {
        if (getActivity() == null) {
            return;
        }
        mListCommunes = communes;
        showUiCommunesView(communes);
    }

    /**
     * Looks up phone rows whose contact id is the last path segment of the picked URI and
     * continues only when exactly one row comes back and HAS_PHONE_NUMBER is "1". The name and
     * number are read from that first cursor.
     */
    @SuppressLint("Range")
    private void setInfoContact(Intent data) {
        Uri urii = data.getData();
        ContentResolver cr = getActivity().getContentResolver();
        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{urii.getLastPathSegment()}, null);
        if (cur.getCount() == 1 && cur.moveToFirst()) {
            String id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
            String haveNumber = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
            if (!TextUtils.isEmpty(haveNumber)) {
                if ("1".equalsIgnoreCase(haveNumber)) {
                    Cursor pCur = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);

                    if (pCur != null) {
                        pCur.moveToFirst();
                    }
                    String nameUser = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));

                    String phoneUser = cur.getString(cur.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Phone.NUMBER));

                    // Strips dashes and spaces, then turns "+84" into "84"; Pattern.quote is
                    // needed because "+" is a regex operator. Example: "+84 12-34" becomes
                    // "841234".
                    phoneUser = phoneUser.replaceAll("-",
                            "").replaceAll(" ", "");

                    phoneUser = phoneUser.replaceAll(Pattern.quote("+84"), "84");

                    // A picked contact replaces the name and phone, and clears the other identity
                    // fields and all four pictures, so data from a different person does not stay
                    // mixed in.
                    mFullNameItem.setText(nameUser + "");
                    mFullNameItem.setSelection(nameUser.length());
                    phoneNumberTextVIew.setText(phoneUser);
                    mBirthDay.setText("");
                    mNgayCapCmt.setText("");
                    mNoiCapCmt.setText("");
                    mIdentityCardItem.setText("");
                    frontPeopleImageView.clearImager();
                    portraitImageView.clearImager();
                    backPeopleImageView.clearImager();
                    passpostImageView.clearImager();
                }
            }
        }
    }

    /**
     * Prefills the identity fields from the stored user profile, using "" for any missing value;
     * the id border is checked only when an id exists.
     */
    @SuppressLint("SetTextI18n")
    private void fillDataView(UserModel info) {
        mFullNameItem.setText(StringUtils.isEmpty(info.getFullName()) ? "" : info.getFullName());
        mBirthDay.setText(StringUtils.isEmpty(info.getBirthDay()) ? "" : info.getBirthDay());
        if (!TextUtils.isEmpty(info.getIdentification())) {
            mIdentityCardItem.setText(StringUtils.isEmpty(info.getIdentification()) ? "" : info.getIdentification());
            initCmtIcon();
        }
        mNgayCapCmt.setText(StringUtils.isEmpty(info.getIdentificationDate()) ? "" : info.getIdentificationDate());
        mNoiCapCmt.setText(!StringUtils.isEmpty(info.getIdentificationPlace()) ? info.getIdentificationPlace() : "");
        validate();
        validateBtnContinueWithoutLogin();
        // Stores the issue place on the model because this field has no form listener that would
        // copy it.
        mCustomerInforModel.setPlaceOfIdNo(mNoiCapCmt.getText().toString());
    }

    /**
     * Null clears both district fields; the commune equivalent below works the same way.
     */
    private void setInfoDistricts(ProvinceModel option) {
        if (option != null) {
            mCustomerInforModel.setDistrictId(option.getCode());
            mCustomerInforModel.setDistrictName(option.getName());
        } else {
            mCustomerInforModel.setDistrictId("");
            mCustomerInforModel.setDistrictName("");
        }
    }

    private void setInfoCommune(ProvinceModel option) {
        if (option != null) {
            mCustomerInforModel.setCommunesId(option.getCode());
            mCustomerInforModel.setCommunesName(option.getName());
        } else {
            mCustomerInforModel.setCommunesId("");
            mCustomerInforModel.setCommunesName("");
        }
    }

    private void loadImage(CustomerInfoModel info) {
        boolean isFroyoOrAbove = DeviceUtils.isNougat();
        if (isFroyoOrAbove) {
            if (!TextUtils.isEmpty(info.getFrontImgIdNo())) {
                if (!info.getFrontImgIdNo().startsWith("content://")) {
                    try {
                        File file = new File(Environment.getExternalStorageDirectory().
                                getAbsolutePath() + File.separator + "myviettel" + File.separator +
                                new File(info.getFrontImgIdNo()).getName());
                        Uri uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);
                        frontPeopleImageView.setImage(uri, isFroyoOrAbove, null, null, CARD_FRONT);

                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else
                    frontPeopleImageView.setImage(Uri.parse(info.getFrontImgIdNo()), isFroyoOrAbove, null, null, CARD_FRONT);
                frontPeopleImageView.setTitle(getContext().getString(com.sellania.myviettel.R.string.ntt_image_front), false);

            } else frontPeopleImageView.setVisibilityViewHide();
        } else if (!TextUtils.isEmpty(info.getFrontImgIdNo())) {
            frontPeopleImageView.setImage(Uri.parse(info.getFrontImgIdNo()), isFroyoOrAbove, null, null, CARD_FRONT);
            frontPeopleImageView.setTitle(getContext().getString(com.sellania.myviettel.R.string.ntt_image_front), false);
        } else frontPeopleImageView.setVisibilityViewHide();

        if (isFroyoOrAbove) {
            if (!TextUtils.isEmpty(info.getBackImgIdNo())) {
                if (!info.getBackImgIdNo().startsWith("content://")) {
                    try {
                        File file = new File(Environment.getExternalStorageDirectory().
                                getAbsolutePath() + File.separator + "myviettel" + File.separator +
                                new File(info.getBackImgIdNo()).getName());
                        Uri uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);

                        backPeopleImageView.setImage(uri, isFroyoOrAbove, null, null, 1);
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else
                    backPeopleImageView.setImage(Uri.parse(info.getBackImgIdNo()), isFroyoOrAbove, null, null, 1);
                backPeopleImageView.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), false);
            } else backPeopleImageView.setVisibilityViewHide();
        } else if (!TextUtils.isEmpty(info.getBackImgIdNo())) {
            backPeopleImageView.setImage(Uri.parse(info.getBackImgIdNo()), isFroyoOrAbove, null, null, 1);
            backPeopleImageView.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_image_backside), false);
        } else backPeopleImageView.setVisibilityViewHide();

        if (isFroyoOrAbove) {
            if (!TextUtils.isEmpty(info.getBackImgIdNo())) {
                if (!info.getBackImgIdNo().startsWith("content://")) {
                    try {
                        File file = new File(Environment.getExternalStorageDirectory().
                                getAbsolutePath() + File.separator + "myviettel" + File.separator +
                                new File(info.getBackImgIdNo()).getName());
                        Uri uri = FileProvider.getUriForFile(getActivity(), "com.sellania.vietteldiscovery.provider", file);

                        portraitImageView.setImage(uri, isFroyoOrAbove, null, null, CO);
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else
                    portraitImageView.setImage(Uri.parse(info.getBackImgIdNo()), isFroyoOrAbove, null, null, CO);
                portraitImageView.setTitle(getContext().getString(com.sellania.myviettel.R.string.image_portrait_2), false);
            } else portraitImageView.setVisibilityViewHide();
        } else if (!TextUtils.isEmpty(info.getBackImgIdNo())) {
            portraitImageView.setImage(Uri.parse(info.getBackImgIdNo()), isFroyoOrAbove, null, null, CO);
            portraitImageView.setTitle(getContext().getString(com.sellania.myviettel.R.string.image_portrait_2), false);
        } else portraitImageView.setVisibilityViewHide();
    }

    /***
     *
     * Event view of field name
     */
    private void handleNameFormEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setName(mFullNameItem.getText());
            setCustomInfor();
            validate();
            validateBtnContinueWithoutLogin();
        } else if (event == FormItem.FormEvent.ACTION_CLICK) {
            requestPermission();
        }
    }

    /***
     *
     * Event view of field CMT
     */
    private void handleCmtFormEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setCmt(mIdentityCardItem.getText());
            setCustomInfor();
            validate();
            validateBtnContinueWithoutLogin();

            initCmtIcon();
        } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
            initCmtIcon();
        } else if (event == FormItem.FormEvent.ACTION_CLICK) {
            if (!isLengthValidIdNo())
                DialogUtils.showTooltip(getActivity(), mIdentityCardItem.getActionView(), TooltipWindow.Type.BLACK, getContext().getString(com.sellania.myviettel.R.string.validate_id_no_less_than_9_digits), Gravity.BOTTOM, 0);
        }
    }

    /**
     * An empty id and a valid one both get the neutral border; only a wrong length gets the error
     * border. Example: 10 characters shows the error, 12 does not.
     */
    private void initCmtIcon() {
        if (StringUtils.isEmpty(mIdentityCardItem.getText())) {
            mIdentityCardItem.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_light_gray_stroke_dark_gray_corner);
        } else if (isLengthValidIdNo()) {
            mIdentityCardItem.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_light_gray_stroke_dark_gray_corner);
        } else {
            mIdentityCardItem.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_error_edittext);
        }
    }

    /**
     * Counts characters, not digits, so a masked id from a scan passes when its length is 9 or 12.
     */
    private boolean isLengthValidIdNo() {
        return (mIdentityCardItem.getText().length() == 9 || mIdentityCardItem.getText().length() == 12);
    }

    /***
     *
     * Event view of field  ngay cap cmt
     */
    private void handleDateCmtFormEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setDateCmt(mNgayCapCmt.getText());
            setCustomInfor();
            validate();
            validateBtnContinueWithoutLogin();
            initCmtNumberIcon();

        } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
            initCmtNumberIcon();
        }
    }

    private void initCmtNumberIcon() {
        if (StringUtils.isEmpty(mNgayCapCmt.getText())) {
            mNgayCapCmt.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_light_gray_stroke_dark_gray_corner);
        } else if (isValidateDay(mNgayCapCmt.getText())) {
            mNgayCapCmt.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_light_gray_stroke_dark_gray_corner);
        } else {
            mNgayCapCmt.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_error_edittext);
        }
    }

    /*event click image picker*/
    @Override
    public void onDeleteLinkImage(String key) {
        removeImage(key);
        if (key.equals("HAKH")) {
            viewCd.setVisibility(View.GONE);
        }
        validate();
        validateBtnContinueWithoutLogin();
    }

    /**
     * Removes the first entry with this key from both local lists and from the presenter's upload
     * list. It then clears validateCameraHome on the order, which nextToStep sets again.
     */
    private void removeImage(String key) {
        for (int i = 0; i < customerImages.size(); i++) {
            if (customerImages.get(i).getKey().equals(key)) {
                customerImagesExceptSign.remove(customerImages.get(i));
                customerImages.remove(i);
                break;
            }
        }
        if (mPresenter.getUploadImage().getListImageUrl() != null)
            for (int i = 0; i < mPresenter.getUploadImage().getListImageUrl().size(); i++) {
                if (mPresenter.getUploadImage().getListImageUrl().get(i) != null) {
                    if (((MVImageUpload) mPresenter.getUploadImage().getListImageUrl().get(i)).getRecordCode().equals(key)) {
                        mPresenter.getUploadImage().getListImageUrl().remove(i);
                        break;
                    }
                }
            }
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setValidateCameraHome(false);

    }

    /**
     * Handles an upload result for one record code. An analytics event is sent and a CustomerImage
     * is built. When a scan has already succeeded, the activity disables signing and payment. A
     * server message is shown as a toast, and the matching picker is updated.
     */
    @Override
    public void resultUploadImage(String recordCode, Uri uri, boolean success, MVImageUpload url, String base64, String message) {

        if (success) {
            InsiderUtils.pushEventSuccess(
                    "doiesim_clickupload_success",
                    recordCode
            );
        } else {
            InsiderUtils.pushEventError(
                    "doiesim_clickupload_fail",
                    recordCode,
                    message
            );
        }

        boolean isFroyoOrAbove = DeviceUtils.isNougat();
        hideKeyboard();
        CustomerImage customerImage = new CustomerImage();
        customerImage.setPath(uri.getPath());
        customerImage.setKey(recordCode);
        customerImage.setBase64Image(base64);
        customerImage.setResponseUrl(url);
        customerImage.setUri(uri.toString());
        //Check scan ảnh thành công hay không để khóa phần ký hợp đồng/thanh toán
        if (isScanImageSuccess){
            ((MVChangeEsimActivity) getActivity()).setDisableSignContractAndPayment(true);
        }
        if (!StringUtils.isEmpty(message)) {
            Toast.showToast(getViewContext(), message);
        }
        // Record codes map to pickers: CMNDMT front, CMNDMS back, HAKH portrait, HC passport. A
        // failed upload turns the title red.
        switch (recordCode) {
            case "CMNDMT":
                if (isNewIdType)
                    frontPeopleImageView.setTitle(getContext().getString(com.sellania.vietteldiscovery.R.string.front_CMND_CCCD_take_photo_v5),
                            false);
                else frontPeopleImageView.setTitle("Ảnh mặt trước", false);

                if (!success)
                    frontPeopleImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                else
                    frontPeopleImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));

                frontPeopleImageView.setImage(uri, isFroyoOrAbove, null, null, CARD_FRONT);
                break;
            case "CMNDMS":
                if (isNewIdType)
                    backPeopleImageView.setTitle(getContext().getString(com.sellania.myviettel.R.string.back_CMND_CCCD_take_photo_v5),
                            false);
                else
                    backPeopleImageView.setTitle("Ảnh mặt sau", false);

                if (!success)
                    backPeopleImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                else
                    backPeopleImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));

                backPeopleImageView.setImage(uri, isFroyoOrAbove, null, null, 1);
                break;
            case "HAKH":
                if (!success)
                    portraitImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                else
                    portraitImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
                // The portrait shows its container; for non-passport orders it also shows the
                // spacer after it.
                viewCd.setVisibility(View.VISIBLE);
                portraitImageView.setImage(uri, isFroyoOrAbove, null, null, 2);
                portraitImageView.setGravity(Gravity.LEFT);
                portraitImageView.setTitle(getContext().getString(com.sellania.myviettel.R.string.image_portrait_2), false);
                if (!((MVChangeEsimActivity) getActivity()).getIdTypeChangeEsim().equalsIgnoreCase("PASS"))
                    viewSpace.setVisibility(View.VISIBLE);
                break;
            case "HC":
                passpostImageView.setTitle(getContext().getString(com.sellania.myviettel.R.string.front_image_passpost), false);

                if (!success)
                    passpostImageView.setColorTitle(getResources().getColor(com.sellania.vietteldiscovery.R.color.torchRed));
                else
                    passpostImageView.setColorTitle(getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));

                passpostImageView.setImage(uri, isFroyoOrAbove, null, null, CO);
                break;
            default:
                break;
        }
        // Any earlier image with the same code is dropped first, and only a successful upload is
        // added back. Example: a good CMNDMT followed by a failed CMNDMT leaves no front image, so
        // the count falls and the buttons disable.
        for (int i = 0; i < customerImages.size(); i++) {
            if (recordCode.equals(customerImages.get(i).getKey())) {
                customerImagesExceptSign.remove(customerImages.get(i));
                customerImages.remove(i);
                break;
            }
        }
        if (customerImage.getKey() != null && success) {
            customerImages.add(customerImage);
            customerImagesExceptSign.add(customerImage);
        }
        setCustomInfor();
        validate();
        validateBtnContinueWithoutLogin();
    }

    /**
     * Click icon Chọn danh bạ
     */
    public void requestPermission() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS}, 123);
            } else {
                showContact();
            }
        } catch (Exception ex) {
            MyLogger.log(ex);
        }
    }

    /**
     * Show Chọn danh bạ
     */
    private void showContact() {
        try {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            // Request code 13 is what onActivityResult checks for the contact pick.
            startActivityForResult(contactPickerIntent, 13);
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Only a successful contact pick takes the first branch. Every other result, including a
     * cancelled pick, goes to initCameraCustomImg, which filters by code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            setInfoContact(data);
        } else {
            initCameraCustomImg(requestCode, resultCode, data);
        }
    }

    /**
     * Accepts only codes 998, 997 and 323 with RESULT_OK and a "result" URI extra. It uploads them
     * as CMNDMT, CMNDMS and HC respectively; the reply arrives in resultUploadImage.
     */
    private void initCameraCustomImg(int requestCode, int resultCode, Intent data) {
        if ((requestCode == 998 || requestCode == 997 || requestCode == 323)
                && resultCode == Activity.RESULT_OK) {
            try {
                Uri imageUri = data.getParcelableExtra("result");
                if (imageUri != null) {
                    if (requestCode == 998) {
                        mPresenter.uploadImageGetUrl("CMNDMT", imageUri, ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getTypeNumber(), responseCheckChangeESim.getTraceId(), ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin());
                    } else if (requestCode == 323) {
                        mPresenter.uploadImageGetUrl("HC", imageUri, ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getTypeNumber(), responseCheckChangeESim.getTraceId(), ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin());
                    } else if (requestCode == 997) {
                        mPresenter.uploadImageGetUrl("CMNDMS", imageUri, ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getTypeNumber(), responseCheckChangeESim.getTraceId(), ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin());

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No consent needed: the order is marked as consented and the checkbox is no longer required.
     */
    private void setHideTermPolicy() {
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setConsent(true);
        vAcceptPolicy.setRequireAcceptPolicy(false);
        validate();
        validateBtnContinueWithoutLogin();
    }

    private void setShowTermPolicy() {
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setConsent(false);
        vAcceptPolicy.setRequireAcceptPolicy(true);
        validate();
        validateBtnContinueWithoutLogin();
    }

    /**
     * Connects each form item to its handler and limits input lengths.
     */
    private void initFormItemEvent() {
        mIdentityCardItem.setFormItemListener(event -> handleCmtFormEvent(event));
        mFullNameItem.setFormItemListener(event -> handleNameFormEvent(event));
        mBirthDay.setFormItemListener(event -> handleBirthFormEvent(event));
        mNgayCapCmt.setFormItemListener(event -> handleDateCmtFormEvent(event));
        phoneNumberTextVIew.setFormItemListener(event -> handlePhoneFormEvent(event));
        emailTextVIew.setFormItemListener(event -> handleEmailFormEvent(event));

        // The name allows at most 50 characters. When input contains any of !@#$%*, only the text
        // before the first such character is kept; returning null accepts the input unchanged.
        // Example: pasting "ab#cd" inserts "ab".
        mFullNameItem.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(50),
                new InputFilter() {

                    @Override

                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String blockCharacterSet = "!@#$%*";
                        for (int i = start; i < end; i++) {
                            if (blockCharacterSet.contains(source.subSequence(i, i+1))) {
                                if (start < i)
                                    return source.subSequence(start, i);
                                return "";
                            }
                        }
                        return null;
                    }
                }
        });
        phoneNumberTextVIew.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        // For PRE_TO_POS orders the phone keyboard shows Done and submits through
        // handlePhoneEditorAction.
        if (((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE_TO_POS.getValue()) {
            phoneNumberTextVIew.getEditText().setImeOptions(EditorInfo.IME_ACTION_DONE);
            phoneNumberTextVIew.getEditText().setSingleLine(true);
            phoneNumberTextVIew.getEditText().setOnEditorActionListener(
                    (textView, imeAction, keyEvent) -> handlePhoneEditorAction(textView, imeAction, keyEvent));
        }

        phoneNumberTextVIew.setOnClickListener(v -> validateActionDone());

    }

    /**
     * Done, Next or an Enter key-down presses the submit button when it is enabled; the event is
     * consumed either way.
     */
    public boolean handlePhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (submitButton.isEnabled()) {
                submitButton.performClick();
                phoneNumberTextVIew.getEditText().clearFocus();
            }
            return true;
        }
        return false;
    }

    /**
     * Gives the phone keyboard a Done key while submit is enabled and no action otherwise; the
     * actionId cache avoids resetting the input type on every validation.
     */
    private void validateActionDone() {
        if (submitButton.isEnabled()) {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                phoneNumberTextVIew.setImeOptions(EditorInfo.IME_ACTION_DONE);
                actionId = EditorInfo.IME_ACTION_DONE;
                phoneNumberTextVIew.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            if (actionId != EditorInfo.IME_ACTION_NONE) {
                phoneNumberTextVIew.setImeOptions(EditorInfo.IME_ACTION_NONE);
                actionId = EditorInfo.IME_ACTION_NONE;
                phoneNumberTextVIew.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    private void setupUI() {
        mFullNameItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mIdentityCardItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNoiCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mBirthDay.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mNgayCapCmt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        emailTextVIew.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    /**
     * The "*" suffix marks the three card pictures as required; the passport title has none.
     */
    private void initHintEditText() {
        mBirthDay.setDateTimeInput(true);
        mBirthDay.setHintText(getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_enter_birth_day));

        mNgayCapCmt.setDateTimeInput(true);
        mNgayCapCmt.setHintText(getContext().getString(com.sellania.myviettel.R.string.ntt_hint_date_range));
        frontPeopleImageView.setTitle(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_ahead_face_v7) + "*", true);
        backPeopleImageView.setTitle(getResources().getString(com.sellania.myviettel.R.string.upload_after_face_v7) + "*", true);
        portraitImageView.setTitle(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_your_face_v7) + "*", true);
        passpostImageView.setTitle(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_passpost), true);

        emailTextVIew.setHintText(getString(com.sellania.myviettel.R.string.email_receive_qr_code));
        phoneNumberTextVIew.setHintText(getString(com.sellania.vietteldiscovery.R.string.ntt_enter_number_phone_esim));
    }

    /**
     * Each picker reports back to this fragment and gets its own take/choose codes; only the
     * portrait shows the capture date.
     */
    private void initCamera() {
        frontPeopleImageView.setListener(this);
        backPeopleImageView.setListener(this);
        portraitImageView.setListener(this);
        passpostImageView.setListener(this);

        frontPeopleImageView.setOnClickType(this);
        backPeopleImageView.setOnClickType(this);
        portraitImageView.setOnClickType(this);
        passpostImageView.setOnClickType(this);

        frontPeopleImageView.setOpenCameraCustomListener(this);
        backPeopleImageView.setOpenCameraCustomListener(this);
        portraitImageView.setOpenCameraCustomListener(this);
        passpostImageView.setOpenCameraCustomListener(this);

        frontPeopleImageView.setActivity(getActivity());
        frontPeopleImageView.setFragment(this);
        frontPeopleImageView.setRequestCode(FRONT_PEOPLE_ID_TAKE, FRONT_PEOPLE_ID_CHOOSE);

        backPeopleImageView.setActivity(getActivity());
        backPeopleImageView.setFragment(this);
        backPeopleImageView.setRequestCode(BACK_PEOPLE_ID_TAKE, BACK_PEOPLE_ID_CHOOSE);

        portraitImageView.setActivity(getActivity());
        portraitImageView.setFragment(this);
        portraitImageView.setRequestCode(PORTRAIT_TAKE, PORTRAIT_CHOOSE);

        passpostImageView.setActivity(getActivity());
        passpostImageView.setFragment(this);
        passpostImageView.setRequestCode(PASSPOST_TAKE, PASSPOST_CHOOSE);

        portraitImageView.setShowDate(true);
    }

    /**
     * Binds the model to the order and marks it as signed online. For a new order it copies phone,
     * name and birthday from the profile, taking the birthday only when it contains "/".
     */
    private void initSetData() {
        mUser = UserModel.loadData(getContext());
        mCustomerInforModel = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();
        mCustomerInforModel.setSignOnline(true);
        checkEdit = getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false);
        if (!checkEdit) {
            clearDataOfCustomerModel(mCustomerInforModel);
        }

        if (TextUtils.isEmpty(((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
            String strPhone = StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
            String strName = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            String strDat = StringUtils.isEmpty(mUser.getBirthDay()) || !mUser.getBirthDay().contains("/") ? "" : mUser.getBirthDay();

            if (!StringUtils.isEmpty(strPhone)) {
                mCustomerInforModel.setContactPhone(strPhone);
            }
            if (!StringUtils.isEmpty(strName)) {
                mCustomerInforModel.setName(strName);
            }
            if (!StringUtils.isEmpty(strDat)) {
                mCustomerInforModel.setBirthDay(strDat);
            }
        }
        phoneNumberTextVIew.setFormItemListener(this);
        if (StringUtils.isEmpty(mIdentityCardItem.getText())) {
            // When the id is empty, the neutral border is applied after 300 ms.
            new Handler().postDelayed(() -> mIdentityCardItem.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_light_gray_stroke_dark_gray_corner), 300);
        } else {
            initCmtIcon();
        }
    }

    private void initBirthIcon() {
        if (StringUtils.isEmpty(mBirthDay.getText())) {
            mBirthDay.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_light_gray_stroke_dark_gray_corner);
        } else if (isValidateDay(mBirthDay.getText())) {
            mBirthDay.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_light_gray_stroke_dark_gray_corner);
        } else {
            mBirthDay.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_error_edittext);
        }
    }

    /**
     * Empty dates count as valid; anything else must be exactly 10 characters and parse as
     * dd/MM/yyyy. Example: "1/2/2000" fails on length, "01/02/2000" passes.
     */
    private boolean isValidateDay(String date) {
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(date)) {
            return true;
        }
        return ((10 == date.length()) && DateTimeUtils.isValidDate(date, "dd/MM/yyyy"));
    }

    private void handleBirthFormEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setBirthDay(mBirthDay.getText());
            setCustomInfor();
            validate();
            validateBtnContinueWithoutLogin();

            initBirthIcon();
        } else if (event == FormItem.FormEvent.TEXT_LOST_FOCUS) {
            initBirthIcon();
        }
    }

    /**
     * Focus turns the border green and shows suggestions; a text change stores the email and
     * revalidates; any other event restores the default border.
     */
    private void handleEmailFormEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_FOCUS) {
            emailTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_green);
            initSuggestMailOrIcloud(emailTextVIew.getText());
        } else if (event == FormItem.FormEvent.TEXT_CHANGE) {
            mCustomerInforModel.setEmail(emailTextVIew.getText());

            setCustomInfor();
            validate();
            validateBtnContinueWithoutLogin();

            initEmailICon();
        } else {
            emailTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        }
    }

    private void initEmailICon() {
        if (StringUtils.isEmpty(emailTextVIew.getText())) {
            inputErrorEMailTextView.setVisibility(View.GONE);

            emailTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        } else if (!emailValidator(emailTextVIew.getText())) {
            inputErrorEMailTextView.setVisibility(View.VISIBLE);

            emailTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_error_edittext_new);
        } else {
            inputErrorEMailTextView.setVisibility(View.GONE);

            emailTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_green);
        }
    }

    private boolean isValidateEmailOrIcloud() {
        return (!StringUtils.isNullOrEmpty(emailTextVIew.getText().trim())
                && (emailValidator(emailTextVIew.getText().trim())
                || emailTextVIew.getText().contains(ENDING_ICLOUD)));
    }

    /**
     * The phone field follows the same focus / change / other-event pattern as the email field,
     * and focusing it also clears the email focus.
     */
    private void handlePhoneFormEvent(FormItem.FormEvent event) {
        if (event == FormItem.FormEvent.TEXT_FOCUS) {
            phoneNumberTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_green);
            emailTextVIew.clearFocus();
        } else if (event == FormItem.FormEvent.TEXT_CHANGE) {

            mCustomerInforModel.setContactPhone(phoneNumberTextVIew.getText());
            setCustomInfor();
            validate();
            validateBtnContinueWithoutLogin();

            initPhoneNumberICon();
        } else {
            phoneNumberTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        }
    }

    /**
     * validatePhoneNumber returns true when the entry equals the user's own number, and that case
     * shows the error. So a different number gets the green border, while the subscriber's own
     * number is flagged.
     */
    private void initPhoneNumberICon() {
        if (StringUtils.isEmpty(phoneNumberTextVIew.getText())) {
            inputErrorPhoneTextView.setVisibility(View.GONE);
            phoneNumberTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
        } else if (!validatePhoneNumber(phoneNumberTextVIew.getText())) {
            inputErrorPhoneTextView.setVisibility(View.GONE);

            phoneNumberTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_green);
        } else {
            inputErrorPhoneTextView.setVisibility(View.VISIBLE);
            phoneNumberTextVIew.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_border_error_edittext_new);
        }
    }

    /**
     * Expects {"terms":{"ALLOW_SERVICE":…,"ALLOW_COMMERCE":…,"ALLOW_MARKET":…}}. All three values
     * are read before any is added, so a missing key adds nothing rather than part of the list.
     */
    private void setProvisions() {
        if (terms != null && !terms.isEmpty()) {
            try {
                JSONObject object = new JSONObject(terms);
                JSONObject termObject = object.getJSONObject("terms");
                String allowPost = termObject.getString("ALLOW_SERVICE");
                String allowCall = termObject.getString("ALLOW_COMMERCE");
                String allowPermision = termObject.getString("ALLOW_MARKET");
                termModelList.add(new MVTermModel(allowPost, "ALLOW_SERVICE", true));
                termModelList.add(new MVTermModel(allowCall, "ALLOW_COMMERCE", true));
                termModelList.add(new MVTermModel(allowPermision, "ALLOW_MARKET", true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Submits on Done or Next when the button is enabled, and returns false so the keyboard still
     * runs its default action.
     */
    public boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            if (submitButton.isEnabled()) {
                submit();
            }
            return false;
        }
        return false;
    }

    /**
     * Stops with a toast when the issue date is later than today (compareToDay returns more than
     * 0); otherwise hides the keyboard and lets the presenter move to the next step.
     */
    private void submit() {
        String issueDate = mNgayCapCmt.getText().trim();
        Date myDate = Calendar.getInstance().getTime();
        final int result = DateTimeUtils.compareToDay(DateTimeUtils.convertStringToDate(issueDate, "dd/MM/yyyy"), myDate); //trả về >0 nếu ngày nhập vào > ngày hiện tại.
        if (result > 0) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.validate_issue_date);
            return;
        }
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        mPresenter.nextStepEnterInformation();
    }

    /**
     * validate form
     */
    private void validate() {
        if (!UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            // For VNeID, submit needs a validated model, a ready capture, a valid email, a phone
            // different from the account's, and accepted policy. This branch returns early,
            // skipping the keyboard update and the local save.
            if (authenType == AuthenType.VNEID) {
                boolean isEnabled = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated() &&
                        authenVneidView.isVNeidReady() &&
                        isValidateEmailOrIcloud() &&
                        !phoneNumberTextVIew.getText().equals(mUser.getPhoneNumber()) &&
                        vAcceptPolicy.isAcceptPolicy();
                if (isEnabled) {
                    submitButton.statusActive();
                } else {
                    submitButton.statusDisable();
                }
                return;
            } else {
                if (mCustomerInforModel == null) {
                    submitButton.statusDisable();
                    if (mPresenter != null && mPresenter.getListener() != null)
                        mPresenter.getListener().onPositionValidate(0, false);
                } else {
                    // Same rule for the image path, except complete images replace VNeID
                    // readiness; the result is also reported to the presenter's listener as
                    // position 0.
                    boolean allowForm = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated()
                            && validateStepImage()
                            && isValidateEmailOrIcloud()
                            && !phoneNumberTextVIew.getText().equals(mUser.getPhoneNumber())
                            && vAcceptPolicy.isAcceptPolicy();
                    if (allowForm) {
                        submitButton.statusActive();
                    } else {
                        submitButton.statusDisable();
                    }
                    if (mPresenter != null && mPresenter.getListener() != null)
                        mPresenter.getListener().onPositionValidate(0, allowForm);
                }
            }
            validateActionDone();
            if (mPresenter != null)
                mPresenter.saveDataRealm();
        }
    }

    /**
     * Passport orders need exactly 2 uploads (passport and portrait); others need exactly 3
     * (front, back and portrait).
     */
    private boolean validateStepImage() {

        //Check if customer change passport

        if (((MVChangeEsimActivity) getActivity()).getIdTypeChangeEsim().equalsIgnoreCase("PASS")){
            return customerImagesExceptSign.size() == 2;

        }else return customerImagesExceptSign.size() == 3;

    }

    /**
     * Preselects the model's current district. The sheet is created once and later only refilled
     * and re-shown when not already showing.
     */
    private void showUiDistrictsView(ArrayList<ProvinceModel> districts) {
        if (districts != null) {
            for (int i = 0; i < districts.size(); i++) {
                if (!TextUtils.isEmpty(mCustomerInforModel.getDistrictId()) && mCustomerInforModel.getDistrictId().equals(districts.get(i).getCode())) {
                    mPositionDistrict = i;
                    break;
                }
            }
            if (pickerUIDistrict == null) {
                pickerUIDistrict = new BottomSheetPickerUIFragment(districts, getContext().getString(com.sellania.vietteldiscovery.R.string.ntt_hint_district), (model, position) -> handleDistrictSelected(model, position), mPositionDistrict);
                pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            } else {
                pickerUIDistrict.setData(districts, mPositionDistrict);
                if (!pickerUIDistrict.isShow)
                    pickerUIDistrict.show(getFragmentManager(), pickerUIDistrict.getTag());
            }
        }
    }

    private void showUiCommunesView(ArrayList<ProvinceModel> communes) {
        if (communes != null) {
            for (int i = 0; i < communes.size(); i++) {
                if (!TextUtils.isEmpty(mCustomerInforModel.getCommunesId()) && mCustomerInforModel.getCommunesId().equals(communes.get(i).getCode())) {
                    mPositionCommunes = i;
                    break;
                }
            }
            if (pickerUICommune == null) {
                pickerUICommune = new BottomSheetPickerUIFragment(communes, getContext().getString(com.sellania.myviettel.R.string.ntt_hint_wards), (model, position) -> handleCommuneSelected(model, position), mPositionCommunes);
                pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            } else {
                pickerUICommune.setData(communes, mPositionCommunes);
                if (!pickerUICommune.isShow)
                    pickerUICommune.show(getFragmentManager(), pickerUICommune.getTag());
            }
        }
    }

    /**
     * Only the signed-in check reruns on an image change; the guest button waits for the next
     * upload result or form event.
     */
    @Override
    public void handleImageChangedEvent() {
        validate();
    }

    /**
     * True hides every picker; false leaves their visibility unchanged.
     */
    @Override
    public void setDisablePickImage(boolean isHLRed) {
        if (isHLRed) {
            frontPeopleImageView.setVisibility(View.GONE);
            backPeopleImageView.setVisibility(View.GONE);
            portraitImageView.setVisibility(View.GONE);
            passpostImageView.setVisibility(View.GONE);

        }

    }


    /**
     * Always starts disabled and is enabled only when its rule holds. With the customer block
     * shown, it needs a valid email, a non-empty phone different from the guest phone, accepted
     * policy, and complete images in the image path. With the block hidden, a ready VNeID capture
     * or complete images is enough.
     */
    private void validateBtnContinueWithoutLogin() {
        btnContinueWithoutLogin.statusDisable();
        if (layoutCustomerInfo.isShown()){
            if (authenType == AuthenType.VNEID) {
                if (isValidateEmailOrIcloud()
                        && !phoneNumberTextVIew.getText().equals(((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin())
                        && !phoneNumberTextVIew.getText().isEmpty()
                        && vAcceptPolicy.isAcceptPolicy()
                ) {
                    btnContinueWithoutLogin.statusActive();
                }
            } else {
                // Nếu validate đủ giấy tờ + đủ chính sách => Tiếp tục thanh toán ESIM
                if (validateStepImage()
                        && isValidateEmailOrIcloud()
                        && !phoneNumberTextVIew.getText().equals(((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin())
                        && !phoneNumberTextVIew.getText().isEmpty()
                        && vAcceptPolicy.isAcceptPolicy()
                ) {
                    btnContinueWithoutLogin.statusActive();
                }
            }
        } else {
            if (authenType == AuthenType.VNEID) {
                if (authenVneidView.isVNeidReady()) {
                    btnContinueWithoutLogin.statusActive();
                } else {
                    btnContinueWithoutLogin.statusDisable();
                }
            } else {
                if (validateStepImage()) {
                    btnContinueWithoutLogin.statusActive();
                }
            }
        }

    }


    @Override
    public void setupStation(List<StationInfo> stations) {
        if (isShowing()) {
            hideProgress();
        }
    }

    /**
     * Returns true when the phone equals the signed-in number, or for guests the phone entered
     * before login; with no activity match it returns false.
     */
    public boolean validatePhoneNumber(String phone) {
        if (mUser != null && !mUser.getToken().isEmpty()) {
            if (phone.equals(mUser.getPhoneNumber())) {
                return true;
            } else {
                return false;
            }
        } else if (getActivity() instanceof MVChangeEsimActivity) {
            if (phone.equals(((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Dialog button 0 only closes the confirm dialog. Button 1 finishes the activity with isFinish
     * and asks the main screen to open the in-store change flow with the guest phone.
     */
    @Override
    public void onClick(int i) {
        String phone = ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin();
        switch (i) {
            case 0:
                if (confirmDialog != null && confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                break;
            case 1:
                Intent intent = new Intent();
                intent.putExtra("isFinish", true);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();

                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().deepLinkToScreen("change_esim_in_store", null, phone);
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Submit branches on the flow. VNeID fetches the transaction once the app has linked
            // back, otherwise it starts the AI scan. The image path scans the uploaded pictures. A
            // tracking event is then sent, and its errors are only printed.
            case com.sellania.myviettel.R.id.nhap_thong_tin_continue_btn:
                if (authenType == AuthenType.VNEID) {
                    if (isAuthVNeIdSuccess){
                        handleDeepLinkVNeID();
                    } else {
                        this.scanAIVNeId();
                    }
                } else {
                    doneInputInformation();
                }

                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "THONG_TIN_KHACH_HANG";
                    trackingData.objectType = "YEU_CAU_DOI_E_SIM";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TIEP_TUC";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case com.sellania.myviettel.R.id.tv_suggest_email:
                emailTextVIew.setText(tvSuggestEmail.getText().toString());
                break;
            case com.sellania.myviettel.R.id.tv_suggest_icloud:
                emailTextVIew.setText(tvSuggestICloud.getText().toString());
                break;
            case com.sellania.vietteldiscovery.R.id.btn_continue_without_login:
                //Check hien thi dang lay thong tin tu qrcode hay nfc
                if (!layoutCustomerInfo.isShown()) {
                    if (authenType == AuthenType.VNEID) {
                        if (isAuthVNeIdSuccess){
                            handleDeepLinkVNeID();
                        } else {
                            this.scanAIVNeId();
                        }
                    } else {
                        doneInputInformation();
                    }
                } else {
                    // With the customer block shown, a guest in VNeID fetches the transaction
                    // again. This failure dialog does not set FAILED, unlike the deep-link one.
                    if (authenType == AuthenType.VNEID){
                        mPresenter.getTransactionVNeID(getActivity(),
                                transactionIdVNeId,
                                authenVneidView.getEncryptedFaceImages(),
                                authenVneidView.getSignatureFace(),
                                authenVneidView.getNonce(),
                                result -> showVneidFailedDialog(result),
                                data -> applyVneidData(data)
                        );
                    } else {
                        nextToStep();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The order matters. The sign/payment flags are reset, and the scanned customer JSON and model
     * are stored on the order before submit moves on. The id number is copied only when
     * customerInfoScanAI has been set by a scan or by VNeID data.
     */
    private void nextToStep() {
        ((MVChangeEsimActivity) getActivity()).setDisableSignContractAndPayment(false);
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setValidateCameraHome(true);
        // Gson writes every non-transient field of the scan model, so fields added to ScanModel
        // also reach the order's customer info string.
        if (customerInfoScanAI != null) {
            String customerInfoString = new Gson().toJson(customerInfoScanAI);
            ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setCustomerInfo(customerInfoString);
        }
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setCustomerInforModel(mCustomerInforModel);
        if (customerInfoScanAI != null) {
            mCustomerInforModel.setCmt(customerInfoScanAI.getIdNo());
        }
        submit();
    }

    /**
     * Opens DkHoaMangActivity as a change-eSIM request and finishes the current activity.
     */
    private void gotoChangeESim() {
        Intent intent = new Intent(getViewContext(), DkHoaMangActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        intent.putExtra("ERROR_CODE_CHANGE_SIM", 1);
        getViewContext().startActivity(intent);
        getViewContext().finish();
    }

    /**
     * Shows the scan-failure prompt with a default message when none is given. The clickable "Tại
     * đây" link finishes and redirects guests, and opens the shop list for signed-in users.
     */
    private void confirmDialog(String message) {

        if (message.isEmpty()) {
            message = "Thông tin KH chưa chính xác, Quý khách có muốn nhân viên Acme hỗ trợ chuyển đổi tại cửa hàng/tại nhà không?";
        }
        SpannableString spannableString = new SpannableString("Danh sách cửa hàng Acme gần bạn Tại đây");
        com.quarefen.myviettel.util.Utils.setClickableText(
                spannableString,
                "Danh sách cửa hàng Acme gần bạn Tại đây",
                "Tại đây",
                new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
                            Intent intentResult = new Intent();
                            intentResult.putExtra(ngun.fwxn(8688), true);
                            getActivity().setResult(Activity.RESULT_OK, intentResult);
                            getActivity().finish();
                            String screen = ngun.fwxn(8689);
                            if (NMainActivity.getInstance() != null) {
                                NMainActivity.getInstance().deepLinkToScreen(screen, null);
                            } else if (MainActivity.getInstance() != null) {
                                MainActivity.getInstance().deepLinkToScreen(screen, null);
                            }
                        } else {
                            if (getActivity() instanceof MVChangeEsimActivity) {
                                Intent intentShop = new Intent(getViewContext(), ActivityShopV3.class);
                                startActivity(intentShop);
                                confirmDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true);
                        ds.setColor(getResources().getColor(R.color.default_color_app));
                    }
                });

        // This fragment is the button listener, so the left button (0) and right button (1) end up
        // in onClick(int).
        confirmDialog = new EasyDialogBuilderNew(getViewContext())
                .appendMargin(32)
                .appendText(getString(com.sellania.myviettel.R.string.thong_bao),
                        com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D, Gravity.CENTER)
                .appendMargin(16)
                .appendText(message,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceRobotoRegular(getContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(spannableString,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceRobotoRegular(getActivity()),
                        com.sellania.myviettel.R.color.color_737373)
                .appendMargin(24)
                .appendButton(getResources().getString(com.sellania.vietteldiscovery.R.string.re_upload_the_image_new),
                        getResources().getString(com.sellania.myviettel.R.string.agree_upload),
                        this, 0, 1, ViewFactory.ButtonStatus.BorderBlue, ViewFactory.ButtonStatus.Active,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .appendMargin(21)
                .build();
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.show();
    }

    /**
     * Code 125 reloads images once the camera is granted. A camera grant resumes taking the
     * picture and a gallery grant resumes picking one, both for the picker chosen by typeCMT. On
     * API 34+, inside a BaseGlobalActivity, gallery picking uses pickImageApi34 instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fillDataWithPermission();
            }
        } else {
            if (requestCode == NewPickImageView.TAKE_PICTURE_PERMISSIONS_REQUEST_CODE &&
                    grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                android.widget.Toast.makeText(getActivity(), getString(com.sellania.myviettel.R.string.accept_camera), android.widget.Toast.LENGTH_LONG).show();

                if (typeCMT == 1) {
                    frontPeopleImageView.setmCodeTake(100);
                    frontPeopleImageView.takePicture();
                } else if (typeCMT == 2) {
                    backPeopleImageView.setmCodeTake(200);
                    backPeopleImageView.takePicture();
                } else if (typeCMT == 6) {
                    passpostImageView.setmCodeTake(500);
                    passpostImageView.takePicture();

                } else {
                    portraitImageView.setmCodeTake(300);
                    portraitImageView.takePicture();
                }
            }
        }

        if (requestCode == NewPickImageView.READ_EXTERNAL_STORAGE_PERMISSIONS_REQUEST_CODE &&
                grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            android.widget.Toast.makeText(getActivity(), getString(com.sellania.myviettel.R.string.accept_gallery), android.widget.Toast.LENGTH_LONG).show();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getActivity() instanceof BaseGlobalActivity)
                ((BaseGlobalActivity) getActivity()).pickImageApi34(intent -> handlePermissionIntent(intent));
            else {
                if (typeCMT == 1) {
                    frontPeopleImageView.setmCodeTake(101);
                    frontPeopleImageView.pickFromGallery();
                } else if (typeCMT == 2) {
                    backPeopleImageView.setmCodeTake(201);
                    backPeopleImageView.pickFromGallery();
                } else if (typeCMT == 6) {
                    passpostImageView.setmCodeTake(501);
                    passpostImageView.pickFromGallery();
                } else {
                    portraitImageView.setmCodeTake(300);
                    portraitImageView.pickFromGallery();
                }
            }

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Asks for the camera under code 125 when it is missing; otherwise reloads the images from the
     * model.
     */
    private void fillDataWithPermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                    125);
        } else {
            fillData(mCustomerInforModel, false);
        }
    }

    /**
     * An error shows a popup; success stores the result, prefills the form and asks whether to
     * open VNeID.
     */
    private void scanAIVNeId() {
        String traceId = ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getTraceId();
        mPresenter.scanVNeIDByAI(getActivity(), traceId, result -> showScanVneidError(result),
                data -> storeScanVneidData(data));
    }

    /**
     * Sends the base64 of each stored picture, using "" when one is missing, to the passport or
     * ID-card scan; the reply comes back in onScanClientInfoSuccess or onScanClientInfoFailed.
     */
    private void doneInputInformation() {
        showProgress();
        String token = UserModel.loadData(getViewContext()).getToken();
        MVChangeEsimActivity esimActivity = (MVChangeEsimActivity) getActivity();
        int typeNumber = esimActivity.getOrderRequestModel().getTypeNumber();

        String earlyImg = getCustomerImageByRecordCode("CMNDMT") != null ? getCustomerImageByRecordCode("CMNDMT").getBase64Image() : "";
        String afterImg = getCustomerImageByRecordCode("CMNDMS") != null ? getCustomerImageByRecordCode("CMNDMS").getBase64Image() : "";
        String portraitImg = getCustomerImageByRecordCode("HAKH") != null ? getCustomerImageByRecordCode("HAKH").getBase64Image() : "";
        String pasportImg = getCustomerImageByRecordCode("HC") != null ? getCustomerImageByRecordCode("HC").getBase64Image() : "";

        if (((MVChangeEsimActivity) getActivity()).getIdTypeChangeEsim().equalsIgnoreCase("PASS")) {
            mPresenter.scanPasspost(responseCheckChangeESim.getTraceId(), token, typeNumber, pasportImg, portraitImg, "", "");
        } else {
            mPresenter.scanCMT(responseCheckChangeESim.getTraceId(), token, typeNumber, earlyImg, afterImg, portraitImg, "", "", ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin());
        }
    }

    private CustomerImage getCustomerImageByRecordCode(String recordCode) {
        for (int i = 0; i < customerImages.size(); i++) {
            if (recordCode.equals(customerImages.get(i).getKey())) {
                return customerImages.get(i);
            }
        }
        return null;
    }

    /**
     * Error code 7 has its own dialog, and code 11 gets one dialog for guests and another for
     * signed-in users. Every other code offers in-store help.
     */
    @Override
    public void onScanClientInfoFailed(String message, int errorCode) {
        isScanImageSuccess = false;
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setValidateCameraHome(false);
        if (errorCode == 7) {
            showDialogErr7(message);
        } else if (errorCode == 11 && UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            showDialogErr11NoLogin(message);
        } else if (errorCode == 11 && !UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            showDialogErr11Login(message);
        } else {
            confirmDialog(message);
        }
    }

    /**
     * A response without customer info keeps the earlier scan model; NFC then runs only when
     * configured for a non-passport order, otherwise the callback fires at once.
     */
    @Override
    public void onScanClientInfoSuccess(ScanResult.ScanOrder scanOrder, String base64Front, String base64Back) {
        isScanImageSuccess = true;
        if (scanOrder.getCustomerInfo() != null) {
            customerInfoScanAI = scanOrder.getCustomerInfo();
        }
        validateScanNFC(customerInfoScanAI, text -> proceedAfterScan(text));
    }

    /**
     * The callback text is not used: guests see their scanned data, while signed-in users go
     * straight on.
     */
    private void proceedAfterScan(String text) {
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            fillDataAIWithoutLogin();
        } else {
            nextToStep();
        }
    }

    private void proceedAfterNfcCheck(String text) {
        if (UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            fillDataAIWithoutLogin();
        } else {
            nextToStep();
        }
    }

    /**
     * Reloads pictures on the main thread after a download finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadSuccessEventBus event) {
        if (mCustomerInforModel != null) {
            loadImage(mCustomerInforModel);
        }
    }

    /**
     * Marks each field valid or invalid from the model. An id needs length 9 or 12; an empty
     * birthday or issue date is left unmarked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHightLightEventBus(HightLightEventBus event) {

        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getName())) {
            mFullNameItem.setInvalidate();
        } else {
            mFullNameItem.setValidate();
        }
        if (!com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getCmt())
                && (mCustomerInforModel.getCmt().length() == 9 || mCustomerInforModel.getCmt().length() == 12)) {
            mIdentityCardItem.setValidate();
        } else {
            mIdentityCardItem.setInvalidate();
        }
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(mCustomerInforModel.getContactPhone())) {
            phoneNumberTextVIew.setInvalidate();
        } else {
            phoneNumberTextVIew.setValidate();
        }

        if (!TextUtils.isEmpty(mCustomerInforModel.getBirthDay())) {
            if (DateTimeUtils.isValidDate(mCustomerInforModel.getBirthDay(), "dd/MM/yyyy")
                    && mCustomerInforModel.getBirthDay().length() == 10) {
                mBirthDay.setValidate();
            } else {
                mBirthDay.setInvalidate();
            }
        }

        if (!TextUtils.isEmpty(mCustomerInforModel.getDateCmt())) {
            if (DateTimeUtils.isValidDate(mCustomerInforModel.getDateCmt(), "dd/MM/yyyy")
                    && mCustomerInforModel.getDateCmt().length() == 10) {
                mNgayCapCmt.setValidate();
            } else {
                mNgayCapCmt.setInvalidate();
            }
        }

    }

    /**
     * Empties the id number, issue date, issue place and detail address, but only those that hold
     * a value.
     */
    private void clearDataOfCustomerModel(CustomerInfoModel mCustomerInforModel) {
        if (!Utils.isNullOrEmpty(mCustomerInforModel.getCmt())) {
            mCustomerInforModel.setCmt("");
        }
        if (!Utils.isNullOrEmpty(mCustomerInforModel.getDateCmt())) {
            mCustomerInforModel.setDateCmt("");
        }
        if (!Utils.isNullOrEmpty(mCustomerInforModel.getPlaceOfIdNo())) {
            mCustomerInforModel.setPlaceOfIdNo("");
        }
        if (!Utils.isNullOrEmpty(mCustomerInforModel.getDetailAddress())) {
            mCustomerInforModel.setDetailAddress("");
        }
    }


    /**
     * With eSIM change enabled, signed-in users get the new guidance only if their profile id type
     * is not "ID", while guests always get it. Otherwise the default warning text is shown.
     */
    public void handleMessageResponse (UserInfoViewModel userInfoViewModel, MessageResponse.Data data) {
        if (data.getEnableChangeESim() == 1){
            if (!UserModel.loadData(getViewContext()).getToken().isEmpty()){
                userInfoViewModel.getUserInfo(requireActivity(), dataUser -> handleUserDataLoaded(dataUser));
            } else {
                isNewIdType = true;
                tvWarning.setText(configESimResponse.getGuideImage1());
                waring.setText(configESimResponse.getGuideImage2());

                frontPeopleImageView.setTitle(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_ahead_face_v7) + "*", true);
                backPeopleImageView.setTitle(getResources().getString(com.sellania.myviettel.R.string.upload_after_face_v7) + "*", true);
                portraitImageView.setTitle(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_your_face_v7) + "*", true);

            }
        }else {
            waring.setText(getString(com.sellania.myviettel.R.string.de_nghi_kiem_tra_thong_tin_v6));
        }
    }

    /**
     * Objects.equals also treats a null id type as "not ID", so such users get the new guidance.
     */
    private void handleUserDataLoaded (UserResponse.DataUser dataUser) {
        if (!Objects.equals(dataUser.getIdType(), "ID")) {
            isNewIdType = true;
            tvWarning.setText(configESimResponse.getGuideImage1());
            waring.setText(configESimResponse.getGuideImage2());

            frontPeopleImageView.setTitle(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_ahead_face_v7) + "*", true);
            backPeopleImageView.setTitle(getResources().getString(com.sellania.myviettel.R.string.upload_after_face_v7) + "*", true);
            portraitImageView.setTitle(getResources().getString(com.sellania.vietteldiscovery.R.string.upload_your_face_v7) + "*", true);
        }
    }

    /**
     * Tracks the last deep-link transaction fetch, which controls whether a guest's successful
     * fetch proceeds.
     */
    public enum TransactionVNeIdState {
        NOT_CALLED,
        FAILED,
        SUCCESS
    }

    /**
     * Both buttons only close the dialog.
     */
    private void showDialogErr7(String msg) {
        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(msg)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit("Cập nhật")
                .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                .setButtonSubmisListerner(new DismissDialogListener())
                .setButtonDismisListener(new DismissDialogListener())
                .build();
    }

    /**
     * "Đăng nhập" finishes the activity and sends the user to the "doi_sim" screen; the other two
     * buttons just close.
     */
    private void showDialogErr11NoLogin(String msg) {

        DialogWindowHelper.setBoldTitleMessage(new UIDialogImageCustomEdit.Builder(getActivity())
                .setMessageTitle("Thông báo")
                .setTextSizeTitleMessage(18.0F)
                .setImgDialog(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new), msg)
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit("Đăng nhập")
                .setOrientationButton(LinearLayout.HORIZONTAL)
                .setContentButtonDismis("Đóng")
                .setButtonSubmisListerner(dialog -> completeNoLoginError(dialog))
                .setButtonDismisListener(dialog -> closeNoLoginDialog(dialog))
                .setButtonCloseListerner(dialog -> closeNoLoginDialogFromButton(dialog))
                .build();
    }


    /**
     * The submit button finishes the activity with isFinish set.
     */
    private void showDialogErr11Login(String msg) {
        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(msg)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.home_delete_error))
                .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                .setButtonSubmisListerner(dialog -> finishWithLoginResult(dialog))
                .setButtonDismisListener(new DismissDialogListener())
                .build();

    }

    /**
     * Copies the VNeID customer into a ScanModel, using the citizen id as both id and idNo. The
     * birthday is reformatted, e.g. "15-03-1990" becomes "15/03/1990". "Nữ" and "Nam" become F and
     * M ignoring case; any other value is kept as is.
     */
    private ScanModel convertToScanModel(ScanVNeIDByAIResult.CustomerInfoVNeID customerInfoVNeID) {
        ScanModel scanModel = new ScanModel();
        scanModel.id = customerInfoVNeID.getCitizenId();
        scanModel.idNo = customerInfoVNeID.getCitizenId();
        scanModel.name = customerInfoVNeID.getFullName();
        scanModel.idType = customerInfoVNeID.getIdType();
        scanModel.birthday = DateTimeUtils.convertDateStringToDateString(customerInfoVNeID.getBirthdate(), "dd-MM-yyyy", "dd/MM/yyyy");
        String gender = customerInfoVNeID.getSex();
        if ("Nữ".equalsIgnoreCase(gender)) {
            gender = "F";
        } else if ("Nam".equalsIgnoreCase(gender)) {
            gender = "M";
        }
        scanModel.sex = gender;
        scanModel.address = customerInfoVNeID.getPermanentAddress();
        scanModel.custId = customerInfoVNeID.getCustId();
        scanModel.setNational(customerInfoVNeID.getNationality());
        return scanModel;
    }

    static void closeNoLoginDialog(Dialog dialog) {
        dialog.dismiss();
    }

    static void closeNoLoginDialogFromButton(Dialog dialog) {
        dialog.dismiss();
    }

    static void closeNfcDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void closeOpenVneidDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Asks the server for the policy page for this phone. On error code 0, signed-in users get a
     * page opened with their token and guests a popup; otherwise the message is shown. Network
     * failure is ignored, and the outcome comes back through onResume.
     */
    private void getUrl13Policy() {
        String phone = UserModel.loadData(getViewContext()).getToken().isEmpty() ? ((MVChangeEsimActivity) getViewContext()).getPhoneWithoutLogin() : UserModel.loadData(getViewContext()).getPhoneNumber();
        com.sellania.myviettelV2.util.Utils.getViettelAPI().checkShowPolicy("11", "APP", phone)
                .enqueue(new ViettelCallback<CheckShowPolicyModel>() {
                    @Override
                    public void onViettelSuccess(Call<CheckShowPolicyModel> call, Response<CheckShowPolicyModel> response) {
                        if (response.body().getErrorCode() == 0) {
                            String combineUrl = response.body().getData().getOpenUrl();
                            String closeUrl = response.body().getData().getCloseUrl();
                            if (!UserModel.loadData(getContext()).getToken().isEmpty())
                                WebviewDieuKhoanViettel.getEncryptedToken(getActivity(), UserModel.loadData(getContext()).getToken(), combineUrl, closeUrl, response.body().getData().getIsClose());
                            else {
                                WebviewDieuKhoanViettel.showPopup(getActivity(), combineUrl, closeUrl, response.body().getData().getIsClose());
                            }
                        } else {
                            Toast.showToast(getActivity(), response.body().getMessage());
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<CheckShowPolicyModel> call) {
                    }
                });
    }

    /**
     * The submit button closes the dialog and starts NFC again with the same scan data.
     */
    private void showNfcErrorDialog(String message) {
        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(getString(com.sellania.myviettel.R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(message)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.update_))
                .setContentButtonDismis(getString(com.sellania.myviettel.R.string.dong))
                .setButtonSubmisListerner(dialog -> retryNfcScan(dialog))
                .setButtonDismisListener(dialog -> closeNfcDialog(dialog))
                .build();
    }

    /**
     * Stores the callback and launches the NFC reader with the scanned id, birthday and expiry as
     * dd/MM/yyyy, plus the allowed error count; the result comes back in handleNfcActivityResult.
     */
    private void goToNfc(ScanModel customerInfoModel, CallBackListener<String> resultNFC) {
        resultScanNFC = resultNFC;
        String birthday = DateTimeUtils.convertDateStringToDateString(customerInfoModel.getBirthday(), "dd/MM/yyyy");
        String expiredDate = DateTimeUtils.convertDateStringToDateString(customerInfoModel.getExpireDateNFC(), "dd/MM/yyyy");
        Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
        intent.putExtra("TITLE", "Đổi eSim");
        intent.putExtra("IDENTITY_NUMBER", customerInfoModel.getId());
        intent.putExtra("BIRTHDAY", birthday);
        intent.putExtra("EXPIRED_DATE", expiredDate);
        intent.putExtra("MAX_COUNT_SCAN_ERROR", responseCheckChangeESim.getSaveBlockSimInfoDTO().getLimitScanNFC());
        activityResultLauncher.launch(intent);
    }

    /**
     * Sets up the shared BeeOcr liveness options from a JSON array in the home screen's settings.
     * Example: ["blink","smile"] sets secondValue to 2, lists both actions and turns on only
     * blinkCheck and smileCheck. When no setting exists, the earlier list and flags stay; the last
     * three values are applied on every call.
     */
    private void setUpAICamera() throws JSONException {
        String livenessDetection = "";
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null
                && NMainActivity.getInstance().fragmentHome.getCommonSettingModel() != null)
            livenessDetection = NMainActivity.getInstance().fragmentHome.getCommonSettingModel().getChange_esim_liveness_detection_actions();

        if (!StringUtils.isEmpty(livenessDetection)) {
            JSONArray livenessDetectionActions = new JSONArray(livenessDetection);
            BeeOcr.secondValue = livenessDetectionActions.length();

            BeeOcr.items.clear();
            BeeOcr.turnLeftCheck = false;
            BeeOcr.turnRightCheck = false;
            BeeOcr.blinkCheck = false;
            BeeOcr.smileCheck = false;

            for (int k=0; k<livenessDetectionActions.length(); k++) {
                BeeOcr.items.add(livenessDetectionActions.get(k).toString());
            }

            if (livenessDetection.contains("turn_left")) {
                BeeOcr.turnLeftCheck = true;
            }
            if (livenessDetection.contains("turn_right")) {
                BeeOcr.turnRightCheck = true;
            }
            if (livenessDetection.contains("blink")) {
                BeeOcr.blinkCheck = true;
            }
            if (livenessDetection.contains("smile")) {
                BeeOcr.smileCheck = true;
            }
        }
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5;
        BeeOcr.fifthFlag = true;
        openCamera("HAKH");
    }

    /**
     * A capture is uploaded under the given step code; errors are printed and a cancel does
     * nothing.
     */
    private void openCamera(String step) {
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onOk(CapturedPicture capturedPicture) {
                Uri uri = Uri.fromFile(capturedPicture.getFile());
                mPresenter.uploadImageGetUrl(step, uri, ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getTypeNumber(), responseCheckChangeESim.getTraceId(), ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin());
            }

            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void clearAction() {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultDataOldProfile) {
            }
        });
    }

    /**
     * Turns the VNeID scan into the shared scan model. Guests see the name, birthday, masked id
     * and issue details in the form. Every picker is then locked against edits.
     */
    private void setupUIVNeID() {
        if (scanVNeIDByAIResult != null) {
            ScanVNeIDByAIResult.CustomerInfoVNeID customerInfoVNeID = scanVNeIDByAIResult.getCustomerInfoVNeID();
            customerInfoScanAI = convertToScanModel(customerInfoVNeID);
            initCmtIcon();
            if (UserModel.loadData(getViewContext()).getToken().isEmpty()){
                mFullNameItem.setText(customerInfoVNeID.getFullName());
                mBirthDay.setText(customerInfoVNeID.getBirthdate());
                mIdentityCardItem.setText(customerInfoVNeID.getMaskedIdNo());

                mNgayCapCmt.setText(customerInfoVNeID.getDateOfIssue());
                mNoiCapCmt.setText(customerInfoVNeID.getIssuingAuthority());
                mCustomerInforModel.setPlaceOfIdNo(mNoiCapCmt.getText().toString());
            }
            frontPeopleImageView.disableEditImg();
            backPeopleImageView.disableEditImg();
            portraitImageView.disableEditImg();
            passpostImageView.disableEditImg();
        }
    }

    /**
     * The trace id fills both id parameters. Success passes the NFC JSON to the waiting callback;
     * failure shows a dialog with a retry.
     */
    private void checkDataNfc(String dataNfc) {
        mPresenter.checkDataNFC(dataNfc, responseCheckChangeESim.getTraceId(), responseCheckChangeESim.getTraceId(), ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin(),
                success -> completeNfcResult(dataNfc, success),
                message -> showNfcErrorDialog(message)
        );
    }

    /**
     * Re-runs the chosen-image path with the picker's code for the type tapped.
     */
    private void handlePermissionIntent(Intent data) {
        if (typeCMT == 1) {
            initCameraCustomImg(FRONT_PEOPLE_ID_CHOOSE, Activity.RESULT_OK, data);
        } else if (typeCMT == 2) {
            initCameraCustomImg(BACK_PEOPLE_ID_CHOOSE, Activity.RESULT_OK, data);

        } else if (typeCMT == 6) {
            initCameraCustomImg(PASSPOST_CHOOSE, Activity.RESULT_OK, data);

        } else {
            initCameraCustomImg(PORTRAIT_TAKE, Activity.RESULT_OK, data);

        }
    }

    /**
     * Revalidates before storing the new commune, so that check sees the previous selection.
     */
    private void handleCommuneSelected(ProvinceModel data, int position) {
        setCustomInfor();
        validate();
        validateBtnContinueWithoutLogin();

        setInfoCommune(data);
        mPositionCommunes = position;
    }

    /**
     * Only a new district code resets the commune; a null code is stored as "". Example: picking
     * the current district again changes nothing.
     */
    private void handleDistrictSelected(ProvinceModel data, int position) {
        setCustomInfor();
        validate();
        validateBtnContinueWithoutLogin();

        if (!codeDistrick.equals(data.getCode())) {
            codeDistrick = data.getCode() == null ? "" : data.getCode();
            setInfoDistricts(data);
            setInfoCommune(null);
            mPositionDistrict = position;
        }
    }

    /**
     * Shows the customer block, requires the policy for guests and fills the fields from the scan.
     * The issue place is copied to the model by hand, and all pickers are locked.
     */
    private void fillDataAIWithoutLogin() {
        layoutCustomerInfo.setVisibility(View.VISIBLE);
        if (UserModel.loadData(getContext()).getToken().isEmpty()) {
            vAcceptPolicy.setRequireAcceptPolicy(true);
            validateBtnContinueWithoutLogin();
            checkShowTermPolicy();
        }
        if (customerInfoScanAI != null) {
            mFullNameItem.setText(customerInfoScanAI.getName());
            mBirthDay.setText(customerInfoScanAI.getBirthday());
            mIdentityCardItem.setText(customerInfoScanAI.getMaskedIdNo());
            initCmtIcon();
            mNgayCapCmt.setText(customerInfoScanAI.getIssueDate());
            mNoiCapCmt.setText(customerInfoScanAI.getIssuePlace());

            validate();
            validateBtnContinueWithoutLogin();
            mCustomerInforModel.setPlaceOfIdNo(mNoiCapCmt.getText().toString());
        }
        frontPeopleImageView.disableEditImg();
        backPeopleImageView.disableEditImg();
        portraitImageView.disableEditImg();
        passpostImageView.disableEditImg();
    }

    /**
     * RESULT_OK serializes the chip data to JSON (or "" if that fails) and sends it for checking.
     * Result code 100 closes the navigation drawer and finishes with isFinish; any other code does
     * nothing.
     */
    private void handleNfcActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AuthenticationData dataNFC = (AuthenticationData) data.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                String value;
                try {
                    Gson gson = new Gson();
                    value = gson.toJson(dataNFC, AuthenticationData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    value = "";
                }
                checkDataNfc(value);
            }
        } else if (result.getResultCode() == 100 && getActivity() != null) {
            if (NMainActivity.getInstance() != null)
                NMainActivity.getInstance().closeNavigationView();
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    private void retryNfcScan(Dialog dialog) {
        dialog.dismiss();
        goToNfc(customerInfoScanAI, text -> proceedAfterNfcCheck(text));
    }

    private void showInitTransactionError(InitTransactionVNeIDResult result) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp(requireActivity(),
                result.getMessage(),
                true,
                () -> { }
        );
    }

    /**
     * scanVNeIDByAIResult is always set before this dialog appears, because storeScanVneidData
     * stores it first.
     */
    public void confirmOpenVneid(Dialog dialog, View view) {
        dialog.dismiss();
        mPresenter.initTransactionVNeID(requireActivity(), responseCheckChangeESim.getTraceId(), scanVNeIDByAIResult.getCustomerInfoVNeID(),
                result -> showInitTransactionError(result),
                data -> openVneidApp(data)
        );
    }

    /**
     * Hides the widget's clear button so the captured images stay in place while the VNeID app is
     * open.
     */
    private void openVneidApp(InitTransactionVNeIDResult.Data data) {
        authenVneidView.hideClearImageButton();
        openAppVNeid(data.getTransactionId());
    }

    /**
     * The transaction id and the source activity's class name are saved before launch, because
     * handling the returning link needs them. If nothing can open the universal link, the app's
     * store page opens instead.
     */
    private void openAppVNeid(String transactionId) {
        try {
            transactionIdVNeId = transactionId;
            SharedPref.getInstance(getContext())
                    .putString("pending_vneid_source_activity", getActivity().getClass().getName());
            String url = "https://universal.vneid.gov.vn/share/" + transactionId;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // VNeID app is not available, open its store page instead
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vnid")));
        }
    }

    /**
     * Unlike the deep-link version, this dialog leaves the transaction state unchanged.
     */
    private void showVneidFailedDialog(GetTransactionVNeIDResult result) {
        mDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendTittle("Không thành công")
                .appendMargin(16)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                .appendMargin(14)
                .appendText(result.getMessage())
                .appendMargin(28)
                .appendButton("Đóng",
                        position -> dismissViewClickDialog(position),
                        1)
                .appendMargin(24)
                .build();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    private void showDeepLinkFailedDialog(GetTransactionVNeIDResult result) {
        transactionVNeIdState = TransactionVNeIdState.FAILED;
        mDialog = new EasyDialogBuilder(requireActivity())
                .appendMargin(26)
                .appendTittle("Không thành công")
                .appendMargin(16)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                .appendMargin(14)
                .appendText(result.getMessage())
                .appendMargin(28)
                .appendButton("Đóng", position -> dismissDeepLinkDialog(position), 1)
                .appendMargin(24)
                .build();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Copies the transaction data into the scan model, creating it if needed, and flags the order
     * as VNeID-verified. The order's VNeID issue place is set from the permanent address; the
     * order then moves on.
     */
    private void applyVneidData(GetTransactionVNeIDResult.Data successData) {
        if (customerInfoScanAI == null) {
            customerInfoScanAI = new ScanModel();

        }
        customerInfoScanAI.expireDate = successData.getIdCardExpireDate();
        customerInfoScanAI.issueDate = successData.getDateOfIssue();
        customerInfoScanAI.issuePlace = successData.getIssuingAuthority();

        customerInfoScanAI.sex = successData.getGenderStringType();
        customerInfoScanAI.precinct = successData.getPermanentVillageCode();
        customerInfoScanAI.province = successData.getPermanentCityCode();
        customerInfoScanAI.district = successData.getPermanentDistrictCode();

        customerInfoScanAI.birthday = successData.getBirthDate();
        customerInfoScanAI.name = successData.getFullName();
        customerInfoScanAI.idNo = successData.getCitizenPid();
        customerInfoScanAI.id = successData.getCitizenPid();
        customerInfoScanAI.setNational(successData.getNationality());
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setAuthVNeId(true);
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setExpDateVNeId(successData.getIdCardExpireDate());
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setIssuePlaceVNeId(successData.getPermanentAddress());
        nextToStep();
    }

    /**
     * Same copy as applyVneidData. Signed-in users move on at once. A guest's first successful
     * fetch only leaves the customer block shown, and the guest then continues with the guest
     * button, which fetches again and proceeds.
     */
    private void applyDeepLinkVneidData(GetTransactionVNeIDResult.Data successData) {
        if (customerInfoScanAI == null) {
            customerInfoScanAI = new ScanModel();

        }
        customerInfoScanAI.expireDate = successData.getIdCardExpireDate();
        customerInfoScanAI.issueDate = successData.getDateOfIssue();
        customerInfoScanAI.issuePlace = successData.getIssuingAuthority();

        customerInfoScanAI.sex = successData.getGenderStringType();
        customerInfoScanAI.precinct = successData.getPermanentVillageCode();
        customerInfoScanAI.province = successData.getPermanentCityCode();
        customerInfoScanAI.district = successData.getPermanentDistrictCode();

        customerInfoScanAI.birthday = successData.getBirthDate();
        customerInfoScanAI.name = successData.getFullName();
        customerInfoScanAI.idNo = successData.getCitizenPid();
        customerInfoScanAI.id = successData.getCitizenPid();
        customerInfoScanAI.setNational(successData.getNationality());
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setAuthVNeId(true);
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setExpDateVNeId(successData.getIdCardExpireDate());
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setIssuePlaceVNeId(successData.getPermanentAddress());
        if (!UserModel.loadData(getViewContext()).getToken().isEmpty()) {
            nextToStep();
        } else {
            if (transactionVNeIdState == TransactionVNeIdState.FAILED) {
                nextToStep();
            }
        }
    }

    private void dismissDeepLinkDialog(int position) {
        mDialog.dismiss();
    }

    private void dismissViewClickDialog(int position) {
        mDialog.dismiss();
    }

    private void showScanVneidError(ScanVNeIDByAIResult result) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp(requireActivity(),
                result.getMessage(),
                true,
                () -> { });
    }

    /**
     * The result is stored before setupUIVNeID reads it and before the confirm dialog can use it.
     */
    private void storeScanVneidData(ScanVNeIDByAIResult.Data scanVneidData) {
        scanVNeIDByAIResult = scanVneidData;
        setupUIVNeID();
        showDialogConfirmOpenVNeid();
    }

    /**
     * Not cancelable: the user must either close it or continue to open VNeID.
     */
    private void showDialogConfirmOpenVNeid() {
        final Dialog dialog = new Dialog(getContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.sellania.vietteldiscovery.R.layout.layout_confirm_authen_vneid);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            DialogWindowHelper.setBackgroundAndLayout(0, dialog.getWindow(), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        AppCompatImageView btnClose = dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        TextView btnContinue = dialog.findViewById(com.sellania.myviettel.R.id.btn_dialog);
        btnClose.setOnClickListener(v -> closeOpenVneidDialog(dialog, v));
        btnContinue.setOnClickListener(v -> confirmOpenVneid(dialog, v));
        dialog.show();
    }

    /**
     * The success flag is not used; the callback gets the NFC JSON and is cleared so a second
     * result cannot fire it again.
     */
    public void completeNfcResult(String result, Boolean success) {
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(result);
            resultScanNFC = null;
        }
    }

    /**
     * NFC runs only with an attached activity, a change check whose NFC setting is 1, and a
     * non-passport order; otherwise the callback gets "" at once.
     */
    private void validateScanNFC(ScanModel customerInfoModel, CallBackListener<String> resultNFC) {
        if (getActivity() != null && responseCheckChangeESim != null && responseCheckChangeESim.getSaveBlockSimInfoDTO() != null && responseCheckChangeESim.getSaveBlockSimInfoDTO().getIsIntegrateNFC() == 1 && !((MVChangeEsimActivity) getActivity()).getIdTypeChangeEsim().equalsIgnoreCase("PASS"))
            goToNfc(customerInfoModel, resultNFC);
        else {
            resultNFC.onResultListener("");
        }
    }
    /**
     * Closes the dialog, finishes with isFinish and asks whichever main screen exists to open
     * "doi_sim".
     */
    private void completeNoLoginError(Dialog dialog) {
        dialog.dismiss();
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().deepLinkToScreen("doi_sim", null);
            } else if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().deepLinkToScreen("doi_sim", null);
            }
        }
    }

    private void finishWithLoginResult(Dialog dialog) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }
}

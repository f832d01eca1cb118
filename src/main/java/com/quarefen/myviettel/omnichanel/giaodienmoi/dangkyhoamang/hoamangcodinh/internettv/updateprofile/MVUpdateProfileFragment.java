/*
 * Collects three photos and a drawn signature, uploads each one as soon as it is picked, and only
 * then lets the user send them for an AI scan. Each pick goes through onUploaded into a Base64
 * string in a temp field. It is then sent by callProcessContractFile under the code in
 * uploadingRecordCode, and copied into its confirmed field only when the presenter reports
 * success. verifyUploadAll enables the continue button only when all four confirmed strings are
 * non-empty. Continuing saves the images into the presenter's shared e-signature model and calls
 * the scan. A scan success moves on to contract info or returns to it, while a failure shows a
 * dialog whose support button places an order.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.interfaces.MVOnEditImgListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVBase64ImageSignModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCusInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVCustomerScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVProcessContractFileRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIResponse;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.models.MVNewRequestOrderEventBus;
import com.gemvietnam.base.BaseGlobalActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.vietteldiscovery.R;

import java.io.File;

import loader.Decoder;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of the update-profile screen: it receives picker, signature and server results and
 * turns them into presenter calls.
 */
public class MVUpdateProfileFragment extends ViewFragment<MVUpdateProfileContract.Presenter>
        implements MVUpdateProfileContract.View, MVPickImageViewProfile.OnClickPickImageViewProfile, InterfaceContract.Button, SignDrawPresenter.OnSignDone, SignDrawPresenter.OnSignChecked, MVOnEditImgListener {

    private static final int ID_RE_UPDATE = 0;
    private static final int ID_SUPPORT = 9;
    private static final int ID_HOME = 0;
    /**
     * Request codes that tie each picker to an action and are routed back through
     * onActivityResult; the img picker's choose code is the literal 7 used below.
     */
    public static final int PRE_TAKE_CODE = 2;
    public static final int PRE_CHOOSE_CODE = 3;
    public static final int POS_TAKE_CODE = 4;
    public static final int POS_CHOOSE_CODE = 5;
    public static final int IMG_TAKE_CODE = 6;
    public static final int IMG_CHOOSE_CODE = 0;

    private final static int IMAGE_SIZE = 0;

    MVPickImageViewProfile pivpPre, pivpPos, pivpImg;
    UIButtonCustom continueButton;
    LinearLayout llChuKy;
    LinearLayout afterSignLayout;
    RelativeLayout signContainerLayout;
    RoundedImageView signImageView;
    TextView signLabelTextView;
    LinearLayout llNotSign;

    /**
     * Confirmed Base64 strings: each is set only when the server accepts the matching upload and
     * is cleared as soon as a new upload for that slot starts, so an empty value means not yet
     * accepted.
     */
    private String preBase64, posBase64, imgBase64, signBase64;
    /**
     * Base64 of the latest pick for each slot, held while its upload is pending and sent again
     * when a later pick yields no image.
     */
    private String tempPreBase64, tempPosBase64, tempImgBase64, tempSignBase64;
    private Dialog dialog;
    /**
     * Whether each slot has ever received an image; once true, a later pick that yields nothing
     * keeps the earlier temp value instead of blanking it.
     */
    private boolean isSigned = false;
    private boolean isPreUploaded = false;
    private boolean isPosUploaded = false;
    private boolean isImgUploaded = false;
    /**
     * The picker that last reported an edit or upload click; onUploaded reads its camera path or
     * Uri and draws the result into it, so it must be set before a pick result arrives.
     */
    private MVPickImageViewProfile currentPivp;

    /**
     * Code of the upload in flight; the success and fail callbacks read it to choose which slot to
     * confirm or mark, so a reply is always matched to the most recently started upload.
     */
    private String uploadingRecordCode;

    /**
     * Kept from the last failed scan so sendSupport can copy its message into the order's reason.
     */
    private MVScanByAIResponse mScanByAIResponse;

    static {
        // Runs once when the class is first loaded, before getInstance or any member is used.
        Decoder.uaya(MVUpdateProfileFragment.class, 20184, 20187);
    }

    /**
     * Returns a new instance on every call, with no arguments attached.
     */
    public static MVUpdateProfileFragment getInstance() {
        return new MVUpdateProfileFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_profile;
    }


    /**
     * Finds the views and wires the clicks; both the signature row and the signature preview box
     * open the signing screen, so a signature can be redrawn after it is shown.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        pivpPre = view.findViewById(R.id.pivp_pre);
        pivpPos = view.findViewById(R.id.pivp_pos);
        pivpImg = view.findViewById(R.id.pivp_img);
        continueButton = view.findViewById(R.id.btn_continue);
        llChuKy = view.findViewById(R.id.ll_chu_ky);
        afterSignLayout = view.findViewById(R.id.ll_after_sign);
        signContainerLayout = view.findViewById(R.id.rl_sign_container);
        signImageView = view.findViewById(R.id.riv_sign);
        signLabelTextView = view.findViewById(R.id.tv_sign_label);
        llNotSign = view.findViewById(R.id.ll_not_sign);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnContinueClick();
            }
        });
        view.findViewById(R.id.aciv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
        llChuKy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignClick();
            }
        });
        signContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSignClick();
            }
        });
    }

    /**
     * Pickers are wired before any restored image is drawn into them, and verifyUploadAll runs
     * last so the continue button matches whatever setDefaultImgs restored; restoring happens only
     * when the presenter has an edit listener.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        Utilities.hideKeyboard(getActivity());
        initPivps();
        initSignView();

        if (mPresenter != null && mPresenter.getOnEditImgListener() != null) {
            setDefaultImgs();
        }
        verifyUploadAll();
    }

    /**
     * Routes camera and gallery results to the slot that owns the request code; a cancelled or
     * failed activity returns early, leaving every slot and flag unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utilities.hideKeyboard(getActivity());
        if (resultCode != Activity.RESULT_OK) return;

        boolean isNougat = DeviceUtils.isNougat();

        switch (requestCode) {

            case PRE_CHOOSE_CODE:
            case PRE_TAKE_CODE:
                onPreUploaded(requestCode, data, isNougat);
                break;

            case POS_CHOOSE_CODE:
            case POS_TAKE_CODE:
                onPosUploaded(requestCode, data, isNougat);
                break;

            // 7 is the choose code registered for pivpImg in initPivps.
            case 7:
            case IMG_TAKE_CODE:
                onImgUploaded(requestCode, data, isNougat);
                break;

        }
    }

    public void onBackClick() {
        mPresenter.back();
    }

    /**
     * saveBase64s runs first so the presenter's model holds the confirmed images before the scan
     * is requested; the name and ID number come from the model's customer info, or an empty
     * customer request if that is missing.
     */
    public void onBtnContinueClick() {

        //memory keeping
        saveBase64s();

        MVCustomerScanByAIRequest mvCustomerRequest = mPresenter != null && mPresenter.getESignatureModel() != null &&
                mPresenter.getESignatureModel().getCusInfoModel() != null ?
                new MVCustomerScanByAIRequest(mPresenter.getESignatureModel().getCusInfoModel().getCusName(),
                        mPresenter.getESignatureModel().getCusInfoModel().getIdNo()) :
                new MVCustomerScanByAIRequest();

        if (mPresenter != null) {
            // The scan carries the three confirmed image strings but not the signature.
            mPresenter.callScanByAI(new MVScanByAIRequest(UserModel.loadData(getViewContext()).getToken(),
                    preBase64,
                    posBase64,
                    imgBase64,
                    mvCustomerRequest));
        }
    }

    /**
     * Both picker clicks only record which picker is active, for onUploaded to use when the result
     * comes back.
     */
    @Override
    public void onClickEdit(MVPickImageViewProfile pivp) {
        currentPivp = pivp;
    }

    @Override
    public void onClickUpload(MVPickImageViewProfile pivp) {
        currentPivp = pivp;
    }

    /**
     * Handles dialog buttons. The dialog is dismissed for every id, so id 8, the re-update button
     * of the invalid-image dialog, needs nothing more and leaves the user on the pickers;
     * ID_SUPPORT places an order and 11, the success dialog's home button, leaves for the shop
     * home.
     */
    @Override
    public void onClick(int id) {

        if (dialog != null) dialog.dismiss();

        switch (id) {

            case 8:
                break;

            case ID_SUPPORT:
                sendSupport();
                break;

            case 11:
                goToShopHome();
                break;

        }
    }

    /**
     * Registers each picker with its take and choose codes plus a direct pick callback; the
     * callback always passes the choose code, so onUploaded takes its gallery branch and reads the
     * Uri from the intent.
     */
    private void initPivps() {

        initPivp(pivpPre);
        grantCode(pivpPre,
                PRE_TAKE_CODE,
                PRE_CHOOSE_CODE,
                new BaseGlobalActivity.PickImageResult() {
                    @Override
                    public void onPickImageListener(Intent data) {
                        onPreUploaded(PRE_CHOOSE_CODE, data, DeviceUtils.isNougat());
                    }
                });

        initPivp(pivpPos);
        grantCode(pivpPos,
                POS_TAKE_CODE,
                POS_CHOOSE_CODE,
                new BaseGlobalActivity.PickImageResult() {
                    @Override
                    public void onPickImageListener(Intent data) {
                        onPosUploaded(POS_CHOOSE_CODE, data, DeviceUtils.isNougat());
                    }
                });

        initPivp(pivpImg);
        grantCode(pivpImg,
                IMG_TAKE_CODE,
                7,
                new BaseGlobalActivity.PickImageResult() {
                    @Override
                    public void onPickImageListener(Intent data) {
                        onImgUploaded(7, data, DeviceUtils.isNougat());
                    }
                });

    }

    /**
     * Gives the picker the activity and this fragment to launch from, and this fragment as its
     * click listener, which keeps currentPivp up to date.
     */
    private void initPivp(MVPickImageViewProfile pivp) {
        pivp.setActivity(getActivity());
        pivp.setFragment(this);
        pivp.setOnClickPickImageViewProfile(this);
    }

    private void grantCode(MVPickImageViewProfile pivp, int takePhoto, int pickPhoto,
                           BaseGlobalActivity.PickImageResult result) {
        pivp.setRequestCode(takePhoto, pickPhoto, result);
    }

    private void initSignView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        int displayWidth = displayMetrics.widthPixels;
        // 16dp in pixels, rounded to nearest: at density 3.0, 16*3+0.5 = 48.5 truncates to 48.
        int marginPadding16dp = (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        // Half the width left after three 16dp gaps, with height in a 165:218 ratio; e.g. 1080px
        // at density 3 gives (1080-96-48)/2 = 468 wide and 468*218/165 = 618 high after integer
        // division.
        int signContainerWidth = (displayWidth - marginPadding16dp * 2 - marginPadding16dp) / 2;
        int signContainerHeight = signContainerWidth * 218 / 165;
        LinearLayout.LayoutParams signContainerLayoutParams = new LinearLayout.LayoutParams(signContainerWidth, signContainerHeight);
        signContainerLayout.setLayoutParams(signContainerLayoutParams);
    }

    /**
     * Converts the pre pick to Base64 and uploads it under code CMNDMT. preBase64 is cleared
     * before the call so continuing stays blocked until the success callback copies the temp value
     * back. With no image resolved, a previous temp value is sent again; if the slot never had
     * one, an empty string is sent.
     */
    private void onPreUploaded(int requestCode, Intent data, boolean isNougat) {

        Uri imageUri = onUploaded(requestCode, data, isNougat, PRE_TAKE_CODE, PRE_CHOOSE_CODE);

        if (imageUri != null) {
            isPreUploaded = true;
            tempPreBase64 = DeviceUtils.uriToBase64(getViewContext(), imageUri.toString(), 50);
        } else if (!isPreUploaded) {
            tempPreBase64 = "";
        }

        preBase64 = "";
        uploadingRecordCode = "CMNDMT";
        callProcessContractFile(tempPreBase64);
    }

    /**
     * Same steps as onPreUploaded for the pos slot, under code CMNDMS.
     */
    private void onPosUploaded(int requestCode, Intent data, boolean isNougat) {

        Uri imageUri = onUploaded(requestCode, data, isNougat, POS_TAKE_CODE, POS_CHOOSE_CODE);

        if (imageUri != null) {
            isPosUploaded = true;
            tempPosBase64 = DeviceUtils.uriToBase64(getViewContext(), imageUri.toString(), 50);
        } else if (!isPosUploaded) {
            tempPosBase64 = "";
        }

        posBase64 = "";
        uploadingRecordCode = "CMNDMS";
        callProcessContractFile(tempPosBase64);
    }

    /**
     * Same steps for the img slot under code HAKH, with 7 as its choose code.
     */
    private void onImgUploaded(int requestCode, Intent data, boolean isNougat) {

        Uri imageUri = onUploaded(requestCode, data, isNougat, IMG_TAKE_CODE, 7);

        if (imageUri != null) {
            isImgUploaded = true;
            tempImgBase64 = DeviceUtils.uriToBase64(getViewContext(), imageUri.toString(), 50);
        } else if (!isImgUploaded) {
            tempImgBase64 = "";
        }

        imgBase64 = "";
        uploadingRecordCode = "HAKH";
        callProcessContractFile(tempImgBase64);
    }

    /**
     * Resolves the picked image's Uri. A camera result reads the active picker: when isNougat is
     * true it wraps the picker's saved file path in a FileProvider content Uri, otherwise it uses
     * the picker's own Uri. A gallery result uses the intent's data. Any other code, or an empty
     * path, gives null, and only a non-null Uri is drawn into the picker.
     */
    private Uri onUploaded(int requestCode, Intent data, boolean isNougat, int takeCode, int pickCode) {
        Uri imageUri = null;
        //Truong hop chup anh
        if (requestCode == takeCode) {
            if (isNougat) {
                String path = currentPivp.getImagePath();
                if (!StringUtils.isNullOrEmpty(path)) {
                    // The authority must match a provider configured for the app, or getUriForFile
                    // throws IllegalArgumentException.
                    imageUri = FileProvider.getUriForFile(getViewContext(), "com.sellania.vietteldiscovery.provider", new File(path));
                }
            } else {
                imageUri = currentPivp.getUri();
            }

            //truong hop chon anh tu thu vien
        } else if (requestCode == pickCode) {
            imageUri = data.getData();
        }

        if (imageUri != null) {
            currentPivp.setImage(imageUri, isNougat);
        }

        return imageUri;
    }

    /**
     * Sends one file to the presenter. The phone is the customer's phone from the model when no
     * user token is stored, and the logged-in user's phone otherwise. It stays empty when the
     * model lacks customer info. The reply arrives in onProcessContractFileSuccess or
     * onProcessContractFileFail.
     */
    private void callProcessContractFile(String recordFile) {

        String phoneNumber = "";
        if (StringUtils.isNullOrEmpty(UserModel.loadData(getViewContext()).getToken())) {
            if (mPresenter != null && mPresenter.getESignatureModel() != null
                    && mPresenter.getESignatureModel().getCusInfoModel() != null) {
                phoneNumber = mPresenter.getESignatureModel().getCusInfoModel().getCusPhone();
            }
        } else {
            phoneNumber = UserModel.loadData(getViewContext()).getPhoneNumber();
        }

        if (mPresenter != null) {
            mPresenter.callProcessContractFile(new MVProcessContractFileRequest(
                    phoneNumber,
                    uploadingRecordCode,
                    recordFile));
        }
    }

    /**
     * Writes the four confirmed strings into the presenter's model, creating the model and its
     * image holder when absent, so sendSupport and the edit listener later read the same images.
     */
    private void saveBase64s() {
        //memmory saving
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel();
        if (eSignatureModel == null) {
            eSignatureModel = new MVInternetTvESignatureModel();
        }
        MVBase64ImageSignModel imageSignModel = eSignatureModel.getBase64ImageSignModel();
        if (imageSignModel == null) {
            imageSignModel = new MVBase64ImageSignModel();
        }
        imageSignModel.setPreBase64(preBase64);
        imageSignModel.setPosBase64(posBase64);
        imageSignModel.setImgBase64(imgBase64);
        imageSignModel.setSignBase64(signBase64);

        eSignatureModel.setBase64ImageSignModel(imageSignModel);
        mPresenter.setESignatureModel(eSignatureModel);
    }

    /**
     * Opens the signing screen with this fragment as both the done and checked listener; the
     * bitmap comes back in onSignDone.
     */
    public void onSignClick() {
        mPresenter.pushViewSign(this, this);
    }

    @Override
    public void onSignedChecked() {
        //nothing to do here.
    }

    /**
     * Shows a new signature and uploads it under code CHUKY; the not-signed and after-sign layouts
     * swap only on the first signature. A null bitmap resends the previous signature if there was
     * one, else an empty string; signBase64 is cleared first so continuing stays blocked until the
     * upload is confirmed.
     */
    @Override
    public void onSignDone(Bitmap bitmap) {
        Utilities.hideKeyboard(getActivity());
        if (bitmap != null) {
            if (!isSigned) {
                isSigned = true;
                llNotSign.setVisibility(View.GONE);
                afterSignLayout.setVisibility(View.VISIBLE);
            }
            signImageView.setImageBitmap(bitmap);

            tempSignBase64 = DeviceUtils.convertSignatureBitmapToBase64(getViewContext(), bitmap);
        } else if (!isSigned) {
            tempSignBase64 = "";
        }
        signBase64 = "";
        uploadingRecordCode = "CHUKY";
        callProcessContractFile(tempSignBase64);
    }

    /**
     * Promotes the pending temp string of the slot named by uploadingRecordCode into its confirmed
     * field and marks its label as accepted. An empty temp value, from a first pick that yielded
     * nothing, is promoted as empty and keeps the button disabled.
     */
    @Override
    public void onProcessContractFileSuccess() {

        switch (uploadingRecordCode) {

            case "CMNDMT":
                preBase64 = tempPreBase64;
                pivpPre.changeColorText(true);
                break;

            case "CMNDMS":
                posBase64 = tempPosBase64;
                pivpPos.changeColorText(true);
                break;

            case "HAKH":
                imgBase64 = tempImgBase64;
                pivpImg.changeColorText(true);
                break;

            case "CHUKY":
                signBase64 = tempSignBase64;
                signLabelTextView.setTextColor(getResources().getColor(R.color.blackSolid));
                break;

        }
        verifyUploadAll();
    }

    /**
     * Shows the error toast and marks the slot's label as failed. The confirmed string was cleared
     * when the upload started and is not restored, so continuing stays blocked until that slot is
     * uploaded again.
     */
    @Override
    public void onProcessContractFileFail() {
        Toast.showToast(getViewContext(), getResources().getString(R.string.error_message_process_contract_file));
        switch (uploadingRecordCode) {
            case "CMNDMT":
                pivpPre.changeColorText(false);
                break;

            case "CMNDMS":
                pivpPos.changeColorText(false);
                break;

            case "HAKH":
                pivpImg.changeColorText(false);
                break;

            case "CHUKY":
                signLabelTextView.setTextColor(getResources().getColor(R.color.torchRed));
                break;

        }
        verifyUploadAll();
    }

    /**
     * Active only when all four confirmed strings are non-empty; any null or empty one disables
     * the button.
     */
    private void verifyUploadAll() {
        if (StringUtils.isNullOrEmpty(preBase64)
                || StringUtils.isNullOrEmpty(posBase64)
                || StringUtils.isNullOrEmpty(imgBase64)
                || StringUtils.isNullOrEmpty(signBase64)) {
            continueButton.statusDisableNew();
        } else {
            continueButton.statusActive();
        }
    }

    @Override
    public void onOmiOrderFail(String error) {
        Toast.showToast(getViewContext(), error);
    }

    /**
     * The success popup's close button goes to the shop home, the same as its home button.
     */
    @Override
    public void onOmiOrderSuccess(String msisdn) {

        showPopupOmiOrderSuccess(msisdn, view -> goToShopHome());
    }

    /**
     * Keeps the response for sendSupport's reason, then shows the invalid-image dialog.
     */
    @Override
    public void onScanByAIFail(MVScanByAIResponse mvScanByAIResponse) {
        this.mScanByAIResponse = mvScanByAIResponse;
        showPopupInvalidImage(mvScanByAIResponse);
    }

    /**
     * Copies the scanned customer info into the model, creating the model and its customer info as
     * needed. With an edit listener set, the model is handed back to it and the screen closes;
     * otherwise the flow moves on to contract info, passing this fragment along.
     */
    @Override
    public void onScanByAISuccess(MVScanByAIResponse mvScanByAIResponse) {
        //backup data customer info
        if (mvScanByAIResponse.getData() != null && mvScanByAIResponse.getData().getCustomerInfo() != null) {
            MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel();
            if (eSignatureModel == null) {
                eSignatureModel = new MVInternetTvESignatureModel();
            }
            if (eSignatureModel.getCusInfoModel() == null) {
                eSignatureModel.setCusInfoModel(new MVCusInfoModel());
            }
            eSignatureModel.getCusInfoModel().setCustomerInfoScanByAI(mvScanByAIResponse.getData().getCustomerInfo());
            mPresenter.setESignatureModel(eSignatureModel);
        }

        if (mPresenter.getOnEditImgListener() != null) {

            // notify the contract info fragment of the edit
            mPresenter.getOnEditImgListener().onEditSuccess(mPresenter.getESignatureModel());
            // go back to the previous page
            mPresenter.back();

        } else {

            // next step: contract info
            mPresenter.pushViewContractInfo(this);

        }
    }

    /**
     * A null model is ignored; otherwise it replaces the presenter's copy and the images are
     * redrawn from it.
     */
    @Override
    public void onEditSuccess(MVInternetTvESignatureModel eSignatureModel) {

        if (eSignatureModel != null) {
            mPresenter.setESignatureModel(eSignatureModel);
            setDefaultImgs();
        }
    }

    /**
     * Restores images from the model's Base64 holder. A slot is filled only when its string is
     * non-empty and decodes to a bitmap. The confirmed and temp strings then both take that value
     * and the uploaded flag is set, so saved images count as accepted without another upload.
     * Slots that fail either check keep their current values.
     */
    private void setDefaultImgs() {

        MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel();
        if (eSignatureModel != null && eSignatureModel.getBase64ImageSignModel() != null) {

            MVBase64ImageSignModel imageSignModel = eSignatureModel.getBase64ImageSignModel();

            if (!StringUtils.isNullOrEmpty(imageSignModel.getPreBase64())) {
                Bitmap bitmap = Utilities.convertBase64ToBitmap(imageSignModel.getPreBase64());
                if (bitmap != null) {
                    pivpPre.setImage(bitmap);
                    preBase64 = tempPreBase64 = imageSignModel.getPreBase64();
                    isPreUploaded = true;
                }
            }

            if (!StringUtils.isNullOrEmpty(imageSignModel.getPosBase64())) {
                Bitmap bitmap = Utilities.convertBase64ToBitmap(imageSignModel.getPosBase64());
                if (bitmap != null) {
                    pivpPos.setImage(bitmap);
                    posBase64 = tempPosBase64 = imageSignModel.getPosBase64();
                    isPosUploaded = true;
                }
            }

            if (!StringUtils.isNullOrEmpty(imageSignModel.getImgBase64())) {
                Bitmap bitmap = Utilities.convertBase64ToBitmap(imageSignModel.getImgBase64());
                if (bitmap != null) {
                    pivpImg.setImage(bitmap);
                    imgBase64 = tempImgBase64 = imageSignModel.getImgBase64();
                    isImgUploaded = true;
                }
            }

            if (!StringUtils.isNullOrEmpty(imageSignModel.getSignBase64())) {
                Bitmap bitmap = Utilities.convertBase64ToBitmap(imageSignModel.getSignBase64());
                if (bitmap != null) {
                    signImageView.setImageBitmap(bitmap);
                    signBase64 = tempSignBase64 = imageSignModel.getSignBase64();
                    isSigned = true;
                    llNotSign.setVisibility(View.GONE);
                    afterSignLayout.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * Places an order from the model when the user picks support after a failed scan. Address,
     * station, phone and name come from the model's shipping settings when present. Otherwise they
     * come from the presenter's address and area code with the customer's phone and name. Without
     * a user token callOmiOrderV2 sends the order without images; otherwise callOmiOrder also gets
     * the image holder.
     */
    private void sendSupport() {
        MVInternetTvESignatureModel eSignatureModel = mPresenter.getESignatureModel();
        if (eSignatureModel == null) {
            eSignatureModel = new MVInternetTvESignatureModel();
        }

        MVBase64ImageSignModel imageSignModel = eSignatureModel.getBase64ImageSignModel();
        if (imageSignModel == null) {
            imageSignModel = new MVBase64ImageSignModel();
        }

        UserModel userModel = UserModel.loadData(getViewContext());
        String token = userModel.getToken();
        MVCusInfoModel cusInfoModel = eSignatureModel.getCusInfoModel() != null
                ? eSignatureModel.getCusInfoModel() : new MVCusInfoModel();
        MVCustomerRequest mvCustomerRequest = new MVCustomerRequest(cusInfoModel.getCusName(),
                "",
                cusInfoModel.getDetailAdd(),
                cusInfoModel.getStation(),
                eSignatureModel.getLineOld());

        MVOmiOrderRequest mvOmiOrderRequest;
        String serviceGroupType = eSignatureModel.getSelectedServiceGroupType();
        MVListItem mvListItem = eSignatureModel.getSelectedPackage();
        if (eSignatureModel.getSettingAddress() != null && eSignatureModel.getSettingAddress().getShippingModel() != null) {
            ShippingModel shippingModel = eSignatureModel.getSettingAddress().getShippingModel();
            mvOmiOrderRequest = new MVOmiOrderRequest(token,
                    "0",
                    shippingModel.getAddress(),
                    shippingModel.getShipStation(),
                    shippingModel.getShipPhone(),
                    shippingModel.getShipName(),
                    "1",
                    mvCustomerRequest,
                    mvListItem,
                    serviceGroupType.toUpperCase());
        } else {
            mvOmiOrderRequest = new MVOmiOrderRequest(token,
                    "0",
                    mPresenter.getAddress(),
                    mPresenter.getAreaCode(),
                    cusInfoModel.getCusPhone(),
                    cusInfoModel.getCusName(),
                    "1",
                    mvCustomerRequest,
                    mvListItem,
                    serviceGroupType.toUpperCase());
        }
        mvOmiOrderRequest.setCode(eSignatureModel.getOrderCode());
        // mScanByAIResponse is set in onScanByAIFail, the path that shows the dialog whose support
        // button leads here.
        mvOmiOrderRequest.setReason(mScanByAIResponse.getMessage() != null ? mScanByAIResponse.getMessage() : "");
        if (StringUtils.isNullOrEmpty(token)) {
            mPresenter.callOmiOrderV2(mvOmiOrderRequest);
        } else {
            mPresenter.callOmiOrder(mvOmiOrderRequest, imageSignModel);
        }
    }

    /**
     * Posts MVNewRequestOrderEventBus in every case, even when the host is not InternetTVActivity
     * and no navigation happens.
     */
    private void goToShopHome() {
        if (getActivity() instanceof InternetTVActivity) {
            ((InternetTVActivity) getActivity()).goToShopHome();
        }
        EventBus.getDefault().post(new MVNewRequestOrderEventBus());
    }

    /**
     * Replaces any open dialog with one built from the scan response. A non-empty title in its
     * data adds the title and bold buttons; otherwise only the message is shown. Both versions
     * offer re-update (id 8) and support (ID_SUPPORT), handled in onClick, and cannot be closed by
     * touching outside.
     */
    private void showPopupInvalidImage(MVScanByAIResponse scanByAIResponse) {
        if (dialog != null) {
            dialog.dismiss();
        }

        MVScanByAIData data = scanByAIResponse.getData();
        if (data != null && !StringUtils.isNullOrEmpty(data.getTitle())) {
            dialog = new EasyDialogBuilder(getContext())
                    .appendMargin(32)
                    .appendText(data.getTitle(), R.dimen.text_size_18sp,
                            TypefaceNew.getTypefacePFBeauSansProBold(getContext()), R.color.color_44494D)
                    .appendMargin(16)
                    .appendText(scanByAIResponse.getMessage(), R.dimen.size_14sp,
                            TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_44494D)
                    .appendMargin(24)
                    .appendButton(getResources().getString(R.string.update_profile_re_update_btn),
                            getResources().getString(R.string.update_profile_support_btn), this, 8,
                            ID_SUPPORT, ViewFactory.ButtonStatus.Active, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(32)
                    .build();

        } else {
            dialog = new EasyDialogBuilder(getContext())
                    .appendMargin(26)
                    .appendText(scanByAIResponse.getMessage(), R.dimen.size_14sp,
                            TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_44494D)
                    .appendMargin(24)
                    .appendButton(getResources().getString(R.string.update_profile_re_update_btn),
                            getResources().getString(R.string.update_profile_support_btn), this, 8, ID_SUPPORT)
                    .appendMargin(32)
                    .build();
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Replaces any open dialog with the success popup: image, title, the returned msisdn and a
     * support note, plus a home button with id 11; the close button runs the given listener rather
     * than onClick.
     */
    private void showPopupOmiOrderSuccess(String msisdn, View.OnClickListener onClickListener) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()),
                32,
                R.drawable.ic_success_invite_buy_package_new,
                Gravity.CENTER)
                .appendText(getResources().getString(R.string.update_profile_received_request_successfully_title),
                        R.dimen.size_16sp,
                        TypefaceNew.getTypefacePFBeauSansProBold(getContext()), R.color.color_44494D)
                .appendMargin(16)
                .appendText(msisdn, R.dimen.size_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getContext()), R.color.color_727272)
                .appendMargin(16)
                .appendText(getString(R.string.vtpay_pay_failed_contact_support),
                        R.dimen.text_size_10sp,
                        TypefaceNew.getTypefaceSFProTextRegularItalic(getContext()), R.color.color_44494D)
                .appendMargin(24)
                .appendButtonWithTypeFace(getResources().getString(R.string.update_profile_home_btn), this, 11,
                        TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(32)
                .setOnClickListenerCloseButton(onClickListener)
                .build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}

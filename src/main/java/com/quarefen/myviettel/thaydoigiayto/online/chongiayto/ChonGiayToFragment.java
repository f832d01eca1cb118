/*
 * Runs the online identity-document change screen, where the customer proves identity in one of
 * two ways before the request is sent. In the photo path, the customer captures the front and back
 * of the card and a liveness face image. Each upload result is written into the CustomerInfoModel
 * owned by the host MVGiayToOnlineActivity, and the continue button is enabled only once all three
 * are stored. On submit, the images go to an AI scan, then to an optional NFC chip scan, and then
 * to mPresenter.sendRequest(). In the VNeID path, submit runs an AI scan, shows a confirm dialog,
 * starts a transaction and opens the VNeID link; the returning deep link fetches that transaction,
 * maps its address codes, saves the result and sends the request. Callbacks share state through
 * fields such as cusAiData, mPositionCheck and transactionIdVNeId, and every flow assumes the host
 * activity is MVGiayToOnlineActivity.
 */
package com.quarefen.myviettel.thaydoigiayto.online.chongiayto;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.AuthenVNeidView;
import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.NewPickImageView;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.completeInfoKHDN.fragment.DismissDialogListener;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view.PickImageViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus.EventBusUploadImage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.AuthenType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer.MVDoiGiayToOfflineActivity;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.widget.ChooseAuthenMethodView;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.gemvietnam.utils.StringUtils;
import com.google.gson.Gson;
import com.tokenautocomplete.TokenCompleteTextView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.activity.ActivityShopV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.ScanAICusResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.BeeOcrCallback;
import com.taltenix.beeocr.OnResultDataOldProfile;
import com.taltenix.beeocr.model.CapturedPicture;
import com.taltenix.beeocr.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class ChonGiayToFragment extends ViewFragment<ChonGiayToContract.Presenter>
        implements ChonGiayToContract.View, FormItem.FormItemListener, ListInfoProfileAdapter.OnClicked, NewPickImageView.ImageChangedListener, FillTemListener, TokenCompleteTextView.TokenListener<String>, DeleteLinkImageInterface, NewPickImageView.TypeCMTClick {

    private static final int    ID_VIETTEL_STORE = 0;
    /**
     * Used as the id of the close button in showPopupBlockIdentity, so
     * onPopupBlockIdentityAction's 1001 branch is the one that dismisses that dialog.
     */
    private static final int    ID_BACK_ADD      = 1001;

    LinearLayout lTtkh;
    AppCompatTextView           tvNoteTtkh;
    AppCompatTextView           tvName;
    AppCompatTextView           tvBirthday;
    AppCompatTextView           tvIdNo;
    AppCompatTextView           tvIssueDate;
    RecyclerView                listInfoProfileRecyclerView;
    UIButtonCustom              mTiepTucBtn;
    ChooseAuthenMethodView      chooseAuthenMethodView;
    private AuthenVNeidView     authenVneidView;
    LinearLayout                llType;
    DialogContainerView         dialogScanFail;

    private UserModel                                       mUser;
    private ListInfoProfileAdapter                          adapter;
    private GetSettingV3Result                              mSettingModel;
    private List<GetRecordsPre2PosResult.Data>              listData;
    private List<GetRecordsPre2PosResult.Data>              listDataCCCD;
    private CustomerInfoModel                               mCustomerInforModel;
    /**
     * Index in listData of the slot whose image is being captured or edited. It is -1 until a slot
     * is clicked, and initCameraCustomImg ignores camera results while it is still -1.
     * resultUploadImage also moves it to the next empty slot when it chains captures.
     */
    private int                                             mPositionCheck   = -1;
    /**
     * Holds the VNeID error dialog so onErrorDialogAction can dismiss it; each call to
     * showErrorDialogVNeID replaces it.
     */
    private Dialog                                          mDialog;
    /**
     * Set only in openAppVNeid and read in handleDeepLinkVNeID, so the deep-link step depends on
     * openAppVNeid having run earlier on this fragment instance.
     */
    private String                                          transactionIdVNeId;
    private String                                          phoneNumber      = "";
    /**
     * Starts as NFC, which is the photo-plus-chip path. Only selectAuthen changes it, and validate
     * and submit both branch on it.
     */
    private AuthenType                                      authenType       = AuthenType.NFC;
    /**
     * Stored by launchCamera just before the camera launcher starts. onCameraActivityResult
     * forwards the result through it, and each new launch replaces the previous callback; the
     * gallery field works the same way.
     */
    private AuthenVNeidView.OnActivityResultCallback        onCameraResultCallback;
    private AuthenVNeidView.OnActivityResultCallback        onGalleryResultCallback;
    private ActivityResultLauncher<Intent>                  activityLauncherGallery;
    private ActivityResultLauncher<Intent>                  activityLauncherCamera;
    OnlineChangeConditionsModel                             onlineChangeConditions;
    /**
     * Kept from onScanAiVneIdSuccess so that onConfirmOpenVneid can pass its customer info to
     * initTransactionVNeID after the user confirms.
     */
    private ScanVNeIDByAIResult.Data                        scanVNeIDByAIResult;
    /**
     * Built from the VNeID AI scan and completed by processVNeIDSuccess; processVNeIDSuccess
     * creates it if it is still null.
     */
    CusAiData                                               cusAiData;
    /**
     * One-shot continuation set by validateScanNFC. onCheckDataNfcResult calls it once and then
     * clears it.
     */
    private CallBackListener<String> resultScanNFC;

    /**
     * register lại startActivityForResult() sử dụng registerForActivityResult()
     *
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onNfcActivityResult
    );

    static {
        ngun.uaya(ChonGiayToFragment.class, 46347, 46347);
    }

    /**
     * Copies the VNeID AI fields into a new CusAiData: citizen id becomes idNo, full name becomes
     * name, and sex becomes gender. The birthdate is reformatted with the "yyyy-MM-dd" pattern,
     * and the permanent address goes into the Address object returned by the new CustomerInfo's
     * getAddress().
     */
    private CusAiData convertToAIModel(ScanVNeIDByAIResult.CustomerInfoVNeID vneId) {
        CusAiData cusAiData = new CusAiData();
        CusAiData.CustomerInfo cusInfo = new CusAiData.CustomerInfo();
        cusInfo.setIdNo(vneId.getCitizenId());
        cusInfo.setName(vneId.getFullName());
        cusInfo.setIdType(vneId.getIdType());
        cusInfo.setBirthday(
                DateTimeUtils.convertDateStringToDateString(vneId.getBirthdate(), "yyyy-MM-dd"));
        cusInfo.setGender(vneId.getSex());
        CusAiData.Address address = cusInfo.getAddress();
        address.setDetailAddress(vneId.getPermanentAddress());
        cusInfo.setAddress(address);
        cusInfo.setNationality(vneId.getNationality());
        cusAiData.setCustomerInfo(cusInfo);
        return cusAiData;
    }

    /**
     * Stores the raw result first so the confirm step can use it even if conversion fails. Any
     * exception from the conversion or from the host cast is swallowed, so the confirm dialog
     * still opens; cusAiData then keeps whatever value it held before.
     */
    public void onScanAiVneIdSuccess(ScanVNeIDByAIResult.Data result) {
        scanVNeIDByAIResult = result;
        try {
            cusAiData = convertToAIModel(result.getCustomerInfoVNeID());
            ((MVGiayToOnlineActivity) getActivity()).setCusAiData(cusAiData);
        } catch (Exception ignored) {
        }
        showDialogConfirmOpenVNeid();
    }

    public void onScanAiVneIdError(ScanVNeIDByAIResult error) {
        // Shows the server's message; the empty lambda means closing the popup triggers nothing
        // further.
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp(
                requireActivity(),
                error.getMessage(), true, () -> {
                }
        );
    }

    /**
     * Hides the VNeID view's clear-image button, then hands the returned transaction id to
     * openAppVNeid, which stores it for the deep-link step.
     */
    public void onInitTransactionSuccess(InitTransactionVNeIDResult.Data result) {
        authenVneidView.hideClearImageButton();
        openAppVNeid(result.getTransactionId());

    }

    public void onInitTransactionError(InitTransactionVNeIDResult error) {
        com.quarefen.myviettel.login_register_v3.utils.DialogUtils.showPopupErrorImage7And9VerifyOtp(
                requireActivity(),
                error.getMessage(), true, () -> {
                }
        );
    }

    public void onConfirmOpenVneid(Dialog dialog, View it) {
        // Closes the confirm dialog before starting the transaction. It uses the trace id from
        // onlineChangeConditions and the customer info kept from the AI scan; success continues in
        // onInitTransactionSuccess and errors show a popup.
        dialog.dismiss();
        mPresenter.initTransactionVNeID(
                requireActivity(),
                onlineChangeConditions.getTraceId(),
                scanVNeIDByAIResult.getCustomerInfoVNeID(),
                this::onInitTransactionError,
                this::onInitTransactionSuccess
        );
    }

    public void onErrorDialogAction(int id) {
        mDialog.dismiss();
    }

    public void onPopUpFailAction(int id) {
        // Ids 1000 and 1001 match the two buttons built in showPopUpFail. The first button opens
        // the offline flow and finishes this host activity; the second only closes the popup so
        // the user can capture again.
        if (id == 1000) {   // đi tới cửa hàng Viettel
            startActivity(new Intent(requireContext(), MVDoiGiayToOfflineActivity.class));
            requireActivity().finish();
        } else if (id == 1001) {    // chụp lại ảnh
            dialogScanFail.dismiss();
        }
    }

    public void onPopupBlockIdentityAction(int id) {
        // Id 1000 is the home-screen button, which finishes the host; 1001 comes from ID_BACK_ADD
        // on the close button and only dismisses the popup.
        if (id == 1000) {   // về màn hình chính
            requireActivity().finish();
        } else if (id == 1001) {    // đóng
            dialogScanFail.dismiss();
        }
    }

    public void onCameraActivityResult(ActivityResult result) {
        if (onCameraResultCallback != null) {
            onCameraResultCallback.onActivityResult(result.getResultCode(), result.getData());
        }
    }

    /**
     * Forwards the gallery result to the callback stored by launchGallery; nothing happens if no
     * launch has stored one.
     */
    public void onGalleryActivityResult(ActivityResult result) {
        if (onGalleryResultCallback != null) {
            onGalleryResultCallback.onActivityResult(result.getResultCode(), result.getData());
        }
    }

    public void onNfcActivityResult(ActivityResult result) {
        // Only RESULT_OK with data continues the NFC check. Result code 100 closes the main
        // navigation drawer when a main instance exists and finishes the host. Any other code is
        // ignored, which leaves resultScanNFC set so mPresenter.sendRequest() is not reached.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AuthenticationData authenticationData = (AuthenticationData) data
                        .getSerializableExtra("SCAN_NFC_RESULT_DATA");
                // Stays "" when Gson throws, and checkDataNfc still runs with that empty string.
                String dataNfc ="";
                try {
                    Gson gsonNfc= new Gson();
                    dataNfc= gsonNfc.toJson(authenticationData, AuthenticationData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                checkDataNfc(dataNfc);
            }
        }else if (result.getResultCode() == 100) {
            if (getActivity() != null) {
                if (NMainActivity.getInstance() != null) {
                    NMainActivity.getInstance().closeNavigationView();
                }
                getActivity().finish();
            }
        }
    }

    private void checkDataNfc(String dataNfc) {
        // The presenter validates the NFC JSON with an empty second argument. A valid result goes
        // to onCheckDataNfcResult; otherwise the string it reports is shown through
        // showNfcResultDialog.
        mPresenter.checkDataNFC(
                dataNfc,
                "",
                isValid -> onCheckDataNfcResult(dataNfc, isValid),
                this::showNfcResultDialog
        );
    }

    public void onCheckDataNfcResult(String dataNfc, Boolean isValid) {
        // Saves the NFC JSON on the host only when the host is MVGiayToOnlineActivity, then runs
        // the pending continuation once. Clearing resultScanNFC means a second result cannot call
        // sendRequest again through onScanNfcDone.
        if (getActivity() != null) {
            if (getActivity() instanceof MVGiayToOnlineActivity) {
                ((MVGiayToOnlineActivity) getActivity()).setDataScanNfc(dataNfc);
            }
        }
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(dataNfc);
            resultScanNFC = null;
        }
    }

    public void showNfcResultDialog(String dataNfc) {
        // Shows the check message in a notice dialog; both buttons use DismissDialogListener.
        new UIDialogImageCustomV5New2.Builder(getActivity())
                .setTitle(this.getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(dataNfc)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(this.getString(com.sellania.vietteldiscovery.R.string.update_))
                .setContentButtonDismis(this.getString(R.string.dong))
                .setButtonSubmisListerner(new DismissDialogListener())
                .setButtonDismisListener(new DismissDialogListener())
                .build();
    }


    public void onValidateRequest(boolean valid) {
        // Listener from AuthenVNeidView. The flag is not read here because validate asks the view
        // for isVNeidReady() itself.
        validate();
    }

    // Mapping + save data
    public void onAddressMapped(CusAiData.CustomerInfo cusInfo, MappingAreaData areaData) {
        // Runs as the AddressRepository callback started by fetchAddressAndProceed. It first
        // dismisses the progress dialog opened there, then maps the address and saves. A null
        // areaData leaves the address unchanged, and the data is still saved.
        DialogUtils.dismissProgressDialog();
        mapAddressData(cusInfo, areaData);
        saveDataAndProceed(cusInfo);
    }

    // mapping address
    private void mapAddressData(CusAiData.CustomerInfo cusInfo, MappingAreaData areaData) {
        // Runs only when a province code is present. The codes are cumulative: province "01" and
        // district "002" store district "01002", and precinct "00005" then stores "0100200005".
        // Without a district, the precinct code is prefixed with the province only. The full name,
        // when given, replaces the detail address.
        if (areaData != null && !StringUtils.isNullOrEmpty(areaData.getProvince())) {
            CusAiData.Address address = cusInfo.getAddress();
            String province = areaData.getProvince();
            String district = null;
            if (!StringUtils.isNullOrEmpty(province)) {
                address.setProvince(province);
                address.setProvinceName(areaData.getProvinceName());
            }
            if (!StringUtils.isNullOrEmpty(areaData.getDistrict())) {
                district = province + areaData.getDistrict();
                address.setDistrict(district);
                address.setDistrictName(areaData.getDistrictName());
            }
            if (!StringUtils.isNullOrEmpty(areaData.getPrecinct())) {
                String precinct = (district != null ? district : province) + areaData.getPrecinct();
                address.setPrecinct(precinct);
                address.setPrecinctName(areaData.getPrecinctName());
            }
            if (!StringUtils.isNullOrEmpty(areaData.getFullName())) {
                address.setDetailAddress(areaData.getFullName());
            }
            cusInfo.setAddress(address);
        }
    }

    public void onLayoutItemClick(int position) {
        // Position 999 routes to the liveness face capture with flow "HAKH"; every other value is
        // handed to the presenter's camera flow.
        if (position == 999){
            openCamera("HAKH");
        }else {
            mPresenter.pushMVCameraNewFlowActivity(position);
        }
    }

    private void showDialogConfirmOpenVNeid() {
        // The dialog is not cancelable and ignores outside taps, so it closes only through the
        // close icon or the confirm button, which continues in onConfirmOpenVneid.
        Dialog dialogConfirmOpen = new Dialog(getContext());
        dialogConfirmOpen.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogConfirmOpen.setContentView(com.sellania.vietteldiscovery.R.layout.layout_confirm_authen_vneid);
        dialogConfirmOpen.setCancelable(false);
        dialogConfirmOpen.setCanceledOnTouchOutside(false);
        if (dialogConfirmOpen.getWindow() != null) {
            DialogWindowHelper.setBackgroundAndLayout(0, dialogConfirmOpen.getWindow(),
                    dialogConfirmOpen,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        AppCompatImageView ivClose = dialogConfirmOpen.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
        TextView tvXacThuc = dialogConfirmOpen.findViewById(R.id.btn_dialog);
        ivClose.setOnClickListener(
                v -> dialogConfirmOpen.dismiss());
        tvXacThuc.setOnClickListener(
                v -> onConfirmOpenVneid(dialogConfirmOpen, v));
        dialogConfirmOpen.show();
    }

    public void onAuthenMethodChanged(int option) {
        // Option 1 selects the VNeID path; every other value selects the NFC and photo path.
        if (option == 1) {
            selectAuthen(true);
        } else {
            selectAuthen(false);
        }
    }

    private void openCamera(String flow) {
        // Configures BeeOcr's static fields before starting the capture. Settings hold a JSON
        // array of actions: ["blink","smile"] rebuilds items to two entries, sets secondValue to
        // 2, and sets blinkCheck and smileCheck true while both turn checks become false. Each
        // flag is set by a substring test on the raw string, so it is set even when JSON parsing
        // fails.
        String actions = mSettingModel != null ? mSettingModel.getUpdate_giayto_liveness_detection_actions() : "";
        if (!StringUtils.isEmpty(actions)) {
            BeeOcr.items.clear();
            try {
                JSONArray jsonArray = new JSONArray(actions);

                for (int i = 0; i < jsonArray.length(); i++) {
                    BeeOcr.items.add(jsonArray.get(i).toString());
                }
                BeeOcr.secondValue = jsonArray.length();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BeeOcr.turnLeftCheck = false;
            BeeOcr.turnRightCheck = false;
            BeeOcr.blinkCheck = false;
            BeeOcr.smileCheck = false;
            if (actions.contains("turn_left")) {
                BeeOcr.turnLeftCheck = true;
            }
            if (actions.contains("turn_right")) {
                BeeOcr.turnRightCheck = true;
            }
            if (actions.contains("blink")) {
                BeeOcr.blinkCheck = true;
            }
            if (actions.contains("smile")) {
                BeeOcr.smileCheck = true;
            }
        } else {
            // With no configured actions, only smileCheck is set here. The other static check
            // flags keep whatever values an earlier call left.
            BeeOcr.smileCheck = true;
        }
        // These three values are applied on every call, whether or not actions came from settings.
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5;
        BeeOcr.fifthFlag = true;

        // The "CD" capture reports through this callback. Cancel, errors and the other hooks
        // change no state here, so the slot stays empty.
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onOk(CapturedPicture data) {
                // Needs a captured file and an attached activity. The decoded frame gets a date
                // string drawn on it, is saved as a JPEG named from the session id, and the file
                // from getFaceImageFile() is uploaded under the flow tag. That tag reaches
                // resultUploadImage as the filename.
                if (data.getFile() != null && getActivity() != null) {
                    Bitmap rs = BitmapFactory.decodeFile(data.getFile().getPath());
                    FileUtils.saveBitmapAsJpeg(
                            UtilsTTC.drawTextToBitmapToLeftMore(
                                    getViewContext(), rs,
                                    UtilsTTC.formatDateCMT(getViewContext())
                            ),
                            BeeOcr.sessionId + "_face_image" + ".jpg");
                    Uri uri = Uri.fromFile(FileUtils.getFaceImageFile());
                    mPresenter.uploadImageGetUrl(flow, uri,
                            ((MVGiayToOnlineActivity) requireActivity()).getOrderRequestModel()
                                    .getTypeNumber(),
                            phoneNumber);
                }
            }

            @Override
            public void clearAction() {

            }

            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> listener) {

            }

            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void processVNeIDSuccess(GetTransactionVNeIDResult.Data result) {
        // Merges the VNeID transaction into the customer info from the earlier AI scan, or into a
        // new one if there is none. Issue and expiry dates and birthdate are reformatted to
        // "yyyy-MM-dd", and the identity fields overwrite any earlier values.
        if (cusAiData == null) {
            cusAiData = new CusAiData();
        }

        CusAiData.CustomerInfo cusInfo;
        if (cusAiData.getCustomerInfo() != null) {
            cusInfo = cusAiData.getCustomerInfo();
        } else {
            cusInfo = new CusAiData.CustomerInfo();
        }
        // ngày cấp
        cusInfo.setIssueDate(
                DateTimeUtils.convertDateStringToDateString(result.getDateOfIssue(), "yyyy-MM-dd")
        );
        cusInfo.setIssueDateExpired(
                DateTimeUtils.convertDateStringToDateString(result.getIdCardExpireDate(), "yyyy-MM-dd")
        );
        cusInfo.setIssuePlace(result.getIssuingAuthority());    // nơi cấp
        cusInfo.setName(result.getFullName());
        cusInfo.setBirthday(
                DateTimeUtils.convertDateStringToDateString(result.getBirthDate(), "yyyy-MM-dd")
        );
        cusInfo.setNationality(result.getNationality());
        cusInfo.setIdNo(result.getCitizenPid());
        // mapping area
        String areaCode = result.getPermanentCityCode()
                + result.getPermanentDistrictCode()
                + result.getPermanentVillageCode();

        if (!StringUtils.isNullOrEmpty(areaCode)) {
            fetchAddressAndProceed(cusInfo, areaCode);
        } else {
            saveDataAndProceed(cusInfo);
        }

    }

    private void saveDataAndProceed(CusAiData.CustomerInfo cusInfo) {
        // Marks the record with rate "1" and flags the order as VNeID-authenticated on the host.
        // The host update is skipped if the cast fails, but sendRequest still runs. cusAiData must
        // be non-null here, which processVNeIDSuccess ensures.
        cusAiData.setCustomerInfo(cusInfo);
        cusAiData.setRate("1");
        try {
            MVGiayToOnlineActivity activity = (MVGiayToOnlineActivity) getActivity();
            if (activity != null) {
                activity.getOrderRequestModel().setAuthVNeId(true);
                activity.setCusAiData(cusAiData);
            }
        } catch (Exception ignored) {
        }
        mPresenter.sendRequest();
    }

    public void showErrorDialogVNeID(GetTransactionVNeIDResult error) {
        // Cancelable error dialog holding the server message; its single button with id 1 goes to
        // onErrorDialogAction, which only dismisses it.
        mDialog = new EasyDialogBuilder(getContext())
                .appendMargin(26)
                .appendTittle("Không thành công")
                .appendMargin(16)
                .appendImage(com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new)
                .appendMargin(14)
                .appendText(error.getMessage())
                .appendMargin(28)
                .appendButton("Đóng", this::onErrorDialogAction, 1)
                .appendMargin(24)
                .build();
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    private void showPopUpFail(String message) {
        // Reads the InfoChange setting from the main activity. A missing main instance, missing
        // settings, a null value, "1" or any exception selects the combined home-or-store label
        // for the left button; any other value selects the store-only label.
        String statusFuture = "";
        try {
            if (NMainActivity.getInstance() != null
                    && NMainActivity.getInstance().getGetSettingV3Result() != null) {
                statusFuture = NMainActivity.getInstance().getGetSettingV3Result()
                        .getData().getEnable_option_sign_contract_home().getInfoChange();
            } else {
                statusFuture = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
            statusFuture = "1";
        }

        try {
            String contentLeft = statusFuture == null || statusFuture.equals("1") ?
                    getResources().getString(R.string.tai_nha_tai_cua_hang) :
                    getResources().getString(R.string.cua_hang_viettel);
            // The buttons use ids 1000 and 1001, which onPopUpFailAction handles. If building the
            // dialog throws, the exception is swallowed and no popup appears.
            dialogScanFail = new EasyDialogBuilder(getViewContext())
                    .appendMargin(30)
                    .appendTittle(this.getString(R.string.thong_bao))
                    .appendMargin(16)
                    .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, com.melmeno.hybrid.R.color.black)
                    .appendMargin(32)
                    .appendButton(contentLeft,
                            getResources().getString(R.string.chup_lai_anh),
                            this::onPopUpFailAction,
                            1000, 1001,
                            ViewFactory.ButtonStatus.BorderBlue,
                            ViewFactory.ButtonStatus.Active)
                    .appendMargin(24)
                    .build();
            dialogScanFail.show();
        } catch (Exception e) {

        }
    }


    private void showPopupBlockIdentity(String message) {
        try {
            // The close button gets ID_BACK_ADD and the home button gets 1000;
            // onPopupBlockIdentityAction handles both. Build failures are swallowed here as well.
            dialogScanFail = new EasyDialogBuilder(getViewContext())
                    .appendMargin(30)
                    .appendTittle(this.getString(R.string.thong_bao))
                    .appendMargin(16)
                    .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp,
                            TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_727272)
                    .appendMargin(32)
                    .appendButton(getResources().getString(R.string.dong),
                            getResources().getString(R.string.home_screen), this::onPopupBlockIdentityAction, ID_BACK_ADD,
                            1000, ViewFactory.ButtonStatus.Active,
                            TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .appendMargin(24)
                    .build();
            dialogScanFail.show();
        } catch (Exception e) {

        }
    }

    private void validate() {
        // In the VNeID path, the button follows the view's readiness. Otherwise all three of the
        // back image, front image and face URL must be non-null and non-empty; a null customer
        // model also disables it.
        if (authenType == AuthenType.VNEID) {
            if (authenVneidView.isVNeidReady()) {
                mTiepTucBtn.statusActive();
            } else {
                mTiepTucBtn.statusDisableNew();
            }
        } else {
            if (mCustomerInforModel == null) {
                mTiepTucBtn.statusDisableNew();
            } else if (mCustomerInforModel.getBackImgIdNo() != null
                    && !mCustomerInforModel.getBackImgIdNo().isEmpty()
                    && mCustomerInforModel.getFrontImgIdNo() != null
                    && !mCustomerInforModel.getFrontImgIdNo().isEmpty()
                    && mCustomerInforModel.getUrlFace() != null
                    && !mCustomerInforModel.getUrlFace().isEmpty()) {
                mTiepTucBtn.statusActive();
            } else {
                mTiepTucBtn.statusDisableNew();
            }
        }
    }

    private void callScanByAiWithCurrentImages() {
        // Sends the front and back images as Base64 read from their stored URIs, and the face as
        // the URL returned by its upload, with document type "IDC". Success continues in
        // scanByAiforCusInfoSuccess; failure goes to scanByAiforCusInfoFail.
        mPresenter.scanByAiforCusInfo(mUser.getToken(),
                DeviceUtils.uriToBase64(getViewContext(), mCustomerInforModel.getFrontImgIdNo()),
                DeviceUtils.uriToBase64(getViewContext(), mCustomerInforModel.getBackImgIdNo()),
                mCustomerInforModel.getUrlFace(), "IDC");
    }

    private void fetchAddressAndProceed(CusAiData.CustomerInfo cusInfo, String code) {
        // The progress dialog opened here is dismissed in onAddressMapped when the repository
        // returns.
        DialogUtils.showProgressDialog(getContext());
        new AddressRepository().mappingArea(code, areaData -> onAddressMapped(cusInfo, areaData));
    }

    private void setDocSelected() {
        // Resets the capture state: the three image fields are cleared and listData is rebuilt
        // from the template list with every URI nulled, so every slot shows empty. listData and
        // listDataCCCD share the same item objects, so nulling the templates also clears what is
        // displayed.
        mCustomerInforModel.setBackImgIdNo("");
        mCustomerInforModel.setFrontImgIdNo("");
        mCustomerInforModel.setUrlFace("");
        listData.clear();
        for (GetRecordsPre2PosResult.Data item : listDataCCCD) {
            item.setmURI(null);
        }
        listData.addAll(listDataCCCD);
        validate();
        adapter.notifyDataSetChanged();
    }

    private int findIndexByRecordCode(String recordCode, List<GetRecordsPre2PosResult.Data> listData) {
        // Linear search that returns the first index whose record code matches, or -1. recordCode
        // must be non-null because equals is called on it.
        for (int i = 0; i < listData.size(); i++) {
            if (recordCode.equals(listData.get(i).getRecordCode())) {
                return i;
            }
        }
        return -1;
    }

    private void fillDataWithPermission() {
        // Requests the camera permission with code 125 only when it is missing.
        // onRequestPermissionsResult calls this method again after a grant; the check then passes
        // and nothing more happens.
        if (requireActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA},
                    125);
        }
    }

    public static ChonGiayToFragment getInstance() {
        return new ChonGiayToFragment();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_chon_giay_to_online;
    }

    @Override
    public void clickDelete(int position, PickImageViewNew mView) {
        // Records the slot so the later camera result or upload is applied to that position.
        this.mPositionCheck = position;
    }

    @Override
    public void clickEdit(int position, String fileName) {
        this.mPositionCheck = position;
    }

    @Override
    public void clickMore(int position, PickImageViewNew mView) {
    }

    @Override
    public void clickPicture(int position, PickImageViewNew mView) {
        this.mPositionCheck = position;
    }

    @Override
    public void clickType(int cmtType) {
    }

    @Override
    public void setDisablePickImage(boolean disable) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delegates to initCameraCustomImg, passing the platform-version flag from DeviceUtils.
        initCameraCustomImg(requestCode, resultCode, data, DeviceUtils.isNougat());
    }

    private void initCameraCustomImg(int requestCode, int resultCode, Intent data, boolean isNougat) {
        // Handles only request codes 997 and 998 with RESULT_OK. The URI comes from the "result"
        // extra, or from data.getData() when that extra is absent. The result is dropped if no
        // slot is selected or the index is out of range, and any exception, such as null data, is
        // printed and dropped.
        if (requestCode == 997 || requestCode == 998) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Uri uri = data.getParcelableExtra("result");
                    if (uri == null && resultCode == Activity.RESULT_OK) {
                        uri = data.getData();
                    }
                    if (uri != null) {

                        if (mPositionCheck == -1) {
                            return;
                        }

                        if (listData.size() > mPositionCheck) {
                            // Shows the image in its slot, copies the current CMNDMT and CMNDMS
                            // URIs into the host's customer model, posts EventBusUploadImage, and
                            // uploads the image under the slot's record code so that
                            // resultUploadImage knows which field to fill.
                            adapter.setImage(uri, mPositionCheck);

                            int positionBackCmt = findIndexByRecordCode("CMNDMT", listData);
                            int positionFontCmt = findIndexByRecordCode("CMNDMS", listData);
                            CustomerInfoModel cusInfo = ((MVGiayToOnlineActivity) requireActivity())
                                    .getOrderRequestModel().getCustomerInforModel();
                            if (cusInfo == null) {
                                cusInfo = new CustomerInfoModel();
                            }
                            // nếu là front cmt
                            if (positionBackCmt >= 0 && listData != null && listData.get(positionBackCmt) != null
                                    && listData.get(positionBackCmt).getmURI() != null) {
                                cusInfo.setFrontImgIdNo(listData.get(positionBackCmt).getmURI().toString());
                            }
                            // nếu là back cmt
                            if (positionFontCmt >= 0 && listData != null && listData.get(positionFontCmt) != null
                                    && listData.get(positionFontCmt).getmURI() != null) {
                                cusInfo.setBackImgIdNo(listData.get(positionFontCmt).getmURI().toString());
                            }
                            EventBus.getDefault().post(new EventBusUploadImage());
                            mPresenter.uploadImageGetUrl(listData.get(mPositionCheck).getRecordCode(), uri,
                                    ((MVGiayToOnlineActivity) requireActivity())
                                            .getOrderRequestModel().getTypeNumber(),
                                    phoneNumber);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDeleteLinkImage(int position) {
        // Position 0 clears the front image and every other position clears the back; the face URL
        // is not touched here.
        if (position == 0) {
            mCustomerInforModel.setFrontImgIdNo("");
        } else {
            mCustomerInforModel.setBackImgIdNo("");
        }
        validate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void handleEvent(FormItem.FormEvent event) {
        validate();
    }

    @Override
    public void handleImageChangedEvent() {
        validate();
    }

    @Override
    public void onTokenAdded(String token) {

    }

    @Override
    public void onTokenRemoved(String token) {

    }

    @Override
    public void resultUploadImage(String filename, Uri uri, boolean success, MVImageUpload mMVImageUpload, String linkUrlFace, String message) {
        if (success) {
            if ("CMNDMT".equals(filename)) {
                mCustomerInforModel.setFrontImgIdNoObject(NetWorkController.getGson().toJson(mMVImageUpload));
                mCustomerInforModel.setFrontImgIdNo(uri.toString());
            } else if ("CMNDMS".equals(filename)) {
                mCustomerInforModel.setBackImgIdNoObject(NetWorkController.getGson().toJson(mMVImageUpload));
                mCustomerInforModel.setBackImgIdNo(uri.toString());
            } else if ("HAKH".equals(filename)) {
                mCustomerInforModel.setUrlFace(linkUrlFace);
                adapter.setImage(uri, listData.size() - 1);
            }

            //xoa ket qua de scan lai
            try {
                if (((MVGiayToOnlineActivity) getViewContext()).getCusAiData() != null) {
                    mPresenter.clearPresenter();
                    ((MVGiayToOnlineActivity) getViewContext()).setCusAiData(null);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


            validate();
        } else {
            Toast.customToastFullContent(getActivity(), message);
        }

        // The capture chain runs whether or not the upload succeeded. After the front, it goes to
        // the back if that is missing, otherwise to the face. After the back, it goes to the face
        // if that is missing. Each step first points mPositionCheck at the target slot.
        if ("CMNDMT".equals(filename)) {
            if (StringUtils.isNullOrEmpty(mCustomerInforModel.getBackImgIdNo())) {
                mPositionCheck = findIndexByRecordCode("CMNDMS", listData);
                mPresenter.pushMVCameraNewFlowActivity(997);
            } else if (StringUtils.isNullOrEmpty(mCustomerInforModel.getUrlFace())) {
                mPositionCheck = findIndexByRecordCode("HAKH", listData);
                openCamera("HAKH");
            }
        } else if ("CMNDMS".equals(filename)) {
            if (StringUtils.isNullOrEmpty(mCustomerInforModel.getUrlFace())) {
                mPositionCheck = findIndexByRecordCode("HAKH", listData);
                openCamera("HAKH");
            }
        }
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(requireActivity());
    }

    @Override
    public void clickTemChoose(CustomerInfoModel cusInfo) {

    }

    @Override
    public void handleDeepLinkVNeID() {
        // Called when the VNeID deep link returns. It fetches the transaction stored by
        // openAppVNeid together with the view's encrypted face images, signature and nonce. Errors
        // open showErrorDialogVNeID; success goes to processVNeIDSuccess.
        mPresenter.getTransactionVNeID(
                getActivity(),
                transactionIdVNeId,
                authenVneidView.getEncryptedFaceImages(),
                authenVneidView.getSignatureFace(),
                authenVneidView.getNonce(),
                this::showErrorDialogVNeID,
                this::processVNeIDSuccess
        );
    }

    @Override
    public void scanByAiforCusInfoSuccess(CusAiData data) {
        // After a successful AI scan, the data is checked by NFC when that is enabled, and
        // onScanNfcDone then saves it and sends the request.
        validateScanNFC(
                data,
                dataNfc -> onScanNfcDone(data, dataNfc)
        );
    }

    private void onScanNfcDone(CusAiData data, String dataNfc) {
        // A failed host cast is ignored, so the request is sent even without storing the data on
        // the host.
        try {
            ((MVGiayToOnlineActivity) getActivity()).setCusAiData(data);
        } catch (Exception ignored) {
        }
        mPresenter.sendRequest();
    }

    private void validateScanNFC(CusAiData data, CallBackListener<String> cb) {
        // When NFC integration is on, the continuation is kept and the scanning activity receives
        // the id number, birthday and expiry date reformatted to "dd/MM/yyyy", plus the retry
        // limit. The result returns through activityResultLauncher to onNfcActivityResult. When
        // NFC is off, the continuation runs at once with an empty string.
        if (onlineChangeConditions != null
                && onlineChangeConditions.getIsIntegrateNFC() == 1) {
            resultScanNFC = cb;
            Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
            intent.putExtra("TITLE", getString(com.sellania.vietteldiscovery.R.string.thay_doi_giay_to));
            if (data.getCustomerInfo() != null) {
                String birthDay = DateTimeUtils.convertDateStringToDateString(
                        data.getCustomerInfo().getBirthday(),
                        "dd/MM/yyyy"
                );
                String expireDate = DateTimeUtils.convertDateStringToDateString(
                        data.getCustomerInfo().getExpireDateNFC(),
                        "dd/MM/yyyy"
                );
                intent.putExtra("IDENTITY_NUMBER", data.getCustomerInfo().getIdNo());
                intent.putExtra("BIRTHDAY", birthDay);
                intent.putExtra("EXPIRED_DATE", expireDate);
            }
            intent.putExtra("MAX_COUNT_SCAN_ERROR",onlineChangeConditions.getLimitScanNFC());
            activityResultLauncher.launch(intent);
        } else {
            cb.onResultListener("");
        }
    }

    @Override
    public void scanByAiforCusInfoFail(ScanAICusResult result) {
        // Error codes 31 and 11 show the popup with close and home-screen buttons; every other
        // code shows the retry popup with its store option.
        if (result.getErrorCode() == 31 || result.getErrorCode() == 11) {
            showPopupBlockIdentity(result.getMessage());
        } else {
            showPopUpFail(result.getMessage());
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();

        hideKeyboard();
        ViewUtils.setupUI(mRootView, requireActivity());

        // Loads the signed-in user and takes the host's customer model, which is shared by
        // reference, so every later write in this fragment updates the host's order directly.
        mUser = UserModel.loadData(getContext());
        phoneNumber = mUser.getPhoneNumber();
        mCustomerInforModel = ((MVGiayToOnlineActivity) requireActivity()).getOrderRequestModel()
                .getCustomerInforModel();

        // Reads the cached settings JSON; openCamera uses it for the liveness actions and treats a
        // null result as having no configured actions.
        mSettingModel = GsonUtils.getFromJson(
                SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""),
                GetSettingV3Result.class);

        lTtkh.setVisibility(View.VISIBLE);
        updateTextCustomerInfo();
        tvName.setText(mUser.getFullName());
        tvBirthday.setText(DateTimeUtils.convertDateStringToDateString(mUser.getBirthDay(),
                "dd/MM/yyyy"));
        tvIdNo.setText(mUser.getIdentification());
        tvIssueDate.setText(DateTimeUtils.convertDateStringToDateString(mUser.getIdentificationDate(),
                "dd/MM/yyyy"));

        // Prefills the shared customer model only when the order has no code yet, and only with
        // non-empty user values. The birthday is copied only if it contains "/", so a value in any
        // other format is skipped.
        if (TextUtils.isEmpty(
                ((MVGiayToOnlineActivity) requireActivity()).getOrderRequestModel().getOrderCode())) {

            String contactPhone = StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
            String name = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            String birthDay = !StringUtils.isEmpty(mUser.getBirthDay())
                    && mUser.getBirthDay().contains("/") ? mUser.getBirthDay() : "";
            String idNo = StringUtils.isEmpty(mUser.getIdentification()) ? "" : mUser.getIdentification();
            String dateIdNo = StringUtils.isEmpty(mUser.getIdentificationDate()) ? "" : mUser.getIdentificationDate();
            String placeOfIdNo = StringUtils.isEmpty(mUser.getIdentificationPlace()) ? ""
                    : mUser.getIdentificationPlace();

            if (!StringUtils.isEmpty(contactPhone)) {
                mCustomerInforModel.setContactPhone(contactPhone);
            }
            if (!StringUtils.isEmpty(name)) {
                mCustomerInforModel.setName(name);
            }
            if (!StringUtils.isEmpty(birthDay)) {
                mCustomerInforModel.setBirthDay(birthDay);
            }
            if (!StringUtils.isEmpty(idNo)) {
                mCustomerInforModel.setCmt(idNo);
            }
            if (!StringUtils.isEmpty(dateIdNo)) {
                mCustomerInforModel.setDateCmt(dateIdNo);
            }
            if (!StringUtils.isEmpty(placeOfIdNo)) {
                mCustomerInforModel.setPlaceOfIdNo(placeOfIdNo);
            }
        }

        hideKeyboard();

        // Two columns: positions with remainder 0 or 1 take one span and remainder 2 takes both.
        // With three items, front and back sit side by side and the face fills the row below;
        // position 5 would also fill a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // every third item takes the full row
                if (position % 3 == 0 || position % 3 == 1) {
                    return 1;
                }
                return 2;
            }
        });

        listInfoProfileRecyclerView.setLayoutManager(gridLayoutManager);
        listInfoProfileRecyclerView.setClipToPadding(false);
        listInfoProfileRecyclerView.setHasFixedSize(true);
        listData = new ArrayList<>();
        listDataCCCD = new ArrayList<>();
        // The templates keep this order, front "CMNDMT", back "CMNDMS", face "HAKH", and
        // resultUploadImage relies on the face being the last slot.
        listDataCCCD.add(new GetRecordsPre2PosResult.Data(
                getBaseActivity().getString(com.sellania.vietteldiscovery.R.string.chup_anh_mat_truoc_cccd_),
                "CMNDMT",
                "0",
                null, 0));
        listDataCCCD.add(new GetRecordsPre2PosResult.Data(
                getBaseActivity().getString(R.string.chup_anh_mat_sau_cccd_),
                "CMNDMS",
                "0",
                null, 0));
        listDataCCCD.add(new GetRecordsPre2PosResult.Data(
                getBaseActivity().getString(com.sellania.vietteldiscovery.R.string.chup_anh_chan_dung),
                "HAKH",
                "0",
                null, 0));
        listData.addAll(listDataCCCD);
        adapter = new ListInfoProfileAdapter(getViewContext(), getViewContext(), this,
                listData, this, true);
        // Taps on a slot's camera area are routed through onLayoutItemClick.
        adapter.setOpenCamera(this::onLayoutItemClick);
        adapter.setShowPopupSelect(false);
        adapter.setThayDoiGiayTo(true);
        adapter.setCCCD(true);
        adapter.setGiayTo(true);
        listInfoProfileRecyclerView.setAdapter(adapter);
        // setDocSelected clears any images left in the shared customer model, so the screen always
        // opens with empty slots and a disabled continue button.
        setDocSelected();
        validate();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        lTtkh = view.findViewById(com.sellania.vietteldiscovery.R.id.l_ttkh);
        tvNoteTtkh = view.findViewById(R.id.tv_note_ttkh);
        tvName = view.findViewById(R.id.tv_name);
        tvBirthday = view.findViewById(R.id.tv_birthday);
        tvIdNo = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_idNo);
        tvIssueDate = view.findViewById(R.id.tv_issueDate);
        listInfoProfileRecyclerView = view.findViewById(R.id.list_info_profile);
        mTiepTucBtn = view.findViewById(R.id.nhap_thong_tin_continue_btn);
        chooseAuthenMethodView = view.findViewById(com.sellania.vietteldiscovery.R.id.v_choose_authen_method);
        authenVneidView = view.findViewById(R.id.authenVneidView);
        llType = view.findViewById(R.id.ll_type);
        mTiepTucBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        // initView runs after every view reference is assigned, since it configures
        // chooseAuthenMethodView and authenVneidView.
        initView();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.nhap_thong_tin_continue_btn) {
            submit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 125, the camera request from fillDataWithPermission, is handled here; other
        // codes go straight to the superclass.
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fillDataWithPermission();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void initView() {
        // Without online-change conditions from the host, no listeners, nonce or launchers are set
        // up and the method selector keeps its layout default. Registering the launchers here
        // relies on AndroidX's rule that registerForActivityResult be called before the fragment
        // is started.
        if (getActivity() != null && getActivity() instanceof MVGiayToOnlineActivity) {
            onlineChangeConditions = ((MVGiayToOnlineActivity) getActivity()).getOnlineChangeConditions();
        }
        if (onlineChangeConditions != null) {
            String traceId = onlineChangeConditions.getTraceId();
            String phone = UserModel.loadData(getViewContext()).getPhoneNumber();
            authenVneidView.setProcessImgParams(phone, traceId, 48);
            authenVneidView.setNonce(onlineChangeConditions.getConfigVneid().getNonce());
            chooseAuthenMethodView.setOnAuthenMethodChangeListener(this::onAuthenMethodChanged);
            authenVneidView.setOnVNeidReadyListener(this::onValidateRequest);
            activityLauncherGallery = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onGalleryActivityResult
            );
            activityLauncherCamera = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onCameraActivityResult
            );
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

            // With both methods enabled, no selection is made, so authenType stays at its current
            // value, NFC by default, until the user picks. With a single method, it is shown and
            // selected. With neither, the selector is hidden and the NFC path stays in use.
            boolean enableVneid = onlineChangeConditions.getConfigVneid().getIsUseVNEID() == 1;
            boolean enableNfc = onlineChangeConditions.getIsIntegrateNFC() == 1;
            if (enableVneid && enableNfc) {
                chooseAuthenMethodView.setVisibility(View.VISIBLE);
                chooseAuthenMethodView.setShowNfc(true);
                chooseAuthenMethodView.setShowVneid(true);
            } else if (enableVneid) {
                chooseAuthenMethodView.setVisibility(View.VISIBLE);
                chooseAuthenMethodView.setShowNfc(false);
                chooseAuthenMethodView.setShowVneid(true);
                selectAuthen(true);
            } else if (enableNfc) {
                chooseAuthenMethodView.setVisibility(View.VISIBLE);
                chooseAuthenMethodView.setShowNfc(true);
                chooseAuthenMethodView.setShowVneid(false);
                selectAuthen(false);
            } else {
                chooseAuthenMethodView.setVisibility(View.GONE);
            }
        }
    }

    private void selectAuthen(Boolean isVneid) {
        // Clears the face and front data in the VNeID view on every switch, then toggles the VNeID
        // view against the document-type section and revalidates the button.
        authenVneidView.resetDataFace();
        authenVneidView.resetDataFront();
        if (isVneid) {
            authenType = AuthenType.VNEID;
            authenVneidView.setVisibility(View.VISIBLE);
            llType.setVisibility(View.GONE);
        } else {
            authenType = AuthenType.NFC;
            authenVneidView.setVisibility(View.GONE);
            llType.setVisibility(View.VISIBLE);
        }
        validate();
    }

    private void submit() {
        // Hides the keyboard from the focused view, then starts the AI scan that matches the
        // selected method.
        Utilities.hideKeyboard(requireActivity().getCurrentFocus(), requireActivity());
        if (authenType == AuthenType.VNEID) {
            scanAIVNeId();
        } else {
            callScanByAiWithCurrentImages();
        }
    }

    private void openAppVNeid(String transactionId) {
        // Stores the transaction id and records the host activity's class name in SharedPref under
        // "pending_vneid_source_activity" before leaving the app. If starting the link throws, it
        // opens the market details page for package com.vnid instead.
        try {
            this.transactionIdVNeId = transactionId;
            SharedPref.getInstance(getContext()).putString("pending_vneid_source_activity", getActivity().getClass().getName());
            String shortenedUrl = "https://universal.vneid.gov.vn/share/" + transactionId;
            Uri uri = Uri.parse(shortenedUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.vnid")));
        }
    }

    private void scanAIVNeId() {
        // Runs only when online-change conditions are loaded; otherwise pressing continue in the
        // VNeID path does nothing.
        if (onlineChangeConditions != null) {
            String traceId = onlineChangeConditions.getTraceId();
            mPresenter.scanVNeIDByAI(
                    getActivity(),
                    traceId,
                    this::onScanAiVneIdError,
                    this::onScanAiVneIdSuccess
            );
        }
    }

    private void updateTextCustomerInfo() {
        // Makes the store-search phrase in the note clickable and underlined in blue; tapping it
        // opens ActivityShopV3. LinkMovementMethod is needed for the ClickableSpan to receive
        // taps.
        SpannableString style = new SpannableString(this.getResources().getString(com.sellania.vietteldiscovery.R.string.notify_check_info_xac_thuc));
        setClickableText(style, this.getResources().getString(com.sellania.vietteldiscovery.R.string.notify_check_info_xac_thuc), this.getResources().getString(R.string.go_to_search_store), new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), ActivityShopV3.class);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true); // Underline the text
                ds.setColor(getResources().getColor(R.color.color_0E73EE)); // Set the text color
            }
        });
        tvNoteTtkh.setText(style);
        tvNoteTtkh.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString setClickableText(SpannableString styles, String allString, String partString, ClickableSpan clickableSpan) {
        // Spans only the first occurrence of partString. partString must occur in allString, since
        // indexOf returns -1 otherwise and setSpan rejects a negative start.
        int startIndex = allString.indexOf(partString);
        styles.setSpan(clickableSpan, startIndex, startIndex + partString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styles;
    }

}

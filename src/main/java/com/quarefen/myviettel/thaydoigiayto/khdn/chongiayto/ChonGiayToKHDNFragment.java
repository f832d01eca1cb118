/*
 * Collects the three identity-document images (front of the ID card, back of the ID card and a
 * portrait) for the business-customer document change flow, then runs AI scanning, an NFC chip
 * read and a BCA check before sending the request. initLayout builds the three photo slots, and
 * validate enables the continue button only once the front, back and face fields of
 * mCustomerInforModel are all non-empty. Images come back through onActivityResult (request codes
 * 997/998) or from the BeeOcr face capture, and each one goes through the presenter's
 * uploadImageGetUrl. Upload results land in resultUploadImage, which stores them and opens the
 * next missing capture. The continue button then drives scanByAI, scanByAISuccess,
 * validateScanNFC, the NFC activity result, checkDataNfc, validateInfoBCA and finally
 * onValidateInfoBCASuccess, with mPositionCheck, scanAIData and resultScanNFC carrying state
 * between these steps.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.chongiayto;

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
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIDialogImageCustomV5New2;
import com.obtevo.tech.NewPickImageView;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.VTAINFCScanningActivity;
import com.quarefen.myviettel.completeInfoKHDN.fragment.DismissDialogListener;
import com.quarefen.myviettel.model.nfc.AuthenticationData;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.DeleteLinkImageInterface;
import com.quarefen.myviettel.omnichanel.geminterface.FillTemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.custom_view.PickImageViewNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus.EventBusUploadImage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.thaydoigiayto.khdn.MVGiayToOnlineKHDNActivity;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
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
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;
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

import app.strings.ClassRegistrar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Implements several listener interfaces so that the profile adapter, the pick-image views and the
 * form items can call back into this fragment. Most of those callbacks only record the slot index
 * or re-run validate.
 */
public class ChonGiayToKHDNFragment extends ViewFragment<ChonGiayToKHDNContract.Presenter> implements ChonGiayToKHDNContract.View, FormItem.FormItemListener,
        ListInfoProfileAdapter.OnClicked, NewPickImageView.ImageChangedListener, FillTemListener, TokenCompleteTextView.TokenListener<String>, DeleteLinkImageInterface, NewPickImageView.TypeCMTClick {
    RecyclerView listInfoProfileRecyclerView;
    UIButtonCustom mTiepTucBtn;
    /**
     * listData is the list the adapter actually displays, while listDataCCCD holds the same three
     * template items. setDocSelected copies the templates back into listData, so both lists share
     * the same item objects.
     */
    private ListInfoProfileAdapter adapter;
    private List<GetRecordsPre2PosResult.Data> listData;
    private List<GetRecordsPre2PosResult.Data> listDataCCCD;
    private static final int ID_CLOSE = 0;
    /**
     * Index into listData of the slot waiting for an image, where -1 means no slot is pending.
     * initCameraCustomImg ignores a camera result unless this index is within the bounds of
     * listData.
     */
    private int mPositionCheck = -1;

    /**
     * Starts as the very object held by the host activity's OrderRequestModel, so every image
     * field set here is visible there too. mappingCusAiToCustommer later replaces it with a new
     * object and writes that one back to the activity.
     */
    private CustomerInfoModel mCustomerInforModel;
    private OrderRequestModel orderRequestModel;
    private UserModel mUser;
    ChooseAuthenMethodView chooseAuthenMethodView;
    private GetSettingV3Result mSettingModel;
    private String phoneNumber = "";
    /**
     * One-shot callback for the result of an NFC check. validateScanNFC sets it and
     * handleNfcResult clears it after one use, so any later result finds it null and is dropped.
     */
    private CallBackListener<String> resultScanNFC;
    /**
     * Holds the AI scan result between validateBcaAfterScan and onValidateInfoBCASuccess.
     * resultUploadImage resets it after a successful upload, so a scan made before an image
     * changed is not mapped.
     */
    private ScanApiV6Result.Data scanAIData;
    /**
     * Shared by both failure popups, which lets handlePopupFailAction and
     * handleBlockIdentityAction dismiss whichever popup was built last.
     */
    DialogContainerView dialogScanFail;
    private static final int ID_BACK_ADD = 0;
    LinearLayout llType;
    String traceId;
    KHDNChangeDocumentModel khdnChangeDocumentModel;
    /**
     * Registered while the field is initialised because the Activity Result API requires
     * registration before the fragment is started. Every result from the NFC scanning activity is
     * routed to handleNfcActivityResult.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        handleNfcActivityResult(result);
    });

    // Class registration at load time
    static {
        ClassRegistrar.uaya(ChonGiayToKHDNFragment.class, 32683, 32684);
    }

    /**
     * Takes no arguments because every input is read from the host activity in initLayout and
     * initView.
     */
    public static ChonGiayToKHDNFragment getInstance() {
        return new ChonGiayToKHDNFragment();
    }

    /**
     * Passes only the user token, the order type number and traceId, with no image data sent from
     * here. The presenter answers through scanByAISuccess or scanByAIFail.
     */
    private void callScanByAiWithCurrentImages() {
        mPresenter.scanByAI(mUser.getToken(), orderRequestModel.getTypeNumber(), traceId);
    }

    /**
     * The first lambda forwards the NFC JSON to the pending resultScanNFC callback. The second
     * shows the presenter's error message in a dialog.
     */
    private void checkDataNfc(String dataNFC) {
        mPresenter.checkDataNFC(mUser.getToken(), dataNFC, orderRequestModel.getTypeNumber(), traceId, isValid -> {
            handleNfcResult(dataNFC, isValid);
        }, message -> {
            showNfcErrorDialog(message);
        });
    }

    /**
     * Asks for the camera permission with request code 125 only when it is not yet granted.
     * onRequestPermissionsResult calls this method again once the permission is granted, and by
     * then the check passes and nothing further happens.
     */
    private void fillDataWithPermission() {
        int permissionCheck = requireActivity().checkSelfPermission(Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, 125);
        }
    }

    /**
     * Does a linear search and returns the first index whose record code matches, or -1 if none
     * does. recordCode must not be null because equals is called on it. With the default order
     * CMNDMT, CMNDMS, HAKH, looking up "CMNDMS" returns 1.
     */
    private int findIndexByRecordCode(String recordCode, List<GetRecordsPre2PosResult.Data> list) {
        int resultIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (recordCode.equals(list.get(i).getRecordCode())) {
                resultIndex = i;
                break;
            }
        }
        return resultIndex;
    }

    /**
     * Handles camera results for request codes 997 and 998 by taking the image Uri from the
     * "result" extra, or from getData when that extra is absent. It puts the image into the
     * pending slot, copies the front and back slot URIs into the customer model, then uploads the
     * image under that slot's record code. The try block swallows any exception, including the one
     * raised when data is null, and in that case nothing changes.
     */
    private void initCameraCustomImg(int requestCode, int resultCode, Intent data, boolean isShow19Days) {
        try {
            if (requestCode == 997 || requestCode == 998) {
                if (resultCode == Activity.RESULT_OK) {
                    Uri imgUri = data.getParcelableExtra("result");
                    if (imgUri == null && resultCode == Activity.RESULT_OK) {
                        imgUri = data.getData();
                    }
                    if (imgUri != null && mPositionCheck != -1 && listData.size() > mPositionCheck) {
                        adapter.setImage(imgUri, mPositionCheck);
                        // Sets the front and back fields from the local slot URIs before the
                        // upload finishes. resultUploadImage overwrites them once the server
                        // responds.
                        int indexMT = findIndexByRecordCode("CMNDMT", listData);
                        int indexMS = findIndexByRecordCode("CMNDMS", listData);
                        if (indexMT >= 0) {
                            if (listData != null && listData.get(indexMT) != null && listData.get(indexMT).getmURI() != null) {
                                mCustomerInforModel.setFrontImgIdNo(listData.get(indexMT).getmURI().toString());
                            }
                        }
                        if (indexMS >= 0) {
                            if (listData != null && listData.get(indexMS) != null && listData.get(indexMS).getmURI() != null) {
                                mCustomerInforModel.setBackImgIdNo(listData.get(indexMS).getmURI().toString());
                            }
                        }
                        EventBus.getDefault().post(new EventBusUploadImage());
                        // The slot's record code comes back as docSelected in resultUploadImage,
                        // which is where the follow-up capture is chosen.
                        mPresenter.uploadImageGetUrl(listData.get(mPositionCheck).getRecordCode(), imgUri, orderRequestModel.getTypeNumber(),traceId,phoneNumber);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the NFC JSON to the stored callback once and then clears it. The check argument does
     * not affect what happens.
     */
    private void handleNfcResult(String dataNfc, Boolean check) {
        if (resultScanNFC != null) {
            resultScanNFC.onResultListener(dataNfc);
            resultScanNFC = null;
        }
    }

    /**
     * Both buttons are wired to DismissDialogListener, so either one only closes the dialog.
     */
    private void showNfcErrorDialog(String message) {
        new UIDialogImageCustomV5New2.Builder(getActivity()).setTitle(getString(R.string.thong_bao))
                .setTextColorTitle(Color.parseColor("#44494D"))
                .setMessage(message)
                .setTextColorMessage(Color.parseColor("#44494D"))
                .setContentButtonSubmit(getString(com.sellania.vietteldiscovery.R.string.update_))
                .setContentButtonDismis(getString(R.string.dong))
                .setButtonSubmisListerner(new DismissDialogListener())
                .setButtonDismisListener(new DismissDialogListener()).build();
    }

    /**
     * Id 999 opens the BeeOcr face capture for the portrait step "HAKH". Any other id is handed to
     * the presenter's camera flow.
     */
    private void openCameraOrPick(int id) {
        if (id == 999) {
            openCamera("HAKH");
        } else
            mPresenter.pushMVCameraNewFlowActivity(id);
    }

    /**
     * On RESULT_OK, serialises the AuthenticationData extra to JSON and sends it to checkDataNfc.
     * If serialisation throws, an empty string is sent instead. Result code 100 closes the main
     * navigation drawer, when the main activity exists, and finishes the host activity, while any
     * other code is ignored.
     */
    private void handleNfcActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AuthenticationData authenData = (AuthenticationData) data.getSerializableExtra("SCAN_NFC_RESULT_DATA");
                String dataNFC = "";
                try {
                    Gson gson = new Gson();
                    dataNFC = gson.toJson(authenData, AuthenticationData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                checkDataNfc(dataNFC);
            }
        } else if (result.getResultCode() == 100 && getActivity() != null) {
            if (NMainActivity.getInstance() != null) {
                NMainActivity.getInstance().closeNavigationView();
            }
            getActivity().finish();
        }
    }

    /**
     * Stores the scan result first so that onValidateInfoBCASuccess can map it. The BCA call is
     * skipped when no presenter is attached.
     */
    private void validateBcaAfterScan(ScanApiV6Result.Data data, String dataNFC) {
        scanAIData = data;
        if (mPresenter != null)
            mPresenter.validateInfoBCA(phoneNumber, dataNFC, orderRequestModel.getTypeNumber(), traceId);
    }

    /**
     * Ids 1000 and 1001 both only dismiss the popup.
     */
    private void handlePopupFailAction(int id) {
        switch (id) {
            case 1000:
                dialogScanFail.dismiss();
                break;
            case 1001:
                dialogScanFail.dismiss();
                break;
        }
    }

    /**
     * In showPopupBlockIdentity, id 1001 is passed next to the close label and 1000 next to the
     * home-screen label. 1000 finishes the host activity and 1001 only dismisses the popup.
     */
    private void handleBlockIdentityAction(int id) {
        switch (id) {
            case 1000:
                requireActivity().finish();
                break;
            case 1001:
                dialogScanFail.dismiss();
                break;
        }
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * These static helpers forward to private members of the given fragment. The BeeOcr callback
     * in openCamera uses readOrderRequestModel and readPhoneNumber this way.
     */
    public static void relayNfcResult(ChonGiayToKHDNFragment fragment, String dataNfc, Boolean check) {
        fragment.handleNfcResult(dataNfc, check);
    }

    public static void relayInitLayoutClick(ChonGiayToKHDNFragment fragment, int id) {
        fragment.openCameraOrPick(id);
    }

    public static void relayNfcErrorDialog(ChonGiayToKHDNFragment fragment, String message) {
        fragment.showNfcErrorDialog(message);
    }

    public static void relayPopUpFailAction(ChonGiayToKHDNFragment fragment, int id) {
        fragment.handlePopupFailAction(id);
    }

    public static void relayScanAiSuccess(ChonGiayToKHDNFragment fragment, ScanApiV6Result.Data data, String dataNFC) {
        fragment.validateBcaAfterScan(data, dataNFC);
    }

    public static void relayPopupBlockIdentityAction(ChonGiayToKHDNFragment fragment, int id) {
        fragment.handleBlockIdentityAction(id);
    }

    public static void dismissPopupDialog(Dialog dialog) {
        dismissDialog(dialog);
    }

    public static void relayNfcActivityResult(ChonGiayToKHDNFragment fragment, ActivityResult result) {
        fragment.handleNfcActivityResult(result);
    }

    public static OrderRequestModel readOrderRequestModel(ChonGiayToKHDNFragment fragment) {
        return fragment.orderRequestModel;
    }

    public static String readPhoneNumber(ChonGiayToKHDNFragment fragment) {
        return fragment.phoneNumber;
    }

    /**
     * Binds the views and routes the continue button to onViewClicked. It then calls initView,
     * which reads traceId from the host activity.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        listInfoProfileRecyclerView = (RecyclerView) rootView.findViewById(R.id.list_info_profile);
        mTiepTucBtn = (UIButtonCustom) rootView.findViewById(R.id.nhap_thong_tin_continue_btn);
        chooseAuthenMethodView = (ChooseAuthenMethodView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.v_choose_authen_method);
        llType = (LinearLayout) rootView.findViewById(R.id.ll_type);
        mTiepTucBtn.setOnClickListener(view -> {
            onViewClicked(view);
        });
        initView();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_chon_giay_to_online;
    }

    @Override
    public void clickType(int docSelected) {

    }

    /**
     * Only records which slot was tapped, so that the later camera result lands in that slot.
     */
    @Override
    public void clickPicture(int position, PickImageViewNew pickImage) {
        mPositionCheck = position;
    }

    @Override
    public void clickDelete(int position, PickImageViewNew pickImage) {
        mPositionCheck = position;
    }

    @Override
    public void clickTemChoose(CustomerInfoModel data) {

    }

    @Override
    public void clickEdit(int type, String imagePath) {
        // Treats the type argument as the slot index.
        mPositionCheck = type;
    }

    @Override
    public void clickMore(int p, PickImageViewNew imagePick) {

    }

    /**
     * Any form event re-checks whether all three images are present.
     */
    @Override
    public void handleEvent(FormItem.FormEvent event) {
        validate();
    }

    @Override
    public void hideKeyboard() {
        Utils.hideSoftKeyboard(requireActivity());
    }

    @Override
    public void setDisablePickImage(boolean disable) {

    }

    @Override
    public void handleImageChangedEvent() {
        validate();
    }

    /**
     * Requires the host to be MVGiayToOnlineKHDNActivity, since the cast fails otherwise. It loads
     * the user, the shared order and customer models, and the settings JSON stored under
     * "GetSettingV3Result", which openCamera later reads.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        hideKeyboard();
        ViewUtils.setupUI(mRootView, requireActivity());
        mUser = UserModel.loadData(getContext());
        phoneNumber = mUser.getPhoneNumber();
        orderRequestModel = ((MVGiayToOnlineKHDNActivity) requireActivity()).getOrderRequestModel();
        mCustomerInforModel = orderRequestModel.getCustomerInforModel();
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);

        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        // Gives positions 0 and 1 of each group of three one column each and position 2 both
        // columns. The front and back images therefore sit side by side with the portrait full
        // width below them. For example, position 4 gives 4 % 3 = 1 (span 1) and position 5 gives
        // 2 (span 2).
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                switch (pos % 3) {
                    case 0:
                    case 1:
                        return 1;
                    default:
                        return 2;
                }
            }


        });
        listInfoProfileRecyclerView.setLayoutManager(layoutManager);
        listInfoProfileRecyclerView.setClipToPadding(false);
        listInfoProfileRecyclerView.setHasFixedSize(true);

        listData = new ArrayList<>();
        listDataCCCD = new ArrayList<>();

        // Order matters here: CMNDMT, CMNDMS, then HAKH. resultUploadImage puts the portrait image
        // at listData.size() - 1, so HAKH must stay last.
        listDataCCCD.add(new GetRecordsPre2PosResult.Data(getBaseActivity().getString(com.sellania.vietteldiscovery.R.string.chup_anh_mat_truoc_cccd_), "CMNDMT", "0", null, 0));
        listDataCCCD.add(new GetRecordsPre2PosResult.Data(getBaseActivity().getString(R.string.chup_anh_mat_sau_cccd_), "CMNDMS", "0", null, 0));
        listDataCCCD.add(new GetRecordsPre2PosResult.Data(getBaseActivity().getString(com.sellania.vietteldiscovery.R.string.chup_anh_chan_dung), "HAKH", "0", null, 0));
        listData.addAll(listDataCCCD);
        adapter = new ListInfoProfileAdapter(getViewContext(), getViewContext(), this, listData, this, true);
        adapter.setOpenCamera(id -> openCameraOrPick(id));
        adapter.setShowPopupSelect(false);
        adapter.setThayDoiGiayTo(true);
        adapter.setCCCD(true);
        adapter.setGiayTo(true);
        listInfoProfileRecyclerView.setAdapter(adapter);
        // Clears any image fields already on the shared customer model before the first validate,
        // which leaves the continue button disabled.
        setDocSelected();
        validate();
    }

    /**
     * Hides the VNeID option. traceId and khdnChangeDocumentModel are only set when the host is
     * MVGiayToOnlineKHDNActivity; otherwise traceId stays null and is passed to the presenter as
     * null.
     */
    public void initView() {
        chooseAuthenMethodView.setShowVneid(false);
        if (getActivity() != null && getActivity() instanceof MVGiayToOnlineKHDNActivity) {
            khdnChangeDocumentModel = ((MVGiayToOnlineKHDNActivity) getActivity()).getKhdnChangeDocumentModel();
            traceId = khdnChangeDocumentModel.getTraceId();
        }

    }

    /**
     * Error codes 31 and 11 get the popup with the home-screen option; any other code gets the
     * plain failure popup.
     */
    @Override
    public void scanByAIFail(ScanApiV6Result result) {
        if (result.getErrorCode() == 31 || result.getErrorCode() == 11)
            showPopupBlockIdentity(result.getMessage());
        else showPopUpFail(result.getMessage());
    }

    /**
     * A successful AI scan does not go straight to BCA validation: the NFC chip is read first, and
     * only its JSON result triggers validateBcaAfterScan.
     */
    @Override
    public void scanByAISuccess(ScanApiV6Result.Data data) {
        validateScanNFC(data, dataNFC -> {
            validateBcaAfterScan(data, dataNFC);
        });

    }

    /**
     * Builds the liveness actions from the settings string, which is parsed as a JSON array. If
     * the string is empty, only smileCheck is set, and items plus the other flags keep whatever
     * earlier calls left in these static fields. For example, ["blink","turn_left"] gives two
     * items, secondValue 2, and blinkCheck and turnLeftCheck set to true with the other two false.
     */
    private void openCamera(String step) {
        String positionScan;
        if (mSettingModel != null) positionScan = mSettingModel.getUpdate_giayto_liveness_detection_actions();
        else positionScan = "";
        if (StringUtils.isEmpty(positionScan)) {
            BeeOcr.smileCheck = true;
        } else {
            BeeOcr.items.clear();
            try {
                JSONArray arr = new JSONArray(positionScan);
                for (int i = 0; i < arr.length(); i++)
                    BeeOcr.items.add(arr.get(i).toString());
                BeeOcr.secondValue = arr.length();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BeeOcr.turnLeftCheck = false;
            BeeOcr.turnRightCheck = false;
            BeeOcr.blinkCheck = false;
            BeeOcr.smileCheck = false;
            // The flags are set by substring matches on the raw string, so they are still applied
            // when JSON parsing failed above.
            if (positionScan.contains("turn_left"))
                BeeOcr.turnLeftCheck = true;
            if (positionScan.contains("turn_right"))
                BeeOcr.turnRightCheck = true;
            if (positionScan.contains("blink"))
                BeeOcr.blinkCheck = true;
            if (positionScan.contains("smile"))
                BeeOcr.smileCheck = true;
        }
        // These three values are set on every call, whatever the settings hold.
        BeeOcr.headTurnAngle = 40;
        BeeOcr.ratioValue = 1.5;
        BeeOcr.fifthFlag = true;
        BeeOcr.start(getActivity(), "CD", new BeeOcrCallback<CapturedPicture>() {
            @Override
            public void onFillDataResultRecognize() {

            }

            @Override
            public void onOk(CapturedPicture entity) {
                // Decodes the captured face, stamps a formatted date onto it and saves it as a
                // JPEG named after the BeeOcr session id. It then uploads the face file under the
                // step code, and the upload answer arrives in resultUploadImage.
                if (entity.getFile() != null && getActivity() != null) {
                    Bitmap faceBitmap = BitmapFactory.decodeFile(entity.getFile().getPath());
                    faceBitmap = UtilsTTC.drawTextToBitmapToLeftMore(getViewContext(), faceBitmap, UtilsTTC.formatDateCMT(getViewContext()));
                    FileUtils.saveBitmapAsJpeg(faceBitmap, BeeOcr.sessionId + "_face_image.jpg");
                    Uri fileUri = Uri.fromFile(FileUtils.getFaceImageFile());
                    mPresenter.uploadImageGetUrl(step, fileUri, readOrderRequestModel(ChonGiayToKHDNFragment.this).getTypeNumber(), traceId, readPhoneNumber(ChonGiayToKHDNFragment.this));

                }
            }

            @Override
            public void onNG(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void clearAction() {

            }

            @Override
            public void onShowDialogSearchOldProfile(Activity activity, OnResultDataOldProfile<Map<String, String>> onResultListener) {

            }
        });
    }

    /**
     * Keeps the dialog in dialogScanFail so the button handler can dismiss it. Any exception while
     * building the dialog is swallowed, and then no popup appears.
     */
    private void showPopUpFail(String message) {
        try {
            dialogScanFail = new EasyDialogBuilder(getViewContext())
                    .appendMargin(30)
                    .appendTittle(getString(R.string.thong_bao))
                    .appendMargin(16)
                    .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT, com.melmeno.hybrid.R.color.black)
                    .appendMargin(32)
                    .appendButton(getResources().getString(R.string.dong),
                            getResources().getString(R.string.chup_lai_anh),
                            id -> handlePopupFailAction(id),
                            1000, 1001, ViewFactory.ButtonStatus.BorderBlue, ViewFactory.ButtonStatus.Active)
                    .appendMargin(24)
                    .build();
            dialogScanFail.show();
        } catch (Exception e) {

        }
    }

    /**
     * The message uses a medium typeface and grey colour. The button ids are listed as 1001 and
     * then 1000, matching handleBlockIdentityAction.
     */
    private void showPopupBlockIdentity(String message) {
        try {
            dialogScanFail = new EasyDialogBuilder(getViewContext())
                    .appendMargin(30)
                    .appendTittle(getString(R.string.thong_bao))
                    .appendMargin(16)
                    .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, TypefaceNew.getTypefaceSFProTextMedidum(requireActivity()), R.color.color_727272)
                    .appendMargin(32)
                    .appendButton(getResources().getString(R.string.dong),
                            getResources().getString(R.string.home_screen),
                            id -> handleBlockIdentityAction(id), 1001, 1000, ViewFactory.ButtonStatus.Active, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                    .appendMargin(24)
                    .build();
            dialogScanFail.show();
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when the fragment is detached. The single button closes the dialog through
     * dismissDialog.
     */
    private void showPopupError(String message) {
        if (getActivity() != null) {
            UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity());
            builder.setImgDialog(R.drawable.ic_error_v7);
            builder.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()));
            builder.setTitle(getActivity().getResources().getString(R.string.lb_thong_bao));
            builder.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getActivity()));
            builder.setMessage(message);
            builder.setContentButtonSubmit(getActivity().getResources().getString(R.string.dong));
            builder.setButtonSubmisListerner(dialog -> dismissDialog(dialog));
            builder.build();
        }
    }

    /**
     * On success, stores the server link object as JSON together with the local Uri for the front
     * or back image. For HAKH it stores the URL and shows the image in the last slot. On failure,
     * only a toast with the message is shown.
     */
    @Override
    public void resultUploadImage(String docSelected, Uri uri, boolean result, MVImageUpload imgLinkModel, String urlLink, String msg) {
        if (result) {
            try {
                // Clears the presenter state and the pending scan whenever any new image uploads
                // successfully, so continuing always starts a fresh AI scan.
                if (scanAIData != null) {
                    mPresenter.clearPresenter();
                    scanAIData = null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if ("CMNDMT".equals(docSelected)) {
                mCustomerInforModel.setFrontImgIdNoObject(NetWorkController.getGson().toJson(imgLinkModel));
                mCustomerInforModel.setFrontImgIdNo(uri.toString());
            } else if ("CMNDMS".equals(docSelected)) {
                mCustomerInforModel.setBackImgIdNoObject(NetWorkController.getGson().toJson(imgLinkModel));
                mCustomerInforModel.setBackImgIdNo(uri.toString());
            } else if ("HAKH".equals(docSelected)) {
                mCustomerInforModel.setUrlFace(urlLink);
                adapter.setImage(uri, listData.size() - 1);
            }
            validate();
        } else
            Toast.customToastFullContent(getActivity(), msg);
        // This chaining runs whether or not the upload succeeded. For example, after the front
        // uploads with no back image yet, slot 1 is selected and the camera flow opens with 997;
        // the back upload then opens the face capture if no face URL exists.
        if ("CMNDMT".equals(docSelected)) {
            if (StringUtils.isNullOrEmpty(mCustomerInforModel.getBackImgIdNo())) {
                mPositionCheck = findIndexByRecordCode("CMNDMS", listData);
                mPresenter.pushMVCameraNewFlowActivity(997);
            } else if (StringUtils.isNullOrEmpty(mCustomerInforModel.getUrlFace())) {
                mPositionCheck = findIndexByRecordCode("HAKH", listData);
                openCamera("HAKH");
            }
        } else if ("CMNDMS".equals(docSelected)) {
            if (StringUtils.isNullOrEmpty(mCustomerInforModel.getUrlFace())) {
                mPositionCheck = findIndexByRecordCode("HAKH", listData);
                openCamera("HAKH");
            }
        }
    }

    /**
     * Returns without doing anything when there is no customer model; otherwise it starts the AI
     * scan with the images uploaded so far.
     */
    private void submit() {
        Utilities.hideKeyboard(requireActivity().getCurrentFocus(), requireActivity());
        if (mCustomerInforModel == null) {
            return;
        }
        callScanByAiWithCurrentImages();
    }

    /**
     * Clears the three image fields and the URIs of the shared template items before refilling
     * listData. Every slot therefore shows empty, and validate disables the button.
     */
    private void setDocSelected() {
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

    /**
     * Enables the button only when the front, back and face strings are all non-null and
     * non-empty. A null model also disables it.
     */
    private void validate() {
        if (mCustomerInforModel == null) {
            mTiepTucBtn.statusDisableNew();
            return;
        }
        if (mCustomerInforModel.getBackImgIdNo() == null || mCustomerInforModel.getBackImgIdNo().isEmpty() ||
                mCustomerInforModel.getFrontImgIdNo() == null || mCustomerInforModel.getFrontImgIdNo().isEmpty() ||
                mCustomerInforModel.getUrlFace() == null || mCustomerInforModel.getUrlFace().isEmpty()) {
            mTiepTucBtn.statusDisableNew();
            return;
        }
        mTiepTucBtn.statusActive();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nhap_thong_tin_continue_btn:
                submit();
                break;
        }
    }

    /**
     * Builds a brand-new customer model from the AI result, so none of the image fields set
     * earlier are carried into it. Codes are built by concatenation. When the district is empty,
     * the precinct becomes province + precinct. Otherwise the district becomes province + district
     * and the precinct becomes that district + precinct; for example, province "01", district
     * "002" and precinct "00003" give "01002" and "0100200003".
     */
    private void mappingCusAiToCustommer(ScanApiV6Result.Data data) {
        if (data != null && data.getCustomerInfo() != null) {
            ScanApiV6Result.CustomerInfo cusAi = data.getCustomerInfo();
            mCustomerInforModel = new CustomerInfoModel();
            mCustomerInforModel.setName(cusAi.getName());
            mCustomerInforModel.setBirthDay(cusAi.getBirthday());
            mCustomerInforModel.setCmt(cusAi.getIdNo());
            mCustomerInforModel.setIdNo(cusAi.getIdNo());
            mCustomerInforModel.setIdType(cusAi.getIdType());
            mCustomerInforModel.setIdIssueDate(cusAi.getIssueDate());
            mCustomerInforModel.setIdIssueDateExpired(cusAi.getExpireDate());
            mCustomerInforModel.setIdIssuePlace(cusAi.getIssuePlace());
            mCustomerInforModel.setExpireDateNFC(cusAi.getExpireDateNFC());
            mCustomerInforModel.setGender(cusAi.getSexName());
            mCustomerInforModel.setProvince(cusAi.getProvince());
            mCustomerInforModel.setProvinceName(cusAi.getProvinceName());
            if (StringUtils.isNullOrEmpty(cusAi.getDistrict())) {
                String province = cusAi.getProvince() + cusAi.getPrecinct();
                mCustomerInforModel.setPrecinct(province);
                mCustomerInforModel.setPrecinctName(cusAi.getPrecinctName());
            } else {
                String district = cusAi.getProvince() + cusAi.getDistrict();
                String precinct = new StringBuilder(district).append(cusAi.getPrecinct()).toString();
                mCustomerInforModel.setDistrict(district);
                mCustomerInforModel.setDistrictName(cusAi.getDistrictName());
                mCustomerInforModel.setPrecinct(precinct);
                mCustomerInforModel.setPrecinctName(cusAi.getPrecinctName());
            }

            mCustomerInforModel.setDetailAddress(cusAi.getDetailAddress());
            // Writes the new model back to the host activity's order so the request sent next uses
            // it. A failure here is only logged, and sendRequest still runs.
            try {
                ((MVGiayToOnlineKHDNActivity) requireActivity()).getOrderRequestModel().setCustomerInforModel(mCustomerInforModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPresenter.sendRequest();
        } else {
            // Without AI customer data, no request is sent and only this fixed message is shown.
            Toast.customToastFullContent(getActivity(), "Không tìm thấy thông tin khách hàng. Quy khách vui lòng thoát chức năng và thực hiện lại.");
        }
    }

    @Override
    public void onTokenAdded(String token) {
    }

    @Override
    public void onTokenRemoved(String token) {
    }

    /**
     * Type 0 clears the front image field and any other value clears the back one. The face field
     * is never cleared here.
     */
    @Override
    public void onDeleteLinkImage(int type) {
        if (type == 0) {
            mCustomerInforModel.setFrontImgIdNo("");
        } else {
            mCustomerInforModel.setBackImgIdNo("");
        }
        validate();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on for the camera request codes handled in initCameraCustomImg.
        initCameraCustomImg(requestCode, resultCode, data, DeviceUtils.isNougat());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onValidateInfoBCASuccess() {
        // Maps the scan stored by validateBcaAfterScan. If that scan was reset in the meantime,
        // null is passed and the mapping shows its not-found toast instead.
        mappingCusAiToCustommer(scanAIData);
    }

    /**
     * Stores the callback before launching, so the result path through handleNfcActivityResult and
     * checkDataNfc can reach it. The identity number, birthday and NFC expiry date are sent only
     * when customer info exists, with both dates converted to dd/MM/yyyy.
     */
    private void validateScanNFC(ScanApiV6Result.Data data, CallBackListener<String> result) {
        resultScanNFC = result;
        Intent intent = new Intent(getActivity(), VTAINFCScanningActivity.class);
        intent.putExtra("TITLE", getString(com.sellania.vietteldiscovery.R.string.thay_doi_giay_to));
        if (data.getCustomerInfo() != null) {
            String birthDay = DateTimeUtils.convertDateStringToDateString(data.getCustomerInfo().getBirthday(), "dd/MM/yyyy");
            String expiredDate = DateTimeUtils.convertDateStringToDateString(data.getCustomerInfo().getExpireDateNFC(), "dd/MM/yyyy");
            intent.putExtra("IDENTITY_NUMBER", data.getCustomerInfo().getIdNo());
            intent.putExtra("BIRTHDAY", birthDay);
            intent.putExtra("EXPIRED_DATE", expiredDate);
        }
        activityResultLauncher.launch(intent);
    }

    @Override
    public void onValidateInfoBCAFail(String message) {
       // A failed BCA check only shows the message and leaves the captured images as they are.
       showPopupError(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCodePermission, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 125 with its first result granted triggers the re-check. The
        // superclass is always called afterwards.
        if (requestCodePermission == 125 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fillDataWithPermission();
        }
        super.onRequestPermissionsResult(requestCodePermission, permissions, grantResults);
    }


}

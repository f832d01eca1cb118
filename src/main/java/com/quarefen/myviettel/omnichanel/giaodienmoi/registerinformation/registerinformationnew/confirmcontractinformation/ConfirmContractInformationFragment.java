/*
 * Runs the contract-confirmation step of the register-information flow. reloadData refreshes the
 * shared OrderRequestModel from MVRegisterInformationActivity, loads the customer's contract
 * records and resets all signature and image state. The user then signs, commits and, in the CN08
 * case, also adds a guardian signature and a birth-certificate image; checkStatusButtonContinue
 * re-reads these inputs after each change to enable the continue button. On continue,
 * validateClickButton checks the model and, on a gap, posts EventBus events that send the user
 * back to an earlier step. Otherwise it orders directly or first asks for an OTP, and ends with a
 * video call or a success dialog that finishes the activity with result 999.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.CustomEditTextWithEndIcon;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.quarefen.myviettel.activity.WebViewZoomActivity;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.model.OrderRequestResultModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.MVSignDrawActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.MVEventBusSignDigital;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.MVTermDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.VideoCallActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.GuardianInfo;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcustomerinfomation.CustomerInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.dialog.DKTTEnterOTPDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.dialog.DKTTSelectPhoneNumberDialog;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraUtils;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.business.ImageBusiness;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.MediaUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogBottomUploadImage;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.InforContract;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ConfirmContractInformationFragment extends ViewFragment<ConfirmContractInformationContract.Presenter> implements ConfirmContractInformationContract.View, View.OnClickListener, InformationContactAdapter.ShowContract {

    private static final String TAG = null;
    UIButtonCustom btn_continue_contract;
    CheckBox cb_commitment;
    AppCompatTextView tv_commitment;
    private ButtonBox btnSubmit;

    ImageView imgShowSignature;
    ImageView imgEditSignature;
    ImageView imgShowSignatureGuardian;
    ImageView imgEditSignatureGuardian;
    ImageView imgRefreshSignature;
    ConstraintLayout ll_show_signature;
    ConstraintLayout llShowSignatureGuardian;
    LinearLayout ll_click_signature;
    LinearLayout llClickSignatureGuardian;
    AppCompatImageView iv_image_guardian;
    LinearLayout ctUlIndentity;
    AppCompatTextView tv_title_signature;
    AppCompatTextView tv_signature_confirm;
    AppCompatTextView tvStaffName;
    ConstraintLayout ctrInviteInfo;
    ConstraintLayout ctr_front_result;
    CustomEditTextWithEndIcon edtInputName;
    RecyclerView rcvHopDong;
    RoundedImageView ivFrontResult;
    TextView tvGuideGiayKhaiSinhCustom;
    LinearLayout lnl_upload_15_16old;

    /**
     * Rebuilt from scratch on each successful record load, so it only ever holds the latest
     * filtered list.
     */
    private InformationContactAdapter adapter;

    private String termsString;
    /**
     * Set by openCamera just before the camera is launched; onActivityResult for request 1001
     * reads it below Nougat to find the captured file.
     */
    private Uri mSelectedUri;
    /**
     * Temp file path used on Nougat and above; onActivityResult turns it back into a URI through
     * MediaUtils.getUriNougat.
     */
    private String mCaptureImagePath;
    /**
     * Shared order data taken from the activity's static getter in initLayout and again in
     * reloadData; validation, uploads and the order call all read and write it.
     */
    private OrderRequestModel model;
    /**
     * Empty string means no customer signature yet; checkStatusButtonContinue only tests for
     * non-empty, so it may hold a URI string or a bitmap's string form.
     */
    private String uriSignature = "";
    /**
     * Starts true so the commitment box begins ticked; onClick flips it and copies it back onto
     * the checkbox.
     */
    private boolean isCheckCommitment = true;
    /**
     * True only after a non-null guardian signature bitmap arrives; the CN08 branch of
     * checkStatusButtonContinue requires it.
     */
    private boolean isValidateSignature = false;
    /**
     * Marks that the next MVEventBusSignDigital event belongs to the guardian signature; the
     * customer signature path clears it so such events are ignored.
     */
    private boolean isClickSignatureGuardian = false;

    private String terms;
    private SharedPref mPref;
    private MVTermDialog termDialog;
    /**
     * Handed to termDialog in setProvisions; updateTermList clears and refills it when the dialog
     * reports a new list.
     */
    private ArrayList<MVTermModel> termModelList = new ArrayList<>();
    /**
     * Parsed from JSON cached in SharedPref under "GetSettingV3Result", with an empty string as
     * the fallback input.
     */
    private GetSettingV3Result mSettingModel;
    GetCommonSettingResult.GetCommonSettingModel commonSettingResult;
    /**
     * Created on the first tap on the upload area and reused afterwards.
     */
    private DialogBottomUploadImage dialogBottomChange;

    private DialogContainerView dialogContainerView;
    private DialogContainerView SuccessStandardDialog;
    private DKTTEnterOTPDialog dialogEnterOtp;

    static {
        // Runs once when the class loads, before any decoder.decode lookup in this class.
        decoder.init(ConfirmContractInformationFragment.class, 27408, 27408);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thong_tin_hop_dong_dktt;
    }

    /**
     * Takes no arguments; all data comes from the activity's static model when the views are set
     * up.
     */
    public static ConfirmContractInformationFragment getInstance() {
        return new ConfirmContractInformationFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        ll_click_signature = rootView.findViewById(R.id.ll_click_signature);
        ll_show_signature = rootView.findViewById(R.id.ll_show_signature);
        cb_commitment = rootView.findViewById(com.sellania.vietteldiscovery.R.id.cb_commitment);
        tv_commitment = rootView.findViewById(R.id.tv_commitment);
        btn_continue_contract = rootView.findViewById(R.id.btn_continue_contract);
        imgShowSignature = rootView.findViewById(R.id.imgShowSignature);
        imgRefreshSignature = rootView.findViewById(R.id.imgRefreshSignature);
        imgEditSignature = rootView.findViewById(R.id.imgEditSignature);
        tv_title_signature = rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_signature);
        tv_signature_confirm = rootView.findViewById(R.id.tv_signature_confirm);
        ctrInviteInfo = rootView.findViewById(com.sellania.vietteldiscovery.R.id.ctr_invite_info);
        edtInputName = rootView.findViewById(R.id.edt_input_name);
        tvStaffName = rootView.findViewById(R.id.tv_staff_name);
        rcvHopDong = rootView.findViewById(com.sellania.vietteldiscovery.R.id.rcvHopDong);
        llClickSignatureGuardian = rootView.findViewById(R.id.ll_click_signature_guardian);
        llShowSignatureGuardian = rootView.findViewById(R.id.ll_show_signature_guardian);
        imgEditSignatureGuardian = rootView.findViewById(R.id.imgEditSignatureGuardian);
        imgShowSignatureGuardian = rootView.findViewById(R.id.imgShowSignatureGuardian);
        tvGuideGiayKhaiSinhCustom = rootView.findViewById(R.id.tvGuideGiayKhaiSinhCustom);
        ctUlIndentity = rootView.findViewById(R.id.ct_ul_indentity);
        iv_image_guardian = rootView.findViewById(R.id.iv_image_guardian);
        ctr_front_result = rootView.findViewById(R.id.ctr_front_result);
        lnl_upload_15_16old = rootView.findViewById(R.id.lnl_upload_15_16old);
        ivFrontResult = rootView.findViewById(R.id.iv_front_result);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The model must be read before initView and before any click handler touches it.
        model = MVRegisterInformationActivity.getOrderRequestModel();
        mSettingModel = GsonUtils.getFromJson(SharedPref.getInstance(getActivity()).getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        commonSettingResult = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();
        // The invite-code section is hidden only when a common setting exists and its flag is 0; a
        // missing setting leaves the section visible.
        if (commonSettingResult != null && commonSettingResult.getEnableInviteDKTT() == 0) {
            ctrInviteInfo.setVisibility(View.GONE);
        } else {
            ctrInviteInfo.setVisibility(View.VISIBLE);
        }
        // setProvisions runs before initView so the terms dialog and its list exist before any
        // listener can fire.
        setProvisions();
        initView();
    }

    /**
     * Shows progress, posts the customer info as JSON with the guardian type and consent flag, and
     * on error code 0 keeps only records whose electronicSign matches one fixed value. It builds a
     * new adapter from that list. Any other error code shows the server message, and hideProgress
     * runs on both the success and failure paths.
     */
    private void getListRecordRegisterInfo() {
        showProgress();
        List<InforContract> listContract = new ArrayList<>();
        // Falls back to an empty guardian type when the activity has no scan order or the order
        // has no object type.
        String guardianType = ((MVRegisterInformationActivity) getActivity()).getScanOrder() != null && ((MVRegisterInformationActivity) getActivity()).getScanOrder().getObjectType() != null ? ((MVRegisterInformationActivity) getActivity()).getScanOrder().getObjectType() : "";
        UserModel userModel = UserModel.loadData(getContext());
        String jsonCustomerInforModel = NetWorkController.getGson().toJson(model.getCustomerInforModel());
        Call<ListRecordRegisterInfo> call = Utils.getViettelAPI().getListRecordRegisterInfo(userModel.getToken(), jsonCustomerInforModel, guardianType, model.isConsent());
        call.enqueue(new ViettelCallback<ListRecordRegisterInfo>() {
            @Override
            public void onViettelSuccess(Call<ListRecordRegisterInfo> call, final Response<ListRecordRegisterInfo> response) {
                if (response.body().getErrorCode() == 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    for (int number = 0; number < response.body().getData().size(); number++) {
                        String electronicSign = ((InforContract) response.body().getData().get(number)).getElectronicSign();
                        // The constant sits on the left of equals, so a record with a null
                        // electronicSign just fails the match instead of throwing.
                        if (decoder.decode(7232).equals(electronicSign)) {
                            listContract.add((InforContract) response.body().getData().get(number));
                        }
                    }
                    adapter = new InformationContactAdapter(listContract, getActivity());
                    rcvHopDong.setAdapter(adapter);
                    // Tapping a record asks the presenter to print it; the answer comes back
                    // through onPrintRecordRegisterInfoSuccess or onPrintRecordRegisterInfoError.
                    adapter.setClickListener(new InformationContactAdapter.ShowContract() {
                        @Override
                        public void onClickShowContract(InforContract inforContract) {
                            GuardianInfo guardianInfo = MVRegisterInformationActivity.getGuardianInfo();
                            String guardianRelation = "";
                            // A guardian relation code is derived only in the CN06 case; every
                            // other case sends an empty relation.
                            if (MVRegisterInformationActivity.isInformationCN06()) {
                                guardianRelation = guardianInfo.getGuardianRelation().equals(decoder.decode(15774))
                                        ? decoder.decode(15775)
                                        : guardianInfo.getGuardianRelation().equals(decoder.decode(15776))
                                        ? decoder.decode(15777)
                                        : decoder.decode(15778);
                            }
                            // Recomputed at tap time so it reflects the scan order as it is when
                            // the record is opened.
                            String guardianType = ((MVRegisterInformationActivity) getActivity()).getScanOrder() != null && ((MVRegisterInformationActivity) getActivity()).getScanOrder().getObjectType() != null ? ((MVRegisterInformationActivity) getActivity()).getScanOrder().getObjectType() : "";
                            mPresenter.callPrintRecordRegisterInfo(UserModel.loadData(getViewContext()).getToken(),
                                    termsString,
                                    model,
                                    decoder.decode(15779),
                                    decoder.decode(15780),
                                    inforContract.getRecordCode(),
                                    guardianInfo.getGuardianName(),
                                    guardianInfo.getGuardianIdNo(),
                                    guardianInfo.getGuardianIdIssueDate(),
                                    guardianInfo.getGuardianIdIssuePlace(),
                                    guardianInfo.getGuardianAddress(),
                                    guardianInfo.getGuardianTelMobile(),
                                    guardianRelation,
                                    guardianType
                            );
                        }
                    });
                    rcvHopDong.setLayoutManager(layoutManager);
                } else {
                    Toast.showToast(getActivity(), response.body().getMessage());
                }
                // Placed after both branches so the progress indicator is cleared whether or not
                // the error code was 0.
                hideProgress();
            }

            @Override
            public void onViettelFailure(Call<ListRecordRegisterInfo> call) {
                hideProgress();
            }
        });
    }

    private void initView() {
        btn_continue_contract.setOnClickListener(this);
        ll_click_signature.setOnClickListener(this);
        llClickSignatureGuardian.setOnClickListener(this);
        imgEditSignatureGuardian.setOnClickListener(this);
        // The signature preview starts hidden; loadImageCusSign reveals it once a signature
        // exists.
        ll_show_signature.setVisibility(View.GONE);

        imgEditSignature.setOnClickListener(this);
        // Evaluated once here so the button starts disabled until a commitment and signature are
        // present.
        checkStatusButtonContinue();
        tv_commitment.setOnClickListener(this);
        cb_commitment.setOnClickListener(this);
        iv_image_guardian.setOnClickListener(this);
        ctUlIndentity.setOnClickListener(this);
        // Keeps the checkbox in step with isCheckCommitment, which onClick toggles from here on.
        cb_commitment.setChecked(isCheckCommitment);
        // The end icon sends the typed code to the presenter; the reply lands in
        // checkInviteCodeSuccess.
        edtInputName.setOnIconEndClickListener(() -> checkInviteCodeInput());
        edtInputName.setOnTextChangeListener(new CustomEditTextWithEndIcon.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Any edit clears the error and hides the staff name, so a lookup result for an
                // older code is not left on screen.
                edtInputName.hintError();
                tvStaffName.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Disables the button first, then re-enables it only when every required input is present. For
     * CN08 that means ticked commitment, customer signature, guardian signature, a visible
     * birth-certificate preview and a visible upload section. Other cases need only the commitment
     * and the customer signature. For example, in CN08 with everything done, tapping the preview's
     * remove icon hides ctr_front_result and the button goes back to disabled. Each time the
     * condition holds, the presenter is also told the step is done.
     */
    private void checkStatusButtonContinue() {
        btn_continue_contract.statusDisableV5();
        if (MVRegisterInformationActivity.isInformationCN08()) {
            if (cb_commitment.isChecked() && !uriSignature.equals("") && isValidateSignature && ctr_front_result.getVisibility() == View.VISIBLE && lnl_upload_15_16old.getVisibility() == View.VISIBLE) {
                btn_continue_contract.statusActive();
                mPresenter.onStepHopDongDone();
            } else {
                btn_continue_contract.statusDisableV5();
            }
        } else {
            if (cb_commitment.isChecked() && !uriSignature.equals("")) {
                btn_continue_contract.statusActive();
                mPresenter.onStepHopDongDone();
            } else {
                btn_continue_contract.statusDisableV5();
            }
        }
    }

    private void checkInviteCodeInput() {
        // Sends the raw field text; the presenter decides whether the code is valid.
        mPresenter.checkInviteCode(edtInputName.getText());
    }

    private void updateTermList(List<MVTermModel> list) {
        // Clears before adding so the list is replaced, not appended to.
        termModelList.clear();
        termModelList.addAll(list);
    }

    private void dismissErrorDialogInternal(int index) {
        // The button index is not used; any button closes the error dialog.
        dialogContainerView.dismiss();
    }

    private void requestOtpForPhone(IsdnOtp isdnOtp) {
        // Requests an OTP for the chosen phone, scoped by the registered number and the trace id
        // of the current validation.
        mPresenter.getOtpVerifyRegisterInfo(model.getIsdn(), model.getValidRegInfoResponse().getTraceId(), isdnOtp);
    }

    private void finishStandardSuccessInternal(int index) {
        SuccessStandardDialog.dismiss();
        // Result code 999 is set before finish so the caller receives it; the close button uses
        // the same pair of calls.
        getActivity().setResult(999);
        getActivity().finish();
    }

    private void onStandardSuccessClose(View view) {
        SuccessStandardDialog.dismiss();
        getActivity().setResult(999);
        getActivity().finish();
    }

    /**
     * A null bitmap means decoding failed and only a toast is shown; otherwise the image is
     * uploaded as the birth-certificate document.
     */
    private void handleCapturedBitmapInternal(Bitmap bitmap) {
        if (bitmap != null) {
            updateGTCMGH(bitmap);
        } else {
            Toast.showToast(getActivity(), R.string.image_error);
        }
    }

    /**
     * Does nothing unless the presenter holds a signature bitmap. Otherwise the bitmap is sent as
     * base64 under record code "CHUKY", and the outcome comes back through resultProcessSignature.
     */
    @Override
    public void updateViewSign() {
        if (mPresenter.getUpdateInfoModel().getBitmapSignature() != null) {
            String image64 = DeviceUtils.convertSignatureBitmapToBase64(getActivity(), mPresenter.getUpdateInfoModel().getBitmapSignature());
            mPresenter.callProcessImageSignature("", "CHUKY", Constant.OrderType.REGISTER_INFORMATION.getValue(), image64, model.getValidRegInfoResponse().getTraceId(), model.getIsdn());
        }
    }

    /**
     * Prefers the stored signature image path, then the in-memory bitmap, and otherwise shows the
     * tap-to-sign prompt. Both found cases set uriSignature to a non-empty value and re-run
     * checkStatusButtonContinue.
     */
    private void loadImageCusSign(UpdateInfoModel updateInfoModel) {
        boolean isUpApi24 = DeviceUtils.isNougat();
        if (!StringUtils.isNullOrEmpty(updateInfoModel.getCus_sign_img())) {
            ll_show_signature.setVisibility(View.VISIBLE);
            ll_click_signature.setVisibility(View.GONE);
            uriSignature = String.valueOf(updateInfoModel.getCus_sign_img());
            checkStatusButtonContinue();
            if (isUpApi24) {
                // On Nougat and above, only non-content URIs are loaded inside a try; an exception
                // there is logged and the preview keeps its previous image.
                if (!updateInfoModel.getCus_sign_img().startsWith("content://")) {
                    try {
                        ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), isUpApi24, imgShowSignature, getActivity());
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                } else {
                    ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), isUpApi24, imgShowSignature, getActivity());
                }
            } else {
                ImageBusiness.setImage(Uri.parse(updateInfoModel.getCus_sign_img()), isUpApi24, imgShowSignature, getActivity());
            }
        } else {
            if (updateInfoModel.getBitmapSignature() != null) {
                ll_show_signature.setVisibility(View.VISIBLE);
                imgShowSignature.setImageBitmap(updateInfoModel.getBitmapSignature());
                ll_click_signature.setVisibility(View.GONE);
                // The bitmap's string form serves only as a non-empty marker for the button check.
                uriSignature = String.valueOf(updateInfoModel.getBitmapSignature());
                checkStatusButtonContinue();
            } else {
                // No signature in any form: the prompt is shown again and uriSignature keeps
                // whatever value it had.
                ll_show_signature.setVisibility(View.GONE);
                ll_click_signature.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On failure the confirm text turns red and uriSignature is cleared. On success the text turns
     * black, the preview is loaded, and the upload object (as JSON) and its URL are stored on the
     * model for the order call.
     */
    @Override
    public void resultProcessSignature(boolean isSuccess, MVImageUpload objectUpload) {
        if (!isSuccess) {
            tv_signature_confirm.setTextColor(getResources().getColor(com.taltenix.beeocr.R.color.red));
            uriSignature = "";
        } else {
            tv_signature_confirm.setTextColor(getResources().getColor(com.melmeno.hybrid.R.color.black));
            loadImageCusSign(mPresenter.getUpdateInfoModel());
            model.setSignImgObject(NetWorkController.getGson().toJson(objectUpload));
            model.setUrlSign(objectUpload.getUrl());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_click_signature:
            case R.id.imgEditSignature:
                // Clears the guardian flag so signature events from the guardian flow are not
                // applied while the presenter runs the customer signature.
                isClickSignatureGuardian = false;
                mPresenter.pushViewSign();
                break;

            case R.id.ll_click_signature_guardian:
            case R.id.imgEditSignatureGuardian:
                isClickSignatureGuardian = true;
                // Opens the drawing screen for the guardian signature with record code "CHUKY3".
                // The bitmap comes back as an MVEventBusSignDigital event, not as an activity
                // result.
                Intent intent = new Intent(getActivity(), MVSignDrawActivity.class);
                intent.putExtra("KEY_TYPE_SIGNATURE", Constant.OrderType.REGISTER_INFORMATION.getValue());
                intent.putExtra("KEY_TYPE_TRACE_ID", model.getValidRegInfoResponse().getTraceId());
                intent.putExtra("KEY_TYPE_ACCOUNT", model.getIsdn());
                intent.putExtra("KEY_RECORD_CODE", "CHUKY3");
                startActivity(intent);
                break;

            case R.id.iv_image_guardian:
                // Removing the birth-certificate image returns to the upload prompt, and
                // checkStatusButtonContinue then disables the button in the CN08 case.
                ctUlIndentity.setVisibility(View.VISIBLE);
                ctr_front_result.setVisibility(View.GONE);
                MVRegisterInformationActivity.base64ImageSignature = "";
                ivFrontResult.setImageBitmap(null);
                checkStatusButtonContinue();
                break;

            case R.id.btn_continue_contract:
                // Tracking sits in its own try so an analytics error cannot stop
                // validateClickButton from running.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "DANG_KY_THONG_TIN";
                    trackingData.objectType = "DANG_KY_THONG_TIN_CLICK";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "TIEP_TUC_STEP_3";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                validateClickButton();
                break;

            case R.id.tv_commitment:
            case com.sellania.vietteldiscovery.R.id.cb_commitment:
                // The label and the checkbox share this path; a tap on the box has already toggled
                // the box, and setting it from the flipped field ends in the same state. For
                // example, starting true, a box tap makes both false.
                isCheckCommitment = !isCheckCommitment;
                cb_commitment.setChecked(isCheckCommitment);
                checkStatusButtonContinue();
                break;

            case R.id.ct_ul_indentity:
                // The first tap builds the chooser; later taps show it again only when it is not
                // already showing.
                if (dialogBottomChange == null) {
                    dialogBottomChange = new DialogBottomUploadImage(new DialogBottomUploadImage.ChangeAvatarListener() {
                        @Override
                        public void onChooseGallery() {
                            // Permission is not checked on the gallery path; the chooser is
                            // dismissed after a choice.
                            openGalleryWithCheckPermission();
                            dialogBottomChange.dismiss();
                        }

                        @Override
                        public void onChooseCamera() {
                            openCameraWithCheckPermission();
                            dialogBottomChange.dismiss();
                        }
                    }, "Ảnh giấy khai sinh", "JPG hoặc PNG");
                    dialogBottomChange.show(getChildFragmentManager(), dialogBottomChange.getTag());
                } else {
                    if (!dialogBottomChange.isShow) {
                        dialogBottomChange.show(getChildFragmentManager(), dialogBottomChange.getTag());
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Passes the order code and source screen to the video-call screen, then finishes this
     * activity with result 999 and runs the survey check.
     */
    private void openVideoCall(OrderRequestResultModel orderRequestResultModel) {
        Intent myIntent;
        myIntent = new Intent(getActivity(), VideoCallActivity.class);
        myIntent.putExtra("orderCode", orderRequestResultModel.getOrderCode());
        myIntent.putExtra("from_screen", "Dang_ky_thong_tin");
        getActivity().startActivity(myIntent);
        getActivity().setResult(999);
        getActivity().finish();
        SurveyUtils.checkProcessSurveyV1("dang-ky-thong-tin");
    }
/**
 * Posts the step index first and then the fragment index. Validation uses (0, 0) to send the user
 * back to photo capture and (1, 1) to send them back to customer info, with the message flag set.
 */
private void postEventBus(int stepIndex, int fragmentIndex, boolean isShowMessage) {
    EventBus.getDefault().post(new StepIndexEventBus(stepIndex, isShowMessage));
    EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragmentIndex));
}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate; onViewCreated registers again only when not registered, which
        // covers a view rebuilt after onDestroyView unregistered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters when the view is torn down so events are not delivered to a fragment with no
        // views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view changes below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetImageSignDigital(MVEventBusSignDigital mvEventBusSignDigital) {
        // Events are ignored unless the guardian signature screen was opened from here; the flag
        // is cleared first so only one event is applied.
        if (isClickSignatureGuardian) {
            isClickSignatureGuardian = false;
            if (mvEventBusSignDigital.getIvSignDigital() != null) {
                llClickSignatureGuardian.setVisibility(View.GONE);
                llShowSignatureGuardian.setVisibility(View.VISIBLE);
                isValidateSignature = true;
                imgShowSignatureGuardian.setImageBitmap(mvEventBusSignDigital.getIvSignDigital());
                // Stores the guardian signature as base64 on the activity for the later order
                // steps.
                MVRegisterInformationActivity.base64ImageSignature = com.quarefen.myviettel.omnichanel.utils.Utils.convertImageToBase64Server(mvEventBusSignDigital.getIvSignDigital());
            } else {
                isValidateSignature = false;
                llClickSignatureGuardian.setVisibility(View.VISIBLE);
                llShowSignatureGuardian.setVisibility(View.GONE);
            }
            // Re-evaluated in both branches, so the CN08 gating reacts to a signature being added
            // or cancelled.
            checkStatusButtonContinue();
        }
    }

    @Override
    public void setStatus(int status) {
    }

    /**
     * Places the order with the given OTP, which is empty when no OTP step ran, along with
     * customer, guardian, invite-code and QR shop data. The presenter answers through
     * onOrderForRegisterInfoSuccess or onOrderForRegisterInfoFail.
     */
    private void callOrderForRegisterInfo(String smsOtp) {
        mPresenter.onStepHopDongDone();
        GuardianInfo guardianInfo = MVRegisterInformationActivity.getGuardianInfo();
        // In CN06, relation "Cha" maps to "GR1", "Mẹ" to "GR2" and any other text to "GR3";
        // outside CN06 the relation is empty.
        String guardianRelation = MVRegisterInformationActivity.isInformationCN06() ?
                guardianInfo.getGuardianRelation().equals("Cha") ? "GR1" : guardianInfo.getGuardianRelation().equals("Mẹ") ? "GR2" : "GR3" : "";

        // Shop id and sequence number come from QR fields held on the activity instance.
        String shopId = ((MVRegisterInformationActivity) getActivity()).shopIdQR;
        String stt = ((MVRegisterInformationActivity) getActivity()).sttQR;

        mPresenter.orderForRegisterInfoContract(
                Constant.OrderType.REGISTER_INFORMATION.getValue(),
                model.getIsdn(),
                model.getCustomerInforModel().getSerial(),
                Constant.OrderType.PRE.getValue(),
                NetWorkController.getGson().toJson(model.getCustomerInforModel()),
                model.getValidRegInfoResponse().getTraceId(),
                model.getCustomerInforModel().getContact_phone(),
                "APP",
                "04",
                smsOtp,
                edtInputName.getText(),
                guardianInfo.getGuardianName(),
                guardianInfo.getGuardianIdNo(),
                guardianInfo.getGuardianIdIssueDate(),
                guardianInfo.getGuardianIdIssuePlace(),
                guardianInfo.getGuardianAddress(),
                guardianInfo.getGuardianTelMobile(),
                guardianRelation,
                shopId,
                stt,
                model.isConsent()
        );

    }

    /**
     * A name is shown only when the error code is 0 and data is present; otherwise the server
     * message appears as the field error and the name is hidden.
     */
    @Override
    public void checkInviteCodeSuccess(CheckInviteCodeResponse response) {
        if (response.getErrorCode() == 0 && response.getData() != null) {
            tvStaffName.setVisibility(View.VISIBLE);
            tvStaffName.setText(response.getData().getName());

        } else {
            tvStaffName.setVisibility(View.GONE);
            edtInputName.setTextError(response.getMessage());
        }
    }

    /**
     * A user with a token gets the signing-contract terms key; without one, the not-signing key,
     * with an empty default in both cases.
     */
    private void setProvisions() {
        mPref = new SharedPref(getActivity());
        if (!com.gemvietnam.utils.StringUtils.isNullOrEmpty(UserModel.loadData(getActivity()).getToken())) {
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_SIGNING_CONTRACT, "");
        } else {
            terms = mPref.getString(GEMConstants.KEY_TERMS_OF_NOT_SIGNING_CONTRACT, "");
        }
        termDialog = new MVTermDialog();
        // The dialog reports a new term list through this listener, which replaces termModelList's
        // contents.
        termDialog.setListener(list -> updateTermList(list));
        termDialog.setData(termModelList);
    }

    /**
     * Builds the success dialog around the given HTML-bearing text. Both the button and the close
     * icon dismiss it and finish the activity with result 999. The isShowing check avoids a second
     * show call on the same dialog.
     */
    private void showPopupStandardSuccess(String content) {
        SuccessStandardDialog = new EasyDialogBuilder(getViewContext())
                .appendMargin(8)
                .appendText("", R.dimen.text_size_10sp, TypefaceNew.getTypefaceSFProTextMedidum(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(getString(R.string.thong_bao), com.taltenix.beeocr.R.dimen.text_size_20sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(8)
                .appendText(content, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceSFProTextMedidum(getContext()), R.color.color_727272, true)
                .appendMargin(16)
                .appendButton(getResources().getString(R.string.home_diy_), index -> finishStandardSuccessInternal(index), 303,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()))
                .setOnClickListenerCloseButton(view -> onStandardSuccessClose(view))
                .appendMargin(20).build();
        // The id 303 passed to appendButton is what lets the button be fetched back here.
        btnSubmit = (ButtonBox) SuccessStandardDialog.findViewBoxById(303);
        if (!SuccessStandardDialog.isShowing())
            SuccessStandardDialog.show();
    }

    /**
     * Compresses the bitmap to base64 under the 512 KB limit and uploads it under record code
     * "GTCMGH". On error code 0 it swaps the prompt for a preview, which makes ctr_front_result
     * visible for the CN08 check; any other error code shows the server message.
     */
    private void updateGTCMGH(Bitmap bitmap) {
        final String image64 = com.quarefen.myviettel.omnichanel.utils.Utils.convertImageToBase64Server(bitmap, com.quarefen.myviettel.omnichanel.utils.Utils.MAX_SIZE_512_KB);
        NetWorkController.processImageV3("GTCMGH", image64, Constant.OrderType.REGISTER_INFORMATION.getValue(), model.getValidRegInfoResponse().getTraceId(), model.getIsdn(), new CommonCallback<MVImageUploadResponse>((Activity) getContext()) {
            @Override
            public void onError(Call<MVImageUploadResponse> call) {
                super.onError(call);
                // The progress dialog is dismissed in both callbacks so it cannot stay on screen
                // after the request ends.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    ctUlIndentity.setVisibility(View.GONE);
                    ctr_front_result.setVisibility(View.VISIBLE);
                    // Glide loads the preview from the same base64 string that was uploaded.
                    Glide.with(getActivity()).load(image64).into(ivFrontResult);
                    checkStatusButtonContinue();
                } else {
                    Toast.showToast(getContext(), response.body().getMessage());
                }
            }

        });
    }

    /**
     * Closes any OTP dialog first so the error is not shown behind it, then shows a cancelable
     * error dialog with one close button, id 111.
     */
    private void showPopupCreateOrderErr(String message) {
        if (dialogEnterOtp != null) {
            dialogEnterOtp.dismiss();
        }

        // error icon framed by a top margin of 32 and a bottom margin of 18
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, R.drawable.ic_error_add_member_v6, 18)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp,
                        14, 16, 16,
                        TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), R.color.color_727272)
                .appendMargin(18)
                .appendButton(getActivity().getResources().getString(R.string.dong),
                        index -> dismissErrorDialogInternal(index),
                        111,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getActivity()))
                .appendMargin(32)
                .build();

        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * On success, an already open OTP dialog only restarts its countdown, which is the resend
     * path. Otherwise a new dialog is built from the expiry and resend times, parsed with
     * NumberUtils. On failure the message appears inside the open dialog or, if none is open, as a
     * toast.
     */
    @Override
    public void getOtpVerifyRegisterInfoSuccess(OtpVerifyBuySimResult otpModel, final IsdnOtp isdnOtp) {
        OtpVerifyBuySimResult.Data otpData = otpModel.getData();
        if (otpModel.getErrorCode() == 0) {
            if (dialogEnterOtp != null && dialogEnterOtp.isShowing()) {
                dialogEnterOtp.resetCountDownPopupOtp();
            } else {
                dialogEnterOtp = new DKTTEnterOTPDialog(
                        requireActivity(),
                        NumberUtils.parseInt(otpData.getExpiredTime()),
                        otpData.getOtpDescription(),
                        NumberUtils.parseInt(otpData.getResendTime()),
                        new DKTTEnterOTPDialog.ConfirmRegisterSmartOtpListener() {
                            @Override
                            public void onResendOTP() {
                                // Resend asks again for the same phone that was chosen when the
                                // dialog was built.
                                mPresenter.getOtpVerifyRegisterInfo(model.getIsdn(), model.getValidRegInfoResponse().getTraceId(), isdnOtp);
                            }

                            @Override
                            public void onSubmitOTP(@NonNull String otpInput) {
                                // Submitting passes the typed OTP straight into the order call.
                                callOrderForRegisterInfo(otpInput);
                            }
                        });
                dialogEnterOtp.show();
            }
        } else {
            if (dialogEnterOtp != null && dialogEnterOtp.isShowing()) {
                dialogEnterOtp.otpNotCorrect(otpModel.getMessage());
            } else {
                Toast.showToast(getViewContext(), otpModel.getMessage());
            }
        }
    }

    /**
     * Lists the candidate phones; choosing one requests an OTP for it through requestOtpForPhone.
     */
    private void showPopupSelectPhoneNumber(List<IsdnOtp> listIsdnOtp) {
        new DKTTSelectPhoneNumberDialog(
                requireActivity(),
                listIsdnOtp,
                "Quý khách vui lòng chọn số thuê bao nhận OTP để xác thực đăng ký thông tin.",
                isdnOtp -> requestOtpForPhone(isdnOtp)

        ).show();
    }

    /**
     * Reads all bytes from the URI and decodes a bitmap scaled to fit within 840 by 840, handing
     * it to handleCapturedBitmapInternal. A read failure shows the image-error toast.
     */
    private void uploadFileImage(Uri uri) {
        try {
            byte[] data = MediaUtils.readAllBytesFromUri(getActivity(), uri);
            CameraUtils.decodeBitmap(data, 840, 840, bitmap -> handleCapturedBitmapInternal(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.showToast(getActivity(), R.string.image_error);
        }
    }

    private void showGalary(Intent data) {
        // A cancelled or empty gallery result carries no data URI and is ignored.
        if (data != null && data.getData() != null) {
            uploadFileImage(data.getData());
        }
    }

    public void openGalleryWithCheckPermission() {
        openGallery();
    }

    /**
     * Below Nougat the file URI of a newly created image file is used; on Nougat and above a temp
     * path is stored and passed instead. An IOException is swallowed, so no camera is launched and
     * nothing is shown.
     */
    public void openCamera() {
        try {
            if (!DeviceUtils.isNougat()) {
                mSelectedUri = Uri.fromFile(MediaUtils.createImageFile(getActivity()));
                dispatchTakePictureIntent(getActivity(), mSelectedUri);
            } else {
                mCaptureImagePath = MediaUtils.getPathTempFile(getActivity());
                mSelectedUri = Uri.fromFile(new File(mCaptureImagePath));
                dispatchTakePictureIntentWithNougat(getActivity(), mCaptureImagePath);
            }
        } catch (IOException ignored) {
        }
    }

    public void openCameraWithCheckPermission() {
        // Without camera permission the system dialog is shown with code 125, and
        // onRequestPermissionsResult retries on a grant.
        int permission = PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 125);
        } else {
            openCamera();
        }
    }

    public void dispatchTakePictureIntentWithNougat(Activity activity, String filename) {
        Intent takePictureIntent = MediaUtils.buildCameraIntentNougat(activity, filename);
        // The camera is launched with request code 1001 only when MediaUtils could build an
        // intent.
        if (takePictureIntent != null) {
            startActivityForResult(takePictureIntent, 1001);
        }
    }

    public void openGallery() {
        Intent intent = MediaUtils.buildGalleryPickIntent(requireContext());
        // Request code 1002 routes the pick to showGalary in onActivityResult.
        startActivityForResult(intent, 1002);
    }

    public void dispatchTakePictureIntent(Activity activity, Uri mSelectedUri) {
        Intent takePictureIntent = MediaUtils.buildCameraIntentLegacy(activity, mSelectedUri);
        if (takePictureIntent != null) {
            startActivityForResult(takePictureIntent, 1001);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled captures or picks do nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (DeviceUtils.isNougat()) {
                // On Nougat and above the URI is rebuilt from the saved temp path rather than
                // taken from mSelectedUri.
                Uri selectedImage = MediaUtils.getUriNougat(mCaptureImagePath, getActivity());
                uploadFileImage(selectedImage);
            } else {
                uploadFileImage(mSelectedUri);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            showGalary(data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called when the step is shown again: refreshes the model, reloads contract records and shows
     * the guardian and birth-certificate sections only for CN08. It then clears every signature
     * and image state, so the button ends up disabled until the user repeats these inputs.
     */
    @Override
    public void reloadData() {
        model = MVRegisterInformationActivity.getOrderRequestModel();
        getListRecordRegisterInfo();
        if (MVRegisterInformationActivity.isInformationCN08()) {
            llClickSignatureGuardian.setVisibility(View.VISIBLE);
            lnl_upload_15_16old.setVisibility(View.VISIBLE);
        } else {
            llClickSignatureGuardian.setVisibility(View.GONE);
            lnl_upload_15_16old.setVisibility(View.GONE);
        }
        isClickSignatureGuardian = false;
        llShowSignatureGuardian.setVisibility(View.GONE);
        isValidateSignature = false;
        ll_click_signature.setVisibility(View.VISIBLE);
        ll_show_signature.setVisibility(View.GONE);
        uriSignature = "";
        ctUlIndentity.setVisibility(View.VISIBLE);
        ctr_front_result.setVisibility(View.GONE);
        MVRegisterInformationActivity.base64ImageSignature = "";
        ivFrontResult.setImageBitmap(null);
        checkStatusButtonContinue();
    }

    @Override
    public void onOrderForRegisterInfoSuccess(OrderRequestResultModel orderRequestResultModel, final String otpInput) {
        // The registered number is wrapped in strong tags, so the dialog text is treated as HTML.
        String success = "Yêu cầu đăng ký thông tin của số <strong>" + model.getIsdn()
                + "</strong> - mã đơn hàng " + orderRequestResultModel.getOrderCode()
                + " đã được tiếp nhận. Quý khách vui lòng chờ kết quả";
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "DANG_KY_TT_VIDEO_CALL";
            trackingData.objectType = "DANG_KY_TT_VIDEO_CALL";
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Boolean.TRUE.equals treats a null flag as false, so only an explicit true opens the
        // video call; anything else shows the success popup.
        if (Boolean.TRUE.equals(orderRequestResultModel.getNeedCheckCust())) {
            openVideoCall(orderRequestResultModel);
        } else {
            showPopupStandardSuccess(success);
        }
    }

    @Override
    public void onOrderForRegisterInfoFail(int errorCode, String message) {
        // Error 20 is shown inline when the OTP dialog is open, so the user can retype the code;
        // every other case uses the error popup.
        if (errorCode == 20) {
            if (dialogEnterOtp != null && dialogEnterOtp.isShowing()) {
                dialogEnterOtp.otpNotCorrect(message);
            } else {
                showPopupCreateOrderErr(message);
            }
        } else {
            showPopupCreateOrderErr(message);
        }
    }

    /**
     * Record taps are handled by the listener set in getListRecordRegisterInfo, not here.
     */
    @Override
    public void onClickShowContract(InforContract inforContract) {

    }

    @Override
    public void onPrintRecordRegisterInfoSuccess(String textShow) {
        Intent intent = new Intent(getViewContext(), WebViewZoomActivity.class);
        // The returned text is passed as the LINK extra for the zoomable web view.
        intent.putExtra("LINK", textShow);
        intent.putExtra("TITLE", getString(R.string.register_information_v5));
        getViewContext().startActivity(intent);
    }

    @Override
    public void onPrintRecordRegisterInfoError(String message) {
        Toast.showToast(getContext(), message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 124 retries the gallery and 125 retries the camera on a grant; a denial shows the
        // matching permission toast.
        if (requestCode == 124) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGalleryWithCheckPermission();
            } else {
                Toast.showToast(requireActivity(), getString(R.string.toast_need_storage_permission_to_upload_image));
            }
        }
        if (requestCode == 125) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraWithCheckPermission();
            } else {
                Toast.showToast(requireActivity(), getString(R.string.request_camera_permission));
            }
        }
    }

    /**
     * Checks the model in a fixed order and stops at the first gap with a toast and a step jump.
     * For "identification" it checks card front, back and face photos, then contact phone, then
     * that phone versus the registered number, then sex, then the terms flag. For "passport" it
     * checks passport and face photos, contact phone, province, precinct, address, issue place and
     * terms. Any other confirm type does nothing.
     */
    private void validateClickButton() {
        if (mPresenter.getTypeConfirm().equals("identification")) {
            // An empty or null URL for any of the three photos sends the user back to step 0.
            if (model.getUrlCardFront() == null || model.getUrlCardFront().equals("")
                    || model.getUrlCardBack() == null || model.getUrlCardBack().equals("")
                    || model.getUrlFace() == null || model.getUrlFace().equals("")) {
                Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_thuc_hien_chup_anh_giay_to_va_anh_chan_dung));
                postEventBus(0, 0, true);
            } else {
                if (model.getCustomerInforModel().getContact_phone() == null || model.getCustomerInforModel().getContact_phone().equals("")) {
                    Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_nhap_so_dien_thoai));
                    postEventBus(1, 1, true);
                } else {
                    // Both numbers pass through validatePhoneNumber before comparison, so the
                    // contact and registered numbers must differ in that form.
                    if (model.getCustomerInforModel().getContact_phone()!= null && UtilsTTC.validatePhoneNumber(model.getCustomerInforModel().getContact_phone())
                            .equals(UtilsTTC.validatePhoneNumber(model.getIsdn()))) {
                        Toast.showToast(getActivity(), getString(R.string.so_dien_thoai_lien_he_khong_duoc_trung_voi_so_dien_thoai_dang_ky));
                        postEventBus(1, 1, true);
                    } else {
                        if (model.getCustomerInforModel().getSex() == null || model.getCustomerInforModel().getSex().equals("")) {
                            Toast.showToast(getActivity(), getString(R.string.chua_chon_sex));
                            postEventBus(1, 1, true);
                        } else {
                            if (!CustomerInformationFragment.isCheckTerm) {
                                Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.vui_long_dong_y_voi_chinh_sach_xu_ly));
                                postEventBus(1, 1, true);
                            } else {
                                // In the identification path, NFC or VNeID verification, or
                                // enableOtp equal to 0, skips the OTP step and orders with an
                                // empty OTP.
                                if(model.isVerifyNfcOrVneid() || model.getEnableOtp() == 0) {
                                    callOrderForRegisterInfo("");
                                } else {
                                    if(model.getListIsdnOtp() != null && !model.getListIsdnOtp().isEmpty()) {
                                        // A single OTP phone is used directly; several open a
                                        // chooser, and an empty or null list orders without OTP.
                                        if(model.getListIsdnOtp().size() == 1) {
                                            mPresenter.getOtpVerifyRegisterInfo(model.getIsdn(), model.getValidRegInfoResponse().getTraceId(), (IsdnOtp) model.getListIsdnOtp().get(0));
                                        } else {
                                            showPopupSelectPhoneNumber(new ArrayList<>(model.getListIsdnOtp()));
                                        }
                                    } else {
                                        callOrderForRegisterInfo("");
                                    }
                                }
                            }
                        }

                    }
                }

            }
        } else if (mPresenter.getTypeConfirm().equals("passport")) {
            if (model.getUrlPassport() == null || model.getUrlPassport().equals("")
                    || model.getUrlFacePassport() == null || model.getUrlFacePassport().equals("")) {
                Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_thuc_hien_chup_anh_giay_to_va_anh_chan_dung));
                postEventBus(0, 0, true);
            } else {
                if (model.getCustomerInforModel().getContact_phone() == null || model.getCustomerInforModel().getContact_phone().equals("")) {
                    Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_nhap_so_dien_thoai));
                    postEventBus(1, 1, true);
                } else {
                    if (model.getCustomerInforModel().getContact_phone()!= null && UtilsTTC.validatePhoneNumber(model.getCustomerInforModel().getContact_phone())
                            .equals(UtilsTTC.validatePhoneNumber(model.getIsdn()))) {
                        Toast.showToast(getActivity(), getString(R.string.so_dien_thoai_lien_he_khong_duoc_trung_voi_so_dien_thoai_dang_ky));
                        postEventBus(1, 1, true);
                    } else {
                        if (model.getCustomerInforModel().getProvince() == null || model.getCustomerInforModel().getProvince().equals("")) {
                            Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_chon_tinh_thanh_pho));
                            postEventBus(1, 1, true);
                        } else {
                            if (model.getCustomerInforModel().getPrecinct() == null || model.getCustomerInforModel().getPrecinct().equals("")) {
                                Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_chon_phuong_xa));
                                postEventBus(1, 1, true);
                            } else {
                                if (model.getCustomerInforModel().getAddress() == null || model.getCustomerInforModel().getAddress().equals("")) {
                                    Toast.showToast(getActivity(), getString(R.string.quy_khach_chua_chon_dia_chi));
                                    postEventBus(1, 1, true);
                                } else {
                                    if (model.getCustomerInforModel().getIssuePlace() == null || model.getCustomerInforModel().getIssuePlace().equals("")) {
                                        Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.quy_khach_chua_nhap_noi_cap));
                                        postEventBus(1, 1, true);
                                    } else {
                                        if (!CustomerInformationFragment.isCheckTerm) {
                                            Toast.showToast(getActivity(), getString(com.sellania.vietteldiscovery.R.string.vui_long_dong_y_voi_chinh_sach_xu_ly));
                                            postEventBus(1, 1, true);
                                        } else {
                                            // The passport path goes straight to the OTP-phone
                                            // decision, with no verification or enableOtp
                                            // shortcut.
                                            if(model.getListIsdnOtp() != null && !model.getListIsdnOtp().isEmpty()) {
                                                if(model.getListIsdnOtp().size() == 1) {
                                                    mPresenter.getOtpVerifyRegisterInfo(model.getIsdn(), model.getValidRegInfoResponse().getTraceId(), (IsdnOtp) model.getListIsdnOtp().get(0));
                                                } else {
                                                    showPopupSelectPhoneNumber(new ArrayList<>(model.getListIsdnOtp()));
                                                }
                                            } else {
                                                callOrderForRegisterInfo("");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

            }

        }
    }

    /**
     * Static bridges that forward to the private handlers below, each with the given fragment as
     * target.
     */
    public static void finishAfterStandardSuccess(ConfirmContractInformationFragment target, int index) {
        target.finishStandardSuccessInternal(index);
    }

    public static void dismissErrorDialog(ConfirmContractInformationFragment target, int index) {
        target.dismissErrorDialogInternal(index);
    }

    public static void triggerInviteCodeCheck(ConfirmContractInformationFragment target) {
        target.checkInviteCodeInput();
    }

    public static void handleCapturedBitmap(ConfirmContractInformationFragment target, Bitmap bitmap) {
        target.handleCapturedBitmapInternal(bitmap);
    }

    public static void requestOtpVerification(ConfirmContractInformationFragment target, IsdnOtp isdnOtp) {
        target.requestOtpForPhone(isdnOtp);
    }

    public static void replaceTermList(ConfirmContractInformationFragment target, List list) {
        target.updateTermList(list);
    }

    public static void onStandardSuccessCloseClicked(ConfirmContractInformationFragment target, View view) {
        target.onStandardSuccessClose(view);
    }
}

/*
 * Screen where the user picks and confirms an installation address and then requests an OTP for a
 * fixed-line order. initData stores the subscriber's deploy address and fills the address picker
 * 500 ms later, either directly or by mapping the codes through AddressRepository when the picker
 * uses a different format. The survey button is enabled only while the picker reports valid input;
 * tapping it logs a tracking event and calls callApiGetOtp, and the presenter answers with
 * showDialogOtp or showDialogCallOtpFail. DialogOTPFixLineNew reports back through
 * onClickSubmitSuccess and onClickCancel, and the success path sets the activity's register flag
 * and returns to the order list.
 */
package com.quarefen.myviettel.fix_line_2019.address_info;

import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.fix_line_2019.FixLineActivity;
import com.quarefen.myviettel.fix_line_2019.address_info.dialog.DialogOTPFixLineNew;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.addresspicker.listener.OnAddressPickerListener;
import com.sellania.myviettelV2.addresspicker.model.AreaAddress;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;
import com.sellania.myviettelV2.addresspicker.repository.AddressRepository;
import com.sellania.myviettelV2.addresspicker.view.AddressPickerView;

import strings.Decoder;

/**
 * Also acts as the OTP dialog's callback, so dialog results come back to this fragment.
 */
public class AddressInfoFragment extends ViewFragment<AddressInfoContract.Presenter>
        implements AddressInfoContract.View, DialogOTPFixLineNew.OtpFixLineCallBack {
    UIButtonCustom btnKhaoSat;
    AppCompatTextView tvName;
    AppCompatTextView tvPhone;
    AddressPickerView addressPickerView;
    AppCompatImageView ivHeader;
    AppCompatImageView ivClear;
    /**
     * Holds the dialog shown last, either success or error; the dismiss helpers close whatever it
     * points to.
     */
    private DialogContainerView dialogContainerView;
    /**
     * orderId is set by showDialogOtp and read by onClickCancel; deployAdd is set by initData and
     * sent, trimmed, with the OTP request, so both stay empty until those run.
     */
    private String orderId = "", deployAdd = "";

    public static AddressInfoFragment getInstance() {
        return new AddressInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_info_fix_line_fragment;
    }

    /**
     * Both click listeners go to the shared onClick, which branches on the view id.
     */
    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        btnKhaoSat = view.findViewById(R.id.btn_khao_sat);
        tvName = view.findViewById(R.id.tv_name);
        tvPhone = view.findViewById(R.id.tv_phone);
        addressPickerView = view.findViewById(R.id.address_picker_view);
        ivHeader = view.findViewById(R.id.iv_header);
        ivClear = view.findViewById(R.id.iv_clear);
        btnKhaoSat.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                AddressInfoFragment.this.onClick(v);
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                AddressInfoFragment.this.onClick(v);
            }
        });
    }

    /**
     * A null model leaves the picker empty but the button state is still updated.
     */
    @Override
    public void initData(SubscriberBusinessResult.SubscriberBusinessModel subscriberBusinessModel) {
        if (subscriberBusinessModel != null) {
            deployAdd = subscriberBusinessModel.getDeployAdd();
            // The picker is filled 500 ms later on the main thread, while validateBtn below runs
            // at once.
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    applySubscriberAddress(subscriberBusinessModel), 500);
        }
        validateBtn();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        initSystem();
        setUpView();
    }

    /**
     * Back goes to the presenter; the survey button sends a tracking event and then requests an
     * OTP.
     */
    public void onClick(android.view.View view) {
        String objectName = Decoder.decode(9341);
        int id = view.getId();
        if (id == R.id.btn_back) {
            mPresenter.back();
        } else if (id == R.id.btn_khao_sat) {
            // Tracking is wrapped in try so an error there does not stop the OTP request below.
            try {
                TrackingData event = new TrackingData();
                event.eventType = Decoder.decode(9342);
                event.objectName = objectName;
                event.objectType = objectName;
                EventData eventData = new EventData();
                eventData.eventCommand = Decoder.decode(9343);
                event.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(event);
            }catch (Exception e){
                e.printStackTrace();
            }
            callApiGetOtp();
        }
    }

    /**
     * Passes the user token, the order id saved by showDialogOtp and the subscriber deploy address
     * in that order.
     */
    @Override
    public void onClickCancel() {
        mPresenter.callApiCancelOmiDeployTask(UserModel.loadData(getViewContext()).getToken(), orderId, deployAdd);
    }

    /**
     * A non-zero typeCallApi shows the error dialog with the message; zero marks registration as
     * done and shows a success dialog.
     */
    @Override
    public void onClickSubmitSuccess(int typeCallApi, String message) {
        if (typeCallApi != 0) {
            showDialogCallOtpFail(message);
            return;
        }
        ((FixLineActivity) getActivity()).setRegisterSuccess(true);
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(getViewContext());
        easyDialogBuilder = easyDialogBuilder.setFourConnerDialog()
                .appendMargin(32)
                .appendImage(R.drawable.ic_success)
                .appendMargin(18)
                .appendText(Decoder.decode(9344),
                        R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceSFProTextBold(getViewContext()),
                        R.color.color_282828).appendMargin(16)
                .appendText(message, R.dimen.text_size_16sp, 14, 16,
                        16, TypefaceNew.getTypefaceRobotoRegular(getViewContext()), R.color.color_282828)
                .appendMargin(20)
                .createButtonV7(getResources().getString(R.string.hoan_tat),
                        position -> closeDialogAndSwitchToList(position), 111, R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 45)
                .appendMargin(28);
        // The close icon and the finish button both dismiss the dialog and return to the order
        // list.
        easyDialogBuilder.setOnClickListenerCloseButton(v -> closeDialogAndSwitchToList(v));
        dialogContainerView = easyDialogBuilder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Leaving this screen refreshes the order lists held by the activity.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((FixLineActivity) getActivity()).reloadListOrder();
    }

    /**
     * Shows an error dialog whose buttons only dismiss it, leaving the user on this screen.
     */
    @Override
    public void showDialogCallOtpFail(String content) {
        EasyDialogBuilder easyDialogBuilder = new EasyDialogBuilder(getViewContext());
        easyDialogBuilder = easyDialogBuilder.setFourConnerDialog()
                .appendMargin(32)
                .appendImage(R.drawable.ic_warning_multi_acc)
                .appendMargin(18)
                .appendText(Decoder.decode(9345),
                        R.dimen.text_size_18sp,
                        TypefaceNew.getTypefaceSFProTextBold(getViewContext()),
                        R.color.color_282828).appendMargin(16)
                .appendText(content, R.dimen.text_size_16sp, 14, 16,
                        16, TypefaceNew.getTypefaceRobotoRegular(getViewContext()), R.color.color_282828)
                .appendMargin(20)
                .createButtonV7(getResources().getString(R.string.dong_y),
                        position -> dismissDialog(position), 111, R.dimen.text_size_14sp,
                        TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext()), 45)
                .appendMargin(28);
        easyDialogBuilder.setOnClickListenerCloseButton(v -> dismissDialog(v));

        dialogContainerView = easyDialogBuilder.build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    /**
     * Stores orderId for a later cancel and gives the dialog both the subscriber address kept by
     * initData (trimmed) and the deployAdd from the response.
     */
    @Override
    public void showDialogOtp(String pakageCode, String orderId, String deployAdd) {
        this.orderId = orderId;
        DialogOTPFixLineNew dialogOTPFixLineNew = new DialogOTPFixLineNew(getActivity(), orderId, this.deployAdd.trim(), pakageCode, deployAdd, this);
        dialogOTPFixLineNew.show();
    }

    /**
     * Sends the most specific area code picked: village if its code is not empty, else commune,
     * else an empty string. For example, a village with an empty code and commune "X" sends "X".
     */
    private void callApiGetOtp() {
        String code = "";
        if (addressPickerView.getSelectedVillage() != null) {
            code = addressPickerView.getSelectedVillage().getCode();
        }
        if (StringUtils.isNullOrEmpty(code)) {
            if (addressPickerView.getSelectedCommune() != null) {
                code = addressPickerView.getSelectedCommune().getCode();
            } else {
                code = "";
            }
        }
        mPresenter.getOtpFixLineNew(UserModel.loadData(getViewContext()).getToken(), code,
                deployAdd.trim(), addressPickerView.getSelectedDetailAddress(),
                Decoder.decode(9340));
    }

    /**
     * Moves the header image down by the status bar height, then makes the status bar transparent.
     */
    private void initSystem() {
        if (Common.getHeightStatusBar(getViewContext()) > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivHeader.getLayoutParams();
            params.setMargins(0, Common.getHeightStatusBar(getViewContext()), 0, 0);
            ivHeader.setLayoutParams(params);
        }
        Common.setStatusBarHomeTransparent(getActivity());
    }

    /**
     * Starts with the button disabled and re-checks it after each province pick or detail-address
     * edit.
     */
    private void setUpView() {
        btnKhaoSat.statusBackgroundDisableB6B6B6();
        addressPickerView.setOnAddressSelectedListener(new OnAddressPickerListener() {
            @Override
            public void onProvinceSelected(int level, ProvinceData data) {
                // An empty city choice at level 1 unlocks the city field that
                // fillAddressDataToView may have locked.
                if (level == 1) {
                    if (data == null || data.getCode() == null || data.getCode().isEmpty()) {
                        disableCity(false);
                    }
                }
                validateBtn();
            }

            @Override
            public void onChangeDetailAddress(String detailAddress) {
                validateBtn();
            }
        });
        tvName.setText(UserModel.loadData(getViewContext()).getFullName());
        tvPhone.setText(UserModel.loadData(getViewContext()).getContractPhone());
    }

    private void validateBtn() {
        if (addressPickerView.checkValidInput()) {
            btnKhaoSat.statusActive();
        } else {
            btnKhaoSat.statusBackgroundDisableB6B6B6();
        }
    }

    private void disableCity(boolean disable) {
        addressPickerView.setReadOnly(1, disable);
    }

    /**
     * Treats the subscriber address as old format when the district is empty or equal to the
     * province. An old address with a new-format picker, or a district address with an old-format
     * picker, is filled directly (without district for the old one). A district address with a
     * new-format picker goes through area mapping, and an old address with an old-format picker is
     * left unfilled.
     */
    private void applySubscriberAddress(SubscriberBusinessResult.SubscriberBusinessModel model) {
        boolean isSubscriberOldAddress = StringUtils.isNullOrEmpty(model.getDistrict())
                || model.getDistrict().equals(model.getProvince());
        if (isSubscriberOldAddress == addressPickerView.isNewAddress()) {
            fillAddressDataToView(
                    new ProvinceData(model.getProvince(), model.getProvince_name()),
                    isSubscriberOldAddress ? null : new ProvinceData(model.getDistrict(), model.getDistrict_name()),
                    new ProvinceData(model.getPrecinct(), model.getPrecinct_name()),
                    new ProvinceData(model.getStreetBlock(), model.getStreetBlockName())
            );
        } else if (!isSubscriberOldAddress && addressPickerView.isNewAddress()) { // subscriber address has a district: map it to the picker's format
            // Maps from the most specific code: street block, else precinct, else province; when
            // all are empty nothing is requested.
            String firstCode = model.getStreetBlock();
            if (StringUtils.isNullOrEmpty(firstCode)) firstCode = model.getPrecinct();
            if (StringUtils.isNullOrEmpty(firstCode)) firstCode = model.getProvince();
            if (!StringUtils.isNullOrEmpty(firstCode)) {
                // The progress dialog is closed at the start of applyMappingArea.
                DialogUtils.showProgressDialog(getActivity());
                AddressRepository addressRepository = new AddressRepository();
                addressRepository.mappingArea(firstCode, data -> applyMappingArea(data));
            }
        }
    }

    /**
     * Levels 1 to 4 are city, district, administrative unit and street block; a null level is
     * passed on as null.
     */
    private void fillAddressDataToView(ProvinceData city, ProvinceData district, ProvinceData
            administrativeUnit, ProvinceData streetBlock) {
        addressPickerView.setProvinceData(1, city);
        addressPickerView.setProvinceData(2, district);
        addressPickerView.setProvinceData(3, administrativeUnit);
        addressPickerView.setProvinceData(4, streetBlock);
        // A known city is locked so the user can change only the lower levels.
        if (city != null && city.getCode() != null && !city.getCode().isEmpty()) {
            disableCity(true);
        }
    }

    /**
     * Always closes the progress dialog, then uses only the first mapping entry and fills the
     * picker only when that entry has no district and the picker uses the new format.
     */
    public void applyMappingArea(MappingAreaData mappingAreaData) {
        DialogUtils.dismissProgressDialog();
        if (mappingAreaData == null || mappingAreaData.getLstMappingAreaDTO() == null
                || mappingAreaData.getLstMappingAreaDTO().isEmpty()) {
            return;
        }
        AreaAddress areaAddress = mappingAreaData.getLstMappingAreaDTO().get(0);
        if (StringUtils.isNullOrEmpty(areaAddress.getDistrict()) && addressPickerView.isNewAddress()) {
            // Street block is prefixed before precinct, so it uses the unprefixed precinct:
            // province "01", precinct "002", block "03" gives block "0100203" and then precinct
            // "01002".
            if (!areaAddress.getStreetBlock().isEmpty()) {
                areaAddress.setStreetBlock(areaAddress.getProvince() + areaAddress.getPrecinct() + areaAddress.getStreetBlock());
            }
            if (!areaAddress.getPrecinct().isEmpty()) {
                areaAddress.setPrecinct(areaAddress.getProvince() + areaAddress.getPrecinct());
            }

            fillAddressDataToView(
                    new ProvinceData(areaAddress.getProvince(), areaAddress.getProvinceName()),
                    null,
                    new ProvinceData(areaAddress.getPrecinct(), areaAddress.getPrecinctName()),
                    new ProvinceData(areaAddress.getStreetBlock(), areaAddress.getStreetBlockName())
            );
        }
    }

    /**
     * Overload for the close icon of the error dialog.
     */
    public void dismissDialog(android.view.View view) {
        dialogContainerView.dismiss();
    }

    /**
     * Overload for the error dialog's button, which passes a position.
     */
    public void dismissDialog(int tag) {
        dialogContainerView.dismiss();
    }

    /**
     * Used by the success dialog's close icon; reloads and shows the order list.
     */
    public void closeDialogAndSwitchToList(android.view.View view) {
        dialogContainerView.dismiss();
        mPresenter.switchToListOrder(true);
    }

    /**
     * Used by the success dialog's finish button.
     */
    public void closeDialogAndSwitchToList(int tag) {
        dialogContainerView.dismiss();
        mPresenter.switchToListOrder(true);
    }
}

/*
 * Routes callbacks from many unrelated screens through one class: each instance holds a target in
 * object and an int type, and each callback that acts casts object to the class that event belongs
 * to before calling into it. Most methods ignore type; onActivityResult, onClick(int), onRefresh,
 * onResultListener and onClick(Dialog) switch on it to pick the target class and method. The
 * constructor checks nothing, so whoever builds an instance must pair the type with the matching
 * target and register it only for the matching interface; a wrong pairing shows up as a
 * ClassCastException when the event fires.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.app.Dialog;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.model.OtpBuySimResult;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge.DetailChargeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge.DetailChargePostActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.chargepost.detailcharge.DetailChargePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.dialogs.MVAccountAdapterDialogSelectAccount;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.dialogs.MVDialogSelectAccount;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactNewAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderListKhdnFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.CmgsContainPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapso_cmgs.NhapSoCmgsPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.nhapthongtin_cmgs.NhapTTCmgsFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.GiaoHangHomeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.MVUIDialogTVCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.detailpackage.MVDetailPackageInternetFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information.cameraface.FaceDetectionUtil.MVVisionProcessorBase;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.choncuahang_v4.ChonCuaHangFragmentV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.datlichhen_v4.DatLichHenFragmentV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.liststore_v4.StoreListFragmentV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.MVSendGiftHistoryFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimSoContainFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimCompleteNewActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BsSelectTypeReceiverBottomSheet;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BsimSelectSimTypeDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimOTPDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog.BuySimSelectBottomSheet;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.BetterActivityResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.MVEVoucherUrboxFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.adapters.MVCategoryAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base.MVSingleDateAndTimePicker;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.ItemFieldValueAdapter;
import com.sellania.myviettelV2.model.GetCommonSettingResult;

import java.util.Map;

/**
 * Unchecked and raw-type warnings are silenced because ActivityResultCallback is implemented
 * without a type argument and onActivityResult casts an Object to Map<String, Boolean>, a cast
 * whose type arguments cannot be checked at run time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ObjectDispatchListener implements UIDialogImageCustomEdit.UIDialogCustomListener, SwipeRefreshLayout.OnRefreshListener, DetailChargePresenter.OnBackClickListener, MVAccountAdapterDialogSelectAccount.ItemOnclick, ContactNewAdapter.IContactListener, NhapSoCmgsPresenter.TypeResListener, CallBackListener, MVSingleDateAndTimePicker.OnCloseBottomSheetListener, OnCallBackDataListener, ActivityResultCallback, MVUIDialogTVCustom.UIDialogCustomListener, OnFailureListener, InterfaceContract.Button, BetterActivityResult.OnActivityResult, ItemFieldValueAdapter.OnItemClickListener, MVCategoryAdapter.OnClickCategory {


    // Selects which target, held in object, an event is routed to.
    public final int type;

    // Held as Object, so its class is checked only by the cast inside whichever callback fires.
    public final Object object;

    public ObjectDispatchListener(Object object, int type) {
        this.type = type;
        this.object = object;
    }

    // Ignores type; object must be a ContactActivity.
    @Override
    public void choosePhoneNumber(String phone) {
        ((ContactActivity) object).invokePhoneChoice(phone);
    }

    // Ignores type and treats object as a View, turning the action into a simulated click that
    // runs that view's own click listener.
    @Override
    public void onAction() {
        View view = (View) object;
        view.performClick();
    }

    @Override
    public void onActivityResult(Object uri) {
        // The argument named uri carries a permission map for types 16, 17 and 18. Pairing a type
        // with the wrong launcher throws at the cast; other types do nothing (the store list and
        // the pack list screens keep their own launcher callbacks).
        switch (this.type) {
            case 16:
                ChonCuaHangFragmentV4.checkLocationPermissions((ChonCuaHangFragmentV4) object,(Map<String, Boolean>) uri);
                return;
            case 17:
                DatLichHenFragmentV4.dispatchLocationPermissionsResult((DatLichHenFragmentV4) object,(Map<String, Boolean>) uri);
                return;
            case 18:
                ((StoreListFragmentV4) object).onPermissionResult((Map<String, Boolean>) uri);
                return;
        }
    }

    // Ignores type; object must be a DetailChargePostActivity, which is handed to its static
    // finishWithResult.
    @Override
    public void onBack() {
        DetailChargePostActivity.finishWithResult((DetailChargePostActivity)object);
    }

    // Ignores type; the position goes straight to the CmgsContainPresenter in object.
    @Override
    public void onChange(int position) {
        ((CmgsContainPresenter) object).invokeInitSwitchStepTimSo(position);
    }

    // Only type 3 means the account-selection dialog; every other value, including types meant for
    // other methods, is cast to SimSoContainFragment, so an instance built with type 1 around a
    // DetailChargeFragment would throw here if registered for this callback.
    @Override
    public void onClick(int position) {
        switch (this.type) {
            case 3:
                MVDialogSelectAccount.selectAccount((MVDialogSelectAccount)object,position);
                return;
            default:
               SimSoContainFragment.dismissPaymentDialogWithIndex((SimSoContainFragment)object,position);
        }
    }

    // Ignores type; dismisses object as a BottomSheetDialog.
    @Override
    public void onClose() {
        ((BottomSheetDialog)object).dismiss();
    }

    // Ignores type and passes the exception on to the MVVisionProcessorBase in object.
    @Override
    public void onFailure(Exception e) {
        MVVisionProcessorBase mvVisionProcessorBase = (MVVisionProcessorBase) object;
        mvVisionProcessorBase.onFailure(e);
    }

    @Override
    public void onRefresh() {
        // Types 1, 5 and 19 have named targets; any other type does nothing.
        switch (this.type) {
            case 1:
                DetailChargeFragment.onRefreshRequested((DetailChargeFragment)object);
                return;
            case 5:
                OrderListKhdnFragment.refreshOrderDetail((OrderListKhdnFragment)object);
                return;
            case 19:
                ((MVSendGiftHistoryFragment) object).reloadScreen();
                return;
        }
    }

    // Six types have named targets, and every other value falls through to BuySimSelectBottomSheet
    // rather than doing nothing. The payload class changes with the branch: MessageResponse.Data
    // for 7, MappingAreaData for 11, Boolean for 22, ProvinceModel for 25 and the default,
    // GetCommonSettingResult.TypeBuySimApp for 26, OtpBuySimResult for 27; a payload of another
    // class throws at the cast.
    @Override
    public void onResultListener(Object ditMarketMapping) {
        switch (this.type) {
            case 7:
                ((NhapTTCmgsFragment) object).handleUserInfo((MessageResponse.Data) ditMarketMapping);
                return;
            case 11:
                GiaoHangHomeFragment.handleMappingArea((GiaoHangHomeFragment)object,(MappingAreaData) ditMarketMapping);
                return;
            case 22:
                BuySimCompleteNewActivity.onVideoCallDone((BuySimCompleteNewActivity)object,(Boolean) ditMarketMapping);
                return;
            case 25:
                ((BsSelectTypeReceiverBottomSheet) object).enableDoneButton((ProvinceModel) ditMarketMapping);
                return;
            case 26:
                ((BsimSelectSimTypeDialog) object).handleSimTypeSelected((GetCommonSettingResult.TypeBuySimApp) ditMarketMapping);
                return;
            case 27:
                ((BuySimOTPDialog) object).handleBuySimResult((OtpBuySimResult) ditMarketMapping);
                return;
            default:
                ((BuySimSelectBottomSheet) object).onProvinceSelected((ProvinceModel) ditMarketMapping);
        }
    }

    // Type 0 hands the clicked dialog to ChangeSimOptionsPresenter; type 13 and every other value
    // ignore the dialog and finish the host activity of an InternetTVFragment or an
    // MVDetailPackageInternetFragment.
    @Override
    public void onClick(Dialog dialog) {
        switch (this.type) {
            case 0:
                ChangeSimOptionsPresenter.onDialogDismiss((ChangeSimOptionsPresenter)object,dialog);
                return;
            case 13:
                ((InternetTVFragment) object).getBaseActivity().finish();
                return;
            default:
                ((MVDetailPackageInternetFragment) object).getBaseActivity().finish();
        }
    }

    // Ignores type; the string named typeInt is passed as is to MVEVoucherUrboxFragment.
    @Override
    public void onClick(String typeInt) {
        MVEVoucherUrboxFragment.pushAllGiftList((MVEVoucherUrboxFragment)object,typeInt);
    }
}

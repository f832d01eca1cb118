/*
 * One listener class stands in for ten callback interfaces on the enter-information screen, so the
 * fragment can hand a single kind of object to form items, adapters, dialogs, the address picker,
 * activity results and text fields. Each instance holds the fragment and an actionId that is fixed
 * at construction. Every callback forwards to exactly one fragment method. Only handleEvent and
 * onResultListener(Object) read actionId to choose that method, so instances meant for them must
 * be built with the matching id; the other callbacks ignore it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obtevo.CustomEditText;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.dialog.ShipmentDetailListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter.UuDaiAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.adapter.ListInfoProfileAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class EnterInformationCallbackListener implements FormItem.FormItemListener, UuDaiAdapter.ItemUuDaiListener, ActivityResultCallback, OnCallBackDataListener, DialogCheckInformationSuccess.OnResult, CallBackListener, ShipmentDetailListener, ListInfoProfileAdapter.OpenCameraFragment, InterfaceContract.Button, CustomEditText.OnTextChangeListener {

  /**
   * Set once in the constructor. handleEvent uses 0 to 3 and onResultListener(Object) uses 6, 8
   * and 11; any other value falls to the default branch of the switch.
   */
  public final int actionId;
  public final EnterInformationFragment fragment;

  @Override
  public final void handleEvent(FormItem.FormEvent formEvent) {
    // Each form field gets its own instance. An id that is not listed, such as 4 or 7, lands in
    // the full-name handler.
    switch (actionId) {
      case 0:
        this.fragment.onBirthDayTextChanged(formEvent);
        break;
      case 1:
        this.fragment.onIssueDateTextChanged(formEvent);
        break;
      case 2:
        this.fragment.onCmtTextChanged(formEvent);
        break;
      case 3:
        this.fragment.onPlaceOfIdTextChanged(formEvent);
        break;
      default:
        this.fragment.onFullNameTextChanged(formEvent);
        break;
    }
    return;
  }

  @Override
  public final void onActivityResult(Object obj) {
    this.fragment.onNfcActivityResult((ActivityResult) obj);
  }

  @Override
  public final void onClick(int i) {
    this.fragment.onUpdateDocumentButtonClicked(i);
  }

  @Override
  public final void onClickViewStore() {
    this.fragment.finishToShopAfterPostpaid();
  }

  @Override
  public final void onClicked(CdtPreToPosModel cdtPreToPosModel, int i) {
    this.fragment.selectCdt(cdtPreToPosModel, i);
  }

  @Override
  public final void onResultListener() {
    this.fragment.goHomeAfterBcaFailed();
  }

  @Override
  public final void onTextChange(String str) {
    this.fragment.onPhoneTextChanged(str);
  }

  @Override
  public final void openCamera(int i) {
    this.fragment.onSetupCameraRequested(i);
  }

  @Override
  public final void onResultListener(Object obj) {
    // Each branch casts to its own type, so the object must fit the id: 6 expects MappingAreaData,
    // 8 and 11 expect a String, and any other id expects a UserResponse.DataUser. A mismatch
    // throws ClassCastException, while null passes every cast and reaches the fragment.
    switch (actionId) {
      case 6:
        this.fragment.onAddressMappedLoaded((MappingAreaData) obj);
        break;
      case 8:
        this.fragment.showNfcDialog((String) obj);
        break;
      case 11:
        this.fragment.onContinueConfirmed((String) obj);
        break;
      default:
        this.fragment.onUserInfoLoaded((UserResponse.DataUser) obj);
        break;
    }
  }

  public EnterInformationCallbackListener(EnterInformationFragment enterInformationFragment, int i) {
    this.actionId = i;
    this.fragment = enterInformationFragment;
  }
}

/*
 * Routes clicks from many screens through one View.OnClickListener type. A screen builds a
 * ClickDispatcher with itself as target and an integer code, and onClick uses that code to pick
 * both the cast and the handler to call. The pair is fixed at construction, so one instance serves
 * one target and one action. Each handler runs on the target with the clicked view passed along,
 * and nothing is kept between clicks. The code must match the target's class, because each case
 * casts target to a single class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi;

import android.view.View;

import com.quarefen.myviettel.omnichanel.giaodienmoi.contact.ContactActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderListKhdnFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas.ChiTietGoiVasFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas.ItemChiTietGoiVasFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas.ItemChiTietGoiVasFragmentCMGS;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.MVContractInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.choncuahang.ChonCuaHangFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.container.ContainerInternetTVFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.ServiceGtgtDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.SummaryFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.checkserial.MVCheckSerialFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.detailinformation.MVDetailInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.informationorder.MVInformationOrderFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.ConfirmContractInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.container.RegisterInformationContainFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.reportservicemain.DialogSelectErrorType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.search.MVSearchOrderFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntryPinSmartOTP;

/**
 * Shared click listener that forwards {@link android.view.View.OnClickListener#onClick(View)}
 * to the handler of the target selected by {@code clickType}.
 */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Selects the switch case in onClick, so it must correspond to the class of target, since the
   * matching case casts target without checking it first.
   */
  public final int clickType;
  /**
   * The screen or dialog whose handler runs. This listener keeps a reference to it for as long as
   * the listener stays attached to a view.
   */
  public final Object target;

  /**
   * Stores both values unchanged. Nothing ties clickType to the type of target, so a mismatch
   * shows up only at click time, as a ClassCastException.
   */
  public ClickDispatcher(Object target, int clickType) {
    this.clickType = clickType;
    this.target = target;
  }

  /**
   * Values 0 to 28 that a screen creates have their own cases (6-8, 11-14 and 16-19 none does). Any other value, negative ones included, goes to default
   * and is cast to DialogEntryPinSmartOTP. A new handler therefore needs its own case added before
   * default, or it will fail that cast.
   */
  @Override public final void onClick(View view) {
    // Every case returns right after its handler, so exactly one handler runs per click. For
    // example, SelectedContactActivity registers code 0, which lands on its clear-phone handler.
    switch (clickType) {
      case 0:
        SelectedContactActivity.onClearPhoneClick((SelectedContactActivity)target, view);
        return;
      // Codes 1, 22 and 28, and the default, call an instance method on the cast target. The other
      // cases pass the target to a static method of its class.
      case 1:
        ((ContactActivity) target).clearPhoneInput(view);
        return;
      case 2:
        OrderListKhdnFragment.handleBackClick((OrderListKhdnFragment)target, view);
        return;
      case 3:
        ChiTietGoiVasFragment.onBackClicked((ChiTietGoiVasFragment)target, view);
        return;
      case 4:
        ItemChiTietGoiVasFragment.onButtonClicked((ItemChiTietGoiVasFragment)target, view);
        return;
      case 5:
        ItemChiTietGoiVasFragmentCMGS.onButtonClicked((ItemChiTietGoiVasFragmentCMGS)target, view);
        return;
      case 9:
        MVContractInformationFragment.invokePopupErrorCancel((MVContractInformationFragment)target, view);
        return;
      case 10:
        ChonCuaHangFragment.clearSearchText((ChonCuaHangFragment)target, view);
        return;
      case 15:
        ContainerInternetTVFragment.dispatchBackClick((ContainerInternetTVFragment) target, view);
        return;
      case 20:
        ServiceGtgtDetailActivity.onSelectClick((ServiceGtgtDetailActivity)target, view);
        return;
      case 21:
        SummaryFragment.dismissConfirmDialog((SummaryFragment)target, view);
        return;
      case 22:
        ((MVCheckSerialFragment)target).onViewClicked(view);
        return;
      case 23:
        MVDetailInformationFragment.handleNormalClick((MVDetailInformationFragment)target, view);
        return;
      case 24:
        MVInformationOrderFragment.forwardNormalClick((MVInformationOrderFragment)target, view);
        return;
      case 25:
        ConfirmContractInformationFragment.onStandardSuccessCloseClicked((ConfirmContractInformationFragment)target, view);
        return;
      case 26:
        RegisterInformationContainFragment.onInfoIconClick((RegisterInformationContainFragment)target, view);
        return;
      case 27:
        DialogSelectErrorType.invokeOnCloseClick((DialogSelectErrorType)target, view);
        return;
      case 28:
        ((MVSearchOrderFragment) target).hideSpinnersAndKeyboard(view);
        return;
      default:
        ((DialogEntryPinSmartOTP) target).onCloseClick(view);
        return;
    }
  }
}

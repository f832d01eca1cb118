/*
 * One object serves three callback interfaces for CreateComplaintFragment. A dialog button click
 * is routed by id to a static dismiss or confirm handler. A time slot picked in
 * DialogSetTimeComplaint is forwarded unchanged to onTimeChildPicked.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.sellania.myviettelV2.model.TimelineSchedule;

public final class ComplaintDialogListener implements DialogSetTimeComplaint.TimeSelectResult,
        UIDialogImageCustom.UIDialogCustomListenerDismis, UIDialogImageCustom.UIDialogCustomListener {
  public final int id;

  public final CreateComplaintFragment target;

  public ComplaintDialogListener(CreateComplaintFragment target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public void onClick(Dialog dialog) {
    // Only id 1 selects the dismiss handler; every other id, including 0, selects the confirm
    // handler.
    switch (id) {
      case 1: {
        CreateComplaintFragment.handleSuccessDismiss(target, dialog);
        break;
      }
      default: {
        CreateComplaintFragment.handleSuccessConfirm(target, dialog);
        break;
      }
    }
  }

  /**
   * The id is ignored here, so every instance forwards a picked slot the same way.
   */
  @Override
  public void onTimeSelectListener(TimelineSchedule.TimeLineChild timeLineChild) {
    CreateComplaintFragment.onTimeChildPicked(target, timeLineChild);
  }
}

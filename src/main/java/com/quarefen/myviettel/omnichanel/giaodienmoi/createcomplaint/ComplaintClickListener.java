/*
 * Turns a view click into a call to a static CreateComplaintFragment handler chosen by id. Id 0
 * goes to onTypeComplainClick, and any other id goes to onErrorDialogClose. The stored fragment
 * and the clicked view are passed along.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import android.view.View;

public final class ComplaintClickListener implements View.OnClickListener {
  public final int id;

  public final CreateComplaintFragment target;

  public ComplaintClickListener(CreateComplaintFragment target, int id) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Only 0 is matched explicitly, so an unexpected id falls through to the error-dialog close
    // handler.
    switch (id) {
      case 0: {
        CreateComplaintFragment.onTypeComplainClick(target, view);
        break;
      }
      default: {
        CreateComplaintFragment.onErrorDialogClose(target, view);
        break;
      }
    }
  }
}

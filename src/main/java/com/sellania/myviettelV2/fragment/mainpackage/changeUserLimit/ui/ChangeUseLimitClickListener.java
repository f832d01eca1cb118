/*
 * Routes a view click to ChangeUseLimitActivity by the kind fixed at construction: 0 opens the
 * change history, 1 confirms the change, and any other value closes the activity.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.view.View;

public final class ChangeUseLimitClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeUseLimitActivity changeUseLimitActivity;
  public ChangeUseLimitClickListener(ChangeUseLimitActivity changeUseLimitActivity,int dialogKind) {
    this.kind = dialogKind;
    this.changeUseLimitActivity = changeUseLimitActivity;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        changeUseLimitActivity.openHistoryChange(view);
        break;
      case 1:
        changeUseLimitActivity.onConfirmChangeClick(view);
        break;
      // Any kind other than 0 or 1, including negative values, lands here.
      default:
        changeUseLimitActivity.closeActivity(view);
    }
  }
}

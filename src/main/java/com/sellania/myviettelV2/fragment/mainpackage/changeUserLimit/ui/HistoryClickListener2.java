/*
 * Routes a click to HistoryChangeUseLimitActivity through its public static bridges, by the kind
 * fixed at construction: 0 opens the from-date picker, 1 opens the to-date picker, and any other
 * value goes back.
 */
package com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.ui;

import android.view.View;

public final class HistoryClickListener2 implements View.OnClickListener {
    public final int kind;
    public final HistoryChangeUseLimitActivity historyChangeUseLimitActivity;
  public HistoryClickListener2 (HistoryChangeUseLimitActivity historyChangeUseLimitActivity, int dialogKind) {
    this.kind = dialogKind;
    this.historyChangeUseLimitActivity = historyChangeUseLimitActivity;
  }

  @Override
  public final void onClick(View v) {
    switch (kind) {
      case 0:
        HistoryChangeUseLimitActivity.onFromDateClick(historyChangeUseLimitActivity, v);
        break;
      case 1:
        HistoryChangeUseLimitActivity.onToDateClick(historyChangeUseLimitActivity, v);
        break;
      // The back button is registered with kind 2, which lands here.
      default:
        HistoryChangeUseLimitActivity.onBackClick(historyChangeUseLimitActivity, v);
    }
  }
}

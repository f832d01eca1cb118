/*
 * Routes a click to one of two methods on the held HistoryReportSupportDetailDialog, chosen by the
 * id fixed at construction: 0 calls getListCancelComplain and any other value calls updateOrder.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import android.view.View;

// Dispatches view clicks to HistoryReportSupportDetailDialog by id
final public class HistoryReportDialogClickListener implements View.OnClickListener {

    /**
     * Never changes after construction, so each instance always performs the same action; register
     * a separate instance for each action.
     */
    public final int id;
    public final com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog mAdapter;

    public HistoryReportDialogClickListener(com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog dialog, int id) {
        this.id = id;
        mAdapter = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                mAdapter.getListCancelComplain();
                break;
            default:
                mAdapter.updateOrder();
                break;

        }
    }
}

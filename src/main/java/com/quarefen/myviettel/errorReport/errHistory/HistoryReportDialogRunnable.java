/*
 * Runnable that performs one of two actions on the held detail dialog, chosen by the id given at
 * construction: 0 calls scrollToBottom and any other value calls hideNoteKeyBoard.
 */
package com.quarefen.myviettel.errorReport.errHistory;

public final class HistoryReportDialogRunnable implements Runnable {

    public final com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog mAdapter;
    public final int id;


    public HistoryReportDialogRunnable(com.quarefen.myviettel.errorReport.errHistory.HistoryReportSupportDetailDialog dialog, int id) {
        this.id = id;
        mAdapter = dialog;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                mAdapter.scrollToBottom();
                break;
            default:
                mAdapter.hideNoteKeyBoard();
                break;

        }
    }


}

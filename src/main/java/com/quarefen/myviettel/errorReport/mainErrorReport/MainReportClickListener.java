/*
 * Calls one of two MainReportFragment methods with the clicked view, chosen by the id fixed at
 * construction: 0 calls closeOptionDialog and any other value calls sendReport.
 */
package com.quarefen.myviettel.errorReport.mainErrorReport;

import android.view.View;

// Dispatches view clicks to MainReportFragment by id
final public class MainReportClickListener implements View.OnClickListener {

    /**
     * Never changes after construction; create one listener per button.
     */
    public final int id;
    public final com.quarefen.myviettel.errorReport.mainErrorReport.MainReportFragment mAdapter;

    public MainReportClickListener(com.quarefen.myviettel.errorReport.mainErrorReport.MainReportFragment fragment, int id) {
        this.id = id;
        mAdapter = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                mAdapter.closeOptionDialog(view);
                break;
            default:
                mAdapter.sendReport(view);
                break;

        }
    }
}

package com.quarefen.myviettel.errorReport.mainErrorReport;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;
import com.dpizarro.uipicker.library.picker.PickerUI;

// Dispatches dialog and picker callbacks to MainReportFragment by id
final public class MainReportDialogListener implements UIDialogImageCustom.UIDialogCustomListener, PickerUI.PickerUIItemClickListener {

    public final int id;
    public final MainReportFragment mAdapter;

    public MainReportDialogListener(MainReportFragment fragment, int id) {
        this.id = id;
        mAdapter = fragment;
    }

    @Override
    public void onClick(Dialog dialog) {
        // 0 closes the success dialog and the screen. Every other id closes the dialog and opens the
        // history screen, as each of the fragment's four history buttons does.
        switch (this.id) {
            case 0:
                mAdapter.closeAndFinish(dialog);
                break;
            case 1:
                mAdapter.closeAndOpenHistory(dialog);
                break;
            case 2:
                mAdapter.closeAndOpenHistory(dialog);
                break;
            case 3:
                mAdapter.closeAndOpenHistory(dialog);
                break;
            default:
                mAdapter.closeAndOpenHistory(dialog);
                break;
        }
    }


    @Override
    public void onItemClickPickerUI(int i, int i1, String s) {
        // Ignores this listener's id and the first index. Only the second index and the label
        // reach onHourPicked.
        mAdapter.onHourPicked(i1, s);
    }
}

/*
 * Routes one CallBackListener result to one of FragmentHistory's handlers, chosen by the code
 * fixed at construction, and casts the result object to the type that handler takes.
 */
package com.quarefen.myviettel.datLichHenXacMinh.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;

import java.util.Calendar;
import java.util.List;

public final class FragmentHistoryCallback implements CallBackListener {
    public final int code;
    public final FragmentHistory history;

    public FragmentHistoryCallback(FragmentHistory history, int i) {
        this.code = i;
        this.history = history;
    }

    @Override
    public final void onResultListener(Object o) {
        // Codes 0 to 3 pick start date, status, search result and detail; any other code, such as
        // 4, goes to applyEndDate, and a result of the wrong type throws ClassCastException.
        switch (this.code) {
            case 0:
                this.history.applyStartDate((Calendar)o);
                return;
            case 1:
                this.history.applyStatus((ConfirmAppointmentResult.State)o);
                return;
            case 2:
                this.history.showSearchResult((List)o);
                return;
            case 3:
                this.history.openDetailScreen((HistoryAppointmentResult.HistoryAppointment)o);
                return;
            default:
                this.history.applyEndDate((Calendar)o);
        }
    }
}

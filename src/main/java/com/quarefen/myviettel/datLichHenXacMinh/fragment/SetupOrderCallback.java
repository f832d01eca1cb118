/*
 * Serves FragmentSetupOrder as both a result listener and a dialog button listener; clicks always
 * forward their id to onPopupButton, while results are routed by the fixed code.
 */
package com.quarefen.myviettel.datLichHenXacMinh.fragment;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;

public final class SetupOrderCallback implements CallBackListener, InterfaceContract.Button {
    public final int code;
    public final FragmentSetupOrder order;

    public SetupOrderCallback(FragmentSetupOrder order, int i) {
        this.code = i;
        this.order = order;
    }

    @Override
    public void onClick(int i) {
        this.order.onPopupButton(i);
    }

    @Override
    public void onResultListener(Object o) {
        // Code 0 opens the detail screen and code 1 handles the confirm result; any other code,
        // such as 3 from the date list, takes the result as a date string.
        switch (this.code) {
            case 0:
                this.order.openDetail((HistoryAppointmentResult.HistoryAppointment)o);
                return;
            case 1:
                this.order.onConfirmResult((Boolean)o);
                return;
            default:
                this.order.onDateSelected((String)o);
        }
    }
}

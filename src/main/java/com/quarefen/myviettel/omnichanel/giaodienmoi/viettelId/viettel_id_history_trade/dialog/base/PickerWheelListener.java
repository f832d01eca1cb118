/*
 * Forwards selection callbacks from the year, month, day-of-month and day wheels to static
 * handlers on MVSingleDateAndTimePicker, so one instance can implement all five listener
 * interfaces for a single picker. Each callback passes its arguments through unchanged together
 * with the owning picker, so any date recalculation happens inside those handlers and not here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.base;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets.MVWheelDayOfMonthPicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets.MVWheelDayPicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets.MVWheelMonthPicker;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.dialog.widgets.MVWheelYearPicker;

import java.util.Date;

public final class PickerWheelListener implements MVWheelYearPicker.OnYearSelectedListener, MVWheelMonthPicker.MonthSelectedListener, MVWheelDayOfMonthPicker.DayOfMonthSelectedListener, MVWheelDayOfMonthPicker.FinishedLoopListener, MVWheelDayPicker.OnDaySelectedListener {

    /**
     * The picker that owns the wheels. Each callback's wheel parameter is also named picker and
     * hides this field, so the methods must use this.picker to reach it.
     */
    public final MVSingleDateAndTimePicker picker;

    public PickerWheelListener(MVSingleDateAndTimePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onDayOfMonthSelected(MVWheelDayOfMonthPicker picker, int item) {
        // The wheel and the item value go to the handler exactly as received.
        MVSingleDateAndTimePicker.handleDayOfMonthSelected(this.picker, picker, item);
    }

    @Override
    public void onDaySelected(MVWheelDayPicker picker, int position, String name, Date displayed) {
        // The position, name and displayed Date are all forwarded, so the handler needs no lookup
        // on the wheel.
        MVSingleDateAndTimePicker.handleDaySelected(this.picker, picker, position, name, displayed);
    }

    @Override
    public void onFinishedLoop(MVWheelDayOfMonthPicker picker) {
        // Wheel looping has its own handler, separate from day-of-month selection.
        MVSingleDateAndTimePicker.handleDayOfMonthFinishedLoop(this.picker, picker);
    }

    @Override
    public void onMonthSelected(MVWheelMonthPicker picker, int position, String name) {
        MVSingleDateAndTimePicker.handleMonthSelected(this.picker, picker, position, name);
    }

    @Override
    public void onYearSelected(MVWheelYearPicker picker, int position, int year) {
        // Both the wheel position and the year value reach the handler unchanged.
        MVSingleDateAndTimePicker.handleYearSelected(this.picker, picker, position, year);
    }
}

/*
 * Handles a tap on a block's start-time button in the same way as the end-time listener, with a
 * picker titled with the start-time string. A picked hour and minute go to the holder's fields,
 * its start-time label, the holder's TimeAndDay and the adapter's mTimeAndDays entry at the
 * holder's position. The adapter's JSON of all blocks is then sent to its listener, and the day
 * check runs with its result ignored.
 */
package com.quarefen.myviettel.modem.view.time_internet.adapter;

import android.content.Context;
import android.view.View;

import com.quarefen.myviettel.modem.dialog.BottomDialogChooseTime;
import com.sellania.myviettel.R;

class ChooseStartTimeClickListener implements View.OnClickListener {
    final ChooseTimeAndDayBlockAdapter.ViewHolder viewHolder;

    public ChooseStartTimeClickListener(ChooseTimeAndDayBlockAdapter.ViewHolder holder) {
        this.viewHolder = holder;
    }
    @Override
    public void onClick(View view) {
        Context context = viewHolder.getAdapter().mActivity;
        // Without an activity the picker cannot be shown, so the tap is ignored.
        if (context == null) {
            return;
        }
        BottomDialogChooseTime bottomDialogChooseTime = new BottomDialogChooseTime(context.getString(R.string.time_start), this::onStartTimePicked);
        bottomDialogChooseTime.show(viewHolder.getAdapter().mActivity.getSupportFragmentManager(), "showDialogStartTime");
    }

    public void onStartTimePicked(int mHour, int mMinute) {
        viewHolder.minuteStartTime = mMinute;
        viewHolder.hourStartTime = mHour;

        viewHolder.mStartTimeTv.setText(viewHolder.setChooseTime(mHour, mMinute));
        viewHolder.timeAndDay.setMinuteStartTime(viewHolder.minuteStartTime);
        viewHolder.timeAndDay.setHourStartTime(viewHolder.hourStartTime);
        viewHolder.day = viewHolder.getAdapter().mChooseDayAdapter.getDayChecked();
        // The holder must be bound, or getAdapterPosition gives no usable index into mTimeAndDays.
        viewHolder.getAdapter().mTimeAndDays.get(viewHolder.getAdapterPosition()).setHourStartTime(viewHolder.hourStartTime);
        viewHolder.getAdapter().mTimeAndDays.get(viewHolder.getAdapterPosition()).setMinuteStartTime(viewHolder.minuteStartTime);

        viewHolder.getAdapter().mChooseDayAdapter.getChecked();
        viewHolder.timeAndDay.setDay(viewHolder.day);

        // Throws if setChooseTimeDayListener was never called, since the listener is not
        // null-checked.
        viewHolder.getAdapter().chooseTimeDayListener.onClickChooseTimeDay(viewHolder.getAdapter().convertDataToJson());

        viewHolder.getAdapter().getCheckedDay();
    }
}

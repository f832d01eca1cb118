/*
 * Handles a tap on a block's end-time button by opening a bottom-sheet time picker titled with the
 * end-time string. When a time is picked, the hour and minute are written to the holder's fields,
 * its end-time label, the holder's own TimeAndDay and the adapter's mTimeAndDays entry at the
 * holder's position. The adapter's JSON of all blocks then goes to its listener, and the adapter's
 * day check runs with its result dropped.
 */
package com.quarefen.myviettel.modem.view.time_internet.adapter;

import android.content.Context;
import android.view.View;

import com.quarefen.myviettel.modem.dialog.BottomDialogChooseTime;
import com.sellania.myviettel.R;

class ChooseEndTimeClickListener implements View.OnClickListener {
    final ChooseTimeAndDayBlockAdapter.ViewHolder viewHolder;

    public ChooseEndTimeClickListener(ChooseTimeAndDayBlockAdapter.ViewHolder holder) {
        this.viewHolder = holder;
    }

     @Override
     public void onClick(View view) {
        Context context = viewHolder.getAdapter().mActivity;
        // With no activity on the adapter there is no fragment manager, so no picker opens.
        if (context == null) {
            return;
        }
        BottomDialogChooseTime bottomDialogChooseTime = new BottomDialogChooseTime(context.getString(R.string.time_end), this::onEndTimePicked);
        bottomDialogChooseTime.show(viewHolder.getAdapter().mActivity.getSupportFragmentManager(), "showDialogEndTime");
    }

    public void onEndTimePicked(int mHour, int mMinute) {
        viewHolder.minuteEndTime = mMinute;
        viewHolder.hourEndTime = mHour;
        viewHolder.mEndTimeTv.setText(viewHolder.setChooseTime(mHour, mMinute));
        viewHolder.timeAndDay.setHourEndTime(viewHolder.hourEndTime);
        viewHolder.timeAndDay.setMinuteEndTime(viewHolder.minuteEndTime);
        viewHolder.day = viewHolder.getAdapter().mChooseDayAdapter.getDayChecked();
        // getAdapterPosition must be a valid index, so this only works while the holder is bound.
        viewHolder.getAdapter().mTimeAndDays.get(viewHolder.getAdapterPosition()).setHourEndTime(viewHolder.hourEndTime);
        viewHolder.getAdapter().mTimeAndDays.get(viewHolder.getAdapterPosition()).setMinuteEndTime(viewHolder.minuteEndTime);
        viewHolder.getAdapter().mChooseDayAdapter.getChecked();
        viewHolder.timeAndDay.setDay(viewHolder.day);

        // chooseTimeDayListener is called without a null check, so it must be set through
        // setChooseTimeDayListener before a time is picked.
        viewHolder.getAdapter().chooseTimeDayListener.onClickChooseTimeDay(viewHolder.getAdapter().convertDataToJson());

        viewHolder.getAdapter().getCheckedDay();
    }
}

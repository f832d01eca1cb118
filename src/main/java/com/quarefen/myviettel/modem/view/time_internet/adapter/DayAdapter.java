/*
 * Shows Day items as rows with a label and a checkbox image, and flips a day's check flag when its
 * row is tapped. The flags live on the Day objects in arrayList, so the query methods read the
 * same state the rows display. Each tap toggles the flag first and then notifies the registered
 * listener, if any, with that day and the ids of all checked days. After any change the whole list
 * is redrawn.
 */
package com.quarefen.myviettel.modem.view.time_internet.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.modem.model.Day;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.ViewHolder> {
    ArrayList<Day> arrayList;
    Context mContext;
    DayAdapter.EventItemDayClickListener eventItemDayClickListener;

    public DayAdapter(Context mContext, ArrayList<Day> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }


    public void clearData() {
        if (arrayList == null) {
            return;
        }
        // Unchecks every day in place and keeps the list and its items.
        for (int i = 0; i <= arrayList.size() - 1; i++) {
            arrayList.get(i).setCheck(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Collects the ids of checked days in list order. For example, if only the second and fourth
     * days are checked, the result has those two ids.
     */
    public ArrayList<String> convertDataToListString() {
        notifyDataSetChanged();
        ArrayList<String> mChoose = new ArrayList<>();
        for (Day day : arrayList) {
            if (day.isCheck()) {
                mChoose.add(day.getId());
            }
        }
        return mChoose;
    }

    public ArrayList<Day> getArrayList() {
        return arrayList;
    }

    /**
     * Stops at the first checked day. Returns false for a null or empty list, or when nothing is
     * checked.
     */
    public boolean getChecked() {
        boolean status = false;
        notifyDataSetChanged();
        if (arrayList == null) return status;
        for (Day day : arrayList) {
            if (day.isCheck()) {
                status = true;
                break;
            }
        }
        return status;
    }

    /**
     * Appends each checked Day's string form followed by ", ", so a trailing separator remains.
     * For example, two checked days give "A, B, ". The result is empty when nothing is checked.
     */
    public String getDayChecked() {
        StringBuilder builder = new StringBuilder();
        if (arrayList == null) return builder.toString();
        for (Day day : arrayList) {
            if (day.isCheck()) {
                builder.append(day);
                builder.append(", ");
            }
        }
        return builder.toString();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Copies into the existing list object instead of swapping the reference, so the list given to
     * the constructor is cleared and refilled.
     */
    public void setArrayList(ArrayList<Day> arrayList) {
        this.arrayList.clear();
        this.arrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void setEventItemDayClickListener(DayAdapter.EventItemDayClickListener eventItemDayClickListener) {
        this.eventItemDayClickListener = eventItemDayClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull DayAdapter.ViewHolder holder, int position) {
        Day day = arrayList.get(position);
        holder.mDayTv.setText(day.getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles before calling the listener, so the id list it receives already reflects
                // this tap.
                day.setCheck(!day.isCheck());
                if (eventItemDayClickListener != null) {
                    eventItemDayClickListener.onItemDayClick(day, convertDataToListString());
                }
                holder.setCheckBoxImage(day.isCheck());
                getDayChecked();
                getChecked();
                // Redraws every row so that all checkbox images match the updated flags.
                DayAdapter.this.notifyDataSetChanged();

            }
        });
        // Sets the image on every bind because recycled holders may still show the state of an
        // earlier day.
        holder.setCheckBoxImage(day.isCheck());
    }

    @NonNull
    @Override
    public DayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_day, parent, false);
        return new DayAdapter.ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustom mDayTv;

        AppCompatImageView checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            mDayTv = (UITextViewTextCustom) view.findViewById(R.id.day_tv);
            checkbox = (AppCompatImageView) view.findViewById(com.obritec.sdk.R.id.checkbox);
        }

        /**
         * A true value shows the checked drawable and a false value shows the unchecked one.
         */
        public void setCheckBoxImage(boolean isCheck) {
            if (isCheck) {

                checkbox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_checkbox_modem_wifi));
            } else {
                checkbox.setImageDrawable(mContext.getResources()
                        .getDrawable(R.drawable.ic_uncheckbox_modem_wifi));
            }
        }

        /**
         * Binds from the activity window's root view, reusing the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }


    /**
     * Called after a row toggles, with the changed day and the ids of all currently checked days.
     */
    public interface EventItemDayClickListener {
        void onItemDayClick(Day day, ArrayList<String> arrayListChoose);
    }
}

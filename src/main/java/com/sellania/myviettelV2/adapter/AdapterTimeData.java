/*
 * Renders TimeModel entries as a row of buttons with single-selection highlighting.
 * onBindViewHolder paints each button from its model's selected flag and records the selected
 * index in mPosition. A tap reports the model to the ItemClickListener and then calls updateView,
 * which clears the flag at mPosition, sets it on the tapped row and refreshes both rows. The first
 * row also shows viewLeft and the last row shows viewRight.
 */
package com.sellania.myviettelV2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.TimeModel;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class AdapterTimeData extends RecyclerView.Adapter<AdapterTimeData.ViewHolder> {

    private List<TimeModel> timeModelList;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context context;
    /**
     * Index of the row currently flagged selected. It starts at 0 and is updated both by
     * updateView and whenever a selected row is bound.
     */
    private int mPosition;

    public AdapterTimeData(Context context, List<TimeModel> timeModelList, ItemClickListener clickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.timeModelList = timeModelList;
        this.mClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return timeModelList.size();
    }

    /**
     * Moves the selection by clearing the old row's flag, setting the new one and notifying only
     * those two rows, so the list is not fully rebound. Example: with mPosition 1 and positions 3,
     * row 1 is cleared, row 3 is set and mPosition becomes 3. Passing the current index clears and
     * resets the same row, so it stays selected. positions must be a valid index.
     */
    public void updateView(int positions) {
        timeModelList.get(mPosition).setSelected(false);
        notifyItemChanged(mPosition);

        timeModelList.get(positions).setSelected(true);
        notifyItemChanged(positions);

        mPosition = positions;

    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TimeModel timeModel = timeModelList.get(position);
        holder.btnTime.setText(timeModel.getName());


        // Binding a selected row also syncs mPosition, so a selection supplied in the initial list
        // is the one that updateView clears on the first tap.
        if (timeModel.isSelected()) {
            mPosition = position;
            holder.btnTime.statusSelectedTimeData();
        } else {
            holder.btnTime.statusUnselectedTimeDataUpdate();
        }

        // viewLeft appears only on the first row and viewRight only on the last; a one-item list
        // shows both.
        if (position == 0) {
            holder.viewLeft.setVisibility(View.VISIBLE);
        } else {
            holder.viewLeft.setVisibility(View.GONE);
        }

        if (position == timeModelList.size() - 1) {
            holder.viewRight.setVisibility(View.VISIBLE);
        } else {
            holder.viewRight.setVisibility(View.GONE);
        }
        holder.btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured when this row was bound. The callback runs before
                // the highlight moves, and with no listener a tap changes nothing.
                if (mClickListener != null) {
                    mClickListener.onSelectMonth(holder.btnTime, timeModel, position);
                    updateView(position);
                }
            }
        });

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_time_data, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UIButtonCustom btnTime;
        View viewLeft, viewRight;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the button and the two edge views inside the inflated row; the Activity and
         * Dialog overloads pass their window's decor view here.
         */
        public void bindViewsByRBKPlugin(View view) {
            btnTime = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_time);
            viewLeft = view.findViewById(R.id.viewLeft);
            viewRight = view.findViewById(R.id.viewRight);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

    /**
     * Receives the tapped button, its model and its adapter index.
     */
    public interface ItemClickListener {
        void onSelectMonth(View view, TimeModel time, int pos);
    }
}

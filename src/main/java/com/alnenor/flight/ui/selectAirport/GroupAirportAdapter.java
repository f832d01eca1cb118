/*
 * Shows airports in named groups, one row per GroupAirport, and gives each row's binding both its
 * group and the shared click listener. The listener is stored once and handed out at bind time, so
 * a change only reaches rows bound afterwards, for example after the next setData. The
 * "groupAirports" binding attribute refreshes the data of a GroupAirportAdapter already on the
 * RecyclerView and ignores any other adapter.
 */
package com.alnenor.flight.ui.selectAirport;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.GroupAirport;
import com.alnenor.flight.databinding.TrpFlightItemGroupAirportBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupAirportAdapter extends RecyclerView.Adapter<GroupAirportAdapter.ViewHolder> {
    private List<GroupAirport> mGroupAirports = new ArrayList<>();
    private AirportAdapter.OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return mGroupAirports.size();
    }

    /**
     * Copies the groups into this adapter's own list. A null input leaves the list empty, and
     * every change rebinds all rows.
     */
    public void setData(List<GroupAirport> groupAirports) {
        mGroupAirports.clear();
        if(groupAirports != null) {
            mGroupAirports.addAll(groupAirports);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(AirportAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every row receives the current listener, which reports the tapped Airport rather than
        // the group.
        holder.bind(mGroupAirports.get(position), listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemGroupAirportBinding binding = TrpFlightItemGroupAirportBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(binding);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TrpFlightItemGroupAirportBinding mBinding;

        public ViewHolder(@NonNull TrpFlightItemGroupAirportBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(GroupAirport groupAirport, AirportAdapter.OnItemClickListener listener) {
            // Both values become layout variables, so what a row shows of its group is decided in
            // the layout.
            mBinding.setGroupAirport(groupAirport);
            mBinding.setOnItemClickListener(listener);
        }

    }

    @BindingAdapter("groupAirports")
    public static void setAdapter(RecyclerView recyclerView, List<GroupAirport> groupAirports) {
        // When no GroupAirportAdapter is installed yet, the data is dropped. The activity
        // therefore sets the adapter before this attribute can deliver data.
        if(recyclerView.getAdapter() instanceof GroupAirportAdapter) {
            ((GroupAirportAdapter) recyclerView.getAdapter()).setData(groupAirports);
        }
    }
}

/*
 * Lists ticket classes for the class-picker sheet, binding each TicketClass into its row layout.
 * On each bind a row is flagged as recommended if it is in the first three positions. A tap
 * reports only the position to an optional ItemClickListener, which changes the item itself and
 * notifies the adapter.
 */
package com.alnenor.flight.ui.main.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.databinding.TrpFlightItemTicketClassBinding;

import java.util.List;

public class TicketClassAdapter extends RecyclerView.Adapter<TicketClassAdapter.ItemViewHolder> {
    private List<TicketClass> mFlightTicketInfoResponses;
    private ItemClickListener itemClickListener;

    /**
     * Keeps the caller's list by reference, so the owner's edits to it appear after a notify call.
     */
    public TicketClassAdapter( List<TicketClass> mFlightTicketInfoResponses) {
        this.mFlightTicketInfoResponses = mFlightTicketInfoResponses;
    }

    @Override
    public int getItemCount() {
        return mFlightTicketInfoResponses.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, final int position) {
        // setRecommend runs on every bind and its result is what gets bound. Positions 0, 1 and 2
        // are marked recommended; position 3 onward are not.
        viewHolder.bindData(mFlightTicketInfoResponses.get(position).setRecommend(position < 3));
        viewHolder.mBinding.getRoot().setOnClickListener(v -> {
            // The null check runs at click time, so a listener set after binding still receives
            // taps.
            if (itemClickListener != null) {
                itemClickListener.onItemClickListener(position);
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(TrpFlightItemTicketClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemTicketClassBinding mBinding;

        public ItemViewHolder(@NonNull TrpFlightItemTicketClassBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindData(TicketClass ticketClass) {
            mBinding.setTicketClass(ticketClass);
            // Applies the new variable immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous class.
            mBinding.executePendingBindings();
        }
    }

    /**
     * Reports the adapter position only; the receiver looks up the item in its own list.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position);
    }
}

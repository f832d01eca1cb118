/*
 * Shows suggested hotels and passes a tapped one to an OnItemSelectListener. The hotels binding
 * only updates an adapter of this type that is already attached, so the adapter and its listener
 * must be set up before that binding runs. ViewHolder is a static class that receives the listener
 * as an argument at bind time. Clicks go through a ClickDispatchListener to the static
 * onHotelClick, then to selectHotel.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.hotel.Hotel;
import com.alnenor.flight.databinding.TrpFlightItemHotelSuggestBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.ClickDispatchListener;

import java.util.ArrayList;
import java.util.List;

public class HotelRecommendAdapter extends RecyclerView.Adapter<HotelRecommendAdapter.ViewHolder> {
    private OnItemSelectListener<Hotel> onItemSelectListener;
    /**
     * Owned by the adapter; updateData replaces its contents instead of keeping the caller's list
     * object.
     */
    private List<Hotel> hotels = new ArrayList<>();

    @BindingAdapter(value = {"hotels"})
    public static void setupAdapter(RecyclerView view, List<Hotel> hotels) {
        if (view.getAdapter() instanceof HotelRecommendAdapter)
            ((HotelRecommendAdapter) view.getAdapter()).updateData(hotels);
    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }

    /**
     * Returns this for chaining. The listener is read when a row is bound, so rows bound before
     * this call keep the earlier listener until they are bound again.
     */
    public HotelRecommendAdapter setOnItemSelectListener(OnItemSelectListener<Hotel> onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }

    public void updateData(List<Hotel> hotels) {
        // A null list is ignored and the current hotels stay in place, whereas an empty list
        // clears them.
        if (hotels == null) return;
        this.hotels.clear();
        this.hotels.addAll(hotels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(hotels.get(position), onItemSelectListener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                TrpFlightItemHotelSuggestBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemHotelSuggestBinding binding;

        public ViewHolder(TrpFlightItemHotelSuggestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(Hotel hotel, OnItemSelectListener<Hotel> onItemSelectListener) {
            binding.setModel(hotel);
            // Captures the listener itself along with the hotel, not the holder, so the static
            // handler needs no reference to the adapter.
            itemView.setOnClickListener(new ClickDispatchListener(12, onItemSelectListener, hotel));
        }

        private static void selectHotel(OnItemSelectListener<Hotel> onItemSelectListener, Hotel hotel, View view) {
            onItemSelectListener.onItemSelected(hotel);
        }

        public static void onHotelClick(OnItemSelectListener listener, Hotel hotel, View view) {
            selectHotel(listener, hotel, view);
        }
    }
}

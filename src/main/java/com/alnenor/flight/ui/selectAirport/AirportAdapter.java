/*
 * Lists airports in a RecyclerView and reports the tapped airport to a listener, with two data
 * binding attributes to wire them up. The "airports" attribute builds a new adapter and installs
 * it. The "onItemClick" attribute only hands the listener to an AirportAdapter that is already
 * installed, so it must be applied after "airports" to take effect. Row clicks are routed through
 * DispatchClickListener, which carries the adapter and the row position. onItemViewClick is the
 * static entry point that passes a position on to notifyItemClick.
 */
package com.alnenor.flight.ui.selectAirport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.Airport;
import com.alnenor.flight.databinding.TrpFlightItemAirportBinding;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.DispatchClickListener;

import java.util.ArrayList;
import java.util.List;

public class AirportAdapter extends RecyclerView.Adapter<AirportAdapter.ViewHolder> {
    /**
     * The adapter's own list: setData replaces its contents, so later changes to the caller's list
     * do not reach the adapter.
     */
    private List<Airport> mAirports = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Private, so the only instances come from the "airports" binding adapter below.
     */
    private AirportAdapter() {
    }

    @Override
    public int getItemCount() {
        return mAirports.size();
    }

    public void setData(List<Airport> airports) {
        mAirports.clear();
        // A null input clears the rows instead of failing, so setData(null) leaves zero items.
        if(airports != null) {
            mAirports.addAll(airports);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mAirports.get(position));
        // The position is fixed when the row is bound. It stays correct because setData calls
        // notifyDataSetChanged, which rebinds every row.
        holder.mBinding.getRoot().setOnClickListener(new DispatchClickListener(this, position, 9));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemAirportBinding binding = TrpFlightItemAirportBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(binding);
    }

    /**
     * Does nothing when no listener has been attached yet. Otherwise it looks up the airport at
     * the given position and passes it on.
     */
    private void notifyItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(mAirports.get(position));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Airport airport);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TrpFlightItemAirportBinding mBinding;

        public ViewHolder(@NonNull TrpFlightItemAirportBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(Airport airport) {
            mBinding.tvName.setText(airport.getName());
            mBinding.tvCode.setText(airport.getCode());
            mBinding.tvLocation.setText(airport.getLocation());
        }
    }

    @BindingAdapter("onItemClick")
    public static void setAdapter(RecyclerView recyclerView, OnItemClickListener listener) {
        // Works only if the RecyclerView already holds an AirportAdapter. With any other adapter,
        // or none, the listener is discarded.
        if(recyclerView.getAdapter() instanceof AirportAdapter) {
            ((AirportAdapter) recyclerView.getAdapter()).setItemClickListener(listener);
        }
    }

    @BindingAdapter("airports")
    public static void setAdapter(RecyclerView recyclerView, List<Airport> airports) {
        // Every data update creates a new adapter, whose listener starts as null, so a listener
        // attached to the previous adapter is lost.
        AirportAdapter adapter = new AirportAdapter();
        adapter.setData(airports);
        recyclerView.setAdapter(adapter);
    }

    public static void onItemViewClick(AirportAdapter adapter, int position, View view) {
        adapter.notifyItemClick(position, view);
    }
}

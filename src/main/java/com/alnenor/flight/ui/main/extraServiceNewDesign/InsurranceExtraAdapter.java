/*
 * Shows insurance packages in a RecyclerView, with one data-bound row per package plus the trip's
 * passenger count. A layout binding on the num_passenger and data attributes calls setupAdapter.
 * setupAdapter hands the values to setData only when the RecyclerView already holds this adapter.
 * setData copies the list and redraws every row, and each bound row stores check changes on its
 * own package model.
 */
package com.alnenor.flight.ui.main.extraServiceNewDesign;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.flight.CheckedChangeDispatcher;

import com.alnenor.flight.data.model.api.InsurancePackageResponse;
import com.alnenor.flight.databinding.TrpFlightItemExtraInsurranceBinding;

import java.util.ArrayList;
import java.util.List;

public class InsurranceExtraAdapter extends RecyclerView.Adapter<InsurranceExtraAdapter.ViewHolder> {

    /**
     * Holds one row's binding, so that bindData can reset the model, the passenger count and the
     * listener on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemExtraInsurranceBinding binding;

        public ViewHolder(TrpFlightItemExtraInsurranceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Stores the new checked state on the package model rather than on the row, so the choice
         * stays with the item when the row is reused.
         */
        public static void onPackageChecked(InsurancePackageResponse pack, CompoundButton view, boolean checked) {
            applyChecked(pack, view, checked);
        }

        private static void applyChecked(InsurancePackageResponse pack, CompoundButton view, boolean checked) {
            pack.setChecked(checked);
        }

        public void bindData(InsurancePackageResponse item, int numPassenger) {
            binding.setModel(item);
            binding.setNumPassenger(numPassenger);
            // A new listener is built on every bind and tied to the item now shown, so a reused
            // row does not report for its previous package.
            binding.setOnCheckedChangeListener(new CheckedChangeDispatcher(item, 10));
        }
    }

    private List<InsurancePackageResponse> items = new ArrayList<>();

    private int numPassenger;

    private void setData(int numPassenger, List<InsurancePackageResponse> data) {
        this.numPassenger = numPassenger;
        // The passenger count is updated even when data is null. A null list keeps the current
        // rows and skips the refresh.
        if (data == null) return;
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not seen until the next call.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @BindingAdapter({
            "app:num_passenger",
            "app:data"})
    public static void setupAdapter(RecyclerView recyclerView, Integer numPassenger, List<InsurancePackageResponse> data) {
        // A binding that runs before the fragment attaches this adapter is dropped. A null
        // numPassenger throws NullPointerException when it is unboxed for setData.
        if (recyclerView.getAdapter() instanceof InsurranceExtraAdapter) {
            ((InsurranceExtraAdapter) recyclerView.getAdapter()).setData(numPassenger, data);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position), numPassenger);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return new ViewHolder(TrpFlightItemExtraInsurranceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}

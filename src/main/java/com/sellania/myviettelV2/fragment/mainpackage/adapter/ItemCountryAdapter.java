/*
 * Shows countries as checkable rows and stores each row's selected state on the country object
 * itself. updateData replaces the rows. A tap on a row or on its checkbox goes through
 * handleRowClick, which either flips the country's flag, redraws that row and passes the country
 * to the click listener, or, if the tap would select past the cap, calls the
 * ChooseOverLimitListener and changes nothing. The selected count is recomputed from the whole
 * list on every tap.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.callback.OnItemClickListener;
import com.sellania.myviettel.databinding.ItemCountryBinding;
import com.sellania.myviettelV2.model.CountryResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ItemCountryAdapter extends RecyclerView.Adapter<ItemCountryAdapter.Holder> {

    /**
     * Starts empty and is only refilled in place, so the adapter works on its own list rather than
     * the caller's.
     */
    private List<CountryResponse.Country> countryList = new ArrayList<>();
    private final OnItemClickListener<CountryResponse.Country> listener;
    private ChooseOverLimitListener chooseOverLimitListener;

    public ItemCountryAdapter(OnItemClickListener<CountryResponse.Country> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countryList != null ? countryList.size() : 0;
    }

    public void setChooseOverLimitListener(ChooseOverLimitListener chooseOverLimitListener) {
        this.chooseOverLimitListener = chooseOverLimitListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<CountryResponse.Country> countryList) {
        // Clears the list, then copies the given entries, so the argument must be non-null. The
        // country objects are shared with the caller, so selection flags set here are seen by
        // whoever passed them.
        this.countryList.clear();
        this.countryList.addAll(countryList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(countryList.get(position), position);
        if (getItemCount() > 0) {
            // Only the last row shows the trailing spacer. Every other row hides it, so a recycled
            // holder does not carry it over.
            holder.binding.lastSpace.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder{
        private final ItemCountryBinding binding;
        private final CheckBox checkBox;
        private final AppCompatTextView tvName;

        public Holder(ItemCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            checkBox = binding.checkBox;
            tvName = binding.tvName;
        }

        /**
         * Counts distinct country codes among the selected entries, so two selected entries with
         * the same code count as one.
         */
        private int getSelectedCount() {
            Set<String> selectedCountries = new HashSet<>();
            for (CountryResponse.Country country : countryList) {
                if (country.isSelected()) {
                    selectedCountries.add(country.getCountryCode());
                }
            }
            return selectedCountries.size();
        }

        public void handleRowClick(CountryResponse.Country item, int position, View view) {
            // At most 5 distinct countries can be selected at once
            if (!item.isSelected() && getSelectedCount() >= 5) {
                if (chooseOverLimitListener != null) chooseOverLimitListener.onChooseOverLimit();
                // A CheckBox toggles itself before its click listener runs, so it is set back to
                // the model's state. For example, with five codes already selected, tapping a
                // sixth unchecked row leaves it unchecked.
                checkBox.setChecked(item.isSelected());
                return;
            }
            // The cap never blocks deselecting. The flag flips, the row is rebound, and the
            // listener then receives the item in its new state.
            item.setSelected(!item.isSelected());
            notifyItemChanged(position);
            listener.onItemClicked(item);
        }

        public void bindData(CountryResponse.Country item, int position) {
            checkBox.setChecked(item.isSelected());
            tvName.setText(item.getCountryName());
            // The lambda captures the position at bind time, and the same listener serves both the
            // checkbox and the whole row.
            View.OnClickListener clickListener = view -> handleRowClick(item, position, view);
            checkBox.setOnClickListener(clickListener);
            binding.getRoot().setOnClickListener(clickListener);
        }
    }

    public interface ChooseOverLimitListener {
        void onChooseOverLimit();
    }
}

/*
 * Lists countries in a RecyclerView and narrows them by name through Filterable, and a tap on a
 * row hands its Country to the PlaceFlightItemListener. items holds the full list and filterList
 * the rows shown. Both start as the same list, and ItemFilter replaces filterList with each new
 * match result.
 */
package com.alnenor.flight.ui.main.bookInfo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.Country;
import com.alnenor.flight.databinding.TrpFlightItemPlaceBinding;

import java.util.ArrayList;
import java.util.List;

public class PlaceFlightAdapter extends RecyclerView.Adapter<PlaceFlightAdapter.ViewHolder> implements Filterable

{
    public interface PlaceFlightItemListener {
        void onPlaceFlightItemListener(Country data);
    }

    private PlaceFlightItemListener mPlaceFlightItemListener;
    private ItemFilter mFilter = new ItemFilter();
    private List<Country> items;
    private List<Country> filterList;

    public PlaceFlightAdapter(List<Country> items, PlaceFlightItemListener mPlaceFlightItemListener) {
        this.items = items;
        // filterList shares the caller's list until the first filter result arrives, so the full
        // list shows before any filtering.
        this.filterList = items;
        this.mPlaceFlightItemListener = mPlaceFlightItemListener;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                TrpFlightItemPlaceBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(filterList.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TrpFlightItemPlaceBinding binding;

        public ViewHolder(TrpFlightItemPlaceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(Country place) {
            binding.setCountry(place);
            binding.getRoot().setOnClickListener(view -> handleClick(place, view));
        }

        private void handleClick(Country country, View view) {
            mPlaceFlightItemListener.onPlaceFlightItemListener(country);

        }
    }

    public class ItemFilter extends Filter {

        private ItemFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            // Matching is a case-insensitive substring test on the name: "an" matches "Japan", and
            // an empty constraint matches every country; the constraint must be non-null since
            // toString is called on it.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Always filters from the full items list, so widening a query after narrowing it
            // brings rows back.
            List<Country> list = items;

            int count = list.size();
            final ArrayList<Country> nlist = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                if (list.get(i).getName().toLowerCase().contains(filterString)) {
                    nlist.add(list.get(i));
                }
            }
            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs performFiltering on a worker thread and publishResults on the main
            // thread, so filterList is swapped only here, just before the rebind.
            filterList = (ArrayList<Country>) filterResults.values;
            notifyDataSetChanged();
        }

    }
}

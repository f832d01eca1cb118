/*
 * Shows one row per passenger of an order in a RecyclerView. A data-binding hook copies the guest
 * list and the one-way flag into the adapter already attached to the view. The adapter then
 * inflates a guest row binding for each item and fills it with the guest model, the shared one-way
 * flag and a localized title built from the guest's age category and position.
 */
package com.alnenor.flight.ui.main.order.detail.passenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.FlightGuestInfo;
import com.alnenor.flight.databinding.TrpFlightOrderDetailGuestBinding;

import java.util.ArrayList;
import java.util.List;

public class PassengerDetailAdapter extends RecyclerView.Adapter<PassengerDetailAdapter.ViewHolder> {
    /**
     * Owned by the adapter and refilled in place, so the same list instance lives as long as the
     * adapter.
     */
    private List<FlightGuestInfo> items = new ArrayList<>();
    private boolean isOneWay;

    /**
     * A null list is ignored and the previous rows stay; an empty list clears every row. Each
     * non-null call redraws the whole list.
     */
    private void setData(List<FlightGuestInfo> itemList) {
        if(itemList == null) return;

        items.clear();
        items.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Acts only when the RecyclerView already holds a PassengerDetailAdapter and otherwise does
     * nothing, so the adapter must be attached before the binding runs. The flag is stored on the
     * adapter and read by each holder when it binds.
     */
    @BindingAdapter({"items", "isOneWay"})
    public static void setupAdapter(RecyclerView view, List<FlightGuestInfo> list, boolean isOneWay) {
        if(view.getAdapter() instanceof PassengerDetailAdapter){
            ((PassengerDetailAdapter) view.getAdapter()).setData(list);
            ((PassengerDetailAdapter) view.getAdapter()).isOneWay = isOneWay;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TrpFlightOrderDetailGuestBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));
    }


    /**
     * Inner (non-static) so that bindData can read the enclosing adapter's current isOneWay value.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TrpFlightOrderDetailGuestBinding binding;

        public ViewHolder(TrpFlightOrderDetailGuestBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bindData(FlightGuestInfo data) {
            binding.setModel(data);
            binding.setIsOneWay(isOneWay);

            Context context = binding.getRoot().getContext();
            // Only the exact lowercase strings "adult", "children" and "infant" set a title here;
            // any other category leaves it unchanged by this call. Example: category "adult" and
            // position 2 put 2 into the adult index format string.
            if("adult".equals(data.getAgeCategory())) {
                binding.setAgeCategoryTitle(String.format(context.getString(R.string.trp_flight_adult_index),
                        data.getPosition()));
            } else if("children".equals(data.getAgeCategory())) {
                binding.setAgeCategoryTitle(String.format(context.getString(R.string.trp_flight_child_index),
                        data.getPosition()));
            } else if("infant".equals(data.getAgeCategory())) {
                binding.setAgeCategoryTitle(String.format(context.getString(R.string.trp_flight_infant_index),
                        data.getPosition()));
            }

        }

    }
}

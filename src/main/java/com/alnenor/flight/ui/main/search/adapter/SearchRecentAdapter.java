/*
 * Shows recent flight searches as a horizontal list bound from a layout through data binding. The
 * binding adapter creates a fresh adapter each time it runs, installs a horizontal
 * LinearLayoutManager and attaches the adapter. Each row is sized to three quarters of the screen
 * width, gets its search as the binding model, and passes taps to the shared selection listener.
 */
package com.alnenor.flight.ui.main.search.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.SearchTicketRequest;
import com.alnenor.flight.databinding.TrpFlightItemSearchRecentBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;

import java.util.List;

public class SearchRecentAdapter extends RecyclerView.Adapter<SearchRecentAdapter.ViewHolder> {
    private OnItemSelectListener<SearchTicketRequest> onItemSelectListener;
    private List<SearchTicketRequest> items;

    /**
     * Private, so instances come only from the binding adapter, which also attaches the listener.
     * The list is held by reference rather than copied.
     */
    private SearchRecentAdapter(List<SearchTicketRequest> items) {
        this.items = items;
    }

    /**
     * Data binding calls this when the bound attribute values change. Each call replaces the
     * RecyclerView's adapter and layout manager instead of updating the existing ones.
     */
    @BindingAdapter({"app:setAdapter", "app:setItemSelectListener"})
    public static void setAdapter(RecyclerView recyclerView, List<SearchTicketRequest> items, OnItemSelectListener<SearchTicketRequest> onClickListener) {
        SearchRecentAdapter adapter = (new SearchRecentAdapter(items)).setOnItemSelectListener(onClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns this so the listener can be chained onto construction in setAdapter.
     */
    private SearchRecentAdapter setOnItemSelectListener(OnItemSelectListener<SearchTicketRequest> onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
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
        return new ViewHolder(TrpFlightItemSearchRecentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TrpFlightItemSearchRecentBinding binding;

        public ViewHolder(TrpFlightItemSearchRecentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(SearchTicketRequest item) {
            // Set width theo 3/4 màn hình
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The row's context must be an AppCompatActivity, or this cast throws.
            AppCompatActivity activity = (AppCompatActivity) binding.getRoot().getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Integer division runs first: a 1080-pixel-wide screen gives 270 * 3 = 810, and 1081
            // pixels also gives 810.
            binding.getRoot().getLayoutParams().width = (displayMetrics.widthPixels / 4) * 3;

            binding.setModel(item);
            // With no listener the row still shows its data, but no click handler is set.
            if (onItemSelectListener == null) {
                return;
            }
            binding.getRoot().setOnClickListener(v -> {
                onItemSelectListener.onItemSelected(item);
            });
        }
    }
}

/*
 * Displays PIN entries as name and value rows in a RecyclerView. Rows are inflated from the
 * parent's context, and each holder finds its two text views once for onBindViewHolder to fill.
 */
package com.quarefen.myviettel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PIN;
import com.sellania.myviettel.R;

import java.util.List;

public class PinAdapter extends RecyclerView.Adapter<PinAdapter.PinViewHolder> {
    /**
     * Held by reference; getItemCount requires it to be non-null.
     */
    List<PIN> mPins;

    public PinAdapter(List<PIN> pins){
        mPins = pins;
    }

    @Override
    public int getItemCount() {
        return mPins.size();
    }

    @NonNull
    @Override
    public PinViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the parent's context, so the adapter keeps no Context of its own.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_pin, viewGroup, false);
        return new PinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PinViewHolder pinViewHolder, int i) {
        PIN pin = mPins.get(i);
        // Each field is set only when non-null; for a null field a recycled row keeps its earlier
        // text.
        if (pin.getName() != null) {
            pinViewHolder.name.setText(pin.getName());
        }
        if (pin.getValue() != null) {
            pinViewHolder.value.setText(pin.getValue());
        }
    }

    public class PinViewHolder extends RecyclerView.ViewHolder {
        TextView name, value;
        public PinViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The two ids come from different R classes but are both looked up in the row view.
         */
        public void bindViewsByRBKPlugin(View source){
            name = source.findViewById(R.id.name);
            value = source.findViewById(com.sellania.vietteldiscovery.R.id.value);
        }

        public void bindViewsByRBKPlugin(Activity source){
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog source){
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }
    }
}

/*
 * Shows a list of NumberModel rows, each as a formatted phone number and a price, and reports taps
 * on a row's buy button through SimClickListener with that row's adapter position. The constructor
 * keeps the list reference it is given, so the owner adds items to that same list and then calls a
 * notify method to refresh the rows. Each SimHolder finds its three views and wires the buy button
 * once, when it is created. onBindViewHolder only rewrites the text for the bound row.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.resultSearch.resultSearchSim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

public class ListSimsAdapter extends RecyclerView.Adapter<ListSimsAdapter.SimHolder> {
    private Context context;
    private SimClickListener simClickListener;
    private ArrayList<NumberModel> numberModels;

    public ListSimsAdapter(Context context, ArrayList<NumberModel> numberModels, SimClickListener simClickListener) {
        this.context = context;
        this.numberModels = numberModels;
        this.simClickListener = simClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data is set.
        return numberModels == null ? 0 : numberModels.size();
    }

    @Override
    public void onBindViewHolder(SimHolder holder, int position) {
        final NumberModel numberModel = numberModels.get(position);
        // The number is formatted through NumberUtils only when the model has a non-empty value.
        if (!TextUtils.isEmpty(numberModel.getIsdn())) {
            holder.mPhoneNumberTv.setText(NumberUtils.convertVietNamPhoneNumber(numberModel.getIsdn()));
        }

        // The price is cleared first so that a recycled holder doesn't keep the previous row's
        // price when this row has no price or formatting throws.
        holder.mPriceTv.setText("");
        if (numberModel.getPrePrice() != null) {
            try {
                // The price is formatted from the long part of getPrePrice with a suffix appended.
                // Any exception here is only logged, and the price text stays empty.
                holder.mPriceTv.setText(NumberUtils.formatPriceNumber(numberModel.getPrePrice().longValue()) + ngun.fwxn(15840));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public SimHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new SimHolder(LayoutInflater.from(context).inflate(R.layout.sim_result_item, parent, false));
    }

    /**
     * Only onBuyClick is invoked by this adapter. onClick is declared but nothing here calls it.
     */
    public interface SimClickListener {
        void onClick(View v, int position);
        void onBuyClick(View v, int position);
    }

    public class SimHolder extends RecyclerView.ViewHolder {
        TextView mPhoneNumberTv;
        TextView mPriceTv;
        TextView mBuySimBtn;

        public SimHolder(View itemView) {
            super(itemView);
            // The views must be looked up before the listener is set below, or mBuySimBtn would
            // still be null.
            bindViewsByRBKPlugin(itemView);

            mBuySimBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects where the row is now
                    // rather than where it was first bound.
                    simClickListener.onBuyClick(v , getAdapterPosition());
                }
            });
        }

        public void bindViewsByRBKPlugin(View view) {
            mPhoneNumberTv = view.findViewById(com.sellania.myviettel.R.id.phone_number_tv);
            mPriceTv = view.findViewById(com.sellania.myviettel.R.id.price_tv);
            mBuySimBtn = view.findViewById(com.sellania.myviettel.R.id.buy_sim_btn);
        }

        /**
         * Both overloads bind from the window's decor view through the View version.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

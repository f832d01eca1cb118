/*
 * Lists the phone numbers found by a sim search, with each row showing the number and its price.
 * numberModels is held by reference, and a null list counts as zero rows. SimResultHolder sends
 * taps on the buy button to onBuyClick and taps on the rest of the row to onClick, each with the
 * position read at tap time.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.base.log.Logger;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class ListSimResultsAdapter extends RecyclerView.Adapter<ListSimResultsAdapter.SimResultHolder> {
    private ArrayList<NumberModel> numberModels;
    private SimResultClickListener simResultClickListener;
    private Context context;

    public ListSimResultsAdapter(Context context, ArrayList<NumberModel> numberModels, SimResultClickListener simResultClickListener) {
        this.context = context;
        this.numberModels = numberModels;
        this.simResultClickListener = simResultClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be created before results arrive,
        // and no rows are bound until a list exists.
        return numberModels == null ? 0 : numberModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SimResultHolder holder, int position) {
        NumberModel numberModel = numberModels.get(position);
        // isEmpty also covers null, so getIsdn() may return null without throwing here.
        if (!TextUtils.isEmpty(numberModel.getIsdn())) {
            holder.mPhoneNumberTv.setText(numberModel.getIsdn());
        }
        // Price text is set when a price exists and cleared otherwise.
        if (numberModel.getPosPrice() != null) {
            try {
                // longValue drops any fraction before formatting. Any exception from the
                // formatting is logged with Logger.w, and the price text is left as it was, so the
                // bind still finishes.
                holder.mPriceTv.setText(NumberUtils.formatPriceNumber(numberModel.getPosPrice().longValue()) + " đ");
            } catch (Exception e) {
                Logger.w(e);
            }
        } else {
            holder.mPriceTv.setText("");
        }
    }

    @NonNull
    @Override
    public SimResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sim_result_item, parent, false);
        return new SimResultHolder(view);
    }

    public interface SimResultClickListener {
        void onClick(View v, int pos);

        void onBuyClick(View v, int pos);
    }

    public class SimResultHolder extends RecyclerView.ViewHolder {
        TextView mPhoneNumberTv;
        TextView mPriceTv;
        TextView mBuySimBtn;

        public SimResultHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // Set once per holder. The buy button handles its own taps, so a buy tap goes to
            // onBuyClick only, while taps elsewhere in the row reach the row listener below.
            mBuySimBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    simResultClickListener.onBuyClick(v, getAdapterPosition());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    simResultClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Looks up the three views once per holder. mBuySimBtn must be found, or setting its
         * listener in the constructor throws.
         */
        public void bindViewsByRBKPlugin(View view) {
            // These ids come from com.sellania.myviettel.R, while the layout is inflated from
            // com.sellania.vietteldiscovery.R.
            mPhoneNumberTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.phone_number_tv);
            mPriceTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.price_tv);
            mBuySimBtn = (TextView) view.findViewById(com.sellania.myviettel.R.id.buy_sim_btn);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

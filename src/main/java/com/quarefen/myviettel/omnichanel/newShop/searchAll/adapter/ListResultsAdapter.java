/*
 * Shows combo-package search results, one row per FtthComboMuntiScreenModel, with title,
 * bandwidth, price, province, use time and a rating. Each text view is hidden when its value is
 * missing. The row count is the size given to the constructor rather than the list length, so data
 * must hold at least size entries. ResultHolder connects the register view and the whole row to
 * the two callbacks of ResultClickListener, each receiving the row's current adapter position.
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

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomRatingBar;

import java.util.ArrayList;

public class ListResultsAdapter extends RecyclerView.Adapter<ListResultsAdapter.ResultHolder> {
    private ResultClickListener resultClickListener;
    private ArrayList<FtthComboMuntiScreenModel> data;
    private Context context;
    /**
     * Fixed row count from the constructor; nothing in this class changes it afterwards.
     */
    private int size;

    public ListResultsAdapter(Context context, ArrayList<FtthComboMuntiScreenModel> data, int size, ResultClickListener resultClickListener) {
        this.data = data;
        this.context = context;
        this.size = size;
        this.resultClickListener = resultClickListener;
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        FtthComboMuntiScreenModel packageModel = data.get(position);

        // Each optional field follows the same pattern: set and show it when present, set it to
        // GONE when absent. This way a recycled row never displays a stale value for that field.
        if (!TextUtils.isEmpty(packageModel.getTitle())) {
            holder.mNameTv.setText(packageModel.getTitle());
            holder.mNameTv.setVisibility(View.VISIBLE);
        } else {
            holder.mNameTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(packageModel.getBandwidth())) {
            holder.mSpeedTv.setText(packageModel.getBandwidth());
            holder.mSpeedTv.setVisibility(View.VISIBLE);
        } else {
            holder.mSpeedTv.setVisibility(View.GONE);
        }

        if (packageModel.getPrice() != null) {
            // The price is a boxed number. intValue drops any fraction, and the đ sign is appended
            // straight after the formatted digits with no space.
            holder.mPriceTv.setText(NumberUtils.formatPriceNumber(packageModel.getPrice().intValue()) + "đ");
            holder.mPriceTv.setVisibility(View.VISIBLE);
        } else {
            holder.mPriceTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(packageModel.getProvince())) {
            holder.mProvinceTv.setText(packageModel.getProvince());
            holder.mProvinceTv.setVisibility(View.VISIBLE);
        } else {
            holder.mProvinceTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(packageModel.getUseTime())) {
            // A slash is added in front, so a use time of "month" is shown as "/month".
            holder.mUseTimeTv.setText("/" + packageModel.getUseTime());
            holder.mUseTimeTv.setVisibility(View.VISIBLE);
        } else {
            holder.mUseTimeTv.setVisibility(View.GONE);
        }

        // A missing rating clears the bar, and intValue means the bar receives a whole-number
        // score.
        if (packageModel.getRating() != null) {
            holder.mRatingBar.setScore(packageModel.getRating().intValue());
        } else {
            holder.mRatingBar.setScore(0);
        }
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.result_search_item, parent, false);
        return new ResultHolder(view);
    }

    /**
     * onRegisterClick fires for taps on register_tv, and onClick fires for taps elsewhere on the
     * row.
     */
    public interface ResultClickListener {
        void onClick(View v, int pos);

        void onRegisterClick(View v, int pos);
    }

    public class ResultHolder extends RecyclerView.ViewHolder {
        TextView mNameTv;
        TextView mSpeedTv;
        TextView mPriceTv;
        TextView mProvinceTv;
        CustomRatingBar mRatingBar;
        TextView mRegisterTv;
        TextView mUseTimeTv;

        public ResultHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // Listeners are attached once per holder, not on each bind. They read
            // getAdapterPosition at tap time, so a recycled holder reports the item it shows now.
            mRegisterTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultClickListener.onRegisterClick(v, getAdapterPosition());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * The use-time id comes from a different R class than the other ids. mRegisterTv must be
         * found here, since the constructor sets a listener on it right after this call.
         */
        public void bindViewsByRBKPlugin(View view) {
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
            mSpeedTv = (TextView) view.findViewById(R.id.speed_tv);
            mPriceTv = (TextView) view.findViewById(R.id.price_tv);
            mProvinceTv = (TextView) view.findViewById(R.id.province_tv);
            mRatingBar = (CustomRatingBar) view.findViewById(R.id.rating_bar);
            mRegisterTv = (TextView) view.findViewById(R.id.register_tv);
            mUseTimeTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.use_time_tv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

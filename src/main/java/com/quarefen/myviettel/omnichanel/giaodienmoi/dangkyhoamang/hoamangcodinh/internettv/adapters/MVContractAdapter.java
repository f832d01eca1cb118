/*
 * Shows a list of record entries, each as its record name underlined across its whole length, and
 * hands the tapped entry to the ItemOnclick given at construction. The list is kept by reference,
 * so a caller that changes it must call the adapter's notify methods. Each ViewHolder looks up its
 * one TextView once when created, and onBindViewHolder fills it for each position.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVContractAdapter extends RecyclerView.Adapter<MVContractAdapter.ViewHolder> {

    private Context context;
    private List<GetRecordsPre2PosResult.Data> dataItemList;
    private ItemOnclick itemOnclick;

    public MVContractAdapter(Context context, List<GetRecordsPre2PosResult.Data> dataItemList, ItemOnclick itemOnclick) {
        this.context = context;
        this.dataItemList = dataItemList;
        this.itemOnclick = itemOnclick;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached for it.
        return dataItemList == null ? 0 : dataItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MVContractAdapter.ViewHolder holder, int position) {
        GetRecordsPre2PosResult.Data item = dataItemList.get(position);

        // A null or empty name hides the view with GONE, so it takes no space. The else branch
        // runs on each such bind because a recycled holder may still be visible from an earlier
        // row.
        if (!StringUtils.isNullOrEmpty(item.getRecordName())) {
            //Get contract name
            SpannableString content = new SpannableString(item.getRecordName());
            // The span covers 0 to the full length, so the whole name is underlined.
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            holder.contractNameTextView.setText(content);
            holder.contractNameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.contractNameTextView.setVisibility(View.GONE);
        }

        // The listener captures the Data object itself, so a click reports the entry bound to this
        // row at bind time.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @NonNull
    @Override
    public MVContractAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_infor_contract_customer, parent, false);
        return new ViewHolder(v);
    }

    private void onItemClick(GetRecordsPre2PosResult.Data item, View v) {
        // The constructor's listener is called directly, so a listener must be supplied for clicks
        // to be handled.
        itemOnclick.onClick(item);
    }

    public interface ItemOnclick {
        void onClick(GetRecordsPre2PosResult.Data item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView contractNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The Activity and Dialog overloads look up the same id in their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.contractNameTextView = view.findViewById(R.id.tv_contract_name);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }


    }


}

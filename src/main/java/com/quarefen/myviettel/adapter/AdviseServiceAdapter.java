/*
 * Shows a list of AdviseService entries in a RecyclerView, filling each row with code, description
 * and registration time, and forwards a row tap to the owning AdviceServiceActivity with the entry
 * under that row.
 */
package com.quarefen.myviettel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.activity.AdviceServiceActivity;
import com.quarefen.myviettel.model.AdviseService;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomTextView;

import java.util.List;

public class AdviseServiceAdapter extends RecyclerView.Adapter<AdviseServiceAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes made to the caller's list appear once the adapter is notified;
     * its size is the row count.
     */
    private List<AdviseService> arrAdviseService;
    private AdviceServiceActivity mContext;

    public interface OnItemClickListener {
        void onItemClick(AdviseService advice);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView title;
        CustomTextView detail;
        ImageView imAdaviseService;
        CustomTextView time;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            detail = view.findViewById(R.id.tv_detail);
            imAdaviseService=view.findViewById(R.id.img_advise_service);
            time = view.findViewById(R.id.tv_time);
        }
    }


    public AdviseServiceAdapter(AdviceServiceActivity mContext,List<AdviseService> arrAdviseService) {
        this.arrAdviseService = arrAdviseService;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View v = ViewHelpers.inflate(parent, R.layout.item_advice_service,parent,false);
        final MyViewHolder vh = new MyViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null field skips setText, so a recycled holder keeps the text left from the entry it
        // showed before.
        if (arrAdviseService.get(position).getCode() != null) {
            holder.title.setText(arrAdviseService.get(position).getCode());
        }
        if (arrAdviseService.get(position).getDescription() != null) {
            holder.detail.setText(arrAdviseService.get(position).getDescription());
        }
        if (arrAdviseService.get(position).getRegisterTime() != null) {
            holder.time.setText(arrAdviseService.get(position).getRegisterTime());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the entry up by the holder's current adapter position at tap time rather
                // than the bound position, so a row that has moved still reports its own entry.
                final AdviseService imgData = arrAdviseService.get(holder.getAdapterPosition());
                mContext.onItemClick(imgData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrAdviseService.size();
    }
}

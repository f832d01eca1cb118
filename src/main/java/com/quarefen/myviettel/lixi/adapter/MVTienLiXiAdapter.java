/*
 * RecyclerView adapter that shows MenhGiaModel amounts as text chips and styles each one as
 * selected or not from the model's own flag. The adapter never changes selection itself. The
 * caller updates the models and notifies the adapter so that the rows are restyled.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;

import java.util.List;

public class MVTienLiXiAdapter extends RecyclerView.Adapter<MVTienLiXiAdapter.MyViewHolder>{
    /**
     * Must be non-null, since getItemCount and binding call it without checks.
     */
    private List<MenhGiaModel> mlistTienLixi;
    private LayoutInflater inflater;
    private Context mcontext;

    public MVTienLiXiAdapter(Context context, List<MenhGiaModel> list) {
        this.mcontext = context;
        this.mlistTienLixi = list;
        // The inflater is built once from the constructor context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return  mlistTienLixi.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bin(mlistTienLixi.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tien_li_xi,parent,false);
        return new MyViewHolder(view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvLixi;
        public MyViewHolder( View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Formats the value with NumberUtils and appends "đ" with no space. Both branches set the
         * color and the background, so a recycled row loses the previous style.
         */
        public void bin(MenhGiaModel item) {
            tvLixi.setText(NumberUtils.formatViettel(item.getValue()) + "đ");
            if(item.isSelected()) {
                tvLixi.setTextColor(ContextCompat.getColor(mcontext, R.color.color_EE0033));
                tvLixi.setBackgroundResource(R.drawable.custom_background_tien_li_xi_selected_2);
            } else {
                tvLixi.setTextColor(ContextCompat.getColor(mcontext, com.sellania.vietteldiscovery.R.color.color_D1D1D1));
                tvLixi.setBackgroundResource(R.drawable.bg_menh_gia_lixi_2);
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            tvLixi = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_amount);
        }

        /**
         * These overloads look up the same view id from the decor view of an activity's or
         * dialog's window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

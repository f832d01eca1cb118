/*
 * Lists support entries that are handed in later through setData. Each row shows an icon and a
 * text, both taken from resource ids stored in Support. A tap reports the entry's SortSupport to
 * an optional ItemOnclick listener.
 */
package com.sellania.myviettelV2.function.leftMenuV4.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.function.leftMenuV4.SortSupport;
import com.sellania.myviettelV2.function.leftMenuV4.model.Support;

import java.util.List;

public class SupportCustomerAdapter extends RecyclerView.Adapter<SupportCustomerAdapter.ViewHolder> {

    /**
     * Stays null until setData is called, so getItemCount returns 0 and no row is bound before
     * then.
     */
    private List<Support> data;
    private LayoutInflater inflater;
    private SupportCustomerAdapter.ItemOnclick listenner;

    public SupportCustomerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<Support> data) {
        // The whole list is replaced and every row is redrawn. The given list is kept by
        // reference.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListenner(SupportCustomerAdapter.ItemOnclick listenner) {
        this.listenner = listenner;
    }

    @Override
    public void onBindViewHolder(@NonNull SupportCustomerAdapter.ViewHolder holder, int position) {
        Support support = data.get(position);
        holder.binData(support);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // applies. Taps before setListenner are ignored.
                if (listenner != null) {
                    listenner.onClick(support.getSort());
                }
            }
        });
    }

    @NonNull
    @Override
    public SupportCustomerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.support_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgSupport;
        private TextView tvSupport;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSupport = itemView.findViewById(R.id.img_support);
            tvSupport = itemView.findViewById(R.id.tv_support);
        }

        /**
         * Both values are resource ids: one names a drawable for the image, the other a string for
         * setText(int).
         */
        public void binData(Support support) {
            imgSupport.setImageResource(support.getImgSupport());
            tvSupport.setText(support.getTvSupport());
        }
    }

    public interface ItemOnclick {
        void onClick(SortSupport sortSupport);
    }
}

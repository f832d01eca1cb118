/*
 * Shows utility entries as title-only rows from the V5 item type in a RecyclerView and passes a
 * tapped row's item to an optional listener. The list is read directly for count and binding, and
 * each holder finds its text view once and fills it by position.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.TichIchItemV5;

import java.util.List;

public class TienIchAdapterV5  extends RecyclerView.Adapter<TienIchAdapterV5.TienIchHolder> {
    /**
     * Kept as the caller's own list object, so getItemCount and bindItem see its current contents;
     * additions need a notify call before rows update.
     */
    private List<TichIchItemV5> list;
    private Context mContext;
    private TienIchAdapterV5.TienIchListener tienIchListener;
    public TienIchAdapterV5(Context context, List<TichIchItemV5> itemList) {
        this.mContext = context;
        this.list = itemList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setTienIchListener(TienIchListener tienIchListener) {
        this.tienIchListener = tienIchListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TienIchAdapterV5.TienIchHolder holder, int position) {
        holder.bindItem(position);
    }

    @NonNull
    @Override
    public TienIchAdapterV5.TienIchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tien_ich_item_v5, parent, false);
        return new TienIchHolder(v);
    }

    public class TienIchHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public TienIchHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_tien_ich_v5);
        }

        public void bindItem(int position) {
            final TichIchItemV5 item = list.get(position);
            tvTitle.setText(item.getTitle());
            // Reset on each bind so a recycled row reports the item it now shows rather than the
            // first item it was bound to.
            itemView.setOnClickListener(view -> handleItemClick(item, view));
        }

        void handleItemClick(TichIchItemV5 item, View view) {
            // Checked at tap time, so setting the listener after binding still works; with no
            // listener a tap is ignored.
            if(tienIchListener != null){
                tienIchListener.onClickTienIch(item);
            }
        }


    }

    public interface TienIchListener {
        void onClickTienIch(TichIchItemV5 item);

    }
}

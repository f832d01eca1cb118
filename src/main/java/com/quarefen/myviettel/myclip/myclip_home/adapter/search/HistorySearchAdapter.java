/*
 * Lists past search terms as text rows and posts the tapped term as an EventBusHistorySearchModel
 * on the default greenrobot EventBus. Two integer flags set at construction control the styling:
 * type picks the text color, and typeSearch picks between a compact 14sp style with no dividers
 * and an 18sp style with a divider under every row except the last. Each newly created row reports
 * its height once after layout, both through the public itemHeight field and through an optional
 * OnItemHeightListener.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusHistorySearchModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HistorySearchAdapter extends RecyclerView.Adapter<HistorySearchAdapter.ViewHolder> {
    private Context context;
    private ArrayList<String> lstHistorySearch;
    /**
     * Only the value 1 is tested for either flag, and every other value takes the else branch.
     */
    private int type, typeSearch;

    /**
     * Public, and overwritten by each newly created row once it is laid out; it stays 0 until the
     * first row has a layout.
     */
    public int itemHeight = 0;

    public HistorySearchAdapter(Context context, ArrayList<String> lstHistorySearch, int type, int typeSearch) {
        this.context = context;
        this.lstHistorySearch = lstHistorySearch;
        this.type = type;
        this.typeSearch = typeSearch;
    }

    @Override
    public int getItemCount() {
        return lstHistorySearch.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= ViewHelpers.inflate(parent, R.layout.item_history_search, parent, false);

        // Lấy chiều cao của item view
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                itemHeight = itemView.getHeight();
                if (onItemHeightListener != null) {
                    onItemHeightListener.onItem(itemHeight);
                }
            }
        });
        return new HistorySearchAdapter.ViewHolder(itemView);
    }

    /**
     * May be null, and the height callback checks for that. A listener set after rows were already
     * laid out does not receive their heights.
     */
    private OnItemHeightListener onItemHeightListener;

    // Định nghĩa một interface để lắng nghe sự kiện khi itemHeight được tính toán
    public interface OnItemHeightListener {
        void onItem(int itemHeight);
    }

    // Phương thức để đăng ký lắng nghe sự kiện
    public void setOnItemHeightListener(OnItemHeightListener listener) {
        this.onItemHeightListener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String model = lstHistorySearch.get(position);
        // type == 1 uses white from com.melmeno.hybrid.R, and any other value uses
        // colortexthistorysearch from com.sellania.myviettel.R.
        if (type == 1) holder.tvSearchHistory.setTextColor(ContextCompat.getColor(context, com.melmeno.hybrid.R.color.white));
        else
            holder.tvSearchHistory.setTextColor(ContextCompat.getColor(context, R.color.colortexthistorysearch));

        // With three terms and typeSearch 2, positions 0 and 1 show the divider, and position 2
        // equals size - 1, so its divider is hidden.
        if (typeSearch == 1) {
            holder.viewLine.setVisibility(View.GONE);
            holder.tvSearchHistory.setTextSize(14);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvSearchHistory.setTextSize(18);
            // Visibility is reset to VISIBLE just above, so a recycled row that was last before
            // does not keep its divider hidden at another position.
            if (position == lstHistorySearch.size() - 1) holder.viewLine.setVisibility(View.GONE);
        }


        holder.tvSearchHistory.setText(model);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // model is captured at this bind, so the event carries exactly the text shown in
                // the row.
                EventBus.getDefault().post(new EventBusHistorySearchModel(model));
            }
        });
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSearchHistory;
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvSearchHistory = (TextView) view.findViewById(R.id.tvSearchHistory);
            // The divider id comes from com.sellania.vietteldiscovery.R while the text id comes
            // from com.sellania.myviettel.R; both must resolve inside item_history_search.
            viewLine = view.findViewById(com.sellania.vietteldiscovery.R.id.viewLine);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

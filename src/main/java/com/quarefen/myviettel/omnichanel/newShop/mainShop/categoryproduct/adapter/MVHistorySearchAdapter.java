/*
 * Lists past search strings in a RecyclerView, one text row per entry. A tap passes that row's
 * string straight to the listener. The adapter keeps no selection and never changes the list
 * itself.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.sellania.myviettel.R;

import java.util.List;

public class MVHistorySearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String>historyList;
    private Context context;
    private LayoutInflater inflater;
    private OnClickItemHistoryListener onClickItem;
    public MVHistorySearchAdapter(Context context, List<String> historyList, OnClickItemHistoryListener onClickItem) {
        this.context = context;
        // Kept by reference; entries the caller adds or removes show up only after the adapter is
        // notified.
        this.historyList = historyList;
        this.inflater = LayoutInflater.from(this.context);
        this.onClickItem=onClickItem;
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        String itemS = historyList.get(i);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.item_history.setText(itemS);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the string bound to this row, so the listener gets the text itself and
                // does not need to look anything up by position.
                onClickItem.clickItemSearchHistory(itemS);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        view = inflater.inflate(R.layout.item_history_search_chinmedia, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew item_history;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            // The row layout holds a single text view, found by id here.
            item_history = (UITextViewTextCustomNew) view.findViewById(R.id.txt_item_history);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
    /**
     * Called with the exact string shown in the tapped row.
     */
    public interface OnClickItemHistoryListener {
        void clickItemSearchHistory(String export);
    }
}

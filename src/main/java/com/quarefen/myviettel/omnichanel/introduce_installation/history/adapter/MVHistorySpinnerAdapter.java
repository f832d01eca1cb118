/*
 * Lists ProvinceModel names as choices in a RecyclerView, with a divider under every row except
 * the last. A tap passes the row's name, plus the category fixed at construction, to the
 * OnItemOnClick listener. One listener can therefore serve several lists, told apart by category.
 * The list reference is kept and read on every bind and count.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.history.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.sellania.myviettel.R;

import java.util.List;

public class MVHistorySpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<ProvinceModel> listSpinner;
    private OnItemOnClick onItemOnClick;
    private String category;

    public MVHistorySpinnerAdapter(Context context, List<ProvinceModel> listSpinner, String category, OnItemOnClick onItemOnClick) {

        this.inflater = LayoutInflater.from(context);
        this.category = category;
        this.listSpinner = listSpinner;
        this.onItemOnClick = onItemOnClick;
    }

    /**
     * Static accessors that the click handler uses to read the category and the listener when the
     * tap happens.
     */
    public static String getCategory(MVHistorySpinnerAdapter adapter) {
        return adapter.category;
    }

    public static OnItemOnClick getItemClickListener(MVHistorySpinnerAdapter adapter) {
        return adapter.onItemOnClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_spinner_history_introduce, parent, false);
        return new MVHistorySpinnerAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listSpinner.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        final ProvinceModel item = listSpinner.get(position);
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        MVHistorySpinnerAdapter.ViewHolder viewHolder = (MVHistorySpinnerAdapter.ViewHolder) holder;
        viewHolder.nameTextView.setText(item.getName());
        // With 3 items, position 2 gets GONE and positions 0 and 1 get VISIBLE. Both states are
        // set because a recycled holder keeps its earlier visibility.
        if (position == listSpinner.size() - 1) {
            viewHolder.lineView.setVisibility(View.GONE);
        } else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's name, not a separate code, fills the code parameter. Because item is
                // final, the listener captures the row bound at this moment.
                getItemClickListener(MVHistorySpinnerAdapter.this).onClickedItem(item.getName(), getCategory(
                        MVHistorySpinnerAdapter.this));
            }
        });
    }

    /**
     * Receives the chosen value and the category string of the adapter that raised it.
     */
    public interface OnItemOnClick {
        void onClickedItem(String code, String category);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew nameTextView;
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * Binds the name text and the divider from the item_spinner_history_introduce layout.
         */
        public void bindViewsByRBKPlugin(View root) {
            nameTextView = root.findViewById(R.id.txt_name);
            lineView = root.findViewById(R.id.view_line);
        }
    }
}

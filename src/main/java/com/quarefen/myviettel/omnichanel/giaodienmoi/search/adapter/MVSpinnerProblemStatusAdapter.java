/*
 * Lists problem-status choices in a RecyclerView, one row per Detail showing its value, with a
 * divider line under every row but the last. A tap passes the tapped Detail to OnItemStatusOnClick
 * together with the category string fixed at construction, so the listener learns which list the
 * tap came from.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.search.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.sellania.myviettel.R;

import java.util.List;

public class MVSpinnerProblemStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<MVProblemStatus.Detail> listSpinner;

    /**
     * Passed back unchanged on every click and not read anywhere else.
     */
    private String category;
    private OnItemStatusOnClick onItemOnClick;

    public interface OnItemStatusOnClick {

        void onClickedItemStatus(MVProblemStatus.Detail detail, String type);
    }

    /**
     * The inflater is built once from context. The list is kept by reference, so it must be
     * non-null before getItemCount is first called.
     */
    public MVSpinnerProblemStatusAdapter(Context context, List<MVProblemStatus.Detail> listSpinner, String category, OnItemStatusOnClick onItemOnClick) {
        this.inflater = LayoutInflater.from(context);
        this.listSpinner = listSpinner;
        this.category = category;
        this.onItemOnClick = onItemOnClick;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_spinner_history_introduce, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MVProblemStatus.Detail item = listSpinner.get(position);
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder holderSpinner = (ViewHolder) holder;

        holderSpinner.nameTextView.setText(item.getValue());

        // Example: with three items, rows 0 and 1 show the line and row 2 hides it. Setting
        // VISIBLE in the else branch matters because a recycled holder may last have been the
        // final row.
        if (position == listSpinner.size() - 1) {
            holderSpinner.lineView.setVisibility(View.GONE);
        } else {
            holderSpinner.lineView.setVisibility(View.VISIBLE);
        }


        // The listener captures this row's item, so a rebound holder reports its current Detail.
        holderSpinner.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemOnClick.onClickedItemStatus(item, category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listSpinner.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew nameTextView;
        View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            nameTextView = (UITextViewTextCustomNew) view.findViewById(R.id.txt_name);
            lineView = view.findViewById(R.id.view_line);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

/*
 * Lists up to ten search-history strings as tappable rows in the suggestion_item_shop layout. Each
 * tap, with its adapter position, is reported to the caller's OnClickListener.
 * ListAllSuggestionAdapter feeds it a section's history list and maps the position back to the
 * string it posts as a search keyword.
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

import com.sellania.myviettel.R;

import java.util.List;

public class ListHistorySuggestionsAdapter extends RecyclerView.Adapter<ListHistorySuggestionsAdapter.TagSuggestionHolder> {

    private Context context;
    private List<String> dataList;
    private com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListHistorySuggestionsAdapter.OnClickListener onClickListener;

    public ListHistorySuggestionsAdapter(Context context, List<String> dataList, com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListHistorySuggestionsAdapter.OnClickListener onClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    // Show at most 10 history entries
    @Override
    public int getItemCount() {
        // Worked example: 14 entries give 10 rows, 3 entries give 3 rows, and a null list gives 0.
        // Entries after the tenth are never bound.
        return dataList == null ? 0 : dataList.size() < 10 ? dataList.size() : 10;
    }

    @Override
    public void onBindViewHolder(@NonNull TagSuggestionHolder holder, int position) {
        // Empty or null strings skip setText, so the view keeps the text it already holds.
        if (!TextUtils.isEmpty(dataList.get(position))) {
            holder.mNameTv.setText(dataList.get(position));
        }
    }

    @NonNull
    @Override
    public TagSuggestionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.suggestion_item_shop, viewGroup, false);
        return new TagSuggestionHolder(view);
    }

    public class TagSuggestionHolder extends RecyclerView.ViewHolder {

        TextView mNameTv;

        public TagSuggestionHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The position is taken at tap time through getAdapterPosition and forwarded as is,
            // including RecyclerView.NO_POSITION while the row is being removed.
            itemView.setOnClickListener(v -> onClickListener.onClick(v, getAdapterPosition()));
        }

        public void bindViewsByRBKPlugin(@NonNull View rootView) {
            mNameTv = rootView.findViewById(R.id.name_tv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * This nested type is separate from View.OnClickListener; the field and constructor refer to
     * it by its full name.
     */
    public interface OnClickListener {
        void onClick(View v, int position);
    }
}

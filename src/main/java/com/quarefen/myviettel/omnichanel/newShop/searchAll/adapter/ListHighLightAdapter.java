/*
 * Shows the keyword of each SearchHighlightsData entry as a tappable row in the
 * suggestion_item_shop layout. Each tap's view and adapter position go to a
 * TagSuggestionClickListener supplied by the caller. ListAllSuggestionAdapter uses this adapter
 * for its keyword section and turns the reported position back into the keyword it posts.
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

import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsData;
import com.sellania.myviettel.R;

import java.util.List;

public class ListHighLightAdapter extends RecyclerView.Adapter<ListHighLightAdapter.TagSuggestionHolder> {
    private Context context;
    private List<SearchHighlightsData> tags;
    private TagSuggestionClickListener tagSuggestionClickListener;

    public ListHighLightAdapter(Context context, List<SearchHighlightsData> tags, TagSuggestionClickListener tagSuggestionClickListener) {
        this.context = context;
        this.tags = tags;
        this.tagSuggestionClickListener = tagSuggestionClickListener;
    }

    // Only the first highlight is shown
    @Override
    public int getItemCount() {
        // A null list counts as empty. For example, 0 tags give 0 rows and 4 tags give 1 row.
        return tags == null ? 0 : Math.min(tags.size(), 1);
    }

    @Override
    public void onBindViewHolder(@NonNull TagSuggestionHolder holder, int position) {
        SearchHighlightsData tag = tags.get(position);
        // An empty or null keyword skips setText, which leaves whatever text the view already
        // holds.
        if (!TextUtils.isEmpty(tag.getKeyword())) {
            holder.mNameTv.setText(tag.getKeyword());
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
            // The position is read when the row is tapped, not when the holder is created, so it
            // follows the row after moves. While the row is being removed, getAdapterPosition
            // returns RecyclerView.NO_POSITION, and that value is passed on unchanged.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tagSuggestionClickListener.onClick(view, getAdapterPosition());
                }
            });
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
     * Implemented by the caller; position indexes the list given to the constructor.
     */
    public interface TagSuggestionClickListener {
        void onClick(View v, int position);
    }
}

/*
 * Binds tag names from a list held by reference into single-line suggestion rows, and passes each
 * row tap to TagSuggestionClickListener.onClick together with the position read at tap time.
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

import com.quarefen.myviettel.omnichanel.model.newShop.TagModel;
import com.sellania.myviettel.R;

import java.util.List;

public class ListTagSuggestionsAdapter extends RecyclerView.Adapter<ListTagSuggestionsAdapter.TagSuggestionHolder> {
    private TagSuggestionClickListener tagSuggestionClickListener;
    private List<TagModel> tags;
    private Context context;

    public ListTagSuggestionsAdapter(Context context, List<TagModel> tags, TagSuggestionClickListener tagSuggestionClickListener) {
        this.context = context;
        this.tags = tags;
        this.tagSuggestionClickListener = tagSuggestionClickListener;
    }

    // Shows at most the first tag
    @Override
    public int getItemCount() {
        // Worked values: a null or empty list gives 0 rows, and a list of 3 tags gives Math.min(3,
        // 1) = 1 row.
        if (tags == null) {
            return 0;
        }
        return Math.min(tags.size(), 1);
    }

    @NonNull
    @Override
    public TagSuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.suggestion_item_shop, parent, false);
        return new TagSuggestionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagSuggestionHolder holder, int position) {
        // position is always 0 here, because getItemCount never reports more than one row.
        TagModel tag = tags.get(position);
        // A null or empty name leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(tag.getName())) {
            holder.mNameTv.setText(tag.getName());
        }
    }

    public interface TagSuggestionClickListener {
        void onClick(View v, int pos);
    }

    public class TagSuggestionHolder extends RecyclerView.ViewHolder {
        TextView mNameTv;

        public TagSuggestionHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The listener is set once per holder. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) while the holder is not tied to an item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tagSuggestionClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

        /**
         * Looks up the name view once per holder. The Activity and Dialog overloads search their
         * window's decor view instead.
         */
        public void bindViewsByRBKPlugin(View view) {
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

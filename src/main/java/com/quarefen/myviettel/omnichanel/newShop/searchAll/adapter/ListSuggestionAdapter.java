/*
 * Shows name suggestions for a search key, rendering each name as HTML in which characters that
 * also appear in the key are black and the rest are grey. key is fixed at construction and must
 * not be null, because onBindViewHolder calls toCharArray on it. Row taps go to
 * SuggestionShopClickListener.onClick with the position read at tap time.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newShop.TagModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListSuggestionAdapter extends RecyclerView.Adapter<ListSuggestionAdapter.SuggestionShopHolder> {
    private ArrayList<TagModel> tags;
    private SuggestionShopClickListener suggestionShopClickListener;
    private Context context;
    private String key;

    public ListSuggestionAdapter(Context context, ArrayList<TagModel> tags, String key, SuggestionShopClickListener suggestionShopClickListener) {
        this.context = context;
        this.tags = tags;
        this.key = key;
        this.suggestionShopClickListener = suggestionShopClickListener;
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    @NonNull
    @Override
    public SuggestionShopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.suggestion_search_item, parent, false);
        return new SuggestionShopHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionShopHolder holder, int position) {
        TagModel tag = tags.get(position);
        if (!TextUtils.isEmpty(tag.getName())) {
            char[] name = tag.getName().toCharArray();
            char[] search = key.toCharArray();
            // One flag per character of the name, all false at first, so isSpecChar.get(i) always
            // lines up with name[i].
            ArrayList<Boolean> isSpecChar = new ArrayList<>();

            for (char ignored : name) {
                isSpecChar.add(false);
            }

            // Mark every character of the name that also occurs in the search key (case-insensitive)
            for (char ch : search) {
                // Matching works on single characters, not substrings, and ignores order. A key of
                // "o" marks both o's in "Moon". The loops make key length times name length
                // comparisons.
                for (int i = 0; i < name.length; i++) {
                    if (Character.toLowerCase(name[i]) == Character.toLowerCase(ch)) {
                        isSpecChar.set(i, true);
                    }
                }
            }

            // Matched characters are drawn black, the rest grey
            String result = "";
            // Each character gets its own font tag. For the name "Shop" and key "ho", this gives a
            // grey S, a black h, a black o and a grey p.
            for (int i = 0; i < name.length; i++) {
                if (isSpecChar.get(i)) {
                    result += "<font color= '#000000'>" + name[i] + "</font>";
                } else {
                    result += "<font color='#7f7f7f'>" + name[i] + "</font>";
                }
            }
            // Html.fromHtml turns the font tags into colour spans. An empty or null name skips
            // this whole block and leaves the view's earlier text in place.
            holder.mNameShopTv.setText(Html.fromHtml(result));

        }
    }

    public interface SuggestionShopClickListener {
        void onClick(View v, int pos);
    }

    public class SuggestionShopHolder extends RecyclerView.ViewHolder {
        TextView mNameShopTv;

        public SuggestionShopHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    suggestionShopClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

        public void bindViewsByRBKPlugin(View view) {
            mNameShopTv = (TextView) view.findViewById(R.id.name_tv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

/*
 * Renders a list of suggestion strings in a RecyclerView, colouring each character of a suggestion
 * by whether it occurs anywhere in the search key, and reports row taps through a listener. The
 * adapter keeps the key, the list and the listener from construction. onCreateViewHolder inflates
 * one row per holder, and each holder wires its own click handler when created. onBindViewHolder
 * rebuilds the coloured HTML text for the bound position, and a null list counts as zero items.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all;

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

import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class VtIdSuggestionAdapter extends RecyclerView.Adapter<VtIdSuggestionAdapter.SuggestionHolder> {
    private Context context;
    private List<String> data;
    private SuggestionClickListener suggestionClickListener;
    /**
     * Search text used only for highlighting; every character of it is compared against the
     * suggestion, so it must be non-null whenever a non-empty suggestion is bound.
     */
    private String key;

    public VtIdSuggestionAdapter(Context context, String key, List<String> data, SuggestionClickListener suggestionClickListener) {
        this.context = context;
        this.key = key;
        this.data = data;
        this.suggestionClickListener = suggestionClickListener;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHolder holder, int position) {
        String suggestion = data.get(position);
        // A null or empty suggestion skips the whole build and leaves the row's TextView
        // untouched.
        if (!TextUtils.isEmpty(suggestion)) {
            char[] suggestionChar = suggestion.toCharArray();
            char[] keyChar = key.toCharArray();
            // One flag per suggestion character, all false at first, set to true once that
            // character matches any key character ignoring case.
            List<Boolean> checkedChar = new ArrayList<>();
            for (char cInSuggestion : suggestionChar) {
                checkedChar.add(false);
            }
            // Matching is by character, not by substring or position: for key "ab" and suggestion
            // "Cabin" the flags become false, true, true, false, false, and a repeated character
            // is flagged at every place it occurs.
            for (char cInKey : keyChar) {
                for (int indexInSuggest = 0; indexInSuggest < suggestionChar.length; indexInSuggest++) {
                    char cSuggest = suggestionChar[indexInSuggest];
                    if ((Character.toLowerCase(cSuggest) == Character.toLowerCase(cInKey))) {
                        checkedChar.set(indexInSuggest, true);
                    }
                }
            }
            // Each character is wrapped in its own font tag, dark when matched and light grey
            // otherwise, so "Cabin" above yields five font elements that Html.fromHtml turns into
            // coloured spans.
            String realSpannedStr = "";
            for (int index = 0; index < suggestionChar.length; index++) {
                char c = suggestionChar[index];
                if (checkedChar.get(index)) {
                    realSpannedStr += "<font color= '#44494D'>" + c + "</font>";
                } else {
                    realSpannedStr += "<font color='#B5B4B4'>" + c + "</font>";
                }
            }
            holder.mNameTv.setText(Html.fromHtml(realSpannedStr));
        }
    }

    @NonNull
    @Override
    public SuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VtIdSuggestionAdapter.SuggestionHolder(LayoutInflater.from(context).inflate(R.layout.suggestion_search_item, parent, false));

    }

    public class SuggestionHolder extends RecyclerView.ViewHolder {

        TextView mNameTv;

        public SuggestionHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is tapped, not captured at bind time, so
                    // it reflects the holder's current place in the adapter.
                    suggestionClickListener.onClick(v, SuggestionHolder.this.getAdapterPosition());
                }
            });
        }

        // region View bindings
        public void bindViewsByRBKPlugin(View view) {

            mNameTv = (TextView) view.findViewById(R.id.name_tv);
        }

        /**
         * Alternative lookups of name_tv that search an Activity's or, below, a Dialog's window
         * decor view instead of the row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
        // endregion
    }

    public interface SuggestionClickListener {
        void onClick(View view, int position);
    }
}

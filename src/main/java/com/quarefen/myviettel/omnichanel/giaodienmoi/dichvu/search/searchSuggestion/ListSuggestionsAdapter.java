/*
 * Shows keyword suggestions in a RecyclerView, colouring each character of a keyword black when it
 * also occurs anywhere in the typed key and grey otherwise. onCreateViewHolder inflates one row
 * per suggestion. Each holder forwards row clicks, with its adapter position, to the
 * SuggestionClickListener given to the constructor. onBindViewHolder builds the coloured text from
 * the shared key and the keyword at that position.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchSuggestion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotData;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListSuggestionsAdapter extends RecyclerView.Adapter<ListSuggestionsAdapter.SuggestionHolder> {


    private Context context;
    private SuggestionClickListener suggestionClickListener;
    /**
     * Kept as the caller's own list reference; a null list gives zero rows through getItemCount.
     */
    private ArrayList<KeywordsHotData> data;
    /**
     * Text the user typed; each of its characters marks the matching characters in every keyword.
     */
    private String key;

    public ListSuggestionsAdapter(Context context, String key, ArrayList<KeywordsHotData> data, SuggestionClickListener suggestionClickListener) {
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
    public void onBindViewHolder(SuggestionHolder holder, int position) {
        KeywordsHotData bean = data.get(position);
        // Rows whose keyword is null or empty skip both the highlighting and the setText call.
        if (!TextUtils.isEmpty(bean.getKeywords())) {
            char[] wholeArr = bean.getKeywords().toCharArray();
            char[] tmpArr = key.toCharArray();
            ArrayList<Boolean> booleanArr = new ArrayList<>();
            for (char ignored : wholeArr) {
                booleanArr.add(false);
            }
            // Matching is per character, ignores case and ignores order. With key "ta" and keyword
            // "Data", the second loop marks a, t and a but not D, so D is drawn grey and "ata"
            // black.
            for (char c : tmpArr) {
                for (int j = 0; j < wholeArr.length; j++) {
                    if (Character.toLowerCase(wholeArr[j]) == Character.toLowerCase(c)) {
                        booleanArr.set(j, true);
                    }
                }
            }
            // Each character gets its own font tag rather than being grouped into runs;
            // Html.fromHtml then turns the markup into coloured spans.
            String boldBean = "";
            for (int k = 0; k < wholeArr.length; k++) {
                if (booleanArr.get(k)) {
                    boldBean = boldBean + ("<font color= '#000000'>" + wholeArr[k] + "</font>");
                } else {
                    boldBean = boldBean + ("<font color='#7f7f7f'>" + wholeArr[k] + "</font>");
                }
            }
            holder.mNameTv.setText(Html.fromHtml(boldBean));
        }
    }

    @Override
    public SuggestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.suggestion_search_item, parent, false);
        SuggestionHolder suggestionHolder = new SuggestionHolder(itemView);
        return suggestionHolder;
    }

    public interface SuggestionClickListener {
        void onClick(View view, int position);
    }

    public class SuggestionHolder extends RecyclerView.ViewHolder {

        TextView mNameTv;

        public SuggestionHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the position reflects where the
                    // row sits in the list now, not where it was when first bound.
                    suggestionClickListener.onClick(view, getAdapterPosition());
                }
            });
        }

        public void bindViewsByRBKPlugin(View view) {
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
        }

        
        /**
         * The Activity and Dialog overloads look up the name TextView in the window's decor view
         * instead of the row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}

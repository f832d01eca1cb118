/*
 * Adapter that shows keyword suggestions as plain text rows and passes the tapped string to
 * SuggestionClickListener. The click handler is attached once per holder. It reads the row's
 * position at tap time, so each recycled holder reports the row it currently shows. A null list
 * counts as empty.
 */
package com.quarefen.myviettel.search_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

import java.util.List;

public class SearchHomeSuggestAdapter extends RecyclerView.Adapter<SearchHomeSuggestAdapter.SuggestionHolder> {
    private Context context;
    private List<String> data;
    private SuggestionClickListener suggestionClickListener;
    private String key;

    public SearchHomeSuggestAdapter(Context context, List<String> data, SuggestionClickListener suggestionClickListener) {
        this.context = context;
        this.data = data;
        this.suggestionClickListener = suggestionClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder and the click handler are never reached
        // with it.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SuggestionHolder holder, int position) {

        String name = data.get(position);
        holder.mNameTv.setText(name);
    }

    @NonNull
    @Override
    public SuggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new SuggestionHolder(LayoutInflater.from(context).inflate(R.layout.suggestion_search_item, parent, false));

    }

    public class SuggestionHolder extends RecyclerView.ViewHolder {

        TextView mNameTv;

        public SuggestionHolder(@NonNull View view) {
            super(view);
            bindViewsByRBKPlugin((View) view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind, so
                    // one listener serves every row the holder is reused for.
                    suggestionClickListener.onClick(data.get(getAdapterPosition()));
                }
            });
        }

        public void bindViewsByRBKPlugin(View view) {
            this.mNameTv = (TextView) view.findViewById(R.id.name_tv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }



    public interface SuggestionClickListener {
        void onClick(String source);
    }

}

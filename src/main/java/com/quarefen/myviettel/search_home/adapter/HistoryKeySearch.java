/*
 * Adapter that lists past search keywords, one row per string, showing the keyword text with a
 * remove icon beside it. Tapping a row passes its keyword to the listener's onClick, and tapping
 * the icon passes it to onRemove. The adapter stores the list it is given as-is and never changes
 * it. Removing an entry is left to the listener, and the caller must then notify the adapter.
 */
package com.quarefen.myviettel.search_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

import java.util.List;

public class HistoryKeySearch extends RecyclerView.Adapter<HistoryKeySearch.ViewHolder> {
    private final Context context;
    private List<String> listKeySearch;
    private final HistoryKeySearchListener listener;

    public HistoryKeySearch(Context context, List<String> data, HistoryKeySearchListener listener) {
        this.context = context;
        this.listKeySearch = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_history_key_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The keyword is read at bind time and captured by both listeners. Click handlers are
        // replaced on every bind because holders are recycled, so a tap always reports the keyword
        // the row shows now, not one it showed before.
        String model = listKeySearch.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(model);
            }
        });

        holder.tv_history_search.setText(model);

        holder.ic_remove_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemove(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listKeySearch.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tv_history_search;
        AppCompatImageView ic_remove_history;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin((View) view);
        }

        /**
         * Caches the title and remove-icon views once per holder so binding does not search the
         * view tree again.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.tv_history_search = view.findViewById(R.id.tv_history_search);
            this.ic_remove_history = view.findViewById(com.sellania.vietteldiscovery.R.id.ic_remove_history);
        }

        /**
         * Looks up the same ids under the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same lookup under the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Both callbacks get the raw keyword string. The adapter keeps no index, so two equal keywords
     * cannot be told apart.
     */
    public interface HistoryKeySearchListener {
        void onClick(String key);
        void onRemove(String key);
    }
}

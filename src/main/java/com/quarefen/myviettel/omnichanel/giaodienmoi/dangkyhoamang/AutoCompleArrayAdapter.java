/*
 * Serves a fixed array of items to an autocomplete text field through a filter that never narrows
 * it: each query hands back the whole array, and the adapter then redraws.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

public class AutoCompleArrayAdapter<T> extends ArrayAdapter<T> {

    public T[] items;
    private Filter filter;

    public AutoCompleArrayAdapter(Context context, int resource, T[] items) {
        super(context, resource, items);
        this.items = items;
        filter = new AutoCompleteFilter();
    }
    public Filter getFilter() {
        return filter;
    }
    // Always returns the full item array, without narrowing by the typed text
    private class AutoCompleteFilter extends Filter {
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            results.values = items;
            results.count = items.length;
            return results;
        }
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // The filtered values are ignored, so the adapter keeps showing the array given to the
            // constructor and only asks its views to refresh.
            notifyDataSetChanged();
        }
    }
}

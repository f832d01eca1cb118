/*
 * Feeds an auto-complete field with remembered strings, filtering and highlighting them as the
 * user types. The Filter scans itemsAll for entries containing the typed text, then publishResults
 * clears the adapter and adds the matches. getView reads items, the list passed to the superclass,
 * so it draws the filtered rows. The typed text is kept in constraintString so that setupTextView
 * can bold the first case-insensitive match in each row.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

public class CustomerRememberEditTextAdapter extends ArrayAdapter<String> {

    private final String MY_DEBUG_TAG = "CustomerRememberEditTextAdapter";
    private ArrayList<String> items;
    /**
     * Shallow copy made once in the constructor, so clear and addAll on the adapter list never
     * shrink the source the filter searches.
     */
    private ArrayList<String> itemsAll;
    private ArrayList<String> suggestions;
    private int viewResourceId;
    private String constraintString;
    private Context context;

    public CustomerRememberEditTextAdapter(Context context, int viewResourceId, ArrayList<String> items) {
        super(context, viewResourceId, items);
        this.items = items;
        this.itemsAll = (ArrayList<String>) items.clone();
        this.suggestions = new ArrayList<String>();
        this.viewResourceId = viewResourceId;
        this.context = context;
    }

    /**
     * Runs after getView has set plain text, so with no constraint the plain text stays. Example:
     * constraint "an" on "plan" gives startPos 2 and endPos 4, so "an" is drawn bold in the
     * highlight colour. A row with no case-insensitive match keeps plain text.
     */
    private void setupTextView(String item, TextView textView) {
        if (constraintString != null) {
            if (!constraintString.isEmpty()) {
                int startPos = item.toLowerCase(Locale.US).indexOf(constraintString.toLowerCase(Locale.US));
                int endPos = startPos + constraintString.length();

                if (startPos != -1) {
                    Spannable spannable = new SpannableString(item);
                    ColorStateList blueColor = new ColorStateList(new int[][]{new int[]{}}, new int[]{context.getResources().getColor(R.color.highlight_filter)});
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, blueColor, null);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannable);
                } else {
                    textView.setText(item);
                }
            } else {
                textView.setText(item);
            }
        }
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            final LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(viewResourceId, null);
        }

        String item = items.get(position);
        if (item != null) {
            TextView itemView = v.findViewById(R.id.customerNameLabel);
            if (itemView != null) {
                itemView.setText(item);
                setupTextView(item, itemView);
            }
            // Divider R.id.view is hidden only under the last row. Rows are reused, so every other
            // position must set it back to VISIBLE.
            if (position + 1 == items.size()) {
                v.findViewById(R.id.view).setVisibility(View.GONE);
            } else {
                v.findViewById(R.id.view).setVisibility(View.VISIBLE);
            }
        }
        return v;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            return (String) resultValue;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // Stored for setupTextView, which reads it later when rows are redrawn.
                constraintString = (String) constraint;
                suggestions.clear();
                for (String customer : itemsAll) {
                    // Pattern.quote makes any regex characters in the input literal, and the (.*)
                    // on both sides lets the text sit anywhere. Unlike the highlight, this test is
                    // case-sensitive, so "an" matches "plan" but not "PLAN".
                    if (customer.matches("(.*)" + Pattern.quote(constraint.toString()) + "(.*)")) {
                        suggestions.add(customer);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<String> filteredList = (ArrayList<String>) results.values;
            // The adapter is cleared before the count is checked, so no match leaves the list
            // empty; an exception while adding shows a short toast instead.
            clear();
            if (results.count > 0) {
                try {
                    addAll(filteredList);
                    notifyDataSetChanged();
                } catch (Exception e) {
                    Toast.makeText(context, "Lỗi ghi nhớ tài khoản", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return nameFilter;
    }
}

/*
 * ArrayAdapter for a spinner of strings. It reads rows from its own listString rather than from
 * ArrayAdapter's storage. The closed view shows the dropdown icon on a bordered background;
 * dropdown rows hide the icon and sit on white. Both views inflate a fresh row on every call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

import java.util.List;

class SimpleSpinnerAdapter extends ArrayAdapter<String> {
    List<String> listString;

    public SimpleSpinnerAdapter(@NonNull Context context, int resource, List<String> listString) {
        // No list is passed to super, so ArrayAdapter's internal list stays empty and every row
        // comes from listString.
        super(context, resource);
        this.listString = listString;
    }

    @Override
    public int getCount() {
        // The count is one less than the list size, so the last string is never shown. For
        // example, 4 strings give 3 rows at positions 0 to 2, and 1 string gives 0 rows.
        return listString.size() - 1;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is not reused; each dropdown row is newly inflated.
        View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_spinner_custom__new, parent, false);

        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(listString.get(position));
        ImageView ivDropdown = v.findViewById(R.id.iv_dropdown);
        ivDropdown.setVisibility(View.GONE);
        LinearLayout layoutRoot = v.findViewById(R.id.layout_root);
        layoutRoot.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white));

        return v;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_spinner_custom__new, parent, false);
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(listString.get(position));
        ImageView ivDropdown = v.findViewById(R.id.iv_dropdown);
        ivDropdown.setVisibility(View.VISIBLE);
        LinearLayout layoutRoot = v.findViewById(R.id.layout_root);
        // The bordered background and visible icon mark the closed view, in contrast to the plain
        // white dropdown rows.
        layoutRoot.setBackgroundResource(R.drawable.bg_three_corner_8dp_acacac_white);
        return v;

    }
}

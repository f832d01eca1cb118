/*
 * Supplies spinner rows from a String array. It inflates spinner_item and puts the entry for the
 * position into tv_account, for both the closed spinner and the drop-down list. In the drop-down,
 * position 0 becomes a zero-height GONE TextView. The first entry can therefore appear as the
 * shown value but cannot be picked from the list.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public class MVSpinneAccountrAdapter extends ArrayAdapter<String> {

    private String[] objects;
    public MVSpinneAccountrAdapter(@NonNull Context context, int resource, @NonNull String[] objects) {
        super(context, resource, objects);
        this.objects = objects;
    }

    /**
     * Inflates a fresh row on every call; convertView is not reused.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        View mView  = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.spinner_item, parent, false);
        TextView tvAccount = (TextView) mView.findViewById(R.id.tv_account);
        tvAccount.setText(objects[position]);

        return mView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Position 0 still gets a real View, since the drop-down needs one for every position; it
        // simply takes no space.
        if(position == 0)
        {
            TextView tv = new TextView(getContext());
            tv.setHeight(0);
            tv.setVisibility(View.GONE);
            return tv;
        }
        else
        {
            return getCustomView(position, convertView, parent);
        }

    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
}

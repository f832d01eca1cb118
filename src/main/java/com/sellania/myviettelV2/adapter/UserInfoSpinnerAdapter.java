/*
 * Renders a string array in a spinner using theme colors. getView draws the closed, selected row
 * from one layout, and getDropDownView draws each open-list row from another. Both cache their
 * views in a Holder stored as the row's tag and index straight into the array passed to the
 * constructor. For the last position only, the closed row can show caller-set text instead of the
 * array entry, supplied through setCustomText.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.ThemeUtils;

import app.strings.ngun;

public class UserInfoSpinnerAdapter extends ArrayAdapter<String> {

    private android.app.Activity mActivity;
    private String[] datas;
    @ColorInt
    public int textColor;
    private LayoutInflater inflater;
    private String customText;

    public UserInfoSpinnerAdapter(final android.app.Activity context, final int resource, final String[] objects) {

        super(context, resource, objects);
        mActivity = context;
        datas = objects;
        textColor = ThemeUtils.getTextColorSubDes(context);
        if (mActivity != null) {
            // The inflater is created here only when an activity is given; getView creates one
            // lazily if it is still null, but getDropDownView does not.
            inflater = (LayoutInflater) mActivity.getSystemService(ngun.fwxn(8109));
        }

    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner, null);
            holder = new Holder();
            holder.mName = (AppCompatTextView) convertView.findViewById(R.id.tv_title);
            holder.mSpinnerRoot = convertView.findViewById(R.id.ll_root_spin_item);
            holder.mDevider = convertView.findViewById(com.sellania.vietteldiscovery.R.id.divider);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The divider is hidden on every drop-down row, so rows show no separator.
        holder.mDevider.setVisibility(View.GONE);
        holder.mName.setTextColor(textColor);
        holder.mSpinnerRoot.setBackgroundColor(ThemeUtils.getBackgroundSpiner(mActivity));
        String quote = (String) datas[position];
        if (quote != null) {
            holder.mName.setText(quote);
        }

        return convertView;
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        Holder holder;
        if (convertView == null) {

            if (inflater == null) {
                inflater = (LayoutInflater) parent.getContext().getSystemService(ngun.fwxn(8110));
            }
            convertView = inflater.inflate(R.layout.item_selected_spinner, parent, false);
            holder = new Holder();
            holder.mSpinnerRoot = convertView.findViewById(R.id.ll_root_spin_item);
            holder.mName = convertView.findViewById(R.id.txt_title);
            convertView.setTag(holder);


        } else {
            holder = (Holder) convertView.getTag();

        }
        holder.mName.setTextColor(textColor);
        holder.mSpinnerRoot.setBackgroundColor(ThemeUtils.getBackgroundSubResourceId(mActivity));
        String quote = (String) datas[position];
        // With datas {"A", "B", "Other"} and custom text "abc", the closed spinner at position 2
        // shows "abc" while the drop-down list still shows "Other"; with empty custom text it
        // falls back to "Other".
        if (position != datas.length - 1) {
            if (!TextUtils.isEmpty(quote)) {
                holder.mName.setText(quote);
            }
        } else {
            // The last entry shows the custom text when one is set
            if (!TextUtils.isEmpty(customText)) {
                holder.mName.setText(customText);
            } else if (!TextUtils.isEmpty(quote)) {
                holder.mName.setText(quote);
            }
        }
        return convertView;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
        // Refreshes so the closed spinner redraws with the new text straight away.
        notifyDataSetChanged();
    }

    /**
     * Row view cache kept as the row's tag; mDevider is filled only for drop-down rows, and
     * getView leaves it unset.
     */
    public static class Holder {

        AppCompatTextView mName;
        View mSpinnerRoot;
        View mDevider;

    }
}

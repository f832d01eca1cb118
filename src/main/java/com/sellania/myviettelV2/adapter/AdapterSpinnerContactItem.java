/*
 * Spinner adapter for a list of strings that uses one custom item layout for both the closed
 * spinner and its dropdown.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

import java.util.List;

public class AdapterSpinnerContactItem extends ArrayAdapter<String> {
    public static final int SYNC_CONTACT_TYPE = 1;
    /**
     * The same list given to the superclass; getCustomView reads labels from it by position.
     */
    List<String> listData;
    private int type;

    public AdapterSpinnerContactItem(@NonNull Context context, int resource, @NonNull List<String> objects, int type) {
        super(context, resource, objects);
        this.listData = objects;
        this.type = type;
    }

    /**
     * Inflates a fresh row on every call without reusing convertView, then sets its text to the
     * label at that position.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View view = inflater.inflate(R.layout.item_contact_spinner_layout_v5,parent,false);
        TextView textView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_item);
        textView.setText(listData.get(position));
        return view;
    }

    /**
     * Dropdown rows and the closed spinner both go through getCustomView, so they show the same
     * layout.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return  getCustomView(position, convertView, parent);
    }
}

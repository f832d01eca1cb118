/*
 * Adapts a list of AreaModel for a spinner. The closed view and the drop-down rows both go through
 * one helper, which shows each area's name in the tv_account field of the spinner_item layout.
 */
package com.quarefen.myviettel.viettelpay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.model.AreaModel;
import com.sellania.myviettel.R;

import java.util.List;

public class MVSpinnerAdapter extends ArrayAdapter<AreaModel> {

    /**
     * This is the same list given to the superclass, so its positions match the indices the
     * spinner passes in.
     */
    List<AreaModel> lstAccount;

    public MVSpinnerAdapter(Context context, int resource, List<AreaModel> lstData) {
        super(context, resource, lstData);
        this.lstAccount = lstData;
    }

    /**
     * Inflates a new row on every call and reads the name at the given position.
     */
    private View getCustomView(final int position, View convertView, ViewGroup parent) {
        View row = ViewHelpers.inflate(parent, R.layout.spinner_item, parent, false);
        TextView tvAccount = (TextView) row.findViewById(R.id.tv_account);
        tvAccount.setText(lstAccount.get(position).getName());
        return row;
    }

    @Override
    public View getDropDownView(final int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    @NonNull
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

}

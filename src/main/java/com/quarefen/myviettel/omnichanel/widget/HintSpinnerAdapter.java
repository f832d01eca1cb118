package com.quarefen.myviettel.omnichanel.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Spinner adapter whose first item is a hint ("Tỉnh *", "Huyện *" …): it is shown grey and cannot
 * be picked from the list. Items are shown by their toString().
 */
public class HintSpinnerAdapter<T> extends ArrayAdapter<T> {

    public HintSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        markHint(view, position);
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        markHint(view, position);
        return view;
    }

    private void markHint(View view, int position) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
        }
    }
}

package com.quarefen.myviettel.omnichanel.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter of the registration forms: shows each item by its toString() in the standard
 * spinner rows.
 */
public class DkSpinnerAdapter<T> extends ArrayAdapter<T> {

    public DkSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}

/*
 * Spinner whose extra listener is called on every setSelection(int) call, even when the position
 * stays the same.
 */
package com.sellania.myviettelV2.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

@SuppressLint("AppCompatCustomView")
public class MySpinner extends Spinner {

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    AdapterView.OnItemSelectedListener listener;

    public void setOnItemSelectedEvenIfUnchangedListener(
            AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);

        if (listener != null) {
            // Parent, view and id are passed as null, null and 0, so the listener may rely only on
            // position.
            listener.onItemSelected(null, null, position, 0);
        }
    }

}

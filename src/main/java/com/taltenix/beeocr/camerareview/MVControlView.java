/*
 * Builds one vertical control row for an MVControl: it inflates control_view into itself, shows
 * the control's name as the title, shows the divider only when the control ends its section, and
 * adds a Spinner to the content container. The callback is stored for the owning activity.
 * Callback declares no methods.
 */
package com.taltenix.beeocr.camerareview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.taltenix.beeocr.R;

public class MVControlView<Value> extends LinearLayout implements AdapterView.OnItemSelectedListener {
    public final Callback callback;

    public interface Callback {
    }

    public MVControlView(
            Context context,
            MVControl control,
            Callback callback
    ) {
        super(context);
        this.callback = callback;
        setOrientation(VERTICAL);

        View.inflate(context, R.layout.control_view, this);
        ((TextView) findViewById(R.id.title)).setText(control.getName());

        findViewById(R.id.divider).setVisibility(control.isSectionLast() ? View.VISIBLE : View.GONE);

        Spinner spinner = new Spinner(context, 1);
        ViewGroup content = findViewById(R.id.content);
        content.addView(spinner);
    }

    public Value getValue() {
        return null;
    }


    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        throw null;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) { }
}

/*
 * Wraps a CustomSpinner as a form item whose adapter type T matches HintSpinnerAdapter<T>.
 * bindViewsByRBKPlugin finds the spinner, and initAttribute must run after it. Clicks on the item
 * or its action open the spinner dropdown, and each selection is forwarded to mListener as
 * ITEM_SELECTED.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.quarefen.myviettel.omnichanel.widget.HintSpinnerAdapter;
import com.sellania.myviettel.R;

public class FormItemSpinner<T> extends FormItem {

    CustomSpinner mSpinner;

    public FormItemSpinner(Context context) {
        super(context);
    }

    public FormItemSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_spinner;
    }

    @Override
    public void bindViewsByRBKPlugin(View itemView) {
        super.bindViewsByRBKPlugin(itemView);
        mSpinner = (CustomSpinner) itemView.findViewById(R.id.form_item_value_text);
    }

    public void setSpinnerEventsListener(CustomSpinner.OnSpinnerEventsListener spinnerEventsListener) {
        mSpinner.setSpinnerEventsListener(spinnerEventsListener);
    }

    @Override
    public void initAttribute(TypedArray attributeSet) {
        // Unlike other items, this does not call super.initAttribute; it only wires up clicks and
        // selection.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSpinner.performClick();
            }
        });
        // Android spinners can also report a selection when the adapter is first laid out, so
        // mListener may get ITEM_SELECTED without user input.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) mListener.handleEvent(FormEvent.ITEM_SELECTED);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void setAdapter(HintSpinnerAdapter<T> adapter) {
        mSpinner.setAdapter(adapter);
    }

    public int getSelectedPosition() {
        return mSpinner.getSelectedItemPosition();
    }

    public void setSelectedPosition(int position) {
        mSpinner.setSelection(position);
    }

    @Override
    public void onActionClicked() {
        mSpinner.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enables or disables the action view and spinner together with the item itself.
        super.setEnabled(enabled);
        mAction.setEnabled(enabled);
        mSpinner.setEnabled(enabled);
    }

    public boolean contains(Spinner view) {
        // Compares references, so this is true only for this exact spinner instance, not for an
        // equal one.
        return mSpinner == view;
    }
}

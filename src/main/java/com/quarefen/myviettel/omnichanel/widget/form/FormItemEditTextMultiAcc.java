/*
 * A form text field on FormItemText with its own layout, adding pass-through setters for focus,
 * IME action, max lines and horizontal scrolling on the inherited mTextView. initAttribute applies
 * the optional input-type and min-lines attributes, makes a tap on the widget focus the field, and
 * then calls chageText.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.sellania.myviettel.R;

public class FormItemEditTextMultiAcc extends FormItemText {

    public FormItemEditTextMultiAcc(Context context) {
        super(context);
    }

    public FormItemEditTextMultiAcc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.form_item_edit_text_content;
    }

    public void requestFocusViewMultiAcc() {
        mTextView.requestFocus();
    }

    public void setImeOptions(int action){
        mTextView.setImeOptions(action);
    }

    public void setMaxlines(int maxlines) {
        mTextView.setMaxLines(maxlines);
    }

    public void setHorizontallyScrollingMultiAcc(boolean status) {
        mTextView.setHorizontallyScrolling(status);
    }

    @Override
    public void initAttribute(TypedArray ta) {
        super.initAttribute(ta);

        // input type
        if (ta.hasValue(4)) {
            final int inputTypeId = ta.getInt(4, 0);
            mTextView.setInputType(inputTypeId);
        }

        // min lines
        if (ta.hasValue(1)) {
            int min_lines = ta.getInt(1, 1);
            mTextView.setMinLines(min_lines);
        }
        // A tap anywhere on the widget moves focus into the text field.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.requestFocus();
            }
        });
        chageText();
        // Horizontal scrolling is turned off last, after the inherited chageText runs, so long
        // text wraps onto further lines.
        mTextView.setHorizontallyScrolling(false);
    }
}

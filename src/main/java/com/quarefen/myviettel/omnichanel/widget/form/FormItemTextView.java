/*
 * A single-value form item using layout_form_item_text_view. After the base attributes are
 * applied, it sets an input type from attribute 4 and a minimum line count from attribute 1. A
 * click anywhere on the item then focuses the text, and finally the base listeners are installed.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.sellania.vietteldiscovery.R;

public class FormItemTextView extends FormItemText {

    public FormItemTextView(Context context) {
        super(context);
    }

    public FormItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_text_view;
    }

    @Override
    public void initAttribute(TypedArray styleAttrs) {
        super.initAttribute(styleAttrs);

        if(styleAttrs.hasValue(4)) {
            int inputType = styleAttrs.getInt(4, 0);
            mTextView.setInputType(inputType);
        }
        if(styleAttrs.hasValue(1)) {
            int minLine = styleAttrs.getInt(1, 1);
            mTextView.setMinLines(minLine);
        }


        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.requestFocus();
            }
        });
        // Runs after the click listener and attributes are set, passing no extra focus listener to
        // the base wiring.
        chageText();
    }
}

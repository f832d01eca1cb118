/*
 * Set up the same way as FormItemTextView but inflates form_item_text_view_content. Attribute 4
 * sets the input type, attribute 1 sets the minimum lines, a click on the item focuses the text,
 * and the base focus, text and touch listeners are then installed.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.sellania.vietteldiscovery.R;

public class FormItemTextViewMultiAcc extends FormItemText {

    public FormItemTextViewMultiAcc(Context context) {
        super(context);
    }

    public FormItemTextViewMultiAcc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.form_item_text_view_content;
    }

    @Override
    public void initAttribute(TypedArray styleAttrs) {
        super.initAttribute(styleAttrs);

        if (styleAttrs.hasValue(4)) {
            int inputType = styleAttrs.getInt(4, 0);
            mTextView.setInputType(inputType);
        }
        // Attribute 1 raises the minimum after super has applied attribute 0 as the maximum;
        // values of 2 and 4, for example, let the text span two to four lines.
        if (styleAttrs.hasValue(1)) {
            int minLine = styleAttrs.getInt(1, 1);
            mTextView.setMinLines(minLine);
        }


        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.requestFocus();
            }
        });
        chageText();
    }
}

/*
 * A TextView whose two constructors and setSelected override pass straight through to
 * AppCompatTextView, so it behaves exactly like its parent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TokenTextView extends AppCompatTextView {
    public TokenTextView(Context context) {
        super(context);
    }

    public TokenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
}

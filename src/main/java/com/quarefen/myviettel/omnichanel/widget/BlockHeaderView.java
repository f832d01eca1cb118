/*
 * Builds a header row with a title and a left-side label that shows either text or a count,
 * configured from XML attributes. The two-argument constructor inflates the layout, binds the
 * three text views, applies the title and left text from the styled attributes, and uses a boolean
 * attribute to choose which left view is visible. The one-argument constructor inflates nothing,
 * so the setters rely on the XML path having bound the fields.
 */
package com.quarefen.myviettel.omnichanel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomMediumTextView;

public class BlockHeaderView extends LinearLayout {

    CustomMediumTextView mTitle;

    TextView mLeftText;

    TextView mLeftNumber;

    public BlockHeaderView(Context context) {
        super(context);
    }

    public BlockHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.layout_block_header, this);

            bindViewsByRBKPlugin(this);

            // Reads the attributes declared under the BlockHeaderView styleable. The array must be
            // recycled once it has been read, which happens after the visibility switch.
            TypedArray styledAttributes = getContext().obtainStyledAttributes(
                    attrs, R.styleable.BlockHeaderView, 0, 0
            );
            // Attribute indices within R.styleable.BlockHeaderView
            String title = styledAttributes.getString(2);
            String leftText = styledAttributes.getString(1);
            setTitle(title);
            setLeftText(leftText);
            // Defaults to false when the attribute is absent, which shows the text view and hides
            // the number.
            boolean showNumber = styledAttributes.getBoolean(0, false);
            if (showNumber) {
                mLeftText.setVisibility(View.GONE);
                mLeftNumber.setVisibility(View.VISIBLE);
            } else {
                mLeftText.setVisibility(View.VISIBLE);
                mLeftNumber.setVisibility(View.GONE);
            }
            styledAttributes.recycle();
        }
    }

    public void bindViewsByRBKPlugin(Activity v) {
        bindViewsByRBKPlugin(v.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog v) {
        bindViewsByRBKPlugin(v.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View v) {
        mTitle = (CustomMediumTextView) v.findViewById(R.id.block_header_title);
        mLeftText = (TextView) v.findViewById(R.id.block_header_left_text);
        mLeftNumber = (TextView) v.findViewById(R.id.block_header_left_number);
    }

    public void setLeftNumber(int number) {
        // Caps the display at two digits: 150 shows "99+" and 99 shows "99". Zero and negative
        // numbers are shown as plain numbers.
        if (number > 99) {
            mLeftNumber.setText("99+");
        } else {
            mLeftNumber.setText(String.valueOf(number));
        }
    }

    public void setLeftText(String leftText) {
        mLeftText.setText(leftText);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}

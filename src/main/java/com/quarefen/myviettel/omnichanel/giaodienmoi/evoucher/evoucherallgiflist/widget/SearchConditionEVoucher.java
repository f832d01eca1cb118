/*
 * A compound view that inflates a title-and-content layout into this LinearLayout and fills both
 * texts from XML attributes when they are present. Every constructor runs init, which binds the
 * two TextViews before reading attributes so the setters have targets. Callers can then read or
 * replace the content text at runtime.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class SearchConditionEVoucher extends LinearLayout {
    TextView mTitle;
    TextView mContent;

    public SearchConditionEVoucher(Context context) {
        super(context);
        init(context, null);
    }

    public SearchConditionEVoucher(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchConditionEVoucher(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_search_condition_e_voucher, this);
        bindViewsByRBKPlugin(this);

        // Construction from code passes null attrs, so the layout's own texts are kept.
        if (attrs == null) return;
        TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.SearchConditionEVoucher);
        // Index 1 of the styleable array is read as the title and index 0 as the content. A result
        // of 0 means the attribute is absent and leaves that text unchanged.
        int resTitle = style.getResourceId(1, 0);
        int resContent = style.getResourceId(0, 0);

        if (resTitle != 0) mTitle.setText(resTitle);
        if (resContent != 0) mContent.setText(resContent);
    }



    /**
     * The Activity and Dialog overloads search the whole window's decor view for the same ids,
     * replacing the references bound in init.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        mTitle = (TextView) rootView.findViewById(R.id.txt_title);
        mContent = (TextView) rootView.findViewById(R.id.txt_content);
    }



    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Returns whatever the content view shows now, whether it came from attributes, the layout or
     * setTextContent.
     */
    public String getTextContent() {
        return mContent.getText().toString();
    }

    public void setTextContent(String s) {
        mContent.setText(s);
    }
}

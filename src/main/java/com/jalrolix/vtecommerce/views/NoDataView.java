package com.jalrolix.vtecommerce.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state view of the shop lists (id no_data_view): one centred message, plain or HTML.
 */
public class NoDataView extends LinearLayout {
    private final TextView tvNoData;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvNoData = new TextView(context);
        tvNoData.setGravity(Gravity.CENTER);
        addView(tvNoData, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTvNoData(String text) {
        tvNoData.setText(text);
    }

    /**
     * For a message already turned into styled text (Html.fromHtml).
     */
    public void setTextHTml(CharSequence text) {
        tvNoData.setText(text);
    }
}

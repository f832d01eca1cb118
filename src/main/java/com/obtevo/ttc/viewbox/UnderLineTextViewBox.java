/*
 * Shows a single underlined text label and reports taps on it to a caller-supplied callback. Each
 * constructor registers this box as the label's click listener after super returns, so
 * tvUnderLineViewBox must be bound by then. buid sets the title and adds the underline paint flag,
 * and the other setters restyle the label. onClick forwards to callBackUnderLine when one is set.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obtevo.UITextViewUnderlineCustom;
import com.sellania.myviettel.R;

public class UnderLineTextViewBox extends BaseViewBox implements View.OnClickListener {
    UITextViewUnderlineCustom tvUnderLineViewBox;

    InterfaceContract.UnderLine callBackUnderLine;

    public UnderLineTextViewBox(Context context) {
        super(context);
        tvUnderLineViewBox.setOnClickListener(this);
    }

    public UnderLineTextViewBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tvUnderLineViewBox.setOnClickListener(this);
    }

    public UnderLineTextViewBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tvUnderLineViewBox.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public UnderLineTextViewBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tvUnderLineViewBox.setOnClickListener(this);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvUnderLineViewBox = view.findViewById(R.id.tvunderline_viewbox);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.container_text_view_underline_box;
    }


    public void buid(String title) {
        tvUnderLineViewBox.setText(title);
        // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags adds the underline and keeps
        // flags that are already set. Calling buid again leaves the flag set once.
        tvUnderLineViewBox.setPaintFlags(tvUnderLineViewBox.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setStyple(Typeface style) {
        tvUnderLineViewBox.setTypeface(style);
    }

    public void setTextColor(int idColor) {
        tvUnderLineViewBox.setTextColor(getResources().getColor(idColor));
    }

    public void setTextSize(int idSize) {
        // The dimension id is converted to whole pixels and applied as pixels, which avoids a
        // second sp scaling.
        tvUnderLineViewBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(idSize));

    }

    @Override
    public void onClick(View view) {
        // Taps before setCallBackUnderLine is called are ignored.
        if (callBackUnderLine != null) {
            callBackUnderLine.clickUnderLine();
        }
    }

    public void setCallBackUnderLine(InterfaceContract.UnderLine callBackUnderLine) {
        this.callBackUnderLine = callBackUnderLine;
    }
}

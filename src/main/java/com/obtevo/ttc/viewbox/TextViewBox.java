/*
 * Wraps a single UITextViewTextCustom and exposes setters for its text, color, size, typeface,
 * line spacing, gravity, margins and background. bindViewsByRBKPlugin stores tvContent, and every
 * setter writes straight to it, so none of them can be used before binding. The color and size
 * setters take resource ids and resolve them through getResources.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obtevo.UITextViewTextCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

public class TextViewBox extends BaseViewBox {
    UITextViewTextCustom tvContent;

    public TextViewBox(Context context) {
        super(context);
    }

    public TextViewBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TextViewBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        tvContent = view.findViewById(R.id.tv_content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.container_text_view_box;
    }


    public void setTextBoxFromHtml(String text) {
        // Html.fromHtml turns markup such as bold tags into styled spans before the text is
        // displayed.
        tvContent.setText(Html.fromHtml(text));
    }

    public void setTextcolor(int idColor) {
        tvContent.setTextColor(getResources().getColor(idColor));
    }

    public void setTextSize(int idDimen) {
        // The dimension resource is resolved to whole pixels and applied with COMPLEX_UNIT_PX, so
        // the TextView does not scale it a second time.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(idDimen));
    }

    public void build(String text) {
        tvContent.setText(text);
    }

    public void build(SpannableString textSpan) {
        // LinkMovementMethod makes clickable spans in the SpannableString respond to taps;
        // build(String) leaves the movement method unchanged.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(textSpan);
    }

    public void setStyple(Typeface style) {
        tvContent.setTypeface(style);
    }

    public void setStyple(Typeface stype, int size) {
        // The int is passed as TextView's style argument, so it expects values such as
        // Typeface.BOLD rather than a text size.
        tvContent.setTypeface(stype, size);
    }

    public void setLineSpacing(int add, int multiply) {
        tvContent.setLineSpacing(add, multiply);
    }

    @Override
    public void setGravity(int left) {
        tvContent.setGravity(left);
    }

    public void setTextBox(String value) {
        tvContent.setText(value);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        // The cast requires tvContent's parent to be a LinearLayout. The arguments are used as raw
        // pixels, unlike setMarginLeftRight, which converts from dp.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        tvContent.setLayoutParams(params);
    }

    public void setMarginLeftRight(int left, int right) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvContent.getLayoutParams();


        params.setMargins(GlobleUtil.convertDpToPixel(left, getContext()), 0, GlobleUtil.convertDpToPixel(right, getContext()), 0);
    }

    public void setBackgroundText() {
        // The 16 dp padding goes to the top and bottom only; the left and right padding become 0.
        int px = GlobleUtil.convertDpToPixel(16.0F, getContext());
        tvContent.setBackground(getResources().getDrawable(R.drawable.bg_corner_8dp_cac5c5));
        tvContent.setPadding(0, px, 0, px);
    }
}

package com.obtevo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A pin field: one slot per character, each drawn as its character over a line. The lines are
 * grey by default and red after setLineError, until setLineDefault.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final int LINE_DEFAULT_COLOR = 0xFFBDBDBD;
    private static final int LINE_ERROR_COLOR = 0xFFEE0033;

    private int maxLength = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float space;
    private final float lineStroke;

    public PinEntryEditText(Context context) {
        this(context, null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        space = 8 * density;
        lineStroke = 2 * density;
        linePaint.setStrokeWidth(lineStroke);
        linePaint.setColor(LINE_DEFAULT_COLOR);
        setBackgroundResource(0);
        setCursorVisible(false);
        setLongClickable(false);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        invalidate();
    }

    public void setLineDefault() {
        linePaint.setColor(LINE_DEFAULT_COLOR);
        invalidate();
    }

    public void setLineError() {
        linePaint.setColor(LINE_ERROR_COLOR);
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays at the end of the pin.
        Editable text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maxLength <= 0) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        float charSize = (available - space * (maxLength - 1)) / maxLength;
        float bottom = getHeight() - getPaddingBottom() - lineStroke;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        float[] widths = new float[1];
        float startX = getPaddingLeft();
        for (int i = 0; i < maxLength; i++) {
            canvas.drawLine(startX, bottom, startX + charSize, bottom, linePaint);
            if (i < length) {
                textPaint.getTextWidths(text, i, i + 1, widths);
                float middle = startX + charSize / 2;
                canvas.drawText(text, i, i + 1, middle - widths[0] / 2, bottom - lineStroke * 2, textPaint);
            }
            startX += charSize + space;
        }
    }
}

package com.milatro.widget.common.custom_view.text_drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A round avatar drawable: a filled circle with a text (the alias's letters) in the middle.
 */
public class TextDrawable extends Drawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private TextDrawable(Builder builder, String text, int color) {
        this.text = builder.toUpperCase ? text.toUpperCase() : text;
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.fontSize);
        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        textPaint.setTextAlign(Paint.Align.CENTER);
        shapePaint.setColor(color);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawOval(r.left, r.top, r.right, r.bottom, shapePaint);
        float y = r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.centerX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        shapePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int textColor = 0xFFFFFFFF;
        private int fontSize = -1;
        private boolean toUpperCase;

        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public Builder toUpperCase() {
            this.toUpperCase = true;
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}

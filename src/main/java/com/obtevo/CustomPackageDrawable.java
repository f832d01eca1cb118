package com.obtevo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

/**
 * Background of a package card: a white rounded card with a thin border. A PRESS card darkens while
 * pressed; a SELECTION card takes a red border while selected and drops its shadow when asked.
 */
public class CustomPackageDrawable extends Drawable {

    public enum InteractionType {
        PRESS,
        SELECTION
    }

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final InteractionType interactionType;
    private final float radius;
    private final float strokeWidth;
    private final float shadowRadius;
    private final int normalStrokeColor;
    private final int selectedStrokeColor;
    private boolean selected = false;
    private boolean showShadow = true;
    private boolean pressed = false;

    private CustomPackageDrawable(Builder builder) {
        interactionType = builder.interactionType;
        radius = builder.radius;
        strokeWidth = builder.strokeWidth;
        shadowRadius = builder.shadowRadius;
        normalStrokeColor = ContextCompat.getColor(builder.context, R.color.color_E0E0E0);
        selectedStrokeColor = ContextCompat.getColor(builder.context, R.color.color_EE0033);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * @param selected   draws the red selection border
     * @param showShadow draws the card's drop shadow
     */
    public void setSelectedState(boolean selected, boolean showShadow) {
        this.selected = selected;
        this.showShadow = showShadow;
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // The shadow and half the stroke are kept inside the bounds.
        float inset = shadowRadius + strokeWidth / 2f;
        rect.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);

        fillPaint.setColor(pressed ? Color.parseColor("#F2F2F2") : Color.WHITE);
        if (showShadow && shadowRadius > 0) {
            fillPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 2f, Color.parseColor("#1F000000"));
        } else {
            fillPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, radius, radius, fillPaint);

        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(selected ? selectedStrokeColor : normalStrokeColor);
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
    }

    @Override
    public boolean isStateful() {
        return interactionType == InteractionType.PRESS;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean isPressed = false;
        for (int s : state) {
            if (s == android.R.attr.state_pressed) {
                isPressed = true;
            }
        }
        if (interactionType != InteractionType.PRESS || isPressed == pressed) {
            return false;
        }
        pressed = isPressed;
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private final Context context;
        private InteractionType interactionType = InteractionType.PRESS;
        private float strokeWidth;
        private final float radius;
        private final float shadowRadius;

        public Builder(Context context) {
            this.context = context;
            strokeWidth = dp(context, 1f);
            radius = dp(context, 12f);
            shadowRadius = dp(context, 2f);
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setInteractionType(InteractionType interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public CustomPackageDrawable build() {
            return new CustomPackageDrawable(this);
        }

        private static float dp(Context context, float value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}

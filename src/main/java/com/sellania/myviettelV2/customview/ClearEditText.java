package com.sellania.myviettelV2.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon in its right slot, shown while the field is focused and non-empty.
 * A tap on the icon empties the field. Listeners that callers set stay their own: focus and text
 * are followed through the view's own callbacks.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable imgClear;
    private boolean closeButtonGone;

    public ClearEditText(Context context) {
        super(context);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        customIconClear(com.sellania.myviettel.R.drawable.ic_clear_x);
    }

    /**
     * Replaces the clear icon with the given drawable resource.
     */
    public void customIconClear(int drawableRes) {
        imgClear = ContextCompat.getDrawable(getContext(), drawableRes);
        if (imgClear != null) {
            imgClear.setBounds(0, 0, imgClear.getIntrinsicWidth(), imgClear.getIntrinsicHeight());
        }
        handleClearButton();
    }

    /**
     * true keeps the clear icon hidden whatever the field holds; false lets it show again.
     */
    public void goneCloseButton(boolean gone) {
        closeButtonGone = gone;
        handleClearButton();
    }

    private void handleClearButton() {
        boolean show = !closeButtonGone && imgClear != null && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? imgClear : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        handleClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        handleClearButton();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}

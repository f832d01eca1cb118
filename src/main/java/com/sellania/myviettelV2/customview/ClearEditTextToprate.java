package com.sellania.myviettelV2.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obtevo.TouchDispatcher;
import com.quarefen.myviettel.omnichanel.widget.form.FocusChangeDispatcher;

/**
 * Phone-number field of the top-up and package screens. A clear icon in the right slot shows
 * while the field is focused and non-empty, and tapping it empties the field. Focus changes are
 * passed on to the listener set with setOnFocusChangedListener.
 */
public class ClearEditTextToprate extends AppCompatEditText {

    private Drawable imgClear;
    private boolean isCloseButtonGone = false;
    private onFocusChangedListener mOnFocusChangedListener;

    public interface onFocusChangedListener {
        void onFocusChanged(View view, boolean hasFocus);
    }

    public ClearEditTextToprate(Context context) {
        super(context);
        initView(context);
    }

    public ClearEditTextToprate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearEditTextToprate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setImgClear(ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.ic_clear_x));
        handleClearButton();
        setOnFocusChangeListener(new FocusChangeDispatcher(this, 3));
        setOnTouchListener(new TouchDispatcher(this, 5));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sets the clear icon; it shows the next time the right slot is filled.
     */
    public void setImgClear(Drawable drawable) {
        imgClear = drawable;
        if (imgClear != null) {
            imgClear.setBounds(0, 0, imgClear.getIntrinsicWidth(), imgClear.getIntrinsicHeight());
        }
        handleClearButton();
    }

    /**
     * true empties the right slot and keeps it empty; false lets the icon show again.
     */
    public void goneCloseButton(boolean isGone) {
        isCloseButtonGone = isGone;
        if (isGone) {
            setRightDrawable(null);
        } else {
            handleClearButton();
        }
    }

    public void setOnFocusChangedListener(onFocusChangedListener listener) {
        mOnFocusChangedListener = listener;
    }

    private void handleClearButton() {
        boolean show = !isCloseButtonGone && hasFocus() && getText() != null
                && getText().length() > 0;
        setRightDrawable(show ? imgClear : null);
    }

    private void setRightDrawable(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
    }

    public static void handleFocusChange(ClearEditTextToprate editText, View v, boolean hasFocus) {
        editText.handleClearButton();
        if (editText.mOnFocusChangedListener != null) {
            editText.mOnFocusChangedListener.onFocusChanged(v, hasFocus);
        }
    }

    /**
     * A finger lifted over the clear icon empties the field. Always false, so the EditText still
     * handles the touch for focus and cursor placement.
     */
    public static boolean onEditTextTouch(ClearEditTextToprate editText, View v, MotionEvent event) {
        Drawable right = editText.getCompoundDrawables()[2];
        if (right == null || event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        if (event.getX() > editText.getWidth() - editText.getPaddingRight() - right.getIntrinsicWidth()) {
            editText.setText("");
            editText.handleClearButton();
        }
        return false;
    }
}

package com.obtevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

/**
 * The app's bordered EditText. A clear icon in the right slot shows while the field has text
 * (unless hidden), a tap on it empties the field, and the border follows focus and the error
 * state set through statusBackground.
 */
public class UIEditTextCustom extends AppCompatEditText {

    public Drawable imgCloseButton;
    /**
     * 1 gives a transparent background that focus changes leave alone.
     */
    private int tranperent = 0;
    /**
     * While true the clear icon follows the text; setHideClose(false) keeps it out of the right
     * slot.
     */
    private boolean isHideClose = true;
    private boolean isAlreadyHasClear = false;
    private boolean isError = false;
    private TextFocusListener focusListener;
    private com.sellania.myviettelV2.customview.CustomEditText.Listener onListener;

    public UIEditTextCustom(Context context) {
        super(context);
        initView(context, null);
    }

    public UIEditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UIEditTextCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Called by every constructor; subclasses add to it and call super first.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context, AttributeSet attrs) {
        imgCloseButton = ContextCompat.getDrawable(context, R.drawable.ic_close_449_small_new);
        if (imgCloseButton != null) {
            imgCloseButton.setBounds(0, 0, imgCloseButton.getIntrinsicWidth(), imgCloseButton.getIntrinsicHeight());
        }
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIEditTextCustom);
            tranperent = typedArray.getInteger(1, 0);
            typedArray.recycle();
        }
        if (tranperent != 1) {
            setBackgroundResource(R.drawable.border_default_app);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }
        handleClearButton();
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onEditTextFocusChanged(UIEditTextCustom.this, v, hasFocus);
            }
        });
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
        setOnTouchListener(new TouchDispatcher(this, 0));
    }

    /**
     * Focus shows the clear icon over non-empty text and the focused border; losing focus empties
     * the right slot and restores the plain (or error) border. The focus listener hears it last.
     */
    public static void onEditTextFocusChanged(UIEditTextCustom editText, View view, boolean hasFocus) {
        if (hasFocus) {
            if (editText.isHideClose && !editText.isAlreadyHasClear && !editText.getText().toString().isEmpty()) {
                editText.setRightDrawable(editText.imgCloseButton);
            }
        } else {
            editText.setRightDrawable(null);
        }
        editText.applyBackground(hasFocus);
        if (editText.focusListener != null) {
            editText.focusListener.onFocusChange(hasFocus);
        }
    }

    /**
     * A finger lifted over the clear icon empties the field. Always false, so the EditText still
     * takes the touch for focus and cursor placement.
     */
    public static boolean onEditTextTouch(UIEditTextCustom editText, View view, MotionEvent event) {
        if (editText.onListener != null) {
            editText.onListener.onListener();
        }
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

    private void setRightDrawable(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    private void applyBackground(boolean hasFocus) {
        if (tranperent == 1) {
            return;
        }
        if (isError) {
            setBackgroundResource(R.drawable.base_inputtext_bg_red);
        } else if (hasFocus) {
            setBackgroundResource(R.drawable.bg_boder_defaut);
        } else {
            setBackgroundResource(R.drawable.border_default_app);
        }
    }

    /**
     * Empty text hides the clear icon; other text shows it unless it is hidden or already set.
     */
    public void handleClearButton() {
        if (!isHideClose) {
            return;
        }
        if (getText() == null || getText().toString().isEmpty()) {
            setRightDrawable(null);
        } else if (!isAlreadyHasClear) {
            setRightDrawable(imgCloseButton);
        }
    }

    public void goneCloseButton(boolean isGone) {
        if (isGone) {
            setRightDrawable(null);
        } else if (!isAlreadyHasClear) {
            setRightDrawable(imgCloseButton);
        }
    }

    /**
     * The right slot is emptied either way; with the flag set the clear icon is never put back.
     */
    public void setAlreadyHasClear(boolean alreadyHasClear) {
        this.isAlreadyHasClear = alreadyHasClear;
        setRightDrawable(null);
    }

    /**
     * false keeps the clear icon out, for a locked field; true lets it follow the text again.
     */
    public void setHideClose(boolean hideClose) {
        this.isHideClose = hideClose;
        if (!hideClose) {
            setRightDrawable(null);
        } else {
            handleClearButton();
        }
    }

    /**
     * true draws the error border, false the normal one for the current focus.
     */
    public void statusBackground(boolean error) {
        this.isError = error;
        applyBackground(hasFocus());
    }

    public void setDrawableIconCloseNew(Context context) {
        setIconClose(context, R.drawable.ic_close_449_small_new);
    }

    public void setIconClose(Context context, int drawableId) {
        imgCloseButton = ContextCompat.getDrawable(context, drawableId);
        if (imgCloseButton != null) {
            imgCloseButton.setBounds(0, 0, imgCloseButton.getIntrinsicWidth(), imgCloseButton.getIntrinsicHeight());
        }
        handleClearButton();
    }

    public void setbackgroundCloseButton(Activity activity) {
        setIconClose(activity, R.drawable.ic_close_449_small_new);
    }

    public void setContent(String content) {
        setText(content);
    }

    public EditText getEditText() {
        return this;
    }

    public void setOnFocusListener(TextFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setOnListener(com.sellania.myviettelV2.customview.CustomEditText.Listener onListener) {
        this.onListener = onListener;
    }

    public interface TextFocusListener {
        void onFocusChange(boolean hasFocus);
    }
}

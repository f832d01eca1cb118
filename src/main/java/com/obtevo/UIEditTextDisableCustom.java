/*
 * An edit text with the same focus, touch and key wiring as UIEditTextCustomNew, but its
 * handleClearButton has an empty body, so text changes never show or hide the clear icon. The icon
 * appears only when focus is gained with non-empty text and goneCloseButton or isAlreadyHasClear
 * allow it, and it goes away on focus loss or through goneCloseButton(true) or setAlreadyHasClear.
 * initView sets an untinted icon, reads the transparency flag, then recycles the attribute array.
 * statusHanlderError puts on an error border that the focus listener replaces on the next focus
 * change.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.sellania.myviettel.R;

public class UIEditTextDisableCustom extends AppCompatEditText {

    /**
     * imgCloseButton keeps its own colours; its intrinsic width sets the clear tap area.
     */
    private Drawable imgCloseButton, dRight;
    /**
     * 1 means transparent background and no border swaps; read from styleable index 1, default 0.
     */
    private int tranperent = 0;
    private com.sellania.myviettelV2.customview.CustomEditText.Listener onListener;
    private com.sellania.myviettelV2.customview.CustomEditText.TextChangedListener textChangedListener;
    private Rect rBounds;

    /**
     * true removes the right icon; false adds it unless isAlreadyHasClear is set; the other three
     * slots are re-read and kept.
     */
    public void goneCloseButton(boolean isGone) {
        if (isGone) {
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        } else {
            if (!isAlreadyHasClear)
                setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], imgCloseButton, getCompoundDrawables()[3]);
        }

    }

    private boolean isAlreadyHasClear = false;

    /**
     * Always removes the icon, whether the flag passed is true or false.
     */
    public void setAlreadyHasClear(boolean alreadyHasClear) {
        this.isAlreadyHasClear = alreadyHasClear;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
    }

    /**
     * Has no body, so the calls from the text watcher and the clear tap leave the icon as it is.
     */
    private void handleClearButton() {
    }

    public UIEditTextDisableCustom(Context context) {
        super(context);
        initView(context, null);
    }

    public EditText getEditText() {
        return this;
    }

    boolean ischeck = false;

    public UIEditTextDisableCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UIEditTextDisableCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @SuppressLint("NewApi")
    public void initView(Context context, AttributeSet attrs) {
        setSelected(false);
        // Starts unfocused, so the idle border set below is what shows first.
        clearFocus();
        imgCloseButton = ContextCompat.getDrawable(context, R.drawable.close_new12);
        imgCloseButton.setBounds(0, 0, imgCloseButton.getIntrinsicWidth(), imgCloseButton.getIntrinsicHeight());
        handleClearButton();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIEditTextCustom);
            tranperent = typedArray.getInteger(1, 0);
            // Recycling after the single read returns the array to the framework pool.
            typedArray.recycle();
        }
        if (tranperent != 1) {
            setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else {
            setBackgroundColor(Color.TRANSPARENT);

        }
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus, show the icon for non-empty text and use the focused border;
                // on losing it, always drop the icon and go back to the idle border unless
                // transparent.
                if (hasFocus) {
                    if (!getText().toString().equals("") && !isAlreadyHasClear) {
                        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], imgCloseButton, getCompoundDrawables()[3]);
                    }
                    if (tranperent != 1)
                        v.setBackgroundResource(R.drawable.bg_boder_defaut);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
                    if (tranperent != 1)
                        v.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
        });
        // Only onTextChanged does work: it calls the empty handleClearButton and then notifies
        // textChangedListener.
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                handleClearButton();
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Called for every touch event before any check, so a single tap may call it
                // several times.
                if (onListener != null) {
                    onListener.onListener();
                }
                if (getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // Clears when x lies in the rightmost icon-width strip inside the right padding;
                // with width 400, padding 16 and an icon 32 wide, x above 352 counts.
                if (event.getX() > getWidth() - getPaddingRight() - imgCloseButton.getIntrinsicWidth()) {

                    try {
                        setText("");
                    } catch (Exception ex) {
                        // If setText("") throws, the text is set again with every dot removed.
                        setText(getText().toString().replaceAll("[.]", ""));
                    }
                    // After a clear the icon stays, because handleClearButton does nothing; it
                    // goes on the next focus loss.
                    handleClearButton();


                }
                // Always false, so the EditText keeps its own touch handling.
                return false;
            }


        });
        setTypeFaceRobotoNormal();
    }

    public void setOnListener(com.sellania.myviettelV2.customview.CustomEditText.Listener onListener) {
        this.onListener = onListener;
    }

    public void setOnTextChangedListener(com.sellania.myviettelV2.customview.CustomEditText.TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the framework connection so soft-keyboard deletes reach the wrapper below.
        return new CustomEditTextKeyEvent(super.onCreateInputConnection(outAttrs), true);
    }

    public class CustomEditTextKeyEvent extends InputConnectionWrapper {

        public CustomEditTextKeyEvent(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {

            // a single-character backward delete is sent as a backspace key press
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Every event, backspace included, is passed on unchanged.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DEL:
                        break;
                }
            }


            return super.sendKeyEvent(event);
        }
    }

    public void removeFocus() {
        // Triggers the focus listener's loss branch, which removes the icon and restores the idle
        // border.
        clearFocus();
    }

    public void setTypeFaceRobotoNormal() {
        // A null font leaves the current typeface.
        Typeface typeface = ResourcesCompat.getFont(getContext(), com.alnenor.flight.R.font.roboto_regular);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    public void statusHanlderError() {
        // Stays until the next focus change, when the focus listener puts a border back unless
        // tranperent is 1.
        setBackgroundResource(R.drawable.bg_boder_error_edittext);
    }
}

/*
 * EditText subclass that picks a bordered or transparent background from its styleable attribute,
 * swaps border drawables as focus changes, and drops the right compound drawable when focus is
 * lost. Text changes and touches are forwarded to optional listeners. The input connection is
 * wrapped so a soft-keyboard single-character delete arrives as a DEL key event, and the font is
 * set to Roboto regular when the resource loads.
 */
package com.quarefen.myviettel.fix_line_2019.address_info.dialog;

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

import androidx.core.content.res.ResourcesCompat;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.customview.CustomEditText;

@SuppressLint("AppCompatCustomView")
public class UITechEditTextCustom extends EditText {

    private boolean isAlreadyHasClear = false;
    private Drawable dRight;


    public UITechEditTextCustom(Context context) {
        super(context);
        initView(context, null);
    }

    public UITechEditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    public UITechEditTextCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    private Rect rBounds;
    boolean ischeck = false;
    /**
     * 1 means a transparent background with no border swapping; any other value, including the
     * default 0, uses the bordered drawables.
     */
    private int tranperent = 0;

    @SuppressLint("NewApi")
    public void initView(final Context context, AttributeSet attrs) {
        setSelected(false);
        clearFocus();
        if (attrs != null) {
            TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.UITechEditTextCustom);
            // Reads index 0 of the UITechEditTextCustom styleable, defaulting to 0 when the
            // attribute is absent.
            tranperent = attributeArray.getInteger(0, 0);
        }
        if (tranperent != 1) {
            setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (tranperent != 1) {
                        view.setBackgroundResource(R.drawable.bg_boder_defaut);
                    }
                } else if (!b) {
                    // Losing focus keeps the left, top and bottom drawables and clears the right
                    // one.
                    setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
                    if (tranperent != 1) {
                        view.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    }
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returns false on every path, so the touch still reaches normal EditText handling after
        // onListener is notified.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (onListener != null) {
                    onListener.onListener();
                }
                if (getCompoundDrawables()[2] == null) {
                    return false;
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                }
                return false;
            }
        });
        setTypeFaceRobotoNormal();

    }

    public class CustomEditTextKeyEvent extends InputConnectionWrapper {

        public CustomEditTextKeyEvent(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A delete of exactly one character before the cursor and none after is turned into a
            // KEYCODE_DEL down event, so key listeners see it as backspace; other deletes pass
            // through unchanged.
            if (beforeLength == 1 && afterLength == 0) {
                // backspace
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                int keyCode = event.getKeyCode();
            }
            return super.sendKeyEvent(event);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the default connection with mutable set to true, so every keyboard delete goes
        // through CustomEditTextKeyEvent.
        return new CustomEditTextKeyEvent(super.onCreateInputConnection(outAttrs), true);
    }

    public void removeFocus() {
        clearFocus();
    }

    /**
     * Stores the flag and removes the right compound drawable, as losing focus does.
     */
    public void setAlreadyHasClear(boolean alreadyHasClear) {
        isAlreadyHasClear = alreadyHasClear;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);

    }

    /**
     * Both fields use the interfaces nested in CustomEditText, not the Listener and
     * TextChangedListener declared in this class, and stay null until their setters run.
     */
    private CustomEditText.Listener onListener;
    private CustomEditText.TextChangedListener textChangedListener;


    public EditText getEditText() {
        return this;
    }

    public void setOnListener(CustomEditText.Listener onListener) {
        this.onListener = onListener;
    }


    public void setOnTextChangedListener(CustomEditText.TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public void setTypeFaceRobotoNormal() {
        // If the font resource comes back null, the existing typeface is kept.
        Typeface tf = ResourcesCompat.getFont(getContext(), R.font.roboto_regular);
        if (tf != null) {
            setTypeface(tf);
        }
    }


    public interface Listener {
        void onListener();
    }

    public interface TextChangedListener {
        void onTextChanged();
    }

    /**
     * The error border lasts until the next focus change replaces it with a default border; on a
     * transparent view focus changes leave the background alone, so the error border stays.
     */
    public void statusHanlderError() {
        setBackgroundResource(R.drawable.bg_boder_error_edittext);
    }
}

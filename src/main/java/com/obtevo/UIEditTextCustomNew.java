/*
 * An edit text that shows a tinted clear icon on its right while it holds text, and swaps between
 * an idle and a focused border. Every constructor calls initView, which loads the icon, reads a
 * transparency flag from the layout attributes, and installs focus, text and touch listeners.
 * Whether the icon is visible is held only in the right compound drawable slot (index 2), which
 * all these listeners read and rewrite; isAlreadyHasClear stops every path that would add it.
 * Keyboard input passes through a wrapper that turns a one-character backward delete into a
 * backspace key event.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

import com.sellania.vietteldiscovery.R;

public class UIEditTextCustomNew extends AppCompatEditText {

    /**
     * Goes into the right compound drawable slot; its intrinsic width also sets the width of the
     * tap area that clears the text.
     */
    private Drawable imgCloseButton;
    private Drawable imgSearch;
    /**
     * Read from index 1 of the styleable array, default 0; the value 1 gives a transparent
     * background and skips every border swap, any other value uses the border drawables.
     */
    private int tranperent = 0;
    /**
     * Both listener fields are typed with another class's nested interfaces, not the interfaces
     * declared in this class.
     */
    private com.sellania.myviettelV2.customview.CustomEditText.Listener onListener;
    private com.sellania.myviettelV2.customview.CustomEditText.TextChangedListener textChangedListener;

    /**
     * true removes the icon; false adds it unless isAlreadyHasClear is set; the left, top and
     * bottom drawables are kept by re-reading getCompoundDrawables, ordered left, top, right,
     * bottom.
     */
    public void goneCloseButton(boolean isGone){
        if (isGone){
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        }else {
            if (!isAlreadyHasClear)
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], imgCloseButton, getCompoundDrawables()[3]);
        }

    }

    /**
     * While true, none of goneCloseButton, handleClearButton or the focus listener puts the icon
     * back.
     */
    private boolean isAlreadyHasClear = false;

    /**
     * Removes the icon at once whatever value is passed, so calling it with false still hides the
     * icon until text or focus brings it back.
     */
    public void setAlreadyHasClear(boolean alreadyHasClear){
        this.isAlreadyHasClear = alreadyHasClear;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
    }

    /**
     * Not reassigned in this class, so handleClearButton always runs its body.
     */
    private boolean isHideClose = true;

    /**
     * Hides the icon on empty text, else shows it; focus is not checked. If getText() returns null
     * the first test fails and the icon is shown.
     */
    public void handleClearButton() {
        if (isHideClose) {
            if (getText() != null && getText().toString().isEmpty()) {
                setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
            } else {
                if (!isAlreadyHasClear)
                    setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], imgCloseButton, getCompoundDrawables()[3]);
            }
        }
    }

    @SuppressLint("NewApi")
    public void showIconSearch() {
        imgSearch = ContextCompat.getDrawable(getContext(), R.drawable.ic_search_auto_pay);
        imgSearch.setTint(getResources().getColor(R.color.color_text_myvt_splash));
        getContext().getResources().getDimensionPixelSize(com.sellania.myviettel.R.dimen._11sdp);
        imgSearch.setBounds(0, 0, imgSearch.getIntrinsicWidth(), imgSearch.getIntrinsicHeight());
        setCompoundDrawablesWithIntrinsicBounds(imgSearch, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    public UIEditTextCustomNew(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Returns this view itself for callers that want a plain EditText.
     */
    public EditText getEditText(){
        return this;
    }

    public UIEditTextCustomNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UIEditTextCustomNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @SuppressLint("NewApi")
    public void initView(Context context, AttributeSet attrs) {
        setSelected(false);
        imgCloseButton = ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.ic_close_449_small_new);
        imgCloseButton.setTint(getResources().getColor(R.color.color_text_myvt_splash));
        imgCloseButton.setBounds(0, 0, imgCloseButton.getIntrinsicWidth(), imgCloseButton.getIntrinsicHeight());
        // Runs before any listener exists, so the first icon state follows any text the superclass
        // constructor already applied from the layout.
        handleClearButton();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.sellania.myviettel.R.styleable.UIEditTextCustom);
            tranperent = typedArray.getInteger(1, 0);
        }
        // Idle border unless the layout asked for transparency.
        if (tranperent != 1) {
            setBackgroundResource(com.sellania.myviettel.R.drawable.border_default_app);
        } else {
            setBackgroundColor(Color.TRANSPARENT);

        }
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On gaining focus the icon is shown only for non-empty text; on losing focus it
                // is always removed, so the icon is only seen while focused or after
                // handleClearButton runs.
                if (hasFocus) {
                    if (!getText().toString().isEmpty() && !isAlreadyHasClear) {
                        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], imgCloseButton, getCompoundDrawables()[3]);
                    }
                    if (tranperent != 1)
                    v.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
                    if (tranperent != 1)
                    v.setBackgroundResource(com.sellania.myviettel.R.drawable.border_default_app);
                }
            }
        });
        // onTextChanged updates the icon first, then notifies textChangedListener, so a listener
        // that reads the drawables sees the updated state.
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
                // Fires on every touch event of any action, before the checks below, so one tap
                // usually calls it more than once.
                if (onListener != null) {
                    onListener.onListener();
                }
                // With no right drawable, or on any action but ACTION_UP, nothing is cleared.
                if (getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // The tap area is the rightmost icon-width strip inside the right padding: with
                // width 600, padding 24 and an icon 48 wide, any x above 528 clears the text.
                if (event.getX() > getWidth() - getPaddingRight() - imgCloseButton.getIntrinsicWidth()) {
                    try {
                        setText("");
                    }
                    catch (Exception ex){
                        // If clearing throws, the text is set again with every dot removed.
                        setText(getText().toString().replaceAll("[.]",""));
                    }
                    // Text is now empty, so this hides the icon.
                    handleClearButton();


                }
                // Returning false lets the EditText still handle the touch itself, such as moving
                // the cursor.
                return false;
            }


        });
        setTypeFaceRobotoNormal();
    }

    /**
     * Replaces the drawable used the next time the icon is shown and for the tap-area width; the
     * icon already on screen is not changed.
     */
    public void setImgCloseButton(Drawable drawable) {
        imgCloseButton = drawable;
    }

    public void setOnListener(com.sellania.myviettelV2.customview.CustomEditText.Listener onListener) {
        this.onListener = onListener;
    }

    public void setOnTextChangedListener(com.sellania.myviettelV2.customview.CustomEditText.TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface TextChangedListener {
        void onTextChanged();
    }

    public interface Listener {
        void onListener();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the framework connection so deletes from the soft keyboard go through the wrapper
        // below.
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
            // Every key event, backspace included, is passed unchanged to the wrapped connection.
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
       // Losing focus runs the focus listener's else branch, which removes the icon and restores
       // the idle border.
       clearFocus();
    }

    public void setTypeFaceRobotoNormal() {
        // If the font cannot be loaded the current typeface stays.
        Typeface typeface = ResourcesCompat.getFont(getContext(), com.alnenor.flight.R.font.roboto_regular);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

}

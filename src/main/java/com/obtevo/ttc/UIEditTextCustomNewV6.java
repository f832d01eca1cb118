/*
 * Builds an EditText with an inline clear icon and a background that depends on focus. The icon
 * lives in the right compound-drawable slot: a text watcher, the focus listener and
 * goneCloseButton add or remove it, and a touch listener clears the text when a tap lands over it.
 * isAlreadyHasClear decides whether the view may show the icon at all. An XML attribute, read once
 * in initView, picks between a drawn background that swaps on focus and a transparent one that
 * never changes. Input connections are wrapped so a one-character backward delete arrives as a DEL
 * key event.
 */
package com.obtevo.ttc;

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

import com.sellania.myviettelV2.customview.CustomEditText;
import com.sellania.vietteldiscovery.R;

/**
 * <h1>UIEditTextCustomNewV6</h1>
 * <p>An EditText that changes the background based on the hasFocus state</p>
 * <p>Set an OnTextChangedListener to call code when the text in this text view has changed. </p>
 * <p> Set OnListener to call code when the TextView is pressed</p>
 */
public class UIEditTextCustomNewV6 extends AppCompatEditText {

    /**
     * Told about every touch event, before the clear-icon hit test runs.
     */
    private CustomEditText.Listener onListener;

    /**
     * Read from index 1 of the UIEditTextCustom styled attributes, with default 0; only the value
     * 1 means transparent, and it also stops the focus listener from swapping backgrounds.
     */
    private int tranperent = 0;

    private CustomEditText.TextChangedListener textChangedListener;

    private Drawable imgCloseButton;

    /**
     * When true, no path in this class adds the close icon, so an outside clear control can be
     * used instead; the icon can still be removed.
     */
    private boolean isAlreadyHasClear = false;

    /**
     * Gate for handleClearButton; it starts true and nothing in this class assigns it again.
     */
    private boolean isHideClose = true;

    public UIEditTextCustomNewV6(Context context) {
        super(context);
        initView(context, null);
    }

    public UIEditTextCustomNewV6(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public UIEditTextCustomNewV6(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public EditText getEditText() {
        return this;
    }


    /**
     * Removes the right drawable when the text is empty; otherwise it adds the close icon unless
     * isAlreadyHasClear is set. Slots 0, 1 and 3 (left, top, bottom) are passed back so only the
     * right one changes. Focus is not checked, so text set while the field is unfocused also shows
     * the icon, and a null text skips the empty test and reaches the second branch.
     */
    private void handleClearButton() {

        if(isHideClose) {


            if (getText() != null && getText().toString().isEmpty()) {
                setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1],
                        null, getCompoundDrawables()[3]);
            } else if(!isAlreadyHasClear){
                setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1],
                        imgCloseButton, getCompoundDrawables()[3]);
            }
        }
    }

    public int getTranperent() {
        return tranperent;
    }

    /**
     * Shows or hides the close icon on demand, ignoring text and focus; showing is still refused
     * when isAlreadyHasClear is set.
     */
    public void goneCloseButton(boolean isGone) {
        if (isGone) {
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1],
                    null, getCompoundDrawables()[3]);
        } else {
           if(!isAlreadyHasClear) {
               setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0], getCompoundDrawables()[1],
                       imgCloseButton, getCompoundDrawables()[3]);
           }
        }
    }

    /**
     * Runs from every constructor after the superclass has applied the XML attributes. The close
     * icon is loaded, tinted and sized before handleClearButton runs, so it is ready if the XML
     * supplied initial text.
     */
    @SuppressLint("NewApi")
    public void initView(Context context, AttributeSet attrs) {

        this.setSelected(false);
        imgCloseButton = ContextCompat.getDrawable(context, com.sellania.myviettel.R.drawable.ic_close_449_small_new);
        imgCloseButton.setTint(getResources().getColor(R.color.color_text_myvt_splash));
        imgCloseButton.setBounds(0, 0, imgCloseButton.getIntrinsicWidth(),
                imgCloseButton.getIntrinsicHeight());
        handleClearButton();

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.sellania.myviettel.R.styleable.UIEditTextCustom);
            tranperent = typedArray.getInteger(1, 0);
        }
        if (tranperent != 1) {
            setBackgroundResource(R.drawable.bg_corner_8_d1d1d1);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }
        // Gaining focus shows the icon only for non-empty text and switches to the highlighted
        // background. Losing focus always drops the icon and restores the plain background.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!getText().toString().equals("")) {
                       if(!isAlreadyHasClear) {
                           setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                                   getCompoundDrawables()[1], imgCloseButton, getCompoundDrawables()[3]);
                       }
                    }
                    if (tranperent != 1) {
                        v.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_green_solid_white);
                    }
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                            getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
                    if (tranperent != 1) {
                        v.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1);
                    }
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The icon is refreshed before the callback runs, so a listener that reads the
                // drawables sees the updated state.
                refreshClearButton(UIEditTextCustomNewV6.this);
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // Fires for every event (down, move and up) before any check, so it runs even when
                // no icon is shown.
                if (onListener != null) {
                    onListener.onListener();
                }

                // Index of the right drawable in the left, top, right, bottom array that
                // getCompoundDrawables returns.
                final int DRAWABLE_RIGHT = 2;

                UIEditTextCustomNewV6 edit = UIEditTextCustomNewV6.this;

                if (edit.getCompoundDrawables()[DRAWABLE_RIGHT] == null) {
                    return false;
                }
                // Acting only on ACTION_UP clears once per tap rather than on each event of a
                // gesture.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The hit zone is the icon-wide strip just inside the right padding: with width
                // 300, right padding 16 and a 24-pixel icon, taps at x above 260 clear the text.
                if (motionEvent.getX() > (edit.getWidth() - edit.getPaddingRight() - imgCloseButton.getIntrinsicWidth())) {
                    // If setting empty text throws, the fallback sets the text with every '.'
                    // removed instead; refreshClearButton then removes the icon once the text is
                    // empty.
                    try{
                        edit.setText("");
                    }catch (Exception ex){
                        edit.setText(edit.getText().toString().replaceAll("[.]", ""));
                    }

                    refreshClearButton(UIEditTextCustomNewV6.this);
                }

                // Always returning false lets EditText still handle the touch, so focus and cursor
                // placement work as usual, even on the icon.
                return false;
            }
        });

        setTypeFaceRobotoNormal();
    }

    /**
     * Static pass-through to the private handleClearButton; the listeners call it with the outer
     * instance.
     */
    public static void refreshClearButton(UIEditTextCustomNewV6 uiEditTextCustomNew) {
        uiEditTextCustomNew.handleClearButton();
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {

        // The connection the superclass built is wrapped as mutable and returned in its place, so
        // the IME talks to CustomEditTextKeyEvent.
        final InputConnection connection = super.onCreateInputConnection(outAttrs);
        /** Return the wrapper of the InputConnection */
        return new CustomEditTextKeyEvent(connection, true);
    }

    /**
     * clearFocus triggers the focus listener, which hides the icon and restores the unfocused
     * background.
     */
    public void removeFocus() {
        this.clearFocus();
    }

    /**
     * Set them not handle close button and use ui close edittext instead
     *
     * @param isHideClose pass true to setup
     */
    public void setAlreadyHasClear(boolean isHideClose) {
        // The right drawable is removed whatever value is passed, so calling with false hides the
        // icon until a text change brings it back.
        this.isAlreadyHasClear = isHideClose;
        setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
    }

    public void setOnListener(CustomEditText.Listener onListener) {
        this.onListener = onListener;
    }

    /**
     * Callback for when the view is touched.
     */
    public interface Listener {

        void onListener();
    }

    public void setOnTextChangedListener(CustomEditText.TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface TextChangedListener {

        void onTextChanged();
    }

    /**
     * Static accessors that hand the private fields to callers holding an instance.
     */
    public static Drawable getImgCloseButton(UIEditTextCustomNewV6 uiEditTextCustomNew) {
        return uiEditTextCustomNew.imgCloseButton;
    }

    public static boolean getAlreadyHasClear(UIEditTextCustomNewV6 uiEditTextCustomNew) {
        return uiEditTextCustomNew.isAlreadyHasClear;
    }

    public static CustomEditText.Listener getOnListener(UIEditTextCustomNewV6 uiEditTextCustomNew) {
        return uiEditTextCustomNew.onListener;
    }

    public static CustomEditText.TextChangedListener getTextChangedListener(UIEditTextCustomNewV6 uiEditTextCustomNew) {
        return uiEditTextCustomNew.textChangedListener;
    }

    public static int getTranperentValue(UIEditTextCustomNewV6 uiEditTextCustomNew) {
        return uiEditTextCustomNew.tranperent;
    }

    public class CustomEditTextKeyEvent extends InputConnectionWrapper {

        public CustomEditTextKeyEvent(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // deleteSurroundingText(1, 0) is sent for backspace; forward it as a DEL key event
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                event.getKeyCode();
            }
            // Every event, whatever its action, is passed on to the wrapped connection unchanged.
            return super.sendKeyEvent(event);
        }
    }

    public void setTypeFaceRobotoNormal() {
        // Runs last in initView, after the superclass read the XML attributes, so it replaces any
        // typeface set there; a null font lookup keeps the current one.
        Typeface typeface = ResourcesCompat.getFont(getContext(), com.alnenor.flight.R.font.roboto_regular);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}

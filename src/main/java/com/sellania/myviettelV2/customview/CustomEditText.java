/*
 * An auto-complete text field that shows a clear icon in its right compound-drawable slot while it
 * holds text. It also forwards focus, touch, text-change and editor-action events to optional
 * callbacks. Every constructor runs initCustomEditText, which loads the icon, calls
 * handleClearButton once and installs the touch, text and editor listeners. Each text change calls
 * handleClearButton again, so the icon follows whether the text is empty, and focus changes toggle
 * the icon and swap the border background. The listeners read the callbacks through static getters
 * when an event arrives, so a callback set after construction still takes effect.
 */
package com.sellania.myviettelV2.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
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
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

@SuppressLint("AppCompatCustomView")
public class CustomEditText extends AutoCompleteTextView {
    /**
     * The clear icon. The touch handler uses its intrinsic width to decide whether a release
     * landed on it.
     */
    private Drawable imgCloseButton;
    private EditorActionListener editorActionListenerNew;
    private TextChangedListener textChangedListener;
    private Listener onListener;
    private TextFocusListener textFocusListener;
    private Context context;
    private AttributeSet attributeSet;

    public CustomEditText(Context context) {
        super(context);
        // The context is stored before initCustomEditText runs, because the icon is loaded from it
        // there.
        this.context = context;
        initCustomEditText();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attributeSet = attrs;
        initCustomEditText();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attributeSet = attrs;
        initCustomEditText();
    }

    /**
     * These accessors read the field at call time. The anonymous listeners use them, so they see
     * the latest callback, and they skip the call when it is null.
     */
    public static TextFocusListener getTextFocusListener(CustomEditText customEditText) {
        return customEditText.textFocusListener;
    }

    public static Listener getOnListener(CustomEditText customEditText) {
        return customEditText.onListener;
    }

    public static EditorActionListener getEditorActionListener(CustomEditText customEditText) {
        return customEditText.editorActionListenerNew;
    }

    public static Drawable getImgCloseButton(CustomEditText customEditText) {
        return customEditText.imgCloseButton;
    }

    public static TextChangedListener getTextChangedListener(CustomEditText customEditText) {
        return customEditText.textChangedListener;
    }

    /**
     * Recomputes the icon from the current text. The text watcher calls it on every change, and
     * the touch handler calls it after clearing.
     */
    public static void refreshClearButton(CustomEditText customEditText) {

        customEditText.handleClearButton();
    }

    /**
     * Keeps the left, top and bottom drawables and sets only slot 2: empty text gives no icon, and
     * "a" shows imgCloseButton. Each call also installs a new focus listener, replacing any
     * listener set earlier through setOnFocusChangeListener.
     */
    private void handleClearButton() {
        if (getText().toString().equals("")) {
            setCompoundDrawablesWithIntrinsicBounds(
                    getCompoundDrawables()[0], getCompoundDrawables()[1],
                    null, getCompoundDrawables()[3]);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                    getCompoundDrawables()[0], getCompoundDrawables()[1],
                    imgCloseButton, getCompoundDrawables()[3]);
        }

        // On gaining focus the icon appears only for non-empty text. On losing focus it is always
        // removed, so an unfocused field keeps no icon until the next text change.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (getTextFocusListener(CustomEditText.this) != null) {
                    getTextFocusListener(CustomEditText.this).onFocusChange(hasFocus);
                }
                if (hasFocus) {
                    if (!getText().toString().equals(""))
                        setCompoundDrawablesWithIntrinsicBounds(
                                getCompoundDrawables()[0], getCompoundDrawables()[1],
                                getImgCloseButton(CustomEditText.this), getCompoundDrawables()[3]);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                            getCompoundDrawables()[1],
                            null, getCompoundDrawables()[3]);
                }
                // Focused and unfocused states use two different border backgrounds on the view.
                if (hasFocus)
                    v.setBackgroundResource(R.drawable.bg_boder_defaut);
                else v.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initCustomEditText() {

        imgCloseButton = ContextCompat.getDrawable(context, R.drawable.ic_close_449_small_new);

        imgCloseButton.setBounds(0, 0, imgCloseButton.getIntrinsicWidth(), imgCloseButton
                .getIntrinsicHeight());

        // The first call hides the icon while the field starts empty and installs the focus
        // listener.
        handleClearButton();
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The generic touch callback fires for every touch event, including moves and
                // downs, before any icon check.
                if (getOnListener(CustomEditText.this) != null) {
                    getOnListener(CustomEditText.this).onListener();
                }
                CustomEditText et = CustomEditText.this;

                // With nothing in the right slot there is no icon to hit, so the touch goes
                // straight to normal handling.
                if (et.getCompoundDrawables()[2] == null) {
                    return false;
                }
                // Only the release (ACTION_UP) can clear the text.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // A release over the clear icon empties the text
                if (event.getX() > et.getWidth() - et.getPaddingRight() - getImgCloseButton(CustomEditText.this).getIntrinsicWidth()) {
                    // Example: with width 400, right padding 20 and icon width 48, any x above 332
                    // clears. setText also fires the text watcher, and refreshClearButton then
                    // removes the icon.
                    et.setText("");
                    CustomEditText.refreshClearButton(CustomEditText.this);
                }
                // False lets the view's own touch handling run afterwards, whether or not the text
                // was cleared.
                return false;
            }

        });

        this.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs for typed and programmatic edits alike, so the icon is updated before
                // the external callback sees the change.
                CustomEditText.refreshClearButton(CustomEditText.this);
                if (getTextChangedListener(CustomEditText.this) != null) {
                    getTextChangedListener(CustomEditText.this).onTextChanged();
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // This registers the platform listener type. The overload further down only stores an
        // EditorActionListener, which this listener forwards to. The callback's boolean result is
        // discarded and false is returned, so the default editor action still happens.
        this.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (getEditorActionListener(CustomEditText.this) != null) {
                    getEditorActionListener(CustomEditText.this).onEditorActionNew(v, actionId, event);
                }
                return false;
            }
        });
    }

    public void setCustomImage(Drawable imgCloseButton, int IntrinsicWidth, int IntrinsicHeight) {
        this.imgCloseButton = imgCloseButton;
        this.imgCloseButton.setBounds(0, 0, IntrinsicWidth, IntrinsicHeight);
    }

    public void setOnFocusListener(TextFocusListener textFocusListener) {
        this.textFocusListener = textFocusListener;
    }

    public void setOnListener(Listener onListener) {
        this.onListener = onListener;
    }

    /**
     * Overloads the inherited setter by parameter type, storing the callback without replacing the
     * platform listener installed in initCustomEditText.
     */
    public void setOnEditorActionListener(EditorActionListener editorActionListenerNew) {
        this.editorActionListenerNew = editorActionListenerNew;
    }

    public void setOnTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * Always true, so filtering starts at any text length, including empty text, regardless of the
     * threshold.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    /**
     * Wraps the base connection so that deleteSurroundingText requests from the input method can
     * be rewritten as key events.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        CustomEditTextKeyEvent customEditTextKeyEvent = new CustomEditTextKeyEvent(connection, true);
        return customEditTextKeyEvent;
    }

    public class CustomEditTextKeyEvent extends InputConnectionWrapper {


        public CustomEditTextKeyEvent(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        // A single backspace is sent as a DEL key event
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only the exact (1, 0) request is converted; a (5, 0) word deletion goes to the
            // wrapped connection unchanged. Only a DOWN event is sent.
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
            return super.sendKeyEvent(event);
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // getFilter is null when no filterable adapter is set. Otherwise the current text is
        // filtered on focus, so suggestions appear without typing.
        if (focused && getFilter() != null) {
            performFiltering(getText(), 0);
        }
    }

    /**
     * Filters with a null constraint and opens the dropdown. The rows shown depend on how the
     * adapter's filter treats a null constraint.
     */
    public void showFullList() {
        this.getFilter().filter(null);
        showDropDown();
    }


    /**
     * Receives the new focus state from the focus listener installed by handleClearButton.
     */
    public interface TextFocusListener {
        void onFocusChange(boolean isSelected);
    }

    /**
     * Called on every touch event, before the clear-icon handling.
     */
    public interface Listener {
        void onListener();
    }

    /**
     * Receives editor actions. Its return value is ignored by the forwarding listener.
     */
    public interface EditorActionListener {
        boolean onEditorActionNew(TextView v, int actionId, KeyEvent event);
    }

    /**
     * Called after the clear icon has been refreshed, on every text change.
     */
    public interface TextChangedListener {
        void onTextChanged();
    }
}

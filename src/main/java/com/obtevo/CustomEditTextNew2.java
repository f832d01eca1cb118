/*
 * Wraps a single-line or multi-line text input in a bordered box with a floating hint, a clear
 * button, an error line and an optional click mask, all configured from XML attributes. The
 * constructor inflates and binds the child views, applies attributes, wires listeners, then paints
 * the initial NORMAL state. Typing, focus and clear-button events move the state between NORMAL,
 * FOCUS and ERROR through setStateEditText, which redraws the border and clear-icon visibility.
 * Showing the keyboard is deferred: a one-shot global layout listener waits until the input is on
 * screen, then a main-thread runnable asks the input method manager to show it.
 */
package com.obtevo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

import static com.obtevo.CustomEditTextNew2.State.ERROR;
import static com.obtevo.CustomEditTextNew2.State.FOCUS;
import static com.obtevo.CustomEditTextNew2.State.NORMAL;

public class CustomEditTextNew2 extends ConstraintLayout {

    private static final String TAG = "CustomEditTextNew2";
    /**
     * Milliseconds between requesting focus in showKeyboardDelayed and calling showSoftInput.
     */
    private static final long KEYBOARD_DELAY = 100;
    /**
     * Milliseconds the click mask stays disabled after a tap, so a quick second tap is not
     * delivered.
     */
    private static final long DISABLE_DELAY = 500;
    View line_error;
    TextView tv_hint_top;
    TextView tv_hint_center;
    View ctr_container;
    AppCompatEditText edt_input;
    ImageView iv_clear;
    TextView tv_error;
    ImageView ivEnd;
    FrameLayout frmClick;
    /**
     * When true the mask frame covers the input and the clear icon is never shown.
     */
    private boolean isClickViewEnable;
    private boolean multiLine;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Current visual state; ERROR is sticky until hideError runs, and most focus paths check it
     * before switching.
     */
    private State state = NORMAL;
    private AttributeSet attrs;
    private CustomEditTextListener.ClickCleanButtonListener onClickCleanButtonListener;
    private CustomEditTextListener.ClickViewEnableListener onClickViewMaskListener;
    private CustomEditTextListener.TextChangeListener onTextChangeListener;
    private CustomEditTextListener.TextFocusChangeListener onTextFocusChangeListener;

    /**
     * Bound to the main looper so delayed keyboard and mask re-enable work runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one pending keyboard-show task so cancelKeyboardOperations can remove it.
     */
    private Runnable keyboardRunnable;
    /**
     * Set only after showSoftInput is called and reset only by hideKeyboard or cleanup; while
     * true, showKeyboard returns without doing anything.
     */
    private boolean isKeyboardShowing = false;
    /**
     * Blocks keyboard work after detach; cleared again in onAttachedToWindow.
     */
    private boolean isDestroyed = false;

    public CustomEditTextNew2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        multiLine = false;
        this.attrs = attrs;
        // Views must be bound before initListeners attaches listeners to them.
        initView();
        initListeners();
        // Applies the initial NORMAL border and clear-icon visibility for any text set from
        // attributes.
        setStateEditText(state);
    }

    private void initListeners() {
        iv_clear.setOnClickListener(this::handleCleanClick);

        ctr_container.setOnClickListener(this::handleContainerClick);

        edt_input.setOnFocusChangeListener(this::handleFocusChange);

        edt_input.setOnClickListener(view -> {
            showKeyboard();
        });

        edt_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears a shown error before the state is recomputed.
                hideError();
                if (edt_input.isFocused()) {
                    setStateEditText(FOCUS);
                } else {
                    setStateEditText(NORMAL);
                }
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(charSequence != null ? charSequence.toString() : "");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // True when the text has at least one character, which collapses the hint to the
                // top.
                boolean isEmptyString = editable != null && editable.length() > 0;
                setHintCollapsed(isEmptyString);
            }
        });
        frmClick.setOnClickListener(this::handleMaskClick);

    }

    private void initView() {
        bindViewsByRBKPlugin(LayoutInflater.from(getContext()).inflate(R.layout.fragment_custom_edit_text_new2, this, true));
        // Attribute values below are read by position in the styleable array, each index feeding
        // the setter it is passed to.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditTextNew, 0, 0);
        setHintTop(typedArray.getString(5));
        setHintCenter(typedArray.getString(4));
        setHintForceTop(typedArray.getString(3));
        setHintForceCenter(typedArray.getString(3));
        // The TextWatcher is not attached yet, so this setText does not trigger its callbacks.
        setText(typedArray.getString(11));
        // Read before setInputType, because the default input branch consults multiLine.
        multiLine = typedArray.getBoolean(9, false);
        setMaxLength(typedArray.getInt(8, 200));
        setInputType(typedArray.getInt(7, InputType.TYPE_NULL));
        int imeAction = typedArray.getInteger(6, 0);
        // Values other than 0 and 1 leave the input's default IME options.
        switch (imeAction) {
            case 1:
                edt_input.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            case 0:
                edt_input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
        }

        Drawable ivEndSrc = typedArray.getDrawable(2);
        if (ivEndSrc != null) {
            ivEnd.setImageDrawable(ivEndSrc);
            ivEnd.setVisibility(View.VISIBLE);
        } else {
            ivEnd.setVisibility(View.GONE);
        }

        isClickViewEnable = typedArray.getBoolean(1, false);
        frmClick.setVisibility(isClickViewEnable ? View.VISIBLE : View.GONE);

        typedArray.recycle();
        // Needed because the TextWatcher that normally updates the hint was not attached when the
        // initial text was set.
        setHintCollapsed(!TextUtils.isEmpty(edt_input.getText()));
        edt_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes NEXT so focus moves down; other actions return false and
                // keep default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Move focus to the next view below
                    View next = edt_input.focusSearch(View.FOCUS_DOWN);
                    if (next != null) {
                        next.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        tv_hint_top = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_hint_top);
        tv_hint_center = view.findViewById(R.id.tv_hint_center);
        ctr_container = view.findViewById(R.id.ctr_container);
        edt_input = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_input);
        iv_clear = view.findViewById(R.id.iv_clear);
        tv_error = view.findViewById(R.id.tv_error);
        line_error = view.findViewById(R.id.line_error);
        ivEnd = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_end);
        frmClick = view.findViewById(R.id.frm_click);
    }

    /**
     * Looks up the same child ids in the activity's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same lookup against the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDestroyed = false;
        // Re-enables the mask in case a detach cancelled its delayed re-enable.
        frmClick.setEnabled(true);
        frmClick.setClickable(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cleanup();
    }

    public void cleanup() {
        // Setting this first makes any keyboard code that still runs return early.
        isDestroyed = true;
        cancelKeyboardOperations();
        removeLayoutListener();
        // Also drops a pending frmClick re-enable; onAttachedToWindow enables the mask again.
        handler.removeCallbacksAndMessages(null);
        isKeyboardShowing = false;
    }

    @Override
    public void clearFocus() {
        edt_input.clearFocus();
        edt_input.setCursorVisible(false);
        if (state != ERROR) {
            setStateEditText(NORMAL);
        }
    }

    public String getHintForceTop() {
        // Removes every asterisk from the top hint's text and appends one space.
        String temp = tv_hint_top.getHint().toString().replace("*", "");
        return temp + " ";
    }

    public String getText() {
        // Returns the text with leading and trailing whitespace removed, so input of only spaces
        // reads as empty.
        return edt_input.getText().toString().trim();
    }

    public void hideError() {
        // Does nothing unless the state is ERROR, so calling it in other states has no effect.
        if (state != ERROR) return;
        setStateEditText(NORMAL);
        tv_error.setVisibility(View.GONE);
        tv_error.setText("");
        line_error.setVisibility(View.GONE);
    }

    public void hideKeyboard() {
        try {
            // Cancels a pending delayed show first, so the keyboard is not reopened after being
            // hidden.
            cancelKeyboardOperations();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(edt_input.getWindowToken(), 0);
            }
            isKeyboardShowing = false;
        } catch (Exception e) {
        }
    }

    public boolean isError() {
        // Reports an error either when the ERROR state is set or when the trimmed text is empty;
        // for example, input "  " returns true.
        return state == ERROR || TextUtils.isEmpty(getText().toString());
    }

    @Override
    public boolean isFocused() {
        return edt_input.isFocused();
    }

    public void selectFocus() {
        // Moves the cursor to the end of the current text before focusing and showing the
        // keyboard.
        edt_input.setSelection(edt_input.getText().length());
        if (state != ERROR) setStateEditText(FOCUS);
        edt_input.requestFocus();
        showKeyboard();
    }

    public void setHintCenter(String hintCenter) {
        // Null or empty hints are ignored and leave the previous hint in place.
        if (!TextUtils.isEmpty(hintCenter)) tv_hint_center.setHint(StringUtils.toHtml(hintCenter));
    }

    public void setHintForceCenter(String hintForceCenter) {
        // Only null is skipped; an empty string still gets the red asterisk marker.
        if (hintForceCenter != null) {
            String html = hintForceCenter + "<font color='red'> *</font>";
            tv_hint_center.setHint(StringUtils.toHtml(html));
        }
    }

    public void setHintForceTop(String hintForceTop) {
        if (hintForceTop != null) {
            String html = hintForceTop + "<font color='red'> *</font>";
            tv_hint_top.setHint(StringUtils.toHtml(html));
        }
    }

    public void setHintTop(String hintTop) {
        if (!TextUtils.isEmpty(hintTop)) {
            tv_hint_top.setHint(StringUtils.toHtml(hintTop));
        }
    }

    public void setImeOptions(int imeOptions) {
        edt_input.setImeOptions(imeOptions);
    }

    public void setInputType(int inputType) {
        // Maps attribute codes to input types: 1 number, 2 email, 4 sentence capitalisation, 5
        // phone; 3 and any other value, including the default TYPE_NULL, give plain text,
        // multi-line when multiLine is set.
        switch (inputType) {
            case 1:
                edt_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                edt_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 4:
                edt_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            case 5:
                edt_input.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 3:
            default:
                edt_input.setInputType(multiLine ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing input filter with one length limit; from attributes the default
        // limit is 200 characters.
        edt_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setOnClickCleanButtonListener(CustomEditTextListener.ClickCleanButtonListener clickCleanButtonListener) {
        onClickCleanButtonListener = clickCleanButtonListener;
    }

    public void setOnClickViewMaskListener(CustomEditTextListener.ClickViewEnableListener clickViewMaskListener) {
        onClickViewMaskListener = clickViewMaskListener;
    }

    public void setOnTextChangeListener(CustomEditTextListener.TextChangeListener textChangeListener) {
        onTextChangeListener = textChangeListener;
    }

    public void setOnTextFocusChangeListener(CustomEditTextListener.TextFocusChangeListener textFocusChangeListener) {
        onTextFocusChangeListener = textFocusChangeListener;
    }

    public void setText(String text) {
        edt_input.setText(text);
    }

    public void showError(String error) {
        // Null or empty messages are ignored, so the state does not change.
        if (TextUtils.isEmpty(error)) return;
        setStateEditText(ERROR);
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(error);
        tv_error.setTextColor(getContext().getResources().getColor(R.color.color_D11313));
        line_error.setVisibility(View.VISIBLE);
    }

    public void showKeyboard() {
        // Skips when a keyboard is already shown or after cleanup.
        if (isKeyboardShowing || isDestroyed) return;

        // Drops any earlier pending show and listener so only one request is in flight.
        cancelKeyboardOperations();
        removeLayoutListener();

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                showKeyboardDelayed();
            }
        };

        // The listener fires on the next layout pass, which calls showKeyboardDelayed once the
        // input can be shown.
        edt_input.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void setHintCollapsed(boolean isCollapsed) {
        // Collapsed puts the hint above the input; otherwise the hint sits centred in the empty
        // box.
        if (isCollapsed) {
            tv_hint_top.setVisibility(View.VISIBLE);
            tv_hint_center.setVisibility(View.GONE);
        } else {
            tv_hint_top.setVisibility(View.GONE);
            tv_hint_center.setVisibility(View.VISIBLE);
        }
    }

    private void setStateEditText(State state) {
        this.state = state;
        String text = edt_input.getText().toString();
        // The clear icon appears only when the mask is off and the input contains text.
        iv_clear.setVisibility(!isClickViewEnable && !TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        switch (state) {
            case NORMAL:
                ctr_container.setBackgroundResource(R.drawable.bg_boder_defaut_2);
                break;
            case FOCUS:
                ctr_container.setBackgroundResource(R.drawable.bg_boder_focus);
                break;
            case ERROR:
                // ERROR keeps the default border; the red error text and line carry the error
                // instead.
                ctr_container.setBackgroundResource(R.drawable.bg_boder_defaut_2);
                break;
        }
    }

    private void showKeyboardNow() {
        // Rechecked because hideKeyboard or cleanup may have run during the delay.
        if (!isKeyboardShowing && !isDestroyed) {
            showKeyboardInternal();
        }
    }

    private void showKeyboardInternal() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && !isDestroyed) {
                imm.showSoftInput(edt_input, InputMethodManager.SHOW_IMPLICIT);
                edt_input.setCursorVisible(true);
                // Marked as showing only after the request is made, so later showKeyboard calls
                // are ignored until hidden.
                isKeyboardShowing = true;
            }
        } catch (Exception e) {
        }
    }

    // Called on layout: once the input is shown, focus it and show the keyboard after a short delay
    public void showKeyboardDelayed() {
        // If the input is not yet shown the listener stays registered and tries again on a later
        // layout.
        if (!edt_input.isShown() || isDestroyed) return;
        // Removed before posting so further layout passes do not queue more shows.
        removeLayoutListener();
        if (!edt_input.hasFocus()) {
            edt_input.requestFocus();
        }
        keyboardRunnable = () -> showKeyboardNow();

        handler.postDelayed(keyboardRunnable, KEYBOARD_DELAY);
    }

    private void cancelKeyboardOperations() {
        // Removes the pending task from the handler and clears the field so it cannot be removed
        // twice.
        if (keyboardRunnable != null) {
            handler.removeCallbacks(keyboardRunnable);
            keyboardRunnable = null;
        }
    }

    private void removeLayoutListener() {
        if (layoutListener != null) {
            try {
                edt_input.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            } catch (Exception e) {
            }
            // Cleared even if removal threw, so a later showKeyboard registers a fresh listener.
            layoutListener = null;
        }
    }

    public enum State {
        NORMAL,
        FOCUS,
        ERROR
    }

    public void handleFocusChange(View view, boolean b) {
        boolean isEmptyString = edt_input.getText().toString().isEmpty();
        // The hint is raised while focused or while text is present, and centred only when
        // unfocused and empty.
        setHintCollapsed(b || !isEmptyString);
        if (b) {
            if (state != ERROR) {
                hideError();
                setStateEditText(FOCUS);
            }
            showKeyboard();
        } else {
            // On focus loss the keyboard is hidden in both cases; only the non-error path resets
            // the border to NORMAL.
            if (state != ERROR) {
                setStateEditText(NORMAL);
                hideKeyboard();
            } else {
                hideKeyboard();
            }
        }
        // The external focus listener is notified after the view has updated its own state.
        if (onTextFocusChangeListener != null) {
            onTextFocusChangeListener.onTextFocusChange(b);
        }
    }

    public void handleMaskClick(View view) {
        // Notifies the caller first, then blocks further taps for DISABLE_DELAY milliseconds.
        if (onClickViewMaskListener != null) {
            onClickViewMaskListener.OnClick();
        }
        frmClick.setEnabled(false);
        frmClick.setClickable(false);

        handler.postDelayed(() -> {
            frmClick.setEnabled(true);
            frmClick.setClickable(true);
        }, DISABLE_DELAY);
    }

    /**
     * Tapping anywhere in the box focuses the input and starts the deferred keyboard show.
     */
    public void handleContainerClick(View view) {
        edt_input.requestFocus();
        showKeyboard();
    }

    public void handleCleanClick(View v) {
        // Clearing the text runs the TextWatcher, which hides any error and reports an empty
        // string to the text listener before the clean listener is called.
        edt_input.setText("");
        if (onClickCleanButtonListener != null) {
            onClickCleanButtonListener.OnClickCleanButton();
        }
        selectFocus();
    }
}

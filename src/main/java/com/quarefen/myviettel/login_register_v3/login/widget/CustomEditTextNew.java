/*
 * A compound input field that inflates a layout and sets it up from XML attributes. The layout
 * holds an edit text, a top and a centered hint, clear and password-toggle icons, an end icon, an
 * error line and an optional click mask. The constructor must run initView before initListeners,
 * because the listeners use the views and flags that initView sets. One State value (normal,
 * focus, error) sets the container border and the clear icon through setStateEditText. Focus, text
 * and click events from the inner edit text go to handlers that move the hints, show or hide the
 * soft keyboard, and forward to optional callbacks.
 */
package com.quarefen.myviettel.login_register_v3.login.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obtevo.CustomEditText2;
import com.sellania.myviettel.R;

public class CustomEditTextNew extends ConstraintLayout {
    /**
     * When true, the field is shown greyed and disabled, and setStateEditText leaves the
     * background alone whatever the state.
     */
    private boolean isShowBgGray;
    private TextView tv_hint_top;
    private TextView tv_hint_center;
    private View ctr_container;
    private AppCompatEditText edt_input;
    private ImageView iv_clear;
    private ImageView iv_password;
    private TextView tv_error;
    private View line_error;
    /**
     * Click-mask mode: the edit text is disabled, the clear icon is hidden and frmClick takes taps
     * instead.
     */
    private boolean clickViewEnable;
    private FrameLayout frmClick;
    /**
     * Kept so that initView, which runs after super(), can read the styled attributes.
     */
    private AttributeSet attrs;
    private CustomEditTextListener.TextChangeListener onTextChangeListener;
    private CustomEditTextListener.ClickCleanButtonListener onClickCleanButtonListener;
    private CustomEditTextListener.TextFocusChangeListener onTextFocusChangeListener;
    private boolean multiLine = false;
    private CustomEditText2.OnClickViewMaskListener onClickViewMaskListener;
    /**
     * Current visual state; ERROR stays until hideError, hideErrorWhenTyping or a text change
     * clears it.
     */
    private State state = State.NORMAL;
    /**
     * Created on the constructing thread and used only to re-enable the mask after its 500 ms
     * lockout.
     */
    final Handler handler = new Handler();
    private CustomEditText2.OnIconEndClickListener onIconEndClickListener;
    private ImageView ivEnd;
    /**
     * Background drawable for the disabled look; -1 means the attribute was absent, so
     * setBgDisable uses a built-in drawable.
     */
    private int bgDisableResId;

    public CustomEditTextNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        // Listeners are attached only after initView, so the text set from XML there does not
        // reach the TextWatcher or any callback.
        initView();
        initListeners();
        // Applies the initial NORMAL border and shows the clear icon only if the XML text is
        // non-empty.
        setStateEditText(state);
    }

    /**
     * Methods for UI events
     */

    private void initListeners() {
        iv_clear.setOnClickListener(view -> handleCleanButtonClick(view));
        ctr_container.setOnClickListener(view -> handleInputAreaClick(view));
        edt_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus first means showSoftKeyboard's requestFocus 200 ms later triggers
                // a new focus-gained event through handleFocusChange.
                edt_input.clearFocus();
                showKeyboard();
            }
        });
        frmClick.setOnClickListener(view -> handleMaskClick(view));
        ivEnd.setOnClickListener(view -> handleIconEndClick(view));
        iv_password.setOnClickListener(view -> handlePasswordToggleClick(view));
        ctr_container.setOnClickListener(view -> {
        });
        edt_input.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(v, hasFocus));

        edt_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit drops a shown error; hideError does nothing when the state is not
                // ERROR.
                hideError();
                // Picks the border from actual focus, so programmatic setText on an unfocused
                // field gives NORMAL and re-checks the clear icon.
                if (edt_input.isFocused()) {
                    setStateEditText(State.FOCUS);
                } else {
                    setStateEditText(State.NORMAL);
                }
                // In mask mode the field is disabled and never gains focus, so the hint is lifted
                // here once text arrives.
                if (clickViewEnable) {
                    showHintTop();
                }
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(edt_input);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.onAfterTextChange(edt_input);
                }
            }
        });
    }

    public void handleCleanButtonClick(View view) {
        // Emptying the text fires onTextChanged, which hides the clear icon, before the owner's
        // callback runs.
        edt_input.setText("");
        if (onClickCleanButtonListener != null) {
            onClickCleanButtonListener.OnClickCleanButton();
        }
        edt_input.clearFocus();
        // Re-focuses with the caret at the end (index 0 after clearing) and opens the keyboard
        // after 200 ms.
        selectFocus();
    }

    public void handleInputAreaClick(View view) {
        edt_input.clearFocus();
        showKeyboard();
    }

    public void handleMaskClick(View view) {
        if (onClickViewMaskListener != null) {
            onClickViewMaskListener.onClickViewMask();
        }

        // Disables the mask for 500 ms so quick repeated taps fire the callback only once.
        frmClick.setEnabled(false);
        frmClick.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                frmClick.setEnabled(true);
                frmClick.setClickable(true);
            }
        }, 500);
    }

    public void handleIconEndClick(View view) {
        if (onIconEndClickListener != null) {
            onIconEndClickListener.onIconEndClick();
        }
    }

    public void handlePasswordToggleClick(View view) {
        PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
        // True when the text is currently masked, because the comparison is against the shared
        // PasswordTransformationMethod instance. Example: masked field, tap, true is passed, the
        // mask is removed and the hide icon is shown.
        boolean isDisplaying = edt_input.getTransformationMethod() != null && edt_input.getTransformationMethod().equals(passwordTransformationMethod);
        showPasswordToggle(isDisplaying);
    }

    public void handleFocusChange(View view, boolean hasFocus) {
        boolean isEmpty = edt_input.getText().toString().isEmpty();
        // The hint rests in the centre only when the field is both unfocused and empty; otherwise
        // it sits on top.
        if (!hasFocus && isEmpty) {
            tv_hint_top.setVisibility(View.GONE);
            tv_hint_center.setVisibility(View.VISIBLE);
        } else {
            tv_hint_top.setVisibility(View.VISIBLE);
            tv_hint_center.setVisibility(View.GONE);
        }
        if (hasFocus) {
            // An ERROR state keeps its look on focus; only non-error fields switch to the focus
            // border.
            if (state != State.ERROR) {
                hideError();
                setStateEditText(State.FOCUS);
            }
            showKeyboard();
        } else {
            // The keyboard hides on focus loss in both branches; only a non-error field returns to
            // the normal border.
            if (state != State.ERROR) {
                setStateEditText(State.NORMAL);
                hideKeyboard();
            } else {
                hideKeyboard();
            }
        }
        if (onTextFocusChangeListener != null) {
            onTextFocusChangeListener.onTextFocusChange(hasFocus);
        }
    }

    /**
     * Init data for UI
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_editext_new_login, this, true);
        tv_hint_top = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_hint_top);
        tv_hint_center = view.findViewById(R.id.tv_hint_center);
        ctr_container = view.findViewById(R.id.ctr_container);
        edt_input = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_input);
        iv_clear = view.findViewById(R.id.iv_clear);
        iv_password = view.findViewById(R.id.iv_password);
        ivEnd = view.findViewById(com.sellania.vietteldiscovery.R.id.iv_end);
        tv_error = view.findViewById(R.id.tv_error);
        line_error = view.findViewById(R.id.line_error);
        frmClick = view.findViewById(R.id.frm_click);
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditTextNew, 0, 0);

        // Read before setInputType, whose default case uses multiLine to add the multi-line flag.
        multiLine = typedArray.getBoolean(9, false);

        Drawable iconEnd = typedArray.getDrawable(2);
        if (iconEnd != null) {
            ivEnd.setImageDrawable(iconEnd);
            ivEnd.setVisibility(VISIBLE);
        } else {
            ivEnd.setVisibility(GONE);
        }

        isShowBgGray = typedArray.getBoolean(10, false);
        // The value at index 0, or -1 when absent, is stored for setBgDisable.
        bgDisableResId = typedArray.getResourceId(0, -1);
        if (isShowBgGray) {
            // Greyed mode disables the edit text and lifts the hint at once, since the field will
            // not take focus.
            setBgDisable();
            showHintTop();
        } else {
            setViewEnable();
        }
        clickViewEnable = typedArray.getBoolean(1, false);
        frmClick.setVisibility(clickViewEnable ? VISIBLE : GONE);
        if (clickViewEnable) {
            // Disabling the edit text sends taps to the visible frmClick mask.
            edt_input.setEnabled(false);
            iv_clear.setVisibility(GONE);
        }

        setHintTop(typedArray.getString(5));
        setHintCenter(typedArray.getString(4));
        setText(typedArray.getString(11));

        multiLine = typedArray.getBoolean(9, false);
        // Falls back to a 200-character limit when the value at index 8 is not set.
        setMaxLength(typedArray.getInt(8, 200));

        // Set input type
        int inputType = typedArray.getInt(7, 0);
        setInputType(inputType);

        // Set text style
        int textStyle = typedArray.getInt(12, 0);
        setTextStyle(textStyle);

        // Set Action on Key
        int actionOnKey = typedArray.getInteger(6, 0);
        // Only values 0 and 1 are mapped; any other value leaves the edit text's own IME action.
        switch (actionOnKey) {
            case 0:
                this.edt_input.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case 1:
                this.edt_input.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
        }
        typedArray.recycle();
        // Resets the hints to the empty-field layout after setText; the greyed branch below lifts
        // the hint again.
        tv_hint_top.setVisibility(GONE);
        tv_hint_center.setVisibility(VISIBLE);
        if (isShowBgGray) {
            setBgDisable();
            showHintTop();
        } else {
            setViewEnable();
        }
    }


    /**
     * Setter and Getter
     */

    public void setOnTextChangeListener(CustomEditTextListener.TextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnClickCleanButtonListener(CustomEditTextListener.ClickCleanButtonListener onClickCleanButtonListener) {
        this.onClickCleanButtonListener = onClickCleanButtonListener;
    }

    public void setOnIconEndClickListener(CustomEditText2.OnIconEndClickListener onIconEndClickListener) {
        this.onIconEndClickListener = onIconEndClickListener;
    }

    public void setOnTextFocusChangeListener(CustomEditTextListener.TextFocusChangeListener onTextFocusChangeListener) {
        this.onTextFocusChangeListener = onTextFocusChangeListener;
    }

    public void setOnClickViewMaskListener(CustomEditText2.OnClickViewMaskListener onClickViewMaskListener) {
        this.onClickViewMaskListener = onClickViewMaskListener;
    }

    @Override
    public boolean isFocused() {
        // Reports the inner edit text's focus, because the container itself does not take focus.
        return edt_input.isFocused();
    }

    public String getText() {
        // Trims the result, so "  abc " is returned as "abc"; setText stores text as given.
        return edt_input.getText().toString().trim();
    }

    public void setText(String text) {
        edt_input.setText(text);
    }

    public void setInputType(int inputType) {
        // Hidden first so that only case 3 shows the eye icon.
        iv_password.setVisibility(GONE);
        switch (inputType) {
            case 1:
                edt_input.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                edt_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 3:
                edt_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                // A password field starts masked, with the show-eye icon.
                showPasswordToggle(false);
                iv_password.setVisibility(VISIBLE);
                break;
            case 4:
                edt_input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            case 5:
                edt_input.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            default:
                // Covers 0 and any unmapped value; the multiLine flag is added only when multiLine
                // was set before this call.
                edt_input.setInputType(multiLine ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing filter with a single length filter, so earlier filters are
        // dropped.
        edt_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setHintTop(String hint) {
        // Null or empty hints are ignored, so the layout's text stays as it is.
        if (!TextUtils.isEmpty(hint)) {
            tv_hint_top.setText(hint);
        }
    }

    public void setImeOptions(int imeOptions) {
        edt_input.setImeOptions(imeOptions);
    }

    public void setHintCenter(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            // Stored as the TextView's hint, which shows only while that TextView has no text.
            tv_hint_center.setHint(hint);
        }
    }

    public void setHintDefault(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            tv_hint_center.setHint(hint);
            tv_hint_top.setText(hint);
            tv_hint_center.setVisibility(View.VISIBLE);
        }
    }

    public void setTextStyle(int textStyle) {
        // Only style 1 changes size, colour and font; any other value keeps the layout defaults.
        if (textStyle == 1) {
            edt_input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            edt_input.setTextColor(ContextCompat.getColor(getContext(), R.color.color_282828));
            Typeface typeface = ResourcesCompat.getFont(getContext(), com.alnenor.flight.R.font.roboto_regular);
            edt_input.setTypeface(typeface);
        }
    }

    /**
     * Handle UI
     */

    public void setViewEnable() {
        tv_hint_top.setTextColor(ContextCompat.getColor(getContext(), R.color.color_737373));
        edt_input.setTextColor(ContextCompat.getColor(getContext(), R.color.color_282828));
    }

    public void setBgDisable() {
        // Uses the XML-provided drawable when present, otherwise the built-in grey rounded
        // background.
        if (bgDisableResId != -1) {
            ctr_container.setBackgroundResource(bgDisableResId);
        } else {
            ctr_container.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_e0e0e0_radius_8dp_2);
        }
        tv_hint_top.setTextColor(ContextCompat.getColor(getContext(), R.color.color_b6b6b6));
        edt_input.setTextColor(ContextCompat.getColor(getContext(), R.color.color_737373));
        // Disabled text cannot be edited or focused, so the clear icon is hidden for good;
        // setStateEditText won't show it again while isShowBgGray is true.
        edt_input.setEnabled(false);
        iv_clear.setVisibility(GONE);
    }

    @Override
    public void clearFocus() {
        edt_input.clearFocus();
        // Hides the caret; showSoftKeyboard makes it visible again.
        edt_input.setCursorVisible(false);
        if (state != State.ERROR) {
            setStateEditText(State.NORMAL);
        }
    }

    public void selectFocus() {
        // Places the caret after the last character, for example at 5 for "hello".
        edt_input.setSelection(edt_input.getText().length());
        if (state != State.ERROR) {
            setStateEditText(State.FOCUS);
        }
        showKeyboard();
    }

    public void setSelection() {
        edt_input.setSelection(edt_input.getText().length());
    }

    public void hideError() {
        // Returns early unless an error is shown, so calling it from focus or text handlers is
        // cheap.
        if (state != State.ERROR) {
            return;
        }
        setStateEditText(State.NORMAL);
        tv_error.setVisibility(GONE);
        tv_error.setText("");
        line_error.setVisibility(View.GONE);
    }

    public void hideErrorWhenTyping() {
        // Unlike hideError, this always switches to the focus border, even when no error was
        // shown.
        setStateEditText(State.FOCUS);
        tv_error.setVisibility(GONE);
        tv_error.setText("");
        line_error.setVisibility(View.GONE);
    }

    public void showError(String error) {
        // Null or empty messages are ignored, so an error state always has visible text.
        if (TextUtils.isEmpty(error)) {
            return;
        }
        setStateEditText(State.ERROR);
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(error);
        line_error.setVisibility(View.VISIBLE);
    }

    private void setStateEditText(State stateEditText) {
        this.state = stateEditText;
        String strTextInput = edt_input.getText().toString();
        // The clear icon follows the text (hidden when empty) except in greyed or mask mode, where
        // it stays hidden.
        if (!isShowBgGray && !clickViewEnable) {
            iv_clear.setVisibility(TextUtils.isEmpty(strTextInput) ? GONE : VISIBLE);
        }
        // Greyed mode keeps its disabled background, so border changes are skipped.
        if (isShowBgGray) {
            return;
        }
        switch (stateEditText) {
            case NORMAL:
                ctr_container.setBackgroundResource(R.drawable.bg_boder_defaut_2);
                break;
            case FOCUS:
                ctr_container.setBackgroundResource(R.drawable.bg_boder_focus);
                break;
            // The error look comes from tv_error and line_error; the border itself falls back to
            // the default.
            case ERROR:
                ctr_container.setBackgroundResource(R.drawable.bg_boder_defaut_2);
                break;
            default:
                break;
        }
    }


    private void showPasswordToggle(boolean isDisplaying) {
        // true means the text is masked now: the mask is removed and the hide icon shown; false
        // masks the text and shows the show icon.
        if (isDisplaying) {
            edt_input.setTransformationMethod(null);
            iv_password.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_eye_hide_new);
        } else {
            edt_input.setTransformationMethod(PasswordTransformationMethod.getInstance());
            iv_password.setImageResource(R.drawable.ic_eye_show_new);
        }
        // Puts the caret after the last character once the display changes.
        edt_input.setSelection(edt_input.length());
    }


    public void showHintTop() {
        tv_hint_top.setVisibility(View.VISIBLE);
        tv_hint_center.setVisibility(View.GONE);
    }

    public void showKeyboard() {
        // Waits 200 ms before requesting focus and the keyboard; a new Handler is created on each
        // call.
        new Handler().postDelayed(this::showSoftKeyboard, 200);
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edt_input.getWindowToken(), 0);
            // Also drops focus, which sends handleFocusChange a focus-lost event.
            edt_input.clearFocus();
        } catch (Exception e) {
            // Any exception is caught and not rethrown, so a failure leaves the keyboard as it
            // was.
            e.fillInStackTrace();
        }
    }

    private void showSoftKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Requests focus before showSoftInput, which acts on the view that currently has
            // focus.
            edt_input.requestFocus();
            imm.showSoftInput(edt_input, InputMethodManager.SHOW_IMPLICIT);
            edt_input.setCursorVisible(true);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * NORMAL and ERROR share the default border; FOCUS uses the focus border.
     */
    public enum State {
        NORMAL,
        FOCUS,
        ERROR
    }
}

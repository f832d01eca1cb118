package com.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;

/**
 * Bordered input field: an EditText with a clear button, an optional end icon and end text, and a
 * click mask that turns the field into a picker when a mask listener is set.
 */
public class CustomEditText extends LinearLayout {

    private OnClickViewMaskListener onClickViewMaskListener;
    private OnActionDoneListener onActionDoneListener;
    private OnTextChangeListener onTextChangeListener;
    private OnIconEndClickListener onIconEndClickListener;
    private OnTextFocusChangeListener onTextFocusChangeListener;
    private AttributeSet attrs;
    private EditText editText;
    private ImageView ivClear;
    private ImageView ivEnd;
    private TextView tvEnd;
    private FrameLayout frmClick;
    private ConstraintLayout ctrContainer;

    final long DISABLE_DELAY = 500;
    final Handler handler = new Handler();
    private boolean showClearButton = true;
    private boolean multiLine = false;
    private boolean readonly = false;

    public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        initView();
        initListeners();
    }

    private void initListeners() {
        EditTextClickListener clearClick = new EditTextClickListener(this, 0);
        ivClear.setOnClickListener(clearClick);
        ivEnd.setOnClickListener(new EditTextClickListener(this, 1));
        editText.setOnClickListener(new EditTextClickListener(this, 3));
        ctrContainer.setOnClickListener(new EditTextClickListener(this, 4));
        frmClick.setOnClickListener(this::onMaskClick);
        editText.setOnFocusChangeListener((view, hasFocus) -> onEditTextFocusChanged(this, view, hasFocus));
        editText.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(this, v, actionId, event));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshClearButton();
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_editext_new, this, true);
        editText = view.findViewById(R.id.edt_input);
        ivClear = view.findViewById(R.id.iv_clear);
        ivEnd = view.findViewById(R.id.iv_end);
        tvEnd = view.findViewById(R.id.tv_end);
        frmClick = view.findViewById(R.id.frm_click);
        ctrContainer = view.findViewById(R.id.ctr_container);
        view.findViewById(R.id.iv_password).setVisibility(GONE);
        // Each instance gets its own input id, so several fields in one screen do not share state.
        editText.setId(View.generateViewId());
        ctrContainer.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0);
        Drawable endIcon = typedArray.getDrawable(R.styleable.CustomEditText_ect_end_icon);
        if (endIcon != null) {
            ivEnd.setImageDrawable(endIcon);
            ivEnd.setVisibility(VISIBLE);
        } else {
            ivEnd.setVisibility(GONE);
        }
        String endText = typedArray.getString(R.styleable.CustomEditText_ect_end_text);
        tvEnd.setText(endText);
        tvEnd.setVisibility(endText != null ? VISIBLE : GONE);
        frmClick.setVisibility(GONE);

        showClearButton = typedArray.getBoolean(R.styleable.CustomEditText_show_clear_button, true);
        multiLine = typedArray.getBoolean(R.styleable.CustomEditText_ect_multi_line, false);
        int maxLength = typedArray.getInt(R.styleable.CustomEditText_ect_max_length, 200);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        String hint = typedArray.getString(R.styleable.CustomEditText_ect_hint);
        if (hint != null) {
            editText.setHint(StringUtils.toHtml(hint));
        }
        String hintForce = typedArray.getString(R.styleable.CustomEditText_ect_hint_force_red);
        if (hintForce != null) {
            editText.setHint(StringUtils.toHtml(hintForce + "<font color='red'>*</font>"));
        }

        enableEditText(typedArray.getBoolean(R.styleable.CustomEditText_ect_enable, true));
        if (typedArray.getBoolean(R.styleable.CustomEditText_ect_bg_disable, false)) {
            ctrContainer.setBackgroundResource(R.drawable.bg_e0e0e0_radius_8dp);
        }
        int textColor = typedArray.getColor(R.styleable.CustomEditText_android_textColor,
                ContextCompat.getColor(getContext(), com.jalrolix.vtbirthday.R.color.color_44494D));
        editText.setTextColor(typedArray.getColor(R.styleable.CustomEditText_ect_text_color, textColor));
        int hintColor = typedArray.getColor(R.styleable.CustomEditText_android_textColorHint, Color.parseColor("#6C757D"));
        editText.setHintTextColor(typedArray.getColor(R.styleable.CustomEditText_ect_hint_color, hintColor));

        int inputType = typedArray.getInt(R.styleable.CustomEditText_ect_input_type, 0);
        setInputType(typedArray.getInt(R.styleable.CustomEditText_android_inputType, inputType));
        switch (typedArray.getInteger(R.styleable.CustomEditText_ect_imeOption, 0)) {
            case 0:
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case 1:
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            default:
                break;
        }
        typedArray.recycle();
    }

    /**
     * 1 is number, 2 email, 3 password, 4 text with capitalized sentences, anything else plain text.
     */
    private void setInputType(int inputType) {
        switch (inputType) {
            case 1:
                editText.setInputType(multiLine ? InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 4:
                editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
                break;
            default:
                editText.setInputType(multiLine ? InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    private void refreshClearButton() {
        ivClear.setVisibility(editText.isEnabled() && !readonly && showClearButton
                && !TextUtils.isEmpty(editText.getText()) ? VISIBLE : GONE);
    }

    private void showKeyboard() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The mask listener runs, then the mask ignores taps for DISABLE_DELAY to drop repeated clicks.
     */
    private void onMaskClick(View view) {
        if (onClickViewMaskListener != null) {
            onClickViewMaskListener.onClickViewMask();
        }
        frmClick.setEnabled(false);
        frmClick.setClickable(false);
        handler.postDelayed(() -> {
            frmClick.setEnabled(true);
            frmClick.setClickable(true);
        }, DISABLE_DELAY);
    }

    public static void onClearTextClick(CustomEditText target, View view) {
        target.editText.setText("");
        target.showKeyboard();
    }

    public static void onEndIconClick(CustomEditText target, View view) {
        if (target.onIconEndClickListener != null) {
            target.onIconEndClickListener.onIconEndClick();
        }
    }

    public static void onStartIconClick(CustomEditText target, View view) {
        target.showKeyboard();
    }

    public static void onInputClick(CustomEditText target, View view) {
        target.showKeyboard();
    }

    public static void onContainerClick(CustomEditText target, View view) {
        if (target.editText.isEnabled()) {
            target.showKeyboard();
        }
    }

    /**
     * The focused and unfocused states each have their own border; the clear button shows only
     * while focused.
     */
    public static void onEditTextFocusChanged(CustomEditText target, View view, boolean hasFocus) {
        target.ctrContainer.setBackgroundResource(hasFocus ? R.drawable.bg_boder_defaut : R.drawable.bg_boder_defaut_edittext);
        target.refreshClearButton();
        if (!hasFocus) {
            target.ivClear.setVisibility(GONE);
        }
        if (target.onTextFocusChangeListener != null) {
            target.onTextFocusChangeListener.onTextFocusChange(hasFocus);
        }
    }

    /**
     * Done is consumed only when a listener is set; otherwise the EditText handles it.
     */
    public static boolean handleEditorAction(CustomEditText target, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && target.onActionDoneListener != null) {
            target.onActionDoneListener.onActionDone();
            return true;
        }
        return false;
    }

    @Override
    public void clearFocus() {
        editText.clearFocus();
        ctrContainer.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
    }

    /**
     * A disabled field shows grey text and no clear button.
     */
    public void enableEditText(boolean status) {
        editText.setEnabled(status);
        editText.setFocusable(status);
        editText.setFocusableInTouchMode(status);
        editText.setTextColor(ContextCompat.getColor(getContext(),
                status ? com.jalrolix.vtbirthday.R.color.color_44494D : R.color.color_9099A0));
        refreshClearButton();
    }

    /**
     * A read-only field keeps its look but takes no typing and no mask clicks.
     */
    public void setEditTextReadonly(boolean readonly) {
        this.readonly = readonly;
        editText.setFocusable(!readonly);
        editText.setFocusableInTouchMode(!readonly);
        editText.setCursorVisible(!readonly);
        frmClick.setEnabled(!readonly);
        refreshClearButton();
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getHint() {
        return editText.getHint() != null ? editText.getHint().toString() : "";
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setBorderCustom(int resourceId) {
        ctrContainer.setBackgroundResource(resourceId);
    }

    /**
     * 0 removes the end icon.
     */
    public void setEndIcon(int drawableResId) {
        ivEnd.setImageResource(drawableResId);
        ivEnd.setVisibility(drawableResId != 0 ? VISIBLE : GONE);
    }

    public void setImeOptions(int value) {
        editText.setImeOptions(value);
    }

    /**
     * Sets the typeface of the input and of the end text.
     */
    public void setTypeface(Typeface typeface) {
        editText.setTypeface(typeface);
        tvEnd.setTypeface(typeface);
    }

    public void setTypefaceOnlyEditText(Typeface typeface) {
        editText.setTypeface(typeface);
    }

    public void setOnActionDoneListener(OnActionDoneListener onActionDoneListener) {
        this.onActionDoneListener = onActionDoneListener;
    }

    /**
     * With a listener the mask covers the input, so a tap opens the caller's picker instead of the
     * keyboard.
     */
    public void setOnClickViewMaskListener(OnClickViewMaskListener onClickViewMaskListener) {
        this.onClickViewMaskListener = onClickViewMaskListener;
        frmClick.setVisibility(onClickViewMaskListener != null ? VISIBLE : GONE);
    }

    public void setOnIconEndClickListener(OnIconEndClickListener onIconEndClickListener) {
        this.onIconEndClickListener = onIconEndClickListener;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnTextFocusChangeListener(OnTextFocusChangeListener onTextFocusChangeListener) {
        this.onTextFocusChangeListener = onTextFocusChangeListener;
    }

    public interface OnTextFocusChangeListener {
        void onTextFocusChange(boolean isFocused);
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnClickViewMaskListener {
        void onClickViewMask();
    }

    public interface OnIconEndClickListener {
        void onIconEndClick();
    }

    public interface OnActionDoneListener {
        void onActionDone();
    }
}

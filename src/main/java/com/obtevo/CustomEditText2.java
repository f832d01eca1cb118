package com.obtevo;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.sellania.myviettel.R;

/**
 * Input field with a floating hint, a clear button, a password toggle, an end icon, an end text and
 * a click mask that hands taps to the caller while a mask listener is set.
 */
public class CustomEditText2 extends ConstraintLayout {

    private EditText editText;
    private ImageView ivClear, ivPassword, ivEnd;
    private TextView tvEnd;
    private FrameLayout frmClick;
    private TextInputLayout textInputLayout;
    private ConstraintLayout ctr_container;

    private OnTextChangeListener onTextChangeListener;
    private OnIconEndClickListener onIconEndClickListener;
    private OnClickViewMaskListener onClickViewMaskListener;

    // Delay chống click liên tục
    final long DISABLE_DELAY = 500;
    final Handler handler = new Handler();

    public CustomEditText2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_editext_new, this, true);
        editText = v.findViewById(R.id.edt_input);
        ivClear = v.findViewById(R.id.iv_clear);
        ivPassword = v.findViewById(R.id.iv_password);
        ivEnd = v.findViewById(R.id.iv_end);
        tvEnd = v.findViewById(R.id.tv_end);
        frmClick = v.findViewById(R.id.frm_click);
        textInputLayout = v.findViewById(R.id.text_input_layout);
        ctr_container = v.findViewById(R.id.ctr_container);
        // Fresh ids keep several instances in one screen from sharing the input's saved state.
        editText.setId(View.generateViewId());
        textInputLayout.setId(View.generateViewId());
        frmClick.setVisibility(GONE);
        ivPassword.setVisibility(GONE);
        ivEnd.setVisibility(GONE);
        tvEnd.setVisibility(GONE);
    }

    private void initListeners() {
        ivClear.setOnClickListener(new CustomEditText2ClickHandler(this, 0));
        ivPassword.setOnClickListener(new CustomEditText2ClickHandler(this, 1));
        tvEnd.setOnClickListener(new CustomEditText2ClickHandler(this, 2));
        frmClick.setOnClickListener(new CustomEditText2ClickHandler(this, 3));
        ivEnd.setOnClickListener(new CustomEditText2ClickHandler(this, 4));
        editText.setOnFocusChangeListener((view, hasFocus) -> onEditTextFocusChanged(this, view, hasFocus));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivClear.setVisibility(editText.isEnabled() && editText.hasFocus() && !TextUtils.isEmpty(s) ? VISIBLE : GONE);
                if (onTextChangeListener != null) onTextChangeListener.onTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public static void onClearClicked(CustomEditText2 target, View view) {
        target.editText.setText("");
    }

    /**
     * Switches between hidden and shown password text, keeping the cursor at the end.
     */
    public static void onPasswordToggleClick(CustomEditText2 target, View view) {
        EditText editText = target.editText;
        boolean hidden = PasswordTransformationMethod.getInstance().equals(editText.getTransformationMethod());
        editText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        target.ivPassword.setImageResource(hidden ? R.drawable.ic_eye_show_new : R.drawable.ic_eye_hide_new);
        editText.setSelection(editText.length());
    }

    public static void onTextEndClicked(CustomEditText2 target, View view) {
        target.focusEdt();
    }

    /**
     * The mask listener runs, then the mask ignores taps for DISABLE_DELAY to drop repeated clicks.
     */
    public static void onMaskClick(CustomEditText2 target, View view) {
        if (target.onClickViewMaskListener != null) target.onClickViewMaskListener.onClickViewMask();
        target.frmClick.setEnabled(false);
        target.frmClick.setClickable(false);
        target.handler.postDelayed(() -> {
            target.frmClick.setEnabled(true);
            target.frmClick.setClickable(true);
        }, target.DISABLE_DELAY);
    }

    public static void onIconEndClicked(CustomEditText2 target, View view) {
        if (target.onIconEndClickListener != null) target.onIconEndClickListener.onIconEndClick();
    }

    /**
     * The clear button shows only while the field is focused and holds text.
     */
    public static void onEditTextFocusChanged(CustomEditText2 target, View view, boolean hasFocus) {
        target.ivClear.setVisibility(hasFocus && target.editText.isEnabled()
                && !TextUtils.isEmpty(target.editText.getText()) ? VISIBLE : GONE);
    }

    // Focus vào EditText
    public void focusEdt() {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }

    public String getText() { return editText.getText().toString(); }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        textInputLayout.setHint(hint);
    }

    public void setTypeface(Typeface typeface) {
        editText.setTypeface(typeface);
        textInputLayout.setTypeface(typeface);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) { onTextChangeListener = listener; }

    public void setOnIconEndClickListener(OnIconEndClickListener listener) { onIconEndClickListener = listener; }

    /**
     * With a listener the mask covers the input, so a tap goes to the caller instead of the keyboard.
     */
    public void setOnClickViewMaskListener(OnClickViewMaskListener listener) {
        onClickViewMaskListener = listener;
        frmClick.setVisibility(listener != null ? VISIBLE : GONE);
    }

    public interface OnTextChangeListener { void onTextChange(String text); }
    public interface OnIconEndClickListener { void onIconEndClick(); }
    public interface OnClickViewMaskListener { void onClickViewMask(); }
}

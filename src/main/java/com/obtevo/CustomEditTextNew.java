package com.obtevo;

import android.content.Context;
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
 * Rounded input field with a floating hint and a clear button. Its border follows focus unless an
 * error border is shown, which stays until clearError.
 */
public class CustomEditTextNew extends ConstraintLayout {

    private EditText editText;
    private ImageView ivClear, ivPassword, ivEnd;
    private TextView tvEnd;
    private FrameLayout frmClick;
    private TextInputLayout textInputLayout;
    private ConstraintLayout ctr_container;
    private boolean isShowBgError = false;

    private OnTextChangeListener onTextChangeListener;
    private OnTextFocusChangeListener onTextFocusChangeListener;

    public CustomEditTextNew(@NonNull Context context, @Nullable AttributeSet attrs) {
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
        ctr_container.setBackgroundResource(R.drawable.bg_boder_defaut_gray_radius);
    }

    private void initListeners() {
        ivClear.setOnClickListener(new CustomEditTextNewClickHandler(this, 0));
        ivPassword.setOnClickListener(new CustomEditTextNewClickHandler(this, 1));
        tvEnd.setOnClickListener(new CustomEditTextNewClickHandler(this, 2));
        frmClick.setOnClickListener(new CustomEditTextNewClickHandler(this, 3));
        ivEnd.setOnClickListener(new CustomEditTextNewClickHandler(this, 4));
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

    public static void handleClearClick(CustomEditTextNew target, View view) {
        target.editText.setText("");
    }

    /**
     * Switches between hidden and shown password text, keeping the cursor at the end.
     */
    public static void handlePasswordToggleClick(CustomEditTextNew target, View view) {
        EditText editText = target.editText;
        boolean hidden = PasswordTransformationMethod.getInstance().equals(editText.getTransformationMethod());
        editText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        target.ivPassword.setImageResource(hidden ? R.drawable.ic_eye_show_new : R.drawable.ic_eye_hide_new);
        editText.setSelection(editText.length());
    }

    public static void handleTextEndClick(CustomEditTextNew target, View view) {
        target.editText.requestFocus();
    }

    public static void handleMaskClick(CustomEditTextNew target, View view) {
        target.editText.requestFocus();
    }

    public static void handleIconEndClick(CustomEditTextNew target, View view) {
        target.editText.requestFocus();
    }

    /**
     * The focus border is skipped while an error border is shown, so the error survives focus
     * changes. The listener is told after the border changes.
     */
    public static void onEditTextFocusChanged(CustomEditTextNew target, View view, boolean hasFocus) {
        if (!target.isShowBgError && target.editText.isEnabled()) {
            target.ctr_container.setBackgroundResource(hasFocus ? R.drawable.bg_8dp_color_409c37_radius_new : R.drawable.bg_boder_defaut_gray_radius);
        }
        target.ivClear.setVisibility(hasFocus && target.editText.isEnabled()
                && !TextUtils.isEmpty(target.editText.getText()) ? VISIBLE : GONE);
        if (target.onTextFocusChangeListener != null) target.onTextFocusChangeListener.onTextFocusChange(hasFocus);
    }

    @Override
    public void clearFocus() {
        editText.clearFocus();
    }

    public String getText() { return editText.getText().toString(); }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        textInputLayout.setHint(hint);
    }

    public void showBgError() {
        isShowBgError = true;
        ctr_container.setBackgroundResource(R.drawable.bg_corner_8_red_solid_white_2);
    }

    public void clearError() {
        isShowBgError = false;
        ctr_container.setBackgroundResource(editText.hasFocus() ? R.drawable.bg_8dp_color_409c37_radius_new : R.drawable.bg_boder_defaut_gray_radius);
    }

    /**
     * Locks the field with the grey disabled background.
     */
    public void setBgDisable() {
        editText.setEnabled(false);
        ivClear.setVisibility(GONE);
        ctr_container.setBackgroundResource(R.drawable.bg_e0e0e0_radius_8dp);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) { onTextChangeListener = listener; }

    public void setOnTextFocusChangeListener(OnTextFocusChangeListener listener) { onTextFocusChangeListener = listener; }

    public interface OnTextChangeListener { void onTextChange(String text); }
    public interface OnTextFocusChangeListener { void onTextFocusChange(boolean hasFocus); }
}

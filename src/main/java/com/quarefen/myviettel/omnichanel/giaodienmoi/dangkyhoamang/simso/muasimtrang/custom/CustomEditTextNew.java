package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellania.myviettel.R;

/**
 * Text field of the white-SIM order: an edit text with a clear button, reporting its text as a
 * String and its focus as a boolean. An error is shown on the field until the text changes or
 * hideError is called.
 */
public class CustomEditTextNew extends ConstraintLayout {
    private View ctr_container;
    private EditText edt_input;
    private ImageView iv_clear;
    private FrameLayout frmClick;
    private CustomEditTextListener.TextChangeListener onTextChangeListener;
    private CustomEditTextListener.TextFocusChangeListener onTextFocusChangeListener;

    public CustomEditTextNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_editext_new, this, true);
        ctr_container = view.findViewById(R.id.ctr_container);
        edt_input = view.findViewById(R.id.edt_input);
        iv_clear = view.findViewById(R.id.iv_clear);
        frmClick = view.findViewById(R.id.frm_click);
        initListeners();
        updateClearButton();
    }

    private void initListeners() {
        iv_clear.setOnClickListener(new CustomEditTextClickListener(this, 0));
        frmClick.setOnClickListener(new CustomEditTextClickListener(this, 1));
        ctr_container.setOnClickListener(new CustomEditTextClickListener(this, 2));
        edt_input.setOnFocusChangeListener(this::onEditTextFocusChanged);
        edt_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                hideError();
                updateClearButton();
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(charSequence != null ? charSequence.toString() : "");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * The clear button shows only while the field has focus and text.
     */
    private void updateClearButton() {
        iv_clear.setVisibility(edt_input.isFocused() && !TextUtils.isEmpty(edt_input.getText()) ? VISIBLE : GONE);
    }

    public static void onCleanClick(CustomEditTextNew editText, View view) {
        editText.edt_input.setText("");
    }

    public static void onEnableClick(CustomEditTextNew editText, View view) {
        editText.edt_input.requestFocus();
    }

    public static void onEditClick(CustomEditTextNew editText, View view) {
        editText.edt_input.requestFocus();
    }

    public void setOnTextChangeListener(CustomEditTextListener.TextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public void setOnTextFocusChangeListener(CustomEditTextListener.TextFocusChangeListener onTextFocusChangeListener) {
        this.onTextFocusChangeListener = onTextFocusChangeListener;
    }

    public String getText() {
        return edt_input.getText() == null ? "" : edt_input.getText().toString();
    }

    public void setText(String text) {
        edt_input.setText(text);
    }

    @Override
    public void clearFocus() {
        edt_input.clearFocus();
        super.clearFocus();
    }

    public void showError(String error) {
        edt_input.setError(error);
    }

    public void hideError() {
        if (edt_input.getError() != null) {
            edt_input.setError(null);
        }
    }

    public void onEditTextFocusChanged(View v, boolean hasFocus) {
        updateClearButton();
        if (onTextFocusChangeListener != null) {
            onTextFocusChangeListener.onTextFocusChange(hasFocus);
        }
    }
}

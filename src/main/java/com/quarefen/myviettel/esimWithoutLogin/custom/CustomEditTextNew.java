package com.quarefen.myviettel.esimWithoutLogin.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellania.myviettel.R;

/**
 * Phone field of the eSIM screen: an edit text with a clear button and one message line under it,
 * used either for an error (red, with the error line) or for a note.
 */
public class CustomEditTextNew extends ConstraintLayout {
    private View ctr_container;
    private EditText edt_input;
    private ImageView iv_clear;
    private TextView tv_error;
    private View line_error;
    private boolean isShowError = false;
    private CustomEditTextListener.TextChangeListener onTextChangeListener;
    private CustomEditTextListener.TextFocusChangeListener onTextFocusChangeListener;

    public CustomEditTextNew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_editext_new_login, this, true);
        ctr_container = view.findViewById(R.id.ctr_container);
        edt_input = view.findViewById(R.id.edt_input);
        iv_clear = view.findViewById(R.id.iv_clear);
        tv_error = view.findViewById(R.id.tv_error);
        line_error = view.findViewById(R.id.line_error);
        view.findViewById(R.id.frm_click).setVisibility(GONE);
        view.findViewById(R.id.iv_password).setVisibility(GONE);
        view.findViewById(R.id.iv_end).setVisibility(GONE);
        initListeners();
        hideError();
        hideNote();
        updateClearButton();
    }

    private void initListeners() {
        iv_clear.setOnClickListener(new CustomEditTextClickHandler(this, 0));
        ctr_container.setOnClickListener(new CustomEditTextClickHandler(this, 1));
        edt_input.setOnFocusChangeListener(this::onEditTextFocusChanged);
        edt_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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

    public static void onIconClick(CustomEditTextNew editText, View view) {
        editText.edt_input.setText("");
    }

    public static void onFieldClick(CustomEditTextNew editText, View view) {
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

    @Override
    public void clearFocus() {
        edt_input.clearFocus();
        super.clearFocus();
    }

    public void showError(String error) {
        isShowError = true;
        tv_error.setTextColor(Color.parseColor("#EE0033"));
        tv_error.setText(error);
        tv_error.setVisibility(VISIBLE);
        line_error.setVisibility(VISIBLE);
    }

    public void hideError() {
        isShowError = false;
        line_error.setVisibility(GONE);
        tv_error.setVisibility(GONE);
    }

    /**
     * A note takes the message line in grey, replacing a shown error.
     */
    public void showNote(String note) {
        isShowError = false;
        line_error.setVisibility(GONE);
        tv_error.setTextColor(Color.parseColor("#6C757D"));
        tv_error.setText(note);
        tv_error.setVisibility(VISIBLE);
    }

    public void hideNote() {
        if (!isShowError) {
            tv_error.setVisibility(GONE);
        }
    }

    public void onEditTextFocusChanged(View v, boolean hasFocus) {
        updateClearButton();
        if (onTextFocusChangeListener != null) {
            onTextFocusChangeListener.onTextFocusChange(hasFocus);
        }
    }
}

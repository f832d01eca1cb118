package com.alnenor.flight.view.input;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input whose error shows only as the message under the field: the field's background keeps
 * its own colour instead of taking the error tint.
 */
public class NoChangingBackgroundTextInput extends TextInputLayout {

    public NoChangingBackgroundTextInput(@NonNull Context context) {
        super(context);
    }

    public NoChangingBackgroundTextInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangingBackgroundTextInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        super.setError(error);
        clearBackgroundTint();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        clearBackgroundTint();
    }

    private void clearBackgroundTint() {
        EditText editText = getEditText();
        if (editText == null) return;
        Drawable background = editText.getBackground();
        if (background != null) {
            background.clearColorFilter();
        }
    }
}

/*
 * Wraps a custom edit text in a view box and reports each text change to an
 * InterfaceContract.EditText callback. When price mode is on, each change is rewritten as a whole
 * number with dots between groups of thousands, and then it is shown and reported. The setters
 * pass styling and input limits to the bound edit text, so they work only after
 * bindViewsByRBKPlugin has set it.
 */
package com.obtevo.ttc.viewbox;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obtevo.ttc.EditTextCustomV4;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

import java.lang.reflect.Field;
import java.util.Locale;

public class EditBox extends BaseViewBox implements TextWatcher {
    EditTextCustomV4 edtViewBox;
    InterfaceContract.EditText callBackEditText;
    private boolean isPrice = false;

    /**
     * Adds the watcher right after super returns, so edtViewBox must already be bound during super
     * construction or this call fails.
     */
    public EditBox(Context context) {
        super(context);
        edtViewBox.addTextChangedListener(this);
    }

    public EditBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        edtViewBox.addTextChangedListener(this);
    }

    public EditBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        edtViewBox.addTextChangedListener(this);
    }

    @RequiresApi
    public EditBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        edtViewBox.addTextChangedListener(this);
    }

    public void setPrice(boolean price) {
        isPrice = price;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        edtViewBox = view.findViewById(R.id.edt_viewbox);
    }

    @Override
    public int getLayoutId() {
        return R.layout.container_edittext_box;
    }

    /**
     * Takes a dimension resource id, not a size: it is resolved to pixels and applied in pixel
     * units so it is not scaled again.
     */
    public void setTextSize(int textSize) {
        edtViewBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSize));
    }

    public void setMaxLength(int length) {
        // Replaces every existing input filter with a single length limit.
        edtViewBox.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setLines(int lines) {
        edtViewBox.setLines(lines);
    }

    public void setGravityEditText(int gravity) {
        edtViewBox.setGravity(gravity);
    }

    public void setDigits(String number) {
        // Accepts only the characters in the given string; for example, "0123456789" limits input
        // to digits.
        edtViewBox.setKeyListener(DigitsKeyListener.getInstance(number));
    }

    public void setHint(String hint) {
        edtViewBox.setHint(hint);
    }

    public void setFocusGreen(boolean isGreen) {
        edtViewBox.setFocusGreen(isGreen);
    }

    public void setCursorRed(boolean isCursorRed) {
        if (isCursorRed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                edtViewBox.setTextCursorDrawable(com.sellania.myviettel.R.drawable.cursor_red_2dp);
            } else {
                // Older platforms only expose the cursor drawable through a private field
                try {
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(edtViewBox, com.sellania.myviettel.R.drawable.cursor_red_2dp);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void setColorHint(int colorHint) {
        edtViewBox.setHintTextColor(colorHint);
    }

    public void setInputType(int type) {
        edtViewBox.setInputType(type);
    }

    public void setText(String text) {
        edtViewBox.setText(text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing is formatted or reported until a callback is set, so price mode has no effect
        // without one.
        if (callBackEditText != null) {

            if (isPrice && (s.toString().length() > 0)) {
                // setText below would call this method again; removing the watcher first stops
                // that loop, and the watcher is added back after the cursor is moved.
                edtViewBox.removeTextChangedListener(this);

                // Strips both dots and commas, so "1.234.5" becomes "12345" before parsing.
                String originalString = s.toString().replaceAll("[.]", "");
                originalString = originalString.replaceAll("[,]", "");
                Long longval = 0l;
                try {
                    longval = Long.parseLong(originalString);
                } catch (Exception e) {
                    Toast.makeText(ApplicationController.get().getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                }

                // Groups thousands with commas in the US locale, then turns commas into dots, so
                // 1234567 becomes "1,234,567" and then "1.234.567".
                String formattedString = String.format(Locale.US, "%,d", longval).replace(',', '.');
                edtViewBox.setText(formattedString);
                // Moves the cursor back to the end, since replacing the text resets it.
                edtViewBox.setSelection(formattedString.length());
                edtViewBox.addTextChangedListener(this);

                callBackEditText.getContentEditText(formattedString);
            } else {
                // Outside price mode, or when the field is empty, the raw text is reported
                // unchanged.
                callBackEditText.getContentEditText(s.toString());
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setCallBackEditText(InterfaceContract.EditText callBackEditText) {
        this.callBackEditText = callBackEditText;
    }

}

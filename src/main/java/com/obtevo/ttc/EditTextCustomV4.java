/*
 * Edit field that swaps its background drawable on each focus change, according to two
 * per-instance flags. On gaining focus, the green flag takes precedence over the error flag, which
 * takes precedence over the default focused border. Losing focus always restores the unfocused
 * border. The error flag can come from XML attributes or setDisplayBackgroundError; the green flag
 * comes only from setFocusGreen.
 */
package com.obtevo.ttc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.obtevo.UIEditTextCustom;
import com.sellania.myviettel.R;

public class EditTextCustomV4 extends UIEditTextCustom {

    private volatile boolean displayBackgroundError = false;
    private boolean mIsFocusGreen = false;

    public EditTextCustomV4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttibuteFromXML(attrs);
    }

    public EditTextCustomV4(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttibuteFromXML(attrs);
    }

    public EditTextCustomV4(Context context) {
        super(context);
    }

    /**
     * Reads styleable index 0 with a default of false. The context-only constructor never calls
     * this, so the error flag starts false there.
     */
    private void getAttibuteFromXML(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextCustomV4, 0, 0);
        displayBackgroundError = typedArray.getBoolean(0, false);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The flags are read at the moment focus changes. A flag changed while the field
                // already has focus shows only after the next focus change.
                if (hasFocus) {
                    if (getFocusGreen(EditTextCustomV4.this)) {
                        v.setBackgroundResource(R.drawable.bg_boder_edittext_58b84f);
                    } else if (getDisplayBackgroundError(EditTextCustomV4.this)) {
                        v.setBackgroundResource(R.drawable.bg_border_error_default_v4);
                    } else {
                        v.setBackgroundResource(R.drawable.bg_boder_defaut);
                    }
                } else
                    v.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        });

    }


    public void setDisplayBackgroundError(boolean flag) {
        displayBackgroundError = flag;
    }

    public static boolean getDisplayBackgroundError(EditTextCustomV4 editText) {
        return editText.displayBackgroundError;
    }

    public void setFocusGreen(boolean focusGreen) {
        mIsFocusGreen = focusGreen;
    }

    public static boolean getFocusGreen(EditTextCustomV4 editText) {
        return editText.mIsFocusGreen;
    }
}

/*
 * Declares three callback interfaces that a text-input widget uses to tell its owner about text
 * edits, a tap on its clear button, and focus changes.
 */
package com.quarefen.myviettel.login_register_v3.login.widget;

import android.widget.EditText;

public interface CustomEditTextListener {
    interface TextChangeListener {
        void onTextChange(EditText editText);

        void onAfterTextChange(EditText editText);
    }

    interface ClickCleanButtonListener {
        void OnClickCleanButton();
    }

    interface TextFocusChangeListener {
        void onTextFocusChange(boolean hasFocus);
    }
}

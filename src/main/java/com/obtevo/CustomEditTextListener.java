package com.obtevo;

/**
 * Groups the callback interfaces of the com.obtevo custom edit texts.
 */
public interface CustomEditTextListener {
    interface TextChangeListener {
        void onTextChange(String text);
    }

    interface TextFocusChangeListener {
        void onTextFocusChange(boolean hasFocus);
    }

    interface ClickViewEnableListener {
        void OnClick();
    }

    interface ClickCleanButtonListener {
        void OnClickCleanButton();
    }
}

/*
 * Groups four single-method callbacks for a custom edit text: clean-button click, focus change,
 * text change and enabled-view click.
 */
package com.quarefen.myviettel.esimWithoutLogin.custom;

public interface CustomEditTextListener {

    interface ClickCleanButtonListener {
        void OnClickCleanButton();
    }

    interface TextFocusChangeListener {
        void onTextFocusChange(boolean z);
    }

    interface TextChangeListener {
        void onTextChange(final String str);
    }

    interface ClickViewEnableListener {
        void OnClick();
    }
}

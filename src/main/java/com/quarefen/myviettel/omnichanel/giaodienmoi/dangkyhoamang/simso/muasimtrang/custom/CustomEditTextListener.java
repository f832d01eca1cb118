/*
 * Groups four single-method callbacks for text changes, focus changes, enable clicks and
 * clean-button clicks. SimTrangDispatcher implements the text and focus ones.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom;

public interface CustomEditTextListener {
    public interface TextChangeListener {
        void onTextChange(String text);
    }

    public interface TextFocusChangeListener {
        void onTextFocusChange(boolean isFocus);
    }

    public interface ClickViewEnableListener {
        public void OnClick();
    }

    public interface ClickCleanButtonListener {
        public void OnClickCleanButton();
    }
}

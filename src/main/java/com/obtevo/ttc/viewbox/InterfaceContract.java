/*
 * Groups single-purpose callback interfaces for reporting user input back to a caller; EditBox
 * reports text changes through EditText, already reformatted when price mode is on.
 */
package com.obtevo.ttc.viewbox;

public interface InterfaceContract {

    interface EditText {
        void getContentEditText(String text);
    }

    interface Button {
        void onClick(int tag);
    }

    interface OTP {
        void onEnterCompleted(String content);

        void onClearCompleted(String content);
    }

    interface EnterDataOTP {
        void onEnterData(String content);
    }

    interface CheckBox {
        /**
         *
         * @param isChecked true/false
         */
        void clickCheckBox(boolean isChecked);
    }

    interface Spinner {
        void getItemSpinner(String text);
    }


    interface UnderLine {
        void clickUnderLine();
    }

    interface Rating {
        void getRating(float rating);
    }
}

/*
 * Masks a balance string for display: the wrapper returned by getTransformation reports an
 * asterisk at each position except the last three, which come from the stored text. Text shorter
 * than nine characters is replaced by six asterisks, so both its length and its digits are hidden.
 */
package com.sellania.myviettelV2.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskBalanceTransformationMethod extends PasswordTransformationMethod {


    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    public class PasswordCharSequence implements CharSequence {

        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            if (source != null) {
                if (source.length() < 9) {
                    mSource = "******";// Add 6 stars

                } else {
                    mSource = source;// Store char sequence
                }
            }
        }

        @Override
        public char charAt(int index) {
            // Only the last three positions read the stored text; for a 10-character balance,
            // indices 7 to 9 show real characters and 0 to 6 show '*'.
            if (index == length() - 1 || index == length() - 2 || index == length() - 3) {
                return mSource.charAt(index);
            } else {
                if (index > 9) {
                    return "".toCharArray()[0];
                } else {
                    return '*';
                }

            }
        }

        @Override
        public int length() {
            return mSource.length(); // Return default
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end); // Return default
        }

    }
}

// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (input-mask-android, not served): a text watcher that
// formats an EditText's text with a mask such as "[00]/[00]/[0000]" (0 digit, 9 optional digit, A letter, a optional
// letter, _ letter or digit, - optional letter or digit; text outside brackets is inserted as is), choosing among the
// primary and affine masks the one that keeps most of the typed characters, and reports the extracted value.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final String primaryFormat;
    private final List<String> affineFormats;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean deleting;
    private boolean applying;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats, boolean autocomplete,
                                     EditText field, TextWatcher listener, ValueListener valueListener) {
        this.primaryFormat = primaryFormat;
        this.affineFormats = affineFormats != null ? affineFormats : new ArrayList<>();
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = count > 0 && after == 0;
        if (listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (applying) {
            return;
        }
        Result best = apply(primaryFormat, s.toString(), autocomplete && !deleting);
        for (String format : affineFormats) {
            Result result = apply(format, s.toString(), autocomplete && !deleting);
            if (result.extracted.length() > best.extracted.length()) {
                best = result;
            }
        }
        if (!best.formatted.equals(s.toString())) {
            applying = true;
            field.setText(best.formatted);
            field.setSelection(best.formatted.length());
            applying = false;
        }
        if (listener != null) {
            listener.afterTextChanged(field.getText());
        }
        if (valueListener != null) {
            valueListener.onTextChanged(best.complete, best.extracted, best.formatted);
        }
    }

    private static final class Result {
        final String formatted;
        final String extracted;
        final boolean complete;

        Result(String formatted, String extracted, boolean complete) {
            this.formatted = formatted;
            this.extracted = extracted;
            this.complete = complete;
        }
    }

    static Result apply(String format, String text, boolean autocomplete) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        boolean inSlot = false;
        boolean complete = true;
        int t = 0;
        for (int i = 0; i < format.length(); i++) {
            char m = format.charAt(i);
            if (m == '[' || m == ']') {
                inSlot = m == '[';
                continue;
            }
            if (!inSlot) {
                if (t < text.length() && text.charAt(t) == m) {
                    t++;
                }
                pendingLiterals.append(m);
                continue;
            }
            while (t < text.length() && !fits(m, text.charAt(t))) {
                t++;
            }
            if (t >= text.length()) {
                complete = !hasMandatorySlot(format, i);
                break;
            }
            formatted.append(pendingLiterals);
            pendingLiterals.setLength(0);
            formatted.append(text.charAt(t));
            extracted.append(text.charAt(t));
            t++;
        }
        if (autocomplete) {
            formatted.append(pendingLiterals);
        }
        return new Result(formatted.toString(), extracted.toString(), complete);
    }

    private static boolean hasMandatorySlot(String format, int from) {
        boolean inSlot = true;
        for (int i = from; i < format.length(); i++) {
            char m = format.charAt(i);
            if (m == '[' || m == ']') {
                inSlot = m == '[';
            } else if (inSlot && m != '9' && m != 'a' && m != '-') {
                return true;
            }
        }
        return false;
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }
}

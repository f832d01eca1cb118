/*
 * A link span that keeps URLSpan's normal link styling but switches the underline off after the
 * base styling.
 */
package com.alnenor.flight.view.span;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

public class UrlSpanNoUnderLine extends URLSpan {
    public UrlSpanNoUnderLine(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}

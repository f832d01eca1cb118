package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.sellania.myviettel.ui.TypefaceNew;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Colours, styles and makes clickable every part of a TextView's current text that matches one of
 * the added patterns. Add the patterns, then call one of the into methods once the text is set.
 */
public class PatternEditableBuilder {
    private final ArrayList<SpannablePatternItem> patterns = new ArrayList<>();

    public interface SpannableClickedListener {
        void onSpanClicked(String text);
    }

    public interface SpannableStyleListener {
        void onSpanStyled(TextPaint ds);
    }

    private static class SpannablePatternItem {
        final Pattern pattern;
        final Integer textColor;
        final SpannableStyleListener styleListener;
        final SpannableClickedListener clickListener;

        SpannablePatternItem(Pattern pattern, Integer textColor, SpannableStyleListener styleListener, SpannableClickedListener clickListener) {
            this.pattern = pattern;
            this.textColor = textColor;
            this.styleListener = styleListener;
            this.clickListener = clickListener;
        }
    }

    public PatternEditableBuilder addPattern(Pattern pattern, int textColor, SpannableClickedListener listener) {
        patterns.add(new SpannablePatternItem(pattern, textColor, null, listener));
        return this;
    }

    public PatternEditableBuilder addPattern(Pattern pattern, SpannableStyleListener styleListener, SpannableClickedListener listener) {
        patterns.add(new SpannablePatternItem(pattern, null, styleListener, listener));
        return this;
    }

    public PatternEditableBuilder addPattern(Pattern pattern, int textColor) {
        return addPattern(pattern, textColor, null);
    }

    /**
     * Matches are underlined, like links.
     */
    public void into(TextView textView) {
        apply(textView, true, null);
    }

    public void intoNotUnderline(TextView textView, Context context) {
        apply(textView, false, null);
    }

    public void intoWithoutUnderline(TextView textView, Context context) {
        apply(textView, false, null);
    }

    /**
     * As intoNotUnderline, with the matches in the app's regular font.
     */
    public void intoNotUnderlineAndRegular(TextView textView, Context context) {
        apply(textView, false, TypefaceNew.getTypefacePFBeauSansProRegular(context));
    }

    private void apply(TextView textView, final boolean underline, final Typeface typeface) {
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        boolean clickable = false;
        for (final SpannablePatternItem item : patterns) {
            Matcher matcher = item.pattern.matcher(builder.toString());
            while (matcher.find()) {
                final String text = matcher.group();
                clickable |= item.clickListener != null;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (item.clickListener != null) {
                            item.clickListener.onSpanClicked(text);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (item.styleListener != null) {
                            item.styleListener.onSpanStyled(ds);
                            ds.setColor(ds.linkColor);
                        } else if (item.textColor != null) {
                            ds.setColor(item.textColor);
                        }
                        ds.setUnderlineText(underline);
                        if (typeface != null) {
                            ds.setTypeface(typeface);
                        }
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}

package com.jalrolix.sdktv360.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description text shown trimmed to trimLength characters with an ellipsis; a tap shows the
 * whole text, another tap trims it again.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {
    private static final int DEFAULT_TRIM_LENGTH = 150;
    private static final String ELLIPSIS = "...";

    private CharSequence originalText;
    private BufferType bufferType;
    private boolean trim = true;
    private int trimLength = DEFAULT_TRIM_LENGTH;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        originalText = text;
        bufferType = type;
        super.setText(getDisplayableText(), type);
    }

    private CharSequence getDisplayableText() {
        if (trim && originalText != null && originalText.length() > trimLength) {
            return new SpannableStringBuilder(originalText, 0, trimLength).append(ELLIPSIS);
        }
        return originalText;
    }

    @Override
    public void onClick(View v) {
        trim = !trim;
        super.setText(getDisplayableText(), bufferType);
        requestFocusFromTouch();
    }
}

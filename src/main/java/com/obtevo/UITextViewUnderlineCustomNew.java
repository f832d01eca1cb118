/*
 * A text view built on UITextViewTextCustomNew that underlines all of its text. Each constructor
 * calls init after the superclass has applied any layout text, and setContentText underlines text
 * set later; a plain setText bypasses it.
 */
package com.obtevo;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

public class UITextViewUnderlineCustomNew extends UITextViewTextCustomNew {

    public UITextViewUnderlineCustomNew(Context context) {
        super(context);
        init();
    }

    public UITextViewUnderlineCustomNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UITextViewUnderlineCustomNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    public void init(){
        // Spans already on the text are dropped by toString; the underline runs from 0 to length.
        SpannableString content = new SpannableString(getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setText(content);
    }
    public void setContentText(String text){
        // For "Help" the span runs over 0 to 4, so all four characters are underlined.
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setText(content);
    }
}

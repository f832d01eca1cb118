/*
 * A text view that underlines its whole text and can switch between two fonts. Each constructor
 * calls init after the superclass has applied any layout text, so text from XML shows underlined.
 * Later text gets the underline only through setContentText, because a plain setText call bypasses
 * it. The two font setters keep the current typeface when the font cannot be loaded.
 */
package com.obtevo;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.alnenor.flight.R;

public class UITextViewUnderlineCustom extends AppCompatTextView {

    public UITextViewUnderlineCustom(Context context) {
        super(context);
        init();
    }

    public UITextViewUnderlineCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UITextViewUnderlineCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    public void init(){
        // toString drops any spans already on the text, so only the underline span is left; empty
        // text gives a zero-length span and nothing is drawn.
        SpannableString content = new SpannableString(getText().toString());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setText(content);
    }
    public void setContentText(String text){
        // A null text fails inside SpannableString before any change is made.
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        setText(content);

    }
    /**
     * Applies roboto_regular; a null result leaves the typeface unchanged.
     */
    public void setTypeFaceRobotoRegular(){
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_regular);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
    /**
     * Same null handling for the fs_pf_beau_sans_pro_regular font.
     */
    public void setTypefacePFBeauSansProRegular(){
        Typeface typeface = ResourcesCompat.getFont(getContext(), com.sellania.myviettel.R.font.fs_pf_beau_sans_pro_regular);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}

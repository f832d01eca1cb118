/*
 * Collapses its text to a number of lines or characters followed by a clickable dotdot and
 * showMore tail. It expands back to the full text with a clickable dotdot and showLess tail.
 * setShowingLine or setShowingChar choose the mode, then, depending on saveState, call
 * addShowMore, which cuts the text at the next global layout, or showLessButton. Clicking a tail
 * switches to the other state and then calls the ViewMoreListener. saveState is true while
 * collapsed and starts false, so setSaveState(true) is needed before the setter for the view to
 * open collapsed.
 */
package com.sellania.myviettelV2.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import app.strings.decoder;

public class ShowMoreTextView extends AppCompatTextView {
    private static final String TAG =  "com.sellania.myviettelV2.view.ShowMoreTextView";
    public static final int ZERO =  0;
    /**
     * Lines kept in line mode. The showLess click also restores this value as maxLines.
     */
    private int showingLine = 1;
    private String showMore;
    private String showLess;
    private String dotdot;
    private boolean isCharEnable;
    /**
     * Extra characters cut from the kept lines in line mode, beyond the length of dotdot plus
     * showMore.
     */
    private int MAGIC_NUMBER = 5;
    private boolean saveState;
    private ViewMoreListener viewMoreListener;
    /**
     * Full text shown on expand. onFinishInflate sets it, and the first addShowMore pass
     * overwrites it once.
     */
    private String mainText;
    private boolean isAlreadySet;
    private int showMoreTextColor = Color.RED;
    private int showLessTextColor = Color.RED;
    private int showingChar;

    public interface ViewMoreListener {
        void onViewMore();
    }

    public ShowMoreTextView(Context context) {
        super(context);
        showMore = decoder.decode(1712);
        showLess = decoder.decode(1713);
        dotdot = decoder.decode(1714);
    }

    public void addShowLessText(String showLessText) {
        this.showLess = showLessText;
    }

    public void addShowMore() {
        ViewTreeObserver obs = getViewTreeObserver();
        // The work waits for global layout because it reads getLayout and getLineCount, which need
        // laid-out text. The listener removes itself, so it runs once per addShowMore call.
        obs.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                String text = getText().toString();
                if (!text.contains(dotdot + showLess)) {
                    text = new StringBuilder(text).append(dotdot).append(showLess).toString();
                }
                if (!isAlreadySet) {
                    mainText = getText().toString();
                    isAlreadySet = true;
                }

                if (isCharEnable) {
                    // An over-long showingChar only logs a stack trace, and execution carries on
                    // to the cut below.
                    if (showingChar >= text.length()) {
                        try {
                            throw new Exception("Character count cannot be exceed total line count");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Character mode keeps the first showingChar characters. With showingChar 20,
                    // the result is those 20 characters, then dotdot and showMore.
                    String viewComment = new StringBuilder(text.substring(ZERO, showingChar)).append(dotdot).append(showMore).toString();
                    setSaveState(true);
                    setText(viewComment);
                } else {
                    // When the text already fits in showingLine lines, nothing is cut: the
                    // listener is removed and the text is left as it is.
                    if (showingLine >= getLineCount()) {
                        try {
                            throw new Exception("Line Number cannot be exceed total line count");
                        } catch (Exception e) {
                            e.printStackTrace();
                            int lineCount = ZERO;
                            e.getMessage();
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            return;
                        }
                    }

                    String line = "";
                    int startIndex = ZERO;
                    // Joins the first showingLine laid-out lines, using each line's end offset
                    // from the Layout.
                    for (int i = ZERO; i < showingLine; i++) {
                        int endIndex = getLayout().getLineEnd(i);
                        String trimmedText = text.substring(startIndex, endIndex);
                        line =  new StringBuilder(line).append(trimmedText).toString();
                        startIndex = endIndex;
                    }

                    int length = line.length();
                    int totalCharFrom = 0;
                     totalCharFrom = dotdot.length() + showMore.length();
                    // Example: two lines ending at 40 and 82 give 82 characters. If dotdot and
                    // showMore total 12 characters, 82 - (5 + 12) = 65 characters are kept and the
                    // 12-character tail is added, giving 77.
                    String resultText = new StringBuilder(line.substring(ZERO, (length - (MAGIC_NUMBER + totalCharFrom))))
                            .append(dotdot)
                            .append(showMore).toString();

                    setSaveState(true);
                    setText(resultText);
                }

                // Must come after setText, because the spans are placed on the last dotdot plus
                // showMore characters of the current text.
                setShowMoreColoringAndClickable();
                ViewTreeObserver obs = getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
            }
        });

    }

    public void addShowMoreText(String showMoreText) {
        this.showMore = showMoreText;
    }

    public boolean isSaveState() {
        return saveState;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mainText = getText().toString();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    public void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }

    public void setShowLessTextColor(int showLessTextColor) {
        this.showLessTextColor = showLessTextColor;
    }

    public void setShowMoreColor(int showMoreTextColor) {
        this.showMoreTextColor = showMoreTextColor;
    }

    public void setShowMoreColoringAndClickable() {
        Spannable string = new SpannableString(getText());

        Objects.toString(getText());

        // Clicking expands the text: maxLines is lifted, mainText is shown, saveState becomes
        // false and showLessButton adds the showLess tail. viewMoreListener must be set before any
        // click.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowMoreTextView.this.setMaxLines(Integer.MAX_VALUE);
                setText(mainText);
                if (isSaveState()) {
                    setSaveState(false);
                }
                showLessButton();

                viewMoreListener.onViewMore();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // The span covers exactly the tail that addShowMore appended, so the text must end with
        // dotdot followed by showMore.
        string.setSpan(span, getText().length() - (dotdot.length() + showMore.length()), getText().length(), 0);

        int foregroundColor = showMoreTextColor;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(foregroundColor);
        string.setSpan(colorSpan, getText().length() - (dotdot.length() + showMore.length()), getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        setMovementMethod(LinkMovementMethod.getInstance());
        setText(string, BufferType.SPANNABLE);

    }

    public void setShowingChar(int showingChar) {
        // Zero is rejected by logging a stack trace, and the mode and saveState stay unchanged.
        if (showingChar == ZERO) {
            try {
                throw new Exception(decoder.decode(1718));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isCharEnable = true;
            this.showingChar = showingChar;
            // When saveState is true, the text collapses at the next layout. When it is false, the
            // full current text is shown with the showLess tail.
            if (isSaveState()) {
                addShowMore();
            } else{
                //showLess
                setMaxLines(Integer.MAX_VALUE);
                showLessButton();
            }
        }
    }

    public void setShowingLine(int showingLine){
        if(showingLine == ZERO){
            try {
                throw new Exception(decoder.decode(1719));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isCharEnable = false;
            this.showingLine = showingLine;
            // maxLines is set to showingLine first, and the expanded branch replaces it with
            // Integer.MAX_VALUE.
            setMaxLines(showingLine);
            if(isSaveState()){addShowMore();}
            else{
                //showLess
                setMaxLines(Integer.MAX_VALUE);
                showLessButton();
            }
        }
    }

    public void setViewMoreListener(ViewMoreListener viewMoreListener) {
        this.viewMoreListener = viewMoreListener;
    }

    public void showLessButton() {
        // Concatenating with an empty string turns the CharSequence into a plain String, dropping
        // any earlier spans.
        String text = "" + getText();
        if (!text.contains(dotdot + showLess)) {
            text = new StringBuilder(text).append(dotdot).append(showLess).toString();
        }

        Spannable string = new SpannableString(text);
        // Clicking collapses the text: maxLines returns to showingLine, saveState becomes true and
        // addShowMore cuts the text again at the next layout. Then viewMoreListener is called.
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                setMaxLines(showingLine);
                if (!isSaveState()) {
                    setSaveState(true);
                }
                addShowMore();

                viewMoreListener.onViewMore();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Assumes the text ends with dotdot plus showLess, which the append above supplies when
        // the pair is absent.
        string.setSpan(span, text.length() - (dotdot.length() + showLess.length()), text.length(), 0);

        int foregroundColor = showLessTextColor;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(foregroundColor);
        string.setSpan(colorSpan, text.length() - (dotdot.length() + showLess.length()), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        setMovementMethod(LinkMovementMethod.getInstance());
        setText(string, TextView.BufferType.SPANNABLE);

    }
    /**
     * The XML constructor loads its own showMore, showLess and dotdot labels from decoder.decode,
     * separately from the one-argument constructor.
     */
    public ShowMoreTextView(Context context, AttributeSet attr) {
        super(context, attr);
        showMore = decoder.decode(1715);
        showLess = decoder.decode(1716);
        dotdot = decoder.decode(1717);
    }
}

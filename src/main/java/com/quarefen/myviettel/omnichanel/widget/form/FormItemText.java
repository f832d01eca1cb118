/*
 * Serves as the base for form items whose value lives in a TextView found as form_item_value_text.
 * bindViewsByRBKPlugin must run before any accessor. initAttribute then applies text, hint and
 * line limits from styled attributes, and initTouchListener wires up focus, text and touch
 * handling. Text edits and focus changes become FormEvent values sent to mListener when it is set,
 * and a touch asks the parent not to intercept until the finger lifts.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.viettel_id_change_point_item.ChangePointFocusListener;
import com.sellania.myviettel.R;

public abstract class FormItemText extends FormItem {

    /**
     * This is null until bindViewsByRBKPlugin runs, and every accessor below dereferences it.
     */
    protected TextView mTextView;

    private OnTouchEditText onTouchEditText;
    private TextWatcher textWatcher;

    public FormItemText(Context context) {
        super(context);
    }

    public FormItemText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mTextView = view.findViewById(R.id.form_item_value_text);
    }

    public String getText() {
        return com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(mTextView);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setInputType(int type) {
        mTextView.setInputType(type);
    }

    /**
     * initTouchListener already registers this watcher, so call this only after
     * removeTextChangedListener, for example to resume events after a programmatic setText. Adding
     * the watcher twice makes each edit fire both events twice.
     */
    public void addTextChangedListener() {
        mTextView.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListener() {
        mTextView.removeTextChangedListener(textWatcher);
    }

    public void addCustomTextChangedListener(TextWatcher textWatcher) {
        mTextView.addTextChangedListener(textWatcher);
    }


    @Override
    public void initAttribute(TypedArray styleAttrs) {
        // Raw indices into the styled attribute array
        String key = styleAttrs.getString(16);
        mTextView.setText(key);

        String hint = styleAttrs.getString(10);
        mTextView.setHint(hint);
        // When the attribute is present, its value caps the line count: a value of 3 allows up to
        // three lines, and the default is 1. Without it, the view is fixed at exactly one line.
        if (styleAttrs.hasValue(0)) {
            int minLine = styleAttrs.getInt(0, 1);
            mTextView.setMaxLines(minLine);
        } else {
            mTextView.setLines(1);
        }
        mTextView.clearFocus();
    }

    /**
     * The callback runs at the start of every touch event on the text view, not only on the first
     * press.
     */
    public void setOnTouchEditText(OnTouchEditText onTouchEditText) {
        this.onTouchEditText = onTouchEditText;

    }

    public void chageText() {
        initTouchListener(null);
    }

    public interface OnTouchEditText {
        void onTouchEditText();
    }
    /**
     * Meant to run once. A second call creates a new watcher and overwrites textWatcher while the
     * earlier one stays on mTextView, so removeTextChangedListener would then detach only the
     * newest watcher.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initTouchListener(OnFocusChangeListener internalFocusChangeListener) {
        mTextView.setOnFocusChangeListener(new ChangePointFocusListener(1, this, internalFocusChangeListener));

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mListener != null) {
                    mListener.handleEvent(FormEvent.TEXT_CHANGGING);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.handleEvent(FormEvent.TEXT_CHANGE);
                }
            }
        };
        mTextView.addTextChangedListener(textWatcher);

        // Returns handleTouch's false, so the TextView still handles the touch itself, placing the
        // cursor and taking focus.
        mTextView.setOnTouchListener((view, event) -> dispatchTouch(this, view, event));
    }


    private boolean handleTouch(View inFormItemText, MotionEvent event) {
        if (this.onTouchEditText != null)
            this.onTouchEditText.onTouchEditText();

        // Stops a scrolling ancestor from taking over the gesture; the request passes up through
        // all ancestors.
        inFormItemText.getParent().requestDisallowInterceptTouchEvent(true);

        // ACTION_MASK strips the pointer index bits before comparing, so only the final lift
        // allows interception again.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            inFormItemText.getParent().requestDisallowInterceptTouchEvent(false);

        }

        return false;
    }

    // Entry points used by the shared touch and focus listener classes
    public static boolean dispatchTouch(FormItemText formItem, View view, MotionEvent event) {
        return formItem.handleTouch(view, event);
    }

    public static void dispatchFocusChange(FormItemText formItem, OnFocusChangeListener listener, View view, boolean hasFocus) {
        formItem.handleFocusChange(listener, view, hasFocus);
    }

    /**
     * The extra listener runs first; then exactly one of TEXT_LOST_FOCUS or TEXT_FOCUS is sent,
     * and only when mListener is set.
     */
    private void handleFocusChange(View.OnFocusChangeListener listener, View view, boolean hasFocus) {
        if (listener != null) {
            listener.onFocusChange(view, hasFocus);
        }

        if (!hasFocus && mListener != null) {
            mListener.handleEvent(FormEvent.TEXT_LOST_FOCUS);
        }

        if (hasFocus && mListener != null) {
            mListener.handleEvent(FormEvent.TEXT_FOCUS);
        }
    }

    /**
     * Has the same effect as dispatchFocusChange; both static entry points reach the private
     * handler.
     */
    public static void onInputFocusChange(FormItemText target, OnFocusChangeListener listener, View view, boolean hasFocus) {
        target.handleFocusChange(listener, view, hasFocus);
    }
}

package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellania.myviettel.R;

/**
 * Base of the form rows. A row inflates its layout (getLayoutId) into itself, binds its views,
 * then reads the FormItem attributes from XML in initAttribute. What happens in the row (text
 * typed, focus gained or lost, an item picked, the action icon tapped) is reported as a FormEvent
 * to the FormItemListener.
 */
public abstract class FormItem extends LinearLayout {

    public enum FormEvent {
        ACTION_CLICK,
        ITEM_SELECTED,
        TEXT_CHANGE,
        TEXT_CHANGGING,
        TEXT_FOCUS,
        TEXT_LOST_FOCUS
    }

    public interface FormItemListener {
        void handleEvent(FormEvent event);
    }

    /**
     * Receives the text typed so far, to offer completions.
     */
    public interface ISuggestListener {
        void suggest(String text);
    }

    protected FormItemListener mListener;
    protected ISuggestListener mSuggestListener;
    /** The row's frame. */
    protected View mLayout;
    /** The icon at the end of the row; tapping it calls onActionClicked. */
    protected ImageView mAction;
    /** Whether an edit row shows its clear button while it has focus and text. */
    protected boolean showClear = true;

    public FormItem(Context context) {
        super(context);
        init(null);
    }

    public FormItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bindViewsByRBKPlugin(view);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FormItem);
        try {
            initAttribute(typedArray);
        } finally {
            typedArray.recycle();
        }
    }

    public abstract int getLayoutId();

    public void bindViewsByRBKPlugin(View view) {
        mLayout = view.findViewById(R.id.form_item_layout);
        mAction = view.findViewById(R.id.form_item_action);
        if (mAction != null) {
            mAction.setOnClickListener(v -> onActionClicked());
        }
    }

    public abstract void initAttribute(TypedArray typedArray);

    public void onActionClicked() {
        if (mListener != null) {
            mListener.handleEvent(FormEvent.ACTION_CLICK);
        }
    }

    public ImageView getActionView() {
        return mAction;
    }

    public void setFormItemListener(FormItemListener listener) {
        mListener = listener;
    }

    public void setSuggestListener(ISuggestListener suggestListener) {
        mSuggestListener = suggestListener;
    }
}

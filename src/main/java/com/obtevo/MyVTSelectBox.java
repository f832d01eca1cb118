/*
 * A selection field that inflates its own layout, styles and fills it from optional XML
 * attributes, and turns taps into one select callback. A tap on the arrow image is passed to the
 * container's click, and the container's listener calls dispatchSelect, so both taps end in the
 * same OnSelectListener. The label shows only while a value is present; with no value at
 * inflation, the label text becomes the value field's hint instead. Nothing fires until
 * setOnSelectListener has been called.
 */
package com.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellania.myviettel.R;

public class MyVTSelectBox extends LinearLayout {

    private ImageView imgSelect;
    private TextView tvPlaceHolder, inputValue;
    private ConstraintLayout rltParent;

    /**
     * Filled from attribute index 7 when attributes are given; TypedArray.getString returns null
     * if that attribute is missing.
     */
    String placeHolderText = "";
    String tvValue = "";

    public MyVTSelectBox(Context context) {
        super(context);
        initView(context, null);
    }




    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(getContext(), R.layout.myvt_base_selectbox, this);
        inputValue = view.findViewById(R.id.inputValue);
        imgSelect =  view.findViewById(R.id.imgSelect);
        inputValue = view.findViewById(R.id.inputValue);
        tvPlaceHolder = view.findViewById(com.sellania.vietteldiscovery.R.id.tvPlaceHolder);
        rltParent = view.findViewById(R.id.llParent);

        if (attrs != null) {
            // Attributes are read by position within the MyVTInputText styleable, so these indexes
            // must match that declaration's order.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyVTInputText);

            //lấy màu
            int hintextColor = a.getColor(0, Color.parseColor("#727272"));
            int textColor = a.getColor(1, Color.parseColor("#44494D"));
            int placeHolderColor = a.getColor(2, Color.parseColor("#727272"));

            //lấy text
            placeHolderText = a.getString(7);
            // Null when the attribute is absent, which the check below handles.
            tvValue = a.getString(10);

            tvPlaceHolder.setTextColor(placeHolderColor);
            inputValue.setTextColor(textColor);
            inputValue.setHintTextColor(hintextColor);
            tvPlaceHolder.setText(placeHolderText);

            // For example, a value of "abc" is shown with the label visible, while a missing or
            // empty value hides the label and uses the label text as the hint.
            if(tvValue != null && !tvValue.isEmpty()){
                inputValue.setText(tvValue);
                tvPlaceHolder.setVisibility(View.VISIBLE);
            }else{
                inputValue.setHint(placeHolderText);
                tvPlaceHolder.setVisibility(View.GONE);
            }


            // Any exception from recycling is swallowed so that view setup continues and the
            // listeners below are still set.
            try {
                a.recycle();
            } catch (Exception ignored) {
            }
        }

        // These are wired even without attributes, so taps work in the one-argument constructor
        // too.
        imgSelect.setOnClickListener(this::performParentClick);
        rltParent.setOnClickListener(this::dispatchSelect);
    }

    private void performParentClick(View v) {
        // performClick runs rltParent's own listener, dispatchSelect, so the image tap and the
        // container tap behave the same.
        rltParent.performClick();
    }

    /**
     * A null listener makes taps do nothing.
     */
    private void dispatchSelect(View v) {
        if (onSelectListener != null)
            onSelectListener.onSelect();
    }

    /**
     * The value is trimmed, and any exception while reading it yields an empty string rather than
     * failing.
     */
    public String getTextValue() {
        try {
            return inputValue.getText().toString().trim();
        } catch (Exception e) {
            return "";
        }
    }

    public TextView getTextViewName() {
        return tvPlaceHolder;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Focus is cleared on every touch that passes through this layout, and super's result is
        // returned, so children still receive events.
        clearFocus();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }

    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Null is treated as empty. An empty value hides the label, and unlike setup this path does
     * not set a hint.
     */
    public void setTextValue(String stringValue) {
        if (stringValue == null) {
            stringValue = "";
        }
        if(stringValue.isEmpty()){
            tvPlaceHolder.setVisibility(View.GONE);
        }else{
            tvPlaceHolder.setVisibility(View.VISIBLE);
        }
        inputValue.setText(stringValue);
    }

    public void setTextViewName(TextView textViewName) {
        // Only the stored reference changes, so later visibility and text calls go to the given
        // view.
        this.tvPlaceHolder = textViewName;
    }

    public MyVTSelectBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyVTSelectBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @RequiresApi
    public MyVTSelectBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public interface OnSelectListener {
        void onSelect();
    }

    /**
     * Static bridges for the shared listener classes of this package, which call these handlers
     * from outside the instance.
     */
    public static void clickParent(MyVTSelectBox target, View view) {
        // Calls the private handler on the given instance, so the same forwarding happens as for a
        // tap on the image.
        target.performParentClick(view);
    }

    public static void notifySelect(MyVTSelectBox target, View view) {
        target.dispatchSelect(view);
    }
}

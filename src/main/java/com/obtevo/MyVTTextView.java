/*
 * A read-only value display with a label, which inflates its layout and, when XML attributes are
 * given, takes colors, label text and a type code from them. The type code defaults to "0", which
 * disables the value view, puts a gray background on the container and keeps the label visible;
 * any other code puts the label text in as the hint instead. setTextValue always shows the label,
 * sets the text and then calls checkTextLength, which reads the text back through getTextValue to
 * choose single-line or two-line display. With the one-argument constructor no attributes are
 * read, so colors and type keep their layout values.
 */
package com.obtevo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class MyVTTextView extends LinearLayout {


    private ImageView imgShow;
    private ImageView imgClear;
    private ImageView imgSelect;

    private TextView tvError;
    private TextView tvPlaceHolder;
    private TextView inputValue;
    private RelativeLayout layout;
    private RelativeLayout llParent;

    /**
     * Compared with equals against typeInput, so only the exact string "0" selects view-only mode.
     */
    private String TYPE_ONLY_VIEW = "0";  //0: không cho edit, các giá trị khác cho phép edit
    private boolean touchedEdittext = false;
    private String typeInput = "";
    String placeHolderText = "";

    public MyVTTextView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * The choice uses the returned text's length: 21 characters give up to two lines ending in an
     * ellipsis, and 20 or fewer give one line.
     */
    private void checkTextLength() {
        String textValue = getTextValue();
        if (!TextUtils.isEmpty(textValue) && textValue.length() > 20) {
            inputValue.setSingleLine(false);
            inputValue.setMaxLines(2);
            inputValue.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            inputValue.setSingleLine(true);
            inputValue.setMaxLines(1);
            inputValue.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(getContext(), R.layout.myvt_base_textview, this);
        inputValue = view.findViewById(R.id.inputValue);
        inputValue = view.findViewById(R.id.inputValue);
        tvPlaceHolder = view.findViewById(com.sellania.vietteldiscovery.R.id.tvPlaceHolder);
        llParent = view.findViewById(R.id.llParent);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyVTInputText);

            // Index 11 of the styleable holds the type code; a missing attribute gives null, which
            // is replaced by the view-only default.
            typeInput = a.getString(11);
            if (typeInput == null) {
                typeInput = TYPE_ONLY_VIEW;
            }

            //lấy màu
            int hintextColor = a.getColor(0, Color.parseColor("#D1D1D1"));
            int textColor = a.getColor(1, Color.parseColor("#D1D1D1"));
            int placeHolderColor = a.getColor(2, Color.parseColor("#D1D1D1"));

            //lấy text
            placeHolderText = a.getString(7);

            tvPlaceHolder.setTextColor(placeHolderColor);
            inputValue.setTextColor(textColor);
            inputValue.setHintTextColor(hintextColor);
            tvPlaceHolder.setText(placeHolderText);

            // The hint is set only for editable types and only while the value view has no focus.
            if (!inputValue.hasFocus() && !typeInput.equals(TYPE_ONLY_VIEW)) {
                inputValue.setHint(placeHolderText);
            }

            if (typeInput.equals(TYPE_ONLY_VIEW)) {
                setUpOnlyView();
            }
        }
    }

    private void setUpOnlyView() {
        // The background is replaced from a drawable resource each time this runs.
        llParent.setBackground(getContext().getResources().getDrawable(R.drawable.base_inputtext_bg_gray));
        inputValue.setEnabled(false);
        tvPlaceHolder.setVisibility(View.VISIBLE);
    }

    public String getTextValue() {
        // The result feeds checkTextLength, so this helper's output decides the line mode.
        return com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedViewText(inputValue);
    }

    public TextView getTextViewName() {
        return tvPlaceHolder;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
    }


    public void setTextValue(String stringValue) {
        if (stringValue == null) {
            stringValue = "";
        }
        // The label is shown even for an empty value.
        tvPlaceHolder.setVisibility(View.VISIBLE);
        inputValue.setText(stringValue);
        // Must follow setText, because it reads the new text back to choose the line settings.
        checkTextLength();
    }

    public void setTextViewName(TextView textViewName) {
        // Only the stored reference changes; later label updates go to the given view.
        this.tvPlaceHolder = textViewName;
    }

    public MyVTTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyVTTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public MyVTTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }
}

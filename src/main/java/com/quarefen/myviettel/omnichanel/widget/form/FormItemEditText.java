package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.DialogActionListener;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Form row around an edit text with a clear button and an optional date mask. The frame turns
 * blue while the field has focus and red when its value fails a check (setInvalidate).
 */
public class FormItemEditText extends FormItemText {

    private boolean isDateTimeInput = false;
    private boolean isFormatYYYY = false;

    public FormItemEditText(Context context) {
        super(context);
    }

    public FormItemEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // keep callback listen text change
    private void afterTextChange(String s) {
        if (mListener != null) {
            mListener.handleEvent(FormEvent.TEXT_CHANGE);
        }
        if (mTextView.hasFocus()) {
            if ("".equals(s.toString())) {
                btnClear.setVisibility(View.GONE);
            } else {
                if (showClear && !isDateTimeInput) {
                    btnClear.setVisibility(VISIBLE);
                }
            }
        } else {
            btnClear.setVisibility(View.GONE);
        }
    }

    /**
     * Mask listener entry points (FormItemEditTextValueListener): selector 0 is the year-first
     * mask, any other the day-first one. Only whether the value is empty matters.
     */
    public static void forwardMaskedTextChanged(FormItemEditText item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }

    public static void forwardTextChanged(FormItemEditText item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }

    /**
     * Shows whether the value passed its check: a normal frame when it did, the error frame when
     * it did not.
     */
    public void onVerified(boolean valid) {
        if (valid) {
            setValidate();
        } else {
            setInvalidate();
        }
    }

    // handle text changes of the edittext
    private void editTextListener() {
        if (isDateTimeInput) {
            MaskedTextChangedListener listener;

            // The only affine format is the same mask as the primary one, so both the year-first
            // and the day-first choice accept a single layout.
            List<String> affine = new ArrayList<>();
            if (isFormatYYYY) {
                affine.add("[0000]/[00]/[00]");
            } else {
                affine.add("[00]/[00]/[0000]");
            }
            // Numeric keyboard, but the key listener also lets space, '-', '.' and '/' through, so
            // the separators can be typed.
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            mTextView.setKeyListener(DigitsKeyListener.getInstance("0123456789 -./"));
            if (isFormatYYYY) {
                // Year-first mask: digits 20000102 show as 2000/01/02.
                listener = new MaskedTextChangedListener(
                        "[0000]/[00]/[00]",
                        affine,
                        true,
                        (EditText) mTextView,
                        null,
                        new FormItemEditTextValueListener(this, 0)
                );
            } else {
                // Day-first mask: digits 01022000 show as 01/02/2000.
                listener = new MaskedTextChangedListener(
                        "[00]/[00]/[0000]",
                        affine,
                        true,
                        (EditText) mTextView,
                        null,
                        new FormItemEditTextValueListener(this, 1)
                );
            }
            // The mask only formats once it is attached as a watcher on mTextView.
            mTextView.addTextChangedListener(listener);
            // Replaces any earlier focus listener on mTextView. In date mode the button can appear
            // on focus even though afterTextChange keeps it hidden while typing.
            mTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && showClear) {
                        btnClear.setVisibility(VISIBLE);
                        if (DialogActionListener.isTextEqual(mTextView, "")) {
                            btnClear.setVisibility(GONE);
                        } else {
                            btnClear.setVisibility(VISIBLE);
                        }
                    } else {
                        btnClear.setVisibility(GONE);
                    }
                }
            });
        } else {
            mTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    afterTextChange(s.toString());
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_edit_text;
    }

    ImageView ivFormItemIcon;
    protected ImageView btnClear;

    LinearLayout formItemLayout;
    View mDevider;
    LinearLayout viewgroup_item_edit_text;
    EditText form_item_value_text;

    /**
     * Two ids come from the com.sellania.vietteldiscovery R class. The layout must contain every id
     * looked up here, or later calls on these fields fail on null.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnClear = view.findViewById(R.id.clear_btn);
        mDevider = view.findViewById(R.id.item_edittext_devider);
        formItemLayout = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.form_item_layout);
        viewgroup_item_edit_text = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.viewgroup_item_edit_text);
        form_item_value_text = (EditText) view.findViewById(R.id.form_item_value_text);
        ivFormItemIcon = (ImageView) view.findViewById(R.id.form_item_icon);

    }

    /**
     * Drops focus and restores the default border that the focus listener also uses.
     */
    public void removeFocus() {
        mTextView.clearFocus();
        btnClear.setVisibility(GONE);
        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        viewgroup_item_edit_text.clearFocus();
    }

    /**
     * Paints the container transparent. setBackgroundTransparent instead removes the drawable with
     * resource id 0.
     */
    public void setbackgroudTranf() {
        viewgroup_item_edit_text.setBackgroundColor(Color.TRANSPARENT);
    }

    public void setBackgroundTransparent() {
        viewgroup_item_edit_text.setBackgroundResource(0);
    }

    public void setInvalidate() {
        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_error_edittext);
    }

    public void setSelection(int index) {
        ((EditText) mTextView).setSelection(index);
    }

    public EditText getEditText() {
        return (EditText) mTextView;
    }

    public void setMaxlinesEditText(int maxline) {
        mTextView.setMaxLines(maxline);
    }

    public void setImeOptions(int action) {
        mTextView.setImeOptions(action);
    }

    public void setHorizontallyScrolling(boolean status) {
        mTextView.setHorizontallyScrolling(status);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener event) {
        mTextView.setOnEditorActionListener(event);
    }

    public void setHintText(String text) {
        mTextView.setHint(text);
    }

    public void gonViewCLear() {
        btnClear.setVisibility(GONE);
    }

    public void setGoneDevider() {
        mDevider.setVisibility(View.GONE);
    }

    /**
     * Focusable, clickable and enabled are toggled together, so a disabled field neither takes
     * focus nor reacts to taps.
     */
    public void setEditable(boolean editable) {
        if (editable) {
            //editable
            mTextView.setFocusable(true);
            mTextView.setClickable(true);
            mTextView.setEnabled(true);
        } else {
            // disable
            mTextView.setFocusable(false);
            mTextView.setClickable(false);
            mTextView.setEnabled(false);
        }

    }

    /**
     * The numeric indices (1, 4, 5, 6, 9, 13) must match the attribute order of the TypedArray
     * passed in. A mismatch reads the wrong attribute silently.
     */
    @Override
    public void initAttribute(TypedArray ta) {
        super.initAttribute(ta);

        // Default border first. Attribute 13 may replace it below.
        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);

        // input type
        if (ta.hasValue(4)) {
            final int inputTypeId = ta.getInt(4, 0);
            mTextView.setInputType(inputTypeId);
        }

        // min lines
        if (ta.hasValue(1)) {
            int min_lines = ta.getInt(1, 1);
            mTextView.setMinLines(min_lines);
        }

        // Initial clear-button state follows any text already present.
        if (DialogActionListener.isTextEqual(mTextView, "")) {
            btnClear.setVisibility(GONE);
        } else {
            btnClear.setVisibility(VISIBLE);
        }

        // border style
        if (ta.hasValue(13)) {
            // If attribute 13 is present but its value cannot be read, the blue border is used.
            final boolean isBorderBlue = ta.getBoolean(13, true);
            if (!isBorderBlue) {
                viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            } else {
                viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut);
            }
        }
        // set icon clear
        if (ta.hasValue(9)) {
            btnClear.setImageDrawable(ta.getDrawable(9));
        }
        // colorhint
        if (ta.hasValue(5)) {
            int mTextColorFormItemText = ta.getColor(5, getResources().getColor(R.color.texthint));
            form_item_value_text.setHintTextColor(mTextColorFormItemText);
        }
        // typeface
        if (ta.hasValue(6)) {

            // input style type item text
            int input_style_item_text = ta.getInt(6, 1);
            // 1 = bold, 2 = italic, 3 = normal. Any other value keeps the current typeface.
            switch (input_style_item_text) {
                case 1:
                    form_item_value_text.setTypeface(null, Typeface.BOLD);
                    break;
                case 2:
                    form_item_value_text.setTypeface(null, Typeface.ITALIC);
                    break;
                case 3:
                    form_item_value_text.setTypeface(null, Typeface.NORMAL);
                    break;
                default:
                    break;
            }
        }

        form_item_value_text.setBackgroundColor(Color.TRANSPARENT);

        // Tapping anywhere on the row focuses the text field.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.requestFocus();
            }
        });
        // config for edittext.
        mTextView.setHorizontallyScrolling(false);

        // Setting empty text runs the attached watchers, which hide the button and send
        // TEXT_CHANGE.
        btnClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.setText("");
            }
        });
        // listen for edittext
        editTextListener();
        mLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.performClick();
            }
        });

        // Focus turns the border blue and shows the clear button if there is text. Losing focus
        // restores the default border and hides the button.
        initTouchListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut);
                    if (DialogActionListener.isTextEqual(mTextView, "")) {
                        btnClear.setVisibility(GONE);
                    } else {
                        btnClear.setVisibility(VISIBLE);
                    }
                } else {
                    viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    btnClear.setVisibility(GONE);
                }

            }
        });
    }

    /**
     * Arguments come as top, bottom, left, right and are reordered for setPadding, e.g. (4, 8, 2,
     * 6) gives left 2, top 4, right 6, bottom 8.
     */
    public void setPaddingFormItemLayout(int top, int bottom, int left, int right) {
        formItemLayout.setPadding(left, top, right, bottom);
    }

    public void setNoPaddingMargin() {
        // Assumes formItemLayout sits in a LinearLayout. Otherwise this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) formItemLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        formItemLayout.setLayoutParams(params);

        // Assumes form_item_value_text sits in a RelativeLayout.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) form_item_value_text.getLayoutParams();
        params2.setMargins(0, 0, 0, 0);
        form_item_value_text.setLayoutParams(params2);

        formItemLayout.setPadding(0, 0, 0, 0);
    }

    public void setDateTimeInput(boolean dateTimeInput) {
        isDateTimeInput = dateTimeInput;
        editTextListener();

    }

    public void setMarginForIcon(int top, int bottom, int left, int right) {
        // Assumes mLayout's parent is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
        params.topMargin = top;
        params.bottomMargin = bottom;
        params.leftMargin = left;
        params.rightMargin = right;
        mLayout.setLayoutParams(params);
    }

    /**
     * Only top, bottom and left are changed. The right margin keeps its current value and the
     * right argument is not read.
     */
    public void setMarginBtnClear(int top, int bottom, int left, int right) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        params.topMargin = top;
        params.bottomMargin = bottom;
        params.leftMargin = left;
        btnClear.setLayoutParams(params);
    }

    public void setPaddingImageViewFormItemIcon(int top, int bottom, int left, int right) {
        this.ivFormItemIcon.setPadding(left, top, right, bottom);
    }

    public void setMarginImageViewFormItemIcon(int top, int bottom, int left, int right) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.ivFormItemIcon.getLayoutParams();
        params.topMargin = top;
        params.bottomMargin = bottom;
        params.leftMargin = left;
        params.rightMargin = right;
        this.ivFormItemIcon.setLayoutParams(params);
    }

    public void setDimentionForItemIcon(int with, int heigh) {
        ViewGroup.LayoutParams params = this.ivFormItemIcon.getLayoutParams();
        params.height = heigh;
        params.width = with;
    }

    /**
     * Same visuals as gaining focus: blue border, and the clear button only when there is text.
     */
    public void forcus() {
        mTextView.requestFocus();
        if (DialogActionListener.isTextEqual(mTextView, "")) {
            btnClear.setVisibility(GONE);
        } else {
            btnClear.setVisibility(VISIBLE);
        }
        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut);

    }

    public void setValidate() {
        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
    }

}

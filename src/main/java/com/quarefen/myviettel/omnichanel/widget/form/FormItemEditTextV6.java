/*
 * Builds a bordered, single-line text field for a form. bindViewsByRBKPlugin looks up the child
 * views; initAttribute then reads styled attributes, picks the border drawable, wires up clicks,
 * the clear button and focus, and installs a text watcher through editTextListener. Every border
 * change picks one of two drawable families from the shared newBorder flag: grey when idle, green
 * when focused, and an error variant from setInvalidate. Text changes go through afterTextChange,
 * which reports TEXT_CHANGE and decides whether the clear button shows. setDateTimeInput or
 * setDateFormatYYYY switch the field to a digit mask laid out as a date.
 */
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
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.DialogActionListener;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class FormItemEditTextV6 extends FormItemText {
    LinearLayout formItemLayout;
    ImageView ivFormItemIcon;
    LinearLayout viewgroup_item_edit_text;
    EditText form_item_value_text;

    protected ImageView btnClear;
    View mDevider;
    /**
     * When true, editTextListener installs the date mask instead of a plain watcher, and
     * afterTextChange never shows the clear button.
     */
    private boolean isDateTimeInput = false;
    /**
     * Chooses the year-first mask "[0000]/[00]/[00]" over "[00]/[00]/[0000]"; it only matters
     * while isDateTimeInput is true.
     */
    private boolean isFormatYYYY = false;

    private boolean disableMode = false;
    /**
     * Selects the "_2" drawable variant in every background switch below; set from styled
     * attribute index 17 or setNewBorder.
     */
    private boolean newBorder = false;

    public FormItemEditTextV6(Context context) {
        super(context);
    }

    public FormItemEditTextV6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fires TEXT_CHANGE first, then sets the clear button: hidden when the field is unfocused or s
     * is empty, shown only when focused, non-empty, showClear is set and not in date mode. In date
     * mode s is the mask's extracted digits, not the formatted text.
     */
    private void afterTextChange(String s) {
        if (mListener != null) mListener.handleEvent(FormItem.FormEvent.TEXT_CHANGE);
        if (mTextView.hasFocus()) {
            if ("".equals(s.toString())) {
                btnClear.setVisibility(GONE);
            } else if (showClear && !isDateTimeInput) {
                btnClear.setVisibility(VISIBLE);
            }
        } else {
            btnClear.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_edit_text;

    }

    @Override
    public void bindViewsByRBKPlugin(@NonNull View itemView) {
        super.bindViewsByRBKPlugin(itemView);
        // These are the only assignments of the view fields, so this must run before initAttribute
        // or any setter that dereferences them.
        btnClear = (ImageView) itemView.findViewById(R.id.clear_btn);
        mDevider = itemView.findViewById(R.id.item_edittext_devider);
        formItemLayout = itemView.findViewById(R.id.form_item_layout);
        ivFormItemIcon = itemView.findViewById(R.id.form_item_icon);
        viewgroup_item_edit_text = itemView.findViewById(R.id.viewgroup_item_edit_text);
        form_item_value_text = itemView.findViewById(R.id.form_item_value_text);


    }

    /**
     * Paints the error border in the variant matching newBorder; a later focus change or
     * removeFocus repaints over it.
     */
    public void setInvalidate() {
        if (newBorder) {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_error_edittext_2);

        } else {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_error_edittext);


        }
    }

    public void setValidate() {

    }

    public void setNormal() {


    }

    public void setGoneDevider() {
        mDevider.setVisibility(GONE);
    }

    public void setSizeText(int size) {
        // TextView.setTextSize(float) takes scaled pixels (sp), so 14 means 14sp.
        mTextView.setTextSize(size);

    }

    /**
     * set padding cho item ImageView
     */
    public void setPaddingImageViewFormItemIcon(int top, int bottom, int left, int right) {
        // Callers pass top, bottom, left, right; they are reordered here into Android's left, top,
        // right, bottom order.
        ivFormItemIcon.setPadding(left, top, right, bottom);
    }

    /**
     * set padding cho item layout
     */
    public void setPaddingFormItemLayout(int top, int bottom, int left, int right) {
        formItemLayout.setPadding(left, top, right, bottom);
    }

    /**
     * @param width  dimen pixel
     * @param height dimen pixel
     */
    public void setDimentionForItemIcon(int width, int height) {
        ivFormItemIcon.getLayoutParams().height = height;
        ivFormItemIcon.getLayoutParams().width = width;
    }

    /**
     * set margin
     */
    public void setMarginForIcon(int top, int bottom, int left, int right) {
        // Changes the margins of mLayout, not of the icon view; the cast requires mLayout's parent
        // to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
        params.topMargin = top;
        params.bottomMargin = bottom;
        params.leftMargin = left;
        params.rightMargin = right;
        mLayout.setLayoutParams(params);
    }

    /**
     * set margin Anh FormItemIcon
     */
    public void setMarginImageViewFormItemIcon(int top, int bottom, int left, int right) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivFormItemIcon.getLayoutParams();
        params.topMargin = top;
        params.bottomMargin = bottom;
        params.leftMargin = left;
        params.rightMargin = right;
        ivFormItemIcon.setLayoutParams(params);
    }

    public void setMarginBtnClear(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // Arguments map by position, whatever their names: first to top margin, second to bottom,
        // third to left; the right margin is left unchanged. The cast requires RelativeLayout
        // params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        layoutParams.topMargin = paddingLeft;
        layoutParams.bottomMargin = paddingTop;
        layoutParams.leftMargin = paddingRight;
        btnClear.setLayoutParams(layoutParams);
    }

    public void setNonStyleImage() {
        // Replaces the icon's params with fresh wrap-content ones, discarding earlier size or
        // margin changes; padding is 5 pixels on each side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, 0, 0, 0);
        ivFormItemIcon.setLayoutParams(layoutParams);
        ivFormItemIcon.setPadding(5, 5, 5, 5);
    }

    public void setNonStyleBtnClear() {
        // Swaps btnClear's params for LinearLayout ones, so a later setMarginBtnClear, which casts
        // to RelativeLayout params, needs to run before this.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        btnClear.setLayoutParams(lp);
        btnClear.setPadding(5, 5, 5, 5);
    }

    public void setNoPaddingMargin() {
        // Casts assume the item layout sits in a LinearLayout and the value field in a
        // RelativeLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) formItemLayout.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        formItemLayout.setLayoutParams(lp);
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) form_item_value_text.getLayoutParams();
        lp2.setMargins(0, 0, 0, 0);
        form_item_value_text.setLayoutParams(lp2);
        formItemLayout.setPadding(0, 0, 0, 0);
    }

    public void setbackgroudTranf() {
        // Paints a transparent color, unlike setBackgroundTransparent, which removes the
        // background drawable entirely.
        viewgroup_item_edit_text.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void initAttribute(TypedArray attributeSet) {
        super.initAttribute(attributeSet);
        // newBorder is read before anything else because every background choice that follows
        // depends on it.
        if (attributeSet.hasValue(17)) {
            newBorder = attributeSet.getBoolean(17, false);
        }
        if (newBorder) {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1_2);

        } else {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1);

        }
        if (attributeSet.hasValue(4)) {
            // The raw int is passed straight to setInputType; date mode later replaces it with
            // TYPE_CLASS_NUMBER.
            int inputtype = attributeSet.getInt(4, 0);
            mTextView.setInputType(inputtype);
        }


        // Initial clear-button state: hidden when the text matches empty, shown otherwise, before
        // any focus is known.
        if (DialogActionListener.isTextEqual(mTextView, "")) {
            btnClear.setVisibility(View.GONE);

        } else {
            btnClear.setVisibility(View.VISIBLE);
        }
        form_item_value_text.setTextColor(getContext().getResources().getColor(R.color.color_44494D));
        // When present, this attribute overrides the default border: false keeps grey, true starts
        // the field with the green border.
        if (attributeSet.hasValue(13)) {
            boolean enableBorder = attributeSet.getBoolean(13, true);
            if (!enableBorder) {
                if (newBorder) {
                    viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1_2);
                } else {
                    viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1);
                }
            } else {
                if (newBorder) {
                    viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);

                } else {
                    viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_green);
                }
            }
        }
        if (attributeSet.hasValue(1)) {
            // Minimum lines default to 1, but setLines(1) further down fixes both minimum and
            // maximum at one line after this runs.
            int heightEdittext = attributeSet.getInt(1, 1);
            mTextView.setMinLines(heightEdittext);
        }
        if (attributeSet.hasValue(9)) {
            btnClear.setImageDrawable(attributeSet.getDrawable(9));
        }
        if (attributeSet.hasValue(5)) {
            form_item_value_text.setHintTextColor(attributeSet.getColor(5, getResources().getColor(R.color.texthint)));
        }
        if (attributeSet.hasValue(6)) {
            // Default 1 equals Typeface.BOLD. Value 2 gives italic and 3 gives normal; any other
            // value, such as 0, leaves the typeface unchanged.
            int typeface = attributeSet.getInt(6, 1);
            switch (typeface) {
                case Typeface.BOLD:
                    form_item_value_text.setTypeface(null, Typeface.BOLD);
                    break;
                case Typeface.ITALIC:
                    form_item_value_text.setTypeface(null, Typeface.ITALIC);
                    break;
                case Typeface.BOLD_ITALIC:
                    form_item_value_text.setTypeface(null, Typeface.NORMAL);
                    break;
            }
        }
        form_item_value_text.setBackgroundColor(Color.TRANSPARENT);
        // Tapping anywhere on the item moves focus into the text field, which triggers the focus
        // handler below.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.requestFocus();
            }
        });

        mTextView.setHorizontallyScrolling(false);
        // Clearing the text runs the installed watcher, which then hides the clear button through
        // afterTextChange.
        btnClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.setText("");
            }
        });
        // Forces exactly one line; setMaxlinesEditText can change the maximum afterwards.
        mTextView.setLines(1);


        // Runs after isDateTimeInput may have been set? No: at this point only the plain watcher
        // or an already-set date mode applies; calling setDateTimeInput later adds another
        // watcher.
        editTextListener();
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.performClick();
            }
        });
        // Focus gained shows the green border and a clear button that depends on content; focus
        // lost restores grey and always hides the button.
        initTouchListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (newBorder) {
                        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);
                    } else {
                        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_green);

                    }
                    if (DialogActionListener.isTextEqual(mTextView, "")) {
                        btnClear.setVisibility(View.GONE);

                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (newBorder) {
                        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1_2);
                    } else {
                        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1);
                    }
                    btnClear.setVisibility(View.GONE);
                }
            }
        });
    }

    public EditText getEditText() {
        // Cast requires mTextView to be an EditText, which the layout is expected to provide.
        return (EditText) mTextView;
    }

    /**
     * Resets the idle state by hand: clears focus, hides the clear button and restores the grey
     * border, without relying on the focus listener.
     */
    public void removeFocus() {
        mTextView.clearFocus();
        btnClear.setVisibility(View.GONE);
        if (newBorder) {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1_2);
        } else {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1);

        }
        viewgroup_item_edit_text.clearFocus();

    }

    public void setHintText(String text) {
        mTextView.setHint(text);

    }

    public void setMaxlinesEditText(int value) {
        mTextView.setMaxLines(value);


    }


    public void setTypefaceAndColor() {
        mTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mTextView.setTextColor(getResources().getColor(R.color.defaute_text_thongbao));
        mTextView.setHintTextColor(getResources().getColor(R.color.defaute_text_thongbao));
        mTextView.setTextSize(14);
    }

    public void setTypefaceAndColorNew() {
        mTextView.setTextColor(getResources().getColor(R.color.defaute_text_thongbao_v5));
        mTextView.setHintTextColor(getResources().getColor(R.color.color_B5B4B4));
        mTextView.setTextSize(14);
    }

    /**
     * Takes a color resource id, resolved through getResources; it also forces bold text at 14sp.
     */
    public void setTextColor(int color) {
        mTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mTextView.setTextSize(14);
        mTextView.setTextColor(getResources().getColor(color));
    }

    public void setGravityCreateComplaint() {
        mTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mTextView.setTextSize(13);
    }

    public void setImeOptions(int value) {
        mTextView.setImeOptions(value);
    }

    public void setHorizontallyScrolling(boolean value) {
        mTextView.setHorizontallyScrolling(value);
    }

    /**
     * Unlike setTextColor, this takes a resolved color value, not a resource id.
     */
    public void setHintTextColor(int value) {
        mTextView.setHintTextColor(value);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        mTextView.setOnEditorActionListener(listener);
    }

    public void visibleViewCLear() {
        btnClear.setVisibility(View.VISIBLE);
    }

    public void gonViewCLear() {
        btnClear.setVisibility(View.GONE);
    }

    /**
     * bỏ ô tịm tòng tròn của setOnclickFormItem
     */
    public void setOnClickForFormItemLayout(OnClickListener listener) {
        formItemLayout.setOnClickListener(listener);
    }

    public boolean isDateTimeInput() {
        return isDateTimeInput;
    }

    public void setDateTimeInput(boolean dateTimeInput) {
        isDateTimeInput = dateTimeInput;
        editTextListener();

    }

    /**
     * Also turns date mode on, so the year-first mask takes effect without a separate
     * setDateTimeInput call.
     */
    public void setDateFormatYYYY(boolean isYYYY) {
        isFormatYYYY = isYYYY;
        isDateTimeInput = true;
        editTextListener();
    }


    private void editTextListener() {

        // Both branches add a watcher, so each call adds a new one alongside any already attached
        // to the field.
        if (isDateTimeInput) {
            ArrayList<String> affineFormats = new ArrayList<>();
            if (isFormatYYYY) {
                affineFormats.add("[0000]/[00]/[00]");
            } else {
                affineFormats.add("[00]/[00]/[0000]");
            }

            // The number input type brings up a numeric keyboard; the key listener then restricts
            // typed characters to digits, space, '-', '.' and '/'.
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            mTextView.setKeyListener(DigitsKeyListener.getInstance("0123456789 -./"));


            // Square-bracketed 0s are required digits in the input-mask library, so typing 1234 in
            // day-first mode shows "12/34" and passes the extracted "1234" to afterTextChange.
            final MaskedTextChangedListener listener = isFormatYYYY ? new MaskedTextChangedListener("[0000]/[00]/[00]", affineFormats, true, (EditText) mTextView, null, new MaskedTextChangedListener.ValueListener() {
                @Override
                public void onTextChanged(boolean maskFilled, @NonNull String extractedValue, @NonNull String formattedValue) {
                    afterTextChange(extractedValue);
                }
            }) : new MaskedTextChangedListener("[00]/[00]/[0000]", affineFormats, true, (EditText) mTextView, null, new MaskedTextChangedListener.ValueListener() {
                @Override
                public void onTextChanged(boolean maskFilled, @NonNull String extractedValue, @NonNull String formattedValue) {
                    afterTextChange(extractedValue);
                }
            });

            mTextView.addTextChangedListener(listener);
            // Date mode sets its own focus listener on the field: the clear button shows only when
            // focused, showClear is set and the text is non-empty.
            mTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && showClear) {
                        btnClear.setVisibility(VISIBLE);
                        if (DialogActionListener.isTextEqual(mTextView, "")) {
                            btnClear.setVisibility(View.GONE);
                        } else {
                            btnClear.setVisibility(VISIBLE);

                        }
                    } else {
                        btnClear.setVisibility(View.GONE);

                    }
                }
            });
        } else {
            // Outside date mode only afterTextChanged does work, passing the full editable text to
            // afterTextChange.
            mTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
                }

                @Override
                public void onTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    afterTextChange(editable.toString());
                }
            });
        }
    }

    public void requestFocusView() {
        mTextView.requestFocus();
    }

    /**
     * Requests focus and paints the focused state directly: green border, and the clear button
     * shown only when the text is non-empty.
     */
    public void forcus() {
        mTextView.requestFocus();
        if (DialogActionListener.isTextEqual(mTextView, "")) {
            btnClear.setVisibility(GONE);
        } else {
            btnClear.setVisibility(VISIBLE);
        }
        if (newBorder) {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);

        } else {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_green);


        }

    }

    /**
     * EditText.setSelection throws IndexOutOfBoundsException if index lies outside 0 to the text
     * length.
     */
    public void setSelection(int index) {
        ((EditText) mTextView).setSelection(index);
    }

    public void setBackgroundTransparent() {
        // Resource id 0 removes the background drawable.
        viewgroup_item_edit_text.setBackgroundResource(0);
    }

    public void setBackgroundBorderBlue() {
        if (newBorder) {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);
        } else {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_green);

        }
    }

    public void setBackgroundDefault() {
        if (newBorder) {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1_2);
        } else {
            viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_corner_8_d1d1d1);
        }
    }

    public void setEditable(boolean value) {
        // Focusable, clickable and enabled are always switched together, so a read-only field
        // can't take focus or show the clear button through focus.
        if (value) {
            mTextView.setFocusable(true);
            mTextView.setClickable(true);
            mTextView.setEnabled(true);
        } else {
            mTextView.setFocusable(false);
            mTextView.setClickable(false);
            mTextView.setEnabled(false);
        }
    }

    /**
     * Only stores the flag; the current background is not redrawn until the next border switch.
     */
    public void setNewBorder(boolean status) {
        this.newBorder = status;
    }


}

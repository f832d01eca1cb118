/*
 * Provides a bordered text input with a clear button, built on MVFormItemTextNew.
 * bindViewsByRBKPlugin finds the extra views, and initAttribute applies XML attributes and wires
 * clicks, focus and the clear button. The container background and the clear button follow focus
 * and content. When focused, the container uses bg_boder_defaut and the button shows only for
 * non-empty text. When unfocused, it uses bg_boder_defaut_edittext with no button.
 * setDateTimeInput and setDateFormatYYYY switch the field to a digit date mask with its own focus
 * handling. Edits end in afterTextChange, which reports FormEvent.TEXT_CHANGE to the inherited
 * mListener.
 */
package com.sellania.myviettelV2.view;

import android.annotation.SuppressLint;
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

import androidx.annotation.IntDef;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.DialogActionListener;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.sellania.myviettel.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class MVFormItemEditTextNew extends MVFormItemTextNew {
    LinearLayout formItemLayout;
    ImageView ivFormItemIcon;
    LinearLayout viewgroup_item_edit_text;
    /**
     * Looked up by the same id as the inherited mTextView, so both fields refer to one view. The
     * EditText casts in this class rely on that view being an EditText.
     */
    EditText form_item_value_text;
    View mDevider;
    protected ImageView btnClear;

    public MVFormItemEditTextNew(Context context) {
        super(context);
    }

    public MVFormItemEditTextNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_edit_text;
    }


    /**
     * New WRAP_CONTENT LinearLayout params replace the icon's current size and margins. The icon
     * is then sized to its content, with 5 pixels of padding on every side.
     */
    public void setNonStyleImage() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        ivFormItemIcon.setLayoutParams(lp);
        ivFormItemIcon.setPadding(5, 5, 5, 5);


    }

    public void setGoneDevider() {
        mDevider.setVisibility(GONE);
    }

    /**
     * Does the same as setNonStyleImage, but for the clear button. Afterwards the button holds
     * LinearLayout.LayoutParams, so a later setMarginBtnClear cast fails.
     */
    public void setNonStyleBtnClear() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        btnClear.setLayoutParams(lp);
        btnClear.setPadding(5, 5, 5, 5);


    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnClear = view.findViewById(R.id.clear_btn);
        mDevider = view.findViewById(R.id.item_edittext_devider);
        formItemLayout = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.form_item_layout);
        ivFormItemIcon = (ImageView) view.findViewById(R.id.form_item_icon);
        viewgroup_item_edit_text = view.findViewById(com.sellania.vietteldiscovery.R.id.viewgroup_item_edit_text);
        form_item_value_text = view.findViewById(R.id.form_item_value_text);
    }

    public void setOnClickForFormItemLayout(OnClickListener listener) {
        formItemLayout.setOnClickListener(listener);
    }


    /**
     * Source-only codes for the style attribute at index 4. initAttribute maps 1, 2 and 3 to
     * Typeface.BOLD, ITALIC and NORMAL, and leaves the typeface unchanged for any other value.
     */
    @IntDef({TEXT_STYLE.BOLD,
            TEXT_STYLE.ITALIC, TEXT_STYLE.NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TEXT_STYLE {
        int BOLD = 1;
        int ITALIC = 2;
        int NORMAL = 3;
    }

    @Override
    public void initAttribute(TypedArray attribute) {
        super.initAttribute(attribute);


        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
        if (attribute.hasValue(2)) {
            int inputType = attribute.getInt(2, InputType.TYPE_NULL);
            mTextView.setInputType(inputType);

        }
        // The starting state of the clear button depends on the text that super.initAttribute has
        // just set.
        if (DialogActionListener.isTextEqual(mTextView, "")) {

            btnClear.setVisibility(GONE);
        } else {
            btnClear.setVisibility(VISIBLE);
        }


        // true starts the view with the focused border bg_boder_defaut; false keeps the unfocused
        // border set above.
        if (attribute.hasValue(10)) {
            boolean isCheck = attribute.getBoolean(10, true);
            if (!isCheck) {
                viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);

            } else {
                viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut);
            }
        }


        if (attribute.hasValue(1)) {
            int maxLines = attribute.getInt(1, 1);
            mTextView.setMinLines(maxLines);
        }

        if (attribute.hasValue(11)) {
            int color = attribute.getColor(11, getResources().getColor(R.color.texthint));
            form_item_value_text.setTextColor(color);
        }

        if (attribute.hasValue(3)) {
            form_item_value_text.setHintTextColor(attribute.getColor(3, getResources().getColor(R.color.texthint)));
        }

        if (attribute.hasValue(4)) {
            int mStyle = attribute.getInt(4, Typeface.BOLD);

            switch (mStyle) {
                case TEXT_STYLE.BOLD:
                    form_item_value_text.setTypeface(null, Typeface.BOLD);
                    break;
                case TEXT_STYLE.ITALIC:
                    form_item_value_text.setTypeface(null, Typeface.ITALIC);
                    break;
                case TEXT_STYLE.NORMAL:
                    form_item_value_text.setTypeface(null, Typeface.NORMAL);
                    break;
                default:
                    break;
            }
        }
        // The container draws the border, so the field's own background is made transparent.
        form_item_value_text.setBackgroundColor(Color.TRANSPARENT);

        // A tap anywhere on this view moves focus into the text field, and a tap on the inherited
        // mLayout is forwarded as a click on it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.requestFocus();
            }
        });


        mTextView.setHorizontallyScrolling(false);
        // setText("") fires the attached watchers, so afterTextChange hides the button and reports
        // TEXT_CHANGE.
        btnClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.setText("");
            }
        });

        // Adds the watcher for the current mode before initTouchListener sets up focus handling.
        editTextListener();
        mLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.performClick();
            }
        });
        // initTouchListener replaces any earlier focus listener and runs this callback before
        // reporting TEXT_FOCUS or TEXT_LOST_FOCUS. Losing focus hides the clear button and
        // restores the unfocused border.
        initTouchListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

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

    public void setMaxlinesEditText(int maxLines) {
        mTextView.setMaxLines(maxLines);
    }

    public void setImeOptions(int imeOptions) {
        mTextView.setImeOptions(imeOptions);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        mTextView.setOnEditorActionListener(listener);

    }

    /**
     * Focusable, clickable and enabled are switched together, so a non-editable field can neither
     * take focus nor react to taps.
     */
    public void setEditable(boolean editable) {

        if (editable) {
            mTextView.setFocusable(true);
            mTextView.setClickable(true);
            mTextView.setEnabled(true);
        } else {
            mTextView.setFocusable(false);
            mTextView.setClickable(false);
            mTextView.setEnabled(false);
        }

    }

    public void requestFocusView() {
        mTextView.requestFocus();
    }

    /**
     * EditText throws IndexOutOfBoundsException unless index lies between 0 and the current text
     * length.
     */
    public void setSelection(int index) {
        ((EditText) mTextView).setSelection(index);
    }

    /**
     * Applies the margins to the inherited mLayout, whose parent must give it
     * LinearLayout.LayoutParams for the cast to succeed.
     */
    public void setMarginForIcon(int topMargin, int bottomMargin, int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        params.leftMargin = leftMargin;
        params.rightMargin = rightMargin;
        mLayout.setLayoutParams(params);
    }

    /**
     * The clear button's params must still be RelativeLayout.LayoutParams, as the layout provides
     * them. After setNonStyleBtnClear, this cast throws ClassCastException.
     */
    public void setMarginBtnClear(int left, int top, int right, int bottom) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        layoutParams.topMargin = left;
        layoutParams.bottomMargin = top;
        layoutParams.leftMargin = right;
        btnClear.setLayoutParams(layoutParams);
    }


    public void setPaddingFormItemLayout(int left, int top, int right, int bottom) {
        formItemLayout.setPadding(right, left, bottom, top);
    }

    /**
     * Undoes what forcus does: drops focus, hides the clear button and restores the unfocused
     * border.
     */
    public void removeFocus() {
        mTextView.clearFocus();
        btnClear.setVisibility(GONE);
        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);

        viewgroup_item_edit_text.clearFocus();
    }

    public void setMarginImageViewFormItemIcon(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivFormItemIcon.getLayoutParams();
        layoutParams.topMargin = left;
        layoutParams.bottomMargin = top;
        layoutParams.leftMargin = right;
        layoutParams.rightMargin = bottom;
        ivFormItemIcon.setLayoutParams(layoutParams);
    }

    public void setPaddingImageViewFormItemIcon(int left, int top, int right, int bottom) {
        ivFormItemIcon.setPadding(right, left, bottom, top);
    }


    public void setHorizontallyScrolling(boolean isScrool) {
        mTextView.setHorizontallyScrolling(isScrool);
    }

    /**
     * Changes the icon's current params in place without calling setLayoutParams, so the new size
     * shows only at the next layout pass.
     */
    public void setDimentionForItemIcon(int width, int height) {
        ivFormItemIcon.getLayoutParams().height = height;
        ivFormItemIcon.getLayoutParams().width = width;
    }

    /**
     * Selects the masked date path in editTextListener. Both setters below rerun that method after
     * changing the flag.
     */
    private boolean isDateTimeInput = false;

    public boolean isDateTimeInput() {
        return isDateTimeInput;
    }

    public void setDateTimeInput(boolean dateTimeInput) {
        isDateTimeInput = dateTimeInput;
        editTextListener();
    }

    /**
     * Chooses the year-first mask [0000]/[00]/[00] over the day-first [00]/[00]/[0000].
     */
    private boolean isFormatYYYY = false;

    /**
     * Setting the order also turns date mode on, so this call alone is enough to get a date field.
     */
    public void setDateFormatYYYY(boolean formatYYYY) {
        isFormatYYYY = formatYYYY;
        isDateTimeInput = true;

        editTextListener();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void editTextListener() {
        if (isDateTimeInput) {
            // Affine formats handed to the mask listener
            List<String> affinityFormats = new ArrayList<>();
            // Date order: year first or day first
            if (isFormatYYYY) {
                affinityFormats.add("[0000]/[00]/[00]");
            } else {
                affinityFormats.add("[00]/[00]/[0000]");
            }

            // Numeric input restricted to digits and date separators, formatted by the mask
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            ((EditText) mTextView).setKeyListener(DigitsKeyListener.getInstance("0123456789 -./"));
            // The primary mask matches the affine format chosen above, with autocomplete on. With
            // [00]/[00]/[0000], typing 01022020 is shown as 01/02/2020.
            MaskedTextChangedListener maskedTextChangedListener = null;
            if (isFormatYYYY) {
                maskedTextChangedListener = new MaskedTextChangedListener(
                        "[0000]/[00]/[00]",
                        affinityFormats,
                        true,
                        (EditText) mTextView,
                        null,
                        new MaskedTextChangedListener.ValueListener() {
                            @Override
                            public void onTextChanged(boolean maskFilled, String newString, String newFormatted) {
                                onYyyyMmDdMaskChanged(maskFilled, newString, newFormatted);
                            }
                        }
                );
            } else {
                maskedTextChangedListener = new MaskedTextChangedListener(
                        "[00]/[00]/[0000]",
                        affinityFormats,
                        true,
                        (EditText) mTextView,
                        null,
                        new MaskedTextChangedListener.ValueListener() {
                            @Override
                            public void onTextChanged(boolean maskFilled, String newString, String newFormatted) {

                                onDdMmYyyyMaskChanged(maskFilled, newString, newFormatted);
                            }
                        }

                );

            }

            // The mask listener is a TextWatcher, so it is attached like any other watcher.
            mTextView.addTextChangedListener(maskedTextChangedListener);
            // In date mode the clear button appears on focus only when showClear is set and the
            // field has text, because afterTextChange never shows it in this mode.
            mTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && showClear) {
                        btnClear.setVisibility(View.VISIBLE);
                        if (DialogActionListener.isTextEqual(mTextView, "")) {
                            btnClear.setVisibility(View.GONE);
                        } else {
                            btnClear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnClear.setVisibility(View.GONE);
                    }
                }
            });
            return;
        }
        // In plain mode, each edit passes the whole current text to afterTextChange.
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

    /**
     * Both mask callbacks hand newString to afterTextChange; maskFilled and newFormatted are not
     * used.
     */
    void onYyyyMmDdMaskChanged(boolean maskFilled, String newString, String newFormatted) {
        afterTextChange(newString);
    }

    void onDdMmYyyyMaskChanged(boolean maskFilled, String newString, String newFormatted) {
        afterTextChange(newString);
    }

    /**
     * Reports TEXT_CHANGE first, then updates the clear button. The button is hidden when the
     * field is unfocused or the text is empty. For non-empty text it is shown only if showClear is
     * on and date mode is off. Example: a focused field with showClear true and text "a" shows the
     * button in plain mode but leaves it unchanged in date mode. The initTouchListener watcher
     * also reports TEXT_CHANGE, so a single edit can produce it twice.
     */
    private void afterTextChange(String str) {
        if (mListener != null) {
            mListener.handleEvent(MVFormItemNew.FormEvent.TEXT_CHANGE);
        }
        if (mTextView.hasFocus()) {
            if ("".equals(str.toString())) {
                btnClear.setVisibility(View.GONE);
            } else {
                if (showClear && !isDateTimeInput) {
                    btnClear.setVisibility(View.VISIBLE);
                }
            }
        } else {
            btnClear.setVisibility(View.GONE);
        }
    }

    public void setSizeText(int size) {
        mTextView.setTextSize(size);
    }

    public void setValidate() {
    }

    public void setNormal() {
    }


    public void setHintText(String hint) {

        mTextView.setHint(hint);
    }

    /**
     * The error border stays until a focus change, forcus or removeFocus sets another background.
     */
    public void setInvalidate() {
        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_error_edittext);
    }

    public void setbackgroudTranf() {
        viewgroup_item_edit_text.setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * Aligns the text to the end edge, vertically centred; setTextSize treats 13 as scaled pixels.
     */
    public void setGravityCreateComplaint() {
        mTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mTextView.setTextSize(13);
    }

    public void forcus() {
        mTextView.requestFocus();
        if (DialogActionListener.isTextEqual(mTextView, "")) {

            btnClear.setVisibility(GONE);
        } else {
            btnClear.setVisibility(VISIBLE);
        }
        viewgroup_item_edit_text.setBackgroundResource(R.drawable.bg_boder_defaut);
    }

    /**
     * Throws ClassCastException if form_item_value_text in the layout is not an EditText.
     */
    public EditText getEditText() {
        return (EditText) mTextView;
    }
}

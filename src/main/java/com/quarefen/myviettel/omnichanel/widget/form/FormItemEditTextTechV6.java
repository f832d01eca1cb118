/*
 * Builds a form row with a text field, a bordered frame, an icon and a clear button that stays
 * hidden, on top of FormItemText. bindViewsByRBKPlugin binds the extra views, including
 * formEditText, and initAttribute and the setters rely on them. initAttribute applies the hint
 * colour, input type, line and length limits, then calls editTextListener. Text changes flow from
 * either a plain TextWatcher or, in date mode, an input-mask listener into afterTextChange, which
 * reports to mListener, passes the text to mSuggestListener and restyles the frame by focus.
 * Typeface and text colour come from the styled-attribute constructor.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import java.util.ArrayList;
import java.util.List;

public class FormItemEditTextTechV6 extends FormItemText {
    protected ImageView btnClear;
    LinearLayout viewgroupItemEditText;
    LinearLayout formItemLayout;
    ImageView ivFormItemIcon;
    EditText formEditText;

    private boolean isDateTimeInput = false;
    private boolean isFormatYYYY = false;
    private boolean disableMode = false;
    protected boolean allowFocus = true;

    private int font;
    /**
     * Zero means unset, so a colour attribute that resolves to 0 is never applied.
     */
    private int textColor;

    public FormItemEditTextTechV6(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
    }

    public FormItemEditTextTechV6(Context context) {
        super(context);
    }

    private void initAttr(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FormItem);
            allowFocus = a.getBoolean(8, true);
            font = a.getInt(6, 0);
            textColor = a.getColor(14, 0);
            Typeface typeface;
            // Codes 1 to 4 are tested before the two resource integers, so if either resource
            // holds one of those codes the Roboto branch wins; codes that match nothing fall back
            // to Roboto regular.
            if (font == 3) {
                typeface = TypefaceNew.getTypefaceRobotoRegular(getContext());
            } else if (font == 1) {
                typeface = TypefaceNew.getTypefaceRobotoBold(getContext());
            } else if (font == 2) {
                typeface = TypefaceNew.getTypefaceRobotoItalic(getContext());
            } else if (font == 4) {
                typeface = TypefaceNew.getTypefaceRobotoMedium(getContext());
            } else if (font == getResources().getInteger(com.sellania.vietteldiscovery.R.integer.sf_uitext_regular)) {
                typeface = TypefaceNew.getTypefaceSFUITextRegular(getContext());
            } else if (font == getResources().getInteger(R.integer.sf_pro_text_regular)) {
                typeface = TypefaceNew.getTypefaceSFProTextRegular(getContext());
            } else {
                typeface = TypefaceNew.getTypefaceRobotoRegular(getContext());
            }
            if (typeface != null) {
                mTextView.setTypeface(typeface);
            }
            if (textColor != 0) {
                mTextView.setTextColor(textColor);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_edit_text_tech_v6;
    }

    /**
     * Suggestions are sent only when mListener is also set; with mSuggestListener alone, the text
     * is not forwarded.
     */
    private void afterTextChange(String s) {
        if (mListener != null) {
            mListener.handleEvent(FormEvent.TEXT_CHANGE);
            if (mSuggestListener != null) {
                mSuggestListener.suggest(s);
            }
        }
        if (allowFocus) {
            if (mTextView.hasFocus()) {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }
        // Both branches hide the button, so it stays gone in every focus state.
        if (mTextView.hasFocus()) {
            btnClear.setVisibility(View.GONE);
        } else {
            btnClear.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnClear = (ImageView) view.findViewById(R.id.clear_btn);
        viewgroupItemEditText = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.viewgroup_item_edit_text);
        formItemLayout = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.form_item_layout);
        ivFormItemIcon = (ImageView) view.findViewById(R.id.form_item_icon);
        // formEditText is looked up separately from mTextView, and it is the view that
        // setMaxLengthEditText limits.
        formEditText = (EditText) view.findViewById(R.id.form_item_value_text);
    }

    /**
     * Each call appends new watchers rather than replacing the old ones, because
     * addTextChangedListener keeps the watchers already attached.
     */
    private void editTextListener() {
        if (isDateTimeInput) {
            // Date input: digits only, formatted through an input mask
            final List<String> affineFormats = new ArrayList<>();
            if (isFormatYYYY) {
                // Year-first mask: typing 12345678 shows "1234/56/78", while the extracted value
                // stays "12345678".
                affineFormats.add("[0000]/[00]/[00]");
            } else {
                affineFormats.add("[00]/[00]/[0000]");
            }
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Set after setInputType, which would otherwise install its own key listener; the
            // allowed set adds space, dash, dot and slash to the digits.
            mTextView.setKeyListener(DigitsKeyListener.getInstance("0123456789 -./"));
            MaskedTextChangedListener listener;
            // The primary format matches the single affine entry, so the text is always formatted
            // one way; autocomplete is on, so the fixed slashes are inserted once the digits
            // before them are filled.
            listener = isFormatYYYY ?
                    new MaskedTextChangedListener("[0000]/[00]/[00]", affineFormats, true, (EditText) mTextView, null, new MaskedTextChangedListener.ValueListener() {
                        @Override
                        public void onTextChanged(boolean b, final String s, String s1) {
                            afterTextChange(s);
                        }
                    }) : new MaskedTextChangedListener("[00]/[00]/[0000]", affineFormats, true, (EditText) mTextView, null, new MaskedTextChangedListener.ValueListener() {
                @Override
                public void onTextChanged(boolean b, String s, String s1) {
                    afterTextChange(s);
                }
            });
            mTextView.addTextChangedListener(listener);
            // In date mode, focus changes only restyle the frame and leave the clear button alone.
            mTextView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (allowFocus) {
                        if (hasFocus) {
                            viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
                        } else {
                            viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                        }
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
                    // Runs before afterTextChanged and keeps the button gone on every edit.
                    btnClear.setVisibility(View.GONE);
                }
                @Override
                public void afterTextChanged(Editable s) {
                    afterTextChange(s.toString());
                }
            });
        }
    }

    public EditText getEditText() {
        return (EditText) mTextView;
    }

    public void goneImgSearch() {
        ivFormItemIcon.setVisibility(View.GONE);
    }

    @Override
    public void initAttribute(TypedArray a) {
        super.initAttribute(a);
        if (a.hasValue(4)) {
            int inputType = a.getInt(4, 0);
            mTextView.setInputType(inputType);
        }
        // Every instance gets this light grey hint colour, whatever the layout sets.
        mTextView.setHintTextColor(Color.parseColor("#C4C4C4"));
        a.hasValue(13);

        if (a.hasValue(1)) {
            int lines = a.getInt(1, 1);
            mTextView.setMinLines(lines);
        }

        // Index 2 gives the maximum length; setFilters replaces the whole filter array, so any
        // earlier filters on mTextView are dropped.
        if (a.hasValue(2)) {
            int maxLength = a.getInt(2, 1);
            mTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (a.hasValue(2)) {
            int maxLength = a.getInt(2, 1);
            mTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        this.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mTextView.requestFocus();
            }
        });

        mTextView.setHorizontallyScrolling(false);
        // The clear button starts gone and every watcher keeps it that way, while the icon is
        // forced visible.
        btnClear.setVisibility(View.GONE);

        ivFormItemIcon.setVisibility(View.VISIBLE);

        btnClear.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setText fires the watchers, so clearing the field also reports a change
                        // to mListener.
                        mTextView.setText("");
                    }
                });
        editTextListener();
        mLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.performClick();

            }
        });
        // The focus logic passed here only touches the frame background, matching the date-mode
        // listener.
        initTouchListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (allowFocus) {
                    if (hasFocus) {
                        viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
                    } else {
                        viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                    }
                }
            }
        });
    }

    /**
     * Focusability is set before requestFocus because requestFocus does nothing on a view that
     * cannot take focus.
     */
    public void setFocusEditText() {
        mTextView.setFocusable(true);
        mTextView.setFocusableInTouchMode(true);
        mTextView.requestFocus();
    }

    /**
     * Overrides without calling super, so only the text field changes state while the row and its
     * click listeners stay enabled.
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        mTextView.setEnabled(isEnabled);
    }

    public void setHintTextView(String name) {
        mTextView.setHint(name);
    }

    /**
     * Targets formEditText rather than mTextView; with a limit of 10, typed or pasted text is cut
     * at 10 characters, and any other filters on that view are replaced.
     */
    public void setMaxLengthEditText(int maxlength) {
        formEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlength)});
    }

    public void setMaxlinesEditText(int number) {
        mTextView.setMaxLines(number);
    }

    public void visibleImgSearch() {
        ivFormItemIcon.setVisibility(View.VISIBLE);
    }

    // Entry points of the shared click, mask and focus listener classes: 0 focuses the field, 1
    // clears it, 2 forwards a tap on the frame, 3 is the focus change, 4 and 5 the two date masks
    static void invokeInitAttribute0(FormItemEditTextTechV6 item, View view) {
        item.mTextView.requestFocus();
    }

    static void invokeInitAttribute1(FormItemEditTextTechV6 item, View view) {
        item.mTextView.setText("");
    }

    static void invokeInitAttribute2(FormItemEditTextTechV6 item, View view) {
        item.mTextView.performClick();
    }

    /**
     * Only restyles the frame by focus, matching the focus listeners in this class.
     */
    static void invokeInitAttribute3(FormItemEditTextTechV6 item, View view, boolean hasFocus) {
        if (item.allowFocus) {
            item.viewgroupItemEditText.setBackgroundResource(hasFocus ? R.drawable.bg_boder_defaut : R.drawable.bg_boder_defaut_edittext);
        }
    }

    /**
     * Forwards the extracted value without mask separators, so afterTextChange and the suggester
     * see digits only; for example, the formatted "12/34/5678" arrives as "12345678".
     */
    static void invokeEditTextListener4(FormItemEditTextTechV6 item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }

    static void invokeEditTextListener5(FormItemEditTextTechV6 item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }
}

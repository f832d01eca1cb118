/*
 * Builds a form row around a text field whose height grows with its content, adding a clear
 * button, a bordered frame and an icon on top of FormItemText. The superclass supplies mTextView,
 * mLayout and mListener. bindViewsByRBKPlugin must bind the extra views before initAttribute runs,
 * because initAttribute wires clicks on them and then calls editTextListener. editTextListener
 * attaches either a plain TextWatcher or, in date mode, an input-mask listener. Both routes end in
 * afterTextChange, which notifies mListener and sets the border and clear-button state from focus
 * and emptiness, and the date setters re-run editTextListener after changing their flags.
 */
package com.quarefen.myviettel.omnichanel.widget.form;

import android.content.Context;
import android.content.res.TypedArray;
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

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete.DialogActionListener;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

/**
 * By default the row is a free-text input whose border follows focus; the flags below decide which
 * listeners editTextListener installs and whether focus restyles the frame.
 */
public class FormItemEditTextTechHeightWrapContentNew extends FormItemText {
    protected ImageView btnClear;
    LinearLayout viewgroupItemEditText;
    LinearLayout formItemLayout;
    ImageView ivFormItemIcon;

    /**
     * Set only by the date setters and read only by editTextListener, so a change has no effect
     * until that method runs again.
     */
    private boolean isDateTimeInput = false;
    private boolean isFormatYYYY = false;
    /**
     * When false, focus changes leave the frame background alone while the clear button still
     * follows focus; it is read from styleable index 8 and defaults to true.
     */
    protected boolean allowFocus = true;

    private int font;

    /**
     * Only this constructor reads the font and text-size attributes; the context-only constructor
     * leaves mTextView with the superclass styling.
     */
    public FormItemEditTextTechHeightWrapContentNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(attrs);
    }

    public FormItemEditTextTechHeightWrapContentNew(Context context) {
        super(context);
    }

    private void initAttr(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FormItem);
            allowFocus = a.getBoolean(8, true);
            // Falls back to 14 when the attribute is absent.
            int textSize = a.getDimensionPixelSize(15, 14);
            font = a.getInt(6, 0);
            Typeface typeface;
            // Style codes are 1 for bold and 2 for italic; 3 and any other value give the normal
            // style.
            if (font == 3) {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            } else if (font == 1) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            } else if (font == 2) {
                typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
            } else {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            }
            if (typeface != null) {
                mTextView.setTypeface(typeface);
            }
            mTextView.setTextSize(textSize);
        }
    }

    public void setValidate() {

    }

    public void setInvalidate() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_form_item_edit_text_tech_height_wrap_content;
    }

    /**
     * Common end point of both text routes. For example, a focused field holding "ab" shows the
     * button, a focused empty field hides it, and an unfocused field always hides it, so the
     * button appears only while the user edits non-empty text.
     */
    private void afterTextChange(String s) {
        // mListener is optional; without it, changes are not reported upward.
        if (mListener != null) {
            mListener.handleEvent(FormEvent.TEXT_CHANGE);
        }
        if (allowFocus) {
            if (mTextView.hasFocus()) {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut);
            } else {
                viewgroupItemEditText.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
            }
        }
        if (mTextView.hasFocus()) {
            if (s.isEmpty()) {
                btnClear.setVisibility(View.INVISIBLE);
            } else {
                btnClear.setVisibility(View.VISIBLE);
            }
        } else {
            btnClear.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnClear = (ImageView) view.findViewById(R.id.clear_btn);
        // The frame and the outer layout use the vietteldiscovery resource ids, while the button
        // and the icon use the myviettel ones; a null here shows up later as a crash in
        // initAttribute or in the margin setters.
        viewgroupItemEditText = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.viewgroup_item_edit_text);
        formItemLayout = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.form_item_layout);
        ivFormItemIcon = (ImageView) view.findViewById(R.id.form_item_icon);
    }

    /**
     * Adds watchers with addTextChangedListener, which appends rather than replaces, so each call
     * from initAttribute or from a date setter leaves the earlier watchers attached.
     */
    private void editTextListener() {
        if (isDateTimeInput) {
            // Date input: digits only, formatted through an input mask
            final List<String> affineFormats = new ArrayList<>();
            if (isFormatYYYY) {
                affineFormats.add(ngun.fwxn(7859));
            } else {
                affineFormats.add(ngun.fwxn(7860));
            }
            // The key listener must be set after the input type, because setInputType installs its
            // own key listener, which would otherwise decide which characters are accepted.
            mTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
            mTextView.setKeyListener(DigitsKeyListener.getInstance(ngun.fwxn(7861)));
            // The library's value callback passes maskFilled, the extracted value without mask
            // characters, and the formatted text; only the extracted value reaches
            // afterTextChange, so its emptiness check ignores separators.
            MaskedTextChangedListener listener;
            if (isFormatYYYY) {
                listener = new MaskedTextChangedListener(ngun.fwxn(7862), affineFormats, true, (EditText) mTextView, null, new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean b, final String s, String s1) {
                        afterTextChange(s);
                    }
                });
            } else {
                listener = new MaskedTextChangedListener(ngun.fwxn(7863), affineFormats, true, (EditText) mTextView, null, new MaskedTextChangedListener.ValueListener() {
                    @Override
                    public void onTextChanged(boolean b, String s, String s1) {
                        afterTextChange(s);
                    }
                });
            }

            // The mask listener is added as a TextWatcher so that it can rewrite the text while
            // the user types.
            mTextView.addTextChangedListener(listener);
            // Replaces any focus listener on mTextView, so focus alone updates the border and the
            // clear button even when the text does not change.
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
                    if (hasFocus) {
                        if (ScreenHelpers.isTextEmpty(mTextView)) {
                            btnClear.setVisibility(View.INVISIBLE);
                        } else {
                            btnClear.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnClear.setVisibility(View.INVISIBLE);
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
                    // Shows the button whenever text is present; afterTextChanged runs next and
                    // applies the focus rule, so an unfocused field still ends with the button
                    // hidden.
                    if (s.toString().isEmpty()) {
                        btnClear.setVisibility(View.INVISIBLE);
                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    afterTextChange(s.toString());
                }
            });

        }
    }

    /**
     * Requests focus for the field, then hides the clear button when the isTextEqual check against
     * an empty string passes.
     */
    public void forcus() {
        mTextView.requestFocus();
        if (DialogActionListener.isTextEqual(mTextView, "")) {
            btnClear.setVisibility(View.INVISIBLE);
        }
    }

    public EditText getEditText() {
        return (EditText) mTextView;
    }

    @Override
    public void initAttribute(TypedArray a) {
        super.initAttribute(a);
        if (a.hasValue(4)) {
            int inputType = a.getInt(4, 0);
            mTextView.setInputType(inputType);
        }
        a.hasValue(13);

        if (a.hasValue(1)) {
            int lines = a.getInt(1, 1);
            mTextView.setMinLines(lines);
        }

        // A tap anywhere on the row moves focus into the text field.
        this.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mTextView.requestFocus();
            }
        });

        // Turning off horizontal scrolling lets long text wrap onto new lines, so the field grows
        // in height instead of scrolling sideways.
        mTextView.setHorizontallyScrolling(false);
        btnClear.setVisibility(View.INVISIBLE);
        btnClear.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing goes through setText, so the installed watchers fire and
                        // afterTextChange reports the change and hides the button.
                        mTextView.setText("");

                    }
                });
        // Runs after the clear button is set up, because the watchers it installs change that
        // button's visibility.
        editTextListener();
        mLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mTextView.performClick();

            }
        });

        // initTouchListener receives the same focus logic as the date-mode listener: the border
        // follows focus, and the button shows only for focused non-empty text.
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
                if (hasFocus) {
                    if (ScreenHelpers.isTextEmpty(mTextView)) {
                        btnClear.setVisibility(View.INVISIBLE);
                    } else {
                        btnClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnClear.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public boolean isDateTimeInput() {
        return isDateTimeInput;
    }

    public void removeFocus() {
        mTextView.clearFocus();
        btnClear.setVisibility(View.INVISIBLE);
    }

    public void requestFocusView() {
        mTextView.requestFocus();
    }

    /**
     * Always turns date mode on, whatever the argument; the argument only chooses between the two
     * mask formats before the listeners are installed again.
     */
    public void setDateFormatYYYY(boolean dateFormatYYYY) {
        isFormatYYYY = dateFormatYYYY;
        isDateTimeInput = true;
        editTextListener();
    }

    public void setDateTimeInput(boolean dateTimeInput) {
        isDateTimeInput = dateTimeInput;
        editTextListener();
    }

    /**
     * Edits the icon's existing layout params in place without calling setLayoutParams, so the new
     * size applies the next time the view is laid out.
     */
    public void setDimentionForItemIcon(int width, int height) {
        ivFormItemIcon.getLayoutParams().height = height;
        ivFormItemIcon.getLayoutParams().width = width;
    }

    /**
     * Disabling also removes focusability and clickability, so taps on the row cannot move focus
     * into the field.
     */
    public void setEditable(boolean enable) {
        if (enable) {
            mTextView.setFocusable(true);
            mTextView.setClickable(true);
            mTextView.setEnabled(enable);
        } else {
            mTextView.setFocusable(false);
            mTextView.setClickable(false);
            mTextView.setEnabled(enable);
        }
    }

    public void setGravityCreateComplaint() {
        mTextView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // The padding is in pixels, while setTextSize reads 13 as scaled points.
        mTextView.setPadding(0,0,20,0);
        mTextView.setTextSize(13);
        btnClear.setPadding(0,0,0,0);
    }


    public void setHintText(String hint) {
        mTextView.setHint(hint);
    }

    public void setHorizontallyScrolling(boolean horizontallyScrolling) {
        mTextView.setHorizontallyScrolling(horizontallyScrolling);
    }

    public void setImeOptions(int type) {
        mTextView.setImeOptions(type);
    }

    public void setMarginBtnClear(int top, int b, int l, int r) {
        // The cast requires the clear button to sit in a RelativeLayout; any other parent throws a
        // ClassCastException.
        RelativeLayout.LayoutParams relativeParam = (RelativeLayout.LayoutParams) btnClear.getLayoutParams();
        relativeParam.topMargin = top;
        relativeParam.bottomMargin = b;
        relativeParam.leftMargin = l;
        relativeParam.rightMargin = r;
        btnClear.setLayoutParams(relativeParam);
    }

    /**
     * Applies the margins to mLayout, not to the icon view, and requires mLayout to carry
     * LinearLayout params.
     */
    public void setMarginForIcon(int top, int b, int l, int r) {
        LinearLayout.LayoutParams linParam = (LinearLayout.LayoutParams) mLayout.getLayoutParams();
        linParam.topMargin = top;
        linParam.bottomMargin = b;
        linParam.leftMargin = l;
        linParam.rightMargin = r;
        mLayout.setLayoutParams(linParam);
    }

    public void setMarginImageViewFormItemIcon(int top, int b, int l, int r) {
        LinearLayout.LayoutParams linParam = (LinearLayout.LayoutParams) ivFormItemIcon.getLayoutParams();
        linParam.topMargin = top;
        linParam.bottomMargin = b;
        linParam.leftMargin = l;
        linParam.rightMargin = r;
        ivFormItemIcon.setLayoutParams(linParam);
    }
    public void setMaxlinesEditText(int number) {
        mTextView.setMaxLines(number);
    }

    public void setNonStyleImage() {
        // Replaces the icon params with fresh wrap-content ones, which drops any size set by
        // setDimentionForItemIcon and any earlier margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        ivFormItemIcon.setLayoutParams(layoutParams);
        ivFormItemIcon.setPadding(0,0,0,0);
    }

    public void setNoneBackgroud() {
        mTextView.setBackgroundResource(android.R.color.transparent);
    }

    public void setOnClickForFormItemLayout(OnClickListener onClick) {
        formItemLayout.setOnClickListener(onClick);
    }

    public void setOnEditorActionListener(final TextView.OnEditorActionListener listener) {
        mTextView.setOnEditorActionListener(listener);
    }

    /**
     * Arguments arrive as top, bottom, left, right and are reordered into Android's left, top,
     * right, bottom order; for example (4, 8, 2, 6) pads 2 left, 4 top, 6 right and 8 bottom.
     */
    public void setPaddingFormItemLayout(int top, int b, int l, int r) {
        formItemLayout.setPadding(l, top, r, b);
    }

    public void setPaddingImageViewFormItemIcon(int top, int b, int l, int r) {
        ivFormItemIcon.setPadding(l, top, r, b);
    }

    /**
     * Requires mTextView to be an EditText and index to lie within the current text length; an
     * index out of range throws an IndexOutOfBoundsException.
     */
    public void setSelection(int index) {
        ((EditText) mTextView).setSelection(index);
    }

    public void setSizeText(int size) {
        mTextView.setTextSize(size);
    }

    // Entry points of the shared click, mask and focus listener classes: 0 focuses the field, 1
    // clears it, 2 forwards a tap on the frame, 3 is the focus change, 4 and 5 the two date masks
    static void invokeInitAttribute0(FormItemEditTextTechHeightWrapContentNew item, View view) {
        item.mTextView.requestFocus();
    }

    static void invokeInitAttribute1(FormItemEditTextTechHeightWrapContentNew item, View view) {
        item.mTextView.setText("");
    }

    static void invokeInitAttribute2(FormItemEditTextTechHeightWrapContentNew item, View view) {
        item.mTextView.performClick();
    }

    /**
     * Unlike the inline focus listeners, this updates only the frame background and leaves the
     * clear button as it is.
     */
    public static void invokeInitAttribute3(FormItemEditTextTechHeightWrapContentNew item, View view, boolean hasFocus) {
        if (item.allowFocus) {
            item.viewgroupItemEditText.setBackgroundResource(hasFocus ? R.drawable.bg_boder_defaut : R.drawable.bg_boder_defaut_edittext);
        }
    }

    /**
     * Drops maskFilled and the formatted text and forwards only the extracted value.
     */
    static void invokeEditTextListener4(FormItemEditTextTechHeightWrapContentNew item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }

    static void invokeEditTextListener5(FormItemEditTextTechHeightWrapContentNew item, boolean maskFilled, String extractedValue, String formattedValue) {
        item.afterTextChange(extractedValue);
    }
}
